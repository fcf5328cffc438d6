/*
 * Gives typed access to an XML document whose root is a metadata element, and to that element's
 * optional children and attributes, on top of the XMLBeans store that holds the real XML. Every
 * accessor takes the lock from monitor() and calls check_orphaned(), so a node already removed
 * from its document fails before the store is touched. It then reaches its target through
 * get_store() by a fixed QName. The outer class handles only the root element, while MetadataImpl
 * handles eight child elements (artist, release, track, label and their list forms) and the
 * generator and created attributes. Setters copy the given value into an existing or newly added
 * node rather than attaching the argument itself.
 */
package org.calvovan.ns.mmd1.impl;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.ArtistListDocument;
import org.calvovan.ns.mmd1.LabelDocument;
import org.calvovan.ns.mmd1.LabelListDocument;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.ReleaseDocument;
import org.calvovan.ns.mmd1.ReleaseListDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.calvovan.ns.mmd1.TrackListDocument;

/**
 * An XML document.
 * This is a document type whose root element is metadata(@http://calvovan.org/ns/mmd-1.0#).
 * <p/>
 * This is a complex type.
 */
public class MetadataDocumentImpl extends XmlComplexContentImpl implements MetadataDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name of the root element in the mmd-1.0 namespace; all three root accessors look
     * the element up by this name.
     */
    private static final QName metadataQName = new QName("http://calvovan.org/ns/mmd-1.0#", "metadata");

    /**
     * Constructor.
     *
     * @param sType Schema type.
     */
    public MetadataDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Metadata getMetadata() {
        // Returns the first metadata child of the document node (index 0), or null while the
        // document has no root yet.
        synchronized (monitor()) {
            check_orphaned();
            final Metadata target;
            target = (Metadata) get_store().find_element_user(metadataQName, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void setMetadata(final Metadata metadata) {
        // Find-or-create: reuses the existing root element if present, otherwise appends one, then
        // copies the argument's content into it with set(), so later changes to the argument
        // object do not show up in this document.
        synchronized (monitor()) {
            check_orphaned();
            Metadata target;
            target = (Metadata) get_store().find_element_user(metadataQName, 0);
            if (target == null) {
                target = (Metadata) get_store().add_element_user(metadataQName);
            }
            target.set(metadata);
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Metadata addNewMetadata() {
        // Always appends a fresh, empty metadata element without looking for an existing one, and
        // returns the live node so the caller can fill it in place; if a root was already there,
        // getMetadata() still returns that older, first element.
        synchronized (monitor()) {
            check_orphaned();
            final Metadata target;
            target = (Metadata) get_store().add_element_user(metadataQName);
            return target;
        }
    }

    /**
     * An XML metadata(@http://calvovan.org/ns/mmd-1.0#).
     * This is a complex type.
     */
    public static class MetadataImpl extends XmlComplexContentImpl implements Metadata {
        private static final long serialVersionUID = 1L;
        /**
         * Names of the eight optional child elements, all in the mmd-1.0 namespace; each name
         * backs one group of get, isSet, set, addNew and unset methods below.
         */
        private static final QName artistQName = new QName("http://calvovan.org/ns/mmd-1.0#", "artist");
        private static final QName releaseQName = new QName("http://calvovan.org/ns/mmd-1.0#", "release");
        private static final QName trackQName = new QName("http://calvovan.org/ns/mmd-1.0#", "track");
        private static final QName labelQName = new QName("http://calvovan.org/ns/mmd-1.0#", "label");
        private static final QName artistListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "artist-list");
        private static final QName releaseListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "release-list");
        private static final QName trackListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "track-list");
        private static final QName labelListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "label-list");
        /**
         * The attribute names use the empty namespace, so generator and created are matched as
         * unqualified attributes on the metadata element, unlike the namespaced child elements
         * above.
         */
        private static final QName generatorQName = new QName("", "generator");
        private static final QName createdQName = new QName("", "created");

        /**
         * Constructor.
         * @param sType Schema type.
         */
        public MetadataImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ArtistDocument.Artist getArtist() {
            // Looks up the first artist child under the lock and returns null rather than throwing
            // when there is none, so callers test for null or call isSetArtist() first.
            synchronized (monitor()) {
                check_orphaned();
                final ArtistDocument.Artist target;
                target = (ArtistDocument.Artist) get_store().find_element_user(artistQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetArtist() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts every artist child instead of fetching one; any count of one or more
                // reports true, and 0 means absent.
                return get_store().count_elements(artistQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setArtist(final ArtistDocument.Artist artist) {
            // Reuses the first artist child if one exists, otherwise appends a new one, then
            // copies the argument into it, so calling this twice rewrites one element instead of
            // adding a second.
            synchronized (monitor()) {
                check_orphaned();
                ArtistDocument.Artist target;
                target = (ArtistDocument.Artist) get_store().find_element_user(artistQName, 0);
                if (target == null) {
                    target = (ArtistDocument.Artist) get_store().add_element_user(artistQName);
                }
                target.set(artist);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ArtistDocument.Artist addNewArtist() {
            // Appends a new, empty artist child and returns the live node for the caller to
            // populate; unlike setArtist() it never reuses an existing child, so calling it when
            // one exists leaves two artist elements, and getArtist() keeps returning the first.
            synchronized (monitor()) {
                check_orphaned();
                final ArtistDocument.Artist target;
                target = (ArtistDocument.Artist) get_store().add_element_user(artistQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetArtist() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first artist child (index 0); any further artist children added
                // through addNewArtist() stay in place.
                get_store().remove_element(artistQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ReleaseDocument.Release getRelease() {
            synchronized (monitor()) {
                check_orphaned();
                final ReleaseDocument.Release target;
                // Same first-match lookup as getArtist(), for the release element; null when
                // absent.
                target = (ReleaseDocument.Release) get_store().find_element_user(releaseQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetRelease() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is a count of all release children, true for one or more.
                return get_store().count_elements(releaseQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setRelease(final ReleaseDocument.Release release) {
            synchronized (monitor()) {
                check_orphaned();
                ReleaseDocument.Release target;
                // Find-or-append then copy, as in setArtist(): the stored release is a copy of the
                // argument, not the argument object.
                target = (ReleaseDocument.Release) get_store().find_element_user(releaseQName, 0);
                if (target == null) {
                    target = (ReleaseDocument.Release) get_store().add_element_user(releaseQName);
                }
                target.set(release);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ReleaseDocument.Release addNewRelease() {
            synchronized (monitor()) {
                check_orphaned();
                final ReleaseDocument.Release target;
                // Appends without checking for an existing release child, so repeated calls add
                // siblings.
                target = (ReleaseDocument.Release) get_store().add_element_user(releaseQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetRelease() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first release child only.
                get_store().remove_element(releaseQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public TrackDocument.Track getTrack() {
            synchronized (monitor()) {
                check_orphaned();
                final TrackDocument.Track target;
                // First track child, or null when the metadata element has none.
                target = (TrackDocument.Track) get_store().find_element_user(trackQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetTrack() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(trackQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setTrack(final TrackDocument.Track track) {
            synchronized (monitor()) {
                check_orphaned();
                TrackDocument.Track target;
                // Reuses the first track child or appends one, then copies the given track's
                // content into it.
                target = (TrackDocument.Track) get_store().find_element_user(trackQName, 0);
                if (target == null) {
                    target = (TrackDocument.Track) get_store().add_element_user(trackQName);
                }
                target.set(track);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public TrackDocument.Track addNewTrack() {
            synchronized (monitor()) {
                check_orphaned();
                final TrackDocument.Track target;
                // Always appends a new empty track element and hands back the live node for
                // in-place filling.
                target = (TrackDocument.Track) get_store().add_element_user(trackQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetTrack() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first track child only; later ones remain.
                get_store().remove_element(trackQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public LabelDocument.Label getLabel() {
            synchronized (monitor()) {
                check_orphaned();
                final LabelDocument.Label target;
                // First label child, or null when absent.
                target = (LabelDocument.Label) get_store().find_element_user(labelQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetLabel() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(labelQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setLabel(final LabelDocument.Label label) {
            synchronized (monitor()) {
                check_orphaned();
                LabelDocument.Label target;
                // Reuses the first label child or appends one, then copies the argument into it
                // with set().
                target = (LabelDocument.Label) get_store().find_element_user(labelQName, 0);
                if (target == null) {
                    target = (LabelDocument.Label) get_store().add_element_user(labelQName);
                }
                target.set(label);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public LabelDocument.Label addNewLabel() {
            synchronized (monitor()) {
                check_orphaned();
                final LabelDocument.Label target;
                // Appends a new label element regardless of existing ones and returns it for the
                // caller to fill.
                target = (LabelDocument.Label) get_store().add_element_user(labelQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetLabel() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first label child only.
                get_store().remove_element(labelQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ArtistListDocument.ArtistList getArtistList() {
            synchronized (monitor()) {
                check_orphaned();
                final ArtistListDocument.ArtistList target;
                // List elements are reached like the single ones: the first artist-list child is
                // returned, or null when there is none.
                target = (ArtistListDocument.ArtistList) get_store().find_element_user(artistListQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetArtistList() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(artistListQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setArtistList(final ArtistListDocument.ArtistList artistList) {
            synchronized (monitor()) {
                check_orphaned();
                ArtistListDocument.ArtistList target;
                // Find-or-append then copy, so the whole content of the given artist list replaces
                // that of the stored one in a single call.
                target = (ArtistListDocument.ArtistList) get_store().find_element_user(artistListQName, 0);
                if (target == null) {
                    target = (ArtistListDocument.ArtistList) get_store().add_element_user(artistListQName);
                }
                target.set(artistList);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ArtistListDocument.ArtistList addNewArtistList() {
            synchronized (monitor()) {
                check_orphaned();
                final ArtistListDocument.ArtistList target;
                // Appends an empty artist-list node that the caller fills entry by entry through
                // the returned live object.
                target = (ArtistListDocument.ArtistList) get_store().add_element_user(artistListQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetArtistList() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(artistListQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ReleaseListDocument.ReleaseList getReleaseList() {
            synchronized (monitor()) {
                check_orphaned();
                final ReleaseListDocument.ReleaseList target;
                // First release-list child, or null when absent.
                target = (ReleaseListDocument.ReleaseList) get_store().find_element_user(releaseListQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetReleaseList() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(releaseListQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setReleaseList(final ReleaseListDocument.ReleaseList releaseList) {
            synchronized (monitor()) {
                check_orphaned();
                ReleaseListDocument.ReleaseList target;
                // Reuses the first release-list child or appends one, then copies the argument's
                // content into it.
                target = (ReleaseListDocument.ReleaseList) get_store().find_element_user(releaseListQName, 0);
                if (target == null) {
                    target = (ReleaseListDocument.ReleaseList) get_store().add_element_user(releaseListQName);
                }
                target.set(releaseList);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public ReleaseListDocument.ReleaseList addNewReleaseList() {
            synchronized (monitor()) {
                check_orphaned();
                final ReleaseListDocument.ReleaseList target;
                // Always appends a new release-list element and returns it for in-place filling.
                target = (ReleaseListDocument.ReleaseList) get_store().add_element_user(releaseListQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetReleaseList() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(releaseListQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public TrackListDocument.TrackList getTrackList() {
            synchronized (monitor()) {
                check_orphaned();
                final TrackListDocument.TrackList target;
                // First track-list child, or null when absent.
                target = (TrackListDocument.TrackList) get_store().find_element_user(trackListQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetTrackList() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(trackListQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setTrackList(final TrackListDocument.TrackList trackList) {
            synchronized (monitor()) {
                check_orphaned();
                TrackListDocument.TrackList target;
                // Reuses the first track-list child or appends one, then copies the argument into
                // it.
                target = (TrackListDocument.TrackList) get_store().find_element_user(trackListQName, 0);
                if (target == null) {
                    target = (TrackListDocument.TrackList) get_store().add_element_user(trackListQName);
                }
                target.set(trackList);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public TrackListDocument.TrackList addNewTrackList() {
            synchronized (monitor()) {
                check_orphaned();
                final TrackListDocument.TrackList target;
                // Appends a new track-list element without checking for an existing one.
                target = (TrackListDocument.TrackList) get_store().add_element_user(trackListQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetTrackList() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(trackListQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public LabelListDocument.LabelList getLabelList() {
            synchronized (monitor()) {
                check_orphaned();
                final LabelListDocument.LabelList target;
                // First label-list child, or null when absent.
                target = (LabelListDocument.LabelList) get_store().find_element_user(labelListQName, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetLabelList() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(labelListQName) != 0;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setLabelList(final LabelListDocument.LabelList labelList) {
            synchronized (monitor()) {
                check_orphaned();
                LabelListDocument.LabelList target;
                // Reuses the first label-list child or appends one, then copies the argument into
                // it.
                target = (LabelListDocument.LabelList) get_store().find_element_user(labelListQName, 0);
                if (target == null) {
                    target = (LabelListDocument.LabelList) get_store().add_element_user(labelListQName);
                }
                target.set(labelList);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public LabelListDocument.LabelList addNewLabelList() {
            synchronized (monitor()) {
                check_orphaned();
                final LabelListDocument.LabelList target;
                // Appends a new label-list element without checking for an existing one.
                target = (LabelListDocument.LabelList) get_store().add_element_user(labelListQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetLabelList() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first label-list child only.
                get_store().remove_element(labelListQName, 0);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public String getGenerator() {
            synchronized (monitor()) {
                check_orphaned();
                final SimpleValue target;
                // The generator attribute is fetched as a SimpleValue and converted to text with
                // getStringValue(); an absent attribute yields null.
                target = (SimpleValue) get_store().find_attribute_user(generatorQName);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public XmlAnyURI xgetGenerator() {
            // Returns the attribute as its schema type XmlAnyURI, the live node itself rather than
            // a converted string; null when the attribute is missing.
            synchronized (monitor()) {
                check_orphaned();
                XmlAnyURI target;
                target = (XmlAnyURI) get_store().find_attribute_user(generatorQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetGenerator() {
            synchronized (monitor()) {
                check_orphaned();
                // An XML element holds at most one attribute of a given name, so presence is a
                // null check on find_attribute_user() instead of the count used for child
                // elements.
                return get_store().find_attribute_user(generatorQName) != null;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setGenerator(final String generator) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target;
                // Adds the attribute only when missing, then writes the plain string through
                // setStringValue(); xsetGenerator() is the typed counterpart.
                target = (SimpleValue) get_store().find_attribute_user(generatorQName);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(generatorQName);
                }
                target.setStringValue(generator);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void xsetGenerator(final XmlAnyURI generator) {
            synchronized (monitor()) {
                check_orphaned();
                XmlAnyURI target;
                // Typed setter: creates the attribute first if needed, then copies the value of
                // the given XmlAnyURI into it with set().
                target = (XmlAnyURI) get_store().find_attribute_user(generatorQName);
                if (target == null) {
                    target = (XmlAnyURI) get_store().add_attribute_user(generatorQName);
                }
                target.set(generator);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetGenerator() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the generator attribute from the metadata element; afterwards
                // getGenerator() and xgetGenerator() return null and isSetGenerator() is false.
                get_store().remove_attribute(generatorQName);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public Calendar getCreated() {
            synchronized (monitor()) {
                check_orphaned();
                final SimpleValue target;
                // Reads created through the SimpleValue view; null when the attribute is absent.
                target = (SimpleValue) get_store().find_attribute_user(createdQName);
                if (target == null) {
                    return null;
                }
                // getCalendarValue() turns the attribute's dateTime text into a Calendar for the
                // caller.
                return target.getCalendarValue();
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public XmlDateTime xgetCreated() {
            synchronized (monitor()) {
                check_orphaned();
                XmlDateTime target;
                // Typed view of created as the live XmlDateTime node, or null when missing.
                target = (XmlDateTime) get_store().find_attribute_user(createdQName);
                return target;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public boolean isSetCreated() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is a null check, as for generator.
                return get_store().find_attribute_user(createdQName) != null;
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void setCreated(Calendar created) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target;
                // Creates the attribute on first use so the following write always has a target.
                target = (SimpleValue) get_store().find_attribute_user(createdQName);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(createdQName);
                }
                // setCalendarValue() turns the given Calendar into the dateTime text held by the
                // attribute.
                target.setCalendarValue(created);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void xsetCreated(final XmlDateTime created) {
            synchronized (monitor()) {
                check_orphaned();
                XmlDateTime target;
                // Copies the given XmlDateTime value into the created attribute, adding the
                // attribute first if it is absent.
                target = (XmlDateTime) get_store().find_attribute_user(createdQName);
                if (target == null) {
                    target = (XmlDateTime) get_store().add_attribute_user(createdQName);
                }
                target.set(created);
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public void unsetCreated() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the created attribute, after which getCreated() returns null and
                // isSetCreated() is false.
                get_store().remove_attribute(createdQName);
            }
        }
    }
}
