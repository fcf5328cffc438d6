/*
 * Gives a typed XmlObject view of an XML document whose root is a tag element, with factories to
 * create or parse it. The document interface and its nested Tag interface each resolve their own
 * static SchemaType, by different handles, when first initialised. The Tag element carries one
 * optional non-negative integer, count, exposed through plain, typed, presence-test and removal
 * methods. Callers obtain a document from Factory, reach the element with getTag or addNewTag, and
 * then read or change count.
 */
package org.calvovan.ns.mmd1;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TagDocument extends XmlObject {
    /**
     * Resolved by handle from a named type system through this interface's class loader; Factory
     * passes it on each call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TagDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("tag9e20doctype");

    /**
     * Returns the root tag element held by this document.
     */
    Tag getTag();

    /**
     * Puts the given tag element in as the document's root.
     */
    void setTag(Tag tag);

    /**
     * Creates a new empty tag element in this document and returns it for filling in.
     */
    Tag addNewTag();

    /**
     * The tag element type; only its count value is exposed here.
     */
    interface Tag extends XmlObject {
        /**
         * Separate handle from the document type in the same type system, so the element has its
         * own schema type.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Tag.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("tag0cdaelemtype");

        /**
         * BigInteger because the schema type is xsd nonNegativeInteger: no upper bound, and never
         * below 0.
         */
        BigInteger getCount();

        XmlNonNegativeInteger xgetCount();

        /**
         * Count is optional; this checks whether it is present, and unsetCount removes it.
         */
        boolean isSetCount();

        void setCount(BigInteger count);

        void xsetCount(XmlNonNegativeInteger count);

        /**
         * Removes count entirely, after which isSetCount reports false.
         */
        void unsetCount();

        /**
         * Creation only; parsing a tag goes through the document Factory.
         */
        final class Factory {
            public static Tag newInstance() {
                // Unqualified type here is Tag.type, the nearest enclosing declaration, not
                // TagDocument.type.
                return (Tag) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Tag newInstance(XmlOptions options) {
                return (Tag) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }

    }

    /**
     * Each method forwards to the context type loader with TagDocument.type, and the variants
     * without options pass null for defaults.
     */
    final class Factory {
        public static TagDocument newInstance() {
            return (TagDocument) XmlBeans.getContextTypeLoader().newInstance(TagDocument.type, null);
        }

        public static TagDocument newInstance(XmlOptions options) {
            return (TagDocument) XmlBeans.getContextTypeLoader().newInstance(TagDocument.type, options);
        }

        /**
         * Parses the XML text as this document type; malformed input raises XmlException.
         */
        public static TagDocument parse(String xmlAsString) throws XmlException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, TagDocument.type, null);
        }

        public static TagDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, TagDocument.type, options);
        }

        public static TagDocument parse(File file) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(file, TagDocument.type, null);
        }

        public static TagDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(file, TagDocument.type, options);
        }

        public static TagDocument parse(URL URL) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(URL, TagDocument.type, null);
        }

        public static TagDocument parse(URL URL, XmlOptions options) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(URL, TagDocument.type, options);
        }

        public static TagDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(inputStream, TagDocument.type, null);
        }

        public static TagDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(inputStream, TagDocument.type, options);
        }

        public static TagDocument parse(Reader reader) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(reader, TagDocument.type, null);
        }

        public static TagDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(reader, TagDocument.type, options);
        }

        public static TagDocument parse(XMLStreamReader xrs) throws XmlException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(xrs, TagDocument.type, null);
        }

        public static TagDocument parse(XMLStreamReader xrs, XmlOptions options) throws XmlException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(xrs, TagDocument.type, options);
        }

        public static TagDocument parse(Node node) throws XmlException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(node, TagDocument.type, null);
        }

        public static TagDocument parse(Node node, XmlOptions options) throws XmlException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(node, TagDocument.type, options);
        }

        /**
         * Reads from an XMLInputStream, which can also raise XMLStreamException.
         */
        public static TagDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(xis, TagDocument.type, null);
        }

        public static TagDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TagDocument) XmlBeans.getContextTypeLoader().parse(xis, TagDocument.type, options);
        }

        /**
         * Wraps an XMLInputStream so its events are checked against TagDocument.type while being
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TagDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TagDocument.type, options);
        }

        /**
         * Private constructor: the class only groups static methods.
         */
        private Factory() {
        }
    }
}
