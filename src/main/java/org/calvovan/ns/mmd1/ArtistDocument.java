/*
 * Declares the typed XML view of a document whose single root element is an artist, together with
 * the content of that artist element. Artist content is exposed in three ways: plain-value and
 * schema-typed accessors for text and numbers, set/unset pairs for optional parts, and list-style
 * accessors for the repeated relation list. Each interface carries a static SchemaType, found by
 * name through its own class loader. Each nested Factory passes that SchemaType to the context
 * type loader to create or parse instances. A caller typically parses through
 * ArtistDocument.Factory, calls getArtist, and reads or edits the Artist it returns.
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
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ArtistDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized. The type system is found by name
     * through this interface's class loader, and the handle picks the document type within it.
     * Every factory method below passes this value, so the loader builds or checks against the
     * right schema type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ArtistDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "artist6541doctype" );

    /**
     * Returns the root artist element's content. On an empty instance, addNewArtist creates that
     * element, and setArtist puts a given Artist in its place.
     */
    Artist getArtist();

    void setArtist( Artist artist );

    Artist addNewArtist();

    public static final class Factory {
        /**
         * Creates an empty document with default options, since null options means none given. The
         * caller then calls addNewArtist to give it a root element.
         */
        public static ArtistDocument newInstance() {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().newInstance( ArtistDocument.type, null );
        }

        public static ArtistDocument newInstance( XmlOptions options ) {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().newInstance( ArtistDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ArtistDocument parse( String xmlAsString ) throws XmlException {
            // Parses the text against the document type. A well-formed document whose root is not
            // this type's element makes the loader throw XmlException instead of returning an
            // object of another type, so the cast here holds.
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ArtistDocument.type, null );
        }

        /**
         * Behaves as the overload without options but hands the caller's XmlOptions to the loader;
         * that overload passes null for defaults.
         */
        public static ArtistDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ArtistDocument.type, options );
        }

        /** @param file the file from which to load an xml document */ public static ArtistDocument parse( File file ) throws XmlException, IOException {
            // Reads and parses the whole file. An unreadable file surfaces as IOException and bad
            // content as XmlException.
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( file, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( file, ArtistDocument.type, options );
        }

        public static ArtistDocument parse( URL u ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( u, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( u, ArtistDocument.type, options );
        }

        /**
         * The InputStream form leaves character decoding to the XML parser, while the Reader form
         * below takes characters that are already decoded.
         */
        public static ArtistDocument parse( InputStream is ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( is, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( is, ArtistDocument.type, options );
        }

        public static ArtistDocument parse( Reader r ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( r, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( r, ArtistDocument.type, options );
        }

        /**
         * Pulls events from a StAX reader positioned by the caller. Only XmlException is declared
         * here, unlike the file, URL and stream forms.
         */
        public static ArtistDocument parse( XMLStreamReader sr ) throws XmlException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( sr, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( sr, ArtistDocument.type, options );
        }

        /**
         * Uses an existing DOM node as the source instead of text.
         */
        public static ArtistDocument parse( Node node ) throws XmlException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( node, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( Node node, XmlOptions options ) throws XmlException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( node, ArtistDocument.type, options );
        }

        /**
         * Takes an XMLBeans XMLInputStream, so XMLStreamException from that stream is declared in
         * addition to XmlException.
         */
        public static ArtistDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( xis, ArtistDocument.type, null );
        }

        public static ArtistDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return (ArtistDocument) XmlBeans.getContextTypeLoader().parse( xis, ArtistDocument.type, options );
        }

        /**
         * Returns a stream that checks the wrapped stream's events against the document type
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ArtistDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ArtistDocument.type, options );
        }

        private Factory() {
            ;
        } // No instance of this class allowed
    }

    /**
     * Content of the artist element: optional text values, optional nested lists and rating, a
     * repeated relation list, and optional id and type values typed anyURI.
     */
    public interface Artist extends XmlObject {
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( Artist.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0" ).resolveHandle( "artist72a4elemtype" );

        /**
         * getName returns the Java string, while xgetName returns the schema-typed XmlString.
         * isSetName tells whether the optional value is present at all. unsetName removes the
         * value, which differs from setting it to an empty string.
         */
        String getName();

        XmlString xgetName();

        boolean isSetName();

        void setName( String name );

        void xsetName( XmlString name );

        void unsetName();

        String getSortName();

        XmlString xgetSortName();

        boolean isSetSortName();

        void setSortName( String sortName );

        void xsetSortName( XmlString sortName );

        void unsetSortName();

        String getDisambiguation();

        XmlString xgetDisambiguation();

        boolean isSetDisambiguation();

        void setDisambiguation( String disambiguation );

        void xsetDisambiguation( XmlString disambiguation );

        void unsetDisambiguation();

        /**
         * Nested structures have no plain/x pair. getLifeSpan returns the child object,
         * addNewLifeSpan creates and returns an empty one to fill in, and setLifeSpan puts a given
         * one in place.
         */
        LifeSpanDocument.LifeSpan getLifeSpan();

        boolean isSetLifeSpan();

        void setLifeSpan( LifeSpanDocument.LifeSpan lifeSpan );

        LifeSpanDocument.LifeSpan addNewLifeSpan();

        void unsetLifeSpan();

        AliasListDocument.AliasList getAliasList();

        boolean isSetAliasList();

        void setAliasList( AliasListDocument.AliasList aliasList );

        AliasListDocument.AliasList addNewAliasList();

        void unsetAliasList();

        ReleaseListDocument.ReleaseList getReleaseList();

        boolean isSetReleaseList();

        void setReleaseList( ReleaseListDocument.ReleaseList releaseList );

        ReleaseListDocument.ReleaseList addNewReleaseList();

        void unsetReleaseList();

        /**
         * The relation list may repeat and is indexed from zero. insertNewRelationList(i) adds an
         * empty entry at position i and shifts later ones, while removeRelationList(i) drops one.
         * For example, with two entries, insertNewRelationList(0) moves the old first entry to
         * index 1, and sizeOfRelationListArray then returns 3.
         */
        List<RelationListDocument.RelationList> getRelationListList();

        RelationListDocument.RelationList[] getRelationListArray();

        RelationListDocument.RelationList getRelationListArray( int i );

        int sizeOfRelationListArray();

        /**
         * Replaces every relation list with the given array's entries, while the indexed form
         * replaces only entry i.
         */
        void setRelationListArray( RelationListDocument.RelationList[] relationListArray );

        void setRelationListArray( int i, RelationListDocument.RelationList relationList );

        RelationListDocument.RelationList insertNewRelationList( int i );

        RelationListDocument.RelationList addNewRelationList();

        void removeRelationList( int i );

        TagListDocument.TagList getTagList();

        boolean isSetTagList();

        void setTagList( TagListDocument.TagList tagList );

        TagListDocument.TagList addNewTagList();

        void unsetTagList();

        UserTagListDocument.UserTagList getUserTagList();

        boolean isSetUserTagList();

        void setUserTagList( UserTagListDocument.UserTagList userTagList );

        UserTagListDocument.UserTagList addNewUserTagList();

        void unsetUserTagList();

        RatingDocument.Rating getRating();

        boolean isSetRating();

        void setRating( RatingDocument.Rating rating );

        RatingDocument.Rating addNewRating();

        void unsetRating();

        /**
         * The user rating's schema type is non-negative integer, so xgetUserRating exposes it as
         * XmlNonNegativeInteger and getUserRating as BigInteger. A negative value does not conform
         * to the schema.
         */
        BigInteger getUserRating();

        XmlNonNegativeInteger xgetUserRating();

        boolean isSetUserRating();

        void setUserRating( BigInteger userRating );

        void xsetUserRating( XmlNonNegativeInteger userRating );

        void unsetUserRating();

        /**
         * The id is typed anyURI in the schema, but getId and setId deal in plain strings.
         */
        String getId();

        XmlAnyURI xgetId();

        boolean isSetId();

        void setId( String id );

        void xsetId( XmlAnyURI id );

        void unsetId();

        /**
         * getType reads the artist's own type value, typed anyURI. It is unrelated to the static
         * SchemaType field named type.
         */
        String getType();

        XmlAnyURI xgetType();

        boolean isSetType();

        void setType( String type );

        void xsetType( XmlAnyURI type );

        void unsetType();

        public static final class Factory {
            /**
             * Creates a free-standing Artist with no document around it. It can be filled and then
             * passed to setArtist or to an artist list's set methods.
             */
            public static Artist newInstance() {
                return (Artist) XmlBeans.getContextTypeLoader().newInstance( Artist.type, null );
            }

            public static Artist newInstance( XmlOptions options ) {
                return (Artist) XmlBeans.getContextTypeLoader().newInstance( Artist.type, options );
            }

            private Factory() {
                ;
            } // No instance of this class allowed
        }
    }
}
