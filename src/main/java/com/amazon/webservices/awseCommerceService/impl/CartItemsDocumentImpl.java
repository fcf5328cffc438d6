/*
 * Implements an XMLBeans-backed document holding a single CartItems element, and nested within it
 * the CartItems type, which holds an optional SubTotal price and a repeated sequence of CartItem
 * elements. Every accessor locks the object's monitor, checks the object is still attached, then
 * reads or edits the underlying store by qualified name and position. Getters return null for an
 * absent single element and throw for a missing indexed one. Setters reuse the first matching
 * element or create one, then copy the value into it. CartItemList is a live list view that passes
 * each operation back to the indexed CartItem accessors.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CartItem;
import com.amazon.webservices.awseCommerceService.CartItemsDocument;
import com.amazon.webservices.awseCommerceService.Price;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CartItemsDocumentImpl extends XmlComplexContentImpl implements CartItemsDocument
{
    private static final long serialVersionUID = 1L;
    
    public CartItemsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches child elements by this exact namespace and local-name pair, so a different
     * namespace here would make every lookup find nothing.
     */
    private static final QName CARTITEMS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartItems");
    
    public CartItems getCartItems()
    {
        // All store reads and writes happen under this shared monitor, so concurrent callers see
        // each find-then-add sequence as one step.
        synchronized (monitor())
        {
            // Guards against working on an object that is no longer attached to its store, before
            // any lookup is made.
            check_orphaned();
            CartItems target = null;
            target = (CartItems) get_store().find_element_user(CARTITEMS$0, 0);
            // An absent element yields null rather than being created, so reading never changes
            // the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setCartItems(CartItems cartItems)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CartItems target = null;
            target = (CartItems) get_store().find_element_user(CARTITEMS$0, 0);
            // Find-or-create: only the first CartItems element is ever reused, so repeated setter
            // calls never add a second one.
            if (target == null)
            {
                target = (CartItems) get_store().add_element_user(CARTITEMS$0);
            }
            // set copies the argument's content into the stored element rather than attaching the
            // caller's object itself.
            target.set(cartItems);
        }
    }
    
    public CartItems addNewCartItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CartItems target = null;
            // Always appends, even when a CartItems element already exists; after two calls,
            // getCartItems still returns only the first one at index 0.
            target = (CartItems) get_store().add_element_user(CARTITEMS$0);
            return target;
        }
    }
    /**
     * XmlObject for CartItems
     */
    public static class CartItemsImpl extends XmlComplexContentImpl implements CartItems
    {
        private static final long serialVersionUID = 1L;

        public CartItemsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName SUBTOTAL$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubTotal");
        private static final QName CARTITEM$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartItem");
        
        
        /**
         * Gets the "SubTotal" element
         */
        public Price getSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                target = (Price) get_store().find_element_user(SUBTOTAL$0, 0);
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
                // A count above zero means present; with two SubTotal elements this is still true.
                return get_store().count_elements(SUBTOTAL$0) != 0;
            }
        }
        
        /**
         * Sets the "SubTotal" element
         */
        public void setSubTotal(Price subTotal)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                target = (Price) get_store().find_element_user(SUBTOTAL$0, 0);
                if (target == null)
                {
                    // Same find-or-create pattern as the outer setter, so at most the first
                    // SubTotal is ever written.
                    target = (Price) get_store().add_element_user(SUBTOTAL$0);
                }
                target.set(subTotal);
            }
        }
        
        /**
         * Appends and returns a new empty "SubTotal" element
         */
        public Price addNewSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Appends unconditionally; getSubTotal keeps reading index 0, so a second SubTotal
                // added this way is not returned by it.
                target = (Price) get_store().add_element_user(SUBTOTAL$0);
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
                // Removes only the element at index 0, so a later SubTotal, if any, shifts into
                // that slot.
                get_store().remove_element(SUBTOTAL$0, 0);
            }
        }
        
        /**
         * Gets a List of "CartItem" elements
         */
        public List<CartItem> getCartItemList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Each call builds a fresh view that holds no elements of its own; it reads the
                // store on every access.
                return new CartItemList(this);
            }
        }
        
        /**
         * Gets array of all "CartItem" elements
         */
        public CartItem[] getCartItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<CartItem> targetList = new ArrayList<CartItem>();
                // Elements are gathered in document order; the resulting array is a snapshot of
                // which elements exist, though each entry is the live stored object.
                get_store().find_all_element_users(CARTITEM$2, targetList);
                CartItem[] result = new CartItem[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "CartItem" element
         */
        public CartItem getCartItemArray(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartItem target = null;
                target = (CartItem) get_store().find_element_user(CARTITEM$2, i);
                // With two items, i equal to 2 finds nothing and ends here with an exception
                // instead of returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "CartItem" element
         */
        public int sizeOfCartItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CARTITEM$2);
            }
        }
        
        /**
         * Sets array of all "CartItem" element
         */
        public void setCartItemArray(final CartItem[] CartItemArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole CartItem sequence with the array's contents in a single
                // helper call.
                arraySetterHelper(CartItemArray, CARTITEM$2);
            }
        }
        
        /**
         * Sets ith "CartItem" element
         */
        public void setCartItemArray(final int i, final CartItem cartItem)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartItem target = null;
                target = (CartItem) get_store().find_element_user(CARTITEM$2, i);
                // Only overwrites an existing position; it never extends the sequence, so i equal
                // to the size throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(cartItem);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "CartItem" element
         */
        public CartItem insertNewCartItem(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartItem target = null;
                // Later elements shift up: with items at 0 and 1, inserting at 1 puts the new
                // empty item at 1 and moves the old one to 2.
                target = (CartItem) get_store().insert_element_user(CARTITEM$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "CartItem" element
         */
        public CartItem addNewCartItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartItem target = null;
                target = (CartItem) get_store().add_element_user(CARTITEM$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "CartItem" element
         */
        public void removeCartItem(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one, so indexes held by callers past i now point
                // one element further on.
                get_store().remove_element(CARTITEM$2, i);
            }
        }
        /**
         * Simple Helper class for the "CartItem" element
         */
        private static final class CartItemList extends AbstractList
        {
            /**
             * Every list operation is routed through this owner's synchronized accessors, so the
             * view needs no lock of its own.
             */
            private CartItemsImpl owner;

            CartItemList(CartItemsImpl owner)
            {
                super();
                this.owner = owner;
            }

            public final Object get(int i)
            {
                // A missing index throws IndexOutOfBoundsException from the owner, matching what
                // the List contract expects.
                return this.owner.getCartItemArray(i);
            }

            public final int size()
            {
                // Recounted from the store on each call, so the size follows adds and removes made
                // directly through the owner.
                return this.owner.sizeOfCartItemArray();
            }

            public final Object set(int i, Object o)
            {
                // Fetching first means an out-of-range index throws before anything is written.
                CartItem old = this.owner.getCartItemArray(i);
                this.owner.setCartItemArray(i, (CartItem) o);
                
                return old;
            }

            public final void add(int i, Object o)
            {
                // Inserts an empty element at i, then copies the given item's content into it.
                this.owner.insertNewCartItem(i).set((CartItem) o);
            }

            public final Object remove(int i)
            {
                // The element is captured before removal so it can be returned to the caller
                // afterwards.
                Object old = this.owner.getCartItemArray(i);
                this.owner.removeCartItem(i);
                return old;
            }
        }

    }

}
