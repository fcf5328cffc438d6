/*
 * Typed XMLBeans view of a document whose root is a "label-list" element, which holds an ordered
 * run of "label" children of the LabelDocument.Label type plus optional non-negative "count" and
 * "offset" attributes. The outer Factory creates or parses whole documents, and each call binds to
 * the document's schema type through the thread context type loader, while LabelList.Factory can
 * only create empty elements. A list is normally built top-down: newInstance on the document
 * factory, addNewLabelList for the root, then addNewLabel once per entry, filling in each returned
 * Label.
 */
package org.calvovan.ns.mmd1;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface LabelListDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up by handle, the first time the interface is initialized, in the same schema type
     * system string that LabelCodeDocument uses, through this interface's class loader; every cast
     * in the outer Factory depends on this exact type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LabelListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("labellistc331doctype");
    /**
     * Gets the "label-list" element.
     */
    org.calvovan.ns.mmd1.LabelListDocument.LabelList getLabelList();

    /**
     * Sets the "label-list" element.
     */
    void setLabelList( org.calvovan.ns.mmd1.LabelListDocument.LabelList labelList );

    /**
     * Appends and returns a new empty "label-list" element.
     */
    org.calvovan.ns.mmd1.LabelListDocument.LabelList addNewLabelList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts a document without a root; the label-list element exists only after
         * addNewLabelList or setLabelList.
         */
        public static org.calvovan.ns.mmd1.LabelListDocument newInstance()
        {
          // The downcast is sound because the requested schema type is this document's own.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        /**
         * Options are applied to the new document; null gives the same result as the no-argument
         * overload.
         */
        public static org.calvovan.ns.mmd1.LabelListDocument newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // Parses a complete XML text held in memory; a root other than label-list is rejected
          // with XmlException, as is malformed input.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          // Same parse with caller-supplied options; null reduces it to the overload above.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens and reads the named file; file-system errors surface as IOException, parse and
          // type errors as XmlException.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the URL itself, so the call may wait on a remote server before parsing starts.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte input, so the parser works out the character encoding.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character input: decoding already happened in the Reader, so its charset, not the XML
          // declaration, decides the text that is parsed.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          // Consumes pull events from a StAX reader that the caller supplies.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed document from an existing DOM node, so a tree already in memory is
          // read without being serialised to text first.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XMLBeans-specific XMLInputStream event source, hence the extra
          // XMLStreamException from that package.
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.calvovan.ns.mmd1.LabelListDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.calvovan.ns.mmd1.LabelListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Builds no document: it wraps the input so that content read through it is validated
          // against the label-list document type on the fly, and invalid content is reported
          // during reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.LabelListDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options variant of the validating wrapper; null behaves like the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.LabelListDocument.type, options );
        }

        /**
         * Keeps the factory a holder of static methods; no Factory object can be created outside
         * it.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML label-list element.
     *
     * This is a complex type.
     */
    public interface LabelList extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the inner label-list element, resolved by its own handle from the same
         * type system. Its label accessors address the repeated children by zero-based position:
         * with three labels, insertNewLabel(1) puts a new empty label in second place, the old
         * second and third move to positions 2 and 3, and sizeOfLabelArray then returns 4; a later
         * removeLabel(0) drops the first and shifts the rest down by one. The count and offset
         * attributes are optional, so isSetCount and isSetOffset tell an absent attribute apart
         * from one present with value 0.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LabelList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("labellista7a4elemtype");
        /**
         * Gets a list of all "label" elements
         */
        java.util.List<org.calvovan.ns.mmd1.LabelDocument.Label> getLabelList();

        /**
         * Gets array of all "label" elements
         */
        org.calvovan.ns.mmd1.LabelDocument.Label[] getLabelArray();

        /**
         * Gets ith "label" element
         */
        org.calvovan.ns.mmd1.LabelDocument.Label getLabelArray( int i );

        /**
         * Returns number of "label" element
         */
        int sizeOfLabelArray();

        /**
         * Sets array of all "label" element
         */
        void setLabelArray( org.calvovan.ns.mmd1.LabelDocument.Label[] labelArray );

        /**
         * Sets ith "label" element
         */
        void setLabelArray( int i, org.calvovan.ns.mmd1.LabelDocument.Label label );

        /**
         * Inserts and returns a new empty value (as xml) as the ith "label" element
         */
        org.calvovan.ns.mmd1.LabelDocument.Label insertNewLabel( int i );

        /**
         * Appends and returns a new empty value (as xml) as the last "label" element
         */
        org.calvovan.ns.mmd1.LabelDocument.Label addNewLabel();

        /**
         * Removes the ith "label" element
         */
        void removeLabel( int i );

        /**
         * Gets the "count" attribute
         */
        java.math.BigInteger getCount();

        /**
         * Gets (as xml) the "count" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetCount();

        /**
         * True if has "count" attribute
         */
        boolean isSetCount();

        /**
         * Sets the "count" attribute
         */
        void setCount( java.math.BigInteger count );

        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount( org.apache.xmlbeans.XmlNonNegativeInteger count );

        /**
         * Unsets the "count" attribute
         */
        void unsetCount();

        /**
         * Gets the "offset" attribute
         */
        java.math.BigInteger getOffset();

        /**
         * Gets (as xml) the "offset" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset();

        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();

        /**
         * Sets the "offset" attribute
         */
        void setOffset( java.math.BigInteger offset );

        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset( org.apache.xmlbeans.XmlNonNegativeInteger offset );

        /**
         * Unsets the "offset" attribute
         */
        void unsetOffset();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Offers creation only, with no parse overloads; to read a label-list from XML, parse
             * the enclosing LabelListDocument through the outer Factory and call getLabelList on
             * the result.
             */
            public static org.calvovan.ns.mmd1.LabelListDocument.LabelList newInstance()
            {
              // Creates a free-standing label-list element that is not yet inside any label-list
              // document.
              return (org.calvovan.ns.mmd1.LabelListDocument.LabelList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelListDocument.LabelList.type, null );
            }

            /**
             * Options variant; null matches the no-argument form.
             */
            public static org.calvovan.ns.mmd1.LabelListDocument.LabelList newInstance( org.apache.xmlbeans.XmlOptions options )
            {
              return (org.calvovan.ns.mmd1.LabelListDocument.LabelList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.LabelListDocument.LabelList.type, options );
            }

            /**
             * Same restriction as the outer factory: only the static creators are usable.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
