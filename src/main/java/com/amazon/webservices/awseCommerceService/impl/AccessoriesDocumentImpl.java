/*
 * Backs an XML document whose root element, Accessories, holds a sequence of Accessory children,
 * each with optional ASIN and Title text elements. The outer class reaches the root,
 * AccessoriesImpl manages the ordered Accessory sequence, and AccessoryImpl reads and writes the
 * two text fields. Every accessor follows one pattern: lock the shared monitor, call
 * check_orphaned, then find, add, insert, count or remove children in the backing store by a fixed
 * QName. Missing single elements read as null, and indexed access to a missing child throws
 * IndexOutOfBoundsException. Setters create the first matching child when none exists, then write
 * the value.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML Accessories(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class AccessoriesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.AccessoriesDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The given SchemaType is passed unchanged to the base class, which ties this instance to that
     * type's content model.
     */
    public AccessoriesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup of the root element uses this name. A child is found, counted or added
     * only when both namespace and local name match.
     */
    private static final javax.xml.namespace.QName ACCESSORIES$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Accessories");
    
    
    /**
     * Gets the "Accessories" element
     */
    public com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories getAccessories()
    {
        // All reads and writes run under the object's monitor, so each lookup-then-modify sequence
        // is seen as one step by other callers locking the same monitor.
        synchronized (monitor())
        {
            // Rejects access once this object has been detached from its document, before the
            // store is touched.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories target = null;
            // Index 0 selects the first matching child. When there is none, the store yields null,
            // which is returned as is.
            target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories)get_store().find_element_user(ACCESSORIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Accessories" element
     */
    public void setAccessories(com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories accessories)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories target = null;
            // Find-or-create: reuses the first existing Accessories child and appends one only
            // when none exists. Repeated calls therefore rewrite one element instead of adding
            // more.
            target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories)get_store().find_element_user(ACCESSORIES$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories)get_store().add_element_user(ACCESSORIES$0);
            }
            // Writes the given value into the found or newly added child through set, so that
            // child keeps its place in the tree.
            target.set(accessories);
        }
    }
    
    /**
     * Appends and returns a new empty "Accessories" element
     */
    public com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories addNewAccessories()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories target = null;
            // Always appends without looking for an existing child. Calling this after
            // setAccessories or an earlier addNewAccessories leaves more than one Accessories
            // child. The returned element is the one now in the store, so edits to it change the
            // document.
            target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories)get_store().add_element_user(ACCESSORIES$0);
            return target;
        }
    }
    /**
     * An XML Accessories(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class AccessoriesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories
    {
        private static final long serialVersionUID = 1L;
        
        public AccessoriesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Counting, indexing, insertion and removal of Accessory entries all match on this name,
         * so children with any other name are not part of the sequence.
         */
        private static final javax.xml.namespace.QName ACCESSORY$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Accessory");
        
        
        /**
         * Gets a List of "Accessory" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory> getAccessoryList()
        {
            // Declared inside the method so it can reach the enclosing AccessoriesImpl. It holds
            // no elements itself: each call reads the store, so the list reflects later changes to
            // the XML.
            final class AccessoryList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory>
            {
                AccessoryList() {
                    super();
                }
                
                public final com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory get(int i)
                { return AccessoriesImpl.this.getAccessoryArray(i); }
                
                /**
                 * Reads position i before writing so it can return the element object found there,
                 * as List.set requires.
                 */
                public final com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory set(int i, com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory o)
                {
                    com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory old = AccessoriesImpl.this.getAccessoryArray(i);
                    AccessoriesImpl.this.setAccessoryArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty Accessory at i, then sets its value from o. For a list of
                 * three, add(1, o) puts o's value at index 1 and moves the former entries 1 and 2
                 * to 2 and 3.
                 */
                public final void add(int i, com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory o)
                { AccessoriesImpl.this.insertNewAccessory(i).set(o); }
                
                /**
                 * Fetches the element before removing it, because afterwards index i names the
                 * following entry. For example, remove(0) on [a, b] returns a and leaves b at 0.
                 */
                public final com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory remove(int i)
                {
                    com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory old = AccessoriesImpl.this.getAccessoryArray(i);
                    AccessoriesImpl.this.removeAccessory(i);
                    return old;
                }
                
                /**
                 * Recounted from the store on every call rather than cached.
                 */
                public final int size()
                { return AccessoriesImpl.this.sizeOfAccessoryArray(); }
                
            }
            
            // Only creating the view is locked here. Each later list operation takes the monitor
            // again through the delegated methods.
            synchronized (monitor())
            {
                check_orphaned();
                return new AccessoryList();
            }
        }
        
        /**
         * Gets array of all "Accessory" elements
         */
        public com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory[] getAccessoryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store collects every Accessory child, in document order, into this untyped
                // list. With three children the array has length 3, and index 0 is the first in
                // the XML.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ACCESSORY$0, targetList);
                com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory[] result = new com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory[targetList.size()];
                // The array was sized to match the list, so toArray fills it directly. Later
                // additions or removals do not change its length.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Accessory" element
         */
        public com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory getAccessoryArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory target = null;
                // Position i counts only Accessory children. A null result means no such child
                // exists (for example i = 2 with two children) and is reported as
                // IndexOutOfBoundsException rather than returned.
                target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory)get_store().find_element_user(ACCESSORY$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Accessory" element
         */
        public int sizeOfAccessoryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ACCESSORY$0);
            }
        }
        
        /**
         * Sets array of all "Accessory" element
         */
        public void setAccessoryArray(com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory[] accessoryArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The base-class helper makes the Accessory children match the given array as a
                // whole, replacing the existing sequence rather than merging with it.
                arraySetterHelper(accessoryArray, ACCESSORY$0);
            }
        }
        
        /**
         * Sets ith "Accessory" element
         */
        public void setAccessoryArray(int i, com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory accessory)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory target = null;
                // Unlike the single-element setters, this never creates a child. A missing index
                // throws before anything is written, so it cannot append.
                target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory)get_store().find_element_user(ACCESSORY$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(accessory);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Accessory" element
         */
        public com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory insertNewAccessory(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory target = null;
                // The store inserts a new empty child at position i among the Accessory children,
                // and entries from i onward move up by one. The returned element is the one now in
                // the document.
                target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory)get_store().insert_element_user(ACCESSORY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Accessory" element
         */
        public com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory addNewAccessory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory target = null;
                // Appends after the last existing Accessory, so its index equals the previous
                // size: with two children it becomes index 2.
                target = (com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory)get_store().add_element_user(ACCESSORY$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "Accessory" element
         */
        public void removeAccessory(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th Accessory child and later entries shift down by one. Removing
                // in a loop with an ascending index therefore skips every other element unless the
                // index is held still.
                get_store().remove_element(ACCESSORY$0, i);
            }
        }
        /**
         * An XML Accessory(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class AccessoryImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories.Accessory
        {
            private static final long serialVersionUID = 1L;
            
            public AccessoryImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * ASIN and Title are looked up by separate names, so setting, reading or removing one
             * never touches the other.
             */
            private static final javax.xml.namespace.QName ASIN$0 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
            private static final javax.xml.namespace.QName TITLE$2 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
            
            
            /**
             * Gets the "ASIN" element
             */
            public java.lang.String getASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first ASIN child as plain text. Absence yields null; isSetASIN is
                    // the direct presence test.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ASIN" element
             */
            public org.apache.xmlbeans.XmlString xgetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the typed XmlString node itself, or null when no ASIN child exists.
                    // Edits to that node change the document.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "ASIN" element
             */
            public boolean isSetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is decided by count, so this is true as soon as at least one ASIN
                    // child exists.
                    return get_store().count_elements(ASIN$0) != 0;
                }
            }
            
            /**
             * Sets the "ASIN" element
             */
            public void setASIN(java.lang.String asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same find-or-create rule as the root setter: the first ASIN child is reused,
                    // otherwise one is appended, and then its text is replaced with asin.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ASIN$0);
                    }
                    target.setStringValue(asin);
                }
            }
            
            /**
             * Sets (as xml) the "ASIN" element
             */
            public void xsetASIN(org.apache.xmlbeans.XmlString asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed variant of setASIN. It takes an XmlString and writes it into the child
                    // through set, under the same find-or-create rule.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ASIN$0);
                    }
                    target.set(asin);
                }
            }
            
            /**
             * Unsets the "ASIN" element
             */
            public void unsetASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the child at index 0, so any later ASIN children stay.
                    get_store().remove_element(ASIN$0, 0);
                }
            }
            
            /**
             * Gets the "Title" element
             */
            public java.lang.String getTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Title follows the same pattern as ASIN, using TITLE$2. Null is returned when
                    // the element is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "Title" element
             */
            public org.apache.xmlbeans.XmlString xgetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$2, 0);
                    return target;
                }
            }
            
            /**
             * True if has "Title" element
             */
            public boolean isSetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test by count, independent of whether an ASIN child exists.
                    return get_store().count_elements(TITLE$2) != 0;
                }
            }
            
            /**
             * Sets the "Title" element
             */
            public void setTitle(java.lang.String title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TITLE$2);
                    }
                    target.setStringValue(title);
                }
            }
            
            /**
             * Sets (as xml) the "Title" element
             */
            public void xsetTitle(org.apache.xmlbeans.XmlString title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TITLE$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TITLE$2);
                    }
                    target.set(title);
                }
            }
            
            /**
             * Unsets the "Title" element
             */
            public void unsetTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(TITLE$2, 0);
                }
            }
        }
    }
}
