/*
 * Binds the XML element that lists related items to Java objects. A RelatedItemsDocument wraps one
 * RelatedItems element. That element carries an enumerated relationship kind, a free-form
 * relationship type, three non-negative counters and an ordered list of RelatedItem entries taken
 * from RelatedItemDocument. Each optional value has a plain getter and setter, an x-prefixed pair
 * that works on the schema-typed XML value, and isSet and unset to test or remove it. The Factory
 * classes create or parse instances, typed through each interface's static schema type field.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface RelatedItemsDocument extends XmlObject {
    /**
     * The document type is resolved once, at interface initialization, from the named compiled
     * type system loaded through this interface's class loader.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            RelatedItemsDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("relateditems5336doctype");

    RelatedItems getRelatedItems();

    void setRelatedItems(RelatedItems relatedItems);

    RelatedItems addNewRelatedItems();

    public interface RelatedItems extends XmlObject {
        /**
         * This uses the same type system but a different handle, so RelatedItems.type describes
         * the element's content and is not the document type.
         */
        static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
                RelatedItems.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("relateditemsb0c7elemtype");

        /**
         * Relationship is exposed two ways: getRelationship returns the matching Enum constant,
         * while xgetRelationship returns the XmlString-based value, which can be validated or
         * passed to xsetRelationship. unsetRelationship removes the value, after which
         * isSetRelationship reports false.
         */
        Relationship.Enum getRelationship();

        Relationship xgetRelationship();

        boolean isSetRelationship();

        void setRelationship(Relationship.Enum x);

        void xsetRelationship(Relationship relationship);

        void unsetRelationship();

        /**
         * Unlike Relationship, RelationshipType is typed as a plain XmlString, so
         * setRelationshipType takes any text.
         */
        java.lang.String getRelationshipType();

        XmlString xgetRelationshipType();

        boolean isSetRelationshipType();

        void setRelationshipType(java.lang.String s);

        void xsetRelationshipType(XmlString xmlString);

        void unsetRelationshipType();

        /**
         * The counters use BigInteger in Java and XmlNonNegativeInteger in XML. Values that are
         * valid under the schema are therefore zero or greater, with no upper limit.
         */
        java.math.BigInteger getRelatedItemCount();

        XmlNonNegativeInteger xgetRelatedItemCount();

        boolean isSetRelatedItemCount();

        void setRelatedItemCount(java.math.BigInteger bigInteger);

        void xsetRelatedItemCount(XmlNonNegativeInteger nonNegativeInteger);

        void unsetRelatedItemCount();

        /**
         * RelatedItemPageCount and RelatedItemPage follow the same pattern. Nothing in these
         * accessors relates the page value to the page count or to the number of list entries.
         */
        java.math.BigInteger getRelatedItemPageCount();

        XmlNonNegativeInteger xgetRelatedItemPageCount();

        boolean isSetRelatedItemPageCount();

        void setRelatedItemPageCount(java.math.BigInteger bigInteger);

        void xsetRelatedItemPageCount(XmlNonNegativeInteger nonNegativeInteger);

        void unsetRelatedItemPageCount();

        java.math.BigInteger getRelatedItemPage();

        XmlNonNegativeInteger xgetRelatedItemPage();

        boolean isSetRelatedItemPage();

        void setRelatedItemPage(java.math.BigInteger bigInteger);

        void xsetRelatedItemPage(XmlNonNegativeInteger nonNegativeInteger);

        void unsetRelatedItemPage();

        /**
         * The entries can be read as a List or as an array. Indexed access is zero-based, running
         * from 0 to sizeOfRelatedItemArray() minus 1.
         */
        java.util.List<RelatedItemDocument.RelatedItem> getRelatedItemList();

        RelatedItemDocument.RelatedItem[] getRelatedItemArray();

        RelatedItemDocument.RelatedItem getRelatedItemArray(int i);

        int sizeOfRelatedItemArray();

        /**
         * The whole-array setter replaces every existing entry, so afterwards the entry count
         * equals the array length. The indexed overload replaces only entry i.
         */
        void setRelatedItemArray(RelatedItemDocument.RelatedItem[] relatedItemArray);

        void setRelatedItemArray(int i, RelatedItemDocument.RelatedItem relatedItem);

        /**
         * insertNewRelatedItem(i) puts an empty entry at position i and moves later entries up,
         * while addNewRelatedItem appends at the end. For example, with three entries,
         * insertNewRelatedItem(1) gives four, and the former entry 1 is now at index 2.
         * removeRelatedItem(i) moves later entries down by one.
         */
        RelatedItemDocument.RelatedItem insertNewRelatedItem(int i);

        RelatedItemDocument.RelatedItem addNewRelatedItem();

        void removeRelatedItem(int i);

        public static final class Factory {
            /**
             * Creates an empty RelatedItems that is not attached to any document. Null options
             * select the loader's default settings.
             */
            public static RelatedItems newInstance() {
                return ((RelatedItems) XmlBeans.getContextTypeLoader().newInstance(RelatedItems.type, null));
            }

            public static RelatedItems newInstance(XmlOptions options) {
                return ((RelatedItems) XmlBeans.getContextTypeLoader().newInstance(RelatedItems.type, options));
            }

            private Factory() {
            }
        }

        /**
         * Relationship narrows XmlString to the two values Parents and Children. enumValue returns
         * the current value as a StringEnumAbstractBase, which can be cast to Relationship.Enum,
         * and set accepts such a constant.
         */
        public static interface Relationship extends XmlString {
            static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
                    Relationship.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                    .resolveHandle("relationshipe953elemtype");
            /**
             * Reading PARENTS calls Enum.forString, which initializes Enum and builds its table
             * first. The INT_ values used in that table are compile-time constants, so the table
             * never sees unset numbers.
             */
            static final Enum PARENTS = Enum.forString("Parents");
            static final Enum CHILDREN = Enum.forString("Children");
            /**
             * These numbers must match the ones given to the table entries below. They let callers
             * switch on intValue(); for example, CHILDREN.intValue() is 2.
             */
            static final int INT_PARENTS = 1;
            static final int INT_CHILDREN = 2;

            StringEnumAbstractBase enumValue();

            void set(StringEnumAbstractBase se);

            public static final class Factory {
                /**
                 * Builds a Relationship from a Java value, such as the string "Parents", according
                 * to this schema type.
                 */
                public static Relationship newValue(Object obj) {
                    return (Relationship) Relationship.type.newValue(obj);
                }

                public static Relationship newInstance() {
                    return (Relationship) XmlBeans.getContextTypeLoader().newInstance(Relationship.type, null);
                }

                public static Relationship newInstance(XmlOptions options) {
                    return (Relationship) XmlBeans.getContextTypeLoader().newInstance(Relationship.type, options);
                }

                private Factory() {
                }
            }

            public static final class Enum extends StringEnumAbstractBase {
                /**
                 * The table indexes both constants by string and by int, so forString("Children")
                 * and forInt(2) return the same instance. A string or number that is not in the
                 * table yields null.
                 */
                public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("Parents", INT_PARENTS),
                        new Enum("Children", INT_CHILDREN)});

                public static Enum forString(java.lang.String s) {
                    return ((Enum) table.forString(s));
                }

                public static Enum forInt(int i) {
                    return ((Enum) table.forInt(i));
                }

                private Enum(java.lang.String s, int i) {
                    super(s, i);
                }

                /**
                 * Deserialization would otherwise create a new object. Mapping it back through its
                 * int value returns the shared constant, so identity checks such as == PARENTS
                 * still hold.
                 */
                private java.lang.Object readResolve() {
                    return forInt(intValue());
                }

                private static final long serialVersionUID = 1L;
            }
        }
    }

    public static final class Factory {
        /**
         * The new document has no RelatedItems element yet, so call addNewRelatedItem before
         * filling it in.
         */
        public static RelatedItemsDocument newInstance() {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().newInstance(RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument newInstance(XmlOptions options) {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().newInstance(RelatedItemsDocument.type, options));
        }

        /**
         * Each parse overload reads a whole document and types it as RelatedItemsDocument. An
         * XmlException is thrown if the input is malformed or its root does not match. The
         * overloads without options use default settings, and the stream, file, URL and reader
         * sources may also throw IOException.
         */
        public static RelatedItemsDocument parse(java.lang.String s) throws XmlException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(s, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(java.lang.String s, XmlOptions options) throws XmlException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(s, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(java.io.File f) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(f, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(java.io.File f, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(f, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(java.net.URL u) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(u, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(u, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(is, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(is, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(java.io.Reader r) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(r, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(r, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(sr, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(sr, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(org.w3c.dom.Node node) throws XmlException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(node, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(node, RelatedItemsDocument.type, options));
        }

        public static RelatedItemsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(xis, RelatedItemsDocument.type, null));
        }

        public static RelatedItemsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return ((RelatedItemsDocument) XmlBeans.getContextTypeLoader().parse(xis, RelatedItemsDocument.type, options));
        }

        /**
         * Returns a stream that checks each event against this document type while it is read,
         * without building a typed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RelatedItemsDocument.type, null));
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, RelatedItemsDocument.type, options));
        }

        /**
         * The private constructor prevents instances, since Factory offers static methods only.
         */
        private Factory() {
        }
    }
}
