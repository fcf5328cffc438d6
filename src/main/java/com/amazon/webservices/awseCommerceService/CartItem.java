package com.amazon.webservices.awseCommerceService;

/**
 * XML bean view of one cart line. CartItemId and Quantity have no isSet or unset methods, so they
 * are treated as always present. The other scalar fields and MetaData, Price and ItemTotal are
 * optional. Quantity is kept as a string, so numeric checks are up to the caller.
 */
public interface CartItem extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the same type system as the other cart types, through this interface's
     * class loader. A missing type system or a wrong handle makes class initialization fail.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cartitem6788type");
    
    /**
     * Gets the "CartItemId" element
     */
    java.lang.String getCartItemId();
    
    /**
     * Gets (as xml) the "CartItemId" element
     */
    org.apache.xmlbeans.XmlString xgetCartItemId();
    
    /**
     * Sets the "CartItemId" element
     */
    void setCartItemId(java.lang.String cartItemId);
    
    /**
     * Sets (as xml) the "CartItemId" element
     */
    void xsetCartItemId(org.apache.xmlbeans.XmlString cartItemId);
    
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
     * Gets the "ExchangeId" element
     */
    java.lang.String getExchangeId();
    
    /**
     * Gets (as xml) the "ExchangeId" element
     */
    org.apache.xmlbeans.XmlString xgetExchangeId();
    
    /**
     * True if has "ExchangeId" element
     */
    boolean isSetExchangeId();
    
    /**
     * Sets the "ExchangeId" element
     */
    void setExchangeId(java.lang.String exchangeId);
    
    /**
     * Sets (as xml) the "ExchangeId" element
     */
    void xsetExchangeId(org.apache.xmlbeans.XmlString exchangeId);
    
    /**
     * Unsets the "ExchangeId" element
     */
    void unsetExchangeId();
    
    /**
     * Gets the "MerchantId" element
     */
    java.lang.String getMerchantId();
    
    /**
     * Gets (as xml) the "MerchantId" element
     */
    org.apache.xmlbeans.XmlString xgetMerchantId();
    
    /**
     * True if has "MerchantId" element
     */
    boolean isSetMerchantId();
    
    /**
     * Sets the "MerchantId" element
     */
    void setMerchantId(java.lang.String merchantId);
    
    /**
     * Sets (as xml) the "MerchantId" element
     */
    void xsetMerchantId(org.apache.xmlbeans.XmlString merchantId);
    
    /**
     * Unsets the "MerchantId" element
     */
    void unsetMerchantId();
    
    /**
     * Gets the "SellerId" element
     */
    java.lang.String getSellerId();
    
    /**
     * Gets (as xml) the "SellerId" element
     */
    org.apache.xmlbeans.XmlString xgetSellerId();
    
    /**
     * True if has "SellerId" element
     */
    boolean isSetSellerId();
    
    /**
     * Sets the "SellerId" element
     */
    void setSellerId(java.lang.String sellerId);
    
    /**
     * Sets (as xml) the "SellerId" element
     */
    void xsetSellerId(org.apache.xmlbeans.XmlString sellerId);
    
    /**
     * Unsets the "SellerId" element
     */
    void unsetSellerId();
    
    /**
     * Gets the "SellerNickname" element
     */
    java.lang.String getSellerNickname();
    
    /**
     * Gets (as xml) the "SellerNickname" element
     */
    org.apache.xmlbeans.XmlString xgetSellerNickname();
    
    /**
     * True if has "SellerNickname" element
     */
    boolean isSetSellerNickname();
    
    /**
     * Sets the "SellerNickname" element
     */
    void setSellerNickname(java.lang.String sellerNickname);
    
    /**
     * Sets (as xml) the "SellerNickname" element
     */
    void xsetSellerNickname(org.apache.xmlbeans.XmlString sellerNickname);
    
    /**
     * Unsets the "SellerNickname" element
     */
    void unsetSellerNickname();
    
    /**
     * Gets the "Quantity" element
     */
    java.lang.String getQuantity();
    
    /**
     * Gets (as xml) the "Quantity" element
     */
    org.apache.xmlbeans.XmlString xgetQuantity();
    
    /**
     * Sets the "Quantity" element
     */
    void setQuantity(java.lang.String quantity);
    
    /**
     * Sets (as xml) the "Quantity" element
     */
    void xsetQuantity(org.apache.xmlbeans.XmlString quantity);
    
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
     * Gets the "ProductGroup" element
     */
    java.lang.String getProductGroup();
    
    /**
     * Gets (as xml) the "ProductGroup" element
     */
    org.apache.xmlbeans.XmlString xgetProductGroup();
    
    /**
     * True if has "ProductGroup" element
     */
    boolean isSetProductGroup();
    
    /**
     * Sets the "ProductGroup" element
     */
    void setProductGroup(java.lang.String productGroup);
    
    /**
     * Sets (as xml) the "ProductGroup" element
     */
    void xsetProductGroup(org.apache.xmlbeans.XmlString productGroup);
    
    /**
     * Unsets the "ProductGroup" element
     */
    void unsetProductGroup();
    
    /**
     * Gets the "ListOwner" element
     */
    java.lang.String getListOwner();
    
    /**
     * Gets (as xml) the "ListOwner" element
     */
    org.apache.xmlbeans.XmlString xgetListOwner();
    
    /**
     * True if has "ListOwner" element
     */
    boolean isSetListOwner();
    
    /**
     * Sets the "ListOwner" element
     */
    void setListOwner(java.lang.String listOwner);
    
    /**
     * Sets (as xml) the "ListOwner" element
     */
    void xsetListOwner(org.apache.xmlbeans.XmlString listOwner);
    
    /**
     * Unsets the "ListOwner" element
     */
    void unsetListOwner();
    
    /**
     * Gets the "ListType" element
     */
    java.lang.String getListType();
    
    /**
     * Gets (as xml) the "ListType" element
     */
    org.apache.xmlbeans.XmlString xgetListType();
    
    /**
     * True if has "ListType" element
     */
    boolean isSetListType();
    
    /**
     * Sets the "ListType" element
     */
    void setListType(java.lang.String listType);
    
    /**
     * Sets (as xml) the "ListType" element
     */
    void xsetListType(org.apache.xmlbeans.XmlString listType);
    
    /**
     * Unsets the "ListType" element
     */
    void unsetListType();
    
    /**
     * Gets the "MetaData" element
     */
    com.amazon.webservices.awseCommerceService.CartItem.MetaData getMetaData();
    
    /**
     * True if has "MetaData" element
     */
    boolean isSetMetaData();
    
    /**
     * Sets the "MetaData" element
     */
    void setMetaData(com.amazon.webservices.awseCommerceService.CartItem.MetaData metaData);
    
    /**
     * Appends and returns a new empty "MetaData" element
     */
    com.amazon.webservices.awseCommerceService.CartItem.MetaData addNewMetaData();
    
    /**
     * Unsets the "MetaData" element
     */
    void unsetMetaData();
    
    /**
     * Gets the "Price" element
     */
    com.amazon.webservices.awseCommerceService.Price getPrice();
    
    /**
     * True if has "Price" element
     */
    boolean isSetPrice();
    
    /**
     * Sets the "Price" element
     */
    void setPrice(com.amazon.webservices.awseCommerceService.Price price);
    
    /**
     * Appends and returns a new empty "Price" element
     */
    com.amazon.webservices.awseCommerceService.Price addNewPrice();
    
    /**
     * Unsets the "Price" element
     */
    void unsetPrice();
    
    /**
     * Gets the "ItemTotal" element
     */
    com.amazon.webservices.awseCommerceService.Price getItemTotal();
    
    /**
     * True if has "ItemTotal" element
     */
    boolean isSetItemTotal();
    
    /**
     * Sets the "ItemTotal" element
     */
    void setItemTotal(com.amazon.webservices.awseCommerceService.Price itemTotal);
    
    /**
     * Appends and returns a new empty "ItemTotal" element
     */
    com.amazon.webservices.awseCommerceService.Price addNewItemTotal();
    
    /**
     * Unsets the "ItemTotal" element
     */
    void unsetItemTotal();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty CartItem. Required elements such as CartItemId and Quantity are not
         * filled in, so an instance is not schema-valid until they are set.
         */
        public static com.amazon.webservices.awseCommerceService.CartItem newInstance() {
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        /**
         * Empty instance built with caller options. Null means defaults.
         */
        public static com.amazon.webservices.awseCommerceService.CartItem newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The target type is handed to the loader so the cast holds. Content that cannot be read
          // as CartItem raises XmlException.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options, for example to turn on validation.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file. IO failures and XML errors come back as separate
          // exception types.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL connection. Remote failures surface as IOException.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The whole stream is consumed. The caller remains responsible for closing it.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The decoding is fixed by the Reader, not by the XML declaration.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the reader's current event onward, so position the reader at the intended
          // element first.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static com.amazon.webservices.awseCommerceService.CartItem parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node only supplies input. The result is a separate store.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy XmlBeans stream input. It can also throw that stream's own exception type.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CartItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream parse with caller options.
          return (com.amazon.webservices.awseCommerceService.CartItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation happens as events are pulled from the returned stream, so errors appear
          // during reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartItem.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartItem.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML MetaData element.
     *
     * This is a complex type.
     */
    public interface MetaData extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle of the anonymous type of the MetaData element inside CartItem. It resolves
         * through the same type system, and a lookup failure breaks class initialization.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetaData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("metadata9893elemtype");
        
        /**
         * Gets a List of all "KeyValuePair" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair> getKeyValuePairList();
        
        /**
         * Gets array of all "KeyValuePair" elements
         */
        com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair[] getKeyValuePairArray();
        
        /**
         * Gets ith "KeyValuePair" element
         */
        com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair getKeyValuePairArray(int i);
        
        /**
         * Returns number of "KeyValuePair" element
         */
        int sizeOfKeyValuePairArray();
        
        /**
         * Sets array of all "KeyValuePair" element
         */
        void setKeyValuePairArray(com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair[] keyValuePairArray);
        
        /**
         * Sets ith "KeyValuePair" element
         */
        void setKeyValuePairArray(int i, com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair keyValuePair);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "KeyValuePair" element
         */
        com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair insertNewKeyValuePair(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "KeyValuePair" element
         */
        com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair addNewKeyValuePair();
        
        /**
         * Removes the ith "KeyValuePair" element
         */
        void removeKeyValuePair(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * MetaData offers only newInstance and no parse methods. Parsed metadata is reached
             * through a parsed CartItem's getMetaData.
             */
            public static com.amazon.webservices.awseCommerceService.CartItem.MetaData newInstance() {
              return (com.amazon.webservices.awseCommerceService.CartItem.MetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItem.MetaData.type, null );
            }
            
            /**
             * Empty MetaData built with caller options.
             */
            public static com.amazon.webservices.awseCommerceService.CartItem.MetaData newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.CartItem.MetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItem.MetaData.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML KeyValuePair element.
         *
         * This is a complex type.
         */
        public interface KeyValuePair extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle of the anonymous KeyValuePair element type. Key and Value have no isSet
             * methods, so both are treated as required. Repeated keys are not prevented by
             * anything here.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(KeyValuePair.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("keyvaluepairae8belemtype");
            
            /**
             * Gets the "Key" element
             */
            java.lang.String getKey();
            
            /**
             * Gets (as xml) the "Key" element
             */
            org.apache.xmlbeans.XmlString xgetKey();
            
            /**
             * Sets the "Key" element
             */
            void setKey(java.lang.String key);
            
            /**
             * Sets (as xml) the "Key" element
             */
            void xsetKey(org.apache.xmlbeans.XmlString key);
            
            /**
             * Gets the "Value" element
             */
            java.lang.String getValue();
            
            /**
             * Gets (as xml) the "Value" element
             */
            org.apache.xmlbeans.XmlString xgetValue();
            
            /**
             * Sets the "Value" element
             */
            void setValue(java.lang.String value);
            
            /**
             * Sets (as xml) the "Value" element
             */
            void xsetValue(org.apache.xmlbeans.XmlString value);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached pair. Pairs added with MetaData.addNewKeyValuePair are
                 * instead attached in place, at the end of the list.
                 */
                public static com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair newInstance() {
                  return (com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair.type, null );
                }
                
                /**
                 * Detached pair built with caller options.
                 */
                public static com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartItem.MetaData.KeyValuePair.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
