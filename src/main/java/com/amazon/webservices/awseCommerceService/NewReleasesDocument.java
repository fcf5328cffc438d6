/*
 * Binds the newReleases XML document to typed Java views through Apache XMLBeans. The outer
 * document holds one newReleases element, which holds an indexed list of newRelease entries, and
 * each entry has optional ASIN and Title strings. Every interface resolves its own SchemaType from
 * one named type system. Each nested Factory hands that type to the context type loader to create
 * or parse instances. Child objects returned by getNewReleases or addNewNewRelease are views into
 * the same XML tree as their document, so edits through them show up when the document is saved.
 */
package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type.
 *
 * This is an XML document.
 */
public interface NewReleasesDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The type system is looked up by name
     * through the class loader that loaded this interface, and the handle then selects the
     * document type within it. If that loader cannot supply the schema resources, initialization
     * fails, and so does every Factory method below, since all of them read this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NewReleasesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("newreleasesd9f1doctype");
    
    /**
     * Gets the "newReleases" element
     */
    com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases getNewReleases();
    
    /**
     * Sets the "newReleases" element
     */
    void setNewReleases(com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases newReleases);
    
    /**
     * Appends and returns a new empty "newReleases" element
     */
    com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases addNewNewReleases();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no newReleases element yet. Call addNewNewReleases or
         * setNewReleases before relying on getNewReleases, which has no element to return until
         * one exists.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument newInstance() {
          // The loader comes from the current thread's context class loader on every call, so it
          // can differ from the loader used to resolve type. Null options mean library defaults.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but takes XmlOptions that shape the new store. Passing
         * null here behaves exactly like the no-argument overload, which passes null itself.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument newInstance( XmlOptions options ) {
          // The cast is needed because the loader returns a plain XmlObject. It holds because the
          // instance is created for this exact type.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.lang.String xmlAsString ) throws XmlException {
          // The argument is the XML text itself, not a file name. Text that is not well formed, or
          // whose root is not a newReleases document, raises XmlException and returns nothing.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * Options can adjust loading, for example collecting errors through an error listener or
         * recording line numbers. Null gives the same result as the one-argument overload.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // Only the options argument differs from the overload above. The target type stays fixed
          // to this document.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Opens and reads the file before parsing. IOException reports trouble opening or
          // reading it, while XmlException reports content that does not parse as this document.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * File form with caller-supplied options. A null options value falls back to the defaults
         * used by the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // Passes the file and options straight through with this document's type. No checks are
          // done here beyond what the loader performs.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Fetches the content behind the URL and parses it. Reading may block on a network URL,
         * and failures to fetch surface as IOException.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * URL form with options. It follows the same fetch-then-parse path as the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // The loader receives the URL itself, not pre-read bytes, so fetching happens inside
          // this call.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Reads raw bytes and leaves character decoding to the XML parser. The parser takes the
         * encoding from the XML declaration or the byte order.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * Byte-stream form with options. Null options match the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates the stream and options unchanged. Any read error from the stream propagates
          // as IOException.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the encoding named in an XML declaration
         * plays no part in decoding them.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * Character-stream form with options. It has the same error split as the other I/O
         * overloads: IOException for reading, XmlException for content.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Delegates reader and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Builds the document from events pulled from a StAX reader. No IOException is declared,
         * because the reader owns the underlying input and reports its own failures.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * StAX form with options. Null options match the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Delegates the StAX reader and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Uses an existing DOM node, such as a Document or Element, as the source. Content that
         * does not fit this document type raises XmlException.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * DOM form with options. Null options match the overload above.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // Delegates node and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Accepts the XMLBeans-specific XMLInputStream. Errors from the stream itself arrive as
         * XMLStreamException, separate from XmlException for content.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * XMLInputStream form with options. It has the same two exception kinds as the overload
         * above.
         */
        public static com.amazon.webservices.awseCommerceService.NewReleasesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Delegates the stream and options with this document's type.
          return (com.amazon.webservices.awseCommerceService.NewReleasesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * Does not build a document. It returns a stream wrapping xis whose events are checked
         * against this document type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, null );
        }
        
        /**
         * Validating-stream form with options, for example an error listener. Null matches the
         * overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation is tied to this document's type, not to whatever root the stream happens to
          // contain.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.NewReleasesDocument.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods that can never be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * An XML newReleases.
     *
     * This is a complex type.
     */
    public interface NewReleases extends XmlObject
    {
        /**
         * Content type of the newReleases element, resolved from the same type system under its
         * own handle. Entries are reached by index or as a list. With three entries,
         * insertNewNewRelease(1) places a new empty entry second, the old second entry moves to
         * index 2, and sizeOfNewReleaseArray goes from 3 to 4. Calling removeNewRelease(1)
         * afterwards brings it back to 3.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NewReleases.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("newreleasesfb99elemtype");
        
        /**
         * Gets a List of "newRelease" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease> getNewReleaseList();
        
        /**
         * Gets array of all "newRelease" elements
         */
        com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease[] getNewReleaseArray();
        
        /**
         * Gets ith "newRelease" element
         */
        com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease getNewReleaseArray( int i );
        
        /**
         * Returns number of "newRelease" element
         */
        int sizeOfNewReleaseArray();
        
        /**
         * Sets array of all "newRelease" element
         */
        void setNewReleaseArray( com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease[] newReleaseArray );
        
        /**
         * Sets ith "newRelease" element
         */
        void setNewReleaseArray( int i, com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease newRelease );
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "newRelease" element
         */
        com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease insertNewNewRelease( int i );
        
        /**
         * Appends and returns a new empty value (as xml) as the last "newRelease" element
         */
        com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease addNewNewRelease();
        
        /**
         * Removes the ith "newRelease" element
         */
        void removeNewRelease( int i );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Only creation is offered here, with no parse methods. A standalone NewReleases
             * starts empty and is attached with setNewReleases, or created in place through
             * addNewNewReleases.
             */
            public static com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases newInstance() {
              // Creates the instance from this nested type, not the outer document type, so it has
              // no document root of its own.
              return (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.type, null );
            }
            
            /**
             * Creation with options. Null options match the no-argument overload.
             */
            public static com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases newInstance( XmlOptions options ) {
              // Delegates to the context type loader with the nested type and options.
              return (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.type, options );
            }
            
            /**
             * Blocks instantiation so that Factory stays static-only.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML newRelease.
         *
         * This is a complex type.
         */
        public interface NewRelease extends XmlObject
        {
            /**
             * Type of one newRelease entry. ASIN and Title each have isSet and unset methods, so
             * either may be absent. The get and set methods work with plain strings, while the
             * xget and xset methods work with the XmlString node itself.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NewRelease.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("newreleasea3f6elemtype");
            
            /**
             * Gets the "ASIN" element
             */
            java.lang.String getASIN();
            
            /**
             * Gets (as xml) the "ASIN" element
             */
            org.apache.xmlbeans.XmlString xgetASIN();
            
            /**
             * True if has "ASIN" element
             */
            boolean isSetASIN();
            
            /**
             * Sets the "ASIN" element
             */
            void setASIN( java.lang.String asin );
            
            /**
             * Sets (as xml) the "ASIN" element
             */
            void xsetASIN( org.apache.xmlbeans.XmlString asin );
            
            /**
             * Unsets the "ASIN" element
             */
            void unsetASIN();
            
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
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty entry with neither ASIN nor Title set. It can be
                 * placed into a list with setNewReleaseArray.
                 */
                public static com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease newInstance() {
                  // Uses the entry's own type, so the result is not bound to any NewReleases list
                  // until it is set into one.
                  return (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease.type, null );
                }
                
                /**
                 * Entry creation with options. Null options behave like the no-argument overload.
                 */
                public static com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease newInstance( XmlOptions options ) {
                  // Delegates to the context type loader with the entry type and options.
                  return (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases.NewRelease.type, options );
                }
                
                /**
                 * Private constructor, so Factory only ever serves its static methods.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
    }
}
