/*
 * Describes a cart-clear request as an XMLBeans typed view. It has CartId, HMAC and MergeCart
 * strings plus repeated ResponseGroup strings, and no item list. These fields match the header
 * fields of CartAddRequest, and the type resolves from the same type system. Callers get an
 * instance from Factory, empty through newInstance or from existing XML through parse, then read
 * or change it through the accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * An XML Bean interface.
 *
 * This is a complex type.
 */
public interface CartClearRequest extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is initialised, through this interface's class loader and
   * its handle in the shared type system. Each Factory call passes this value so the loader
   * creates or checks this exact schema type.
   */
  org.apache.xmlbeans.SchemaType type =
    (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartClearRequest.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
    .resolveHandle("cartclearrequestee79type");

  /**
   * get returns the element text as a String and xget returns the XmlString node. isSet tells
   * whether the element is present and unset deletes it, so test isSet before trusting get.
   */
  String getCartId();

  org.apache.xmlbeans.XmlString xgetCartId();

  boolean isSetCartId();

  void setCartId(String cartId);

  /**
   * xset accepts an existing typed XmlString; set accepts a plain String for the same element.
   */
  void xsetCartId(org.apache.xmlbeans.XmlString cartId);

  void unsetCartId();

  String getHMAC();

  org.apache.xmlbeans.XmlString xgetHMAC();

  boolean isSetHMAC();

  void setHMAC(String hmac);

  void xsetHMAC(org.apache.xmlbeans.XmlString hmac);

  void unsetHMAC();

  String getMergeCart();

  org.apache.xmlbeans.XmlString xgetMergeCart();

  boolean isSetMergeCart();

  void setMergeCart(String mergeCart);

  void xsetMergeCart(org.apache.xmlbeans.XmlString mergeCart);

  void unsetMergeCart();

  /**
   * Every ResponseGroup reader returns the same elements in document order. Indexes range from 0
   * to sizeOfResponseGroupArray minus one.
   */
  List<String> getResponseGroupList();

  String[] getResponseGroupArray();

  String getResponseGroupArray(int index);

  List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();

  org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();

  org.apache.xmlbeans.XmlString xgetResponseGroupArray(int index);

  int sizeOfResponseGroupArray();

  /**
   * Passing an array describes the full ResponseGroup set, so a two-element array leaves the size
   * at 2 whatever it was before.
   */
  void setResponseGroupArray(String[] responseGroups);

  void setResponseGroupArray(int index, String responseGroup);

  void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroups);

  void xsetResponseGroupArray(int index, org.apache.xmlbeans.XmlString responseGroup);

  /**
   * insert shifts the element at index and those after it up by one: inserting X at 1 into [A, B]
   * gives [A, X, B]. add appends at the end.
   */
  void insertResponseGroup(int index, String responseGroup);

  void addResponseGroup(String responseGroup);

  /**
   * Returns a new empty XmlString element, whose value the caller then sets through the returned
   * node.
   */
  org.apache.xmlbeans.XmlString insertNewResponseGroup(int index);

  org.apache.xmlbeans.XmlString addNewResponseGroup();

  /**
   * Later elements shift down by one, so indexes saved before the removal are off by one
   * afterwards.
   */
  void removeResponseGroup(int index);

  /**
   * Creates empty instances or reads documents as CartClearRequest.type through the context type
   * loader. Overloads without options pass null, so the defaults apply.
   */
  public static final class Factory {
    public static CartClearRequest newInstance() {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartClearRequest.type, null);
    }

    public static CartClearRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartClearRequest.type, options);
    }

    /**
     * Throws XmlException when the text cannot be parsed. The File, URL, InputStream and Reader
     * variants below can also throw IOException when reading the source fails.
     */
    public static CartClearRequest parse(String s) throws org.apache.xmlbeans.XmlException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(URL url) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(InputStream stream) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(InputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(Reader reader) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(XMLStreamReader reader) throws org.apache.xmlbeans.XmlException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(XMLStreamReader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(Node node) throws org.apache.xmlbeans.XmlException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, CartClearRequest.type, options);
    }

    public static CartClearRequest parse(XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartClearRequest.type, null);
    }

    public static CartClearRequest parse(XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (CartClearRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartClearRequest.type, options);
    }

    /**
     * Wraps the given XMLInputStream so that events read from it are validated against
     * CartClearRequest.type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, CartClearRequest.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, CartClearRequest.type, options);
    }

    /**
     * The private constructor means Factory only holds static methods and is never instantiated.
     */
    private Factory() {
    }
  }
}
