/*
 * Describes an XML document whose root is a single disc element, together with the disc element's
 * own type and the string type of its id attribute, each with a nested static factory. Documents
 * are created or parsed through DiscDocument.Factory; the Disc inside is then reached with
 * getDisc, replaced with setDisc or made in place with addNewDisc, because Disc.Factory offers
 * only newInstance and no parse methods. Each interface resolves its own SchemaType by handle from
 * the same named type system. On Disc, id has plain and x-prefixed get and set pairs, while
 * sectors, a non-negative BigInteger, also has isSet and unset methods.
 */
package org.calvovan.ns.mmd1;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one "disc" element.
 */
public interface DiscDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once on interface initialization by this document type's handle; it is separate from
   * Disc.type, so parsing against one does not accept content shaped for the other.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DiscDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
      .resolveHandle("disc61f3doctype");

  /**
   * A factory class with static methods for creating instances of this type.
   */
  final class Factory {
    /**
     * Creates a document with no disc element yet; addNewDisc then appends an empty Disc to fill
     * in. Null options mean XmlBeans defaults.
     */
    public static org.calvovan.ns.mmd1.DiscDocument newInstance() {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().newInstance(type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument newInstance(XmlOptions options) {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().newInstance(type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static org.calvovan.ns.mmd1.DiscDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // The string must be a whole XML document whose root is the disc element; malformed text or
      // another root raises XmlException.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.lang.String xmlAsString,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(xmlAsString, type, options);
    }

    /** @param file the file from which to load an xml document */
    public static org.calvovan.ns.mmd1.DiscDocument parse(File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File access problems surface as IOException, separate from XmlException for bad content.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(file, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(File file, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(file, type, options);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.net.URL url)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL's content is fetched and parsed like the file form, with the same two exception
      // kinds.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(url, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.net.URL url,
        XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(url, type, options);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Read errors on the stream surface as IOException and content errors as XmlException.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(is, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.io.InputStream is,
        XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(is, type, options);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input is parsed as-is, so the Reader already fixes the decoding.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(r, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(java.io.Reader r, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(r, type, options);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Parses from a StAX reader at the caller's current position; only XmlException is declared.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(sr, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(
        javax.xml.stream.XMLStreamReader sr, XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(sr, type, options);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Reads a DOM node rather than text, so only XmlException is declared.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(node, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(org.w3c.dom.Node node,
        XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(node, type, options);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The XmlBeans stream type adds that library's XMLStreamException to the declared failures.
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
          .getContextTypeLoader().parse(xis, type, null);
    }

    public static org.calvovan.ns.mmd1.DiscDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (org.calvovan.ns.mmd1.DiscDocument) XmlBeans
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
   * Gets the "disc" element
   */
  org.calvovan.ns.mmd1.DiscDocument.Disc getDisc();

  /**
   * Sets the "disc" element
   */
  void setDisc(org.calvovan.ns.mmd1.DiscDocument.Disc disc);

  /**
   * Appends and returns a new empty "disc" element
   */
  org.calvovan.ns.mmd1.DiscDocument.Disc addNewDisc();

  /**
   * An XML disc element.
   * <p>
   * This is a complex type.
   */
  public interface Disc extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved by its own handle from the same type system as the document type. On a Disc,
     * sectors can be absent, so callers test isSetSectors before relying on getSectors;
     * setSectors(BigInteger.valueOf(200000)) stores 200000 with no int overflow limit, while a
     * negative BigInteger falls outside XmlNonNegativeInteger and is reported when the disc is
     * validated.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Disc.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
        .resolveHandle("disc1ee4elemtype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    final class Factory {
      /**
       * Makes a stand-alone empty Disc, not part of any DiscDocument; to put one in a document,
       * pass it to setDisc or create it there with addNewDisc.
       */
      public static org.calvovan.ns.mmd1.DiscDocument.Disc newInstance() {
        return (org.calvovan.ns.mmd1.DiscDocument.Disc) XmlBeans
            .getContextTypeLoader().newInstance(type, null);
      }

      /**
       * Same as the no-argument form, with caller-supplied XmlOptions.
       */
      public static org.calvovan.ns.mmd1.DiscDocument.Disc newInstance(
          XmlOptions options) {
        return (org.calvovan.ns.mmd1.DiscDocument.Disc) XmlBeans.getContextTypeLoader()
            .newInstance(type, options);
      }

      /**
       * Private and empty so that this Factory is only used through its static methods.
       */
      private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" attribute
     */
    org.calvovan.ns.mmd1.DiscDocument.Disc.Id xgetId();

    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.calvovan.ns.mmd1.DiscDocument.Disc.Id id);

    /**
     * Gets the "sectors" attribute
     */
    java.math.BigInteger getSectors();

    /**
     * Gets (as xml) the "sectors" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetSectors();

    /**
     * Returns true if the "sectors" attribute is set
     */
    boolean isSetSectors();

    /**
     * Sets the "sectors" attribute
     */
    void setSectors(java.math.BigInteger sectors);

    /**
     * Sets (as xml) the "sectors" attribute
     */
    void xsetSectors(org.apache.xmlbeans.XmlNonNegativeInteger sectors);

    /**
     * Unsets the "sectors" attribute
     */
    void unsetSectors();

    /**
     * The string-valued type of the "id" attribute.
     */
    interface Id extends org.apache.xmlbeans.XmlString {
      /**
       * Gives the id attribute its own string-valued SchemaType, looked up by its own handle, so
       * xgetId and xsetId work with this type rather than a plain XmlString.
       */
      SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Id.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
          .resolveHandle("idaa09attrtype");

      /**
       * A factory class with static methods for creating instances of this type.
       */
      final class Factory {
        /**
         * Converts a Java object straight through the SchemaType without the context loader;
         * passing a String gives an Id holding that text, which xsetId can then store on a Disc.
         */
        public static org.calvovan.ns.mmd1.DiscDocument.Disc.Id newValue(Object obj) {
          return (org.calvovan.ns.mmd1.DiscDocument.Disc.Id) type.newValue(obj);
        }

        /**
         * Creates an empty Id through the context type loader with default options.
         */
        public static org.calvovan.ns.mmd1.DiscDocument.Disc.Id newInstance() {
          return (org.calvovan.ns.mmd1.DiscDocument.Disc.Id) XmlBeans
              .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, with caller-supplied XmlOptions.
         */
        public static org.calvovan.ns.mmd1.DiscDocument.Disc.Id newInstance(
            XmlOptions options) {
          return (org.calvovan.ns.mmd1.DiscDocument.Disc.Id) XmlBeans.getContextTypeLoader()
              .newInstance(type, options);
        }

        /**
         * Private and empty so that this Factory is only used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
      }
    }
  }
}
