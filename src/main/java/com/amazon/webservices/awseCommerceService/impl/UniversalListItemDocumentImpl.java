/*
 * Wraps a single UniversalListItem element in a document type and implements that item's optional
 * children, Title, ProductUrl, ImageUrl, SoldBy and SavedPrice. Each accessor locks the monitor,
 * checks for orphaning, and then works only on the first element of its name in the store. Getters
 * return null when the child is missing, while setters find the first child or add one and then
 * copy the value into it. The isSet, unset and addNew methods let a caller test for, drop or
 * append a child without writing a value.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Price;
import com.amazon.webservices.awseCommerceService.UniversalListItemDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class UniversalListItemDocumentImpl extends XmlComplexContentImpl
		implements UniversalListItemDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * The only element name the wrapper reads or writes. All three of its accessors use position 0
	 * or append under this name.
	 */
	private static final QName UNIVERSAL_LIST_ITEM;

	static {
		UNIVERSAL_LIST_ITEM = new QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"UniversalListItem");
	}

	public UniversalListItemDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the first UniversalListItem child, or null when none has been added yet.
	 */
	public UniversalListItem getUniversalListItem() {
		synchronized (monitor()) {
			check_orphaned();
			UniversalListItem target = (com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem) get_store()
					.find_element_user(UNIVERSAL_LIST_ITEM, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Find-or-create: reuses the first existing item, or appends one when there is none, then
	 * copies the argument's content into it. Repeated calls therefore keep a single element.
	 */
	public void setUniversalListItem(UniversalListItem universalListItem) {
		synchronized (monitor()) {
			check_orphaned();
			UniversalListItem target = (com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem) get_store()
					.find_element_user(UNIVERSAL_LIST_ITEM, 0);
			if (target == null) {
				target = (com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem) get_store()
						.add_element_user(UNIVERSAL_LIST_ITEM);
			}
			target.set(universalListItem);
		}
	}

	/**
	 * Always appends, so calling this after setUniversalListItem leaves two items and the getter
	 * still returns the first.
	 */
	public UniversalListItem addNewUniversalListItem() {
		synchronized (monitor()) {
			check_orphaned();
			UniversalListItem universalListItem = (com.amazon.webservices.awseCommerceService.UniversalListItemDocument.UniversalListItem) get_store()
					.add_element_user(UNIVERSAL_LIST_ITEM);
			return universalListItem;
		}
	}

	/**
	 * Every one of the five child elements is read and written at index 0 only, so any later
	 * duplicates of a name are never seen by these accessors.
	 */
	public static class UniversalListItemImpl extends XmlComplexContentImpl
			implements UniversalListItem {
		private static final long serialVersionUID = 1L;
		private static final QName TITLE;
		private static final QName PRODUCT_URL;
		private static final QName IMAGE_URL;
		private static final QName SOLD_BY;
		private static final QName SAVED_PRICE;

		static {
			TITLE = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"Title");
			PRODUCT_URL = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"ProductUrl");
			IMAGE_URL = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"ImageUrl");
			SOLD_BY = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"SoldBy");
			SAVED_PRICE = new QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"SavedPrice");
		}

		public UniversalListItemImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Returns the text of the first Title, or null when the element is missing. That keeps "no
		 * title" apart from an empty title string.
		 */
		public String getTitle() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(TITLE, 0);
				if (simpleValue == null) {
					return null;
				}
				return simpleValue.getStringValue();
			}
		}

		/**
		 * Gives the store's XmlString for Title itself rather than its text, and null when it is
		 * absent.
		 */
		public XmlString xgetTitle() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						TITLE, 0);
				return xString;
			}
		}

		/**
		 * True when at least one Title child exists, including one whose text is empty.
		 */
		public boolean isSetTitle() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(TITLE) != 0;
			}
		}

		/**
		 * Creates the Title on first use and overwrites it afterwards, so calling it twice still
		 * leaves a single element.
		 */
		public void setTitle(String title) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(TITLE, 0);
				if (simpleValue == null) {
					simpleValue = (SimpleValue) get_store().add_element_user(
							TITLE);
				}
				simpleValue.setStringValue(title);
			}
		}

		/**
		 * Same find-or-create as setTitle, but copies the content of an XmlString instead of
		 * setting plain text.
		 */
		public void xsetTitle(XmlString title) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						TITLE, 0);
				if (xString == null) {
					xString = (XmlString) get_store().add_element_user(TITLE);
				}
				xString.set(title);
			}
		}

		/**
		 * Removes the first Title, after which getTitle returns null and isSetTitle returns false.
		 */
		public void unsetTitle() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(TITLE, 0);
			}
		}

		/**
		 * ProductUrl, ImageUrl and SoldBy below follow the same get, x-get, isSet, set, x-set and
		 * unset rules as Title, each under its own QName.
		 */
		public String getProductUrl() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(PRODUCT_URL, 0);
				if (simpleValue == null) {
					return null;
				}
				return simpleValue.getStringValue();
			}
		}

		public XmlString xgetProductUrl() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						PRODUCT_URL, 0);
				return xString;
			}
		}

		public boolean isSetProductUrl() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(PRODUCT_URL) != 0;
			}
		}

		public void setProductUrl(String productUrl) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(PRODUCT_URL, 0);
				if (simpleValue == null) {
					simpleValue = (SimpleValue) get_store()
							.add_element_user(PRODUCT_URL);
				}
				simpleValue.setStringValue(productUrl);
			}
		}

		public void xsetProductUrl(XmlString productUrl) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						PRODUCT_URL, 0);
				if (xString == null) {
					xString = (XmlString) get_store().add_element_user(
							PRODUCT_URL);
				}
				xString.set(productUrl);
			}
		}

		public void unsetProductUrl() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(PRODUCT_URL, 0);
			}
		}

		public String getImageUrl() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(IMAGE_URL, 0);
				if (simpleValue == null) {
					return null;
				}
				return simpleValue.getStringValue();
			}
		}

		public XmlString xgetImageUrl() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						IMAGE_URL, 0);
				return xString;
			}
		}

		public boolean isSetImageUrl() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(IMAGE_URL) != 0;
			}
		}

		public void setImageUrl(String imageUrl) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(IMAGE_URL, 0);
				if (simpleValue == null) {
					simpleValue = (SimpleValue) get_store().add_element_user(
							IMAGE_URL);
				}
				simpleValue.setStringValue(imageUrl);
			}
		}

		public void xsetImageUrl(XmlString imageUrl) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						IMAGE_URL, 0);
				if (xString == null) {
					xString = (XmlString) get_store().add_element_user(IMAGE_URL);
				}
				xString.set(imageUrl);
			}
		}

		public void unsetImageUrl() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(IMAGE_URL, 0);
			}
		}

		public String getSoldBy() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(SOLD_BY, 0);
				if (simpleValue == null) {
					return null;
				}
				return simpleValue.getStringValue();
			}
		}

		public XmlString xgetSoldBy() {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						SOLD_BY, 0);
				return xString;
			}
		}

		public boolean isSetSoldBy() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SOLD_BY) != 0;
			}
		}

		public void setSoldBy(String soldBy) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue simpleValue = (SimpleValue) get_store()
						.find_element_user(SOLD_BY, 0);
				if (simpleValue == null) {
					simpleValue = (SimpleValue) get_store().add_element_user(
							SOLD_BY);
				}
				simpleValue.setStringValue(soldBy);
			}
		}

		public void xsetSoldBy(XmlString soldBy) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString xString = (XmlString) get_store().find_element_user(
						SOLD_BY, 0);
				if (xString == null) {
					xString = (XmlString) get_store().add_element_user(SOLD_BY);
				}
				xString.set(soldBy);
			}
		}

		public void unsetSoldBy() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SOLD_BY, 0);
			}
		}

		/**
		 * Returns the first SavedPrice, or null when the element is missing. The returned Price is
		 * the store's own element, not a detached value.
		 */
		public Price getSavedPrice() {
			synchronized (monitor()) {
				check_orphaned();
				Price price = (Price) get_store().find_element_user(SAVED_PRICE,
						0);
				if (price == null) {
					return null;
				}
				return price;
			}
		}

		public boolean isSetSavedPrice() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SAVED_PRICE) != 0;
			}
		}

		/**
		 * Reuses the existing SavedPrice or appends a new one, then copies the given Price's
		 * content into it.
		 */
		public void setSavedPrice(Price savedPrice) {
			synchronized (monitor()) {
				check_orphaned();
				Price price = (Price) get_store().find_element_user(SAVED_PRICE,
						0);
				if (price == null) {
					price = (Price) get_store().add_element_user(SAVED_PRICE);
				}
				price.set(savedPrice);
			}
		}

		/**
		 * Appends a blank SavedPrice on every call even if one exists, which suits building a
		 * price field by field. getSavedPrice still returns the first one.
		 */
		public Price addNewSavedPrice() {
			synchronized (monitor()) {
				check_orphaned();
				Price price = (Price) get_store().add_element_user(SAVED_PRICE);
				return price;
			}
		}

		/**
		 * Removes the first SavedPrice, after which isSetSavedPrice is false unless more than one
		 * had been added.
		 */
		public void unsetSavedPrice() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SAVED_PRICE, 0);
			}
		}
	}
}
