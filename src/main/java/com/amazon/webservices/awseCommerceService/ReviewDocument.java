package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one review element.
 *
 * This is a complex type.
 */
public interface ReviewDocument extends XmlObject
{
    /**
     * Resolves the schema type for this document from the type system named in the string, loaded
     * through this interface's own class loader. It runs once, when the interface is first
     * initialized. If that type system resource cannot be found on the loader, initialization
     * fails and every use of this interface fails with it. The handle string must match an entry
     * in that type system exactly; renaming it here alone breaks the lookup.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReviewDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("review7a53doctype");
    
    /**
     * Gets the "review" element
     */
    ReviewDocument.Review getReview();
    
    /**
     * Sets the "review" element
     */
    void setReview(ReviewDocument.Review review);
    
    /**
     * Appends and returns a new empty "review" element
     */
    ReviewDocument.Review addNewReview();
    
    /**
     * An XML review.
     *
     * This is a complex type.
     */
    public interface Review extends XmlObject
    {
        /**
         * Same lookup as the document type, but for the inner "review" element type. It names the
         * same type system, so the document and element types always come from one schema set. The
         * handle differs from the document's, so the two types are distinct and a Review is not a
         * ReviewDocument.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Review.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("review1567elemtype");
        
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
         * Gets the "Rating" element
         */
        java.math.BigDecimal getRating();
        
        /**
         * Gets (as xml) the "Rating" element
         */
        org.apache.xmlbeans.XmlDecimal xgetRating();
        
        /**
         * True if has "Rating" element
         */
        boolean isSetRating();
        
        /**
         * Sets the "Rating" element
         */
        void setRating(java.math.BigDecimal rating);
        
        /**
         * Sets (as xml) the "Rating" element
         */
        void xsetRating(org.apache.xmlbeans.XmlDecimal rating);
        
        /**
         * Unsets the "Rating" element
         */
        void unsetRating();
        
        /**
         * Gets the "HelpfulVotes" element
         */
        java.math.BigInteger getHelpfulVotes();
        
        /**
         * Gets (as xml) the "HelpfulVotes" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetHelpfulVotes();
        
        /**
         * True if has "HelpfulVotes" element
         */
        boolean isSetHelpfulVotes();
        
        /**
         * Sets the "HelpfulVotes" element
         */
        void setHelpfulVotes(java.math.BigInteger helpfulVotes);
        
        /**
         * Sets (as xml) the "HelpfulVotes" element
         */
        void xsetHelpfulVotes(org.apache.xmlbeans.XmlNonNegativeInteger helpfulVotes);
        
        /**
         * Unsets the "HelpfulVotes" element
         */
        void unsetHelpfulVotes();
        
        /**
         * Gets the "CustomerId" element
         */
        java.lang.String getCustomerId();
        
        /**
         * Gets (as xml) the "CustomerId" element
         */
        org.apache.xmlbeans.XmlString xgetCustomerId();
        
        /**
         * True if has "CustomerId" element
         */
        boolean isSetCustomerId();
        
        /**
         * Sets the "CustomerId" element
         */
        void setCustomerId(java.lang.String customerId);
        
        /**
         * Sets (as xml) the "CustomerId" element
         */
        void xsetCustomerId(org.apache.xmlbeans.XmlString customerId);
        
        /**
         * Unsets the "CustomerId" element
         */
        void unsetCustomerId();
        
        /**
         * Gets the "Reviewer" element
         */
        ReviewerDocument.Reviewer getReviewer();
        
        /**
         * True if has "Reviewer" element
         */
        boolean isSetReviewer();
        
        /**
         * Sets the "Reviewer" element
         */
        void setReviewer(ReviewerDocument.Reviewer reviewer);
        
        /**
         * Appends and returns a new empty "Reviewer" element
         */
        ReviewerDocument.Reviewer addNewReviewer();
        
        /**
         * Unsets the "Reviewer" element
         */
        void unsetReviewer();
        
        /**
         * Gets the "TotalVotes" element
         */
        java.math.BigInteger getTotalVotes();
        
        /**
         * Gets (as xml) the "TotalVotes" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalVotes();
        
        /**
         * True if has "TotalVotes" element
         */
        boolean isSetTotalVotes();
        
        /**
         * Sets the "TotalVotes" element
         */
        void setTotalVotes(java.math.BigInteger totalVotes);
        
        /**
         * Sets (as xml) the "TotalVotes" element
         */
        void xsetTotalVotes(org.apache.xmlbeans.XmlNonNegativeInteger totalVotes);
        
        /**
         * Unsets the "TotalVotes" element
         */
        void unsetTotalVotes();
        
        /**
         * Gets the "Date" element
         */
        java.lang.String getDate();
        
        /**
         * Gets (as xml) the "Date" element
         */
        org.apache.xmlbeans.XmlString xgetDate();
        
        /**
         * True if has "Date" element
         */
        boolean isSetDate();
        
        /**
         * Sets the "Date" element
         */
        void setDate(java.lang.String date);
        
        /**
         * Sets (as xml) the "Date" element
         */
        void xsetDate(org.apache.xmlbeans.XmlString date);
        
        /**
         * Unsets the "Date" element
         */
        void unsetDate();
        
        /**
         * Gets the "Summary" element
         */
        java.lang.String getSummary();
        
        /**
         * Gets (as xml) the "Summary" element
         */
        org.apache.xmlbeans.XmlString xgetSummary();
        
        /**
         * True if has "Summary" element
         */
        boolean isSetSummary();
        
        /**
         * Sets the "Summary" element
         */
        void setSummary(java.lang.String summary);
        
        /**
         * Sets (as xml) the "Summary" element
         */
        void xsetSummary(org.apache.xmlbeans.XmlString summary);
        
        /**
         * Unsets the "Summary" element
         */
        void unsetSummary();
        
        /**
         * Gets the "Content" element
         */
        java.lang.String getContent();
        
        /**
         * Gets (as xml) the "Content" element
         */
        org.apache.xmlbeans.XmlString xgetContent();
        
        /**
         * True if has "Content" element
         */
        boolean isSetContent();
        
        /**
         * Sets the "Content" element
         */
        void setContent(java.lang.String content);
        
        /**
         * Sets (as xml) the "Content" element
         */
        void xsetContent(org.apache.xmlbeans.XmlString content);
        
        /**
         * Unsets the "Content" element
         */
        void unsetContent();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty review element with default options. Every child is unset
             * until a setter or addNew call fills it. It uses the thread's context class loader,
             * so the loader active at call time must be able to see the schema type system.
             */
            public static ReviewDocument.Review newInstance() {
              return (ReviewDocument.Review) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewDocument.Review.type, null );
            }
            
            /**
             * Same as the no-argument form, but passes the caller's options to the loader. A null
             * options value gives the defaults, which is what the other overload does.
             */
            public static ReviewDocument.Review newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (ReviewDocument.Review) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewDocument.Review.type, options );
            }
            
            /**
             * Private so the factory is only a holder of static methods and is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no review element yet. Call addNewReview or setReview
         * before serializing if a review is expected. It resolves through the context class
         * loader, not the loader used for the static type field above.
         */
        public static ReviewDocument newInstance() {
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewDocument.type, null );
        }
        
        /**
         * Options-taking form of newInstance; null behaves like the no-argument overload.
         */
        public static ReviewDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ReviewDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a review document. It throws XmlException when the text is
          // not well-formed XML or its root does not fit this document type. Parsing alone does
          // not check every schema constraint; call validate on the result when that matters.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ReviewDocument.type, null );
        }
        
        /**
         * Same as the string parse, with caller options such as load or error-listener settings. A
         * null value selects the defaults.
         */
        public static ReviewDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ReviewDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ReviewDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents against this document type. IOException covers
          // read failures; XmlException covers content that is malformed or of the wrong type.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ReviewDocument.type, null );
        }
        
        /**
         * File parse with options; null options behave like the overload above.
         */
        public static ReviewDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ReviewDocument.type, options );
        }
        
        public static ReviewDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL, which needs whatever access the URL scheme requires.
          // Network or stream errors surface as IOException.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ReviewDocument.type, null );
        }
        
        public static ReviewDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options; null options give defaults.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ReviewDocument.type, options );
        }
        
        public static ReviewDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, so the encoding is taken from the XML itself. Unlike the
          // Reader overloads, this one does not assume it.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ReviewDocument.type, null );
        }
        
        public static ReviewDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ReviewDocument.type, options );
        }
        
        public static ReviewDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream, so characters are already decoded and any declared
          // encoding has no effect on decoding.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ReviewDocument.type, null );
        }
        
        public static ReviewDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with options.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ReviewDocument.type, options );
        }
        
        public static ReviewDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX reader, consuming events from the reader's current
          // position.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ReviewDocument.type, null );
        }
        
        public static ReviewDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ReviewDocument.type, options );
        }
        
        public static ReviewDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node. That node must represent this document
          // type or its root element, or XmlException is thrown.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ReviewDocument.type, null );
        }
        
        public static ReviewDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ReviewDocument.type, options );
        }
        
        public static ReviewDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream. Stream-level failures surface as
          // XMLStreamException rather than IOException.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ReviewDocument.type, null );
        }
        
        public static ReviewDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (ReviewDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ReviewDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this document type while they are
          // read. Errors surface as the stream is consumed, not at this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReviewDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null options give the defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReviewDocument.type, options );
        }
        
        /**
         * Private constructor so the factory cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
