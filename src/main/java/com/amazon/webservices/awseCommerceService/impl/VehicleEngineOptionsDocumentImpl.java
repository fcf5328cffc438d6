/*
 * Binds an XML document whose root element, VehicleEngineOptions, holds an ordered, repeatable
 * sequence of VehicleEngine children, and maps typed Java calls onto the XmlBeans node store. The
 * outer class reads, replaces or appends the root element. The nested VehicleEngineOptionsImpl
 * exposes the children in three ways: by index, as an array snapshot, and as a live List view.
 * Every accessor locks the document's shared monitor and checks that the node is still attached
 * before it calls get_store(). All reads and writes go through that store, keyed by a qualified
 * element name, and the List view holds no data of its own.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleEngineDocument;
import com.amazon.webservices.awseCommerceService.VehicleEngineOptionsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
@SuppressWarnings("serial")
public class VehicleEngineOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleEngineOptionsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this node is bound to and passes it unchanged to
     * XmlComplexContentImpl.
     */
    public VehicleEngineOptionsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the root element. Both the namespace and the local name must match, so an
     * element with the same local name in another namespace is not found.
     */
    private static final QName VEHICLEENGINEOPTIONS$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleEngineOptions");
    
    /**
     * Gets the "VehicleEngineOptions" element
     */
    public VehicleEngineOptionsDocument.VehicleEngineOptions getVehicleEngineOptions()
    {
        // Locks the monitor shared by the whole XML tree, so access from other threads to any node
        // of the same document waits until this call finishes.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, before any store access is
            // attempted.
            check_orphaned();
            VehicleEngineOptionsDocument.VehicleEngineOptions target = null;
            // Index 0 selects the first child with this name; the result is null when there is
            // none.
            target = (VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().find_element_user(VEHICLEENGINEOPTIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleEngineOptions" element
     */
    public void setVehicleEngineOptions(VehicleEngineOptionsDocument.VehicleEngineOptions vehicleEngineOptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleEngineOptionsDocument.VehicleEngineOptions target = null;
            target = (VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().find_element_user(VEHICLEENGINEOPTIONS$0, 0);
            if (target == null)
            {
                // Appended only when no root exists yet, so repeated calls overwrite the same
                // element instead of adding siblings.
                target = (VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().add_element_user(VEHICLEENGINEOPTIONS$0);
            }
            // Copies the argument's content into the stored element. The argument itself is not
            // attached, so later changes to it are not seen here.
            target.set(vehicleEngineOptions);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleEngineOptions" element
     */
    public VehicleEngineOptionsDocument.VehicleEngineOptions addNewVehicleEngineOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VehicleEngineOptionsDocument.VehicleEngineOptions target = null;
            // Appends without looking for an existing element, unlike setVehicleEngineOptions, and
            // returns the new empty node for the caller to fill.
            target = (VehicleEngineOptionsDocument.VehicleEngineOptions)get_store().add_element_user(VEHICLEENGINEOPTIONS$0);
            return target;
        }
    }
    /**
     * An XML VehicleEngineOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    @SuppressWarnings("rawtypes")
    public static class VehicleEngineOptionsImpl extends XmlComplexContentImpl implements VehicleEngineOptionsDocument.VehicleEngineOptions
    {
        private static final long serialVersionUID = 1L;
        
        public VehicleEngineOptionsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Store key for the repeated VehicleEngine children of this element.
         */
        private static final QName VEHICLEENGINE$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleEngine");
        
        /**
         * Gets a List of "VehicleEngine" elements
         */
        public java.util.List<VehicleEngineDocument.VehicleEngine> getVehicleEngineList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A live view that keeps no list of its own: every call reads or writes the store,
                // so its size and contents follow changes made through the other methods.
                final class VehicleEngineList extends java.util.AbstractList<VehicleEngineDocument.VehicleEngine>
                {
                    public VehicleEngineDocument.VehicleEngine get(int i)
                        {  return VehicleEngineOptionsImpl.this.getVehicleEngineArray(i);  }
                    
                    /**
                     * Reads the current element first so it can be returned, then copies o into
                     * position i. An index with no element makes getVehicleEngineArray throw
                     * IndexOutOfBoundsException before anything changes.
                     */
                    public VehicleEngineDocument.VehicleEngine set(int i, VehicleEngineDocument.VehicleEngine o)
                    {
                        VehicleEngineDocument.VehicleEngine old = VehicleEngineOptionsImpl.this.getVehicleEngineArray(i);
                        VehicleEngineOptionsImpl.this.setVehicleEngineArray(i, o);
                        return old;
                    }
                    
                    /**
                     * Inserts an empty element at i and copies o into it, shifting later elements
                     * up. With three engines, add(1, e) leaves four, and the former second engine
                     * moves to index 2.
                     */
                    public void add(int i, VehicleEngineDocument.VehicleEngine o)
                        {  VehicleEngineOptionsImpl.this.insertNewVehicleEngine(i).set(o);  }
                    
                    /**
                     * Captures the element before removing it, because once the removal shifts the
                     * rest down, index i refers to a different element.
                     */
                    public VehicleEngineDocument.VehicleEngine remove(int i)
                    {
                        VehicleEngineDocument.VehicleEngine old = VehicleEngineOptionsImpl.this.getVehicleEngineArray(i);
                        VehicleEngineOptionsImpl.this.removeVehicleEngine(i);
                        return old;
                    }
                    
                    public int size()
                        {  return VehicleEngineOptionsImpl.this.sizeOfVehicleEngineArray();  }
                    
                }
                
                // Each call returns a new view; separate views share only the underlying store.
                return new VehicleEngineList();
            }
        }
        
        /**
         * Gets array of all "VehicleEngine" elements
         */
        public VehicleEngineDocument.VehicleEngine[] getVehicleEngineArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every VehicleEngine child in document order into a fresh list, then
                // copies it into an array of matching size; with no children the array has length
                // zero.
                java.util.List<VehicleEngineDocument.VehicleEngine> targetList = new java.util.ArrayList<VehicleEngineDocument.VehicleEngine>();
                get_store().find_all_element_users(VEHICLEENGINE$0, targetList);
                VehicleEngineDocument.VehicleEngine[] result = new VehicleEngineDocument.VehicleEngine[targetList.size()];
                targetList.toArray(result);
                // The array's length is fixed when it is built: later inserts or removals do not
                // change it, although its entries are the element objects held in the store.
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleEngine" element
         */
        public VehicleEngineDocument.VehicleEngine getVehicleEngineArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleEngineDocument.VehicleEngine target = null;
                // find_element_user returns null for an index past the last element, and that null
                // becomes IndexOutOfBoundsException below; with two engines, i = 2 throws.
                target = (VehicleEngineDocument.VehicleEngine)get_store().find_element_user(VEHICLEENGINE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleEngine" element
         */
        public int sizeOfVehicleEngineArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the children named VehicleEngine directly in the store, without building
                // the array.
                return get_store().count_elements(VEHICLEENGINE$0);
            }
        }
        
        /**
         * Sets array of all "VehicleEngine" element
         */
        public void setVehicleEngineArray(VehicleEngineDocument.VehicleEngine[] vehicleEngineArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the stored VehicleEngine children match the array, one element per entry
                // in the given order.
                arraySetterHelper(vehicleEngineArray, VEHICLEENGINE$0);
            }
        }
        
        /**
         * Sets ith "VehicleEngine" element
         */
        public void setVehicleEngineArray(int i, VehicleEngineDocument.VehicleEngine vehicleEngine)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleEngineDocument.VehicleEngine target = null;
                // Unlike the outer class's single-element setter, this never creates an element: i
                // must already be below sizeOfVehicleEngineArray().
                target = (VehicleEngineDocument.VehicleEngine)get_store().find_element_user(VEHICLEENGINE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleEngine);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleEngine" element
         */
        public VehicleEngineDocument.VehicleEngine insertNewVehicleEngine(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleEngineDocument.VehicleEngine target = null;
                // Places the new empty element at position i and shifts the element previously at
                // i, and every element after it, up by one.
                target = (VehicleEngineDocument.VehicleEngine)get_store().insert_element_user(VEHICLEENGINE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleEngine" element
         */
        public VehicleEngineDocument.VehicleEngine addNewVehicleEngine()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VehicleEngineDocument.VehicleEngine target = null;
                // Appends after the last existing VehicleEngine child and returns the empty node.
                target = (VehicleEngineDocument.VehicleEngine)get_store().add_element_user(VEHICLEENGINE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleEngine" element
         */
        public void removeVehicleEngine(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements move down one index, so any index held from before the call that
                // is past i now points at a different element.
                get_store().remove_element(VEHICLEENGINE$0, i);
            }
        }
    }
}
