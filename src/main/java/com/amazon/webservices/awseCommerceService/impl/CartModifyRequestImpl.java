/*
 * Maps a cart-modify request XML element onto Java accessors backed by the XmlBeans typed store.
 * The outer class handles the single CartId, HMAC, MergeCart and Items children and the repeating
 * ResponseGroup child. ItemsImpl manages repeating Item children, each ItemImpl handles its
 * Action, CartItemId and Quantity children, and ActionImpl holds the enumerated Action value.
 * Every accessor locks the object's monitor, calls check_orphaned, then finds, adds, inserts,
 * counts or removes children by qualified name through get_store(). Plain getters turn the found
 * element into a Java value, while x-prefixed getters return the stored XML object itself. The
 * List views keep no data and call back into the indexed accessors on every operation, so they
 * follow later changes to the document.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CartModifyRequest;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML cartModifyRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class CartModifyRequestImpl extends XmlComplexContentImpl implements CartModifyRequest {
    /**
     * Fixed serialization version for this XmlComplexContentImpl subclass; changing it makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type goes unchanged to the superclass; this class has only static fields, so all
     * element state lives in the inherited store reached through get_store().
     */
    public CartModifyRequestImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All child names share one namespace URI, and QName equality compares both namespace and
     * local name, so a CartId element in any other namespace is never matched by these lookups.
     */
    private static final QName CART_ID = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartId");
    private static final QName HMAC = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HMAC");
    private static final QName MERGE_CART = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MergeCart");
    private static final QName ITEMS = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Items");
    private static final QName RESPONSE_GROUP = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");

    /**
     * Gets the "CartId" element
     */
    public String getCartId()
    {
        // Holding the monitor for the whole body keeps a find and its following add or read
        // together, so another thread cannot change this element's children between them.
        synchronized (monitor())
        {
            // Runs before any store access; XmlBeans throws here if this object has been
            // disconnected from its document, rather than letting it read or write detached
            // content.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first CartId child; the store answers null when there is none
            // instead of throwing.
            target = (SimpleValue)get_store().find_element_user(CART_ID, 0);
            // Absence is reported as null, not as an exception; isSetCartId is the direct presence
            // test.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CartId" element
     */
    public XmlString xgetCartId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's own element object with no null check, so an absent CartId
            // yields null, and calling set on the returned object writes straight into this
            // request.
            target = (XmlString)get_store().find_element_user(CART_ID, 0);
            return target;
        }
    }

    /**
     * True if has "CartId" element
     */
    public boolean isSetCartId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test: a count of one or two both report true, while the
            // single-value getters only ever read the first element.
            return get_store().count_elements(CART_ID) != 0;
        }
    }

    /**
     * Sets the "CartId" element
     */
    public void setCartId(String cartId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: reusing the first existing CartId means repeated calls overwrite one
            // element instead of appending a new one each time.
            target = (SimpleValue)get_store().find_element_user(CART_ID, 0);
            if (target == null)
            {
                // Only reached when no CartId exists; adds a new empty child that the next line
                // fills.
                target = (SimpleValue)get_store().add_element_user(CART_ID);
            }
            target.setStringValue(cartId);
        }
    }

    /**
     * Sets (as xml) the "CartId" element
     */
    public void xsetCartId(XmlString cartId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CART_ID, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CART_ID);
            }
            // XmlObject.set copies the value of the argument into this element; the argument
            // object is not attached, so later edits to it do not reach the request.
            target.set(cartId);
        }
    }

    /**
     * Unsets the "CartId" element
     */
    public void unsetCartId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CartId child, so isSetCartId turns false afterwards only if
            // exactly one was present.
            get_store().remove_element(CART_ID, 0);
        }
    }

    /**
     * Gets the "HMAC" element
     */
    public String getHMAC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-child lookup as CartId, keyed by the HMAC name; a missing HMAC returns
            // null.
            target = (SimpleValue)get_store().find_element_user(HMAC, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "HMAC" element
     */
    public XmlString xgetHMAC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HMAC, 0);
            // Live element or null, as with xgetCartId.
            return target;
        }
    }

    /**
     * True if has "HMAC" element
     */
    public boolean isSetHMAC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one HMAC child exists.
            return get_store().count_elements(HMAC) != 0;
        }
    }

    /**
     * Sets the "HMAC" element
     */
    public void setHMAC(String hmac)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HMAC, 0);
            if (target == null)
            {
                // Created on first write; later calls reuse this element and replace its text.
                target = (SimpleValue)get_store().add_element_user(HMAC);
            }
            target.setStringValue(hmac);
        }
    }

    /**
     * Sets (as xml) the "HMAC" element
     */
    public void xsetHMAC(XmlString hmac)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HMAC, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(HMAC);
            }
            // Copies the given XmlString's value into the first HMAC child, creating that child if
            // needed.
            target.set(hmac);
        }
    }

    /**
     * Unsets the "HMAC" element
     */
    public void unsetHMAC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first HMAC child only.
            get_store().remove_element(HMAC, 0);
        }
    }

    /**
     * Gets the "MergeCart" element
     */
    public String getMergeCart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERGE_CART, 0);
            if (target == null)
            {
                return null;
            }
            // MergeCart is read as plain text, so whatever string the element holds comes back
            // unchanged; no boolean parsing happens here.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "MergeCart" element
     */
    public XmlString xgetMergeCart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MERGE_CART, 0);
            return target;
        }
    }

    /**
     * True if has "MergeCart" element
     */
    public boolean isSetMergeCart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test, as for the other single children.
            return get_store().count_elements(MERGE_CART) != 0;
        }
    }

    /**
     * Sets the "MergeCart" element
     */
    public void setMergeCart(String mergeCart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERGE_CART, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MERGE_CART);
            }
            // Writes text into the first MergeCart element, which exists by this point because the
            // branch above creates it when missing.
            target.setStringValue(mergeCart);
        }
    }

    /**
     * Sets (as xml) the "MergeCart" element
     */
    public void xsetMergeCart(XmlString mergeCart)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MERGE_CART, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MERGE_CART);
            }
            // Value copy into the first MergeCart child, created on demand.
            target.set(mergeCart);
        }
    }

    /**
     * Unsets the "MergeCart" element
     */
    public void unsetMergeCart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MergeCart child.
            get_store().remove_element(MERGE_CART, 0);
        }
    }

    /**
     * Gets the "Items" element
     */
    public CartModifyRequest.Items getItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CartModifyRequest.Items target = null;
            // The result is the nested Items object held in the store, so changes made through it
            // land directly in this request.
            target = (CartModifyRequest.Items)get_store().find_element_user(ITEMS, 0);
            // Both branches return target, so the result is null exactly when no Items child
            // exists.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Items" element
     */
    public boolean isSetItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Items child is present.
            return get_store().count_elements(ITEMS) != 0;
        }
    }

    /**
     * Sets the "Items" element
     */
    public void setItems(CartModifyRequest.Items items)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CartModifyRequest.Items target = null;
            target = (CartModifyRequest.Items)get_store().find_element_user(ITEMS, 0);
            if (target == null)
            {
                target = (CartModifyRequest.Items)get_store().add_element_user(ITEMS);
            }
            // Copies the whole content of the given Items, including its Item children, into the
            // first Items element, which is created if none exists.
            target.set(items);
        }
    }

    /**
     * Appends and returns a new empty "Items" element
     */
    public CartModifyRequest.Items addNewItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CartModifyRequest.Items target = null;
            // Appends without looking for an existing Items child, unlike setItems; getItems and
            // unsetItems keep working on index 0.
            target = (CartModifyRequest.Items)get_store().add_element_user(ITEMS);
            return target;
        }
    }

    /**
     * Unsets the "Items" element
     */
    public void unsetItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Items child together with all Item elements under it.
            get_store().remove_element(ITEMS, 0);
        }
    }

    /**
     * Gets array of all "ResponseGroup" elements
     */
    public String[] getResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The raw list is filled by the store with every ResponseGroup child; the array built
            // from it is a snapshot that later edits do not change.
            List targetList = new ArrayList();
            get_store().find_all_element_users(RESPONSE_GROUP, targetList);
            String[] result = new String[targetList.size()];
            // Example: children holding "Small" and "Medium" give a two-entry array {"Small",
            // "Medium"}; with no children the result is a zero-length array, never null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith "ResponseGroup" element
     */
    public String getResponseGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The index goes straight to the store, which returns null when it is at or past the
            // count; with two children, i = 2 takes the throw below.
            target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    public XmlString[] xgetResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(RESPONSE_GROUP, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // toArray fills the preallocated array in place because its length equals the list
            // size, so result is what comes back.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    public XmlString xgetResponseGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same bounds rule as the String overload, but the live element object is returned
            // instead of its text.
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ResponseGroup" element
     */
    public int sizeOfResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the current ResponseGroup children; the List views use this for their size.
            return get_store().count_elements(RESPONSE_GROUP);
        }
    }

    /**
     * Sets array of all "ResponseGroup" element
     */
    public void setResponseGroupArray(String[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper rewrites the whole ResponseGroup sequence to match the array, so
            // afterwards the count equals the array length; three existing children and a
            // one-entry array leave one child.
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }

    /**
     * Sets ith "ResponseGroup" element
     */
    public void setResponseGroupArray(int i, String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Unlike setCartId, the indexed setter never creates an element, so i must be below
            // sizeOfResponseGroupArray.
            target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    public void xsetResponseGroupArray(XmlString[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // XML-typed twin of the String array setter; the sequence is replaced to match the
            // given XmlString array.
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }

    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    public void xsetResponseGroupArray(int i, XmlString responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Indexed write without creation; a missing index throws rather than growing the
            // sequence.
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }

    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    public void insertResponseGroup(int i, String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new element at position i and shifts the rest up: with three children,
            // inserting at 1 puts the new value at 1, moves the old 1 and 2 to 2 and 3, and leaves
            // four.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(RESPONSE_GROUP, i);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Appends the value as the last "ResponseGroup" element
     */
    public void addResponseGroup(String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Always appends, so the new value ends up at index sizeOfResponseGroupArray() - 1.
            target = (SimpleValue)get_store().add_element_user(RESPONSE_GROUP);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    public XmlString insertNewResponseGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The inserted element is empty and returned for the caller to fill; until set, it
            // carries no value.
            target = (XmlString)get_store().insert_element_user(RESPONSE_GROUP, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    public XmlString addNewResponseGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Appended empty element, returned so the caller can set it as XML.
            target = (XmlString)get_store().add_element_user(RESPONSE_GROUP);
            return target;
        }
    }

    /**
     * Removes the ith "ResponseGroup" element
     */
    public void removeResponseGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith child; elements after it shift down one index.
            get_store().remove_element(RESPONSE_GROUP, i);
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements
     */
    public java.util.List<String> getResponseGroupList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each call builds a new view holding only a reference to this object; the view takes
            // no lock itself, and each of its operations locks separately through the accessor it
            // calls.
            return new ResponseGroupList(this);
        }
    }

    /**
     * Gets (as xml) a List of "ResponseGroup" elements
     */
    public java.util.List<XmlString> xgetResponseGroupList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same kind of view as getResponseGroupList, but exposing the stored XmlString
            // objects.
            return new XmlResponseGroupList(this);
        }
    }

    /**
     * Live list view over the "ResponseGroup" element values
     */
    private static final class ResponseGroupList extends AbstractList<String>
    {
        /**
         * The request whose ResponseGroup children this list reads and writes; the list stores no
         * values.
         */
        private final CartModifyRequestImpl owner;

        ResponseGroupList(CartModifyRequestImpl owner)
        {
            this.owner = owner;
        }

        @Override
        public String get(int i)
        {
            // Out-of-range indexes throw IndexOutOfBoundsException from the indexed getter, which
            // matches the List contract.
            return owner.getResponseGroupArray(i);
        }

        @Override
        public String set(int i, String o)
        {
            // The old text is read before the write so it can be returned; read and write are two
            // separately locked calls, not one atomic step.
            String old = owner.getResponseGroupArray(i);
            owner.setResponseGroupArray(i, o);
            return old;
        }

        @Override
        public void add(int i, String o)
        {
            // AbstractList.add(E) calls this with i equal to size(), so plain add inserts after
            // the last element.
            owner.insertResponseGroup(i, o);
        }

        @Override
        public String remove(int i)
        {
            // Captured before removal because, once removeResponseGroup(i) runs, index i refers to
            // the element that followed.
            String old = owner.getResponseGroupArray(i);
            owner.removeResponseGroup(i);
            return old;
        }

        @Override
        public int size()
        {
            // Read live from the store on every call, so iteration bounds and emptiness follow the
            // current child count.
            return owner.sizeOfResponseGroupArray();
        }
    }

    /**
     * Live list view (as xml) over the "ResponseGroup" elements
     */
    private static final class XmlResponseGroupList extends AbstractList<XmlString>
    {
        /**
         * Request whose ResponseGroup elements are exposed; all state stays in its store.
         */
        private final CartModifyRequestImpl owner;

        XmlResponseGroupList(CartModifyRequestImpl owner)
        {
            this.owner = owner;
        }

        @Override
        public XmlString get(int i)
        {
            // Returns the stored element itself; calling set on it changes the document.
            return owner.xgetResponseGroupArray(i);
        }

        @Override
        public XmlString set(int i, XmlString o)
        {
            // old is the stored element object rather than a copy, so once xsetResponseGroupArray
            // copies o into index i it may already show the new value.
            XmlString old = owner.xgetResponseGroupArray(i);
            owner.xsetResponseGroupArray(i, o);
            return old;
        }

        @Override
        public void add(int i, XmlString o)
        {
            // Inserts an empty element at i, then copies o's value into it; o itself stays
            // unattached.
            owner.insertNewResponseGroup(i).set(o);
        }

        @Override
        public XmlString remove(int i)
        {
            // Fetched before removal so the removed element can be returned; the shift-down rule
            // of removeResponseGroup applies.
            XmlString old = owner.xgetResponseGroupArray(i);
            owner.removeResponseGroup(i);
            return old;
        }

        @Override
        public int size()
        {
            // Shares its count with the String view, since both read the same children.
            return owner.sizeOfResponseGroupArray();
        }
    }

    /**
     * An XML Items(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ItemsImpl extends XmlComplexContentImpl implements CartModifyRequest.Items {
        /**
         * Serialization version of the nested Items type, kept fixed for the same reason as the
         * outer class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes the schema type to the superclass; like the outer class, all Item children live
         * in the inherited store.
         */
        public ItemsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The one child name handled here; Items only manages its repeating Item children.
         */
        private static final QName ITEM = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");

        /**
         * Gets a List of "Item" elements
         */
        public java.util.List<CartModifyRequest.Items.Item> getItemList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A new view on each call that delegates every operation back to this ItemsImpl.
                return new ItemList(this);
            }
        }

        /**
         * Live list view over the "Item" elements
         */
        private static final class ItemList extends AbstractList<CartModifyRequest.Items.Item>
        {
            /**
             * Items element whose Item children the view works on.
             */
            private final ItemsImpl owner;

            ItemList(ItemsImpl owner)
            {
                this.owner = owner;
            }

            @Override
            public CartModifyRequest.Items.Item get(int i)
            {
                // Returns the stored Item, so edits through it write into this Items element.
                return owner.getItemArray(i);
            }

            @Override
            public CartModifyRequest.Items.Item set(int i, CartModifyRequest.Items.Item o)
            {
                CartModifyRequest.Items.Item old = owner.getItemArray(i);
                // Captures the current Item, then copies o's content over index i; both steps lock
                // separately.
                owner.setItemArray(i, o);
                return old;
            }

            @Override
            public void add(int i, CartModifyRequest.Items.Item o)
            {
                // Creates an empty Item at i, then copies o's whole content into it, Action,
                // CartItemId and Quantity included.
                owner.insertNewItem(i).set(o);
            }

            @Override
            public CartModifyRequest.Items.Item remove(int i)
            {
                // Read first because removal shifts the following Item into index i.
                CartModifyRequest.Items.Item old = owner.getItemArray(i);
                owner.removeItem(i);
                return old;
            }

            @Override
            public int size()
            {
                // Current Item count, read live from the store.
                return owner.sizeOfItemArray();
            }
        }

        /**
         * Gets array of all "Item" elements
         */
        public CartModifyRequest.Items.Item[] getItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects every Item child; the array is new on each call, but its entries are
                // the live stored Item objects.
                get_store().find_all_element_users(ITEM, targetList);
                CartModifyRequest.Items.Item[] result = new CartModifyRequest.Items.Item[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Item" element
         */
        public CartModifyRequest.Items.Item getItemArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartModifyRequest.Items.Item target = null;
                // Missing indexes come back as null from the store and are turned into
                // IndexOutOfBoundsException below.
                target = (CartModifyRequest.Items.Item)get_store().find_element_user(ITEM, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Item" element
         */
        public int sizeOfItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of Item children right now.
                return get_store().count_elements(ITEM);
            }
        }

        /**
         * Sets array of all "Item" element
         */
        public void setItemArray(CartModifyRequest.Items.Item[] itemArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Rewrites the Item sequence so it holds one copy per array entry; the count
                // afterwards equals the array length.
                arraySetterHelper(itemArray, ITEM);
            }
        }

        /**
         * Sets ith "Item" element
         */
        public void setItemArray(int i, CartModifyRequest.Items.Item item)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartModifyRequest.Items.Item target = null;
                // Indexed write requires an existing Item; unlike the single-value setters,
                // nothing is created here.
                target = (CartModifyRequest.Items.Item)get_store().find_element_user(ITEM, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Replaces the content of the ith Item with a copy of item's content.
                target.set(item);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Item" element
         */
        public CartModifyRequest.Items.Item insertNewItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartModifyRequest.Items.Item target = null;
                // Inserts an empty Item at i, shifting later Items up one index; callers fill it
                // through the returned object.
                target = (CartModifyRequest.Items.Item)get_store().insert_element_user(ITEM, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Item" element
         */
        public CartModifyRequest.Items.Item addNewItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CartModifyRequest.Items.Item target = null;
                // Appends an empty Item after the existing ones and returns it for filling.
                target = (CartModifyRequest.Items.Item)get_store().add_element_user(ITEM);
                return target;
            }
        }

        /**
         * Removes the ith "Item" element
         */
        public void removeItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith Item; later Items move down one index.
                get_store().remove_element(ITEM, i);
            }
        }
        /**
         * An XML Item(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class ItemImpl extends XmlComplexContentImpl implements CartModifyRequest.Items.Item {
            /**
             * Serialization version of the Item type, kept fixed like the others.
             */
            private static final long serialVersionUID = 1L;

            /**
             * The schema type goes to the superclass; the Action, CartItemId and Quantity values
             * live in the inherited store.
             */
            public ItemImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Child names of one Item, in the same namespace as the outer request.
             */
            private static final QName ACTION = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Action");
            private static final QName CART_ITEM_ID = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartItemId");
            private static final QName QUANTITY = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Quantity");

            /**
             * Gets the "Action" element
             */
            public CartModifyRequest.Items.Item.Action.Enum getAction()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The first Action child, or null when the Item carries none.
                    target = (SimpleValue)get_store().find_element_user(ACTION, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getEnumValue returns the store's enumeration value, cast to the Action.Enum
                    // type declared by the interface.
                    return (CartModifyRequest.Items.Item.Action.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "Action" element
             */
            public CartModifyRequest.Items.Item.Action xgetAction()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CartModifyRequest.Items.Item.Action target = null;
                    // Returns the typed Action element object, or null if absent.
                    target = (CartModifyRequest.Items.Item.Action)get_store().find_element_user(ACTION, 0);
                    return target;
                }
            }

            /**
             * True if has "Action" element
             */
            public boolean isSetAction()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when any Action child exists.
                    return get_store().count_elements(ACTION) != 0;
                }
            }

            /**
             * Sets the "Action" element
             */
            public void setAction(CartModifyRequest.Items.Item.Action.Enum action)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(ACTION, 0);
                    if (target == null)
                    {
                        // Creates the Action child on first write so setEnumValue has an element
                        // to store into.
                        target = (SimpleValue)get_store().add_element_user(ACTION);
                    }
                    // Stores the enumeration value as the element's text.
                    target.setEnumValue(action);
                }
            }

            /**
             * Sets (as xml) the "Action" element
             */
            public void xsetAction(CartModifyRequest.Items.Item.Action action)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    CartModifyRequest.Items.Item.Action target = null;
                    target = (CartModifyRequest.Items.Item.Action)get_store().find_element_user(ACTION, 0);
                    if (target == null)
                    {
                        target = (CartModifyRequest.Items.Item.Action)get_store().add_element_user(ACTION);
                    }
                    // Copies the given Action's value into the first Action child.
                    target.set(action);
                }
            }

            /**
             * Unsets the "Action" element
             */
            public void unsetAction()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Action child.
                    get_store().remove_element(ACTION, 0);
                }
            }

            /**
             * Gets the "CartItemId" element
             */
            public String getCartItemId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First CartItemId child of this Item, same lookup pattern as CartId on the
                    // request.
                    target = (SimpleValue)get_store().find_element_user(CART_ITEM_ID, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Returned as plain text, with no parsing.
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "CartItemId" element
             */
            public XmlString xgetCartItemId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(CART_ITEM_ID, 0);
                    // Live XmlString for CartItemId, or null.
                    return target;
                }
            }

            /**
             * True if has "CartItemId" element
             */
            public boolean isSetCartItemId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Count-based presence test for CartItemId.
                    return get_store().count_elements(CART_ITEM_ID) != 0;
                }
            }

            /**
             * Sets the "CartItemId" element
             */
            public void setCartItemId(String cartItemId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(CART_ITEM_ID, 0);
                    if (target == null)
                    {
                        // Find-or-create keeps one CartItemId child per Item across repeated sets.
                        target = (SimpleValue)get_store().add_element_user(CART_ITEM_ID);
                    }
                    target.setStringValue(cartItemId);
                }
            }

            /**
             * Sets (as xml) the "CartItemId" element
             */
            public void xsetCartItemId(XmlString cartItemId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(CART_ITEM_ID, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(CART_ITEM_ID);
                    }
                    // Value copy from the given XmlString, element created if missing.
                    target.set(cartItemId);
                }
            }

            /**
             * Unsets the "CartItemId" element
             */
            public void unsetCartItemId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first CartItemId child.
                    get_store().remove_element(CART_ITEM_ID, 0);
                }
            }

            /**
             * Gets the "Quantity" element
             */
            public BigInteger getQuantity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(QUANTITY, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getBigIntegerValue turns the element's integer text into a BigInteger, so
                    // large quantities are returned without int or long overflow.
                    return target.getBigIntegerValue();
                }
            }

            /**
             * Gets (as xml) the "Quantity" element
             */
            public XmlNonNegativeInteger xgetQuantity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlNonNegativeInteger target = null;
                    // The XML view is typed as a non-negative integer, matching the schema type of
                    // Quantity.
                    target = (XmlNonNegativeInteger)get_store().find_element_user(QUANTITY, 0);
                    return target;
                }
            }

            /**
             * True if has "Quantity" element
             */
            public boolean isSetQuantity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(QUANTITY) != 0;
                }
            }

            /**
             * Sets the "Quantity" element
             */
            public void setQuantity(BigInteger quantity)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(QUANTITY, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(QUANTITY);
                    }
                    // Stores the BigInteger as the element's integer text; BigInteger.valueOf(3)
                    // is written as 3.
                    target.setBigIntegerValue(quantity);
                }
            }

            /**
             * Sets (as xml) the "Quantity" element
             */
            public void xsetQuantity(XmlNonNegativeInteger quantity)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlNonNegativeInteger target = null;
                    target = (XmlNonNegativeInteger)get_store().find_element_user(QUANTITY, 0);
                    if (target == null)
                    {
                        target = (XmlNonNegativeInteger)get_store().add_element_user(QUANTITY);
                    }
                    // Copies the given non-negative integer value into the first Quantity child,
                    // created if missing.
                    target.set(quantity);
                }
            }

            /**
             * Unsets the "Quantity" element
             */
            public void unsetQuantity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Quantity child, after which getQuantity returns null if no
                    // other one exists.
                    get_store().remove_element(QUANTITY, 0);
                }
            }
            /**
             * An XML Action(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
             *
             * This is an atomic type that is a restriction of com.amazon.webservices.awseCommerceService.CartModifyRequest$Items$Item$Action.
             */
            public static class ActionImpl extends JavaStringEnumerationHolderEx implements CartModifyRequest.Items.Item.Action {
                /**
                 * Serialization version for the enumeration holder, kept fixed like the others.
                 */
                private static final long serialVersionUID = 1L;

                public ActionImpl(SchemaType sType) {
                    // The public constructor always passes false as the superclass flag.
                    super(sType, false);
                }

                protected ActionImpl(SchemaType sType, boolean b) {
                    // Lets subclasses choose the superclass flag that the public constructor fixes
                    // to false.
                    super(sType, b);
                }
            }
        }
    }
}
