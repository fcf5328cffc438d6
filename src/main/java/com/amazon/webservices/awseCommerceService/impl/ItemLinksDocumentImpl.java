/*
 * Binds the ItemLinks element, a container of repeating ItemLink children, to Java objects on top
 * of the XmlBeans store. The outer document class reaches its ItemLinks child, while the nested
 * ItemLinksImpl exposes the ItemLink children three ways: a live List view, a snapshot array, and
 * indexed get, set, insert, add and remove calls. The List view forwards each operation to those
 * indexed calls, which lock monitor(), verify attachment with check_orphaned() and query the store
 * by QName.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemLinkDocument;
import com.amazon.webservices.awseCommerceService.ItemLinksDocument;

import java.util.AbstractList;
import java.util.List;

public class ItemLinksDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ItemLinksDocument
{
    private static final long serialVersionUID = 1L;
    
    public ItemLinksDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; it must match the XML exactly for lookups to find it.
     */
    private static final javax.xml.namespace.QName ITEMLINKS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemLinks");
    
    
    /**
     * Gets the "ItemLinks" element
     */
    public ItemLinksDocument.ItemLinks getItemLinks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemLinksDocument.ItemLinks target = null;
            // Index 0 picks the first ItemLinks child; null comes back when there is none.
            target = (ItemLinksDocument.ItemLinks)get_store().find_element_user(ITEMLINKS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ItemLinks" element
     */
    public void setItemLinks(ItemLinksDocument.ItemLinks itemLinks)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemLinksDocument.ItemLinks target = null;
            // Looks up before adding so repeated calls overwrite one ItemLinks element rather than
            // creating more.
            target = (ItemLinksDocument.ItemLinks)get_store().find_element_user(ITEMLINKS$0, 0);
            if (target == null)
            {
                target = (ItemLinksDocument.ItemLinks)get_store().add_element_user(ITEMLINKS$0);
            }
            target.set(itemLinks);
        }
    }
    
    /**
     * Appends and returns a new empty "ItemLinks" element
     */
    public ItemLinksDocument.ItemLinks addNewItemLinks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemLinksDocument.ItemLinks target = null;
            // Always appends, so an existing ItemLinks child is kept and a new empty one follows
            // it.
            target = (ItemLinksDocument.ItemLinks)get_store().add_element_user(ITEMLINKS$0);
            return target;
        }
    }
    /**
     * An XML ItemLinks(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ItemLinksImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ItemLinksDocument.ItemLinks
    {
        private static final long serialVersionUID = 1L;
        
        public ItemLinksImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName ITEMLINK$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemLink");
        
        
        /**
         * Gets a List of "ItemLink" elements
         */
        public List<ItemLinkDocument.ItemLink> getItemLinkList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Live List view over the ItemLink children: it keeps only a reference to this
                // ItemLinksImpl, so every call re-reads the store and reflects changes made
                // through any other accessor.
                final class ItemLinkList extends AbstractList
                {
                    private ItemLinksImpl impl;

                    ItemLinkList(ItemLinksImpl impl)
                    {
                        super();
                        this.impl = impl;                    }
                    
                    public final int size()
                    {
                        // The size is the current store count, e.g. 2 after adding two ItemLink
                        // children.
                        return impl.sizeOfItemLinkArray();
                    }
                    
                    public final Object remove(int i)
                    {
                        ItemLinkDocument.ItemLink current, old;
                        AbstractList l = this;
                        // An out-of-range index throws IndexOutOfBoundsException here, before
                        // removeItemLink changes anything.
                        current = impl.getItemLinkArray(i);
                        old = current;
                        impl.removeItemLink(i);
                        return old;
                    }
                    
                    public final void add(int i, java.lang.Object o)
                    {
                        ItemLinkDocument.ItemLink param;
                        // Any argument that is not an ItemLink fails this cast with
                        // ClassCastException before the store changes.
                        param = (ItemLinkDocument.ItemLink)o;
                        AbstractList l = this;
                        // Inserts an empty ItemLink at i and copies the argument's content into
                        // it; with two links, add(0, x) makes x's content first and shifts the
                        // others to 1 and 2.
                        impl.insertNewItemLink(i).set(param);
                    }
                    
                    public final Object set(int i, java.lang.Object o)
                    {
                        ItemLinkDocument.ItemLink param, previous;
                        param = (ItemLinkDocument.ItemLink)o;
                        AbstractList l = this;
                        // Fetched first so an invalid index throws before the write into the
                        // existing element at i.
                        previous = impl.getItemLinkArray(i);
                        impl.setItemLinkArray(i, param);
                        return previous;
                    }
                    
                    public final Object get(int i)
                    {
                        AbstractList l = this;
                        // Returns the store's own node, so edits to it change the document.
                        return (ItemLinkDocument.ItemLink)impl.getItemLinkArray(i);
                    }
                    
                }
                // Each call returns a fresh view tied to this object.
                return new ItemLinkList(this);
            }
        }
        
        /**
         * Gets array of all "ItemLink" elements
         */
        public ItemLinkDocument.ItemLink[] getItemLinkArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<ItemLinkDocument.ItemLink> targetList = new java.util.ArrayList<ItemLinkDocument.ItemLink>();
                // Fills the list with every ItemLink child in document order.
                get_store().find_all_element_users(ITEMLINK$0, targetList);
                // The array is sized to the count right now and does not track later inserts or
                // removals.
                ItemLinkDocument.ItemLink[] result = new ItemLinkDocument.ItemLink[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ItemLink" element
         */
        public ItemLinkDocument.ItemLink getItemLinkArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinkDocument.ItemLink target = null;
                // A missing i-th child comes back as null and is reported as
                // IndexOutOfBoundsException; with two links, index 2 throws.
                target = (ItemLinkDocument.ItemLink)get_store().find_element_user(ITEMLINK$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ItemLink" element
         */
        public int sizeOfItemLinkArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only ItemLink children by this QName.
                return get_store().count_elements(ITEMLINK$0);
            }
        }
        
        /**
         * Sets array of all "ItemLink" element
         */
        public void setItemLinkArray(ItemLinkDocument.ItemLink[] itemLinkArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the ItemLink children match the array one for one, removing surplus
                // elements or adding missing ones; an empty array removes them all.
                arraySetterHelper(itemLinkArray, ITEMLINK$0);
            }
        }
        
        /**
         * Sets ith "ItemLink" element
         */
        public void setItemLinkArray(int i, ItemLinkDocument.ItemLink itemLink)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinkDocument.ItemLink target = null;
                // Overwrites only an existing element; an index at or past the count throws
                // instead of appending.
                target = (ItemLinkDocument.ItemLink)get_store().find_element_user(ITEMLINK$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(itemLink);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ItemLink" element
         */
        public ItemLinkDocument.ItemLink insertNewItemLink(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinkDocument.ItemLink target = null;
                // The new empty ItemLink takes position i and later children move up by one.
                target = (ItemLinkDocument.ItemLink)get_store().insert_element_user(ITEMLINK$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ItemLink" element
         */
        public ItemLinkDocument.ItemLink addNewItemLink()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinkDocument.ItemLink target = null;
                // Appends after the last ItemLink; with two present, the new one is at index 2.
                target = (ItemLinkDocument.ItemLink)get_store().add_element_user(ITEMLINK$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "ItemLink" element
         */
        public void removeItemLink(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later ItemLink children shift down by one index after the removal.
                get_store().remove_element(ITEMLINK$0, i);
            }
        }
    }
}
