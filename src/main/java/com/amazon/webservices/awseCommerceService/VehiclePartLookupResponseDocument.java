/*
 * Declares the typed XML binding for a document whose root holds one VehiclePartLookupResponse
 * element, which in turn carries an optional OperationRequest and a repeated list of VehicleParts.
 * Each interface resolves its SchemaType once, from a compiled XMLBeans type system found through
 * its own class loader. Every factory method hands that type to the thread's context type loader,
 * so the returned object is bound to it. Callers get a document from Factory, either empty through
 * newInstance or filled through parse, then read down with getVehiclePartLookupResponse or build
 * up with addNewVehiclePartLookupResponse.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The whole XML document; its single document element is read, replaced or created through the
 * three accessors below.
 */
public interface VehiclePartLookupResponseDocument extends XmlObject {
    /**
     * Resolved once when the interface is initialized and passed by every Factory method below, so
     * parsed input is bound to this document type; the handle string must match the compiled
     * schema and is used as given.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartLookupResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartlookupresponsedd03doctype");

    /**
     * Creates a new, empty response element under the document and returns it so its children can
     * be filled in.
     */
    VehiclePartLookupResponse addNewVehiclePartLookupResponse();

    VehiclePartLookupResponse getVehiclePartLookupResponse();

    /**
     * Sets the root element from an existing VehiclePartLookupResponse object.
     */
    void setVehiclePartLookupResponse(VehiclePartLookupResponse vehiclePartLookupResponse);

    /**
     * Content type of the root element: one optional OperationRequest child and a repeated
     * VehicleParts child addressed by index.
     */
    public interface VehiclePartLookupResponse extends XmlObject {
        /**
         * Same type system as the document type but a handle of its own, so a standalone instance
         * from the nested Factory has the element's type rather than the document's.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartLookupResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartlookupresponse8a7delemtype");

        /**
         * Creates a new OperationRequest child and returns it for filling.
         */
        OperationRequestDocument.OperationRequest addNewOperationRequest();

        /**
         * Appends a new VehicleParts entry after the existing ones, so sizeOfVehiclePartsArray
         * grows by one.
         */
        VehiclePartsDocument.VehicleParts addNewVehicleParts();

        /**
         * Array and List views of the repeated VehicleParts children; the int overload below reads
         * a single entry.
         */
        VehiclePartsDocument.VehicleParts[] getVehiclePartsArray();

        List<VehiclePartsDocument.VehicleParts> getVehiclePartsList();

        OperationRequestDocument.OperationRequest getOperationRequest();

        /**
         * Reads the entry at index i, where i runs from 0 to sizeOfVehiclePartsArray() minus one;
         * with three entries, i = 2 is the last.
         */
        VehiclePartsDocument.VehicleParts getVehiclePartsArray(int i);

        /**
         * Inserts a new, empty entry at position i and shifts the entries from i onward up by one;
         * with entries A, B, insertNewVehicleParts(1) gives A, new, B.
         */
        VehiclePartsDocument.VehicleParts insertNewVehicleParts(int i);

        void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest);

        /**
         * Number of VehicleParts entries; use it as the bound when iterating by index.
         */
        int sizeOfVehiclePartsArray();

        /**
         * Later entries move down one place, so remove several from the highest index down;
         * removing index 0 then 1 from A, B, C removes A and C, not A and B.
         */
        void removeVehicleParts(int i);

        /**
         * Replaces all VehicleParts entries with the array's contents, in order.
         */
        void setVehiclePartsArray(VehiclePartsDocument.VehicleParts[] vehiclePartsArr);

        /**
         * Overwrites the single entry at i without changing the count.
         */
        void setVehiclePartsArray(int i, VehiclePartsDocument.VehicleParts vehicleParts);

        /**
         * OperationRequest has presence methods because it is optional; VehicleParts has none and
         * is removed by index instead.
         */
        void unsetOperationRequest();

        /**
         * Test this before reading the OperationRequest child.
         */
        boolean isSetOperationRequest();

        /**
         * Creates standalone response elements not placed in any document; the private constructor
         * keeps it a static-only holder.
         */
        public static final class Factory {
            public static VehiclePartLookupResponse newInstance() {
                return (VehiclePartLookupResponse) XmlBeans.getContextTypeLoader().newInstance(VehiclePartLookupResponse.type, null);
            }

            public static VehiclePartLookupResponse newInstance(XmlOptions options) {
                return (VehiclePartLookupResponse) XmlBeans.getContextTypeLoader().newInstance(VehiclePartLookupResponse.type, options);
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
        public static VehiclePartLookupResponseDocument newInstance() {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().newInstance(VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument newInstance(XmlOptions options) {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().newInstance(VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * Parses a complete XML text held in memory; malformed XML raises XmlException.
         */
        public static VehiclePartLookupResponseDocument parse(String xmlAsString) throws XmlException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * File and URL sources can also fail with IOException while reading, besides XmlException
         * for bad content.
         */
        public static VehiclePartLookupResponseDocument parse(File file) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(file, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(file, VehiclePartLookupResponseDocument.type, options);
        }

        public static VehiclePartLookupResponseDocument parse(URL url) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(url, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(url, VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * A byte stream lets the parser find the encoding from the XML declaration, while a Reader
         * supplies characters already decoded.
         */
        public static VehiclePartLookupResponseDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(inputStream, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(inputStream, VehiclePartLookupResponseDocument.type, options);
        }

        public static VehiclePartLookupResponseDocument parse(Reader reader) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(reader, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(reader, VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * Binds from a StAX XMLStreamReader; only XmlException is declared for this source.
         */
        public static VehiclePartLookupResponseDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * Binds from an existing DOM node, such as a Document parsed elsewhere.
         */
        public static VehiclePartLookupResponseDocument parse(Node node) throws XmlException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(node, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(Node node, XmlOptions options) throws XmlException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(node, VehiclePartLookupResponseDocument.type, options);
        }

        public static VehiclePartLookupResponseDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, VehiclePartLookupResponseDocument.type, null);
        }

        public static VehiclePartLookupResponseDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (VehiclePartLookupResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * Wraps an XMLBeans XMLInputStream so that the events read through it are checked against
         * the document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, VehiclePartLookupResponseDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, VehiclePartLookupResponseDocument.type, options);
        }

        /**
         * Private constructor: Factory holds only static methods and cannot be instantiated from
         * outside.
         */
        private Factory() {
        }
    }
}
