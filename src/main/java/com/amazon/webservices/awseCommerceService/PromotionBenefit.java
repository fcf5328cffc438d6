/*
 * Describes one promotion benefit as an XmlBeans schema type: two string elements, BenefitType and
 * ComponentType, plus optional Quantity, PercentOff, FixedAmount and Ceiling. FixedAmount and
 * Ceiling hold nested Price values, which can be supplied whole with a setter or created in place
 * with the addNew method and then filled through Price's own setters. Quantity and PercentOff have
 * primitive getters, so an absent element cannot show up as null, and callers must check
 * isSetQuantity or isSetPercentOff before relying on the value. As with Price, the static type
 * field binds the interface to its compiled schema type, and the nested Factory hands that type to
 * the thread's context type loader.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * BenefitType and ComponentType have no isSet or unset methods, unlike the other four elements, so
 * once present they can only be overwritten. For example, a benefit that carries only a percentage
 * would set BenefitType, ComponentType and PercentOff, leaving isSetQuantity, isSetFixedAmount and
 * isSetCeiling false. A nested Price returned by addNewFixedAmount or addNewCeiling starts empty,
 * so its FormattedPrice and other elements still have to be set on that returned object.
 */
public interface PromotionBenefit extends org.apache.xmlbeans.XmlObject {
    /**
     * Looked up in the same compiled type system as Price, which is why the Price objects nested
     * under FixedAmount and Ceiling come from the same schema; the handle selects this benefit
     * type within it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PromotionBenefit.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotionbenefit3c07type");

    /**
     * Gets the "BenefitType" element
     */
    java.lang.String getBenefitType();

    /**
     * Gets (as xml) the "BenefitType" element
     */
    org.apache.xmlbeans.XmlString xgetBenefitType();

    /**
     * Sets the "BenefitType" element
     */
    void setBenefitType(java.lang.String benefitType);

    /**
     * Sets (as xml) the "BenefitType" element
     */
    void xsetBenefitType(org.apache.xmlbeans.XmlString benefitType);

    /**
     * Gets the "ComponentType" element
     */
    java.lang.String getComponentType();

    /**
     * Gets (as xml) the "ComponentType" element
     */
    org.apache.xmlbeans.XmlString xgetComponentType();

    /**
     * Sets the "ComponentType" element
     */
    void setComponentType(java.lang.String componentType);

    /**
     * Sets (as xml) the "ComponentType" element
     */
    void xsetComponentType(org.apache.xmlbeans.XmlString componentType);

    /**
     * Gets the "Quantity" element
     */
    int getQuantity();

    /**
     * Gets (as xml) the "Quantity" element
     */
    org.apache.xmlbeans.XmlInt xgetQuantity();

    /**
     * True if has "Quantity" element
     */
    boolean isSetQuantity();

    /**
     * Sets the "Quantity" element
     */
    void setQuantity(int quantity);

    /**
     * Sets (as xml) the "Quantity" element
     */
    void xsetQuantity(org.apache.xmlbeans.XmlInt quantity);

    /**
     * Unsets the "Quantity" element
     */
    void unsetQuantity();

    /**
     * Gets the "PercentOff" element
     */
    double getPercentOff();

    /**
     * Gets (as xml) the "PercentOff" element
     */
    org.apache.xmlbeans.XmlDouble xgetPercentOff();

    /**
     * True if has "PercentOff" element
     */
    boolean isSetPercentOff();

    /**
     * Sets the "PercentOff" element
     */
    void setPercentOff(double percentOff);

    /**
     * Sets (as xml) the "PercentOff" element
     */
    void xsetPercentOff(org.apache.xmlbeans.XmlDouble percentOff);

    /**
     * Unsets the "PercentOff" element
     */
    void unsetPercentOff();

    /**
     * Gets the "FixedAmount" element
     */
    com.amazon.webservices.awseCommerceService.Price getFixedAmount();

    /**
     * True if has "FixedAmount" element
     */
    boolean isSetFixedAmount();

    /**
     * Sets the "FixedAmount" element
     */
    void setFixedAmount(com.amazon.webservices.awseCommerceService.Price fixedAmount);

    /**
     * Appends and returns a new empty "FixedAmount" element
     */
    com.amazon.webservices.awseCommerceService.Price addNewFixedAmount();

    /**
     * Unsets the "FixedAmount" element
     */
    void unsetFixedAmount();

    /**
     * Gets the "Ceiling" element
     */
    com.amazon.webservices.awseCommerceService.Price getCeiling();

    /**
     * True if has "Ceiling" element
     */
    boolean isSetCeiling();

    /**
     * Sets the "Ceiling" element
     */
    void setCeiling(com.amazon.webservices.awseCommerceService.Price ceiling);

    /**
     * Appends and returns a new empty "Ceiling" element
     */
    com.amazon.webservices.awseCommerceService.Price addNewCeiling();

    /**
     * Unsets the "Ceiling" element
     */
    void unsetCeiling();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty benefit; a nested Price appears only after setFixedAmount, setCeiling
         * or the matching addNew call.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit newInstance() {
            // The loader is taken from the calling thread each time, and null options leaves every
            // setting at the library default.
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * Same as the no-argument form, but the supplied options reach the loader when the benefit
         * is created.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Parses a whole XML document from a string and binds it to the benefit type; a malformed
         * document ends in XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * String form with options that control how the text is parsed.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Reads the benefit from a file; trouble opening or reading the file is an IOException,
         * bad XML an XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * File form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Loads the document from a URL, which can block on network access and raise IOException
         * when the resource is unavailable.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * URL form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Takes bytes, so the XML parser, not the caller, decides how they become characters.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * Byte-stream form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Takes characters, so decoding was already settled by whoever built the Reader.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * Reader form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Binds from a StAX XMLStreamReader; no IOException is declared, since the reader owns
         * access to the underlying source.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * StAX form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Binds from a DOM node already in memory, so no text is parsed here.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * DOM form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Accepts the XmlBeans XMLInputStream type, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * XMLInputStream form with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionBenefit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.PromotionBenefit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * Produces no benefit object; instead it wraps the stream so that each event read from it
         * is checked against the benefit type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, null);
        }

        /**
         * Validating wrapper with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.amazon.webservices.awseCommerceService.PromotionBenefit.type, options);
        }

        /**
         * The private constructor is the only one, so Factory is used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
