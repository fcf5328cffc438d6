/*
 * Binds the ItemLink element and its two optional string children, Description and URL, to Java
 * objects on top of the XmlBeans store. The outer document class holds the ItemLink child, and the
 * nested ItemLinkImpl reads and writes each text child either as a plain String or as an XmlString
 * node. Each accessor locks monitor(), checks with check_orphaned() that the object is still
 * attached, and then looks children up by qualified name, so the store keeps all state.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemLinkDocument;

public class ItemLinkDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ItemLinkDocument
{
    private static final long serialVersionUID = 1L;
    
    public ItemLinkDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root child; lookups and adds match namespace and local part exactly.
     */
    private static final javax.xml.namespace.QName ITEMLINK$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemLink");
    
    
    /**
     * Gets the "ItemLink" element
     */
    public ItemLinkDocument.ItemLink getItemLink()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemLinkDocument.ItemLink target = null;
            // Returns the first ItemLink child, or null when the store has none.
            target = (ItemLinkDocument.ItemLink)get_store().find_element_user(ITEMLINK$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ItemLink" element
     */
    public void setItemLink(ItemLinkDocument.ItemLink itemLink)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemLinkDocument.ItemLink target = null;
            // Reuses an existing ItemLink and adds one only when it is missing, so repeated calls
            // keep a single child.
            target = (ItemLinkDocument.ItemLink)get_store().find_element_user(ITEMLINK$0, 0);
            if (target == null)
            {
                target = (ItemLinkDocument.ItemLink)get_store().add_element_user(ITEMLINK$0);
            }
            // Replaces the stored element's content with that of the argument; the argument itself
            // is not placed in the tree.
            target.set(itemLink);
        }
    }
    
    /**
     * Appends and returns a new empty "ItemLink" element
     */
    public ItemLinkDocument.ItemLink addNewItemLink()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemLinkDocument.ItemLink target = null;
            // Appends unconditionally, so a second ItemLink follows any existing one.
            target = (ItemLinkDocument.ItemLink)get_store().add_element_user(ITEMLINK$0);
            return target;
        }
    }
    /**
     * An XML ItemLink(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ItemLinkImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ItemLinkDocument.ItemLink
    {
        private static final long serialVersionUID = 1L;
        
        public ItemLinkImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName DESCRIPTION$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Description");
        private static final javax.xml.namespace.QName URL$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "URL");
        
        
        /**
         * Gets the "Description" element
         */
        public String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Absence gives null rather than an empty string, which lets callers tell a
                // missing Description from an empty one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Description" element
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // No null check is needed: when the element is absent the cast passes the store's
                // null through.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "Description" element
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while at least one Description child exists.
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }
        
        /**
         * Sets the "Description" element
         */
        public void setDescription(String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the Description only if missing, then writes the text, so setting twice
                // leaves one element holding the second value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$0);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "Description" element
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-then-add rule as setDescription, but copies the whole XmlString
                // content instead of a String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }
        
        /**
         * Unsets the "Description" element
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the first Description; afterwards getDescription returns null unless a
                // second one existed.
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }
        
        /**
         * Gets the "URL" element
         */
        public String getURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the URL text, or null when the URL element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URL$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "URL" element
         */
        public org.apache.xmlbeans.XmlString xgetURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Gives the typed node or null; writing through the node changes the document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URL$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "URL" element
         */
        public boolean isSetURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts URL children; any count above zero means set.
                return get_store().count_elements(URL$2) != 0;
            }
        }
        
        /**
         * Sets the "URL" element
         */
        public void setURL(String url)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the URL element on first use and overwrites its text after that.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URL$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(URL$2);
                }
                target.setStringValue(url);
            }
        }
        
        /**
         * Sets (as xml) the "URL" element
         */
        public void xsetURL(org.apache.xmlbeans.XmlString url)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Writes XmlString content into the existing URL element, creating one first only
                // when none exists.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URL$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(URL$2);
                }
                target.set(url);
            }
        }
        
        /**
         * Unsets the "URL" element
         */
        public void unsetURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first URL child; isSetURL then reports false when that was the only
                // one.
                get_store().remove_element(URL$2, 0);
            }
        }
    }
}
