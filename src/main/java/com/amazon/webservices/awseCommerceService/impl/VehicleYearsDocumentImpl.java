/*
 * Holds one VehicleYears root element whose content is an optional Request child and a repeated
 * sequence of VehicleYear children, read and changed through the XmlBeans store. The outer class
 * finds or creates the root; the nested VehicleYearsImpl offers find-or-create access to Request
 * with isSet/unset, plus index-based access to the VehicleYear sequence. That sequence is
 * reachable three ways: single elements by index, an array snapshot, and a live List that routes
 * every call back into the indexed methods. Each method locks monitor() and calls check_orphaned()
 * before touching get_store(), and no field caches data, so all state lives in the XML tree.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleYearsDocument;

import java.util.AbstractList;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehicleYearsDocumentImpl
			   extends XmlComplexContentImpl
			   implements VehicleYearsDocument{
		
			private static final long serialVersionUID = 1L;
		/**
		 * Qualified name of the root element shared by the getter, setter and addNew method below.
		 */
		private static final javax.xml.namespace.QName VEHICLEYEARS$0 =
	        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleYears");

	    public VehicleYearsDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
	        super(sType);
	    }

	    /**
	     * Gets the "VehicleYears" element
	     */
	    public VehicleYearsDocument.VehicleYears getVehicleYears() {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleYearsDocument.VehicleYears target = null;
	            // Index 0 is the first match; the store gives null when the document has no
	            // VehicleYears element.
	            target = (VehicleYearsDocument.VehicleYears) get_store().find_element_user(VEHICLEYEARS$0, 0);
	            if (target == null) {
	                return null;
	            }
	            return target;
	        }
	    }

	    /**
	     * Sets the "VehicleYears" element
	     */
	    public void setVehicleYears(VehicleYearsDocument.VehicleYears vehicleYears) {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleYearsDocument.VehicleYears target = null;
	            // Reuses the first root element if there is one, so the setter never creates a
	            // duplicate.
	            target = (VehicleYearsDocument.VehicleYears) get_store().find_element_user(VEHICLEYEARS$0, 0);
	            if (target == null) {
	                target = (VehicleYearsDocument.VehicleYears) get_store().add_element_user(VEHICLEYEARS$0);
	            }
	            target.set(vehicleYears);
	        }
	    }

	    /**
	     * Appends and returns a new empty "VehicleYears" element
	     */
	    public VehicleYearsDocument.VehicleYears addNewVehicleYears() {
	        synchronized (monitor()) {
	            check_orphaned();
	            VehicleYearsDocument.VehicleYears target = null;
	            // Always appends; after two calls the document has two roots and getVehicleYears
	            // still returns the first.
	            target = (VehicleYearsDocument.VehicleYears) get_store().add_element_user(VEHICLEYEARS$0);
	            return target;
	        }
	    }
	    /**
	     * An XML VehicleYears(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
	     *
	     * This is a complex type.
	     */
	    public static class VehicleYearsImpl extends XmlComplexContentImpl implements VehicleYearsDocument.VehicleYears
	    {
			private static final long serialVersionUID = 1L;
			/**
			 * Names of the optional Request child and the repeated VehicleYear child; all methods
			 * of this class look elements up by one of these two.
			 */
			private static final javax.xml.namespace.QName REQUEST$0 =
	    		new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
	    	private static final javax.xml.namespace.QName VEHICLEYEAR$2 =
	    		new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleYear");

	    	public VehicleYearsImpl(org.apache.xmlbeans.SchemaType sType)
	    	{
	    		super(sType);
	    	}

	    	/**
	    	 * Gets the "Request" element
	    	 */
	    	public com.amazon.webservices.awseCommerceService.RequestDocument.Request getRequest()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
	    			// The Request child, or null when it is absent.
	    			target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
	    			if (target == null)
	    			{
	    				return null;
	    			}
	    			return target;
	    		}
	    	}

	    	/**
	    	 * True if has "Request" element
	    	 */
	    	public boolean isSetRequest()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			// True when the store counts one or more Request elements.
	    			return get_store().count_elements(REQUEST$0) != 0;
	    		}
	    	}

	    	/**
	    	 * Sets the "Request" element
	    	 */
	    	public void setRequest(com.amazon.webservices.awseCommerceService.RequestDocument.Request request)
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
	    			// Find-or-create keeps a single Request element; the argument's content is
	    			// copied into it.
	    			target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
	    			if (target == null)
	    			{
	    				target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
	    			}
	    			target.set(request);
	    		}
	    	}

	    	/**
	    	 * Appends and returns a new empty "Request" element
	    	 */
	    	public com.amazon.webservices.awseCommerceService.RequestDocument.Request addNewRequest()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
	    			// Appends a new empty Request even when one exists, unlike setRequest.
	    			target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
	    			return target;
	    		}
	    	}

	    	/**
	    	 * Unsets the "Request" element
	    	 */
	    	public void unsetRequest()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			// Removes the first Request element, after which isSetRequest reports false if
	    			// it was the only one.
	    			get_store().remove_element(REQUEST$0, 0);
	    		}
	    	}

	    	/**
	    	 * Gets a List of "VehicleYear" elements
	    	 */
	    	public java.util.List<com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear> getVehicleYearList()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			// Live view: the list holds only its owner and forwards every operation to the
	    			// owner's indexed methods, so changes through the list go straight into the
	    			// XML and vice versa. AbstractList derives iteration and add(Object) from
	    			// these five methods.
	    			final class VehicleYearList extends AbstractList {
	        	        private VehicleYearsImpl owner;

	        	        VehicleYearList(VehicleYearsImpl ownerParam) {
	        	            owner = ownerParam;
	        	        }

	        	        public final int size() {
	        	            // Recounted from the store each time, never cached.
	        	            return owner.sizeOfVehicleYearArray();
	        	        }

	        	        public final Object remove(int x) {
	        	          // Looked up before removal so it can be returned; a bad index throws
	        	          // here before the store is touched.
	        	          com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear result = owner.getVehicleYearArray(x);
	        	            owner.removeVehicleYear(x);
	        	            return result;
	        	        }

	        	        public final void add(int i, Object o) {
	        	          // Inserts an empty element at i, shifting later ones up, then copies o
	        	          // into it; with two years, add(2, y) appends at the end.
	        	          owner.insertNewVehicleYear(i).set((com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear) o);
	        	        }

	        	        public final Object set(int i, Object o) {
	        	          // This lookup doubles as the bounds check, throwing before the write for
	        	          // an index past the end.
	        	          com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear result = owner.getVehicleYearArray(i);
	        	            owner.setVehicleYearArray(i, (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear) o);
	        	            return result;
	        	        }

	        	        public final Object get(int i) {
	        	            return owner.getVehicleYearArray(i);
	        	        }
	        	    }
	    			// Each call creates a new view; every view reads the same store, so two views
	    			// always agree.
	    			return new VehicleYearList(this);
	    		}
	    	}

	    	/**
	    	 * Gets array of all "VehicleYear" elements
	    	 */
	    	public com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear[] getVehicleYearArray()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			java.util.List targetList = new java.util.ArrayList();
	    			// Gathers every VehicleYear child in document order into the temporary list.
	    			get_store().find_all_element_users(VEHICLEYEAR$2, targetList);
	    			// Array sized from that list, giving a fixed-length snapshot; with no children
	    			// it has length zero.
	    			com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear[] result = new com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear[targetList.size()];
	    			targetList.toArray(result);
	    			return result;
	    		}
	    	}

	    	/**
	    	 * Gets ith "VehicleYear" element
	    	 */
	    	public com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear getVehicleYearArray(int i)
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear target = null;
	    			// A null from the store means no child at i, e.g. i = 3 when there are three,
	    			// so the call throws.
	    			target = (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear)get_store().find_element_user(VEHICLEYEAR$2, i);
	    			if (target == null)
	    			{
	    				throw new IndexOutOfBoundsException();
	    			}
	    			return target;
	    		}
	    	}

	    	/**
	    	 * Returns number of "VehicleYear" element
	    	 */
	    	public int sizeOfVehicleYearArray()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			// Counts the VehicleYear children currently in the store.
	    			return get_store().count_elements(VEHICLEYEAR$2);
	    		}
	    	}

	    	/**
	    	 * Sets array of all "VehicleYear" element
	    	 */
	    	public void setVehicleYearArray(com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear[] vehicleYearArray)
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			// Passes the whole array to the XmlBeans helper, which makes the stored
	    			// sequence match it.
	    			arraySetterHelper(vehicleYearArray, VEHICLEYEAR$2);
	    		}
	    	}

	    	/**
	    	 * Sets ith "VehicleYear" element
	    	 */
	    	public void setVehicleYearArray(int i, com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear vehicleYear)
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear target = null;
	    			// This setter never creates an element: the slot at i must exist, otherwise
	    			// IndexOutOfBoundsException.
	    			target = (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear)get_store().find_element_user(VEHICLEYEAR$2, i);
	    			if (target == null)
	    			{
	    				throw new IndexOutOfBoundsException();
	    			}
	    			target.set(vehicleYear);
	    		}
	    	}

	    	/**
	    	 * Inserts and returns a new empty value (as xml) as the ith "VehicleYear" element
	    	 */
	    	public com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear insertNewVehicleYear(int i)
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear target = null;
	    			// Inserts before the current element at i; with three years, inserting at 0
	    			// moves the old 0, 1 and 2 to 1, 2 and 3.
	    			target = (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear)get_store().insert_element_user(VEHICLEYEAR$2, i);
	    			return target;
	    		}
	    	}

	    	/**
	    	 * Appends and returns a new empty value (as xml) as the last "VehicleYear" element
	    	 */
	    	public com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear addNewVehicleYear()
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear target = null;
	    			// Adds after the last existing VehicleYear, so the new element's index equals
	    			// the old size.
	    			target = (com.amazon.webservices.awseCommerceService.VehicleYearDocument.VehicleYear)get_store().add_element_user(VEHICLEYEAR$2);
	    			return target;
	    		}
	    	}

	    	/**
	    	 * Removes the ith "VehicleYear" element
	    	 */
	    	public void removeVehicleYear(int i)
	    	{
	    		synchronized (monitor())
	    		{
	    			check_orphaned();
	    			// Later children shift down by one, so the size shrinks by one and the indexes
	    			// after i each drop by one.
	    			get_store().remove_element(VEHICLEYEAR$2, i);
	    		}
	    	}
	    	
	    }
}
