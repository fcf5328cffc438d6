/*
 * Gives typed access to a document whose root is a single "user-tag" element holding a string.
 * Each accessor takes the object's monitor and checks that the object is still attached; getters
 * report a missing element as null, and setters create the element when it is absent.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.UserTagDocument;

public class UserTagDocumentImpl extends XmlComplexContentImpl implements UserTagDocument {
    private static final long serialVersionUID = 1L;
    public UserTagDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName USERTAG$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "user-tag");
    
    /**
     * Gets the "user-tag" element
     */
    public String getUserTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first "user-tag" child; null when the element is absent.
            target = (SimpleValue)get_store().find_element_user(USERTAG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "user-tag" element
     */
    public XmlString xgetUserTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored node itself, or null, so edits through it change the document.
            target = (XmlString)get_store().find_element_user(USERTAG$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "user-tag" element
     */
    public void setUserTag(String userTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps exactly one "user-tag" child however often this is called.
            target = (SimpleValue)get_store().find_element_user(USERTAG$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERTAG$0);
            }
            target.setStringValue(userTag);
        }
    }
    
    /**
     * Sets (as xml) the "user-tag" element
     */
    public void xsetUserTag(XmlString userTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERTAG$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USERTAG$0);
            }
            // Replaces the stored element's content with that of the given XmlString.
            target.set(userTag);
        }
    }
}
