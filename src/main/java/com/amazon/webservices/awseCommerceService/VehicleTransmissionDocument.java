/*
 * Binds the VehicleTransmission document and its element content to a compiled XmlBeans type
 * system, so that transmission data in XML can be read and written as typed objects. Both
 * interfaces resolve a static SchemaType from the same named type system that the steering options
 * use, and each factory method forwards that SchemaType to the context type loader before casting
 * the result. The element has an optional TransmissionName string, which callers can test and
 * remove with isSet and unset. It also has a TransmissionId held as a non-negative XML integer and
 * exposed as BigInteger, which has no isSet or unset accessors.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;

/**
 * A document containing a single "VehicleTransmission" element.
 */
public interface VehicleTransmissionDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Initialized when the interface is first used, by looking up the shared type system through
   * this interface's class loader and resolving the document handle. The outer Factory methods
   * pass this document type, not the element type.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(VehicleTransmissionDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("vehicletransmission674ddoctype");
  
  /**
   * Gets the "VehicleTransmission" element
   */
  VehicleTransmissionDocument.VehicleTransmission getVehicleTransmission();
  
  /**
   * Sets the "VehicleTransmission" element
   */
  void setVehicleTransmission(VehicleTransmissionDocument.VehicleTransmission vehicleTransmission);
  
  /**
   * Appends and returns a new empty "VehicleTransmission" element
   */
  VehicleTransmissionDocument.VehicleTransmission addNewVehicleTransmission();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Produces an empty transmission document with default options; the root element is added
     * afterwards with addNewVehicleTransmission or setVehicleTransmission.
     */
    public static VehicleTransmissionDocument newInstance() {
      // The context type loader depends on the calling thread's context class loader, and the cast
      // relies on it building instances of this interface for the given type.
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTransmissionDocument.type, null );
    }
    
    /**
     * Forwards the caller's options; the no-argument form is this call with null.
     */
    public static VehicleTransmissionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleTransmissionDocument.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static VehicleTransmissionDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses a whole XML string, reporting malformed text or text that cannot be loaded as this
      // document type through XmlException.
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTransmissionDocument.type, null );
    }
    
    /**
     * Every parse overload comes in this pair, with the one-argument version passing null options.
     */
    public static VehicleTransmissionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleTransmissionDocument.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static VehicleTransmissionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File access problems raise IOException, and XML problems raise XmlException.
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleTransmissionDocument.type, options );
    }
    
    /**
     * Retrieves the URL's content before parsing, so network errors also appear as IOException.
     */
    public static VehicleTransmissionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleTransmissionDocument.type, options );
    }
    
    /**
     * Parses raw bytes, leaving the decoding of characters to the parser.
     */
    public static VehicleTransmissionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleTransmissionDocument.type, options );
    }
    
    /**
     * Takes characters that are already decoded from the Reader.
     */
    public static VehicleTransmissionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleTransmissionDocument.type, options );
    }
    
    /** @param sr A javax.xml.stream.XMLStreamReader pointing at an xml stream */
    public static VehicleTransmissionDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Declares only XmlException, because the StAX reader has already taken over reading the
      // input.
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleTransmissionDocument.type, options );
    }
    
    /**
     * Wraps an existing DOM node as a typed transmission document.
     */
    public static VehicleTransmissionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleTransmissionDocument.type, options );
    }
    
    /**
     * Reads from XmlBeans' own XMLInputStream. Stream faults surface as XMLStreamException,
     * separately from load errors.
     */
    public static VehicleTransmissionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTransmissionDocument.type, null );
    }
    
    public static VehicleTransmissionDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (VehicleTransmissionDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleTransmissionDocument.type, options );
    }
    
    /**
     * Wraps xis in a stream that checks events against the document type while they are read,
     * without building an object tree.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTransmissionDocument.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleTransmissionDocument.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * The "VehicleTransmission" element, with its "TransmissionName" and "TransmissionId" children.
   */
  public interface VehicleTransmission extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved with its own handle from the same type system, this type describes the element
     * content alone. The XmlString and XmlNonNegativeInteger accessors expose TransmissionName and
     * TransmissionId as typed XML values, alongside the plain String and BigInteger ones.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      XmlBeans.typeSystemForClassLoader(VehicleTransmission.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("vehicletransmissionf251elemtype");
    
    /**
     * Gets the "TransmissionName" element
     */
    java.lang.String getTransmissionName();
    
    /**
     * Gets (as xml) the "TransmissionName" element
     */
    org.apache.xmlbeans.XmlString xgetTransmissionName();
    
    /**
     * True if has "TransmissionName" element
     */
    boolean isSetTransmissionName();
    
    /**
     * Sets the "TransmissionName" element
     */
    void setTransmissionName(java.lang.String transmissionName);
    
    /**
     * Sets (as xml) the "TransmissionName" element
     */
    void xsetTransmissionName(org.apache.xmlbeans.XmlString transmissionName);
    
    /**
     * Unsets the "TransmissionName" element
     */
    void unsetTransmissionName();
    
    /**
     * Gets the "TransmissionId" element
     */
    java.math.BigInteger getTransmissionId();
    
    /**
     * Gets (as xml) the "TransmissionId" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetTransmissionId();
    
    /**
     * Sets the "TransmissionId" element
     */
    void setTransmissionId(java.math.BigInteger transmissionId);
    
    /**
     * Sets (as xml) the "TransmissionId" element
     */
    void xsetTransmissionId(org.apache.xmlbeans.XmlNonNegativeInteger transmissionId);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
      /**
       * Creates a standalone element with neither child set. This nested Factory has no parse
       * methods, so to read an element from XML, parse the outer document and call
       * getVehicleTransmission.
       */
      public static VehicleTransmissionDocument.VehicleTransmission newInstance() {
        return (VehicleTransmissionDocument.VehicleTransmission) XmlBeans.getContextTypeLoader().newInstance( VehicleTransmissionDocument.VehicleTransmission.type, null );
      }
      
      /**
       * Same as the no-argument form but forwards the caller's XmlOptions instead of null.
       */
      public static VehicleTransmissionDocument.VehicleTransmission newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (VehicleTransmissionDocument.VehicleTransmission) XmlBeans.getContextTypeLoader().newInstance( VehicleTransmissionDocument.VehicleTransmission.type, options );
      }
      
      private Factory() { } // No instance of this class allowed
    }
  }
}
