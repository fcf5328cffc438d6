/*
 * XMLBeans binding for an XML document whose root is a single Customer element in the
 * AWSECommerceService namespace, with nested bindings for the Customer content and its Location
 * child. Every accessor follows the same path. It locks the node's monitor, calls check_orphaned,
 * then looks up, adds, counts or removes child elements in the underlying store by QName.
 * Single-valued children are read or written at index 0, and the CustomerReviews children are
 * reached by position. CustomerReviewsList is a java.util.List view whose methods call the indexed
 * CustomerReviews accessors, so edits made through the list change the XML tree directly.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CustomerDocument;
import com.amazon.webservices.awseCommerceService.CustomerReviewsDocument;
import com.amazon.webservices.awseCommerceService.TagsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Customer(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class CustomerDocumentImpl extends XmlComplexContentImpl implements CustomerDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that the XMLBeans type system passes when it builds this node, and
     * hands it to the base class, which ties the node to that type.
     */
    public CustomerDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, used as the lookup key into the store by all three
     * accessors below.
     */
    private static final QName CUSTOMER$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Customer");
    
    /**
     * Returns the live Customer node at index 0, not a copy, so changes to it write straight into
     * this document; returns null when the root element is absent.
     */
    @Override
    public CustomerDocument.Customer getCustomer()
    {
        // All reads and writes go through the store under the shared monitor, so concurrent
        // callers on the same document are serialized.
        synchronized (monitor())
        {
            // Fails fast if this object is no longer attached to a document store, before any
            // lookup is made.
            check_orphaned();
            CustomerDocument.Customer target = null;
            // Index 0 is the first Customer child; the store returns null rather than throwing
            // when there is none.
            target = (CustomerDocument.Customer)get_store().find_element_user(CUSTOMER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Replaces the contents of the root element with those of the argument, creating the element
     * first if it is missing.
     */
    @Override
    public void setCustomer(CustomerDocument.Customer customer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomerDocument.Customer target = null;
            // Looks up an existing element first, so repeated calls overwrite the same node
            // instead of adding siblings.
            target = (CustomerDocument.Customer)get_store().find_element_user(CUSTOMER$0, 0);
            // On an empty document the store holds no Customer element yet, so one is appended
            // here and the copy below then fills it.
            if (target == null)
            {
                target = (CustomerDocument.Customer)get_store().add_element_user(CUSTOMER$0);
            }
            // set copies the argument's contents into the node held in this store; the argument
            // object itself is not inserted into the tree.
            target.set(customer);
        }
    }
    
    /**
     * Unlike setCustomer, this never looks for an existing element; each call appends a fresh
     * empty Customer and returns it for the caller to fill.
     */
    @Override
    public CustomerDocument.Customer addNewCustomer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomerDocument.Customer target = null;
            // The returned node is live, so anything later set on it appears in this document.
            target = (CustomerDocument.Customer)get_store().add_element_user(CUSTOMER$0);
            return target;
        }
    }
    /**
     * An XML Customer(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class CustomerImpl extends XmlComplexContentImpl implements CustomerDocument.Customer
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type from the type system that creates this node and passes it to
         * the base class.
         */
        public CustomerImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the child elements this binding reads and writes; all share the one service
         * namespace and serve as keys into the store.
         */
        private static final QName CUSTOMERID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerId");
        private static final QName NICKNAME$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Nickname");
        private static final QName BIRTHDAY$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Birthday");
        private static final QName WISHLISTID$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "WishListId");
        private static final QName LOCATION$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Location");
        private static final QName CUSTOMERREVIEWS$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerReviews");
        private static final QName TAGS$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tags");
        
        /**
         * Returns the element's text, or null when CustomerId is absent; an element that is
         * present but empty gives an empty string rather than null.
         */
        @Override
        public String getCustomerId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CUSTOMERID$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue gives the element's lexical text, so no schema conversion beyond
                // the string form is applied here.
                return target.getStringValue();
            }
        }
        
        /**
         * Typed counterpart of getCustomerId: returns the XmlString node itself, or null when
         * absent, so callers can inspect or validate it as an XML value.
         */
        @Override
        public XmlString xgetCustomerId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CUSTOMERID$0, 0);
                return target;
            }
        }
        
        /**
         * Writes the text of CustomerId, creating the element on first use; later calls overwrite
         * the same node, so the element count stays at one.
         */
        @Override
        public void setCustomerId(String customerId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CUSTOMERID$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CUSTOMERID$0);
                }
                // The string is stored as the element's text content; passing null is handled by
                // the store's SimpleValue semantics, not by this method.
                target.setStringValue(customerId);
            }
        }
        
        /**
         * Typed setter: copies the given XmlString's value into the existing or newly added
         * CustomerId element rather than attaching the argument node.
         */
        @Override
        public void xsetCustomerId(XmlString customerId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CUSTOMERID$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CUSTOMERID$0);
                }
                target.set(customerId);
            }
        }
        
        /**
         * Nickname is optional, so callers can tell absent (null here, false from isSetNickname)
         * from present but empty (an empty string).
         */
        @Override
        public String getNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NICKNAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        @Override
        public XmlString xgetNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(NICKNAME$2, 0);
                return target;
            }
        }
        
        /**
         * Reports presence only: true whenever at least one Nickname element exists, whatever its
         * text.
         */
        @Override
        public boolean isSetNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting rather than fetching avoids building a value object just to test for
                // existence.
                return get_store().count_elements(NICKNAME$2) != 0;
            }
        }
        
        /**
         * Example: with no Nickname, count is 0, find returns null, one element is added and count
         * becomes 1; a second call finds index 0 and only rewrites its text.
         */
        @Override
        public void setNickname(String nickname)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(NICKNAME$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(NICKNAME$2);
                }
                target.setStringValue(nickname);
            }
        }
        
        @Override
        public void xsetNickname(XmlString nickname)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(NICKNAME$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(NICKNAME$2);
                }
                target.set(nickname);
            }
        }
        
        /**
         * Removes the first Nickname element so that isSetNickname returns false afterwards.
         */
        @Override
        public void unsetNickname()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes by position 0, the same index every getter and setter of this field
                // uses.
                get_store().remove_element(NICKNAME$2, 0);
            }
        }
        
        /**
         * Birthday is held and returned as plain text; no date parsing or format check takes place
         * in this accessor.
         */
        @Override
        public String getBirthday()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BIRTHDAY$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        @Override
        public XmlString xgetBirthday()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(BIRTHDAY$4, 0);
                return target;
            }
        }
        
        /**
         * True when a Birthday element exists, even if its text is empty.
         */
        @Override
        public boolean isSetBirthday()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(BIRTHDAY$4) != 0;
            }
        }
        
        /**
         * Stores the given text as is; any format rule for the birthday is left to schema
         * validation.
         */
        @Override
        public void setBirthday(String birthday)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BIRTHDAY$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(BIRTHDAY$4);
                }
                target.setStringValue(birthday);
            }
        }
        
        @Override
        public void xsetBirthday(XmlString birthday)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(BIRTHDAY$4, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(BIRTHDAY$4);
                }
                target.set(birthday);
            }
        }
        
        /**
         * Deletes the Birthday element at index 0, returning the field to the not-set state seen
         * by isSetBirthday.
         */
        @Override
        public void unsetBirthday()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(BIRTHDAY$4, 0);
            }
        }
        
        /**
         * Returns the text of the optional WishListId element, or null when it is absent.
         */
        @Override
        public String getWishListId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WISHLISTID$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        @Override
        public XmlString xgetWishListId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(WISHLISTID$6, 0);
                return target;
            }
        }
        
        /**
         * Presence test by element count; true means at least one WishListId child exists.
         */
        @Override
        public boolean isSetWishListId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(WISHLISTID$6) != 0;
            }
        }
        
        @Override
        public void setWishListId(String wishListId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WISHLISTID$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(WISHLISTID$6);
                }
                target.setStringValue(wishListId);
            }
        }
        
        @Override
        public void xsetWishListId(XmlString wishListId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(WISHLISTID$6, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(WISHLISTID$6);
                }
                target.set(wishListId);
            }
        }
        
        /**
         * Removes the first WishListId element from the store.
         */
        @Override
        public void unsetWishListId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(WISHLISTID$6, 0);
            }
        }
        
        /**
         * Returns the live Location child node, or null when absent; edits made on the returned
         * node change this Customer directly.
         */
        @Override
        public CustomerDocument.Customer.Location getLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerDocument.Customer.Location target = null;
                target = (CustomerDocument.Customer.Location)get_store().find_element_user(LOCATION$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True when a Location child exists, even one with no fields set.
         */
        @Override
        public boolean isSetLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LOCATION$8) != 0;
            }
        }
        
        /**
         * Copies the given Location's contents into the existing Location node, adding one first
         * if needed, so at most this one node is written.
         */
        @Override
        public void setLocation(CustomerDocument.Customer.Location location)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerDocument.Customer.Location target = null;
                target = (CustomerDocument.Customer.Location)get_store().find_element_user(LOCATION$8, 0);
                if (target == null)
                {
                    target = (CustomerDocument.Customer.Location)get_store().add_element_user(LOCATION$8);
                }
                // Copying replaces the whole content of the target, including any fields the
                // argument leaves unset.
                target.set(location);
            }
        }
        
        /**
         * Appends a new empty Location and returns it without checking for an existing one, so
         * calling it twice gives two Location elements.
         */
        @Override
        public CustomerDocument.Customer.Location addNewLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerDocument.Customer.Location target = null;
                target = (CustomerDocument.Customer.Location)get_store().add_element_user(LOCATION$8);
                return target;
            }
        }
        
        /**
         * Removes the first Location element; its fields are dropped with it.
         */
        @Override
        public void unsetLocation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(LOCATION$8, 0);
            }
        }
        
        /**
         * Returns a new list view on each call; it holds no copy, so it reflects later additions
         * and removals in the store.
         */
        @Override
        public List<CustomerReviewsDocument.CustomerReviews> getCustomerReviewsList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The inner class reaches this CustomerImpl through its outer-instance reference,
                // so the view stays tied to this node.
                return new CustomerReviewsList();
            }
        }
        
        /**
         * Returns a snapshot array: its length is fixed at call time, though each entry is the
         * live node in the store.
         */
        @Override
        public CustomerReviewsDocument.CustomerReviews[] getCustomerReviewsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Temporary list that the store fills with every CustomerReviews child in document
                // order.
                List<CustomerReviewsDocument.CustomerReviews> targetList = new ArrayList<CustomerReviewsDocument.CustomerReviews>();
                get_store().find_all_element_users(CUSTOMERREVIEWS$10, targetList);
                // Sizing the array exactly lets toArray fill it in place; with no reviews the
                // result is an empty array, not null.
                CustomerReviewsDocument.CustomerReviews[] result = new CustomerReviewsDocument.CustomerReviews[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Returns the live CustomerReviews node at position i, counting from 0 among
         * CustomerReviews children only.
         */
        @Override
        public CustomerReviewsDocument.CustomerReviews getCustomerReviewsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                // The store returns null for an index past the end, which is turned into an
                // exception below.
                target = (CustomerReviewsDocument.CustomerReviews)get_store().find_element_user(CUSTOMERREVIEWS$10, i);
                if (target == null)
                {
                    // Example: with two reviews, i = 2 finds nothing and lands here, so a bad
                    // index fails loudly instead of returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Number of CustomerReviews children currently in the store; the list view uses it as its
         * size.
         */
        @Override
        public int sizeOfCustomerReviewsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CUSTOMERREVIEWS$10);
            }
        }
        
        /**
         * Replaces the whole CustomerReviews sequence with the contents of the array through the
         * inherited helper, which works on elements with this name.
         */
        @Override
        public void setCustomerReviewsArray(CustomerReviewsDocument.CustomerReviews[] customerReviewsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(customerReviewsArray, CUSTOMERREVIEWS$10);
            }
        }
        
        /**
         * Overwrites the contents of the existing review at position i; it never adds an element,
         * so i must already be in range.
         */
        @Override
        public void setCustomerReviewsArray(int i, CustomerReviewsDocument.CustomerReviews customerReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                // Looking up before writing means an out-of-range i throws before anything
                // changes.
                target = (CustomerReviewsDocument.CustomerReviews)get_store().find_element_user(CUSTOMERREVIEWS$10, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(customerReviews);
            }
        }
        
        /**
         * Inserts a new empty CustomerReviews before position i and returns it; with reviews A and
         * B, i = 1 gives A, new, B.
         */
        @Override
        public CustomerReviewsDocument.CustomerReviews insertNewCustomerReviews(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                // The store shifts later CustomerReviews siblings up by one, so indexes held from
                // before the call now point one place earlier than their node.
                target = (CustomerReviewsDocument.CustomerReviews)get_store().insert_element_user(CUSTOMERREVIEWS$10, i);
                return target;
            }
        }
        
        /**
         * Appends a new empty CustomerReviews after the existing ones and returns it for filling.
         */
        @Override
        public CustomerReviewsDocument.CustomerReviews addNewCustomerReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                target = (CustomerReviewsDocument.CustomerReviews)get_store().add_element_user(CUSTOMERREVIEWS$10);
                return target;
            }
        }
        
        /**
         * Removes the review at position i; later reviews move down by one index.
         */
        @Override
        public void removeCustomerReviews(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CUSTOMERREVIEWS$10, i);
            }
        }
        
        /**
         * Returns the live Tags child, or null when absent.
         */
        @Override
        public TagsDocument.Tags getTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)get_store().find_element_user(TAGS$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True when a Tags element is present, regardless of its contents.
         */
        @Override
        public boolean isSetTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TAGS$12) != 0;
            }
        }
        
        /**
         * Copies the given Tags contents into the existing Tags node, or into a newly appended one
         * when none exists.
         */
        @Override
        public void setTags(TagsDocument.Tags tags)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)get_store().find_element_user(TAGS$12, 0);
                if (target == null)
                {
                    target = (TagsDocument.Tags)get_store().add_element_user(TAGS$12);
                }
                target.set(tags);
            }
        }
        
        /**
         * Always appends a new empty Tags element and returns it, without looking for an existing
         * one.
         */
        @Override
        public TagsDocument.Tags addNewTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)get_store().add_element_user(TAGS$12);
                return target;
            }
        }
        
        /**
         * Removes the first Tags element, so isSetTags returns false afterwards.
         */
        @Override
        public void unsetTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TAGS$12, 0);
            }
        }
        /**
         * An XML Location(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class LocationImpl extends XmlComplexContentImpl implements CustomerDocument.Customer.Location
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Receives the schema type from the type system that creates this node and passes it
             * to the base class.
             */
            public LocationImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Element names of the four Location fields; each accessor uses index 0 of its name,
             * so at most the first such element is read or written.
             */
            private static final QName USERDEFINEDLOCATION$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "UserDefinedLocation");
            private static final QName CITY$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "City");
            private static final QName STATE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "State");
            private static final QName COUNTRY$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Country");
            
            /**
             * Returns the text of UserDefinedLocation, or null when the element is absent.
             */
            @Override
            public String getUserDefinedLocation()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Returns the typed XmlString node for UserDefinedLocation, or null, without copying
             * it.
             */
            @Override
            public XmlString xgetUserDefinedLocation()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
                    return target;
                }
            }
            
            @Override
            public boolean isSetUserDefinedLocation()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(USERDEFINEDLOCATION$0) != 0;
                }
            }
            
            /**
             * Creates UserDefinedLocation on first use and rewrites its text afterwards; repeated
             * calls keep a single element.
             */
            @Override
            public void setUserDefinedLocation(String userDefinedLocation)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(USERDEFINEDLOCATION$0);
                    }
                    target.setStringValue(userDefinedLocation);
                }
            }
            
            /**
             * Copies the value of the given XmlString into the UserDefinedLocation element, adding
             * the element when missing.
             */
            @Override
            public void xsetUserDefinedLocation(XmlString userDefinedLocation)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(USERDEFINEDLOCATION$0);
                    }
                    target.set(userDefinedLocation);
                }
            }
            
            /**
             * Removes the UserDefinedLocation element at index 0.
             */
            @Override
            public void unsetUserDefinedLocation()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(USERDEFINEDLOCATION$0, 0);
                }
            }
            
            /**
             * Returns City text, or null when absent; an empty City element gives an empty string.
             */
            @Override
            public String getCity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(CITY$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            @Override
            public XmlString xgetCity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(CITY$2, 0);
                    return target;
                }
            }
            
            @Override
            public boolean isSetCity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(CITY$2) != 0;
                }
            }
            
            /**
             * Sets City text through the same find-then-add pattern, so repeated calls overwrite
             * one element.
             */
            @Override
            public void setCity(String city)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(CITY$2, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(CITY$2);
                    }
                    target.setStringValue(city);
                }
            }
            
            @Override
            public void xsetCity(XmlString city)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(CITY$2, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(CITY$2);
                    }
                    target.set(city);
                }
            }
            
            @Override
            public void unsetCity()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(CITY$2, 0);
                }
            }
            
            /**
             * Returns State text, or null when no State element exists.
             */
            @Override
            public String getState()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(STATE$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            @Override
            public XmlString xgetState()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(STATE$4, 0);
                    return target;
                }
            }
            
            @Override
            public boolean isSetState()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(STATE$4) != 0;
                }
            }
            
            /**
             * Writes State text, appending the element first if this Location has none.
             */
            @Override
            public void setState(String state)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(STATE$4, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(STATE$4);
                    }
                    target.setStringValue(state);
                }
            }
            
            @Override
            public void xsetState(XmlString state)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(STATE$4, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(STATE$4);
                    }
                    target.set(state);
                }
            }
            
            @Override
            public void unsetState()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(STATE$4, 0);
                }
            }
            
            /**
             * Returns Country text, or null when no Country element exists.
             */
            @Override
            public String getCountry()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(COUNTRY$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            @Override
            public XmlString xgetCountry()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(COUNTRY$6, 0);
                    return target;
                }
            }
            
            @Override
            public boolean isSetCountry()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(COUNTRY$6) != 0;
                }
            }
            
            /**
             * Writes Country text, creating the element the first time.
             */
            @Override
            public void setCountry(String country)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(COUNTRY$6, 0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(COUNTRY$6);
                    }
                    target.setStringValue(country);
                }
            }
            
            /**
             * Copies the given XmlString's value into Country, adding the element if needed.
             */
            @Override
            public void xsetCountry(XmlString country)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(COUNTRY$6, 0);
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(COUNTRY$6);
                    }
                    target.set(country);
                }
            }
            
            /**
             * Removes the Country element, after which isSetCountry returns false.
             */
            @Override
            public void unsetCountry()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(COUNTRY$6, 0);
                }
            }
        }
        /**
         * A regular Java List wrapper for {@link CustomerReviewsDocument.CustomerReviews}.
         *
         * This class will only work as long as the original XmlBeans object is still alive.
         */
        private final class CustomerReviewsList extends AbstractList<CustomerReviewsDocument.CustomerReviews>
        {
            /**
             * Delegates to the indexed getter, so an index outside 0 to size minus 1 throws
             * IndexOutOfBoundsException, as the List contract expects.
             */
            @Override
            public CustomerReviewsDocument.CustomerReviews get(int i)
            {
                return CustomerImpl.this.getCustomerReviewsArray(i);
            }
            
            /**
             * Follows the List contract of returning the element held at i, then replaces the
             * contents at that index.
             */
            @Override
            public CustomerReviewsDocument.CustomerReviews set(int i, CustomerReviewsDocument.CustomerReviews o)
            {
                // Fetching first also checks the index, so a bad i throws before any write.
                CustomerReviewsDocument.CustomerReviews old = CustomerImpl.this.getCustomerReviewsArray(i);
                CustomerImpl.this.setCustomerReviewsArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i, so existing reviews from i onward shift up by one.
             */
            @Override
            public void add(int i, CustomerReviewsDocument.CustomerReviews o)
            {
                // A new empty node is inserted and then filled by copying o, so o itself never
                // enters the tree; later changes to o are not seen here.
                CustomerImpl.this.insertNewCustomerReviews(i).set(o);
            }
            
            /**
             * Removes the review at i and returns the node object that was fetched beforehand.
             */
            @Override
            public CustomerReviewsDocument.CustomerReviews remove(int i)
            {
                // Fetched before removal so that an invalid index fails here and nothing is
                // removed.
                CustomerReviewsDocument.CustomerReviews old = CustomerImpl.this.getCustomerReviewsArray(i);
                CustomerImpl.this.removeCustomerReviews(i);
                return old;
            }
            
            /**
             * Reads the live count on each call, so the size follows changes made through the list
             * or through the enclosing accessors.
             */
            @Override
            public int size()
            {
                return CustomerImpl.this.sizeOfCustomerReviewsArray();
            }
            
        }
        
    }
    
    
}
