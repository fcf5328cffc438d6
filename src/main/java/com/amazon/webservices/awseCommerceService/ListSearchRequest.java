/*
 * Gives a typed XML view of a list-search request, backed by Apache XMLBeans. The city, email,
 * first name, last name, name and state fields are strings and the list page is a positive
 * integer; each has a plain getter and setter, an XmlString or XmlPositiveInteger variant, and
 * isSet/unset methods to test for or remove the element. The list type has no isSet or unset pair,
 * and response groups form a repeatable sequence with indexed and list access. The nested Factory
 * creates or parses instances by handing the schema type to the context type loader, and the
 * nested ListType limits the list type to three string constants.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface ListSearchRequest
extends XmlObject {
    /**
     * The schema type is resolved once, by handle, from the type system loaded through this
     * interface's class loader. Every Factory method passes it to the loader, so parsing and
     * creation yield objects of this type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLoader)ListSearchRequest.class.getClassLoader(), (String)"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listsearchrequest2984type");

    public abstract String getCity();

    /**
     * The x-variants return the schema-typed holder rather than a Java value, which gives callers
     * schema-level operations such as validation on that one value.
     */
    public abstract XmlString xgetCity();

    /**
     * Tells an absent city element apart from one that is present, which the String getter alone
     * does not make explicit.
     */
    public abstract boolean isSetCity();

    public abstract void setCity(String city);

    public abstract void xsetCity(XmlString city);

    /**
     * Removes the element itself rather than setting an empty value, so isSetCity reports false
     * afterwards.
     */
    public abstract void unsetCity();

    public abstract String getEmail();

    public abstract XmlString xgetEmail();

    public abstract boolean isSetEmail();

    public abstract void setEmail(String email);

    public abstract void xsetEmail(XmlString email);

    public abstract void unsetEmail();

    public abstract String getFirstName();

    public abstract XmlString xgetFirstName();

    public abstract boolean isSetFirstName();

    public abstract void setFirstName(String firstName);

    public abstract void xsetFirstName(XmlString firstName);

    public abstract void unsetFirstName();

    public abstract String getLastName();

    public abstract XmlString xgetLastName();

    public abstract boolean isSetLastName();

    public abstract void setLastName(String lastName);

    public abstract void xsetLastName(XmlString lastName);

    public abstract void unsetLastName();

    /**
     * The list page is exposed as BigInteger because the schema type is xs:positiveInteger, which
     * has no upper bound.
     */
    public abstract BigInteger getListPage();

    /**
     * Under XML Schema, xs:positiveInteger allows only values of 1 or more, so a page of 0 or
     * below makes the document invalid when it is validated.
     */
    public abstract XmlPositiveInteger xgetListPage();

    public abstract boolean isSetListPage();

    public abstract void setListPage(BigInteger listPage);

    public abstract void xsetListPage(XmlPositiveInteger listPage);

    public abstract void unsetListPage();

    /**
     * Returns one of the shared Enum instances from ListType's table, so it can be compared with
     * == against ListType.WISH_LIST and the other constants.
     */
    public abstract ListType.Enum getListType();

    public abstract ListType xgetListType();

    /**
     * Unlike the other fields, the list type has no isSet or unset method, so this interface gives
     * no way to remove it once present.
     */
    public abstract void setListType(ListType.Enum listType);

    public abstract void xsetListType(ListType listType);

    public abstract String getName();

    public abstract XmlString xgetName();

    public abstract boolean isSetName();

    public abstract void setName(String name);

    public abstract void xsetName(XmlString name);

    public abstract void unsetName();

    /**
     * Response groups are a repeatable element, offered both as a List and as arrays, with a
     * String view and an XmlString view of the same sequence.
     */
    public abstract List<String> getResponseGroupList();

    public abstract String[] getResponseGroupArray();

    public abstract String getResponseGroupArray(int index);

    public abstract List<XmlString> xgetResponseGroupList();

    public abstract XmlString[] xgetResponseGroupArray();

    public abstract XmlString xgetResponseGroupArray(int index);

    /**
     * This is the count that index arguments elsewhere in this group are measured against.
     */
    public abstract int sizeOfResponseGroupArray();

    public abstract void setResponseGroupArray(String[] responseGroups);

    public abstract void setResponseGroupArray(int index, String responseGroup);

    public abstract void xsetResponseGroupArray(XmlString[] responseGroups);

    public abstract void xsetResponseGroupArray(int index, XmlString responseGroup);

    /**
     * Inserting at an index places the new entry before the one now there, and add appends at the
     * end. With groups [A, B], insertResponseGroup(1, C) gives [A, C, B], and
     * removeResponseGroup(0) then gives [C, B].
     */
    public abstract void insertResponseGroup(int index, String responseGroup);

    public abstract void addResponseGroup(String responseGroup);

    /**
     * The insertNew and addNew forms create an empty XmlString element in place and return it, so
     * the caller fills it in afterwards instead of passing a value.
     */
    public abstract XmlString insertNewResponseGroup(int index);

    public abstract XmlString addNewResponseGroup();

    public abstract void removeResponseGroup(int index);

    public abstract String getState();

    public abstract XmlString xgetState();

    public abstract boolean isSetState();

    public abstract void setState(String state);

    public abstract void xsetState(XmlString state);

    public abstract void unsetState();

    /**
     * Each method delegates to XmlBeans.getContextTypeLoader() with this interface's schema type.
     * The overloads without options pass null for XmlOptions, and malformed or mismatched input
     * surfaces as XmlException.
     */
    public static final class Factory {
        public static ListSearchRequest newInstance() {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().newInstance(ListSearchRequest.type, null);
        }

        public static ListSearchRequest newInstance(XmlOptions xmlOptions) {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().newInstance(ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(String string) throws XmlException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(string, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(String string, XmlOptions xmlOptions) throws XmlException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(string, ListSearchRequest.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for read failures.
         */
        public static ListSearchRequest parse(File file) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(file, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(file, ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(URL url) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(url, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(url, ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(InputStream inputStream) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(inputStream, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(inputStream, ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(Reader reader) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(reader, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(reader, ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(XMLStreamReader streamReader) throws XmlException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(streamReader, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(XMLStreamReader streamReader, XmlOptions xmlOptions) throws XmlException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(streamReader, ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(Node node) throws XmlException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(node, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(node, ListSearchRequest.type, xmlOptions);
        }

        public static ListSearchRequest parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ListSearchRequest.type, null);
        }

        public static ListSearchRequest parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ListSearchRequest)XmlBeans.getContextTypeLoader().parse(xmlInputStream, ListSearchRequest.type, xmlOptions);
        }

        /**
         * Wraps an existing stream so that its events are checked against this schema type as they
         * are read, rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ListSearchRequest.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ListSearchRequest.type, xmlOptions);
        }

        /**
         * A private constructor keeps the factory from being instantiated, since all of its
         * members are static.
         */
        private Factory() {
        }
    }

    /**
     * Restricts the list-type value to a string holding one of three enumerated values.
     */
    public static interface ListType
    extends XmlString {
        public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLoader)ListType.class.getClassLoader(), (String)"schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("listtype5e50elemtype");
        /**
         * The constants are looked up through Enum.forString, so they are the same instances that
         * the table holds.
         */
        public static final Enum WISH_LIST = Enum.forString("WishList");
        public static final Enum WEDDING_REGISTRY = Enum.forString("WeddingRegistry");
        public static final Enum BABY_REGISTRY = Enum.forString("BabyRegistry");
        /**
         * These int codes match the numbers given to each entry in Enum.table. For example,
         * forInt(2) returns WEDDING_REGISTRY, which makes switching on intValue() possible.
         */
        public static final int INT_WISH_LIST = 1;
        public static final int INT_WEDDING_REGISTRY = 2;
        public static final int INT_BABY_REGISTRY = 3;

        public StringEnumAbstractBase enumValue();

        public void set(StringEnumAbstractBase value);

        public static final class Factory {
            /**
             * Builds a ListType value from an arbitrary object through the schema type's own
             * conversion.
             */
            public static ListType newValue(Object object) {
                return (ListType)ListType.type.newValue(object);
            }

            public static ListType newInstance() {
                return (ListType)XmlBeans.getContextTypeLoader().newInstance(ListType.type, null);
            }

            public static ListType newInstance(XmlOptions xmlOptions) {
                return (ListType)XmlBeans.getContextTypeLoader().newInstance(ListType.type, xmlOptions);
            }

            private Factory() {
            }
        }

        public static final class Enum
        extends StringEnumAbstractBase {
            /**
             * The table holds each allowed value exactly once, paired with its int code, and
             * forString and forInt both look values up here.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("WishList", 1), new Enum("WeddingRegistry", 2), new Enum("BabyRegistry", 3)});
            private static final long serialVersionUID = 1L;

            public static Enum forString(String string) {
                return (Enum)table.forString(string);
            }

            public static Enum forInt(int n) {
                return (Enum)table.forInt(n);
            }

            /**
             * The constructor is private, so the three table entries are the only instances.
             */
            private Enum(String string, int n) {
                super(string, n);
            }

            /**
             * On deserialization, this swaps the freshly read copy for the table instance with the
             * same int code, so == comparisons against the constants still hold afterwards.
             */
            private Object readResolve() {
                return Enum.forInt(this.intValue());
            }
        }

    }

}
