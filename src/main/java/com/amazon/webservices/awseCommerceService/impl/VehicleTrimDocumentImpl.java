/*
 * Wraps a VehicleTrim element and its children in typed Java accessors over an XMLBeans store. The
 * outer document class manages the single VehicleTrim element, and the nested VehicleTrimImpl
 * exposes its TrimName, TrimId, IsValid and VehicleOptions children. Each accessor takes the
 * monitor() lock and calls check_orphaned(), then finds the child in get_store() by qualified name
 * at index 0. Plain getters convert to Java values and return null for an absent child, x-getters
 * return the stored XML value, setters reuse the first existing child or append one, and unset
 * removes only the first match.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleOptionsDocument;
import com.amazon.webservices.awseCommerceService.VehicleTrimDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleTrim(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleTrimDocumentImpl extends XmlComplexContentImpl implements VehicleTrimDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the base class, which binds this wrapper to that type.
     */
    public VehicleTrimDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup in the outer class keys on this qualified name; the namespace and local name
     * must match the XML exactly, or find_element_user finds nothing and getVehicleTrim returns
     * null.
     */
    private static final QName VEHICLETRIM$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTrim");
    
    /**
     * Gets the "VehicleTrim" element
     */
    public VehicleTrim getVehicleTrim()
    {
        // Locking the shared monitor keeps this lookup from interleaving with a concurrent set or
        // add on the same document.
        synchronized (monitor())
        {
            // Throws if this wrapper has been detached from its document, before the store is
            // touched.
            check_orphaned();
            VehicleTrim target = null;
            // Index 0 selects the first VehicleTrim child; any further ones appended by
            // addNewVehicleTrim are not reachable through this getter.
            target = (VehicleTrim)get_store().find_element_user(VEHICLETRIM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleTrim" element
     */
    public void setVehicleTrim(VehicleTrim vehicleTrim)
    {
        // Holding the lock across the find and the add makes check-then-create atomic, so two
        // concurrent setters cannot both append a child.
        synchronized (monitor())
        {
            check_orphaned();
            VehicleTrim target = null;
            // Reuses the first existing child and appends only when none exists, so repeated calls
            // overwrite instead of accumulating: two calls still leave one VehicleTrim child.
            target = (VehicleTrim)get_store().find_element_user(VEHICLETRIM$0, 0);
            if (target == null)
            {
                target = (VehicleTrim)get_store().add_element_user(VEHICLETRIM$0);
            }
            // Replaces the stored element's contents with those of the argument; the object held
            // by the document stays the same.
            target.set(vehicleTrim);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleTrim" element
     */
    public VehicleTrim addNewVehicleTrim()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleTrim target = null;
            // Appends unconditionally, even when a VehicleTrim already exists; after one
            // setVehicleTrim and one addNewVehicleTrim there are two children, and getVehicleTrim
            // still returns the first.
            target = (VehicleTrim)get_store().add_element_user(VEHICLETRIM$0);
            return target;
        }
    }
    /**
     * An XML VehicleTrim(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleTrimImpl extends XmlComplexContentImpl implements VehicleTrimDocument.VehicleTrim
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleTrimImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each name keys one child of VehicleTrim; a getter and setter see the same data only
         * because they share the same constant.
         */
        private static final QName TRIMNAME$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TrimName");
        private static final QName TRIMID$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TrimId");
        private static final QName ISVALID$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsValid");
        private static final QName VEHICLEOPTIONS$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleOptions");
        
        /**
         * Gets the "TrimName" element
         */
        public java.lang.String getTrimName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first TrimName child as a SimpleValue so its text can be returned as a
                // Java string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRIMNAME$0, 0);
                if (target == null)
                {
                    // Null means the element is absent, which a caller can tell apart from a
                    // present element with empty text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TrimName" element
         */
        public org.apache.xmlbeans.XmlString xgetTrimName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // No null check is needed: an absent element already comes back as null, otherwise
                // the stored XmlString object itself is returned.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRIMNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "TrimName" element
         */
        public boolean isSetTrimName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matches instead of fetching one, so true means at least one TrimName
                // child exists.
                return get_store().count_elements(TRIMNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "TrimName" element
         */
        public void setTrimName(java.lang.String trimName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRIMNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRIMNAME$0);
                }
                // The find-or-add above guarantees target is not null here, so the string is
                // written into an element that surely exists.
                target.setStringValue(trimName);
            }
        }
        
        /**
         * Sets (as xml) the "TrimName" element
         */
        public void xsetTrimName(org.apache.xmlbeans.XmlString trimName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRIMNAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRIMNAME$0);
                }
                // Same find-or-add rule as setTrimName, but the value comes in as a typed
                // XmlString instead of a Java string.
                target.set(trimName);
            }
        }
        
        /**
         * Unsets the "TrimName" element
         */
        public void unsetTrimName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; if several TrimName children were present,
                // the rest remain.
                get_store().remove_element(TRIMNAME$0, 0);
            }
        }
        
        /**
         * Gets the "TrimId" element
         */
        public java.math.BigInteger getTrimId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRIMID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Parses the element text as a BigInteger, so an id of any length fits; text 12345
                // becomes BigInteger 12345.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TrimId" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetTrimId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed as XmlNonNegativeInteger to match the schema type of TrimId; null when the
                // element is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TRIMID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "TrimId" element
         */
        public void setTrimId(java.math.BigInteger trimId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRIMID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRIMID$2);
                }
                // Writes the BigInteger as the element's text into the child found or created
                // above.
                target.setBigIntegerValue(trimId);
            }
        }
        
        /**
         * Sets (as xml) the "TrimId" element
         */
        public void xsetTrimId(org.apache.xmlbeans.XmlNonNegativeInteger trimId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TRIMID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TRIMID$2);
                }
                // Same find-or-add rule as setTrimId, taking a typed XML value instead of a
                // BigInteger.
                target.set(trimId);
            }
        }
        
        /**
         * Gets the "IsValid" element
         */
        public java.lang.String getIsValid()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // IsValid is handled as text, not as a boolean: its string content is returned as
                // it is stored.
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
                // True when at least one IsValid child exists, whatever its text.
                return get_store().count_elements(ISVALID$4) != 0;
            }
        }
        
        /**
         * Sets the "IsValid" element
         */
        public void setIsValid(java.lang.String isValid)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISVALID$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISVALID$4);
                }
                // Creates the IsValid child on first use, then stores the string as its text.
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
                // Removes only the first IsValid child at index 0.
                get_store().remove_element(ISVALID$4, 0);
            }
        }
        
        /**
         * Gets the "VehicleOptions" element
         */
        public VehicleOptionsDocument.VehicleOptions getVehicleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleOptionsDocument.VehicleOptions target = null;
                // Returns the stored VehicleOptions object itself, so edits made through it change
                // this trim's XML directly.
                target = (VehicleOptionsDocument.VehicleOptions)get_store().find_element_user(VEHICLEOPTIONS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehicleOptions" element
         */
        public boolean isSetVehicleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Lets callers test for VehicleOptions without fetching it and checking for null.
                return get_store().count_elements(VEHICLEOPTIONS$6) != 0;
            }
        }
        
        /**
         * Sets the "VehicleOptions" element
         */
        public void setVehicleOptions(VehicleOptionsDocument.VehicleOptions vehicleOptions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleOptionsDocument.VehicleOptions target = null;
                target = (VehicleOptionsDocument.VehicleOptions)get_store().find_element_user(VEHICLEOPTIONS$6, 0);
                if (target == null)
                {
                    // Appends a VehicleOptions child only when none exists, so the set below
                    // always has a target.
                    target = (VehicleOptionsDocument.VehicleOptions)get_store().add_element_user(VEHICLEOPTIONS$6);
                }
                target.set(vehicleOptions);
            }
        }
        
        /**
         * Appends and returns a new empty "VehicleOptions" element
         */
        public VehicleOptionsDocument.VehicleOptions addNewVehicleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleOptionsDocument.VehicleOptions target = null;
                // Appends unconditionally; a second call yields a second VehicleOptions child,
                // while getVehicleOptions keeps returning the first.
                target = (VehicleOptionsDocument.VehicleOptions)get_store().add_element_user(VEHICLEOPTIONS$6);
                return target;
            }
        }
        
        /**
         * Unsets the "VehicleOptions" element
         */
        public void unsetVehicleOptions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first VehicleOptions child, together with its nested content.
                get_store().remove_element(VEHICLEOPTIONS$6, 0);
            }
        }
    }
}
