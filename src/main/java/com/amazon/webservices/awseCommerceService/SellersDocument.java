package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one Sellers element.
 *
 * This is a complex type.
 */
public interface SellersDocument extends XmlObject
{
    /**
     * Resolves the schema type of the document that wraps a single Sellers element. It uses the
     * same type system as the other types in this package, so all of them must be compiled
     * together. A handle with no match fails when the interface is initialised.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SellersDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "sellers09a9doctype");

    /**
     * Gets the "Sellers" element
     */
    Sellers getSellers();

    /**
     * Sets the "Sellers" element
     */
    void setSellers(Sellers sellers);

    /**
     * Appends and returns a new empty "Sellers" element
     */
    Sellers addNewSellers();
    /**
     * An XML Sellers element.
     *
     * This is a complex type.
     */
    public interface Sellers extends XmlObject
    {
        /**
         * Schema type for the Sellers element itself, which differs from the document type above.
         * Instances made from this type are bare elements without the enclosing document.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Sellers.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                        "sellers3089elemtype");

        /**
         * Gets the "Request" element
         */
        RequestDocument.Request getRequest();

        /**
         * True if has "Request" element
         */
        boolean isSetRequest();

        /**
         * Sets the "Request" element
         */
        void setRequest(RequestDocument.Request request);

        /**
         * Appends and returns a new empty "Request" element
         */
        RequestDocument.Request addNewRequest();

        /**
         * Unsets the "Request" element
         */
        void unsetRequest();

        /**
         * Gets the "TotalResults" element
         */
        BigInteger getTotalResults();

        /**
         * Gets (as xml) the "TotalResults" element
         */
        XmlNonNegativeInteger xgetTotalResults();

        /**
         * True if has "TotalResults" element
         */
        boolean isSetTotalResults();

        /**
         * Sets the "TotalResults" element
         */
        void setTotalResults(BigInteger totalResults);

        /**
         * Sets (as xml) the "TotalResults" element
         */
        void xsetTotalResults(XmlNonNegativeInteger totalResults);

        /**
         * Unsets the "TotalResults" element
         */
        void unsetTotalResults();

        /**
         * Gets the "TotalPages" element
         */
        BigInteger getTotalPages();

        /**
         * Gets (as xml) the "TotalPages" element
         */
        XmlNonNegativeInteger xgetTotalPages();

        /**
         * True if has "TotalPages" element
         */
        boolean isSetTotalPages();

        /**
         * Sets the "TotalPages" element
         */
        void setTotalPages(BigInteger totalPages);

        /**
         * Sets (as xml) the "TotalPages" element
         */
        void xsetTotalPages(XmlNonNegativeInteger totalPages);

        /**
         * Unsets the "TotalPages" element
         */
        void unsetTotalPages();

        /**
         * Gets array of all "Seller" elements
         */
        List<SellerDocument.Seller> getSellerList();
        /**
         * Gets array of all "Seller" elements
         */
        SellerDocument.Seller[] getSellerArray();
        /**
         * Gets ith "Seller" element
         */
        SellerDocument.Seller getSellerArray(int i);
        /**
         * Returns number of "Seller" element
         */
        int sizeOfSellerArray();

        /**
         * Sets array of all "Seller" element
         */
        void setSellerArray(SellerDocument.Seller[] sellerArray);
        /**
         * Sets ith "Seller" element
         */
        void setSellerArray(int i, SellerDocument.Seller seller);
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Seller" element
         */
        SellerDocument.Seller insertNewSeller(int i);
        /**
         * Appends and returns a new empty value (as xml) as the last "Seller" element
         */
        SellerDocument.Seller addNewSeller();
        /**
         * Removes the ith "Seller" element
         */
        void removeSeller(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty Sellers element. Request, TotalResults and TotalPages all report
             * unset, and sizeOfSellerArray returns 0.
             */
            public static Sellers newInstance()
            {
                // Null options means XMLBeans defaults. The cast holds because the instance is
                // built from Sellers.type.
                return (Sellers) XmlBeans.getContextTypeLoader().newInstance(Sellers.type, null);
            }

            /**
             * Same as above, but the caller's options are applied when the instance is created.
             */
            public static Sellers newInstance(XmlOptions options)
            {
                // This nested factory offers only creation. Parsing goes through the document
                // factory, which yields the wrapping SellersDocument.
                return (Sellers) XmlBeans.getContextTypeLoader().newInstance(Sellers.type, options);
            }

            /**
             * Static methods only, so no instances of this factory can be made.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document. getSellers has nothing to return until setSellers or
         * addNewSellers fills the element.
         */
        public static SellersDocument newInstance()
        {
            // The cast holds because the instance is built from SellersDocument.type, using
            // default options.
            return (SellersDocument) XmlBeans.getContextTypeLoader().newInstance(SellersDocument.type, null);
        }

        /**
         * Same as above, with the caller's options applied when the instance is created.
         */
        public static SellersDocument newInstance(XmlOptions options)
        {
            return (SellersDocument) XmlBeans.getContextTypeLoader().newInstance(SellersDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static SellersDocument parse(String xmlAsString) throws XmlException
        {
            // The input must be a whole document whose root is Sellers. A fragment or any other
            // root element raises XmlException.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SellersDocument.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static SellersDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            // Options passed here can relax or change how the root element is checked.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SellersDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SellersDocument parse(File file) throws XmlException, IOException
        {
            // Reads and parses the whole file. I/O errors and XML errors surface as separate
            // checked exceptions.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(file, SellersDocument.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static SellersDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            // Same as the file form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(file, SellersDocument.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static SellersDocument parse(URL u) throws XmlException, IOException
        {
            // The URL's content is fetched and read before parsing, so a failure to reach it
            // surfaces as IOException.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(u, SellersDocument.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static SellersDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            // Same as the URL form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(u, SellersDocument.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SellersDocument parse(InputStream is) throws XmlException, IOException
        {
            // The encoding is taken from the XML itself. Closing the stream is left to the caller.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(is, SellersDocument.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SellersDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            // Same as the stream form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(is, SellersDocument.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static SellersDocument parse(Reader r) throws XmlException, IOException
        {
            // Characters come already decoded from the Reader, so the declared encoding has no
            // effect.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(r, SellersDocument.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static SellersDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            // Same as the Reader form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(r, SellersDocument.type, options);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static SellersDocument parse(XMLStreamReader sr) throws XmlException
        {
            // Starts reading at the reader's current event. Stream failures reach the caller as
            // XmlException.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(sr, SellersDocument.type, null);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static SellersDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            // Same as the XMLStreamReader form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(sr, SellersDocument.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static SellersDocument parse(Node node) throws XmlException
        {
            // The DOM content is taken into a new store. Changes to the result do not alter the
            // node.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(node, SellersDocument.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static SellersDocument parse(Node node, XmlOptions options) throws XmlException
        {
            // Same as the Node form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(node, SellersDocument.type, options);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static SellersDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            // Parses from the older XMLBeans stream API, which declares its own XMLStreamException
            // as well.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(xis, SellersDocument.type, null);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static SellersDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            // Same as the XMLInputStream form above, with the caller's parse options applied.
            return (SellersDocument) XmlBeans.getContextTypeLoader().parse(xis, SellersDocument.type, options);
        }

        /** @param xis the XMLInputStream to validate */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            // Wraps the stream so each event is validated against the Sellers document type while
            // it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SellersDocument.type, null);
        }

        /** @param xis the XMLInputStream to validate */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            // Same validating wrapper as above, using the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SellersDocument.type, options);
        }

        /**
         * The private constructor prevents instances of this static-only factory.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
