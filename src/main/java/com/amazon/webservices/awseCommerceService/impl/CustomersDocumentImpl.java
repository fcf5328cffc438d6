/*
 * Gives typed, XML-backed access to a Customers document. The outer object holds the single root
 * Customers element. The nested CustomersImpl reads and writes that element's optional Request,
 * TotalResults and TotalPages children and a repeating sequence of Customer children. Every
 * accessor takes the lock from monitor(), calls check_orphaned() and then works through
 * get_store(), using the child's QName and a position. Singular getters return null when the
 * element is absent. Setters reuse the first existing element or append one, and addNew methods
 * always append. CustomerList is a live List view whose operations all delegate back to the
 * indexed CustomersImpl methods, so it reflects the store at the moment of each call.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CustomerDocument;
import com.amazon.webservices.awseCommerceService.CustomersDocument;
import com.amazon.webservices.awseCommerceService.RequestDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 * This is a document type.
 *
 */
public class CustomersDocumentImpl extends XmlComplexContentImpl implements CustomersDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name of the root element; the store matches on both the namespace URI and the
     * local name, so a Customers element in any other namespace is not found.
     */
    private static final javax.xml.namespace.QName CUSTOMERS$0 =
            new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Customers");

    /**
     * Hands the schema type to the base class, which ties this object to the store that holds its
     * XML content.
     */
    public CustomersDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public CustomersDocument.Customers getCustomers() {
        // Locks the monitor of the underlying store, so reads and edits of the same XML tree from
        // different threads do not interleave.
        synchronized (monitor()) {
            // Checks that this object is still attached to its document before the store is
            // touched.
            check_orphaned();
            CustomersDocument.Customers target = null;
            // Index 0 selects the first Customers child; the store yields null when there is none.
            target = (CustomersDocument.Customers) get_store().find_element_user(CUSTOMERS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public void setCustomers(CustomersDocument.Customers customers) {
        synchronized (monitor()) {
            check_orphaned();
            CustomersDocument.Customers target = null;
            // Find-or-create: reuse the first Customers child if present, otherwise append one, so
            // repeated calls never produce a second element.
            target = (CustomersDocument.Customers) get_store().find_element_user(CUSTOMERS$0, 0);
            if (target == null) {
                target = (CustomersDocument.Customers) get_store().add_element_user(CUSTOMERS$0);
            }
            // set copies the argument's content into the element already in the tree rather than
            // inserting the argument object itself.
            target.set(customers);
        }
    }

    @Override
    public CustomersDocument.Customers addNewCustomers() {
        synchronized (monitor()) {
            check_orphaned();
            CustomersDocument.Customers target = null;
            // Unlike setCustomers this appends unconditionally; if a Customers element already
            // exists there are then two, and getCustomers keeps returning the first.
            target = (CustomersDocument.Customers) get_store().add_element_user(CUSTOMERS$0);
            return target;
        }
    }

    /**
     * An XML Customers(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class CustomersImpl extends XmlComplexContentImpl implements Customers {
        private static final long serialVersionUID = 1L;
        /**
         * One QName per child element; each accessor group below passes only its own name to the
         * store, so the groups never touch each other's elements.
         */
        private static final javax.xml.namespace.QName REQUEST$0 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        private static final javax.xml.namespace.QName TOTALRESULTS$2 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalResults");
        private static final javax.xml.namespace.QName TOTALPAGES$4 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalPages");
        private static final javax.xml.namespace.QName CUSTOMER$6 =
                new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Customer");

        public CustomersImpl(SchemaType sType) {
            super(sType);
        }

        @Override
        public RequestDocument.Request getRequest() {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;
                // Returns the first Request child or null; isSetRequest and unsetRequest treat
                // Request as optional, so null here is an ordinary state.
                target = (RequestDocument.Request) get_store().find_element_user(REQUEST$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        @Override
        public boolean isSetRequest() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by count, so an element that exists but has no content still
                // counts as set.
                return get_store().count_elements(REQUEST$0) != 0;
            }
        }

        @Override
        public void setRequest(RequestDocument.Request request) {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;
                // Find-or-create, as in setCustomers: the first Request is overwritten instead of
                // a second one being added.
                target = (RequestDocument.Request) get_store().find_element_user(REQUEST$0, 0);
                if (target == null) {
                    target = (RequestDocument.Request) get_store().add_element_user(REQUEST$0);
                }
                target.set(request);
            }
        }

        @Override
        public RequestDocument.Request addNewRequest() {
            synchronized (monitor()) {
                check_orphaned();
                RequestDocument.Request target = null;
                // Appends another Request even when one already exists.
                target = (RequestDocument.Request) get_store().add_element_user(REQUEST$0);
                return target;
            }
        }

        @Override
        public void unsetRequest() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first Request child; any extra Request elements appended by
                // addNewRequest stay in place.
                get_store().remove_element(REQUEST$0, 0);
            }
        }

        @Override
        public java.math.BigInteger getTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the element through the generic SimpleValue view so its text can be
                // converted to a number.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TOTALRESULTS$2, 0);
                if (target == null) {
                    return null;
                }
                // BigInteger holds integers of any size, so a count such as 100000000000000000000,
                // beyond the range of long, comes back intact.
                return target.getBigIntegerValue();
            }
        }

        @Override
        public XmlNonNegativeInteger xgetTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Same element as getTotalResults but returned as the schema-typed object, or
                // null, instead of a converted number.
                target = (XmlNonNegativeInteger) get_store().find_element_user(TOTALRESULTS$2, 0);
                return target;
            }
        }

        @Override
        public boolean isSetTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TOTALRESULTS$2) != 0;
            }
        }

        @Override
        public void setTotalResults(java.math.BigInteger totalResults) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites the first TotalResults element when present: calling this with 5 and
                // then 7 leaves one element holding 7.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TOTALRESULTS$2, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TOTALRESULTS$2);
                }
                target.setBigIntegerValue(totalResults);
            }
        }

        @Override
        public void xsetTotalResults(XmlNonNegativeInteger totalResults) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(TOTALRESULTS$2, 0);
                if (target == null) {
                    target = (XmlNonNegativeInteger) get_store().add_element_user(TOTALRESULTS$2);
                }
                // Copies the value of the given typed object into the element in the tree.
                target.set(totalResults);
            }
        }

        @Override
        public void unsetTotalResults() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TOTALRESULTS$2, 0);
            }
        }

        @Override
        public java.math.BigInteger getTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // TotalPages follows the same pattern as TotalResults, with null meaning the
                // element is absent.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TOTALPAGES$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        @Override
        public XmlNonNegativeInteger xgetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(TOTALPAGES$4, 0);
                return target;
            }
        }

        @Override
        public boolean isSetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TOTALPAGES$4) != 0;
            }
        }

        @Override
        public void setTotalPages(java.math.BigInteger totalPages) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so the first TotalPages element is reused rather than
                // duplicated.
                target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TOTALPAGES$4, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TOTALPAGES$4);
                }
                target.setBigIntegerValue(totalPages);
            }
        }

        @Override
        public void xsetTotalPages(XmlNonNegativeInteger totalPages) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger) get_store().find_element_user(TOTALPAGES$4, 0);
                if (target == null) {
                    target = (XmlNonNegativeInteger) get_store().add_element_user(TOTALPAGES$4);
                }
                target.set(totalPages);
            }
        }

        @Override
        public void unsetTotalPages() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TOTALPAGES$4, 0);
            }
        }

        @Override
        public java.util.List<CustomerDocument.Customer> getCustomerList() {
            synchronized (monitor()) {
                check_orphaned();
                // Builds a new view on each call; it copies nothing and reads the store on every
                // operation, so edits made through this object or through the list show up in the
                // other.
                return new CustomerList(this);
            }
        }

        @Override
        public CustomerDocument.Customer[] getCustomerArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List<CustomerDocument.Customer> targetList = new java.util.ArrayList<CustomerDocument.Customer>();
                // Collects every Customer child in document order; the array is a snapshot of
                // membership, so later adds or removes do not change its length.
                get_store().find_all_element_users(CUSTOMER$6, targetList);
                CustomerDocument.Customer[] result = new CustomerDocument.Customer[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        @Override
        public CustomerDocument.Customer getCustomerArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerDocument.Customer target = null;
                // With two customers, i = 2 makes the store return null, which becomes
                // IndexOutOfBoundsException rather than the null returned by the singular getters.
                target = (CustomerDocument.Customer) get_store().find_element_user(CUSTOMER$6, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        @Override
        public int sizeOfCustomerArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CUSTOMER$6);
            }
        }

        @Override
        public void setCustomerArray(CustomerDocument.Customer[] customerArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole Customer sequence with the array's contents in one call under
                // the held lock.
                arraySetterHelper(customerArray, CUSTOMER$6);
            }
        }

        @Override
        public void setCustomerArray(int i, CustomerDocument.Customer customer) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerDocument.Customer target = null;
                // Only replaces an existing position; an index at or past the end throws rather
                // than growing the sequence.
                target = (CustomerDocument.Customer) get_store().find_element_user(CUSTOMER$6, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(customer);
            }
        }

        @Override
        public CustomerDocument.Customer insertNewCustomer(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerDocument.Customer target = null;
                // Inserts an empty Customer at position i and shifts the later ones: with A, B, C,
                // inserting at 1 gives A, new, B, C.
                target = (CustomerDocument.Customer) get_store().insert_element_user(CUSTOMER$6, i);
                return target;
            }
        }

        @Override
        public CustomerDocument.Customer addNewCustomer() {
            synchronized (monitor()) {
                check_orphaned();
                CustomerDocument.Customer target = null;
                // Appends an empty Customer after all existing ones and returns it for the caller
                // to fill.
                target = (CustomerDocument.Customer) get_store().add_element_user(CUSTOMER$6);
                return target;
            }
        }

        @Override
        public void removeCustomer(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later Customer elements move down by one position after the removal.
                get_store().remove_element(CUSTOMER$6, i);
            }
        }

        /**
         * An XML Customer(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a list that copies from or writes to Customers and inserts, appends, or removes as a list.
         */
        static final class CustomerList extends java.util.AbstractList<CustomerDocument.Customer> {
            /**
             * Back-reference to the owning CustomersImpl; the list keeps no elements of its own.
             */
            private com.amazon.webservices.awseCommerceService.impl.CustomersDocumentImpl.CustomersImpl impl;

            CustomerList(com.amazon.webservices.awseCommerceService.impl.CustomersDocumentImpl.CustomersImpl impl) {
                this.impl = impl;
            }

            @Override
            public final int size() {
                // Counts the Customer children on each call, so the size tracks edits made
                // directly on impl.
                return impl.sizeOfCustomerArray();
            }

            @Override
            public final CustomerDocument.Customer get(int i) {
                // An out-of-range index surfaces as IndexOutOfBoundsException from
                // getCustomerArray, as the List contract expects.
                return impl.getCustomerArray(i);
            }

            @Override
            public final CustomerDocument.Customer set(int i, CustomerDocument.Customer o) {
                // Reading first makes a bad index throw before anything is written.
                CustomerDocument.Customer old = impl.getCustomerArray(i);
                impl.setCustomerArray(i, o);
                return old;
            }

            @Override
            public final void add(int i, CustomerDocument.Customer o) {
                // AbstractList's add(E) calls this with i equal to size(); a new element is
                // created in the tree and filled by copying from o, so o itself does not become
                // part of the document.
                impl.insertNewCustomer(i).set(o);
            }

            @Override
            public final CustomerDocument.Customer remove(int i) {
                // Fetched before removal so it can be returned, as List.remove requires.
                CustomerDocument.Customer old = impl.getCustomerArray(i);
                impl.removeCustomer(i);
                return old;
            }
        }
    }
}
