package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 */
public interface OfferSummaryDocument extends XmlObject
{
    /**
     * Resolves this document's schema type once, when the interface is first loaded. Every factory
     * method below passes this handle, so it must resolve. The type system name and the handle
     * string must match the compiled schema resources on this interface's class loader. If either
     * is missing or renamed, class initialization fails, and so does every later use of
     * OfferSummaryDocument.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OfferSummaryDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("offersummaryfc01doctype");


    /**
     * Gets the "OfferSummary" element
     */
    OfferSummaryDocument.OfferSummary getOfferSummary();

    /**
     * Sets the "OfferSummary" element
     */
    void setOfferSummary(OfferSummaryDocument.OfferSummary offerSummary);

    /**
     * Appends and returns a new empty "OfferSummary" element
     */
    OfferSummaryDocument.OfferSummary addNewOfferSummary();

    /**
     * An XML OfferSummary element.
     */
    public interface OfferSummary extends XmlObject
    {
        /**
         * Resolves the schema type of the inner OfferSummary element from the same type system as
         * the document. It uses the element type handle, not the document type handle. Swapping
         * the two would make Factory.newInstance build the wrong kind of object, and the cast
         * there would fail.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OfferSummary.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("offersummarya167elemtype");

        /**
         * Gets the "LowestNewPrice" element
         */
        Price getLowestNewPrice();

        /**
         * True if has "LowestNewPrice" element
         */
        boolean isSetLowestNewPrice();

        /**
         * Sets the "LowestNewPrice" element
         */
        void setLowestNewPrice(Price lowestNewPrice);

        /**
         * Appends and returns a new empty "LowestNewPrice" element
         */
        Price addNewLowestNewPrice();

        /**
         * Unsets the "LowestNewPrice" element
         */
        void unsetLowestNewPrice();

        /**
         * Gets the "LowestUsedPrice" element
         */
        Price getLowestUsedPrice();

        /**
         * True if has "LowestUsedPrice" element
         */
        boolean isSetLowestUsedPrice();

        /**
         * Sets the "LowestUsedPrice" element
         */
        void setLowestUsedPrice(Price lowestUsedPrice);

        /**
         * Appends and returns a new empty "LowestUsedPrice" element
         */
        Price addNewLowestUsedPrice();

        /**
         * Unsets the "LowestUsedPrice" element
         */
        void unsetLowestUsedPrice();

        /**
         * Gets the "LowestCollectiblePrice" element
         */
        Price getLowestCollectiblePrice();

        /**
         * True if has "LowestCollectiblePrice" element
         */
        boolean isSetLowestCollectiblePrice();

        /**
         * Sets the "LowestCollectiblePrice" element
         */
        void setLowestCollectiblePrice(Price lowestCollectiblePrice);

        /**
         * Appends and returns a new empty "LowestCollectiblePrice" element
         */
        Price addNewLowestCollectiblePrice();

        /**
         * Unsets the "LowestCollectiblePrice" element
         */
        void unsetLowestCollectiblePrice();

        /**
         * Gets the "LowestRefurbishedPrice" element
         */
        Price getLowestRefurbishedPrice();

        /**
         * True if has "LowestRefurbishedPrice" element
         */
        boolean isSetLowestRefurbishedPrice();

        /**
         * Sets the "LowestRefurbishedPrice" element
         */
        void setLowestRefurbishedPrice(Price lowestRefurbishedPrice);

        /**
         * Appends and returns a new empty "LowestRefurbishedPrice" element
         */
        Price addNewLowestRefurbishedPrice();

        /**
         * Unsets the "LowestRefurbishedPrice" element
         */
        void unsetLowestRefurbishedPrice();

        /**
         * Gets the "TotalNew" element
         */
        String getTotalNew();

        /**
         * Gets (as xml) the "TotalNew" element
         */
        XmlString xgetTotalNew();

        /**
         * True if has "TotalNew" element
         */
        boolean isSetTotalNew();

        /**
         * Sets the "TotalNew" element
         */
        void setTotalNew(String totalNew);

        /**
         * Sets (as xml) the "TotalNew" element
         */
        void xsetTotalNew(XmlString totalNew);

        /**
         * Unsets the "TotalNew" element
         */
        void unsetTotalNew();

        /**
         * Gets the "TotalUsed" element
         */
        String getTotalUsed();

        /**
         * Gets (as xml) the "TotalUsed" element
         */
        XmlString xgetTotalUsed();

        /**
         * True if has "TotalUsed" element
         */
        boolean isSetTotalUsed();

        /**
         * Sets the "TotalUsed" element
         */
        void setTotalUsed(String totalUsed);

        /**
         * Sets (as xml) the "TotalUsed" element
         */
        void xsetTotalUsed(XmlString totalUsed);

        /**
         * Unsets the "TotalUsed" element
         */
        void unsetTotalUsed();

        /**
         * Gets the "TotalCollectible" element
         */
        String getTotalCollectible();

        /**
         * Gets (as xml) the "TotalCollectible" element
         */
        XmlString xgetTotalCollectible();

        /**
         * True if has "TotalCollectible" element
         */
        boolean isSetTotalCollectible();

        /**
         * Sets the "TotalCollectible" element
         */
        void setTotalCollectible(String totalCollectible);

        /**
         * Sets (as xml) the "TotalCollectible" element
         */
        void xsetTotalCollectible(XmlString totalCollectible);

        /**
         * Unsets the "TotalCollectible" element
         */
        void unsetTotalCollectible();

        /**
         * Gets the "TotalRefurbished" element
         */
        String getTotalRefurbished();

        /**
         * Gets (as xml) the "TotalRefurbished" element
         */
        XmlString xgetTotalRefurbished();

        /**
         * True if has "TotalRefurbished" element
         */
        boolean isSetTotalRefurbished();

        /**
         * Sets the "TotalRefurbished" element
         */
        void setTotalRefurbished(String totalRefurbished);

        /**
         * Sets (as xml) the "TotalRefurbished" element
         */
        void xsetTotalRefurbished(XmlString totalRefurbished);

        /**
         * Unsets the "TotalRefurbished" element
         */
        void unsetTotalRefurbished();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached OfferSummary with no parent document and no child elements. Every
             * optional price and total starts unset, so isSet methods return false until a value
             * is set.
             */
            public static OfferSummaryDocument.OfferSummary newInstance() {
                // Uses the thread context type loader rather than this class's loader, so the type
                // must also be reachable from the current thread's context class loader. Null
                // options means library defaults.
                return (OfferSummaryDocument.OfferSummary) XmlBeans.getContextTypeLoader().newInstance(OfferSummaryDocument.OfferSummary.type, null);
            }

            /**
             * Same as the no-argument form, but the caller's options control how the new instance
             * is built.
             */
            public static OfferSummaryDocument.OfferSummary newInstance(XmlOptions options) {
                return (OfferSummaryDocument.OfferSummary) XmlBeans.getContextTypeLoader().newInstance(OfferSummaryDocument.OfferSummary.type, options);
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
         * Creates an empty OfferSummaryDocument with no root element. Call addNewOfferSummary or
         * setOfferSummary before reading getOfferSummary.
         */
        public static OfferSummaryDocument newInstance() {
            // The cast relies on the loader building an instance of OfferSummaryDocument.type; it
            // holds only while the type system above stays resolvable.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().newInstance(OfferSummaryDocument.type, null);
        }

        /**
         * Same as newInstance(), with caller-supplied options.
         */
        public static OfferSummaryDocument newInstance(XmlOptions options) {
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().newInstance(OfferSummaryDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static OfferSummaryDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the whole string as an OfferSummary document. Malformed XML raises
            // XmlException. The cast assumes the loader returns the requested document type.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // Options are passed straight to the loader, for example to change how the text is
            // read. Null behaves like the one-argument form.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, OfferSummaryDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static OfferSummaryDocument parse(File file)
                throws XmlException, IOException {
            // Reads and parses the file. Read failures surface as IOException and XML errors as
            // XmlException.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(file, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            // File form with caller options; they apply to this parse only.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(file, OfferSummaryDocument.type, options);
        }

        public static OfferSummaryDocument parse(URL u)
                throws XmlException, IOException {
            // Fetches the content from the URL and parses it, so network failures surface as
            // IOException.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(u, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            // URL form with caller options.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(u, OfferSummaryDocument.type, options);
        }

        public static OfferSummaryDocument parse(InputStream is)
                throws XmlException, IOException {
            // Parses bytes from the stream, using the XML declaration or defaults to pick the
            // encoding.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(is, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            // InputStream form with caller options.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(is, OfferSummaryDocument.type, options);
        }

        public static OfferSummaryDocument parse(Reader r)
                throws XmlException, IOException {
            // Parses characters from the reader, so the reader's decoding decides the encoding and
            // the XML declaration's encoding has no effect.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(r, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            // Reader form with caller options.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(r, OfferSummaryDocument.type, options);
        }

        public static OfferSummaryDocument parse(XMLStreamReader sr)
                throws XmlException {
            // Builds the document from the StAX reader's events, starting at its current position.
            // No IOException is declared; read errors surface as XmlException.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(sr, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            // StAX form with caller options.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(sr, OfferSummaryDocument.type, options);
        }

        public static OfferSummaryDocument parse(Node node)
                throws XmlException {
            // Builds the document from an existing DOM node. The node must hold an OfferSummary
            // document or element.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(node, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(Node node, XmlOptions options)
                throws XmlException {
            // DOM form with caller options.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(node, OfferSummaryDocument.type, options);
        }

        public static OfferSummaryDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Parses the library's own XMLInputStream, whose stream errors surface as
            // XMLStreamException.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(xis, OfferSummaryDocument.type, null);
        }

        public static OfferSummaryDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // XMLInputStream form with caller options.
            return (OfferSummaryDocument) XmlBeans.getContextTypeLoader().parse(xis, OfferSummaryDocument.type, options);
        }

        /**
         * Wraps the stream so events are checked against OfferSummaryDocument.type as they are
         * read. Invalid content fails during reading instead of being returned.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Nothing is parsed here; the returned stream must be consumed for validation to run.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OfferSummaryDocument.type, null);
        }

        /**
         * Validating wrapper with caller options, for example to collect errors.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, OfferSummaryDocument.type, options);
        }

        /**
         * Private so the factory stays a holder for static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
