package com.amazon.webservices.awseCommerceService;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: Item
 * Java type: com.amazon.webservices.awseCommerceService.ItemDocument
 */
public interface ItemDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded, through the class loader of ItemDocument
     * itself. The handle must match an entry in the compiled schema type system named here, or
     * resolution fails when the class initialises. Every Factory method below builds or parses
     * against this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ItemDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("iteme638doctype");
    
    /**
     * Gets the "Item" element
     */
    com.amazon.webservices.awseCommerceService.ItemDocument.Item getItem();
    
    /**
     * Sets the "Item" element
     */
    void setItem(com.amazon.webservices.awseCommerceService.ItemDocument.Item item);
    
    /**
     * Appends and returns a new empty "Item" element
     */
    com.amazon.webservices.awseCommerceService.ItemDocument.Item addNewItem();
    
    /**
     * An XML Item.
     *
     * This is a complex type.
     */
    public interface Item extends XmlObject
    {
        /**
         * Type of the anonymous complex content of the Item element. It comes from the same type
         * system as ItemDocument.type, so the two stay consistent only while both strings name one
         * compiled schema.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Item.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("item5a87elemtype");
        
        /**
         * Gets the "ASIN" element
         */
        java.lang.String getASIN();
        
        /**
         * Gets (as xml) the "ASIN" element
         */
        org.apache.xmlbeans.XmlString xgetASIN();
        
        /**
         * Sets the "ASIN" element
         */
        void setASIN(java.lang.String asin);
        
        /**
         * Sets (as xml) the "ASIN" element
         */
        void xsetASIN(org.apache.xmlbeans.XmlString asin);
        
        /**
         * Gets the "ParentASIN" element
         */
        java.lang.String getParentASIN();
        
        /**
         * Gets (as xml) the "ParentASIN" element
         */
        org.apache.xmlbeans.XmlString xgetParentASIN();
        
        /**
         * True if has "ParentASIN" element
         */
        boolean isSetParentASIN();
        
        /**
         * Sets the "ParentASIN" element
         */
        void setParentASIN(java.lang.String parentASIN);
        
        /**
         * Sets (as xml) the "ParentASIN" element
         */
        void xsetParentASIN(org.apache.xmlbeans.XmlString parentASIN);
        
        /**
         * Unsets the "ParentASIN" element
         */
        void unsetParentASIN();
        
        /**
         * Gets the "Errors" element
         */
        com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors getErrors();
        
        /**
         * True if has "Errors" element
         */
        boolean isSetErrors();
        
        /**
         * Sets the "Errors" element
         */
        void setErrors(com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors errors);
        
        /**
         * Appends and returns a new empty "Errors" element
         */
        com.amazon.webservices.awseCommerceService.ErrorsDocument.Errors addNewErrors();
        
        /**
         * Unsets the "Errors" element
         */
        void unsetErrors();
        
        /**
         * Gets the "DetailPageURL" element
         */
        java.lang.String getDetailPageURL();
        
        /**
         * Gets (as xml) the "DetailPageURL" element
         */
        org.apache.xmlbeans.XmlString xgetDetailPageURL();
        
        /**
         * True if has "DetailPageURL" element
         */
        boolean isSetDetailPageURL();
        
        /**
         * Sets the "DetailPageURL" element
         */
        void setDetailPageURL(java.lang.String detailPageURL);
        
        /**
         * Sets (as xml) the "DetailPageURL" element
         */
        void xsetDetailPageURL(org.apache.xmlbeans.XmlString detailPageURL);
        
        /**
         * Unsets the "DetailPageURL" element
         */
        void unsetDetailPageURL();
        
        /**
         * Gets the "ItemLinks" element
         */
        com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks getItemLinks();
        
        /**
         * True if has "ItemLinks" element
         */
        boolean isSetItemLinks();
        
        /**
         * Sets the "ItemLinks" element
         */
        void setItemLinks(com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks itemLinks);
        
        /**
         * Appends and returns a new empty "ItemLinks" element
         */
        com.amazon.webservices.awseCommerceService.ItemLinksDocument.ItemLinks addNewItemLinks();
        
        /**
         * Unsets the "ItemLinks" element
         */
        void unsetItemLinks();
        
        /**
         * Gets the "SalesRank" element
         */
        java.lang.String getSalesRank();
        
        /**
         * Gets (as xml) the "SalesRank" element
         */
        org.apache.xmlbeans.XmlString xgetSalesRank();
        
        /**
         * True if has "SalesRank" element
         */
        boolean isSetSalesRank();
        
        /**
         * Sets the "SalesRank" element
         */
        void setSalesRank(java.lang.String salesRank);
        
        /**
         * Sets (as xml) the "SalesRank" element
         */
        void xsetSalesRank(org.apache.xmlbeans.XmlString salesRank);
        
        /**
         * Unsets the "SalesRank" element
         */
        void unsetSalesRank();
        
        /**
         * Gets the "SmallImage" element
         */
        Image getSmallImage();
        
        /**
         * True if has "SmallImage" element
         */
        boolean isSetSmallImage();
        
        /**
         * Sets the "SmallImage" element
         */
        void setSmallImage(Image smallImage);
        
        /**
         * Appends and returns a new empty "SmallImage" element
         */
        Image addNewSmallImage();
        
        /**
         * Unsets the "SmallImage" element
         */
        void unsetSmallImage();
        
        /**
         * Gets the "MediumImage" element
         */
        Image getMediumImage();
        
        /**
         * True if has "MediumImage" element
         */
        boolean isSetMediumImage();
        
        /**
         * Sets the "MediumImage" element
         */
        void setMediumImage(Image mediumImage);
        
        /**
         * Appends and returns a new empty "MediumImage" element
         */
        Image addNewMediumImage();
        
        /**
         * Unsets the "MediumImage" element
         */
        void unsetMediumImage();
        
        /**
         * Gets the "LargeImage" element
         */
        Image getLargeImage();
        
        /**
         * True if has "LargeImage" element
         */
        boolean isSetLargeImage();
        
        /**
         * Sets the "LargeImage" element
         */
        void setLargeImage(Image largeImage);
        
        /**
         * Appends and returns a new empty "LargeImage" element
         */
        Image addNewLargeImage();
        
        /**
         * Unsets the "LargeImage" element
         */
        void unsetLargeImage();
        
        /**
         * Gets a List of all "ImageSets" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets> getImageSetsList();
        
        /**
         * Gets array of all "ImageSets" elements
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets[] getImageSetsArray();
        
        /**
         * Gets ith "ImageSets" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets getImageSetsArray(int i);
        
        /**
         * Returns number of "ImageSets" element
         */
        int sizeOfImageSetsArray();
        
        /**
         * Sets array of all "ImageSets" element
         */
        void setImageSetsArray(com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets[] imageSetsArray);
        
        /**
         * Sets ith "ImageSets" element
         */
        void setImageSetsArray(int i, com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets imageSets);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ImageSets" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets insertNewImageSets(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ImageSets" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.ImageSets addNewImageSets();
        
        /**
         * Removes the ith "ImageSets" element
         */
        void removeImageSets(int i);
        
        /**
         * Gets the "ItemAttributes" element
         */
        com.amazon.webservices.awseCommerceService.ItemAttributesDocument.ItemAttributes getItemAttributes();
        
        /**
         * True if has "ItemAttributes" element
         */
        boolean isSetItemAttributes();
        
        /**
         * Sets the "ItemAttributes" element
         */
        void setItemAttributes(com.amazon.webservices.awseCommerceService.ItemAttributesDocument.ItemAttributes itemAttributes);
        
        /**
         * Appends and returns a new empty "ItemAttributes" element
         */
        com.amazon.webservices.awseCommerceService.ItemAttributesDocument.ItemAttributes addNewItemAttributes();
        
        /**
         * Unsets the "ItemAttributes" element
         */
        void unsetItemAttributes();
        
        /**
         * Gets the "MerchantItemAttributes" element
         */
        com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes getMerchantItemAttributes();
        
        /**
         * True if has "MerchantItemAttributes" element
         */
        boolean isSetMerchantItemAttributes();
        
        /**
         * Sets the "MerchantItemAttributes" element
         */
        void setMerchantItemAttributes(com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes merchantItemAttributes);
        
        /**
         * Appends and returns a new empty "MerchantItemAttributes" element
         */
        com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes addNewMerchantItemAttributes();
        
        /**
         * Unsets the "MerchantItemAttributes" element
         */
        void unsetMerchantItemAttributes();
        
        /**
         * Gets the "VariationAttributes" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes getVariationAttributes();
        
        /**
         * True if has "VariationAttributes" element
         */
        boolean isSetVariationAttributes();
        
        /**
         * Sets the "VariationAttributes" element
         */
        void setVariationAttributes(com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes variationAttributes);
        
        /**
         * Appends and returns a new empty "VariationAttributes" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.VariationAttributes addNewVariationAttributes();
        
        /**
         * Unsets the "VariationAttributes" element
         */
        void unsetVariationAttributes();
        
        /**
         * Gets a List of all "RelatedItems" elements
         */
        java.util.List<com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems> getRelatedItemsList();
        
        /**
         * Gets array of all "RelatedItems" elements
         */
        com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems[] getRelatedItemsArray();
        
        /**
         * Gets ith "RelatedItems" element
         */
        com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems getRelatedItemsArray(int i);
        
        /**
         * Returns number of "RelatedItems" element
         */
        int sizeOfRelatedItemsArray();
        
        /**
         * Sets array of all "RelatedItems" element
         */
        void setRelatedItemsArray(com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems[] relatedItemsArray);
        
        /**
         * Sets ith "RelatedItems" element
         */
        void setRelatedItemsArray(int i, com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems relatedItems);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RelatedItems" element
         */
        com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems insertNewRelatedItems(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RelatedItems" element
         */
        com.amazon.webservices.awseCommerceService.RelatedItemsDocument.RelatedItems addNewRelatedItems();
        
        /**
         * Removes the ith "RelatedItems" element
         */
        void removeRelatedItems(int i);
        
        /**
         * Gets the "Collections" element
         */
        com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections getCollections();
        
        /**
         * True if has "Collections" element
         */
        boolean isSetCollections();
        
        /**
         * Sets the "Collections" element
         */
        void setCollections(com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections collections);
        
        /**
         * Appends and returns a new empty "Collections" element
         */
        com.amazon.webservices.awseCommerceService.CollectionsDocument.Collections addNewCollections();
        
        /**
         * Unsets the "Collections" element
         */
        void unsetCollections();
        
        /**
         * Gets the "Subjects" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects getSubjects();
        
        /**
         * True if has "Subjects" element
         */
        boolean isSetSubjects();
        
        /**
         * Sets the "Subjects" element
         */
        void setSubjects(com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects subjects);
        
        /**
         * Appends and returns a new empty "Subjects" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.Subjects addNewSubjects();
        
        /**
         * Unsets the "Subjects" element
         */
        void unsetSubjects();
        
        /**
         * Gets the "OfferSummary" element
         */
        com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary getOfferSummary();
        
        /**
         * True if has "OfferSummary" element
         */
        boolean isSetOfferSummary();
        
        /**
         * Sets the "OfferSummary" element
         */
        void setOfferSummary(com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary offerSummary);
        
        /**
         * Appends and returns a new empty "OfferSummary" element
         */
        com.amazon.webservices.awseCommerceService.OfferSummaryDocument.OfferSummary addNewOfferSummary();
        
        /**
         * Unsets the "OfferSummary" element
         */
        void unsetOfferSummary();
        
        /**
         * Gets the "Offers" element
         */
        com.amazon.webservices.awseCommerceService.OffersDocument.Offers getOffers();
        
        /**
         * True if has "Offers" element
         */
        boolean isSetOffers();
        
        /**
         * Sets the "Offers" element
         */
        void setOffers(com.amazon.webservices.awseCommerceService.OffersDocument.Offers offers);
        
        /**
         * Appends and returns a new empty "Offers" element
         */
        com.amazon.webservices.awseCommerceService.OffersDocument.Offers addNewOffers();
        
        /**
         * Unsets the "Offers" element
         */
        void unsetOffers();
        
        /**
         * Gets the "VariationSummary" element
         */
        com.amazon.webservices.awseCommerceService.VariationSummaryDocument.VariationSummary getVariationSummary();
        
        /**
         * True if has "VariationSummary" element
         */
        boolean isSetVariationSummary();
        
        /**
         * Sets the "VariationSummary" element
         */
        void setVariationSummary(com.amazon.webservices.awseCommerceService.VariationSummaryDocument.VariationSummary variationSummary);
        
        /**
         * Appends and returns a new empty "VariationSummary" element
         */
        com.amazon.webservices.awseCommerceService.VariationSummaryDocument.VariationSummary addNewVariationSummary();
        
        /**
         * Unsets the "VariationSummary" element
         */
        void unsetVariationSummary();
        
        /**
         * Gets the "Variations" element
         */
        com.amazon.webservices.awseCommerceService.VariationsDocument.Variations getVariations();
        
        /**
         * True if has "Variations" element
         */
        boolean isSetVariations();
        
        /**
         * Sets the "Variations" element
         */
        void setVariations(com.amazon.webservices.awseCommerceService.VariationsDocument.Variations variations);
        
        /**
         * Appends and returns a new empty "Variations" element
         */
        com.amazon.webservices.awseCommerceService.VariationsDocument.Variations addNewVariations();
        
        /**
         * Unsets the "Variations" element
         */
        void unsetVariations();
        
        /**
         * Gets the "CustomerReviews" element
         */
        com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews getCustomerReviews();
        
        /**
         * True if has "CustomerReviews" element
         */
        boolean isSetCustomerReviews();
        
        /**
         * Sets the "CustomerReviews" element
         */
        void setCustomerReviews(com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews customerReviews);
        
        /**
         * Appends and returns a new empty "CustomerReviews" element
         */
        com.amazon.webservices.awseCommerceService.CustomerReviewsDocument.CustomerReviews addNewCustomerReviews();
        
        /**
         * Unsets the "CustomerReviews" element
         */
        void unsetCustomerReviews();
        
        /**
         * Gets the "EditorialReviews" element
         */
        com.amazon.webservices.awseCommerceService.EditorialReviewsDocument.EditorialReviews getEditorialReviews();
        
        /**
         * True if has "EditorialReviews" element
         */
        boolean isSetEditorialReviews();
        
        /**
         * Sets the "EditorialReviews" element
         */
        void setEditorialReviews(com.amazon.webservices.awseCommerceService.EditorialReviewsDocument.EditorialReviews editorialReviews);
        
        /**
         * Appends and returns a new empty "EditorialReviews" element
         */
        com.amazon.webservices.awseCommerceService.EditorialReviewsDocument.EditorialReviews addNewEditorialReviews();
        
        /**
         * Unsets the "EditorialReviews" element
         */
        void unsetEditorialReviews();
        
        /**
         * Gets the "SimilarProducts" element
         */
        com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts getSimilarProducts();
        
        /**
         * True if has "SimilarProducts" element
         */
        boolean isSetSimilarProducts();
        
        /**
         * Sets the "SimilarProducts" element
         */
        void setSimilarProducts(com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts similarProducts);
        
        /**
         * Appends and returns a new empty "SimilarProducts" element
         */
        com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts addNewSimilarProducts();
        
        /**
         * Unsets the "SimilarProducts" element
         */
        void unsetSimilarProducts();
        
        /**
         * Gets the "Accessories" element
         */
        com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories getAccessories();
        
        /**
         * True if has "Accessories" element
         */
        boolean isSetAccessories();
        
        /**
         * Sets the "Accessories" element
         */
        void setAccessories(com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories accessories);
        
        /**
         * Appends and returns a new empty "Accessories" element
         */
        com.amazon.webservices.awseCommerceService.AccessoriesDocument.Accessories addNewAccessories();
        
        /**
         * Unsets the "Accessories" element
         */
        void unsetAccessories();
        
        /**
         * Gets the "Tracks" element
         */
        com.amazon.webservices.awseCommerceService.TracksDocument.Tracks getTracks();
        
        /**
         * True if has "Tracks" element
         */
        boolean isSetTracks();
        
        /**
         * Sets the "Tracks" element
         */
        void setTracks(com.amazon.webservices.awseCommerceService.TracksDocument.Tracks tracks);
        
        /**
         * Appends and returns a new empty "Tracks" element
         */
        com.amazon.webservices.awseCommerceService.TracksDocument.Tracks addNewTracks();
        
        /**
         * Unsets the "Tracks" element
         */
        void unsetTracks();
        
        /**
         * Gets the "BrowseNodes" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes getBrowseNodes();
        
        /**
         * True if has "BrowseNodes" element
         */
        boolean isSetBrowseNodes();
        
        /**
         * Sets the "BrowseNodes" element
         */
        void setBrowseNodes(com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes browseNodes);
        
        /**
         * Appends and returns a new empty "BrowseNodes" element
         */
        com.amazon.webservices.awseCommerceService.BrowseNodesDocument.BrowseNodes addNewBrowseNodes();
        
        /**
         * Unsets the "BrowseNodes" element
         */
        void unsetBrowseNodes();
        
        /**
         * Gets the "Tags" element
         */
        com.amazon.webservices.awseCommerceService.TagsDocument.Tags getTags();
        
        /**
         * True if has "Tags" element
         */
        boolean isSetTags();
        
        /**
         * Sets the "Tags" element
         */
        void setTags(com.amazon.webservices.awseCommerceService.TagsDocument.Tags tags);
        
        /**
         * Appends and returns a new empty "Tags" element
         */
        com.amazon.webservices.awseCommerceService.TagsDocument.Tags addNewTags();
        
        /**
         * Unsets the "Tags" element
         */
        void unsetTags();
        
        /**
         * Gets the "ListmaniaLists" element
         */
        com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists getListmaniaLists();
        
        /**
         * True if has "ListmaniaLists" element
         */
        boolean isSetListmaniaLists();
        
        /**
         * Sets the "ListmaniaLists" element
         */
        void setListmaniaLists(com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists listmaniaLists);
        
        /**
         * Appends and returns a new empty "ListmaniaLists" element
         */
        com.amazon.webservices.awseCommerceService.ListmaniaListsDocument.ListmaniaLists addNewListmaniaLists();
        
        /**
         * Unsets the "ListmaniaLists" element
         */
        void unsetListmaniaLists();
        
        /**
         * Gets the "SearchInside" element
         */
        com.amazon.webservices.awseCommerceService.SearchInsideDocument.SearchInside getSearchInside();
        
        /**
         * True if has "SearchInside" element
         */
        boolean isSetSearchInside();
        
        /**
         * Sets the "SearchInside" element
         */
        void setSearchInside(com.amazon.webservices.awseCommerceService.SearchInsideDocument.SearchInside searchInside);
        
        /**
         * Appends and returns a new empty "SearchInside" element
         */
        com.amazon.webservices.awseCommerceService.SearchInsideDocument.SearchInside addNewSearchInside();
        
        /**
         * Unsets the "SearchInside" element
         */
        void unsetSearchInside();
        
        /**
         * Gets the "AlternateVersions" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions getAlternateVersions();
        
        /**
         * True if has "AlternateVersions" element
         */
        boolean isSetAlternateVersions();
        
        /**
         * Sets the "AlternateVersions" element
         */
        void setAlternateVersions(com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions alternateVersions);
        
        /**
         * Appends and returns a new empty "AlternateVersions" element
         */
        com.amazon.webservices.awseCommerceService.ItemDocument.Item.AlternateVersions addNewAlternateVersions();
        
        /**
         * Unsets the "AlternateVersions" element
         */
        void unsetAlternateVersions();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached Item fragment rather than a whole document. Passing null options
             * means library defaults. The loader comes from the thread's context class loader,
             * which can differ from the loader used to resolve Item.type above.
             */
            public static com.amazon.webservices.awseCommerceService.ItemDocument.Item newInstance() {
              return (com.amazon.webservices.awseCommerceService.ItemDocument.Item) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemDocument.Item.type, null );
            }
            
            /**
             * Same as the no-argument form, but the caller's options control creation. Null is
             * accepted and behaves like the other overload.
             */
            public static com.amazon.webservices.awseCommerceService.ItemDocument.Item newInstance(XmlOptions options) {
              return (com.amazon.webservices.awseCommerceService.ItemDocument.Item) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemDocument.Item.type, options );
            }
            
            /**
             * A private constructor, so the class only serves as a holder for its static creation
             * methods.
             */
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * An XML AlternateVersions.
         *
         * This is a complex type.
         */
        public interface AlternateVersions extends XmlObject
        {
            /**
             * Type of the AlternateVersions wrapper, which holds a repeating AlternateVersion
             * list. It is resolved from the same type system handle family as the enclosing types.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(AlternateVersions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("alternateversionsd466elemtype");
            
            /**
             * Gets a List of all "AlternateVersion" elements
             */
            java.util.List<AlternateVersion> getAlternateVersionList();
            
            /**
             * Gets array of all "AlternateVersion" elements
             */
            AlternateVersion[] getAlternateVersionArray();
            
            /**
             * Gets ith "AlternateVersion" element
             */
            AlternateVersion getAlternateVersionArray(int i);
            
            /**
             * Returns number of "AlternateVersion" element
             */
            int sizeOfAlternateVersionArray();
            
            /**
             * Sets array of all "AlternateVersion" element
             */
            void setAlternateVersionArray(AlternateVersion[] alternateVersionArray);
            
            /**
             * Sets ith "AlternateVersion" element
             */
            void setAlternateVersionArray(int i, AlternateVersion alternateVersion);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "AlternateVersion" element
             */
            AlternateVersion insertNewAlternateVersion(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "AlternateVersion" element
             */
            AlternateVersion addNewAlternateVersion();
            
            /**
             * Removes the ith "AlternateVersion" element
             */
            void removeAlternateVersion(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns an empty AlternateVersions with no AlternateVersion children, so
                 * sizeOfAlternateVersionArray() starts at 0.
                 */
                public static AlternateVersions newInstance() {
                  return (AlternateVersions) XmlBeans.getContextTypeLoader().newInstance( AlternateVersions.type, null );
                }
                
                /**
                 * Options-taking variant. Null options fall back to defaults, exactly as in the
                 * overload above.
                 */
                public static AlternateVersions newInstance(XmlOptions options) {
                  return (AlternateVersions) XmlBeans.getContextTypeLoader().newInstance( AlternateVersions.type, options );
                }
                
                /**
                 * The private constructor blocks instantiation, as in the other Factory classes.
                 */
                private Factory() { } // No instance of this class allowed
            }
            
            /**
             * An XML AlternateVersion.
             *
             * This is a complex type.
             */
            public interface AlternateVersion extends XmlObject
            {
                /**
                 * Type of one AlternateVersion entry. ASIN has no isSet or unset pair, while Title
                 * and Binding do, so only ASIN is a required child in this type.
                 */
                public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(AlternateVersion.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("alternateversionb96celemtype");
                
                /**
                 * Gets the "ASIN" element
                 */
                java.lang.String getASIN();
                
                /**
                 * Gets (as xml) the "ASIN" element
                 */
                org.apache.xmlbeans.XmlString xgetASIN();
                
                /**
                 * Sets the "ASIN" element
                 */
                void setASIN(java.lang.String asin);
                
                /**
                 * Sets (as xml) the "ASIN" element
                 */
                void xsetASIN(org.apache.xmlbeans.XmlString asin);
                
                /**
                 * Gets the "Title" element
                 */
                java.lang.String getTitle();
                
                /**
                 * Gets (as xml) the "Title" element
                 */
                org.apache.xmlbeans.XmlString xgetTitle();
                
                /**
                 * True if has "Title" element
                 */
                boolean isSetTitle();
                
                /**
                 * Sets the "Title" element
                 */
                void setTitle(java.lang.String title);
                
                /**
                 * Sets (as xml) the "Title" element
                 */
                void xsetTitle(org.apache.xmlbeans.XmlString title);
                
                /**
                 * Unsets the "Title" element
                 */
                void unsetTitle();
                
                /**
                 * Gets the "Binding" element
                 */
                java.lang.String getBinding();
                
                /**
                 * Gets (as xml) the "Binding" element
                 */
                org.apache.xmlbeans.XmlString xgetBinding();
                
                /**
                 * True if has "Binding" element
                 */
                boolean isSetBinding();
                
                /**
                 * Sets the "Binding" element
                 */
                void setBinding(java.lang.String binding);
                
                /**
                 * Sets (as xml) the "Binding" element
                 */
                void xsetBinding(org.apache.xmlbeans.XmlString binding);
                
                /**
                 * Unsets the "Binding" element
                 */
                void unsetBinding();
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates a bare AlternateVersion. Its required ASIN is absent until it is
                     * set, so it will not validate before setASIN or xsetASIN is called.
                     */
                    public static AlternateVersion newInstance() {
                      return (AlternateVersion) XmlBeans.getContextTypeLoader().newInstance( AlternateVersion.type, null );
                    }
                    
                    /**
                     * Options-taking variant of the creator above. Null means defaults.
                     */
                    public static AlternateVersion newInstance(XmlOptions options) {
                      return (AlternateVersion) XmlBeans.getContextTypeLoader().newInstance( AlternateVersion.type, options );
                    }
                    
                    /**
                     * The private constructor keeps this a static-only holder.
                     */
                    private Factory() { } // No instance of this class allowed
                }
            }
        }
        
        /**
         * An XML Subjects.
         *
         * This is a complex type.
         */
        public interface Subjects extends XmlObject
        {
            /**
             * Type of the Subjects wrapper. Its Subject children are plain strings, so the plain
             * accessors return java.lang.String and the x-prefixed ones return XmlString views of
             * the same elements.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Subjects.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("subjectscd24elemtype");
            
            /**
             * Gets a List of all "Subject" elements
             */
            java.util.List<java.lang.String> getSubjectList();
            
            /**
             * Gets array of all "Subject" elements
             */
            java.lang.String[] getSubjectArray();
            
            /**
             * Gets ith "Subject" element
             */
            java.lang.String getSubjectArray(int i);
            
            /**
             * Gets (as xml) a List of all "Subject" elements
             */
            java.util.List<org.apache.xmlbeans.XmlString> xgetSubjectList();
            
            /**
             * Gets (as xml) array of all "Subject" elements
             */
            org.apache.xmlbeans.XmlString[] xgetSubjectArray();
            
            /**
             * Gets (as xml) ith "Subject" element
             */
            org.apache.xmlbeans.XmlString xgetSubjectArray(int i);
            
            /**
             * Returns number of "Subject" element
             */
            int sizeOfSubjectArray();
            
            /**
             * Sets array of all "Subject" element
             */
            void setSubjectArray(java.lang.String[] subjectArray);
            
            /**
             * Sets ith "Subject" element
             */
            void setSubjectArray(int i, java.lang.String subject);
            
            /**
             * Sets (as xml) array of all "Subject" element
             */
            void xsetSubjectArray(org.apache.xmlbeans.XmlString[]subjectArray);
            
            /**
             * Sets (as xml) ith "Subject" element
             */
            void xsetSubjectArray(int i, org.apache.xmlbeans.XmlString subject);
            
            /**
             * Inserts the value as the ith "Subject" element
             */
            void insertSubject(int i, java.lang.String subject);
            
            /**
             * Appends the value as the last "Subject" element
             */
            void addSubject(java.lang.String subject);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Subject" element
             */
            org.apache.xmlbeans.XmlString insertNewSubject(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Subject" element
             */
            org.apache.xmlbeans.XmlString addNewSubject();
            
            /**
             * Removes the ith "Subject" element
             */
            void removeSubject(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns an empty Subjects. A list read from it has size 0 until addSubject or
                 * insertSubject is called.
                 */
                public static Subjects newInstance() {
                  return (Subjects) XmlBeans.getContextTypeLoader().newInstance( Subjects.type, null );
                }
                
                /**
                 * Options-taking variant. Null options behave as in the no-argument form.
                 */
                public static Subjects newInstance(XmlOptions options) {
                  return (Subjects) XmlBeans.getContextTypeLoader().newInstance( Subjects.type, options );
                }
                
                /**
                 * The private constructor allows no instances.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML VariationAttributes.
         *
         * This is a complex type.
         */
        public interface VariationAttributes extends XmlObject
        {
            /**
             * Type of the VariationAttributes wrapper around a repeating VariationAttribute
             * element that is declared in another document type.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(VariationAttributes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("variationattributesccb1elemtype");
            
            /**
             * Gets a List of all "VariationAttribute" elements
             */
            java.util.List<com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute> getVariationAttributeList();
            
            /**
             * Gets array of all "VariationAttribute" elements
             */
            com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute[] getVariationAttributeArray();
            
            /**
             * Gets ith "VariationAttribute" element
             */
            com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute getVariationAttributeArray(int i);
            
            /**
             * Returns number of "VariationAttribute" element
             */
            int sizeOfVariationAttributeArray();
            
            /**
             * Sets array of all "VariationAttribute" element
             */
            void setVariationAttributeArray(com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute[] variationAttributeArray);
            
            /**
             * Sets ith "VariationAttribute" element
             */
            void setVariationAttributeArray(int i, com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute variationAttribute);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "VariationAttribute" element
             */
            com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute insertNewVariationAttribute(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "VariationAttribute" element
             */
            com.amazon.webservices.awseCommerceService.VariationAttributeDocument.VariationAttribute addNewVariationAttribute();
            
            /**
             * Removes the ith "VariationAttribute" element
             */
            void removeVariationAttribute(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns an empty VariationAttributes with zero VariationAttribute children.
                 */
                public static VariationAttributes newInstance() {
                  return (VariationAttributes) XmlBeans.getContextTypeLoader().newInstance( VariationAttributes.type, null );
                }
                
                /**
                 * Options-taking variant of the creator above. Null means defaults.
                 */
                public static VariationAttributes newInstance(XmlOptions options) {
                  return (VariationAttributes) XmlBeans.getContextTypeLoader().newInstance( VariationAttributes.type, options );
                }
                
                /**
                 * The private constructor allows no instances.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ImageSets.
         *
         * This is a complex type.
         */
        public interface ImageSets extends XmlObject
        {
            /**
             * Type of one ImageSets entry. Item may hold many of these, and each has an optional
             * MerchantId plus a repeating ImageSet list.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ImageSets.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("imagesets00efelemtype");
            
            /**
             * Gets the "MerchantId" element
             */
            java.lang.String getMerchantId();
            
            /**
             * Gets (as xml) the "MerchantId" element
             */
            org.apache.xmlbeans.XmlString xgetMerchantId();
            
            /**
             * True if has "MerchantId" element
             */
            boolean isSetMerchantId();
            
            /**
             * Sets the "MerchantId" element
             */
            void setMerchantId(java.lang.String merchantId);
            
            /**
             * Sets (as xml) the "MerchantId" element
             */
            void xsetMerchantId(org.apache.xmlbeans.XmlString merchantId);
            
            /**
             * Unsets the "MerchantId" element
             */
            void unsetMerchantId();
            
            /**
             * Gets a List of all "ImageSet" elements
             */
            java.util.List<com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet> getImageSetList();
            
            /**
             * Gets array of all "ImageSet" elements
             */
            com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet[] getImageSetArray();
            
            /**
             * Gets ith "ImageSet" element
             */
            com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet getImageSetArray(int i);
            
            /**
             * Returns number of "ImageSet" element
             */
            int sizeOfImageSetArray();
            
            /**
             * Sets array of all "ImageSet" element
             */
            void setImageSetArray(com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet[] imageSetArray);
            
            /**
             * Sets ith "ImageSet" element
             */
            void setImageSetArray(int i, com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet imageSet);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "ImageSet" element
             */
            com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet insertNewImageSet(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "ImageSet" element
             */
            com.amazon.webservices.awseCommerceService.ImageSetDocument.ImageSet addNewImageSet();
            
            /**
             * Removes the ith "ImageSet" element
             */
            void removeImageSet(int i);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Returns an empty ImageSets with MerchantId unset and no ImageSet children.
                 */
                public static ImageSets newInstance() {
                  return (ImageSets) XmlBeans.getContextTypeLoader().newInstance( ImageSets.type, null );
                }
                
                /**
                 * Options-taking variant. Null options behave as in the no-argument form.
                 */
                public static ImageSets newInstance(XmlOptions options) {
                  return (ImageSets) XmlBeans.getContextTypeLoader().newInstance( ImageSets.type, options );
                }
                
                /**
                 * The private constructor allows no instances.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document whose Item root is absent until setItem or addNewItem is
         * called.
         */
        public static com.amazon.webservices.awseCommerceService.ItemDocument newInstance() {
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        /**
         * Same as above, with caller-supplied options. Null is treated as defaults.
         */
        public static com.amazon.webservices.awseCommerceService.ItemDocument newInstance(XmlOptions options) {
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().newInstance( com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException  {
          // Parses the text against the ItemDocument type. If the root element does not match this
          // document type, XmlBeans raises XmlException rather than returning a different type,
          // which is why the cast cannot fail on a successful return. Malformed XML also raises
          // XmlException.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException  {
          // Same as the string parse, but options such as validation or error collection can be
          // passed. Null behaves like the one-argument form.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file as an ItemDocument. I/O failures surface as IOException and
          // content or type mismatches as XmlException.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( file, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL and parses the result, so network errors appear as IOException in
          // addition to XmlException for bad content.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( u, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream using the encoding the XML declares or implies, since no
          // character set is supplied here.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( is, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters, so any encoding in the XML declaration does not
          // change how the text is read.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( r, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from the StAX reader. Only XmlException is declared, so read errors
          // are reported through it rather than IOException.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( sr, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the ItemDocument from an existing DOM node. The node must be an Item document
          // or element, or XmlException follows.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( node, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans-specific XMLInputStream. Stream errors surface as
          // XMLStreamException, distinct from XmlException for content problems.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static com.amazon.webservices.awseCommerceService.ItemDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options. Null options mean defaults.
          return (com.amazon.webservices.awseCommerceService.ItemDocument) XmlBeans.getContextTypeLoader().parse( xis, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are checked against the ItemDocument type as they are
          // read. No object tree is built, and the caller must consume the returned stream for
          // checking to happen.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ItemDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options. Null options mean defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.amazon.webservices.awseCommerceService.ItemDocument.type, options );
        }
        
        /**
         * The private constructor keeps this class a holder for static creation and parse methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
