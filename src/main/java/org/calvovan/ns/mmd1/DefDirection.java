/*
 * Binds a simple XML token type whose allowed values are the three strings both, forward and
 * backward, and maps each one to a fixed int code and a shared Enum object. The nested Enum class
 * keeps one lookup table built from those three entries. forString, forInt, the BOTH, FORWARD and
 * BACKWARD constants and deserialization all go through that table, so each token has a single
 * canonical Enum object. Factory creates or parses instances of the type, whose current value is
 * read with enumValue and replaced with set. The INT_ codes and the table entries must stay
 * paired, because forInt and readResolve look values up by code.
 */
package org.calvovan.ns.mmd1;

/**
 * A simple type definition.
 * This is a user-defined type.
 */
public interface DefDirection extends org.apache.xmlbeans.XmlToken {
  /**
   * Resolved once on first use from the named compiled type system, through this interface's class
   * loader. Both the loader-based Factory methods and newValue depend on it.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.DefDirection.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("defdirectiona0c5type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Unlike the other Factory methods, this one goes straight to the schema type rather than
     * through the context type loader, turning a Java object such as the string "forward" into a
     * value of this type.
     */
    public static org.calvovan.ns.mmd1.DefDirection newValue(java.lang.Object obj) {
      return (org.calvovan.ns.mmd1.DefDirection) type.newValue(obj);
    }

    public static org.calvovan.ns.mmd1.DefDirection newInstance() {
      // Creates a value that has not been set, using the thread's context type loader with default
      // options.
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.DefDirection parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses XML text whose content is expected to be one of the three tokens. Errors in the
      // text are reported as XmlException.
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.DefDirection parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file before parsing it, so the call can fail with IOException as well as
      // XmlException.
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /**
     * Fetches the resource named by the URL, which may block while it is read.
     */
    public static org.calvovan.ns.mmd1.DefDirection parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /**
     * Takes byte input and leaves character decoding to the parser; the Reader overloads below
     * take characters that are already decoded.
     */
    public static org.calvovan.ns.mmd1.DefDirection parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /**
     * Takes a StAX source and declares only XmlException, with no IOException, because the caller
     * supplies a reader that is already open.
     */
    public static org.calvovan.ns.mmd1.DefDirection parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /**
     * Loads the value from an existing DOM node instead of from text.
     */
    public static org.calvovan.ns.mmd1.DefDirection parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /**
     * Takes the XMLBeans XMLInputStream type, which adds that API's XMLStreamException to the
     * declared failures.
     */
    public static org.calvovan.ns.mmd1.DefDirection parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.calvovan.ns.mmd1.DefDirection parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefDirection) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    /**
     * Wraps the stream so that its events are validated against this type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.DefDirection.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.DefDirection.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * Returns the current value as an Enum from the shared table. Its intValue() gives the matching
   * INT_ code, for example 2 for forward.
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  /**
   * Replaces the value with the given enum. Passing one of this type's Enum constants keeps the
   * value within the three allowed tokens.
   */
  public void set(org.apache.xmlbeans.StringEnumAbstractBase obj);

  /**
   * Int codes for the three tokens, starting at 1. Each code is the second constructor argument of
   * its table entry and is the key that forInt looks up.
   */
  public static final int INT_BOTH = 1;
  public static final int INT_FORWARD = 2;
  public static final int INT_BACKWARD = 3;

  /**
   * The enumeration values of this type.
   */
  public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
    /**
     * Returns the enum value for a string, or null if none.
     */
    public static org.calvovan.ns.mmd1.DefDirection.Enum forString(java.lang.String s) {
      // Looks the string up in the shared table by exact token. For example, "forward" gives
      // FORWARD, while "Forward", or any string outside the three tokens, finds no entry.
      return (org.calvovan.ns.mmd1.DefDirection.Enum) table.forString(s);
    }

    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static org.calvovan.ns.mmd1.DefDirection.Enum forInt(int i) {
      // Looks the code up in the same table. For example, 3 gives BACKWARD, while 0 or 4, which no
      // entry carries, find nothing.
      return (org.calvovan.ns.mmd1.DefDirection.Enum) table.forInt(i);
    }

    /**
     * Private, so the three table entries are the only instances that code constructs. The string
     * and int pair is stored by StringEnumAbstractBase.
     */
    private Enum(java.lang.String s, int i) {
      super(s, i);
    }

    /**
     * Holds the canonical instances. Because it is a static field of Enum, it is built when Enum
     * is initialized, before any forString call can run. This is why the interface constants
     * below, which call forString, find their entries.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                    new Enum[]
                            {
                                    new Enum("both", INT_BOTH),
                                    new Enum("forward", INT_FORWARD),
                                    new Enum("backward", INT_BACKWARD),
                            }
            );
    /**
     * Fixed serial version for this serializable enum class, so the JVM does not compute one from
     * the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Called by Java serialization after an Enum has been read back. It swaps the newly created
     * copy for the table entry with the same int code, so a deserialized forward (code 2) becomes
     * the one FORWARD instance and identity comparisons keep working.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }
  }

  /**
   * Enumeration value.
   * This is a set of static constants of the enumeration values
   * from which this type is restricted.
   */
  public static final org.calvovan.ns.mmd1.DefDirection.Enum BOTH = Enum.forString("both");
  /**
   * These constants take their instances from the table through forString, so FORWARD here is the
   * same object that forInt(2) returns.
   */
  public static final org.calvovan.ns.mmd1.DefDirection.Enum FORWARD = Enum.forString("forward");
  /**
   * BACKWARD resolves the same way, to the entry whose code is 3.
   */
  public static final org.calvovan.ns.mmd1.DefDirection.Enum BACKWARD = Enum.forString("backward");

}
