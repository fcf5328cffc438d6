/*
 * Maps an artist XML document onto typed Java accessors using the XMLBeans XmlComplexContentImpl
 * base class. Values are kept in the node's type store, not in instance fields. Every accessor
 * follows one pattern: lock on monitor(), call check_orphaned(), then find, add, insert, count or
 * remove children and attributes by the static QName constants. The outer class holds a single
 * artist element. The nested ArtistImpl reads and writes that artist's single-valued elements at
 * index 0, its repeatable relation-list elements by index, and two unqualified attributes, id and
 * type. Set methods reuse the first existing element and append only when none exists, while
 * addNew methods always append.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.AliasListDocument;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.LifeSpanDocument;
import org.calvovan.ns.mmd1.RatingDocument;
import org.calvovan.ns.mmd1.RelationListDocument;
import org.calvovan.ns.mmd1.ReleaseListDocument;
import org.calvovan.ns.mmd1.TagListDocument;
import org.calvovan.ns.mmd1.UserTagListDocument;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public class ArtistDocumentImpl extends XmlComplexContentImpl implements ArtistDocument {
    private static final long serialVersionUID = 1L;

    /**
     * Takes the schema type that describes this node; the base class keeps it to define the
     * content this object exposes through its store.
     */
    public ArtistDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace-qualified name used for every store lookup of the root child, so the store matches
     * both the namespace URI and the local part "artist".
     */
    private static final QName artistQName = new QName("http://calvovan.org/ns/mmd-1.0#", "artist");

    /**
     * Gets the "artist" element.
     */
    @Override
    public ArtistDocument.Artist getArtist() {
        // Synchronizes on the object returned by monitor(), the same lock every accessor in this
        // file takes before touching the store, so this read cannot interleave with a write made
        // under that lock.
        synchronized (this.monitor()) {
            // Throws if this object has been disconnected from its store; it runs before
            // get_store() so an orphaned object never reaches the store calls below.
            this.check_orphaned();

            // Index 0 selects the first artist child; when none exists the store returns null, and
            // that null is handed on to the caller.
            ArtistDocument.Artist target = (ArtistDocument.Artist) this.get_store().find_element_user(ArtistDocumentImpl.artistQName, 0);
            if (null == target) {
                return null;
            }

            return target;
        }
    }

    /**
     * Sets the "artist" element.
     */
    @Override
    public void setArtist(final ArtistDocument.Artist artist) {
        synchronized (this.monitor()) {
            this.check_orphaned();

            // Looks up the first artist element and appends one only when it is missing, so
            // repeated calls overwrite the same element instead of adding more.
            ArtistDocument.Artist target = (ArtistDocument.Artist) this.get_store().find_element_user(ArtistDocumentImpl.artistQName, 0);
            if (null == target) {
                target = (ArtistDocument.Artist) this.get_store().add_element_user(ArtistDocumentImpl.artistQName);
            }
            // The argument's value is set onto the element that the store owns, so the tree keeps
            // the store's object rather than taking in the argument object itself.
            target.set(artist);
        }
    }

    /**
     * Appends and returns a new empty "artist" element.
     */
    @Override
    public ArtistDocument.Artist addNewArtist() {
        synchronized (this.monitor()) {
            this.check_orphaned();

            // Appends even when an artist element already exists: after two calls the document
            // holds two artist children, and getArtist and setArtist still address only the first
            // one.
            final ArtistDocument.Artist target = (ArtistDocument.Artist) this.get_store().add_element_user(ArtistDocumentImpl.artistQName);
            return target;
        }
    }

    /**
     * An XML artist(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class ArtistImpl extends XmlComplexContentImpl implements ArtistDocument.Artist {
        private static final long serialVersionUID = 1L;

        /**
         * Receives the schema type for the artist element, as the outer constructor does for the
         * document.
         */
        public ArtistImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * Every child element name carries the same namespace URI as the outer artist element; a
         * lookup with another namespace would find nothing.
         */
        private static final QName nameQName = new QName("http://calvovan.org/ns/mmd-1.0#", "name");
        private static final QName sortNameQName = new QName("http://calvovan.org/ns/mmd-1.0#", "sort-name");
        private static final QName disambiguationQName = new QName("http://calvovan.org/ns/mmd-1.0#", "disambiguation");
        private static final QName lifeSpanQName = new QName("http://calvovan.org/ns/mmd-1.0#", "life-span");
        private static final QName aliasListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "alias-list");
        private static final QName releaseListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "release-list");
        private static final QName relationListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "relation-list");
        private static final QName tagListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "tag-list");
        private static final QName userTagListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "user-tag-list");
        private static final QName ratingQName = new QName("http://calvovan.org/ns/mmd-1.0#", "rating");
        private static final QName userRatingQName = new QName("http://calvovan.org/ns/mmd-1.0#", "user-rating");
        /**
         * Attribute names use an empty namespace URI, so id and type match only unqualified
         * attributes; attributes with these local names in the element namespace are not found.
         */
        private static final QName idQName = new QName("", "id");
        private static final QName typeQName = new QName("", "type");

        /**
         * Gets the "name" element.
         */
        @Override
        public String getName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // String getters read text through SimpleValue; null is returned only when no name
                // element exists at all, while a present element returns its string value.
                final SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.nameQName, 0);
                if (null == target) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "name" element.
         */
        @Override
        public XmlString xgetName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Returns the typed XmlString node itself, or null when absent; writes made
                // through the returned node change the tree directly.
                final XmlString xtarget = (XmlString) this.get_store().find_element_user(ArtistImpl.nameQName, 0);
                return xtarget;
            }
        }

        /**
         * True if has "name" element.
         */
        @Override
        public boolean isSetName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Presence is decided by counting matching children, not by reading them, so an
                // element present with empty content still reports true.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.nameQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "name" element.
         */
        @Override
        public void setName(final String name) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-append: the first name element is reused and a new one is appended only
                // if none exists, then the plain string is stored through SimpleValue.
                SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.nameQName, 0);
                if (null == target) {
                    target = (SimpleValue) this.get_store().add_element_user(ArtistImpl.nameQName);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the "name" element.
         */
        @Override
        public void xsetName(final XmlString name) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Same find-or-append step as setName, but the value is taken from an XmlString
                // and applied with XmlObject.set instead of as a plain string.
                XmlString target = (XmlString) this.get_store().find_element_user(ArtistImpl.nameQName, 0);
                if (null == target) {
                    target = (XmlString) this.get_store().add_element_user(ArtistImpl.nameQName);
                }
                target.set(name);
            }
        }

        /**
         * Unsets the "name" element.
         */
        @Override
        public void unsetName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes only the first name element, at index 0; any later name elements stay in
                // place.
                this.get_store().remove_element(ArtistImpl.nameQName, 0);
            }
        }

        /**
         * Gets the "sort-name" element.
         */
        @Override
        public String getSortName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Same read path as getName, keyed by the sort-name QName; a missing sort-name
                // yields null.
                final SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.sortNameQName, 0);
                if (null == target) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "sort-name" element.
         */
        @Override
        public XmlString xgetSortName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed node for sort-name, or null when the element is absent.
                final XmlString xtarget = (XmlString) this.get_store().find_element_user(ArtistImpl.sortNameQName, 0);
                return xtarget;
            }
        }

        /**
         * True if has "sort-name" element.
         */
        @Override
        public boolean isSetSortName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // True as soon as at least one sort-name child exists.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.sortNameQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "sort-name" element.
         */
        @Override
        public void setSortName(final String sortName) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Reuses the first sort-name element, appending one only when the count is zero,
                // then writes the string.
                SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.sortNameQName, 0);
                if (null == target) {
                    target = (SimpleValue) this.get_store().add_element_user(ArtistImpl.sortNameQName);
                }
                target.setStringValue(sortName);
            }
        }

        /**
         * Sets (as xml) the "sort-name" element.
         */
        @Override
        public void xsetSortName(final XmlString sortName) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed variant of setSortName; the XmlString's value is set onto the first
                // sort-name element.
                XmlString target = (XmlString) this.get_store().find_element_user(ArtistImpl.sortNameQName, 0);
                if (null == target) {
                    target = (XmlString) this.get_store().add_element_user(ArtistImpl.sortNameQName);
                }
                target.set(sortName);
            }
        }

        /**
         * Unsets the "sort-name" element.
         */
        @Override
        public void unsetSortName() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Deletes the sort-name element at index 0.
                this.get_store().remove_element(ArtistImpl.sortNameQName, 0);
            }
        }

        /**
         * Gets the "disambiguation" element.
         */
        @Override
        public String getDisambiguation() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Disambiguation text follows the same lookup as name and sort-name: first
                // matching child, or null when absent.
                final SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.disambiguationQName, 0);
                if (null == target) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "disambiguation" element.
         */
        @Override
        public XmlString xgetDisambiguation() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed disambiguation node, null when the element is missing.
                final XmlString xtarget = (XmlString) this.get_store().find_element_user(ArtistImpl.disambiguationQName, 0);
                return xtarget;
            }
        }

        /**
         * True if has "disambiguation" element.
         */
        @Override
        public boolean isSetDisambiguation() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Counts disambiguation children; any count above zero means set.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.disambiguationQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "disambiguation" element.
         */
        @Override
        public void setDisambiguation(final String disambiguation) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-append on the first disambiguation element, so this setter never creates
                // a second one.
                SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.disambiguationQName, 0);
                if (null == target) {
                    target = (SimpleValue) this.get_store().add_element_user(ArtistImpl.disambiguationQName);
                }
                target.setStringValue(disambiguation);
            }
        }

        /**
         * Sets (as xml) the "disambiguation" element.
         */
        @Override
        public void xsetDisambiguation(final XmlString disambiguation) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Writes an XmlString value onto the first disambiguation element, adding that
                // element if needed.
                XmlString target = (XmlString) this.get_store().find_element_user(ArtistImpl.disambiguationQName, 0);
                if (null == target) {
                    target = (XmlString) this.get_store().add_element_user(ArtistImpl.disambiguationQName);
                }
                target.set(disambiguation);
            }
        }

        /**
         * Unsets the "disambiguation" element.
         */
        @Override
        public void unsetDisambiguation() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the first disambiguation element.
                this.get_store().remove_element(ArtistImpl.disambiguationQName, 0);
            }
        }

        /**
         * Gets the "life-span" element.
         */
        @Override
        public LifeSpanDocument.LifeSpan getLifeSpan() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Complex children are returned as their live typed object, not as text; edits
                // made through the returned life-span change this artist directly.
                final LifeSpanDocument.LifeSpan target = (LifeSpanDocument.LifeSpan) this.get_store().find_element_user(ArtistImpl.lifeSpanQName, 0);
                if (null == target) {
                    return null;
                }

                return target;
            }
        }

        /**
         * True if has "life-span" element.
         */
        @Override
        public boolean isSetLifeSpan() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Reports whether any life-span child exists, by count.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.lifeSpanQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "life-span" element.
         */
        @Override
        public void setLifeSpan(final LifeSpanDocument.LifeSpan lifeSpan) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Reuses the first life-span element if present, otherwise appends an empty one,
                // then sets the argument's value onto it.
                LifeSpanDocument.LifeSpan target = (LifeSpanDocument.LifeSpan) this.get_store().find_element_user(ArtistImpl.lifeSpanQName, 0);
                if (null == target) {
                    target = (LifeSpanDocument.LifeSpan) this.get_store().add_element_user(ArtistImpl.lifeSpanQName);
                }
                target.set(lifeSpan);
            }
        }

        /**
         * Appends and returns a new empty "life-span" element.
         */
        @Override
        public LifeSpanDocument.LifeSpan addNewLifeSpan() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Appends a new empty life-span even when one exists; getLifeSpan, setLifeSpan and
                // unsetLifeSpan keep addressing only the first one, index 0.
                final LifeSpanDocument.LifeSpan target = (LifeSpanDocument.LifeSpan) this.get_store().add_element_user(ArtistImpl.lifeSpanQName);
                return target;
            }
        }

        /**
         * Unsets the "life-span" element.
         */
        @Override
        public void unsetLifeSpan() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the life-span element at index 0.
                this.get_store().remove_element(ArtistImpl.lifeSpanQName, 0);
            }
        }

        /**
         * Gets the "alias-list" element.
         */
        @Override
        public AliasListDocument.AliasList getAliasList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // First alias-list child as a live typed object, or null when the artist has none.
                final AliasListDocument.AliasList target = (AliasListDocument.AliasList) this.get_store().find_element_user(ArtistImpl.aliasListQName, 0);
                if (null == target) {
                    return null;
                }

                return target;
            }
        }

        /**
         * True if has "alias-list" element.
         */
        @Override
        public boolean isSetAliasList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // True when the store counts at least one alias-list child.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.aliasListQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "alias-list" element.
         */
        @Override
        public void setAliasList(final AliasListDocument.AliasList aliasList) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-append on the first alias-list, then its content is replaced by the
                // argument's value.
                AliasListDocument.AliasList target = (AliasListDocument.AliasList) this.get_store().find_element_user(ArtistImpl.aliasListQName, 0);
                if (null == target) {
                    target = (AliasListDocument.AliasList) this.get_store().add_element_user(ArtistImpl.aliasListQName);
                }
                target.set(aliasList);
            }
        }

        /**
         * Appends and returns a new empty "alias-list" element.
         */
        @Override
        public AliasListDocument.AliasList addNewAliasList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Always appends a new empty alias-list; callers fill it through the returned
                // object, which is already part of the tree.
                final AliasListDocument.AliasList target = (AliasListDocument.AliasList) this.get_store().add_element_user(ArtistImpl.aliasListQName);
                return target;
            }
        }

        /**
         * Unsets the "alias-list" element.
         */
        @Override
        public void unsetAliasList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the first alias-list element.
                this.get_store().remove_element(ArtistImpl.aliasListQName, 0);
            }
        }

        /**
         * Gets the "release-list" element.
         */
        @Override
        public ReleaseListDocument.ReleaseList getReleaseList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // First release-list child, returned live, or null when absent.
                final ReleaseListDocument.ReleaseList target = (ReleaseListDocument.ReleaseList) this.get_store().find_element_user(ArtistImpl.releaseListQName, 0);
                if (null == target) {
                    return null;
                }

                return target;
            }
        }

        /**
         * True if has "release-list" element.
         */
        @Override
        public boolean isSetReleaseList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Presence of release-list by count.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.releaseListQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "release-list" element.
         */
        @Override
        public void setReleaseList(final ReleaseListDocument.ReleaseList releaseList) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Reuses the first release-list element or appends one, so the setter keeps at
                // most the existing count plus one.
                ReleaseListDocument.ReleaseList target = (ReleaseListDocument.ReleaseList) this.get_store().find_element_user(ArtistImpl.releaseListQName, 0);
                if (null == target) {
                    target = (ReleaseListDocument.ReleaseList) this.get_store().add_element_user(ArtistImpl.releaseListQName);
                }
                target.set(releaseList);
            }
        }

        /**
         * Appends and returns a new empty "release-list" element.
         */
        @Override
        public ReleaseListDocument.ReleaseList addNewReleaseList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Appends an empty release-list after any existing ones and returns it for
                // filling.
                final ReleaseListDocument.ReleaseList target = (ReleaseListDocument.ReleaseList) this.get_store().add_element_user(ArtistImpl.releaseListQName);
                return target;
            }
        }

        /**
         * Unsets the "release-list" element.
         */
        @Override
        public void unsetReleaseList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the release-list element at index 0.
                this.get_store().remove_element(ArtistImpl.releaseListQName, 0);
            }
        }

        /**
         * Gets a live list view of all "relation-list" elements.
         */
        @Override
        public List<RelationListDocument.RelationList> getRelationListList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Local class implementing only size, get, set, add(int, E) and remove(int);
                // AbstractList builds iteration, contains, clear and add(E) from these, and add(E)
                // calls add(size(), e), so appending reaches insertNewRelationList at the end
                // position.
                final class RelationListList extends AbstractList<RelationListDocument.RelationList> {

                    /**
                     * The artist whose store backs this view; the list holds no elements of its
                     * own and keeps no cached count.
                     */
                    private ArtistImpl owner;

                    RelationListList(final ArtistImpl owner) {
                        this.owner = owner;
                    }

                    @Override
                    public final int size() {
                        // Size is recounted from the store on every call, so the view reflects
                        // elements added or removed through any accessor of the owner.
                        return this.owner.sizeOfRelationListArray();
                    }

                    @Override
                    public final RelationListDocument.RelationList remove(final int i) {
                        // The element is fetched before it is removed so it can be returned; an
                        // index with no element throws from getRelationListArray before anything
                        // is removed.
                        final RelationListDocument.RelationList temp = this.owner.getRelationListArray(i);
                        this.owner.removeRelationList(i);
                        return temp;
                    }

                    @Override
                    public final void add(final int i, final RelationListDocument.RelationList e) {
                        // Inserts an empty element at i, shifting later ones up, then sets e's
                        // value onto it; with two elements, add(1, e) puts the new one at 1 and
                        // moves the old index-1 element to 2.
                        this.owner.insertNewRelationList(i).set(e);
                    }

                    @Override
                    public final RelationListDocument.RelationList set(final int i, final RelationListDocument.RelationList e) {
                        final RelationListDocument.RelationList temp = this.owner.getRelationListArray(i);
                        // Delegates to the indexed setter, which throws IndexOutOfBoundsException
                        // instead of appending when i is not an existing position.
                        this.owner.setRelationListArray(i, e);
                        return temp;
                    }

                    @Override
                    public final RelationListDocument.RelationList get(final int i) {
                        // Each call locks the owner's monitor separately, so a sequence of calls
                        // on this view, such as a loop over it, does not run as one locked
                        // operation.
                        return this.owner.getRelationListArray(i);
                    }
                }

                // The outer lock covers only creating the view; every later list operation takes
                // the lock again through the owner's methods.
                return new RelationListList(this);
            }
        }

        /**
         * Gets array of all "relation-list" elements.
         */
        @Override
        public RelationListDocument.RelationList[] getRelationListArray() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Temporary list that the store fills; it is discarded after the array copy below.
                final List<RelationListDocument.RelationList> targetList = new ArrayList<RelationListDocument.RelationList>();
                // Collects every relation-list child in document order.
                this.get_store().find_all_element_users(ArtistImpl.relationListQName, targetList);
                // The array is sized exactly to the number found, giving a snapshot: later adds or
                // removes do not change its length, though its entries are the tree's live element
                // objects.
                final RelationListDocument.RelationList[] result = new RelationListDocument.RelationList[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "relation-list" element.
         */
        @Override
        public RelationListDocument.RelationList getRelationListArray(final int i) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Looks up the element at position i among relation-list children only; other
                // element kinds do not count toward the index.
                final RelationListDocument.RelationList target = (RelationListDocument.RelationList) this.get_store().find_element_user(ArtistImpl.relationListQName, i);
                if (null == target) {
                    // A null lookup means i is past the last element: with three relation lists,
                    // index 3 throws here.
                    throw new IndexOutOfBoundsException();
                }

                return target;
            }
        }

        /**
         * Returns number of "relation-list" element.
         */
        @Override
        public int sizeOfRelationListArray() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Counts relation-list children directly, without building the array that
                // getRelationListArray() creates.
                return this.get_store().count_elements(ArtistImpl.relationListQName);
            }
        }

        /**
         * Sets array of all "relation-list" element.
         */
        @Override
        public void setRelationListArray(final RelationListDocument.RelationList[] relationListArray) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                // arraySetterHelper replaces the relation-list children with the array's entries;
                // the whole replacement runs under the monitor taken above.
                this.arraySetterHelper(relationListArray, ArtistImpl.relationListQName);
            }
        }

        /**
         * Sets ith "relation-list" element.
         */
        @Override
        public void setRelationListArray(final int index, final RelationListDocument.RelationList relationList) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Unlike the single-element setters, this one never appends: an index with no
                // existing element throws instead.
                RelationListDocument.RelationList target = (RelationListDocument.RelationList) this.get_store().find_element_user(ArtistImpl.relationListQName, index);
                if (null == target) {
                    throw new IndexOutOfBoundsException();
                }
                // Sets the argument's value onto the existing element at that position, so the
                // element keeps its place in the sequence.
                target.set(relationList);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "relation-list" element.
         */
        @Override
        public RelationListDocument.RelationList insertNewRelationList(final int index) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Inserts an empty element before the one now at index, shifting that and later
                // elements up by one, and returns the new element for filling.
                final RelationListDocument.RelationList target = (RelationListDocument.RelationList) this.get_store().insert_element_user(ArtistImpl.relationListQName, index);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "relation-list" element.
         */
        @Override
        public RelationListDocument.RelationList addNewRelationList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Appends after the last relation-list element; with two present, the new one
                // lands at index 2.
                final RelationListDocument.RelationList target = (RelationListDocument.RelationList) this.get_store().add_element_user(ArtistImpl.relationListQName);
                return target;
            }
        }

        /**
         * Removes the ith "relation-list" element.
         */
        @Override
        public void removeRelationList(final int i) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the element at i; later relation-list elements then sit one index lower.
                this.get_store().remove_element(ArtistImpl.relationListQName, i);
            }
        }

        /**
         * Gets the "tag-list" element.
         */
        @Override
        public TagListDocument.TagList getTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // First tag-list child, returned live, or null when absent.
                final TagListDocument.TagList target = (TagListDocument.TagList) this.get_store().find_element_user(ArtistImpl.tagListQName, 0);
                if (null == target) {
                    return null;
                }

                return target;
            }
        }

        /**
         * True if has "tag-list" element.
         */
        @Override
        public boolean isSetTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Presence of tag-list by count.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.tagListQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "tag-list" element.
         */
        @Override
        public void setTagList(final TagListDocument.TagList tagList) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-append on the first tag-list, then the argument's value replaces its
                // content.
                TagListDocument.TagList target = (TagListDocument.TagList) this.get_store().find_element_user(ArtistImpl.tagListQName, 0);
                if (null == target) {
                    target = (TagListDocument.TagList) this.get_store().add_element_user(ArtistImpl.tagListQName);
                }
                target.set(tagList);
            }
        }

        /**
         * Appends and returns a new empty "tag-list" element.
         */
        @Override
        public TagListDocument.TagList addNewTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Always appends a new empty tag-list, even beside an existing one.
                final TagListDocument.TagList target = (TagListDocument.TagList) this.get_store().add_element_user(ArtistImpl.tagListQName);
                return target;
            }
        }

        /**
         * Unsets the "tag-list" element.
         */
        @Override
        public void unsetTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the tag-list at index 0.
                this.get_store().remove_element(ArtistImpl.tagListQName, 0);
            }
        }

        /**
         * Gets the "user-tag-list" element.
         */
        @Override
        public UserTagListDocument.UserTagList getUserTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // First user-tag-list child, or null when there is none.
                final UserTagListDocument.UserTagList target = (UserTagListDocument.UserTagList) this.get_store().find_element_user(ArtistImpl.userTagListQName, 0);
                if (null == target) {
                    return null;
                }

                return target;
            }
        }

        /**
         * True if has "user-tag-list" element.
         */
        @Override
        public boolean isSetUserTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // True when at least one user-tag-list child is counted.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.userTagListQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "user-tag-list" element.
         */
        @Override
        public void setUserTagList(final UserTagListDocument.UserTagList userTagList) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Reuses the first user-tag-list or appends one, then sets the argument's value
                // onto it.
                UserTagListDocument.UserTagList target = (UserTagListDocument.UserTagList) this.get_store().find_element_user(ArtistImpl.userTagListQName, 0);
                if (null == target) {
                    target = (UserTagListDocument.UserTagList) this.get_store().add_element_user(ArtistImpl.userTagListQName);
                }
                target.set(userTagList);
            }
        }

        /**
         * Appends and returns a new empty "user-tag-list" element.
         */
        @Override
        public UserTagListDocument.UserTagList addNewUserTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Appends a new empty user-tag-list and returns it.
                final UserTagListDocument.UserTagList target = (UserTagListDocument.UserTagList) this.get_store().add_element_user(ArtistImpl.userTagListQName);
                return target;
            }
        }

        /**
         * Unsets the "user-tag-list" element.
         */
        @Override
        public void unsetUserTagList() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the first user-tag-list element.
                this.get_store().remove_element(ArtistImpl.userTagListQName, 0);
            }
        }

        /**
         * Gets the "rating" element.
         */
        @Override
        public RatingDocument.Rating getRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // First rating child as its complex type, or null when absent; the numeric
                // user-rating below is a separate element.
                final RatingDocument.Rating target = (RatingDocument.Rating) this.get_store().find_element_user(ArtistImpl.ratingQName, 0);
                if (null == target) {
                    return null;
                }

                return target;
            }
        }

        /**
         * True if has "rating" element.
         */
        @Override
        public boolean isSetRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Presence of rating by count.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.ratingQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "rating" element.
         */
        @Override
        public void setRating(final RatingDocument.Rating rating) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-append on the first rating element before setting its value.
                RatingDocument.Rating target = (RatingDocument.Rating) this.get_store().find_element_user(ArtistImpl.ratingQName, 0);
                if (null == target) {
                    target = (RatingDocument.Rating) this.get_store().add_element_user(ArtistImpl.ratingQName);
                }
                target.set(rating);
            }
        }

        /**
         * Appends and returns a new empty "rating" element.
         */
        @Override
        public RatingDocument.Rating addNewRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Appends an empty rating element regardless of existing ones.
                final RatingDocument.Rating target = (RatingDocument.Rating) this.get_store().add_element_user(ArtistImpl.ratingQName);
                return target;
            }
        }

        /**
         * Unsets the "rating" element.
         */
        @Override
        public void unsetRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the rating element at index 0.
                this.get_store().remove_element(ArtistImpl.ratingQName, 0);
            }
        }

        /**
         * Gets the "user-rating" element.
         */
        @Override
        public BigInteger getUserRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // user-rating is a simple-content element, so it is read through SimpleValue like
                // the text elements, but as a number.
                final SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.userRatingQName, 0);
                if (null == target) {
                    return null;
                }

                // Converts the element text to a BigInteger, which has no fixed upper bound, so
                // large values are not truncated as a long would be.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "user-rating" element.
         */
        @Override
        public XmlNonNegativeInteger xgetUserRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed node as XmlNonNegativeInteger, matching the value kind that getUserRating
                // converts; null when absent.
                final XmlNonNegativeInteger xtarget = (XmlNonNegativeInteger) this.get_store().find_element_user(ArtistImpl.userRatingQName, 0);
                return xtarget;
            }
        }

        /**
         * True if has "user-rating" element.
         */
        @Override
        public boolean isSetUserRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Counts user-rating children; any count above zero means set.
                final boolean isSet = this.get_store().count_elements(ArtistImpl.userRatingQName) != 0;
                return isSet;
            }
        }

        /**
         * Sets the "user-rating" element.
         */
        @Override
        public void setUserRating(final BigInteger userRating) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-append on the first user-rating element, so the setter replaces the
                // value rather than adding another element.
                SimpleValue target = (SimpleValue) this.get_store().find_element_user(ArtistImpl.userRatingQName, 0);
                if (null == target) {
                    target = (SimpleValue) this.get_store().add_element_user(ArtistImpl.userRatingQName);
                }
                // Writes the number through SimpleValue as a BigInteger.
                target.setBigIntegerValue(userRating);
            }
        }

        /**
         * Sets (as xml) the "user-rating" element.
         */
        @Override
        public void xsetUserRating(final XmlNonNegativeInteger userRating) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed setter: the XmlNonNegativeInteger's value is set onto the first
                // user-rating element, appending one if needed.
                XmlNonNegativeInteger target = (XmlNonNegativeInteger) this.get_store().find_element_user(ArtistImpl.userRatingQName, 0);
                if (null == target) {
                    target = (XmlNonNegativeInteger) this.get_store().add_element_user(ArtistImpl.userRatingQName);
                }
                target.set(userRating);
            }
        }

        /**
         * Unsets the "user-rating" element.
         */
        @Override
        public void unsetUserRating() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the user-rating element at index 0.
                this.get_store().remove_element(ArtistImpl.userRatingQName, 0);
            }
        }

        /**
         * Gets the "id" attribute.
         */
        @Override
        public String getId() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Attributes are looked up without an index, since an XML element holds at most
                // one attribute of a given name; null means the attribute is absent.
                final SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(ArtistImpl.idQName);
                if (null == target) {
                    return null;
                }

                // Returns the id as plain text even though the typed accessor exposes it as
                // XmlAnyURI.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "id" attribute.
         */
        @Override
        public XmlAnyURI xgetId() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed id node as XmlAnyURI, or null when the attribute is missing.
                final XmlAnyURI target = (XmlAnyURI) this.get_store().find_attribute_user(ArtistImpl.idQName);
                return target;
            }
        }

        /**
         * True if has "id" attribute.
         */
        @Override
        public boolean isSetId() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Attribute presence is tested by a null lookup rather than by a count, since
                // there is no attribute count to take.
                final boolean isSet = null != this.get_store().find_attribute_user(ArtistImpl.idQName);
                return isSet;
            }
        }

        /**
         * Sets the "id" attribute.
         */
        @Override
        public void setId(final String id) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Reuses the existing id attribute or adds one, then stores the string through
                // SimpleValue.
                SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(ArtistImpl.idQName);
                if (null == target) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ArtistImpl.idQName);
                }
                target.setStringValue(id);
            }
        }

        /**
         * Sets (as xml) the "id" attribute.
         */
        @Override
        public void xsetId(final XmlAnyURI id) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed variant: the XmlAnyURI's value is set onto the id attribute, adding the
                // attribute if needed.
                XmlAnyURI target = (XmlAnyURI) this.get_store().find_attribute_user(ArtistImpl.idQName);
                if (null == target) {
                    target = (XmlAnyURI) this.get_store().add_attribute_user(ArtistImpl.idQName);
                }
                target.set(id);
            }
        }

        /**
         * Unsets the "id" attribute.
         */
        @Override
        public void unsetId() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the id attribute; unlike element removal, no index is involved.
                this.get_store().remove_attribute(ArtistImpl.idQName);
            }
        }

        /**
         * Gets the "type" attribute.
         */
        @Override
        public String getType() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Same attribute lookup as getId, keyed by the unqualified type name; returns null
                // when the attribute is absent.
                final SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(ArtistImpl.typeQName);
                if (null == target) {
                    return null;
                }

                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "type" attribute.
         */
        @Override
        public XmlAnyURI xgetType() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Typed type attribute as XmlAnyURI, or null when missing.
                final XmlAnyURI target = (XmlAnyURI) this.get_store().find_attribute_user(ArtistImpl.typeQName);
                return target;
            }
        }

        /**
         * True if has "type" attribute.
         */
        @Override
        public boolean isSetType() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // True when the type attribute lookup returns a node.
                final boolean isSet = null != this.get_store().find_attribute_user(ArtistImpl.typeQName);
                return isSet;
            }
        }

        /**
         * Sets the "type" attribute.
         */
        @Override
        public void setType(final String type) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Find-or-add on the type attribute, then the string is stored through
                // SimpleValue.
                SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(ArtistImpl.typeQName);
                if (null == target) {
                    target = (SimpleValue) this.get_store().add_attribute_user(ArtistImpl.typeQName);
                }
                target.setStringValue(type);
            }
        }

        /**
         * Sets (as xml) the "type" attribute.
         */
        @Override
        public void xsetType(final XmlAnyURI type) {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Sets the XmlAnyURI's value onto the type attribute, adding the attribute first
                // when absent.
                XmlAnyURI target = (XmlAnyURI) this.get_store().find_attribute_user(ArtistImpl.typeQName);
                if (null == target) {
                    target = (XmlAnyURI) this.get_store().add_attribute_user(ArtistImpl.typeQName);
                }
                target.set(type);
            }
        }

        /**
         * Unsets the "type" attribute.
         */
        @Override
        public void unsetType() {
            synchronized (this.monitor()) {
                this.check_orphaned();

                // Removes the type attribute from this artist element.
                this.get_store().remove_attribute(ArtistImpl.typeQName);
            }
        }
    }
}
