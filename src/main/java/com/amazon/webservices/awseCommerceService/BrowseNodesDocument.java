package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one (@link BrowseNodes(@link com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes)) element.
 */
public interface BrowseNodesDocument extends XmlObject
{
    /**
     * Resolves the document type whose single root element is BrowseNodes, from the same schema
     * system shared by the other request and response types.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BrowseNodesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenodesb896doctype");
    
    /**
     * Gets the "BrowseNodes" element
     */
    com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes getBrowseNodes();
    
    /**
     * Sets the "BrowseNodes" element
     */
    void setBrowseNodes(com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes browseNodes);
    
    /**
     * Appends and returns a new empty "BrowseNodes" element
     */
    com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes addNewBrowseNodes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no root element until addNewBrowseNodes or setBrowseNodes is
         * called.
         */
        public static BrowseNodesDocument newInstance() {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().newInstance( BrowseNodesDocument.type, null );
        }
        
        /**
         * A null value for the options behaves the same as the no-argument overload.
         */
        public static BrowseNodesDocument newInstance(XmlOptions options) {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().newInstance( BrowseNodesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static BrowseNodesDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The text must be a whole document with a BrowseNodes root element; anything else
          // raises XmlException.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BrowseNodesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static BrowseNodesDocument parse(java.io.File file)
            throws XmlException, java.io.IOException {
          // The loader reads the file directly. Read failures surface as IOException, and bad
          // content as XmlException.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( file, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( file, BrowseNodesDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static BrowseNodesDocument parse(java.net.URL u)
            throws XmlException, java.io.IOException {
          // The URL is fetched when this method is called, so network errors surface here as
          // IOException.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( u, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( u, BrowseNodesDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static BrowseNodesDocument parse(java.io.InputStream is)
            throws XmlException, java.io.IOException {
          // The caller still owns the stream and is responsible for closing it.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( is, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( is, BrowseNodesDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static BrowseNodesDocument parse(java.io.Reader r)
            throws XmlException, java.io.IOException {
          // The reader has already decoded the characters, so any encoding declared in the XML
          // prolog is ignored.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( r, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( r, BrowseNodesDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static BrowseNodesDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException {
          // Parsing advances the reader from its current event onward.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( sr, BrowseNodesDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static BrowseNodesDocument parse(org.w3c.dom.Node node)
            throws XmlException {
          // The node is copied, so later changes to the DOM are not reflected in the result.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( node, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( node, BrowseNodesDocument.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static BrowseNodesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the legacy XmlBeans stream API, which can also throw XMLStreamException.
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodesDocument.type, null );
        }
        public static BrowseNodesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (BrowseNodesDocument) XmlBeans.getContextTypeLoader().parse( xis, BrowseNodesDocument.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Content is checked against BrowseNodesDocument only as events are read from the
          // returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodesDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BrowseNodesDocument.type, options );
        }
        
        /**
         * The private constructor prevents instantiation of this static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML BrowseNodes element.
     *
     * This is a complex type.
     */
    public interface BrowseNodes extends XmlObject
    {
        /**
         * This is the element content type nested inside BrowseNodesDocument, and it uses a
         * different handle from the document type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(BrowseNodes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("browsenodesb423elemtype");
        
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
         * Gets a List of all "BrowseNode" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode> getBrowseNodeList();
        
        /**
         * Gets array of all "BrowseNode" elements
         */
        com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode[] getBrowseNodeArray();
        
        /**
         * Gets ith "BrowseNode" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode getBrowseNodeArray(int i);
        
        /**
         * Returns number of "BrowseNode" element
         */
        int sizeOfBrowseNodeArray();
        
        /**
         * Sets array of all "BrowseNode" element
         */
        void setBrowseNodeArray(com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode[] browseNodeArray);
        
        /**
         * Sets ith "BrowseNode" element
         */
        void setBrowseNodeArray(int i, com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode browseNode);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BrowseNode" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode insertNewBrowseNode(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BrowseNode" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodeDocument.BrowseNode addNewBrowseNode();
        
        /**
         * Removes the ith "BrowseNode" element
         */
        void removeBrowseNode(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached element value with no Request set and zero BrowseNode entries.
             */
            public static com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes newInstance() {
              return (com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes.type, null );
            }
            
            /**
             * A null value for the options behaves the same as the no-argument form.
             */
            public static com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes.type, options );
            }
            
            /**
             * The private constructor keeps this a static-only holder class that cannot be
             * instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
