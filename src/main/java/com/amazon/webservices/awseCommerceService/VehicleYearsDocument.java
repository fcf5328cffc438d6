/*
 * Declares a typed XML view of a document whose single root is a VehicleYears element. That
 * element holds a Request element, which can be tested for and removed, and an ordered, indexable
 * sequence of VehicleYear elements. Each interface carries a static SchemaType, resolved when the
 * interface is initialised, from a compiled schema type system found through that interface's own
 * class loader. The nested Factory classes are the shown way to get instances. They pass that
 * SchemaType to the thread's context type loader, either to create an empty instance or to parse
 * XML from one of several sources, and cast the result back to the interface.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The VehicleYears document.
 *
 * This is a complex type.
 */
public interface VehicleYearsDocument extends XmlObject
{
    /**
     * Every method of the outer Factory passes this value to the type loader, so documents created
     * or parsed there carry this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(VehicleYearsDocument.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleyears01a1doctype");
    
    /**
     * Gets the "VehicleYears" element
     */
    VehicleYears getVehicleYears();
    
    /**
     * Sets the "VehicleYears" element
     */
    void setVehicleYears(VehicleYears vehicleYears);
    
    /**
     * Appends and returns a new empty "VehicleYears" element
     */
    VehicleYears addNewVehicleYears();
    
    /**
     * An XML VehicleYears element.
     *
     * This is a complex type.
     */
    public interface VehicleYears extends XmlObject
    {
        /**
         * Same lookup as the outer type field, but for the element's own content type. The inner
         * Factory uses this one, so its instances are typed as the VehicleYears content rather
         * than as a whole document.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(VehicleYears.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehicleyearsad67elemtype");
        
        /**
         * Gets the "Request" element
         */
        com.amazon.webservices.awseCommerceService.RequestDocument.Request getRequest();
        
        /**
         * True if has "Request" element
         */
        boolean isSetRequest();
        
        /**
         * Sets the "Request" element
         */
        void setRequest(com.amazon.webservices.awseCommerceService.RequestDocument.Request request);
        
        /**
         * Appends and returns a new empty "Request" element
         */
        com.amazon.webservices.awseCommerceService.RequestDocument.Request addNewRequest();
        
        /**
         * Unsets the "Request" element
         */
        void unsetRequest();
        
        /**
         * Gets a List of "VehicleYear" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear> getVehicleYearList();
        
        /**
         * Gets array of all "VehicleYear" elements
         */
        com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear[] getVehicleYearArray();
        
        /**
         * Gets ith "VehicleYear" element
         */
        com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear getVehicleYearArray(int i);
        
        /**
         * Returns number of "VehicleYear" element
         */
        int sizeOfVehicleYearArray();
        
        /**
         * Sets array of all "VehicleYear" element
         */
        void setVehicleYearArray(com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear[] vehicleYearArray);
        
        /**
         * Sets ith "VehicleYear" element
         */
        void setVehicleYearArray(int i, com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear vehicleYear);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleYear" element
         */
        com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear insertNewVehicleYear(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleYear" element
         */
        com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear addNewVehicleYear();
        
        /**
         * Removes the ith "VehicleYear" element
         */
        void removeVehicleYear(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty VehicleYears through the context type loader, which resolves types
             * with the current thread's context class loader. Passing null options means library
             * defaults. The new object has no Request and no VehicleYear children until the caller
             * adds them.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument.VehicleYears newInstance() {
              return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument.VehicleYears) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearsDocument.VehicleYears.type, null );
            }
            
            /**
             * Same as the no-argument form, except the caller's options reach the loader unchanged
             * instead of null.
             */
            public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument.VehicleYears newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument.VehicleYears) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearsDocument.VehicleYears.type, options );
            }
            
            /**
             * Private so that Factory only holds static methods and is never instantiated.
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
         * Creates an empty document of the outer type. Its root VehicleYears element is absent
         * until setVehicleYears or addNewVehicleYears supplies it.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        /**
         * Same creation step, with the caller's options forwarded in place of null.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as XML against the document type. Malformed input surfaces
          // from the loader as XmlException, and the result is cast to this interface.
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        /**
         * Options variant of the string parse. Each parse pair below follows the same split: null
         * options in one form, caller options in the other.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the file and parses its contents. Bad XML surfaces as XmlException, and failures
          // to read the file surface as IOException.
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Loads the XML from the URL through the loader, so errors while fetching or reading the
         * resource arrive as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Takes raw bytes and leaves character decoding to the loader's parser. The Reader form
         * below instead receives characters that are already decoded.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * The Reader has already turned bytes into characters, so decoding is fixed before the
         * parser sees the XML.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX XMLStreamReader. Unlike the stream, file and URL forms,
         * it declares only XmlException and not IOException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Builds a typed document from an existing DOM node. No IOException is declared because no
         * file, URL or stream is read.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Accepts the library's own XMLInputStream type, which brings its XMLStreamException
         * alongside XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.VehicleYearsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.VehicleYearsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Unlike the other members, this builds no document. It wraps the given XMLInputStream in
         * one that checks events against the document type as they are read, and returns that
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, null );
        }
        
        /**
         * Same wrapping, with the caller's options forwarded to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehicleYearsDocument.type, options );
        }
        
        /**
         * Keeps the outer Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
