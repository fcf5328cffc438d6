/*
 * Binds the title element of the mmd-1.0 namespace, a simple type whose whole content is one
 * string. The document interface therefore exposes the value directly: getTitle and setTitle use a
 * Java String, while xgetTitle and xsetTitle use XmlString. The SchemaType is resolved from the
 * compiled type system when the interface initializes. The nested Factory uses it to create empty
 * documents or to parse XML from strings, files, URLs, byte streams, readers, StAX readers, DOM
 * nodes or XMLInputStream. Unlike the complex-type documents beside it, there is no nested element
 * interface and no add-new method, because the title text is set in place on the document.
 */
package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one title(@http://calvovan.org/ns/mmd-1.0#) element.
 *
 * This is a simple type.
 */
public interface TitleDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the same type-system name as the other
     * documents in this package. Each Factory method below hands this value to the loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TitleDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
            .resolveHandle("title4862doctype");

    /**
     * Gets the "title" element
     */
    java.lang.String getTitle();

    /**
     * Gets (as xml) the "title" element
     */
    org.apache.xmlbeans.XmlString xgetTitle();

    /**
     * Sets the "title" element
     */
    void setTitle(java.lang.String title);

    /**
     * Sets (as xml) the "title" element
     */
    void xsetTitle(org.apache.xmlbeans.XmlString title);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty title document. Set the text with setTitle or xsetTitle before reading
         * it. Null options means loader defaults.
         */
        public static TitleDocument newInstance() {
          return (TitleDocument) XmlBeans.getContextTypeLoader().newInstance( TitleDocument.type, null );
        }

        /**
         * Like the no-argument form, but the caller's options reach the loader.
         */
        public static TitleDocument newInstance(XmlOptions options) {
          return (TitleDocument) XmlBeans.getContextTypeLoader().newInstance( TitleDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TitleDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string and types the result as a title document. XML the loader rejects for
          // this type comes back as XmlException.
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, TitleDocument.type, null );
        }

        public static TitleDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, TitleDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TitleDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file before parsing, so read failures surface as IOException and XML
          // problems as XmlException.
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( file, TitleDocument.type, null );
        }

        public static TitleDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( file, TitleDocument.type, options );
        }

        /**
         * Fetches the URL content and parses it, with the same split of exceptions as the file
         * form.
         */
        public static TitleDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( u, TitleDocument.type, null );
        }

        public static TitleDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( u, TitleDocument.type, options );
        }

        /**
         * Reads bytes, so the encoding is taken from the XML content itself.
         */
        public static TitleDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( is, TitleDocument.type, null );
        }

        public static TitleDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( is, TitleDocument.type, options );
        }

        /**
         * Characters are already decoded by the reader, so the declared encoding plays no part
         * here.
         */
        public static TitleDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( r, TitleDocument.type, null );
        }

        public static TitleDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( r, TitleDocument.type, options );
        }

        /**
         * Builds the document from the events of the caller's StAX reader.
         */
        public static TitleDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( sr, TitleDocument.type, null );
        }

        public static TitleDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( sr, TitleDocument.type, options );
        }

        /**
         * Turns an existing DOM node into a typed title document without reparsing text.
         */
        public static TitleDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( node, TitleDocument.type, null );
        }

        public static TitleDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( node, TitleDocument.type, options );
        }

        /**
         * Reads the XmlBeans XMLInputStream event API, which adds its own XMLStreamException.
         */
        public static TitleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( xis, TitleDocument.type, null );
        }

        public static TitleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TitleDocument)
              XmlBeans.getContextTypeLoader().parse( xis, TitleDocument.type, options );
        }

        /**
         * Returns a stream that checks events against the title document type, rather than a
         * parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TitleDocument.type, null );
        }

        /**
         * As the form above, with the caller's loader options in place of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TitleDocument.type, options );
        }

        /**
         * Factory only groups static helpers, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
