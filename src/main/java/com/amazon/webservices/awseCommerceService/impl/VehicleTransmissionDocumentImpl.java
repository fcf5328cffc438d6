/*
 * Binds a VehicleTransmission element and its two optional children, a string TransmissionName and
 * a non-negative integer TransmissionId, to Java objects through the XmlBeans typed store. The
 * outer document class gets, replaces or appends the VehicleTransmission root. The nested
 * VehicleTransmissionImpl offers each child both as a plain Java value (String or BigInteger) and
 * as an XML-typed object through the x-prefixed methods. Every accessor locks on monitor() and
 * calls check_orphaned() before touching the store, so all reads and writes go through the same
 * lock and fail once the object is detached.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleTransmissionDocument;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing VehicleTransmission(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleTransmissionDocumentImpl extends XmlComplexContentImpl implements VehicleTransmissionDocument {
    private static final long serialVersionUID = 1L;
    
    public VehicleTransmissionDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Root element name; lookups match on both namespace and local name.
     */
    private static final javax.xml.namespace.QName VEHICLETRANSMISSION$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleTransmission");
    
    
    /**
     * Gets the "VehicleTransmission" element
     */
    public VehicleTransmissionDocument.VehicleTransmission getVehicleTransmission() {
        // Index 0 asks for the first matching child; if the root is absent the store returns null
        // and so does this getter.
        synchronized (monitor()) {
            check_orphaned();
            VehicleTransmissionDocument.VehicleTransmission target = null;
            target = (VehicleTransmissionDocument.VehicleTransmission)get_store().find_element_user(VEHICLETRANSMISSION$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleTransmission" element
     */
    public void setVehicleTransmission(VehicleTransmissionDocument.VehicleTransmission vehicleTransmission) {
        // Finds-or-creates the root so repeated calls do not add duplicates, then copies the
        // argument's content into it.
        synchronized (monitor()) {
            check_orphaned();
            VehicleTransmissionDocument.VehicleTransmission target = null;
            target = (VehicleTransmissionDocument.VehicleTransmission)get_store().find_element_user(VEHICLETRANSMISSION$0, 0);
            if (target == null) {
                target = (VehicleTransmissionDocument.VehicleTransmission)get_store().add_element_user(VEHICLETRANSMISSION$0);
            }
            target.set(vehicleTransmission);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleTransmission" element
     */
    public VehicleTransmissionDocument.VehicleTransmission addNewVehicleTransmission() {
        // Appends a new empty root whether or not one already exists.
        synchronized (monitor()) {
            check_orphaned();
            VehicleTransmissionDocument.VehicleTransmission target = null;
            target = (VehicleTransmissionDocument.VehicleTransmission)get_store().add_element_user(VEHICLETRANSMISSION$0);
            return target;
        }
    }
    /**
     * An XML VehicleTransmission(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleTransmissionImpl extends XmlComplexContentImpl implements VehicleTransmissionDocument.VehicleTransmission {
        private static final long serialVersionUID = 1L;
        
        public VehicleTransmissionImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Names of the two child elements; each getter and setter below selects its child by one
         * of these.
         */
        private static final javax.xml.namespace.QName TRANSMISSIONNAME$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TransmissionName");
        private static final javax.xml.namespace.QName TRANSMISSIONID$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TransmissionId");
        
        
        /**
         * Gets the "TransmissionName" element
         */
        public java.lang.String getTransmissionName() {
            // Returns null when the element is missing, so callers can tell an absent name from an
            // empty string.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSMISSIONNAME$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "TransmissionName" element
         */
        public org.apache.xmlbeans.XmlString xgetTransmissionName() {
            // Typed view of the same element; no null check is needed since a missing element
            // already comes back as null.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSMISSIONNAME$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "TransmissionName" element
         */
        public boolean isSetTransmissionName() {
            // Presence test by count: zero matching children means unset, any other count means
            // set.
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TRANSMISSIONNAME$0) != 0;
            }
        }
        
        /**
         * Sets the "TransmissionName" element
         */
        public void setTransmissionName(java.lang.String transmissionName) {
            // Creates the element on first use, so after a call on an empty VehicleTransmission
            // the name child exists and holds the given text.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSMISSIONNAME$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSMISSIONNAME$0);
                }
                target.setStringValue(transmissionName);
            }
        }
        
        /**
         * Sets (as xml) the "TransmissionName" element
         */
        public void xsetTransmissionName(org.apache.xmlbeans.XmlString transmissionName) {
            // Same find-or-create step as the string setter, but copies an XmlString's content
            // into the element instead of converting from a Java String.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSMISSIONNAME$0, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSMISSIONNAME$0);
                }
                target.set(transmissionName);
            }
        }
        
        /**
         * Unsets the "TransmissionName" element
         */
        public void unsetTransmissionName() {
            // Deletes the first TransmissionName child, after which isSetTransmissionName returns
            // false if it was the only one.
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TRANSMISSIONNAME$0, 0);
            }
        }
        
        /**
         * Gets the "TransmissionId" element
         */
        public java.math.BigInteger getTransmissionId() {
            // The element's text is read back as a BigInteger; null is returned when the element
            // is absent rather than a default such as zero.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSMISSIONID$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TransmissionId" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetTransmissionId() {
            // Returns the schema-typed XmlNonNegativeInteger view, or null when the element is
            // missing.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TRANSMISSIONID$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "TransmissionId" element
         */
        public void setTransmissionId(java.math.BigInteger transmissionId) {
            // Find-or-create, then stores the number through setBigIntegerValue, so there is at
            // most one TransmissionId after repeated calls on one element.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSMISSIONID$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSMISSIONID$2);
                }
                target.setBigIntegerValue(transmissionId);
            }
        }
        
        /**
         * Sets (as xml) the "TransmissionId" element
         */
        public void xsetTransmissionId(org.apache.xmlbeans.XmlNonNegativeInteger transmissionId) {
            // Copies the content of an XmlNonNegativeInteger into the existing or newly appended
            // TransmissionId element.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TRANSMISSIONID$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TRANSMISSIONID$2);
                }
                target.set(transmissionId);
            }
        }
    }
}
