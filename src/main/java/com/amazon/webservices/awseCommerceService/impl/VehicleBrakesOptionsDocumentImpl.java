/*
 * Binds an XML document whose root element holds a repeated sequence of VehicleBrakes children,
 * stored in the XMLBeans store rather than Java fields. The outer class gets, overwrites or
 * appends that root element, and the nested VehicleBrakesOptionsImpl offers indexed access, an
 * array snapshot and a live List view over the children. The List forwards every operation to the
 * indexed methods, so both paths edit the same stored elements. Each accessor synchronizes on
 * monitor() and calls check_orphaned() before reading or writing.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleBrakesDocument;
import com.amazon.webservices.awseCommerceService.VehicleBrakesOptionsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML VehicleBrakesOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class VehicleBrakesOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleBrakesOptionsDocument
{
  private static final long serialVersionUID = 1L;
  
  public VehicleBrakesOptionsDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Name the root element is looked up by; a mismatch with the schema would leave every lookup
   * empty.
   */
  private static final javax.xml.namespace.QName VEHICLEBRAKESOPTIONS$0 = 
      new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBrakesOptions");
  
  /**
   * Gets the "VehicleBrakesOptions" element
   */
  public VehicleBrakesOptionsDocument.VehicleBrakesOptions getVehicleBrakesOptions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBrakesOptionsDocument.VehicleBrakesOptions target = null;
      // Position 0 is the first root element; null comes back when none exists.
      target = (VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().find_element_user(VEHICLEBRAKESOPTIONS$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "VehicleBrakesOptions" element
   */
  public void setVehicleBrakesOptions(VehicleBrakesOptionsDocument.VehicleBrakesOptions vehicleBrakesOptions)
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBrakesOptionsDocument.VehicleBrakesOptions target = null;
      target = (VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().find_element_user(VEHICLEBRAKESOPTIONS$0, 0);
      if (target == null)
      {
        // Added only when no root element is found, so the copy below always has a target.
        target = (VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().add_element_user(VEHICLEBRAKESOPTIONS$0);
      }
      // Copies the argument's content into the stored element instead of linking the argument into
      // the tree.
      target.set(vehicleBrakesOptions);
    }
  }
  
  /**
   * Appends and returns a new empty "VehicleBrakesOptions" element
   */
  public VehicleBrakesOptionsDocument.VehicleBrakesOptions addNewVehicleBrakesOptions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBrakesOptionsDocument.VehicleBrakesOptions target = null;
      // Always appends a new empty root element, whether or not one already exists.
      target = (VehicleBrakesOptionsDocument.VehicleBrakesOptions)get_store().add_element_user(VEHICLEBRAKESOPTIONS$0);
      return target;
    }
  }
  /**
   * An XML VehicleBrakesOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
   *
   * This is a complex type.
   */
  public static class VehicleBrakesOptionsImpl extends XmlComplexContentImpl implements VehicleBrakesOptionsDocument.VehicleBrakesOptions
  {
    private static final long serialVersionUID = 1L;
    
    public VehicleBrakesOptionsImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * Name shared by every VehicleBrakes child; all indexed calls below count and address children
     * by it.
     */
    private static final javax.xml.namespace.QName VEHICLEBRAKES$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBrakes");
    
    /**
     * Gets a live List view of the "VehicleBrakes" elements
     */
    public List<VehicleBrakesDocument.VehicleBrakes> getVehicleBrakesList()
    {
      // A view with no storage of its own: size, get, set, add and remove each call back into the
      // owner, so the list stays in step with the store.
      final class VehicleBrakesList extends AbstractList
      {
        private final VehicleBrakesOptionsImpl owner;
        
        VehicleBrakesList(VehicleBrakesOptionsImpl owner)
        {
          this.owner = owner;
        }
        
        @Override
        public final int size()
        {
          return owner.sizeOfVehicleBrakesArray();
        }
        
        @Override
        public final Object remove(int i)
        {
          // Read before removal because the removal shifts the next sibling into index i; e.g.
          // children A, B, C and remove(1) returns B and leaves A, C.
          VehicleBrakesDocument.VehicleBrakes old = owner.getVehicleBrakesArray(i);
          owner.removeVehicleBrakes(i);
          return old;
        }
        
        @Override
        public final void add(int i, Object o)
        {
          VehicleBrakesDocument.VehicleBrakes vehicleBrakes = (VehicleBrakesDocument.VehicleBrakes)o;
          // Inserts an empty element at i, then copies o's content into it; later elements move up
          // one index and size grows by one.
          owner.insertNewVehicleBrakes(i).set(vehicleBrakes);
        }
        
        @Override
        public final Object set(int i, Object o)
        {
          VehicleBrakesDocument.VehicleBrakes vehicleBrakes = (VehicleBrakesDocument.VehicleBrakes)o;
          // The fetch fails with IndexOutOfBoundsException when i has no element, so nothing is
          // written in that case.
          VehicleBrakesDocument.VehicleBrakes old = owner.getVehicleBrakesArray(i);
          owner.setVehicleBrakesArray(i, vehicleBrakes);
          return old;
        }
        
        @Override
        public final Object get(int i)
        {
          return owner.getVehicleBrakesArray(i);
        }
      }
      // The lock covers only building the view; each list operation locks again inside the owner's
      // methods.
      synchronized (monitor())
      {
        check_orphaned();
        return new VehicleBrakesList(this);
      }
    }
    
    /**
     * Gets array of all "VehicleBrakes" elements
     */
    public VehicleBrakesDocument.VehicleBrakes[] getVehicleBrakesArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        final List targetList = new ArrayList();
        // Gathers every match in document order; the resulting array keeps its length even if
        // children are later added or removed.
        get_store().find_all_element_users(VEHICLEBRAKES$0, targetList);
        final VehicleBrakesDocument.VehicleBrakes[] result = new VehicleBrakesDocument.VehicleBrakes[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
    
    /**
     * Gets ith "VehicleBrakes" element
     */
    public VehicleBrakesDocument.VehicleBrakes getVehicleBrakesArray(final int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBrakesDocument.VehicleBrakes target = null;
        target = (VehicleBrakesDocument.VehicleBrakes)get_store().find_element_user(VEHICLEBRAKES$0, i);
        // No child at position i is turned into IndexOutOfBoundsException instead of a null
        // result.
        if (target == null)
        {          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }
    
    /**
     * Returns number of "VehicleBrakes" element
     */
    public int sizeOfVehicleBrakesArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts children live from the store on each call, which is what the List view's size()
        // relies on.
        return get_store().count_elements(VEHICLEBRAKES$0);
      }
    }
    
    /**
     * Sets array of all "VehicleBrakes" element
     */
    public void setVehicleBrakesArray(final VehicleBrakesDocument.VehicleBrakes[] vehicleBrakesArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Replaces the whole sequence with the array's contents in a single call made under the
        // lock.
        arraySetterHelper(vehicleBrakesArray, VEHICLEBRAKES$0);
      }
    }
    
    /**
     * Sets ith "VehicleBrakes" element
     */
    public void setVehicleBrakesArray(final int i, final VehicleBrakesDocument.VehicleBrakes vehicleBrakes)
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBrakesDocument.VehicleBrakes target = null;
        target = (VehicleBrakesDocument.VehicleBrakes)get_store().find_element_user(VEHICLEBRAKES$0, i);
        // An index with no element is rejected rather than created, so this cannot grow the
        // sequence.
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.set(vehicleBrakes);
      }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VehicleBrakes" element
     */
    public VehicleBrakesDocument.VehicleBrakes insertNewVehicleBrakes(final int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBrakesDocument.VehicleBrakes target = null;
        // The empty element lands at i; elements that were at i onward each move one position
        // later.
        target = (VehicleBrakesDocument.VehicleBrakes)get_store().insert_element_user(VEHICLEBRAKES$0, i);
        return target;
      }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VehicleBrakes" element
     */
    public VehicleBrakesDocument.VehicleBrakes addNewVehicleBrakes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBrakesDocument.VehicleBrakes target = null;
        // Adds after the last existing child and returns the empty element for the caller to fill.
        target = (VehicleBrakesDocument.VehicleBrakes)get_store().add_element_user(VEHICLEBRAKES$0);
        return target;
      }
    }
    
    /**
     * Removes the ith "VehicleBrakes" element
     */
    public void removeVehicleBrakes(final int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // After this, every later child's index drops by one, so cached indexes past i no longer
        // point at the same elements.
        get_store().remove_element(VEHICLEBRAKES$0, i);
      }
    }
  }
}
