/*
 * Binds an XML element that holds a sequence of VehicleSteering children to Java objects through
 * the XmlBeans typed store. The outer document class reads, replaces or appends the
 * VehicleSteeringOptions root element. The nested VehicleSteeringOptionsImpl manages the repeated
 * VehicleSteering children by index, as a snapshot array, or as a live List whose operations call
 * back into those indexed methods. Every accessor first takes the monitor() lock and calls
 * check_orphaned(), so access is serialized on the store's shared lock and fails once the object
 * no longer belongs to a document.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleSteeringDocument;
import com.amazon.webservices.awseCommerceService.VehicleSteeringOptionsDocument;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing VehicleSteeringOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleSteeringOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleSteeringOptionsDocument {
    private static final long serialVersionUID = 1L;
    
    public VehicleSteeringOptionsDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name used to look up the root element in the store; a lookup matches only when
     * both namespace and local name are equal, otherwise the getter returns null.
     */
    private static final javax.xml.namespace.QName VEHICLESTEERINGOPTIONS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSteeringOptions");
    
    
    /**
     * Gets the "VehicleSteeringOptions" element
     */
    public VehicleSteeringOptionsDocument.VehicleSteeringOptions getVehicleSteeringOptions() {
        // find_element_user with index 0 returns the first matching child or null, so an absent
        // root yields null rather than an exception.
        synchronized (monitor()) {
            check_orphaned();
            VehicleSteeringOptionsDocument.VehicleSteeringOptions target = null;
            target = (VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().find_element_user(VEHICLESTEERINGOPTIONS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleSteeringOptions" element
     */
    public void setVehicleSteeringOptions(VehicleSteeringOptionsDocument.VehicleSteeringOptions vehicleSteeringOptions) {
        // Reuses an existing root and appends only when none exists, so repeated calls keep a
        // single element; set() then copies the argument's content into that element instead of
        // attaching the argument object itself.
        synchronized (monitor()) {
            check_orphaned();
            VehicleSteeringOptionsDocument.VehicleSteeringOptions target = null;
            target = (VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().find_element_user(VEHICLESTEERINGOPTIONS$0, 0);
            if (target == null) {
                target = (VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().add_element_user(VEHICLESTEERINGOPTIONS$0);
            }
            target.set(vehicleSteeringOptions);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleSteeringOptions" element
     */
    public VehicleSteeringOptionsDocument.VehicleSteeringOptions addNewVehicleSteeringOptions() {
        // Appends even when a root already exists, which would leave two sibling roots; the setter
        // is the way to replace instead.
        synchronized (monitor()) {
            check_orphaned();
            VehicleSteeringOptionsDocument.VehicleSteeringOptions target = null;
            target = (VehicleSteeringOptionsDocument.VehicleSteeringOptions)get_store().add_element_user(VEHICLESTEERINGOPTIONS$0);
            return target;
        }
    }
    /**
     * An XML VehicleSteeringOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleSteeringOptionsImpl extends XmlComplexContentImpl implements VehicleSteeringOptionsDocument.VehicleSteeringOptions {
        private static final long serialVersionUID = 1L;
        
        public VehicleSteeringOptionsImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Name matched against every child when counting, finding, inserting or removing
         * VehicleSteering entries.
         */
        private static final javax.xml.namespace.QName VEHICLESTEERING$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleSteering");
        
        
        /**
         * Gets a live List view of the "VehicleSteering" elements
         */
        public List<VehicleSteeringDocument.VehicleSteering> getVehicleSteeringList() {
            // The local list keeps no elements of its own: each call goes to the indexed methods
            // of the enclosing instance, so it always reflects the current store, and writes
            // through it change the XML directly.
            final class VehicleSteeringList extends AbstractList<VehicleSteeringDocument.VehicleSteering> {
                @Override
                public VehicleSteeringDocument.VehicleSteering get(int i) {
                    return VehicleSteeringOptionsImpl.this.getVehicleSteeringArray(i);
                }
                
                @Override
                public VehicleSteeringDocument.VehicleSteering set(int i, VehicleSteeringDocument.VehicleSteering o) {
                    // Reading first makes an out-of-range index throw IndexOutOfBoundsException
                    // before any write is attempted.
                    VehicleSteeringDocument.VehicleSteering old = VehicleSteeringOptionsImpl.this.getVehicleSteeringArray(i);
                    VehicleSteeringOptionsImpl.this.setVehicleSteeringArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, VehicleSteeringDocument.VehicleSteering o) {
                    // Inserts an empty element at position i, shifting the former i-th and later
                    // entries up by one, then copies o's content into it.
                    VehicleSteeringOptionsImpl.this.insertNewVehicleSteering(i).set(o);
                }
                
                @Override
                public VehicleSteeringDocument.VehicleSteering remove(int i) {
                    // The element is read before removal because after removal index i addresses
                    // the next entry instead.
                    VehicleSteeringDocument.VehicleSteering old = VehicleSteeringOptionsImpl.this.getVehicleSteeringArray(i);
                    VehicleSteeringOptionsImpl.this.removeVehicleSteering(i);
                    return old;
                }
                
                @Override
                public int size() {
                    // Counts the matching children on every call, so the size is never cached and
                    // follows edits made by any other path.
                    return VehicleSteeringOptionsImpl.this.sizeOfVehicleSteeringArray();
                }
            }
            
            // The lock covers only the orphan check and construction; each later list call takes
            // the lock again inside the delegated method, so a sequence of list calls is not
            // atomic as a whole.
            synchronized (monitor()) {
                check_orphaned();
                return new VehicleSteeringList();
            }
        }
        
        /**
         * Gets array of all "VehicleSteering" elements
         */
        public VehicleSteeringDocument.VehicleSteering[] getVehicleSteeringArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Gathers the matching children into a new array sized to the count found; the
                // array itself is a snapshot, so later inserts or removals do not change its
                // length or order.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(VEHICLESTEERING$0, targetList);
                VehicleSteeringDocument.VehicleSteering[] result = new VehicleSteeringDocument.VehicleSteering[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleSteering" element
         */
        public VehicleSteeringDocument.VehicleSteering getVehicleSteeringArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleSteeringDocument.VehicleSteering target = null;
                // A null means there is no i-th child; with two children, i = 2 finds nothing and
                // throws here.
                target = (VehicleSteeringDocument.VehicleSteering)get_store().find_element_user(VEHICLESTEERING$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleSteering" element
         */
        public int sizeOfVehicleSteeringArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(VEHICLESTEERING$0);
            }
        }
        
        /**
         * Sets array of all "VehicleSteering" element
         */
        public void setVehicleSteeringArray(VehicleSteeringDocument.VehicleSteering[] vehicleSteeringArray) {
            synchronized (monitor()) {
                check_orphaned();
                // The base class helper arraySetterHelper makes the VehicleSteering children match
                // the given array as a whole, rather than editing one index.
                arraySetterHelper(vehicleSteeringArray, VEHICLESTEERING$0);
            }
        }
        
        /**
         * Sets ith "VehicleSteering" element
         */
        public void setVehicleSteeringArray(int i, VehicleSteeringDocument.VehicleSteering vehicleSteering) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleSteeringDocument.VehicleSteering target = null;
                target = (VehicleSteeringDocument.VehicleSteering)get_store().find_element_user(VEHICLESTEERING$0, i);
                // Unlike the root setter, this never appends: an index with no existing element
                // throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleSteering);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleSteering" element
         */
        public VehicleSteeringDocument.VehicleSteering insertNewVehicleSteering(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleSteeringDocument.VehicleSteering target = null;
                // The new empty element takes position i, and entries previously at i and beyond
                // move up one index.
                target = (VehicleSteeringDocument.VehicleSteering)get_store().insert_element_user(VEHICLESTEERING$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleSteering" element
         */
        public VehicleSteeringDocument.VehicleSteering addNewVehicleSteering() {
            synchronized (monitor()) {
                check_orphaned();
                VehicleSteeringDocument.VehicleSteering target = null;
                // Always adds after the last existing VehicleSteering, whatever the current count.
                target = (VehicleSteeringDocument.VehicleSteering)get_store().add_element_user(VEHICLESTEERING$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleSteering" element
         */
        public void removeVehicleSteering(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later entries shift down one index, so deleting in a loop by ascending index
                // skips elements; looping from the highest index down avoids that.
                get_store().remove_element(VEHICLESTEERING$0, i);
            }
        }
    }
}
