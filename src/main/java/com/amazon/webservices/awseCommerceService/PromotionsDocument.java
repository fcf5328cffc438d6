/*
 * Binds an XML document whose root is a single Promotions element to Java objects through Apache
 * XMLBeans. The document interface and the nested Promotions element interface each carry a static
 * SchemaType resolved from the same compiled type system. Every factory method hands that type to
 * the context type loader, so new or parsed objects come back as instances of these interfaces. A
 * caller either builds a tree with newInstance, then addNewPromotions and addNewPromotion, or
 * parses existing XML with a parse overload and walks getPromotions and getPromotionList.
 * Promotion children come from the separate PromotionDocument types and are held as a repeated,
 * index-addressed list.
 */
package com.amazon.webservices.awseCommerceService;

import java.util.List;

/**
 * A document containing one promotions element.
 *
 * This is a complex type.
 */
public interface PromotionsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the compiled type system
     * through this interface's own class loader and looking the document type up by its handle.
     * Every factory method in the outer Factory passes this value as the expected type, so a
     * change to either string affects all of them at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PromotionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotions4cfbdoctype");
    
    /**
     * Gets the "Promotions" element
     */
    com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions getPromotions();
    
    /**
     * Sets the "Promotions" element
     */
    void setPromotions(com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions promotions);
    
    /**
     * Appends and returns a new empty "Promotions" element
     */
    com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions addNewPromotions();
    
    /**
     * An XML Promotions.
     *
     * This is a complex type.
     */
    public interface Promotions extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Uses the same type system as the document type above but a different handle, which names
         * the type of the Promotions element itself. The nested Factory depends on it to create a
         * standalone element that can later be attached with setPromotions.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Promotions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("promotionsd4e7elemtype");
        
        /**
         * Gets a List of "Promotion" elements
         */
        List<com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion> getPromotionList();
        
        /**
         * Gets array of all "Promotion" elements
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion[] getPromotionArray();
        
        /**
         * Gets ith "Promotion" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion getPromotionArray(int i);
        
        /**
         * Returns number of "Promotion" element
         */
        int sizeOfPromotionArray();
        
        /**
         * Sets array of all "Promotion" element
         */
        void setPromotionArray(com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion[] promotionArray);
        
        /**
         * Sets ith "Promotion" element
         */
        void setPromotionArray(int i, com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion promotion);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Promotion" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion insertNewPromotion(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Promotion" element
         */
        com.amazon.webservices.awseCommerceService.PromotionDocument.Promotion addNewPromotion();
        
        /**
         * Removes the ith "Promotion" element
         */
        void removePromotion(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty Promotions element with no Promotion children, so
             * sizeOfPromotionArray starts at zero. Passing null as options asks XMLBeans for its
             * default settings.
             */
            public static com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions newInstance() {
              return (com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Hands the caller's options to the loader. Because the no-argument form above passes
             * null here, calling this with null gives the same result.
             */
            public static com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.PromotionsDocument.Promotions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * A private constructor is the only constructor, so the nested Factory is used purely
             * through its static methods.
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
         * Creates an empty document with no root element yet. The root must be added with
         * addNewPromotions or setPromotions before any Promotion can be placed under it.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path as the method above, but with caller options; null options match the
         * no-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and types the result against the document type.
          // Malformed text raises XmlException. If the loader returned an object of another type,
          // the cast would fail with ClassCastException rather than XmlException.
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each parse overload comes in a pair, and the form without options delegates with null,
         * so both behave alike when options is null.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. IOException covers read failures, which are kept
          // separate from XmlException for content that cannot be parsed.
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the resource the URL points to. Failures in opening or reading
         * it surface as IOException before any XML checking applies.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from the stream and leaves character decoding to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader form is for text that has already been decoded into characters.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader. Unlike the file, URL and stream forms,
         * it declares no IOException.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads the document from an existing DOM node, using the same type and options handling
         * as the other parse forms.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans XMLInputStream API, which adds XMLStreamException to the checked
         * exceptions.
         */
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.amazon.webservices.awseCommerceService.PromotionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.PromotionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no document. It wraps the given stream so that events read through the returned
         * stream are validated against the document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        /**
         * Same wrapping as above, with caller options passed to the validator; null matches the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Both Factory classes in this file use a private constructor, so instances of these
         * interfaces are obtained only through the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
