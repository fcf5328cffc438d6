/*
 * Binds the XML element that holds one related item to Java objects. A RelatedItemDocument wraps a
 * single RelatedItem element, and that element holds at most one optional Item child. Each
 * interface reaches its schema description through its static type field, and each Factory method
 * passes that field to the context type loader, so every object built or parsed here is typed for
 * this schema. Callers get a document from Factory.newInstance or a parse overload, then read or
 * build the tree through getRelatedItem or addNewRelatedItem and the Item accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface RelatedItemDocument extends XmlObject {
    /**
     * The schema type is looked up once, when the interface is first initialized: the named
     * compiled type system is loaded through this interface's own class loader, and the handle
     * selects the document type inside it.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            RelatedItemDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("relateditemf45fdoctype");

    /**
     * Only one RelatedItem element exists per document, and it has no isSet or unset pair.
     * addNewRelatedItem creates an empty element and returns it so the caller can fill it in.
     * setRelatedItem replaces the element with the given value.
     */
    RelatedItem getRelatedItem();

    void setRelatedItem(RelatedItem relatedItem);

    RelatedItem addNewRelatedItem();

    public interface RelatedItem extends XmlObject {
        /**
         * This uses the same type system as the document but a different handle, so
         * RelatedItem.type describes the element's content and is not the same schema type as
         * RelatedItemDocument.type.
         */
        static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
                RelatedItem.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("relateditem57f5elemtype");

        ItemDocument.Item getItem();

        /**
         * Item is optional, so check isSetItem before relying on getItem. unsetItem removes the
         * child so it is left out of the XML, and addNewItem creates an empty Item to fill in.
         */
        boolean isSetItem();

        void setItem(ItemDocument.Item item);

        ItemDocument.Item addNewItem();

        void unsetItem();

        public static final class Factory {
            /**
             * Creates an empty RelatedItem that is not attached to any document. Passing null
             * options means the loader's default settings apply.
             */
            public static RelatedItem newInstance() {
                return ((RelatedItem) XmlBeans.getContextTypeLoader().newInstance(RelatedItem.type, null));
            }

            public static RelatedItem newInstance(XmlOptions options) {
                return ((RelatedItem) XmlBeans.getContextTypeLoader().newInstance(RelatedItem.type, options));
            }

            private Factory() {
            }
        }
    }

    public static final class Factory {
        /**
         * The new document has no RelatedItem element yet, so call addNewRelatedItem before
         * filling it in. getContextTypeLoader follows the current thread's context class loader.
         */
        public static RelatedItemDocument newInstance() {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().newInstance(RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument newInstance(XmlOptions options) {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().newInstance(RelatedItemDocument.type, options));
        }

        /**
         * Each parse overload reads a whole XML document from its source and returns it typed as
         * RelatedItemDocument. Malformed input, or a root element that does not match this type,
         * ends in an XmlException. The overloads without options pass null, which selects default
         * settings.
         */
        public static RelatedItemDocument parse(java.lang.String s) throws XmlException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(s, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(java.lang.String s, XmlOptions options) throws XmlException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(s, RelatedItemDocument.type, options));
        }

        /**
         * The File, URL, InputStream and Reader sources can also throw IOException while they are
         * read.
         */
        public static RelatedItemDocument parse(java.io.File f) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(f, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(java.io.File f, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(f, RelatedItemDocument.type, options));
        }

        public static RelatedItemDocument parse(java.net.URL u) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(u, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(u, RelatedItemDocument.type, options));
        }

        public static RelatedItemDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(is, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(is, RelatedItemDocument.type, options));
        }

        public static RelatedItemDocument parse(java.io.Reader r) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(r, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(r, RelatedItemDocument.type, options));
        }

        /**
         * The StAX reader and DOM node overloads declare only XmlException, since they read
         * content that is already open or already in memory.
         */
        public static RelatedItemDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(sr, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(sr, RelatedItemDocument.type, options));
        }

        public static RelatedItemDocument parse(org.w3c.dom.Node node) throws XmlException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(node, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(node, RelatedItemDocument.type, options));
        }

        public static RelatedItemDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(xis, RelatedItemDocument.type, null));
        }

        public static RelatedItemDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return ((RelatedItemDocument) XmlBeans.getContextTypeLoader().parse(xis, RelatedItemDocument.type, options));
        }

        /**
         * Returns a stream whose events are checked against this document type as they are read,
         * without building a typed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RelatedItemDocument.type, null));
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RelatedItemDocument.type, options));
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
