/*
 * Maps a similarity-lookup request onto an XmlBeans element store and gives typed access to eight
 * child elements, each named by a QName constant in one shared namespace. Every accessor takes the
 * lock from monitor() and calls check_orphaned(). It then finds, counts, adds, inserts or removes
 * elements in get_store() by that QName and a position, so all request state lives in the store
 * and none in instance fields. Three enumerated and three string elements are optional singles
 * read and written at position 0, while ItemId and ResponseGroup repeat and get indexed, array and
 * live List accessors. Each element has a plain-value form (get/set with String or Enum) and an
 * XmlBeans-object form (xget/xset), and the nested SimilarityTypeImpl implements the
 * SimilarityType enumeration type.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ConditionDocument;
import com.amazon.webservices.awseCommerceService.DeliveryMethodDocument;
import com.amazon.webservices.awseCommerceService.SimilarityLookupRequest;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Inherits the element store and its lock from XmlComplexContentImpl and implements the
 * SimilarityLookupRequest interface; the schema type comes from the SchemaType given to the
 * constructor.
 */
public class SimilarityLookupRequestImpl extends XmlComplexContentImpl implements SimilarityLookupRequest
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes sType straight to XmlComplexContentImpl; nothing else is set up here, because every
     * value is read from and written to get_store() on demand.
     */
    public SimilarityLookupRequestImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as store keys; each accessor group uses exactly one of them, so changing
     * a constant retargets every accessor for that element at once.
     */
    private static final QName CONDITION$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");
    private static final QName DELIVERYMETHOD$2 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DeliveryMethod");
    private static final QName ITEMID$4 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemId");
    private static final QName ISPUPOSTALCODE$6 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ISPUPostalCode");
    private static final QName MERCHANTID$8 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
    private static final QName RESPONSEGROUP$10 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    private static final QName REVIEWSORT$12 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ReviewSort");
    private static final QName SIMILARITYTYPE$14 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarityType");
    
    /**
     * Looks up the first Condition element and returns null when it is absent rather than a
     * default; when present, getEnumValue gives its constant, cast to the Condition enum type.
     */
    public ConditionDocument.Condition.Enum getCondition()
    {
        // Every accessor holds monitor() for its whole body, so the lookup and the read or write
        // that follows form one step with respect to other callers using the same lock.
        synchronized (monitor())
        {
            // check_orphaned() runs before get_store() in every accessor, guarding against working
            // on an object no longer attached to a store.
            check_orphaned();
            SimpleValue target = null;
            // Position 0 means only the first Condition is read, even if the store holds more than
            // one.
            target = (SimpleValue)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                return null;
            }
            return (ConditionDocument.Condition.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the Condition element as its XmlBeans type, or null when absent, giving the caller
     * the element object rather than just its enum value.
     */
    public ConditionDocument.Condition xgetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionDocument.Condition target = null;
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION$0, 0);
            return target;
        }
    }
    
    /**
     * Presence is decided by counting Condition elements; any count above zero is set, so a false
     * result here goes with getCondition returning null.
     */
    public boolean isSetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONDITION$0) != 0;
        }
    }
    
    /**
     * Updates the first Condition if one exists, otherwise appends a new one and writes into it,
     * so repeated calls keep a single Condition instead of adding more.
     */
    public void setCondition(ConditionDocument.Condition.Enum condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONDITION$0);
            }
            target.setEnumValue(condition);
        }
    }
    
    /**
     * Same find-or-append step as setCondition, but copies the value from the given XmlBeans
     * object with set() instead of setting an enum constant.
     */
    public void xsetCondition(ConditionDocument.Condition condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionDocument.Condition target = null;
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION$0, 0);
            if (target == null)
            {
                target = (ConditionDocument.Condition)get_store().add_element_user(CONDITION$0);
            }
            target.set(condition);
        }
    }
    
    /**
     * Removes the first Condition from the store; if it was the only one, isSetCondition reports
     * false afterwards.
     */
    public void unsetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONDITION$0, 0);
        }
    }
    
    /**
     * Same pattern as getCondition for the DeliveryMethod element: null when absent, otherwise the
     * stored enum constant cast to the DeliveryMethod enum type.
     */
    public DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DELIVERYMETHOD$2, 0);
            if (target == null)
            {
                return null;
            }
            return (DeliveryMethodDocument.DeliveryMethod.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the DeliveryMethod element object, or null when the store has none.
     */
    public DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeliveryMethodDocument.DeliveryMethod target = null;
            target = (DeliveryMethodDocument.DeliveryMethod)get_store().find_element_user(DELIVERYMETHOD$2, 0);
            return target;
        }
    }
    
    /**
     * True when at least one DeliveryMethod element is present.
     */
    public boolean isSetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYMETHOD$2) != 0;
        }
    }
    
    /**
     * Find-or-append at position 0, then store the enum constant, so the element is created on
     * first use and overwritten on later calls.
     */
    public void setDeliveryMethod(DeliveryMethodDocument.DeliveryMethod.Enum deliveryMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DELIVERYMETHOD$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DELIVERYMETHOD$2);
            }
            target.setEnumValue(deliveryMethod);
        }
    }
    
    /**
     * Copies the given DeliveryMethod value into the first such element, appending one only when
     * none exists.
     */
    public void xsetDeliveryMethod(DeliveryMethodDocument.DeliveryMethod deliveryMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeliveryMethodDocument.DeliveryMethod target = null;
            target = (DeliveryMethodDocument.DeliveryMethod)get_store().find_element_user(DELIVERYMETHOD$2, 0);
            if (target == null)
            {
                target = (DeliveryMethodDocument.DeliveryMethod)get_store().add_element_user(DELIVERYMETHOD$2);
            }
            target.set(deliveryMethod);
        }
    }
    
    /**
     * Removes the first DeliveryMethod element.
     */
    public void unsetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYMETHOD$2, 0);
        }
    }
    
    /**
     * Returns a live List view of the ItemId elements; it stores nothing itself, and every call on
     * it goes back to the indexed accessors, so it reflects changes made through any accessor.
     */
    public java.util.List<java.lang.String> getItemIdList()
    {
        // A local class, so it can reach the enclosing instance through
        // SimilarityLookupRequestImpl.this; AbstractList supplies iteration, contains and the rest
        // from get and size.
        final class ItemIdList extends java.util.AbstractList<java.lang.String>
        {
            public final java.lang.String get(int i)
            {
                return SimilarityLookupRequestImpl.this.getItemIdArray(i);
            }
            
            /**
             * Reads the old value before overwriting because List.set must return it; the read and
             * the write each take the lock separately, so the pair is not a single locked step.
             */
            public final java.lang.String set(int i, final java.lang.String o)
            {
                java.lang.String old = SimilarityLookupRequestImpl.this.getItemIdArray(i);
                SimilarityLookupRequestImpl.this.setItemIdArray(i, o);
                return old;
            }
            
            /**
             * Inserts rather than appends, so later ItemIds shift up: with [A, B], add(1, "C")
             * gives [A, C, B].
             */
            public final void add(int i, final java.lang.String o)
            {
                SimilarityLookupRequestImpl.this.insertItemId(i, o);
            }
            
            /**
             * Captures the value first because after removeItemId(i) the index points at what was
             * the next element; with [A, B, C], remove(1) returns B and leaves [A, C].
             */
            public final java.lang.String remove(int i)
            {
                java.lang.String old = SimilarityLookupRequestImpl.this.getItemIdArray(i);
                SimilarityLookupRequestImpl.this.removeItemId(i);
                return old;
            }
            
            /**
             * Size is counted from the store on each call rather than cached, which keeps the view
             * live.
             */
            public final int size()
            {
                return SimilarityLookupRequestImpl.this.sizeOfItemIdArray();
            }
            
        }
        
        // Only the creation of the view happens under the lock; the view's own methods lock again
        // on each call.
        synchronized (monitor())
        {
            check_orphaned();
            return new ItemIdList();
        }
    }
    
    /**
     * Builds a new String array from all ItemId elements in store order; with no ItemIds it
     * returns a zero-length array, and later store changes do not alter the returned array.
     */
    public java.lang.String[] getItemIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
            // find_all_element_users fills targetList in place with the matching element objects.
            get_store().find_all_element_users(ITEMID$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = targetList.get(i).getStringValue();
            return result;
        }
    }
    
    /**
     * Returns the i-th ItemId as text; a null lookup result is turned into
     * IndexOutOfBoundsException, so unlike the single-element getters this never returns null for
     * a missing entry.
     */
    public java.lang.String getItemIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ITEMID$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Same live view as getItemIdList, but over the XmlString element objects, so callers can read
     * or replace the XML values themselves.
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetItemIdList()
    {
        final class XmlItemIdList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            public final org.apache.xmlbeans.XmlString get(int i)
            {
                return SimilarityLookupRequestImpl.this.xgetItemIdArray(i);
            }
            
            /**
             * Returns the element that was at i before xsetItemIdArray writes the new value into
             * that position.
             */
            public final org.apache.xmlbeans.XmlString set(int i, final org.apache.xmlbeans.XmlString o)
            {
                org.apache.xmlbeans.XmlString old = SimilarityLookupRequestImpl.this.xgetItemIdArray(i);
                SimilarityLookupRequestImpl.this.xsetItemIdArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty ItemId at position i with insertNewItemId and then writes o into it
             * with set(XmlObject); the cast only selects that overload.
             */
            public final void add(int i, final org.apache.xmlbeans.XmlString o)
            {
                SimilarityLookupRequestImpl.this.insertNewItemId(i).set((org.apache.xmlbeans.XmlObject)o);
            }
            
            /**
             * As in the String view, the element is fetched before removal so it can be returned.
             */
            public final org.apache.xmlbeans.XmlString remove(int i)
            {
                org.apache.xmlbeans.XmlString old = SimilarityLookupRequestImpl.this.xgetItemIdArray(i);
                SimilarityLookupRequestImpl.this.removeItemId(i);
                return old;
            }
            
            public final int size()
            {
                return SimilarityLookupRequestImpl.this.sizeOfItemIdArray();
            }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new XmlItemIdList();
        }
    }
    
    /**
     * Collects every ItemId element object into an array sized to match, so toArray fills the
     * array given to it instead of allocating another.
     */
    public org.apache.xmlbeans.XmlString[] xgetItemIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(ITEMID$4, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Indexed form of xgetItemIdArray; a missing position throws IndexOutOfBoundsException instead
     * of returning null.
     */
    public org.apache.xmlbeans.XmlString xgetItemIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ITEMID$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Counts the ItemId elements now in the store; the list views use it as their size, so valid
     * indices run from 0 to this count minus one.
     */
    public int sizeOfItemIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ITEMID$4);
        }
    }
    
    /**
     * Replaces the whole ItemId sequence with the given strings in one locked call by handing the
     * array and element name to the inherited arraySetterHelper.
     */
    public void setItemIdArray(java.lang.String[] itemIdArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(itemIdArray, ITEMID$4);
        }
    }
    
    /**
     * Overwrites an existing ItemId only; unlike the single-element setters it never appends, so i
     * equal to the current count throws, and addItemId or insertItemId must be used to grow the
     * sequence.
     */
    public void setItemIdArray(int i, java.lang.String itemId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ITEMID$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(itemId);
        }
    }
    
    /**
     * Whole-sequence replacement from XmlString objects, through the same inherited helper as the
     * String overload.
     */
    public void xsetItemIdArray(org.apache.xmlbeans.XmlString[] itemIdArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(itemIdArray, ITEMID$4);
        }
    }
    
    /**
     * Writes the given XmlString into the existing i-th ItemId; a missing position throws rather
     * than creating one.
     */
    public void xsetItemIdArray(int i, org.apache.xmlbeans.XmlString itemId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ITEMID$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(itemId);
        }
    }
    
    /**
     * Inserts a new ItemId at position i and sets its text; ItemIdList.add relies on this to shift
     * later elements up.
     */
    public void insertItemId(int i, java.lang.String itemId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)get_store().insert_element_user(ITEMID$4, i);
            target.setStringValue(itemId);
        }
    }
    
    /**
     * Appends a new ItemId after the existing ones and sets its text.
     */
    public void addItemId(java.lang.String itemId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)get_store().add_element_user(ITEMID$4);
            target.setStringValue(itemId);
        }
    }
    
    /**
     * Inserts an empty ItemId at position i and returns it for the caller to fill;
     * XmlItemIdList.add uses it before writing in a value.
     */
    public org.apache.xmlbeans.XmlString insertNewItemId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(ITEMID$4, i);
            return target;
        }
    }
    
    /**
     * Appends an empty ItemId and returns it, leaving the value to the caller.
     */
    public org.apache.xmlbeans.XmlString addNewItemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ITEMID$4);
            return target;
        }
    }
    
    /**
     * Removes the ItemId at position i, so later elements move down one place; that is why both
     * list views read the old value before calling this.
     */
    public void removeItemId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ITEMID$4, i);
        }
    }
    
    /**
     * Returns null when no ISPUPostalCode element exists, otherwise the first one's text via
     * getStringValue.
     */
    public java.lang.String getISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISPUPOSTALCODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the first ISPUPostalCode element object, or null when absent.
     */
    public org.apache.xmlbeans.XmlString xgetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISPUPOSTALCODE$6, 0);
            return target;
        }
    }
    
    public boolean isSetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISPUPOSTALCODE$6) != 0;
        }
    }
    
    /**
     * Find-or-append at position 0, then set the text, so the element is created on the first call
     * and reused after that.
     */
    public void setISPUPostalCode(java.lang.String ispuPostalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISPUPOSTALCODE$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISPUPOSTALCODE$6);
            }
            target.setStringValue(ispuPostalCode);
        }
    }
    
    /**
     * Copies the given XmlString's value into the first ISPUPostalCode, appending one if none
     * exists.
     */
    public void xsetISPUPostalCode(org.apache.xmlbeans.XmlString ispuPostalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISPUPOSTALCODE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISPUPOSTALCODE$6);
            }
            target.set(ispuPostalCode);
        }
    }
    
    /**
     * Removes the first ISPUPostalCode element.
     */
    public void unsetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISPUPOSTALCODE$6, 0);
        }
    }
    
    /**
     * String single element handled like ISPUPostalCode: null when absent, the first element's
     * text otherwise.
     */
    public java.lang.String getMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERCHANTID$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTID$8, 0);
            return target;
        }
    }
    
    /**
     * True when at least one MerchantId element is present.
     */
    public boolean isSetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MERCHANTID$8) != 0;
        }
    }
    
    /**
     * Creates MerchantId on first use and overwrites the same element afterwards.
     */
    public void setMerchantId(java.lang.String merchantId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERCHANTID$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MERCHANTID$8);
            }
            target.setStringValue(merchantId);
        }
    }
    
    public void xsetMerchantId(org.apache.xmlbeans.XmlString merchantId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTID$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MERCHANTID$8);
            }
            target.set(merchantId);
        }
    }
    
    /**
     * Drops the first MerchantId; if it was the only one, isSetMerchantId reports false again.
     */
    public void unsetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MERCHANTID$8, 0);
        }
    }
    
    /**
     * Live view over the ResponseGroup elements, built the same way as the ItemId view; each
     * operation is a separate locked call to the indexed ResponseGroup accessors.
     */
    public java.util.List<java.lang.String> getResponseGroupList()
    {
        final class ResponseGroupList extends java.util.AbstractList<java.lang.String>
        {
            public final java.lang.String get(int i)
            {
                return SimilarityLookupRequestImpl.this.getResponseGroupArray(i);
            }
            
            /**
             * Reads the old value first so it can be returned after setResponseGroupArray
             * overwrites position i.
             */
            public final java.lang.String set(int i, final java.lang.String o)
            {
                java.lang.String old = SimilarityLookupRequestImpl.this.getResponseGroupArray(i);
                SimilarityLookupRequestImpl.this.setResponseGroupArray(i, o);
                return old;
            }
            
            public final void add(int i, final java.lang.String o)
            {
                SimilarityLookupRequestImpl.this.insertResponseGroup(i, o);
            }
            
            /**
             * Reads the value before removing, because removal shifts the following ResponseGroups
             * down one index.
             */
            public final java.lang.String remove(int i)
            {
                java.lang.String old = SimilarityLookupRequestImpl.this.getResponseGroupArray(i);
                SimilarityLookupRequestImpl.this.removeResponseGroup(i);
                return old;
            }
            
            public final int size()
            {
                return SimilarityLookupRequestImpl.this.sizeOfResponseGroupArray();
            }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseGroupList();
        }
    }
    
    /**
     * Snapshot of all ResponseGroup texts in store order; when there are none the result is a
     * zero-length array.
     */
    public java.lang.String[] getResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
            get_store().find_all_element_users(RESPONSEGROUP$10, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = targetList.get(i).getStringValue();
            return result;
        }
    }
    
    /**
     * Throws IndexOutOfBoundsException when no ResponseGroup exists at i.
     */
    public java.lang.String getResponseGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    public java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList()
    {
        final class XmlResponseGroupList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            public final org.apache.xmlbeans.XmlString get(int i)
            {
                return SimilarityLookupRequestImpl.this.xgetResponseGroupArray(i);
            }
            
            public final org.apache.xmlbeans.XmlString set(int i, final org.apache.xmlbeans.XmlString o)
            {
                org.apache.xmlbeans.XmlString old = SimilarityLookupRequestImpl.this.xgetResponseGroupArray(i);
                SimilarityLookupRequestImpl.this.xsetResponseGroupArray(i, o);
                return old;
            }
            
            public final void add(int i, final org.apache.xmlbeans.XmlString o)
            {
                // Inserts an empty ResponseGroup at i and writes o into it, so the new element
                // lands before the one previously at i.
                SimilarityLookupRequestImpl.this.insertNewResponseGroup(i).set((org.apache.xmlbeans.XmlObject)o);
            }
            
            public final org.apache.xmlbeans.XmlString remove(int i)
            {
                org.apache.xmlbeans.XmlString old = SimilarityLookupRequestImpl.this.xgetResponseGroupArray(i);
                SimilarityLookupRequestImpl.this.removeResponseGroup(i);
                return old;
            }
            
            public final int size()
            {
                return SimilarityLookupRequestImpl.this.sizeOfResponseGroupArray();
            }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new XmlResponseGroupList();
        }
    }
    
    /**
     * toArray writes into the exactly sized array, so the array returned is the one allocated
     * here.
     */
    public org.apache.xmlbeans.XmlString[] xgetResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(RESPONSEGROUP$10, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEGROUP$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Current number of ResponseGroup elements, recounted from the store each call.
     */
    public int sizeOfResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEGROUP$10);
        }
    }
    
    /**
     * Replaces all ResponseGroup elements with the array's strings through arraySetterHelper.
     */
    public void setResponseGroupArray(java.lang.String[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$10);
        }
    }
    
    /**
     * Only overwrites an existing ResponseGroup; growing the sequence needs addResponseGroup or
     * insertResponseGroup.
     */
    public void setResponseGroupArray(int i, java.lang.String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }
    
    public void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$10);
        }
    }
    
    public void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEGROUP$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }
    
    /**
     * Inserts at position i and sets the text; ResponseGroupList.add relies on this to shift later
     * elements up.
     */
    public void insertResponseGroup(int i, java.lang.String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)get_store().insert_element_user(RESPONSEGROUP$10, i);
            target.setStringValue(responseGroup);
        }
    }
    
    public void addResponseGroup(java.lang.String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)get_store().add_element_user(RESPONSEGROUP$10);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Inserts an empty ResponseGroup at i and returns it; XmlResponseGroupList.add fills it
     * immediately.
     */
    public org.apache.xmlbeans.XmlString insertNewResponseGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(RESPONSEGROUP$10, i);
            return target;
        }
    }
    
    public org.apache.xmlbeans.XmlString addNewResponseGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSEGROUP$10);
            return target;
        }
    }
    
    /**
     * Removes the ResponseGroup at i, shifting later ones down.
     */
    public void removeResponseGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESPONSEGROUP$10, i);
        }
    }
    
    /**
     * Plain string element, unlike Condition and SimilarityType: the value comes back via
     * getStringValue with no enum cast, and null when absent.
     */
    public java.lang.String getReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REVIEWSORT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REVIEWSORT$12, 0);
            return target;
        }
    }
    
    public boolean isSetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REVIEWSORT$12) != 0;
        }
    }
    
    /**
     * Same find-or-append step as the other single elements, then the text is set.
     */
    public void setReviewSort(java.lang.String reviewSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REVIEWSORT$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REVIEWSORT$12);
            }
            target.setStringValue(reviewSort);
        }
    }
    
    public void xsetReviewSort(org.apache.xmlbeans.XmlString reviewSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REVIEWSORT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REVIEWSORT$12);
            }
            target.set(reviewSort);
        }
    }
    
    /**
     * Removes the first ReviewSort element.
     */
    public void unsetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REVIEWSORT$12, 0);
        }
    }
    
    /**
     * Returns the enum constant of the first SimilarityType element, or null if there is none; the
     * enum type is nested in SimilarityLookupRequest.SimilarityType, the interface
     * SimilarityTypeImpl implements.
     */
    public SimilarityLookupRequest.SimilarityType.Enum getSimilarityType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIMILARITYTYPE$14, 0);
            if (target == null)
            {
                return null;
            }
            return (SimilarityLookupRequest.SimilarityType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the first SimilarityType element object, or null when absent.
     */
    public SimilarityLookupRequest.SimilarityType xgetSimilarityType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimilarityLookupRequest.SimilarityType target = null;
            target = (
               SimilarityLookupRequest.SimilarityType	)get_store().find_element_user(SIMILARITYTYPE$14, 0);
            return target;
        }
    }
    
    public boolean isSetSimilarityType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SIMILARITYTYPE$14) != 0;
        }
    }
    
    /**
     * Creates the SimilarityType element on first use and writes the enum constant with
     * setEnumValue.
     */
    public void setSimilarityType(SimilarityLookupRequest.SimilarityType.Enum similarityType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIMILARITYTYPE$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SIMILARITYTYPE$14);
            }
            target.setEnumValue(similarityType);
        }
    }
    
    /**
     * Copies another SimilarityType value into the first SimilarityType element, appending one
     * when it is missing.
     */
    public void xsetSimilarityType(SimilarityLookupRequest.SimilarityType similarityType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimilarityLookupRequest.SimilarityType target = null;
            target = (
              SimilarityLookupRequest. SimilarityType)get_store().find_element_user(SIMILARITYTYPE$14, 0);
            if (target == null)
            {
                target =  (SimilarityLookupRequest. SimilarityType)get_store().add_element_user(SIMILARITYTYPE$14);
            }
            target.set(similarityType);
        }
    }
    
    /**
     * Removes the first SimilarityType element.
     */
    public void unsetSimilarityType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SIMILARITYTYPE$14, 0);
        }
    }
    /**
     * An XML SimilarityType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a string enumeration type.
     */
    public static class SimilarityTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements SimilarityLookupRequest.SimilarityType
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes sType to JavaStringEnumerationHolderEx with the second argument fixed to false.
         */
        public SimilarityTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant that forwards the caller's flag unchanged, leaving the choice to
         * subclasses.
         */
        protected SimilarityTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
    }
}
