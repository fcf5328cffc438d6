package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Interface for a document whose root element is "TaggedItems". The element content lives in the
 * nested TaggedItems type. Build or parse the whole document through the outer Factory.
 */
public interface TaggedItemsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system that the loader
     * of this interface can see. The system name and the handle must match the compiled schema
     * resources shipped with these classes, or this type cannot be resolved.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TaggedItemsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taggeditems1849doctype");
    
    /**
     * Gets the "TaggedItems" element
     */
    TaggedItemsDocument.TaggedItems getTaggedItems();
    
    /**
     * Sets the "TaggedItems" element
     */
    void setTaggedItems(TaggedItemsDocument.TaggedItems taggedItems);
    
    /**
     * Appends and returns a new empty "TaggedItems" element
     */
    TaggedItemsDocument.TaggedItems addNewTaggedItems();
    
    /**
     * An XML TaggedItems element.
     *
     * This is a complex type.
     */
    public interface TaggedItems extends XmlObject
    {
        /**
         * Type of the element content itself, as opposed to the document wrapper above. It comes
         * from the same type system, so both types must be loaded through the same class loader.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TaggedItems.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taggeditems7e49elemtype");
        
        /**
         * Gets the "Item" element
         */
        ItemDocument.Item getItem();
        
        /**
         * True if has "Item" element
         */
        boolean isSetItem();
        
        /**
         * Sets the "Item" element
         */
        void setItem(ItemDocument.Item item);
        
        /**
         * Appends and returns a new empty "Item" element
         */
        ItemDocument.Item addNewItem();
        
        /**
         * Unsets the "Item" element
         */
        void unsetItem();
        
        /**
         * Gets the "DistinctUsers" element
         */
        java.lang.String getDistinctUsers();
        
        /**
         * Gets (as xml) the "DistinctUsers" element
         */
        org.apache.xmlbeans.XmlString xgetDistinctUsers();
        
        /**
         * True if has "DistinctUsers" element
         */
        boolean isSetDistinctUsers();
        
        /**
         * Sets the "DistinctUsers" element
         */
        void setDistinctUsers(java.lang.String distinctUsers);
        
        /**
         * Sets (as xml) the "DistinctUsers" element
         */
        void xsetDistinctUsers(org.apache.xmlbeans.XmlString distinctUsers);
        
        /**
         * Unsets the "DistinctUsers" element
         */
        void unsetDistinctUsers();
        
        /**
         * Gets the "TotalUsages" element
         */
        java.lang.String getTotalUsages();
        
        /**
         * Gets (as xml) the "TotalUsages" element
         */
        org.apache.xmlbeans.XmlString xgetTotalUsages();
        
        /**
         * True if has "TotalUsages" element
         */
        boolean isSetTotalUsages();
        
        /**
         * Sets the "TotalUsages" element
         */
        void setTotalUsages(java.lang.String totalUsages);
        
        /**
         * Sets (as xml) the "TotalUsages" element
         */
        void xsetTotalUsages(org.apache.xmlbeans.XmlString totalUsages);
        
        /**
         * Unsets the "TotalUsages" element
         */
        void unsetTotalUsages();
        
        /**
         * Gets the "FirstTagging" element
         */
        Tagging getFirstTagging();
        
        /**
         * True if has "FirstTagging" element
         */
        boolean isSetFirstTagging();
        
        /**
         * Sets the "FirstTagging" element
         */
        void setFirstTagging(Tagging firstTagging);
        
        /**
         * Appends and returns a new empty "FirstTagging" element
         */
        Tagging addNewFirstTagging();
        
        /**
         * Unsets the "FirstTagging" element
         */
        void unsetFirstTagging();
        
        /**
         * Gets the "LastTagging" element
         */
        Tagging getLastTagging();
        
        /**
         * True if has "LastTagging" element
         */
        boolean isSetLastTagging();
        
        /**
         * Sets the "LastTagging" element
         */
        void setLastTagging(Tagging lastTagging);
        
        /**
         * Appends and returns a new empty "LastTagging" element
         */
        Tagging addNewLastTagging();
        
        /**
         * Unsets the "LastTagging" element
         */
        void unsetLastTagging();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty TaggedItems content. This Factory has no parse methods, so
             * parse a full TaggedItemsDocument and call getTaggedItems to read existing XML.
             */
            public static TaggedItemsDocument.TaggedItems newInstance() {
              return (TaggedItemsDocument.TaggedItems) XmlBeans.getContextTypeLoader().newInstance( TaggedItemsDocument.TaggedItems.type, null ); }
            
            /**
             * Same as the no-argument form, but passes the options through to the loader. A null
             * here gives the same result as the no-argument form.
             */
            public static TaggedItemsDocument.TaggedItems newInstance(XmlOptions options) {
              return (TaggedItemsDocument.TaggedItems) XmlBeans.getContextTypeLoader().newInstance( TaggedItemsDocument.TaggedItems.type, options ); }
            
            /**
             * Holds only static helpers, so it is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Uses the context type loader, which goes by the thread's context class loader. That
         * loader must be able to see this schema's type system. The new document has no
         * TaggedItems element until addNewTaggedItems or setTaggedItems is called.
         */
        public static TaggedItemsDocument newInstance() {
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().newInstance( TaggedItemsDocument.type, null ); }
        
        /**
         * The options are handed to the loader unchanged.
         */
        public static TaggedItemsDocument newInstance(XmlOptions options) {
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().newInstance( TaggedItemsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TaggedItemsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The result is cast to this interface, so the XML must parse as this document type.
          // Malformed or mismatched input surfaces as XmlException. Parsing alone does not check
          // every schema rule; call validate() on the result when that matters.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the form above, with caller options such as load settings.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TaggedItemsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TaggedItemsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself and may also throw IOException for read failures. Parse errors
          // still come as XmlException.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( file, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( file, TaggedItemsDocument.type, options ); }
        
        public static TaggedItemsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, so network or access failures come as IOException.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( u, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( u, TaggedItemsDocument.type, options ); }
        
        public static TaggedItemsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes the stream. Closing it is left to the caller.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( is, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( is, TaggedItemsDocument.type, options ); }
        
        public static TaggedItemsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input, so any encoding declared in the XML text does not govern decoding.
          // The reader's own decoding applies.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( r, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( r, TaggedItemsDocument.type, options ); }
        
        public static TaggedItemsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( sr, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( sr, TaggedItemsDocument.type, options ); }
        
        public static TaggedItemsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node rather than text.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( node, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( node, TaggedItemsDocument.type, options ); }
        
        public static TaggedItemsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans-specific XMLInputStream, which brings its own XMLStreamException.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( xis, TaggedItemsDocument.type, null ); }
        
        public static TaggedItemsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (TaggedItemsDocument) XmlBeans.getContextTypeLoader().parse( xis, TaggedItemsDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that it is checked against this document type as it is read. It
          // returns a stream, not a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TaggedItemsDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TaggedItemsDocument.type, options ); }
        
        /**
         * Holds only static helpers, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
