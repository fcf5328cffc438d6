/*
 * Models an XML document whose one top-level element carries a sequence of Bin children, with
 * typed access to both levels. The outer class reads, overwrites or appends the top element in its
 * store. The nested class manages the Bin children by position, by count and as a full array, and
 * wraps them in a List view that calls back into those same methods. Every method locks the
 * object's monitor and checks that the object is still attached to its store first, so work on a
 * shared tree is serialized and detached objects fail at once.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.BinDocument;
import com.amazon.webservices.awseCommerceService.PartBrowseNodeBinsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one PartBrowseNodeBins(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class PartBrowseNodeBinsDocumentImpl extends XmlComplexContentImpl implements PartBrowseNodeBinsDocument
{
    private static final long serialVersionUID = 1L;
    
    public PartBrowseNodeBinsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find the top element in the store; a mismatch in either namespace or
     * local name means no element is found.
     */
    private static final QName PARTBROWSENODEBINS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PartBrowseNodeBins");
    
    
    /**
     * Gets the "PartBrowseNodeBins" element
     */
    public PartBrowseNodeBinsDocument.PartBrowseNodeBins getPartBrowseNodeBins()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartBrowseNodeBinsDocument.PartBrowseNodeBins target = null;
            // Looks only at the first child with this name (index 0) and returns null when there
            // is none, so callers must handle a missing element.
            target = (PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().find_element_user(PARTBROWSENODEBINS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartBrowseNodeBins" element
     */
    public void setPartBrowseNodeBins(PartBrowseNodeBinsDocument.PartBrowseNodeBins partBrowseNodeBins)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartBrowseNodeBinsDocument.PartBrowseNodeBins target = null;
            // The existing first element is reused when present, and a new one is appended only
            // when absent, so calling the setter twice still leaves a single element.
            target = (PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().find_element_user(PARTBROWSENODEBINS$0, 0);
            if (target == null)
            {
                target = (PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().add_element_user(PARTBROWSENODEBINS$0);
            }
            // Copies the given value into the element that lives in the store, rather than
            // inserting the passed object itself.
            target.set(partBrowseNodeBins);
        }
    }
    
    /**
     * Appends and returns a new empty "PartBrowseNodeBins" element
     */
    public PartBrowseNodeBinsDocument.PartBrowseNodeBins addNewPartBrowseNodeBins()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartBrowseNodeBinsDocument.PartBrowseNodeBins target = null;
            // Always adds a new element even if one is present, which can leave two; the getter
            // above sees only the first of them.
            target = (PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().add_element_user(PARTBROWSENODEBINS$0);
            return target;
        }
    }
    /**
     * An XML PartBrowseNodeBins(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class PartBrowseNodeBinsImpl extends XmlComplexContentImpl implements PartBrowseNodeBinsDocument.PartBrowseNodeBins
    {
        private static final long serialVersionUID = 1L;
        
        public PartBrowseNodeBinsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the repeated Bin children; the counting, indexing and removal below all consider
         * only children with this name.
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
                // Fills the list with every Bin child in order; when none exist the returned array
                // has length zero rather than being null.
                get_store().find_all_element_users(BIN$0, targetList);
                BinDocument.Bin[] result = new BinDocument.Bin[targetList.size()];
                // The returned array is a snapshot: its length is fixed at the time of the call,
                // though each entry is a live element in the tree.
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
                // A null lookup means index i is past the last Bin. With three Bins, indexes 0 to
                // 2 succeed, and 3 throws IndexOutOfBoundsException.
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
                // Replaces all existing Bin children with the array's contents, so afterwards
                // sizeOfBinArray() equals the array length.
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
                // Overwrites only an element that already exists. It never grows the sequence, so
                // i must be less than sizeOfBinArray().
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
                // Places a new empty Bin at position i, and the Bins previously at i and after
                // shift up by one; the caller populates the returned element.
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
                // Removing shifts every following Bin down by one index, so code that removes
                // several by index should go from the highest index downward.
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
                // A live view rather than a copy: every List operation delegates to the enclosing
                // object's methods, so it always reflects the current store contents.
                final class BinList extends java.util.AbstractList<BinDocument.Bin>
                {
                    public BinDocument.Bin get(int i)
                    {
                        return PartBrowseNodeBinsImpl.this.getBinArray(i);
                    }
                    
                    public BinDocument.Bin set(int i, BinDocument.Bin o)
                    {
                        // Index i is read first, so an invalid index throws before the store is
                        // modified.
                        BinDocument.Bin old = PartBrowseNodeBinsImpl.this.getBinArray(i);
                        PartBrowseNodeBinsImpl.this.setBinArray(i, o);
                        return old;
                    }
                    
                    public void add(int i, BinDocument.Bin o)
                    {
                        // The only way this view inserts a value is to create an empty Bin at i
                        // and copy o into it. AbstractList.add(o) arrives here with i equal to
                        // size().
                        PartBrowseNodeBinsImpl.this.insertNewBin(i).set(o);
                    }
                    
                    public BinDocument.Bin remove(int i)
                    {
                        BinDocument.Bin old = PartBrowseNodeBinsImpl.this.getBinArray(i);
                        PartBrowseNodeBinsImpl.this.removeBin(i);
                        return old;
                    }
                    
                    public int size()
                    {
                        return PartBrowseNodeBinsImpl.this.sizeOfBinArray();
                    }
                    
                }
                
                return new BinList();
            }
        }
        
    }
}
