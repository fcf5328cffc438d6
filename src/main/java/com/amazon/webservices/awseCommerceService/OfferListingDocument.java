package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one OfferListing element.
 *
 * This is a complex type.
 */
public interface OfferListingDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded once at interface initialization from the same type system as OfferDocument. A handle
     * that cannot be resolved makes class initialization fail for every use of this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OfferListingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offerlistingf5e3doctype");

    /**
     * Gets the "OfferListing" element
     */
    OfferListing getOfferListing();

    /**
     * Sets the "OfferListing" element
     */
    void setOfferListing(OfferListing offerListing);

    /**
     * Appends and returns a new empty "OfferListing" element
     */
    OfferListing addNewOfferListing();

    /**
     * An XML OfferListing.
     *
     * This is a complex type.
     */
    interface OfferListing extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element type of OfferListing. Every child here has isSet and unset, so any of them may
         * be absent. A primitive getter such as getIsEligibleForPrime cannot express absence, so
         * check isSet first; Quantity and PercentageSaved use BigInteger, so values are not
         * limited to int or long.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OfferListing.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offerlisting6127elemtype");

        /**
         * Gets the "OfferListingId" element
         */
        java.lang.String getOfferListingId();

        /**
         * Gets (as xml) the "OfferListingId" element
         */
        org.apache.xmlbeans.XmlString xgetOfferListingId();

        /**
         * True if has "OfferListingId" element
         */
        boolean isSetOfferListingId();

        /**
         * Sets the "OfferListingId" element
         */
        void setOfferListingId(java.lang.String offerListingId);

        /**
         * Sets (as xml) the "OfferListingId" element
         */
        void xsetOfferListingId(org.apache.xmlbeans.XmlString offerListingId);

        /**
         * Unsets the "OfferListingId" element
         */
        void unsetOfferListingId();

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
         * Gets the "Price" element
         */
        Price getPrice();

        /**
         * True if has "Price" element
         */
        boolean isSetPrice();

        /**
         * Sets the "Price" element
         */
        void setPrice(Price price);

        /**
         * Appends and returns a new empty "Price" element
         */
        Price addNewPrice();

        /**
         * Unsets the "Price" element
         */
        void unsetPrice();

        /**
         * Gets the "SalePrice" element
         */
        Price getSalePrice();

        /**
         * True if has "SalePrice" element
         */
        boolean isSetSalePrice();

        /**
         * Sets the "SalePrice" element
         */
        void setSalePrice(Price salePrice);

        /**
         * Appends and returns a new empty "SalePrice" element
         */
        Price addNewSalePrice();

        /**
         * Unsets the "SalePrice" element
         */
        void unsetSalePrice();

        /**
         * Gets the "AmountSaved" element
         */
        Price getAmountSaved();

        /**
         * True if has "AmountSaved" element
         */
        boolean isSetAmountSaved();

        /**
         * Sets the "AmountSaved" element
         */
        void setAmountSaved(Price amountSaved);

        /**
         * Appends and returns a new empty "AmountSaved" element
         */
        Price addNewAmountSaved();

        /**
         * Unsets the "AmountSaved" element
         */
        void unsetAmountSaved();

        /**
         * Gets the "PercentageSaved" element
         */
        java.math.BigInteger getPercentageSaved();

        /**
         * Gets (as xml) the "PercentageSaved" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetPercentageSaved();

        /**
         * True if has "PercentageSaved" element
         */
        boolean isSetPercentageSaved();

        /**
         * Sets the "PercentageSaved" element
         */
        void setPercentageSaved(java.math.BigInteger percentageSaved);

        /**
         * Sets (as xml) the "PercentageSaved" element
         */
        void xsetPercentageSaved(org.apache.xmlbeans.XmlNonNegativeInteger percentageSaved);

        /**
         * Unsets the "PercentageSaved" element
         */
        void unsetPercentageSaved();

        /**
         * Gets the "Availability" element
         */
        java.lang.String getAvailability();

        /**
         * Gets (as xml) the "Availability" element
         */
        org.apache.xmlbeans.XmlString xgetAvailability();

        /**
         * True if has "Availability" element
         */
        boolean isSetAvailability();

        /**
         * Sets the "Availability" element
         */
        void setAvailability(java.lang.String availability);

        /**
         * Sets (as xml) the "Availability" element
         */
        void xsetAvailability(org.apache.xmlbeans.XmlString availability);

        /**
         * Unsets the "Availability" element
         */
        void unsetAvailability();

        /**
         * Gets the "AvailabilityAttributes" element
         */
        AvailabilityAttributes getAvailabilityAttributes();

        /**
         * True if has "AvailabilityAttributes" element
         */
        boolean isSetAvailabilityAttributes();

        /**
         * Sets the "AvailabilityAttributes" element
         */
        void setAvailabilityAttributes(AvailabilityAttributes availabilityAttributes);

        /**
         * Appends and returns a new empty "AvailabilityAttributes" element
         */
        AvailabilityAttributes addNewAvailabilityAttributes();

        /**
         * Unsets the "AvailabilityAttributes" element
         */
        void unsetAvailabilityAttributes();

        /**
         * Gets the "Quantity" element
         */
        java.math.BigInteger getQuantity();

        /**
         * Gets (as xml) the "Quantity" element
         */
        org.apache.xmlbeans.XmlInteger xgetQuantity();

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
        void xsetQuantity(org.apache.xmlbeans.XmlInteger quantity);

        /**
         * Unsets the "Quantity" element
         */
        void unsetQuantity();

        /**
         * Gets the "QuantityRestriction" element
         */
        QuantityRestriction getQuantityRestriction();

        /**
         * True if has "QuantityRestriction" element
         */
        boolean isSetQuantityRestriction();

        /**
         * Sets the "QuantityRestriction" element
         */
        void setQuantityRestriction(QuantityRestriction quantityRestriction);

        /**
         * Appends and returns a new empty "QuantityRestriction" element
         */
        QuantityRestriction addNewQuantityRestriction();

        /**
         * Unsets the "QuantityRestriction" element
         */
        void unsetQuantityRestriction();

        /**
         * Gets the "ISPUStoreAddress" element
         */
        Address getISPUStoreAddress();

        /**
         * True if has "ISPUStoreAddress" element
         */
        boolean isSetISPUStoreAddress();

        /**
         * Sets the "ISPUStoreAddress" element
         */
        void setISPUStoreAddress(Address ispuStoreAddress);

        /**
         * Appends and returns a new empty "ISPUStoreAddress" element
         */
        Address addNewISPUStoreAddress();

        /**
         * Unsets the "ISPUStoreAddress" element
         */
        void unsetISPUStoreAddress();

        /**
         * Gets the "ISPUStoreHours" element
         */
        java.lang.String getISPUStoreHours();

        /**
         * Gets (as xml) the "ISPUStoreHours" element
         */
        org.apache.xmlbeans.XmlString xgetISPUStoreHours();

        /**
         * True if has "ISPUStoreHours" element
         */
        boolean isSetISPUStoreHours();

        /**
         * Sets the "ISPUStoreHours" element
         */
        void setISPUStoreHours(java.lang.String ispuStoreHours);

        /**
         * Sets (as xml) the "ISPUStoreHours" element
         */
        void xsetISPUStoreHours(org.apache.xmlbeans.XmlString ispuStoreHours);

        /**
         * Unsets the "ISPUStoreHours" element
         */
        void unsetISPUStoreHours();

        /**
         * Gets the "IsEligibleForSuperSaverShipping" element
         */
        boolean getIsEligibleForSuperSaverShipping();

        /**
         * Gets (as xml) the "IsEligibleForSuperSaverShipping" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsEligibleForSuperSaverShipping();

        /**
         * True if has "IsEligibleForSuperSaverShipping" element
         */
        boolean isSetIsEligibleForSuperSaverShipping();

        /**
         * Sets the "IsEligibleForSuperSaverShipping" element
         */
        void setIsEligibleForSuperSaverShipping(boolean isEligibleForSuperSaverShipping);

        /**
         * Sets (as xml) the "IsEligibleForSuperSaverShipping" element
         */
        void xsetIsEligibleForSuperSaverShipping(org.apache.xmlbeans.XmlBoolean isEligibleForSuperSaverShipping);

        /**
         * Unsets the "IsEligibleForSuperSaverShipping" element
         */
        void unsetIsEligibleForSuperSaverShipping();

        /**
         * Gets the "IsEligibleForPrime" element
         */
        boolean getIsEligibleForPrime();

        /**
         * Gets (as xml) the "IsEligibleForPrime" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsEligibleForPrime();

        /**
         * True if has "IsEligibleForPrime" element
         */
        boolean isSetIsEligibleForPrime();

        /**
         * Sets the "IsEligibleForPrime" element
         */
        void setIsEligibleForPrime(boolean isEligibleForPrime);

        /**
         * Sets (as xml) the "IsEligibleForPrime" element
         */
        void xsetIsEligibleForPrime(org.apache.xmlbeans.XmlBoolean isEligibleForPrime);

        /**
         * Unsets the "IsEligibleForPrime" element
         */
        void unsetIsEligibleForPrime();

        /**
         * Gets the "IsFulfilledByAmazon" element
         */
        boolean getIsFulfilledByAmazon();

        /**
         * Gets (as xml) the "IsFulfilledByAmazon" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsFulfilledByAmazon();

        /**
         * True if has "IsFulfilledByAmazon" element
         */
        boolean isSetIsFulfilledByAmazon();

        /**
         * Sets the "IsFulfilledByAmazon" element
         */
        void setIsFulfilledByAmazon(boolean isFulfilledByAmazon);

        /**
         * Sets (as xml) the "IsFulfilledByAmazon" element
         */
        void xsetIsFulfilledByAmazon(org.apache.xmlbeans.XmlBoolean isFulfilledByAmazon);

        /**
         * Unsets the "IsFulfilledByAmazon" element
         */
        void unsetIsFulfilledByAmazon();

        /**
         * Gets the "IsMapViolated" element
         */
        boolean getIsMapViolated();

        /**
         * Gets (as xml) the "IsMapViolated" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsMapViolated();

        /**
         * True if has "IsMapViolated" element
         */
        boolean isSetIsMapViolated();

        /**
         * Sets the "IsMapViolated" element
         */
        void setIsMapViolated(boolean isMapViolated);

        /**
         * Sets (as xml) the "IsMapViolated" element
         */
        void xsetIsMapViolated(org.apache.xmlbeans.XmlBoolean isMapViolated);

        /**
         * Unsets the "IsMapViolated" element
         */
        void unsetIsMapViolated();

        /**
         * Gets the "SalesRestriction" element
         */
        java.lang.String getSalesRestriction();

        /**
         * Gets (as xml) the "SalesRestriction" element
         */
        org.apache.xmlbeans.XmlString xgetSalesRestriction();

        /**
         * True if has "SalesRestriction" element
         */
        boolean isSetSalesRestriction();

        /**
         * Sets the "SalesRestriction" element
         */
        void setSalesRestriction(java.lang.String salesRestriction);

        /**
         * Sets (as xml) the "SalesRestriction" element
         */
        void xsetSalesRestriction(org.apache.xmlbeans.XmlString salesRestriction);

        /**
         * Unsets the "SalesRestriction" element
         */
        void unsetSalesRestriction();

        /**
         * Gets a List of "ShippingCharge" elements
         */
        java.util.List<ShippingCharge> getShippingChargeList();
        
        /**
         * Gets array of all "ShippingCharge" elements
         */
        ShippingCharge[] getShippingChargeArray();
        
        /**
         * Gets ith "ShippingCharge" element
         */
        ShippingCharge getShippingChargeArray(int i);
        
        /**
         * Returns number of "ShippingCharge" element
         */
        int sizeOfShippingChargeArray();
        
        /**
         * Sets array of all "ShippingCharge" element
         */
        void setShippingChargeArray(ShippingCharge[] shippingChargeArray);
        
        /**
         * Sets ith "ShippingCharge" element
         */
        void setShippingChargeArray(int i, ShippingCharge shippingCharge);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ShippingCharge" element
         */
        ShippingCharge insertNewShippingCharge(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ShippingCharge" element
         */
        ShippingCharge addNewShippingCharge();
        
        /**
         * Removes the ith "ShippingCharge" element
         */
        void removeShippingCharge(int i);
        
        /**
         * An XML ShippingCharge.
         *
         * This is a complex type.
         */
        interface ShippingCharge extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Element type of one ShippingCharge. Unlike its siblings, its children have no isSet
             * or unset methods, so ShippingType, IsRateTaxInclusive and ShippingPrice are each
             * expected to be present exactly once. A newly added charge is not complete until all
             * three are set.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ShippingCharge.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("shippingchargeeda9elemtype");

            /**
             * Gets the "ShippingType" element
             */
            java.lang.String getShippingType();

            /**
             * Gets (as xml) the "ShippingType" element
             */
            org.apache.xmlbeans.XmlString xgetShippingType();

            /**
             * Sets the "ShippingType" element
             */
            void setShippingType(java.lang.String shippingType);

            /**
             * Sets (as xml) the "ShippingType" element
             */
            void xsetShippingType(org.apache.xmlbeans.XmlString shippingType);

            /**
             * Gets the "IsRateTaxInclusive" element
             */
            boolean getIsRateTaxInclusive();

            /**
             * Gets (as xml) the "IsRateTaxInclusive" element
             */
            org.apache.xmlbeans.XmlBoolean xgetIsRateTaxInclusive();

            /**
             * Sets the "IsRateTaxInclusive" element
             */
            void setIsRateTaxInclusive(boolean isRateTaxInclusive);

            /**
             * Sets (as xml) the "IsRateTaxInclusive" element
             */
            void xsetIsRateTaxInclusive(org.apache.xmlbeans.XmlBoolean isRateTaxInclusive);

            /**
             * Gets the "ShippingPrice" element
             */
            Price getShippingPrice();

            /**
             * Sets the "ShippingPrice" element
             */
            void setShippingPrice(Price shippingPrice);

            /**
             * Appends and returns a new empty "ShippingPrice" element
             */
            Price addNewShippingPrice();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                /**
                 * A detached ShippingCharge. To place one inside a listing, addNewShippingCharge
                 * or insertNewShippingCharge is the direct route.
                 */
                public static ShippingCharge newInstance() {
                  return (ShippingCharge) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ShippingCharge.type, null );
                }

                /**
                 * The same with options; null means defaults.
                 */
                public static ShippingCharge newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (ShippingCharge) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ShippingCharge.type, options );
                }

                /**
                 * Only the static methods are meant to be used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML QuantityRestriction.
         *
         * This is a complex type.
         */
        interface QuantityRestriction extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Element type of QuantityRestriction. Its only child, QuantityLimit, is optional and
             * typed as an unbounded integer.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(QuantityRestriction.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("quantityrestriction6e7aelemtype");

            /**
             * Gets the "QuantityLimit" element
             */
            java.math.BigInteger getQuantityLimit();

            /**
             * Gets (as xml) the "QuantityLimit" element
             */
            org.apache.xmlbeans.XmlInteger xgetQuantityLimit();

            /**
             * True if has "QuantityLimit" element
             */
            boolean isSetQuantityLimit();

            /**
             * Sets the "QuantityLimit" element
             */
            void setQuantityLimit(java.math.BigInteger quantityLimit);

            /**
             * Sets (as xml) the "QuantityLimit" element
             */
            void xsetQuantityLimit(org.apache.xmlbeans.XmlInteger quantityLimit);

            /**
             * Unsets the "QuantityLimit" element
             */
            void unsetQuantityLimit();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                /**
                 * A detached QuantityRestriction. An instance with nothing set has no limit
                 * element at all.
                 */
                public static QuantityRestriction newInstance() {
                  return (QuantityRestriction) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( QuantityRestriction.type, null );
                }

                /**
                 * The same with options; null means defaults.
                 */
                public static QuantityRestriction newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (QuantityRestriction) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( QuantityRestriction.type, options );
                }

                /**
                 * Only the static methods are meant to be used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML AvailabilityAttributes.
         *
         * This is a complex type.
         */
        interface AvailabilityAttributes extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Element type of AvailabilityAttributes. All four children are optional. MinimumHours
             * and MaximumHours are separate integers; this type does not require the minimum to be
             * at most the maximum.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AvailabilityAttributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("availabilityattributesc899elemtype");

            /**
             * Gets the "AvailabilityType" element
             */
            java.lang.String getAvailabilityType();

            /**
             * Gets (as xml) the "AvailabilityType" element
             */
            org.apache.xmlbeans.XmlString xgetAvailabilityType();

            /**
             * True if has "AvailabilityType" element
             */
            boolean isSetAvailabilityType();

            /**
             * Sets the "AvailabilityType" element
             */
            void setAvailabilityType(java.lang.String availabilityType);

            /**
             * Sets (as xml) the "AvailabilityType" element
             */
            void xsetAvailabilityType(org.apache.xmlbeans.XmlString availabilityType);

            /**
             * Unsets the "AvailabilityType" element
             */
            void unsetAvailabilityType();

            /**
             * Gets the "IsPreorder" element
             */
            boolean getIsPreorder();

            /**
             * Gets (as xml) the "IsPreorder" element
             */
            org.apache.xmlbeans.XmlBoolean xgetIsPreorder();

            /**
             * True if has "IsPreorder" element
             */
            boolean isSetIsPreorder();

            /**
             * Sets the "IsPreorder" element
             */
            void setIsPreorder(boolean isPreorder);

            /**
             * Sets (as xml) the "IsPreorder" element
             */
            void xsetIsPreorder(org.apache.xmlbeans.XmlBoolean isPreorder);

            /**
             * Unsets the "IsPreorder" element
             */
            void unsetIsPreorder();

            /**
             * Gets the "MinimumHours" element
             */
            java.math.BigInteger getMinimumHours();

            /**
             * Gets (as xml) the "MinimumHours" element
             */
            org.apache.xmlbeans.XmlInteger xgetMinimumHours();

            /**
             * True if has "MinimumHours" element
             */
            boolean isSetMinimumHours();

            /**
             * Sets the "MinimumHours" element
             */
            void setMinimumHours(java.math.BigInteger minimumHours);

            /**
             * Sets (as xml) the "MinimumHours" element
             */
            void xsetMinimumHours(org.apache.xmlbeans.XmlInteger minimumHours);

            /**
             * Unsets the "MinimumHours" element
             */
            void unsetMinimumHours();

            /**
             * Gets the "MaximumHours" element
             */
            java.math.BigInteger getMaximumHours();

            /**
             * Gets (as xml) the "MaximumHours" element
             */
            org.apache.xmlbeans.XmlInteger xgetMaximumHours();

            /**
             * True if has "MaximumHours" element
             */
            boolean isSetMaximumHours();

            /**
             * Sets the "MaximumHours" element
             */
            void setMaximumHours(java.math.BigInteger maximumHours);

            /**
             * Sets (as xml) the "MaximumHours" element
             */
            void xsetMaximumHours(org.apache.xmlbeans.XmlInteger maximumHours);

            /**
             * Unsets the "MaximumHours" element
             */
            void unsetMaximumHours();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            final class Factory
            {
                /**
                 * A detached AvailabilityAttributes with no children set.
                 */
                public static AvailabilityAttributes newInstance() {
                  return (AvailabilityAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AvailabilityAttributes.type, null );
                }

                /**
                 * The same with options; null means defaults.
                 */
                public static AvailabilityAttributes newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (AvailabilityAttributes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( AvailabilityAttributes.type, options );
                }

                /**
                 * Only the static methods are meant to be used.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Element-level factory. It only creates new instances; parsing goes through
             * OfferListingDocument.Factory, which types the root as the document.
             */
            public static OfferListing newInstance() {
              return (OfferListing) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OfferListing.type, null );
            }

            /**
             * The same with options; null means defaults.
             */
            public static OfferListing newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (OfferListing) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OfferListing.type, options );
            }

            /**
             * Only the static methods are meant to be used.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Creates an empty OfferListingDocument; its single OfferListing child must be added
         * before the document is complete.
         */
        public static OfferListingDocument newInstance() {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OfferListingDocument.type, null );
        }

        /**
         * The options are passed to the loader unchanged; null behaves like the no-argument
         * overload.
         */
        public static OfferListingDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OfferListingDocument.type, options );
        }

        /**
         * Parses the string against OfferListingDocument.type. Bad XML, or a root that cannot be
         * typed as this document, raises XmlException rather than returning null.
         */
        public static OfferListingDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, OfferListingDocument.type, null );
        }

        /**
         * The string overload with parsing options.
         */
        public static OfferListingDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, OfferListingDocument.type, options );
        }

        /**
         * Reads and parses the file. Read failures come back as IOException, content errors as
         * XmlException.
         */
        public static OfferListingDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, OfferListingDocument.type, null );
        }

        /**
         * The file overload with options.
         */
        public static OfferListingDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, OfferListingDocument.type, options );
        }

        /**
         * Fetches the URL's content first, so failures to open or read it come back as
         * IOException.
         */
        public static OfferListingDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, OfferListingDocument.type, null );
        }

        /**
         * The URL overload with options.
         */
        public static OfferListingDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, OfferListingDocument.type, options );
        }

        /**
         * Consumes the stream; closing it stays with the caller.
         */
        public static OfferListingDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, OfferListingDocument.type, null );
        }

        /**
         * The stream overload with options.
         */
        public static OfferListingDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, OfferListingDocument.type, options );
        }

        /**
         * Character input whose decoding the Reader has already done.
         */
        public static OfferListingDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, OfferListingDocument.type, null );
        }

        /**
         * The Reader overload with options.
         */
        public static OfferListingDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, OfferListingDocument.type, options );
        }

        /**
         * Parses starting at the StAX reader's current event.
         */
        public static OfferListingDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, OfferListingDocument.type, null );
        }

        /**
         * The StAX overload with options.
         */
        public static OfferListingDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, OfferListingDocument.type, options );
        }

        /**
         * Copies the DOM node's content into a new store, independent of later changes to the
         * node.
         */
        public static OfferListingDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, OfferListingDocument.type, null );
        }

        /**
         * The DOM overload with options.
         */
        public static OfferListingDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, OfferListingDocument.type, options );
        }

        /**
         * Parses the XMLBeans-specific input stream; its failures use that package's
         * XMLStreamException.
         */
        public static OfferListingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, OfferListingDocument.type, null );
        }

        /**
         * The XMLInputStream overload with options.
         */
        public static OfferListingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (OfferListingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, OfferListingDocument.type, options );
        }

        /**
         * Wraps the stream so events are checked against OfferListingDocument.type while being
         * read; no object tree is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OfferListingDocument.type, null );
        }

        /**
         * The validating wrapper with options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OfferListingDocument.type, options );
        }

        /**
         * Only the static methods are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
