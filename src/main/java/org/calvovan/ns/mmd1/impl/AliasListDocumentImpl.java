/*
 * Wraps a document whose root is a single namespaced alias-list element and, through the nested
 * AliasListImpl, exposes its repeated alias children plus its count and offset attributes on top
 * of the XMLBeans store. Indexed access goes through find_element_user, insert_element_user and
 * remove_element. The list returned by getAliasList is a live view that forwards each operation to
 * those indexed methods rather than holding its own copy. Every public method locks on monitor()
 * and calls check_orphaned() before using get_store(). The count and offset attributes are read
 * and written either as BigInteger or as XmlNonNegativeInteger, and null stands for an attribute
 * that is not present.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.AliasDocument;
import org.calvovan.ns.mmd1.AliasListDocument;

/**
 * An XML alias-list(@http://calvovan.org/ns/mmd-1.0#).
 *
 */
public class AliasListDocumentImpl extends XmlComplexContentImpl implements
    AliasListDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Ties the instance to its schema type; the base class uses it to interpret the underlying
     * store.
     */
    public AliasListDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name. The getter and setter address occurrence 0, that is, the first alias-list
     * child.
     */
    private static final QName aliasListQName = new QName(
        "http://calvovan.org/ns/mmd-1.0#", "alias-list");
        
    /**
     * Gets the "alias-list" element
     */
    public AliasListDocument.AliasList getAliasList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AliasListDocument.AliasList target = null;
            target = (AliasListDocument.AliasList)get_store()
                .find_element_user(aliasListQName, 0);
            // Returns null instead of creating the element, so a read never alters the document.
            if (target == null)
                return null;
            else
                return target;
        }
    }
    
    /**
     * Sets the "alias-list" element
     */
    public void setAliasList(AliasListDocument.AliasList aliasList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AliasListDocument.AliasList target = null;
            target = (AliasListDocument.AliasList)get_store()
                .find_element_user(aliasListQName, 0);
            // The element is created only if none exists, so setAliasList replaces the content of
            // the single alias-list child instead of appending another.
            if (target == null)
                target = (AliasListDocument.AliasList)get_store()
                    .add_element_user(aliasListQName);
            // set copies the content of aliasList into the stored child; the caller's object is
            // not itself inserted.
            target.set(aliasList);
        }
    }
    
    /**
     * Appends and returns a new empty "alias-list" element
     */
    public AliasListDocument.AliasList addNewAliasList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AliasListDocument.AliasList target = null;
            // Always appends, even when an alias-list already exists; getAliasList keeps returning
            // the first one.
            target = (AliasListDocument.AliasList)get_store()
                .add_element_user(aliasListQName);
            return target;
        }
    }
    /**
     * An XML alias-list(@http://calvovan.org/ns/mmd-1.0#).
     *
     */
    public static class AliasListImpl extends XmlComplexContentImpl implements
        AliasListDocument.AliasList
    {
        /**
         * Holds the repeated alias children of an alias-list element and its two unqualified
         * attributes. Every method below locks on monitor() and checks for orphaning before using
         * the store.
         */
        private static final long serialVersionUID = 1L;
        
        public AliasListImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The alias children are matched in the namespace, while count and offset use the empty
         * namespace because they are unqualified attributes.
         */
        private static final QName aliasQName = new QName(
            "http://calvovan.org/ns/mmd-1.0#", "alias");
        private static final QName countQName = new QName("", "count");
        private static final QName offsetQName = new QName("", "offset");
        
        /**
         * Gets a List of "alias" elements
         */
        public java.util.List<AliasDocument.Alias> getAliasList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                
                // The view keeps no elements of its own. size() and each indexed call query the
                // store again through the owner, so the view reflects additions and removals made
                // by any route after it was returned. Each forwarded call takes the lock
                // separately, so a sequence of view calls is not atomic as a whole. Iteration,
                // contains and similar methods come from AbstractList and are built on get and
                // size.
                final class AliasListView extends
                    java.util.AbstractList<AliasDocument.Alias>
                {
                    private AliasListImpl owner;
                    
                    AliasListView(AliasListImpl owner)
                    {
                        this.owner = owner;
                    }
                    
                    /**
                     * An out-of-range index surfaces as the IndexOutOfBoundsException thrown by
                     * getAliasArray(int).
                     */
                    public final org.calvovan.ns.mmd1.AliasDocument.Alias get(
                        int i)
                    {
                        return owner.getAliasArray(i);
                    }
                    
                    public final org.calvovan.ns.mmd1.AliasDocument.Alias set(
                        int i, AliasDocument.Alias o)
                    {
                        // The element is fetched before the write; setAliasArray(int, Alias) also
                        // throws IndexOutOfBoundsException when i is not an existing position.
                        AliasDocument.Alias old = owner.getAliasArray(i);
                        owner.setAliasArray(i, o);
                        return old;
                    }
                    
                    public final void add(int i, AliasDocument.Alias o)
                    {
                        // Inserts an empty alias at position i, shifting the later ones, and then
                        // copies the content of o into it. With [a,b,c], add(1, x) gives
                        // [a,x',b,c], where x' is a new element holding the content of x.
                        owner.insertNewAlias(i).set(o);
                    }
                    
                    public final org.calvovan.ns.mmd1.AliasDocument.Alias remove(
                        int i)
                    {
                        // The element is captured before removal because afterwards index i names
                        // the element that used to follow it.
                        AliasDocument.Alias old = owner.getAliasArray(i);
                        owner.removeAlias(i);
                        return old;
                    }
                    
                    public final int size()
                    {
                        // Delegates to count_elements on each call, so the size tracks the store
                        // rather than a cached value.
                        return owner.sizeOfAliasArray();
                    }
                }
                
                // Each call builds a new view, but every view reads the same store, so two views
                // always agree.
                return new AliasListView(this);
            }
        }
        
        /**
         * Gets array of all "alias" elements
         */
        public AliasDocument.Alias[] getAliasArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // find_all_element_users fills this temporary list with every matching child, and
                // the list is then copied into an array of exactly that size.
                java.util.List<AliasDocument.Alias> targetList = new java.util.ArrayList<AliasDocument.Alias>();
                get_store().find_all_element_users(aliasQName, targetList);
                // The array is sized from the count at the moment of the call; later insertions or
                // removals do not resize it.
                AliasDocument.Alias[] result = new AliasDocument.Alias[targetList
                    .size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "alias" element
         */
        public AliasDocument.Alias getAliasArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AliasDocument.Alias target = null;
                target = (AliasDocument.Alias)get_store().find_element_user(
                    aliasQName, i);
                // find_element_user yields null past the last match, for example i = 3 when there
                // are three aliases. Here that becomes an exception, unlike the single-element
                // getter, which returns null.
                if (target == null)
                    throw new IndexOutOfBoundsException();
                return target;
            }
        }
        
        /**
         * Returns number of "alias" element
         */
        public int sizeOfAliasArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(aliasQName);
            }
        }
        
        /**
         * Sets array of all "alias" element
         */
        public void setAliasArray(AliasDocument.Alias[] aliasArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper replaces the alias children with the contents of the array,
                // all under the one lock taken above.
                arraySetterHelper(aliasArray, aliasQName);
            }
        }
        
        /**
         * Sets ith "alias" element
         */
        public void setAliasArray(int i, AliasDocument.Alias alias)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AliasDocument.Alias target = null;
                target = (AliasDocument.Alias)get_store().find_element_user(
                    aliasQName, i);
                // Same bounds rule as getAliasArray(int): only existing positions can be
                // overwritten. Appending needs addNewAlias or insertNewAlias.
                if (target == null)
                    throw new IndexOutOfBoundsException();
                target.set(alias);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "alias" element
         */
        public AliasDocument.Alias insertNewAlias(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AliasDocument.Alias target = null;
                // insert_element_user places the new empty element before the current ith alias,
                // so with [a,b,c] and i = 1 the result is [a,new,b,c].
                target = (AliasDocument.Alias)get_store().insert_element_user(
                    aliasQName, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "alias" element
         */
        public AliasDocument.Alias addNewAlias()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AliasDocument.Alias target = null;
                // Appends after the last alias; with [a,b] the result is [a,b,new].
                target = (AliasDocument.Alias)get_store().add_element_user(
                    aliasQName);
                return target;
            }
        }
        
        /**
         * Removes the ith "alias" element
         */
        public void removeAlias(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later aliases shift down by one, so removing index 0 twice deletes the first two
                // original aliases.
                get_store().remove_element(aliasQName, i);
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
                // A missing attribute gives null rather than zero, so an absent count is
                // distinguishable from count="0".
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    return null;
                }
                // BigInteger holds values of any size; for example count="25" comes back as 25.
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
                // The typed node carries the non-negative integer schema type; it is null when the
                // attribute is absent.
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
                // Finding before adding keeps a single count attribute no matter how many times it
                // is set.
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
                // Copies the typed value into the node, creating it first when absent, just as
                // setCount does for a BigInteger.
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
                // After removal getCount returns null and isSetCount returns false.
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
                // Absent offset gives null; for example offset="50" yields 50.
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
                // As with count, offset is added only on the first write and updated in place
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
                // The typed value is copied into the existing or newly added offset node.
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
