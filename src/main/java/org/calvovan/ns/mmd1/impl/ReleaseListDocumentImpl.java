/*
 * Wraps an XML tree whose content is a release-list element in the mmd-1.0 namespace and gives
 * typed access to it through the XmlBeans store. The outer class reads, replaces or appends the
 * release-list child. The nested ReleaseListImpl manages that element's repeated release children
 * and its optional count and offset attributes. Every accessor locks monitor() and calls
 * check_orphaned(), which throws if the node has been detached from its tree. It then asks
 * get_store() to find, add, insert or remove children by QName. Children are addressed by position
 * among same-named siblings, so inserts and removals shift the indexes of later elements.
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
import org.calvovan.ns.mmd1.ReleaseDocument;
import org.calvovan.ns.mmd1.ReleaseListDocument;

public class ReleaseListDocumentImpl extends XmlComplexContentImpl implements ReleaseListDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * Namespace-qualified name used to look up the release-list child in the store.
     */
    private static final QName releaseListQName = new QName("http://calvovan.org/ns/mmd-1.0#", "release-list");
    
    public ReleaseListDocumentImpl(SchemaType schemaType)
    {
        super(schemaType);
    }
    
    /**
     * Returns the first release-list child, or null when the document has none; the lookup at
     * position 0 decides this and nothing is created.
     */
    public ReleaseList getReleaseList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReleaseList target = null;
            target = (ReleaseList)get_store().find_element_user(releaseListQName, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Reuses the first existing release-list and adds one only when none is there, so repeated
     * calls overwrite a single element instead of piling up copies; set then copies the argument's
     * content into that element.
     */
    public void setReleaseList(ReleaseList releaseList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReleaseList target = null;
            target = (ReleaseList)get_store().find_element_user(releaseListQName, 0);
            if (target == null)
            {
                target = (ReleaseList)get_store().add_element_user(releaseListQName);
            }
            target.set(releaseList);
        }
    }
    
    /**
     * Appends unconditionally: if a release-list already exists this leaves two, and
     * getReleaseList keeps returning the first.
     */
    public ReleaseList addNewReleaseList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReleaseList target = null;
            target = (ReleaseList)get_store().add_element_user(releaseListQName);
            return target;
        }
    }
    /**
     * An XML release-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class ReleaseListImpl extends XmlComplexContentImpl implements ReleaseList
    {
        private static final long serialVersionUID = 1L;
        private static final QName releaseQName = new QName("http://calvovan.org/ns/mmd-1.0#", "release");
        /**
         * The release children are namespace-qualified elements, while count and offset use an
         * empty namespace, so they match unqualified attributes on the release-list element.
         */
        private static final QName countQName = new QName("", "count");
        private static final QName offsetQName = new QName("", "offset");
        
        public ReleaseListImpl(SchemaType schemaType)
        {
            super(schemaType);
        }
        
        /**
         * Returns a live view, not a copy: each list call goes back to the store through the array
         * methods below, so changes made through either path show in the other. The lock held here
         * covers only building the view; each delegated call takes the lock again on its own.
         */
        public List<ReleaseDocument.Release> getReleaseList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // AbstractList builds iteration, contains, indexOf and add(e) on these overrides;
                // add(e) becomes add(size(), e), which appends a new release after the last one.
                return new AbstractList<ReleaseDocument.Release>()
                {
                    public final int size()
                    {
                        return ReleaseListImpl.this.sizeOfReleaseArray();
                    }
                    
                    // The element is fetched before removal because afterwards the same index
                    // points at what was the next sibling; an out-of-range index fails in
                    // getReleaseArray before anything is removed.
                    public final ReleaseDocument.Release remove(int index)
                    {
                        ReleaseDocument.Release element = ReleaseListImpl.this.getReleaseArray(index);
                        ReleaseListImpl.this.removeRelease(index);
                        return element;
                    }
                    
                    // Inserts an empty release at index and copies element into it: with releases
                    // [a, b], add(1, x) gives [a, x, b] and add(2, x) appends.
                    public final void add(int index, ReleaseDocument.Release element)
                    {
                        ReleaseListImpl.this.insertNewRelease(index).set(element);
                    }
                    
                    public final ReleaseDocument.Release set(int index, ReleaseDocument.Release element)
                    {
                        ReleaseDocument.Release oldValue = ReleaseListImpl.this.getReleaseArray(index);
                        ReleaseListImpl.this.setReleaseArray(index, element);
                        return oldValue;
                    }
                    
                    public final ReleaseDocument.Release get(int index)
                    {
                        return ReleaseListImpl.this.getReleaseArray(index);
                    }
                };
            }
        }
        
        /**
         * Collects the current release children into a fresh array in document order; with none
         * present the array has length 0. Changing the array does not change the tree, but the
         * elements in it are the store's own objects.
         */
        public ReleaseDocument.Release[] getReleaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<ReleaseDocument.Release> targetList = new ArrayList<ReleaseDocument.Release>();
                get_store().find_all_element_users(releaseQName, targetList);
                ReleaseDocument.Release[] result = new ReleaseDocument.Release[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * The index counts only release siblings, from 0. With three releases, index 2 returns the
         * last one, and index 3 finds nothing and throws IndexOutOfBoundsException instead of
         * returning null.
         */
        public ReleaseDocument.Release getReleaseArray(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseDocument.Release target = null;
                target = (ReleaseDocument.Release)get_store().find_element_user(releaseQName, index);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Counted from the store on every call, so it reflects inserts and removals made by any
         * path.
         */
        public int sizeOfReleaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(releaseQName);
            }
        }
        
        /**
         * arraySetterHelper makes the release children match the given array, so afterwards
         * sizeOfReleaseArray equals its length.
         */
        public void setReleaseArray(ReleaseDocument.Release[] releaseArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(releaseArray, releaseQName);
            }
        }
        
        /**
         * Overwrites an existing release only and never grows the list. An index equal to the
         * current size throws IndexOutOfBoundsException, so use addNewRelease or insertNewRelease
         * to extend it.
         */
        public void setReleaseArray(int index, ReleaseDocument.Release release)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseDocument.Release target = null;
                target = (ReleaseDocument.Release)get_store().find_element_user(releaseQName, index);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(release);
            }
        }
        
        /**
         * Creates an empty release at index and shifts later ones up by one: with [a, b, c],
         * insertNewRelease(1) yields [a, new, b, c] and returns the new element for the caller to
         * fill.
         */
        public ReleaseDocument.Release insertNewRelease(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseDocument.Release target = null;
                target = (ReleaseDocument.Release)get_store().insert_element_user(releaseQName, index);
                return target;
            }
        }
        
        /**
         * Appends an empty release after the last one; with two releases present, the new one gets
         * index 2.
         */
        public ReleaseDocument.Release addNewRelease()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ReleaseDocument.Release target = null;
                target = (ReleaseDocument.Release)get_store().add_element_user(releaseQName);
                return target;
            }
        }
        
        /**
         * Later releases move down one place, so removing index 0 from [a, b] leaves b at index 0.
         */
        public void removeRelease(int index)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(releaseQName, index);
            }
        }
        
        /**
         * Returns null when the count attribute is absent, so callers can tell a missing count
         * from a count of zero.
         */
        public BigInteger getCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Returns the schema-typed attribute object itself, or null when absent, without
         * converting it to BigInteger.
         */
        public XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(countQName);
                return target;
            }
        }
        
        public boolean isSetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(countQName) != null;
            }
        }
        
        /**
         * Creates the count attribute on first use and updates it in place afterwards, so there is
         * never more than one.
         */
        public void setCount(BigInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(countQName);
                }
                target.setBigIntegerValue(count);
            }
        }
        
        /**
         * Typed counterpart of setCount: copies the schema value into the count attribute, adding
         * the attribute first when absent.
         */
        public void xsetCount(XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(countQName);
                }
                target.set(count);
            }
        }
        
        /**
         * After removal, getCount and xgetCount return null and isSetCount returns false until
         * count is set again.
         */
        public void unsetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(countQName);
            }
        }
        
        /**
         * Same lookup as getCount but on offset: null when absent, otherwise its numeric value.
         */
        public BigInteger getOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        public XmlNonNegativeInteger xgetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(offsetQName);
                return target;
            }
        }
        
        public boolean isSetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(offsetQName) != null;
            }
        }
        
        public void setOffset(BigInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(offsetQName);
                }
                target.setBigIntegerValue(offset);
            }
        }
        
        /**
         * Copies the schema value into an existing offset attribute, or into a newly added one
         * when it is missing.
         */
        public void xsetOffset(XmlNonNegativeInteger offset)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(offsetQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(offsetQName);
                }
                target.set(offset);
            }
        }
        
        /**
         * Drops the offset attribute; isSetOffset then returns false.
         */
        public void unsetOffset()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(offsetQName);
            }
        }
    }
}
