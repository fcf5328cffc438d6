/*
 * Maps an XML root element named Guide to typed Java objects through XMLBeans. The document type
 * wraps one Guide root, and the nested Guide type carries only an optional GuideId string, with
 * plain and typed getters and setters plus isSet and unset. Each factory method has the thread's
 * context type loader create or parse an instance of the matching schema type and casts the
 * result, so the schema resources and implementation classes must be visible to that loader. After
 * creating or parsing a document, callers reach the root through getGuide, setGuide or
 * addNewGuide.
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
 * Localname: Guide
 * Java type: com.amazon.webservices.awseCommerceService.GuideDocument
 */
public interface GuideDocument extends XmlObject
{
    /**
     * Looked up once at interface initialization, from this interface's class loader and by handle
     * within the shared type system. Every document Factory call below passes it, so that the
     * loader produces a Guide document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(GuideDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("guide52c1doctype");
    
    /**
     * Gets the "Guide" element
     */
    com.amazon.webservices.awseCommerceService.GuideDocument.Guide getGuide();
    
    /**
     * Sets the "Guide" element
     */
    void setGuide( com.amazon.webservices.awseCommerceService.GuideDocument.Guide guide );
    
    /**
     * Appends and returns a new empty "Guide" element
     */
    com.amazon.webservices.awseCommerceService.GuideDocument.Guide addNewGuide();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty Guide document with default options; there is no Guide root until
         * addNewGuide or setGuide is called, and GuideId is then set on that root.
         */
        public static com.amazon.webservices.awseCommerceService.GuideDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        /**
         * Null options give the same result as the no-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.GuideDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses complete XML text, raising XmlException when it is not well-formed; the schema
          // rules for the content are checked only when validate() is called on the result.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // The one-argument form is this call with null options.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( File file ) throws XmlException, IOException {
          // A missing or unreadable file raises IOException; content that is not well-formed XML
          // raises XmlException.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // Options form of the file parse; the same two exceptions apply.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( java.net.URL u ) throws XmlException, IOException {
          // Fetches the URL's content and parses it; network or access failures become
          // IOException.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( InputStream is ) throws XmlException, IOException {
          // Bytes are decoded using the byte order mark or the XML declaration, as XML parsing
          // requires.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Options form of the byte-stream parse; the loader builds the result for the Guide
          // document type, and it is then cast to this interface.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( Reader r ) throws XmlException, IOException {
          // The Reader supplies decoded characters, so an encoding declared in the text does not
          // alter decoding.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the document from a StAX XMLStreamReader; the throws clause lists only
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Options form; here too, only XmlException is declared.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( Node node ) throws XmlException {
          // Builds the typed document from a DOM node produced elsewhere, such as by a standard
          // DOM parser.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Accepts the library's own XMLInputStream; failures in that stream are declared as
          // XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.GuideDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.GuideDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapped stream whose events are checked against the Guide document type as
          // they are read; the caller still consumes the stream, and no Guide object is returned.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.GuideDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Same wrapper with options; null behaves like the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.GuideDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML Guide.
     *
     * This is a complex type.
     */
    public interface Guide extends XmlObject
    {
        /**
         * Schema type of the nested Guide element. GuideId is optional, and isSetGuideId reports
         * whether it is present. For example, after setGuideId followed by unsetGuideId,
         * isSetGuideId returns false and the Guide element has no content.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(Guide.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("guide3e79elemtype");
        
        /**
         * Gets the "GuideId" element
         */
        java.lang.String getGuideId();
        
        /**
         * Gets (as xml) the "GuideId" element
         */
        org.apache.xmlbeans.XmlString xgetGuideId();
        
        /**
         * True if has "GuideId" element
         */
        boolean isSetGuideId();
        
        /**
         * Sets the "GuideId" element
         */
        void setGuideId( java.lang.String guideId );
        
        /**
         * Sets (as xml) the "GuideId" element
         */
        void xsetGuideId( org.apache.xmlbeans.XmlString guideId );
        
        /**
         * Unsets the "GuideId" element
         */
        void unsetGuideId();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a Guide detached from any document; give it a GuideId and place it with
             * setGuide. No parse exists on this nested Factory, so XML text is read through the
             * document Factory and the Guide reached with getGuide.
             */
            public static com.amazon.webservices.awseCommerceService.GuideDocument.Guide newInstance() {
              return (com.amazon.webservices.awseCommerceService.GuideDocument.Guide) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.GuideDocument.Guide.type, null ); }
            
            /**
             * Null options match the no-argument form.
             */
            public static com.amazon.webservices.awseCommerceService.GuideDocument.Guide newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.GuideDocument.Guide) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.GuideDocument.Guide.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
