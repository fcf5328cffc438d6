package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing a VehicleSearchResponse element.
 *
 * This is a complex type.
 */
public interface VehicleSearchResponseDocument extends XmlObject
{
    /**
     * The document type wraps the root VehicleSearchResponse element. It shares its type-system
     * name with the request type, so both resolve against the same compiled schema.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(VehicleSearchResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesearchresponse1608doctype");

    /**
     * Returns the root element held by this document.
     */
    VehicleSearchResponse getVehicleSearchResponse();

    /**
     * Replaces the document's root element with the given one.
     */
    void setVehicleSearchResponse(VehicleSearchResponse vehicleSearchResponse);

    /**
     * Creates a new empty root element in this document and returns it so the caller can fill it
     * in.
     */
    VehicleSearchResponse addNewVehicleSearchResponse();

    /**
     * An XML VehicleSearchResponse element.
     *
     * This is a complex type.
     */
    public interface VehicleSearchResponse extends org.apache.xmlbeans.XmlObject
    {

        /**
         * This is the element's own type, separate from the document type above. Its Factory
         * creates bare elements, while the outer Factory creates whole documents.
         */
        final public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(VehicleSearchResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclesearchresponse1207elemtype");

        /**
         * Gets the "OperationRequest" element
         */
        public OperationRequestDocument.OperationRequest getOperationRequest();

        /**
         * True if has "OperationRequest" element
         */
        public boolean isSetOperationRequest();

        /**
         * Sets the "OperationRequest" element
         */
        public void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest);

        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        public OperationRequestDocument.OperationRequest addNewOperationRequest();

        /**
         * Unsets the "OperationRequest" element
         */
        public void unsetOperationRequest();

        /**
         * Gets list of all "VehicleYears" elements
         */
        public java.util.List<VehicleYearsDocument.VehicleYears> getVehicleYearsList();

        /**
         * Gets array of all "VehicleYears" elements
         */
        public VehicleYearsDocument.VehicleYears[] getVehicleYearsArray();

        /**
         * Gets ith "VehicleYears" element
         */
        public VehicleYearsDocument.VehicleYears getVehicleYearsArray(int i);

        /**
         * Returns number of "VehicleYears" element
         */
        public int sizeOfVehicleYearsArray();

        /**
         * Sets array of all "VehicleYears" element
         */
        public void setVehicleYearsArray(VehicleYearsDocument.VehicleYears[] VehicleYearsArray);

        /**
         * Sets ith "VehicleYears" element
         */
        public void setVehicleYearsArray(int i, VehicleYearsDocument.VehicleYears VehicleYears);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleYears" element
         */
        public VehicleYearsDocument.VehicleYears insertNewVehicleYears(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleYears" element
         */
        public VehicleYearsDocument.VehicleYears addNewVehicleYears();

        /**
         * Removes the ith "VehicleYears" element
         */
        public void removeVehicleYears(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Only creation methods exist at this level. Parsing from text goes through the outer
             * document Factory, which yields the root via getVehicleSearchResponse().
             */
            public static VehicleSearchResponse newInstance() {
                return (VehicleSearchResponse) XmlBeans.getContextTypeLoader().newInstance(VehicleSearchResponse.type, null);
            }

            /**
             * Same as newInstance(), but the given options steer creation. Null means defaults.
             */
            public static VehicleSearchResponse newInstance(XmlOptions options) {
                return (VehicleSearchResponse) XmlBeans.getContextTypeLoader().newInstance(VehicleSearchResponse.type, options);
            }

            /**
             * Private, so this nested Factory is never instantiated.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document. Call addNewVehicleSearchResponse() to get a root element to
         * fill.
         */
        public static VehicleSearchResponseDocument newInstance() {
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().newInstance(VehicleSearchResponseDocument.type, null);
        }

        /**
         * Same as newInstance(), but with caller-supplied creation options.
         */
        public static VehicleSearchResponseDocument newInstance(XmlOptions options) {
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().newInstance(VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from a string value.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(java.lang.String xmlAsString)
            throws XmlException
        {
            // Parses the text as a whole document of this type. Malformed XML throws XmlException.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from a string value.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
            // Same as parse(String), and null options fall back to defaults.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from a file.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.io.File file)
            throws XmlException, IOException
        {
            // The loader reads the file itself. I/O failures are IOException, and bad content is
            // XmlException.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(file, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from a file.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, IOException
        {
            // Same as parse(File), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(file, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from a URL.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.net.URL u)
            throws XmlException, IOException
        {
            // The loader opens the URL, so connection errors surface as IOException.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(u, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from a URL.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, IOException
        {
            // Same as parse(URL), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(u, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from an input stream.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.io.InputStream is)
            throws XmlException, IOException
        {
            // The loader consumes the byte stream and determines its encoding.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(is, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from an input stream.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            // Same as parse(InputStream), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(is, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from a reader.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.io.Reader r)
            throws XmlException, IOException
        {
            // The characters are already decoded, so no encoding detection takes place.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(r, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from a reader.
         * @exception XmlException
         * @exception IOException
         */
        public static VehicleSearchResponseDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            // Same as parse(Reader), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(r, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from a stream reader.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
            // Parsing starts at the reader's current position.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from a stream reader.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            // Same as parse(XMLStreamReader), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from a DOM node.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(org.w3c.dom.Node node)
            throws XmlException
        {
            // Builds the document from an existing DOM node.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(node, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from a DOM node.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
            // Same as parse(Node), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(node, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Stream failures from the XmlBeans XMLInputStream API surface as its
            // XMLStreamException.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         * @exception XmlException
         */
        public static VehicleSearchResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as parse(XMLInputStream), but with caller-supplied options.
            return (VehicleSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validation against the document type happens lazily as the returned stream is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleSearchResponseDocument.type, null);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same as the one-argument form, but the options govern the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleSearchResponseDocument.type, options);
        }

        /**
         * Private, so Factory only offers static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
