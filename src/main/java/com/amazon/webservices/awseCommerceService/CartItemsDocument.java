/*
 * Binds XML whose root element is CartItems, which holds an optional SubTotal price and a repeated
 * list of CartItem entries. The static type field resolves this document's schema type once, and
 * every Factory method hands that same type to the context type loader, so created or parsed
 * objects come back typed as CartItemsDocument. A caller usually starts with Factory.parse or
 * Factory.newInstance, reaches the root with getCartItems or addNewCartItems, then reads or edits
 * SubTotal and the CartItem list through the nested CartItems interface. CartItems has its own
 * type field and a smaller Factory that only creates empty instances.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Only the root-element accessors are declared here; validation, saving, copying and cursor access
 * come from XmlObject.
 */
public interface CartItemsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type system is looked up through this interface's own class loader, so the schema
     * resources must be reachable from that loader for the handle to resolve; every Factory method
     * below depends on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartItemsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cartitemsf73ddoctype");
    
    /**
     * Gets the "CartItems" element
     */
    com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems getCartItems();
    
    /**
     * Sets the "CartItems" element
     */
    void setCartItems(com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems cartItems);
    
    /**
     * Appends and returns a new empty "CartItems" element
     */
    com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems addNewCartItems();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty document with no CartItems root yet; add it with addNewCartItems
         * before filling in SubTotal or items.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the XmlOptions are passed through to the loader;
         * passing null is equivalent to the other overload.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type tells the loader which document type to expect, so malformed XML or a
          // root element that does not fit this type raises XmlException; checking the content
          // against the schema is a separate step through validate().
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Options may be null, which behaves like the single-argument parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading problems surface as IOException and XML problems as XmlException, so callers
          // handle both.
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the File parse; the same two exceptions apply.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched by opening the URL, so this call may block on network input
          // and can fail with IOException.
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the URL parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser, so the character encoding comes from the XML content
          // itself rather than from the caller.
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the InputStream parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration does not change how the text is read.
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the Reader parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events pulled from the reader; only XmlException is
          // declared, so stream errors reach the caller wrapped in that type.
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the XMLStreamReader parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM tree, for example a Document or an Element
          // already held in memory.
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the DOM parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /**
         * Reads from XmlBeans' own XMLInputStream, which also declares that library's
         * XMLStreamException besides XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the XMLInputStream parse.
         */
        public static com.amazon.webservices.awseCommerceService.CartItemsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.CartItemsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /**
         * Does not build a document; it wraps xis so that events are checked against this document
         * type as they are read, leaving the caller to consume the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, null );
        }
        
        /**
         * Option-taking twin of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartItemsDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML CartItems element.
     *
     * This is a complex type.
     */
    public interface CartItems extends org.apache.xmlbeans.XmlObject
    {
        /**
         * CartItems has its own schema type handle, separate from the document's, so a CartItems
         * object can exist and be typed on its own, outside any CartItemsDocument.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartItems.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cartitems09f1elemtype");
        
        /**
         * Gets the "SubTotal" element
         */
        com.amazon.webservices.awseCommerceService.Price getSubTotal();
        
        /**
         * True if has "SubTotal" element
         */
        boolean isSetSubTotal();
        
        /**
         * Sets the "SubTotal" element
         */
        void setSubTotal(com.amazon.webservices.awseCommerceService.Price subTotal);
        
        /**
         * Appends and returns a new empty "SubTotal" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewSubTotal();
        
        /**
         * Unsets the "SubTotal" element
         */
        void unsetSubTotal();
        
        /**
         * Gets a List of all "CartItem" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.CartItem> getCartItemList();
        
        /**
         * Gets array of all "CartItem" elements
         */
        com.amazon.webservices.awseCommerceService.CartItem[] getCartItemArray();
        
        /**
         * Gets ith "CartItem" element
         */
        com.amazon.webservices.awseCommerceService.CartItem getCartItemArray(int i);
        
        /**
         * Returns number of "CartItem" element
         */
        int sizeOfCartItemArray();
        
        /**
         * Sets array of all "CartItem" element
         */
        void setCartItemArray(com.amazon.webservices.awseCommerceService.CartItem[] cartItemArray);
        
        /**
         * Sets ith "CartItem" element
         */
        void setCartItemArray(int i, com.amazon.webservices.awseCommerceService.CartItem cartItem);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "CartItem" element
         */
        com.amazon.webservices.awseCommerceService.CartItem insertNewCartItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "CartItem" element
         */
        com.amazon.webservices.awseCommerceService.CartItem addNewCartItem();
        
        /**
         * Removes the ith "CartItem" element
         */
        void removeCartItem(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone CartItems with no SubTotal and zero CartItem entries, not
             * attached to any document; setCartItems on a document is the way to place its content
             * under a root.
             */
            public static com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems newInstance() {
              return (com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems.type, null );
            }
            
            /**
             * Same as newInstance() with XmlOptions passed to the loader; null options give the
             * default behaviour.
             */
            public static com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems.type, options );
            }
            
            /**
             * Unlike the document's Factory, this one offers no parse methods, so CartItems
             * content read from external XML arrives through CartItemsDocument parsing.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
