/*
 * Backs a cart-get request element with a typed XMLBeans view: three optional single string
 * children and one repeating ResponseGroup string child, all kept in the element store inherited
 * from the superclass. Every accessor takes the instance monitor, then checks the object is still
 * attached, before touching the store, so calls on the same document from different threads run
 * one at a time. Single-value fields share one pattern: getters read the child at index 0 and
 * return null when there is none, setters reuse that child or append one, and unset removes index
 * 0. The repeating field is offered as array snapshots, indexed accessors, and two live List views
 * that forward each call back to this object.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CartGetRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CartGetRequestImpl extends XmlComplexContentImpl implements CartGetRequest {
    private static final long serialVersionUID = 1L;

    /**
     * The SchemaType is passed to the superclass unchanged; this class keeps no element data in
     * its own fields, only in the store reached through get_store().
     */
    public CartGetRequestImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified names of the child elements; every find, count, add and remove is keyed on these,
     * so the namespace and local part must match the document exactly or lookups find nothing.
     */
    private static final QName CART_ID = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartId");
    private static final QName HMAC = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HMAC");
    private static final QName MERGE_CART = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "MergeCart");
    private static final QName RESPONSE_GROUP = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "ResponseGroup");

    /**
     * Reads only the first CartId child and returns null when there is none, so callers that must
     * tell an absent element from an empty value should call isSetCartId first.
     */
    public String getCartId() {
        synchronized (monitor()) {
            // Done first in every accessor, after taking the monitor, so no store call is made on
            // an object that is no longer attached to its document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CART_ID, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the stored element object rather than its text, so edits to it change the document
     * directly; null when absent.
     */
    public XmlString xgetCartId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CART_ID, 0);
            return target;
        }
    }

    /**
     * Counts rather than finds, so any number of CartId children above zero reports true.
     */
    public boolean isSetCartId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CART_ID) != 0;
        }
    }

    /**
     * Updates the first CartId child in place, appending one only when none exists, so repeated
     * calls never create a second element.
     */
    public void setCartId(String cartId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CART_ID, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(CART_ID);
            }
            target.setStringValue(cartId);
        }
    }

    /**
     * Same find-or-add as setCartId, but set copies the content of the given XmlString into the
     * stored element; the argument itself is not placed in the document.
     */
    public void xsetCartId(XmlString cartId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CART_ID, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(CART_ID);
            }
            target.set(cartId);
        }
    }

    /**
     * Removes only the child at index 0.
     */
    public void unsetCartId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CART_ID, 0);
        }
    }

    /**
     * Same single-element pattern as the CartId accessors, keyed on the HMAC name.
     */
    public String getHMAC() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HMAC, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetHMAC() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HMAC, 0);
            return target;
        }
    }

    public boolean isSetHMAC() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(HMAC) != 0;
        }
    }

    public void setHMAC(String hmac) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HMAC, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(HMAC);
            }
            target.setStringValue(hmac);
        }
    }

    public void xsetHMAC(XmlString hmac) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HMAC, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(HMAC);
            }
            target.set(hmac);
        }
    }

    public void unsetHMAC() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(HMAC, 0);
        }
    }

    /**
     * Same single-element pattern again, keyed on the MergeCart name; the value is handled purely
     * as a string.
     */
    public String getMergeCart() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERGE_CART, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetMergeCart() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MERGE_CART, 0);
            return target;
        }
    }

    public boolean isSetMergeCart() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MERGE_CART) != 0;
        }
    }

    public void setMergeCart(String mergeCart) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERGE_CART, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MERGE_CART);
            }
            target.setStringValue(mergeCart);
        }
    }

    public void xsetMergeCart(XmlString mergeCart) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MERGE_CART, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(MERGE_CART);
            }
            target.set(mergeCart);
        }
    }

    public void unsetMergeCart() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MERGE_CART, 0);
        }
    }

    /**
     * Builds a new view on each call; it holds no copy, so later document edits show through it
     * and edits made through it change the document.
     */
    public List<String> getResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            return new ResponseGroupListOfStrings(this);
        }
    }

    /**
     * Snapshot: collects all ResponseGroup children in order and copies their text, so the array
     * does not follow later changes; with no children it is empty, not null.
     */
    public String[] getResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            get_store().find_all_element_users(RESPONSE_GROUP, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Index i counts only ResponseGroup children; when nothing is found at i this throws
     * IndexOutOfBoundsException instead of returning null, unlike the single-value getters.
     */
    public String getResponseGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    public List<XmlString> xgetResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            return new ResponseGroupListOfXmlStrings(this);
        }
    }

    /**
     * The array is fixed once built, but its entries are the stored element objects, so editing an
     * entry still edits the document.
     */
    public XmlString[] xgetResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<XmlString> targetList = new ArrayList<XmlString>();
            get_store().find_all_element_users(RESPONSE_GROUP, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public XmlString xgetResponseGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Both list views use this as their size, so they always match the current number of children.
     */
    public int sizeOfResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSE_GROUP);
        }
    }

    /**
     * arraySetterHelper makes the children match the whole array in one step; for example three
     * existing children and a two-entry array leave two children holding the array's values.
     */
    public void setResponseGroupArray(String[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }

    /**
     * Replaces only an existing child and never appends, so i equal to the current size throws;
     * insertResponseGroup or addResponseGroup grow the sequence.
     */
    public void setResponseGroupArray(int i, String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }

    public void xsetResponseGroupArray(XmlString[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }

    public void xsetResponseGroupArray(int i, XmlString responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }

    /**
     * The new child goes before the current child i; with three children and i = 1 the new value
     * becomes index 1 and the old index 1 moves to 2.
     */
    public void insertResponseGroup(int i, String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().insert_element_user(RESPONSE_GROUP, i);
            target.setStringValue(value);
        }
    }

    /**
     * Appends after the last ResponseGroup child.
     */
    public void addResponseGroup(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(RESPONSE_GROUP);
            target.setStringValue(value);
        }
    }

    /**
     * Returns the new empty element for the caller to fill; the XmlString list view relies on this
     * for its add.
     */
    public XmlString insertNewResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(RESPONSE_GROUP, i);
            return target;
        }
    }

    public XmlString addNewResponseGroup() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(RESPONSE_GROUP);
            return target;
        }
    }

    /**
     * Index-based removal; both list views read the value at i before calling this so they can
     * return it.
     */
    public void removeResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSE_GROUP, i);
        }
    }

    /**
     * An XML ResponseGroup(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a list of strings.
     */
    static class ResponseGroupListOfStrings extends AbstractList {
        /**
         * Every list operation is forwarded to this owner, so the view keeps no state of its own
         * and reflects the store on each call.
         */
        private CartGetRequestImpl impl;

        ResponseGroupListOfStrings(CartGetRequestImpl i) {
            super();
            this.impl = i;
        }

        public final String get(int i) {
            return impl.getResponseGroupArray(i);
        }

        /**
         * Reads the old value first, so an out-of-range index throws before anything is written; a
         * non-String argument fails at the cast with ClassCastException.
         */
        public final String set(int i, Object o) {
            String old = impl.getResponseGroupArray(i);
            impl.setResponseGroupArray(i, (String)o);
            return old;
        }

        /**
         * AbstractList routes add(Object) here with i equal to size(), which places the new value
         * after the last child.
         */
        public final void add(int i, Object o) {
            impl.insertResponseGroup(i, (String)o);
        }

        /**
         * The removed text is returned as a String, which stays usable after its element leaves
         * the document.
         */
        public final Object remove(int i) {
            String result = impl.getResponseGroupArray(i);
            impl.removeResponseGroup(i);
            return result;
        }

        /**
         * Asked on every call rather than cached, so iteration bounds follow children added or
         * removed through other accessors.
         */
        public final int size() {
            return impl.sizeOfResponseGroupArray();
        }
    }

    /**
     * An XML ResponseGroup(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a list of XmlString values.
     */
    static class ResponseGroupListOfXmlStrings extends AbstractList {
        /**
         * Same forwarding design as the string view, but it hands out the stored element objects
         * instead of their text.
         */
        private CartGetRequestImpl impl;

        ResponseGroupListOfXmlStrings(CartGetRequestImpl i) {
            super();
            this.impl = i;
        }

        public final XmlString get(int i) {
            return impl.xgetResponseGroupArray(i);
        }

        /**
         * Returns the element object read before the write; set copies the new content into it, so
         * the returned object holds the new value, not the old one.
         */
        public final XmlString set(int i, Object o) {
            XmlString old = impl.xgetResponseGroupArray(i);
            impl.xsetResponseGroupArray(i, (XmlString)o);
            return old;
        }

        /**
         * The argument is not inserted itself: a fresh element is created at i and the argument's
         * content is copied into it, keeping the caller's object separate from the document.
         */
        public final void add(int i, Object o) {
            impl.insertNewResponseGroup(i).set((XmlString)o);
        }

        /**
         * Captures the element object before removal so it can be returned as AbstractList
         * requires; an out-of-range index throws before anything is removed.
         */
        public final XmlString remove(int i) {
            XmlString result = impl.xgetResponseGroupArray(i);
            impl.removeResponseGroup(i);
            return result;
        }

        public final int size() {
            return impl.sizeOfResponseGroupArray();
        }
    }
}
