package org.calvovan.ns.mmd1;

/**
 * An XML trackDocument.
 *
 * This is a complex type.
 */
public interface TrackDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface is first loaded, from the schema type system found through
     * this interface's own class loader. Every factory call below creates or checks instances
     * against this handle, so it and the type-system name have to match the compiled schema
     * resources shipped on that class path. If the resource is missing, loading the interface
     * fails before any factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TrackDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("track3c8fdoctype");
    
    /**
     * Gets the "track" element
     */
    org.calvovan.ns.mmd1.TrackDocument.Track getTrack();
    
    /**
     * Sets the "track" element
     */
    void setTrack(org.calvovan.ns.mmd1.TrackDocument.Track track);
    
    /**
     * Appends and returns a new empty "track" element
     */
    org.calvovan.ns.mmd1.TrackDocument.Track addNewTrack();
    
    /**
     * An XML track.
     *
     * This is a complex type.
     */
    public interface Track extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The element type of the nested "track" element, taken from the same type system as the
         * document type. Instances built by Track.Factory are checked against this type and not
         * against the document type. That lets a track be built on its own and later placed into a
         * document or a track list.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Track.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("tracka878elemtype");
        
        /**
         * Gets the "title" element
         */
        java.lang.String getTitle();
        
        /**
         * Gets (as xml) the "title" element
         */
        org.apache.xmlbeans.XmlString xgetTitle();
        
        /**
         * True if has "title" element
         */
        boolean isSetTitle();
        
        /**
         * Sets the "title" element
         */
        void setTitle(java.lang.String title);
        
        /**
         * Sets (as xml) the "title" element
         */
        void xsetTitle(org.apache.xmlbeans.XmlString title);
        
        /**
         * Unsets the "title" element
         */
        void unsetTitle();
        
        /**
         * Gets the "duration" element
         */
        java.math.BigInteger getDuration();
        
        /**
         * Gets (as xml) the "duration" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetDuration();
        
        /**
         * True if has "duration" element
         */
        boolean isSetDuration();
        
        /**
         * Sets the "duration" element
         */
        void setDuration(java.math.BigInteger duration);
        
        /**
         * Sets (as xml) the "duration" element
         */
        void xsetDuration(org.apache.xmlbeans.XmlNonNegativeInteger duration);
        
        /**
         * Unsets the "duration" element
         */
        void unsetDuration();
        
        /**
         * Gets the "artist" element
         */
        org.calvovan.ns.mmd1.ArtistDocument.Artist getArtist();
        
        /**
         * True if has "artist" element
         */
        boolean isSetArtist();
        
        /**
         * Sets the "artist" element
         */
        void setArtist(org.calvovan.ns.mmd1.ArtistDocument.Artist artist);
        
        /**
         * Appends and returns a new empty "artist" element
         */
        org.calvovan.ns.mmd1.ArtistDocument.Artist addNewArtist();
        
        /**
         * Unsets the "artist" element
         */
        void unsetArtist();
        
        /**
         * Gets the "release-list" element
         */
        org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList getReleaseList();
        
        /**
         * True if has "release-list" element
         */
        boolean isSetReleaseList();
        
        /**
         * Sets the "release-list" element
         */
        void setReleaseList(org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList releaseList);
        
        /**
         * Appends and returns a new empty "release-list" element
         */
        org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList addNewReleaseList();
        
        /**
         * Unsets the "release-list" element
         */
        void unsetReleaseList();
        
        /**
         * Gets the "puid-list" element
         */
        org.calvovan.ns.mmd1.PuidListDocument.PuidList getPuidList();
        
        /**
         * True if has "puid-list" element
         */
        boolean isSetPuidList();
        
        /**
         * Sets the "puid-list" element
         */
        void setPuidList(org.calvovan.ns.mmd1.PuidListDocument.PuidList puidList);
        
        /**
         * Appends and returns a new empty "puid-list" element
         */
        org.calvovan.ns.mmd1.PuidListDocument.PuidList addNewPuidList();
        
        /**
         * Unsets the "puid-list" element
         */
        void unsetPuidList();
        
        /**
         * Gets a List of "relation-list" elements
         */
        java.util.List<org.calvovan.ns.mmd1.RelationListDocument.RelationList> getRelationListList();
        
        /**
         * Gets array of all "relation-list" elements
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList[] getRelationListArray();
        
        /**
         * Gets ith "relation-list" element
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList getRelationListArray(int i);
        
        /**
         * Returns number of "relation-list" element
         */
        int sizeOfRelationListArray();
        
        /**
         * Sets array of all "relation-list" element
         */
        void setRelationListArray(org.calvovan.ns.mmd1.RelationListDocument.RelationList[] relationListArray);
        
        /**
         * Sets ith "relation-list" element
         */
        void setRelationListArray(int i, org.calvovan.ns.mmd1.RelationListDocument.RelationList relationList);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "relation-list" element
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList insertNewRelationList(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "relation-list" element
         */
        org.calvovan.ns.mmd1.RelationListDocument.RelationList addNewRelationList();
        
        /**
         * Removes the ith "relation-list" element
         */
        void removeRelationList(int i);
        
        /**
         * Gets the "tag-list" element
         */
        org.calvovan.ns.mmd1.TagListDocument.TagList getTagList();
        
        /**
         * True if has "tag-list" element
         */
        boolean isSetTagList();
        
        /**
         * Sets the "tag-list" element
         */
        void setTagList(org.calvovan.ns.mmd1.TagListDocument.TagList tagList);
        
        /**
         * Appends and returns a new empty "tag-list" element
         */
        org.calvovan.ns.mmd1.TagListDocument.TagList addNewTagList();
        
        /**
         * Unsets the "tag-list" element
         */
        void unsetTagList();
        
        /**
         * Gets the "user-tag-list" element
         */
        org.calvovan.ns.mmd1.UserTagListDocument.UserTagList getUserTagList();
        
        /**
         * True if has "user-tag-list" element
         */
        boolean isSetUserTagList();
        
        /**
         * Sets the "user-tag-list" element
         */
        void setUserTagList(org.calvovan.ns.mmd1.UserTagListDocument.UserTagList userTagList);
        
        /**
         * Appends and returns a new empty "user-tag-list" element
         */
        org.calvovan.ns.mmd1.UserTagListDocument.UserTagList addNewUserTagList();
        
        /**
         * Unsets the "user-tag-list" element
         */
        void unsetUserTagList();
        
        /**
         * Gets the "rating" element
         */
        org.calvovan.ns.mmd1.RatingDocument.Rating getRating();
        
        /**
         * True if has "rating" element
         */
        boolean isSetRating();
        
        /**
         * Sets the "rating" element
         */
        void setRating(org.calvovan.ns.mmd1.RatingDocument.Rating rating);
        
        /**
         * Appends and returns a new empty "rating" element
         */
        org.calvovan.ns.mmd1.RatingDocument.Rating addNewRating();
        
        /**
         * Unsets the "rating" element
         */
        void unsetRating();
        
        /**
         * Gets the "user-rating" element
         */
        java.math.BigInteger getUserRating();
        
        /**
         * Gets (as xml) the "user-rating" element
         */
        org.apache.xmlbeans.XmlNonNegativeInteger xgetUserRating();
        
        /**
         * True if has "user-rating" element
         */
        boolean isSetUserRating();
        
        /**
         * Sets the "user-rating" element
         */
        void setUserRating(java.math.BigInteger userRating);
        
        /**
         * Sets (as xml) the "user-rating" element
         */
        void xsetUserRating(org.apache.xmlbeans.XmlNonNegativeInteger userRating);
        
        /**
         * Unsets the "user-rating" element
         */
        void unsetUserRating();
        
        /**
         * Gets the "id" attribute
         */
        java.lang.String getId();
        
        /**
         * Gets (as xml) the "id" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetId();
        
        /**
         * True if has "id" attribute
         */
        boolean isSetId();
        
        /**
         * Sets the "id" attribute
         */
        void setId(java.lang.String id);
        
        /**
         * Sets (as xml) the "id" attribute
         */
        void xsetId(org.apache.xmlbeans.XmlAnyURI id);
        
        /**
         * Unsets the "id" attribute
         */
        void unsetId();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached, empty track, with no title, duration, artist or id attribute set.
             * The isSet methods report false for each optional part until a setter or addNew
             * method fills it in.
             */
            public static org.calvovan.ns.mmd1.TrackDocument.Track newInstance() {
              return (org.calvovan.ns.mmd1.TrackDocument.Track) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackDocument.Track.type, null ); }
            
            /**
             * Same as the no-argument form, but passes the given options to the type loader; a
             * null options value is what the no-argument form passes anyway.
             */
            public static org.calvovan.ns.mmd1.TrackDocument.Track newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.calvovan.ns.mmd1.TrackDocument.Track) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackDocument.Track.type, options ); }
            
            /**
             * The constructor is private, so the factory is only a holder for static methods and
             * cannot be instantiated or subclassed.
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
         * Creates an empty document whose single root element is meant to be "track". getTrack
         * returns nothing useful until setTrack or addNewTrack has been called.
         */
        public static org.calvovan.ns.mmd1.TrackDocument newInstance() {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * The options are handed straight to the context type loader; passing null behaves like
         * the no-argument form.
         */
        public static org.calvovan.ns.mmd1.TrackDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text must hold a "track" root element that matches the document type; otherwise an
          // XmlException is thrown and nothing is returned.
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * Same parse with caller options; these can change how the loader reads and checks the
         * input.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and closes nothing beyond the given file. A read failure surfaces as
          // IOException, and content that does not match the type surfaces as XmlException.
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * File parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * Fetches the document from the URL, so network or access failures come back as
         * IOException and are kept apart from schema mismatches.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * URL parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * The stream is read as bytes, so the character encoding comes from the XML declaration or
         * the default, not from the caller.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * InputStream parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * The Reader already supplies characters, so any encoding named in the XML declaration
         * does not change how the text is decoded.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * Reader parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * Parses from the reader's current position in a StAX stream; it throws only XmlException
         * because the reader handles its own input.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * StAX parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * Builds the document from an existing DOM node instead of from raw text.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * DOM parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * Uses the older XMLBeans stream type; stream errors come back as XMLStreamException,
         * separate from XmlException.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * XMLInputStream parse with options passed through unchanged.
         */
        public static org.calvovan.ns.mmd1.TrackDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.TrackDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * Wraps the stream so it is checked against the track document type while it is read,
         * without building an object tree.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.TrackDocument.type, null ); }
        
        /**
         * Validating wrapper with options passed through unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.TrackDocument.type, options ); }
        
        /**
         * The constructor is private, so the factory is only a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
