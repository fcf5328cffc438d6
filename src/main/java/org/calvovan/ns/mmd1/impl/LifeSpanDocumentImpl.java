/*
 * Maps a document holding a "life-span" element in the mmd-1.0 namespace onto typed Java
 * accessors, and maps that element's two optional attributes, "begin" and "end", the same way.
 * Each attribute can be read or written either as a plain string or as the schema type
 * DefIncompleteDate, and both forms read and write the same attribute node in the store. Every
 * accessor locks monitor(), calls check_orphaned(), and then works on the XMLBeans store by QName,
 * so no state is kept in fields.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.DefIncompleteDate;

/**
 * A document containing one "life-span" element.
 */
public class LifeSpanDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.LifeSpanDocument
{
    private static final long serialVersionUID = 1L;
    
    public LifeSpanDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only a "life-span" element in the mmd-1.0 namespace is matched.
     */
    private static final QName LIFESPAN$0 = 
        new QName("http://calvovan.org/ns/mmd-1.0#", "life-span");
    
    
    /**
     * Gets the "life-span" element
     */
    public org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan getLifeSpan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan target = null;
            // Looks up the first "life-span" child, and the store gives null when the document has
            // none.
            target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().find_element_user(LIFESPAN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "life-span" element
     */
    public void setLifeSpan(org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan lifeSpan)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan target = null;
            target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().find_element_user(LIFESPAN$0, 0);
            // Reuses the first existing element, or appends one when there is none, so this setter
            // never creates duplicates.
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().add_element_user(LIFESPAN$0);
            }
            // Copies the argument's content into the stored element rather than attaching the
            // argument itself.
            target.set(lifeSpan);
        }
    }
    
    /**
     * Appends and returns a new empty "life-span" element
     */
    public org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan addNewLifeSpan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan target = null;
            // Always appends, so a second call creates a second "life-span", while getLifeSpan()
            // keeps returning the first.
            target = (org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan)get_store().add_element_user(LIFESPAN$0);
            return target;
        }
    }
    /**
     * An XML life-span(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class LifeSpanImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.LifeSpanDocument.LifeSpan
    {
        private static final long serialVersionUID = 1L;
        
        public LifeSpanImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both attribute names have an empty namespace, so they match only unqualified "begin" and
         * "end" attributes.
         */
        private static final QName BEGIN$0 = 
            new QName("", "begin");
        private static final QName END$2 = 
            new QName("", "end");
        
        
        /**
         * Gets the "begin" attribute
         */
        public String getBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing attribute gives null, and otherwise its text is returned as stored,
                // with no date parsing.
                target = (SimpleValue)get_store().find_attribute_user(BEGIN$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "begin" attribute
         */
        public DefIncompleteDate xgetBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefIncompleteDate target = null;
                // Returns the same attribute node typed as DefIncompleteDate, or null when it is
                // absent.
                target = (DefIncompleteDate)get_store().find_attribute_user(BEGIN$0);
                return target;
            }
        }
        
        /**
         * True if has "begin" attribute
         */
        public boolean isSetBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests only for presence, so an attribute that exists with empty text still
                // counts as set.
                return get_store().find_attribute_user(BEGIN$0) != null;
            }
        }
        
        /**
         * Sets the "begin" attribute
         */
        public void setBegin(String begin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds or creates the attribute, so repeated calls update one "begin" attribute.
                target = (SimpleValue)get_store().find_attribute_user(BEGIN$0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(BEGIN$0);
                }
                target.setStringValue(begin);
            }
        }
        
        /**
         * Sets (as xml) the "begin" attribute
         */
        public void xsetBegin(DefIncompleteDate begin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefIncompleteDate target = null;
                target = (DefIncompleteDate)get_store().find_attribute_user(BEGIN$0);
                if (target == null)
                {
                    target = (DefIncompleteDate)get_store().add_attribute_user(BEGIN$0);
                }
                // Copies the typed value's content into the stored attribute.
                target.set(begin);
            }
        }
        
        /**
         * Unsets the "begin" attribute
         */
        public void unsetBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getBegin() returns null and isSetBegin() returns false.
                get_store().remove_attribute(BEGIN$0);
            }
        }
        
        /**
         * Gets the "end" attribute
         */
        public String getEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads "end" in the same way as "begin": null when absent, and the raw text
                // otherwise.
                target = (SimpleValue)get_store().find_attribute_user(END$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "end" attribute
         */
        public DefIncompleteDate xgetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefIncompleteDate target = null;
                // Gives the typed form of "end", or null when it is absent.
                target = (DefIncompleteDate)get_store().find_attribute_user(END$2);
                return target;
            }
        }
        
        /**
         * True if has "end" attribute
         */
        public boolean isSetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(END$2) != null;
            }
        }
        
        /**
         * Sets the "end" attribute
         */
        public void setEnd(String end)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds or creates the "end" attribute before setting its text.
                target = (SimpleValue)get_store().find_attribute_user(END$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(END$2);
                }
                target.setStringValue(end);
            }
        }
        
        /**
         * Sets (as xml) the "end" attribute
         */
        public void xsetEnd(DefIncompleteDate end)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefIncompleteDate target = null;
                target = (DefIncompleteDate)get_store().find_attribute_user(END$2);
                if (target == null)
                {
                    target = (DefIncompleteDate)get_store().add_attribute_user(END$2);
                }
                // Copies the typed value, creating the attribute first when it is missing.
                target.set(end);
            }
        }
        
        /**
         * Unsets the "end" attribute
         */
        public void unsetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getEnd() returns null and isSetEnd() returns false.
                get_store().remove_attribute(END$2);
            }
        }
    }
}
