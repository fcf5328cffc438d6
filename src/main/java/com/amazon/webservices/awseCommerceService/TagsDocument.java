package com.amazon.webservices.awseCommerceService;

/**
 * An XML document.
 * This is a document type whose content (or root) type is it's inner Tags type.
 */
public interface TagsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from the schema type system loaded
     * through this interface's own class loader. The system name and handle must match the
     * compiled schema resources shipped with these classes. If they are renamed or left out,
     * resolution fails and every use of TagsDocument fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TagsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tags6af2doctype");
    
    /**
     * Gets the "Tags" element
     */
    com.amazon.webservices.awseCommerceService.TagsDocument.Tags getTags();
    
    /**
     * Sets the "Tags" element
     */
    void setTags(com.amazon.webservices.awseCommerceService.TagsDocument.Tags tags);
    
    /**
     * Appends and returns a new empty "Tags" element
     */
    com.amazon.webservices.awseCommerceService.TagsDocument.Tags addNewTags();
    
    /**
     * An XML Tags element.
     *
     * This is a complex type.
     */
    public interface Tags extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system as the enclosing document, but through a separate
         * handle for the inner Tags element type. Keep both handles tied to one schema
         * compilation, or the document and its root element will stop agreeing on their types.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Tags.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tags7547elemtype");
        
        /**
         * Gets the "Request" element
         */
        com.amazon.webservices.awseCommerceService.RequestDocument.Request getRequest();
        
        /**
         * True if has "Request" element
         */
        boolean isSetRequest();
        
        /**
         * Sets the "Request" element
         */
        void setRequest(com.amazon.webservices.awseCommerceService.RequestDocument.Request request);
        
        /**
         * Appends and returns a new empty "Request" element
         */
        com.amazon.webservices.awseCommerceService.RequestDocument.Request addNewRequest();
        
        /**
         * Unsets the "Request" element
         */
        void unsetRequest();
        
        /**
         * Gets the "DistinctTags" element
         */
        java.lang.String getDistinctTags();
        
        /**
         * Gets (as xml) the "DistinctTags" element
         */
        org.apache.xmlbeans.XmlString xgetDistinctTags();
        
        /**
         * True if has "DistinctTags" element
         */
        boolean isSetDistinctTags();
        
        /**
         * Sets the "DistinctTags" element
         */
        void setDistinctTags(java.lang.String distinctTags);
        
        /**
         * Sets (as xml) the "DistinctTags" element
         */
        void xsetDistinctTags(org.apache.xmlbeans.XmlString distinctTags);
        
        /**
         * Unsets the "DistinctTags" element
         */
        void unsetDistinctTags();
        
        /**
         * Gets the "DistinctItems" element
         */
        java.lang.String getDistinctItems();
        
        /**
         * Gets (as xml) the "DistinctItems" element
         */
        org.apache.xmlbeans.XmlString xgetDistinctItems();
        
        /**
         * True if has "DistinctItems" element
         */
        boolean isSetDistinctItems();
        
        /**
         * Sets the "DistinctItems" element
         */
        void setDistinctItems(java.lang.String distinctItems);
        
        /**
         * Sets (as xml) the "DistinctItems" element
         */
        void xsetDistinctItems(org.apache.xmlbeans.XmlString distinctItems);
        
        /**
         * Unsets the "DistinctItems" element
         */
        void unsetDistinctItems();
        
        /**
         * Gets the "DistinctUsers" element
         */
        java.lang.String getDistinctUsers();
        
        /**
         * Gets (as xml) the "DistinctUsers" element
         */
        org.apache.xmlbeans.XmlString xgetDistinctUsers();
        
        /**
         * True if has "DistinctUsers" element
         */
        boolean isSetDistinctUsers();
        
        /**
         * Sets the "DistinctUsers" element
         */
        void setDistinctUsers(java.lang.String distinctUsers);
        
        /**
         * Sets (as xml) the "DistinctUsers" element
         */
        void xsetDistinctUsers(org.apache.xmlbeans.XmlString distinctUsers);
        
        /**
         * Unsets the "DistinctUsers" element
         */
        void unsetDistinctUsers();
        
        /**
         * Gets the "TotalUsages" element
         */
        java.lang.String getTotalUsages();
        
        /**
         * Gets (as xml) the "TotalUsages" element
         */
        org.apache.xmlbeans.XmlString xgetTotalUsages();
        
        /**
         * True if has "TotalUsages" element
         */
        boolean isSetTotalUsages();
        
        /**
         * Sets the "TotalUsages" element
         */
        void setTotalUsages(java.lang.String totalUsages);
        
        /**
         * Sets (as xml) the "TotalUsages" element
         */
        void xsetTotalUsages(org.apache.xmlbeans.XmlString totalUsages);
        
        /**
         * Unsets the "TotalUsages" element
         */
        void unsetTotalUsages();
        
        /**
         * Gets the "FirstTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging getFirstTagging();
        
        /**
         * True if has "FirstTagging" element
         */
        boolean isSetFirstTagging();
        
        /**
         * Sets the "FirstTagging" element
         */
        void setFirstTagging(com.amazon.webservices.awseCommerceService.Tagging firstTagging);
        
        /**
         * Appends and returns a new empty "FirstTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewFirstTagging();
        
        /**
         * Unsets the "FirstTagging" element
         */
        void unsetFirstTagging();
        
        /**
         * Gets the "LastTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging getLastTagging();
        
        /**
         * True if has "LastTagging" element
         */
        boolean isSetLastTagging();
        
        /**
         * Sets the "LastTagging" element
         */
        void setLastTagging(com.amazon.webservices.awseCommerceService.Tagging lastTagging);
        
        /**
         * Appends and returns a new empty "LastTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewLastTagging();
        
        /**
         * Unsets the "LastTagging" element
         */
        void unsetLastTagging();
        
        /**
         * Gets a List of "Tag" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.TagDocument.Tag> getTagList();
        
        /**
         * Gets array of all "Tag" elements
         */
        com.amazon.webservices.awseCommerceService.TagDocument.Tag[] getTagArray();
        
        /**
         * Gets ith "Tag" element
         */
        com.amazon.webservices.awseCommerceService.TagDocument.Tag getTagArray(int i);
        
        /**
         * Returns number of "Tag" element
         */
        int sizeOfTagArray();
        
        /**
         * Sets array of all "Tag" element
         */
        void setTagArray(com.amazon.webservices.awseCommerceService.TagDocument.Tag[] tagArray);
        
        /**
         * Sets ith "Tag" element
         */
        void setTagArray(int i, com.amazon.webservices.awseCommerceService.TagDocument.Tag tag);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Tag" element
         */
        com.amazon.webservices.awseCommerceService.TagDocument.Tag insertNewTag(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Tag" element
         */
        com.amazon.webservices.awseCommerceService.TagDocument.Tag addNewTag();
        
        /**
         * Removes the ith "Tag" element
         */
        void removeTag(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached Tags element that is not part of any document. Attaching it with
             * setTags stores its contents in the document instead of linking this object.
             */
            public static com.amazon.webservices.awseCommerceService.TagsDocument.Tags newInstance() {
              return (com.amazon.webservices.awseCommerceService.TagsDocument.Tags) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagsDocument.Tags.type, null );
            }
            
            /**
             * Same as the no-argument form, with options passed to the loader. The options affect
             * only how this instance is created.
             */
            public static com.amazon.webservices.awseCommerceService.TagsDocument.Tags newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.TagsDocument.Tags) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagsDocument.Tags.type, options );
            }
            
            /**
             * Private so that the factory is used only through its static methods.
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
         * Creates an empty document of this type through the thread's context type loader, not the
         * class's own loader. The type must be reachable from whichever loader is current on the
         * calling thread. Null options means the library defaults apply.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with options passed to the loader. The new document starts
         * with no Tags element until setTags or addNewTags is called.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing is checked against the TagsDocument document type, so the root must be a Tags
          // element. Malformed input or a different root is reported as XmlException rather than
          // giving back a partly typed object. The cast holds only because the loader returns an
          // instance built for this type.
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * Same as the single-argument form, with options passed to the parser. Null options means
         * defaults.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as one TagsDocument. I/O failures surface as IOException, and bad
          // or mismatched XML surfaces as XmlException.
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * File parse with options passed to the parser. The exception rules are the same as for
         * the form without options.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Opens and reads the URL before parsing. Network and access errors come back as
         * IOException, separate from XmlException for content problems.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * URL parse with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Reads bytes from the caller's stream, and the parser works out the character encoding
         * from the XML itself. The stream belongs to the caller.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * InputStream parse with options, which can also affect how the encoding is handled.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so any encoding declaration in the XML has no
         * effect on decoding. The reader belongs to the caller.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * Reader parse with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Builds the document from the reader's current position using StAX. Only XmlException is
         * declared, because reading errors are reported through it.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * StAX parse with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Copies an existing DOM node into a typed TagsDocument. The node must be a document or a
         * Tags element for the type check to pass.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * DOM parse with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Parses from the older XMLBeans input stream API. Its own stream exception is declared
         * alongside XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.TagsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.TagsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Wraps the stream so that each event is checked against TagsDocument as it is read. This
         * lets callers validate without building the whole document in memory. Problems show up as
         * exceptions while the stream is consumed, not when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagsDocument.type, null );
        }
        
        /**
         * Same as the one-argument form, with options passed through to the validator. Passing
         * null gives the same behaviour as the overload without options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagsDocument.type, options );
        }
        
        /**
         * Private so that the factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
