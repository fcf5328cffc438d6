/*
 * Gives a typed XmlObject view of an XML document whose root is a single sort-name element
 * carrying only a string value. The static type field is resolved from a named type system when
 * the interface is initialised, and every Factory method hands that type to the context type
 * loader so results can be cast to this interface. The value can be read or written either as a
 * plain String or as a typed XmlString. Callers obtain a document from Factory.newInstance or one
 * of the parse methods, then use the four accessors.
 */
package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SortNameDocument extends XmlObject {
    /**
     * Resolved by handle through this interface's own class loader; all Factory methods rely on it
     * being available.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SortNameDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("sortname9da0doctype");

    /**
     * Plain string form of the element's text content.
     */
    String getSortName();

    /**
     * Same content as an XmlString object, for callers that need the schema-typed form.
     */
    XmlString xgetSortName();

    /**
     * Writes the content as a plain string; xsetSortName takes the typed form instead.
     */
    void setSortName(String sortName);

    void xsetSortName(XmlString sortName);

    /**
     * Every method forwards to the context type loader with SortNameDocument.type, and the
     * variants without options pass null for defaults.
     */
    final class Factory {
        public static SortNameDocument newInstance() {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().newInstance(SortNameDocument.type, null);
        }

        public static SortNameDocument newInstance(XmlOptions options) {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().newInstance(SortNameDocument.type, options);
        }

        /**
         * Parses the XML text and returns it as this document type; malformed XML raises
         * XmlException.
         */
        public static SortNameDocument parse(String xmlAsString) throws XmlException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, SortNameDocument.type, options);
        }

        public static SortNameDocument parse(File file) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(file, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(file, SortNameDocument.type, options);
        }

        /**
         * URL, file, stream and reader sources also involve reading, hence the added IOException.
         */
        public static SortNameDocument parse(URL URL) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(URL, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(URL URL, XmlOptions options) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(URL, SortNameDocument.type, options);
        }

        public static SortNameDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(inputStream, SortNameDocument.type, options);
        }

        public static SortNameDocument parse(Reader reader) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(reader, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(reader, SortNameDocument.type, options);
        }

        /**
         * Already-parsed sources such as a StAX reader or a DOM node raise only XmlException.
         */
        public static SortNameDocument parse(XMLStreamReader xrs) throws XmlException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(xrs, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(XMLStreamReader xrs, XmlOptions options) throws XmlException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(xrs, SortNameDocument.type, options);
        }

        public static SortNameDocument parse(Node node) throws XmlException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(node, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(node, SortNameDocument.type, options);
        }

        public static SortNameDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(xis, SortNameDocument.type, null);
        }

        public static SortNameDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SortNameDocument) XmlBeans.getContextTypeLoader().parse(xis, SortNameDocument.type, options);
        }

        /**
         * Wraps an XMLInputStream so its events are checked against SortNameDocument.type while
         * being read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SortNameDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SortNameDocument.type, options);
        }

        /**
         * Private constructor: the class only groups static methods.
         */
        private Factory() {
        }
    }
}
