/*
 * Wraps an XML document whose root holds a Reviewer element, and through the nested ReviewerImpl
 * reads and writes that element's optional string children CustomerId, Name, Nickname and
 * Location. Every accessor locks monitor(), calls check_orphaned(), and then works on the XMLBeans
 * store from get_store(); no instance fields hold content. Elements are matched by QName constants
 * in the service namespace. Single-valued access always uses index 0, so only the first matching
 * element is read, replaced or removed. Setters look the element up first and append a new one
 * only when none exists.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML Reviewer(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class ReviewerDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.ReviewerDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type; all element content lives in the store reached through
     * get_store(), not in fields of this class.
     */
    public ReviewerDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QName equality compares namespace and local name, so a Reviewer element in any other
     * namespace is not found by the accessors below.
     */
    private static final javax.xml.namespace.QName REVIEWER$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Reviewer");
    
    
    /**
     * Gets the "Reviewer" element
     */
    public com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer getReviewer()
    {
        // Every accessor here takes this same monitor, so a lookup cannot interleave with a
        // concurrent add or set on the same document.
        synchronized (monitor())
        {
            // Throws before any store access when this object has been detached from its document.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer target = null;
            // Index 0 selects the first Reviewer. find_element_user yields null when there is
            // none, so callers get null rather than an exception.
            target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().find_element_user(REVIEWER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Reviewer" element
     */
    public void setReviewer(com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer reviewer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer target = null;
            // Find-or-append: the existing first Reviewer is reused, so repeated calls never
            // create a second one.
            target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().find_element_user(REVIEWER$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().add_element_user(REVIEWER$0);
            }
            // set replaces the stored element's content with the argument's; the caller's object
            // itself is not inserted into the tree.
            target.set(reviewer);
        }
    }
    
    /**
     * Appends and returns a new empty "Reviewer" element
     */
    public com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer addNewReviewer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer target = null;
            // Appends without checking. If a Reviewer already exists, a second one is added, and
            // getReviewer keeps returning the first.
            target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().add_element_user(REVIEWER$0);
            return target;
        }
    }
    /**
     * An XML Reviewer(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ReviewerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer
    {
        private static final long serialVersionUID = 1L;
        
        public ReviewerImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * QNames of the four child elements. Each accessor passes one of them to the store, so a
         * child with another namespace or spelling is invisible here.
         */
        private static final javax.xml.namespace.QName CUSTOMERID$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerId");
        private static final javax.xml.namespace.QName NAME$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Name");
        private static final javax.xml.namespace.QName NICKNAME$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Nickname");
        private static final javax.xml.namespace.QName LOCATION$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Location");
        
        
        /**
         * Gets the "CustomerId" element
         */
        public java.lang.String getCustomerId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first CustomerId only; any later duplicates are ignored.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOMERID$0, 0);
                // Null here means the element is absent, which is distinct from an element that is
                // present with empty text.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CustomerId" element
         */
        public org.apache.xmlbeans.XmlString xgetCustomerId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the store's own XmlString, or null when absent; changes made through it
                // alter the document directly.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOMERID$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "CustomerId" element
         */
        public boolean isSetCustomerId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every CustomerId child, so one or several give true and only zero gives
                // false.
                return get_store().count_elements(CUSTOMERID$0) != 0;
            }
        }
        
        /**
         * Sets the "CustomerId" element
         */
        public void setCustomerId(java.lang.String customerId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // When the element is missing it is appended. Otherwise the first one is
                // overwritten and any duplicates stay untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOMERID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CUSTOMERID$0);
                }
                target.setStringValue(customerId);
            }
        }
        
        /**
         * Sets (as xml) the "CustomerId" element
         */
        public void xsetCustomerId(org.apache.xmlbeans.XmlString customerId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUSTOMERID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUSTOMERID$0);
                }
                // Copies the XmlString's value into the stored element instead of keeping the
                // passed object.
                target.set(customerId);
            }
        }
        
        /**
         * Unsets the "CustomerId" element
         */
        public void unsetCustomerId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first CustomerId. If the document held two, isSetCustomerId is
                // still true afterwards.
                get_store().remove_element(CUSTOMERID$0, 0);
            }
        }
        
        /**
         * Gets the "Name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same first-element lookup as CustomerId, keyed by NAME$2; null means no Name
                // child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
                if (target == null)
                {
                    return null;
                }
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
                // Live XmlString or null, with no exception when Name is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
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
                // True for any count above zero, including duplicates.
                return get_store().count_elements(NAME$2) != 0;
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
                // Reuses the first Name, or appends one at the end of the element's content when
                // none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$2);
                }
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$2);
                }
                // Copies the XmlString's content into the stored Name.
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
                // Drops index 0 only; with duplicates, the next Name becomes the first and getName
                // then returns its text.
                get_store().remove_element(NAME$2, 0);
            }
        }
        
        /**
         * Gets the "Nickname" element
         */
        public java.lang.String getNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first Nickname; null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NICKNAME$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Nickname" element
         */
        public org.apache.xmlbeans.XmlString xgetNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live Nickname object, so edits through it change the document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NICKNAME$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "Nickname" element
         */
        public boolean isSetNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(NICKNAME$4) != 0;
            }
        }
        
        /**
         * Sets the "Nickname" element
         */
        public void setNickname(java.lang.String nickname)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-append, so calling setNickname twice leaves one Nickname holding the
                // second value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NICKNAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NICKNAME$4);
                }
                target.setStringValue(nickname);
            }
        }
        
        /**
         * Sets (as xml) the "Nickname" element
         */
        public void xsetNickname(org.apache.xmlbeans.XmlString nickname)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NICKNAME$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NICKNAME$4);
                }
                // Copies the XmlString's content into the stored Nickname.
                target.set(nickname);
            }
        }
        
        /**
         * Unsets the "Nickname" element
         */
        public void unsetNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Nickname only.
                get_store().remove_element(NICKNAME$4, 0);
            }
        }
        
        /**
         * Gets the "Location" element
         */
        public java.lang.String getLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first Location; null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Location" element
         */
        public org.apache.xmlbeans.XmlString xgetLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live XmlString or null for Location.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCATION$6, 0);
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
                // Any count above zero is reported as set.
                return get_store().count_elements(LOCATION$6) != 0;
            }
        }
        
        /**
         * Sets the "Location" element
         */
        public void setLocation(java.lang.String location)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first Location or appends a new one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCATION$6);
                }
                target.setStringValue(location);
            }
        }
        
        /**
         * Sets (as xml) the "Location" element
         */
        public void xsetLocation(org.apache.xmlbeans.XmlString location)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCATION$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOCATION$6);
                }
                // Copies the XmlString's content into the stored Location.
                target.set(location);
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
                // Removes only the first Location child; any further duplicates remain.
                get_store().remove_element(LOCATION$6, 0);
            }
        }
    }
}
