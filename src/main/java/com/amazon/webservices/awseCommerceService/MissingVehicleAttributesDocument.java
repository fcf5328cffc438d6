package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one MissingVehicleAttributes element.
 *
 * This is a complex type.
 */
public interface MissingVehicleAttributesDocument extends XmlObject
{
    /**
     * The schema type is resolved once, when this interface loads, from the same compiled type
     * system that Merchant uses. A missing type system makes this interface and its factories
     * unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(MissingVehicleAttributesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("missingvehicleattributes872edoctype");
    
    /**
     * Gets the "MissingVehicleAttributes" element
     */
    MissingVehicleAttributesDocument.MissingVehicleAttributes getMissingVehicleAttributes();
    
    /**
     * Sets the "MissingVehicleAttributes" element
     */
    void setMissingVehicleAttributes(MissingVehicleAttributesDocument.MissingVehicleAttributes missingVehicleAttributes);
    
    /**
     * Appends and returns a new empty "MissingVehicleAttributes" element
     */
    MissingVehicleAttributesDocument.MissingVehicleAttributes addNewMissingVehicleAttributes();
    
    /**
     * An XML MissingVehicleAttributes element.
     *
     * This is a complex type.
     */
    public interface MissingVehicleAttributes extends XmlObject
    {
        /**
         * The element type uses a handle separate from the document type above. This element holds
         * only a repeated ParameterName list, which may be empty.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(MissingVehicleAttributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("missingvehicleattributes2dc7elemtype");
        
        /**
         * Gets a List of all "ParameterName" elements
         */
        java.util.List<java.lang.String> getParameterNameList();
        
        /**
         * Gets array of all "ParameterName" elements
         */
        java.lang.String[] getParameterNameArray();
        
        /**
         * Gets ith "ParameterName" element
         */
        java.lang.String getParameterNameArray(int i);
        
        /**
         * Gets (as xml) a List of all "ParameterName" elements
         */
        java.util.List<org.apache.xmlbeans.XmlString> xgetParameterNameList();
        
        /**
         * Gets (as xml) array of all "ParameterName" elements
         */
        org.apache.xmlbeans.XmlString[] xgetParameterNameArray();
        
        /**
         * Gets (as xml) ith "ParameterName" element
         */
        org.apache.xmlbeans.XmlString xgetParameterNameArray(int i);
        
        /**
         * Returns number of "ParameterName" element
         */
        int sizeOfParameterNameArray();
        
        /**
         * Sets array of all "ParameterName" element
         */
        void setParameterNameArray(java.lang.String[] parameterNameArray);
        
        /**
         * Sets ith "ParameterName" element
         */
        void setParameterNameArray(int i, java.lang.String parameterName);
        
        /**
         * Sets (as xml) array of all "ParameterName" element
         */
        void xsetParameterNameArray(org.apache.xmlbeans.XmlString[] parameterNameArray);
        
        /**
         * Sets (as xml) ith "ParameterName" element
         */
        void xsetParameterNameArray(int i, org.apache.xmlbeans.XmlString parameterName);
        
        /**
         * Inserts the value as the ith "ParameterName" element
         */
        void insertParameterName(int i, java.lang.String parameterName);
        
        /**
         * Appends the value as the last "ParameterName" element
         */
        void addParameterName(java.lang.String parameterName);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ParameterName" element
         */
        org.apache.xmlbeans.XmlString insertNewParameterName(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ParameterName" element
         */
        org.apache.xmlbeans.XmlString addNewParameterName();
        
        /**
         * Removes the ith "ParameterName" element
         */
        void removeParameterName(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static MissingVehicleAttributesDocument.MissingVehicleAttributes newInstance() {
                // The new element starts with zero ParameterName entries. Entries go in with
                // addParameterName, insertParameterName, or setParameterNameArray.
                return (MissingVehicleAttributesDocument.MissingVehicleAttributes) XmlBeans.getContextTypeLoader().newInstance( MissingVehicleAttributesDocument.MissingVehicleAttributes.type, null );
            }
            
            public static MissingVehicleAttributesDocument.MissingVehicleAttributes newInstance(XmlOptions options) {
                // The options affect only how the instance is created. The instance is detached
                // until it is set into a document.
                return (MissingVehicleAttributesDocument.MissingVehicleAttributes) XmlBeans.getContextTypeLoader().newInstance( MissingVehicleAttributesDocument.MissingVehicleAttributes.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static MissingVehicleAttributesDocument newInstance() {
          // This creates an empty document. It needs addNewMissingVehicleAttributes or
          // setMissingVehicleAttributes before it holds its one element.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().newInstance( MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument newInstance(XmlOptions options) {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().newInstance( MissingVehicleAttributesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MissingVehicleAttributesDocument parse(java.lang.String xmlAsString) throws XmlException {
          // This parses through the thread's context type loader and checks the root against the
          // document type. A mismatch raises an XmlException instead of failing on the cast.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MissingVehicleAttributesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MissingVehicleAttributesDocument parse(File file) throws XmlException, IOException {
          // Reading failures raise an IOException, and content or type mismatches raise an
          // XmlException.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( file, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( file, MissingVehicleAttributesDocument.type, options );
        }
        
        public static MissingVehicleAttributesDocument parse(java.net.URL u) throws XmlException, IOException {
          // The URL is fetched during parsing, so connection errors surface as an IOException.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( u, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( u, MissingVehicleAttributesDocument.type, options );
        }
        
        public static MissingVehicleAttributesDocument parse(InputStream is) throws XmlException, IOException {
          // Encoding is taken from the XML content. This method does not close the stream it is
          // given.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( is, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( is, MissingVehicleAttributesDocument.type, options );
        }
        
        public static MissingVehicleAttributesDocument parse(Reader r) throws XmlException, IOException {
          // A Reader supplies characters that are already decoded, so the encoding in the XML
          // declaration does not change how the text is read.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( r, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( r, MissingVehicleAttributesDocument.type, options );
        }
        
        public static MissingVehicleAttributesDocument parse(XMLStreamReader sr) throws XmlException {
          // The StAX reader is read from its current position. Errors are reported only as
          // XmlException.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( sr, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( sr, MissingVehicleAttributesDocument.type, options );
        }
        
        public static MissingVehicleAttributesDocument parse(Node node) throws XmlException {
          // This turns an existing DOM node into a typed document. A root that does not match
          // raises an XmlException.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( node, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(Node node, XmlOptions options) throws XmlException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( node, MissingVehicleAttributesDocument.type, options );
        }
        
        public static MissingVehicleAttributesDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // This overload uses the XmlBeans XMLInputStream API and its own XMLStreamException, not
          // the StAX one.
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( xis, MissingVehicleAttributesDocument.type, null );
        }
        
        public static MissingVehicleAttributesDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (MissingVehicleAttributesDocument) XmlBeans.getContextTypeLoader().parse( xis, MissingVehicleAttributesDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // This returns a wrapped stream that validates events against the document type as they
          // are read. No document is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MissingVehicleAttributesDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MissingVehicleAttributesDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory static-only, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
