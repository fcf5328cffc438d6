package com.amazon.webservices.awseCommerceService;

public interface ItemLookupRequest extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, through this interface's own class
     * loader. The type system resources must be visible from that loader. If the handle does not
     * resolve, every factory method below fails, because they all pass this field as the target
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ItemLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("itemlookuprequest788btype");
    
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
     * Gets the "FutureLaunchDate" element
     */
    java.lang.String getFutureLaunchDate();
    
    /**
     * Gets (as xml) the "FutureLaunchDate" element
     */
    org.apache.xmlbeans.XmlString xgetFutureLaunchDate();
    
    /**
     * True if has "FutureLaunchDate" element
     */
    boolean isSetFutureLaunchDate();
    
    /**
     * Sets the "FutureLaunchDate" element
     */
    void setFutureLaunchDate(java.lang.String futureLaunchDate);
    
    /**
     * Sets (as xml) the "FutureLaunchDate" element
     */
    void xsetFutureLaunchDate(org.apache.xmlbeans.XmlString futureLaunchDate);
    
    /**
     * Unsets the "FutureLaunchDate" element
     */
    void unsetFutureLaunchDate();
    
    /**
     * Gets the "IdType" element
     */
    com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType.Enum getIdType();
    
    /**
     * Gets (as xml) the "IdType" element
     */
    com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType xgetIdType();
    
    /**
     * True if has "IdType" element
     */
    boolean isSetIdType();
    
    /**
     * Sets the "IdType" element
     */
    void setIdType(com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType.Enum idType);
    
    /**
     * Sets (as xml) the "IdType" element
     */
    void xsetIdType(com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType idType);
    
    /**
     * Unsets the "IdType" element
     */
    void unsetIdType();
    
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
     * Gets the "OfferPage" element
     */
    java.math.BigInteger getOfferPage();
    
    /**
     * Gets (as xml) the "OfferPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetOfferPage();
    
    /**
     * True if has "OfferPage" element
     */
    boolean isSetOfferPage();
    
    /**
     * Sets the "OfferPage" element
     */
    void setOfferPage(java.math.BigInteger offerPage);
    
    /**
     * Sets (as xml) the "OfferPage" element
     */
    void xsetOfferPage(org.apache.xmlbeans.XmlPositiveInteger offerPage);
    
    /**
     * Unsets the "OfferPage" element
     */
    void unsetOfferPage();
    
    /**
     * Gets a List of all "ItemId" elements
     */
    java.util.List<String> getItemIdList();
    
    /**
     * Gets array of all "ItemId" elements
     */
    java.lang.String[] getItemIdArray();
    
    /**
     * Gets ith "ItemId" element
     */
    java.lang.String getItemIdArray(int i);
    
    /**
     * Gets (as xml) a List of all "ItemId" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetItemIdList();
    
    /**
     * Gets (as xml) array of all "ItemId" elements
     */
    org.apache.xmlbeans.XmlString[] xgetItemIdArray();
    
    /**
     * Gets (as xml) ith "ItemId" element
     */
    org.apache.xmlbeans.XmlString xgetItemIdArray(int i);
    
    /**
     * Returns number of "ItemId" element
     */
    int sizeOfItemIdArray();
    
    /**
     * Sets array of all "ItemId" element
     */
    void setItemIdArray(java.lang.String[] itemIdArray);
    
    /**
     * Sets ith "ItemId" element
     */
    void setItemIdArray(int i, java.lang.String itemId);
    
    /**
     * Sets (as xml) array of all "ItemId" element
     */
    void xsetItemIdArray(org.apache.xmlbeans.XmlString[] itemIdArray);
    
    /**
     * Sets (as xml) ith "ItemId" element
     */
    void xsetItemIdArray(int i, org.apache.xmlbeans.XmlString itemId);
    
    /**
     * Inserts the value as the ith "ItemId" element
     */
    void insertItemId(int i, java.lang.String itemId);
    
    /**
     * Appends the value as the last "ItemId" element
     */
    void addItemId(java.lang.String itemId);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ItemId" element
     */
    org.apache.xmlbeans.XmlString insertNewItemId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ItemId" element
     */
    org.apache.xmlbeans.XmlString addNewItemId();
    
    /**
     * Removes the ith "ItemId" element
     */
    void removeItemId(int i);
    
    /**
     * Gets a List of all "ResponseGroup" elements
     */
    java.util.List<String> getResponseGroupList();
    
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
     * Gets the "ReviewPage" element
     */
    java.math.BigInteger getReviewPage();
    
    /**
     * Gets (as xml) the "ReviewPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetReviewPage();
    
    /**
     * True if has "ReviewPage" element
     */
    boolean isSetReviewPage();
    
    /**
     * Sets the "ReviewPage" element
     */
    void setReviewPage(java.math.BigInteger reviewPage);
    
    /**
     * Sets (as xml) the "ReviewPage" element
     */
    void xsetReviewPage(org.apache.xmlbeans.XmlPositiveInteger reviewPage);
    
    /**
     * Unsets the "ReviewPage" element
     */
    void unsetReviewPage();
    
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
     * Gets the "SearchIndex" element
     */
    java.lang.String getSearchIndex();
    
    /**
     * Gets (as xml) the "SearchIndex" element
     */
    org.apache.xmlbeans.XmlString xgetSearchIndex();
    
    /**
     * True if has "SearchIndex" element
     */
    boolean isSetSearchIndex();
    
    /**
     * Sets the "SearchIndex" element
     */
    void setSearchIndex(java.lang.String searchIndex);
    
    /**
     * Sets (as xml) the "SearchIndex" element
     */
    void xsetSearchIndex(org.apache.xmlbeans.XmlString searchIndex);
    
    /**
     * Unsets the "SearchIndex" element
     */
    void unsetSearchIndex();
    
    /**
     * Gets the "SearchInsideKeywords" element
     */
    java.lang.String getSearchInsideKeywords();
    
    /**
     * Gets (as xml) the "SearchInsideKeywords" element
     */
    org.apache.xmlbeans.XmlString xgetSearchInsideKeywords();
    
    /**
     * True if has "SearchInsideKeywords" element
     */
    boolean isSetSearchInsideKeywords();
    
    /**
     * Sets the "SearchInsideKeywords" element
     */
    void setSearchInsideKeywords(java.lang.String searchInsideKeywords);
    
    /**
     * Sets (as xml) the "SearchInsideKeywords" element
     */
    void xsetSearchInsideKeywords(org.apache.xmlbeans.XmlString searchInsideKeywords);
    
    /**
     * Unsets the "SearchInsideKeywords" element
     */
    void unsetSearchInsideKeywords();
    
    /**
     * Gets the "TagPage" element
     */
    java.math.BigInteger getTagPage();
    
    /**
     * Gets (as xml) the "TagPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetTagPage();
    
    /**
     * True if has "TagPage" element
     */
    boolean isSetTagPage();
    
    /**
     * Sets the "TagPage" element
     */
    void setTagPage(java.math.BigInteger tagPage);
    
    /**
     * Sets (as xml) the "TagPage" element
     */
    void xsetTagPage(org.apache.xmlbeans.XmlPositiveInteger tagPage);
    
    /**
     * Unsets the "TagPage" element
     */
    void unsetTagPage();
    
    /**
     * Gets the "TagsPerPage" element
     */
    java.math.BigInteger getTagsPerPage();
    
    /**
     * Gets (as xml) the "TagsPerPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetTagsPerPage();
    
    /**
     * True if has "TagsPerPage" element
     */
    boolean isSetTagsPerPage();
    
    /**
     * Sets the "TagsPerPage" element
     */
    void setTagsPerPage(java.math.BigInteger tagsPerPage);
    
    /**
     * Sets (as xml) the "TagsPerPage" element
     */
    void xsetTagsPerPage(org.apache.xmlbeans.XmlPositiveInteger tagsPerPage);
    
    /**
     * Unsets the "TagsPerPage" element
     */
    void unsetTagsPerPage();
    
    /**
     * Gets the "TagSort" element
     */
    java.lang.String getTagSort();
    
    /**
     * Gets (as xml) the "TagSort" element
     */
    org.apache.xmlbeans.XmlString xgetTagSort();
    
    /**
     * True if has "TagSort" element
     */
    boolean isSetTagSort();
    
    /**
     * Sets the "TagSort" element
     */
    void setTagSort(java.lang.String tagSort);
    
    /**
     * Sets (as xml) the "TagSort" element
     */
    void xsetTagSort(org.apache.xmlbeans.XmlString tagSort);
    
    /**
     * Unsets the "TagSort" element
     */
    void unsetTagSort();
    
    /**
     * Gets the "VariationPage" element
     */
    java.lang.Object getVariationPage();
    
    /**
     * Gets (as xml) the "VariationPage" element
     */
    com.amazon.webservices.awseCommerceService.PositiveIntegerOrAll xgetVariationPage();
    
    /**
     * True if has "VariationPage" element
     */
    boolean isSetVariationPage();
    
    /**
     * Sets the "VariationPage" element
     */
    void setVariationPage(java.lang.Object variationPage);
    
    /**
     * Sets (as xml) the "VariationPage" element
     */
    void xsetVariationPage(com.amazon.webservices.awseCommerceService.PositiveIntegerOrAll variationPage);
    
    /**
     * Unsets the "VariationPage" element
     */
    void unsetVariationPage();
    
    /**
     * Gets the "RelatedItemPage" element
     */
    java.lang.Object getRelatedItemPage();
    
    /**
     * Gets (as xml) the "RelatedItemPage" element
     */
    com.amazon.webservices.awseCommerceService.PositiveIntegerOrAll xgetRelatedItemPage();
    
    /**
     * True if has "RelatedItemPage" element
     */
    boolean isSetRelatedItemPage();
    
    /**
     * Sets the "RelatedItemPage" element
     */
    void setRelatedItemPage(java.lang.Object relatedItemPage);
    
    /**
     * Sets (as xml) the "RelatedItemPage" element
     */
    void xsetRelatedItemPage(com.amazon.webservices.awseCommerceService.PositiveIntegerOrAll relatedItemPage);
    
    /**
     * Unsets the "RelatedItemPage" element
     */
    void unsetRelatedItemPage();
    
    /**
     * Gets a List of all "RelationshipType" elements
     */
    java.util.List<String> getRelationshipTypeList();
    
    /**
     * Gets array of all "RelationshipType" elements
     */
    java.lang.String[] getRelationshipTypeArray();
    
    /**
     * Gets ith "RelationshipType" element
     */
    java.lang.String getRelationshipTypeArray(int i);
    
    /**
     * Gets (as xml) a List of all "RelationshipType" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetRelationshipTypeList();
    
    /**
     * Gets (as xml) array of all "RelationshipType" elements
     */
    org.apache.xmlbeans.XmlString[] xgetRelationshipTypeArray();
    
    /**
     * Gets (as xml) ith "RelationshipType" element
     */
    org.apache.xmlbeans.XmlString xgetRelationshipTypeArray(int i);
    
    /**
     * Returns number of "RelationshipType" element
     */
    int sizeOfRelationshipTypeArray();
    
    /**
     * Sets array of all "RelationshipType" element
     */
    void setRelationshipTypeArray(java.lang.String[] relationshipTypeArray);
    
    /**
     * Sets ith "RelationshipType" element
     */
    void setRelationshipTypeArray(int i, java.lang.String relationshipType);
    
    /**
     * Sets (as xml) array of all "RelationshipType" element
     */
    void xsetRelationshipTypeArray(org.apache.xmlbeans.XmlString[] relationshipTypeArray);
    
    /**
     * Sets (as xml) ith "RelationshipType" element
     */
    void xsetRelationshipTypeArray(int i, org.apache.xmlbeans.XmlString relationshipType);
    
    /**
     * Inserts the value as the ith "RelationshipType" element
     */
    void insertRelationshipType(int i, java.lang.String relationshipType);
    
    /**
     * Appends the value as the last "RelationshipType" element
     */
    void addRelationshipType(java.lang.String relationshipType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RelationshipType" element
     */
    org.apache.xmlbeans.XmlString insertNewRelationshipType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RelationshipType" element
     */
    org.apache.xmlbeans.XmlString addNewRelationshipType();
    
    /**
     * Removes the ith "RelationshipType" element
     */
    void removeRelationshipType(int i);
    
    /**
     * Gets the "IncludeReviewsSummary" element
     */
    java.lang.String getIncludeReviewsSummary();
    
    /**
     * Gets (as xml) the "IncludeReviewsSummary" element
     */
    org.apache.xmlbeans.XmlString xgetIncludeReviewsSummary();
    
    /**
     * True if has "IncludeReviewsSummary" element
     */
    boolean isSetIncludeReviewsSummary();
    
    /**
     * Sets the "IncludeReviewsSummary" element
     */
    void setIncludeReviewsSummary(java.lang.String includeReviewsSummary);
    
    /**
     * Sets (as xml) the "IncludeReviewsSummary" element
     */
    void xsetIncludeReviewsSummary(org.apache.xmlbeans.XmlString includeReviewsSummary);
    
    /**
     * Unsets the "IncludeReviewsSummary" element
     */
    void unsetIncludeReviewsSummary();
    
    /**
     * Gets the "TruncateReviewsAt" element
     */
    java.math.BigInteger getTruncateReviewsAt();
    
    /**
     * Gets (as xml) the "TruncateReviewsAt" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTruncateReviewsAt();
    
    /**
     * True if has "TruncateReviewsAt" element
     */
    boolean isSetTruncateReviewsAt();
    
    /**
     * Sets the "TruncateReviewsAt" element
     */
    void setTruncateReviewsAt(java.math.BigInteger truncateReviewsAt);
    
    /**
     * Sets (as xml) the "TruncateReviewsAt" element
     */
    void xsetTruncateReviewsAt(org.apache.xmlbeans.XmlNonNegativeInteger truncateReviewsAt);
    
    /**
     * Unsets the "TruncateReviewsAt" element
     */
    void unsetTruncateReviewsAt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance with default options. The type comes from the type
         * field, so it stays tied to the schema type resolved above.
         */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest newInstance() {
          // Uses the context type loader rather than the loader that resolved the type. Both must
          // see the same type system, or the cast to ItemLookupRequest fails at run time.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /**
         * Same as the no-argument form. The options control creation behaviour, and null means the
         * defaults, which is what the other overload passes.
         */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as this type. Malformed XML, or content the loader cannot bind
          // to the type, is reported as XmlException, not as a null return.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options let a caller change parsing behaviour, for example how whitespace or the
          // document element is treated. Passing null behaves like the single-argument overload.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file in one call. I/O failures surface as IOException, separately
          // from XmlException for content problems.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options. A caller needing stricter or looser parsing supplies them
          // here rather than changing the shared defaults.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL itself. Network or access failures therefore arrive as
          // IOException from this call.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options. As with the other overloads, null options means defaults.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream to its end. The stream is supplied by the caller, so the caller keeps
          // responsibility for closing it.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream variant with options. The encoding is taken from the XML itself, because the
          // stream carries bytes, not characters.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded by the Reader, so any encoding declaration in the XML
          // does not change how the text is read.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options. Closing the Reader remains the caller's job.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param sr an XMLStreamReader positioned at the start of the item to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader must already be positioned at the start of the item to parse. Parsing
          // consumes events from that point, so the reader is advanced on return.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param sr an XMLStreamReader positioned at the start of the item to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Stream-reader variant with options. The positioning precondition is the same as for
          // the overload above.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param node the Node to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds a copy of the DOM content to this type. The node's position in its own tree
          // decides what is parsed.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param node the Node to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Node variant with options. Null options means defaults.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the legacy XMLInputStream API. It can throw that API's XMLStreamException as
          // well as XmlException.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to parse */
        public static com.amazon.webservices.awseCommerceService.ItemLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy stream variant with options.
          return (com.amazon.webservices.awseCommerceService.ItemLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events of xis against this type as they are read,
          // instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, null ); }
        
        /** @param xis the legacy {@link org.apache.xmlbeans.xml.stream.XMLInputStream} to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with options. Validation errors surface while the returned
          // stream is read, not when it is created.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ItemLookupRequest.type, options ); }
        
        /**
         * Only static access is intended. The private constructor keeps callers from instantiating
         * the holder.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The "IdType" element: a string restricted to an enumeration of id kinds.
     */
    public interface IdType extends org.apache.xmlbeans.XmlString
    {
        /**
         * The element's restricted string type, resolved from the same type system as the outer
         * type. It must resolve in the same loader for set and get of IdType to interoperate.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(IdType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("idtype4afaelemtype");
        
        /**
         * Returns the shared Enum instance for the current text, so callers can compare it with ==
         * against the constants below.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Stores the string form of the given enum value. A value outside this restriction is not
         * one of the listed constants.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * The constants are looked up in Enum.table, so each string here must match an entry there
         * exactly, including case. A mismatch makes the constant null.
         */
        static final Enum ASIN = Enum.forString( "ASIN" );
        static final Enum UPC = Enum.forString( "UPC" );
        static final Enum SKU = Enum.forString( "SKU" );
        static final Enum EAN = Enum.forString( "EAN" );
        static final Enum ISBN = Enum.forString( "ISBN" );
        
        /**
         * The int codes run from 1 to 5 and must equal the codes used in the table. forInt and
         * switches on intValue rely on that match, e.g. intValue() of ASIN is 1.
         */
        static final int INT_ASIN = 1;
        static final int INT_UPC = 2;
        static final int INT_SKU = 3;
        static final int INT_EAN = 4;
        static final int INT_ISBN = 5;
        
        /**
         * Enumeration value class for com.amazon.webservices.awseCommerceService.ItemLookupRequest$IdType.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case INT_ASIN
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within IdType
         * for all the valid values.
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
             * A private constructor means the only instances are the five built in the table. That
             * is why == comparison of enum values is reliable.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Lookup table for forString and forInt. Adding a value requires a new Enum entry, a
             * constant above, and a unique int code, or lookups for it return null.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("ASIN", INT_ASIN),
                    new Enum("UPC", INT_UPC),
                    new Enum("SKU", INT_SKU),
                    new Enum("EAN", INT_EAN),
                    new Enum("ISBN", INT_ISBN),
                }
            );
            /**
             * Fixed serial version. Serialized enums stay compatible as long as the string/int
             * pairs are unchanged.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization would otherwise create a second object for the same value and break
             * == comparisons. Mapping back through forInt returns the canonical instance, or null
             * for an unknown code.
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
             * Converts obj into a value of the IdType type. Whether the result is one of the
             * allowed strings depends on what is passed in.
             */
            public static com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType newValue(java.lang.Object obj) {
              return (com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType) type.newValue( obj ); }
            
            /**
             * Creates an empty IdType value through the context type loader, using default
             * options.
             */
            public static com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType newInstance() {
              return (com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType.type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied options. Null means defaults.
             */
            public static com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemLookupRequest.IdType.type, options ); }
            
            /**
             * Static access only, so no instance is ever made.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
