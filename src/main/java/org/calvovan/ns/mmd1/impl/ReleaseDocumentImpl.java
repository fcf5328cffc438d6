/*
 * Binds a release XML element to typed Java accessors backed by the XMLBeans store. The outer
 * class wraps a document whose root child is a release element. The nested class reads and writes
 * that element's child elements and its two attributes. Apart from the constructors, each public
 * accessor takes the object's monitor, checks that the object is still attached to its store, then
 * finds, adds, inserts or removes children by qualified name. Single-valued children follow a
 * find-or-append pattern, while relation-list children are indexed and also exposed through a live
 * list view that calls back into the indexed accessors.
 */
package org.calvovan.ns.mmd1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.AsinDocument;
import org.calvovan.ns.mmd1.DefURIList;
import org.calvovan.ns.mmd1.DiscListDocument;
import org.calvovan.ns.mmd1.PuidListDocument;
import org.calvovan.ns.mmd1.RatingDocument;
import org.calvovan.ns.mmd1.RelationListDocument;
import org.calvovan.ns.mmd1.ReleaseDocument;
import org.calvovan.ns.mmd1.ReleaseEventListDocument;
import org.calvovan.ns.mmd1.TagListDocument;
import org.calvovan.ns.mmd1.TextRepresentationDocument;
import org.calvovan.ns.mmd1.TrackListDocument;
import org.calvovan.ns.mmd1.UserTagListDocument;

/**
 * An XML release(@http://calvovan.org/ns/mmd-1.0#).
 *
 */
public class ReleaseDocumentImpl extends XmlComplexContentImpl implements ReleaseDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance represents and passes it to the XMLBeans base class;
     * the element content itself lives in the store reached through get_store(), not in fields of
     * this class.
     */
    public ReleaseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the child this document wraps; the three accessors below find or create
     * children only under exactly this namespace and local name.
     */
    private static final javax.xml.namespace.QName RELEASE = 
        new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "release");
    
    
    /**
     * Gets the "release" element
     */
    public ReleaseDocument.Release getRelease()
    {
        // Reads take the same monitor as writes, so a lookup cannot interleave with another thread
        // adding or removing children of this object.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its store, so none of the store
            // calls below run against a detached object.
            check_orphaned();
            ReleaseDocument.Release target = null;
            // Index 0 picks the first release child; if addNewRelease has been called more than
            // once, only the first of the appended elements is reachable here.
            target = (ReleaseDocument.Release)get_store().find_element_user(RELEASE, 0);
            // An absent element gives null rather than an exception, so callers must test the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "release" element
     */
    public void setRelease(ReleaseDocument.Release release)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReleaseDocument.Release target = null;
            // Find-or-create: the first existing release is reused and a new child is made only
            // when none exists, so calling setRelease twice overwrites one element instead of
            // adding a second.
            target = (ReleaseDocument.Release)get_store().find_element_user(RELEASE, 0);
            if (target == null)
            {
                target = (ReleaseDocument.Release)get_store().add_element_user(RELEASE);
            }
            // XmlObject.set writes the argument's value into the element held by the store; the
            // argument itself does not become part of this document.
            target.set(release);
        }
    }
    
    /**
     * Appends and returns a new empty "release" element
     */
    public ReleaseDocument.Release addNewRelease()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReleaseDocument.Release target = null;
            // There is no lookup first: every call appends another empty release element and
            // returns the live store-backed object for the caller to fill in, so mixing this with
            // setRelease can leave several release children.
            target = (ReleaseDocument.Release)get_store().add_element_user(RELEASE);
            return target;
        }
    }
    
    /**
     * An XML release(@http://calvovan.org/ns/mmd-1.0#).
     *
     */
    public static class ReleaseImpl extends XmlComplexContentImpl implements ReleaseDocument.Release
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same construction path as the outer class; instances wrap a release element whose
         * children and attributes are read and written only through the store.
         */
        public ReleaseImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the child elements, all in one namespace; each accessor group below finds its
         * children by one of these, so an element stored under any other namespace or local name
         * is invisible to them.
         */
        private static final javax.xml.namespace.QName TITLE = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "title");
        private static final javax.xml.namespace.QName TEXT_REPRESENTATION = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "text-representation");
        private static final javax.xml.namespace.QName ASIN = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "asin");
        private static final javax.xml.namespace.QName ARTIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "artist");
        private static final javax.xml.namespace.QName RELEASE_EVENT_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "release-event-list");
        private static final javax.xml.namespace.QName DISC_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "disc-list");
        private static final javax.xml.namespace.QName PUID_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "puid-list");
        private static final javax.xml.namespace.QName TRACK_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "track-list");
        private static final javax.xml.namespace.QName RELATION_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "relation-list");
        private static final javax.xml.namespace.QName TAG_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "tag-list");
        private static final javax.xml.namespace.QName USER_TAG_LIST = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "user-tag-list");
        private static final javax.xml.namespace.QName RATING = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "rating");
        private static final javax.xml.namespace.QName USER_RATING = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "user-rating");
        /**
         * Names of the two attributes; they are used only with the store's attribute calls, which
         * take no index because an XML element carries at most one attribute of a given name.
         */
        private static final javax.xml.namespace.QName ID = 
            new javax.xml.namespace.QName("", "id");
        private static final javax.xml.namespace.QName TYPE = 
            new javax.xml.namespace.QName("", "type");
        
        
        /**
         * Gets the "title" element
         */
        public java.lang.String getTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Cast to SimpleValue so the text can be read through getStringValue whatever the
                // element's concrete XMLBeans class is.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the element's text content to a plain String, without the schema-typed
                // wrapper that xgetTitle returns.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "title" element
         */
        public org.apache.xmlbeans.XmlString xgetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The x-form returns the store object itself as an XmlString, so null already
                // signals absence and no separate branch is needed.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE, 0);
                return target;
            }
        }
        
        /**
         * True if has "title" element
         */
        public boolean isSetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test, so an element that exists but holds no text still
                // reports true.
                return get_store().count_elements(TITLE) != 0;
            }
        }
        
        /**
         * Sets the "title" element
         */
        public void setTitle(java.lang.String title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same find-or-append rule as the other setters: the first title is overwritten if
                // present, otherwise one is created, so this method adds at most one title.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE);
                }
                // Writes the plain string into the element's text; callers holding a schema-typed
                // value use xsetTitle instead.
                target.setStringValue(title);
            }
        }
        
        /**
         * Sets (as xml) the "title" element
         */
        public void xsetTitle(org.apache.xmlbeans.XmlString title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE, 0);
                if (target == null)
                {
                    // Creating the element here means xsetTitle on a release without a title adds
                    // one, matching the behaviour of setTitle.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE);
                }
                // Copies the value of the given XmlString into the stored element rather than
                // attaching the argument.
                target.set(title);
            }
        }
        
        /**
         * Unsets the "title" element
         */
        public void unsetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; any later title children stay in place.
                get_store().remove_element(TITLE, 0);
            }
        }
        
        /**
         * Gets the "text-representation" element
         */
        public TextRepresentationDocument.TextRepresentation getTextRepresentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TextRepresentationDocument.TextRepresentation target = null;
                // Complex-content getter: returns the live text-representation element, so edits
                // made through the returned object change this release directly.
                target = (TextRepresentationDocument.TextRepresentation)get_store().find_element_user(TEXT_REPRESENTATION, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "text-representation" element
         */
        public boolean isSetTextRepresentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TEXT_REPRESENTATION) != 0;
            }
        }
        
        /**
         * Sets the "text-representation" element
         */
        public void setTextRepresentation(TextRepresentationDocument.TextRepresentation textRepresentation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TextRepresentationDocument.TextRepresentation target = null;
                target = (TextRepresentationDocument.TextRepresentation)get_store().find_element_user(TEXT_REPRESENTATION, 0);
                if (target == null)
                {
                    target = (TextRepresentationDocument.TextRepresentation)get_store().add_element_user(TEXT_REPRESENTATION);
                }
                target.set(textRepresentation);
            }
        }
        
        /**
         * Appends and returns a new empty "text-representation" element
         */
        public TextRepresentationDocument.TextRepresentation addNewTextRepresentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TextRepresentationDocument.TextRepresentation target = null;
                // Always appends a new empty text-representation and returns it;
                // setTextRepresentation is the call that replaces an existing one instead of
                // adding another.
                target = (TextRepresentationDocument.TextRepresentation)get_store().add_element_user(TEXT_REPRESENTATION);
                return target;
            }
        }
        
        /**
         * Unsets the "text-representation" element
         */
        public void unsetTextRepresentation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TEXT_REPRESENTATION, 0);
            }
        }
        
        /**
         * Gets the "asin" element
         */
        public java.lang.String getAsin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read through SimpleValue as a String, while xgetAsin returns the same store
                // object typed as AsinDocument.Asin.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASIN, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "asin" element
         */
        public AsinDocument.Asin xgetAsin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AsinDocument.Asin target = null;
                // Typed view of the same child that getAsin reads as text; null when the element
                // is absent.
                target = (AsinDocument.Asin)get_store().find_element_user(ASIN, 0);
                return target;
            }
        }
        
        /**
         * True if has "asin" element
         */
        public boolean isSetAsin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ASIN) != 0;
            }
        }
        
        /**
         * Sets the "asin" element
         */
        public void setAsin(java.lang.String asin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASIN, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASIN);
                }
                // String form of the setter; the typed form xsetAsin takes an AsinDocument.Asin
                // and goes through set instead.
                target.setStringValue(asin);
            }
        }
        
        /**
         * Sets (as xml) the "asin" element
         */
        public void xsetAsin(AsinDocument.Asin asin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AsinDocument.Asin target = null;
                target = (AsinDocument.Asin)get_store().find_element_user(ASIN, 0);
                if (target == null)
                {
                    // Appended only when no asin exists yet; the typed argument's value is then
                    // copied in on the next line.
                    target = (AsinDocument.Asin)get_store().add_element_user(ASIN);
                }
                target.set(asin);
            }
        }
        
        /**
         * Unsets the "asin" element
         */
        public void unsetAsin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first asin child; isSetAsin turns false only if that was the sole one.
                get_store().remove_element(ASIN, 0);
            }
        }
        
        /**
         * Gets the "artist" element
         */
        public ArtistDocument.Artist getArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                // Returns the live artist element; the explicit null branch gives the same result
                // as returning target directly.
                target = (ArtistDocument.Artist)get_store().find_element_user(ARTIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "artist" element
         */
        public boolean isSetArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ARTIST) != 0;
            }
        }
        
        /**
         * Sets the "artist" element
         */
        public void setArtist(ArtistDocument.Artist artist)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                target = (ArtistDocument.Artist)get_store().find_element_user(ARTIST, 0);
                if (target == null)
                {
                    // Either the first artist is overwritten or one is appended, and the
                    // argument's content is then copied in through set.
                    target = (ArtistDocument.Artist)get_store().add_element_user(ARTIST);
                }
                target.set(artist);
            }
        }
        
        /**
         * Appends and returns a new empty "artist" element
         */
        public ArtistDocument.Artist addNewArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                // Appends unconditionally and returns the new empty artist, which the caller
                // populates through its own accessors.
                target = (ArtistDocument.Artist)get_store().add_element_user(ARTIST);
                return target;
            }
        }
        
        /**
         * Unsets the "artist" element
         */
        public void unsetArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ARTIST, 0);
            }
        }
        
        /**
         * Gets the "release-event-list" element
         */
        public ReleaseEventListDocument.ReleaseEventList getReleaseEventList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseEventListDocument.ReleaseEventList target = null;
                // Returns the first release-event-list child or null; the events themselves are
                // reached through the returned object.
                target = (ReleaseEventListDocument.ReleaseEventList)get_store().find_element_user(RELEASE_EVENT_LIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "release-event-list" element
         */
        public boolean isSetReleaseEventList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(RELEASE_EVENT_LIST) != 0;
            }
        }
        
        /**
         * Sets the "release-event-list" element
         */
        public void setReleaseEventList(ReleaseEventListDocument.ReleaseEventList releaseEventList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseEventListDocument.ReleaseEventList target = null;
                target = (ReleaseEventListDocument.ReleaseEventList)get_store().find_element_user(RELEASE_EVENT_LIST, 0);
                if (target == null)
                {
                    // Created only on first use, so a release ends up with one release-event-list
                    // however often this setter runs.
                    target = (ReleaseEventListDocument.ReleaseEventList)get_store().add_element_user(RELEASE_EVENT_LIST);
                }
                target.set(releaseEventList);
            }
        }
        
        /**
         * Appends and returns a new empty "release-event-list" element
         */
        public ReleaseEventListDocument.ReleaseEventList addNewReleaseEventList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseEventListDocument.ReleaseEventList target = null;
                // Appends an empty release-event-list on every call; with one already present this
                // yields two, and getReleaseEventList keeps returning the first.
                target = (ReleaseEventListDocument.ReleaseEventList)get_store().add_element_user(RELEASE_EVENT_LIST);
                return target;
            }
        }
        
        /**
         * Unsets the "release-event-list" element
         */
        public void unsetReleaseEventList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(RELEASE_EVENT_LIST, 0);
            }
        }
        
        /**
         * Gets the "disc-list" element
         */
        public DiscListDocument.DiscList getDiscList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DiscListDocument.DiscList target = null;
                // Same lookup as the other single-valued getters: first disc-list child by name,
                // or null.
                target = (DiscListDocument.DiscList)get_store().find_element_user(DISC_LIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "disc-list" element
         */
        public boolean isSetDiscList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DISC_LIST) != 0;
            }
        }
        
        /**
         * Sets the "disc-list" element
         */
        public void setDiscList(DiscListDocument.DiscList discList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DiscListDocument.DiscList target = null;
                target = (DiscListDocument.DiscList)get_store().find_element_user(DISC_LIST, 0);
                if (target == null)
                {
                    // An existing disc-list is overwritten in place, so any reference obtained
                    // earlier from getDiscList sees the new content.
                    target = (DiscListDocument.DiscList)get_store().add_element_user(DISC_LIST);
                }
                target.set(discList);
            }
        }
        
        /**
         * Appends and returns a new empty "disc-list" element
         */
        public DiscListDocument.DiscList addNewDiscList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DiscListDocument.DiscList target = null;
                // Appends without checking for an existing disc-list, unlike setDiscList.
                target = (DiscListDocument.DiscList)get_store().add_element_user(DISC_LIST);
                return target;
            }
        }
        
        /**
         * Unsets the "disc-list" element
         */
        public void unsetDiscList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(DISC_LIST, 0);
            }
        }
        
        /**
         * Gets the "puid-list" element
         */
        public PuidListDocument.PuidList getPuidList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PuidListDocument.PuidList target = null;
                // First puid-list child or null; no exception is raised when the element is
                // missing.
                target = (PuidListDocument.PuidList)get_store().find_element_user(PUID_LIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "puid-list" element
         */
        public boolean isSetPuidList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PUID_LIST) != 0;
            }
        }
        
        /**
         * Sets the "puid-list" element
         */
        public void setPuidList(PuidListDocument.PuidList puidList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PuidListDocument.PuidList target = null;
                target = (PuidListDocument.PuidList)get_store().find_element_user(PUID_LIST, 0);
                if (target == null)
                {
                    // Find-or-append keeps this setter from producing a second puid-list.
                    target = (PuidListDocument.PuidList)get_store().add_element_user(PUID_LIST);
                }
                target.set(puidList);
            }
        }
        
        /**
         * Appends and returns a new empty "puid-list" element
         */
        public PuidListDocument.PuidList addNewPuidList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PuidListDocument.PuidList target = null;
                // Each call adds another puid-list element and returns it empty.
                target = (PuidListDocument.PuidList)get_store().add_element_user(PUID_LIST);
                return target;
            }
        }
        
        /**
         * Unsets the "puid-list" element
         */
        public void unsetPuidList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PUID_LIST, 0);
            }
        }
        
        /**
         * Gets the "track-list" element
         */
        public TrackListDocument.TrackList getTrackList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackListDocument.TrackList target = null;
                // Returns the live track-list element or null; changes made through it apply to
                // this release.
                target = (TrackListDocument.TrackList)get_store().find_element_user(TRACK_LIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "track-list" element
         */
        public boolean isSetTrackList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TRACK_LIST) != 0;
            }
        }
        
        /**
         * Sets the "track-list" element
         */
        public void setTrackList(TrackListDocument.TrackList trackList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackListDocument.TrackList target = null;
                target = (TrackListDocument.TrackList)get_store().find_element_user(TRACK_LIST, 0);
                if (target == null)
                {
                    // Reuses the first track-list if one exists, otherwise appends one, then
                    // copies the argument's value into it.
                    target = (TrackListDocument.TrackList)get_store().add_element_user(TRACK_LIST);
                }
                target.set(trackList);
            }
        }
        
        /**
         * Appends and returns a new empty "track-list" element
         */
        public TrackListDocument.TrackList addNewTrackList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackListDocument.TrackList target = null;
                // Always appends; the new track-list is empty until the caller fills it.
                target = (TrackListDocument.TrackList)get_store().add_element_user(TRACK_LIST);
                return target;
            }
        }
        
        /**
         * Unsets the "track-list" element
         */
        public void unsetTrackList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first track-list child from the store.
                get_store().remove_element(TRACK_LIST, 0);
            }
        }
        
        /**
         * Gets a List of "relation-list" elements
         */
        public java.util.List<RelationListDocument.RelationList> getRelationListList()
        {
            // Local AbstractList over the relation-list children. It stores nothing itself: each
            // method calls back into the indexed accessors of the enclosing release, so the view
            // reflects the current tree and each call takes the monitor separately.
            final class RelationListList extends java.util.AbstractList<RelationListDocument.RelationList>
            {
                /**
                 * Delegates to the indexed getter, which throws IndexOutOfBoundsException when no
                 * child exists at i.
                 */
                public RelationListDocument.RelationList get(int i)
                    { return ReleaseImpl.this.getRelationListArray(i); }
                
                public RelationListDocument.RelationList set(int i, RelationListDocument.RelationList o)
                {
                    // The current element is read first because the List contract has set return
                    // the previous value; setRelationListArray then throws for an index with no
                    // child.
                    RelationListDocument.RelationList old = ReleaseImpl.this.getRelationListArray(i);
                    ReleaseImpl.this.setRelationListArray(i, o);
                    return old;
                }
                
                /**
                 * Asks for an empty child at position i, then copies o into it.
                 * AbstractList.add(o) calls add(size(), o), so on a view of size 2 an append asks
                 * insertNewRelationList for index 2.
                 */
                public void add(int i, RelationListDocument.RelationList o)
                    { ReleaseImpl.this.insertNewRelationList(i).set(o); }
                
                public RelationListDocument.RelationList remove(int i)
                {
                    // Captures the element before removal so it can be returned, as List.remove
                    // requires.
                    RelationListDocument.RelationList old = ReleaseImpl.this.getRelationListArray(i);
                    ReleaseImpl.this.removeRelationList(i);
                    return old;
                }
                
                /**
                 * Size is recomputed from the store on each call, so it tracks children added or
                 * removed outside the view.
                 */
                public int size()
                    { return ReleaseImpl.this.sizeOfRelationListArray(); }
                
            }
            
            // Only the creation of the view is guarded here; later list operations lock per call,
            // so a sequence of them is not atomic against other threads.
            synchronized (monitor())
            {
                check_orphaned();
                return new RelationListList();
            }
        }
        
        /**
         * Gets array of all "relation-list" elements
         */
        public RelationListDocument.RelationList[] getRelationListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects all matching children in document order into a temporary list, then
                // copies them into an array sized to match.
                java.util.List<RelationListDocument.RelationList> targetList = new java.util.ArrayList<RelationListDocument.RelationList>();
                get_store().find_all_element_users(RELATION_LIST, targetList);
                // The array length is the count at this moment; the array is a snapshot that does
                // not grow or shrink with later changes, though its entries are the store's own
                // element objects.
                RelationListDocument.RelationList[] result = new RelationListDocument.RelationList[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "relation-list" element
         */
        public RelationListDocument.RelationList getRelationListArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RelationListDocument.RelationList target = null;
                // Unlike the single-valued getters, a missing child at index i is an error here
                // rather than a null result.
                target = (RelationListDocument.RelationList)get_store().find_element_user(RELATION_LIST, i);
                if (target == null)
                {
                    // For a release with three relation-list children, i from 0 to 2 succeeds and
                    // i of 3 reaches this throw.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "relation-list" element
         */
        public int sizeOfRelationListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children by name alone, giving the number of relation-list elements
                // currently present.
                return get_store().count_elements(RELATION_LIST);
            }
        }
        
        /**
         * Sets array of all "relation-list" element
         */
        public void setRelationListArray(RelationListDocument.RelationList[] relationListArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper from the XMLBeans base class makes the children under
                // RELATION_LIST match the given array in one step, replacing the previous set.
                arraySetterHelper(relationListArray, RELATION_LIST);
            }
        }
        
        /**
         * Sets ith "relation-list" element
         */
        public void setRelationListArray(int i, RelationListDocument.RelationList relationList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RelationListDocument.RelationList target = null;
                // Overwrites the existing i-th child in place and never appends; adding a child at
                // i is done with insertNewRelationList.
                target = (RelationListDocument.RelationList)get_store().find_element_user(RELATION_LIST, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(relationList);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "relation-list" element
         */
        public RelationListDocument.RelationList insertNewRelationList(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RelationListDocument.RelationList target = null;
                // The new empty element becomes the i-th relation-list child, with the children
                // that were at i and after it following it.
                target = (RelationListDocument.RelationList)get_store().insert_element_user(RELATION_LIST, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "relation-list" element
         */
        public RelationListDocument.RelationList addNewRelationList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RelationListDocument.RelationList target = null;
                // Appends after the existing relation-list children without any index arithmetic.
                target = (RelationListDocument.RelationList)get_store().add_element_user(RELATION_LIST);
                return target;
            }
        }
        
        /**
         * Removes the ith "relation-list" element
         */
        public void removeRelationList(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes by position; children after i then answer to indices one lower, so
                // removing in a loop by ascending index skips every other element.
                get_store().remove_element(RELATION_LIST, i);
            }
        }
        
        /**
         * Gets the "tag-list" element
         */
        public TagListDocument.TagList getTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagListDocument.TagList target = null;
                // First tag-list child or null, with the same lookup as the other single-valued
                // getters.
                target = (TagListDocument.TagList)get_store().find_element_user(TAG_LIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "tag-list" element
         */
        public boolean isSetTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TAG_LIST) != 0;
            }
        }
        
        /**
         * Sets the "tag-list" element
         */
        public void setTagList(TagListDocument.TagList tagList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagListDocument.TagList target = null;
                target = (TagListDocument.TagList)get_store().find_element_user(TAG_LIST, 0);
                if (target == null)
                {
                    // Created only when absent, so repeated calls keep a single tag-list and
                    // overwrite its value.
                    target = (TagListDocument.TagList)get_store().add_element_user(TAG_LIST);
                }
                target.set(tagList);
            }
        }
        
        /**
         * Appends and returns a new empty "tag-list" element
         */
        public TagListDocument.TagList addNewTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagListDocument.TagList target = null;
                // Appends another empty tag-list and returns it for the caller to fill.
                target = (TagListDocument.TagList)get_store().add_element_user(TAG_LIST);
                return target;
            }
        }
        
        /**
         * Unsets the "tag-list" element
         */
        public void unsetTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first tag-list child only.
                get_store().remove_element(TAG_LIST, 0);
            }
        }
        
        /**
         * Gets the "user-tag-list" element
         */
        public UserTagListDocument.UserTagList getUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UserTagListDocument.UserTagList target = null;
                // Returns the live user-tag-list element or null when it is missing.
                target = (UserTagListDocument.UserTagList)get_store().find_element_user(USER_TAG_LIST, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "user-tag-list" element
         */
        public boolean isSetUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(USER_TAG_LIST) != 0;
            }
        }
        
        /**
         * Sets the "user-tag-list" element
         */
        public void setUserTagList(UserTagListDocument.UserTagList userTagList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                UserTagListDocument.UserTagList target = null;
                target = (UserTagListDocument.UserTagList)get_store().find_element_user(USER_TAG_LIST, 0);
                if (target == null)
                {
                    // Find-or-append, then the argument's value is copied into the stored element.
                    target = (UserTagListDocument.UserTagList)get_store().add_element_user(USER_TAG_LIST);
                }
                target.set(userTagList);
            }
        }
        
        /**
         * Appends and returns a new empty "user-tag-list" element
         */
        public UserTagListDocument.UserTagList addNewUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                UserTagListDocument.UserTagList target = null;
                // Unconditional append; calling it on a release that already has a user-tag-list
                // leaves two, and the getter sees the first.
                target = (UserTagListDocument.UserTagList)get_store().add_element_user(USER_TAG_LIST);
                return target;
            }
        }
        
        /**
         * Unsets the "user-tag-list" element
         */
        public void unsetUserTagList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(USER_TAG_LIST, 0);
            }
        }
        
        /**
         * Gets the "rating" element
         */
        public RatingDocument.Rating getRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RatingDocument.Rating target = null;
                // First rating child or null; the rating's own content is read through the
                // returned object.
                target = (RatingDocument.Rating)get_store().find_element_user(RATING, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "rating" element
         */
        public boolean isSetRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(RATING) != 0;
            }
        }
        
        /**
         * Sets the "rating" element
         */
        public void setRating(RatingDocument.Rating rating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RatingDocument.Rating target = null;
                target = (RatingDocument.Rating)get_store().find_element_user(RATING, 0);
                if (target == null)
                {
                    // Appends a rating only when none exists, so this setter never creates a
                    // second one.
                    target = (RatingDocument.Rating)get_store().add_element_user(RATING);
                }
                target.set(rating);
            }
        }
        
        /**
         * Appends and returns a new empty "rating" element
         */
        public RatingDocument.Rating addNewRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RatingDocument.Rating target = null;
                // Appends a fresh empty rating on each call, independent of any existing one.
                target = (RatingDocument.Rating)get_store().add_element_user(RATING);
                return target;
            }
        }
        
        /**
         * Unsets the "rating" element
         */
        public void unsetRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first rating child; isSetRating stays true if another remains.
                get_store().remove_element(RATING, 0);
            }
        }
        
        /**
         * Gets the "user-rating" element
         */
        public java.math.BigInteger getUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read through SimpleValue so the text can be converted to a number on the next
                // line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER_RATING, 0);
                if (target == null)
                {
                    return null;
                }
                // getBigIntegerValue yields an arbitrary-precision integer, so large values are
                // not cut down as they would be in int or long.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "user-rating" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed as XmlNonNegativeInteger, matching the x-form setter; null when the
                // element is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(USER_RATING, 0);
                return target;
            }
        }
        
        /**
         * True if has "user-rating" element
         */
        public boolean isSetUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(USER_RATING) != 0;
            }
        }
        
        /**
         * Sets the "user-rating" element
         */
        public void setUserRating(java.math.BigInteger userRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER_RATING, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USER_RATING);
                }
                // Sets the element's value from the BigInteger; xsetUserRating is the form that
                // takes the schema-typed object.
                target.setBigIntegerValue(userRating);
            }
        }
        
        /**
         * Sets (as xml) the "user-rating" element
         */
        public void xsetUserRating(org.apache.xmlbeans.XmlNonNegativeInteger userRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(USER_RATING, 0);
                if (target == null)
                {
                    // Appended only on first use, then the typed value is copied in through set.
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(USER_RATING);
                }
                target.set(userRating);
            }
        }
        
        /**
         * Unsets the "user-rating" element
         */
        public void unsetUserRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(USER_RATING, 0);
            }
        }
        
        /**
         * Gets the "id" attribute
         */
        public java.lang.String getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are found by name alone, with no index, through the store's attribute
                // lookup.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text as a String; null on the line above means the
                // attribute is missing.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Returns the attribute typed as XmlAnyURI, or null if it is missing.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ID);
                return target;
            }
        }
        
        /**
         * True if has "id" attribute
         */
        public boolean isSetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Attributes are tested by lookup, the counterpart of count_elements for elements,
                // so a present attribute with any value reports true.
                return get_store().find_attribute_user(ID) != null;
            }
        }
        
        /**
         * Sets the "id" attribute
         */
        public void setId(java.lang.String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID);
                if (target == null)
                {
                    // add_attribute_user runs only when find returned null, so setId never adds a
                    // second id.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute
         */
        public void xsetId(org.apache.xmlbeans.XmlAnyURI id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ID);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ID);
                }
                // Copies the given XmlAnyURI's value into the stored attribute.
                target.set(id);
            }
        }
        
        /**
         * Unsets the "id" attribute
         */
        public void unsetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the id attribute; afterwards getId returns null and isSetId false.
                get_store().remove_attribute(ID);
            }
        }
        
        /**
         * Gets the "type" attribute
         */
        public java.util.List getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same attribute lookup as getId, but the value is read as a list on the following
                // line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE);
                if (target == null)
                {
                    return null;
                }
                // getListValue returns the attribute's list value as a raw java.util.List, so
                // callers must cast the items they read.
                return target.getListValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public DefURIList xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefURIList target = null;
                // Returns the attribute typed as DefURIList, or null if it is missing.
                target = (DefURIList)get_store().find_attribute_user(TYPE);
                return target;
            }
        }
        
        /**
         * True if has "type" attribute
         */
        public boolean isSetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(TYPE) != null;
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(java.util.List type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE);
                }
                // setListValue writes the given items as the attribute's list value, after the
                // attribute was created above if absent.
                target.setListValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(DefURIList type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefURIList target = null;
                target = (DefURIList)get_store().find_attribute_user(TYPE);
                if (target == null)
                {
                    target = (DefURIList)get_store().add_attribute_user(TYPE);
                }
                // Copies the DefURIList value into the stored attribute.
                target.set(type);
            }
        }
        
        /**
         * Unsets the "type" attribute
         */
        public void unsetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the type attribute; getType then returns null and isSetType false.
                get_store().remove_attribute(TYPE);
            }
        }
    }
}
