/*
 * Binds an XML document whose root element, CustomerReviews, holds an optional average rating,
 * total review and review page counts, a repeated list of Review elements, an iframe URL and a
 * has-reviews flag. The outer class finds, fills or appends that root element in its XmlBeans
 * store. The nested CustomerReviewsImpl does the same for each child element, keyed by a
 * qualified-name constant. Every accessor first takes the lock from monitor() and calls
 * check_orphaned() before it touches the store. Each scalar child gets a plain getter that
 * converts to a Java value, an x-getter that returns the typed XML node, and isSet, set, xset and
 * unset methods. Review children are reached by index, as an array snapshot, or through a live
 * list view that calls back into the indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CustomerReviewsDocument;
import com.amazon.webservices.awseCommerceService.ReviewDocument.Review;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CustomerReviewsDocumentImpl extends XmlComplexContentImpl implements CustomerReviewsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The store matches children by namespace URI and local name together, so an element named
     * CustomerReviews in any other namespace is not found through this constant.
     */
    private static final QName CUSTOMER_REVIEWS$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerReviews");
    
    public CustomerReviewsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    public CustomerReviews getCustomerReviews()
    {
        // monitor() supplies the lock for this node's store, so reads and writes here are
        // serialised with other threads working through the same lock.
        synchronized (monitor())
        {
            // The orphan check runs before any store access, so a node that has been detached from
            // its document fails at once instead of working on a store it no longer belongs to.
            check_orphaned();
            CustomerReviews target = null;
            // Index 0 asks for the first CustomerReviews child; when none exists the store yields
            // null, and this getter passes that on rather than creating an element.
            target = (CustomerReviews)get_store().find_element_user(CUSTOMER_REVIEWS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setCustomerReviews(CustomerReviews customerReviews)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomerReviews target = null;
            // Reusing the first existing child means repeated calls keep a single root element; a
            // new one is appended only when the lookup finds nothing.
            target = (CustomerReviews)get_store().find_element_user(CUSTOMER_REVIEWS$0, 0);
            if (target == null)
            {
                target = (CustomerReviews)get_store().add_element_user(CUSTOMER_REVIEWS$0);
            }
            // The node found or appended above takes the argument's value through set, so the
            // argument itself is not placed into the store.
            target.set(customerReviews);
        }
    }
    
    public CustomerReviews addNewCustomerReviews()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomerReviews target = null;
            // add_element_user appends on every call, even when a CustomerReviews child already
            // exists. For example, two calls leave two children, and getCustomerReviews still
            // returns only the one at index 0.
            target = (CustomerReviews)get_store().add_element_user(CUSTOMER_REVIEWS$0);
            return target;
        }
    }
    /**
     * An XML CustomerReviews(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class CustomerReviewsImpl extends XmlComplexContentImpl implements CustomerReviews
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Each constant names one child element of CustomerReviews; every accessor below passes it
         * to the store together with an index, which is 0 for the single-valued children.
         */
        private static final QName AVERAGERATING$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AverageRating");
        private static final QName TOTALREVIEWS$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalReviews");
        private static final QName TOTALREVIEWPAGES$4 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalReviewPages");
        private static final QName REVIEW$6 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Review");
        private static final QName IFRAMEURL$8 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IFrameURL");
        private static final QName HASREVIEWS$10 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HasReviews");
        
        public CustomerReviewsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        public BigDecimal getAverageRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Absence is reported as null, so a caller can tell a missing AverageRating apart
                // from a rating of zero.
                target = (SimpleValue)get_store().find_element_user(AVERAGERATING$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigDecimalValue();
            }
        }
        
        /**
         * Unlike getAverageRating, this returns the typed node held by the store, or null when the
         * element is absent, with no conversion to BigDecimal.
         */
        public XmlDecimal xgetAverageRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AVERAGERATING$0, 0);
                return target;
            }
        }
        
        public boolean isSetAverageRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero counts as set, so a document that repeats AverageRating
                // still reports true.
                return get_store().count_elements(AVERAGERATING$0) != 0;
            }
        }
        
        public void setAverageRating(BigDecimal averageRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Example: on an element without AverageRating, setAverageRating(4.5) appends one
                // child; a later setAverageRating(3.0) finds that same child at index 0 and
                // overwrites it, leaving exactly one.
                target = (SimpleValue)get_store().find_element_user(AVERAGERATING$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(AVERAGERATING$0);
                }
                target.setBigDecimalValue(averageRating);
            }
        }
        
        /**
         * Same find-or-append rule as setAverageRating, but it takes an XmlDecimal node and
         * applies it with set instead of converting from BigDecimal.
         */
        public void xsetAverageRating(XmlDecimal averageRating)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDecimal target = null;
                target = (XmlDecimal)get_store().find_element_user(AVERAGERATING$0, 0);
                if (target == null)
                {
                    target = (XmlDecimal)get_store().add_element_user(AVERAGERATING$0);
                }
                target.set(averageRating);
            }
        }
        
        public void unsetAverageRating()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first AverageRating child, index 0, is removed.
                get_store().remove_element(AVERAGERATING$0, 0);
            }
        }
        
        public BigInteger getTotalReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALREVIEWS$2, 0);
                if (target == null)
                {
                    return null;
                }
                // BigInteger places no upper bound on the parsed count, unlike int or long.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * The node is typed XmlNonNegativeInteger, matching the cast used here and in
         * xsetTotalReviews.
         */
        public XmlNonNegativeInteger xgetTotalReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALREVIEWS$2, 0);
                return target;
            }
        }
        
        public boolean isSetTotalReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTALREVIEWS$2) != 0;
            }
        }
        
        public void setTotalReviews(BigInteger totalReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Like setAverageRating, the first TotalReviews child is reused when present and
                // appended only when missing.
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALREVIEWS$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TOTALREVIEWS$2);
                }
                target.setBigIntegerValue(totalReviews);
            }
        }
        
        public void xsetTotalReviews(XmlNonNegativeInteger totalReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALREVIEWS$2, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALREVIEWS$2);
                }
                target.set(totalReviews);
            }
        }
        
        public void unsetTotalReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first TotalReviews child; the other children are left in place.
                get_store().remove_element(TOTALREVIEWS$2, 0);
            }
        }
        
        public BigInteger getTotalReviewPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // TotalReviewPages follows the same pattern as TotalReviews under its own QName:
                // null when absent, otherwise parsed as BigInteger.
                target = (SimpleValue)get_store().find_element_user(TOTALREVIEWPAGES$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }
        
        public XmlNonNegativeInteger xgetTotalReviewPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALREVIEWPAGES$4, 0);
                return target;
            }
        }
        
        public boolean isSetTotalReviewPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TOTALREVIEWPAGES$4) != 0;
            }
        }
        
        public void setTotalReviewPages(BigInteger totalReviewPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOTALREVIEWPAGES$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TOTALREVIEWPAGES$4);
                }
                target.setBigIntegerValue(totalReviewPages);
            }
        }
        
        public void xsetTotalReviewPages(XmlNonNegativeInteger totalReviewPages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALREVIEWPAGES$4, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALREVIEWPAGES$4);
                }
                target.set(totalReviewPages);
            }
        }
        
        public void unsetTotalReviewPages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TOTALREVIEWPAGES$4, 0);
            }
        }
        
        /**
         * The returned list is a live view: ReviewList stores no elements, and each of its methods
         * calls back into this object, so its size and contents are those of the store at the
         * moment of each call. Each delegated call takes and releases the lock on its own, so a
         * sequence such as get followed by set does not run as one locked step.
         */
        public List<Review> getReviewList()
        {
            // AbstractList builds iteration, contains, indexOf and the one-argument add on top of
            // the get, set, add, remove and size overrides here; its add(o) calls add(size(), o),
            // which appends after the last Review.
            final class ReviewList extends AbstractList<Review>
            {
                private CustomerReviewsImpl owner;
                
                ReviewList(CustomerReviewsImpl owner)
                {
                    this.owner = owner;
                }
                
                @Override
                public Review get(int i)
                {
                    // Delegating to getReviewArray(int) means an index with no Review raises
                    // IndexOutOfBoundsException.
                    return this.owner.getReviewArray(i);
                }
            
                @Override
                public Review set(int i, Review o)
                {
                    // The element at i is fetched before the store is changed so that set can
                    // return it.
                    Review old = this.owner.getReviewArray(i);
                    this.owner.setReviewArray(i, o);
                    return old;
                }
            
                @Override
                public void add(int i, Review o)
                {
                    // insertNewReview makes an empty Review at position i and set then fills it
                    // from o. Example: with Reviews [A, B], add(1, C) gives [A, C, B].
                    this.owner.insertNewReview(i).set(o);
                }
            
                @Override
                public Review remove(int i)
                {
                    // The element is read before removal, since the index no longer refers to it
                    // once removeReview has run.
                    Review old = this.owner.getReviewArray(i);
                    this.owner.removeReview(i);
                    return old;
                }
            
                @Override
                public int size()
                {
                    // Nothing is cached; each size() call counts the Review children in the store
                    // again.
                    return this.owner.sizeOfReviewArray();
                }
                
            }
            
            // Only the orphan check and the construction run under the lock here; later operations
            // on the view lock per call through the owner's methods.
            synchronized (monitor())
            {
                check_orphaned();
                return new ReviewList(this);
            }
        }
        
        public Review[] getReviewArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List<Review> targetList = new ArrayList<Review>();
                // find_all_element_users fills targetList with every Review child, in document
                // order.
                get_store().find_all_element_users(REVIEW$6, targetList);
                // The array is sized to the list, so toArray fills it directly. The result is a
                // snapshot whose length later insertions or removals do not change.
                Review[] result = new Review[targetList.size()];
                return targetList.toArray(result);
            }
        }
        
        public Review getReviewArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Review target = null;
                // A null result means there is no Review at i and is turned into
                // IndexOutOfBoundsException. Example: with three Reviews, index 2 returns the last
                // one and index 3 throws.
                target = (Review)get_store().find_element_user(REVIEW$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        public int sizeOfReviewArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(REVIEW$6);
            }
        }
        
        public void setReviewArray(Review[] reviewArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the Review children match the given array as a whole,
                // unlike the indexed setter below, which changes one existing element.
                arraySetterHelper(reviewArray, REVIEW$6);
            }
        }
        
        public void setReviewArray(int i, Review review)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Review target = null;
                // Unlike the scalar setters, the indexed setter never appends: a missing index
                // throws, so growing the list needs insertNewReview or addNewReview.
                target = (Review)get_store().find_element_user(REVIEW$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(review);
            }
        }
        
        public Review insertNewReview(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Review target = null;
                // The new empty Review is placed at position i among the Review children; the
                // element that was at i and the ones after it move up by one index.
                target = (Review)get_store().insert_element_user(REVIEW$6, i);
                return target;
            }
        }
        
        public Review addNewReview()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Review target = null;
                // add_element_user puts the new empty Review after the existing Review children;
                // the caller fills it through the returned node.
                target = (Review)get_store().add_element_user(REVIEW$6);
                return target;
            }
        }
        
        public void removeReview(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, the Reviews that followed index i shift down by one, so an index
                // held from before now points at a different element.
                get_store().remove_element(REVIEW$6, i);
            }
        }
        
        public String getIFrameURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // As with the other single-valued children, only the first IFrameURL element is
                // read, and a missing one yields null.
                target = (SimpleValue)get_store().find_element_user(IFRAMEURL$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        public XmlString xgetIFrameURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed string node held by the store, or null when IFrameURL is
                // absent.
                target = (XmlString)get_store().find_element_user(IFRAMEURL$8, 0);
                return target;
            }
        }
        
        public boolean isSetIFrameURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(IFRAMEURL$8) != 0;
            }
        }
        
        public void setIFrameURL(String iFrameURL)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first IFrameURL child is reused when present, so repeated calls overwrite
                // one element instead of adding more.
                target = (SimpleValue)get_store().find_element_user(IFRAMEURL$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(IFRAMEURL$8);
                }
                target.setStringValue(iFrameURL);
            }
        }
        
        public void xsetIFrameURL(XmlString iFrameURL)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(IFRAMEURL$8, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(IFRAMEURL$8);
                }
                target.set(iFrameURL);
            }
        }
        
        public void unsetIFrameURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first IFrameURL child, after which isSetIFrameURL reports false
                // unless the document held another.
                get_store().remove_element(IFRAMEURL$8, 0);
            }
        }
        
        public boolean getHasReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing HasReviews element yields false, the same as an element holding false;
                // isSetHasReviews is the only way to tell the two apart.
                target = (SimpleValue)get_store().find_element_user(HASREVIEWS$10, 0);
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        public XmlBoolean xgetHasReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the typed boolean node, or null when the element is absent, unlike
                // getHasReviews, which turns absence into false.
                target = (XmlBoolean)get_store().find_element_user(HASREVIEWS$10, 0);
                return target;
            }
        }
        
        public boolean isSetHasReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(HASREVIEWS$10) != 0;
            }
        }
        
        public void setHasReviews(boolean hasReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first HasReviews child is reused when present, so setting false keeps the
                // element and isSetHasReviews stays true, unlike unsetHasReviews.
                target = (SimpleValue)get_store().find_element_user(HASREVIEWS$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(HASREVIEWS$10);
                }
                target.setBooleanValue(hasReviews);
            }
        }
        
        public void xsetHasReviews(XmlBoolean hasReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(HASREVIEWS$10, 0);
                if (target == null)
                {
                    // Appended only when no HasReviews child exists, then given the typed value
                    // through set.
                    target = (XmlBoolean)get_store().add_element_user(HASREVIEWS$10);
                }
                target.set(hasReviews);
            }
        }
        
        public void unsetHasReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getHasReviews takes its absent branch and returns false, while
                // isSetHasReviews now returns false as well.
                get_store().remove_element(HASREVIEWS$10, 0);
            }
        }
    }
}
