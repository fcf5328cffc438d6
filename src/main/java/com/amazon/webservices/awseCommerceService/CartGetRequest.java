package com.amazon.webservices.awseCommerceService;

/**
 * XML bean view of a cart-get request. CartId, HMAC and MergeCart are optional single elements, so
 * check isSet before reading them. ResponseGroup is a repeating element kept in document order.
 */
public interface CartGetRequest extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first used, from the type system found through this
     * interface's own class loader. If that type system cannot be found there, class
     * initialization fails and every use of CartGetRequest fails with it. The system name and the
     * handle must both match the compiled schema exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartGetRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cartgetrequest9cc2type");
    
    /**
     * Gets the "CartId" element
     */
    java.lang.String getCartId();
    
    /**
     * Gets (as xml) the "CartId" element
     */
    org.apache.xmlbeans.XmlString xgetCartId();
    
    /**
     * True if has "CartId" element
     */
    boolean isSetCartId();
    
    /**
     * Sets the "CartId" element
     */
    void setCartId(java.lang.String cartId);
    
    /**
     * Sets (as xml) the "CartId" element
     */
    void xsetCartId(org.apache.xmlbeans.XmlString cartId);
    
    /**
     * Unsets the "CartId" element
     */
    void unsetCartId();
    
    /**
     * Gets the "HMAC" element
     */
    java.lang.String getHMAC();
    
    /**
     * Gets (as xml) the "HMAC" element
     */
    org.apache.xmlbeans.XmlString xgetHMAC();
    
    /**
     * True if has "HMAC" element
     */
    boolean isSetHMAC();
    
    /**
     * Sets the "HMAC" element
     */
    void setHMAC(java.lang.String hmac);
    
    /**
     * Sets (as xml) the "HMAC" element
     */
    void xsetHMAC(org.apache.xmlbeans.XmlString hmac);
    
    /**
     * Unsets the "HMAC" element
     */
    void unsetHMAC();
    
    /**
     * Gets the "MergeCart" element
     */
    java.lang.String getMergeCart();
    
    /**
     * Gets (as xml) the "MergeCart" element
     */
    org.apache.xmlbeans.XmlString xgetMergeCart();
    
    /**
     * True if has "MergeCart" element
     */
    boolean isSetMergeCart();
    
    /**
     * Sets the "MergeCart" element
     */
    void setMergeCart(java.lang.String mergeCart);
    
    /**
     * Sets (as xml) the "MergeCart" element
     */
    void xsetMergeCart(org.apache.xmlbeans.XmlString mergeCart);
    
    /**
     * Unsets the "MergeCart" element
     */
    void unsetMergeCart();
    
    /**
     * Gets a List of all "ResponseGroup" elements
     */
    java.util.List<java.lang.String> getResponseGroupList();
    
    /**
     * Gets array of all "ResponseGroup" elements
     */
    java.lang.String[] getResponseGroupArray();
    
    /**
     * Gets ith "ResponseGroup" element
     */
    java.lang.String getResponseGroupArray(int i);
    
    /**
     * Gets (as xml) a List of all "ResponseGroup" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();
    
    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
    
    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
    
    /**
     * Returns number of "ResponseGroup" element
     */
    int sizeOfResponseGroupArray();
    
    /**
     * Sets array of all "ResponseGroup" element
     */
    void setResponseGroupArray(java.lang.String[] responseGroupArray);
    
    /**
     * Sets ith "ResponseGroup" element
     */
    void setResponseGroupArray(int i, java.lang.String responseGroup);
    
    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray);
    
    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
    
    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    void insertResponseGroup(int i, java.lang.String responseGroup);
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    void addResponseGroup(java.lang.String responseGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString addNewResponseGroup();
    
    /**
     * Removes the ith "ResponseGroup" element
     */
    void removeResponseGroup(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance. It uses the context type loader, not the class
         * loader used for the type field, so both must be able to see this schema. A null options
         * argument means library defaults.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest newInstance() {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's options control how the new store is built.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The type is passed to the loader so the result can be cast to CartGetRequest. Content
          // the loader cannot read as this type raises XmlException instead of returning a
          // mismatched object.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * Options such as validation or namespace substitution apply only to this parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File content is read and closed by the loader. Read failures surface as IOException
          // and malformed XML as XmlException.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * File parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by the loader itself, so network or access errors arrive as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * URL parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read to the end. The caller keeps ownership and should close it.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * Stream parse with caller options. The caller still closes the stream.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so the XML encoding declaration does not choose the decoding. The
          // Reader's own charset does. The caller closes the Reader.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts at the reader's current event, so its position before the call decides
          // what content is taken.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is read as the source, so later changes to the node do not reach the
          // returned object.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans-specific XMLInputStream, not the StAX reader. Both exception
          // types can surface.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartGetRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartGetRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this type as they are read. Invalid
          // content surfaces while reading, not at this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartGetRequest.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartGetRequest.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
