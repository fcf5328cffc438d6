/*
 * Reads and writes the non-negative integer held as text by the label-code root element of its
 * document. Both getters fetch the first label-code element from the store, giving null when there
 * is none. Both setters add that element if it is missing and then overwrite its value. Every
 * access holds the document's shared monitor and first checks that this object is still attached.
 */
package org.calvovan.ns.mmd1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "label-code" element.
 */
public class LabelCodeDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.LabelCodeDocument
{
    private static final long serialVersionUID = 1L;
    
    public LabelCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; only children matching this namespace and local name are
     * read or written.
     */
    private static final javax.xml.namespace.QName LABEL_CODE = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "label-code");
    
    /**
     * Gets the "label-code" element
     */
    public java.math.BigInteger getLabelCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first label-code child; a missing element gives null, not zero, so absence
            // stays visible to callers.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LABEL_CODE, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to BigInteger, which holds any size exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "label-code" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetLabelCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Live typed element, or null when absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(LABEL_CODE, 0);
            return target;
        }
    }
    
    /**
     * Sets the "label-code" element
     */
    public void setLabelCode(java.math.BigInteger labelCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creating the element only when absent keeps a single label-code after repeated
            // calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LABEL_CODE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LABEL_CODE);
            }
            target.setBigIntegerValue(labelCode);
        }
    }
    
    /**
     * Sets (as xml) the "label-code" element
     */
    public void xsetLabelCode(org.apache.xmlbeans.XmlNonNegativeInteger labelCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(LABEL_CODE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(LABEL_CODE);
            }
            // Copies the typed value into the element.
            target.set(labelCode);
        }
    }
}
