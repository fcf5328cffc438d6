/*
 * Maps one XML element, a listing record, onto Java getters and setters that read and write child
 * elements in an Apache XMLBeans store; no Java fields hold the values. The outer class wraps the
 * document-level element and reaches its single record child through the store. The nested class
 * exposes each child of that record. Each text or boolean child gets a typed get, a raw-XML xget,
 * an isSet test, a set, an xset and an unset, while the Price and Seller children are handed out
 * as element wrappers. Every accessor takes the monitor() lock, checks that the object is still
 * attached to its tree, and then finds, adds or removes the child by qualified name. Only the
 * first child of each name is read, replaced or removed, and the addNew methods append further
 * ones.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Price;
import com.amazon.webservices.awseCommerceService.SellerDocument;
import com.amazon.webservices.awseCommerceService.SellerListingDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SellerListing(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 *
 * This is a complex type.
 */
public class SellerListingDocumentImpl extends XmlComplexContentImpl implements SellerListingDocument
{
    /**
     * Fixed stream version for Java serialization of the wrapper; changing it makes instances
     * serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this element and passes it to the base class, which
     * uses it when the store checks and creates typed children.
     */
    public SellerListingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup in the outer class matches on both the schema namespace and the local name, so
     * an element named SellerListing in any other namespace is never found.
     */
    private static final QName SELLER_LISTING_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerListing");
    
    /**
     * Gets the "SellerListing" element
     */
    public SellerListing getSellerListing()
    {
        // Locks on the object returned by monitor(), the same lock taken by every accessor in this
        // file, so reads and writes through these wrappers on one tree do not interleave across
        // threads.
        synchronized (monitor())
        {
            // Throws if this wrapper has been detached from its store, for example after its
            // element was removed, instead of reading from a tree it no longer belongs to.
            check_orphaned();
            SellerListing target = null;
            // Index 0 selects the first SellerListing child; any later siblings with the same name
            // can only be reached through the store, not through this getter.
            target = (SellerListing)get_store().find_element_user(SELLER_LISTING_QNAME, 0);
            // No matching child gives null, and the outer class has no isSet method, so callers
            // must null-check the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SellerListing" element
     */
    public void setSellerListing(SellerListing sellerListing)
    {
        synchronized (monitor())
        {
            // Runs before any store access so that a detached wrapper fails at once and never adds
            // a child to a tree it is no longer part of.
            check_orphaned();
            SellerListing target = null;
            // Finding an existing child first makes the setter idempotent in shape: calling it
            // three times still leaves one SellerListing child, overwritten each time.
            target = (SellerListing)get_store().find_element_user(SELLER_LISTING_QNAME, 0);
            // Only when no child exists is one created, so a setter call on an empty document
            // always produces exactly one child.
            if (target == null)
            {
                target = (SellerListing)get_store().add_element_user(SELLER_LISTING_QNAME);
            }
            // set replaces the child's content with the argument's; the tree keeps its own child
            // object rather than adopting the argument as a node.
            target.set(sellerListing);
        }
    }
    
    /**
     * Appends and returns a new empty "SellerListing" element
     */
    public SellerListing addNewSellerListing()
    {
        synchronized (monitor())
        {
            // Same detachment check as the other accessors, done inside the lock so no other
            // thread can detach the wrapper between the check and the add.
            check_orphaned();
            SellerListing target = null;
            // No lookup happens first, so this always adds: calling it twice leaves two
            // SellerListing children, and getSellerListing still returns the first, at index 0.
            target = (SellerListing)get_store().add_element_user(SELLER_LISTING_QNAME);
            // The returned wrapper is the live child in the tree, so filling it in through its own
            // setters changes this document directly.
            return target;
        }
    }
    /**
     * An XML SellerListing(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class SellerListingImpl extends XmlComplexContentImpl implements SellerListing
    {
        /**
         * Serialization version for the nested record wrapper, kept independently of the outer
         * class's value.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type of the listing record; every qualified-name lookup in this
         * class resolves against children of an element of that type.
         */
        public SellerListingImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Each constant keys one accessor group below, all sharing one namespace; a wrong local
         * name here makes that group's getters return null and its isSet report false.
         */
        private static final QName EXCHANGE_ID_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ExchangeId");
        private static final QName LISTING_ID_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListingId");
        private static final QName ASIN_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
        private static final QName SKU_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SKU");
        private static final QName UPC_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "UPC");
        private static final QName EAN_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EAN");
        private static final QName WILL_SHIP_EXPEDITED_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "WillShipExpedited");
        private static final QName WILL_SHIP_INTERNATIONAL_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "WillShipInternational");
        private static final QName TITLE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
        /**
         * Price names a complex child, so its accessors hand out a Price wrapper and there is no
         * xget or xset pair as there is for text children.
         */
        private static final QName PRICE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Price");
        private static final QName START_DATE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "StartDate");
        private static final QName END_DATE_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EndDate");
        private static final QName STATUS_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Status");
        private static final QName QUANTITY_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Quantity");
        private static final QName CONDITION_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");
        private static final QName SUB_CONDITION_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SubCondition");
        /**
         * Seller is the second complex child; like Price it has addNew in place of xget and xset,
         * and its type comes from a separate document class.
         */
        private static final QName SELLER_QNAME = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Seller");
        
        /**
         * Gets the "ExchangeId" element
         */
        public java.lang.String getExchangeId()
        {
            synchronized (monitor())
            {
                // Without this check, a wrapper whose element had been removed would read from a
                // store it no longer belongs to.
                check_orphaned();
                SimpleValue target = null;
                // Reads through the generic SimpleValue view, which offers string and boolean
                // conversion whatever the concrete schema-bound class of the child is.
                target = (SimpleValue)get_store().find_element_user(EXCHANGE_ID_QNAME, 0);
                // Absence becomes null rather than an exception, so callers can chain this getter
                // on partly filled records.
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content as a Java string.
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
                // Returns the child itself typed as XmlString, so callers can work with it as an
                // XML object, for example to validate it; the lookup result is passed back as is,
                // so absence still gives null.
                target = (XmlString)get_store().find_element_user(EXCHANGE_ID_QNAME, 0);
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
                // Counts every ExchangeId child, so this is true whenever at least one exists,
                // even though the other accessors only ever touch the first.
                return get_store().count_elements(EXCHANGE_ID_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "ExchangeId" element
         */
        public void setExchangeId(java.lang.String exchangeId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The find-then-add order keeps at most one child created per call and reuses an
                // existing first child, so setting twice does not duplicate the element.
                target = (SimpleValue)get_store().find_element_user(EXCHANGE_ID_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(EXCHANGE_ID_QNAME);
                }
                // setStringValue replaces the child's whole text, so the previous ExchangeId value
                // does not survive in any form.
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
                // Same find-or-create step as setExchangeId, but the value arrives as an XML
                // object instead of a Java string.
                target = (XmlString)get_store().find_element_user(EXCHANGE_ID_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(EXCHANGE_ID_QNAME);
                }
                // set takes the argument's value as XML, so no conversion from a Java string
                // happens on this path.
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
                // Removes only the first ExchangeId child; if the record held two, the second
                // becomes index 0 and getExchangeId then returns its text.
                get_store().remove_element(EXCHANGE_ID_QNAME, 0);
            }
        }
        
        /**
         * Gets the "ListingId" element
         */
        public java.lang.String getListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The value comes from the first matching child, and null stands for absence;
                // isSetListingId answers the same question without reading any text.
                target = (SimpleValue)get_store().find_element_user(LISTING_ID_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // The text is handed back as stored, with no trimming or normalization applied in
                // this method.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ListingId" element
         */
        public XmlString xgetListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Gives the XmlString node for the first ListingId child, or null when none
                // exists; changes made through the returned node land in this record.
                target = (XmlString)get_store().find_element_user(LISTING_ID_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "ListingId" element
         */
        public boolean isSetListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A ListingId present with empty text still counts here, so true does not promise
                // a non-empty value.
                return get_store().count_elements(LISTING_ID_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "ListingId" element
         */
        public void setListingId(java.lang.String listingId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // When a ListingId exists it is reused; otherwise one child is added before the
                // text is written, so after this call isSetListingId is true.
                target = (SimpleValue)get_store().find_element_user(LISTING_ID_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LISTING_ID_QNAME);
                }
                // Overwrites the full text of the first ListingId child.
                target.setStringValue(listingId);
            }
        }
        
        /**
         * Sets (as xml) the "ListingId" element
         */
        public void xsetListingId(XmlString listingId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Creates the child on demand exactly like the string setter, so both setters
                // leave the record in the same shape.
                target = (XmlString)get_store().find_element_user(LISTING_ID_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(LISTING_ID_QNAME);
                }
                // The argument's value replaces the child's value; the argument object is not
                // placed into the tree as a node.
                target.set(listingId);
            }
        }
        
        /**
         * Unsets the "ListingId" element
         */
        public void unsetListingId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Affects only index 0, so a record with several ListingId children keeps the rest
                // after this call.
                get_store().remove_element(LISTING_ID_QNAME, 0);
            }
        }
        
        /**
         * Gets the "ASIN" element
         */
        public java.lang.String getASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first ASIN child under the shared lock; the cast to SimpleValue
                // relies on the store creating children of simple schema types.
                target = (SimpleValue)get_store().find_element_user(ASIN_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Null was already returned for absence, so reaching this line means an ASIN
                // element exists, though its text may be empty.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ASIN" element
         */
        public XmlString xgetASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the ASIN node rather than its text; useful when the caller needs
                // XML-level operations on the value.
                target = (XmlString)get_store().find_element_user(ASIN_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "ASIN" element
         */
        public boolean isSetASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Testing the count against zero covers both one and several ASIN children in a
                // single check.
                return get_store().count_elements(ASIN_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "ASIN" element
         */
        public void setASIN(java.lang.String asin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reusing the first existing ASIN means repeated sets keep a single element
                // instead of appending new ones.
                target = (SimpleValue)get_store().find_element_user(ASIN_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ASIN_QNAME);
                }
                // Stores the given text as the ASIN child's full content.
                target.setStringValue(asin);
            }
        }
        
        /**
         * Sets (as xml) the "ASIN" element
         */
        public void xsetASIN(XmlString asin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Find-or-create first, so xsetASIN works both on a fresh record and on one that
                // already carries an ASIN.
                target = (XmlString)get_store().find_element_user(ASIN_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(ASIN_QNAME);
                }
                // Copies the XML value in through set, with no Java string conversion on this
                // path.
                target.set(asin);
            }
        }
        
        /**
         * Unsets the "ASIN" element
         */
        public void unsetASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first ASIN child; with exactly one present, isSetASIN turns false and
                // getASIN returns null afterwards.
                get_store().remove_element(ASIN_QNAME, 0);
            }
        }
        
        /**
         * Gets the "SKU" element
         */
        public java.lang.String getSKU()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Each getter reads only index 0, so if a document somehow holds two SKU children
                // the second is invisible here.
                target = (SimpleValue)get_store().find_element_user(SKU_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Text is returned exactly as the element holds it.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SKU" element
         */
        public XmlString xgetSKU()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // xgetSKU returns null in the same cases getSKU does, because both depend on the
                // same index-0 lookup.
                target = (XmlString)get_store().find_element_user(SKU_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "SKU" element
         */
        public boolean isSetSKU()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports presence by count without reading the value, so it also works when the
                // SKU text is empty.
                return get_store().count_elements(SKU_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "SKU" element
         */
        public void setSKU(java.lang.String sku)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as getSKU; the branch below adds a child only when this returns
                // null.
                target = (SimpleValue)get_store().find_element_user(SKU_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SKU_QNAME);
                }
                // setStringValue writes the new SKU text over whatever the child held before.
                target.setStringValue(sku);
            }
        }
        
        /**
         * Sets (as xml) the "SKU" element
         */
        public void xsetSKU(XmlString sku)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Looks up the XmlString form of the first SKU so an existing element is updated
                // in place.
                target = (XmlString)get_store().find_element_user(SKU_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SKU_QNAME);
                }
                // The target receives the argument's value; later changes to the argument object
                // are not part of this step.
                target.set(sku);
            }
        }
        
        /**
         * Unsets the "SKU" element
         */
        public void unsetSKU()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing index 0 when more SKU children exist shifts the next one into first
                // position.
                get_store().remove_element(SKU_QNAME, 0);
            }
        }
        
        /**
         * Gets the "UPC" element
         */
        public java.lang.String getUPC()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // UPC follows the same text pattern: first child, shared lock, null when missing.
                target = (SimpleValue)get_store().find_element_user(UPC_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored text of the UPC element; no format check happens in this
                // method.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "UPC" element
         */
        public XmlString xgetUPC()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Hands back the UPC node itself, or null if the record has none.
                target = (XmlString)get_store().find_element_user(UPC_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "UPC" element
         */
        public boolean isSetUPC()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more UPC children; false only when the count is zero.
                return get_store().count_elements(UPC_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "UPC" element
         */
        public void setUPC(java.lang.String upc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // If a UPC exists, its node is reused; otherwise a new one is added before
                // writing.
                target = (SimpleValue)get_store().find_element_user(UPC_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(UPC_QNAME);
                }
                // Replaces the entire UPC text with the given string.
                target.setStringValue(upc);
            }
        }
        
        /**
         * Sets (as xml) the "UPC" element
         */
        public void xsetUPC(XmlString upc)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The XML-typed setter resolves the same first UPC child, creating it when none
                // exists.
                target = (XmlString)get_store().find_element_user(UPC_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(UPC_QNAME);
                }
                // Writes the XmlString argument's value into the resolved UPC node.
                target.set(upc);
            }
        }
        
        /**
         * Unsets the "UPC" element
         */
        public void unsetUPC()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call, a record that had one UPC reports isSetUPC as false.
                get_store().remove_element(UPC_QNAME, 0);
            }
        }
        
        /**
         * Gets the "EAN" element
         */
        public java.lang.String getEAN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first EAN child; the EAN and UPC groups differ only in the qualified
                // name they use.
                target = (SimpleValue)get_store().find_element_user(EAN_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the EAN text unchanged.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "EAN" element
         */
        public XmlString xgetEAN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the EAN node as XmlString so callers can operate on it as XML; null when
                // absent.
                target = (XmlString)get_store().find_element_user(EAN_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "EAN" element
         */
        public boolean isSetEAN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based test, so presence does not depend on the EAN having any text.
                return get_store().count_elements(EAN_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "EAN" element
         */
        public void setEAN(java.lang.String ean)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first EAN child when present, so the record never gains a second EAN
                // through this setter.
                target = (SimpleValue)get_store().find_element_user(EAN_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(EAN_QNAME);
                }
                // Overwrites the EAN text in full.
                target.setStringValue(ean);
            }
        }
        
        /**
         * Sets (as xml) the "EAN" element
         */
        public void xsetEAN(XmlString ean)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Resolves or creates the first EAN node before copying the XML value in.
                target = (XmlString)get_store().find_element_user(EAN_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(EAN_QNAME);
                }
                // set transfers the argument's value into the tree's own EAN node.
                target.set(ean);
            }
        }
        
        /**
         * Unsets the "EAN" element
         */
        public void unsetEAN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only the first EAN element is removed; any further ones stay in the record.
                get_store().remove_element(EAN_QNAME, 0);
            }
        }
        
        /**
         * Gets the "WillShipExpedited" element
         */
        public boolean getWillShipExpedited()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Missing element reads as false, so a record with no WillShipExpedited child and
                // one with an explicit false give the same answer here; isSetWillShipExpedited
                // tells them apart.
                target = (SimpleValue)get_store().find_element_user(WILL_SHIP_EXPEDITED_QNAME, 0);
                if (target == null)
                {
                    return false;
                }
                // getBooleanValue converts the XML Schema boolean text, so both true and 1 read as
                // true, and false and 0 as false.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "WillShipExpedited" element
         */
        public XmlBoolean xgetWillShipExpedited()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Gives the raw XmlBoolean node, which keeps absence visible as null where the
                // boolean getter reports false.
                target = (XmlBoolean)get_store().find_element_user(WILL_SHIP_EXPEDITED_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "WillShipExpedited" element
         */
        public boolean isSetWillShipExpedited()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only accessor that separates an absent WillShipExpedited from one set to
                // false.
                return get_store().count_elements(WILL_SHIP_EXPEDITED_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "WillShipExpedited" element
         */
        public void setWillShipExpedited(boolean willShipExpedited)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first WillShipExpedited child, creating it only when the lookup finds
                // nothing.
                target = (SimpleValue)get_store().find_element_user(WILL_SHIP_EXPEDITED_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(WILL_SHIP_EXPEDITED_QNAME);
                }
                // Writing false here still creates the element, so afterwards
                // isSetWillShipExpedited is true while the getter reads false.
                target.setBooleanValue(willShipExpedited);
            }
        }
        
        /**
         * Sets (as xml) the "WillShipExpedited" element
         */
        public void xsetWillShipExpedited(XmlBoolean willShipExpedited)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Same find-or-create step as the primitive setter, typed as XmlBoolean.
                target = (XmlBoolean)get_store().find_element_user(WILL_SHIP_EXPEDITED_QNAME, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(WILL_SHIP_EXPEDITED_QNAME);
                }
                // Takes the XmlBoolean argument's value into the tree's node, with no Java boolean
                // in between.
                target.set(willShipExpedited);
            }
        }
        
        /**
         * Unsets the "WillShipExpedited" element
         */
        public void unsetWillShipExpedited()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal the getter falls back to false, the same result an explicit false
                // would give.
                get_store().remove_element(WILL_SHIP_EXPEDITED_QNAME, 0);
            }
        }
        
        /**
         * Gets the "WillShipInternational" element
         */
        public boolean getWillShipInternational()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // WillShipInternational mirrors WillShipExpedited: a missing child yields false
                // rather than null.
                target = (SimpleValue)get_store().find_element_user(WILL_SHIP_INTERNATIONAL_QNAME, 0);
                if (target == null)
                {
                    return false;
                }
                // Converts the stored XML boolean text; 1 and true both come back as true.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "WillShipInternational" element
         */
        public XmlBoolean xgetWillShipInternational()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the XmlBoolean node, or null, so callers can see absence that the
                // boolean getter hides.
                target = (XmlBoolean)get_store().find_element_user(WILL_SHIP_INTERNATIONAL_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "WillShipInternational" element
         */
        public boolean isSetWillShipInternational()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Use this before trusting a false from getWillShipInternational, since false also
                // means no element.
                return get_store().count_elements(WILL_SHIP_INTERNATIONAL_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "WillShipInternational" element
         */
        public void setWillShipInternational(boolean willShipInternational)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the existing child first so the record keeps a single
                // WillShipInternational element.
                target = (SimpleValue)get_store().find_element_user(WILL_SHIP_INTERNATIONAL_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(WILL_SHIP_INTERNATIONAL_QNAME);
                }
                // Even a false argument leaves the element present, turning
                // isSetWillShipInternational true.
                target.setBooleanValue(willShipInternational);
            }
        }
        
        /**
         * Sets (as xml) the "WillShipInternational" element
         */
        public void xsetWillShipInternational(XmlBoolean willShipInternational)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Resolves or adds the first WillShipInternational node typed as XmlBoolean.
                target = (XmlBoolean)get_store().find_element_user(WILL_SHIP_INTERNATIONAL_QNAME, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(WILL_SHIP_INTERNATIONAL_QNAME);
                }
                // Copies the argument's boolean value into that node.
                target.set(willShipInternational);
            }
        }
        
        /**
         * Unsets the "WillShipInternational" element
         */
        public void unsetWillShipInternational()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing the element makes the getter return false by default, not any earlier
                // stored value.
                get_store().remove_element(WILL_SHIP_INTERNATIONAL_QNAME, 0);
            }
        }
        
        /**
         * Gets the "Title" element
         */
        public java.lang.String getTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Title follows the text pattern: the first Title child's content, or null when
                // none exists.
                target = (SimpleValue)get_store().find_element_user(TITLE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the stored title text as is.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Title" element
         */
        public XmlString xgetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the Title node typed as XmlString, or null when the record has no title.
                target = (XmlString)get_store().find_element_user(TITLE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "Title" element
         */
        public boolean isSetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any Title child exists, regardless of its text.
                return get_store().count_elements(TITLE_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Title" element
         */
        public void setTitle(java.lang.String title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first Title child so that repeated sets replace the title instead of
                // adding more.
                target = (SimpleValue)get_store().find_element_user(TITLE_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TITLE_QNAME);
                }
                // Replaces the whole title text.
                target.setStringValue(title);
            }
        }
        
        /**
         * Sets (as xml) the "Title" element
         */
        public void xsetTitle(XmlString title)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same first-child resolution as setTitle, for the XML-typed path.
                target = (XmlString)get_store().find_element_user(TITLE_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TITLE_QNAME);
                }
                // The XmlString argument's value becomes the Title child's value.
                target.set(title);
            }
        }
        
        /**
         * Unsets the "Title" element
         */
        public void unsetTitle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Title element; getTitle then returns null if no other remains.
                get_store().remove_element(TITLE_QNAME, 0);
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
                // Returns the Price child as its own typed wrapper, live in the tree, so editing
                // it edits this listing; no SimpleValue view is used because Price is complex.
                target = (Price)get_store().find_element_user(PRICE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Null was handled above, so this returns the found wrapper unchanged.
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
                // Count-based presence test for Price, matching the isSet methods of the text
                // children.
                return get_store().count_elements(PRICE_QNAME) != 0;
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
                // Locates the existing first Price so setPrice overwrites it rather than appending
                // a second one.
                target = (Price)get_store().find_element_user(PRICE_QNAME, 0);
                if (target == null)
                {
                    target = (Price)get_store().add_element_user(PRICE_QNAME);
                }
                // set replaces the Price child's whole content with the argument's, including its
                // nested elements.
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
                // Always appends: after addNewPrice twice there are two Price children, and
                // getPrice returns only the first.
                target = (Price)get_store().add_element_user(PRICE_QNAME);
                // The fresh Price wrapper is part of the tree already; its fields are filled
                // through its own setters.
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
                // Drops the first Price, along with everything nested inside it.
                get_store().remove_element(PRICE_QNAME, 0);
            }
        }
        
        /**
         * Gets the "StartDate" element
         */
        public java.lang.String getStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // StartDate is held as text; these accessors do no date parsing, so the value
                // carries whatever format the document has.
                target = (SimpleValue)get_store().find_element_user(START_DATE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the start date exactly as the element's text, with null already covering
                // absence.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "StartDate" element
         */
        public XmlString xgetStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the StartDate node typed as XmlString, not as a date type.
                target = (XmlString)get_store().find_element_user(START_DATE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "StartDate" element
         */
        public boolean isSetStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count; true even if the StartDate text is empty.
                return get_store().count_elements(START_DATE_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "StartDate" element
         */
        public void setStartDate(java.lang.String startDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first StartDate child, adding one only when absent.
                target = (SimpleValue)get_store().find_element_user(START_DATE_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(START_DATE_QNAME);
                }
                // The string goes in unchanged; nothing here checks that it looks like a date.
                target.setStringValue(startDate);
            }
        }
        
        /**
         * Sets (as xml) the "StartDate" element
         */
        public void xsetStartDate(XmlString startDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // XML-typed setter resolves the same first StartDate node, creating it if needed.
                target = (XmlString)get_store().find_element_user(START_DATE_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(START_DATE_QNAME);
                }
                // Copies the XmlString value into the StartDate node.
                target.set(startDate);
            }
        }
        
        /**
         * Unsets the "StartDate" element
         */
        public void unsetStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing StartDate leaves EndDate untouched; the two are independent children.
                get_store().remove_element(START_DATE_QNAME, 0);
            }
        }
        
        /**
         * Gets the "EndDate" element
         */
        public java.lang.String getEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // EndDate is handled exactly like StartDate: text in, text out, first child only.
                target = (SimpleValue)get_store().find_element_user(END_DATE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the end date text, with no comparison against StartDate or any date
                // check.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "EndDate" element
         */
        public XmlString xgetEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Gives the EndDate node as XmlString, or null when absent.
                target = (XmlString)get_store().find_element_user(END_DATE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "EndDate" element
         */
        public boolean isSetEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one EndDate element exists.
                return get_store().count_elements(END_DATE_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "EndDate" element
         */
        public void setEndDate(java.lang.String endDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single EndDate child across repeated sets.
                target = (SimpleValue)get_store().find_element_user(END_DATE_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(END_DATE_QNAME);
                }
                // Writes the string as the complete EndDate text.
                target.setStringValue(endDate);
            }
        }
        
        /**
         * Sets (as xml) the "EndDate" element
         */
        public void xsetEndDate(XmlString endDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Resolves the first EndDate node for the XML-typed write.
                target = (XmlString)get_store().find_element_user(END_DATE_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(END_DATE_QNAME);
                }
                // Transfers the XmlString argument's value into that node.
                target.set(endDate);
            }
        }
        
        /**
         * Unsets the "EndDate" element
         */
        public void unsetEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first EndDate child.
                get_store().remove_element(END_DATE_QNAME, 0);
            }
        }
        
        /**
         * Gets the "Status" element
         */
        public java.lang.String getStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Status is plain text here; no allowed-value check happens in this accessor.
                target = (SimpleValue)get_store().find_element_user(STATUS_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the status text as stored.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Status" element
         */
        public XmlString xgetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the Status node typed as XmlString, so any restriction on its values can
                // be checked at the XML level.
                target = (XmlString)get_store().find_element_user(STATUS_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "Status" element
         */
        public boolean isSetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts Status children; zero means the record carries no status at all.
                return get_store().count_elements(STATUS_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Status" element
         */
        public void setStatus(java.lang.String status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Existing Status child is reused, so there is never more than one created through
                // this setter.
                target = (SimpleValue)get_store().find_element_user(STATUS_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(STATUS_QNAME);
                }
                // Any string is written; nothing in this method limits it to particular status
                // values.
                target.setStringValue(status);
            }
        }
        
        /**
         * Sets (as xml) the "Status" element
         */
        public void xsetStatus(XmlString status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Resolves or creates the first Status node before the XML-typed write.
                target = (XmlString)get_store().find_element_user(STATUS_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(STATUS_QNAME);
                }
                // Copies the argument's value into the Status node.
                target.set(status);
            }
        }
        
        /**
         * Unsets the "Status" element
         */
        public void unsetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Status child.
                get_store().remove_element(STATUS_QNAME, 0);
            }
        }
        
        /**
         * Gets the "Quantity" element
         */
        public java.lang.String getQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Quantity is stored and returned as text, not a number; callers needing
                // arithmetic must parse it and handle null first.
                target = (SimpleValue)get_store().find_element_user(QUANTITY_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the quantity text unparsed, so a value such as 12 comes back as the
                // string of those two digits.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Quantity" element
         */
        public XmlString xgetQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Gives the Quantity node as XmlString; there is no numeric XML view here.
                target = (XmlString)get_store().find_element_user(QUANTITY_QNAME, 0);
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
                // Presence check only; it says nothing about whether the text is a valid number.
                return get_store().count_elements(QUANTITY_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Quantity" element
         */
        public void setQuantity(java.lang.String quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or creates the first Quantity child before writing.
                target = (SimpleValue)get_store().find_element_user(QUANTITY_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(QUANTITY_QNAME);
                }
                // The quantity is written as given text; no numeric range is enforced in this
                // method.
                target.setStringValue(quantity);
            }
        }
        
        /**
         * Sets (as xml) the "Quantity" element
         */
        public void xsetQuantity(XmlString quantity)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same first-child resolution for the XML-typed quantity write.
                target = (XmlString)get_store().find_element_user(QUANTITY_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(QUANTITY_QNAME);
                }
                // The XmlString argument's value replaces the quantity text.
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
                // Removing Quantity makes getQuantity return null, not zero.
                get_store().remove_element(QUANTITY_QNAME, 0);
            }
        }
        
        /**
         * Gets the "Condition" element
         */
        public java.lang.String getCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Condition is free text from these accessors' point of view, read from the first
                // matching child.
                target = (SimpleValue)get_store().find_element_user(CONDITION_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the condition text unchanged.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Condition" element
         */
        public XmlString xgetCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the Condition node, or null when absent.
                target = (XmlString)get_store().find_element_user(CONDITION_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "Condition" element
         */
        public boolean isSetCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True if any Condition child exists.
                return get_store().count_elements(CONDITION_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Condition" element
         */
        public void setCondition(java.lang.String condition)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Resolves the first Condition child, adding one only if none is found.
                target = (SimpleValue)get_store().find_element_user(CONDITION_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CONDITION_QNAME);
                }
                // Overwrites the condition text in full.
                target.setStringValue(condition);
            }
        }
        
        /**
         * Sets (as xml) the "Condition" element
         */
        public void xsetCondition(XmlString condition)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // XML-typed setter uses the same find-or-create step.
                target = (XmlString)get_store().find_element_user(CONDITION_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CONDITION_QNAME);
                }
                // Copies the argument's value into the Condition node.
                target.set(condition);
            }
        }
        
        /**
         * Unsets the "Condition" element
         */
        public void unsetCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes Condition without touching SubCondition; the two are separate children
                // and neither is cleared with the other.
                get_store().remove_element(CONDITION_QNAME, 0);
            }
        }
        
        /**
         * Gets the "SubCondition" element
         */
        public java.lang.String getSubCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // SubCondition is independent of Condition here; either can be present without the
                // other.
                target = (SimpleValue)get_store().find_element_user(SUB_CONDITION_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the subcondition text as stored.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubCondition" element
         */
        public XmlString xgetSubCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the SubCondition node typed as XmlString, or null.
                target = (XmlString)get_store().find_element_user(SUB_CONDITION_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubCondition" element
         */
        public boolean isSetSubCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test for SubCondition.
                return get_store().count_elements(SUB_CONDITION_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "SubCondition" element
         */
        public void setSubCondition(java.lang.String subCondition)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first SubCondition child so repeated sets keep one element.
                target = (SimpleValue)get_store().find_element_user(SUB_CONDITION_QNAME, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SUB_CONDITION_QNAME);
                }
                // Replaces the subcondition text entirely.
                target.setStringValue(subCondition);
            }
        }
        
        /**
         * Sets (as xml) the "SubCondition" element
         */
        public void xsetSubCondition(XmlString subCondition)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Resolves or adds the first SubCondition node for the XML-typed write.
                target = (XmlString)get_store().find_element_user(SUB_CONDITION_QNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SUB_CONDITION_QNAME);
                }
                // The XmlString argument's value becomes the node's value.
                target.set(subCondition);
            }
        }
        
        /**
         * Unsets the "SubCondition" element
         */
        public void unsetSubCondition()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first SubCondition child.
                get_store().remove_element(SUB_CONDITION_QNAME, 0);
            }
        }
        
        /**
         * Gets the "Seller" element
         */
        public SellerDocument.Seller getSeller()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SellerDocument.Seller target = null;
                // The Seller child is looked up as the nested type from SellerDocument, the same
                // type handed out by that document's own accessors.
                target = (SellerDocument.Seller)get_store().find_element_user(SELLER_QNAME, 0);
                // Absence gives null, so check isSetSeller or the result before reading seller
                // fields.
                if (target == null)
                {
                    return null;
                }
                // The returned Seller is live in this tree; its setters edit this listing's
                // seller.
                return target;
            }
        }
        
        /**
         * True if has "Seller" element
         */
        public boolean isSetSeller()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one Seller child exists.
                return get_store().count_elements(SELLER_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Seller" element
         */
        public void setSeller(SellerDocument.Seller seller)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SellerDocument.Seller target = null;
                // Finds the first Seller so setSeller replaces it instead of appending another.
                target = (SellerDocument.Seller)get_store().find_element_user(SELLER_QNAME, 0);
                if (target == null)
                {
                    target = (SellerDocument.Seller)get_store().add_element_user(SELLER_QNAME);
                }
                // set replaces the Seller child's whole content, nested elements included, with
                // the argument's.
                target.set(seller);
            }
        }
        
        /**
         * Appends and returns a new empty "Seller" element
         */
        public SellerDocument.Seller addNewSeller()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SellerDocument.Seller target = null;
                // Always appends a new empty Seller, even when one exists; getSeller keeps
                // returning the first.
                target = (SellerDocument.Seller)get_store().add_element_user(SELLER_QNAME);
                // The new Seller is already attached to the tree; populate it through its own
                // setters.
                return target;
            }
        }
        
        /**
         * Unsets the "Seller" element
         */
        public void unsetSeller()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Seller child together with all of its nested content.
                get_store().remove_element(SELLER_QNAME, 0);
            }
        }
    }
}
