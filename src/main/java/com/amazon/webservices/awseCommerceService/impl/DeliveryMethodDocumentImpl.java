/*
 * Reads and writes the single DeliveryMethod element of a document, whose content is a string
 * enumeration. The plain get and set convert through the Enum type using the SimpleValue enum
 * accessors. The x-variants work with the typed DeliveryMethod XML object instead. Both setters
 * reuse the first existing element or append one, and getters return null when the element is
 * absent. DeliveryMethodImpl is the value-holder class for that enumeration type.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.DeliveryMethodDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a document type.
 *
 */
public class DeliveryMethodDocumentImpl extends XmlComplexContentImpl implements DeliveryMethodDocument {
    private static final long serialVersionUID = 1L;
    /**
     * QName of the DeliveryMethod element; both the namespace and the local name must match for
     * the store to find it.
     */
    private static final javax.xml.namespace.QName DELIVERYMETHOD$0 =
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DeliveryMethod");

    public DeliveryMethodDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first DeliveryMethod element; null from the store means none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DELIVERYMETHOD$0, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue maps the element's text to its enumeration constant, and the cast
            // narrows it to this schema's Enum type.
            return (DeliveryMethodDocument.DeliveryMethod.Enum) target.getEnumValue();
        }
    }

    @Override
    public DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod() {
        synchronized (monitor()) {
            check_orphaned();
            DeliveryMethodDocument.DeliveryMethod target = null;
            // Returns the typed holder or null, without converting to the Enum.
            target = (DeliveryMethodDocument.DeliveryMethod) get_store().find_element_user(DELIVERYMETHOD$0, 0);
            return target;
        }
    }

    @Override
    public void setDeliveryMethod(DeliveryMethodDocument.DeliveryMethod.Enum deliveryMethod) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so repeated calls overwrite one element rather than adding more.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(DELIVERYMETHOD$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(DELIVERYMETHOD$0);
            }
            // Writes the constant's string form as the element's text.
            target.setEnumValue(deliveryMethod);
        }
    }

    @Override
    public void xsetDeliveryMethod(DeliveryMethodDocument.DeliveryMethod deliveryMethod) {
        synchronized (monitor()) {
            check_orphaned();
            DeliveryMethodDocument.DeliveryMethod target = null;
            target = (DeliveryMethodDocument.DeliveryMethod) get_store().find_element_user(DELIVERYMETHOD$0, 0);
            if (target == null) {
                target = (DeliveryMethodDocument.DeliveryMethod) get_store().add_element_user(DELIVERYMETHOD$0);
            }
            // Copies the value of the given typed object into the element in the tree.
            target.set(deliveryMethod);
        }
    }

    /**
     * An XML DeliveryMethod(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is an atomic type holding a string enumeration.
     */
    public static class DeliveryMethodImpl extends JavaStringEnumerationHolderEx implements DeliveryMethod {
        private static final long serialVersionUID = 1L;

        public DeliveryMethodImpl(SchemaType sType) {
            // Delegates to the two-argument base constructor with false; the protected overload
            // lets subclasses pass the flag themselves.
            super(sType, false);
        }

        protected DeliveryMethodImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
