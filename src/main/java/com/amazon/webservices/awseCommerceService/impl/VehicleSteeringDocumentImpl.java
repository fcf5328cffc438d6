/*
 * Maps an XML document holding one VehicleSteering element, with a nested class that exposes that
 * element's SteeringName string and SteeringId non-negative integer children. Each accessor takes
 * the lock from monitor() and rejects orphaned nodes with check_orphaned() before it reads or
 * writes the backing store by QName. Reads return null when a child is missing. Writes locate the
 * first matching child and append one only when none is present. The x-prefixed methods pass the
 * schema-typed XmlString and XmlNonNegativeInteger nodes themselves instead of Java strings and
 * BigIntegers.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleSteeringDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleSteering(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class VehicleSteeringDocumentImpl extends XmlComplexContentImpl implements VehicleSteeringDocument
{
	private static final long serialVersionUID = 1L;

	public VehicleSteeringDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name that the get, set and addNew methods share for store lookups.
     */
    private static final QName VEHICLESTEERING$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSteering");
    
    public VehicleSteering getVehicleSteering()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSteering target = null;
            // Reads the first VehicleSteering child; when there is none the method returns null
            // instead of creating it.
            target = (VehicleSteering)get_store().find_element_user(VEHICLESTEERING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleSteering" element
     */
    public void setVehicleSteering(VehicleSteering vehicleSteering)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSteering target = null;
            // Appends only when no VehicleSteering exists, so set can be called repeatedly without
            // adding siblings; set then copies the argument's content into the stored node.
            target = (VehicleSteering)get_store().find_element_user(VEHICLESTEERING$0, 0);
            if (target == null)
            {
                target = (VehicleSteering)get_store().add_element_user(VEHICLESTEERING$0);
            }
            target.set(vehicleSteering);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleSteering" element
     */
    public VehicleSteering addNewVehicleSteering()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSteering target = null;
            // Always appends a new empty node, so using this after set or a previous addNew leaves
            // more than one VehicleSteering child.
            target = (VehicleSteering)get_store().add_element_user(VEHICLESTEERING$0);
            return target;
        }
    }
    
    /**
     * An XML VehicleSteering(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleSteeringImpl extends XmlComplexContentImpl implements VehicleSteering
    {
		private static final long serialVersionUID = 1L;

		public VehicleSteeringImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * QNames of the two children; each accessor in this class uses one of them as its lookup
         * key.
         */
        private static final QName STEERINGNAME$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SteeringName");
        private static final QName STEERINGID$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SteeringId");
        
        
        /**
         * Gets the "SteeringName" element
         */
        public java.lang.String getSteeringName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only the first SteeringName child is read; absent gives null, so an empty string
                // means the element exists with no text.
                target = (SimpleValue)get_store().find_element_user(STEERINGNAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SteeringName" element
         */
        public org.apache.xmlbeans.XmlString xgetSteeringName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Hands back the live typed node, so changes made through it change this document;
                // null if the element is missing.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STEERINGNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "SteeringName" element
         */
        public boolean isSetSteeringName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one SteeringName child exists, whatever its text.
                return get_store().count_elements(STEERINGNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "SteeringName" element
         */
        public void setSteeringName(java.lang.String steeringName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: with no SteeringName present, setSteeringName("X") appends the child
                // and stores "X"; calling it again with "Y" reuses that child and overwrites the
                // text.
                target = (SimpleValue)get_store().find_element_user(STEERINGNAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(STEERINGNAME$0);
                }
                target.setStringValue(steeringName);
            }
        }
        
        /**
         * Sets (as xml) the "SteeringName" element
         */
        public void xsetSteeringName(org.apache.xmlbeans.XmlString steeringName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STEERINGNAME$0, 0);
                if (target == null)
                {
                    // Adds the element when missing, then set copies the given XmlString's value,
                    // leaving the caller's object detached.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STEERINGNAME$0);
                }
                target.set(steeringName);
            }
        }
        
        /**
         * Unsets the "SteeringName" element
         */
        public void unsetSteeringName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SteeringName child only.
                get_store().remove_element(STEERINGNAME$0, 0);
            }
        }
        
        /**
         * Gets the "SteeringId" element
         */
        public java.math.BigInteger getSteeringId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing SteeringId returns null before any conversion of the text to
                // BigInteger.
                target = (SimpleValue)get_store().find_element_user(STEERINGID$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "SteeringId" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetSteeringId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // The node's schema type limits its value to non-negative integers; null when
                // absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(STEERINGID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "SteeringId" element
         */
        public void setSteeringId(java.math.BigInteger steeringId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same find-then-append order as the name setter, so repeated calls keep one
                // SteeringId child.
                target = (SimpleValue)get_store().find_element_user(STEERINGID$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(STEERINGID$2);
                }
                target.setBigIntegerValue(steeringId);
            }
        }
        
        /**
         * Sets (as xml) the "SteeringId" element
         */
        public void xsetSteeringId(org.apache.xmlbeans.XmlNonNegativeInteger steeringId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(STEERINGID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(STEERINGID$2);
                }
                // Copies the value from the supplied typed node into the found or newly appended
                // SteeringId element.
                target.set(steeringId);
            }
        }
    }
}
