/*
 * Maps an item-search request held in an XMLBeans store onto typed Java getters and setters, one
 * set per child element named by the QName constants. Each call locks the document monitor, checks
 * that the object is still attached, and then reads or writes the store directly, so no value is
 * cached between calls. Single-valued elements use a find-at-index-0, create-if-missing pattern.
 * The three repeated elements add snapshot arrays, index access, insert, add, remove and live List
 * views whose methods call back into those index methods. A nested enumeration holder class
 * implements the Availability type, and a second group of accessors at the end covers further
 * elements such as City, Count and TagSort.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.AudienceRatingDocument;
import com.amazon.webservices.awseCommerceService.ConditionDocument;
import com.amazon.webservices.awseCommerceService.ItemSearchRequest;
import com.amazon.webservices.awseCommerceService.PositiveIntegerOrAll;

import java.math.BigInteger;
import java.util.AbstractList;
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
 * XMLBeans binding for an ItemSearchRequest element. It holds no field state of its own: every
 * value lives in the backing store, reached through get_store(). Each accessor locks monitor() and
 * calls check_orphaned() first, so a detached object fails instead of reading stale data.
 * Single-valued elements are always addressed at index 0. Repeated elements (AudienceRating,
 * RelationshipType, ResponseGroup) get index, array and live-list accessors.
 */
public class ItemSearchRequestImpl extends XmlComplexContentImpl implements ItemSearchRequest
{
    /**
     * Fixed at 1 so Java serialization uses this declared value instead of one computed from the
     * class shape, which would change whenever accessors are added or removed.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to XmlComplexContentImpl. The class has no instance fields
     * of its own, so nothing else needs setting up before the accessors work.
     */
    public ItemSearchRequestImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names must match the schema namespace and local names exactly. A mismatch makes
     * lookups find nothing, so getters return null and setters add elements the schema does not
     * expect.
     */
    private static final QName ACTOR$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Actor");
    /**
     * Each constant is built once when the class loads and is shared by every instance. QName
     * equality compares only the namespace URI and the local part, so a prefix plays no role in
     * these lookups.
     */
    private static final QName ARTIST$2 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Artist");
    private static final QName AVAILABILITY$4 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Availability");
    /**
     * Unlike most names here, AudienceRating is repeated. The methods that use it pass an explicit
     * index and must handle any count from zero upward.
     */
    private static final QName AUDIENCERATING$6 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AudienceRating");
    private static final QName AUTHOR$8 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Author");
    private static final QName BRAND$10 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Brand");
    private static final QName BROWSENODE$12 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNode");
    private static final QName COMPOSER$14 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Composer");
    /**
     * Condition values are read and written as enum constants of ConditionDocument.Condition, not
     * as free text.
     */
    private static final QName CONDITION$16 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Condition");
    private static final QName CONDUCTOR$18 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Conductor");
    private static final QName DIRECTOR$20 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Director");
    /**
     * ItemPage pairs with BigInteger getters and XmlPositiveInteger node accessors rather than
     * strings.
     */
    private static final QName ITEMPAGE$22 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemPage");
    private static final QName KEYWORDS$24 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Keywords");
    private static final QName MANUFACTURER$26 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Manufacturer");
    /**
     * MaximumPrice, MinimumPrice and MinPercentageOff all use the XmlNonNegativeInteger node type
     * in their accessors below.
     */
    private static final QName MAXIMUMPRICE$28 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MaximumPrice");
    private static final QName MERCHANTID$30 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
    private static final QName MINIMUMPRICE$32 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MinimumPrice");
    private static final QName MINPERCENTAGEOFF$34 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MinPercentageOff");
    private static final QName MUSICLABEL$36 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MusicLabel");
    private static final QName ORCHESTRA$38 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Orchestra");
    private static final QName POWER$40 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Power");
    private static final QName PUBLISHER$42 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Publisher");
    /**
     * In this first group, RelatedItemPage is the only name whose plain getter returns Object,
     * because its node type is PositiveIntegerOrAll.
     */
    private static final QName RELATEDITEMPAGE$44 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItemPage");
    /**
     * RelationshipType and ResponseGroup are repeated elements like AudienceRating, with list,
     * array and index accessors, but they hold plain strings instead of enum constants.
     */
    private static final QName RELATIONSHIPTYPE$46 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelationshipType");
    private static final QName RESPONSEGROUP$48 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup");
    private static final QName SEARCHINDEX$50 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchIndex");
    private static final QName SORT$52 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Sort");
    private static final QName TITLE$54 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
    private static final QName RELEASEDATE$56 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ReleaseDate");
    private static final QName INCLUDEREVIEWSSUMMARY$58 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IncludeReviewsSummary");
    /**
     * TruncateReviewsAt is read as a BigInteger and written through XmlNonNegativeInteger nodes.
     */
    private static final QName TRUNCATEREVIEWSAT$60 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TruncateReviewsAt");
    
    @Override
    public String getActor()
    {
        // Every accessor below locks on monitor() so that reading or changing the store cannot
        // interleave with another thread using the same document.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document, so callers never act
            // on a removed node.
            check_orphaned();
            // The cast to SimpleValue is what gives access to getStringValue on the node the store
            // returns.
            SimpleValue target;
            // Index 0 selects the first Actor in document order. Any later Actor elements in a
            // parsed document are never read by this getter.
            target = (SimpleValue)get_store().find_element_user(ACTOR$0, 0);
            // An absent Actor reads as null rather than throwing. Callers use isSetActor to tell
            // absent apart from present.
            if (target == null)
            {
                return null;
            }
            // An Actor that is present with empty content returns an empty string here. That
            // differs from the null returned when the element is missing.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetActor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // Returns the live XML node, or null when the element is absent. Changes made to the
            // returned node change the document.
            target = (XmlString)get_store().find_element_user(ACTOR$0, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetActor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means present. The single-valued getters only ever look at the
            // first occurrence.
            return get_store().count_elements(ACTOR$0) != 0;
        }
    }
    
    @Override
    public void setActor(String actor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ACTOR$0, 0);
            // The element is created only when missing, so repeated calls reuse one element
            // instead of adding duplicates.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACTOR$0);
            }
            // Replaces the text of the first Actor only. If a parsed document had two, the second
            // keeps its old text and still counts toward isSetActor.
            target.setStringValue(actor);
        }
    }
    
    @Override
    public void xsetActor(XmlString actor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(ACTOR$0, 0);
            if (target == null)
            {
                // xsetActor uses the same find-or-create step as setActor, so mixing the two
                // setters still leaves a single Actor element that either one created.
                target = (XmlString)get_store().add_element_user(ACTOR$0);
            }
            // Copies the content of the argument into the stored node; the argument is not
            // attached itself.
            target.set(actor);
        }
    }
    
    /**
     * With two Actor elements, this removes index 0. The former second element then becomes the
     * first, so getActor returns its text and isSetActor stays true.
     */
    @Override
    public void unsetActor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Actor element.
            get_store().remove_element(ACTOR$0, 0);
        }
    }
    
    /**
     * Reads the first Artist exactly as getActor reads Actor: null when the count is zero, and the
     * text otherwise.
     */
    @Override
    public String getArtist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ARTIST$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetArtist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // The lock covers only the lookup. Whatever the caller later does with the returned
            // node happens outside this method's synchronized block.
            target = (XmlString)get_store().find_element_user(ARTIST$2, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetArtist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Worked case: three Artist elements give a count of 3, so this returns true even
            // though getArtist sees only the first of them.
            return get_store().count_elements(ARTIST$2) != 0;
        }
    }
    
    @Override
    public void setArtist(String artist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // The lookup and the add happen under one lock. Two threads calling setArtist at once
            // therefore cannot both find nothing and each append an Artist.
            target = (SimpleValue)get_store().find_element_user(ARTIST$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ARTIST$2);
            }
            target.setStringValue(artist);
        }
    }
    
    @Override
    public void xsetArtist(XmlString artist)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(ARTIST$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ARTIST$2);
            }
            // set copies the content of artist into the stored node. The stored element keeps its
            // Artist name, whatever element the argument came from.
            target.set(artist);
        }
    }
    
    @Override
    public void unsetArtist()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Passing 0 targets the first Artist, the same index the getter and both setters use,
            // so all five accessors agree on which element they mean.
            get_store().remove_element(ARTIST$2, 0);
        }
    }
    
    /**
     * Availability is stored as a string enumeration. Values come back as the generated Enum
     * constants, and null means the element is absent.
     */
    @Override
    public ItemSearchRequest.Availability.Enum getAvailability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // The lookup comes first and the enum conversion only follows a successful find, so an
            // absent Availability never reaches getEnumValue.
            target = (SimpleValue)get_store().find_element_user(AVAILABILITY$4, 0);
            if (target == null)
            {
                return null;
            }
            // The cast holds only for values within the Availability enumeration of the schema
            // type.
            return (ItemSearchRequest.Availability.Enum)target.getEnumValue();
        }
    }
    
    @Override
    public ItemSearchRequest.Availability xgetAvailability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemSearchRequest.Availability target;
            // The node is cast to the nested Availability interface instead of XmlString, so
            // callers get its enum-aware accessors on the live node.
            target = (ItemSearchRequest.Availability)get_store().find_element_user(AVAILABILITY$4, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetAvailability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This returning false and getAvailability returning null describe the same state of
            // the document.
            return get_store().count_elements(AVAILABILITY$4) != 0;
        }
    }
    
    @Override
    public void setAvailability(ItemSearchRequest.Availability.Enum availability)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(AVAILABILITY$4, 0);
            if (target == null)
            {
                // A freshly added Availability has no value until setEnumValue below writes one.
                // Because both steps sit in one lock, no other accessor of this document sees it
                // empty.
                target = (SimpleValue)get_store().add_element_user(AVAILABILITY$4);
            }
            // Writes the enumeration value into the existing or newly created element.
            target.setEnumValue(availability);
        }
    }
    
    @Override
    public void xsetAvailability(ItemSearchRequest.Availability availability)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemSearchRequest.Availability target;
            target = (ItemSearchRequest.Availability)get_store().find_element_user(AVAILABILITY$4, 0);
            if (target == null)
            {
                // Mirrors setAvailability: the element is created only when none exists, so
                // setAvailability and xsetAvailability write to the same node.
                target = (ItemSearchRequest.Availability)get_store().add_element_user(AVAILABILITY$4);
            }
            target.set(availability);
        }
    }
    
    @Override
    public void unsetAvailability()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Availability. With exactly one present, getAvailability returns
            // null afterwards and isSetAvailability returns false.
            get_store().remove_element(AVAILABILITY$4, 0);
        }
    }
    
    @Override
    public List<AudienceRatingDocument.AudienceRating.Enum> getAudienceRatingList()
    {
        // Live view over the AudienceRating elements, not a copy: every call goes back to the
        // store, so size and contents track changes made through any other accessor. Each method
        // takes the lock separately, so a read followed by a write here is not one atomic step.
        final class AudienceRatingList extends AbstractList
        {
            /**
             * The view's only state is the owning request. It caches neither a size nor any
             * values, which is why it never goes stale.
             */
            private ItemSearchRequestImpl outer;
            
            /**
             * Built only inside getAudienceRatingList, which passes this, so each view is tied to
             * the request that created it.
             */
            AudienceRatingList(ItemSearchRequestImpl container)
            {
                super();
                this.outer = container;
            }
            
            @Override
            public final int size()
            {
                // Recomputed on every call: a view that reported 2 reports 3 right after
                // addAudienceRating is called on the request, with no refresh step.
                return outer.sizeOfAudienceRatingArray();
            }
            
            @Override
            public final Object remove(int index)
            {
                // The old value is read before removal because afterwards index i points at the
                // element that slid down into its place. Reading after removing would return the
                // wrong value or throw on the last index.
                int i = index;
                // list is the same object as this, so list.outer and outer name the same request.
                // The alias does not change which store is written.
                final AudienceRatingList list = this;
                AudienceRatingDocument.AudienceRating.Enum obj = outer.getAudienceRatingArray(i);
                list.outer.removeAudienceRating(i);
                return obj;
            }
            
            @Override
            public final void add(int index, Object element)
            {
                // The raw AbstractList accepts any Object, so a non-Enum element fails here with
                // ClassCastException before anything in the store changes.
                AudienceRatingDocument.AudienceRating.Enum e = (AudienceRatingDocument.AudienceRating.Enum)element;
                int i = index;
                final AudienceRatingList list = this;
                
                // AbstractList.add(Object) calls this with index equal to size(), so appends
                // through the list arrive here as inserts at the current count.
                outer.insertAudienceRating(i, e);
            }
            
            @Override
            public final Object set(int index, Object element)
            {
                AudienceRatingDocument.AudienceRating.Enum obj = (AudienceRatingDocument.AudienceRating.Enum)element;
                int i = index;
                final AudienceRatingList list = this;
                
                // The previous value is captured first so set can return it as List.set requires.
                // An out-of-range index throws here, before any write.
                AudienceRatingDocument.AudienceRating.Enum result = outer.getAudienceRatingArray(i);
                // Overwrites in place through setAudienceRatingArray(int, Enum), so the count is
                // the same before and after the call.
                list.outer.setAudienceRatingArray(i, obj);
                return result;
            }
            
            @Override
            public final Object get(int index)
            {
                int i = index;
                final AudienceRatingList list = this;
                
                // get and size each take the lock on their own. A loop from 0 to size()-1 can hit
                // IndexOutOfBoundsException if another thread removes an element between the two
                // calls.
                return outer.getAudienceRatingArray(i);
            }
        }
        
        // The view object is cheap to create; it holds only a reference to this instance and
        // copies no data.
        synchronized (monitor())
        {
            check_orphaned();
            // check_orphaned runs here only at creation. Every later list call repeats it through
            // the request's own accessors, so a view of a detached request fails when used.
            return new AudienceRatingList(this);
        }
    }
    
    /**
     * Returns a snapshot: an array sized to the count at call time, empty when there are no
     * AudienceRating elements. Later changes to the document do not alter it.
     */
    @Override
    public AudienceRatingDocument.AudienceRating.Enum[] getAudienceRatingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new ArrayList on each call keeps each snapshot separate from every other caller's.
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
            // Collects every occurrence, in document order, into targetList.
            get_store().find_all_element_users(AUDIENCERATING$6, targetList);
            // Sized from the collected list. For three AudienceRating elements, len is 3 and the
            // loop below writes slots 0, 1 and 2 once each.
            AudienceRatingDocument.AudienceRating.Enum[] result = new AudienceRatingDocument.AudienceRating.Enum[targetList.size()];
            int i = 0, len = targetList.size();
            while (i < len)
            {
                // Each node is converted to its enum constant. The array keeps document order.
                result[i] = (AudienceRatingDocument.AudienceRating.Enum)((targetList.get(i)).getEnumValue());
                i++;
            }
            return result;
        }
    }
    
    /**
     * Index-based read. A negative index or one at or beyond the count finds nothing and throws
     * IndexOutOfBoundsException rather than returning null.
     */
    @Override
    public AudienceRatingDocument.AudienceRating.Enum getAudienceRatingArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // The index counts only AudienceRating elements. Index 1 is the second AudienceRating
            // even when other children lie between the two.
            target = (SimpleValue)get_store().find_element_user(AUDIENCERATING$6, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The value is read when the method is called, so the same index can give a different
            // constant after an insert or removal in front of it.
            return (AudienceRatingDocument.AudienceRating.Enum)target.getEnumValue();
        }
    }
    
    @Override
    public List<AudienceRatingDocument.AudienceRating> xgetAudienceRatingList()
    {
        // Live view of the AudienceRating elements as XML objects rather than enum values. Shares
        // storage and indexing with the enum view above, so the two views always agree on size.
        final class XAudienceRatingList extends AbstractList
        {
            /**
             * Holds only the request. Every element is reached by index through the xget and xset
             * methods of the enclosing class.
             */
            private ItemSearchRequestImpl outer;
            
            XAudienceRatingList(ItemSearchRequestImpl container)
            {
                super();
                this.outer = container;
            }
            
            @Override
            public final int size()
            {
                return outer.sizeOfAudienceRatingArray();
            }
            
            @Override
            public final Object remove(int index)
            {
                int i = index;
                final XAudienceRatingList list = this;
                // The XML object is fetched before removal so the caller gets back the element
                // that was removed, not its successor.
                AudienceRatingDocument.AudienceRating obj = outer.xgetAudienceRatingArray(i);
                // Both views remove through removeAudienceRating, so a node removed here also
                // disappears from any enum view of the same request.
                list.outer.removeAudienceRating(i);
                return obj;
            }
            
            @Override
            public final void add(int index, Object element)
            {
                // An argument that is not an AudienceRating object fails this cast before the
                // store changes, so the count stays as it was.
                AudienceRatingDocument.AudienceRating e = (AudienceRatingDocument.AudienceRating)element;
                int i = index;
                final XAudienceRatingList list = this;
                
                // A fresh empty element is inserted at i and then filled by copying e into it. The
                // stored element is a new node, so later edits to e do not reach the document.
                outer.insertNewAudienceRating(i).set(e);
            }
            
            @Override
            public final Object set(int index, Object element)
            {
                AudienceRatingDocument.AudienceRating obj = (AudienceRatingDocument.AudienceRating)element;
                int i = index;
                final XAudienceRatingList list = this;
                
                // The old element is fetched before overwrite, but xsetAudienceRatingArray copies
                // into that same node. The returned object is the live element and shows the new
                // content, not a snapshot of the old.
                AudienceRatingDocument.AudienceRating result = outer.xgetAudienceRatingArray(i);
                // xsetAudienceRatingArray copies obj into the existing node at i and inserts
                // nothing, so size() is the same after set.
                list.outer.xsetAudienceRatingArray(i, obj);
                return result;
            }
            
            @Override
            public final Object get(int index)
            {
                int i = index;
                final XAudienceRatingList list = this;
                
                // The node is found when get is called. After an insert in front of i, the same
                // index names a different node.
                return outer.xgetAudienceRatingArray(i);
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // As with the enum view, creation only does the orphan check and stores the reference.
            // No elements are read until a list method runs.
            return new XAudienceRatingList(this);
        }
    }
    
    /**
     * Snapshot array of the XML nodes themselves. The array is a copy, but its entries are live
     * nodes of the document.
     */
    @Override
    public AudienceRatingDocument.AudienceRating[] xgetAudienceRatingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<AudienceRatingDocument.AudienceRating> targetList = new java.util.ArrayList<AudienceRatingDocument.AudienceRating>();
            // Collects the typed nodes in document order, so unlike the enum form no per-element
            // conversion loop is needed.
            get_store().find_all_element_users(AUDIENCERATING$6, targetList);
            AudienceRatingDocument.AudienceRating[] result = new AudienceRatingDocument.AudienceRating[targetList.size()];
            // The array is presized to the list size, so toArray fills it in place.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Like the enum form, a missing index throws rather than returning null.
     */
    @Override
    public AudienceRatingDocument.AudienceRating xgetAudienceRatingArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AudienceRatingDocument.AudienceRating target;
            // Uses the same index rule as getAudienceRatingArray(int): only AudienceRating
            // siblings are counted.
            target = (AudienceRatingDocument.AudienceRating)get_store().find_element_user(AUDIENCERATING$6, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The returned node is live, so calling set on it changes this AudienceRating in the
            // document directly.
            return target;
        }
    }
    
    @Override
    public int sizeOfAudienceRatingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read fresh on every call; the live lists use it as their size.
            return get_store().count_elements(AUDIENCERATING$6);
        }
    }
    
    /**
     * Replaces all AudienceRating elements with the given values. The resulting count equals the
     * array length.
     */
    @Override
    public void setAudienceRatingArray(AudienceRatingDocument.AudienceRating.Enum[] audienceRatingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper from XmlComplexContentImpl runs while the monitor is held, so no
            // other accessor of this document sees the sequence half-replaced.
            arraySetterHelper(audienceRatingArray, AUDIENCERATING$6);
        }
    }
    
    /**
     * Overwrites an existing entry only; it never grows the sequence, and an index equal to the
     * count throws.
     */
    @Override
    public void setAudienceRatingArray(int index, AudienceRatingDocument.AudienceRating.Enum audienceRating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(AUDIENCERATING$6, index);
            if (target == null)
            {
                // Nothing has been written when this throws, so a failed call leaves the sequence
                // intact. Growing it is the job of insertAudienceRating or addAudienceRating.
                throw new IndexOutOfBoundsException();
            }
            // Changes only the value of the existing element. Its position among the
            // AudienceRating siblings does not move.
            target.setEnumValue(audienceRating);
        }
    }
    
    /**
     * Whole-sequence replacement from XML objects. Contents are copied into the stored elements.
     */
    @Override
    public void xsetAudienceRatingArray(AudienceRatingDocument.AudienceRating[] audienceRatingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same helper as setAudienceRatingArray(Enum[]), here given XML objects whose contents
            // become the stored values.
            arraySetterHelper(audienceRatingArray, AUDIENCERATING$6);
        }
    }
    
    @Override
    public void xsetAudienceRatingArray(int index, AudienceRatingDocument.AudienceRating audienceRating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AudienceRatingDocument.AudienceRating target;
            target = (AudienceRatingDocument.AudienceRating)get_store().find_element_user(AUDIENCERATING$6, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies audienceRating into the node already at index. The argument object itself is
            // not linked into the document.
            target.set(audienceRating);
        }
    }
    
    /**
     * Inserts a new element before the element currently at index, shifting later ones up by one.
     * For example, inserting at 1 into [a,b] gives [a,new,b].
     */
    @Override
    public void insertAudienceRating(int index, AudienceRatingDocument.AudienceRating.Enum audienceRating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().insert_element_user(AUDIENCERATING$6, index);
            // The element inserted above is empty until this line runs. Both steps sit in one
            // synchronized block, so no other accessor of this document sees it without a value.
            target.setEnumValue(audienceRating);
        }
    }
    
    /**
     * Always appends; unlike the single-valued setters, it adds another element even when some
     * already exist.
     */
    @Override
    public void addAudienceRating(AudienceRatingDocument.AudienceRating.Enum audienceRating)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().add_element_user(AUDIENCERATING$6);
            // With two AudienceRating elements present, the new one lands at index 2 and the count
            // becomes 3.
            target.setEnumValue(audienceRating);
        }
    }
    
    /**
     * Returns the new, empty node so the caller can fill it. It is already part of the document.
     */
    @Override
    public AudienceRatingDocument.AudienceRating insertNewAudienceRating(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AudienceRatingDocument.AudienceRating target;
            // Unlike insertAudienceRating, no value is written here. Filling the node is left to
            // the caller, as XAudienceRatingList.add does with set.
            target = (AudienceRatingDocument.AudienceRating)get_store().insert_element_user(AUDIENCERATING$6, index);
            return target;
        }
    }
    
    @Override
    public AudienceRatingDocument.AudienceRating addNewAudienceRating()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AudienceRatingDocument.AudienceRating target;
            // The appended node is the last AudienceRating, at index sizeOfAudienceRatingArray()
            // minus one, and it starts with no value.
            target = (AudienceRatingDocument.AudienceRating)get_store().add_element_user(AUDIENCERATING$6);
            return target;
        }
    }
    
    /**
     * Later elements shift down by one, so indexes held by callers past this point now refer to
     * the next element.
     */
    @Override
    public void removeAudienceRating(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For [a,b,c], removing index 1 leaves [a,c]. This shift is why the list views read
            // the value before they call here.
            get_store().remove_element(AUDIENCERATING$6, index);
        }
    }
    
    @Override
    public String getAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Single-valued access: index 0 gives the first Author even if a parsed document
            // carries several.
            target = (SimpleValue)get_store().find_element_user(AUTHOR$8, 0);
            if (target == null)
            {
                return null;
            }
            // Author text is returned exactly as the node reports it. This getter does no trimming
            // and no conversion of its own.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(AUTHOR$8, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Two Author elements give a count of 2, so this is true while getAuthor reports only
            // the first of them.
            return get_store().count_elements(AUTHOR$8) != 0;
        }
    }
    
    @Override
    public void setAuthor(String author)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(AUTHOR$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(AUTHOR$8);
            }
            // Calling setAuthor twice leaves one Author holding the second value, because the
            // second call finds the element that the first call created.
            target.setStringValue(author);
        }
    }
    
    @Override
    public void xsetAuthor(XmlString author)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(AUTHOR$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(AUTHOR$8);
            }
            // Copies author's content into the first Author. The argument node is not linked into
            // this document afterwards.
            target.set(author);
        }
    }
    
    @Override
    public void unsetAuthor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only. On a document with a single Author, isSetAuthor returns false
            // after this call.
            get_store().remove_element(AUTHOR$8, 0);
        }
    }
    
    @Override
    public String getBrand()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Brand uses the same first-occurrence read: null when no Brand element exists, its
            // text otherwise.
            target = (SimpleValue)get_store().find_element_user(BRAND$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetBrand()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // Returns null when Brand is absent, so callers must check the result before using the
            // node.
            target = (XmlString)get_store().find_element_user(BRAND$10, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetBrand()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Brand element; any count of one or more reads as set.
            return get_store().count_elements(BRAND$10) != 0;
        }
    }
    
    @Override
    public void setBrand(String brand)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(BRAND$10, 0);
            if (target == null)
            {
                // Appended only when no Brand exists. Otherwise the existing element is reused and
                // its text is overwritten below.
                target = (SimpleValue)get_store().add_element_user(BRAND$10);
            }
            target.setStringValue(brand);
        }
    }
    
    @Override
    public void xsetBrand(XmlString brand)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(BRAND$10, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(BRAND$10);
            }
            // The contents of brand are copied into the stored node, so changing brand later does
            // not alter the document.
            target.set(brand);
        }
    }
    
    @Override
    public void unsetBrand()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Brand is removed; index 0 matches every other Brand accessor.
            get_store().remove_element(BRAND$10, 0);
        }
    }
    
    @Override
    public String getBrowseNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // BrowseNode is bound as plain text. The getter converts nothing and returns the
            // stored string as it is.
            target = (SimpleValue)get_store().find_element_user(BROWSENODE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetBrowseNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(BROWSENODE$12, 0);
            // Null when no BrowseNode is present; otherwise the first one, returned as a live
            // node.
            return target;
        }
    }
    
    @Override
    public boolean isSetBrowseNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BROWSENODE$12) != 0;
        }
    }
    
    @Override
    public void setBrowseNode(String browseNode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(BROWSENODE$12, 0);
            if (target == null)
            {
                // Created only when the lookup found nothing, so this setter never adds a second
                // BrowseNode.
                target = (SimpleValue)get_store().add_element_user(BROWSENODE$12);
            }
            target.setStringValue(browseNode);
        }
    }
    
    @Override
    public void xsetBrowseNode(XmlString browseNode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(BROWSENODE$12, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(BROWSENODE$12);
            }
            // Copies browseNode's value into the stored element, which may have just been created
            // above.
            target.set(browseNode);
        }
    }
    
    @Override
    public void unsetBrowseNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, the next BrowseNode, if there is one, becomes index 0 and is what
            // getBrowseNode returns.
            get_store().remove_element(BROWSENODE$12, 0);
        }
    }
    
    @Override
    public String getComposer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Same lookup as the other string getters, keyed by COMPOSER$14.
            target = (SimpleValue)get_store().find_element_user(COMPOSER$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetComposer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(COMPOSER$14, 0);
            // The returned XmlString can be read for its text or changed in place. Both act on the
            // first Composer in the document.
            return target;
        }
    }
    
    @Override
    public boolean isSetComposer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Composer elements; false only when the count is zero.
            return get_store().count_elements(COMPOSER$14) != 0;
        }
    }
    
    @Override
    public void setComposer(String composer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(COMPOSER$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COMPOSER$14);
            }
            // Rewriting the text keeps the element where it is instead of removing and re-adding
            // it, so its position among siblings stays the same.
            target.setStringValue(composer);
        }
    }
    
    @Override
    public void xsetComposer(XmlString composer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(COMPOSER$14, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COMPOSER$14);
            }
            // xsetComposer and setComposer both write to the first Composer, so whichever is
            // called later determines the stored value.
            target.set(composer);
        }
    }
    
    @Override
    public void unsetComposer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 0 makes getComposer return null only if no second Composer exists.
            get_store().remove_element(COMPOSER$14, 0);
        }
    }
    
    @Override
    public ConditionDocument.Condition.Enum getCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Condition is looked up at index 0 like the string fields. Only the conversion of its
            // value below differs.
            target = (SimpleValue)get_store().find_element_user(CONDITION$16, 0);
            if (target == null)
            {
                return null;
            }
            // The enum comes from the separate ConditionDocument type, not from a type nested in
            // ItemSearchRequest as Availability's does.
            return (ConditionDocument.Condition.Enum)target.getEnumValue();
        }
    }
    
    @Override
    public ConditionDocument.Condition xgetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionDocument.Condition target;
            // Typed as ConditionDocument.Condition, which gives callers that type's accessors on
            // the live node.
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION$16, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONDITION$16) != 0;
        }
    }
    
    @Override
    public void setCondition(ConditionDocument.Condition.Enum condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CONDITION$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONDITION$16);
            }
            // setEnumValue writes the constant's value into the element, so what is stored is one
            // of the Condition enumeration's own values.
            target.setEnumValue(condition);
        }
    }
    
    @Override
    public void xsetCondition(ConditionDocument.Condition condition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConditionDocument.Condition target;
            target = (ConditionDocument.Condition)get_store().find_element_user(CONDITION$16, 0);
            if (target == null)
            {
                target = (ConditionDocument.Condition)get_store().add_element_user(CONDITION$16);
            }
            // Copies condition into the first Condition node. A new node is created only when none
            // exists.
            target.set(condition);
        }
    }
    
    @Override
    public void unsetCondition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With no Condition left, getCondition returns null rather than some default constant.
            get_store().remove_element(CONDITION$16, 0);
        }
    }
    
    @Override
    public String getConductor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CONDUCTOR$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetConductor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CONDUCTOR$18, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetConductor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONDUCTOR$18) != 0;
        }
    }
    
    @Override
    public void setConductor(String conductor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CONDUCTOR$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONDUCTOR$18);
            }
            target.setStringValue(conductor);
        }
    }
    
    @Override
    public void xsetConductor(XmlString conductor)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CONDUCTOR$18, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONDUCTOR$18);
            }
            target.set(conductor);
        }
    }
    
    @Override
    public void unsetConductor()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONDUCTOR$18, 0);
        }
    }
    
    @Override
    public String getDirector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(DIRECTOR$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetDirector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(DIRECTOR$20, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetDirector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DIRECTOR$20) != 0;
        }
    }
    
    @Override
    public void setDirector(String director)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(DIRECTOR$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIRECTOR$20);
            }
            target.setStringValue(director);
        }
    }
    
    @Override
    public void xsetDirector(XmlString director)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(DIRECTOR$20, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DIRECTOR$20);
            }
            target.set(director);
        }
    }
    
    @Override
    public void unsetDirector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DIRECTOR$20, 0);
        }
    }
    
    /**
     * ItemPage is typed as a positive integer. BigInteger carries it without overflow, and null
     * means the element is absent.
     */
    @Override
    public BigInteger getItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ITEMPAGE$22, 0);
            if (target == null)
            {
                return null;
            }
            // getBigIntegerValue parses the element text. An ItemPage holding 12 returns
            // BigInteger 12.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * The typed node lets callers validate against the positive-integer restriction.
     */
    @Override
    public XmlPositiveInteger xgetItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target;
            target = (XmlPositiveInteger)get_store().find_element_user(ITEMPAGE$22, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set when at least one ItemPage exists; getItemPage then returns a number instead of
            // null.
            return get_store().count_elements(ITEMPAGE$22) != 0;
        }
    }
    
    @Override
    public void setItemPage(BigInteger itemPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ITEMPAGE$22, 0);
            if (target == null)
            {
                // The new ItemPage is empty until setBigIntegerValue runs below, inside the same
                // lock.
                target = (SimpleValue)get_store().add_element_user(ITEMPAGE$22);
            }
            // Writes the integer as-is; range checking against the positive-integer type is left
            // to the XML type.
            target.setBigIntegerValue(itemPage);
        }
    }
    
    @Override
    public void xsetItemPage(XmlPositiveInteger itemPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlPositiveInteger target;
            target = (XmlPositiveInteger)get_store().find_element_user(ITEMPAGE$22, 0);
            if (target == null)
            {
                target = (XmlPositiveInteger)get_store().add_element_user(ITEMPAGE$22);
            }
            // Copies the value of itemPage into the stored positive-integer node.
            target.set(itemPage);
        }
    }
    
    @Override
    public void unsetItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ItemPage. If it was the only one, getItemPage then returns null.
            get_store().remove_element(ITEMPAGE$22, 0);
        }
    }
    
    @Override
    public String getKeywords()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Keywords is single-valued here: the first Keywords element is the one read and
            // written.
            target = (SimpleValue)get_store().find_element_user(KEYWORDS$24, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the keyword text as one string exactly as stored. No splitting into separate
            // words happens here.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetKeywords()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(KEYWORDS$24, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetKeywords()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEYWORDS$24) != 0;
        }
    }
    
    @Override
    public void setKeywords(String keywords)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(KEYWORDS$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(KEYWORDS$24);
            }
            // Overwrites the first Keywords text; repeated calls keep a single element.
            target.setStringValue(keywords);
        }
    }
    
    @Override
    public void xsetKeywords(XmlString keywords)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(KEYWORDS$24, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(KEYWORDS$24);
            }
            target.set(keywords);
        }
    }
    
    @Override
    public void unsetKeywords()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getKeywords returns null unless a second Keywords element existed.
            get_store().remove_element(KEYWORDS$24, 0);
        }
    }
    
    @Override
    public String getManufacturer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Manufacturer uses the same text read as Keywords and Author.
            target = (SimpleValue)get_store().find_element_user(MANUFACTURER$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetManufacturer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(MANUFACTURER$26, 0);
            // Live node, or null when no Manufacturer exists.
            return target;
        }
    }
    
    @Override
    public boolean isSetManufacturer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANUFACTURER$26) != 0;
        }
    }
    
    @Override
    public void setManufacturer(String manufacturer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MANUFACTURER$26, 0);
            if (target == null)
            {
                // Added only when missing, as in every single-valued setter here.
                target = (SimpleValue)get_store().add_element_user(MANUFACTURER$26);
            }
            target.setStringValue(manufacturer);
        }
    }
    
    @Override
    public void xsetManufacturer(XmlString manufacturer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(MANUFACTURER$26, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MANUFACTURER$26);
            }
            // Copies manufacturer's value into the first Manufacturer node.
            target.set(manufacturer);
        }
    }
    
    @Override
    public void unsetManufacturer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Manufacturer.
            get_store().remove_element(MANUFACTURER$26, 0);
        }
    }
    
    /**
     * MaximumPrice is a non-negative integer held as BigInteger, so no size limit applies on the
     * Java side.
     */
    @Override
    public BigInteger getMaximumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Index 0: the first MaximumPrice element.
            target = (SimpleValue)get_store().find_element_user(MAXIMUMPRICE$28, 0);
            if (target == null)
            {
                return null;
            }
            // A MaximumPrice of 1000 in the document comes back as BigInteger 1000. This class
            // does not know or convert the unit of that number.
            return target.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlNonNegativeInteger xgetMaximumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            // Typed as XmlNonNegativeInteger, the schema type behind the BigInteger getter.
            target = (XmlNonNegativeInteger)get_store().find_element_user(MAXIMUMPRICE$28, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetMaximumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXIMUMPRICE$28) != 0;
        }
    }
    
    @Override
    public void setMaximumPrice(BigInteger maximumPrice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MAXIMUMPRICE$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXIMUMPRICE$28);
            }
            // Hands the BigInteger to the node unchanged. This method does no range check of its
            // own.
            target.setBigIntegerValue(maximumPrice);
        }
    }
    
    @Override
    public void xsetMaximumPrice(XmlNonNegativeInteger maximumPrice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(MAXIMUMPRICE$28, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(MAXIMUMPRICE$28);
            }
            // Copies maximumPrice into the first MaximumPrice node, creating one when absent.
            target.set(maximumPrice);
        }
    }
    
    @Override
    public void unsetMaximumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With MaximumPrice removed, getMaximumPrice returns null rather than zero.
            get_store().remove_element(MAXIMUMPRICE$28, 0);
        }
    }
    
    @Override
    public String getMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MERCHANTID$30, 0);
            if (target == null)
            {
                return null;
            }
            // MerchantId is kept as text, so an identifier is returned exactly as it was written.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(MERCHANTID$30, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MERCHANTID$30) != 0;
        }
    }
    
    @Override
    public void setMerchantId(String merchantId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MERCHANTID$30, 0);
            if (target == null)
            {
                // Created only when no MerchantId exists yet.
                target = (SimpleValue)get_store().add_element_user(MERCHANTID$30);
            }
            target.setStringValue(merchantId);
        }
    }
    
    @Override
    public void xsetMerchantId(XmlString merchantId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(MERCHANTID$30, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MERCHANTID$30);
            }
            // Copies merchantId's content into the stored node.
            target.set(merchantId);
        }
    }
    
    @Override
    public void unsetMerchantId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MerchantId.
            get_store().remove_element(MERCHANTID$30, 0);
        }
    }
    
    /**
     * MinimumPrice uses the same non-negative integer type as MaximumPrice. Nothing here checks
     * that it is not greater than MaximumPrice.
     */
    @Override
    public BigInteger getMinimumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MINIMUMPRICE$32, 0);
            if (target == null)
            {
                return null;
            }
            // Worked case: a MinimumPrice of 500 and a MaximumPrice of 100 can both be stored,
            // because each setter touches only its own element.
            return target.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlNonNegativeInteger xgetMinimumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(MINIMUMPRICE$32, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetMinimumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINIMUMPRICE$32) != 0;
        }
    }
    
    @Override
    public void setMinimumPrice(BigInteger minimumPrice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MINIMUMPRICE$32, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MINIMUMPRICE$32);
            }
            // Writes only MinimumPrice; MaximumPrice is never read by this setter.
            target.setBigIntegerValue(minimumPrice);
        }
    }
    
    @Override
    public void xsetMinimumPrice(XmlNonNegativeInteger minimumPrice)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(MINIMUMPRICE$32, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(MINIMUMPRICE$32);
            }
            // Copies minimumPrice into the first MinimumPrice node.
            target.set(minimumPrice);
        }
    }
    
    @Override
    public void unsetMinimumPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MinimumPrice; getMinimumPrice then returns null if it was the only
            // one.
            get_store().remove_element(MINIMUMPRICE$32, 0);
        }
    }
    
    /**
     * MinPercentageOff is a non-negative integer. Nothing in this class bounds it from above.
     */
    @Override
    public BigInteger getMinPercentageOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MINPERCENTAGEOFF$34, 0);
            if (target == null)
            {
                return null;
            }
            // A stored value of 150 reads back as BigInteger 150; no cap at 100 is applied here.
            return target.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlNonNegativeInteger xgetMinPercentageOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(MINPERCENTAGEOFF$34, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetMinPercentageOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINPERCENTAGEOFF$34) != 0;
        }
    }
    
    @Override
    public void setMinPercentageOff(BigInteger minPercentageOff)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MINPERCENTAGEOFF$34, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MINPERCENTAGEOFF$34);
            }
            // Stored as given. The non-negative rule belongs to the XmlNonNegativeInteger type,
            // not to this method.
            target.setBigIntegerValue(minPercentageOff);
        }
    }
    
    @Override
    public void xsetMinPercentageOff(XmlNonNegativeInteger minPercentageOff)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(MINPERCENTAGEOFF$34, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(MINPERCENTAGEOFF$34);
            }
            // Copies minPercentageOff into the first matching node.
            target.set(minPercentageOff);
        }
    }
    
    @Override
    public void unsetMinPercentageOff()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MinPercentageOff.
            get_store().remove_element(MINPERCENTAGEOFF$34, 0);
        }
    }
    
    @Override
    public String getMusicLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // First MusicLabel at index 0, the same as every other single-valued string.
            target = (SimpleValue)get_store().find_element_user(MUSICLABEL$36, 0);
            if (target == null)
            {
                return null;
            }
            // Text as stored; an empty MusicLabel yields an empty string, not null.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetMusicLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(MUSICLABEL$36, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetMusicLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more MusicLabel elements.
            return get_store().count_elements(MUSICLABEL$36) != 0;
        }
    }
    
    @Override
    public void setMusicLabel(String musicLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(MUSICLABEL$36, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MUSICLABEL$36);
            }
            // Overwrites the first MusicLabel, keeping it in place.
            target.setStringValue(musicLabel);
        }
    }
    
    @Override
    public void xsetMusicLabel(XmlString musicLabel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(MUSICLABEL$36, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MUSICLABEL$36);
            }
            // Copies musicLabel's content; the argument stays outside the document.
            target.set(musicLabel);
        }
    }
    
    @Override
    public void unsetMusicLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MusicLabel.
            get_store().remove_element(MUSICLABEL$36, 0);
        }
    }
    
    @Override
    public String getOrchestra()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Orchestra is read from its first element only.
            target = (SimpleValue)get_store().find_element_user(ORCHESTRA$38, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as plain text.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetOrchestra()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(ORCHESTRA$38, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetOrchestra()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORCHESTRA$38) != 0;
        }
    }
    
    @Override
    public void setOrchestra(String orchestra)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ORCHESTRA$38, 0);
            if (target == null)
            {
                // Appended only when absent, so repeated setOrchestra calls reuse one element.
                target = (SimpleValue)get_store().add_element_user(ORCHESTRA$38);
            }
            target.setStringValue(orchestra);
        }
    }
    
    @Override
    public void xsetOrchestra(XmlString orchestra)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(ORCHESTRA$38, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ORCHESTRA$38);
            }
            // Copies orchestra's value into the first Orchestra node.
            target.set(orchestra);
        }
    }
    
    @Override
    public void unsetOrchestra()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Orchestra.
            get_store().remove_element(ORCHESTRA$38, 0);
        }
    }
    
    @Override
    public String getPower()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Power is bound as text, so the getter returns the stored string without interpreting
            // it.
            target = (SimpleValue)get_store().find_element_user(POWER$40, 0);
            if (target == null)
            {
                return null;
            }
            // Empty Power content gives an empty string; a missing element gives null above.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetPower()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(POWER$40, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetPower()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POWER$40) != 0;
        }
    }
    
    @Override
    public void setPower(String power)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(POWER$40, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(POWER$40);
            }
            target.setStringValue(power);
        }
    }
    
    @Override
    public void xsetPower(XmlString power)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(POWER$40, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(POWER$40);
            }
            // Copies power's content into the stored node.
            target.set(power);
        }
    }
    
    @Override
    public void unsetPower()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Power.
            get_store().remove_element(POWER$40, 0);
        }
    }
    
    @Override
    public String getPublisher()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Publisher uses the same first-occurrence lookup.
            target = (SimpleValue)get_store().find_element_user(PUBLISHER$42, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as stored text.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetPublisher()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(PUBLISHER$42, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetPublisher()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Publisher elements.
            return get_store().count_elements(PUBLISHER$42) != 0;
        }
    }
    
    @Override
    public void setPublisher(String publisher)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(PUBLISHER$42, 0);
            if (target == null)
            {
                // Added only when the lookup found none, so this setter keeps Publisher
                // single-valued.
                target = (SimpleValue)get_store().add_element_user(PUBLISHER$42);
            }
            target.setStringValue(publisher);
        }
    }
    
    @Override
    public void xsetPublisher(XmlString publisher)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(PUBLISHER$42, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PUBLISHER$42);
            }
            // Copies publisher's content into the first Publisher.
            target.set(publisher);
        }
    }
    
    @Override
    public void unsetPublisher()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Publisher.
            get_store().remove_element(PUBLISHER$42, 0);
        }
    }
    
    /**
     * RelatedItemPage has the type PositiveIntegerOrAll, so the value comes back as a plain
     * Object. Its Java class depends on which form the stored text takes.
     */
    @Override
    public Object getRelatedItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Found at index 0 like the other single-valued elements; only the conversion below
            // differs.
            target = (SimpleValue)get_store().find_element_user(RELATEDITEMPAGE$44, 0);
            if (target == null)
            {
                return null;
            }
            // getObjectValue returns the value converted for the matching form of the type rather
            // than raw text.
            return target.getObjectValue();
        }
    }
    
    @Override
    public PositiveIntegerOrAll xgetRelatedItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PositiveIntegerOrAll target;
            // Typed as PositiveIntegerOrAll, so the live node carries the declared type rather
            // than plain XmlString.
            target = (PositiveIntegerOrAll)get_store().find_element_user(RELATEDITEMPAGE$44, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetRelatedItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any RelatedItemPage exists, whatever form its value takes.
            return get_store().count_elements(RELATEDITEMPAGE$44) != 0;
        }
    }
    
    @Override
    public void setRelatedItemPage(Object relatedItemPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(RELATEDITEMPAGE$44, 0);
            if (target == null)
            {
                // Created when absent, then filled by setObjectValue below under the same lock.
                target = (SimpleValue)get_store().add_element_user(RELATEDITEMPAGE$44);
            }
            // Accepts any Object. Whether it fits the type is decided by setObjectValue, not
            // checked here.
            target.setObjectValue(relatedItemPage);
        }
    }
    
    @Override
    public void xsetRelatedItemPage(PositiveIntegerOrAll relatedItemPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PositiveIntegerOrAll target;
            target = (PositiveIntegerOrAll)get_store().find_element_user(RELATEDITEMPAGE$44, 0);
            if (target == null)
            {
                target = (PositiveIntegerOrAll)get_store().add_element_user(RELATEDITEMPAGE$44);
            }
            // Copies relatedItemPage into the stored PositiveIntegerOrAll node.
            target.set(relatedItemPage);
        }
    }
    
    @Override
    public void unsetRelatedItemPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RelatedItemPage; getRelatedItemPage then returns null if it was
            // the only one.
            get_store().remove_element(RELATEDITEMPAGE$44, 0);
        }
    }
    
    @Override
    public List<String> getRelationshipTypeList()
    {
        // Live view over the RelationshipType strings. It reads and writes through to the store on
        // every call, so it stays valid while elements are added or removed elsewhere.
        final class RelationshipTypeList extends AbstractList
        {
            /**
             * Only the request is held; the view keeps no copy of any string.
             */
            private ItemSearchRequestImpl outer;
            
            RelationshipTypeList(ItemSearchRequestImpl container)
            {
                super();
                this.outer = container;
            }
            
            @Override
            public final int size()
            {
                // Size is read from the store on each call, so adds made through
                // addRelationshipType show up without refreshing.
                return outer.sizeOfRelationshipTypeArray();
            }
            
            @Override
            public final Object remove(int index)
            {
                int i = index;
                final RelationshipTypeList list = this;
                
                // Read first, then remove. After removal the same index refers to the next string.
                String obj = outer.getRelationshipTypeArray(i);
                list.outer.removeRelationshipType(i);
                return obj;
            }
            
            @Override
            public final void add(int index, Object element)
            {
                // Non-String elements fail this cast before the store is touched.
                String o = (String)element;
                int i = index;
                final RelationshipTypeList list = this;
                
                // insertRelationshipType puts o before the string now at i. With i equal to the
                // count, this is where AbstractList.add(Object) appends.
                outer.insertRelationshipType(i, o);
            }
            
            @Override
            public final Object set(int index, Object element)
            {
                String obj = (String)element;
                int i = index;
                final RelationshipTypeList list = this;
                
                // The old string is read before the write so it can be returned; an index past the
                // end throws IndexOutOfBoundsException here.
                String result = outer.getRelationshipTypeArray(i);
                // setRelationshipTypeArray(int, String) changes the existing element, so the
                // view's size stays the same.
                list.outer.setRelationshipTypeArray(i, obj);
                return result;
            }
            
            @Override
            public final Object get(int index)
            {
                int i = index;
                final RelationshipTypeList list = this;
                
                // Each get takes the lock anew, so the value at an index can change between two
                // calls if another thread edits the store.
                return outer.getRelationshipTypeArray(i);
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the orphan check runs at creation; the outer accessors repeat it on every later
            // list call.
            return new RelationshipTypeList(this);
        }
    }
    
    /**
     * Snapshot of the RelationshipType values as Strings in document order. It is empty when none
     * are present.
     */
    @Override
    public String[] getRelationshipTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new list on each call keeps each snapshot independent.
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
            get_store().find_all_element_users(RELATIONSHIPTYPE$46, targetList);
            String[] result = new String[targetList.size()];
            int i = 0, len = targetList.size();
            while (i < len)
            {
                // Each node's text is copied into the array. The Strings are immutable, so later
                // edits to the document leave the returned array unchanged.
                result[i] = (targetList.get(i)).getStringValue();
                i++;
            }
            return result;
        }
    }
    
    /**
     * Out-of-range indexes throw IndexOutOfBoundsException instead of yielding null.
     */
    @Override
    public String getRelationshipTypeArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Counts only RelationshipType siblings, so index 1 is the second RelationshipType
            // wherever it sits among other children.
            target = (SimpleValue)get_store().find_element_user(RELATIONSHIPTYPE$46, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    @Override
    public List<XmlString> xgetRelationshipTypeList()
    {
        // XML-object view of RelationshipType. It shares count and order with the String view, so
        // an insert through one is visible at once through the other.
        final class XRelationshipTypeList extends AbstractList
        {
            /**
             * Holds the request only; nodes are reached through xget and xset by index.
             */
            private ItemSearchRequestImpl outer;
            
            XRelationshipTypeList(ItemSearchRequestImpl container)
            {
                super();
                this.outer = container;
            }
            
            @Override
            public final int size()
            {
                return outer.sizeOfRelationshipTypeArray();
            }
            
            @Override
            public final Object remove(int index)
            {
                int i = index;
                final XRelationshipTypeList list = this;
                
                // Obtained before removal so the removed element, not its successor, is returned.
                XmlString obj = outer.xgetRelationshipTypeArray(i);
                // removeRelationshipType is shared with the String view, so the removal shows in
                // both views.
                list.outer.removeRelationshipType(i);
                return obj;
            }
            
            @Override
            public final void add(int index, Object element)
            {
                // A non-XmlString argument fails this cast before anything is inserted.
                XmlString o = (XmlString)element;
                int i = index;
                final XRelationshipTypeList list = this;
                
                // Inserts a new empty element at i and copies o into it; o itself is not attached
                // to the document.
                outer.insertNewRelationshipType(i).set(o);
            }
            
            @Override
            public final Object set(int index, Object element)
            {
                XmlString obj = (XmlString)element;
                int i = index;
                final XRelationshipTypeList list = this;
                
                // The returned object is the same node that the following call overwrites in
                // place, so it ends up holding the new value.
                XmlString result = outer.xgetRelationshipTypeArray(i);
                // xsetRelationshipTypeArray copies into the node at i without inserting, so size()
                // does not change.
                list.outer.xsetRelationshipTypeArray(i, obj);
                return result;
            }
            
            @Override
            public final Object get(int index)
            {
                int i = index;
                final XRelationshipTypeList list = this;
                
                // Returns the live node found at index i when get is called.
                return outer.xgetRelationshipTypeArray(i);
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // No elements are read at creation; the first list call does the first lookup.
            return new XRelationshipTypeList(this);
        }
    }
    
    /**
     * The array is a copy, but its elements are live nodes of the document.
     */
    @Override
    public XmlString[] xgetRelationshipTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<XmlString> targetList = new java.util.ArrayList<XmlString>();
            // Collected in document order, so this array lines up index for index with
            // getRelationshipTypeArray taken at the same moment.
            get_store().find_all_element_users(RELATIONSHIPTYPE$46, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public XmlString xgetRelationshipTypeArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // The index counts RelationshipType siblings only, as in the String form.
            target = (XmlString)get_store().find_element_user(RELATIONSHIPTYPE$46, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Live node: setting it changes that RelationshipType in the document.
            return target;
        }
    }
    
    @Override
    public int sizeOfRelationshipTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh count on each call; both list views use it as their size.
            return get_store().count_elements(RELATIONSHIPTYPE$46);
        }
    }
    
    /**
     * Replaces the entire RelationshipType sequence; afterwards the count equals the array length.
     */
    @Override
    public void setRelationshipTypeArray(String[] relationshipTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper runs with the monitor held, so the replacement is not interleaved
            // with other accessors of this document.
            arraySetterHelper(relationshipTypeArray, RELATIONSHIPTYPE$46);
        }
    }
    
    /**
     * Only replaces an existing entry; an index equal to the count throws rather than appending.
     */
    @Override
    public void setRelationshipTypeArray(int index, String relationshipType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(RELATIONSHIPTYPE$46, index);
            if (target == null)
            {
                // Thrown before writing, so the sequence is unchanged when the index is missing.
                // Use insertRelationshipType or addRelationshipType to grow it.
                throw new IndexOutOfBoundsException();
            }
            // Changes only the text; the element's position is kept.
            target.setStringValue(relationshipType);
        }
    }
    
    @Override
    public void xsetRelationshipTypeArray(XmlString[] relationshipTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same helper, given XmlString nodes whose contents are copied in.
            arraySetterHelper(relationshipTypeArray, RELATIONSHIPTYPE$46);
        }
    }
    
    @Override
    public void xsetRelationshipTypeArray(int index, XmlString relationshipType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(RELATIONSHIPTYPE$46, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies relationshipType into the existing node at index.
            target.set(relationshipType);
        }
    }
    
    /**
     * Inserts before the current element at index, shifting the rest up.
     */
    @Override
    public void insertRelationshipType(int index, String relationshipType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().insert_element_user(RELATIONSHIPTYPE$46, index);
            // The inserted element is empty only until this line, and both steps share the lock.
            target.setStringValue(relationshipType);
        }
    }
    
    /**
     * Appends another element even when some exist; this sequence is not single-valued.
     */
    @Override
    public void addRelationshipType(String relationshipType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Appended after the existing ones: with one present, the new string becomes index 1.
            target = (SimpleValue)get_store().add_element_user(RELATIONSHIPTYPE$46);
            target.setStringValue(relationshipType);
        }
    }
    
    /**
     * The returned empty node is already in the document and should be filled by the caller.
     */
    @Override
    public XmlString insertNewRelationshipType(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // No text is written here; XRelationshipTypeList.add fills it by calling set on the
            // returned node.
            target = (XmlString)get_store().insert_element_user(RELATIONSHIPTYPE$46, index);
            return target;
        }
    }
    
    @Override
    public XmlString addNewRelationshipType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // Appended empty node, last in the sequence.
            target = (XmlString)get_store().add_element_user(RELATIONSHIPTYPE$46);
            return target;
        }
    }
    
    /**
     * Shifts later RelationshipType elements down by one.
     */
    @Override
    public void removeRelationshipType(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For [p,q,r], removing index 0 leaves [q,r]. Read a value first if it is needed, as
            // the list views do.
            get_store().remove_element(RELATIONSHIPTYPE$46, index);
        }
    }
    
    @Override
    public List<String> getResponseGroupList()
    {
        // Live view over the ResponseGroup strings, reading through to the store on every call.
        // Each operation locks on its own.
        final class ResponseGroupList extends AbstractList
        {
            /**
             * The view keeps only the request reference; nothing about ResponseGroup is cached.
             */
            private ItemSearchRequestImpl outer;
            
            ResponseGroupList(ItemSearchRequestImpl container)
            {
                super();
                this.outer = container;
            }
            
            @Override
            public final int size()
            {
                // Read on each call, so the count follows adds and removes made through any
                // accessor.
                return outer.sizeOfResponseGroupArray();
            }
            
            @Override
            public final Object remove(int index)
            {
                int i = index;
                final ResponseGroupList list = this;
                
                // Read before remove so the index still names the element being removed.
                String obj = outer.getResponseGroupArray(i);
                list.outer.removeResponseGroup(i);
                return obj;
            }
            
            @Override
            public final void add(int index, Object element)
            {
                // Elements that are not Strings fail the cast before any change.
                String o = (String)element;
                int i = index;
                final ResponseGroupList list = this;
                
                // Appends from AbstractList.add(Object) arrive here with i equal to size().
                outer.insertResponseGroup(i, o);
            }
            
            @Override
            public final Object set(int index, Object element)
            {
                String obj = (String)element;
                int i = index;
                final ResponseGroupList list = this;
                
                // The old value is captured before overwrite so it can be returned; out-of-range
                // indexes throw before writing.
                String result = outer.getResponseGroupArray(i);
                // Overwrites through setResponseGroupArray(int, String), leaving the count
                // unchanged.
                list.outer.setResponseGroupArray(i, obj);
                return result;
            }
            
            @Override
            public final Object get(int index)
            {
                int i = index;
                final ResponseGroupList list = this;
                
                // The lock is taken per call, so iterating with several calls is not atomic as a
                // whole.
                return outer.getResponseGroupArray(i);
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Creating the view reads nothing from the store beyond the orphan check.
            return new ResponseGroupList(this);
        }
    }
    
    /**
     * Snapshot of ResponseGroup strings, empty when none are present.
     */
    @Override
    public String[] getResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
            // Collects every ResponseGroup node, in document order, into the new list.
            get_store().find_all_element_users(RESPONSEGROUP$48, targetList);
            String[] result = new String[targetList.size()];
            int i = 0, len = targetList.size();
            while (i < len)
            {
                // Each string is copied out, so the array keeps its contents when the document
                // later changes.
                result[i] = (targetList.get(i)).getStringValue();
                i++;
            }
            return result;
        }
    }
    
    /**
     * Missing index throws IndexOutOfBoundsException.
     */
    @Override
    public String getResponseGroupArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Only ResponseGroup siblings are counted, so index 2 is the third ResponseGroup.
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$48, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the text of the node found at that index.
            return target.getStringValue();
        }
    }
    
    @Override
    public List<XmlString> xgetResponseGroupList()
    {
        // XML-object view of ResponseGroup, sharing indexing with the String view.
        final class XResponseGroupList extends AbstractList
        {
            /**
             * Only the request is held; each call goes back to the store.
             */
            private ItemSearchRequestImpl outer;
            
            XResponseGroupList(ItemSearchRequestImpl container)
            {
                super();
                this.outer = container;
            }
            
            @Override
            public final int size()
            {
                return outer.sizeOfResponseGroupArray();
            }
            
            @Override
            public final Object remove(int index)
            {
                int i = index;
                final XResponseGroupList list = this;
                
                // Fetched before removal so the removed node is returned.
                XmlString obj = outer.xgetResponseGroupArray(i);
                // Uses the same removal path as the String view, so both views shrink together.
                list.outer.removeResponseGroup(i);
                return obj;
            }
            
            @Override
            public final void add(int index, Object element)
            {
                // A non-XmlString argument fails here before the store is changed.
                XmlString e = (XmlString)element;
                int i = index;
                final XResponseGroupList list = this;
                
                // Adds a new element at i and copies e into it; e stays detached.
                outer.insertNewResponseGroup(i).set(e);
            }
            
            @Override
            public final Object set(int index, Object element)
            {
                XmlString obj = (XmlString)element;
                int i = index;
                final XResponseGroupList list = this;
                
                // The returned node is overwritten in place by the next line, so it reflects the
                // new value afterwards.
                XmlString result = outer.xgetResponseGroupArray(i);
                // Copies into the existing node at i; nothing is inserted.
                list.outer.xsetResponseGroupArray(i, obj);
                return result;
            }
            
            @Override
            public final Object get(int index)
            {
                int i = index;
                final XResponseGroupList list = this;
                
                // The node is looked up at call time, so an earlier insert shifts which node an
                // index names.
                return outer.xgetResponseGroupArray(i);
            }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The orphan check here covers creation only; later calls check again through the
            // outer methods.
            return new XResponseGroupList(this);
        }
    }
    
    /**
     * Copy of the node references. The nodes stay live.
     */
    @Override
    public XmlString[] xgetResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<XmlString> targetList = new java.util.ArrayList<XmlString>();
            // Collected in the same order as getResponseGroupArray, so two snapshots taken with no
            // change in between line up index for index.
            get_store().find_all_element_users(RESPONSEGROUP$48, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    @Override
    public XmlString xgetResponseGroupArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // Same index rule as the String form.
            target = (XmlString)get_store().find_element_user(RESPONSEGROUP$48, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Live node; calling set on it changes the document.
            return target;
        }
    }
    
    @Override
    public int sizeOfResponseGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Recounted on each call; both list views use it.
            return get_store().count_elements(RESPONSEGROUP$48);
        }
    }
    
    /**
     * Replaces every ResponseGroup element; the new count equals the array length.
     */
    @Override
    public void setResponseGroupArray(String[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole replacement happens inside the lock, so a reader using these accessors
            // sees either the old or the new ResponseGroup set, not a mix of the two.
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$48);
        }
    }
    
    /**
     * Overwrites only an existing entry.
     */
    @Override
    public void setResponseGroupArray(int index, String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(RESPONSEGROUP$48, index);
            if (target == null)
            {
                // Thrown before writing. ResponseGroup grows only through insertResponseGroup,
                // addResponseGroup or their new-node forms.
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the text of the existing element at index.
            target.setStringValue(responseGroup);
        }
    }
    
    @Override
    public void xsetResponseGroupArray(XmlString[] responseGroupArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same helper as the String form, given XML nodes.
            arraySetterHelper(responseGroupArray, RESPONSEGROUP$48);
        }
    }
    
    @Override
    public void xsetResponseGroupArray(int index, XmlString responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(RESPONSEGROUP$48, index);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies responseGroup into the existing node at index.
            target.set(responseGroup);
        }
    }
    
    /**
     * Inserts before the element currently at index; later entries move up by one.
     */
    @Override
    public void insertResponseGroup(int index, String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().insert_element_user(RESPONSEGROUP$48, index);
            // The inserted element gets its text within the same lock, so no other accessor of
            // this document sees it empty.
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * Always adds a further ResponseGroup element.
     */
    @Override
    public void addResponseGroup(String responseGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().add_element_user(RESPONSEGROUP$48);
            // With two ResponseGroup elements present, this new one becomes index 2.
            target.setStringValue(responseGroup);
        }
    }
    
    /**
     * The returned node is attached and empty.
     */
    @Override
    public XmlString insertNewResponseGroup(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // Hands back an empty node; XResponseGroupList.add fills it with set.
            target = (XmlString)get_store().insert_element_user(RESPONSEGROUP$48, index);
            return target;
        }
    }
    
    @Override
    public XmlString addNewResponseGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            // Appended empty node at the end of the sequence.
            target = (XmlString)get_store().add_element_user(RESPONSEGROUP$48);
            return target;
        }
    }
    
    /**
     * Later ResponseGroup indexes drop by one.
     */
    @Override
    public void removeResponseGroup(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For [a,b], removing index 0 leaves [b], now at index 0.
            get_store().remove_element(RESPONSEGROUP$48, index);
        }
    }
    
    @Override
    public String getSearchIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // SearchIndex is single-valued text: the first element at index 0.
            target = (SimpleValue)get_store().find_element_user(SEARCHINDEX$50, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as stored; this class does not check it against any list of names.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetSearchIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(SEARCHINDEX$50, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetSearchIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more SearchIndex elements.
            return get_store().count_elements(SEARCHINDEX$50) != 0;
        }
    }
    
    @Override
    public void setSearchIndex(String searchIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(SEARCHINDEX$50, 0);
            if (target == null)
            {
                // Created only when missing, so repeated setSearchIndex calls keep one element.
                target = (SimpleValue)get_store().add_element_user(SEARCHINDEX$50);
            }
            target.setStringValue(searchIndex);
        }
    }
    
    @Override
    public void xsetSearchIndex(XmlString searchIndex)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(SEARCHINDEX$50, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SEARCHINDEX$50);
            }
            // Copies searchIndex's content into the first SearchIndex.
            target.set(searchIndex);
        }
    }
    
    @Override
    public void unsetSearchIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SearchIndex.
            get_store().remove_element(SEARCHINDEX$50, 0);
        }
    }
    
    @Override
    public String getSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Sort is read from its first element.
            target = (SimpleValue)get_store().find_element_user(SORT$52, 0);
            if (target == null)
            {
                return null;
            }
            // Plain text; no ordering meaning is applied here.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(SORT$52, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SORT$52) != 0;
        }
    }
    
    @Override
    public void setSort(String sort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(SORT$52, 0);
            if (target == null)
            {
                // Added only when no Sort exists.
                target = (SimpleValue)get_store().add_element_user(SORT$52);
            }
            target.setStringValue(sort);
        }
    }
    
    @Override
    public void xsetSort(XmlString sort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(SORT$52, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SORT$52);
            }
            // Copies sort's value into the stored node.
            target.set(sort);
        }
    }
    
    @Override
    public void unsetSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Sort.
            get_store().remove_element(SORT$52, 0);
        }
    }
    
    @Override
    public String getTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            // Title at index 0, as for every single-valued text element.
            target = (SimpleValue)get_store().find_element_user(TITLE$54, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as stored text.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(TITLE$54, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TITLE$54) != 0;
        }
    }
    
    @Override
    public void setTitle(String title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TITLE$54, 0);
            if (target == null)
            {
                // Created only when absent.
                target = (SimpleValue)get_store().add_element_user(TITLE$54);
            }
            target.setStringValue(title);
        }
    }
    
    @Override
    public void xsetTitle(XmlString title)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(TITLE$54, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TITLE$54);
            }
            // Copies title's content into the first Title.
            target.set(title);
        }
    }
    
    @Override
    public void unsetTitle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Title.
            get_store().remove_element(TITLE$54, 0);
        }
    }
    
    @Override
    public String getReleaseDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(RELEASEDATE$56, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as text. No date parsing happens, so the caller gets whatever lexical form
            // the document holds.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetReleaseDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(RELEASEDATE$56, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetReleaseDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ReleaseDate elements.
            return get_store().count_elements(RELEASEDATE$56) != 0;
        }
    }
    
    @Override
    public void setReleaseDate(String releaseDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(RELEASEDATE$56, 0);
            if (target == null)
            {
                // Added only when none exists.
                target = (SimpleValue)get_store().add_element_user(RELEASEDATE$56);
            }
            target.setStringValue(releaseDate);
        }
    }
    
    @Override
    public void xsetReleaseDate(XmlString releaseDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(RELEASEDATE$56, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(RELEASEDATE$56);
            }
            // Copies releaseDate's value in unchanged.
            target.set(releaseDate);
        }
    }
    
    @Override
    public void unsetReleaseDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ReleaseDate.
            get_store().remove_element(RELEASEDATE$56, 0);
        }
    }
    
    /**
     * IncludeReviewsSummary is held as a string, not a boolean, and is passed through unchanged.
     */
    @Override
    public String getIncludeReviewsSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(INCLUDEREVIEWSSUMMARY$58, 0);
            if (target == null)
            {
                return null;
            }
            // A stored true arrives as the string "true", so callers compare text rather than read
            // a boolean.
            return target.getStringValue();
        }
    }
    
    @Override
    public XmlString xgetIncludeReviewsSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(INCLUDEREVIEWSSUMMARY$58, 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetIncludeReviewsSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INCLUDEREVIEWSSUMMARY$58) != 0;
        }
    }
    
    @Override
    public void setIncludeReviewsSummary(String includeReviewsSummary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(INCLUDEREVIEWSSUMMARY$58, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(INCLUDEREVIEWSSUMMARY$58);
            }
            // Any string is written as it is; nothing here limits it to true or false.
            target.setStringValue(includeReviewsSummary);
        }
    }
    
    @Override
    public void xsetIncludeReviewsSummary(XmlString includeReviewsSummary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(INCLUDEREVIEWSSUMMARY$58, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(INCLUDEREVIEWSSUMMARY$58);
            }
            // Copies includeReviewsSummary into the first matching node.
            target.set(includeReviewsSummary);
        }
    }
    
    @Override
    public void unsetIncludeReviewsSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IncludeReviewsSummary.
            get_store().remove_element(INCLUDEREVIEWSSUMMARY$58, 0);
        }
    }
    
    /**
     * TruncateReviewsAt is a non-negative integer; null means the element is absent.
     */
    @Override
    public BigInteger getTruncateReviewsAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TRUNCATEREVIEWSAT$60, 0);
            if (target == null)
            {
                return null;
            }
            // A stored 256 reads back as BigInteger 256.
            return target.getBigIntegerValue();
        }
    }
    
    @Override
    public XmlNonNegativeInteger xgetTruncateReviewsAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(TRUNCATEREVIEWSAT$60, 0);
            // Typed as XmlNonNegativeInteger, matching the BigInteger getter.
            return target;
        }
    }
    
    @Override
    public boolean isSetTruncateReviewsAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRUNCATEREVIEWSAT$60) != 0;
        }
    }
    
    @Override
    public void setTruncateReviewsAt(BigInteger truncateReviewsAt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TRUNCATEREVIEWSAT$60, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRUNCATEREVIEWSAT$60);
            }
            // Hands the number to setBigIntegerValue unchanged.
            target.setBigIntegerValue(truncateReviewsAt);
        }
    }
    
    @Override
    public void xsetTruncateReviewsAt(XmlNonNegativeInteger truncateReviewsAt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlNonNegativeInteger target;
            target = (XmlNonNegativeInteger)get_store().find_element_user(TRUNCATEREVIEWSAT$60, 0);
            if (target == null)
            {
                target = (XmlNonNegativeInteger)get_store().add_element_user(TRUNCATEREVIEWSAT$60);
            }
            // Copies truncateReviewsAt into the first matching node.
            target.set(truncateReviewsAt);
        }
    }
    
    @Override
    public void unsetTruncateReviewsAt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TruncateReviewsAt; the getter then returns null if it was the only
            // one.
            get_store().remove_element(TRUNCATEREVIEWSAT$60, 0);
        }
    }
    
    /**
     * An XML Availability(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is an enumeration type.
     */
    public static class AvailabilityImpl extends JavaStringEnumerationHolderEx implements Availability
    {
        /**
         * Fixed serialization identifier for the nested holder, separate from the enclosing
         * class's own.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor used for standalone Availability values.
         */
        public AvailabilityImpl(SchemaType sType)
        {
            // Passes false as the second argument; what that flag selects is defined by
            // JavaStringEnumerationHolderEx, not here.
            super(sType, false);
        }
        
        /**
         * Protected form lets subclasses choose the second flag passed to the base holder.
         */
        protected AvailabilityImpl(SchemaType sType, boolean b)
        {
            // Forwards both arguments unchanged, so a subclass decides the flag itself.
            super(sType, b);
        }
    }
    /**
     * Same namespace as the first group. The accessors for these names below use the same find,
     * add and remove calls on the store.
     */
    private static final javax.xml.namespace.QName CITY$14 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "City");
    /**
     * Count is read as a BigInteger and exposed through XmlPositiveInteger nodes.
     */
    private static final javax.xml.namespace.QName COUNT$22 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Count");
    private static final javax.xml.namespace.QName CUISINE$24 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Cuisine");
    /**
     * DeliveryMethod values are enum constants of DeliveryMethodDocument.DeliveryMethod.
     */
    private static final javax.xml.namespace.QName DELIVERYMETHOD$26 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DeliveryMethod");
    private static final javax.xml.namespace.QName FUTURELAUNCHDATE$30 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FutureLaunchDate");
    /**
     * ISPUPostalCode and PostalCode below are both plain text.
     */
    private static final javax.xml.namespace.QName ISPUPOSTALCODE$32 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ISPUPostalCode");
    private static final javax.xml.namespace.QName NEIGHBORHOOD$50 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Neighborhood");
    private static final javax.xml.namespace.QName POSTALCODE$54 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PostalCode");
    /**
     * ReviewSort is plain text, not an enum.
     */
    private static final javax.xml.namespace.QName REVIEWSORT$66 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ReviewSort");
    private static final javax.xml.namespace.QName STATE$72 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "State");
    /**
     * TagPage and TagsPerPage use XmlPositiveInteger nodes.
     */
    private static final javax.xml.namespace.QName TAGPAGE$74 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagPage");
    private static final javax.xml.namespace.QName TAGSPERPAGE$76 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagsPerPage");
    private static final javax.xml.namespace.QName TAGSORT$78 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TagSort");
    private static final javax.xml.namespace.QName TEXTSTREAM$80 = 
        new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TextStream");
    
    /**
     * Gets the "City" element
     */
    public java.lang.String getCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The initial null is overwritten by the lookup on the next line, so the result is the
            // same as declaring target without it.
            org.apache.xmlbeans.SimpleValue target = null;
            // The fully qualified org.apache.xmlbeans names here are the same SimpleValue and
            // XmlString types imported at the top of the file.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITY$14, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the City text; null was already returned above for a missing element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "City" element
     */
    public org.apache.xmlbeans.XmlString xgetCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when City is absent; otherwise the returned node is live.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "City" element
     */
    public boolean isSetCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more City elements.
            return get_store().count_elements(CITY$14) != 0;
        }
    }
    
    /**
     * Sets the "City" element
     */
    public void setCity(java.lang.String city)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CITY$14, 0);
            if (target == null)
            {
                // City is created only when missing, so setCity never adds a second City.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CITY$14);
            }
            target.setStringValue(city);
        }
    }
    
    /**
     * Sets (as xml) the "City" element
     */
    public void xsetCity(org.apache.xmlbeans.XmlString city)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CITY$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CITY$14);
            }
            // Copies city's content into the first City node.
            target.set(city);
        }
    }
    
    /**
     * Unsets the "City" element
     */
    public void unsetCity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first City; getCity returns null afterwards if it was the only one.
            get_store().remove_element(CITY$14, 0);
        }
    }
    
    /**
     * Gets the "Count" element
     */
    public java.math.BigInteger getCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNT$22, 0);
            if (target == null)
            {
                return null;
            }
            // A Count of 10 reads back as BigInteger 10.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "Count" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            // Typed as XmlPositiveInteger, the same node type ItemPage uses.
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(COUNT$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "Count" element
     */
    public boolean isSetCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Count elements.
            return get_store().count_elements(COUNT$22) != 0;
        }
    }
    
    /**
     * Sets the "Count" element
     */
    public void setCount(java.math.BigInteger count)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNT$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNT$22);
            }
            // No range check here; the number goes to the node as given.
            target.setBigIntegerValue(count);
        }
    }
    
    /**
     * Sets (as xml) the "Count" element
     */
    public void xsetCount(org.apache.xmlbeans.XmlPositiveInteger count)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(COUNT$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(COUNT$22);
            }
            // Copies count's value into the first Count node.
            target.set(count);
        }
    }
    
    /**
     * Unsets the "Count" element
     */
    public void unsetCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Count.
            get_store().remove_element(COUNT$22, 0);
        }
    }
    
    /**
     * Gets the "Cuisine" element
     */
    public java.lang.String getCuisine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUISINE$24, 0);
            if (target == null)
            {
                return null;
            }
            // Cuisine text is returned as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cuisine" element
     */
    public org.apache.xmlbeans.XmlString xgetCuisine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUISINE$24, 0);
            // Live Cuisine node, or null.
            return target;
        }
    }
    
    /**
     * True if has "Cuisine" element
     */
    public boolean isSetCuisine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUISINE$24) != 0;
        }
    }
    
    /**
     * Sets the "Cuisine" element
     */
    public void setCuisine(java.lang.String cuisine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUISINE$24, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CUISINE$24);
            }
            target.setStringValue(cuisine);
        }
    }
    
    /**
     * Sets (as xml) the "Cuisine" element
     */
    public void xsetCuisine(org.apache.xmlbeans.XmlString cuisine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CUISINE$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CUISINE$24);
            }
            // Copies cuisine's content into the stored node.
            target.set(cuisine);
        }
    }
    
    /**
     * Unsets the "Cuisine" element
     */
    public void unsetCuisine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Cuisine.
            get_store().remove_element(CUISINE$24, 0);
        }
    }
    
    /**
     * Gets the "DeliveryMethod" element
     */
    public com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYMETHOD$26, 0);
            if (target == null)
            {
                return null;
            }
            // The enum type is DeliveryMethodDocument.DeliveryMethod.Enum, defined outside
            // ItemSearchRequest.
            return (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryMethod" element
     */
    public com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod target = null;
            // Live DeliveryMethod node, or null when absent.
            target = (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod)get_store().find_element_user(DELIVERYMETHOD$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryMethod" element
     */
    public boolean isSetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more DeliveryMethod elements.
            return get_store().count_elements(DELIVERYMETHOD$26) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryMethod" element
     */
    public void setDeliveryMethod(com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod.Enum deliveryMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYMETHOD$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYMETHOD$26);
            }
            // Writes the enum constant's value into the first DeliveryMethod.
            target.setEnumValue(deliveryMethod);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryMethod" element
     */
    public void xsetDeliveryMethod(com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod deliveryMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod target = null;
            target = (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod)get_store().find_element_user(DELIVERYMETHOD$26, 0);
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.DeliveryMethodDocument.DeliveryMethod)get_store().add_element_user(DELIVERYMETHOD$26);
            }
            // Copies deliveryMethod into the stored node.
            target.set(deliveryMethod);
        }
    }
    
    /**
     * Unsets the "DeliveryMethod" element
     */
    public void unsetDeliveryMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DeliveryMethod.
            get_store().remove_element(DELIVERYMETHOD$26, 0);
        }
    }
    
    /**
     * Gets the "FutureLaunchDate" element
     */
    public java.lang.String getFutureLaunchDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FUTURELAUNCHDATE$30, 0);
            if (target == null)
            {
                return null;
            }
            // FutureLaunchDate is kept as text; no date conversion is done, so the lexical form in
            // the document is what the caller sees.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FutureLaunchDate" element
     */
    public org.apache.xmlbeans.XmlString xgetFutureLaunchDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FUTURELAUNCHDATE$30, 0);
            // Live node, or null.
            return target;
        }
    }
    
    /**
     * True if has "FutureLaunchDate" element
     */
    public boolean isSetFutureLaunchDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FUTURELAUNCHDATE$30) != 0;
        }
    }
    
    /**
     * Sets the "FutureLaunchDate" element
     */
    public void setFutureLaunchDate(java.lang.String futureLaunchDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FUTURELAUNCHDATE$30, 0);
            if (target == null)
            {
                // Added only when no FutureLaunchDate exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FUTURELAUNCHDATE$30);
            }
            target.setStringValue(futureLaunchDate);
        }
    }
    
    /**
     * Sets (as xml) the "FutureLaunchDate" element
     */
    public void xsetFutureLaunchDate(org.apache.xmlbeans.XmlString futureLaunchDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FUTURELAUNCHDATE$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FUTURELAUNCHDATE$30);
            }
            // Copies futureLaunchDate's content in unchanged.
            target.set(futureLaunchDate);
        }
    }
    
    /**
     * Unsets the "FutureLaunchDate" element
     */
    public void unsetFutureLaunchDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FutureLaunchDate.
            get_store().remove_element(FUTURELAUNCHDATE$30, 0);
        }
    }
    
    /**
     * Gets the "ISPUPostalCode" element
     */
    public java.lang.String getISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISPUPOSTALCODE$32, 0);
            if (target == null)
            {
                return null;
            }
            // Kept as a string, so a code such as 00501 keeps its leading zeros, which a numeric
            // type would drop.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ISPUPostalCode" element
     */
    public org.apache.xmlbeans.XmlString xgetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISPUPOSTALCODE$32, 0);
            // Live ISPUPostalCode node, or null.
            return target;
        }
    }
    
    /**
     * True if has "ISPUPostalCode" element
     */
    public boolean isSetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISPUPOSTALCODE$32) != 0;
        }
    }
    
    /**
     * Sets the "ISPUPostalCode" element
     */
    public void setISPUPostalCode(java.lang.String ispuPostalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISPUPOSTALCODE$32, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISPUPOSTALCODE$32);
            }
            target.setStringValue(ispuPostalCode);
        }
    }
    
    /**
     * Sets (as xml) the "ISPUPostalCode" element
     */
    public void xsetISPUPostalCode(org.apache.xmlbeans.XmlString ispuPostalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISPUPOSTALCODE$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISPUPOSTALCODE$32);
            }
            // Copies ispuPostalCode's content into the first node.
            target.set(ispuPostalCode);
        }
    }
    
    /**
     * Unsets the "ISPUPostalCode" element
     */
    public void unsetISPUPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ISPUPostalCode.
            get_store().remove_element(ISPUPOSTALCODE$32, 0);
        }
    }
    
    /**
     * Gets the "Neighborhood" element
     */
    public java.lang.String getNeighborhood()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEIGHBORHOOD$50, 0);
            if (target == null)
            {
                return null;
            }
            // Neighborhood is read as text from its first element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Neighborhood" element
     */
    public org.apache.xmlbeans.XmlString xgetNeighborhood()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEIGHBORHOOD$50, 0);
            // Live node, or null.
            return target;
        }
    }
    
    /**
     * True if has "Neighborhood" element
     */
    public boolean isSetNeighborhood()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NEIGHBORHOOD$50) != 0;
        }
    }
    
    /**
     * Sets the "Neighborhood" element
     */
    public void setNeighborhood(java.lang.String neighborhood)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NEIGHBORHOOD$50, 0);
            if (target == null)
            {
                // Added only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NEIGHBORHOOD$50);
            }
            target.setStringValue(neighborhood);
        }
    }
    
    /**
     * Sets (as xml) the "Neighborhood" element
     */
    public void xsetNeighborhood(org.apache.xmlbeans.XmlString neighborhood)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NEIGHBORHOOD$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NEIGHBORHOOD$50);
            }
            // Copies neighborhood's value in.
            target.set(neighborhood);
        }
    }
    
    /**
     * Unsets the "Neighborhood" element
     */
    public void unsetNeighborhood()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Neighborhood.
            get_store().remove_element(NEIGHBORHOOD$50, 0);
        }
    }
    
    /**
     * Gets the "PostalCode" element
     */
    public java.lang.String getPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POSTALCODE$54, 0);
            if (target == null)
            {
                return null;
            }
            // Same text handling as ISPUPostalCode but keyed by POSTALCODE$54, so the two elements
            // are stored and read independently.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PostalCode" element
     */
    public org.apache.xmlbeans.XmlString xgetPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POSTALCODE$54, 0);
            // Live PostalCode node, or null.
            return target;
        }
    }
    
    /**
     * True if has "PostalCode" element
     */
    public boolean isSetPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POSTALCODE$54) != 0;
        }
    }
    
    /**
     * Sets the "PostalCode" element
     */
    public void setPostalCode(java.lang.String postalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POSTALCODE$54, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POSTALCODE$54);
            }
            target.setStringValue(postalCode);
        }
    }
    
    /**
     * Sets (as xml) the "PostalCode" element
     */
    public void xsetPostalCode(org.apache.xmlbeans.XmlString postalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POSTALCODE$54, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POSTALCODE$54);
            }
            // Copies postalCode's content into the stored node.
            target.set(postalCode);
        }
    }
    
    /**
     * Unsets the "PostalCode" element
     */
    public void unsetPostalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PostalCode.
            get_store().remove_element(POSTALCODE$54, 0);
        }
    }
    
    /**
     * Gets the "ReviewSort" element
     */
    public java.lang.String getReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REVIEWSORT$66, 0);
            if (target == null)
            {
                return null;
            }
            // ReviewSort is free text here, unlike Availability or DeliveryMethod, whose values go
            // through enum constants.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReviewSort" element
     */
    public org.apache.xmlbeans.XmlString xgetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REVIEWSORT$66, 0);
            // Live node, or null.
            return target;
        }
    }
    
    /**
     * True if has "ReviewSort" element
     */
    public boolean isSetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REVIEWSORT$66) != 0;
        }
    }
    
    /**
     * Sets the "ReviewSort" element
     */
    public void setReviewSort(java.lang.String reviewSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REVIEWSORT$66, 0);
            if (target == null)
            {
                // Added only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REVIEWSORT$66);
            }
            target.setStringValue(reviewSort);
        }
    }
    
    /**
     * Sets (as xml) the "ReviewSort" element
     */
    public void xsetReviewSort(org.apache.xmlbeans.XmlString reviewSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REVIEWSORT$66, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REVIEWSORT$66);
            }
            // Copies reviewSort's value in.
            target.set(reviewSort);
        }
    }
    
    /**
     * Unsets the "ReviewSort" element
     */
    public void unsetReviewSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ReviewSort.
            get_store().remove_element(REVIEWSORT$66, 0);
        }
    }
    
    /**
     * Gets the "State" element
     */
    public java.lang.String getState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATE$72, 0);
            if (target == null)
            {
                return null;
            }
            // State is read as text from the first State element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "State" element
     */
    public org.apache.xmlbeans.XmlString xgetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STATE$72, 0);
            // Live node, or null.
            return target;
        }
    }
    
    /**
     * True if has "State" element
     */
    public boolean isSetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STATE$72) != 0;
        }
    }
    
    /**
     * Sets the "State" element
     */
    public void setState(java.lang.String state)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATE$72, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STATE$72);
            }
            target.setStringValue(state);
        }
    }
    
    /**
     * Sets (as xml) the "State" element
     */
    public void xsetState(org.apache.xmlbeans.XmlString state)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STATE$72, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STATE$72);
            }
            // Copies state's content into the stored node.
            target.set(state);
        }
    }
    
    /**
     * Unsets the "State" element
     */
    public void unsetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first State.
            get_store().remove_element(STATE$72, 0);
        }
    }
    
    /**
     * Gets the "TagPage" element
     */
    public java.math.BigInteger getTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGPAGE$74, 0);
            if (target == null)
            {
                return null;
            }
            // A TagPage of 3 reads back as BigInteger 3.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "TagPage" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGPAGE$74, 0);
            // Typed as XmlPositiveInteger.
            return target;
        }
    }
    
    /**
     * True if has "TagPage" element
     */
    public boolean isSetTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAGPAGE$74) != 0;
        }
    }
    
    /**
     * Sets the "TagPage" element
     */
    public void setTagPage(java.math.BigInteger tagPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGPAGE$74, 0);
            if (target == null)
            {
                // The new TagPage is filled by setBigIntegerValue below within the same lock.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAGPAGE$74);
            }
            target.setBigIntegerValue(tagPage);
        }
    }
    
    /**
     * Sets (as xml) the "TagPage" element
     */
    public void xsetTagPage(org.apache.xmlbeans.XmlPositiveInteger tagPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGPAGE$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(TAGPAGE$74);
            }
            // Copies tagPage's value in.
            target.set(tagPage);
        }
    }
    
    /**
     * Unsets the "TagPage" element
     */
    public void unsetTagPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TagPage.
            get_store().remove_element(TAGPAGE$74, 0);
        }
    }
    
    /**
     * Gets the "TagsPerPage" element
     */
    public java.math.BigInteger getTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGSPERPAGE$76, 0);
            if (target == null)
            {
                return null;
            }
            // A TagsPerPage of 20 reads back as BigInteger 20.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "TagsPerPage" element
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGSPERPAGE$76, 0);
            // Typed as XmlPositiveInteger, like TagPage.
            return target;
        }
    }
    
    /**
     * True if has "TagsPerPage" element
     */
    public boolean isSetTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAGSPERPAGE$76) != 0;
        }
    }
    
    /**
     * Sets the "TagsPerPage" element
     */
    public void setTagsPerPage(java.math.BigInteger tagsPerPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGSPERPAGE$76, 0);
            if (target == null)
            {
                // Added only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAGSPERPAGE$76);
            }
            target.setBigIntegerValue(tagsPerPage);
        }
    }
    
    /**
     * Sets (as xml) the "TagsPerPage" element
     */
    public void xsetTagsPerPage(org.apache.xmlbeans.XmlPositiveInteger tagsPerPage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlPositiveInteger target = null;
            target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().find_element_user(TAGSPERPAGE$76, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlPositiveInteger)get_store().add_element_user(TAGSPERPAGE$76);
            }
            // Copies tagsPerPage's value in.
            target.set(tagsPerPage);
        }
    }
    
    /**
     * Unsets the "TagsPerPage" element
     */
    public void unsetTagsPerPage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TagsPerPage.
            get_store().remove_element(TAGSPERPAGE$76, 0);
        }
    }
    
    /**
     * Gets the "TagSort" element
     */
    public java.lang.String getTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGSORT$78, 0);
            if (target == null)
            {
                return null;
            }
            // TagSort is plain text from the first element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TagSort" element
     */
    public org.apache.xmlbeans.XmlString xgetTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TAGSORT$78, 0);
            // Live node, or null.
            return target;
        }
    }
    
    /**
     * True if has "TagSort" element
     */
    public boolean isSetTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAGSORT$78) != 0;
        }
    }
    
    /**
     * Sets the "TagSort" element
     */
    public void setTagSort(java.lang.String tagSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAGSORT$78, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAGSORT$78);
            }
            target.setStringValue(tagSort);
        }
    }
    
    /**
     * Sets (as xml) the "TagSort" element
     */
    public void xsetTagSort(org.apache.xmlbeans.XmlString tagSort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TAGSORT$78, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TAGSORT$78);
            }
            // Copies tagSort's content in.
            target.set(tagSort);
        }
    }
    
    /**
     * Unsets the "TagSort" element
     */
    public void unsetTagSort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TagSort.
            get_store().remove_element(TAGSORT$78, 0);
        }
    }
    
    /**
     * Gets the "TextStream" element
     */
    public java.lang.String getTextStream()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTSTREAM$80, 0);
            if (target == null)
            {
                return null;
            }
            // TextStream is returned as the stored text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TextStream" element
     */
    public org.apache.xmlbeans.XmlString xgetTextStream()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTSTREAM$80, 0);
            // Live TextStream node, or null.
            return target;
        }
    }
    
    /**
     * True if has "TextStream" element
     */
    public boolean isSetTextStream()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEXTSTREAM$80) != 0;
        }
    }
    
    /**
     * Sets the "TextStream" element
     */
    public void setTextStream(java.lang.String textStream)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXTSTREAM$80, 0);
            if (target == null)
            {
                // Added only when absent, so setTextStream keeps one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXTSTREAM$80);
            }
            target.setStringValue(textStream);
        }
    }
    
    /**
     * Sets (as xml) the "TextStream" element
     */
    public void xsetTextStream(org.apache.xmlbeans.XmlString textStream)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXTSTREAM$80, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXTSTREAM$80);
            }
            // Copies textStream's content into the first node.
            target.set(textStream);
        }
    }
    
    /**
     * Unsets the "TextStream" element
     */
    public void unsetTextStream()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TextStream. If it was the only one, getTextStream then returns
            // null and isSetTextStream false.
            get_store().remove_element(TEXTSTREAM$80, 0);
        }
    }
}
