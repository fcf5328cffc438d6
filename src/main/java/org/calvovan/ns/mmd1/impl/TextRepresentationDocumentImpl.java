/*
 * Binds the text-representation element of the mmd-1.0 namespace to typed Java accessors over an
 * XMLBeans store. The outer document type reads, replaces or appends that element, and the nested
 * type reads and writes its two unqualified attributes, language and script, either as plain
 * strings or as schema-typed values. Every accessor takes the monitor lock and then calls
 * check_orphaned before touching get_store(), so reads and writes on one document are serialized
 * and a detached object fails before any change. Getters return null when the node is absent, and
 * setters create the node on first use.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML text-representation(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class TextRepresentationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.TextRepresentationDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from whatever creates the instance and passes it up unchanged, so
     * the base class knows this element's content model.
     */
    public TextRepresentationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name carries the mmd-1.0 namespace URI, so a text-representation element in any other
     * namespace is never matched by the lookups below.
     */
    private static final javax.xml.namespace.QName TEXT_REPRESENTATION = 
        new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "text-representation");
    
    
    /**
     * Gets the "text-representation" element
     */
    public org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation getTextRepresentation()
    {
        // The lock is taken before the orphan check, so a concurrent writer on the same document
        // cannot change the store between the check and the read.
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation target = null;
            // Index 0 selects the first matching child; if the document holds several, only the
            // first is ever returned here.
            target = (org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation)get_store().find_element_user(TEXT_REPRESENTATION, 0);
            if (target == null)
            {
                // An absent element yields null rather than a newly created one, so reading never
                // alters the document.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "text-representation" element
     */
    public void setTextRepresentation(org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation textRepresentation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation target = null;
            // Reusing the first existing element means repeated calls replace its content instead
            // of adding siblings; an element is appended only when none exists.
            target = (org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation)get_store().find_element_user(TEXT_REPRESENTATION, 0);
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation)get_store().add_element_user(TEXT_REPRESENTATION);
            }
            // Writes through target, the store-owned node found or just created above, not through
            // the caller's argument.
            target.set(textRepresentation);
        }
    }
    
    /**
     * Appends and returns a new empty "text-representation" element
     */
    public org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation addNewTextRepresentation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation target = null;
            // Unlike setTextRepresentation, this always appends, so calling it when an element
            // already exists yields a second one, while getTextRepresentation keeps returning the
            // first.
            target = (org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation)get_store().add_element_user(TEXT_REPRESENTATION);
            return target;
        }
    }
    /**
     * An XML text-representation(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class TextRepresentationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.TextRepresentationDocument.TextRepresentation
    {
        private static final long serialVersionUID = 1L;
        
        public TextRepresentationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both attribute names use the empty namespace URI, so they match only unprefixed
         * attributes, unlike the namespaced element name above.
         */
        private static final javax.xml.namespace.QName LANGUAGE = 
            new javax.xml.namespace.QName("", "language");
        private static final javax.xml.namespace.QName SCRIPT = 
            new javax.xml.namespace.QName("", "script");
        
        
        /**
         * Gets the "language" attribute
         */
        public java.lang.String getLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user gives null for a missing attribute, which is returned as
                // null rather than as an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANGUAGE);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "language" attribute
         */
        public org.calvovan.ns.mmd1.DefIso639 xgetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso639 target = null;
                // Same lookup as getLanguage, but it returns the store's typed DefIso639 node
                // instead of its text, and null when the attribute is unset.
                target = (org.calvovan.ns.mmd1.DefIso639)get_store().find_attribute_user(LANGUAGE);
                return target;
            }
        }
        
        /**
         * True if has "language" attribute
         */
        public boolean isSetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is only a presence test, so an attribute that exists with an empty value
                // still counts as set.
                return get_store().find_attribute_user(LANGUAGE) != null;
            }
        }
        
        /**
         * Sets the "language" attribute
         */
        public void setLanguage(java.lang.String language)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANGUAGE);
                // The attribute is created on first write; later writes overwrite the same one,
                // since an element holds at most one attribute of a given name.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANGUAGE);
                }
                target.setStringValue(language);
            }
        }
        
        /**
         * Sets (as xml) the "language" attribute
         */
        public void xsetLanguage(org.calvovan.ns.mmd1.DefIso639 language)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso639 target = null;
                // Same find-or-create path as setLanguage, but set takes the whole typed value
                // instead of its string form.
                target = (org.calvovan.ns.mmd1.DefIso639)get_store().find_attribute_user(LANGUAGE);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIso639)get_store().add_attribute_user(LANGUAGE);
                }
                target.set(language);
            }
        }
        
        /**
         * Unsets the "language" attribute
         */
        public void unsetLanguage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards isSetLanguage returns false and getLanguage returns null.
                get_store().remove_attribute(LANGUAGE);
            }
        }
        
        /**
         * Gets the "script" attribute
         */
        public java.lang.String getScript()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Mirrors the language accessors with SCRIPT and the DefIso15924 type; the same
                // null-when-absent rule applies.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCRIPT);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "script" attribute
         */
        public org.calvovan.ns.mmd1.DefIso15924 xgetScript()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso15924 target = null;
                target = (org.calvovan.ns.mmd1.DefIso15924)get_store().find_attribute_user(SCRIPT);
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
                return get_store().find_attribute_user(SCRIPT) != null;
            }
        }
        
        /**
         * Sets the "script" attribute
         */
        public void setScript(java.lang.String script)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SCRIPT);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SCRIPT);
                }
                target.setStringValue(script);
            }
        }
        
        /**
         * Sets (as xml) the "script" attribute
         */
        public void xsetScript(org.calvovan.ns.mmd1.DefIso15924 script)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIso15924 target = null;
                target = (org.calvovan.ns.mmd1.DefIso15924)get_store().find_attribute_user(SCRIPT);
                // As with xsetLanguage, the attribute is added only if find returned null, so one
                // script attribute is kept.
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIso15924)get_store().add_attribute_user(SCRIPT);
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
                // Afterwards isSetScript returns false and getScript returns null.
                get_store().remove_attribute(SCRIPT);
            }
        }
    }
}
