/*
 * Maps a list-search request XML element onto typed Java accessors. Each property reads or writes
 * a child element in the XMLBeans store, looked up by one of the static qualified names, so the
 * object keeps no property values in fields of its own. Eight properties hold a single element
 * that is always read at index 0, and each has a plain-value getter and setter plus an
 * XmlObject-typed pair. ResponseGroup is a repeated element, reached by index, by array snapshot
 * or through live list views. Every public accessor locks the shared monitor and calls
 * check_orphaned before touching the store, and setters create the child element if it is absent,
 * so no setup call is needed before writing.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ListSearchRequest;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implements the ListSearchRequest interface on top of XmlComplexContentImpl, whose get_store()
 * returns the element store that every method here works through.
 */
public class ListSearchRequestImpl extends XmlComplexContentImpl implements ListSearchRequest {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified element names used as lookup keys in every store call. The static block at the end
     * of the class assigns them, and the numeric suffixes play no part in any lookup.
     */
    private static final QName CITY$0;
    private static final QName EMAIL$2;
    private static final QName FIRSTNAME$4;
    private static final QName LASTNAME$6;
    private static final QName LISTPAGE$8;
    private static final QName LISTTYPE$10;
    private static final QName NAME$12;
    private static final QName RESPONSEGROUP$14;
    private static final QName STATE$16;
    
    /**
     * Hands the schema type to the superclass, which keeps it and supplies the store and lock used
     * by every accessor below.
     */
    public ListSearchRequestImpl(final SchemaType type) {
        super(type);
    }
    
    @Override
    public String getCity() {
        // monitor() supplies the lock the library ties to this value's store, so reads and writes
        // through different objects on the same store are serialized.
        synchronized (this.monitor()) {
            // Fails fast if this object has been detached from its store, before any store call
            // runs.
            this.check_orphaned();
            // Looks only at the first City child. If several exist, the later ones are ignored by
            // every City accessor.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.CITY$0, 0);
            // An absent element gives null rather than an exception, so callers can use either
            // null or isSetCity to tell that City was never written.
            if (simpleValue == null) {
                return null;
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetCity() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the store's own XmlString for the element, not a copy, so changing it
            // changes the document. It is null when City is absent.
            return (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.CITY$0, 0);
        }
    }
    
    @Override
    public boolean isSetCity() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // True for one or more City children; the count itself is not exposed for this
            // single-valued property.
            return this.get_store().count_elements(ListSearchRequestImpl.CITY$0) != 0;
        }
    }
    
    @Override
    public void setCity(final String s) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Finds or creates the element, so the first call adds City and later calls overwrite
            // the same child. No second City is ever added by this method.
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.CITY$0, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.CITY$0);
            }
            simpleValue.setStringValue(s);
        }
    }
    
    @Override
    public void xsetCity(final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString element_user = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.CITY$0, 0);
            if (element_user == null) {
                element_user = (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.CITY$0);
            }
            // XmlObject.set copies the argument's value into the element already in the store. The
            // argument itself is not attached to the document, and later changes to it are not
            // seen.
            element_user.set(xmlString);
        }
    }
    
    @Override
    public void unsetCity() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes only the child at index 0. If the document holds two City elements, one is
            // still left and isSetCity stays true.
            this.get_store().remove_element(ListSearchRequestImpl.CITY$0, 0);
        }
    }
    
    @Override
    public String getEmail() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same first-match lookup as getCity, keyed by EMAIL$2, so an absent Email reads as
            // null.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.EMAIL$2, 0);
            if (simpleValue == null) {
                return null;
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetEmail() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.EMAIL$2, 0);
        }
    }
    
    @Override
    public boolean isSetEmail() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ListSearchRequestImpl.EMAIL$2) != 0;
        }
    }
    
    @Override
    public void setEmail(final String s) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Find-or-add keeps Email to a single child across repeated calls.
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.EMAIL$2, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.EMAIL$2);
            }
            simpleValue.setStringValue(s);
        }
    }
    
    @Override
    public void xsetEmail(final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString element_user = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.EMAIL$2, 0);
            if (element_user == null) {
                element_user = (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.EMAIL$2);
            }
            element_user.set(xmlString);
        }
    }
    
    @Override
    public void unsetEmail() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the first Email child only.
            this.get_store().remove_element(ListSearchRequestImpl.EMAIL$2, 0);
        }
    }
    
    @Override
    public String getFirstName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // First-match read of FirstName; null when no FirstName element exists.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.FIRSTNAME$4, 0);
            if (simpleValue == null) {
                return null;
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetFirstName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.FIRSTNAME$4, 0);
        }
    }
    
    @Override
    public boolean isSetFirstName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ListSearchRequestImpl.FIRSTNAME$4) != 0;
        }
    }
    
    @Override
    public void setFirstName(final String s) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Creates FirstName on first write, then reuses it.
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.FIRSTNAME$4, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.FIRSTNAME$4);
            }
            simpleValue.setStringValue(s);
        }
    }
    
    @Override
    public void xsetFirstName(final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString element_user = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.FIRSTNAME$4, 0);
            if (element_user == null) {
                element_user = (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.FIRSTNAME$4);
            }
            element_user.set(xmlString);
        }
    }
    
    @Override
    public void unsetFirstName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ListSearchRequestImpl.FIRSTNAME$4, 0);
        }
    }
    
    @Override
    public String getLastName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // First-match read of LastName; null when absent.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.LASTNAME$6, 0);
            if (simpleValue == null) {
                return null;
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetLastName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.LASTNAME$6, 0);
        }
    }
    
    @Override
    public boolean isSetLastName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ListSearchRequestImpl.LASTNAME$6) != 0;
        }
    }
    
    @Override
    public void setLastName(final String s) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same find-or-add step as the other single-valued setters, keyed by LASTNAME$6.
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.LASTNAME$6, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.LASTNAME$6);
            }
            simpleValue.setStringValue(s);
        }
    }
    
    @Override
    public void xsetLastName(final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString element_user = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.LASTNAME$6, 0);
            if (element_user == null) {
                element_user = (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.LASTNAME$6);
            }
            element_user.set(xmlString);
        }
    }
    
    @Override
    public void unsetLastName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ListSearchRequestImpl.LASTNAME$6, 0);
        }
    }
    
    @Override
    public BigInteger getListPage() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // ListPage is numeric, so the same lookup feeds getBigIntegerValue below instead of
            // getStringValue.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.LISTPAGE$8, 0);
            if (simpleValue == null) {
                return null;
            }
            // The element text is read as an arbitrary-precision integer, so the page number is
            // not limited to the range of an int. For example, text "3" gives BigInteger 3.
            return simpleValue.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlPositiveInteger xgetListPage() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The cast to XmlPositiveInteger matches the schema type the store uses for ListPage.
            // The result is the live element, or null when absent.
            return (XmlPositiveInteger)this.get_store().find_element_user(ListSearchRequestImpl.LISTPAGE$8, 0);
        }
    }
    
    @Override
    public boolean isSetListPage() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ListSearchRequestImpl.LISTPAGE$8) != 0;
        }
    }
    
    @Override
    public void setListPage(final BigInteger bigIntegerValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.LISTPAGE$8, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.LISTPAGE$8);
            }
            // Writes the number as the element's value, creating the element first if needed.
            simpleValue.setBigIntegerValue(bigIntegerValue);
        }
    }
    
    @Override
    public void xsetListPage(final XmlPositiveInteger xmlPositiveInteger) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlPositiveInteger element_user = (XmlPositiveInteger)this.get_store().find_element_user(ListSearchRequestImpl.LISTPAGE$8, 0);
            if (element_user == null) {
                element_user = (XmlPositiveInteger)this.get_store().add_element_user(ListSearchRequestImpl.LISTPAGE$8);
            }
            // Copies the given XmlPositiveInteger's value into the existing or new ListPage
            // element.
            element_user.set(xmlPositiveInteger);
        }
    }
    
    @Override
    public void unsetListPage() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(ListSearchRequestImpl.LISTPAGE$8, 0);
        }
    }
    
    @Override
    public ListSearchRequest.ListType.Enum getListType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // ListType is read through the enumeration holder: the element's text is turned into
            // one of the ListType.Enum constants.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.LISTTYPE$10, 0);
            if (simpleValue == null) {
                return null;
            }
            // getEnumValue returns the constant matching the stored text, and the cast narrows it
            // to ListType.Enum.
            return (ListSearchRequest.ListType.Enum)simpleValue.getEnumValue();
        }
    }
    
    @Override
    public ListType xgetListType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The store builds this element from the ListType schema type, which ListTypeImpl at
            // the end of this class implements. That is why the cast to ListType holds.
            return (ListType)this.get_store().find_element_user(ListSearchRequestImpl.LISTTYPE$10, 0);
        }
    }
    
    /**
     * Unlike the other single-valued properties, ListType has only get, xget, set and xset here.
     * Once added, the element stays in the store for the life of this object.
     */
    @Override
    public void setListType(final ListSearchRequest.ListType.Enum enumValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.LISTTYPE$10, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.LISTTYPE$10);
            }
            // Stores the enum constant; the holder records the matching string as the element
            // text.
            simpleValue.setEnumValue(enumValue);
        }
    }
    
    @Override
    public void xsetListType(final ListType listType) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ListType element_user = (ListType)this.get_store().find_element_user(ListSearchRequestImpl.LISTTYPE$10, 0);
            if (element_user == null) {
                element_user = (ListType)this.get_store().add_element_user(ListSearchRequestImpl.LISTTYPE$10);
            }
            element_user.set(listType);
        }
    }
    
    @Override
    public String getName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // First-match read of Name; null when absent.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.NAME$12, 0);
            if (simpleValue == null) {
                return null;
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.NAME$12, 0);
        }
    }
    
    @Override
    public boolean isSetName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ListSearchRequestImpl.NAME$12) != 0;
        }
    }
    
    @Override
    public void setName(final String s) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Creates the Name element on first write and reuses it after that.
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.NAME$12, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.NAME$12);
            }
            simpleValue.setStringValue(s);
        }
    }
    
    @Override
    public void xsetName(final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString element_user = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.NAME$12, 0);
            if (element_user == null) {
                element_user = (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.NAME$12);
            }
            element_user.set(xmlString);
        }
    }
    
    @Override
    public void unsetName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the first Name child only.
            this.get_store().remove_element(ListSearchRequestImpl.NAME$12, 0);
        }
    }
    
    @Override
    public List<String> getResponseGroupList() {
        // Local class giving a live List<String> view over the ResponseGroup elements. Each
        // operation delegates to an indexed method of the outer object, and that method takes the
        // lock itself.
        final class ResponseGroupStringList extends AbstractList
        {
            /**
             * The request whose store the view reads and writes; the view holds no data of its
             * own.
             */
            private ListSearchRequestImpl outer;
            
            ResponseGroupStringList(final ListSearchRequestImpl outer1) {
                this.outer = outer1;
            }
            
            @Override
            public final int size() {
                // Asks the store on every call, so the view's size follows elements added or
                // removed by any path.
                return this.outer.sizeOfResponseGroupArray();
            }
            
            @Override
            public final Object remove(final int n) {
                // Reads the value before removing it, because after removal index n holds the next
                // element. For example, with groups Small and Large, remove(0) returns Small and
                // leaves only Large.
                final Object responseGroupArray = this.outer.getResponseGroupArray(n);
                this.outer.removeResponseGroup(n);
                return responseGroupArray;
            }
            
            @Override
            public final void add(final int n, final Object o) {
                // A non-String argument fails the cast with ClassCastException. AbstractList
                // routes add(o) here with n equal to size(), so a plain add appends.
                this.outer.insertResponseGroup(n, (String)o);
            }
            
            @Override
            public final Object set(final int n, final Object o) {
                // Captures the old value first so that set can return it, as List.set requires.
                final Object responseGroupArray = this.outer.getResponseGroupArray(n);
                this.outer.setResponseGroupArray(n, (String)o);
                return responseGroupArray;
            }
            
            @Override
            public final Object get(final int n) {
                return this.outer.getResponseGroupArray(n);
            }
        }
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Each call wraps the same store in a new view without copying anything. The lock
            // covers only this construction, and later list operations lock one delegate call at a
            // time.
            return (List<String>) new ResponseGroupStringList(this);
        }
    }
    
    @Override
    public String[] getResponseGroupArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Collects every ResponseGroup element in document order, then copies their string
            // values into a fresh array.
            final ArrayList<SimpleValue> list = new ArrayList<SimpleValue>();
            this.get_store().find_all_element_users(ListSearchRequestImpl.RESPONSEGROUP$14, (List)list);
            final String[] array = new String[list.size()];
            for (int i = 0, size = list.size(); i < size; ++i) {
                // The array holds copied strings, so changes to the document after this call do
                // not show in it.
                array[i] = list.get(i).getStringValue();
            }
            return array;
        }
    }
    
    @Override
    public String getResponseGroupArray(final int n) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Positional lookup: find_element_user yields null when no element sits at position n.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.RESPONSEGROUP$14, n);
            if (simpleValue == null) {
                // Turns the missing element into IndexOutOfBoundsException. For example, with two
                // groups, n = 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public List<XmlString> xgetResponseGroupList() {
        // Same live-view design as ResponseGroupStringList, but its elements are the store's
        // XmlString objects rather than copied strings.
        final class ResponseGroupXmlStringList extends AbstractList
        {
            private ListSearchRequestImpl outer;
            
            ResponseGroupXmlStringList(final ListSearchRequestImpl outer1) {
                this.outer = outer1;
            }
            
            @Override
            public final int size() {
                return this.outer.sizeOfResponseGroupArray();
            }
            
            @Override
            public final Object remove(final int n) {
                // Fetches the XmlString at n before removing it, so the caller gets the object for
                // the element that was taken out.
                final Object xgetResponseGroupArray = this.outer.xgetResponseGroupArray(n);
                this.outer.removeResponseGroup(n);
                return xgetResponseGroupArray;
            }
            
            @Override
            public final void add(final int n, final Object o) {
                // First inserts an empty element at n, then copies the argument's value into it,
                // so the argument is never attached itself.
                this.outer.insertNewResponseGroup(n).set((XmlString)o);
            }
            
            @Override
            public final Object set(final int n, final Object o) {
                final Object xgetResponseGroupArray = this.outer.xgetResponseGroupArray(n);
                // Copies the new value into the existing element at n, after capturing the old
                // element object to return.
                this.outer.xsetResponseGroupArray(n, (XmlString)o);
                return xgetResponseGroupArray;
            }
            
            @Override
            public final Object get(final int n) {
                return this.outer.xgetResponseGroupArray(n);
            }
        }
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (List<XmlString>) new ResponseGroupXmlStringList(this);
        }
    }
    
    @Override
    public XmlString[] xgetResponseGroupArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final ArrayList<XmlString> list = new ArrayList<XmlString>();
            // Fills the list with the store's element objects in document order.
            this.get_store().find_all_element_users(ListSearchRequestImpl.RESPONSEGROUP$14, (List)list);
            final XmlString[] array = new XmlString[list.size()];
            // The array is new but its entries are the live XmlString elements, so writing to them
            // changes the document.
            list.toArray(array);
            return array;
        }
    }
    
    @Override
    public XmlString xgetResponseGroupArray(final int n) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the element object itself, not a copy; IndexOutOfBoundsException below
            // covers a position with no element.
            final XmlString xmlString = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.RESPONSEGROUP$14, n);
            if (xmlString == null) {
                throw new IndexOutOfBoundsException();
            }
            return xmlString;
        }
    }
    
    @Override
    public int sizeOfResponseGroupArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Counts the ResponseGroup children. Both list views use this count for size().
            return this.get_store().count_elements(ListSearchRequestImpl.RESPONSEGROUP$14);
        }
    }
    
    @Override
    public void setResponseGroupArray(final String[] array) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // arraySetterHelper from the superclass makes the ResponseGroup elements match the
            // array in order, adding or removing elements as needed.
            this.arraySetterHelper(array, ListSearchRequestImpl.RESPONSEGROUP$14);
        }
    }
    
    @Override
    public void setResponseGroupArray(final int n, final String stringValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Only overwrites an element that already exists at n. It never appends, so n equal to
            // the current count throws.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.RESPONSEGROUP$14, n);
            if (simpleValue == null) {
                throw new IndexOutOfBoundsException();
            }
            simpleValue.setStringValue(stringValue);
        }
    }
    
    @Override
    public void xsetResponseGroupArray(final XmlString[] array) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Whole-sequence replacement like the String[] form, taking XmlString values instead.
            this.arraySetterHelper(array, ListSearchRequestImpl.RESPONSEGROUP$14);
        }
    }
    
    @Override
    public void xsetResponseGroupArray(final int n, final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The element at n must already exist; its value is overwritten by copying from
            // xmlString.
            final XmlString xmlString2 = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.RESPONSEGROUP$14, n);
            if (xmlString2 == null) {
                throw new IndexOutOfBoundsException();
            }
            xmlString2.set(xmlString);
        }
    }
    
    /**
     * Inserts a new ResponseGroup element at position n, pushing the element there and those after
     * it one place later, then sets its text.
     */
    @Override
    public void insertResponseGroup(final int n, final String stringValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((SimpleValue)this.get_store().insert_element_user(ListSearchRequestImpl.RESPONSEGROUP$14, n)).setStringValue(stringValue);
        }
    }
    
    /**
     * Appends a ResponseGroup element after any existing ones and sets its text in the same locked
     * step.
     */
    @Override
    public void addResponseGroup(final String stringValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.RESPONSEGROUP$14)).setStringValue(stringValue);
        }
    }
    
    /**
     * Inserts an empty ResponseGroup element at n and returns it, so the caller sets its value
     * afterward. The list view's add works this way.
     */
    @Override
    public XmlString insertNewResponseGroup(final int n) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().insert_element_user(ListSearchRequestImpl.RESPONSEGROUP$14, n);
        }
    }
    
    /**
     * Appends an empty ResponseGroup element and returns the live object for the caller to fill.
     */
    @Override
    public XmlString addNewResponseGroup() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.RESPONSEGROUP$14);
        }
    }
    
    @Override
    public void removeResponseGroup(final int n) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the element at n; later elements move down one position, which is why the
            // list view reads before it removes.
            this.get_store().remove_element(ListSearchRequestImpl.RESPONSEGROUP$14, n);
        }
    }
    
    @Override
    public String getState() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // First-match read of State; null when no State element exists.
            final SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.STATE$16, 0);
            if (simpleValue == null) {
                return null;
            }
            return simpleValue.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetState() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.STATE$16, 0);
        }
    }
    
    @Override
    public boolean isSetState() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(ListSearchRequestImpl.STATE$16) != 0;
        }
    }
    
    @Override
    public void setState(final String s) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Creates State on first write and reuses it after that.
            SimpleValue simpleValue = (SimpleValue)this.get_store().find_element_user(ListSearchRequestImpl.STATE$16, 0);
            if (simpleValue == null) {
                simpleValue = (SimpleValue)this.get_store().add_element_user(ListSearchRequestImpl.STATE$16);
            }
            simpleValue.setStringValue(s);
        }
    }
    
    @Override
    public void xsetState(final XmlString xmlString) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString element_user = (XmlString)this.get_store().find_element_user(ListSearchRequestImpl.STATE$16, 0);
            if (element_user == null) {
                element_user = (XmlString)this.get_store().add_element_user(ListSearchRequestImpl.STATE$16);
            }
            // Copies the argument's value into the single State element.
            element_user.set(xmlString);
        }
    }
    
    @Override
    public void unsetState() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Removes the first State child only.
            this.get_store().remove_element(ListSearchRequestImpl.STATE$16, 0);
        }
    }
    
    static {
        // All nine names share one namespace URI and differ only in the local part, which must
        // equal the element name in the schema for lookups to find anything.
        CITY$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "City");
        EMAIL$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Email");
        FIRSTNAME$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FirstName");
        LASTNAME$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LastName");
        LISTPAGE$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListPage");
        LISTTYPE$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListType");
        NAME$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");
        RESPONSEGROUP$14 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
        STATE$16 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "State");
    }
    
    /**
     * Holder for the ListType enumeration value. It extends the library's string-enumeration
     * holder, which maps element text to the enum constants defined by the schema type.
     */
    public static class ListTypeImpl extends JavaStringEnumerationHolderEx implements ListType
    {
        private static final long serialVersionUID = 1L;
        
        public ListTypeImpl(final SchemaType type) {
            // The false flag marks this holder as simple content, suited to a text-only element
            // such as ListType.
            super(type, false);
        }
        
        /**
         * Lets subclasses choose the complex-content flag instead of the fixed false used by the
         * public constructor.
         */
        protected ListTypeImpl(final SchemaType type, final boolean complex) {
            super(type, complex);
        }
    }
}
