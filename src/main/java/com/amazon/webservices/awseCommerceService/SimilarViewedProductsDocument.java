/*
 * Maps an XML document whose root holds a list of similar viewed products to typed Java objects
 * through Apache XmlBeans. Each product entry has an ASIN and a title, and both can be present or
 * absent. Each of the three nested interfaces resolves its SchemaType from the same compiled type
 * system when it is initialized. Each Factory passes that type to the context type loader and
 * casts the result. Data is reached in this order: the document, then its single
 * SimilarViewedProducts container, then the indexed SimilarViewedProduct entries. Only the
 * document-level Factory can parse input; the nested factories only create empty instances.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface SimilarViewedProductsDocument
  extends XmlObject
{
  /**
   * The type is resolved once, when the interface is initialized. Every document Factory method
   * passes this value to the loader, so the object it builds or parses is bound to this schema
   * type before it is cast to this interface.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SimilarViewedProductsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("similarviewedproductsfccadoctype");
  
  /**
   * A document from Factory.newInstance starts without a root element. To build one, call
   * addNewSimilarViewedProducts and fill in the returned container, or pass an existing container
   * to setSimilarViewedProducts.
   */
  public abstract SimilarViewedProductsDocument.SimilarViewedProducts getSimilarViewedProducts();
  
  public abstract void setSimilarViewedProducts(SimilarViewedProductsDocument.SimilarViewedProducts paramSimilarViewedProducts);
  
  public abstract SimilarViewedProductsDocument.SimilarViewedProducts addNewSimilarViewedProducts();
  
  /**
   * Each overload forwards to XmlBeans.getContextTypeLoader() with this document's type. A parse
   * therefore throws XmlException when the input is not well-formed XML, or when its root element
   * does not match this document type. The private constructor means the class only holds static
   * methods.
   */
  public static final class Factory
  {
    public static SimilarViewedProductsDocument newInstance() {
      // Passing null options uses the library defaults. Use the overloads that take XmlOptions to
      // adjust loading or creation behaviour.
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().newInstance(SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument newInstance(XmlOptions options) { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().newInstance(SimilarViewedProductsDocument.type, options); }
    
    /**
     * The String overload treats its argument as the XML text itself, not as a file path or a URL.
     */
    public static SimilarViewedProductsDocument parse(String xmlAsString) throws XmlException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, SimilarViewedProductsDocument.type, options); }
    
    /**
     * The File, URL, InputStream and Reader overloads read from an external source, so they also
     * declare IOException for read failures.
     */
    public static SimilarViewedProductsDocument parse(File file) throws XmlException, IOException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(file, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(file, SimilarViewedProductsDocument.type, options); }
    
    public static SimilarViewedProductsDocument parse(URL u) throws XmlException, IOException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(u, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(u, SimilarViewedProductsDocument.type, options); }
    
    public static SimilarViewedProductsDocument parse(InputStream is) throws XmlException, IOException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(is, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(is, SimilarViewedProductsDocument.type, options); }
    
    public static SimilarViewedProductsDocument parse(Reader r) throws XmlException, IOException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(r, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(r, SimilarViewedProductsDocument.type, options); }
    
    /**
     * Parses from a StAX XMLStreamReader, so it declares only XmlException.
     */
    public static SimilarViewedProductsDocument parse(XMLStreamReader sr) throws XmlException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(sr, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(sr, SimilarViewedProductsDocument.type, options); }
    
    /**
     * Parses an existing DOM node instead of raw text.
     */
    public static SimilarViewedProductsDocument parse(Node node) throws XmlException { return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(node, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(Node node, XmlOptions options) throws XmlException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(node, SimilarViewedProductsDocument.type, options); }
    
    /**
     * XMLInputStream here belongs to the XmlBeans stream API, not to StAX, so these overloads also
     * declare that API's XMLStreamException.
     */
    public static SimilarViewedProductsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(xis, SimilarViewedProductsDocument.type, null); }
    
    public static SimilarViewedProductsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (SimilarViewedProductsDocument)XmlBeans.getContextTypeLoader().parse(xis, SimilarViewedProductsDocument.type, options); }
    
    /**
     * Returns a wrapper around the given stream that validates its events against this document
     * type as they are read. It does not build a document object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SimilarViewedProductsDocument.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SimilarViewedProductsDocument.type, options);
    }
    
    private Factory() {}
  }
  
  public static abstract interface SimilarViewedProducts
    extends XmlObject
  {
    /**
     * Resolved from the same type system as the document type. The nested Factory uses it to
     * create standalone containers.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SimilarViewedProducts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("similarviewedproducts398belemtype");
    
    /**
     * The list and array readers expose the same product entries in document order, and
     * sizeOfSimilarViewedProductArray gives their count. Indexed methods count from zero.
     */
    public abstract List<SimilarViewedProducts.SimilarViewedProduct> getSimilarViewedProductList();
    
    public abstract SimilarViewedProducts.SimilarViewedProduct[] getSimilarViewedProductArray();
    
    public abstract SimilarViewedProducts.SimilarViewedProduct getSimilarViewedProductArray(int paramInt);
    
    public abstract int sizeOfSimilarViewedProductArray();
    
    /**
     * The array setter stands for the whole sequence of entries, while the indexed setter targets
     * a single position.
     */
    public abstract void setSimilarViewedProductArray(SimilarViewedProducts.SimilarViewedProduct[] paramArrayOfSimilarViewedProduct);
    
    public abstract void setSimilarViewedProductArray(int paramInt, SimilarViewedProducts.SimilarViewedProduct paramSimilarViewedProduct);
    
    /**
     * insertNewSimilarViewedProduct creates an empty entry at the given index.
     * addNewSimilarViewedProduct creates one after the last entry. Both return the new entry so
     * its ASIN and title can be filled in.
     */
    public abstract SimilarViewedProducts.SimilarViewedProduct insertNewSimilarViewedProduct(int paramInt);
    
    public abstract SimilarViewedProducts.SimilarViewedProduct addNewSimilarViewedProduct();
    
    public abstract void removeSimilarViewedProduct(int paramInt);
    
    /**
     * Only empty standalone containers can be made here. No parse methods exist at this level, so
     * a parsed container is reached through the document's getSimilarViewedProducts.
     */
    public static final class Factory
    {
      public static SimilarViewedProductsDocument.SimilarViewedProducts newInstance() {
        return (SimilarViewedProductsDocument.SimilarViewedProducts)XmlBeans.getContextTypeLoader().newInstance(SimilarViewedProductsDocument.SimilarViewedProducts.type, null); }
      
      public static SimilarViewedProductsDocument.SimilarViewedProducts newInstance(XmlOptions options) { return (SimilarViewedProductsDocument.SimilarViewedProducts)XmlBeans.getContextTypeLoader().newInstance(SimilarViewedProductsDocument.SimilarViewedProducts.type, options); }
      
      private Factory() {}
    }
    
    /**
     * One product in the container list, made up of an ASIN and a title.
     */
    public static abstract interface SimilarViewedProduct
      extends XmlObject
    {
      /**
       * The type for a single entry, resolved the same way as the two outer types.
       */
      public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SimilarViewedProduct.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("similarviewedproduct582felemtype");
      
      /**
       * The ASIN and the title each follow the same six-method pattern. get returns the value as a
       * Java String and xget returns it as an XmlString. isSet reports whether the element is
       * present and unset removes it. set and xset write the value in either form.
       */
      public abstract String getASIN();
      
      public abstract XmlString xgetASIN();
      
      public abstract boolean isSetASIN();
      
      public abstract void setASIN(String paramString);
      
      public abstract void xsetASIN(XmlString paramXmlString);
      
      public abstract void unsetASIN();
      
      public abstract String getTitle();
      
      public abstract XmlString xgetTitle();
      
      public abstract boolean isSetTitle();
      
      public abstract void setTitle(String paramString);
      
      public abstract void xsetTitle(XmlString paramXmlString);
      
      public abstract void unsetTitle();
      
      /**
       * Creates detached entries. Inside a document, entries are usually created in place with the
       * container's addNew or insertNew methods.
       */
      public static final class Factory
      {
        public static SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct newInstance() {
          return (SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct)XmlBeans.getContextTypeLoader().newInstance(SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct.type, null); }
        
        public static SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct newInstance(XmlOptions options) { return (SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct)XmlBeans.getContextTypeLoader().newInstance(SimilarViewedProductsDocument.SimilarViewedProducts.SimilarViewedProduct.type, options); }
        
        private Factory() {}
      }
    }
  }
}
