/*
 * Binds the UniversalListItem XML element to typed Java objects through the XMLBeans runtime. The
 * document interface wraps a single root element. Its Factory either creates an empty document or
 * builds one from a string, file, URL, byte stream, character reader, DOM node or stream reader,
 * each time passing the shared schema type handle to the context type loader and casting what
 * comes back. The nested element interface carries the Title, ProductUrl, ImageUrl and SoldBy
 * strings and a SavedPrice child of the Price type, each with get, set, isSet and unset accessors.
 * Its own Factory only makes empty elements, so reading one from XML goes through the document
 * Factory and then getUniversalListItem.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: UniversalListItem
 * Java type: com.amazon.webservices.awseCommerceService.UniversalListItemDocument
 */
public interface UniversalListItemDocument extends XmlObject
{
    /**
     * Schema type handle that every document Factory method passes to the loader, which is how
     * parsed or new objects take on this document type. It is looked up once, when the interface
     * is initialized, in the type system visible to this interface's own class loader, so a failed
     * lookup shows up as an initialization error the first time the interface is used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UniversalListItemDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("universallistitemd001doctype");
    
    /**
     * Gets the "UniversalListItem" element
     */
    com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem getUniversalListItem();
    
    /**
     * Sets the "UniversalListItem" element
     */
    void setUniversalListItem(com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem universalListItem);
    
    /**
     * Appends and returns a new empty "UniversalListItem" element
     */
    com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem addNewUniversalListItem();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options that holds no root element yet, so add
         * one with addNewUniversalListItem or setUniversalListItem before reading fields through
         * getUniversalListItem.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * The XmlOptions given here apply only to creating this instance; the no-argument form
         * above is the same call with null options.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument newInstance( XmlOptions options ) {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( String xmlAsString ) throws XmlException {
          // Reads the whole string as one XML document of this type; malformed text is reported as
          // XmlException, and the loader's XmlObject result is cast to this interface.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * Same parse with caller-chosen XmlOptions; passing null gives the same result as the
         * one-argument form.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Loads the document from a file, so besides XmlException for bad XML it declares
          // IOException for a file that cannot be opened or read.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * File variant with options; each overload pair here differs only in whether null or the
         * caller's options reach the loader.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        /**
         * Fetches and parses the resource the URL points to, declaring IOException for failures in
         * reaching it and XmlException for bad content.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * URL variant that also takes XmlOptions; the cast and the type handle are the same as in
         * every other parse overload.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Reads raw bytes, leaving the XML parser to work out the character encoding from the
          // document itself, unlike the Reader form, which receives characters already decoded.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * Byte-stream variant with caller options; like the other stream forms it declares both
         * IOException and XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Reads characters from a Reader, which has already turned bytes into characters, so an
          // encoding named inside the XML text plays no part in decoding.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * Reader variant with caller options, otherwise identical.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the document from a standard javax.xml.stream reader; only XmlException is
          // declared, with no IOException as in the file and stream forms.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * StAX variant with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Loads the document from an existing DOM node instead of from text, so again only
          // XmlException is declared.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * DOM variant with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XmlBeans library's own XMLInputStream rather than the javax.xml.stream
          // reader above, hence the XMLStreamException from that library's package in the throws
          // clause.
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * XMLInputStream variant with caller options.
         */
        public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a document: it wraps xis so the events read from it are checked
          // against this document type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.UniversalListItemDocument.type, options );
        }
        
        /**
         * Together with the final modifier, the private constructor leaves the static methods as
         * the only way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML UniversalListItem.
     *
     * This is a complex type.
     */
    public interface UniversalListItem extends XmlObject
    {
        /**
         * Handle for the element's own complex type, taken from the same type system as the
         * document handle but under a different handle name, and used by the nested Factory. Each
         * string field has a plain accessor pair and an x-prefixed pair working with XmlString.
         * Every field, including the SavedPrice child of the Price type, can be tested with its
         * isSet method and removed with its unset method, so all five are optional here.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UniversalListItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("universallistitemee79elemtype");
        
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
        void setTitle( java.lang.String title );
        
        /**
         * Sets (as xml) the "Title" element
         */
        void xsetTitle( org.apache.xmlbeans.XmlString title );
        
        /**
         * Unsets the "Title" element
         */
        void unsetTitle();
        
        /**
         * Gets the "ProductUrl" element
         */
        java.lang.String getProductUrl();
        
        /**
         * Gets (as xml) the "ProductUrl" element
         */
        org.apache.xmlbeans.XmlString xgetProductUrl();
        
        /**
         * True if has "ProductUrl" element
         */
        boolean isSetProductUrl();
        
        /**
         * Sets the "ProductUrl" element
         */
        void setProductUrl( java.lang.String productUrl );
        
        /**
         * Sets (as xml) the "ProductUrl" element
         */
        void xsetProductUrl( org.apache.xmlbeans.XmlString productUrl );
        
        /**
         * Unsets the "ProductUrl" element
         */
        void unsetProductUrl();
        
        /**
         * Gets the "ImageUrl" element
         */
        java.lang.String getImageUrl();
        
        /**
         * Gets (as xml) the "ImageUrl" element
         */
        org.apache.xmlbeans.XmlString xgetImageUrl();
        
        /**
         * True if has "ImageUrl" element
         */
        boolean isSetImageUrl();
        
        /**
         * Sets the "ImageUrl" element
         */
        void setImageUrl( java.lang.String imageUrl );
        
        /**
         * Sets (as xml) the "ImageUrl" element
         */
        void xsetImageUrl( org.apache.xmlbeans.XmlString imageUrl );
        
        /**
         * Unsets the "ImageUrl" element
         */
        void unsetImageUrl();
        
        /**
         * Gets the "SoldBy" element
         */
        java.lang.String getSoldBy();
        
        /**
         * Gets (as xml) the "SoldBy" element
         */
        org.apache.xmlbeans.XmlString xgetSoldBy();
        
        /**
         * True if has "SoldBy" element
         */
        boolean isSetSoldBy();
        
        /**
         * Sets the "SoldBy" element
         */
        void setSoldBy( java.lang.String soldBy );
        
        /**
         * Sets (as xml) the "SoldBy" element
         */
        void xsetSoldBy( org.apache.xmlbeans.XmlString soldBy );
        
        /**
         * Unsets the "SoldBy" element
         */
        void unsetSoldBy();
        
        /**
         * Gets the "SavedPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price getSavedPrice();
        
        /**
         * True if has "SavedPrice" element
         */
        boolean isSetSavedPrice();
        
        /**
         * Sets the "SavedPrice" element
         */
        void setSavedPrice( com.amazon.webservices.awseCommerceService.Price savedPrice );
        
        /**
         * Appends and returns a new empty "SavedPrice" element
         */
        com.amazon.webservices.awseCommerceService.Price addNewSavedPrice();
        
        /**
         * Unsets the "SavedPrice" element
         */
        void unsetSavedPrice();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element of this type with default options, which can be put into a
             * document with setUniversalListItem; there are no parse methods here, so XML input
             * goes through the document Factory instead.
             */
            public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem newInstance() {
              return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem.type, null );
            }
            
            /**
             * Same as the no-argument form but with caller-supplied XmlOptions.
             */
            public static com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem newInstance( XmlOptions options ) {
              return (com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem.type, options );
            }
            
            /**
             * A private constructor in a final class means the two newInstance methods are the
             * whole public surface of this Factory.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
