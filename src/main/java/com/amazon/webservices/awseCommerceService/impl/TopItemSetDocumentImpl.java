/*
 * Maps one XML document onto Java objects at three levels: the document holds a TopItemSet root,
 * each TopItemSet holds an optional Type string and a sequence of TopItem children, and each
 * TopItem holds four optional single strings plus repeatable Author, Artist and Actor strings.
 * Every accessor synchronizes on monitor(), calls check_orphaned, and then finds, adds, inserts or
 * removes child elements in the XMLBeans store by qualified name and position. The store is the
 * only shared state; no field caches an element value. The List-returning methods give live views
 * whose operations call back into the owner's indexed accessors, so edits made through a view and
 * through the owner are always seen by each other.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.TopItemSetDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Wrapper for the document node; the XMLBeans runtime builds it with the document's SchemaType,
 * and all content is read through the store the base class holds.
 */
public class TopItemSetDocumentImpl extends XmlComplexContentImpl implements TopItemSetDocument
{
    /**
     * Fixed serialization id; changing it stops this class from reading previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Qualified name of the root element; children are matched on namespace and local name
     * together, so a different URI here would make every lookup below find nothing.
     */
    private static final javax.xml.namespace.QName TOPITEMSET$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopItemSet");
    
    
    /**
     * Constructor
     */
    public TopItemSetDocumentImpl(SchemaType sType)
    {
        // Only forwards the schema type; no per-instance state is set up, because all content
        // lives in the store.
        super(sType);
    }
    
    /**
     * Gets the "TopItemSet" element
     */
    public TopItemSetDocument.TopItemSet getTopItemSet()
    {
        // Synchronizing on monitor() keeps the lookup and return from interleaving with other
        // accessors that lock the same object.
        synchronized(monitor())
        {
            // check_orphaned throws when this object is no longer attached to its document, so a
            // stale reference fails at once instead of reading a detached store.
            check_orphaned();
            TopItemSetDocument.TopItemSet target = null;
            // Index 0 selects the first TopItemSet child; if addNewTopItemSet has appended
            // several, only the first is reachable through this getter.
            target = (TopItemSetDocument.TopItemSet)get_store().find_element_user(TOPITEMSET$0, 0);
            // An absent root gives null rather than an exception, so callers must test the result
            // before using it.
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TopItemSet" element
     */
    public void setTopItemSet(TopItemSetDocument.TopItemSet topItemSet)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TopItemSetDocument.TopItemSet target = null;
            // Reusing the existing first element makes repeated calls replace its content rather
            // than add more roots.
            target = (TopItemSetDocument.TopItemSet)get_store().find_element_user(TOPITEMSET$0, 0);
            if(target == null)
            {
                // A fresh empty root is appended only when none exists, so set below always has a
                // target to copy into.
                target = (TopItemSetDocument.TopItemSet)get_store().add_element_user(TOPITEMSET$0);
            }
            // XmlObject.set copies the argument's content into the stored element; the argument is
            // not attached, so later edits to it do not reach the document.
            target.set(topItemSet);
        }
    }
    
    /**
     * Appends and returns a new empty "TopItemSet" element
     */
    public TopItemSetDocument.TopItemSet addNewTopItemSet()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TopItemSetDocument.TopItemSet target = null;
            // Appends with no check for an existing root, unlike setTopItemSet; calling it twice
            // leaves two TopItemSet children, and getTopItemSet still returns the first.
            target = (TopItemSetDocument.TopItemSet)get_store().add_element_user(TOPITEMSET$0);
            // The returned element is the node now in the store, so filling it through its setters
            // edits the document directly.
            return target;
        }
    }
    /**
     * An XML TopItemSet(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TopItemSetImpl extends XmlComplexContentImpl implements TopItemSetDocument.TopItemSet
    {
        /**
         * Serialization id of the nested TopItemSet binding, kept separately from the outer
         * class's id.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Name of the single optional Type child; every Type accessor looks it up at index 0.
         */
        private static final javax.xml.namespace.QName TYPE$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Type");
        /**
         * Name of the repeatable TopItem children; indexes passed to the TopItem accessors count
         * only these children, in document order.
         */
        private static final javax.xml.namespace.QName TOPITEM$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopItem");
        
        
        /**
         * Constructor
         */
        public TopItemSetImpl(SchemaType sType)
        {
            // Like the outer constructor, only hands the schema type to the base class.
            super(sType);
        }
        
        /**
         * Gets the "Type" element
         */
        public java.lang.String getType()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only the first Type child is read; with none, null is returned, while an empty
                // Type element gives an empty string, so null and "" mean different things.
                target = (SimpleValue)get_store().find_element_user(TYPE$0, 0);
                if(target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Type" element
         */
        public XmlString xgetType()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed node itself, or null when absent; edits made to the returned
                // node change the document.
                target = (XmlString)get_store().find_element_user(TYPE$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Type" element
         */
        public boolean isSetType()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Tests presence by count, so the result is true for one or more Type children
                // whatever their text is.
                return(get_store().count_elements(TYPE$0) != 0);
            }
        }
        
        /**
         * Sets the "Type" element
         */
        public void setType(java.lang.String xtype)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the first Type child so an existing value is overwritten; only when none
                // exists is one appended, which keeps at most one Type created by this setter.
                target = (SimpleValue)get_store().find_element_user(TYPE$0, 0);
                if(target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TYPE$0);
                }
                // Stores the text on the element found or created just above.
                target.setStringValue(xtype);
            }
        }
        
        /**
         * Sets (as xml) the "Type" element
         */
        public void xsetType(XmlString xtype)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-create step as setType, but typed as XmlString so the whole node
                // value can be copied in.
                target = (XmlString)get_store().find_element_user(TYPE$0, 0);
                if(target == null)
                {
                    target = (XmlString)get_store().add_element_user(TYPE$0);
                }
                // Copies the given node's value into the stored Type element, so the caller keeps
                // its argument unattached.
                target.set(xtype);
            }
        }
        
        /**
         * Unsets the "Type" element
         */
        public void unsetType()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Removes the first Type child only; further Type children, if the document has
                // any, stay in place.
                get_store().remove_element(TYPE$0, 0);
            }
        }
        
        /**
         * Gets a List of "TopItem" elements
         */
        public List<TopItemSetDocument.TopItemSet.TopItem> getTopItemList()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Local list class holding no elements of its own: each call asks the owner, so
                // the view reflects the current children and stays valid across later edits.
                final class TopItemList extends AbstractList<TopItemSetDocument.TopItemSet.TopItem>
                {
                    /**
                     * The TopItemSet whose TopItem children this view reads and changes.
                     */
                    private TopItemSetImpl owner;

                    public TopItemList(TopItemSetImpl owner)
                    {
                        this.owner = owner;
                    }
                    

                    /**
                     * Counted again on every call, so a loop bounded by size sees insertions and
                     * removals made through the owner.
                     */
                    public final int size()
                    {
                        int result;
                        result = owner.sizeOfTopItemArray();
                        return result;
                    }
                    
                    /**
                     * Delegates to the indexed getter, which throws IndexOutOfBoundsException when
                     * no child sits at i, as the List contract expects.
                     */
                    public final TopItemSetDocument.TopItemSet.TopItem get(int i)
                    {
                        TopItemSetDocument.TopItemSet.TopItem result;
                        result = owner.getTopItemArray(i);
                        return result;
                    }
                    
                    /**
                     * Reads the element before removing it so it can be returned; with children A,
                     * B, C, remove(1) returns B and leaves A, C.
                     */
                    public final TopItemSetDocument.TopItemSet.TopItem remove(int i)
                    {
                        TopItemSetDocument.TopItemSet.TopItem result;
                        result = owner.getTopItemArray(i);
                        owner.removeTopItem(i);
                        return result;
                    }
                    
                    /**
                     * Reads the element at i, then copies xo's content into that position through
                     * setTopItemArray, which throws if i has no child; the element read first is
                     * returned.
                     */
                    public final TopItemSetDocument.TopItemSet.TopItem set(int i, TopItemSetDocument.TopItemSet.TopItem xo)
                    {
                        TopItemSetDocument.TopItemSet.TopItem result;
                        result = owner.getTopItemArray(i);
                        owner.setTopItemArray(i,xo);
                        return result;
                    }
                    
                    /**
                     * Inserts an empty element at i and copies xo into it; AbstractList's add(e)
                     * calls add(size(), e), so appending through the view goes through this
                     * method.
                     */
                    public final void add(int i, TopItemSetDocument.TopItemSet.TopItem xo)
                    {
                        owner.insertNewTopItem(i).set(xo);
                    }
                }
                
                List<TopItemSetDocument.TopItemSet.TopItem> target;
                // Each call builds a new view; views over the same owner see the same children
                // because none of them stores any.
                target = new TopItemList(this);
                
                return target;
            }
        }
        
        /**
         * Gets array of all "TopItem" elements
         */
        public TopItemSetDocument.TopItemSet.TopItem[] getTopItemArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Unlike the list view, the array built here is a snapshot of the current
                // children: its length does not change when children are added or removed later.
                List targetList = new ArrayList();
                // Fills the list with every TopItem child in document order.
                get_store().find_all_element_users(TOPITEM$2, targetList);
                // Sized to the match count so toArray fills this array in place instead of
                // allocating a new one.
                TopItemSetDocument.TopItemSet.TopItem[] result = new TopItemSetDocument.TopItemSet.TopItem[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "TopItem" element
         */
        public TopItemSetDocument.TopItemSet.TopItem getTopItemArray(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                TopItemSetDocument.TopItemSet.TopItem target = null;
                // Looks up the i-th TopItem among TopItem children only.
                target = (TopItemSetDocument.TopItemSet.TopItem)get_store().find_element_user(TOPITEM$2, i);
                // A null lookup means no child at i and becomes IndexOutOfBoundsException; with
                // two children, i = 2 throws.
                if(target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "TopItem" element
         */
        public int sizeOfTopItemArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts only TopItem children, so a Type element does not add to the size.
                return get_store().count_elements(TOPITEM$2);
            }
        }
        
        /**
         * Sets array of all "TopItem" element
         */
        public void setTopItemArray(TopItemSetDocument.TopItemSet.TopItem[] TopItemArray)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // arraySetterHelper from the base class makes the TopItem children match the given
                // array, and it is passed only the TopItem name.
                arraySetterHelper(TopItemArray, TOPITEM$2);
            }
        }
        
        /**
         * Sets ith "TopItem" element
         */
        public void setTopItemArray(int i, TopItemSetDocument.TopItemSet.TopItem toptopItem)
        {
            synchronized(monitor())
            {
                check_orphaned();
                TopItemSetDocument.TopItemSet.TopItem target = null;
                // Finds the existing i-th TopItem to overwrite in place.
                target = (TopItemSetDocument.TopItemSet.TopItem)get_store().find_element_user(TOPITEM$2, i);
                // Unlike setType, a missing position is an error rather than a reason to append,
                // so list positions must already exist before they are set.
                if(target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the node at i; the argument is not inserted
                // itself.
                target.set(toptopItem);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TopItem" element
         */
        public TopItemSetDocument.TopItemSet.TopItem insertNewTopItem(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                TopItemSetDocument.TopItemSet.TopItem target = null;
                // Puts a new empty TopItem at position i so later ones move up by one; with
                // children A, B, inserting at 1 gives A, new, B.
                target = (TopItemSetDocument.TopItemSet.TopItem)get_store().insert_element_user(TOPITEM$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TopItem" element
         */
        public TopItemSetDocument.TopItemSet.TopItem addNewTopItem()
        {
            synchronized(monitor())
            {
                check_orphaned();
                TopItemSetDocument.TopItemSet.TopItem target = null;
                // Appends after the last TopItem; the returned empty node is live and is filled
                // through its own setters.
                target = (TopItemSetDocument.TopItemSet.TopItem)get_store().add_element_user(TOPITEM$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "TopItem" element
         */
        public void removeTopItem(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Removes the i-th TopItem; later ones shift down, so with A, B, C,
                // removeTopItem(0) leaves B and C at indexes 0 and 1.
                get_store().remove_element(TOPITEM$2, i);
            }
        }
        /**
         * An XML TopItem(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class TopItemImpl extends XmlComplexContentImpl implements TopItemSetDocument.TopItemSet.TopItem
        {
            /**
             * Serialization id of the innermost TopItem binding.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Names of the four single optional children (ASIN, Title, DetailPageURL,
             * ProductGroup), each read at index 0 by its accessors.
             */
            private static final javax.xml.namespace.QName ASIN$0 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
            private static final javax.xml.namespace.QName TITLE$2 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
            private static final javax.xml.namespace.QName DETAILPAGEURL$4 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DetailPageURL");
            private static final javax.xml.namespace.QName PRODUCTGROUP$6 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ProductGroup");
            /**
             * Author, Artist and Actor have separate names, so their indexes are counted
             * separately: the second Author is index 1 even when Artist elements sit between the
             * Authors.
             */
            private static final javax.xml.namespace.QName AUTHOR$8 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Author");
            private static final javax.xml.namespace.QName ARTIST$10 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Artist");
            private static final javax.xml.namespace.QName ACTOR$12 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Actor");
        
        
            /**
             * Constructor
             */
            public TopItemImpl(SchemaType sType)
            {
                // Only forwards the schema type; every TopItem value lives in the store.
                super(sType);
            }
        
            /**
             * Gets the "ASIN" element
             */
            public java.lang.String getASIN()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the first ASIN child only; absent gives null, an empty element gives
                    // an empty string.
                    target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if(target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ASIN" element
             */
            public XmlString xgetASIN()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the typed ASIN node, or null when absent; edits to that node change
                    // the document.
                    target = (XmlString)get_store().find_element_user(ASIN$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ASIN" element
             */
            public boolean isSetASIN()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // True when at least one ASIN child exists, whatever its text.
                    return(get_store().count_elements(ASIN$0) != 0);
                }
            }
            
            /**
             * Sets the "ASIN" element
             */
            public void setASIN(java.lang.String XASIN)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Overwrites the first ASIN if present and appends one only when absent, so
                    // repeated calls do not pile up ASIN elements.
                    target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if(target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(ASIN$0);
                    }
                    // Stores the given text on the element found or created above.
                    target.setStringValue(XASIN);
                }
            }
            
            /**
             * Sets (as xml) the "ASIN" element
             */
            public void xsetASIN(XmlString XASIN)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same find-or-create step as setASIN, typed as XmlString so the whole node
                    // value can be copied.
                    target = (XmlString)get_store().find_element_user(ASIN$0, 0);
                    if(target == null)
                    {
                        target = (XmlString)get_store().add_element_user(ASIN$0);
                    }
                    // Copies the given node's value; the argument stays unattached.
                    target.set(XASIN);
                }
            }
            
            /**
             * Unsets the "ASIN" element
             */
            public void unsetASIN()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the first ASIN child, after which isSetASIN turns false unless more
                    // ASIN children remain.
                    get_store().remove_element(ASIN$0, 0);
                }
            }
            
            /**
             * Gets the "Title" element
             */
            public java.lang.String getTitle()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Title follows the same single-value pattern: first child only, null when
                    // absent.
                    target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if(target == null)
                    {
                        return null;
                    }
                    // An empty Title element gives "" here, distinct from the null returned when
                    // there is no Title.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title" element
             */
            public XmlString xgetTitle()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the live Title node or null; callers must check for null before use.
                    target = (XmlString)get_store().find_element_user(TITLE$2, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title" element
             */
            public boolean isSetTitle()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Presence test by count rather than by value, so an empty Title still counts
                    // as set.
                    return(get_store().count_elements(TITLE$2) != 0);
                }
            }
            
            /**
             * Sets the "Title" element
             */
            public void setTitle(java.lang.String xtitle)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First Title is reused so the setter replaces content; a new element is added
                    // only when none exists.
                    target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if(target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(TITLE$2);
                    }
                    // Text is written onto the element found or created just above.
                    target.setStringValue(xtitle);
                }
            }
            
            /**
             * Sets (as xml) the "Title" element
             */
            public void xsetTitle(XmlString xtitle)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Find-or-create as in setTitle, but the value arrives as a typed node.
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(TITLE$2, 0);
                    if(target == null)
                    {
                        target = (XmlString)get_store().add_element_user(TITLE$2);
                    }
                    // Copies the node's value into the stored Title rather than attaching the
                    // argument.
                    target.set(xtitle);
                }
            }
            
            /**
             * Unsets the "Title" element
             */
            public void unsetTitle()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the first Title only.
                    get_store().remove_element(TITLE$2, 0);
                }
            }
            
            /**
             * Gets the "DetailPageURL" element
             */
            public java.lang.String getDetailPageURL()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // The detail page address is kept as plain text; nothing here checks its form.
                    target = (SimpleValue)get_store().find_element_user(DETAILPAGEURL$4, 0);
                    if(target == null)
                    {
                        return null;
                    }
                    // Returns the text of the first DetailPageURL child, or null above when there
                    // is none.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "DetailPageURL" element
             */
            public XmlString xgetDetailPageURL()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the live node or null; editing it edits the document.
                    target = (XmlString)get_store().find_element_user(DETAILPAGEURL$4, 0);
                    return target;
                }
            }
            
            /**
             * True if has "DetailPageURL" element
             */
            public boolean isSetDetailPageURL()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // True for one or more DetailPageURL children.
                    return(get_store().count_elements(DETAILPAGEURL$4) != 0);
                }
            }
            
            /**
             * Sets the "DetailPageURL" element
             */
            public void setDetailPageURL(java.lang.String detailPageURL)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Existing first element is overwritten; one is appended only when absent.
                    target = (SimpleValue)get_store().find_element_user(DETAILPAGEURL$4, 0);
                    if(target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(DETAILPAGEURL$4);
                    }
                    // Any text is accepted; the setter does not check it.
                    target.setStringValue(detailPageURL);
                }
            }
            
            /**
             * Sets (as xml) the "DetailPageURL" element
             */
            public void xsetDetailPageURL(XmlString detailPageURL)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Same find-or-create step, typed as XmlString.
                    target = (XmlString)get_store().find_element_user(DETAILPAGEURL$4, 0);
                    if(target == null)
                    {
                        target = (XmlString)get_store().add_element_user(DETAILPAGEURL$4);
                    }
                    // Copies the node's value in; the argument remains separate from the document.
                    target.set(detailPageURL);
                }
            }
            
            /**
             * Unsets the "DetailPageURL" element
             */
            public void unsetDetailPageURL()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the first DetailPageURL child.
                    get_store().remove_element(DETAILPAGEURL$4, 0);
                }
            }
            
            /**
             * Gets the "ProductGroup" element
             */
            public java.lang.String getProductGroup()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First ProductGroup child only; null when absent, "" when present but empty.
                    target = (SimpleValue)get_store().find_element_user(PRODUCTGROUP$6, 0);
                    if(target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ProductGroup" element
             */
            public XmlString xgetProductGroup()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns the typed ProductGroup node or null.
                    target = (XmlString)get_store().find_element_user(PRODUCTGROUP$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ProductGroup" element
             */
            public boolean isSetProductGroup()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Presence by count, independent of the stored text.
                    return(get_store().count_elements(PRODUCTGROUP$6) != 0);
                }
            }
            
            /**
             * Sets the "ProductGroup" element
             */
            public void setProductGroup(java.lang.String productGroup)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuses the first ProductGroup so the call replaces its content.
                    target = (SimpleValue)get_store().find_element_user(PRODUCTGROUP$6, 0);
                    if(target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PRODUCTGROUP$6);
                    }
                    // Writes the text onto the element found or created above.
                    target.setStringValue(productGroup);
                }
            }
            
            /**
             * Sets (as xml) the "ProductGroup" element
             */
            public void xsetProductGroup(XmlString productGroup)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Find-or-create for the typed setter, as in setProductGroup.
                    target = (XmlString)get_store().find_element_user(PRODUCTGROUP$6, 0);
                    if(target == null)
                    {
                        target = (XmlString)get_store().add_element_user(PRODUCTGROUP$6);
                    }
                    // Copies the node's value; later edits to the argument do not reach the
                    // document.
                    target.set(productGroup);
                }
            }
            
            /**
             * Unsets the "ProductGroup" element
             */
            public void unsetProductGroup()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the first ProductGroup child.
                    get_store().remove_element(PRODUCTGROUP$6, 0);
                }
            }
            
            /**
             * Gets a List of "Author" elements
             */
            public List<java.lang.String> getAuthorList()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    // Live String view of the Author children: it stores nothing, and each
                    // operation calls the owner's indexed Author accessors.
                    final class StringAuthorList extends AbstractList<java.lang.String>
                    {
                        /**
                         * The TopItem whose Author children this view reads and changes.
                         */
                        private TopItemImpl owner;

                        public StringAuthorList(TopItemImpl owner)
                        {
                            this.owner = owner;
                        }

                        /**
                         * Recounted on each call, so the view follows edits made through the
                         * owner.
                         */
                        public final int size()
                        {
                            int result;
                            result = owner.sizeOfAuthorArray();
                            return result;
                        }
                        
                        /**
                         * Text of the i-th Author; an index with no Author throws
                         * IndexOutOfBoundsException.
                         */
                        public final java.lang.String get(int i)
                        {
                            java.lang.String result;
                            result = owner.getAuthorArray(i);
                            return result;
                        }
                        
                        /**
                         * Text is read before removal so it can be returned; with Authors A, B, C,
                         * remove(1) returns "B" and leaves A, C.
                         */
                        public final java.lang.String remove(int i)
                        {
                            java.lang.String result;
                            result = owner.getAuthorArray(i);
                            owner.removeAuthor(i);
                            return result;
                        }
                        
                        /**
                         * The old text is captured as a String before the write, so with A, B, C,
                         * set(1, "D") returns "B" and leaves A, D, C.
                         */
                        public final java.lang.String set(int i, java.lang.String value)
                        {
                            java.lang.String result;
                            result = owner.getAuthorArray(i);
                            owner.setAuthorArray(i,value);
                            return result;
                        }
                        
                        /**
                         * Delegates to insertAuthor, which creates the element and sets its text
                         * in one locked call.
                         */
                        public final void add(int i, java.lang.String value)
                        {
                            owner.insertAuthor(i,value);
                        }
                    }
                    
                    java.util.List target;
                    // A new view per call; all views over one TopItem share its Author children.
                    target = new StringAuthorList(this);
                    
                    return target;
                }
            }
            
            /**
             * Gets array of all "Author" elements
             */
            public java.lang.String[] getAuthorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects every Author child in document order.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(AUTHOR$8, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Converts each node to text at call time, so the array is a copy: with
                    // Authors A, B it returns {"A", "B"}, and changing the array changes nothing
                    // in the document.
                    for(int i = 0, len = targetList.size() ; i < len ; i++)
                    {
                        // Each match is cast to SimpleValue to read its text.
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "Author" element
             */
            public java.lang.String getAuthorArray(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the i-th Author among Author children only.
                    target = (SimpleValue)get_store().find_element_user(AUTHOR$8, i);
                    // No Author at i becomes IndexOutOfBoundsException instead of a null return.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a List of "Author" elements
             */
            public List<XmlString> xgetAuthorList()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    // Same live view as the String list, but it yields the XmlString nodes, so
                    // callers can edit them in place.
                    final class XmlStringAuthorList extends AbstractList<XmlString>
                    {
                        /**
                         * The TopItem whose Author nodes this view exposes.
                         */
                        private TopItemImpl owner;

                        public XmlStringAuthorList(TopItemImpl owner)
                        {
                            this.owner = owner;
                        }

                        /**
                         * Same count as the String view, since both read the Author children.
                         */
                        public final int size()
                        {
                            int result;
                            result = owner.sizeOfAuthorArray();
                            return result;
                        }
                        
                        /**
                         * Returns the live node at i, or throws when there is none.
                         */
                        public final XmlString get(int i)
                        {
                            XmlString result;
                            result = owner.xgetAuthorArray(i);
                            return result;
                        }
                        
                        /**
                         * Captures the node at i, then removes that Author; the captured node is
                         * returned.
                         */
                        public final XmlString remove(int i)
                        {
                            XmlString result;
                            result = owner.xgetAuthorArray(i);
                            owner.removeAuthor(i);
                            return result;
                        }
                        
                        /**
                         * Captures the node at i, then copies value into that position through
                         * xsetAuthorArray; the captured node is returned.
                         */
                        public final XmlString set(int i, XmlString value)
                        {
                            XmlString result;
                            result = owner.xgetAuthorArray(i);
                            owner.xsetAuthorArray(i,value);
                            return result;
                        }
                        
                        /**
                         * Inserts an empty Author at i and copies value's content into it.
                         */
                        public final void add(int i, XmlString value)
                        {
                            owner.insertNewAuthor(i).set(value);
                        }
                    }
                    
                    java.util.List target;
                    target = new XmlStringAuthorList(this);
                    
                    return target;
                }
            }
            
            /**
             * Gets (as xml) array of all "Author" elements
             */
            public XmlString[] xgetAuthorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(AUTHOR$8, targetList);
                    // Sized to the match count so toArray fills this array directly; the array
                    // holds live nodes but has a fixed length.
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Author" element
             */
            public XmlString xgetAuthorArray(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed lookup of the i-th Author.
                    target = (XmlString)get_store().find_element_user(AUTHOR$8, i);
                    // An index with no Author throws, matching getAuthorArray(int).
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Author" element
             */
            public int sizeOfAuthorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts Author children only; Artist and Actor children are not included.
                    return get_store().count_elements(AUTHOR$8);
                }
            }
            
            /**
             * Sets array of all "Author" element
             */
            public void setAuthorArray(java.lang.String[] authorArray)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // arraySetterHelper makes the Author children match the given Strings, and it
                    // is passed only the Author name.
                    arraySetterHelper(authorArray, AUTHOR$8);
                }
            }
            
            /**
             * Sets ith "Author" element
             */
            public void setAuthorArray(int i, java.lang.String author)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the existing i-th Author to overwrite its text.
                    target = (SimpleValue)get_store().find_element_user(AUTHOR$8, i);
                    // A missing index throws instead of appending, so positions must already
                    // exist.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(author);
                }
            }
            
            /**
             * Sets (as xml) array of all "Author" element
             */
            public void xsetAuthorArray(XmlString[]authorArray)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Typed overload: the Author children are made to match the given nodes.
                    arraySetterHelper(authorArray, AUTHOR$8);
                }
            }
            
            /**
             * Sets (as xml) ith "Author" element
             */
            public void xsetAuthorArray(int i, XmlString author)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed lookup of the i-th Author to copy into.
                    target = (XmlString)get_store().find_element_user(AUTHOR$8, i);
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's value into the existing node at i.
                    target.set(author);
                }
            }
            
            /**
             * Inserts the value as the ith "Author" element
             */
            public void insertAuthor(int i, java.lang.String author)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Inserts a new Author at i and sets its text, so with Authors A, C,
                    // insertAuthor(1, "B") yields A, B, C.
                    target = (SimpleValue)get_store().insert_element_user(AUTHOR$8, i);
                    target.setStringValue(author);
                }
            }
            
            /**
             * Appends the value as the last "Author" element
             */
            public void addAuthor(java.lang.String author)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends after the last Author and sets its text in the same locked block.
                    target = (SimpleValue)get_store().add_element_user(AUTHOR$8);
                    target.setStringValue(author);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Author" element
             */
            public XmlString insertNewAuthor(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Inserts an empty Author node at i and returns it for the caller to fill.
                    target = (XmlString)get_store().insert_element_user(AUTHOR$8, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Author" element
             */
            public XmlString addNewAuthor()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Appends an empty Author node and returns it live.
                    target = (XmlString)get_store().add_element_user(AUTHOR$8);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Author" element
             */
            public void removeAuthor(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the i-th Author; later Authors shift down by one.
                    get_store().remove_element(AUTHOR$8, i);
                }
            }
            
            /**
             * Gets a List of "Artist" elements
             */
            public List<java.lang.String> getArtistList()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    // Live String view over Artist children, built the same way as the Author view
                    // but bound to the Artist accessors.
                    final class StringArtistList extends AbstractList<java.lang.String>
                    {
                        /**
                         * The TopItem whose Artist children this view reads and changes.
                         */
                        private TopItemImpl owner;

                        public StringArtistList(TopItemImpl owner)
                        {
                            this.owner = owner;
                        }

                        /**
                         * Recounted each call, so it tracks Artist edits made elsewhere.
                         */
                        public final int size()
                        {
                            int result;
                            result = owner.sizeOfArtistArray();
                            return result;
                        }
                        
                        /**
                         * Text of the i-th Artist, or IndexOutOfBoundsException when absent.
                         */
                        public final java.lang.String get(int i)
                        {
                            java.lang.String result;
                            result = owner.getArtistArray(i);
                            return result;
                        }
                        
                        /**
                         * Reads then removes; with Artists X, Y, remove(0) returns "X" and leaves
                         * Y.
                         */
                        public final java.lang.String remove(int i)
                        {
                            java.lang.String result;
                            result = owner.getArtistArray(i);
                            owner.removeArtist(i);
                            return result;
                        }
                        
                        /**
                         * Old text is captured before the write, so the returned String is the
                         * previous value.
                         */
                        public final java.lang.String set(int i, java.lang.String value)
                        {
                            java.lang.String result;
                            result = owner.getArtistArray(i);
                            owner.setArtistArray(i,value);
                            return result;
                        }
                        
                        /**
                         * Delegates to insertArtist, which creates the node and sets its text.
                         */
                        public final void add(int i, java.lang.String value)
                        {
                            owner.insertArtist(i,value);
                        }
                    }
                    
                    java.util.List target;
                    // New view per call over the shared Artist children.
                    target = new StringArtistList(this);
                    
                    return target;
                }
            }
            
            /**
             * Gets array of all "Artist" elements
             */
            public java.lang.String[] getArtistArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects all Artist children in document order.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(ARTIST$10, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // Converts every node to text now, so the returned array is a copy that never
                    // changes with the document.
                    for(int i = 0, len = targetList.size() ; i < len ; i++)
                    {
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }
            
            /**
             * Gets ith "Artist" element
             */
            public java.lang.String getArtistArray(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the i-th Artist among Artist children only.
                    target = (SimpleValue)get_store().find_element_user(ARTIST$10, i);
                    // No Artist at i becomes IndexOutOfBoundsException.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a List of "Artist" elements
             */
            public List<XmlString> xgetArtistList()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    // Typed live view over Artist nodes, so callers can edit Artist values in
                    // place.
                    final class XmlStringArtistList extends AbstractList<XmlString>
                    {
                        /**
                         * The TopItem whose Artist nodes this view exposes.
                         */
                        private TopItemImpl owner;

                        public XmlStringArtistList(TopItemImpl owner)
                        {
                            this.owner = owner;
                        }

                        /**
                         * Same count as the String Artist view.
                         */
                        public final int size()
                        {
                            int result;
                            result = owner.sizeOfArtistArray();
                            return result;
                        }
                        
                        /**
                         * Returns the live Artist node at i, or throws when none.
                         */
                        public final XmlString get(int i)
                        {
                            XmlString result;
                            result = owner.xgetArtistArray(i);
                            return result;
                        }
                        
                        /**
                         * Captures the node, then removes that Artist, returning the captured
                         * node.
                         */
                        public final XmlString remove(int i)
                        {
                            XmlString result;
                            result = owner.xgetArtistArray(i);
                            owner.removeArtist(i);
                            return result;
                        }
                        
                        /**
                         * Captures the node at i, then copies value into that position via
                         * xsetArtistArray.
                         */
                        public final XmlString set(int i, XmlString value)
                        {
                            XmlString result;
                            result = owner.xgetArtistArray(i);
                            owner.xsetArtistArray(i,value);
                            return result;
                        }
                        
                        /**
                         * Inserts an empty Artist at i and copies value into it.
                         */
                        public final void add(int i, XmlString value)
                        {
                            owner.insertNewArtist(i).set(value);
                        }
                    }
                    
                    java.util.List target;
                    target = new XmlStringArtistList(this);
                    
                    return target;
                }
            }
            
            /**
             * Gets (as xml) array of all "Artist" elements
             */
            public XmlString[] xgetArtistArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers every Artist node in document order.
                    get_store().find_all_element_users(ARTIST$10, targetList);
                    // Fixed-length array of live nodes, filled in place by toArray.
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Artist" element
             */
            public XmlString xgetArtistArray(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed lookup of the i-th Artist.
                    target = (XmlString)get_store().find_element_user(ARTIST$10, i);
                    // Missing index throws rather than returning null.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Artist" element
             */
            public int sizeOfArtistArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts Artist children only.
                    return get_store().count_elements(ARTIST$10);
                }
            }
            
            /**
             * Sets array of all "Artist" element
             */
            public void setArtistArray(java.lang.String[] artistArray)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Makes the Artist children match the given Strings through the base-class
                    // helper.
                    arraySetterHelper(artistArray, ARTIST$10);
                }
            }
            
            /**
             * Sets ith "Artist" element
             */
            public void setArtistArray(int i, java.lang.String artist)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the existing i-th Artist whose text is overwritten.
                    target = (SimpleValue)get_store().find_element_user(ARTIST$10, i);
                    // Setting a position that does not exist is an error, not an append.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(artist);
                }
            }
            
            /**
             * Sets (as xml) array of all "Artist" element
             */
            public void xsetArtistArray(XmlString[]artistArray)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Typed overload: Artist children are made to match the given nodes.
                    arraySetterHelper(artistArray, ARTIST$10);
                }
            }
            
            /**
             * Sets (as xml) ith "Artist" element
             */
            public void xsetArtistArray(int i, XmlString artist)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed lookup of the i-th Artist to copy into.
                    target = (XmlString)get_store().find_element_user(ARTIST$10, i);
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's value into the existing node.
                    target.set(artist);
                }
            }
            
            /**
             * Inserts the value as the ith "Artist" element
             */
            public void insertArtist(int i, java.lang.String artist)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Inserts a new Artist at i, shifting later Artists up, then sets its text.
                    target = (SimpleValue)get_store().insert_element_user(ARTIST$10, i);
                    target.setStringValue(artist);
                }
            }
            
            /**
             * Appends the value as the last "Artist" element
             */
            public void addArtist(java.lang.String artist)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends a new Artist after the last one and sets its text.
                    target = (SimpleValue)get_store().add_element_user(ARTIST$10);
                    target.setStringValue(artist);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Artist" element
             */
            public XmlString insertNewArtist(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns a new empty Artist node inserted at i.
                    target = (XmlString)get_store().insert_element_user(ARTIST$10, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Artist" element
             */
            public XmlString addNewArtist()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Appends and returns an empty Artist node for the caller to fill.
                    target = (XmlString)get_store().add_element_user(ARTIST$10);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Artist" element
             */
            public void removeArtist(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the i-th Artist; later Artists move down one index.
                    get_store().remove_element(ARTIST$10, i);
                }
            }
            
            /**
             * Gets a List of "Actor" elements
             */
            public List<java.lang.String> getActorList()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    // Live String view over Actor children, tied to the Actor accessors just as
                    // the Author view is tied to Author's.
                    final class StringActorList extends AbstractList<java.lang.String>
                    {
                        /**
                         * The TopItem whose Actor children this view reads and changes.
                         */
                        private TopItemImpl owner;

                        public StringActorList(TopItemImpl owner)
                        {
                            this.owner = owner;
                        }

                        /**
                         * Recounted every call so the view stays current.
                         */
                        public final int size()
                        {
                            int result;
                            result = owner.sizeOfActorArray();
                            return result;
                        }
                        
                        /**
                         * Text of the i-th Actor; a missing index throws.
                         */
                        public final java.lang.String get(int i)
                        {
                            java.lang.String result;
                            result = owner.getActorArray(i);
                            return result;
                        }
                        
                        /**
                         * Reads the text first so it can be returned after removal.
                         */
                        public final java.lang.String remove(int i)
                        {
                            java.lang.String result;
                            result = owner.getActorArray(i);
                            owner.removeActor(i);
                            return result;
                        }
                        
                        /**
                         * Returns the previous text, captured before setActorArray writes the new
                         * one.
                         */
                        public final java.lang.String set(int i, java.lang.String value)
                        {
                            java.lang.String result;
                            result = owner.getActorArray(i);
                            owner.setActorArray(i,value);
                            return result;
                        }
                        
                        /**
                         * Delegates to insertActor, which creates and fills the node.
                         */
                        public final void add(int i, java.lang.String value)
                        {
                            owner.insertActor(i,value);
                        }
                    }
                    
                    java.util.List target;
                    // Each call returns a fresh view over the same Actor children.
                    target = new StringActorList(this);
                    
                    return target;
                }
            }
            
            /**
             * Gets array of all "Actor" elements
             */
            public java.lang.String[] getActorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Collects every Actor child in document order.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(ACTOR$12, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    // The loop turns each node into text immediately, so the returned array is
                    // detached from the document.
                    for(int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "Actor" element
             */
            public java.lang.String getActorArray(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Looks up the i-th Actor among Actor children only.
                    target = (SimpleValue)get_store().find_element_user(ACTOR$12, i);
                    // No Actor at i becomes IndexOutOfBoundsException.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a List of "Actor" elements
             */
            public List<XmlString> xgetActorList()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    
                    // Typed live view over Actor nodes.
                    final class XmlStringActorList extends AbstractList<XmlString>
                    {
                        /**
                         * The TopItem whose Actor nodes this view exposes.
                         */
                        private TopItemImpl owner;

                        public XmlStringActorList(TopItemImpl owner)
                        {
                            this.owner = owner;
                        }

                        /**
                         * Same count as the String Actor view.
                         */
                        public final int size()
                        {
                            int result;
                            result = owner.sizeOfActorArray();
                            return result;
                        }
                        
                        /**
                         * Returns the live Actor node at i, or throws when none.
                         */
                        public final XmlString get(int i)
                        {
                            XmlString result;
                            result = owner.xgetActorArray(i);
                            return result;
                        }
                        
                        /**
                         * Captures the node, removes that Actor, and returns the captured node.
                         */
                        public final XmlString remove(int i)
                        {
                            XmlString result;
                            result = owner.xgetActorArray(i);
                            owner.removeActor(i);
                            return result;
                        }
                        
                        /**
                         * Captures the node at i, then copies value into that position via
                         * xsetActorArray.
                         */
                        public final XmlString set(int i, XmlString value)
                        {
                            XmlString result;
                            result = owner.xgetActorArray(i);
                            owner.xsetActorArray(i,value);
                            return result;
                        }
                        
                        /**
                         * Inserts an empty Actor at i and copies value into it.
                         */
                        public final void add(int i, XmlString value)
                        {
                            owner.insertNewActor(i).set(value);
                        }
                    }
                    
                    java.util.List target;
                    target = new XmlStringActorList(this);
                    
                    return target;
                }
            }
            
            /**
             * Gets (as xml) array of all "Actor" elements
             */
            public XmlString[] xgetActorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers all Actor nodes in document order.
                    get_store().find_all_element_users(ACTOR$12, targetList);
                    // Sized to the match count; the array's length stays fixed while its nodes
                    // stay live.
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "Actor" element
             */
            public XmlString xgetActorArray(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed lookup of the i-th Actor.
                    target = (XmlString)get_store().find_element_user(ACTOR$12, i);
                    // Missing index throws, as in the other indexed getters.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Actor" element
             */
            public int sizeOfActorArray()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Counts Actor children only.
                    return get_store().count_elements(ACTOR$12);
                }
            }
            
            /**
             * Sets array of all "Actor" element
             */
            public void setActorArray(java.lang.String[] actorArray)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Makes the Actor children match the given Strings through the base-class
                    // helper.
                    arraySetterHelper(actorArray, ACTOR$12);
                }
            }
            
            /**
             * Sets ith "Actor" element
             */
            public void setActorArray(int i, java.lang.String actor)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Finds the existing i-th Actor to overwrite.
                    target = (SimpleValue)get_store().find_element_user(ACTOR$12, i);
                    // A position that does not exist throws instead of appending.
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(actor);
                }
            }
            
            /**
             * Sets (as xml) array of all "Actor" element
             */
            public void xsetActorArray(XmlString[]actorArray)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Typed overload: Actor children are made to match the given nodes.
                    arraySetterHelper(actorArray, ACTOR$12);
                }
            }
            
            /**
             * Sets (as xml) ith "Actor" element
             */
            public void xsetActorArray(int i, XmlString actor)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed lookup of the i-th Actor to copy into.
                    target = (XmlString)get_store().find_element_user(ACTOR$12, i);
                    if(target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    // Copies the argument's value into the existing node.
                    target.set(actor);
                }
            }
            
            /**
             * Inserts the value as the ith "Actor" element
             */
            public void insertActor(int i, java.lang.String actor)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Inserts a new Actor at i and sets its text, so with Actors P, R,
                    // insertActor(1, "Q") yields P, Q, R.
                    target = (SimpleValue)get_store().insert_element_user(ACTOR$12, i);
                    target.setStringValue(actor);
                }
            }
            
            /**
             * Appends the value as the last "Actor" element
             */
            public void addActor(java.lang.String actor)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Appends a new Actor at the end and sets its text.
                    target = (SimpleValue)get_store().add_element_user(ACTOR$12);
                    target.setStringValue(actor);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Actor" element
             */
            public XmlString insertNewActor(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Returns a new empty Actor node inserted at i.
                    target = (XmlString)get_store().insert_element_user(ACTOR$12, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Actor" element
             */
            public XmlString addNewActor()
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Appends and returns an empty Actor node.
                    target = (XmlString)get_store().add_element_user(ACTOR$12);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Actor" element
             */
            public void removeActor(int i)
            {
                synchronized(monitor())
                {
                    check_orphaned();
                    // Removes the i-th Actor; later Actors shift down by one.
                    get_store().remove_element(ACTOR$12, i);
                }
            }
        }
    }
}
