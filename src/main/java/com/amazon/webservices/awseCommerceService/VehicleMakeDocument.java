/*
 * Binds XML whose root is a single VehicleMake element to typed Java objects through XmlBeans,
 * split into an outer document interface and a nested VehicleMake interface for the element's own
 * content. Each interface carries a static SchemaType looked up in one compiled type system. Every
 * Factory method hands that SchemaType to the thread's context type loader, which does the actual
 * creation, parsing or validation, and the factory casts the result to the interface. A caller
 * either builds a tree top-down, starting with Factory.newInstance and then addNewVehicleMake, or
 * parses existing XML through one of the parse overloads. VehicleMake's own Factory makes a
 * free-standing element value that can be passed to setVehicleMake.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document holding a single VehicleMake element.
 *
 * This is a complex type.
 */
public interface VehicleMakeDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. typeSystemForClassLoader finds the
     * compiled type system of the given name through the class loader that loaded this interface,
     * and resolveHandle then picks the document type out of it by its handle. Every method of the
     * outer Factory passes this constant to the loader, so it decides which schema type each
     * document they create or parse is bound to.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMakeDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemake1c83doctype");
    
    /**
     * Gets the "VehicleMake" element
     */
    VehicleMake getVehicleMake();
    
    /**
     * Sets the "VehicleMake" element
     */
    void setVehicleMake(VehicleMake vehicleMake);
    
    /**
     * Appends and returns a new empty "VehicleMake" element
     */
    VehicleMake addNewVehicleMake();
    
    /**
     * An XML VehicleMake element.
     *
     * This is a complex type.
     */
    public interface VehicleMake extends XmlObject
    {
        /**
         * Schema type of the VehicleMake element's content, taken from the same type system as the
         * document type but under its own handle. MakeName, isValid and VehicleModels each come
         * with isSet and unset methods, so a caller can test for them and remove them, while
         * MakeId offers only get and set. Each x-prefixed accessor works on the XmlBeans schema
         * value, XmlString or XmlNonNegativeInteger, instead of the plain String or BigInteger.
         * BigInteger lets a MakeId go beyond the range of long.
         */
        public static final SchemaType type = (SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMake.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemake993delemtype");
        
        /**
         * Gets the "MakeName" element
         */
        java.lang.String getMakeName();
        
        /**
         * Gets (as xml) the "MakeName" element
         */
        org.apache.xmlbeans.XmlString xgetMakeName();
        
        /**
         * True if has "MakeName" element
         */
        boolean isSetMakeName();
        
        /**
         * Sets the "MakeName" element
         */
        void setMakeName(java.lang.String makeName);
        
        /**
         * Sets (as xml) the "MakeName" element
         */
        void xsetMakeName(org.apache.xmlbeans.XmlString makeName);
        
        /**
         * Unsets the "MakeName" element
         */
        void unsetMakeName();
        
        /**
         * Gets the "MakeId" element
         */
        java.math.BigInteger getMakeId();
        
        /**
         * Gets (as xml) the "MakeId" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetMakeId();
        
        /**
         * Sets the "MakeId" element
         */
        void setMakeId(java.math.BigInteger makeId);
        
        /**
         * Sets (as xml) the "MakeId" element
         */
        void xsetMakeId(org.apache.xmlbeans.XmlNonNegativeInteger makeId);
        
        /**
         * Gets the "isValid" value
         */
        java.lang.String getIsValid();
        
        /**
         * Gets (as xml) the "isValid" value
         */
        org.apache.xmlbeans.XmlString xgetIsValid();
        
        /**
         * True if has "isValid" value
         */
        boolean isSetIsValid();
        
        /**
         * Sets the "isValid" value
         */
        void setIsValid(java.lang.String isValid);
        
        /**
         * Sets (as xml) the "isValid" value
         */
        void xsetIsValid(org.apache.xmlbeans.XmlString isValid);
        
        /**
         * Unsets the "isValid" value
         */
        void unsetIsValid();
        
        /**
         * Gets the "VehicleModels" element
         */
        com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels getVehicleModels();
        
        /**
         * True if has "VehicleModels" element
         */
        boolean isSetVehicleModels();
        
        /**
         * Sets the "VehicleModels" element
         */
        void setVehicleModels(com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels vehicleModels);
        
        /**
         * Appends and returns a new empty "VehicleModels" element
         */
        com.amazon.webservices.awseCommerceService.VehicleModelsDocument.VehicleModels addNewVehicleModels();
        
        /**
         * Unsets the "VehicleModels" element
         */
        void unsetVehicleModels();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty VehicleMake that is not attached to any document, using the
             * thread's context type loader; the null argument asks for the loader's default
             * options.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument.VehicleMake newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument.VehicleMake) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakeDocument.VehicleMake.type, null );
            }
            
            /**
             * Identical to the no-argument form except that the caller's XmlOptions go to the
             * loader unchanged, so passing null here gives exactly the same result.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument.VehicleMake newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument.VehicleMake) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakeDocument.VehicleMake.type, options );
            }
            
            /**
             * Factory is final and has only static methods, so this private constructor means it
             * is never instantiated.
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
         * Creates a new VehicleMakeDocument with no content yet; addNewVehicleMake on it then
         * creates the root VehicleMake element for the caller to fill in.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument newInstance() {
          // The loader is asked for exactly VehicleMakeDocument.type, which is why its XmlObject
          // result is cast straight to this interface.
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * Options variant of newInstance; because the no-argument overload passes a literal null,
         * calling this one with null behaves the same.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string is the XML text itself, not a path or URL. The text is parsed and bound to
          // the document type, and malformed input is reported as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * Same parse with caller-supplied options; a null options argument makes it identical to
         * parse(String).
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it. A failure to read the file comes out as IOException, and
          // XML that cannot be parsed comes out as XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * File variant with options passed through unchanged to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * The XML is fetched from the URL before it is parsed, so a failed fetch ends in
         * IOException rather than XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * URL variant with caller options; null options behave like the one-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * Parses from a byte stream, so the parser has to work out the character encoding from the
         * bytes themselves.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * Byte-stream variant with options forwarded to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * Parses from a character stream, so the text is already decoded and no byte encoding is
         * involved.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * Reader variant with options, otherwise identical to parse(Reader).
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX XMLStreamReader. Unlike the file, URL and stream
         * overloads, its signature declares only XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * StAX variant with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node that has already been loaded, so no text is parsed
         * again.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * DOM variant with options passed through.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * Reads from XmlBeans' own XMLInputStream; faults in that stream surface as the
         * XMLStreamException of the same package.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * XMLInputStream variant with options.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakeDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * Builds no document. It returns a new stream that wraps the given one and checks its
         * events against the document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, null );
        }
        
        /**
         * Validating wrapper with caller options; null gives the same result as the one-argument
         * form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMakeDocument.type, options );
        }
        
        /**
         * The outer Factory is also final with only static methods; this private constructor
         * blocks instantiation here too.
         */
        private Factory() { } // No instance of this class allowed
    }
}
