/*
 * Describes a cart-add request as an XMLBeans typed view. The request has CartId, HMAC and
 * MergeCart strings, one Items element holding repeated Item entries, and repeated ResponseGroup
 * strings. Each Item carries ASIN, OfferListingId, Quantity, AssociateTag and ListItemId, plus
 * repeated MetaData key/value pairs. Callers build a tree from the top down: Factory.newInstance
 * or parse gives the root, then addNewItems, addNewItem and addNewMetaData each return a child to
 * fill through its setters. Every nested interface resolves its own schema type from the same type
 * system and has its own Factory.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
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
public interface CartAddRequest extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is first initialised, by looking up this handle in the named
   * type system through this interface's class loader. Every Factory method below passes this
   * value, so the loader creates or reads objects of exactly this schema type.
   */
  org.apache.xmlbeans.SchemaType type =
    (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartAddRequest.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
    .resolveHandle("cartaddrequest108dtype");

  /**
   * The plain getter returns the element's text as a Java String, while the xget form returns the
   * typed XmlString node itself. isSet reports whether the element is present and unset removes
   * it, so check isSet before relying on the value from get.
   */
  String getCartId();

  org.apache.xmlbeans.XmlString xgetCartId();

  boolean isSetCartId();

  void setCartId(String cartId);

  /**
   * Use xset when the value is already a typed XmlString, for instance one taken from another XML
   * Bean; set takes a plain String instead.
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
   * Items is a single child element. addNewItems creates an empty one in place and returns it for
   * filling, while setItems takes a ready-made Items value instead.
   */
  Items getItems();

  boolean isSetItems();

  void setItems(Items items);

  Items addNewItems();

  void unsetItems();

  /**
   * The List, array and indexed forms all read the same ResponseGroup elements in document order.
   * sizeOfResponseGroupArray gives their count, so valid indexes run from 0 to that size minus
   * one.
   */
  List<String> getResponseGroupList();

  String[] getResponseGroupArray();

  String getResponseGroupArray(int index);

  List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();

  org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();

  org.apache.xmlbeans.XmlString xgetResponseGroupArray(int index);

  int sizeOfResponseGroupArray();

  /**
   * The whole-array setter stands for the complete set of ResponseGroup elements. For example,
   * given three existing entries, a call with a one-element array leaves sizeOfResponseGroupArray
   * at 1.
   */
  void setResponseGroupArray(String[] responseGroups);

  void setResponseGroupArray(int index, String responseGroup);

  void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroups);

  void xsetResponseGroupArray(int index, org.apache.xmlbeans.XmlString responseGroup);

  /**
   * insert places the new element before the one now at index and moves later ones up by one:
   * inserting X at 0 into [A, B] gives [X, A, B]. add appends at the end.
   */
  void insertResponseGroup(int index, String responseGroup);

  void addResponseGroup(String responseGroup);

  /**
   * The insertNew and addNew forms create an empty XmlString element and return it, so its value
   * must be set through the returned node afterwards.
   */
  org.apache.xmlbeans.XmlString insertNewResponseGroup(int index);

  org.apache.xmlbeans.XmlString addNewResponseGroup();

  /**
   * Removing moves later ResponseGroup elements down by one, so after removing index 0 from [A,
   * B], B sits at index 0. Indexes held from before the call then point one place too far.
   */
  void removeResponseGroup(int index);

  /**
   * A wrapper whose only content is the repeated Item children. They are managed with the same
   * list, array, indexed set, insertNew, addNew and remove pattern as ResponseGroup.
   */
  public interface Items extends org.apache.xmlbeans.XmlObject {
    /**
     * Looks up its own handle in the same type system as CartAddRequest, loading through this
     * nested interface's class loader.
     */
    org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartAddRequest.Items.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
      .resolveHandle("itemsb999elemtype");

    List<CartAddRequest.Items.Item> getItemList();

    CartAddRequest.Items.Item[] getItemArray();

    CartAddRequest.Items.Item getItemArray(int index);

    int sizeOfItemArray();

    void setItemArray(CartAddRequest.Items.Item[] items);

    void setItemArray(int index, CartAddRequest.Items.Item item);

    CartAddRequest.Items.Item insertNewItem(int index);

    CartAddRequest.Items.Item addNewItem();

    void removeItem(int index);

    /**
     * One entry to add to the cart. Its string fields follow the get, xget, isSet, set, xset and
     * unset pattern, alongside a numeric quantity and repeated MetaData pairs.
     */
    public interface Item extends org.apache.xmlbeans.XmlObject {
      org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartAddRequest.Items.Item.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("item5828elemtype");

      String getASIN();

      org.apache.xmlbeans.XmlString xgetASIN();

      boolean isSetASIN();

      void setASIN(String asin);

      void xsetASIN(org.apache.xmlbeans.XmlString asin);

      void unsetASIN();

      String getOfferListingId();

      org.apache.xmlbeans.XmlString xgetOfferListingId();

      boolean isSetOfferListingId();

      void setOfferListingId(String offerListingId);

      void xsetOfferListingId(org.apache.xmlbeans.XmlString offerListingId);

      void unsetOfferListingId();

      /**
       * Quantity is read as a BigInteger, so no size limit of int or long applies. Its typed form
       * is XmlPositiveInteger, the XML Schema type for whole numbers of 1 and up, so 0 or a
       * negative count falls outside the schema.
       */
      BigInteger getQuantity();

      org.apache.xmlbeans.XmlPositiveInteger xgetQuantity();

      boolean isSetQuantity();

      void setQuantity(BigInteger quantity);

      void xsetQuantity(org.apache.xmlbeans.XmlPositiveInteger quantity);

      void unsetQuantity();

      String getAssociateTag();

      org.apache.xmlbeans.XmlString xgetAssociateTag();

      boolean isSetAssociateTag();

      void setAssociateTag(String associateTag);

      void xsetAssociateTag(org.apache.xmlbeans.XmlString associateTag);

      void unsetAssociateTag();

      String getListItemId();

      org.apache.xmlbeans.XmlString xgetListItemId();

      boolean isSetListItemId();

      void setListItemId(String listItemId);

      void xsetListItemId(org.apache.xmlbeans.XmlString listItemId);

      void unsetListItemId();

      /**
       * MetaData repeats within each Item and follows the same List, array, insertNew, addNew and
       * remove pattern as Item within Items.
       */
      List<CartAddRequest.Items.Item.MetaData> getMetaDataList();

      CartAddRequest.Items.Item.MetaData[] getMetaDataArray();

      CartAddRequest.Items.Item.MetaData getMetaDataArray(int index);

      int sizeOfMetaDataArray();

      void setMetaDataArray(CartAddRequest.Items.Item.MetaData[] metaData);

      void setMetaDataArray(int index, CartAddRequest.Items.Item.MetaData metaData);

      CartAddRequest.Items.Item.MetaData insertNewMetaData(int index);

      CartAddRequest.Items.Item.MetaData addNewMetaData();

      void removeMetaData(int index);

      /**
       * A key/value pair. Key and Value are string elements with the same accessor set as the
       * other string fields.
       */
      public interface MetaData extends org.apache.xmlbeans.XmlObject {
        org.apache.xmlbeans.SchemaType type =
          (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CartAddRequest.Items.Item.MetaData.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("metadatacbfdelemtype");

        String getKey();

        org.apache.xmlbeans.XmlString xgetKey();

        boolean isSetKey();

        void setKey(String key);

        void xsetKey(org.apache.xmlbeans.XmlString key);

        void unsetKey();

        String getValue();

        org.apache.xmlbeans.XmlString xgetValue();

        boolean isSetValue();

        void setValue(String value);

        void xsetValue(org.apache.xmlbeans.XmlString value);

        void unsetValue();

        /**
         * Creates a standalone MetaData through the context type loader. The no-argument form
         * passes null options, so the loader's defaults apply.
         */
        public static final class Factory {
          public static CartAddRequest.Items.Item.MetaData newInstance() {
            return (CartAddRequest.Items.Item.MetaData)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.Items.Item.MetaData.type, null);
          }

          public static CartAddRequest.Items.Item.MetaData newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (CartAddRequest.Items.Item.MetaData)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.Items.Item.MetaData.type, options);
          }

          private Factory() {
          }
        }
      }

      /**
       * Creates a standalone Item that is not attached to any Items. To add an entry to a request,
       * use addNewItem on the Items instead.
       */
      public static final class Factory {
        public static CartAddRequest.Items.Item newInstance() {
          return (CartAddRequest.Items.Item)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.Items.Item.type, null);
        }

        public static CartAddRequest.Items.Item newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (CartAddRequest.Items.Item)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.Items.Item.type, options);
        }

        private Factory() {
        }
      }
    }

    /**
     * Creates a standalone Items. For a request, addNewItems on the CartAddRequest yields one
     * already in place.
     */
    public static final class Factory {
      public static CartAddRequest.Items newInstance() {
        return (CartAddRequest.Items)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.Items.type, null);
      }

      public static CartAddRequest.Items newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (CartAddRequest.Items)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.Items.type, options);
      }

      private Factory() {
      }
    }
  }

  /**
   * The parse overloads read one document from each supported source as CartAddRequest.type, using
   * null options when none are given. They throw XmlException when parsing fails, and the File,
   * URL, InputStream and Reader forms also throw IOException when reading fails.
   */
  public static final class Factory {
    public static CartAddRequest newInstance() {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.type, null);
    }

    public static CartAddRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CartAddRequest.type, options);
    }

    public static CartAddRequest parse(String s) throws org.apache.xmlbeans.XmlException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(URL url) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(URL url, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(InputStream stream) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(InputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(Reader reader) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(Reader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(XMLStreamReader reader) throws org.apache.xmlbeans.XmlException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(XMLStreamReader reader, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(Node node) throws org.apache.xmlbeans.XmlException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, CartAddRequest.type, options);
    }

    public static CartAddRequest parse(XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartAddRequest.type, null);
    }

    public static CartAddRequest parse(XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (CartAddRequest)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(stream, CartAddRequest.type, options);
    }

    /**
     * Wraps an XMLInputStream so that the events read through it are validated against
     * CartAddRequest.type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, CartAddRequest.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, CartAddRequest.type, options);
    }

    /**
     * The private constructor means Factory only holds static methods and is never instantiated.
     */
    private Factory() {
    }
  }
}
