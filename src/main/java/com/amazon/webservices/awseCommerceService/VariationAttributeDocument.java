/*
 * Binds the VariationAttribute XML element to typed Java objects through the XMLBeans runtime. The
 * document interface holds that element as its single root. Its Factory produces documents from
 * many input kinds, or empty ones, by handing one shared schema type handle to the context type
 * loader and casting the loader's result. The nested element interface pairs a single Name string
 * with a repeated Value string that can be read as a list or an array, indexed, counted, inserted,
 * appended and removed. Callers reach the element through getVariationAttribute after parsing, or
 * create it with addNewVariationAttribute on a new document.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: VariationAttribute
 * Java type: com.amazon.webservices.awseCommerceService.VariationAttributeDocument
 */
public interface VariationAttributeDocument extends XmlObject
{
    /**
     * Type handle for this document, resolved a single time at interface initialization from the
     * type system the interface's class loader sees. Every method in the Factory below passes it
     * on, which is what gives parsed input and new instances this document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VariationAttributeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationattributeb702doctype");
    
    /**
     * Gets the "VariationAttribute" element
     */
    com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute getVariationAttribute();
    
    /**
     * Sets the "VariationAttribute" element
     */
    void setVariationAttribute( com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute variationAttribute );
    
    /**
     * Appends and returns a new empty "VariationAttribute" element
     */
    com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute addNewVariationAttribute();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document of this type with no VariationAttribute root yet; call
         * addNewVariationAttribute to get an empty element to fill, or setVariationAttribute to
         * place one built elsewhere.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions through to newInstance instead of null, which otherwise
         * selects the loader's defaults.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( String xmlAsString ) throws XmlException {
          // Treats the string as a complete XML document and parses it against this type; text
          // that is not well-formed XML ends in XmlException.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * String parse that hands the caller's options to the loader in place of null.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // File form that declares IOException for trouble opening or reading the file, separate
          // from XmlException for content errors.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * File form taking caller options; apart from the options argument it matches the overload
         * above.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        /**
         * URL form, declaring IOException for failures in retrieving the resource as well as
         * XmlException for what it contains.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * URL form with caller options, using the same type handle and cast as every other
         * overload here.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Byte stream form; the parser reads encoding information from the XML itself because no
          // character decoding has happened yet.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * Byte stream form with caller options; it declares IOException as well as XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Character Reader form; the Reader has already decoded bytes into characters, so an
          // encoding named in the XML declaration does not change how the text is read.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * Reader form with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // StAX reader form that declares only XmlException, with no IOException, unlike the
          // file, URL and stream forms.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * StAX form with caller options, still declaring only XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // DOM node form, loading the document from an already built node tree rather than from
          // text.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * DOM form with caller options, also declaring only XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans XMLInputStream form, which is why that library's XMLStreamException appears
          // next to XmlException in the throws clause.
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * XMLInputStream form with caller options; same throws clause as the form above.
         */
        public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document; the result is a stream over xis that checks each event against
          // this document type while the caller reads it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, null );
        }
        
        /**
         * Validating stream with the caller's options handed to the loader in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.type, options );
        }
        
        /**
         * Final class plus private constructor: Factory is never instantiated or extended, and all
         * use goes through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML VariationAttribute.
     *
     * This is a complex type.
     */
    public interface VariationAttribute extends XmlObject
    {
        /**
         * Handle for the element's complex type, from the same type system as the document handle
         * under its own handle name, and used by the nested Factory. Name offers get and set,
         * plain or as XmlString, but no isSet or unset, so this interface gives no way to test for
         * or remove it. For the repeated Value, after addValue("Red") and addValue("Blue"),
         * sizeOfValueArray returns 2. A following insertValue(0, "Green") moves "Red" to index 1,
         * so getValueArray(1) returns "Red" and removeValue(2) would remove "Blue".
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VariationAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationattribute7447elemtype");
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "Name" element
         */
        void setName( java.lang.String name );
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName( org.apache.xmlbeans.XmlString name );
        
        /**
         * Gets a List of "Value" elements
         */
        java.util.List<java.lang.String> getValueList();
        
        /**
         * Gets array of all "Value" elements
         */
        java.lang.String[] getValueArray();
        
        /**
         * Gets ith "Value" element
         */
        java.lang.String getValueArray( int i );
        
        /**
         * Gets (as xml) a List of "Value" elements
         */
        java.util.List<org.apache.xmlbeans.XmlString> xgetValueList();
        
        /**
         * Gets (as xml) array of all "Value" elements
         */
        org.apache.xmlbeans.XmlString[] xgetValueArray();
        
        /**
         * Gets (as xml) ith "Value" element
         */
        org.apache.xmlbeans.XmlString xgetValueArray( int i );
        
        /**
         * Returns number of "Value" element
         */
        int sizeOfValueArray();
        
        /**
         * Sets array of all "Value" element
         */
        void setValueArray( java.lang.String[] valueArray );
        
        /**
         * Sets ith "Value" element
         */
        void setValueArray( int i, java.lang.String value );
        
        /**
         * Sets (as xml) array of all "Value" element
         */
        void xsetValueArray( org.apache.xmlbeans.XmlString[] valueArray );
        
        /**
         * Sets (as xml) ith "Value" element
         */
        void xsetValueArray( int i, org.apache.xmlbeans.XmlString value );
        
        /**
         * Inserts the value as the ith "Value" element
         */
        void insertValue( int i, java.lang.String value );
        
        /**
         * Appends the value as the last "Value" element
         */
        void addValue( java.lang.String value );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Value" element
         */
        org.apache.xmlbeans.XmlString insertNewValue( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Value" element
         */
        org.apache.xmlbeans.XmlString addNewValue();
        
        /**
         * Removes the ith "Value" element
         */
        void removeValue( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element with default options; because this Factory has no parse
             * methods, read one from XML by parsing the document and calling
             * getVariationAttribute, and attach a new one with setVariationAttribute.
             */
            public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute newInstance() {
              return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute.type, null );
            }
            
            /**
             * Element creation with caller-supplied XmlOptions; the element type handle is passed
             * just as in the form above.
             */
            public static com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute.type, options );
            }
            
            /**
             * The private constructor keeps this nested Factory a holder of static creation
             * methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
