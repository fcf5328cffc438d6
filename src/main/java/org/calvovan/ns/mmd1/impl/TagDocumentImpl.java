/*
 * Wraps an XML tree holding a tag element in the mmd-1.0 namespace. The outer class finds,
 * replaces or appends that element. TagImpl reads and writes the tag's optional unqualified count
 * attribute. Each accessor locks monitor(), checks that the node is still attached, and then works
 * through get_store(), looking up children and attributes by QName.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.TagDocument;

public class TagDocumentImpl extends XmlComplexContentImpl implements TagDocument
{
    private static final long serialVersionUID = 1L;
    private static final QName tagQName = new QName("http://calvovan.org/ns/mmd-1.0#", "tag");
    
    public TagDocumentImpl(SchemaType schemaType)
    {
        super(schemaType);
    }
    
    /**
     * Returns the first tag child, or null when none exists; nothing is created.
     */
    public Tag getTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tag target = null;
            target = (Tag)get_store().find_element_user(tagQName, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Updates the first tag in place and adds one only when absent, so repeated calls keep a
     * single tag; set copies the argument's content into it.
     */
    public void setTag(Tag tag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tag target = null;
            target = (Tag)get_store().find_element_user(tagQName, 0);
            if (target == null)
            {
                target = (Tag)get_store().add_element_user(tagQName);
            }
            target.set(tag);
        }
    }
    
    /**
     * Appends a new empty tag even if one already exists, after which getTag still returns the
     * first.
     */
    public Tag addNewTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tag target = null;
            target = (Tag)get_store().add_element_user(tagQName);
            return target;
        }
    }
    /**
     * An XML tag(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class TagImpl extends XmlComplexContentImpl implements Tag
    {
        private static final long serialVersionUID = 1L;
        /**
         * Empty namespace, so count is matched as an unqualified attribute of the tag element.
         */
        private static final QName countQName = new QName("", "count");
        
        public TagImpl(SchemaType schemaType)
        {
            super(schemaType);
        }
        
        /**
         * Returns null when count is absent, which keeps a missing count apart from a count of
         * zero.
         */
        public BigInteger getCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Returns the typed attribute object, or null when absent, with no conversion to
         * BigInteger.
         */
        public XmlNonNegativeInteger xgetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(countQName);
                return target;
            }
        }
        
        public boolean isSetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(countQName) != null;
            }
        }
        
        /**
         * Adds the count attribute on first use and changes it in place later, so at most one
         * exists.
         */
        public void setCount(BigInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(countQName);
                }
                target.setBigIntegerValue(count);
            }
        }
        
        /**
         * Typed setter: copies the schema value into the count attribute, creating the attribute
         * first if needed.
         */
        public void xsetCount(XmlNonNegativeInteger count)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_attribute_user(countQName);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_attribute_user(countQName);
                }
                target.set(count);
            }
        }
        
        /**
         * Afterwards, getCount and xgetCount return null and isSetCount returns false until count
         * is set again.
         */
        public void unsetCount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_attribute(countQName);
            }
        }
    }
}
