/*
 * Binds a document whose root is one ListItem element to typed Java objects through the XMLBeans
 * runtime. Every static Factory method hands the work to the context type loader and passes one of
 * the SchemaType constants declared here. Data enters through a parse or newInstance call, which
 * yields a ListItemDocument; getListItem or addNewListItem then reaches the nested ListItem. Each
 * ListItem child is read and written through get, xget, set, xset, isSet and unset accessors. The
 * same ListItem type is the repeated element that ListDocument.List exposes through
 * getListItemArray, insertNewListItem and addNewListItem.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * An XML document.
 */
public interface ListItemDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the schema type system found through
     * this interface's own class loader. Every method of the outer Factory below passes this
     * document-level type, so the loader builds or reads a whole document with a ListItem root
     * rather than a bare element; the nested ListItem.type is a different handle and must not be
     * swapped in here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListItemDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listitem9dbadoctype");
    
    /**
     * Gets the "ListItem" element
     */
    com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem getListItem();
    
    /**
     * Sets the "ListItem" element
     */
    void setListItem(com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem listItem);
    
    /**
     * Appends and returns a new empty "ListItem" element
     */
    com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem addNewListItem();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type. XmlBeans.getContextTypeLoader resolves types
         * through the current thread's context class loader. The cast holds because the loader
         * creates an instance of the type passed in. Passing null options means the loader's
         * defaults apply.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions, such as a
         * document-level setting, reach the loader unchanged.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException  {
          // Parses the whole string as one XML document typed as ListItemDocument. A syntax error
          // surfaces as XmlException. Parsing alone does not check the content against the schema,
          // so call validate() on the result when the content must conform.
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * Options form of the string parse; with null options the result is the same as the
         * overload above.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          // Reads and parses the file's content; an I/O failure while reading surfaces as
          // IOException, separate from the XmlException raised for bad XML.
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * File parse with caller-supplied options, for example load settings that change how the
         * input is read.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Fetches the document from the URL and parses it; both network or file access failures
         * (IOException) and XML errors (XmlException) can escape.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * URL parse with options; otherwise identical to the one-argument URL form.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Parses bytes from the stream; because the input is raw bytes, the character encoding is
         * taken from the XML itself, unlike the Reader overload.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * Byte-stream parse with options passed straight to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Parses characters from the Reader; decoding has already been done by the Reader, so any
         * encoding declared inside the XML text does not change how the characters are read.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Builds the document from a StAX reader's events. Only XmlException is declared here,
         * unlike the stream and file forms, which also declare IOException.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * StAX parse with options; the reader's current position determines what is consumed.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Builds the typed document from an existing DOM node instead of text, so no character
         * parsing happens here.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * DOM-node parse with options passed through unchanged.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Parses from the XMLBeans XMLInputStream event API; failures in that stream surface as
         * its XMLStreamException alongside XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.ListItemDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListItemDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * Returns a wrapper around the given event stream that checks its events against the
         * document type as they are read, instead of building an object tree; no ListItemDocument
         * is produced.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListItemDocument.type, null );  }
        
        /**
         * Validating wrapper with options, for example to gather validation errors in a
         * caller-supplied list.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListItemDocument.type, options );  }
        
        /**
         * The private constructor keeps Factory a holder of static methods only; no instance can
         * be made.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML ListItem.
     * This is a complex type.
     */
    public interface ListItem extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type handle for the ListItem complex type itself, used by ListItem.Factory. An instance
         * made from this type holds the children that go inside a ListItem element. It has no
         * enclosing ListItem tag, unlike the element reached through ListItemDocument.getListItem.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listitem4e47elemtype");
        
        /**
         * Gets the "ListItemId" element
         */
        java.lang.String getListItemId();
        
        /**
         * Gets (as xml) the "ListItemId" element
         */
        org.apache.xmlbeans.XmlString xgetListItemId();
        
        /**
         * True if has "ListItemId" element
         */
        boolean isSetListItemId();
        
        /**
         * Sets the "ListItemId" element
         */
        void setListItemId(java.lang.String listItemId);
        
        /**
         * Sets (as xml) the "ListItemId" element
         */
        void xsetListItemId(org.apache.xmlbeans.XmlString listItemId);
        
        /**
         * Unsets the "ListItemId" element
         */
        void unsetListItemId();
        
        /**
         * Gets the "DateAdded" element
         */
        java.lang.String getDateAdded();
        
        /**
         * Gets (as xml) the "DateAdded" element
         */
        org.apache.xmlbeans.XmlString xgetDateAdded();
        
        /**
         * True if has "DateAdded" element
         */
        boolean isSetDateAdded();
        
        /**
         * Sets the "DateAdded" element
         */
        void setDateAdded(java.lang.String dateAdded);
        
        /**
         * Sets (as xml) the "DateAdded" element
         */
        void xsetDateAdded(org.apache.xmlbeans.XmlString dateAdded);
        
        /**
         * Unsets the "DateAdded" element
         */
        void unsetDateAdded();
        
        /**
         * Gets the "Comment" element
         */
        java.lang.String getComment();
        
        /**
         * Gets (as xml) the "Comment" element
         */
        org.apache.xmlbeans.XmlString xgetComment();
        
        /**
         * True if has "Comment" element
         */
        boolean isSetComment();
        
        /**
         * Sets the "Comment" element
         */
        void setComment(java.lang.String comment);
        
        /**
         * Sets (as xml) the "Comment" element
         */
        void xsetComment(org.apache.xmlbeans.XmlString comment);
        
        /**
         * Unsets the "Comment" element
         */
        void unsetComment();
        
        /**
         * Gets the "QuantityDesired" element
         */
        java.lang.String getQuantityDesired();
        
        /**
         * Gets (as xml) the "QuantityDesired" element
         */
        org.apache.xmlbeans.XmlString xgetQuantityDesired();
        
        /**
         * True if has "QuantityDesired" element
         */
        boolean isSetQuantityDesired();
        
        /**
         * Sets the "QuantityDesired" element
         */
        void setQuantityDesired(java.lang.String quantityDesired);
        
        /**
         * Sets (as xml) the "QuantityDesired" element
         */
        void xsetQuantityDesired(org.apache.xmlbeans.XmlString quantityDesired);
        
        /**
         * Unsets the "QuantityDesired" element
         */
        void unsetQuantityDesired();
        
        /**
         * Gets the "QuantityReceived" element
         */
        java.lang.String getQuantityReceived();
        
        /**
         * Gets (as xml) the "QuantityReceived" element
         */
        org.apache.xmlbeans.XmlString xgetQuantityReceived();
        
        /**
         * True if has "QuantityReceived" element
         */
        boolean isSetQuantityReceived();
        
        /**
         * Sets the "QuantityReceived" element
         */
        void setQuantityReceived(java.lang.String quantityReceived);
        
        /**
         * Sets (as xml) the "QuantityReceived" element
         */
        void xsetQuantityReceived(org.apache.xmlbeans.XmlString quantityReceived);
        
        /**
         * Unsets the "QuantityReceived" element
         */
        void unsetQuantityReceived();
        
        /**
         * Gets the "Priority" element
         */
        java.lang.String getPriority();
        
        /**
         * Gets (as xml) the "Priority" element
         */
        org.apache.xmlbeans.XmlString xgetPriority();
        
        /**
         * True if has "Priority" element
         */
        boolean isSetPriority();
        
        /**
         * Sets the "Priority" element
         */
        void setPriority(java.lang.String priority);
        
        /**
         * Sets (as xml) the "Priority" element
         */
        void xsetPriority(org.apache.xmlbeans.XmlString priority);
        
        /**
         * Unsets the "Priority" element
         */
        void unsetPriority();
        
        /**
         * Gets the "Item" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item getItem();
        
        /**
         * True if has "Item" element
         */
        boolean isSetItem();
        
        /**
         * Sets the "Item" element
         */
        void setItem(com.amazon.webservices.awseCommerceService.ItemDocument.Item item);
        
        /**
         * Appends and returns a new empty "Item" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item addNewItem();
        
        /**
         * Unsets the "Item" element
         */
        void unsetItem();
        
        /**
         * Gets the "UniversalListItem" element
         */
        com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem getUniversalListItem();
        
        /**
         * True if has "UniversalListItem" element
         */
        boolean isSetUniversalListItem();
        
        /**
         * Sets the "UniversalListItem" element
         */
        void setUniversalListItem(com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem universalListItem);
        
        /**
         * Appends and returns a new empty "UniversalListItem" element
         */
        com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem addNewUniversalListItem();
        
        /**
         * Unsets the "UniversalListItem" element
         */
        void unsetUniversalListItem();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, free-standing ListItem with none of its optional children set. To
             * create one already placed inside a List, use addNewListItem or insertNewListItem on
             * ListDocument.List instead.
             */
            public static com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem newInstance() {
              // The loader instantiates ListItem.type, not the document type. A cast to ListItem
              // would fail if the two were mixed up.
              return (com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem.type, null );  }
            
            /**
             * Options form; a null value here behaves as the no-argument overload does.
             */
            public static com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem newInstance( org.apache.xmlbeans.XmlOptions options ) {
              // Only newInstance is offered for this element type. Reading a ListItem from XML
              // goes through the outer ListItemDocument.Factory parse methods and then
              // getListItem.
              return (com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem.type, options );  }
            
            /**
             * As in the outer Factory, the private constructor limits the class to its static
             * creation methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
