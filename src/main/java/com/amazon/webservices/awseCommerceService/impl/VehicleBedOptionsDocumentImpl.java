/*
 * Maps a VehicleBedOptions element, which holds a repeated sequence of VehicleBed children, onto
 * Java accessors backed by an XMLBeans store. The outer document type finds, replaces or appends
 * the single VehicleBedOptions element. The nested type exposes its VehicleBed children by index,
 * as a snapshot array, or as a live java.util.List. The list keeps only a reference to its owner
 * and forwards every call to the owner's indexed methods, so it reflects the current XML. Every
 * owner accessor locks the shared monitor and checks that the object is still attached before
 * touching the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleBedDocument.VehicleBed;
import com.amazon.webservices.awseCommerceService.VehicleBedOptionsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleBedOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleBedOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleBedOptionsDocument {
    private static final long serialVersionUID = 1L;
    /**
     * The qualified name of the single child that the document-level accessors look up, match and
     * append.
     */
    private static final QName VEHICLE_BED_OPTIONS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBedOptions");

    public VehicleBedOptionsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public VehicleBedOptions getVehicleBedOptions() {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBedOptions target = null;
            // Index 0 selects the first VehicleBedOptions child, and null is returned when there
            // is none.
            target = (VehicleBedOptions) get_store().find_element_user(VEHICLE_BED_OPTIONS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setVehicleBedOptions(VehicleBedOptions vehicleBedOptions) {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBedOptions target = null;
            target = (VehicleBedOptions) get_store().find_element_user(VEHICLE_BED_OPTIONS_QNAME, 0);
            // The first existing element is overwritten and a new one is appended only when
            // absent, so repeated calls never create siblings.
            if (target == null) {
                target = (VehicleBedOptions) get_store().add_element_user(VEHICLE_BED_OPTIONS_QNAME);
            }
            target.set(vehicleBedOptions);
        }
    }

    @Override
    public VehicleBedOptions addNewVehicleBedOptions() {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBedOptions target = null;
            // This always appends another element, even if one exists, and returns it empty for
            // the caller to populate.
            target = (VehicleBedOptions) get_store().add_element_user(VEHICLE_BED_OPTIONS_QNAME);
            return target;
        }
    }
    /**
     * An XML VehicleBedOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleBedOptionsImpl extends XmlComplexContentImpl implements VehicleBedOptions {
        private static final long serialVersionUID = 1L;
        /**
         * The name of the repeated child; the document order of these elements defines the indices
         * used by every indexed accessor below.
         */
        private static final QName VEHICLE_BED_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBed");

        public VehicleBedOptionsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Live list view over the VehicleBed elements of its owner.
         */
        private static final class VehicleBedList extends AbstractList<VehicleBed> {
            /**
             * The owner is the only state; size and elements are read from the store on every
             * call, so the view never goes stale.
             */
            private final VehicleBedOptionsImpl owner;

            VehicleBedList(VehicleBedOptionsImpl owner) {
                this.owner = owner;
            }

            @Override
            public int size() {
                // The size is recounted from the store each time, so it tracks changes made
                // through any accessor.
                return owner.sizeOfVehicleBedArray();
            }

            @Override
            public VehicleBed remove(int i) {
                // The element is fetched before removal so that it can be returned, as List.remove
                // requires; for example, removing index 1 of three beds returns the former second
                // bed and leaves a size of 2.
                VehicleBed old = owner.getVehicleBedArray(i);
                owner.removeVehicleBed(i);
                return old;
            }

            @Override
            public void add(int i, VehicleBed vehicleBed) {
                // An empty element is inserted at i, which shifts later elements up by one, and
                // the argument's content is then copied into it.
                owner.insertNewVehicleBed(i).set(vehicleBed);
            }

            @Override
            public VehicleBed set(int i, VehicleBed vehicleBed) {
                // As the List.set contract requires, this returns what getVehicleBedArray(i) gave
                // before the write; an index with no element throws IndexOutOfBoundsException.
                VehicleBed old = owner.getVehicleBedArray(i);
                owner.setVehicleBedArray(i, vehicleBed);
                return old;
            }

            @Override
            public VehicleBed get(int i) {
                return owner.getVehicleBedArray(i);
            }
        }

        @Override
        public List<VehicleBed> getVehicleBedList() {
            synchronized (monitor()) {
                check_orphaned();
                // A new view is created on each call, and each later list operation takes the
                // monitor separately through the owner's methods.
                return new VehicleBedList(this);
            }
        }

        @Override
        public VehicleBed[] getVehicleBedArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<VehicleBed> targetList = new ArrayList<VehicleBed>();
                // Collects every VehicleBed child in document order; the returned array is a
                // snapshot of membership, although its entries are still the live nodes.
                get_store().find_all_element_users(VEHICLE_BED_QNAME, targetList);
                VehicleBed[] result = new VehicleBed[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        @Override
        public VehicleBed getVehicleBedArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleBed target = null;
                target = (VehicleBed) get_store().find_element_user(VEHICLE_BED_QNAME, i);
                // A null lookup means i is outside 0 to size minus 1, and this is reported as
                // IndexOutOfBoundsException, matching List.get.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        @Override
        public int sizeOfVehicleBedArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts the VehicleBed children currently in the store; an element with none
                // gives 0.
                return get_store().count_elements(VEHICLE_BED_QNAME);
            }
        }

        @Override
        public void setVehicleBedArray(VehicleBed[] vehicleBedArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the VehicleBed children match the given array as a
                // whole, rather than changing one index.
                arraySetterHelper(vehicleBedArray, VEHICLE_BED_QNAME);
            }
        }

        @Override
        public void setVehicleBedArray(int i, VehicleBed vehicleBed) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleBed target = null;
                target = (VehicleBed) get_store().find_element_user(VEHICLE_BED_QNAME, i);
                // Unlike the single-element setters, the indexed setter never appends; an element
                // must already exist at i.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleBed);
            }
        }

        @Override
        public VehicleBed insertNewVehicleBed(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VehicleBed target = null;
                // A new empty element is placed before the current element i, so the old element i
                // becomes i plus 1.
                target = (VehicleBed) get_store().insert_element_user(VEHICLE_BED_QNAME, i);
                return target;
            }
        }

        @Override
        public VehicleBed addNewVehicleBed() {
            synchronized (monitor()) {
                check_orphaned();
                VehicleBed target = null;
                // The new element is appended after all existing VehicleBed children, and its
                // index equals the previous size.
                target = (VehicleBed) get_store().add_element_user(VEHICLE_BED_QNAME);
                return target;
            }
        }

        @Override
        public void removeVehicleBed(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the element at i; later elements shift down, so earlier indices stay
                // valid but higher ones move.
                get_store().remove_element(VEHICLE_BED_QNAME, i);
            }
        }
    }
}
