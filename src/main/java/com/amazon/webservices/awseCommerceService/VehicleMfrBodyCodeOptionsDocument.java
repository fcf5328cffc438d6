/*
 * Binds an XML document whose root is one vehicleMfrBodyCodeOptions element, and that element's
 * repeatable vehicleMfrBodyCode children, to typed Java views backed by Apache XMLBeans. Each
 * interface holds a SchemaType constant that is resolved once from a compiled schema type system.
 * Every Factory method passes that constant to the XMLBeans context type loader, so whatever it
 * creates or parses is bound to exactly that schema type. A caller usually parses or creates the
 * document, reaches the root through getVehicleMfrBodyCodeOptions or
 * addNewVehicleMfrBodyCodeOptions, and then reads or edits the children by zero-based position.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one vehicleMfrBodyCodeOptions element.
 *
 * This is a complex type.
 */
public interface VehicleMfrBodyCodeOptionsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first initialized. The interface's own class loader finds the
     * compiled type system by its name, and resolveHandle selects this document type from it.
     * Using the declaring class's loader ties the lookup to the place these classes were loaded
     * from, not to whichever thread touches them first. Any exception thrown while resolving it
     * surfaces as an initialization error of the interface, so every member that reads type fails
     * with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMfrBodyCodeOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemfrbodycodeoptions7afbdoctype");
    
    /**
     * Gets the "vehicleMfrBodyCodeOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions getVehicleMfrBodyCodeOptions();
    
    /**
     * Sets the "vehicleMfrBodyCodeOptions" element
     */
    void setVehicleMfrBodyCodeOptions(com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions vehicleMfrBodyCodeOptions);
    
    /**
     * Appends and returns a new empty "vehicleMfrBodyCodeOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions addNewVehicleMfrBodyCodeOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type, and the null argument means no XmlOptions apply.
         * The context type loader is fetched from the current thread on each call, but because the
         * type is passed explicitly, the result is still built for this document type.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument newInstance() {
          // The cast holds because the loader builds the instance for the type constant it is
          // given, even though its newInstance result is declared only as XmlObject.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions through unchanged, so passing null behaves exactly like
         * the no-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and binds it to this document type. Malformed text, or
          // a root element that is not a valid vehicleMfrBodyCodeOptions document, raises
          // XmlException instead of returning an object.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        /**
         * Option-taking form of the string parse, and null options give the same result as the
         * single-argument call.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents. A failure to read is reported as IOException,
          // kept separate from the XmlException thrown for bad or mismatched XML.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        /**
         * Same file parse with caller-supplied XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL before parsing it, so connection or stream problems
          // appear as IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input here is bytes, so the parser determines the character encoding itself, from
          // the data and any XML declaration.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded by the Reader, so the encoding was settled before
          // parsing began.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /**
         * Binds the events read from a StAX XMLStreamReader. Only XmlException is declared, unlike
         * the file, URL, stream and Reader forms.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /**
         * Builds the typed object from a DOM node that is already in memory, so no IOException is
         * declared.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream type. Its stream errors use the XMLBeans
         * XMLStreamException, not the javax.xml.stream exception involved in the StAX overloads.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        /**
         * Wraps the given stream instead of parsing it. The returned stream checks the events of
         * xis against this document type as they are read, so problems come up while the caller
         * consumes it, not when this call returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, null );
        }
        
        /**
         * Same validating wrapper with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML vehicleMfrBodyCodeOptions.
     *
     * This is a complex type.
     */
    public interface VehicleMfrBodyCodeOptions extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved the same way and from the same named type system as the document constant, but
         * with the handle for the element's own type. The nested Factory builds its instances
         * against this constant.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMfrBodyCodeOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemfrbodycodeoptionsa26delemtype");
        
        /**
         * Gets a List of all "vehicleMfrBodyCode" elements
         */
        java.util.List<VehicleMfrBodyCodeDocument.VehicleMfrBodyCode> getVehicleMfrBodyCodeList();
        
        /**
         * Gets array of all "vehicleMfrBodyCode" elements
         */
        VehicleMfrBodyCodeDocument.VehicleMfrBodyCode[] getVehicleMfrBodyCodeArray();
        
        /**
         * Gets ith "vehicleMfrBodyCode" element
         */
        VehicleMfrBodyCodeDocument.VehicleMfrBodyCode getVehicleMfrBodyCodeArray(int i);
        
        /**
         * Returns number of "vehicleMfrBodyCode" element
         */
        int sizeOfVehicleMfrBodyCodeArray();
        
        /**
         * Sets array of all "vehicleMfrBodyCode" element
         */
        void setVehicleMfrBodyCodeArray(VehicleMfrBodyCodeDocument.VehicleMfrBodyCode[] vehicleMfrBodyCodeArray);
        
        /**
         * Sets ith "vehicleMfrBodyCode" element
         */
        void setVehicleMfrBodyCodeArray(int i, VehicleMfrBodyCodeDocument.VehicleMfrBodyCode vehicleMfrBodyCode);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "vehicleMfrBodyCode" element
         */
        VehicleMfrBodyCodeDocument.VehicleMfrBodyCode insertNewVehicleMfrBodyCode(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "vehicleMfrBodyCode" element
         */
        VehicleMfrBodyCodeDocument.VehicleMfrBodyCode addNewVehicleMfrBodyCode();
        
        /**
         * Removes the ith "vehicleMfrBodyCode" element
         */
        void removeVehicleMfrBodyCode(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty vehicleMfrBodyCodeOptions value that is not wrapped
             * in a document, with no vehicleMfrBodyCode children until addNewVehicleMfrBodyCode,
             * insertNewVehicleMfrBodyCode or setVehicleMfrBodyCodeArray adds some. This Factory
             * has no parse methods, so XML text is read through the outer document's Factory and
             * then getVehicleMfrBodyCodeOptions.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions.type, null );
            }
            
            /**
             * Option-taking form of the element creator, and null options match the no-argument
             * call.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
