/*
 * Maps a "puid-list" XML document onto typed Java accessors backed by the XmlBeans store. The
 * outer class finds, replaces or appends the root element. The nested PuidListImpl exposes that
 * element's repeated "puid" children and its optional "count" and "offset" attributes. Every
 * accessor synchronizes on monitor(), calls check_orphaned(), and then reads or edits the store by
 * qualified name and index, so none of these objects keeps a copy of element state. PuidListView
 * is a live list over a PuidListImpl that forwards each operation to its indexed accessors, so
 * changes made through either path show up in the other at once.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.PuidDocument.Puid;
import org.calvovan.ns.mmd1.PuidListDocument;

public class PuidListDocumentImpl extends XmlComplexContentImpl implements PuidListDocument
{
    private static final long serialVersionUID = 1L;

    public PuidListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Root element name in the mmd-1.0 namespace; every store lookup in the outer class keys on
     * this exact name and namespace, so a same-named element in another namespace is not found.
     */
    private static final QName PUIDLIST$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "puid-list");

    /**
     * Gets the "puid-list" element
     */
    @Override
    public PuidList getPuidList()
    {
        // Only index 0 is looked at, so any further root elements appended by addNewPuidList are
        // not returned here; when no element exists the result is null rather than an exception.
        synchronized (monitor())
        {
            check_orphaned();
            PuidList target = null;
            target = (PuidList) get_store().find_element_user(PUIDLIST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "puid-list" element
     */
    @Override
    public void setPuidList(PuidList puidList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PuidList target = null;
            // Reuses the first existing element and creates one only when none exists, so repeated
            // calls overwrite a single element instead of adding more; set() copies the argument's
            // content into that element rather than storing the argument object itself.
            target = (PuidList) get_store().find_element_user(PUIDLIST$0, 0);
            if (target == null)
            {
                target = (PuidList) get_store().add_element_user(PUIDLIST$0);
            }
            target.set(puidList);
        }
    }

    /**
     * Appends and returns a new empty "puid-list" element
     */
    @Override
    public PuidList addNewPuidList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PuidList target = null;
            // Unlike setPuidList, this appends unconditionally, even when a "puid-list" element is
            // already present.
            target = (PuidList) get_store().add_element_user(PUIDLIST$0);
            return target;
        }
    }
    /**
     * An XML puid-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class PuidListImpl extends XmlComplexContentImpl implements PuidList
    {
        private static final long serialVersionUID = 1L;

        public PuidListImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child elements are qualified with the mmd-1.0 namespace, while the two attribute names
         * below use the empty namespace, so they match only unqualified "count" and "offset"
         * attributes.
         */
        private static final QName PUID$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "puid");
        private static final QName COUNT$2 = new QName("", "count");
        private static final QName OFFSET$4 = new QName("", "offset");

        /**
         * Gets a List of "puid" elements
         */
        @Override
        public List<Puid> getPuidList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The view holds no elements of its own; each call on it goes back to the store,
                // so its size and contents follow later inserts and removals on this object.
                return new PuidListView(this);
            }
        }

        /**
         * Gets array of all "puid" elements
         */
        @Override
        public Puid[] getPuidArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Snapshot of the elements present right now; the returned array is not resized by
                // later changes to the store.
                List targetList = new ArrayList();
                get_store().find_all_element_users(PUID$0, targetList);
                Puid[] result = new Puid[targetList.size()];
                return (Puid[]) targetList.toArray(result);
            }
        }

        /**
         * Gets ith "puid" element
         */
        @Override
        public Puid getPuidArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Puid target = null;
                target = (Puid) get_store().find_element_user(PUID$0, i);
                // The store yields null when no element sits at index i, for example i = 2 when
                // only two "puid" children exist, and that case is reported as
                // IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "puid" element
         */
        @Override
        public int sizeOfPuidArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PUID$0);
            }
        }

        /**
         * Sets array of all "puid" element
         */
        @Override
        public void setPuidArray(Puid[] puidArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper brings the "puid" children to the array's length and fills
                // them from the array in order, so the element sequence afterwards mirrors the
                // array.
                arraySetterHelper(puidArray, PUID$0);
            }
        }

        /**
         * Sets ith "puid" element
         */
        @Override
        public void setPuidArray(int i, Puid puid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Puid target = null;
                target = (Puid) get_store().find_element_user(PUID$0, i);
                // This only overwrites an existing position and never appends; to grow the
                // sequence, use insertNewPuid or addNewPuid instead.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(puid);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "puid" element
         */
        @Override
        public Puid insertNewPuid(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Puid target = null;
                // Later elements shift up by one: with puids at 0, 1 and 2, insertNewPuid(1)
                // leaves the former 1 and 2 at indexes 2 and 3.
                target = (Puid) get_store().insert_element_user(PUID$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "puid" element
         */
        @Override
        public Puid addNewPuid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Puid target = null;
                target = (Puid) get_store().add_element_user(PUID$0);
                return target;
            }
        }

        /**
         * Removes the ith "puid" element
         */
        @Override
        public void removePuid(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Elements after i shift down by one, so indexes held by callers past i now name
                // the following element.
                get_store().remove_element(PUID$0, i);
            }
        }

        /**
         * Gets the "count" attribute
         */
        @Override
        public BigInteger getCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(COUNT$2);
                // A missing attribute yields null, which lets callers tell "not set" apart from a
                // value of zero; xgetCount likewise returns null when the attribute is absent.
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
        @Override
        public XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_attribute_user(COUNT$2);
                return target;
            }
        }

        /**
         * True if has "count" attribute
         */
        @Override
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
        @Override
        public void setCount(BigInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    // The attribute is created on the first set, so after this call isSetCount
                    // reports true.
                    target = (SimpleValue) get_store().add_attribute_user(COUNT$2);
                }
                target.setBigIntegerValue(count);
            }
        }

        /**
         * Sets (as xml) the "count" attribute
         */
        @Override
        public void xsetCount(XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_attribute_user(COUNT$2);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger) get_store().add_attribute_user(COUNT$2);
                }
                target.set(count);
            }
        }

        /**
         * Unsets the "count" attribute
         */
        @Override
        public void unsetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards isSetCount is false and both getCount and xgetCount return null.
                get_store().remove_attribute(COUNT$2);
            }
        }

        /**
         * Gets the "offset" attribute
         */
        @Override
        public BigInteger getOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(OFFSET$4);
                // Same absent-means-null rule as getCount, applied to the unqualified "offset"
                // attribute.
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
        @Override
        public XmlNonNegativeInteger xgetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_attribute_user(OFFSET$4);
                return target;
            }
        }

        /**
         * True if has "offset" attribute
         */
        @Override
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
        @Override
        public void setOffset(BigInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    // Created on first use, like the "count" attribute.
                    target = (SimpleValue) get_store().add_attribute_user(OFFSET$4);
                }
                target.setBigIntegerValue(offset);
            }
        }

        /**
         * Sets (as xml) the "offset" attribute
         */
        @Override
        public void xsetOffset(XmlNonNegativeInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_attribute_user(OFFSET$4);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger) get_store().add_attribute_user(OFFSET$4);
                }
                target.set(offset);
            }
        }

        /**
         * Unsets the "offset" attribute
         */
        @Override
        public void unsetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards isSetOffset is false and getOffset returns null.
                get_store().remove_attribute(OFFSET$4);
            }
        }

        /**
         * Live list view backed by the "puid" elements of a PuidListImpl.
         */
        static final class PuidListView extends AbstractList
        {
            /**
             * The only state of the view; every list operation delegates to this object's indexed
             * accessors, so the view never goes stale.
             */
            private PuidListImpl impl;

            public PuidListView(PuidListImpl impl)
            {
                this.impl = impl;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final void add(int index, Object o)
            {
                // A non-Puid argument fails this cast with ClassCastException; insertNewPuid then
                // set copies o's content into a fresh element, so the list holds a copy and later
                // edits to o do not reach the store.
                Puid puid = (Puid) o;
                int i = index;
                PuidListView panel = this;
                PuidListImpl puidListImpl = panel.impl;
                Puid source = puid;
                int pos = i;
                puidListImpl.insertNewPuid(pos).set(source);
            }

            @Override
            public final Object get(int index)
            {
                int i = index;
                PuidListView panel = this;
                PuidListImpl puidListImpl = panel.impl;
                int pos = i;
                // Out-of-range indexes surface as IndexOutOfBoundsException from getPuidArray.
                Puid toReturn = puidListImpl.getPuidArray(pos);
                Puid result = toReturn;
                return result;
            }

            @Override
            public final Object remove(int index)
            {
                int i = index;
                PuidListView panel = this;
                int j = i;
                PuidListView puidListView = panel;
                // The element is fetched before removal because, once removePuid(j) runs, index j
                // names what used to be the next element.
                Puid toReturn = puidListView.impl.getPuidArray(j);
                Puid result = toReturn;
                PuidListView puidListView1 = panel;
                puidListView1.impl.removePuid(j);
                return result;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final Object set(int index, Object o)
            {
                Puid new_puid = (Puid) o;
                int i = index;
                PuidListView panel = this;
                int j = i;
                PuidListView puidListView = panel;
                // The element at j is fetched before setPuidArray overwrites that position in
                // place; an index past the end throws IndexOutOfBoundsException, so set cannot be
                // used to append.
                Puid toReturn = puidListView.impl.getPuidArray(j);
                Puid old_puid = toReturn;
                puidListView = panel;
                puidListView.impl.setPuidArray(j, new_puid);
                Puid result = old_puid;
                return result;
            }

            @Override
            public final int size()
            {
                PuidListView panel = this;
                PuidListView puidListView = panel;
                // Read from the store on every call; AbstractList's inherited iterator and bulk
                // methods build on this and get, so they see the current children.
                return puidListView.impl.sizeOfPuidArray();
            }
        }
    }
}
