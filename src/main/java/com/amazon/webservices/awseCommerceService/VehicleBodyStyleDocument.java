/*
 * Typed XML binding for a document whose root element describes one vehicle body style. The outer
 * interface wraps the whole document and exposes that single root element. The nested
 * VehicleBodyStyle interface holds two values: a name string and a numeric id. Each value is
 * reachable as a plain Java value through get and set, or as a schema-typed XmlBeans object
 * through xget and xset. Both interfaces resolve their SchemaType from a named type system through
 * their own class loader when first initialised. The Factory overloads pass that type to the
 * XmlBeans context type loader to create or parse instances.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface VehicleBodyStyleDocument extends XmlObject {
    
    /**
     * Each Factory method passes this SchemaType to the loader, and the casts to
     * VehicleBodyStyleDocument rely on it resolving to the document type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            VehicleBodyStyleDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("vehiclebodystyle2568doctype");

    /**
     * Gets, replaces or newly creates the single root element; addNew returns an empty element
     * whose name and id are then set through VehicleBodyStyle.
     */
    VehicleBodyStyle getVehicleBodyStyle();

    void setVehicleBodyStyle(VehicleBodyStyle vehicleBodyStyle);

    VehicleBodyStyle addNewVehicleBodyStyle();

    /**
     * Every method delegates to XmlBeans.getContextTypeLoader(), which uses the current thread's
     * context class loader, and casts the result; the overloads without XmlOptions pass null, so
     * default options apply.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no root element until set or addNew is called.
         */
        public static VehicleBodyStyleDocument newInstance() {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().newInstance(
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument newInstance(XmlOptions options) {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().newInstance(
                    VehicleBodyStyleDocument.type, options);
        }

        /**
         * The string holds the XML text itself; bad or mismatched content surfaces as
         * XmlException.
         */
        public static VehicleBodyStyleDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    VehicleBodyStyleDocument.type, options);
        }

        /**
         * File and URL overloads open the named resource, so read failures come as IOException
         * next to XmlException.
         */
        public static VehicleBodyStyleDocument parse(java.io.File file) throws XmlException,
                IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBodyStyleDocument.type, options);
        }

        public static VehicleBodyStyleDocument parse(java.net.URL file) throws XmlException,
                IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(java.net.URL file, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(file,
                    VehicleBodyStyleDocument.type, options);
        }

        /**
         * An InputStream lets the parser determine the encoding from the XML bytes; a Reader
         * passes characters already decoded.
         */
        public static VehicleBodyStyleDocument parse(java.io.InputStream is) throws XmlException,
                IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(is,
                    VehicleBodyStyleDocument.type, options);
        }

        public static VehicleBodyStyleDocument parse(java.io.Reader r) throws XmlException,
                IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(r,
                    VehicleBodyStyleDocument.type, options);
        }

        /**
         * Reads from the supplied StAX reader; only XmlException is declared since no file or URL
         * is opened.
         */
        public static VehicleBodyStyleDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    VehicleBodyStyleDocument.type, options);
        }

        /**
         * Builds the typed view over an existing DOM node instead of parsing text.
         */
        public static VehicleBodyStyleDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VehicleBodyStyleDocument.type, null);
        }

        public static VehicleBodyStyleDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(node,
                    VehicleBodyStyleDocument.type, options);
        }

        /**
         * These overloads take XmlBeans' own XMLInputStream, so that stream's errors are also
         * reported as XMLStreamException.
         */
        public static VehicleBodyStyleDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    VehicleBodyStyleDocument.type,
                    null);
        }

        public static VehicleBodyStyleDocument parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (VehicleBodyStyleDocument) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    VehicleBodyStyleDocument.type,
                    options);
        }

        /**
         * Returns a stream that validates events against the document type as the caller reads
         * them, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleBodyStyleDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehicleBodyStyleDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Element content: an optional body style name and a body style id, each exposed both as a
     * Java value and as an XmlBeans typed value.
     */
    public interface VehicleBodyStyle extends XmlObject {
        
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                VehicleBodyStyle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("vehiclebodystyle3787elemtype");

        /**
         * Plain accessor for the name as a Java String; xgetBodyStyleName returns the same content
         * as an XmlString bound into the document.
         */
        java.lang.String getBodyStyleName();

        XmlString xgetBodyStyleName();

        /**
         * The name has isSet and unset, so it may be absent; checking isSetBodyStyleName first
         * tells a missing name apart from an empty one.
         */
        boolean isSetBodyStyleName();

        void setBodyStyleName(java.lang.String bodyStyleName);

        void xsetBodyStyleName(XmlString bodyStyleName);

        /**
         * Removes the name from the element entirely, after which isSetBodyStyleName reports
         * false.
         */
        void unsetBodyStyleName();

        /**
         * The id is a BigInteger because the schema type is nonNegativeInteger, which has no upper
         * bound, so values beyond the range of long still fit.
         */
        java.math.BigInteger getBodyStyleId();

        /**
         * Typed form of the id; the XmlNonNegativeInteger type carries the lower bound of 0 that a
         * plain BigInteger does not enforce.
         */
        XmlNonNegativeInteger xgetBodyStyleId();

        /**
         * The id has no isSet or unset, unlike the name, so it can only be replaced, never
         * removed.
         */
        void setBodyStyleId(java.math.BigInteger bodyStyleId);

        /**
         * Copies the value of an existing typed id into this element, keeping its schema type.
         */
        void xsetBodyStyleId(XmlNonNegativeInteger bodyStyleId);

        /**
         * Offers only newInstance; parsing goes through VehicleBodyStyleDocument.Factory and
         * reaches this element through getVehicleBodyStyle.
         */
        public static final class Factory {
            public static VehicleBodyStyle newInstance() {
                return (VehicleBodyStyle) XmlBeans.getContextTypeLoader().newInstance(
                        VehicleBodyStyle.type, null);
            }

            public static VehicleBodyStyle newInstance(XmlOptions options) {
                return (VehicleBodyStyle) XmlBeans.getContextTypeLoader().newInstance(
                        VehicleBodyStyle.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
