/*
 * Binds a document whose root element, SearchInside, holds an optional non-negative integer
 * TotalExcerpts and an optional Excerpt, which in turn holds five optional text elements:
 * Checksum, PageType, PageNumber, SequenceNumber and Text. Each element is read and written
 * through the store from get_store() under the lock from monitor(), after check_orphaned(). For
 * each simple element there is a getter that converts to a Java value and returns null when the
 * element is absent, an x-getter returning the schema-typed XML object, an isSet test, setters
 * that create the element on first use, and an unset that removes it.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SearchInsideDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SearchInside(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SearchInsideDocumentImpl extends XmlComplexContentImpl implements SearchInsideDocument
{
    private static final long serialVersionUID = 1L;
    
    public SearchInsideDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element that every outer-class store call is keyed by.
     */
    private static final QName SEARCHINSIDE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchInside");
    
    /**
     * Returns the first SearchInside element as the live, store-backed object, or null when the
     * document has none; it never creates one.
     */
    public SearchInsideDocument.SearchInside getSearchInside()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchInsideDocument.SearchInside target = null;
            target = (SearchInsideDocument.SearchInside)get_store().find_element_user(SEARCHINSIDE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Finds or appends the single root element and copies the argument's content into it, so a
     * second call replaces that content instead of adding a second SearchInside.
     */
    public void setSearchInside(SearchInsideDocument.SearchInside searchInside)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchInsideDocument.SearchInside target = null;
            target = (SearchInsideDocument.SearchInside)get_store().find_element_user(SEARCHINSIDE$0, 0);
            if (target == null)
            {
                target = (SearchInsideDocument.SearchInside)get_store().add_element_user(SEARCHINSIDE$0);
            }
            target.set(searchInside);
        }
    }
    
    /**
     * Always appends a fresh empty SearchInside, even if one is already present; setSearchInside
     * is the way to replace existing content.
     */
    public SearchInsideDocument.SearchInside addNewSearchInside()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SearchInsideDocument.SearchInside target = null;
            target = (SearchInsideDocument.SearchInside)get_store().add_element_user(SEARCHINSIDE$0);
            return target;
        }
    }
    /**
     * An XML SearchInside(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SearchInsideImpl extends XmlComplexContentImpl implements SearchInsideDocument.SearchInside
    {
        private static final long serialVersionUID = 1L;
        
        public SearchInsideImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two optional child elements; each accessor below works on the first
         * occurrence (index 0) of its name.
         */
        private static final QName TOTALEXCERPTS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalExcerpts");
        private static final QName EXCERPT$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Excerpt");
        
        /**
         * Converts the first TotalExcerpts element to a BigInteger, e.g. element text 42 yields
         * 42; an absent element yields null, so callers must test for null or call
         * isSetTotalExcerpts first. BigInteger holds values of any size, beyond the range of long.
         */
        public java.math.BigInteger getTotalExcerpts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALEXCERPTS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Returns the element as an XmlNonNegativeInteger, keeping its schema type; the store
         * lookup already yields null when the element is absent, so no explicit check is needed.
         */
        public XmlNonNegativeInteger xgetTotalExcerpts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALEXCERPTS$0, 0);
                return target;
            }
        }
        
        /**
         * True when at least one TotalExcerpts element exists, regardless of its value; a present
         * element holding 0 still counts as set.
         */
        public boolean isSetTotalExcerpts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTALEXCERPTS$0) != 0;
            }
        }
        
        /**
         * Reuses the first TotalExcerpts element or appends one when none exists, then writes the
         * number as the element's value; this method itself does not check the sign.
         */
        public void setTotalExcerpts(java.math.BigInteger totalExcerpts)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALEXCERPTS$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TOTALEXCERPTS$0);
                }
                target.setBigIntegerValue(totalExcerpts);
            }
        }
        
        /**
         * Typed counterpart of setTotalExcerpts: copies the content of the given XML value into
         * the existing or newly appended element with set(), rather than converting from a Java
         * number.
         */
        public void xsetTotalExcerpts(XmlNonNegativeInteger totalExcerpts)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALEXCERPTS$0, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALEXCERPTS$0);
                }
                target.set(totalExcerpts);
            }
        }
        
        /**
         * Removes the first TotalExcerpts element; with a single element present, getTotalExcerpts
         * then returns null and isSetTotalExcerpts returns false.
         */
        public void unsetTotalExcerpts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TOTALEXCERPTS$0, 0);
            }
        }
        
        /**
         * Returns the first Excerpt child as a store-backed object, so changes made through it
         * modify this SearchInside; null when no Excerpt is present.
         */
        public SearchInsideDocument.SearchInside.Excerpt getExcerpt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchInsideDocument.SearchInside.Excerpt target = null;
                target = (SearchInsideDocument.SearchInside.Excerpt)get_store().find_element_user(EXCERPT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Counts elements rather than inspecting content, so an empty Excerpt created by
         * addNewExcerpt counts as set.
         */
        public boolean isSetExcerpt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXCERPT$2) != 0;
            }
        }
        
        /**
         * Reuses or appends the Excerpt element, then replaces its content with a copy of the
         * argument's content through set().
         */
        public void setExcerpt(SearchInsideDocument.SearchInside.Excerpt excerpt)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchInsideDocument.SearchInside.Excerpt target = null;
                target = (SearchInsideDocument.SearchInside.Excerpt)get_store().find_element_user(EXCERPT$2, 0);
                if (target == null)
                {
                    target = (SearchInsideDocument.SearchInside.Excerpt)get_store().add_element_user(EXCERPT$2);
                }
                target.set(excerpt);
            }
        }
        
        /**
         * Appends a new empty Excerpt and returns it for the caller to fill in through its
         * setters; it does not check whether an Excerpt already exists.
         */
        public SearchInsideDocument.SearchInside.Excerpt addNewExcerpt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchInsideDocument.SearchInside.Excerpt target = null;
                target = (SearchInsideDocument.SearchInside.Excerpt)get_store().add_element_user(EXCERPT$2);
                return target;
            }
        }
        
        /**
         * Removes the first Excerpt together with all of its child elements.
         */
        public void unsetExcerpt()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(EXCERPT$2, 0);
            }
        }
        /**
         * An XML Excerpt(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class ExcerptImpl extends XmlComplexContentImpl implements SearchInsideDocument.SearchInside.Excerpt
        {
            private static final long serialVersionUID = 1L;
            
            public ExcerptImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names of Excerpt's five optional children; the accessors below each address index 0
             * of one of these names and never a later duplicate.
             */
            private static final QName CHECKSUM$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Checksum");
            private static final QName PAGETYPE$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PageType");
            private static final QName PAGENUMBER$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PageNumber");
            private static final QName SEQUENCENUMBER$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SequenceNumber");
            private static final QName TEXT$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Text");
            
            /**
             * Returns the Checksum text as stored, or null when the element is missing, so a
             * missing element and a present one stay distinguishable.
             */
            public java.lang.String getChecksum()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(CHECKSUM$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Returns the Checksum element typed as XmlString, or null when absent, for callers
             * that need the XML object rather than its text.
             */
            public XmlString xgetChecksum()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(CHECKSUM$0, 0);
                    return target;
                }
            }
            
            /**
             * True once any Checksum element exists, whatever its text.
             */
            public boolean isSetChecksum()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(CHECKSUM$0) != 0;
                }
            }
            
            /**
             * Sets the Checksum text and creates the element on first use; a second call
             * overwrites the same element instead of adding another.
             */
            public void setChecksum(java.lang.String checksum)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(CHECKSUM$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(CHECKSUM$0);
                    }
                    target.setStringValue(checksum);
                }
            }
            
            /**
             * Copies the content of an XmlString into the existing or new Checksum element with
             * set(); typed counterpart of setChecksum.
             */
            public void xsetChecksum(XmlString checksum)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(CHECKSUM$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(CHECKSUM$0);
                    }
                    target.set(checksum);
                }
            }
            
            /**
             * Deletes the first Checksum element, so getChecksum returns null again when it was
             * the only one.
             */
            public void unsetChecksum()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(CHECKSUM$0, 0);
                }
            }
            
            /**
             * PageType is kept as plain text; nothing here restricts it to particular values, so
             * the stored string is returned unchanged, or null when absent.
             */
            public java.lang.String getPageType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PAGETYPE$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Typed access to PageType; null when the element is absent.
             */
            public XmlString xgetPageType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PAGETYPE$2, 0);
                    return target;
                }
            }
            
            /**
             * Presence test only; the PageType text is not inspected.
             */
            public boolean isSetPageType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(PAGETYPE$2) != 0;
                }
            }
            
            /**
             * Writes PageType text and appends the element when it is missing, so a later
             * isSetPageType returns true.
             */
            public void setPageType(java.lang.String pageType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PAGETYPE$2, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PAGETYPE$2);
                    }
                    target.setStringValue(pageType);
                }
            }
            
            /**
             * Copies an XmlString's content into PageType; it looks up and then appends in the
             * same order as setPageType, so only one element is used.
             */
            public void xsetPageType(XmlString pageType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PAGETYPE$2, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(PAGETYPE$2);
                    }
                    target.set(pageType);
                }
            }
            
            /**
             * Removes the first PageType element and leaves its siblings in Excerpt untouched.
             */
            public void unsetPageType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(PAGETYPE$2, 0);
                }
            }
            
            /**
             * PageNumber is read as a string, not parsed as a number: text 12 comes back as the
             * string 12, and non-numeric text comes back as it is, so callers parse it themselves.
             */
            public java.lang.String getPageNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PAGENUMBER$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Returns the PageNumber element as an XmlString, or null when absent.
             */
            public XmlString xgetPageNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PAGENUMBER$4, 0);
                    return target;
                }
            }
            
            /**
             * True when at least one PageNumber element exists.
             */
            public boolean isSetPageNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(PAGENUMBER$4) != 0;
                }
            }
            
            /**
             * Stores the given string as PageNumber text with no numeric check; any text is kept
             * verbatim.
             */
            public void setPageNumber(java.lang.String pageNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(PAGENUMBER$4, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(PAGENUMBER$4);
                    }
                    target.setStringValue(pageNumber);
                }
            }
            
            /**
             * Typed setter for PageNumber that copies the XmlString's content; the element is
             * created first if absent.
             */
            public void xsetPageNumber(XmlString pageNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(PAGENUMBER$4, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(PAGENUMBER$4);
                    }
                    target.set(pageNumber);
                }
            }
            
            /**
             * Removes the first PageNumber element of this Excerpt.
             */
            public void unsetPageNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(PAGENUMBER$4, 0);
                }
            }
            
            /**
             * Like PageNumber, SequenceNumber is held and returned as text, so ordering excerpts
             * by it needs a numeric parse by the caller; as strings, 10 sorts before 9.
             */
            public java.lang.String getSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQUENCENUMBER$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Returns the SequenceNumber element as an XmlString, or null when it is absent.
             */
            public XmlString xgetSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(SEQUENCENUMBER$6, 0);
                    return target;
                }
            }
            
            /**
             * Counts SequenceNumber elements and reports whether there is at least one.
             */
            public boolean isSetSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SEQUENCENUMBER$6) != 0;
                }
            }
            
            /**
             * Writes SequenceNumber text into the first such element and appends that element when
             * it is missing.
             */
            public void setSequenceNumber(java.lang.String sequenceNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SEQUENCENUMBER$6, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(SEQUENCENUMBER$6);
                    }
                    target.setStringValue(sequenceNumber);
                }
            }
            
            /**
             * Copies an XmlString into SequenceNumber with set(), using the element found at index
             * 0 or a newly appended one.
             */
            public void xsetSequenceNumber(XmlString sequenceNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(SEQUENCENUMBER$6, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(SEQUENCENUMBER$6);
                    }
                    target.set(sequenceNumber);
                }
            }
            
            /**
             * Removes the first SequenceNumber element from this Excerpt.
             */
            public void unsetSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SEQUENCENUMBER$6, 0);
                }
            }
            
            /**
             * Returns the excerpt's Text content as a Java string, or null when no Text element
             * exists.
             */
            public java.lang.String getText()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(TEXT$8, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Typed access to Text; null when absent, taken directly from the lookup result.
             */
            public XmlString xgetText()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(TEXT$8, 0);
                    return target;
                }
            }
            
            /**
             * True when a Text element exists, even if its content is empty.
             */
            public boolean isSetText()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(TEXT$8) != 0;
                }
            }
            
            /**
             * Sets the Text content, reusing the first Text element or appending one when none
             * exists.
             */
            public void setText(java.lang.String text)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(TEXT$8, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(TEXT$8);
                    }
                    target.setStringValue(text);
                }
            }
            
            /**
             * Copies an XmlString's content into the Text element and creates that element first
             * when it is missing.
             */
            public void xsetText(XmlString text)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(TEXT$8, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(TEXT$8);
                    }
                    target.set(text);
                }
            }
            
            /**
             * Removes the first Text element and leaves Excerpt's other children as they are.
             */
            public void unsetText()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(TEXT$8, 0);
                }
            }
        }
    }
}
