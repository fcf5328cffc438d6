package com.amazon.webservices.awseCommerceService;

/**
 * An XML document.
 * This is a document type whose content (or root) type is it's inner TopItemSet type.
 */
public interface TopItemSetDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, through this interface's class
     * loader from the same schema type system as the other generated types in the package. The
     * handle must exist in those compiled resources, or loading TopItemSetDocument fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TopItemSetDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("topitemsetb831doctype");
    
    /**
     * Gets the "TopItemSet" element
     */
    com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet getTopItemSet();
    
    /**
     * Sets the "TopItemSet" element
     */
    void setTopItemSet(com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet topItemSet);
    
    /**
     * Appends and returns a new empty "TopItemSet" element
     */
    com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet addNewTopItemSet();
    
    /**
     * An XML TopItemSet element.
     *
     * This is a complex type.
     */
    public interface TopItemSet extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the TopItemSet element type, taken from the same type system as the document.
         * Document, set and item types must all come from one schema compilation so that the
         * nested elements validate together.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TopItemSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("topitemset3ca7elemtype");
        
        /**
         * Gets the "Type" element
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "Type" element
         */
        org.apache.xmlbeans.XmlString xgetType();
        
        /**
         * True if has "Type" element
         */
        boolean isSetType();
        
        /**
         * Sets the "Type" element
         */
        void setType(java.lang.String type);
        
        /**
         * Sets (as xml) the "Type" element
         */
        void xsetType(org.apache.xmlbeans.XmlString type);
        
        /**
         * Unsets the "Type" element
         */
        void unsetType();
        
        /**
         * Gets a List of "TopItem" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem> getTopItemList();
        
        /**
         * Gets array of all "TopItem" elements
         */
        com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem[] getTopItemArray();
        
        /**
         * Gets ith "TopItem" element
         */
        com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem getTopItemArray(int i);
        
        /**
         * Returns number of "TopItem" element
         */
        int sizeOfTopItemArray();
        
        /**
         * Sets array of all "TopItem" element
         */
        void setTopItemArray(com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem[] topItemArray);
        
        /**
         * Sets ith "TopItem" element
         */
        void setTopItemArray(int i, com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem topItem);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TopItem" element
         */
        com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem insertNewTopItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TopItem" element
         */
        com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem addNewTopItem();
        
        /**
         * Removes the ith "TopItem" element
         */
        void removeTopItem(int i);
        
        /**
         * An XML TopItem element.
         *
         * This is a complex type.
         */
        public interface TopItem extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for the TopItem element type, nested inside TopItemSet. Because it is
             * resolved on its own, a mismatch in the schema resources breaks only code that
             * touches TopItem, and only when it is first used.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TopItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("topitem4bd3elemtype");
            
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
             * Gets the "DetailPageURL" element
             */
            java.lang.String getDetailPageURL();
            
            /**
             * Gets (as xml) the "DetailPageURL" element
             */
            org.apache.xmlbeans.XmlString xgetDetailPageURL();
            
            /**
             * True if has "DetailPageURL" element
             */
            boolean isSetDetailPageURL();
            
            /**
             * Sets the "DetailPageURL" element
             */
            void setDetailPageURL(java.lang.String detailPageURL);
            
            /**
             * Sets (as xml) the "DetailPageURL" element
             */
            void xsetDetailPageURL(org.apache.xmlbeans.XmlString detailPageURL);
            
            /**
             * Unsets the "DetailPageURL" element
             */
            void unsetDetailPageURL();
            
            /**
             * Gets the "ProductGroup" element
             */
            java.lang.String getProductGroup();
            
            /**
             * Gets (as xml) the "ProductGroup" element
             */
            org.apache.xmlbeans.XmlString xgetProductGroup();
            
            /**
             * True if has "ProductGroup" element
             */
            boolean isSetProductGroup();
            
            /**
             * Sets the "ProductGroup" element
             */
            void setProductGroup(java.lang.String productGroup);
            
            /**
             * Sets (as xml) the "ProductGroup" element
             */
            void xsetProductGroup(org.apache.xmlbeans.XmlString productGroup);
            
            /**
             * Unsets the "ProductGroup" element
             */
            void unsetProductGroup();
            
            /**
             * Gets a List of "Author" elements
             */
            java.util.List<java.lang.String> getAuthorList();
            
            /**
             * Gets array of all "Author" elements
             */
            java.lang.String[] getAuthorArray();
            
            /**
             * Gets ith "Author" element
             */
            java.lang.String getAuthorArray(int i);
            
            /**
             * Gets (as xml) a List of "Author" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetAuthorList();
            
            /**
             * Gets (as xml) array of all "Author" elements
             */
            org.apache.xmlbeans.XmlString[] xgetAuthorArray();
            
            /**
             * Gets (as xml) ith "Author" element
             */
            org.apache.xmlbeans.XmlString xgetAuthorArray(int i);
            
            /**
             * Returns number of "Author" element
             */
            int sizeOfAuthorArray();
            
            /**
             * Sets array of all "Author" element
             */
            void setAuthorArray(java.lang.String[] authorArray);
            
            /**
             * Sets ith "Author" element
             */
            void setAuthorArray(int i, java.lang.String author);
            
            /**
             * Sets (as xml) array of all "Author" element
             */
            void xsetAuthorArray(org.apache.xmlbeans.XmlString[] authorArray);
            
            /**
             * Sets (as xml) ith "Author" element
             */
            void xsetAuthorArray(int i, org.apache.xmlbeans.XmlString author);
            
            /**
             * Inserts the value as the ith "Author" element
             */
            void insertAuthor(int i, java.lang.String author);
            
            /**
             * Appends the value as the last "Author" element
             */
            void addAuthor(java.lang.String author);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Author" element
             */
            org.apache.xmlbeans.XmlString insertNewAuthor(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Author" element
             */
            org.apache.xmlbeans.XmlString addNewAuthor();
            
            /**
             * Removes the ith "Author" element
             */
            void removeAuthor(int i);
            
            /**
             * Gets a List of "Artist" elements
             */
            java.util.List<java.lang.String> getArtistList();
            
            /**
             * Gets array of all "Artist" elements
             */
            java.lang.String[] getArtistArray();
            
            /**
             * Gets ith "Artist" element
             */
            java.lang.String getArtistArray(int i);
            
            /**
             * Gets (as xml) a List of "Artist" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetArtistList();
            
            /**
             * Gets (as xml) array of all "Artist" elements
             */
            org.apache.xmlbeans.XmlString[] xgetArtistArray();
            
            /**
             * Gets (as xml) ith "Artist" element
             */
            org.apache.xmlbeans.XmlString xgetArtistArray(int i);
            
            /**
             * Returns number of "Artist" element
             */
            int sizeOfArtistArray();
            
            /**
             * Sets array of all "Artist" element
             */
            void setArtistArray(java.lang.String[] artistArray);
            
            /**
             * Sets ith "Artist" element
             */
            void setArtistArray(int i, java.lang.String artist);
            
            /**
             * Sets (as xml) array of all "Artist" element
             */
            void xsetArtistArray(org.apache.xmlbeans.XmlString[] artistArray);
            
            /**
             * Sets (as xml) ith "Artist" element
             */
            void xsetArtistArray(int i, org.apache.xmlbeans.XmlString artist);
            
            /**
             * Inserts the value as the ith "Artist" element
             */
            void insertArtist(int i, java.lang.String artist);
            
            /**
             * Appends the value as the last "Artist" element
             */
            void addArtist(java.lang.String artist);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Artist" element
             */
            org.apache.xmlbeans.XmlString insertNewArtist(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Artist" element
             */
            org.apache.xmlbeans.XmlString addNewArtist();
            
            /**
             * Removes the ith "Artist" element
             */
            void removeArtist(int i);
            
            /**
             * Gets a List of "Actor" elements
             */
            java.util.List<java.lang.String> getActorList();
            
            /**
             * Gets array of all "Actor" elements
             */
            java.lang.String[] getActorArray();
            
            /**
             * Gets ith "Actor" element
             */
            java.lang.String getActorArray(int i);
            
            /**
             * Gets (as xml) a List of "Actor" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetActorList();
            
            /**
             * Gets (as xml) array of all "Actor" elements
             */
            org.apache.xmlbeans.XmlString[] xgetActorArray();
            
            /**
             * Gets (as xml) ith "Actor" element
             */
            org.apache.xmlbeans.XmlString xgetActorArray(int i);
            
            /**
             * Returns number of "Actor" element
             */
            int sizeOfActorArray();
            
            /**
             * Sets array of all "Actor" element
             */
            void setActorArray(java.lang.String[] actorArray);
            
            /**
             * Sets ith "Actor" element
             */
            void setActorArray(int i, java.lang.String actor);
            
            /**
             * Sets (as xml) array of all "Actor" element
             */
            void xsetActorArray(org.apache.xmlbeans.XmlString[] actorArray);
            
            /**
             * Sets (as xml) ith "Actor" element
             */
            void xsetActorArray(int i, org.apache.xmlbeans.XmlString actor);
            
            /**
             * Inserts the value as the ith "Actor" element
             */
            void insertActor(int i, java.lang.String actor);
            
            /**
             * Appends the value as the last "Actor" element
             */
            void addActor(java.lang.String actor);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Actor" element
             */
            org.apache.xmlbeans.XmlString insertNewActor(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Actor" element
             */
            org.apache.xmlbeans.XmlString addNewActor();
            
            /**
             * Removes the ith "Actor" element
             */
            void removeActor(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a detached TopItem. To place it in a set, use setTopItemArray, or use
                 * addNewTopItem or insertNewTopItem, which create the element in place and return
                 * it.
                 */
                public static com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem newInstance() {
                  return (com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem.type, null );
                }
                
                /**
                 * Same as the no-argument form, with options passed to the loader.
                 */
                public static com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.TopItem.type, options );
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
             * Builds a detached TopItemSet that belongs to no document. Passing it to
             * setTopItemSet stores its contents in the document and does not keep this object as
             * the live element.
             */
            public static com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet newInstance() {
              return (com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.type, null );
            }
            
            /**
             * Same as the no-argument form, with options passed to the loader.
             */
            public static com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TopItemSetDocument.TopItemSet.type, options );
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
         * Creates an empty document through the thread's context type loader, so the schema types
         * must be visible from the loader that is current on the calling thread. Null options
         * means defaults.
         */
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with options passed to the loader. The document has no
         * TopItemSet element until setTopItemSet or addNewTopItemSet is called.
         */
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses and checks against TopItemSetDocument, so the root must be a TopItemSet
          // element. Malformed XML or a different root is reported as XmlException. The cast holds
          // only because the loader builds an instance for this type.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        /**
         * Same as the single-argument form, with options passed to the parser.
         */
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as one TopItemSetDocument. I/O failures come back as IOException
          // and content problems as XmlException.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL and then parses it. Access errors come back as IOException, separate
          // from XmlException for bad content.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes and lets the parser work out the encoding from the XML. The stream belongs
          // to the caller.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so any encoding declaration in the XML has
          // no effect on decoding.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's current position. Errors are reported as
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies a DOM node into a typed document. The node must be a document or a TopItemSet
          // element for the type check to pass.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XMLBeans input stream API, which has its own stream exception.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TopItemSetDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options passed to the parser.
          return (com.amazon.webservices.awseCommerceService.TopItemSetDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against TopItemSetDocument as they are read.
         * Validation errors appear while the stream is consumed, not when it is created.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, null );
        }
        
        /**
         * Validating wrapper with options passed through. Passing null gives the same behaviour as
         * the overload without options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TopItemSetDocument.type, options );
        }
        
        /**
         * Private so that the factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
