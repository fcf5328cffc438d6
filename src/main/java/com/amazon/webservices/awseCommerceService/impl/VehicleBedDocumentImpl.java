/*
 * Maps one VehicleBed XML element, with an optional BedName string child and a BedId non-negative
 * integer child, onto typed Java accessors backed by an XMLBeans store. The outer document type
 * finds, replaces or appends the VehicleBed element, and the nested type does the same for the two
 * leaf children. Each accessor locks the shared monitor, checks that the object is still attached,
 * and then asks get_store() to find, add, count or remove a child by its qualified name. Reads and
 * writes therefore act directly on the XML tree, with no Java-side caching.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleBedDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleBed(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleBedDocumentImpl extends XmlComplexContentImpl implements VehicleBedDocument {
    private static final long serialVersionUID = 1L;
    /**
     * The qualified name used for every store lookup; find_element_user matches a child only when
     * both the namespace and the local name match.
     */
    private static final QName VEHICLE_BED_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBed");

    public VehicleBedDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public VehicleBed getVehicleBed() {
        // Locking monitor() serialises this call with every other accessor on the same XML store,
        // and check_orphaned rejects use of an object that has been detached from its tree.
        synchronized (monitor()) {
            check_orphaned();
            VehicleBed target = null;
            // Index 0 selects the first VehicleBed child, and a null result means there is none,
            // which is passed straight back to the caller.
            target = (VehicleBed) get_store().find_element_user(VEHICLE_BED_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setVehicleBed(VehicleBed vehicleBed) {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBed target = null;
            target = (VehicleBed) get_store().find_element_user(VEHICLE_BED_QNAME, 0);
            // An existing first child is reused and a new one is appended only when none exists,
            // so repeated calls overwrite one element instead of adding siblings.
            if (target == null) {
                target = (VehicleBed) get_store().add_element_user(VEHICLE_BED_QNAME);
            }
            // set replaces the stored element's content with that of the argument.
            target.set(vehicleBed);
        }
    }

    @Override
    public VehicleBed addNewVehicleBed() {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBed target = null;
            // Unlike setVehicleBed, this appends a new empty element even when one already exists,
            // and returns it for the caller to fill in.
            target = (VehicleBed) get_store().add_element_user(VEHICLE_BED_QNAME);
            return target;
        }
    }
    /**
     * An XML VehicleBed(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleBedImpl extends XmlComplexContentImpl implements VehicleBed {
        private static final long serialVersionUID = 1L;
        /**
         * These are the child names looked up inside a VehicleBed; BedName also has isSet and
         * unset accessors.
         */
        private static final QName BED_NAME_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BedName");
        private static final QName BED_ID_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BedId");

        public VehicleBedImpl(SchemaType sType) {
            super(sType);
        }

        @Override
        public String getBedName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BED_NAME_QNAME, 0);
                // A missing BedName yields null rather than an empty string, so callers can tell
                // absent apart from empty.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetBedName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XmlString node itself, or null when absent, so callers can
                // inspect it or change it in place.
                target = (XmlString) get_store().find_element_user(BED_NAME_QNAME, 0);
                return target;
            }
        }

        @Override
        public boolean isSetBedName() {
            synchronized (monitor()) {
                check_orphaned();
                // This counts elements rather than reading the value, so a BedName that is present
                // but empty still reports true.
                return get_store().count_elements(BED_NAME_QNAME) != 0;
            }
        }

        @Override
        public void setBedName(String bedName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BED_NAME_QNAME, 0);
                if (target == null) {
                    // The element is created on the first write, so the setter works whether or
                    // not BedName existed before.
                    target = (SimpleValue) get_store().add_element_user(BED_NAME_QNAME);
                }
                target.setStringValue(bedName);
            }
        }

        @Override
        public void xsetBedName(XmlString bedName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(BED_NAME_QNAME, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(BED_NAME_QNAME);
                }
                target.set(bedName);
            }
        }

        @Override
        public void unsetBedName() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first BedName child, at index 0, is removed.
                get_store().remove_element(BED_NAME_QNAME, 0);
            }
        }

        @Override
        public BigInteger getBedId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BED_ID_QNAME, 0);
                if (target == null) {
                    return null;
                }
                // getBigIntegerValue parses the element text, and BigInteger keeps ids beyond the
                // long range intact.
                return target.getBigIntegerValue();
            }
        }

        @Override
        public XmlNonNegativeInteger xgetBedId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // The non-negative restriction belongs to this schema type; setBedId writes
                // whatever BigInteger it is given.
                target = (XmlNonNegativeInteger) get_store().find_element_user(BED_ID_QNAME, 0);
                return target;
            }
        }

        @Override
        public void setBedId(BigInteger bedId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BED_ID_QNAME, 0);
                if (target == null) {
                    // A missing BedId is appended before the value is written, as in setBedName.
                    target = (SimpleValue) get_store().add_element_user(BED_ID_QNAME);
                }
                target.setBigIntegerValue(bedId);
            }
        }

        @Override
        public void xsetBedId(XmlNonNegativeInteger bedId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(BED_ID_QNAME, 0);
                if (target == null) {
                    // The typed variant follows the same find-or-append step, then copies the
                    // argument's content with set.
                    target = (XmlNonNegativeInteger) get_store().add_element_user(BED_ID_QNAME);
                }
                target.set(bedId);
            }
        }
    }
}
