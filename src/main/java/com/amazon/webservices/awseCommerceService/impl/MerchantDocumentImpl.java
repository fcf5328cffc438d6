/*
 * Maps a Merchant XML document onto typed Java accessors backed by an XmlBeans store. The outer
 * class holds the root "Merchant" element. MerchantImpl reads and writes that element's children:
 * name, id, glance page, location, feedback rating and feedback counts. LocationImpl does the same
 * for country and state codes. Every accessor takes the shared monitor, confirms the node is still
 * attached with check_orphaned, then finds, adds, counts or removes children by QName through
 * get_store(). Getters return null for an absent child, and setters reuse the first match, so each
 * child written through them stays single; only the addNew methods can create extra copies.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.MerchantDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Merchant
 * Namespace: http://webservices.amazon.com/AWSECommerceService/2010-12-01
 * Java type: com.amazon.webservices.awseCommerceService.MerchantDocument
 */
public class MerchantDocumentImpl extends XmlComplexContentImpl implements MerchantDocument
{
    /**
     * The fixed serial version keeps Java serialization of this class stable; each nested class
     * below declares the same constant for its own serialized form.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed to the base class fixes which element names this node accepts and
     * which Java classes the store builds for its children.
     */
    public MerchantDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Elements match only when both the namespace and the local name equal this QName, so a
     * "Merchant" element in any other namespace is invisible to every accessor here.
     */
    private static final QName MERCHANT$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Merchant");
    
    
    /**
     * Gets the "Merchant" element
     */
    public Merchant getMerchant()
    {
        // Synchronizes on the store monitor shared by the whole document, not on this object
        // alone.
        synchronized (monitor())
        {
            // check_orphaned throws when this object no longer belongs to a live document, for
            // instance after its element was removed, so a stale handle fails at once instead of
            // touching a dead store.
            check_orphaned();
            Merchant target = null;
            // Only the first "Merchant" element is looked at; null means the document has no root
            // yet.
            target = (Merchant)get_store().find_element_user(MERCHANT$0, 0);
            // An absent root gives null, so callers must test the result before reading fields
            // from it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Merchant" element
     */
    public void setMerchant(Merchant merchant)
    {
        synchronized (monitor())
        {
            // Done inside the lock so the node cannot be detached between the check and the store
            // calls that follow.
            check_orphaned();
            Merchant target = null;
            // Index 0 is the first "Merchant" child; any extra roots added by addNewMerchant are
            // left as they are.
            target = (Merchant)get_store().find_element_user(MERCHANT$0, 0);
            if (target == null)
            {
                // Adds the root only when missing, so repeated sets reuse one element.
                target = (Merchant)get_store().add_element_user(MERCHANT$0);
            }
            // Copies the argument's content into the stored element rather than attaching the
            // argument itself.
            target.set(merchant);
        }
    }
    
    /**
     * Appends and returns a new empty "Merchant" element
     */
    public Merchant addNewMerchant()
    {
        synchronized (monitor())
        {
            // Same detachment check as the getter, run before the store is changed.
            check_orphaned();
            Merchant target = null;
            // Appends without checking, so a second call leaves two "Merchant" elements in the
            // document.
            target = (Merchant)get_store().add_element_user(MERCHANT$0);
            // The new element is already part of the document and starts empty; fill it through
            // its own setters rather than passing it to setMerchant.
            return target;
        }
    }
    /**
     * An XML Merchant(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class MerchantImpl extends XmlComplexContentImpl implements Merchant
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Each Merchant node is built with its schema type, which the base class uses to type its
         * "Name", "Location" and other children.
         */
        public MerchantImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Uses the root's namespace, so a "Name" child written without that namespace would not be
         * found by these accessors.
         */
        private static final QName NAME$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");
        
        
        /**
         * Gets the "Name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                // Like every accessor in this class, this fails fast if the Merchant node has been
                // detached, for example by removing it through the parent document.
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                // An absent "Name" returns null, which callers can tell apart from a present
                // element with empty text.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content; an empty element gives an empty string,
                // while a missing one gives null above.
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
                // Unlike getName, there is no null branch here; the lookup's own null for a
                // missing element is passed straight through.
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                // Gives the live XmlString node or null; edits through it change this document
                // directly.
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
                // True whenever the element exists, even if its text is empty.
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
                // The lock covers the find and the add together, so two threads setting the name
                // at once cannot both see it missing and add two elements.
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    // Reached only on the first set; for example, setName("A") then setName("B")
                    // leaves one "Name" element whose text is "B".
                    target = (SimpleValue)get_store().add_element_user(NAME$0);
                }
                // Reuses the first "Name" element so the document keeps a single one.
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
                // As in setName, the element is created only when it is absent, so xsetName and
                // setName write to the same single "Name" child.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
                }
                // Copies the given XmlString's value; the argument stays separate from this
                // document.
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
                // Removes the first "Name" element only.
                get_store().remove_element(NAME$0, 0);
            }
        }
        
        /**
         * Child element names for the remaining Merchant fields, all in the root's namespace; each
         * accessor below passes one of them to the store.
         */
        private static final javax.xml.namespace.QName MERCHANTID$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
        private static final javax.xml.namespace.QName GLANCEPAGE$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "GlancePage");
        private static final javax.xml.namespace.QName LOCATION$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Location");
        private static final javax.xml.namespace.QName AVERAGEFEEDBACKRATING$8 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AverageFeedbackRating");
        private static final javax.xml.namespace.QName TOTALFEEDBACK$10 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalFeedback");
        private static final javax.xml.namespace.QName TOTALFEEDBACKPAGES$12 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalFeedbackPages");
        
        
        /**
         * Gets the "MerchantId" element
         */
        public java.lang.String getMerchantId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANTID$0, 0);
                // Follows the same rule as getName: an absent element gives null. The "MerchantId"
                // text comes back as a plain string, with no parsing.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MerchantId" element
         */
        public org.apache.xmlbeans.XmlString xgetMerchantId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString node or null, so writes through it land directly in
                // this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTID$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "MerchantId" element
         */
        public void setMerchantId(java.lang.String merchantId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MERCHANTID$0, 0);
                if (target == null)
                {
                    // Adds the "MerchantId" child only on first use; later calls rewrite the text
                    // of that same element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MERCHANTID$0);
                }
                target.setStringValue(merchantId);
            }
        }
        
        /**
         * Sets (as xml) the "MerchantId" element
         */
        public void xsetMerchantId(org.apache.xmlbeans.XmlString merchantId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MERCHANTID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MERCHANTID$0);
                }
                // Copies the value out of the given XmlString; the argument itself is not attached
                // to this document.
                target.set(merchantId);
            }
        }
        
        /**
         * Gets the "GlancePage" element
         */
        public java.lang.String getGlancePage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks only at index 0, the first "GlancePage" child, and returns null when there
                // is none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLANCEPAGE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "GlancePage" element
         */
        public org.apache.xmlbeans.XmlString xgetGlancePage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLANCEPAGE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "GlancePage" element
         */
        public boolean isSetGlancePage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children, so an empty "GlancePage" still counts as set; only a
                // count of 0 gives false.
                return get_store().count_elements(GLANCEPAGE$4) != 0;
            }
        }
        
        /**
         * Sets the "GlancePage" element
         */
        public void setGlancePage(java.lang.String glancePage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GLANCEPAGE$4, 0);
                if (target == null)
                {
                    // Creates the child only when the lookup found none, keeping one "GlancePage"
                    // across repeated sets.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GLANCEPAGE$4);
                }
                target.setStringValue(glancePage);
            }
        }
        
        /**
         * Sets (as xml) the "GlancePage" element
         */
        public void xsetGlancePage(org.apache.xmlbeans.XmlString glancePage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GLANCEPAGE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GLANCEPAGE$4);
                }
                target.set(glancePage);
            }
        }
        
        /**
         * Unsets the "GlancePage" element
         */
        public void unsetGlancePage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first "GlancePage". When setGlancePage was the only writer
                // there is just one, so isSetGlancePage then reports false.
                get_store().remove_element(GLANCEPAGE$4, 0);
            }
        }
        
        /**
         * Gets the "Location" element
         */
        public com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location getLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location target = null;
                // The result is the live "Location" node, not a copy, so calling its setters edits
                // this Merchant directly.
                target = (com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Location" element
         */
        public boolean isSetLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one "Location" child exists, even if it has no country or
                // state code inside.
                return get_store().count_elements(LOCATION$6) != 0;
            }
        }
        
        /**
         * Sets the "Location" element
         */
        public void setLocation(com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location location)
        {
            // Delegates to the base-class helper with the singleton kind, which targets the
            // "Location" child at index 0. It writes location's content into the first existing
            // child or adds one when none exists, so this method has no synchronized block of its
            // own.
            generatedSetterHelperImpl(location, LOCATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Location" element
         */
        public com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location addNewLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location target = null;
                // Appends even when a "Location" already exists; after two calls, getLocation
                // still returns the first and the second follows it.
                target = (com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location)get_store().add_element_user(LOCATION$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Location" element
         */
        public void unsetLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "Location" and its whole subtree; handles to it obtained
                // earlier become detached.
                get_store().remove_element(LOCATION$6, 0);
            }
        }
        
        /**
         * Gets the "AverageFeedbackRating" element
         */
        public java.math.BigDecimal getAverageFeedbackRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AVERAGEFEEDBACKRATING$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Parses the element text as a decimal; for example, text "4.5" yields a
                // BigDecimal with unscaled value 45 and scale 1.
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Gets (as xml) the "AverageFeedbackRating" element
         */
        public org.apache.xmlbeans.XmlDecimal xgetAverageFeedbackRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDecimal target = null;
                // Typed as XmlDecimal, so the node offers schema-level decimal access as well as
                // its text; null when the element is absent.
                target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(AVERAGEFEEDBACKRATING$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "AverageFeedbackRating" element
         */
        public boolean isSetAverageFeedbackRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(AVERAGEFEEDBACKRATING$8) != 0;
            }
        }
        
        /**
         * Sets the "AverageFeedbackRating" element
         */
        public void setAverageFeedbackRating(java.math.BigDecimal averageFeedbackRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AVERAGEFEEDBACKRATING$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AVERAGEFEEDBACKRATING$8);
                }
                // Stores the number as the text of the first "AverageFeedbackRating" child, adding
                // that child only if it was missing.
                target.setBigDecimalValue(averageFeedbackRating);
            }
        }
        
        /**
         * Sets (as xml) the "AverageFeedbackRating" element
         */
        public void xsetAverageFeedbackRating(org.apache.xmlbeans.XmlDecimal averageFeedbackRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDecimal target = null;
                target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(AVERAGEFEEDBACKRATING$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(AVERAGEFEEDBACKRATING$8);
                }
                // Copies the given XmlDecimal's value into the stored node; the argument remains
                // separate from this document.
                target.set(averageFeedbackRating);
            }
        }
        
        /**
         * Unsets the "AverageFeedbackRating" element
         */
        public void unsetAverageFeedbackRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removing the only "AverageFeedbackRating", getAverageFeedbackRating
                // returns null and isSetAverageFeedbackRating returns false.
                get_store().remove_element(AVERAGEFEEDBACKRATING$8, 0);
            }
        }
        
        /**
         * Gets the "TotalFeedback" element
         */
        public java.math.BigInteger getTotalFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALFEEDBACK$10, 0);
                if (target == null)
                {
                    return null;
                }
                // Parses the element text as an integer of any size; text "120" yields BigInteger
                // 120, with no int or long overflow limit.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalFeedback" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // nonNegativeInteger is the XML Schema type for whole numbers from 0 up; the cast
                // relies on the store building this child with that type.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACK$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalFeedback" element
         */
        public boolean isSetTotalFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTALFEEDBACK$10) != 0;
            }
        }
        
        /**
         * Sets the "TotalFeedback" element
         */
        public void setTotalFeedback(java.math.BigInteger totalFeedback)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALFEEDBACK$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALFEEDBACK$10);
                }
                // Writes the integer as the text of the first "TotalFeedback" child, creating that
                // child on first use.
                target.setBigIntegerValue(totalFeedback);
            }
        }
        
        /**
         * Sets (as xml) the "TotalFeedback" element
         */
        public void xsetTotalFeedback(org.apache.xmlbeans.XmlNonNegativeInteger totalFeedback)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACK$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TOTALFEEDBACK$10);
                }
                target.set(totalFeedback);
            }
        }
        
        /**
         * Unsets the "TotalFeedback" element
         */
        public void unsetTotalFeedback()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first "TotalFeedback" only; when it was the single one,
                // getTotalFeedback returns null afterwards rather than zero.
                get_store().remove_element(TOTALFEEDBACK$10, 0);
            }
        }
        
        /**
         * Gets the "TotalFeedbackPages" element
         */
        public java.math.BigInteger getTotalFeedbackPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALFEEDBACKPAGES$12, 0);
                if (target == null)
                {
                    return null;
                }
                // Same parsing as getTotalFeedback; text "3" yields BigInteger 3, and a missing
                // element yields null rather than zero.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalFeedbackPages" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalFeedbackPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACKPAGES$12, 0);
                // Live typed node or null; changes made through it update "TotalFeedbackPages" in
                // place.
                return target;
            }
        }
        
        /**
         * True if has "TotalFeedbackPages" element
         */
        public boolean isSetTotalFeedbackPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts elements, so a present but empty "TotalFeedbackPages" still reports as
                // set.
                return get_store().count_elements(TOTALFEEDBACKPAGES$12) != 0;
            }
        }
        
        /**
         * Sets the "TotalFeedbackPages" element
         */
        public void setTotalFeedbackPages(java.math.BigInteger totalFeedbackPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALFEEDBACKPAGES$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALFEEDBACKPAGES$12);
                }
                // Reuses the first "TotalFeedbackPages" child, so repeated calls keep a single
                // element holding the latest value.
                target.setBigIntegerValue(totalFeedbackPages);
            }
        }
        
        /**
         * Sets (as xml) the "TotalFeedbackPages" element
         */
        public void xsetTotalFeedbackPages(org.apache.xmlbeans.XmlNonNegativeInteger totalFeedbackPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACKPAGES$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TOTALFEEDBACKPAGES$12);
                }
                // Copies the given typed value into the single stored element, adding it first if
                // none exists.
                target.set(totalFeedbackPages);
            }
        }
        
        /**
         * Unsets the "TotalFeedbackPages" element
         */
        public void unsetTotalFeedbackPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first match, mirroring the other unset methods in this class.
                get_store().remove_element(TOTALFEEDBACKPAGES$12, 0);
            }
        }
        /**
         * An XML Location(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class LocationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.MerchantDocument.Merchant.Location
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Built with its schema type like the outer classes; the same base class supplies the
             * store and monitor used by the accessors below.
             */
            public LocationImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Child names of Location, qualified with the same namespace as the Merchant elements.
             */
            private static final javax.xml.namespace.QName COUNTRYCODE$0 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CountryCode");
            private static final javax.xml.namespace.QName STATECODE$2 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "StateCode");
            
            
            /**
             * Gets the "CountryCode" element
             */
            public java.lang.String getCountryCode()
            {
                synchronized (monitor())
                {
                    // Throws if this Location was detached, for example by unsetLocation on its
                    // Merchant, so a held handle cannot edit a removed subtree.
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    // Returns the country code text exactly as stored, with no format check; null
                    // only when the element is absent.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "CountryCode" element
             */
            public org.apache.xmlbeans.XmlString xgetCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRYCODE$0, 0);
                    // Live node or null; writes through it change "CountryCode" in this Location
                    // directly.
                    return target;
                }
            }
            
            /**
             * True if has "CountryCode" element
             */
            public boolean isSetCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever a "CountryCode" child exists, regardless of its text.
                    return get_store().count_elements(COUNTRYCODE$0) != 0;
                }
            }
            
            /**
             * Sets the "CountryCode" element
             */
            public void setCountryCode(java.lang.String countryCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$0, 0);
                    if (target == null)
                    {
                      // Adds "CountryCode" only when it is missing, so repeated calls rewrite one
                      // element.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$0);
                    }
                    target.setStringValue(countryCode);
                }
            }
            
            /**
             * Sets (as xml) the "CountryCode" element
             */
            public void xsetCountryCode(org.apache.xmlbeans.XmlString countryCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COUNTRYCODE$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COUNTRYCODE$0);
                    }
                    // Copies the given value into the stored node; the argument stays detached
                    // from this document.
                    target.set(countryCode);
                }
            }
            
            /**
             * Unsets the "CountryCode" element
             */
            public void unsetCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first "CountryCode" only; "StateCode" is a separate child and is
                    // left in place.
                    get_store().remove_element(COUNTRYCODE$0, 0);
                }
            }
            
            /**
             * Gets the "StateCode" element
             */
            public java.lang.String getStateCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATECODE$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    // Same null-versus-empty rule as getCountryCode: null means absent, and an
                    // empty string means present but empty.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "StateCode" element
             */
            public org.apache.xmlbeans.XmlString xgetStateCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STATECODE$2, 0);
                    // Live node or null, as with xgetCountryCode.
                    return target;
                }
            }
            
            /**
             * True if has "StateCode" element
             */
            public boolean isSetStateCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one "StateCode" child exists, even with empty text.
                    return get_store().count_elements(STATECODE$2) != 0;
                }
            }
            
            /**
             * Sets the "StateCode" element
             */
            public void setStateCode(java.lang.String stateCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATECODE$2, 0);
                    if (target == null)
                    {
                      // Runs only on the first set; for example, calling setStateCode twice still
                      // leaves one element holding the second value.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STATECODE$2);
                    }
                    target.setStringValue(stateCode);
                }
            }
            
            /**
             * Sets (as xml) the "StateCode" element
             */
            public void xsetStateCode(org.apache.xmlbeans.XmlString stateCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STATECODE$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STATECODE$2);
                    }
                    // Copies the given value into the stored node, leaving the argument itself
                    // outside the document.
                    target.set(stateCode);
                }
            }
            
            /**
             * Unsets the "StateCode" element
             */
            public void unsetStateCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // When that was the only "StateCode" child, getStateCode returns null
                    // afterwards and isSetStateCode returns false.
                    get_store().remove_element(STATECODE$2, 0);
                }
            }
        }
    }
}
