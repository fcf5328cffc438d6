/*
 * Describes a tagged-guides entry as an XML document whose single root element is TaggedGuides.
 * The document Factory parses or creates whole documents, and getTaggedGuides or
 * addNewTaggedGuides then reach the root element. TaggedGuides holds five optional parts: a Guide,
 * DistinctUsers and TotalUsages kept as strings, and a FirstTagging and LastTagging that share the
 * Tagging type. Each part follows the same pattern of get, isSet, set and unset, plus either
 * addNew for element types or xget and xset for string values. The nested Factory only builds
 * empty elements, so reading XML goes through the outer document.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document type with exactly one root element, so its accessors handle a single TaggedGuides
 * value rather than a list.
 */
public interface TaggedGuidesDocument extends XmlObject
{
    /**
     * Resolved once on first use of the interface; this handle names the document type, which is
     * distinct from the element type TaggedGuides.type below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TaggedGuidesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taggedguidesbec8doctype");
    
    /**
     * Returns the root element; a document from newInstance has no root yet, so use
     * addNewTaggedGuides first when building one.
     */
    com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides getTaggedGuides();
    

    /**
     * Sets the root element from an already built TaggedGuides.
     */
    void setTaggedGuides(com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides taggedGuides);
    
 
    /**
     * Creates an empty root element and returns it so the caller can add a Guide, the counts and
     * the taggings to it.
     */
    com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides addNewTaggedGuides();
    
 
    /**
     * Static methods that hand the document type to the XMLBeans context type loader and cast its
     * result back to this interface.
     */
    public static final class Factory
    {
        /**
         * Empty document without a root element.
         */
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument newInstance()
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument newInstance( XmlOptions options )
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        /**
         * Parses XML text into a document; malformed input raises XmlException, and default
         * options do not validate, so call validate() when the content must match the schema.
         */
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.lang.String xmlAsString ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        /**
         * The file, URL, stream and reader overloads add IOException for failures while the source
         * is read.
         */
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX XMLStreamReader.
         */
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node.
         */
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( org.w3c.dom.Node node ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        /**
         * Wraps the stream so the events it yields are checked against this document's schema
         * while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
 
    /**
     * Root element type of the document; every child below has an isSet and unset pair, so each
     * may be absent and readers should test for it.
     */
    public interface TaggedGuides extends XmlObject
    {
        /**
         * Resolves the element type from the same type system as the enclosing document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(TaggedGuides.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taggedguidesda87elemtype");
        
        
        /**
         * Test isSetGuide first, since a missing Guide element leaves nothing to return.
         */
        GuideDocument.Guide getGuide();
        
       
        boolean isSetGuide();
        
        
        /**
         * Sets the Guide from an existing object; addNewGuide instead returns a new empty one to
         * fill.
         */
        void setGuide(GuideDocument.Guide guide);
        
     
        GuideDocument.Guide addNewGuide();
        
    
        /**
         * Removes the Guide element, after which isSetGuide returns false.
         */
        void unsetGuide();
        
      
        /**
         * DistinctUsers is typed as a string, not a number, so callers that need arithmetic must
         * parse it themselves and handle text that is not numeric.
         */
        java.lang.String getDistinctUsers();
        
      
        /**
         * Schema-typed view of the same DistinctUsers value, for working with it as an XML node.
         */
        org.apache.xmlbeans.XmlString xgetDistinctUsers();
        
      
        boolean isSetDistinctUsers();
        
   
        /**
         * Setting an empty string still leaves the element present, unlike unsetDistinctUsers,
         * which removes it.
         */
        void setDistinctUsers(java.lang.String distinctUsers);
        
    
        void xsetDistinctUsers(org.apache.xmlbeans.XmlString distinctUsers);
        
   
        void unsetDistinctUsers();
        
 
        /**
         * TotalUsages is also a string, so comparing two values as text gives the wrong order for
         * numbers: "12" sorts before "9" unless both are converted to numbers first.
         */
        java.lang.String getTotalUsages();
        
    
        org.apache.xmlbeans.XmlString xgetTotalUsages();
        
    
        /**
         * True only while a TotalUsages element exists; unsetTotalUsages makes it false.
         */
        boolean isSetTotalUsages();
        
  
        void setTotalUsages(java.lang.String totalUsages);
        
   
        void xsetTotalUsages(org.apache.xmlbeans.XmlString totalUsages);
        
  
        void unsetTotalUsages();
        
   
        /**
         * FirstTagging and LastTagging both use the Tagging type, so code that reads one can read
         * the other the same way.
         */
        com.amazon.webservices.awseCommerceService.Tagging getFirstTagging();
        
   
        /**
         * True only while a FirstTagging element is present.
         */
        boolean isSetFirstTagging();
        
   
        void setFirstTagging(com.amazon.webservices.awseCommerceService.Tagging firstTagging);
        
    
        /**
         * Adds an empty FirstTagging and returns it for the caller to fill.
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewFirstTagging();
        
  
        void unsetFirstTagging();
        
    
        /**
         * LastTagging is a separate element from FirstTagging, so either may be set or unset
         * without affecting the other.
         */
        com.amazon.webservices.awseCommerceService.Tagging getLastTagging();
        
    
        boolean isSetLastTagging();
        
  
        void setLastTagging(com.amazon.webservices.awseCommerceService.Tagging lastTagging);
        
    
        /**
         * Adds an empty LastTagging and returns it for filling.
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewLastTagging();
        
  
        /**
         * Removes the LastTagging element; isSetLastTagging then returns false.
         */
        void unsetLastTagging();
   
        /**
         * Creates standalone TaggedGuides elements only; it has no parse methods, so existing XML
         * is read through the document Factory and then getTaggedGuides.
         */
        public static final class Factory
        {
            /**
             * Empty element with none of its optional children present.
             */
            public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides newInstance()
            {
              return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides.type, null );
            }
            
            /**
             * options may be null, which is what the no-argument form passes.
             */
            public static com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides newInstance( XmlOptions options )
            {
              return (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
