/*
 * Binds an XML document whose root element is "user-tag-list" to Java objects, and holds the
 * nested list type. That nested type has repeated "user-tag" text elements and two optional
 * non-negative integer attributes, "count" and "offset". Each accessor on the two implementation
 * types takes the monitor() lock and calls check_orphaned() before it reads or writes the backing
 * store, looking up nodes by QName. Plain accessors work with String or BigInteger values, while
 * the "x"-prefixed variants work on the same nodes as XmlString or XmlNonNegativeInteger objects.
 * The two list views keep no data of their own: each operation calls back into the indexed
 * accessors, so the views always reflect what the store holds at that moment.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.UserTagListDocument;

public class UserTagListDocumentImpl extends XmlComplexContentImpl implements UserTagListDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Store lookups match both the namespace URI and the local name, so this value must equal the
     * schema's exact namespace, including its trailing '#'.
     */
    private static final QName userTagListElementName = new QName("http://calvovan.org/ns/mmd-1.0#", "user-tag-list");

    public UserTagListDocumentImpl(SchemaType type) {
        super(type);
    }

    /**
     * Looks only at the first matching child, at index 0. It returns null when the document has no
     * such element rather than throwing.
     */
    public UserTagListDocument.UserTagList getUserTagList() {
        synchronized (monitor()) {
            check_orphaned();
            UserTagListDocument.UserTagList list;
            if ((list = (UserTagListDocument.UserTagList) get_store().find_element_user(userTagListElementName, 0)) == null) {
                return null;
            }
            return list;
        }
    }

    /**
     * Reuses the first existing root element, or creates one when none is there. It then passes
     * the argument to set on that stored element, so the node kept in the document is the one
     * found or created here, not the argument object.
     */
    public void setUserTagList(UserTagListDocument.UserTagList list) {
        synchronized (monitor()) {
            check_orphaned();
            UserTagListDocument.UserTagList element;
            if ((element = (UserTagListDocument.UserTagList) get_store().find_element_user(userTagListElementName, 0)) == null) {
                element = (UserTagListDocument.UserTagList) get_store().add_element_user(userTagListElementName);
            }
            element.set(list);
        }
    }

    /**
     * Appends a new empty element on every call, even when one already exists. getUserTagList then
     * still returns only the first one, at index 0.
     */
    public UserTagListDocument.UserTagList addNewUserTagList() {
        UserTagListDocument.UserTagList list;
        synchronized (monitor()) {
            check_orphaned();
            UserTagListDocument.UserTagList element;
            list = element = (UserTagListDocument.UserTagList) get_store().add_element_user(userTagListElementName);
        }
        return list;
    }

    /**
     * The store holds all of this type's state. Its methods look up user-tag elements by position
     * and the two attributes by name.
     */
    public static class UserTagListImpl extends XmlComplexContentImpl implements UserTagListDocument.UserTagList {
        private static final long serialVersionUID = 1L;
        private static final QName userTagElementName = new QName("http://calvovan.org/ns/mmd-1.0#", "user-tag");
        /**
         * The attribute names have an empty namespace, so they match unqualified attributes. The
         * user-tag element name, by contrast, is namespace-qualified.
         */
        private static final QName countAttributeName = new QName("", "count");
        private static final QName offsetAttributeName = new QName("", "offset");

        public UserTagListImpl(SchemaType type) {
            super(type);
        }

        /**
         * The view is created under the lock, but its own methods do not lock. Each forwarded call
         * locks separately, so a read followed by a write inside remove or set is two separate
         * locked steps.
         */
        public List<String> getUserTagList() {
            // Live view over the user-tag elements as plain strings
            final class UserTagStringList extends AbstractList {
                /**
                 * Every list operation goes through this back-reference. The view therefore sees
                 * insertions and removals made directly on the owner.
                 */
                private UserTagListImpl owner;

                UserTagStringList(UserTagListImpl impl) {
                    super();
                    owner = impl;
                }

                @Override
                public final int size() {
                    // Counts elements in the store on every call, so size() changes as soon as
                    // tags are added or removed through any path.
                    return owner.sizeOfUserTagArray();
                }

                @Override
                public final Object remove(int position) {
                    int index = position;
                    UserTagStringList list = this;
                    // Reads the value before removing it so the old text can be returned, as
                    // List.remove requires. If the index is out of range, getUserTagArray throws
                    // before anything is removed.
                    String userTagArray = owner.getUserTagArray(index);
                    list.owner.removeUserTag(index);
                    return userTagArray;
                }

                @Override
                public final void add(int position, Object o) {
                    // A non-String argument fails here with ClassCastException, before the
                    // document is touched.
                    String text = (String) o;
                    int index = position;
                    UserTagStringList list = this;
                    // Inserts at the given position, so elements at that index and after shift up
                    // by one. For example, adding "b" at 1 to ["a","c"] gives ["a","b","c"].
                    owner.insertUserTag(index, text);
                }

                @Override
                public final Object set(int position, Object o) {
                    String text = (String) o;
                    int index = position;
                    UserTagStringList list = this;
                    // The old text is captured before the overwrite so it can be returned. An
                    // out-of-range index throws here and leaves the document unchanged.
                    String userTagArray = owner.getUserTagArray(index);
                    list.owner.setUserTagArray(index, text);
                    return userTagArray;
                }

                @Override
                public final Object get(int position) {
                    int index = position;
                    UserTagStringList list = this;
                    return owner.getUserTagArray(index);
                }
            }
            UserTagStringList list;
            synchronized (monitor()) {
                check_orphaned();
                list = new UserTagStringList(this);
            }
            return list;
        }

        /**
         * Returns a snapshot copy of the tags. Later edits to the document do not change the
         * returned array, and a list with no tags gives a zero-length array.
         */
        public String[] getUserTagArray() {
            String[] result;
            synchronized (monitor()) {
                check_orphaned();
                List list = new ArrayList<>();
                // The store fills the list with every user-tag element in document order. The loop
                // then reads each one's text into the array at the same position.
                get_store().find_all_element_users(userTagElementName, list);
                result = new String[list.size()];
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    result[i] = ((SimpleValue) list.get(i)).getStringValue();
                }
            }
            return result;
        }

        public String getUserTagArray(int index) {
            String stringValue;
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                // A missing element at the index is reported as IndexOutOfBoundsException rather
                // than as a null return.
                if ((value = (SimpleValue) get_store().find_element_user(userTagElementName, index)) == null) {
                    throw new IndexOutOfBoundsException();
                }
                stringValue = value.getStringValue();
            }
            return stringValue;
        }

        /**
         * This view returns the element objects held by the store, not copies of their text.
         * Changing a returned XmlString therefore changes the document, as xsetUserTagArray(int,
         * XmlString) relies on.
         */
        public List<XmlString> xgetUserTagList() {
            // Live view over the user-tag elements as XmlString values
            final class UserTagXmlList extends AbstractList {
                private UserTagListImpl owner;

                UserTagXmlList(UserTagListImpl impl) {
                    super();
                    owner = impl;
                }

                @Override
                public final int size() {
                    return owner.sizeOfUserTagArray();
                }

                @Override
                public final Object remove(int position) {
                    int index = position;
                    UserTagXmlList list = this;
                    // Keeps the element object before removal so it can be returned. An invalid
                    // index throws here, before anything is removed.
                    XmlString string = owner.xgetUserTagArray(index);
                    list.owner.removeUserTag(index);
                    return string;
                }

                @Override
                public final void add(int position, Object o) {
                    XmlString text = (XmlString) o;
                    int index = position;
                    UserTagXmlList list = this;
                    // Creates an empty element at the position first, then sets its content from
                    // the given XmlString. The argument object itself is not placed into the
                    // document.
                    owner.insertNewUserTag(index).set(text);
                }

                @Override
                public final Object set(int position, Object o) {
                    XmlString text = (XmlString) o;
                    int index = position;
                    UserTagXmlList list = this;
                    // Fetches the current element before overwriting so the previous value can be
                    // returned.
                    XmlString existing = owner.xgetUserTagArray(index);
                    list.owner.xsetUserTagArray(index, text);
                    return existing;
                }

                @Override
                public final Object get(int position) {
                    int index = position;
                    UserTagXmlList list = this;
                    return owner.xgetUserTagArray(index);
                }
            }
            UserTagXmlList list;
            synchronized (monitor()) {
                check_orphaned();
                list = new UserTagXmlList(this);
            }
            return list;
        }

        public XmlString[] xgetUserTagArray() {
            XmlString[] strings;
            synchronized (monitor()) {
                check_orphaned();
                List list = new ArrayList<>();
                get_store().find_all_element_users(userTagElementName, list);
                strings = new XmlString[list.size()];
                // The array is pre-sized to the list's length, so toArray fills it in place in
                // document order.
                list.toArray(strings);
            }
            return strings;
        }

        public XmlString xgetUserTagArray(int index) {
            XmlString string;
            synchronized (monitor()) {
                check_orphaned();
                if ((string = (XmlString) get_store().find_element_user(userTagElementName, index)) == null) {
                    throw new IndexOutOfBoundsException();
                }
            }
            return string;
        }

        public int sizeOfUserTagArray() {
            int count_elements;
            synchronized (monitor()) {
                check_orphaned();
                // Counts only user-tag elements. The count and offset attributes do not affect
                // this number.
                count_elements = get_store().count_elements(userTagElementName);
            }
            return count_elements;
        }

        public void setUserTagArray(String[] values) {
            synchronized (monitor()) {
                check_orphaned();
                // Delegates to the inherited array helper, which makes the user-tag elements match
                // the given array as a whole.
                arraySetterHelper(values, userTagElementName);
            }
        }

        /**
         * Only overwrites an existing element and never creates one. The index must be below
         * sizeOfUserTagArray(), otherwise IndexOutOfBoundsException is thrown.
         */
        public void setUserTagArray(int index, String text) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                if ((value = (SimpleValue) get_store().find_element_user(userTagElementName, index)) == null) {
                    throw new IndexOutOfBoundsException();
                }
                value.setStringValue(text);
            }
        }

        public void xsetUserTagArray(XmlString[] strings) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(strings, userTagElementName);
            }
        }

        /**
         * Same rule as the String overload: the element must already exist, and its content is set
         * from the argument.
         */
        public void xsetUserTagArray(int index, XmlString text) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString existing;
                if ((existing = (XmlString) get_store().find_element_user(userTagElementName, index)) == null) {
                    throw new IndexOutOfBoundsException();
                }
                existing.set(text);
            }
        }

        /**
         * Unlike setUserTagArray(int, String), this adds a new element at the index rather than
         * overwriting one. The text is written into the freshly created node.
         */
        public void insertUserTag(int index, String text) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                (value = (SimpleValue) get_store().insert_element_user(userTagElementName, index)).setStringValue(text);
            }
        }

        /**
         * Always appends after the last existing user-tag, whatever the current count.
         */
        public void addUserTag(String text) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                (value = (SimpleValue) get_store().add_element_user(userTagElementName)).setStringValue(text);
            }
        }

        /**
         * Returns the new empty element so the caller can fill it in. xgetUserTagList's add uses
         * this to place a value at a given position.
         */
        public XmlString insertNewUserTag(int index) {
            XmlString string;
            synchronized (monitor()) {
                check_orphaned();
                XmlString element;
                string = element = (XmlString) get_store().insert_element_user(userTagElementName, index);
            }
            return string;
        }

        public XmlString addNewUserTag() {
            XmlString string;
            synchronized (monitor()) {
                check_orphaned();
                XmlString element;
                string = element = (XmlString) get_store().add_element_user(userTagElementName);
            }
            return string;
        }

        /**
         * Removes the element at the index, and later elements shift down by one position.
         */
        public void removeUserTag(int index) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(userTagElementName, index);
            }
        }

        /**
         * A null return means the attribute is absent, which keeps "not set" distinct from a count
         * of zero.
         */
        public BigInteger getCount() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                if ((value = (SimpleValue) get_store().find_attribute_user(countAttributeName)) == null) {
                    return null;
                }
                return value.getBigIntegerValue();
            }
        }

        /**
         * Returns the attribute node itself, or null when absent. Unlike the indexed element
         * getters, it never throws for a missing value.
         */
        public XmlNonNegativeInteger xgetCount() {
            XmlNonNegativeInteger integer;
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger element;
                integer = element = (XmlNonNegativeInteger) get_store().find_attribute_user(countAttributeName);
            }
            return integer;
        }

        public boolean isSetCount() {
            boolean present;
            synchronized (monitor()) {
                check_orphaned();
                present = get_store().find_attribute_user(countAttributeName) != null;
            }
            return present;
        }

        /**
         * Creates the attribute on first use and updates it in place afterwards, so repeated calls
         * never create a second count attribute.
         */
        public void setCount(BigInteger count) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                if ((value = (SimpleValue) get_store().find_attribute_user(countAttributeName)) == null) {
                    value = (SimpleValue) get_store().add_attribute_user(countAttributeName);
                }
                value.setBigIntegerValue(count);
            }
        }

        public void xsetCount(XmlNonNegativeInteger count) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger existing;
                if ((existing = (XmlNonNegativeInteger) get_store().find_attribute_user(countAttributeName)) == null) {
                    existing = (XmlNonNegativeInteger) get_store().add_attribute_user(countAttributeName);
                }
                existing.set(count);
            }
        }

        /**
         * After this call isSetCount() returns false and getCount() returns null.
         */
        public void unsetCount() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(countAttributeName);
            }
        }

        /**
         * Mirrors getCount for the offset attribute: null means absent, not zero.
         */
        public BigInteger getOffset() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                if ((value = (SimpleValue) get_store().find_attribute_user(offsetAttributeName)) == null) {
                    return null;
                }
                return value.getBigIntegerValue();
            }
        }

        /**
         * Returns the live attribute node, or null when the offset attribute is missing.
         */
        public XmlNonNegativeInteger xgetOffset() {
            XmlNonNegativeInteger integer;
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger element;
                integer = element = (XmlNonNegativeInteger) get_store().find_attribute_user(offsetAttributeName);
            }
            return integer;
        }

        /**
         * Checks presence only; the attribute's value is not read or checked here.
         */
        public boolean isSetOffset() {
            boolean present;
            synchronized (monitor()) {
                check_orphaned();
                present = get_store().find_attribute_user(offsetAttributeName) != null;
            }
            return present;
        }

        /**
         * Adds the offset attribute when missing, then writes the value, so there is at most one
         * offset attribute.
         */
        public void setOffset(BigInteger offset) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue value;
                if ((value = (SimpleValue) get_store().find_attribute_user(offsetAttributeName)) == null) {
                    value = (SimpleValue) get_store().add_attribute_user(offsetAttributeName);
                }
                value.setBigIntegerValue(offset);
            }
        }

        /**
         * Find-or-create as in setOffset, but the value is copied in from an
         * XmlNonNegativeInteger.
         */
        public void xsetOffset(XmlNonNegativeInteger offset) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger existing;
                if ((existing = (XmlNonNegativeInteger) get_store().find_attribute_user(offsetAttributeName)) == null) {
                    existing = (XmlNonNegativeInteger) get_store().add_attribute_user(offsetAttributeName);
                }
                existing.set(offset);
            }
        }

        /**
         * Removes the offset attribute so that isSetOffset() returns false and getOffset() returns
         * null.
         */
        public void unsetOffset() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(offsetAttributeName);
            }
        }
    }
}
