package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML CustomerContentLookupRequest.
 *
 * This is a complex type.
 */
public interface CustomerContentLookupRequest extends XmlObject
{
    /**
     * Resolved once, when the interface is loaded, through this interface's class loader. A
     * missing type system makes class initialisation fail, and every later use fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("customercontentlookuprequestf501type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty request with no optional elements and no ResponseGroup entries. The
         * context type loader must see the same schema resources.
         */
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest newInstance() {
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        /**
         * Same as above, with caller-supplied options. Null means the defaults.
         */
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.lang.String xmlAsString) throws XmlException {
          // Binds the text as this complex type without checking schema facets. For example, a
          // ReviewPage of 0 still loads and is only rejected by validate(), because xgetReviewPage
          // is typed as a positive integer.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        } 
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.io.File file) throws XmlException, IOException {
          // The library reads the file. I/O failures are IOException, and XML errors are
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.net.URL u) throws XmlException, IOException {
          // The library fetches the URL itself. Fetch failures are IOException.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.io.InputStream is) throws XmlException, IOException {
          // The caller keeps ownership of the stream and must close it.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Stream form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.io.Reader r) throws XmlException, IOException {
          // Characters arrive already decoded, so the declared encoding is not used.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from the StAX reader's current position. Only XmlException is declared.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(org.w3c.dom.Node node) throws XmlException {
          // Copies the node into a new store, so the result does not track later DOM changes.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's XMLInputStream, whose failures are XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with caller-supplied options.
          return (com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are validated against this type while they are read.
          // The repeated ResponseGroup elements and the positive-integer page fields are checked
          // here, which plain parse does not do.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest.type, options );
        }
        
        /**
         * Only the static methods are meant for use.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s CustomerId
     */
    public java.lang.String getCustomerId();
    
    /**
     * @return gets this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s CustomerId as an {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlString xgetCustomerId();
    
    /**
     * @return true if the CustomerId element on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} has been set
     */
    public boolean isSetCustomerId();
    
    /**
     * Assigns the value <param>customerId</param> to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s CustomerId
     */
    public void setCustomerId(java.lang.String customerId);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>customerId</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s CustomerId as a bean
     */
    public void xsetCustomerId(org.apache.xmlbeans.XmlString customerId);
    
    /**
     * Unsets the CustomerId element set on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} (has no effect if not set)
     */
    public void unsetCustomerId();
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups
     */
    public java.util.List<java.lang.String> getResponseGroupList();
    
    /**
     * @return gets the array of values of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups
     */
    public java.lang.String[] getResponseGroupArray();
    
    /**
     * Returns ith value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups
     */
    public java.lang.String getResponseGroupArray(int i);
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups as a list of {@link org.apache.xmlbeans.XmlObject}
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();
    
    /**
     * @return gets the array of values of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups as an array of {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
    
    /**
     * Returns ith value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups as an {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
    
    /**
     * @return returns number of ResponseGroups on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}
     */
    public int sizeOfResponseGroupArray();
    
    /**
     * Assigns the <param>responseGroup</param> of the array to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups
     */
    public void setResponseGroupArray(java.lang.String[] responseGroup);
    
    /**
     * Assigns the ith ResponseGroup element of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups
     */
    public void setResponseGroupArray(int i, java.lang.String responseGroup);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} array <param>responseGroup</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups as a bean
     */
    public void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroup);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>responseGroup</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ResponseGroups as a bean
     */
    public void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
    
    /**
     * Inserts the value responseGroup as the ith ResponseGroup
     */
    public void insertResponseGroup(int i, java.lang.String responseGroup);
    
    /**
     * Appends the value responseGroup to the array of ResponseGroups
     */
    public void addResponseGroup(java.lang.String responseGroup);
    
    /**
     * Inserts an empty {@link org.apache.xmlbeans.XmlObject} type as the ith ResponseGroup on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}
     */
    public org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
    
    /**
     * Appends an empty {@link org.apache.xmlbeans.XmlObject} type as the value ResponseGroup on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}
     */
    public org.apache.xmlbeans.XmlString addNewResponseGroup();
    
    /**
     * Removes the ith ResponseGroup element
     */
    public void removeResponseGroup(int i);
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ReviewPage
     */
    public java.math.BigInteger getReviewPage();
    
    /**
     * @return gets this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ReviewPage as an {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetReviewPage();
    
    /**
     * @return true if the ReviewPage element on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} has been set
     */
    public boolean isSetReviewPage();
    
    /**
     * Assigns the value <param>reviewPage</param> to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ReviewPage
     */
    public void setReviewPage(java.math.BigInteger reviewPage);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>reviewPage</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s ReviewPage as a bean
     */
    public void xsetReviewPage(org.apache.xmlbeans.XmlPositiveInteger reviewPage);
    
    /**
     * Unsets the ReviewPage element set on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} (has no effect if not set)
     */
    public void unsetReviewPage();
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagPage
     */
    public java.math.BigInteger getTagPage();
    
    /**
     * @return gets this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagPage as an {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTagPage();
    
    /**
     * @return true if the TagPage element on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} has been set
     */
    public boolean isSetTagPage();
    
    /**
     * Assigns the value <param>tagPage</param> to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagPage
     */
    public void setTagPage(java.math.BigInteger tagPage);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>tagPage</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagPage as a bean
     */
    public void xsetTagPage(org.apache.xmlbeans.XmlPositiveInteger tagPage);
    
    /**
     * Unsets the TagPage element set on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} (has no effect if not set)
     */
    public void unsetTagPage();
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagsPerPage
     */
    public java.math.BigInteger getTagsPerPage();
    
    /**
     * @return gets this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagsPerPage as an {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTagsPerPage();
    
    /**
     * @return true if the TagsPerPage element on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} has been set
     */
    public boolean isSetTagsPerPage();
    
    /**
     * Assigns the value <param>tagsPerPage</param> to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagsPerPage
     */
    public void setTagsPerPage(java.math.BigInteger tagsPerPage);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>tagsPerPage</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagsPerPage as a bean
     */
    public void xsetTagsPerPage(org.apache.xmlbeans.XmlPositiveInteger tagsPerPage);
    
    /**
     * Unsets the TagsPerPage element set on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} (has no effect if not set)
     */
    public void unsetTagsPerPage();
    
    /**
     * @return gets the value of this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagSort
     */
    public java.lang.String getTagSort();
    
    /**
     * @return gets this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagSort as an {@link org.apache.xmlbeans.XmlObject}
     */
    public org.apache.xmlbeans.XmlString xgetTagSort();
    
    /**
     * @return true if the TagSort element on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} has been set
     */
    public boolean isSetTagSort();
    
    /**
     * Assigns the value <param>tagSort</param> to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagSort
     */
    public void setTagSort(java.lang.String tagSort);
    
    /**
     * Assigns the {@link org.apache.xmlbeans.XmlObject} <param>tagSort</param>
     * to this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest}'s TagSort as a bean
     */
    public void xsetTagSort(org.apache.xmlbeans.XmlString tagSort);
    
    /**
     * Unsets the TagSort element set on this {@link com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest} (has no effect if not set)
     */
    public void unsetTagSort();
}
