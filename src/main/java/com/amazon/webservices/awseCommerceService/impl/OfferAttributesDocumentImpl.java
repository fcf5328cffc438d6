/*
 * Binds an XML document's single OfferAttributes root element, and that element's optional
 * Condition child, to Java getters and setters backed by an XmlBeans store. Every accessor takes
 * the instance's monitor lock, checks that the object is still attached, and then finds, adds or
 * removes child elements in the store by qualified name. Getters read only the first matching
 * child (index 0). Setters reuse that child when it exists and append one only when it is missing,
 * so repeated sets keep a single element. The nested OfferAttributesImpl handles Condition both as
 * a plain string and as a typed XmlString node.
 */
package com.amazon.webservices.awseCommerceService.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class OfferAttributesDocumentImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.OfferAttributesDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in is what the base class uses to validate and type the content held
     * in the store.
     */
    public OfferAttributesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name together form the key that every lookup, add and count in the outer
     * class uses for the root element.
     */
    private static final javax.xml.namespace.QName OFFERATTRIBUTES$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferAttributes");
    
    
    /**
     * Gets the "OfferAttributes" element
     */
    public com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes getOfferAttributes()
    {
        // All accessors lock the same monitor, so a find followed by an add cannot interleave with
        // another thread's change to the same store.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been disconnected from its
            // document.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes target = null;
            // Index 0 selects the first OfferAttributes child; the lookup yields null when there
            // is none, and the method then returns null.
            target = (com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes)get_store().find_element_user(OFFERATTRIBUTES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OfferAttributes" element
     */
    public void setOfferAttributes(com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes offerAttributes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes target = null;
            target = (com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes)get_store().find_element_user(OFFERATTRIBUTES$0, 0);
            if (target == null)
            {
                // Creating the element only when absent means a second call overwrites the first
                // element instead of adding a sibling.
                target = (com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes)get_store().add_element_user(OFFERATTRIBUTES$0);
            }
            // Copies the argument's content into the stored element, so the caller's object and
            // the document stay separate nodes afterwards.
            target.set(offerAttributes);
        }
    }
    
    /**
     * Appends and returns a new empty "OfferAttributes" element
     */
    public com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes addNewOfferAttributes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes target = null;
            // Appends unconditionally, so two calls leave two OfferAttributes elements, of which
            // the getter returns only the first.
            target = (com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes)get_store().add_element_user(OFFERATTRIBUTES$0);
            return target;
        }
    }
    /**
     * An XML OfferAttributes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class OfferAttributesImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.OfferAttributesDocument.OfferAttributes
    {
        private static final long serialVersionUID = 1L;
        
        public OfferAttributesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key used by every Condition accessor below, in the same namespace as the root element.
         */
        private static final javax.xml.namespace.QName CONDITION$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");
        
        
        /**
         * Gets the "Condition" element
         */
        public java.lang.String getCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONDITION$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the element's text to a Java string, while an absent element yields
                // null rather than an empty string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Condition" element
         */
        public org.apache.xmlbeans.XmlString xgetCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONDITION$0, 0);
                // Returns the typed node itself, or null, with no conversion, so edits through it
                // change the document directly.
                return target;
            }
        }
        
        /**
         * True if has "Condition" element
         */
        public boolean isSetCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero gives true, for example 2 duplicate Condition elements.
                return get_store().count_elements(CONDITION$0) != 0;
            }
        }
        
        /**
         * Sets the "Condition" element
         */
        public void setCondition(java.lang.String condition)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONDITION$0, 0);
                if (target == null)
                {
                    // A new empty element is appended first so that setStringValue always has a
                    // node to write into.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONDITION$0);
                }
                target.setStringValue(condition);
            }
        }
        
        /**
         * Sets (as xml) the "Condition" element
         */
        public void xsetCondition(org.apache.xmlbeans.XmlString condition)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONDITION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONDITION$0);
                }
                // Replaces the stored node's value with the given XmlString's value, keeping the
                // existing element in place.
                target.set(condition);
            }
        }
        
        /**
         * Unsets the "Condition" element
         */
        public void unsetCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Condition child, so after a duplicate has been appended,
                // isSetCondition can still return true.
                get_store().remove_element(CONDITION$0, 0);
            }
        }
    }
}
