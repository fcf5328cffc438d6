/*
 * Binds a document whose root is a single namespaced alias element to the Apache XMLBeans store,
 * and exposes that element's type and script attributes through the nested AliasImpl. Every
 * accessor first takes the lock from monitor(), then calls check_orphaned() so that a detached
 * object fails before it touches the store, and only then reads or writes through get_store().
 * Getters return null when the node is missing. Setters look up the existing node and create it
 * only when it is absent, and the unset methods remove the attribute. The plain get and set
 * methods convert to and from String, while the x-prefixed ones exchange the typed XML values.
 */
package org.calvovan.ns.mmd1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.AliasDocument;
import org.calvovan.ns.mmd1.DefIso15924;

/**
 * An XML alias(@http://calvovan.org/ns/mmd-1.0#).
 *
 */
public class AliasDocumentImpl extends XmlComplexContentImpl implements AliasDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the given schema type through the XMLBeans base class; all later
     * store access depends on that binding.
     */
    public AliasDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element. getAlias and setAlias both look it up at index 0, so
     * they always address the first alias child.
     */
    private static final QName aliasQName = new QName("http://calvovan.org/ns/mmd-1.0#", "alias");
    
    /**
     * Gets the "alias" element
     */
    public AliasDocument.Alias getAlias()
    {
        // Holding the monitor() lock keeps the find and the return consistent with writes made
        // through other objects that share the same store.
        synchronized (monitor())
        {
            check_orphaned();
            AliasDocument.Alias target = null;
            target = (AliasDocument.Alias)get_store().find_element_user(aliasQName, 0);
            // A missing element yields null rather than an empty placeholder, so reading never
            // changes the document; setAlias or addNewAlias create it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "alias" element
     */
    public void setAlias(AliasDocument.Alias alias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AliasDocument.Alias target = null;
            target = (AliasDocument.Alias)get_store().find_element_user(aliasQName, 0);
            // Creating the element only when none exists means repeated setAlias calls overwrite
            // the one alias child instead of adding duplicates.
            if (target == null)
            {
                target = (AliasDocument.Alias)get_store().add_element_user(aliasQName);
            }
            // set copies the content of the argument into the stored element; the stored element,
            // not the argument, is what stays in the document.
            target.set(alias);
        }
    }
    
    /**
     * Appends and returns a new empty "alias" element
     */
    public AliasDocument.Alias addNewAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AliasDocument.Alias target = null;
            // Unlike setAlias, this always appends, so calling it when an alias already exists
            // leaves two alias children, and getAlias still returns the first.
            target = (AliasDocument.Alias)get_store().add_element_user(aliasQName);
            return target;
        }
    }
    /**
     * An XML alias(@http://calvovan.org/ns/mmd-1.0#).
     *
     */
    public static class AliasImpl extends XmlComplexContentImpl implements AliasDocument.Alias
    {
        private static final long serialVersionUID = 1L;
        
        public AliasImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Attribute names use the empty namespace because type and script are unqualified
         * attributes, whereas the element itself is namespaced.
         */
        private static final QName typeQName = new QName("", "type");
        private static final QName scriptQName = new QName("", "script");
        
        /**
         * Gets the "type" attribute
         */
        public String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(typeQName);
                // Null means the attribute is absent, so a present attribute and a missing one are
                // never confused; isSetType gives the same answer as a boolean.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public XmlAnyURI xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                // Returns the live typed attribute node, or null when absent, without the String
                // conversion done by getType.
                target = (XmlAnyURI)get_store().find_attribute_user(typeQName);
                return target;
            }
        }
        
        /**
         * True if has "type" attribute
         */
        public boolean isSetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(typeQName) != null;
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(typeQName);
                // Looking up before adding guarantees the element never carries two type
                // attributes, however often this is called.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(typeQName);
                }
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(XmlAnyURI type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlAnyURI target = null;
                target = (XmlAnyURI)get_store().find_attribute_user(typeQName);
                if (target == null)
                {
                    target = (XmlAnyURI)get_store().add_attribute_user(typeQName);
                }
                // Copies the typed value into the attribute node, creating the node first if
                // needed, exactly like setType but without going through a String.
                target.set(type);
            }
        }
        
        /**
         * Unsets the "type" attribute
         */
        public void unsetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards getType and xgetType return null and isSetType returns false.
                get_store().remove_attribute(typeQName);
            }
        }
        
        /**
         * Gets the "script" attribute
         */
        public String getScript()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(scriptQName);
                if (target == null)
                {
                    return null;
                }
                // Same null-for-absent rule as getType, applied to the script attribute.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "script" attribute
         */
        public DefIso15924 xgetScript()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefIso15924 target = null;
                // The node is cast to DefIso15924, the schema type of the script attribute; null
                // still means the attribute is not present.
                target = (DefIso15924)get_store().find_attribute_user(scriptQName);
                return target;
            }
        }
        
        /**
         * True if has "script" attribute
         */
        public boolean isSetScript()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(scriptQName) != null;
            }
        }
        
        /**
         * Sets the "script" attribute
         */
        public void setScript(String script)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(scriptQName);
                // Find first, add only on a miss, so script stays a single attribute.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(scriptQName);
                }
                target.setStringValue(script);
            }
        }
        
        /**
         * Sets (as xml) the "script" attribute
         */
        public void xsetScript(DefIso15924 script)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefIso15924 target = null;
                target = (DefIso15924)get_store().find_attribute_user(scriptQName);
                if (target == null)
                {
                    target = (DefIso15924)get_store().add_attribute_user(scriptQName);
                }
                target.set(script);
            }
        }
        
        /**
         * Unsets the "script" attribute
         */
        public void unsetScript()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getScript returns null and isSetScript returns false.
                get_store().remove_attribute(scriptQName);
            }
        }
    }
}
