/*
 * XML Type:  PromotionEligibilityRequirements
 * Namespace: http://webservices.amazon.com/AWSECommerceService/2010-12-01
 * Java type: com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements
 *
 * Automatically generated - do not modify.
 */
package com.amazon.webservices.awseCommerceService;


/**
 * An XML PromotionEligibilityRequirements(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public interface PromotionEligibilityRequirements extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the class loader of this interface finds
     * the compiled type system under the given name, and resolveHandle picks this type out of it.
     * TypeSystemCompiler reads this handle string from the generated sources and stops the build
     * with "No schema type for the handles" unless a compiled type with the same name and kind
     * takes it. So the system name here must be the one given to that step, and the handle must
     * keep the form that step matches.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PromotionEligibilityRequirements.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotioneligibilityrequirements95a1type");
    
    /**
     * Gets a List of "EligibilityRequirement" elements
     */
    java.util.List<com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement> getEligibilityRequirementList();
    
    /**
     * Gets array of all "EligibilityRequirement" elements
     * @deprecated
     */
    @Deprecated
    com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement[] getEligibilityRequirementArray();
    
    /**
     * Gets ith "EligibilityRequirement" element
     */
    com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement getEligibilityRequirementArray(int i);
    
    /**
     * Returns number of "EligibilityRequirement" element
     */
    int sizeOfEligibilityRequirementArray();
    
    /**
     * Sets array of all "EligibilityRequirement" element
     */
    void setEligibilityRequirementArray(com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement[] eligibilityRequirementArray);
    
    /**
     * Sets ith "EligibilityRequirement" element
     */
    void setEligibilityRequirementArray(int i, com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement eligibilityRequirement);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EligibilityRequirement" element
     */
    com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement insertNewEligibilityRequirement(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EligibilityRequirement" element
     */
    com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement addNewEligibilityRequirement();
    
    /**
     * Removes the ith "EligibilityRequirement" element
     */
    void removeEligibilityRequirement(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the loader for the current thread's context class
         * loader; because the resolved type is passed in, the loader does not have to find the
         * type by name.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements newInstance() {
          // Null options leave every loader setting at its default; the cast rests on the loader
          // building an object of the type it was handed.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the form above, except that the caller chooses the loader settings.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options go to the loader unchanged; Factory has no fields, so nothing
          // carries over from one call to the next.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole document is already in memory; text that is not well-formed XML comes back
          // as XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options apply to this parse only; for example setLoadLineNumbers, which
          // TypeSystemCompiler sets when it reads the schemas, records line numbers in the loaded
          // document.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail apart from parsing, so IOException is declared beside
          // XmlException and callers have to handle both.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse as above, with the caller's settings handed through.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so failures to reach or read it arrive as IOException
          // rather than XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options; the same two exceptions apply.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the character encoding is left to the XML parser, which works it out from
          // the document itself, as XML allows.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream with caller options; encoding is still found from the document.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: the text is already decoded, so an encoding declaration inside the
          // XML does not change how it is read.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Declares only XmlException, so a failure of the StAX reader can reach the caller only
          // wrapped in it or as an unchecked exception.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with caller options; the same exception rule holds.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node that is already built in memory, which is why no IOException is
          // declared.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the node form above, with the caller's options.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLStreamException here is the XmlBeans class from org.apache.xmlbeans.xml.stream,
          // not the javax.xml.stream one, so a catch for the latter does not cover it.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with caller options; the same XmlBeans exception classes apply.
          return (com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream rather than an object: the loader wraps the given stream so that
          // what passes through it is checked against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like the form above; the caller's options reach the loader unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
