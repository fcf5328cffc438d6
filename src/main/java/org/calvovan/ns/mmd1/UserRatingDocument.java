/*
 * Binds a document whose root is a single user-rating element carrying a non-negative integer, so
 * it can be read and written through XMLBeans. The value is reachable two ways: as a BigInteger
 * through getUserRating and setUserRating, or as a schema-typed XmlNonNegativeInteger through the
 * x-prefixed pair, which keeps the XML form. Unlike the user-rating child of a track, which has
 * isSet and unset methods, this document declares no way to test for or remove the value. Every
 * Factory method passes the static type handle to the context type loader to create, parse or
 * validate instances.
 */
package org.calvovan.ns.mmd1;

/**
 * An XML userRatingDocument.
 *
 * This is a complex type.
 */
public interface UserRatingDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Handle for the user-rating document type. It is looked up once, on interface initialization,
     * through this interface's own class loader, from the same compiled type system the track
     * types use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserRatingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("userratinga0bbdoctype");
    
    /**
     * Gets the "user-rating" element
     */
    java.math.BigInteger getUserRating();
    
    /**
     * Gets (as xml) the "user-rating" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetUserRating();
    
    /**
     * Sets the "user-rating" element
     */
    void setUserRating(java.math.BigInteger userRating);
    
    /**
     * Sets (as xml) the "user-rating" element
     */
    void xsetUserRating(org.apache.xmlbeans.XmlNonNegativeInteger userRating);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document; no user-rating value is present until setUserRating or
         * xsetUserRating stores one.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument newInstance() {
          // The downcast is sound only because the loader is asked for UserRatingDocument.type
          // itself.
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        /**
         * Creation with caller options; passing null is the same as the no-argument form.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this document type. Text that is not well-formed, or whose root
          // the loader cannot accept for this type, fails with XmlException.
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        /**
         * Options travel unchanged to the loader; null matches the one-argument form.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file. Failures to read the file are raised as IOException, separate from
          // XmlException for problems in the content.
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Reads from the URL, so opening or reading the connection can fail with IOException
         * before any parsing happens.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Byte-stream source; the parser works out the text encoding from the content itself.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Character-stream source; decoding has already been done by the Reader.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Builds from a StAX reader supplied by the caller; only XmlException is declared.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Takes its content from an existing DOM node instead of serialized text.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Reads the XMLBeans-specific XMLInputStream events, which may also throw
         * XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.UserRatingDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.UserRatingDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        /**
         * Returns a wrapped stream that checks events against the user-rating document type while
         * they are read, rather than building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.UserRatingDocument.type, null ); }
        
        /**
         * Validating wrapper that also forwards the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.UserRatingDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
