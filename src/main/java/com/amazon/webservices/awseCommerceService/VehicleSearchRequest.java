package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML VehicleSearchRequest type.
 *
 * This is a complex type.
 */
public interface VehicleSearchRequest extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, through this interface's own class
     * loader. The type-system name must match the one used by the other types in this package, or
     * the handle will not resolve against the same compiled schema.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(VehicleSearchRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesearchrequest1860type");
      
      /**
       * Gets the "Year" element
       */
      public java.math.BigInteger getYear();
    
      /**
       * Gets (as xml) the "Year" element
       */
      public org.apache.xmlbeans.XmlNonNegativeInteger xgetYear();
    
      /**
       * True if has "Year" element
       */
      public boolean isSetYear();
    
      /**
       * Sets the "Year" element
       */
      public void setYear(java.math.BigInteger year);
    
      /**
       * Sets (as xml) the "Year" element
       */
      public void xsetYear(org.apache.xmlbeans.XmlNonNegativeInteger year);
    
      /**
       * Unsets the "Year" element
       */
      public void unsetYear();
    
      /**
       * Gets the "MakeId" element
       */
      public java.math.BigInteger getMakeId();
    
      /**
       * Gets (as xml) the "MakeId" element
       */
      public org.apache.xmlbeans.XmlNonNegativeInteger xgetMakeId();
    
      /**
       * True if has "MakeId" element
       */
      public boolean isSetMakeId();
    
      /**
       * Sets the "MakeId" element
       */
      public void setMakeId(java.math.BigInteger makeId);
    
      /**
       * Sets (as xml) the "MakeId" element
       */
      public void xsetMakeId(org.apache.xmlbeans.XmlNonNegativeInteger makeId);
    
      /**
       * Unsets the "MakeId" element
       */
      public void unsetMakeId();
    
      /**
       * Gets the "ModelId" element
       */
      public java.math.BigInteger getModelId();
    
      /**
       * Gets (as xml) the "ModelId" element
       */
      public org.apache.xmlbeans.XmlNonNegativeInteger xgetModelId();

    /**
     * True if has "ModelId" element
     */
    public boolean isSetModelId();

    /**
     * Sets the "ModelId" element
     */
    public void setModelId(java.math.BigInteger modelId);

    /**
     * Sets (as xml) the "ModelId" element
     */
    public void xsetModelId(org.apache.xmlbeans.XmlNonNegativeInteger modelId);

    /**
     * Unsets the "ModelId" element
     */
    public void unsetModelId();

    /**
     * Gets the "TrimId" element
     */
    public java.math.BigInteger getTrimId();

    /**
     * Gets (as xml) the "TrimId" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetTrimId();

    /**
     * True if has "TrimId" element
     */
    public boolean isSetTrimId();

    /**
     * Sets the "TrimId" element
     */
    public void setTrimId(java.math.BigInteger trimId);

    /**
     * Sets (as xml) the "TrimId" element
     */
    public void xsetTrimId(org.apache.xmlbeans.XmlNonNegativeInteger trimId);

    /**
     * Unsets the "TrimId" element
     */
    public void unsetTrimId();

    /**
     * Gets list of all "ResponseGroup" elements
     */
    public java.util.List<java.lang.String> getResponseGroupList();
    
      /**
       * Gets array of all "ResponseGroup" elements
       */
      public String[] getResponseGroupArray();
    
      /**
       * Gets ith "ResponseGroup" element
       */
      public String getResponseGroupArray(int i);
    
      /**
       * Gets (as xml) list of all "ResponseGroup" elements
       */
      public java.util.List<XmlString> xgetResponseGroupList();
    
      /**
       * Gets (as xml) array of all "ResponseGroup" elements
       */
      public XmlString[] xgetResponseGroupArray();

    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);

    /**
     * Returns number of "ResponseGroup" element
     */
    public int sizeOfResponseGroupArray();

    /**
     * Sets array of all "ResponseGroup" element
     */
    public void setResponseGroupArray(String[] responseGroupArray);

    /**
     * Sets ith "ResponseGroup" element
     */
    public void setResponseGroupArray(int i, String responseGroup);

    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    public void xsetResponseGroupArray(XmlString[] responseGroupArray);

    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    public void xsetResponseGroupArray(int i, XmlString responseGroup);

    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    public void insertResponseGroup(int i, String responseGroup);

    /**
     * Appends the value as the last "ResponseGroup" element
     */
    public void addResponseGroup(String responseGroup);

    /**
     * Inserts and returns a new empty value (as xml) as the ith
     * "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last
     * "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString addNewResponseGroup();

    /**
     * Removes the ith "ResponseGroup" element
     */
    public void removeResponseGroup( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {

        /**
         * Creates an empty, detached instance with default options (null). No Year, MakeId,
         * ModelId, TrimId or ResponseGroup is set until a setter or add method is called.
         */
        public static VehicleSearchRequest newInstance() {
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().newInstance( VehicleSearchRequest.type, null );
        }

        /**
         * Same as newInstance(), but the given options steer creation. Passing null behaves like
         * the no-argument form.
         */
        public static VehicleSearchRequest newInstance( XmlOptions options ) {
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().newInstance( VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from a string value.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( String xmlAsString ) throws XmlException {
            // Passing this type makes the loader parse the text as a VehicleSearchRequest.
            // Malformed XML surfaces as XmlException, not as a null return.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from a string value.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( String xmlAsString, XmlOptions options ) throws XmlException {
            // The options apply to this single parse only, and null means library defaults.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from a file.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchRequest parse( java.io.File file ) throws XmlException, IOException {
            // The file is read by the loader, so I/O failures come back as IOException, separate
            // from XmlException for bad content.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( file, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from a file.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchRequest parse( java.io.File file, XmlOptions options ) throws XmlException,
            IOException {
            // Same as parse(File), but with caller-supplied options for this call.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( file, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from a URL.
         * @exception XmlException
         * @exception java.io.IOException
         */
        public static VehicleSearchRequest parse( java.net.URL u ) throws XmlException, java.io.IOException {
            // The URL is opened and read by the loader itself. Network or access errors therefore
            // arrive as IOException.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( u, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from a URL.
         * @exception XmlException
         * @exception java.io.IOException
         */
        public static VehicleSearchRequest parse( java.net.URL u, XmlOptions options ) throws XmlException,
            java.io.IOException {
            // Same as parse(URL), but with caller-supplied options.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( u, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from an input stream.
         * @exception XmlException
         * @exception java.io.IOException
         */
        public static VehicleSearchRequest parse( java.io.InputStream is ) throws XmlException,
            java.io.IOException {
            // The stream is consumed by the loader, which decides the encoding unless the options
            // say otherwise.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( is, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from an input stream.
         * @exception XmlException
         * @exception java.io.IOException
         */
        public static VehicleSearchRequest parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException {
            // Same as parse(InputStream), but with caller-supplied options.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( is, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from a reader.
         * @exception XmlException
         * @exception java.io.IOException
         */
        public static VehicleSearchRequest parse( java.io.Reader r ) throws XmlException,
            java.io.IOException {
            // The characters are already decoded here, so no byte encoding is involved.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( r, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from a reader.
         * @exception XmlException
         * @exception java.io.IOException
         */
        public static VehicleSearchRequest parse( java.io.Reader r, XmlOptions options )
            throws XmlException,
            java.io.IOException {
            // Same as parse(Reader), but with caller-supplied options.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( r, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from a stream reader.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
            // Builds the object from the reader's current position, so the caller controls where
            // in a larger stream parsing starts.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( sr, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from a stream reader.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException {
            // Same as parse(XMLStreamReader), but with caller-supplied options.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( sr, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from a DOM node.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( org.w3c.dom.Node node ) throws XmlException {
            // Builds the object from an existing DOM node rather than from raw text.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( node, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from a DOM node.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException {
            // Same as parse(Node), but with caller-supplied options.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( node, VehicleSearchRequest.type, options );
        }

        /**
         * Parses an XML document from an XMLInputStream.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XMLInputStream API from XmlBeans, so stream failures are reported as its
            // XMLStreamException.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( xis, VehicleSearchRequest.type, null );
        }

        /**
         * Parses an XML document from an XMLInputStream.
         * @exception XmlException
         */
        public static VehicleSearchRequest parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as parse(XMLInputStream), but with caller-supplied options.
            return (VehicleSearchRequest) XmlBeans.getContextTypeLoader().parse( xis, VehicleSearchRequest.type, options );
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream. Validation against this type happens only as the caller
            // reads from it, not here.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleSearchRequest.type, null );
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the one-argument form, but the options govern the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleSearchRequest.type, options );
        }

        /**
         * Private, so Factory stays a holder of static methods and is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed

    }

}
