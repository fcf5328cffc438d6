package com.amazon.webservices.awseCommerceService;

/**
 * An XML document.
 * This is a document type.
 * (@generated)
 */
public interface VehicleSearchDocument extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleSearchDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesearchf7c9doctype");
    
    /**
     * Gets the "VehicleSearch" element
     */
    VehicleSearchDocument.VehicleSearch getVehicleSearch();
    
    /**
     * Sets the "VehicleSearch" element
     */
    void setVehicleSearch(VehicleSearchDocument.VehicleSearch vehicleSearch);
    
    /**
     * Appends and returns a new empty "VehicleSearch" element
     */
    VehicleSearchDocument.VehicleSearch addNewVehicleSearch();
    
    /**
     * An XML VehicleSearch element.
     *
     * This is a complex type.
     */
    public interface VehicleSearch extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleSearch.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesearch7189elemtype");
        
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
        com.amazon.webservices.awseCommerceService.VehicleSearchRequest getShared();
        
        /**
         * True if has "Shared" element
         */
        boolean isSetShared();
        
        /**
         * Sets the "Shared" element
         */
        void setShared(com.amazon.webservices.awseCommerceService.VehicleSearchRequest shared);
        
        /**
         * Appends and returns a new empty "Shared" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSearchRequest addNewShared();
        
        /**
         * Unsets the "Shared" element
         */
        void unsetShared();
        
        /**
         * Gets a List of "Request" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.VehicleSearchRequest> getRequestList();
        
        /**
         * Gets array of all "Request" elements
         */
        com.amazon.webservices.awseCommerceService.VehicleSearchRequest[] getRequestArray();
        
        /**
         * Gets ith "Request" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSearchRequest getRequestArray(int i);
        
        /**
         * Returns number of "Request" element
         */
        int sizeOfRequestArray();
        
        /**
         * Sets array of all "Request" element
         */
        void setRequestArray(com.amazon.webservices.awseCommerceService.VehicleSearchRequest[] requestArray);
        
        /**
         * Sets ith "Request" element
         */
        void setRequestArray(int i, com.amazon.webservices.awseCommerceService.VehicleSearchRequest request);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Request" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSearchRequest insertNewRequest(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Request" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSearchRequest addNewRequest();
        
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
            public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument.VehicleSearch newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument.VehicleSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSearchDocument.VehicleSearch.type, null ); }
            
            public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument.VehicleSearch newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument.VehicleSearch) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSearchDocument.VehicleSearch.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSearchDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleSearchDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleSearchDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
