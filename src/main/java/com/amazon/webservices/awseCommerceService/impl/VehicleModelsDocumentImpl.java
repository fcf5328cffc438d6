/*
 * XmlBeans-backed binding for a document whose root holds one VehicleModels element, plus a nested
 * class for that element's repeated VehicleModel children. The accessors take the monitor() lock,
 * call check_orphaned(), then read or change the backing store from get_store(), matching children
 * by a fixed QName. The live list view holds no elements of its own and routes each operation
 * through the indexed array methods, so its edits go straight into the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleModelDocument.VehicleModel;
import com.amazon.webservices.awseCommerceService.VehicleModelsDocument;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
* A document containing VehicleModels(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
*
* This is a complex type.
 */
public class VehicleModelsDocumentImpl extends XmlComplexContentImpl implements VehicleModelsDocument
{
    private static final long serialVersionUID = 1L;
    
    public VehicleModelsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name are what the store matches on, so a child element with a different
     * namespace is not found by these accessors.
     */
    private static final QName VEHICLEMODELS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleModels");
    
    
    /**
     * Gets the "VehicleModels" element
     */
    public VehicleModels getVehicleModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleModels target = null;
            // Index 0 asks for the first matching child. The store yields null when the document
            // has no VehicleModels element yet, and that null is passed on to the caller.
            target = (VehicleModels)get_store().find_element_user(VEHICLEMODELS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleModels" element
     */
    public void setVehicleModels(VehicleModels vehicleModels)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleModels target = null;
            // The element is created only when absent, so repeated calls keep writing into the
            // same single element instead of appending new ones.
            target = (VehicleModels)get_store().find_element_user(VEHICLEMODELS$0, 0);
            if (target == null)
            {
                target = (VehicleModels)get_store().add_element_user(VEHICLEMODELS$0);
            }
            target.set(vehicleModels);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleModels" element
     */
    public VehicleModels addNewVehicleModels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleModels target = null;
            // No lookup happens first, so calling this when a VehicleModels element already exists
            // adds a second one beside it.
            target = (VehicleModels)get_store().add_element_user(VEHICLEMODELS$0);
            return target;
        }
    }
    /**
    * An XML VehicleModels(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
    *
    * This is a complex type.
     */
    public static class VehicleModelsImpl extends XmlComplexContentImpl implements VehicleModels
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleModelsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName VEHICLEMODEL$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleModel");
        
        
        /**
         * Gets a List of "VehicleModel" elements
         */
        public List<VehicleModel> getVehicleModelList()
        {
            // Each call goes to the store at the time it is made. Size and contents therefore
            // follow later changes made through the array methods, and edits made through this
            // list show up in them.
            final class VehicleModelList extends AbstractList<VehicleModel>
            {
                public VehicleModel get(int i)
                { return VehicleModelsImpl.this.getVehicleModelArray(i); }
                
                public VehicleModel set(int i, VehicleModel o)
                {
                    VehicleModel old = VehicleModelsImpl.this.getVehicleModelArray(i);
                    VehicleModelsImpl.this.setVehicleModelArray(i, o);
                    return old;
                }
                
                /**
                 * A new empty element is inserted at position i and then filled, so the elements
                 * that were at i and beyond move up by one.
                 */
                public void add(int i, VehicleModel o)
                { VehicleModelsImpl.this.insertNewVehicleModel(i).set(o); }
                
                public VehicleModel remove(int i)
                {
                    // The element is fetched before removal, so a bad index throws
                    // IndexOutOfBoundsException before anything is removed.
                    VehicleModel old = VehicleModelsImpl.this.getVehicleModelArray(i);
                    VehicleModelsImpl.this.removeVehicleModel(i);
                    return old;
                }
                
                public int size()
                { return VehicleModelsImpl.this.sizeOfVehicleModelArray(); }
                
            }
            
            // The lock covers only the orphan check and the creation of the view. The list's
            // methods lock separately through the methods they call.
            synchronized (monitor())
            {
                check_orphaned();
                return new VehicleModelList();
            }
        }
        
        /**
         * Gets array of all "VehicleModel" elements
         */
        public VehicleModel[] getVehicleModelArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Matching children are gathered into a temporary list, then copied into an array
                // sized to its count. With no VehicleModel children the result is an empty array,
                // not null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(VEHICLEMODEL$0, targetList);
                VehicleModel[] result = new VehicleModel[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleModel" element
         */
        public VehicleModel getVehicleModelArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModel target = null;
                // With three elements, index 3 finds nothing and gets null, which is turned into
                // an IndexOutOfBoundsException below.
                target = (VehicleModel)get_store().find_element_user(VEHICLEMODEL$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleModel" element
         */
        public int sizeOfVehicleModelArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VEHICLEMODEL$0);
            }
        }
        
        /**
         * Sets array of all "VehicleModel" element
         */
        public void setVehicleModelArray(VehicleModel[] vehicleModelArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The helper replaces the whole run of VehicleModel children with the given array,
                // so the count afterwards follows the array length.
                arraySetterHelper(vehicleModelArray, VEHICLEMODEL$0);
            }
        }
        
        /**
         * Sets ith "VehicleModel" element
         */
        public void setVehicleModelArray(int i, VehicleModel vehicleModel)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModel target = null;
                // Unlike the single-element setter on the document, this never creates a missing
                // element. An index past the end throws instead of appending.
                target = (VehicleModel)get_store().find_element_user(VEHICLEMODEL$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleModel);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleModel" element
         */
        public VehicleModel insertNewVehicleModel(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModel target = null;
                // Insertion places the new element at position i. With two elements, i = 0 makes
                // it the first and moves the others to indexes 1 and 2.
                target = (VehicleModel)get_store().insert_element_user(VEHICLEMODEL$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleModel" element
         */
        public VehicleModel addNewVehicleModel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleModel target = null;
                target = (VehicleModel)get_store().add_element_user(VEHICLEMODEL$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleModel" element
         */
        public void removeVehicleModel(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any bounds check for i is left to the store. No lookup happens here first.
                get_store().remove_element(VEHICLEMODEL$0, i);
            }
        }
    }
}
