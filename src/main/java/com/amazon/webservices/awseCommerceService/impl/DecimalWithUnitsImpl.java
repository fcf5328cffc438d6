/*
 * Implements an XMLBeans decimal value that also carries an optional, unqualified "Units"
 * attribute; the decimal content itself comes from JavaDecimalHolderEx. Each attribute accessor
 * takes the instance monitor and calls check_orphaned before looking the attribute up in the
 * backing store. Getters return null when the attribute is absent, and setters add it on first
 * use.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.DecimalWithUnits;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaDecimalHolderEx;

public class DecimalWithUnitsImpl extends JavaDecimalHolderEx implements DecimalWithUnits
{
    private static final long serialVersionUID = 1L;

    public DecimalWithUnitsImpl(SchemaType sType)
    {
        super(sType, true);
    }

    /**
     * The public constructor always passes true to the superclass, while this one lets a subclass
     * choose the flag.
     */
    protected DecimalWithUnitsImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }

    /**
     * The empty namespace URI makes "Units" an unqualified attribute; all four accessors look it
     * up by this same name.
     */
    private static final QName UNITS$0 = 
        new QName("", "Units");

    /**
     * Gets the "Units" attribute
     */
    public String getUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNITS$0);
            // An absent attribute yields null, which lets callers tell it apart from an empty
            // string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Units" attribute
     */
    public org.apache.xmlbeans.XmlString xgetUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Casting a null lookup result succeeds, so this also returns null when the attribute
            // is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            return target;
        }
    }

    /**
     * Sets the "Units" attribute
     */
    public void setUnits(String units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNITS$0);
            // Reusing an existing attribute means repeated calls overwrite one value instead of
            // adding duplicates.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(UNITS$0);
            }
            target.setStringValue(units);
        }
    }

    /**
     * Sets (as xml) the "Units" attribute
     */
    public void xsetUnits(org.apache.xmlbeans.XmlString units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNITS$0);
            }
            target.set(units);
        }
    }
}
