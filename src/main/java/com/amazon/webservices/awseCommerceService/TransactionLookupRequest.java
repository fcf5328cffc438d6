package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML transactionlookuprequest.
 *
 * This is a complex type.
 */
public interface TransactionLookupRequest extends XmlObject
{
    /**
     * This is a named complex type, not a document type, so it has no root element of its own. It
     * is parsed or placed as the content of some enclosing element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TransactionLookupRequest.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("transactionlookuprequestace4type");
    
    /**
     * Gets a List of all "ResponseGroup" elements
     */
    java.util.List<java.lang.String> getResponseGroupList();
    
    /**
     * Gets array of all "ResponseGroup" elements
     */
    java.lang.String[] getResponseGroupArray();
    
    /**
     * Gets ith "ResponseGroup" element
     */
    java.lang.String getResponseGroupArray(int i);
    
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
    void setResponseGroupArray(java.lang.String[] responseGroupArray);
    
    /**
     * Sets ith "ResponseGroup" element
     */
    void setResponseGroupArray(int i, java.lang.String responseGroup);
    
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
    void insertResponseGroup(int i, java.lang.String responseGroup);
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    void addResponseGroup(java.lang.String responseGroup);
    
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
     * Gets a List of all "TransactionId" elements
     */
    java.util.List<java.lang.String> getTransactionIdList();
    
    /**
     * Gets array of all "TransactionId" elements
     */
    java.lang.String[] getTransactionIdArray();
    
    /**
     * Gets ith "TransactionId" element
     */
    java.lang.String getTransactionIdArray(int i);
    
    /**
     * Gets (as xml) a List of all "TransactionId" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetTransactionIdList();
    
    /**
     * Gets (as xml) array of all "TransactionId" elements
     */
    org.apache.xmlbeans.XmlString[] xgetTransactionIdArray();
    
    /**
     * Gets (as xml) ith "TransactionId" element
     */
    org.apache.xmlbeans.XmlString xgetTransactionIdArray(int i);
    
    /**
     * Returns number of "TransactionId" element
     */
    int sizeOfTransactionIdArray();
    
    /**
     * Sets array of all "TransactionId" element
     */
    void setTransactionIdArray(java.lang.String[] transactionIdArray);
    
    /**
     * Sets ith "TransactionId" element
     */
    void setTransactionIdArray(int i, java.lang.String transactionId);
    
    /**
     * Sets (as xml) array of all "TransactionId" element
     */
    void xsetTransactionIdArray(org.apache.xmlbeans.XmlString[] transactionIdArray);
    
    /**
     * Sets (as xml) ith "TransactionId" element
     */
    void xsetTransactionIdArray(int i, org.apache.xmlbeans.XmlString transactionId);
    
    /**
     * Inserts the value as the ith "TransactionId" element
     */
    void insertTransactionId(int i, java.lang.String transactionId);
    
    /**
     * Appends the value as the last "TransactionId" element
     */
    void addTransactionId(java.lang.String transactionId);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TransactionId" element
     */
    org.apache.xmlbeans.XmlString insertNewTransactionId(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TransactionId" element
     */
    org.apache.xmlbeans.XmlString addNewTransactionId();
    
    /**
     * Removes the ith "TransactionId" element
     */
    void removeTransactionId(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty request. Both the ResponseGroup list and the TransactionId list start
         * with size 0.
         */
        public static TransactionLookupRequest newInstance() {
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().newInstance( TransactionLookupRequest.type, null );
        }
        
        /**
         * Empty request built with the given loader options.
         */
        public static TransactionLookupRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().newInstance( TransactionLookupRequest.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TransactionLookupRequest parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text whose content matches this request type. Malformed or mismatched input
          // raises XmlException.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // Text form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionLookupRequest.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TransactionLookupRequest parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file. I/O problems come as IOException, XML problems as XmlException.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( file, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // File form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( file, TransactionLookupRequest.type, options );
        }
        
        public static TransactionLookupRequest parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reads from the URL. Retrieval failures come as IOException.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( u, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( u, TransactionLookupRequest.type, options );
        }
        
        public static TransactionLookupRequest parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads the byte stream without closing it.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( is, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // Byte stream form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( is, TransactionLookupRequest.type, options );
        }
        
        public static TransactionLookupRequest parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Reads from a character source. The caller closes the reader.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( r, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // Reader form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( r, TransactionLookupRequest.type, options );
        }
        
        public static TransactionLookupRequest parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Loads from the StAX reader's current position.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // StAX form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, TransactionLookupRequest.type, options );
        }
        
        public static TransactionLookupRequest parse(org.w3c.dom.Node node) throws XmlException {
          // Builds a new request from the DOM node's content.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( node, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // DOM form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( node, TransactionLookupRequest.type, options );
        }
        
        public static TransactionLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans XMLInputStream form.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, TransactionLookupRequest.type, null );
        }
        
        public static TransactionLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with parse options.
          return (TransactionLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, TransactionLookupRequest.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against the request type while they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransactionLookupRequest.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options applied.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransactionLookupRequest.type, options );
        }
        
        /**
         * Static-only holder, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
