/*
 * Declares the XMLBeans binding for a document whose root holds one VehicleDriveType element,
 * which carries a drive type name and a numeric drive type id. Each interface's type field is
 * looked up once from the same bundled schema type system by a fixed handle. The Factory classes
 * hand that field to the context type loader to create or parse instances. Each value has a plain
 * getter and setter using Java types, plus an x-prefixed pair using XMLBeans schema value types.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document-level view whose only content is the single VehicleDriveType child of the root.
 */
public interface VehicleDriveTypeDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, from the same type system name as the
     * nested type; the name and handle must match the compiled schema resources on this class
     * loader.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    VehicleDriveTypeDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA"
            ).resolveHandle("vehicledrivetypeb2d3doctype");

    /**
     * A document made by Factory.newInstance starts empty, so build the child with
     * addNewVehicleDriveType before reading it.
     */
    VehicleDriveType getVehicleDriveType();

    void setVehicleDriveType(VehicleDriveType vehicleDriveType);

    /**
     * Creates an empty VehicleDriveType child under the root and returns it for filling in.
     */
    VehicleDriveType addNewVehicleDriveType();

    /**
     * Element-level view exposing the name and id of one drive type.
     */
    interface VehicleDriveType extends XmlObject {
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(
                        VehicleDriveType.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA"
                ).resolveHandle("vehicledrivetypeb1a7elemtype");

        /**
         * Plain Java form of the name; xgetDriveTypeName gives the same value as an XmlString.
         */
        String getDriveTypeName();

        XmlString xgetDriveTypeName();

        /**
         * The name alone has isSet and unset methods, so callers can test for it and remove it;
         * DriveTypeId has neither, so it can only be read or overwritten.
         */
        boolean isSetDriveTypeName();

        void setDriveTypeName(String driveTypeName);

        void xsetDriveTypeName(XmlString driveTypeName);

        void unsetDriveTypeName();

        /**
         * BigInteger because XML Schema nonNegativeInteger has no upper bound; a value such as
         * 2^70 does not fit in a long.
         */
        BigInteger getDriveTypeId();

        /**
         * Schema-typed form of the id, for callers working with XMLBeans values instead of
         * BigInteger.
         */
        XmlNonNegativeInteger xgetDriveTypeId();

        void setDriveTypeId(BigInteger driveTypeId);

        /**
         * Sets the id from an XmlNonNegativeInteger, the counterpart of xgetDriveTypeId.
         */
        void xsetDriveTypeId(XmlNonNegativeInteger driveTypeId);

        /**
         * Only creates blank VehicleDriveType fragments; parsing goes through the outer document
         * Factory.
         */
        final class Factory {
            public static VehicleDriveType newInstance() {
                // Null options make the loader use its default settings.
                return (VehicleDriveType) XmlBeans.getContextTypeLoader().newInstance(VehicleDriveType.type, null);
            }

            public static VehicleDriveType newInstance(XmlOptions options) {
                return (VehicleDriveType) XmlBeans.getContextTypeLoader().newInstance(VehicleDriveType.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method passes VehicleDriveTypeDocument.type to the context type loader and casts the
     * returned XmlObject to this interface.
     */
    final class Factory {
        public static VehicleDriveTypeDocument newInstance() {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().newInstance(VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument newInstance(XmlOptions options) {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().newInstance(VehicleDriveTypeDocument.type, options);
        }

        /**
         * Parses the whole string as this document type; malformed XML raises XmlException.
         */
        public static VehicleDriveTypeDocument parse(String xmlAsString) throws XmlException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehicleDriveTypeDocument.type, options);
        }

        /**
         * File, URL, stream and reader overloads also declare IOException for read failures.
         */
        public static VehicleDriveTypeDocument parse(File file) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(file, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(file, VehicleDriveTypeDocument.type, options);
        }

        public static VehicleDriveTypeDocument parse(URL u) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(u, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(u, VehicleDriveTypeDocument.type, options);
        }

        public static VehicleDriveTypeDocument parse(InputStream is) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(is, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(is, VehicleDriveTypeDocument.type, options);
        }

        public static VehicleDriveTypeDocument parse(Reader r) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(r, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(r, VehicleDriveTypeDocument.type, options);
        }

        /**
         * StAX and DOM overloads declare only XmlException, because the caller already owns the
         * input source.
         */
        public static VehicleDriveTypeDocument parse(XMLStreamReader sr) throws XmlException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(sr, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(sr, VehicleDriveTypeDocument.type, options);
        }

        public static VehicleDriveTypeDocument parse(Node node) throws XmlException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(node, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(Node node, XmlOptions options) throws XmlException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(node, VehicleDriveTypeDocument.type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream type, which can also raise that package's
         * XMLStreamException.
         */
        public static VehicleDriveTypeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(xis, VehicleDriveTypeDocument.type, null);
        }

        public static VehicleDriveTypeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (VehicleDriveTypeDocument) XmlBeans.getContextTypeLoader().parse(xis, VehicleDriveTypeDocument.type, options);
        }

        /**
         * Returns a stream that validates the events of xis against this document type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleDriveTypeDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleDriveTypeDocument.type, options);
        }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
