/*
 * Binds an XML document whose single root element holds a repeated sequence of VehicleBodyStyle
 * children, reading and writing them through the XMLBeans store rather than Java fields. The outer
 * class looks up, overwrites or appends that root element. The nested VehicleBodyStyleOptionsImpl
 * exposes the children by index, as an array snapshot and as a live List whose operations call
 * back into the indexed accessors. Every accessor first locks the shared monitor() and calls
 * check_orphaned(), so an object detached from its tree fails instead of touching stale storage.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleBodyStyleDocument;
import com.amazon.webservices.awseCommerceService.VehicleBodyStyleOptionsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML VehicleBodyStyleOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class VehicleBodyStyleOptionsDocumentImpl extends XmlComplexContentImpl implements VehicleBodyStyleOptionsDocument
{
  private static final long serialVersionUID = 1L;
  
  public VehicleBodyStyleOptionsDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Qualified name used to find the root element in the store; namespace and local name must match
   * the schema exactly, or no lookup below finds an element.
   */
  private static final javax.xml.namespace.QName VEHICLEBODYSTYLEOPTIONS$0 = 
      new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBodyStyleOptions");
  
  /**
   * Gets the "VehicleBodyStyleOptions" element
   */
  public VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions getVehicleBodyStyleOptions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions target = null;
      // Index 0 picks the first matching child; when there is none the store gives null, and the
      // caller gets that null.
      target = (VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().find_element_user(VEHICLEBODYSTYLEOPTIONS$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "VehicleBodyStyleOptions" element
   */
  public void setVehicleBodyStyleOptions(VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions vehicleBodyStyleOptions)
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions target = null;
      target = (VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().find_element_user(VEHICLEBODYSTYLEOPTIONS$0, 0);
      // An existing element is overwritten in place, and a new one is added only when none is
      // present, so repeated calls do not pile up root elements.
      if (target == null)
      {
        target = (VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().add_element_user(VEHICLEBODYSTYLEOPTIONS$0);
      }
      // set copies the argument's content into the stored element, so later changes to the
      // argument do not reach this document.
      target.set(vehicleBodyStyleOptions);
    }
  }
  
  /**
   * Appends and returns a new empty "VehicleBodyStyleOptions" element
   */
  public VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions addNewVehicleBodyStyleOptions()
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions target = null;
      // Appends even when a root element already exists; the returned element is empty and already
      // part of the store.
      target = (VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions)get_store().add_element_user(VEHICLEBODYSTYLEOPTIONS$0);
      return target;
    }
  }
  /**
   * An XML VehicleBodyStyleOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
   *
   * This is a complex type.
   */
  public static class VehicleBodyStyleOptionsImpl extends XmlComplexContentImpl implements VehicleBodyStyleOptionsDocument.VehicleBodyStyleOptions
  {
    private static final long serialVersionUID = 1L;
    
    public VehicleBodyStyleOptionsImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * Name every repeated child is matched by; the count, index, insert and removal calls all key
     * on it.
     */
    private static final javax.xml.namespace.QName VEHICLEBODYSTYLE$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBodyStyle");
    
    /**
     * Gets a live List view of the "VehicleBodyStyle" elements
     */
    public List<VehicleBodyStyleDocument.VehicleBodyStyle> getVehicleBodyStyleList()
    {
      // The view holds no elements of its own; each operation delegates to the owner's indexed
      // methods, so it reflects the store's contents at the time of each call.
      final class VehicleBodyStyleList extends AbstractList
      {
        private final VehicleBodyStyleOptionsImpl owner;
        
        VehicleBodyStyleList(VehicleBodyStyleOptionsImpl owner)
        {
          this.owner = owner;
        }
        
        @Override
        public final int size()
        {
          return owner.sizeOfVehicleBodyStyleArray();
        }
        
        @Override
        public final Object remove(int i)
        {
          // Fetched before removal because afterwards index i refers to the next sibling; e.g.
          // with three children, remove(1) returns the former second one and size then reports 2.
          VehicleBodyStyleDocument.VehicleBodyStyle old = owner.getVehicleBodyStyleArray(i);
          owner.removeVehicleBodyStyle(i);
          return old;
        }
        
        @Override
        public final void add(int i, Object o)
        {
          VehicleBodyStyleDocument.VehicleBodyStyle vehicleBodyStyle = (VehicleBodyStyleDocument.VehicleBodyStyle)o;
          // The list never stores o itself: a new empty element is inserted at i and o's content
          // is copied into it. An o of another type fails the cast with ClassCastException.
          owner.insertNewVehicleBodyStyle(i).set(vehicleBodyStyle);
        }
        
        @Override
        public final Object set(int i, Object o)
        {
          VehicleBodyStyleDocument.VehicleBodyStyle vehicleBodyStyle = (VehicleBodyStyleDocument.VehicleBodyStyle)o;
          // Fetching first also checks i, since getVehicleBodyStyleArray throws
          // IndexOutOfBoundsException when no child sits at that position.
          VehicleBodyStyleDocument.VehicleBodyStyle old = owner.getVehicleBodyStyleArray(i);
          owner.setVehicleBodyStyleArray(i, vehicleBodyStyle);
          return old;
        }
        
        @Override
        public final Object get(int i)
        {
          return owner.getVehicleBodyStyleArray(i);
        }
      }
      // Only creating the view runs under this lock; each later list call takes the monitor again
      // through the owner's methods.
      synchronized (monitor())
      {
        check_orphaned();
        return new VehicleBodyStyleList(this);
      }
    }
    
    /**
     * Gets array of all "VehicleBodyStyle" elements
     */
    public VehicleBodyStyleDocument.VehicleBodyStyle[] getVehicleBodyStyleArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        final List targetList = new ArrayList();
        // Collects the matches in document order into a fresh list, so the array is a snapshot
        // whose length does not follow later edits, though its entries are the stored elements.
        get_store().find_all_element_users(VEHICLEBODYSTYLE$0, targetList);
        final VehicleBodyStyleDocument.VehicleBodyStyle[] result = new VehicleBodyStyleDocument.VehicleBodyStyle[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
    
    /**
     * Gets ith "VehicleBodyStyle" element
     */
    public VehicleBodyStyleDocument.VehicleBodyStyle getVehicleBodyStyleArray(final int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBodyStyleDocument.VehicleBodyStyle target = null;
        target = (VehicleBodyStyleDocument.VehicleBodyStyle)get_store().find_element_user(VEHICLEBODYSTYLE$0, i);
        // A null from the store means there is no child at position i, which is reported as
        // IndexOutOfBoundsException rather than returned.
        if (target == null)
        {          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }
    
    /**
     * Returns number of "VehicleBodyStyle" element
     */
    public int sizeOfVehicleBodyStyleArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(VEHICLEBODYSTYLE$0);
      }
    }
    
    /**
     * Sets array of all "VehicleBodyStyle" element
     */
    public void setVehicleBodyStyleArray(final VehicleBodyStyleDocument.VehicleBodyStyle[] vehicleBodyStyleArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // arraySetterHelper makes the stored children match the given array, replacing the whole
        // sequence while this lock is held.
        arraySetterHelper(vehicleBodyStyleArray, VEHICLEBODYSTYLE$0);
      }
    }
    
    /**
     * Sets ith "VehicleBodyStyle" element
     */
    public void setVehicleBodyStyleArray(final int i, final VehicleBodyStyleDocument.VehicleBodyStyle vehicleBodyStyle)
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBodyStyleDocument.VehicleBodyStyle target = null;
        target = (VehicleBodyStyleDocument.VehicleBodyStyle)get_store().find_element_user(VEHICLEBODYSTYLE$0, i);
        // Unlike the root setter, a missing position is not created here; only an existing element
        // can be overwritten.
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.set(vehicleBodyStyle);
      }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VehicleBodyStyle" element
     */
    public VehicleBodyStyleDocument.VehicleBodyStyle insertNewVehicleBodyStyle(final int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBodyStyleDocument.VehicleBodyStyle target = null;
        // The new empty element takes position i, and the elements that were at i and after it
        // each move one place later.
        target = (VehicleBodyStyleDocument.VehicleBodyStyle)get_store().insert_element_user(VEHICLEBODYSTYLE$0, i);
        return target;
      }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VehicleBodyStyle" element
     */
    public VehicleBodyStyleDocument.VehicleBodyStyle addNewVehicleBodyStyle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        VehicleBodyStyleDocument.VehicleBodyStyle target = null;
        // Adds after the current last child and returns the new empty element for the caller to
        // fill.
        target = (VehicleBodyStyleDocument.VehicleBodyStyle)get_store().add_element_user(VEHICLEBODYSTYLE$0);
        return target;
      }
    }
    
    /**
     * Removes the ith "VehicleBodyStyle" element
     */
    public void removeVehicleBodyStyle(final int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Later children each move down one index after this call, so removing several by index is
        // simplest from the highest index to the lowest.
        get_store().remove_element(VEHICLEBODYSTYLE$0, i);
      }
    }
  }
}
