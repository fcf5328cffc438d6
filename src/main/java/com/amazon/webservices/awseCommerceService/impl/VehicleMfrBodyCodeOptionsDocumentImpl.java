/*
 * Binds a document whose root VehicleMfrBodyCodeOptions element holds a repeating run of
 * VehicleMfrBodyCode children, and exposes those children as an array, by index, and as a
 * java.util.List. The root accessors follow the single-element find-or-add pattern. The nested
 * implementation works by position: each indexed method passes i straight to the store, so
 * positions follow the order of matching children in the XML. The list view keeps only a reference
 * to its owner and calls those indexed methods for every operation, so it never caches elements
 * and reflects changes made through either path.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeDocument;
import com.amazon.webservices.awseCommerceService.VehicleMfrBodyCodeOptionsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehicleMfrBodyCodeOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleMfrBodyCodeOptionsDocument 
{
    
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name of the root element; lookups with any other namespace find nothing.
     */
    private static final QName VEHICLE_MFR_BODY_CODE_OPTIONS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMfrBodyCodeOptions");
    
    public VehicleMfrBodyCodeOptionsDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
     * Gets the "VehicleMfrBodyCodeOptions" element
     */
    public VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions getVehicleMfrBodyCodeOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions target = null;
            // Index 0 selects the first root child; null is returned when the document is still
            // empty.
            target = (VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().find_element_user(VEHICLE_MFR_BODY_CODE_OPTIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleMfrBodyCodeOptions" element
     */
    public void setVehicleMfrBodyCodeOptions(VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions vehicleMfrBodyCodeOptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions target = null;
            // Reuses an existing root or appends one, so repeated sets overwrite rather than
            // accumulate.
            target = (VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().find_element_user(VEHICLE_MFR_BODY_CODE_OPTIONS$0, 0);
            if (target == null)
            {
                target = (VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().add_element_user(VEHICLE_MFR_BODY_CODE_OPTIONS$0);
            }
            target.set(vehicleMfrBodyCodeOptions);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleMfrBodyCodeOptions" element
     */
    public VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions addNewVehicleMfrBodyCodeOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions target = null;
            // Always appends, even when a root already exists.
            target = (VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions)get_store().add_element_user(VEHICLE_MFR_BODY_CODE_OPTIONS$0);
            return target;
        }
    }

    /**
     * Holds the repeating VehicleMfrBodyCode children. Every method locks on monitor() and checks
     * for orphaning first, so the array, index and list operations all see one consistent store.
     */
    public static class VehicleMfrBodyCodeOptionsImpl extends XmlComplexContentImpl implements VehicleMfrBodyCodeOptionsDocument.VehicleMfrBodyCodeOptions
    {
        
        public VehicleMfrBodyCodeOptionsImpl(SchemaType sType) {
			super(sType);
		}

		private static final long serialVersionUID = 1L;
		private static final QName VEHICLE_MFR_BODY_CODE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMfrBodyCode");
        
        /**
         * Gets array of all "VehicleMfrBodyCode" elements
         */
        public VehicleMfrBodyCodeDocument.VehicleMfrBodyCode[] getVehicleMfrBodyCodeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every matching child in document order into a temporary list, then
                // copies it into a typed array sized from that count. The array's length is fixed
                // when it is built, and with no children the result is an empty array, not null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(VEHICLE_MFR_BODY_CODE$0, targetList);
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode[] result = new VehicleMfrBodyCodeDocument.VehicleMfrBodyCode[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

		/**
         * Gets ith "VehicleMfrBodyCode" element
         */
        public VehicleMfrBodyCodeDocument.VehicleMfrBodyCode getVehicleMfrBodyCodeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
                // The store returns null for a position past the last child, and this becomes
                // IndexOutOfBoundsException; for example, with two children, i = 2 throws.
                target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().find_element_user(VEHICLE_MFR_BODY_CODE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleMfrBodyCode" element
         */
        public int sizeOfVehicleMfrBodyCodeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the children directly in the store each time, so the result tracks any
                // insert or removal made since the last call.
                return get_store().count_elements(VEHICLE_MFR_BODY_CODE$0);
            }
        }
        
        /**
         * Sets array of all "VehicleMfrBodyCode" element
         */
        public void setVehicleMfrBodyCodeArray(VehicleMfrBodyCodeDocument.VehicleMfrBodyCode[] vehicleMfrBodyCodeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the base-class helper, which replaces the run of
                // VehicleMfrBodyCode children with the array's contents while the lock is held.
                arraySetterHelper(vehicleMfrBodyCodeArray, VEHICLE_MFR_BODY_CODE$0);
            }
        }
        
        /**
         * Sets ith "VehicleMfrBodyCode" element
         */
        public void setVehicleMfrBodyCodeArray(int i, VehicleMfrBodyCodeDocument.VehicleMfrBodyCode vehicleMfrBodyCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
                // Replaces only an existing position and never appends; a missing index throws
                // before anything is written.
                target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().find_element_user(VEHICLE_MFR_BODY_CODE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleMfrBodyCode);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleMfrBodyCode" element
         */
        public VehicleMfrBodyCodeDocument.VehicleMfrBodyCode insertNewVehicleMfrBodyCode(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
                // Inserts a new empty child at position i and shifts later children down; for
                // example, inserting at 0 into A, B gives new, A, B.
                target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().insert_element_user(VEHICLE_MFR_BODY_CODE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleMfrBodyCode" element
         */
        public VehicleMfrBodyCodeDocument.VehicleMfrBodyCode addNewVehicleMfrBodyCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode target = null;
                // Appends a new empty child after the current last one.
                target = (VehicleMfrBodyCodeDocument.VehicleMfrBodyCode)get_store().add_element_user(VEHICLE_MFR_BODY_CODE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleMfrBodyCode" element
         */
        public void removeVehicleMfrBodyCode(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at position i, and later children move up one place.
                get_store().remove_element(VEHICLE_MFR_BODY_CODE$0, i);
            }
        }
        
        /**
         * Gets a List of "VehicleMfrBodyCode" elements
         */
        public List<VehicleMfrBodyCodeDocument.VehicleMfrBodyCode> getVehicleMfrBodyCodeList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A fresh view object is made on every call; it holds no elements, only this
                // owner.
                return new VehicleMfrBodyCodeList(this);
            }
        }
        
        /**
         * Live list view backed by the "VehicleMfrBodyCode" elements of the owning object
         */
        static class VehicleMfrBodyCodeList extends AbstractList<VehicleMfrBodyCodeDocument.VehicleMfrBodyCode>
        {
            /**
             * All list operations call back into this owner, so the list has no storage of its own
             * and size, get and iteration always read the current XML.
             */
            private VehicleMfrBodyCodeOptionsImpl impl;
            
            VehicleMfrBodyCodeList(VehicleMfrBodyCodeOptionsImpl impl)
            {
                this.impl = impl;
            }
            
			/**
			 * Delegates to the indexed getter, so a bad index raises IndexOutOfBoundsException as
			 * the List contract expects.
			 */
			public final VehicleMfrBodyCodeDocument.VehicleMfrBodyCode get(int i)
                { return impl.getVehicleMfrBodyCodeArray(i); }
            
            public final VehicleMfrBodyCodeDocument.VehicleMfrBodyCode set(int i, VehicleMfrBodyCodeDocument.VehicleMfrBodyCode o)
            {
                // Fetching first also validates the index, so a missing position throws before the
                // write below.
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode old = impl.getVehicleMfrBodyCodeArray(i);
                impl.setVehicleMfrBodyCodeArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty child at i and then fills it from o; AbstractList.add(E) calls
             * add(size(), e), so a plain add appends.
             */
            public final void add(int i, VehicleMfrBodyCodeDocument.VehicleMfrBodyCode o)
                { impl.insertNewVehicleMfrBodyCode(i).set(o); }
            
            public final VehicleMfrBodyCodeDocument.VehicleMfrBodyCode remove(int i)
            {
                // The lookup validates the index and supplies the return value before the child is
                // removed from the store.
                VehicleMfrBodyCodeDocument.VehicleMfrBodyCode old = impl.getVehicleMfrBodyCodeArray(i);
                impl.removeVehicleMfrBodyCode(i);
                return old;
            }
            
            /**
             * Reads the count from the store on every call, and AbstractList iteration is built on
             * size and get, so iterators see live data.
             */
            public final int size()
                { return impl.sizeOfVehicleMfrBodyCodeArray(); }
            
        }
    }
    
}
