/*
 * Binds XML whose root is a single VehicleMfrBodyCode element to typed Java objects through
 * XmlBeans. An outer document interface holds the root, and a nested VehicleMfrBodyCode interface
 * holds the element's name and numeric id. Both interfaces take their SchemaType from the same
 * compiled type system as the other vehicle documents. Each Factory method passes that type to the
 * thread's context type loader and casts what it returns. A caller creates or parses the document,
 * reaches the element with getVehicleMfrBodyCode or addNewVehicleMfrBodyCode, and reads or writes
 * the two values through their accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document holding a single VehicleMfrBodyCode element.
 *
 * This is a complex type.
 */
public interface VehicleMfrBodyCodeDocument extends XmlObject
{
    /**
     * Schema type of the whole document, fetched once at interface initialization from the named
     * type system by handle. All outer Factory methods bind their results to this type.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMfrBodyCodeDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemfrbodycodec0afdoctype");
    
    /**
     * Gets the "VehicleMfrBodyCode" element
     */
    VehicleMfrBodyCode getVehicleMfrBodyCode();
    
    /**
     * Sets the "VehicleMfrBodyCode" element
     */
    void setVehicleMfrBodyCode(VehicleMfrBodyCode vehicleMfrBodyCode);
    
    /**
     * Appends and returns a new empty "VehicleMfrBodyCode" element
     */
    VehicleMfrBodyCode addNewVehicleMfrBodyCode();
    
    /**
     * An XML VehicleMfrBodyCode element.
     *
     * This is a complex type.
     */
    public interface VehicleMfrBodyCode extends XmlObject
    {
        /**
         * Schema type of the VehicleMfrBodyCode content. Neither MfrBodyCodeName nor MfrBodyCodeId
         * has an isSet or unset method, so this interface can only read and replace these values,
         * never test for them or remove them. Each value has a plain accessor pair and an
         * x-prefixed pair. The plain pair works with String or BigInteger, so the id is not
         * limited to the range of long. The x-prefixed pair works with the XmlBeans schema values
         * XmlString and XmlNonNegativeInteger.
         */
        public static final SchemaType type = (SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMfrBodyCode.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemfrbodycode3267elemtype");
        
        /**
         * Gets the "MfrBodyCodeName" element
         */
        java.lang.String getMfrBodyCodeName();
        
        /**
         * Gets (as xml) the "MfrBodyCodeName" element
         */
        org.apache.xmlbeans.XmlString xgetMfrBodyCodeName();
        
        /**
         * Sets the "MfrBodyCodeName" element
         */
        void setMfrBodyCodeName(java.lang.String mfrBodyCodeName);
        
        /**
         * Sets (as xml) the "MfrBodyCodeName" element
         */
        void xsetMfrBodyCodeName(org.apache.xmlbeans.XmlString mfrBodyCodeName);
        
        /**
         * Gets the "MfrBodyCodeId" element
         */
        java.math.BigInteger getMfrBodyCodeId();
        
        /**
         * Gets (as xml) the "MfrBodyCodeId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetMfrBodyCodeId();
        
        /**
         * Sets the "MfrBodyCodeId" element
         */
        void setMfrBodyCodeId(java.math.BigInteger mfrBodyCodeId);
        
        /**
         * Sets (as xml) the "MfrBodyCodeId" element
         */
        void xsetMfrBodyCodeId(org.apache.xmlbeans.XmlNonNegativeInteger mfrBodyCodeId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a VehicleMfrBodyCode that belongs to no document, with default loader
             * options because null is passed.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.VehicleMfrBodyCode newInstance() {
              // The cast is paired with the type requested from the loader,
              // VehicleMfrBodyCode.type; changing one without the other would mismatch them.
              return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.VehicleMfrBodyCode) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.VehicleMfrBodyCode.type, null );
            }
            
            /**
             * Options overload of newInstance; the options go to the loader unchanged, so null
             * behaves like the no-argument call.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.VehicleMfrBodyCode newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.VehicleMfrBodyCode) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.VehicleMfrBodyCode.type, options );
            }
            
            /**
             * Final class with only static methods; the private constructor rules out instances.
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
         * Creates an empty VehicleMfrBodyCodeDocument; addNewVehicleMfrBodyCode then creates its
         * root element for the name and id to be set on.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        /**
         * Options variant; because the plain overload passes a literal null, calling this with
         * null is equivalent.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string holds the XML itself, not a file name. It is parsed and bound to the
          // document type, and failures surface as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with caller options.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it; an I/O failure is reported as IOException, separate from
          // XmlException for bad content.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options forwarded.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.net.URL u) throws XmlException, IOException {
          // Loads the XML from the URL first, so a failed load raises IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from bytes, leaving encoding detection to the parser.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters the Reader has already decoded.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with caller options; null is the same as parse(Reader).
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Binds the events from a StAX reader; this overload declares only XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Binds an existing DOM node rather than parsing text.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' XMLInputStream, whose stream faults are reported as that
          // package's XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no document. It returns a stream wrapping the given one that checks events
          // against the document type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument.type, options );
        }
        
        /**
         * Like the nested Factory, this final class has only static methods, and the private
         * constructor keeps it uninstantiable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
