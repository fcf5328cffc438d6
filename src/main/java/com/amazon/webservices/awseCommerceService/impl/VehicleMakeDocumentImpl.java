/*
 * Binds a document whose root is a VehicleMake element, together with that element's own content:
 * a MakeName string, a non-negative integer MakeId, an IsValid string and a nested VehicleModels
 * element. Each scalar field has two access paths. Plain getters and setters convert to a Java
 * String or BigInteger, while the x-prefixed pair works on the XmlBeans typed value object itself.
 * Setters look up the first child with the field's name and append one only when it is absent, so
 * these setters never add a second copy. Every method locks the document's shared monitor and
 * checks that the node is still attached before using the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleMakeDocument;
import com.amazon.webservices.awseCommerceService.VehicleModelsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
@SuppressWarnings("serial")
public class VehicleMakeDocumentImpl extends XmlComplexContentImpl implements VehicleMakeDocument
{
    private static final long serialVersionUID = 1L;
    
    public VehicleMakeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the root element; the namespace and the local name must both match.
     */
    private static final QName VEHICLEMAKE$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMake");
    
    /**
     * Gets the "VehicleMake" element
     */
    public VehicleMakeDocument.VehicleMake getVehicleMake()
    {
        // Takes the same lock as every other node of this document and holds it across the lookup
        // and the return.
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMakeDocument.VehicleMake target = null;
            // Returns the first child with this name, or null when the document has no root yet.
            target = (VehicleMakeDocument.VehicleMake)get_store().find_element_user(VEHICLEMAKE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleMake" element
     */
    public void setVehicleMake(VehicleMakeDocument.VehicleMake vehicleMake)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMakeDocument.VehicleMake target = null;
            target = (VehicleMakeDocument.VehicleMake)get_store().find_element_user(VEHICLEMAKE$0, 0);
            if (target == null)
            {
                // Appended only when missing, so later calls to setVehicleMake replace the content
                // in place.
                target = (VehicleMakeDocument.VehicleMake)get_store().add_element_user(VEHICLEMAKE$0);
            }
            // Copies the argument's content; the argument stays separate from this document.
            target.set(vehicleMake);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleMake" element
     */
    public VehicleMakeDocument.VehicleMake addNewVehicleMake()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMakeDocument.VehicleMake target = null;
            // Appends unconditionally and returns the empty node, unlike the find-or-add path of
            // setVehicleMake.
            target = (VehicleMakeDocument.VehicleMake)get_store().add_element_user(VEHICLEMAKE$0);
            return target;
        }
    }
    /**
     * An XML VehicleMake(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleMakeImpl extends XmlComplexContentImpl implements VehicleMakeDocument.VehicleMake
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleMakeImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Store keys for the four child elements of VehicleMake; each accessor below uses exactly
         * one of them.
         */
        private static final QName MAKENAME$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MakeName");
        private static final QName MAKEID$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MakeId");
        private static final QName ISVALID$4 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsValid");
        private static final QName VEHICLEMODELS$6 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleModels");
        
        /**
         * Gets the "MakeName" element
         */
        public String getMakeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the element as a SimpleValue so its text can be returned as a Java String;
                // an absent element gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAKENAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MakeName" element
         */
        public org.apache.xmlbeans.XmlString xgetMakeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString node itself, so edits made through it change the
                // document; the result is null when MakeName is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAKENAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "MakeName" element
         */
        public boolean isSetMakeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one MakeName child exists; the getters read only the first
                // one.
                return get_store().count_elements(MAKENAME$0) != 0;
            }
        }
        
        /**
         * Sets the "MakeName" element
         */
        public void setMakeName(String makeName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAKENAME$0, 0);
                if (target == null)
                {
                    // Appended only on the first set; afterwards the existing element is reused
                    // and keeps its position.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAKENAME$0);
                }
                target.setStringValue(makeName);
            }
        }
        
        /**
         * Sets (as xml) the "MakeName" element
         */
        public void xsetMakeName(org.apache.xmlbeans.XmlString makeName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MAKENAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MAKENAME$0);
                }
                // Copies the given node's value into the stored element instead of attaching the
                // node.
                target.set(makeName);
            }
        }
        
        /**
         * Unsets the "MakeName" element
         */
        public void unsetMakeName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first MakeName child, which is the one the getters and setters use.
                get_store().remove_element(MAKENAME$0, 0);
            }
        }
        
        /**
         * Gets the "MakeId" element
         */
        public java.math.BigInteger getMakeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // getBigIntegerValue below converts the element's text to a BigInteger, so a
                // MakeId of 42 comes back as BigInteger 42; an absent element gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAKEID$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "MakeId" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetMakeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Exposes the element as an XmlNonNegativeInteger node and returns null, rather
                // than throwing, when MakeId is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAKEID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "MakeId" element
         */
        public void setMakeId(java.math.BigInteger makeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAKEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAKEID$2);
                }
                // Writes the number as the element's text. This class has no isSet or unset method
                // for MakeId, so once written the value can be overwritten here but not removed.
                target.setBigIntegerValue(makeId);
            }
        }
        
        /**
         * Sets (as xml) the "MakeId" element
         */
        public void xsetMakeId(org.apache.xmlbeans.XmlNonNegativeInteger makeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(MAKEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(MAKEID$2);
                }
                // Copies the given node's value into the existing or newly appended MakeId
                // element.
                target.set(makeId);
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
                org.apache.xmlbeans.SimpleValue target = null;
                // IsValid is held as a string, not a boolean, so its text is returned as stored
                // and any interpretation is left to the caller.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVALID$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "IsValid" element
         */
        public org.apache.xmlbeans.XmlString xgetIsValid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString node, or null when IsValid is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISVALID$4, 0);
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
                return get_store().count_elements(ISVALID$4) != 0;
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
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVALID$4, 0);
                if (target == null)
                {
                    // Appended only when missing, so a second IsValid element is never created
                    // here.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISVALID$4);
                }
                target.setStringValue(isValid);
            }
        }
        
        /**
         * Sets (as xml) the "IsValid" element
         */
        public void xsetIsValid(org.apache.xmlbeans.XmlString isValid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISVALID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISVALID$4);
                }
                // Copies the value of isValid rather than attaching that node.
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
                // Removes the first IsValid child, the one the accessors above read and write.
                get_store().remove_element(ISVALID$4, 0);
            }
        }
        
        /**
         * Gets the "VehicleModels" element
         */
        public VehicleModelsDocument.VehicleModels getVehicleModels()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModelsDocument.VehicleModels target = null;
                // Returns the nested VehicleModels node itself, so changes made through it land in
                // this document; the result is null when absent.
                target = (VehicleModelsDocument.VehicleModels)get_store().find_element_user(VEHICLEMODELS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleModels" element
         */
        public boolean isSetVehicleModels()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one VehicleModels child exists.
                return get_store().count_elements(VEHICLEMODELS$6) != 0;
            }
        }
        
        /**
         * Sets the "VehicleModels" element
         */
        public void setVehicleModels(VehicleModelsDocument.VehicleModels vehicleModels)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModelsDocument.VehicleModels target = null;
                target = (VehicleModelsDocument.VehicleModels)get_store().find_element_user(VEHICLEMODELS$6, 0);
                if (target == null)
                {
                    // Find-or-add keeps a single VehicleModels element when only this setter is
                    // used.
                    target = (VehicleModelsDocument.VehicleModels)get_store().add_element_user(VEHICLEMODELS$6);
                }
                // Copies the content of vehicleModels into the stored element.
                target.set(vehicleModels);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleModels" element
         */
        public VehicleModelsDocument.VehicleModels addNewVehicleModels()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModelsDocument.VehicleModels target = null;
                // Appends without checking for an existing VehicleModels and returns the empty
                // node for the caller to fill; getVehicleModels still reads the first one.
                target = (VehicleModelsDocument.VehicleModels)get_store().add_element_user(VEHICLEMODELS$6);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleModels" element
         */
        public void unsetVehicleModels()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first VehicleModels child.
                get_store().remove_element(VEHICLEMODELS$6, 0);
            }
        }
    }
}
