/*
 * Gives typed access to an XML document whose root is a single VehicleEngine element with two
 * children: an EngineName string that can be absent and an EngineId typed by the schema's
 * non-negative integer type. Each value has a plain accessor pair working in Java types and an
 * x-prefixed pair working in XMLBeans typed views, and both pairs act on the same child element.
 * Both interfaces resolve their schema types once at initialization, and each Factory method
 * passes its interface's type to the XMLBeans context type loader. VehicleEngine is the element
 * type that VehicleEngineOptions in VehicleEngineOptionsDocument collects.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Root slot access: getVehicleEngine reads the element, setVehicleEngine places the given one, and
 * addNewVehicleEngine creates an empty element and returns it for filling in place.
 */
public interface VehicleEngineDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, looked up by handle in the type system visible to this
     * interface's class loader; the lookup happens once, when the interface is initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleEngineDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleengine096fdoctype");
    
    /**
     * Gets the "VehicleEngine" element
     */
    VehicleEngine getVehicleEngine();
    
    /**
     * Sets the "VehicleEngine" element
     */
    void setVehicleEngine(VehicleEngine vehicleEngine);
    
    /**
     * Appends and returns a new empty "VehicleEngine" element
     */
    VehicleEngine addNewVehicleEngine();
    
    /**
     * An XML VehicleEngine element.
     *
     * This is a complex type.
     */
    public interface VehicleEngine extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Content type of the VehicleEngine element, used by the nested Factory. EngineName comes
         * with isSetEngineName and unsetEngineName, so an engine with no name element is distinct
         * from one whose name is set; EngineId has no such pair. getEngineId returns a BigInteger,
         * so an id of 2^64, too large for a long, still fits, and xgetEngineId returns the
         * XmlNonNegativeInteger view whose schema type admits 0 and up but no negative numbers.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleEngine.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleengine88d5elemtype");
        
        /**
         * Gets the "EngineName" element
         */
        java.lang.String getEngineName();
        
        /**
         * Gets (as xml) the "EngineName" element
         */
        org.apache.xmlbeans.XmlString xgetEngineName();
        
        /**
         * True if has "EngineName" element
         */
        boolean isSetEngineName();
        
        /**
         * Sets the "EngineName" element
         */
        void setEngineName(java.lang.String engineName);
        
        /**
         * Sets (as xml) the "EngineName" element
         */
        void xsetEngineName(org.apache.xmlbeans.XmlString engineName);
        
        /**
         * Unsets the "EngineName" element
         */
        void unsetEngineName();
        
        /**
         * Gets the "EngineId" element
         */
        java.math.BigInteger getEngineId();
        
        /**
         * Gets (as xml) the "EngineId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetEngineId();
        
        /**
         * Sets the "EngineId" element
         */
        void setEngineId(java.math.BigInteger engineId);
        
        /**
         * Sets (as xml) the "EngineId" element
         */
        void xsetEngineId(org.apache.xmlbeans.XmlNonNegativeInteger engineId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone VehicleEngine with neither EngineName nor EngineId present;
             * null options leave the loader's defaults in force.
             */
            public static VehicleEngine newInstance() {
              return (VehicleEngine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngine.type, null );
            }
            
            /**
             * Variant that forwards the caller's XmlOptions to the loader.
             */
            public static VehicleEngine newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (VehicleEngine) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngine.type, options );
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
         * Creates a document without a root yet; addNewVehicleEngine or setVehicleEngine supplies
         * one before a name or id can be set.
         */
        public static VehicleEngineDocument newInstance() {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngineDocument.type, null );
        }
        
        /**
         * Empty-document factory with caller options forwarded.
         */
        public static VehicleEngineDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VehicleEngineDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VehicleEngineDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against the document type; content that cannot be parsed is reported
          // through XmlException.
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleEngineDocument.type, null );
        }
        
        /**
         * Options travel with this call only, because Factory keeps no state of its own.
         */
        public static VehicleEngineDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleEngineDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VehicleEngineDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from disk, so IOException covers an unreadable file while XmlException covers
          // unparsable content.
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VehicleEngineDocument.type, options );
        }
        
        /**
         * Fetches the URL content; failures to open or read it come back as IOException.
         */
        public static VehicleEngineDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VehicleEngineDocument.type, options );
        }
        
        /**
         * Byte input: the parser determines the character encoding from the XML content itself.
         */
        public static VehicleEngineDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VehicleEngineDocument.type, options );
        }
        
        /**
         * Character input: decoding was already done by the Reader, so the encoding in any XML
         * declaration plays no part in turning bytes into text.
         */
        public static VehicleEngineDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VehicleEngineDocument.type, options );
        }
        
        /**
         * Builds from StAX XMLStreamReader events; no IOException is declared for this source.
         */
        public static VehicleEngineDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, VehicleEngineDocument.type, options );
        }
        
        /**
         * Starts from a DOM node already in memory instead of serialized text.
         */
        public static VehicleEngineDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VehicleEngineDocument.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type, whose read errors are declared as
         * XMLStreamException.
         */
        public static VehicleEngineDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VehicleEngineDocument.type, null );
        }
        
        public static VehicleEngineDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleEngineDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VehicleEngineDocument.type, options );
        }
        
        /**
         * Returns a stream that validates events against the document type as they are read,
         * rather than building a VehicleEngineDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleEngineDocument.type, null );
        }
        
        /**
         * Validating wrapper with the caller's options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleEngineDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
