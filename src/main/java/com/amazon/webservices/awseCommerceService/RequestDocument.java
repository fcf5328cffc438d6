package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Request.
 *
 * This is a document type.
 *
 */
public interface RequestDocument extends XmlObject
{
   /**
    * Resolved once when the interface is first loaded, from the type system named by this string
    * and found through this interface's own class loader. The type system name and the handle must
    * match the compiled schema resources on the classpath; if either is changed or the resources
    * are missing, resolution fails and every factory method below fails with it.
    */
   public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
         RequestDocument.class.getClassLoader(),
         "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "requeste1cedoctype" );

   /**
    * Gets the "Request" element
    */
   Request getRequest();

   /**
    * Sets the "Request" element
    */
   void setRequest( Request request );

   /**
    * Appends and returns a new empty "Request" element
    */
   Request addNewRequest();

   /**
    * A factory class with static methods for creating instances
    * of this type.
    */
   public static final class Factory
   {
      /**
       * Creates an empty, unparsed document of this type. The instance has no Request element
       * until setRequest or addNewRequest is called.
       */
      public static RequestDocument newInstance()
      {
         // Passing null for the options uses the loader's defaults. The context type loader
         // depends on the current thread's context class loader, so this call can find a different
         // type system than the one resolved in the type field.
         return (RequestDocument)XmlBeans.getContextTypeLoader().newInstance( RequestDocument.type, null );
      }

      /**
       * Same as the no-argument form, but the given options control how the new instance is
       * created.
       */
      public static RequestDocument newInstance( XmlOptions options )
      {
         // The cast always succeeds because the loader is asked for RequestDocument.type itself.
         return (RequestDocument)XmlBeans.getContextTypeLoader().newInstance( RequestDocument.type, options );
      }

      /** @param xmlAsString the string value to parse */
      public static RequestDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
      {
         // Parses the whole string as a document of this type. Malformed XML, or a root element
         // that does not fit the type, raises XmlException instead of returning null. Well-formed
         // input is not validated against the schema here, so call validate() on the result when
         // that is required.
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, RequestDocument.type, null );
      }

      /**
       * Same as the string form, with caller options such as a different document type or error
       * listeners passed through unchanged.
       */
      public static RequestDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, RequestDocument.type, options );
      }

      /** @param file the file from which to load an xml document */
      public static RequestDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // Reads the file and parses its contents as this document type. I/O failures surface as
         // IOException and parse failures as XmlException, so callers must handle both.
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( file, RequestDocument.type, null );
      }

      /**
       * Same as the file form, but with caller-supplied parse options.
       */
      public static RequestDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( file, RequestDocument.type, options );
      }

      /**
       * Opens and reads the URL, so this can block on network access. Read failures surface as
       * IOException and parse failures as XmlException.
       */
      public static RequestDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // Options are null here, so the library's default encoding detection and parse settings
         // apply.
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( u, RequestDocument.type, null );
      }

      /**
       * Same as the URL form, but with caller-supplied parse options.
       */
      public static RequestDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( u, RequestDocument.type, options );
      }

      /**
       * Consumes the stream to parse it. The caller still owns the stream and must close it.
       */
      public static RequestDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         // The byte stream lets the parser detect the character encoding from the XML declaration.
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( is, RequestDocument.type, null );
      }

      /**
       * Same as the InputStream form, but with caller-supplied options, which can also override
       * the detected encoding.
       */
      public static RequestDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( is, RequestDocument.type, options );
      }

      /**
       * The caller owns the Reader and must close it. The characters are already decoded, so any
       * encoding in the XML declaration plays no part.
       */
      public static RequestDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( r, RequestDocument.type, null );
      }

      /**
       * Same as the Reader form, but with caller-supplied parse options.
       */
      public static RequestDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( r, RequestDocument.type, options );
      }

      /**
       * Builds the document from the reader's current position, so the reader must already be
       * positioned at the content to consume. Only XmlException is declared for this form.
       */
      public static RequestDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( sr, RequestDocument.type, null );
      }

      /**
       * Same as the StAX reader form, but with caller-supplied parse options.
       */
      public static RequestDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( sr, RequestDocument.type, options );
      }

      /**
       * Builds a new XmlBeans document from the DOM node, so later edits to one are not expected
       * to show in the other.
       */
      public static RequestDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( node, RequestDocument.type, null );
      }

      /**
       * Same as the DOM form, but with caller-supplied parse options.
       */
      public static RequestDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( node, RequestDocument.type, options );
      }

      /**
       * Uses the XmlBeans XMLInputStream API, which is separate from the javax.xml.stream reader
       * form above, so it can also throw the XMLStreamException of that API.
       */
      public static RequestDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( xis, RequestDocument.type, null );
      }

      /**
       * Same as the XMLInputStream form, but with caller-supplied parse options.
       */
      public static RequestDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         return (RequestDocument)XmlBeans.getContextTypeLoader().parse( xis, RequestDocument.type, options );
      }

      /**
       * Returns a wrapping stream that validates events against this type as they are read, not a
       * parsed document.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RequestDocument.type, null );
      }

      /**
       * Same as the validating form above, with options passed through, for example an error
       * listener.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RequestDocument.type, options );
      }

      /**
       * The private constructor keeps this class as a holder of static methods only.
       */
      private Factory() {} // No instance of this class allowed
   }

   /**
    * An XML Request.
    *
    * This is a complex type.
    */
   public interface Request extends XmlObject
   {
      /**
       * Resolves the anonymous element type of the Request element from the same type system as
       * the document. Its handle must stay consistent with that system's resources.
       */
      public static final SchemaType type = (SchemaType)
         XmlBeans.typeSystemForClassLoader(
            Request.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA" ).resolveHandle( "requestb693elemtype" );

      /**
       * Gets the "IsValid" element
       */
      java.lang.String getIsValid();

      /**
       * Gets (as xml) the "IsValid" element
       */
      org.apache.xmlbeans.XmlString xgetIsValid();

      /**
       * True if has "IsValid" element
       */
      boolean isSetIsValid();

      /**
       * Sets the "IsValid" element
       */
      void setIsValid( java.lang.String isValid );

      /**
       * Sets (as xml) the "IsValid" element
       */
      void xsetIsValid( org.apache.xmlbeans.XmlString isValid );

      /**
       * Unsets the "IsValid" element
       */
      void unsetIsValid();

      /**
       * Gets the "HelpRequest" element
       */
      HelpRequest getHelpRequest();

      /**
       * True if has "HelpRequest" element
       */
      boolean isSetHelpRequest();

      /**
       * Sets the "HelpRequest" element
       */
      void setHelpRequest( HelpRequest helpRequest );

      /**
       * Appends and returns a new empty "HelpRequest" element
       */
      HelpRequest addNewHelpRequest();

      /**
       * Unsets the "HelpRequest" element
       */
      void unsetHelpRequest();

      /**
       * Gets the "BrowseNodeLookupRequest" element
       */
      BrowseNodeLookupRequest getBrowseNodeLookupRequest();

      /**
       * True if has "BrowseNodeLookupRequest" element
       */
      boolean isSetBrowseNodeLookupRequest();

      /**
       * Sets the "BrowseNodeLookupRequest" element
       */
      void setBrowseNodeLookupRequest( BrowseNodeLookupRequest browseNodeLookupRequest );

      /**
       * Appends and returns a new empty "BrowseNodeLookupRequest" element
       */
      BrowseNodeLookupRequest addNewBrowseNodeLookupRequest();

      /**
       * Unsets the "BrowseNodeLookupRequest" element
       */
      void unsetBrowseNodeLookupRequest();

      /**
       * Gets the "ItemSearchRequest" element
       */
      ItemSearchRequest getItemSearchRequest();

      /**
       * True if has "ItemSearchRequest" element
       */
      boolean isSetItemSearchRequest();

      /**
       * Sets the "ItemSearchRequest" element
       */
      void setItemSearchRequest( ItemSearchRequest itemSearchRequest );

      /**
       * Appends and returns a new empty "ItemSearchRequest" element
       */
      ItemSearchRequest addNewItemSearchRequest();

      /**
       * Unsets the "ItemSearchRequest" element
       */
      void unsetItemSearchRequest();

      /**
       * Gets the "ItemLookupRequest" element
       */
      ItemLookupRequest getItemLookupRequest();

      /**
       * True if has "ItemLookupRequest" element
       */
      boolean isSetItemLookupRequest();

      /**
       * Sets the "ItemLookupRequest" element
       */
      void setItemLookupRequest( ItemLookupRequest itemLookupRequest );

      /**
       * Appends and returns a new empty "ItemLookupRequest" element
       */
      ItemLookupRequest addNewItemLookupRequest();

      /**
       * Unsets the "ItemLookupRequest" element
       */
      void unsetItemLookupRequest();

      /**
       * Gets the "ListSearchRequest" element
       */
      ListSearchRequest getListSearchRequest();

      /**
       * True if has "ListSearchRequest" element
       */
      boolean isSetListSearchRequest();

      /**
       * Sets the "ListSearchRequest" element
       */
      void setListSearchRequest( ListSearchRequest listSearchRequest );

      /**
       * Appends and returns a new empty "ListSearchRequest" element
       */
      ListSearchRequest addNewListSearchRequest();

      /**
       * Unsets the "ListSearchRequest" element
       */
      void unsetListSearchRequest();

      /**
       * Gets the "ListLookupRequest" element
       */
      ListLookupRequest getListLookupRequest();

      /**
       * True if has "ListLookupRequest" element
       */
      boolean isSetListLookupRequest();

      /**
       * Sets the "ListLookupRequest" element
       */
      void setListLookupRequest( ListLookupRequest listLookupRequest );

      /**
       * Appends and returns a new empty "ListLookupRequest" element
       */
      ListLookupRequest addNewListLookupRequest();

      /**
       * Unsets the "ListLookupRequest" element
       */
      void unsetListLookupRequest();

      /**
       * Gets the "CustomerContentSearchRequest" element
       */
      CustomerContentSearchRequest getCustomerContentSearchRequest();

      /**
       * True if has "CustomerContentSearchRequest" element
       */
      boolean isSetCustomerContentSearchRequest();

      /**
       * Sets the "CustomerContentSearchRequest" element
       */
      void setCustomerContentSearchRequest( CustomerContentSearchRequest customerContentSearchRequest );

      /**
       * Appends and returns a new empty "CustomerContentSearchRequest" element
       */
      CustomerContentSearchRequest addNewCustomerContentSearchRequest();

      /**
       * Unsets the "CustomerContentSearchRequest" element
       */
      void unsetCustomerContentSearchRequest();

      /**
       * Gets the "CustomerContentLookupRequest" element
       */
      CustomerContentLookupRequest getCustomerContentLookupRequest();

      /**
       * True if has "CustomerContentLookupRequest" element
       */
      boolean isSetCustomerContentLookupRequest();

      /**
       * Sets the "CustomerContentLookupRequest" element
       */
      void setCustomerContentLookupRequest( CustomerContentLookupRequest customerContentLookupRequest );

      /**
       * Appends and returns a new empty "CustomerContentLookupRequest" element
       */
      CustomerContentLookupRequest addNewCustomerContentLookupRequest();

      /**
       * Unsets the "CustomerContentLookupRequest" element
       */
      void unsetCustomerContentLookupRequest();

      /**
       * Gets the "SimilarityLookupRequest" element
       */
      SimilarityLookupRequest getSimilarityLookupRequest();

      /**
       * True if has "SimilarityLookupRequest" element
       */
      boolean isSetSimilarityLookupRequest();

      /**
       * Sets the "SimilarityLookupRequest" element
       */
      void setSimilarityLookupRequest( SimilarityLookupRequest similarityLookupRequest );

      /**
       * Appends and returns a new empty "SimilarityLookupRequest" element
       */
      SimilarityLookupRequest addNewSimilarityLookupRequest();

      /**
       * Unsets the "SimilarityLookupRequest" element
       */
      void unsetSimilarityLookupRequest();

      /**
       * Gets the "CartGetRequest" element
       */
      CartGetRequest getCartGetRequest();

      /**
       * True if has "CartGetRequest" element
       */
      boolean isSetCartGetRequest();

      /**
       * Sets the "CartGetRequest" element
       */
      void setCartGetRequest( CartGetRequest cartGetRequest );

      /**
       * Appends and returns a new empty "CartGetRequest" element
       */
      CartGetRequest addNewCartGetRequest();

      /**
       * Unsets the "CartGetRequest" element
       */
      void unsetCartGetRequest();

      /**
       * Gets the "CartAddRequest" element
       */
      CartAddRequest getCartAddRequest();

      /**
       * True if has "CartAddRequest" element
       */
      boolean isSetCartAddRequest();

      /**
       * Sets the "CartAddRequest" element
       */
      void setCartAddRequest( CartAddRequest cartAddRequest );

      /**
       * Appends and returns a new empty "CartAddRequest" element
       */
      CartAddRequest addNewCartAddRequest();

      /**
       * Unsets the "CartAddRequest" element
       */
      void unsetCartAddRequest();

      /**
       * Gets the "CartCreateRequest" element
       */
      CartCreateRequest getCartCreateRequest();

      /**
       * True if has "CartCreateRequest" element
       */
      boolean isSetCartCreateRequest();

      /**
       * Sets the "CartCreateRequest" element
       */
      void setCartCreateRequest( CartCreateRequest cartCreateRequest );

      /**
       * Appends and returns a new empty "CartCreateRequest" element
       */
      CartCreateRequest addNewCartCreateRequest();

      /**
       * Unsets the "CartCreateRequest" element
       */
      void unsetCartCreateRequest();

      /**
       * Gets the "CartModifyRequest" element
       */
      CartModifyRequest getCartModifyRequest();

      /**
       * True if has "CartModifyRequest" element
       */
      boolean isSetCartModifyRequest();

      /**
       * Sets the "CartModifyRequest" element
       */
      void setCartModifyRequest( CartModifyRequest cartModifyRequest );

      /**
       * Appends and returns a new empty "CartModifyRequest" element
       */
      CartModifyRequest addNewCartModifyRequest();

      /**
       * Unsets the "CartModifyRequest" element
       */
      void unsetCartModifyRequest();

      /**
       * Gets the "CartClearRequest" element
       */
      CartClearRequest getCartClearRequest();

      /**
       * True if has "CartClearRequest" element
       */
      boolean isSetCartClearRequest();

      /**
       * Sets the "CartClearRequest" element
       */
      void setCartClearRequest( CartClearRequest cartClearRequest );

      /**
       * Appends and returns a new empty "CartClearRequest" element
       */
      CartClearRequest addNewCartClearRequest();

      /**
       * Unsets the "CartClearRequest" element
       */
      void unsetCartClearRequest();

      /**
       * Gets the "TransactionLookupRequest" element
       */
      TransactionLookupRequest getTransactionLookupRequest();

      /**
       * True if has "TransactionLookupRequest" element
       */
      boolean isSetTransactionLookupRequest();

      /**
       * Sets the "TransactionLookupRequest" element
       */
      void setTransactionLookupRequest( TransactionLookupRequest transactionLookupRequest );

      /**
       * Appends and returns a new empty "TransactionLookupRequest" element
       */
      TransactionLookupRequest addNewTransactionLookupRequest();

      /**
       * Unsets the "TransactionLookupRequest" element
       */
      void unsetTransactionLookupRequest();

      /**
       * Gets the "SellerListingSearchRequest" element
       */
      SellerListingSearchRequest getSellerListingSearchRequest();

      /**
       * True if has "SellerListingSearchRequest" element
       */
      boolean isSetSellerListingSearchRequest();

      /**
       * Sets the "SellerListingSearchRequest" element
       */
      void setSellerListingSearchRequest( SellerListingSearchRequest sellerListingSearchRequest );

      /**
       * Appends and returns a new empty "SellerListingSearchRequest" element
       */
      SellerListingSearchRequest addNewSellerListingSearchRequest();

      /**
       * Unsets the "SellerListingSearchRequest" element
       */
      void unsetSellerListingSearchRequest();

      /**
       * Gets the "SellerListingLookupRequest" element
       */
      SellerListingLookupRequest getSellerListingLookupRequest();

      /**
       * True if has "SellerListingLookupRequest" element
       */
      boolean isSetSellerListingLookupRequest();

      /**
       * Sets the "SellerListingLookupRequest" element
       */
      void setSellerListingLookupRequest( SellerListingLookupRequest sellerListingLookupRequest );

      /**
       * Appends and returns a new empty "SellerListingLookupRequest" element
       */
      SellerListingLookupRequest addNewSellerListingLookupRequest();

      /**
       * Unsets the "SellerListingLookupRequest" element
       */
      void unsetSellerListingLookupRequest();

      /**
       * Gets the "SellerLookupRequest" element
       */
      SellerLookupRequest getSellerLookupRequest();

      /**
       * True if has "SellerLookupRequest" element
       */
      boolean isSetSellerLookupRequest();

      /**
       * Sets the "SellerLookupRequest" element
       */
      void setSellerLookupRequest( SellerLookupRequest sellerLookupRequest );

      /**
       * Appends and returns a new empty "SellerLookupRequest" element
       */
      SellerLookupRequest addNewSellerLookupRequest();

      /**
       * Unsets the "SellerLookupRequest" element
       */
      void unsetSellerLookupRequest();

      /**
       * Gets the "TagLookupRequest" element
       */
      TagLookupRequest getTagLookupRequest();

      /**
       * True if has "TagLookupRequest" element
       */
      boolean isSetTagLookupRequest();

      /**
       * Sets the "TagLookupRequest" element
       */
      void setTagLookupRequest( TagLookupRequest tagLookupRequest );

      /**
       * Appends and returns a new empty "TagLookupRequest" element
       */
      TagLookupRequest addNewTagLookupRequest();

      /**
       * Unsets the "TagLookupRequest" element
       */
      void unsetTagLookupRequest();

      /**
       * Gets the "VehicleSearchRequest" element
       */
      VehicleSearchRequest getVehicleSearchRequest();

      /**
       * True if has "VehicleSearchRequest" element
       */
      boolean isSetVehicleSearchRequest();

      /**
       * Sets the "VehicleSearchRequest" element
       */
      void setVehicleSearchRequest( VehicleSearchRequest vehicleSearchRequest );

      /**
       * Appends and returns a new empty "VehicleSearchRequest" element
       */
      VehicleSearchRequest addNewVehicleSearchRequest();

      /**
       * Unsets the "VehicleSearchRequest" element
       */
      void unsetVehicleSearchRequest();

      /**
       * Gets the "VehiclePartSearchRequest" element
       */
      VehiclePartSearchRequest getVehiclePartSearchRequest();

      /**
       * True if has "VehiclePartSearchRequest" element
       */
      boolean isSetVehiclePartSearchRequest();

      /**
       * Sets the "VehiclePartSearchRequest" element
       */
      void setVehiclePartSearchRequest( VehiclePartSearchRequest vehiclePartSearchRequest );

      /**
       * Appends and returns a new empty "VehiclePartSearchRequest" element
       */
      VehiclePartSearchRequest addNewVehiclePartSearchRequest();

      /**
       * Unsets the "VehiclePartSearchRequest" element
       */
      void unsetVehiclePartSearchRequest();

      /**
       * Gets the "VehiclePartLookupRequest" element
       */
      VehiclePartLookupRequest getVehiclePartLookupRequest();

      /**
       * True if has "VehiclePartLookupRequest" element
       */
      boolean isSetVehiclePartLookupRequest();

      /**
       * Sets the "VehiclePartLookupRequest" element
       */
      void setVehiclePartLookupRequest( VehiclePartLookupRequest vehiclePartLookupRequest );

      /**
       * Appends and returns a new empty "VehiclePartLookupRequest" element
       */
      VehiclePartLookupRequest addNewVehiclePartLookupRequest();

      /**
       * Unsets the "VehiclePartLookupRequest" element
       */
      void unsetVehiclePartLookupRequest();

      /**
       * Gets the "Errors" element
       */
      ErrorsDocument.Errors getErrors();

      /**
       * True if has "Errors" element
       */
      boolean isSetErrors();

      /**
       * Sets the "Errors" element
       */
      void setErrors( ErrorsDocument.Errors errors );

      /**
       * Appends and returns a new empty "Errors" element
       */
      ErrorsDocument.Errors addNewErrors();

      /**
       * Unsets the "Errors" element
       */
      void unsetErrors();

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      public static final class Factory
      {
         /**
          * Creates a standalone Request that is not attached to any document. To place it in a
          * RequestDocument, use setRequest, or use addNewRequest, which creates the element in
          * place.
          */
         public static Request newInstance()
         {
            // A null options argument means the loader's defaults apply.
            return (Request)XmlBeans.getContextTypeLoader().newInstance( Request.type, null );
         }

         /**
          * Same as newInstance(), but the given options are applied.
          */
         public static Request newInstance( XmlOptions options )
         {
            return (Request)XmlBeans.getContextTypeLoader().newInstance( Request.type, options );
         }

         /**
          * The private constructor keeps this class as a holder of static methods only.
          */
         private Factory() {} // No instance of this class allowed
      }
   }
}
