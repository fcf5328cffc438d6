/*
 * Binds a document whose root element is VehiclePartFit, and the content of that element, to typed
 * Java accessors over an XMLBeans store. The outer class reaches the root element through the
 * store. The nested VehiclePartFitImpl reads and writes that element's IsFit text child and its
 * optional MissingVehicleAttributes child. Each accessor locks the object's monitor, checks that
 * the object is still attached to its document, and then asks get_store() to find, add, count or
 * remove a child by its qualified name. No element data is kept in Java fields; all of it lives in
 * the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.MissingVehicleAttributesDocument;
import com.amazon.webservices.awseCommerceService.VehiclePartFitDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view of a whole VehiclePartFit document, whose one child of interest is the root element
 * named by VEHICLEPARTFIT$0.
 */
public class VehiclePartFitDocumentImpl extends XmlComplexContentImpl implements VehiclePartFitDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed up decides how the store types the children it creates and returns,
     * which is what lets the casts in the accessors below succeed.
     */
    public VehiclePartFitDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both namespace URI and local name, so a VehiclePartFit element in another
     * namespace is not found by these accessors.
     */
    private static final QName VEHICLEPARTFIT$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartFit");
    
    
    /**
     * Gets the "VehiclePartFit" element
     */
    public VehiclePartFit getVehiclePartFit()
    {
        // Holding the store's monitor keeps this lookup from interleaving with writes made to the
        // same document on other threads.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, rather than reading a node that is no longer in the tree.
            check_orphaned();
            VehiclePartFit target = null;
            // Index 0 picks the first matching child; the store returns null when the document has
            // no root element yet, and that null is passed back to the caller.
            target = (VehiclePartFit)get_store().find_element_user(VEHICLEPARTFIT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehiclePartFit" element
     */
    public void setVehiclePartFit(VehiclePartFit vehiclePartFit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehiclePartFit target = null;
            target = (VehiclePartFit)get_store().find_element_user(VEHICLEPARTFIT$0, 0);
            // An existing root element is reused and one is appended only when absent, so repeated
            // calls do not create a second root.
            if (target == null)
            {
                target = (VehiclePartFit)get_store().add_element_user(VEHICLEPARTFIT$0);
            }
            // Replaces the stored element's content with the content of the argument.
            target.set(vehiclePartFit);
        }
    }
    
    /**
     * Appends and returns a new empty "VehiclePartFit" element
     */
    public VehiclePartFit addNewVehiclePartFit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehiclePartFit target = null;
            // Appends without first looking for an existing element, unlike setVehiclePartFit, so
            // calling it on a document that already has a root adds another one.
            target = (VehiclePartFit)get_store().add_element_user(VEHICLEPARTFIT$0);
            return target;
        }
    }
    /**
     * An XML VehiclePartFit(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehiclePartFitImpl extends XmlComplexContentImpl implements VehiclePartFit
    {
        private static final long serialVersionUID = 1L;
        
        public VehiclePartFitImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names for the two children; like the outer name, each lookup must match this
         * namespace URI exactly.
         */
        private static final QName ISFIT$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsFit");
        private static final QName MISSINGVEHICLEATTRIBUTES$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MissingVehicleAttributes");
        
        
        /**
         * Gets the "IsFit" element
         */
        public String getIsFit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First IsFit child, or null when the element carries none.
                target = (SimpleValue)get_store().find_element_user(ISFIT$0, 0);
                if (target == null)
                {
                    return null;
                }
                // A present element yields its text content; only an absent one makes this getter
                // return null.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "IsFit" element
         */
        public org.apache.xmlbeans.XmlString xgetIsFit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString node itself, or null when absent, so callers can
                // inspect or validate it as XML instead of as plain text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISFIT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "IsFit" element
         */
        public void setIsFit(String isFit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ISFIT$0, 0);
                // Creates the IsFit child on first write, so a later getIsFit returns the text set
                // here.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ISFIT$0);
                }
                target.setStringValue(isFit);
            }
        }
        
        /**
         * Sets (as xml) the "IsFit" element
         */
        public void xsetIsFit(org.apache.xmlbeans.XmlString isFit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISFIT$0, 0);
                if (target == null)
                {
                    // Same find-or-append step as setIsFit, but the value is then copied from
                    // another XmlString node instead of from a Java string.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISFIT$0);
                }
                target.set(isFit);
            }
        }
        
        /**
         * Gets the "MissingVehicleAttributes" element
         */
        public MissingVehicleAttributesDocument.MissingVehicleAttributes getMissingVehicleAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MissingVehicleAttributesDocument.MissingVehicleAttributes target = null;
                // Returns null when the optional child is absent; isSetMissingVehicleAttributes
                // answers the same question without fetching the node.
                target = (MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().find_element_user(MISSINGVEHICLEATTRIBUTES$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "MissingVehicleAttributes" element
         */
        public boolean isSetMissingVehicleAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A count of the matching children; this check never creates the element, unlike
                // setMissingVehicleAttributes.
                return get_store().count_elements(MISSINGVEHICLEATTRIBUTES$2) != 0;
            }
        }
        
        /**
         * Sets the "MissingVehicleAttributes" element
         */
        public void setMissingVehicleAttributes(MissingVehicleAttributesDocument.MissingVehicleAttributes missingVehicleAttributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MissingVehicleAttributesDocument.MissingVehicleAttributes target = null;
                target = (MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().find_element_user(MISSINGVEHICLEATTRIBUTES$2, 0);
                if (target == null)
                {
                    // Only the first MissingVehicleAttributes child is ever overwritten; when
                    // there is none, one is appended.
                    target = (MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().add_element_user(MISSINGVEHICLEATTRIBUTES$2);
                }
                target.set(missingVehicleAttributes);
            }
        }
        
        /**
         * Appends and returns a new empty "MissingVehicleAttributes" element
         */
        public MissingVehicleAttributesDocument.MissingVehicleAttributes addNewMissingVehicleAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MissingVehicleAttributesDocument.MissingVehicleAttributes target = null;
                // Appends a new empty child even if one is already present.
                target = (MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().add_element_user(MISSINGVEHICLEATTRIBUTES$2);
                return target;
            }
        }
        
        /**
         * Unsets the "MissingVehicleAttributes" element
         */
        public void unsetMissingVehicleAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first MissingVehicleAttributes child, after which
                // isSetMissingVehicleAttributes is false again unless another one followed it.
                get_store().remove_element(MISSINGVEHICLEATTRIBUTES$2, 0);
            }
        }
    }
}
