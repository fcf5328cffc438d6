package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one ItemLookupResponse element.
 */
public interface ItemLookupResponseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * It identifies the document type that holds a single ItemLookupResponse element, and every
     * parse and newInstance call below depends on it resolving.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ItemLookupResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("itemlookupresponse411ddoctype");
    
    /**
     * Gets the "ItemLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse getItemLookupResponse();
    
    /**
     * Sets the "ItemLookupResponse" element
     */
    void setItemLookupResponse(com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse itemLookupResponse);
    
    /**
     * Appends and returns a new empty "ItemLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse addNewItemLookupResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no ItemLookupResponse element yet. Callers add one with
         * addNewItemLookupResponse before using it.
         */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /**
         * Same as the no-argument form, with caller-supplied options. Null means defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete document. The content is expected to hold an ItemLookupResponse
          // root, and content that cannot be bound is reported as XmlException.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String variant with options, which can change how the document element is handled.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself. I/O problems come back as IOException, and content problems as
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the URL. Network failures surface as IOException from this call.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the caller's stream to its end. Closing it remains the caller's job.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream variant with options. The encoding is detected from the bytes and the XML
          // declaration.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the Reader, so any encoding declaration in the
          // document does not affect reading.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param sr an XMLStreamReader positioned at the start of the item to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader must be positioned at the start of the document or element to parse, and it
          // is advanced past it on return.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param sr an XMLStreamReader positioned at the start of the item to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Stream-reader variant with options, with the same positioning precondition.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param node the Node to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node, such as a Document or its root element.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param node the Node to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Node variant with options.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy XMLInputStream input. It can also throw that API's XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream variant with options.
          return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so its events are checked against the document type while being read,
          // without building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, null ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating variant with options. Errors appear while the returned stream is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.type, options ); }
        
        /**
         * Static access only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The "ItemLookupResponse" element.
     *
     * This is a complex type.
     */
    public interface ItemLookupResponse extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element's own complex type, resolved from the same type system as the document type.
         * Both must resolve in the same loader for getItemLookupResponse to return an instance of
         * this interface.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ItemLookupResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("itemlookupresponse6327elemtype");
        
        /**
         * Gets the "OperationRequest" element
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest();
        
        /**
         * True if has "OperationRequest" element
         */
        boolean isSetOperationRequest();
        
        /**
         * Sets the "OperationRequest" element
         */
        void setOperationRequest(com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest operationRequest);
        
        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest addNewOperationRequest();
        
        /**
         * Unsets the "OperationRequest" element
         */
        void unsetOperationRequest();
        
        /**
         * Gets a List of all "Items" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.ItemsDocument.Items> getItemsList();
        
        /**
         * Gets array of all "Items" elements
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items[] getItemsArray();
        
        /**
         * Gets ith "Items" element
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items getItemsArray(int i);
        
        /**
         * Returns number of "Items" element
         */
        int sizeOfItemsArray();
        
        /**
         * Sets array of all "Items" element
         */
        void setItemsArray(com.amazon.webservices.awseCommerceService.ItemsDocument.Items[] itemsArray);
        
        /**
         * Sets ith "Items" element
         */
        void setItemsArray(int i, com.amazon.webservices.awseCommerceService.ItemsDocument.Items items);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Items" element
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items insertNewItems(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Items" element
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items addNewItems();
        
        /**
         * Removes the ith "Items" element
         */
        void removeItems(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone ItemLookupResponse that is not inside a document. To place it
             * in a document, use setItemLookupResponse, or build it in place with
             * addNewItemLookupResponse.
             */
            public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse newInstance() {
              return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse.type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied options. Null means defaults.
             */
            public static com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse.type, options ); }
            
            /**
             * Static access only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
