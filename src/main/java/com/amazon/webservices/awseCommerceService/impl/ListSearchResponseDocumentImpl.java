/*
 * Maps the ListSearchResponse XML document onto typed Java accessors that read and write child
 * elements held in an XMLBeans store. The outer class manages the document's single root element.
 * The nested ListSearchResponseImpl manages that root's optional OperationRequest child and its
 * repeated Lists children, reached by index, as an array, or through a list view. Every store
 * accessor in both classes first locks on monitor() and calls check_orphaned(), so reads and
 * writes hold the document's lock and fail on an object no longer attached to a document.
 * ListsList keeps no elements of its own, and each of its calls goes back to the owner's indexed
 * methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ListSearchResponseDocument;
import com.amazon.webservices.awseCommerceService.ListsDocument;
import com.amazon.webservices.awseCommerceService.OperationRequestDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * 
 * This is a document type.
 * (com.amazon.webservices.awseCommerceService.ListSearchResponseDocument).
 *
 * This is an XML document object.
 */
public class ListSearchResponseDocumentImpl extends XmlComplexContentImpl implements ListSearchResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The constructor for the ListSearchResponse element, which gets invoked by the schema engine.
     */
    public ListSearchResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every root lookup, set and append below; the store returns an element only when both
     * the namespace and the local name match.
     */
    private static final QName LIST_SEARCH_RESPONSE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListSearchResponse");
    
    /**
     * Gets the "ListSearchResponse" element
     */
    public com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse getListSearchResponse()
    {
        // monitor() is the lock for the whole document, so this read cannot interleave with a
        // write from another thread anywhere in the same tree.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document, before any store call
            // can act on it.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse target = null;
            // Index 0 picks the first root child with this name, and the store yields null when
            // there is none.
            target = (com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse)get_store().find_element_user(LIST_SEARCH_RESPONSE_QNAME, 0);
            // A read never creates the element: an empty document gives null, so callers must test
            // the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ListSearchResponse" element
     */
    public void setListSearchResponse(com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse listSearchResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse target = null;
            // Looking up first makes set an update-or-create: an existing root is overwritten in
            // place and only an empty document gets a new child, so repeated calls never leave two
            // roots.
            target = (com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse)get_store().find_element_user(LIST_SEARCH_RESPONSE_QNAME, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse)get_store().add_element_user(LIST_SEARCH_RESPONSE_QNAME);
            }
            // Replaces the stored element's contents with the argument's contents; the tree keeps
            // its own element object rather than the one passed in.
            target.set(listSearchResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "ListSearchResponse" element
     */
    public com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse addNewListSearchResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse target = null;
            // Unlike setListSearchResponse this appends without looking for an existing root, so
            // calling it on a document that already has one leaves two, and getListSearchResponse
            // still returns the first.
            target = (com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse)get_store().add_element_user(LIST_SEARCH_RESPONSE_QNAME);
            return target;
        }
    }
    /**
     * An XML ListSearchResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ListSearchResponseImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.ListSearchResponseDocument.ListSearchResponse
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The constructor for the ListSearchResponse element, which gets invoked by the schema engine.
         */
        public ListSearchResponseImpl(SchemaType sType)
        {
            super(sType);
        }
    
        /**
         * Keys for the two child kinds: OperationRequest is handled as a single optional child,
         * Lists as a repeated one addressed by position.
         */
        private static final QName OPERATION_REQUEST_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        private static final QName LISTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Lists");
        
        /**
         * Gets the "OperationRequest" element
         */
        public OperationRequestDocument.OperationRequest getOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                // The same null-on-absent read as the root getter: index 0, and no element is
                // created.
                target = (OperationRequestDocument.OperationRequest)get_store().find_element_user(OPERATION_REQUEST_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OperationRequest" element
         */
        public boolean isSetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children rather than fetching one, so any count of one or more
                // reports true.
                return get_store().count_elements(OPERATION_REQUEST_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "OperationRequest" element
         */
        public void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                // Update-or-create as in the root setter: an existing first OperationRequest is
                // overwritten, otherwise one is appended.
                target = (OperationRequestDocument.OperationRequest)get_store().find_element_user(OPERATION_REQUEST_QNAME, 0);
                if (target == null)
                {
                    target = (OperationRequestDocument.OperationRequest)get_store().add_element_user(OPERATION_REQUEST_QNAME);
                }
                target.set(operationRequest);
            }
        }
        
        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        public OperationRequestDocument.OperationRequest addNewOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                // Appends even when an OperationRequest already exists; the getter and setter keep
                // working on the first one.
                target = (OperationRequestDocument.OperationRequest)get_store().add_element_user(OPERATION_REQUEST_QNAME);
                return target;
            }
        }
        
        /**
         * Unsets the "OperationRequest" element
         */
        public void unsetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; after two calls to addNewOperationRequest,
                // one call here leaves the second in place and isSetOperationRequest still true.
                get_store().remove_element(OPERATION_REQUEST_QNAME, 0);
            }
        }
        
        /**
         * Gets a List of "Lists" elements
         */
        public List<ListsDocument.Lists> getListsList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Each call returns a new ListsList bound to this object; nothing is copied, so
                // each size or element read through it comes from the store at the moment of that
                // call.
                return new ListsList(this);
            }
        }
        
        /**
         * Gets array of all "Lists" elements
         */
        @SuppressWarnings("unchecked")
        public ListsDocument.Lists[] getListsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Gathers every Lists child in document order, so the returned array is a snapshot
                // whose length does not follow later adds or removals, though its entries are the
                // stored element objects.
                get_store().find_all_element_users(LISTS_QNAME, targetList);
                // Sized to the exact count so toArray fills it in place; with no Lists children
                // the result is a zero-length array rather than null.
                ListsDocument.Lists[] result = new ListsDocument.Lists[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Lists" element
         */
        public ListsDocument.Lists getListsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListsDocument.Lists target = null;
                // A position with no element gives null, which becomes IndexOutOfBoundsException
                // below; with two Lists stored, i = 2 finds nothing and throws.
                target = (ListsDocument.Lists)get_store().find_element_user(LISTS_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Lists" element
         */
        public int sizeOfListsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LISTS_QNAME);
            }
        }
        
        /**
         * Sets array of all "Lists" element
         */
        public void setListsArray(ListsDocument.Lists[] listsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the Lists children match the array, so afterwards their
                // count equals the array's length.
                arraySetterHelper(listsArray, LISTS_QNAME);
            }
        }
        
        /**
         * Sets ith "Lists" element
         */
        public void setListsArray(int i, ListsDocument.Lists lists)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListsDocument.Lists target = null;
                // Only an existing position can be overwritten: unlike the single-element setters,
                // a missing index throws instead of appending.
                target = (ListsDocument.Lists)get_store().find_element_user(LISTS_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(lists);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Lists" element
         */
        public ListsDocument.Lists insertNewLists(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListsDocument.Lists target = null;
                // The new empty element takes position i among the Lists children and the ones
                // after it move back one, so the element formerly at i is now at i + 1.
                target = (ListsDocument.Lists)get_store().insert_element_user(LISTS_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Lists" element
         */
        public ListsDocument.Lists addNewLists()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListsDocument.Lists target = null;
                // Appends after the last Lists child, so the new element's index is the
                // sizeOfListsArray() value from before the call.
                target = (ListsDocument.Lists)get_store().add_element_user(LISTS_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "Lists" element
         */
        public void removeLists(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later Lists children shift down one: removing index 0 of three leaves the former
                // 1 and 2 at 0 and 1.
                get_store().remove_element(LISTS_QNAME, i);
            }
        }
        /**
         * 1st bound list object, as xml
         */
        private static final class ListsList extends AbstractList<ListsDocument.Lists>
        {
            /**
             * Owner whose indexed methods serve every call; each of those takes the document lock
             * and checks for detachment itself.
             */
            private ListSearchResponseImpl outer;
            
            ListsList(ListSearchResponseImpl outer)
            {
                this.outer = outer;
            }
            
            /**
             * AbstractList builds iteration, contains, clear and add(o) on these five overrides;
             * add(o) turns into add(size(), o).
             */
            @Override
            public final int size(){ return outer.sizeOfListsArray(); }
            
            @Override
            public final ListsDocument.Lists get(int i){ return outer.getListsArray(i); }
            
            /**
             * Index i is read before the write, so an out-of-range index throws before anything in
             * the store changes.
             */
            @Override
            public final ListsDocument.Lists set(int i, ListsDocument.Lists o)
            { ListsDocument.Lists old = outer.getListsArray(i); outer.setListsArray(i, o); return old; }
            
            /**
             * Creates an empty element at i, then fills it with o's contents; o itself is not
             * placed into the tree.
             */
            @Override
            public final void add(int i, ListsDocument.Lists o) { outer.insertNewLists(i).set(o); }
            
            @Override
            public final ListsDocument.Lists remove(int i)
            {
                // Fetched before removal so it can be returned; a bad index throws here and
                // nothing is removed.
                ListsDocument.Lists old = outer.getListsArray(i);
                outer.removeLists(i);
                return old;
            }
            
        }
        
    }
}
