/*
 * Binds an XML document whose root is an Items element to typed Java accessors, with each object
 * backed by an XmlBeans store. The outer class handles only that root element. The nested
 * ItemsImpl exposes the children of Items: a Request, a CorrectedQuery, the string fields Qid,
 * EngineQuery and MoreSearchResultsUrl, the non-negative integers TotalResults and TotalPages, a
 * SearchResultsMap, any number of Item entries, and SearchBinSets. Every accessor in both Impl
 * classes first locks the object's monitor and checks that the object is still attached. It then
 * reads or edits child elements by qualified name through get_store(). The ItemList view maps List
 * calls onto the indexed Item methods, so it always reads the current store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CorrectedQueryDocument;
import com.amazon.webservices.awseCommerceService.ItemDocument;
import com.amazon.webservices.awseCommerceService.ItemsDocument;
import com.amazon.webservices.awseCommerceService.RequestDocument;
import com.amazon.webservices.awseCommerceService.SearchBinSetsDocument;
import com.amazon.webservices.awseCommerceService.SearchResultsMapDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wraps the document root. getItems and setItems act on the first Items child in the store, while
 * addNewItems always appends a new one.
 */
public class ItemsDocumentImpl extends XmlComplexContentImpl implements ItemsDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name used for every lookup of the root element. Namespace and local part must
     * match the XML exactly, or getItems finds nothing and setItems adds a separate element under
     * this name.
     */
    private static final QName ITEMS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Items");

    /**
     * Hands the schema type straight to XmlComplexContentImpl, which ties this object to its type;
     * no fields of its own are set up here.
     */
    public ItemsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    public ItemsDocument.Items getItems() {
        // Locking monitor() serializes this call with other objects using the same store.
        // check_orphaned stops use of an object that has already been removed from its document.
        synchronized (monitor()) {
            check_orphaned();
            ItemsDocument.Items target = null;
            // Index 0 picks the first Items child. A null result means none exists, and null is
            // returned as is; nothing is created on read.
            target = (ItemsDocument.Items)get_store().find_element_user(ITEMS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Replace-or-create. With no Items child, one is added first, then set copies the argument's
     * content into the stored element, so the caller's object is not itself placed in the tree.
     */
    public void setItems(ItemsDocument.Items items) {
        synchronized (monitor()) {
            check_orphaned();
            ItemsDocument.Items target = null;
            target = (ItemsDocument.Items) get_store().find_element_user(ITEMS$0, 0);
            if (target == null) {
                target = (ItemsDocument.Items)get_store().add_element_user(ITEMS$0);
            }
            target.set(items);
        }
    }

    /**
     * Appends a fresh empty Items child even if one exists, so two calls leave two children;
     * getItems still returns the first. The new element is returned for the caller to fill.
     */
    public ItemsDocument.Items addNewItems() {
        synchronized (monitor()) {
            check_orphaned();
            ItemsDocument.Items target = null;
            target = (ItemsDocument.Items) get_store().add_element_user(ITEMS$0);
            return target;
        }
    }

    /**
     * Accessors for the content of one Items element. Each optional single child has get, isSet,
     * set, unset and, for complex or string children, addNew or xget/xset. The repeated Item child
     * gets indexed and array methods plus a List view.
     */
    public static class ItemsImpl extends XmlComplexContentImpl implements ItemsDocument.Items {
        private static final long serialVersionUID = 1L;
        /**
         * One qualified name per child element, all in the root's namespace. Each accessor group
         * below uses exactly one of these constants.
         */
        private static final QName REQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        private static final QName CORRECTEDQUERY$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CorrectedQuery");
        private static final QName QID$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Qid");
        private static final QName ENGINEQUERY$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EngineQuery");
        private static final QName TOTALRESULTS$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalResults");
        private static final QName TOTALPAGES$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalPages");
        private static final QName MORESEARCHRESULTSURL$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MoreSearchResultsUrl");
        private static final QName SEARCHRESULTSMAP$14 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchResultsMap");
        private static final QName ITEM$16 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");
        private static final QName SEARCHBINSETS$18 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchBinSets");

        public ItemsImpl(SchemaType sType) {
            super(sType);
        }

        public RequestDocument.Request getRequest() {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;
                // Reads the first Request child only. A missing child yields null rather than an
                // empty element, so callers must check before using the result.
                target = (RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True when at least one Request child exists. Counting answers the question without
         * fetching or creating the element.
         */
        public boolean isSetRequest() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(REQUEST$0) != 0;
            }
        }

        /**
         * Uses the same find-then-add step as setItems. The first call on an empty Items adds a
         * Request; later calls overwrite that same element's content rather than adding more.
         */
        public void setRequest(RequestDocument.Request request) {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;
                target = (RequestDocument.Request) get_store().find_element_user(REQUEST$0, 0);
                if (target == null) {
                    target = (RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                }
                target.set(request);
            }
        }

        /**
         * Unlike setRequest, always adds a new empty Request and returns it, so the caller fills
         * it in place.
         */
        public RequestDocument.Request addNewRequest() {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;
                target = (RequestDocument.Request) get_store().add_element_user(REQUEST$0);
                return target;
            }
        }

        /**
         * Removes the first Request child, the same one that getRequest and setRequest work on.
         */
        public void unsetRequest() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(REQUEST$0, 0);
            }
        }

        /**
         * CorrectedQuery follows the same get/isSet/set/addNew/unset pattern as Request, against
         * its own qualified name.
         */
        public CorrectedQueryDocument.CorrectedQuery getCorrectedQuery() {
            synchronized (monitor()) {
                check_orphaned();
                CorrectedQueryDocument.CorrectedQuery target = null;
                target = (CorrectedQueryDocument.CorrectedQuery)get_store().find_element_user(CORRECTEDQUERY$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetCorrectedQuery() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CORRECTEDQUERY$2) != 0;
            }
        }

        public void setCorrectedQuery(CorrectedQueryDocument.CorrectedQuery correctedQuery) {
            synchronized (monitor()) {
                check_orphaned();
                CorrectedQueryDocument.CorrectedQuery target = null;
                target = (CorrectedQueryDocument.CorrectedQuery) get_store().find_element_user(CORRECTEDQUERY$2, 0);
                if (target == null) {
                    target = (CorrectedQueryDocument.CorrectedQuery)get_store().add_element_user(CORRECTEDQUERY$2);
                }
                target.set(correctedQuery);
            }
        }

        public CorrectedQueryDocument.CorrectedQuery addNewCorrectedQuery() {
            synchronized (monitor()) {
                check_orphaned();
                CorrectedQueryDocument.CorrectedQuery target = null;
                target = (CorrectedQueryDocument.CorrectedQuery) get_store().add_element_user(CORRECTEDQUERY$2);
                return target;
            }
        }

        public void unsetCorrectedQuery() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CORRECTEDQUERY$2, 0);
            }
        }

        /**
         * Returns the text of the first Qid child via getStringValue. An absent element is
         * reported as null rather than as text.
         */
        public String getQid() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(QID$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the typed XmlString node itself instead of its text, or null when absent.
         * Changes made through the returned node edit the document directly.
         */
        public org.apache.xmlbeans.XmlString xgetQid() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QID$4, 0);
                return target;
            }
        }

        public boolean isSetQid() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(QID$4) != 0;
            }
        }

        /**
         * Example: on an Items with no Qid, find returns null, a Qid element is added and its text
         * set to the argument. A second call finds that element and overwrites its text, so there
         * is never more than the one written here.
         */
        public void setQid(String qid) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(QID$4, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(QID$4);
                }
                target.setStringValue(qid);
            }
        }

        /**
         * Same find-or-add step as setQid, but the value is copied from an XmlString node with set
         * instead of being passed as text.
         */
        public void xsetQid(org.apache.xmlbeans.XmlString qid) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(QID$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(QID$4);
                }
                target.set(qid);
            }
        }

        /**
         * Removes only the first Qid child, after which isSetQid reports false if no other Qid
         * remains.
         */
        public void unsetQid() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(QID$4, 0);
            }
        }

        /**
         * EngineQuery mirrors the Qid accessors exactly: text access through SimpleValue, typed
         * access through XmlString.
         */
        public String getEngineQuery() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ENGINEQUERY$6, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public org.apache.xmlbeans.XmlString xgetEngineQuery() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENGINEQUERY$6, 0);
                return target;
            }
        }

        public boolean isSetEngineQuery() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ENGINEQUERY$6) != 0;
            }
        }

        public void setEngineQuery(String engineQuery) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(ENGINEQUERY$6, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(ENGINEQUERY$6);
                }
                target.setStringValue(engineQuery);
            }
        }

        public void xsetEngineQuery(org.apache.xmlbeans.XmlString engineQuery) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(ENGINEQUERY$6, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENGINEQUERY$6);
                }
                target.set(engineQuery);
            }
        }

        public void unsetEngineQuery() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ENGINEQUERY$6, 0);
            }
        }

        /**
         * Parses the element text as a BigInteger through getBigIntegerValue, which imposes no
         * upper bound on the count. A missing element returns null, not zero.
         */
        public java.math.BigInteger getTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALRESULTS$8, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * The child is typed XmlNonNegativeInteger, so its schema range starts at zero. This
         * returns that node, or null when absent.
         */
        public XmlNonNegativeInteger xgetTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALRESULTS$8, 0);
                return target;
            }
        }

        public boolean isSetTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TOTALRESULTS$8) != 0;
            }
        }

        /**
         * Writes the number as element text into the first TotalResults child, adding the child if
         * needed. Because the node is XmlNonNegativeInteger, a negative value falls outside its
         * schema range.
         */
        public void setTotalResults(java.math.BigInteger totalResults) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TOTALRESULTS$8, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TOTALRESULTS$8);
                }
                target.setBigIntegerValue(totalResults);
            }
        }

        /**
         * Copies an already typed non-negative integer node into the stored element, adding it
         * first when missing.
         */
        public void xsetTotalResults(XmlNonNegativeInteger totalResults) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(TOTALRESULTS$8, 0);
                if (target == null) {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALRESULTS$8);
                }
                target.set(totalResults);
            }
        }

        public void unsetTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TOTALRESULTS$8, 0);
            }
        }

        /**
         * TotalPages uses the same BigInteger and XmlNonNegativeInteger pairing as TotalResults,
         * so the same null-when-missing and non-negative rules apply.
         */
        public java.math.BigInteger getTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALPAGES$10, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        public XmlNonNegativeInteger xgetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALPAGES$10, 0);
                return target;
            }
        }

        public boolean isSetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TOTALPAGES$10) != 0;
            }
        }

        public void setTotalPages(java.math.BigInteger totalPages) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(TOTALPAGES$10, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TOTALPAGES$10);
                }
                target.setBigIntegerValue(totalPages);
            }
        }

        public void xsetTotalPages(XmlNonNegativeInteger totalPages) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(TOTALPAGES$10, 0);
                if (target == null) {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALPAGES$10);
                }
                target.set(totalPages);
            }
        }

        public void unsetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TOTALPAGES$10, 0);
            }
        }

        /**
         * The URL is kept as plain element text. Nothing here parses or checks its form, and
         * absence yields null.
         */
        public String getMoreSearchResultsUrl() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MORESEARCHRESULTSURL$12, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public org.apache.xmlbeans.XmlString xgetMoreSearchResultsUrl() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MORESEARCHRESULTSURL$12, 0);
                return target;
            }
        }

        public boolean isSetMoreSearchResultsUrl() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MORESEARCHRESULTSURL$12) != 0;
            }
        }

        public void setMoreSearchResultsUrl(String moreSearchResultsUrl) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(MORESEARCHRESULTSURL$12, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(MORESEARCHRESULTSURL$12);
                }
                target.setStringValue(moreSearchResultsUrl);
            }
        }

        public void xsetMoreSearchResultsUrl(org.apache.xmlbeans.XmlString moreSearchResultsUrl) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(MORESEARCHRESULTSURL$12, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MORESEARCHRESULTSURL$12);
                }
                target.set(moreSearchResultsUrl);
            }
        }

        public void unsetMoreSearchResultsUrl() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MORESEARCHRESULTSURL$12, 0);
            }
        }

        /**
         * SearchResultsMap is a complex child handled like Request: null when missing,
         * replace-or-create on set, and append on addNew.
         */
        public SearchResultsMapDocument.SearchResultsMap getSearchResultsMap() {
            synchronized (monitor()) {
                check_orphaned();
                SearchResultsMapDocument.SearchResultsMap target = null;
                target = (SearchResultsMapDocument.SearchResultsMap)get_store().find_element_user(SEARCHRESULTSMAP$14, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetSearchResultsMap() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SEARCHRESULTSMAP$14) != 0;
            }
        }

        public void setSearchResultsMap(SearchResultsMapDocument.SearchResultsMap searchResultsMap) {
            synchronized (monitor()) {
                check_orphaned();
                SearchResultsMapDocument.SearchResultsMap target = null;
                target = (SearchResultsMapDocument.SearchResultsMap) get_store().find_element_user(SEARCHRESULTSMAP$14, 0);
                if (target == null) {
                    target = (SearchResultsMapDocument.SearchResultsMap)get_store().add_element_user(SEARCHRESULTSMAP$14);
                }
                target.set(searchResultsMap);
            }
        }

        public SearchResultsMapDocument.SearchResultsMap addNewSearchResultsMap() {
            synchronized (monitor()) {
                check_orphaned();
                SearchResultsMapDocument.SearchResultsMap target = null;
                target = (SearchResultsMapDocument.SearchResultsMap) get_store().add_element_user(SEARCHRESULTSMAP$14);
                return target;
            }
        }

        public void unsetSearchResultsMap() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SEARCHRESULTSMAP$14, 0);
            }
        }

        /**
         * Builds a new ItemList wrapper on each call. It holds no copy, so its size and elements
         * follow later adds and removes on this object, and edits made through it change the
         * document.
         */
        public List<ItemDocument.Item> getItemList() {
            synchronized (monitor()) {
                check_orphaned();
                return new ItemList(this);
            }
        }

        /**
         * Takes a snapshot: every Item child is collected in document order into a fixed array
         * that later document changes do not resize. With no Item children, the result is an empty
         * array, not null.
         */
        public ItemDocument.Item[] getItemArray() {
            synchronized (monitor()) {
                check_orphaned();
                List list = new ArrayList();
                get_store().find_all_element_users(ITEM$16, list);
                ItemDocument.Item[] array = new ItemDocument.Item[list.size()];
                list.toArray(array);
                return array;
            }
        }

        /**
         * Indexed lookup that turns a null store result into an exception. For example, with items
         * at 0 and 1, index 2 finds nothing and throws IndexOutOfBoundsException.
         */
        public ItemDocument.Item getItemArray(int index) {
            synchronized (monitor()) {
                check_orphaned();
                ItemDocument.Item target = null;
                target = (ItemDocument.Item)get_store().find_element_user(ITEM$16, index);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Counts the Item children in the store on each call; ItemList.size relies on this for its
         * live length.
         */
        public int sizeOfItemArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(ITEM$16);
            }
        }

        /**
         * Replaces the whole Item sequence with the array's contents via arraySetterHelper, so the
         * count afterwards equals the array length. For example, three stored items and a
         * two-element array leave two.
         */
        public void setItemArray(ItemDocument.Item[] itemArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(itemArray, ITEM$16);
            }
        }

        /**
         * Overwrites the content of an existing Item at the index. It never appends, so an index
         * equal to sizeOfItemArray() throws.
         */
        public void setItemArray(int index, ItemDocument.Item item) {
            synchronized (monitor()) {
                check_orphaned();
                ItemDocument.Item target = null;
                target = (ItemDocument.Item) get_store().find_element_user(ITEM$16, index);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(item);
            }
        }

        /**
         * Inserts an empty Item before the element at index, shifting later ones up one. For
         * example, with items [a, b], index 1 gives [a, new, b]. The new element is returned to be
         * filled.
         */
        public ItemDocument.Item insertNewItem(int index) {
            synchronized (monitor()) {
                check_orphaned();
                ItemDocument.Item target = null;
                target = (ItemDocument.Item) get_store().insert_element_user(ITEM$16, index);
                return target;
            }
        }

        /**
         * Appends an empty Item after the existing ones and returns it; the index of the new
         * element equals the old sizeOfItemArray().
         */
        public ItemDocument.Item addNewItem() {
            synchronized (monitor()) {
                check_orphaned();
                ItemDocument.Item target = null;
                target = (ItemDocument.Item) get_store().add_element_user(ITEM$16);
                return target;
            }
        }

        /**
         * Removes the Item at index, and later items shift down one. Indexes or arrays taken
         * before the call no longer line up with the store.
         */
        public void removeItem(int index) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ITEM$16, index);
            }
        }

        /**
         * SearchBinSets follows the same optional single-child pattern as Request and
         * SearchResultsMap.
         */
        public SearchBinSetsDocument.SearchBinSets getSearchBinSets() {
            synchronized (monitor()) {
                check_orphaned();
                SearchBinSetsDocument.SearchBinSets target = null;
                target = (SearchBinSetsDocument.SearchBinSets)get_store().find_element_user(SEARCHBINSETS$18, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetSearchBinSets() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SEARCHBINSETS$18) != 0;
            }
        }

        public void setSearchBinSets(SearchBinSetsDocument.SearchBinSets searchBinSets) {
            synchronized (monitor()) {
                check_orphaned();
                SearchBinSetsDocument.SearchBinSets target = null;
                target = (SearchBinSetsDocument.SearchBinSets) get_store().find_element_user(SEARCHBINSETS$18, 0);
                if (target == null) {
                    target = (SearchBinSetsDocument.SearchBinSets)get_store().add_element_user(SEARCHBINSETS$18);
                }
                target.set(searchBinSets);
            }
        }

        public SearchBinSetsDocument.SearchBinSets addNewSearchBinSets() {
            synchronized (monitor()) {
                check_orphaned();
                SearchBinSetsDocument.SearchBinSets target = null;
                target = (SearchBinSetsDocument.SearchBinSets) get_store().add_element_user(SEARCHBINSETS$18);
                return target;
            }
        }

        public void unsetSearchBinSets() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SEARCHBINSETS$18, 0);
            }
        }

        /**
         * Live list view over the Item elements of the owning ItemsImpl.
         */
        private static final class ItemList extends AbstractList {
            /**
             * The ItemsImpl whose Item children this list reads and edits. Every List operation
             * delegates to it, and each delegated call takes the owner's lock on its own.
             */
            private ItemsImpl owner;

            ItemList(ItemsImpl owner) {
                this.owner = owner;
            }

            /**
             * Fetching the element first also checks the index: an absent index throws
             * IndexOutOfBoundsException before anything is written. The element is then
             * overwritten in place through setItemArray.
             */
            public final Object set(int index, Object obj) {
                ItemDocument.Item object = (ItemDocument.Item)obj;
                ItemDocument.Item old = (ItemDocument.Item)owner.getItemArray(index);
                owner.setItemArray(index, object);
                return old;
            }

            /**
             * Fetches the element first, so the call both checks the index and has an object to
             * return, then removes that element from the store.
             */
            public final Object remove(int index) {
                ItemDocument.Item old = (ItemDocument.Item)owner.getItemArray(index);
                owner.removeItem(index);
                return old;
            }

            /**
             * Delegates to the throwing indexed getter, so an out-of-range index raises
             * IndexOutOfBoundsException as List requires.
             */
            public final Object get(int index) {
                return (Object)owner.getItemArray(index);
            }

            /**
             * Asks the store each time rather than caching, so AbstractList's iteration and bounds
             * logic see adds and removes made through the owner.
             */
            public final int size() {
                return owner.sizeOfItemArray();
            }

            /**
             * Inserts an empty Item at index, then copies obj's content into it.
             * AbstractList.add(Object) calls this with index size(), which appends; an argument
             * that is not an Item throws ClassCastException before the store changes.
             */
            public final void add(int index, Object obj) {
                ItemDocument.Item object = (ItemDocument.Item)obj;
                owner.insertNewItem(index).set(object);
            }
        }
    }
}
