/*
 * Gives typed access to a schema type whose value is simple text carrying a Units attribute. The
 * text itself is read and written through the inherited XmlString methods, and the attribute
 * through the four accessors declared here. The static SchemaType is resolved from the same named
 * type system as SimilarityLookupResponseDocument, and every Factory method passes it to the
 * context type loader so that created or parsed objects are bound to this type. The parse
 * overloads differ only in their input source and in whether caller options are passed.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * As an XmlString, the element value goes through the inherited getStringValue and setStringValue,
 * while Units sits beside it as an attribute. getUnits and setUnits use plain Java strings,
 * whereas xgetUnits and xsetUnits work with the XmlString form. These accessors offer no isSet or
 * unset for Units.
 */
public interface StringWithUnits extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, at interface initialization. The type system name and the handle are opaque
     * keys, used as they stand, that must match the compiled schema reachable from this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                StringWithUnits.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("stringwithunits30b5type");

    /**
     * Gets the "Units" attribute
     */
    String getUnits();

    /**
     * Gets (as xml) the "Units" attribute
     */
    org.apache.xmlbeans.XmlString xgetUnits();

    /**
     * Sets the "Units" attribute
     */
    void setUnits(String units);

    /**
     * Sets (as xml) the "Units" attribute
     */
    void xsetUnits(org.apache.xmlbeans.XmlString units);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty value of this type with default options, since null means no options.
         * Neither the text nor Units holds anything until a setter is called.
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits newInstance() {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, null);
        }

        /**
         * Same as the no-argument form, with the caller's options handed to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                        .newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses text whose root must fit this type. The element text becomes the value and
            // its Units attribute feeds getUnits, while XmlException reports input that is
            // malformed or of another type.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, null);
        }

        /**
         * Same parse, with caller options such as load settings.
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. IOException covers open and read failures, apart from
            // XmlException for content problems.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses what it returns, reporting I/O failures as IOException.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, type, options);
        }

        /**
         * @param is the InputStream to read from
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                        java.io.IOException {
            // The stream supplies bytes, so the parser takes the encoding from the XML itself.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, type, options);
        }

        /**
         * @param r the Reader to read from
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters are already decoded by the Reader, so any declared encoding is not used
            // to decode them.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader to read from
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the value from the StAX reader. Only XmlException is declared, because the
            // reader handles its own input.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, type, options);
        }

        /**
         * @param node the Node to read from
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds a value of this type from the given DOM node rather than from serialized
            // text.
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, type, options);
        }

        /**
         * Parses the XmlBeans XMLInputStream event stream. Errors from the stream surface as
         * XMLStreamException, alongside XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                        throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.amazon.webservices.awseCommerceService.StringWithUnits parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                        throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.StringWithUnits)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, type, options);
        }

        /**
         * Does not build a value. It wraps the event stream so that its events are validated
         * against this type as a consumer reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                        org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same validating wrapper, with caller options passed through.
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
         * Private and empty, so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
