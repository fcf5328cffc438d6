/*
 * Reads and writes one country element in the mmd-1.0 namespace, following the same pattern as the
 * other single-element documents. Each call locks the shared monitor, checks that the object is
 * still attached, and finds the first country child. The plain accessors use a String, while the
 * x-prefixed ones exchange a DefIso3166 node. The setters add the element when it is missing, so a
 * get before any set returns null.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML country(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class CountryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.CountryDocument
{
    private static final long serialVersionUID = 1L;
    
    public CountryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace URI plus local name used for every lookup. A document whose country element uses a
     * different namespace is treated as having no country.
     */
    private static final javax.xml.namespace.QName countryQName = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "country");
    
    
    /**
     * Gets the "country" element.
     */
    
    @Override
    public java.lang.String getCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(countryQName, 0);
            // A missing element yields null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "country" element.
     */
    
    @Override
    public org.calvovan.ns.mmd1.DefIso3166 xgetCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DefIso3166 target = null;
            target = (org.calvovan.ns.mmd1.DefIso3166)get_store().find_element_user(countryQName, 0);
            // The typed node is returned live. Null means the element is absent.
            return target;
        }
    }
    
    /**
     * Sets the "country" element.
     */
    
    @Override
    public void setCountry(java.lang.String country)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(countryQName, 0);
            // Reuses an existing element if there is one. Otherwise one is appended, so only one
            // country child is ever kept.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(countryQName);
            }
            target.setStringValue(country);
        }
    }
    
    /**
     * Sets (as xml) the "country" element.
     */
    
    @Override
    public void xsetCountry(org.calvovan.ns.mmd1.DefIso3166 country)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DefIso3166 target = null;
            target = (org.calvovan.ns.mmd1.DefIso3166)get_store().find_element_user(countryQName, 0);
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.DefIso3166)get_store().add_element_user(countryQName);
            }
            // Copies the given node's value into the document's own element instead of attaching
            // the caller's object.
            target.set(country);
        }
    }
}
