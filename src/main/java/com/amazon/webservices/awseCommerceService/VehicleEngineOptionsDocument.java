/*
 * Holds, as an XML document, a VehicleEngineOptions root element containing an ordered, repeatable
 * sequence of VehicleEngine children, each with an optional EngineName and an EngineId as defined
 * in VehicleEngineDocument. The children can be read as a List or an array, fetched one by
 * position, or counted, and they can be replaced all at once, replaced at one position, inserted,
 * appended or removed. Each interface's type constant is resolved once at initialization, and each
 * Factory method hands it to the XMLBeans context type loader to create, parse or validate.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Single root slot: getVehicleEngineOptions reads it, setVehicleEngineOptions puts the given
 * element there, and addNewVehicleEngineOptions creates it empty and returns it so engines can be
 * appended in place.
 */
public interface VehicleEngineOptionsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document schema type, found by handle in the type system reached through this interface's
     * class loader and resolved once during interface initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleEngineOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleengineoptionsda3bdoctype");
    
    /**
     * Gets the "VehicleEngineOptions" element
     */
    VehicleEngineOptions getVehicleEngineOptions();
    
    /**
     * Sets the "VehicleEngineOptions" element
     */
    void setVehicleEngineOptions(VehicleEngineOptions vehicleEngineOptions);
    
    /**
     * Appends and returns a new empty "VehicleEngineOptions" element
     */
    VehicleEngineOptions addNewVehicleEngineOptions();
    
    /**
     * An XML VehicleEngineOptions element.
     *
     * This is a complex type.
     */
    public interface VehicleEngineOptions extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element content type used by the nested Factory. Positions shift on removal and
         * insertion: with two engines, removeVehicleEngine(0) leaves one and the former position 1
         * engine becomes position 0, so a loop removing by ascending index skips elements unless
         * it runs from the end. setVehicleEngineArray with an array replaces every engine, so
         * passing two over five existing engines leaves exactly two, whereas
         * setVehicleEngineArray(i, engine) changes only position i and keeps the count.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleEngineOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleengineoptionseb27elemtype");
        
        /**
         * Gets a List of all "VehicleEngine" elements
         */
        java.util.List<VehicleEngineDocument.VehicleEngine> getVehicleEngineList();
        
        /**
         * Gets array of all "VehicleEngine" elements
         */
        VehicleEngineDocument.VehicleEngine[] getVehicleEngineArray();
        
        /**
         * Gets ith "VehicleEngine" element
         */
        VehicleEngineDocument.VehicleEngine getVehicleEngineArray(int i);
        
        /**
         * Returns number of "VehicleEngine" element
         */
        int sizeOfVehicleEngineArray();
        
        /**
         * Sets array of all "VehicleEngine" element
         */
        void setVehicleEngineArray(VehicleEngineDocument.VehicleEngine[] vehicleEngineArray);
        
        /**
         * Sets ith "VehicleEngine" element
         */
        void setVehicleEngineArray(int i, VehicleEngineDocument.VehicleEngine vehicleEngine);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleEngine" element
         */
        VehicleEngineDocument.VehicleEngine insertNewVehicleEngine(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleEngine" element
         */
        VehicleEngineDocument.VehicleEngine addNewVehicleEngine();
        
        /**
         * Removes the ith "VehicleEngine" element
         */
        void removeVehicleEngine(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone VehicleEngineOptions holding no engines, so
             * sizeOfVehicleEngineArray reports 0 until one is added through addNewVehicleEngine or
             * insertNewVehicleEngine.
             */
            public static VehicleEngineOptions newInstance() {
              return (VehicleEngineOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngineOptions.type, null );
            }
            
            /**
             * Same, with the caller's XmlOptions forwarded to the loader.
             */
            public static VehicleEngineOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (VehicleEngineOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngineOptions.type, options );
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
         * Creates a document with no root yet; addNewVehicleEngineOptions or
         * setVehicleEngineOptions must supply one before any engine can be appended.
         */
        public static VehicleEngineOptionsDocument newInstance() {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngineOptionsDocument.type, null );
        }
        
        /**
         * Empty-document factory with caller options.
         */
        public static VehicleEngineOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngineOptionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VehicleEngineOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against the document type; unparsable content is reported as
          // XmlException.
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleEngineOptionsDocument.type, null );
        }
        
        /**
         * Options act on this call only; Factory holds no fields that could keep them.
         */
        public static VehicleEngineOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleEngineOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VehicleEngineOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first, hence IOException for an unreadable file beside XmlException for
          // bad content.
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Content is fetched from the URL, so failures to open or read it show up as IOException.
         */
        public static VehicleEngineOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Raw bytes: the parser takes the character encoding from the XML content.
         */
        public static VehicleEngineOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Already-decoded characters: the Reader, not the XML declaration, decided how bytes
         * became text.
         */
        public static VehicleEngineOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Reads StAX XMLStreamReader events; only XmlException is declared for this source.
         */
        public static VehicleEngineOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Builds from an in-memory DOM node instead of serialized text.
         */
        public static VehicleEngineOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type, whose read errors surface as XMLStreamException.
         */
        public static VehicleEngineOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VehicleEngineOptionsDocument.type, null );
        }
        
        public static VehicleEngineOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleEngineOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VehicleEngineOptionsDocument.type, options );
        }
        
        /**
         * Wraps the stream so events read through it are validated against the document type; no
         * document object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleEngineOptionsDocument.type, null );
        }
        
        /**
         * Validating wrapper with the caller's options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleEngineOptionsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
