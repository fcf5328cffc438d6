package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.StringWithUnits;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML StringWithUnits(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * String content with a Units attribute.
 */
public class StringWithUnitsImpl extends JavaStringHolderEx implements StringWithUnits {
    private static final long serialVersionUID = 1L;

    /**
     * The empty namespace means the Units attribute is unqualified, as attributes usually are in
     * the schema.
     */
    private static final QName UNITS_QNAME = new QName("", "Units");

    /**
     * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.StringWithUnitsImpl StringWithUnitsImpl}.
     */
    public StringWithUnitsImpl(SchemaType sType) {
        // The second argument is passed on to the string holder base type; subclasses pass their
        // own value through the protected constructor.
        super(sType, true);
    }

    /**
     * Constructor for {@link com.amazon.webservices.awseCommerceService.impl.StringWithUnitsImpl StringWithUnitsImpl}.
     */
    protected StringWithUnitsImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }

    /**
     * Gets the Units attribute.
     *
     * @return The {@link java.lang.String}, or null if absent.
     */
    public String getUnits() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue result;
            // Returns null when the attribute is missing, otherwise its text content as a plain
            // string.
            return (((result = (SimpleValue) get_store().find_attribute_user(UNITS_QNAME)) == null) ? null : result.getStringValue());
        }
    }

    /**
     * Gets (as xml) the Units attribute.
     *
     * @return The {@link org.apache.xmlbeans.XmlString XmlString}.
     */
    public XmlString xgetUnits() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString result;
            // Unlike getUnits this returns the typed attribute itself, or null when absent, so
            // edits through it change the document directly.
            return (result = (XmlString) get_store().find_attribute_user(UNITS_QNAME));
        }
    }

    /**
     * Sets the Units attribute, adding it if absent.
     *
     * @param units The {@link java.lang.String} Units attribute to set.
     */
    public void setUnits(String units) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(UNITS_QNAME);

            if (target == null) {
                // The attribute is created only when missing, so there is never more than one
                // Units attribute.
                target = (SimpleValue) get_store().add_attribute_user(UNITS_QNAME);
            }

            // The string is stored as the attribute text.
            target.setStringValue(units);
        }
    }

    /**
     * Sets (as xml) the Units attribute, adding it if absent.
     *
     * @param units The {@link org.apache.xmlbeans.XmlString XmlString} Units attribute to set.
     */
    public void xsetUnits(XmlString units) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(UNITS_QNAME);

            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(UNITS_QNAME);
            }

            // Copies the XmlString content into the attribute instead of attaching the argument.
            target.set(units);
        }
    }
}
