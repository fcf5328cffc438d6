/*
 * Binds a document whose root is a single ListLookupResponse element to XmlBeans objects. The
 * outer interface wraps the whole document, and its Factory creates empty documents or parses XML
 * into them, each call tied to the document schema type. The nested ListLookupResponse interface
 * is the root element's content: an optional OperationRequest child and a repeating Lists child
 * reached by index, list or array. To read a reply, call Factory.parse, then
 * getListLookupResponse, then walk the Lists entries with sizeOfListsArray and getListsArray(i).
 * To build one, call newInstance, then addNewListLookupResponse, then addNewOperationRequest and
 * addNewLists.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one ListLookupResponse element.
 *
 * This is a complex type.
 */
public interface ListLookupResponseDocument
    extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized. It loads the compiled schema type system
     * named by the string through this interface's class loader and looks up the handle for the
     * document type. Every Factory method below passes this value, so the objects it returns are
     * bound to this document type and not to a plain XmlObject. The compiled schema resources must
     * be reachable from that class loader for the lookup to succeed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListLookupResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listlookupresponse8eb2doctype");
    
    /**
     * Gets the "ListLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse getListLookupResponse();
    
    /**
     * Sets the "ListLookupResponse" element
     */
    void setListLookupResponse(com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse listLookupResponse);
    
    /**
     * Appends and returns a new empty "ListLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse addNewListLookupResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet. Call addNewListLookupResponse or
         * setListLookupResponse before reading or saving it, or the getter has nothing to return.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument newInstance() {
          // The context type loader finds types through the thread's context class loader. Null
          // options means the library's defaults apply.
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but hands the caller's options to the loader unchanged.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader is told the expected type, so the cast only holds when the parsed root
          // matches this document. Malformed XML surfaces as XmlException instead of a bad cast.
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * Same string parse, with caller options such as load or validation settings passed
         * straight through to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. A file that cannot be read surfaces as IOException,
          // and bad XML as XmlException.
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * File parse with options, for example to control how the document is loaded.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /**
         * Fetches the content from the URL before parsing, so network or access failures surface
         * as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * URL parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Builds the document from the bytes of the stream. The stream belongs to the caller,
          // who opened it.
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * Stream parse with options forwarded unchanged.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so the caller's Reader decides the
          // character set.
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * Reader parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /**
         * Builds the document from events pulled from the supplied StAX reader. This form throws
         * only XmlException, since no I/O stream is opened here.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * StAX parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /**
         * Builds a typed document from an existing DOM node, for XML that another API has already
         * parsed.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /**
         * Parses from the library's own XMLInputStream event API. Stream errors surface as
         * XMLStreamException, and schema or content errors as XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /**
         * Builds no document. It returns a wrapping stream that checks the events passing through
         * it against the document type, so validation happens while the caller reads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, null ); }
        
        /**
         * Validating wrapper with caller options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.type, options ); }
        
        /**
         * The private constructor and the final class keep Factory a holder of static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML listlookupresponse2247elemtype.
     *
     * This is a complex type.
     */
    public interface ListLookupResponse
        extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system and class loader as the document type, but bound to
         * the root element's content type. The nested Factory below uses it for standalone element
         * values.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListLookupResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listlookupresponse2247elemtype");
        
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
         * Gets a List of all "Lists" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.ListsDocument.Lists> getListsList();
        
        /**
         * Gets array of all "Lists" elements
         */
        com.amazon.webservices.awseCommerceService.ListsDocument.Lists[] getListsArray();
        
        /**
         * Gets ith "Lists" element
         */
        com.amazon.webservices.awseCommerceService.ListsDocument.Lists getListsArray(int i);
        
        /**
         * Returns number of "Lists" element
         */
        int sizeOfListsArray();
        
        /**
         * Sets array of all "Lists" element
         */
        void setListsArray(com.amazon.webservices.awseCommerceService.ListsDocument.Lists[] listsArray);
        
        /**
         * Sets ith "Lists" element
         */
        void setListsArray(int i, com.amazon.webservices.awseCommerceService.ListsDocument.Lists lists);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Lists" element
         */
        com.amazon.webservices.awseCommerceService.ListsDocument.Lists insertNewLists(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Lists" element
         */
        com.amazon.webservices.awseCommerceService.ListsDocument.Lists addNewLists();
        
        /**
         * Removes the ith "Lists" element
         */
        void removeLists(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty ListLookupResponse that belongs to no document. To
             * use it as a document root, pass it to setListLookupResponse on a document instance.
             */
            public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse newInstance() {
              // The cast is to the nested interface because the nested type is what is passed to
              // the loader.
              return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse.type, null ); }
            
            /**
             * Same as the no-argument form, with options forwarded unchanged.
             */
            public static com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListLookupResponseDocument.ListLookupResponse.type, options ); }
            
            /**
             * Like the outer Factory, this one offers only static creation methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
