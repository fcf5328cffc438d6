/*
 * Binds the CustomerContentLookupRequest element to Java through XmlBeans. The element holds
 * optional CustomerId and TagSort strings, optional ReviewPage, TagPage and TagsPerPage positive
 * integers, and a repeating ResponseGroup string. Single-valued children use the first matching
 * element, which a set creates and an unset removes. ResponseGroup children are reached by index,
 * as whole arrays, or through list views whose every operation calls the indexed methods, so the
 * views read the current store rather than a copy. Each public accessor locks the monitor and
 * checks attachment before using the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CustomerContentLookupRequest;

import java.util.AbstractList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML CustomerContentLookupRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class CustomerContentLookupRequestImpl extends XmlComplexContentImpl implements CustomerContentLookupRequest
{
    private static final long serialVersionUID = 1L;

    public CustomerContentLookupRequestImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names of the six child elements; every accessor in this class finds its children
     * by one of these.
     */
    private static final QName CUSTOMERID$0 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerId");
    private static final QName RESPONSEGROUP$2 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    private static final QName REVIEWPAGE$4 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ReviewPage");
    private static final QName TAGPAGE$6 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagPage");
    private static final QName TAGSPERPAGE$8 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagsPerPage");
    private static final QName TAGSORT$10 =
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagSort");


    /**
     * Gets the "CustomerId" element
     */
    public java.lang.String getCustomerId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first CustomerId child, giving null when none exists; isSetCustomerId
            // answers the same question without reading text.
            target = (SimpleValue)get_store().find_element_user(CUSTOMERID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CustomerId" element
     */
    public org.apache.xmlbeans.XmlString xgetCustomerId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's own XmlString object, so later edits through it change this
            // request; the result is null when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOMERID$0, 0);
            return target;
        }
    }

    /**
     * True if has "CustomerId" element
     */
    public boolean isSetCustomerId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is compared with zero, so the result is true for one or more CustomerId
            // children.
            return get_store().count_elements(CUSTOMERID$0) != 0;
        }
    }

    /**
     * Sets the "CustomerId" element
     */
    public void setCustomerId(java.lang.String customerId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMERID$0, 0);
            if (target == null)
            {
                // The element is appended only on the first set. Later calls overwrite index 0, so
                // these setters keep a single CustomerId.
                target = (SimpleValue)get_store().add_element_user(CUSTOMERID$0);
            }
            target.setStringValue(customerId);
        }
    }

    /**
     * Sets (as xml) the "CustomerId" element
     */
    public void xsetCustomerId(org.apache.xmlbeans.XmlString customerId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOMERID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUSTOMERID$0);
            }
            // Copies the given XmlString's value into the child; the argument itself is not
            // attached to this request.
            target.set(customerId);
        }
    }

    /**
     * Unsets the "CustomerId" element
     */
    public void unsetCustomerId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0.
            get_store().remove_element(CUSTOMERID$0, 0);
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements
     */
    public java.util.List<java.lang.String> getResponseGroupList()
    {
        /**
         * Live list view of the "ResponseGroup" elements as strings.
         */
        final class ResponseGroupList extends AbstractList
        {
            /**
             * The request whose store backs this view; the view holds no elements of its own.
             */
            private CustomerContentLookupRequestImpl impl;

            ResponseGroupList(CustomerContentLookupRequestImpl impl)
            {
                this.impl = impl;
            }

            public final int size()
            {
                // The size is recounted from the store on every call, so elements added through
                // the request appear in the view at once.
                return impl.sizeOfResponseGroupArray();
            }

            public final java.lang.Object remove(int i)
            {
                final int indexToRemove = i;
                // The value is read before removal because afterwards index i names the next
                // element. For example, with A, B, C, remove(1) returns B and leaves A, C.
                final String result = impl.getResponseGroupArray(indexToRemove);
                impl.removeResponseGroup(indexToRemove);
                return result;
            }

            public final void add(int i, java.lang.Object o)
            {
                // The cast throws ClassCastException for anything that is not a String.
                // AbstractList.add(Object) calls this method with size() as the index, so a plain
                // add appends.
                final java.lang.String value = (java.lang.String)o;
                final int indexToInsert = i;
                // Insertion shifts later elements up. With A, C, add(1, B) gives A, B, C.
                impl.insertResponseGroup(indexToInsert, value);
            }

            public final java.lang.Object set(int i, java.lang.Object o)
            {
                final java.lang.String value = (java.lang.String)o;
                final int indexToSet = i;
                // The old value is fetched first so that set can return it as List.set requires;
                // an index with no element throws here before anything is written.
                final String result = impl.getResponseGroupArray(indexToSet);
                impl.setResponseGroupArray(indexToSet, value);
                return result;
            }

            public final java.lang.Object get(int i)
            {
                final int indexToGet = i;
                // A missing index throws IndexOutOfBoundsException instead of returning null, as
                // List.get expects.
                return impl.getResponseGroupArray(indexToGet);
            }
        }
        // The view is built under the lock, but each of its later calls takes the lock on its own,
        // so a sequence of view operations is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseGroupList(this);
        }
    }

    /**
     * Gets array of all "ResponseGroup" elements
     */
    public java.lang.String[] getResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every ResponseGroup child in the store's order and then copies each child's
            // text into a new array. The array is a snapshot that later changes do not alter.
            get_store().find_all_element_users(RESPONSEGROUP$2, targetList);
            // When no ResponseGroup exists, the result is a zero-length array, never null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
            {
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Gets ith "ResponseGroup" element
     */
    public java.lang.String getResponseGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index i counts only ResponseGroup children and skips the request's other elements.
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$2, i);
            if (target == null)
            {
                // Finding no element means there is no ResponseGroup at position i, which is
                // reported as an exception rather than as null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) a List of "ResponseGroup" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetResponseGroupList()
    {
        /**
         * Live list view of the "ResponseGroup" elements as org.apache.xmlbeans.XmlString.
         */
        final class XmlResponseGroupList extends AbstractList
        {
            /**
             * The request backing this XmlString view; like the String view, it keeps no elements
             * itself.
             */
            private CustomerContentLookupRequestImpl impl;

            XmlResponseGroupList(CustomerContentLookupRequestImpl impl)
            {
                this.impl = impl;
            }

            public final int size()
            {
                return impl.sizeOfResponseGroupArray();
            }

            public final java.lang.Object remove(int i)
            {
                final int indexToRemove = i;
                // Follows the same read-then-remove order as the String view, but returns the
                // XmlString object of the removed element.
                final org.apache.xmlbeans.XmlString result = impl.xgetResponseGroupArray(indexToRemove);
                impl.removeResponseGroup(indexToRemove);
                return result;
            }

            public final void add(int i, java.lang.Object o)
            {
                final org.apache.xmlbeans.XmlString value = (org.apache.xmlbeans.XmlString)o;
                final int indexToInsert = i;
                // A new empty element is inserted at i and then filled by copying the given value,
                // because the store creates its own child objects.
                impl.insertNewResponseGroup(indexToInsert).set(value);
            }

            public final java.lang.Object set(int i, java.lang.Object o)
            {
                final org.apache.xmlbeans.XmlString value = (org.apache.xmlbeans.XmlString)o;
                final int indexToSet = i;
                // The element at i is fetched first so that set has something to return; an index
                // with no element throws before any write.
                final org.apache.xmlbeans.XmlString result = impl.xgetResponseGroupArray(indexToSet);
                impl.xsetResponseGroupArray(indexToSet, value);
                return result;
            }

            public final java.lang.Object get(int i)
            {
                final int indexToGet = i;
                // Returns the store's object at i, so changes made through it update this request.
                return impl.xgetResponseGroupArray(indexToGet);
            }
        }
        synchronized (monitor())
        {
            check_orphaned();
            return new XmlResponseGroupList(this);
        }
    }

    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESPONSEGROUP$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray fills the typed array directly because the collected children are already
            // XmlString objects. Unlike the String array, these entries are the store's own
            // elements.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEGROUP$2, i);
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
            // Counts only ResponseGroup children, and both list views use this count as their
            // size.
            return get_store().count_elements(RESPONSEGROUP$2);
        }
    }

    /**
     * Sets array of all "ResponseGroup" element
     */
    public void setResponseGroupArray(java.lang.String[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole String array is handed to arraySetterHelper, which rewrites the
            // ResponseGroup children from it under this lock.
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$2);
        }
    }

    /**
     * Sets ith "ResponseGroup" element
     */
    public void setResponseGroupArray(int i, java.lang.String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting by index never appends, so i must name an existing child; addResponseGroup
            // or insertResponseGroup grow the list.
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$2, i);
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
    public void xsetResponseGroupArray(org.apache.xmlbeans.XmlString[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Does the same whole-array replacement as the String form, taking values from the
            // XmlString array.
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$2);
        }
    }

    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    public void xsetResponseGroupArray(int i, org.apache.xmlbeans.XmlString responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // As in the String form, an index without an element throws instead of creating one.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEGROUP$2, i);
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
    public void insertResponseGroup(int i, java.lang.String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // insert_element_user creates an empty element at position i and shifts later ones up.
            // The text is written next, while the lock still hides the empty child from other
            // threads.
            target = (SimpleValue)get_store().insert_element_user(RESPONSEGROUP$2, i);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Appends the value as the last "ResponseGroup" element
     */
    public void addResponseGroup(java.lang.String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last existing ResponseGroup. With two already present, the new
            // value takes index 2.
            target = (SimpleValue)get_store().add_element_user(RESPONSEGROUP$2);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString insertNewResponseGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new empty element for the caller to fill; XmlResponseGroupList.add
            // depends on this to insert a copied value.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(RESPONSEGROUP$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    public org.apache.xmlbeans.XmlString addNewResponseGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Appends an empty element at the end and returns it unfilled.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSEGROUP$2);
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
            // After removal, each later ResponseGroup child moves down one index.
            get_store().remove_element(RESPONSEGROUP$2, i);
        }
    }

    /**
     * Gets the "ReviewPage" element
     */
    public java.math.BigInteger getReviewPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when the element is absent; otherwise the text is read as a BigInteger,
            // so values beyond the long range come back exactly.
            target = (SimpleValue)get_store().find_element_user(REVIEWPAGE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "ReviewPage" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetReviewPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // The typed XmlPositiveInteger carries the schema restriction for checking; the
            // BigInteger from getReviewPage does not.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(REVIEWPAGE$4, 0);
            return target;
        }
    }

    /**
     * True if has "ReviewPage" element
     */
    public boolean isSetReviewPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ReviewPage child exists.
            return get_store().count_elements(REVIEWPAGE$4) != 0;
        }
    }

    /**
     * Sets the "ReviewPage" element
     */
    public void setReviewPage(java.math.BigInteger reviewPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REVIEWPAGE$4, 0);
            if (target == null)
            {
                // ReviewPage is appended only on the first set, and setBigIntegerValue then writes
                // the number as its text.
                target = (SimpleValue)get_store().add_element_user(REVIEWPAGE$4);
            }
            target.setBigIntegerValue(reviewPage);
        }
    }

    /**
     * Sets (as xml) the "ReviewPage" element
     */
    public void xsetReviewPage(org.apache.xmlbeans.XmlPositiveInteger reviewPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(REVIEWPAGE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(REVIEWPAGE$4);
            }
            // Copies the given XmlPositiveInteger's value into the single ReviewPage child.
            target.set(reviewPage);
        }
    }

    /**
     * Unsets the "ReviewPage" element
     */
    public void unsetReviewPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ReviewPage child only.
            get_store().remove_element(REVIEWPAGE$4, 0);
        }
    }

    /**
     * Gets the "TagPage" element
     */
    public java.math.BigInteger getTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // TagPage uses the same find-or-null pattern as ReviewPage, keyed on its own name.
            target = (SimpleValue)get_store().find_element_user(TAGPAGE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "TagPage" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGPAGE$6, 0);
            return target;
        }
    }

    /**
     * True if has "TagPage" element
     */
    public boolean isSetTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAGPAGE$6) != 0;
        }
    }

    /**
     * Sets the "TagPage" element
     */
    public void setTagPage(java.math.BigInteger tagPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TAGPAGE$6, 0);
            if (target == null)
            {
                // TagPage is created on the first set and overwritten afterwards.
                target = (SimpleValue)get_store().add_element_user(TAGPAGE$6);
            }
            target.setBigIntegerValue(tagPage);
        }
    }

    /**
     * Sets (as xml) the "TagPage" element
     */
    public void xsetTagPage(org.apache.xmlbeans.XmlPositiveInteger tagPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGPAGE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(TAGPAGE$6);
            }
            target.set(tagPage);
        }
    }

    /**
     * Unsets the "TagPage" element
     */
    public void unsetTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TagPage child, leaving the ReviewPage and TagsPerPage children in
            // place.
            get_store().remove_element(TAGPAGE$6, 0);
        }
    }

    /**
     * Gets the "TagsPerPage" element
     */
    public java.math.BigInteger getTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // TagsPerPage is read the same way: null when absent, a BigInteger otherwise.
            target = (SimpleValue)get_store().find_element_user(TAGSPERPAGE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "TagsPerPage" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGSPERPAGE$8, 0);
            return target;
        }
    }

    /**
     * True if has "TagsPerPage" element
     */
    public boolean isSetTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAGSPERPAGE$8) != 0;
        }
    }

    /**
     * Sets the "TagsPerPage" element
     */
    public void setTagsPerPage(java.math.BigInteger tagsPerPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TAGSPERPAGE$8, 0);
            if (target == null)
            {
                // The element is added on the first set only, so a single TagsPerPage remains.
                target = (SimpleValue)get_store().add_element_user(TAGSPERPAGE$8);
            }
            target.setBigIntegerValue(tagsPerPage);
        }
    }

    /**
     * Sets (as xml) the "TagsPerPage" element
     */
    public void xsetTagsPerPage(org.apache.xmlbeans.XmlPositiveInteger tagsPerPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGSPERPAGE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(TAGSPERPAGE$8);
            }
            target.set(tagsPerPage);
        }
    }

    /**
     * Unsets the "TagsPerPage" element
     */
    public void unsetTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAGSPERPAGE$8, 0);
        }
    }

    /**
     * Gets the "TagSort" element
     */
    public java.lang.String getTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // TagSort is read as a String with the same null-when-absent rule as CustomerId.
            target = (SimpleValue)get_store().find_element_user(TAGSORT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "TagSort" element
     */
    public org.apache.xmlbeans.XmlString xgetTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TAGSORT$10, 0);
            return target;
        }
    }

    /**
     * True if has "TagSort" element
     */
    public boolean isSetTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAGSORT$10) != 0;
        }
    }

    /**
     * Sets the "TagSort" element
     */
    public void setTagSort(java.lang.String tagSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TAGSORT$10, 0);
            if (target == null)
            {
                // The TagSort element is appended on the first call and reused afterwards.
                target = (SimpleValue)get_store().add_element_user(TAGSORT$10);
            }
            target.setStringValue(tagSort);
        }
    }

    /**
     * Sets (as xml) the "TagSort" element
     */
    public void xsetTagSort(org.apache.xmlbeans.XmlString tagSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TAGSORT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TAGSORT$10);
            }
            target.set(tagSort);
        }
    }

    /**
     * Unsets the "TagSort" element
     */
    public void unsetTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TagSort child.
            get_store().remove_element(TAGSORT$10, 0);
        }
    }
}
