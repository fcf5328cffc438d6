/*
 * Gives typed access to a single sort-name element in the mmd-1.0 namespace, either as a plain
 * String or as the schema's XmlString object. Setters reuse the first existing sort-name and add
 * one only when none exists.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.SortNameDocument;

public class SortNameDocumentImpl extends XmlComplexContentImpl implements SortNameDocument
{
    private static final long serialVersionUID = 1L;
    private static final QName sortNameQName = new QName("http://calvovan.org/ns/mmd-1.0#", "sort-name");
    
    public SortNameDocumentImpl(SchemaType schemaType)
    {
        super(schemaType);
    }
    
    /**
     * Returns null when no sort-name element exists, otherwise the text of the first one.
     */
    public String getSortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(sortNameQName, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the typed element itself, or null when absent, with no text conversion.
     */
    public XmlString xgetSortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(sortNameQName, 0);
            return target;
        }
    }
    
    /**
     * Writing never adds a second sort-name: the first one is found and updated, and one is
     * created only when it is missing.
     */
    public void setSortName(String sortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(sortNameQName, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(sortNameQName);
            }
            target.setStringValue(sortName);
        }
    }
    
    /**
     * Copies the schema value into the first sort-name, creating that element when absent.
     */
    public void xsetSortName(XmlString sortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(sortNameQName, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(sortNameQName);
            }
            target.set(sortName);
        }
    }
}
