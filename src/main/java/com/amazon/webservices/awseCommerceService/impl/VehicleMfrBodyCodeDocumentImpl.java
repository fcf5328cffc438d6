/*
 * Binds an XML document whose root is a VehicleMfrBodyCode element, and that element's two
 * children, a string name and a non-negative integer id, to typed Java getters and setters. Every
 * accessor takes the lock from monitor() and calls check_orphaned() before it touches get_store().
 * Children are then found or created by qualified name, so reads and writes go straight to the
 * underlying XML tree. Setters reuse the first matching child if there is one and add it only when
 * absent, while addNew always appends.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehicleMfrBodyCodeDocumentImpl extends XmlComplexContentImpl implements VehicleMfrBodyCodeDocument
{
    
    /**
     * The schema type handed in is passed up to XmlComplexContentImpl, which keeps it as the type
     * this element instance represents.
     */
    public VehicleMfrBodyCodeDocumentImpl(SchemaType sType) {
		super(sType);
	}

    private static final long serialVersionUID = 1L;
    /**
     * Namespace plus local name used as the key for every store lookup on the root; a child in any
     * other namespace is not matched.
     */
    private static final QName VEHICLE_MFR_BODY_CODE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMfrBodyCode");
    
    /**
     * Gets the "VehicleMfrBodyCode" element
     */
    public VehicleMfrBodyCodeDocument.VehicleMfrBodyCode getVehicleMfrBodyCode()
    {
        synchronized (monitor())
        {
            // Runs before any store access under the lock, so a detached instance fails here
            // rather than reading or writing a tree it no longer belongs to.
            check_orphaned();
            VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
            // Index 0 selects the first matching child; on an empty document the store returns
            // null and the getter passes that null on.
            target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().find_element_user(VEHICLE_MFR_BODY_CODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleMfrBodyCode" element
     */
    public void setVehicleMfrBodyCode(VehicleMfrBodyCodeDocument.VehicleMfrBodyCode vehicleMfrBodyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
            // Find-or-add: an existing root is reused, otherwise one is appended, so the first set
            // creates the element and later sets overwrite it instead of adding more.
            target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().find_element_user(VEHICLE_MFR_BODY_CODE$0, 0);
            if (target == null)
            {
                target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().add_element_user(VEHICLE_MFR_BODY_CODE$0);
            }
            // set replaces the content of the stored element with that of the argument.
            target.set(vehicleMfrBodyCode);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleMfrBodyCode" element
     */
    public VehicleMfrBodyCodeDocument.VehicleMfrBodyCode addNewVehicleMfrBodyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
            // Appends unconditionally, unlike the setter, so calling this when a root already
            // exists adds a second VehicleMfrBodyCode element.
            target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().add_element_user(VEHICLE_MFR_BODY_CODE$0);
            return target;
        }
    }

	/**
	 * Typed view of one VehicleMfrBodyCode element, reading and writing its MfrBodyCodeName and
	 * MfrBodyCodeId children through the same store and lock pattern as the document class.
	 */
	public static class VehicleMfrBodyCodeImpl extends XmlComplexContentImpl implements VehicleMfrBodyCodeDocument.VehicleMfrBodyCode
	{
	    public VehicleMfrBodyCodeImpl(SchemaType sType) {
			super(sType);
		}

		private static final long serialVersionUID = 1L;
		private static final QName MFR_BODY_CODE_NAME$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MfrBodyCodeName");
	    /**
	     * Both children are looked up in the same namespace as the root element.
	     */
	    private static final QName MFR_BODY_CODE_ID$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MfrBodyCodeId");
	    
	    /**
	     * Gets the "MfrBodyCodeName" element
	     */
	    public String getMfrBodyCodeName()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // An absent MfrBodyCodeName child gives null rather than an exception; otherwise
	            // the element's text is returned as a Java string.
	            target = (SimpleValue)get_store().find_element_user(MFR_BODY_CODE_NAME$0, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "MfrBodyCodeName" element
	     */
	    public XmlString xgetMfrBodyCodeName()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns the typed XML value object itself, or null when the child is absent, so
	            // callers can work with the schema-typed value rather than plain text.
	            target = (XmlString)get_store().find_element_user(MFR_BODY_CODE_NAME$0, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * Sets the "MfrBodyCodeName" element
	     */
	    public void setMfrBodyCodeName(String mfrBodyCodeName)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(MFR_BODY_CODE_NAME$0, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(MFR_BODY_CODE_NAME$0);
	            }
	            // Because of the find-or-add above, the first call creates the child and writes
	            // the string as its text; later calls only rewrite the text.
	            target.setStringValue(mfrBodyCodeName);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "MfrBodyCodeName" element
	     */
	    public void xsetMfrBodyCodeName(XmlString mfrBodyCodeName)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(MFR_BODY_CODE_NAME$0, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(MFR_BODY_CODE_NAME$0);
	            }
	            // Copies the value of the given XmlString into the stored child, which is created
	            // first if missing.
	            target.set(mfrBodyCodeName);
	        }
	    }
	    
	    /**
	     * Gets the "MfrBodyCodeId" element
	     */
	    public BigInteger getMfrBodyCodeId()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(MFR_BODY_CODE_ID$2, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            // The element text is parsed as an arbitrary-precision integer, for example text
	            // 42 yields BigInteger 42, so ids larger than a long still read without overflow.
	            return target.getBigIntegerValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "MfrBodyCodeId" element
	     */
	    public XmlNonNegativeInteger xgetMfrBodyCodeId()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlNonNegativeInteger target = null;
	            // Typed non-negative-integer view of the id child, or null when that child is
	            // absent.
	            target = (XmlNonNegativeInteger)get_store().find_element_user(MFR_BODY_CODE_ID$2, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * Sets the "MfrBodyCodeId" element
	     */
	    public void setMfrBodyCodeId(BigInteger mfrBodyCodeId)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(MFR_BODY_CODE_ID$2, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(MFR_BODY_CODE_ID$2);
	            }
	            // Writes the number's decimal form as the element text, creating the child on
	            // first use.
	            target.setBigIntegerValue(mfrBodyCodeId);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "MfrBodyCodeId" element
	     */
	    public void xsetMfrBodyCodeId(XmlNonNegativeInteger mfrBodyCodeId)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlNonNegativeInteger target = null;
	            target = (XmlNonNegativeInteger)get_store().find_element_user(MFR_BODY_CODE_ID$2, 0);
	            if (target == null)
	            {
	                target = (XmlNonNegativeInteger)get_store().add_element_user(MFR_BODY_CODE_ID$2);
	            }
	            // Copies the value of the given XmlNonNegativeInteger into the stored child.
	            target.set(mfrBodyCodeId);
	        }
	    }
	}
	
}
