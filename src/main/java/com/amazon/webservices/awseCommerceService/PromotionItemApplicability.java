/*
 * XML Type:  PromotionItemApplicability
 * Namespace: http://webservices.amazon.com/AWSECommerceService/2010-12-01
 * Java type: com.amazon.webservices.awseCommerceService.PromotionItemApplicability
 *
 * Automatically generated - do not modify.
 */
package com.amazon.webservices.awseCommerceService;


/**
 * An XML PromotionItemApplicability(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public interface PromotionItemApplicability extends org.apache.xmlbeans.XmlObject
{
    /**
     * This interface and PromotionEligibilityRequirements name the same type system, so both
     * resolve from one compiled system and differ only in the handle. The lookup runs once, at
     * interface initialization, through this interface's class loader. TypeSystemCompiler collects
     * this handle from the source and fails the build unless a compiled type of the same name and
     * kind receives it, so changing the handle or the system name means rebuilding the type system
     * to match.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PromotionItemApplicability.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotionitemapplicability858ctype");
    
    /**
     * Gets the "ASIN" element
     */
    java.lang.String getASIN();
    
    /**
     * Gets (as xml) the "ASIN" element
     */
    org.apache.xmlbeans.XmlString xgetASIN();
    
    /**
     * Sets the "ASIN" element
     */
    void setASIN(java.lang.String asin);
    
    /**
     * Sets (as xml) the "ASIN" element
     */
    void xsetASIN(org.apache.xmlbeans.XmlString asin);
    
    /**
     * Gets the "IsInBenefitSet" element
     */
    boolean getIsInBenefitSet();
    
    /**
     * Gets (as xml) the "IsInBenefitSet" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsInBenefitSet();
    
    /**
     * Sets the "IsInBenefitSet" element
     */
    void setIsInBenefitSet(boolean isInBenefitSet);
    
    /**
     * Sets (as xml) the "IsInBenefitSet" element
     */
    void xsetIsInBenefitSet(org.apache.xmlbeans.XmlBoolean isInBenefitSet);
    
    /**
     * Gets the "IsInEligibilityRequirementSet" element
     */
    boolean getIsInEligibilityRequirementSet();
    
    /**
     * Gets (as xml) the "IsInEligibilityRequirementSet" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsInEligibilityRequirementSet();
    
    /**
     * Sets the "IsInEligibilityRequirementSet" element
     */
    void setIsInEligibilityRequirementSet(boolean isInEligibilityRequirementSet);
    
    /**
     * Sets (as xml) the "IsInEligibilityRequirementSet" element
     */
    void xsetIsInEligibilityRequirementSet(org.apache.xmlbeans.XmlBoolean isInEligibilityRequirementSet);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Every Factory method goes through the current thread's context type loader and passes
         * the type resolved above, so everything they return belongs to that one schema type.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability newInstance() {
          // The new object starts empty; null options mean default loader settings.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above, but the caller picks the loader settings.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options object is handed on untouched; Factory holds no state, so calls do not
          // affect each other.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the in-memory string as this type; text that is not well-formed XML is reported
          // as XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with caller options, which affect only this parse.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access can fail apart from parsing, hence IOException alongside XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options; both exceptions still apply.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched by the loader, so network and access errors come back as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes: the XML parser determines the character encoding from the document itself.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream with caller options.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters: decoding has already happened, so the document's encoding declaration has
          // no effect on reading.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, so errors from the StAX reader reach the caller wrapped
          // in it or unchecked.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with caller options.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The DOM node is already built in memory, which is why this form declares no
          // IOException.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Node form with caller options.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated form; its XMLStreamException is
          // org.apache.xmlbeans.xml.stream.XMLStreamException, which a catch of
          // javax.xml.stream.XMLStreamException does not cover.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.amazon.webservices.awseCommerceService.PromotionItemApplicability parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated stream parse, with the caller's settings.
          return (com.amazon.webservices.awseCommerceService.PromotionItemApplicability) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that what passes through is validated against this type,
          // returning the wrapper instead of a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options passed on unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
