/*
 * Declares a string-valued XML schema type and a static factory for making, parsing and
 * stream-validating its values. The field type is resolved when the interface is initialized: a
 * named schema type system is loaded through this interface's class loader and one handle is
 * looked up in it. Because every factory method reads type, that lookup runs before any of them
 * does its work. The newInstance and parse methods pass type, the input and any options to the
 * thread's context type loader and cast the result, so that loader must map type to an
 * implementation of DefUuid or the cast throws ClassCastException.
 */
package org.calvovan.ns.mmd1;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML defUuid.
 * <p>
 * This is a string-valued simple type.
 */
public interface DefUuid extends org.apache.xmlbeans.XmlString {
  /**
   * Implicitly public static final and shared by all callers; both the type system name and the
   * handle must be present in what the class loader can find, since every factory method below
   * works from this one SchemaType.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DefUuid.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
      .resolveHandle("defuuidf463type");

  /**
   * A factory class with static methods for creating instances of this type.
   */
  final class Factory {
    /**
     * Builds a value from the SchemaType itself rather than through the context loader, converting
     * the given Java object to this string type; for example, passing a String gives a DefUuid
     * whose string value is that text, with no XML markup parsed.
     */
    public static org.calvovan.ns.mmd1.DefUuid newValue(Object obj) {
      return (org.calvovan.ns.mmd1.DefUuid) type.newValue(obj);
    }

    /**
     * Creates an empty instance not attached to any document; the null options argument makes
     * XmlBeans use its defaults.
     */
    public static org.calvovan.ns.mmd1.DefUuid newInstance() {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .newInstance(type, null);
    }

    /**
     * Same as the no-argument form except that the caller's XmlOptions govern creation.
     */
    public static org.calvovan.ns.mmd1.DefUuid newInstance(XmlOptions options) {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.DefUuid parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Treats the string as XML text, not as the bare value: markup is read and matched to type,
      // and malformed text or content that does not fit raises XmlException.
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(java.lang.String xmlAsString,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.DefUuid parse(File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Besides XmlException for bad content, failure to open or read the file comes out as
      // IOException.
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(file, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(File file, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(file, type, options);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(java.net.URL url)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(url, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(java.net.URL url, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(url, type, options);
    }

    /**
     * Bytes read from the stream are parsed as XML; read errors surface as IOException and content
     * errors as XmlException.
     */
    public static org.calvovan.ns.mmd1.DefUuid parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(is, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(java.io.InputStream is, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(is, type, options);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(java.io.Reader r, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(r, type, options);
    }

    /**
     * Reads from a StAX reader that the caller has positioned; this form declares only
     * XmlException.
     */
    public static org.calvovan.ns.mmd1.DefUuid parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(sr, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(javax.xml.stream.XMLStreamReader sr,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(sr, type, options);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(org.w3c.dom.Node node, XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(node, type, options);
    }

    /**
     * Takes the XmlBeans stream type rather than StAX, and so also declares that library's
     * XMLStreamException.
     */
    public static org.calvovan.ns.mmd1.DefUuid parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(xis, type, null);
    }

    public static org.calvovan.ns.mmd1.DefUuid parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DefUuid) XmlBeans.getContextTypeLoader()
          .parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Builds no DefUuid: it wraps the given stream so that events pulled through the returned
      // stream are checked against type, letting a caller validate while streaming.
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Private and empty so that Factory is only used through its static methods.
     */
    private Factory() { } // No instance of this class allowed
  }
}
