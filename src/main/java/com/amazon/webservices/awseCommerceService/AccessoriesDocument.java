package com.amazon.webservices.awseCommerceService;

/**
 * An XML document type.
 * Localname: Accessories
 * Java type: com.amazon.webservices.awseCommerceService.AccessoriesDocument
 */
public interface AccessoriesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when this interface is first loaded, through the class
     * loader that loaded it. Every other type in this package names the same type system, so they
     * must all be packaged together. If that type system cannot be found, loading this interface
     * fails and no Factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccessoriesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("accessoriesb04ddoctype");
    
    /**
     * Gets the "Accessories" element
     */
    com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories getAccessories();
    
    /**
     * Sets the "Accessories" element
     */
    void setAccessories(com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories accessories);
    
    /**
     * Appends and returns a new empty "Accessories" element
     */
    com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories addNewAccessories();
    
    /**
     * An XML Accessories element.
     *
     * This is a complex type.
     */
    public interface Accessories extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is the type of the anonymous content of the Accessories element, resolved from the
         * same type system as the document type. It applies to the element's contents, not to a
         * whole document, so instances made from it carry no document root.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Accessories.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("accessories5751elemtype");
        
        /**
         * Gets a List of "Accessory" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory> getAccessoryList();
        
        /**
         * Gets array of all "Accessory" elements
         */
        com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory[] getAccessoryArray();
        
        /**
         * Gets ith "Accessory" element
         */
        com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory getAccessoryArray(int i);
        
        /**
         * Returns number of "Accessory" element
         */
        int sizeOfAccessoryArray();
        
        /**
         * Sets array of all "Accessory" element
         */
        void setAccessoryArray(com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory[] accessoryArray);
        
        /**
         * Sets ith "Accessory" element
         */
        void setAccessoryArray(int i, com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory accessory);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Accessory" element
         */
        com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory insertNewAccessory(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Accessory" element
         */
        com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory addNewAccessory();
        
        /**
         * Removes the ith "Accessory" element
         */
        void removeAccessory(int i);
        
        /**
         * An XML Accessory element.
         *
         * This is a complex type.
         */
        public interface Accessory extends org.apache.xmlbeans.XmlObject
        {
            /**
             * This is the type of one Accessory entry inside Accessories. It is resolved from the
             * same type system, so it is valid only within that schema set.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Accessory.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("accessory5bb3elemtype");
            
            /**
             * Gets the "ASIN" element
             */
            java.lang.String getASIN();
            
            /**
             * Gets (as xml) the "ASIN" element
             */
            org.apache.xmlbeans.XmlString xgetASIN();
            
            /**
             * True if has "ASIN" element
             */
            boolean isSetASIN();
            
            /**
             * Sets the "ASIN" element
             */
            void setASIN(java.lang.String asin);
            
            /**
             * Sets (as xml) the "ASIN" element
             */
            void xsetASIN(org.apache.xmlbeans.XmlString asin);
            
            /**
             * Unsets the "ASIN" element
             */
            void unsetASIN();
            
            /**
             * Gets the "Title" element
             */
            java.lang.String getTitle();
            
            /**
             * Gets (as xml) the "Title" element
             */
            org.apache.xmlbeans.XmlString xgetTitle();
            
            /**
             * True if has "Title" element
             */
            boolean isSetTitle();
            
            /**
             * Sets the "Title" element
             */
            void setTitle(java.lang.String title);
            
            /**
             * Sets (as xml) the "Title" element
             */
            void xsetTitle(org.apache.xmlbeans.XmlString title);
            
            /**
             * Unsets the "Title" element
             */
            void unsetTitle();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * This creates an empty, unattached Accessory fragment using default options. The
                 * type loader comes from the thread's context class loader, while the type
                 * constant comes from this interface's own loader, so both must see the same type
                 * system.
                 */
                public static com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory newInstance() {
                  // The cast holds because the loader is asked for an instance of Accessory.type
                  // specifically. Passing null options means the loader's defaults apply.
                  return (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory.type, null ); }
                
                /**
                 * This is the same as the no-argument form, except the caller's options are passed
                 * through to the loader unchanged.
                 */
                public static com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory.type, options ); }
                
                /**
                 * The private constructor means Factory is only a holder for static methods and
                 * can never be instantiated.
                 */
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
             * This creates an empty Accessories container with no Accessory children, so
             * sizeOfAccessoryArray starts at 0. It is a fragment with no enclosing document.
             */
            public static com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories newInstance() {
              return (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.type, null ); }
            
            /**
             * The given options go straight to the context type loader. Only their effect on
             * creating a new instance applies here.
             */
            public static com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.type, options ); }
            
            /**
             * The private constructor allows no instances, so only the static methods are usable.
             */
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
         * This creates an empty document whose single root element must be filled with
         * setAccessories or addNewAccessories. Until then, getAccessories has no element to
         * return.
         */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /**
         * This is the same as newInstance(), but with the caller's options instead of defaults.
         */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is parsed as a whole XML document against this document type, and the
          // result is cast to AccessoriesDocument. Malformed input is reported as an XmlException.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options govern parsing, for example how errors are collected. A null value here
          // behaves like the one-argument overload.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from the file can raise IOException in addition to XmlException for malformed
          // content.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the type loader, so network or access failures surface
          // as IOException.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as raw bytes, so the document's declared encoding decides how the
          // text is decoded.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies characters, so any encoding declared in the document is not
          // used to decode the input.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position. Events already consumed by the
          // caller are not seen.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // A DOM node is converted into this type's store. Later changes to either side are not
          // tied together by this call.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload uses the XMLBeans streaming interface, so failures in the stream surface
          // as that API's XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /**
         * @param xis the XMLInputStream from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService.AccessoriesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.AccessoriesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the stream so its events are checked against the AccessoriesDocument type
          // as they are read. It returns a stream, not a parsed document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This is the same as the wrapping form above, but with the caller's options passed to
          // the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.AccessoriesDocument.type, options ); }
        
        /**
         * The private constructor stops instantiation. The class exists only for its static
         * members.
         */
        private Factory() { } // No instance of this class allowed
    }
}
