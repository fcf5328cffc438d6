/*
 * Wraps an XMLBeans store so a disc-list document can be read and edited through typed Java calls.
 * The outer class reaches the disc-list root element. The nested DiscListImpl exposes that
 * element's repeated disc children and its optional count and offset attributes. Each public
 * method of the two classes locks the document's shared monitor, checks that the object is still
 * attached, and then finds, adds or removes nodes in the store by qualified name, so no field
 * holds XML content. The List returned by getDiscList sends every call back through those indexed
 * methods.
 */
package org.calvovan.ns.mmd1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "disc-list" element.
 */
public class DiscListDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.DiscListDocument
{
    /**
     * Fixed serialization version, used instead of one computed from the class structure.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type this instance represents; the superclass keeps it and supplies the
     * store and monitor that the accessors below rely on.
     */
    public DiscListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element in the document's namespace; a lookup must match both the
     * namespace and the local name.
     */
    private static final javax.xml.namespace.QName DISC_LIST = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "disc-list");
    
    /**
     * Gets the "disc-list" element
     */
    public org.calvovan.ns.mmd1.DiscListDocument.DiscList getDiscList()
    {
        // Holding the shared monitor keeps this lookup consistent with edits made through other
        // objects of the same document.
        synchronized (monitor())
        {
            // check_orphaned stops access once this object has been detached from its document,
            // before the store is touched.
            check_orphaned();
            org.calvovan.ns.mmd1.DiscListDocument.DiscList target = null;
            // Index 0 takes the first disc-list child. When there is none the store returns null,
            // and that null is passed on unchanged rather than creating an element.
            target = (org.calvovan.ns.mmd1.DiscListDocument.DiscList)get_store().find_element_user(DISC_LIST, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "disc-list" element
     */
    public void setDiscList(org.calvovan.ns.mmd1.DiscListDocument.DiscList discList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DiscListDocument.DiscList target = null;
            // Reuses the first existing disc-list and appends one only when none is found, so
            // repeated calls rewrite a single element.
            target = (org.calvovan.ns.mmd1.DiscListDocument.DiscList)get_store().find_element_user(DISC_LIST, 0);
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.DiscListDocument.DiscList)get_store().add_element_user(DISC_LIST);
            }
            // set copies the content of the argument into the stored element; the argument object
            // itself is not placed in the tree.
            target.set(discList);
        }
    }
    
    /**
     * Appends and returns a new empty "disc-list" element
     */
    public org.calvovan.ns.mmd1.DiscListDocument.DiscList addNewDiscList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DiscListDocument.DiscList target = null;
            // Always appends, even when a disc-list already exists, so after two calls getDiscList
            // still returns the first one. The returned object is live, and edits to it change the
            // document.
            target = (org.calvovan.ns.mmd1.DiscListDocument.DiscList)get_store().add_element_user(DISC_LIST);
            return target;
        }
    }
    /**
     * An XML disc-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class DiscListImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.DiscListDocument.DiscList
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same constructor contract as the outer class: the schema type is passed in and kept by
         * the superclass.
         */
        public DiscListImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated child element, qualified with the same namespace as the root.
         */
        private static final javax.xml.namespace.QName DISC = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "disc");
        /**
         * Attribute names use the empty namespace, so they match count and offset written without
         * a prefix.
         */
        private static final javax.xml.namespace.QName COUNT = new javax.xml.namespace.QName("", "count");
        private static final javax.xml.namespace.QName OFFSET = new javax.xml.namespace.QName("", "offset");
        
        /**
         * Gets a List of "disc" elements
         */
        public java.util.List<org.calvovan.ns.mmd1.DiscDocument.Disc> getDiscList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Live List view over the disc children that stores nothing but its owner. size
                // and get go to the store on every call, so the view reflects later edits made
                // through any accessor.
                final class DiscListView extends java.util.AbstractList<org.calvovan.ns.mmd1.DiscDocument.Disc>
                {
                    
                    /**
                     * AbstractList builds iteration, indexOf, contains and the rest on size and
                     * get, so these two define what readers of the view see.
                     */
                    @Override
                    public final int size() { return owner.sizeOfDiscArray(); }
                    
                    @Override
                    public final org.calvovan.ns.mmd1.DiscDocument.Disc get(int i) { return owner.getDiscArray(i); }
                    
                    /**
                     * Fetches the current element before overwriting it so it can be returned, as
                     * List.set requires; an index with no disc throws IndexOutOfBoundsException
                     * from getDiscArray.
                     */
                    @Override
                    public final org.calvovan.ns.mmd1.DiscDocument.Disc set(int i, org.calvovan.ns.mmd1.DiscDocument.Disc disc) {
                        org.calvovan.ns.mmd1.DiscDocument.Disc old = owner.getDiscArray(i);
                        owner.setDiscArray(i, disc);
                        return old;
                    }
                    
                    /**
                     * Inserts an empty element at i and then copies disc into it. For example,
                     * add(1, d) on three discs puts the new one at index 1 and moves the old
                     * indexes 1 and 2 to 2 and 3.
                     */
                    @Override
                    public final void add(int i, org.calvovan.ns.mmd1.DiscDocument.Disc disc) { owner.insertNewDisc(i).set(disc); }
                    
                    /**
                     * Looks the element up first so it can be returned, then deletes it from the
                     * store; every later disc moves down one index.
                     */
                    @Override
                    public final org.calvovan.ns.mmd1.DiscDocument.Disc remove(int i) {
                        org.calvovan.ns.mmd1.DiscDocument.Disc old = owner.getDiscArray(i);
                        owner.removeDisc(i);
                        return old;
                    }
                    
                    /**
                     * The owner's methods do the locking and store access; the view itself adds no
                     * synchronization.
                     */
                    private DiscListView(DiscListImpl impl) { owner = impl; }
                    private DiscListImpl owner;
                }
                
                // Each call builds a new view, but all views over one element read and write the
                // same store content.
                return new DiscListView(this);
            }
        }
        
        /**
         * Gets array of all "disc" elements
         */
        public org.calvovan.ns.mmd1.DiscDocument.Disc[] getDiscArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every disc child into a temporary list and copies it into an array of
                // exactly that size; with no discs the result is an empty array, not null.
                java.util.List<org.apache.xmlbeans.SimpleValue> targetList = new java.util.ArrayList<org.apache.xmlbeans.SimpleValue>();
                get_store().find_all_element_users(DISC, targetList);
                org.calvovan.ns.mmd1.DiscDocument.Disc[] result = new org.calvovan.ns.mmd1.DiscDocument.Disc[targetList.size()];
                // The array is new on each call, so adding or removing discs afterwards does not
                // change its length.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "disc" element
         */
        public org.calvovan.ns.mmd1.DiscDocument.Disc getDiscArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
                // find_element_user yields null when there is no ith disc, and that becomes
                // IndexOutOfBoundsException; with two discs, i = 2 throws.
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().find_element_user(DISC, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "disc" element
         */
        public int sizeOfDiscArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children named disc, giving the range 0 to count minus 1 that the
                // indexed getter and setter accept.
                return get_store().count_elements(DISC);
            }
        }
        
        /**
         * Sets array of all "disc" element
         */
        public void setDiscArray(org.calvovan.ns.mmd1.DiscDocument.Disc[] discArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper updates the disc children as a whole so that their number and
                // content follow the given array.
                arraySetterHelper(discArray, DISC);
            }
        }
        
        /**
         * Sets ith "disc" element
         */
        public void setDiscArray(int i, org.calvovan.ns.mmd1.DiscDocument.Disc disc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
                // The indexed setter never creates an element: a missing ith disc throws, so
                // growing the list needs insertNewDisc or addNewDisc.
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().find_element_user(DISC, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(disc);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "disc" element
         */
        public org.calvovan.ns.mmd1.DiscDocument.Disc insertNewDisc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
                // The new empty disc takes position i and discs from i onward shift up one; with
                // discs A and B, insertNewDisc(0) gives new, A, B.
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().insert_element_user(DISC, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "disc" element
         */
        public org.calvovan.ns.mmd1.DiscDocument.Disc addNewDisc()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
                // Appends after the last disc and returns the live empty element for the caller to
                // fill.
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().add_element_user(DISC);
                return target;
            }
        }
        
        /**
         * Removes the ith "disc" element
         */
        public void removeDisc(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Discs after i shift down one index, so deleting several by index is simplest
                // from the highest index to the lowest.
                get_store().remove_element(DISC, i);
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
                org.apache.xmlbeans.SimpleValue target = null;
                // An absent attribute yields null rather than zero, so callers can tell a missing
                // count from count 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COUNT);
                if (target == null)
                {
                    return null;
                }
                // Converts the attribute text to BigInteger, which keeps values beyond the long
                // range exactly.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "count" attribute
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Returns the live typed attribute, or null when absent, without converting its
                // text.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(COUNT);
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
                // An attribute occurs at most once per element, so presence is a non-null lookup;
                // the value is not examined.
                return get_store().find_attribute_user(COUNT) != null;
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
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute on first use, so setCount works whether or not count is
                // already present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COUNT);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COUNT);
                }
                target.setBigIntegerValue(count);
            }
        }
        
        /**
         * Sets (as xml) the "count" attribute
         */
        public void xsetCount(org.apache.xmlbeans.XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(COUNT);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(COUNT);
                }
                // Copies the value of the given typed object into the attribute, which was created
                // above if it was missing.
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
                // After removal, getCount returns null and isSetCount returns false.
                get_store().remove_attribute(COUNT);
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
                org.apache.xmlbeans.SimpleValue target = null;
                // Offset follows the same pattern as count: null when the attribute is absent,
                // otherwise its text as a BigInteger.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OFFSET);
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
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Live typed offset attribute, or null when absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(OFFSET);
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
                return get_store().find_attribute_user(OFFSET) != null;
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
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates offset on first use, then writes the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OFFSET);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OFFSET);
                }
                target.setBigIntegerValue(offset);
            }
        }
        
        /**
         * Sets (as xml) the "offset" attribute
         */
        public void xsetOffset(org.apache.xmlbeans.XmlNonNegativeInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(OFFSET);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(OFFSET);
                }
                // Copies the typed value into the attribute.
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
                // After removal, getOffset returns null and isSetOffset returns false.
                get_store().remove_attribute(OFFSET);
            }
        }
    }
}
