/*
 * Binds the VariationDimensions XML element to typed Java objects through the XMLBeans runtime.
 * The document interface wraps that element as its one root. Its Factory creates or parses
 * documents by passing a shared schema type handle to the context type loader and casting the
 * result. The nested element interface holds nothing but a repeated VariationDimension string,
 * readable as a list or array, as plain strings or XmlString, and editable by index. A caller
 * parses input with the document Factory and reaches the list through getVariationDimensions, or
 * starts from newInstance and addNewVariationDimensions.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: VariationDimensions
 * Java type: com.amazon.webservices.awseCommerceService.VariationDimensionsDocument
 */
public interface VariationDimensionsDocument extends XmlObject
{
    /**
     * Document type handle, resolved once when this interface is initialized from the type system
     * its class loader can see. Each document Factory method passes it to the loader so that
     * results carry this type, and an error in the lookup appears when the interface is first
     * used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VariationDimensionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationdimensions823ddoctype");
    
    /**
     * Gets the "VariationDimensions" element
     */
    com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions getVariationDimensions();
    
    /**
     * Sets the "VariationDimensions" element
     */
    void setVariationDimensions( com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions variationDimensions );
    
    /**
     * Appends and returns a new empty "VariationDimensions" element
     */
    com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions addNewVariationDimensions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options and no VariationDimensions root;
         * getVariationDimensions has nothing to hand back until addNewVariationDimensions or
         * setVariationDimensions has put one in place.
         */
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        /**
         * Creates the empty document using the caller's XmlOptions instead of null defaults.
         */
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string as a complete XML document of this type and casts the loader's
          // XmlObject to this interface; XML that is not well formed gives XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // String parse taking the caller's options, which reach the loader where the
          // one-argument form passes null.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads from a file and so declares IOException for access or read failures in addition
          // to XmlException for bad content.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // File parse taking the caller's options; like the one-argument form it declares both
          // IOException and XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Loads from a URL; retrieving the resource may fail with IOException, and its content
          // may fail to parse with XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // URL parse taking the caller's options; type handle and cast are unchanged.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser decides the character encoding from the document,
          // unlike the Reader form, which gets decoded characters.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Byte stream parse taking the caller's options, with the same IOException and
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Takes characters from a Reader, which has already done the decoding, so the XML
          // declaration's encoding does not govern how the text is read.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Reader parse taking the caller's options; the Reader stays the source of already
          // decoded characters.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Reads from a standard javax.xml.stream reader; no IOException is declared here, only
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX parse taking the caller's options, again declaring only XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Loads the document from an existing DOM node rather than from text, declaring only
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // DOM parse taking the caller's options, still with XmlException as the only checked
          // exception.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans library's own XMLInputStream instead of a StAX reader, which brings
          // that library's XMLStreamException into the throws clause.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse taking the caller's options, with the same throws clause.
          return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no document: it wraps xis in a stream whose events are checked against this
          // document type as the caller reads through it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper taking the caller's options instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.type, options );
        }
        
        /**
         * Final and with a private constructor, Factory serves only as a home for the static
         * methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML VariationDimensions.
     *
     * This is a complex type.
     */
    public interface VariationDimensions extends XmlObject
    {
        /**
         * Handle for the element's complex type, from the same type system as the document handle
         * but a different handle name; the nested Factory passes it to the loader. The single
         * repeated field is indexed from zero. Starting empty, addVariationDimension("Size") then
         * addVariationDimension("Color") makes sizeOfVariationDimensionArray return 2, and
         * removeVariationDimension(0) then leaves "Color" at index 0 and the size at 1. The whole
         * sequence can also be replaced at once with setVariationDimensionArray.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VariationDimensions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationdimensions5431elemtype");
        
        /**
         * Gets a List of "VariationDimension" elements
         */
        java.util.List<java.lang.String> getVariationDimensionList();
        
        /**
         * Gets array of all "VariationDimension" elements
         */
        java.lang.String[] getVariationDimensionArray();
        
        /**
         * Gets ith "VariationDimension" element
         */
        java.lang.String getVariationDimensionArray( int i );
        
        /**
         * Gets (as xml) a List of "VariationDimension" elements
         */
        java.util.List<org.apache.xmlbeans.XmlString> xgetVariationDimensionList();
        
        /**
         * Gets (as xml) array of all "VariationDimension" elements
         */
        org.apache.xmlbeans.XmlString[] xgetVariationDimensionArray();
        
        /**
         * Gets (as xml) ith "VariationDimension" element
         */
        org.apache.xmlbeans.XmlString xgetVariationDimensionArray( int i );
        
        /**
         * Returns number of "VariationDimension" element
         */
        int sizeOfVariationDimensionArray();
        
        /**
         * Sets array of all "VariationDimension" element
         */
        void setVariationDimensionArray( java.lang.String[] variationDimensionArray );
        
        /**
         * Sets ith "VariationDimension" element
         */
        void setVariationDimensionArray( int i, java.lang.String variationDimension );
        
        /**
         * Sets (as xml) array of all "VariationDimension" element
         */
        void xsetVariationDimensionArray( org.apache.xmlbeans.XmlString[] variationDimensionArray );
        
        /**
         * Sets (as xml) ith "VariationDimension" element
         */
        void xsetVariationDimensionArray( int i, org.apache.xmlbeans.XmlString variationDimension );
        
        /**
         * Inserts the value as the ith "VariationDimension" element
         */
        void insertVariationDimension( int i, java.lang.String variationDimension );
        
        /**
         * Appends the value as the last "VariationDimension" element
         */
        void addVariationDimension( java.lang.String variationDimension );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VariationDimension" element
         */
        org.apache.xmlbeans.XmlString insertNewVariationDimension( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VariationDimension" element
         */
        org.apache.xmlbeans.XmlString addNewVariationDimension();
        
        /**
         * Removes the ith "VariationDimension" element
         */
        void removeVariationDimension( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element with default options; there are no parse methods in this
             * Factory, so to read one from XML, parse the document and call
             * getVariationDimensions, and place a new one into a document with
             * setVariationDimensions.
             */
            public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions newInstance() {
              return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions.type, null );
            }
            
            /**
             * Empty element creation with the caller's XmlOptions passed to the loader.
             */
            public static com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationDimensionsDocument.VariationDimensions.type, options );
            }
            
            /**
             * The private constructor in this final nested class leaves the two newInstance
             * methods as its only use.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
