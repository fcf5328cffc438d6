/*
 * Provides typed read and write access to an event document. The outer class reaches the event
 * root element, and the nested EventImpl handles its optional label child and its date, country,
 * catalog-number, barcode and format attributes. Each public method of both classes locks the
 * document's shared monitor, checks that the object is still attached, and then finds, adds or
 * removes nodes in the store by qualified name, so no field holds XML content. Setters create a
 * missing node on first use and then copy the value in, while getters return null for anything
 * absent.
 */
package org.calvovan.ns.mmd1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "event" element.
 */
public class EventDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.EventDocument
{
    /**
     * Fixed serialization version rather than one derived from the class structure.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type this instance stands for; the superclass keeps it and provides the
     * store and monitor the accessors use.
     */
    public EventDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; a lookup matches both its namespace and the local name
     * event.
     */
    private static final javax.xml.namespace.QName EVENT = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "event");
    
    /**
     * Gets the "event" element
     */
    public org.calvovan.ns.mmd1.EventDocument.Event getEvent()
    {
        // Holding the shared monitor keeps this read consistent with edits made through other
        // objects of the same document.
        synchronized (monitor())
        {
            // check_orphaned stops access once this object has been detached from its document,
            // before the store is read.
            check_orphaned();
            org.calvovan.ns.mmd1.EventDocument.Event target = null;
            // The first event child is returned live, so changes through it alter the document;
            // with no such child the result is null and nothing is created.
            target = (org.calvovan.ns.mmd1.EventDocument.Event)get_store().find_element_user(EVENT, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "event" element
     */
    public void setEvent(org.calvovan.ns.mmd1.EventDocument.Event event)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.EventDocument.Event target = null;
            // Looks for an existing event and appends one only when there is none, so repeated
            // calls keep rewriting a single element.
            target = (org.calvovan.ns.mmd1.EventDocument.Event)get_store().find_element_user(EVENT, 0);
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.EventDocument.Event)get_store().add_element_user(EVENT);
            }
            // set copies the given event's content into the stored element instead of inserting
            // the argument itself.
            target.set(event);
        }
    }
    
    /**
     * Appends and returns a new empty "event" element
     */
    public org.calvovan.ns.mmd1.EventDocument.Event addNewEvent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.EventDocument.Event target = null;
            // Always appends, even if an event exists; getEvent then still returns the first one.
            target = (org.calvovan.ns.mmd1.EventDocument.Event)get_store().add_element_user(EVENT);
            return target;
        }
    }
    /**
     * An XML event(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class EventImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.EventDocument.Event
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same constructor contract as the outer class: the schema type comes from the caller and
         * is kept by the superclass.
         */
        public EventImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The label child is qualified with the document's namespace, like the root.
         */
        private static final javax.xml.namespace.QName LABEL = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "label");
        /**
         * Each of the five attribute names below uses an empty namespace, so it matches an
         * attribute written without a prefix.
         */
        private static final javax.xml.namespace.QName DATE = new javax.xml.namespace.QName("", "date");
        private static final javax.xml.namespace.QName COUNTRY = new javax.xml.namespace.QName("", "country");
        private static final javax.xml.namespace.QName CATALOG_NUMBER = new javax.xml.namespace.QName("", "catalog-number");
        private static final javax.xml.namespace.QName BARCODE = new javax.xml.namespace.QName("", "barcode");
        private static final javax.xml.namespace.QName FORMAT = new javax.xml.namespace.QName("", "format");
        
        /**
         * Gets the "label" element
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label getLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                // Returns the first label child live, or null when the event has none.
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().find_element_user(LABEL, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "label" element
         */
        public boolean isSetLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Elements can repeat, so presence is tested by counting label children; any count
                // above zero means set.
                return get_store().count_elements(LABEL) != 0;
            }
        }
        
        /**
         * Sets the "label" element
         */
        public void setLabel(org.calvovan.ns.mmd1.LabelDocument.Label label)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                // Reuses the first label if present and otherwise appends one, so the event ends
                // up with exactly the label it had or one new label.
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().find_element_user(LABEL, 0);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().add_element_user(LABEL);
                }
                // Copies the content of the given label into the stored one.
                target.set(label);
            }
        }
        
        /**
         * Appends and returns a new empty "label" element
         */
        public org.calvovan.ns.mmd1.LabelDocument.Label addNewLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.LabelDocument.Label target = null;
                // Appends a new empty label even when one exists, and returns it for the caller to
                // fill.
                target = (org.calvovan.ns.mmd1.LabelDocument.Label)get_store().add_element_user(LABEL);
                return target;
            }
        }
        
        /**
         * Unsets the "label" element
         */
        public void unsetLabel()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first label child, at index 0; any further label children stay.
                get_store().remove_element(LABEL, 0);
            }
        }
        
        /**
         * Gets the "date" attribute
         */
        public java.lang.String getDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An absent date attribute yields null, so callers can tell a missing date from
                // empty text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATE);
                if (target == null)
                {
                    return null;
                }
                // Returns the raw attribute text; no date parsing happens here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "date" attribute
         */
        public org.calvovan.ns.mmd1.DefIncompleteDate xgetDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIncompleteDate target = null;
                // Returns the attribute typed as DefIncompleteDate, or null when absent.
                target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().find_attribute_user(DATE);
                return target;
            }
        }
        
        /**
         * Sets the "date" attribute
         */
        public void setDate(java.lang.String date)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the date attribute on first use and then writes the string. Unlike the
                // other attributes, this class offers no isSet or unset method for date.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DATE);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DATE);
                }
                target.setStringValue(date);
            }
        }
        
        /**
         * Sets (as xml) the "date" attribute
         */
        public void xsetDate(org.calvovan.ns.mmd1.DefIncompleteDate date)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIncompleteDate target = null;
                target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().find_attribute_user(DATE);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().add_attribute_user(DATE);
                }
                // Copies the value of the given typed object into the attribute.
                target.set(date);
            }
        }
        
        /**
         * Gets the "country" attribute
         */
        public java.lang.String getCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Null when the country attribute is absent, otherwise its text as stored.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COUNTRY);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "country" attribute
         */
        public org.calvovan.ns.mmd1.DefIso3166 xgetCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso3166 target = null;
                // Typed view of the attribute as DefIso3166, or null when absent.
                target = (org.calvovan.ns.mmd1.DefIso3166)get_store().find_attribute_user(COUNTRY);
                return target;
            }
        }
        
        /**
         * True if has "country" attribute
         */
        public boolean isSetCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // An attribute occurs at most once per element, so presence is a non-null lookup
                // rather than a count.
                return get_store().find_attribute_user(COUNTRY) != null;
            }
        }
        
        /**
         * Sets the "country" attribute
         */
        public void setCountry(java.lang.String country)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute on first use, so setCountry works whether or not country is
                // already present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COUNTRY);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COUNTRY);
                }
                target.setStringValue(country);
            }
        }
        
        /**
         * Sets (as xml) the "country" attribute
         */
        public void xsetCountry(org.calvovan.ns.mmd1.DefIso3166 country)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso3166 target = null;
                target = (org.calvovan.ns.mmd1.DefIso3166)get_store().find_attribute_user(COUNTRY);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIso3166)get_store().add_attribute_user(COUNTRY);
                }
                // Copies the typed value into the attribute.
                target.set(country);
            }
        }
        
        /**
         * Unsets the "country" attribute
         */
        public void unsetCountry()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getCountry returns null and isSetCountry returns false.
                get_store().remove_attribute(COUNTRY);
            }
        }
        
        /**
         * Gets the "catalog-number" attribute
         */
        public org.apache.xmlbeans.XmlAnySimpleType getCatalogNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnySimpleType target = null;
                // Unlike the string getters, this returns the live attribute object typed as any
                // simple type rather than its text, or null when absent.
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(CATALOG_NUMBER);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "catalog-number" attribute
         */
        public boolean isSetCatalogNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check only; the value is not examined.
                return get_store().find_attribute_user(CATALOG_NUMBER) != null;
            }
        }
        
        /**
         * Sets the "catalog-number" attribute
         */
        public void setCatalogNumber(org.apache.xmlbeans.XmlAnySimpleType catalogNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnySimpleType target = null;
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(CATALOG_NUMBER);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(CATALOG_NUMBER);
                }
                // set copies the given simple value into the attribute, which was created above if
                // it was missing.
                target.set(catalogNumber);
            }
        }
        
        /**
         * Appends and returns a new empty "catalog-number" attribute
         */
        public org.apache.xmlbeans.XmlAnySimpleType addNewCatalogNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnySimpleType target = null;
                // Adds the attribute without first looking for an existing one, and returns it
                // empty for the caller to fill.
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(CATALOG_NUMBER);
                return target;
            }
        }
        
        /**
         * Unsets the "catalog-number" attribute
         */
        public void unsetCatalogNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getCatalogNumber returns null and isSetCatalogNumber returns
                // false.
                get_store().remove_attribute(CATALOG_NUMBER);
            }
        }
        
        /**
         * Gets the "barcode" attribute
         */
        public org.apache.xmlbeans.XmlAnySimpleType getBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnySimpleType target = null;
                // Barcode follows the same pattern as catalog-number: the live object rather than
                // its text, or null when absent.
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(BARCODE);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "barcode" attribute
         */
        public boolean isSetBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check only, by a non-null lookup.
                return get_store().find_attribute_user(BARCODE) != null;
            }
        }
        
        /**
         * Sets the "barcode" attribute
         */
        public void setBarcode(org.apache.xmlbeans.XmlAnySimpleType barcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnySimpleType target = null;
                // Creates barcode on first use, then copies the given value in.
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(BARCODE);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(BARCODE);
                }
                target.set(barcode);
            }
        }
        
        /**
         * Appends and returns a new empty "barcode" attribute
         */
        public org.apache.xmlbeans.XmlAnySimpleType addNewBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnySimpleType target = null;
                // Adds the attribute without a prior lookup and returns it empty.
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(BARCODE);
                return target;
            }
        }
        
        /**
         * Unsets the "barcode" attribute
         */
        public void unsetBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getBarcode returns null and isSetBarcode returns false.
                get_store().remove_attribute(BARCODE);
            }
        }
        
        /**
         * Gets the "format" attribute
         */
        public java.lang.String getFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the format attribute text, or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORMAT);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "format" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Typed view of the attribute as XmlAnyURI, or null when absent.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(FORMAT);
                return target;
            }
        }
        
        /**
         * True if has "format" attribute
         */
        public boolean isSetFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by a non-null lookup; the value is not examined.
                return get_store().find_attribute_user(FORMAT) != null;
            }
        }
        
        /**
         * Sets the "format" attribute
         */
        public void setFormat(java.lang.String format)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds format on first use, then writes the string into it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FORMAT);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FORMAT);
                }
                target.setStringValue(format);
            }
        }
        
        /**
         * Sets (as xml) the "format" attribute
         */
        public void xsetFormat(org.apache.xmlbeans.XmlAnyURI format)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(FORMAT);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(FORMAT);
                }
                // Copies the value of the given typed object into the attribute.
                target.set(format);
            }
        }
        
        /**
         * Unsets the "format" attribute
         */
        public void unsetFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getFormat returns null and isSetFormat returns false.
                get_store().remove_attribute(FORMAT);
            }
        }
    }
}
