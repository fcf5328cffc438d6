package com.amazon.webservices.awseCommerceService;

/**
 * An XML document.
 */
public interface ListDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, from the compiled schema type system that
     * the class's own loader can see. The holder name and the handle must match the schema
     * metadata built with these classes. If either is wrong, class initialisation fails and every
     * later use of ListDocument fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("list6c8ddoctype");
    
    /**
     * Gets the "List" element
     */
    com.amazon.webservices.awseCommerceService.ListDocument.List getList();
    
    /**
     * Sets the "List" element
     */
    void setList(com.amazon.webservices.awseCommerceService.ListDocument.List list);
    
    /**
     * Appends and returns a new empty "List" element
     */
    com.amazon.webservices.awseCommerceService.ListDocument.List addNewList();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type through the thread's context type loader, not the
         * loader that defined this interface. In containers where those loaders differ, the
         * context loader must also be able to see the schema metadata. Null options means the
         * library defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * Same as the no-argument form, but the options passed here control how the new empty
         * document is created. A null value behaves like the no-argument overload.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException  {
          // Parses the whole string against the document type and casts the result. The cast
          // relies on the loader returning an instance of this type. Content the loader cannot
          // accept as this document type surfaces as XmlException rather than a
          // ClassCastException.
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * The options argument adjusts parsing, for example loading behaviour or error collection.
         * Null is the same as the one-argument overload.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          // Reads and parses the file as this document type. I/O failures propagate as IOException
          // and are kept separate from XmlException for content problems.
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * File variant with parse options. Null options fall back to the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Opens the URL and parses what it returns as this document type. Network or stream errors
         * arrive as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * URL variant with parse options. Null options mean the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Parses from the stream. The encoding is taken from the XML itself, which is why a byte
         * stream is accepted here rather than only a Reader.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * InputStream variant with parse options. Null options mean the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Parses from a character stream, so the characters are already decoded and any encoding
         * declared in the XML has no effect on decoding.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * Reader variant with parse options. Null options mean the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Builds the document from a StAX reader positioned on the content to load. There is no
         * IOException here because the reader does its own I/O.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * StAX variant with parse options. Null options mean the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Builds the document from an existing DOM node, such as a Document or Element, typed as
         * this document.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * DOM variant with parse options. Null options mean the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Parses from the XMLBeans XMLInputStream API. Stream errors are reported as that API's
         * XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * XMLInputStream variant with parse options. Null options mean the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.ListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * Wraps the given stream so that events read through it are validated against this
         * document type. Nothing is validated until the returned stream is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListDocument.type, null );  }
        
        /**
         * Validating wrapper with options. Null options mean the defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ListDocument.type, options );  }
        
        /**
         * The private constructor keeps this a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML List.
     * This is a complex type.
     */
    public interface List extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the anonymous complex content of the List element, resolved from the same schema
         * type system as the document. The handle must match the compiled metadata, or
         * initialisation of List fails.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(List.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("list80e7elemtype");
        
        /**
         * Gets the "ListId" element
         */
        java.lang.String getListId();
        
        /**
         * Gets (as xml) the "ListId" element
         */
        org.apache.xmlbeans.XmlString xgetListId();
        
        /**
         * Sets the "ListId" element
         */
        void setListId(java.lang.String listId);
        
        /**
         * Sets (as xml) the "ListId" element
         */
        void xsetListId(org.apache.xmlbeans.XmlString listId);
        
        /**
         * Gets the "ListURL" element
         */
        java.lang.String getListURL();
        
        /**
         * Gets (as xml) the "ListURL" element
         */
        org.apache.xmlbeans.XmlString xgetListURL();
        
        /**
         * True if has "ListURL" element
         */
        boolean isSetListURL();
        
        /**
         * Sets the "ListURL" element
         */
        void setListURL(java.lang.String listURL);
        
        /**
         * Sets (as xml) the "ListURL" element
         */
        void xsetListURL(org.apache.xmlbeans.XmlString listURL);
        
        /**
         * Unsets the "ListURL" element
         */
        void unsetListURL();
        
        /**
         * Gets the "RegistryNumber" element
         */
        java.lang.String getRegistryNumber();
        
        /**
         * Gets (as xml) the "RegistryNumber" element
         */
        org.apache.xmlbeans.XmlString xgetRegistryNumber();
        
        /**
         * True if has "RegistryNumber" element
         */
        boolean isSetRegistryNumber();
        
        /**
         * Sets the "RegistryNumber" element
         */
        void setRegistryNumber(java.lang.String registryNumber);
        
        /**
         * Sets (as xml) the "RegistryNumber" element
         */
        void xsetRegistryNumber(org.apache.xmlbeans.XmlString registryNumber);
        
        /**
         * Unsets the "RegistryNumber" element
         */
        void unsetRegistryNumber();
        
        /**
         * Gets the "ListName" element
         */
        java.lang.String getListName();
        
        /**
         * Gets (as xml) the "ListName" element
         */
        org.apache.xmlbeans.XmlString xgetListName();
        
        /**
         * True if has "ListName" element
         */
        boolean isSetListName();
        
        /**
         * Sets the "ListName" element
         */
        void setListName(java.lang.String listName);
        
        /**
         * Sets (as xml) the "ListName" element
         */
        void xsetListName(org.apache.xmlbeans.XmlString listName);
        
        /**
         * Unsets the "ListName" element
         */
        void unsetListName();
        
        /**
         * Gets the "ListType" element
         */
        com.amazon.webservices.awseCommerceService.ListDocument.List.ListType.Enum getListType();
        
        /**
         * Gets (as xml) the "ListType" element
         */
        com.amazon.webservices.awseCommerceService.ListDocument.List.ListType xgetListType();
        
        /**
         * True if has "ListType" element
         */
        boolean isSetListType();
        
        /**
         * Sets the "ListType" element
         */
        void setListType(com.amazon.webservices.awseCommerceService.ListDocument.List.ListType.Enum listType);
        
        /**
         * Sets (as xml) the "ListType" element
         */
        void xsetListType(com.amazon.webservices.awseCommerceService.ListDocument.List.ListType listType);
        
        /**
         * Unsets the "ListType" element
         */
        void unsetListType();
        
        /**
         * Gets the "TotalItems" element
         */
        java.math.BigInteger getTotalItems();
        
        /**
         * Gets (as xml) the "TotalItems" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalItems();
        
        /**
         * True if has "TotalItems" element
         */
        boolean isSetTotalItems();
        
        /**
         * Sets the "TotalItems" element
         */
        void setTotalItems(java.math.BigInteger totalItems);
        
        /**
         * Sets (as xml) the "TotalItems" element
         */
        void xsetTotalItems(org.apache.xmlbeans.XmlNonNegativeInteger totalItems);
        
        /**
         * Unsets the "TotalItems" element
         */
        void unsetTotalItems();
        
        /**
         * Gets the "TotalPages" element
         */
        java.math.BigInteger getTotalPages();
        
        /**
         * Gets (as xml) the "TotalPages" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPages();
        
        /**
         * True if has "TotalPages" element
         */
        boolean isSetTotalPages();
        
        /**
         * Sets the "TotalPages" element
         */
        void setTotalPages(java.math.BigInteger totalPages);
        
        /**
         * Sets (as xml) the "TotalPages" element
         */
        void xsetTotalPages(org.apache.xmlbeans.XmlNonNegativeInteger totalPages);
        
        /**
         * Unsets the "TotalPages" element
         */
        void unsetTotalPages();
        
        /**
         * Gets the "DateCreated" element
         */
        java.lang.String getDateCreated();
        
        /**
         * Gets (as xml) the "DateCreated" element
         */
        org.apache.xmlbeans.XmlString xgetDateCreated();
        
        /**
         * True if has "DateCreated" element
         */
        boolean isSetDateCreated();
        
        /**
         * Sets the "DateCreated" element
         */
        void setDateCreated(java.lang.String dateCreated);
        
        /**
         * Sets (as xml) the "DateCreated" element
         */
        void xsetDateCreated(org.apache.xmlbeans.XmlString dateCreated);
        
        /**
         * Unsets the "DateCreated" element
         */
        void unsetDateCreated();
        
        /**
         * Gets the "LastModified" element
         */
        java.lang.String getLastModified();
        
        /**
         * Gets (as xml) the "LastModified" element
         */
        org.apache.xmlbeans.XmlString xgetLastModified();
        
        /**
         * True if has "LastModified" element
         */
        boolean isSetLastModified();
        
        /**
         * Sets the "LastModified" element
         */
        void setLastModified(java.lang.String lastModified);
        
        /**
         * Sets (as xml) the "LastModified" element
         */
        void xsetLastModified(org.apache.xmlbeans.XmlString lastModified);
        
        /**
         * Unsets the "LastModified" element
         */
        void unsetLastModified();
        
        /**
         * Gets the "OccasionDate" element
         */
        java.lang.String getOccasionDate();
        
        /**
         * Gets (as xml) the "OccasionDate" element
         */
        org.apache.xmlbeans.XmlString xgetOccasionDate();
        
        /**
         * True if has "OccasionDate" element
         */
        boolean isSetOccasionDate();
        
        /**
         * Sets the "OccasionDate" element
         */
        void setOccasionDate(java.lang.String occasionDate);
        
        /**
         * Sets (as xml) the "OccasionDate" element
         */
        void xsetOccasionDate(org.apache.xmlbeans.XmlString occasionDate);
        
        /**
         * Unsets the "OccasionDate" element
         */
        void unsetOccasionDate();
        
        /**
         * Gets the "CustomerName" element
         */
        java.lang.String getCustomerName();
        
        /**
         * Gets (as xml) the "CustomerName" element
         */
        org.apache.xmlbeans.XmlString xgetCustomerName();
        
        /**
         * True if has "CustomerName" element
         */
        boolean isSetCustomerName();
        
        /**
         * Sets the "CustomerName" element
         */
        void setCustomerName(java.lang.String customerName);
        
        /**
         * Sets (as xml) the "CustomerName" element
         */
        void xsetCustomerName(org.apache.xmlbeans.XmlString customerName);
        
        /**
         * Unsets the "CustomerName" element
         */
        void unsetCustomerName();
        
        /**
         * Gets the "PartnerName" element
         */
        java.lang.String getPartnerName();
        
        /**
         * Gets (as xml) the "PartnerName" element
         */
        org.apache.xmlbeans.XmlString xgetPartnerName();
        
        /**
         * True if has "PartnerName" element
         */
        boolean isSetPartnerName();
        
        /**
         * Sets the "PartnerName" element
         */
        void setPartnerName(java.lang.String partnerName);
        
        /**
         * Sets (as xml) the "PartnerName" element
         */
        void xsetPartnerName(org.apache.xmlbeans.XmlString partnerName);
        
        /**
         * Unsets the "PartnerName" element
         */
        void unsetPartnerName();
        
        /**
         * Gets the "AdditionalName" element
         */
        java.lang.String getAdditionalName();
        
        /**
         * Gets (as xml) the "AdditionalName" element
         */
        org.apache.xmlbeans.XmlString xgetAdditionalName();
        
        /**
         * True if has "AdditionalName" element
         */
        boolean isSetAdditionalName();
        
        /**
         * Sets the "AdditionalName" element
         */
        void setAdditionalName(java.lang.String additionalName);
        
        /**
         * Sets (as xml) the "AdditionalName" element
         */
        void xsetAdditionalName(org.apache.xmlbeans.XmlString additionalName);
        
        /**
         * Unsets the "AdditionalName" element
         */
        void unsetAdditionalName();
        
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
         * Gets the "Image" element
         */
        com.amazon.webservices.awseCommerceService.Image getImage();
        
        /**
         * True if has "Image" element
         */
        boolean isSetImage();
        
        /**
         * Sets the "Image" element
         */
        void setImage(com.amazon.webservices.awseCommerceService.Image image);
        
        /**
         * Appends and returns a new empty "Image" element
         */
        com.amazon.webservices.awseCommerceService.Image addNewImage();
        
        /**
         * Unsets the "Image" element
         */
        void unsetImage();
        
        /**
         * Gets the "AverageRating" element
         */
        java.math.BigDecimal getAverageRating();
        
        /**
         * Gets (as xml) the "AverageRating" element
         */
        org.apache.xmlbeans.XmlDecimal xgetAverageRating();
        
        /**
         * True if has "AverageRating" element
         */
        boolean isSetAverageRating();
        
        /**
         * Sets the "AverageRating" element
         */
        void setAverageRating(java.math.BigDecimal averageRating);
        
        /**
         * Sets (as xml) the "AverageRating" element
         */
        void xsetAverageRating(org.apache.xmlbeans.XmlDecimal averageRating);
        
        /**
         * Unsets the "AverageRating" element
         */
        void unsetAverageRating();
        
        /**
         * Gets the "TotalVotes" element
         */
        java.math.BigInteger getTotalVotes();
        
        /**
         * Gets (as xml) the "TotalVotes" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalVotes();
        
        /**
         * True if has "TotalVotes" element
         */
        boolean isSetTotalVotes();
        
        /**
         * Sets the "TotalVotes" element
         */
        void setTotalVotes(java.math.BigInteger totalVotes);
        
        /**
         * Sets (as xml) the "TotalVotes" element
         */
        void xsetTotalVotes(org.apache.xmlbeans.XmlNonNegativeInteger totalVotes);
        
        /**
         * Unsets the "TotalVotes" element
         */
        void unsetTotalVotes();
        
        /**
         * Gets the "TotalTimesRead" element
         */
        java.math.BigInteger getTotalTimesRead();
        
        /**
         * Gets (as xml) the "TotalTimesRead" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalTimesRead();
        
        /**
         * True if has "TotalTimesRead" element
         */
        boolean isSetTotalTimesRead();
        
        /**
         * Sets the "TotalTimesRead" element
         */
        void setTotalTimesRead(java.math.BigInteger totalTimesRead);
        
        /**
         * Sets (as xml) the "TotalTimesRead" element
         */
        void xsetTotalTimesRead(org.apache.xmlbeans.XmlNonNegativeInteger totalTimesRead);
        
        /**
         * Unsets the "TotalTimesRead" element
         */
        void unsetTotalTimesRead();
        
        /**
         * Gets the "Tags" element
         */
        com.amazon.webservices.awseCommerceService.TagsDocument.Tags getTags();
        
        /**
         * True if has "Tags" element
         */
        boolean isSetTags();
        
        /**
         * Sets the "Tags" element
         */
        void setTags(com.amazon.webservices.awseCommerceService.TagsDocument.Tags tags);
        
        /**
         * Appends and returns a new empty "Tags" element
         */
        com.amazon.webservices.awseCommerceService.TagsDocument.Tags addNewTags();
        
        /**
         * Unsets the "Tags" element
         */
        void unsetTags();
        
        /**
         * Gets a List of all "ListItem" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem> getListItemList();
        
        /**
         * Gets array of all "ListItem" elements
         */
        com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem[] getListItemArray();
        
        /**
         * Gets ith "ListItem" element
         */
        com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem getListItemArray(int i);
        
        /**
         * Returns number of "ListItem" element
         */
        int sizeOfListItemArray();
        
        /**
         * Sets array of all "ListItem" element
         */
        void setListItemArray(com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem[] listItemArray);
        
        /**
         * Sets ith "ListItem" element
         */
        void setListItemArray(int i, com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem listItem);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ListItem" element
         */
        com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem insertNewListItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ListItem" element
         */
        com.amazon.webservices.awseCommerceService.ListItemDocument.ListItem addNewListItem();
        
        /**
         * Removes the ith "ListItem" element
         */
        void removeListItem(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * List has only newInstance here and no parse methods. A List is normally read by
             * parsing a ListDocument and calling getList. An instance created here stands alone
             * and is not attached to any document.
             */
            public static com.amazon.webservices.awseCommerceService.ListDocument.List newInstance() {
              return (com.amazon.webservices.awseCommerceService.ListDocument.List) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListDocument.List.type, null );  }
            
            /**
             * Same as newInstance(), with creation options. Null means the defaults.
             */
            public static com.amazon.webservices.awseCommerceService.ListDocument.List newInstance( org.apache.xmlbeans.XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.ListDocument.List) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListDocument.List.type, options );  }
            
            /**
             * The private constructor keeps this a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML ListType.
         * This is an atomic string type restricted to an enumeration of values.
         */
        public interface ListType extends org.apache.xmlbeans.XmlString
        {
            /**
             * Restricted string type for ListType. Values outside its enumeration are not among
             * the Enum constants below.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listtype3eb3elemtype");
            
            /**
             * Returns the current value as an enumeration object. Compare it against the constants
             * below or cast it to Enum.
             */
            org.apache.xmlbeans.StringEnumAbstractBase enumValue();
            /**
             * Sets the value from an enumeration object rather than from free text.
             */
            void set(org.apache.xmlbeans.StringEnumAbstractBase e);
            
            /**
             * Each constant is looked up in Enum.table by its exact, case-sensitive string. A
             * misspelling here would leave the constant null, because forString returns null when
             * there is no match.
             */
            static final Enum WISH_LIST = Enum.forString("WishList");
            static final Enum WEDDING_REGISTRY = Enum.forString("WeddingRegistry");
            static final Enum BABY_REGISTRY = Enum.forString("BabyRegistry");
            static final Enum LISTMANIA = Enum.forString("Listmania");
            
            /**
             * These codes must equal the integers paired with the same strings in Enum.table.
             * Switches on intValue() and forInt depend on that pairing. For example, WishList is 1
             * in both places.
             */
            static final int INT_WISH_LIST = 1;
            static final int INT_WEDDING_REGISTRY = 2;
            static final int INT_BABY_REGISTRY = 3;
            static final int INT_LISTMANIA = 4;
            
            /**
             * Enumeration value class for com.amazon.webservices.awseCommerceService.ListDocument$List$ListType.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case ListType.INT_WISH_LIST
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant declarations
             * within the enclosing type for all the valid values.
             */
            static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }
                
                /**
                 * The private constructor means only the entries in table exist. Identity
                 * comparison with == therefore works for values obtained through forString or
                 * forInt.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }
                
                /**
                 * The single registry of allowed values, mapping string to int and int to
                 * instance. To add a value, add it here and add matching string and int constants
                 * above.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("WishList", 1),
                        new Enum("WeddingRegistry", 2),
                        new Enum("BabyRegistry", 3),
                        new Enum("Listmania", 4),
                    }
                );
                /**
                 * Fixed so that the serialized form stays compatible.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * On deserialization, returns the registered singleton for the same int instead of
                 * a fresh copy. Without this, == comparisons against the constants would fail for
                 * deserialized values.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Converts the given object into a ListType value through the schema type.
                 * Accepted inputs are decided by the library's conversion for this string
                 * enumeration.
                 */
                public static com.amazon.webservices.awseCommerceService.ListDocument.List.ListType newValue(java.lang.Object obj) {
                  return (com.amazon.webservices.awseCommerceService.ListDocument.List.ListType) type.newValue( obj ); }
                
                /**
                 * Creates an empty, standalone ListType value through the context type loader.
                 */
                public static com.amazon.webservices.awseCommerceService.ListDocument.List.ListType newInstance() {
                  return (com.amazon.webservices.awseCommerceService.ListDocument.List.ListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListDocument.List.ListType.type, null ); }
                
                /**
                 * Same as newInstance(), with creation options. Null means the defaults.
                 */
                public static com.amazon.webservices.awseCommerceService.ListDocument.List.ListType newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.amazon.webservices.awseCommerceService.ListDocument.List.ListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ListDocument.List.ListType.type, options ); }
                
                /**
                 * The private constructor keeps this a holder of static methods only.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
