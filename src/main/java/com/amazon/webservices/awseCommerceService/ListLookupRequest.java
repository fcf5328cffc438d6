package com.amazon.webservices.awseCommerceService;

/**
 * An XML listlookuprequesta456type.
 *
 * This is a complex type.
 */
public interface ListLookupRequest
    extends org.apache.xmlbeans.XmlObject
{
    /**
     * The named type system is a compiled schema resource loaded through this interface's own
     * class loader. It and the handle must match the generated schema classes on the classpath, or
     * every factory method below fails. All nested types in this file resolve from the same type
     * system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listlookuprequesta456type");
    
    /**
     * Gets the "Condition" element
     */
    com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.Enum getCondition();
    
    /**
     * Gets (as xml) the "Condition" element
     */
    com.amazon.webservices.awseCommerceService.ConditionDocument.Condition xgetCondition();
    
    /**
     * True if has "Condition" element
     */
    boolean isSetCondition();
    
    /**
     * Sets the "Condition" element
     */
    void setCondition(com.amazon.webservices.awseCommerceService.ConditionDocument.Condition.Enum condition);
    
    /**
     * Sets (as xml) the "Condition" element
     */
    void xsetCondition(com.amazon.webservices.awseCommerceService.ConditionDocument.Condition condition);
    
    /**
     * Unsets the "Condition" element
     */
    void unsetCondition();
    
    /**
     * Gets the "DeliveryMethod" element
     */
    com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod();
    
    /**
     * Gets (as xml) the "DeliveryMethod" element
     */
    com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod();
    
    /**
     * True if has "DeliveryMethod" element
     */
    boolean isSetDeliveryMethod();
    
    /**
     * Sets the "DeliveryMethod" element
     */
    void setDeliveryMethod(com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.Enum deliveryMethod);
    
    /**
     * Sets (as xml) the "DeliveryMethod" element
     */
    void xsetDeliveryMethod(com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod deliveryMethod);
    
    /**
     * Unsets the "DeliveryMethod" element
     */
    void unsetDeliveryMethod();
    
    /**
     * Gets the "ISPUPostalCode" element
     */
    java.lang.String getISPUPostalCode();
    
    /**
     * Gets (as xml) the "ISPUPostalCode" element
     */
    org.apache.xmlbeans.XmlString xgetISPUPostalCode();
    
    /**
     * True if has "ISPUPostalCode" element
     */
    boolean isSetISPUPostalCode();
    
    /**
     * Sets the "ISPUPostalCode" element
     */
    void setISPUPostalCode(java.lang.String ispuPostalCode);
    
    /**
     * Sets (as xml) the "ISPUPostalCode" element
     */
    void xsetISPUPostalCode(org.apache.xmlbeans.XmlString ispuPostalCode);
    
    /**
     * Unsets the "ISPUPostalCode" element
     */
    void unsetISPUPostalCode();
    
    /**
     * Gets the "ListId" element
     */
    java.lang.String getListId();
    
    /**
     * Gets (as xml) the "ListId" element
     */
    org.apache.xmlbeans.XmlString xgetListId();
    
    /**
     * True if has "ListId" element
     */
    boolean isSetListId();
    
    /**
     * Sets the "ListId" element
     */
    void setListId(java.lang.String listId);
    
    /**
     * Sets (as xml) the "ListId" element
     */
    void xsetListId(org.apache.xmlbeans.XmlString listId);
    
    /**
     * Unsets the "ListId" element
     */
    void unsetListId();
    
    /**
     * Gets the "ListType" element
     */
    com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType.Enum getListType();
    
    /**
     * Gets (as xml) the "ListType" element
     */
    com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType xgetListType();
    
    /**
     * True if has "ListType" element
     */
    boolean isSetListType();
    
    /**
     * Sets the "ListType" element
     */
    void setListType(com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType.Enum listType);
    
    /**
     * Sets (as xml) the "ListType" element
     */
    void xsetListType(com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType listType);
    
    /**
     * Unsets the "ListType" element
     */
    void unsetListType();
    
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
     * Gets the "ProductPage" element
     */
    java.math.BigInteger getProductPage();
    
    /**
     * Gets (as xml) the "ProductPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetProductPage();
    
    /**
     * True if has "ProductPage" element
     */
    boolean isSetProductPage();
    
    /**
     * Sets the "ProductPage" element
     */
    void setProductPage(java.math.BigInteger productPage);
    
    /**
     * Sets (as xml) the "ProductPage" element
     */
    void xsetProductPage(org.apache.xmlbeans.XmlPositiveInteger productPage);
    
    /**
     * Unsets the "ProductPage" element
     */
    void unsetProductPage();
    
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
     * Gets the "ReviewSort" element
     */
    java.lang.String getReviewSort();
    
    /**
     * Gets (as xml) the "ReviewSort" element
     */
    org.apache.xmlbeans.XmlString xgetReviewSort();
    
    /**
     * True if has "ReviewSort" element
     */
    boolean isSetReviewSort();
    
    /**
     * Sets the "ReviewSort" element
     */
    void setReviewSort(java.lang.String reviewSort);
    
    /**
     * Sets (as xml) the "ReviewSort" element
     */
    void xsetReviewSort(org.apache.xmlbeans.XmlString reviewSort);
    
    /**
     * Unsets the "ReviewSort" element
     */
    void unsetReviewSort();
    
    /**
     * Gets the "Sort" element
     */
    java.lang.String getSort();
    
    /**
     * Gets (as xml) the "Sort" element
     */
    org.apache.xmlbeans.XmlString xgetSort();
    
    /**
     * True if has "Sort" element
     */
    boolean isSetSort();
    
    /**
     * Sets the "Sort" element
     */
    void setSort(java.lang.String sort);
    
    /**
     * Sets (as xml) the "Sort" element
     */
    void xsetSort(org.apache.xmlbeans.XmlString sort);
    
    /**
     * Unsets the "Sort" element
     */
    void unsetSort();
    
    /**
     * Gets the "IsOmitPurchasedItems" element
     */
    boolean getIsOmitPurchasedItems();
    
    /**
     * Gets (as xml) the "IsOmitPurchasedItems" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsOmitPurchasedItems();
    
    /**
     * True if has "IsOmitPurchasedItems" element
     */
    boolean isSetIsOmitPurchasedItems();
    
    /**
     * Sets the "IsOmitPurchasedItems" element
     */
    void setIsOmitPurchasedItems(boolean isOmitPurchasedItems);
    
    /**
     * Sets (as xml) the "IsOmitPurchasedItems" element
     */
    void xsetIsOmitPurchasedItems(org.apache.xmlbeans.XmlBoolean isOmitPurchasedItems);
    
    /**
     * Unsets the "IsOmitPurchasedItems" element
     */
    void unsetIsOmitPurchasedItems();
    
    /**
     * Gets the "IsIncludeUniversal" element
     */
    boolean getIsIncludeUniversal();
    
    /**
     * Gets (as xml) the "IsIncludeUniversal" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsIncludeUniversal();
    
    /**
     * True if has "IsIncludeUniversal" element
     */
    boolean isSetIsIncludeUniversal();
    
    /**
     * Sets the "IsIncludeUniversal" element
     */
    void setIsIncludeUniversal(boolean isIncludeUniversal);
    
    /**
     * Sets (as xml) the "IsIncludeUniversal" element
     */
    void xsetIsIncludeUniversal(org.apache.xmlbeans.XmlBoolean isIncludeUniversal);
    
    /**
     * Unsets the "IsIncludeUniversal" element
     */
    void unsetIsIncludeUniversal();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty request with no optional elements set, so every isSet method returns
         * false and ResponseGroup has size zero. The context type loader is the thread's current
         * one, not the class loader used for type.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest newInstance() {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        /**
         * Same as newInstance(), but the options steer creation, for example the document type or
         * validation settings the loader honours.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        /**
         * As parse(String), with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /**
         * Opens and reads the URL's content before parsing. Network or access failures surface as
         * IOException.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /**
         * Parsing starts at the reader's current position, so the caller must have positioned it
         * on the element to bind.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /**
         * Binds to the given DOM node's content as this type.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /**
         * Parses from the library's own XML stream type. Its stream errors are declared separately
         * from XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.ListLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        /**
         * Wraps the stream so that events are checked against this type while they are read.
         * Content that fails the schema is reported during reading, not afterwards.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, null ); }
        
        /**
         * As above, with options controlling the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListLookupRequest.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML listtyped922elemtype.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface ListType
        extends org.apache.xmlbeans.XmlString
    {
        /**
         * Resolves the schema type for the ListType element's simple type from the same compiled
         * type system as the enclosing request. The handle must name a type in that system, or the
         * factories below have no valid type to create.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listtyped922elemtype");
        
        /**
         * Returns the value of this XML string as one of the shared Enum instances, for == or
         * switch use. Text outside the four listed values has no matching instance.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Stores the string form of the given enum value as this element's text. It is meant for
         * instances of the Enum class nested in this type.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Each constant is resolved through the table, so it is the same object that forString
         * returns for that exact, case-sensitive text. For example, "WishList" gives WISH_LIST,
         * while "wishlist" gives null.
         */
        static final Enum WISH_LIST = Enum.forString("WishList");
        static final Enum LISTMANIA = Enum.forString("Listmania");
        static final Enum WEDDING_REGISTRY = Enum.forString("WeddingRegistry");
        static final Enum BABY_REGISTRY = Enum.forString("BabyRegistry");
        
        /**
         * These codes are the ints stored in the table and returned by intValue(), so callers can
         * switch on them. They start at 1 and rise in declaration order. Renumbering one silently
         * changes what forInt returns for stored or serialized codes, and readResolve relies on
         * forInt.
         */
        static final int INT_WISH_LIST = 1;
        static final int INT_LISTMANIA = 2;
        static final int INT_WEDDING_REGISTRY = 3;
        static final int INT_BABY_REGISTRY = 4;
        
        /**
         * Enumeration value class for com.amazon.webservices.awseCommerceService.ListLookupRequest$ListType.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case ListType.INT_WISH_LIST
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            /**
             * Private, so the four entries built in the table are the only instances that can
             * exist. This is what lets callers compare values with == and switch on intValue().
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * This table is the one source for forString and forInt. Each string and int pair
             * listed here must match the INT_ constants above and the schema's enumeration. A
             * string or int missing from the table makes forString or forInt return null rather
             * than throw. Because the WISH_LIST and other Enum constants call forString, adding a
             * new value means adding it here as well as declaring its constants.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("WishList", INT_WISH_LIST),
                    new Enum("Listmania", INT_LISTMANIA),
                    new Enum("WeddingRegistry", INT_WEDDING_REGISTRY),
                    new Enum("BabyRegistry", INT_BABY_REGISTRY),
                }
            );
            /**
             * Fixed so that serialized Enum values stay readable as long as the class shape is
             * compatible. readResolve swaps any such value back for the canonical instance.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise build a fresh Enum object, and the == comparisons
             * promised in the class comment would then fail. Looking the value up again by its int
             * code returns the single shared instance from the table, so a round-tripped value
             * stays identical to WISH_LIST and the other constants.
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
             * Converts a plain Java value, such as a String or an Enum, into a ListType bound to
             * this schema type. Whether a value outside the enumeration is rejected here depends
             * on the library's conversion rules for the type.
             */
            public static com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType newValue(java.lang.Object obj) {
              return (com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType) type.newValue( obj ); }
            
            /**
             * Creates a detached, empty ListType value. It carries no enumeration value until set
             * or set(Enum) is called.
             */
            public static com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType newInstance() {
              return (com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as newInstance(), but the options are passed through to the type loader.
             */
            public static com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.ListLookupRequest.ListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only static factory methods are offered, so the class can never be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
