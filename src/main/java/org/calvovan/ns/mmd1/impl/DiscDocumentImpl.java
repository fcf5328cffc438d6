/*
 * Wraps a document whose root is a single disc element in the mmd-1.0 namespace. The nested
 * DiscImpl exposes two unqualified attributes, id and sectors. Every accessor locks the store's
 * monitor, checks that the object is still attached, and then finds, creates, or removes nodes in
 * the XmlBeans store. Getters return null when a node is absent, and setters create the node on
 * first use. The sectors attribute alone can be tested for presence and removed; id can only be
 * read or written. The string and BigInteger accessors convert values, while the x-prefixed ones
 * hand back typed nodes that stay live in the document.
 */
package org.calvovan.ns.mmd1.impl;

/**
 * An XML disc(@http://calvovan.org/ns/mmd-1.0#).
 *
 * This is a complex type.
 */
public class DiscDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.DiscDocument
{
    private static final long serialVersionUID = 1L;
    
    public DiscDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the disc element, used for lookup, replacement, and appending.
     */
    private static final javax.xml.namespace.QName discQName = new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "disc");
    
    
    /**
     * Gets the "disc" element.
     */
    
    @Override
    public org.calvovan.ns.mmd1.DiscDocument.Disc getDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
            target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().find_element_user(discQName, 0);
            // A missing disc element yields null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "disc" element.
     */
    
    @Override
    public void setDisc(org.calvovan.ns.mmd1.DiscDocument.Disc disc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
            target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().find_element_user(discQName, 0);
            // Replaces the contents of the first existing disc, or appends one if there is none.
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().add_element_user(discQName);
            }
            // Copies the argument's content and attributes into the document's own node, so later
            // changes to the argument do not affect this document.
            target.set(disc);
        }
    }
    
    /**
     * Appends and returns a new empty "disc" element.
     */
    
    @Override
    public org.calvovan.ns.mmd1.DiscDocument.Disc addNewDisc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.DiscDocument.Disc target = null;
            // Appends unconditionally, without checking for an existing disc. If one is already
            // there, a second disc child is added, and getDisc still returns the first one.
            target = (org.calvovan.ns.mmd1.DiscDocument.Disc)get_store().add_element_user(discQName);
            return target;
        }
    }
    /**
     * An XML disc(@http://calvovan.org/ns/mmd-1.0#).
     *
     * This is a complex type.
     */
    public static class DiscImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.calvovan.ns.mmd1.DiscDocument.Disc
    {
        private static final long serialVersionUID = 1L;
        
        public DiscImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The empty namespace means id and sectors are matched only as unqualified attributes. An
         * id attribute with a namespace prefix would not be found.
         */
        private static final javax.xml.namespace.QName idQName = new javax.xml.namespace.QName("", "id");
        private static final javax.xml.namespace.QName sectorsQName = new javax.xml.namespace.QName("", "sectors");
        
        
        /**
         * Gets the "id" attribute.
         */
        
        @Override
        public java.lang.String getId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the attribute by name. Null means the disc carries no id.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(idQName);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "id" attribute.
         */
        
        @Override
        public org.calvovan.ns.mmd1.DiscDocument.Disc.Id xgetId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DiscDocument.Disc.Id target = null;
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc.Id)get_store().find_attribute_user(idQName);
                // Returns the live typed Id node, or null when the attribute is missing.
                return target;
            }
        }
        
        /**
         * Sets the "id" attribute.
         */
        
        @Override
        public void setId(java.lang.String id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(idQName);
                // Adds the attribute if it is missing and overwrites it if present, so a disc
                // never ends up with two id attributes.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(idQName);
                }
                target.setStringValue(id);
            }
        }
        
        /**
         * Sets (as xml) the "id" attribute.
         */
        
        @Override
        public void xsetId(org.calvovan.ns.mmd1.DiscDocument.Disc.Id id)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DiscDocument.Disc.Id target = null;
                target = (org.calvovan.ns.mmd1.DiscDocument.Disc.Id)get_store().find_attribute_user(idQName);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DiscDocument.Disc.Id)get_store().add_attribute_user(idQName);
                }
                // Copies the typed value into the document's own attribute node.
                target.set(id);
            }
        }
        
        /**
         * Gets the "sectors" attribute.
         */
        
        @Override
        public java.math.BigInteger getSectors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(sectorsQName);
                // Without a sectors attribute the result is null, which is distinct from a count
                // of zero.
                if (target == null)
                {
                    return null;
                }
                // Parses the attribute text as an unbounded integer. For example, sectors="150000"
                // returns BigInteger 150000.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "sectors" attribute.
         */
        
        @Override
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetSectors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(sectorsQName);
                // The typed form is an xs:nonNegativeInteger node, which is live in the document
                // or null when absent.
                return target;
            }
        }
        
        /**
         * True if has "sectors" attribute.
         */
        
        @Override
        public boolean isSetSectors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test that avoids converting the value. It is true even when the
                // attribute text could not be parsed as a number.
                return get_store().find_attribute_user(sectorsQName) != null;
            }
        }
        
        /**
         * Sets the "sectors" attribute.
         */
        
        @Override
        public void setSectors(java.math.BigInteger sectors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(sectorsQName);
                // Creates the attribute on first use and otherwise rewrites it in place. For
                // example, setSectors(BigInteger.valueOf(150000)) leaves sectors="150000".
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(sectorsQName);
                }
                target.setBigIntegerValue(sectors);
            }
        }
        
        /**
         * Sets (as xml) the "sectors" attribute.
         */
        
        @Override
        public void xsetSectors(org.apache.xmlbeans.XmlNonNegativeInteger sectors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_attribute_user(sectorsQName);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_attribute_user(sectorsQName);
                }
                // Copies the typed value into the attribute owned by this disc.
                target.set(sectors);
            }
        }
        
        /**
         * Unsets the "sectors" attribute.
         */
        
        @Override
        public void unsetSectors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute. After this, isSetSectors is false and getSectors returns
                // null until sectors is set again.
                get_store().remove_attribute(sectorsQName);
            }
        }
        /**
         * An XML id(@).
         *
         * This is an atomic type that is a restriction of org.calvovan.ns.mmd1.DiscDocument$Disc$Id.
         */
        public static class IdImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements org.calvovan.ns.mmd1.DiscDocument.Disc.Id
        {
            private static final long serialVersionUID = 1L;
            
            public IdImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, false);
            }
            
            protected IdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
