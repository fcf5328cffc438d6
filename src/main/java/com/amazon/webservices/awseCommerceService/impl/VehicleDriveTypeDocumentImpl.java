/*
 * Wraps an XML document whose root is a single VehicleDriveType element, along with the nested
 * VehicleDriveTypeImpl that holds that element's two children: a text DriveTypeName and a
 * non-negative integer DriveTypeId. Every accessor takes the lock from monitor(), calls
 * check_orphaned(), and then reads or edits the backing store from get_store() by element name.
 * Getters look up the first element of a name and return null when there is none. Setters reuse
 * that first element or append one before writing, so repeated sets overwrite one element instead
 * of adding children. The plain get/set pairs convert to String or BigInteger, while the
 * x-prefixed pairs work with the schema-typed XmlString and XmlNonNegativeInteger objects.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * A document containing one VehicleDriveType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleDriveTypeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument
{
    private static final long serialVersionUID = 1L;
    
    public VehicleDriveTypeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name of the root element, and the only key the document-level methods
     * use for find, append and copy. It must equal the root's namespace and local name exactly, or
     * every lookup returns null and every set appends a differently named element.
     */
    private static final javax.xml.namespace.QName VEHICLEDRIVETYPE$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleDriveType");
    
    
    /**
     * Gets the "VehicleDriveType" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType getVehicleDriveType()
    {
        // Holding the store's lock keeps the lookup and any later write together as one step.
        // check_orphaned() fails fast when this object has been cut loose from its tree, before
        // the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
            // Index 0 picks the first VehicleDriveType child, and an absent element comes back as
            // null and is passed straight to the caller.
            target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().find_element_user(VEHICLEDRIVETYPE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehicleDriveType" element
     */
    @Override
    public void setVehicleDriveType(com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType vehicleDriveType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
            // Reusing the first existing element, and appending one only when none exists, means
            // repeated calls overwrite the same element instead of adding new ones.
            target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().find_element_user(VEHICLEDRIVETYPE$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().add_element_user(VEHICLEDRIVETYPE$0);
            }
            // set copies the argument's content into the element held in the store; the argument
            // object itself is not inserted into this document.
            target.set(vehicleDriveType);
        }
    }
    
    /**
     * Appends and returns a new empty "VehicleDriveType" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType addNewVehicleDriveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
            // Unlike setVehicleDriveType, this appends without looking for an existing element.
            // After a prior set, the new element sits second and getVehicleDriveType still returns
            // the first.
            target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().add_element_user(VEHICLEDRIVETYPE$0);
            return target;
        }
    }
    /**
     * An XML VehicleDriveType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleDriveTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType
        {
            private static final long serialVersionUID = 1L;
            
            public VehicleDriveTypeImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Names of the two children of VehicleDriveType; every accessor below addresses them
             * only through these constants and only at index 0.
             */
            private static final javax.xml.namespace.QName DRIVETYPENAME$0 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DriveTypeName");
            private static final javax.xml.namespace.QName DRIVETYPEID$2 = 
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DriveTypeId");
            
            
            /**
             * Gets the "DriveTypeName" element
             */
            @Override
            public java.lang.String getDriveTypeName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DRIVETYPENAME$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getStringValue gives the element's text; because an absent DriveTypeName
                    // yields null, callers can tell a missing element from an empty one.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "DriveTypeName" element
             */
            @Override
            public org.apache.xmlbeans.XmlString xgetDriveTypeName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Hands back the stored XmlString itself, or null when the element is absent,
                    // with no conversion to String.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DRIVETYPENAME$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "DriveTypeName" element
             */
            @Override
            public boolean isSetDriveTypeName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is tested by count, so an empty DriveTypeName element still counts
                    // as set.
                    return get_store().count_elements(DRIVETYPENAME$0) != 0;
                }
            }
            
            /**
             * Sets the "DriveTypeName" element
             */
            @Override
            public void setDriveTypeName(java.lang.String driveTypeName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DRIVETYPENAME$0, 0);
                    if (target == null)
                    {
                        // The first set on an object without this child appends it; later sets
                        // write into that same element.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DRIVETYPENAME$0);
                    }
                    target.setStringValue(driveTypeName);
                }
            }
            
            /**
             * Sets (as xml) the "DriveTypeName" element
             */
            @Override
            public void xsetDriveTypeName(org.apache.xmlbeans.XmlString driveTypeName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DRIVETYPENAME$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DRIVETYPENAME$0);
                    }
                    // Copies the XmlString's value into the stored element; this is the
                    // schema-typed counterpart of setDriveTypeName.
                    target.set(driveTypeName);
                }
            }
            
            /**
             * Unsets the "DriveTypeName" element
             */
            @Override
            public void unsetDriveTypeName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first DriveTypeName, so isSetDriveTypeName turns false
                    // afterwards only if no other element of that name remains.
                    get_store().remove_element(DRIVETYPENAME$0, 0);
                }
            }
            
            /**
             * Gets the "DriveTypeId" element
             */
            @Override
            public java.math.BigInteger getDriveTypeId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DRIVETYPEID$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getBigIntegerValue reads the text as an integer of any size, so an id such
                    // as 12345678901234567890, too large for a long, still comes back intact.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "DriveTypeId" element
             */
            @Override
            public org.apache.xmlbeans.XmlNonNegativeInteger xgetDriveTypeId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                    // The typed view is XmlNonNegativeInteger, the schema type for the id, whose
                    // value range starts at 0.
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(DRIVETYPEID$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "DriveTypeId" element
             */
            @Override
            public void setDriveTypeId(java.math.BigInteger driveTypeId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DRIVETYPEID$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DRIVETYPEID$2);
                    }
                    target.setBigIntegerValue(driveTypeId);
                }
            }
            
            /**
             * Sets (as xml) the "DriveTypeId" element
             */
            @Override
            public void xsetDriveTypeId(org.apache.xmlbeans.XmlNonNegativeInteger driveTypeId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(DRIVETYPEID$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(DRIVETYPEID$2);
                    }
                    // Copies the typed value into the existing or newly appended DriveTypeId
                    // element, mirroring setDriveTypeId for callers who already hold an
                    // XmlNonNegativeInteger.
                    target.set(driveTypeId);
                }
            }
        }
}
