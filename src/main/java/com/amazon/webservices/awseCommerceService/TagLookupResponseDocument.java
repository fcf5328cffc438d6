/*
 * Describes the response to a tag lookup as an XML document whose single root element is a
 * TagLookupResponse. The outer document type is the entry point: its Factory parses whole response
 * documents from text, files, URLs, streams, readers, StAX readers, DOM nodes or XMLInputStreams,
 * and getTagLookupResponse then gives access to the root element. The nested TagLookupResponse
 * holds an optional OperationRequest and a repeated list of Tags entries, both typed by other
 * schema types in the same package. The nested Factory only creates empty elements, so parsing
 * here goes through the outer document's Factory. Both types resolve their schema types from the
 * same type system through their own class loader.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document type wraps exactly one root element, so the accessors below deal with that single
 * TagLookupResponse rather than with a list.
 */
public interface TagLookupResponseDocument extends XmlObject
{
    /**
     * Resolved once on first use of the interface; the handle names the document type, not the
     * element type, so it differs from TagLookupResponse.type further down.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TagLookupResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taglookupresponse58c8doctype");
    
    /**
     * Returns the root element of the document; a fresh instance from newInstance has no root yet,
     * so call addNewTagLookupResponse before filling one in.
     */
    com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse getTagLookupResponse();
    
    /**
     * Sets the root element from an already built TagLookupResponse.
     */
    void setTagLookupResponse(com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse tagLookupResponse);
    
    /**
     * Creates a new empty root element and returns it for the caller to fill, for example with
     * addNewTags and addNewOperationRequest.
     */
    com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse addNewTagLookupResponse();
    
   
    /**
     * Static factory for whole response documents; every method passes the document type so the
     * loader builds an object of this interface, which the cast then exposes.
     */
    public static final class Factory
    {
        /**
         * Empty document with no root element.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument newInstance()
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument newInstance( XmlOptions options )
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        /**
         * Parses a complete response document; malformed XML raises XmlException, and with default
         * options no schema validation takes place, so call validate() on the result when the
         * content must conform.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.lang.String xmlAsString ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        /**
         * Overloads that read from a file, URL, stream or reader can also fail with IOException
         * while the source is read.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        /**
         * Reads the document from a StAX XMLStreamReader.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node.
         */
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( org.w3c.dom.Node node ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        /**
         * Returns a stream that checks each event against the response document schema while the
         * caller reads from it.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
 
    /**
     * Root element type of the response; instances are reached through getTagLookupResponse or
     * addNewTagLookupResponse on the document, or created alone through the nested Factory.
     */
    public interface TagLookupResponse extends XmlObject
    {
        /**
         * Resolves the element's own schema type from the same type system as the enclosing
         * document.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(TagLookupResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taglookupresponsed687elemtype");
        
    
        /**
         * OperationRequest is optional; use isSetOperationRequest to tell whether the element
         * exists before reading it.
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest();
        
        
        /**
         * True only while an OperationRequest element is present; unsetOperationRequest clears it.
         */
        boolean isSetOperationRequest();
        
      
        void setOperationRequest(com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest operationRequest);
        
      
        /**
         * Adds a new empty OperationRequest element and returns it for filling.
         */
        com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest addNewOperationRequest();
        
      
        void unsetOperationRequest();
        
    
        /**
         * Tags entries in document order; their count is given by sizeOfTagsArray.
         */
        java.util.List<TagsDocument.Tags> getTagsList();
        
     
        TagsDocument.Tags[] getTagsArray();
        
      
        /**
         * i counts from 0 up to sizeOfTagsArray() - 1.
         */
        TagsDocument.Tags getTagsArray(int i);
        
       
        int sizeOfTagsArray();
        
       
        /**
         * Replaces every Tags entry with the given array, so afterwards the size equals the array
         * length.
         */
        void setTagsArray(TagsDocument.Tags[] tagsArray);
        
   
        /**
         * Overwrites the entry at an existing position without changing the count.
         */
        void setTagsArray(int i, TagsDocument.Tags tags);
        
   
        /**
         * Inserts an empty Tags entry before position i and returns it; with entries A and B,
         * insertNewTags(1) yields A, new, B.
         */
        TagsDocument.Tags insertNewTags(int i);
        
    
        /**
         * Appends an empty Tags entry at the end and returns it for filling.
         */
        TagsDocument.Tags addNewTags();
        
       
        /**
         * Later entries shift down by one, so when removing several entries, go from the highest
         * index downward.
         */
        void removeTags(int i);
        
    
        /**
         * Creates standalone TagLookupResponse elements only; there are no parse methods here, so
         * existing XML is read through the document Factory and then getTagLookupResponse.
         */
        public static final class Factory
        {
            /**
             * Empty element with no OperationRequest and no Tags.
             */
            public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse newInstance()
            {
              return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse.type, null );
            }
            
            /**
             * options may be null, which is what the no-argument form passes.
             */
            public static com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse newInstance( XmlOptions options )
            {
              return (com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.TagLookupResponseDocument.TagLookupResponse.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}
