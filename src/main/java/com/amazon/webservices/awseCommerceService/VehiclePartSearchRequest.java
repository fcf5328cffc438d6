/*
 * Declares the XmlBeans binding for the VehiclePartSearchRequest schema type: a set of optional
 * single-valued elements, mostly non-negative integers plus a few strings, and one repeated
 * ResponseGroup string element. Callers get an instance through the nested Factory, either empty
 * via newInstance or filled by parsing XML from a string, file, URL, stream, reader, StAX reader
 * or DOM node. They then read or change elements through the accessors. Every Factory method hands
 * the static type field to the context type loader, so the returned object is bound to this schema
 * type. For each optional element, isSet tells absent from present and unset removes it.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * XML Type:  VehiclePartSearchRequest
 *
 */
public interface VehiclePartSearchRequest extends org.apache.xmlbeans.XmlObject {
    /**
     * Schema type handle, resolved once when the interface is initialized from the compiled type
     * system found through this interface's class loader. Every Factory method passes it, so the
     * loader builds or parses objects of this type rather than a generic XmlObject.
     */
    SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(VehiclePartSearchRequest.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("vehiclepartsearchrequest0333type");

    /**
     * Returns the Year element as a BigInteger; use isSetYear to test whether the element is
     * present rather than inspecting the returned value.
     */
    java.math.BigInteger getYear();

    /**
     * Returns the same element as its XML schema value, an XmlNonNegativeInteger, so the caller
     * sees the schema type and its lexical form rather than only the number.
     */
    XmlNonNegativeInteger xgetYear();

    boolean isSetYear();

    /**
     * Takes any BigInteger, so the non-negative range belongs to the XML type, not to this Java
     * signature; a value such as -1 falls outside that type.
     */
    void setYear(java.math.BigInteger year);

    /**
     * Sets the element from an XML-typed value, keeping the schema typing of the argument;
     * xgetYear returns this same form.
     */
    void xsetYear(XmlNonNegativeInteger year);

    /**
     * Removes the Year element entirely, after which isSetYear reports false; this is different
     * from setting any value.
     */
    void unsetYear();

    /**
     * MakeId through BrowseNodeId follow the same six-method pattern as Year: a Java getter, a
     * schema-typed xget, isSet, set, xset and unset over an optional non-negative integer element.
     */
    java.math.BigInteger getMakeId();

    XmlNonNegativeInteger xgetMakeId();

    boolean isSetMakeId();

    void setMakeId(java.math.BigInteger makeId);

    void xsetMakeId(XmlNonNegativeInteger makeId);

    void unsetMakeId();

    java.math.BigInteger getModelId();

    XmlNonNegativeInteger xgetModelId();

    boolean isSetModelId();

    void setModelId(java.math.BigInteger modelId);

    void xsetModelId(XmlNonNegativeInteger modelId);

    void unsetModelId();

    java.math.BigInteger getTrimId();

    XmlNonNegativeInteger xgetTrimId();

    boolean isSetTrimId();

    void setTrimId(java.math.BigInteger trimId);

    void xsetTrimId(XmlNonNegativeInteger trimId);

    void unsetTrimId();

    java.math.BigInteger getBedId();

    XmlNonNegativeInteger xgetBedId();

    boolean isSetBedId();

    void setBedId(java.math.BigInteger bedId);

    void xsetBedId(XmlNonNegativeInteger bedId);

    void unsetBedId();

    java.math.BigInteger getBodyStyleId();

    XmlNonNegativeInteger xgetBodyStyleId();

    boolean isSetBodyStyleId();

    void setBodyStyleId(java.math.BigInteger bodyStyleId);

    void xsetBodyStyleId(XmlNonNegativeInteger bodyStyleId);

    void unsetBodyStyleId();

    java.math.BigInteger getBrakesId();

    XmlNonNegativeInteger xgetBrakesId();

    boolean isSetBrakesId();

    void setBrakesId(java.math.BigInteger brakesId);

    void xsetBrakesId(XmlNonNegativeInteger brakesId);

    void unsetBrakesId();

    java.math.BigInteger getDriveTypeId();

    XmlNonNegativeInteger xgetDriveTypeId();

    boolean isSetDriveTypeId();

    void setDriveTypeId(java.math.BigInteger driveTypeId);

    void xsetDriveTypeId(XmlNonNegativeInteger driveTypeId);

    void unsetDriveTypeId();

    java.math.BigInteger getEngineId();

    XmlNonNegativeInteger xgetEngineId();

    boolean isSetEngineId();

    void setEngineId(java.math.BigInteger engineId);

    void xsetEngineId(XmlNonNegativeInteger engineId);

    void unsetEngineId();

    java.math.BigInteger getMfrBodyCodeId();

    XmlNonNegativeInteger xgetMfrBodyCodeId();

    boolean isSetMfrBodyCodeId();

    void setMfrBodyCodeId(java.math.BigInteger mfrBodyCodeId);

    void xsetMfrBodyCodeId(XmlNonNegativeInteger mfrBodyCodeId);

    void unsetMfrBodyCodeId();

    java.math.BigInteger getSpringTypesId();

    XmlNonNegativeInteger xgetSpringTypesId();

    boolean isSetSpringTypesId();

    void setSpringTypesId(java.math.BigInteger springTypesId);

    void xsetSpringTypesId(XmlNonNegativeInteger springTypesId);

    void unsetSpringTypesId();

    java.math.BigInteger getSteeringId();

    XmlNonNegativeInteger xgetSteeringId();

    boolean isSetSteeringId();

    void setSteeringId(java.math.BigInteger steeringId);

    void xsetSteeringId(XmlNonNegativeInteger steeringId);

    void unsetSteeringId();

    java.math.BigInteger getTransmissionId();

    XmlNonNegativeInteger xgetTransmissionId();

    boolean isSetTransmissionId();

    void setTransmissionId(java.math.BigInteger transmissionId);

    void xsetTransmissionId(XmlNonNegativeInteger transmissionId);

    void unsetTransmissionId();

    java.math.BigInteger getWheelbaseId();

    XmlNonNegativeInteger xgetWheelbaseId();

    boolean isSetWheelbaseId();

    void setWheelbaseId(java.math.BigInteger wheelbaseId);

    void xsetWheelbaseId(XmlNonNegativeInteger wheelbaseId);

    void unsetWheelbaseId();

    java.math.BigInteger getBrowseNodeId();

    XmlNonNegativeInteger xgetBrowseNodeId();

    boolean isSetBrowseNodeId();

    void setBrowseNodeId(java.math.BigInteger browseNodeId);

    void xsetBrowseNodeId(XmlNonNegativeInteger browseNodeId);

    void unsetBrowseNodeId();

    /**
     * Brand is an optional string element; its xget returns XmlString, so it carries no numeric
     * range, unlike the Id elements above.
     */
    java.lang.String getBrand();

    XmlString xgetBrand();

    boolean isSetBrand();

    void setBrand(java.lang.String brand);

    void xsetBrand(XmlString brand);

    void unsetBrand();

    /**
     * Count goes back to the non-negative integer type; like the other optional elements it may be
     * absent, and isSetCount is the way to tell.
     */
    java.math.BigInteger getCount();

    XmlNonNegativeInteger xgetCount();

    boolean isSetCount();

    void setCount(java.math.BigInteger count);

    void xsetCount(XmlNonNegativeInteger count);

    void unsetCount();

    /**
     * FromItemId is held as a string, not a non-negative integer, so any text is accepted at the
     * Java level.
     */
    java.lang.String getFromItemId();

    XmlString xgetFromItemId();

    boolean isSetFromItemId();

    void setFromItemId(java.lang.String fromItemId);

    void xsetFromItemId(XmlString fromItemId);

    void unsetFromItemId();

    /**
     * PartPageDirection is a plain string here; the interface itself lists no allowed values.
     */
    java.lang.String getPartPageDirection();

    XmlString xgetPartPageDirection();

    boolean isSetPartPageDirection();

    void setPartPageDirection(java.lang.String partPageDirection);

    void xsetPartPageDirection(XmlString partPageDirection);

    void unsetPartPageDirection();

    /**
     * ResponseGroup is the only repeated element in this type. The list and array getters return
     * all occurrences in document order, and the indexed getter picks one by zero-based position.
     */
    java.util.List<java.lang.String> getResponseGroupList();

    java.lang.String[] getResponseGroupArray();

    java.lang.String getResponseGroupArray(int i);

    java.util.List<XmlString> xgetResponseGroupList();

    XmlString[] xgetResponseGroupArray();

    XmlString xgetResponseGroupArray(int i);

    /**
     * Gives the number of ResponseGroup occurrences. Valid indices for the indexed methods run
     * from 0 to this value minus 1, so an empty request returns 0 and has no valid index.
     */
    int sizeOfResponseGroupArray();

    /**
     * Replaces all ResponseGroup occurrences with the given array; the indexed overload below
     * replaces only the one at position i and leaves the count unchanged.
     */
    void setResponseGroupArray(java.lang.String[] responseGroupArray);

    void setResponseGroupArray(int i, java.lang.String responseGroup);

    void xsetResponseGroupArray(XmlString[] responseGroupArray);

    void xsetResponseGroupArray(int i, XmlString responseGroup);

    /**
     * Inserts a new occurrence before position i and shifts later ones up by one; for example,
     * inserting at 0 into [A, B] gives [new, A, B]. addResponseGroup appends at the end instead.
     */
    void insertResponseGroup(int i, java.lang.String responseGroup);

    void addResponseGroup(java.lang.String responseGroup);

    /**
     * Creates an empty occurrence at position i and returns it as an XmlString for the caller to
     * fill, instead of taking a value up front; addNewResponseGroup does the same at the end.
     */
    XmlString insertNewResponseGroup(int i);

    XmlString addNewResponseGroup();

    /**
     * Deletes the occurrence at position i, so later occurrences move down one index and
     * sizeOfResponseGroupArray drops by one.
     */
    void removeResponseGroup(int i);

    /**
     * Static entry points for getting instances; every method asks the context type loader for
     * this interface's schema type and casts the result.
     */
    final class Factory {
        /**
         * Creates an empty instance with no elements set, ready to fill through the setters; null
         * options means the loader's defaults.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest newInstance() {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest newInstance(XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().newInstance(VehiclePartSearchRequest.type, options);
        }

        /**
         * Parses a whole XML text into this type. Overloads that take no XmlOptions pass null so
         * defaults apply, and malformed input surfaces as XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.lang.String xmlAsString) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, VehiclePartSearchRequest.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, since reading the
         * source itself can fail before any XML is seen.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.io.File file) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(file, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(file, VehiclePartSearchRequest.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.net.URL u) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(u, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(u, VehiclePartSearchRequest.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(is, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(is, VehiclePartSearchRequest.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.io.Reader r) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(r, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(r, VehiclePartSearchRequest.type, options);
        }

        /**
         * StAX and DOM sources are already open readers or in-memory nodes, so these overloads
         * declare only XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(sr, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(sr, VehiclePartSearchRequest.type, options);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(org.w3c.dom.Node node) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(node, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(node, VehiclePartSearchRequest.type, options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream, which can also raise that package's
         * XMLStreamException.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(xis, VehiclePartSearchRequest.type, null);
        }

        public static com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.VehiclePartSearchRequest) XmlBeans.getContextTypeLoader().parse(xis, VehiclePartSearchRequest.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read, rather than parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehiclePartSearchRequest.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VehiclePartSearchRequest.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
