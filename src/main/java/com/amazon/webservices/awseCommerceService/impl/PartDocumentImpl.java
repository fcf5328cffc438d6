/*
 * Wraps an XML document whose top-level Part element groups four optional children: an Item, a
 * HasPartCompatibility boolean, a VehiclePartFit and a Fitments element. The outer class finds,
 * overwrites or appends the Part element in its backing store. The nested class gives each child
 * the same set of operations: read the first occurrence, test presence by counting, overwrite or
 * create, append unconditionally, and remove the first occurrence. The boolean child is also
 * readable and writable as a raw XmlBoolean. Each method holds the object's monitor and checks
 * that the object is still attached to its store before it reads or writes.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.FitmentsDocument;
import com.amazon.webservices.awseCommerceService.ItemDocument;
import com.amazon.webservices.awseCommerceService.PartDocument;
import com.amazon.webservices.awseCommerceService.VehiclePartFitDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Part(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class PartDocumentImpl extends XmlComplexContentImpl implements PartDocument
{
    private static final long serialVersionUID = 1L;
    
    public PartDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for finding the Part element; lookups succeed only when both the namespace
     * and the local name match the XML.
     */
    private static final QName PART$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Part");
    
    
    /**
     * Gets the "Part" element
     */
    public PartDocument.Part getPart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartDocument.Part target = null;
            // Reads the first Part child only, and gives null instead of an exception when the
            // document has none.
            target = (PartDocument.Part)get_store().find_element_user(PART$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Part" element
     */
    public void setPart(PartDocument.Part part)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartDocument.Part target = null;
            // The first existing Part is reused, and one is appended only when none is present, so
            // a repeated call overwrites rather than adding siblings.
            target = (PartDocument.Part)get_store().find_element_user(PART$0, 0);
            if (target == null)
            {
                target = (PartDocument.Part)get_store().add_element_user(PART$0);
            }
            // Copies the given Part's content into the element held by the store; the passed
            // object is not itself attached.
            target.set(part);
        }
    }
    
    /**
     * Appends and returns a new empty "Part" element
     */
    public PartDocument.Part addNewPart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartDocument.Part target = null;
            // Appends even when a Part already exists, which leaves two; getPart keeps returning
            // the first one.
            target = (PartDocument.Part)get_store().add_element_user(PART$0);
            return target;
        }
    }
    /**
     * An XML Part(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class PartImpl extends XmlComplexContentImpl implements PartDocument.Part
    {
        private static final long serialVersionUID = 1L;
        
        public PartImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Store keys for the four child elements of Part; each accessor pair below uses exactly
         * one of these names, and every lookup uses index 0.
         */
        private static final QName ITEM$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");
        private static final QName HASPARTCOMPATIBILITY$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HasPartCompatibility");
        private static final QName VEHICLEPARTFIT$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartFit");
        private static final QName FITMENTS$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Fitments");
        
        
        /**
         * Gets the "Item" element
         */
        public ItemDocument.Item getItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemDocument.Item target = null;
                // Returns the first Item child, or null when there is none; use isSetItem() to
                // test presence without fetching.
                target = (ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Item" element
         */
        public boolean isSetItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is counting the Item children and testing for a nonzero count, so two
                // Items still report true.
                return get_store().count_elements(ITEM$0) != 0;
            }
        }
        
        /**
         * Sets the "Item" element
         */
        public void setItem(ItemDocument.Item item)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemDocument.Item target = null;
                // Overwrites the first Item if present and appends one only when absent, which
                // keeps a single Item after repeated calls.
                target = (ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
                if (target == null)
                {
                    target = (ItemDocument.Item)get_store().add_element_user(ITEM$0);
                }
                target.set(item);
            }
        }
        
        /**
         * Appends and returns a new empty "Item" element
         */
        public ItemDocument.Item addNewItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemDocument.Item target = null;
                // Adds an Item without checking for an existing one, so calling it after setItem
                // or a parsed Item yields two Item elements.
                target = (ItemDocument.Item)get_store().add_element_user(ITEM$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Item" element
         */
        public void unsetItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Item child; any further Item elements stay.
                get_store().remove_element(ITEM$0, 0);
            }
        }
        
        /**
         * Gets the "HasPartCompatibility" element
         */
        public boolean getHasPartCompatibility()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the boolean child as a simple value so it can be read as a Java
                // boolean.
                target = (SimpleValue)get_store().find_element_user(HASPARTCOMPATIBILITY$2, 0);
                if (target == null)
                {
                    // An absent element reads as false, so false alone cannot tell "missing" from
                    // "explicitly false"; isSetHasPartCompatibility() separates the two.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "HasPartCompatibility" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetHasPartCompatibility()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Unlike getHasPartCompatibility, this returns null when the element is absent,
                // which lets callers see whether it exists and inspect its XML form.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASPARTCOMPATIBILITY$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "HasPartCompatibility" element
         */
        public boolean isSetHasPartCompatibility()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one HasPartCompatibility child exists, whatever its value.
                return get_store().count_elements(HASPARTCOMPATIBILITY$2) != 0;
            }
        }
        
        /**
         * Sets the "HasPartCompatibility" element
         */
        public void setHasPartCompatibility(boolean hasPartCompatibility)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first boolean element, or appends one only when absent, then stores
                // the Java boolean into it.
                target = (SimpleValue)get_store().find_element_user(HASPARTCOMPATIBILITY$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(HASPARTCOMPATIBILITY$2);
                }
                target.setBooleanValue(hasPartCompatibility);
            }
        }
        
        /**
         * Sets (as xml) the "HasPartCompatibility" element
         */
        public void xsetHasPartCompatibility(org.apache.xmlbeans.XmlBoolean hasPartCompatibility)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Same find-or-append rule as the plain setter, but copies the value from an
                // XmlBoolean instead of a Java boolean.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(HASPARTCOMPATIBILITY$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(HASPARTCOMPATIBILITY$2);
                }
                target.set(hasPartCompatibility);
            }
        }
        
        /**
         * Unsets the "HasPartCompatibility" element
         */
        public void unsetHasPartCompatibility()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first HasPartCompatibility child; afterwards getHasPartCompatibility
                // reads false and the xget form returns null if no other occurrence remains.
                get_store().remove_element(HASPARTCOMPATIBILITY$2, 0);
            }
        }
        
        /**
         * Gets the "VehiclePartFit" element
         */
        public VehiclePartFitDocument.VehiclePartFit getVehiclePartFit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartFitDocument.VehiclePartFit target = null;
                // Returns the first VehiclePartFit child, or null when none exists.
                target = (VehiclePartFitDocument.VehiclePartFit)get_store().find_element_user(VEHICLEPARTFIT$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "VehiclePartFit" element
         */
        public boolean isSetVehiclePartFit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts VehiclePartFit children and reports whether any exist.
                return get_store().count_elements(VEHICLEPARTFIT$4) != 0;
            }
        }
        
        /**
         * Sets the "VehiclePartFit" element
         */
        public void setVehiclePartFit(VehiclePartFitDocument.VehiclePartFit vehiclePartFit)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartFitDocument.VehiclePartFit target = null;
                // Overwrites the first VehiclePartFit or, when there is none, appends one and
                // copies the argument into it.
                target = (VehiclePartFitDocument.VehiclePartFit)get_store().find_element_user(VEHICLEPARTFIT$4, 0);
                if (target == null)
                {
                    target = (VehiclePartFitDocument.VehiclePartFit)get_store().add_element_user(VEHICLEPARTFIT$4);
                }
                target.set(vehiclePartFit);
            }
        }
        
        /**
         * Appends and returns a new empty "VehiclePartFit" element
         */
        public VehiclePartFitDocument.VehiclePartFit addNewVehiclePartFit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehiclePartFitDocument.VehiclePartFit target = null;
                // Appends another VehiclePartFit even if one is already present.
                target = (VehiclePartFitDocument.VehiclePartFit)get_store().add_element_user(VEHICLEPARTFIT$4);
                return target;
            }
        }
        
        /**
         * Unsets the "VehiclePartFit" element
         */
        public void unsetVehiclePartFit()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops only the first VehiclePartFit child.
                get_store().remove_element(VEHICLEPARTFIT$4, 0);
            }
        }
        
        /**
         * Gets the "Fitments" element
         */
        public FitmentsDocument.Fitments getFitments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FitmentsDocument.Fitments target = null;
                // Returns the first Fitments child, or null when absent.
                target = (FitmentsDocument.Fitments)get_store().find_element_user(FITMENTS$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Fitments" element
         */
        public boolean isSetFitments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports whether any Fitments child exists by testing the count against zero.
                return get_store().count_elements(FITMENTS$6) != 0;
            }
        }
        
        /**
         * Sets the "Fitments" element
         */
        public void setFitments(FitmentsDocument.Fitments fitments)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FitmentsDocument.Fitments target = null;
                // Finds the first Fitments or appends one when missing, then copies the argument's
                // content into it.
                target = (FitmentsDocument.Fitments)get_store().find_element_user(FITMENTS$6, 0);
                if (target == null)
                {
                    target = (FitmentsDocument.Fitments)get_store().add_element_user(FITMENTS$6);
                }
                target.set(fitments);
            }
        }
        
        /**
         * Appends and returns a new empty "Fitments" element
         */
        public FitmentsDocument.Fitments addNewFitments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FitmentsDocument.Fitments target = null;
                // Adds a Fitments element with no check for an existing one; the getter returns
                // only the first.
                target = (FitmentsDocument.Fitments)get_store().add_element_user(FITMENTS$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Fitments" element
         */
        public void unsetFitments()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Fitments child; any later ones remain in the store.
                get_store().remove_element(FITMENTS$6, 0);
            }
        }
    }
}
