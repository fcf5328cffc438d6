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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 */
public interface OffersDocument extends XmlObject
{
    /**
     * Resolves the Offers document type once, at interface load, from the same type system as the
     * other documents in this package. A handle that does not match the compiled resources fails
     * class initialization, which breaks every factory below.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OffersDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("offersf874doctype");


    /**
     * Gets the "Offers" element
     */
    OffersDocument.Offers getOffers();

    /**
     * Sets the "Offers" element
     */
    void setOffers(OffersDocument.Offers offers);

    /**
     * Appends and returns a new empty "Offers" element
     */
    OffersDocument.Offers addNewOffers();

    /**
     * An XML Offers element.
     */
    public interface Offers extends XmlObject
    {
        /**
         * Resolves the inner Offers element type; it is a separate handle from the document type.
         * TotalOffers and TotalOfferPages are exposed as non-negative XML integers, so xset with a
         * negative value is not a valid value for this type.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Offers.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("offers6a87elemtype");

        /**
         * Gets the "TotalOffers" element
         */
        BigInteger getTotalOffers();

        /**
         * Gets (as xml) the "TotalOffers" element
         */
        XmlNonNegativeInteger xgetTotalOffers();

        /**
         * True if has "TotalOffers" element
         */
        boolean isSetTotalOffers();

        /**
         * Sets the "TotalOffers" element
         */
        void setTotalOffers(BigInteger totalOffers);

        /**
         * Sets (as xml) the "TotalOffers" element
         */
        void xsetTotalOffers(XmlNonNegativeInteger totalOffers);

        /**
         * Unsets the "TotalOffers" element
         */
        void unsetTotalOffers();

        /**
         * Gets the "TotalOfferPages" element
         */
        BigInteger getTotalOfferPages();

        /**
         * Gets (as xml) the "TotalOfferPages" element
         */
        XmlNonNegativeInteger xgetTotalOfferPages();

        /**
         * True if has "TotalOfferPages" element
         */
        boolean isSetTotalOfferPages();

        /**
         * Sets the "TotalOfferPages" element
         */
        void setTotalOfferPages(BigInteger totalOfferPages);

        /**
         * Sets (as xml) the "TotalOfferPages" element
         */
        void xsetTotalOfferPages(XmlNonNegativeInteger totalOfferPages);

        /**
         * Unsets the "TotalOfferPages" element
         */
        void unsetTotalOfferPages();

        /**
         * Gets the "MoreOffersUrl" element
         */
        String getMoreOffersUrl();

        /**
         * Gets (as xml) the "MoreOffersUrl" element
         */
        XmlString xgetMoreOffersUrl();

        /**
         * True if has "MoreOffersUrl" element
         */
        boolean isSetMoreOffersUrl();

        /**
         * Sets the "MoreOffersUrl" element
         */
        void setMoreOffersUrl(String moreOffersUrl);

        /**
         * Sets (as xml) the "MoreOffersUrl" element
         */
        void xsetMoreOffersUrl(XmlString moreOffersUrl);

        /**
         * Unsets the "MoreOffersUrl" element
         */
        void unsetMoreOffersUrl();

        /**
         * Gets a list of all "Offer" elements
         */
        List<OfferDocument.Offer> getOfferList();

        /**
         * Gets array of all "Offer" elements
         */
        OfferDocument.Offer[] getOfferArray();

        /**
         * Gets ith "Offer" element
         */
        OfferDocument.Offer getOfferArray(int i);

        /**
         * Returns number of "Offer" element
         */
        int sizeOfOfferArray();

        /**
         * Sets array of all "Offer" element
         */
        void setOfferArray(OfferDocument.Offer[] offerArray);

        /**
         * Sets ith "Offer" element
         */
        void setOfferArray(int i, OfferDocument.Offer offer);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Offer" element
         */
        OfferDocument.Offer insertNewOffer(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Offer" element
         */
        OfferDocument.Offer addNewOffer();

        /**
         * Removes the ith "Offer" element
         */
        void removeOffer(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached, empty Offers element. The Offer list starts empty
             * (sizeOfOfferArray is 0), and all optional totals and the URL start unset.
             */
            public static OffersDocument.Offers newInstance() {
                // Built through the thread context type loader; null options means defaults.
                return (OffersDocument.Offers) XmlBeans.getContextTypeLoader().newInstance(OffersDocument.Offers.type, null);
            }

            /**
             * Same as newInstance(), with caller options.
             */
            public static OffersDocument.Offers newInstance(XmlOptions options) {
                return (OffersDocument.Offers) XmlBeans.getContextTypeLoader().newInstance(OffersDocument.Offers.type, options);
            }

            /**
             * Private so the factory stays a holder for static methods only.
             */
            private Factory() {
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
         * Creates an empty Offers document with no root element; add one before calling getOffers.
         */
        public static OffersDocument newInstance() {
            // The cast depends on OffersDocument.type resolving above.
            return (OffersDocument) XmlBeans.getContextTypeLoader().newInstance(OffersDocument.type, null);
        }

        /**
         * Same as newInstance(), with caller options.
         */
        public static OffersDocument newInstance(XmlOptions options) {
            return (OffersDocument) XmlBeans.getContextTypeLoader().newInstance(OffersDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static OffersDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the string as an Offers document; malformed XML raises XmlException.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, OffersDocument.type, null);
        }

        public static OffersDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // String form with caller options; null behaves like the one-argument form.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, OffersDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static OffersDocument parse(File file)
                throws XmlException, IOException {
            // Reads the file; read failures raise IOException and bad XML raises XmlException.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(file, OffersDocument.type, null);
        }

        public static OffersDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            // File form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(file, OffersDocument.type, options);
        }

        public static OffersDocument parse(URL u)
                throws XmlException, IOException {
            // Loads from the URL, so connection problems surface as IOException.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(u, OffersDocument.type, null);
        }

        public static OffersDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            // URL form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(u, OffersDocument.type, options);
        }

        public static OffersDocument parse(InputStream is)
                throws XmlException, IOException {
            // Byte stream input; the encoding comes from the XML declaration or defaults.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(is, OffersDocument.type, null);
        }

        public static OffersDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            // InputStream form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(is, OffersDocument.type, options);
        }

        public static OffersDocument parse(Reader r)
                throws XmlException, IOException {
            // Character input; the reader's own decoding applies.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(r, OffersDocument.type, null);
        }

        public static OffersDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            // Reader form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(r, OffersDocument.type, options);
        }

        public static OffersDocument parse(XMLStreamReader sr)
                throws XmlException {
            // Reads from the StAX reader's current position; failures surface as XmlException
            // only.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(sr, OffersDocument.type, null);
        }

        public static OffersDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            // StAX form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(sr, OffersDocument.type, options);
        }

        public static OffersDocument parse(Node node)
                throws XmlException {
            // Builds from an existing DOM node holding Offers content.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(node, OffersDocument.type, null);
        }

        public static OffersDocument parse(Node node, XmlOptions options)
                throws XmlException {
            // DOM form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(node, OffersDocument.type, options);
        }

        public static OffersDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Parses the library's XMLInputStream; stream errors raise XMLStreamException.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(xis, OffersDocument.type, null);
        }

        public static OffersDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // XMLInputStream form with caller options.
            return (OffersDocument) XmlBeans.getContextTypeLoader().parse(xis, OffersDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a stream that validates against OffersDocument.type while it is consumed;
            // nothing is checked until it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OffersDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Validating wrapper with caller options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OffersDocument.type, options);
        }

        /**
         * Private so the factory stays a holder for static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
