/*
 * Binds an XML element that holds a repeated list of VehicleTransmission children to Java objects
 * through the XmlBeans typed store. The outer document class manages the single
 * VehicleTransmissionOptions root with get, set and append operations. The nested
 * VehicleTransmissionOptionsImpl exposes the children by index, as a copied array, as a live List,
 * and through insert, append and remove. The List's operations route to the indexed methods, which
 * each lock on monitor() and call check_orphaned(), so every store access is serialized and
 * rejected once the object has been detached from its document.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleTransmissionDocument;
import com.amazon.webservices.awseCommerceService.VehicleTransmissionOptionsDocument;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing VehicleTransmissionOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleTransmissionOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleTransmissionOptionsDocument {
    private static final long serialVersionUID = 1L;
    
    public VehicleTransmissionOptionsDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Root element name; the store matches children only when both namespace and local name agree.
     */
    private static final javax.xml.namespace.QName VEHICLETRANSMISSIONOPTIONS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTransmissionOptions");
    
    
    /**
     * Gets the "VehicleTransmissionOptions" element
     */
    public VehicleTransmissionOptionsDocument.VehicleTransmissionOptions getVehicleTransmissionOptions() {
        // The first matching root or null; an empty document returns null here rather than
        // throwing.
        synchronized (monitor()) {
            check_orphaned();
            VehicleTransmissionOptionsDocument.VehicleTransmissionOptions target = null;
            target = (VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().find_element_user(VEHICLETRANSMISSIONOPTIONS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleTransmissionOptions" element
     */
    public void setVehicleTransmissionOptions(VehicleTransmissionOptionsDocument.VehicleTransmissionOptions vehicleTransmissionOptions) {
        // Finds the existing root or appends one, then copies the argument's content into it, so
        // only one root results no matter how often this is called.
        synchronized (monitor()) {
            check_orphaned();
            VehicleTransmissionOptionsDocument.VehicleTransmissionOptions target = null;
            target = (VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().find_element_user(VEHICLETRANSMISSIONOPTIONS$0, 0);
            if (target == null) {
                target = (VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().add_element_user(VEHICLETRANSMISSIONOPTIONS$0);
            }
            target.set(vehicleTransmissionOptions);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleTransmissionOptions" element
     */
    public VehicleTransmissionOptionsDocument.VehicleTransmissionOptions addNewVehicleTransmissionOptions() {
        // Unlike the setter, this appends unconditionally and can produce a second root element.
        synchronized (monitor()) {
            check_orphaned();
            VehicleTransmissionOptionsDocument.VehicleTransmissionOptions target = null;
            target = (VehicleTransmissionOptionsDocument.VehicleTransmissionOptions)get_store().add_element_user(VEHICLETRANSMISSIONOPTIONS$0);
            return target;
        }
    }
    /**
     * An XML VehicleTransmissionOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleTransmissionOptionsImpl extends XmlComplexContentImpl implements VehicleTransmissionOptionsDocument.VehicleTransmissionOptions {
        private static final long serialVersionUID = 1L;
        
        public VehicleTransmissionOptionsImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Child name used by every indexed, counting and list operation below.
         */
        private static final javax.xml.namespace.QName VEHICLETRANSMISSION$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTransmission");
        
        
        /**
         * Gets a live List view of the "VehicleTransmission" elements
         */
        public List<VehicleTransmissionDocument.VehicleTransmission> getVehicleTransmissionList() {
            // A view with no storage of its own: reads, writes and size all call back into the
            // enclosing instance, so it stays in step with the XML and its changes land in the
            // store at once.
            final class VehicleTransmissionList extends AbstractList<VehicleTransmissionDocument.VehicleTransmission> {
                @Override
                public VehicleTransmissionDocument.VehicleTransmission get(int i) {
                    return VehicleTransmissionOptionsImpl.this.getVehicleTransmissionArray(i);
                }
                
                @Override
                public VehicleTransmissionDocument.VehicleTransmission set(int i, VehicleTransmissionDocument.VehicleTransmission o) {
                    // The getter runs first so that a bad index raises IndexOutOfBoundsException
                    // before the setter is reached.
                    VehicleTransmissionDocument.VehicleTransmission old = VehicleTransmissionOptionsImpl.this.getVehicleTransmissionArray(i);
                    VehicleTransmissionOptionsImpl.this.setVehicleTransmissionArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, VehicleTransmissionDocument.VehicleTransmission o) {
                    // insertNew places an empty element at i, moving the former i-th and later
                    // entries up one, and set copies o's content into it.
                    VehicleTransmissionOptionsImpl.this.insertNewVehicleTransmission(i).set(o);
                }
                
                @Override
                public VehicleTransmissionDocument.VehicleTransmission remove(int i) {
                    // Fetched before deletion, since once it is removed index i refers to the
                    // following entry.
                    VehicleTransmissionDocument.VehicleTransmission old = VehicleTransmissionOptionsImpl.this.getVehicleTransmissionArray(i);
                    VehicleTransmissionOptionsImpl.this.removeVehicleTransmission(i);
                    return old;
                }
                
                @Override
                public int size() {
                    // Recounted from the store on each call, so external edits are reflected
                    // immediately.
                    return VehicleTransmissionOptionsImpl.this.sizeOfVehicleTransmissionArray();
                }
            }
            
            // Only construction and the orphan check run under this lock; each list method
            // reacquires it through the method it calls, so compound list edits can interleave
            // with other threads.
            synchronized (monitor()) {
                check_orphaned();
                return new VehicleTransmissionList();
            }
        }
        
        /**
         * Gets array of all "VehicleTransmission" elements
         */
        public VehicleTransmissionDocument.VehicleTransmission[] getVehicleTransmissionArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Copies the current children into an array of exactly the count found, so for
                // three children the result has length 3; later structural edits do not resize it.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(VEHICLETRANSMISSION$0, targetList);
                VehicleTransmissionDocument.VehicleTransmission[] result = new VehicleTransmissionDocument.VehicleTransmission[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleTransmission" element
         */
        public VehicleTransmissionDocument.VehicleTransmission getVehicleTransmissionArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleTransmissionDocument.VehicleTransmission target = null;
                target = (VehicleTransmissionDocument.VehicleTransmission)get_store().find_element_user(VEHICLETRANSMISSION$0, i);
                // Null from the store means no child at i; for example with one child, index 1
                // throws here.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleTransmission" element
         */
        public int sizeOfVehicleTransmissionArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(VEHICLETRANSMISSION$0);
            }
        }
        
        /**
         * Sets array of all "VehicleTransmission" element
         */
        public void setVehicleTransmissionArray(VehicleTransmissionDocument.VehicleTransmission[] vehicleTransmissionArray) {
            synchronized (monitor()) {
                check_orphaned();
                // The base class helper arraySetterHelper makes all VehicleTransmission children
                // match the given array in one step instead of per index.
                arraySetterHelper(vehicleTransmissionArray, VEHICLETRANSMISSION$0);
            }
        }
        
        /**
         * Sets ith "VehicleTransmission" element
         */
        public void setVehicleTransmissionArray(int i, VehicleTransmissionDocument.VehicleTransmission vehicleTransmission) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleTransmissionDocument.VehicleTransmission target = null;
                target = (VehicleTransmissionDocument.VehicleTransmission)get_store().find_element_user(VEHICLETRANSMISSION$0, i);
                // This indexed setter never creates elements: writing past the last existing index
                // throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleTransmission);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleTransmission" element
         */
        public VehicleTransmissionDocument.VehicleTransmission insertNewVehicleTransmission(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleTransmissionDocument.VehicleTransmission target = null;
                // The inserted empty element becomes entry i and everything from the old i-th
                // onward moves up one place.
                target = (VehicleTransmissionDocument.VehicleTransmission)get_store().insert_element_user(VEHICLETRANSMISSION$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleTransmission" element
         */
        public VehicleTransmissionDocument.VehicleTransmission addNewVehicleTransmission() {
            synchronized (monitor()) {
                check_orphaned();
                VehicleTransmissionDocument.VehicleTransmission target = null;
                // Adds after the last existing VehicleTransmission no matter how many are present.
                target = (VehicleTransmissionDocument.VehicleTransmission)get_store().add_element_user(VEHICLETRANSMISSION$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleTransmission" element
         */
        public void removeVehicleTransmission(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removal shifts every later entry down by one; when deleting several, working
                // from the highest index down keeps the remaining indexes valid.
                get_store().remove_element(VEHICLETRANSMISSION$0, i);
            }
        }
    }
}
