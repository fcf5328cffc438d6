/*
 * Maps a single asin element in the mmd-1.0 namespace onto Java, reading and writing it through
 * this object's XmlBeans store. Every accessor takes the store's monitor, checks that the object
 * is still attached to its document, and then looks up the first asin child. The plain getter and
 * setter convert to and from a Java String, and the x-prefixed pair exchanges the typed Asin node.
 * The setters create the element the first time they run, so any getter called before a set
 * returns null. The nested AsinImpl holds the element's string content.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML asin(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class AsinDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.AsinDocument
{
    private static final long serialVersionUID = 1L;
    
    public AsinDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor looks the element up by this name. A match needs both the namespace URI and
     * the local part, so changing either string makes existing asin elements look absent.
     */
    private static final javax.xml.namespace.QName asinQName = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "asin");
    
    
    /**
     * Gets the "asin" element.
     */
    
    @Override
    public java.lang.String getAsin()
    {
        // Holding the store's monitor makes the lookup and the read one step with respect to other
        // threads that use the same XML tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so the code never reads a
            // stale store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(asinQName, 0);
            // With no asin child, absence is reported as null, not as an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "asin" element.
     */
    
    @Override
    public org.calvovan.ns.mmd1.AsinDocument.Asin xgetAsin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.AsinDocument.Asin target = null;
            target = (org.calvovan.ns.mmd1.AsinDocument.Asin)get_store().find_element_user(asinQName, 0);
            // Returns the live typed node, or null when it is absent. Changes made through the
            // returned node write into this document.
            return target;
        }
    }
    
    /**
     * Sets the "asin" element.
     */
    
    @Override
    public void setAsin(java.lang.String asin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(asinQName, 0);
            // Setting creates the element on first use and later overwrites it in place. Repeated
            // calls therefore keep exactly one asin child rather than appending more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(asinQName);
            }
            target.setStringValue(asin);
        }
    }
    
    /**
     * Sets (as xml) the "asin" element.
     */
    
    @Override
    public void xsetAsin(org.calvovan.ns.mmd1.AsinDocument.Asin asin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.AsinDocument.Asin target = null;
            target = (org.calvovan.ns.mmd1.AsinDocument.Asin)get_store().find_element_user(asinQName, 0);
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.AsinDocument.Asin)get_store().add_element_user(asinQName);
            }
            target.set(asin);
        }
    }
    /**
     * An XML asin(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.AsinDocument$Asin.
     */
    public static class AsinImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.AsinDocument.Asin
    {
        private static final long serialVersionUID = 1L;
        
        public AsinImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AsinImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
