/*
 * Binds a document holding one vehicleModel element to typed Apache XMLBeans views. The inner
 * VehicleModel exposes a modelName element held as a string, a modelId element held as a
 * non-negative integer, an isValid attribute held as text, and a VehicleTrims child whose type
 * comes from VehicleTrimsDocument. modelName, isValid and VehicleTrims each have isSet and unset
 * methods. modelId has only get, xget, set and xset, so this interface can neither test for its
 * presence nor remove it. Factory methods tie creation and parsing to type constants resolved from
 * a compiled schema type system.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one vehicleModel element.
 *
 * This is a complex type.
 */
public interface VehicleModelDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialized, through this interface's class loader.
     * Each Factory method below hands it to the loader so that results are typed as a vehicleModel
     * document. An exception during the lookup becomes an initialization error of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleModelDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemodel972edoctype");
    
    /**
     * Gets the "vehicleModel" element
     */
    com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel getVehicleModel();
    
    /**
     * Sets the "vehicleModel" element
     */
    void setVehicleModel(com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel vehicleModel);
    
    /**
     * Appends and returns a new empty "vehicleModel" element
     */
    com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel addNewVehicleModel();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty vehicleModel document with no options. The root element is still
         * absent, so it must be added with addNewVehicleModel or setVehicleModel before
         * getVehicleModel has anything to return.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument newInstance() {
          // The cast is needed because the loader's newInstance is declared to return a plain
          // XmlObject, even though it builds the object for the type passed in.
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        /**
         * Forwards the caller's XmlOptions, and null gives the same result as the no-argument
         * form.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string and binds it to this document type. Text that is not
          // well-formed, or whose root is not a valid vehicleModel document, raises XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        /**
         * String parse with caller-supplied XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing it. A file that cannot be read raises IOException, and
          // content that cannot be bound raises XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        /**
         * File parse with caller-supplied XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads what the URL points to and parses it, so remote or local read failures are
          // reported as IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        /**
         * URL parse with caller-supplied XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the parser detects the character encoding from the data itself.
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so decoding has already been done by the Reader before parsing
          // starts.
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /**
         * Binds events from a StAX reader and declares only XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /**
         * Binds an existing DOM node without any I/O, which is why only XmlException is declared.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream. Stream failures use that package's
         * XMLStreamException, not the StAX one.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this document type while they are
         * read, so nothing is validated when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleModelDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML vehicleModel.
     *
     * This is a complex type.
     */
    public interface VehicleModel extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same named type system as the document constant, using the handle for
         * the element's own type. Because modelId is typed XmlNonNegativeInteger but read and
         * written as BigInteger, a value such as 12345678901234567890, which is past the range of
         * long, still fits without overflow. A negative value, however, is not a valid
         * xs:nonNegativeInteger and fails schema validation. isValid is typed as a string, so a
         * value such as "true" is compared as text rather than parsed as a boolean.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleModel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemodel41c7elemtype");
        
        /**
         * Gets the "modelName" element
         */
        java.lang.String getModelName();
        
        /**
         * Gets (as xml) the "modelName" element
         */
        org.apache.xmlbeans.XmlString xgetModelName();
        
        /**
         * True if has "modelName" element
         */
        boolean isSetModelName();
        
        /**
         * Sets the "modelName" element
         */
        void setModelName(java.lang.String modelName);
        
        /**
         * Sets (as xml) the "modelName" element
         */
        void xsetModelName(org.apache.xmlbeans.XmlString modelName);
        
        /**
         * Unsets the "modelName" element
         */
        void unsetModelName();
        
        /**
         * Gets the "modelId" element
         */
        java.math.BigInteger getModelId();
        
        /**
         * Gets (as xml) the "modelId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetModelId();
        
        /**
         * Sets the "modelId" element
         */
        void setModelId(java.math.BigInteger modelId);
        
        /**
         * Sets (as xml) the "modelId" element
         */
        void xsetModelId(org.apache.xmlbeans.XmlNonNegativeInteger modelId);
        
        /**
         * Gets the "isValid" attribute
         */
        java.lang.String getIsValid();
        
        /**
         * Gets (as xml) the "isValid" attribute
         */
        org.apache.xmlbeans.XmlString xgetIsValid();
        
        /**
         * True if has "isValid" attribute
         */
        boolean isSetIsValid();
        
        /**
         * Sets the "isValid" attribute
         */
        void setIsValid(java.lang.String isValid);
        
        /**
         * Sets (as xml) the "isValid" attribute
         */
        void xsetIsValid(org.apache.xmlbeans.XmlString isValid);
        
        /**
         * Unsets the "isValid" attribute
         */
        void unsetIsValid();
        
        /**
         * Gets the "VehicleTrims" element
         */
        com.amazon.webservices.awseCommerceService.VehicleTrimsDocument.VehicleTrims getVehicleTrims();
        
        /**
         * True if has "VehicleTrims" element
         */
        boolean isSetVehicleTrims();
        
        /**
         * Sets the "VehicleTrims" element
         */
        void setVehicleTrims(com.amazon.webservices.awseCommerceService.VehicleTrimsDocument.VehicleTrims vehicleTrims);
        
        /**
         * Appends and returns a new empty "VehicleTrims" element
         */
        com.amazon.webservices.awseCommerceService.VehicleTrimsDocument.VehicleTrims addNewVehicleTrims();
        
        /**
         * Unsets the "VehicleTrims" element
         */
        void unsetVehicleTrims();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty VehicleModel, not wrapped in a document. This Factory
             * offers no parse methods, so XML text is read through the outer document's Factory
             * and then getVehicleModel.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel.type, null );
            }
            
            /**
             * Option-taking form of the element creator, and null options behave like the
             * no-argument call.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
