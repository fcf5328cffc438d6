/*
 * Holds a repeated sequence of PromotionBenefit entries as one XmlBeans schema type. The Benefit
 * elements are addressed by zero-based position: they can be read as an array, as a List or one
 * index at a time. They are changed by replacing the whole array, replacing one slot, inserting or
 * appending a fresh empty entry, or removing one. New entries from insertNewBenefit and
 * addNewBenefit come back empty, so the caller fills each one through PromotionBenefit's setters.
 * The nested Factory creates or parses whole collections by passing the static type field to the
 * thread's context type loader.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * Insertion shifts later entries. With three benefits at positions 0, 1 and 2, insertNewBenefit(1)
 * puts an empty entry at 1 and moves the old 1 and 2 to 2 and 3, so sizeOfBenefitArray then
 * returns 4; a following removeBenefit(1) restores the first order. setBenefitArray with an array
 * replaces every existing entry, so passing an empty array leaves none, while the indexed
 * setBenefitArray changes one slot and keeps the count unchanged.
 */
public interface PromotionBenefits extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved from the same compiled type system as PromotionBenefit and Price, so the entries
     * returned by the accessors belong to one schema; the handle picks this container type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PromotionBenefits.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotionbenefits008etype");

    /**
     * Gets array of all "Benefit" elements
     */
    com.amazon.webservices.awseCommerceService.PromotionBenefit[] getBenefitArray();

    /**
     * Gets ith "Benefit" element
     */
    com.amazon.webservices.awseCommerceService.PromotionBenefit getBenefitArray(int i);

    /**
     * Returns number of "Benefit" element
     */
    int sizeOfBenefitArray();

    /**
     * Sets array of all "Benefit" element
     */
    void setBenefitArray(com.amazon.webservices.awseCommerceService.PromotionBenefit[] benefitArray);

    /**
     * Sets ith "Benefit" element
     */
    void setBenefitArray(int i, com.amazon.webservices.awseCommerceService.PromotionBenefit benefit);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Benefit" element
     */
    com.amazon.webservices.awseCommerceService.PromotionBenefit insertNewBenefit(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Benefit" element
     */
    com.amazon.webservices.awseCommerceService.PromotionBenefit addNewBenefit();

    /**
     * Removes the ith "Benefit" element
     */
    void removeBenefit(int i);

    /**
     * Gets a List of "Benefit" elements
     */
    java.util.List<PromotionBenefit> getBenefitList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty collection with default options, so sizeOfBenefitArray is 0 until
         * entries are added.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits newInstance() {
            // The loader comes from the calling thread's context class loader on every call; null
            // options means defaults.
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * Same empty collection, built with the options given by the caller.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Parses a document held in a string and binds it as this container, with one entry for
         * each Benefit child it holds; malformed text raises XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * String form with options that control parsing.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Reads the collection from a file; I/O failure and bad XML are reported as different
         * exceptions.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * File form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Loads from a URL, so the call can wait on the network and throws IOException if the
         * resource cannot be read.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * URL form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Accepts bytes and leaves character decoding to the XML parser.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * Byte-stream form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Accepts characters whose decoding the Reader has already settled.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * Reader form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Binds from a StAX XMLStreamReader; only XmlException is declared, because the reader
         * owns the underlying input.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * StAX form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Binds from a DOM node already built in memory, with no text parsing.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * DOM form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream type, which can also fail with
         * XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * XMLInputStream form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefits parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefits) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * Returns a wrapped stream rather than a collection; events read from it are checked
         * against this container type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, null);
        }

        /**
         * Validating wrapper with options handed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.amazon.webservices.awseCommerceService.PromotionBenefits.type, options);
        }

        /**
         * The only constructor is private, so Factory serves purely as a holder for its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
