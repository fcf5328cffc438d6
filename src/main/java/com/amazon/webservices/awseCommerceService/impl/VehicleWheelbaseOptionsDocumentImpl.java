/*
 * Lets callers read and change one root VehicleWheelbaseOptions element and, inside it, a repeated
 * sequence of VehicleWheelbase children, all through the XmlBeans store. The outer class finds or
 * creates the root by its qualified name. The nested VehicleWheelbaseOptionsImpl reaches the
 * children by index, as an array snapshot, and as a live List whose every operation calls back
 * into those indexed methods. Every accessor first locks monitor() and calls check_orphaned(),
 * then works directly on get_store(), so no field caches a value and all state lives in the XML
 * tree.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleWheelbaseOptionsDocument;

import java.util.AbstractList;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehicleWheelbaseOptionsDocumentImpl
			   extends	XmlComplexContentImpl
			   implements VehicleWheelbaseOptionsDocument{
		
			private static final long serialVersionUID = 1L;
		/**
		 * Qualified name that keys the root element in the store; the getter, setter and addNew
		 * method all look it up by this same name and namespace.
		 */
		private static final javax.xml.namespace.QName VEHICLEWHEELBASEOPTIONS$0 =
	        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleWheelbaseOptions");

	    public VehicleWheelbaseOptionsDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
	        super(sType);
	    }

	    /**
	     * Gets the "VehicleWheelbaseOptions" element
	     */
	    public VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions getVehicleWheelbaseOptions() {
	        // Locking monitor() keeps this store read from interleaving with other threads that
	        // change the same XML tree; check_orphaned() then stops work on an object already
	        // detached from its tree.
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions target = null;
	            // Index 0 selects the first matching child; the store gives null when there is
	            // none, so a document without the element returns null here.
	            target = (VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions) get_store().find_element_user(VEHICLEWHEELBASEOPTIONS$0, 0);
	            if (target == null) {
	                return null;
	            }
	            return target;
	        }
	    }

	    /**
	     * Sets the "VehicleWheelbaseOptions" element
	     */
	    public void setVehicleWheelbaseOptions(VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions vehicleWheelbaseOptions) {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions target = null;
	            // Find-or-create: an existing first element is overwritten in place, so repeated
	            // calls never add a second root element.
	            target = (VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions) get_store().find_element_user(VEHICLEWHEELBASEOPTIONS$0, 0);
	            if (target == null) {
	                target = (VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions) get_store().add_element_user(VEHICLEWHEELBASEOPTIONS$0);
	            }
	            // set copies the argument's content into the store element, so later changes to
	            // the argument do not reach this document.
	            target.set(vehicleWheelbaseOptions);
	        }
	    }

	    /**
	     * Appends and returns a new empty "VehicleWheelbaseOptions" element
	     */
	    public VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions addNewVehicleWheelbaseOptions() {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions target = null;
	            // Unlike the setter this always appends, even when a root element already exists;
	            // the getter would still return only the first one.
	            target = (VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions) get_store().add_element_user(VEHICLEWHEELBASEOPTIONS$0);
	            return target;
	        }
	    }
	/**
	 * An XML VehicleWheelbaseOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
	 *
	 * This is a complex type.
	 */
	public static class VehicleWheelbaseOptionsImpl extends XmlComplexContentImpl implements VehicleWheelbaseOptionsDocument.VehicleWheelbaseOptions
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Qualified name of the repeated child; every indexed method below counts, finds, inserts
		 * and removes by it.
		 */
		private static final javax.xml.namespace.QName VEHICLEWHEELBASE$0 =
			new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleWheelbase");

		public VehicleWheelbaseOptionsImpl(org.apache.xmlbeans.SchemaType sType)
		{
			super(sType);
		}

		/**
		 * Gets a live view of a java.util.List of the "VehicleWheelbase" elements
		 */
		public java.util.List<com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase> getVehicleWheelbaseList()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Live view: the list keeps no elements of its own and forwards each call to the
				// owner's indexed methods, so edits through it change the XML and changes to the
				// XML show up in it. AbstractList builds iteration and add(Object) on top of these
				// five methods.
				final class VehicleWheelbaseList extends AbstractList {
			        private VehicleWheelbaseOptionsImpl owner;

			        VehicleWheelbaseList(VehicleWheelbaseOptionsImpl ownerParam) {
			            owner = ownerParam;
			        }

			        public final int size() {
			            // Recounted from the store on every call, so the size follows adds and
			            // removes made elsewhere.
			            return owner.sizeOfVehicleWheelbaseArray();
			        }

			        public final Object remove(int x) {
			            // Fetched before removal so it can be returned; an out-of-range index
			            // throws here, before anything is removed.
			            com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase result = owner.getVehicleWheelbaseArray(x);
			            owner.removeVehicleWheelbase(x);
			            return result;
			        }

			        public final void add(int i, Object o) {
			            // Inserts an empty element at i, shifting later ones up, then copies o
			            // into it; the list then holds the new store element, not o itself.
			            owner.insertNewVehicleWheelbase(i).set((com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase) o);
			        }

			        public final Object set(int i, Object o) {
			            // This lookup also checks bounds: an index past the end throws before
			            // anything is written.
			            com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase result = owner.getVehicleWheelbaseArray(i);
			            owner.setVehicleWheelbaseArray(i, (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase) o);
			            return result;
			        }

			        public final Object get(int i) {
			            return owner.getVehicleWheelbaseArray(i);
			        }
			    }
				return new VehicleWheelbaseList(this);
			}
		}

		/**
		 * Gets array of all "VehicleWheelbase" elements
		 */
		public com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase[] getVehicleWheelbaseArray()
		{
			synchronized (monitor())
			{
				check_orphaned();
				java.util.List targetList = new java.util.ArrayList();
				// Collects every matching child in document order; with none, the result is a
				// zero-length array.
				get_store().find_all_element_users(VEHICLEWHEELBASE$0, targetList);
				// Sized from the collected list, so the array is a snapshot whose length does not
				// change with later inserts or removals.
				com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase[] result = new com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase[targetList.size()];
				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * Gets ith "VehicleWheelbase" element
		 */
		public com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase getVehicleWheelbaseArray(int i)
		{
			synchronized (monitor())
			{
				check_orphaned();
				com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase target = null;
				target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase)get_store().find_element_user(VEHICLEWHEELBASE$0, i);
				// No element at i means the index is out of range; with two children, i = 2 throws
				// here.
				if (target == null)
				{
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		/**
		 * Returns number of "VehicleWheelbase" element
		 */
		public int sizeOfVehicleWheelbaseArray()
		{
			synchronized (monitor())
			{
				check_orphaned();
				return get_store().count_elements(VEHICLEWHEELBASE$0);
			}
		}

		/**
		 * Sets array of all "VehicleWheelbase" element
		 */
		public void setVehicleWheelbaseArray(com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase[] vehicleWheelbaseArray)
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Hands the whole array to the XmlBeans helper, which makes the stored
				// VehicleWheelbase sequence match it.
				arraySetterHelper(vehicleWheelbaseArray, VEHICLEWHEELBASE$0);
			}
		}

		/**
		 * Sets ith "VehicleWheelbase" element
		 */
		public void setVehicleWheelbaseArray(int i, com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase vehicleWheelbase)
		{
			synchronized (monitor())
			{
				check_orphaned();
				com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase target = null;
				target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase)get_store().find_element_user(VEHICLEWHEELBASE$0, i);
				// Unlike the single-element setter this never creates: the slot must already
				// exist, otherwise IndexOutOfBoundsException.
				if (target == null)
				{
					throw new IndexOutOfBoundsException();
				}
				target.set(vehicleWheelbase);
			}
		}

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "VehicleWheelbase" element
		 */
		public com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase insertNewVehicleWheelbase(int i)
		{
			synchronized (monitor())
			{
				check_orphaned();
				com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase target = null;
				// Inserts before the element now at i; with three children, inserting at 1 moves
				// the old indexes 1 and 2 to 2 and 3.
				target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase)get_store().insert_element_user(VEHICLEWHEELBASE$0, i);
				return target;
			}
		}

		/**
		 * Appends and returns a new empty value (as xml) as the last "VehicleWheelbase" element
		 */
		public com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase addNewVehicleWheelbase()
		{
			synchronized (monitor())
			{
				check_orphaned();
				com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase target = null;
				// Always adds after the current last child, so an empty sequence gets its element
				// at index 0.
				target = (com.amazon.webservices.awseCommerceService.VehicleWheelbaseDocument.VehicleWheelbase)get_store().add_element_user(VEHICLEWHEELBASE$0);
				return target;
			}
		}

		/**
		 * Removes the ith "VehicleWheelbase" element
		 */
		public void removeVehicleWheelbase(int i)
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Later children shift down by one; removing index 0 of three leaves the old 1 and
				// 2 at 0 and 1.
				get_store().remove_element(VEHICLEWHEELBASE$0, i);
			}
		}
		
	}
}
