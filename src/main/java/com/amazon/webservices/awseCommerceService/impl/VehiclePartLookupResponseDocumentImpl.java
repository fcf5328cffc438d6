/*
 * Binds an XML document whose root element is VehiclePartLookupResponse in the 2010-12-01
 * AWSECommerceService namespace to typed Java accessors, with a nested class for that element's
 * content: an OperationRequest child read and written at index 0, and a repeating VehicleParts
 * child. Each public accessor takes the shared monitor lock, calls check_orphaned, and then reads
 * or edits the backing store by element QName. The setters find the existing child or create one,
 * then copy the caller's value into it. The list view writes through by calling back into the
 * indexed array methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * A document containing one VehiclePartLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehiclePartLookupResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed straight to the superclass, which ties this instance to its
     * compiled schema definition.
     */
    public VehiclePartLookupResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every root accessor looks up the store by this QName, so namespace and local name must match
     * the XML exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName VEHICLEPARTLOOKUPRESPONSE$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehiclePartLookupResponse");
    
    
    /**
     * Gets the "VehiclePartLookupResponse" element
     */
    public com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse getVehiclePartLookupResponse()
    {
        // The monitor lock serializes this read against other accesses to the same tree, and
        // check_orphaned rejects use of a value whose node has left its document.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse target = null;
            // find_element_user returns the first matching child or null, so a document without
            // the root element yields null here.
            target = (com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse)get_store().find_element_user(VEHICLEPARTLOOKUPRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "VehiclePartLookupResponse" element
     */
    public void setVehiclePartLookupResponse(com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse vehiclePartLookupResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse target = null;
            // Find-or-create keeps a single root: on an empty document the element is added first,
            // and on a populated one the existing element is overwritten in place.
            target = (com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse)get_store().find_element_user(VEHICLEPARTLOOKUPRESPONSE$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse)get_store().add_element_user(VEHICLEPARTLOOKUPRESPONSE$0);
            }
            // set copies the argument's content into the store node rather than attaching the
            // argument object itself.
            target.set(vehiclePartLookupResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "VehiclePartLookupResponse" element
     */
    public com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse addNewVehiclePartLookupResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse target = null;
            // Unlike the setter, this appends without looking for an existing element first.
            target = (com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse)get_store().add_element_user(VEHICLEPARTLOOKUPRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML VehiclePartLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehiclePartLookupResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.VehiclePartLookupResponseDocument.VehiclePartLookupResponse
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Instances are created with the schema type of the VehiclePartLookupResponse element,
         * which defines its allowed children.
         */
        public VehiclePartLookupResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * OperationRequest is read, replaced and removed only at index 0, so this class treats it
         * as a single optional child.
         */
        private static final javax.xml.namespace.QName OPERATIONREQUEST$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        /**
         * VehicleParts is handled as a repeating child, addressed by zero-based index among the
         * VehicleParts elements only.
         */
        private static final javax.xml.namespace.QName VEHICLEPARTS$2 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleParts");
        
        
        /**
         * Gets the "OperationRequest" element
         */
        public com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest target = null;
                target = (com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest)get_store().find_element_user(OPERATIONREQUEST$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OperationRequest" element
         */
        public boolean isSetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This is a presence test, so an OperationRequest element with no content still
                // counts as set.
                return get_store().count_elements(OPERATIONREQUEST$0) != 0;
            }
        }
        
        /**
         * Sets the "OperationRequest" element
         */
        public void setOperationRequest(com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest operationRequest)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest target = null;
                // As with the root setter, an absent OperationRequest is added before the value is
                // copied in, so calling this twice leaves one element.
                target = (com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest)get_store().find_element_user(OPERATIONREQUEST$0, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest)get_store().add_element_user(OPERATIONREQUEST$0);
                }
                target.set(operationRequest);
            }
        }
        
        /**
         * Appends and returns a new empty "OperationRequest" element
         */
        public com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest addNewOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest target = null;
                // This appends a fresh empty element without checking whether one already exists.
                target = (com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest)get_store().add_element_user(OPERATIONREQUEST$0);
                return target;
            }
        }
        
        /**
         * Unsets the "OperationRequest" element
         */
        public void unsetOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first OperationRequest, at index 0, is removed, which pairs with
                // isSetOperationRequest for optional handling.
                get_store().remove_element(OPERATIONREQUEST$0, 0);
            }
        }
        
        /**
         * Gets a List of "VehicleParts" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts> getVehiclePartsList()
        {
            // A live view, not a copy. Each list method calls the outer indexed methods, so every
            // call takes the lock on its own, and size is recounted from the store each time. For
            // example, with three elements, add(1, o) inserts an empty element at index 1, copies
            // o into it, and moves the old index 1 to index 2.
            final class VehiclePartsList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts>
            {
                
                public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts get(int i)
                {
                    return VehiclePartLookupResponseImpl.this.getVehiclePartsArray(i);
                }
                
                public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts set(int i, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts o)
                {
                    // Fetching the element at i first makes a bad index throw
                    // IndexOutOfBoundsException before any write happens.
                    com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts old = VehiclePartLookupResponseImpl.this.getVehiclePartsArray(i);
                    VehiclePartLookupResponseImpl.this.setVehiclePartsArray(i, o);
                    return old;
                }
                
                public void add(int i, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts o)
                {
                    // The value is copied into a newly inserted empty element rather than the
                    // object itself being inserted.
                    VehiclePartLookupResponseImpl.this.insertNewVehicleParts(i).set(o);
                }
                
                public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts remove(int i)
                {
                    // The lookup comes before removal, so an out-of-range index throws before the
                    // store is touched.
                    com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts old = VehiclePartLookupResponseImpl.this.getVehiclePartsArray(i);
                    VehiclePartLookupResponseImpl.this.removeVehicleParts(i);
                    return old;
                }
                
                public int size()
                {
                    return VehiclePartLookupResponseImpl.this.sizeOfVehiclePartsArray();
                }
                
            }
            
            // The lock covers only the orphan check and construction; the returned list locks per
            // call through the outer methods.
            synchronized (monitor())
            {
                check_orphaned();
                return new VehiclePartsList();
            }
        }
        
        /**
         * Gets array of all "VehicleParts" elements
         */
        public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts[] getVehiclePartsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Matching children are collected in document order, giving a length-0 array when
                // there are none. The array is a snapshot of which elements exist, and later adds
                // or removes do not change it.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(VEHICLEPARTS$2, targetList);
                com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts[] result = new com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "VehicleParts" element
         */
        public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts getVehiclePartsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts target = null;
                // A null lookup means no VehicleParts exists at index i. With three elements, i =
                // 3 throws IndexOutOfBoundsException.
                target = (com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts)get_store().find_element_user(VEHICLEPARTS$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "VehicleParts" element
         */
        public int sizeOfVehiclePartsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VEHICLEPARTS$2);
            }
        }
        
        /**
         * Sets array of all "VehicleParts" element
         */
        public void setVehiclePartsArray(com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts[] vehiclePartsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The whole sequence is handed to the superclass helper, which makes the
                // VehicleParts children match the given array.
                arraySetterHelper(vehiclePartsArray, VEHICLEPARTS$2);
            }
        }
        
        /**
         * Sets ith "VehicleParts" element
         */
        public void setVehiclePartsArray(int i, com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts vehicleParts)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts target = null;
                // This replaces the content of an existing element and never adds one, so an index
                // at or past the count throws.
                target = (com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts)get_store().find_element_user(VEHICLEPARTS$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(vehicleParts);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "VehicleParts" element
         */
        public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts insertNewVehicleParts(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts target = null;
                // The new empty element takes index i, and the element previously at i and those
                // after it shift up by one.
                target = (com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts)get_store().insert_element_user(VEHICLEPARTS$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "VehicleParts" element
         */
        public com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts addNewVehicleParts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts target = null;
                // The new element goes after all existing VehicleParts, so its index equals the
                // count before the call.
                target = (com.amazon.webservices.awseCommerceService.VehiclePartsDocument.VehicleParts)get_store().add_element_user(VEHICLEPARTS$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "VehicleParts" element
         */
        public void removeVehicleParts(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, elements after index i shift down by one, so indexes held by
                // callers may then point to different elements.
                get_store().remove_element(VEHICLEPARTS$2, i);
            }
        }
    }
}
