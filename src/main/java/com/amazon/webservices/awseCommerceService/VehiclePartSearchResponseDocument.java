/*
 * Declares the XmlBeans binding for a document whose root is a VehiclePartSearchResponse element,
 * together with the element type itself. A response is normally obtained by parsing through the
 * outer Factory, which yields the document wrapper. getVehiclePartSearchResponse then reaches the
 * root element, whose optional OperationRequest and repeated VehicleParts hold the content. The
 * inner element Factory only creates empty instances and has no parse methods, so parsed data
 * enters through the document type. To build a response by hand, create a document, call
 * addNewVehiclePartSearchResponse, then fill the returned element.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing a VehiclePartSearchResponse element.
 */
public interface VehiclePartSearchResponseDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Handle for the document type, resolved from the same compiled type system as the element
     * type below but under a different handle. Passing it to the loader yields the wrapper, not
     * the bare element.
     */
    SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartSearchResponseDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("vehiclepartsearchresponsefd95doctype");

    /**
     * Returns the root element of the document; unlike OperationRequest below, the document type
     * offers no isSet or unset for it.
     */
    com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse getVehiclePartSearchResponse();

    /**
     * Replaces the root element's content with the given one rather than adding a second root.
     */
    void setVehiclePartSearchResponse(com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse vehiclePartSearchResponse);

    /**
     * Creates a fresh empty root element in the document and returns it for filling; this is the
     * usual step after Factory.newInstance on the document.
     */
    com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse addNewVehiclePartSearchResponse();

    /**
     * Type of the root element itself, with an optional OperationRequest and a repeated
     * VehicleParts element.
     */
    interface VehiclePartSearchResponse extends org.apache.xmlbeans.XmlObject {
        /**
         * Resolved under the element-type handle, distinct from the document handle above, so
         * newInstance here builds a bare element rather than a document wrapper.
         */
        SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartSearchResponse.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("vehiclepartsearchresponse1ca1elemtype");

        /**
         * OperationRequest may be absent; check isSetOperationRequest before relying on the
         * getter, and call unsetOperationRequest to remove it.
         */
        OperationRequestDocument.OperationRequest getOperationRequest();

        boolean isSetOperationRequest();

        void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest);

        /**
         * Creates an empty OperationRequest in place and returns it to fill, instead of building
         * one separately and passing it to the setter.
         */
        OperationRequestDocument.OperationRequest addNewOperationRequest();

        void unsetOperationRequest();

        /**
         * VehicleParts occurrences come back in document order; the list and array forms give all
         * of them, and the indexed form gives one by zero-based position.
         */
        java.util.List<VehiclePartsDocument.VehicleParts> getVehiclePartsList();

        VehiclePartsDocument.VehicleParts[] getVehiclePartsArray();

        VehiclePartsDocument.VehicleParts getVehiclePartsArray(int i);

        /**
         * Number of VehicleParts occurrences; an empty response returns 0, and valid indices run
         * from 0 to this count minus 1.
         */
        int sizeOfVehiclePartsArray();

        /**
         * Replaces all VehicleParts occurrences at once; the indexed overload replaces one entry
         * without changing the count.
         */
        void setVehiclePartsArray(VehiclePartsDocument.VehicleParts[] vehicleParts);

        void setVehiclePartsArray(int i, VehiclePartsDocument.VehicleParts vehicleParts);

        /**
         * Inserts an empty VehicleParts before position i, shifts later entries up, and returns
         * the new entry to fill; for example, inserting at 1 into [P, Q] gives [P, new, Q].
         */
        VehiclePartsDocument.VehicleParts insertNewVehicleParts(int i);

        /**
         * Appends an empty VehicleParts at the end, so after the call sizeOfVehiclePartsArray is
         * one larger and the new entry sits at the last index.
         */
        VehiclePartsDocument.VehicleParts addNewVehicleParts();

        /**
         * Removes the entry at position i; later entries move down one index.
         */
        void removeVehicleParts(int i);

        /**
         * Creates bare VehiclePartSearchResponse elements; unlike the document factory it offers
         * no parse methods.
         */
        final class Factory {
            /**
             * Null options means the loader's defaults; the overload below passes the caller's
             * settings through.
             */
            public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse newInstance() {
                return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchResponse.type, null);
            }

            public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse newInstance(XmlOptions options) {
                return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument.VehiclePartSearchResponse) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchResponse.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Entry points for the whole document: creation, parsing from the usual XML sources, and
     * validating streams, all bound to the document type.
     */
    final class Factory {
        /**
         * Creates an empty document with no root yet; call addNewVehiclePartSearchResponse before
         * reading the root.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument newInstance() {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument newInstance(XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchResponseDocument.type, options);
        }

        /**
         * Parses the text as a document of this type. Overloads without options pass null, and
         * malformed XML raises XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartSearchResponseDocument.type, options);
        }

        /**
         * Overloads for files, URLs, streams and readers add IOException for failures while
         * reading the source.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.io.File file) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(file, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(file, VehiclePartSearchResponseDocument.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.net.URL u) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(u, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(u, VehiclePartSearchResponseDocument.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(is, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(is, VehiclePartSearchResponseDocument.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(r, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(r, VehiclePartSearchResponseDocument.type, options);
        }

        /**
         * StAX and DOM overloads declare only XmlException, since the input is already a reader or
         * an in-memory node.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, VehiclePartSearchResponseDocument.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(node, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(node, VehiclePartSearchResponseDocument.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, VehiclePartSearchResponseDocument.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, VehiclePartSearchResponseDocument.type, options);
        }

        /**
         * Returns a stream that checks events against the document type while they are read,
         * instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehiclePartSearchResponseDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehiclePartSearchResponseDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
