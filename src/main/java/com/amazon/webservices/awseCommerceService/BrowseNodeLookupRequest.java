package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Schema type.
 */
public interface BrowseNodeLookupRequest extends XmlObject
{
    /**
     * The type is resolved once, when the interface is first loaded, from the compiled schema
     * system named here, looked up through this interface's own class loader. If that system is
     * not on the same loader's path, loading this interface fails and every factory method below
     * becomes unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BrowseNodeLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenodelookuprequest0324type");
    
    /**
     * Gets a List of all "BrowseNodeId" elements
     */
    java.util.List<String> getBrowseNodeIdList();
    
    /**
     * Gets array of all "BrowseNodeId" elements
     */
    String[] getBrowseNodeIdArray();
    
    /**
     * Gets ith "BrowseNodeId" element
     */
    String getBrowseNodeIdArray(int i);
    
    /**
     * Gets (as xml) a List of all "BrowseNodeId" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetBrowseNodeIdList();
    
    /**
     * Gets (as xml) array of all "BrowseNodeId" elements
     */
    org.apache.xmlbeans.XmlString[] xgetBrowseNodeIdArray();
    
    /**
     * Gets (as xml) ith "BrowseNodeId" element
     */
    org.apache.xmlbeans.XmlString xgetBrowseNodeIdArray(int i);
    
    /**
     * Returns number of "BrowseNodeId" element
     */
    int sizeOfBrowseNodeIdArray();
    
    /**
     * Sets array of all "BrowseNodeId" element
     */
    void setBrowseNodeIdArray(String[] browseNodeIdArray);
    
    /**
     * Sets ith "BrowseNodeId" element
     */
    void setBrowseNodeIdArray(int i, String browseNodeId);
    
    /**
     * Sets (as xml) array of all "BrowseNodeId" element
     */
    void xsetBrowseNodeIdArray(org.apache.xmlbeans.XmlString[] browseNodeIdArray);
    
    /**
     * Sets (as xml) ith "BrowseNodeId" element
     */
    void xsetBrowseNodeIdArray(int i, org.apache.xmlbeans.XmlString browseNodeId);
    
    /**
     * Inserts the value as the ith "BrowseNodeId" element
     */
    void insertBrowseNodeId(int i, String browseNodeId);
    
    /**
     * Appends the value as the last "BrowseNodeId" element
     */
    void addBrowseNodeId(String browseNodeId);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BrowseNodeId" element
     */
    org.apache.xmlbeans.XmlString insertNewBrowseNodeId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BrowseNodeId" element
     */
    org.apache.xmlbeans.XmlString addNewBrowseNodeId();
    
    /**
     * Removes the ith "BrowseNodeId" element
     */
    void removeBrowseNodeId(int i);
    
    /**
     * Gets a List of all "ResponseGroup" elements
     */
    java.util.List<String> getResponseGroupList();
    
    /**
     * Gets array of all "ResponseGroup" elements
     */
    String[] getResponseGroupArray();
    
    /**
     * Gets ith "ResponseGroup" element
     */
    String getResponseGroupArray(int i);
    
    /**
     * Gets (as xml) a List of all "ResponseGroup" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();
    
    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
    
    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
    
    /**
     * Returns number of "ResponseGroup" element
     */
    int sizeOfResponseGroupArray();
    
    /**
     * Sets array of all "ResponseGroup" element
     */
    void setResponseGroupArray(String[] responseGroupArray);
    
    /**
     * Sets ith "ResponseGroup" element
     */
    void setResponseGroupArray(int i, String responseGroup);
    
    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray);
    
    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
    
    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    void insertResponseGroup(int i, String responseGroup);
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    void addResponseGroup(String responseGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString addNewResponseGroup();
    
    /**
     * Removes the ith "ResponseGroup" element
     */
    void removeResponseGroup(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance through the context type loader, so the current
         * thread's class loader must be able to see the schema system. Both list fields begin with
         * zero elements.
         */
        public static BrowseNodeLookupRequest newInstance() {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeLookupRequest.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options control how the new store is
         * created. A null value behaves the same as the overload above.
         */
        public static BrowseNodeLookupRequest newInstance(XmlOptions options) {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeLookupRequest.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BrowseNodeLookupRequest parse(java.lang.String xmlAsString) throws XmlException {
          // The text must hold a whole XML document whose root matches this type. Malformed text
          // or a root of a different type raises XmlException instead of returning null.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodeLookupRequest.type, null );
        }
        /**
         * The options are passed straight to the loader, so they can change how parsing and type
         * checking behave. Passing null gives the same result as the one-argument form.
         */
        public static BrowseNodeLookupRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BrowseNodeLookupRequest parse(java.io.File file)
            throws XmlException, java.io.IOException {
          // The file is read and closed by the loader. Failure to read it surfaces as IOException,
          // while bad content surfaces as XmlException.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( file, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( file, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static BrowseNodeLookupRequest parse(java.net.URL u)
            throws XmlException, java.io.IOException {
          // The document is fetched from the URL at call time, so network or access errors appear
          // as IOException.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( u, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( u, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static BrowseNodeLookupRequest parse(java.io.InputStream is)
            throws XmlException, java.io.IOException {
          // The loader reads from the stream, but the caller still owns it and must close it
          // afterwards.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( is, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( is, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static BrowseNodeLookupRequest parse(java.io.Reader r)
            throws XmlException, java.io.IOException {
          // Character decoding is already done by the reader, so any encoding declared in the XML
          // prolog cannot change how the text is read.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( r, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( r, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static BrowseNodeLookupRequest parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
          // Parsing starts from the reader's current position and advances it as elements are
          // consumed.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static BrowseNodeLookupRequest parse(org.w3c.dom.Node node)
            throws XmlException {
          // The DOM node is copied into a new XmlBeans store, so later edits to the DOM are not
          // seen by the returned object.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( node, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( node, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static BrowseNodeLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XmlBeans stream API. That API adds XMLStreamException to the
          // exceptions that may be thrown.
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodeLookupRequest.type, null );
        }
        public static BrowseNodeLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BrowseNodeLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodeLookupRequest.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against this type as they are read.
          // Invalid content fails while reading rather than up front.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodeLookupRequest.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodeLookupRequest.type, options );
        }
        
        /**
         * A private constructor keeps the class purely a holder of static methods, so it can never
         * be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
