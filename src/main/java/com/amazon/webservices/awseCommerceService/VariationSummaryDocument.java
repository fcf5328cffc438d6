/*
 * Wraps a single VariationSummary element in a typed XML document object backed by XMLBeans. The
 * outer document holds one VariationSummary, reached through get, set or addNew. The inner type
 * has four optional Price children (lowest and highest, regular and sale) and an optional
 * SingleMerchantId string, and each has isSet and unset, so an absent child can be told apart from
 * an empty one. Each level resolves its SchemaType once into a static field. Its Factory class
 * passes that type to the thread's context type loader to create or parse instances, so every
 * result comes back typed as this document.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one VariationSummary element.
 */
public interface VariationSummaryDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the type system is found through
     * this interface's own class loader and the handle is looked up in it. Every Factory method
     * below passes this value, so changing it changes what all of them create and parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(VariationSummaryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationsummary7cb8doctype");
    
    /**
     * Gets the "VariationSummary" element
     */
    VariationSummaryDocument.VariationSummary getVariationSummary();
    
    /**
     * Sets the "VariationSummary" element
     */
    void setVariationSummary(VariationSummaryDocument.VariationSummary variationSummary);
    
    /**
     * Appends and returns a new empty "VariationSummary" element
     */
    VariationSummaryDocument.VariationSummary addNewVariationSummary();
    
    /**
     * An XML VariationSummary element.
     *
     * This is a complex type.
     */
    public interface VariationSummary extends XmlObject
    {
        /**
         * The element's own schema type, separate from the document type above; the nested Factory
         * builds bare VariationSummary values from it, which can then be handed to
         * setVariationSummary.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(VariationSummary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationsummaryd587elemtype");
        
        /**
         * Gets the "LowestPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getLowestPrice();
        
        /**
         * True if has "LowestPrice" element
         */
        boolean isSetLowestPrice();
        
        /**
         * Sets the "LowestPrice" element
         */
        void setLowestPrice(com.amazon.webservices.awseCommerceService.Price lowestPrice);
        
        /**
         * Appends and returns a new empty "LowestPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewLowestPrice();
        
        /**
         * Unsets the "LowestPrice" element
         */
        void unsetLowestPrice();
        
        /**
         * Gets the "HighestPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getHighestPrice();
        
        /**
         * True if has "HighestPrice" element
         */
        boolean isSetHighestPrice();
        
        /**
         * Sets the "HighestPrice" element
         */
        void setHighestPrice(com.amazon.webservices.awseCommerceService.Price highestPrice);
        
        /**
         * Appends and returns a new empty "HighestPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewHighestPrice();
        
        /**
         * Unsets the "HighestPrice" element
         */
        void unsetHighestPrice();
        
        /**
         * Gets the "LowestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getLowestSalePrice();
        
        /**
         * True if has "LowestSalePrice" element
         */
        boolean isSetLowestSalePrice();
        
        /**
         * Sets the "LowestSalePrice" element
         */
        void setLowestSalePrice(com.amazon.webservices.awseCommerceService.Price lowestSalePrice);
        
        /**
         * Appends and returns a new empty "LowestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewLowestSalePrice();
        
        /**
         * Unsets the "LowestSalePrice" element
         */
        void unsetLowestSalePrice();
        
        /**
         * Gets the "HighestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getHighestSalePrice();
        
        /**
         * True if has "HighestSalePrice" element
         */
        boolean isSetHighestSalePrice();
        
        /**
         * Sets the "HighestSalePrice" element
         */
        void setHighestSalePrice(com.amazon.webservices.awseCommerceService.Price highestSalePrice);
        
        /**
         * Appends and returns a new empty "HighestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewHighestSalePrice();
        
        /**
         * Unsets the "HighestSalePrice" element
         */
        void unsetHighestSalePrice();
        
        /**
         * Gets the "SingleMerchantId" element
         */
        java.lang.String getSingleMerchantId();
        
        /**
         * Gets (as xml) the "SingleMerchantId" element
         */
        org.apache.xmlbeans.XmlString xgetSingleMerchantId();
        
        /**
         * True if has "SingleMerchantId" element
         */
        boolean isSetSingleMerchantId();
        
        /**
         * Sets the "SingleMerchantId" element
         */
        void setSingleMerchantId(java.lang.String singleMerchantId);
        
        /**
         * Sets (as xml) the "SingleMerchantId" element
         */
        void xsetSingleMerchantId(org.apache.xmlbeans.XmlString singleMerchantId);
        
        /**
         * Unsets the "SingleMerchantId" element
         */
        void unsetSingleMerchantId();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone, empty VariationSummary with none of its optional children
             * present, so each isSet method reports false until a value is set or added.
             */
            public static VariationSummaryDocument.VariationSummary newInstance() {
              return (VariationSummaryDocument.VariationSummary) XmlBeans.getContextTypeLoader().newInstance( VariationSummaryDocument.VariationSummary.type, null );
            }
            
            /**
             * The options go to the loader unchanged; passing null gives exactly the no-argument
             * form above.
             */
            public static VariationSummaryDocument.VariationSummary newInstance(XmlOptions options) {
              return (VariationSummaryDocument.VariationSummary) XmlBeans.getContextTypeLoader().newInstance( VariationSummaryDocument.VariationSummary.type, options );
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
         * The new document has no VariationSummary yet, and getVariationSummary returns null until
         * addNewVariationSummary or setVariationSummary fills it.
         */
        public static VariationSummaryDocument newInstance() {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().newInstance( VariationSummaryDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with the options forwarded to the loader.
         */
        public static VariationSummaryDocument newInstance(XmlOptions options) {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().newInstance( VariationSummaryDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VariationSummaryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException. Well-formed input that breaks the schema can still
          // load, so call validate() on the result when schema correctness matters.
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VariationSummaryDocument.type, null );
        }
        
        /**
         * Passing null options is the same as the one-argument form.
         */
        public static VariationSummaryDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VariationSummaryDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VariationSummaryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from disk, so I/O failures surface as IOException and parse failures as
          // XmlException.
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( file, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( file, VariationSummaryDocument.type, options );
        }
        
        /**
         * The content is fetched from the URL before parsing, so access or network errors come
         * back as IOException.
         */
        public static VariationSummaryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( u, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( u, VariationSummaryDocument.type, options );
        }
        
        /**
         * Byte input leaves character decoding to the parser, unlike the Reader form below.
         */
        public static VariationSummaryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( is, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( is, VariationSummaryDocument.type, options );
        }
        
        /**
         * The characters arrive already decoded, so an encoding named in the XML declaration does
         * not change how this text is read.
         */
        public static VariationSummaryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( r, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( r, VariationSummaryDocument.type, options );
        }
        
        /**
         * Only XmlException is declared, so problems reported by the StAX reader reach the caller
         * as that type.
         */
        public static VariationSummaryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( sr, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( sr, VariationSummaryDocument.type, options );
        }
        
        /**
         * Loads from an existing DOM node, so no text parsing takes place.
         */
        public static VariationSummaryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( node, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( node, VariationSummaryDocument.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type rather than StAX, so that package's
         * XMLStreamException can also be thrown.
         */
        public static VariationSummaryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( xis, VariationSummaryDocument.type, null );
        }
        
        public static VariationSummaryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VariationSummaryDocument) XmlBeans.getContextTypeLoader().parse( xis, VariationSummaryDocument.type, options );
        }
        
        /**
         * Returns a wrapped stream instead of a document. Events are checked against
         * VariationSummaryDocument.type as the caller reads them, and no object tree is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VariationSummaryDocument.type, null );
        }
        
        /**
         * Same check as above, with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VariationSummaryDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
