/*
 * Declares the binding for an XML document whose single root is a VehicleOptions element, built on
 * the XMLBeans XmlObject model. The element holds ten optional child elements, and each child has
 * its own get, isSet, set, addNew and unset accessors. There are two ways to get a document.
 * Factory.newInstance builds an empty one, which the caller fills through addNewVehicleOptions and
 * then the child addNew or set calls. The Factory.parse overloads read existing XML from a string,
 * file, URL, byte stream, reader, StAX reader, DOM node or XMLInputStream. Every path binds
 * through the static type constants, so the schema type system they name must be loadable from
 * this interface's class loader before any instance can be made.
 */
package com.amazon.webservices.awseCommerceService;

/**
 * The root accessors have no isSet or unset pair, unlike the ten children of VehicleOptions. The
 * root element is therefore handled as a plain property that is replaced or added, never tested
 * for or removed. New code should fill a document by calling addNewVehicleOptions first and then
 * populating the returned element.
 */
public interface VehicleOptionsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Computed once, when the interface is initialized. It looks up the named schema type system
     * through this interface's own class loader and picks out the document type by its handle.
     * Every document Factory method below passes this constant to the loader, so it decides what
     * parse and newInstance bind to. A class loader that cannot see that type system makes the
     * interface fail at this point, before any Factory call returns.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleoptions4719doctype");
    
    /**
     * Gets the "VehicleOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions getVehicleOptions();
    
    /**
     * Sets the "VehicleOptions" element
     */
    void setVehicleOptions(com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions vehicleOptions);
    
    /**
     * Appends and returns a new empty "VehicleOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions addNewVehicleOptions();
    
    /**
     * An XML VehicleOptions element.
     *
     * This is a complex type.
     */
    public interface VehicleOptions extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved like the document constant but with a different handle. The document constant
         * describes a document whose root is this element, while this constant describes the
         * element's own content model. The nested Factory creates instances of this type, so what
         * it returns is a bare element with no document wrapper. Such an element is not
         * interchangeable with the document-level type when passed to code expecting a
         * VehicleOptionsDocument.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleoptions1727elemtype");
        
        /**
         * Gets the "VehicleBedOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions getVehicleBedOptions();
        
        /**
         * True if has "VehicleBedOptions" element
         */
        boolean isSetVehicleBedOptions();
        
        /**
         * Sets the "VehicleBedOptions" element
         */
        void setVehicleBedOptions(com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions vehicleBedOptions);
        
        /**
         * Appends and returns a new empty "VehicleBedOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument.VehicleBedOptions addNewVehicleBedOptions();
        
        /**
         * Unsets the "VehicleBedOptions" element
         */
        void unsetVehicleBedOptions();
        
        /**
         * Gets the "VehicleBodyStyleOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions getVehicleBodyStyleOptions();
        
        /**
         * True if has "VehicleBodyStyleOptions" element
         */
        boolean isSetVehicleBodyStyleOptions();
        
        /**
         * Sets the "VehicleBodyStyleOptions" element
         */
        void setVehicleBodyStyleOptions(com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions vehicleBodyStyleOptions);
        
        /**
         * Appends and returns a new empty "VehicleBodyStyleOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions addNewVehicleBodyStyleOptions();
        
        /**
         * Unsets the "VehicleBodyStyleOptions" element
         */
        void unsetVehicleBodyStyleOptions();
        
        /**
         * Gets the "VehicleBrakesOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions getVehicleBrakesOptions();
        
        /**
         * True if has "VehicleBrakesOptions" element
         */
        boolean isSetVehicleBrakesOptions();
        
        /**
         * Sets the "VehicleBrakesOptions" element
         */
        void setVehicleBrakesOptions(com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions vehicleBrakesOptions);
        
        /**
         * Appends and returns a new empty "VehicleBrakesOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument.VehicleBrakesOptions addNewVehicleBrakesOptions();
        
        /**
         * Unsets the "VehicleBrakesOptions" element
         */
        void unsetVehicleBrakesOptions();
        
        /**
         * Gets the "VehicleDriveTypeOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions getVehicleDriveTypeOptions();
        
        /**
         * True if has "VehicleDriveTypeOptions" element
         */
        boolean isSetVehicleDriveTypeOptions();
        
        /**
         * Sets the "VehicleDriveTypeOptions" element
         */
        void setVehicleDriveTypeOptions(com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions vehicleDriveTypeOptions);
        
        /**
         * Appends and returns a new empty "VehicleDriveTypeOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions addNewVehicleDriveTypeOptions();
        
        /**
         * Unsets the "VehicleDriveTypeOptions" element
         */
        void unsetVehicleDriveTypeOptions();
        
        /**
         * Gets the "VehicleEngineOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions getVehicleEngineOptions();
        
        /**
         * True if has "VehicleEngineOptions" element
         */
        boolean isSetVehicleEngineOptions();
        
        /**
         * Sets the "VehicleEngineOptions" element
         */
        void setVehicleEngineOptions(com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions vehicleEngineOptions);
        
        /**
         * Appends and returns a new empty "VehicleEngineOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument.VehicleEngineOptions addNewVehicleEngineOptions();
        
        /**
         * Unsets the "VehicleEngineOptions" element
         */
        void unsetVehicleEngineOptions();
        
        /**
         * Gets the "VehicleMfrBodyCodeOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions getVehicleMfrBodyCodeOptions();
        
        /**
         * True if has "VehicleMfrBodyCodeOptions" element
         */
        boolean isSetVehicleMfrBodyCodeOptions();
        
        /**
         * Sets the "VehicleMfrBodyCodeOptions" element
         */
        void setVehicleMfrBodyCodeOptions(com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions vehicleMfrBodyCodeOptions);
        
        /**
         * Appends and returns a new empty "VehicleMfrBodyCodeOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions addNewVehicleMfrBodyCodeOptions();
        
        /**
         * Unsets the "VehicleMfrBodyCodeOptions" element
         */
        void unsetVehicleMfrBodyCodeOptions();
        
        /**
         * Gets the "VehicleSpringTypesOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions getVehicleSpringTypesOptions();
        
        /**
         * True if has "VehicleSpringTypesOptions" element
         */
        boolean isSetVehicleSpringTypesOptions();
        
        /**
         * Sets the "VehicleSpringTypesOptions" element
         */
        void setVehicleSpringTypesOptions(com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions vehicleSpringTypesOptions);
        
        /**
         * Appends and returns a new empty "VehicleSpringTypesOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions addNewVehicleSpringTypesOptions();
        
        /**
         * Unsets the "VehicleSpringTypesOptions" element
         */
        void unsetVehicleSpringTypesOptions();
        
        /**
         * Gets the "VehicleSteeringOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions getVehicleSteeringOptions();
        
        /**
         * True if has "VehicleSteeringOptions" element
         */
        boolean isSetVehicleSteeringOptions();
        
        /**
         * Sets the "VehicleSteeringOptions" element
         */
        void setVehicleSteeringOptions(com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions vehicleSteeringOptions);
        
        /**
         * Appends and returns a new empty "VehicleSteeringOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument.VehicleSteeringOptions addNewVehicleSteeringOptions();
        
        /**
         * Unsets the "VehicleSteeringOptions" element
         */
        void unsetVehicleSteeringOptions();
        
        /**
         * Gets the "VehicleTransmissionOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions getVehicleTransmissionOptions();
        
        /**
         * True if has "VehicleTransmissionOptions" element
         */
        boolean isSetVehicleTransmissionOptions();
        
        /**
         * Sets the "VehicleTransmissionOptions" element
         */
        void setVehicleTransmissionOptions(com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions vehicleTransmissionOptions);
        
        /**
         * Appends and returns a new empty "VehicleTransmissionOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument.VehicleTransmissionOptions addNewVehicleTransmissionOptions();
        
        /**
         * Unsets the "VehicleTransmissionOptions" element
         */
        void unsetVehicleTransmissionOptions();
        
        /**
         * Gets the "VehicleWheelbaseOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions getVehicleWheelbaseOptions();
        
        /**
         * True if has "VehicleWheelbaseOptions" element
         */
        boolean isSetVehicleWheelbaseOptions();
        
        /**
         * Sets the "VehicleWheelbaseOptions" element
         */
        void setVehicleWheelbaseOptions(com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions vehicleWheelbaseOptions);
        
        /**
         * Appends and returns a new empty "VehicleWheelbaseOptions" element
         */
        com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions addNewVehicleWheelbaseOptions();
        
        /**
         * Unsets the "VehicleWheelbaseOptions" element
         */
        void unsetVehicleWheelbaseOptions();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached VehicleOptions with none of the ten optional children present.
             * Each isSet call on it returns false until the matching set or addNew call adds that
             * child.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions newInstance() {
              // The context type loader resolves types through the current thread's context class
              // loader. The cast holds because the instance is created for this interface's own
              // type constant. Passing null options means the loader's defaults apply.
              return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions.type, null ); }
            
            /**
             * Same as the no-argument overload except that the caller's XmlOptions reach the
             * loader instead of null.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The options affect only how the instance is created. The type is still fixed to
              // VehicleOptions.type, so the cast cannot fail for a type mismatch.
              return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.VehicleOptions.type, options ); }
            
            /**
             * With the class final and this constructor private, Factory cannot be created or
             * extended. It only groups the two static creators.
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
         * Creates an empty document that has no VehicleOptions root yet. Call addNewVehicleOptions
         * or setVehicleOptions before relying on getVehicleOptions, because until then there is no
         * element to read.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument newInstance() {
          // Uses the document-level type constant, not the nested element one. The result
          // therefore serializes as a full document whose root element is added later.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * Variant of the empty-document creator that passes the caller's XmlOptions through
         * instead of null.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The document type stays fixed whatever the options contain, so the returned object
          // always matches this interface.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and binds it to the document type. Malformed XML, or a root
          // element that the loader cannot match to this document type, raises XmlException
          // instead of returning. The child content is not checked against the schema during
          // parsing, so call validate on the result when that matters.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * Parses a string the same way, but with caller options such as parse or load settings
         * forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options argument behaves like the single-argument overload, which passes null
          // itself.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. Failure to open or read the file surfaces as
          // IOException. Problems in the XML, or a root that does not bind to the document type,
          // surface as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * File overload that forwards caller options to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Both declared exceptions can escape here, so callers must handle IOException as well
          // as XmlException, unlike the string overloads.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Opens the URL and parses what it returns. Connection or read errors therefore arrive as
         * IOException before any binding takes place.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the content itself, so the caller does not manage a connection or
          // stream for this overload.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * URL overload that forwards caller options to the loader along with the document type.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options travel to the same loader call that opens and parses the URL.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Takes raw bytes, so the character encoding is worked out from the XML itself, as XML
         * parsing does, rather than being supplied by the caller.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as one XML document bound to the document type. Content that does
          // not start with a matching root element raises XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * Byte-stream overload with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Apart from the options argument this behaves exactly like the single-argument stream
          // overload.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Takes characters that are already decoded, so any encoding named in the XML declaration
         * has no effect on how the text is read.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read errors from the Reader surface as IOException, and XML or binding errors as
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * Reader overload with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader is consumed by the same loader call that binds the document type.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Pulls events from a StAX reader that the caller has already set up. It declares only
         * XmlException, so call sites need no IOException handling.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The XML events come from the caller's reader rather than from text parsed here, so the
          // caller's setup of that reader decides what is read.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * StAX overload with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the other option overloads, a null argument here matches the single-argument
          // version.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM tree instead of from text, so no character
         * decoding is involved.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node's content must still bind to the document type. Otherwise XmlException is
          // raised, just as for text input.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * DOM overload with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, because no file, URL or stream is opened on this path.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Reads from the XMLBeans XMLInputStream event API. Besides XmlException, it can raise
         * that API's own XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Binds the consumed events to the document type in the same way as the other parse
          // overloads.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * XMLInputStream overload with caller options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Both declared exception types can escape, as in the single-argument form.
          return (com.amazon.webservices.awseCommerceService.VehicleOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * Parses nothing itself. It returns an XMLInputStream that wraps the given one and checks
         * the passing events against the document type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passes the document-level type constant, so the wrapped stream is checked as a whole
          // VehicleOptions document rather than as a bare element.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, null ); }
        
        /**
         * Validating-stream variant that forwards caller options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The options reach the same loader call, and the type checked against is still the
          // document type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleOptionsDocument.type, options ); }
        
        /**
         * The private constructor, together with final, keeps this Factory a pure holder for the
         * static creators, parsers and stream wrappers above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
