/*
 * Describes one eligibility requirement as an XML element with three children: text
 * EligibilityRequirementType, int Quantity and a nested Price named CurrencyAmount, all read and
 * written through get_store(). Each accessor locks monitor(), checks that the object is still
 * attached, then works on the first child with the matching QName. Setters find the existing child
 * or append one if it is missing, while addNewCurrencyAmount always appends. getQuantity reports 0
 * for a missing Quantity, so isSetQuantity is the way to tell absence from zero.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionEligibilityRequirement;

import javax.xml.namespace.QName;

/**
 * An XML PromotionEligibilityRequirement(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class PromotionEligibilityRequirementImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements PromotionEligibilityRequirement
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes sType to the base class; values live in the store, not in fields.
     */
    public PromotionEligibilityRequirementImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup keys for the three children; Quantity uses the same local name as in
     * PromotionBenefitImpl but is a separate constant here.
     */
    private static final QName eligibilityRequirementTypeName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EligibilityRequirementType");
    private static final QName quantityName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Quantity");
    private static final QName currencyAmountName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CurrencyAmount");
    
    
    /**
     * Gets the "EligibilityRequirementType" element
     */
    public java.lang.String getEligibilityRequirementType()
    {
        // Holding the lock over the find and the conversion keeps the pair consistent with writers
        // that use the same monitor.
        synchronized (monitor())
        {
            // Runs before any store access, so a detached object fails here rather than partway
            // through.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(eligibilityRequirementTypeName, 0);
            // No EligibilityRequirementType child gives null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EligibilityRequirementType" element
     */
    public org.apache.xmlbeans.XmlString xgetEligibilityRequirementType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the first EligibilityRequirementType as an XmlString, or null if none
            // exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(eligibilityRequirementTypeName, 0);
            return target;
        }
    }
    
    /**
     * Sets the "EligibilityRequirementType" element
     */
    public void setEligibilityRequirementType(java.lang.String eligibilityRequirementType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: a second call rewrites the same element's text instead of adding
            // another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(eligibilityRequirementTypeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(eligibilityRequirementTypeName);
            }
            target.setStringValue(eligibilityRequirementType);
        }
    }
    
    /**
     * Sets (as xml) the "EligibilityRequirementType" element
     */
    public void xsetEligibilityRequirementType(org.apache.xmlbeans.XmlString eligibilityRequirementType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(eligibilityRequirementTypeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(eligibilityRequirementTypeName);
            }
            // set copies the XmlString's value into the element found or added just above.
            target.set(eligibilityRequirementType);
        }
    }
    
    /**
     * Gets the "Quantity" element
     */
    public int getQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(quantityName, 0);
            // A missing Quantity and a Quantity of 0 both return 0 here; for example, after
            // unsetQuantity this returns 0 while isSetQuantity turns false.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Quantity" element
     */
    public org.apache.xmlbeans.XmlInt xgetQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Null here means Quantity is absent, which getQuantity cannot show.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(quantityName, 0);
            return target;
        }
    }
    
    /**
     * True if has "Quantity" element
     */
    public boolean isSetQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Quantity children, including one holding 0.
            return get_store().count_elements(quantityName) != 0;
        }
    }
    
    /**
     * Sets the "Quantity" element
     */
    public void setQuantity(int quantity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setQuantity(2) then setQuantity(5) leaves a single Quantity holding 5.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(quantityName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(quantityName);
            }
            target.setIntValue(quantity);
        }
    }
    
    /**
     * Sets (as xml) the "Quantity" element
     */
    public void xsetQuantity(org.apache.xmlbeans.XmlInt quantity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(quantityName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(quantityName);
            }
            // Copies the XmlInt's value into the first Quantity, created if needed.
            target.set(quantity);
        }
    }
    
    /**
     * Unsets the "Quantity" element
     */
    public void unsetQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Quantity child.
            get_store().remove_element(quantityName, 0);
        }
    }
    
    /**
     * Gets the "CurrencyAmount" element
     */
    public com.amazon.webservices.awseCommerceService.Price getCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Returns the CurrencyAmount element as a Price, or null when absent; an empty one
            // added by addNewCurrencyAmount still counts.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(currencyAmountName, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CurrencyAmount" element
     */
    public boolean isSetCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any CurrencyAmount child exists, filled or not.
            return get_store().count_elements(currencyAmountName) != 0;
        }
    }
    
    /**
     * Sets the "CurrencyAmount" element
     */
    public void setCurrencyAmount(com.amazon.webservices.awseCommerceService.Price currencyAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Reuses the first CurrencyAmount if present; set then copies the given Price's
            // content into it.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(currencyAmountName, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(currencyAmountName);
            }
            target.set(currencyAmount);
        }
    }
    
    /**
     * Appends and returns a new empty "CurrencyAmount" element
     */
    public com.amazon.webservices.awseCommerceService.Price addNewCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Always appends without checking for an existing CurrencyAmount, so a second call
            // leaves two and the getters keep reading the first.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(currencyAmountName);
            return target;
        }
    }
    
    /**
     * Unsets the "CurrencyAmount" element
     */
    public void unsetCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CurrencyAmount; if two were present, the remaining one becomes the
            // one getCurrencyAmount returns.
            get_store().remove_element(currencyAmountName, 0);
        }
    }
}
