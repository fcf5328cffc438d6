package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one tracks element.
 *
 * This is a complex type.
 */
public interface TracksDocument extends XmlObject
{
    /**
     * Resolves the tracks document type from the same compiled type system as the other types in
     * this package. A handle missing from that system makes the interface fail to load.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TracksDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tracksc723doctype");
    
    /**
     * Gets the "tracks" element
     */
    TracksDocument.Tracks getTracks();
    
    /**
     * Sets the "tracks" element
     */
    void setTracks(TracksDocument.Tracks tracks);
    
    /**
     * Appends and returns a new empty "tracks" element
     */
    TracksDocument.Tracks addNewTracks();
    
    /**
     * An XML tracks.
     *
     * This is a complex type.
     */
    public interface Tracks extends XmlObject
    {
        /**
         * Tracks holds an ordered, repeatable list of Disc children. Indexes passed to the array
         * methods are zero-based positions in document order.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(Tracks.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("tracks7f67elemtype");
        
        /**
         * Gets a List of all "Disc" elements
         */
        java.util.List<TracksDocument.Tracks.Disc> getDiscList();
        
        /**
         * Gets array of all "Disc" elements
         */
        TracksDocument.Tracks.Disc[] getDiscArray();
        
        /**
         * Gets ith "Disc" element
         */
        TracksDocument.Tracks.Disc getDiscArray(int i);
        
        /**
         * Returns number of "Disc" element
         */
        int sizeOfDiscArray();
        
        /**
         * Sets array of all "Disc" element
         */
        void setDiscArray(TracksDocument.Tracks.Disc[] discArray);
        
        /**
         * Sets ith "Disc" element
         */
        void setDiscArray(int i, TracksDocument.Tracks.Disc disc);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Disc" element
         */
        TracksDocument.Tracks.Disc insertNewDisc(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Disc" element
         */
        TracksDocument.Tracks.Disc addNewDisc();
        
        /**
         * Removes the ith "Disc" element
         */
        void removeDisc(int i);
        
        /**
         * An XML Disc.
         *
         * This is a complex type.
         */
        public interface Disc extends XmlObject
        {
            /**
             * A Disc carries both child Track elements and a Number attribute. Removing or
             * inserting Track entries shifts the indexes of the tracks after them, but no Number
             * attribute is renumbered.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                XmlBeans.typeSystemForClassLoader(Disc.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("disc7cf6elemtype");
            
            /**
             * Gets a List of all "Track" elements
             */
            java.util.List<TracksDocument.Tracks.Disc.Track> getTrackList();
            
            /**
             * Gets array of all "Track" elements
             */
            TracksDocument.Tracks.Disc.Track[] getTrackArray();
            
            /**
             * Gets ith "Track" element
             */
            TracksDocument.Tracks.Disc.Track getTrackArray(int i);
            
            /**
             * Returns number of "Track" element
             */
            int sizeOfTrackArray();
            
            /**
             * Sets array of all "Track" element
             */
            void setTrackArray(TracksDocument.Tracks.Disc.Track[] trackArray);
            
            /**
             * Sets ith "Track" element
             */
            void setTrackArray(int i, TracksDocument.Tracks.Disc.Track track);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Track" element
             */
            TracksDocument.Tracks.Disc.Track insertNewTrack(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Track" element
             */
            TracksDocument.Tracks.Disc.Track addNewTrack();
            
            /**
             * Removes the ith "Track" element
             */
            void removeTrack(int i);
            
            /**
             * Gets the "Number" attribute
             */
            java.math.BigInteger getNumber();
            
            /**
             * Gets (as xml) the "Number" attribute
             */
            org.apache.xmlbeans.XmlPositiveInteger xgetNumber();
            
            /**
             * Sets the "Number" attribute
             */
            void setNumber(java.math.BigInteger number);
            
            /**
             * Sets (as xml) the "Number" attribute
             */
            void xsetNumber(org.apache.xmlbeans.XmlPositiveInteger number);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * Creates an empty Disc with no tracks and no Number. The Number attribute stays
                 * absent until it is set.
                 */
                public static TracksDocument.Tracks.Disc newInstance() {
                  return (TracksDocument.Tracks.Disc) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.Tracks.Disc.type, null );
                }
                
                /**
                 * Disc creation with loader options. Null options act as the defaults.
                 */
                public static TracksDocument.Tracks.Disc newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (TracksDocument.Tracks.Disc) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.Tracks.Disc.type, options );
                }
                
                /**
                 * Only static creation methods are offered.
                 */
                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * An XML Track.
             *
             * This is an atomic type that is a restriction of XmlString.
             */
            public interface Track extends org.apache.xmlbeans.XmlString
            {
                /**
                 * Track is a string value that also carries its own Number attribute. That Number
                 * is separate from the enclosing Disc's Number, and nothing here keeps the two
                 * consistent.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    XmlBeans.typeSystemForClassLoader(Track.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("track014delemtype");
                
                /**
                 * Gets the "Number" attribute
                 */
                java.math.BigInteger getNumber();
                
                /**
                 * Gets (as xml) the "Number" attribute
                 */
                org.apache.xmlbeans.XmlPositiveInteger xgetNumber();
                
                /**
                 * Sets the "Number" attribute
                 */
                void setNumber(java.math.BigInteger number);
                
                /**
                 * Sets (as xml) the "Number" attribute
                 */
                void xsetNumber(org.apache.xmlbeans.XmlPositiveInteger number);
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                public static final class Factory
                {
                    /**
                     * Creates an empty Track. Its text and Number are unset until assigned.
                     */
                    public static TracksDocument.Tracks.Disc.Track newInstance() {
                      return (TracksDocument.Tracks.Disc.Track) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.Tracks.Disc.Track.type, null );
                    }
                    
                    /**
                     * Track creation with loader options.
                     */
                    public static TracksDocument.Tracks.Disc.Track newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (TracksDocument.Tracks.Disc.Track) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.Tracks.Disc.Track.type, options );
                    }
                    
                    /**
                     * Hidden constructor, because the class only groups static methods.
                     */
                    private Factory() { } // No instance of this class allowed
                }
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a Tracks container with zero discs.
             */
            public static TracksDocument.Tracks newInstance() {
              return (TracksDocument.Tracks) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.Tracks.type, null );
            }
            
            /**
             * Tracks creation with loader options.
             */
            public static TracksDocument.Tracks newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (TracksDocument.Tracks) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.Tracks.type, options );
            }
            
            /**
             * Not instantiable.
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
         * Creates a document with no tracks root. addNewTracks or setTracks must be called before
         * the document holds any content.
         */
        public static TracksDocument newInstance() {
          return (TracksDocument) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.type, null );
        }
        
        /**
         * Empty document built with the given loader options.
         */
        public static TracksDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (TracksDocument) XmlBeans.getContextTypeLoader().newInstance( TracksDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TracksDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text as a tracks document. Invalid XML throws XmlException. Disc and Track
          // Number values must be positive integers (1 and up) to pass schema validation.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // Text form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, TracksDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TracksDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file fully. File access problems come as IOException.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( file, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // File form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( file, TracksDocument.type, options );
        }
        
        public static TracksDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches and parses the URL content. Connection failures come as IOException.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( u, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( u, TracksDocument.type, options );
        }
        
        public static TracksDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads the byte stream. Closing it is left to the caller.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( is, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // Byte stream form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( is, TracksDocument.type, options );
        }
        
        public static TracksDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Reads characters, so the encoding is already decided by the Reader.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( r, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          // Reader form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( r, TracksDocument.type, options );
        }
        
        public static TracksDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Loads from the StAX reader's current position.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( sr, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // StAX form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( sr, TracksDocument.type, options );
        }
        
        public static TracksDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Builds a new XmlBeans document from the DOM node's content.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( node, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          // DOM form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( node, TracksDocument.type, options );
        }
        
        public static TracksDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans XMLInputStream form. Stream failures are reported as XMLStreamException.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( xis, TracksDocument.type, null );
        }
        
        public static TracksDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with parse options.
          return (TracksDocument) XmlBeans.getContextTypeLoader().parse( xis, TracksDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks the events against the tracks document type as
          // they are consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TracksDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options applied.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TracksDocument.type, options );
        }
        
        /**
         * Not instantiable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
