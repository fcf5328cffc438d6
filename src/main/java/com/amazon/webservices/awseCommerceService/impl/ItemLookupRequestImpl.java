/*
 * Maps a lookup request's XML child elements onto typed Java getters and setters without keeping
 * any values in fields: every accessor reads or writes the backing XMLBeans store returned by
 * get_store(), keyed by the element names declared below. Each accessor first takes the lock from
 * monitor() and calls check_orphaned(), so accesses through related objects are serialized and use
 * of a detached object fails before the store is touched. Single optional elements follow a
 * find-first, add-if-missing pattern with paired forms: the plain form converts to and from Java
 * values, and the x-prefixed form hands out or copies in XmlObject values. The repeating elements
 * ItemId, ResponseGroup and RelationshipType also get snapshot arrays, indexed accessors and List
 * views that forward every operation back to those indexed accessors. The nested IdTypeImpl is the
 * value type for the IdType element.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ConditionDocument;
import com.amazon.webservices.awseCommerceService.DeliveryMethodDocument;
import com.amazon.webservices.awseCommerceService.ItemLookupRequest;
import com.amazon.webservices.awseCommerceService.PositiveIntegerOrAll;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ItemLookupRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 * <p>
 * This is a complex type.
 */
public class ItemLookupRequestImpl extends XmlComplexContentImpl implements ItemLookupRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Child element names used as store keys. All of them share one namespace URI, and the store
     * matches both namespace and local name, so changing either part stops the accessors from
     * finding, counting or removing the elements of a document that uses the other name.
     */
    private static final QName CONDITION                 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");
    private static final QName DELIVERY_METHOD           = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DeliveryMethod");
    private static final QName FUTURE_LAUNCH_DATE        = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FutureLaunchDate");
    private static final QName ID_TYPE                   = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IdType");
    private static final QName ISPU_POSTAL_CODE          = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ISPUPostalCode");
    private static final QName MERCHANT_ID               = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
    private static final QName OFFER_PAGE                = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferPage");
    private static final QName ITEM_ID                   = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemId");
    private static final QName RESPONSE_GROUP            = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    private static final QName REVIEW_PAGE               = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ReviewPage");
    private static final QName REVIEW_SORT               = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ReviewSort");
    private static final QName SEARCH_INDEX              = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchIndex");
    private static final QName SEARCH_INSIDE_KEYWORDS    = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchInsideKeywords");
    private static final QName TAG_PAGE                  = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagPage");
    private static final QName TAGS_PER_PAGE             = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagsPerPage");
    private static final QName TAG_SORT                  = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagSort");
    private static final QName VARIATION_PAGE            = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationPage");
    private static final QName RELATED_ITEM_PAGE         = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItemPage");
    private static final QName RELATIONSHIP_TYPE         = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelationshipType");
    private static final QName INCLUDE_REVIEWS_SUMMARY   = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IncludeReviewsSummary");
    private static final QName TRUNCATE_REVIEWS_AT       = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TruncateReviewsAt");

    /**
     * The schema type is handed unchanged to the base class; no field here needs setting up
     * because all element state lives in the store.
     */
    public ItemLookupRequestImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the Condition element's enumeration value, or null when there is no Condition child,
     * so null always means "not present" and never a real enumeration value.
     */
    public ConditionDocument.Condition.Enum getCondition() {
        // The lock object comes from monitor() rather than this, so accessors on other objects
        // bound to the same store serialize with this read instead of interleaving with their
        // writes.
        synchronized (monitor()) {
            // check_orphaned() fails when this object is no longer connected to its document, for
            // instance after its element was removed, so the store calls below never run against a
            // stale store.
            check_orphaned();
            // Index 0 picks the first Condition child; if a parsed document holds several, the
            // single-valued accessors here see only the first.
            SimpleValue target = (SimpleValue) get_store().find_element_user(CONDITION, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue returns the library's generic enumeration holder, and the cast narrows
            // it to the Condition enumeration type that this element's schema type declares.
            return (ConditionDocument.Condition.Enum) target.getEnumValue();
        }
    }

    /**
     * Hands back the stored element object itself, not a copy, so changing the returned object
     * changes the document; null when the element is absent.
     */
    public ConditionDocument.Condition xgetCondition() {
        synchronized (monitor()) {
            check_orphaned();
            ConditionDocument.Condition target = null;
            target = (ConditionDocument.Condition) get_store().find_element_user(CONDITION, 0);
            return target;
        }
    }

    /**
     * Presence is tested by counting, so an element that exists with empty content still counts as
     * set.
     */
    public boolean isSetCondition() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONDITION) != 0;
        }
    }

    /**
     * Writes into the first existing Condition element or creates one, so repeated calls update in
     * place: setting one value and then another leaves a single Condition element holding the
     * second value.
     */
    public void setCondition(ConditionDocument.Condition.Enum condition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(CONDITION, 0);
            if (target == null) {
                // add_element_user places the new child where the content model's element order
                // allows for this name, which need not be after every other child already present.
                target = (SimpleValue) get_store().add_element_user(CONDITION);
            }
            target.setEnumValue(condition);
        }
    }

    /**
     * Copies the content of the given object into the stored element via set; the argument itself
     * is not attached to this document, so editing it afterwards leaves the document unchanged.
     */
    public void xsetCondition(ConditionDocument.Condition condition) {
        synchronized (monitor()) {
            check_orphaned();
            ConditionDocument.Condition target = null;
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION, 0);
            if (target == null) {
                target = (ConditionDocument.Condition)get_store().add_element_user(CONDITION);
            }
            target.set(condition);
        }
    }

    /**
     * Removes only the first Condition child; isSetCondition turns false afterwards unless the
     * document held more than one.
     */
    public void unsetCondition() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONDITION, 0);
        }
    }

    /**
     * Same read pattern as for Condition, narrowed to the DeliveryMethod enumeration type; null
     * when no DeliveryMethod child exists.
     */
    public DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(DELIVERY_METHOD, 0);
            if (target == null) {
                return null;
            }
            return (DeliveryMethodDocument.DeliveryMethod.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the live DeliveryMethod element, or null when absent; changes made to it are written
     * straight into the document.
     */
    public DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod() {
        synchronized (monitor()) {
            check_orphaned();
            DeliveryMethodDocument.DeliveryMethod target = null;
            target = (DeliveryMethodDocument.DeliveryMethod)get_store().find_element_user(DELIVERY_METHOD, 0);
            return target;
        }
    }

    public boolean isSetDeliveryMethod() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DELIVERY_METHOD) != 0;
        }
    }

    /**
     * Find-or-add means this setter never creates a second DeliveryMethod element; the enumeration
     * value is then stored into whichever element was found or added.
     */
    public void setDeliveryMethod(DeliveryMethodDocument.DeliveryMethod.Enum deliveryMethod) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(DELIVERY_METHOD, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DELIVERY_METHOD);
            }
            target.setEnumValue(deliveryMethod);
        }
    }

    /**
     * Creates the DeliveryMethod element first when missing, then copies the argument's content
     * into it rather than linking the argument.
     */
    public void xsetDeliveryMethod(DeliveryMethodDocument.DeliveryMethod deliveryMethod) {
        synchronized (monitor()) {
            check_orphaned();
            DeliveryMethodDocument.DeliveryMethod target = null;
            target = (DeliveryMethodDocument.DeliveryMethod)get_store().find_element_user(DELIVERY_METHOD, 0);
            if (target == null) {
                target = (DeliveryMethodDocument.DeliveryMethod)get_store().add_element_user(DELIVERY_METHOD);
            }
            target.set(deliveryMethod);
        }
    }

    /**
     * Deletes the first DeliveryMethod child only; later ones, if any, stay in the document.
     */
    public void unsetDeliveryMethod() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DELIVERY_METHOD, 0);
        }
    }

    /**
     * Returns the element's text as a plain String; the value type here is a string, so no date
     * parsing or format check takes place on read.
     */
    public String getFutureLaunchDate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(FUTURE_LAUNCH_DATE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the stored XmlString itself, so callers can inspect it at the XML level or change it
     * in place; null when absent.
     */
    public XmlString xgetFutureLaunchDate() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FUTURE_LAUNCH_DATE, 0);
            return target;
        }
    }

    public boolean isSetFutureLaunchDate() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FUTURE_LAUNCH_DATE) != 0;
        }
    }

    /**
     * Stores the text in the first FutureLaunchDate element, creating it on the first call; the
     * text is not checked against any date format here.
     */
    public void setFutureLaunchDate(String futureLaunchDate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(FUTURE_LAUNCH_DATE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FUTURE_LAUNCH_DATE);
            }
            target.setStringValue(futureLaunchDate);
        }
    }

    /**
     * Copies the XmlString's content into the stored element; the passed object stays independent
     * of this document.
     */
    public void xsetFutureLaunchDate(XmlString futureLaunchDate) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FUTURE_LAUNCH_DATE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FUTURE_LAUNCH_DATE);
            }
            target.set(futureLaunchDate);
        }
    }

    /**
     * Removes the first FutureLaunchDate child, after which getFutureLaunchDate returns null if it
     * was the only one.
     */
    public void unsetFutureLaunchDate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FUTURE_LAUNCH_DATE, 0);
        }
    }

    /**
     * IdType uses the enumeration type nested in the request interface; the cast narrows the
     * generic enumeration holder to it, and null is returned when no IdType child exists.
     */
    public ItemLookupRequest.IdType.Enum getIdType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(ID_TYPE, 0);
            if (target == null) {
                return null;
            }
            return (ItemLookupRequest.IdType.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the live IdType element typed as the nested interface, or null when it is absent.
     */
    public ItemLookupRequest.IdType xgetIdType() {
        synchronized (monitor()) {
            check_orphaned();
            ItemLookupRequest.IdType target = null;
            target = (ItemLookupRequest.IdType)get_store().find_element_user(ID_TYPE, 0);
            return target;
        }
    }

    public boolean isSetIdType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ID_TYPE) != 0;
        }
    }

    /**
     * Find-or-add followed by setEnumValue, so a second call overwrites the value instead of
     * adding another IdType element.
     */
    public void setIdType(ItemLookupRequest.IdType.Enum idType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(ID_TYPE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ID_TYPE);
            }
            target.setEnumValue(idType);
        }
    }

    /**
     * Copies the given IdType value into the first IdType element, adding that element when it is
     * missing.
     */
    public void xsetIdType(ItemLookupRequest.IdType idType) {
        synchronized (monitor()) {
            check_orphaned();
            ItemLookupRequest.IdType target = null;
            target = (ItemLookupRequest.IdType)get_store().find_element_user(ID_TYPE, 0);
            if (target == null) {
                target = (ItemLookupRequest.IdType) get_store().add_element_user(ID_TYPE);
            }
            target.set(idType);
        }
    }

    /**
     * Removes the first IdType child from the store.
     */
    public void unsetIdType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ID_TYPE, 0);
        }
    }

    /**
     * Plain text of the first ISPUPostalCode child, or null when absent; an element that is
     * present with empty content yields an empty String, not null.
     */
    public String getISPUPostalCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(ISPU_POSTAL_CODE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the stored ISPUPostalCode element itself, or null; edits to it change the document.
     */
    public XmlString xgetISPUPostalCode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ISPU_POSTAL_CODE, 0);
            return target;
        }
    }

    public boolean isSetISPUPostalCode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ISPU_POSTAL_CODE) != 0;
        }
    }

    /**
     * Creates the ISPUPostalCode element on first use and overwrites its text on later calls.
     */
    public void setISPUPostalCode(String ispuPostalCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(ISPU_POSTAL_CODE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ISPU_POSTAL_CODE);
            }
            target.setStringValue(ispuPostalCode);
        }
    }

    /**
     * Copies the argument's text content into the stored element rather than attaching the
     * argument.
     */
    public void xsetISPUPostalCode(XmlString ispuPostalCode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ISPU_POSTAL_CODE, 0);
            if(target == null) {
                target = (XmlString) get_store().add_element_user(ISPU_POSTAL_CODE);
            }
            target.set(ispuPostalCode);
        }
    }

    public void unsetISPUPostalCode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ISPU_POSTAL_CODE, 0);
        }
    }

    /**
     * Same string read as the other text elements: null only when the MerchantId element is
     * missing, otherwise its text as stored.
     */
    public String getMerchantId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(MERCHANT_ID, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the live MerchantId element or null.
     */
    public XmlString xgetMerchantId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MERCHANT_ID, 0);
            return target;
        }
    }

    public boolean isSetMerchantId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MERCHANT_ID) != 0;
        }
    }

    /**
     * Find-or-add keeps this setter to one MerchantId element however often it is called.
     */
    public void setMerchantId(String merchantId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(MERCHANT_ID, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MERCHANT_ID);
            }
            target.setStringValue(merchantId);
        }
    }

    /**
     * Copies content from the given XmlString into the first MerchantId element, creating it if
     * needed.
     */
    public void xsetMerchantId(XmlString merchantId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MERCHANT_ID, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MERCHANT_ID);
            }
            target.set(merchantId);
        }
    }

    /**
     * Removes the first MerchantId child only.
     */
    public void unsetMerchantId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MERCHANT_ID, 0);
        }
    }

    /**
     * Converts the element's text to a BigInteger, so values beyond the range of long are returned
     * unchanged; null when the element is absent.
     */
    public BigInteger getOfferPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(OFFER_PAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gives the element under its positive-integer schema type for callers that need the XML-typed
     * view rather than a BigInteger.
     */
    public XmlPositiveInteger xgetOfferPage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger) get_store().find_element_user(OFFER_PAGE, 0);
            return target;
        }
    }

    public boolean isSetOfferPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OFFER_PAGE) != 0;
        }
    }

    /**
     * Stores the number as the text of the first OfferPage element, creating that element on the
     * first call.
     */
    public void setOfferPage(BigInteger offerPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(OFFER_PAGE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(OFFER_PAGE);
            }
            target.setBigIntegerValue(offerPage);
        }
    }

    /**
     * Copies the value held by the given XmlPositiveInteger into the stored element; the argument
     * is not linked into the document.
     */
    public void xsetOfferPage(XmlPositiveInteger offerPage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(OFFER_PAGE, 0);
            if (target == null) {
                target = (XmlPositiveInteger) get_store().add_element_user(OFFER_PAGE);
            }
            target.set(offerPage);
        }
    }

    /**
     * Removes the first OfferPage child, after which getOfferPage returns null if no other
     * remains.
     */
    public void unsetOfferPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OFFER_PAGE, 0);
        }
    }

    /**
     * Returns a List view over the ItemId elements whose methods forward to the indexed accessors
     * below, so reads and writes through the list go straight to the store instead of to a copy.
     */
    public List<String> getItemIdList() {
        synchronized (monitor()) {
            check_orphaned();
            // The view caches nothing: every call asks the owner again, so size and contents
            // reflect the store at that moment. For example, with two ItemIds, list.add("X") goes
            // through AbstractList.add(Object), which calls add(2, "X"), which calls
            // insertItemId(2, "X"), leaving three elements.
            final class ItemIdList extends AbstractList {
                /**
                 * The request whose store backs this view; all list operations act on it.
                 */
                private ItemLookupRequestImpl owner;

                ItemIdList(ItemLookupRequestImpl impl) {
                    super();
                    owner = impl;
                }

                /**
                 * Counts ItemId elements in the store on each call, so a change made through any
                 * accessor is seen immediately.
                 */
                public final int size() {
                    return owner.sizeOfItemIdArray();
                }

                /**
                 * Reads the old text before deleting, so the removed value can be returned as the
                 * List contract requires; an index with no element throws
                 * IndexOutOfBoundsException before anything is removed.
                 */
                public final Object remove(int index) {
                    String obj = owner.getItemIdArray(index);
                    owner.removeItemId(index);
                    return obj;
                }

                /**
                 * The cast means a non-String argument fails with ClassCastException and nothing
                 * is inserted.
                 */
                public final void add(int index, Object obj) {
                    owner.insertItemId(index, (String) obj);
                }

                /**
                 * Fetching the previous text first makes an index with no element fail before any
                 * write, and supplies the return value that List.set requires.
                 */
                public final Object set(int index, Object obj) {
                    String setVal = owner.getItemIdArray(index);
                    owner.setItemIdArray(index, (String) obj);
                    return setVal;
                }

                /**
                 * Reads straight from the store each time; there is no cached copy that could go
                 * out of date.
                 */
                public final Object get(int index) {
                    return owner.getItemIdArray(index);
                }
            }
            // Each call builds a fresh view object, but every view made from this request works on
            // the same elements.
            return new ItemIdList(this);
        }
    }

    /**
     * Builds a snapshot: the returned Strings are copied out, so later changes to the document do
     * not show up in the array. With ItemIds "A" and "B" in that order the result is the
     * two-element array ["A", "B"].
     */
    public String[] getItemIdArray() {
        synchronized (monitor()) {
            check_orphaned();
            String[] result = null;
            List targets = new ArrayList();
            // find_all_element_users fills the list with every ItemId element in document order,
            // which fixes the order of the result.
            get_store().find_all_element_users(ITEM_ID, targets);
            result = new String[targets.size()];
            int size = targets.size();
            // Each element is read as a SimpleValue and converted to its text one at a time.
            for(int i=0; i<size; i++) {
                result[i] = ((SimpleValue) targets.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Text of the ItemId at index; with two elements, index 2 finds nothing and throws
     * IndexOutOfBoundsException instead of returning null.
     */
    public String getItemIdArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(ITEM_ID, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Like getItemIdList, but the entries are the live XmlString elements, so editing an element
     * obtained from this list edits the document.
     */
    public List<XmlString> xgetItemIdList() {
        synchronized (monitor()) {
            check_orphaned();
            final class XmlItemIdList extends AbstractList {
                private ItemLookupRequestImpl owner;

                XmlItemIdList(ItemLookupRequestImpl impl) {
                    super();
                    owner = impl;
                }

                public final int size() {
                    return owner.sizeOfItemIdArray();
                }

                /**
                 * Keeps a reference to the element before removing it, so the caller receives the
                 * object that was just taken out.
                 */
                public final Object remove(int index) {
                    XmlString obj = owner.xgetItemIdArray(index);
                    owner.removeItemId(index);
                    return obj;
                }

                public final void add(int index, Object obj) {
                    // Inserts an empty element at index, then copies the given object's content
                    // into it; the passed object itself is not placed in the document.
                    owner.insertNewItemId(index).set((XmlString) obj);
                }

                /**
                 * The old element is fetched first so that an index with no element fails before
                 * any write.
                 */
                public final Object set(int index, Object obj) {
                    XmlString setVal = owner.xgetItemIdArray(index);
                    owner.xsetItemIdArray(index, (XmlString) obj);
                    return setVal;
                }

                public final Object get(int index) {
                    return owner.xgetItemIdArray(index);
                }
            }
            return new XmlItemIdList(this);
        }
     }

    /**
     * The array is a snapshot of which elements exist, yet its entries are the live element
     * objects, so editing an entry changes the document while later adds or removals do not change
     * the array.
     */
    public XmlString[] xgetItemIdArray() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString result[] = new XmlString[0];
            List targets = new ArrayList();
            get_store().find_all_element_users(ITEM_ID, targets);
            result = new XmlString[targets.size()];
            // The target array is sized exactly to the list, so toArray fills it in place in
            // document order.
            targets.toArray(result);
            return result;
        }
    }

    /**
     * Returns the live ItemId element at index, throwing IndexOutOfBoundsException when the store
     * has no element there.
     */
    public XmlString xgetItemIdArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ITEM_ID, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            return  target;
        }
    }

    /**
     * Number of ItemId elements; the list views use it as their size.
     */
    public int sizeOfItemIdArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ITEM_ID);
        }
    }

    /**
     * arraySetterHelper makes the store's ItemId elements match the array: with three elements
     * present and a two-entry array, the third is removed and the first two take the new values.
     */
    public void setItemIdArray(String[] itemIdArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(itemIdArray, ITEM_ID);
        }
    }

    /**
     * Overwrites an existing element only; an index with no element throws
     * IndexOutOfBoundsException instead of appending.
     */
    public void setItemIdArray(int index, String itemId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(ITEM_ID, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(itemId);
        }
    }

    /**
     * Same replacement as the String form, copying the content of each given XmlString into the
     * stored elements.
     */
    public void xsetItemIdArray(XmlString itemIdArray[]) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(itemIdArray, ITEM_ID);
        }
    }

    /**
     * Copies into the existing element at index, throwing IndexOutOfBoundsException when there is
     * none.
     */
    public void xsetItemIdArray(int index, XmlString itemId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ITEM_ID, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            target.set(itemId);
        }
    }

    /**
     * Inserts a new ItemId at index, shifting later ones up by one, then sets its text; the list
     * view's add goes through here.
     */
    public void insertItemId(int index, String itemId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().insert_element_user(ITEM_ID, index);
            target.setStringValue(itemId);
        }
    }

    /**
     * Adds a new ItemId after the existing ones and sets its text in the same locked block.
     */
    public void addItemId(String itemId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().add_element_user(ITEM_ID);
            target.setStringValue(itemId);
        }
    }

    /**
     * Returns the newly inserted empty element so the caller can fill it; XmlItemIdList.add relies
     * on this.
     */
    public XmlString insertNewItemId(int index) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(ITEM_ID, index);
            return target;
        }
    }

    /**
     * Adds an empty ItemId element after the others and returns it for the caller to fill.
     */
    public XmlString addNewItemId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(ITEM_ID);
            return target;
        }
    }

    /**
     * Removing at index shifts later ItemIds down by one, so removing index 0 twice deletes the
     * first two elements.
     */
    public void removeItemId(int index) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ITEM_ID, index);
        }
    }

    /**
     * Live List view over the ResponseGroup elements; like the ItemId view it stores nothing but
     * the owner and forwards every call.
     */
    public List<String> getResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            final class ResponseGroupList extends AbstractList {
                private ItemLookupRequestImpl owner;

                ResponseGroupList(ItemLookupRequestImpl impl) {
                    super();
                    owner = impl;
                }

                /**
                 * Size is recounted from the store on every call.
                 */
                public final int size() {
                    return owner.sizeOfResponseGroupArray();
                }

                /**
                 * The old text is captured before removal, and an index with no element fails
                 * before anything is deleted.
                 */
                public final Object remove(int index) {
                    String obj = owner.getResponseGroupArray(index);
                    owner.removeResponseGroup(index);
                    return obj;
                }

                /**
                 * Non-String arguments fail on the cast; valid ones go through insertResponseGroup
                 * at the requested position.
                 */
                public final void add(int index, Object obj) {
                    owner.insertResponseGroup(index, (String)obj);
                }

                /**
                 * Reading the previous value first gives the List.set return value and rejects an
                 * index with no element before writing.
                 */
                public final Object set(int index, Object obj) {
                    String setVal = owner.getResponseGroupArray(index);
                    owner.setResponseGroupArray(index, (String) obj);
                    return setVal;
                }

                public final Object get(int index) {
                    return owner.getResponseGroupArray(index);
                }
            }

            return new ResponseGroupList(this);
        }
    }

    /**
     * Copies the ResponseGroup texts into a new array in document order; the array does not follow
     * later changes.
     */
    public String[] getResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            String result[] = null;
            List targets = new ArrayList();
            get_store().find_all_element_users(RESPONSE_GROUP, targets);
            result = new String[targets.size()];
            int size = targets.size();
            for (int i = 0; i < size; i++) {
                result[i] = ((SimpleValue) targets.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Text at index, or IndexOutOfBoundsException when the store has no ResponseGroup element at
     * that position.
     */
    public String getResponseGroupArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Same live view, but handing out the stored XmlString elements instead of their text.
     */
    public List<XmlString> xgetResponseGroupList() {
        synchronized (monitor()) {
            check_orphaned();
            final class XmlResponseGroupList extends AbstractList {
                private ItemLookupRequestImpl owner;

                XmlResponseGroupList(ItemLookupRequestImpl impl) {
                    super();
                    owner = impl;
                }

                public final int size() {
                    return owner.sizeOfResponseGroupArray(); 
                }

                public final Object remove(int index) {
                    XmlString obj = owner.xgetResponseGroupArray(index);
                    owner.removeResponseGroup(index);
                    return obj;
                }

                /**
                 * Inserts a fresh element at index and copies the argument's content into it,
                 * leaving the argument unattached.
                 */
                public final void add(int index, Object obj) {
                    owner.insertNewResponseGroup(index).set((XmlString)obj);
                }

                /**
                 * The previous element is read first so the old object can be returned and a
                 * missing index fails early.
                 */
                public final Object set(int index, Object obj) {
                    XmlString setVal = owner.xgetResponseGroupArray(index);
                    owner.xsetResponseGroupArray(index, (XmlString) obj);
                    return setVal;
                }

                public final Object get(int index) {
                    return owner.xgetResponseGroupArray(index);
                }
            }
            return new XmlResponseGroupList(this);
        }
    }

    /**
     * Snapshot array whose entries are the live ResponseGroup elements in document order.
     */
    public XmlString[] xgetResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString result[] = new XmlString[0];
            List targets = new ArrayList();
            get_store().find_all_element_users(RESPONSE_GROUP,targets);
            result = new XmlString[targets.size()];
            targets.toArray(result);
            return result;
        }
    }

    /**
     * Live ResponseGroup element at index; IndexOutOfBoundsException when absent.
     */
    public XmlString xgetResponseGroupArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Count of ResponseGroup elements, which is the size both list views report.
     */
    public int sizeOfResponseGroupArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSE_GROUP);
        }
    }

    /**
     * Replaces all ResponseGroup elements with the array's values, removing extras and adding any
     * missing ones so the count ends equal to the array length.
     */
    public void setResponseGroupArray(String[] responseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(responseGroupArray, RESPONSE_GROUP);
        }
    }

    /**
     * Only overwrites an existing element, never appends; an index with no element throws.
     */
    public void setResponseGroupArray(int index, String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(RESPONSE_GROUP, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Makes the ResponseGroup elements match the given XmlString array, copying each entry's
     * content.
     */
    public void xsetResponseGroupArray(XmlString[] dResponseGroupArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(dResponseGroupArray, RESPONSE_GROUP);
        }
    }

    /**
     * Copies into the existing element at index, throwing IndexOutOfBoundsException when there is
     * none.
     */
    public void xsetResponseGroupArray(int index, XmlString responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSE_GROUP, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(responseGroup);
        }
    }

    /**
     * Inserts at position i, moving later ResponseGroups up one, and sets the new element's text.
     */
    public void insertResponseGroup(int i, String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().insert_element_user(RESPONSE_GROUP, i);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Adds a new ResponseGroup after the existing ones with the given text.
     */
    public void addResponseGroup(String responseGroup) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().add_element_user(RESPONSE_GROUP);
            target.setStringValue(responseGroup);
        }
    }

    /**
     * Inserts an empty ResponseGroup at i and returns it for the caller to fill.
     */
    public XmlString insertNewResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(RESPONSE_GROUP, i);
            return target;
        }
    }

    /**
     * Adds an empty ResponseGroup element and returns it.
     */
    public XmlString addNewResponseGroup() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(RESPONSE_GROUP);
            return target;
        }
    }

    /**
     * Removes the ResponseGroup at i; later ones move down by one.
     */
    public void removeResponseGroup(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSE_GROUP, i);
        }
    }

    /**
     * The text is converted to BigInteger; null when the ReviewPage element is absent.
     */
    public BigInteger getReviewPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(REVIEW_PAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Returns the stored element under its positive-integer schema type, or null.
     */
    public XmlPositiveInteger xgetReviewPage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(REVIEW_PAGE, 0);
            return target;
        }
    }

    public boolean isSetReviewPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REVIEW_PAGE) != 0;
        }
    }

    /**
     * Creates the ReviewPage element on the first call and overwrites its number afterwards.
     */
    public void setReviewPage(BigInteger reviewPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(REVIEW_PAGE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(REVIEW_PAGE);
            }
            target.setBigIntegerValue(reviewPage);
        }
    }

    /**
     * Copies the value held in the given XmlPositiveInteger rather than linking the object.
     */
    public void xsetReviewPage(XmlPositiveInteger reviewPage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(REVIEW_PAGE, 0);
            if (target == null) {
                target = (XmlPositiveInteger)get_store().add_element_user(REVIEW_PAGE);
            }
            target.set(reviewPage);
        }
    }

    /**
     * Removes the first ReviewPage child.
     */
    public void unsetReviewPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REVIEW_PAGE, 0);
        }
    }

    /**
     * ReviewSort is kept as free text; null when absent, the stored text otherwise.
     */
    public String getReviewSort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(REVIEW_SORT, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetReviewSort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REVIEW_SORT, 0);
            return target;
        }
    }

    public boolean isSetReviewSort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REVIEW_SORT) != 0;
        }
    }

    /**
     * Find-or-add keeps a single ReviewSort element from this setter.
     */
    public void setReviewSort(String reviewSort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(REVIEW_SORT, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(REVIEW_SORT);
            }
            target.setStringValue(reviewSort);
        }
    }

    /**
     * Copies the XmlString's content into the first ReviewSort element, adding it when missing.
     */
    public void xsetReviewSort(XmlString reviewSort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REVIEW_SORT, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(REVIEW_SORT);
            }
            target.set(reviewSort);
        }
    }

    /**
     * Removes the first ReviewSort child.
     */
    public void unsetReviewSort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REVIEW_SORT, 0);
        }
    }

    /**
     * Returns the SearchIndex text without any check against a fixed set of values; null when
     * absent.
     */
    public String getSearchIndex() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(SEARCH_INDEX, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Live SearchIndex element or null; changes to it go straight into the document.
     */
    public XmlString xgetSearchIndex() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SEARCH_INDEX, 0);
            return target;
        }
    }

    public boolean isSetSearchIndex() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEARCH_INDEX) != 0;
        }
    }

    /**
     * Overwrites the first SearchIndex element's text, creating the element on first use.
     */
    public void setSearchIndex(String searchIndex) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(SEARCH_INDEX, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEARCH_INDEX);
            }
            target.setStringValue(searchIndex);
        }
    }

    /**
     * Content copy into the SearchIndex element, created first if needed.
     */
    public void xsetSearchIndex(XmlString searchIndex) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SEARCH_INDEX, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SEARCH_INDEX);
            }
            target.set(searchIndex);
        }
    }

    /**
     * Removes the first SearchIndex child.
     */
    public void unsetSearchIndex() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEARCH_INDEX, 0);
        }
    }

    /**
     * Text of the SearchInsideKeywords element, or null when it is missing.
     */
    public String getSearchInsideKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(SEARCH_INSIDE_KEYWORDS, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetSearchInsideKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SEARCH_INSIDE_KEYWORDS, 0);
            return target;
        }
    }

    public boolean isSetSearchInsideKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEARCH_INSIDE_KEYWORDS) != 0;
        }
    }

    /**
     * Find-or-add then set text, so repeated calls keep one SearchInsideKeywords element.
     */
    public void setSearchInsideKeywords(String searchInsideKeywords) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(SEARCH_INSIDE_KEYWORDS, 0);
            if(target == null) {
                target = (SimpleValue)get_store().add_element_user(SEARCH_INSIDE_KEYWORDS);
            }
            target.setStringValue(searchInsideKeywords);
        }
    }

    /**
     * Copies the argument's content into the stored element rather than inserting the argument
     * object.
     */
    public void xsetSearchInsideKeywords(XmlString searchInsideKeywords) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SEARCH_INSIDE_KEYWORDS, 0);
            if ( target == null ) {
                target = (XmlString)get_store().add_element_user(SEARCH_INSIDE_KEYWORDS);
            }
            target.set(searchInsideKeywords);
        }
    }

    /**
     * Removes the first SearchInsideKeywords child.
     */
    public void unsetSearchInsideKeywords() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEARCH_INSIDE_KEYWORDS, 0);
        }
    }

    /**
     * TagPage text converted to BigInteger; null when absent.
     */
    public BigInteger getTagPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(TAG_PAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Returns the TagPage element under its positive-integer schema type, or null.
     */
    public XmlPositiveInteger xgetTagPage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(TAG_PAGE, 0);
            return target;
        }
    }

    public boolean isSetTagPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TAG_PAGE) != 0;
        }
    }

    /**
     * Stores the number in the first TagPage element, adding it when missing.
     */
    public void setTagPage(BigInteger tagPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_element_user(TAG_PAGE, 0);
            if(target == null) {
                target = (SimpleValue)get_store().add_element_user(TAG_PAGE);
            }
            target.setBigIntegerValue(tagPage);
        }
    }

    /**
     * Copies the given positive-integer value into the stored TagPage element.
     */
    public void xsetTagPage(XmlPositiveInteger tagPage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(TAG_PAGE, 0);
            if(target == null) {
                target = (XmlPositiveInteger)get_store().add_element_user(TAG_PAGE);
            }
            target.set(tagPage);
        }
    }

    public void unsetTagPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TAG_PAGE, 0);
        }
    }

    /**
     * Same BigInteger read as the other page numbers, for TagsPerPage.
     */
    public BigInteger getTagsPerPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(TAGS_PER_PAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    public XmlPositiveInteger xgetTagsPerPage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(TAGS_PER_PAGE, 0);
            return target;
        }
    }

    public boolean isSetTagsPerPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TAGS_PER_PAGE) != 0;
        }
    }

    /**
     * Creates the TagsPerPage element when missing and overwrites its number otherwise; only the
     * variable name differs from the other setters.
     */
    public void setTagsPerPage(BigInteger tagsPerPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue targetValue = (SimpleValue) get_store().find_element_user(TAGS_PER_PAGE, 0);
            if (targetValue == null) {
                targetValue = (SimpleValue)get_store().add_element_user(TAGS_PER_PAGE);
            }
            targetValue.setBigIntegerValue(tagsPerPage);
        }
    }

    /**
     * Copies the XmlPositiveInteger's value into the first TagsPerPage element, adding it first
     * when absent.
     */
    public void xsetTagsPerPage(XmlPositiveInteger tagsPerPage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(TAGS_PER_PAGE, 0);
            if (target == null) {
                target = (XmlPositiveInteger) get_store().add_element_user(TAGS_PER_PAGE);
            }
            target.set(tagsPerPage);
        }
    }

    /**
     * Removes the first TagsPerPage child.
     */
    public void unsetTagsPerPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TAGS_PER_PAGE, 0);
        }
    }

    /**
     * TagSort text as stored, or null when absent.
     */
    public String getTagSort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(TAG_SORT, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetTagSort() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TAG_SORT, 0);
            return target;
        }
    }

    public boolean isSetTagSort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TAG_SORT) != 0;
        }
    }

    /**
     * Find-or-add keeps one TagSort element from this setter, then sets its text.
     */
    public void setTagSort(String tagSort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(TAG_SORT, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TAG_SORT);
            }
            target.setStringValue(tagSort);
        }
    }

    /**
     * Copies content from the given XmlString into the TagSort element.
     */
    public void xsetTagSort(XmlString tagSort) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TAG_SORT, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(TAG_SORT);
            }
            target.set(tagSort);
        }
    }

    /**
     * Removes the first TagSort child.
     */
    public void unsetTagSort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TAG_SORT, 0);
        }
    }

    /**
     * Returns the element's value as a plain Object, whose class depends on which value form of
     * PositiveIntegerOrAll is stored, so callers must check its type before using it; null when
     * absent.
     */
    public Object getVariationPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(VARIATION_PAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getObjectValue();
        }
    }

    /**
     * Returns the live element under its PositiveIntegerOrAll type for callers that want the
     * XML-typed view.
     */
    public PositiveIntegerOrAll xgetVariationPage() {
        synchronized (monitor()) {
            check_orphaned();
            PositiveIntegerOrAll target = null;
            target = (PositiveIntegerOrAll)get_store().find_element_user(VARIATION_PAGE, 0);
            return target;
        }
    }

    public boolean isSetVariationPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VARIATION_PAGE) != 0;
        }
    }

    /**
     * setObjectValue takes any Object and leaves it to the element's schema type to interpret the
     * value; the element is created first when missing.
     */
    public void setVariationPage(Object variationPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(VARIATION_PAGE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(VARIATION_PAGE);
            }
            target.setObjectValue(variationPage);
        }
    }

    /**
     * Copies the given PositiveIntegerOrAll value into the first VariationPage element.
     */
    public void xsetVariationPage(PositiveIntegerOrAll variationPage) {
        synchronized (monitor()) {
            check_orphaned();
            PositiveIntegerOrAll target = null;
            target = (PositiveIntegerOrAll)get_store().find_element_user(VARIATION_PAGE, 0);
            if (target == null) {
                target = (PositiveIntegerOrAll)get_store().add_element_user(VARIATION_PAGE);
            }
            target.set(variationPage);
        }
    }

    /**
     * Removes the first VariationPage child.
     */
    public void unsetVariationPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VARIATION_PAGE, 0);
        }
    }

    /**
     * Same Object-typed read as getVariationPage: the caller must check the returned object's
     * class; null when the element is absent.
     */
    public Object getRelatedItemPage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(RELATED_ITEM_PAGE, 0);
            if (target == null) {
                return null;
            }
            return target.getObjectValue();
        }
    }

    /**
     * Live RelatedItemPage element typed as PositiveIntegerOrAll, or null.
     */
    public PositiveIntegerOrAll xgetRelatedItemPage() {
        synchronized (monitor()) {
            check_orphaned();
            PositiveIntegerOrAll target = null;
            target = (PositiveIntegerOrAll)get_store().find_element_user(RELATED_ITEM_PAGE, 0);
            return target;
        }
    }

    public boolean isSetRelatedItemPage() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RELATED_ITEM_PAGE) != 0;
        }
    }

    /**
     * Stores any Object through setObjectValue into the first RelatedItemPage element, adding that
     * element on first use.
     */
    public void setRelatedItemPage(Object relatedItemPage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(RELATED_ITEM_PAGE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(RELATED_ITEM_PAGE);
            }
            target.setObjectValue(relatedItemPage);
        }
    }

    /**
     * Copies the argument's value into the stored element rather than linking the argument.
     */
    public void xsetRelatedItemPage(PositiveIntegerOrAll relatedItemPage) {
        synchronized (monitor()) {
            check_orphaned();
            PositiveIntegerOrAll target = null;
            target = (PositiveIntegerOrAll)get_store().find_element_user(RELATED_ITEM_PAGE, 0);
            if (target == null) {
                target = (PositiveIntegerOrAll)get_store().add_element_user(RELATED_ITEM_PAGE);
            }
            target.set(relatedItemPage);
        }
    }

    /**
     * Removes the first RelatedItemPage child.
     */
    public void unsetRelatedItemPage() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RELATED_ITEM_PAGE, 0);
        }
    }

    /**
     * Live List view over RelationshipType elements, built the same way as the ItemId and
     * ResponseGroup views.
     */
    public List<String> getRelationshipTypeList() {
        synchronized (monitor()) {
            check_orphaned();
            final class RelationshipTypeList extends AbstractList {
                private ItemLookupRequestImpl owner;

                RelationshipTypeList(ItemLookupRequestImpl impl) {
                    super();
                    owner = impl;
                }

                public final int size() {
                    return owner.sizeOfRelationshipTypeArray();
                }

                /**
                 * The value is read before removal, and an out-of-range index throws before any
                 * element is deleted.
                 */
                public final Object remove(int index) {
                    String obj = owner.getRelationshipTypeArray(index);
                    owner.removeRelationshipType(index);
                    return obj;
                }

                /**
                 * A non-String argument fails on the cast before anything is inserted.
                 */
                public final void add(int index, Object obj) {
                    owner.insertRelationshipType(index, (String)obj);
                }

                /**
                 * Reading first supplies the previous value and rejects an index with no element
                 * before the write.
                 */
                public final Object set(int index, Object obj) {
                    String setVal = owner.getRelationshipTypeArray(index);
                    owner.setRelationshipTypeArray(index, (String)obj);
                    return setVal;
                }

                public final Object get(int index) {
                    return owner.getRelationshipTypeArray(index);
                }
            }
            return new RelationshipTypeList(this);
        }
    }

    /**
     * Snapshot of the RelationshipType texts in document order; changes made afterwards are not
     * reflected.
     */
    public String[] getRelationshipTypeArray() {
        synchronized (monitor()) {
            check_orphaned();
            String result[] = null;
            List targets = new ArrayList();
            get_store().find_all_element_users(RELATIONSHIP_TYPE, targets);
            result = new String[targets.size()];
            int size = targets.size();
            for (int i = 0; i < size; i++) {
                result[i] = ((SimpleValue)targets.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no RelationshipType exists at index, rather than
     * returning null.
     */
    public String getRelationshipTypeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(RELATIONSHIP_TYPE, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * View over the live RelationshipType elements; entries obtained from it write through to the
     * document.
     */
    public List<XmlString> xgetRelationshipTypeList() {
        synchronized (monitor()) {
            check_orphaned();
            final class XmlRelationshipTypeList extends AbstractList {
                private ItemLookupRequestImpl owner;

                XmlRelationshipTypeList(ItemLookupRequestImpl impl) {
                    super();
                    owner = impl;
                }

                public final int size() { 
                    return owner.sizeOfRelationshipTypeArray(); 
                }

                public final Object remove(int index) {
                    XmlString obj = owner.xgetRelationshipTypeArray(index);
                    owner.removeRelationshipType(index);
                    return obj;
                }

                /**
                 * Inserts an empty element at index and copies the argument's content into it.
                 */
                public final void add(int index, Object obj) {
                    owner.insertNewRelationshipType(index).set((XmlString) obj);
                }

                public final Object set(int index, Object obj) {
                    XmlString setVal = owner.xgetRelationshipTypeArray(index);
                    owner.xsetRelationshipTypeArray(index, (XmlString) obj);
                    return setVal;
                }

                public final Object get(int index) {
                    return owner.xgetRelationshipTypeArray(index);
                }
            }
            return new XmlRelationshipTypeList(this);
        }
    }

    /**
     * Array of the live RelationshipType elements; the array's length is fixed when it is built.
     */
    public XmlString[] xgetRelationshipTypeArray() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString result[] = new XmlString[0];
            List targets = new ArrayList();
            get_store().find_all_element_users(RELATIONSHIP_TYPE, targets);
            result = new XmlString[targets.size()];
            targets.toArray(result);
            return result;
        }
    }

    /**
     * Live element at index, or IndexOutOfBoundsException when the store has none there.
     */
    public XmlString xgetRelationshipTypeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RELATIONSHIP_TYPE, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Count used as the size of both RelationshipType list views.
     */
    public int sizeOfRelationshipTypeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RELATIONSHIP_TYPE);
        }
    }

    /**
     * Makes the RelationshipType elements match the array exactly in count and text, trimming or
     * adding elements as needed.
     */
    public void setRelationshipTypeArray(String[] relationshipTypeArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(relationshipTypeArray, RELATIONSHIP_TYPE);
        }
    }

    /**
     * Overwrites an existing element only; an index with no element throws instead of growing the
     * sequence.
     */
    public void setRelationshipTypeArray(int index, String relationshipType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(RELATIONSHIP_TYPE, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(relationshipType);
        }
    }

    /**
     * Array replacement as in the String form, copying each XmlString's content into the stored
     * elements.
     */
    public void xsetRelationshipTypeArray(XmlString[] relationshipTypeArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(relationshipTypeArray, RELATIONSHIP_TYPE);
        }
    }

    /**
     * Copies into the existing RelationshipType at index; a missing one throws
     * IndexOutOfBoundsException.
     */
    public void xsetRelationshipTypeArray(int index, XmlString relationshipType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RELATIONSHIP_TYPE, index);
            if ( target == null ) {
                throw new IndexOutOfBoundsException();
            }
            target.set(relationshipType);
        }
    }

    /**
     * Inserts at index, moving later RelationshipTypes up by one, and sets the new element's text.
     */
    public void insertRelationshipType(int index, String relationshipType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().insert_element_user(RELATIONSHIP_TYPE, index);
            target.setStringValue(relationshipType);
        }
    }

    /**
     * Adds a new RelationshipType after the existing ones with the given text.
     */
    public void addRelationshipType(String relationshipType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().add_element_user(RELATIONSHIP_TYPE);
            target.setStringValue(relationshipType);
        }
    }

    /**
     * Returns the newly inserted empty element; XmlRelationshipTypeList.add fills it from its
     * argument.
     */
    public XmlString insertNewRelationshipType(int index) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().insert_element_user(RELATIONSHIP_TYPE, index);
            return target;
        }
    }

    /**
     * Adds an empty RelationshipType and returns it for the caller to fill.
     */
    public XmlString addNewRelationshipType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().add_element_user(RELATIONSHIP_TYPE);
            return target;
        }
    }

    /**
     * Removes the element at index; later ones shift down by one.
     */
    public void removeRelationshipType(int index) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RELATIONSHIP_TYPE, index);
        }
    }

    /**
     * The value is kept as text, not a boolean, so callers compare strings; null when the element
     * is absent.
     */
    public String getIncludeReviewsSummary() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(INCLUDE_REVIEWS_SUMMARY, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetIncludeReviewsSummary() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(INCLUDE_REVIEWS_SUMMARY, 0);
            return target;
        }
    }

    public boolean isSetIncludeReviewsSummary() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INCLUDE_REVIEWS_SUMMARY) != 0;
        }
    }

    /**
     * Find-or-add then set text, keeping one IncludeReviewsSummary element from this setter.
     */
    public void setIncludeReviewsSummary(String includeReviewsSummary) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(INCLUDE_REVIEWS_SUMMARY, 0);
            if(target == null) {
                target = (SimpleValue)get_store().add_element_user(INCLUDE_REVIEWS_SUMMARY);
            }
            target.setStringValue(includeReviewsSummary);
        }
    }

    /**
     * Copies the given XmlString's content into the IncludeReviewsSummary element, adding it when
     * missing.
     */
    public void xsetIncludeReviewsSummary(XmlString includeReviewsSummary) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(INCLUDE_REVIEWS_SUMMARY, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(INCLUDE_REVIEWS_SUMMARY);
            }
            target.set(includeReviewsSummary);
        }
    }

    /**
     * Removes the first IncludeReviewsSummary child.
     */
    public void unsetIncludeReviewsSummary() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INCLUDE_REVIEWS_SUMMARY, 0);
        }
    }

    /**
     * BigInteger read of TruncateReviewsAt; null when absent.
     */
    public BigInteger getTruncateReviewsAt() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(TRUNCATE_REVIEWS_AT, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }

    /**
     * Unlike the page elements this one is typed as a non-negative integer, so zero belongs to its
     * value range.
     */
    public XmlNonNegativeInteger xgetTruncateReviewsAt() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(TRUNCATE_REVIEWS_AT, 0);
            return target;
        }
    }

    public boolean isSetTruncateReviewsAt() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TRUNCATE_REVIEWS_AT) != 0;
        }
    }

    /**
     * Stores the number in the first TruncateReviewsAt element, creating it on the first call.
     */
    public void setTruncateReviewsAt(BigInteger truncateReviewsAt) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue)get_store().find_element_user(TRUNCATE_REVIEWS_AT, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TRUNCATE_REVIEWS_AT);
            }
            target.setBigIntegerValue(truncateReviewsAt);
        }
    }

    /**
     * Copies the XmlNonNegativeInteger's value into the stored element rather than linking the
     * argument.
     */
    public void xsetTruncateReviewsAt(XmlNonNegativeInteger truncateReviewsAt) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNonNegativeInteger target = null;
            target = (XmlNonNegativeInteger)get_store().find_element_user(TRUNCATE_REVIEWS_AT, 0);
            if(target == null) {
                target = (XmlNonNegativeInteger)get_store().add_element_user(TRUNCATE_REVIEWS_AT);
            }
            target.set(truncateReviewsAt);
        }
    }

    /**
     * Removes the first TruncateReviewsAt child.
     */
    public void unsetTruncateReviewsAt() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TRUNCATE_REVIEWS_AT, 0);
        }
    }

    /**
     * An XML IdType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * <p>
     * This is a restriction.
     */
    public static class IdTypeImpl extends JavaStringEnumerationHolderEx implements ItemLookupRequest.IdType {
        private static final long serialVersionUID = 1L;
        /**
         * The public constructor always passes false for the base class flag; only the protected
         * constructor below lets a subclass choose it.
         */
        public IdTypeImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * Lets subclasses pass the base class flag themselves instead of the fixed false used by
         * the public constructor.
         */
        protected IdTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
