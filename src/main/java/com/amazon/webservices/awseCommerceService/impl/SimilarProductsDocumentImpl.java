/*
 * Maps the XML SimilarProducts element onto Java objects at three levels. The outer class manages
 * a document's single SimilarProducts child, SimilarProductsImpl manages its repeated
 * SimilarProduct children, and SimilarProductImpl reads and writes each product's ASIN and Title
 * text. Every accessor synchronizes on monitor() and calls check_orphaned() before asking the
 * XMLBeans store from get_store() for children by QName. Single children use find-then-add, so
 * setters create what is missing and getters return null for absent elements, while repeated
 * children are offered as an array snapshot, by index, or as a live List that calls the owner's
 * indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SimilarProductsDocument;

import java.util.AbstractList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SimilarProducts(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SimilarProductsDocumentImpl extends XmlComplexContentImpl implements SimilarProductsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type; the store, lock and orphan check used below are inherited from the
     * base class.
     */
    public SimilarProductsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup of the SimilarProducts child; it must match the
     * schema's namespace and local part exactly.
     */
    private static final javax.xml.namespace.QName SIMILARPRODUCTS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarProducts");
    
    
    /**
     * Gets the "SimilarProducts" element
     */
    public com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts getSimilarProducts()
    {
        synchronized (monitor())
        {
            // Stops with an exception before touching the store when this object has been detached
            // from its document.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts target = null;
            // Looks up the first SimilarProducts child and returns null when the document has
            // none.
            target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().find_element_user(SIMILARPRODUCTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SimilarProducts" element
     */
    public void setSimilarProducts(com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts similarProducts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts target = null;
            target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().find_element_user(SIMILARPRODUCTS$0, 0);
            // When no SimilarProducts child exists one is appended first, so the following set
            // always has an element to write into.
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().add_element_user(SIMILARPRODUCTS$0);
            }
            // Overwrites the element's content with the argument's; repeated calls keep a single
            // SimilarProducts child.
            target.set(similarProducts);
        }
    }
    
    /**
     * Appends and returns a new empty "SimilarProducts" element
     */
    public com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts addNewSimilarProducts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts target = null;
            // Appends a new empty child each call, even when one already exists.
            target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().add_element_user(SIMILARPRODUCTS$0);
            return target;
        }
    }
    /**
     * An XML SimilarProducts(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SimilarProductsImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts
    {
        private static final long serialVersionUID = 1L;
        
        public SimilarProductsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeated child element; every list, array and index accessor in this class
         * filters the store's children by it.
         */
        private static final javax.xml.namespace.QName SIMILARPRODUCT$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarProduct");
        
        
        /**
         * Gets a List of "SimilarProduct" elements
         */
        public java.util.List<SimilarProduct> getSimilarProductList()
        {
            /**
             * Live list view backed by the "SimilarProduct" elements of the given owner
             */
            final class SimilarProductList extends AbstractList<SimilarProduct>
            {
                /**
                 * The SimilarProductsImpl this view works on; the view holds no elements of its
                 * own and reads the store on every call.
                 */
                private final SimilarProductsImpl owner;
                
                SimilarProductList(SimilarProductsImpl owner)
                {
                    this.owner = owner;
                }
                
                @Override
                public int size()
                {
                    // Recounted from the store each time, so the size follows changes made through
                    // any other accessor.
                    return owner.sizeOfSimilarProductArray();
                }
                
                @Override
                public SimilarProduct remove(int i)
                {
                    // Fetched before removal because afterwards index i refers to the next
                    // product; with products A, B, C, remove(0) returns A and leaves B at index 0.
                    SimilarProduct old = owner.getSimilarProductArray(i);
                    owner.removeSimilarProduct(i);
                    return old;
                }
                
                @Override
                public void add(int i, SimilarProduct similarProduct)
                {
                    // Inserts an empty product at i and fills it from the argument;
                    // AbstractList.add(e) calls this with i equal to size(), which appends.
                    owner.insertNewSimilarProduct(i).set(similarProduct);
                }
                
                @Override
                public SimilarProduct set(int i, SimilarProduct similarProduct)
                {
                    // Reads the current element first so set can return it, as List.set requires;
                    // a missing index throws before anything is written.
                    SimilarProduct old = owner.getSimilarProductArray(i);
                    owner.setSimilarProductArray(i, similarProduct);
                    return old;
                }
                
                @Override
                public SimilarProduct get(int i)
                {
                    // Delegates to the indexed getter, which throws IndexOutOfBoundsException when
                    // there is no i-th product.
                    return owner.getSimilarProductArray(i);
                }
            }
            // Only construction of the view is locked; each list call later locks again through
            // the owner's methods.
            synchronized (monitor())
            {
                check_orphaned();
                return new SimilarProductList(this);
            }
        }
        
        /**
         * Gets array of all "SimilarProduct" elements
         */
        public SimilarProduct[] getSimilarProductArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every SimilarProduct child in document order.
                get_store().find_all_element_users(SIMILARPRODUCT$0, targetList);
                // Sized to the found count, so an empty SimilarProducts yields a zero-length
                // array; the array does not change with later edits.
                SimilarProduct[] result = new SimilarProduct[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "SimilarProduct" element
         */
        public SimilarProduct getSimilarProductArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct target = null;
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct)get_store().find_element_user(SIMILARPRODUCT$0, i);
                // A null from the store means there is no i-th product and becomes
                // IndexOutOfBoundsException: with three products, index 3 throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SimilarProduct" element
         */
        public int sizeOfSimilarProductArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only SimilarProduct children of this element.
                return get_store().count_elements(SIMILARPRODUCT$0);
            }
        }
        
        /**
         * Sets array of all "SimilarProduct" element
         */
        public void setSimilarProductArray(SimilarProduct[] similarProductArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Passes the array and element name to the base class's arraySetterHelper so all
                // SimilarProduct children are set as one group.
                arraySetterHelper(similarProductArray, SIMILARPRODUCT$0);
            }
        }
        
        /**
         * Sets ith "SimilarProduct" element
         */
        public void setSimilarProductArray(int i, SimilarProduct similarProduct)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct target = null;
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct)get_store().find_element_user(SIMILARPRODUCT$0, i);
                // Indexed set writes into an existing element only; a missing index throws instead
                // of creating one.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(similarProduct);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SimilarProduct" element
         */
        public SimilarProduct insertNewSimilarProduct(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct target = null;
                // Adds an empty product at position i; products at i and beyond shift up by one.
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct)get_store().insert_element_user(SIMILARPRODUCT$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SimilarProduct" element
         */
        public SimilarProduct addNewSimilarProduct()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct target = null;
                // Appends after the last product, leaving existing indexes unchanged.
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct)get_store().add_element_user(SIMILARPRODUCT$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "SimilarProduct" element
         */
        public void removeSimilarProduct(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th product; products after it shift down by one.
                get_store().remove_element(SIMILARPRODUCT$0, i);
            }
        }
        /**
         * An XML SimilarProduct(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class SimilarProductImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts.SimilarProduct
        {
            private static final long serialVersionUID = 1L;
            
            public SimilarProductImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names of the two text children of a product, used by the ASIN and Title accessors
             * respectively.
             */
            private static final javax.xml.namespace.QName ASIN$0 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
            private static final javax.xml.namespace.QName TITLE$2 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
            
            
            /**
             * Gets the "ASIN" element
             */
            public String getASIN()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first ASIN child as text through SimpleValue; null means the
                    // element is missing, which differs from an element with empty text.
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
                    // Typed XmlString view of the same element, returned as found, so null when
                    // ASIN is absent.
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
                    // True for one or more ASIN children.
                    return get_store().count_elements(ASIN$0) != 0;
                }
            }
            
            /**
             * Sets the "ASIN" element
             */
            public void setASIN(String asin)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create, then store the string as the element's text; calling twice
                    // keeps one ASIN element holding the second value.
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ASIN$0, 0);
                    // Same create-if-missing rule as setASIN, but takes the value from an
                    // XmlString.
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
                    // Removes the first ASIN child, after which getASIN and xgetASIN return null.
                    get_store().remove_element(ASIN$0, 0);
                }
            }
            
            /**
             * Gets the "Title" element
             */
            public String getTitle()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same read path as getASIN, applied to the Title child.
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
                    // Null when Title is absent, since the store result is returned unchanged.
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
                    return get_store().count_elements(TITLE$2) != 0;
                }
            }
            
            /**
             * Sets the "Title" element
             */
            public void setTitle(String title)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Creates Title if missing, then writes the text, so a product gains at most
                    // one Title through this method.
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
                    // Typed counterpart of setTitle with the same find-or-create step.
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
                    // Removes the first Title child; isSetTitle then reports false when it was the
                    // only one.
                    get_store().remove_element(TITLE$2, 0);
                }
            }
        }
    }
}
