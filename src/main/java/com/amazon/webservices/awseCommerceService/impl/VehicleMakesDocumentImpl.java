/*
 * Binds a document whose root element, VehicleMakes, holds an ordered, repeatable list of
 * VehicleMake children. The outer class finds, replaces or appends the root element.
 * VehicleMakesImpl gives indexed access to the children, an array snapshot and a live
 * java.util.List over them. Each list operation calls back into the indexed methods, which lock
 * the document's shared monitor, check that the node is still attached and then act on the store
 * by element name, so the list and the methods agree on size and order.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleMakeDocument;
import com.amazon.webservices.awseCommerceService.VehicleMakesDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
@SuppressWarnings("serial")
public class VehicleMakesDocumentImpl extends XmlComplexContentImpl implements VehicleMakesDocument
{
    private static final long serialVersionUID = 1L;
    
    public VehicleMakesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the root element, which is matched by namespace and local name.
     */
    private static final QName VEHICLEMAKES$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMakes");
    
    /**
     * Gets the "VehicleMakes" element
     */
    public VehicleMakesDocument.VehicleMakes getVehicleMakes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMakesDocument.VehicleMakes target = null;
            // Returns the first root element found, or null when there is none.
            target = (VehicleMakesDocument.VehicleMakes)get_store().find_element_user(VEHICLEMAKES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleMakes" element
     */
    public void setVehicleMakes(VehicleMakesDocument.VehicleMakes vehicleMakes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMakesDocument.VehicleMakes target = null;
            target = (VehicleMakesDocument.VehicleMakes)get_store().find_element_user(VEHICLEMAKES$0, 0);
            if (target == null)
            {
                // Appended only when missing, so repeated sets overwrite one root element.
                target = (VehicleMakesDocument.VehicleMakes)get_store().add_element_user(VEHICLEMAKES$0);
            }
            // Copies the argument's content rather than attaching the argument.
            target.set(vehicleMakes);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleMakes" element
     */
    public VehicleMakesDocument.VehicleMakes addNewVehicleMakes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleMakesDocument.VehicleMakes target = null;
            // Appends unconditionally and returns the new empty node.
            target = (VehicleMakesDocument.VehicleMakes)get_store().add_element_user(VEHICLEMAKES$0);
            return target;
        }
    }
    /**
     * An XML VehicleMakes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    @SuppressWarnings("rawtypes")
    public static class VehicleMakesImpl extends XmlComplexContentImpl implements VehicleMakesDocument.VehicleMakes
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleMakesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Store key for the repeated VehicleMake children.
         */
        private static final QName VEHICLEMAKE$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleMake");
        
        /**
         * Gets a List of "VehicleMake" elements
         */
        public java.util.List<VehicleMakeDocument.VehicleMake> getVehicleMakeList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A live view with no storage of its own; each call goes to the store through the
                // indexed methods.
                final class VehicleMakeList extends java.util.AbstractList<VehicleMakeDocument.VehicleMake>
                {
                    public VehicleMakeDocument.VehicleMake get(int i)
                        {  return VehicleMakesImpl.this.getVehicleMakeArray(i);  }
                    
                    /**
                     * Fetches the current element for the return value, then copies o into slot i;
                     * a missing index throws before anything is written.
                     */
                    public VehicleMakeDocument.VehicleMake set(int i, VehicleMakeDocument.VehicleMake o)
                    {
                        VehicleMakeDocument.VehicleMake old = VehicleMakesImpl.this.getVehicleMakeArray(i);
                        VehicleMakesImpl.this.setVehicleMakeArray(i, o);
                        return old;
                    }
                    
                    /**
                     * Inserts an empty element at i, then copies o into it. With two makes, add(0,
                     * m) puts a copy of m first and moves the existing makes to 1 and 2.
                     */
                    public void add(int i, VehicleMakeDocument.VehicleMake o)
                        {  VehicleMakesImpl.this.insertNewVehicleMake(i).set(o);  }
                    
                    /**
                     * Reads the element before removal, because afterwards index i holds the next
                     * element.
                     */
                    public VehicleMakeDocument.VehicleMake remove(int i)
                    {
                        VehicleMakeDocument.VehicleMake old = VehicleMakesImpl.this.getVehicleMakeArray(i);
                        VehicleMakesImpl.this.removeVehicleMake(i);
                        return old;
                    }
                    
                    public int size()
                        {  return VehicleMakesImpl.this.sizeOfVehicleMakeArray();  }
                    
                }
                
                // Each call builds a new view over the same store.
                return new VehicleMakeList();
            }
        }
        
        /**
         * Gets array of all "VehicleMake" elements
         */
        public VehicleMakeDocument.VehicleMake[] getVehicleMakeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Gathers all VehicleMake children in document order, then sizes the array to
                // match, giving length zero when there are none.
                java.util.List<VehicleMakeDocument.VehicleMake> targetList = new java.util.ArrayList<VehicleMakeDocument.VehicleMake>();
                get_store().find_all_element_users(VEHICLEMAKE$0, targetList);
                VehicleMakeDocument.VehicleMake[] result = new VehicleMakeDocument.VehicleMake[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleMake" element
         */
        public VehicleMakeDocument.VehicleMake getVehicleMakeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMakeDocument.VehicleMake target = null;
                // A null here means i has no element; with three makes, i = 3 throws
                // IndexOutOfBoundsException below.
                target = (VehicleMakeDocument.VehicleMake)get_store().find_element_user(VEHICLEMAKE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleMake" element
         */
        public int sizeOfVehicleMakeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the matching children in the store without building an array.
                return get_store().count_elements(VEHICLEMAKE$0);
            }
        }
        
        /**
         * Sets array of all "VehicleMake" element
         */
        public void setVehicleMakeArray(VehicleMakeDocument.VehicleMake[] vehicleMakeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the stored VehicleMake children match the array, one per entry in order.
                arraySetterHelper(vehicleMakeArray, VEHICLEMAKE$0);
            }
        }
        
        /**
         * Sets ith "VehicleMake" element
         */
        public void setVehicleMakeArray(int i, VehicleMakeDocument.VehicleMake vehicleMake)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMakeDocument.VehicleMake target = null;
                // Never creates an element: i must already be below sizeOfVehicleMakeArray().
                target = (VehicleMakeDocument.VehicleMake)get_store().find_element_user(VEHICLEMAKE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleMake);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleMake" element
         */
        public VehicleMakeDocument.VehicleMake insertNewVehicleMake(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMakeDocument.VehicleMake target = null;
                // The new empty element takes position i, and the element previously at i and all
                // those after it shift up by one.
                target = (VehicleMakeDocument.VehicleMake)get_store().insert_element_user(VEHICLEMAKE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleMake" element
         */
        public VehicleMakeDocument.VehicleMake addNewVehicleMake()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleMakeDocument.VehicleMake target = null;
                // Appends after the last VehicleMake child.
                target = (VehicleMakeDocument.VehicleMake)get_store().add_element_user(VEHICLEMAKE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleMake" element
         */
        public void removeVehicleMake(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements move down one index, so any index held from before the call that
                // is past i is off by one.
                get_store().remove_element(VEHICLEMAKE$0, i);
            }
        }
    }
}
