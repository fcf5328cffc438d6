/*
 * Gives a typed Apache XmlBeans view of an XML document whose root element is VehicleYear, built
 * on the same compiled type system as the wheelbase types. The VehicleYear element holds a
 * non-negative integer Year, which has no unset method, an optional string IsValid, and an
 * optional nested VehicleMakes element defined by VehicleMakesDocument. The optional parts each
 * pair an isSet check with an unset method, and VehicleMakes can be added empty with
 * addNewVehicleMakes and then filled. The two Factory classes pass the static type handles to the
 * context type loader to create or parse instances. Callers typically parse a document, reach the
 * element with getVehicleYear, and then read Year and descend into VehicleMakes.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * A document type containing one "VehicleYear" element.
 */
public interface VehicleYearDocument extends XmlObject
{
    /**
     * Schema type of this document, resolved from the compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleYearDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleyear4c94doctype");
    
    /**
     * The "VehicleYear" element, a complex type.
     */
    public interface VehicleYear extends XmlObject
    {
        /**
         * Schema type of this element, resolved from the compiled type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleYear.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleyear079felemtype");
        
        /**
         * Gets the "Year" element
         */
        java.math.BigInteger getYear();
        
        /**
         * Gets (as xml) the "Year" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetYear();
        
        /**
         * Sets the "Year" element
         */
        void setYear(java.math.BigInteger year);
        
        /**
         * Sets (as xml) the "Year" element
         */
        void xsetYear(org.apache.xmlbeans.XmlNonNegativeInteger year);
        
        /**
         * Gets the "IsValid" element
         */
        java.lang.String getIsValid();
        
        /**
         * Gets (as xml) the "IsValid" element
         */
        org.apache.xmlbeans.XmlString xgetIsValid();
        
        /**
         * True if has "IsValid" element
         */
        boolean isSetIsValid();
        
        /**
         * Sets the "IsValid" element
         */
        void setIsValid(java.lang.String isValid);
        
        /**
         * Sets (as xml) the "IsValid" element
         */
        void xsetIsValid(org.apache.xmlbeans.XmlString isValid);
        
        /**
         * Unsets the "IsValid" element
         */
        void unsetIsValid();
        
        /**
         * Gets the "VehicleMakes" element
         */
        com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes getVehicleMakes();
        
        /**
         * True if has "VehicleMakes" element
         */
        boolean isSetVehicleMakes();
        
        /**
         * Sets the "VehicleMakes" element
         */
        void setVehicleMakes(com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes vehicleMakes);
        
        /**
         * Appends and returns a new empty "VehicleMakes" element
         */
        com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes addNewVehicleMakes();
        
        /**
         * Unsets the "VehicleMakes" element
         */
        void unsetVehicleMakes();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, unattached VehicleYear element with default options. In a fresh
             * instance isSetIsValid() and isSetVehicleMakes() both report false until the caller
             * sets those parts.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear.type, null );
            }
            
            /**
             * Element creation with caller XmlOptions; the element type handle is resolved through
             * this interface's class loader, and the instance is created by the loader bound to
             * the current thread's context class loader.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear.type, options );
            }
            
            /**
             * The private constructor ensures this nested Factory is never instantiated; it exists
             * only for its two static newInstance methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "VehicleYear" element
     */
    com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear getVehicleYear();
    
    /**
     * Sets the "VehicleYear" element
     */
    void setVehicleYear(com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear vehicleYear);
    
    /**
     * Appends and returns a new empty "VehicleYear" element
     */
    com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear addNewVehicleYear();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty document with no VehicleYear root. Calling getVehicleYear() before
         * adding one has no element to return, so callers add the root with addNewVehicleYear()
         * first.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        /**
         * Document creation with caller options; passing null behaves the same as the no-argument
         * overload.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a string against the year document type and casts the result to
          // this interface. Bad markup makes the loader throw XmlException instead of returning a
          // value.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with XmlOptions forwarded to the loader; apart from that argument it
          // matches the one-argument overload.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and loads it as this document type. Read failures raise IOException and
          // unloadable content raises XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options passed unchanged to the context type loader.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the XML from the URL and parses it, so IOException can arise from the fetch
          // before any XmlException from the content.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with XmlOptions; it resolves against the same document type handle as every
          // other parse overload here.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream, leaving the character decoding to the XML parser.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options, with the same declared exceptions as the
          // overload without options.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so byte-level encoding is not
          // this method's concern.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with XmlOptions passed through; otherwise it is the same as the
          // single-argument Reader form.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX XMLStreamReader. Only XmlException is declared, since
          // this source brings no IOException into the signature.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded to the same loader call.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed year document from an existing DOM node, relying on the loader to
          // return an object of the requested document type for the cast.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller XmlOptions; only the options argument differs from the previous
          // overload.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream, so that API's XMLStreamException can be thrown
          // alongside XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with XmlOptions, sharing the type handle and loader used by the
          // overload before it.
          return (com.amazon.webservices.awseCommerceService.VehicleYearDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given event stream so that events are validated against the year document
          // type as the caller reads them; no document object is built here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options forwarded; it is the last delegating method in this
          // Factory.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleYearDocument.type, options );
        }
        
        /**
         * The private constructor stops instantiation, so this outer Factory, like the nested one,
         * holds only static creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
