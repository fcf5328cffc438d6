package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one topsellers element.
 *
 * This is a complex type.
 */
public interface TopSellersDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the compiled schema type system
     * found through this interface's own class loader. The handle string must match an entry in
     * that compiled system. If it is absent, loading the interface fails, and every method below
     * becomes unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TopSellersDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("topsellers21ccdoctype");
    
    /**
     * Gets the "topsellers" element
     */
    TopSellersDocument.TopSellers getTopSellers();
    
    /**
     * Sets the "topsellers" element
     */
    void setTopSellers(TopSellersDocument.TopSellers topsellers);
    
    /**
     * Appends and returns a new empty "topsellers" element
     */
    TopSellersDocument.TopSellers addNewTopSellers();
    
    /**
     * An XML topsellers.
     *
     * This is a complex type.
     */
    public interface TopSellers extends XmlObject
    {
        /**
         * The nested element type comes from the same compiled type system as the document.
         * Keeping the system name identical across all three types means they share one schema and
         * can be placed inside each other.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TopSellers.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("topsellersf087elemtype");
        
        /**
         * Gets a List of all "TopSeller" elements
         */
        java.util.List<TopSellersDocument.TopSellers.TopSeller> getTopSellerList();
        
        /**
         * Gets array of all "TopSeller" elements
         */
        TopSellersDocument.TopSellers.TopSeller[] getTopSellerArray();
        
        /**
         * Gets ith "TopSeller" element
         */
        TopSellersDocument.TopSellers.TopSeller getTopSellerArray(int i);
        
        /**
         * Returns number of "TopSeller" element
         */
        int sizeOfTopSellerArray();
        
        /**
         * Sets array of all "TopSeller" element
         */
        void setTopSellerArray(TopSellersDocument.TopSellers.TopSeller[] topSellerArray);
        
        /**
         * Sets ith "TopSeller" element
         */
        void setTopSellerArray(int i, TopSellersDocument.TopSellers.TopSeller topSeller);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TopSeller" element
         */
        TopSellersDocument.TopSellers.TopSeller insertNewTopSeller(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TopSeller" element
         */
        TopSellersDocument.TopSellers.TopSeller addNewTopSeller();
        
        /**
         * Removes the ith "TopSeller" element
         */
        void removeTopSeller(int i);
        
        /**
         * An XML TopSeller.
         *
         * This is a complex type.
         */
        public interface TopSeller extends XmlObject
        {
            /**
             * Each TopSeller entry has its own handle in the shared type system. ASIN and Title
             * are optional children, so check isSetASIN or isSetTitle before relying on a value.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(TopSeller.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("topsellerd507elemtype");
            
            /**
             * Gets the "ASIN" element
             */
            java.lang.String getASIN();
            
            /**
             * Gets (as xml) the "ASIN" element
             */
            org.apache.xmlbeans.XmlString xgetASIN();
            
            /**
             * True if has "ASIN" element
             */
            boolean isSetASIN();
            
            /**
             * Sets the "ASIN" element
             */
            void setASIN(java.lang.String asin);
            
            /**
             * Sets (as xml) the "ASIN" element
             */
            void xsetASIN(org.apache.xmlbeans.XmlString asin);
            
            /**
             * Unsets the "ASIN" element
             */
            void unsetASIN();
            
            /**
             * Gets the "Title" element
             */
            java.lang.String getTitle();
            
            /**
             * Gets (as xml) the "Title" element
             */
            org.apache.xmlbeans.XmlString xgetTitle();
            
            /**
             * True if has "Title" element
             */
            boolean isSetTitle();
            
            /**
             * Sets the "Title" element
             */
            void setTitle(java.lang.String title);
            
            /**
             * Sets (as xml) the "Title" element
             */
            void xsetTitle(org.apache.xmlbeans.XmlString title);
            
            /**
             * Unsets the "Title" element
             */
            void unsetTitle();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates a detached, empty TopSeller. The context type loader is the one tied to
                 * the current thread's context class loader, so the result can depend on the
                 * thread that calls this.
                 */
                public static TopSellersDocument.TopSellers.TopSeller newInstance() {
                  return (TopSellersDocument.TopSellers.TopSeller) XmlBeans.getContextTypeLoader().newInstance( TopSellersDocument.TopSellers.TopSeller.type, null );
                }
                
                /**
                 * Same as above, but applies the given options when building the instance. Null
                 * options behave like the no-argument form.
                 */
                public static TopSellersDocument.TopSellers.TopSeller newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (TopSellersDocument.TopSellers.TopSeller) XmlBeans.getContextTypeLoader().newInstance( TopSellersDocument.TopSellers.TopSeller.type, options );
                }
                
                /**
                 * Only the static methods are meant to be used, so the constructor is hidden.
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
             * Creates an empty TopSellers container with zero TopSeller children.
             * sizeOfTopSellerArray returns 0 until entries are added.
             */
            public static TopSellersDocument.TopSellers newInstance() {
              return (TopSellersDocument.TopSellers) XmlBeans.getContextTypeLoader().newInstance( TopSellersDocument.TopSellers.type, null );
            }
            
            /**
             * Options are passed straight to the type loader. Null gives the default behaviour.
             */
            public static TopSellersDocument.TopSellers newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (TopSellersDocument.TopSellers) XmlBeans.getContextTypeLoader().newInstance( TopSellersDocument.TopSellers.type, options );
            }
            
            /**
             * Prevents instances of this holder of static methods.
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
         * Creates an empty document with no topsellers root yet. Call addNewTopSellers or
         * setTopSellers before saving, or the document has no root element.
         */
        public static TopSellersDocument newInstance() {
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().newInstance( TopSellersDocument.type, null );
        }
        
        /**
         * Same as newInstance(), with loader options applied.
         */
        public static TopSellersDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().newInstance( TopSellersDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TopSellersDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against this document type. Malformed XML, or XML the loader rejects
          // for this type, surfaces as XmlException. The cast relies on the loader returning this
          // type.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // As above. The options can change parsing, such as the character encoding or whether
          // whitespace is kept.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TopSellersDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TopSellersDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the whole file. Any I/O failure is thrown as IOException, separately from
          // XmlException for XML problems.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( file, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // File form with parse options.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( file, TopSellersDocument.type, options );
        }
        
        public static TopSellersDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the URL. Network or access failures appear as IOException.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( u, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with parse options.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( u, TopSellersDocument.type, options );
        }
        
        public static TopSellersDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Consumes the stream, which the caller still owns and must close.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( is, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // Stream form with parse options. The encoding can be given in the options when the
          // stream does not declare it.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( is, TopSellersDocument.type, options );
        }
        
        public static TopSellersDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character input, so no byte encoding is detected. The caller closes the reader.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( r, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // Reader form with parse options.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( r, TopSellersDocument.type, options );
        }
        
        public static TopSellersDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from the reader's current position onward, so the reader must be
          // placed at the start of the content to load.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( sr, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // StAX form with parse options.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( sr, TopSellersDocument.type, options );
        }
        
        public static TopSellersDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Copies from an existing DOM node into a new XmlBeans document. Later changes to the
          // node are not reflected in the result.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( node, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // DOM form with parse options.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( node, TopSellersDocument.type, options );
        }
        
        public static TopSellersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans-specific XMLInputStream. Stream errors come as XMLStreamException,
          // separately from XmlException.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( xis, TopSellersDocument.type, null );
        }
        
        public static TopSellersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with parse options.
          return (TopSellersDocument) XmlBeans.getContextTypeLoader().parse( xis, TopSellersDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so events are checked against this document type while being read.
          // Errors appear during reading, not here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TopSellersDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options applied.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TopSellersDocument.type, options );
        }
        
        /**
         * Static-only holder, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
