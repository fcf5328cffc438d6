/*
 * Maps an XML Item document and the elements nested inside an Item onto typed Java getters,
 * setters and list views. The only Java fields are constant element names, so the XmlBeans store
 * behind get_store() holds all the state. ItemDocumentImpl wraps the document root and its Item
 * child, and ItemImpl exposes each child element of an Item. The nested AlternateVersionsImpl,
 * AlternateVersionImpl, SubjectsImpl, VariationAttributesImpl and ImageSetsImpl do the same one
 * level down. Each store accessor locks the document's shared monitor, calls check_orphaned, then
 * finds, adds, inserts, counts or removes children by QName and position. Single children are read
 * and removed at index 0 and set by find-then-add, while repeated children get index-based methods
 * plus live List views that route every call back through those methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.AccessoriesDocument;
import com.amazon.webservices.awseCommerceService.BrowseNodesDocument;
import com.amazon.webservices.awseCommerceService.CollectionsDocument;
import com.amazon.webservices.awseCommerceService.CustomerReviewsDocument;
import com.amazon.webservices.awseCommerceService.EditorialReviewsDocument;
import com.amazon.webservices.awseCommerceService.ErrorsDocument;
import com.amazon.webservices.awseCommerceService.Image;
import com.amazon.webservices.awseCommerceService.ImageSetDocument;
import com.amazon.webservices.awseCommerceService.ItemAttributesDocument;
import com.amazon.webservices.awseCommerceService.ItemDocument;
import com.amazon.webservices.awseCommerceService.ItemLinksDocument;
import com.amazon.webservices.awseCommerceService.ListmaniaListsDocument;
import com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument;
import com.amazon.webservices.awseCommerceService.OfferSummaryDocument;
import com.amazon.webservices.awseCommerceService.OffersDocument;
import com.amazon.webservices.awseCommerceService.SearchInsideDocument;
import com.amazon.webservices.awseCommerceService.SimilarProductsDocument;
import com.amazon.webservices.awseCommerceService.TagsDocument;
import com.amazon.webservices.awseCommerceService.TracksDocument;
import com.amazon.webservices.awseCommerceService.VariationAttributeDocument;
import com.amazon.webservices.awseCommerceService.VariationSummaryDocument;
import com.amazon.webservices.awseCommerceService.VariationsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ItemDocumentImpl extends XmlComplexContentImpl implements ItemDocument
{
	/**
	 * Kept at 1 so the version stamp in the serial form is fixed rather than computed from the
	 * class's members.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Namespace plus the local name "Item". It is the only key this class passes to the store, so
	 * every method here reads or writes the Item children of the document root and nothing deeper.
	 */
	private static final QName ITEM$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Item");

    /**
     * Receives the schema type the library resolved for this document. No Java-side state is set
     * up because all content lives in the store reached through get_store().
     */
    public ItemDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Hands back the stored Item object itself, not a copy, so edits made through it change this
     * document directly. Null means the root has no Item child yet; nothing is created on read.
     */
    public ItemDocument.Item getItem()
    {
        // The lock from monitor() is shared with the other objects of the same document, so this
        // read cannot interleave with a write made through a child object on another thread.
        synchronized (monitor())
        {
            // Throws before the store is touched if this object has been disconnected from its
            // document, for example after its element was removed.
            check_orphaned();
            ItemDocument.Item target = null;
            // Index 0 selects the first Item child in document order. If several were appended
            // with addNewItem, only the first is visible through this getter.
            target = (ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
            
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Overwrites the first Item with the content of item, creating the element first when none
     * exists. set copies the argument's content, so item itself stays outside the document and
     * later edits to it do not reach this document.
     */
    public void setItem(ItemDocument.Item item)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.amazon.webservices.awseCommerceService.ItemDocument.Item target = null;
            target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item)get_store().find_element_user(ITEM$0, 0);
            
            // On an empty root the first call appends an Item and fills it. A second call finds
            // that element at index 0 and overwrites it, so repeated calls keep editing the same
            // single Item.
            if (target == null)
            {
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item)get_store().add_element_user(ITEM$0);
            }
            // set replaces the whole content of the existing element with the argument's, so
            // children that item lacks are gone afterwards rather than merged with the old ones.
            target.set(item);
        }
    }
    
    /**
     * Always appends a fresh, empty Item and returns it for the caller to fill. Unlike setItem it
     * does not look for an existing one, so calling it on a root that already has an Item leaves
     * two, and getItem still returns the first.
     */
    public ItemDocument.Item addNewItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ItemDocument.Item target = null;
            target = (ItemDocument.Item)get_store().add_element_user(ITEM$0);
            return target;
        }
    }

    /**
     * An XML Item(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ItemImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.ItemDocument.Item
    {
		/**
		 * Fixed serial version for the Item binding, independent of the many accessor members
		 * below.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Each QName in this block keys one child element of Item in the shared namespace. The
		 * accessor group for that element passes it to the store, so the local part must match the
		 * schema spelling exactly or lookups return null and setters create wrongly named
		 * elements.
		 */
		private static final QName ASIN$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
        private static final QName PARENTASIN$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ParentASIN");
        private static final QName ERRORS$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Errors");
        private static final QName DETAILPAGEURL$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "DetailPageURL");
        private static final QName ITEMLINKS$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemLinks");
        private static final QName SALESRANK$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SalesRank");
        private static final QName SMALLIMAGE$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SmallImage");
        private static final QName MEDIUMIMAGE$14 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MediumImage");
        private static final QName LARGEIMAGE$16 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LargeImage");
        private static final QName IMAGESETS$18 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ImageSets");
        private static final QName ITEMATTRIBUTES$20 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ItemAttributes");
        private static final QName MERCHANTITEMATTRIBUTES$22 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantItemAttributes");
        private static final QName VARIATIONATTRIBUTES$24 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationAttributes");
        private static final QName RELATEDITEMS$26 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "RelatedItems");
        private static final QName COLLECTIONS$28 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Collections");
        private static final QName SUBJECTS$30 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Subjects");
        private static final QName OFFERSUMMARY$32 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OfferSummary");
        private static final QName OFFERS$34 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Offers");
        private static final QName VARIATIONSUMMARY$36 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationSummary");
        private static final QName VARIATIONS$38 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Variations");
        private static final QName CUSTOMERREVIEWS$40 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerReviews");
        private static final QName EDITORIALREVIEWS$42 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "EditorialReviews");
        private static final QName SIMILARPRODUCTS$44 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SimilarProducts");
        private static final QName ACCESSORIES$46 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Accessories");
        private static final QName TRACKS$48 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tracks");
        private static final QName BROWSENODES$50 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "BrowseNodes");
        private static final QName TAGS$52 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Tags");
        private static final QName LISTMANIALISTS$54 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ListmaniaLists");
        private static final QName SEARCHINSIDE$56 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SearchInside");
        private static final QName ALTERNATEVERSIONS$58 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AlternateVersions");

        /**
         * Created by the library for each Item element it binds. Like the root class it keeps no
         * per-instance Java state beyond what XmlComplexContentImpl holds.
         */
        public ItemImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Reads the first ASIN child as plain text through SimpleValue, giving null when the
         * element is absent. This class offers no isSet or unset for ASIN, unlike ParentASIN and
         * the other optional children.
         */
        public java.lang.String getASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                return (target == null) ? null : target.getStringValue();
            }
        }
        
        /**
         * Returns the typed XmlString node at index 0, or null when absent. Writing through that
         * node changes this Item directly, whereas getASIN only yields a string that no longer
         * tracks the document.
         */
        public XmlString xgetASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ASIN$0, 0);
                return (XmlString)target;
            }
        }
        
        /**
         * Finds the first ASIN or appends one, then stores asin as its text. On an Item with no
         * ASIN the first call creates the element, and a second call rewrites that same element
         * instead of adding another.
         */
        public void setASIN(java.lang.String asin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                
                // Creating the element only when the lookup fails is what keeps the Item at one
                // ASIN across repeated setter calls.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ASIN$0);
                }
                target.setStringValue(asin);
            }
        }
        
        /**
         * Same find-or-append path as setASIN, but it copies the whole XmlString value with set
         * instead of assigning text, so the argument node stays unattached.
         */
        public void xsetASIN(XmlString asin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ASIN$0, 0);
                
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(ASIN$0);
                }
                target.set(asin);
            }
        }

        /**
         * Text of the first ParentASIN child, or null when it is missing. isSetParentASIN tells a
         * missing element apart from a present one without reading its text.
         */
        public java.lang.String getParentASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PARENTASIN$2, 0);
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Typed node for the first ParentASIN, or null. It is the stored node, so setting its
         * value edits the document.
         */
        public XmlString xgetParentASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PARENTASIN$2, 0);
                return (XmlString)target;
            }
        }

        /**
         * True when at least one ParentASIN exists. With two such children it still reports true;
         * use the element count for anything finer.
         */
        public boolean isSetParentASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(PARENTASIN$2) != 0;
            }
        }

        /**
         * Reuses the first ParentASIN or appends one, then writes the text. It never removes extra
         * ParentASIN children that were added some other way.
         */
        public void setParentASIN(java.lang.String parentASIN)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PARENTASIN$2, 0);
                
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PARENTASIN$2);
                }
                target.setStringValue(parentASIN);
            }
        }

        /**
         * Copies the XmlString's value into the first ParentASIN, creating the element when
         * absent.
         */
        public void xsetParentASIN(XmlString parentASIN)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PARENTASIN$2, 0);
                
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PARENTASIN$2);
                }
                target.set(parentASIN);
            }
        }

        /**
         * Removes only the element at index 0. With two ParentASIN children the former second one
         * becomes the first, and getParentASIN then returns its text.
         */
        public void unsetParentASIN()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(PARENTASIN$2, 0);
            }
        }

        /**
         * Returns the stored Errors element at index 0, or null. No Errors element is created on
         * read.
         */
        public ErrorsDocument.Errors getErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ErrorsDocument.Errors target = null;
                target = (ErrorsDocument.Errors)get_store().find_element_user(ERRORS$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for Errors based on count_elements, so it is true whether one or several
         * Errors elements were added.
         */
        public boolean isSetErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ERRORS$4) != 0;
            }
        }

        /**
         * Copies errors into the first Errors element, appending an empty one first when the Item
         * has none.
         */
        public void setErrors(ErrorsDocument.Errors errors)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ErrorsDocument.Errors target = null;
                target = (ErrorsDocument.Errors)get_store().find_element_user(ERRORS$4, 0);
                
                if (target == null)
                {
                    target = (ErrorsDocument.Errors)get_store().add_element_user(ERRORS$4);
                }
                target.set(errors);
            }
        }

        /**
         * Appends a new empty Errors element every time. After one setErrors call and one
         * addNewErrors call the Item has two, and getErrors still returns the first.
         */
        public ErrorsDocument.Errors addNewErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ErrorsDocument.Errors target = null;
                target = (ErrorsDocument.Errors)get_store().add_element_user(ERRORS$4);
                return target;
            }
        }

        /**
         * Drops the first Errors child only; any further Errors children shift down one position.
         */
        public void unsetErrors()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ERRORS$4, 0);
            }
        }

        /**
         * Text of the first DetailPageURL child, or null when absent. The value comes back exactly
         * as stored, without any URL parsing or checking here.
         */
        public java.lang.String getDetailPageURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DETAILPAGEURL$6, 0);
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Stored XmlString for DetailPageURL, or null, for callers that need the node rather than
         * its text.
         */
        public XmlString xgetDetailPageURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DETAILPAGEURL$6, 0);
                return (XmlString)target;
            }
        }

        /**
         * Reports whether any DetailPageURL element exists.
         */
        public boolean isSetDetailPageURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DETAILPAGEURL$6) != 0;
            }
        }

        /**
         * Find-or-append on DetailPageURL followed by a text write, so each call touches exactly
         * one element.
         */
        public void setDetailPageURL(java.lang.String detailPageURL)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DETAILPAGEURL$6, 0);
                
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(DETAILPAGEURL$6);
                }
                target.setStringValue(detailPageURL);
            }
        }

        /**
         * As setDetailPageURL, but copies an XmlString value with set instead of writing text.
         */
        public void xsetDetailPageURL(XmlString detailPageURL)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DETAILPAGEURL$6, 0);
                
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(DETAILPAGEURL$6);
                }
                target.set(detailPageURL);
            }
        }

        /**
         * Removes the first DetailPageURL element; once none remain, getDetailPageURL returns
         * null.
         */
        public void unsetDetailPageURL()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(DETAILPAGEURL$6, 0);
            }
        }

        /**
         * First ItemLinks child as its typed binding, or null.
         */
        public ItemLinksDocument.ItemLinks getItemLinks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinksDocument.ItemLinks target = null;
                target = (ItemLinksDocument.ItemLinks)get_store().find_element_user(ITEMLINKS$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence check for ItemLinks by element count.
         */
        public boolean isSetItemLinks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ITEMLINKS$8) != 0;
            }
        }

        /**
         * Overwrites the first ItemLinks with a copy of itemLinks, creating an empty one to
         * receive it when needed.
         */
        public void setItemLinks(ItemLinksDocument.ItemLinks itemLinks)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinksDocument.ItemLinks target = null;
                target = (ItemLinksDocument.ItemLinks)get_store().find_element_user(ITEMLINKS$8, 0);
                
                if (target == null)
                {
                    target = (ItemLinksDocument.ItemLinks)get_store().add_element_user(ITEMLINKS$8);
                }
                target.set(itemLinks);
            }
        }

        /**
         * Appends and returns a new empty ItemLinks element regardless of any existing ones.
         */
        public ItemLinksDocument.ItemLinks addNewItemLinks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemLinksDocument.ItemLinks target = null;
                target = (ItemLinksDocument.ItemLinks)get_store().add_element_user(ITEMLINKS$8);
                return target;
            }
        }

        /**
         * Removes the ItemLinks element at index 0.
         */
        public void unsetItemLinks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ITEMLINKS$8, 0);
            }
        }

        /**
         * SalesRank is read as a string, not a number, so whatever text is stored in the element
         * comes back unchanged and callers must parse it themselves.
         */
        public java.lang.String getSalesRank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SALESRANK$10, 0);
                return (target == null) ? null : target.getStringValue();
            }
        }

        /**
         * Typed XmlString node for SalesRank, or null when the element is missing.
         */
        public XmlString xgetSalesRank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SALESRANK$10, 0);
                return (XmlString)target;
            }
        }

        /**
         * True if any SalesRank element exists.
         */
        public boolean isSetSalesRank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SALESRANK$10) != 0;
            }
        }

        /**
         * Writes salesRank as text into the first SalesRank element, appending the element first
         * when absent. No numeric check is applied here.
         */
        public void setSalesRank(java.lang.String salesRank)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(SALESRANK$10, 0);
                
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SALESRANK$10);
                }
                target.setStringValue(salesRank);
            }
        }

        /**
         * Copies an XmlString into the first SalesRank element, creating it when needed.
         */
        public void xsetSalesRank(XmlString salesRank)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SALESRANK$10, 0);
                
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SALESRANK$10);
                }
                target.set(salesRank);
            }
        }

        /**
         * Removes the first SalesRank element.
         */
        public void unsetSalesRank()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SALESRANK$10, 0);
            }
        }

        /**
         * SmallImage, MediumImage and LargeImage share the Image type but are stored under three
         * different element names, so each group reads and writes only its own element. This
         * getter returns the first SmallImage, or null.
         */
        public Image getSmallImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().find_element_user(SMALLIMAGE$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for SmallImage only; a MediumImage or LargeImage does not make it true.
         */
        public boolean isSetSmallImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SMALLIMAGE$12) != 0;
            }
        }

        /**
         * Copies smallImage into the first SmallImage element, creating that element when none
         * exists.
         */
        public void setSmallImage(Image smallImage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().find_element_user(SMALLIMAGE$12, 0);
                
                if (target == null)
                {
                    target = (Image)get_store().add_element_user(SMALLIMAGE$12);
                }
                target.set(smallImage);
            }
        }

        /**
         * Appends an empty SmallImage for the caller to fill; repeated calls produce several
         * SmallImage elements.
         */
        public Image addNewSmallImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().add_element_user(SMALLIMAGE$12);
                return target;
            }
        }

        /**
         * Removes the first SmallImage and leaves the other image sizes in place.
         */
        public void unsetSmallImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SMALLIMAGE$12, 0);
            }
        }

        /**
         * First MediumImage as an Image binding, or null.
         */
        public Image getMediumImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().find_element_user(MEDIUMIMAGE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any MediumImage element exists.
         */
        public boolean isSetMediumImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(MEDIUMIMAGE$14) != 0;
            }
        }

        /**
         * Find-or-append on MediumImage, then a full content copy from mediumImage.
         */
        public void setMediumImage(Image mediumImage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().find_element_user(MEDIUMIMAGE$14, 0);
                
                if (target == null)
                {
                    target = (Image)get_store().add_element_user(MEDIUMIMAGE$14);
                }
                target.set(mediumImage);
            }
        }

        /**
         * Always appends a new empty MediumImage.
         */
        public Image addNewMediumImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().add_element_user(MEDIUMIMAGE$14);
                return target;
            }
        }

        /**
         * Removes the MediumImage at index 0.
         */
        public void unsetMediumImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(MEDIUMIMAGE$14, 0);
            }
        }

        /**
         * First LargeImage as an Image binding, or null when absent.
         */
        public Image getLargeImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().find_element_user(LARGEIMAGE$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any LargeImage element exists.
         */
        public boolean isSetLargeImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LARGEIMAGE$16) != 0;
            }
        }

        /**
         * Copies largeImage into the first LargeImage, creating the element if needed.
         */
        public void setLargeImage(Image largeImage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().find_element_user(LARGEIMAGE$16, 0);
                
                if (target == null)
                {
                    target = (Image)get_store().add_element_user(LARGEIMAGE$16);
                }
                target.set(largeImage);
            }
        }

        /**
         * Appends a fresh LargeImage element and returns it.
         */
        public Image addNewLargeImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Image target = null;
                target = (Image)get_store().add_element_user(LARGEIMAGE$16);
                return target;
            }
        }

        /**
         * Removes the first LargeImage element.
         */
        public void unsetLargeImage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(LARGEIMAGE$16, 0);
            }
        }

        /**
         * Returns a live List view over the ImageSets children rather than a copy. Every call on
         * it is forwarded to the index-based methods below, so its size and contents always match
         * the current document. Each call builds a new view object, and two views of the same Item
         * see the same elements.
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets> getImageSetsList()
        {
            // Declared inside the method so it can only be created here. AbstractList supplies
            // iteration, add(E), clear and the rest on top of the five overrides.
            final class ImageSetsList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets>
            {
                /**
                 * The Item whose ImageSets children the view exposes; the view holds no elements
                 * of its own.
                 */
                private ItemImpl owner;
                /**
                 * Binds the view to its Item; no elements are read at construction time.
                 */
                ImageSetsList(ItemImpl inst) { super(); owner = inst; }
                /**
                 * Reads the element before removing it so it can be returned. The read and the
                 * removal each take the lock inside their own owner call.
                 */
                @Override
                public final com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets remove(int i)
                {
                    Object o = owner.getImageSetsArray(i);
                    owner.removeImageSets(i);
                    return (com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets)o;
                }
				/**
				 * Inserts an empty ImageSets at index and then copies element into it.
				 * AbstractList.add(E) calls this with index equal to size, which appends.
				 */
				@Override
				public final void add(int index, com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets element) {
					owner.insertNewImageSets(index).set(element);
				}
				/**
				 * Fetches the element at index for the return value, then overwrites that position
				 * through setImageSetsArray, which throws when index is not an existing position.
				 */
				@Override
				public final com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets set(int index, com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets element) {
					Object o = owner.getImageSetsArray(index);
					owner.setImageSetsArray(index, element);
					return (com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets)o;
				}
				/**
				 * Delegates to getImageSetsArray(int), so an index past the end throws
				 * IndexOutOfBoundsException rather than returning null.
				 */
				@Override
                public final com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets get(int i) { return owner.getImageSetsArray(i); }
				/**
				 * Counts elements in the store on every call, so the size follows additions and
				 * removals made through any path.
				 */
				@Override
                public final int size() { return owner.sizeOfImageSetsArray(); }
            }
            // Only the attachment check runs under the lock here. The returned view takes the lock
            // again through the owner's methods on each call.
            synchronized (monitor())
            {
                check_orphaned();
                return new ImageSetsList(this);
            }
        }

        /**
         * Builds a snapshot array in document order. The array's length does not follow later
         * changes, though each entry is the stored node itself. With no ImageSets children the
         * result is a zero-length array, not null.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets[] getImageSetsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets>();
                // find_all_element_users fills targetList with every ImageSets child in document
                // order.
                get_store().find_all_element_users(IMAGESETS$18, targetList);
                // Sizing the array exactly lets toArray fill it in place instead of allocating
                // another one.
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets[] result = new com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Returns the element at position i. find_element_user yields null past the end, which
         * becomes IndexOutOfBoundsException; for example i = 3 with three ImageSets throws.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets getImageSetsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets)get_store().find_element_user(IMAGESETS$18, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Number of ImageSets children currently in the store.
         */
        public int sizeOfImageSetsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(IMAGESETS$18);
            }
        }

        /**
         * Hands the whole array to arraySetterHelper, which reshapes the run of ImageSets children
         * to match it. Afterwards the element count equals the array length and each element holds
         * the matching entry's content.
         */
        public void setImageSetsArray(com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets[] imageSetsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(imageSetsArray, IMAGESETS$18);
            }
        }

        /**
         * Overwrites an existing position only and never appends. With two ImageSets children,
         * index 2 throws IndexOutOfBoundsException, so callers must use insertNewImageSets or
         * addNewImageSets to grow the sequence.
         */
        public void setImageSetsArray(int i, com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets imageSets)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets)get_store().find_element_user(IMAGESETS$18, i);
                
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(imageSets);
            }
        }

        /**
         * Inserts a new empty ImageSets at position i and shifts later ones up. With elements at
         * 0, 1 and 2, inserting at 1 moves the former 1 and 2 to 2 and 3.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets insertNewImageSets(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets)get_store().insert_element_user(IMAGESETS$18, i);
                return target;
            }
        }

        /**
         * Appends a new empty ImageSets after the existing ones, at the position
         * sizeOfImageSetsArray() reported before the call.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets addNewImageSets()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets)get_store().add_element_user(IMAGESETS$18);
                return target;
            }
        }

        /**
         * Removes the ImageSets at position i, and later elements move down one place. Removing
         * index 0 twice therefore deletes the first two.
         */
        public void removeImageSets(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(IMAGESETS$18, i);
            }
        }

        /**
         * First ItemAttributes child, or null if the Item carries none.
         */
        public ItemAttributesDocument.ItemAttributes getItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemAttributesDocument.ItemAttributes target = null;
                target = (ItemAttributesDocument.ItemAttributes)get_store().find_element_user(ITEMATTRIBUTES$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for ItemAttributes.
         */
        public boolean isSetItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ITEMATTRIBUTES$20) != 0;
            }
        }

        /**
         * Copies itemAttributes into the first ItemAttributes element, appending an empty one
         * first when there is none.
         */
        public void setItemAttributes(ItemAttributesDocument.ItemAttributes itemAttributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemAttributesDocument.ItemAttributes target = null;
                target = (ItemAttributesDocument.ItemAttributes)get_store().find_element_user(ITEMATTRIBUTES$20, 0);
                
                if (target == null)
                {
                    target = (ItemAttributesDocument.ItemAttributes)get_store().add_element_user(ITEMATTRIBUTES$20);
                }
                target.set(itemAttributes);
            }
        }

        /**
         * Appends a new ItemAttributes without checking for an existing one.
         */
        public ItemAttributesDocument.ItemAttributes addNewItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ItemAttributesDocument.ItemAttributes target = null;
                target = (ItemAttributesDocument.ItemAttributes)get_store().add_element_user(ITEMATTRIBUTES$20);
                return target;
            }
        }

        /**
         * Removes the first ItemAttributes element.
         */
        public void unsetItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ITEMATTRIBUTES$20, 0);
            }
        }

        /**
         * First MerchantItemAttributes child, or null.
         */
        public MerchantItemAttributesDocument.MerchantItemAttributes getMerchantItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MerchantItemAttributesDocument.MerchantItemAttributes target = null;
                target = (MerchantItemAttributesDocument.MerchantItemAttributes)get_store().find_element_user(MERCHANTITEMATTRIBUTES$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any MerchantItemAttributes element exists; this is tracked separately from
         * ItemAttributes.
         */
        public boolean isSetMerchantItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(MERCHANTITEMATTRIBUTES$22) != 0;
            }
        }

        /**
         * Find-or-append on MerchantItemAttributes, then a content copy from the argument.
         */
        public void setMerchantItemAttributes(MerchantItemAttributesDocument.MerchantItemAttributes merchantItemAttributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MerchantItemAttributesDocument.MerchantItemAttributes target = null;
                target = (MerchantItemAttributesDocument.MerchantItemAttributes)get_store().find_element_user(MERCHANTITEMATTRIBUTES$22, 0);
                
                if (target == null)
                {
                    target = (MerchantItemAttributesDocument.MerchantItemAttributes)get_store().add_element_user(MERCHANTITEMATTRIBUTES$22);
                }
                target.set(merchantItemAttributes);
            }
        }

        /**
         * Appends a new, empty MerchantItemAttributes element.
         */
        public MerchantItemAttributesDocument.MerchantItemAttributes addNewMerchantItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MerchantItemAttributesDocument.MerchantItemAttributes target = null;
                target = (MerchantItemAttributesDocument.MerchantItemAttributes)get_store().add_element_user(MERCHANTITEMATTRIBUTES$22);
                return target;
            }
        }

        /**
         * Removes the MerchantItemAttributes at index 0.
         */
        public void unsetMerchantItemAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(MERCHANTITEMATTRIBUTES$22, 0);
            }
        }

        /**
         * First VariationAttributes child, bound by VariationAttributesImpl below, or null.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes getVariationAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes)get_store().find_element_user(VARIATIONATTRIBUTES$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for VariationAttributes.
         */
        public boolean isSetVariationAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VARIATIONATTRIBUTES$24) != 0;
            }
        }

        /**
         * Copies variationAttributes, including its VariationAttribute children, into the first
         * VariationAttributes element, creating that element if needed.
         */
        public void setVariationAttributes(com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes variationAttributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes)get_store().find_element_user(VARIATIONATTRIBUTES$24, 0);
                
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes)get_store().add_element_user(VARIATIONATTRIBUTES$24);
                }
                target.set(variationAttributes);
            }
        }

        /**
         * Appends an empty VariationAttributes; its VariationAttribute children are then added
         * through the returned object.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes addNewVariationAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes)get_store().add_element_user(VARIATIONATTRIBUTES$24);
                return target;
            }
        }

        /**
         * Removes the first VariationAttributes together with every VariationAttribute nested
         * inside it.
         */
        public void unsetVariationAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VARIATIONATTRIBUTES$24, 0);
            }
        }

        /**
         * Live List view over the RelatedItems children, built the same way as the ImageSets view.
         * Nothing is copied, and each operation calls back into this Item, which takes its lock
         * per call.
         */
        public java.util.List<com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems> getRelatedItemsList()
        {
            // Local class, so views exist only through getRelatedItemsList. Inherited AbstractList
            // operations run on the five overrides.
            final class RelatedItemsList extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems>
            {
                /**
                 * Item whose RelatedItems children back this view.
                 */
                private ItemImpl owner;
                RelatedItemsList(ItemImpl inst) { super(); owner = inst; }
                /**
                 * Captures the element at i for the return value before deleting it through
                 * removeRelatedItems.
                 */
                @Override
                public final com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems remove(int i)
                {
                    Object o = owner.getRelatedItemsArray(i);
                    owner.removeRelatedItems(i);
                    return (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems)o;
                }
				/**
				 * Inserts an empty RelatedItems at index and fills it by copying element; index
				 * equal to size appends.
				 */
				@Override
				public final void add(int index, com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems element) {
					owner.insertNewRelatedItems(index).set(element);
				}
				/**
				 * Reads the element at index for the return value, then overwrites that position.
				 * An index that is not an existing position throws.
				 */
				@Override
				public final com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems set(int index, com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems element) {
					Object o = owner.getRelatedItemsArray(index);
					owner.setRelatedItemsArray(index, element);
					return (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems)o;
				}
				/**
				 * An out-of-range index surfaces as IndexOutOfBoundsException from
				 * getRelatedItemsArray(int).
				 */
				@Override
                public final com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems get(int i) { return owner.getRelatedItemsArray(i); }
				/**
				 * Recounted from the store on every call.
				 */
				@Override
                public final int size() { return owner.sizeOfRelatedItemsArray(); }
            }
            // Returns the view after confirming this Item is still attached.
            synchronized (monitor())
            {
                check_orphaned();
                return new RelatedItemsList(this);
            }
        }

        /**
         * Snapshot of all RelatedItems children in document order; an Item without any gives an
         * empty array.
         */
        public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems[] getRelatedItemsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems>();
                get_store().find_all_element_users(RELATEDITEMS$26, targetList);
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems[] result = new com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * RelatedItems at position i, or IndexOutOfBoundsException when i is at or beyond the
         * count.
         */
        public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems getRelatedItemsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems)get_store().find_element_user(RELATEDITEMS$26, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Current number of RelatedItems children.
         */
        public int sizeOfRelatedItemsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(RELATEDITEMS$26);
            }
        }

        /**
         * Makes the RelatedItems children match the given array in count and content through
         * arraySetterHelper.
         */
        public void setRelatedItemsArray(com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems[] relatedItemsArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(relatedItemsArray, RELATEDITEMS$26);
            }
        }

        /**
         * Overwrites the RelatedItems at i with a copy of relatedItems; it does not grow the
         * sequence.
         */
        public void setRelatedItemsArray(int i, com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems relatedItems)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems)get_store().find_element_user(RELATEDITEMS$26, i);
                
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(relatedItems);
            }
        }

        /**
         * Inserts an empty RelatedItems at i; the element formerly at i moves to i + 1.
         */
        public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems insertNewRelatedItems(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems)get_store().insert_element_user(RELATEDITEMS$26, i);
                return target;
            }
        }

        /**
         * Appends an empty RelatedItems at the end.
         */
        public com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems addNewRelatedItems()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems target = null;
                target = (com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems)get_store().add_element_user(RELATEDITEMS$26);
                return target;
            }
        }

        /**
         * Removes the RelatedItems at i; higher positions shift down by one.
         */
        public void removeRelatedItems(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(RELATEDITEMS$26, i);
            }
        }

        /**
         * First Collections child, or null.
         */
        public CollectionsDocument.Collections getCollections()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CollectionsDocument.Collections target = null;
                target = (CollectionsDocument.Collections)get_store().find_element_user(COLLECTIONS$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for Collections.
         */
        public boolean isSetCollections()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COLLECTIONS$28) != 0;
            }
        }

        /**
         * Copies collections into the first Collections element, creating it when absent.
         */
        public void setCollections(CollectionsDocument.Collections collections)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CollectionsDocument.Collections target = null;
                target = (CollectionsDocument.Collections)get_store().find_element_user(COLLECTIONS$28, 0);
                
                if (target == null)
                {
                    target = (CollectionsDocument.Collections)get_store().add_element_user(COLLECTIONS$28);
                }
                target.set(collections);
            }
        }

        /**
         * Appends a new empty Collections.
         */
        public CollectionsDocument.Collections addNewCollections()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CollectionsDocument.Collections target = null;
                target = (CollectionsDocument.Collections)get_store().add_element_user(COLLECTIONS$28);
                return target;
            }
        }

        /**
         * Removes the Collections at index 0.
         */
        public void unsetCollections()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(COLLECTIONS$28, 0);
            }
        }

        /**
         * First Subjects child, bound by SubjectsImpl, or null when the Item has no Subjects
         * element.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects getSubjects()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects)get_store().find_element_user(SUBJECTS$30, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether a Subjects element exists; it may still hold zero Subject strings.
         */
        public boolean isSetSubjects()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBJECTS$30) != 0;
            }
        }

        /**
         * Replaces the content of the first Subjects element with a copy of subjects, so its
         * Subject list afterwards matches the argument's.
         */
        public void setSubjects(com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects subjects)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects)get_store().find_element_user(SUBJECTS$30, 0);
                
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects)get_store().add_element_user(SUBJECTS$30);
                }
                target.set(subjects);
            }
        }

        /**
         * Appends an empty Subjects container; Subject strings are then added on the returned
         * object.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects addNewSubjects()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects)get_store().add_element_user(SUBJECTS$30);
                return target;
            }
        }

        /**
         * Removes the first Subjects element and all Subject strings inside it.
         */
        public void unsetSubjects()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBJECTS$30, 0);
            }
        }

        /**
         * First OfferSummary child, or null.
         */
        public OfferSummaryDocument.OfferSummary getOfferSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OfferSummaryDocument.OfferSummary target = null;
                target = (OfferSummaryDocument.OfferSummary)get_store().find_element_user(OFFERSUMMARY$32, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for OfferSummary.
         */
        public boolean isSetOfferSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OFFERSUMMARY$32) != 0;
            }
        }

        /**
         * Find-or-append on OfferSummary, then copies offerSummary into it.
         */
        public void setOfferSummary(OfferSummaryDocument.OfferSummary offerSummary)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OfferSummaryDocument.OfferSummary target = null;
                target = (OfferSummaryDocument.OfferSummary)get_store().find_element_user(OFFERSUMMARY$32, 0);
                
                if (target == null)
                {
                    target = (OfferSummaryDocument.OfferSummary)get_store().add_element_user(OFFERSUMMARY$32);
                }
                target.set(offerSummary);
            }
        }

        /**
         * Appends a new empty OfferSummary.
         */
        public OfferSummaryDocument.OfferSummary addNewOfferSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OfferSummaryDocument.OfferSummary target = null;
                target = (OfferSummaryDocument.OfferSummary)get_store().add_element_user(OFFERSUMMARY$32);
                return target;
            }
        }

        /**
         * Removes the first OfferSummary.
         */
        public void unsetOfferSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(OFFERSUMMARY$32, 0);
            }
        }

        /**
         * First Offers child, or null; it is stored independently of OfferSummary.
         */
        public OffersDocument.Offers getOffers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OffersDocument.Offers target = null;
                target = (OffersDocument.Offers)get_store().find_element_user(OFFERS$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any Offers element exists.
         */
        public boolean isSetOffers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OFFERS$34) != 0;
            }
        }

        /**
         * Copies offers into the first Offers element, creating it when needed.
         */
        public void setOffers(OffersDocument.Offers offers)
        {
            synchronized (monitor())
            {
                check_orphaned();
                OffersDocument.Offers target = null;
                target = (OffersDocument.Offers)get_store().find_element_user(OFFERS$34, 0);
                
                if (target == null)
                {
                    target = (OffersDocument.Offers)get_store().add_element_user(OFFERS$34);
                }
                target.set(offers);
            }
        }

        /**
         * Appends a new empty Offers element.
         */
        public OffersDocument.Offers addNewOffers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                OffersDocument.Offers target = null;
                target = (OffersDocument.Offers)get_store().add_element_user(OFFERS$34);
                return target;
            }
        }

        /**
         * Removes the Offers at index 0.
         */
        public void unsetOffers()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(OFFERS$34, 0);
            }
        }

        /**
         * First VariationSummary child, or null.
         */
        public VariationSummaryDocument.VariationSummary getVariationSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VariationSummaryDocument.VariationSummary target = null;
                target = (VariationSummaryDocument.VariationSummary)get_store().find_element_user(VARIATIONSUMMARY$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for VariationSummary.
         */
        public boolean isSetVariationSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VARIATIONSUMMARY$36) != 0;
            }
        }

        /**
         * Copies variationSummary into the first VariationSummary element, appending it first if
         * absent.
         */
        public void setVariationSummary(VariationSummaryDocument.VariationSummary variationSummary)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VariationSummaryDocument.VariationSummary target = null;
                target = (VariationSummaryDocument.VariationSummary)get_store().find_element_user(VARIATIONSUMMARY$36, 0);
                
                if (target == null)
                {
                    target = (VariationSummaryDocument.VariationSummary)get_store().add_element_user(VARIATIONSUMMARY$36);
                }
                target.set(variationSummary);
            }
        }

        /**
         * Appends an empty VariationSummary.
         */
        public VariationSummaryDocument.VariationSummary addNewVariationSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VariationSummaryDocument.VariationSummary target = null;
                target = (VariationSummaryDocument.VariationSummary)get_store().add_element_user(VARIATIONSUMMARY$36);
                return target;
            }
        }

        /**
         * Removes the first VariationSummary.
         */
        public void unsetVariationSummary()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VARIATIONSUMMARY$36, 0);
            }
        }

        /**
         * First Variations child, or null. This element is separate from VariationAttributes and
         * VariationSummary.
         */
        public VariationsDocument.Variations getVariations()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VariationsDocument.Variations target = null;
                target = (VariationsDocument.Variations)get_store().find_element_user(VARIATIONS$38, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any Variations element exists.
         */
        public boolean isSetVariations()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(VARIATIONS$38) != 0;
            }
        }

        /**
         * Find-or-append on Variations, then a full content copy.
         */
        public void setVariations(VariationsDocument.Variations variations)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VariationsDocument.Variations target = null;
                target = (VariationsDocument.Variations)get_store().find_element_user(VARIATIONS$38, 0);
                
                if (target == null)
                {
                    target = (VariationsDocument.Variations)get_store().add_element_user(VARIATIONS$38);
                }
                target.set(variations);
            }
        }

        /**
         * Appends an empty Variations element.
         */
        public VariationsDocument.Variations addNewVariations()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VariationsDocument.Variations target = null;
                target = (VariationsDocument.Variations)get_store().add_element_user(VARIATIONS$38);
                return target;
            }
        }

        /**
         * Removes the Variations element at index 0.
         */
        public void unsetVariations()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(VARIATIONS$38, 0);
            }
        }

        /**
         * First CustomerReviews child, or null.
         */
        public CustomerReviewsDocument.CustomerReviews getCustomerReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                target = (CustomerReviewsDocument.CustomerReviews)get_store().find_element_user(CUSTOMERREVIEWS$40, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for CustomerReviews.
         */
        public boolean isSetCustomerReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CUSTOMERREVIEWS$40) != 0;
            }
        }

        /**
         * Copies customerReviews into the first CustomerReviews element, creating it if needed.
         */
        public void setCustomerReviews(CustomerReviewsDocument.CustomerReviews customerReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                target = (CustomerReviewsDocument.CustomerReviews)get_store().find_element_user(CUSTOMERREVIEWS$40, 0);
                
                if (target == null)
                {
                    target = (CustomerReviewsDocument.CustomerReviews)get_store().add_element_user(CUSTOMERREVIEWS$40);
                }
                target.set(customerReviews);
            }
        }

        /**
         * Appends a new empty CustomerReviews.
         */
        public CustomerReviewsDocument.CustomerReviews addNewCustomerReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CustomerReviewsDocument.CustomerReviews target = null;
                target = (CustomerReviewsDocument.CustomerReviews)get_store().add_element_user(CUSTOMERREVIEWS$40);
                return target;
            }
        }

        /**
         * Removes the first CustomerReviews element.
         */
        public void unsetCustomerReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CUSTOMERREVIEWS$40, 0);
            }
        }

        /**
         * First EditorialReviews child, or null; it is kept under a different element name from
         * CustomerReviews.
         */
        public EditorialReviewsDocument.EditorialReviews getEditorialReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EditorialReviewsDocument.EditorialReviews target = null;
                target = (EditorialReviewsDocument.EditorialReviews)get_store().find_element_user(EDITORIALREVIEWS$42, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any EditorialReviews element exists.
         */
        public boolean isSetEditorialReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EDITORIALREVIEWS$42) != 0;
            }
        }

        /**
         * Find-or-append on EditorialReviews, followed by a copy of editorialReviews.
         */
        public void setEditorialReviews(EditorialReviewsDocument.EditorialReviews editorialReviews)
        {
            synchronized (monitor())
            {
                check_orphaned();
                EditorialReviewsDocument.EditorialReviews target = null;
                target = (EditorialReviewsDocument.EditorialReviews)get_store().find_element_user(EDITORIALREVIEWS$42, 0);
                
                if (target == null)
                {
                    target = (EditorialReviewsDocument.EditorialReviews)get_store().add_element_user(EDITORIALREVIEWS$42);
                }
                target.set(editorialReviews);
            }
        }

        /**
         * Appends an empty EditorialReviews.
         */
        public EditorialReviewsDocument.EditorialReviews addNewEditorialReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                EditorialReviewsDocument.EditorialReviews target = null;
                target = (EditorialReviewsDocument.EditorialReviews)get_store().add_element_user(EDITORIALREVIEWS$42);
                return target;
            }
        }

        /**
         * Removes the EditorialReviews at index 0.
         */
        public void unsetEditorialReviews()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(EDITORIALREVIEWS$42, 0);
            }
        }

        /**
         * First SimilarProducts child, or null.
         */
        public SimilarProductsDocument.SimilarProducts getSimilarProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarProductsDocument.SimilarProducts target = null;
                target = (SimilarProductsDocument.SimilarProducts)get_store().find_element_user(SIMILARPRODUCTS$44, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for SimilarProducts.
         */
        public boolean isSetSimilarProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SIMILARPRODUCTS$44) != 0;
            }
        }

        /**
         * Copies similarProducts into the first SimilarProducts element, appending it first when
         * absent.
         */
        public void setSimilarProducts(SimilarProductsDocument.SimilarProducts similarProducts)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarProductsDocument.SimilarProducts target = null;
                target = (SimilarProductsDocument.SimilarProducts)get_store().find_element_user(SIMILARPRODUCTS$44, 0);
                
                if (target == null)
                {
                    target = (SimilarProductsDocument.SimilarProducts)get_store().add_element_user(SIMILARPRODUCTS$44);
                }
                target.set(similarProducts);
            }
        }

        /**
         * Appends a new SimilarProducts element.
         */
        public SimilarProductsDocument.SimilarProducts addNewSimilarProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimilarProductsDocument.SimilarProducts target = null;
                target = (SimilarProductsDocument.SimilarProducts)get_store().add_element_user(SIMILARPRODUCTS$44);
                return target;
            }
        }

        /**
         * Removes the first SimilarProducts.
         */
        public void unsetSimilarProducts()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SIMILARPRODUCTS$44, 0);
            }
        }

        /**
         * First Accessories child, or null.
         */
        public AccessoriesDocument.Accessories getAccessories()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccessoriesDocument.Accessories target = null;
                target = (AccessoriesDocument.Accessories)get_store().find_element_user(ACCESSORIES$46, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any Accessories element exists.
         */
        public boolean isSetAccessories()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ACCESSORIES$46) != 0;
            }
        }

        /**
         * Find-or-append on Accessories, then a content copy from accessories.
         */
        public void setAccessories(AccessoriesDocument.Accessories accessories)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccessoriesDocument.Accessories target = null;
                target = (AccessoriesDocument.Accessories)get_store().find_element_user(ACCESSORIES$46, 0);
                
                if (target == null)
                {
                    target = (AccessoriesDocument.Accessories)get_store().add_element_user(ACCESSORIES$46);
                }
                target.set(accessories);
            }
        }

        /**
         * Appends an empty Accessories element.
         */
        public AccessoriesDocument.Accessories addNewAccessories()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccessoriesDocument.Accessories target = null;
                target = (AccessoriesDocument.Accessories)get_store().add_element_user(ACCESSORIES$46);
                return target;
            }
        }

        /**
         * Removes the Accessories at index 0.
         */
        public void unsetAccessories()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ACCESSORIES$46, 0);
            }
        }

        /**
         * First Tracks child, or null.
         */
        public TracksDocument.Tracks getTracks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TracksDocument.Tracks target = null;
                target = (TracksDocument.Tracks)get_store().find_element_user(TRACKS$48, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for Tracks.
         */
        public boolean isSetTracks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TRACKS$48) != 0;
            }
        }

        /**
         * Copies tracks into the first Tracks element, creating it if needed.
         */
        public void setTracks(TracksDocument.Tracks tracks)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TracksDocument.Tracks target = null;
                target = (TracksDocument.Tracks)get_store().find_element_user(TRACKS$48, 0);
                
                if (target == null)
                {
                    target = (TracksDocument.Tracks)get_store().add_element_user(TRACKS$48);
                }
                target.set(tracks);
            }
        }

        /**
         * Appends an empty Tracks.
         */
        public TracksDocument.Tracks addNewTracks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TracksDocument.Tracks target = null;
                target = (TracksDocument.Tracks)get_store().add_element_user(TRACKS$48);
                return target;
            }
        }

        /**
         * Removes the first Tracks element.
         */
        public void unsetTracks()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TRACKS$48, 0);
            }
        }

        /**
         * First BrowseNodes child, or null.
         */
        public BrowseNodesDocument.BrowseNodes getBrowseNodes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BrowseNodesDocument.BrowseNodes target = null;
                target = (BrowseNodesDocument.BrowseNodes)get_store().find_element_user(BROWSENODES$50, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any BrowseNodes element exists. The qualified ItemImpl.BROWSENODES$50 is the
         * same constant the other BrowseNodes methods use.
         */
        public boolean isSetBrowseNodes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ItemImpl.BROWSENODES$50) != 0;
            }
        }

        /**
         * Find-or-append on BrowseNodes, then a copy of browseNodes.
         */
        public void setBrowseNodes(BrowseNodesDocument.BrowseNodes browseNodes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BrowseNodesDocument.BrowseNodes target = null;
                target = (BrowseNodesDocument.BrowseNodes)get_store().find_element_user(BROWSENODES$50, 0);
                
                if (target == null)
                {
                    target = (BrowseNodesDocument.BrowseNodes)get_store().add_element_user(BROWSENODES$50);
                }
                target.set(browseNodes);
            }
        }

        /**
         * Appends an empty BrowseNodes element.
         */
        public BrowseNodesDocument.BrowseNodes addNewBrowseNodes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BrowseNodesDocument.BrowseNodes target = null;
                target = (BrowseNodesDocument.BrowseNodes)get_store().add_element_user(BROWSENODES$50);
                return target;
            }
        }

        /**
         * Removes the BrowseNodes at index 0.
         */
        public void unsetBrowseNodes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(BROWSENODES$50, 0);
            }
        }

        /**
         * First Tags child, or null.
         */
        public TagsDocument.Tags getTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)get_store().find_element_user(TAGS$52, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for Tags.
         */
        public boolean isSetTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TAGS$52) != 0;
            }
        }

        /**
         * Copies tags into the first Tags element, appending one when absent.
         */
        public void setTags(TagsDocument.Tags tags)
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)get_store().find_element_user(TAGS$52, 0);
                
                if (target == null)
                {
                    target = (TagsDocument.Tags)get_store().add_element_user(TAGS$52);
                }
                target.set(tags);
            }
        }

        /**
         * Appends an empty Tags element.
         */
        public TagsDocument.Tags addNewTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                TagsDocument.Tags target = null;
                target = (TagsDocument.Tags)get_store().add_element_user(TAGS$52);
                return target;
            }
        }

        /**
         * Removes the first Tags element.
         */
        public void unsetTags()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TAGS$52, 0);
            }
        }

        /**
         * First ListmaniaLists child, or null.
         */
        public ListmaniaListsDocument.ListmaniaLists getListmaniaLists()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists target = null;
                target = (ListmaniaListsDocument.ListmaniaLists)get_store().find_element_user(LISTMANIALISTS$54, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether any ListmaniaLists element exists.
         */
        public boolean isSetListmaniaLists()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LISTMANIALISTS$54) != 0;
            }
        }

        /**
         * Find-or-append on ListmaniaLists, then a content copy.
         */
        public void setListmaniaLists(ListmaniaListsDocument.ListmaniaLists listmaniaLists)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists target = null;
                target = (ListmaniaListsDocument.ListmaniaLists)get_store().find_element_user(LISTMANIALISTS$54, 0);
                
                if (target == null)
                {
                    target = (ListmaniaListsDocument.ListmaniaLists)get_store().add_element_user(LISTMANIALISTS$54);
                }
                target.set(listmaniaLists);
            }
        }

        /**
         * Appends an empty ListmaniaLists.
         */
        public ListmaniaListsDocument.ListmaniaLists addNewListmaniaLists()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ListmaniaListsDocument.ListmaniaLists target = null;
                target = (ListmaniaListsDocument.ListmaniaLists)get_store().add_element_user(LISTMANIALISTS$54);
                return target;
            }
        }

        /**
         * Removes the ListmaniaLists at index 0.
         */
        public void unsetListmaniaLists()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(LISTMANIALISTS$54, 0);
            }
        }

        /**
         * First SearchInside child, or null.
         */
        public SearchInsideDocument.SearchInside getSearchInside()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchInsideDocument.SearchInside target = null;
                target = (SearchInsideDocument.SearchInside)get_store().find_element_user(SEARCHINSIDE$56, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence test for SearchInside.
         */
        public boolean isSetSearchInside()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SEARCHINSIDE$56) != 0;
            }
        }

        /**
         * Copies searchInside into the first SearchInside element, creating it if needed.
         */
        public void setSearchInside(SearchInsideDocument.SearchInside searchInside)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchInsideDocument.SearchInside target = null;
                target = (SearchInsideDocument.SearchInside)get_store().find_element_user(SEARCHINSIDE$56, 0);
                
                if (target == null)
                {
                    target = (SearchInsideDocument.SearchInside)get_store().add_element_user(SEARCHINSIDE$56);
                }
                target.set(searchInside);
            }
        }

        /**
         * Appends an empty SearchInside.
         */
        public SearchInsideDocument.SearchInside addNewSearchInside()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SearchInsideDocument.SearchInside target = null;
                target = (SearchInsideDocument.SearchInside)get_store().add_element_user(SEARCHINSIDE$56);
                return target;
            }
        }

        /**
         * Removes the first SearchInside.
         */
        public void unsetSearchInside()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SEARCHINSIDE$56, 0);
            }
        }

        /**
         * First AlternateVersions child, bound by AlternateVersionsImpl, or null.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions getAlternateVersions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions)get_store().find_element_user(ALTERNATEVERSIONS$58, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * Whether an AlternateVersions container exists, regardless of how many AlternateVersion
         * entries it holds.
         */
        public boolean isSetAlternateVersions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ALTERNATEVERSIONS$58) != 0;
            }
        }

        /**
         * Copies alternateVersions and its nested AlternateVersion entries into the first
         * AlternateVersions element, creating that element when absent.
         */
        public void setAlternateVersions(com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions alternateVersions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions)get_store().find_element_user(ALTERNATEVERSIONS$58, 0);
                
                if (target == null)
                {
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions)get_store().add_element_user(ALTERNATEVERSIONS$58);
                }
                target.set(alternateVersions);
            }
        }

        /**
         * Appends an empty AlternateVersions container; entries are then added through the
         * returned object.
         */
        public com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions addNewAlternateVersions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions target = null;
                target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions)get_store().add_element_user(ALTERNATEVERSIONS$58);
                return target;
            }
        }

        /**
         * Removes the first AlternateVersions element along with every AlternateVersion inside it.
         */
        public void unsetAlternateVersions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ALTERNATEVERSIONS$58, 0);
            }
        }
        /**
         * An XML AlternateVersions(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class AlternateVersionsImpl extends XmlComplexContentImpl implements com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions
        {
			/**
			 * Serial version fixed at 1 for the AlternateVersions binding.
			 */
			private static final long serialVersionUID = 1L;
			/**
			 * Key for the repeated AlternateVersion children; it is the only element this class
			 * reads or writes.
			 */
			private static final QName ALTERNATEVERSION$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AlternateVersion");

            /**
             * Instantiated by the library for each AlternateVersions element; there are no
             * Java-side fields beyond the constants.
             */
            public AlternateVersionsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Live List over the AlternateVersion entries. Like the Item-level views it copies
             * nothing and routes each call through the index-based methods of this container.
             */
            public java.util.List<com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion> getAlternateVersionList()
            {
                // Local class; AbstractList builds iteration, add(E) and clear on the overrides
                // below.
                final class AlternateVersionList 
                	extends java.util.AbstractList<com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion>
                {
                    /**
                     * Container whose AlternateVersion children the view exposes.
                     */
                    private AlternateVersionsImpl owner;
                    /**
                     * Stores the owning container; the view keeps no other state.
                     */
                    AlternateVersionList(AlternateVersionsImpl inst) 
                    { 
                    	super(); 
                    	owner = inst; 
                    }
                    /**
                     * Fetches the entry at i, removes it through the owner, and returns what was
                     * fetched.
                     */
                    @Override
					public final com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion remove(int i)
                    {
                        Object o = owner.getAlternateVersionArray(i);
                        owner.removeAlternateVersion(i);
                        return (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion)o;
                    }
					/**
					 * Inserts an empty AlternateVersion at index, then copies element into it;
					 * index equal to size appends.
					 */
					@Override
					public final void add(int index, com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion element)
					{
						owner.insertNewAlternateVersion(index).set(element);
					}
					/**
					 * Captures the entry at index, then overwrites that position with element's
					 * content; index must name an existing entry.
					 */
					@Override
					public final com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion set(int index, com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion element) 
					{
						Object o = owner.getAlternateVersionArray(index);
						owner.setAlternateVersionArray(index, element);
						return (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion)o;
					}
					/**
					 * Past-the-end indexes throw IndexOutOfBoundsException through
					 * getAlternateVersionArray(int).
					 */
					@Override
                    public final com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion get(int i)
                    	{ return owner.getAlternateVersionArray(i); }
					/**
					 * Recounted from the store each time.
					 */
					@Override
                    public final int size()
                    	{ return owner.sizeOfAlternateVersionArray(); }
                }
                // Checks attachment once, then returns a new view.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new AlternateVersionList(this);
                }
            }
            
            /**
             * Snapshot array of all AlternateVersion entries in document order; it is zero-length
             * when there are none.
             */
            public com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion[] getAlternateVersionArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion> targetList = new java.util.ArrayList<com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion>();
                    get_store().find_all_element_users(ALTERNATEVERSION$0, targetList);
                    com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion[] result = new com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Entry at i, or IndexOutOfBoundsException when find_element_user returns null; for
             * example i = 1 with a single entry throws.
             */
            public com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion getAlternateVersionArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion target = null;
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion)get_store().find_element_user(ALTERNATEVERSION$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Number of AlternateVersion entries now stored.
             */
            public int sizeOfAlternateVersionArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(ALTERNATEVERSION$0);
                }
            }
            
            /**
             * Reshapes the AlternateVersion children to the array's length and copies its entries
             * in order.
             */
            public void setAlternateVersionArray(com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion[] alternateVersionArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(alternateVersionArray, ALTERNATEVERSION$0);
                }
            }
            
            /**
             * Overwrites the existing entry at i, and throws instead of appending when i equals
             * the count.
             */
            public void setAlternateVersionArray(int i, com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion alternateVersion)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion target = null;
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion)get_store().find_element_user(ALTERNATEVERSION$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(alternateVersion);
                }
            }
            
            /**
             * Inserts an empty entry at i, shifting the entry formerly at i and those after it up
             * by one.
             */
            public com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion insertNewAlternateVersion(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion target = null;
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion)get_store().insert_element_user(ALTERNATEVERSION$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty entry at the end.
             */
            public com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion addNewAlternateVersion()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion target = null;
                    target = (com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion)get_store().add_element_user(ALTERNATEVERSION$0);
                    return target;
                }
            }
            
            /**
             * Removes the entry at i; entries after it shift down.
             */
            public void removeAlternateVersion(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(ALTERNATEVERSION$0, i);
                }
            }
            /**
             * An XML AlternateVersion(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
             *
             * This is a complex type.
             */
            public static class AlternateVersionImpl extends XmlComplexContentImpl 
            	implements com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions.AlternateVersion
            {
				/**
				 * Serial version fixed at 1.
				 */
				private static final long serialVersionUID = 1L;
				/**
				 * This ASIN key belongs to AlternateVersionImpl and is separate from ItemImpl's
				 * field of the same name, though both name the same local element.
				 */
				private static final QName ASIN$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
                /**
                 * Key for the optional Title child.
                 */
                private static final QName TITLE$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Title");
                /**
                 * Key for the optional Binding child.
                 */
                private static final QName BINDING$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Binding");

                /**
                 * Created per AlternateVersion element by the library.
                 */
                public AlternateVersionImpl(SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Text of this entry's first ASIN, or null. No isSet or unset exists for ASIN
                 * here, while Title and Binding have both.
                 */
                public java.lang.String getASIN()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                        return (target == null) ? null : target.getStringValue();
                    }
                }
                
                /**
                 * Typed ASIN node, or null when absent.
                 */
                public XmlString xgetASIN()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        target = (XmlString)get_store().find_element_user(ASIN$0, 0);
                        return (XmlString)target;
                    }
                }
                
                /**
                 * Writes asin into the first ASIN, appending the element when missing.
                 */
                public void setASIN(java.lang.String asin)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
                        
                        if (target == null)
                        {
                            target = (SimpleValue)get_store().add_element_user(ASIN$0);
                        }
                        target.setStringValue(asin);
                    }
                }
                
                /**
                 * Copies an XmlString into the first ASIN, creating the element if needed.
                 */
                public void xsetASIN(XmlString asin)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        target = (XmlString)get_store().find_element_user(ASIN$0, 0);
                        
                        if (target == null)
                        {
                            target = (XmlString)get_store().add_element_user(ASIN$0);
                        }
                        target.set(asin);
                    }
                }
                
                /**
                 * Text of the first Title, or null when the entry has none.
                 */
                public java.lang.String getTitle()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
                        return (target == null) ? null : target.getStringValue();
                    }
                }
                
                /**
                 * Typed Title node, or null.
                 */
                public XmlString xgetTitle()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        target = (XmlString)get_store().find_element_user(TITLE$2, 0);
                        return (XmlString)target;
                    }
                }
                
                /**
                 * Whether any Title element exists.
                 */
                public boolean isSetTitle()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        return get_store().count_elements(TITLE$2) != 0;
                    }
                }
                
                /**
                 * Find-or-append on Title, then a text write.
                 */
                public void setTitle(java.lang.String title)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        target = (SimpleValue)get_store().find_element_user(TITLE$2, 0);
                        
                        if (target == null)
                        {
                            target = (SimpleValue)get_store().add_element_user(TITLE$2);
                        }
                        target.setStringValue(title);
                    }
                }
                
                /**
                 * Copies an XmlString value into the first Title.
                 */
                public void xsetTitle(XmlString title)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        target = (XmlString)get_store().find_element_user(TITLE$2, 0);
                        
                        if (target == null)
                        {
                            target = (XmlString)get_store().add_element_user(TITLE$2);
                        }
                        target.set(title);
                    }
                }
                
                /**
                 * Removes the Title at index 0.
                 */
                public void unsetTitle()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        get_store().remove_element(TITLE$2, 0);
                    }
                }
                
                /**
                 * Text of the first Binding, or null.
                 */
                public java.lang.String getBinding()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        target = (SimpleValue)get_store().find_element_user(BINDING$4, 0);
                        return (target == null) ? null : target.getStringValue();
                    }
                }
                
                /**
                 * Typed Binding node, or null.
                 */
                public XmlString xgetBinding()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        target = (XmlString)get_store().find_element_user(BINDING$4, 0);
                        return (XmlString)target;
                    }
                }
                
                /**
                 * Whether any Binding element exists.
                 */
                public boolean isSetBinding()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        return get_store().count_elements(BINDING$4) != 0;
                    }
                }
                
                /**
                 * Writes binding as text into the first Binding, creating the element when absent.
                 */
                public void setBinding(java.lang.String binding)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        SimpleValue target = null;
                        target = (SimpleValue)get_store().find_element_user(BINDING$4, 0);
                        
                        if (target == null)
                        {
                            target = (SimpleValue)get_store().add_element_user(BINDING$4);
                        }
                        target.setStringValue(binding);
                    }
                }
                
                /**
                 * Copies an XmlString into the first Binding element.
                 */
                public void xsetBinding(XmlString binding)
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        XmlString target = null;
                        target = (XmlString)get_store().find_element_user(BINDING$4, 0);
                        
                        if (target == null)
                        {
                            target = (XmlString)get_store().add_element_user(BINDING$4);
                        }
                        target.set(binding);
                    }
                }
                
                /**
                 * Removes the first Binding element.
                 */
                public void unsetBinding()
                {
                    synchronized (monitor())
                    {
                        check_orphaned();
                        get_store().remove_element(BINDING$4, 0);
                    }
                }
            }
        }
        /**
         * An XML Subjects(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class SubjectsImpl extends XmlComplexContentImpl implements ItemDocument.Item.Subjects
        {
			/**
			 * Serial version fixed at 1.
			 */
			private static final long serialVersionUID = 1L;
			/**
			 * Key for the repeated Subject children, each holding one string.
			 */
			private static final QName SUBJECT$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Subject");

            /**
             * Created per Subjects element by the library.
             */
            public SubjectsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Live List of Subject texts. Reads convert each element to a String at call time and
             * writes store strings into the elements, so the list never holds its own copy.
             */
            public java.util.List<java.lang.String> getSubjectList()
            {
                // Local class over plain Strings; AbstractList supplies iteration and add(E)
                // through the overrides.
                final class SubjectList extends java.util.AbstractList<java.lang.String>
                {
                    /**
                     * Container whose Subject children this view reads and writes.
                     */
                    private SubjectsImpl owner;
                    SubjectList(SubjectsImpl inst) 
                    { 
                    	super(); 
                    	owner = inst; 
                    }
                    /**
                     * Reads the text at i before removing the element, so the returned String
                     * survives the removal.
                     */
                    @Override
					public final java.lang.String remove(int i) {
                        String o = owner.getSubjectArray(i);
                        owner.removeSubject(i);
                        return o;
                    }
					/**
					 * Inserts a Subject element at index holding element as its text; index equal
					 * to size appends.
					 */
					@Override
					public final void add(int index, java.lang.String element)
					{
						owner.insertSubject(index, element);	
					}
					/**
					 * Returns the previous text, then writes the new text in place. The element
					 * itself is kept; only its value changes.
					 */
					@Override
					public final java.lang.String set(int index, java.lang.String element)
					{
						String o = owner.getSubjectArray(index);
                        owner.setSubjectArray(index, element);
                        return o;
					}
					/**
					 * Converts the element at i to text on each call; a past-the-end index throws.
					 */
					@Override
                    public final java.lang.String get(int i)
                    	{ return owner.getSubjectArray(i); }
					/**
					 * Counts Subject elements in the store each time.
					 */
					@Override
                    public final int size()
                    	{ return owner.sizeOfSubjectArray(); }
                }
                // Returns a new String view after the attachment check.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new SubjectList(this);
                }
            }
            
            /**
             * Collects every Subject element and converts each to its text, so the result holds
             * Strings detached from the document. With no Subject children the array is empty.
             */
            public java.lang.String[] getSubjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Held as SimpleValue so each entry can be read through getStringValue.
                    java.util.List<SimpleValue> targetList = new java.util.ArrayList<SimpleValue>();
                    get_store().find_all_element_users(SUBJECT$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    int i = 0;
                    final int size = targetList.size();
                    // One pass in document order: result[k] is the text of the k-th Subject, so
                    // three elements give a three-entry array in the same order.
                    for ( ; i < size; i++)
                    {
                    	result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                    }
                    return result;
                }
            }
            
            /**
             * Text of the Subject at i; past-the-end positions throw IndexOutOfBoundsException
             * instead of returning null.
             */
            public java.lang.String getSubjectArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SUBJECT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Live List of the typed XmlString nodes of the Subject elements, the node-level
             * counterpart of getSubjectList. Both views see the same elements.
             */
            public java.util.List<XmlString> xgetSubjectList()
            {
                // Local class over XmlString nodes rather than strings.
                final class XmlSubjectList 
                	extends java.util.AbstractList<XmlString>
                {
                    /**
                     * Container backing this typed view.
                     */
                    private SubjectsImpl owner;
                    XmlSubjectList(SubjectsImpl inst) 
                    { 
                    	super(); 
                    	owner = inst; 
                    }
                    /**
                     * Fetches the node at i, removes it, and returns the fetched node.
                     */
                    @Override
					public final XmlString remove(int i)
                    {
                        Object o = owner.xgetSubjectArray(i);
                        owner.removeSubject(i);
                        return (XmlString)o;
                    }
					/**
					 * Inserts an empty Subject at index and copies element's value into it. The
					 * String view's add, by contrast, writes text through insertSubject.
					 */
					@Override
					public final void add(int index, XmlString element)
					{
						owner.insertNewSubject(index).set(element);							
					}
					/**
					 * Captures the node at index, then overwrites its value with element's through
					 * xsetSubjectArray; index must name an existing Subject.
					 */
					@Override
					public final XmlString set(int index,	XmlString element)
					{
						Object o = owner.xgetSubjectArray(index);
                        owner.xsetSubjectArray(index, element);
                        return (XmlString)o;
					}
					/**
					 * Typed node at i, or IndexOutOfBoundsException past the end.
					 */
					@Override
                    public final XmlString get(int i)
                    	{ return owner.xgetSubjectArray(i); }
					/**
					 * Uses the same count as the String view.
					 */
					@Override
                    public final int size()
                    	{ return owner.sizeOfSubjectArray(); }
                }
                // Checks attachment, then returns a new typed view.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new XmlSubjectList(this);
                }
            }
            
            /**
             * Snapshot array of the Subject nodes themselves, in document order. Unlike
             * getSubjectArray, the entries stay connected to the document.
             */
            public XmlString[] xgetSubjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<XmlString> targetList = new java.util.ArrayList<XmlString>();
                    get_store().find_all_element_users(SUBJECT$0, targetList);
                    XmlString[] result = new XmlString[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Typed node at i, throwing when no such position exists.
             */
            public XmlString xgetSubjectArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(SUBJECT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Number of Subject elements; both list views use it as their size.
             */
            public int sizeOfSubjectArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SUBJECT$0);
                }
            }
            
            /**
             * Reshapes the Subject children to match subjectArray in count and sets each element's
             * text from the matching entry.
             */
            public void setSubjectArray(java.lang.String[] subjectArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(subjectArray, SUBJECT$0);
                }
            }
            
            /**
             * Replaces the text of the existing Subject at i. It never appends, so i equal to the
             * count throws.
             */
            public void setSubjectArray(int i, java.lang.String subject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(SUBJECT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(subject);
                }
            }
            
            /**
             * Array counterpart of setSubjectArray for XmlString nodes; it copies each node's
             * value into the matching Subject element.
             */
            public void xsetSubjectArray(XmlString[]subjectArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(subjectArray, SUBJECT$0);
                }
            }
            
            /**
             * Copies subject's value into the existing Subject at i, and throws if i is not a
             * current position.
             */
            public void xsetSubjectArray(int i, XmlString subject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(SUBJECT$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(subject);
                }
            }
            
            /**
             * Inserts a Subject element at i and writes its text in one locked step. With subjects
             * a and b, inserting x at 1 gives a, x, b.
             */
            public void insertSubject(int i, java.lang.String subject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = 
                        (SimpleValue)get_store().insert_element_user(SUBJECT$0, i);
                    target.setStringValue(subject);
                }
            }
            
            /**
             * Appends a Subject holding the given text at the end.
             */
            public void addSubject(java.lang.String subject)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().add_element_user(SUBJECT$0);
                    target.setStringValue(subject);
                }
            }
            
            /**
             * Inserts an empty Subject at i and returns its node for the caller to fill.
             */
            public XmlString insertNewSubject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().insert_element_user(SUBJECT$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty Subject and returns its node.
             */
            public XmlString addNewSubject()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().add_element_user(SUBJECT$0);
                    return target;
                }
            }
            
            /**
             * Removes the Subject at i; both list views shrink by one.
             */
            public void removeSubject(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SUBJECT$0, i);
                }
            }
        }
        /**
         * An XML VariationAttributes(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class VariationAttributesImpl extends XmlComplexContentImpl implements ItemDocument.Item.VariationAttributes
        {
			/**
			 * Serial version fixed at 1.
			 */
			private static final long serialVersionUID = 1L;
			/**
			 * Key for the repeated VariationAttribute children, the only element this container
			 * handles.
			 */
			private static final QName VARIATIONATTRIBUTE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VariationAttribute");

            /**
             * Created per VariationAttributes element by the library.
             */
            public VariationAttributesImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Live List over the VariationAttribute children, forwarding each call to the
             * index-based methods of this container.
             */
            public java.util.List<VariationAttributeDocument.VariationAttribute> getVariationAttributeList()
            {
                // Local class; inherited AbstractList operations work through the overrides below.
                final class VariationAttributeList 
                	extends java.util.AbstractList<VariationAttributeDocument.VariationAttribute>
                {
                    /**
                     * Container whose children this view exposes.
                     */
                    private VariationAttributesImpl owner;
                    VariationAttributeList(VariationAttributesImpl inst) 
                    { 
                    	super(); 
                    	owner = inst; 
                    }
                    /**
                     * Fetches the attribute at i for the return value, then removes it.
                     */
                    @Override
					public final VariationAttributeDocument.VariationAttribute remove(int i)
                    {
                        Object o = owner.getVariationAttributeArray(i);
                        owner.removeVariationAttribute(i);
                        return (VariationAttributeDocument.VariationAttribute)o;
                    }
					/**
					 * Inserts an empty VariationAttribute at index and copies element into it;
					 * index equal to size appends.
					 */
					@Override
					public final void add(int index,
										  VariationAttributeDocument.VariationAttribute element)
					{
						owner.insertNewVariationAttribute(index).set(element);		
					}
					/**
					 * Captures the attribute at index, then overwrites that position with
					 * element's content; the index must already exist.
					 */
					@Override
					public final VariationAttributeDocument.VariationAttribute set(int index,
																				   VariationAttributeDocument.VariationAttribute element)
					{
						Object o = owner.getVariationAttributeArray(index);
						owner.setVariationAttributeArray(index, element);
                        return (VariationAttributeDocument.VariationAttribute)o;
					}
					/**
					 * Past-the-end indexes throw through getVariationAttributeArray(int).
					 */
					@Override
                    public final VariationAttributeDocument.VariationAttribute get(int i)
                    	{ return owner.getVariationAttributeArray(i); }
					/**
					 * Recounted from the store on each call.
					 */
					@Override
                    public final int size()
                    	{ return owner.sizeOfVariationAttributeArray(); }
                }
                // Returns a new view after the attachment check.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new VariationAttributeList(this);
                }
            }
            
            /**
             * Snapshot of all VariationAttribute children in document order; it is zero-length
             * when there are none.
             */
            public VariationAttributeDocument.VariationAttribute[] getVariationAttributeArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<VariationAttributeDocument.VariationAttribute> targetList = new java.util.ArrayList<VariationAttributeDocument.VariationAttribute>();
                    get_store().find_all_element_users(VARIATIONATTRIBUTE$0, targetList);
                    VariationAttributeDocument.VariationAttribute[] result = new VariationAttributeDocument.VariationAttribute[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Attribute at i, or IndexOutOfBoundsException when find_element_user finds nothing
             * there.
             */
            public VariationAttributeDocument.VariationAttribute getVariationAttributeArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    VariationAttributeDocument.VariationAttribute target = null;
                    target = (VariationAttributeDocument.VariationAttribute)get_store().find_element_user(VARIATIONATTRIBUTE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Current number of VariationAttribute children.
             */
            public int sizeOfVariationAttributeArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(VARIATIONATTRIBUTE$0);
                }
            }
            
            /**
             * Makes the children match variationAttributeArray in count and content through
             * arraySetterHelper.
             */
            public void setVariationAttributeArray(VariationAttributeDocument.VariationAttribute[] variationAttributeArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(variationAttributeArray, VARIATIONATTRIBUTE$0);
                }
            }
            
            /**
             * Overwrites the existing attribute at i with a copy; it does not append.
             */
            public void setVariationAttributeArray(int i, VariationAttributeDocument.VariationAttribute variationAttribute)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    VariationAttributeDocument.VariationAttribute target = null;
                    target = (VariationAttributeDocument.VariationAttribute)get_store().find_element_user(VARIATIONATTRIBUTE$0, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(variationAttribute);
                }
            }
            
            /**
             * Inserts an empty attribute at i, shifting later ones up.
             */
            public VariationAttributeDocument.VariationAttribute insertNewVariationAttribute(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    VariationAttributeDocument.VariationAttribute target = null;
                    target = (VariationAttributeDocument.VariationAttribute)get_store().insert_element_user(VARIATIONATTRIBUTE$0, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty attribute after the existing ones.
             */
            public VariationAttributeDocument.VariationAttribute addNewVariationAttribute()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    VariationAttributeDocument.VariationAttribute target = null;
                    target = (VariationAttributeDocument.VariationAttribute)get_store().add_element_user(VARIATIONATTRIBUTE$0);
                    return target;
                }
            }
            
            /**
             * Removes the attribute at i; later ones shift down.
             */
            public void removeVariationAttribute(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(VARIATIONATTRIBUTE$0, i);
                }
            }
        }
        /**
         * An XML ImageSets(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         *
         * This is a complex type.
         */
        public static class ImageSetsImpl extends XmlComplexContentImpl implements ItemDocument.Item.ImageSets
        {
			/**
			 * Serial version fixed at 1.
			 */
			private static final long serialVersionUID = 1L;
			/**
			 * Key for the optional single MerchantId child.
			 */
			private static final QName MERCHANTID$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MerchantId");
            /**
             * Key for the repeated ImageSet children. This is a different element from the
             * ImageSets container that holds them.
             */
            private static final QName IMAGESET$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ImageSet");

            /**
             * Created per ImageSets element by the library.
             */
            public ImageSetsImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Text of the first MerchantId, or null when absent.
             */
            public java.lang.String getMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(MERCHANTID$0, 0);
                    return (target == null) ? null : target.getStringValue();
                }
            }
            
            /**
             * Typed MerchantId node, or null.
             */
            public XmlString xgetMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(MERCHANTID$0, 0);
                    return (XmlString)target;
                }
            }
            
            /**
             * Whether any MerchantId element exists.
             */
            public boolean isSetMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(MERCHANTID$0) != 0;
                }
            }
            
            /**
             * Writes merchantId as text into the first MerchantId, appending the element when
             * missing.
             */
            public void setMerchantId(java.lang.String merchantId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(MERCHANTID$0, 0);
                    
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_element_user(MERCHANTID$0);
                    }
                    target.setStringValue(merchantId);
                }
            }
            
            /**
             * Copies an XmlString into the first MerchantId element.
             */
            public void xsetMerchantId(XmlString merchantId)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString)get_store().find_element_user(MERCHANTID$0, 0);
                    
                    if (target == null)
                    {
                        target = (XmlString)get_store().add_element_user(MERCHANTID$0);
                    }
                    target.set(merchantId);
                }
            }
            
            /**
             * Removes the MerchantId at index 0; the ImageSet children are untouched.
             */
            public void unsetMerchantId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(MERCHANTID$0, 0);
                }
            }
            
            /**
             * Live List over the ImageSet children of this container. Every operation goes through
             * the index-based ImageSet methods, so MerchantId is never affected.
             */
            public java.util.List<ImageSetDocument.ImageSet> getImageSetList()
            {
                // Local class; AbstractList builds its other operations on these overrides.
                final class ImageSetList 
                	extends java.util.AbstractList<ImageSetDocument.ImageSet>
                {
                    /**
                     * Container backing this view.
                     */
                    private ImageSetsImpl owner;
                    ImageSetList(ImageSetsImpl inst) 
                    { 
                    	super(); 
                    	owner = inst; 
                    }
                    /**
                     * Fetches the ImageSet at i for the return value, then removes it.
                     */
                    @Override
					public final ImageSetDocument.ImageSet remove(int i)
                    {
                        Object o = owner.getImageSetArray(i);
                        owner.removeImageSet(i);
                        return (ImageSetDocument.ImageSet)o;
                    }
                    /**
                     * Inserts an empty ImageSet at index and copies element into it; index equal
                     * to size appends.
                     */
                    @Override
                    public final void add(int index, ImageSetDocument.ImageSet element) 
                    {
                    	owner.insertNewImageSet(index).set(element);
                    }
                    /**
                     * Captures the ImageSet at index, then overwrites that position; index must
                     * name an existing ImageSet.
                     */
                    @Override
                    public final ImageSetDocument.ImageSet set(int index, ImageSetDocument.ImageSet element) 
                    {
                    	Object o = owner.getImageSetArray(index);
                    	owner.setImageSetArray(index, element);
                    	return (ImageSetDocument.ImageSet)o;
                    }
                    /**
                     * Past-the-end indexes throw through getImageSetArray(int).
                     */
                    @Override
                    public final ImageSetDocument.ImageSet get(int i)
                    	{ return owner.getImageSetArray(i); }
					/**
					 * Counts ImageSet children on every call.
					 */
					@Override
                    public final int size()
                    	{ return owner.sizeOfImageSetArray(); }
                }
                // Returns a fresh view after the attachment check.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new ImageSetList(this);
                }
            }
            
            /**
             * Snapshot of all ImageSet children in document order; it is zero-length if there are
             * none.
             */
            public ImageSetDocument.ImageSet[] getImageSetArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<ImageSetDocument.ImageSet> targetList = new java.util.ArrayList<ImageSetDocument.ImageSet>();
                    get_store().find_all_element_users(IMAGESET$2, targetList);
                    ImageSetDocument.ImageSet[] result = new ImageSetDocument.ImageSet[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * ImageSet at i, or IndexOutOfBoundsException; for example i = 0 on an empty container
             * throws.
             */
            public ImageSetDocument.ImageSet getImageSetArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImageSetDocument.ImageSet target = null;
                    target = (ImageSetDocument.ImageSet)get_store().find_element_user(IMAGESET$2, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Number of ImageSet children, not counting MerchantId.
             */
            public int sizeOfImageSetArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(IMAGESET$2);
                }
            }
            
            /**
             * Reshapes the ImageSet children to the array's length and content through
             * arraySetterHelper.
             */
            public void setImageSetArray(ImageSetDocument.ImageSet[] imageSetArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(imageSetArray, IMAGESET$2);
                }
            }
            
            /**
             * Overwrites the existing ImageSet at i with a copy, and throws rather than appending.
             */
            public void setImageSetArray(int i, ImageSetDocument.ImageSet imageSet)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImageSetDocument.ImageSet target = null;
                    target = (ImageSetDocument.ImageSet)get_store().find_element_user(IMAGESET$2, i);
                    if (target == null)
                    {
                        throw new IndexOutOfBoundsException();
                    }
                    target.set(imageSet);
                }
            }
            
            /**
             * Inserts an empty ImageSet at i, shifting later ones up by one.
             */
            public ImageSetDocument.ImageSet insertNewImageSet(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImageSetDocument.ImageSet target = null;
                    target = (ImageSetDocument.ImageSet)get_store().insert_element_user(IMAGESET$2, i);
                    return target;
                }
            }
            
            /**
             * Appends an empty ImageSet at the end.
             */
            public ImageSetDocument.ImageSet addNewImageSet()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    ImageSetDocument.ImageSet target = null;
                    target = (ImageSetDocument.ImageSet)get_store().add_element_user(IMAGESET$2);
                    return target;
                }
            }
            
            /**
             * Removes the ImageSet at i; later ones move down.
             */
            public void removeImageSet(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(IMAGESET$2, i);
                }
            }
        }
    }
}
