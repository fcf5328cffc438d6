/*
 * Binds an XML document whose root is a VehicleSpringTypesOptions element to typed Java objects
 * with Apache XMLBeans. That root holds a repeatable run of VehicleSpringTypes children, read and
 * edited by index or as a whole list or array. Each interface carries a static SchemaType resolved
 * from a compiled type system. Its nested Factory hands that SchemaType to the context type
 * loader, so every created or parsed object comes back as the matching interface. A caller usually
 * gets a document from Factory.parse or Factory.newInstance, reaches the root with
 * getVehicleSpringTypesOptions or addNewVehicleSpringTypesOptions, and then works on the children.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document-level view: it wraps the single root element rather than being that element, so the
 * element's own content lives in the nested VehicleSpringTypesOptions interface.
 */
public interface VehicleSpringTypesOptionsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the named type system
     * through this interface's class loader and then resolving the document-type handle inside it.
     * Every Factory method below passes this value so the loader knows which schema type to build
     * or expect.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(VehicleSpringTypesOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclespringtypesoptions539fdoctype");
    
    /**
     * Gets the "VehicleSpringTypesOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions getVehicleSpringTypesOptions();
    
    /**
     * Sets the "VehicleSpringTypesOptions" element
     */
    void setVehicleSpringTypesOptions(com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions vehicleSpringTypesOptions);
    
    /**
     * Appends and returns a new empty "VehicleSpringTypesOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions addNewVehicleSpringTypesOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty document of this type with default options, because null is passed for
         * the XmlOptions argument. The root element is not there yet, so call
         * addNewVehicleSpringTypesOptions before adding children.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, but the caller's XmlOptions reach the loader in
         * place of null.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as a document of this type. Supplying the type makes the
          // loader return an object of this interface, which is what lets the cast hold. Malformed
          // XML surfaces as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * Options-taking twin of the string parse; each parse pair below follows this pattern, the
         * one-argument form passing null options to the same loader call.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file's content as this document type. Failures while reading the
          // file surface as IOException, and failures while parsing surface as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * File parse with caller-supplied XmlOptions forwarded unchanged to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Fetches the document from the URL and parses it. Retrieval errors surface as
         * IOException, separate from XmlException for bad XML.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * URL parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Parses the document from a byte stream, leaving the choice of character encoding to the
         * parser.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * Byte-stream parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Parses from a character stream, so the text is already decoded before the parser sees
         * it.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * Character-stream parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader. Only XmlException is declared, so reader
         * failures reach the caller through that type.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * StAX-reader parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Builds the typed document from an existing DOM node instead of from text.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * DOM-node parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Parses from the XMLBeans-specific XMLInputStream. Errors from the stream itself are
         * declared separately as XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * XMLInputStream parse with explicit XmlOptions.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * Wraps the given stream in one that checks events against this document type as they are
         * read. It returns a stream, not a document object, so nothing is built in memory by this
         * call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, null );
        }
        
        /**
         * Validating-stream wrapper with explicit XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.type, options );
        }
        
        /**
         * A private constructor keeps Factory a holder for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML VehicleSpringTypesOptions element.
     *
     * This is a complex type.
     */
    public interface VehicleSpringTypesOptions extends XmlObject
    {
        /**
         * Schema type of the root element's content, resolved from the same type system as the
         * document type but through a different handle. Its VehicleSpringTypes children are
         * addressed by zero-based index. insertNew places a child at i and shifts later ones,
         * addNew appends at the end, and sizeOf gives the count to bound index loops.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(VehicleSpringTypesOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclespringtypesoptionsb5b5elemtype");
        
        /**
         * Gets a List of all "VehicleSpringTypes" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes> getVehicleSpringTypesList();
        
        /**
         * Gets array of all "VehicleSpringTypes" elements
         */
        com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes[] getVehicleSpringTypesArray();
        
        /**
         * Gets ith "VehicleSpringTypes" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes getVehicleSpringTypesArray(int i);
        
        /**
         * Returns number of "VehicleSpringTypes" element
         */
        int sizeOfVehicleSpringTypesArray();
        
        /**
         * Sets array of all "VehicleSpringTypes" element
         */
        void setVehicleSpringTypesArray(com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes[] vehicleSpringTypesArray);
        
        /**
         * Sets ith "VehicleSpringTypes" element
         */
        void setVehicleSpringTypesArray(int i, com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes vehicleSpringTypes);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleSpringTypes" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes insertNewVehicleSpringTypes(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleSpringTypes" element
         */
        com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes addNewVehicleSpringTypes();
        
        /**
         * Removes the ith "VehicleSpringTypes" element
         */
        void removeVehicleSpringTypes(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone VehicleSpringTypesOptions element value that is not attached to
             * any document. Attaching it takes a call such as setVehicleSpringTypesOptions on a
             * document.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions.type, null );
            }
            
            /**
             * Standalone element creation with caller-supplied XmlOptions. This Factory has no
             * parse methods, so element values are only created empty here, or obtained from a
             * parsed document.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument.VehicleSpringTypesOptions.type, options );
            
            }
            
            /**
             * Blocks instantiation, as in the document-level Factory.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
