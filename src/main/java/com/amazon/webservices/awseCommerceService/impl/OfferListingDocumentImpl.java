/*
 * Gives typed read and write access to an XML document whose top element is OfferListing, and to
 * the content nested in it: prices, availability, quantities, flags and shipping charges. Each
 * public accessor of the Impl classes takes the object's monitor, calls check_orphaned, then
 * finds, adds, counts, inserts or removes child elements by QName in the store from get_store.
 * Getters turn stored values into String, BigInteger or boolean, or return the typed XML object.
 * Setters reuse the first child of a name and create one only when it is missing. ShippingCharge
 * alone gets indexed methods and a live List view built on them. Data lives only in the store, and
 * the classes hold only static constants.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Address;
import com.amazon.webservices.awseCommerceService.OfferListingDocument;
import com.amazon.webservices.awseCommerceService.Price;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Binds the document-level schema type to the OfferListing root. The object keeps no instance
 * state of its own, and every method reads or writes the one child element through the store.
 */
public class OfferListingDocumentImpl extends XmlComplexContentImpl implements OfferListingDocument
{
    /**
     * Pins the serialization version, so serialized instances keep matching while this class is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public OfferListingDocumentImpl(SchemaType sType)
    {
        // Hands the schema type to the base class, which ties this instance to it. No other setup
        // is needed because the content is held in the store, not in fields.
        super(sType);
    }
    
    /**
     * Namespace plus local name that the store matches against the root element. Every method
     * below passes this same QName, so the getter never finds an element with the same local name
     * in another namespace.
     */
    private static final QName OFFER_LISTING$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferListing");
    
    
    /**
     * Gets the "OfferListing" element
     */
    public OfferListing getOfferListing()
    {
        // Synchronizes on the monitor the base class provides for this object's store. The lookup,
        // and any create step, then run without another thread changing the same tree in between.
        synchronized (monitor())
        {
            // Throws before touching the store if this object has been detached from its tree. A
            // caller holding a stale reference gets an error instead of reading orphaned data.
            check_orphaned();
            OfferListing target = null;
            // Index 0 asks the store for the first OfferListing child. The store returns null, not
            // an exception, when there is none.
            target = (OfferListing) get_store().find_element_user(OFFER_LISTING$0, 0);
            // An empty document therefore yields null, so callers must test the result or call
            // addNewOfferListing first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OfferListing" element
     */
    public void setOfferListing(OfferListing offerListing)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OfferListing target = null;
            // Looks for an existing child first, so repeated calls overwrite one OfferListing
            // element instead of adding siblings.
            target = (OfferListing) get_store().find_element_user(OFFER_LISTING$0, 0);
            if (target == null)
            {
                // Reached only when the document has no OfferListing yet. The new, empty element
                // is then filled by the set call below.
                target = (OfferListing) get_store().add_element_user(OFFER_LISTING$0);
            }
            // XmlObject.set copies the argument's content into the stored element. The argument
            // itself is not placed in the tree, so changing it afterwards has no effect here.
            target.set(offerListing);
        }
    }
    
    /**
     * Appends and returns a new empty "OfferListing" element
     */
    public OfferListing addNewOfferListing()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OfferListing target = null;
            // Adds without looking for an existing child. If an OfferListing is already present,
            // this leaves two, and getOfferListing keeps returning the first.
            target = (OfferListing) get_store().add_element_user(OFFER_LISTING$0);
            // The returned object is bound to the new element, so setting its fields writes
            // straight into this document.
            return target;
        }
    }
    
    /**
     * An XML OfferListing(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class OfferListingImpl extends XmlComplexContentImpl implements OfferListing
    {
        /**
         * OfferListingImpl keeps no instance state beyond what the base class holds. Each of its
         * methods works on children of this one element in the store.
         */
        private static final long serialVersionUID = 1L;
        
        public OfferListingImpl(SchemaType sType)
        {
            // Receives the OfferListing schema type. There are no fields to initialise, so the
            // base class does all the setup.
            super(sType);
        }
        
        /**
         * Each QName pairs the shared namespace with one child's local name. Every accessor group
         * below passes exactly one of them to the store, so a mistyped name would make getters
         * read null and setters create a differently named element.
         */
        private static final QName OFFER_LISTING_ID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferListingId");
        private static final QName EXCHANGE_ID$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ExchangeId");
        /**
         * Price, SalePrice and AmountSaved all hold Price objects, and only these three QNames
         * tell them apart in the store.
         */
        private static final QName PRICE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Price");
        private static final QName SALE_PRICE$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SalePrice");
        private static final QName AMOUNT_SAVED$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AmountSaved");
        /**
         * PercentageSaved is typed as XmlNonNegativeInteger, while Quantity and the hour fields
         * further down use a plain XmlInteger.
         */
        private static final QName PERCENTAGE_SAVED$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PercentageSaved");
        private static final QName AVAILABILITY$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Availability");
        private static final QName AVAILABILITY_ATTRIBUTES$14 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AvailabilityAttributes");
        private static final QName QUANTITY$16 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Quantity");
        private static final QName QUANTITY_RESTRICTION$18 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "QuantityRestriction");
        /**
         * The one child here whose type is Address.
         */
        private static final QName ISPU_STORE_ADDRESS$20 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ISPUStoreAddress");
        private static final QName ISPU_STORE_HOURS$22 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ISPUStoreHours");
        /**
         * This QName and the next three name boolean children. Their getters read false when the
         * element is missing.
         */
        private static final QName IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsEligibleForSuperSaverShipping");
        private static final QName IS_ELIGIBLE_FOR_PRIME$26 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsEligibleForPrime");
        private static final QName IS_FULFILLED_BY_AMAZON$28 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsFulfilledByAmazon");
        private static final QName IS_MAP_VIOLATED$30 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsMapViolated");
        private static final QName SALES_RESTRICTION$32 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SalesRestriction");
        /**
         * The only child here that is read at indexes other than 0. Its methods add count, insert
         * and index-based removal.
         */
        private static final QName SHIPPING_CHARGE$34 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ShippingCharge");
        
        
        /**
         * Gets the "OfferListingId" element
         */
        public String getOfferListingId()
        {
            // Every accessor locks the same monitor, so one thread's find-then-add in a setter
            // can't interleave with another thread's read of this OfferListing.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads only the first OfferListingId child. Any later one is ignored by this
                // getter and by the setter.
                target = (SimpleValue) get_store().find_element_user(OFFER_LISTING_ID$0, 0);
                if (target == null)
                {
                    // A missing element maps to null, which callers can tell apart from an element
                    // holding empty text.
                    return null;
                }
                // Converts the stored content to a Java String through the element's simple-value
                // view.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "OfferListingId" element
         */
        public XmlString xgetOfferListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the store's own XmlString for the element, not a converted copy, so
                // later changes through the setters show up in it. Returns null when the element
                // is absent.
                target = (XmlString) get_store().find_element_user(OFFER_LISTING_ID$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "OfferListingId" element
         */
        public boolean isSetOfferListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts instead of fetching, so this is true even when the element exists with
                // empty text. It stays true until unsetOfferListingId removes it.
                return get_store().count_elements(OFFER_LISTING_ID$0) != 0;
            }
        }
        
        /**
         * Sets the "OfferListingId" element
         */
        public void setOfferListingId(String offerListingId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first OfferListingId if present and adds one only when none exists,
                // so this method never raises the count above one.
                target = (SimpleValue) get_store().find_element_user(OFFER_LISTING_ID$0, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(OFFER_LISTING_ID$0);
                }
                // Writes the text into whichever element the lookup or the add produced.
                target.setStringValue(offerListingId);
            }
        }
        
        /**
         * Sets (as xml) the "OfferListingId" element
         */
        public void xsetOfferListingId(XmlString offerListingId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-create path as setOfferListingId, but takes a typed XmlString, for
                // example one read from another document with xgetOfferListingId.
                target = (XmlString) get_store().find_element_user(OFFER_LISTING_ID$0, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(OFFER_LISTING_ID$0);
                }
                // Copies the content of the given XmlString. The argument itself stays outside
                // this tree.
                target.set(offerListingId);
            }
        }
        
        /**
         * Unsets the "OfferListingId" element
         */
        public void unsetOfferListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first OfferListingId child. If it was the only one, the getter then
                // returns null and isSetOfferListingId returns false.
                get_store().remove_element(OFFER_LISTING_ID$0, 0);
            }
        }
        
        /**
         * Gets the "ExchangeId" element
         */
        public String getExchangeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same first-child lookup as getOfferListingId; only the QName differs.
                target = (SimpleValue) get_store().find_element_user(EXCHANGE_ID$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Example: with an ExchangeId element whose text is ab, this returns ab. Once the
                // element is removed, the branch above returns null instead.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ExchangeId" element
         */
        public XmlString xgetExchangeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The returned XmlString stays bound to this ExchangeId element, so it can be
                // passed to another document's xset method without a String round trip.
                target = (XmlString) get_store().find_element_user(EXCHANGE_ID$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "ExchangeId" element
         */
        public boolean isSetExchangeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A non-zero count means present. A missing element gives zero here, not an
                // exception.
                return get_store().count_elements(EXCHANGE_ID$2) != 0;
            }
        }
        
        /**
         * Sets the "ExchangeId" element
         */
        public void setExchangeId(String exchangeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Trace: with no ExchangeId, the first setExchangeId adds the element and the
                // count becomes 1. A second call finds it at index 0 and overwrites the text, so
                // the count stays 1.
                target = (SimpleValue) get_store().find_element_user(EXCHANGE_ID$2, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(EXCHANGE_ID$2);
                }
                target.setStringValue(exchangeId);
            }
        }
        
        /**
         * Sets (as xml) the "ExchangeId" element
         */
        public void xsetExchangeId(XmlString exchangeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed counterpart of setExchangeId, with the same single-element rule.
                target = (XmlString) get_store().find_element_user(EXCHANGE_ID$2, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(EXCHANGE_ID$2);
                }
                target.set(exchangeId);
            }
        }
        
        /**
         * Unsets the "ExchangeId" element
         */
        public void unsetExchangeId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 again, so unset removes the same element that get and set use.
                get_store().remove_element(EXCHANGE_ID$2, 0);
            }
        }
        
        /**
         * Gets the "Price" element
         */
        public Price getPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Returns the live Price object of the first Price child, not a copy, so edits
                // made to it change this listing.
                target = (Price) get_store().find_element_user(PRICE$4, 0);
                // Null when the listing has no Price. Call isSetPrice or test for null before
                // reading its fields.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Price" element
         */
        public boolean isSetPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A Price element with no content still counts as set, because only its presence
                // is counted.
                return get_store().count_elements(PRICE$4) != 0;
            }
        }
        
        /**
         * Sets the "Price" element
         */
        public void setPrice(Price price)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Reuses the first Price child, so setting twice keeps a single element.
                target = (Price) get_store().find_element_user(PRICE$4, 0);
                if (target == null)
                {
                    target = (Price) get_store().add_element_user(PRICE$4);
                }
                // Copies the whole Price content from the argument into the stored element.
                target.set(price);
            }
        }
        
        /**
         * Appends and returns a new empty "Price" element
         */
        public Price addNewPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Always adds a new Price child, even when one exists. The getter, setter and
                // unset keep working on index 0.
                target = (Price) get_store().add_element_user(PRICE$4);
                // Hands back the new, empty element so the caller can fill it in place.
                return target;
            }
        }
        
        /**
         * Unsets the "Price" element
         */
        public void unsetPrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Price child along with everything nested in it.
                get_store().remove_element(PRICE$4, 0);
            }
        }
        
        /**
         * Gets the "SalePrice" element
         */
        public Price getSalePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Same Price type as getPrice but looked up under the SalePrice QName, so the two
                // never share an element.
                target = (Price) get_store().find_element_user(SALE_PRICE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SalePrice" element
         */
        public boolean isSetSalePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only while a SalePrice child exists; Price has no bearing on the answer.
                return get_store().count_elements(SALE_PRICE$6) != 0;
            }
        }
        
        /**
         * Sets the "SalePrice" element
         */
        public void setSalePrice(Price salePrice)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Find-or-create under the SalePrice QName. A listing can therefore carry both a
                // Price and a SalePrice, each kept to one element by these setters.
                target = (Price) get_store().find_element_user(SALE_PRICE$6, 0);
                if (target == null)
                {
                    target = (Price) get_store().add_element_user(SALE_PRICE$6);
                }
                target.set(salePrice);
            }
        }
        
        /**
         * Appends and returns a new empty "SalePrice" element
         */
        public Price addNewSalePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Like addNewPrice, adds unconditionally and returns the new element for filling
                // in place.
                target = (Price) get_store().add_element_user(SALE_PRICE$6);
                return target;
            }
        }
        
        /**
         * Unsets the "SalePrice" element
         */
        public void unsetSalePrice()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the SalePrice child; Price and AmountSaved are left as they are.
                get_store().remove_element(SALE_PRICE$6, 0);
            }
        }
        
        /**
         * Gets the "AmountSaved" element
         */
        public Price getAmountSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // AmountSaved is stored as its own Price element. This getter reads it from the
                // store and does not compute it from Price and SalePrice.
                target = (Price) get_store().find_element_user(AMOUNT_SAVED$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "AmountSaved" element
         */
        public boolean isSetAmountSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for AmountSaved alone, independent of the other two Price
                // children.
                return get_store().count_elements(AMOUNT_SAVED$8) != 0;
            }
        }
        
        /**
         * Sets the "AmountSaved" element
         */
        public void setAmountSaved(Price amountSaved)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                target = (Price) get_store().find_element_user(AMOUNT_SAVED$8, 0);
                if (target == null)
                {
                    target = (Price) get_store().add_element_user(AMOUNT_SAVED$8);
                }
                // The stored value is whatever the caller supplies. Nothing here checks it against
                // Price or SalePrice.
                target.set(amountSaved);
            }
        }
        
        /**
         * Appends and returns a new empty "AmountSaved" element
         */
        public Price addNewAmountSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Price target = null;
                // Adds another AmountSaved element without checking for an existing one; the
                // getter keeps reading index 0.
                target = (Price) get_store().add_element_user(AMOUNT_SAVED$8);
                return target;
            }
        }
        
        /**
         * Unsets the "AmountSaved" element
         */
        public void unsetAmountSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first AmountSaved child only.
                get_store().remove_element(AMOUNT_SAVED$8, 0);
            }
        }
        
        /**
         * Gets the "PercentageSaved" element
         */
        public java.math.BigInteger getPercentageSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first PercentageSaved child; absence is reported as null below.
                target = (SimpleValue) get_store().find_element_user(PERCENTAGE_SAVED$10, 0);
                if (target == null)
                {
                    return null;
                }
                // Reads the element's integer value as a BigInteger of any size. For text 25 this
                // returns 25.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "PercentageSaved" element
         */
        public XmlNonNegativeInteger xgetPercentageSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // The typed view keeps the element's XML integer type, for callers who need more
                // than the numeric value.
                target = (XmlNonNegativeInteger) get_store().find_element_user(PERCENTAGE_SAVED$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "PercentageSaved" element
         */
        public boolean isSetPercentageSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test; an element whose value is 0 still counts as set.
                return get_store().count_elements(PERCENTAGE_SAVED$10) != 0;
            }
        }
        
        /**
         * Sets the "PercentageSaved" element
         */
        public void setPercentageSaved(java.math.BigInteger percentageSaved)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first PercentageSaved or creates it, so a second call overwrites the
                // value instead of adding an element.
                target = (SimpleValue) get_store().find_element_user(PERCENTAGE_SAVED$10, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(PERCENTAGE_SAVED$10);
                }
                // Stores the BigInteger into the element found or created above.
                target.setBigIntegerValue(percentageSaved);
            }
        }
        
        /**
         * Sets (as xml) the "PercentageSaved" element
         */
        public void xsetPercentageSaved(XmlNonNegativeInteger percentageSaved)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNonNegativeInteger target = null;
                // Both the lookup and the add are cast to XmlNonNegativeInteger, so the store must
                // hand back that type for this element.
                target = (XmlNonNegativeInteger) get_store().find_element_user(PERCENTAGE_SAVED$10, 0);
                if (target == null)
                {
                    target = (XmlNonNegativeInteger) get_store().add_element_user(PERCENTAGE_SAVED$10);
                }
                // Copies the typed value's content into the stored element.
                target.set(percentageSaved);
            }
        }
        
        /**
         * Unsets the "PercentageSaved" element
         */
        public void unsetPercentageSaved()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getPercentageSaved returns null.
                get_store().remove_element(PERCENTAGE_SAVED$10, 0);
            }
        }
        
        /**
         * Gets the "Availability" element
         */
        public String getAvailability()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Availability is plain text. This returns the first such child's text, or null
                // below when there is none.
                target = (SimpleValue) get_store().find_element_user(AVAILABILITY$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Availability" element
         */
        public XmlString xgetAvailability()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed view of the same first Availability element; null when absent.
                target = (XmlString) get_store().find_element_user(AVAILABILITY$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "Availability" element
         */
        public boolean isSetAvailability()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test independent of the nested AvailabilityAttributes element.
                return get_store().count_elements(AVAILABILITY$12) != 0;
            }
        }
        
        /**
         * Sets the "Availability" element
         */
        public void setAvailability(String availability)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps at most one Availability element through this setter.
                target = (SimpleValue) get_store().find_element_user(AVAILABILITY$12, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(AVAILABILITY$12);
                }
                target.setStringValue(availability);
            }
        }
        
        /**
         * Sets (as xml) the "Availability" element
         */
        public void xsetAvailability(XmlString availability)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed setter with the same reuse-or-add rule as setAvailability.
                target = (XmlString) get_store().find_element_user(AVAILABILITY$12, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(AVAILABILITY$12);
                }
                target.set(availability);
            }
        }
        
        /**
         * Unsets the "Availability" element
         */
        public void unsetAvailability()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the text element only; AvailabilityAttributes is a separate child and
                // stays.
                get_store().remove_element(AVAILABILITY$12, 0);
            }
        }
        
        /**
         * Gets the "AvailabilityAttributes" element
         */
        public AvailabilityAttributes getAvailabilityAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AvailabilityAttributes target = null;
                // Returns the nested AvailabilityAttributes object, whose own accessors are in
                // AvailabilityAttributesImpl below.
                target = (AvailabilityAttributes) get_store().find_element_user(AVAILABILITY_ATTRIBUTES$14, 0);
                if (target == null)
                {
                    // Null when absent; this getter never creates the element.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "AvailabilityAttributes" element
         */
        public boolean isSetAvailabilityAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once the element exists, even when none of its four children are set.
                return get_store().count_elements(AVAILABILITY_ATTRIBUTES$14) != 0;
            }
        }
        
        /**
         * Sets the "AvailabilityAttributes" element
         */
        public void setAvailabilityAttributes(AvailabilityAttributes availabilityAttributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AvailabilityAttributes target = null;
                // Reuses the first AvailabilityAttributes element so its content is replaced, not
                // duplicated.
                target = (AvailabilityAttributes) get_store().find_element_user(AVAILABILITY_ATTRIBUTES$14, 0);
                if (target == null)
                {
                    target = (AvailabilityAttributes) get_store().add_element_user(AVAILABILITY_ATTRIBUTES$14);
                }
                // Copies the argument's nested children into the stored element.
                target.set(availabilityAttributes);
            }
        }
        
        /**
         * Appends and returns a new empty "AvailabilityAttributes" element
         */
        public AvailabilityAttributes addNewAvailabilityAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AvailabilityAttributes target = null;
                // Adds a new, empty AvailabilityAttributes and returns it, so its children can be
                // set through AvailabilityAttributesImpl.
                target = (AvailabilityAttributes) get_store().add_element_user(AVAILABILITY_ATTRIBUTES$14);
                return target;
            }
        }
        
        /**
         * Unsets the "AvailabilityAttributes" element
         */
        public void unsetAvailabilityAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the element also removes its subtree, including any MinimumHours and
                // MaximumHours it held.
                get_store().remove_element(AVAILABILITY_ATTRIBUTES$14, 0);
            }
        }
        
        /**
         * Gets the "Quantity" element
         */
        public java.math.BigInteger getQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First Quantity child only; null below when it is missing.
                target = (SimpleValue) get_store().find_element_user(QUANTITY$16, 0);
                if (target == null)
                {
                    return null;
                }
                // Example: text 3 gives BigInteger 3. BigInteger holds any integer the XML
                // contains without overflow.
                return target.getBigIntegerValue();
            }
        }
        
        /**
         * Gets (as xml) the "Quantity" element
         */
        public XmlInteger xgetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // The typed view is XmlInteger here, not the non-negative type used by
                // PercentageSaved.
                target = (XmlInteger) get_store().find_element_user(QUANTITY$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "Quantity" element
         */
        public boolean isSetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A Quantity of 0 still counts as set, because only presence is counted.
                return get_store().count_elements(QUANTITY$16) != 0;
            }
        }
        
        /**
         * Sets the "Quantity" element
         */
        public void setQuantity(java.math.BigInteger quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuse-or-add, so the listing keeps one Quantity element through this setter.
                target = (SimpleValue) get_store().find_element_user(QUANTITY$16, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(QUANTITY$16);
                }
                // Writes the BigInteger value into the chosen element.
                target.setBigIntegerValue(quantity);
            }
        }
        
        /**
         * Sets (as xml) the "Quantity" element
         */
        public void xsetQuantity(XmlInteger quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInteger target = null;
                // Typed setter with the same single-element rule.
                target = (XmlInteger) get_store().find_element_user(QUANTITY$16, 0);
                if (target == null)
                {
                    target = (XmlInteger) get_store().add_element_user(QUANTITY$16);
                }
                target.set(quantity);
            }
        }
        
        /**
         * Unsets the "Quantity" element
         */
        public void unsetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getQuantity returns null.
                get_store().remove_element(QUANTITY$16, 0);
            }
        }
        
        /**
         * Gets the "QuantityRestriction" element
         */
        public QuantityRestriction getQuantityRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                QuantityRestriction target = null;
                // Returns the nested QuantityRestriction, whose only child, QuantityLimit, is
                // handled by QuantityRestrictionImpl below.
                target = (QuantityRestriction) get_store().find_element_user(QUANTITY_RESTRICTION$18, 0);
                if (target == null)
                {
                    // Null when the listing carries no restriction element.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "QuantityRestriction" element
         */
        public boolean isSetQuantityRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once the element exists, even if it has no QuantityLimit inside.
                return get_store().count_elements(QUANTITY_RESTRICTION$18) != 0;
            }
        }
        
        /**
         * Sets the "QuantityRestriction" element
         */
        public void setQuantityRestriction(QuantityRestriction quantityRestriction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                QuantityRestriction target = null;
                // Find-or-create, so setting a restriction twice keeps one element.
                target = (QuantityRestriction) get_store().find_element_user(QUANTITY_RESTRICTION$18, 0);
                if (target == null)
                {
                    target = (QuantityRestriction) get_store().add_element_user(QUANTITY_RESTRICTION$18);
                }
                // Copies the argument's content, including its QuantityLimit when present.
                target.set(quantityRestriction);
            }
        }
        
        /**
         * Appends and returns a new empty "QuantityRestriction" element
         */
        public QuantityRestriction addNewQuantityRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                QuantityRestriction target = null;
                // Adds a new, empty QuantityRestriction for in-place filling; existing ones are
                // left.
                target = (QuantityRestriction) get_store().add_element_user(QUANTITY_RESTRICTION$18);
                return target;
            }
        }
        
        /**
         * Unsets the "QuantityRestriction" element
         */
        public void unsetQuantityRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first restriction and the limit nested in it.
                get_store().remove_element(QUANTITY_RESTRICTION$18, 0);
            }
        }
        
        /**
         * Gets the "ISPUStoreAddress" element
         */
        public Address getISPUStoreAddress()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Address target = null;
                // Returns the live Address object. Its fields belong to the Address type, not to
                // this class.
                target = (Address) get_store().find_element_user(ISPU_STORE_ADDRESS$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "ISPUStoreAddress" element
         */
        public boolean isSetISPUStoreAddress()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the Address child.
                return get_store().count_elements(ISPU_STORE_ADDRESS$20) != 0;
            }
        }
        
        /**
         * Sets the "ISPUStoreAddress" element
         */
        public void setISPUStoreAddress(Address ispuStoreAddress)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Address target = null;
                // Reuses the first ISPUStoreAddress, so a second set overwrites the address
                // instead of adding one.
                target = (Address) get_store().find_element_user(ISPU_STORE_ADDRESS$20, 0);
                if (target == null)
                {
                    target = (Address) get_store().add_element_user(ISPU_STORE_ADDRESS$20);
                }
                // Copies the whole Address content into the stored element.
                target.set(ispuStoreAddress);
            }
        }
        
        /**
         * Appends and returns a new empty "ISPUStoreAddress" element
         */
        public Address addNewISPUStoreAddress()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Address target = null;
                // Adds a new, empty Address for in-place filling, without checking for an existing
                // one.
                target = (Address) get_store().add_element_user(ISPU_STORE_ADDRESS$20);
                return target;
            }
        }
        
        /**
         * Unsets the "ISPUStoreAddress" element
         */
        public void unsetISPUStoreAddress()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ISPUStoreAddress with all its nested content.
                get_store().remove_element(ISPU_STORE_ADDRESS$20, 0);
            }
        }
        
        /**
         * Gets the "ISPUStoreHours" element
         */
        public String getISPUStoreHours()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Kept as free text; this class does not parse it into times.
                target = (SimpleValue) get_store().find_element_user(ISPU_STORE_HOURS$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ISPUStoreHours" element
         */
        public XmlString xgetISPUStoreHours()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed view of the same text; null when absent.
                target = (XmlString) get_store().find_element_user(ISPU_STORE_HOURS$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "ISPUStoreHours" element
         */
        public boolean isSetISPUStoreHours()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the hours text.
                return get_store().count_elements(ISPU_STORE_HOURS$22) != 0;
            }
        }
        
        /**
         * Sets the "ISPUStoreHours" element
         */
        public void setISPUStoreHours(String ispuStoreHours)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuse-or-add keeps one hours element through this setter.
                target = (SimpleValue) get_store().find_element_user(ISPU_STORE_HOURS$22, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(ISPU_STORE_HOURS$22);
                }
                target.setStringValue(ispuStoreHours);
            }
        }
        
        /**
         * Sets (as xml) the "ISPUStoreHours" element
         */
        public void xsetISPUStoreHours(XmlString ispuStoreHours)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed setter with the same single-element rule.
                target = (XmlString) get_store().find_element_user(ISPU_STORE_HOURS$22, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(ISPU_STORE_HOURS$22);
                }
                target.set(ispuStoreHours);
            }
        }
        
        /**
         * Unsets the "ISPUStoreHours" element
         */
        public void unsetISPUStoreHours()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getISPUStoreHours returns null.
                get_store().remove_element(ISPU_STORE_HOURS$22, 0);
            }
        }
        
        /**
         * Gets the "IsEligibleForSuperSaverShipping" element
         */
        public boolean getIsEligibleForSuperSaverShipping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first element for this flag, if any.
                target = (SimpleValue) get_store().find_element_user(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24, 0);
                if (target == null)
                {
                    // A missing element reads as false, so false alone can't tell absent from
                    // explicitly false. The matching isSet method separates the two cases.
                    return false;
                }
                // Converts the element's boolean text using the XML Schema boolean forms: true or
                // 1 give true, false or 0 give false.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "IsEligibleForSuperSaverShipping" element
         */
        public XmlBoolean xgetIsEligibleForSuperSaverShipping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns null when absent, unlike the primitive getter, so this is a second way
                // to detect a missing flag.
                target = (XmlBoolean) get_store().find_element_user(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "IsEligibleForSuperSaverShipping" element
         */
        public boolean isSetIsEligibleForSuperSaverShipping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Distinguishes an element stating false from no element at all.
                return get_store().count_elements(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24) != 0;
            }
        }
        
        /**
         * Sets the "IsEligibleForSuperSaverShipping" element
         */
        public void setIsEligibleForSuperSaverShipping(boolean isEligibleForSuperSaverShipping)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuse-or-add keeps one element for this flag.
                target = (SimpleValue) get_store().find_element_user(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24);
                }
                // Writing false still creates the element, so after this call the isSet method
                // returns true whatever the value.
                target.setBooleanValue(isEligibleForSuperSaverShipping);
            }
        }
        
        /**
         * Sets (as xml) the "IsEligibleForSuperSaverShipping" element
         */
        public void xsetIsEligibleForSuperSaverShipping(XmlBoolean isEligibleForSuperSaverShipping)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Typed setter: the lookup and the add both yield an XmlBoolean, which then takes
                // the argument's value.
                target = (XmlBoolean) get_store().find_element_user(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24);
                }
                target.set(isEligibleForSuperSaverShipping);
            }
        }
        
        /**
         * Unsets the "IsEligibleForSuperSaverShipping" element
         */
        public void unsetIsEligibleForSuperSaverShipping()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, the getter falls back to false through the branch above.
                get_store().remove_element(IS_ELIGIBLE_FOR_SUPER_SAVER_SHIPPING$24, 0);
            }
        }
        
        /**
         * Gets the "IsEligibleForPrime" element
         */
        public boolean getIsEligibleForPrime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same first-element lookup as the flag above, under its own QName.
                target = (SimpleValue) get_store().find_element_user(IS_ELIGIBLE_FOR_PRIME$26, 0);
                if (target == null)
                {
                    // Absent again reads as false; only the isSet method tells whether false was
                    // stated.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "IsEligibleForPrime" element
         */
        public XmlBoolean xgetIsEligibleForPrime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Null here, unlike the primitive getter, when the element is missing.
                target = (XmlBoolean) get_store().find_element_user(IS_ELIGIBLE_FOR_PRIME$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "IsEligibleForPrime" element
         */
        public boolean isSetIsEligibleForPrime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for this flag only.
                return get_store().count_elements(IS_ELIGIBLE_FOR_PRIME$26) != 0;
            }
        }
        
        /**
         * Sets the "IsEligibleForPrime" element
         */
        public void setIsEligibleForPrime(boolean isEligibleForPrime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first element, so toggling the flag repeatedly never adds siblings.
                target = (SimpleValue) get_store().find_element_user(IS_ELIGIBLE_FOR_PRIME$26, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(IS_ELIGIBLE_FOR_PRIME$26);
                }
                // Writes the primitive value; the element exists from this point even when the
                // value is false.
                target.setBooleanValue(isEligibleForPrime);
            }
        }
        
        /**
         * Sets (as xml) the "IsEligibleForPrime" element
         */
        public void xsetIsEligibleForPrime(XmlBoolean isEligibleForPrime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Typed setter with the same reuse-or-add rule.
                target = (XmlBoolean) get_store().find_element_user(IS_ELIGIBLE_FOR_PRIME$26, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(IS_ELIGIBLE_FOR_PRIME$26);
                }
                target.set(isEligibleForPrime);
            }
        }
        
        /**
         * Unsets the "IsEligibleForPrime" element
         */
        public void unsetIsEligibleForPrime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the element turns the getter's answer into false by default.
                get_store().remove_element(IS_ELIGIBLE_FOR_PRIME$26, 0);
            }
        }
        
        /**
         * Gets the "IsFulfilledByAmazon" element
         */
        public boolean getIsFulfilledByAmazon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lookup for this flag, matched by its own QName only.
                target = (SimpleValue) get_store().find_element_user(IS_FULFILLED_BY_AMAZON$28, 0);
                if (target == null)
                {
                    // Absent reads as false, the same default as the other flags.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "IsFulfilledByAmazon" element
         */
        public XmlBoolean xgetIsFulfilledByAmazon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the element's XmlBoolean, or null when there is none.
                target = (XmlBoolean) get_store().find_element_user(IS_FULFILLED_BY_AMAZON$28, 0);
                return target;
            }
        }
        
        /**
         * True if has "IsFulfilledByAmazon" element
         */
        public boolean isSetIsFulfilledByAmazon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test, needed because the primitive getter hides absence.
                return get_store().count_elements(IS_FULFILLED_BY_AMAZON$28) != 0;
            }
        }
        
        /**
         * Sets the "IsFulfilledByAmazon" element
         */
        public void setIsFulfilledByAmazon(boolean isFulfilledByAmazon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuse-or-add: at most one element for this flag through the setter.
                target = (SimpleValue) get_store().find_element_user(IS_FULFILLED_BY_AMAZON$28, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(IS_FULFILLED_BY_AMAZON$28);
                }
                // Stores the boolean; false is written as an explicit value, not as absence.
                target.setBooleanValue(isFulfilledByAmazon);
            }
        }
        
        /**
         * Sets (as xml) the "IsFulfilledByAmazon" element
         */
        public void xsetIsFulfilledByAmazon(XmlBoolean isFulfilledByAmazon)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Typed setter with the same single-element rule.
                target = (XmlBoolean) get_store().find_element_user(IS_FULFILLED_BY_AMAZON$28, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(IS_FULFILLED_BY_AMAZON$28);
                }
                target.set(isFulfilledByAmazon);
            }
        }
        
        /**
         * Unsets the "IsFulfilledByAmazon" element
         */
        public void unsetIsFulfilledByAmazon()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, the primitive getter returns false and isSet returns false.
                get_store().remove_element(IS_FULFILLED_BY_AMAZON$28, 0);
            }
        }
        
        /**
         * Gets the "IsMapViolated" element
         */
        public boolean getIsMapViolated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First element for this flag only.
                target = (SimpleValue) get_store().find_element_user(IS_MAP_VIOLATED$30, 0);
                if (target == null)
                {
                    // Missing reads as false, so the isSet method is needed to know whether the
                    // flag was stated.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "IsMapViolated" element
         */
        public XmlBoolean xgetIsMapViolated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the XmlBoolean, or null when the element is missing.
                target = (XmlBoolean) get_store().find_element_user(IS_MAP_VIOLATED$30, 0);
                return target;
            }
        }
        
        /**
         * True if has "IsMapViolated" element
         */
        public boolean isSetIsMapViolated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for this flag.
                return get_store().count_elements(IS_MAP_VIOLATED$30) != 0;
            }
        }
        
        /**
         * Sets the "IsMapViolated" element
         */
        public void setIsMapViolated(boolean isMapViolated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuse-or-add keeps one element for this flag.
                target = (SimpleValue) get_store().find_element_user(IS_MAP_VIOLATED$30, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(IS_MAP_VIOLATED$30);
                }
                // Writes the value; the element is present afterwards whatever the value.
                target.setBooleanValue(isMapViolated);
            }
        }
        
        /**
         * Sets (as xml) the "IsMapViolated" element
         */
        public void xsetIsMapViolated(XmlBoolean isMapViolated)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Typed setter with the same reuse-or-add rule.
                target = (XmlBoolean) get_store().find_element_user(IS_MAP_VIOLATED$30, 0);
                if (target == null)
                {
                    target = (XmlBoolean) get_store().add_element_user(IS_MAP_VIOLATED$30);
                }
                target.set(isMapViolated);
            }
        }
        
        /**
         * Unsets the "IsMapViolated" element
         */
        public void unsetIsMapViolated()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the flag's element so the getter reports the false default.
                get_store().remove_element(IS_MAP_VIOLATED$30, 0);
            }
        }
        
        /**
         * Gets the "SalesRestriction" element
         */
        public String getSalesRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Free-text restriction read from the first such child.
                target = (SimpleValue) get_store().find_element_user(SALES_RESTRICTION$32, 0);
                if (target == null)
                {
                    // Null when absent, distinct from empty text.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SalesRestriction" element
         */
        public XmlString xgetSalesRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed view of the same text, or null when absent.
                target = (XmlString) get_store().find_element_user(SALES_RESTRICTION$32, 0);
                return target;
            }
        }
        
        /**
         * True if has "SalesRestriction" element
         */
        public boolean isSetSalesRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the restriction text.
                return get_store().count_elements(SALES_RESTRICTION$32) != 0;
            }
        }
        
        /**
         * Sets the "SalesRestriction" element
         */
        public void setSalesRestriction(String salesRestriction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuse-or-add keeps one SalesRestriction element through this setter.
                target = (SimpleValue) get_store().find_element_user(SALES_RESTRICTION$32, 0);
                if (target == null)
                {
                    target = (SimpleValue) get_store().add_element_user(SALES_RESTRICTION$32);
                }
                target.setStringValue(salesRestriction);
            }
        }
        
        /**
         * Sets (as xml) the "SalesRestriction" element
         */
        public void xsetSalesRestriction(XmlString salesRestriction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed setter with the same single-element rule.
                target = (XmlString) get_store().find_element_user(SALES_RESTRICTION$32, 0);
                if (target == null)
                {
                    target = (XmlString) get_store().add_element_user(SALES_RESTRICTION$32);
                }
                target.set(salesRestriction);
            }
        }
        
        /**
         * Unsets the "SalesRestriction" element
         */
        public void unsetSalesRestriction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getSalesRestriction returns null.
                get_store().remove_element(SALES_RESTRICTION$32, 0);
            }
        }
        
        /**
         * Gets a live List view of all "ShippingCharge" elements
         */
        public List<ShippingCharge> getShippingChargeList()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Local AbstractList adapter. It stores only the owning OfferListingImpl and
                // answers every call by asking the store again, so it is a live view, not a
                // snapshot.
                final class ShippingChargeList extends java.util.AbstractList
                {
                    /**
                     * The owner whose indexed ShippingCharge methods back every list operation. It
                     * is set once by the constructor.
                     */
                    private OfferListingImpl offerListing;
                    
                    ShippingChargeList(OfferListingImpl offerListing)
                    {
                        this.offerListing = offerListing;
                    }
                    
                    public final int size()
                    {
                        // Recounted from the store on each call, so charges added or removed
                        // through the owner directly show up at once.
                        return offerListing.sizeOfShippingChargeArray();
                    }
                    
                    public final Object remove(int i)
                    {
                        // Fetches the element before removing it, because after removal index i
                        // refers to the next charge. Example: with charges A, B, C, remove(1)
                        // returns B and leaves A, C.
                        Object o = offerListing.getShippingChargeArray(i);
                        // Each owner call locks the monitor on its own, so the fetch and the
                        // removal are two separately locked steps.
                        offerListing.removeShippingCharge(i);
                        return o;
                    }
                    
                    public final void add(int i, Object o)
                    {
                        // Inserts an empty charge at i, shifting later ones up, then copies o into
                        // it. The cast requires o to be a ShippingCharge.
                        offerListing.insertNewShippingCharge(i).set((ShippingCharge) o);
                    }
                    
                    public final Object set(int i, Object o)
                    {
                        Object old = offerListing.getShippingChargeArray(i);
                        // Overwrites the content of the charge at i in place, so no element is
                        // added or removed and size stays the same. A missing index throws
                        // IndexOutOfBoundsException from the owner.
                        offerListing.setShippingChargeArray(i, (ShippingCharge) o);
                        return old;
                    }
                    
                    public final Object get(int i)
                    {
                        // Delegates to the indexed getter, which throws IndexOutOfBoundsException
                        // past the end instead of returning null.
                        return offerListing.getShippingChargeArray(i);
                    }
                }
                
                // Creates a new adapter on each call. Instances share only the owner, so several
                // can be used at once and all see the same data.
                return new ShippingChargeList(this);
            }
        }
        
        /**
         * Gets array of all "ShippingCharge" elements
         */
        public ShippingCharge[] getShippingChargeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every ShippingCharge child, in document order, into a temporary list.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(SHIPPING_CHARGE$34, targetList);
                // Sized exactly from the list, so with no charges the result is an empty array,
                // not null.
                ShippingCharge[] result = new ShippingCharge[targetList.size()];
                targetList.toArray(result);
                // The array fixes which elements existed at this moment and does not grow or
                // shrink with later changes, but each entry is the element's own object.
                return result;
            }
        }
        
        /**
         * Gets ith "ShippingCharge" element
         */
        public ShippingCharge getShippingChargeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ShippingCharge target = null;
                // Looks up the charge at position i among ShippingCharge children only; other
                // children do not count toward the index.
                target = (ShippingCharge) get_store().find_element_user(SHIPPING_CHARGE$34, i);
                if (target == null)
                {
                    // Example: with two charges, i = 2 finds nothing and throws here, unlike the
                    // single-element getters, which return null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ShippingCharge" element
         */
        public int sizeOfShippingChargeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count that size() in the List view relies on.
                return get_store().count_elements(SHIPPING_CHARGE$34);
            }
        }
        
        /**
         * Sets array of all "ShippingCharge" element
         */
        public void setShippingChargeArray(ShippingCharge[] shippingChargeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Delegates to the base-class helper, which makes the ShippingCharge children
                // match the given array in number and order.
                arraySetterHelper(shippingChargeArray, SHIPPING_CHARGE$34);
            }
        }
        
        /**
         * Sets ith "ShippingCharge" element
         */
        public void setShippingChargeArray(int i, ShippingCharge shippingCharge)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ShippingCharge target = null;
                // Only an existing position can be set; this method never appends.
                target = (ShippingCharge) get_store().find_element_user(SHIPPING_CHARGE$34, i);
                if (target == null)
                {
                    // Example: with three charges, i = 3 throws instead of adding a fourth. Use
                    // insertNewShippingCharge or addNewShippingCharge to grow the sequence.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the charge already at index i.
                target.set(shippingCharge);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ShippingCharge" element
         */
        public ShippingCharge insertNewShippingCharge(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ShippingCharge target = null;
                // Example: with charges A, B, C, inserting at 1 gives A, new, B, C. Every existing
                // index from 1 up moves up by one.
                target = (ShippingCharge) get_store().insert_element_user(SHIPPING_CHARGE$34, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ShippingCharge" element
         */
        public ShippingCharge addNewShippingCharge()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ShippingCharge target = null;
                // Adds after the existing charges, so the new one's index equals the previous
                // size.
                target = (ShippingCharge) get_store().add_element_user(SHIPPING_CHARGE$34);
                return target;
            }
        }
        
        /**
         * Removes the ith "ShippingCharge" element
         */
        public void removeShippingCharge(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later charges shift down by one. For example, removing index 0 from A, B makes B
                // index 0.
                get_store().remove_element(SHIPPING_CHARGE$34, i);
            }
        }
        
        /**
         * An XML ShippingCharge(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class ShippingChargeImpl extends XmlComplexContentImpl implements ShippingCharge
        {
            /**
             * ShippingChargeImpl has no isSet or unset methods, so its children can be created and
             * changed here but not removed.
             */
            private static final long serialVersionUID = 1L;
            
            public ShippingChargeImpl(SchemaType sType)
            {
                // Receives the ShippingCharge schema type; the base class handles all setup.
                super(sType);
            }
            
            /**
             * The three children of one charge. Lookups run in this charge's own part of the
             * store, so the same names under another charge never clash.
             */
            private static final QName SHIPPING_TYPE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ShippingType");
            private static final QName IS_RATE_TAX_INCLUSIVE$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsRateTaxInclusive");
            private static final QName SHIPPING_PRICE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ShippingPrice");
            
            
            /**
             * Gets the "ShippingType" element
             */
            public String getShippingType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First ShippingType child of this charge only.
                    target = (SimpleValue) get_store().find_element_user(SHIPPING_TYPE$0, 0);
                    if (target == null)
                    {
                        // Null when this charge has no ShippingType element.
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "ShippingType" element
             */
            public XmlString xgetShippingType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed view of the same text, or null when absent.
                    target = (XmlString) get_store().find_element_user(SHIPPING_TYPE$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ShippingType" element
             */
            public void setShippingType(String shippingType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps one ShippingType element per charge through this setter.
                    target = (SimpleValue) get_store().find_element_user(SHIPPING_TYPE$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(SHIPPING_TYPE$0);
                    }
                    target.setStringValue(shippingType);
                }
            }
            
            /**
             * Sets (as xml) the "ShippingType" element
             */
            public void xsetShippingType(XmlString shippingType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed setter with the same reuse-or-add rule.
                    target = (XmlString) get_store().find_element_user(SHIPPING_TYPE$0, 0);
                    if (target == null)
                    {
                        target = (XmlString) get_store().add_element_user(SHIPPING_TYPE$0);
                    }
                    target.set(shippingType);
                }
            }
            
            /**
             * Gets the "IsRateTaxInclusive" element
             */
            public boolean getIsRateTaxInclusive()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads this charge's tax flag from its first matching child.
                    target = (SimpleValue) get_store().find_element_user(IS_RATE_TAX_INCLUSIVE$2, 0);
                    if (target == null)
                    {
                        // Absent reads as false. With no isSet method here, xgetIsRateTaxInclusive
                        // returning null is the way to detect a missing element.
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "IsRateTaxInclusive" element
             */
            public XmlBoolean xgetIsRateTaxInclusive()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    // Returns the XmlBoolean, or null when the element is missing.
                    target = (XmlBoolean) get_store().find_element_user(IS_RATE_TAX_INCLUSIVE$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "IsRateTaxInclusive" element
             */
            public void setIsRateTaxInclusive(boolean isRateTaxInclusive)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps one tax flag element per charge.
                    target = (SimpleValue) get_store().find_element_user(IS_RATE_TAX_INCLUSIVE$2, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(IS_RATE_TAX_INCLUSIVE$2);
                    }
                    // Writing false still creates the element, which xgetIsRateTaxInclusive then
                    // reports as present.
                    target.setBooleanValue(isRateTaxInclusive);
                }
            }
            
            /**
             * Sets (as xml) the "IsRateTaxInclusive" element
             */
            public void xsetIsRateTaxInclusive(XmlBoolean isRateTaxInclusive)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    // Typed setter with the same single-element rule.
                    target = (XmlBoolean) get_store().find_element_user(IS_RATE_TAX_INCLUSIVE$2, 0);
                    if (target == null)
                    {
                        target = (XmlBoolean) get_store().add_element_user(IS_RATE_TAX_INCLUSIVE$2);
                    }
                    target.set(isRateTaxInclusive);
                }
            }
            
            /**
             * Gets the "ShippingPrice" element
             */
            public Price getShippingPrice()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Price target = null;
                    // Returns the live Price of this charge; edits to it change the stored charge.
                    target = (Price) get_store().find_element_user(SHIPPING_PRICE$4, 0);
                    if (target == null)
                    {
                        // Null when this charge carries no ShippingPrice.
                        return null;
                    }
                    return target;
                }
            }
            
            /**
             * Sets the "ShippingPrice" element
             */
            public void setShippingPrice(Price shippingPrice)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Price target = null;
                    // Reuses the first ShippingPrice so repeated sets keep one element.
                    target = (Price) get_store().find_element_user(SHIPPING_PRICE$4, 0);
                    if (target == null)
                    {
                        target = (Price) get_store().add_element_user(SHIPPING_PRICE$4);
                    }
                    // Copies the argument's Price content into the stored element.
                    target.set(shippingPrice);
                }
            }
            
            /**
             * Appends and returns a new empty "ShippingPrice" element
             */
            public Price addNewShippingPrice()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    Price target = null;
                    // Adds a new ShippingPrice even if one exists; getShippingPrice and
                    // setShippingPrice keep using index 0.
                    target = (Price) get_store().add_element_user(SHIPPING_PRICE$4);
                    return target;
                }
            }
        }
        
        /**
         * An XML QuantityRestriction(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class QuantityRestrictionImpl extends XmlComplexContentImpl implements QuantityRestriction
        {
            /**
             * QuantityRestrictionImpl wraps a single optional QuantityLimit child and keeps no
             * other state.
             */
            private static final long serialVersionUID = 1L;
            
            public QuantityRestrictionImpl(SchemaType sType)
            {
                // Receives the QuantityRestriction schema type; there is nothing else to set up.
                super(sType);
            }
            
            /**
             * The only child QName of a QuantityRestriction element.
             */
            private static final QName QUANTITY_LIMIT$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "QuantityLimit");
            
            
            /**
             * Gets the "QuantityLimit" element
             */
            public java.math.BigInteger getQuantityLimit()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First QuantityLimit child only.
                    target = (SimpleValue) get_store().find_element_user(QUANTITY_LIMIT$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Example: text 5 gives BigInteger 5. Null comes from the branch above when
                    // the element is missing.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "QuantityLimit" element
             */
            public XmlInteger xgetQuantityLimit()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Typed XmlInteger view, or null when absent.
                    target = (XmlInteger) get_store().find_element_user(QUANTITY_LIMIT$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "QuantityLimit" element
             */
            public boolean isSetQuantityLimit()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // An element with value 0 still counts as set.
                    return get_store().count_elements(QUANTITY_LIMIT$0) != 0;
                }
            }
            
            /**
             * Sets the "QuantityLimit" element
             */
            public void setQuantityLimit(java.math.BigInteger quantityLimit)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps a single QuantityLimit inside this restriction.
                    target = (SimpleValue) get_store().find_element_user(QUANTITY_LIMIT$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(QUANTITY_LIMIT$0);
                    }
                    // Stores the BigInteger into the chosen element.
                    target.setBigIntegerValue(quantityLimit);
                }
            }
            
            /**
             * Sets (as xml) the "QuantityLimit" element
             */
            public void xsetQuantityLimit(XmlInteger quantityLimit)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Typed setter with the same single-element rule.
                    target = (XmlInteger) get_store().find_element_user(QUANTITY_LIMIT$0, 0);
                    if (target == null)
                    {
                        target = (XmlInteger) get_store().add_element_user(QUANTITY_LIMIT$0);
                    }
                    target.set(quantityLimit);
                }
            }
            
            /**
             * Unsets the "QuantityLimit" element
             */
            public void unsetQuantityLimit()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, getQuantityLimit returns null while the enclosing
                    // QuantityRestriction stays.
                    get_store().remove_element(QUANTITY_LIMIT$0, 0);
                }
            }
        }
        
        /**
         * An XML AvailabilityAttributes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class AvailabilityAttributesImpl extends XmlComplexContentImpl implements AvailabilityAttributes
        {
            /**
             * AvailabilityAttributesImpl holds four optional children: one text value, one flag
             * and two integer hour values.
             */
            private static final long serialVersionUID = 1L;
            
            public AvailabilityAttributesImpl(SchemaType sType)
            {
                // Receives the AvailabilityAttributes schema type; the base class handles all
                // setup.
                super(sType);
            }
            
            /**
             * Child QNames of one AvailabilityAttributes element. Each is looked up only inside
             * that element.
             */
            private static final QName AVAILABILITY_TYPE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AvailabilityType");
            private static final QName IS_PREORDER$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsPreorder");
            private static final QName MINIMUM_HOURS$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MinimumHours");
            private static final QName MAXIMUM_HOURS$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MaximumHours");
            
            
            /**
             * Gets the "AvailabilityType" element
             */
            public String getAvailabilityType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First AvailabilityType child; null below when missing.
                    target = (SimpleValue) get_store().find_element_user(AVAILABILITY_TYPE$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "AvailabilityType" element
             */
            public XmlString xgetAvailabilityType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed view of the text, or null when absent.
                    target = (XmlString) get_store().find_element_user(AVAILABILITY_TYPE$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "AvailabilityType" element
             */
            public boolean isSetAvailabilityType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test for the type text.
                    return get_store().count_elements(AVAILABILITY_TYPE$0) != 0;
                }
            }
            
            /**
             * Sets the "AvailabilityType" element
             */
            public void setAvailabilityType(String availabilityType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps one AvailabilityType element through this setter.
                    target = (SimpleValue) get_store().find_element_user(AVAILABILITY_TYPE$0, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(AVAILABILITY_TYPE$0);
                    }
                    target.setStringValue(availabilityType);
                }
            }
            
            /**
             * Sets (as xml) the "AvailabilityType" element
             */
            public void xsetAvailabilityType(XmlString availabilityType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    // Typed setter with the same reuse-or-add rule.
                    target = (XmlString) get_store().find_element_user(AVAILABILITY_TYPE$0, 0);
                    if (target == null)
                    {
                        target = (XmlString) get_store().add_element_user(AVAILABILITY_TYPE$0);
                    }
                    target.set(availabilityType);
                }
            }
            
            /**
             * Unsets the "AvailabilityType" element
             */
            public void unsetAvailabilityType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, getAvailabilityType returns null.
                    get_store().remove_element(AVAILABILITY_TYPE$0, 0);
                }
            }
            
            /**
             * Gets the "IsPreorder" element
             */
            public boolean getIsPreorder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reads the preorder flag from its first matching child.
                    target = (SimpleValue) get_store().find_element_user(IS_PREORDER$2, 0);
                    if (target == null)
                    {
                        // Absent reads as false; isSetIsPreorder tells whether false was stated.
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "IsPreorder" element
             */
            public XmlBoolean xgetIsPreorder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    // Returns the XmlBoolean, or null when the element is missing.
                    target = (XmlBoolean) get_store().find_element_user(IS_PREORDER$2, 0);
                    return target;
                }
            }
            
            /**
             * True if has "IsPreorder" element
             */
            public boolean isSetIsPreorder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test that the primitive getter cannot give.
                    return get_store().count_elements(IS_PREORDER$2) != 0;
                }
            }
            
            /**
             * Sets the "IsPreorder" element
             */
            public void setIsPreorder(boolean isPreorder)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps one IsPreorder element.
                    target = (SimpleValue) get_store().find_element_user(IS_PREORDER$2, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(IS_PREORDER$2);
                    }
                    // Writing false still creates the element, so isSetIsPreorder turns true.
                    target.setBooleanValue(isPreorder);
                }
            }
            
            /**
             * Sets (as xml) the "IsPreorder" element
             */
            public void xsetIsPreorder(XmlBoolean isPreorder)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    // Typed setter with the same single-element rule.
                    target = (XmlBoolean) get_store().find_element_user(IS_PREORDER$2, 0);
                    if (target == null)
                    {
                        target = (XmlBoolean) get_store().add_element_user(IS_PREORDER$2);
                    }
                    target.set(isPreorder);
                }
            }
            
            /**
             * Unsets the "IsPreorder" element
             */
            public void unsetIsPreorder()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, the getter falls back to false.
                    get_store().remove_element(IS_PREORDER$2, 0);
                }
            }
            
            /**
             * Gets the "MinimumHours" element
             */
            public java.math.BigInteger getMinimumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First MinimumHours child only.
                    target = (SimpleValue) get_store().find_element_user(MINIMUM_HOURS$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Example: text 24 gives BigInteger 24. Nothing here ties it to MaximumHours;
                    // each is stored on its own.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "MinimumHours" element
             */
            public XmlInteger xgetMinimumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Typed XmlInteger view, or null when absent.
                    target = (XmlInteger) get_store().find_element_user(MINIMUM_HOURS$4, 0);
                    return target;
                }
            }
            
            /**
             * True if has "MinimumHours" element
             */
            public boolean isSetMinimumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // An element with value 0 still counts as set.
                    return get_store().count_elements(MINIMUM_HOURS$4) != 0;
                }
            }
            
            /**
             * Sets the "MinimumHours" element
             */
            public void setMinimumHours(java.math.BigInteger minimumHours)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps one MinimumHours element.
                    target = (SimpleValue) get_store().find_element_user(MINIMUM_HOURS$4, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(MINIMUM_HOURS$4);
                    }
                    // Stores the value without comparing it to MaximumHours.
                    target.setBigIntegerValue(minimumHours);
                }
            }
            
            /**
             * Sets (as xml) the "MinimumHours" element
             */
            public void xsetMinimumHours(XmlInteger minimumHours)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Typed setter with the same reuse-or-add rule.
                    target = (XmlInteger) get_store().find_element_user(MINIMUM_HOURS$4, 0);
                    if (target == null)
                    {
                        target = (XmlInteger) get_store().add_element_user(MINIMUM_HOURS$4);
                    }
                    target.set(minimumHours);
                }
            }
            
            /**
             * Unsets the "MinimumHours" element
             */
            public void unsetMinimumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes MinimumHours only; MaximumHours stays.
                    get_store().remove_element(MINIMUM_HOURS$4, 0);
                }
            }
            
            /**
             * Gets the "MaximumHours" element
             */
            public java.math.BigInteger getMaximumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // First MaximumHours child only.
                    target = (SimpleValue) get_store().find_element_user(MAXIMUM_HOURS$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Example: text 48 gives BigInteger 48; null comes from the branch above when
                    // the element is missing.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "MaximumHours" element
             */
            public XmlInteger xgetMaximumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Typed XmlInteger view, or null when absent.
                    target = (XmlInteger) get_store().find_element_user(MAXIMUM_HOURS$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "MaximumHours" element
             */
            public boolean isSetMaximumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence test independent of MinimumHours.
                    return get_store().count_elements(MAXIMUM_HOURS$6) != 0;
                }
            }
            
            /**
             * Sets the "MaximumHours" element
             */
            public void setMaximumHours(java.math.BigInteger maximumHours)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    // Reuse-or-add keeps one MaximumHours element.
                    target = (SimpleValue) get_store().find_element_user(MAXIMUM_HOURS$6, 0);
                    if (target == null)
                    {
                        target = (SimpleValue) get_store().add_element_user(MAXIMUM_HOURS$6);
                    }
                    // Stores the value as given; no ordering against MinimumHours is enforced.
                    target.setBigIntegerValue(maximumHours);
                }
            }
            
            /**
             * Sets (as xml) the "MaximumHours" element
             */
            public void xsetMaximumHours(XmlInteger maximumHours)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlInteger target = null;
                    // Typed setter with the same single-element rule.
                    target = (XmlInteger) get_store().find_element_user(MAXIMUM_HOURS$6, 0);
                    if (target == null)
                    {
                        target = (XmlInteger) get_store().add_element_user(MAXIMUM_HOURS$6);
                    }
                    target.set(maximumHours);
                }
            }
            
            /**
             * Unsets the "MaximumHours" element
             */
            public void unsetMaximumHours()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes MaximumHours only; the other three children are left as they are.
                    get_store().remove_element(MAXIMUM_HOURS$6, 0);
                }
            }
        }
    }
}
