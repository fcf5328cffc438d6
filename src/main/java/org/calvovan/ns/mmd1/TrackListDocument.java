/*
 * Declares the XMLBeans binding for a track-list document, whose root holds one TrackList, which
 * in turn holds an ordered, repeatable sequence of Track elements plus optional non-negative count
 * and offset attributes. The document and the nested list each carry a static SchemaType, both
 * resolved from the same compiled type system. Every factory method hands that handle to the
 * context type loader, so the concrete objects are supplied by the XMLBeans runtime. Callers
 * either parse a whole document through the outer Factory and walk down with getTrackList(), or
 * start from newInstance(), add the list with addNewTrackList(), and append tracks with
 * addNewTrack().
 */
package org.calvovan.ns.mmd1;

/**
 * An XML trackListDocument.
 *
 * This is a complex type.
 */
public interface TrackListDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The lookup uses this interface's own class
     * loader to find the named compiled type system, and resolveHandle then picks this document's
     * type out of it. Every outer Factory method passes this value, so it must resolve before any
     * of them can build or parse an instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TrackListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("tracklistd288doctype");
    
    /**
     * Gets the "track-list" element
     */
    org.calvovan.ns.mmd1.TrackListDocument.TrackList getTrackList();
    
    /**
     * Sets the "track-list" element
     */
    void setTrackList(org.calvovan.ns.mmd1.TrackListDocument.TrackList trackList);
    
    /**
     * Appends and returns a new empty "track-list" element
     */
    org.calvovan.ns.mmd1.TrackListDocument.TrackList addNewTrackList();
    
    /**
     * An XML track-list.
     *
     * This is a complex type.
     */
    public interface TrackList extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Separate handle for the nested track-list type, taken from the same type system as the
         * document type. The nested Factory uses it, so what it builds is an instance of the list
         * type alone, with no enclosing document object.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TrackList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("tracklist8d04elemtype");
        
        /**
         * Gets a List of "track" elements
         */
        java.util.List<org.calvovan.ns.mmd1.TrackDocument.Track> getTrackList();
        
        /**
         * Gets array of all "track" elements
         */
        org.calvovan.ns.mmd1.TrackDocument.Track[] getTrackArray();
        
        /**
         * Gets ith "track" element
         */
        org.calvovan.ns.mmd1.TrackDocument.Track getTrackArray(int i);
        
        /**
         * Returns number of "track" element
         */
        int sizeOfTrackArray();
        
        /**
         * Sets array of all "track" element
         */
        void setTrackArray(org.calvovan.ns.mmd1.TrackDocument.Track[] trackArray);
        
        /**
         * Sets ith "track" element
         */
        void setTrackArray(int i, org.calvovan.ns.mmd1.TrackDocument.Track track);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "track" element
         */
        org.calvovan.ns.mmd1.TrackDocument.Track insertNewTrack(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "track" element
         */
        org.calvovan.ns.mmd1.TrackDocument.Track addNewTrack();
        
        /**
         * Removes the ith "track" element
         */
        void removeTrack(int i);
        
        /**
         * Gets the "count" attribute
         */
        java.math.BigInteger getCount();
        
        /**
         * Gets (as xml) the "count" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetCount();
        
        /**
         * True if has "count" attribute
         */
        boolean isSetCount();
        
        /**
         * Sets the "count" attribute
         */
        void setCount(java.math.BigInteger count);
        
        /**
         * Sets (as xml) the "count" attribute
         */
        void xsetCount(org.apache.xmlbeans.XmlNonNegativeInteger count);
        
        /**
         * Unsets the "count" attribute
         */
        void unsetCount();
        
        /**
         * Gets the "offset" attribute
         */
        java.math.BigInteger getOffset();
        
        /**
         * Gets (as xml) the "offset" attribute
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset();
        
        /**
         * True if has "offset" attribute
         */
        boolean isSetOffset();
        
        /**
         * Sets the "offset" attribute
         */
        void setOffset(java.math.BigInteger offset);
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        void xsetOffset(org.apache.xmlbeans.XmlNonNegativeInteger offset);
        
        /**
         * Unsets the "offset" attribute
         */
        void unsetOffset();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty TrackList with no track children and no count or offset set, using
             * the context type loader. Null options means library defaults.
             */
            public static org.calvovan.ns.mmd1.TrackListDocument.TrackList newInstance() {
              return (org.calvovan.ns.mmd1.TrackListDocument.TrackList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackListDocument.TrackList.type, null ); }
            
            /**
             * Same as the no-argument form, but forwards the caller's XmlOptions to the loader
             * instead of null.
             */
            public static org.calvovan.ns.mmd1.TrackListDocument.TrackList newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.calvovan.ns.mmd1.TrackListDocument.TrackList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackListDocument.TrackList.type, options ); }
            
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
         * Creates an empty document with no track-list child yet. addNewTrackList() creates the
         * child that tracks are then appended to.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument newInstance() {
          // The downcast compiles without a check; it holds because the loader is asked for
          // exactly TrackListDocument.type.
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        /**
         * Options variant; the XmlOptions reach the loader unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML text as this document type through the context type loader. Text
          // that is not well-formed, or that the loader cannot accept as this document, is
          // reported as XmlException.
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        /**
         * Any load settings the caller needs travel in options; passing null behaves exactly like
         * the one-argument form.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Besides XmlException for bad content, failures to read the
          // file itself surface as IOException.
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Fetches the document from the URL and parses it. Connection or access failures come back
         * as IOException, and content problems as XmlException.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Parses from a byte stream, so the parser determines the character encoding from the XML
         * itself rather than from anything given here.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Character-stream variant: the Reader has already decoded the text, so characters arrive
         * as the Reader delivers them.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Builds the document from a StAX reader supplied by the caller; only XmlException is
         * declared here, with no IOException.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Takes its content from an existing DOM node instead of serialized text, so no I/O
         * exception is declared.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Parses from the XMLBeans-specific XMLInputStream, which can raise its own
         * XMLStreamException alongside XmlException.
         */
        public static org.calvovan.ns.mmd1.TrackListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        public static org.calvovan.ns.mmd1.TrackListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.TrackListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        /**
         * Wraps the given stream so that the events read from it are checked against this
         * document's schema type as they pass through, instead of producing a parsed document
         * object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.TrackListDocument.type, null ); }
        
        /**
         * Same validating wrapper with caller options; null options gives the behaviour of the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.TrackListDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
