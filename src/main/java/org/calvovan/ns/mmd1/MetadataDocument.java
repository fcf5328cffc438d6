/*
 * Models a metadata root element that can hold one of each single entity (artist, release, track,
 * label), one of each matching list, a generator URI and a created timestamp. Each of the ten
 * members has an isSet and unset pair, so any of them may be absent, and each element child can
 * also be created in place with addNew. All the Factory methods pass MetadataDocument.type to the
 * context type loader and cast the result. A typical read parses through Factory, calls
 * getMetadata, then checks isSetX before reading each member. A typical build creates a document,
 * calls addNewMetadata, then calls addNew for each child.
 */
package org.calvovan.ns.mmd1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Only the root element lives at this level; all of its content is reached through the nested
 * Metadata interface.
 */
public interface MetadataDocument extends XmlObject
{
    /**
     * A bean class that represents the metadata XML element.
     */
    public interface Metadata extends XmlObject
    {
        /**
         * Returns the artist child; pair it with isSetArtist, because the element is optional.
         */
        public org.calvovan.ns.mmd1.ArtistDocument.Artist getArtist();

        public boolean isSetArtist();

        /**
         * Puts the given artist in place as this metadata's artist child.
         */
        public void setArtist(org.calvovan.ns.mmd1.ArtistDocument.Artist artist);

        /**
         * Creates an empty Artist inside this metadata and returns it so it can be filled in,
         * rather than building one apart and passing it to setArtist.
         */
        public org.calvovan.ns.mmd1.ArtistDocument.Artist addNewArtist();

        /**
         * Removes the artist child, after which isSetArtist reports false.
         */
        public void unsetArtist();

        /**
         * The release methods follow the same get, isSet, set, addNew and unset pattern as artist,
         * with the type taken from ReleaseDocument.
         */
        public org.calvovan.ns.mmd1.ReleaseDocument.Release getRelease();

        public boolean isSetRelease();

        public void setRelease(org.calvovan.ns.mmd1.ReleaseDocument.Release release);

        public org.calvovan.ns.mmd1.ReleaseDocument.Release addNewRelease();

        public void unsetRelease();

        /**
         * Track child, with the same five methods; its type comes from TrackDocument.
         */
        public org.calvovan.ns.mmd1.TrackDocument.Track getTrack();

        public boolean isSetTrack();

        public void setTrack(org.calvovan.ns.mmd1.TrackDocument.Track track);

        public org.calvovan.ns.mmd1.TrackDocument.Track addNewTrack();

        public void unsetTrack();

        /**
         * Label child, with the same five methods; its type comes from LabelDocument.
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label getLabel();

        public boolean isSetLabel();

        public void setLabel(org.calvovan.ns.mmd1.LabelDocument.Label label);

        public org.calvovan.ns.mmd1.LabelDocument.Label addNewLabel();

        public void unsetLabel();

        /**
         * The list children start here; each wraps many entries of one kind, while the
         * single-entity children above hold one each.
         */
        public org.calvovan.ns.mmd1.ArtistListDocument.ArtistList getArtistList();

        public boolean isSetArtistList();

        public void setArtistList(org.calvovan.ns.mmd1.ArtistListDocument.ArtistList artistList);

        /**
         * Creates an empty ArtistList under this metadata; its entries are then added through the
         * ArtistList interface.
         */
        public org.calvovan.ns.mmd1.ArtistListDocument.ArtistList addNewArtistList();

        public void unsetArtistList();

        /**
         * Release list child, with the same presence and creation methods as the artist list.
         */
        public org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList getReleaseList();

        public boolean isSetReleaseList();

        public void setReleaseList(org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList releaseList);

        public org.calvovan.ns.mmd1.ReleaseListDocument.ReleaseList addNewReleaseList();

        public void unsetReleaseList();

        /**
         * Track list child, with the same five methods.
         */
        public org.calvovan.ns.mmd1.TrackListDocument.TrackList getTrackList();

        public boolean isSetTrackList();

        public void setTrackList(org.calvovan.ns.mmd1.TrackListDocument.TrackList trackList);

        public org.calvovan.ns.mmd1.TrackListDocument.TrackList addNewTrackList();

        public void unsetTrackList();

        /**
         * Label list child, the last of the element members.
         */
        public org.calvovan.ns.mmd1.LabelListDocument.LabelList getLabelList();

        public boolean isSetLabelList();

        public void setLabelList(org.calvovan.ns.mmd1.LabelListDocument.LabelList labelList);

        public org.calvovan.ns.mmd1.LabelListDocument.LabelList addNewLabelList();

        public void unsetLabelList();

        /**
         * Generator is kept as anyURI; this getter returns its text form.
         */
        public String getGenerator();

        /**
         * Gives generator as an XmlAnyURI object, the typed counterpart of getGenerator.
         */
        public XmlAnyURI xgetGenerator();

        public boolean isSetGenerator();

        /**
         * Writes generator from a string; xsetGenerator takes the typed XmlAnyURI instead.
         */
        public void setGenerator(String generator);

        public void xsetGenerator(XmlAnyURI generator);

        public void unsetGenerator();

        /**
         * Created is an xsd dateTime mapped to a java.util.Calendar, so the getter turns the
         * lexical value into calendar fields.
         */
        public Calendar getCreated();

        /**
         * Gives created as an XmlDateTime, the typed form, for when the lexical value itself is
         * needed rather than a Calendar.
         */
        public XmlDateTime xgetCreated();

        public boolean isSetCreated();

        /**
         * Writes created from a Calendar, which is turned back into dateTime text for the
         * document.
         */
        public void setCreated(Calendar created);

        public void xsetCreated(XmlDateTime created);

        /**
         * Removes created, after which isSetCreated reports false.
         */
        public void unsetCreated();

        /**
         * The type representation of the Metadata type.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.MetadataDocument.Metadata.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("metadata3324elemtype");

        /**
         * A factory class with static methods for creating instances of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a standalone Metadata element that no document wraps; call addNewMetadata on
             * a document to get one placed under it.
             */
            public static org.calvovan.ns.mmd1.MetadataDocument.Metadata newInstance()
            {
                return (org.calvovan.ns.mmd1.MetadataDocument.Metadata)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.MetadataDocument.Metadata.type, null);
            }
            /**
             * Same as the no-argument form, with the caller's options passed to the loader.
             */
            public static org.calvovan.ns.mmd1.MetadataDocument.Metadata newInstance(final XmlOptions options)
            {
                return (org.calvovan.ns.mmd1.MetadataDocument.Metadata)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.MetadataDocument.Metadata.type, options);
            }
            private Factory() { } // No instance of this class allowed
        }
    }
    /**
     * Reads the single Metadata root that this document wraps.
     */
    public org.calvovan.ns.mmd1.MetadataDocument.Metadata getMetadata();
    public void setMetadata(org.calvovan.ns.mmd1.MetadataDocument.Metadata metadata);

    /**
     * Creates an empty Metadata root in this document and returns it, the first step when building
     * output from nothing.
     */
    public org.calvovan.ns.mmd1.MetadataDocument.Metadata addNewMetadata();
    
    /**
     * The type representation of the MetadataDocument type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(org.calvovan.ns.mmd1.MetadataDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0").resolveHandle("metadatab299doctype");

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document through the thread's context type loader; the cast throws
         * ClassCastException if the returned object does not implement MetadataDocument.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument newInstance() { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.MetadataDocument newInstance(final XmlOptions options) { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().newInstance(org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /** @param xmlAsString the string value to parse */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final String xmlAsString) throws XmlException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        /**
         * Each parse overload passes the source, MetadataDocument.type and the options (null in
         * the one-argument forms) to the context type loader, then casts the result.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final String xmlAsString, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /** @param file the file from which to load an xml document */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final File file) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        /**
         * Reads the document from a file, so both IOException and XmlException are possible.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final File file, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(file, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Loads the document from the resource that the URL points to.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final URL u) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(u, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Parses from a byte stream; the parser has to work out the encoding.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final InputStream is) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        /** @param is the InputStream to read from */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(is, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Parses from a character stream, so no byte decoding is involved.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final Reader r) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(r, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Builds the document from a StAX reader.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final XMLStreamReader sr) throws XmlException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(sr, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Builds the document from an existing DOM node.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final org.w3c.dom.Node node) throws XmlException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(node, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Reads from the XmlBeans XMLInputStream event type, which can also raise
         * XMLStreamException.
         */
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static org.calvovan.ns.mmd1.MetadataDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return (org.calvovan.ns.mmd1.MetadataDocument)XmlBeans.getContextTypeLoader().parse(xis, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        /**
         * Wraps a stream so the events read through it are checked against the metadata document
         * type, instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.MetadataDocument.type, null); }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.calvovan.ns.mmd1.MetadataDocument.type, options); }
        
        private Factory() { } // No instance of this class allowed
    }
}
