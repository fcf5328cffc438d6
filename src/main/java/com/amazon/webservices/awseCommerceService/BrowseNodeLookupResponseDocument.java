package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one (@link BrowseNodeLookupResponse(@link com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse)) element.
 */
public interface BrowseNodeLookupResponseDocument extends XmlObject
{
    /**
     * Resolves the document type, whose single root element is BrowseNodeLookupResponse, from the
     * same schema system as the request type. Parsing through this Factory therefore expects the
     * response root element, not the inner element's content alone.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BrowseNodeLookupResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenodelookupresponse55a4doctype");
    
    /**
     * Gets the "BrowseNodeLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse getBrowseNodeLookupResponse();
    
    /**
     * Sets the "BrowseNodeLookupResponse" element
     */
    void setBrowseNodeLookupResponse(com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse browseNodeLookupResponse);
    
    /**
     * Appends and returns a new empty "BrowseNodeLookupResponse" element
     */
    com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse addNewBrowseNodeLookupResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new document starts with no root element. Call addNewBrowseNodeLookupResponse before
         * filling it in, or the getter has nothing to return.
         */
        public static BrowseNodeLookupResponseDocument newInstance() {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeLookupResponseDocument.type, null );
        }
        
        /**
         * The options given here only affect creation of the store. A null value behaves the same
         * as the no-argument form.
         */
        public static BrowseNodeLookupResponseDocument newInstance(XmlOptions options) {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().newInstance( BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BrowseNodeLookupResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
          // A string whose root element is not BrowseNodeLookupResponse fails with XmlException.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodeLookupResponseDocument.type, null );
        }
        /**
         * Passing null for the options gives the same result as the one-argument form.
         */
        public static BrowseNodeLookupResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(java.io.File file)
            throws XmlException, java.io.IOException {
          // The loader opens and reads the file itself. Read errors surface as IOException,
          // separately from XmlException for bad content.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( file, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( file, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(java.net.URL u)
            throws XmlException, java.io.IOException {
          // The document is fetched from the URL when this method is called, so network or access
          // errors appear as IOException.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( u, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( u, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(java.io.InputStream is)
            throws XmlException, java.io.IOException {
          // The caller keeps ownership of the stream and must close it once parsing returns.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( is, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( is, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(java.io.Reader r)
            throws XmlException, java.io.IOException {
          // Decoding is already fixed by the reader, so the encoding declared in the XML prolog
          // has no effect.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( r, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( r, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
          // Parsing consumes events from the reader's current position onward.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(org.w3c.dom.Node node)
            throws XmlException {
          // The node's content is copied into a new store, so the result is independent of the
          // source DOM.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( node, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( node, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static BrowseNodeLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the legacy XmlBeans stream API and may also throw its XMLStreamException.
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodeLookupResponseDocument.type, null );
        }
        public static BrowseNodeLookupResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BrowseNodeLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation against the document type happens lazily as events are pulled from the
          // returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodeLookupResponseDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodeLookupResponseDocument.type, options );
        }
        
        /**
         * The private constructor prevents instances, since this class holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML BrowseNodeLookupResponse element.
     *
     * This is a complex type.
     */
    public interface BrowseNodeLookupResponse extends XmlObject
    {
        /**
         * This is the type of the root element's content, which is distinct from the document type
         * above. Its handle must match the name used in the schema system, or resolution fails
         * when the interface loads.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(BrowseNodeLookupResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenodelookupresponsed407elemtype");
        
        /**
         * Gets the "OperationRequest" element
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest();
        
        /**
         * True if has "OperationRequest" element
         */
        boolean isSetOperationRequest();
        
        /**
         * Sets the "OperationRequest" element
         */
        void setOperationRequest(com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest operationRequest);
        
        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest addNewOperationRequest();
        
        /**
         * Unsets the "OperationRequest" element
         */
        void unsetOperationRequest();
        
        /**
         * Gets a List of all "BrowseNodes" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes> getBrowseNodesList();
        
        /**
         * Gets array of all "BrowseNodes" elements
         */
        com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes[] getBrowseNodesArray();
        
        /**
         * Gets ith "BrowseNodes" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes getBrowseNodesArray(int i);
        
        /**
         * Returns number of "BrowseNodes" element
         */
        int sizeOfBrowseNodesArray();
        
        /**
         * Sets array of all "BrowseNodes" element
         */
        void setBrowseNodesArray(com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes[] browseNodesArray);
        
        /**
         * Sets ith "BrowseNodes" element
         */
        void setBrowseNodesArray(int i, com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes browseNodes);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BrowseNodes" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes insertNewBrowseNodes(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BrowseNodes" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes addNewBrowseNodes();
        
        /**
         * Removes the ith "BrowseNodes" element
         */
        void removeBrowseNodes(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a bare element value that is not part of any document. A new instance has no
             * OperationRequest set and zero BrowseNodes entries.
             */
            public static com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse newInstance() {
              return (com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse.type, null );
            }
            
            /**
             * Same as the no-argument form, but the options control creation of the store. A null
             * value behaves the same as that overload.
             */
            public static com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse.type, options );
            }
            
            /**
             * The private constructor leaves this class as a holder of static methods only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
