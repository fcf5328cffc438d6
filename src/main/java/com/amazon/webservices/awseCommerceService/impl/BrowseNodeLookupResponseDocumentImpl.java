/*
 * Wraps a document whose root is one BrowseNodeLookupResponse element, and that element in turn
 * holds an optional OperationRequest child and any number of BrowseNodes children. All values live
 * in the XmlBeans store; each accessor locks the shared monitor, checks that the object is still
 * attached to its document, then finds, adds or removes children by qualified name and position.
 * Getters hand back the element objects from the store, so changes made through them alter the
 * document, while the set methods copy the given value into an element that is already there or
 * newly added. The BrowseNodes list view forwards every operation to the indexed methods of the
 * nested class.
 */
package com.amazon.webservices.awseCommerceService.impl;

/**
 * A document containing one BrowseNodeLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class BrowseNodeLookupResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public BrowseNodeLookupResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children are matched by both namespace URI and local name, so this must match the root
     * element name in the documents being read.
     */
    private static final javax.xml.namespace.QName BROWSENODELOOKUPRESPONSE$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNodeLookupResponse");
    
    
    /**
     * Gets the "BrowseNodeLookupResponse" element
     */
    public com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse getBrowseNodeLookupResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse target = null;
            // Looks only at position 0 and returns null when the document has no root element yet,
            // so callers must check for null before use.
            target = (com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse)get_store().find_element_user(BROWSENODELOOKUPRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BrowseNodeLookupResponse" element
     */
    public void setBrowseNodeLookupResponse(com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse browseNodeLookupResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse target = null;
            // The first root element is reused if present; otherwise one is appended, so repeated
            // calls keep a single root.
            target = (com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse)get_store().find_element_user(BROWSENODELOOKUPRESPONSE$0, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse)get_store().add_element_user(BROWSENODELOOKUPRESPONSE$0);
            }
            // Copies the contents of the given response into the stored element, leaving the
            // caller's object unattached.
            target.set(browseNodeLookupResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "BrowseNodeLookupResponse" element
     */
    public com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse addNewBrowseNodeLookupResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse target = null;
            // Appends without looking for an existing root, unlike the setter, and returns the new
            // empty element for the caller to fill.
            target = (com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse)get_store().add_element_user(BROWSENODELOOKUPRESPONSE$0);
            return target;
        }
    }
    /**
     * An XML BrowseNodeLookupResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class BrowseNodeLookupResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse
    {
        private static final long serialVersionUID = 1L;
        
        public BrowseNodeLookupResponseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * OperationRequest is handled as one optional child at position 0, while BrowseNodes is
         * handled as a repeated child accessed by index.
         */
        private static final javax.xml.namespace.QName OPERATIONREQUEST$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        private static final javax.xml.namespace.QName BROWSENODES$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNodes");
        
        
        /**
         * Gets the "OperationRequest" element
         */
        public com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest getOperationRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OperationRequestDocument.OperationRequest target = null;
                // Yields null when no OperationRequest child exists; isSetOperationRequest answers
                // the same question without fetching the element.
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
                // True for any count above zero, so it does not tell one OperationRequest from
                // several.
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
                // Reuses the first OperationRequest if there is one and appends a new one only
                // when none exists, then copies the given value into it.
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
                // Appends unconditionally and returns the new empty element, so calling it when
                // one already exists gives two OperationRequest children.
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
                // Removes the element at position 0 only; any later OperationRequest children stay
                // in place.
                get_store().remove_element(OPERATIONREQUEST$0, 0);
            }
        }
        
        /**
         * Gets a List of "BrowseNodes" elements
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes> getBrowseNodesList()
        {
            // A live view over the BrowseNodes children with no storage of its own; AbstractList
            // builds add(E), iteration and clear on these overrides, and each call locks the
            // monitor through the method it delegates to.
            final class BrowseNodesList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes>
            {
                private BrowseNodeLookupResponseImpl impl;
                
                BrowseNodesList(BrowseNodeLookupResponseImpl impl)
                {
                    super();
                    this.impl = impl;
                }
                
                @Override
                public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes get(int i)
                {   return impl.getBrowseNodesArray(i);
                 }
                
                @Override
                public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes set(int i, com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes o)
                {   com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes old = impl.getBrowseNodesArray(i);
                    impl.setBrowseNodesArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes o)
                {   impl.insertNewBrowseNodes(i).set(o);
                 }
                
                @Override
                public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes remove(int i)
                {   com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes old = impl.getBrowseNodesArray(i);
                    impl.removeBrowseNodes(i);
                    return old;
                }
                
                @Override
                public int size()
                {   return impl.sizeOfBrowseNodesArray();
                 }
                
            }
            
            synchronized (monitor())
            {   check_orphaned();
                return new BrowseNodesList(this);
            }
        }
        
        /**
         * Gets array of all "BrowseNodes" elements
         */
        public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes[] getBrowseNodesArray()
        {   synchronized (monitor())
            {   check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(BROWSENODES$2, targetList);
                com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes[] result = new com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes[targetList.size()];
                // The array is new on each call, but its entries are the BrowseNodes objects from
                // the store, so edits through them change the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "BrowseNodes" element
         */
        public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes getBrowseNodesArray(int i)
        {   synchronized (monitor())
            {   check_orphaned();
                com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes target = null;
                // No element at position i is reported as IndexOutOfBoundsException, which the
                // list view passes on for get, set and remove.
                target = (com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes)get_store().find_element_user(BROWSENODES$2, i);
                if (target == null)
                {   throw new IndexOutOfBoundsException();
                 }
                return target;
            }
        }
        
        /**
         * Number of "BrowseNodes" element
         */
        public int sizeOfBrowseNodesArray()
        {   synchronized (monitor())
            {   check_orphaned();
                // Valid positions for the indexed BrowseNodes methods run from 0 to this count
                // minus one.
                return get_store().count_elements(BROWSENODES$2);
            }
        }
        
        /**
         * Sets array of all "BrowseNodes" element
         */
        public void setBrowseNodesArray(com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes[] browseNodesArray)
        {   synchronized (monitor())
            {   check_orphaned();
                // Makes the BrowseNodes children match the given array in number and order, adding
                // or dropping elements as needed.
                arraySetterHelper(browseNodesArray, BROWSENODES$2);
            }
        }
        
        /**
         * Sets ith "BrowseNodes" element
         */
        public void setBrowseNodesArray(int i, com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes browseNodes)
        {   synchronized (monitor())
            {   check_orphaned();
                com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes target = null;
                target = (com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes)get_store().find_element_user(BROWSENODES$2, i);
                // Only existing positions can be overwritten; with two BrowseNodes elements, i = 2
                // throws, so use insertNewBrowseNodes or addNewBrowseNodes to grow the list.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(browseNodes);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BrowseNodes" element
         */
        public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes insertNewBrowseNodes(int i)
        {   synchronized (monitor())
            {   check_orphaned();
                com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes target = null;
                // The new empty element takes position i and later ones move up by one; for
                // example, inserting at 0 makes it the first BrowseNodes child.
                target = (com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes)get_store().insert_element_user(BROWSENODES$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BrowseNodes" element
         */
        public com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes addNewBrowseNodes()
        {   synchronized (monitor())
            {   check_orphaned();
                com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes target = null;
                // Appended after the last BrowseNodes child, so its index equals the count before
                // the call.
                target = (com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes)get_store().add_element_user(BROWSENODES$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "BrowseNodes" element
         */
        public void removeBrowseNodes(int i)
        {   synchronized (monitor())
            {   check_orphaned();
                // Later BrowseNodes children shift down by one, which the list view relies on to
                // keep positions contiguous.
                get_store().remove_element(BROWSENODES$2, i);
            }
        }
    }
}
