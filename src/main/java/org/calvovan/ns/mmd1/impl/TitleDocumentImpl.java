/*
 * Wraps the title element of the mmd-1.0 namespace, whose content is a simple string, behind
 * locked accessors on an XMLBeans store. Reads return the first title child's text or its
 * XmlString node, and null if there is none. Writes find that first child or append one, then
 * store either a plain string or a typed value.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML title(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class TitleDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.TitleDocument
{
    private static final long serialVersionUID = 1L;
    
    public TitleDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified, so only title elements in the mmd-1.0 namespace are found.
     */
    private static final javax.xml.namespace.QName TITLE = 
        new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "title");
    
    
    /**
     * Gets the "title" element
     */
    public java.lang.String getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first title child is read; null means no title element exists, which is
            // distinct from an empty title.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "title" element
     */
    public org.apache.xmlbeans.XmlString xgetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE, 0);
            return target;
        }
    }
    
    /**
     * Sets the "title" element
     */
    public void setTitle(java.lang.String title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding before adding keeps a single title element across repeated calls instead of
            // appending new ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE);
            }
            target.setStringValue(title);
        }
    }
    
    /**
     * Sets (as xml) the "title" element
     */
    public void xsetTitle(org.apache.xmlbeans.XmlString title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same path as setTitle, but it assigns a typed XmlString rather than a raw string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE);
            }
            target.set(title);
        }
    }
}
