/*
 * Binds a document whose root VehicleModel element carries a name, a non-negative integer id, an
 * IsValid string and a nested VehicleTrims element, and maps each of these to typed accessors over
 * the XMLBeans store. Every method takes the monitor() lock and calls check_orphaned() before
 * touching the store, then works on the first child with the matching qualified name. Setters find
 * or add that child, so they create it on first use and overwrite it afterwards. ModelName,
 * IsValid and VehicleTrims also have isSet and unset methods that count or remove the child.
 * ModelId has neither, so once written it can be changed but not removed through this class.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleModelDocument;
import com.amazon.webservices.awseCommerceService.VehicleTrimsDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehicleModelDocumentImpl extends XmlComplexContentImpl implements VehicleModelDocument
{
    
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name of the root element, used as the lookup key in every root accessor.
     */
    private static final QName VEHICLE_MODEL$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleModel");
    
    public VehicleModelDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
     * Gets the "VehicleModel" element
     */
    public VehicleModelDocument.VehicleModel getVehicleModel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleModelDocument.VehicleModel target = null;
            // Index 0 selects the first root child; an empty document yields null.
            target = (VehicleModelDocument.VehicleModel)get_store().find_element_user(VEHICLE_MODEL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleModel" element
     */
    public void setVehicleModel(VehicleModelDocument.VehicleModel vehicleModel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleModelDocument.VehicleModel target = null;
            // Reuses an existing root or appends one, so a second set overwrites instead of adding
            // another VehicleModel.
            target = (VehicleModelDocument.VehicleModel)get_store().find_element_user(VEHICLE_MODEL$0, 0);
            if (target == null)
            {
                target = (VehicleModelDocument.VehicleModel)get_store().add_element_user(VEHICLE_MODEL$0);
            }
            target.set(vehicleModel);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleModel" element
     */
    public VehicleModelDocument.VehicleModel addNewVehicleModel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleModelDocument.VehicleModel target = null;
            // Appends unconditionally, unlike the setter.
            target = (VehicleModelDocument.VehicleModel)get_store().add_element_user(VEHICLE_MODEL$0);
            return target;
        }
    }

	/**
	 * Typed view of one VehicleModel element. Each child is found by its qualified name among the
	 * element's children, so the order of these constants does not affect lookups.
	 */
	public static class VehicleModelImpl extends XmlComplexContentImpl implements VehicleModelDocument.VehicleModel
	{
	    
		private static final long serialVersionUID = 1L;
		private static final QName MODEL_NAME$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ModelName");
	    private static final QName MODEL_ID$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ModelId");
	    private static final QName IS_VALID$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsValid");
	    /**
	     * VehicleTrims is a complex child, returned as its own typed object rather than as text.
	     */
	    private static final QName VEHICLE_TRIMS$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTrims");
	    
	    public VehicleModelImpl(SchemaType sType) {
			super(sType);
		}

		/**
	     * Gets the "ModelName" element
	     */
	    public String getModelName()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // An absent ModelName gives null; isSetModelName tells absence apart without
	            // reading the value.
	            target = (SimpleValue)get_store().find_element_user(MODEL_NAME$0, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "ModelName" element
	     */
	    public XmlString xgetModelName()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns the typed XML value, or null when the child is absent.
	            target = (XmlString)get_store().find_element_user(MODEL_NAME$0, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has "ModelName" element
	     */
	    public boolean isSetModelName()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Counts the children with this name, so for example one ModelName child gives
	            // true and none gives false.
	            return get_store().count_elements(MODEL_NAME$0) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "ModelName" element
	     */
	    public void setModelName(String modelName)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(MODEL_NAME$0, 0);
	            if (target == null)
	            {
	                // Created only when absent, so the first call adds the child and later calls
	                // rewrite its text.
	                target = (SimpleValue)get_store().add_element_user(MODEL_NAME$0);
	            }
	            target.setStringValue(modelName);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "ModelName" element
	     */
	    public void xsetModelName(XmlString modelName)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(MODEL_NAME$0, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(MODEL_NAME$0);
	            }
	            // Copies the given XmlString's value into the stored child, which is added first
	            // if missing.
	            target.set(modelName);
	        }
	    }
	    
	    /**
	     * Unsets the "ModelName" element
	     */
	    public void unsetModelName()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes the first ModelName child, after which isSetModelName reports false when
	            // there was only one.
	            get_store().remove_element(MODEL_NAME$0, 0);
	        }
	    }
	    
	    /**
	     * Gets the "ModelId" element
	     */
	    public BigInteger getModelId()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(MODEL_ID$2, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            // Parses the id text as a BigInteger, for example text 1205 gives 1205, with no
	            // overflow for very large ids.
	            return target.getBigIntegerValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "ModelId" element
	     */
	    public XmlNonNegativeInteger xgetModelId()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlNonNegativeInteger target = null;
	            // Typed non-negative-integer view of the id, or null when the child is absent.
	            target = (XmlNonNegativeInteger)get_store().find_element_user(MODEL_ID$2, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * Sets the "ModelId" element
	     */
	    public void setModelId(BigInteger modelId)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(MODEL_ID$2, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(MODEL_ID$2);
	            }
	            // Writes the decimal form of the number as the id's text.
	            target.setBigIntegerValue(modelId);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "ModelId" element
	     */
	    public void xsetModelId(XmlNonNegativeInteger modelId)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlNonNegativeInteger target = null;
	            target = (XmlNonNegativeInteger)get_store().find_element_user(MODEL_ID$2, 0);
	            if (target == null)
	            {
	                target = (XmlNonNegativeInteger)get_store().add_element_user(MODEL_ID$2);
	            }
	            target.set(modelId);
	        }
	    }
	    
	    /**
	     * Gets the "IsValid" element
	     */
	    public String getIsValid()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(IS_VALID$4, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            // IsValid is kept as a string and is not parsed into a boolean, so callers must
	            // compare the text themselves.
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "IsValid" element
	     */
	    public XmlString xgetIsValid()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(IS_VALID$4, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has "IsValid" element
	     */
	    public boolean isSetIsValid()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // True when at least one IsValid child exists.
	            return get_store().count_elements(IS_VALID$4) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "IsValid" element
	     */
	    public void setIsValid(String isValid)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(IS_VALID$4, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(IS_VALID$4);
	            }
	            // Adds the IsValid child on first use, then only rewrites its text.
	            target.setStringValue(isValid);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "IsValid" element
	     */
	    public void xsetIsValid(XmlString isValid)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(IS_VALID$4, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(IS_VALID$4);
	            }
	            target.set(isValid);
	        }
	    }
	    
	    /**
	     * Unsets the "IsValid" element
	     */
	    public void unsetIsValid()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes the first IsValid child.
	            get_store().remove_element(IS_VALID$4, 0);
	        }
	    }
	    
	    /**
	     * Gets the "VehicleTrims" element
	     */
	    public VehicleTrimsDocument.VehicleTrims getVehicleTrims()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            VehicleTrimsDocument.VehicleTrims target = null;
	            // Returns the nested trims element itself, so changes made through it go straight
	            // into this model's XML.
	            target = (VehicleTrimsDocument.VehicleTrims)get_store().find_element_user(VEHICLE_TRIMS$6, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target;
	        }
	    }
	    
	    /**
	     * True if has "VehicleTrims" element
	     */
	    public boolean isSetVehicleTrims()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // True when at least one VehicleTrims child exists.
	            return get_store().count_elements(VEHICLE_TRIMS$6) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "VehicleTrims" element
	     */
	    public void setVehicleTrims(VehicleTrimsDocument.VehicleTrims vehicleTrims)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            VehicleTrimsDocument.VehicleTrims target = null;
	            target = (VehicleTrimsDocument.VehicleTrims)get_store().find_element_user(VEHICLE_TRIMS$6, 0);
	            // Find-or-add, so setting trims twice overwrites the first VehicleTrims element
	            // rather than adding a second.
	            if (target == null)
	            {
	                target = (VehicleTrimsDocument.VehicleTrims)get_store().add_element_user(VEHICLE_TRIMS$6);
	            }
	            target.set(vehicleTrims);
	        }
	    }
	    
	    /**
	     * Appends and returns a new empty "VehicleTrims" element
	     */
	    public VehicleTrimsDocument.VehicleTrims addNewVehicleTrims()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            VehicleTrimsDocument.VehicleTrims target = null;
	            // Appends even when a VehicleTrims child already exists, unlike setVehicleTrims.
	            target = (VehicleTrimsDocument.VehicleTrims)get_store().add_element_user(VEHICLE_TRIMS$6);
	            return target;
	        }
	    }
	    
	    /**
	     * Unsets the "VehicleTrims" element
	     */
	    public void unsetVehicleTrims()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes the first VehicleTrims child together with everything nested inside it.
	            get_store().remove_element(VEHICLE_TRIMS$6, 0);
	        }
	    }
	}
	
}
