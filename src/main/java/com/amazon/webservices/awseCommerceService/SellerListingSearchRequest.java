package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Bean view of a seller listing search request. Optional elements have isSet/unset pairs. SellerId
 * has none, so it is the one element this interface treats as always present. The x-prefixed
 * accessors work on the XmlBeans typed value rather than a converted Java value.
 */
public interface SellerListingSearchRequest extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from the schema type system found
     * through this interface's own class loader. If the named type system or handle is missing
     * from that loader, initialisation fails and every Factory method fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SellerListingSearchRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("sellerlistingsearchrequest9eb9type");
    
    /**
     * Gets the "Keywords" element
     */
    java.lang.String getKeywords();
    
    /**
     * Gets (as xml) the "Keywords" element
     */
    org.apache.xmlbeans.XmlString xgetKeywords();
    
    /**
     * True if has "Keywords" element
     */
    boolean isSetKeywords();
    
    /**
     * Sets the "Keywords" element
     */
    void setKeywords(java.lang.String keywords);
    
    /**
     * Sets (as xml) the "Keywords" element
     */
    void xsetKeywords(org.apache.xmlbeans.XmlString keywords);
    
    /**
     * Unsets the "Keywords" element
     */
    void unsetKeywords();
    
    /**
     * Gets the "ListingPage" element
     */
    java.math.BigInteger getListingPage();
    
    /**
     * Gets (as xml) the "ListingPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetListingPage();
    
    /**
     * True if has "ListingPage" element
     */
    boolean isSetListingPage();
    
    /**
     * Sets the "ListingPage" element
     */
    void setListingPage(java.math.BigInteger listingPage);
    
    /**
     * Sets (as xml) the "ListingPage" element
     */
    void xsetListingPage(org.apache.xmlbeans.XmlPositiveInteger listingPage);
    
    /**
     * Unsets the "ListingPage" element
     */
    void unsetListingPage();
    
    /**
     * Gets the "OfferStatus" element
     */
    com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus.Enum getOfferStatus();
    
    /**
     * Gets (as xml) the "OfferStatus" element
     */
    com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus xgetOfferStatus();
    
    /**
     * True if has "OfferStatus" element
     */
    boolean isSetOfferStatus();
    
    /**
     * Sets the "OfferStatus" element
     */
    void setOfferStatus(com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus.Enum offerStatus);
    
    /**
     * Sets (as xml) the "OfferStatus" element
     */
    void xsetOfferStatus(com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus offerStatus);
    
    /**
     * Unsets the "OfferStatus" element
     */
    void unsetOfferStatus();
    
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
     * Gets the "SellerId" element
     */
    java.lang.String getSellerId();
    
    /**
     * Gets (as xml) the "SellerId" element
     */
    org.apache.xmlbeans.XmlString xgetSellerId();
    
    /**
     * Sets the "SellerId" element
     */
    void setSellerId(java.lang.String sellerId);
    
    /**
     * Sets (as xml) the "SellerId" element
     */
    void xsetSellerId(org.apache.xmlbeans.XmlString sellerId);
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance. Elements such as SellerId start absent until a
         * setter is called.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest newInstance() {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The options are passed through to the context type loader unchanged. A null here behaves
         * like the no-argument overload, which passes null itself.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against this type. Malformed XML raises XmlException rather
          // than returning null.
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Same as the single-argument parse, with caller-supplied parse options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
          
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Read errors surface as IOException and content errors as
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Opens and reads the URL through the type loader. Network or read failures surface as
         * IOException.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Consumes the stream. Closing it remains the caller's job, since the stream is only
         * passed through.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Stream parse with caller-supplied options. The caller still owns and closes the stream.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Character-based parse. Decoding is decided by the Reader, not by any XML encoding
         * declaration.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from the reader's current position using the StAX API.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the bean from an existing DOM node of the document.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Uses the XmlBeans legacy stream type, not javax.xml.stream. That is why it declares that
         * package's own XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Legacy stream parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Holds static methods only, so the constructor is private.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML OfferStatus.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface OfferStatus extends org.apache.xmlbeans.XmlString
    {
        /**
         * Type of the OfferStatus element, a string restricted to the values in Enum. Resolved
         * from the same type system as the outer type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(OfferStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offerstatus2bf3elemtype");
        
        /**
         * Returns the current value as an enum object, so callers can compare it against OPEN or
         * CLOSED.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Sets the value from an enum object rather than from a raw string.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Looked up through forString. This works only because the table is built with "Open"
         * mapped to INT_OPEN.
         */
        static final Enum OPEN = Enum.forString( "Open" );
        static final Enum CLOSED = Enum.forString( "Closed" );
        
        /**
         * These ints must match the numbers used when the table is built. Callers switch on them
         * through intValue().
         */
        static final int INT_OPEN = 1;
        static final int INT_CLOSED = 2;
        
        /**
         * Enumeration value class for com.amazon.webservices.awseCommerceService.SellerListingSearchRequest$OfferStatus.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case OfferStatus.INT_OPEN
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
              { return (Enum) table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
              { return (Enum) table.forInt(i); }
            
            /**
             * Private so the table holds the only instances, which is what makes == comparison
             * valid.
             */
            private Enum(java.lang.String s, int i)
              { super(s, i); }
            
            /**
             * Single registry of the allowed values. Adding a schema value means adding an entry
             * here and a matching INT_ constant.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
              new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
              new Enum[]
              {
                new Enum("Open", INT_OPEN),
                new Enum("Closed", INT_CLOSED),
              }
            );
            /**
             * The serialized form carries the int value. readResolve maps that int back to the
             * table's singleton, so == still works after deserialization. An int not in the table
             * comes back as null.
             */
            private static final long serialVersionUID = 1L;
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts a Java value into an OfferStatus through the schema type. Values outside
             * the enumeration are rejected by the type.
             */
            public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus newValue(java.lang.Object obj) {
              return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus) type.newValue( obj ); }
            
            /**
             * Empty OfferStatus value, not attached to any request.
             */
            public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus newInstance() {
              return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Empty OfferStatus value built with caller-supplied options.
             */
            public static com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.SellerListingSearchRequest.OfferStatus) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Holds static methods only, so the constructor is private.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
