/*
 * Binds an XML document whose single root is an ItemSearchResponse element to Java objects through
 * the XMLBeans runtime. The outer type locates or creates that root by qualified name. The nested
 * type handles an optional OperationRequest child and an ordered, repeating set of Items children.
 * Each accessor takes the object's monitor, runs check_orphaned, and then works on the backing
 * store by QName and index. The list view maps every List operation onto the indexed Items
 * methods, so what it shows always tracks the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument;
import com.amazon.webservices.awseCommerceService.ItemsDocument;
import com.amazon.webservices.awseCommerceService.OperationRequestDocument;

import java.util.AbstractList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ItemSearchResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class ItemSearchResponseDocumentImpl extends XmlComplexContentImpl implements ItemSearchResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public ItemSearchResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used for each lookup of the root element; XML in any other namespace will not match it.
     */
    private static final QName ITEMSEARCHRESPONSE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemSearchResponse");
    
    /**
     * Gets the "ItemSearchResponse" element
     */
    public ItemSearchResponseDocument.ItemSearchResponse getItemSearchResponse()
    {
        synchronized (monitor())
        {
            // Fails fast if this object no longer belongs to a document, before the store is
            // touched.
            check_orphaned();
            ItemSearchResponseDocument.ItemSearchResponse target = null;
            // Position 0 selects the first matching child; any later root elements are ignored
            // here.
            target = (ItemSearchResponseDocument.ItemSearchResponse)get_store().find_element_user(ITEMSEARCHRESPONSE$0, 0);
            // A missing root gives null to the caller rather than an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ItemSearchResponse" element
     */
    public void setItemSearchResponse(ItemSearchResponseDocument.ItemSearchResponse itemSearchResponse)
    {
        // The monitor spans both the lookup and the possible add, so concurrent setters cannot
        // create two roots.
        synchronized (monitor())
        {
            check_orphaned();
            ItemSearchResponseDocument.ItemSearchResponse target = null;
            // An existing root is overwritten in place; a new one is added only when none is
            // found.
            target = (ItemSearchResponseDocument.ItemSearchResponse)get_store().find_element_user(ITEMSEARCHRESPONSE$0, 0);
            if (target == null)
            {
                target = (ItemSearchResponseDocument.ItemSearchResponse)get_store().add_element_user(ITEMSEARCHRESPONSE$0);
            }
            // Copies the argument's content into the stored element; the element in the store, not
            // the argument, remains part of the document.
            target.set(itemSearchResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "ItemSearchResponse" element
     */
    public ItemSearchResponseDocument.ItemSearchResponse addNewItemSearchResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemSearchResponseDocument.ItemSearchResponse target = null;
            // Adds another empty root on each call; no lookup is done first.
            target = (ItemSearchResponseDocument.ItemSearchResponse)get_store().add_element_user(ITEMSEARCHRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML ItemSearchResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ItemSearchResponseImpl extends XmlComplexContentImpl implements ItemSearchResponseDocument.ItemSearchResponse
    {
        private static final long serialVersionUID = 1L;
        
        public ItemSearchResponseImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names; the numeric suffixes serve only to make the constant names unique.
         */
        private static final QName OPERATIONREQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        private static final QName ITEMS$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Items");
        
        /**
         * Gets the "OperationRequest" element
         */
        public OperationRequestDocument.OperationRequest getOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest)get_store().find_element_user(OPERATIONREQUEST$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OperationRequest" element
         */
        public boolean isSetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one OperationRequest child is stored, false for a count of
                // zero.
                return get_store().count_elements(OPERATIONREQUEST$0) != 0;
            }
        }
        
        /**
         * Sets the "OperationRequest" element
         */
        public void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest)get_store().find_element_user(OPERATIONREQUEST$0, 0);
                if (target == null)
                {
                    // Added only if missing, so this setter writes to one element at most.
                    target = (OperationRequestDocument.OperationRequest)get_store().add_element_user(OPERATIONREQUEST$0);
                }
                target.set(operationRequest);
            }
        }
        
        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        public OperationRequestDocument.OperationRequest addNewOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                // Always appends a new empty OperationRequest and returns it so that the caller
                // can fill it in.
                target = (OperationRequestDocument.OperationRequest)get_store().add_element_user(OPERATIONREQUEST$0);
                return target;
            }
        }
        
        /**
         * Unsets the "OperationRequest" element
         */
        public void unsetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Targets the first OperationRequest child, at position 0.
                get_store().remove_element(OPERATIONREQUEST$0, 0);
            }
        }
        
        /**
         * Gets a List of "Items" elements
         */
        public java.util.List<ItemsDocument.Items> getItemsList()
        {
            /**
             * Live list view backed by the "Items" elements of the owning response
             */
            final class ItemsList extends AbstractList<ItemsDocument.Items>
            {
                /**
                 * Response whose Items children this view reads and edits; nothing is cached in
                 * the list.
                 */
                private ItemSearchResponseImpl owner;
                
                ItemsList(ItemSearchResponseImpl owner)
                {
                    this.owner = owner;
                }
                
                @Override
                public ItemsDocument.Items get(int i)
                {
                    // An index outside 0 to size()-1 ends in IndexOutOfBoundsException from
                    // getItemsArray(int).
                    return owner.getItemsArray(i);
                }
                
                @Override
                public ItemsDocument.Items set(int i, ItemsDocument.Items o)
                {
                    // Captured before overwriting so that the List.set contract of returning the
                    // prior value holds.
                    ItemsDocument.Items old = owner.getItemsArray(i);
                    owner.setItemsArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, ItemsDocument.Items o)
                {
                    // Creates an empty slot at i and fills it with o. For example, with 2 Items,
                    // add(2, o) appends and size becomes 3. AbstractList's add(o) reaches here
                    // with i set to size().
                    owner.insertNewItems(i).set(o);
                }
                
                @Override
                public ItemsDocument.Items remove(int i)
                {
                    // Read first, since after removeItems the same index points at the following
                    // element.
                    ItemsDocument.Items old = owner.getItemsArray(i);
                    owner.removeItems(i);
                    return old;
                }
                
                @Override
                public int size()
                {
                    // Queried from the store each time, so iterators and loops see the live count.
                    return owner.sizeOfItemsArray();
                }
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // Each call builds a fresh view, yet all views share one store, so they never
                // disagree.
                return new ItemsList(this);
            }
        }
        
        /**
         * Gets array of all "Items" elements
         */
        public ItemsDocument.Items[] getItemsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every Items child in document order and copies them into an exactly
                // sized array; with no Items, the result has zero length, never null.
                java.util.List<ItemsDocument.Items> targetList = new java.util.ArrayList<ItemsDocument.Items>();
                get_store().find_all_element_users(ITEMS$2, targetList);
                ItemsDocument.Items[] result = new ItemsDocument.Items[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Items" element
         */
        public ItemsDocument.Items getItemsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemsDocument.Items target = null;
                // Null here means i lies outside the existing children, and it is reported as
                // IndexOutOfBoundsException.
                target = (ItemsDocument.Items)get_store().find_element_user(ITEMS$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Items" element
         */
        public int sizeOfItemsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // OperationRequest children are not counted, only Items.
                return get_store().count_elements(ITEMS$2);
            }
        }
        
        /**
         * Sets array of all "Items" element
         */
        public void setItemsArray(ItemsDocument.Items[] itemsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Swaps the full sequence of Items children for the contents of the given array
                // while the lock is held.
                arraySetterHelper(itemsArray, ITEMS$2);
            }
        }
        
        /**
         * Sets ith "Items" element
         */
        public void setItemsArray(int i, ItemsDocument.Items items)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemsDocument.Items target = null;
                // Overwrites only a position that already exists; growing the sequence needs
                // insertNewItems or addNewItems.
                target = (ItemsDocument.Items)get_store().find_element_user(ITEMS$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(items);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Items" element
         */
        public ItemsDocument.Items insertNewItems(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemsDocument.Items target = null;
                // i may range from 0 up to the current count, and a value equal to the count
                // appends at the end.
                target = (ItemsDocument.Items)get_store().insert_element_user(ITEMS$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Items" element
         */
        public ItemsDocument.Items addNewItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemsDocument.Items target = null;
                target = (ItemsDocument.Items)get_store().add_element_user(ITEMS$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "Items" element
         */
        public void removeItems(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Items after position i move down one index once it is removed.
                get_store().remove_element(ITEMS$2, i);
            }
        }
    }
}
