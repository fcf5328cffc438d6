/*
 * Wraps a document whose root holds a SearchBinSet element. The nested SearchBinSetImpl exposes
 * its repeated Bin children and a NarrowBy string attribute. Each accessor locks monitor(), calls
 * check_orphaned(), and then goes through the XMLBeans store. Bins are reached by index, as an
 * array snapshot, or through a List view that delegates to the indexed methods, so edits through
 * any of them change the same elements. NarrowBy uses the attribute calls of the store rather than
 * the element ones, and an XML element holds at most one attribute of a given name.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * An XML SearchBinSet(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SearchBinSetDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SearchBinSetDocument
{
    private static final long serialVersionUID = 1L;
    
    public SearchBinSetDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root QName in the service namespace.
     */
    private static final javax.xml.namespace.QName SEARCHBINSET$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchBinSet");
    
    
    /**
     * Gets the "SearchBinSet" element
     */
    public com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet getSearchBinSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet target = null;
            // First SearchBinSet, or null when there is none.
            target = (com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet)get_store().find_element_user(SEARCHBINSET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SearchBinSet" element
     */
    public void setSearchBinSet(com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet searchBinSet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet target = null;
            // Reuses the existing root or appends one, so repeated calls keep a single root.
            target = (com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet)get_store().find_element_user(SEARCHBINSET$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet)get_store().add_element_user(SEARCHBINSET$0);
            }
            // Copies the argument's content into the stored root.
            target.set(searchBinSet);
        }
    }
    
    /**
     * Appends and returns a new empty "SearchBinSet" element
     */
    public com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet addNewSearchBinSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet target = null;
            // Appends unconditionally; an existing root stays first and getSearchBinSet keeps
            // returning it.
            target = (com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet)get_store().add_element_user(SEARCHBINSET$0);
            return target;
        }
    }
    /**
     * An XML SearchBinSet(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SearchBinSetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SearchBinSetDocument.SearchBinSet
    {
        private static final long serialVersionUID = 1L;
        
        public SearchBinSetImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Bin children are matched in the service namespace.
         */
        private static final javax.xml.namespace.QName BIN$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Bin");
        /**
         * The attribute's QName is built without the service namespace that the element names use,
         * so it is matched under its own QName.
         */
        private static final javax.xml.namespace.QName NARROWBY$2 = 
            new javax.xml.namespace.QName("", "NarrowBy");
        
        
        /**
         * Gets a List view of all "Bin" elements, backed by this element
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.BinDocument.Bin> getBinList()
        {
            // Stateless view: each call re-reads the store, so size and indices track changes made
            // by any other accessor.
            final class BinList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.BinDocument.Bin>
            {
                @Override
                public com.amazon.webservices.awseCommerceService.BinDocument.Bin get(int i)
                    { return SearchBinSetImpl.this.getBinArray(i); }
                
                @Override
                public com.amazon.webservices.awseCommerceService.BinDocument.Bin set(int i, com.amazon.webservices.awseCommerceService.BinDocument.Bin o)
                {
                    // Reading first makes an index with no Bin throw IndexOutOfBoundsException
                    // before any write.
                    com.amazon.webservices.awseCommerceService.BinDocument.Bin old = SearchBinSetImpl.this.getBinArray(i);
                    SearchBinSetImpl.this.setBinArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, com.amazon.webservices.awseCommerceService.BinDocument.Bin o)
                    { SearchBinSetImpl.this.insertNewBin(i).set(o); }
                
                @Override
                public com.amazon.webservices.awseCommerceService.BinDocument.Bin remove(int i)
                {
                    com.amazon.webservices.awseCommerceService.BinDocument.Bin old = SearchBinSetImpl.this.getBinArray(i);
                    // Later Bins shift down by one index.
                    SearchBinSetImpl.this.removeBin(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return SearchBinSetImpl.this.sizeOfBinArray(); }
                
            }
            
            // Only construction is locked; each list call locks again through the method it
            // delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                return new BinList();
            }
        }
        
        /**
         * Gets array of all "Bin" elements
         */
        public com.amazon.webservices.awseCommerceService.BinDocument.Bin[] getBinArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every Bin in document order.
                get_store().find_all_element_users(BIN$0, targetList);
                // Snapshot array of the element objects found now; no Bins give a zero-length
                // array.
                com.amazon.webservices.awseCommerceService.BinDocument.Bin[] result = new com.amazon.webservices.awseCommerceService.BinDocument.Bin[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Bin" element
         */
        public com.amazon.webservices.awseCommerceService.BinDocument.Bin getBinArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.BinDocument.Bin target = null;
                // Null means i is past the last Bin.
                target = (com.amazon.webservices.awseCommerceService.BinDocument.Bin)get_store().find_element_user(BIN$0, i);
                if (target == null)
                {
                    // With three Bins, i = 3 throws here instead of returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Bin" element
         */
        public int sizeOfBinArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count of Bin children, which the List view reports as its size.
                return get_store().count_elements(BIN$0);
            }
        }
        
        /**
         * Sets array of all "Bin" element
         */
        public void setBinArray(com.amazon.webservices.awseCommerceService.BinDocument.Bin[] binArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Base-class helper that makes the stored Bin elements match the given array.
                arraySetterHelper(binArray, BIN$0);
            }
        }
        
        /**
         * Sets ith "Bin" element
         */
        public void setBinArray(int i, com.amazon.webservices.awseCommerceService.BinDocument.Bin bin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.BinDocument.Bin target = null;
                // Replaces only an existing Bin and never appends, so i equal to the size throws.
                target = (com.amazon.webservices.awseCommerceService.BinDocument.Bin)get_store().find_element_user(BIN$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(bin);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Bin" element
         */
        public com.amazon.webservices.awseCommerceService.BinDocument.Bin insertNewBin(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.BinDocument.Bin target = null;
                // The new empty Bin takes position i, and Bins previously at i and after move up
                // by one.
                target = (com.amazon.webservices.awseCommerceService.BinDocument.Bin)get_store().insert_element_user(BIN$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Bin" element
         */
        public com.amazon.webservices.awseCommerceService.BinDocument.Bin addNewBin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.BinDocument.Bin target = null;
                // Appends after the last Bin; its index equals the previous size.
                target = (com.amazon.webservices.awseCommerceService.BinDocument.Bin)get_store().add_element_user(BIN$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "Bin" element
         */
        public void removeBin(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith Bin; indices above i each drop by one.
                get_store().remove_element(BIN$0, i);
            }
        }
        
        /**
         * Gets the "NarrowBy" attribute
         */
        public java.lang.String getNarrowBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the single NarrowBy attribute; there is no index because an element can
                // carry only one attribute of that name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NARROWBY$2);
                // Null means the attribute is absent.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "NarrowBy" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNarrowBy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live XmlString for the attribute, or null when it is not present.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NARROWBY$2);
                return target;
            }
        }
        
        /**
         * Sets the "NarrowBy" attribute
         */
        public void setNarrowBy(java.lang.String narrowBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing attribute or adds it, so NarrowBy never appears twice.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NARROWBY$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NARROWBY$2);
                }
                target.setStringValue(narrowBy);
            }
        }
        
        /**
         * Sets (as xml) the "NarrowBy" attribute
         */
        public void xsetNarrowBy(org.apache.xmlbeans.XmlString narrowBy)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NARROWBY$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NARROWBY$2);
                }
                // Copies the XmlString's value into the stored attribute.
                target.set(narrowBy);
            }
        }
    }
}
