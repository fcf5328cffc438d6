/*
 * Binds an XML document whose root is one reviewer element to typed Java interfaces that the
 * XMLBeans runtime implements. The outer interface reads, replaces or creates that single reviewer
 * child. The nested Reviewer interface offers four optional string elements: CustomerId, Name,
 * Nickname and Location. Each has plain and XmlString getters and setters, an isSet test and an
 * unset. Each interface holds a static SchemaType, and each Factory hands that type to the
 * thread's context type loader to create empty instances or to parse XML from strings, files,
 * URLs, byte streams, readers, StAX readers, DOM nodes and XMLBeans input streams, while
 * ReviewDocument.Review reuses the nested Reviewer type for its own Reviewer child.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one reviewer element.
 *
 * This is a complex type.
 */
public interface ReviewerDocument extends XmlObject
{
    /**
     * Resolved once, while the interface is initialized, by finding the named type system through
     * this interface's class loader and looking up the document handle in it. Every factory method
     * below passes this value on. If the lookup throws, the error surfaces as an
     * ExceptionInInitializerError on first use of the interface rather than inside a later parse
     * call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReviewerDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("reviewerfd06doctype");
    
    /**
     * Gets the "reviewer" element
     */
    ReviewerDocument.Reviewer getReviewer();
    
    /**
     * Sets the "reviewer" element
     */
    void setReviewer(ReviewerDocument.Reviewer reviewer);
    
    /**
     * Appends and returns a new empty "reviewer" element
     */
    ReviewerDocument.Reviewer addNewReviewer();
    
    /**
     * An XML reviewer.
     *
     * This is a complex type.
     */
    public interface Reviewer extends XmlObject
    {
        /**
         * Looked up the same way as the document type, in the same type system, but for the
         * reviewer element's content type. ReviewDocument resolves its types from that same type
         * system name, so both sets of interfaces need it reachable from their class loaders.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Reviewer.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("reviewer06c7elemtype");
        
        /**
         * Gets the "CustomerId" element
         */
        java.lang.String getCustomerId();
        
        /**
         * Gets (as xml) the "CustomerId" element
         */
        org.apache.xmlbeans.XmlString xgetCustomerId();
        
        /**
         * True if has "CustomerId" element
         */
        boolean isSetCustomerId();
        
        /**
         * Sets the "CustomerId" element
         */
        void setCustomerId(java.lang.String customerId);
        
        /**
         * Sets (as xml) the "CustomerId" element
         */
        void xsetCustomerId(org.apache.xmlbeans.XmlString customerId);
        
        /**
         * Unsets the "CustomerId" element
         */
        void unsetCustomerId();
        
        /**
         * Gets the "Name" element
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "Name" element
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * True if has "Name" element
         */
        boolean isSetName();
        
        /**
         * Sets the "Name" element
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "Name" element
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Unsets the "Name" element
         */
        void unsetName();
        
        /**
         * Gets the "Nickname" element
         */
        java.lang.String getNickname();
        
        /**
         * Gets (as xml) the "Nickname" element
         */
        org.apache.xmlbeans.XmlString xgetNickname();
        
        /**
         * True if has "Nickname" element
         */
        boolean isSetNickname();
        
        /**
         * Sets the "Nickname" element
         */
        void setNickname(java.lang.String nickname);
        
        /**
         * Sets (as xml) the "Nickname" element
         */
        void xsetNickname(org.apache.xmlbeans.XmlString nickname);
        
        /**
         * Unsets the "Nickname" element
         */
        void unsetNickname();
        
        /**
         * Gets the "Location" element
         */
        java.lang.String getLocation();
        
        /**
         * Gets (as xml) the "Location" element
         */
        org.apache.xmlbeans.XmlString xgetLocation();
        
        /**
         * True if has "Location" element
         */
        boolean isSetLocation();
        
        /**
         * Sets the "Location" element
         */
        void setLocation(java.lang.String location);
        
        /**
         * Sets (as xml) the "Location" element
         */
        void xsetLocation(org.apache.xmlbeans.XmlString location);
        
        /**
         * Unsets the "Location" element
         */
        void unsetLocation();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a new, empty Reviewer with default options, since null is passed for the
             * options. The type loader used depends on the calling thread's context class loader,
             * not on this interface's class loader.
             */
            public static ReviewerDocument.Reviewer newInstance() {
              return (ReviewerDocument.Reviewer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewerDocument.Reviewer.type, null );
            }
            
            /**
             * Same as the no-argument overload but forwards the caller's options; passing null
             * here makes the call identical to that overload.
             */
            public static ReviewerDocument.Reviewer newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (ReviewerDocument.Reviewer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewerDocument.Reviewer.type, options );
            }
            
            /**
             * Factory holds only static methods; the private constructor stops it from being
             * instantiated.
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
         * Creates an empty document; its reviewer child still has to be added with addNewReviewer
         * or setReviewer.
         */
        public static ReviewerDocument newInstance() {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ReviewerDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ReviewerDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML, passing ReviewerDocument.type as the expected type and
          // null for default options. Malformed input raises XmlException, and the result is cast
          // to ReviewerDocument, so the loader must return an object of this interface.
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ReviewerDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ReviewerDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file. Besides XmlException for bad content, any I/O failure
          // while opening or reading the file propagates as IOException.
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ReviewerDocument.type, options );
        }
        
        /**
         * Fetches and parses the content at the URL, so network and I/O errors come back as
         * IOException and parse errors as XmlException.
         */
        public static ReviewerDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ReviewerDocument.type, options );
        }
        
        /**
         * Parses XML from a byte stream, with the same two failure kinds as the file and URL
         * overloads.
         */
        public static ReviewerDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ReviewerDocument.type, options );
        }
        
        /**
         * Parses from a character reader, with the same XmlException and IOException split as the
         * other source overloads.
         */
        public static ReviewerDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ReviewerDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader's events; unlike the byte and character overloads
         * it declares only XmlException.
         */
        public static ReviewerDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ReviewerDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from serialized text; only
         * XmlException is declared.
         */
        public static ReviewerDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ReviewerDocument.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type, not the javax.xml.stream reader above, and can
         * also throw that package's XMLStreamException.
         */
        public static ReviewerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ReviewerDocument.type, null );
        }
        
        public static ReviewerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ReviewerDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ReviewerDocument.type, options );
        }
        
        /**
         * Builds no document. Instead it wraps the input stream in one that validates its content
         * against ReviewerDocument.type as the caller reads from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReviewerDocument.type, null );
        }
        
        /**
         * Options-taking form of the validating wrapper; null options give the same call as the
         * overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ReviewerDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
