/*
 * Wraps a request element in an XML document tree that holds repeated TagName and ResponseGroup
 * string elements plus optional single CustomerId, TagPage, Count and TagSort elements. Every
 * public method except the constructor takes the lock from monitor() and calls check_orphaned()
 * before it reads or changes the shared store from get_store(), where it finds elements by the
 * QName constants. The List views do not copy anything: each call on them goes back to this
 * object's indexed accessors. The arrays are copies taken at the moment of the call.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.TagLookupRequest;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TagLookupRequestImpl extends XmlComplexContentImpl implements TagLookupRequest {
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system supplies sType when it builds an instance for this schema type; it
     * is passed unchanged to the base class, which owns the store.
     */
    public TagLookupRequestImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * All six names share the same service namespace. The store matches elements on namespace and
     * local name together, so a typo in either part would make every accessor for that element
     * find nothing.
     */
    private static final QName TAG_NAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagName");
    private static final QName CUSTOMER_ID = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerId");
    private static final QName TAG_PAGE = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagPage");
    private static final QName COUNT = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Count");
    private static final QName TAG_SORT = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagSort");
    private static final QName RESPONSE_GROUP = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    
    
    /**
     * Gets a List of "TagName" elements
     */
    public List<String> getTagNameList() {
        // Returns a live view, not a snapshot. The lock is held only while the view is built; each
        // later call on the view takes the lock again through the accessor it uses, so a run of
        // list calls is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            // AbstractList builds the rest of the List contract on these five methods; for example
            // add(e) becomes add(size(), e), which appends through insertTagName.
            final class TagNameList extends AbstractList<String> {
                @Override
                public String get(int i) {
                    return impl.getTagNameArray(i);
                }
                @Override
                public String set(int i, String o) {
                    // setTagNameArray returns nothing, so the old value has to be read first to
                    // meet List.set's contract of returning the replaced element.
                    String old = impl.getTagNameArray(i);
                    impl.setTagNameArray(i, o);
                    return old;
                }
                @Override
                public void    add(int i, String o) {
                    impl.insertTagName(i, o);
                }
                @Override
                public String remove(int i) {
                    // The old value is read before removal because the element no longer exists
                    // afterward.
                    String old = impl.getTagNameArray(i);
                    impl.removeTagName(i);
                    return old;
                }
                @Override
                public int size() {
                    // The size is counted from the store on every call, so the view sees elements
                    // that were added or removed through other accessors.
                    return impl.sizeOfTagNameArray();
                }
                /**
                 * Holds the owning request explicitly, so every list operation goes through the
                 * synchronized accessors and not straight to the store.
                 */
                private TagLookupRequestImpl impl;
                TagNameList(TagLookupRequestImpl impl) { this.impl = impl; }
            }
            return new TagNameList(this);
        }
    }
    
    /**
     * Gets array of all "TagName" elements
     */
    public String[] getTagNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every TagName element in document order and then copies out their text.
            // Three elements "a", "b" and "c" give {"a","b","c"}, and no elements give an empty
            // array rather than null.
            List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            get_store().find_all_element_users(TAG_NAME, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = targetList.get(i).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "TagName" element
     */
    public String getTagNameArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The store returns null when there is no TagName at position i. For example, with two
            // elements, i = 2 finds nothing and the caller gets an IndexOutOfBoundsException.
            target = (SimpleValue)get_store().find_element_user(TAG_NAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "TagName" elements
     */
    public List<XmlString> xgetTagNameList() {
        synchronized (monitor())
        {
            check_orphaned();
            // Works like the string view but hands out the XmlString element objects themselves,
            // so changing a returned value changes the tree.
            final class XmlTagNameList extends AbstractList<XmlString> {
                @Override
                public XmlString get(int i) {
                    return impl.xgetTagNameArray(i);
                }
                @Override
                public XmlString set(int i, XmlString o) {
                    XmlString old = impl.xgetTagNameArray(i);
                    impl.xsetTagNameArray(i, o);
                    return old;
                }
                @Override
                public void add(int i, XmlString o) {
                    // The store has to create the new element, so a blank one is inserted at i and
                    // the value of o is then copied into it. The object passed in is not itself
                    // attached to the tree.
                    impl.insertNewTagName(i).set(o);
                }
                @Override
                public XmlString remove(int i) {
                    // As in the string view, the element is fetched before removal so it can be
                    // returned.
                    XmlString old = impl.xgetTagNameArray(i);
                    impl.removeTagName(i);
                    return old;
                }
                @Override
                public int size() {
                    return impl.sizeOfTagNameArray();
                }
                private TagLookupRequestImpl impl;
                XmlTagNameList(TagLookupRequestImpl impl) { this.impl = impl; }
            }
            return new XmlTagNameList(this);
        }
    }
    
    /**
     * Gets (as xml) array of all "TagName" elements
     */
    public XmlString[] xgetTagNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            List<XmlString> targetList = new ArrayList<XmlString>();
            // The list is filled with the element objects, then copied into an array of the exact
            // size, so the array holds the same objects that are in the tree.
            get_store().find_all_element_users(TAG_NAME, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "TagName" element
     */
    public XmlString xgetTagNameArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same bounds rule as the string getter: past the last element the null from the store
            // becomes IndexOutOfBoundsException.
            target = (XmlString)get_store().find_element_user(TAG_NAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (XmlString)target;
        }
    }
    
    /**
     * Returns number of "TagName" element
     */
    public int sizeOfTagNameArray() {
        synchronized (monitor())
        {
            check_orphaned();
            // The live count behind both List views and the bound that every indexed accessor
            // checks against.
            return get_store().count_elements(TAG_NAME);
        }
    }
    
    /**
     * Sets array of all "TagName" element
     */
    public void setTagNameArray(String[] tagNameArray) {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to arraySetterHelper, which reshapes the TagName sequence to
            // match it, so the array's length becomes the new element count.
            arraySetterHelper(tagNameArray, TAG_NAME);
        }
    }
    
    /**
     * Sets ith "TagName" element
     */
    public void setTagNameArray(int i, String tagName) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only rewrites an element that already exists; it never grows the sequence. With two
            // elements, i = 2 throws, and insertTagName or addTagName must be used to add one.
            target = (SimpleValue)get_store().find_element_user(TAG_NAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(tagName);
        }
    }
    
    /**
     * Sets (as xml) array of all "TagName" element
     */
    public void xsetTagNameArray(XmlString[] tagNameArray) {
        synchronized (monitor())
        {
            check_orphaned();
            // Same bulk replacement as the string form, but it takes XmlString values.
            arraySetterHelper(tagNameArray, TAG_NAME);
        }
    }
    
    /**
     * Sets (as xml) ith "TagName" element
     */
    public void xsetTagNameArray(int i, XmlString tagName) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Rewrites an element that already exists at i; the value of tagName is copied in and
            // the argument object is not attached.
            target = (XmlString)get_store().find_element_user(TAG_NAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(tagName);
        }
    }
    
    /**
     * Inserts the value as the ith "TagName" element
     */
    public void insertTagName(int i, String tagName) {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user puts a new element at position i and moves the later ones up by
            // one. From {"a","b"}, insertTagName(1, "x") gives {"a","x","b"}.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(TAG_NAME, i);
            target.setStringValue(tagName);
        }
    }
    
    /**
     * Appends the value as the last "TagName" element
     */
    public void addTagName(String tagName) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the current last TagName, so the new value ends up at index
            // sizeOfTagNameArray() - 1.
            target = (SimpleValue)get_store().add_element_user(TAG_NAME);
            target.setStringValue(tagName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TagName" element
     */
    public XmlString insertNewTagName(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The returned element is already part of the tree but holds no value yet; the caller
            // fills it in, as the XmlString list's add does.
            target = (XmlString)get_store().insert_element_user(TAG_NAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TagName" element
     */
    public XmlString addNewTagName() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Like insertNewTagName, but it always places the blank element last.
            target = (XmlString)get_store().add_element_user(TAG_NAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "TagName" element
     */
    public void removeTagName(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            // Later TagName elements move down by one, so the element that was at i + 1 is now at
            // i.
            get_store().remove_element(TAG_NAME, i);
        }
    }
    
    /**
     * Gets the "CustomerId" element
     */
    public String getCustomerId() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // CustomerId appears at most once, so only index 0 is looked up. A missing element
            // gives null, which keeps "absent" apart from an empty string.
            target = (SimpleValue)get_store().find_element_user(CUSTOMER_ID, 0);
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
    public XmlString xgetCustomerId() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Unlike the indexed TagName getters, this one does not throw when the element is
            // missing; it returns null.
            target = (XmlString)get_store().find_element_user(CUSTOMER_ID, 0);
            return target;
        }
    }
    
    /**
     * True if has "CustomerId" element
     */
    public boolean isSetCustomerId() {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count other than zero counts as set; isSet is how a caller can tell a missing
            // element from one that holds an empty value.
            return get_store().count_elements(CUSTOMER_ID) != 0;
        }
    }
    
    /**
     * Sets the "CustomerId" element
     */
    public void setCustomerId(String customerId) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find or create: the first CustomerId is reused if present, otherwise one is
            // appended. Calling this twice leaves one element holding the second value, not two
            // elements.
            target = (SimpleValue)get_store().find_element_user(CUSTOMER_ID, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CUSTOMER_ID);
            }
            target.setStringValue(customerId);
        }
    }
    
    /**
     * Sets (as xml) the "CustomerId" element
     */
    public void xsetCustomerId(XmlString customerId) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMER_ID, 0);
            if (target == null)
            {
                // Creates the element only when absent; the value of customerId is then copied
                // into the element that sits in the tree.
                target = (XmlString)get_store().add_element_user(CUSTOMER_ID);
            }
            target.set(customerId);
        }
    }
    
    /**
     * Unsets the "CustomerId" element
     */
    public void unsetCustomerId() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the single CustomerId at index 0; after this, getCustomerId returns null and
            // isSetCustomerId returns false.
            get_store().remove_element(CUSTOMER_ID, 0);
        }
    }
    
    /**
     * Gets the "TagPage" element
     */
    public BigInteger getTagPage() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // TagPage is an optional single element whose text is read as a BigInteger; a missing
            // element gives null, not zero.
            target = (SimpleValue)get_store().find_element_user(TAG_PAGE, 0);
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
    public XmlPositiveInteger xgetTagPage() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // The element is typed as XmlPositiveInteger, so the cast takes the schema's positive
            // integer type as given; null is returned when TagPage is missing.
            target = (XmlPositiveInteger)get_store().find_element_user(TAG_PAGE, 0);
            return target;
        }
    }
    
    /**
     * True if has "TagPage" element
     */
    public boolean isSetTagPage() {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test with the same count rule as isSetCustomerId.
            return get_store().count_elements(TAG_PAGE) != 0;
        }
    }
    
    /**
     * Sets the "TagPage" element
     */
    public void setTagPage(BigInteger tagPage) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same find-or-create pattern: reuses the one TagPage element or appends it, then
            // writes the number, so setTagPage(BigInteger.valueOf(3)) leaves a single element that
            // reads back as 3.
            target = (SimpleValue)get_store().find_element_user(TAG_PAGE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TAG_PAGE);
            }
            target.setBigIntegerValue(tagPage);
        }
    }
    
    /**
     * Sets (as xml) the "TagPage" element
     */
    public void xsetTagPage(XmlPositiveInteger tagPage) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Find-or-create for the XML-typed form; the value of tagPage is copied into the
            // element in the tree.
            target = (XmlPositiveInteger)get_store().find_element_user(TAG_PAGE, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(TAG_PAGE);
            }
            target.set(tagPage);
        }
    }
    
    /**
     * Unsets the "TagPage" element
     */
    public void unsetTagPage() {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the optional TagPage so that isSetTagPage turns false.
            get_store().remove_element(TAG_PAGE, 0);
        }
    }
    
    /**
     * Gets the "Count" element
     */
    public BigInteger getCount() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Count follows the same optional positive-integer pattern as TagPage: null when
            // absent, otherwise the element text as a BigInteger.
            target = (SimpleValue)get_store().find_element_user(COUNT, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "Count" element
     */
    public XmlPositiveInteger xgetCount() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // Returns the Count element object itself, or null when there is none.
            target = (XmlPositiveInteger)get_store().find_element_user(COUNT, 0);
            return target;
        }
    }
    
    /**
     * True if has "Count" element
     */
    public boolean isSetCount() {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a Count element is present.
            return get_store().count_elements(COUNT) != 0;
        }
    }
    
    /**
     * Sets the "Count" element
     */
    public void setCount(BigInteger count) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the single Count element or appends one, so Count never appears twice through
            // this setter.
            target = (SimpleValue)get_store().find_element_user(COUNT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COUNT);
            }
            target.setBigIntegerValue(count);
        }
    }
    
    /**
     * Sets (as xml) the "Count" element
     */
    public void xsetCount(XmlPositiveInteger count) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target = null;
            // XML-typed find-or-create for Count; the argument's value is copied, not the object.
            target = (XmlPositiveInteger)get_store().find_element_user(COUNT, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(COUNT);
            }
            target.set(count);
        }
    }
    
    /**
     * Unsets the "Count" element
     */
    public void unsetCount() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Count element at index 0.
            get_store().remove_element(COUNT, 0);
        }
    }
    
    /**
     * Gets the "TagSort" element
     */
    public String getTagSort() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // TagSort is an optional single string element; null means it is missing, and an empty
            // string means it is present but blank.
            target = (SimpleValue)get_store().find_element_user(TAG_SORT, 0);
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
    public XmlString xgetTagSort() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the TagSort element object, or null when absent.
            target = (XmlString)get_store().find_element_user(TAG_SORT, 0);
            return target;
        }
    }
    
    /**
     * True if has "TagSort" element
     */
    public boolean isSetTagSort() {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a TagSort element exists.
            return get_store().count_elements(TAG_SORT) != 0;
        }
    }
    
    /**
     * Sets the "TagSort" element
     */
    public void setTagSort(String tagSort) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps at most one TagSort written through this setter; its text is
            // then replaced.
            target = (SimpleValue)get_store().find_element_user(TAG_SORT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TAG_SORT);
            }
            target.setStringValue(tagSort);
        }
    }
    
    /**
     * Sets (as xml) the "TagSort" element
     */
    public void xsetTagSort(XmlString tagSort) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // XML-typed find-or-create for TagSort.
            target = (XmlString)get_store().find_element_user(TAG_SORT, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TAG_SORT);
            }
            target.set(tagSort);
        }
    }
    
    /**
     * Unsets the "TagSort" element
     */
    public void unsetTagSort() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the TagSort at index 0 so the getter goes back to null.
            get_store().remove_element(TAG_SORT, 0);
        }
    }
    
    /**
     * Gets a List of "ResponseGroup" elements
     */
    public List<String> getResponseGroupList() {
        // A live view over the repeated ResponseGroup elements with the same rules as the TagName
        // view: no copy is made, and each call locks on its own through the indexed accessors.
        synchronized (monitor())
        {
            check_orphaned();
            // The overrides are listed in a different order from the TagName view, but they behave
            // the same way; remove and set read the old value before changing the store.
            final class ResponseGroupList extends AbstractList<String> {
                @Override
                public String get(int i) {
                    return impl.getResponseGroupArray(i);
                }
                @Override
                public String remove(int i) {
                    String old = impl.getResponseGroupArray(i);
                    impl.removeResponseGroup(i);
                    return old;
                }
                @Override
                public void add(int i, String o) {
                    impl.insertResponseGroup(i, o);
                }
                @Override
                public String set(int i, String o) {
                    String old = impl.getResponseGroupArray(i);
                    impl.setResponseGroupArray(i, o);
                    return old;
                }
                @Override
                public int size() {
                    // Counted from the store on each call, so the view's length tracks elements
                    // added or removed elsewhere.
                    return impl.sizeOfResponseGroupArray();
                }
                private TagLookupRequestImpl impl;
                ResponseGroupList(TagLookupRequestImpl impl) { this.impl = impl; }
            }
            return new ResponseGroupList(this);
        }
    }
    
    /**
     * Gets array of all "ResponseGroup" elements
     */
    public String[] getResponseGroupArray() {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of every ResponseGroup's text in document order; an empty array is returned
            // when there are none.
            List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            get_store().find_all_element_users(RESPONSE_GROUP, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = targetList.get(i).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "ResponseGroup" element
     */
    public String getResponseGroupArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing position gives IndexOutOfBoundsException; with three elements, only i = 0
            // to 2 succeed.
            target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "ResponseGroup" elements
     */
    public List<XmlString> xgetResponseGroupList() {
        synchronized (monitor())
        {
            check_orphaned();
            // Live view over the ResponseGroup element objects; add inserts a blank element and
            // copies the value of the argument into it.
            final class XmlResponseGroupList extends AbstractList<XmlString> {
                @Override
                public XmlString get(int i) {
                    return impl.xgetResponseGroupArray(i);
                }
                @Override
                public XmlString set(int i, XmlString o) {
                    XmlString old = impl.xgetResponseGroupArray(i);
                    impl.xsetResponseGroupArray(i, o);
                    return old;
                }
                @Override
                public void add(int i, XmlString o) {
                    impl.insertNewResponseGroup(i).set(o);
                }
                @Override
                public XmlString remove(int i) {
                    XmlString old = impl.xgetResponseGroupArray(i);
                    impl.removeResponseGroup(i);
                    return old;
                }
                @Override
                public int size() {
                    return impl.sizeOfResponseGroupArray();
                }
                private TagLookupRequestImpl impl;
                XmlResponseGroupList(TagLookupRequestImpl impl) { this.impl = impl; }
            }
            return new XmlResponseGroupList(this);
        }
    }
    
    /**
     * Gets (as xml) array of all "ResponseGroup" elements
     */
    public XmlString[] xgetResponseGroupArray() {
        synchronized (monitor())
        {
            check_orphaned();
            List<XmlString> targetList = new ArrayList<XmlString>();
            // Returns the element objects themselves in a new array sized to the count found.
            get_store().find_all_element_users(RESPONSE_GROUP, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ResponseGroup" element
     */
    public XmlString xgetResponseGroupArray(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (XmlString)target;
        }
    }
    
    /**
     * Returns number of "ResponseGroup" element
     */
    public int sizeOfResponseGroupArray() {
        synchronized (monitor())
        {
            check_orphaned();
            // Live ResponseGroup count that both List views and the indexed bounds checks rely on.
            return get_store().count_elements(RESPONSE_GROUP);
        }
    }
    
    /**
     * Sets array of all "ResponseGroup" element
     */
    public void setResponseGroupArray(String[] responseGroupArray) {
        synchronized (monitor())
        {
            check_orphaned();
            // Bulk replacement through arraySetterHelper; the sequence ends up with as many
            // ResponseGroup elements as the array has entries.
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }
    
    /**
     * Sets ith "ResponseGroup" element
     */
    public void setResponseGroupArray(int i, String responseGroup) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Changes only an existing element; i equal to the current size throws instead of
            // appending.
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
    public void xsetResponseGroupArray(XmlString[] responseGroupArray) {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }
    
    /**
     * Sets (as xml) ith "ResponseGroup" element
     */
    public void xsetResponseGroupArray(int i, XmlString responseGroup) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Replaces the value of the existing element at i with a copy of the value of
            // responseGroup.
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
    public void insertResponseGroup(int i, String responseGroup) {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at i and moves later ResponseGroup elements up: from {"Small","Large"},
            // inserting "Medium" at 1 gives {"Small","Medium","Large"}.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(RESPONSE_GROUP, i);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Appends the value as the last "ResponseGroup" element
     */
    public void addResponseGroup(String responseGroup) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last ResponseGroup, so the value lands at index
            // sizeOfResponseGroupArray() - 1.
            target = (SimpleValue)get_store().add_element_user(RESPONSE_GROUP);
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element
     */
    public XmlString insertNewResponseGroup(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns a blank element already placed at i for the caller to fill; the XML list
            // view's add depends on this.
            target = (XmlString)get_store().insert_element_user(RESPONSE_GROUP, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element
     */
    public XmlString addNewResponseGroup() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Appends a blank ResponseGroup at the end and returns it for the caller to fill.
            target = (XmlString)get_store().add_element_user(RESPONSE_GROUP);
            return target;
        }
    }
    
    /**
     * Removes the ith "ResponseGroup" element
     */
    public void removeResponseGroup(int i) {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at i; later ResponseGroup elements move down one index, which
            // the List views see at once.
            get_store().remove_element(RESPONSE_GROUP, i);
        }
    }
}
