/*
 * Gives a typed Apache XmlBeans view of an XML document whose root element,
 * VehicleWheelbaseOptions, holds a repeated sequence of VehicleWheelbase elements defined by
 * VehicleWheelbaseDocument. The nested interface offers the sequence as a List, as a whole array
 * and through index-based get, set, insert and remove, together with a size count. Index arguments
 * refer to positions in document order, from zero up to sizeOfVehicleWheelbaseArray() minus one,
 * and insertion shifts later elements along. Both static type handles come from the same compiled
 * type system used by the wheelbase types, and the two Factory classes hand those types to the
 * context type loader to create or parse instances. Typical use is to parse the document, call
 * getVehicleWheelbaseOptions, and then walk or edit the wheelbase list.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlObject;

/**
 * A document type containing one "VehicleWheelbaseOptions" element.
 */
public interface VehicleWheelbaseOptionsDocument extends XmlObject
{
    /**
     * Schema type of this document, resolved from the compiled type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleWheelbaseOptionsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclewheelbaseoptions891fdoctype");
    
    /**
     * The "VehicleWheelbaseOptions" element, a complex type.
     */
    public interface VehicleWheelbaseOptions extends XmlObject
    {
        /**
         * Schema type of this element, resolved from the compiled type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleWheelbaseOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclewheelbaseoptionsc9f5elemtype");
        
        /**
         * Gets a List of "VehicleWheelbase" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase> getVehicleWheelbaseList();
        
        /**
         * Gets array of all "VehicleWheelbase" elements
         */
        com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase[] getVehicleWheelbaseArray();
        
        /**
         * Gets ith "VehicleWheelbase" element
         */
        com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase getVehicleWheelbaseArray(int i);
        
        /**
         * Returns number of "VehicleWheelbase" element
         */
        int sizeOfVehicleWheelbaseArray();
        
        /**
         * Sets array of all "VehicleWheelbase" element
         */
        void setVehicleWheelbaseArray(com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase[] vehicleWheelbaseArray);
        
        /**
         * Sets ith "VehicleWheelbase" element
         */
        void setVehicleWheelbaseArray(int i, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase vehicleWheelbase);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleWheelbase" element
         */
        com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase insertNewVehicleWheelbase(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleWheelbase" element
         */
        com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase addNewVehicleWheelbase();
        
        /**
         * Removes the ith "VehicleWheelbase" element
         */
        void removeVehicleWheelbase(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, unattached VehicleWheelbaseOptions element with null options,
             * meaning XmlBeans defaults. It starts with no children, so
             * sizeOfVehicleWheelbaseArray() is 0. After two addNewVehicleWheelbase() calls the
             * size is 2, and insertNewVehicleWheelbase(0) would then place a third, new element
             * ahead of both, making the size 3.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions.type, null );
            }
            
            /**
             * Same as the no-argument newInstance but forwards caller XmlOptions. The instance
             * type is the element type, not the document type, so the result cannot be passed
             * where a VehicleWheelbaseOptionsDocument is expected.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions.type, options );
            }
            
            /**
             * The private constructor leaves this nested Factory with static methods only; nothing
             * can create an instance of it.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "VehicleWheelbaseOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions getVehicleWheelbaseOptions();
    
    /**
     * Sets the "VehicleWheelbaseOptions" element
     */
    void setVehicleWheelbaseOptions(com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions vehicleWheelbaseOptions);
    
    /**
     * Appends and returns a new empty "VehicleWheelbaseOptions" element
     */
    com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions addNewVehicleWheelbaseOptions();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no VehicleWheelbaseOptions root. The caller adds one with
         * addNewVehicleWheelbaseOptions(), or sets a prepared element with
         * setVehicleWheelbaseOptions(), before filling in wheelbase entries.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        /**
         * Document creation with caller XmlOptions; null here gives the same result as the
         * no-argument overload above.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a string against the options document type and casts the result to
          // this interface. Malformed input surfaces as XmlException, so callers should not expect
          // a null return for bad text.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with XmlOptions passed through to the loader, letting the caller adjust
          // how the text is loaded. Otherwise it is identical to the single-argument form.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as this document type. A file that cannot be read raises
          // IOException, and content that cannot be loaded as this type raises XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options forwarded unchanged to the same context type loader call.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the XML from wherever the URL points, so both network or file IO errors
          // (IOException) and XML errors (XmlException) can come back to the caller.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with XmlOptions; every parse overload in this Factory resolves against the
          // same document type handle.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream, so the XML parser decides the character encoding from the bytes
          // themselves rather than receiving decoded text.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options, throwing the same two checked exceptions as the
          // overload before it.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from a Reader; the Reader, not the XML parser, is
          // responsible for the decoding.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with XmlOptions forwarded; it otherwise behaves like the one-argument
          // Reader form.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX XMLStreamReader positioned by the caller. Only
          // XmlException is declared, because no IOException is part of this signature.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options passed through; the cast to this interface matches the other
          // overloads.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed options document from an existing DOM node rather than from
          // serialized text, using the same document type.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller XmlOptions, delegating to the same loader method with the
          // options filled in.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XmlBeans XMLInputStream, which adds that API's XMLStreamException to
          // the XmlException declared by the other parse forms.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options; only the options argument differs from the overload
          // before it.
          return (com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that checks each event against the options document type
          // while the caller consumes it. No parsed document is produced by this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with XmlOptions forwarded; it checks against the same document type
          // as the overload without options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument.type, options );
        }
        
        /**
         * The private constructor makes this outer Factory a static-only holder, matching the
         * nested element Factory above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
