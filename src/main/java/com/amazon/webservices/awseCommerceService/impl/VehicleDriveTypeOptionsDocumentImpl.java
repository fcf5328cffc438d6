/*
 * Wraps an XML document whose root is one VehicleDriveTypeOptions element, along with the nested
 * VehicleDriveTypeOptionsImpl that keeps an ordered, repeatable sequence of VehicleDriveType
 * children. The document class exposes the root through find-or-append accessors. The nested class
 * offers indexed get, set, insert, append and remove over the children, plus whole-array read and
 * replace. Every method locks on monitor() and checks for orphaning before using the store from
 * get_store(). getVehicleDriveTypeList returns an AbstractList whose methods call back into those
 * indexed methods, so the list mirrors the current children instead of holding a copy.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * A document containing one VehicleDriveTypeOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleDriveTypeOptionsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument
{
    private static final long serialVersionUID = 1L;

    public VehicleDriveTypeOptionsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace-qualified name of the root element; the document-level find, append and copy calls
     * are all keyed by it.
     */
    private static final javax.xml.namespace.QName VEHICLEDRIVETYPEOPTIONS$0 =
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleDriveTypeOptions");


    /**
     * Gets the "VehicleDriveTypeOptions" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions getVehicleDriveTypeOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions target = null;
            // Looks up the first VehicleDriveTypeOptions child at index 0 and returns null when
            // there is none.
            target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().find_element_user(VEHICLEDRIVETYPEOPTIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "VehicleDriveTypeOptions" element
     */
    @Override
    public void setVehicleDriveTypeOptions(com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions vehicleDriveTypeOptions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions target = null;
            // The first existing root is reused and one is appended only if none exists, so
            // repeated calls overwrite a single element; set then copies the argument's content
            // into it.
            target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().find_element_user(VEHICLEDRIVETYPEOPTIONS$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().add_element_user(VEHICLEDRIVETYPEOPTIONS$0);
            }
            target.set(vehicleDriveTypeOptions);
        }
    }

    /**
     * Appends and returns a new empty "VehicleDriveTypeOptions" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions addNewVehicleDriveTypeOptions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions target = null;
            // Appends without checking for an existing root, so after a prior set the new element
            // is second and getVehicleDriveTypeOptions keeps returning the first.
            target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions)get_store().add_element_user(VEHICLEDRIVETYPEOPTIONS$0);
            return target;
        }
    }
    /**
     * An XML VehicleDriveTypeOptions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleDriveTypeOptionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleDriveTypeOptionsDocument.VehicleDriveTypeOptions
    {
        private static final long serialVersionUID = 1L;

        public VehicleDriveTypeOptionsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * Name of each repeated child; every index argument below counts only elements with this
         * name, in document order.
         */
        private static final javax.xml.namespace.QName VEHICLEDRIVETYPE$0 =
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleDriveType");


        /**
         * Gets a List of "VehicleDriveType" elements
         */
        @Override
        public java.util.List<com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType> getVehicleDriveTypeList()
        {
            // Live view backed by the "VehicleDriveType" elements of this object
            final class VehicleDriveTypeList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType>
            {
                /**
                 * Each list operation delegates to the outer object's indexed methods, which take
                 * the lock themselves. A bad index in get, set or remove fails there with
                 * IndexOutOfBoundsException.
                 */
                @Override
                public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType get(int i)
                {
                    return VehicleDriveTypeOptionsImpl.this.getVehicleDriveTypeArray(i);
                }

                @Override
                public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType set(int i, com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType o)
                {
                    // The current element is fetched first so that an out-of-range i throws before
                    // anything is written.
                    com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType old = VehicleDriveTypeOptionsImpl.this.getVehicleDriveTypeArray(i);
                    VehicleDriveTypeOptionsImpl.this.setVehicleDriveTypeArray(i, o);
                    return old;
                }

                @Override
                public void add(int i, com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType o)
                {
                    // Inserts an empty element at i, shifting later ones up, and then copies o
                    // into it. AbstractList.add(o) routes here with i equal to size(), which
                    // appends.
                    VehicleDriveTypeOptionsImpl.this.insertNewVehicleDriveType(i).set(o);
                }

                @Override
                public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType remove(int i)
                {
                    // Fetching before removing makes an out-of-range i throw with the children
                    // untouched, and supplies the value that remove must return.
                    com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType old = VehicleDriveTypeOptionsImpl.this.getVehicleDriveTypeArray(i);
                    VehicleDriveTypeOptionsImpl.this.removeVehicleDriveType(i);
                    return old;
                }

                @Override
                public int size()
                {
                    // Size is read from the store on each call, so iteration and bounds checks
                    // follow children added or removed after the list was created.
                    return VehicleDriveTypeOptionsImpl.this.sizeOfVehicleDriveTypeArray();
                }
            }

            // Only construction happens under this lock. Each later list call locks separately
            // inside the delegated methods, so a sequence of list calls is not one atomic step.
            synchronized (monitor())
            {
                check_orphaned();
                return new VehicleDriveTypeList();
            }
        }

        /**
         * Gets array of all "VehicleDriveType" elements
         */
        @Override
        public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType[] getVehicleDriveTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every matching child in document order into a fresh list.
                get_store().find_all_element_users(VEHICLEDRIVETYPE$0, targetList);
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType[] result = new com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType[targetList.size()];
                // The array is sized to the count so toArray fills it exactly. Because it is a new
                // array, replacing its slots does not reorder the document.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "VehicleDriveType" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType getVehicleDriveTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
                // With three children, index 3 finds nothing and throws IndexOutOfBoundsException
                // here, rather than returning null as the single-element getters do.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().find_element_user(VEHICLEDRIVETYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "VehicleDriveType" element
         */
        @Override
        public int sizeOfVehicleDriveTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only VehicleDriveType children, which gives the upper bound for the
                // indexed methods; for children A, B, C it returns 3.
                return get_store().count_elements(VEHICLEDRIVETYPE$0);
            }
        }

        /**
         * Sets array of all "VehicleDriveType" element
         */
        @Override
        public void setVehicleDriveTypeArray(com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType[] vehicleDriveTypeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The base class's arraySetterHelper makes the VehicleDriveType children match the
                // array, adding or removing elements until the count equals its length.
                arraySetterHelper(vehicleDriveTypeArray, VEHICLEDRIVETYPE$0);
            }
        }

        /**
         * Sets ith "VehicleDriveType" element
         */
        @Override
        public void setVehicleDriveTypeArray(int i, com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType vehicleDriveType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
                // Only an existing position can be overwritten; insertNewVehicleDriveType or
                // addNewVehicleDriveType must be used to grow the sequence.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().find_element_user(VEHICLEDRIVETYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleDriveType);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleDriveType" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType insertNewVehicleDriveType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
                // The new empty element goes before the current i-th one: with children A, B, C,
                // inserting at 1 gives A, new, B, C and a count of 4.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().insert_element_user(VEHICLEDRIVETYPE$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleDriveType" element
         */
        @Override
        public com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType addNewVehicleDriveType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType target = null;
                // Appends after the last VehicleDriveType, so with n children the new one has
                // index n.
                target = (com.amazon.webservices.awseCommerceService.VehicleDriveTypeDocument.VehicleDriveType)get_store().add_element_user(VEHICLEDRIVETYPE$0);
                return target;
            }
        }

        /**
         * Removes the ith "VehicleDriveType" element
         */
        @Override
        public void removeVehicleDriveType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down by one, so removing index 0 from A, B, C leaves B at 0
                // and C at 1.
                get_store().remove_element(VEHICLEDRIVETYPE$0, i);
            }
        }
    }
}
