/*
 * Describes a request value bound to an XML Schema type through Apache XmlBeans: an optional
 * CustomerPage held as a positive integer, optional Email and Name strings, and a repeated list of
 * ResponseGroup strings. Each field has two forms of accessor: plain Java accessors, and
 * x-prefixed ones that hand back the typed XmlBeans value. The isSet and unset methods decide
 * whether an optional element appears at all. The interface carries no behaviour of its own; the
 * nested Factory obtains working objects from the thread's context type loader. Every Factory
 * method passes the single static type constant, so created and parsed objects share one schema
 * type.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML Bean interface.
 */
public interface CustomerContentSearchRequest extends XmlObject {
  /**
   * Resolved once, when the interface is first initialized, by loading the compiled type system
   * through this interface's own class loader and looking up one handle in it. Every Factory
   * method hands this constant to the loader, so changing the handle changes what all of them
   * create and parse.
   */
  public static final SchemaType type =(SchemaType) XmlBeans.typeSystemForClassLoader(
        CustomerContentSearchRequest.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("customercontentsearchrequest7a2ftype");

  /**
   * Gets the "CustomerPage" element.
   */
  java.math.BigInteger getCustomerPage();

  /**
   * Gets (as xml) the "CustomerPage" element.
   */
  org.apache.xmlbeans.XmlPositiveInteger xgetCustomerPage();

  /**
   * True if has "CustomerPage" element.
   */
  boolean isSetCustomerPage();

  /**
   * Sets the "CustomerPage" element.
   */
  void setCustomerPage(java.math.BigInteger customerPage);

  /**
   * Sets (as xml) the "CustomerPage" element.
   */
  void xsetCustomerPage(org.apache.xmlbeans.XmlPositiveInteger customerPage);

  /**
   * Unsets the "CustomerPage" element.
   */
  void unsetCustomerPage();

  /**
   * Gets the "Email" element.
   */
  java.lang.String getEmail();

  /**
   * Gets (as xml) the "Email" element.
   */
  org.apache.xmlbeans.XmlString xgetEmail();

  /**
   * True if has "Email" element.
   */
  boolean isSetEmail();

  /**
   * Sets the "Email" element.
   */
  void setEmail(java.lang.String email);

  /**
   * Sets (as xml) the "Email" element.
   */
  void xsetEmail(org.apache.xmlbeans.XmlString email);

  /**
   * Unsets the "Email" element.
   */
  void unsetEmail();

  /**
   * Gets the "Name" element.
   */
  java.lang.String getName();

  /**
   * Gets (as xml) the "Name" element.
   */
  org.apache.xmlbeans.XmlString xgetName();

  /**
   * True if has "Name" element.
   */
  boolean isSetName();

  /**
   * Sets the "Name" element.
   */
  void setName(java.lang.String name);

  /**
   * Sets (as xml) the "Name" element.
   */
  void xsetName(org.apache.xmlbeans.XmlString name);

  /**
   * Unsets the "Name" element.
   */
  void unsetName();

  /**
   * Gets a List of "ResponseGroup" elements.
   */
  java.util.List<java.lang.String> getResponseGroupList();

  /**
   * Gets array of all "ResponseGroup" elements.
   */
  java.lang.String[] getResponseGroupArray();

  /**
   * Gets ith "ResponseGroup" element.
   */
  java.lang.String getResponseGroupArray(int i);

  /**
   * Gets a List of (as xml) "ResponseGroup" elements.
   */
  java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();

  /**
   * Gets (as xml) array of all "ResponseGroup" elements.
   */
  org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();

  /**
   * Gets (as xml) ith "ResponseGroup" element.
   */
  org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);

  /**
   * Returns number of "ResponseGroup" element.
   */
  int sizeOfResponseGroupArray();

  /**
   * Sets array of all "ResponseGroup" element.
   */
  void setResponseGroupArray(java.lang.String[] responseGroupArray);

  /**
   * Sets ith "ResponseGroup" element.
   */
  void setResponseGroupArray(int i, java.lang.String responseGroup);

  /**
   * Sets (as xml) array of all "ResponseGroup" element.
   */
  void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray);

  /**
   * Sets (as xml) ith "ResponseGroup" element.
   */
  void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);

  /**
   * Inserts the value as the ith "ResponseGroup" element.
   */
  void insertResponseGroup(int i, java.lang.String responseGroup);

  /**
   * Appends the value as the last "ResponseGroup" element.
   */
  void addResponseGroup(java.lang.String responseGroup);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element.
   */
  org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element.
   */
  org.apache.xmlbeans.XmlString addNewResponseGroup();

  /**
   * Removes the ith "ResponseGroup" element.
   */
  void removeResponseGroup(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Returns an empty instance with no elements present, so each isSet method reports false until
     * a setter runs. Passing null options means the loader's defaults apply.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest newInstance() {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * Same as the no-argument form, but the caller's XmlOptions reach the loader in place of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Parses XML text into this type, and malformed text raises XmlException. Parsing does not by
     * itself run schema validation, so call validate() on the result to check constraints such as
     * CustomerPage being a positive integer.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * String parse with caller options; the options affect only this one call.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Reads and parses the whole file. An IOException signals a read failure, which is distinct
     * from the XmlException raised for malformed XML.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * File parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Opens and reads the URL's content, so this call can involve network I/O and can fail with
     * IOException before any XML is seen.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * URL parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Parses from a byte stream, so the XML declaration or byte-order mark, not the caller,
     * determines the character encoding.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * Byte-stream parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Parses from a character stream. The Reader has already decoded the characters, so an
     * encoding named in the XML declaration does not change how the bytes were read.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * Character-stream parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Builds the object from a StAX reader, consuming its events from the reader's current
     * position onward.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * StAX parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Loads from a W3C DOM node, so XML that has already been parsed into a DOM tree need not be
     * serialized back to text first.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * DOM parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Parses from the XmlBeans XMLInputStream event API. That API reports stream errors through
     * its own XMLStreamException, separately from the XmlException raised for content errors.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * XMLInputStream parse with caller options passed through instead of null.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Unlike parse, this returns a stream rather than an object: events read from the result are
     * checked against this type as they pass through. Null options select the loader's defaults.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, null );
    }

    /**
     * Validating-stream variant with caller options passed through instead of null.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CustomerContentSearchRequest.type, options );
    }

    /**
     * Every method above follows one shape: the context type loader does the work, and this
     * interface's type constant selects the schema type. The newInstance and parse methods also
     * cast the loader's result to this interface. A new overload should keep that shape so it
     * stays tied to the same type.
     */
    private Factory() { } // No instance of this class allowed
  }
}
