/*
 * Wraps a document whose root is a single namespaced artist-list element, and through the nested
 * ArtistListImpl exposes its repeated artist children together with count and offset attributes,
 * all backed by the XMLBeans store. Positional reads and writes go through find_element_user,
 * insert_element_user and remove_element. getArtistList hands out a live list view whose get, set,
 * add, remove and size forward to those positional methods, so the view and the arrays always
 * reflect the same store. Each public method takes the monitor() lock and calls check_orphaned()
 * before using get_store(). Attributes come back as BigInteger or XmlNonNegativeInteger, with null
 * for an attribute that is not present.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.ArtistListDocument;

/**
 * An XML artist-list(@http://calvovan.org/ns/mmd-1.0#).
 *
 */
public class ArtistListDocumentImpl extends XmlComplexContentImpl implements
    ArtistListDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, which binds this object to its XML type.
     */
    public ArtistListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name. Lookups use occurrence 0, so only the first artist-list child is ever
     * read or replaced here.
     */
    private static final QName artistListQName = new QName(
        "http://calvovan.org/ns/mmd-1.0#", "artist-list");
        
    /**
     * Gets the "artist-list" element
     */
    public ArtistListDocument.ArtistList getArtistList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArtistListDocument.ArtistList target = null;
            target = (ArtistListDocument.ArtistList)get_store()
                .find_element_user(artistListQName, 0);
            // No element yields null, and nothing is created, so calling the getter leaves the
            // document unchanged.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "artist-list" element
     */
    public void setArtistList(ArtistListDocument.ArtistList artistList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArtistListDocument.ArtistList target = null;
            target = (ArtistListDocument.ArtistList)get_store()
                .find_element_user(artistListQName, 0);
            // The child is created only when missing, so repeated calls replace the one
            // artist-list instead of stacking up new ones.
            if (target == null)
            {
                target = (ArtistListDocument.ArtistList)get_store().add_element_user(
                    artistListQName);
            }
            // Copies the content of artistList into the stored child, which remains the node
            // attached to the document.
            target.set(artistList);
        }
    }
    
    /**
     * Appends and returns a new empty "artist-list" element
     */
    public ArtistListDocument.ArtistList addNewArtistList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ArtistListDocument.ArtistList target = null;
            // Appends unconditionally; after a prior setArtistList this produces a second
            // artist-list child.
            target = (ArtistListDocument.ArtistList)get_store().add_element_user(
                artistListQName);
            return target;
        }
    }
    /**
     * An XML artist-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     */
    public static class ArtistListImpl extends XmlComplexContentImpl implements
        ArtistListDocument.ArtistList
    {
        /**
         * Holds the repeated artist children of an artist-list element and its count and offset
         * attributes; each method locks and checks orphaning before using the store.
         */
        private static final long serialVersionUID = 1L;
        
        public ArtistListImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Artist children are namespaced, while count and offset use the empty namespace as
         * unqualified attributes.
         */
        private static final QName artistQName = new QName(
            "http://calvovan.org/ns/mmd-1.0#", "artist");
        private static final QName countQName = new QName("", "count");
        private static final QName offsetQName = new QName("", "offset");
        
        /**
         * Gets a List of "artist" elements
         */
        public java.util.List<ArtistDocument.Artist> getArtistList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                // The view stores only its owner and holds no elements. Every call asks the store
                // again, so changes made through the owner's methods show up here immediately, and
                // the reverse also holds. Locks are taken per forwarded call, not across a
                // sequence of calls, so compound use of the view is not atomic. Methods such as
                // iterator and indexOf are inherited from AbstractList and work through get and
                // size.
                final class ArtistListView extends
                    java.util.AbstractList<ArtistDocument.Artist>
                {
                    private ArtistListImpl owner;
                    
                    ArtistListView(ArtistListImpl owner)
                    {
                        this.owner = owner;
                    }
                    
                    public final org.calvovan.ns.mmd1.ArtistDocument.Artist get(
                        int i)
                    {
                        // An index outside 0 to size()-1 propagates IndexOutOfBoundsException from
                        // getArtistArray(int).
                        return owner.getArtistArray(i);
                    }
                    
                    public final org.calvovan.ns.mmd1.ArtistDocument.Artist set(
                        int i, ArtistDocument.Artist o)
                    {
                        // Read first, since the write needs i to be an existing position and
                        // throws otherwise.
                        ArtistDocument.Artist old = owner.getArtistArray(i);
                        owner.setArtistArray(i, o);
                        return old;
                    }
                    
                    public final void add(int i, ArtistDocument.Artist o)
                    {
                        // An empty artist is inserted at i and then receives a copy of the content
                        // of o. With [p,q] and i = 2 it appends, giving [p,q,o'].
                        owner.insertNewArtist(i).set(o);
                    }
                    
                    public final org.calvovan.ns.mmd1.ArtistDocument.Artist remove(
                        int i)
                    {
                        // Fetched before removal, because once it is removed index i refers to the
                        // following artist.
                        ArtistDocument.Artist old = owner.getArtistArray(i);
                        owner.removeArtist(i);
                        return old;
                    }
                    
                    public final int size()
                    {
                        // Counts live in the store on every call, so no cached size can go stale.
                        return owner.sizeOfArtistArray();
                    }
                }
                
                // A new view is made on every call; all such views read the same children.
                return new ArtistListView(this);
            }
        }
        
        /**
         * Gets array of all "artist" elements
         */
        public ArtistDocument.Artist[] getArtistArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // find_all_element_users adds each matching artist child to this list, which is
                // then copied into a correctly sized array.
                java.util.List<ArtistDocument.Artist> targetList = new java.util.ArrayList<ArtistDocument.Artist>();
                get_store().find_all_element_users(artistQName, targetList);
                // The array length is fixed at the count seen during the call; it does not grow or
                // shrink with later edits.
                ArtistDocument.Artist[] result = new ArtistDocument.Artist[targetList
                    .size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "artist" element
         */
        public ArtistDocument.Artist getArtistArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                target = (ArtistDocument.Artist)get_store().find_element_user(
                    artistQName, i);
                // find_element_user returns null past the end, for example i = 5 with five
                // artists, and that is reported as an IndexOutOfBoundsException rather than as
                // null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "artist" element
         */
        public int sizeOfArtistArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(artistQName);
            }
        }
        
        /**
         * Sets array of all "artist" element
         */
        public void setArtistArray(ArtistDocument.Artist[] artistArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the artist children match the given array, under the
                // lock already held.
                arraySetterHelper(artistArray, artistQName);
            }
        }
        
        /**
         * Sets ith "artist" element
         */
        public void setArtistArray(int i, ArtistDocument.Artist artist)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                target = (ArtistDocument.Artist)get_store().find_element_user(
                    artistQName, i);
                // Only an existing position can be overwritten; to grow the list, use
                // insertNewArtist or addNewArtist.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(artist);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "artist" element
         */
        public ArtistDocument.Artist insertNewArtist(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                // The new empty element goes before the current ith artist; with [p,q,r] and i = 0
                // the result is [new,p,q,r].
                target = (ArtistDocument.Artist)get_store().insert_element_user(
                    artistQName, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "artist" element
         */
        public ArtistDocument.Artist addNewArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArtistDocument.Artist target = null;
                // Appends after the last artist; with [p] the result is [p,new].
                target = (ArtistDocument.Artist)get_store().add_element_user(
                    artistQName);
                return target;
            }
        }
        
        /**
         * Removes the ith "artist" element
         */
        public void removeArtist(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing shifts later artists down one place, so sizeOfArtistArray drops by one.
                get_store().remove_element(artistQName, i);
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
                // An absent count is null, not zero, so callers can tell a missing attribute apart
                // from count="0".
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    return null;
                }
                // Converted to BigInteger so that values of any size are kept; for example
                // count="3" gives 3.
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
                // Returns the typed non-negative integer node, or null when the attribute is
                // absent.
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(
                    countQName);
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
                return get_store().find_attribute_user(countQName) != null;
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
                // Finding before adding keeps a single count attribute however often it is set.
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(countQName);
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
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(
                    countQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store()
                        .add_attribute_user(countQName);
                }
                // Copies the typed value into the count node, adding the node first when it is
                // absent.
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
                // Afterwards getCount returns null and isSetCount returns false.
                get_store().remove_attribute(countQName);
            }
        }
        
        /**
         * Gets the "offset" attribute
         */
        public java.math.BigInteger getOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing offset is null; offset="10" yields 10.
                target = (SimpleValue)get_store().find_attribute_user(offsetQName);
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
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(
                    offsetQName);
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
                return get_store().find_attribute_user(offsetQName) != null;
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
                // The offset attribute is added on the first write only and is updated in place
                // afterwards.
                target = (SimpleValue)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(offsetQName);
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
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(
                    offsetQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(
                        offsetQName);
                }
                // Copies the typed value into the existing or newly created offset node.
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
                // After removal getOffset returns null and isSetOffset returns false.
                get_store().remove_attribute(offsetQName);
            }
        }
    }
}
