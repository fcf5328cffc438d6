/*
 * Binds the Information XML element of the AWSECommerceService 2010-12-01 namespace to Java
 * objects on top of the XmlBeans store. The outer document class reaches its Information child by
 * qualified name. The nested InformationImpl reaches an optional Request child and repeating
 * OperationInformation and ResponseGroupInformation children the same way. Every accessor locks
 * monitor(), calls check_orphaned() and then asks get_store() for children by QName, so these
 * objects hold no state beyond the name constants. The List views forward each call to the indexed
 * array methods, so they stay live against the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.InformationDocument;
import com.amazon.webservices.awseCommerceService.OperationInformationDocument;
import com.amazon.webservices.awseCommerceService.RequestDocument;
import com.amazon.webservices.awseCommerceService.ResponseGroupInformationDocument;

import java.util.AbstractList;
import java.util.List;

public class InformationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements InformationDocument
{
    private static final long serialVersionUID = 1L;
    
    public InformationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup, count and add for the root child uses this qualified name, and it must
     * match namespace and local part exactly; otherwise finds return null and adds create an
     * element under the wrong name.
     */
    private static final javax.xml.namespace.QName INFORMATION$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Information");
    
    
    /**
     * Gets the "Information" element
     */
    public InformationDocument.Information getInformation()
    {
        // Holding the shared monitor keeps a find-then-add sequence, as in setInformation, from
        // interleaving with another thread's changes to the same tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its backing store, so a stale reference
            // fails before it reads or writes.
            check_orphaned();
            InformationDocument.Information target = null;
            // Index 0 selects the first Information child; the store returns null instead of
            // throwing when there is none, and that null is passed on to the caller.
            target = (InformationDocument.Information)get_store().find_element_user(INFORMATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Information" element
     */
    public void setInformation(InformationDocument.Information information)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InformationDocument.Information target = null;
            // Looking up first and adding only when missing means repeated calls reuse one
            // element: calling setInformation twice leaves a single Information child.
            target = (InformationDocument.Information)get_store().find_element_user(INFORMATION$0, 0);
            if (target == null)
            {
                target = (InformationDocument.Information)get_store().add_element_user(INFORMATION$0);
            }
            // set replaces the stored element's content with the argument's content; the argument
            // object itself is not attached to the tree.
            target.set(information);
        }
    }
    
    /**
     * Appends and returns a new empty "Information" element
     */
    public InformationDocument.Information addNewInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InformationDocument.Information target = null;
            // Appends without checking for an existing child, unlike setInformation, so calling it
            // when an Information element is already present adds a second one after it.
            target = (InformationDocument.Information)get_store().add_element_user(INFORMATION$0);
            return target;
        }
    }
    /**
     * An XML Information(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class InformationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements InformationDocument.Information
    {
        private static final long serialVersionUID = 1L;
        
        public InformationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One QName per child kind; each repeating kind has its own 0-based index space, and
         * counts are taken per name.
         */
        private static final javax.xml.namespace.QName REQUEST$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        private static final javax.xml.namespace.QName OPERATIONINFORMATION$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationInformation");
        private static final javax.xml.namespace.QName RESPONSEGROUPINFORMATION$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroupInformation");
        
        
        /**
         * Gets the "Request" element
         */
        public RequestDocument.Request getRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Returns the first Request child, or null when it is absent; callers can use
                // isSetRequest to test presence without fetching.
                target = (RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Request" element
         */
        public boolean isSetRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count above zero, so this stays true while at least one Request
                // child exists.
                return get_store().count_elements(REQUEST$0) != 0;
            }
        }
        
        /**
         * Sets the "Request" element
         */
        public void setRequest(RequestDocument.Request request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Reuses an existing Request and creates one only when none exists, so set
                // followed by set keeps one Request element.
                target = (RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                if (target == null)
                {
                    target = (RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                }
                target.set(request);
            }
        }
        
        /**
         * Appends and returns a new empty "Request" element
         */
        public RequestDocument.Request addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Appends even when a Request already exists; the returned element is the live
                // node to fill in.
                target = (RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Request" element
         */
        public void unsetRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the Request at index 0, the first one.
                get_store().remove_element(REQUEST$0, 0);
            }
        }
        
        /**
         * Gets a List of "OperationInformation" elements
         */
        public List<OperationInformationDocument.OperationInformation> getOperationInformationList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Live List view holding only a reference to this InformationImpl; every operation
                // goes back through the indexed methods, so each call re-reads the store and sees
                // changes made by any other accessor, unlike the array returned by
                // getOperationInformationArray.
                final class OperationInformationList extends AbstractList
                {
                    private InformationImpl impl;

                    OperationInformationList(InformationImpl impl)
                    {
                        super();
                        this.impl = impl;                    }
                    
                    public final int size()
                    {
                        // The count comes from the store on each call; with three
                        // OperationInformation children it returns 3.
                        return impl.sizeOfOperationInformationArray();
                    }
                    
                    public final Object remove(int i)
                    {
                        OperationInformationDocument.OperationInformation current, old;
                        AbstractList l = this;
                        // Fetching before removing makes an out-of-range index throw
                        // IndexOutOfBoundsException while nothing has changed, and gives the
                        // element to return.
                        current = impl.getOperationInformationArray(i);
                        old = current;
                        // Later children shift down: removing index 1 of three leaves the former
                        // index 2 at index 1.
                        impl.removeOperationInformation(i);
                        return old;
                    }
                    
                    public final void add(int i, java.lang.Object o)
                    {
                        OperationInformationDocument.OperationInformation param;
                        // An argument of any other type fails this cast with ClassCastException
                        // before the store is touched.
                        param = (OperationInformationDocument.OperationInformation)o;
                        AbstractList l = this;
                        // Creates an empty element at position i and copies o's content into it;
                        // with three children, add(1, x) puts x's content at index 1 and the
                        // former 1 and 2 become 2 and 3.
                        impl.insertNewOperationInformation(i).set(param);
                    }
                    
                    public final Object set(int i, java.lang.Object o)
                    {
                        OperationInformationDocument.OperationInformation param, previous;
                        param = (OperationInformationDocument.OperationInformation)o;
                        AbstractList l = this;
                        // Looked up before the write, so a bad index throws
                        // IndexOutOfBoundsException before any content changes; the write then
                        // goes into the existing element at i.
                        previous = impl.getOperationInformationArray(i);
                        impl.setOperationInformationArray(i, param);
                        return previous;
                    }
                    
                    public final Object get(int i)
                    {
                        AbstractList l = this;
                        return (OperationInformationDocument.OperationInformation)impl.getOperationInformationArray(i);
                    }
                    
                }
                // A new view is built on each call; views share nothing but this InformationImpl,
                // so two views of the same object always agree.
                return new OperationInformationList(this);
            }
        }
        
        /**
         * Gets array of all "OperationInformation" elements
         */
        public OperationInformationDocument.OperationInformation[] getOperationInformationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // find_all_element_users fills this list with every OperationInformation child in
                // document order.
                java.util.List<OperationInformationDocument.OperationInformation> targetList = new java.util.ArrayList<OperationInformationDocument.OperationInformation>();
                get_store().find_all_element_users(OPERATIONINFORMATION$2, targetList);
                // The array is a snapshot sized to the count at this moment: later inserts or
                // removals don't change it, although its elements are the store's own nodes.
                OperationInformationDocument.OperationInformation[] result = new OperationInformationDocument.OperationInformation[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "OperationInformation" element
         */
        public OperationInformationDocument.OperationInformation getOperationInformationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationInformationDocument.OperationInformation target = null;
                // The store gives null when no i-th child exists, which becomes
                // IndexOutOfBoundsException; with three children, index 3 throws.
                target = (OperationInformationDocument.OperationInformation)get_store().find_element_user(OPERATIONINFORMATION$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "OperationInformation" element
         */
        public int sizeOfOperationInformationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children with this QName; Request and ResponseGroupInformation
                // children are not included.
                return get_store().count_elements(OPERATIONINFORMATION$2);
            }
        }
        
        /**
         * Sets array of all "OperationInformation" element
         */
        public void setOperationInformationArray(OperationInformationDocument.OperationInformation[] operationInformationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the children with this name match the array: element k
                // takes the content of array[k], and extra old elements are removed or missing
                // ones added, so an empty array leaves none.
                arraySetterHelper(operationInformationArray, OPERATIONINFORMATION$2);
            }
        }
        
        /**
         * Sets ith "OperationInformation" element
         */
        public void setOperationInformationArray(int i, OperationInformationDocument.OperationInformation operationInformation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationInformationDocument.OperationInformation target = null;
                // Unlike the single-element setters, this does not create a missing element; an
                // index past the end throws, so new entries need insertNewOperationInformation or
                // addNewOperationInformation.
                target = (OperationInformationDocument.OperationInformation)get_store().find_element_user(OPERATIONINFORMATION$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(operationInformation);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "OperationInformation" element
         */
        public OperationInformationDocument.OperationInformation insertNewOperationInformation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationInformationDocument.OperationInformation target = null;
                // The new empty element takes position i and later ones move up by one.
                target = (OperationInformationDocument.OperationInformation)get_store().insert_element_user(OPERATIONINFORMATION$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "OperationInformation" element
         */
        public OperationInformationDocument.OperationInformation addNewOperationInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OperationInformationDocument.OperationInformation target = null;
                // Appends after the last OperationInformation child; with three present, the new
                // one is at index 3.
                target = (OperationInformationDocument.OperationInformation)get_store().add_element_user(OPERATIONINFORMATION$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "OperationInformation" element
         */
        public void removeOperationInformation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down by one, so indexes held from before the removal may
                // now point one element further along.
                get_store().remove_element(OPERATIONINFORMATION$2, i);
            }
        }
        
        /**
         * Gets a List of "ResponseGroupInformation" elements
         */
        public List<ResponseGroupInformationDocument.ResponseGroupInformation> getResponseGroupInformationList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Live view over the ResponseGroupInformation children; each operation goes back
                // through the indexed methods of the referenced InformationImpl.
                final class ResponseGroupInformationList extends AbstractList
                {
                    private InformationImpl impl;

                    ResponseGroupInformationList(InformationImpl impl)
                    {
                        super();
                        this.impl = impl;                    }
                    
                    public final int size()
                    {
                        // Re-counted on every call, so the view's size follows changes made
                        // through any other accessor.
                        return impl.sizeOfResponseGroupInformationArray();
                    }
                    
                    public final Object remove(int i)
                    {
                        ResponseGroupInformationDocument.ResponseGroupInformation current, old;
                        AbstractList l = this;
                        // Throws IndexOutOfBoundsException for a bad index before the removal
                        // runs.
                        current = impl.getResponseGroupInformationArray(i);
                        old = current;
                        impl.removeResponseGroupInformation(i);
                        return old;
                    }
                    
                    public final void add(int i, java.lang.Object o)
                    {
                        ResponseGroupInformationDocument.ResponseGroupInformation param;
                        param = (ResponseGroupInformationDocument.ResponseGroupInformation)o;
                        AbstractList l = this;
                        // Inserts an empty element at i, then copies the argument's content into
                        // it; elements from i onward move up one.
                        impl.insertNewResponseGroupInformation(i).set(param);
                    }
                    
                    public final Object set(int i, java.lang.Object o)
                    {
                        ResponseGroupInformationDocument.ResponseGroupInformation param, previous;
                        param = (ResponseGroupInformationDocument.ResponseGroupInformation)o;
                        AbstractList l = this;
                        // Fetching first makes a bad index throw before any write happens.
                        previous = impl.getResponseGroupInformationArray(i);
                        impl.setResponseGroupInformationArray(i, param);
                        return previous;
                    }
                    
                    public final Object get(int i)
                    {
                        AbstractList l = this;
                        // Returns the store's own node, so changes to it alter the document.
                        return (ResponseGroupInformationDocument.ResponseGroupInformation)impl.getResponseGroupInformationArray(i);
                    }
                    
                }
                return new ResponseGroupInformationList(this);
            }
        }
        
        /**
         * Gets array of all "ResponseGroupInformation" elements
         */
        public ResponseGroupInformationDocument.ResponseGroupInformation[] getResponseGroupInformationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<ResponseGroupInformationDocument.ResponseGroupInformation> targetList = new java.util.ArrayList<ResponseGroupInformationDocument.ResponseGroupInformation>();
                // Gathers every ResponseGroupInformation child in document order into a fresh
                // array that later store changes don't resize.
                get_store().find_all_element_users(RESPONSEGROUPINFORMATION$4, targetList);
                ResponseGroupInformationDocument.ResponseGroupInformation[] result = new ResponseGroupInformationDocument.ResponseGroupInformation[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ResponseGroupInformation" element
         */
        public ResponseGroupInformationDocument.ResponseGroupInformation getResponseGroupInformationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseGroupInformationDocument.ResponseGroupInformation target = null;
                // A missing i-th child comes back as null and is turned into
                // IndexOutOfBoundsException.
                target = (ResponseGroupInformationDocument.ResponseGroupInformation)get_store().find_element_user(RESPONSEGROUPINFORMATION$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ResponseGroupInformation" element
         */
        public int sizeOfResponseGroupInformationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children with the ResponseGroupInformation name.
                return get_store().count_elements(RESPONSEGROUPINFORMATION$4);
            }
        }
        
        /**
         * Sets array of all "ResponseGroupInformation" element
         */
        public void setResponseGroupInformationArray(ResponseGroupInformationDocument.ResponseGroupInformation[] responseGroupInformationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole sequence: after the call the number of
                // ResponseGroupInformation children equals the array length.
                arraySetterHelper(responseGroupInformationArray, RESPONSEGROUPINFORMATION$4);
            }
        }
        
        /**
         * Sets ith "ResponseGroupInformation" element
         */
        public void setResponseGroupInformationArray(int i, ResponseGroupInformationDocument.ResponseGroupInformation responseGroupInformation)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseGroupInformationDocument.ResponseGroupInformation target = null;
                // Only overwrites an existing element; an index at or past the count throws
                // instead of appending.
                target = (ResponseGroupInformationDocument.ResponseGroupInformation)get_store().find_element_user(RESPONSEGROUPINFORMATION$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(responseGroupInformation);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ResponseGroupInformation" element
         */
        public ResponseGroupInformationDocument.ResponseGroupInformation insertNewResponseGroupInformation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseGroupInformationDocument.ResponseGroupInformation target = null;
                // Position i receives a new empty element; existing children at i and after shift
                // up by one.
                target = (ResponseGroupInformationDocument.ResponseGroupInformation)get_store().insert_element_user(RESPONSEGROUPINFORMATION$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ResponseGroupInformation" element
         */
        public ResponseGroupInformationDocument.ResponseGroupInformation addNewResponseGroupInformation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ResponseGroupInformationDocument.ResponseGroupInformation target = null;
                // The new empty element goes after the last ResponseGroupInformation child.
                target = (ResponseGroupInformationDocument.ResponseGroupInformation)get_store().add_element_user(RESPONSEGROUPINFORMATION$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "ResponseGroupInformation" element
         */
        public void removeResponseGroupInformation(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th ResponseGroupInformation child; its followers shift down one
                // index.
                get_store().remove_element(RESPONSEGROUPINFORMATION$4, i);
            }
        }
    }
}
