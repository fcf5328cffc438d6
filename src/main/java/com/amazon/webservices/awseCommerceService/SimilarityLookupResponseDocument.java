/*
 * Binds one XML document type from a compiled XmlBeans schema to typed Java access. The outer
 * interface stands for a whole document whose root is a SimilarityLookupResponse element, and the
 * nested interface stands for that element's content: an optional OperationRequest and a
 * repeatable run of Items. Each interface holds a static SchemaType, resolved by handle from a
 * named type system loaded through its own class loader, and every factory method hands that type
 * to the XmlBeans context type loader. Callers parse or create through the outer Factory, reach
 * the root with getSimilarityLookupResponse or addNewSimilarityLookupResponse, and then edit its
 * children through the nested accessors.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Extending XmlObject means every instance also offers the generic XmlBeans operations, such as
 * validate, newCursor and xmlText, besides the typed accessors declared here.
 */
public interface SimilarityLookupResponseDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized, and passed to every Factory method below.
     * Each parse or create call is therefore bound to this document type rather than to whatever
     * the input declares. The type system name and the handle are opaque keys, used as they stand,
     * that must match the compiled schema classes reachable from this interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                SimilarityLookupResponseDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("similaritylookupresponse320ddoctype");

    /**
     * Gets the "SimilarityLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument
            .SimilarityLookupResponse getSimilarityLookupResponse();

    /**
     * Sets the "SimilarityLookupResponse" element
     */
    void setSimilarityLookupResponse(
            com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument
                .SimilarityLookupResponse similarityLookupResponse);

    /**
     * Appends and returns a new empty "SimilarityLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.SimilarityLookupResponseDocument
            .SimilarityLookupResponse addNewSimilarityLookupResponse();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a new, empty document of this type with default options, which is what the null
         * argument means. The root element is absent until setSimilarityLookupResponse or
         * addNewSimilarityLookupResponse is called on the result.
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument newInstance() {
            // The loader returns a plain XmlObject, and the cast to this interface holds because
            // the instance is created for this interface's own type.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but hands the caller's options to the loader, so a null
         * here behaves like that overload.
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument newInstance(org.apache.xmlbeans
                        .XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.amazon.webservices.awseCommerceService
               .SimilarityLookupResponseDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as a document of this type. Because the loader is told the
            // expected type, XmlException reports input that is not well-formed XML or whose root
            // does not fit this type, instead of returning some other object.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Same parse, but with caller options such as load settings. The cast matches every other
         * overload.
         */
        public static com.amazon.webservices.awseCommerceService
               .SimilarityLookupResponseDocument parse(java.lang.String xmlAsString,
                        org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument)org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.io.File file)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. IOException covers failures to open or read it, which is
            // separate from XmlException for content that does not parse as this type.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(file, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.io.File file,
                        org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.net.URL u)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses what it returns. As with the file form, I/O failures
            // surface as IOException.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(u, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.net.URL u,
                        org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream to read from
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.io.InputStream is)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream supplies bytes rather than characters, so the parser works out the
            // encoding from the XML itself.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(is, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.io.InputStream is,
                        org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader to read from
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.io.Reader r)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters arrive already decoded from the Reader, so any encoding named in the XML
            // declaration plays no part in decoding them.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(r, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(java.io.Reader r,
                        org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader to read from
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr)
                        throws org.apache.xmlbeans.XmlException {
            // Builds the document from the StAX reader. No IOException is declared because the
            // reader handles its own input, and errors come back as XmlException.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr,
                        org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node to read from
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(org.w3c.dom.Node node)
                        throws org.apache.xmlbeans.XmlException {
            // Builds a document of this type from the given DOM node rather than from serialized
            // text.
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(node, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(org.w3c.dom.Node node,
                        org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the XmlBeans XMLInputStream event stream. Errors raised by the stream itself
         * surface as XMLStreamException, in addition to XmlException for content that does not fit
         * the type.
         */
        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.
                        XMLInputStream xis)
                        throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.amazon.webservices.awseCommerceService
                .SimilarityLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.
                        XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument) org.apache.xmlbeans.XmlBeans
                        .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Does not build a document. It wraps the given event stream so that its events are
         * checked against this document type while a consumer pulls them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                        throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same wrapper, with caller options passed to the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private and empty, so Factory serves only as a holder for the static methods above.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * An XML SimilarityLookupResponse element.
     * <p/>
     * This is a complex type.
     */
    public static interface SimilarityLookupResponse extends org.apache.xmlbeans.XmlObject {
        /**
         * Element content type, distinct from the document type above: its objects hold the
         * children of the root, not the document around it. OperationRequest is optional, with
         * isSet and unset, while Items forms a zero-based indexed sequence. For example, with
         * three Items present, insertNewItems(1) places a new empty Items at index 1, the former
         * entries at 1 and 2 move to 2 and 3, and sizeOfItemsArray then returns 4.
         */
        public static final org.apache.xmlbeans.SchemaType
                type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                SimilarityLookupResponse.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("similaritylookupresponse5a67elemtype");

        /**
         * Gets the "OperationRequest" element
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument
                .OperationRequest getOperationRequest();

        /**
         * True if has "OperationRequest" element
         */
        boolean isSetOperationRequest();

        /**
         * Sets the "OperationRequest" element
         */
        void setOperationRequest(
                com.amazon.webservices.awseCommerceService.OperationRequestDocument
                    .OperationRequest operationRequest);

        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument
                .OperationRequest addNewOperationRequest();

        /**
         * Unsets the "OperationRequest" element
         */
        void unsetOperationRequest();

        /**
         * Gets a List of "Items" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.ItemsDocument.Items>
                getItemsList();

        /**
         * Gets array of all "Items" elements
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items[] getItemsArray();

        /**
         * Gets ith "Items" element
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument
                .Items getItemsArray(int i);

        /**
         * Returns number of "Items" element
         */
        int sizeOfItemsArray();

        /**
         * Sets array of all "Items" element
         */
        void setItemsArray(
                com.amazon.webservices.awseCommerceService.ItemsDocument.Items[] itemsArray);

        /**
         * Sets ith "Items" element
         */
        void setItemsArray(int i,
                com.amazon.webservices.awseCommerceService.ItemsDocument.Items items);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Items" element
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items insertNewItems(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "Items" element
         */
        com.amazon.webservices.awseCommerceService.ItemsDocument.Items addNewItems();

        /**
         * Removes the ith "Items" element
         */
        void removeItems(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Creates a standalone empty content object of the element type with default options.
             * To put one under a document, pass it to setSimilarityLookupResponse, or use
             * addNewSimilarityLookupResponse to create it in place. Unlike the outer Factory, this
             * one offers no parse methods.
             */
            public static com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument.SimilarityLookupResponse newInstance() {
                return (com.amazon.webservices.awseCommerceService
                        .SimilarityLookupResponseDocument.SimilarityLookupResponse)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(type, null);
            }

            /**
             * Same as above, with caller options passed to the loader.
             */
            public static com.amazon.webservices.awseCommerceService
                    .SimilarityLookupResponseDocument.SimilarityLookupResponse newInstance(
                        org.apache.xmlbeans.XmlOptions options) {
                return (com.amazon.webservices.awseCommerceService
                        .SimilarityLookupResponseDocument.SimilarityLookupResponse)
                        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .newInstance(type, options);
            }

            /**
             * Private so the nested Factory, like the outer one, is only a holder for static
             * methods.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }
}
