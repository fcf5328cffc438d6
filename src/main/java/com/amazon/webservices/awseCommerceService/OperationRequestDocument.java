package com.amazon.webservices.awseCommerceService;

/**
 * A document containing OperationRequest.
 *
 * This is a complex type.
 */
public interface OperationRequestDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the same type system as the
     * other types in this package. The schema resources must be reachable from this interface's
     * class loader, or initialization fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperationRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("operationrequestd3c3doctype");
    
    /**
     * Gets the "OperationRequest" element
     */
    com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest();
    
    /**
     * Sets the "OperationRequest" element
     */
    void setOperationRequest(com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest operationRequest);
    
    /**
     * Appends and returns a new empty "OperationRequest" element
     */
    com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest addNewOperationRequest();
    
    /**
     * An XML OperationRequest.
     *
     * This is a complex type.
     */
    public interface OperationRequest extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is the element type of the OperationRequest root. Its children are all optional,
         * and each has an isSet/unset pair to test for or remove it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperationRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("operationrequestaba7elemtype");
        
        /**
         * Gets the "HTTPHeaders" element
         */
        HTTPHeadersDocument.HTTPHeaders getHTTPHeaders();
        
        /**
         * True if has "HTTPHeaders" element
         */
        boolean isSetHTTPHeaders();
        
        /**
         * Sets the "HTTPHeaders" element
         */
        void setHTTPHeaders(HTTPHeadersDocument.HTTPHeaders httpHeaders);
        
        /**
         * Appends and returns a new empty "HTTPHeaders" element
         */
        HTTPHeadersDocument.HTTPHeaders addNewHTTPHeaders();
        
        /**
         * Unsets the "HTTPHeaders" element
         */
        void unsetHTTPHeaders();
        
        /**
         * Gets the "RequestId" element
         */
        java.lang.String getRequestId();
        
        /**
         * Gets (as xml) the "RequestId" element
         */
        org.apache.xmlbeans.XmlString xgetRequestId();
        
        /**
         * True if has "RequestId" element
         */
        boolean isSetRequestId();
        
        /**
         * Sets the "RequestId" element
         */
        void setRequestId(java.lang.String requestId);
        
        /**
         * Sets (as xml) the "RequestId" element
         */
        void xsetRequestId(org.apache.xmlbeans.XmlString requestId);
        
        /**
         * Unsets the "RequestId" element
         */
        void unsetRequestId();
        
        /**
         * Gets the "Arguments" element
         */
        ArgumentsDocument.Arguments getArguments();
        
        /**
         * True if has "Arguments" element
         */
        boolean isSetArguments();
        
        /**
         * Sets the "Arguments" element
         */
        void setArguments(ArgumentsDocument.Arguments arguments);
        
        /**
         * Appends and returns a new empty "Arguments" element
         */
        ArgumentsDocument.Arguments addNewArguments();
        
        /**
         * Unsets the "Arguments" element
         */
        void unsetArguments();
        
        /**
         * Gets the "Errors" element
         */
        ErrorsDocument.Errors getErrors();
        
        /**
         * True if has "Errors" element
         */
        boolean isSetErrors();
        
        /**
         * Sets the "Errors" element
         */
        void setErrors(ErrorsDocument.Errors errors);
        
        /**
         * Appends and returns a new empty "Errors" element
         */
        ErrorsDocument.Errors addNewErrors();
        
        /**
         * Unsets the "Errors" element
         */
        void unsetErrors();
        
        /**
         * Gets the "RequestProcessingTime" element
         */
        float getRequestProcessingTime();
        
        /**
         * Gets (as xml) the "RequestProcessingTime" element
         */
        org.apache.xmlbeans.XmlFloat xgetRequestProcessingTime();
        
        /**
         * True if has "RequestProcessingTime" element
         */
        boolean isSetRequestProcessingTime();
        
        /**
         * Sets the "RequestProcessingTime" element
         */
        void setRequestProcessingTime(float requestProcessingTime);
        
        /**
         * Sets (as xml) the "RequestProcessingTime" element
         */
        void xsetRequestProcessingTime(org.apache.xmlbeans.XmlFloat requestProcessingTime);
        
        /**
         * Unsets the "RequestProcessingTime" element
         */
        void unsetRequestProcessingTime();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached OperationRequest with no children set. It relies on the context
             * type loader seeing the same schema as the loader that resolved `type`.
             */
            public static com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest newInstance() {
              return (com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest.type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied options.
             */
            public static com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest.type, options ); }
            
            /**
             * The private constructor keeps this static holder from being instantiated.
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
         * Creates an empty document with no OperationRequest root yet. Add one with
         * addNewOperationRequest or setOperationRequest before reading from it.
         * RequestProcessingTime is exposed as a primitive float, which cannot show absence, so
         * check isSetRequestProcessingTime before trusting its value.
         */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /**
         * Same as the no-argument form, with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. Malformed XML raises XmlException
          // rather than returning null.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string form, with caller-supplied options. Passing null behaves like the
          // one-argument form.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. I/O failures surface as IOException, and XML
          // problems surface as XmlException.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so this call can block on network I/O.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the stream. Nothing here closes the stream, so the caller
          // still owns it.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from character data that the Reader has already decoded.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the Reader form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's current position, so the reader must be
          // positioned where the document begins.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds this typed view from an existing DOM node, which is read as input.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from the library's own XMLInputStream type. Stream failures
          // surface as XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OperationRequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream form, with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.OperationRequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that reading through it checks the events against this document
          // type. The check happens only as the caller consumes the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, null ); }
        
        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the wrapping form, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OperationRequestDocument.type, options ); }
        
        /**
         * The private constructor keeps this static holder from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
