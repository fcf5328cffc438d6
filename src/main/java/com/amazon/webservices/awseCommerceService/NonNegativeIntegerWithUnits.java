/*
 * Models an XML value whose content is a non-negative integer and which carries a string units
 * attribute. An instance holding 12 with units set to "inches" returns 12 through the BigInteger
 * accessors inherited from XmlNonNegativeInteger, and "inches" from getUnits. Because the number
 * is a BigInteger, large counts are kept exactly rather than wrapping as an int would. The Factory
 * resolves this type once and passes it to the context type loader to create empty instances,
 * parse from strings, files, URLs, streams, readers, StAX, DOM or XMLBeans input streams, or wrap
 * a stream for validation.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML nonNegativeIntegerWithUnits.
 *
 * This is a complex type.
 */
public interface NonNegativeIntegerWithUnits extends org.apache.xmlbeans.XmlNonNegativeInteger
{
    /**
     * Looked up by name through this interface's own class loader when the interface is first
     * initialized. Every Factory method reads it, so a failed lookup makes them all fail.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NonNegativeIntegerWithUnits.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("nonnegativeintegerwithunits97a0type");
    
    /**
     * Gets the "units" attribute
     */
    java.lang.String getUnits();
    
    /**
     * Gets (as xml) the "units" attribute
     */
    org.apache.xmlbeans.XmlString xgetUnits();
    
    /**
     * Sets the "units" attribute
     */
    void setUnits( java.lang.String units );
    
    /**
     * Sets (as xml) the "units" attribute
     */
    void xsetUnits( org.apache.xmlbeans.XmlString units );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no numeric content and no units attribute. Both must be set
         * before it carries a meaningful measurement.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits newInstance() {
          // The loader comes from the calling thread's context class loader. Null options mean
          // defaults.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * Creation with options. Null behaves like the no-argument overload.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits newInstance( XmlOptions options ) {
          // The cast is valid because the instance is created for exactly this type.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses XML text. Content that is not well formed, or that does not fit this type,
          // raises XmlException rather than returning a partial value.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * String form with options, for example an error listener to gather problems. Null matches
         * the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // Delegates the text and options with this type.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Opens and reads the file. Read failures are IOException, while content failures are
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * File form with options. Null falls back to defaults.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates file and options unchanged.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Fetches the content behind the URL during the call, so a remote URL may block.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates URL and options with this type.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Byte input, decoded by the XML parser using the declared or detected encoding.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates the stream and options. Stream read errors propagate as IOException.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Character input that is already decoded, so any encoding in the XML declaration does not
         * affect decoding.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates reader and options with this type.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Pulls events from a StAX reader. Only XmlException is declared, since the reader reports
         * its own input failures.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * StAX form with options.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Delegates the StAX reader and options.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Uses an existing DOM node as the source.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // Delegates the node and options with this type.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * XMLBeans input-stream form. Stream faults surface as XMLStreamException, apart from
         * content errors.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * Input-stream form with options.
         */
        public static com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Delegates the stream and options.
          return (com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this type as they are read. No
         * object is built here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, null );
        }
        
        /**
         * Validating form with options. Null matches the overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation is bound to this type regardless of what the stream contains.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits.type, options );
        }
        
        /**
         * Factory cannot be instantiated and exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
