/*
 * Gives read and write access to the fields of the CartClearRequest schema type: CartId, HMAC and
 * MergeCart as optional single strings, and ResponseGroup as an ordered, repeatable string. Each
 * single field has a String form that works through the element's text and an XmlString form that
 * deals in the stored element object, plus isSet and unset to test and remove it. ResponseGroup
 * adds indexed, whole-array and live List accessors; both list views delegate every operation back
 * to the indexed methods here. Every public method locks the object's monitor and calls
 * check_orphaned before using the XmlBeans store, where all state is kept.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CartClearRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CartClearRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class CartClearRequestImpl extends XmlComplexContentImpl
    implements CartClearRequest {

    private static final long serialVersionUID = 1L;

    /**
     * The schema type is passed to the base class unchanged; the store that holds the child
     * elements is managed there.
     */
    public CartClearRequestImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Each of the four names below locates one kind of child element; namespace and local name
     * must both match for a lookup to succeed.
     */
    private static final QName CART_ID_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "CartId");
    private static final QName HMAC_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "HMAC");
    private static final QName MERGE_CART_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "MergeCart");
    private static final QName RESPONSE_GROUP_QNAME = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "ResponseGroup");

    /**
     * Gets the "CartId" element.
     */
    public String getCartId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            // The first CartId child is read as a SimpleValue; null therefore means the element is
            // missing, while a present element returns its text.
            target = (SimpleValue) get_store().find_element_user(
                CART_ID_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CartId" element.
     */
    public XmlString xgetCartId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // The stored element object itself is returned, or null when absent, so changes made
            // through it go into this document.
            target = (XmlString) get_store().find_element_user(
                CART_ID_QNAME, 0);

            return target;
        }
    }

    /**
     * Tells whether the "CartId" element is set.
     */
    public boolean isSetCartId() {
        synchronized (monitor()) {
            check_orphaned();

            // Presence is judged by count, so it stays true after setCartId and false after
            // unsetCartId.
            return get_store().count_elements(CART_ID_QNAME) != 0;
        }
    }

    /**
     * Sets the "CartId" element.
     */
    public void setCartId(final String cartId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            target = (SimpleValue) get_store().find_element_user(
                CART_ID_QNAME, 0);

            // The element is added only when absent, so setting twice keeps one CartId child
            // holding the latest text.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                    CART_ID_QNAME);
            }

            target.setStringValue(cartId);
        }
    }

    /**
     * Sets (as xml) the "CartId" element.
     */
    public void xsetCartId(final XmlString cartId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // Same find-or-create path as setCartId, but the content comes from an XmlString
            // instead of plain text.
            target = (XmlString) get_store().find_element_user(
                CART_ID_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                    CART_ID_QNAME);
            }

            target.set(cartId);
        }
    }

    /**
     * Unsets the "CartId" element.
     */
    public void unsetCartId() {
        synchronized (monitor()) {
            check_orphaned();

            // Removes the first CartId child only; any further CartId children are left in place.
            get_store().remove_element(CART_ID_QNAME, 0);
        }
    }

    /**
     * Gets the "HMAC" element.
     */
    public String getHMAC() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            // Same lookup as getCartId, applied to the HMAC child: null when missing, its text
            // otherwise.
            target = (SimpleValue) get_store().find_element_user(
                HMAC_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "HMAC" element.
     */
    public XmlString xgetHMAC() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // Hands back the live HMAC element, or null, without any conversion.
            target = (XmlString) get_store().find_element_user(
                HMAC_QNAME, 0);

            return target;
        }
    }

    /**
     * Tells whether the "HMAC" element is set.
     */
    public boolean isSetHMAC() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(HMAC_QNAME) != 0;
        }
    }

    /**
     * Sets the "HMAC" element.
     */
    public void setHMAC(final String hmac) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            target = (SimpleValue) get_store().find_element_user(
                HMAC_QNAME, 0);

            // Creates the HMAC child on first use so a later call finds and overwrites it.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                    HMAC_QNAME);
            }

            target.setStringValue(hmac);
        }
    }

    /**
     * Sets (as xml) the "HMAC" element.
     */
    public void xsetHMAC(final XmlString hmac) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // XmlString form of setHMAC; it likewise adds the element only when none exists.
            target = (XmlString) get_store().find_element_user(
                HMAC_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                    HMAC_QNAME);
            }

            target.set(hmac);
        }
    }

    /**
     * Unsets the "HMAC" element.
     */
    public void unsetHMAC() {
        synchronized (monitor()) {
            check_orphaned();

            // Only the first HMAC child is removed.
            get_store().remove_element(HMAC_QNAME, 0);
        }
    }

    /**
     * Gets the "MergeCart" element.
     */
    public String getMergeCart() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            // Reads the first MergeCart child as text; it is kept as a plain string with no
            // conversion to another type.
            target = (SimpleValue) get_store().find_element_user(
                MERGE_CART_QNAME, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "MergeCart" element.
     */
    public XmlString xgetMergeCart() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // Returns the stored MergeCart element directly, or null when absent.
            target = (XmlString) get_store().find_element_user(
                MERGE_CART_QNAME, 0);

            return target;
        }
    }

    /**
     * Tells whether the "MergeCart" element is set.
     */
    public boolean isSetMergeCart() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(MERGE_CART_QNAME) != 0;
        }
    }

    /**
     * Sets the "MergeCart" element.
     */
    public void setMergeCart(final String mergeCart) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            target = (SimpleValue) get_store().find_element_user(
                MERGE_CART_QNAME, 0);

            // Find-or-create, as for the other single fields, keeps MergeCart to one child under
            // repeated sets.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                    MERGE_CART_QNAME);
            }

            target.setStringValue(mergeCart);
        }
    }

    /**
     * Sets (as xml) the "MergeCart" element.
     */
    public void xsetMergeCart(final XmlString mergeCart) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // XmlString variant of setMergeCart with the same create-on-first-use rule.
            target = (XmlString) get_store().find_element_user(
                MERGE_CART_QNAME, 0);

            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                    MERGE_CART_QNAME);
            }

            target.set(mergeCart);
        }
    }

    /**
     * Unsets the "MergeCart" element.
     */
    public void unsetMergeCart() {
        synchronized (monitor()) {
            check_orphaned();

            get_store().remove_element(MERGE_CART_QNAME, 0);
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements.
     */
    public List<String> getResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();

            // A new view on every call, holding only a reference to this object, so reads through
            // it see the current children.
            return new ResponseGroupList(this);
        }
    }

    /**
     * String view of the ResponseGroup children; AbstractList supplies iteration and add(Object),
     * which becomes add(size(), object).
     */
    private static final class ResponseGroupList extends AbstractList<String> {

        private CartClearRequestImpl owner;

        ResponseGroupList(final CartClearRequestImpl own) {
            this.owner = own;
        }

        public final int size() {
            return owner.sizeOfResponseGroupArray();
        }

        public final String set(final int indexI, final String object) {

            // The previous text is read first so it can be returned; an out-of-range index throws
            // there before anything changes.
            final String o = owner.getResponseGroupArray(indexI);
            owner.setResponseGroupArray(indexI, object);

            return o;
        }

        public final String get(final int indexI) {
            return owner.getResponseGroupArray(indexI);
        }

        public final void add(final int indexI,
                              final String object) {
            // Delegates to insertResponseGroup, which creates the element and writes its text
            // inside one locked call.
            owner.insertResponseGroup(indexI, object);
        }

        public final String remove(final int indexI) {
            // The text is captured before removal because the element no longer exists afterwards.
            final String o = owner.getResponseGroupArray(indexI);
            owner.removeResponseGroup(indexI);

            return o;
        }
    }

    /**
     * Gets array of all "ResponseGroup" elements.
     */
    public String[] getResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();

            List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            // Collects every ResponseGroup child in document order, then converts each to its
            // text; none present gives a zero-length array.
            get_store().find_all_element_users(RESPONSE_GROUP_QNAME,
                    targetList);

            String[] result = new String[targetList.size()];
            int size = targetList.size();

            for (int indexI = 0; indexI < size; indexI++) {
                result[indexI] = targetList.get(indexI).getStringValue();
            }

            return result;
        }
    }

    /**
     * Gets ith "ResponseGroup" element.
     */
    public String getResponseGroupArray(final int index) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            target = (SimpleValue) get_store().find_element_user(
                RESPONSE_GROUP_QNAME, index);

            // An index with no element, such as 3 when only three exist, is reported as
            // IndexOutOfBoundsException rather than null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) a List of "ResponseGroup" elements.
     */
    public List<XmlString> xgetResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();

            // XmlString view over the same children as getResponseGroupList; both read the same
            // store, so a change through one shows in the other.
            return new XmlResponseGroupList(this);
        }
    }

    private static final class XmlResponseGroupList extends AbstractList<XmlString> {

            private CartClearRequestImpl owner;

            XmlResponseGroupList(final CartClearRequestImpl own) {
                this.owner = own;
            }

            public final int size() {
                return owner.sizeOfResponseGroupArray();
            }

            public final XmlString set(final int indexI, final XmlString object) {

                // The element object is fetched before the new content is written, so the returned
                // object reflects the write.
                final XmlString o = owner.xgetResponseGroupArray(indexI);
                owner.xsetResponseGroupArray(indexI, object);

                return o;
            }

            public final XmlString get(final int indexI) {
                return owner.xgetResponseGroupArray(indexI);
            }

            public final void add(final int indexI,
                                  final XmlString object) {
                // Inserts an empty element at the position, then copies the argument into it; the
                // two steps each take the lock separately.
                owner.insertNewResponseGroup(indexI).set(object);
            }

            public final XmlString remove(final int indexI) {
                final XmlString o = owner.xgetResponseGroupArray(indexI);
                // Shares removeResponseGroup with the String view, so both views remove elements
                // the same way.
                owner.removeResponseGroup(indexI);

                return o;
            }
        }

    /**
     * Gets (as xml) array of all "ResponseGroup" elements.
     */
    public XmlString[] xgetResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<XmlString> targetList = new ArrayList<XmlString>();
            // The store fills the list with the element objects in document order, and they are
            // copied into an array of matching length.
            get_store().find_all_element_users(RESPONSE_GROUP_QNAME,
                    targetList);

            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Get (as xml) ith "ResponseGroup" element.
     */
    public XmlString xgetResponseGroupArray(final int index) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            target = (XmlString) get_store().find_element_user(
                RESPONSE_GROUP_QNAME, index);

            // Same out-of-range rule as the String indexed getter.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * Returns number of "ResponseGroup" element.
     */
    public int sizeOfResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();

            // Both list views use this count for size(), so it bounds every index they accept.
            return get_store().count_elements(RESPONSE_GROUP_QNAME);
        }
    }

    /**
     * Sets array of all "ResponseGroup" element.
     */
    public void setResponseGroupArray(final String[] cartClearRequest1RGArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the ResponseGroup children match the given strings,
            // replacing the whole run at once.
            arraySetterHelper(cartClearRequest1RGArray, RESPONSE_GROUP_QNAME);
        }
    }

    /**
     * Sets ith "ResponseGroup" element.
     */
    public void setResponseGroupArray(final int indexI, final String cartClearRequest1RG) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;

            target = (SimpleValue) get_store().find_element_user(
                RESPONSE_GROUP_QNAME, indexI);

            // No element is created for a missing index; the index must already exist, unlike
            // setCartId.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setStringValue(cartClearRequest1RG);
        }
    }

    /**
     * Sets (as xml) array of all "ResponseGroup" element.
     */
    public void xsetResponseGroupArray(final XmlString[] cartClearRequest1RGArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Whole-run replacement from XmlString values through the same helper as the String
            // array setter.
            arraySetterHelper(cartClearRequest1RGArray, RESPONSE_GROUP_QNAME);
        }
    }

    /**
     * Sets (as xml) ith "ResponseGroup" element.
     */
    public void xsetResponseGroupArray(final int indexI,
                                             final XmlString cartClearRequest1RG) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            target = (XmlString) get_store().find_element_user(
                RESPONSE_GROUP_QNAME, indexI);

            // As with the String form, only an existing position can be overwritten.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(cartClearRequest1RG);
        }
    }

    /**
     * Inserts the value as the ith "ResponseGroup" element.
     */
    public void insertResponseGroup(final int indexI, final String object) {
        synchronized (monitor()) {
            check_orphaned();
            // The new element is inserted at indexI, shifting later ones up, and its text is set
            // before the lock is released, so no other thread sees it empty.
            SimpleValue target =
                (SimpleValue) get_store().insert_element_user(RESPONSE_GROUP_QNAME, indexI);
            target.setStringValue(object);
        }
    }

    /**
     * Appends the value as the last "ResponseGroup" element.
     */
    public void addResponseGroup(final String object) {
        synchronized (monitor()) {
            check_orphaned();
            // Appends after the last ResponseGroup child and sets its text inside the same lock.
            SimpleValue target =
                (SimpleValue) get_store().add_element_user(RESPONSE_GROUP_QNAME);
            target.setStringValue(object);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element.
     */
    public XmlString insertNewResponseGroup(final int indexI) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // The inserted element starts empty; the caller fills it through the returned object,
            // as XmlResponseGroupList.add does.
            target = (XmlString) get_store().insert_element_user(
                RESPONSE_GROUP_QNAME, indexI);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element.
     */
    public XmlString addNewResponseGroup() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;

            // Appends an empty ResponseGroup element for the caller to fill.
            target = (XmlString) get_store().add_element_user(
                RESPONSE_GROUP_QNAME);

            return target;
        }
    }

    /**
     * Removes the ith "ResponseGroup" element.
     */
    public void removeResponseGroup(final int indexI) {
        synchronized (monitor()) {
            check_orphaned();

            // Removes the element at indexI; later ResponseGroup children move down one position,
            // and both list views see the shorter run at once.
            get_store().remove_element(RESPONSE_GROUP_QNAME, indexI);
        }
    }
}
