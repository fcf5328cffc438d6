/*
 * Maps an XML document holding one VehicleSpringTypes element to typed Java accessors. The nested
 * class does the same for that element's two children: a SpringTypesName string and a
 * SpringTypesId non-negative integer. Every accessor locks on monitor(), calls check_orphaned() so
 * a node cut off from its store fails at once, and then reads or writes the backing store by
 * element QName. Getters return null for an absent child. Setters reuse the first matching child
 * and append one only when none exists. The x-prefixed methods trade schema-typed XmlString and
 * XmlNonNegativeInteger objects instead of plain Java values.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleSpringTypes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class VehicleSpringTypesDocumentImpl extends XmlComplexContentImpl implements VehicleSpringTypesDocument
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hands the schema type to the superclass, which binds this instance to that type.
	 */
	public VehicleSpringTypesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; each accessor below looks it up by this exact namespace
     * and local name, so an element with the same local name in another namespace is not found.
     */
    private static final QName VEHICLESPRINGTYPES$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSpringTypes");
    
    /**
     * Gets the "VehicleSpringTypes" element
     */
    public VehicleSpringTypes getVehicleSpringTypes()
    {
        // Holding the monitor keeps the lookup consistent with other threads that lock the same
        // monitor while changing the document.
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSpringTypes target = null;
            // Index 0 selects the first matching child; when none exists the method returns null
            // rather than creating one.
            target = (VehicleSpringTypes)get_store().find_element_user(VEHICLESPRINGTYPES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleSpringTypes" element
     */
    public void setVehicleSpringTypes(VehicleSpringTypes vehicleSpringTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSpringTypes target = null;
            // Reusing the first existing element means a second set call overwrites the first
            // instead of adding a sibling.
            target = (VehicleSpringTypes)get_store().find_element_user(VEHICLESPRINGTYPES$0, 0);
            if (target == null)
            {
                target = (VehicleSpringTypes)get_store().add_element_user(VEHICLESPRINGTYPES$0);
            }
            // set copies the argument's content into the stored node, so later changes to the
            // caller's object do not reach this document.
            target.set(vehicleSpringTypes);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleSpringTypes" element
     */
    public VehicleSpringTypes addNewVehicleSpringTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSpringTypes target = null;
            // Unlike the setter this always appends, so calling it when the element already exists
            // yields a second VehicleSpringTypes child; the returned empty node is live and is
            // filled through its own setters.
            target = (VehicleSpringTypes)get_store().add_element_user(VEHICLESPRINGTYPES$0);
            return target;
        }
    }
    
    /**
     * An XML VehicleSpringTypes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleSpringTypesImpl extends XmlComplexContentImpl implements VehicleSpringTypes
    {
		private static final long serialVersionUID = 1L;

		public VehicleSpringTypesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names for the two fields; every accessor in this class keys the store on
         * one of these QNames.
         */
        private static final QName SPRINGTYPESNAME$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SpringTypesName");
        private static final QName SPRINGTYPESID$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SpringTypesId");
        
        
        /**
         * Gets the "SpringTypesName" element
         */
        public java.lang.String getSpringTypesName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing element gives null, not an empty string, so callers can tell absent
                // from empty.
                target = (SimpleValue)get_store().find_element_user(SPRINGTYPESNAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpringTypesName" element
         */
        public org.apache.xmlbeans.XmlString xgetSpringTypesName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the stored node itself, or null when absent; writes made through it go
                // straight into this document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPRINGTYPESNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "SpringTypesName" element
         */
        public boolean isSetSpringTypesName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is decided by count, so a SpringTypesName element with empty text still
                // counts as set.
                return get_store().count_elements(SPRINGTYPESNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "SpringTypesName" element
         */
        public void setSpringTypesName(java.lang.String springTypesName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: on an empty VehicleSpringTypes, setSpringTypesName("X") finds nothing,
                // appends a SpringTypesName child and stores "X"; a later call with "Y" finds that
                // child and replaces its text.
                target = (SimpleValue)get_store().find_element_user(SPRINGTYPESNAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPRINGTYPESNAME$0);
                }
                target.setStringValue(springTypesName);
            }
        }
        
        /**
         * Sets (as xml) the "SpringTypesName" element
         */
        public void xsetSpringTypesName(org.apache.xmlbeans.XmlString springTypesName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SPRINGTYPESNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SPRINGTYPESNAME$0);
                }
                // Copies the typed value in, so the XmlString passed by the caller stays separate
                // from this document.
                target.set(springTypesName);
            }
        }
        
        /**
         * Unsets the "SpringTypesName" element
         */
        public void unsetSpringTypesName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SpringTypesName child.
                get_store().remove_element(SPRINGTYPESNAME$0, 0);
            }
        }
        
        /**
         * Gets the "SpringTypesId" element
         */
        public java.math.BigInteger getSpringTypesId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SPRINGTYPESID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Converts the element's text to a BigInteger; an absent element returns null
                // before any conversion.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "SpringTypesId" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetSpringTypesId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed view whose schema type restricts the value to non-negative integers; null
                // when the element is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(SPRINGTYPESID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "SpringTypesId" element
         */
        public void setSpringTypesId(java.math.BigInteger springTypesId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same find-then-append pattern as the name setter, so at most one SpringTypesId
                // child is created by repeated calls.
                target = (SimpleValue)get_store().find_element_user(SPRINGTYPESID$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SPRINGTYPESID$2);
                }
                target.setBigIntegerValue(springTypesId);
            }
        }
        
        /**
         * Sets (as xml) the "SpringTypesId" element
         */
        public void xsetSpringTypesId(org.apache.xmlbeans.XmlNonNegativeInteger springTypesId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(SPRINGTYPESID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(SPRINGTYPESID$2);
                }
                // Copies the content of the supplied typed value into the found or newly appended
                // node.
                target.set(springTypesId);
            }
        }
    }
}
