/*
 * Describes an XML document whose root is a single disambiguation element holding a string, with a
 * static factory to create or parse such documents and accessors for the element's text. The
 * factory resolves nothing itself: each method hands the shared field type, plus the input and any
 * options, to the thread's context type loader and casts the result to DisambiguationDocument. The
 * plain get and set methods carry the text as java.lang.String, while the x-prefixed pair exposes
 * the same element as an XmlString, so schema-level handling of the value stays available. A new
 * document starts empty, so the text is read only after a parse or a setDisambiguation call.
 */
package org.calvovan.ns.mmd1;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one "disambiguation" element.
 */
public interface DisambiguationDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once on interface initialization from the named type system by this document type's
   * own handle; a wrong name or handle breaks every factory method, since all of them read this
   * field.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DisambiguationDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
      .resolveHandle("disambiguatione482doctype");

  /**
   * A factory class with static methods for creating instances of this type.
   */
  final class Factory {
    /**
     * Creates an empty document with no disambiguation element yet; setDisambiguation supplies the
     * text afterwards. Null options mean XmlBeans defaults.
     */
    public static org.calvovan.ns.mmd1.DisambiguationDocument newInstance() {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().newInstance(type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument newInstance(XmlOptions options) {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // The string must be a whole XML document whose root fits this document type; malformed text
      // or another root element raises XmlException rather than returning a partly filled result.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.lang.String xmlAsString,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File access problems come out as IOException, separately from XmlException for content
      // that does not parse or fit the type.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(file, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(File file, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(file, type, options);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.net.URL url)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL's content is fetched and parsed like the file form, with the same two exception
      // kinds.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(url, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.net.URL url,
        XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(url, type, options);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads XML bytes from the stream; read errors surface as IOException and content errors as
      // XmlException.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(is, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.io.InputStream is,
        XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(is, type, options);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input is parsed as-is, so any encoding choice was already made when the Reader
      // was built.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(r, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(java.io.Reader r, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(r, type, options);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Parses from a StAX reader at the caller's current position; only XmlException is declared.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(sr, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(sr, type, options);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Reads an existing DOM node instead of text, so no IOException is possible and only
      // XmlException is declared.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(node, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(org.w3c.dom.Node node,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(node, type, options);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Uses the XmlBeans stream type, which adds that library's XMLStreamException to the
      // declared failures.
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(xis, type, null);
    }

    public static org.calvovan.ns.mmd1.DisambiguationDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DisambiguationDocument) XmlBeans
          .getContextTypeLoader().parse(xis, type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapped stream, not a document: events read through it are checked against this
      // document type as they pass.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          type, options);
    }

    /**
     * Private and empty so that Factory is only used through its static methods.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * Gets the "disambiguation" element
   */
  java.lang.String getDisambiguation();

  /**
   * Gets (as xml) the "disambiguation" element
   */
  org.apache.xmlbeans.XmlString xgetDisambiguation();

  /**
   * Sets the "disambiguation" element
   */
  void setDisambiguation(java.lang.String disambiguation);

  /**
   * Sets (as xml) the "disambiguation" element
   */
  void xsetDisambiguation(org.apache.xmlbeans.XmlString disambiguation);
}
