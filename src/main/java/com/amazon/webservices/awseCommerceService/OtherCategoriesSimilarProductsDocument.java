/*
 * Gives typed, schema-bound access to a three-level XML document: a root that holds one container
 * element, the container holding an ordered, repeatable run of product entries, and each entry
 * holding ASIN and Title string children that may be present or absent. Each level has a static
 * type field that resolves its schema type from one shared compiled type system. The Factory class
 * nested in each level hands that type to the context type loader, either to create an empty
 * instance or, at the document level only, to parse XML from text, files, URLs, byte or character
 * streams, StAX readers, DOM nodes or XMLBeans input streams. A typical path is to parse or create
 * the document, then get or add the container, then read, insert, append or remove entries by
 * index and set their fields. Every options parameter is passed straight through to the loader,
 * and the overloads without options pass null, which means library defaults.
 */
package com.amazon.webservices.awseCommerceService;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type.
 */
public interface OtherCategoriesSimilarProductsDocument extends XmlObject
{
    /**
     * Resolves the document's schema type by handle from the named type system, loaded through
     * this interface's own class loader, so the compiled schema resources must be reachable from
     * that loader for the lookup to succeed. The lookup runs once, when the interface is first
     * initialized. Every Factory method at the bottom passes this value, which is what makes
     * parsed or created objects come back typed as this document.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OtherCategoriesSimilarProductsDocument.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("othercategoriessimilarproducts7308doctype");

    /**
     * Gets the "OtherCategoriesSimilarProducts" element
     */
    OtherCategoriesSimilarProducts getOtherCategoriesSimilarProducts();

    /**
     * Sets the "OtherCategoriesSimilarProducts" element
     */
    void setOtherCategoriesSimilarProducts(com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts otherCategoriesSimilarProducts);

    /**
     * Appends and returns a new empty "OtherCategoriesSimilarProducts" element
     */
    OtherCategoriesSimilarProducts addNewOtherCategoriesSimilarProducts();

    /**
     * An XML OtherCategoriesSimilarProducts.
     *
     * This is a complex type.
     */
    public interface OtherCategoriesSimilarProducts extends XmlObject
    {
        /**
         * Schema type of the container element directly under the document root. Its entries are
         * addressed by zero-based index: sizeOf gives the count, and insertNew at i places a new
         * empty entry before the one now at i. For example, with three entries, insertNew(1)
         * yields four, and the former second and third entries move to positions 2 and 3. addNew
         * is insertion at the end.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OtherCategoriesSimilarProducts.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("othercategoriessimilarproducts9707elemtype");

        /**
         * Gets a List of "OtherCategoriesSimilarProduct" elements
         */
        List<com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct> getOtherCategoriesSimilarProductList();

        /**
         * Gets array of all "OtherCategoriesSimilarProduct" elements
         */
        com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct[] getOtherCategoriesSimilarProductArray();

        /**
         * Gets ith "OtherCategoriesSimilarProduct" element
         */
        com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct getOtherCategoriesSimilarProductArray(int i);

        /**
         * Returns number of "OtherCategoriesSimilarProduct" element
         */
        int sizeOfOtherCategoriesSimilarProductArray();

        /**
         * Sets array of all "OtherCategoriesSimilarProduct" element
         */
        void setOtherCategoriesSimilarProductArray(com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct[] otherCategoriesSimilarProductArray);

        /**
         * Sets ith "OtherCategoriesSimilarProduct" element
         */
        void setOtherCategoriesSimilarProductArray(int i, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct otherCategoriesSimilarProduct);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "OtherCategoriesSimilarProduct" element
         */
        com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct insertNewOtherCategoriesSimilarProduct(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "OtherCategoriesSimilarProduct" element
         */
        com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct addNewOtherCategoriesSimilarProduct();

        /**
         * Removes the ith "OtherCategoriesSimilarProduct" element
         */
        void removeOtherCategoriesSimilarProduct(int i);

        /**
         * An XML OtherCategoriesSimilarProduct.
         *
         * This is a complex type.
         */
        public interface OtherCategoriesSimilarProduct extends XmlObject
        {
            /**
             * Schema type of one entry. ASIN and Title each come as a plain-string get/set pair
             * and an XmlString xget/xset pair. isSet and unset let a caller tell an absent child
             * apart from one holding an empty string, and remove the child altogether.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(OtherCategoriesSimilarProduct.class.getClassLoader(),
                                                  "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("othercategoriessimilarproductec4belemtype");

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
                 * Creates a standalone entry that belongs to no container. To place it, pass it to
                 * one of the container's set methods. addNewOtherCategoriesSimilarProduct instead
                 * creates the entry directly inside the container.
                 */
                public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct newInstance() {
                  // The context type loader is fetched on every call, so the current thread's
                  // context class loader at call time decides where types resolve. Null options
                  // means defaults. The cast holds because the instance is created for exactly
                  // this type.
                  return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct.type, null );
                }

                /**
                 * Same as the no-argument form, but forwards the caller's options unchanged to
                 * instance creation.
                 */
                public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct newInstance(XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.OtherCategoriesSimilarProduct.type, options );
                }
                
                /**
                 * Together with the final class, the private constructor leaves Factory as a
                 * holder of static methods only.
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
             * Creates a standalone container with no entries. Fill it with addNew or insertNew.
             * Inside a document, the document's addNew method creates the container in place
             * instead.
             */
            public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts newInstance() {
              return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.type, null );
            }

            /**
             * Options variant of the standalone container constructor; the options reach the
             * loader as given.
             */
            public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts.type, options );
            }
            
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
         * Creates an empty document with no root element yet. Call
         * addNewOtherCategoriesSimilarProducts before adding entries, because entries can only be
         * attached to an existing container.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }

        /**
         * Options variant of empty-document creation, with the options forwarded unchanged.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a whole XML text as this document type. XmlException reports input the loader
          // cannot read as this type. Binding content to types is not a full schema check, so call
          // validate on the result when conformance matters.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * Same string parse, with caller options that control how the loader reads the text.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it as this document. IOException covers failures reading the
          // file, and XmlException covers content that cannot be read as this type.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * File parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so network or access failures surface as
          // IOException and bad content surfaces as XmlException.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * URL parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses from raw bytes, so the parser, not the caller, decides the character decoding.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * Byte-stream parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader already supplies characters, so decoding bytes is the Reader's job rather
          // than the parser's.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * Character-stream parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from events pulled from a StAX reader. Only XmlException is
          // declared here, with no IOException, unlike the stream and file overloads.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * StAX parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the document from the content of an existing DOM node. Only XmlException is
          // declared.
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * DOM parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /**
         * Reads from an XMLBeans input stream. XMLStreamException comes from that stream, and
         * XmlException comes from content that cannot be read as this type.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * XMLBeans input-stream parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        /**
         * Builds no document. It returns a new stream wrapping the given one, whose events are
         * checked against this document type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, null );
        }
        
        /**
         * Validating-stream wrapper with caller options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
