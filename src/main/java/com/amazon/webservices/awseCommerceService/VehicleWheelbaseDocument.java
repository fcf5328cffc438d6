/*
 * Gives a typed Apache XmlBeans view of an XML document whose single root element is
 * VehicleWheelbase, built on one compiled schema type system. The outer interface stands for the
 * whole document and the nested VehicleWheelbase interface for the root element. That element
 * holds an optional string WheelbaseName, which has isSet and unset methods, and a non-negative
 * integer WheelbaseId, which has no unset method here. Both static type fields are resolved by
 * handle from the same type system, and each Factory passes its type to the context type loader to
 * create or parse instances. A caller parses or creates the document, reaches the element through
 * getVehicleWheelbase or addNewVehicleWheelbase, and then reads or writes the fields either as
 * Java values or, through the x-prefixed methods, as XML-typed values.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * A document type containing one "VehicleWheelbase" element.
 */
public interface VehicleWheelbaseDocument extends XmlObject
{
    /**
     * Schema type of this document, resolved from the compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleWheelbaseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclewheelbase930bdoctype");
    
    /**
     * The "VehicleWheelbase" element, a complex type.
     */
    public interface VehicleWheelbase extends XmlObject
    {
        /**
         * Schema type of this element, resolved from the compiled type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleWheelbase.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclewheelbase96a7elemtype");
        
        /**
         * Gets the "WheelbaseName" element
         */
        java.lang.String getWheelbaseName();
        
        /**
         * Gets (as xml) the "WheelbaseName" element
         */
        org.apache.xmlbeans.XmlString xgetWheelbaseName();
        
        /**
         * True if has "WheelbaseName" element
         */
        boolean isSetWheelbaseName();
        
        /**
         * Sets the "WheelbaseName" element
         */
        void setWheelbaseName(java.lang.String wheelbaseName);
        
        /**
         * Sets (as xml) the "WheelbaseName" element
         */
        void xsetWheelbaseName(org.apache.xmlbeans.XmlString wheelbaseName);
        
        /**
         * Unsets the "WheelbaseName" element
         */
        void unsetWheelbaseName();
        
        /**
         * Gets the "WheelbaseId" element
         */
        java.math.BigInteger getWheelbaseId();
        
        /**
         * Gets (as xml) the "WheelbaseId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetWheelbaseId();
        
        /**
         * Sets the "WheelbaseId" element
         */
        void setWheelbaseId(java.math.BigInteger wheelbaseId);
        
        /**
         * Sets (as xml) the "WheelbaseId" element
         */
        void xsetWheelbaseId(org.apache.xmlbeans.XmlNonNegativeInteger wheelbaseId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, unattached VehicleWheelbase element value rather than a whole
             * document, using the element's own schema type. Passing null options leaves every
             * XmlBeans setting at its default. Neither WheelbaseName nor WheelbaseId is set yet,
             * so isSetWheelbaseName() starts out false.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase.type, null );
            }
            
            /**
             * Works like the no-argument newInstance but hands the caller's XmlOptions to the
             * loader. The loader comes from the current thread's context class loader, while the
             * type it is asked for was resolved through this interface's own class loader.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase.type, options );
            }
            
            /**
             * The private constructor keeps this nested Factory a holder of static methods only,
             * so it can never be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "VehicleWheelbase" element
     */
    com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase getVehicleWheelbase();
    
    /**
     * Sets the "VehicleWheelbase" element
     */
    void setVehicleWheelbase(com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase vehicleWheelbase);
    
    /**
     * Appends and returns a new empty "VehicleWheelbase" element
     */
    com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase addNewVehicleWheelbase();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty document of the document type. It has no VehicleWheelbase root yet,
         * so the caller normally calls addNewVehicleWheelbase() before setting WheelbaseName or
         * WheelbaseId.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given XmlOptions, rather than the defaults
         * chosen by null, shape how the loader builds the instance.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a string against the document type and casts the result to this
          // interface. XmlException is the only checked failure: for example, malformed markup
          // makes the loader throw it instead of returning a partial document.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse, with caller-supplied XmlOptions passed through so load settings
          // apply. Null behaves like the one-argument overload.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents as this document type. IOException covers
          // failures while reading the file, and XmlException covers content the loader cannot
          // turn into this type.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with XmlOptions forwarded unchanged to the context type loader; only the
          // options argument differs from the previous overload.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the resource the URL points to, so the read can fail with
          // IOException before any XML is checked, and the XML can then fail with XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options; the same type handle and the same loader are used as in
          // every other parse overload in this Factory.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream. Because the input is bytes, character decoding is
          // left to the XML parser rather than done by the caller.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with XmlOptions forwarded; the exceptions are the same as for the
          // one-argument stream overload.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from a Reader, which has already done the decoding, so only
          // character content reaches the loader.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options; everything else matches the one-argument Reader overload.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX XMLStreamReader. Its signature declares only
          // XmlException, with no IOException, unlike the stream, Reader, File and URL forms.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with XmlOptions passed through to the loader.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node instead of text. The result is
          // still cast to this interface, so the loader must return an object of the requested
          // document type.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options, delegating to the same loader call with the options
          // argument filled in.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream event API. Besides XmlException, it can throw
          // that API's XMLStreamException while events are read.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with XmlOptions; only the options argument differs from the
          // previous overload.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses nothing itself: it returns a wrapper around the given event stream that
          // validates the events against this document type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options forwarded; it is the last delegating method of this
          // Factory and uses the same document type handle.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.type, options );
        }
        
        /**
         * Blocks instantiation so that this outer Factory, like the nested one, serves only as a
         * namespace for static creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
