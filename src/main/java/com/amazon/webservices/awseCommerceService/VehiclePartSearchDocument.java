/*
 * Declares the typed XML binding for a search document whose root, VehiclePartSearch, carries six
 * optional string fields, one optional Shared request and a repeated list of Request entries, both
 * of type VehiclePartSearchRequest. Both interfaces resolve their SchemaType from the same
 * compiled XMLBeans type system, and each Factory method passes that type to the thread's context
 * type loader to create or parse a bound object. A caller builds a request by creating a document,
 * adding the root with addNewVehiclePartSearch, setting the string fields and adding requests,
 * then writing it out through the inherited XmlObject methods.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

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

/**
 * The whole document; its single document element is the VehiclePartSearch root below.
 */
public interface VehiclePartSearchDocument extends XmlObject {
    /**
     * Uses the same type system name as the response binding, with a handle of its own.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartSearchDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartsearchbc56doctype");

    /**
     * Creates the root element and returns it so its fields and requests can be filled in.
     */
    VehiclePartSearch addNewVehiclePartSearch();

    VehiclePartSearch getVehiclePartSearch();

    /**
     * Sets the root element from an existing VehiclePartSearch object.
     */
    void setVehiclePartSearch(VehiclePartSearch vehiclePartSearch);

    /**
     * Each of the six string fields comes with get and set on plain String, xget and xset on
     * XmlString, and unset and isSet; Shared is a single optional request and Request a repeated
     * one.
     */
    public interface VehiclePartSearch extends XmlObject {
        /**
         * Element-level type, distinct from the document type, so the nested Factory creates a
         * bare root element.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartSearch.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartsearch4aa3elemtype");

        /**
         * Creates the single Shared request; it has the same type as each Request entry.
         */
        VehiclePartSearchRequest addNewShared();

        /**
         * Appends a new Request entry at the end, so sizeOfRequestArray grows by one.
         */
        VehiclePartSearchRequest addNewRequest();

        /**
         * Plain getters return the field's text as a Java String; the xget forms below return it
         * as a typed XmlString instead.
         */
        String getMarketplaceDomain();

        String getAWSAccessKeyId();

        VehiclePartSearchRequest getShared();

        String getAssociateTag();

        String getSubscriptionId();

        /**
         * Reads Request entry i, where i runs from 0 to sizeOfRequestArray() minus one.
         */
        VehiclePartSearchRequest getRequestArray(int i);

        /**
         * Validate and XMLEscaping are typed as free strings; nothing in this interface limits
         * them to a fixed set of values.
         */
        String getValidate();

        String getXMLEscaping();

        /**
         * Inserts a new entry at i and shifts later ones up; with R0, R1, insertNewRequest(0)
         * gives new, R0, R1.
         */
        VehiclePartSearchRequest insertNewRequest(int i);

        /**
         * Setters take plain Strings; the xset forms below take XmlString values.
         */
        void setMarketplaceDomain(String str);

        void setAWSAccessKeyId(String str);

        /**
         * Sets the Shared request from an existing VehiclePartSearchRequest object.
         */
        void setShared(VehiclePartSearchRequest vehiclePartSearchRequest);

        void setAssociateTag(String str);

        void setSubscriptionId(String str);

        /**
         * Replaces entry i; the count stays the same.
         */
        void setRequestArray(int i, VehiclePartSearchRequest vehiclePartSearchRequest);

        void setValidate(String str);

        void setXMLEscaping(String str);

        /**
         * Number of Request entries; the upper bound for the index methods.
         */
        int sizeOfRequestArray();

        /**
         * Later entries move down one place, so to remove indexes 1 and 3 from five entries remove
         * 3 first, since removing 1 first would shift the old 3 to index 2.
         */
        void removeRequest(int i);

        /**
         * Replaces all Request entries with the array's contents, in order.
         */
        void setRequestArray(VehiclePartSearchRequest[] vehiclePartSearchRequestArr);

        /**
         * The unset methods remove optional fields; pair them with the isSet tests at the end of
         * the interface.
         */
        void unsetMarketplaceDomain();

        void unsetAWSAccessKeyId();

        /**
         * Removes the Shared request; Request entries are removed one at a time with removeRequest
         * instead.
         */
        void unsetShared();

        void unsetAssociateTag();

        void unsetSubscriptionId();

        void unsetValidate();

        void unsetXMLEscaping();

        /**
         * List and array views of the Request entries; the int overload above reads a single one.
         */
        List<VehiclePartSearchRequest> getRequestList();

        VehiclePartSearchRequest[] getRequestArray();

        /**
         * Typed XmlString views of the six string fields, for callers that need the XML value
         * object rather than its text.
         */
        XmlString xgetMarketplaceDomain();

        XmlString xgetAWSAccessKeyId();

        XmlString xgetAssociateTag();

        XmlString xgetSubscriptionId();

        XmlString xgetValidate();

        XmlString xgetXMLEscaping();

        /**
         * Sets a field from an XmlString, the counterpart of the xget methods.
         */
        void xsetMarketplaceDomain(XmlString xmlString);

        void xsetAWSAccessKeyId(XmlString xmlString);

        void xsetAssociateTag(XmlString xmlString);

        void xsetSubscriptionId(XmlString xmlString);

        void xsetValidate(XmlString xmlString);

        void xsetXMLEscaping(XmlString xmlString);

        /**
         * Presence tests for the optional fields and the Shared request; use them before reading a
         * field whose presence matters.
         */
        boolean isSetMarketplaceDomain();

        boolean isSetAWSAccessKeyId();

        boolean isSetShared();

        boolean isSetAssociateTag();

        boolean isSetSubscriptionId();

        boolean isSetValidate();

        boolean isSetXMLEscaping();

        /**
         * Creates a bare root element not placed in any document, for later use with
         * setVehiclePartSearch.
         */
        public static final class Factory {
            public static VehiclePartSearch newInstance() {
                return (VehiclePartSearch) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearch.type, null);
            }

            public static VehiclePartSearch newInstance(XmlOptions options) {
                return (VehiclePartSearch) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearch.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each overload without options passes null, which XMLBeans treats as default options, and
     * each casts the loader's result to this interface.
     */
    public static final class Factory {
        public static VehiclePartSearchDocument newInstance() {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument newInstance(XmlOptions options) {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchDocument.type, options);
        }

        /**
         * Parses a complete XML text held in memory; malformed XML raises XmlException.
         */
        public static VehiclePartSearchDocument parse(String xmlAsString) throws XmlException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartSearchDocument.type, options);
        }

        /**
         * File and URL sources can also fail with IOException while reading, besides XmlException
         * for bad content.
         */
        public static VehiclePartSearchDocument parse(File file) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(file, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(file, VehiclePartSearchDocument.type, options);
        }

        public static VehiclePartSearchDocument parse(URL url) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(url, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(url, VehiclePartSearchDocument.type, options);
        }

        /**
         * A byte stream lets the parser find the encoding from the XML declaration, while a Reader
         * supplies characters already decoded.
         */
        public static VehiclePartSearchDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(inputStream, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(inputStream, VehiclePartSearchDocument.type, options);
        }

        public static VehiclePartSearchDocument parse(Reader reader) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(reader, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(reader, VehiclePartSearchDocument.type, options);
        }

        /**
         * Binds from a StAX XMLStreamReader; only XmlException is declared for this source.
         */
        public static VehiclePartSearchDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, VehiclePartSearchDocument.type, options);
        }

        /**
         * Binds from an existing DOM node, such as a Document parsed elsewhere.
         */
        public static VehiclePartSearchDocument parse(Node node) throws XmlException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(node, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(Node node, XmlOptions options) throws XmlException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(node, VehiclePartSearchDocument.type, options);
        }

        /**
         * Binds from an XMLBeans XMLInputStream, which can also raise XMLStreamException.
         */
        public static VehiclePartSearchDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, VehiclePartSearchDocument.type, null);
        }

        public static VehiclePartSearchDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (VehiclePartSearchDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, VehiclePartSearchDocument.type, options);
        }

        /**
         * Wraps an XMLInputStream so that the events read through it are checked against the
         * document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, VehiclePartSearchDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, VehiclePartSearchDocument.type, options);
        }

        /**
         * Private constructor: Factory holds only static methods and cannot be instantiated from
         * outside.
         */
        private Factory() {
        }
    }
}
