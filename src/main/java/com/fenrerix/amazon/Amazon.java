package com.fenrerix.amazon;

import com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument;
import com.amazon.webservices.awseCommerceService.BrowseNodeLookupResponseDocument.BrowseNodeLookupResponse;
import com.amazon.webservices.awseCommerceService.ItemDocument;
import com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument;
import com.amazon.webservices.awseCommerceService.ItemLookupResponseDocument.ItemLookupResponse;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse;
import com.amazon.webservices.awseCommerceService.ItemsDocument;
import com.amazon.webservices.awseCommerceService.SimilarProductsDocument.SimilarProducts;
import com.fenrerix.core.WebService;
import com.fenrerix.core.XmlObjectFactory;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Amazon.
 */
public class Amazon extends WebService {

    /**
     * Each factory binds a response type to its parser so getResponse can stay generic over the
     * three operations.
     */
    private static final XmlObjectFactory<ItemSearchResponseDocument> ITEM_SEARCH_FACTORY = new XmlObjectFactory<ItemSearchResponseDocument>() {

        public final XmlObject parse(final InputStream is) throws XmlException, IOException {
            return ItemSearchResponseDocument.Factory.parse(is);
        }

    };

    private static final XmlObjectFactory<BrowseNodeLookupResponseDocument> BROWSE_NODE_LOOKUP_FACTORY = new XmlObjectFactory<BrowseNodeLookupResponseDocument>() {

        public final XmlObject parse(final InputStream is) throws XmlException, IOException {
            return BrowseNodeLookupResponseDocument.Factory.parse(is);
        }

    };

    private static final XmlObjectFactory<ItemLookupResponseDocument> ITEM_LOOKUP_FACTORY = new XmlObjectFactory<ItemLookupResponseDocument>() {

        public final XmlObject parse(final InputStream is) throws XmlException, IOException {
            return ItemLookupResponseDocument.Factory.parse(is);
        }

    };

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private LocaleConfiguration localeConfiguration;
    private Locale locale;

    /**
     * Constructor.
     */
    public Amazon() {
        // Goes through setLocale so the locale configuration is resolved and listeners see an
        // initial change.
        setLocale(Locale.getDefault());
    }

    /**
     * Add a new property change listener.
     *
     * @param property property
     * @param listener listener
     */
    public void addPropertyChangeListener(final String property, final PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(property, listener);
    }

    /**
     * Returns the underlying locale configuration.
     *
     * @return LocaleConfiguration
     */
    public LocaleConfiguration getLocaleConfiguration() {
        return this.localeConfiguration;
    }

    /**
     * Sets the current default locale.
     *
     * @param locale Locale
     */
    public void setLocale(final Locale locale) {
        final Locale oldLocale = this.locale;
        // Compared by identity, so an equal but distinct Locale instance still triggers a reload
        // and events.
        if (this.locale != locale) {
            this.locale = locale;
            final LocaleConfiguration newAmazonLocaleConfig = LocaleConfiguration.getInstance(locale);
            final LocaleConfiguration oldAmazonLocaleConfig = this.localeConfiguration;
            // Distinct locales can map to the same configuration; the configuration event fires
            // only when it actually changes.
            if (this.localeConfiguration != newAmazonLocaleConfig) {
                this.localeConfiguration = newAmazonLocaleConfig;
                this.propertyChangeSupport.firePropertyChange("localeConfiguration", oldAmazonLocaleConfig, newAmazonLocaleConfig);
            }
            // Fired after the configuration is updated, so locale listeners can read the new
            // configuration.
            this.propertyChangeSupport.firePropertyChange("locale", oldLocale, locale);
        }
    }

    /**
     * Returns the current default locale.
     *
     * @return Locale
     */
    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Returns the given browse node.
     *
     * @param browseNode BrowseNode
     * @return BrowseNodeLookupResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public BrowseNodeLookupResponse browseNodeLookup(final BrowseNode browseNode)
          throws IOException, XmlException {
        return browseNodeLookup(browseNode, getMaxAge());
    }

    /**
     * Returns the given browse node.
     *
     * @param browseNode BrowseNode
     * @param maxAge long
     * @return BrowseNodeLookupResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public BrowseNodeLookupResponse browseNodeLookup(final BrowseNode browseNode, final long maxAge)
          throws IOException, XmlException {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("Operation", "BrowseNodeLookup");
        params.put("BrowseNodeId", Long.toString(browseNode.getId()));
        params.put("ResponseGroup", "BrowseNodeInfo,NewReleases,TopSellers");
        final BrowseNodeLookupResponseDocument resp = getResponse(params, maxAge, BROWSE_NODE_LOOKUP_FACTORY);
        return resp.getBrowseNodeLookupResponse();
    }

    /**
     * Search Amazon in the default market (Music).
     *
     * @param query String
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse itemSearch(final String query) throws IOException, XmlException {
        return itemSearch("Music", query);
    }

    /**
     * Searches the given search index for keywords.
     *
     * @param searchIndex String
     * @param query String
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse itemSearch(final String searchIndex, final String query)
          throws IOException, XmlException {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("Operation", "ItemSearch");
        params.put("Condition", "New");
        params.put("SearchIndex", searchIndex);
        params.put("ResponseGroup", "Similarities,Medium,Reviews");
        // A null query sends no Keywords parameter at all rather than an empty one.
        if (query != null) params.put("Keywords", query);
        final ItemSearchResponseDocument resp = getResponse(params, getMaxAge(), ITEM_SEARCH_FACTORY);
        return resp.getItemSearchResponse();
    }

    /**
     * Returns the top sellers in a particular browse node.
     *
     * @param genre BrowseNode
     * @param page int
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse itemSearchTopSellers(final BrowseNode genre, final int page)
          throws IOException, XmlException {
        return itemSearchTopSellers("Music", genre, page);
    }

    /**
     * Returns the top sellers in a particular browse node.
     *
     * @param searchIndex String
     * @param genre BrowseNode
     * @param page int
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse itemSearchTopSellers(final String searchIndex, final BrowseNode genre, final int page)
          throws IOException, XmlException {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("Operation", "ItemSearch");
        params.put("Condition", "New");
        params.put("SearchIndex", searchIndex);
        params.put("BrowseNode", Long.toString(genre.getId()));
        params.put("ResponseGroup", "Medium,Reviews");
        params.put("ItemPage", Integer.toString(page));
        params.put("Sort", "salesrank");
        // Top-seller lists use a fixed 30-minute cache age, 1000*60*30 = 1,800,000 ms, instead of
        // the default.
        final ItemSearchResponseDocument resp = getResponse(params, 1000L*60*30, ITEM_SEARCH_FACTORY);
        return resp.getItemSearchResponse();
    }

    /**
     * Returns the album with the given artist and title.
     *
     * @param artist String
     * @param title String
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse getMusicAlbum(final String artist, final String title)
          throws IOException, XmlException {
        return searchItems("Music", artist, title);
    }

    /**
     * Returns the album with the given artist and title.
     *
     * @param artist String
     * @param title String
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse getMP3DownloadsAlbum(final String artist, final String title)
          throws IOException, XmlException {
        return searchItems("MP3Downloads", artist, title);
    }

    /**
     * Returns the items with the given title in the given search index.
     *
     * @param searchIndex String
     * @param title String
     * @return ItemSearchResponse
     * @throws IOException on i/o trouble
     * @throws XmlException if Amazon returns something weird
     */
    public ItemSearchResponse getTitle(final String searchIndex, final String title) throws IOException, XmlException {
        return searchItems(searchIndex, null, title);
    }

    private ItemSearchResponse searchItems(final String searchIndex, final String artist, final String title)
          throws IOException, XmlException {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("Operation", "ItemSearch");
        params.put("Condition", "New");
        params.put("SearchIndex", searchIndex);

        params.put("ResponseGroup", "Similarities,Medium,Reviews");
        // Artist is dropped for MP3Downloads, whatever the case of the index name, so only the
        // title narrows that search.
        if (artist != null && !"MP3Downloads".equalsIgnoreCase(searchIndex))
            params.put("Artist", artist);
        if (title != null)
            params.put("Title", title);

        final ItemSearchResponseDocument resp = getResponse(params, getMaxAge(), ITEM_SEARCH_FACTORY);
        return resp.getItemSearchResponse();
    }

    public ItemLookupResponse similarItemLookup(final ItemSearchResponse initialItemSearchResponse) throws IOException, XmlException {
        // A set removes ASINs shared by several results, so each similar product is looked up
        // once.
        final Set<String> asins = new HashSet<String>();
        final Iterator<ItemsDocument.Items> itemsIterator = initialItemSearchResponse.getItemsList().iterator();
        while (itemsIterator.hasNext()) {
            final ItemsDocument.Items items = itemsIterator.next();
            final List<ItemDocument.Item> itemList = items.getItemList();
            for (final ItemDocument.Item item : itemList) {
                final SimilarProducts similarProducts = item.getSimilarProducts();
                if (similarProducts != null) {
                    for (final SimilarProducts.SimilarProduct similarProduct : similarProducts.getSimilarProductList()) {
                        asins.add(similarProduct.getASIN());
                    }
                }
            }
        }
        // With no similar products this still issues a lookup with an empty id list.
        return itemLookup(asins.toArray(new String[0]));
    }

    public ItemLookupResponse itemLookup(final String[] asins) throws IOException, XmlException {
        // Fewer than 10 ids go out in one request; exactly 10 go through the batch path, which
        // also sends them in a single batch.
        if (asins.length < 10) return itemLookup(join(asins));
        else {
            // look up in batches of at most 10 ids and merge the results
            final ItemLookupResponse responses = ItemLookupResponse.Factory.newInstance();
            int offset = 0;
            while (offset < asins.length) {
                // Last batch holds the remainder, e.g. 23 ids give batches of 10, 10 and 3.
                final String[] subset = new String[Math.min(10, asins.length-offset)];
                System.arraycopy(asins, offset, subset, 0, subset.length);
                offset += subset.length;
                final ItemLookupResponse response = itemLookup(join(subset));
                // Items groups are appended in batch order, so results follow the order of the
                // input array.
                responses.getItemsList().addAll(response.getItemsList());
            }
            return responses;
        }
    }

    public ItemLookupResponse itemLookup(final String itemIds) throws IOException, XmlException {
        if (LOG.isDebugEnabled()) LOG.debug("Looking for " + itemIds);
        final Map<String, String> params = new HashMap<String, String>();
        params.put("Operation", "ItemLookup");
        params.put("Condition", "New");
        params.put("ResponseGroup", "Similarities,Medium,Reviews,Tracks");
        params.put("ItemId", itemIds);
        final ItemLookupResponseDocument resp = getResponse(params, getMaxAge(), ITEM_LOOKUP_FACTORY);
        return resp.getItemLookupResponse();
    }

    private static String join(final String[] asins) {
        final StringBuilder all = new StringBuilder();
        for (int i = 0; i < asins.length; i++) {
            all.append(asins[i]);
            // Comma only between ids, e.g. {"A","B"} becomes "A,B"; an empty array yields "".
            if (i + 1 < asins.length) all.append(',');
        }
        return all.toString();
    }

    @SuppressWarnings("unchecked")
    private <T extends XmlObject> T getResponse(final Map<String, String> requestParams, final long maxAge, final XmlObjectFactory<T> factory) throws IOException, XmlException {
        try {
            final SignedRequestsHelper helper = new SignedRequestsHelper();
            // The URL is signed for the current locale configuration, so changing the locale
            // changes the endpoint used.
            final String url = helper.sign(requestParams, getLocaleConfiguration());
            return (T) getXmlObject(url, maxAge, factory);
        } catch (final NoSuchAlgorithmException e) {
            LOG.error(e.toString(), e);
            // Signing failures are reported as IOException so callers handle only I/O and parse
            // errors.
            throw new IOException("Unable to sign request to Amazon: " + e);
        } catch (final InvalidKeyException e) {
            LOG.error(e.toString(), e);
            throw new IOException("Unable to sign request to Amazon: " + e);
        }
    }
}
