/*
 * Binds a user-defined simple type that derives from the XML string type and adds no accessors of
 * its own, so its text is read and written through the methods inherited from XmlString, such as
 * getStringValue and setStringValue. The static type field is resolved once from a compiled schema
 * type system through this interface's class loader. The nested Factory creates, converts or
 * parses values by passing that type either to the thread's context type loader or to the type
 * itself. Any rule on which strings are allowed belongs to the schema type rather than to this
 * interface, so it is only enforced where XMLBeans validates, for example through validate() or
 * the validating stream.
 */
package org.calvovan.ns.mmd1;

/**
 * A simple type definition.
 * This is a user-defined type.
 */

public interface DefIncompleteDate extends org.apache.xmlbeans.XmlString {
  /**
   * Looked up by handle in the named type system. Both the loader-based Factory methods and
   * newValue depend on this field.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.DefIncompleteDate.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("defincompletedatee687type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Converts a Java object, typically a String, directly through the schema type, without going
     * through the context type loader that every other Factory method uses.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate newValue(java.lang.Object obj) {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) type.newValue(obj);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate newInstance() {
      // Creates an empty value through the thread's context type loader with default options. That
      // loader is not necessarily the class loader that was used to resolve the type field.
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    /**
     * Works like the no-argument form, with caller-supplied options passed unchanged to the
     * loader.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text into this type. Problems in the text are reported as XmlException, and no
      // IOException is declared because nothing is read from outside memory.
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    /**
     * Same as the form above, with options that can change how the text is parsed.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file before parsing it, so the call can fail with IOException as well as
      // XmlException.
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Fetches the resource named by the URL, which may block while it is read.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Takes byte input; the parser decodes the characters itself and can use an encoding declared
     * inside the XML.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Takes character input that the caller's Reader has already decoded, so an encoding declared
     * inside the XML does not change how the characters are read.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Pulls events from a StAX reader that the caller supplies. Only XmlException is declared.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Binds the value from an existing DOM node instead of parsing text.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Reads the XMLBeans XMLInputStream type, which adds XMLStreamException to the declared
     * failures.
     */
    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.calvovan.ns.mmd1.DefIncompleteDate parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefIncompleteDate) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    /**
     * Returns a wrapping stream that validates events against this type as the caller reads them,
     * instead of producing a bound object. The overload below also passes options.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.DefIncompleteDate.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.DefIncompleteDate.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

}
