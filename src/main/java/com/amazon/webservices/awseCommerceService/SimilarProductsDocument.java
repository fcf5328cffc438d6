package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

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
 * A document containing one SimilarProducts element.
 *
 * This is a complex type.
 */
public interface SimilarProductsDocument extends XmlObject
{
    /**
     * Resolves the schema type of the document that wraps one SimilarProducts element. It shares
     * the same compiled type system as the other types here. A mismatched handle fails when the
     * interface is initialised.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SimilarProductsDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "similarproducts86eedoctype");

    /**
     * Gets the "SimilarProducts" element
     */
    SimilarProducts getSimilarProducts();

    /**
     * Sets the "SimilarProducts" element
     */
    void setSimilarProducts(SimilarProducts similarProducts);

    /**
     * Appends and returns a new empty "SimilarProducts" element
     */
    SimilarProducts addNewSimilarProducts();
    /**
     * An XML SimilarProducts element.
     *
     * This is a complex type.
     */
    public interface SimilarProducts extends XmlObject
    {
        /**
         * Schema type for the bare SimilarProducts element. Unlike the document type above, it has
         * no enclosing document node.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SimilarProducts.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                        "similarproducts14d3elemtype");

        /**
         * Gets array of all "SimilarProduct" elements
         */
        List<SimilarProduct> getSimilarProductList();
        /**
         * Gets array of all "SimilarProduct" elements
         */
        SimilarProduct[] getSimilarProductArray();
        /**
         * Gets ith "SimilarProduct" element
         */
        SimilarProduct getSimilarProductArray(int i);
        /**
         * Returns number of "SimilarProduct" element
         */
        int sizeOfSimilarProductArray();

        /**
         * Sets array of all "SimilarProduct" element
         */
        void setSimilarProductArray(SimilarProduct[] similarProductArray);
        /**
         * Sets ith "SimilarProduct" element
         */
        void setSimilarProductArray(int i, SimilarProduct similarProduct);
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SimilarProduct" element
         */
        SimilarProduct insertNewSimilarProduct(int i);
        /**
         * Appends and returns a new empty value (as xml) as the last "SimilarProduct" element
         */
        SimilarProduct addNewSimilarProduct();
        /**
         * Removes the ith "SimilarProduct" element
         */
        void removeSimilarProduct(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty SimilarProducts element, for which sizeOfSimilarProductArray
             * returns 0.
             */
            public static SimilarProducts newInstance()
            {
                // Default options. The cast holds because the instance is built from
                // SimilarProducts.type.
                return (SimilarProducts) XmlBeans.getContextTypeLoader().newInstance(SimilarProducts.type, null);
            }

            /**
             * Same as above, with the caller's options applied when the instance is created.
             */
            public static SimilarProducts newInstance(XmlOptions options)
            {
                // Creation only. To read SimilarProducts from XML, parse through the document
                // factory.
                return (SimilarProducts) XmlBeans.getContextTypeLoader().newInstance(SimilarProducts.type, options);
            }

            /**
             * The private constructor blocks instances of this static-only factory.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }

        /**
         * An XML SimilarProduct element.
         *
         * This is a complex type.
         */
        public interface SimilarProduct extends XmlObject
        {
            /**
             * Schema type for a single SimilarProduct entry. It is nested in SimilarProducts, and
             * instances of it are normally added through that element's insertNew and addNew
             * methods.
             */
            public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(SimilarProduct.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                            "similarproduct7193elemtype");

            /**
             * Gets the "ASIN" element
             */
            String getASIN();

            /**
             * Gets (as xml) the "ASIN" element
             */
            XmlString xgetASIN();

            /**
             * True if has "ASIN" element
             */
            boolean isSetASIN();

            /**
             * Sets the "ASIN" element
             */
            void setASIN(String asin);

            /**
             * Sets (as xml) the "ASIN" element
             */
            void xsetASIN(XmlString asin);

            /**
             * Unsets the "ASIN" element
             */
            void unsetASIN();

            /**
             * Gets the "Title" element
             */
            String getTitle();

            /**
             * Gets (as xml) the "Title" element
             */
            XmlString xgetTitle();

            /**
             * True if has "Title" element
             */
            boolean isSetTitle();

            /**
             * Sets the "Title" element
             */
            void setTitle(String title);

            /**
             * Sets (as xml) the "Title" element
             */
            void xsetTitle(XmlString title);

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
                 * Creates a SimilarProduct on its own, with ASIN and Title both unset. It does not
                 * belong to any SimilarProducts list until it is copied in with
                 * setSimilarProductArray.
                 */
                public static SimilarProduct newInstance()
                {
                    // Default options. The cast holds because the instance is built from
                    // SimilarProduct.type.
                    return (SimilarProduct) XmlBeans.getContextTypeLoader().newInstance(SimilarProduct.type, null);
                }

                /**
                 * Same as above, with the caller's options applied when the instance is created.
                 */
                public static SimilarProduct newInstance(XmlOptions options)
                {
                    // This factory offers creation only, with no parse methods.
                    return (SimilarProduct) XmlBeans.getContextTypeLoader().newInstance(SimilarProduct.type, options);
                }

                /**
                 * The private constructor keeps this factory static-only.
                 */
                private Factory()
                {
                } // No instance of this class allowed
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document. getSimilarProducts returns nothing until setSimilarProducts
         * or addNewSimilarProducts fills the element.
         */
        public static SimilarProductsDocument newInstance()
        {
            // The cast holds because the instance is built from SimilarProductsDocument.type,
            // using default options.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().newInstance(SimilarProductsDocument.type,
                    null);
        }

        /**
         * Same as above, with the caller's options applied when the instance is created.
         */
        public static SimilarProductsDocument newInstance(XmlOptions options)
        {
            // Passing the options through lets the caller control how the new document is created.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().newInstance(SimilarProductsDocument.type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static SimilarProductsDocument parse(String xmlAsString) throws XmlException
        {
            // The root element must be SimilarProducts. Any other root, or malformed text, raises
            // XmlException.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SimilarProductsDocument.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static SimilarProductsDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            // Options passed here can change how parsing and the root element check behave.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SimilarProductsDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SimilarProductsDocument parse(File file) throws XmlException, IOException
        {
            // Reads the whole file before parsing. I/O problems surface as IOException, and XML
            // problems as XmlException.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(file, SimilarProductsDocument.type,
                    null);
        }

        /** @param file the file from which to load an xml document */
        public static SimilarProductsDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            // Same as the file form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(file, SimilarProductsDocument.type,
                    options);
        }

        /** @param u the URL from which to load an xml document */
        public static SimilarProductsDocument parse(URL u) throws XmlException, IOException
        {
            // The URL is opened and read first, so a failure to reach it surfaces as IOException.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(u, SimilarProductsDocument.type,
                    null);
        }

        /** @param u the URL from which to load an xml document */
        public static SimilarProductsDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            // Same as the URL form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(u, SimilarProductsDocument.type,
                    options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SimilarProductsDocument parse(InputStream is) throws XmlException, IOException
        {
            // The encoding comes from the XML declaration. The caller stays responsible for
            // closing the stream.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(is, SimilarProductsDocument.type,
                    null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SimilarProductsDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            // Same as the stream form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(is, SimilarProductsDocument.type,
                    options);
        }

        /** @param r the Reader from which to load an xml document */
        public static SimilarProductsDocument parse(Reader r) throws XmlException, IOException
        {
            // The Reader supplies decoded characters, so any declared encoding is not used for
            // decoding.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(r, SimilarProductsDocument.type,
                    null);
        }

        /** @param r the Reader from which to load an xml document */
        public static SimilarProductsDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            // Same as the Reader form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(r, SimilarProductsDocument.type,
                    options);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static SimilarProductsDocument parse(XMLStreamReader sr) throws XmlException
        {
            // Reads from the reader's current event onward. Stream errors are reported as
            // XmlException.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(sr, SimilarProductsDocument.type,
                    null);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static SimilarProductsDocument parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            // Same as the XMLStreamReader form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(sr, SimilarProductsDocument.type,
                    options);
        }

        /** @param node the Node from which to load an xml document */
        public static SimilarProductsDocument parse(Node node) throws XmlException
        {
            // Copies the DOM content into a new XMLBeans store. The node is not updated by later
            // changes to the result.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(node, SimilarProductsDocument.type,
                    null);
        }

        /** @param node the Node from which to load an xml document */
        public static SimilarProductsDocument parse(Node node, XmlOptions options)
                throws XmlException
        {
            // Same as the Node form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(node, SimilarProductsDocument.type,
                    options);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static SimilarProductsDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            // Uses the older XMLBeans stream API, which can also throw its own XMLStreamException.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(xis, SimilarProductsDocument.type,
                    null);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static SimilarProductsDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            // Same as the XMLInputStream form above, with the caller's parse options applied.
            return (SimilarProductsDocument) XmlBeans.getContextTypeLoader().parse(xis, SimilarProductsDocument.type,
                    options);
        }

        /** @param xis the XMLInputStream to validate */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            // Returns a stream that checks each event against the SimilarProducts document type as
            // it is read. Invalid content fails during reading.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SimilarProductsDocument.type, null);
        }

        /** @param xis the XMLInputStream to validate */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            // Same validating wrapper as above, using the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SimilarProductsDocument.type,
                    options);
        }

        /**
         * The private constructor prevents instances of this static-only factory.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
