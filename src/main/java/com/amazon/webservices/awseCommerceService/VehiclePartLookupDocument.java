package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document.
 * This is a document type whose contents are defined by the schema element {@link com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup ...}.
 */
public interface VehiclePartLookupDocument extends XmlObject
{
    /**
     * The handle is resolved once, when the interface is first loaded, from the compiled schema
     * type system found through this interface's own class loader. If that type system is not on
     * the same class path as this interface, loading fails here, before any factory method can
     * run. The resolved type is what every factory method below passes to the loader, so a parse
     * or a new instance is typed as this document and not as a bare XmlObject. The system name and
     * the handle must stay exactly as they are, because they are keys into the compiled schema and
     * not readable names.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehiclePartLookupDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartlookupe9c4doctype");
    
    /**
     * Gets the "VehiclePartLookup" element
     */
    com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup getVehiclePartLookup();
    
    /**
     * Sets the "VehiclePartLookup" element
     */
    void setVehiclePartLookup(com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup vehiclePartLookup);
    
    /**
     * Appends and returns a new empty "VehiclePartLookup" element
     */
    com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup addNewVehiclePartLookup();
    
    /**
     * An XML VehiclePartLookup.
     *
     * This is a complex type.
     */
    public interface VehiclePartLookup extends XmlObject
    {
        /**
         * This constant resolves the element's anonymous complex type from the same type system as
         * the document, with a different handle. It is a separate type from the document type
         * above. A VehiclePartLookup built from this type is a bare fragment, not a whole
         * document, so code that needs the root element should start from the document factory
         * instead.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehiclePartLookup.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartlookupa27felemtype");
        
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
        com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest getShared();
        
        /**
         * True if has "Shared" element
         */
        boolean isSetShared();
        
        /**
         * Sets the "Shared" element
         */
        void setShared(com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest shared);
        
        /**
         * Appends and returns a new empty "Shared" element
         */
        com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest addNewShared();
        
        /**
         * Unsets the "Shared" element
         */
        void unsetShared();
        
        /**
         * Gets a list of all "Request" elements
         */
        java.util.List<VehiclePartLookupRequest> getRequestList();
        
        /**
         * Gets array of all "Request" elements
         */
        com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest[] getRequestArray();
        
        /**
         * Gets ith "Request" element
         */
        com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest getRequestArray(int i);
        
        /**
         * Returns number of "Request" element
         */
        int sizeOfRequestArray();
        
        /**
         * Sets array of all "Request" element
         */
        void setRequestArray(com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest[] requestArray);
        
        /**
         * Sets ith "Request" element
         */
        void setRequestArray(int i, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest request);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Request" element
         */
        com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest insertNewRequest(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Request" element
         */
        com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest addNewRequest();
        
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
             * This creates a detached VehiclePartLookup through the context type loader with no
             * options. The new object is not attached to any document. To place it inside a
             * document, pass it to setVehiclePartLookup, which takes its contents, or build it in
             * place with addNewVehiclePartLookup.
             */
            public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup.type, null ); }
            
            /**
             * This works like the no-argument overload, but passes options through to the loader.
             * A null options argument gives the same result as the no-argument form, because that
             * form passes null itself.
             */
            public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.VehiclePartLookup.type, options ); }
            
            /**
             * The private constructor means this class holds only static methods and is never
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
         * This creates an empty document of the type above. The document has no VehiclePartLookup
         * child until addNewVehiclePartLookup or setVehiclePartLookup is called, so the getter
         * returns nothing for a fresh document.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        /**
         * This works like the no-argument overload, but passes options through to the loader. A
         * null options argument gives the same result as the no-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole string is parsed, and the result is typed as this document. Input that is
          // not well-formed XML throws XmlException. The cast relies on the loader returning an
          // instance of the requested type, which is why every parse overload passes this
          // document's type.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This works like the string overload, with options handed to the loader, for example to
          // turn on validation while parsing. It throws XmlException on failure.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read in full and parsed. I/O failures surface as IOException, separate
          // from XmlException for bad XML.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the file overload, with loader options. It throws IOException and
          // XmlException as that overload does.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader. Network or read failures raise IOException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the URL overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the stream to parse it. This method does not close the stream, so the
          // caller stays responsible for closing it.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the InputStream overload, with loader options. The caller still owns
          // the stream.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the character-based form, so the Reader decides the text encoding. As with the
          // streams, the caller still owns the reader.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the Reader overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The document is built from a StAX reader positioned by the caller. This form throws
          // only XmlException, with no IOException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This works like the XMLStreamReader overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The document is built from an existing DOM node. This form throws only XmlException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This works like the Node overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes the library's own XMLInputStream, so it can also throw that
          // package's XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This works like the XMLInputStream overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the input in a stream that checks events against this document's type as
          // they are read. Nothing is parsed into an object here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This works like the single-argument overload, with loader options for the validating
          // wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupDocument.type, options ); }
        
        /**
         * The private constructor means this class holds only static methods and is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
