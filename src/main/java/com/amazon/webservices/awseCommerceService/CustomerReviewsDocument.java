package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document wrapper for the single CustomerReviews root element; all state lives in the XmlBeans
 * store, and this interface only names typed accessors over it.
 */
public interface CustomerReviewsDocument extends XmlObject
{
    /**
     * Resolved once when the interface is first loaded, from the compiled schema type system found
     * through this interface's own class loader. If that type system or the handle cannot be
     * found, loading the interface fails before any factory call can run.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            CustomerReviewsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("customerreviews47c0doctype");

    /**
     * Gets the "CustomerReviews" element
     */
    CustomerReviewsDocument.CustomerReviews getCustomerReviews();

    /**
     * Sets the "CustomerReviews" element
     */
    void setCustomerReviews( CustomerReviewsDocument.CustomerReviews customerReviews);

    /**
     * Appends and returns a new empty "CustomerReviews" element
     */
    CustomerReviewsDocument.CustomerReviews addNewCustomerReviews();

    /**
     * An XML CustomerReviews element.
     *
     * This is a complex type.
     */
    public interface CustomerReviews extends XmlObject
    {
        /**
         * Uses the same type system as the enclosing document, so both types come from one
         * compiled schema and can be mixed in one tree.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                CustomerReviews.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("customerreviewsc5f7elemtype");

        /**
         * Gets the "AverageRating" element
         */
        java.math.BigDecimal getAverageRating();

        /**
         * Gets (as xml) the "AverageRating" element
         */
        org.apache.xmlbeans.XmlDecimal xgetAverageRating();

        /**
         * True if has "AverageRating" element
         */
        boolean isSetAverageRating();

        /**
         * Sets the "AverageRating" element
         */
        void setAverageRating(java.math.BigDecimal averageRating);

        /**
         * Sets (as xml) the "AverageRating" element
         */
        void xsetAverageRating(org.apache.xmlbeans.XmlDecimal averageRating);

        /**
         * Unsets the "AverageRating" element
         */
        void unsetAverageRating();

        /**
         * Gets the "TotalReviews" element
         */
        java.math.BigInteger getTotalReviews();

        /**
         * Gets (as xml) the "TotalReviews" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalReviews();

        /**
         * True if has "TotalReviews" element
         */
        boolean isSetTotalReviews();

        /**
         * Sets the "TotalReviews" element
         */
        void setTotalReviews(java.math.BigInteger totalReviews);

        /**
         * Sets (as xml) the "TotalReviews" element
         */
        void xsetTotalReviews(org.apache.xmlbeans.XmlNonNegativeInteger totalReviews);

        /**
         * Unsets the "TotalReviews" element
         */
        void unsetTotalReviews();

        /**
         * Gets the "TotalReviewPages" element
         */
        java.math.BigInteger getTotalReviewPages();

        /**
         * Gets (as xml) the "TotalReviewPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalReviewPages();

        /**
         * True if has "TotalReviewPages" element
         */
        boolean isSetTotalReviewPages();

        /**
         * Sets the "TotalReviewPages" element
         */
        void setTotalReviewPages(java.math.BigInteger totalReviewPages);

        /**
         * Sets (as xml) the "TotalReviewPages" element
         */
        void xsetTotalReviewPages(org.apache.xmlbeans.XmlNonNegativeInteger totalReviewPages);

        /**
         * Unsets the "TotalReviewPages" element
         */
        void unsetTotalReviewPages();

        /**
         * Gets a list of all "Review" elements
         */
        java.util.List<ReviewDocument.Review> getReviewList();

        /**
         * Gets array of all "Review" elements
         */
        ReviewDocument.Review[] getReviewArray();

        /**
         * Gets ith "Review" element
         */
        ReviewDocument.Review getReviewArray(int i);

        /**
         * Returns number of "Review" element
         */
        int sizeOfReviewArray();

        /**
         * Sets array of all "Review" element
         */
        void setReviewArray(ReviewDocument.Review[] reviewArray);

        /**
         * Sets ith "Review" element
         */
        void setReviewArray(int i, ReviewDocument.Review review);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Review" element
         */
        ReviewDocument.Review insertNewReview(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Review" element
         */
        ReviewDocument.Review addNewReview();

        /**
         * Removes the ith "Review" element
         */
        void removeReview(int i);

        /**
         * Gets the "IFrameURL" element
         */
        java.lang.String getIFrameURL();

        /**
         * Gets (as xml) the "IFrameURL" element
         */
        org.apache.xmlbeans.XmlString xgetIFrameURL();

        /**
         * True if has "IFrameURL" element
         */
        boolean isSetIFrameURL();

        /**
         * Sets the "IFrameURL" element
         */
        void setIFrameURL(java.lang.String iFrameURL);

        /**
         * Sets (as xml) the "IFrameURL" element
         */
        void xsetIFrameURL(org.apache.xmlbeans.XmlString iFrameURL);

        /**
         * Unsets the "IFrameURL" element
         */
        void unsetIFrameURL();

        /**
         * Gets the "HasReviews" element
         */
        boolean getHasReviews();

        /**
         * Gets (as xml) the "HasReviews" element
         */
        org.apache.xmlbeans.XmlBoolean xgetHasReviews();

        /**
         * True if has "HasReviews" element
         */
        boolean isSetHasReviews();

        /**
         * Sets the "HasReviews" element
         */
        void setHasReviews(boolean hasReviews);

        /**
         * Sets (as xml) the "HasReviews" element
         */
        void xsetHasReviews(org.apache.xmlbeans.XmlBoolean hasReviews);

        /**
         * Unsets the "HasReviews" element
         */
        void unsetHasReviews();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates an unattached CustomerReviews fragment; it still has to be set or added into
             * a document to appear under a CustomerReviews element.
             */
            public static CustomerReviewsDocument.CustomerReviews newInstance()
            {
              // The context type loader is looked up on each call, so the thread's current context
              // class loader decides which loader creates the instance.
              return (CustomerReviewsDocument.CustomerReviews) XmlBeans.getContextTypeLoader().newInstance( CustomerReviewsDocument.CustomerReviews.type, null );
            }

            /**
             * Options are passed through unchanged; a null options argument behaves the same as
             * the no-argument form.
             */
            public static CustomerReviewsDocument.CustomerReviews newInstance(XmlOptions options)
            {
              return (CustomerReviewsDocument.CustomerReviews) XmlBeans.getContextTypeLoader().newInstance( CustomerReviewsDocument.CustomerReviews.type, options );
            }

            /**
             * Private constructor; the class only holds static helpers.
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
         * Creates an empty document with no root element; call addNewCustomerReviews before
         * reading children, or getCustomerReviews has nothing to return.
         */
        public static CustomerReviewsDocument newInstance()
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().newInstance( CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument newInstance(XmlOptions options)
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().newInstance( CustomerReviewsDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static CustomerReviewsDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parsing checks the input against this document type, and a root element of another
          // type raises XmlException instead of returning a mismatched object. The cast relies on
          // that check.
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomerReviewsDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CustomerReviewsDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Any I/O failure while reading the file comes out as IOException, kept apart from
          // XmlException for malformed or mismatched XML.
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( file, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( file, CustomerReviewsDocument.type, options );
        }

        /**
         * The URL is opened and read by the loader itself, so any network failure surfaces here as
         * IOException.
         */
        public static CustomerReviewsDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( u, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( u, CustomerReviewsDocument.type, options );
        }

        /**
         * The stream is read to the end of the document; closing it is left to the caller.
         */
        public static CustomerReviewsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( is, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( is, CustomerReviewsDocument.type, options );
        }

        public static CustomerReviewsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( r, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( r, CustomerReviewsDocument.type, options );
        }

        public static CustomerReviewsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( sr, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( sr, CustomerReviewsDocument.type, options );
        }

        /**
         * Builds a new store from the DOM node, so later edits to the returned object do not reach
         * the node.
         */
        public static CustomerReviewsDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( node, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( node, CustomerReviewsDocument.type, options );
        }

        public static CustomerReviewsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( xis, CustomerReviewsDocument.type, null );
        }

        public static CustomerReviewsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (CustomerReviewsDocument) XmlBeans.getContextTypeLoader().parse( xis, CustomerReviewsDocument.type, options );
        }

        /**
         * Wraps the stream so it is checked against this document type as events are read, without
         * building an object tree.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomerReviewsDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomerReviewsDocument.type, options );
        }

        /**
         * Private constructor; the class only holds static helpers.
         */
        private Factory() { } // No instance of this class allowed

    }
}
