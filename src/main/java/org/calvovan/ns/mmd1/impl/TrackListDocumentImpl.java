/*
 * Wraps a document whose single root element is "track-list" in the mmd-1.0 namespace and gives
 * typed access to it through the XmlBeans store. The nested TrackListImpl exposes the repeated
 * "track" children as an array, by index, or as a live List view, plus the optional non-negative
 * integer attributes "count" and "offset". Every accessor locks the object's monitor and checks
 * that the object is still attached before it touches the store, so calls on one tree run one at a
 * time. Setters first find the existing node, create it if it is absent, and then copy the value
 * into it.
 */
package org.calvovan.ns.mmd1.impl;

import java.util.AbstractList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.TrackDocument;
import org.calvovan.ns.mmd1.TrackListDocument;

public class TrackListDocumentImpl extends XmlComplexContentImpl implements TrackListDocument {
    private static final long serialVersionUID = 1L;
    
    public TrackListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Elements are matched by both namespace and local name, so a "track-list" element in any
     * other namespace is not found.
     */
    private static final QName TRACKLIST$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "track-list");
    
    /**
     * Gets the "track-list" element
     */
    public TrackListDocument.TrackList getTrackList()
    {
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document.
            check_orphaned();
            TrackListDocument.TrackList target = null;
            // Index 0 selects the first child with this name; the store returns null when there is
            // none.
            target = (TrackListDocument.TrackList)get_store().find_element_user(TRACKLIST$0, 0);
            // A missing element is reported as null; the getter never creates one.
            if (target == null)
            {
                return null;
            }
            return target;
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
            // Reusing the existing element means repeated calls overwrite the same child instead
            // of appending more.
            target = (TrackListDocument.TrackList)get_store().find_element_user(TRACKLIST$0, 0);
            if (target == null)
            {
                target = (TrackListDocument.TrackList)get_store().add_element_user(TRACKLIST$0);
            }
            // Replaces the stored element's content with that of the argument.
            target.set(trackList);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "track-list" element
     */
    public TrackListDocument.TrackList addNewTrackList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackListDocument.TrackList target = null;
            // Appends without checking for an existing element, so a second call leaves two
            // "track-list" children, and the other accessors only reach the first of them.
            target = (TrackListDocument.TrackList)get_store().add_element_user(TRACKLIST$0);
            return target;
        }
    }
    /**
     * An XML track-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class TrackListImpl extends XmlComplexContentImpl implements TrackListDocument.TrackList
    {
        private static final long serialVersionUID = 1L;
        
        public TrackListImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName TRACK$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "track");
        /**
         * These attribute names have no namespace, unlike the element names above.
         */
        private static final QName COUNT$2 = new QName("", "count");
        private static final QName OFFSET$4 = new QName("", "offset");
        
        /**
         * Gets a List of "track" elements
         */
        public java.util.List<TrackDocument.Track> getTrackList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The view holds no data of its own; each call goes back to the store, so size and
                // contents follow later changes to the tree. The list methods take no lock
                // themselves, so in set and remove the read of the old value and the write are two
                // separately locked steps.
                return new AbstractList<TrackDocument.Track>()
                {
                    public TrackDocument.Track get(int i)
                    { return TrackListImpl.this.getTrackArray(i); }
                    
                    public TrackDocument.Track set(int i, TrackDocument.Track o)
                    {
                        TrackDocument.Track old = TrackListImpl.this.getTrackArray(i);
                        TrackListImpl.this.setTrackArray(i, o);
                        return old;
                    }
                    
                    // Inserts a new empty track at position i, which shifts the later tracks up by
                    // one, then copies o into it.
                    public void add(int i, TrackDocument.Track o)
                    { TrackListImpl.this.insertNewTrack(i).set((TrackDocument.Track)o); }
                    
                    public TrackDocument.Track remove(int i)
                    {
                        // The object returned is the one read before the element is removed from
                        // the store.
                        TrackDocument.Track old = TrackListImpl.this.getTrackArray(i);
                        TrackListImpl.this.removeTrack(i);
                        return old;
                    }
                    
                    public int size()
                    { return TrackListImpl.this.sizeOfTrackArray(); }
                    
                };
            }
        }
        
        /**
         * Gets array of all "track" elements
         */
        public TrackDocument.Track[] getTrackArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects the matching children in document order and then copies them into an
                // array of exactly that size; with no tracks the result is an empty array.
                java.util.List<TrackDocument.Track> targetList = new java.util.ArrayList<TrackDocument.Track>();
                get_store().find_all_element_users(TRACK$0, targetList);
                TrackDocument.Track[] result = new TrackDocument.Track[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "track" element
         */
        public TrackDocument.Track getTrackArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackDocument.Track target = null;
                target = (TrackDocument.Track)get_store().find_element_user(TRACK$0, i);
                // A missing index is turned into an exception here, not returned as null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "track" element
         */
        public int sizeOfTrackArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TRACK$0);
            }
        }
        
        /**
         * Sets array of all "track" element
         */
        public void setTrackArray(TrackDocument.Track[] trackArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Brings the set of "track" children in line with the given array, in its order.
                arraySetterHelper(trackArray, TRACK$0);
            }
        }
        
        /**
         * Sets ith "track" element
         */
        public void setTrackArray(int i, TrackDocument.Track track)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackDocument.Track target = null;
                target = (TrackDocument.Track)get_store().find_element_user(TRACK$0, i);
                if (target == null)
                {
                    // Only an existing position can be overwritten; this setter cannot append.
                    throw new IndexOutOfBoundsException();
                }
                target.set(track);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "track" element
         */
        public TrackDocument.Track insertNewTrack(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackDocument.Track target = null;
                // The new element is placed at position i among the "track" children.
                target = (TrackDocument.Track)get_store().insert_element_user(TRACK$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "track" element
         */
        public TrackDocument.Track addNewTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TrackDocument.Track target = null;
                target = (TrackDocument.Track)get_store().add_element_user(TRACK$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "track" element
         */
        public void removeTrack(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, tracks that followed index i move down one place.
                get_store().remove_element(TRACK$0, i);
            }
        }
        
        /**
         * Gets the "count" attribute
         */
        public java.math.BigInteger getCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The attribute is absent until a setter adds it, so null here means "not set"
                // rather than zero.
                target = (SimpleValue)get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "count" attribute
         */
        public XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Returns the live typed attribute node, or null when the attribute is absent.
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(COUNT$2);
                return target;
            }
        }
        
        /**
         * True if has "count" attribute
         */
        public boolean isSetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(COUNT$2) != null;
            }
        }
        
        /**
         * Sets the "count" attribute
         */
        public void setCount(java.math.BigInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single "count" attribute on the element.
                target = (SimpleValue)get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(COUNT$2);
                }
                target.setBigIntegerValue(count);
            }
        }
        
        /**
         * Sets (as xml) the "count" attribute
         */
        public void xsetCount(XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(COUNT$2);
                }
                target.set(count);
            }
        }
        
        /**
         * Unsets the "count" attribute
         */
        public void unsetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call getCount returns null and isSetCount returns false.
                get_store().remove_attribute(COUNT$2);
            }
        }
        
        /**
         * Gets the "offset" attribute
         */
        public java.math.BigInteger getOffset()
        {
            // Mirrors getCount for the "offset" attribute: null when it is absent, otherwise its
            // integer value.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "offset" attribute
         */
        public XmlNonNegativeInteger xgetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(OFFSET$4);
                return target;
            }
        }
        
        /**
         * True if has "offset" attribute
         */
        public boolean isSetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(OFFSET$4) != null;
            }
        }
        
        /**
         * Sets the "offset" attribute
         */
        public void setOffset(java.math.BigInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // As with count, the attribute is created on first set and reused afterwards.
                target = (SimpleValue)get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(OFFSET$4);
                }
                target.setBigIntegerValue(offset);
            }
        }
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        public void xsetOffset(XmlNonNegativeInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(OFFSET$4);
                }
                target.set(offset);
            }
        }
        
        /**
         * Unsets the "offset" attribute
         */
        public void unsetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call getOffset returns null and isSetOffset returns false.
                get_store().remove_attribute(OFFSET$4);
            }
        }
    }
}
