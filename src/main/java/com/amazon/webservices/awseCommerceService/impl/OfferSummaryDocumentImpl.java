/*
 * Maps an XML document holding an offer summary onto Java objects, reading and writing element
 * content in an XmlBeans store instead of in fields of its own. The outer class wraps a document
 * whose root child is the summary element. The nested class exposes four price children typed as
 * Price and four count children held as text. Each accessor runs the same steps: lock the shared
 * monitor, check that the object is still attached, then find, count, add or remove the child by
 * its qualified name at index 0. Set methods reuse the first existing child or create one, while
 * addNew methods add another each time, so mixing them can leave duplicates of which get and unset
 * reach only the first.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
* An XML OfferSummary(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
*
* This is a complex type.
*/
public class OfferSummaryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.OfferSummaryDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the base class, which keeps it as the type of this value;
     * no state of its own is set up here.
     */
    public OfferSummaryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name that every accessor in the outer class uses to find or add the
     * root child; an element with the same local name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName OFFERSUMMARY$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferSummary");
    
    
    /**
     * Gets the "OfferSummary" element
     */
    public com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary getOfferSummary()
    {
        // Locking the monitor shared with the store makes the lookup one step with respect to
        // other threads that lock the same monitor.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so a
            // stale reference cannot read a store it no longer belongs to.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary target = null;
            // Index 0 selects the first child with this name; when the document has none the store
            // returns null, so callers get null rather than an empty summary and must check for
            // it.
            target = (com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary)get_store().find_element_user(OFFERSUMMARY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OfferSummary" element
     */
    public void setOfferSummary(com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary offerSummary)
    {
        // Holding the monitor across the find and the add keeps two concurrent callers from both
        // seeing no child and each adding one, which would leave two summaries.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary target = null;
            target = (com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary)get_store().find_element_user(OFFERSUMMARY$0, 0);
            // Find-or-create: a summary is added only when none exists, so repeated calls
            // overwrite the content of the same first child instead of adding more.
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary)get_store().add_element_user(OFFERSUMMARY$0);
            }
            // set copies the argument's content into the child held by the store; the argument
            // itself is not inserted into the document.
            target.set(offerSummary);
        }
    }
    
    /**
     * Appends and returns a new empty "OfferSummary" element
     */
    public com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary addNewOfferSummary()
    {
        // Unlike setOfferSummary this does not look for an existing child; called when a summary
        // is already present it adds a second one, and getOfferSummary keeps returning the first.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary target = null;
            // The new element starts empty; its children are filled in through the returned
            // object, which is the one held by the store.
            target = (com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary)get_store().add_element_user(OFFERSUMMARY$0);
            return target;
        }
    }
    /**
    * An XML OfferSummary(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
    *
    * This is a complex type.
    */
    public static class OfferSummaryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type to the base class unchanged; the nested type keeps no state of
         * its own beyond what the store holds.
         */
        public OfferSummaryImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the eight child elements, all in the same namespace as the outer document; each
         * constant is shared by every accessor of one element, so renaming an element here moves
         * all its accessors together.
         */
        private static final javax.xml.namespace.QName LOWESTNEWPRICE$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LowestNewPrice");
        private static final javax.xml.namespace.QName LOWESTUSEDPRICE$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LowestUsedPrice");
        private static final javax.xml.namespace.QName LOWESTCOLLECTIBLEPRICE$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LowestCollectiblePrice");
        private static final javax.xml.namespace.QName LOWESTREFURBISHEDPRICE$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LowestRefurbishedPrice");
        /**
         * The four Total names mark children handled as text through SimpleValue and XmlString,
         * not as Price objects.
         */
        private static final javax.xml.namespace.QName TOTALNEW$8 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalNew");
        private static final javax.xml.namespace.QName TOTALUSED$10 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalUsed");
        private static final javax.xml.namespace.QName TOTALCOLLECTIBLE$12 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalCollectible");
        private static final javax.xml.namespace.QName TOTALREFURBISHED$14 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalRefurbished");
        
        
        /**
         * Gets the "LowestNewPrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price getLowestNewPrice()
        {
            // Same lock and attachment check as the outer class; every accessor below repeats them
            // before touching the store.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Returns the first LowestNewPrice child or null when absent, so callers should
                // test isSetLowestNewPrice or check for null before reading its fields.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTNEWPRICE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "LowestNewPrice" element
         */
        public boolean isSetLowestNewPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts all children with this name, so the result is true for one occurrence or
                // several and false only for zero.
                return get_store().count_elements(LOWESTNEWPRICE$0) != 0;
            }
        }
        
        /**
         * Sets the "LowestNewPrice" element
         */
        public void setLowestNewPrice(com.amazon.webservices.awseCommerceService.Price lowestNewPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Looks up the first child so that a set replaces existing content rather than
                // adding a second price.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTNEWPRICE$0, 0);
                if (target == null)
                {
                    // Reached only when no LowestNewPrice child exists yet; the new empty child
                    // then receives the copied value below.
                    target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTNEWPRICE$0);
                }
                // Copies the given Price into the stored child; the caller's object is not itself
                // placed in the document.
                target.set(lowestNewPrice);
            }
        }
        
        /**
         * Appends and returns a new empty "LowestNewPrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price addNewLowestNewPrice()
        {
            // Holding the monitor here matters less than in set, since no lookup precedes the add,
            // but it keeps the add ordered with other accessors on the same monitor.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Adds a child even if one exists: after setLowestNewPrice then
                // addNewLowestNewPrice there are two, getLowestNewPrice returns the first and the
                // returned object is the second.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTNEWPRICE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "LowestNewPrice" element
         */
        public void unsetLowestNewPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if two LowestNewPrice children exist, one
                // call leaves the second in place and isSetLowestNewPrice stays true.
                get_store().remove_element(LOWESTNEWPRICE$0, 0);
            }
        }
        
        /**
         * Gets the "LowestUsedPrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price getLowestUsedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Same first-match lookup as getLowestNewPrice, keyed by the LowestUsedPrice name;
                // absent gives null.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTUSEDPRICE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "LowestUsedPrice" element
         */
        public boolean isSetLowestUsedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more LowestUsedPrice children, false only when the count is
                // zero.
                return get_store().count_elements(LOWESTUSEDPRICE$2) != 0;
            }
        }
        
        /**
         * Sets the "LowestUsedPrice" element
         */
        public void setLowestUsedPrice(com.amazon.webservices.awseCommerceService.Price lowestUsedPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Find-or-create keeps repeated calls on the first LowestUsedPrice child instead
                // of adding duplicates.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTUSEDPRICE$2, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTUSEDPRICE$2);
                }
                // Copies the argument's content into the stored child rather than inserting the
                // argument object.
                target.set(lowestUsedPrice);
            }
        }
        
        /**
         * Appends and returns a new empty "LowestUsedPrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price addNewLowestUsedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Adds another LowestUsedPrice child each call; get and set keep acting on the
                // first one.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTUSEDPRICE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "LowestUsedPrice" element
         */
        public void unsetLowestUsedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes just the first LowestUsedPrice child; further duplicates remain until
                // removed by further calls.
                get_store().remove_element(LOWESTUSEDPRICE$2, 0);
            }
        }
        
        /**
         * Gets the "LowestCollectiblePrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price getLowestCollectiblePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Returns the first LowestCollectiblePrice child, or null when the document has
                // none.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTCOLLECTIBLEPRICE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "LowestCollectiblePrice" element
         */
        public boolean isSetLowestCollectiblePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every LowestCollectiblePrice child, so duplicates still report true.
                return get_store().count_elements(LOWESTCOLLECTIBLEPRICE$4) != 0;
            }
        }
        
        /**
         * Sets the "LowestCollectiblePrice" element
         */
        public void setLowestCollectiblePrice(com.amazon.webservices.awseCommerceService.Price lowestCollectiblePrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Reuses the first existing child so the set overwrites it; a child is created
                // only when this lookup finds nothing.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTCOLLECTIBLEPRICE$4, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTCOLLECTIBLEPRICE$4);
                }
                // The value is copied into the stored child, as in the other price setters.
                target.set(lowestCollectiblePrice);
            }
        }
        
        /**
         * Appends and returns a new empty "LowestCollectiblePrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price addNewLowestCollectiblePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Each call adds a new LowestCollectiblePrice child, independent of any already
                // present.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTCOLLECTIBLEPRICE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "LowestCollectiblePrice" element
         */
        public void unsetLowestCollectiblePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed, matching the single child that get and set work on.
                get_store().remove_element(LOWESTCOLLECTIBLEPRICE$4, 0);
            }
        }
        
        /**
         * Gets the "LowestRefurbishedPrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price getLowestRefurbishedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Returns the first LowestRefurbishedPrice child, or null when none exists.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTREFURBISHEDPRICE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "LowestRefurbishedPrice" element
         */
        public boolean isSetLowestRefurbishedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one LowestRefurbishedPrice child exists.
                return get_store().count_elements(LOWESTREFURBISHEDPRICE$6) != 0;
            }
        }
        
        /**
         * Sets the "LowestRefurbishedPrice" element
         */
        public void setLowestRefurbishedPrice(com.amazon.webservices.awseCommerceService.Price lowestRefurbishedPrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // First-match lookup so the setter updates an existing child instead of appending
                // one.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(LOWESTREFURBISHEDPRICE$6, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTREFURBISHEDPRICE$6);
                }
                // Copies the given Price into the stored child; the argument stays separate from
                // the document.
                target.set(lowestRefurbishedPrice);
            }
        }
        
        /**
         * Appends and returns a new empty "LowestRefurbishedPrice" element
         */
        public com.amazon.webservices.awseCommerceService.Price addNewLowestRefurbishedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Adds a further LowestRefurbishedPrice child on every call, even when one exists.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(LOWESTREFURBISHEDPRICE$6);
                return target;
            }
        }
        
        /**
         * Unsets the "LowestRefurbishedPrice" element
         */
        public void unsetLowestRefurbishedPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first LowestRefurbishedPrice child only.
                get_store().remove_element(LOWESTREFURBISHEDPRICE$6, 0);
            }
        }
        
        /**
         * Gets the "TotalNew" element
         */
        public java.lang.String getTotalNew()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The child is read as a SimpleValue, giving access to its text without a
                // dedicated count type.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALNEW$8, 0);
                if (target == null)
                {
                    // An absent element yields null, distinct from an element present with empty
                    // text, which yields an empty string.
                    return null;
                }
                // Returns the text as stored, so an element holding 12 gives the string 12; no
                // number parsing happens here, so callers convert it themselves.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalNew" element
         */
        public org.apache.xmlbeans.XmlString xgetTotalNew()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString held by the store, or null when absent, for callers
                // that need the XML value rather than its text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALNEW$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalNew" element
         */
        public boolean isSetTotalNew()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more TotalNew children, false only when there are none.
                return get_store().count_elements(TOTALNEW$8) != 0;
            }
        }
        
        /**
         * Sets the "TotalNew" element
         */
        public void setTotalNew(java.lang.String totalNew)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first TotalNew child so that repeated calls rewrite its text rather
                // than adding elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALNEW$8, 0);
                if (target == null)
                {
                    // Created only when missing, so the text write below always has a child to act
                    // on.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALNEW$8);
                }
                // Writes the given string as the element's text; the count is kept as text, with
                // no conversion from a number.
                target.setStringValue(totalNew);
            }
        }
        
        /**
         * Sets (as xml) the "TotalNew" element
         */
        public void xsetTotalNew(org.apache.xmlbeans.XmlString totalNew)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create as setTotalNew, but typed as XmlString so a whole XML value
                // can be copied in.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALNEW$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOTALNEW$8);
                }
                // Copies the given XmlString's content into the stored child; use this form when
                // the value already exists as an XmlBeans object.
                target.set(totalNew);
            }
        }
        
        /**
         * Unsets the "TotalNew" element
         */
        public void unsetTotalNew()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first TotalNew child; get then returns null only if no other
                // TotalNew child remains.
                get_store().remove_element(TOTALNEW$8, 0);
            }
        }
        
        /**
         * Gets the "TotalUsed" element
         */
        public java.lang.String getTotalUsed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first TotalUsed child as a SimpleValue; absent gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALUSED$10, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored text unchanged; callers parse it into a number if needed.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalUsed" element
         */
        public org.apache.xmlbeans.XmlString xgetTotalUsed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored XmlString or null, without converting it to a Java string.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALUSED$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalUsed" element
         */
        public boolean isSetTotalUsed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one TotalUsed child exists.
                return get_store().count_elements(TOTALUSED$10) != 0;
            }
        }
        
        /**
         * Sets the "TotalUsed" element
         */
        public void setTotalUsed(java.lang.String totalUsed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First-match lookup so the setter overwrites existing text instead of appending.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALUSED$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALUSED$10);
                }
                // Writes the string as the element's text, on the child found or created above.
                target.setStringValue(totalUsed);
            }
        }
        
        /**
         * Sets (as xml) the "TotalUsed" element
         */
        public void xsetTotalUsed(org.apache.xmlbeans.XmlString totalUsed)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create typed as XmlString, mirroring setTotalUsed for XML values.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALUSED$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOTALUSED$10);
                }
                // Copies the XmlString's content into the stored child.
                target.set(totalUsed);
            }
        }
        
        /**
         * Unsets the "TotalUsed" element
         */
        public void unsetTotalUsed()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first TotalUsed child is removed.
                get_store().remove_element(TOTALUSED$10, 0);
            }
        }
        
        /**
         * Gets the "TotalCollectible" element
         */
        public java.lang.String getTotalCollectible()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first TotalCollectible child as a SimpleValue; absent gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALCOLLECTIBLE$12, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element text as stored, leaving any numeric conversion to the
                // caller.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalCollectible" element
         */
        public org.apache.xmlbeans.XmlString xgetTotalCollectible()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString for the first TotalCollectible child, or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALCOLLECTIBLE$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalCollectible" element
         */
        public boolean isSetTotalCollectible()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts all TotalCollectible children; true for any count above zero.
                return get_store().count_elements(TOTALCOLLECTIBLE$12) != 0;
            }
        }
        
        /**
         * Sets the "TotalCollectible" element
         */
        public void setTotalCollectible(java.lang.String totalCollectible)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first existing TotalCollectible child so the text is replaced, not
                // duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALCOLLECTIBLE$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALCOLLECTIBLE$12);
                }
                // Writes the string as the element's text on the found or newly added child.
                target.setStringValue(totalCollectible);
            }
        }
        
        /**
         * Sets (as xml) the "TotalCollectible" element
         */
        public void xsetTotalCollectible(org.apache.xmlbeans.XmlString totalCollectible)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create as setTotalCollectible, typed for an XML value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALCOLLECTIBLE$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOTALCOLLECTIBLE$12);
                }
                // Copies the given XmlString into the stored child.
                target.set(totalCollectible);
            }
        }
        
        /**
         * Unsets the "TotalCollectible" element
         */
        public void unsetTotalCollectible()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the TotalCollectible child at index 0 only.
                get_store().remove_element(TOTALCOLLECTIBLE$12, 0);
            }
        }
        
        /**
         * Gets the "TotalRefurbished" element
         */
        public java.lang.String getTotalRefurbished()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first TotalRefurbished child as a SimpleValue; absent gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALREFURBISHED$14, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element text as stored, with no numeric conversion.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalRefurbished" element
         */
        public org.apache.xmlbeans.XmlString xgetTotalRefurbished()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString held by the store, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALREFURBISHED$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalRefurbished" element
         */
        public boolean isSetTotalRefurbished()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the document has one or more TotalRefurbished children.
                return get_store().count_elements(TOTALREFURBISHED$14) != 0;
            }
        }
        
        /**
         * Sets the "TotalRefurbished" element
         */
        public void setTotalRefurbished(java.lang.String totalRefurbished)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First-match lookup so the setter replaces existing text instead of appending.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALREFURBISHED$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALREFURBISHED$14);
                }
                // Writes the string as the element's text on the found or created child.
                target.setStringValue(totalRefurbished);
            }
        }
        
        /**
         * Sets (as xml) the "TotalRefurbished" element
         */
        public void xsetTotalRefurbished(org.apache.xmlbeans.XmlString totalRefurbished)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create typed as XmlString, mirroring setTotalRefurbished.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOTALREFURBISHED$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOTALREFURBISHED$14);
                }
                // Copies the given XmlString's content into the stored child.
                target.set(totalRefurbished);
            }
        }
        
        /**
         * Unsets the "TotalRefurbished" element
         */
        public void unsetTotalRefurbished()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first TotalRefurbished child, in line with the single child the
                // other accessors use.
                get_store().remove_element(TOTALREFURBISHED$14, 0);
            }
        }
    }
}
