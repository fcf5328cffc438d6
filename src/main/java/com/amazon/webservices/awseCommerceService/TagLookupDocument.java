package com.amazon.webservices.awseCommerceService;

/**
 * An XML document type holding a single "TagLookup" element.
 */
public interface TagLookupDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the shared type system through this interface's class loader. The handle
     * must match the compiled schema resources, otherwise loading this interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TagLookupDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taglookupfa89doctype");
    
    /**
     * Gets the "TagLookup" element
     */
    com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup getTagLookup();
    
    /**
     * Sets the "TagLookup" element
     */
    void setTagLookup(com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup tagLookup);
    
    /**
     * Appends and returns a new empty "TagLookup" element
     */
    com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup addNewTagLookup();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty request document. The "TagLookup" element still has to be added with
         * addNewTagLookup.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string. Malformed XML or the wrong root type raises XmlException
          // instead of returning null.
          return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null );
        }
        
        /**
         * String form with parse options, for example to control checking of the document element
         * type.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      // File form. I/O problems surface as IOException; XML and schema problems surface as
      // XmlException.
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null);
      return retval;
      }
      /**
       * File form with caller-supplied parse options.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options);
      return retval;
      }
      /**
       * The loader opens the URL itself, so network errors appear as IOException.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null);
      return retval;
      }
      /**
       * URL form with caller-supplied parse options.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options);
      return retval;
      }
      /**
       * The stream is read but not closed here; the caller keeps ownership of it.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null);
      return retval;
      }
      /**
       * Stream form with parse options; the caller still closes the stream.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options);
      return retval;
      }
      /**
       * Reader form for input that is already decoded; the caller closes the reader.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null);
      return retval;
      }
      /**
       * Reader form with caller-supplied parse options.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval=  (com.amazon.webservices.awseCommerceService.TagLookupDocument)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options);
      return retval;
      }
      /**
       * Reads from a StAX reader at its current position.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
      {
      return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null );
      }
      /**
       * StAX form with caller-supplied parse options.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
      {
      return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options );
      }
      /**
       * Builds the bean from an existing DOM node.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval =  (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null );
      return retval;
      }
      /**
       * DOM form with caller-supplied parse options.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
      {
      com.amazon.webservices.awseCommerceService.TagLookupDocument retval = (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options );
      return retval;
      }
      /**
       * Uses the older XMLBeans stream interface.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null );
      }
      /**
       * Older stream interface form with caller-supplied parse options.
       */
      public static com.amazon.webservices.awseCommerceService.TagLookupDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.amazon.webservices.awseCommerceService.TagLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options );
      }
      /**
       * Returns a stream that checks events against this document type as they pass through.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, null );
      }
      /**
       * Validating wrapper with caller-supplied options.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagLookupDocument.type, options );
      }
      
      /**
       * Only static factory methods are offered, so the constructor is private.
       */
      private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The "TagLookup" element type.
     */
    public interface TagLookup extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the "TagLookup" element. Its optional string fields each have get, xget, isSet,
         * set, xset and unset accessors; getX returns null when the element is absent, so check
         * isSetX first. "Shared" holds a single request, while "Request" is a repeated list.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TagLookup.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taglookup7e89elemtype");
        
        /**
         * Gets the "MarketplaceDomain" element
         */
        java.lang.String getMarketplaceDomain();
        
        /**
         * Gets (as xml) the "MarketplaceDomain" element
         */
        org.apache.xmlbeans.XmlString xgetMarketplaceDomain();
        
        /**
         * True if has "MarketplaceDomain" element
         */
        boolean isSetMarketplaceDomain();
        
        /**
         * Sets the "MarketplaceDomain" element
         */
        void setMarketplaceDomain(java.lang.String marketplaceDomain);
        
        /**
         * Sets (as xml) the "MarketplaceDomain" element
         */
        void xsetMarketplaceDomain(org.apache.xmlbeans.XmlString marketplaceDomain);
        
        /**
         * Unsets the "MarketplaceDomain" element
         */
        void unsetMarketplaceDomain();
        
        /**
         * Gets the "AWSAccessKeyId" element
         */
        java.lang.String getAWSAccessKeyId();
        
        /**
         * Gets (as xml) the "AWSAccessKeyId" element
         */
        org.apache.xmlbeans.XmlString xgetAWSAccessKeyId();
        
        /**
         * True if has "AWSAccessKeyId" element
         */
        boolean isSetAWSAccessKeyId();
        
        /**
         * Sets the "AWSAccessKeyId" element
         */
        void setAWSAccessKeyId(java.lang.String awsAccessKeyId);
        
        /**
         * Sets (as xml) the "AWSAccessKeyId" element
         */
        void xsetAWSAccessKeyId(org.apache.xmlbeans.XmlString awsAccessKeyId);
        
        /**
         * Unsets the "AWSAccessKeyId" element
         */
        void unsetAWSAccessKeyId();
        
        /**
         * Gets the "SubscriptionId" element
         */
        java.lang.String getSubscriptionId();
        
        /**
         * Gets (as xml) the "SubscriptionId" element
         */
        org.apache.xmlbeans.XmlString xgetSubscriptionId();
        
        /**
         * True if has "SubscriptionId" element
         */
        boolean isSetSubscriptionId();
        
        /**
         * Sets the "SubscriptionId" element
         */
        void setSubscriptionId(java.lang.String subscriptionId);
        
        /**
         * Sets (as xml) the "SubscriptionId" element
         */
        void xsetSubscriptionId(org.apache.xmlbeans.XmlString subscriptionId);
        
        /**
         * Unsets the "SubscriptionId" element
         */
        void unsetSubscriptionId();
        
        /**
         * Gets the "AssociateTag" element
         */
        java.lang.String getAssociateTag();
        
        /**
         * Gets (as xml) the "AssociateTag" element
         */
        org.apache.xmlbeans.XmlString xgetAssociateTag();
        
        /**
         * True if has "AssociateTag" element
         */
        boolean isSetAssociateTag();
        
        /**
         * Sets the "AssociateTag" element
         */
        void setAssociateTag(java.lang.String associateTag);
        
        /**
         * Sets (as xml) the "AssociateTag" element
         */
        void xsetAssociateTag(org.apache.xmlbeans.XmlString associateTag);
        
        /**
         * Unsets the "AssociateTag" element
         */
        void unsetAssociateTag();
        
        /**
         * Gets the "Validate" element
         */
        java.lang.String getValidate();
        
        /**
         * Gets (as xml) the "Validate" element
         */
        org.apache.xmlbeans.XmlString xgetValidate();
        
        /**
         * True if has "Validate" element
         */
        boolean isSetValidate();
        
        /**
         * Sets the "Validate" element
         */
        void setValidate(java.lang.String validate);
        
        /**
         * Sets (as xml) the "Validate" element
         */
        void xsetValidate(org.apache.xmlbeans.XmlString validate);
        
        /**
         * Unsets the "Validate" element
         */
        void unsetValidate();
        
        /**
         * Gets the "XMLEscaping" element
         */
        java.lang.String getXMLEscaping();
        
        /**
         * Gets (as xml) the "XMLEscaping" element
         */
        org.apache.xmlbeans.XmlString xgetXMLEscaping();
        
        /**
         * True if has "XMLEscaping" element
         */
        boolean isSetXMLEscaping();
        
        /**
         * Sets the "XMLEscaping" element
         */
        void setXMLEscaping(java.lang.String xmlEscaping);
        
        /**
         * Sets (as xml) the "XMLEscaping" element
         */
        void xsetXMLEscaping(org.apache.xmlbeans.XmlString xmlEscaping);
        
        /**
         * Unsets the "XMLEscaping" element
         */
        void unsetXMLEscaping();
        
        /**
         * Gets the "Shared" element
         */
        com.amazon.webservices.awseCommerceService.TagLookupRequest getShared();
        
        /**
         * True if has "Shared" element
         */
        boolean isSetShared();
        
        /**
         * Sets the "Shared" element
         */
        void setShared(com.amazon.webservices.awseCommerceService.TagLookupRequest shared);
        
        /**
         * Appends and returns a new empty "Shared" element
         */
        com.amazon.webservices.awseCommerceService.TagLookupRequest addNewShared();
        
        /**
         * Unsets the "Shared" element
         */
        void unsetShared();
        
        /**
         * Gets a List of "Request" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.TagLookupRequest> getRequestList();
        
        /**
         * Gets array of all "Request" elements
         */
        com.amazon.webservices.awseCommerceService.TagLookupRequest[] getRequestArray();
        
        /**
         * Gets ith "Request" element
         */
        com.amazon.webservices.awseCommerceService.TagLookupRequest getRequestArray(int i);
        
        /**
         * Returns number of "Request" element
         */
        int sizeOfRequestArray();
        
        /**
         * Sets array of all "Request" element
         */
        void setRequestArray(com.amazon.webservices.awseCommerceService.TagLookupRequest[] requestArray);
        
        /**
         * Sets ith "Request" element
         */
        void setRequestArray(int i, com.amazon.webservices.awseCommerceService.TagLookupRequest request);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Request" element
         */
        com.amazon.webservices.awseCommerceService.TagLookupRequest insertNewRequest(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Request" element
         */
        com.amazon.webservices.awseCommerceService.TagLookupRequest addNewRequest();
        
        /**
         * Removes the ith "Request" element
         */
        void removeRequest(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached TagLookup. Attaching it with setTagLookup places a copy of it, so
             * later edits to the detached object do not reach the document.
             */
            public static com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup newInstance() {
              return (com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup.type, null );
            }
            
            /**
             * Same as the no-argument form, with caller-supplied options.
             */
            public static com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupDocument.TagLookup.type, options );
            }
            
            /**
             * Only static factory methods are offered, so the constructor is private.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
