/*
 * Binds an XML document whose root element describes brakes through two child elements, a
 * BrakesName string and a non-negative integer BrakesId, both held in the XMLBeans store. The
 * outer class finds, overwrites or appends the root element, and the nested VehicleBrakesImpl
 * reads and writes each child either as a plain Java value or as its typed XML object. Every
 * getter and setter locks monitor() and checks that the object is still attached before it touches
 * the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.VehicleBrakesDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML VehicleBrakes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class VehicleBrakesDocumentImpl extends XmlComplexContentImpl implements VehicleBrakesDocument
{
  private static final long serialVersionUID = 1L;
  
  public VehicleBrakesDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Qualified name used to locate the root element; it must match the schema's namespace and local
   * name.
   */
  private static final javax.xml.namespace.QName VEHICLEBRAKES$0 = 
      new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleBrakes");
  
  /**
   * Gets the "VehicleBrakes" element
   */
  public VehicleBrakesDocument.VehicleBrakes getVehicleBrakes()
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBrakesDocument.VehicleBrakes target = null;
      // Returns the first root element, or null when the document has none.
      target = (VehicleBrakesDocument.VehicleBrakes)get_store().find_element_user(VEHICLEBRAKES$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "VehicleBrakes" element
   */
  public void setVehicleBrakes(VehicleBrakesDocument.VehicleBrakes vehicleBrakes)
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBrakesDocument.VehicleBrakes target = null;
      target = (VehicleBrakesDocument.VehicleBrakes)get_store().find_element_user(VEHICLEBRAKES$0, 0);
      if (target == null)
      {
        // Created only when absent, so repeated calls overwrite one element instead of adding
        // more.
        target = (VehicleBrakesDocument.VehicleBrakes)get_store().add_element_user(VEHICLEBRAKES$0);
      }
      target.set(vehicleBrakes);
    }
  }
  
  /**
   * Appends and returns a new empty "VehicleBrakes" element
   */
  public VehicleBrakesDocument.VehicleBrakes addNewVehicleBrakes()
  {
    synchronized (monitor())
    {
      check_orphaned();
      VehicleBrakesDocument.VehicleBrakes target = null;
      // Appends even if a root element is already present, and hands back the new empty element.
      target = (VehicleBrakesDocument.VehicleBrakes)get_store().add_element_user(VEHICLEBRAKES$0);
      return target;
    }
  }
  /**
   * An XML VehicleBrakes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
   *
   * This is a complex type.
   */
  public static class VehicleBrakesImpl extends XmlComplexContentImpl implements VehicleBrakesDocument.VehicleBrakes
  {
    private static final long serialVersionUID = 1L;
    
    public VehicleBrakesImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * BrakesName and BrakesId are separate child elements; each accessor below reads or writes
     * only the first child with its name, at index 0.
     */
    private static final javax.xml.namespace.QName BRAKESNAME$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrakesName");
    private static final javax.xml.namespace.QName BRAKESID$2 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrakesId");
    
    /**
     * Gets the "BrakesName" element
     */
    public java.lang.String getBrakesName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(BRAKESNAME$0, 0);
        if (target == null)
        {
          // A missing element yields null, which lets callers tell an absent name apart from one
          // that is present.
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "BrakesName" element
     */
    public XmlString xgetBrakesName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(BRAKESNAME$0, 0);
        // Returns the typed element itself, or null when no BrakesName child exists.
        return target;
      }
    }
    
    /**
     * True if has "BrakesName" element
     */
    public boolean isSetBrakesName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts instead of fetching, so any count above zero reports true.
        return get_store().count_elements(BRAKESNAME$0) != 0;
      }
    }
    
    /**
     * Sets the "BrakesName" element
     */
    public void setBrakesName(java.lang.String brakesName)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(BRAKESNAME$0, 0);
        if (target == null)
        {
          // Created on first use; on later calls the text of that same element is replaced.
          target = (SimpleValue)get_store().add_element_user(BRAKESNAME$0);
        }
        target.setStringValue(brakesName);
      }
    }
    
    /**
     * Sets (as xml) the "BrakesName" element
     */
    public void xsetBrakesName(XmlString brakesName)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(BRAKESNAME$0, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(BRAKESNAME$0);
        }
        // Copies the typed value's content into the stored element, so the argument and the
        // document stay separate objects.
        target.set(brakesName);
      }
    }
    
    /**
     * Unsets the "BrakesName" element
     */
    public void unsetBrakesName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first BrakesName child; after this, getBrakesName and xgetBrakesName
        // return null unless another one remains.
        get_store().remove_element(BRAKESNAME$0, 0);
      }
    }
    
    /**
     * Gets the "BrakesId" element
     */
    public java.math.BigInteger getBrakesId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(BRAKESID$2, 0);
        if (target == null)
        {
          return null;
        }
        // Parses the stored text as a BigInteger; e.g. element text 42 yields BigInteger 42.
        return target.getBigIntegerValue();
      }
    }
    
    /**
     * Gets (as xml) the "BrakesId" element
     */
    public XmlNonNegativeInteger xgetBrakesId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger target = null;
        target = (XmlNonNegativeInteger)get_store().find_element_user(BRAKESID$2, 0);
        // Returns the typed element, or null when no BrakesId child exists, matching getBrakesId.
        return target;
      }
    }
    
    /**
     * Sets the "BrakesId" element
     */
    public void setBrakesId(java.math.BigInteger brakesId)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(BRAKESID$2, 0);
        if (target == null)
        {
          // Adds the element on first use so that the number always has a child to be written
          // into.
          target = (SimpleValue)get_store().add_element_user(BRAKESID$2);
        }
        target.setBigIntegerValue(brakesId);
      }
    }
    
    /**
     * Sets (as xml) the "BrakesId" element
     */
    public void xsetBrakesId(XmlNonNegativeInteger brakesId)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger target = null;
        target = (XmlNonNegativeInteger)get_store().find_element_user(BRAKESID$2, 0);
        if (target == null)
        {
          target = (XmlNonNegativeInteger)get_store().add_element_user(BRAKESID$2);
        }
        // Copies the typed value into the existing or newly added BrakesId element.
        target.set(brakesId);
      }
    }
  }
}
