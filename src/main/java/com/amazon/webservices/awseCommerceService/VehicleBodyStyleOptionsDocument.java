/*
 * Models an XML document whose single root element carries a repeatable sequence of
 * VehicleBodyStyle entries, expressed as XMLBeans interfaces with static factories. The outer
 * document interface reaches the root element through get, set and addNew accessors. The nested
 * element interface exposes the entries as a list, an array and by position, and lets them be
 * inserted, appended and removed. Each Factory method forwards to the XMLBeans context type loader
 * along with one of the two static type descriptors, and that descriptor decides what kind of
 * object is built or parsed. A caller creates or parses a document, obtains the root element, and
 * then edits its entries.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * An XML document type.
 * Localname: VehicleBodyStyleOptions
 * Java type: com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument
 */
public interface VehicleBodyStyleOptionsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level type descriptor, resolved once when the interface is initialized. The named
     * schema type system is loaded through the class loader that loaded this interface, and the
     * handle selects the document type from it. Every method of the outer Factory passes this
     * value to the loader, which is how its results come out as whole documents.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleBodyStyleOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclebodystyleoptions0422doctype");
    
    /**
     * Gets the "VehicleBodyStyleOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions getVehicleBodyStyleOptions();
    
    /**
     * Sets the "VehicleBodyStyleOptions" element
     */
    void setVehicleBodyStyleOptions(com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions vehicleBodyStyleOptions);
    
    /**
     * Appends and returns a new empty "VehicleBodyStyleOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions addNewVehicleBodyStyleOptions();
    
    /**
     * An XML VehicleBodyStyleOptions.
     *
     * This is a complex type.
     */
    public interface VehicleBodyStyleOptions extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Element-level descriptor drawn from the same named type system under a different handle.
         * The nested Factory passes this one instead, so what it builds is a bare
         * VehicleBodyStyleOptions value rather than a document wrapping it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleBodyStyleOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclebodystyleoptions323belemtype");
        
        /**
         * Gets a List of "VehicleBodyStyle" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle> getVehicleBodyStyleList();
        
        /**
         * Gets array of all "VehicleBodyStyle" elements
         */
        com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle[] getVehicleBodyStyleArray();
        
        /**
         * Gets ith "VehicleBodyStyle" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle getVehicleBodyStyleArray(int i);
        
        /**
         * Returns number of "VehicleBodyStyle" element
         */
        int sizeOfVehicleBodyStyleArray();
        
        /**
         * Sets array of all "VehicleBodyStyle" element
         */
        void setVehicleBodyStyleArray(com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle[] vehicleBodyStyleArray);
        
        /**
         * Sets ith "VehicleBodyStyle" element
         */
        void setVehicleBodyStyleArray(int i, com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle vehicleBodyStyle);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleBodyStyle" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle insertNewVehicleBodyStyle(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleBodyStyle" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument.VehicleBodyStyle addNewVehicleBodyStyle();
        
        /**
         * Removes the ith "VehicleBodyStyle" element
         */
        void removeVehicleBodyStyle(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty VehicleBodyStyleOptions value with no entries, standing on its own
             * outside any document. It can be filled through addNewVehicleBodyStyle and then
             * handed to setVehicleBodyStyleOptions on a document.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions newInstance() {
              // Passing null for the options gives the loader's default behaviour, and the cast
              // holds because the loader is asked for exactly this nested type.
              return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions.type, null ); }
            
            /**
             * Same construction as the no-argument form, but the caller's XmlOptions reach the
             * loader instead of null.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions.type, options ); }
            
            /**
             * Together with the final modifier, this leaves the class usable only as a holder of
             * static methods: it can neither be instantiated nor subclassed.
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
         * Creates an empty document that does not yet contain its root element.
         * addNewVehicleBodyStyleOptions or setVehicleBodyStyleOptions has to supply that element
         * before any body-style entry can be added.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        /**
         * Variant that forwards the caller's XmlOptions to the loader in place of the null used
         * above.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole XML text from memory against the document descriptor. Text that is
          // not well-formed, or that the loader cannot read as this document type, is reported as
          // XmlException, and no object is returned in that case.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options go to the loader unchanged, and the result is cast to the document interface,
          // not to the nested element.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so file-system problems come back as
          // IOException while content that fails to parse comes back as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file loading, with the caller's options passed through.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL's content has to be fetched before parsing, so a failed connection or read
          // shows up as IOException rather than XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL loading, with the caller's options passed through.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes from the caller's stream, so the character encoding is worked out from
          // the XML content itself, by the byte-order mark or the XML declaration as the XML
          // standard describes.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader delivers characters that are already decoded, so an encoding named in the XML
          // declaration does not change how the text is read here.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the events of a StAX reader. Unlike the stream, file and URL
          // forms, only XmlException is declared here.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node as the source, so there is no text or byte decoding step,
          // and the node's content is what gets read as the document.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The source is the XMLBeans XMLInputStream rather than StAX, which is why that
          // package's own XMLStreamException is declared alongside XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /**
         * Does not build a document. It wraps the given stream so that its events are checked
         * against the document descriptor while the caller reads them, and returns that stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, null ); }
        
        /**
         * Same wrapping, with the caller's options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.type, options ); }
        
        /**
         * Same guard as in the nested Factory: the final modifier plus a private constructor
         * leaves only the static methods usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
