/*
 * Binds an XML document whose root is a VehicleSteering element to typed Java objects with Apache
 * XMLBeans. The element carries a string SteeringName and a non-negative integer SteeringId. Each
 * field can be read or written either as a plain Java value or as its XMLBeans schema type. The
 * document interface and the element interface each hold a static SchemaType from the same
 * compiled type system. Their Factory classes pass that type to the context type loader, so new
 * and parsed objects come back already typed. SteeringName can be tested for and removed through
 * isSet and unset, whereas the interface gives SteeringId no presence test or removal.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Wraps the VehicleSteering root element; the steering fields themselves are on the nested element
 * interface.
 */
public interface VehicleSteeringDocument extends XmlObject
{
    /**
     * Looked up once per class loader when the interface initializes, using this interface's
     * loader to find the named type system and then the document handle within it. All Factory
     * calls below depend on it to select the expected type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(VehicleSteeringDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesteeringaa60doctype");
    
    /**
     * Gets the "VehicleSteering" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering getVehicleSteering();
    
    /**
     * Sets the "VehicleSteering" element
     */
    void setVehicleSteering(com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering vehicleSteering);
    
    /**
     * Appends and returns a new empty "VehicleSteering" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering addNewVehicleSteering();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Empty steering document with default options, because null is passed. It has no root
         * element until addNewVehicleSteering is called.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * As above, with the given XmlOptions applied instead of defaults.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML string as this document type. The passed type tells the loader
          // which interface to return, which keeps the cast valid. Parse errors are raised as
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * String parse with explicit options; every later one-argument parse likewise sends null
         * options to the same loader call as its two-argument partner.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Loads and parses a file. IOException covers reading the file, and XmlException covers
          // its content.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * File parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Retrieves the content at the URL before parsing, so network or access failures arrive
          // as IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * URL parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes and leaves the detection of character encoding to the parser.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * Byte-stream parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses text that the Reader has already decoded into characters.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * Reader parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the document from a StAX cursor; only XmlException is declared for failures.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * StAX parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Turns an existing DOM node into the typed steering document.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * DOM parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, whose own errors are declared as
          // XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against the steering document type
          // while they are read, without building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, null );
        }
        
        /**
         * Validating wrapper with explicit XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.type, options );
        }
        
        /**
         * Private so that Factory cannot be instantiated; its members are static.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML VehicleSteering element.
     *
     * This is a complex type.
     */
    public interface VehicleSteering extends XmlObject
    {
        /**
         * Element-content type from the same type system, selected by its own handle.
         * getSteeringId returns a BigInteger, so values are not capped at the long range, while
         * xgetSteeringId exposes the value as XmlNonNegativeInteger, whose schema range starts at
         * zero.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(VehicleSteering.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesteering2337elemtype");
        
        /**
         * Gets the "SteeringName" element
         */
        java.lang.String getSteeringName();
        
        /**
         * Gets (as xml) the "SteeringName" element
         */
        org.apache.xmlbeans.XmlString xgetSteeringName();
        
        /**
         * True if has "SteeringName" element
         */
        boolean isSetSteeringName();
        
        /**
         * Sets the "SteeringName" element
         */
        void setSteeringName(java.lang.String steeringName);
        
        /**
         * Sets (as xml) the "SteeringName" element
         */
        void xsetSteeringName(org.apache.xmlbeans.XmlString steeringName);
        
        /**
         * Unsets the "SteeringName" element
         */
        void unsetSteeringName();
        
        /**
         * Gets the "SteeringId" element
         */
        java.math.BigInteger getSteeringId();
        
        /**
         * Gets (as xml) the "SteeringId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetSteeringId();
        
        /**
         * Sets the "SteeringId" element
         */
        void setSteeringId(java.math.BigInteger steeringId);
        
        /**
         * Sets (as xml) the "SteeringId" element
         */
        void xsetSteeringId(org.apache.xmlbeans.XmlNonNegativeInteger steeringId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached VehicleSteering value with default options. It belongs to no
             * document until it is set into one, for example with setVehicleSteering.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering.type, null );
            }
            
            /**
             * Detached element creation with caller-supplied XmlOptions. There is no parse here,
             * so element values come either from this method or from a parsed document.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering.type, options );
            
            }
            
            /**
             * Prevents instances; only the static creators are meant to be used.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
