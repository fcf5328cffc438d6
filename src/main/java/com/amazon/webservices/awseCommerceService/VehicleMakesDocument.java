/*
 * Binds XML whose root is a VehicleMakes element, holding a repeated sequence of VehicleMake
 * elements, to typed Java objects through XmlBeans. The outer document interface holds at most the
 * one root, and the nested VehicleMakes interface manages the list of child makes by zero-based
 * index. Both interfaces resolve their SchemaType from the same compiled type system as
 * VehicleMakeDocument. Each Factory method delegates to the thread's context type loader with that
 * type and casts the result. A typical flow creates or parses the document, calls getVehicleMakes
 * or addNewVehicleMakes, and then walks or edits the makes through the list accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document holding a single VehicleMakes element.
 *
 * This is a complex type.
 */
public interface VehicleMakesDocument extends XmlObject
{
    /**
     * Document-level schema type, looked up once at interface initialization from the named type
     * system by its handle. Every outer Factory method passes it to the loader, so it fixes the
     * type that created or parsed documents are bound to.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMakesDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemakes2f92doctype");
    
    /**
     * Gets the "VehicleMakes" element
     */
    VehicleMakes getVehicleMakes();
    
    /**
     * Sets the "VehicleMakes" element
     */
    void setVehicleMakes(VehicleMakes vehicleMakes);
    
    /**
     * Appends and returns a new empty "VehicleMakes" element
     */
    VehicleMakes addNewVehicleMakes();
    
    /**
     * An XML VehicleMakes element.
     *
     * This is a complex type.
     */
    public interface VehicleMakes extends XmlObject
    {
        /**
         * Schema type of the VehicleMakes element content. Its children are reached only by
         * position: getVehicleMakeArray(i), setVehicleMakeArray(i, make), insertNewVehicleMake(i)
         * and removeVehicleMake(i) all take a zero-based index. For example, with three makes,
         * insertNewVehicleMake(1) puts a new empty make at index 1, the one that was at index 1
         * moves to index 2, and sizeOfVehicleMakeArray then returns 4. addNewVehicleMake always
         * appends after the last make. setVehicleMakeArray with an array sets the whole sequence
         * at once. The element type of this list is the nested VehicleMake type of
         * VehicleMakeDocument.
         */
        public static final SchemaType type = (SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehicleMakes.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclemakesed47elemtype");
        
        /**
         * Gets a list of all "VehicleMake" elements
         */
        java.util.List<VehicleMakeDocument.VehicleMake> getVehicleMakeList();
        
        /**
         * Gets array of all "VehicleMake" elements
         */
        VehicleMakeDocument.VehicleMake[] getVehicleMakeArray();
        
        /**
         * Gets ith "VehicleMake" element
         */
        VehicleMakeDocument.VehicleMake getVehicleMakeArray(int i);
        
        /**
         * Returns number of "VehicleMake" element
         */
        int sizeOfVehicleMakeArray();
        
        /**
         * Sets array of all "VehicleMake" element
         */
        void setVehicleMakeArray(VehicleMakeDocument.VehicleMake[] vehicleMakeArray);
        
        /**
         * Sets ith "VehicleMake" element
         */
        void setVehicleMakeArray(int i, VehicleMakeDocument.VehicleMake vehicleMake);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleMake" element
         */
        VehicleMakeDocument.VehicleMake insertNewVehicleMake(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleMake" element
         */
        VehicleMakeDocument.VehicleMake addNewVehicleMake();
        
        /**
         * Removes the ith "VehicleMake" element
         */
        void removeVehicleMake(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty VehicleMakes with no VehicleMake children, through
             * the context type loader with default options.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes newInstance() {
              // The loader is asked for exactly VehicleMakes.type, which is what makes the cast to
              // this nested interface line up.
              return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes.type, null );
            }
            
            /**
             * Same as newInstance() but forwards the caller's options; null here is identical to
             * the no-argument form.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakesDocument.VehicleMakes.type, options );
            }
            
            /**
             * Only static methods live in this final class, so the private constructor leaves no
             * way to make an instance.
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
         * Creates an empty VehicleMakesDocument; the root VehicleMakes element has to be added
         * afterwards with addNewVehicleMakes before any makes can be appended.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        /**
         * Options variant; since the no-argument overload passes a literal null, a null argument
         * here behaves the same.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the string as XML content, not as a location. The content is parsed against the
          // document type, and unparseable text ends in XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        /**
         * String parse with caller-supplied options.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the named file before parsing, so a read failure is an IOException while bad XML
          // is an XmlException.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File parse with options forwarded unchanged.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.net.URL u) throws XmlException, IOException {
          // Retrieves the content at the URL and then parses it; a failure to retrieve it shows up
          // as IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL parse with caller options.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses raw bytes, leaving encoding detection to the XML parser.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Parses already-decoded characters from the Reader.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader parse with options; null options match parse(Reader).
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Binds the events of a StAX reader to the document type; only XmlException is declared
          // here.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with caller options.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Binds an existing DOM node instead of reading text.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads XmlBeans' own XMLInputStream; errors in that stream come back as its
          // XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleMakesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (com.amazon.webservices.awseCommerceService.VehicleMakesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against the document type while they are
          // read, instead of building a document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options forwarded to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleMakesDocument.type, options );
        }
        
        /**
         * The outer Factory likewise holds only static methods, and this private constructor keeps
         * it from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
