/*
 * Binds a document whose single vehicleModels root holds an ordered, repeatable list of
 * vehicleModel children, each typed by VehicleModelDocument.VehicleModel. A caller parses or
 * creates the document through its Factory, reaches the container with getVehicleModels, and then
 * walks or edits the children by zero-based position through the list, array, size, set, insert,
 * add and remove methods. Inserting or removing a child shifts the positions after it, so an index
 * read before such an edit can point at a different child afterwards. Type constants resolved once
 * from a compiled schema type system tie every factory result to these schema types.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one vehicleModels element.
 *
 * This is a complex type.
 */
public interface VehicleModelsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved at interface initialization through this interface's own class loader. All the
     * Factory methods below pass it along so that their results are typed as a vehicleModels
     * document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleModelsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemodels0a47doctype");
    
    /**
     * Gets the "vehicleModels" element
     */
    com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels getVehicleModels();
    
    /**
     * Sets the "vehicleModels" element
     */
    void setVehicleModels(com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels vehicleModels);
    
    /**
     * Appends and returns a new empty "vehicleModels" element
     */
    com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels addNewVehicleModels();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no options, and its vehicleModels root must still be
         * added before getVehicleModels has anything to return.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions unchanged, and null matches the no-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string and binds it to this document type. Malformed XML, or a root element
          // that is not a valid vehicleModels document, raises XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first, so a read failure gives IOException, while bad content gives
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the content the URL points to, and failures while fetching it surface as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes in, so the parser works out the character encoding from the data.
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters in, already decoded by the Reader.
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /**
         * StAX source, and only XmlException is declared.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /**
         * DOM node already in memory, so no IOException is declared.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /**
         * XMLBeans XMLInputStream source, whose errors use that package's XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        /**
         * Returns a stream that checks the events of xis against this document type as the caller
         * reads them, so validation problems arise during reading rather than when this method
         * returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleModelsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML vehicleModels.
     *
     * This is a complex type.
     */
    public interface VehicleModels extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Looked up from the same named type system with the handle for the container's own type.
         * As a worked example of the indexed methods, start with three children at positions 0, 1
         * and 2. insertNewVehicleModel(1) puts a new empty child at 1 and moves the old children
         * at 1 and 2 to 2 and 3, so sizeOfVehicleModelArray goes from 3 to 4.
         * removeVehicleModel(0) then moves every remaining child down by one. setVehicleModelArray
         * with an index replaces that one child and leaves the count unchanged.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleModels.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemodelsda85elemtype");
        
        /**
         * Gets a List of all "vehicleModel" elements
         */
        java.util.List<VehicleModelDocument.VehicleModel> getVehicleModelList();
        
        /**
         * Gets array of all "vehicleModel" elements
         */
        VehicleModelDocument.VehicleModel[] getVehicleModelArray();
        
        /**
         * Gets ith "vehicleModel" element
         */
        VehicleModelDocument.VehicleModel getVehicleModelArray(int i);
        
        /**
         * Returns number of "vehicleModel" element
         */
        int sizeOfVehicleModelArray();
        
        /**
         * Sets array of all "vehicleModel" element
         */
        void setVehicleModelArray(VehicleModelDocument.VehicleModel[] vehicleModelArray);
        
        /**
         * Sets ith "vehicleModel" element
         */
        void setVehicleModelArray(int i, VehicleModelDocument.VehicleModel vehicleModel);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "vehicleModel" element
         */
        VehicleModelDocument.VehicleModel insertNewVehicleModel(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "vehicleModel" element
         */
        VehicleModelDocument.VehicleModel addNewVehicleModel();
        
        /**
         * Removes the ith "vehicleModel" element
         */
        void removeVehicleModel(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty vehicleModels container that holds zero vehicleModel
             * children. This Factory has no parse methods, so XML text is read through the outer
             * document's Factory and then getVehicleModels.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels.type, null );
            }
            
            /**
             * Option-taking form of the container creator, and null options match the no-argument
             * call.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
