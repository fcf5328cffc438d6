/*
 * Gives typed read and write access to a Price XML element's three optional children, Amount,
 * CurrencyCode and FormattedPrice, which are kept in the store that get_store() returns rather
 * than in fields. Every accessor takes the lock from monitor(), calls check_orphaned(), then looks
 * up the child by one of the shared QName constants. The plain get and set methods convert between
 * Java values (BigInteger, String) and element text, while the x-prefixed pair hands back or
 * copies in XmlObject values. Setters reuse the first existing child and create one only when none
 * exists, so repeated calls never add a second one.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Price;

import javax.xml.namespace.QName;

/**
 * An XML Price(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class PriceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Price
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards sType to the base class; the class holds no state beyond the static QNames, so
     * all reads and writes below go through get_store().
     */
    public PriceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name together form the lookup key for each child; a name that matches
     * nothing makes the lookup yield null, which the getters turn into a null result rather than
     * an error.
     */
    private static final QName amountName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Amount");
    private static final QName currencyCodeName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CurrencyCode");
    private static final QName formattedPriceName = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FormattedPrice");
    
    
    /**
     * Gets the "Amount" element
     */
    public java.math.BigInteger getAmount()
    {
        // The lock from monitor() is held across the whole lookup and conversion, so another
        // thread using the same monitor cannot remove or replace the element between the find and
        // the read.
        synchronized (monitor())
        {
            // Runs before any store access, so an object no longer attached to a document fails
            // here instead of reading a store it no longer has.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the child at index 0 is read; if a document carries two Amount elements, the
            // second is never returned here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(amountName, 0);
            // Absence gives null, which keeps a missing amount distinct from an Amount of 0.
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "Amount" element
     */
    public org.apache.xmlbeans.XmlInteger xgetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the first Amount as an XmlInteger, or null when there is none; unlike
            // getAmount it does no conversion to BigInteger.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(amountName, 0);
            return target;
        }
    }
    
    /**
     * True if has "Amount" element
     */
    public boolean isSetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one Amount child exists, whatever its text; a count of 2 also
            // yields true.
            return get_store().count_elements(amountName) != 0;
        }
    }
    
    /**
     * Sets the "Amount" element
     */
    public void setAmount(java.math.BigInteger amount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: for example, setAmount(5) then setAmount(7) leaves one Amount
            // element holding 7, because the second call finds the element the first one added.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(amountName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(amountName);
            }
            target.setBigIntegerValue(amount);
        }
    }
    
    /**
     * Sets (as xml) the "Amount" element
     */
    public void xsetAmount(org.apache.xmlbeans.XmlInteger amount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Same find-or-create order as setAmount; set then copies the given XmlInteger's value
            // into the element found or added here.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(amountName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(amountName);
            }
            target.set(amount);
        }
    }
    
    /**
     * Unsets the "Amount" element
     */
    public void unsetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Amount child; afterwards isSetAmount reports false unless a
            // second one was present.
            get_store().remove_element(amountName, 0);
        }
    }
    
    /**
     * Gets the "CurrencyCode" element
     */
    public java.lang.String getCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same index-0 lookup as getAmount; the element text comes back as a String, or null
            // when the child is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(currencyCodeName, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    public org.apache.xmlbeans.XmlString xgetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(currencyCodeName, 0);
            return target;
        }
    }
    
    /**
     * True if has "CurrencyCode" element
     */
    public boolean isSetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(currencyCodeName) != 0;
        }
    }
    
    /**
     * Sets the "CurrencyCode" element
     */
    public void setCurrencyCode(java.lang.String currencyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first CurrencyCode child if there is one, so a second call overwrites the
            // text instead of adding another element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(currencyCodeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(currencyCodeName);
            }
            target.setStringValue(currencyCode);
        }
    }
    
    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    public void xsetCurrencyCode(org.apache.xmlbeans.XmlString currencyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(currencyCodeName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(currencyCodeName);
            }
            target.set(currencyCode);
        }
    }
    
    /**
     * Unsets the "CurrencyCode" element
     */
    public void unsetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CurrencyCode child only, leaving Amount and FormattedPrice
            // untouched.
            get_store().remove_element(currencyCodeName, 0);
        }
    }
    
    /**
     * Gets the "FormattedPrice" element
     */
    public java.lang.String getFormattedPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // FormattedPrice has no isSet or unset method in this class, so a null result here is
            // the way to tell that it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(formattedPriceName, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FormattedPrice" element
     */
    public org.apache.xmlbeans.XmlString xgetFormattedPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(formattedPriceName, 0);
            return target;
        }
    }
    
    /**
     * Sets the "FormattedPrice" element
     */
    public void setFormattedPrice(java.lang.String formattedPrice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as for the other two children; the String then becomes the element's
            // text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(formattedPriceName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(formattedPriceName);
            }
            target.setStringValue(formattedPrice);
        }
    }
    
    /**
     * Sets (as xml) the "FormattedPrice" element
     */
    public void xsetFormattedPrice(org.apache.xmlbeans.XmlString formattedPrice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(formattedPriceName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(formattedPriceName);
            }
            target.set(formattedPrice);
        }
    }
}
