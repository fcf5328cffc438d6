/*
 * Declares the XMLBeans binding for a whole XML document whose content is a single country value,
 * together with a nested Factory that creates or parses such documents. The static type field is
 * resolved once from a compiled schema type system through this interface's own class loader.
 * Every Factory method passes that same type to the thread's context type loader, which builds the
 * object that is then cast back to this interface. Callers get an instance from Factory first,
 * then read or write the value either as a plain Java String or as a typed XML object through the
 * x-prefixed pair.
 */
package org.calvovan.ns.mmd1;

/**
 * An XML document.
 * This is a document type.
 */
public interface CountryDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is first initialized, by looking up the handle string in the
   * type system named beside it, found through this interface's class loader. All Factory methods
   * pass this same value to the loader as the requested type, so the casts they perform line up
   * with it.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.CountryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("countrya024doctype");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Creates an empty document of this type with default options (null is passed for the
     * options). The cast holds because the loader is asked for exactly this schema type.
     */
    public static org.calvovan.ns.mmd1.CountryDocument newInstance() {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    /**
     * Works like the no-argument form, but the given options are passed unchanged to the loader to
     * control how the instance is created.
     */
    public static org.calvovan.ns.mmd1.CountryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.CountryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text already held in memory. Malformed text, or content that cannot be loaded
      // as this document type, is reported as XmlException; no IOException is declared because
      // nothing is read from outside memory.
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.CountryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file and then parses it. A failure while reading surfaces as IOException, and a
      // failure in the XML itself surfaces as XmlException.
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Reads the document from the resource the URL points to, so the call may block while that
     * resource is fetched.
     */
    public static org.calvovan.ns.mmd1.CountryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Takes raw bytes and leaves character decoding to the parser, which can then honour an
     * encoding declared inside the XML.
     */
    public static org.calvovan.ns.mmd1.CountryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Takes characters that the caller has already decoded when building the Reader, so an
     * encoding declared inside the XML does not change how they are read.
     */
    public static org.calvovan.ns.mmd1.CountryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Builds the document from events pulled from a StAX reader that the caller has already opened
     * and positioned. The signature declares only XmlException.
     */
    public static org.calvovan.ns.mmd1.CountryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Converts an existing DOM node into a bound document, so a tree parsed by another API can be
     * used without first writing it back out as text.
     */
    public static org.calvovan.ns.mmd1.CountryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Reads from the XMLBeans-specific XMLInputStream rather than from StAX, so it also declares
     * that API's XMLStreamException.
     */
    public static org.calvovan.ns.mmd1.CountryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.calvovan.ns.mmd1.CountryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.CountryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    /**
     * Returns a wrapper around the given stream that checks its events against this document type
     * while the caller reads them, instead of building a bound object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.CountryDocument.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.CountryDocument.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * Returns the country value converted to a plain Java String.
   */
  public java.lang.String getCountry();

  /**
   * Returns the same value as a typed XML object, which keeps the schema type information that the
   * String form drops.
   */
  public org.calvovan.ns.mmd1.DefIso3166 xgetCountry();

  /**
   * Stores a new value given as a plain String.
   */
  public void setCountry(java.lang.String country);

  /**
   * Stores a new value taken from a typed XML object of the matching type; this is the write
   * counterpart of xgetCountry.
   */
  public void xsetCountry(org.calvovan.ns.mmd1.DefIso3166 country);
}
