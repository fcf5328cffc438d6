/*
 * Wraps the product advertising API (paapi5) and turns its search results into chart playlists,
 * genre lists and item and album lookups. Every request goes through getJSONObject, which builds a
 * JSON payload, looks for a cached response first, then signs the POST with AWSV4Auth and sends it
 * through the WebService base class. The current Locale picks a LocaleConfiguration that supplies
 * the endpoint, region, associate tag and browse nodes, and listeners hear about changes to
 * either. getCharts makes one playlist per configured browse node, and each playlist is filled
 * later by paging through top-seller searches in fetchTracks.
 */
package com.fenrerix.ubermusic.amazon;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.core.WebService;
import com.fenrerix.core.cache.Cache;
import com.fenrerix.ubermusic.Charts;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;

/**
 * Amazon performs calls to the Amazon Product Advertising API.
 */
public class Amazon extends WebService implements Charts {

    /**
     * Values sent as SearchIndex; the MP3Downloads value also makes getAlbum join artist and title
     * into Keywords instead of sending Artist.
     */
    private static final String SEARCH_INDEX_MP3_DOWNLOADS = "MP3Downloads";
    private static final String SEARCH_INDEX_MUSIC = "Music";

    /**
     * Operation names serve two purposes: they form the x-amz-target header suffix, and in
     * lowercase they form the path, so "SearchItems" is posted to "/paapi5/searchitems".
     */
    private static final String GET_ITEMS = "GetItems";
    private static final String SEARCH_ITEMS = "SearchItems";
    private static final String GET_BROWSE_NODES = "GetBrowseNodes";

    /**
     * Values sent as SortBy; the top-seller searches use Relevance, and the new-release searches
     * use NewestArrivals.
     */
    private static final String NEWEST_ARRIVALS = "NewestArrivals";
    private static final String RELEVANCE = "Relevance";

    /**
     * Resources requested by every item search and lookup; each request copies them into its own
     * JSONArray, so the shared list itself is never put into a payload.
     */
    private static final List<String> DEFAULT_RESOURCES;
    static {
        final List<String> resources = new ArrayList<>();
        resources.add("BrowseNodeInfo.BrowseNodes.SalesRank");
        resources.add("BrowseNodeInfo.WebsiteSalesRank");
        resources.add("Images.Primary.Small");
        resources.add("Images.Primary.Medium");
        resources.add("Images.Primary.Large");
        resources.add("ItemInfo.ByLineInfo");
        resources.add("ItemInfo.Title");
        resources.add("ItemInfo.ProductInfo");
        resources.add("ItemInfo.Classifications");
        // Arrays.asList gives a fixed-size list, so adding to or removing from DEFAULT_RESOURCES
        // later throws UnsupportedOperationException.
        DEFAULT_RESOURCES = Arrays.asList(resources.stream().toArray(String[]::new));
    }

    private Locale locale;
    private LocaleConfiguration localeConfiguration;
    /**
     * Fires the "locale" and "localeConfiguration" events; it has to exist before setLocale runs
     * in the constructor.
     */
    private PropertyChangeSupport propertyChangeSupport;

    public Amazon() {
        super();
        setAcceptGzipContentEncoding(true);
        // Created before setLocale on the next line, because setLocale fires events through this
        // object and would otherwise hit a null field.
        propertyChangeSupport = new PropertyChangeSupport(this);
        // The locale field starts as null, so the default locale always counts as a change here
        // and loads its LocaleConfiguration.
        setLocale(Locale.getDefault());
        // Starting delay between requests; handleStatusCode raises it by half on each 503
        // response.
        setRequestDelay(1100);
    }

    @Override
    public String getName() {
        return "Amazon";
    }

    @Override
    public List<PlayList> getCharts(final Locale market) {
        // Builds one AmazonPlayList per browse node in the locale configuration. Each playlist
        // gets a callback that fetches its songs with up to three fetchTracks strategies, so no
        // search runs until that callback is invoked.
        return getLocaleConfiguration().getBrowseNodes().getBrowseNodes().stream()
                .map(node -> new AmazonPlayList(node, () -> {
                    // The callback makes blocking network requests, so a call from the Swing event
                    // thread is logged with a stack trace but still carried out.
                    if (SwingUtilities.isEventDispatchThread()) {
                        LOG.warn("Amazon charts should not be realized from EDT!", new Exception());
                    }
                    try {
                        // first try tracks only?
                        final List<AudioSong> tracksOnly = fetchTracks(node, false, false);
                        // Seventy entries counts as a full chart. With fewer, the next strategy is
                        // tried, and the last strategy's result is returned whatever its size.
                        if (tracksOnly.size() >= 70) return tracksOnly;
                        if (LOG.isDebugEnabled()) LOG.debug("Didn't get enough tracks (" + tracksOnly.size() + "), trying albums only...");
                        // then maybe albums?
                        final List<AudioSong> albumsOnly = fetchTracks(node, true, true);
                        if (albumsOnly.size() >= 70) return albumsOnly;
                        if (LOG.isDebugEnabled()) LOG.debug("Didn't get enough albums (" + albumsOnly.size() + "), trying mixed...");
                        // lastly, try both songs and tracks
                        final List<AudioSong> tracksOrAlbums = fetchTracks(node, true, false);
                        return tracksOrAlbums;
                    } catch (final IOException e) {
                        // Checked exceptions cannot leave the callback, so IOException becomes
                        // UncheckedIOException and ParseException becomes a plain
                        // RuntimeException.
                        throw new UncheckedIOException(e);
                    } catch (final ParseException e) {
                        throw new RuntimeException(e);
                    }
                })).collect(Collectors.toList());
    }

    /**
     * Pages through the top-seller search for a node until 70 entries are gathered, page 20 is
     * reached or a page adds nothing. An item counts as a track when its JSON text contains
     * "Digital Music Purchase". With allowAlbums false, every item is kept until some page
     * contains a track, and after that only tracks are kept. With allowAlbums true, onlyAlbums
     * keeps just the non-tracks, and otherwise every item is kept.
     */
    private List<AudioSong> fetchTracks(final BrowseNode node, final boolean allowAlbums, final boolean onlyAlbums) throws IOException, ParseException {
        final List<AmazonTrack> chartEntries = new ArrayList<AmazonTrack>();
        int page = 1;
        boolean containsTracks = false;
        // fetch at most 19 pages
        while (chartEntries.size() < 70 && page < 20) {
            // Each page is a separate request whose response may be reused from the cache for up
            // to one day.
            final JSONObject itemSearchResponse = itemSearchTopSellers(node, page);
            final int prevSize = chartEntries.size();
            // Once any page contains a track this flag stays true, and later pages skip the scan.
            if (!containsTracks)
                containsTracks = toItems(itemSearchResponse).anyMatch(item -> item.toJSONString().contains("Digital Music Purchase"));
            if (!containsTracks || allowAlbums == true) {
                if (onlyAlbums) {
                    chartEntries.addAll(toItems(itemSearchResponse).filter(item -> !item.toJSONString().contains("Digital Music Purchase")).map(AmazonTrack::new).collect(Collectors.toList()));
                } else {
                    chartEntries.addAll(toItems(itemSearchResponse).map(AmazonTrack::new).collect(Collectors.toList()));
                }
            } else { // containsTracks true
                chartEntries.addAll(toItems(itemSearchResponse).filter(item -> item.toJSONString().contains("Digital Music Purchase")).map(AmazonTrack::new).collect(Collectors.toList()));
            }
            // A page that adds nothing ends the loop, since further pages are assumed to add
            // nothing either.
            if (prevSize == chartEntries.size()) {
                LOG.warn("Previous size is the same: " + chartEntries.size());
                break;
            }
            // Sorting by AmazonTrack's natural order puts entries with the same getPosition next
            // to each other, so the loop below keeps only the first of each run. For positions 1,
            // 2, 2, 3 it keeps 1, 2, 3.
            Collections.sort(chartEntries);
            // drop entries that share their position with the previous one
            AmazonTrack lastChartEntry = null;
            for (final Iterator<AmazonTrack> iterator = chartEntries.iterator(); iterator.hasNext(); ) {
                final AmazonTrack chartEntry = iterator.next();
                if (lastChartEntry != null && chartEntry.getPosition() == lastChartEntry.getPosition()) {
                    iterator.remove();
                } else {
                    lastChartEntry = chartEntry;
                }
            }
            page++;
        }
        // Unchecked cast through List<?>; it works because every AmazonTrack is used as an
        // AudioSong.
        return (List<AudioSong>)(List<?>) chartEntries;
    }

    /**
     * Reads the SearchResult.Items array from a search response, or returns an empty stream when
     * either key is missing, as in an error response or the empty object itemLookup returns.
     */
    public static Stream<JSONObject> toItems(final JSONObject itemSearchResponse) {
        final JSONObject searchResult = (JSONObject)itemSearchResponse.get("SearchResult");
        if (searchResult == null) {
            final List<JSONObject> objects = Collections.emptyList();
            return objects.stream();
        }
        final JSONArray items = (JSONArray)searchResult.get("Items");
        if (items == null) {
            final List<JSONObject> objects = Collections.emptyList();
            return objects.stream();
        }
        // JSONArray is a raw list, so its elements are treated as JSONObject without a check; a
        // non-object element fails only when a consumer uses it.
        return items.stream();
    }

    //////////////////////////////////////
    // Information about currently tuned in Amazon store

    private String getAssociateTag() {
        return getLocaleConfiguration().getAssociateTag();
    }

    private String getAmazonUrl() {
        return getLocaleConfiguration().getUrl();
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener propertyChangeListener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, propertyChangeListener);
    }

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener propertyChangeListener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, propertyChangeListener);
    }

    public LocaleConfiguration getLocaleConfiguration() {
        // Holds the configuration that setLocale chose from the current locale.
        return localeConfiguration;
    }

    /**
     * Compares by reference, and only a different instance replaces the field and fires
     * "localeConfiguration".
     */
    private void setLocaleConfiguration(final LocaleConfiguration localeConfiguration) {
        final LocaleConfiguration oldLocaleConfiguration = this.localeConfiguration;
        if (this.localeConfiguration != localeConfiguration) {
            this.localeConfiguration = localeConfiguration;
            propertyChangeSupport.firePropertyChange("localeConfiguration", oldLocaleConfiguration, localeConfiguration);
        }
    }

    /**
     * Sets the locale together with its matching locale configuration
     * (associate tag, host etc.).
     * @param locale locale
     */
    public void setLocale(final Locale locale) {
        final Locale oldLocale = this.locale;
        // Locales are compared by reference, so passing an equal but distinct Locale instance
        // still looks up the configuration and fires "locale". The configuration event fires
        // before the locale event.
        if (this.locale != locale) {
            this.locale = locale;
            setLocaleConfiguration(LocaleConfiguration.getInstance(locale));
            propertyChangeSupport.firePropertyChange("locale", oldLocale, locale);
        }
    }

    public Locale getLocale() {
        return locale;
    }

    //////////////////////////////////////
    // BrowseNodeLookup

    /**
     * Looks up the children of a browse node.
     *
     * @param browseNode browse node to look up
     * @return JSONObject
     */
    public JSONObject browseNodeLookup(final BrowseNode browseNode) throws IOException, ParseException {
        // Uses the base class's getMaxAge, interpreted as milliseconds.
        return browseNodeLookup(browseNode, getMaxAge(), TimeUnit.MILLISECONDS);
    }

    /**
     * Looks up the children of a browse node.
     *
     * @param browseNode browse node to look up
     * @param maximumAge maximum age of cache response
     * @param timeUnit time unit of maximum age value
     * @return JSONObject
     */
    public JSONObject browseNodeLookup(final BrowseNode browseNode, final long maximumAge, final TimeUnit timeUnit) throws IOException, ParseException {
        return browseNodeLookup(browseNode.getId(), maximumAge, timeUnit);
    }

    /**
     * Asks GetBrowseNodes for the children of a single node and returns the raw response;
     * getBrowseNodeChildren extracts the children from it.
     */
    public JSONObject browseNodeLookup(final long browseNodeId, final long maximumAge, final TimeUnit timeUnit) throws IOException, ParseException {
        final JSONObject params = new JSONObject();

        final JSONArray browseNodeIds = new JSONArray();
        // The API takes the id as a string, so the long is converted, for example 123 becomes
        // "123".
        browseNodeIds.add(""+browseNodeId);
        params.put("BrowseNodeIds", browseNodeIds);

        final JSONArray resources = new JSONArray();
        resources.add("BrowseNodes.Children");
        params.put("Resources", resources);

        return getJSONObject(GET_BROWSE_NODES, params, maximumAge, timeUnit);
    }

    /**
     * Returns JSON objects for the children of a node.
     * @param browseNodeId parent browse node id
     * @param maximumAge maximum age
     * @param timeUnit time unit
     * @return list of JSON objects
     * @throws IOException
     */
    private List<JSONObject> getBrowseNodeChildren(final long browseNodeId, final long maximumAge, final TimeUnit timeUnit) throws IOException, ParseException {
        // Collects the Children entries of every node under BrowseNodesResult.BrowseNodes,
        // skipping null children. A missing section at any level gives an empty or partial list
        // instead of an error.
        final List<JSONObject> childrenList = new ArrayList<>();
        final JSONObject browseNodeLookupResponse = browseNodeLookup(browseNodeId, maximumAge, timeUnit);
        final JSONObject browseNodesResult = (JSONObject)browseNodeLookupResponse.get("BrowseNodesResult");
        if (browseNodesResult != null) {
            final JSONArray  browseNodes = (JSONArray)browseNodesResult.get("BrowseNodes");
            if (browseNodes != null) {
                for (final Object o : browseNodes) {
                    final JSONObject browseNode = (JSONObject)o;
                    final JSONArray children = (JSONArray)browseNode.get("Children");
                    if (children != null) {
                        for (final Object childO : children) {
                            final JSONObject child = (JSONObject)childO;
                            if (child != null) {
                                childrenList.add(child);
                            }
                        }
                    }
                }
            }
        }
        return childrenList;
    }

    public List<JSONObject> getGenreBrowseNodes() throws IOException, ParseException {
        // Genres are the children of the locale's music browse node, and a cached answer up to 30
        // days old is accepted.
        return getBrowseNodeChildren(getLocaleConfiguration().getBrowseNodes().getMusic().getId(), 30, TimeUnit.DAYS);
    }

    public void writeGenreBrowseNodes(final Path path) throws IOException, ParseException {

        // The file is opened and truncated before the genres are fetched, so if the request fails
        // the file is left empty.
        try (final Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {
            final List<JSONObject> nodes = getGenreBrowseNodes();
            // Japanese display names cannot be turned into names by upper-casing, so the constants
            // are numbered GENRE0, GENRE1 and so on in list order, and the display name is escaped
            // with unicode.
            if (Locale.JAPAN.equals(getLocale())) {
                for (int i = 0; i < nodes.size(); i++) {
                    final JSONObject genre = nodes.get(i);
                    writer.write("GENRE" + i + "(\"" + unicode((String) genre.get("DisplayName")) + "\", " + genre.get("Id") + "L),\n");
                }
            } else {
                for (final JSONObject genre : nodes) {
                    // Builds an enum-style name, for example "Hip-Hop & Rap" becomes
                    // "HIP_HOP_AND_RAP", which writes HIP_HOP_AND_RAP("Hip-Hop & Rap", id L).
                    // Display names with other punctuation pass through unchanged.
                    final String enumName = ((String) genre.get("DisplayName")).toUpperCase().replace(' ', '_').replace('-', '_').replace("'", "").replace("&", "AND");
                    writer.write(enumName + "(\"" + genre.get("DisplayName") + "\", " + genre.get("Id") + "L),\n");
                }
            }
        }
    }

    /**
     * Replaces each char of 128 or above with a backslash, the letter u and four uppercase hex
     * digits, so é (0xE9) becomes backslash-u00E9. It works on UTF-16 chars, so a character
     * outside the basic plane becomes two escapes.
     */
    private static String unicode(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (final char c : input.toCharArray()) {
            if (c >= 128) {
                builder.append("\\u").append(String.format("%04X", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public void writeGenreBrowseNodes() throws IOException, ParseException {
        // Writes to the working directory, named after the lowercased country, so Locale.GERMANY
        // gives browsenodes_de.txt.
        writeGenreBrowseNodes(Paths.get("browsenodes_" + getLocale().getCountry().toLowerCase() + ".txt"));
    }

    //////////////////////////////////////
    // ItemSearch


    /**
     * Searches the music index by relevance.
     *
     * @param keywords keywords identifying a song
     * @return JSONObject
     * @exception IOException
     * @exception ParseException
     */
    public JSONObject itemSearch(final String keywords) throws IOException, ParseException {
        return itemSearch(SEARCH_INDEX_MUSIC, keywords);
    }

    /**
     * Searches the given index by relevance.
     *
     * @param searchIndex search index
     * @param keywords keywords identifying a song
     * @return JSONObject
     * @throws IOException
     * @throws ParseException
     */
    public JSONObject itemSearch(final String searchIndex, final String keywords) throws IOException, ParseException {
        // A page of -1 leaves ItemPage out, and there is no browse node filter.
        return itemSearch(searchIndex, null, keywords, RELEVANCE, -1, getMaxAge(), TimeUnit.MILLISECONDS);
    }

    /**
     * Searches items. A negative page omits the ItemPage parameter.
     *
     * @param searchIndex search index
     * @param browseNode browse node
     * @param keywords keywords identifying a song or an album
     * @return JSONObject
     * @throws IOException
     * @throws ParseException
     */
    public JSONObject itemSearch(
            final String searchIndex, final BrowseNode browseNode, final String keywords, final String sortBy, final int page,
            final long maximumAge, final TimeUnit timeUnit)
            throws IOException, ParseException {

        // Condition "New" is always sent. Every null argument and any negative page is left out of
        // the payload, and the request falls back to the API's own defaults.
        final JSONObject requestPayload = new JSONObject();
        requestPayload.put("Condition", "New");
        if (searchIndex != null) requestPayload.put("SearchIndex", searchIndex);
        if (browseNode != null) requestPayload.put("BrowseNodeId", Long.toString(browseNode.getId()));

        final JSONArray resources = new JSONArray();
        resources.addAll(DEFAULT_RESOURCES);
        requestPayload.put("Resources", resources);

        if (sortBy != null) requestPayload.put("SortBy", sortBy);
        if (keywords != null) requestPayload.put("Keywords", keywords);
        if (page >= 0) requestPayload.put("ItemPage", page);

        return getJSONObject(SEARCH_ITEMS, requestPayload, maximumAge, timeUnit);
    }

    /**
     * Searches the music index of a browse node by relevance.
     *
     * @param browseNode browse node
     * @param page page search to retrieve
     * @return JSONObject
     * @throws IOException
     * @throws ParseException
     */
    public JSONObject itemSearchTopSellers(final BrowseNode browseNode, final int page) throws IOException, ParseException {
        return itemSearchTopSellers(SEARCH_INDEX_MUSIC, browseNode, page);
    }

    /**
     * Searches the given index of a browse node by relevance.
     *
     * @param searchIndex search index
     * @param browseNode browse node
     * @param page page search to retrieve
     * @return JSONObject
     * @throws IOException
     * @throws ParseException
     */
    public JSONObject itemSearchTopSellers(final String searchIndex, final BrowseNode browseNode, final int page) throws IOException, ParseException {
        // Sorted by relevance, not by sales, with responses cached for up to one day.
        return itemSearch(searchIndex, browseNode, null, RELEVANCE, page, 1, TimeUnit.DAYS);
    }


    public JSONObject itemSearchNewReleases(final BrowseNode browseNode, final int page) throws IOException, ParseException {
        return itemSearchNewReleases(SEARCH_INDEX_MUSIC, browseNode, page);
    }

    public JSONObject itemSearchNewReleases(final String searchIndex, final BrowseNode browseNode, final int page) throws IOException, ParseException {
        // Same as the top-seller search, except that results are sorted by NewestArrivals.
        return itemSearch(searchIndex, browseNode, null, NEWEST_ARRIVALS, page, 1, TimeUnit.DAYS);
    }

    //////////////////////////////////////
    // Album Search

    public JSONObject getMusicAlbum(final String artist, final String title) throws IOException, ParseException {
        return getAlbum(SEARCH_INDEX_MUSIC, artist, title);
    }


    public JSONObject getMP3DownloadsAlbum(final String artist, final String title) throws IOException, ParseException {
        return getAlbum(SEARCH_INDEX_MP3_DOWNLOADS, artist, title);
    }

    public JSONObject getTitle(final String searchIndex, final String title) throws IOException, ParseException {
        return getAlbum(searchIndex, null, title);
    }

    /**
     * Uses the base class's default cache age. The payload also carries an Operation field, even
     * though the operation is selected by the SEARCH_ITEMS argument.
     */
    private JSONObject getAlbum(final String searchIndex, final String artist, final String title) throws IOException, ParseException {

        final JSONObject params = new JSONObject();
        params.put("Operation", "SearchItems");
        params.put("Condition", "New");

        // artist or title may be null
        if (SEARCH_INDEX_MP3_DOWNLOADS.equalsIgnoreCase(searchIndex)) {
            // Joins the parts with a space, so artist "A" and title "B" give "A B", a null artist
            // gives "B" and a null title gives "A " with a trailing space.
            final String keywords = ((artist == null? "": artist + " ") + (title == null? "": title));
            params.put("Keywords", keywords);
            if (title != null) params.put("Title", title);
        }else {
            if (artist != null) params.put("Artist", artist);
            if (title != null) params.put("Title", title);
        }
        params.put("SearchIndex", searchIndex);

        final JSONArray resources = new JSONArray();
        resources.addAll(DEFAULT_RESOURCES);
        params.put("Resources", resources);
        params.put("SortBy", "Relevance");

        return getJSONObject(SEARCH_ITEMS, params);
    }

    //////////////////////////////////////
    // ItemLookup

    public JSONObject itemLookup(final String... asin)
            throws IOException, ParseException {

        // Returns an empty object without any network request, so toItems-style readers of the
        // result find nothing.
        if (asin == null || asin.length == 0) {
            // no asin given, return an empty response
            if (LOG.isDebugEnabled()) LOG.debug("itemLookup for empty ASIN string. Returning empty ItemLookupResponse.");
            return new JSONObject();
        }

        if (LOG.isDebugEnabled()) LOG.debug("Looking for " + Arrays.toString(asin));

        final JSONArray asins = new JSONArray();
        // Every ASIN goes into the ItemId array of a single GetItems request.
        Collections.addAll(asins, asin);

        final JSONObject params = new JSONObject();
        params.put("Operation", "GetItems");
        params.put("Condition", "New");

        final JSONArray resources = new JSONArray();
        resources.addAll(DEFAULT_RESOURCES);
        params.put("Resources", resources);

        params.put("ItemId", asins);
        params.put("SortBy", "Relevance");

        return getJSONObject(GET_ITEMS, params);
    }

    /**
     * Uses getMaxAge, in milliseconds, as the cache limit.
     */
    protected JSONObject getJSONObject(final String request, final JSONObject requestPayload) throws IOException, ParseException {
        return getJSONObject(request, requestPayload, getMaxAge(), TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the cached response when one is young enough, otherwise signs and posts the payload
     * and caches the parsed reply. The caller's requestPayload is modified, since PartnerTag and
     * PartnerType are added to it.
     */
    protected JSONObject getJSONObject(final String request, final JSONObject requestPayload, final long maximumAge, final TimeUnit timeUnit) throws IOException, ParseException {
        final URL cacheKey;
        // The key is the endpoint, associate tag and operation name plus the hash of the payload
        // as it stands before PartnerTag and PartnerType are added below; two different payloads
        // with the same hashCode would share one cache entry.
        cacheKey = new URL("http://" + getLocaleConfiguration().getEndpoint() + "/" + request + "/" + getLocaleConfiguration().getAssociateTag() + "/" + requestPayload. toJSONString().hashCode());
        try {
            final Cache cache = getCache();
            // A maximumAge of 0 skips the cache lookup, but the fresh response is still stored
            // below.
            if (cache != null && maximumAge != 0) {
                final byte[] bytes = cache.get(cacheKey, timeUnit.toMillis(maximumAge));
                if (bytes != null) {
                    return (JSONObject)JSONValue.parseWithException(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } catch (final Exception e) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Cache-request failed with " + e);
            }
        }

        if (LOG.isDebugEnabled()) LOG.debug("Response was not in cache. Key: " + cacheKey);

        final LocaleConfiguration localeConfiguration = getLocaleConfiguration();

        // A TreeMap keeps the header names sorted. AWS Signature Version 4 signs lowercase header
        // names in sorted order.
        final TreeMap<String, String> headers = new TreeMap<>();
        headers.put("content-type", "application/json; charset=utf-8");
        headers.put("x-amz-target", "com.amazon.paapi5.v1.ProductAdvertisingAPIv1." + request);
        headers.put("content-encoding", "amz-1.0");
        headers.put("host", localeConfiguration.getEndpoint());
        // Added after the cache key is computed, so these fields do not affect the key.
        requestPayload.put("PartnerTag", localeConfiguration.getAssociateTag());
        requestPayload.put("PartnerType", "Associates");

        // The signature covers this exact JSON text, path and region, so the payload must not
        // change between signing and sending.
        final AWSV4Auth awsv4Auth = new AWSV4Auth.Builder()
                .path("/paapi5/" + request.toLowerCase())
                .region(localeConfiguration.getRegion())
                .service("ProductAdvertisingAPI")
                .httpMethodName("POST")
                .headers(headers)
                .payload(requestPayload.toJSONString())
                .build();
        final Map<String, String> signedHeaders = awsv4Auth.getHeaders();
        final JSONObject jsonObjectWithPayload = super.getJSONObjectWithPayload(localeConfiguration.getUrl() + request.toLowerCase(), signedHeaders, StandardCharsets.UTF_8, requestPayload);
        // Null responses are not cached. A non-null one is stored as UTF-8 JSON under the key
        // computed before the request.
        if (getCache() != null && jsonObjectWithPayload != null) getCache().put(cacheKey, jsonObjectWithPayload.toJSONString().getBytes(StandardCharsets.UTF_8));
        return jsonObjectWithPayload;

    }

    /**
     * Caches every non-null URL unless its text contains "Timestamp=".
     */
    protected boolean cacheResource(final URL url, final byte[] content) {
        return url != null && !url.toString().contains("Timestamp=");
    }

    protected boolean useCacheOnly(final URL url) {
        // URLs containing a timestamp are never served from cache only.
        return url != null && !url.toString().contains("Timestamp=");
    }

    @Override
    protected void handleStatusCode(HttpURLConnection connection, int statusCode) throws IOException {
        // A 503 response raises the delay by half before the base class handles the status, so the
        // delay grows even if that handling throws. 1100 becomes 1650, then 2475, and nothing in
        // this class lowers it again.
        if (statusCode == 503) {
            // throttled, increase the delay between requests
            setRequestDelay(getRequestDelay() * 3 / 2);
        }
        super.handleStatusCode(connection, statusCode);
    }

}
