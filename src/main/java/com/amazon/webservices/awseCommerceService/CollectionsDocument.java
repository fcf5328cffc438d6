package com.amazon.webservices.awseCommerceService;

/**
 * An XML Beans interface for XML document CollectionsDocument.
 *
 */
public interface CollectionsDocument extends org.apache.xmlbeans.XmlObject {
  /**
   * CollectionsDocument represents a whole document whose root is Collections, so it is the entry
   * point for parsing. Its type is resolved from the same compiled type system as the other types
   * in this package. If that system cannot be found through this class's loader, class
   * initialization fails.
   */
  public static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          CollectionsDocument.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
          "collections7808doctype");

  /**
   * Gets the "Collections" element
   */
  com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections getCollections();

  /**
   * Sets the "Collections" element
   */
  void setCollections(
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections collections);

  /**
   * Appends and returns a new empty "Collections" element
   */
  com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections addNewCollections();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Creates an empty document with no root element. Call addNewCollections before anything else,
     * because getCollections returns null until the root exists.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument newInstance() {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Creates an empty document as the no-argument version does, but passes the options to the
     * loader. A null options argument is equivalent to that version.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // The string has to hold a complete document rooted at Collections. A different root, or
      // badly formed XML, produces XmlException. Schema conformance is not fully checked here, so
      // call validate() when it matters.
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * The options apply only to this parse call. They can, for instance, change how the document
     * element is matched or how whitespace and entities are treated.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file from disk. Failures while reading raise IOException, and content problems
      // raise XmlException.
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Reads the file as the overload without options does, and applies the given options to this
     * single parse.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * Fetches the URL contents during this call. Remote failures and timeouts show up as
     * IOException, raised here.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Fetches the URL as the overload without options does, and applies the given options to this
     * single parse.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * The byte stream is decoded using the encoding declared in the document. The caller remains
     * responsible for closing the stream.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Reads the byte stream as the overload without options does. The options apply only to this
     * parse, and closing the stream is still up to the caller.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * Input arrives already decoded as characters, so the encoding in any XML declaration is
     * ignored. The caller must close the Reader.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Reads characters as the overload without options does. The options apply only to this parse,
     * and the caller still closes the Reader.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
        java.io.IOException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * Reading begins at the stream reader's current event. Position it at the start of the
     * document or at the Collections element.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Reads from the stream reader as the overload without options does. The reader must still be
     * positioned correctly, and the options apply only to this parse.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * The DOM node can be a Document or the Collections element. Its content is read into a
     * separate store, so the result is not tied to the DOM.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Reads the node as the overload without options does. The options apply only to this parse.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * This overload uses the older XMLInputStream API from XmlBeans, so it can also throw that
     * API's XMLStreamException.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Reads the XMLInputStream as the overload without options does, and applies the options to
     * this single parse.
     */
    public static com.amazon.webservices.awseCommerceService.CollectionsDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.amazon.webservices.awseCommerceService.CollectionsDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis,
              com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * Returns a wrapping stream that checks the incoming events against the document type while it
     * is read. Consumers then find non-conforming content at read time and do not need a separate
     * validate() call.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.amazon.webservices.awseCommerceService.CollectionsDocument.type, null);
    }

    /**
     * Validates while reading, as the overload without options does, with the options passed to
     * the validating wrapper.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.amazon.webservices.awseCommerceService.CollectionsDocument.type, options);
    }

    /**
     * The private constructor prevents instances, so Factory only groups static creation methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }

  /**
   * An XML Beans interface for XML type Collections.
   *
   */
  public static interface Collections extends org.apache.xmlbeans.XmlObject {
    /**
     * Collections is an anonymous element type, and it can only be created inside a document or on
     * its own through newInstance. It may contain no Collection children, in which case
     * sizeOfCollectionArray returns 0.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                Collections.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                "collections4387elemtype");

    /**
     * Gets a List of "Collection" elements
     */
    java.util.List<com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection> getCollectionList();

    /**
     * Gets array of all "Collection" elements
     */
    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection[] getCollectionArray();

    /**
     * Gets ith "Collection" element
     */
    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection getCollectionArray(
        int i);

    /**
     * Returns number of "Collection" element
     */
    int sizeOfCollectionArray();

    /**
     * Sets array of all "Collection" element
     */
    void setCollectionArray(
        com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection[] collectionArray);

    /**
     * Sets ith "Collection" element
     */
    void setCollectionArray(
        int i,
        com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection collection);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Collection" element
     */
    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection insertNewCollection(
        int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Collection" element
     */
    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection addNewCollection();

    /**
     * Removes the ith "Collection" element
     */
    void removeCollection(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
      /**
       * There are no parse methods for this nested type. To read one from text, parse a
       * CollectionsDocument and call getCollections.
       */
      public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections newInstance() {
        return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().newInstance(
                com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.type, null);
      }

      /**
       * Creates an empty Collections element as the no-argument version does, passing the options
       * to the loader.
       */
      public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections newInstance(
          org.apache.xmlbeans.XmlOptions options) {
        return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().newInstance(
                com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.type, options);
      }

      /**
       * The private constructor blocks instances of this static holder.
       */
      private Factory() {
      } // No instance of this class allowed
    }

    /**
     * An XML Beans interface for XML type Collection.
     *
     */
    public static interface Collection extends org.apache.xmlbeans.XmlObject {
      /**
       * A Collection can contain an optional summary, an optional parent and any number of
       * CollectionItem children. Because every single-valued child is optional, callers have to
       * check the isSet methods before reading nested values.
       */
      public static final org.apache.xmlbeans.SchemaType type =
          (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
              .typeSystemForClassLoader(
                  Collection.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                  "collection376delemtype");

      /**
       * Gets the "CollectionSummary" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary getCollectionSummary();

      /**
       * True if has "CollectionSummary" element
       */
      boolean isSetCollectionSummary();

      /**
       * Sets the "CollectionSummary" element
       */
      void setCollectionSummary(
          com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary collectionSummary);

      /**
       * Appends and returns a new empty "CollectionSummary" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary addNewCollectionSummary();

      /**
       * Unsets the "CollectionSummary" element
       */
      void unsetCollectionSummary();

      /**
       * Gets the "CollectionParent" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent getCollectionParent();

      /**
       * True if has "CollectionParent" element
       */
      boolean isSetCollectionParent();

      /**
       * Sets the "CollectionParent" element
       */
      void setCollectionParent(
          com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent collectionParent);

      /**
       * Appends and returns a new empty "CollectionParent" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent addNewCollectionParent();

      /**
       * Unsets the "CollectionParent" element
       */
      void unsetCollectionParent();

      /**
       * Gets a List of "CollectionItem" elements
       */
      java.util.List<com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem> getCollectionItemList();

      /**
       * Gets array of all "CollectionItem" elements
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem[] getCollectionItemArray();

      /**
       * Gets ith "CollectionItem" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem getCollectionItemArray(
          int i);

      /**
       * Returns number of "CollectionItem" element
       */
      int sizeOfCollectionItemArray();

      /**
       * Sets array of all "CollectionItem" element
       */
      void setCollectionItemArray(
          com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem[] collectionItemArray);

      /**
       * Sets ith "CollectionItem" element
       */
      void setCollectionItemArray(
          int i,
          com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem collectionItem);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "CollectionItem" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem insertNewCollectionItem(
          int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "CollectionItem" element
       */
      com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem addNewCollectionItem();

      /**
       * Removes the ith "CollectionItem" element
       */
      void removeCollectionItem(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory {
        /**
         * Creates a detached, empty Collection. To build one inside a document, addNewCollection
         * on the parent is usually the direct route.
         */
        public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection newInstance() {
          return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader()
              .newInstance(
                  com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.type,
                  null);
        }

        /**
         * Creates a detached, empty Collection as the no-argument version does, with the given
         * options passed to the loader.
         */
        public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection newInstance(
            org.apache.xmlbeans.XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection) org.apache.xmlbeans.XmlBeans
              .getContextTypeLoader()
              .newInstance(
                  com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.type,
                  options);
        }

        /**
         * The private constructor keeps this class static-only.
         */
        private Factory() {
        } // No instance of this class allowed
      }

      /**
       * An XML Beans interface for XML type CollectionSummary.
       *
       */
      public static interface CollectionSummary extends org.apache.xmlbeans.XmlObject {
        /**
         * CollectionSummary holds four optional Price children. Nothing in the code enforces that
         * the lowest price is not above the highest, so callers comparing them should not assume
         * any order. Each price getter returns null when that element is unset.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                    CollectionSummary.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "collectionsummarydde1elemtype");

        /**
         * Gets the "LowestListPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getLowestListPrice();

        /**
         * True if has "LowestListPrice" element
         */
        boolean isSetLowestListPrice();

        /**
         * Sets the "LowestListPrice" element
         */
        void setLowestListPrice(com.amazon.webservices.awseCommerceService.Price lowestListPrice);

        /**
         * Appends and returns a new empty "LowestListPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewLowestListPrice();

        /**
         * Unsets the "LowestListPrice" element
         */
        void unsetLowestListPrice();

        /**
         * Gets the "HighestListPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getHighestListPrice();

        /**
         * True if has "HighestListPrice" element
         */
        boolean isSetHighestListPrice();

        /**
         * Sets the "HighestListPrice" element
         */
        void setHighestListPrice(com.amazon.webservices.awseCommerceService.Price highestListPrice);

        /**
         * Appends and returns a new empty "HighestListPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewHighestListPrice();

        /**
         * Unsets the "HighestListPrice" element
         */
        void unsetHighestListPrice();

        /**
         * Gets the "LowestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getLowestSalePrice();

        /**
         * True if has "LowestSalePrice" element
         */
        boolean isSetLowestSalePrice();

        /**
         * Sets the "LowestSalePrice" element
         */
        void setLowestSalePrice(com.amazon.webservices.awseCommerceService.Price lowestSalePrice);

        /**
         * Appends and returns a new empty "LowestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewLowestSalePrice();

        /**
         * Unsets the "LowestSalePrice" element
         */
        void unsetLowestSalePrice();

        /**
         * Gets the "HighestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getHighestSalePrice();

        /**
         * True if has "HighestSalePrice" element
         */
        boolean isSetHighestSalePrice();

        /**
         * Sets the "HighestSalePrice" element
         */
        void setHighestSalePrice(com.amazon.webservices.awseCommerceService.Price highestSalePrice);

        /**
         * Appends and returns a new empty "HighestSalePrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewHighestSalePrice();

        /**
         * Unsets the "HighestSalePrice" element
         */
        void unsetHighestSalePrice();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
          /**
           * Creates a standalone, empty summary in which all four price elements start unset.
           */
          public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary newInstance() {
            return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(
                    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary.type,
                    null);
          }

          /**
           * Creates an empty summary as the no-argument version does, with the given options
           * passed to the loader.
           */
          public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary newInstance(
              org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(
                    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionSummary.type,
                    options);
          }

          /**
           * The private constructor prevents instances of this factory.
           */
          private Factory() {
          } // No instance of this class allowed
        }
      }

      /**
       * An XML Beans interface for XML type CollectionParent.
       *
       */
      public static interface CollectionParent extends org.apache.xmlbeans.XmlObject {
        /**
         * CollectionParent has the same ASIN and Title fields as CollectionItem, but it is a
         * separate schema type. Instances of one cannot be passed where the other is expected.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                    CollectionParent.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "collectionparent8e11elemtype");

        /**
         * Gets the "ASIN" element
         */
        java.lang.String getASIN();

        /**
         * Gets (as xml) the "ASIN" element
         */
        org.apache.xmlbeans.XmlString xgetASIN();

        /**
         * True if has "ASIN" element
         */
        boolean isSetASIN();

        /**
         * Sets the "ASIN" element
         */
        void setASIN(java.lang.String asin);

        /**
         * Sets (as xml) the "ASIN" element
         */
        void xsetASIN(org.apache.xmlbeans.XmlString asin);

        /**
         * Unsets the "ASIN" element
         */
        void unsetASIN();

        /**
         * Gets the "Title" element
         */
        java.lang.String getTitle();

        /**
         * Gets (as xml) the "Title" element
         */
        org.apache.xmlbeans.XmlString xgetTitle();

        /**
         * True if has "Title" element
         */
        boolean isSetTitle();

        /**
         * Sets the "Title" element
         */
        void setTitle(java.lang.String title);

        /**
         * Sets (as xml) the "Title" element
         */
        void xsetTitle(org.apache.xmlbeans.XmlString title);

        /**
         * Unsets the "Title" element
         */
        void unsetTitle();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
          /**
           * Creates a standalone, empty parent in which ASIN and Title start unset and their
           * getters return null.
           */
          public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent newInstance() {
            return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(
                    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent.type,
                    null);
          }

          /**
           * Creates an empty parent as the no-argument version does, with the given options passed
           * to the loader.
           */
          public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent newInstance(
              org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(
                    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionParent.type,
                    options);
          }

          /**
           * The private constructor keeps the factory static.
           */
          private Factory() {
          } // No instance of this class allowed
        }
      }

      /**
       * An XML Beans interface for XML type CollectionItem.
       *
       */
      public static interface CollectionItem extends org.apache.xmlbeans.XmlObject {
        /**
         * CollectionItem is resolved through its own type handle, which is different from
         * CollectionParent's even though the two have the same fields. Instances of the two types
         * cannot be swapped.
         */
        public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
                .typeSystemForClassLoader(
                    CollectionItem.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                    "collectionitemc73aelemtype");

        /**
         * Gets the "ASIN" element
         */
        java.lang.String getASIN();

        /**
         * Gets (as xml) the "ASIN" element
         */
        org.apache.xmlbeans.XmlString xgetASIN();

        /**
         * True if has "ASIN" element
         */
        boolean isSetASIN();

        /**
         * Sets the "ASIN" element
         */
        void setASIN(java.lang.String asin);

        /**
         * Sets (as xml) the "ASIN" element
         */
        void xsetASIN(org.apache.xmlbeans.XmlString asin);

        /**
         * Unsets the "ASIN" element
         */
        void unsetASIN();

        /**
         * Gets the "Title" element
         */
        java.lang.String getTitle();

        /**
         * Gets (as xml) the "Title" element
         */
        org.apache.xmlbeans.XmlString xgetTitle();

        /**
         * True if has "Title" element
         */
        boolean isSetTitle();

        /**
         * Sets the "Title" element
         */
        void setTitle(java.lang.String title);

        /**
         * Sets (as xml) the "Title" element
         */
        void xsetTitle(org.apache.xmlbeans.XmlString title);

        /**
         * Unsets the "Title" element
         */
        void unsetTitle();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
          /**
           * Creates a standalone, empty item whose fields start unset.
           */
          public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem newInstance() {
            return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(
                    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem.type,
                    null);
          }

          /**
           * Creates an empty item as the no-argument version does, with the given options passed
           * to the loader.
           */
          public static com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem newInstance(
              org.apache.xmlbeans.XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem) org.apache.xmlbeans.XmlBeans
                .getContextTypeLoader()
                .newInstance(
                    com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections.Collection.CollectionItem.type,
                    options);
          }

          /**
           * The private constructor keeps this factory from being instantiated.
           */
          private Factory() {
          } // No instance of this class allowed
        }
      }
    }
  }
}
