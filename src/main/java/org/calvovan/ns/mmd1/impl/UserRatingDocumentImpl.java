/*
 * Gives typed access to a document whose root is a single "user-rating" element holding a
 * non-negative integer. Each accessor locks the object's monitor and checks that the object is
 * still attached; the getters return null when the element is missing, and the setters create it
 * on first use.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.UserRatingDocument;

public class UserRatingDocumentImpl extends XmlComplexContentImpl implements UserRatingDocument {
    private static final long serialVersionUID = 1L;
    public UserRatingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName USERRATING$0 = new QName("http://calvovan.org/ns/mmd-1.0#", "user-rating");
    
    /**
     * Gets the "user-rating" element
     */
    public java.math.BigInteger getUserRating()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 is the first "user-rating" child; null means the element is absent.
            target = (SimpleValue)get_store().find_element_user(USERRATING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "user-rating" element
     */
    public XmlNonNegativeInteger xgetUserRating()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            // Returns the live typed node, so changes made through it act on the document
            // directly.
            target = (XmlNonNegativeInteger)get_store().find_element_user(USERRATING$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "user-rating" element
     */
    public void setUserRating(java.math.BigInteger userRating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing an existing element keeps the document to one "user-rating" child across
            // repeated sets.
            target = (SimpleValue)get_store().find_element_user(USERRATING$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERRATING$0);
            }
            target.setBigIntegerValue(userRating);
        }
    }
    
    /**
     * Sets (as xml) the "user-rating" element
     */
    public void xsetUserRating(XmlNonNegativeInteger userRating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(USERRATING$0, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(USERRATING$0);
            }
            // Copies the given typed value into the stored element.
            target.set(userRating);
        }
    }
}
