package com.amazon.webservices.awseCommerceService;

/**
 * A document containing one Offer element.
 *
 * This is a complex type.
 */
public interface OfferDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded once, when the interface is first initialized, by looking up the compiled schema type
     * system through this interface's own class loader. The handle must match an entry in that
     * type system. If it does not, class initialization fails and every use of OfferDocument fails
     * with it. Every factory method below passes this value on, so parsed and new instances are
     * typed against it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OfferDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offeraf61doctype");

    /**
     * Gets the "Offer" element
     */
    Offer getOffer();

    /**
     * Sets the "Offer" element
     */
    void setOffer(Offer offer);

    /**
     * Appends and returns a new empty "Offer" element
     */
    Offer addNewOffer();

    /**
     * An XML Offer.
     *
     * This is a complex type.
     */
    interface Offer extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the element type of the nested Offer from the same type system as the enclosing
         * document. All four single children (Merchant, Seller, OfferAttributes, LoyaltyPoints,
         * Promotions) have isSet and unset methods, so each may be absent; OfferListing repeats
         * and may be empty.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Offer.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offer57b9elemtype");

        /**
         * Gets the "Merchant" element
         */
        MerchantDocument.Merchant getMerchant();

        /**
         * True if has "Merchant" element
         */
        boolean isSetMerchant();

        /**
         * Sets the "Merchant" element
         */
        void setMerchant(MerchantDocument.Merchant merchant);

        /**
         * Appends and returns a new empty "Merchant" element
         */
        MerchantDocument.Merchant addNewMerchant();

        /**
         * Unsets the "Merchant" element
         */
        void unsetMerchant();

        /**
         * Gets the "Seller" element
         */
        SellerDocument.Seller getSeller();

        /**
         * True if has "Seller" element
         */
        boolean isSetSeller();

        /**
         * Sets the "Seller" element
         */
        void setSeller(SellerDocument.Seller seller);

        /**
         * Appends and returns a new empty "Seller" element
         */
        SellerDocument.Seller addNewSeller();

        /**
         * Unsets the "Seller" element
         */
        void unsetSeller();

        /**
         * Gets the "OfferAttributes" element
         */
        OfferAttributesDocument.OfferAttributes getOfferAttributes();

        /**
         * True if has "OfferAttributes" element
         */
        boolean isSetOfferAttributes();

        /**
         * Sets the "OfferAttributes" element
         */
        void setOfferAttributes(OfferAttributesDocument.OfferAttributes offerAttributes);

        /**
         * Appends and returns a new empty "OfferAttributes" element
         */
        OfferAttributesDocument.OfferAttributes addNewOfferAttributes();

        /**
         * Unsets the "OfferAttributes" element
         */
        void unsetOfferAttributes();

        /**
         * Gets a List of "OfferListing" elements
         */
        java.util.List<OfferListingDocument.OfferListing> getOfferListingList();
        
        /**
         * Gets array of all "OfferListing" elements
         */
        OfferListingDocument.OfferListing[] getOfferListingArray();
        
        /**
         * Gets ith "OfferListing" element
         */
        OfferListingDocument.OfferListing getOfferListingArray(int i);
        
        /**
         * Returns number of "OfferListing" element
         */
        int sizeOfOfferListingArray();
        
        /**
         * Sets array of all "OfferListing" element
         */
        void setOfferListingArray(OfferListingDocument.OfferListing[] offerListingArray);
        
        /**
         * Sets ith "OfferListing" element
         */
        void setOfferListingArray(int i, OfferListingDocument.OfferListing offerListing);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "OfferListing" element
         */
        OfferListingDocument.OfferListing insertNewOfferListing(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "OfferListing" element
         */
        OfferListingDocument.OfferListing addNewOfferListing();
        
        /**
         * Removes the ith "OfferListing" element
         */
        void removeOfferListing(int i);
        
        /**
         * Gets the "LoyaltyPoints" element
         */
        LoyaltyPointsDocument.LoyaltyPoints getLoyaltyPoints();

        /**
         * True if has "LoyaltyPoints" element
         */
        boolean isSetLoyaltyPoints();

        /**
         * Sets the "LoyaltyPoints" element
         */
        void setLoyaltyPoints(LoyaltyPointsDocument.LoyaltyPoints loyaltyPoints);

        /**
         * Appends and returns a new empty "LoyaltyPoints" element
         */
        LoyaltyPointsDocument.LoyaltyPoints addNewLoyaltyPoints();

        /**
         * Unsets the "LoyaltyPoints" element
         */
        void unsetLoyaltyPoints();

        /**
         * Gets the "Promotions" element
         */
        PromotionsDocument.Promotions getPromotions();

        /**
         * True if has "Promotions" element
         */
        boolean isSetPromotions();

        /**
         * Sets the "Promotions" element
         */
        void setPromotions(PromotionsDocument.Promotions promotions);

        /**
         * Appends and returns a new empty "Promotions" element
         */
        PromotionsDocument.Promotions addNewPromotions();

        /**
         * Unsets the "Promotions" element
         */
        void unsetPromotions();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Creates a detached Offer that belongs to no document. A null options argument means
             * the loader's defaults. The cast holds because the loader builds an instance of
             * Offer.type.
             */
            public static Offer newInstance() {
              return (Offer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Offer.type, null );
            }

            /**
             * Same as the no-argument form, but the given options control how the new instance's
             * store is set up.
             */
            public static Offer newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (Offer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( Offer.type, options );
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
         * Creates an empty OfferDocument with no Offer child yet; call addNewOffer or setOffer
         * before serializing a complete document.
         */
        public static OfferDocument newInstance() {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OfferDocument.type, null );
        }

        /**
         * The options are passed to the loader unchanged; null here behaves like the no-argument
         * overload.
         */
        public static OfferDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( OfferDocument.type, options );
        }

        /**
         * Parses the whole string as XML and types it against OfferDocument.type. Malformed input,
         * or a root that cannot be typed as this document, raises XmlException instead of
         * returning null.
         */
        public static OfferDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, OfferDocument.type, null );
        }

        /**
         * Options let a caller change parsing behaviour, for example error collection or
         * validation settings, without a separate code path.
         */
        public static OfferDocument parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, OfferDocument.type, options );
        }

        /**
         * Reads and parses the file. I/O failures surface as IOException, kept apart from
         * XmlException for content errors.
         */
        public static OfferDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, OfferDocument.type, null );
        }

        /**
         * The file overload with caller-supplied options.
         */
        public static OfferDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, OfferDocument.type, options );
        }

        /**
         * Opens and reads the URL's content before parsing, so network or access failures come
         * back as IOException.
         */
        public static OfferDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, OfferDocument.type, null );
        }

        /**
         * The URL overload with options.
         */
        public static OfferDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, OfferDocument.type, options );
        }

        /**
         * Consumes the stream. The caller still owns it and decides when to close it.
         */
        public static OfferDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, OfferDocument.type, null );
        }

        /**
         * The stream overload with options.
         */
        public static OfferDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, OfferDocument.type, options );
        }

        /**
         * Character input: the encoding is already decided by the Reader, not by any XML
         * declaration in the text.
         */
        public static OfferDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, OfferDocument.type, null );
        }

        /**
         * The Reader overload with options.
         */
        public static OfferDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, OfferDocument.type, options );
        }

        /**
         * Builds the document from the reader's current position. Only XmlException is declared,
         * since the StAX reader supplies the events.
         */
        public static OfferDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, OfferDocument.type, null );
        }

        /**
         * The StAX overload with options.
         */
        public static OfferDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, OfferDocument.type, options );
        }

        /**
         * Copies content from an existing DOM node into a new XMLBeans store; later changes to the
         * node do not affect the result.
         */
        public static OfferDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, OfferDocument.type, null );
        }

        /**
         * The DOM overload with options.
         */
        public static OfferDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, OfferDocument.type, options );
        }

        /**
         * Parses from the XMLBeans-specific XMLInputStream. Stream problems are reported as that
         * package's XMLStreamException, not the javax one.
         */
        public static OfferDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, OfferDocument.type, null );
        }

        /**
         * The XMLInputStream overload with options.
         */
        public static OfferDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (OfferDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, OfferDocument.type, options );
        }

        /**
         * Returns a wrapping stream that checks events against OfferDocument.type as they are
         * read. No document object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OfferDocument.type, null );
        }

        /**
         * The validating wrapper with options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OfferDocument.type, options );
        }

        /**
         * Only the static methods are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
