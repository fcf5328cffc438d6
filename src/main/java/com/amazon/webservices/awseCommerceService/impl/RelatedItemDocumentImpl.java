/*
 * Binds an XML document whose root is a RelatedItem element, and that element's Item child, to
 * Java objects through the XMLBeans complex-content base class. Every accessor locks the object's
 * monitor, checks that the object is still attached to its store, and then finds, adds, counts or
 * removes child elements in that store by qualified name. Getters return null when the element is
 * absent. Setters reuse the first matching element or create one, then set its content from the
 * argument.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ItemDocument;
import com.amazon.webservices.awseCommerceService.RelatedItemDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: RelatedItem
 * Namespace: http://webservices.amazon.com/AWSECommerceService/2010-12-01
 * Java type: com.amazon.webservices.awseCommerceService.RelatedItemDocument
 */
public class RelatedItemDocumentImpl extends XmlComplexContentImpl implements RelatedItemDocument
{
    private static final long serialVersionUID = 1L;
    
    public RelatedItemDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to look up the root element in the store; the namespace must match the
     * schema's exactly or lookups find nothing.
     */
    private static final QName RELATEDITEM$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItem");
    
    
    /**
     * Gets the "RelatedItem" element
     */
    public RelatedItemDocument.RelatedItem getRelatedItem()
    {
        // Locking on the shared monitor keeps the orphan check and the store access together as
        // one step against other threads using the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            RelatedItemDocument.RelatedItem target = null;
            // Index 0 selects the first RelatedItem child; the store returns null when there is
            // none.
            target = (RelatedItemDocument.RelatedItem)get_store().find_element_user(RELATEDITEM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RelatedItem" element
     */
    public void setRelatedItem(RelatedItemDocument.RelatedItem relatedItem)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelatedItemDocument.RelatedItem target = null;
            // Looking up an existing element first means calling this setter twice updates one
            // RelatedItem instead of appending a second.
            target = (RelatedItemDocument.RelatedItem)get_store().find_element_user(RELATEDITEM$0, 0);
            if (target == null)
            {
                target = (RelatedItemDocument.RelatedItem)get_store().add_element_user(RELATEDITEM$0);
            }
            // The target is never null here because it was either found or just added.
            target.set(relatedItem);
        }
    }
    
    /**
     * Appends and returns a new empty "RelatedItem" element
     */
    public RelatedItemDocument.RelatedItem addNewRelatedItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RelatedItemDocument.RelatedItem target = null;
            // Unlike setRelatedItem, this appends without looking for an existing element, so two
            // calls leave two RelatedItem children.
            target = (RelatedItemDocument.RelatedItem)get_store().add_element_user(RELATEDITEM$0);
            return target;
        }
    }
    /**
     * An XML RelatedItem(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class RelatedItemImpl extends XmlComplexContentImpl implements RelatedItemDocument.RelatedItem
    {
        private static final long serialVersionUID = 1L;
        
        public RelatedItemImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Qualified name of the Item child inside RelatedItem, in the same namespace as the root.
         */
        private static final QName ITEM$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");
        
        
        /**
         * Gets the "Item" element
         */
        public ItemDocument.Item getItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemDocument.Item target = null;
                target = (ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Item" element
         */
        public boolean isSetItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is decided by counting Item children, so any count above zero, for
                // example 2, reports true.
                return get_store().count_elements(ITEM$0) != 0;
            }
        }
        
        /**
         * Sets the "Item" element
         */
        public void setItem(ItemDocument.Item item)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemDocument.Item target = null;
                target = (ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
                if (target == null)
                {
                    // An empty Item is added only when none exists, so setItem updates the first
                    // Item rather than appending another.
                    target = (ItemDocument.Item)get_store().add_element_user(ITEM$0);
                }
                target.set(item);
            }
        }
        
        /**
         * Appends and returns a new empty "Item" element
         */
        public ItemDocument.Item addNewItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemDocument.Item target = null;
                // This appends without a check, so after setItem and then addNewItem there are two
                // Item children and getItem still returns the first.
                target = (ItemDocument.Item)get_store().add_element_user(ITEM$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Item" element
         */
        public void unsetItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the Item at index 0, the same one that getItem and setItem use.
                get_store().remove_element(ITEM$0, 0);
            }
        }
    }
}
