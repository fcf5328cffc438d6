package com.fenrerix.ubermusic.discogs;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.UberMusic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.UnsupportedAudioFileException;
import javax.xml.parsers.ParserConfigurationException;

import org.json.simple.parser.ParseException;
import org.xml.sax.SAXException;

/**
 * <p>Access to the Discogs API.</p>
 */
public class Discogs extends WebService implements UberMusic {

    public Discogs() {
        // Identifies the client on every request; one second is kept between requests.
        setUserAgent("MusicApp/3.5 +http://www.musicapp.example");
        setRequestDelay(1000);
    }

    /**
     * Creates an ensured absolute URL from the provided input. If the provided input is already an absolute URL,
     * it is simply wrapped. If it is not (e.g. /artist/5391), an absolute URL is composed.
     *
     * @param resourcePath the web path to the resource, relative or absolute.
     * @return the created URL
     */
    public static URL createWebURL(final String resourcePath) {
        if (resourcePath == null) return null;
        if (resourcePath.startsWith("http://")) {
            try {
                return new URL(resourcePath);
            } catch (final MalformedURLException e) {
                // A malformed absolute URL falls through and is tried again as a relative path.
                LOG.error(e.toString(), e);
            }
        }
        // assume relative URL
        try {
            return new URL("http://www.discogs.com" + resourcePath);
        } catch (MalformedURLException e) {
            LOG.error(e.toString(), e);
        }
        return null;
    }

    /**
     * Removes the number Discogs appends to names that several artists share, e.g. "Prince (2)" becomes
     * "Prince".
     *
     * @param name a name, may be null
     * @return the name without its number
     */
    public static String stripIndex(final Object name) {
        return name == null ? null : name.toString().replaceFirst(" \\(\\d+\\)$", "");
    }

    /**
     * Creates a URL for the Discogs advanced release search, using artist, album, title and year of the song.
     *
     * @param song the song to search for
     * @return the search URL
     */
    public URL createAdvancedSearchURL(final AudioSong song) {

        try {
            final String artist = song.getArtist();
            final String album = song.getAlbum();
            final String title = song.getName();
            final int year = song.getYear();

            final StringBuilder query = new StringBuilder();
            if (artist != null && artist.length()>0) {
                query.append("&artist=").append(URLEncoder.encode(artist, "UTF-8"));
            }
            if (album != null && album.length()>0) {
                query.append("&release_title=").append(URLEncoder.encode(album, "UTF-8"));
            }
            if (title != null && title.length()>0) {
                query.append("&track=").append(URLEncoder.encode(title, "UTF-8"));
            }
            // A year of 0 or below means unknown and is left out of the query.
            if (year>0) {
                query.append("&year1=").append(year);
            }
            // Every parameter begins with "&", so they are appended after the fixed first
            // parameter.
            return new URL("http://www.discogs.com/advanced_search?btn=Search+Releases" + query);

        } catch (final UnsupportedEncodingException e) {
            LOG.error(e.toString(), e);
            throw new IllegalArgumentException("Failed to created URL from " + song, e);
        } catch (final MalformedURLException e) {
            LOG.error(e.toString(), e);
            throw new IllegalArgumentException("Failed to created URL from " + song, e);
        }
    }

    /**
     * The available discogs resources.
     */
    public static enum Resource {
        RELEASE   ("releases", "http://www.discogs.com/release"),
        MASTER    ("masters", "http://www.discogs.com/master"),
        LABEL     ("labels", "http://www.discogs.com/label"),
        ARTIST    ("artists", "http://www.discogs.com/artist"),
        /**
         * Search has no web page, so createWebURL on it yields a URL starting with "null".
         */
        SEARCH    ("database/search", null);

        /**
         * Path below the API's address, which is the system property discogs.url.
         */
        private String apiPath;
        private String webBaseURL;

        private Resource(final String apiPath, final String webBaseURL) {
            this.apiPath = apiPath;
            this.webBaseURL = webBaseURL;
        }

        public final String getWebBaseURL() {
            return webBaseURL;
        }

        public final String getAPIBaseURL() {
            return System.getProperty("discogs.url", "http://api.discogs.com/") + apiPath;
        }

        /**
         * The lowercase name equals the "type" value in search results, e.g. "master".
         */
        public final String getType() {
            return toString().toLowerCase();
        }

        /**
         * Creates a URL pointing to the displayable resource's web page.
         *
         * @param id the unique resource id.
         * @return a valid displayable URL.
         */
        public final URL createWebURL(final String id) {
            try {
                return new URL(webBaseURL + "/" + URLEncoder.encode(id, "UTF-8"));
            } catch (final MalformedURLException e) {
                LOG.error(e.toString(), e);
            } catch (final UnsupportedEncodingException e) {
                LOG.error(e.toString(), e);
            }
            return null;
        }

        /**
         * Creates a URL pointing to the API resource's JSON representation.
         *
         * @param id the unique resource id.
         * @return a valid API URL.
         */
        public final URL createAPIURL(final String id) {
            try {
                if (this==ARTIST) return new URL(getAPIBaseURL() + "/" + URLEncoder.encode(id, "UTF-8"));
                return new URL(getAPIBaseURL() + "/" + URLEncoder.encode(id, "UTF-8"));
            } catch (final MalformedURLException e) {
                LOG.error(e.toString(), e);
            } catch (final UnsupportedEncodingException e) {
                LOG.error(e.toString(), e);
            }
            return null;
        }

        /**
         * Creates a URL pointing to the displayable resource's web page.
         *
         * @param id the unique resource id.
         * @return a valid displayable URL.
         */
        public final URL createWebURL(final long id) {
            return createWebURL(id + "");
        }

        /**
         * Creates a URL pointing to the API resource's JSON representation.
         *
         * @param id the unique resource id.
         * @return a valid API URL.
         */
        public final URL createAPIURL(final long id) {
            return createAPIURL(id + "");
        }
    }

    /**
     * Looks up the song in Discogs.
     *
     * @param song the song to look up
     * @return a list of matches, possibly empty.
     * @throws java.io.IOException if the lookup fails.
     */
    public List<AudioSong> lookup(final AudioSong song) throws IOException {

        final List<AudioSong> result = new ArrayList<AudioSong>();

        // Without an album there is nothing to search for, so an empty list is returned without a
        // request.
        if (song.getAlbum() == null || song.getAlbum().length() == 0) return result;

        try {
            String scopedQuery;
            // The artist is prepended only when it is not blank, e.g. "Artist Album"; otherwise
            // only the album is queried.
            scopedQuery = song.getArtist() != null && song.getArtist().trim().length() > 0 ? song.getArtist() + " " : "";
            scopedQuery += song.getAlbum();
            final List<DiscogsRelease> releases = searchRelease(scopedQuery);
            for (final DiscogsRelease releaseHit : releases) {
                // Only hits whose name contains the album, ignoring case, are fetched in full,
                // which keeps throttled requests down.
                if (releaseHit.getName() != null && releaseHit.getName().toLowerCase().contains(song.getAlbum().toLowerCase())) {
                    // A master hit's id belongs to the masters resource, not to the releases one.
                    final DiscogsRelease release = Resource.MASTER.getType().equals(releaseHit.getType()) ? getMaster(releaseHit.getId()) : getRelease(releaseHit.getId());
                    // The release may no longer exist; getRelease and getMaster return null on a
                    // 404 and that hit is skipped.
                    if (release == null) continue;
                    // keep the web URI of the search hit, if the full release has none
                    if (release.getWebURI() == null && releaseHit.getWebURI() != null)
                        release.setWebURI(releaseHit.getWebURI());

                    // Matches only when the release has exactly as many tracks as the song's track
                    // count; a count of 0 never matches.
                    final boolean songLengthMatch = song.getTrackCount() != 0 && release.getTracks().size() == song.getTrackCount();
                    // Requires the track number and that many tracks, then compares that track's
                    // time with the song's; a difference under 3000 (e.g. 180000 vs 182500) counts
                    // as a match.
                    final boolean songTotalTimeMatch = song.getTrackNumber() != 0 && release.getTracks().size() >= song.getTrackNumber() && Math.abs(release.getTracks().get(song.getTrackNumber() - 1).getTotalTime() - song.getTotalTime()) < 3000;
                    final boolean albumMatch = song.getAlbum().equalsIgnoreCase(release.getName());
                    // Track numbers are 1-based, so number n is valid only when 1 through n exist
                    // in the release.
                    final boolean trackNumberMatch = song.getTrackNumber() != 0 && release.getTracks().size() >= song.getTrackNumber();

                    // Prefer the track-count match; the total-time match is the fallback, and the
                    // first matching release ends the search.
                    if (trackNumberMatch && songLengthMatch && albumMatch) {
                        final DiscogsTrack track = release.getTracks().get(song.getTrackNumber() - 1);
                        result.add(track);
                        break;
                    } else if (songTotalTimeMatch && albumMatch) {
                        final DiscogsTrack track = release.getTracks().get(song.getTrackNumber() - 1);
                        result.add(track);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new IOException("Failed to lookup " + song, e);
        }

        return result;
    }

    /**
     * Looks up discogs data for the given music file.
     *
     * @param file the music file to look up.
     * @return a list of matches
     * @throws java.io.IOException if the lookup fails
     */
    public List<AudioSong> lookup(final File file) throws IOException {

        try {
            return lookup(AudioMetaData.get(file));
        } catch (final UnsupportedAudioFileException e) {
            throw new IOException(e);
        }
    }

    /**
     * Get release data of the requested id.
     *
     * @param id the discogs release id
     * @return the release document for the given id.
     * @throws java.io.IOException thrown when the release could not be read.
     */
    public DiscogsRelease getRelease(final long id) throws IOException {
        try {
            final Map<String, ?> document = fetchJSON(Resource.RELEASE.createAPIURL(id));
            return new DiscogsRelease(document);
        } catch (final FileNotFoundException e) {
            LOG.error("Failed to find discogs release with id " + id, e);
            return null;
        }
    }

    /**
     * Get master release data of the requested id.
     *
     * @param id the discogs master id
     * @return the master document for the given id.
     * @throws java.io.IOException thrown when the master could not be read.
     */
    public DiscogsRelease getMaster(final long id) throws IOException {
        try {
            final Map<String, ?> document = fetchJSON(Resource.MASTER.createAPIURL(id));
            return new DiscogsRelease(document);
        } catch (final FileNotFoundException e) {
            LOG.error("Failed to find discogs master with id " + id, e);
            return null;
        }
    }

    /**
     * Get artist data of the requested id.
     *
     * @param id the discogs artist id
     * @return the artist document for the given id.
     * @throws java.io.IOException thrown when the artist could not be read.
     */
    public Artist getArtist(final long id) throws IOException {
        try {
            final Map<String, ?> document = fetchJSON(Resource.ARTIST.createAPIURL(id));
            return new Artist(document);
        } catch (final FileNotFoundException e) {
            LOG.error("Failed to find discogs artist with id " + id, e);
            return null;
        }
    }

    /**
     * Search discogs releases for the given query.
     *
     * @param query the search query
     * @return a list of search results.
     * @throws java.io.IOException thrown when the releases could not be read.
     */
    public List<DiscogsRelease> searchRelease(final String query) throws IOException {
        return searchRelease(query, 1);
    }

    /**
     * Search discogs releases for the given query. This method supports paging.
     *
     * @param query the search query
     * @param page  the page of interest
     * @return a list of search results.
     * @throws java.io.IOException thrown when the releases could not be read.
     */
    public List<DiscogsRelease> searchRelease(final String query, final int page) throws IOException {
        // The "&title" scope is appended to the query string as it stands.
        final Map<String, ?> document = search(Resource.RELEASE, query, page, "&title");
        final List<Map<String, ?>> results = (List<Map<String, ?>>) document.get("results");
        final List<DiscogsRelease> releases = new ArrayList<DiscogsRelease>();
        // keep only master and release results
        for (final Map<String, ?> result : results) {
            // Masters and releases are both turned into DiscogsRelease objects, so ids may refer to
            // either.
            if (Resource.MASTER.getType().equals(result.get("type")) || Resource.RELEASE.getType().equals(result.get("type"))) {
                releases.add(new DiscogsRelease(result));
            }
        }
        return releases;
    }

    /**
     * Search discogs artist for the given query.
     *
     * @param query the search query
     * @return a list of search results.
     * @throws java.io.IOException          thrown when the artists could not be read.
     * @throws org.xml.sax.SAXException     declared, not thrown by this implementation
     * @throws javax.xml.parsers.ParserConfigurationException
     *                         declared, not thrown by this implementation
     */
    public List<Artist> searchArtist(final String query) throws IOException, SAXException, ParserConfigurationException {
        return searchArtist(query, 1);
    }

    /**
     * Search discogs artist for the given query. This method supports paging.
     *
     * @param query the search query
     * @param page  the page of interest
     * @return a list of search results.
     * @throws java.io.IOException thrown when the artists could not be read.
     */
    public List<Artist> searchArtist(final String query, final int page) throws IOException {
        final Map<String, ?> document = search(Resource.ARTIST, query, page, null);
        final List<Map<String, ?>> results = (List<Map<String, ?>>) document.get("results");
        final List<Artist> artists = new ArrayList<Artist>();
        // keep only artist results
        for (final Map<String, ?> result : results) {
            if (Resource.ARTIST.getType().equals(result.get("type"))) {
                artists.add(new Artist(result));
            }
        }
        return artists;
    }

    /**
     * Executes an API search request.
     *
     * @param resource the resource type of interest
     * @param query    the query (which is url-escaped automatically)
     * @param page     the result page
     * @param scope    optional - the search scope
     * @return the deserialized JSON.
     * @throws java.io.IOException
     */
    private Map<String, ?> search(final Resource resource, final String query, final int page, final String scope) throws IOException {
        return fetchJSON(new URL(
                Resource.SEARCH.getAPIBaseURL() +
                        "?type=" + resource.getType() +
                        "&q=" + URLEncoder.encode(query, "UTF-8") +
                        "&page=" + page +
                        (scope == null ? "" : scope)));
    }

    /**
     * Fetches the JSON data.
     *
     * @param url the url to the server
     * @return the deserialized JSON.
     * @throws java.io.IOException
     */
    private Map<String, ?> fetchJSON(final URL url) throws IOException {
        try {
            // Responses are cached for the WebService max age.
            return getJSONObject(url.toString(), "UTF-8", getMaxAge());
        } catch (final ParseException e) {
            throw new IOException("Failed to parse JSON response.", e);
        }
    }

    /**
     * Configures request headers for the request-to-be.
     *
     * @param url the URL to connect to
     * @return a fully configured connection object
     * @throws java.io.IOException thrown when the connection could not be created.
     */
    protected URLConnection openConnection(final URL url) throws IOException {
        final Map<String, String> requestProperties = new HashMap<String, String>();
        // Asks for a gzip-encoded response.
        requestProperties.put("Accept-Encoding", "gzip");
        final URLConnection connection;
        connection = openConnection(url, null, requestProperties, null);
        // handle rate limit headers    
        final String rateLimitRemaining = connection.getHeaderField("X-RateLimit-Remaining");
        final String rateLimitReset = connection.getHeaderField("X-RateLimit-Reset");
        if (LOG.isDebugEnabled()) LOG.debug("Remaining: " + rateLimitRemaining + ", Reset: " + rateLimitReset);
        try {
            // A remaining count of zero or below pauses requests until the reset; the reset value
            // is treated as minutes, so 2 means 120000 ms from now.
            if (rateLimitRemaining != null && Integer.parseInt(rateLimitRemaining) <= 0) {
                if (rateLimitReset != null)
                    setNextAllowedConnection(Integer.parseInt(rateLimitReset) * 1000 * 60 + System.currentTimeMillis());

            }
        } catch (final RuntimeException e) {
            LOG.error("Failed to read rate limit headers", e);
        }

        return connection;
    }

    @Override
    protected void handleStatusCode(HttpURLConnection connection, int statusCode) throws IOException {
        super.handleStatusCode(connection, statusCode);
    }
}
