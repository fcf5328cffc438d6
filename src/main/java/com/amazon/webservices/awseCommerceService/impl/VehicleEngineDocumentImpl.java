/*
 * Wraps an XML document whose root is a single VehicleEngine element, along with the nested
 * VehicleEngineImpl that holds its EngineName text child and its EngineId non-negative integer
 * child. Each accessor locks on monitor(), runs check_orphaned(), and then works on the backing
 * store from get_store() by element name at index 0. Reads return null when the child is absent.
 * Writes reuse the first matching child or append one, so repeated writes change a single element.
 * EngineName can also be tested and removed through isSetEngineName and unsetEngineName, while
 * EngineId has plain and schema-typed get and set only.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * A document containing one VehicleEngine(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehicleEngineDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleEngineDocument
{
    private static final long serialVersionUID = 1L;

    public VehicleEngineDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace-qualified root name used by all three document-level methods; it must match the
     * root exactly or lookups return null.
     */
    private static final javax.xml.namespace.QName VEHICLEENGINE$0 =
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleEngine");


    /**
     * Gets the "VehicleEngine" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine getVehicleEngine()
    {
        // The lock is taken before the orphan check and the lookup, so another thread sharing the
        // monitor cannot change the store in between.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine target = null;
            // The first VehicleEngine child is returned, or null when the document has none.
            target = (com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine)get_store().find_element_user(VEHICLEENGINE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "VehicleEngine" element
     */
    @Override
    public void setVehicleEngine(com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine vehicleEngine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine target = null;
            // When no root exists, one is appended first; set then copies the argument's content
            // into the stored element, so the argument is not itself attached.
            target = (com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine)get_store().find_element_user(VEHICLEENGINE$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine)get_store().add_element_user(VEHICLEENGINE$0);
            }
            target.set(vehicleEngine);
        }
    }

    /**
     * Appends and returns a new empty "VehicleEngine" element
     */
    @Override
    public com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine addNewVehicleEngine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine target = null;
            // Appends unconditionally, so calling this after setVehicleEngine leaves two roots,
            // and getVehicleEngine still returns the first.
            target = (com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine)get_store().add_element_user(VEHICLEENGINE$0);
            return target;
        }
    }
    /**
     * An XML VehicleEngine(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehicleEngineImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehicleEngineDocument.VehicleEngine
    {
        private static final long serialVersionUID = 1L;

        public VehicleEngineImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child element names for the engine; each accessor below reads or writes only the first
         * element with that name.
         */
        private static final javax.xml.namespace.QName ENGINENAME$0 =
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EngineName");
        private static final javax.xml.namespace.QName ENGINEID$2 =
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EngineId");


        /**
         * Gets the "EngineName" element
         */
        @Override
        public java.lang.String getEngineName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENGINENAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text, or null when EngineName is absent, so an empty
                // element ("") can be told apart from a missing one.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "EngineName" element
         */
        @Override
        public org.apache.xmlbeans.XmlString xgetEngineName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The stored XmlString is returned as is, or null when absent, without converting
                // to String.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENGINENAME$0, 0);
                return target;
            }
        }

        /**
         * True if has "EngineName" element
         */
        @Override
        public boolean isSetEngineName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one EngineName exists, even an empty one.
                return get_store().count_elements(ENGINENAME$0) != 0;
            }
        }

        /**
         * Sets the "EngineName" element
         */
        @Override
        public void setEngineName(java.lang.String engineName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENGINENAME$0, 0);
                if (target == null)
                {
                    // The first write appends EngineName; later writes replace the text of that
                    // same element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENGINENAME$0);
                }
                target.setStringValue(engineName);
            }
        }

        /**
         * Sets (as xml) the "EngineName" element
         */
        @Override
        public void xsetEngineName(org.apache.xmlbeans.XmlString engineName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENGINENAME$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ENGINENAME$0);
                }
                // Copies the XmlString's value into the existing or newly appended element.
                target.set(engineName);
            }
        }

        /**
         * Unsets the "EngineName" element
         */
        @Override
        public void unsetEngineName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first EngineName only; any further EngineName elements stay in
                // place.
                get_store().remove_element(ENGINENAME$0, 0);
            }
        }

        /**
         * Gets the "EngineId" element
         */
        @Override
        public java.math.BigInteger getEngineId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENGINEID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // The text is read as a BigInteger, so ids beyond the range of long, such as
                // 12345678901234567890, are returned without loss.
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "EngineId" element
         */
        @Override
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetEngineId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // The typed view is the schema's non-negative integer type, with a value range
                // starting at 0.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(ENGINEID$2, 0);
                return target;
            }
        }

        /**
         * Sets the "EngineId" element
         */
        @Override
        public void setEngineId(java.math.BigInteger engineId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENGINEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENGINEID$2);
                }
                // Writes the BigInteger into the element found or appended above; setting 7 leaves
                // the EngineId text reading 7.
                target.setBigIntegerValue(engineId);
            }
        }

        /**
         * Sets (as xml) the "EngineId" element
         */
        @Override
        public void xsetEngineId(org.apache.xmlbeans.XmlNonNegativeInteger engineId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(ENGINEID$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(ENGINEID$2);
                }
                // Copies the typed value in, mirroring setEngineId for callers who already hold an
                // XmlNonNegativeInteger.
                target.set(engineId);
            }
        }
    }
}
