/*
 * Binds an XML document whose root is a single VehiclePartSearchResponse element to typed Java
 * accessors. The nested response type holds an optional OperationRequest child and a repeated
 * VehicleParts sequence. Every accessor locks on monitor(), calls check_orphaned(), and then
 * finds, adds, inserts, counts or removes children in the backing store by qualified name. The
 * live list view calls the indexed array methods, so it reads the store again on each call instead
 * of keeping a copy.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.OperationRequestDocument;
import com.amazon.webservices.awseCommerceService.VehiclePartSearchResponseDocument;
import com.amazon.webservices.awseCommerceService.VehiclePartsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class VehiclePartSearchResponseDocumentImpl extends XmlComplexContentImpl implements VehiclePartSearchResponseDocument {
	private static final long serialVersionUID = 1L;
	public VehiclePartSearchResponseDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The store looks up children by this qualified name, so the namespace and local part must
	 * match the element exactly or lookups find nothing.
	 */
	private static final QName VEHICLEPARTSEARCHRESPONSE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartSearchResponse");

	public VehiclePartSearchResponseDocument.VehiclePartSearchResponse getVehiclePartSearchResponse() {
		synchronized (monitor()) {
			check_orphaned();
			VehiclePartSearchResponseDocument.VehiclePartSearchResponse target = null;
			// Index 0 asks for the first matching child, and the store gives null when there is
			// none, so callers get null for an absent root element.
			target = (VehiclePartSearchResponseDocument.VehiclePartSearchResponse) get_store().find_element_user(VEHICLEPARTSEARCHRESPONSE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setVehiclePartSearchResponse(VehiclePartSearchResponseDocument.VehiclePartSearchResponse vehiclePartSearchResponse) {
		synchronized (monitor()) {
			check_orphaned();
			VehiclePartSearchResponseDocument.VehiclePartSearchResponse target = null;
			// Reuses the existing element and creates one only when it is missing, so repeated
			// calls never add a second root.
			target = (VehiclePartSearchResponseDocument.VehiclePartSearchResponse) get_store().find_element_user(VEHICLEPARTSEARCHRESPONSE$0, 0);
			if (target == null) {
				target = (VehiclePartSearchResponseDocument.VehiclePartSearchResponse) get_store().add_element_user(VEHICLEPARTSEARCHRESPONSE$0);
			}
			// set copies the argument's content into the stored element, so the caller's object is
			// not itself put into the tree.
			target.set(vehiclePartSearchResponse);
		}
	}

	public VehiclePartSearchResponseDocument.VehiclePartSearchResponse addNewVehiclePartSearchResponse() {
		synchronized (monitor()) {
			check_orphaned();
			VehiclePartSearchResponseDocument.VehiclePartSearchResponse target = null;
			// Unlike the setter, this always appends a new empty element, even when one already
			// exists.
			target = (VehiclePartSearchResponseDocument.VehiclePartSearchResponse) get_store().add_element_user(VEHICLEPARTSEARCHRESPONSE$0);
			return target;
		}
	}

	public static class VehiclePartSearchResponseImpl extends XmlComplexContentImpl implements VehiclePartSearchResponse {
		private static final long serialVersionUID = 1L;
		public VehiclePartSearchResponseImpl(SchemaType sType) {
			super(sType);
		}

		private static final QName OPERATIONREQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
		private static final QName VEHICLEPARTS$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleParts");

		public OperationRequestDocument.OperationRequest getOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				OperationRequestDocument.OperationRequest target = null;
				target = (OperationRequestDocument.OperationRequest) get_store().find_element_user(OPERATIONREQUEST$0, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		public boolean isSetOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				// Presence is found by counting children, which is zero when the optional element
				// is absent.
				return get_store().count_elements(OPERATIONREQUEST$0) != 0;
			}
		}

		public void setOperationRequest(OperationRequestDocument.OperationRequest operationRequest) {
			synchronized (monitor()) {
				check_orphaned();
				OperationRequestDocument.OperationRequest target = null;
				target = (OperationRequestDocument.OperationRequest) get_store().find_element_user(OPERATIONREQUEST$0, 0);
				if (target == null) {
					target = (OperationRequestDocument.OperationRequest) get_store().add_element_user(OPERATIONREQUEST$0);
				}
				target.set(operationRequest);
			}
		}

		public OperationRequestDocument.OperationRequest addNewOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				OperationRequestDocument.OperationRequest target = null;
				target = (OperationRequestDocument.OperationRequest) get_store().add_element_user(OPERATIONREQUEST$0);
				return target;
			}
		}

		public void unsetOperationRequest() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes only the first OperationRequest child, at index 0.
				get_store().remove_element(OPERATIONREQUEST$0, 0);
			}
		}

		/**
		 * The lock here guards only the orphan check, because each list operation takes the lock
		 * again through the method it delegates to.
		 */
		public List<VehiclePartsDocument.VehicleParts> getVehiclePartsList() {
			synchronized (monitor()) {
				check_orphaned();
				return new AbstractList<VehiclePartsDocument.VehicleParts>() {
					@Override
					public VehiclePartsDocument.VehicleParts get(int i) {
						return VehiclePartSearchResponseImpl.this.getVehiclePartsArray(i);
					}

					@Override
					public VehiclePartsDocument.VehicleParts set(int i, VehiclePartsDocument.VehicleParts o) {
						VehiclePartsDocument.VehicleParts old = VehiclePartSearchResponseImpl.this.getVehiclePartsArray(i);
						VehiclePartSearchResponseImpl.this.setVehiclePartsArray(i, o);
						return old;
					}

					@Override
					public void add(int i, VehiclePartsDocument.VehicleParts o) {
						// Inserts an empty element at i and then copies o into it, so add(1, x) on
						// a list of size 3 moves the old items at 1 and 2 to positions 2 and 3.
						VehiclePartSearchResponseImpl.this.insertNewVehicleParts(i).set(o);
					}

					@Override
					public VehiclePartsDocument.VehicleParts remove(int i) {
						// Reads the old value before removing it, because once it is removed the
						// index refers to the next element.
						VehiclePartsDocument.VehicleParts old = VehiclePartSearchResponseImpl.this.getVehiclePartsArray(i);
						VehiclePartSearchResponseImpl.this.removeVehicleParts(i);
						return old;
					}

					@Override
					public int size() {
						return VehiclePartSearchResponseImpl.this.sizeOfVehiclePartsArray();
					}
				};
			}
		}

		public VehiclePartsDocument.VehicleParts[] getVehiclePartsArray() {
			synchronized (monitor()) {
				check_orphaned();
				List<VehiclePartsDocument.VehicleParts> targetList = new ArrayList<VehiclePartsDocument.VehicleParts>();
				get_store().find_all_element_users(VEHICLEPARTS$2, targetList);
				// The array is sized from the collected list, so it is a snapshot that does not
				// change when the store changes later.
				VehiclePartsDocument.VehicleParts[] result = new VehiclePartsDocument.VehicleParts[targetList.size()];
				targetList.toArray(result);
				return result;
			}
		}

		public VehiclePartsDocument.VehicleParts getVehiclePartsArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				VehiclePartsDocument.VehicleParts target = null;
				target = (VehiclePartsDocument.VehicleParts) get_store().find_element_user(VEHICLEPARTS$2, i);
				// When i is negative or not less than the count, find_element_user gives null, so
				// with two parts i = 2 raises IndexOutOfBoundsException.
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		public int sizeOfVehiclePartsArray() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(VEHICLEPARTS$2);
			}
		}

		public void setVehiclePartsArray(VehiclePartsDocument.VehicleParts[] vehicleParts) {
			synchronized (monitor()) {
				check_orphaned();
				// arraySetterHelper makes the VehicleParts children match the given array,
				// replacing the whole sequence and not merging into it.
				arraySetterHelper(vehicleParts, VEHICLEPARTS$2);
			}
		}

		public void setVehiclePartsArray(int i, VehiclePartsDocument.VehicleParts vehicleParts) {
			synchronized (monitor()) {
				check_orphaned();
				VehiclePartsDocument.VehicleParts target = null;
				target = (VehiclePartsDocument.VehicleParts) get_store().find_element_user(VEHICLEPARTS$2, i);
				// Setting by index only overwrites an existing element, so index i must already
				// exist and the sequence is never grown here.
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.set(vehicleParts);
			}
		}

		public VehiclePartsDocument.VehicleParts insertNewVehicleParts(int i) {
			synchronized (monitor()) {
				check_orphaned();
				VehiclePartsDocument.VehicleParts target = null;
				// Puts a new empty element at position i and shifts the later ones up by one, so
				// callers fill it in afterwards.
				target = (VehiclePartsDocument.VehicleParts) get_store().insert_element_user(VEHICLEPARTS$2, i);
				return target;
			}
		}

		public VehiclePartsDocument.VehicleParts addNewVehicleParts() {
			synchronized (monitor()) {
				check_orphaned();
				VehiclePartsDocument.VehicleParts target = null;
				// Appends a new empty element after the last existing VehicleParts child.
				target = (VehiclePartsDocument.VehicleParts) get_store().add_element_user(VEHICLEPARTS$2);
				return target;
			}
		}

		public void removeVehicleParts(int i) {
			synchronized (monitor()) {
				check_orphaned();
				// Removing at i moves every later element down one index, so a loop removing
				// ascending indices skips items.
				get_store().remove_element(VEHICLEPARTS$2, i);
			}
		}
	}
}
