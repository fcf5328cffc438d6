package com.amazon.webservices.awseCommerceService;

/**
 * An XML document.
 * This is a document type.
 * (@generated)
 */
public interface VehiclePartsDocument extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehiclePartsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartsa2d7doctype");
    
    /**
     * Gets the "VehicleParts" element
     */
    VehiclePartsDocument.VehicleParts getVehicleParts();
    
    /**
     * Sets the "VehicleParts" element
     */
    void setVehicleParts(VehiclePartsDocument.VehicleParts vehicleParts);
    
    /**
     * Appends and returns a new empty "VehicleParts" element
     */
    VehiclePartsDocument.VehicleParts addNewVehicleParts();
    
    /**
     * An XML VehicleParts element.
     *
     * This is a complex type.
     */
    public interface VehicleParts extends org.apache.xmlbeans.XmlObject
    {
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleParts.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleparts5aa7elemtype");
        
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
         * Gets a List of "IsNext" elements
         */
        java.util.List<java.lang.Boolean> getIsNextList();
        
        /**
         * Gets array of all "IsNext" elements
         */
        boolean[] getIsNextArray();
        
        /**
         * Gets ith "IsNext" element
         */
        boolean getIsNextArray(int i);
        
        /**
         * Gets (as xml) a List of "IsNext" elements
         */
        java.util.List<org.apache.xmlbeans.XmlBoolean> xgetIsNextList();
        
        /**
         * Gets (as xml) array of all "IsNext" elements
         */
        org.apache.xmlbeans.XmlBoolean[] xgetIsNextArray();
        
        /**
         * Gets (as xml) ith "IsNext" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsNextArray(int i);
        
        /**
         * Returns number of "IsNext" element
         */
        int sizeOfIsNextArray();
        
        /**
         * Sets array of all "IsNext" element
         */
        void setIsNextArray(boolean[] isNextArray);
        
        /**
         * Sets ith "IsNext" element
         */
        void setIsNextArray(int i, boolean isNext);
        
        /**
         * Sets (as xml) array of all "IsNext" element
         */
        void xsetIsNextArray(org.apache.xmlbeans.XmlBoolean[] isNextArray);
        
        /**
         * Sets (as xml) ith "IsNext" element
         */
        void xsetIsNextArray(int i, org.apache.xmlbeans.XmlBoolean isNext);
        
        /**
         * Inserts the value as the ith "IsNext" element
         */
        void insertIsNext(int i, boolean isNext);
        
        /**
         * Appends the value as the last "IsNext" element
         */
        void addIsNext(boolean isNext);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "IsNext" element
         */
        org.apache.xmlbeans.XmlBoolean insertNewIsNext(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "IsNext" element
         */
        org.apache.xmlbeans.XmlBoolean addNewIsNext();
        
        /**
         * Removes the ith "IsNext" element
         */
        void removeIsNext(int i);
        
        /**
         * Gets a List of "IsPrevious" elements
         */
        java.util.List<java.lang.Boolean> getIsPreviousList();
        
        /**
         * Gets array of all "IsPrevious" elements
         */
        boolean[] getIsPreviousArray();
        
        /**
         * Gets ith "IsPrevious" element
         */
        boolean getIsPreviousArray(int i);
        
        /**
         * Gets (as xml) a List of "IsPrevious" elements
         */
        java.util.List<org.apache.xmlbeans.XmlBoolean> xgetIsPreviousList();
        
        /**
         * Gets (as xml) array of all "IsPrevious" elements
         */
        org.apache.xmlbeans.XmlBoolean[] xgetIsPreviousArray();
        
        /**
         * Gets (as xml) ith "IsPrevious" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsPreviousArray(int i);
        
        /**
         * Returns number of "IsPrevious" element
         */
        int sizeOfIsPreviousArray();
        
        /**
         * Sets array of all "IsPrevious" element
         */
        void setIsPreviousArray(boolean[] isPreviousArray);
        
        /**
         * Sets ith "IsPrevious" element
         */
        void setIsPreviousArray(int i, boolean isPrevious);
        
        /**
         * Sets (as xml) array of all "IsPrevious" element
         */
        void xsetIsPreviousArray(org.apache.xmlbeans.XmlBoolean[] isPreviousArray);
        
        /**
         * Sets (as xml) ith "IsPrevious" element
         */
        void xsetIsPreviousArray(int i, org.apache.xmlbeans.XmlBoolean isPrevious);
        
        /**
         * Inserts the value as the ith "IsPrevious" element
         */
        void insertIsPrevious(int i, boolean isPrevious);
        
        /**
         * Appends the value as the last "IsPrevious" element
         */
        void addIsPrevious(boolean isPrevious);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "IsPrevious" element
         */
        org.apache.xmlbeans.XmlBoolean insertNewIsPrevious(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "IsPrevious" element
         */
        org.apache.xmlbeans.XmlBoolean addNewIsPrevious();
        
        /**
         * Removes the ith "IsPrevious" element
         */
        void removeIsPrevious(int i);
        
        /**
         * Gets a List of "Part" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.PartDocument.Part> getPartList();
        
        /**
         * Gets array of all "Part" elements
         */
        com.amazon.webservices.awseCommerceService.PartDocument.Part[] getPartArray();
        
        /**
         * Gets ith "Part" element
         */
        com.amazon.webservices.awseCommerceService.PartDocument.Part getPartArray(int i);
        
        /**
         * Returns number of "Part" element
         */
        int sizeOfPartArray();
        
        /**
         * Sets array of all "Part" element
         */
        void setPartArray(com.amazon.webservices.awseCommerceService.PartDocument.Part[] partArray);
        
        /**
         * Sets ith "Part" element
         */
        void setPartArray(int i, com.amazon.webservices.awseCommerceService.PartDocument.Part part);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Part" element
         */
        com.amazon.webservices.awseCommerceService.PartDocument.Part insertNewPart(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Part" element
         */
        com.amazon.webservices.awseCommerceService.PartDocument.Part addNewPart();
        
        /**
         * Removes the ith "Part" element
         */
        void removePart(int i);
        
        /**
         * Gets the "MissingVehicleAttributes" element
         */
        com.amazon.webservices.awseCommerceService.MissingVehicleAttributesDocument.MissingVehicleAttributes getMissingVehicleAttributes();
        
        /**
         * True if has "MissingVehicleAttributes" element
         */
        boolean isSetMissingVehicleAttributes();
        
        /**
         * Sets the "MissingVehicleAttributes" element
         */
        void setMissingVehicleAttributes(com.amazon.webservices.awseCommerceService.MissingVehicleAttributesDocument.MissingVehicleAttributes missingVehicleAttributes);
        
        /**
         * Appends and returns a new empty "MissingVehicleAttributes" element
         */
        com.amazon.webservices.awseCommerceService.MissingVehicleAttributesDocument.MissingVehicleAttributes addNewMissingVehicleAttributes();
        
        /**
         * Unsets the "MissingVehicleAttributes" element
         */
        void unsetMissingVehicleAttributes();
        
        /**
         * Gets the "PartBrowseNodeBins" element
         */
        com.amazon.webservices.awseCommerceService.PartBrowseNodeBinsDocument.PartBrowseNodeBins getPartBrowseNodeBins();
        
        /**
         * True if has "PartBrowseNodeBins" element
         */
        boolean isSetPartBrowseNodeBins();
        
        /**
         * Sets the "PartBrowseNodeBins" element
         */
        void setPartBrowseNodeBins(com.amazon.webservices.awseCommerceService.PartBrowseNodeBinsDocument.PartBrowseNodeBins partBrowseNodeBins);
        
        /**
         * Appends and returns a new empty "PartBrowseNodeBins" element
         */
        com.amazon.webservices.awseCommerceService.PartBrowseNodeBinsDocument.PartBrowseNodeBins addNewPartBrowseNodeBins();
        
        /**
         * Unsets the "PartBrowseNodeBins" element
         */
        void unsetPartBrowseNodeBins();
        
        /**
         * Gets the "PartBrandBins" element
         */
        com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins getPartBrandBins();
        
        /**
         * True if has "PartBrandBins" element
         */
        boolean isSetPartBrandBins();
        
        /**
         * Sets the "PartBrandBins" element
         */
        void setPartBrandBins(com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins partBrandBins);
        
        /**
         * Appends and returns a new empty "PartBrandBins" element
         */
        com.amazon.webservices.awseCommerceService.PartBrandBinsDocument.PartBrandBins addNewPartBrandBins();
        
        /**
         * Unsets the "PartBrandBins" element
         */
        void unsetPartBrandBins();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts.type, null ); }
            
            public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehiclePartsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
