/*
 * Binds a user-defined simple type whose value is an XML list, that is, a sequence of items
 * written as whitespace-separated text, and exposes that value as java.util.List. The static type
 * field is resolved once from a compiled schema type system through this interface's class loader.
 * The nested Factory builds or parses values by passing that type either to the thread's context
 * type loader or to the type directly. Reading and writing go through the list accessors at the
 * end: the plain forms work with Java values, and the x-prefixed forms work with a typed XML
 * object for each item.
 */
package org.calvovan.ns.mmd1;

/**
 * A simple type definition.
 * This is a user-defined type.
 */
public interface DefURIList extends org.apache.xmlbeans.XmlAnySimpleType {
  /**
   * Resolved once by handle from the named type system, through this interface's own class loader.
   * Every Factory method depends on it.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.DefURIList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("defurilistf29ftype");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Converts a Java object straight through the schema type, bypassing the context type loader
     * that the other Factory methods use.
     */
    public static org.calvovan.ns.mmd1.DefURIList newValue(java.lang.Object obj) {
      return (org.calvovan.ns.mmd1.DefURIList) type.newValue(obj);
    }

    public static org.calvovan.ns.mmd1.DefURIList newInstance() {
      // Creates an empty list value through the thread's context type loader with default options.
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Same as above, with caller-supplied options passed unchanged to the loader.
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.DefURIList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text whose content holds the whitespace-separated items. Errors are reported as
      // XmlException only, since nothing is read from outside memory.
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.DefURIList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file first, so the call can fail with IOException before any XML is seen.
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /**
     * Fetches the resource named by the URL, which may block while it is read.
     */
    public static org.calvovan.ns.mmd1.DefURIList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /**
     * Takes byte input and leaves character decoding to the parser; the Reader overloads take
     * characters that are already decoded.
     */
    public static org.calvovan.ns.mmd1.DefURIList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /**
     * Pulls events from a StAX reader that the caller has already opened. Only XmlException is
     * declared.
     */
    public static org.calvovan.ns.mmd1.DefURIList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /**
     * Binds the value from an existing DOM node instead of parsing text.
     */
    public static org.calvovan.ns.mmd1.DefURIList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /**
     * Reads the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
     * failures.
     */
    public static org.calvovan.ns.mmd1.DefURIList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.calvovan.ns.mmd1.DefURIList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefURIList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    /**
     * Returns a wrapping stream that validates events against this list type as they are read,
     * rather than building a bound value.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.DefURIList.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.DefURIList.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * Returns the items as a raw List of Java values, so each element comes back typed as Object and
   * the caller must cast it.
   */
  public java.util.List getListValue();

  /**
   * Returns the items as typed XML objects, one per list item, keeping the schema type information
   * that the plain form drops.
   */
  public java.util.List xgetListValue();

  /**
   * Replaces the whole list value with the given items. Because the parameter is a raw List, the
   * compiler does not check the element types.
   */
  public void setListValue(java.util.List listValue);

  /**
   * Declares a second accessor returning a raw List of the list's values, alongside getListValue.
   */
  public java.util.List listValue();

  /**
   * Declares a second accessor for the typed-item view, alongside xgetListValue.
   */
  public java.util.List xlistValue();

  /**
   * Also takes a whole new list as a raw List, so element types are not checked at compile time.
   */
  public void set(java.util.List list);

}
