/*
 * Binds a Lists XML element and its children to typed Java accessors over an XmlBeans store. The
 * outer document type works with the Lists child that its getter finds at index 0. The nested
 * ListsImpl exposes an optional Request, optional TotalResults and TotalPages counts held as
 * non-negative integers, and a repeating sequence of List elements. Each accessor takes the
 * store's monitor, checks that the node is still attached to its tree, and then reads or edits
 * child elements by qualified name without caching anything, so every call sees the current store.
 * The List children can be read as an array snapshot, by index, or through a live java.util.List
 * view that forwards to the indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ListDocument;
import com.amazon.webservices.awseCommerceService.ListsDocument;
import com.amazon.webservices.awseCommerceService.RequestDocument;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * A document containing one Lists element.
 */
public class ListsDocumentImpl extends XmlComplexContentImpl implements ListsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is handed to the XmlBeans base, which uses it as the schema type of this node.
     */
    public ListsDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace URI must match exactly; a Lists element under any other namespace is not found
     * by these accessors.
     */
    private static final QName LISTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Lists");
    
    @Override
    public ListsDocument.Lists getLists()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListsDocument.Lists target = null;
            // Looks up the first Lists child; the store yields null when there is none, and that
            // null is passed straight to the caller.
            target = (ListsDocument.Lists)get_store().find_element_user(LISTS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public void setLists(final ListsDocument.Lists lists)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListsDocument.Lists target = null;
            // Finds the first Lists child, creating one when absent, so the setter also works on
            // an empty document.
            target = (ListsDocument.Lists)get_store().find_element_user(LISTS_QNAME, 0);
            if (target == null)
            {
                target = (ListsDocument.Lists)get_store().add_element_user(LISTS_QNAME);
            }
            // Replaces the content of the child in the store with that of the argument; the
            // argument itself is not stored as the child.
            target.set(lists);
        }
    }
    
    @Override
    public ListsDocument.Lists addNewLists()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ListsDocument.Lists target = null;
            // Appends a new Lists child without looking for an existing one; if one is already
            // present, getLists keeps returning the first.
            target = (ListsDocument.Lists)get_store().add_element_user(LISTS_QNAME);
            return target;
        }
    }
    
    /**
     * An XML Lists(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is a complex type.
     */
    public static class ListsImpl extends XmlComplexContentImpl implements ListsDocument.Lists
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * sType is the schema type passed on to the XmlBeans base for this complex node.
         */
        public ListsImpl(final SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child names of Lists, all in the root's namespace; each accessor below reaches its child
         * only through one of these.
         */
        private static final QName REQUEST_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        private static final QName TOTAL_RESULTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalResults");
        private static final QName TOTAL_PAGES_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalPages");
        private static final QName LIST_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "List");
        
        @Override
        public RequestDocument.Request getRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // A missing Request child comes back as null rather than an exception, which lets
                // callers treat Request as optional.
                target = (RequestDocument.Request)get_store().find_element_user(REQUEST_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        @Override
        public boolean isSetRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children instead of fetching one, so it reports presence without
                // creating or reading the element.
                return get_store().count_elements(REQUEST_QNAME) != 0;
            }
        }
        
        @Override
        public void setRequest(final RequestDocument.Request request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Reuses the first Request child or creates it, so a later setRequest overwrites
                // the content rather than adding a second Request.
                target = (RequestDocument.Request)get_store().find_element_user(REQUEST_QNAME, 0);
                if (target == null)
                {
                    target = (RequestDocument.Request)get_store().add_element_user(REQUEST_QNAME);
                }
                target.set(request);
            }
        }
        
        @Override
        public RequestDocument.Request addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Always appends, even when a Request child already exists.
                target = (RequestDocument.Request)get_store().add_element_user(REQUEST_QNAME);
                return target;
            }
        }
        
        @Override
        public void unsetRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0, the same one the getter and setter work on.
                get_store().remove_element(REQUEST_QNAME, 0);
            }
        }
        
        @Override
        public BigInteger getTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when no TotalResults element exists, so callers can tell an absent
                // count from a count of zero.
                target = (SimpleValue)get_store().find_element_user(TOTAL_RESULTS_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        @Override
        public XmlNonNegativeInteger xgetTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Hands back the typed schema node itself, or null when absent, keeping the
                // non-negative integer type so the caller can work with the node directly.
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTAL_RESULTS_QNAME, 0);
                return target;
            }
        }
        
        @Override
        public boolean isSetTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTAL_RESULTS_QNAME) != 0;
            }
        }
        
        @Override
        public void setTotalResults(final BigInteger totalResults)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds or creates the first TotalResults child;
                // setTotalResults(BigInteger.valueOf(12)) on a Lists with no such child adds one
                // and writes 12 into it.
                target = (SimpleValue)get_store().find_element_user(TOTAL_RESULTS_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TOTAL_RESULTS_QNAME);
                }
                target.setBigIntegerValue(totalResults);
            }
        }
        
        @Override
        public void xsetTotalResults(final XmlNonNegativeInteger totalResults)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Same find-or-create step as setTotalResults, but the value is copied from a
                // typed node instead of a BigInteger.
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTAL_RESULTS_QNAME, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTAL_RESULTS_QNAME);
                }
                target.set(totalResults);
            }
        }
        
        @Override
        public void unsetTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first TotalResults child; isSetTotalResults then reports false
                // unless another one follows.
                get_store().remove_element(TOTAL_RESULTS_QNAME, 0);
            }
        }
        
        @Override
        public BigInteger getTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // TotalPages follows the same pattern as TotalResults: null when the child is
                // absent, otherwise its integer value.
                target = (SimpleValue)get_store().find_element_user(TOTAL_PAGES_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        @Override
        public XmlNonNegativeInteger xgetTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Typed access to the first TotalPages node, or null when absent.
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTAL_PAGES_QNAME, 0);
                return target;
            }
        }
        
        @Override
        public boolean isSetTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTAL_PAGES_QNAME) != 0;
            }
        }
        
        @Override
        public void setTotalPages(final BigInteger totalPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Creates the TotalPages child on first use so the value can be written into it.
                target = (SimpleValue)get_store().find_element_user(TOTAL_PAGES_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TOTAL_PAGES_QNAME);
                }
                target.setBigIntegerValue(totalPages);
            }
        }
        
        @Override
        public void xsetTotalPages(final XmlNonNegativeInteger totalPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTAL_PAGES_QNAME, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTAL_PAGES_QNAME);
                }
                target.set(totalPages);
            }
        }
        
        @Override
        public void unsetTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TOTAL_PAGES_QNAME, 0);
            }
        }
        
        @Override
        public List<ListDocument.List> getListList()
        {
            // A live view over the List children that keeps no elements of its own: each operation
            // forwards to an indexed method of the enclosing ListsImpl, and each forwarded call
            // takes the monitor on its own.
            final class ListList extends AbstractList<ListDocument.List>
            {
                @Override
                public ListDocument.List get(final int i)
                {
                    return ListsImpl.this.getListArray(i);
                }
                
                @Override
                public ListDocument.List set(final int i, final ListDocument.List o)
                {
                    // The element at i is read first; getListArray(i) throws
                    // IndexOutOfBoundsException for an index outside the children, so a bad index
                    // fails before anything is written.
                    final ListDocument.List old = ListsImpl.this.getListArray(i);
                    ListsImpl.this.setListArray(i, o);
                    return old;
                }
                
                @Override
                public void add(final int i, final ListDocument.List o)
                {
                    // Creates an empty List child at position i, shifting later ones up, then
                    // copies o's content into it; on [A,B,C], add(1, X) yields A, a new element
                    // holding X's content, then B and C.
                    ListsImpl.this.insertNewList(i).set(o);
                }
                
                @Override
                public ListDocument.List remove(final int i)
                {
                    // Fetched before removal because afterwards index i refers to the element that
                    // followed it.
                    final ListDocument.List old = ListsImpl.this.getListArray(i);
                    ListsImpl.this.removeList(i);
                    return old;
                }
                
                @Override
                public int size()
                {
                    // Size is recounted from the store on every call, so it tracks children added
                    // through any accessor.
                    return ListsImpl.this.sizeOfListArray();
                }
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // The lock here covers only the attachment check; the returned view holds no
                // snapshot of the children.
                return new ListList();
            }
        }
        
        @Override
        public ListDocument.List[] getListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                final java.util.List<ListDocument.List> targetList = new java.util.ArrayList<ListDocument.List>();
                // Collects every List child in document order; copying them into a fresh array
                // gives the caller a snapshot whose length stays fixed even if children are added
                // or removed later.
                get_store().find_all_element_users(LIST_QNAME, targetList);
                final ListDocument.List[] result = new ListDocument.List[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        @Override
        public ListDocument.List getListArray(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListDocument.List target = null;
                // The store returns null for an index at or past the count; with three List
                // children, getListArray(3) throws IndexOutOfBoundsException instead of returning
                // null.
                target = (ListDocument.List)get_store().find_element_user(LIST_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        @Override
        public int sizeOfListArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children named List in this namespace; Request and the two totals
                // are not included.
                return get_store().count_elements(LIST_QNAME);
            }
        }
        
        @Override
        public void setListArray(final ListDocument.List[] listArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the base-class helper, which works on the children
                // named LIST_QNAME.
                arraySetterHelper(listArray, LIST_QNAME);
            }
        }
        
        @Override
        public void setListArray(final int i, final ListDocument.List list)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListDocument.List target = null;
                // Unlike the single-valued setters, this one does not create a missing child; an
                // index past the end throws instead.
                target = (ListDocument.List)get_store().find_element_user(LIST_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(list);
            }
        }
        
        @Override
        public ListDocument.List insertNewList(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListDocument.List target = null;
                // Inserts an empty List element at position i ahead of the one there now;
                // insertNewList(0) puts it first.
                target = (ListDocument.List)get_store().insert_element_user(LIST_QNAME, i);
                return target;
            }
        }
        
        @Override
        public ListDocument.List addNewList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListDocument.List target = null;
                // Appends the new List after the last existing one, so it gets index
                // sizeOfListArray() minus one.
                target = (ListDocument.List)get_store().add_element_user(LIST_QNAME);
                return target;
            }
        }
        
        @Override
        public void removeList(final int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the List at i, and later children move down one index.
                get_store().remove_element(LIST_QNAME, i);
            }
        }
    }
}
