/*
 * Declares the typed view of a document whose root is a list of artists, plus the content of that
 * list. The list holds a repeated artist entry and optional count and offset values typed as
 * non-negative integers. Each entry uses the Artist interface from ArtistDocument. As in the other
 * document interfaces, the static SchemaType fields come from one named type system, and the
 * Factory methods hand them to the context type loader to create, parse or validate. A typical
 * read path is to parse, call getArtistList, then walk entries with getArtistArray(i) for i below
 * sizeOfArtistArray.
 */
package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ArtistListDocument extends XmlObject {
    /**
     * Same type system name as the artist document but a different handle, so both document kinds
     * resolve from one schema set.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ArtistListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "artistlist4916doctype" );

    ArtistList getArtistList();

    void setArtistList( ArtistList artistList );

    ArtistList addNewArtistList();

    public static final class Factory {
        public static ArtistListDocument newInstance() {
            // Starts an empty list document. addNewArtistList must then create its root element
            // before any artists can be added.
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().newInstance( ArtistListDocument.type, null );
        }

        public static ArtistListDocument newInstance( XmlOptions options ) {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().newInstance( ArtistListDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ArtistListDocument parse( String xmlAsString ) throws XmlException {
            // Fails with XmlException for text that is not well formed or whose root is not this
            // list element, so a single artist document is rejected here.
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ArtistListDocument.type, options );
        }

        /** @param file the file from which to load an xml document */ public static ArtistListDocument parse( File file ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( file, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( file, ArtistListDocument.type, options );
        }

        /**
         * Loads from the URL and parses the result; a failed fetch shows up as IOException.
         */
        public static ArtistListDocument parse( URL u ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( u, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( u, ArtistListDocument.type, options );
        }

        public static ArtistListDocument parse( InputStream is ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( is, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( is, ArtistListDocument.type, options );
        }

        public static ArtistListDocument parse( Reader r ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( r, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( r, ArtistListDocument.type, options );
        }

        public static ArtistListDocument parse( XMLStreamReader sr ) throws XmlException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( sr, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( sr, ArtistListDocument.type, options );
        }

        /**
         * Uses an existing DOM tree as the source instead of text.
         */
        public static ArtistListDocument parse( Node node ) throws XmlException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( node, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( node, ArtistListDocument.type, options );
        }

        public static ArtistListDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( xis, ArtistListDocument.type, null );
        }

        public static ArtistListDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (ArtistListDocument) XmlBeans.getContextTypeLoader().parse( xis, ArtistListDocument.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            // Returns a stream that checks the wrapped events against the list document type
            // without building objects.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ArtistListDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ArtistListDocument.type, options );
        }

        private Factory() {
            ;
        } // No instance of this class allowed
    }

    /**
     * The list element itself. Its entries are ArtistDocument.Artist objects, so one Artist type
     * serves both a single-artist document and each list entry.
     */
    public interface ArtistList extends XmlObject {
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ArtistList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "artistlist9346elemtype" );

        /**
         * Entries are ordered and indexed from zero. For three artists, valid indexes are 0 to 2,
         * and removeArtist(1) leaves the former third entry at index 1.
         */
        List<ArtistDocument.Artist> getArtistList();

        ArtistDocument.Artist[] getArtistArray();

        ArtistDocument.Artist getArtistArray( int i );

        int sizeOfArtistArray();

        /**
         * Replaces all entries with the given array, so afterwards sizeOfArtistArray equals the
         * array's length. The indexed form replaces only entry i.
         */
        void setArtistArray( ArtistDocument.Artist[] artistArray );

        void setArtistArray( int i, ArtistDocument.Artist artist );

        /**
         * Creates an empty Artist at position i and returns it for filling. addNewArtist appends
         * at the end instead, so with n entries already present the new one lands at index n.
         */
        ArtistDocument.Artist insertNewArtist( int i );

        ArtistDocument.Artist addNewArtist();

        void removeArtist( int i );

        /**
         * count is optional. isSetCount separates an absent count from one set to zero, and
         * unsetCount removes it again.
         */
        BigInteger getCount();

        XmlNonNegativeInteger xgetCount();

        boolean isSetCount();

        void setCount( BigInteger count );

        void xsetCount( XmlNonNegativeInteger count );

        void unsetCount();

        /**
         * offset follows the same pattern as count: BigInteger for plain access,
         * XmlNonNegativeInteger for schema-typed access, and isSet/unset for presence.
         */
        BigInteger getOffset();

        XmlNonNegativeInteger xgetOffset();

        boolean isSetOffset();

        void setOffset( BigInteger offset );

        void xsetOffset( XmlNonNegativeInteger offset );

        void unsetOffset();

        public static final class Factory {
            public static ArtistList newInstance() {
                // Builds a free-standing ArtistList, for example to pass to setArtistList.
                return (ArtistList) XmlBeans.getContextTypeLoader().newInstance( ArtistList.type, null );
            }

            public static ArtistList newInstance( XmlOptions options ) {
                return (ArtistList) XmlBeans.getContextTypeLoader().newInstance( ArtistList.type, options );
            }

            private Factory() {
                ;
            } // No instance of this class allowed
        }
    }
}
