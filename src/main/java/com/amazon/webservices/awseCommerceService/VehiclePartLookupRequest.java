package com.amazon.webservices.awseCommerceService;

import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * An XML VehiclePartLookupRequest.
 *
 * This is a complex type.
 */
public interface VehiclePartLookupRequest extends XmlObject
{
    /**
     * This type is resolved from the same compiled type system as VehiclePartLookupDocument, so
     * both depend on one schema resource being on the class path. The resolved type is used by
     * every factory method in this interface. It applies to both uses of this type: the Shared
     * element and each Request element of VehiclePartLookup. The handle string is a key into the
     * compiled schema and must not be edited.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(VehiclePartLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("vehiclepartlookuprequest7e05type");
    
    /**
     * Gets the "ItemId" element
     */
    java.lang.String getItemId();
    
    /**
     * Gets (as xml) the "ItemId" element
     */
    org.apache.xmlbeans.XmlString xgetItemId();
    
    /**
     * True if has "ItemId" element
     */
    boolean isSetItemId();
    
    /**
     * Sets the "ItemId" element
     */
    void setItemId(java.lang.String itemId);
    
    /**
     * Sets (as xml) the "ItemId" element
     */
    void xsetItemId(org.apache.xmlbeans.XmlString itemId);
    
    /**
     * Unsets the "ItemId" element
     */
    void unsetItemId();
    
    /**
     * Gets the "IdType" element
     */
    java.lang.String getIdType();
    
    /**
     * Gets (as xml) the "IdType" element
     */
    org.apache.xmlbeans.XmlString xgetIdType();
    
    /**
     * True if has "IdType" element
     */
    boolean isSetIdType();
    
    /**
     * Sets the "IdType" element
     */
    void setIdType(java.lang.String idType);
    
    /**
     * Sets (as xml) the "IdType" element
     */
    void xsetIdType(org.apache.xmlbeans.XmlString idType);
    
    /**
     * Unsets the "IdType" element
     */
    void unsetIdType();
    
    /**
     * Gets the "Year" element
     */
    java.math.BigInteger getYear();
    
    /**
     * Gets (as xml) the "Year" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetYear();
    
    /**
     * True if has "Year" element
     */
    boolean isSetYear();
    
    /**
     * Sets the "Year" element
     */
    void setYear(java.math.BigInteger year);
    
    /**
     * Sets (as xml) the "Year" element
     */
    void xsetYear(org.apache.xmlbeans.XmlNonNegativeInteger year);
    
    /**
     * Unsets the "Year" element
     */
    void unsetYear();
    
    /**
     * Gets the "MakeId" element
     */
    java.math.BigInteger getMakeId();
    
    /**
     * Gets (as xml) the "MakeId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMakeId();
    
    /**
     * True if has "MakeId" element
     */
    boolean isSetMakeId();
    
    /**
     * Sets the "MakeId" element
     */
    void setMakeId(java.math.BigInteger makeId);
    
    /**
     * Sets (as xml) the "MakeId" element
     */
    void xsetMakeId(org.apache.xmlbeans.XmlNonNegativeInteger makeId);
    
    /**
     * Unsets the "MakeId" element
     */
    void unsetMakeId();
    
    /**
     * Gets the "ModelId" element
     */
    java.math.BigInteger getModelId();
    
    /**
     * Gets (as xml) the "ModelId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetModelId();
    
    /**
     * True if has "ModelId" element
     */
    boolean isSetModelId();
    
    /**
     * Sets the "ModelId" element
     */
    void setModelId(java.math.BigInteger modelId);
    
    /**
     * Sets (as xml) the "ModelId" element
     */
    void xsetModelId(org.apache.xmlbeans.XmlNonNegativeInteger modelId);
    
    /**
     * Unsets the "ModelId" element
     */
    void unsetModelId();
    
    /**
     * Gets the "TrimId" element
     */
    java.math.BigInteger getTrimId();
    
    /**
     * Gets (as xml) the "TrimId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTrimId();
    
    /**
     * True if has "TrimId" element
     */
    boolean isSetTrimId();
    
    /**
     * Sets the "TrimId" element
     */
    void setTrimId(java.math.BigInteger trimId);
    
    /**
     * Sets (as xml) the "TrimId" element
     */
    void xsetTrimId(org.apache.xmlbeans.XmlNonNegativeInteger trimId);
    
    /**
     * Unsets the "TrimId" element
     */
    void unsetTrimId();
    
    /**
     * Gets the "BedId" element
     */
    java.math.BigInteger getBedId();
    
    /**
     * Gets (as xml) the "BedId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetBedId();
    
    /**
     * True if has "BedId" element
     */
    boolean isSetBedId();
    
    /**
     * Sets the "BedId" element
     */
    void setBedId(java.math.BigInteger bedId);
    
    /**
     * Sets (as xml) the "BedId" element
     */
    void xsetBedId(org.apache.xmlbeans.XmlNonNegativeInteger bedId);
    
    /**
     * Unsets the "BedId" element
     */
    void unsetBedId();
    
    /**
     * Gets the "BodyStyleId" element
     */
    java.math.BigInteger getBodyStyleId();
    
    /**
     * Gets (as xml) the "BodyStyleId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetBodyStyleId();
    
    /**
     * True if has "BodyStyleId" element
     */
    boolean isSetBodyStyleId();
    
    /**
     * Sets the "BodyStyleId" element
     */
    void setBodyStyleId(java.math.BigInteger bodyStyleId);
    
    /**
     * Sets (as xml) the "BodyStyleId" element
     */
    void xsetBodyStyleId(org.apache.xmlbeans.XmlNonNegativeInteger bodyStyleId);
    
    /**
     * Unsets the "BodyStyleId" element
     */
    void unsetBodyStyleId();
    
    /**
     * Gets the "BrakesId" element
     */
    java.math.BigInteger getBrakesId();
    
    /**
     * Gets (as xml) the "BrakesId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetBrakesId();
    
    /**
     * True if has "BrakesId" element
     */
    boolean isSetBrakesId();
    
    /**
     * Sets the "BrakesId" element
     */
    void setBrakesId(java.math.BigInteger brakesId);
    
    /**
     * Sets (as xml) the "BrakesId" element
     */
    void xsetBrakesId(org.apache.xmlbeans.XmlNonNegativeInteger brakesId);
    
    /**
     * Unsets the "BrakesId" element
     */
    void unsetBrakesId();
    
    /**
     * Gets the "DriveTypeId" element
     */
    java.math.BigInteger getDriveTypeId();
    
    /**
     * Gets (as xml) the "DriveTypeId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDriveTypeId();
    
    /**
     * True if has "DriveTypeId" element
     */
    boolean isSetDriveTypeId();
    
    /**
     * Sets the "DriveTypeId" element
     */
    void setDriveTypeId(java.math.BigInteger driveTypeId);
    
    /**
     * Sets (as xml) the "DriveTypeId" element
     */
    void xsetDriveTypeId(org.apache.xmlbeans.XmlNonNegativeInteger driveTypeId);
    
    /**
     * Unsets the "DriveTypeId" element
     */
    void unsetDriveTypeId();
    
    /**
     * Gets the "EngineId" element
     */
    java.math.BigInteger getEngineId();
    
    /**
     * Gets (as xml) the "EngineId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetEngineId();
    
    /**
     * True if has "EngineId" element
     */
    boolean isSetEngineId();
    
    /**
     * Sets the "EngineId" element
     */
    void setEngineId(java.math.BigInteger engineId);
    
    /**
     * Sets (as xml) the "EngineId" element
     */
    void xsetEngineId(org.apache.xmlbeans.XmlNonNegativeInteger engineId);
    
    /**
     * Unsets the "EngineId" element
     */
    void unsetEngineId();
    
    /**
     * Gets the "MfrBodyCodeId" element
     */
    java.math.BigInteger getMfrBodyCodeId();
    
    /**
     * Gets (as xml) the "MfrBodyCodeId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMfrBodyCodeId();
    
    /**
     * True if has "MfrBodyCodeId" element
     */
    boolean isSetMfrBodyCodeId();
    
    /**
     * Sets the "MfrBodyCodeId" element
     */
    void setMfrBodyCodeId(java.math.BigInteger mfrBodyCodeId);
    
    /**
     * Sets (as xml) the "MfrBodyCodeId" element
     */
    void xsetMfrBodyCodeId(org.apache.xmlbeans.XmlNonNegativeInteger mfrBodyCodeId);
    
    /**
     * Unsets the "MfrBodyCodeId" element
     */
    void unsetMfrBodyCodeId();
    
    /**
     * Gets the "SpringTypesId" element
     */
    java.math.BigInteger getSpringTypesId();
    
    /**
     * Gets (as xml) the "SpringTypesId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSpringTypesId();
    
    /**
     * True if has "SpringTypesId" element
     */
    boolean isSetSpringTypesId();
    
    /**
     * Sets the "SpringTypesId" element
     */
    void setSpringTypesId(java.math.BigInteger springTypesId);
    
    /**
     * Sets (as xml) the "SpringTypesId" element
     */
    void xsetSpringTypesId(org.apache.xmlbeans.XmlNonNegativeInteger springTypesId);
    
    /**
     * Unsets the "SpringTypesId" element
     */
    void unsetSpringTypesId();
    
    /**
     * Gets the "SteeringId" element
     */
    java.math.BigInteger getSteeringId();
    
    /**
     * Gets (as xml) the "SteeringId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSteeringId();
    
    /**
     * True if has "SteeringId" element
     */
    boolean isSetSteeringId();
    
    /**
     * Sets the "SteeringId" element
     */
    void setSteeringId(java.math.BigInteger steeringId);
    
    /**
     * Sets (as xml) the "SteeringId" element
     */
    void xsetSteeringId(org.apache.xmlbeans.XmlNonNegativeInteger steeringId);
    
    /**
     * Unsets the "SteeringId" element
     */
    void unsetSteeringId();
    
    /**
     * Gets the "TransmissionId" element
     */
    java.math.BigInteger getTransmissionId();
    
    /**
     * Gets (as xml) the "TransmissionId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTransmissionId();
    
    /**
     * True if has "TransmissionId" element
     */
    boolean isSetTransmissionId();
    
    /**
     * Sets the "TransmissionId" element
     */
    void setTransmissionId(java.math.BigInteger transmissionId);
    
    /**
     * Sets (as xml) the "TransmissionId" element
     */
    void xsetTransmissionId(org.apache.xmlbeans.XmlNonNegativeInteger transmissionId);
    
    /**
     * Unsets the "TransmissionId" element
     */
    void unsetTransmissionId();
    
    /**
     * Gets the "WheelbaseId" element
     */
    java.math.BigInteger getWheelbaseId();
    
    /**
     * Gets (as xml) the "WheelbaseId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetWheelbaseId();
    
    /**
     * True if has "WheelbaseId" element
     */
    boolean isSetWheelbaseId();
    
    /**
     * Sets the "WheelbaseId" element
     */
    void setWheelbaseId(java.math.BigInteger wheelbaseId);
    
    /**
     * Sets (as xml) the "WheelbaseId" element
     */
    void xsetWheelbaseId(org.apache.xmlbeans.XmlNonNegativeInteger wheelbaseId);
    
    /**
     * Unsets the "WheelbaseId" element
     */
    void unsetWheelbaseId();
    
    /**
     * Gets the "BrowseNodeId" element
     */
    java.math.BigInteger getBrowseNodeId();
    
    /**
     * Gets (as xml) the "BrowseNodeId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetBrowseNodeId();
    
    /**
     * True if has "BrowseNodeId" element
     */
    boolean isSetBrowseNodeId();
    
    /**
     * Sets the "BrowseNodeId" element
     */
    void setBrowseNodeId(java.math.BigInteger browseNodeId);
    
    /**
     * Sets (as xml) the "BrowseNodeId" element
     */
    void xsetBrowseNodeId(org.apache.xmlbeans.XmlNonNegativeInteger browseNodeId);
    
    /**
     * Unsets the "BrowseNodeId" element
     */
    void unsetBrowseNodeId();
    
    /**
     * Gets the "FitmentPage" element
     */
    java.math.BigInteger getFitmentPage();
    
    /**
     * Gets (as xml) the "FitmentPage" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetFitmentPage();
    
    /**
     * True if has "FitmentPage" element
     */
    boolean isSetFitmentPage();
    
    /**
     * Sets the "FitmentPage" element
     */
    void setFitmentPage(java.math.BigInteger fitmentPage);
    
    /**
     * Sets (as xml) the "FitmentPage" element
     */
    void xsetFitmentPage(org.apache.xmlbeans.XmlNonNegativeInteger fitmentPage);
    
    /**
     * Unsets the "FitmentPage" element
     */
    void unsetFitmentPage();
    
    /**
     * Gets the "FitmentCount" element
     */
    java.math.BigInteger getFitmentCount();
    
    /**
     * Gets (as xml) the "FitmentCount" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetFitmentCount();
    
    /**
     * True if has "FitmentCount" element
     */
    boolean isSetFitmentCount();
    
    /**
     * Sets the "FitmentCount" element
     */
    void setFitmentCount(java.math.BigInteger fitmentCount);
    
    /**
     * Sets (as xml) the "FitmentCount" element
     */
    void xsetFitmentCount(org.apache.xmlbeans.XmlNonNegativeInteger fitmentCount);
    
    /**
     * Unsets the "FitmentCount" element
     */
    void unsetFitmentCount();
    
    /**
     * Gets a list of all "ResponseGroup" elements
     */
    java.util.List<String> getResponseGroupList();
    
    /**
     * Gets array of all "ResponseGroup" elements
     */
    java.lang.String[] getResponseGroupArray();
    
    /**
     * Gets ith "ResponseGroup" element
     */
    java.lang.String getResponseGroupArray(int i);
    
    /**
     * Gets (as xml) a list of all "ResponseGroup" elements
     */
    List<XmlString> xgetResponseGroupList();
    
    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
    
    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
    
    /**
     * Returns number of "ResponseGroup" element
     */
    int sizeOfResponseGroupArray();
    
    /**
     * Sets array of all "ResponseGroup" element
     */
    void setResponseGroupArray(java.lang.String[] responseGroupArray);
    
    /**
     * Sets ith "ResponseGroup" element
     */
    void setResponseGroupArray(int i, java.lang.String responseGroup);
    
    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray);
    
    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
    
    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    void insertResponseGroup(int i, java.lang.String responseGroup);
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    void addResponseGroup(java.lang.String responseGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    org.apache.xmlbeans.XmlString addNewResponseGroup();
    
    /**
     * Removes the ith "ResponseGroup" element
     */
    void removeResponseGroup(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * This creates a detached request. To attach one to a lookup, use addNewShared or
         * addNewRequest, which build it in place, or use a setter, which takes the contents of the
         * value passed. In XMLBeans a setter takes the contents of an XmlObject rather than the
         * same instance, so later changes to the original object are not reflected in the parent.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest newInstance() {
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        /**
         * This works like the no-argument overload, but passes options through to the loader. A
         * null options argument gives the same result as the no-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // This parses a standalone request. Malformed XML throws XmlException. The numeric
          // fields of this type are typed as non-negative integers, so a negative Year or Id is a
          // schema error. Whether that error is caught during parsing depends on validation
          // options, and this overload passes none.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This works like the string overload, with loader options. Options can, for example,
          // enable validation so that negative values in the non-negative fields are rejected
          // during parsing.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is read and parsed. It throws IOException for read failures and XmlException
          // for bad XML.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the file overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader. It throws IOException on network or read
          // failure.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the URL overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the stream, and the caller remains responsible for closing it.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the InputStream overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This is the character-based form, so the Reader determines the encoding. The caller
          // closes the reader.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This works like the Reader overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The request is built from a StAX reader supplied by the caller. This form throws only
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This works like the XMLStreamReader overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The request is built from an existing DOM node. This form throws only XmlException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // This works like the Node overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This overload takes the library's own XMLInputStream, so it can also throw that
          // package's XMLStreamException.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This works like the XMLInputStream overload, with loader options.
          return (com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This wraps the input in a stream that checks events against this request type while
          // reading. It does not build an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This works like the single-argument overload, with loader options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.VehiclePartLookupRequest.type, options ); }
        
        /**
         * The private constructor means this class holds only static methods and is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
