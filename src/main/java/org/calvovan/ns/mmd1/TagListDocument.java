package org.calvovan.ns.mmd1;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one taglist(@http://calvovan.org/ns/mmd-1.0#) element.
 *
 * This is a complex type.
 */
public interface TagListDocument extends XmlObject
{
    /**
     * The schema type is resolved once, while the interface initialises, from the type system on
     * this interface's own class loader. If that loader cannot see the compiled schema resources,
     * the lookup fails here and every factory method below fails with it. The handle string has to
     * match the entry in the compiled type system exactly.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TagListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
            .resolveHandle("taglistc397doctype");

    /**
     * Gets the "tag-list" element
     */
    TagListDocument.TagList getTagList();

    /**
     * Sets the "tag-list" element
     */
    void setTagList(TagListDocument.TagList tagList);

    /**
     * Appends and returns a new empty "tag-list" element
     */
    TagListDocument.TagList addNewTagList();

    /**
     * An XML tag-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public interface TagList extends XmlObject
    {
        /**
         * The nested element type uses the same type system as the document, so the two always
         * come from one schema compilation. It is resolved through this nested interface's class
         * loader by its own handle.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TagListDocument.TagList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
                .resolveHandle("taglist4864elemtype");

        /**
         * Gets a List of "tag" elements
         */
        java.util.List<TagDocument.Tag> getTagList();

        /**
         * Gets array of all "tag" elements
         */
        TagDocument.Tag[] getTagArray();

        /**
         * Gets ith "tag" element
         */
        TagDocument.Tag getTagArray(int i);

        /**
         * Returns number of "tag" element
         */
        int sizeOfTagArray();

        /**
         * Sets array of all "tag" element
         */
        void setTagArray(TagDocument.Tag[] tag);

        /**
         * Sets ith "tag" element
         */
        void setTagArray(int i, TagDocument.Tag tag);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "tag" element
         */
        TagDocument.Tag insertNewTag(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "tag" element
         */
        TagDocument.Tag addNewTag();

        /**
         * Removes the ith "tag" element
         */
        void removeTag(int i);

        /**
         * Gets the "count" attribute
         */
        BigInteger getCount();

        /**
         * Gets (as xml) the "count" attribute
         */
        XmlNonNegativeInteger xgetCount();

        /**
         * True if has "count" attribute
         */
        boolean isSetCount();

        /**
         * Sets the "count" attribute
         */
        void setCount(BigInteger count);

        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount(XmlNonNegativeInteger count);

        /**
         * Unsets the "count" attribute
         */
        void unsetCount();

        /**
         * Gets the "offset" attribute
         */
        BigInteger getOffset();

        /**
         * Gets (as xml) the "offset" attribute
         */
        XmlNonNegativeInteger xgetOffset();

        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();

        /**
         * Sets the "offset" attribute
         */
        void setOffset(BigInteger offset);

        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset(XmlNonNegativeInteger offset);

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
            public static TagListDocument.TagList newInstance() {
              // Creating the instance through the context type loader makes a detached "tag-list"
              // fragment with no tags and no count or offset attributes. The caller must attach it
              // with setTagList before it appears in a document.
              return (TagListDocument.TagList) XmlBeans.getContextTypeLoader().newInstance( TagListDocument.TagList.type, null );
            }

            public static TagListDocument.TagList newInstance(XmlOptions options) {
              return (TagListDocument.TagList) XmlBeans.getContextTypeLoader().newInstance( TagListDocument.TagList.type, options );
            }

            /**
             * The private constructor allows no instances, so the class is reached only through
             * its static methods.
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
         * The new document has no "tag-list" element yet, so getTagList returns nothing until
         * addNewTagList or setTagList fills it.
         */
        public static TagListDocument newInstance() {
          return (TagListDocument) XmlBeans.getContextTypeLoader().newInstance( TagListDocument.type, null );
        }

        public static TagListDocument newInstance(XmlOptions options) {
          return (TagListDocument) XmlBeans.getContextTypeLoader().newInstance( TagListDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TagListDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload checks the input against TagListDocument.type and casts the
          // result. Input whose root element is not a tag-list document throws XmlException, not
          // ClassCastException. Passing null options keeps the loader's default parsing behaviour.
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, TagListDocument.type, null );
        }

        public static TagListDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, TagListDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TagListDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads also throw IOException when reading
          // the source fails, as well as XmlException for content that cannot be parsed.
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( file, TagListDocument.type, null );
        }

        public static TagListDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( file, TagListDocument.type, options );
        }

        public static TagListDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( u, TagListDocument.type, null );
        }

        public static TagListDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( u, TagListDocument.type, options );
        }

        public static TagListDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( is, TagListDocument.type, null );
        }

        public static TagListDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( is, TagListDocument.type, options );
        }

        public static TagListDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( r, TagListDocument.type, null );
        }

        public static TagListDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( r, TagListDocument.type, options );
        }

        /**
         * The StAX and DOM overloads read content that is already open or already built, so they
         * declare only XmlException.
         */
        public static TagListDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( sr, TagListDocument.type, null );
        }

        public static TagListDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( sr, TagListDocument.type, options );
        }

        public static TagListDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( node, TagListDocument.type, null );
        }

        public static TagListDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( node, TagListDocument.type, options );
        }

        /**
         * This overload reads through the XmlBeans stream API. Its read errors come out as that
         * API's XMLStreamException.
         */
        public static TagListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( xis, TagListDocument.type, null );
        }

        public static TagListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TagListDocument)
              XmlBeans.getContextTypeLoader().parse( xis, TagListDocument.type, options );
        }

        /**
         * The returned stream checks events against the document type while they are read, so a
         * schema violation shows up during iteration and not at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TagListDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TagListDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
