/*
 * Wraps a VehicleTrims element, a container for any number of VehicleTrim children, in typed
 * accessors over an XMLBeans store. The outer document class manages the single VehicleTrims
 * element, and VehicleTrimsImpl offers indexed access, an array snapshot, insertion, appending,
 * removal and a java.util.List view. The list view holds no data of its own and forwards each call
 * to the indexed methods, which each lock monitor(), call check_orphaned() and work on the store
 * by element position.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleTrimDocument;
import com.amazon.webservices.awseCommerceService.VehicleTrimsDocument;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleTrims(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleTrimsDocumentImpl extends XmlComplexContentImpl implements VehicleTrimsDocument
{
    private static final long serialVersionUID = 1L;
    
    public VehicleTrimsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the VehicleTrims element held by this document.
     */
    private static final QName VEHICLETRIMS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTrims");
    
    /**
     * Gets the "VehicleTrims" element
     */
    public VehicleTrims getVehicleTrims()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleTrims target = null;
            // Only the first VehicleTrims child at index 0 is visible here; null when none exists.
            target = (VehicleTrims)get_store().find_element_user(VEHICLETRIMS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleTrims" element
     */
    public void setVehicleTrims(VehicleTrims vehicleTrims)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleTrims target = null;
            // Find-or-add keeps a single VehicleTrims element on set, whereas addNewVehicleTrims
            // appends on every call.
            target = (VehicleTrims)get_store().find_element_user(VEHICLETRIMS$0, 0);
            if (target == null)
            {
                target = (VehicleTrims)get_store().add_element_user(VEHICLETRIMS$0);
            }
            target.set(vehicleTrims);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleTrims" element
     */
    public VehicleTrims addNewVehicleTrims()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleTrims target = null;
            target = (VehicleTrims)get_store().add_element_user(VEHICLETRIMS$0);
            return target;
        }
    }
    /**
     * An XML VehicleTrims(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleTrimsImpl extends XmlComplexContentImpl implements VehicleTrimsDocument.VehicleTrims
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleTrimsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Indexes in the methods below count only children with this name, in the order they
         * occur.
         */
        private static final QName VEHICLETRIM$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTrim");
        
        /**
         * Gets a List view of all "VehicleTrim" elements, backed by this object
         */
        public List<VehicleTrimDocument.VehicleTrim> getVehicleTrimList()
        {
            // A local list bound to this container; since it keeps only the outer reference, a
            // list obtained earlier still sees elements added or removed later through any method.
            final class VehicleTrimList extends AbstractList<VehicleTrimDocument.VehicleTrim>
            {
                @Override
                public VehicleTrimDocument.VehicleTrim get(int i)
                {
                    // An index past the end throws IndexOutOfBoundsException from
                    // getVehicleTrimArray, as a List caller expects.
                    return VehicleTrimsImpl.this.getVehicleTrimArray(i);
                }
                
                @Override
                public VehicleTrimDocument.VehicleTrim set(int i, VehicleTrimDocument.VehicleTrim o)
                {
                    VehicleTrimDocument.VehicleTrim old = VehicleTrimsImpl.this.getVehicleTrimArray(i);
                    VehicleTrimsImpl.this.setVehicleTrimArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, VehicleTrimDocument.VehicleTrim o)
                {
                    // Inserts an empty element at position i, then fills it from o; with A, B and
                    // add(1, C), the store holds A, C, B.
                    VehicleTrimsImpl.this.insertNewVehicleTrim(i).set(o);
                }
                
                @Override
                public VehicleTrimDocument.VehicleTrim remove(int i)
                {
                    // Fetching first both captures the item to return and rejects a bad index
                    // before anything is deleted.
                    VehicleTrimDocument.VehicleTrim old = VehicleTrimsImpl.this.getVehicleTrimArray(i);
                    VehicleTrimsImpl.this.removeVehicleTrim(i);
                    return old;
                }
                
                @Override
                public int size()
                {
                    // Recounted from the store on every call, so the size follows changes made
                    // outside the list.
                    return VehicleTrimsImpl.this.sizeOfVehicleTrimArray();
                }
            }
            
            // The lock covers only creating the view; each later list call locks again through the
            // method it forwards to, so a series of list calls is not atomic as a whole.
            synchronized (monitor())
            {
                check_orphaned();
                return new VehicleTrimList();
            }
        }
        
        /**
         * Gets array of all "VehicleTrim" elements
         */
        public VehicleTrimDocument.VehicleTrim[] getVehicleTrimArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every VehicleTrim child, in order, into the temporary list.
                get_store().find_all_element_users(VEHICLETRIM$0, targetList);
                // Sized to the number found, so three children give an array of length 3 and none
                // gives an empty array, never null.
                VehicleTrimDocument.VehicleTrim[] result = new VehicleTrimDocument.VehicleTrim[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleTrim" element
         */
        public VehicleTrimDocument.VehicleTrim getVehicleTrimArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleTrimDocument.VehicleTrim target = null;
                target = (VehicleTrimDocument.VehicleTrim)get_store().find_element_user(VEHICLETRIM$0, i);
                if (target == null)
                {
                    // find_element_user returns null past the last element, which becomes this
                    // exception; with two children, i = 2 throws.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleTrim" element
         */
        public int sizeOfVehicleTrimArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the current VehicleTrim children in the store.
                return get_store().count_elements(VEHICLETRIM$0);
            }
        }
        
        /**
         * Sets array of all "VehicleTrim" element
         */
        public void setVehicleTrimArray(VehicleTrimDocument.VehicleTrim[] vehicleTrimArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole sequence of VehicleTrim children with the given array through
                // the inherited helper, keyed by the same name.
                arraySetterHelper(vehicleTrimArray, VEHICLETRIM$0);
            }
        }
        
        /**
         * Sets ith "VehicleTrim" element
         */
        public void setVehicleTrimArray(int i, VehicleTrimDocument.VehicleTrim vehicleTrim)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleTrimDocument.VehicleTrim target = null;
                target = (VehicleTrimDocument.VehicleTrim)get_store().find_element_user(VEHICLETRIM$0, i);
                if (target == null)
                {
                    // Unlike the singular setters, this never appends: an index with no element
                    // throws instead of growing the sequence.
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleTrim);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleTrim" element
         */
        public VehicleTrimDocument.VehicleTrim insertNewVehicleTrim(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleTrimDocument.VehicleTrim target = null;
                // Creates the new empty element at position i, so the element formerly at i and
                // those after it each move up by one.
                target = (VehicleTrimDocument.VehicleTrim)get_store().insert_element_user(VEHICLETRIM$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleTrim" element
         */
        public VehicleTrimDocument.VehicleTrim addNewVehicleTrim()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleTrimDocument.VehicleTrim target = null;
                // Appends after the current last child, so with n children the new one has index
                // n.
                target = (VehicleTrimDocument.VehicleTrim)get_store().add_element_user(VEHICLETRIM$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleTrim" element
         */
        public void removeVehicleTrim(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at position i; those after it each move down by one index.
                get_store().remove_element(VEHICLETRIM$0, i);
            }
        }
    }
}
