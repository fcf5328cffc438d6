/*
 * Binds XML documents whose root is a single SellerListings element to typed Java objects through
 * Apache XmlBeans. The document type and the nested SellerListings type are both resolved from the
 * same compiled schema type system, and every Factory method hands one of them to the context type
 * loader, so creating and parsing are tied to that schema type. A caller gets a document from
 * Factory.newInstance or a parse overload, then reaches the payload through getSellerListings or
 * addNewSellerListings. The payload holds a Request, TotalResults and TotalPages counts that can
 * each be set or unset, and a repeatable list of SellerListing entries. Overloads without
 * XmlOptions pass null, which leaves the loader's default options in effect.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one SellerListings element.
 */
public interface SellerListingsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the type system is looked up by name
     * through this interface's own class loader, and the handle then picks the document type out
     * of it. Every factory method below passes this value to the loader, so a parsed or new
     * instance is bound to the document type rather than to a generic XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SellerListingsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("sellerlistings9b5ddoctype");
    
    /**
     * Gets the "SellerListings" element
     */
    SellerListingsDocument.SellerListings getSellerListings();
    
    /**
     * Sets the "SellerListings" element
     */
    void setSellerListings(SellerListingsDocument.SellerListings sellerListings);
    
    /**
     * Appends and returns a new empty "SellerListings" element
     */
    SellerListingsDocument.SellerListings addNewSellerListings();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document of this type with default options; the SellerListings child
         * does not exist yet, so call addNewSellerListings before filling it in.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        /**
         * Same as the no-argument form, but the given options reach the loader unchanged, so
         * settings such as a document-level namespace or character encoding apply to the new
         * instance.
         */
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The context type loader parses the text against the document type and the result is
          // cast to this interface; an XmlException reports text that cannot be parsed as this
          // type, and a null options argument means default parsing behaviour.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are handed to the loader unchanged, for example to turn on line numbers or to
          // supply an error listener for parse problems.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
          
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; a failure to open or read it surfaces as IOException,
          // while bad content surfaces as XmlException.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards caller options; the two exception kinds keep the same split
          // between I/O trouble and XML content trouble.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource the URL points to and parses it; network or access failures come
          // back as IOException.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards caller options to the loader.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads from the caller's stream and the method leaves the stream's lifetime
          // to the caller; IOException reports read failures.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream variant that forwards caller options, such as a character encoding to use
          // when the bytes carry none.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based source, so no byte decoding is involved; the caller keeps ownership of
          // the reader.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant that forwards caller options to the loader.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader; only XmlException is declared, so read errors
          // from the stream are reported through it too.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards caller options to the loader.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node, so no text is parsed; the node's
          // content is bound to this type.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards caller options to the loader.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream API; stream failures arrive as
          // XMLStreamException, separate from XmlException.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.SellerListingsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that forwards caller options to the loader.
          return (com.amazon.webservices.awseCommerceService.SellerListingsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks its events against the document
          // type as they are read, instead of building a document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards caller options, such as an error listener, to
          // the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.SellerListingsDocument.type, options ); }
        
        /**
         * Private and empty, so Factory serves only as a holder for the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML SellerListings.
     *
     * This is a complex type.
     */
    public interface SellerListings extends XmlObject
    {
        /**
         * Handle for the SellerListings element's own complex type, taken from the same type
         * system as the document type; the nested Factory uses it to create this element on its
         * own.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(SellerListings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("sellerlistingsa7a7elemtype");
        
        /**
         * Gets the "Request" element
         */
        com.amazon.webservices.awseCommerceService.RequestDocument.Request getRequest();
        
        /**
         * True if has "Request" element
         */
        boolean isSetRequest();
        
        /**
         * Sets the "Request" element
         */
        void setRequest(com.amazon.webservices.awseCommerceService.RequestDocument.Request request);
        
        /**
         * Appends and returns a new empty "Request" element
         */
        com.amazon.webservices.awseCommerceService.RequestDocument.Request addNewRequest();
        
        /**
         * Unsets the "Request" element
         */
        void unsetRequest();
        
        /**
         * Gets the "TotalResults" element
         */
        java.math.BigInteger getTotalResults();
        
        /**
         * Gets (as xml) the "TotalResults" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalResults();
        
        /**
         * True if has "TotalResults" element
         */
        boolean isSetTotalResults();
        
        /**
         * Sets the "TotalResults" element
         */
        void setTotalResults(java.math.BigInteger totalResults);
        
        /**
         * Sets (as xml) the "TotalResults" element
         */
        void xsetTotalResults(org.apache.xmlbeans.XmlNonNegativeInteger totalResults);
        
        /**
         * Unsets the "TotalResults" element
         */
        void unsetTotalResults();
        
        /**
         * Gets the "TotalPages" element
         */
        java.math.BigInteger getTotalPages();
        
        /**
         * Gets (as xml) the "TotalPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPages();
        
        /**
         * True if has "TotalPages" element
         */
        boolean isSetTotalPages();
        
        /**
         * Sets the "TotalPages" element
         */
        void setTotalPages(java.math.BigInteger totalPages);
        
        /**
         * Sets (as xml) the "TotalPages" element
         */
        void xsetTotalPages(org.apache.xmlbeans.XmlNonNegativeInteger totalPages);
        
        /**
         * Unsets the "TotalPages" element
         */
        void unsetTotalPages();
        
        /**
         * Gets a List of "SellerListing" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing> getSellerListingList();

        /**
         * Gets array of all "SellerListing" elements
         */
        com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing[] getSellerListingArray();
        
        /**
         * Gets ith "SellerListing" element
         */
        com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing getSellerListingArray(int i);
        
        /**
         * Returns number of "SellerListing" element
         */
        int sizeOfSellerListingArray();
        
        /**
         * Sets array of all "SellerListing" element
         */
        void setSellerListingArray(com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing[] sellerListingArray);
        
        /**
         * Sets ith "SellerListing" element
         */
        void setSellerListingArray(int i, com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing sellerListing);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerListing" element
         */
        com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing insertNewSellerListing(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerListing" element
         */
        com.amazon.webservices.awseCommerceService.SellerListingDocument.SellerListing addNewSellerListing();
        
        /**
         * Removes the ith "SellerListing" element
         */
        void removeSellerListing(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone SellerListings value not attached to any document; to place one
             * inside a document, use setSellerListings or call addNewSellerListings on the
             * document instead.
             */
            public static com.amazon.webservices.awseCommerceService.SellerListingsDocument.SellerListings newInstance() {
              return (com.amazon.webservices.awseCommerceService.SellerListingsDocument.SellerListings) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.SellerListingsDocument.SellerListings.type, null ); }
            
            /**
             * Standalone creation that forwards caller options to the loader; null in the
             * no-argument form means defaults.
             */
            public static com.amazon.webservices.awseCommerceService.SellerListingsDocument.SellerListings newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.SellerListingsDocument.SellerListings) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.SellerListingsDocument.SellerListings.type, options ); }
            
            /**
             * Private, so the nested Factory is likewise never instantiated and only offers static
             * creation methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
