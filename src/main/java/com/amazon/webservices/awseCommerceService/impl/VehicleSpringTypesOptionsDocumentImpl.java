/*
 * Maps a document holding one VehicleSpringTypesOptions element, whose nested class manages a
 * repeated sequence of VehicleSpringTypes children. The outer class follows the single-element
 * pattern: lock on monitor(), check for orphaning, find the first child by QName, and append only
 * when it is absent. The inner class offers indexed access, array snapshots, insertion, removal
 * and a java.util.List view. That view keeps only a reference to its owner and forwards each
 * operation to the owner's indexed methods, so it works on the live XML store rather than a copy.
 * Indexed getters and setters throw IndexOutOfBoundsException when no element exists at the
 * requested position.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument;
import com.amazon.webservices.awseCommerceService.VehicleSpringTypesDocument.VehicleSpringTypes;
import com.amazon.webservices.awseCommerceService.VehicleSpringTypesOptionsDocument;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleSpringTypesOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 */
public class VehicleSpringTypesOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleSpringTypesOptionsDocument
{
	private static final long serialVersionUID = 1L;

	public VehicleSpringTypesOptionsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; the get, set and addNew methods of the outer class all look it up by this
     * QName.
     */
    private static final QName VEHICLESPRINGTYPESOPTIONS$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSpringTypesOptions");
    
    public VehicleSpringTypesOptions getVehicleSpringTypesOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSpringTypesOptions target = null;
            // An absent root element yields null; nothing is created on read.
            target = (VehicleSpringTypesOptions)get_store().find_element_user(VEHICLESPRINGTYPESOPTIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleSpringTypesOptions" element
     */
    public void setVehicleSpringTypesOptions(VehicleSpringTypesOptions vehicleSpringTypesOptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSpringTypesOptions target = null;
            // Creates the root element only when missing, so repeated set calls reuse one node,
            // and then copies the argument's content into it.
            target = (VehicleSpringTypesOptions)get_store().find_element_user(VEHICLESPRINGTYPESOPTIONS$0, 0);
            if (target == null)
            {
                target = (VehicleSpringTypesOptions)get_store().add_element_user(VEHICLESPRINGTYPESOPTIONS$0);
            }
            target.set(vehicleSpringTypesOptions);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleSpringTypesOptions" element
     */
    public VehicleSpringTypesOptions addNewVehicleSpringTypesOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleSpringTypesOptions target = null;
            // Always appends, even if a VehicleSpringTypesOptions element already exists.
            target = (VehicleSpringTypesOptions)get_store().add_element_user(VEHICLESPRINGTYPESOPTIONS$0);
            return target;
        }
    }
    
    /**
     * An XML VehicleSpringTypesOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleSpringTypesOptionsImpl extends XmlComplexContentImpl implements VehicleSpringTypesOptions
    {
		private static final long serialVersionUID = 1L;

		public VehicleSpringTypesOptionsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated child; every indexed method below counts positions only among
         * children with this name.
         */
        private static final QName VEHICLESPRINGTYPES$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSpringTypes");

        /**
         * Gets a live list view of the "VehicleSpringTypes" elements
         */
        public List<VehicleSpringTypes> getVehicleSpringTypesList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Each call builds a new view, but all views read the same store, so an element
                // added through one is visible through any other at once.
                return new VehicleSpringTypesList(this);
            }
        }
        
        /**
         * Gets array of all "VehicleSpringTypes" elements
         */
        public VehicleSpringTypes[] getVehicleSpringTypesArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every matching child, in document order, into the temporary list.
                get_store().find_all_element_users(VEHICLESPRINGTYPES$0, targetList);
                // The array is a snapshot: its length is fixed at the current count, so later adds
                // or removes do not change it, although each entry is still a live node.
                VehicleSpringTypes[] result = new VehicleSpringTypes[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleSpringTypes" element
         */
        public VehicleSpringTypes getVehicleSpringTypesArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSpringTypes target = null;
                // A null result means no element at that position; for example, with three
                // elements at positions 0 to 2, i = 3 is reported as IndexOutOfBoundsException
                // instead of returning null.
                target = (VehicleSpringTypes)get_store().find_element_user(VEHICLESPRINGTYPES$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleSpringTypes" element
         */
        public int sizeOfVehicleSpringTypesArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This count is the list view's size, so the view stays in step with the store.
                return get_store().count_elements(VEHICLESPRINGTYPES$0);
            }
        }
        
        /**
         * Sets array of all "VehicleSpringTypes" element
         */
        public void setVehicleSpringTypesArray(VehicleSpringTypes[] vehicleSpringTypesArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the set of VehicleSpringTypes children match the given
                // array, element for element.
                arraySetterHelper(vehicleSpringTypesArray, VEHICLESPRINGTYPES$0);
            }
        }
        
        /**
         * Sets ith "VehicleSpringTypes" element
         */
        public void setVehicleSpringTypesArray(int i, VehicleSpringTypes vehicleSpringTypes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSpringTypes target = null;
                // Unlike the single-element setters, this never appends: the position must already
                // hold an element, and its content is then overwritten by copy.
                target = (VehicleSpringTypes)get_store().find_element_user(VEHICLESPRINGTYPES$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleSpringTypes);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleSpringTypes" element
         */
        public VehicleSpringTypes insertNewVehicleSpringTypes(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSpringTypes target = null;
                // The new node goes in at position i and later children shift up; with two
                // elements, inserting at 1 places the new node at 1 and moves the old second
                // element to 2.
                target = (VehicleSpringTypes)get_store().insert_element_user(VEHICLESPRINGTYPES$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleSpringTypes" element
         */
        public VehicleSpringTypes addNewVehicleSpringTypes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleSpringTypes target = null;
                // Appends after the last existing VehicleSpringTypes child and returns the new
                // empty node for the caller to fill.
                target = (VehicleSpringTypes)get_store().add_element_user(VEHICLESPRINGTYPES$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleSpringTypes" element
         */
        public void removeVehicleSpringTypes(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one, so removing index 0 twice drops the first two
                // original elements.
                get_store().remove_element(VEHICLESPRINGTYPES$0, i);
            }
        }

		/**
         * Live list view over the "VehicleSpringTypes" elements of its owner.
		 */
        final class VehicleSpringTypesList extends AbstractList {
        	/**
        	 * The owner holds all state; the list stores no elements, so its size and contents
        	 * always track the XML.
        	 */
        	private VehicleSpringTypesOptionsImpl owner; 

			VehicleSpringTypesList(VehicleSpringTypesOptionsImpl owner) {
				this.owner = owner;
			}

            public final int size() {
                // AbstractList's iterator and contains work through size and get, so they also
                // read the live store.
                return owner.sizeOfVehicleSpringTypesArray();
            }
        
            public final Object remove(int index) {
                final int indexFinal = index;
                final VehicleSpringTypesList thisFinal = this;
                // The element is fetched before removal so it can be returned; the order matters
                // because after removal the same index refers to the next element.
                VehicleSpringTypesDocument.VehicleSpringTypes vehicleSpringTypes =  owner.getVehicleSpringTypesArray(indexFinal);
                thisFinal.owner.removeVehicleSpringTypes(indexFinal);
                return vehicleSpringTypes;
            }
        
            /**
             * AbstractList's add(Object) calls this with index equal to size(), so appending
             * through the view also goes through insertNewVehicleSpringTypes.
             */
            public final void add(int index, Object element) {
                // The cast throws ClassCastException for any object that is not a
                // VehicleSpringTypes.
                final VehicleSpringTypesDocument.VehicleSpringTypes vehicleSpringTypesFinal = (VehicleSpringTypesDocument.VehicleSpringTypes)element;
                final VehicleSpringTypesList thisFinal = this;
                // Inserts an empty node at the index and then copies the argument's content into
                // it; the argument object itself does not become part of the document.
                thisFinal.owner.insertNewVehicleSpringTypes(index).set(vehicleSpringTypesFinal);
            }
                
            public final Object set(int index, Object element) {
                final int indexFinal = index;
                final VehicleSpringTypesDocument.VehicleSpringTypes vehicleSpringTypesFinal = (VehicleSpringTypesDocument.VehicleSpringTypes)element;
                final VehicleSpringTypesList thisFinal = this;
                // The lookup throws IndexOutOfBoundsException for a missing position before any
                // write takes place.
                VehicleSpringTypesDocument.VehicleSpringTypes oldValue = thisFinal.owner.getVehicleSpringTypesArray(indexFinal);
                // Writes the new content into the node already at that position rather than
                // replacing the node.
                thisFinal.owner.setVehicleSpringTypesArray(indexFinal, vehicleSpringTypesFinal);
                return oldValue;
            }

            public final Object get(int index) {
                final int indexFinal = index;
                final VehicleSpringTypesList thisFinal = this;
                return thisFinal.owner.getVehicleSpringTypesArray(indexFinal);
            }
        
        }

    }
}
