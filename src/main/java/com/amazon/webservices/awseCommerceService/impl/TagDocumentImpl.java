/*
 * Maps a Tag element in the AWSECommerceService namespace onto Java accessors backed by an
 * XMLBeans store. TagDocumentImpl reads and writes the first Tag child of the document, and
 * TagImpl exposes that Tag's own children: five single text or enumeration values, two single
 * Tagging children, and three repeating children. Every accessor follows one order. It locks the
 * monitor from monitor(), calls check_orphaned, then finds, counts, creates or removes child
 * elements through get_store() by qualified name. No element data is kept in fields, so each call
 * sees the document as it is at that moment. The List views pass every operation back to the
 * indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * Document-level wrapper. Its store, lock and orphan check come from XmlComplexContentImpl, and
 * its single QName constant keys all three of its accessors.
 */
public class TagDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TagDocument
{
    /**
     * A fixed serial version means Java serialization of this bean does not rely on a class hash
     * computed from its members.
     */
    private static final long serialVersionUID = 1L;
    
    public TagDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type goes straight to the superclass, which keeps it as this value's type;
        // this class has no instance fields to set.
        super(sType);
    }
    
    /**
     * The store matches children by namespace and local name together, so a Tag element in any
     * other namespace is invisible to getTag, setTag and addNewTag.
     */
    private static final javax.xml.namespace.QName TAG$0 
        = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tag");
    
    
    /**
     * Gets the "Tag" element
     */
    public com.amazon.webservices.awseCommerceService.TagDocument.Tag getTag()
    {
        // Holding the monitor() lock keeps this lookup from interleaving with other calls that
        // lock the same monitor.
        synchronized (monitor())
        {
            // check_orphaned runs before the store is touched, so a bean whose XML has been
            // detached fails here instead of reading stale data.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TagDocument.Tag target = null;
            // Index 0 selects the first Tag child; find_element_user yields null when there is
            // none, so a document with no Tag returns null rather than throwing.
            target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag)get_store().find_element_user(TAG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tag" element
     */
    public void setTag(com.amazon.webservices.awseCommerceService.TagDocument.Tag tag)
    {
        synchronized (monitor())
        {
            // The orphan check precedes any write, so a detached bean cannot add a child to a
            // store it no longer belongs to.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TagDocument.Tag target = null;
            // Reusing the first existing Tag means repeated setTag calls overwrite one element
            // instead of stacking up Tag siblings.
            target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag)get_store().find_element_user(TAG$0, 0);
            if (target == null)
            {
                // An element is appended only when none exists; from here on target is never null.
                target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag)get_store().add_element_user(TAG$0);
            }
            // set copies the argument's content into the stored element; the argument object
            // itself is not attached to this document.
            target.set(tag);
        }
    }
    
    /**
     * Appends and returns a new empty "Tag" element
     */
    public com.amazon.webservices.awseCommerceService.TagDocument.Tag addNewTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.TagDocument.Tag target = null;
            // add_element_user appends without looking for an existing Tag, so two addNewTag calls
            // leave two Tag children while getTag and setTag still reach only the first.
            target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag)get_store().add_element_user(TAG$0);
            return target;
        }
    }
    /**
     * An XML Tag(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TagImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.TagDocument.Tag
    {
        /**
         * Serial version for the nested bean, fixed for the same reason as the outer one.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Built from its schema type only. Child elements are reached later through the store,
         * never passed in here.
         */
        public TagImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each constant pairs the shared namespace with one child's local name. Every accessor
         * below finds children only by these pairs, so changing a local-name string changes which
         * XML elements that accessor reaches.
         */
        private static final javax.xml.namespace.QName NAME$0 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");
        private static final javax.xml.namespace.QName TAGTYPE$2 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagType");
        /**
         * DistinctItems, DistinctUsers and TotalUsages are keyed here but handled as plain text by
         * their accessors; nothing in this class parses them as numbers.
         */
        private static final javax.xml.namespace.QName DISTINCTITEMS$4 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctItems");
        private static final javax.xml.namespace.QName DISTINCTUSERS$6 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctUsers");
        private static final javax.xml.namespace.QName TOTALUSAGES$8 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalUsages");
        /**
         * FirstTagging and LastTagging share the Tagging type; only these two names tell them
         * apart in the store.
         */
        private static final javax.xml.namespace.QName FIRSTTAGGING$10 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FirstTagging");
        private static final javax.xml.namespace.QName LASTTAGGING$12 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LastTagging");
        /**
         * The last three names key repeating children. Indexes passed to their accessors count
         * positions only among siblings with the same name, not among all children of Tag.
         */
        private static final javax.xml.namespace.QName TAGGEDITEMS$14 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TaggedItems");
        private static final javax.xml.namespace.QName TAGGEDLISTMANIALISTS$16 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TaggedListmaniaLists");
        private static final javax.xml.namespace.QName TAGGEDGUIDES$18 
            = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TaggedGuides");
        
        
        /**
         * Gets the "Name" element
         */
        public java.lang.String getName()
        {
            // Every TagImpl accessor locks the same monitor, so a getter cannot run in the middle
            // of a set done by another thread holding that lock.
            synchronized (monitor())
            {
                // The orphan check comes first in every accessor here, before any store call.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The first Name child is read as a SimpleValue so its text can be taken without
                // knowing its concrete bean class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    // null here means the Name element is absent. A present element always takes
                    // the getStringValue path below.
                    return null;
                }
                // getStringValue returns the element's text content as a Java String.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Name" element
         */
        public org.apache.xmlbeans.XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getName, this returns the typed XmlString bean that sits in the document,
                // so changes made through it change the XML; null when Name is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Name" element
         */
        public boolean isSetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // count_elements counts every Name child, so this is true for one or more and
                // false only for zero.
                return get_store().count_elements(NAME$0) != 0;
            }
        }
        
        /**
         * Sets the "Name" element
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // As with setTag, the first Name is overwritten in place, so repeated setName
                // calls never create a second Name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    // Created only when missing, so target is non-null when the text is written.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
                }
                // setStringValue replaces the element's whole text with the given string.
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "Name" element
         */
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setName, but the value arrives as a typed XmlString
                // bean instead of a String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
                }
                // set copies the given XmlString's content into the document's Name element.
                target.set(name);
            }
        }
        
        /**
         * Unsets the "Name" element
         */
        public void unsetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // remove_element targets index 0 only. If the XML held two Name children, the
                // second would become the new first after this call.
                get_store().remove_element(NAME$0, 0);
            }
        }
        
        /**
         * Gets the "TagType" element
         */
        public com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType.Enum getTagType()
        {
            synchronized (monitor())
            {
                // TagType follows the same lock and orphan-check order as Name but goes through
                // the enumeration API instead of raw text.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read as a SimpleValue so getEnumValue can map its text onto the schema's
                // enumeration.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGTYPE$2, 0);
                if (target == null)
                {
                    // An absent TagType gives null, which is never one of the enumeration
                    // constants, so null always means absence.
                    return null;
                }
                // getEnumValue converts the stored text into the matching enumeration constant;
                // the cast narrows it to the Enum nested in the TagType interface.
                return (com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "TagType" element
         */
        public com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType xgetTagType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType target = null;
                // Returns the TagType value bean that sits in the document rather than its Enum,
                // so a caller can inspect or change the text in place; null when absent.
                target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType)get_store().find_element_user(TAGTYPE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "TagType" element
         */
        public boolean isSetTagType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count of TagType children above zero.
                return get_store().count_elements(TAGTYPE$2) != 0;
            }
        }
        
        /**
         * Sets the "TagType" element
         */
        public void setTagType(com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType.Enum tagType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Look up the first TagType so an existing element is overwritten rather than
                // duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGTYPE$2, 0);
                if (target == null)
                {
                    // Appended only when no TagType exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAGTYPE$2);
                }
                // setEnumValue writes the constant as the element's text, keeping the stored text
                // one of the enumeration's values.
                target.setEnumValue(tagType);
            }
        }
        
        /**
         * Sets (as xml) the "TagType" element
         */
        public void xsetTagType(com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType tagType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType target = null;
                // Typed variant: the value arrives as a TagType bean and is copied in with set
                // after the same find-or-create step.
                target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType)get_store().find_element_user(TAGTYPE$2, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType)get_store().add_element_user(TAGTYPE$2);
                }
                // set copies the given bean's content; the argument stays separate from this
                // document.
                target.set(tagType);
            }
        }
        
        /**
         * Unsets the "TagType" element
         */
        public void unsetTagType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first TagType child.
                get_store().remove_element(TAGTYPE$2, 0);
            }
        }
        
        /**
         * Gets the "DistinctItems" element
         */
        public java.lang.String getDistinctItems()
        {
            synchronized (monitor())
            {
                // DistinctItems follows the same pattern as Name: text in and out, with no
                // conversion.
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read as text, not as a number. No parsing happens here, so a caller that needs a
                // numeric value converts the returned string and deals with non-numeric text
                // itself.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTITEMS$4, 0);
                if (target == null)
                {
                    // null means the element is absent, not that its value is zero.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DistinctItems" element
         */
        public org.apache.xmlbeans.XmlString xgetDistinctItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString bean in the document, so writes through it are seen by
                // later getDistinctItems calls.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISTINCTITEMS$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "DistinctItems" element
         */
        public boolean isSetDistinctItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by count, independent of whether the text is empty.
                return get_store().count_elements(DISTINCTITEMS$4) != 0;
            }
        }
        
        /**
         * Sets the "DistinctItems" element
         */
        public void setDistinctItems(java.lang.String distinctItems)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuse the first DistinctItems if present so the element stays single.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTITEMS$4, 0);
                if (target == null)
                {
                    // Created on demand; afterwards target is guaranteed non-null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISTINCTITEMS$4);
                }
                // The string is stored verbatim as the element's text, with no check that it is
                // numeric.
                target.setStringValue(distinctItems);
            }
        }
        
        /**
         * Sets (as xml) the "DistinctItems" element
         */
        public void xsetDistinctItems(org.apache.xmlbeans.XmlString distinctItems)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setDistinctItems, with the value taken from a typed
                // XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISTINCTITEMS$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISTINCTITEMS$4);
                }
                target.set(distinctItems);
            }
        }
        
        /**
         * Unsets the "DistinctItems" element
         */
        public void unsetDistinctItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first DistinctItems child.
                get_store().remove_element(DISTINCTITEMS$4, 0);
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
                // DistinctUsers mirrors DistinctItems: the first child is read as text, with null
                // for absence.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTUSERS$6, 0);
                if (target == null)
                {
                    return null;
                }
                // The returned text is not trimmed or parsed here.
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
                // Live XmlString bean for DistinctUsers, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISTINCTUSERS$6, 0);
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
                // true once at least one DistinctUsers child exists.
                return get_store().count_elements(DISTINCTUSERS$6) != 0;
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
                // Find first, so setting twice updates one element rather than adding a sibling.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISTINCTUSERS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISTINCTUSERS$6);
                }
                // Stores the given string as the element's entire text.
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
                // Typed setter: the same find-or-create order, then the content is copied from the
                // given XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISTINCTUSERS$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISTINCTUSERS$6);
                }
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
                get_store().remove_element(DISTINCTUSERS$6, 0);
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
                // TotalUsages is read like the other text fields: first child, null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALUSAGES$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Raw text is returned; any numeric meaning is left to the caller.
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
                // Returns the document's own XmlString for TotalUsages, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALUSAGES$8, 0);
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
                // Counts TotalUsages children; zero gives false.
                return get_store().count_elements(TOTALUSAGES$8) != 0;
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
                // Reuse the first TotalUsages if present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALUSAGES$8, 0);
                if (target == null)
                {
                    // Appended only when absent, so target is non-null afterwards.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALUSAGES$8);
                }
                // Replaces the text of TotalUsages with the given string.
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
                // Same find-or-create path as setTotalUsages, copying from a typed bean.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALUSAGES$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOTALUSAGES$8);
                }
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
                get_store().remove_element(TOTALUSAGES$8, 0);
            }
        }
        
        /**
         * Gets the "FirstTagging" element
         */
        public com.amazon.webservices.awseCommerceService.Tagging getFirstTagging()
        {
            synchronized (monitor())
            {
                // FirstTagging is a complex child, so there is no text conversion and no xget
                // variant; the getter already returns the typed bean.
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                // The result is the Tagging bean that sits in the document, so edits through it
                // change the XML; null when the element is absent.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(FIRSTTAGGING$10, 0);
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
                // true for one or more FirstTagging children.
                return get_store().count_elements(FIRSTTAGGING$10) != 0;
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
                // Overwrite the first FirstTagging when one exists, so the element count stays the
                // same.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(FIRSTTAGGING$10, 0);
                if (target == null)
                {
                    // Only a missing FirstTagging is appended here.
                    target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(FIRSTTAGGING$10);
                }
                // set copies the whole content of firstTagging into the stored element.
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
                // Unlike setFirstTagging, this appends without checking. Calling it when a
                // FirstTagging already exists leaves two, and getFirstTagging keeps returning the
                // earlier one.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(FIRSTTAGGING$10);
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
                // Removes the first FirstTagging; any later one moves up to index 0.
                get_store().remove_element(FIRSTTAGGING$10, 0);
            }
        }
        
        /**
         * Gets the "LastTagging" element
         */
        public com.amazon.webservices.awseCommerceService.Tagging getLastTagging()
        {
            synchronized (monitor())
            {
                // LastTagging is handled exactly like FirstTagging but keyed by its own QName, so
                // the two never touch each other's elements.
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Tagging target = null;
                // First LastTagging child as a typed Tagging bean, or null.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(LASTTAGGING$12, 0);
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
                // Presence test by count of LastTagging children.
                return get_store().count_elements(LASTTAGGING$12) != 0;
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
                // Existing element first, so repeated setLastTagging calls keep a single element.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().find_element_user(LASTTAGGING$12, 0);
                if (target == null)
                {
                    // Created only when none exists.
                    target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(LASTTAGGING$12);
                }
                // Copies lastTagging's content into the document's element.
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
                // Appends unconditionally, the same as addNewFirstTagging, so existing LastTagging
                // children are left in place.
                target = (com.amazon.webservices.awseCommerceService.Tagging)get_store().add_element_user(LASTTAGGING$12);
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
                // Drops the first LastTagging child only.
                get_store().remove_element(LASTTAGGING$12, 0);
            }
        }
        
        /**
         * Gets a List of "TaggedItems" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems> getTaggedItemsList()
        {
            // Live List view. No elements are copied into it; each method calls back into
            // TagImpl's indexed accessors, so the view reflects the document at the moment of each
            // call, including changes made through other accessors.
            final class TaggedItemsList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems>
            {
                /**
                 * get delegates to the indexed getter, so an index outside 0 to size()-1 raises
                 * IndexOutOfBoundsException, as the List contract expects.
                 */
                @Override
                public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems get(int i)
                    { return TagImpl.this.getTaggedItemsArray(i); }
                
                /**
                 * The element at i is read before the write so it can be returned, and an invalid
                 * i fails before anything is changed.
                 */
                public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems set(int i, com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems o)
                {
                    com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems old = TagImpl.this.getTaggedItemsArray(i);
                    TagImpl.this.setTaggedItemsArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at i, shifting later ones up, then copies o into it.
                 * AbstractList's add(o) calls this with i equal to size(), which appends.
                 */
                public void add(int i, com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems o)
                    { TagImpl.this.insertNewTaggedItems(i).set(o); }
                
                /**
                 * Fetching first also rejects a bad index before the store is asked to remove
                 * anything.
                 */
                public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems remove(int i)
                {
                    com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems old = TagImpl.this.getTaggedItemsArray(i);
                    TagImpl.this.removeTaggedItems(i);
                    return old;
                }
                
                /**
                 * size recounts the children on every call; nothing is cached in the view.
                 */
                public int size()
                    { return TagImpl.this.sizeOfTaggedItemsArray(); }
                
            }
            
            // Only the view's creation happens under the lock. Each later list call takes the lock
            // again through the TagImpl method it delegates to, so a sequence of list calls is not
            // atomic as a whole.
            synchronized (monitor())
            {
                check_orphaned();
                return new TaggedItemsList();
            }
        }
        
        /**
         * Gets array of all "TaggedItems" elements
         */
        public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems[] getTaggedItemsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A fresh ArrayList collects the matches, so the returned array shares no
                // structure with the store's own bookkeeping.
                java.util.List<com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems>();
                // find_all_element_users adds every TaggedItems child to targetList in document
                // order.
                get_store().find_all_element_users(TAGGEDITEMS$14, targetList);
                // The array is sized from the list, so zero children give a zero-length array,
                // never null.
                com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems[] result = new com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems[targetList.size()];
                // The array is a snapshot of membership: adding or removing children later does
                // not change its length or contents, though its entries are the beans in the
                // document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "TaggedItems" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems getTaggedItemsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
                // find_element_user returns null past the last match. With two TaggedItems, i = 0
                // and 1 succeed and i = 2 reaches the throw below.
                target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().find_element_user(TAGGEDITEMS$14, i);
                if (target == null)
                {
                    // An exception rather than null, because callers such as the List view rely on
                    // bad indexes failing.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "TaggedItems" element
         */
        public int sizeOfTaggedItemsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count covers only TaggedItems children, not other siblings under Tag.
                return get_store().count_elements(TAGGEDITEMS$14);
            }
        }
        
        /**
         * Sets array of all "TaggedItems" element
         */
        public void setTaggedItemsArray(com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems[] taggedItemsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper rewrites the TaggedItems children to match the given array as
                // a whole, so the element count afterwards follows the array's length.
                arraySetterHelper(taggedItemsArray, TAGGEDITEMS$14);
            }
        }
        
        /**
         * Sets ith "TaggedItems" element
         */
        public void setTaggedItemsArray(int i, com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems taggedItems)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
                // Unlike the single-valued setters, this never creates a missing child: i must
                // already name an existing TaggedItems.
                target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().find_element_user(TAGGEDITEMS$14, i);
                if (target == null)
                {
                    // Growing the sequence goes through insertNewTaggedItems or addNewTaggedItems
                    // instead.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument into the i-th element; its position among siblings does not
                // change.
                target.set(taggedItems);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TaggedItems" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems insertNewTaggedItems(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
                // insert_element_user places a new empty TaggedItems before the current i-th one,
                // so [A, B] with i = 1 becomes [A, new, B].
                target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().insert_element_user(TAGGEDITEMS$14, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TaggedItems" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems addNewTaggedItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems target = null;
                // Appends after the last TaggedItems; the new element's index equals the count
                // before the call.
                target = (com.amazon.webservices.awseCommerceService.TaggedItemsDocument.TaggedItems)get_store().add_element_user(TAGGEDITEMS$14);
                return target;
            }
        }
        
        /**
         * Removes the ith "TaggedItems" element
         */
        public void removeTaggedItems(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th TaggedItems; later ones shift down by one, so [A, B, C] with i
                // = 0 leaves B at index 0.
                get_store().remove_element(TAGGEDITEMS$14, i);
            }
        }
        
        /**
         * Gets a List of "TaggedListmaniaLists" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists> getTaggedListmaniaListsList()
        {
            // Same live-view design as TaggedItemsList, bound to the TaggedListmaniaLists
            // accessors; it holds no state of its own beyond the enclosing TagImpl.
            final class TaggedListmaniaListsList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists>
            {
                /**
                 * Index checking is left to getTaggedListmaniaListsArray(i), which throws for
                 * positions with no element.
                 */
                @Override
                public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists get(int i)
                    { return TagImpl.this.getTaggedListmaniaListsArray(i); }
                
                /**
                 * Reading old first means an out-of-range i fails before
                 * setTaggedListmaniaListsArray is reached.
                 */
                public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists set(int i, com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists o)
                {
                    com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists old = TagImpl.this.getTaggedListmaniaListsArray(i);
                    TagImpl.this.setTaggedListmaniaListsArray(i, o);
                    return old;
                }
                
                /**
                 * insertNewTaggedListmaniaLists(i) creates the empty slot and set fills it, so an
                 * element appears at i only if both steps run.
                 */
                public void add(int i, com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists o)
                    { TagImpl.this.insertNewTaggedListmaniaLists(i).set(o); }
                
                /**
                 * The element is fetched before removal so it can be returned, as List.remove
                 * requires.
                 */
                public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists remove(int i)
                {
                    com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists old = TagImpl.this.getTaggedListmaniaListsArray(i);
                    TagImpl.this.removeTaggedListmaniaLists(i);
                    return old;
                }
                
                /**
                 * Delegates to the store count each time the size is asked for.
                 */
                public int size()
                    { return TagImpl.this.sizeOfTaggedListmaniaListsArray(); }
                
            }
            
            // Creating the view only checks that this bean is still attached; later calls check
            // again inside each delegated method.
            synchronized (monitor())
            {
                check_orphaned();
                return new TaggedListmaniaListsList();
            }
        }
        
        /**
         * Gets array of all "TaggedListmaniaLists" elements
         */
        public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists[] getTaggedListmaniaListsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collect every TaggedListmaniaLists child in document order into a new list.
                java.util.List<com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists>();
                get_store().find_all_element_users(TAGGEDLISTMANIALISTS$16, targetList);
                // Allocate exactly targetList.size() slots, so toArray fills the given array
                // instead of allocating a new one.
                com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists[] result = new com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists[targetList.size()];
                targetList.toArray(result);
                // The returned array keeps its length even if the document later gains or loses
                // TaggedListmaniaLists children.
                return result;
            }
        }
        
        /**
         * Gets ith "TaggedListmaniaLists" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists getTaggedListmaniaListsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
                // The index counts only TaggedListmaniaLists siblings; with three of them, i = 3
                // yields null here.
                target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().find_element_user(TAGGEDLISTMANIALISTS$16, i);
                if (target == null)
                {
                    // Turns that null into IndexOutOfBoundsException instead of returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "TaggedListmaniaLists" element
         */
        public int sizeOfTaggedListmaniaListsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of TaggedListmaniaLists children; zero when none.
                return get_store().count_elements(TAGGEDLISTMANIALISTS$16);
            }
        }
        
        /**
         * Sets array of all "TaggedListmaniaLists" element
         */
        public void setTaggedListmaniaListsArray(com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists[] taggedListmaniaListsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The whole array replaces the current TaggedListmaniaLists sequence in one call.
                arraySetterHelper(taggedListmaniaListsArray, TAGGEDLISTMANIALISTS$16);
            }
        }
        
        /**
         * Sets ith "TaggedListmaniaLists" element
         */
        public void setTaggedListmaniaListsArray(int i, com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists taggedListmaniaLists)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
                // Only existing positions can be set; a missing one is not created.
                target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().find_element_user(TAGGEDLISTMANIALISTS$16, i);
                if (target == null)
                {
                    // Reached when i is at or beyond the current count.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the element already at i.
                target.set(taggedListmaniaLists);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TaggedListmaniaLists" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists insertNewTaggedListmaniaLists(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
                // New empty element inserted at position i; the element previously at i and all
                // after it move up by one.
                target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().insert_element_user(TAGGEDLISTMANIALISTS$16, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TaggedListmaniaLists" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists addNewTaggedListmaniaLists()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists target = null;
                // Appends a new empty TaggedListmaniaLists after the existing ones and returns it
                // for filling.
                target = (com.amazon.webservices.awseCommerceService.TaggedListmaniaListsDocument.TaggedListmaniaLists)get_store().add_element_user(TAGGEDLISTMANIALISTS$16);
                return target;
            }
        }
        
        /**
         * Removes the ith "TaggedListmaniaLists" element
         */
        public void removeTaggedListmaniaLists(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the i-th TaggedListmaniaLists; indexes of later ones drop by one.
                get_store().remove_element(TAGGEDLISTMANIALISTS$16, i);
            }
        }
        
        /**
         * Gets a List of "TaggedGuides" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides> getTaggedGuidesList()
        {
            // Third live view, over the TaggedGuides children; like the other two it keeps no copy
            // and answers every call from the store.
            final class TaggedGuidesList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides>
            {
                /**
                 * Out-of-range indexes surface as IndexOutOfBoundsException from
                 * getTaggedGuidesArray(i).
                 */
                @Override
                public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides get(int i)
                    { return TagImpl.this.getTaggedGuidesArray(i); }
                
                /**
                 * The get before the set rejects a bad index early and supplies the value List.set
                 * returns.
                 */
                public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides set(int i, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides o)
                {
                    com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides old = TagImpl.this.getTaggedGuidesArray(i);
                    TagImpl.this.setTaggedGuidesArray(i, o);
                    return old;
                }
                
                /**
                 * AbstractList's add(o) ends up here with i = size(), which appends after the last
                 * TaggedGuides.
                 */
                public void add(int i, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides o)
                    { TagImpl.this.insertNewTaggedGuides(i).set(o); }
                
                /**
                 * Reads the element at i, then removes it from the document, returning the read
                 * bean.
                 */
                public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides remove(int i)
                {
                    com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides old = TagImpl.this.getTaggedGuidesArray(i);
                    TagImpl.this.removeTaggedGuides(i);
                    return old;
                }
                
                /**
                 * Live count; it changes as soon as TaggedGuides children are added or removed
                 * elsewhere.
                 */
                public int size()
                    { return TagImpl.this.sizeOfTaggedGuidesArray(); }
                
            }
            
            // The lock covers only the orphan check and construction of the view.
            synchronized (monitor())
            {
                check_orphaned();
                return new TaggedGuidesList();
            }
        }
        
        /**
         * Gets array of all "TaggedGuides" elements
         */
        public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides[] getTaggedGuidesArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides>();
                // Every TaggedGuides child is gathered, in the order it appears in the XML.
                get_store().find_all_element_users(TAGGEDGUIDES$18, targetList);
                // Array length equals the number found; no children gives an empty array.
                com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides[] result = new com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides[targetList.size()];
                targetList.toArray(result);
                // Later changes to the document do not resize this array.
                return result;
            }
        }
        
        /**
         * Gets ith "TaggedGuides" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides getTaggedGuidesArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides target = null;
                // i is a position among TaggedGuides siblings only; negative or too-large values
                // find nothing.
                target = (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides)get_store().find_element_user(TAGGEDGUIDES$18, i);
                if (target == null)
                {
                    // Raised instead of returning null so all indexed reads fail the same way.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "TaggedGuides" element
         */
        public int sizeOfTaggedGuidesArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts TaggedGuides children under this Tag.
                return get_store().count_elements(TAGGEDGUIDES$18);
            }
        }
        
        /**
         * Sets array of all "TaggedGuides" element
         */
        public void setTaggedGuidesArray(com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides[] taggedGuidesArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper brings the TaggedGuides children into line with the whole
                // given array.
                arraySetterHelper(taggedGuidesArray, TAGGEDGUIDES$18);
            }
        }
        
        /**
         * Sets ith "TaggedGuides" element
         */
        public void setTaggedGuidesArray(int i, com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides taggedGuides)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides target = null;
                // Existing element only; setting one position past the end is an error, not an
                // append.
                target = (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides)get_store().find_element_user(TAGGEDGUIDES$18, i);
                if (target == null)
                {
                    // Thrown when no TaggedGuides exists at i.
                    throw new IndexOutOfBoundsException();
                }
                // The element at i keeps its place and takes on the argument's content.
                target.set(taggedGuides);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "TaggedGuides" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides insertNewTaggedGuides(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides target = null;
                // Inserts a new empty TaggedGuides at i; with [A, B, C] and i = 3 it lands after
                // C.
                target = (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides)get_store().insert_element_user(TAGGEDGUIDES$18, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "TaggedGuides" element
         */
        public com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides addNewTaggedGuides()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides target = null;
                // Always appends a new TaggedGuides, whatever already exists.
                target = (com.amazon.webservices.awseCommerceService.TaggedGuidesDocument.TaggedGuides)get_store().add_element_user(TAGGEDGUIDES$18);
                return target;
            }
        }
        
        /**
         * Removes the ith "TaggedGuides" element
         */
        public void removeTaggedGuides(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th TaggedGuides; the ones after it move down one index.
                get_store().remove_element(TAGGEDGUIDES$18, i);
            }
        }
        /**
         * An XML TagType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is an atomic string enumeration type.
         */
        public static class TagTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.amazon.webservices.awseCommerceService.TagDocument.Tag.TagType
        {
            /**
             * Serial version for the TagType value class, fixed like the others.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Public constructor: fixes the superclass's boolean argument to false.
             */
            public TagTypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                // JavaStringEnumerationHolderEx keeps the value as text restricted to the schema
                // type's enumeration, which getEnumValue and setEnumValue in TagImpl rely on.
                super(sType, false);
            }
            
            /**
             * Protected constructor for subclasses that need to choose the boolean themselves.
             */
            protected TagTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                // Passes both arguments to the superclass unchanged.
                super(sType, b);
            }
        }
    }
}
