/*
 * Maps one VehicleBodyStyle XML element, which carries an optional BodyStyleName string and a
 * BodyStyleId non-negative integer, onto typed Java accessors backed by an XMLBeans store. The
 * outer document type locates, replaces or appends the VehicleBodyStyle element itself, and the
 * nested type handles its two leaf children. Every accessor takes the shared monitor lock, checks
 * that the object is not orphaned, and then finds, adds, counts or removes a child in get_store()
 * by its qualified name. No values are held in Java fields, so each read sees the current XML and
 * each write updates it at once.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleBodyStyle(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleBodyStyleDocumentImpl extends XmlComplexContentImpl implements VehicleBodyStyleDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Both the namespace and the local name must match for the store to find the VehicleBodyStyle
     * child.
     */
    private static final QName VEHICLE_BODY_STYLE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBodyStyle");

    public VehicleBodyStyleDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public VehicleBodyStyle getVehicleBodyStyle() {
        // The lock is shared with every accessor on the same store, and check_orphaned stops use
        // of an object that has been removed from its tree.
        synchronized (monitor()) {
            check_orphaned();
            VehicleBodyStyle target = null;
            target = (VehicleBodyStyle) get_store().find_element_user(VEHICLE_BODY_STYLE_QNAME, 0);
            // An absent element is returned as null; callers use addNewVehicleBodyStyle or
            // setVehicleBodyStyle to create one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setVehicleBodyStyle(VehicleBodyStyle vehicleBodyStyle) {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBodyStyle target = null;
            target = (VehicleBodyStyle) get_store().find_element_user(VEHICLE_BODY_STYLE_QNAME, 0);
            // Writes go to the first existing element, and one is appended only if none exists, so
            // there is at most one from this setter.
            if (target == null) {
                target = (VehicleBodyStyle) get_store().add_element_user(VEHICLE_BODY_STYLE_QNAME);
            }
            target.set(vehicleBodyStyle);
        }
    }

    @Override
    public VehicleBodyStyle addNewVehicleBodyStyle() {
        synchronized (monitor()) {
            check_orphaned();
            VehicleBodyStyle target = null;
            // This appends regardless of existing children and hands back an empty element for the
            // caller to fill in.
            target = (VehicleBodyStyle) get_store().add_element_user(VEHICLE_BODY_STYLE_QNAME);
            return target;
        }
    }
    /**
     * An XML VehicleBodyStyle(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleBodyStyleImpl extends XmlComplexContentImpl implements VehicleBodyStyle {
        private static final long serialVersionUID = 1L;
        /**
         * The child names within a VehicleBodyStyle; the name child also has isSet and unset
         * accessors, and the id child does not.
         */
        private static final QName BODY_STYLE_NAME_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BodyStyleName");
        private static final QName BODY_STYLE_ID_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BodyStyleId");

        public VehicleBodyStyleImpl(SchemaType sType) {
            super(sType);
        }

        @Override
        public String getBodyStyleName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BODY_STYLE_NAME_QNAME, 0);
                // A missing BodyStyleName gives null, while an empty element gives its empty text,
                // so the two cases stay distinct.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        @Override
        public XmlString xgetBodyStyleName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed node, or null when absent, for callers that need the XmlString
                // rather than plain text.
                target = (XmlString) get_store().find_element_user(BODY_STYLE_NAME_QNAME, 0);
                return target;
            }
        }

        @Override
        public boolean isSetBodyStyleName() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by element count, so an empty BodyStyleName still counts as
                // set.
                return get_store().count_elements(BODY_STYLE_NAME_QNAME) != 0;
            }
        }

        @Override
        public void setBodyStyleName(String bodyStyleName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BODY_STYLE_NAME_QNAME, 0);
                if (target == null) {
                    // The element is created on the first write, so the setter succeeds whether or
                    // not a BodyStyleName existed.
                    target = (SimpleValue) get_store().add_element_user(BODY_STYLE_NAME_QNAME);
                }
                target.setStringValue(bodyStyleName);
            }
        }

        @Override
        public void xsetBodyStyleName(XmlString bodyStyleName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(BODY_STYLE_NAME_QNAME, 0);
                if (target == null) {
                    // The typed setter uses the same find-or-append step and then copies the
                    // argument's content into the node.
                    target = (XmlString) get_store().add_element_user(BODY_STYLE_NAME_QNAME);
                }
                target.set(bodyStyleName);
            }
        }

        @Override
        public void unsetBodyStyleName() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first BodyStyleName, at index 0, is removed.
                get_store().remove_element(BODY_STYLE_NAME_QNAME, 0);
            }
        }

        @Override
        public BigInteger getBodyStyleId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BODY_STYLE_ID_QNAME, 0);
                // A missing BodyStyleId yields null rather than zero, so callers can distinguish
                // absent from 0.
                if (target == null) {
                    return null;
                }
                // The element text is parsed as a BigInteger, which has no fixed upper bound, so
                // large ids are not truncated.
                return target.getBigIntegerValue();
            }
        }

        @Override
        public XmlNonNegativeInteger xgetBodyStyleId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // The typed node carries the non-negative restriction from its schema type;
                // setBodyStyleId writes whatever BigInteger it receives.
                target = (XmlNonNegativeInteger) get_store().find_element_user(BODY_STYLE_ID_QNAME, 0);
                return target;
            }
        }

        @Override
        public void setBodyStyleId(BigInteger bodyStyleId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(BODY_STYLE_ID_QNAME, 0);
                // A missing BodyStyleId is appended before writing, so the first call creates the
                // element and later calls overwrite it.
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(BODY_STYLE_ID_QNAME);
                }
                target.setBigIntegerValue(bodyStyleId);
            }
        }

        @Override
        public void xsetBodyStyleId(XmlNonNegativeInteger bodyStyleId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(BODY_STYLE_ID_QNAME, 0);
                // The typed variant finds or appends the element the same way, then replaces its
                // content with the argument's.
                if (target == null) {
                    target = (XmlNonNegativeInteger) get_store().add_element_user(BODY_STYLE_ID_QNAME);
                }
                target.set(bodyStyleId);
            }
        }
    }
}
