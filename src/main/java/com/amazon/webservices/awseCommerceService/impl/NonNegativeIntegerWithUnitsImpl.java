/*
 * Represents an integer value held by the JavaIntegerHolderEx base class, together with an
 * optional Units attribute with no namespace. The integer itself is read and written through the
 * base class. The Units accessors follow the same pattern: take the store's monitor, check the
 * object is still attached, then read the attribute or find-or-create it and write it.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;

/**
 * An XML NonNegativeIntegerWithUnits(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 */
public class NonNegativeIntegerWithUnitsImpl extends JavaIntegerHolderEx implements NonNegativeIntegerWithUnits
{
    private static final long serialVersionUID = 1L;
    
    public NonNegativeIntegerWithUnitsImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets subclasses pass their own value for the base-class flag that the public constructor
     * always sets to true.
     */
    protected NonNegativeIntegerWithUnitsImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI makes Units an unqualified attribute.
     */
    private static final QName UNITS$0 = 
        new QName("", "Units");
    
    
    public java.lang.String getUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Attribute lookup takes no index because an element carries at most one attribute of
            // a given name. Null means Units is absent.
            target = (SimpleValue)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public org.apache.xmlbeans.XmlString xgetUnits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            return target;
        }
    }
    
    public void setUnits(java.lang.String units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the attribute is added only when missing, then its text is replaced.
            target = (SimpleValue)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(UNITS$0);
            }
            target.setStringValue(units);
        }
    }
    
    public void xsetUnits(org.apache.xmlbeans.XmlString units)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create step as setUnits, with the value copied from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(UNITS$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(UNITS$0);
            }
            target.set(units);
        }
    }
}
