/*
 * Stores the fields of a list-lookup request as child elements in an XMLBeans store and reads and
 * writes them there. Every accessor holds the shared monitor, calls check_orphaned, and then
 * finds, adds, overwrites or removes child elements keyed by the QName constants below. Twelve of
 * the fields are optional single elements, each with a typed get/set pair, an XmlObject-level
 * xget/xset pair, an isSet test and an unset. ResponseGroup alone is repeated and has indexed,
 * array and list access. The two nested list classes are live views that send every list operation
 * back through the indexed ResponseGroup methods, and ListTypeImpl holds the enumerated value type
 * of the ListType element.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ConditionDocument;
import com.amazon.webservices.awseCommerceService.DeliveryMethodDocument;
import com.amazon.webservices.awseCommerceService.ListLookupRequest;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ListLookupRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 */
public class ListLookupRequestImpl extends XmlComplexContentImpl implements ListLookupRequest
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes up unchanged; the base class keeps it and provides the monitor(),
     * check_orphaned() and get_store() calls that every accessor below relies on.
     */
    public ListLookupRequestImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as keys into the store; each group of accessors below looks up only its
     * own name, so a different local name or namespace here would make that field read as absent
     * rather than raise an error.
     */
    private static final QName CONDITION$0 
            = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");
    private static final QName DELIVERYMETHOD$2 
            = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DeliveryMethod");
    private static final QName ISPUPOSTALCODE$4 
            = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ISPUPostalCode");
    private static final QName LISTID$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListId");
    private static final QName LISTTYPE$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "ListType");
    private static final QName MERCHANTID$10 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
    private static final QName PRODUCTGROUP$12 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ProductGroup");
    private static final QName PRODUCTPAGE$14 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ProductPage");
    /**
     * The only name here that may occur more than once; its methods take an index, while every
     * other group always works on position 0.
     */
    private static final QName RESPONSEGROUP$16 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    private static final QName REVIEWSORT$18 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
            "ReviewSort");
    private static final QName SORT$20 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Sort");
    private static final QName ISOMITPURCHASEDITEMS$22 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsOmitPurchasedItems");
    private static final QName ISINCLUDEUNIVERSAL$24 =
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsIncludeUniversal");
    
    /**
     * Reads only the first Condition element; when none exists the result is null, which is how
     * callers tell an absent element from a present one without calling isSetCondition.
     */
    @Override
    public ConditionDocument.Condition.Enum getCondition()
    {
        // The lookup and the read or write that follows happen under one lock, so no other call on
        // this monitor can add or remove the element in between.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document, for example after the
            // element that held it was removed, instead of working on a store that is no longer in
            // a tree.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first matching child; find_element_user returns null when there is
            // none, which the next test turns into a null result.
            target = (SimpleValue)get_store().find_element_user(CONDITION$0, 0);
            
            if (target == null)
            {
                return null;
            }

            // The cast relies on the element's schema type producing
            // ConditionDocument.Condition.Enum instances as its enum values.
            return (ConditionDocument.Condition.Enum)target.getEnumValue();
        }
    }

    /**
     * Returns the stored element object itself, so changes made through it land directly in this
     * request; null when no Condition element is present.
     */
    @Override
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

    @Override
    public boolean isSetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the elements instead of fetching one, so any count above zero reports set,
            // whatever value the element holds.
            return get_store().count_elements(CONDITION$0) != 0;
        }
    }

    /**
     * Overwrites the first Condition element if it exists and otherwise appends one, so repeated
     * calls update a single element and never add a second.
     */
    @Override
    public void setCondition(final ConditionDocument.Condition.Enum condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONDITION$0, 0);
            
            if (target == null)
            {
                // A new element is created only on the first set after construction or after
                // unsetCondition.
                target = (SimpleValue)get_store().add_element_user(CONDITION$0);
            }
            target.setEnumValue(condition);
        }
    }

    /**
     * Takes over the value of the argument into the element held by this store through set(...);
     * the argument object itself is not inserted into the tree.
     */
    @Override
    public void xsetCondition(final ConditionDocument.Condition condition)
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
     * Removes only the first Condition element; afterwards getCondition returns null and
     * isSetCondition returns false, as long as no further Condition element remains.
     */
    @Override
    public void unsetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONDITION$0, 0);
        }
    }

    /**
     * Same single-element pattern as Condition: null when absent, otherwise the first element's
     * enum value cast to DeliveryMethod.Enum.
     */
    @Override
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
     * Live element or null; callers that need to know whether the field was sent should use
     * isSetDeliveryMethod rather than a default.
     */
    @Override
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

    @Override
    public boolean isSetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYMETHOD$2) != 0;
        }
    }

    /**
     * Finds the first element or creates it, then stores the enum value, so the field holds at
     * most one value set through this method.
     */
    @Override
    public void setDeliveryMethod(final DeliveryMethodDocument.DeliveryMethod.Enum deliveryMethod)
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
     * Creates the element when missing, then copies the argument's value into it with set(...).
     */
    @Override
    public void xsetDeliveryMethod(final DeliveryMethodDocument.DeliveryMethod deliveryMethod)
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
     * Removes the element at position 0 only.
     */
    @Override
    public void unsetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYMETHOD$2, 0);
        }
    }

    /**
     * Text content of the first ISPUPostalCode element as a String; null only when the element is
     * absent.
     */
    @Override
    public String getISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISPUPOSTALCODE$4, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Same element as an XmlString, for callers that need schema-level access; null when absent.
     */
    @Override
    public XmlString xgetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ISPUPOSTALCODE$4, 0);
            return target;
        }
    }

    @Override
    public boolean isSetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISPUPOSTALCODE$4) != 0;
        }
    }

    /**
     * Writes the string into the existing element or into a newly appended one, keeping at most
     * one element created by this method.
     */
    @Override
    public void setISPUPostalCode(final String ispuPostalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISPUPOSTALCODE$4, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISPUPOSTALCODE$4);
            }
            target.setStringValue(ispuPostalCode);
        }
    }

    /**
     * The argument's value is copied into the stored element; the argument itself is not attached.
     */
    @Override
    public void xsetISPUPostalCode(final XmlString ispuPostalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ISPUPOSTALCODE$4, 0);
            
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ISPUPOSTALCODE$4);
            }
            target.set(ispuPostalCode);
        }
    }

    @Override
    public void unsetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISPUPOSTALCODE$4, 0);
        }
    }

    /**
     * ListId follows the same pattern: first element's text, or null when the element is missing.
     */
    @Override
    public String getListId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LISTID$6, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetListId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LISTID$6, 0);
            return target;
        }
    }

    @Override
    public boolean isSetListId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LISTID$6) != 0;
        }
    }

    /**
     * Overwrites an existing ListId or appends the first one.
     */
    @Override
    public void setListId(final String listId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LISTID$6, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LISTID$6);
            }
            target.setStringValue(listId);
        }
    }

    @Override
    public void xsetListId(final XmlString listId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LISTID$6, 0);
            
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(LISTID$6);
            }
            target.set(listId);
        }
    }

    @Override
    public void unsetListId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LISTID$6, 0);
        }
    }

    /**
     * ListType's value type is the nested ListType of this interface, whereas Condition and
     * DeliveryMethod take theirs from their own document classes; absent gives null.
     */
    @Override
    public ListLookupRequest.ListType.Enum getListType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LISTTYPE$8, 0);
            
            if (target == null)
            {
                return null;
            }

            // The cast relies on the ListType schema type producing ListType.Enum values.
            return (ListType.Enum)target.getEnumValue();
        }
    }

    @Override
    public ListType xgetListType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListType target = null;
            target = (ListType)get_store().find_element_user(LISTTYPE$8, 0);
            return target;
        }
    }

    @Override
    public boolean isSetListType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LISTTYPE$8) != 0;
        }
    }

    /**
     * Stores the enum value in the first ListType element, creating it when missing.
     */
    @Override
    public void setListType(final ListLookupRequest.ListType.Enum listType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LISTTYPE$8, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LISTTYPE$8);
            }
            target.setEnumValue(listType);
        }
    }

    /**
     * Creates the element when missing, then copies the argument's enumeration value into it.
     */
    @Override
    public void xsetListType(final ListType listType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListType target = null;
            target = (ListType)get_store().find_element_user(LISTTYPE$8, 0);
            
            if (target == null)
            {
                target = (ListType)get_store().add_element_user(LISTTYPE$8);
            }
            target.set(listType);
        }
    }

    @Override
    public void unsetListType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LISTTYPE$8, 0);
        }
    }

    /**
     * MerchantId: first element's text, or null when the element is absent.
     */
    @Override
    public String getMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERCHANTID$10, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MERCHANTID$10, 0);
            return target;
        }
    }

    @Override
    public boolean isSetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MERCHANTID$10) != 0;
        }
    }

    /**
     * Overwrites an existing MerchantId or appends one, never both.
     */
    @Override
    public void setMerchantId(final String merchantId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MERCHANTID$10, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MERCHANTID$10);
            }
            target.setStringValue(merchantId);
        }
    }

    @Override
    public void xsetMerchantId(final XmlString merchantId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(MERCHANTID$10, 0);
            
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MERCHANTID$10);
            }
            target.set(merchantId);
        }
    }

    @Override
    public void unsetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MERCHANTID$10, 0);
        }
    }

    /**
     * ProductGroup: first element's text, or null when absent.
     */
    @Override
    public String getProductGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRODUCTGROUP$12, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetProductGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRODUCTGROUP$12, 0);
            return target;
        }
    }

    @Override
    public boolean isSetProductGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRODUCTGROUP$12) != 0;
        }
    }

    /**
     * Same find-or-add step as the other single-element setters.
     */
    @Override
    public void setProductGroup(final String productGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRODUCTGROUP$12, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PRODUCTGROUP$12);
            }
            target.setStringValue(productGroup);
        }
    }

    @Override
    public void xsetProductGroup(final XmlString productGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRODUCTGROUP$12, 0);
            
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PRODUCTGROUP$12);
            }
            target.set(productGroup);
        }
    }

    @Override
    public void unsetProductGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRODUCTGROUP$12, 0);
        }
    }

    /**
     * Parses the element text as an arbitrary-precision integer, so large page numbers do not
     * overflow; null when the element is absent.
     */
    @Override
    public BigInteger getProductPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRODUCTPAGE$14, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getBigIntegerValue();
        }
    }

    /**
     * The stored element is an XmlPositiveInteger, the schema type of ProductPage.
     */
    @Override
    public XmlPositiveInteger xgetProductPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(PRODUCTPAGE$14, 0);
            return target;
        }
    }

    @Override
    public boolean isSetProductPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRODUCTPAGE$14) != 0;
        }
    }

    /**
     * Writes the BigInteger through setBigIntegerValue on the first element, creating the element
     * when missing.
     */
    @Override
    public void setProductPage(final BigInteger productPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRODUCTPAGE$14, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PRODUCTPAGE$14);
            }
            target.setBigIntegerValue(productPage);
        }
    }

    @Override
    public void xsetProductPage(final XmlPositiveInteger productPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(PRODUCTPAGE$14, 0);
            
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(PRODUCTPAGE$14);
            }
            target.set(productPage);
        }
    }

    @Override
    public void unsetProductPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRODUCTPAGE$14, 0);
        }
    }

    /**
     * Builds a new view object on every call; the view copies no values, so it shows later
     * additions and removals and writes straight to the store.
     */
    @Override
    public List<String> getResponseGroupList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return new StringResponseGroupList(this);
        }
    }

    /**
     * A snapshot, unlike the list view: collects every ResponseGroup element and copies its text
     * into a new array. With elements "Small" and "Large" the result is {"Small", "Large"}; with
     * none it is an empty array, not null.
     */
    @Override
    public String[] getResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            // Fills the list in document order, which fixes the order of the returned array.
            get_store().find_all_element_users(RESPONSEGROUP$16, targetList);
            final String[] result = new String[targetList.size()];
            int i = 0;
            
            for (final SimpleValue e : targetList)
            {
                result[i] = e.getStringValue();
                i++;
            }
            
            return result;
        }
    }

    /**
     * find_element_user returns null for an index past the last element, and that is turned into
     * IndexOutOfBoundsException; with two elements, indexes 0 and 1 succeed and 2 throws.
     */
    @Override
    public String getResponseGroupArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$16, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }

            return target.getStringValue();
        }
    }

    @Override
    public List<XmlString> xgetResponseGroupList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return new XmlStringResponseGroupList(this);
        }
    }

    /**
     * A new array whose entries are the live element objects, not their text, so writing through
     * an entry changes the request.
     */
    @Override
    public XmlString[] xgetResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final List<XmlString> targetList = new ArrayList<XmlString>();
            get_store().find_all_element_users(RESPONSEGROUP$16, targetList);
            final XmlString[] result = new XmlString[targetList.size()];
            // The array is sized to the list beforehand, so toArray fills it in place.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Same bounds rule as the String form: an index with no element throws instead of returning
     * null.
     */
    @Override
    public XmlString xgetResponseGroupArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSEGROUP$16, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * The current element count, read from the store on every call; the list views use it as their
     * size.
     */
    @Override
    public int sizeOfResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEGROUP$16);
        }
    }

    /**
     * Replaces the whole ResponseGroup sequence with the given values through the base class's
     * arraySetterHelper.
     */
    @Override
    public void setResponseGroupArray(final String[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$16);
        }
    }

    /**
     * Only replaces an existing entry and never appends, unlike the single-element setters; with
     * two elements, index 2 throws.
     */
    @Override
    public void setResponseGroupArray(final int i, final String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$16, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Whole-sequence replacement from XmlString values through the same helper.
     */
    @Override
    public void xsetResponseGroupArray(final XmlString[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$16);
        }
    }

    /**
     * Copies the argument's value into the existing element at i; a missing index throws before
     * anything is written.
     */
    @Override
    public void xsetResponseGroupArray(final int i, final XmlString responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSEGROUP$16, i);
            
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }

    /**
     * Inserts a new element before position i and moves later entries up by one: with {"Small",
     * "Large"}, insertResponseGroup(1, "Medium") gives {"Small", "Medium", "Large"}.
     */
    @Override
    public void insertResponseGroup(final int i, final String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().insert_element_user(RESPONSEGROUP$16, i);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Appends a new element after the last ResponseGroup and sets its text.
     */
    @Override
    public void addResponseGroup(final String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().add_element_user(RESPONSEGROUP$16);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Returns the newly inserted, still empty element for the caller to fill;
     * XmlStringResponseGroupList.add depends on this.
     */
    @Override
    public XmlString insertNewResponseGroup(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(RESPONSEGROUP$16, i);
            return target;
        }
    }

    /**
     * Appends an empty element and hands it back for the caller to fill.
     */
    @Override
    public XmlString addNewResponseGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(RESPONSEGROUP$16);
            return target;
        }
    }

    /**
     * Removes the element at i; later entries move down by one, so index i then refers to the
     * entry that followed.
     */
    @Override
    public void removeResponseGroup(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESPONSEGROUP$16, i);
        }
    }

    /**
     * ReviewSort: first element's text, or null when absent.
     */
    @Override
    public String getReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REVIEWSORT$18, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REVIEWSORT$18, 0);
            return target;
        }
    }

    @Override
    public boolean isSetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REVIEWSORT$18) != 0;
        }
    }

    /**
     * Overwrites an existing ReviewSort or appends the first one.
     */
    @Override
    public void setReviewSort(final String reviewSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REVIEWSORT$18, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REVIEWSORT$18);
            }
            target.setStringValue(reviewSort);
        }
    }

    @Override
    public void xsetReviewSort(final XmlString reviewSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REVIEWSORT$18, 0);
            
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REVIEWSORT$18);
            }
            target.set(reviewSort);
        }
    }

    @Override
    public void unsetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REVIEWSORT$18, 0);
        }
    }

    /**
     * Sort: first element's text, or null when absent.
     */
    @Override
    public String getSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SORT$20, 0);
            
            if (target == null)
            {
                return null;
            }

            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SORT$20, 0);
            return target;
        }
    }

    @Override
    public boolean isSetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SORT$20) != 0;
        }
    }

    /**
     * Same find-or-add step: one element, overwritten on later calls.
     */
    @Override
    public void setSort(final String sort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SORT$20, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SORT$20);
            }
            target.setStringValue(sort);
        }
    }

    @Override
    public void xsetSort(final XmlString sort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SORT$20, 0);
            
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SORT$20);
            }
            target.set(sort);
        }
    }

    @Override
    public void unsetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SORT$20, 0);
        }
    }

    /**
     * Returns false when the element is absent, so here an absent element reads the same as an
     * explicit false; isSetIsOmitPurchasedItems is the accessor that tells them apart.
     */
    @Override
    public boolean getIsOmitPurchasedItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISOMITPURCHASEDITEMS$22, 0);
            
            if (target == null)
            {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Unlike the boolean getter, this returns null when the element is absent.
     */
    @Override
    public XmlBoolean xgetIsOmitPurchasedItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISOMITPURCHASEDITEMS$22, 0);
            return target;
        }
    }

    @Override
    public boolean isSetIsOmitPurchasedItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISOMITPURCHASEDITEMS$22) != 0;
        }
    }

    /**
     * Creates the element on first use and stores the boolean in it, which makes
     * isSetIsOmitPurchasedItems true even when the value is false.
     */
    @Override
    public void setIsOmitPurchasedItems(final boolean isOmitPurchasedItems)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISOMITPURCHASEDITEMS$22, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISOMITPURCHASEDITEMS$22);
            }
            target.setBooleanValue(isOmitPurchasedItems);
        }
    }

    @Override
    public void xsetIsOmitPurchasedItems(final XmlBoolean isOmitPurchasedItems)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISOMITPURCHASEDITEMS$22, 0);
            
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISOMITPURCHASEDITEMS$22);
            }
            target.set(isOmitPurchasedItems);
        }
    }

    @Override
    public void unsetIsOmitPurchasedItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISOMITPURCHASEDITEMS$22, 0);
        }
    }

    /**
     * Same default as IsOmitPurchasedItems: a missing element reads as false, so use
     * isSetIsIncludeUniversal to detect absence.
     */
    @Override
    public boolean getIsIncludeUniversal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISINCLUDEUNIVERSAL$24, 0);
            
            if (target == null)
            {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetIsIncludeUniversal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISINCLUDEUNIVERSAL$24, 0);
            return target;
        }
    }

    @Override
    public boolean isSetIsIncludeUniversal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISINCLUDEUNIVERSAL$24) != 0;
        }
    }

    /**
     * Find-or-add, then store the boolean; setting false still leaves the element present.
     */
    @Override
    public void setIsIncludeUniversal(final boolean isIncludeUniversal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISINCLUDEUNIVERSAL$24, 0);
            
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISINCLUDEUNIVERSAL$24);
            }
            target.setBooleanValue(isIncludeUniversal);
        }
    }

    @Override
    public void xsetIsIncludeUniversal(final XmlBoolean isIncludeUniversal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISINCLUDEUNIVERSAL$24, 0);
            
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISINCLUDEUNIVERSAL$24);
            }
            target.set(isIncludeUniversal);
        }
    }

    /**
     * After this, getIsIncludeUniversal returns false again through its absent-element default.
     */
    @Override
    public void unsetIsIncludeUniversal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISINCLUDEUNIVERSAL$24, 0);
        }
    }

    /**
     * Live view of the ResponseGroup elements as strings.
     */
    private static final class StringResponseGroupList extends AbstractList<String>
    {
        /**
         * The request this view reads and writes; the view keeps no elements of its own, so every
         * call reaches the store.
         */
        private final ListLookupRequestImpl owner;

        StringResponseGroupList(final ListLookupRequestImpl owner)
        {
            this.owner = owner;
        }

        @Override
        public String get(final int i)
        {
            // Out-of-range indexes surface as the IndexOutOfBoundsException from
            // getResponseGroupArray(int), as List.get expects.
            return owner.getResponseGroupArray(i);
        }

        /**
         * The old text is read before the write so it can be returned as List.set requires; the
         * read and the write are separate calls that each take the monitor.
         */
        @Override
        public String set(final int i, final String o)
        {
            final String old = owner.getResponseGroupArray(i);
            owner.setResponseGroupArray(i, o);
            return old;
        }

        @Override
        public void add(final int i, final String o)
        {
            // AbstractList.add(E) calls this with index size(), so appending through the view also
            // goes through insertResponseGroup.
            owner.insertResponseGroup(i, o);
        }

        @Override
        public String remove(final int i)
        {
            // The text is captured first because after removeResponseGroup(i) index i holds the
            // following entry, if there is one.
            final String old = owner.getResponseGroupArray(i);
            owner.removeResponseGroup(i);
            return old;
        }

        @Override
        public int size()
        {
            // Read from the store each time, so AbstractList's index-based iteration follows the
            // current element count.
            return owner.sizeOfResponseGroupArray();
        }
    }

    /**
     * Live view of the ResponseGroup elements as XmlString values.
     */
    private static final class XmlStringResponseGroupList extends AbstractList<XmlString>
    {
        /**
         * Same owner back-reference as in the String view; all state stays in the request.
         */
        private final ListLookupRequestImpl owner;

        XmlStringResponseGroupList(final ListLookupRequestImpl owner)
        {
            this.owner = owner;
        }

        @Override
        public XmlString get(final int i)
        {
            // Returns the live element object, so changes made to it show in the request.
            return owner.xgetResponseGroupArray(i);
        }

        @Override
        public XmlString set(final int i, final XmlString o)
        {
            // The element at i is looked up first, so an index past the end throws before any
            // write.
            final XmlString old = owner.xgetResponseGroupArray(i);
            owner.xsetResponseGroupArray(i, o);
            return old;
        }

        @Override
        public void add(final int i, final XmlString o)
        {
            // Two steps: insertNewResponseGroup creates an empty element at i, then set(o) copies
            // the argument's value into it.
            owner.insertNewResponseGroup(i).set(o);
        }

        @Override
        public XmlString remove(final int i)
        {
            // Fetched before removal, because removing renumbers every later entry down by one.
            final XmlString old = owner.xgetResponseGroupArray(i);
            owner.removeResponseGroup(i);
            return old;
        }

        @Override
        public int size()
        {
            // Shares the element count with the String view, since both views cover the same
            // ResponseGroup elements.
            return owner.sizeOfResponseGroupArray();
        }
    }
    
    /**
     * An XML ListType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is an atomic type that is a restriction of
     * com.amazon.webservices.awseCommerceService.ListLookupRequest$ListType.
     *
     */
    public static class ListTypeImpl extends JavaStringEnumerationHolderEx implements ListLookupRequest.ListType
    {
        private static final long serialVersionUID = 1L;

        /**
         * Forwards false as the second argument to the enumeration-holder base class; the
         * protected constructor below lets subclasses pass their own flag.
         */
        public ListTypeImpl(final SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Passes the given flag to the base class unchanged.
         */
        protected ListTypeImpl(final SchemaType sType, final boolean b)
        {
            super(sType, b);
        }
    }
}
