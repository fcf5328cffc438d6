/*
 * Maps a seller-listing search request element onto an XMLBeans store, where each property reads
 * or writes child elements that it finds by qualified name. Single-valued properties (Keywords,
 * ListingPage, OfferStatus, SellerId, Sort, Title) always work on the child at index 0 and create
 * it on first set. ResponseGroup may repeat, so it gets whole-array, indexed, insert, append and
 * remove accessors, plus two live List views built on those indexed methods. Every public accessor
 * first locks monitor() and calls check_orphaned(), so all reads and writes on one document are
 * serialized. The nested OfferStatusImpl holds the enumerated value that the OfferStatus accessors
 * read and write.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SellerListingSearchRequest;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SellerListingSearchRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 * <p/>
 * This is a complex type.
 */
public class SellerListingSearchRequestImpl extends XmlComplexContentImpl implements SellerListingSearchRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Qualified names of the child elements, all in one shared namespace; every accessor finds,
     * counts, adds or removes children by exactly these names, so a wrong local name would make
     * that property always read as absent.
     */
    private static final QName KEYWORDS$0 = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Keywords");
    private static final QName LISTING_PAGE$2 = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListingPage");
    private static final QName OFFER_STATUS$4 = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferStatus");
    private static final QName RESPONSE_GROUP$6 = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    private static final QName SELLER_ID$8 = new QName(
        "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerId");
    private static final QName SORT$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "Sort");
    private static final QName TITLE$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01",
        "Title");

    /**
     * The schema type goes straight to the superclass; this class keeps no per-instance fields, so
     * all property state lives in the store returned by get_store().
     */
    public SellerListingSearchRequestImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the text of the first Keywords child, or null when there is none, so null means "not
     * present" rather than an empty string.
     */
    public String getKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Index 0 is used because Keywords is handled as a single occurrence; any later
            // Keywords children are never read by these accessors.
            target = (SimpleValue) get_store().find_element_user(KEYWORDS$0, 0);
            if (target == null) {
                return null;
            } else {
                return target.getStringValue();
            }
        }
    }

    /**
     * Returns the stored XmlString node itself rather than its text, so edits made through it
     * change the document; the result is null when Keywords is absent.
     */
    public XmlString xgetKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(KEYWORDS$0, 0);
            return target;
        }
    }

    /**
     * Presence is decided by counting children, so a Keywords element with empty text still counts
     * as set.
     */
    public boolean isSetKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(KEYWORDS$0) != 0;
        }
    }

    /**
     * Find-or-create: the first call appends a Keywords child and later calls overwrite it, so
     * repeated sets never produce a second Keywords element.
     */
    public void setKeywords(String keywords) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(KEYWORDS$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(KEYWORDS$0);
            }
            target.setStringValue(keywords);
        }
    }

    /**
     * Same find-or-create order as setKeywords, but the value is taken from an XmlString through
     * set() instead of from plain text.
     */
    public void xsetKeywords(XmlString keywords) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(KEYWORDS$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(KEYWORDS$0);
            }
            target.set(keywords);
        }
    }

    /**
     * Removes only the child at index 0; isSetKeywords is false afterwards as long as there was
     * exactly one Keywords element.
     */
    public void unsetKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(KEYWORDS$0, 0);
        }
    }

    /**
     * Reads ListingPage as a BigInteger, or null when the element is absent.
     */
    public BigInteger getListingPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(LISTING_PAGE$2, 0);
            if (target == null) {
                return null;
            } else {
                return target.getBigIntegerValue();
            }
        }
    }

    /**
     * The node is cast to XmlPositiveInteger, so ListingPage is handled through the
     * positive-integer XML type when accessed as XML.
     */
    public XmlPositiveInteger xgetListingPage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target;
            target = (XmlPositiveInteger) get_store().find_element_user(LISTING_PAGE$2, 0);
            return target;
        }
    }

    public boolean isSetListingPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LISTING_PAGE$2) != 0;
        }
    }

    /**
     * No range check happens here: setListingPage(BigInteger.ZERO) passes zero unchanged to
     * setBigIntegerValue. The child is created on the first call and reused after that.
     */
    public void setListingPage(BigInteger listingPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(LISTING_PAGE$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LISTING_PAGE$2);
            }
            target.setBigIntegerValue(listingPage);
        }
    }

    /**
     * Find-or-create as in setListingPage, with the value taken from an XmlPositiveInteger.
     */
    public void xsetListingPage(XmlPositiveInteger listingPage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target;
            target = (XmlPositiveInteger) get_store().find_element_user(LISTING_PAGE$2, 0);
            if (target == null) {
                target = (XmlPositiveInteger) get_store().add_element_user(LISTING_PAGE$2);
            }
            target.set(listingPage);
        }
    }

    public void unsetListingPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LISTING_PAGE$2, 0);
        }
    }

    /**
     * getEnumValue returns the StringEnumAbstractBase held by the node, which is cast to the
     * OfferStatus.Enum type; the result is null when OfferStatus is absent.
     */
    public SellerListingSearchRequest.OfferStatus.Enum getOfferStatus() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(OFFER_STATUS$4, 0);
            if (target == null) {
                return null;
            } else {
                return (SellerListingSearchRequest.OfferStatus.Enum) target.getEnumValue();
            }
        }
    }

    /**
     * Returns the node as the OfferStatus XML type, the interface that OfferStatusImpl below
     * implements.
     */
    public SellerListingSearchRequest.OfferStatus xgetOfferStatus() {
        synchronized (monitor()) {
            check_orphaned();
            SellerListingSearchRequest.OfferStatus target;
            target = (SellerListingSearchRequest.OfferStatus) get_store()
                .find_element_user(OFFER_STATUS$4, 0);
            return target;
        }
    }

    public boolean isSetOfferStatus() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OFFER_STATUS$4) != 0;
        }
    }

    /**
     * Writes the enum constant into the OfferStatus child, adding that child first when it is
     * missing.
     */
    public void setOfferStatus(SellerListingSearchRequest.OfferStatus.Enum offerStatus) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(OFFER_STATUS$4, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(OFFER_STATUS$4);
            }
            target.setEnumValue(offerStatus);
        }
    }

    /**
     * Find-or-create, then set() takes the value from another OfferStatus XML object.
     */
    public void xsetOfferStatus(SellerListingSearchRequest.OfferStatus offerStatus) {
        synchronized (monitor()) {
            check_orphaned();
            SellerListingSearchRequest.OfferStatus target;
            target = (SellerListingSearchRequest.OfferStatus) get_store()
                .find_element_user(OFFER_STATUS$4, 0);
            if (target == null) {
                target = (SellerListingSearchRequest.OfferStatus) get_store()
                    .add_element_user(OFFER_STATUS$4);
            }
            target.set(offerStatus);
        }
    }

    public void unsetOfferStatus() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OFFER_STATUS$4, 0);
        }
    }

    /**
     * Gets a List of ResponseGroup elements
     */
    public List<String> getResponseGroupList() {
        // The list built below keeps no copy of the values: each call goes back to this object's
        // indexed ResponseGroup methods, so the list always reflects the document's current
        // children.
        synchronized (monitor()) {
            check_orphaned();
            // Because size() asks the store again on each call, elements added through
            // addResponseGroup after the list was created show up in the list at once.
            final class ResponseGroupList extends AbstractList<String> {
                @Override
                public final String get(int i) {
                    return impl.getResponseGroupArray(i);
                }

                @Override
                public final String set(int i, String o) {
                    // The old value is read before the overwrite so it can be returned, as
                    // List.set requires; an index that is out of range makes getResponseGroupArray
                    // throw IndexOutOfBoundsException before anything is written.
                    String retval = impl.getResponseGroupArray(i);
                    impl.setResponseGroupArray(i, o);
                    return retval;
                }

                @Override
                public final void add(int i, String o) {
                    // Delegates to insertResponseGroup; AbstractList's add(E) calls add(size(),
                    // e), so a plain add appends a new last ResponseGroup child.
                    impl.insertResponseGroup(i, o);
                }

                @Override
                public final String remove(int i) {
                    // The value is read before removal because afterwards index i holds the next
                    // element; with children [A, B], remove(0) returns A and leaves [B].
                    String retval = impl.getResponseGroupArray(i);
                    impl.removeResponseGroup(i);
                    return retval;
                }

                @Override
                public final int size() {
                    return impl.sizeOfResponseGroupArray();
                }

                private SellerListingSearchRequestImpl impl;

                ResponseGroupList(SellerListingSearchRequestImpl impl) {
                    this.impl = impl;
                }
            }
            return new ResponseGroupList(this);
        }
    }

    /**
     * Gets array of all ResponseGroup elements
     */
    public String[] getResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects every ResponseGroup child into a new list and copies out the text, so the
            // returned array is a snapshot that later document changes do not affect. With no
            // ResponseGroup children the array has length 0.
            List<SimpleValue> targetList = new ArrayList<SimpleValue>();
            get_store().find_all_element_users(RESPONSE_GROUP$6, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++)
                result[i] = targetList.get(i).getStringValue();
            return result;
        }
    }

    /**
     * Gets ith ResponseGroup element
     */
    public String getResponseGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Returns the text of the child at position i; when there is no child there, for
            // example i = 2 with two children, the null lookup is turned into
            // IndexOutOfBoundsException.
            target = (SimpleValue) get_store().find_element_user(RESPONSE_GROUP$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) a List of ResponseGroup elements
     */
    public List<XmlString> xgetResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            // XML-node counterpart of ResponseGroupList: get and set work on XmlString nodes, and
            // size and remove share the same indexed methods.
            final class XmlResponseGroupList extends AbstractList<XmlString> {
                @Override
                public final XmlString get(int i) {
                    return impl.xgetResponseGroupArray(i);
                }

                @Override
                public final XmlString set(int i, XmlString o) {
                    XmlString retval = impl.xgetResponseGroupArray(i);
                    impl.xsetResponseGroupArray(i, o);
                    return retval;
                }

                @Override
                public final void add(int i, XmlString o) {
                    // Inserts an empty node at position i, then copies o into it with set(); o
                    // itself is not inserted into the document.
                    impl.insertNewResponseGroup(i).set(o);
                }

                @Override
                public final XmlString remove(int i) {
                    // The node is fetched before removal so it can be returned; it was the node at
                    // index i just before the call.
                    XmlString retval = impl.xgetResponseGroupArray(i);
                    impl.removeResponseGroup(i);
                    return retval;
                }

                @Override
                public final int size() {
                    return impl.sizeOfResponseGroupArray();
                }

                private SellerListingSearchRequestImpl impl;

                XmlResponseGroupList(SellerListingSearchRequestImpl impl) {
                    this.impl = impl;
                }
            }
            return new XmlResponseGroupList(this);
        }
    }

    /**
     * Gets (as xml) array of all ResponseGroup elements
     */
    public XmlString[] xgetResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gathers every ResponseGroup node in document order; toArray fills the array that was
            // sized beforehand.
            List<XmlString> targetList = new ArrayList<XmlString>();
            get_store().find_all_element_users(RESPONSE_GROUP$6, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith ResponseGroup element
     */
    public XmlString xgetResponseGroupArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // As in getResponseGroupArray(int), a missing child at position i becomes
            // IndexOutOfBoundsException rather than a null result.
            target = (XmlString) get_store().find_element_user(RESPONSE_GROUP$6, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of ResponseGroup elements
     */
    public int sizeOfResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count that both list views use for size() and that bounds every valid index.
            return get_store().count_elements(RESPONSE_GROUP$6);
        }
    }

    /**
     * Sets array of all ResponseGroup elements
     */
    public void setResponseGroupArray(String[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The superclass helper arraySetterHelper brings the ResponseGroup children in line
            // with the given array; this replaces the whole sequence instead of editing one
            // position.
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP$6);
        }
    }

    /**
     * Sets ith ResponseGroup element
     */
    public void setResponseGroupArray(int i, String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(RESPONSE_GROUP$6, i);
            // Unlike the single-valued setters, the indexed setter never creates a child: position
            // i must already exist or IndexOutOfBoundsException is thrown.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Sets (as xml) array of all ResponseGroup elements
     */
    public void xsetResponseGroupArray(XmlString[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Same whole-sequence replacement as setResponseGroupArray(String[]), taking XmlString
            // values.
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP$6);
        }
    }

    /**
     * Sets (as xml) ith ResponseGroup element
     */
    public void xsetResponseGroupArray(int i, XmlString responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(RESPONSE_GROUP$6, i);
            // The index must already exist, as in setResponseGroupArray(int, String).
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }

    /**
     * Inserts the value as the ith ResponseGroup element
     */
    public void insertResponseGroup(int i, String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            // insert_element_user puts a new child at position i and moves later ones back:
            // inserting X at 0 into [A, B] gives [X, A, B]. The text is then written into the new
            // child.
            SimpleValue target = (SimpleValue) get_store().insert_element_user(RESPONSE_GROUP$6, i);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Appends the value as the last ResponseGroup element
     */
    public void addResponseGroup(String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            // Always appends a new child, even when an equal value is already present, so
            // duplicates are kept.
            SimpleValue target = (SimpleValue) get_store().add_element_user(RESPONSE_GROUP$6);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith ResponseGroup element
     */
    public XmlString insertNewResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // Returns the new empty node for the caller to fill; XmlResponseGroupList.add relies
            // on this and then calls set().
            target = (XmlString) get_store().insert_element_user(RESPONSE_GROUP$6, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last ResponseGroup element
     */
    public XmlString addNewResponseGroup() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            // Appends an empty ResponseGroup node and hands it back unset.
            target = (XmlString) get_store().add_element_user(RESPONSE_GROUP$6);
            return target;
        }
    }

    /**
     * Removes the ith ResponseGroup element
     */
    public void removeResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children move up one position, so removing index 0 from [A, B, C] leaves [B,
            // C].
            get_store().remove_element(RESPONSE_GROUP$6, i);
        }
    }

    /**
     * Returns the SellerId text, or null when absent. SellerId has no isSet or unset accessor
     * here, so once it is added it can be changed but not removed through this class.
     */
    public String getSellerId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(SELLER_ID$8, 0);
            if (target == null) {
                return null;
            } else {
                return target.getStringValue();
            }
        }
    }

    public XmlString xgetSellerId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(SELLER_ID$8, 0);
            return target;
        }
    }

    /**
     * Find-or-create on the single SellerId child, so repeated calls overwrite its text.
     */
    public void setSellerId(String sellerId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(SELLER_ID$8, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SELLER_ID$8);
            }
            target.setStringValue(sellerId);
        }
    }

    public void xsetSellerId(XmlString sellerId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(SELLER_ID$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SELLER_ID$8);
            }
            target.set(sellerId);
        }
    }

    /**
     * Sort follows the same single-occurrence pattern as Keywords: null when absent,
     * find-or-create on set, and removal of index 0 on unset.
     */
    public String getSort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(SORT$10, 0);
            if (target == null) {
                return null;
            } else {
                return target.getStringValue();
            }
        }
    }

    public XmlString xgetSort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(SORT$10, 0);
            return target;
        }
    }

    /**
     * True when at least one Sort child exists, whatever its text.
     */
    public boolean isSetSort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SORT$10) != 0;
        }
    }

    public void setSort(String sort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(SORT$10, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SORT$10);
            }
            target.setStringValue(sort);
        }
    }

    public void xsetSort(XmlString sort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(SORT$10, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SORT$10);
            }
            target.set(sort);
        }
    }

    /**
     * Removes the Sort child at index 0, after which getSort returns null as long as there was
     * only one.
     */
    public void unsetSort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SORT$10, 0);
        }
    }

    /**
     * Title follows the same single-occurrence pattern: the text of the first Title child, or
     * null.
     */
    public String getTitle() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(TITLE$12, 0);
            if (target == null) {
                return null;
            } else {
                return target.getStringValue();
            }
        }
    }

    public XmlString xgetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(TITLE$12, 0);
            return target;
        }
    }

    public boolean isSetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TITLE$12) != 0;
        }
    }

    /**
     * Creates the Title child on the first call and overwrites its text on later calls.
     */
    public void setTitle(String title) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_element_user(TITLE$12, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TITLE$12);
            }
            target.setStringValue(title);
        }
    }

    public void xsetTitle(XmlString title) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString) get_store().find_element_user(TITLE$12, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TITLE$12);
            }
            target.set(title);
        }
    }

    /**
     * Deletes the Title child at index 0, so isSetTitle turns false when that was the only one.
     */
    public void unsetTitle() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TITLE$12, 0);
        }
    }

    /**
     * An XML OfferStatus(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * <p/>
     * This is an atomic type that is a restriction of SellerListingSearchRequest$OfferStatus.
     */
    public static class OfferStatusImpl extends JavaStringEnumerationHolderEx
        implements SellerListingSearchRequest.OfferStatus {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor always passes false as the second superclass argument, while the
         * protected one below lets a subclass choose that flag.
         */
        public OfferStatusImpl(SchemaType sType) {
            super(sType, false);
        }

        protected OfferStatusImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
