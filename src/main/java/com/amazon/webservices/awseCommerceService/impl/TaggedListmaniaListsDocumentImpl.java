/*
 * Exposes the TaggedListmaniaLists document element and its anonymous content type as typed
 * XmlBeans views over one shared store. The outer class holds a single TaggedListmaniaLists child,
 * while the nested TaggedListmaniaListsImpl holds List, DistinctUsers, TotalUsages, FirstTagging
 * and LastTagging children. Each accessor runs under the monitor() lock and calls check_orphaned()
 * before asking get_store() for the child by qualified name. Reads, sets and removals address only
 * index 0. Setters reuse that first child or create it on demand, whereas the addNew methods
 * append on every call.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML TaggedListmaniaLists(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class TaggedListmaniaListsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed here becomes this value's type in XmlComplexContentImpl; no child
     * elements are created by the constructor.
     */
    public TaggedListmaniaListsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name must both match a child for the store to find it, so an element
     * under a different namespace is invisible here.
     */
    private static final javax.xml.namespace.QName TAGGEDLISTMANIALISTS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TaggedListmaniaLists");
    
    
    /**
     * Gets the "TaggedListmaniaLists" element
     */
    public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists getTaggedListmaniaLists()
    {
        // Synchronizing on the monitor serializes this read with other edits of the same store,
        // and check_orphaned refuses to continue on a detached object.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
            // The store hands back the first matching child or null, and the cast depends on the
            // schema typing that child as TaggedListmaniaLists.
            target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().find_element_user(TAGGEDLISTMANIALISTS$0, 0);
            // No element is created on read; a missing child gives null, and callers must handle
            // that.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaggedListmaniaLists" element
     */
    public void setTaggedListmaniaLists(com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists taggedListmaniaLists)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
            // Look up the existing first child so the value overwrites it instead of adding a
            // sibling.
            target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().find_element_user(TAGGEDLISTMANIALISTS$0, 0);
            if (target == null)
            {
                // Runs only when the document has no TaggedListmaniaLists child yet, so this
                // setter keeps at most one.
                target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().add_element_user(TAGGEDLISTMANIALISTS$0);
            }
            // The argument's content is copied into the stored element; the argument object itself
            // is not attached to this document.
            target.set(taggedListmaniaLists);
        }
    }
    
    /**
     * Appends and returns a new empty "TaggedListmaniaLists" element
     */
    public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists addNewTaggedListmaniaLists()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
            // Appends even when a child is already present, producing a second element that
            // getTaggedListmaniaLists and setTaggedListmaniaLists never reach, since both use
            // index 0.
            target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().add_element_user(TAGGEDLISTMANIALISTS$0);
            return target;
        }
    }
    /**
     * An XML anonymous(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TaggedListmaniaListsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists
    {
        /**
         * Content model of the TaggedListmaniaLists element, using the same store-backed pattern
         * as the outer class with one accessor group per child name.
         */
        private static final long serialVersionUID = 1L;
        
        public TaggedListmaniaListsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names of the five children, all in one namespace; each accessor group relies
         * on exactly one of them.
         */
        private static final javax.xml.namespace.QName LIST$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "List");
        private static final javax.xml.namespace.QName DISTINCTUSERS$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctUsers");
        private static final javax.xml.namespace.QName TOTALUSAGES$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalUsages");
        private static final javax.xml.namespace.QName FIRSTTAGGING$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FirstTagging");
        private static final javax.xml.namespace.QName LASTTAGGING$8 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LastTagging");
        
        
        /**
         * Gets the "List" element
         */
        public com.amazon.webservices.awseCommerceService.ListDocument.List getList()
        {
            // Each accessor in this class repeats the monitor lock and orphan check before reading
            // or writing the store.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ListDocument.List target = null;
                // Only the first List child is visible here, so List elements added later by
                // addNewList cannot be read through this method.
                target = (com.amazon.webservices.awseCommerceService.ListDocument.List)get_store().find_element_user(LIST$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "List" element
         */
        public boolean isSetList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Uses a count rather than a lookup, so the result is true even when the List
                // children came from repeated addNewList calls.
                return get_store().count_elements(LIST$0) != 0;
            }
        }
        
        /**
         * Sets the "List" element
         */
        public void setList(com.amazon.webservices.awseCommerceService.ListDocument.List list)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ListDocument.List target = null;
                // Reuse the first List child if one exists, so a second call replaces its content.
                target = (com.amazon.webservices.awseCommerceService.ListDocument.List)get_store().find_element_user(LIST$0, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.ListDocument.List)get_store().add_element_user(LIST$0);
                }
                // Copies the given List into the stored element, leaving the argument separate
                // from this document.
                target.set(list);
            }
        }
        
        /**
         * Appends and returns a new empty "List" element
         */
        public com.amazon.webservices.awseCommerceService.ListDocument.List addNewList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ListDocument.List target = null;
                // Appends a new empty List on every call, regardless of existing ones.
                target = (com.amazon.webservices.awseCommerceService.ListDocument.List)get_store().add_element_user(LIST$0);
                return target;
            }
        }
        
        /**
         * Unsets the "List" element
         */
        public void unsetList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first List only; any later List becomes index 0 and isSetList stays
                // true.
                get_store().remove_element(LIST$0, 0);
            }
        }
        
        /**
         * Gets the "DistinctUsers" element
         */
        public java.lang.String getDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The same DistinctUsers node is also reachable as an XmlString through
                // xgetDistinctUsers; here it is treated as a SimpleValue for text access.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTUSERS$2, 0);
                if (target == null)
                {
                    // Absence is reported as null, which isSetDistinctUsers also detects without
                    // converting any text.
                    return null;
                }
                // Converts the element's text content to a Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DistinctUsers" element
         */
        public org.apache.xmlbeans.XmlString xgetDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISTINCTUSERS$2, 0);
                // Hands back the live stored node or null, so changes through the result edit this
                // document.
                return target;
            }
        }
        
        /**
         * True if has "DistinctUsers" element
         */
        public boolean isSetDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by count, unaffected by what text the element holds.
                return get_store().count_elements(DISTINCTUSERS$2) != 0;
            }
        }
        
        /**
         * Sets the "DistinctUsers" element
         */
        public void setDistinctUsers(java.lang.String distinctUsers)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find the first DistinctUsers child and append one only if missing, so the
                // element appears on first write.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTUSERS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISTINCTUSERS$2);
                }
                // Replaces the full text of that element.
                target.setStringValue(distinctUsers);
            }
        }
        
        /**
         * Sets (as xml) the "DistinctUsers" element
         */
        public void xsetDistinctUsers(org.apache.xmlbeans.XmlString distinctUsers)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISTINCTUSERS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISTINCTUSERS$2);
                }
                // Copies the XmlString value in; this is the typed form of setDistinctUsers.
                target.set(distinctUsers);
            }
        }
        
        /**
         * Unsets the "DistinctUsers" element
         */
        public void unsetDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first DistinctUsers child.
                get_store().remove_element(DISTINCTUSERS$2, 0);
            }
        }
        
        /**
         * Gets the "TotalUsages" element
         */
        public java.lang.String getTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same pattern as DistinctUsers under the TotalUsages name: null when absent,
                // otherwise the element's text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALUSAGES$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalUsages" element
         */
        public org.apache.xmlbeans.XmlString xgetTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALUSAGES$4, 0);
                // Returns the node as stored, or null when there is none.
                return target;
            }
        }
        
        /**
         * True if has "TotalUsages" element
         */
        public boolean isSetTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True if any TotalUsages child exists.
                return get_store().count_elements(TOTALUSAGES$4) != 0;
            }
        }
        
        /**
         * Sets the "TotalUsages" element
         */
        public void setTotalUsages(java.lang.String totalUsages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALUSAGES$4, 0);
                if (target == null)
                {
                    // Created only on the first write; later writes reuse it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALUSAGES$4);
                }
                // Overwrites the TotalUsages text.
                target.setStringValue(totalUsages);
            }
        }
        
        /**
         * Sets (as xml) the "TotalUsages" element
         */
        public void xsetTotalUsages(org.apache.xmlbeans.XmlString totalUsages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALUSAGES$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOTALUSAGES$4);
                }
                // Copies the value of the supplied XmlString into the stored element.
                target.set(totalUsages);
            }
        }
        
        /**
         * Unsets the "TotalUsages" element
         */
        public void unsetTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first TotalUsages child.
                get_store().remove_element(TOTALUSAGES$4, 0);
            }
        }
        
        /**
         * Gets the "FirstTagging" element
         */
        public com.amazon.webservices.awseCommerceService.Tagging getFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                // Returns the stored Tagging node directly or null, so modifying the result
                // modifies the document.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(FIRSTTAGGING$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "FirstTagging" element
         */
        public boolean isSetFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts FirstTagging children, so any count above zero gives true.
                return get_store().count_elements(FIRSTTAGGING$6) != 0;
            }
        }
        
        /**
         * Sets the "FirstTagging" element
         */
        public void setFirstTagging(com.amazon.webservices.awseCommerceService.Tagging firstTagging)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(FIRSTTAGGING$6, 0);
                if (target == null)
                {
                    // Adds FirstTagging only when missing, so repeated sets keep one element.
                    target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(FIRSTTAGGING$6);
                }
                // Copies the given Tagging's content into the stored element.
                target.set(firstTagging);
            }
        }
        
        /**
         * Appends and returns a new empty "FirstTagging" element
         */
        public com.amazon.webservices.awseCommerceService.Tagging addNewFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                // Appends unconditionally; after setFirstTagging this yields two FirstTagging
                // elements, and the getter returns the first.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(FIRSTTAGGING$6);
                return target;
            }
        }
        
        /**
         * Unsets the "FirstTagging" element
         */
        public void unsetFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first FirstTagging child only.
                get_store().remove_element(FIRSTTAGGING$6, 0);
            }
        }
        
        /**
         * Gets the "LastTagging" element
         */
        public com.amazon.webservices.awseCommerceService.Tagging getLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                // Reads the first LastTagging child, or null when there is none.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(LASTTAGGING$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "LastTagging" element
         */
        public boolean isSetLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one LastTagging child is present.
                return get_store().count_elements(LASTTAGGING$8) != 0;
            }
        }
        
        /**
         * Sets the "LastTagging" element
         */
        public void setLastTagging(com.amazon.webservices.awseCommerceService.Tagging lastTagging)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(LASTTAGGING$8, 0);
                if (target == null)
                {
                    // Appends LastTagging only if the lookup found nothing.
                    target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(LASTTAGGING$8);
                }
                // Copies the argument's content into that element.
                target.set(lastTagging);
            }
        }
        
        /**
         * Appends and returns a new empty "LastTagging" element
         */
        public com.amazon.webservices.awseCommerceService.Tagging addNewLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                // Each call appends another empty LastTagging element.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(LASTTAGGING$8);
                return target;
            }
        }
        
        /**
         * Unsets the "LastTagging" element
         */
        public void unsetLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first LastTagging child, which leaves the other children of this
                // element as they were.
                get_store().remove_element(LASTTAGGING$8, 0);
            }
        }
    }
}
