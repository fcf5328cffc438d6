package com.amazon.webservices.awseCommerceService;

import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * A document containing a VehicleSpringTypes element.
 *
 * This is a complex type.
 */
public interface VehicleSpringTypesDocument extends XmlObject {

    /**
     * Resolved once, through this interface's class loader, against the same type system as the
     * vehicle search types.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(VehicleSpringTypesDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "vehiclespringtypes988bdoctype");

    /**
     * Returns the root VehicleSpringTypes element of this document.
     */
    VehicleSpringTypes getVehicleSpringTypes();

    /**
     * Replaces the root element with the given one.
     */
    void setVehicleSpringTypes(VehicleSpringTypes vehicleSpringTypes);

    /**
     * Creates an empty root element in this document and returns it for the caller to populate.
     */
    VehicleSpringTypes addNewVehicleSpringTypes();

    /**
     * An XML VehicleSpringTypes element.
     *
     * This is a complex type.
     */
    public interface VehicleSpringTypes extends XmlObject {

        /**
         * This is the element type, distinct from the document type. Its Factory creates bare
         * elements only.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(VehicleSpringTypes.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                        "vehiclespringtypesf3e7elemtype");

        /**
         * Gets the "SpringTypesName" element
         */
        String getSpringTypesName();

        /**
         * Gets (as xml) the "SpringTypesName" element
         */
        XmlString xgetSpringTypesName();

        /**
         * True if has "SpringTypesName" element
         */
        boolean isSetSpringTypesName();

        /**
         * Sets the "SpringTypesName" element
         */
        void setSpringTypesName(String springTypesName);

        /**
         * Sets (as xml) the "SpringTypesName" element
         */
        void xsetSpringTypesName(XmlString springTypesName);

        /**
         * Unsets the "SpringTypesName" element
         */
        void unsetSpringTypesName();

        /**
         * Gets the "SpringTypesId" element
         */
        BigInteger getSpringTypesId();

        /**
         * Gets (as xml) the "SpringTypesId" element
         */
        XmlNonNegativeInteger xgetSpringTypesId();

        /**
         * Sets the "SpringTypesId" element
         */
        void setSpringTypesId(BigInteger springTypesId);

        /**
         * Sets (as xml) the "SpringTypesId" element
         */
        void xsetSpringTypesId(XmlNonNegativeInteger springTypesId);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        final class Factory {

            /**
             * Creates a detached, empty element with default options.
             */
            public static VehicleSpringTypes newInstance() {
                return (VehicleSpringTypes) XmlBeans.getContextTypeLoader().newInstance(VehicleSpringTypes.type, null);
            }

            /**
             * Same as newInstance(), but the given options steer creation. Null means defaults.
             */
            public static VehicleSpringTypes newInstance(XmlOptions options) {
                return (VehicleSpringTypes) XmlBeans.getContextTypeLoader()
                        .newInstance(VehicleSpringTypes.type, options);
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

    final class Factory {

        /**
         * Creates an empty document, whose root is added with addNewVehicleSpringTypes().
         */
        public static VehicleSpringTypesDocument newInstance() {
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().newInstance(
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Same as newInstance(), but with caller-supplied creation options.
         */
        public static VehicleSpringTypesDocument newInstance(XmlOptions options) {
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().newInstance(
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from a string value.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the text as a whole document of this type. Malformed XML throws XmlException.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from a string value.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(java.lang.String xmlAsString,
                                                       XmlOptions options)
                throws XmlException {
            // Same as parse(String), and null options mean defaults.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from a file.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.io.File file)
                throws XmlException, IOException {
            // The loader reads the file, so I/O errors and content errors arrive as separate
            // exceptions.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from a file.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            // Same as parse(File), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from a URL.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.net.URL u)
                throws XmlException, IOException {
            // The loader opens the URL, so network failures arrive as IOException.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(u,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from a URL.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            // Same as parse(URL), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(u,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from an input stream.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.io.InputStream is)
                throws XmlException, IOException {
            // The loader consumes the byte stream and determines its encoding.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from an input stream.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.io.InputStream is,
                                                       XmlOptions options)
                throws XmlException, IOException {
            // Same as parse(InputStream), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from a reader.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.io.Reader r)
                throws XmlException, IOException {
            // The input is already characters, so no encoding detection takes place.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from a reader.
         *
         * @throws XmlException
         * @throws IOException
         */
        public static VehicleSpringTypesDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            // Same as parse(Reader), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from a stream reader.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Parsing starts at the reader's current position.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from a stream reader.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                       XmlOptions options)
                throws XmlException {
            // Same as parse(XMLStreamReader), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from a DOM node.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the document from an existing DOM node.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from a DOM node.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            // Same as parse(Node), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Failures from the XmlBeans stream API surface as XMLStreamException.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Parses an XML document from an XMLInputStream.
         *
         * @throws XmlException
         */
        public static VehicleSpringTypesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                       XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as parse(XMLInputStream), but with caller-supplied options.
            return (VehicleSpringTypesDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validation happens only as the returned wrapper is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    VehicleSpringTypesDocument.type, null);
        }

        /**
         * Wraps the stream in one that validates against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the one-argument form, but the options govern the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    VehicleSpringTypesDocument.type, options);
        }

        /**
         * Private, so Factory stays a static-only holder.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
