/*
 * Maps an XML root element named HTTPHeaders to typed Java objects through XMLBeans. The document
 * holds one HTTPHeaders root, which holds an ordered, repeatable list of Header children. Each
 * Header holds a Name string and a Value string, neither of which has isSet or unset accessors.
 * Data flows from a parse or newInstance on the document Factory, through getHTTPHeaders or
 * addNewHTTPHeaders, down to the indexed Header accessors and each Header's getters and setters.
 * Each of the three types resolves its own schema type from the same type system, and all creation
 * goes through the thread's context type loader, so the schema resources must be visible there.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: HTTPHeaders
 * Java type: com.amazon.webservices.awseCommerceService.HTTPHeadersDocument
 */
public interface HTTPHeadersDocument extends XmlObject
{
    /**
     * Resolved once at interface initialization, by handle, from the type system loaded through
     * this interface's class loader. The document Factory passes it to every newInstance, parse
     * and validating-stream call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(HTTPHeadersDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("httpheaders303fdoctype");
    
    /**
     * Gets the "HTTPHeaders" element
     */
    com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders getHTTPHeaders();
    
    /**
     * Sets the "HTTPHeaders" element
     */
    void setHTTPHeaders( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders httpHeaders );
    
    /**
     * Appends and returns a new empty "HTTPHeaders" element
     */
    com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders addNewHTTPHeaders();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document with default options; it has no HTTPHeaders root until
         * addNewHTTPHeaders or setHTTPHeaders is called, and headers are then added to that root.
         */
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        /**
         * Passing null here is equivalent to calling newInstance() with no arguments.
         */
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses a whole XML string as this document; XmlException signals text that is not
          // well-formed. Content is checked against the schema only by a later validate() call.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The one-argument form above is this call with null options.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( File file ) throws XmlException, IOException {
          // A missing or unreadable file raises IOException; malformed XML in it raises
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // Options form of the file parse; null matches the one-argument form.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( java.net.URL u ) throws XmlException, IOException {
          // Fetches and parses the URL's content; connection or access failures become
          // IOException.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          // Options form of the URL parse, with the same exceptions.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( InputStream is ) throws XmlException, IOException {
          // Bytes are decoded according to the byte order mark or the XML declaration, as XML
          // parsing requires.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Options form of the byte-stream parse.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( Reader r ) throws XmlException, IOException {
          // The Reader supplies already decoded characters, so an encoding named in the text does
          // not change decoding.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Options form of the character-stream parse.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the document from a StAX XMLStreamReader; only XmlException is declared.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Options form of the StAX parse.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( Node node ) throws XmlException {
          // Builds the typed document from a DOM node produced elsewhere, such as by a standard
          // DOM parser.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( Node node, XmlOptions options ) throws XmlException {
          // Options form of the DOM parse.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Accepts the library's own XMLInputStream; failures in that stream are declared as
          // XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Options form of the XMLInputStream parse.
          return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapped stream whose events are checked against the HTTPHeaders document
          // type as they are read; the caller still reads the stream, and no document object is
          // produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Same wrapper with options; null behaves like the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML HTTPHeaders.
     *
     * This is a complex type.
     */
    public interface HTTPHeaders extends XmlObject
    {
        /**
         * Schema type of the HTTPHeaders element; its only content is the Header list, addressed
         * by zero-based index. For example, after addNewHeader is called twice on an empty list,
         * sizeOfHeaderArray returns 2 and getHeaderArray(1) is the second header. Calling
         * removeHeader(0) then leaves that second header as the only one, now at index 0, and
         * sizeOfHeaderArray returns 1.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(HTTPHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("httpheaders87b5elemtype");
        
        /**
         * Gets array of all "Header" elements
         */
        java.util.List<Header> getHeaderList();
        
        /**
         * Gets array of all "Header" elements
         */
        Header[] getHeaderArray();
        
        /**
         * Gets ith "Header" element
         */
        Header getHeaderArray( int i );
        
        /**
         * Returns number of "Header" element
         */
        int sizeOfHeaderArray();
        
        /**
         * Sets array of all "Header" element
         */
        void setHeaderArray( Header[] headerArray );
        
        /**
         * Sets ith "Header" element
         */
        void setHeaderArray( int i, Header header );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Header" element
         */
        Header insertNewHeader( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Header" element
         */
        Header addNewHeader();
        
        /**
         * Removes the ith "Header" element
         */
        void removeHeader( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached HTTPHeaders value that setHTTPHeaders can place into a document.
             * No parse exists here, so XML text is read through the document Factory and this
             * element reached with getHTTPHeaders.
             */
            public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders newInstance() {
              return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.type, null ); }
            
            /**
             * Null options match the no-argument form.
             */
            public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML Header.
         *
         * This is a complex type.
         */
        public interface Header extends XmlObject
        {
            /**
             * Schema type for one Header entry. Name and Value are each a single string element
             * with plain and XmlString accessors. The interface has no lookup by name, so finding
             * a header means scanning getHeaderList or getHeaderArray and comparing getName;
             * nothing here stops two entries from sharing a name.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(Header.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("header9e8celemtype");
            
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
             * Gets the "Value" element
             */
            java.lang.String getValue();
            
            /**
             * Gets (as xml) the "Value" element
             */
            org.apache.xmlbeans.XmlString xgetValue();
            
            /**
             * Sets the "Value" element
             */
            void setValue( java.lang.String value );
            
            /**
             * Sets (as xml) the "Value" element
             */
            void xsetValue( org.apache.xmlbeans.XmlString value );
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached Header. Set Name and Value, then put it in place with
                 * setHeaderArray(i, header) or setHeaderArray(array); alternatively, addNewHeader
                 * on the list returns a Header already attached at the end.
                 */
                public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.Header newInstance() {
                  return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.Header) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.Header.type, null ); }
                
                /**
                 * Null options match the no-argument form.
                 */
                public static com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.Header newInstance( XmlOptions options ) {
                  return (com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.Header) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.HTTPHeadersDocument.HTTPHeaders.Header.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
