/*
 * Wraps a document whose root holds a SavedForLaterItems element. The nested
 * SavedForLaterItemsImpl exposes an optional SubTotal price and a repeated run of
 * SavedForLaterItem cart items. Each accessor locks monitor(), calls check_orphaned(), and then
 * reads or edits the XMLBeans store. Repeated items are reachable three ways: indexed methods that
 * address the ith element in document order, an array snapshot, and a List view. The List view
 * delegates every operation back to the indexed methods, so the view and those methods see and
 * change the same stored elements.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML SavedForLaterItems(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SavedForLaterItemsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument
{
    private static final long serialVersionUID = 1L;
    
    public SavedForLaterItemsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root QName; only a SavedForLaterItems element in the service namespace matches.
     */
    private static final javax.xml.namespace.QName SAVEDFORLATERITEMS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SavedForLaterItems");
    
    
    /**
     * Gets the "SavedForLaterItems" element
     */
    public com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems getSavedForLaterItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems target = null;
            // First matching root element, or null when there is none.
            target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().find_element_user(SAVEDFORLATERITEMS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SavedForLaterItems" element
     */
    public void setSavedForLaterItems(com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems savedForLaterItems)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems target = null;
            // Find-or-append keeps a single root element across repeated calls.
            target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().find_element_user(SAVEDFORLATERITEMS$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().add_element_user(SAVEDFORLATERITEMS$0);
            }
            // Copies the argument's content into the stored element.
            target.set(savedForLaterItems);
        }
    }
    
    /**
     * Appends and returns a new empty "SavedForLaterItems" element
     */
    public com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems addNewSavedForLaterItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems target = null;
            // Appends without checking, so an existing root is kept and a second one follows it.
            target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().add_element_user(SAVEDFORLATERITEMS$0);
            return target;
        }
    }
    /**
     * An XML SavedForLaterItems(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SavedForLaterItemsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems
    {
        private static final long serialVersionUID = 1L;
        
        public SavedForLaterItemsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * QNames of the two child kinds; SubTotal is single-valued and SavedForLaterItem repeats.
         */
        private static final javax.xml.namespace.QName SUBTOTAL$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubTotal");
        private static final javax.xml.namespace.QName SAVEDFORLATERITEM$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SavedForLaterItem");
        
        
        /**
         * Gets the "SubTotal" element
         */
        public com.amazon.webservices.awseCommerceService.Price getSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Returns the first SubTotal as a live Price, or null when absent.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(SUBTOTAL$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubTotal" element
         */
        public boolean isSetSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SubTotal exists.
                return get_store().count_elements(SUBTOTAL$0) != 0;
            }
        }
        
        /**
         * Sets the "SubTotal" element
         */
        public void setSubTotal(com.amazon.webservices.awseCommerceService.Price subTotal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Overwrites the first SubTotal's content, appending one only when none exists.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(SUBTOTAL$0, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(SUBTOTAL$0);
                }
                target.set(subTotal);
            }
        }
        
        /**
         * Appends and returns a new empty "SubTotal" element
         */
        public com.amazon.webservices.awseCommerceService.Price addNewSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Always appends; calling this when SubTotal is set leaves two, and getSubTotal
                // still returns the first.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(SUBTOTAL$0);
                return target;
            }
        }
        
        /**
         * Unsets the "SubTotal" element
         */
        public void unsetSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SubTotal only.
                get_store().remove_element(SUBTOTAL$0, 0);
            }
        }
        
        /**
         * Gets a List view of all "SavedForLaterItem" elements, backed by this element
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.CartItem> getSavedForLaterItemList()
        {
            // Holds no state of its own. Every call re-reads the store through the indexed
            // methods, so the list reflects later changes and index shifts.
            final class SavedForLaterItemList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.CartItem>
            {
                @Override
                public com.amazon.webservices.awseCommerceService.CartItem get(int i)
                    { return SavedForLaterItemsImpl.this.getSavedForLaterItemArray(i); }
                
                @Override
                public com.amazon.webservices.awseCommerceService.CartItem set(int i, com.amazon.webservices.awseCommerceService.CartItem o)
                {
                    // Reading first makes an index with no element throw IndexOutOfBoundsException
                    // before anything is written.
                    com.amazon.webservices.awseCommerceService.CartItem old = SavedForLaterItemsImpl.this.getSavedForLaterItemArray(i);
                    SavedForLaterItemsImpl.this.setSavedForLaterItemArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, com.amazon.webservices.awseCommerceService.CartItem o)
                    { SavedForLaterItemsImpl.this.insertNewSavedForLaterItem(i).set(o); }
                
                @Override
                public com.amazon.webservices.awseCommerceService.CartItem remove(int i)
                {
                    com.amazon.webservices.awseCommerceService.CartItem old = SavedForLaterItemsImpl.this.getSavedForLaterItemArray(i);
                    // Later items shift down by one; with three items, remove(0) leaves the former
                    // item 2 at index 1.
                    SavedForLaterItemsImpl.this.removeSavedForLaterItem(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return SavedForLaterItemsImpl.this.sizeOfSavedForLaterItemArray(); }
                
            }
            
            // Only the list's creation is locked here; each later list call takes the lock again
            // inside the method it delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                return new SavedForLaterItemList();
            }
        }
        
        /**
         * Gets array of all "SavedForLaterItem" elements
         */
        public com.amazon.webservices.awseCommerceService.CartItem[] getSavedForLaterItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every SavedForLaterItem in document order.
                get_store().find_all_element_users(SAVEDFORLATERITEM$2, targetList);
                // The array is a snapshot of the element objects found now. Later additions or
                // removals do not change it, and no items give a zero-length array.
                com.amazon.webservices.awseCommerceService.CartItem[] result = new com.amazon.webservices.awseCommerceService.CartItem[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "SavedForLaterItem" element
         */
        public com.amazon.webservices.awseCommerceService.CartItem getSavedForLaterItemArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItem target = null;
                // find_element_user gives null past the last item. With two items, i = 2 yields
                // null.
                target = (com.amazon.webservices.awseCommerceService.CartItem)get_store().find_element_user(SAVEDFORLATERITEM$2, i);
                if (target == null)
                {
                    // That null becomes IndexOutOfBoundsException, so this indexed getter never
                    // returns null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SavedForLaterItem" element
         */
        public int sizeOfSavedForLaterItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of SavedForLaterItem children; this is the size the List view reports.
                return get_store().count_elements(SAVEDFORLATERITEM$2);
            }
        }
        
        /**
         * Sets array of all "SavedForLaterItem" element
         */
        public void setSavedForLaterItemArray(com.amazon.webservices.awseCommerceService.CartItem[] savedForLaterItemArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Base-class helper that makes the stored SavedForLaterItem elements match the
                // given array.
                arraySetterHelper(savedForLaterItemArray, SAVEDFORLATERITEM$2);
            }
        }
        
        /**
         * Sets ith "SavedForLaterItem" element
         */
        public void setSavedForLaterItemArray(int i, com.amazon.webservices.awseCommerceService.CartItem savedForLaterItem)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItem target = null;
                target = (com.amazon.webservices.awseCommerceService.CartItem)get_store().find_element_user(SAVEDFORLATERITEM$2, i);
                // Replaces only an existing item and never appends, so i equal to the current size
                // throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(savedForLaterItem);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SavedForLaterItem" element
         */
        public com.amazon.webservices.awseCommerceService.CartItem insertNewSavedForLaterItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItem target = null;
                // The new empty element takes position i among its siblings, and the items
                // previously at i and after move up by one.
                target = (com.amazon.webservices.awseCommerceService.CartItem)get_store().insert_element_user(SAVEDFORLATERITEM$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SavedForLaterItem" element
         */
        public com.amazon.webservices.awseCommerceService.CartItem addNewSavedForLaterItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItem target = null;
                // Appends after the last existing item; the new index equals the old size.
                target = (com.amazon.webservices.awseCommerceService.CartItem)get_store().add_element_user(SAVEDFORLATERITEM$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "SavedForLaterItem" element
         */
        public void removeSavedForLaterItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith item; indices above i each drop by one.
                get_store().remove_element(SAVEDFORLATERITEM$2, i);
            }
        }
    }
}
