package com.amazon.webservices.awseCommerceService;

/**
 * An XML Schema type holding the parameters of a SellerLookup request.
 *
 * A complex content type.
 */
public interface SellerLookupRequest extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type for this interface once, when the interface is first loaded. The
     * lookup goes through this interface's own class loader, so the compiled schema type system
     * must be reachable from that loader. The type system name and the handle have to match the
     * compiled schema exactly. If they do not, the lookup fails when this interface is
     * initialised, not later when a request is built.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerLookupRequest.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "sellerlookuprequestc7b7type");

    /**
     * Gets array of all "ResponseGroup" elements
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
     * Gets (as xml) array of all "ResponseGroup" elements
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
     * Gets array of all "SellerId" elements
     */
    java.util.List<String> getSellerIdList();
    /**
     * Gets array of all "SellerId" elements
     */
    String[] getSellerIdArray();
    /**
     * Gets ith "SellerId" element
     */
    String getSellerIdArray(int i);
    /**
     * Gets (as xml) array of all "SellerId" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetSellerIdList();
    /**
     * Gets (as xml) array of all "SellerId" elements
     */
    org.apache.xmlbeans.XmlString[] xgetSellerIdArray();
    /**
     * Gets (as xml) ith "SellerId" element
     */
    org.apache.xmlbeans.XmlString xgetSellerIdArray(int i);
    /**
     * Returns number of "SellerId" element
     */
    int sizeOfSellerIdArray();

    /**
     * Sets array of all "SellerId" element
     */
    void setSellerIdArray(String[] sellerIdArray);
    /**
     * Sets ith "SellerId" element
     */
    void setSellerIdArray(int i, String sellerId);
    /**
     * Sets (as xml) array of all "SellerId" element
     */
    void xsetSellerIdArray(org.apache.xmlbeans.XmlString[] sellerIdArray);
    /**
     * Sets (as xml) ith "SellerId" element
     */
    void xsetSellerIdArray(int i, org.apache.xmlbeans.XmlString sellerId);
    /**
     * Inserts the value as the ith "SellerId" element
     */
    void insertSellerId(int i, String sellerId);
    /**
     * Appends the value as the last "SellerId" element
     */
    void addSellerId(String sellerId);
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerId" element
     */
    org.apache.xmlbeans.XmlString insertNewSellerId(int i);
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerId" element
     */
    org.apache.xmlbeans.XmlString addNewSellerId();
    /**
     * Removes the ith "SellerId" element
     */
    void removeSellerId(int i);

    /**
     * Gets the "FeedbackPage" element
     */
    java.math.BigInteger getFeedbackPage();
    /**
     * Gets (as xml) the "FeedbackPage" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetFeedbackPage();
    /**
     * True if has "FeedbackPage" element
     */
    boolean isSetFeedbackPage();
    /**
     * Sets the "FeedbackPage" element
     */
    void setFeedbackPage(java.math.BigInteger feedbackPage);
    /**
     * Sets (as xml) the "FeedbackPage" element
     */
    void xsetFeedbackPage(org.apache.xmlbeans.XmlPositiveInteger feedbackPage);
    /**
     * Unsets the "FeedbackPage" element
     */
    void unsetFeedbackPage();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty SellerLookupRequest with default options. None of its ResponseGroup or
         * SellerId elements exist yet, so both size methods return 0, and isSetFeedbackPage is
         * false.
         */
        public static SellerLookupRequest newInstance()
        {
            // Passing null options asks XMLBeans for its defaults. The context type loader
            // resolves types through the current thread's context class loader. The cast holds
            // because the instance is created from this interface's own schema type.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SellerLookupRequest.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the new instance
         * is created.
         */
        public static SellerLookupRequest newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SellerLookupRequest.type,
                    options);
        }

        /** @param xmlAsString the string value to parse */
        public static SellerLookupRequest parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the string as this type. The cast relies on XMLBeans returning an object of
            // the type passed in. Input that cannot be read as this type raises XmlException
            // instead of returning a mismatched object.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, SellerLookupRequest.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static SellerLookupRequest parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // Options passed here can change parsing, for example how the document element is
            // handled. The result is still cast to this interface.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, SellerLookupRequest.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static SellerLookupRequest parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The file is read in full and parsed as this type. I/O failures surface as
            // IOException, and malformed or mismatched XML as XmlException.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, SellerLookupRequest.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static SellerLookupRequest parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the file form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, SellerLookupRequest.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static SellerLookupRequest parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Opens and reads the URL before parsing, so a failure to reach or read it surfaces as
            // IOException.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, SellerLookupRequest.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static SellerLookupRequest parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the URL form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, SellerLookupRequest.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SellerLookupRequest parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the stream as XML in the encoding it declares. This method does not close the
            // stream, so the caller keeps ownership of it.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, SellerLookupRequest.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static SellerLookupRequest parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the stream form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, SellerLookupRequest.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static SellerLookupRequest parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The Reader already yields characters, so any encoding declared inside the XML does
            // not change how the text is decoded.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, SellerLookupRequest.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static SellerLookupRequest parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the Reader form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, SellerLookupRequest.type, options);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static SellerLookupRequest parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds this type from the reader's current position. Only XmlException is declared,
            // so stream errors reach the caller wrapped in it.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, SellerLookupRequest.type, null);
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static SellerLookupRequest parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // Same as the XMLStreamReader form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, SellerLookupRequest.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static SellerLookupRequest parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds a new XMLBeans store from the DOM node. Later edits to the returned object do
            // not write back into the node.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, SellerLookupRequest.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static SellerLookupRequest parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            // Same as the Node form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, SellerLookupRequest.type, options);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static SellerLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from the older XMLBeans stream API, which can also throw its own
            // XMLStreamException.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, SellerLookupRequest.type, null);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static SellerLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as the XMLInputStream form above, with the caller's parse options applied.
            return (SellerLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, SellerLookupRequest.type, options);
        }

        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so its events are checked against this type as they are read.
            // Events that do not fit the schema raise an error while reading, not when the wrapper
            // is created.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SellerLookupRequest.type, null);
        }

        /** @param xis the XMLInputStream to validate */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same validating wrapper as above, using the caller's options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, SellerLookupRequest.type, options);
        }

        /**
         * The private constructor keeps this class a holder of static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
