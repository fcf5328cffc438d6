/*
 * Wraps an XML document whose root is a tagged-guides element, and in the nested type reads and
 * writes that element's five optional children: a guide, two text values named for counts, and
 * first and last tagging records. Every method takes the monitor() lock, runs check_orphaned, and
 * then finds, adds, counts or removes a child by qualified name. Apart from the addNew methods,
 * which append, each works on index 0, so every child is treated as single. Setters reuse the
 * existing child or add one when it is absent, unset removes it, and isSet reports whether any
 * exists. Each text child has a plain pair that converts to and from Java strings and an
 * x-prefixed pair that passes typed XmlString nodes.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.GuideDocument;
import com.amazon.webservices.awseCommerceService.TaggedGuidesDocument;
import com.amazon.webservices.awseCommerceService.Tagging;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TaggedGuidesDocumentImpl extends XmlComplexContentImpl implements TaggedGuidesDocument
{
    private static final long serialVersionUID = 1L;
    
    public TaggedGuidesDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; the three root accessors match children by this name and namespace only.
     */
    private static final QName TAGGEDGUIDES$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TaggedGuides");
    
    /**
     * Reads index 0 and returns null when the document has no root of this name yet; the result is
     * a live node.
     */
    public TaggedGuides getTaggedGuides()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaggedGuides target = null;
            target = (TaggedGuides)this.get_store().find_element_user(TaggedGuidesDocumentImpl.TAGGEDGUIDES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Copies the argument's content into the existing root, adding the root first only when
     * absent, so repeated calls keep a single element.
     */
    public void setTaggedGuides(final TaggedGuides taggedGuides)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaggedGuides target = null;
            target = (TaggedGuides)this.get_store().find_element_user(TaggedGuidesDocumentImpl.TAGGEDGUIDES$0, 0);
            if (target == null)
            {
                target = (TaggedGuides)this.get_store().add_element_user(TaggedGuidesDocumentImpl.TAGGEDGUIDES$0);
            }
            target.set(taggedGuides);
        }
    }
    
    /**
     * Appends without checking for an existing root, unlike the setter, and returns the empty live
     * node for the caller to fill.
     */
    public TaggedGuides addNewTaggedGuides()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaggedGuides target = null;
            target = (TaggedGuides)this.get_store().add_element_user(TaggedGuidesDocumentImpl.TAGGEDGUIDES$0);
            return target;
        }
    }
    
    /**
     * An XML TaggedGuides(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class TaggedGuidesImpl extends XmlComplexContentImpl implements TaggedGuides
    {
        private static final long serialVersionUID = 1L;
        
        public TaggedGuidesImpl(final SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names; each accessor group below addresses one of them at index 0, so if a
         * document held two Guide children only the first would be read, set or unset.
         */
        private static final QName GUIDE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Guide");
        private static final QName DISTINCTUSERS$1 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DistinctUsers");
        private static final QName TOTALUSAGES$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalUsages");
        private static final QName FIRSTTAGGING$3 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FirstTagging");
        private static final QName LASTTAGGING$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LastTagging");
        
        /**
         * Returns the live Guide node or null when none exists; edits to the returned node change
         * this document.
         */
        public GuideDocument.Guide getGuide()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GuideDocument.Guide target = null;
                target = (GuideDocument.Guide)this.get_store().find_element_user(TaggedGuidesImpl.GUIDE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True for a count of one or more and false for zero, so it reports presence without
         * fetching the node.
         */
        public boolean isSetGuide()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TaggedGuidesImpl.GUIDE$0) != 0;
            }
        }
        
        /**
         * Reuses the first Guide child or adds one, then copies the argument's content into it
         * rather than attaching the argument itself.
         */
        public void setGuide(final GuideDocument.Guide guide)
        {
            synchronized (monitor())
            {
                check_orphaned();
                GuideDocument.Guide target = null;
                target = (GuideDocument.Guide)this.get_store().find_element_user(TaggedGuidesImpl.GUIDE$0, 0);
                if (target == null)
                {
                    target = (GuideDocument.Guide)this.get_store().add_element_user(TaggedGuidesImpl.GUIDE$0);
                }
                target.set(guide);
            }
        }
        
        /**
         * Appends even when a Guide already exists; getGuide keeps reading index 0, so a second
         * Guide added here is not what getGuide returns.
         */
        public GuideDocument.Guide addNewGuide()
        {
            synchronized (monitor())
            {
                check_orphaned();
                GuideDocument.Guide target = null;
                target = (GuideDocument.Guide)this.get_store().add_element_user(TaggedGuidesImpl.GUIDE$0);
                return target;
            }
        }
        
        /**
         * Removes the first Guide child, after which isSetGuide is false if it was the only one.
         */
        public void unsetGuide()
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TaggedGuidesImpl.GUIDE$0, 0);
            }
        }
        
        /**
         * Returns the element's text, or null when the element is absent, so null marks a missing
         * child rather than any text content.
         */
        public String getDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)this.get_store().find_element_user(TaggedGuidesImpl.DISTINCTUSERS$1, 0);
                if (target == null)
                {
                    return null;
                }
                // The text comes back unparsed, so a count of 42 arrives as the string "42" and
                // callers must convert it themselves.
                return target.getStringValue();
            }
        }
        
        /**
         * Returns the typed XmlString node itself, or null when absent, for callers who need the
         * node rather than its text.
         */
        public XmlString xgetDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)this.get_store().find_element_user(TaggedGuidesImpl.DISTINCTUSERS$1, 0);
                return target;
            }
        }
        
        /**
         * Presence test by count: zero DistinctUsers children gives false and any other count
         * gives true.
         */
        public boolean isSetDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TaggedGuidesImpl.DISTINCTUSERS$1) != 0;
            }
        }
        
        /**
         * Writes text through the SimpleValue interface after creating the element if absent; the
         * string is stored as given, with no numeric parsing.
         */
        public void setDistinctUsers(final String distinctUsers)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)this.get_store().find_element_user(TaggedGuidesImpl.DISTINCTUSERS$1, 0);
                if (target == null)
                {
                    target = (SimpleValue)this.get_store().add_element_user(TaggedGuidesImpl.DISTINCTUSERS$1);
                }
                target.setStringValue(distinctUsers);
            }
        }
        
        /**
         * Copies the whole typed value from the argument into the existing or newly added element,
         * instead of setting only a string.
         */
        public void xsetDistinctUsers(final XmlString distinctUsers)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)this.get_store().find_element_user(TaggedGuidesImpl.DISTINCTUSERS$1, 0);
                if (target == null)
                {
                    target = (XmlString)this.get_store().add_element_user(TaggedGuidesImpl.DISTINCTUSERS$1);
                }
                target.set(distinctUsers);
            }
        }
        
        /**
         * Removes only the first DistinctUsers child at index 0.
         */
        public void unsetDistinctUsers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TaggedGuidesImpl.DISTINCTUSERS$1, 0);
            }
        }
        
        /**
         * Mirrors the DistinctUsers getter but uses TOTALUSAGES$2; the two groups differ only in
         * this constant, so editing one by copying the other must change every occurrence.
         */
        public String getTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)this.get_store().find_element_user(TaggedGuidesImpl.TOTALUSAGES$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Typed counterpart of getTotalUsages, returning the XmlString node or null.
         */
        public XmlString xgetTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)this.get_store().find_element_user(TaggedGuidesImpl.TOTALUSAGES$2, 0);
                return target;
            }
        }
        
        /**
         * True once at least one TotalUsages child exists.
         */
        public boolean isSetTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TaggedGuidesImpl.TOTALUSAGES$2) != 0;
            }
        }
        
        /**
         * Finds or creates the TotalUsages element, then stores the string unchanged as its text.
         */
        public void setTotalUsages(final String totalUsages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)this.get_store().find_element_user(TaggedGuidesImpl.TOTALUSAGES$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)this.get_store().add_element_user(TaggedGuidesImpl.TOTALUSAGES$2);
                }
                target.setStringValue(totalUsages);
            }
        }
        
        /**
         * Copies the typed value into the existing or newly added TotalUsages element.
         */
        public void xsetTotalUsages(final XmlString totalUsages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)this.get_store().find_element_user(TaggedGuidesImpl.TOTALUSAGES$2, 0);
                if (target == null)
                {
                    target = (XmlString)this.get_store().add_element_user(TaggedGuidesImpl.TOTALUSAGES$2);
                }
                target.set(totalUsages);
            }
        }
        
        /**
         * Removes the TotalUsages child at index 0; later getTotalUsages calls return null if it
         * was the only one.
         */
        public void unsetTotalUsages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TaggedGuidesImpl.TOTALUSAGES$2, 0);
            }
        }
        
        /**
         * Returns the live first-tagging node or null; FirstTagging and LastTagging share the
         * Tagging type and differ only in element name.
         */
        public Tagging getFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Tagging target = null;
                target = (Tagging)this.get_store().find_element_user(TaggedGuidesImpl.FIRSTTAGGING$3, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Presence test by count of FirstTagging children.
         */
        public boolean isSetFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TaggedGuidesImpl.FIRSTTAGGING$3) != 0;
            }
        }
        
        /**
         * Reuses or creates the FirstTagging element and copies the argument's content into it.
         */
        public void setFirstTagging(final Tagging firstTagging)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Tagging target = null;
                target = (Tagging)this.get_store().find_element_user(TaggedGuidesImpl.FIRSTTAGGING$3, 0);
                if (target == null)
                {
                    target = (Tagging)this.get_store().add_element_user(TaggedGuidesImpl.FIRSTTAGGING$3);
                }
                target.set(firstTagging);
            }
        }
        
        /**
         * Appends a new empty FirstTagging element without checking for an existing one.
         */
        public Tagging addNewFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Tagging target = null;
                target = (Tagging)this.get_store().add_element_user(TaggedGuidesImpl.FIRSTTAGGING$3);
                return target;
            }
        }
        
        /**
         * Removes the FirstTagging child at index 0.
         */
        public void unsetFirstTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TaggedGuidesImpl.FIRSTTAGGING$3, 0);
            }
        }
        
        /**
         * Same lookup as getFirstTagging but keyed on LASTTAGGING$4, returning a live node or
         * null.
         */
        public Tagging getLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Tagging target = null;
                target = (Tagging)this.get_store().find_element_user(TaggedGuidesImpl.LASTTAGGING$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True when one or more LastTagging children exist.
         */
        public boolean isSetLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return this.get_store().count_elements(TaggedGuidesImpl.LASTTAGGING$4) != 0;
            }
        }
        
        /**
         * Copies the argument into the first LastTagging element, creating it only if absent.
         */
        public void setLastTagging(final Tagging lastTagging)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Tagging target = null;
                target = (Tagging)this.get_store().find_element_user(TaggedGuidesImpl.LASTTAGGING$4, 0);
                if (target == null)
                {
                    target = (Tagging)this.get_store().add_element_user(TaggedGuidesImpl.LASTTAGGING$4);
                }
                target.set(lastTagging);
            }
        }
        
        /**
         * Appends and returns an empty LastTagging node; getLastTagging reads only the first one.
         */
        public Tagging addNewLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Tagging target = null;
                target = (Tagging)this.get_store().add_element_user(TaggedGuidesImpl.LASTTAGGING$4);
                return target;
            }
        }
        
        /**
         * Removes the LastTagging child at index 0, leaving the other four children untouched.
         */
        public void unsetLastTagging()
        {
            synchronized (monitor())
            {
                check_orphaned();
                this.get_store().remove_element(TaggedGuidesImpl.LASTTAGGING$4, 0);
            }
        }
    }
}
