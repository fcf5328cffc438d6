/*
 * Models an XML document whose root is VehicleDriveTypeOptions, an element holding an ordered,
 * repeatable run of VehicleDriveType children whose own type lives in VehicleDriveTypeDocument.
 * Each interface carries a type constant that is resolved once from the schema type system when
 * the interface is initialized. Each Factory method hands its interface's constant to the Apache
 * XMLBeans context type loader, so creating, parsing and validating all refer to one schema
 * description. A caller usually gets a document from newInstance or a parse overload, then reaches
 * the root through getVehicleDriveTypeOptions or addNewVehicleDriveTypeOptions. The children are
 * then edited through the indexed accessors of the nested interface.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Document view over one root slot: the getter reads the VehicleDriveTypeOptions element, the
 * setter puts the given element there, and addNewVehicleDriveTypeOptions creates an empty root and
 * returns it so children can be added to it in place.
 */
public interface VehicleDriveTypeOptionsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved by a fixed handle in the type system that this interface's class loader can see;
     * the lookup runs once, during interface initialization, and every Factory method of the outer
     * interface passes the result to the loader so the created or parsed object has the document
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleDriveTypeOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicledrivetypeoptions9857doctype");
    
    /**
     * Gets the "VehicleDriveTypeOptions" element
     */
    VehicleDriveTypeOptions getVehicleDriveTypeOptions();
    
    /**
     * Sets the "VehicleDriveTypeOptions" element
     */
    void setVehicleDriveTypeOptions(VehicleDriveTypeOptions vehicleDriveTypeOptions);
    
    /**
     * Appends and returns a new empty "VehicleDriveTypeOptions" element
     */
    VehicleDriveTypeOptions addNewVehicleDriveTypeOptions();
    
    /**
     * An XML VehicleDriveTypeOptions element.
     *
     * This is a complex type.
     */
    public interface VehicleDriveTypeOptions extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the element content, resolved from the same type system with its own
         * handle and used by the nested Factory. Children are addressed by position: with three
         * VehicleDriveType children, insertNewVehicleDriveType(1) returns a new empty child at
         * position 1, the former children at positions 1 and 2 shift to 2 and 3, and
         * sizeOfVehicleDriveTypeArray then reports 4, whereas addNewVehicleDriveType puts the new
         * child after the last one.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleDriveTypeOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicledrivetypeoptionsd265elemtype");
        
        /**
         * Gets a List of all "VehicleDriveType" elements
         */
        java.util.List<VehicleDriveTypeDocument.VehicleDriveType> getVehicleDriveTypeList();
        
        /**
         * Gets array of all "VehicleDriveType" elements
         */
        VehicleDriveTypeDocument.VehicleDriveType[] getVehicleDriveTypeArray();
        
        /**
         * Gets ith "VehicleDriveType" element
         */
        VehicleDriveTypeDocument.VehicleDriveType getVehicleDriveTypeArray(int i);
        
        /**
         * Returns number of "VehicleDriveType" element
         */
        int sizeOfVehicleDriveTypeArray();
        
        /**
         * Sets array of all "VehicleDriveType" element
         */
        void setVehicleDriveTypeArray(VehicleDriveTypeDocument.VehicleDriveType[] vehicleDriveTypeArray);
        
        /**
         * Sets ith "VehicleDriveType" element
         */
        void setVehicleDriveTypeArray(int i, VehicleDriveTypeDocument.VehicleDriveType vehicleDriveType);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleDriveType" element
         */
        VehicleDriveTypeDocument.VehicleDriveType insertNewVehicleDriveType(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleDriveType" element
         */
        VehicleDriveTypeDocument.VehicleDriveType addNewVehicleDriveType();
        
        /**
         * Removes the ith "VehicleDriveType" element
         */
        void removeVehicleDriveType(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty VehicleDriveTypeOptions with no VehicleDriveType
             * children; passing null options makes the loader use its defaults.
             */
            public static VehicleDriveTypeOptions newInstance() {
              return (VehicleDriveTypeOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleDriveTypeOptions.type, null );
            }
            
            /**
             * Same creation path, with the caller's XmlOptions forwarded unchanged to the loader.
             */
            public static VehicleDriveTypeOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (VehicleDriveTypeOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleDriveTypeOptions.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document with no root element yet, so a caller fills it through
         * addNewVehicleDriveTypeOptions or setVehicleDriveTypeOptions before adding drive types.
         */
        public static VehicleDriveTypeOptionsDocument newInstance() {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleDriveTypeOptionsDocument.type, null );
        }
        
        /**
         * Variant of the empty-document factory that forwards the given XmlOptions to the loader
         * instead of null.
         */
        public static VehicleDriveTypeOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VehicleDriveTypeOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and asks for a result of the document type; text that
          // cannot be parsed is reported through XmlException.
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        /**
         * Options apply to this parse call only, since Factory has no fields and passes them
         * straight through.
         */
        public static VehicleDriveTypeOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VehicleDriveTypeOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, which is why IOException joins XmlException in the
          // throws clause: the first reports an unreadable file, the second content that fails to
          // parse.
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Opens and reads the URL's content, so failures to reach or read it arrive as
         * IOException, separate from XmlException for bad content.
         */
        public static VehicleDriveTypeOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Reads raw bytes, leaving the parser to work out the character encoding from the XML
         * itself; the Reader overload suits text that is already decoded.
         */
        public static VehicleDriveTypeOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Reads characters the Reader has already decoded, so any encoding named in the XML
         * declaration plays no part in how the bytes became text.
         */
        public static VehicleDriveTypeOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Builds the document from the events of a StAX XMLStreamReader; unlike the stream and
         * file overloads, IOException is not declared for this source.
         */
        public static VehicleDriveTypeOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node already in memory, for callers holding parsed DOM
         * rather than text.
         */
        public static VehicleDriveTypeOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream type, whose read errors are declared as
         * XMLStreamException next to XmlException.
         */
        public static VehicleDriveTypeOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        public static VehicleDriveTypeOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleDriveTypeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        /**
         * Returns a wrapper stream that checks the events read through it against the document
         * schema type, instead of producing a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleDriveTypeOptionsDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleDriveTypeOptionsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
