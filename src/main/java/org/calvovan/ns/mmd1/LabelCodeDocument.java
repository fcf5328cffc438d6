/*
 * Typed XMLBeans view of a document whose root is a single "label-code" element holding an
 * xsd:nonNegativeInteger, which can be read and written either as a java.math.BigInteger or as the
 * XmlNonNegativeInteger node itself. Every Factory method passes the schema type held in the type
 * field to the thread's context type loader, so creating or parsing always binds to that one
 * document type. Each overload without an XmlOptions argument passes null, which leaves the
 * loader's default options in force. For example, parsing a document whose label-code text is 42
 * yields an object whose getLabelCode() returns BigInteger 42.
 */
package org.calvovan.ns.mmd1;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface LabelCodeDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking its handle up in the
     * schema type system found through this interface's own class loader; that type system must be
     * loadable from that loader before any Factory method can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LabelCodeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("labelcode0b82doctype");
    /**
     * Gets the "label-code" element.
     */
    java.math.BigInteger getLabelCode();

    /**
     * Gets (as xml) the "label-code" element.
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetLabelCode();

    /**
     * Sets the "label-code" element.
     */
    void setLabelCode(java.math.BigInteger labelCode);

    /**
     * Sets (as xml) the "label-code" element.
     */
    void xsetLabelCode(org.apache.xmlbeans.XmlNonNegativeInteger labelCode);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a document with no label-code element yet; setLabelCode or xsetLabelCode fills
         * it in.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument newInstance()
        {
          // The downcast holds because the loader is asked for an instance of exactly this
          // document's schema type.
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        /**
         * Applies the given options to the new document; passing null gives the same result as the
         * no-argument form.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as one XML document; malformed XML, or a root element that
          // does not match this document type, is reported as XmlException instead of returning a
          // mismatched object.
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        /**
         * Options overload; every overload in this factory comes in the same pair, with the
         * shorter form passing null.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file and then parses it; file-system problems come out as IOException, kept
          // separate from XmlException for bad or mismatched XML.
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Opens and reads the URL itself, so the call can wait on remote access and throws
         * IOException when the resource cannot be opened.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Byte input, so decoding the characters is left to the parser.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Character input: the Reader has already decoded the text, so its charset, not an
         * encoding named in the XML declaration, decides how bytes became characters.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Builds the document from pull events taken from a StAX reader that the caller supplies.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Turns a DOM node already held in memory into the typed document without first
         * serialising it to text.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Takes the XMLBeans-specific XMLInputStream event source instead of StAX, which is why
         * XMLStreamException from that package is declared as well.
         */
        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelCodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.calvovan.ns.mmd1.LabelCodeDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Returns a wrapping stream rather than a document: events read through it are checked
         * against this document type as they pass, so invalid content is reported while streaming.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.LabelCodeDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.LabelCodeDocument.type, options );
        }

        /**
         * Together with the final modifier this leaves Factory as a holder of static creators
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
