package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * One tagging record: Name, EntityId, UserId and Time, each an optional string element. Time is
 * kept as plain text with no date conversion, so callers parse it themselves. Use isSet to tell an
 * absent element from an empty one.
 */
public interface Tagging extends XmlObject
{
    /**
     * Resolved once, from the same type system as the documents that embed this type. Their
     * FirstTagging and LastTagging members return instances of this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Tagging.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tagginge358type");
    
    /**
     * Gets the "Name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "Name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "Name" element
     */
    boolean isSetName();
    
    /**
     * Sets the "Name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "Name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "Name" element
     */
    void unsetName();
    
    /**
     * Gets the "EntityId" element
     */
    java.lang.String getEntityId();
    
    /**
     * Gets (as xml) the "EntityId" element
     */
    org.apache.xmlbeans.XmlString xgetEntityId();
    
    /**
     * True if has "EntityId" element
     */
    boolean isSetEntityId();
    
    /**
     * Sets the "EntityId" element
     */
    void setEntityId(java.lang.String entityId);
    
    /**
     * Sets (as xml) the "EntityId" element
     */
    void xsetEntityId(org.apache.xmlbeans.XmlString entityId);
    
    /**
     * Unsets the "EntityId" element
     */
    void unsetEntityId();
    
    /**
     * Gets the "UserId" element
     */
    java.lang.String getUserId();
    
    /**
     * Gets (as xml) the "UserId" element
     */
    org.apache.xmlbeans.XmlString xgetUserId();
    
    /**
     * True if has "UserId" element
     */
    boolean isSetUserId();
    
    /**
     * Sets the "UserId" element
     */
    void setUserId(java.lang.String userId);
    
    /**
     * Sets (as xml) the "UserId" element
     */
    void xsetUserId(org.apache.xmlbeans.XmlString userId);
    
    /**
     * Unsets the "UserId" element
     */
    void unsetUserId();
    
    /**
     * Gets the "Time" element
     */
    java.lang.String getTime();
    
    /**
     * Gets (as xml) the "Time" element
     */
    org.apache.xmlbeans.XmlString xgetTime();
    
    /**
     * True if has "Time" element
     */
    boolean isSetTime();
    
    /**
     * Sets the "Time" element
     */
    void setTime(java.lang.String time);
    
    /**
     * Sets (as xml) the "Time" element
     */
    void xsetTime(org.apache.xmlbeans.XmlString time);
    
    /**
     * Unsets the "Time" element
     */
    void unsetTime();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached Tagging. Use it with setFirstTagging or setLastTagging on a
         * parent, which take a value to set. The parent's addNew methods create the child in place
         * instead.
         */
        public static Tagging newInstance() {
          return (Tagging) XmlBeans.getContextTypeLoader().newInstance( Tagging.type, null ); }
        
        /**
         * Passes the options through to the loader unchanged.
         */
        public static Tagging newInstance(XmlOptions options) {
          return (Tagging) XmlBeans.getContextTypeLoader().newInstance( Tagging.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static Tagging parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text as this type, and the result is cast to Tagging. Input that cannot be
          // loaded as this type raises XmlException, and schema rules are checked only through
          // validate().
          return (Tagging) XmlBeans.getContextTypeLoader().parse( xmlAsString, Tagging.type, null ); }
        
        public static Tagging parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( xmlAsString, Tagging.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static Tagging parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers file access, and XmlException covers content.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( file, Tagging.type, null ); }
        
        public static Tagging parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( file, Tagging.type, options ); }
        
        public static Tagging parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the URL content first.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( u, Tagging.type, null ); }
        
        public static Tagging parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( u, Tagging.type, options ); }
        
        public static Tagging parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Does not take ownership of the stream.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( is, Tagging.type, null ); }
        
        public static Tagging parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( is, Tagging.type, options ); }
        
        public static Tagging parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader decides the character decoding.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( r, Tagging.type, null ); }
        
        public static Tagging parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( r, Tagging.type, options ); }
        
        public static Tagging parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( sr, Tagging.type, null ); }
        
        public static Tagging parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( sr, Tagging.type, options ); }
        
        public static Tagging parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( node, Tagging.type, null ); }
        
        public static Tagging parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( node, Tagging.type, options ); }
        
        public static Tagging parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans XMLInputStream source.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( xis, Tagging.type, null ); }
        
        public static Tagging parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (Tagging) XmlBeans.getContextTypeLoader().parse( xis, Tagging.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input in a stream that validates against Tagging while reading.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Tagging.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Tagging.type, options ); }
        
        /**
         * Holds only static helpers, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
