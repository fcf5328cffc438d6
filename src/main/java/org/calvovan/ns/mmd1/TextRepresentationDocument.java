/*
 * Binds the text-representation element of the mmd-1.0 namespace to Java through XmlBeans. The
 * outer document interface holds one TextRepresentation, whose optional language and script child
 * elements can be read or written as plain strings or as the schema types DefIso639 and
 * DefIso15924, tested with isSet and removed with unset. Each interface resolves its own
 * SchemaType from the compiled type system once, when the interface is initialized. The nested
 * Factory classes pass that SchemaType to the context type loader, either to build an empty
 * instance with newInstance or to read existing XML through the parse overloads.
 */
package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one text-representation(@http://calvovan.org/ns/mmd-1.0#) element.
 *
 * This is a complex type.
 */
public interface TextRepresentationDocument extends XmlObject
{
    /**
     * Interface fields are implicitly static and final, so this runs once, when the interface is
     * first initialized. Any failure to find the type system or the handle therefore happens then,
     * not at a later parse. Every Factory method below passes this value, which tells the loader
     * which schema type to build or expect.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TextRepresentationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
            .resolveHandle("textrepresentation816ddoctype");

    /**
     * Gets the "text-representation" element
     */
    TextRepresentationDocument.TextRepresentation getTextRepresentation();

    /**
     * Sets the "text-representation" element
     */
    void setTextRepresentation(TextRepresentationDocument.TextRepresentation textRepresentation);

    /**
     * Appends and returns a new empty "text-representation" element
     */
    TextRepresentationDocument.TextRepresentation addNewTextRepresentation();

    /**
     * An XML text-representation(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public interface TextRepresentation extends XmlObject
    {
        /**
         * Uses the same type-system name as the document-level field but a different handle. The
         * element's content and the document wrapping it are therefore distinct SchemaTypes, and
         * each Factory keys on its own one.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TextRepresentationDocument.TextRepresentation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
                .resolveHandle("textrepresentationd9b4elemtype");

        /**
         * Gets the "language" element
         */
        java.lang.String getLanguage();

        /**
         * Gets (as xml) the "language" element
         */
        DefIso639 xgetLanguage();

        /**
         * True if has "language" element
         */
        boolean isSetLanguage();

        /**
         * Sets the "language" element
         */
        void setLanguage(java.lang.String language);

        /**
         * Sets (as xml) the "language" element
         */
        void xsetLanguage(DefIso639 language);

        /**
         * Unsets the "language" element
         */
        void unsetLanguage();

        /**
         * Gets the "script" element
         */
        java.lang.String getScript();

        /**
         * Gets (as xml) the "script" element
         */
        DefIso15924 xgetScript();

        /**
         * True if has "script" element
         */
        boolean isSetScript();

        /**
         * Sets the "script" element
         */
        void setScript(java.lang.String script);

        /**
         * Sets (as xml) the "script" element
         */
        void xsetScript(DefIso15924 script);

        /**
         * Unsets the "script" element
         */
        void unsetScript();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Builds a bare TextRepresentation with neither language nor script set. It is not
             * wrapped in a TextRepresentationDocument. Passing null options asks the loader for
             * its default behaviour.
             */
            public static TextRepresentationDocument.TextRepresentation newInstance() {
              return (TextRepresentationDocument.TextRepresentation) XmlBeans.getContextTypeLoader().newInstance( TextRepresentationDocument.TextRepresentation.type, null );
            }

            /**
             * Same as the no-argument form, except that the caller's options go through to the
             * loader unchanged.
             */
            public static TextRepresentationDocument.TextRepresentation newInstance(XmlOptions options) {
              return (TextRepresentationDocument.TextRepresentation) XmlBeans.getContextTypeLoader().newInstance( TextRepresentationDocument.TextRepresentation.type, options );
            }

            /**
             * Keeps Factory purely static, as a holder for helpers that sit inside the interface.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document that has no text-representation element yet. Add one with
         * addNewTextRepresentation, or supply one with setTextRepresentation, before reading
         * language or script.
         */
        public static TextRepresentationDocument newInstance() {
          return (TextRepresentationDocument) XmlBeans.getContextTypeLoader().newInstance( TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument newInstance(XmlOptions options) {
          return (TextRepresentationDocument) XmlBeans.getContextTypeLoader().newInstance( TextRepresentationDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TextRepresentationDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML and asks the loader to type the result as this
          // document. Malformed XML, or content the loader rejects for this type, is reported as
          // XmlException.
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, TextRepresentationDocument.type, null );
        }

        /**
         * Same parse as the one-argument form, with the caller's loader options in place of null.
         */
        public static TextRepresentationDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, TextRepresentationDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TextRepresentationDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it. Failures to read show up as IOException, separate from
          // XmlException for problems with the XML itself.
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( file, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( file, TextRepresentationDocument.type, options );
        }

        /**
         * Opens the URL and parses what it returns, with the same split between IOException and
         * XmlException as the file form.
         */
        public static TextRepresentationDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( u, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( u, TextRepresentationDocument.type, options );
        }

        /**
         * The stream is read as bytes, so the character encoding comes from the XML content,
         * following the usual XML rules.
         */
        public static TextRepresentationDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( is, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( is, TextRepresentationDocument.type, options );
        }

        /**
         * The reader already supplies decoded characters, so any encoding named in the XML
         * declaration does not affect decoding here.
         */
        public static TextRepresentationDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( r, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( r, TextRepresentationDocument.type, options );
        }

        /**
         * Builds the tree from the StAX events that the caller's reader supplies. Only
         * XmlException is declared.
         */
        public static TextRepresentationDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( sr, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( sr, TextRepresentationDocument.type, options );
        }

        /**
         * Converts an existing DOM node into this typed tree instead of reading text.
         */
        public static TextRepresentationDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( node, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( node, TextRepresentationDocument.type, options );
        }

        /**
         * Takes the XmlBeans XMLInputStream event stream rather than StAX, so it can also raise
         * that API's XMLStreamException.
         */
        public static TextRepresentationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( xis, TextRepresentationDocument.type, null );
        }

        public static TextRepresentationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TextRepresentationDocument)
              XmlBeans.getContextTypeLoader().parse( xis, TextRepresentationDocument.type, options );
        }

        /**
         * Returns a wrapped event stream that checks events against this document type, rather
         * than a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TextRepresentationDocument.type, null );
        }

        /**
         * Same wrapping as the one-argument form, with the caller's options given to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TextRepresentationDocument.type, options );
        }

        /**
         * Nothing needs an instance, because every member of Factory is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
