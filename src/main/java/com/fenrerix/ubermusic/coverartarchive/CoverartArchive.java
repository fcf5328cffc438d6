/*
 * Finds cover art for a song: it takes the song's MusicBrainz album ids, fetches the Cover Art
 * Archive release JSON for each one, and wraps the images in CoverartSong objects.
 * lookup(AudioSong) checks a small cache first, calls lookup(String) on a miss, and caches only
 * non-empty results. The cache is shared across calls and is reached only through synchronized
 * accessors. Fetching, parsing and max age come from the inherited WebService methods.
 */
package com.fenrerix.ubermusic.coverartarchive;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.UberMusic;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Looks up cover art for MusicBrainz releases at the Cover Art Archive.
 */
public class CoverartArchive extends WebService implements UberMusic {

    private static final Logger LOG = LoggerFactory.getLogger(CoverartArchive.class);
    private static final String RESOURCE = "release/";
    /**
     * The base URL can be overridden with the coverartarchive.url system property. It must end
     * with a slash, because RESOURCE and the id are appended to it directly.
     */
    private final String host = System.getProperty("coverartarchive.url", "https://coverartarchive.org/");
    // access-ordered LRU cache of at most 20 softly referenced songs
    private Map<String, SoftReference<AudioSong>> cache = new LinkedHashMap<String, SoftReference<AudioSong>>(16, 0.75f, true) {
        // Called after each put. Returning true once the size passes 20 evicts the least recently
        // accessed entry. Because the map is in access order, a get in lookupInCache also counts
        // as an access and keeps that id alive.
        @Override
        protected boolean removeEldestEntry(final Map.Entry<String, SoftReference<AudioSong>> eldest) {
            return size() > 20;
        }
    };

    public CoverartArchive() {
        setReadTimeOut(5000);
        setConnectTimeOut(5000);
    }

    @Override
    public List<AudioSong> lookup(final AudioSong song) throws IOException {
        // Only ids whose generator name is exactly "MusicBrainz Album Id" are used. A song with
        // none gives an empty list and no request is made.
        final Set<AudioId> audioIds = extractMusicBrainzReleaseIds(song);
        if (audioIds.isEmpty()) {
            if (LOG.isDebugEnabled())
                LOG.debug("Song doesn't contain any MusicBrainz release ids: " + song);
        } else {
            if (LOG.isDebugEnabled())
                LOG.debug(song + " contains " + audioIds.size() + " MusicBrainz release ids: " + audioIds);
        }
        final List<AudioSong> songs = new ArrayList<>();
        for (AudioId audioId : audioIds) {
            final String mbid = audioId.getId();
            AudioSong cached = lookupInCache(mbid);
            if (cached != null) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Found cached CoverartSong for " + mbid);
                songs.add(cached);
                continue;
            }
            try {
                final List<Coverart> coverarts = lookup(mbid);
                // Releases with no images are not cached, so they are requested again on every
                // lookup.
                if (!coverarts.isEmpty()) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Found " + coverarts.size() + " coverart(s) for " + mbid);
                    final AudioSong coverartSong = new CoverartSong(audioId, coverarts);
                    addToCache(mbid, coverartSong);
                    songs.add(coverartSong);
                }
            } catch (FileNotFoundException e) {
                // FileNotFoundException is caught before the broader IOException it extends and is
                // logged at info level. In both cases only this id is skipped, and the remaining
                // ids are still looked up.
                LOG.info("Cover art for mbid " + mbid + " does not exist: " + e);
            } catch (IOException e) {
                LOG.warn("Failed to find cover art for mbid " + mbid + ": " + e);
            }
        }
        return songs;
    }

    /**
     * Synchronized because LinkedHashMap is not thread-safe, and in access order even get changes
     * its internal order. Both accessors lock on this instance.
     */
    private synchronized void addToCache(final String mbid, final AudioSong song) {
        cache.put(mbid, new SoftReference<>(song));
    }

    /**
     * Returns null both for an unknown id and for a soft reference the garbage collector has
     * cleared. A cleared entry stays in the map until it is evicted or overwritten by addToCache.
     */
    private synchronized AudioSong lookupInCache(final String mbid) {
        final SoftReference<AudioSong> ref = cache.get(mbid);
        return ref == null ? null : ref.get();
    }

    private Set<AudioId> extractMusicBrainzReleaseIds(final AudioSong song) {
        return song.getAlbumIds().stream()
                .filter(id -> "MusicBrainz Album Id".equals(id.getGeneratorName()))
                .collect(Collectors.toSet());

    }

    /**
     * Returns one Coverart per element of the response's "images" array, in array order. A null
     * response or a missing "images" key gives an empty list. Fetch and parse failures surface as
     * IOException.
     */
    public List<Coverart> lookup(final String mbid) throws IOException {
        final List<Coverart> result = new ArrayList<>();
        final Map<String, ?> response = getJSONResponse(mbid);
        if (response != null && response.get("images") != null) {
            final List<Map<String, ?>> images = (List<Map<String, ?>>)response.get("images");
            for (Map<String, ?> image : images) {
                result.add(new Coverart(image));
            }
        }
        return result;
    }

    private Map<String, ?> getJSONResponse(final String mbid) throws IOException {
        try {
            return getJSONObject(host + RESOURCE + mbid, StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            throw new IOException("Failed to parse JSON response.", e);
        }
    }

    /**
     * Adds an Accept header asking for JSON and passes null for the remaining arguments of the
     * four-argument openConnection.
     */
    protected URLConnection openConnection(final URL url) throws IOException {
        final HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Accept", "application/json");
        return openConnection(url, (String)null, requestHeaders, (InputStream)null);
    }

}
