/*
 * Maps the TaggedItems document element and its anonymous content type onto an XmlBeans store, so
 * callers read and write child elements as typed Java objects instead of walking raw XML. The
 * outer class holds a single TaggedItems child, and the nested TaggedItemsImpl holds Item,
 * DistinctUsers, TotalUsages, FirstTagging and LastTagging children. Every accessor takes the
 * monitor() lock, calls check_orphaned(), and then works on get_store() by qualified name, always
 * at index 0 for reads, sets and removals. Setters reuse the first existing child or append one
 * before writing the value. The addNew methods always append, so they suit building a fresh
 * element rather than editing one.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML TaggedItems(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class TaggedItemsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TaggedItemsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to XmlComplexContentImpl, which keeps it as the type of this value;
     * the constructor adds no child elements itself.
     */
    public TaggedItemsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches children by namespace and local name together, so a child in any other
     * namespace is never found by the accessors below.
     */
    private static final javax.xml.namespace.QName TAGGEDITEMS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TaggedItems");
    
    
    /**
     * Gets the "TaggedItems" element
     */
    public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems getTaggedItems()
    {
        // Locking the monitor keeps this lookup from interleaving with another thread's edit of
        // the same store, and check_orphaned stops the call once this object has been detached
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
            // find_element_user returns the first TaggedItems child or null, and the cast relies
            // on the schema type making that child a TaggedItems instance.
            target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().find_element_user(TAGGEDITEMS$0, 0);
            // An absent element yields null, not a new empty one, so callers must test the result
            // before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaggedItems" element
     */
    public void setTaggedItems(com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems taggedItems)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
            // Looking up the first child before writing means repeated calls replace its content
            // instead of piling up sibling elements.
            target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().find_element_user(TAGGEDITEMS$0, 0);
            if (target == null)
            {
                // Reached only when no TaggedItems child exists, so this method never creates more
                // than one.
                target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().add_element_user(TAGGEDITEMS$0);
            }
            // XmlObject.set copies the argument's content into the stored element, so later
            // changes to the argument do not show up in this document.
            target.set(taggedItems);
        }
    }
    
    /**
     * Appends and returns a new empty "TaggedItems" element
     */
    public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems addNewTaggedItems()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
            // Appends without checking, so if a TaggedItems child already exists this makes a
            // second one, while getTaggedItems and setTaggedItems keep working on the first at
            // index 0.
            target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().add_element_user(TAGGEDITEMS$0);
            return target;
        }
    }
    /**
     * An XML anonymous(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TaggedItemsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems
    {
        /**
         * Content model of the TaggedItems element, built on the same store pattern as the outer
         * class, with one group of accessors per child name below.
         */
        private static final long serialVersionUID = 1L;
        
        public TaggedItemsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One qualified name per child, all in the same namespace; each accessor group uses only
         * its own name, so a new child needs a new name here and a matching group.
         */
        private static final javax.xml.namespace.QName ITEM$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");
        private static final javax.xml.namespace.QName DISTINCTUSERS$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctUsers");
        private static final javax.xml.namespace.QName TOTALUSAGES$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalUsages");
        private static final javax.xml.namespace.QName FIRSTTAGGING$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FirstTagging");
        private static final javax.xml.namespace.QName LASTTAGGING$8 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LastTagging");
        
        
        /**
         * Gets the "Item" element
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item getItem()
        {
            // Like the outer class, each accessor here locks the monitor and checks for orphaning
            // before it touches the store.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item target = null;
                // Reads only the first Item child, so Item elements appended later by addNewItem
                // cannot be reached through this getter.
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Item" element
         */
        public boolean isSetItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every Item child, so the result is true whenever at least one exists,
                // including extras added by addNewItem.
                return get_store().count_elements(ITEM$0) != 0;
            }
        }
        
        /**
         * Sets the "Item" element
         */
        public void setItem(com.amazon.webservices.awseCommerceService.ItemDocument.Item item)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item target = null;
                // Reuse the first Item child when present; setting twice replaces the content
                // rather than adding a second Item.
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item)get_store().add_element_user(ITEM$0);
                }
                // The given Item's content is copied in, so the argument stays separate from this
                // document.
                target.set(item);
            }
        }
        
        /**
         * Appends and returns a new empty "Item" element
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item addNewItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item target = null;
                // Appends a new empty Item on every call, even when one already exists.
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item)get_store().add_element_user(ITEM$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Item" element
         */
        public void unsetItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Item child; if more were appended, the next one moves to
                // index 0 and isSetItem still returns true.
                get_store().remove_element(ITEM$0, 0);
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
                // DistinctUsers is read as a plain SimpleValue here, but xgetDistinctUsers reads
                // the same node as an XmlString.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTUSERS$2, 0);
                if (target == null)
                {
                    // Null means the element is absent; use isSetDistinctUsers to test for
                    // presence without reading the text.
                    return null;
                }
                // getStringValue returns the element's text content converted to a Java String.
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
                // Returns the stored node itself or null, so edits made through the returned
                // XmlString change this document directly.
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
                // True when at least one DistinctUsers child exists, whatever its text.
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
                // Reuse the first DistinctUsers child, appending one only when none exists, so the
                // element is created on demand.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTUSERS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISTINCTUSERS$2);
                }
                // Replaces the whole text of the reused or newly appended element.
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
                // Copies the given XmlString's value into the stored element; this is the typed
                // counterpart of setDistinctUsers.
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
                // Removes the first DistinctUsers child only.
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
                // Same lookup as DistinctUsers, by its own qualified name; absent gives null,
                // present gives the element's text.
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
                // No null guard is needed, since the stored node or null is passed straight back.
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
                // Presence test by count, independent of the element's text.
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
                    // Appended only on the first write; later writes reuse this element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALUSAGES$4);
                }
                // Overwrites the text of the TotalUsages element.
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
                // Copies the XmlString value in rather than attaching the argument.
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
                // Removes the first TotalUsages child, leaving the other children untouched.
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
                // Returns the stored Tagging node itself or null, so edits to the result change
                // this document.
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
                // True when one or more FirstTagging children exist.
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
                    // Creates the FirstTagging element only when it is missing, so setting twice
                    // keeps a single element.
                    target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(FIRSTTAGGING$6);
                }
                // Copies the content of the given Tagging into the stored element.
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
                // Always appends, so calling this after setFirstTagging leaves two FirstTagging
                // elements, and the getter sees only the first.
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
                // Drops the first FirstTagging child only.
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
                // Mirrors getFirstTagging with the LastTagging name; null means absent.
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
                // Counts LastTagging children, so any count above zero gives true.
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
                    // Appends a LastTagging element only when none exists yet.
                    target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(LASTTAGGING$8);
                }
                // Copies the argument's content into the stored LastTagging element.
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
                // Appends a new empty LastTagging element every time.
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
                // Removes the first LastTagging child; the remaining children keep their order.
                get_store().remove_element(LASTTAGGING$8, 0);
            }
        }
    }
}
