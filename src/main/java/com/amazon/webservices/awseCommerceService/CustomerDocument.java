package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Document-level type whose single root element is Customer. The Customer element is not optional
 * here, which is why this interface has no isSet or unset method for it.
 */
public interface CustomerDocument extends XmlObject {
  /**
   * Resolved from the same compiled type system as the other types in this package, using this
   * interface's class loader.
   */
  public static final SchemaType type =(SchemaType) XmlBeans.typeSystemForClassLoader(
        CustomerDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("customer49cddoctype");

  /**
   * Gets the "Customer" element.
   */
  com.amazon.webservices.awseCommerceService.CustomerDocument.Customer getCustomer();

  /**
   * Sets the "Customer" element.
   */
  void setCustomer(com.amazon.webservices.awseCommerceService.CustomerDocument.Customer customer);

  /**
   * Appends and returns a new empty "Customer" element.
   */
  com.amazon.webservices.awseCommerceService.CustomerDocument.Customer addNewCustomer();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Creates an empty document with no Customer element. Call addNewCustomer or setCustomer
     * before reading the customer, or there is nothing to return.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument newInstance() {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the no-argument form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Parses a full document string whose root is expected to be Customer. Malformed content
     * throws XmlException.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain string form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Reads the file as a Customer document. File access failures surface as IOException.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain file form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(file, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Fetches and parses the content at the URL. Retrieval failures surface as IOException.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain URL form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(u, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Parses the stream as a Customer document. The caller keeps ownership of the stream.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain stream form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(is, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Parses already-decoded character data from the reader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain reader form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(r, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Parses from a StAX reader, starting at its current position.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain StAX form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(sr, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Interprets an existing DOM node as a Customer document.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain DOM form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse(node, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Uses the older XMLBeans input stream, so its stream exception is declared as well as
     * XmlException.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain XMLInputStream form, with options passed through to the loader.
     */
    public static com.amazon.webservices.awseCommerceService.CustomerDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.amazon.webservices.awseCommerceService.CustomerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * Returns a stream that checks events against the Customer document type while they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CustomerDocument.type, null );
    }

    /**
     * Same as the plain validating form, with options passed through to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.CustomerDocument.type, options );
    }

    /**
     * The constructor is private, so this class only groups static methods.
     */
    private Factory() { } // No instance of this class allowed
  }

  /**
   * An XML Customer.
   *
   * This is a complex type.
   */
  public interface Customer extends XmlObject {
    /**
     * The element type is resolved separately from the document type, through the nested
     * interface's class loader, using its own handle.
     */
    public static final SchemaType type =(SchemaType) XmlBeans.typeSystemForClassLoader(
        Customer.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("customer1467elemtype");

    /**
     * Gets the "CustomerId" element.
     */
    java.lang.String getCustomerId();

    /**
     * Gets (as xml) the "CustomerId" element.
     */
    org.apache.xmlbeans.XmlString xgetCustomerId();

    /**
     * Sets the "CustomerId" element.
     */
    void setCustomerId(java.lang.String customerId);

    /**
     * Sets (as xml) the "CustomerId" element.
     */
    void xsetCustomerId(org.apache.xmlbeans.XmlString customerId);

    /**
     * Gets the "Nickname" element.
     */
    java.lang.String getNickname();

    /**
     * Gets (as xml) the "Nickname" element.
     */
    org.apache.xmlbeans.XmlString xgetNickname();

    /**
     * True if has "Nickname" element.
     */
    boolean isSetNickname();

    /**
     * Sets the "Nickname" element.
     */
    void setNickname(java.lang.String nickname);

    /**
     * Sets (as xml) the "Nickname" element.
     */
    void xsetNickname(org.apache.xmlbeans.XmlString nickname);

    /**
     * Unsets the "Nickname" element.
     */
    void unsetNickname();

    /**
     * Gets the "Birthday" element.
     */
    java.lang.String getBirthday();

    /**
     * Gets (as xml) the "Birthday" element.
     */
    org.apache.xmlbeans.XmlString xgetBirthday();

    /**
     * True if has "Birthday" element.
     */
    boolean isSetBirthday();

    /**
     * Sets the "Birthday" element.
     */
    void setBirthday(java.lang.String birthday);

    /**
     * Sets (as xml) the "Birthday" element.
     */
    void xsetBirthday(org.apache.xmlbeans.XmlString birthday);

    /**
     * Unsets the "Birthday" element.
     */
    void unsetBirthday();

    /**
     * Gets the "WishListId" element.
     */
    java.lang.String getWishListId();

    /**
     * Gets (as xml) the "WishListId" element.
     */
    org.apache.xmlbeans.XmlString xgetWishListId();

    /**
     * True if has "WishListId" element.
     */
    boolean isSetWishListId();

    /**
     * Sets the "WishListId" element.
     */
    void setWishListId(java.lang.String wishListId);

    /**
     * Sets (as xml) the "WishListId" element.
     */
    void xsetWishListId(org.apache.xmlbeans.XmlString wishListId);

    /**
     * Unsets the "WishListId" element.
     */
    void unsetWishListId();

    /**
     * Gets the "Location" element.
     */
    com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location getLocation();

    /**
     * True if has "Location" element.
     */
    boolean isSetLocation();

    /**
     * Sets the "Location" element.
     */
    void setLocation(com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location location);

    /**
     * Appends and returns a new empty "Location" element.
     */
    com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location addNewLocation();

    /**
     * Unsets the "Location" element.
     */
    void unsetLocation();

    /**
     * Gets a List of "CustomerReviews" elements.
     */
    java.util.List<com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews> getCustomerReviewsList();

    /**
     * Gets array of all "CustomerReviews" elements.
     */
    com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews[] getCustomerReviewsArray();

    /**
     * Gets ith "CustomerReviews" element.
     */
    com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews getCustomerReviewsArray(int i);

    /**
     * Returns number of "CustomerReviews" element.
     */
    int sizeOfCustomerReviewsArray();

    /**
     * Sets array of all "CustomerReviews" element.
     */
    void setCustomerReviewsArray(com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews[] customerReviewsArray);

    /**
     * Sets ith "CustomerReviews" element.
     */
    void setCustomerReviewsArray(int i, com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews customerReviews);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "CustomerReviews" element.
     */
    com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews insertNewCustomerReviews(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "CustomerReviews" element.
     */
    com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews addNewCustomerReviews();

    /**
     * Removes the ith "CustomerReviews" element.
     */
    void removeCustomerReviews(int i);

    /**
     * Gets the "Tags" element.
     */
    com.amazon.webservices.awseCommerceService.TagsDocument.Tags getTags();

    /**
     * True if has "Tags" element.
     */
    boolean isSetTags();

    /**
     * Sets the "Tags" element.
     */
    void setTags(com.amazon.webservices.awseCommerceService.TagsDocument.Tags tags);

    /**
     * Appends and returns a new empty "Tags" element.
     */
    com.amazon.webservices.awseCommerceService.TagsDocument.Tags addNewTags();

    /**
     * Unsets the "Tags" element.
     */
    void unsetTags();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * Creates a detached Customer with no fields set. CustomerId has no isSet or unset pair, so
       * it is required by the schema, but nothing here fills it in. A value built this way is not
       * valid until CustomerId is set.
       */
      public static com.amazon.webservices.awseCommerceService.CustomerDocument.Customer newInstance() {
        return (com.amazon.webservices.awseCommerceService.CustomerDocument.Customer) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.type, null );
      }

      /**
       * Same as the no-argument form, with options passed through to the loader. This nested
       * factory offers only creation, so parsing goes through the document factory.
       */
      public static com.amazon.webservices.awseCommerceService.CustomerDocument.Customer newInstance(org.apache.xmlbeans.XmlOptions options) {
        return (com.amazon.webservices.awseCommerceService.CustomerDocument.Customer) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.type, options );
      }

      /**
       * The constructor is private, so this class only groups static methods.
       */
      private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML Location.
     *
     * This is a complex type.
     */
    public interface Location extends XmlObject {
      /**
       * The Location element type is resolved from the same type system, using its own handle.
       */
      public static final SchemaType type =(SchemaType) XmlBeans.typeSystemForClassLoader(
          Location.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("location4856elemtype");

      /**
       * Gets the "UserDefinedLocation" element.
       */
      java.lang.String getUserDefinedLocation();

      /**
       * Gets (as xml) the "UserDefinedLocation" element.
       */
      org.apache.xmlbeans.XmlString xgetUserDefinedLocation();

      /**
       * True if has "UserDefinedLocation" element.
       */
      boolean isSetUserDefinedLocation();

      /**
       * Sets the "UserDefinedLocation" element.
       */
      void setUserDefinedLocation(java.lang.String userDefinedLocation);

      /**
       * Sets (as xml) the "UserDefinedLocation" element.
       */
      void xsetUserDefinedLocation(org.apache.xmlbeans.XmlString userDefinedLocation);

      /**
       * Unsets the "UserDefinedLocation" element.
       */
      void unsetUserDefinedLocation();

      /**
       * Gets the "City" element.
       */
      java.lang.String getCity();

      /**
       * Gets (as xml) the "City" element.
       */
      org.apache.xmlbeans.XmlString xgetCity();

      /**
       * True if has "City" element.
       */
      boolean isSetCity();

      /**
       * Sets the "City" element.
       */
      void setCity(java.lang.String city);

      /**
       * Sets (as xml) the "City" element.
       */
      void xsetCity(org.apache.xmlbeans.XmlString city);

      /**
       * Unsets the "City" element.
       */
      void unsetCity();

      /**
       * Gets the "State" element.
       */
      java.lang.String getState();

      /**
       * Gets (as xml) the "State" element.
       */
      org.apache.xmlbeans.XmlString xgetState();

      /**
       * True if has "State" element.
       */
      boolean isSetState();

      /**
       * Sets the "State" element.
       */
      void setState(java.lang.String state);

      /**
       * Sets (as xml) the "State" element.
       */
      void xsetState(org.apache.xmlbeans.XmlString state);

      /**
       * Unsets the "State" element.
       */
      void unsetState();

      /**
       * Gets the "Country" element.
       */
      java.lang.String getCountry();

      /**
       * Gets (as xml) the "Country" element.
       */
      org.apache.xmlbeans.XmlString xgetCountry();

      /**
       * True if has "Country" element.
       */
      boolean isSetCountry();

      /**
       * Sets the "Country" element.
       */
      void setCountry(java.lang.String country);

      /**
       * Sets (as xml) the "Country" element.
       */
      void xsetCountry(org.apache.xmlbeans.XmlString country);

      /**
       * Unsets the "Country" element.
       */
      void unsetCountry();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        /**
         * Creates an empty Location. Every field of Location has an isSet and unset pair, so an
         * instance with nothing set is still a complete value.
         */
        public static com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location newInstance() {
          return (com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location.type, null );
        }

        /**
         * Same as the no-argument form, with options passed through to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.CustomerDocument.Customer.Location.type, options );
        }

        /**
         * The constructor is private, so this class only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
      }
    }
  }
}
