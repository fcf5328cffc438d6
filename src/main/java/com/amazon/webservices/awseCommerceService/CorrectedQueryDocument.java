/*
 * Gives typed Java access to an XML document whose root element, CorrectedQuery, is a complex
 * element with optional Keywords and Message string children. Two type fields resolve schema
 * types: one for the document and one for the element. The Factory classes create or parse through
 * the current thread's context type loader using those types. On the document, getCorrectedQuery
 * returns the root element, setCorrectedQuery replaces it with the given one, and
 * addNewCorrectedQuery creates an empty one to fill in. Each child has isSet and unset methods
 * beside its String and XmlString accessors, so an absent child can be told apart from an empty
 * one.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type holding a single CorrectedQuery element.
 */
public interface CorrectedQueryDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader.
     * Every document factory method below passes this instance, so each cast on a return matches
     * the type the loader produced.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("correctedquery104cdoctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new empty document, with no CorrectedQuery element yet. Call
         * addNewCorrectedQuery or setCorrectedQuery before reading the children.
         */
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        /**
         * Empty document built with the given options instead of the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as a whole XML document of this type. Syntax errors are thrown as
          // XmlException. Values are not checked against the schema here; validate() on the result
          // does that.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse that applies the given load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the file from disk. A failure to read it is an IOException, distinct from the
          // XmlException raised for malformed content.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the URL's content before parsing, so connection failures show up as
          // IOException.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Works from raw bytes, leaving character decoding to the parser.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Works from characters the Reader has already decoded, so any encoding in the XML
          // declaration has no effect on how the text is read.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Consumes StAX events from the given reader. Only XmlException is declared.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Loads from a DOM node rather than from serialized text.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's XMLInputStream. Faults in that stream are reported as
          // XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with load options.
          return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a document. Events from xis pass through it and are
          // checked against CorrectedQueryDocument.type as they are consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream with the given options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.type, options );
        }
        
        /**
         * Private constructor keeps Factory from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument}'s CorrectedQuery
     */
    public com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery getCorrectedQuery();
    
    /**
     * Assigns the value <param>correctedQuery</param> to this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument}'s CorrectedQuery
     */
    public void setCorrectedQuery(com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery correctedQuery);
    
    /**
     * Adds a new element to this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument}'s CorrectedQuery and returns it
     */
    public com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery addNewCorrectedQuery();
    
    /**
     * An XML CorrectedQuery element.
     *
     * This is a complex type.
     */
    public interface CorrectedQuery extends XmlObject
    {
        /**
         * Handle for the CorrectedQuery element's own complex type. It is looked up in the same
         * type system as the document type, so elements made by the factory below are of the type
         * that getCorrectedQuery returns and setCorrectedQuery accepts.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("correctedquery4387elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty CorrectedQuery that belongs to no document. Pass it
             * to setCorrectedQuery to place it, or use addNewCorrectedQuery on a document to
             * create one in place.
             */
            public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery newInstance() {
              return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery.type, null );
            }
            
            /**
             * Free-standing CorrectedQuery created with the given options.
             */
            public static com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery.type, options );
            }
            
            /**
             * Private, so this nested Factory cannot be instantiated either.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Keywords
         */
        public java.lang.String getKeywords();
        
        /**
         * @return gets this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Keywords as an {@link org.apache.xmlbeans.XmlObject}
         */
        public org.apache.xmlbeans.XmlString xgetKeywords();
        
        /**
         * @return true if the Keywords element on this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery} has been set
         */
        public boolean isSetKeywords();
        
        /**
         * Assigns the value <param>keywords</param> to this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Keywords
         */
        public void setKeywords(java.lang.String keywords);
        
        /**
         * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>keywords</param>
         * to this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Keywords as a bean
         */
        public void xsetKeywords(org.apache.xmlbeans.XmlString keywords);
        
        /**
         * Unsets the Keywords element set on this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery} (has no effect if not set)
         */
        public void unsetKeywords();
        
        /**
         * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Message
         */
        public java.lang.String getMessage();
        
        /**
         * @return gets this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Message as an {@link org.apache.xmlbeans.XmlObject}
         */
        public org.apache.xmlbeans.XmlString xgetMessage();
        
        /**
         * @return true if the Message element on this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery} has been set
         */
        public boolean isSetMessage();
        
        /**
         * Assigns the value <param>message</param> to this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Message
         */
        public void setMessage(java.lang.String message);
        
        /**
         * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>message</param>
         * to this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery}'s Message as a bean
         */
        public void xsetMessage(org.apache.xmlbeans.XmlString message);
        
        /**
         * Unsets the Message element set on this {@link com.amazon.webservices.awseCommerceService.CorrectedQueryDocument.CorrectedQuery} (has no effect if not set)
         */
        public void unsetMessage();
        
    }
}
