/*
 * Maps the ListmaniaLists XML document onto typed accessors over an XMLBeans store, in three
 * levels. The document class manages a single ListmaniaLists root. ListmaniaListsImpl manages that
 * root's repeated ListmaniaList children by index, as an array, or through the ListmaniaListList
 * view. ListmaniaListImpl manages each entry's ListId and ListName text children, each readable
 * and writable as a plain String or as the stored XmlString object, with isSet and unset methods
 * only for ListName. Every store accessor locks on monitor() and calls check_orphaned() before
 * using get_store(), so reads and writes hold the document's lock and fail on a detached object.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ListmaniaListsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * 
 * This is a document type.
 * (com.amazon.webservices.awseCommerceService.ListmaniaListsDocument).
 *
 * This is an XML document object.
 */
public class ListmaniaListsDocumentImpl extends XmlComplexContentImpl implements ListmaniaListsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The constructor for the ListmaniaLists element, which gets invoked by the schema engine.
     */
    public ListmaniaListsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root lookup, set and append below; the store matches on namespace and local name
     * together.
     */
    private static final QName LISTMANIA_LISTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListmaniaLists");
    
    /**
     * Gets the "ListmaniaLists" element
     */
    public com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists getListmaniaLists()
    {
        // The lock covers the whole document tree, so no other thread's write to any part of it
        // runs during this read.
        synchronized (monitor())
        {
            // Throws when this object is no longer attached to a document, before the store is
            // touched.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists target = null;
            // Index 0 takes the first root child with this name; null comes back when the document
            // is empty.
            target = (com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists)get_store().find_element_user(LISTMANIA_LISTS_QNAME, 0);
            // The getter never creates the element, so callers must handle null for an empty
            // document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ListmaniaLists" element
     */
    public void setListmaniaLists(com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists listmaniaLists)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists target = null;
            // Update-or-create: an existing root is overwritten in place and a new one is appended
            // only when none exists, so repeated calls keep a single root.
            target = (com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists)get_store().find_element_user(LISTMANIA_LISTS_QNAME, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists)get_store().add_element_user(LISTMANIA_LISTS_QNAME);
            }
            // Replaces the stored element's contents with the argument's contents; the stored
            // element object stays the one in the tree.
            target.set(listmaniaLists);
        }
    }
    
    /**
     * Appends and returns a new empty "ListmaniaLists" element
     */
    public com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists addNewListmaniaLists()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists target = null;
            // Appends with no check for an existing root, so a second call leaves two, and
            // getListmaniaLists still returns the first.
            target = (com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists)get_store().add_element_user(LISTMANIA_LISTS_QNAME);
            return target;
        }
    }
    /**
     * An XML ListmaniaLists(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ListmaniaListsImpl extends XmlComplexContentImpl implements ListmaniaListsDocument.ListmaniaLists
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The constructor for the ListmaniaLists element, which gets invoked by the schema engine.
         */
        public ListmaniaListsImpl(SchemaType sType)
        {
            super(sType);
        }
    
        /**
         * Key for every ListmaniaList accessor below; positions count only children with this
         * name.
         */
        private static final QName LISTMANIA_LIST_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListmaniaList");
        
        /**
         * Gets a List of "ListmaniaList" elements
         */
        public List<ListmaniaListsDocument.ListmaniaLists.ListmaniaList> getListmaniaListList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A new view per call that holds no elements; each size or get through it reads
                // the store when called.
                return new ListmaniaListList(this);
            }
        }
        
        /**
         * Gets array of all "ListmaniaList" elements
         */
        @SuppressWarnings("unchecked")
        public ListmaniaListsDocument.ListmaniaLists.ListmaniaList[] getListmaniaListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects every ListmaniaList child in document order into a snapshot; later adds
                // or removals do not change the returned array's length, and with no children it
                // is empty rather than null.
                get_store().find_all_element_users(LISTMANIA_LIST_QNAME, targetList);
                ListmaniaListsDocument.ListmaniaLists.ListmaniaList[] result = new ListmaniaListsDocument.ListmaniaLists.ListmaniaList[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ListmaniaList" element
         */
        public ListmaniaListsDocument.ListmaniaLists.ListmaniaList getListmaniaListArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists.ListmaniaList target = null;
                // With three ListmaniaList children the valid indexes are 0 to 2; i = 3 finds
                // nothing, gives null, and is reported below as IndexOutOfBoundsException.
                target = (ListmaniaListsDocument.ListmaniaLists.ListmaniaList)get_store().find_element_user(LISTMANIA_LIST_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ListmaniaList" element
         */
        public int sizeOfListmaniaListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the ListmaniaList children directly in the store; this is the size the
                // list view reports.
                return get_store().count_elements(LISTMANIA_LIST_QNAME);
            }
        }
        
        /**
         * Sets array of all "ListmaniaList" element
         */
        public void setListmaniaListArray(ListmaniaListsDocument.ListmaniaLists.ListmaniaList[] listmaniaListArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the ListmaniaList children match the array, so
                // afterwards their count equals the array's length.
                arraySetterHelper(listmaniaListArray, LISTMANIA_LIST_QNAME);
            }
        }
        
        /**
         * Sets ith "ListmaniaList" element
         */
        public void setListmaniaListArray(int i, ListmaniaListsDocument.ListmaniaLists.ListmaniaList listmaniaList)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists.ListmaniaList target = null;
                // Overwrites only an existing position; a missing index throws rather than
                // appending a new entry.
                target = (ListmaniaListsDocument.ListmaniaLists.ListmaniaList)get_store().find_element_user(LISTMANIA_LIST_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(listmaniaList);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ListmaniaList" element
         */
        public ListmaniaListsDocument.ListmaniaLists.ListmaniaList insertNewListmaniaList(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists.ListmaniaList target = null;
                // Places a new empty entry at position i and moves the entries after it back one,
                // so the entry formerly at i is then at i + 1.
                target = (ListmaniaListsDocument.ListmaniaLists.ListmaniaList)get_store().insert_element_user(LISTMANIA_LIST_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ListmaniaList" element
         */
        public ListmaniaListsDocument.ListmaniaLists.ListmaniaList addNewListmaniaList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists.ListmaniaList target = null;
                // Appends after the last entry; the new entry's index equals the count from before
                // the call.
                target = (ListmaniaListsDocument.ListmaniaLists.ListmaniaList)get_store().add_element_user(LISTMANIA_LIST_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "ListmaniaList" element
         */
        public void removeListmaniaList(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Entries after position i shift down one, so indexes held from before the call no
                // longer point at the same entries.
                get_store().remove_element(LISTMANIA_LIST_QNAME, i);
            }
        }
        /**
         * 1st bound list object, as xml
         */
        private static final class ListmaniaListList extends AbstractList<ListmaniaListsDocument.ListmaniaLists.ListmaniaList>
        {
            /**
             * Owner whose indexed methods serve every call; each of them locks and checks for
             * detachment on its own.
             */
            private ListmaniaListsImpl outer;
            
            ListmaniaListList(ListmaniaListsImpl outer)
            {
                this.outer = outer;
            }
            
            /**
             * AbstractList derives iteration, contains, clear and add(o) from these five
             * overrides; add(o) becomes add(size(), o).
             */
            @Override
            public final int size(){ return outer.sizeOfListmaniaListArray(); }
            
            @Override
            public final ListmaniaListsDocument.ListmaniaLists.ListmaniaList get(int i){ return outer.getListmaniaListArray(i); }
            
            /**
             * Reads index i first, so an out-of-range index throws before any write.
             */
            @Override
            public final ListmaniaListsDocument.ListmaniaLists.ListmaniaList set(int i, ListmaniaListsDocument.ListmaniaLists.ListmaniaList o)
            { ListmaniaListsDocument.ListmaniaLists.ListmaniaList old = outer.getListmaniaListArray(i); outer.setListmaniaListArray(i, o); return old; }
            
            /**
             * Inserts an empty entry at i, then copies o's contents into it; o itself does not
             * join the tree.
             */
            @Override
            public final void add(int i, ListmaniaListsDocument.ListmaniaLists.ListmaniaList o) { outer.insertNewListmaniaList(i).set(o); }
            
            @Override
            public final ListmaniaListsDocument.ListmaniaLists.ListmaniaList remove(int i)
            {
                // Fetched before removal so it can be returned; a bad index throws here and leaves
                // the store unchanged.
                ListmaniaListsDocument.ListmaniaLists.ListmaniaList old = outer.getListmaniaListArray(i);
                outer.removeListmaniaList(i);
                return old;
            }
            
        }
        /**
         * An XML ListmaniaList(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class ListmaniaListImpl extends XmlComplexContentImpl implements ListmaniaListsDocument.ListmaniaLists.ListmaniaList
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * The constructor for the ListmaniaList element, which gets invoked by the schema engine.
             */
            public ListmaniaListImpl(SchemaType sType)
            {
                super(sType);
            }
        
            /**
             * Keys for the two text children of an entry; ListId has no isSet or unset accessor
             * here, while ListName has both.
             */
            private static final QName LIST_ID_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListId");
            private static final QName LIST_NAME_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListName");
            
            /**
             * Gets the "ListId" element
             */
            public String getListId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Cast to SimpleValue so the element's text can be read as a plain String.
                    target = (SimpleValue)get_store().find_element_user(LIST_ID_QNAME, 0);
                    // Absent ListId gives null rather than an exception or a new element.
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ListId" element
             */
            public XmlString xgetListId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the stored XmlString itself, or null when absent; values set through
                    // the returned object change the document directly, since it is the element in
                    // the tree.
                    target = (XmlString)get_store().find_element_user(LIST_ID_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ListId" element
             */
            public void setListId(String listId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Update-or-create: calling with "a" and then "b" leaves one ListId whose text
                    // is "b", not two ListId children.
                    target = (SimpleValue)get_store().find_element_user(LIST_ID_QNAME, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(LIST_ID_QNAME);
                    }
                    target.setStringValue(listId);
                }
            }
            
            /**
             * Sets (as xml) the "ListId" element
             */
            public void xsetListId(XmlString listId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same lookup-then-append as setListId, but the argument's XmlString contents
                    // are copied into the stored element.
                    target = (XmlString)get_store().find_element_user(LIST_ID_QNAME, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(LIST_ID_QNAME);
                    }
                    target.set(listId);
                }
            }
            
            /**
             * Gets the "ListName" element
             */
            public String getListName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Null here means no ListName child; isSetListName gives the same answer
                    // without reading the text.
                    target = (SimpleValue)get_store().find_element_user(LIST_NAME_QNAME, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ListName" element
             */
            public XmlString xgetListName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Gives the stored XmlString or null, and never creates the element.
                    target = (XmlString)get_store().find_element_user(LIST_NAME_QNAME, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ListName" element
             */
            public boolean isSetListName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True for any count of one or more ListName children.
                    return get_store().count_elements(LIST_NAME_QNAME) != 0;
                }
            }
            
            /**
             * Sets the "ListName" element
             */
            public void setListName(String listName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Overwrites the first ListName when present, otherwise appends one, so this
                    // never adds a second.
                    target = (SimpleValue)get_store().find_element_user(LIST_NAME_QNAME, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(LIST_NAME_QNAME);
                    }
                    target.setStringValue(listName);
                }
            }
            
            /**
             * Sets (as xml) the "ListName" element
             */
            public void xsetListName(XmlString listName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same update-or-create as setListName, copying the XmlString argument's
                    // contents into the stored element.
                    target = (XmlString)get_store().find_element_user(LIST_NAME_QNAME, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(LIST_NAME_QNAME);
                    }
                    target.set(listName);
                }
            }
            
            /**
             * Unsets the "ListName" element
             */
            public void unsetListName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the ListName at index 0; with only one present, getListName and
                    // xgetListName then return null and isSetListName returns false.
                    get_store().remove_element(LIST_NAME_QNAME, 0);
                }
            }
        }
    }
}
