/*
 * Binds a Cart element in the 2010-12-01 AWSECommerceService namespace to Java objects on top of
 * the XmlBeans runtime. CartDocumentImpl holds one top-level Cart child. The nested CartImpl gives
 * typed access to that cart's children: a request, identifier and HMAC strings, purchase links, a
 * price subtotal, and several item and product lists. Neither class keeps content in fields; every
 * accessor takes the lock from monitor(), confirms the object is still attached, then reads or
 * edits child elements in the store by qualified name. Setters reuse the first matching child or
 * create one, while addNew methods always append, and getters only ever see the first match.
 */
package com.amazon.webservices.awseCommerceService.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Cart(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class CartDocumentImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.CartDocument
{
    /**
     * Explicit serialization version, so Java serialization does not derive one from the class
     * structure; changing it makes previously serialized forms fail to load with a class mismatch.
     */
    private static final long serialVersionUID = 1L;    
    
    /**
     * Takes the schema type that describes this document and hands it to the base class; no other
     * state is set up, since all content lives in the store reached through get_store().
     */
    public CartDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single Cart child; store lookups match both namespace and local part,
     * so a different namespace string here would make getCart return null even for a well-formed
     * document.
     */
    private static final QName CART$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Cart");
    
    
    /**
     * Gets the "Cart" element
     */
    public com.amazon.webservices.awseCommerceService.CartDocument.Cart getCart()
    {
        // The shared monitor is held across the lookup and the return, so a concurrent setter on
        // the same document cannot change the store halfway through.
        synchronized (monitor())
        {
            // Throws if this object has been cut off from its document, before any store access is
            // attempted on a tree it no longer belongs to.
            check_orphaned();
            com.amazon.webservices.awseCommerceService.CartDocument.Cart target = null;
            // Index 0 selects the first Cart child; the store yields null when there is none, and
            // casting null simply yields null.
            target = (com.amazon.webservices.awseCommerceService.CartDocument.Cart)get_store().find_element_user(CART$0, 0);
            // An absent element gives null rather than an empty Cart, so callers must check the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cart" element
     */
    public void setCart(com.amazon.webservices.awseCommerceService.CartDocument.Cart cart)
    {
        // Overwrites the first Cart if there is one and otherwise creates it, so repeated calls
        // never produce more than the one element they write into.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.CartDocument.Cart target = null;
            target = (com.amazon.webservices.awseCommerceService.CartDocument.Cart)get_store().find_element_user(CART$0, 0);
            // Reuse before create: without this check each call would append another Cart, and
            // getCart would keep returning the first, stale one.
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.CartDocument.Cart)get_store().add_element_user(CART$0);
            }
            // XmlObject.set copies the argument's content into the stored element instead of
            // inserting the argument itself, so later edits to the passed object do not reach this
            // document.
            target.set(cart);
        }
    }
    
    /**
     * Appends and returns a new empty "Cart" element
     */
    public com.amazon.webservices.awseCommerceService.CartDocument.Cart addNewCart()
    {
        // Unlike setCart, this never looks for an existing Cart; calling it when one is present
        // leaves two, and getCart still returns the first.
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.CartDocument.Cart target = null;
            // The returned element is already attached to the document, so filling it in edits the
            // document directly with no further set call.
            target = (com.amazon.webservices.awseCommerceService.CartDocument.Cart)get_store().add_element_user(CART$0);
            return target;
        }
    }
    /**
     * An XML Cart(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class CartImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.CartDocument.Cart
    {
        /**
         * Separate explicit serialization version for the nested class, which Java serialization
         * treats as a class of its own.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type for Cart content and passes it to the base class; the name
         * constants below are what tie each accessor to a child element.
         */
        public CartImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names for every child of Cart, all in the same namespace; each accessor group
         * passes one of these to the store, so a wrong local name makes its getters return null
         * and its setters create an element under that wrong name.
         */
        private static final QName REQUEST$0 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        /**
         * Name of the cart identifier, handled as plain text by the string accessors and as an
         * XmlString node by the x-prefixed ones.
         */
        private static final QName CARTID$2 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartId");
        /**
         * Name of the HMAC child, read and written as text in the same way as CartId.
         */
        private static final QName HMAC$4 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HMAC");
        /**
         * Name of the URL-encoded HMAC child, another text element with string and XmlString
         * accessors.
         */
        private static final QName URLENCODEDHMAC$6 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "URLEncodedHMAC");
        /**
         * Name of the purchase link child; unlike CartId and the HMAC elements it also has isSet
         * and unset accessors.
         */
        private static final QName PURCHASEURL$8 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PurchaseURL");
        /**
         * Name of the mobile cart link child, with the same get, set, isSet and unset group as
         * PurchaseURL.
         */
        private static final QName MOBILECARTURL$10 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MobileCartURL");
        /**
         * Name of the subtotal child, whose content is a Price object rather than plain text.
         */
        private static final QName SUBTOTAL$12 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubTotal");
        /**
         * Name of the cart items list; this and the following names hold complex children returned
         * as typed objects.
         */
        private static final QName CARTITEMS$14 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CartItems");
        /**
         * Name of the saved-for-later items list, handled exactly like CartItems.
         */
        private static final QName SAVEDFORLATERITEMS$16 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SavedForLaterItems");
        /**
         * Name of the similar products list.
         */
        private static final QName SIMILARPRODUCTS$18 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarProducts");
        /**
         * Name of the top sellers list.
         */
        private static final QName TOPSELLERS$20 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TopSellers");
        /**
         * Name of the new releases list.
         */
        private static final QName NEWRELEASES$22 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "NewReleases");
        /**
         * Name of the similar viewed products list.
         */
        private static final QName SIMILARVIEWEDPRODUCTS$24 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarViewedProducts");
        /**
         * Name of the other-categories similar products list, the last child handled by this
         * class.
         */
        private static final QName OTHERCATEGORIESSIMILARPRODUCTS$26 = 
            new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OtherCategoriesSimilarProducts");
        
        
        /**
         * Gets the "Request" element
         */
        public com.amazon.webservices.awseCommerceService.RequestDocument.Request getRequest()
        {
            // Reads the first Request child under the shared lock and returns the live element,
            // not a copy.
            synchronized (monitor())
            {
                // Detached objects throw here, before the store is touched; every accessor below
                // repeats this check first.
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
                // Index 0 is the first Request; the store gives null when there is none.
                target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                // Missing Request yields null, so callers should test isSetRequest or check for
                // null first.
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
            // Counts matching children instead of fetching one, so no typed object is built just
            // to answer the question.
            synchronized (monitor())
            {
                check_orphaned();
                // Any count above zero gives true, including the case where addNewRequest has left
                // two or more Request children.
                return get_store().count_elements(REQUEST$0) != 0;
            }
        }
        
        /**
         * Sets the "Request" element
         */
        public void setRequest(com.amazon.webservices.awseCommerceService.RequestDocument.Request request)
        {
            // Replaces the first Request's content, creating the element on first use.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
                target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                // Only when no Request exists is one appended; otherwise the existing element is
                // reused and overwritten.
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                }
                // Copies the argument's content in; the caller's object stays separate from the
                // document.
                target.set(request);
            }
        }
        
        /**
         * Appends and returns a new empty "Request" element
         */
        public com.amazon.webservices.awseCommerceService.RequestDocument.Request addNewRequest()
        {
            // Always appends, even if a Request already exists; getRequest keeps returning the
            // first one.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RequestDocument.Request target = null;
                // The new element starts empty and is live in the document, so the caller fills it
                // in place.
                target = (com.amazon.webservices.awseCommerceService.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Request" element
         */
        public void unsetRequest()
        {
            // Removes at index 0 only; for example, after two addNewRequest calls, one unset
            // leaves one Request and isSetRequest still returns true.
            synchronized (monitor())
            {
                check_orphaned();
                // The store edit happens inside the lock, so no reader can see a half-removed
                // child.
                get_store().remove_element(REQUEST$0, 0);
            }
        }
        
        /**
         * Gets the "CartId" element
         */
        public java.lang.String getCartId()
        {
            // Reads the first CartId's text; the element is fetched as a SimpleValue so its text
            // can be taken as a Java String.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The store returns null when no CartId child exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARTID$2, 0);
                // A missing element maps to a null String, which tells absence apart from any text
                // value.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text content as held by the store.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CartId" element
         */
        public org.apache.xmlbeans.XmlString xgetCartId()
        {
            // Gives the typed XmlString node instead of its text, for callers that need
            // schema-level access to the element.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // No null check is needed: the cast passes null through, so a missing CartId also
                // yields null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CARTID$2, 0);
                // The returned node is live, so setting its value changes the document.
                return target;
            }
        }
        
        /**
         * Sets the "CartId" element
         */
        public void setCartId(java.lang.String cartId)
        {
            // Writes the text of the first CartId, creating the element when absent; for example,
            // setCartId("A") then setCartId("B") leaves one CartId whose text is B.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CARTID$2, 0);
                // Reusing the existing element keeps the document at a single CartId across
                // repeated calls.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CARTID$2);
                }
                // Replaces the element's whole text with the given string.
                target.setStringValue(cartId);
            }
        }
        
        /**
         * Sets (as xml) the "CartId" element
         */
        public void xsetCartId(org.apache.xmlbeans.XmlString cartId)
        {
            // XmlString variant of setCartId: same find-or-create step, but the value arrives as
            // an XML node.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CARTID$2, 0);
                // Creates the CartId child only when the lookup found none.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CARTID$2);
                }
                // Copies the given node's content into the stored element rather than inserting
                // the node itself.
                target.set(cartId);
            }
        }
        
        /**
         * Gets the "HMAC" element
         */
        public java.lang.String getHMAC()
        {
            // Same pattern as getCartId applied to the HMAC child: text of the first match, or
            // null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup by the HMAC name at index 0; null when the element is not present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HMAC$4, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text unchanged, with no decoding or checking.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "HMAC" element
         */
        public org.apache.xmlbeans.XmlString xgetHMAC()
        {
            // Returns the first HMAC as an XmlString node, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // A missing element passes through the cast as null, so no explicit check is
                // written.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HMAC$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "HMAC" element
         */
        public void setHMAC(java.lang.String hmac)
        {
            // Sets the text of the first HMAC, adding the element on first call.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find first so that repeated calls rewrite one element instead of appending more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HMAC$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HMAC$4);
                }
                // The given string becomes the element's entire text.
                target.setStringValue(hmac);
            }
        }
        
        /**
         * Sets (as xml) the "HMAC" element
         */
        public void xsetHMAC(org.apache.xmlbeans.XmlString hmac)
        {
            // Node-based HMAC setter; the find-or-create step matches setHMAC.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Looks for an existing HMAC before deciding whether to create one.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HMAC$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HMAC$4);
                }
                // Copies content from the argument; the argument node is not attached to this
                // document.
                target.set(hmac);
            }
        }
        
        /**
         * Gets the "URLEncodedHMAC" element
         */
        public java.lang.String getURLEncodedHMAC()
        {
            // Text of the first URLEncodedHMAC child, or null if the cart has none.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index 0 of the URLEncodedHMAC name; null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URLENCODEDHMAC$6, 0);
                if (target == null)
                {
                    return null;
                }
                // The stored text is returned as is; no URL decoding is done here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "URLEncodedHMAC" element
         */
        public org.apache.xmlbeans.XmlString xgetURLEncodedHMAC()
        {
            // Typed node access for URLEncodedHMAC, following the same rules as xgetHMAC.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URLENCODEDHMAC$6, 0);
                // Null when the element is absent, because the cast of a null lookup result is
                // null.
                return target;
            }
        }
        
        /**
         * Sets the "URLEncodedHMAC" element
         */
        public void setURLEncodedHMAC(java.lang.String urlEncodedHMAC)
        {
            // Writes the text of the first URLEncodedHMAC, creating it when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first existing element so the cart keeps one URLEncodedHMAC.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URLENCODEDHMAC$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(URLENCODEDHMAC$6);
                }
                // No encoding is applied; the string is stored exactly as passed.
                target.setStringValue(urlEncodedHMAC);
            }
        }
        
        /**
         * Sets (as xml) the "URLEncodedHMAC" element
         */
        public void xsetURLEncodedHMAC(org.apache.xmlbeans.XmlString urlEncodedHMAC)
        {
            // Node-based setter for URLEncodedHMAC, with the same find-or-create step as the
            // string setter.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Searches before creating so repeated calls stay on one element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(URLENCODEDHMAC$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(URLENCODEDHMAC$6);
                }
                // Copies content from the given node into the stored element.
                target.set(urlEncodedHMAC);
            }
        }
        
        /**
         * Gets the "PurchaseURL" element
         */
        public java.lang.String getPurchaseURL()
        {
            // Text of the first PurchaseURL, or null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index 0 lookup; PurchaseURL can be absent, which isSetPurchaseURL reports
                // directly.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PURCHASEURL$8, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored text without parsing it as a URL.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "PurchaseURL" element
         */
        public org.apache.xmlbeans.XmlString xgetPurchaseURL()
        {
            // PurchaseURL as a typed XmlString node, null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The null-passing cast makes a missing element come back as null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PURCHASEURL$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "PurchaseURL" element
         */
        public boolean isSetPurchaseURL()
        {
            // Presence test for PurchaseURL based on a count, so it does not build a node.
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more PurchaseURL children, false only for none.
                return get_store().count_elements(PURCHASEURL$8) != 0;
            }
        }
        
        /**
         * Sets the "PurchaseURL" element
         */
        public void setPurchaseURL(java.lang.String purchaseURL)
        {
            // Sets the PurchaseURL text, creating the element on first call.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first PurchaseURL if present; a later unsetPurchaseURL then removes
                // that same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PURCHASEURL$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PURCHASEURL$8);
                }
                // The string replaces the element's whole text.
                target.setStringValue(purchaseURL);
            }
        }
        
        /**
         * Sets (as xml) the "PurchaseURL" element
         */
        public void xsetPurchaseURL(org.apache.xmlbeans.XmlString purchaseURL)
        {
            // Node-based PurchaseURL setter; same find-or-create sequence as the string form.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Looks up the first PurchaseURL before deciding whether to add one.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PURCHASEURL$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PURCHASEURL$8);
                }
                // Copies the argument's content rather than attaching the argument.
                target.set(purchaseURL);
            }
        }
        
        /**
         * Unsets the "PurchaseURL" element
         */
        public void unsetPurchaseURL()
        {
            // Removes the first PurchaseURL; a set after this creates a fresh element.
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 only, so any second PurchaseURL is left in place and becomes the first.
                get_store().remove_element(PURCHASEURL$8, 0);
            }
        }
        
        /**
         * Gets the "MobileCartURL" element
         */
        public java.lang.String getMobileCartURL()
        {
            // Text of the first MobileCartURL, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First MobileCartURL by qualified name, null when there is none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MOBILECARTURL$10, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored text unchanged.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MobileCartURL" element
         */
        public org.apache.xmlbeans.XmlString xgetMobileCartURL()
        {
            // MobileCartURL as a typed node for schema-level access, null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The cast keeps a null lookup result as null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MOBILECARTURL$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "MobileCartURL" element
         */
        public boolean isSetMobileCartURL()
        {
            // Presence test for MobileCartURL by count.
            synchronized (monitor())
            {
                check_orphaned();
                // Zero children gives false; any other count gives true.
                return get_store().count_elements(MOBILECARTURL$10) != 0;
            }
        }
        
        /**
         * Sets the "MobileCartURL" element
         */
        public void setMobileCartURL(java.lang.String mobileCartURL)
        {
            // Sets the MobileCartURL text, creating the element when it does not exist yet.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the first existing element so repeated calls overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MOBILECARTURL$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MOBILECARTURL$10);
                }
                // Whole-text replacement with the given string.
                target.setStringValue(mobileCartURL);
            }
        }
        
        /**
         * Sets (as xml) the "MobileCartURL" element
         */
        public void xsetMobileCartURL(org.apache.xmlbeans.XmlString mobileCartURL)
        {
            // Node-based MobileCartURL setter with the same find-or-create step.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Checks for an existing element before creating one.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MOBILECARTURL$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MOBILECARTURL$10);
                }
                // Copies content from the given node into the stored element.
                target.set(mobileCartURL);
            }
        }
        
        /**
         * Unsets the "MobileCartURL" element
         */
        public void unsetMobileCartURL()
        {
            // Removes the first MobileCartURL child.
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed; extra children stay.
                get_store().remove_element(MOBILECARTURL$10, 0);
            }
        }
        
        /**
         * Gets the "SubTotal" element
         */
        public com.amazon.webservices.awseCommerceService.Price getSubTotal()
        {
            // Returns the first SubTotal as a live Price object, so reading it reflects later
            // edits through setSubTotal.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Index 0 lookup on the SubTotal name, null when absent.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(SUBTOTAL$12, 0);
                // A missing subtotal gives null, not an empty Price.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubTotal" element
         */
        public boolean isSetSubTotal()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one SubTotal child exists.
                return get_store().count_elements(SUBTOTAL$12) != 0;
            }
        }
        
        /**
         * Sets the "SubTotal" element
         */
        public void setSubTotal(com.amazon.webservices.awseCommerceService.Price subTotal)
        {
            // Copies a Price into the first SubTotal, creating the element if there is none.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // Finds the existing SubTotal so the copy goes into it instead of a new element.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().find_element_user(SUBTOTAL$12, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(SUBTOTAL$12);
                }
                // Copies the Price content in, so later changes to the argument do not affect this
                // cart.
                target.set(subTotal);
            }
        }
        
        /**
         * Appends and returns a new empty "SubTotal" element
         */
        public com.amazon.webservices.awseCommerceService.Price addNewSubTotal()
        {
            // Appends an empty SubTotal for the caller to fill; if one already exists, getSubTotal
            // keeps returning the older one.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.Price target = null;
                // The new Price is attached already, so setting its fields writes into the
                // document.
                target = (com.amazon.webservices.awseCommerceService.Price)get_store().add_element_user(SUBTOTAL$12);
                return target;
            }
        }
        
        /**
         * Unsets the "SubTotal" element
         */
        public void unsetSubTotal()
        {
            // Removes the first SubTotal; isSetSubTotal then reports false unless a second one was
            // appended.
            synchronized (monitor())
            {
                check_orphaned();
                // Removal is by position 0 within the SubTotal children only.
                get_store().remove_element(SUBTOTAL$12, 0);
            }
        }
        
        /**
         * Gets the "CartItems" element
         */
        public com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems getCartItems()
        {
            // Returns the first CartItems list as a live typed object, or null.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems target = null;
                // Index 0 of the CartItems name; null when the cart has no item list.
                target = (com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems)get_store().find_element_user(CARTITEMS$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "CartItems" element
         */
        public boolean isSetCartItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts CartItems children; for example, after two addNewCartItems calls and one
                // unsetCartItems, the count is 1 and this still returns true.
                return get_store().count_elements(CARTITEMS$14) != 0;
            }
        }
        
        /**
         * Sets the "CartItems" element
         */
        public void setCartItems(com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems cartItems)
        {
            // Copies a CartItems value into the first such child, creating it on first use.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems target = null;
                // Looks for an existing list so the copy replaces it rather than adding another.
                target = (com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems)get_store().find_element_user(CARTITEMS$14, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems)get_store().add_element_user(CARTITEMS$14);
                }
                // Copies the list content; the argument remains a separate object.
                target.set(cartItems);
            }
        }
        
        /**
         * Appends and returns a new empty "CartItems" element
         */
        public com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems addNewCartItems()
        {
            // Appends an empty CartItems list without checking for an existing one.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems target = null;
                // Returned list is live, so items added to it land in this cart.
                target = (com.amazon.webservices.awseCommerceService.CartItemsDocument.CartItems)get_store().add_element_user(CARTITEMS$14);
                return target;
            }
        }
        
        /**
         * Unsets the "CartItems" element
         */
        public void unsetCartItems()
        {
            // Removes the first CartItems list only.
            synchronized (monitor())
            {
                check_orphaned();
                // Any later CartItems child moves up and becomes the one getCartItems returns.
                get_store().remove_element(CARTITEMS$14, 0);
            }
        }
        
        /**
         * Gets the "SavedForLaterItems" element
         */
        public com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems getSavedForLaterItems()
        {
            // Returns the first SavedForLaterItems list as a live object, or null.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems target = null;
                // The store yields null when this list is absent.
                target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().find_element_user(SAVEDFORLATERITEMS$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SavedForLaterItems" element
         */
        public boolean isSetSavedForLaterItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more SavedForLaterItems children.
                return get_store().count_elements(SAVEDFORLATERITEMS$16) != 0;
            }
        }
        
        /**
         * Sets the "SavedForLaterItems" element
         */
        public void setSavedForLaterItems(com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems savedForLaterItems)
        {
            // Copies a SavedForLaterItems value into the first such child, creating it if needed.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems target = null;
                // Reuse of the existing list prevents duplicates across repeated calls.
                target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().find_element_user(SAVEDFORLATERITEMS$16, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().add_element_user(SAVEDFORLATERITEMS$16);
                }
                // Copies content in rather than attaching the argument.
                target.set(savedForLaterItems);
            }
        }
        
        /**
         * Appends and returns a new empty "SavedForLaterItems" element
         */
        public com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems addNewSavedForLaterItems()
        {
            // Always appends a new empty list, even if one is already there.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems target = null;
                // The returned list is attached and edited in place.
                target = (com.amazon.webservices.awseCommerceService.SavedForLaterItemsDocument.SavedForLaterItems)get_store().add_element_user(SAVEDFORLATERITEMS$16);
                return target;
            }
        }
        
        /**
         * Unsets the "SavedForLaterItems" element
         */
        public void unsetSavedForLaterItems()
        {
            // Removes the first SavedForLaterItems list.
            synchronized (monitor())
            {
                check_orphaned();
                // Position 0 only; later duplicates remain.
                get_store().remove_element(SAVEDFORLATERITEMS$16, 0);
            }
        }
        
        /**
         * Gets the "SimilarProducts" element
         */
        public com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts getSimilarProducts()
        {
            // Returns the first SimilarProducts list, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts target = null;
                // Index 0 lookup on the SimilarProducts name.
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().find_element_user(SIMILARPRODUCTS$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SimilarProducts" element
         */
        public boolean isSetSimilarProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for SimilarProducts.
                return get_store().count_elements(SIMILARPRODUCTS$18) != 0;
            }
        }
        
        /**
         * Sets the "SimilarProducts" element
         */
        public void setSimilarProducts(com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts similarProducts)
        {
            // Copies a SimilarProducts value in, creating the element on first use.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts target = null;
                // Finds the existing element before deciding to add one.
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().find_element_user(SIMILARPRODUCTS$18, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().add_element_user(SIMILARPRODUCTS$18);
                }
                // Copies content; the caller's object is not linked to the document.
                target.set(similarProducts);
            }
        }
        
        /**
         * Appends and returns a new empty "SimilarProducts" element
         */
        public com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts addNewSimilarProducts()
        {
            // Appends an empty SimilarProducts list unconditionally.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts target = null;
                // The new list is live in the cart and filled in place.
                target = (com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts)get_store().add_element_user(SIMILARPRODUCTS$18);
                return target;
            }
        }
        
        /**
         * Unsets the "SimilarProducts" element
         */
        public void unsetSimilarProducts()
        {
            // Removes the first SimilarProducts child.
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed.
                get_store().remove_element(SIMILARPRODUCTS$18, 0);
            }
        }
        
        /**
         * Gets the "TopSellers" element
         */
        public com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers getTopSellers()
        {
            // Returns the first TopSellers list, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers target = null;
                // Null from the store means no TopSellers child exists.
                target = (com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers)get_store().find_element_user(TOPSELLERS$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "TopSellers" element
         */
        public boolean isSetTopSellers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one TopSellers child is present.
                return get_store().count_elements(TOPSELLERS$20) != 0;
            }
        }
        
        /**
         * Sets the "TopSellers" element
         */
        public void setTopSellers(com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers topSellers)
        {
            // Copies a TopSellers value into the first such child, creating it if absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers target = null;
                // Reuses the existing list so repeated calls keep a single element.
                target = (com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers)get_store().find_element_user(TOPSELLERS$20, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers)get_store().add_element_user(TOPSELLERS$20);
                }
                // Content is copied in from the argument.
                target.set(topSellers);
            }
        }
        
        /**
         * Appends and returns a new empty "TopSellers" element
         */
        public com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers addNewTopSellers()
        {
            // Appends an empty TopSellers list without checking for an existing one.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers target = null;
                // Returned element is already part of the document.
                target = (com.amazon.webservices.awseCommerceService.TopSellersDocument.TopSellers)get_store().add_element_user(TOPSELLERS$20);
                return target;
            }
        }
        
        /**
         * Unsets the "TopSellers" element
         */
        public void unsetTopSellers()
        {
            // Removes the first TopSellers child.
            synchronized (monitor())
            {
                check_orphaned();
                // Removal by index 0 within the TopSellers children.
                get_store().remove_element(TOPSELLERS$20, 0);
            }
        }
        
        /**
         * Gets the "NewReleases" element
         */
        public com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases getNewReleases()
        {
            // Returns the first NewReleases list, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases target = null;
                // Index 0 lookup; null when the cart has no NewReleases.
                target = (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases)get_store().find_element_user(NEWRELEASES$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "NewReleases" element
         */
        public boolean isSetNewReleases()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based test, true for any nonzero number of NewReleases children.
                return get_store().count_elements(NEWRELEASES$22) != 0;
            }
        }
        
        /**
         * Sets the "NewReleases" element
         */
        public void setNewReleases(com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases newReleases)
        {
            // Copies a NewReleases value in, creating the element when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases target = null;
                // Looks up the existing element first so no duplicate is added.
                target = (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases)get_store().find_element_user(NEWRELEASES$22, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases)get_store().add_element_user(NEWRELEASES$22);
                }
                // Copies content from the argument into the stored list.
                target.set(newReleases);
            }
        }
        
        /**
         * Appends and returns a new empty "NewReleases" element
         */
        public com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases addNewNewReleases()
        {
            // Appends an empty NewReleases list even if one exists; getNewReleases still returns
            // the first.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases target = null;
                // The new list is attached and edited in place.
                target = (com.amazon.webservices.awseCommerceService.NewReleasesDocument.NewReleases)get_store().add_element_user(NEWRELEASES$22);
                return target;
            }
        }
        
        /**
         * Unsets the "NewReleases" element
         */
        public void unsetNewReleases()
        {
            // Removes the first NewReleases child.
            synchronized (monitor())
            {
                check_orphaned();
                // Only position 0 is removed; any others stay.
                get_store().remove_element(NEWRELEASES$22, 0);
            }
        }
        
        /**
         * Gets the "SimilarViewedProducts" element
         */
        public com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts getSimilarViewedProducts()
        {
            // Returns the first SimilarViewedProducts list, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts target = null;
                // Null from this lookup means the element is not present.
                target = (com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts)get_store().find_element_user(SIMILARVIEWEDPRODUCTS$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SimilarViewedProducts" element
         */
        public boolean isSetSimilarViewedProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when one or more SimilarViewedProducts children exist.
                return get_store().count_elements(SIMILARVIEWEDPRODUCTS$24) != 0;
            }
        }
        
        /**
         * Sets the "SimilarViewedProducts" element
         */
        public void setSimilarViewedProducts(com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts similarViewedProducts)
        {
            // Copies a SimilarViewedProducts value into the first such child, creating it if
            // needed.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts target = null;
                // Reuses the existing element so repeated calls overwrite one list.
                target = (com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts)get_store().find_element_user(SIMILARVIEWEDPRODUCTS$24, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts)get_store().add_element_user(SIMILARVIEWEDPRODUCTS$24);
                }
                // Content is copied in, leaving the argument separate.
                target.set(similarViewedProducts);
            }
        }
        
        /**
         * Appends and returns a new empty "SimilarViewedProducts" element
         */
        public com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts addNewSimilarViewedProducts()
        {
            // Appends an empty SimilarViewedProducts list unconditionally.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts target = null;
                // The returned list is live in the cart.
                target = (com.amazon.webservices.awseCommerceService.SimilarViewedProductsDocument.SimilarViewedProducts)get_store().add_element_user(SIMILARVIEWEDPRODUCTS$24);
                return target;
            }
        }
        
        /**
         * Unsets the "SimilarViewedProducts" element
         */
        public void unsetSimilarViewedProducts()
        {
            // Removes the first SimilarViewedProducts child.
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 only; later duplicates move up.
                get_store().remove_element(SIMILARVIEWEDPRODUCTS$24, 0);
            }
        }
        
        /**
         * Gets the "OtherCategoriesSimilarProducts" element
         */
        public com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts getOtherCategoriesSimilarProducts()
        {
            // Returns the first OtherCategoriesSimilarProducts list, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts target = null;
                // Index 0 lookup on the last child name defined for the cart.
                target = (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts)get_store().find_element_user(OTHERCATEGORIESSIMILARPRODUCTS$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OtherCategoriesSimilarProducts" element
         */
        public boolean isSetOtherCategoriesSimilarProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for OtherCategoriesSimilarProducts.
                return get_store().count_elements(OTHERCATEGORIESSIMILARPRODUCTS$26) != 0;
            }
        }
        
        /**
         * Sets the "OtherCategoriesSimilarProducts" element
         */
        public void setOtherCategoriesSimilarProducts(com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts otherCategoriesSimilarProducts)
        {
            // Copies an OtherCategoriesSimilarProducts value in, creating the element on first
            // use.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts target = null;
                // Finds the existing element before deciding to create one.
                target = (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts)get_store().find_element_user(OTHERCATEGORIESSIMILARPRODUCTS$26, 0);
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts)get_store().add_element_user(OTHERCATEGORIESSIMILARPRODUCTS$26);
                }
                // Copies content into the stored element; the argument stays detached.
                target.set(otherCategoriesSimilarProducts);
            }
        }
        
        /**
         * Appends and returns a new empty "OtherCategoriesSimilarProducts" element
         */
        public com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts addNewOtherCategoriesSimilarProducts()
        {
            // Appends an empty OtherCategoriesSimilarProducts list even when one exists.
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts target = null;
                // The new element is attached to the document and edited in place.
                target = (com.amazon.webservices.awseCommerceService.OtherCategoriesSimilarProductsDocument.OtherCategoriesSimilarProducts)get_store().add_element_user(OTHERCATEGORIESSIMILARPRODUCTS$26);
                return target;
            }
        }
        
        /**
         * Unsets the "OtherCategoriesSimilarProducts" element
         */
        public void unsetOtherCategoriesSimilarProducts()
        {
            // Removes the first OtherCategoriesSimilarProducts child.
            synchronized (monitor())
            {
                check_orphaned();
                // Only index 0 is removed; with a duplicate present,
                // isSetOtherCategoriesSimilarProducts stays true afterwards.
                get_store().remove_element(OTHERCATEGORIESSIMILARPRODUCTS$26, 0);
            }
        }
    }
}
