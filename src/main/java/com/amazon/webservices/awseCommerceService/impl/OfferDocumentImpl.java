/*
 * Binds an Offer element of the commerce service schema to typed Java accessors on top of the
 * XmlBeans store. The outer class reads and writes the Offer child of a document. The nested
 * OfferImpl reads and writes that Offer's Merchant, Seller, OfferAttributes, LoyaltyPoints and
 * Promotions children at position 0, plus a repeating OfferListing sequence. Every accessor takes
 * the monitor() lock and calls check_orphaned() before reading or editing children in the store,
 * which it finds by QName and position. OfferListingList wraps the indexed OfferListing methods so
 * callers can use that sequence as a java.util.List that reads through to the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.LoyaltyPointsDocument;
import com.amazon.webservices.awseCommerceService.MerchantDocument;
import com.amazon.webservices.awseCommerceService.OfferAttributesDocument;
import com.amazon.webservices.awseCommerceService.OfferDocument;
import com.amazon.webservices.awseCommerceService.OfferListingDocument;
import com.amazon.webservices.awseCommerceService.PromotionsDocument;
import com.amazon.webservices.awseCommerceService.SellerDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XML-bean OfferDocument implementation.
 * 
 */
public class OfferDocumentImpl extends XmlComplexContentImpl implements OfferDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * Both the namespace URI and the local part must match the stored element exactly, or
	 * find_element_user finds no Offer child and getOffer returns null.
	 */
	private static final QName OFFER_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"Offer");

	/**
	 * Constructor.
	 * 
	 * @param sType SchemaType.
	 */
	public OfferDocumentImpl(SchemaType sType) {
		// XmlComplexContentImpl keeps the schema type, which decides which child elements and bean
		// classes the store allows.
		super(sType);
	}

	/**
	 * Gets the Offer element.
	 * 
	 * @return OfferDocument.Offer.
	 */
	public OfferDocument.Offer getOffer() {
		// monitor() is the lock shared by the beans of one document, so accessors on different
		// beans over the same store do not interleave.
		synchronized (monitor()) {
			// Throws if this bean has been detached from its document, so a stale reference fails
			// here instead of touching a store it no longer belongs to.
			check_orphaned();
			OfferDocument.Offer target = null;
			// Index 0 picks the first Offer child; find_element_user gives null when there is
			// none, and that null is returned as is.
			target = (OfferDocument.Offer) get_store().find_element_user(OFFER_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the Offer element.
	 * 
	 * @param offer OfferDocument.Offer.
	 */
	public void setOffer(OfferDocument.Offer offer) {
		synchronized (monitor()) {
			check_orphaned();
			OfferDocument.Offer target = null;
			// Reuses the first Offer child if there is one and appends a new one only when none
			// exists, so calling setOffer again overwrites instead of adding Offers.
			target = (OfferDocument.Offer) get_store().find_element_user(OFFER_QNAME, 0);
			if (target == null) {
				target = (OfferDocument.Offer) get_store().add_element_user(OFFER_QNAME);
			}
			// XmlObject.set copies the argument's content into the stored element, so later edits
			// to the argument do not change this document.
			target.set(offer);
		}
	}

	/**
	 * Adds a new Offer element.
	 * 
	 * @return OfferDocument.Offer.
	 */
	public OfferDocument.Offer addNewOffer() {
		synchronized (monitor()) {
			check_orphaned();
			OfferDocument.Offer target = null;
			// Unlike setOffer, this appends a new empty Offer even when one already exists, and it
			// returns the live element for the caller to fill in.
			target = (OfferDocument.Offer) get_store().add_element_user(OFFER_QNAME);
			return target;
		}
	}

	/**
	 * XML-bean Offer implementation.
	 * 
	 */
	public static class OfferImpl extends XmlComplexContentImpl implements OfferDocument.Offer {
		private static final long serialVersionUID = 1L;
		/**
		 * Each child QName uses the same service namespace as OFFER_QNAME; a child written under
		 * any other name is invisible to the lookups below.
		 */
		private static final QName MERCHANT_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Merchant");
		private static final QName SELLER_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Seller");
		private static final QName OFFER_ATTRIBUTES_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"OfferAttributes");
		private static final QName OFFER_LISTING_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"OfferListing");
		private static final QName LOYALTY_POINTS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"LoyaltyPoints");
		private static final QName PROMOTIONS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"Promotions");

		/**
		 * Constructor.
		 * 
		 * @param sType SchemaType.
		 */
		public OfferImpl(SchemaType sType) {
			// The schema type passed here is the Offer complex type, which lets the store create
			// typed beans for Merchant, OfferListing and the other children.
			super(sType);
		}

		/**
		 * Gets the Merchant element.
		 * 
		 * @return MerchantDocument.Merchant.
		 */
		public MerchantDocument.Merchant getMerchant() {
			synchronized (monitor()) {
				check_orphaned();
				MerchantDocument.Merchant target = null;
				// Same lookup as getOffer: the first Merchant child, or null when the Offer has
				// none.
				target = (MerchantDocument.Merchant) get_store().find_element_user(MERCHANT_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has Merchant element.
		 * 
		 * @return boolean.
		 */
		public boolean isSetMerchant() {
			synchronized (monitor()) {
				check_orphaned();
				// Counts Merchant children instead of fetching one, so it gives true for one or
				// more and false only for zero.
				return get_store().count_elements(MERCHANT_QNAME) != 0;
			}
		}
		
		/**
		 * Sets the Merchant element.
		 * 
		 * @param merchant MerchantDocument.Merchant.
		 */
		public void setMerchant(MerchantDocument.Merchant merchant) {
			synchronized (monitor()) {
				check_orphaned();
				MerchantDocument.Merchant target = null;
				// Find-or-append as in setOffer: only the first Merchant is ever overwritten, and
				// a Merchant is created only when none exists.
				target = (MerchantDocument.Merchant) get_store().find_element_user(MERCHANT_QNAME, 0);
				if (target == null) {
					target = (MerchantDocument.Merchant) get_store().add_element_user(MERCHANT_QNAME);
				}
				target.set(merchant);
			}
		}

		/**
		 * Adds a new Merchant element.
		 * 
		 * @return MerchantDocument.Merchant.
		 */
		public MerchantDocument.Merchant addNewMerchant() {
			synchronized (monitor()) {
				check_orphaned();
				MerchantDocument.Merchant target = null;
				// Appends even if a Merchant exists; getMerchant and setMerchant keep using the
				// first one, so a second Merchant is reachable only through the store.
				target = (MerchantDocument.Merchant) get_store().add_element_user(MERCHANT_QNAME);
				return target;
			}
		}

		/**
		 * Removes the Merchant element.
		 */
		public void unsetMerchant() {
			synchronized (monitor()) {
				check_orphaned();
				// Deletes the first Merchant; isSetMerchant then returns false unless a second
				// Merchant had been added with addNewMerchant.
				get_store().remove_element(MERCHANT_QNAME, 0);
			}
		}
		
		/**
		 * Gets the Seller element.
		 * 
		 * @return SellerDocument.Seller.
		 */
		public SellerDocument.Seller getSeller() {
			synchronized (monitor()) {
				check_orphaned();
				SellerDocument.Seller target = null;
				// Returns the first Seller child or null, with the same index-0 rule as the other
				// single children.
				target = (SellerDocument.Seller) get_store().find_element_user(SELLER_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has Seller element.
		 * 
		 * @return boolean.
		 */
		public boolean isSetSeller() {
			synchronized (monitor()) {
				check_orphaned();
				// True for one or more Seller children, false only when the count is zero.
				return get_store().count_elements(SELLER_QNAME) != 0;
			}
		}
		
		/**
		 * Sets the Seller element.
		 * 
		 * @param seller SellerDocument.Seller.
		 */
		public void setSeller(SellerDocument.Seller seller) {
			synchronized (monitor()) {
				check_orphaned();
				SellerDocument.Seller target = null;
				// Overwrites the first Seller in place, or appends one when none exists yet.
				target = (SellerDocument.Seller) get_store().find_element_user(SELLER_QNAME, 0);
				if (target == null) {
					target = (SellerDocument.Seller) get_store().add_element_user(SELLER_QNAME);
				}
				target.set(seller);
			}
		}

		/**
		 * Adds a new Seller element.
		 * 
		 * @return SellerDocument.Seller.
		 */
		public SellerDocument.Seller addNewSeller() {
			synchronized (monitor()) {
				check_orphaned();
				SellerDocument.Seller target = null;
				// Always appends, so calling it twice leaves two Seller children.
				target = (SellerDocument.Seller) get_store().add_element_user(SELLER_QNAME);
				return target;
			}
		}

		/**
		 * Removes the Seller element.
		 */
		public void unsetSeller() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes only the first Seller child.
				get_store().remove_element(SELLER_QNAME, 0);
			}
		}
		
		/**
		 * Gets the OfferAttributes element.
		 * 
		 * @return OfferAttributesDocument.OfferAttributes.
		 */
		public OfferAttributesDocument.OfferAttributes getOfferAttributes() {
			synchronized (monitor()) {
				check_orphaned();
				OfferAttributesDocument.OfferAttributes target = null;
				// Null here means no OfferAttributes child; isSetOfferAttributes gives the same
				// answer without a cast.
				target = (OfferAttributesDocument.OfferAttributes) get_store().find_element_user(OFFER_ATTRIBUTES_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has OfferAttributes element.
		 * 
		 * @return boolean.
		 */
		public boolean isSetOfferAttributes() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(OFFER_ATTRIBUTES_QNAME) != 0;
			}
		}
		
		/**
		 * Sets the OfferAttributes element.
		 * 
		 * @param offerAttributes OfferAttributesDocument.OfferAttributes.
		 */
		public void setOfferAttributes(OfferAttributesDocument.OfferAttributes offerAttributes) {
			synchronized (monitor()) {
				check_orphaned();
				OfferAttributesDocument.OfferAttributes target = null;
				// Find-or-append, so the count of OfferAttributes children stays at one after
				// repeated setOfferAttributes calls.
				target = (OfferAttributesDocument.OfferAttributes) get_store().find_element_user(OFFER_ATTRIBUTES_QNAME, 0);
				if (target == null) {
					target = (OfferAttributesDocument.OfferAttributes) get_store().add_element_user(OFFER_ATTRIBUTES_QNAME);
				}
				target.set(offerAttributes);
			}
		}

		/**
		 * Adds a new OfferAttributes element.
		 * 
		 * @return OfferAttributesDocument.OfferAttributes.
		 */
		public OfferAttributesDocument.OfferAttributes addNewOfferAttributes() {
			synchronized (monitor()) {
				check_orphaned();
				OfferAttributesDocument.OfferAttributes target = null;
				// Appends a new empty OfferAttributes child for the caller to fill in.
				target = (OfferAttributesDocument.OfferAttributes) get_store().add_element_user(OFFER_ATTRIBUTES_QNAME);
				return target;
			}
		}

		/**
		 * Removes the OfferAttributes element.
		 */
		public void unsetOfferAttributes() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first OfferAttributes child from the store.
				get_store().remove_element(OFFER_ATTRIBUTES_QNAME, 0);
			}
		}
		
		/**
		 * Gets a live list view of the OfferListing elements.
		 * 
		 * @return List of OfferListingDocument.OfferListing.
		 */
		public List<OfferListingDocument.OfferListing> getOfferListingList() {
			synchronized (monitor()) {
				check_orphaned();
				// Returns a view, not a snapshot: each list call goes back through this bean, so
				// the list shows later changes to the OfferListing children.
				return new OfferListingList(this);
			}
		}

		/**
		 * Gets all OfferListing elements as an array.
		 * 
		 * @return OfferListingDocument.OfferListing[].
		 */
		
		public OfferListingDocument.OfferListing[] getOfferListingArray() {
			synchronized (monitor()) {
				check_orphaned();
				// Collects every OfferListing child in document order into a temporary list, then
				// copies it into an array of exactly that size; with no listings the result is an
				// empty array, not null.
				List<OfferListingDocument.OfferListing> targetList = new ArrayList<OfferListingDocument.OfferListing>();
				get_store().find_all_element_users(OFFER_LISTING_QNAME, targetList);
				OfferListingDocument.OfferListing[] result = new OfferListingDocument.OfferListing[targetList.size()];
				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * Gets the OfferListing element array of index i.
		 * 
		 * @param i int index.
		 * @return OfferListingDocument.OfferListing.
		 */
		public OfferListingDocument.OfferListing getOfferListingArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				OfferListingDocument.OfferListing target = null;
				// find_element_user gives null past the last listing, and that becomes
				// IndexOutOfBoundsException; with 2 listings, index 2 throws while 0 and 1
				// succeed.
				target = (OfferListingDocument.OfferListing) get_store().find_element_user(OFFER_LISTING_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		/**
		 * Gets the size of OfferListing element array.
		 * 
		 * @return int.
		 */
		public int sizeOfOfferListingArray() {
			synchronized (monitor()) {
				check_orphaned();
				// The count of OfferListing children is the bound for the indexed methods: valid
				// indexes are 0 to this value minus one.
				return get_store().count_elements(OFFER_LISTING_QNAME);
			}
		}

		/**
		 * Sets array of OfferListing element.
		 * 
		 * @param offerListingArray OfferListingDocument.OfferListing[].
		 */
		public void setOfferListingArray(OfferListingDocument.OfferListing[] offerListingArray) {
			synchronized (monitor()) {
				check_orphaned();
				// arraySetterHelper makes the OfferListing children match the array, adding or
				// removing elements so that the count equals the array length.
				arraySetterHelper(offerListingArray, OFFER_LISTING_QNAME);
			}
		}

		/**
		 * Sets an index of an OfferListing element array.
		 * 
		 * @param i int.
		 * @param offerListing OfferListingDocument.OfferListing.
		 */
		public void setOfferListingArray(int i, OfferListingDocument.OfferListing offerListing) {
			synchronized (monitor()) {
				check_orphaned();
				OfferListingDocument.OfferListing target = null;
				// Only overwrites an existing listing and never appends, unlike the single-child
				// setters, so i must be below sizeOfOfferListingArray.
				target = (OfferListingDocument.OfferListing) get_store().find_element_user(OFFER_LISTING_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.set(offerListing);
			}
		}

		/**
		 * Inserts a new OfferListing element.
		 * 
		 * @param i int.
		 * @return OfferListingDocument.OfferListing
		 */
		public OfferListingDocument.OfferListing insertNewOfferListing(int i) {
			synchronized (monitor()) {
				check_orphaned();
				OfferListingDocument.OfferListing target = null;
				// Inserts an empty listing at position i and shifts later ones up; inserting at 1
				// into [A, B] gives [A, new, B].
				target = (OfferListingDocument.OfferListing) get_store().insert_element_user(OFFER_LISTING_QNAME, i);
				return target;
			}
		}

		/**
		 * Adds a new OfferListing element.
		 * 
		 * @return OfferListingDocument.OfferListing
		 */
		public OfferListingDocument.OfferListing addNewOfferListing() {
			synchronized (monitor()) {
				check_orphaned();
				OfferListingDocument.OfferListing target = null;
				// Appends an empty listing after the last one and returns it for filling in.
				target = (OfferListingDocument.OfferListing) get_store().add_element_user(OFFER_LISTING_QNAME);
				return target;
			}
		}

		/**
		 * Removes an OfferListing element.
		 * 
		 * @param i int.
		 */
		public void removeOfferListing(int i) {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the listing at position i, and later listings shift down by one.
				get_store().remove_element(OFFER_LISTING_QNAME, i);
			}
		}

		/**
		 * Live list view of the OfferListing elements.
		 * 
		 */
		static final class OfferListingList extends AbstractList {
			/**
			 * The list holds no elements itself; every call goes through this bean, so each call
			 * takes the monitor on its own and a sequence of calls is not atomic.
			 */
			private OfferImpl offerImpl;
			
			OfferListingList(OfferImpl offerImpl) {
				this.offerImpl = offerImpl;
			}

			public final int size() {
				// Reads the live count from the store on each call, so AbstractList's iteration
				// sees inserts and removals made elsewhere.
				return offerImpl.sizeOfOfferListingArray();
			}

			public final OfferListingDocument.OfferListing remove(int index) {
				// Fetches the element before removing it so that it can be returned; a bad index
				// throws here, before anything is removed.
				OfferListingDocument.OfferListing old = offerImpl.getOfferListingArray(index);
				offerImpl.removeOfferListing(index);
				return old;
			}

			public final void add(int index, Object offerListing) {
				// Inserts an empty listing at index, then copies the argument into it with set.
				offerImpl.insertNewOfferListing(index).set((OfferListingDocument.OfferListing) offerListing);
			}
			
			public final Object set(int index, Object offerListing) {
				// Gets the current element first so it can be returned as the previous entry; a
				// bad index throws before anything is written.
				OfferListingDocument.OfferListing old = offerImpl.getOfferListingArray(index);
				offerImpl.setOfferListingArray(index, (OfferListingDocument.OfferListing) offerListing);
				return old;
			}

			public final Object get(int index) {
				// Throws IndexOutOfBoundsException for an index at or past the count, as the List
				// contract expects.
				return offerImpl.getOfferListingArray(index);
			}
		}

		/**
		 * Gets the LoyaltyPoints element.
		 * 
		 * @return LoyaltyPointsDocument.LoyaltyPoints.
		 */
		public LoyaltyPointsDocument.LoyaltyPoints getLoyaltyPoints() {
			synchronized (monitor()) {
				check_orphaned();
				LoyaltyPointsDocument.LoyaltyPoints target = null;
				// First LoyaltyPoints child, or null when the Offer has none.
				target = (LoyaltyPointsDocument.LoyaltyPoints) get_store().find_element_user(LOYALTY_POINTS_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has LoyaltyPoints element.
		 * 
		 * @return boolean.
		 */
		public boolean isSetLoyaltyPoints() {
			synchronized (monitor()) {
				check_orphaned();
				// True when at least one LoyaltyPoints child exists.
				return get_store().count_elements(LOYALTY_POINTS_QNAME) != 0;
			}
		}
		
		/**
		 * Sets the LoyaltyPoints element.
		 * 
		 * @param loyaltyPoints LoyaltyPointsDocument.LoyaltyPoints.
		 */
		public void setLoyaltyPoints(LoyaltyPointsDocument.LoyaltyPoints loyaltyPoints) {
			synchronized (monitor()) {
				check_orphaned();
				LoyaltyPointsDocument.LoyaltyPoints target = null;
				// Overwrites the first LoyaltyPoints or appends one when it is missing.
				target = (LoyaltyPointsDocument.LoyaltyPoints) get_store().find_element_user(LOYALTY_POINTS_QNAME, 0);
				if (target == null) {
					target = (LoyaltyPointsDocument.LoyaltyPoints) get_store().add_element_user(LOYALTY_POINTS_QNAME);
				}
				target.set(loyaltyPoints);
			}
		}

		/**
		 * Adds a new LoyaltyPoints element.
		 * 
		 * @return LoyaltyPointsDocument.LoyaltyPoints.
		 */
		public LoyaltyPointsDocument.LoyaltyPoints addNewLoyaltyPoints() {
			synchronized (monitor()) {
				check_orphaned();
				LoyaltyPointsDocument.LoyaltyPoints target = null;
				// Appends unconditionally, so an existing LoyaltyPoints child stays first and
				// keeps being the one that getLoyaltyPoints returns.
				target = (LoyaltyPointsDocument.LoyaltyPoints) get_store().add_element_user(LOYALTY_POINTS_QNAME);
				return target;
			}
		}

		/**
		 * Removes the LoyaltyPoints element.
		 */
		public void unsetLoyaltyPoints() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first LoyaltyPoints child.
				get_store().remove_element(LOYALTY_POINTS_QNAME, 0);
			}
		}
		
		/**
		 * Gets the Promotions element.
		 * 
		 * @return PromotionsDocument.Promotions.
		 */
		public PromotionsDocument.Promotions getPromotions() {
			synchronized (monitor()) {
				check_orphaned();
				PromotionsDocument.Promotions target = null;
				// First Promotions child, or null when there is none.
				target = (PromotionsDocument.Promotions) get_store().find_element_user(PROMOTIONS_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has Promotions element.
		 * 
		 * @return boolean.
		 */
		public boolean isSetPromotions() {
			synchronized (monitor()) {
				check_orphaned();
				// True for one or more Promotions children.
				return get_store().count_elements(PROMOTIONS_QNAME) != 0;
			}
		}
		
		/**
		 * Sets the Promotions element.
		 * 
		 * @param promotions PromotionsDocument.Promotions.
		 */
		public void setPromotions(PromotionsDocument.Promotions promotions) {
			synchronized (monitor()) {
				check_orphaned();
				PromotionsDocument.Promotions target = null;
				// Find-or-append, so the Promotions child is replaced in place when it already
				// exists.
				target = (PromotionsDocument.Promotions) get_store().find_element_user(PROMOTIONS_QNAME, 0);
				if (target == null) {
					target = (PromotionsDocument.Promotions) get_store().add_element_user(PROMOTIONS_QNAME);
				}
				target.set(promotions);
			}
		}

		/**
		 * Adds a new Promotions element.
		 * 
		 * @return PromotionsDocument.Promotions
		 */
		public PromotionsDocument.Promotions addNewPromotions() {
			synchronized (monitor()) {
				check_orphaned();
				PromotionsDocument.Promotions target = null;
				// Appends a new empty Promotions child after any existing ones.
				target = (PromotionsDocument.Promotions) get_store().add_element_user(PROMOTIONS_QNAME);
				return target;
			}
		}

		/**
		 * Removes the Promotions element.
		 */
		public void unsetPromotions() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first Promotions child.
				get_store().remove_element(PROMOTIONS_QNAME, 0);
			}
		}
		
	}
}
