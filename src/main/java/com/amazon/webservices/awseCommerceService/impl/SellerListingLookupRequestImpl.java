/*
 * Backs a seller listing lookup request element with an XMLBeans store and keeps no data in fields
 * of its own. Every accessor locks the shared monitor, checks that the object is still attached,
 * and then reads or writes child elements in the store by qualified name. Id, SellerId and IdType
 * are single elements: they are read at index 0 and created on first set. ResponseGroup repeats,
 * so it is exposed as copied arrays, indexed access and live list views that call back into the
 * indexed methods. IdTypeImpl is the holder type for the enumerated IdType value.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SellerListingLookupRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * All state lives in get_store(), so two wrappers over the same node see each other's changes;
 * every public method takes the monitor() lock and calls check_orphaned() before touching the
 * store.
 */
public class SellerListingLookupRequestImpl extends XmlComplexContentImpl implements SellerListingLookupRequest {
    private static final long serialVersionUID = 1L;
    
    /**
     * Lookups match both the namespace URI and the local name, so a child with the same local name
     * in another namespace is never found by these accessors.
     */
    private static final QName idQName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Id");
    private static final QName sellerIdQName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerId");
    private static final QName idTypeQName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IdType");
    private static final QName responseGroupQName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");

    /**
     * The schema type is handed unchanged to the superclass, which uses it to type this value and
     * its children.
     */
    public SellerListingLookupRequestImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "Id" element
     */
    public java.lang.String getId() {
        // Holding the lock across find and read keeps another thread from replacing or removing
        // the element between the two steps.
        synchronized (monitor()) {
            // Fails before any store access when this object no longer backs a live node.
            check_orphaned();
            
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(idQName, 0);
            // A missing Id gives null, while a present but empty element gives an empty string, so
            // callers can tell the two apart.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public XmlString xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            
            XmlString target;
            // The returned XmlString is the live child node, not a copy, so later changes made
            // through it are written into the document; it is null when the element is absent.
            target = (XmlString) get_store().find_element_user(idQName, 0);
            
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(String id) {
        synchronized (monitor()) {
            check_orphaned();
            
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(idQName, 0);
            // Create-on-set means the first call adds the element and later calls overwrite index
            // 0, so repeated calls never produce a second Id element.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(idQName);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(XmlString id) {
        synchronized (monitor()) {
            check_orphaned();
            
            XmlString target;
            target = (XmlString) get_store().find_element_user(idQName, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(idQName);
            }
            // The value of id is copied into the node found or created here; id itself is not
            // inserted into the tree.
            target.set(id);
        }
    }

    /**
     * Gets the "SellerId" element
     */
    public java.lang.String getSellerId() {
        synchronized (monitor()) {
            check_orphaned();
            
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(sellerIdQName, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerId" element
     */
    public XmlString xgetSellerId() {
        synchronized (monitor()) {
            check_orphaned();
            
            XmlString target;
            target = (XmlString) get_store().find_element_user(sellerIdQName, 0);
            
            return target;
        }
    }
    
    /**
     * Returns true if has "SellerId" element.
     */
    public boolean isSetSellerId() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports presence only; an element that is present but empty still counts as set.
            return get_store().count_elements(sellerIdQName) != 0;
        }
    }
    
    /**
     * Sets the "SellerId" element.
     */
    public void setSellerId(String sellerId) {
        synchronized (monitor()) {
            check_orphaned();
            
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(sellerIdQName, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(sellerIdQName);
            }
            target.setStringValue(sellerId);
        }
    }
    
    /**
     * Sets (as xml) the "SellerId" element.
     */
    public void xsetSellerId(XmlString sellerId) {
        synchronized (monitor()) {
            check_orphaned();
            
            XmlString target;
            target = (XmlString) get_store().find_element_user(sellerIdQName, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(sellerIdQName);
            }
            target.set(sellerId);
        }
    }

    /**
     * Unsets the "SellerId" element.
     */
    public void unsetSellerId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(sellerIdQName, 0);
        }
    }

    /**
     * Gets the "IdType" element
     */
    public IdType.Enum getIdType() {
        synchronized (monitor()) {
            check_orphaned();
            
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(idTypeQName, 0);
            if (target == null) {
                return null;
            }
            // The stored text is returned as the matching IdType.Enum constant, or as null when
            // the element is absent.
            return (IdType.Enum) target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "IdType" element
     */
    public IdType xgetIdType() {
        synchronized (monitor()) {
            check_orphaned();
            
            IdType target;
            target = (IdType) get_store().find_element_user(idTypeQName, 0);
            
            return target;
        }
    }
    
    /**
     * Sets the "IdType" element
     */
    public void setIdType(IdType.Enum idType) {
        synchronized (monitor()) {
            check_orphaned();
            
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(idTypeQName, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(idTypeQName);
            }
            // Stores the enum constant's string form in the found or newly added element.
            target.setEnumValue(idType);
        }
    }
    
    /**
     * Sets (as xml) the "IdType" element
     */
    public void xsetIdType(IdType idType) {
        synchronized (monitor()) {
            check_orphaned();
            
            IdType target;
            target = (IdType) get_store().find_element_user(idTypeQName, 0);
            if (target == null) {
                target = (IdType) get_store().add_element_user(idTypeQName);
            }
            target.set(idType);
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements
     */
    public List<String> getResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            // A live view with no copy: size, get, set, add and remove each go back to the store,
            // so changes made through the list, or elsewhere, show up immediately in both places.
            final class ResponseGroupStringList extends AbstractList {
                private SellerListingLookupRequestImpl owner;

                ResponseGroupStringList(SellerListingLookupRequestImpl owner) {
                    this.owner = owner;
                }

                @Override
                public final int size() {
                    return owner.sizeOfResponseGroupArray();
                }

                @Override
                public final Object set(int index, Object value) {
                    // The old value is read before it is overwritten because List.set must return
                    // the element it replaced.
                    final String time;
                    time = owner.getResponseGroupArray(index);
                    // A non-String value fails with ClassCastException here, before the store is
                    // changed.
                    owner.setResponseGroupArray(index, (String) value);
                    return time;
                }

                @Override
                public final Object get(int index) {
                    return owner.getResponseGroupArray(index);
                }

                @Override
                public final void add(int index, Object value) {
                    // AbstractList.add(Object) calls add(size(), value), so a plain append lands
                    // here with index equal to the current count and becomes the last element.
                    owner.insertResponseGroup(index, (String) value);
                }

                @Override
                public final Object remove(int index) {
                    // The value is read before removal, because once the element is removed that
                    // index refers to its successor.
                    final String time = owner.getResponseGroupArray(index);
                    owner.removeResponseGroup(index);
                    return time;
                }
            }

            // Each call builds a fresh view bound to this object; the views hold no data of their
            // own.
            return new ResponseGroupStringList(this);
        }
    }

    /**
     * Gets array of all "ResponseGroup" elements
     */
    public java.lang.String[] getResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects every ResponseGroup child in document order into a temporary list.
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(responseGroupQName, targetList);
            // The array is a snapshot of the strings: with three elements it has length 3, and
            // later edits to the document leave it unchanged.
            String[] result = new java.lang.String[targetList.size()];
            int i = 0;
            for (SimpleValue v : targetList) {
                result[i] = v.getStringValue();
                ++i;
            }
            return result;
        }
    }
    
    /**
     * Gets ith "ResponseGroup" element
     */
    public java.lang.String getResponseGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(responseGroupQName, i);
            if (target == null) {
                // Unlike getId, an index with no element throws instead of returning null; for
                // example, index 2 with two elements present throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements
     */
    public List<XmlString> xgetResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            final class ResponseGroupXmlStringList extends AbstractList {
                private SellerListingLookupRequestImpl owner;

                ResponseGroupXmlStringList(SellerListingLookupRequestImpl owner) {
                    this.owner = owner;
                }

                @Override
                public final int size() {
                    return owner.sizeOfResponseGroupArray();
                }

                @Override
                public final Object set(int index, Object value) {
                    final XmlString time = owner.xgetResponseGroupArray(index);
                    owner.xsetResponseGroupArray(index, (XmlString) value);
                    return time;
                }

                @Override
                public final Object get(int index) {
                    return owner.xgetResponseGroupArray(index);
                }

                @Override
                public final void add(int index, Object value) {
                    // Inserts an empty element at the index and then copies the given value into
                    // it, so the caller's XmlString is not attached to the document.
                    owner.insertNewResponseGroup(index).set((XmlString) value);
                }

                @Override
                public final Object remove(int index) {
                    final XmlString time = owner.xgetResponseGroupArray(index);
                    owner.removeResponseGroup(index);
                    return time;
                }
            }

            return new ResponseGroupXmlStringList(this);
        }
    }

    /**
     * Gets array of all "ResponseGroup" elements
     */
    public XmlString[] xgetResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<XmlString> targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users(responseGroupQName, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // The array is filled with live nodes, unlike getResponseGroupArray's copied strings,
            // so setting one of its entries edits the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    public XmlString xgetResponseGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(responseGroupQName, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ResponseGroup" element
     */
    public int sizeOfResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(responseGroupQName);
        }
    }
    
    /**
     * Sets array of all "ResponseGroup" element
     */
    public void setResponseGroupArray(java.lang.String[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces all ResponseGroup children with the array's values in array order, adding
            // or removing elements so the count matches the array length.
            arraySetterHelper(responseGroupArray, responseGroupQName);
        }
    }
    
    /**
     * Sets ith "ResponseGroup" element
     */
    public void setResponseGroupArray(int i, java.lang.String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(responseGroupQName, i);
            if (target == null) {
                // There is no create-on-set here: the index must already exist, and
                // addResponseGroup or insertResponseGroup are the ways to grow the sequence.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    public void xsetResponseGroupArray(XmlString[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(responseGroupArray, responseGroupQName);
        }
    }
    
    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    public void xsetResponseGroupArray(int i, XmlString responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(responseGroupQName, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of responseGroup into the existing node at index i.
            target.set(responseGroup);
        }
    }
    
    /**
     * Inserts the value as the ith "ResponseGroup" element
     */
    public void insertResponseGroup(int i, java.lang.String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Elements at index i and after shift up by one; for example, inserting X at index 1
            // into [A, B] gives [A, X, B].
            target = (SimpleValue) get_store().insert_element_user(responseGroupQName, i);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    public void addResponseGroup(java.lang.String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Always appends after the current last ResponseGroup, whatever the existing count.
            target = (SimpleValue) get_store().add_element_user(responseGroupQName);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    public XmlString insertNewResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // The new element starts empty; the caller is expected to set its value through the
            // returned node.
            target = (XmlString) get_store().insert_element_user(responseGroupQName, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    public XmlString addNewResponseGroup() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // Same as insertNewResponseGroup, but the new element goes at the end.
            target = (XmlString) get_store().add_element_user(responseGroupQName);
            return target;
        }
    }
    
    /**
     * Removes the ith "ResponseGroup" element
     */
    public void removeResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down; for example, removing index 0 from [A, B, C] leaves [B,
            // C], so B is now at index 0.
            get_store().remove_element(responseGroupQName, i);
        }
    }

    /**
     * Holds the IdType value as one of its enumerated strings; the public constructor passes false
     * as the superclass flag, and the protected one lets a subclass choose it.
     */
    public static class IdTypeImpl extends JavaStringEnumerationHolderEx implements IdType {
        private static final long serialVersionUID = 1L;

        public IdTypeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected IdTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
