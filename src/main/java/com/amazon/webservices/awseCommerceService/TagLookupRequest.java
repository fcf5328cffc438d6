/*
 * Describes a tag lookup request as an XML-backed object: a repeated TagName list, optional
 * CustomerId, TagPage, Count and TagSort values, and a repeated ResponseGroup list. Callers get an
 * instance from the nested Factory, either empty through newInstance or filled from XML through a
 * parse overload, and then read and change its elements through the accessors. Plain accessors
 * take and return Java values, while the x-prefixed ones use XMLBeans schema types for the same
 * elements, so a change made through one form shows up through the other. Each Factory method
 * hands the schema type held in the type field to the XMLBeans context type loader, so that field
 * must resolve before any instance can be made.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends XmlObject, so every instance also has the general XMLBeans operations such as validate,
 * copy and xmlText alongside the accessors below.
 */
public interface TagLookupRequest extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised: the type system is looked up through
     * this interface's own class loader, and the named handle picks this type out of it. Every
     * Factory method below passes this value on, so if the type system cannot be found there, no
     * instance can be created or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TagLookupRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taglookuprequest05a0type");
    
    /**
     * Returns the TagName values as a List of strings in document order.
     */
    java.util.List<java.lang.String> getTagNameList();
    
 
    /**
     * Array form of the same TagName values; its length equals sizeOfTagNameArray() at the time of
     * the call.
     */
    java.lang.String[] getTagNameArray();
    
   
    /**
     * i counts from 0, so the first TagName is index 0 and the last is sizeOfTagNameArray() - 1.
     */
    java.lang.String getTagNameArray(int i);
    
   
    /**
     * Like getTagNameList, but each entry is an XmlString, which keeps the element's schema type
     * and lets the caller work with it as an XML node.
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetTagNameList();
    
   
    org.apache.xmlbeans.XmlString[] xgetTagNameArray();
    
   
    org.apache.xmlbeans.XmlString xgetTagNameArray(int i);
    
    /**
     * Number of TagName elements present; use it to bound loops over the indexed accessors.
     */
    int sizeOfTagNameArray();
    
    /**
     * Replaces the whole TagName list with the given values, so after setTagNameArray(new
     * String[]{"a", "b"}) the size is 2 whatever it was before.
     */
    void setTagNameArray(java.lang.String[] tagNameArray);
    
  
    /**
     * Changes the value at an existing position i without altering the count.
     */
    void setTagNameArray(int i, java.lang.String tagName);
    
   
    /**
     * Whole-list replacement like setTagNameArray, taking schema-typed values instead of plain
     * strings.
     */
    void xsetTagNameArray(org.apache.xmlbeans.XmlString[] tagNameArray);
    
   
    void xsetTagNameArray(int i, org.apache.xmlbeans.XmlString tagName);
    
    /**
     * Inserts before position i and shifts later entries up: with TagName values a, b, calling
     * insertTagName(1, "c") leaves a, c, b.
     */
    void insertTagName(int i, java.lang.String tagName);
    
    /**
     * Appends at the end, so afterwards the new value sits at index sizeOfTagNameArray() - 1.
     */
    void addTagName(java.lang.String tagName);
    
    /**
     * Inserts an empty TagName at position i and returns it, so the caller can set its value
     * through the XmlString.
     */
    org.apache.xmlbeans.XmlString insertNewTagName(int i);
   
    org.apache.xmlbeans.XmlString addNewTagName();
    
    /**
     * Removes position i; later entries move down by one and the size drops by one.
     */
    void removeTagName(int i);
    
    /**
     * CustomerId is optional; pair this with isSetCustomerId to tell an absent element apart from
     * a present one.
     */
    java.lang.String getCustomerId();
    
   
    org.apache.xmlbeans.XmlString xgetCustomerId();
    
  
    /**
     * True only while a CustomerId element is present; unsetCustomerId makes it false again.
     */
    boolean isSetCustomerId();
   
    void setCustomerId(java.lang.String customerId);
    
   
    void xsetCustomerId(org.apache.xmlbeans.XmlString customerId);
    
   
    /**
     * Removes the CustomerId element entirely, which differs from setting it to an empty string,
     * since an empty string still leaves the element present.
     */
    void unsetCustomerId();
    
  
    /**
     * TagPage uses the schema positiveInteger type, so only a value of 1 or more is valid under
     * the schema.
     */
    java.math.BigInteger getTagPage();
    
  
    org.apache.xmlbeans.XmlPositiveInteger xgetTagPage();
    
  
    boolean isSetTagPage();
   
    void setTagPage(java.math.BigInteger tagPage);
    
    void xsetTagPage(org.apache.xmlbeans.XmlPositiveInteger tagPage);
    
    void unsetTagPage();
    
   
    /**
     * Count has the same positiveInteger range as TagPage, 1 or more, and the same optional
     * handling through isSetCount and unsetCount.
     */
    java.math.BigInteger getCount();
    
  
    org.apache.xmlbeans.XmlPositiveInteger xgetCount();
    
 
    boolean isSetCount();
    
  
    void setCount(java.math.BigInteger count);
    
    void xsetCount(org.apache.xmlbeans.XmlPositiveInteger count);
    
   
    void unsetCount();
    
  
    /**
     * TagSort is an optional string, handled through the same isSet, set and unset pattern as
     * CustomerId.
     */
    java.lang.String getTagSort();
    
  
    org.apache.xmlbeans.XmlString xgetTagSort();
    
  
    boolean isSetTagSort();
    
   
    void setTagSort(java.lang.String tagSort);
    
 
    void xsetTagSort(org.apache.xmlbeans.XmlString tagSort);
    
  
    void unsetTagSort();
    
   
    /**
     * ResponseGroup is the second repeated element and offers the same list, array, indexed,
     * insert, add and remove operations as TagName, in document order.
     */
    java.util.List<java.lang.String> getResponseGroupList();
    
  
    java.lang.String[] getResponseGroupArray();
    
 
    java.lang.String getResponseGroupArray(int i);
    
   
    java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList();
    
  
    org.apache.xmlbeans.XmlString[] xgetResponseGroupArray();
    
   
    org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i);
    
    int sizeOfResponseGroupArray();
    
   
    void setResponseGroupArray(java.lang.String[] responseGroupArray);
    
  
    void setResponseGroupArray(int i, java.lang.String responseGroup);
    
  
    void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray);
    
  
    void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup);
    
    /**
     * Same shifting rule as insertTagName: with a, b present, insertResponseGroup(0, "c") gives c,
     * a, b.
     */
    void insertResponseGroup(int i, java.lang.String responseGroup);
    
    void addResponseGroup(java.lang.String responseGroup);
    
  
    org.apache.xmlbeans.XmlString insertNewResponseGroup(int i);
    
    org.apache.xmlbeans.XmlString addNewResponseGroup();
    
  
    /**
     * After removing index i, later entries shift down, so removals inside a loop should run from
     * the highest index toward 0 to keep the remaining indices valid.
     */
    void removeResponseGroup(int i);
    
   
    /**
     * Holds only static creation and parsing methods; each casts the XmlObject returned by the
     * context type loader to this interface and relies on the type field to tell the loader which
     * schema type to build.
     */
    public static final class Factory
    {
        /**
         * Creates an empty request with no elements set and default options.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest newInstance()
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        /**
         * options may be null, which is what the no-argument overload passes.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest newInstance( XmlOptions options )
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        /**
         * Parses XML text as this type; malformed input raises XmlException, and with default
         * options the result is not checked against the schema, so call validate() on it when that
         * matters.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.lang.String xmlAsString ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        /**
         * The File, URL, stream and reader overloads behave like the string form but can also
         * raise IOException while the source is read.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        /**
         * Builds the request from the events of a StAX XMLStreamReader rather than from text.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        /**
         * Builds the request from an existing DOM node.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( org.w3c.dom.Node node ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupRequest parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupRequest) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        /**
         * Wraps the given stream so that the events read from it are checked against this type's
         * schema as they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagLookupRequest.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
