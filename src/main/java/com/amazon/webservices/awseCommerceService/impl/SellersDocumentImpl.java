/*
 * Maps the XML Sellers element of the AWSECommerceService namespace onto Java objects. The outer
 * class manages a document's single Sellers child. The nested SellersImpl reads and writes that
 * element's Request, TotalResults, TotalPages and repeated Seller children. Every accessor takes
 * the lock from monitor() and calls check_orphaned() before using the XMLBeans store from
 * get_store(), and it finds children through the QName constants declared beside it. Single
 * children follow find-then-add, so setters create a missing element before writing to it and
 * getters return null when it is absent; Seller children are also offered as an array snapshot, by
 * index, and as a live List that calls back into the indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SellerDocument;
import com.amazon.webservices.awseCommerceService.SellersDocument;

import java.util.AbstractList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Sellers(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SellersDocumentImpl extends XmlComplexContentImpl implements SellersDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for this document; the store, lock and orphan check used by every
     * accessor below are inherited from the base class.
     */
    public SellersDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Sellers child; namespace and local part must match the schema exactly,
     * or the store's find, add and count calls will not see the element.
     */
    private static final javax.xml.namespace.QName SELLERS$0 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Sellers");
    
    
    /**
     * Gets the "Sellers" element
     */
    public com.amazon.webservices.awseCommerceService.SellersDocument.Sellers getSellers()
    {
        // Every accessor in this file synchronizes on monitor(), so reads and writes made through
        // them do not interleave.
        synchronized (monitor())
        {
            // check_orphaned() throws when this object is no longer attached to a live store, so
            // no store call runs on a detached value.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SellersDocument.Sellers target = null;
            // Index 0 asks for the first Sellers child; the store answers null when there is none.
            target = (com.amazon.webservices.awseCommerceService.SellersDocument.Sellers)get_store().find_element_user(SELLERS$0, 0);
            if (target == null)
            {
                // A missing element is reported as null rather than as an empty object, so callers
                // must test before use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Sellers" element
     */
    public void setSellers(com.amazon.webservices.awseCommerceService.SellersDocument.Sellers sellers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SellersDocument.Sellers target = null;
            target = (com.amazon.webservices.awseCommerceService.SellersDocument.Sellers)get_store().find_element_user(SELLERS$0, 0);
            // Find-or-create: on a document without Sellers the first call appends one, and later
            // calls overwrite that same element instead of adding another.
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.SellersDocument.Sellers)get_store().add_element_user(SELLERS$0);
            }
            // Writes the argument's content into the element found or created above; the argument
            // object itself is not placed in the document.
            target.set(sellers);
        }
    }
    
    /**
     * Appends and returns a new empty "Sellers" element
     */
    public com.amazon.webservices.awseCommerceService.SellersDocument.Sellers addNewSellers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.SellersDocument.Sellers target = null;
            // Appends a fresh, empty Sellers element for the caller to fill in; it does not look
            // for an existing one first.
            target = (com.amazon.webservices.awseCommerceService.SellersDocument.Sellers)get_store().add_element_user(SELLERS$0);
            return target;
        }
    }
    /**
     * An XML Sellers(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SellersImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.SellersDocument.Sellers
    {
        private static final long serialVersionUID = 1L;
        
        public SellersImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the four kinds of child inside Sellers; each group of accessors below works on
         * exactly one of them.
         */
        private static final javax.xml.namespace.QName REQUEST$0 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        private static final javax.xml.namespace.QName TOTALRESULTS$2 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalResults");
        private static final javax.xml.namespace.QName TOTALPAGES$4 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalPages");
        private static final javax.xml.namespace.QName SELLER$6 = 
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Seller");
        
        
        /**
         * Gets the "Request" element
         */
        public com.amazon.webservices.awseCommerceService.RequestDocument.Request getRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
                // Returns the first Request child, or null when absent; the result is the element
                // held by the store, so edits made through it change this document.
                target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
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
                // Presence test that is true for one or more Request children; after unsetRequest
                // removes the only one, this returns false.
                return get_store().count_elements(REQUEST$0) != 0;
            }
        }
        
        /**
         * Sets the "Request" element
         */
        public void setRequest(com.amazon.webservices.awseCommerceService.RequestDocument.Request request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
                target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                // Same find-or-create step as setSellers, so calling setRequest twice leaves one
                // Request element holding the second value.
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                }
                target.set(request);
            }
        }
        
        /**
         * Appends and returns a new empty "Request" element
         */
        public com.amazon.webservices.awseCommerceService.RequestDocument.Request addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
                // Always appends, whether or not a Request already exists.
                target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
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
                // Index 0 means one call removes only the first Request child.
                get_store().remove_element(REQUEST$0, 0);
            }
        }
        
        /**
         * Gets the "TotalResults" element
         */
        public java.math.BigInteger getTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Read through SimpleValue so the element text comes back as a BigInteger: text 42
                // gives BigInteger 42, while null signals a missing element, not zero.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALRESULTS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalResults" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Typed XmlNonNegativeInteger view of the same element, returned without a null
                // check, so it is null when TotalResults is absent.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALRESULTS$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalResults" element
         */
        public boolean isSetTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTALRESULTS$2) != 0;
            }
        }
        
        /**
         * Sets the "TotalResults" element
         */
        public void setTotalResults(java.math.BigInteger totalResults)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Creates the element if missing, then stores the number as text; passing 120 to a
                // Sellers without TotalResults adds one element reading 120.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALRESULTS$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALRESULTS$2);
                }
                target.setBigIntegerValue(totalResults);
            }
        }
        
        /**
         * Sets (as xml) the "TotalResults" element
         */
        public void xsetTotalResults(org.apache.xmlbeans.XmlNonNegativeInteger totalResults)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALRESULTS$2, 0);
                // The XML-typed setter uses the same find-or-create step, then writes the given
                // XmlNonNegativeInteger's value into the element.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TOTALRESULTS$2);
                }
                target.set(totalResults);
            }
        }
        
        /**
         * Unsets the "TotalResults" element
         */
        public void unsetTotalResults()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first TotalResults child; afterwards getTotalResults returns null
                // and isSetTotalResults returns false.
                get_store().remove_element(TOTALRESULTS$2, 0);
            }
        }
        
        /**
         * Gets the "TotalPages" element
         */
        public java.math.BigInteger getTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same read path as getTotalResults, applied to the TotalPages child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALPAGES$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "TotalPages" element
         */
        public org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                // Null when TotalPages is absent, since the store result is returned as is.
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALPAGES$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "TotalPages" element
         */
        public boolean isSetTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTALPAGES$4) != 0;
            }
        }
        
        /**
         * Sets the "TotalPages" element
         */
        public void setTotalPages(java.math.BigInteger totalPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, then store the BigInteger; repeated calls keep one TotalPages
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOTALPAGES$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOTALPAGES$4);
                }
                target.setBigIntegerValue(totalPages);
            }
        }
        
        /**
         * Sets (as xml) the "TotalPages" element
         */
        public void xsetTotalPages(org.apache.xmlbeans.XmlNonNegativeInteger totalPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNonNegativeInteger target = null;
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOTALPAGES$4, 0);
                // Typed counterpart of setTotalPages with the same create-if-missing rule.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TOTALPAGES$4);
                }
                target.set(totalPages);
            }
        }
        
        /**
         * Unsets the "TotalPages" element
         */
        public void unsetTotalPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first TotalPages child, which clears the value for both getters above.
                get_store().remove_element(TOTALPAGES$4, 0);
            }
        }
        
        /**
         * Gets a List of "Seller" elements
         */
        public java.util.List<SellerDocument.Seller> getSellerList()
        {
            /**
             * Live list view backed by the "Seller" elements of the given owner
             */
            final class SellerList extends AbstractList<SellerDocument.Seller>
            {
                /**
                 * The SellersImpl whose Seller children the view reads and writes; the view stores
                 * no elements itself, so its contents always come from the store.
                 */
                private final SellersImpl owner;
                
                SellerList(SellersImpl owner)
                {
                    this.owner = owner;
                }
                
                @Override
                public int size()
                {
                    // Recounted from the store on each call, so the size follows elements added or
                    // removed through any other accessor.
                    return owner.sizeOfSellerArray();
                }
                
                @Override
                public SellerDocument.Seller remove(int i)
                {
                    // The element is fetched before removal because afterwards index i names the
                    // next Seller; with three Sellers, remove(1) returns the second and the former
                    // third moves to index 1.
                    SellerDocument.Seller old = owner.getSellerArray(i);
                    owner.removeSeller(i);
                    return old;
                }
                
                @Override
                public void add(int i, SellerDocument.Seller seller)
                {
                    // Inserts an empty Seller at i and then fills it; add(0, s) on two Sellers
                    // puts the new one first and shifts the others to 1 and 2, and
                    // AbstractList.add(e) reaches here with i equal to size(), which appends.
                    owner.insertNewSeller(i).set(seller);
                }
                
                @Override
                public SellerDocument.Seller set(int i, SellerDocument.Seller seller)
                {
                    // The current element is read first so it can be returned as List.set
                    // requires, and a missing index throws IndexOutOfBoundsException before
                    // anything is written.
                    SellerDocument.Seller old = owner.getSellerArray(i);
                    owner.setSellerArray(i, seller);
                    return old;
                }
                
                @Override
                public SellerDocument.Seller get(int i)
                {
                    // Delegates to the indexed getter, which takes the lock and throws
                    // IndexOutOfBoundsException when there is no i-th Seller.
                    return owner.getSellerArray(i);
                }
            }
            // Only creating the view is locked here; each later list call takes the lock again
            // through the owner's methods.
            synchronized (monitor())
            {
                check_orphaned();
                return new SellerList(this);
            }
        }
        
        /**
         * Gets array of all "Seller" elements
         */
        public SellerDocument.Seller[] getSellerArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every Seller child, in document order, into targetList.
                get_store().find_all_element_users(SELLER$6, targetList);
                // Sized to the found count, so toArray fills it exactly and a Sellers with no
                // Seller children yields a zero-length array; the array does not change with later
                // edits to the document.
                SellerDocument.Seller[] result = new SellerDocument.Seller[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Seller" element
         */
        public SellerDocument.Seller getSellerArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SellerDocument.Seller target = null;
                target = (com.amazon.webservices.awseCommerceService.SellerDocument.Seller)get_store().find_element_user(SELLER$6, i);
                // The store answers null when no i-th Seller exists, which is turned into
                // IndexOutOfBoundsException: with two Sellers, index 2 throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Seller" element
         */
        public int sizeOfSellerArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children named Seller; Request, TotalResults and TotalPages are not
                // included.
                return get_store().count_elements(SELLER$6);
            }
        }
        
        /**
         * Sets array of all "Seller" element
         */
        public void setSellerArray(SellerDocument.Seller[] sellerArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Passes the whole array, with the Seller name, to the base class's
                // arraySetterHelper so the Seller children are set as one group.
                arraySetterHelper(sellerArray, SELLER$6);
            }
        }
        
        /**
         * Sets ith "Seller" element
         */
        public void setSellerArray(int i, SellerDocument.Seller seller)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SellerDocument.Seller target = null;
                target = (com.amazon.webservices.awseCommerceService.SellerDocument.Seller)get_store().find_element_user(SELLER$6, i);
                // An indexed set never creates an element: a missing index throws, so the list
                // grows only through insertNewSeller or addNewSeller.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(seller);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Seller" element
         */
        public SellerDocument.Seller insertNewSeller(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SellerDocument.Seller target = null;
                // Places a new empty Seller at position i among the Seller children; with Sellers
                // at 0 and 1, inserting at 1 puts the new one between them.
                target = (com.amazon.webservices.awseCommerceService.SellerDocument.Seller)get_store().insert_element_user(SELLER$6, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Seller" element
         */
        public SellerDocument.Seller addNewSeller()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SellerDocument.Seller target = null;
                // Appends after the last Seller, leaving existing indexes unchanged.
                target = (com.amazon.webservices.awseCommerceService.SellerDocument.Seller)get_store().add_element_user(SELLER$6);
                return target;
            }
        }
        
        /**
         * Removes the ith "Seller" element
         */
        public void removeSeller(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th Seller; every later Seller moves down one index.
                get_store().remove_element(SELLER$6, i);
            }
        }
    }
}
