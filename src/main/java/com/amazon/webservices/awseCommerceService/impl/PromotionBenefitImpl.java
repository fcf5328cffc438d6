/*
 * Holds one promotion benefit as an XML element with six children: text BenefitType and
 * ComponentType, int Quantity, double PercentOff, and the nested Price elements FixedAmount and
 * Ceiling, all kept through get_store(). Each accessor locks monitor(), calls check_orphaned() and
 * then reads or writes the first child with the matching QName. The numeric getters return 0 or
 * 0.0 when their child is absent, so only the isSet methods tell a missing value from a zero.
 * Price children come back as element objects, filled either by copying with set or by appending
 * an empty one with addNew.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.PromotionBenefit;

import javax.xml.namespace.QName;

/**
 * An XML PromotionBenefit(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class PromotionBenefitImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements PromotionBenefit
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards sType only; the class keeps no per-instance fields, so every value lives in the
     * store.
     */
    public PromotionBenefitImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup keys for the six children; all share one namespace and differ only in local name.
     */
    private static final QName benefitTypeName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BenefitType");
    private static final QName componentTypeName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ComponentType");
    private static final QName quantityName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Quantity");
    private static final QName percentOffName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PercentOff");
    private static final QName fixedAmountName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FixedAmount");
    private static final QName ceilingName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Ceiling");
    
    
    /**
     * Gets the "BenefitType" element
     */
    public java.lang.String getBenefitType()
    {
        // Locking across the find and the conversion keeps the read consistent with concurrent
        // writers that use the same monitor.
        synchronized (monitor())
        {
            // Runs before any store access, so a detached benefit fails here instead of touching a
            // store it no longer has.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first BenefitType child; an absent one yields null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(benefitTypeName, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BenefitType" element
     */
    public org.apache.xmlbeans.XmlString xgetBenefitType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the first BenefitType as an XmlString, or null if absent, with no conversion.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(benefitTypeName, 0);
            return target;
        }
    }
    
    /**
     * Sets the "BenefitType" element
     */
    public void setBenefitType(java.lang.String benefitType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // If a BenefitType child already exists, its text is replaced; a new one is appended
            // only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(benefitTypeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(benefitTypeName);
            }
            target.setStringValue(benefitType);
        }
    }
    
    /**
     * Sets (as xml) the "BenefitType" element
     */
    public void xsetBenefitType(org.apache.xmlbeans.XmlString benefitType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create step; set then copies the XmlString's value into that element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(benefitTypeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(benefitTypeName);
            }
            target.set(benefitType);
        }
    }
    
    /**
     * Gets the "ComponentType" element
     */
    public java.lang.String getComponentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same pattern as BenefitType: first child only, null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(componentTypeName, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ComponentType" element
     */
    public org.apache.xmlbeans.XmlString xgetComponentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the first ComponentType as an XmlString, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(componentTypeName, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ComponentType" element
     */
    public void setComponentType(java.lang.String componentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create means this method never adds a second ComponentType, however often it
            // is called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(componentTypeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(componentTypeName);
            }
            target.setStringValue(componentType);
        }
    }
    
    /**
     * Sets (as xml) the "ComponentType" element
     */
    public void xsetComponentType(org.apache.xmlbeans.XmlString componentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(componentTypeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(componentTypeName);
            }
            // Copies the XmlString's value into the first ComponentType, adding that element if it
            // is absent.
            target.set(componentType);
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
            // Absence yields 0, the same as a stored Quantity of 0; a benefit with no Quantity and
            // one with Quantity 0 both return 0 here, and only isSetQuantity separates them.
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
            // Returns null, not 0, when Quantity is absent, so this is the null-aware way to read
            // it.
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
            // Counts Quantity children; true for one or more, including a Quantity whose value is
            // 0.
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
            // Find-or-create: setQuantity(3) then setQuantity(4) leaves a single Quantity holding
            // 4.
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
            // Copies the XmlInt's value into the existing or newly added Quantity element.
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
            // Removes the first Quantity child; getQuantity then returns 0 again unless another
            // Quantity followed it.
            get_store().remove_element(quantityName, 0);
        }
    }
    
    /**
     * Gets the "PercentOff" element
     */
    public double getPercentOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(percentOffName, 0);
            // A missing PercentOff reads as 0.0, which cannot be told apart from an explicit 0.0
            // without isSetPercentOff.
            if (target == null)
            {
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "PercentOff" element
     */
    public org.apache.xmlbeans.XmlDouble xgetPercentOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Null here means PercentOff is absent, unlike getPercentOff, which reports 0.0.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(percentOffName, 0);
            return target;
        }
    }
    
    /**
     * True if has "PercentOff" element
     */
    public boolean isSetPercentOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any PercentOff child, including one holding 0.0.
            return get_store().count_elements(percentOffName) != 0;
        }
    }
    
    /**
     * Sets the "PercentOff" element
     */
    public void setPercentOff(double percentOff)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, then the double is written as the element's text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(percentOffName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(percentOffName);
            }
            target.setDoubleValue(percentOff);
        }
    }
    
    /**
     * Sets (as xml) the "PercentOff" element
     */
    public void xsetPercentOff(org.apache.xmlbeans.XmlDouble percentOff)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(percentOffName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(percentOffName);
            }
            // Copies the XmlDouble's value into the first PercentOff, created if needed.
            target.set(percentOff);
        }
    }
    
    /**
     * Unsets the "PercentOff" element
     */
    public void unsetPercentOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first PercentOff child.
            get_store().remove_element(percentOffName, 0);
        }
    }
    
    /**
     * Gets the "FixedAmount" element
     */
    public com.amazon.webservices.awseCommerceService.Price getFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Returns the FixedAmount element as a Price, or null if no FixedAmount child exists;
            // nothing is converted.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(fixedAmountName, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FixedAmount" element
     */
    public boolean isSetFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one FixedAmount child exists, even one added by addNewFixedAmount
            // and never filled.
            return get_store().count_elements(fixedAmountName) != 0;
        }
    }
    
    /**
     * Sets the "FixedAmount" element
     */
    public void setFixedAmount(com.amazon.webservices.awseCommerceService.Price fixedAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Reuses the first FixedAmount if present; set then copies the given Price's content
            // into it.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(fixedAmountName, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(fixedAmountName);
            }
            target.set(fixedAmount);
        }
    }
    
    /**
     * Appends and returns a new empty "FixedAmount" element
     */
    public com.amazon.webservices.awseCommerceService.Price addNewFixedAmount()
    {
        // Holds the lock so the append cannot interleave with another thread's find-or-create on
        // the same element.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Always appends, without looking for an existing FixedAmount; calling it when one
            // exists leaves two, and getFixedAmount still returns the first.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(fixedAmountName);
            return target;
        }
    }
    
    /**
     * Unsets the "FixedAmount" element
     */
    public void unsetFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FixedAmount; if addNewFixedAmount had added a second, that one
            // becomes the first.
            get_store().remove_element(fixedAmountName, 0);
        }
    }
    
    /**
     * Gets the "Ceiling" element
     */
    public com.amazon.webservices.awseCommerceService.Price getCeiling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Same as getFixedAmount, for the Ceiling child: the Price element, or null when
            // absent.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(ceilingName, 0);
            if (target == null)
            {
                // Null signals that there is no Ceiling child; an empty Ceiling from addNewCeiling
                // is still returned as a Price.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Ceiling" element
     */
    public boolean isSetCeiling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Ceiling children; any count above zero means set.
            return get_store().count_elements(ceilingName) != 0;
        }
    }
    
    /**
     * Sets the "Ceiling" element
     */
    public void setCeiling(com.amazon.webservices.awseCommerceService.Price ceiling)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Find-or-create, then a content copy from the given Price, as in setFixedAmount.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(ceilingName, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(ceilingName);
            }
            target.set(ceiling);
        }
    }
    
    /**
     * Appends and returns a new empty "Ceiling" element
     */
    public com.amazon.webservices.awseCommerceService.Price addNewCeiling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.Price target = null;
            // Appends unconditionally, so a single Ceiling results only when the benefit had none
            // before this call.
            target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(ceilingName);
            return target;
        }
    }
    
    /**
     * Unsets the "Ceiling" element
     */
    public void unsetCeiling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Ceiling child.
            get_store().remove_element(ceilingName, 0);
        }
    }
}
