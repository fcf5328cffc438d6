/*
 * Describes, as an Apache XMLBeans typed view, an XML document whose single root element holds a
 * ListDocument.List, two counters kept as strings, and two Tagging records. The outer interface
 * reaches the root element. The nested TaggedListmaniaLists interface exposes each child through
 * get, isSet, set, addNew and unset accessors, plus x-prefixed forms that work on the XmlString
 * node instead of a Java String. Both static type fields resolve from the same compiled schema
 * type system, and each Factory passes its type to the context type loader. Instances are
 * therefore obtained from a Factory or from another XMLBeans object, not from a constructor.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The XMLBeans runtime supplies implementations bound to the schema type held in type, so
 * instances are obtained through Factory.
 */
public interface TaggedListmaniaListsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up the document type's handle
     * in the type system found through this interface's class loader; that loader must be able to
     * see the compiled type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TaggedListmaniaListsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taggedlistmanialists671edoctype");
    
    /**
     * Gets the "TaggedListmaniaLists" element
     */
    TaggedListmaniaListsDocument.TaggedListmaniaLists getTaggedListmaniaLists();
    
    /**
     * Sets the "TaggedListmaniaLists" element
     */
    void setTaggedListmaniaLists(TaggedListmaniaListsDocument.TaggedListmaniaLists taggedListmaniaLists);
    
    /**
     * Appends and returns a new empty "TaggedListmaniaLists" element
     */
    TaggedListmaniaListsDocument.TaggedListmaniaLists addNewTaggedListmaniaLists();
    
    /**
     * An XML TaggedListmaniaLists element.
     *
     * This is a complex type.
     */
    public interface TaggedListmaniaLists extends XmlObject
    {
        /**
         * Handle for the element's complex type, separate from the document type above; the nested
         * Factory passes this one, so it builds bare element content rather than a whole document.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TaggedListmaniaLists.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("taggedlistmanialists1bc7elemtype");
        
        /**
         * Gets the "List" element
         */
        ListDocument.List getList();
        
        /**
         * True if has "List" element
         */
        boolean isSetList();
        
        /**
         * Sets the "List" element
         */
        void setList(ListDocument.List list);
        
        /**
         * Appends and returns a new empty "List" element
         */
        ListDocument.List addNewList();
        
        /**
         * Unsets the "List" element
         */
        void unsetList();
        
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
        com.amazon.webservices.awseCommerceService.Tagging getFirstTagging();
        
        /**
         * True if has "FirstTagging" element
         */
        boolean isSetFirstTagging();
        
        /**
         * Sets the "FirstTagging" element
         */
        void setFirstTagging(com.amazon.webservices.awseCommerceService.Tagging firstTagging);
        
        /**
         * Appends and returns a new empty "FirstTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewFirstTagging();
        
        /**
         * Unsets the "FirstTagging" element
         */
        void unsetFirstTagging();
        
        /**
         * Gets the "LastTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging getLastTagging();
        
        /**
         * True if has "LastTagging" element
         */
        boolean isSetLastTagging();
        
        /**
         * Sets the "LastTagging" element
         */
        void setLastTagging(com.amazon.webservices.awseCommerceService.Tagging lastTagging);
        
        /**
         * Appends and returns a new empty "LastTagging" element
         */
        com.amazon.webservices.awseCommerceService.Tagging addNewLastTagging();
        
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
             * Creates an empty, unattached element with no children present, so each isSet method
             * returns false until a setter or addNew call fills it.
             */
            public static TaggedListmaniaListsDocument.TaggedListmaniaLists newInstance() {
              return (TaggedListmaniaListsDocument.TaggedListmaniaLists) XmlBeans.getContextTypeLoader().newInstance( TaggedListmaniaListsDocument.TaggedListmaniaLists.type, null ); }
            
            /**
             * Behaves like the no-argument form, which itself passes null options, but hands the
             * given options to the loader when creating the instance.
             */
            public static TaggedListmaniaListsDocument.TaggedListmaniaLists newInstance(XmlOptions options) {
              return (TaggedListmaniaListsDocument.TaggedListmaniaLists) XmlBeans.getContextTypeLoader().newInstance( TaggedListmaniaListsDocument.TaggedListmaniaLists.type, options ); }
            
            /**
             * This nested factory only creates instances and has no parse methods, so parsing goes
             * through the document-level Factory and the element is then read with
             * getTaggedListmaniaLists.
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
         * Builds an empty document with no root element yet, so addNewTaggedListmaniaLists or
         * setTaggedListmaniaLists must run before getTaggedListmaniaLists has anything to return.
         */
        public static TaggedListmaniaListsDocument newInstance() {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().newInstance( TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument newInstance(XmlOptions options) {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().newInstance( TaggedListmaniaListsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TaggedListmaniaListsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against the document type; malformed XML is reported as
          // XmlException, and the cast relies on the loader returning an object of the requested
          // type.
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TaggedListmaniaListsDocument.type, null ); }
        
        /**
         * The options adjust how parsing runs, for example by supplying an error listener, without
         * changing the target type.
         */
        public static TaggedListmaniaListsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TaggedListmaniaListsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TaggedListmaniaListsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk, so I/O failures surface as IOException, kept apart from XML
          // errors reported as XmlException.
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( file, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( file, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * Fetches the content behind the URL before parsing it, so network or access errors come
         * back as IOException.
         */
        public static TaggedListmaniaListsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( u, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( u, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * Byte input lets the parser take the character encoding from the XML declaration, unlike
         * the Reader overloads, where the characters are already decoded.
         */
        public static TaggedListmaniaListsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( is, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( is, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * The Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how this text is read.
         */
        public static TaggedListmaniaListsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( r, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( r, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * Builds the document from events pulled from a StAX reader; unlike the File, URL and
         * stream overloads, this one declares no IOException.
         */
        public static TaggedListmaniaListsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( sr, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( sr, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * Converts an existing DOM node into the typed document without going back through
         * serialized text.
         */
        public static TaggedListmaniaListsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( node, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( node, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * Takes the XMLBeans-specific XMLInputStream, whose read errors arrive as the
         * XMLStreamException from that package rather than the javax.xml.stream one.
         */
        public static TaggedListmaniaListsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xis, TaggedListmaniaListsDocument.type, null ); }
        
        public static TaggedListmaniaListsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TaggedListmaniaListsDocument) XmlBeans.getContextTypeLoader().parse( xis, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * Wraps the given stream so that the events passing through it are checked against the
         * document type; it returns a stream, not a parsed document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TaggedListmaniaListsDocument.type, null ); }
        
        /**
         * Forwards the options to the validating stream, in the same way as the parse overloads.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TaggedListmaniaListsDocument.type, options ); }
        
        /**
         * The private constructor keeps this holder of static methods from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
