/*
 * Reads and writes one disambiguation element in the mmd-1.0 namespace, whose typed form is a
 * plain XmlString. Every accessor locks the store's monitor, verifies that the object has not been
 * detached, and looks up only the first disambiguation child. The setters create that child when
 * it is missing and otherwise overwrite it, so at most one is written this way. There is no remove
 * or isSet method, so a caller can test for presence only by checking for null.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML disambiguation(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class DisambiguationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.DisambiguationDocument
{
    private static final long serialVersionUID = 1L;
    
    public DisambiguationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace URI and the local name.
     */
    private static final javax.xml.namespace.QName disambiguationQName = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "disambiguation");
    
    
    /**
     * Gets the "disambiguation" element.
     */
    
    @Override
    public java.lang.String getDisambiguation()
    {
        synchronized (monitor())
        {
            // Throws when this object is no longer attached to a document, instead of touching a
            // disconnected store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(disambiguationQName, 0);
            // Null marks an absent element. An element that is present but empty returns an empty
            // string instead.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "disambiguation" element.
     */
    
    @Override
    public org.apache.xmlbeans.XmlString xgetDisambiguation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(disambiguationQName, 0);
            // Returns the live node, or null when it is absent, so edits made through it change
            // the document directly.
            return target;
        }
    }
    
    /**
     * Sets the "disambiguation" element.
     */
    
    @Override
    public void setDisambiguation(java.lang.String disambiguation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(disambiguationQName, 0);
            // First use appends the element, and later calls reuse it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(disambiguationQName);
            }
            target.setStringValue(disambiguation);
        }
    }
    
    /**
     * Sets (as xml) the "disambiguation" element.
     */
    
    @Override
    public void xsetDisambiguation(org.apache.xmlbeans.XmlString disambiguation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(disambiguationQName, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(disambiguationQName);
            }
            // Copies the value of the argument into the document's own node rather than attaching
            // the argument itself.
            target.set(disambiguation);
        }
    }
}
