/*
 * Models an XML document whose single root element describes a vehicle's brakes through a
 * BrakesName text child and a BrakesId integer child, as XMLBeans interfaces with static
 * factories. The outer document interface reaches the root element through get, set and addNew
 * accessors. Each child can be read and written either as a plain Java value (String or
 * BigInteger) or in its XMLBeans form (XmlString or XmlNonNegativeInteger). Only BrakesName also
 * offers isSet and unset, so it is the one child whose presence can be tested and removed. Factory
 * methods pass one of two static type descriptors to the context type loader to create or parse
 * instances.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * An XML document type.
 * Localname: VehicleBrakes
 * Java type: com.amazon.webservices.awseCommerceService.VehicleBrakesDocument
 */
public interface VehicleBrakesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level descriptor, resolved once at interface initialization by loading the named
     * schema type system through this interface's class loader and selecting the document type by
     * handle. The outer Factory gives it to the loader so that results are whole VehicleBrakes
     * documents.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleBrakesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclebrakes62c9doctype");
    
    /**
     * Gets the "VehicleBrakes" element
     */
    com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes getVehicleBrakes();
    
    /**
     * Sets the "VehicleBrakes" element
     */
    void setVehicleBrakes(com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes vehicleBrakes);
    
    /**
     * Appends and returns a new empty "VehicleBrakes" element
     */
    com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes addNewVehicleBrakes();
    
    /**
     * An XML VehicleBrakes.
     *
     * This is a complex type.
     */
    public interface VehicleBrakes extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element-level descriptor from the same type system under a different handle. The nested
         * Factory uses it, so what it builds is a bare VehicleBrakes value without a surrounding
         * document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleBrakes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclebrakes4789elemtype");
        
        /**
         * Gets the "BrakesName" element
         */
        java.lang.String getBrakesName();
        
        /**
         * Gets (as xml) the "BrakesName" element
         */
        org.apache.xmlbeans.XmlString xgetBrakesName();
        
        /**
         * True if has "BrakesName" element
         */
        boolean isSetBrakesName();
        
        /**
         * Sets the "BrakesName" element
         */
        void setBrakesName(java.lang.String brakesName);
        
        /**
         * Sets (as xml) the "BrakesName" element
         */
        void xsetBrakesName(org.apache.xmlbeans.XmlString brakesName);
        
        /**
         * Unsets the "BrakesName" element
         */
        void unsetBrakesName();
        
        /**
         * Gets the "BrakesId" element
         */
        java.math.BigInteger getBrakesId();
        
        /**
         * Gets (as xml) the "BrakesId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetBrakesId();
        
        /**
         * Sets the "BrakesId" element
         */
        void setBrakesId(java.math.BigInteger brakesId);
        
        /**
         * Sets (as xml) the "BrakesId" element
         */
        void xsetBrakesId(org.apache.xmlbeans.XmlNonNegativeInteger brakesId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty VehicleBrakes value outside any document, in which neither
             * BrakesName nor BrakesId is present until set. The value can later be passed to
             * setVehicleBrakes on a document.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes newInstance() {
              // Null options select the loader's defaults, and the cast matches the nested type
              // that was requested.
              return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes.type, null ); }
            
            /**
             * Same construction, with the caller's XmlOptions passed on in place of null.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.VehicleBrakes.type, options ); }
            
            /**
             * The final class plus the private constructor make the class only a namespace for the
             * static methods above.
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
         * Creates a document that has no VehicleBrakes root yet. addNewVehicleBrakes or
         * setVehicleBrakes must provide that root before BrakesName or BrakesId can be filled in.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        /**
         * Same creation, with the caller's options handed to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a string against the document descriptor. Malformed text, or text
          // the loader cannot read as this document type, raises XmlException instead of returning
          // a value.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parsing, with the caller's options passed through.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File reading is done by the loader, so file-system errors arrive as IOException and
          // unparseable content as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content behind the URL is fetched first, so fetch or read failures appear as
          // IOException before parsing begins.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the parser, which works out the encoding from a
          // byte-order mark or the XML declaration as the XML standard describes.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so any encoding named in the XML
          // declaration has no effect on how they are read.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes the events of a StAX reader, and only XmlException is declared for this
          // source.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // DOM node input skips text and byte decoding entirely, and the node's content is what
          // gets read as the document.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans stream type, hence the declared XMLStreamException from that
          // package next to XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBrakesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleBrakesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a parsed document. Events from the given stream
          // are validated against the document descriptor as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleBrakesDocument.type, options ); }
        
        /**
         * As with the nested Factory, this class exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
