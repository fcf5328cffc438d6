/*
 * Binds the VehicleSteeringOptions document and its element content to a compiled XmlBeans schema
 * type system, so that XML from strings, files, URLs, streams, readers or DOM nodes becomes typed
 * objects. Each interface holds a static SchemaType resolved from the same named type system.
 * Every factory method passes that SchemaType to the context type loader and casts what comes
 * back. Callers create or parse the outer document, reach the element through
 * getVehicleSteeringOptions or addNewVehicleSteeringOptions, and then edit its repeated
 * VehicleSteering children by index through the list, array, insert, add and remove accessors.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;

/**
 * A document containing a single "VehicleSteeringOptions" element.
 */
public interface VehicleSteeringOptionsDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is first initialized. The named type system is looked up
   * through this interface's class loader, and the handle selects the document type inside it.
   * Every outer Factory method passes this value, so objects it creates or parses carry this
   * document type rather than the element type below.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(VehicleSteeringOptionsDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("vehiclesteeringoptions782adoctype");
  
  /**
   * Gets the "VehicleSteeringOptions" element
   */
  VehicleSteeringOptionsDocument.VehicleSteeringOptions getVehicleSteeringOptions();
  
  /**
   * Sets the "VehicleSteeringOptions" element
   */
  void setVehicleSteeringOptions(VehicleSteeringOptionsDocument.VehicleSteeringOptions vehicleSteeringOptions);
  
  /**
   * Appends and returns a new empty "VehicleSteeringOptions" element
   */
  VehicleSteeringOptionsDocument.VehicleSteeringOptions addNewVehicleSteeringOptions();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Builds an empty document with default options. The caller adds the root element afterwards
     * with addNewVehicleSteeringOptions or setVehicleSteeringOptions.
     */
    public static VehicleSteeringOptionsDocument newInstance() {
      // getContextTypeLoader works through the current thread's context class loader. The cast
      // holds only if that loader builds instances of this interface for the given type.
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleSteeringOptionsDocument.type, null );
    }
    
    /**
     * Same as newInstance() but forwards the caller's XmlOptions; the no-argument form is this
     * call with null options.
     */
    public static VehicleSteeringOptionsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().newInstance( VehicleSteeringOptionsDocument.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static VehicleSteeringOptionsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses a complete XML string. Malformed text, or text the loader cannot load as this
      // document type, is reported as XmlException.
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleSteeringOptionsDocument.type, null );
    }
    
    /**
     * Options-taking twin of the string parse; each parse overload below is paired the same way,
     * with the one-argument form passing null.
     */
    public static VehicleSteeringOptionsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, VehicleSteeringOptionsDocument.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static VehicleSteeringOptionsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the file. Failures to read it come out as IOException, kept apart from
      // XmlException for XML problems.
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( file, VehicleSteeringOptionsDocument.type, options );
    }
    
    /**
     * Fetches the content behind the URL and parses it like the other sources, so network failures
     * also surface as IOException.
     */
    public static VehicleSteeringOptionsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( u, VehicleSteeringOptionsDocument.type, options );
    }
    
    /**
     * Parses bytes from the stream, leaving the decoding of characters to the parser.
     */
    public static VehicleSteeringOptionsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( is, VehicleSteeringOptionsDocument.type, options );
    }
    
    /**
     * The Reader supplies characters that are already decoded, so only XML structure is parsed
     * here.
     */
    public static VehicleSteeringOptionsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( r, VehicleSteeringOptionsDocument.type, options );
    }
    
    /** @param sr A javax.xml.stream.XMLStreamReader pointing at an xml stream */
    public static VehicleSteeringOptionsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Unlike the file, URL, stream and reader forms, this one declares only XmlException,
      // because the StAX reader does its own input handling.
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( sr, VehicleSteeringOptionsDocument.type, options );
    }
    
    /**
     * Builds the typed document from an existing DOM node instead of from text.
     */
    public static VehicleSteeringOptionsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( node, VehicleSteeringOptionsDocument.type, options );
    }
    
    /**
     * Accepts XmlBeans' own XMLInputStream. Errors reading the stream arrive as
     * XMLStreamException, and errors loading the XML arrive as XmlException.
     */
    public static VehicleSteeringOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static VehicleSteeringOptionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (VehicleSteeringOptionsDocument) XmlBeans.getContextTypeLoader().parse( xis, VehicleSteeringOptionsDocument.type, options );
    }
    
    /**
     * Returns a stream that wraps xis and validates its events against the document type as they
     * are read, without building a document object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleSteeringOptionsDocument.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VehicleSteeringOptionsDocument.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * The "VehicleSteeringOptions" element, holding a sequence of "VehicleSteering" elements.
   */
  public interface VehicleSteeringOptions extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved from the same type system as the document type, but with its own handle. Instances
     * of this type stand for the element content alone, not for a whole document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      XmlBeans.typeSystemForClassLoader(VehicleSteeringOptions.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("vehiclesteeringoptionsbf47elemtype");
    
    /**
     * Gets a List of all "VehicleSteering" elements
     */
    java.util.List<com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering> getVehicleSteeringList();
    
    /**
     * Gets array of all "VehicleSteering" elements
     */
    com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering[] getVehicleSteeringArray();
    
    /**
     * Gets ith "VehicleSteering" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering getVehicleSteeringArray(int i);
    
    /**
     * Returns number of "VehicleSteering" element
     */
    int sizeOfVehicleSteeringArray();
    
    /**
     * Sets array of all "VehicleSteering" element
     */
    void setVehicleSteeringArray(com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering[] vehicleSteeringArray);
    
    /**
     * Sets ith "VehicleSteering" element
     */
    void setVehicleSteeringArray(int i, com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering vehicleSteering);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VehicleSteering" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering insertNewVehicleSteering(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VehicleSteering" element
     */
    com.amazon.webservices.awseCommerceService.VehicleSteeringDocument.VehicleSteering addNewVehicleSteering();
    
    /**
     * Removes the ith "VehicleSteering" element
     */
    void removeVehicleSteering(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
      /**
       * Creates a standalone element with no VehicleSteering children, which is why this nested
       * Factory offers no parse methods. To read one from XML, parse the outer document and call
       * getVehicleSteeringOptions on it.
       */
      public static VehicleSteeringOptionsDocument.VehicleSteeringOptions newInstance() {
        return (VehicleSteeringOptionsDocument.VehicleSteeringOptions) XmlBeans.getContextTypeLoader().newInstance( VehicleSteeringOptionsDocument.VehicleSteeringOptions.type, null );
      }
      
      /**
       * Same as the no-argument form but forwards the caller's XmlOptions instead of null.
       */
      public static VehicleSteeringOptionsDocument.VehicleSteeringOptions newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (VehicleSteeringOptionsDocument.VehicleSteeringOptions) XmlBeans.getContextTypeLoader().newInstance( VehicleSteeringOptionsDocument.VehicleSteeringOptions.type, options );
      }
      
      private Factory() { } // No instance of this class allowed
    }
  }
}
