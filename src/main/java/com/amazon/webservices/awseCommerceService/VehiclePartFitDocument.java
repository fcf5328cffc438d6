/*
 * Declares the XMLBeans binding for a document whose root VehiclePartFit element carries an IsFit
 * string and an optional MissingVehicleAttributes child. IsFit has get and set accessors in two
 * forms, a plain String form and an XmlString form, while the child adds isSet, addNew and unset.
 * Documents come either from Factory.newInstance, empty and filled through addNewVehiclePartFit
 * and the element setters, or from the Factory.parse overloads that bind existing XML from many
 * input kinds. The static type constants resolve the schema type system through this interface's
 * class loader, and every factory call depends on them.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * The root accessors offer get, set and addNew but no isSet or unset. Code building a document
 * should start from addNewVehiclePartFit and then fill the returned element.
 */
public interface VehiclePartFitDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the named schema type system using this
     * interface's class loader. The handle picks out the document-level type that every document
     * Factory method binds to.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehiclePartFitDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartfit5699doctype");
    
    /**
     * Gets the "VehiclePartFit" element
     */
    com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit getVehiclePartFit();
    
    /**
     * Sets the "VehiclePartFit" element
     */
    void setVehiclePartFit(com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit vehiclePartFit);
    
    /**
     * Appends and returns a new empty "VehiclePartFit" element
     */
    com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit addNewVehiclePartFit();
    
    /**
     * An XML VehiclePartFit element.
     *
     * This is a complex type.
     */
    public interface VehiclePartFit extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Describes the element's own content rather than the document wrapping it. IsFit has no
         * isSet or unset, so it cannot be tested for or removed, unlike MissingVehicleAttributes.
         * getIsFit returns plain text, while xgetIsFit exposes the same value as an XmlString.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehiclePartFit.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartfit0727elemtype");
        
        /**
         * Gets the "IsFit" element
         */
        java.lang.String getIsFit();
        
        /**
         * Gets (as xml) the "IsFit" element
         */
        org.apache.xmlbeans.XmlString xgetIsFit();
        
        /**
         * Sets the "IsFit" element
         */
        void setIsFit(java.lang.String isFit);
        
        /**
         * Sets (as xml) the "IsFit" element
         */
        void xsetIsFit(org.apache.xmlbeans.XmlString isFit);
        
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
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached VehiclePartFit with no document wrapper. MissingVehicleAttributes
             * starts absent, so isSetMissingVehicleAttributes returns false until set or addNew
             * adds it.
             */
            public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit newInstance() {
              // Created through the thread's context type loader for the element type constant,
              // with null options meaning defaults. The cast matches that type.
              return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit.type, null ); }
            
            /**
             * Element creator that forwards the caller's XmlOptions instead of null.
             */
            public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The type stays VehiclePartFit.type whatever options are given.
              return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.VehiclePartFit.type, options ); }
            
            /**
             * The final class with a private constructor cannot be instantiated or subclassed, so
             * it serves only as a group of static creators.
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
         * Creates an empty document with no VehiclePartFit root yet. Add one with
         * addNewVehiclePartFit or setVehiclePartFit before reading it through getVehiclePartFit.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument newInstance() {
          // Uses the document-level constant, so the result is a whole document rather than a bare
          // element.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * Empty-document creator that forwards the caller's XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options affect creation only, and the document type stays fixed.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string and binds it to the document type. Malformed XML, or a root that
          // does not match, raises XmlException. The schema content is not validated here, so call
          // validate on the result if that matters.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * String parse with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null argument here behaves like the single-argument string overload.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself. Open or read failures surface as IOException, and XML or
          // binding problems as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * File parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Both exception types can escape, as in the single-argument file form.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Fetches and parses the URL's content, so network failures surface as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Binding follows the same rules as the string overload once the content is read.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * URL parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options reach the same loader call that fetches and binds the content.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Takes raw bytes, and the character encoding is worked out from the XML itself.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as one document bound to the document type.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * Byte-stream parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Otherwise identical to the single-argument stream overload.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Takes already-decoded characters, so any encoding named in the XML declaration has no
         * effect.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader errors surface as IOException, and XML or binding errors as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * Reader parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same loader call as the single-argument form, with options added.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Consumes events from a caller-prepared StAX reader. Only XmlException is declared here.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds the events the reader supplies to the document type.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * StAX parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null argument matches the single-argument behaviour.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Reads from an existing DOM tree rather than text. The node must still bind to the
         * document type, or XmlException is raised.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // No file, URL or stream is opened, which is why IOException is not declared.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * DOM parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same binding rules as the single-argument DOM overload.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream API and may also throw that API's
         * XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Binds the consumed events to the document type.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * XMLInputStream parse with caller options forwarded.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartFitDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Both declared exception types can still escape.
          return (com.amazon.webservices.awseCommerceService.VehiclePartFitDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * Parses nothing itself. It returns a wrapper that checks the passing events against the
         * document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the document-level constant, so the input is checked as a whole VehiclePartFit
          // document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, null ); }
        
        /**
         * Validating-stream variant with caller options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options reach the loader, while the type checked stays fixed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartFitDocument.type, options ); }
        
        /**
         * The final class with a private constructor exists only to group the static creators,
         * parsers and stream wrappers above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
