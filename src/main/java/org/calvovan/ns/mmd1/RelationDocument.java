package org.calvovan.ns.mmd1;

/**
 * A document containing one relation element.
 *
 * This is a complex type.
 */
public interface RelationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the type system found through
     * this interface's own class loader. The system name and the handle must match that compiled
     * type system exactly; if the lookup fails, the interface cannot be initialized and every
     * later use of it fails too. All document factories below pass this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RelationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("relation98acdoctype");
    
    /**
     * Gets the "relation" element
     */
    org.calvovan.ns.mmd1.RelationDocument.Relation getRelation();
    
    /**
     * Sets the "relation" element
     */
    void setRelation(org.calvovan.ns.mmd1.RelationDocument.Relation relation);
    
    /**
     * Appends and returns a new empty "relation" element
     */
    org.calvovan.ns.mmd1.RelationDocument.Relation addNewRelation();
    
    /**
     * An XML relation element.
     *
     * This is a complex type.
     */
    public interface Relation extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This is the element's own type, separate from the document type above, so a value built
         * from it is a bare relation element with no enclosing document. Here type and target have
         * no isSet or unset methods, which marks them as required attributes, while direction,
         * attributes, begin and end are optional.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Relation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("relationb944elemtype");
        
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
         * Gets the "release" element
         */
        org.calvovan.ns.mmd1.ReleaseDocument.Release getRelease();
        
        /**
         * True if has "release" element
         */
        boolean isSetRelease();
        
        /**
         * Sets the "release" element
         */
        void setRelease(org.calvovan.ns.mmd1.ReleaseDocument.Release release);
        
        /**
         * Appends and returns a new empty "release" element
         */
        org.calvovan.ns.mmd1.ReleaseDocument.Release addNewRelease();
        
        /**
         * Unsets the "release" element
         */
        void unsetRelease();
        
        /**
         * Gets the "track" element
         */
        org.calvovan.ns.mmd1.TrackDocument.Track getTrack();
        
        /**
         * True if has "track" element
         */
        boolean isSetTrack();
        
        /**
         * Sets the "track" element
         */
        void setTrack(org.calvovan.ns.mmd1.TrackDocument.Track track);
        
        /**
         * Appends and returns a new empty "track" element
         */
        org.calvovan.ns.mmd1.TrackDocument.Track addNewTrack();
        
        /**
         * Unsets the "track" element
         */
        void unsetTrack();
        
        /**
         * Gets the "type" attribute
         */
        java.lang.String getType();
        
        /**
         * Gets (as xml) the "type" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetType();
        
        /**
         * Sets the "type" attribute
         */
        void setType(java.lang.String type);
        
        /**
         * Sets (as xml) the "type" attribute
         */
        void xsetType(org.apache.xmlbeans.XmlAnyURI type);
        
        /**
         * Gets the "target" attribute
         */
        java.lang.String getTarget();
        
        /**
         * Gets (as xml) the "target" attribute
         */
        org.apache.xmlbeans.XmlAnyURI xgetTarget();
        
        /**
         * Sets the "target" attribute
         */
        void setTarget(java.lang.String target);
        
        /**
         * Sets (as xml) the "target" attribute
         */
        void xsetTarget(org.apache.xmlbeans.XmlAnyURI target);
        
        /**
         * Gets the "direction" attribute
         */
        org.calvovan.ns.mmd1.DefDirection.Enum getDirection();
        
        /**
         * Gets (as xml) the "direction" attribute
         */
        org.calvovan.ns.mmd1.DefDirection xgetDirection();
        
        /**
         * True if has "direction" attribute
         */
        boolean isSetDirection();
        
        /**
         * Sets the "direction" attribute
         */
        void setDirection(org.calvovan.ns.mmd1.DefDirection.Enum direction);
        
        /**
         * Sets (as xml) the "direction" attribute
         */
        void xsetDirection(org.calvovan.ns.mmd1.DefDirection direction);
        
        /**
         * Unsets the "direction" attribute
         */
        void unsetDirection();
        
        /**
         * Gets the "attributes" attribute
         */
        java.util.List getAttributes();
        
        /**
         * Gets (as xml) the "attributes" attribute
         */
        org.calvovan.ns.mmd1.DefURIList xgetAttributes();
        
        /**
         * True if has "attributes" attribute
         */
        boolean isSetAttributes();
        
        /**
         * Sets the "attributes" attribute
         */
        void setAttributes(java.util.List attributes);
        
        /**
         * Sets (as xml) the "attributes" attribute
         */
        void xsetAttributes(org.calvovan.ns.mmd1.DefURIList attributes);
        
        /**
         * Unsets the "attributes" attribute
         */
        void unsetAttributes();
        
        /**
         * Gets the "begin" attribute
         */
        java.lang.String getBegin();
        
        /**
         * Gets (as xml) the "begin" attribute
         */
        org.calvovan.ns.mmd1.DefIncompleteDate xgetBegin();
        
        /**
         * True if has "begin" attribute
         */
        boolean isSetBegin();
        
        /**
         * Sets the "begin" attribute
         */
        void setBegin(java.lang.String begin);
        
        /**
         * Sets (as xml) the "begin" attribute
         */
        void xsetBegin(org.calvovan.ns.mmd1.DefIncompleteDate begin);
        
        /**
         * Unsets the "begin" attribute
         */
        void unsetBegin();
        
        /**
         * Gets the "end" attribute
         */
        java.lang.String getEnd();
        
        /**
         * Gets (as xml) the "end" attribute
         */
        org.calvovan.ns.mmd1.DefIncompleteDate xgetEnd();
        
        /**
         * True if has "end" attribute
         */
        boolean isSetEnd();
        
        /**
         * Sets the "end" attribute
         */
        void setEnd(java.lang.String end);
        
        /**
         * Sets (as xml) the "end" attribute
         */
        void xsetEnd(org.calvovan.ns.mmd1.DefIncompleteDate end);
        
        /**
         * Unsets the "end" attribute
         */
        void unsetEnd();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * A new relation starts without its required type and target attributes, so it will
             * not pass validation until both are set. This factory has no parse methods; to read a
             * relation from XML, parse a RelationDocument and call getRelation.
             */
            public static org.calvovan.ns.mmd1.RelationDocument.Relation newInstance() {
              return (org.calvovan.ns.mmd1.RelationDocument.Relation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationDocument.Relation.type, null );
            }
            
            /**
             * Passing null options behaves exactly like the no-argument form, which passes null
             * itself.
             */
            public static org.calvovan.ns.mmd1.RelationDocument.Relation newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.calvovan.ns.mmd1.RelationDocument.Relation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationDocument.Relation.type, options );
            }
            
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
         * Goes through the type loader of the current thread's context class loader, while the
         * type itself was resolved through this interface's class loader. The new document holds
         * no relation element yet; add one with addNewRelation or setRelation.
         */
        public static org.calvovan.ns.mmd1.RelationDocument newInstance() {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        /**
         * Null options give the same result as the no-argument form above.
         */
        public static org.calvovan.ns.mmd1.RelationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The root element must be the relation element of this schema; a different root raises
          // XmlException instead of returning a document of another type. Parsing does not by
          // itself check the content against the schema; call validate on the result when that
          // matters.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        /**
         * Options are handed through unchanged; null is the same as the overload above.
         */
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read failures raise IOException; malformed XML or a wrong root element raise
          // XmlException.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read during this call, so the call may block on the network.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded following the XML rules, from a byte order mark or the encoding
          // named in the XML declaration.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so the encoding named in the
          // XML declaration is not used for decoding.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // No IOException is declared here because reading is done through the StAX reader.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.calvovan.ns.mmd1.RelationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is already in memory, so no IOException is declared.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the library's own streaming interface, not javax.xml.stream, and it
          // brings its own XMLStreamException.
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        public static org.calvovan.ns.mmd1.RelationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.calvovan.ns.mmd1.RelationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        /**
         * Parses nothing itself. The returned stream checks events against RelationDocument.type
         * as they are read, so schema errors appear while reading from it, not at this call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.RelationDocument.type, null );
        }
        
        /**
         * Same as the one-argument form; null options match it exactly.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.calvovan.ns.mmd1.RelationDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
