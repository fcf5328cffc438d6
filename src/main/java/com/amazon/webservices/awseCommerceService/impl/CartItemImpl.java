package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.CartItem;
import com.amazon.webservices.awseCommerceService.Price;

import org.apache.xmlbeans.XmlString;

/**
 * An XML CartItem(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class CartItemImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.CartItem {
	private static final long serialVersionUID = 1L;

	public CartItemImpl(org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	private static final javax.xml.namespace.QName CART_ITEM_ID$0 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"CartItemId");
	private static final javax.xml.namespace.QName ASIN$2 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ASIN");
	private static final javax.xml.namespace.QName EXCHANGE_ID$4 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ExchangeId");
	private static final javax.xml.namespace.QName MERCHANT_ID$6 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"MerchantId");
	private static final javax.xml.namespace.QName SELLER_ID$8 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"SellerId");
	private static final javax.xml.namespace.QName SELLER_NICKNAME$10 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"SellerNickname");
	private static final javax.xml.namespace.QName QUANTITY$12 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"Quantity");
	private static final javax.xml.namespace.QName TITLE$14 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"Title");
	private static final javax.xml.namespace.QName PRODUCT_GROUP$16 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ProductGroup");
	private static final javax.xml.namespace.QName LIST_OWNER$18 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ListOwner");
	private static final javax.xml.namespace.QName LIST_TYPE$20 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ListType");
	private static final javax.xml.namespace.QName META_DATA$22 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"MetaData");
	private static final javax.xml.namespace.QName PRICE$24 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"Price");
	private static final javax.xml.namespace.QName ITEM_TOTAL$26 = new javax.xml.namespace.QName(
			"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
			"ItemTotal");

	/**
	 * Gets the "CartItemId" element.
	 * 
	 * @return the "CartItemId" element.
	 */
	public String getCartItemId() {
		// Every accessor in these classes takes the store monitor and then checks that the bean is
		// still attached to a document before touching the store; the same pattern repeats in each
		// method below.
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Only the first CartItemId element, index 0, is read; a null result means the element
			// is absent, and the getter then returns null instead of an empty string.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					CART_ITEM_ID$0,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "CartItemId" element.
	 * 
	 * @return the (as xml) "CartItemId" element.
	 */
	public XmlString xgetCartItemId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the store-backed XmlString itself, or null when the element is absent;
			// writes through it change the document directly.
			target = (XmlString) get_store().find_element_user(CART_ITEM_ID$0, 0);
			return target;
		}
	}

	/**
	 * Sets the "CartItemId" element.
	 *
	 * @param _cartItemId the string value to set the "CartItemId" element.
	 */
	public void setCartItemId(String _cartItemId) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					CART_ITEM_ID$0,
					0);
			// Setters create the element on first use, so after a set the element is always
			// present; later sets overwrite index 0 instead of appending.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CART_ITEM_ID$0);
			}
			target.setStringValue(_cartItemId);
		}
	}

	/**
	 * Sets (as xml) the "CartItemId" element.
	 *
	 * @param _cartItemId the xml bean value to set the "CartItemId" element.
	 */
	public void xsetCartItemId(XmlString _cartItemId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(CART_ITEM_ID$0, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CART_ITEM_ID$0);
			}
			// set copies the value of the given bean into the element held by the store; the
			// argument object is not itself attached to the document.
			target.set(_cartItemId);
		}
	}

	/**
	 * Gets the "ASIN" element.
	 * 
	 * @return the "ASIN" element.
	 */
	public String getASIN() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ASIN$2, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ASIN" element.
	 * 
	 * @return the (as xml) "ASIN" element.
	 */
	public XmlString xgetASIN() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ASIN$2, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "ASIN" element is set.
	 */
	public boolean isSetASIN() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is a count test, so an element that exists with empty text still counts as
			// set.
			return get_store().count_elements(ASIN$2) != 0;
		}
	}

	/**
	 * Sets the "ASIN" element.
	 *
	 * @param _asin the string value to set the "ASIN" element.
	 */
	public void setASIN(String _asin) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ASIN$2, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ASIN$2);
			}
			target.setStringValue(_asin);
		}
	}

	/**
	 * Sets (as xml) the "ASIN" element.
	 *
	 * @param _asin the xml bean value to set the "ASIN" element.
	 */
	public void xsetASIN(XmlString _asin) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ASIN$2, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(ASIN$2);
			}
			target.set(_asin);
		}
	}

	/**
	 * Unsets the "ASIN" element.
	 */
	public void unsetASIN() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first ASIN element, index 0, matching the single element the
			// getters and setters use.
			get_store().remove_element(ASIN$2, 0);
		}
	}

	/**
	 * Gets the "ExchangeId" element.
	 * 
	 * @return the "ExchangeId" element.
	 */
	public String getExchangeId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					EXCHANGE_ID$4,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ExchangeId" element.
	 * 
	 * @return the (as xml) "ExchangeId" element.
	 */
	public XmlString xgetExchangeId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(EXCHANGE_ID$4, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "ExchangeId" element is set.
	 */
	public boolean isSetExchangeId() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(EXCHANGE_ID$4) != 0;
		}
	}

	/**
	 * Sets the "ExchangeId" element.
	 *
	 * @param _exchangeId the string value to set the "ExchangeId" element.
	 */
	public void setExchangeId(String _exchangeId) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					EXCHANGE_ID$4,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(EXCHANGE_ID$4);
			}
			target.setStringValue(_exchangeId);
		}
	}

	/**
	 * Sets (as xml) the "ExchangeId" element.
	 *
	 * @param _exchangeId the xml bean value to set the "ExchangeId" element.
	 */
	public void xsetExchangeId(XmlString _exchangeId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(EXCHANGE_ID$4, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(EXCHANGE_ID$4);
			}
			target.set(_exchangeId);
		}
	}

	/**
	 * Unsets the "ExchangeId" element.
	 */
	public void unsetExchangeId() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(EXCHANGE_ID$4, 0);
		}
	}

	/**
	 * Gets the "MerchantId" element.
	 * 
	 * @return the "MerchantId" element.
	 */
	public String getMerchantId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					MERCHANT_ID$6,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "MerchantId" element.
	 * 
	 * @return the (as xml) "MerchantId" element.
	 */
	public XmlString xgetMerchantId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(MERCHANT_ID$6, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "MerchantId" element is set.
	 */
	public boolean isSetMerchantId() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MERCHANT_ID$6) != 0;
		}
	}

	/**
	 * Sets the "MerchantId" element.
	 *
	 * @param _merchantId the string value to set the "MerchantId" element.
	 */
	public void setMerchantId(String _merchantId) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					MERCHANT_ID$6,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MERCHANT_ID$6);
			}
			target.setStringValue(_merchantId);
		}
	}

	/**
	 * Sets (as xml) the "MerchantId" element.
	 *
	 * @param _merchantId the xml bean value to set the "MerchantId" element.
	 */
	public void xsetMerchantId(XmlString _merchantId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(MERCHANT_ID$6, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(MERCHANT_ID$6);
			}
			target.set(_merchantId);
		}
	}

	/**
	 * Unsets the "MerchantId" element.
	 */
	public void unsetMerchantId() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MERCHANT_ID$6, 0);
		}
	}

	/**
	 * Gets the "SellerId" element.
	 * 
	 * @return the "SellerId" element.
	 */
	public String getSellerId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					SELLER_ID$8,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "SellerId" element.
	 * 
	 * @return the (as xml) "SellerId" element.
	 */
	public XmlString xgetSellerId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SELLER_ID$8, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "SellerId" element is set.
	 */
	public boolean isSetSellerId() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SELLER_ID$8) != 0;
		}
	}

	/**
	 * Sets the "SellerId" element.
	 *
	 * @param _sellerId the string value to set the "SellerId" element.
	 */
	public void setSellerId(String _sellerId) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					SELLER_ID$8,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SELLER_ID$8);
			}
			target.setStringValue(_sellerId);
		}
	}

	/**
	 * Sets (as xml) the "SellerId" element.
	 *
	 * @param _sellerId the xml bean value to set the "SellerId" element.
	 */
	public void xsetSellerId(XmlString _sellerId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SELLER_ID$8, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(SELLER_ID$8);
			}
			target.set(_sellerId);
		}
	}

	/**
	 * Unsets the "SellerId" element.
	 */
	public void unsetSellerId() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SELLER_ID$8, 0);
		}
	}

	/**
	 * Gets the "SellerNickname" element.
	 * 
	 * @return the "SellerNickname" element.
	 */
	public String getSellerNickname() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					SELLER_NICKNAME$10,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "SellerNickname" element.
	 * 
	 * @return the (as xml) "SellerNickname" element.
	 */
	public XmlString xgetSellerNickname() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SELLER_NICKNAME$10, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "SellerNickname" element is set.
	 */
	public boolean isSetSellerNickname() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SELLER_NICKNAME$10) != 0;
		}
	}

	/**
	 * Sets the "SellerNickname" element.
	 *
	 * @param _sellerNickname the string value to set the "SellerNickname" element.
	 */
	public void setSellerNickname(String _sellerNickname) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					SELLER_NICKNAME$10,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SELLER_NICKNAME$10);
			}
			target.setStringValue(_sellerNickname);
		}
	}

	/**
	 * Sets (as xml) the "SellerNickname" element.
	 *
	 * @param _sellerNickname the xml bean value to set the "SellerNickname" element.
	 */
	public void xsetSellerNickname(XmlString _sellerNickname) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SELLER_NICKNAME$10, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(SELLER_NICKNAME$10);
			}
			target.set(_sellerNickname);
		}
	}

	/**
	 * Unsets the "SellerNickname" element.
	 */
	public void unsetSellerNickname() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SELLER_NICKNAME$10, 0);
		}
	}

	/**
	 * Gets the "Quantity" element.
	 * 
	 * @return the "Quantity" element.
	 */
	public String getQuantity() {
		// Quantity is kept as a string exactly as it appears in the XML; no numeric parsing or
		// range check is done here.
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					QUANTITY$12,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Quantity" element.
	 * 
	 * @return the (as xml) "Quantity" element.
	 */
	public XmlString xgetQuantity() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(QUANTITY$12, 0);
			return target;
		}
	}

	/**
	 * Sets the "Quantity" element.
	 *
	 * @param _quantity the string value to set the "Quantity" element.
	 */
	public void setQuantity(String _quantity) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					QUANTITY$12,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(QUANTITY$12);
			}
			target.setStringValue(_quantity);
		}
	}

	/**
	 * Sets (as xml) the "Quantity" element.
	 *
	 * @param _quantity the xml bean value to set the "Quantity" element.
	 */
	public void xsetQuantity(XmlString _quantity) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(QUANTITY$12, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(QUANTITY$12);
			}
			target.set(_quantity);
		}
	}

	/**
	 * Gets the "Title" element.
	 * 
	 * @return the "Title" element.
	 */
	public String getTitle() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TITLE$14, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Title" element.
	 * 
	 * @return the (as xml) "Title" element.
	 */
	public XmlString xgetTitle() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TITLE$14, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "Title" element is set.
	 */
	public boolean isSetTitle() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TITLE$14) != 0;
		}
	}

	/**
	 * Sets the "Title" element.
	 *
	 * @param _title the string value to set the "Title" element.
	 */
	public void setTitle(String _title) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TITLE$14, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TITLE$14);
			}
			target.setStringValue(_title);
		}
	}

	/**
	 * Sets (as xml) the "Title" element.
	 *
	 * @param _title the xml bean value to set the "Title" element.
	 */
	public void xsetTitle(XmlString _title) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TITLE$14, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(TITLE$14);
			}
			target.set(_title);
		}
	}

	/**
	 * Unsets the "Title" element.
	 */
	public void unsetTitle() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TITLE$14, 0);
		}
	}

	/**
	 * Gets the "ProductGroup" element.
	 * 
	 * @return the "ProductGroup" element.
	 */
	public String getProductGroup() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					PRODUCT_GROUP$16,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ProductGroup" element.
	 * 
	 * @return the (as xml) "ProductGroup" element.
	 */
	public XmlString xgetProductGroup() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PRODUCT_GROUP$16, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "ProductGroup" element is set.
	 */
	public boolean isSetProductGroup() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PRODUCT_GROUP$16) != 0;
		}
	}

	/**
	 * Sets the "ProductGroup" element.
	 *
	 * @param _productGroup the string value to set the "ProductGroup" element.
	 */
	public void setProductGroup(String _productGroup) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					PRODUCT_GROUP$16,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PRODUCT_GROUP$16);
			}
			target.setStringValue(_productGroup);
		}
	}

	/**
	 * Sets (as xml) the "ProductGroup" element.
	 *
	 * @param _productGroup the xml bean value to set the "ProductGroup" element.
	 */
	public void xsetProductGroup(XmlString _productGroup) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PRODUCT_GROUP$16, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(PRODUCT_GROUP$16);
			}
			target.set(_productGroup);
		}
	}

	/**
	 * Unsets the "ProductGroup" element.
	 */
	public void unsetProductGroup() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PRODUCT_GROUP$16, 0);
		}
	}

	/**
	 * Gets the "ListOwner" element.
	 * 
	 * @return the "ListOwner" element.
	 */
	public String getListOwner() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					LIST_OWNER$18,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ListOwner" element.
	 * 
	 * @return the (as xml) "ListOwner" element.
	 */
	public XmlString xgetListOwner() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(LIST_OWNER$18, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "ListOwner" element is set.
	 */
	public boolean isSetListOwner() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LIST_OWNER$18) != 0;
		}
	}

	/**
	 * Sets the "ListOwner" element.
	 *
	 * @param _listOwner the string value to set the "ListOwner" element.
	 */
	public void setListOwner(String _listOwner) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
					LIST_OWNER$18,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(LIST_OWNER$18);
			}
			target.setStringValue(_listOwner);
		}
	}

	/**
	 * Sets (as xml) the "ListOwner" element.
	 *
	 * @param _listOwner the xml bean value to set the "ListOwner" element.
	 */
	public void xsetListOwner(XmlString _listOwner) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(LIST_OWNER$18, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(LIST_OWNER$18);
			}
			target.set(_listOwner);
		}
	}

	/**
	 * Unsets the "ListOwner" element.
	 */
	public void unsetListOwner() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(LIST_OWNER$18, 0);
		}
	}

	/**
	 * Gets the "ListType" element.
	 * 
	 * @return the "ListType" element.
	 */
	public String getListType() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LIST_TYPE$20,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ListType" element.
	 * 
	 * @return the (as xml) "ListType" element.
	 */
	public XmlString xgetListType() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(LIST_TYPE$20, 0);
			return target;
		}
	}

	/**
	 * Tells whether the "ListType" element is set.
	 */
	public boolean isSetListType() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LIST_TYPE$20) != 0;
		}
	}

	/**
	 * Sets the "ListType" element.
	 *
	 * @param _listType the string value to set the "ListType" element.
	 */
	public void setListType(String _listType) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LIST_TYPE$20,
					0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(LIST_TYPE$20);
			}
			target.setStringValue(_listType);
		}
	}

	/**
	 * Sets (as xml) the "ListType" element.
	 *
	 * @param _listType the xml bean value to set the "ListType" element.
	 */
	public void xsetListType(XmlString _listType) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(LIST_TYPE$20, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(LIST_TYPE$20);
			}
			target.set(_listType);
		}
	}

	/**
	 * Unsets the "ListType" element.
	 */
	public void unsetListType() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(LIST_TYPE$20, 0);
		}
	}

	/**
	 * Gets the "MetaData" element.
	 * 
	 * @return the "MetaData" element.
	 */
	public CartItem.MetaData getMetaData() {
		synchronized (monitor()) {
			check_orphaned();
			CartItem.MetaData target = null;
			// Returns the store-backed MetaData bean; edits made to it change this cart item's
			// document directly.
			target = (CartItem.MetaData) get_store().find_element_user(META_DATA$22, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Tells whether the "MetaData" element is set.
	 */
	public boolean isSetMetaData() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(META_DATA$22) != 0;
		}
	}

	/**
	 * Sets the "MetaData" element.
	 *
	 * @param _metaData the xml bean value to set the "MetaData" element.
	 */
	public void setMetaData(CartItem.MetaData _metaData) {
		synchronized (monitor()) {
			check_orphaned();
			CartItem.MetaData target = null;
			target = (CartItem.MetaData) get_store().find_element_user(META_DATA$22, 0);
			if (target == null) {
				target = (CartItem.MetaData) get_store().add_element_user(META_DATA$22);
			}
			// Copies the contents of _metaData into the existing or newly created element instead
			// of attaching the passed object.
			target.set(_metaData);
		}
	}

	/**
	 * Appends and returns a new empty "MetaData" element.
	 * 
	 * @return the value of the newly added "MetaData" element.
	 */
	public CartItem.MetaData addNewMetaData() {
		synchronized (monitor()) {
			check_orphaned();
			CartItem.MetaData target = null;
			// Appends unconditionally, unlike setMetaData; calling this when MetaData already
			// exists leaves two elements, and the getter still returns only the first.
			target = (CartItem.MetaData) get_store().add_element_user(META_DATA$22);
			return target;
		}
	}

	/**
	 * Unsets the "MetaData" element.
	 */
	public void unsetMetaData() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(META_DATA$22, 0);
		}
	}

	/**
	 * Gets the "Price" element.
	 * 
	 * @return the "Price" element.
	 */
	public Price getPrice() {
		synchronized (monitor()) {
			check_orphaned();
			Price target = null;
			// Returns the live Price bean at index 0, or null when no Price element exists.
			target = (Price) get_store().find_element_user(PRICE$24, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Tells whether the "Price" element is set.
	 */
	public boolean isSetPrice() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PRICE$24) != 0;
		}
	}

	/**
	 * Sets the "Price" element.
	 *
	 * @param _price the xml bean value to set the "Price" element.
	 */
	public void setPrice(Price _price) {
		synchronized (monitor()) {
			check_orphaned();
			Price target = null;
			target = (Price) get_store().find_element_user(PRICE$24, 0);
			if (target == null) {
				target = (Price) get_store().add_element_user(PRICE$24);
			}
			target.set(_price);
		}
	}

	/**
	 * Appends and returns a new empty "Price" element.
	 * 
	 * @return the value of the newly added "Price" element.
	 */
	public Price addNewPrice() {
		synchronized (monitor()) {
			check_orphaned();
			Price target = null;
			// Always appends a new Price element, so use setPrice to replace an existing one
			// rather than add a second.
			target = (Price) get_store().add_element_user(PRICE$24);
			return target;
		}
	}

	/**
	 * Unsets the "Price" element.
	 */
	public void unsetPrice() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PRICE$24, 0);
		}
	}

	/**
	 * Gets the "ItemTotal" element.
	 * 
	 * @return the "ItemTotal" element.
	 */
	public Price getItemTotal() {
		synchronized (monitor()) {
			check_orphaned();
			Price target = null;
			// ItemTotal shares the Price type but is a separate element; changing one never
			// affects the other.
			target = (Price) get_store().find_element_user(ITEM_TOTAL$26, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Tells whether the "ItemTotal" element is set.
	 */
	public boolean isSetItemTotal() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ITEM_TOTAL$26) != 0;
		}
	}

	/**
	 * Sets the "ItemTotal" element.
	 *
	 * @param _itemTotal the xml bean value to set the "ItemTotal" element.
	 */
	public void setItemTotal(Price _itemTotal) {
		synchronized (monitor()) {
			check_orphaned();
			Price target = null;
			target = (Price) get_store().find_element_user(ITEM_TOTAL$26, 0);
			if (target == null) {
				target = (Price) get_store().add_element_user(ITEM_TOTAL$26);
			}
			target.set(_itemTotal);
		}
	}

	/**
	 * Appends and returns a new empty "ItemTotal" element.
	 * 
	 * @return the value of the newly added "ItemTotal" element.
	 */
	public Price addNewItemTotal() {
		synchronized (monitor()) {
			check_orphaned();
			Price target = null;
			// Appends unconditionally like addNewPrice; with an existing ItemTotal this creates a
			// second one that the getter will not return.
			target = (Price) get_store().add_element_user(ITEM_TOTAL$26);
			return target;
		}
	}

	/**
	 * Unsets the "ItemTotal" element.
	 */
	public void unsetItemTotal() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ITEM_TOTAL$26, 0);
		}
	}

	/**
	 * An XML MetaData(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
	 *
	 * This is a complex type.
	 */
	public static class MetaDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements
			CartItem.MetaData {
		private static final long serialVersionUID = 1L;

		public MetaDataImpl(org.apache.xmlbeans.SchemaType sType) {
			super(sType);
		}

		/**
		 * KeyValuePair is the only child element MetaData handles, and it may repeat, hence the
		 * array and list accessors.
		 */
		private static final javax.xml.namespace.QName KEY_VALUE_PAIR$0 = new javax.xml.namespace.QName(
				"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
				"KeyValuePair");

		/**
		 * Gets a List view of the "KeyValuePair" elements; changes to the list are
		 * applied to this element.
		 *
		 * @return a List of "KeyValuePair" elements
		 */
		public java.util.List<KeyValuePair> getKeyValuePairList() {
			// Live view backed by the XML store: every list operation goes straight to the
			// KeyValuePair elements, so there is no copy to keep in sync and changes made through
			// other accessors show up in the list at once.
			final class KeyValuePairList extends java.util.AbstractList<KeyValuePair> {
				public KeyValuePair get(int i) {
					return MetaDataImpl.this.getKeyValuePairArray(i);
				}

				public KeyValuePair set(int i,
						KeyValuePair o) {
					// The old element is fetched before the overwrite so it can be returned; it is
					// the same store-backed object that set then overwrites, so it reflects the
					// new contents rather than a snapshot.
					KeyValuePair old = MetaDataImpl.this.getKeyValuePairArray(i);
					MetaDataImpl.this.setKeyValuePairArray(i, o);
					return old;
				}

				public void add(int i,
						KeyValuePair o) {
					// Inserts a fresh empty element at index i and then copies o into it, so the
					// list holds a copy of o rather than o itself; later changes to o do not reach
					// this element.
					MetaDataImpl.this.insertNewKeyValuePair(i).set(o);
				}

				public KeyValuePair remove(int i) {
					// Fetched before removal so it can be returned; an index that does not exist
					// throws IndexOutOfBoundsException here, before anything is removed.
					KeyValuePair old = MetaDataImpl.this.getKeyValuePairArray(i);
					MetaDataImpl.this.removeKeyValuePair(i);
					return old;
				}

				/**
				 * Size is read from the store on each call, so AbstractList iteration sees
				 * elements added or removed elsewhere between steps.
				 */
				public int size() {
					return MetaDataImpl.this.sizeOfKeyValuePairArray();
				}
			}

			// Only the orphan check runs under the monitor; the returned list takes the lock again
			// inside each accessor call, so a sequence of list calls is not atomic as a whole.
			synchronized (monitor()) {
				check_orphaned();
				return new KeyValuePairList();
			}
		}

		/**
		 * Gets array of all "KeyValuePair" elements
		 */
		public KeyValuePair[] getKeyValuePairArray() {
			synchronized (monitor()) {
				check_orphaned();
				// Raw list filled by the store with every matching element in document order, then
				// copied into a typed array; an empty store gives a zero-length array, never null.
				java.util.List targetList = new java.util.ArrayList();
				get_store().find_all_element_users(KEY_VALUE_PAIR$0, targetList);
				KeyValuePair[] result = new KeyValuePair[targetList.size()];
				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * Gets ith "KeyValuePair" element
		 */
		public KeyValuePair getKeyValuePairArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				KeyValuePair target = null;
				target = (KeyValuePair) get_store().find_element_user(KEY_VALUE_PAIR$0, i);
				// The store returns null for an index past the last element, so a missing index
				// becomes an exception here rather than a null result.
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		/**
		 * Returns number of "KeyValuePair" element
		 */
		public int sizeOfKeyValuePairArray() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(KEY_VALUE_PAIR$0);
			}
		}

		/**
		 * Sets array of all "KeyValuePair" element
		 */
		public void setKeyValuePairArray(KeyValuePair[] keyValuePairArray) {
			synchronized (monitor()) {
				check_orphaned();
				// Replaces the whole run of KeyValuePair elements with the given array in one
				// helper call, so the element count afterwards matches the array length.
				arraySetterHelper(keyValuePairArray, KEY_VALUE_PAIR$0);
			}
		}

		/**
		 * Sets ith "KeyValuePair" element
		 */
		public void setKeyValuePairArray(int i,
				KeyValuePair keyValuePair) {
			synchronized (monitor()) {
				check_orphaned();
				KeyValuePair target = null;
				target = (KeyValuePair) get_store().find_element_user(KEY_VALUE_PAIR$0, i);
				// Setting by index never creates elements; only an existing position can be
				// overwritten, and a missing one throws.
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.set(keyValuePair);
			}
		}

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "KeyValuePair"
		 * element
		 */
		public KeyValuePair insertNewKeyValuePair(int i) {
			synchronized (monitor()) {
				check_orphaned();
				KeyValuePair target = null;
				// Inserts before the current element at index i, shifting later elements up by
				// one; for example inserting at 0 into a run of two makes the old first element
				// index 1.
				target = (KeyValuePair) get_store().insert_element_user(
						KEY_VALUE_PAIR$0,
						i);
				return target;
			}
		}

		/**
		 * Appends and returns a new empty value (as xml) as the last "KeyValuePair"
		 * element
		 */
		public KeyValuePair addNewKeyValuePair() {
			synchronized (monitor()) {
				check_orphaned();
				KeyValuePair target = null;
				// Always appends, even when elements already exist, so repeated calls grow the run
				// by one each time.
				target = (KeyValuePair) get_store().add_element_user(KEY_VALUE_PAIR$0);
				return target;
			}
		}

		/**
		 * Removes the ith "KeyValuePair" element
		 */
		public void removeKeyValuePair(int i) {
			synchronized (monitor()) {
				check_orphaned();
				// Later elements shift down by one after removal, so removing in a loop by rising
				// index skips every other element.
				get_store().remove_element(KEY_VALUE_PAIR$0, i);
			}
		}

		/**
		 * An XML KeyValuePair(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
		 *
		 * This is a complex type.
		 */
		public static class KeyValuePairImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements
				KeyValuePair {
			private static final long serialVersionUID = 1L;

			public KeyValuePairImpl(org.apache.xmlbeans.SchemaType sType) {
				super(sType);
			}

			private static final javax.xml.namespace.QName KEY$0 = new javax.xml.namespace.QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"Key");
			private static final javax.xml.namespace.QName VALUE$2 = new javax.xml.namespace.QName(
					"http://webservices.amazon.com/AWSECommerceService/2010-12-01",
					"Value");

			/**
			 * Gets the "Key" element.
			 * 
			 * @return the "Key" element.
			 */
			public String getKey() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					// Key and Value are read independently at index 0; an absent element gives
					// null, so a pair may have one without the other.
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
							KEY$0,
							0);
					if (target == null) {
						return null;
					}
					return target.getStringValue();
				}
			}

			/**
			 * Gets (as xml) the "Key" element.
			 * 
			 * @return the (as xml) "Key" element.
			 */
			public XmlString xgetKey() {
				synchronized (monitor()) {
					check_orphaned();
					XmlString target = null;
					target = (XmlString) get_store().find_element_user(KEY$0, 0);
					return target;
				}
			}

			/**
			 * Sets the "Key" element.
			 *
			 * @param _key the string value to set the "Key" element.
			 */
			public void setKey(String _key) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
							KEY$0,
							0);
					if (target == null) {
						// Creates Key on first set; there is no unset method for Key or Value
						// here, so once created they can only be overwritten.
						target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(KEY$0);
					}
					target.setStringValue(_key);
				}
			}

			/**
			 * Sets (as xml) the "Key" element.
			 *
			 * @param _key the xml bean value to set the "Key" element.
			 */
			public void xsetKey(XmlString _key) {
				synchronized (monitor()) {
					check_orphaned();
					XmlString target = null;
					target = (XmlString) get_store().find_element_user(KEY$0, 0);
					if (target == null) {
						target = (XmlString) get_store().add_element_user(KEY$0);
					}
					target.set(_key);
				}
			}

			/**
			 * Gets the "Value" element.
			 * 
			 * @return the "Value" element.
			 */
			public String getValue() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
							VALUE$2,
							0);
					if (target == null) {
						return null;
					}
					return target.getStringValue();
				}
			}

			/**
			 * Gets (as xml) the "Value" element.
			 * 
			 * @return the (as xml) "Value" element.
			 */
			public XmlString xgetValue() {
				synchronized (monitor()) {
					check_orphaned();
					XmlString target = null;
					target = (XmlString) get_store().find_element_user(VALUE$2, 0);
					return target;
				}
			}

			/**
			 * Sets the "Value" element.
			 *
			 * @param _value the string value to set the "Value" element.
			 */
			public void setValue(String _value) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(
							VALUE$2,
							0);
					if (target == null) {
						target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(VALUE$2);
					}
					target.setStringValue(_value);
				}
			}

			/**
			 * Sets (as xml) the "Value" element.
			 *
			 * @param _value the xml bean value to set the "Value" element.
			 */
			public void xsetValue(XmlString _value) {
				synchronized (monitor()) {
					check_orphaned();
					XmlString target = null;
					target = (XmlString) get_store().find_element_user(VALUE$2, 0);
					if (target == null) {
						target = (XmlString) get_store().add_element_user(VALUE$2);
					}
					target.set(_value);
				}
			}
		}
	}

}
