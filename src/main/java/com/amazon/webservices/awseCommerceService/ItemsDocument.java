package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Typed view of a whole XML document whose single root element is "Items". Instances come only
 * from the nested Factory, so every one is bound to the schema type below.
 */
public interface ItemsDocument extends XmlObject
{
  /**
   * Resolved once, when the interface is first initialized, from the compiled type system found
   * through this interface's own class loader. If that type system is not on the same class path,
   * initialization fails and every Factory method becomes unusable.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ItemsDocument.class.getClassLoader(), 
      "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").
      resolveHandle("items9c7ddoctype");
  
  /**
   * Gets the "Items" element
   */
  Items getItems();
  
  /**
   * Sets the "Items" element
   */
  void setItems(Items items);
  
  /**
   * Appends and returns a new empty "Items" element
   */
  Items addNewItems();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Creates an empty document with no root element yet; call addNewItems or setItems before
     * reading getItems.
     */
    public static ItemsDocument newInstance() {
      // The context type loader is the thread's context class loader, so the type must also be
      // reachable from it, not only from the loader used for the type field.
      return (ItemsDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
    }
    
    /**
     * Null options, as passed by the overload above, means library defaults.
     */
    public static ItemsDocument newInstance( XmlOptions options ) {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static ItemsDocument parse( String xmlAsString ) throws XmlException {
      // Passing type makes the loader treat the input as this document type, and the result is
      // cast to it. Input whose root does not fit that type is rejected with XmlException rather
      // than a ClassCastException.
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
    }
    
    /**
     * Options can alter parsing, for example which element name is accepted as the root or whether
     * line numbers are kept.
     */
    public static ItemsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static ItemsDocument parse( File file ) throws XmlException, IOException {
      // Reads and parses the whole file. IOException covers a missing or unreadable file, and
      // XmlException covers malformed or mistyped content.
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
    }
    
    public static ItemsDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
    }
    
    /**
     * Opens and reads the URL during the call, so any failure to fetch it surfaces here as
     * IOException.
     */
    public static ItemsDocument parse( URL u ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
    }
    
    public static ItemsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
    }
    
    /**
     * The stream is read by the parser. The caller still owns it and must close it.
     */
    public static ItemsDocument parse( InputStream is ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
    }
    
    public static ItemsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
    }
    
    /**
     * Characters are taken as already decoded, so any encoding declared inside the XML does not
     * change how they are read.
     */
    public static ItemsDocument parse( Reader r ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
    }
    
    public static ItemsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
    }
    
    /**
     * Parsing starts from the reader's current position, so the reader should be positioned at the
     * document or at the element to bind.
     */
    public static ItemsDocument parse( XMLStreamReader sr ) throws XmlException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
    }
    
    public static ItemsDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
    }
    
    /**
     * Binds from an existing DOM node instead of raw text.
     */
    public static ItemsDocument parse( Node node ) throws XmlException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
    }
    
    public static ItemsDocument parse( Node node, XmlOptions options ) throws XmlException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
    }
    
    /**
     * Uses the older XmlBeans XMLInputStream API, which is why XMLStreamException is declared
     * alongside XmlException.
     */
    public static ItemsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
    }
    
    public static ItemsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
      return (ItemsDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
    }
    
    /**
     * Returns a stream that validates events against this type while they are read. Nothing is
     * built, so validation errors appear as the stream is consumed.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
    }
    
    /**
     * Private so the class holds only static entry points.
     */
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * An XML Items element.
   *
   * This is a complex type.
   */
  public interface Items extends XmlObject
  {
    /**
     * Schema type of the anonymous complex content of the Items element, as distinct from the
     * document type above. It is resolved from the same type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Items.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").
        resolveHandle("items55f1elemtype");
    
    /**
     * Gets the "Request" element
     */
    RequestDocument.Request getRequest();
    
    /**
     * True if has "Request" element
     */
    boolean isSetRequest();
    
    /**
     * Sets the "Request" element
     */
    void setRequest( RequestDocument.Request request );
    
    /**
     * Appends and returns a new empty "Request" element
     */
    RequestDocument.Request addNewRequest();
    
    /**
     * Unsets the "Request" element
     */
    void unsetRequest();
    
    /**
     * Gets the "CorrectedQuery" element
     */
    CorrectedQueryDocument.CorrectedQuery getCorrectedQuery();
    
    /**
     * True if has "CorrectedQuery" element
     */
    boolean isSetCorrectedQuery();
    
    /**
     * Sets the "CorrectedQuery" element
     */
    void setCorrectedQuery( CorrectedQueryDocument.CorrectedQuery correctedQuery );
    
    /**
     * Appends and returns a new empty "CorrectedQuery" element
     */
    CorrectedQueryDocument.CorrectedQuery addNewCorrectedQuery();
    
    /**
     * Unsets the "CorrectedQuery" element
     */
    void unsetCorrectedQuery();
    
    /**
     * Gets the "Qid" element
     */
    String getQid();
    
    /**
     * Gets (as xml) the "Qid" element
     */
    XmlString xgetQid();
    
    /**
     * True if has "Qid" element
     */
    boolean isSetQid();
    
    /**
     * Sets the "Qid" element
     */
    void setQid( String qid );
    
    /**
     * Sets (as xml) the "Qid" element
     */
    void xsetQid( XmlString qid );
    
    /**
     * Unsets the "Qid" element
     */
    void unsetQid();
    
    /**
     * Gets the "EngineQuery" element
     */
    String getEngineQuery();
    
    /**
     * Gets (as xml) the "EngineQuery" element
     */
    XmlString xgetEngineQuery();
    
    /**
     * True if has "EngineQuery" element
     */
    boolean isSetEngineQuery();
    
    /**
     * Sets the "EngineQuery" element
     */
    void setEngineQuery( String engineQuery );
    
    /**
     * Sets (as xml) the "EngineQuery" element
     */
    void xsetEngineQuery( XmlString engineQuery );
    
    /**
     * Unsets the "EngineQuery" element
     */
    void unsetEngineQuery();
    
    /**
     * Gets the "TotalResults" element
     */
    BigInteger getTotalResults();
    
    /**
     * Gets (as xml) the "TotalResults" element
     */
    XmlNonNegativeInteger xgetTotalResults();
    
    /**
     * True if has "TotalResults" element
     */
    boolean isSetTotalResults();
    
    /**
     * Sets the "TotalResults" element
     */
    void setTotalResults( BigInteger totalResults );
    
    /**
     * Sets (as xml) the "TotalResults" element
     */
    void xsetTotalResults( XmlNonNegativeInteger totalResults );
    
    /**
     * Unsets the "TotalResults" element
     */
    void unsetTotalResults();
    
    /**
     * Gets the "TotalPages" element
     */
    BigInteger getTotalPages();
    
    /**
     * Gets (as xml) the "TotalPages" element
     */
    XmlNonNegativeInteger xgetTotalPages();
    
    /**
     * True if has "TotalPages" element
     */
    boolean isSetTotalPages();
    
    /**
     * Sets the "TotalPages" element
     */
    void setTotalPages( BigInteger totalPages );
    
    /**
     * Sets (as xml) the "TotalPages" element
     */
    void xsetTotalPages( XmlNonNegativeInteger totalPages );
    
    /**
     * Unsets the "TotalPages" element
     */
    void unsetTotalPages();
    
    /**
     * Gets the "MoreSearchResultsUrl" element
     */
    String getMoreSearchResultsUrl();
    
    /**
     * Gets (as xml) the "MoreSearchResultsUrl" element
     */
    XmlString xgetMoreSearchResultsUrl();
    
    /**
     * True if has "MoreSearchResultsUrl" element
     */
    boolean isSetMoreSearchResultsUrl();
    
    /**
     * Sets the "MoreSearchResultsUrl" element
     */
    void setMoreSearchResultsUrl( String moreSearchResultsUrl );
    
    /**
     * Sets (as xml) the "MoreSearchResultsUrl" element
     */
    void xsetMoreSearchResultsUrl( XmlString moreSearchResultsUrl );
    
    /**
     * Unsets the "MoreSearchResultsUrl" element
     */
    void unsetMoreSearchResultsUrl();
    
    /**
     * Gets the "SearchResultsMap" element
     */
    SearchResultsMapDocument.SearchResultsMap getSearchResultsMap();
    
    /**
     * True if has "SearchResultsMap" element
     */
    boolean isSetSearchResultsMap();
    
    /**
     * Sets the "SearchResultsMap" element
     */
    void setSearchResultsMap( SearchResultsMapDocument.SearchResultsMap searchResultsMap );
    
    /**
     * Appends and returns a new empty "SearchResultsMap" element
     */
    SearchResultsMapDocument.SearchResultsMap addNewSearchResultsMap();
    
    /**
     * Unsets the "SearchResultsMap" element
     */
    void unsetSearchResultsMap();
    
    /**
     * Gets a List of "Item" elements
     */
    List<ItemDocument.Item> getItemList();
    
    /**
     * Gets array of all "Item" elements
     */
    ItemDocument.Item[] getItemArray();
    
    /**
     * Gets ith "Item" element
     */
    ItemDocument.Item getItemArray( int i );
    
    /**
     * Returns number of "Item" element
     */
    int sizeOfItemArray();
    
    /**
     * Sets array of all "Item" element
     */
    void setItemArray( ItemDocument.Item[] itemArray );
    
    /**
     * Sets ith "Item" element
     */
    void setItemArray( int i, ItemDocument.Item item );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Item" element
     */
    ItemDocument.Item insertNewItem( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Item" element
     */
    ItemDocument.Item addNewItem();
    
    /**
     * Removes the ith "Item" element
     */
    void removeItem( int i );
    
    /**
     * Gets the "SearchBinSets" element
     */
    SearchBinSetsDocument.SearchBinSets getSearchBinSets();
    
    /**
     * True if has "SearchBinSets" element
     */
    boolean isSetSearchBinSets();
    
    /**
     * Sets the "SearchBinSets" element
     */
    void setSearchBinSets( SearchBinSetsDocument.SearchBinSets searchBinSets );
    
    /**
     * Appends and returns a new empty "SearchBinSets" element
     */
    SearchBinSetsDocument.SearchBinSets addNewSearchBinSets();
    
    /**
     * Unsets the "SearchBinSets" element
     */
    void unsetSearchBinSets();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
      /**
       * Creates a detached Items value not placed in any document. Setting it on a document with
       * setItems stores its contents there.
       */
      public static Items newInstance() {
        return (Items) XmlBeans.getContextTypeLoader().newInstance( Items.type, null );
      }
      
      public static Items newInstance( XmlOptions options ) {
        return (Items) XmlBeans.getContextTypeLoader().newInstance( Items.type, options );
      }
      
      /**
       * Private so the class holds only static entry points.
       */
      private Factory() { } // No instance of this class allowed
    }
  }
}
