package com.amazon.webservices.awseCommerceService;

/**
 * An XML Beans interface for XML type cartmodifyrequest.
 *
 */
public interface CartModifyRequest extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when the interface is first initialized, through the class
     * loader that loaded this interface. The compiled type system must therefore be reachable from
     * that same loader; if it is not, resolution fails during class initialization and every use
     * of CartModifyRequest, including its Factory, fails with it. The handle string names one
     * entry in that type system and has to match it exactly, so rename it only together with the
     * compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            CartModifyRequest.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("cartmodifyrequestd398type");
    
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
     * Gets the "Items" element
     */
    com.amazon.webservices.awseCommerceService.CartModifyRequest.Items getItems();
    
    /**
     * True if has "Items" element
     */
    boolean isSetItems();
    
    /**
     * Sets the "Items" element
     */
    void setItems(com.amazon.webservices.awseCommerceService.CartModifyRequest.Items items);
    
    /**
     * Appends and returns a new empty "Items" element
     */
    com.amazon.webservices.awseCommerceService.CartModifyRequest.Items addNewItems();
    
    /**
     * Unsets the "Items" element
     */
    void unsetItems();
    
    /**
     * Gets a List of "ResponseGroup" elements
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
     * Gets (as xml) a List of "ResponseGroup" elements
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
         * Creates an empty CartModifyRequest with no elements set. It uses the context type
         * loader, which depends on the calling thread's context class loader rather than the
         * loader used for the type field above. When the two loaders differ, for example inside a
         * container, check that this type is visible from the thread's loader.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest newInstance() {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        /**
         * Same as the no-argument newInstance, but forwards the given options to the loader. A
         * null options argument means the same as calling the overload without options.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a CartModifyRequest. Malformed XML, or a root the loader
          // cannot match to this type, raises XmlException, and no partial object is returned.
          // Parsing does not by itself run full schema validation. Call validate() on the result
          // when the content must conform, for example when a Quantity could be out of range.
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options can carry loader settings such as a substitute document type or entity
          // handling. They apply only to this call.
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException and XML problems as
          // XmlException, so callers need to handle both.
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * The URL is opened and read during this call, so network delays and failures occur here
         * and appear as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * Consumes the stream, and the character encoding is taken from the XML declaration or the
         * byte order mark. The stream belongs to the caller, who should close it after this call
         * returns.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * A Reader already supplies characters, so any encoding stated in the XML declaration has
         * no effect here. The caller owns the Reader and should close it.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * Builds the object from the reader's current position. The reader must be positioned at,
         * or before, the element to be read.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * The node is read into a new XmlBeans store. Later changes to the returned object are not
         * guaranteed to show up in the DOM node.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * This overload takes the older XMLInputStream API from XmlBeans, which throws its own
         * XMLStreamException in addition to XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.CartModifyRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.CartModifyRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * Wraps the stream so that events are checked against this type while they are read.
         * Reading through the wrapper therefore fails as soon as the content no longer conforms.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CartModifyRequest.type, options ); }
        
        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML Beans interface for XML type items.
     *
     */
    public static interface Items extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Items is an anonymous element type nested in the request, and it is resolved from the
         * same type system as the outer interface. An empty Items element is allowed here:
         * sizeOfItemArray then returns 0 and the list getters return empty results.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                Items.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("itemsff0celemtype");
        
        /**
         * Gets a List of "Item" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item> getItemList();
        
        /**
         * Gets array of all "Item" elements
         */
        com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item[] getItemArray();
        
        /**
         * Gets ith "Item" element
         */
        com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item getItemArray(int i);
        
        /**
         * Returns number of "Item" element
         */
        int sizeOfItemArray();
        
        /**
         * Sets array of all "Item" element
         */
        void setItemArray(com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item[] itemArray);
        
        /**
         * Sets ith "Item" element
         */
        void setItemArray(int i, com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item item);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Item" element
         */
        com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item insertNewItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Item" element
         */
        com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item addNewItem();
        
        /**
         * Removes the ith "Item" element
         */
        void removeItem(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Items has no parse methods because it is not a document type. Parse a
             * CartModifyRequest instead and use getItems, or use addNewItems to create one in
             * place.
             */
            public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items newInstance() {
              return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.type, null ); }
            
            public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML Beans interface for XML type Item.
         *
         */
        public static interface Item extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Each Item holds an optional Action, CartItemId and Quantity, and every one of them
             * can be tested with its isSet method. Before an element is set, the plain getters
             * return null rather than a default value, so callers should check isSet first or
             * handle null.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    Item.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("itema21delemtype");
            
            /**
             * Gets the "Action" element
             */
            com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action.Enum getAction();
            
            /**
             * Gets (as xml) the "Action" element
             */
            com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action xgetAction();
            
            /**
             * True if has "Action" element
             */
            boolean isSetAction();
            
            /**
             * Sets the "Action" element
             */
            void setAction(com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action.Enum action);
            
            /**
             * Sets (as xml) the "Action" element
             */
            void xsetAction(com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action action);
            
            /**
             * Unsets the "Action" element
             */
            void unsetAction();
            
            /**
             * Gets the "CartItemId" element
             */
            java.lang.String getCartItemId();
            
            /**
             * Gets (as xml) the "CartItemId" element
             */
            org.apache.xmlbeans.XmlString xgetCartItemId();
            
            /**
             * True if has "CartItemId" element
             */
            boolean isSetCartItemId();
            
            /**
             * Sets the "CartItemId" element
             */
            void setCartItemId(java.lang.String cartItemId);
            
            /**
             * Sets (as xml) the "CartItemId" element
             */
            void xsetCartItemId(org.apache.xmlbeans.XmlString cartItemId);
            
            /**
             * Unsets the "CartItemId" element
             */
            void unsetCartItemId();
            
            /**
             * Gets the "Quantity" element
             */
            java.math.BigInteger getQuantity();
            
            /**
             * Gets (as xml) the "Quantity" element
             */
            org.apache.xmlbeans.XmlNonNegativeInteger xgetQuantity();
            
            /**
             * True if has "Quantity" element
             */
            boolean isSetQuantity();
            
            /**
             * Sets the "Quantity" element
             */
            void setQuantity(java.math.BigInteger quantity);
            
            /**
             * Sets (as xml) the "Quantity" element
             */
            void xsetQuantity(org.apache.xmlbeans.XmlNonNegativeInteger quantity);
            
            /**
             * Unsets the "Quantity" element
             */
            void unsetQuantity();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item newInstance() {
                  return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.type, null ); }
                
                public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * An XML Beans interface for XML type Action.
             * A restricted set of strings.
             *
             */
            public static interface Action extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Action is a string type restricted to a fixed set of values. Its type handle
                 * must match the compiled schema just as the other handles do.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        Action.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("action6b0felemtype");
                
                /**
                 * enumValue() gives the current value as an enum object, or null when the text is
                 * not one of the allowed strings.
                 */
                org.apache.xmlbeans.StringEnumAbstractBase enumValue();
                /**
                 * set accepts only values that belong to this enumeration's table.
                 */
                void set(org.apache.xmlbeans.StringEnumAbstractBase e);
                
                /**
                 * These constants are looked up in the Enum table below, so the string literals
                 * have to match the table entries exactly, including case. A mismatch makes
                 * forString return null, and the constant would then be null.
                 */
                static final Enum MOVE_TO_CART = Enum.forString("MoveToCart");
                static final Enum SAVE_FOR_LATER = Enum.forString("SaveForLater");
                
                /**
                 * These int codes must equal the numbers given to the matching Enum entries, 1 and
                 * 2, because forInt and switch statements on intValue() depend on that match. Use
                 * them in switch cases instead of comparing strings.
                 */
                static final int INT_MOVE_TO_CART = 1;
                static final int INT_SAVE_FOR_LATER = 2;
                
                /**
                 * Enumeration value class for com.amazon.webservices.awseCommerceService.CartModifyRequest$Items$Item$Action.
                 * These enum values can be used as follows:
                 * <pre>
                 * enum.toString(); // returns the string value of the enum
                 * enum.intValue(); // returns an int value, useful for switches
                 * // e.g., case Action.INT_MOVE_TO_CART
                 * Enum.forString(s); // returns the enum value for a string
                 * Enum.forInt(i); // returns the enum value for an int
                 * </pre>
                 * Enumeration objects are immutable singleton objects that
                 * can be compared using == object equality. They have no
                 * public constructor. See the constants defined within the
                 * enclosing type for all the valid values.
                 */
                static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
                {
                    /**
                     * Returns the enum value for a string, or null if none.
                     */
                    public static Enum forString(java.lang.String s)
                        { return (Enum) table.forString(s); }
                    /**
                     * Returns the enum value corresponding to an int, or null if none.
                     */
                    public static Enum forInt(int i)
                        { return (Enum) table.forInt(i); }
                    
                    /**
                     * Construction is private, so the only instances are those in the table. That
                     * is why values can be compared with ==.
                     */
                    private Enum(java.lang.String s, int i)
                        { super(s, i); }
                    
                    /**
                     * The table order and numbering have to agree with the INT_ constants above.
                     * To add a value, give it a new string and the next free number, for example a
                     * third entry numbered 3, and add a matching INT_ constant and Enum constant.
                     */
                    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                        new org.apache.xmlbeans.StringEnumAbstractBase.Table
                    (
                        new Enum[]
                        {
                            new Enum("MoveToCart", 1),
                            new Enum("SaveForLater", 2),
                        }
                    );
                    /**
                     * A fixed serialVersionUID keeps serialized forms readable as long as the
                     * class shape does not change.
                     */
                    private static final long serialVersionUID = 1L;
                    /**
                     * After deserialization, the object is replaced with the canonical singleton
                     * for its int value. Without this, a deserialized value would be a separate
                     * copy and == comparisons with the constants would fail. If the int is no
                     * longer in the table, the result is null.
                     */
                    private java.lang.Object readResolve() { return forInt(intValue()); } 
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Converts an arbitrary object, such as a string or an Enum, into an Action
                     * value using the schema type's own conversion. Values outside the allowed set
                     * may be rejected or left invalid, depending on XmlBeans validation settings.
                     */
                    public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action newValue(java.lang.Object obj) {
                      return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action) type.newValue( obj ); }
                    
                    /**
                     * Creates a standalone Action value with no text. Its enumValue() stays null
                     * until a value is set.
                     */
                    public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action newInstance() {
                      return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action.type, null ); }
                    
                    public static com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CartModifyRequest.Items.Item.Action.type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
        }
    }
}
