/*
 * Models a document holding one VehicleBed element, which has an optional BedName string and a
 * BedId held as a non-negative integer. BedName comes with isSet and unset. BedId has only get,
 * set and their xget and xset forms, so these accessors give no way to remove it once it is
 * present. Each level resolves its SchemaType once into a static field. The Factory classes pass
 * that type to the context type loader to build empty instances or to parse XML from strings,
 * files, URLs, streams, readers, DOM nodes and event streams.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one VehicleBed element.
 */
public interface VehicleBedDocument extends XmlObject
{
    /**
     * Every factory method below relies on this handle. It is looked up in a type system found
     * through this interface's class loader, while the factories create and parse through the
     * thread's context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(VehicleBedDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclebeded96doctype");
    
    /**
     * Gets the "VehicleBed" element
     */
    VehicleBedDocument.VehicleBed getVehicleBed();
    
    /**
     * Sets the "VehicleBed" element
     */
    void setVehicleBed(VehicleBedDocument.VehicleBed vehicleBed);
    
    /**
     * Appends and returns a new empty "VehicleBed" element
     */
    VehicleBedDocument.VehicleBed addNewVehicleBed();
    
    /**
     * An XML VehicleBed element.
     *
     * This is a complex type.
     */
    public interface VehicleBed extends XmlObject
    {
        /**
         * Type of the bare VehicleBed element, used by the nested Factory to create element values
         * outside a document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(VehicleBed.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclebede8c7elemtype");
        
        /**
         * Gets the "BedName" element
         */
        java.lang.String getBedName();
        
        /**
         * Gets (as xml) the "BedName" element
         */
        org.apache.xmlbeans.XmlString xgetBedName();
        
        /**
         * True if has "BedName" element
         */
        boolean isSetBedName();
        
        /**
         * Sets the "BedName" element
         */
        void setBedName(java.lang.String bedName);
        
        /**
         * Sets (as xml) the "BedName" element
         */
        void xsetBedName(org.apache.xmlbeans.XmlString bedName);
        
        /**
         * Unsets the "BedName" element
         */
        void unsetBedName();
        
        /**
         * Gets the "BedId" element
         */
        java.math.BigInteger getBedId();
        
        /**
         * Gets (as xml) the "BedId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetBedId();
        
        /**
         * Sets the "BedId" element
         */
        void setBedId(java.math.BigInteger bedId);
        
        /**
         * Sets (as xml) the "BedId" element
         */
        void xsetBedId(org.apache.xmlbeans.XmlNonNegativeInteger bedId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * The new element has neither BedName nor BedId, so getBedId returns null until
             * setBedId is called.
             */
            public static VehicleBedDocument.VehicleBed newInstance() {
              return (VehicleBedDocument.VehicleBed) XmlBeans.getContextTypeLoader().newInstance( VehicleBedDocument.VehicleBed.type, null );
            }
            
            /**
             * Null options behave like the no-argument form.
             */
            public static VehicleBedDocument.VehicleBed newInstance(XmlOptions options) {
              return (VehicleBedDocument.VehicleBed) XmlBeans.getContextTypeLoader().newInstance( VehicleBedDocument.VehicleBed.type, options );
            }
            
            /**
             * Only the static methods are used; the outer Factory is the one that parses.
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
         * The document starts without a VehicleBed, and getVehicleBed returns null until
         * addNewVehicleBed or setVehicleBed fills it.
         */
        public static VehicleBedDocument newInstance() {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument newInstance(XmlOptions options) {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleBedDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static VehicleBedDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // BedId text is turned into a BigInteger when it is read, so a value such as 12 comes
          // back as BigInteger 12 with no overflow at any size. A negative or missing BedId does
          // not stop loading; validate() reports it.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Null options give the same result as the one-argument form.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleBedDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static VehicleBedDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Disk errors arrive as IOException and malformed content as XmlException.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleBedDocument.type, options );
        }
        
        public static VehicleBedDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL content is fetched first, so access failures surface as IOException before any
          // parsing.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleBedDocument.type, options );
        }
        
        public static VehicleBedDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser itself, which can honor the encoding in the XML
          // declaration.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleBedDocument.type, options );
        }
        
        public static VehicleBedDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The text is already decoded, so the encoding in the XML declaration plays no part.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleBedDocument.type, options );
        }
        
        public static VehicleBedDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Any StAX reader error reaches the caller as XmlException, the only exception declared.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleBedDocument.type, options );
        }
        
        public static VehicleBedDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node, so no text parsing is involved.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleBedDocument.type, options );
        }
        
        public static VehicleBedDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans event stream type, so its own XMLStreamException can also be thrown.
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleBedDocument.type, null );
        }
        
        public static VehicleBedDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VehicleBedDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleBedDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a checking stream rather than a document. Events are validated against
          // VehicleBedDocument.type as they are read, and no object tree is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleBedDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with options forwarded unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleBedDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
