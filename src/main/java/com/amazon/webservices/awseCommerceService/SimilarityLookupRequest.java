/*
 * Maps a similarity lookup request to typed Java objects through Apache XmlBeans. The request has
 * optional single-valued fields: condition, delivery method, ISPUPostalCode, merchant id, review
 * sort and similarity type. It also has two repeatable string lists, item ids and response groups.
 * The condition and delivery method fields use enum types declared in ConditionDocument and
 * DeliveryMethodDocument. SimilarityType is declared here as a restricted string with its own
 * two-value Enum. The Factory creates or parses requests through the context type loader, using
 * the SchemaType resolved when the interface is initialized.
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
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface SimilarityLookupRequest
  extends XmlObject
{
  /**
   * Resolved once, when the interface is initialized. Every Factory method passes it to the loader
   * so the result is bound to the request schema type before the cast.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SimilarityLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("similaritylookuprequest759btype");
  
  /**
   * getCondition returns a ConditionDocument.Condition.Enum constant, while xgetCondition returns
   * the typed XML value. isSetCondition and unsetCondition report and remove the optional element.
   */
  public abstract ConditionDocument.Condition.Enum getCondition();
  
  public abstract ConditionDocument.Condition xgetCondition();
  
  public abstract boolean isSetCondition();
  
  public abstract void setCondition(ConditionDocument.Condition.Enum paramEnum);
  
  public abstract void xsetCondition(ConditionDocument.Condition paramCondition);
  
  public abstract void unsetCondition();
  
  /**
   * Works like Condition, but the enum type comes from DeliveryMethodDocument.
   */
  public abstract DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod();
  
  public abstract DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod();
  
  public abstract boolean isSetDeliveryMethod();
  
  public abstract void setDeliveryMethod(DeliveryMethodDocument.DeliveryMethod.Enum paramEnum);
  
  public abstract void xsetDeliveryMethod(DeliveryMethodDocument.DeliveryMethod paramDeliveryMethod);
  
  public abstract void unsetDeliveryMethod();
  
  /**
   * ItemId is repeatable. There are list and array readers, indexed getters and setters, and
   * sizeOfItemIdArray for the count. The x-prefixed forms work with XmlString nodes instead of
   * plain Strings. Indexes count from zero.
   */
  public abstract List<String> getItemIdList();
  
  public abstract String[] getItemIdArray();
  
  public abstract String getItemIdArray(int paramInt);
  
  public abstract List<XmlString> xgetItemIdList();
  
  public abstract XmlString[] xgetItemIdArray();
  
  public abstract XmlString xgetItemIdArray(int paramInt);
  
  public abstract int sizeOfItemIdArray();
  
  public abstract void setItemIdArray(String[] paramArrayOfString);
  
  public abstract void setItemIdArray(int paramInt, String paramString);
  
  public abstract void xsetItemIdArray(XmlString[] paramArrayOfXmlString);
  
  public abstract void xsetItemIdArray(int paramInt, XmlString paramXmlString);
  
  /**
   * insertItemId and addItemId take a ready String value. insertNewItemId and addNewItemId instead
   * return an empty XmlString for the caller to fill in.
   */
  public abstract void insertItemId(int paramInt, String paramString);
  
  public abstract void addItemId(String paramString);
  
  public abstract XmlString insertNewItemId(int paramInt);
  
  public abstract XmlString addNewItemId();
  
  /**
   * Removes the entry at the given zero-based index.
   */
  public abstract void removeItemId(int paramInt);
  
  /**
   * A single optional string, handled by the same get, xget, isSet, set, xset and unset pattern as
   * the other optional fields.
   */
  public abstract String getISPUPostalCode();
  
  public abstract XmlString xgetISPUPostalCode();
  
  public abstract boolean isSetISPUPostalCode();
  
  public abstract void setISPUPostalCode(String paramString);
  
  public abstract void xsetISPUPostalCode(XmlString paramXmlString);
  
  public abstract void unsetISPUPostalCode();
  
  /**
   * The merchant id is an optional string with the same six-method pattern.
   */
  public abstract String getMerchantId();
  
  public abstract XmlString xgetMerchantId();
  
  public abstract boolean isSetMerchantId();
  
  public abstract void setMerchantId(String paramString);
  
  public abstract void xsetMerchantId(XmlString paramXmlString);
  
  public abstract void unsetMerchantId();
  
  /**
   * ResponseGroup repeats the ItemId pattern exactly. It has list and array readers, indexed
   * access, insert and add for Strings, insertNew and addNew for XmlString nodes, and indexed
   * removal.
   */
  public abstract List<String> getResponseGroupList();
  
  public abstract String[] getResponseGroupArray();
  
  public abstract String getResponseGroupArray(int paramInt);
  
  public abstract List<XmlString> xgetResponseGroupList();
  
  public abstract XmlString[] xgetResponseGroupArray();
  
  public abstract XmlString xgetResponseGroupArray(int paramInt);
  
  public abstract int sizeOfResponseGroupArray();
  
  public abstract void setResponseGroupArray(String[] paramArrayOfString);
  
  public abstract void setResponseGroupArray(int paramInt, String paramString);
  
  public abstract void xsetResponseGroupArray(XmlString[] paramArrayOfXmlString);
  
  public abstract void xsetResponseGroupArray(int paramInt, XmlString paramXmlString);
  
  public abstract void insertResponseGroup(int paramInt, String paramString);
  
  public abstract void addResponseGroup(String paramString);
  
  public abstract XmlString insertNewResponseGroup(int paramInt);
  
  public abstract XmlString addNewResponseGroup();
  
  public abstract void removeResponseGroup(int paramInt);
  
  /**
   * The review sort is an unrestricted optional string, unlike SimilarityType, which only accepts
   * its enum values.
   */
  public abstract String getReviewSort();
  
  public abstract XmlString xgetReviewSort();
  
  public abstract boolean isSetReviewSort();
  
  public abstract void setReviewSort(String paramString);
  
  public abstract void xsetReviewSort(XmlString paramXmlString);
  
  public abstract void unsetReviewSort();
  
  /**
   * Accepts and returns the nested SimilarityType.Enum constants, so the only values this setter
   * can express are INTERSECTION and RANDOM.
   */
  public abstract SimilarityType.Enum getSimilarityType();
  
  public abstract SimilarityType xgetSimilarityType();
  
  public abstract boolean isSetSimilarityType();
  
  public abstract void setSimilarityType(SimilarityType.Enum paramEnum);
  
  public abstract void xsetSimilarityType(SimilarityType paramSimilarityType);
  
  public abstract void unsetSimilarityType();
  
  /**
   * Mirrors the document-level factory pattern. Each overload forwards to the context type loader
   * with SimilarityLookupRequest.type, and passing null options uses the library defaults. The
   * private constructor means the class only holds static methods.
   */
  public static final class Factory
  {
    public static SimilarityLookupRequest newInstance() {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().newInstance(SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest newInstance(XmlOptions options) { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().newInstance(SimilarityLookupRequest.type, options); }
    
    /**
     * The String overload treats its argument as the XML text itself, not as a path.
     */
    public static SimilarityLookupRequest parse(String xmlAsString) throws XmlException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(xmlAsString, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(xmlAsString, SimilarityLookupRequest.type, options); }
    
    /**
     * The overloads that read from a file, URL, stream or reader also declare IOException.
     */
    public static SimilarityLookupRequest parse(File file) throws XmlException, IOException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(file, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(File file, XmlOptions options) throws XmlException, IOException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(file, SimilarityLookupRequest.type, options); }
    
    public static SimilarityLookupRequest parse(URL u) throws XmlException, IOException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(u, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(u, SimilarityLookupRequest.type, options); }
    
    public static SimilarityLookupRequest parse(InputStream is) throws XmlException, IOException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(is, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(is, SimilarityLookupRequest.type, options); }
    
    public static SimilarityLookupRequest parse(Reader r) throws XmlException, IOException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(r, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(r, SimilarityLookupRequest.type, options); }
    
    public static SimilarityLookupRequest parse(XMLStreamReader sr) throws XmlException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(sr, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(sr, SimilarityLookupRequest.type, options); }
    
    public static SimilarityLookupRequest parse(Node node) throws XmlException { return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(node, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(Node node, XmlOptions options) throws XmlException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(node, SimilarityLookupRequest.type, options); }
    
    /**
     * Uses the XmlBeans XMLInputStream API, which adds its own XMLStreamException.
     */
    public static SimilarityLookupRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(xis, SimilarityLookupRequest.type, null); }
    
    public static SimilarityLookupRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (SimilarityLookupRequest)XmlBeans.getContextTypeLoader().parse(xis, SimilarityLookupRequest.type, options); }
    
    /**
     * Wraps the stream so that its events are validated against the request type as they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SimilarityLookupRequest.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SimilarityLookupRequest.type, options);
    }
    
    private Factory() {}
  }
  
  /**
   * A string value restricted to the entries of its Enum table. enumValue returns the matching
   * constant, which callers cast to SimilarityType.Enum. set writes a constant back.
   */
  public static abstract interface SimilarityType
    extends XmlString
  {
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SimilarityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("similaritytypeaa02elemtype");
    /**
     * These constants are fetched through Enum.forString, which first initializes Enum and its
     * table. They are therefore the same instances the table holds, so comparing them with ==
     * works.
     */
    public static final Enum INTERSECTION = Enum.forString("Intersection");
    public static final Enum RANDOM = Enum.forString("Random");
    /**
     * These ints match those passed to the Enum constructor in the table: INTERSECTION.intValue()
     * is 1 and RANDOM.intValue() is 2. Code can switch on intValue() using these names.
     */
    public static final int INT_INTERSECTION = 1;
    public static final int INT_RANDOM = 2;
    
    public abstract StringEnumAbstractBase enumValue();
    
    public abstract void set(StringEnumAbstractBase paramStringEnumAbstractBase);
    
    public static final class Factory
    {
      /**
       * Builds a value of this restricted type from a plain Java object through
       * SchemaType.newValue, for example from the string "Random".
       */
      public static SimilarityLookupRequest.SimilarityType newValue(Object obj) {
        return (SimilarityLookupRequest.SimilarityType)SimilarityLookupRequest.SimilarityType.type.newValue(obj); }
      
      public static SimilarityLookupRequest.SimilarityType newInstance() { return (SimilarityLookupRequest.SimilarityType)XmlBeans.getContextTypeLoader().newInstance(SimilarityLookupRequest.SimilarityType.type, null); }
      
      public static SimilarityLookupRequest.SimilarityType newInstance(XmlOptions options) { return (SimilarityLookupRequest.SimilarityType)XmlBeans.getContextTypeLoader().newInstance(SimilarityLookupRequest.SimilarityType.type, options);
      }
      
      private Factory() {}
    }
    
    /**
     * Each constant pairs a string with an int. The private constructor means only the two table
     * entries are created directly.
     */
    public static final class Enum
      extends StringEnumAbstractBase
    {
      /**
       * Holds the two instances that forString and forInt look up. For example,
       * forString("Random") finds the entry built with 2, and forInt(1) finds the "Intersection"
       * entry.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("Intersection", 1), new Enum("Random", 2) });
      
      /**
       * Fixed so that serialized constants stay compatible across builds of this class.
       */
      private static final long serialVersionUID = 1L;
      
      public static Enum forString(String s) { return (Enum)table.forString(s); }
      
      public static Enum forInt(int i) { return (Enum)table.forInt(i); }
      
      private Enum(String s, int i) { super(s, i); }
      
      /**
       * Java serialization calls this after reading a constant. Returning forInt(intValue())
       * replaces the fresh copy with the table's instance, so identity comparisons against
       * INTERSECTION or RANDOM still hold.
       */
      private Object readResolve() { return forInt(intValue()); }
    }
  }
}
