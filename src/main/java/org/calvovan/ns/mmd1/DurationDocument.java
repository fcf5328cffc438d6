/*
 * Gives typed XMLBeans access to a document whose root element carries one non-negative integer
 * duration, read and written directly on the document object, since no nested element interface is
 * declared. The type handle is resolved once through this interface's class loader, and each
 * static Factory method passes it to the thread's context type loader to create, parse or validate
 * a document of this type.
 */
package org.calvovan.ns.mmd1;

public interface DurationDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Uses the same type system name as the other document types here, so all of them resolve from
     * one compiled schema; the lookup runs when the interface is first initialized.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            org.calvovan.ns.mmd1.DurationDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("durationde14doctype");

    /**
     * No isSetDuration or unsetDuration exists, so the duration is treated as always present;
     * BigInteger holds any size exactly, well past the range of long.
     */
    java.math.BigInteger getDuration();

    /**
     * Returns the schema-typed value, which can be validated or handled as XML, where getDuration
     * only gives the number.
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDuration();

    /**
     * Takes any BigInteger, but a value such as -1 lies outside the non-negative type and would
     * make the document fail validation.
     */
    void setDuration(java.math.BigInteger bigInteger);

    /**
     * Takes a value already typed as XmlNonNegativeInteger, so the schema's range travels with it.
     */
    void xsetDuration(org.apache.xmlbeans.XmlNonNegativeInteger xNonNegativeInteger);

    /**
     * Overloads differ by input source and by whether XmlOptions are passed; null options mean
     * library defaults.
     */
    public static final class Factory {
        /**
         * The new document starts empty, so setDuration is needed before it holds a value.
         */
        public static org.calvovan.ns.mmd1.DurationDocument newInstance() {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * The string is the XML markup itself, not a path; bad markup or a root that does not
         * match this type gives XmlException.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(java.lang.String xmlAsString,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Failures opening or reading the file are IOException; content problems are XmlException.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Content is fetched from the URL first, so access failures show up as IOException.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * The parser decodes the bytes itself, so the stream should carry the raw encoded
         * document.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(java.io.InputStream is,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Characters arrive already decoded, so the parser does no byte decoding here.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Reads events from an open StAX reader; only XmlException is declared for this source.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Builds the typed object from an existing DOM node rather than from text.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Reads the library's own XMLInputStream events; stream read errors come through as
         * XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.DurationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.calvovan.ns.mmd1.DurationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                     org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.calvovan.ns.mmd1.DurationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * Returns a stream that checks events against this document type as they are read, instead
         * of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.calvovan.ns.mmd1.DurationDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.calvovan.ns.mmd1.DurationDocument.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
