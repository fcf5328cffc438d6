/*
 * Wraps an XML document whose single top-level element holds a repeated list of Bin children, and
 * exposes both levels through typed accessors. The outer class finds, replaces or appends that top
 * element in its backing store. The nested class does the same for the Bin children by index, by
 * count and as a whole array, and adds a List view over them. Each method takes the object's
 * monitor and checks that the object is still attached to its store before it touches anything, so
 * calls on one tree run one at a time and a detached object fails early.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.BinDocument;
import com.amazon.webservices.awseCommerceService.PartBrandBinsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one PartBrandBins(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class PartBrandBinsDocumentImpl extends XmlComplexContentImpl implements PartBrandBinsDocument
{
    private static final long serialVersionUID = 1L;
    
    public PartBrandBinsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified key for every store lookup of the top element; both the namespace and
     * the local name must match the XML exactly, or lookups find nothing.
     */
    private static final QName PARTBRANDBINS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PartBrandBins");
    
    
    /**
     * Gets the "PartBrandBins" element
     */
    public PartBrandBinsDocument.PartBrandBins getPartBrandBins()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartBrandBinsDocument.PartBrandBins target = null;
            // Index 0 selects the first matching child. The method returns null rather than
            // throwing when the document has no such element yet.
            target = (PartBrandBinsDocument.PartBrandBins)get_store().find_element_user(PARTBRANDBINS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartBrandBins" element
     */
    public void setPartBrandBins(PartBrandBinsDocument.PartBrandBins partBrandBins)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartBrandBinsDocument.PartBrandBins target = null;
            // Reuses the first existing element and appends one only when none exists, so repeated
            // calls overwrite in place instead of adding siblings.
            target = (PartBrandBinsDocument.PartBrandBins)get_store().find_element_user(PARTBRANDBINS$0, 0);
            if (target == null)
            {
                target = (PartBrandBinsDocument.PartBrandBins)get_store().add_element_user(PARTBRANDBINS$0);
            }
            // Copies the argument's content into the stored element; the argument object itself is
            // not placed in the tree.
            target.set(partBrandBins);
        }
    }
    
    /**
     * Appends and returns a new empty "PartBrandBins" element
     */
    public PartBrandBinsDocument.PartBrandBins addNewPartBrandBins()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartBrandBinsDocument.PartBrandBins target = null;
            // Appends without checking, so if the element already exists a second one is added,
            // and getPartBrandBins keeps returning the first.
            target = (PartBrandBinsDocument.PartBrandBins)get_store().add_element_user(PARTBRANDBINS$0);
            return target;
        }
    }
    /**
     * An XML PartBrandBins(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class PartBrandBinsImpl extends XmlComplexContentImpl implements PartBrandBinsDocument.PartBrandBins
    {
        private static final long serialVersionUID = 1L;
        
        public PartBrandBinsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the repeated Bin children; all index-based methods below count only children
         * with this exact name.
         */
        private static final QName BIN$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Bin");
        
        
        /**
         * Gets array of all "Bin" elements
         */
        public BinDocument.Bin[] getBinArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers every Bin child into the list in order. With no Bins the result is a
                // zero-length array, never null.
                get_store().find_all_element_users(BIN$0, targetList);
                BinDocument.Bin[] result = new BinDocument.Bin[targetList.size()];
                // The array is a snapshot of the sequence, so later adds and removes do not change
                // its length, although its entries are the live element objects.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Bin" element
         */
        public BinDocument.Bin getBinArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BinDocument.Bin target = null;
                // When nothing exists at index i, this becomes IndexOutOfBoundsException. For
                // example, with two Bins, i = 2 finds nothing and throws.
                target = (BinDocument.Bin)get_store().find_element_user(BIN$0, i);
                if (target == null)
                {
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
                return get_store().count_elements(BIN$0);
            }
        }
        
        /**
         * Sets array of all "Bin" element
         */
        public void setBinArray(BinDocument.Bin[] binArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole sequence of Bin children with the array's contents, so the
                // count afterwards equals the array length.
                arraySetterHelper(binArray, BIN$0);
            }
        }
        
        /**
         * Sets ith "Bin" element
         */
        public void setBinArray(int i, BinDocument.Bin bin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BinDocument.Bin target = null;
                // Only overwrites an existing slot. Unlike the single-element setters it never
                // appends, so i must be below sizeOfBinArray().
                target = (BinDocument.Bin)get_store().find_element_user(BIN$0, i);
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
        public BinDocument.Bin insertNewBin(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BinDocument.Bin target = null;
                // Inserts a fresh empty Bin at position i, and existing Bins from i onward move up
                // one index; the caller fills it through the returned object.
                target = (BinDocument.Bin)get_store().insert_element_user(BIN$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Bin" element
         */
        public BinDocument.Bin addNewBin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BinDocument.Bin target = null;
                target = (BinDocument.Bin)get_store().add_element_user(BIN$0);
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
                // Later Bins move down one index, so removing by ascending index in a loop skips
                // every other element.
                get_store().remove_element(BIN$0, i);
            }
        }
        /**
         * Gets a List of "Bin" elements
         */
        public java.util.List<BinDocument.Bin> getBinList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The List holds no data of its own: each call goes back to the enclosing object's
                // store, so it reflects later edits and its size tracks sizeOfBinArray().
                final class BinList extends java.util.AbstractList<BinDocument.Bin>
                {
                    public BinDocument.Bin get(int i)
                    {
                        return PartBrandBinsImpl.this.getBinArray(i);
                    }
                    
                    public BinDocument.Bin set(int i, BinDocument.Bin o)
                    {
                        // Looks up index i first, so an out-of-range index throws before anything
                        // is written.
                        BinDocument.Bin old = PartBrandBinsImpl.this.getBinArray(i);
                        PartBrandBinsImpl.this.setBinArray(i, o);
                        return old;
                    }
                    
                    public void add(int i, BinDocument.Bin o)
                    {
                        // A value enters the store here by inserting an empty element and copying
                        // o into it; AbstractList also routes add(o) here with i equal to size().
                        PartBrandBinsImpl.this.insertNewBin(i).set(o);
                    }
                    
                    public BinDocument.Bin remove(int i)
                    {
                        BinDocument.Bin old = PartBrandBinsImpl.this.getBinArray(i);
                        PartBrandBinsImpl.this.removeBin(i);
                        return old;
                    }
                    
                    public int size()
                    {
                        return PartBrandBinsImpl.this.sizeOfBinArray();
                    }
                    
                }
                
                return new BinList();
            }
        }
        
    }
}
