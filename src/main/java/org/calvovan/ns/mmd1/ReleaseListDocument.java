/*
 * Gives a typed XmlObject view of an XML document whose root element holds a list of releases,
 * with factories that create or parse such documents. The document interface and its nested root
 * element interface each hold a static SchemaType, resolved when that interface is first
 * initialised. Every factory method hands that type to the context type loader, so the returned
 * object is bound to it and the cast succeeds. Callers get a document from Factory, reach the root
 * element through getReleaseList or addNewReleaseList, then work on its Release children and its
 * optional count and offset values.
 */
package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Document-level wrapper: its only content is the single release-list root element, reached
 * through the three accessors below.
 */
public interface ReleaseListDocument extends XmlObject {
    /**
     * Looked up by handle in a named type system through this interface's own class loader; the
     * Factory methods below all depend on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ReleaseListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("releaselist2f84doctype");

    /**
     * Returns the root element itself; the List of releases comes from the same-named method on
     * the nested ReleaseList.
     */
    ReleaseList getReleaseList();

    void setReleaseList(ReleaseList releaseList);

    /**
     * Creates a new empty root element inside this document and returns it, ready to be filled
     * with releases.
     */
    ReleaseList addNewReleaseList();

    /**
     * The root element: an ordered, repeatable sequence of Release children plus two optional
     * attributes-like values, count and offset.
     */
    interface ReleaseList extends XmlObject {
        /**
         * Resolved from the same type system as the document type but by a different handle, so
         * the element and the document are separate schema types.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ReleaseList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("releaselist5ac4elemtype");

        /**
         * List view over the Release children, as opposed to the array snapshot from
         * getReleaseArray.
         */
        List<ReleaseDocument.Release> getReleaseList();

        ReleaseDocument.Release[] getReleaseArray();

        ReleaseDocument.Release getReleaseArray(int i);

        /**
         * Upper bound for the index taken by getReleaseArray(int), setReleaseArray(int, ...),
         * insertNewRelease and removeRelease; with three releases, valid indexes are 0 to 2.
         */
        int sizeOfReleaseArray();

        void setReleaseArray(ReleaseDocument.Release[] releaseArray);

        /**
         * Replaces the release at position i; the other overload replaces the whole sequence at
         * once.
         */
        void setReleaseArray(int i, ReleaseDocument.Release release);

        /**
         * Inserts a new empty release at position i and shifts the ones after it; addNewRelease
         * appends at the end instead.
         */
        ReleaseDocument.Release insertNewRelease(int i);

        ReleaseDocument.Release addNewRelease();

        void removeRelease(int i);

        /**
         * Held as BigInteger because the schema type is xsd nonNegativeInteger, which has no upper
         * limit; its values are always 0 or more.
         */
        BigInteger getCount();

        /**
         * Typed form of the same value, for callers that need the schema-level object rather than
         * a BigInteger.
         */
        XmlNonNegativeInteger xgetCount();

        /**
         * Count is optional: this tells whether it is present, and unsetCount removes it.
         */
        boolean isSetCount();

        void setCount(BigInteger count);

        void xsetCount(XmlNonNegativeInteger count);

        void unsetCount();

        /**
         * Offset mirrors count: the same six-method pattern over an optional non-negative integer.
         */
        BigInteger getOffset();

        XmlNonNegativeInteger xgetOffset();

        boolean isSetOffset();

        void setOffset(BigInteger offset);

        void xsetOffset(XmlNonNegativeInteger offset);

        void unsetOffset();

        /**
         * Only creation is offered for the element; parsing goes through the document Factory.
         */
        final class Factory {
            public static ReleaseList newInstance() {
                // The unqualified type here resolves to ReleaseList.type, the innermost enclosing
                // declaration, not ReleaseListDocument.type.
                return (ReleaseList) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static ReleaseList newInstance(XmlOptions options) {
                return (ReleaseList) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Private constructor: the class is only a holder of static methods.
             */
            private Factory() {
            }
        }

    }

    /**
     * Each method passes ReleaseListDocument.type to the context type loader; the variants without
     * options pass null for default options.
     */
    final class Factory {
        public static ReleaseListDocument newInstance() {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().newInstance(ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument newInstance(XmlOptions options) {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().newInstance(ReleaseListDocument.type, options);
        }

        /**
         * Parses the XML text and returns it typed as this document; malformed input raises
         * XmlException.
         */
        public static ReleaseListDocument parse(String xmlAsString) throws XmlException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ReleaseListDocument.type, options);
        }

        /**
         * File, URL, stream and reader sources can also fail on reading, so these variants add
         * IOException.
         */
        public static ReleaseListDocument parse(File file) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(file, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(file, ReleaseListDocument.type, options);
        }

        public static ReleaseListDocument parse(URL URL) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(URL, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(URL URL, XmlOptions options) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(URL, ReleaseListDocument.type, options);
        }

        public static ReleaseListDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ReleaseListDocument.type, options);
        }

        public static ReleaseListDocument parse(Reader reader) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(reader, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(reader, ReleaseListDocument.type, options);
        }

        /**
         * Sources that are already parsed, such as a StAX reader or a DOM node, raise only
         * XmlException.
         */
        public static ReleaseListDocument parse(XMLStreamReader xrs) throws XmlException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(xrs, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(XMLStreamReader xrs, XmlOptions options) throws XmlException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(xrs, ReleaseListDocument.type, options);
        }

        public static ReleaseListDocument parse(Node node) throws XmlException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(node, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(node, ReleaseListDocument.type, options);
        }

        public static ReleaseListDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(xis, ReleaseListDocument.type, null);
        }

        public static ReleaseListDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ReleaseListDocument) XmlBeans.getContextTypeLoader().parse(xis, ReleaseListDocument.type, options);
        }

        /**
         * Wraps an XMLInputStream so its events are checked against the document type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReleaseListDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ReleaseListDocument.type, options);
        }

        /**
         * Private constructor: the class is only a holder of static methods.
         */
        private Factory() {
        }
    }
}
