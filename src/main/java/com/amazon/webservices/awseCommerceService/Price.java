/*
 * Describes a price as an Apache XmlBeans schema type with three child elements: an optional
 * integer Amount, an optional CurrencyCode string and a FormattedPrice string. Each element has a
 * plain getter and setter that convert to Java values, and an x-prefixed pair that works on the
 * XmlBeans typed node, so schema facets stay attached to the value. Only Amount and CurrencyCode
 * have isSet and unset methods, so FormattedPrice can be replaced but not removed through this
 * interface. Amount is a BigInteger, so any xs:integer value fits without overflow. The static
 * type field ties the interface to its compiled schema type, and the nested Factory passes that
 * type to the thread's context type loader to create or parse instances.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * An XML Schema type for a price. It has the "Amount", "CurrencyCode"
 * and "FormattedPrice" elements.
 */
public interface Price extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized. The compiled type system is located
     * by name through the class loader that loaded Price, and the handle then selects this one
     * type from it. Every Factory method reads this field, so the first Factory call forces the
     * lookup before any instance is built.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Price.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("pricef584type");

    /**
     * Gets the "Amount" element
     */
    java.math.BigInteger getAmount();

    /**
     * Gets (as xml) the "Amount" element
     */
    org.apache.xmlbeans.XmlInteger xgetAmount();

    /**
     * True if has "Amount" element
     */
    boolean isSetAmount();

    /**
     * Sets the "Amount" element
     */
    void setAmount(java.math.BigInteger amount);

    /**
     * Sets (as xml) the "Amount" element
     */
    void xsetAmount(org.apache.xmlbeans.XmlInteger amount);

    /**
     * Unsets the "Amount" element
     */
    void unsetAmount();

    /**
     * Gets the "CurrencyCode" element
     */
    java.lang.String getCurrencyCode();

    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    org.apache.xmlbeans.XmlString xgetCurrencyCode();

    /**
     * True if has "CurrencyCode" element
     */
    boolean isSetCurrencyCode();

    /**
     * Sets the "CurrencyCode" element
     */
    void setCurrencyCode(java.lang.String currencyCode);

    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    void xsetCurrencyCode(org.apache.xmlbeans.XmlString currencyCode);

    /**
     * Unsets the "CurrencyCode" element
     */
    void unsetCurrencyCode();

    /**
     * Gets the "FormattedPrice" element
     */
    java.lang.String getFormattedPrice();

    /**
     * Gets (as xml) the "FormattedPrice" element
     */
    org.apache.xmlbeans.XmlString xgetFormattedPrice();

    /**
     * Sets the "FormattedPrice" element
     */
    void setFormattedPrice(java.lang.String formattedPrice);

    /**
     * Sets (as xml) the "FormattedPrice" element
     */
    void xsetFormattedPrice(org.apache.xmlbeans.XmlString formattedPrice);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a new empty Price with default options, not attached to any larger document; no
         * element has a value until the caller uses the setters.
         */
        public static com.amazon.webservices.awseCommerceService.Price newInstance() {
            // The context type loader is fetched on every call rather than cached, so it follows
            // the calling thread's context class loader at that moment; null for options means
            // library defaults.
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        /**
         * Same as the no-argument form, except that the given options are handed to the loader
         * when the instance is built.
         */
        public static com.amazon.webservices.awseCommerceService.Price newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Parses a complete XML document held in a string; the type argument tells the loader to
         * bind the result as a Price, and malformed input is reported as XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        /**
         * Same as the string form, with caller-supplied options controlling the parse.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Reads the document from a file; IOException covers failure to open or read it, kept
         * apart from XmlException for bad content.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Fetches the document from the URL, so the call can block on the network and throws
         * IOException if the resource cannot be read.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Input here is raw bytes, so turning them into characters is left to the XML parser
         * rather than to the caller.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Input is already characters, so the Reader's decoding is what counts, not an encoding
         * named inside the XML text.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Reads from a standard StAX XMLStreamReader; only XmlException is declared, because
         * reading the underlying source is the reader's concern.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Binds from an existing DOM node instead of text, so no character parsing happens in this
         * call.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream type instead of StAX, which is why XMLStreamException
         * is declared alongside XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.Price parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.Price parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.Price) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * Returns a stream rather than a Price: the given stream is wrapped so that its events are
         * checked against the Price type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.amazon.webservices.awseCommerceService.Price.type, null);
        }

        /**
         * Same validating wrapper, with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.amazon.webservices.awseCommerceService.Price.type, options);
        }

        /**
         * As the only constructor and private, it leaves the static methods as the sole way to use
         * Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
