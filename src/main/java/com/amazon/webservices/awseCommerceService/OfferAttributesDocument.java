/*
 * Binds the offerAttributes XML document to typed Java views through Apache XMLBeans. The document
 * holds one offerAttributes element, whose only member is an optional Condition string. Both the
 * document and its nested element type resolve their SchemaType from one named type system. Their
 * factories pass that type to the context type loader: the document Factory can create, parse from
 * many input forms, or wrap a stream for validation, while the nested Factory only creates empty
 * instances. An OfferAttributes obtained through getOfferAttributes or addNewOfferAttributes is a
 * view into the document's tree, so changes to Condition appear in the saved document.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type.
 *
 * This is an XML document.
 */
public interface OfferAttributesDocument extends XmlObject
{
    /**
     * Resolved once, at first initialization of this interface, through its own class loader. If
     * the named type system or handle cannot be found, the interface cannot initialize and every
     * Factory method fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OfferAttributesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offerattributes350adoctype");
    
    /**
     * Gets the "offerAttributes" element
     */
    com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes getOfferAttributes();
    
    /**
     * Sets the "offerAttributes" element
     */
    void setOfferAttributes( com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes offerAttributes );
    
    /**
     * Appends and returns a new empty "offerAttributes" element
     */
    com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes addNewOfferAttributes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document. Until addNewOfferAttributes or setOfferAttributes is called,
         * there is no offerAttributes element and so no Condition to read.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument newInstance() {
          // Uses the calling thread's context class loader to find the loader. Null options mean
          // defaults.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * Creation with XmlOptions. A null value gives the same result as the no-argument
         * overload.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument newInstance( XmlOptions options ) {
          // The cast to the document interface is valid because the instance is created for
          // exactly this type.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the XML text itself, not a path. Malformed text, or a root that is not an
          // offerAttributes document, raises XmlException.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * String form with options, such as line-number recording or an error listener. Null
         * matches the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // Only the options differ from the overload above. The type stays this document.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Opens and reads the file. I/O problems are IOException, and content that does not fit
          // is XmlException.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * File form with options. Null falls back to defaults.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates file and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Fetches the content behind the URL inside this call. Network reads may block, and fetch
         * failures become IOException.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * URL form with options.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates the URL and options unchanged.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Raw bytes, decoded by the parser according to the XML declaration or the detected byte
         * order.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * Byte-stream form with options.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates the stream and options. Read errors propagate as IOException.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Characters already decoded by the caller, so the declared encoding does not change how
         * they are read.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * Reader form with options.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates the reader and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Builds the document from StAX events. No IOException is declared, because the reader
         * handles the underlying input.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * StAX form with options.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Delegates the StAX reader and options.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Takes an existing DOM node, such as a Document or Element, as the source.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * DOM form with options.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // Delegates the node and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * XMLBeans input-stream form. XMLStreamException covers stream faults, and XmlException
         * covers content.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * Input-stream form with options.
         */
        public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Delegates the stream and options.
          return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Returns a stream that validates events against this document type as the caller reads
         * them, without building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, null );
        }
        
        /**
         * Validating form with options, for example an error listener. Null matches the overload
         * above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation always targets this document type, whatever root the wrapped stream
          // carries.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.OfferAttributesDocument.type, options );
        }
        
        /**
         * Private constructor, so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML offerAttributes.
     *
     * This is a complex type.
     */
    public interface OfferAttributes extends XmlObject
    {
        /**
         * Content type of the offerAttributes element. Condition can be checked with
         * isSetCondition and removed with unsetCondition. getCondition and setCondition work with
         * the plain string, while xgetCondition and xsetCondition work with the XmlString node.
         * This type's Factory offers creation but no parsing.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OfferAttributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("offerattributesa20belemtype");
        
        /**
         * Gets the "Condition" element
         */
        java.lang.String getCondition();
        
        /**
         * Gets (as xml) the "Condition" element
         */
        org.apache.xmlbeans.XmlString xgetCondition();
        
        /**
         * True if has "Condition" element
         */
        boolean isSetCondition();
        
        /**
         * Sets the "Condition" element
         */
        void setCondition( java.lang.String condition );
        
        /**
         * Sets (as xml) the "Condition" element
         */
        void xsetCondition( org.apache.xmlbeans.XmlString condition );
        
        /**
         * Unsets the "Condition" element
         */
        void unsetCondition();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty element with Condition unset. It can be attached to a
             * document through setOfferAttributes.
             */
            public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes newInstance() {
              // Built from the nested element type, not the document type, so the result has no
              // document root of its own.
              return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes.type, null );
            }
            
            /**
             * Creation with options. Null behaves like the no-argument overload.
             */
            public static com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes newInstance( XmlOptions options ) {
              // Delegates to the context type loader with the element type and options.
              return (com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes.type, options );
            }
            
            /**
             * Blocks instantiation so that this Factory stays a holder of static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
