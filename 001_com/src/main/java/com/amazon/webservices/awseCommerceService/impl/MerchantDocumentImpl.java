package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.MerchantDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Merchant
 * Namespace: http://webservices.amazon.com/AWSECommerceService/2011-08-01
 * Java type: com.amazon.webservices.awseCommerceService.MerchantDocument
 */
public class MerchantDocumentImpl extends XmlComplexContentImpl implements MerchantDocument
{
    private static final long serialVersionUID = 1L;
    
    public MerchantDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName MERCHANT$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "Merchant");
    
    
    /**
     * Gets the "Merchant" element
     */
    public Merchant getMerchant()
    {
        // Synchronizes on the store monitor shared by the whole document, not on this object
        // alone.
        synchronized (monitor())
        {
            check_orphaned();
            Merchant target = null;
            // Only the first "Merchant" element is looked at; null means the document has no root
            // yet.
            target = (Merchant)get_store().find_element_user(MERCHANT$0, 0);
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
            check_orphaned();
            Merchant target = null;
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
            check_orphaned();
            Merchant target = null;
            // Appends without checking, so a second call leaves two "Merchant" elements in the
            // document.
            target = (Merchant)get_store().add_element_user(MERCHANT$0);
            return target;
        }
    }
    /**
     * An XML Merchant(@http://webservices.amazon.com/AWSECommerceService/2011-08-01).
     *
     * This is a complex type.
     */
    public static class MerchantImpl extends XmlComplexContentImpl implements Merchant
    {
        private static final long serialVersionUID = 1L;
        
        public MerchantImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName NAME$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2011-08-01", "Name");
        
        
        /**
         * Gets the "Name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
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
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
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
    }
}
