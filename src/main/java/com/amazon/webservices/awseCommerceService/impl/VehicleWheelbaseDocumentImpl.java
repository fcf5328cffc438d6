/*
 * Wraps a VehicleWheelbase element and its WheelbaseName text and non-negative WheelbaseId
 * children in typed accessors over an XMLBeans store. The outer document class manages the single
 * VehicleWheelbase element, and VehicleWheelbaseImpl handles its two children. Each accessor takes
 * the monitor() lock and calls check_orphaned() before reading or writing get_store() by qualified
 * name at index 0. Getters return null for an absent child, setters reuse the first existing child
 * or append one, and addNewVehicleWheelbase appends on every call.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleWheelbase(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleWheelbaseDocumentImpl extends XmlComplexContentImpl implements VehicleWheelbaseDocument
{
    private static final long serialVersionUID = 1L;
    
    public VehicleWheelbaseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup in the outer class keys on this name; a mismatch in namespace or local name
     * makes getVehicleWheelbase return null.
     */
    private static final QName VEHICLEWHEELBASE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleWheelbase");
    
    /**
     * Gets the "VehicleWheelbase" element
     */
    public VehicleWheelbase getVehicleWheelbase()
    {
        // Locking the shared monitor keeps the lookup from interleaving with a concurrent set or
        // add.
        synchronized (monitor())
        {
            check_orphaned();
            VehicleWheelbase target = null;
            // Index 0 selects the first VehicleWheelbase child; later ones appended by
            // addNewVehicleWheelbase are not reachable here.
            target = (VehicleWheelbase)get_store().find_element_user(VEHICLEWHEELBASE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleWheelbase" element
     */
    public void setVehicleWheelbase(VehicleWheelbase vehicleWheelbase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleWheelbase target = null;
            // Reuses the first child when present and appends only when none exists, so two calls
            // still leave one VehicleWheelbase element.
            target = (VehicleWheelbase)get_store().find_element_user(VEHICLEWHEELBASE$0, 0);
            if (target == null)
            {
                target = (VehicleWheelbase)get_store().add_element_user(VEHICLEWHEELBASE$0);
            }
            // Replaces the stored element's contents with those of the argument, inside the same
            // lock as the lookup.
            target.set(vehicleWheelbase);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleWheelbase" element
     */
    public VehicleWheelbase addNewVehicleWheelbase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleWheelbase target = null;
            // Appends unconditionally; after a set followed by an add there are two
            // VehicleWheelbase children and the getter returns the first.
            target = (VehicleWheelbase)get_store().add_element_user(VEHICLEWHEELBASE$0);
            return target;
        }
    }
    /**
     * An XML VehicleWheelbase(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleWheelbaseImpl extends XmlComplexContentImpl implements VehicleWheelbaseDocument.VehicleWheelbase
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleWheelbaseImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Keys the WheelbaseName child; the getter, setters, isSet and unset all share it.
         */
        private static final QName WHEELBASENAME$0 =
                new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "WheelbaseName");
        /**
         * Keys the WheelbaseId child, read and written as a non-negative integer.
         */
        private static final QName WHEELBASEID$2 =
                new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "WheelbaseId");
        
        /**
         * Gets the "WheelbaseName" element
         */
        public java.lang.String getWheelbaseName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first WheelbaseName child so its text can be returned as a Java
                // string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WHEELBASENAME$0, 0);
                if (target == null)
                {
                    // Null means the element is absent, not that its text is empty.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "WheelbaseName" element
         */
        public org.apache.xmlbeans.XmlString xgetWheelbaseName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // An absent element already comes back as null, so the stored XmlString is
                // returned without a check.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WHEELBASENAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "WheelbaseName" element
         */
        public boolean isSetWheelbaseName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matches, so true means at least one WheelbaseName child exists.
                return get_store().count_elements(WHEELBASENAME$0) != 0;
            }
        }
        
        /**
         * Sets the "WheelbaseName" element
         */
        public void setWheelbaseName(java.lang.String wheelbaseName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WHEELBASENAME$0, 0);
                if (target == null)
                {
                    // Appends the child only on first use, so repeated calls overwrite one element
                    // instead of adding more.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WHEELBASENAME$0);
                }
                target.setStringValue(wheelbaseName);
            }
        }
        
        /**
         * Sets (as xml) the "WheelbaseName" element
         */
        public void xsetWheelbaseName(org.apache.xmlbeans.XmlString wheelbaseName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WHEELBASENAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WHEELBASENAME$0);
                }
                // Same find-or-add rule as setWheelbaseName, but from a typed XmlString value.
                target.set(wheelbaseName);
            }
        }
        
        /**
         * Unsets the "WheelbaseName" element
         */
        public void unsetWheelbaseName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first WheelbaseName child at index 0.
                get_store().remove_element(WHEELBASENAME$0, 0);
            }
        }
        
        /**
         * Gets the "WheelbaseId" element
         */
        public java.math.BigInteger getWheelbaseId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WHEELBASEID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Parses the text as a BigInteger, so an id of any length fits; text 42 becomes
                // BigInteger 42.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "WheelbaseId" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetWheelbaseId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed as XmlNonNegativeInteger to match the schema; null when the element is
                // absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(WHEELBASEID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "WheelbaseId" element
         */
        public void setWheelbaseId(java.math.BigInteger wheelbaseId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WHEELBASEID$2, 0);
                if (target == null)
                {
                    // Creates WheelbaseId when missing, so the write below always has a target.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WHEELBASEID$2);
                }
                target.setBigIntegerValue(wheelbaseId);
            }
        }
        
        /**
         * Sets (as xml) the "WheelbaseId" element
         */
        public void xsetWheelbaseId(org.apache.xmlbeans.XmlNonNegativeInteger wheelbaseId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(WHEELBASEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(WHEELBASEID$2);
                }
                // Same find-or-add rule as setWheelbaseId, taking a typed XML value instead of a
                // BigInteger.
                target.set(wheelbaseId);
            }
        }
    }
}
