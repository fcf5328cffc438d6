/*
 * Binds a document whose root element, SearchBinSets, holds a repeated SearchBinSet child element,
 * and reads and writes both through the XML store that XmlComplexContentImpl exposes via
 * get_store(). The outer class gets, replaces or appends the root element. The nested
 * SearchBinSetsImpl manages the children by position: as a snapshot array, through indexed
 * accessors, and as a live List whose operations call back into those indexed accessors. Each
 * accessor that touches the store first takes the lock from monitor() and calls check_orphaned(),
 * so work on one tree is serialized and an object detached from its tree is rejected before any
 * lookup.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SearchBinSetDocument;
import com.amazon.webservices.awseCommerceService.SearchBinSetsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SearchBinSets(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SearchBinSetsDocumentImpl extends XmlComplexContentImpl implements SearchBinSetsDocument
{
    private static final long serialVersionUID = 1L;
    
    public SearchBinSetsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name of the root element, which keys every lookup and insert in the
     * outer class; it must match the schema's namespace and local name exactly or
     * find_element_user sees nothing.
     */
    private static final QName SEARCHBINSETS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchBinSets");
    
    /**
     * Returns the first SearchBinSets element (index 0) as the store-backed object, so edits to
     * the result change this document directly; returns null when the element is absent rather
     * than creating it.
     */
    public SearchBinSetsDocument.SearchBinSets getSearchBinSets()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchBinSetsDocument.SearchBinSets target = null;
            target = (SearchBinSetsDocument.SearchBinSets)get_store().find_element_user(SEARCHBINSETS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Reuses the root element at index 0, or appends one if there is none, then copies the
     * argument's content into it with set(); repeated calls overwrite one element instead of
     * adding more.
     */
    public void setSearchBinSets(SearchBinSetsDocument.SearchBinSets searchBinSets)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchBinSetsDocument.SearchBinSets target = null;
            target = (SearchBinSetsDocument.SearchBinSets)get_store().find_element_user(SEARCHBINSETS$0, 0);
            if (target == null)
            {
                target = (SearchBinSetsDocument.SearchBinSets)get_store().add_element_user(SEARCHBINSETS$0);
            }
            target.set(searchBinSets);
        }
    }
    
    /**
     * Appends a new empty element without checking for an existing one, so calling it when
     * getSearchBinSets() already returns a value leaves two root elements.
     */
    public SearchBinSetsDocument.SearchBinSets addNewSearchBinSets()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchBinSetsDocument.SearchBinSets target = null;
            target = (SearchBinSetsDocument.SearchBinSets)get_store().add_element_user(SEARCHBINSETS$0);
            return target;
        }
    }
    /**
     * An XML SearchBinSets(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SearchBinSetsImpl extends XmlComplexContentImpl implements SearchBinSetsDocument.SearchBinSets
    {
        private static final long serialVersionUID = 1L;
        
        public SearchBinSetsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName SEARCHBINSET$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchBinSet");
        
        /**
         * The AbstractList holds no copy: get, set, add, remove and size each call the matching
         * indexed accessor, so the view always reflects the store. The lock is held only while the
         * view is built and within each single call, so a loop over the list is not atomic against
         * other writers.
         */
        public List<SearchBinSetDocument.SearchBinSet> getSearchBinSetList()
        {
            final class SearchBinSetList extends AbstractList<SearchBinSetDocument.SearchBinSet>
            {
                public SearchBinSetDocument.SearchBinSet get(int i)
                    { return SearchBinSetsImpl.this.getSearchBinSetArray(i); }
                
                public SearchBinSetDocument.SearchBinSet set(int i, SearchBinSetDocument.SearchBinSet o)
                {
                    SearchBinSetDocument.SearchBinSet old = SearchBinSetsImpl.this.getSearchBinSetArray(i);
                    SearchBinSetsImpl.this.setSearchBinSetArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at position i first and then copies o into it; the
                 * insert shifts later children, e.g. with three children add(1, o) moves the
                 * former child 1 to index 2.
                 */
                public void add(int i, SearchBinSetDocument.SearchBinSet o)
                    { SearchBinSetsImpl.this.insertNewSearchBinSet(i).set(o); }
                
                /**
                 * Reads the child before removing it because afterwards index i refers to the next
                 * child; an out-of-range i throws from getSearchBinSetArray(i) before anything is
                 * removed.
                 */
                public SearchBinSetDocument.SearchBinSet remove(int i)
                {
                    SearchBinSetDocument.SearchBinSet old = SearchBinSetsImpl.this.getSearchBinSetArray(i);
                    SearchBinSetsImpl.this.removeSearchBinSet(i);
                    return old;
                }
                
                public int size()
                    { return SearchBinSetsImpl.this.sizeOfSearchBinSetArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new SearchBinSetList();
            }
        }
        
        /**
         * Collects the current children into a new array, a snapshot that later inserts or
         * removals do not change; with no children the result has length zero.
         */
        public SearchBinSetDocument.SearchBinSet[] getSearchBinSetArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<SearchBinSetDocument.SearchBinSet> targetList = new ArrayList<SearchBinSetDocument.SearchBinSet>();
                get_store().find_all_element_users(SEARCHBINSET$0, targetList);
                SearchBinSetDocument.SearchBinSet[] result = new SearchBinSetDocument.SearchBinSet[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Unlike the root getter, a missing element is an error here: with two children, i = 2
         * finds nothing and throws IndexOutOfBoundsException.
         */
        public SearchBinSetDocument.SearchBinSet getSearchBinSetArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchBinSetDocument.SearchBinSet target = null;
                target = (SearchBinSetDocument.SearchBinSet)get_store().find_element_user(SEARCHBINSET$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        public int sizeOfSearchBinSetArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEARCHBINSET$0);
            }
        }
        
        /**
         * Hands the whole array to the base-class helper, which rewrites the SearchBinSet children
         * to match the array's contents.
         */
        public void setSearchBinSetArray(SearchBinSetDocument.SearchBinSet[] searchBinSetArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(searchBinSetArray, SEARCHBINSET$0);
            }
        }
        
        /**
         * Overwrites an existing child in place and never appends; i equal to the current size
         * throws instead of extending the sequence, so growth goes through insertNewSearchBinSet
         * or addNewSearchBinSet.
         */
        public void setSearchBinSetArray(int i, SearchBinSetDocument.SearchBinSet searchBinSet)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchBinSetDocument.SearchBinSet target = null;
                target = (SearchBinSetDocument.SearchBinSet)get_store().find_element_user(SEARCHBINSET$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(searchBinSet);
            }
        }
        
        /**
         * Creates an empty child at position i, moving children at i and above one place later,
         * and returns it for the caller to fill in.
         */
        public SearchBinSetDocument.SearchBinSet insertNewSearchBinSet(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchBinSetDocument.SearchBinSet target = null;
                target = (SearchBinSetDocument.SearchBinSet)get_store().insert_element_user(SEARCHBINSET$0, i);
                return target;
            }
        }
        
        /**
         * Appends an empty child after the last one and returns it; the list view adds through
         * insertNewSearchBinSet instead.
         */
        public SearchBinSetDocument.SearchBinSet addNewSearchBinSet()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchBinSetDocument.SearchBinSet target = null;
                target = (SearchBinSetDocument.SearchBinSet)get_store().add_element_user(SEARCHBINSET$0);
                return target;
            }
        }
        
        /**
         * Deletes the child at position i; later children move down one index, so a forward loop
         * that removes must not advance its index after a removal.
         */
        public void removeSearchBinSet(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEARCHBINSET$0, i);
            }
        }
    }
}
