/*
 * Gives typed access to a document whose root element, duration, holds a non-negative integer as
 * its text. The getters look up the first duration element in the store and return null when it is
 * absent. Both setters create that element on first use and then write into it. Each runs under
 * the document's shared monitor after a check that this object is still attached.
 */
package org.calvovan.ns.mmd1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "duration" element.
 */
public class DurationDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.DurationDocument
{
    private static final long serialVersionUID = 1L;
    
    public DurationDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName DURATION = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "duration");
    
    /**
     * Gets the "duration" element
     */
    public java.math.BigInteger getDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is the first duration element; null here means the document has none yet,
            // and the caller gets null rather than zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DURATION, 0);
            if (target == null)
            {
                return null;
            }
            // Reads the element text as a BigInteger, so values beyond the long range come back
            // exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "duration" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the live typed element, or null when absent, without converting its text.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(DURATION, 0);
            return target;
        }
    }
    
    /**
     * Sets the "duration" element
     */
    public void setDuration(java.math.BigInteger duration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends the element only when none exists, so repeated calls overwrite one duration
            // rather than adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DURATION, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DURATION);
            }
            target.setBigIntegerValue(duration);
        }
    }
    
    /**
     * Sets (as xml) the "duration" element
     */
    public void xsetDuration(org.apache.xmlbeans.XmlNonNegativeInteger duration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(DURATION, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(DURATION);
            }
            // Copies the value of the given typed object; the argument itself is not inserted.
            target.set(duration);
        }
    }
}
