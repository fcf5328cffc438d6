/*
 * Looks up community tags for a song's MusicBrainz recording and returns them as Tag objects. The
 * song-based getTags picks the recording ID from the song's track IDs and hands it to the
 * string-based getTags. That method checks a small in-memory cache, fetches the recording's JSON
 * over the inherited web-service methods on a miss, and converts the "tags" array into tags sorted
 * by vote count. Results, including empty ones for unknown recordings, are cached per ID so
 * repeated lookups skip the network.
 */
package com.fenrerix.ubermusic.musicbrainz;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.Tag;
import com.fenrerix.ubermusic.TagProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides tags for a {@link com.fenrerix.audiokern.AudioSong} based on their
 * {@link AudioId} that references a MusicBrainz recording.
 */
public class MusicBrainzTags extends WebService implements TagProvider {

    private static final Logger LOG = LoggerFactory.getLogger(MusicBrainzTags.class);
    private static final String TAG_PARAMS = "?inc=tags&fmt=json";

    private static final int CACHE_SIZE = 100;
    /**
     * The base can be replaced through the "musicbrainz.url" system property; it must end in a
     * slash because "recording/" is appended directly.
     */
    private final String apiBase = System.getProperty("musicbrainz.url", "https://calvovan.org/ws/2/") + "recording/";

    /**
     * Access-ordered LinkedHashMap plus removeEldestEntry gives an LRU cache: inserting the 101st
     * entry evicts the least recently read or written one. The synchronized wrapper guards only
     * single calls, not the get-then-put sequence in getTags.
     */
    private final Map<String, List<Tag>> tagCache = Collections.synchronizedMap(
            new LinkedHashMap<>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, List<Tag>> eldest) {
                    return size() > CACHE_SIZE;
                }
            }
    );

    public MusicBrainzTags() {
        setUserAgent("beaTunes/6.0 +https://www.beatunes.com");
        setRequestDelay(1050);
        setReadTimeOut(10000);
        setConnectTimeOut(5000);
        setAcceptGzipContentEncoding(true);
    }

    @Override
    public List<Tag> getTags(final AudioSong song) throws IOException {
        // Only the first track ID from the matching generator is used; any others are ignored.
        final String mbid = song.getTrackIds().stream()
                .filter(id -> "http://calvovan.org".equals(id.getGeneratorName()))
                .map(AudioId::getId)
                .findFirst()
                .orElse(null);
        // Without an ID no request is made and nothing is cached.
        if (mbid == null) {
            if (LOG.isDebugEnabled()) LOG.debug("No MusicBrainz MBID for {}", song);
            return Collections.emptyList();
        }
        return getTags(mbid);
    }

    /**
     * Returns the tags the MusicBrainz community has attached to the recording with the given MBID.
     *
     * @param mbid MBID of a recording
     * @return list of tags, sorted by descending vote count; empty, if the MusicBrainz database
     * does not contain the recording or the recording has no tags
     */
    public List<Tag> getTags(final String mbid) throws IOException {
        // Also hits for IDs cached as empty, so unknown recordings are not fetched again while
        // they stay in the cache.
        final List<Tag> cached = tagCache.get(mbid);
        if (cached != null) {
            if (LOG.isDebugEnabled()) LOG.debug("Cache hit for MusicBrainz MBID {}", mbid);
            return cached;
        }
        // For ID "x" the request is base + "recording/" + "x" + "?inc=tags&fmt=json", which asks
        // for tags in JSON form.
        final String url = apiBase + mbid + TAG_PARAMS;
        try {
            final JSONObject json = getJSONObject(url, StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS);
            final List<Map<String, Object>> tagList = (List<Map<String, Object>>) json.get("tags");
            final List<Tag> result;
            if (tagList == null || tagList.isEmpty()) {
                result = Collections.emptyList();
            } else {
                // Entries without a name are dropped. The sort is stable, so counts 2, 5, 2 come
                // out as 5, 2, 2 with the two 2s in their original order. The collected list is
                // unmodifiable, so it can be shared from the cache.
                result = tagList.stream()
                        .filter(m -> m.get("name") != null)
                        .map(m -> new SimpleTag((String) m.get("name"), ((Number) m.get("count")).intValue()))
                        .sorted(Comparator.comparingInt(Tag::getCount).reversed())
                        .collect(Collectors.toUnmodifiableList());
            }
            // Only successful responses reach this point; other IOExceptions propagate before
            // anything is cached.
            tagCache.put(mbid, result);
            return result;
        } catch (FileNotFoundException e) {
            // unknown recording: remember the empty result
            if (LOG.isDebugEnabled()) LOG.debug("No MusicBrainz recording for MBID {}", mbid);
            // Caching the empty list means the missing recording costs one request per cache
            // lifetime.
            tagCache.put(mbid, Collections.emptyList());
            return Collections.emptyList();
        } catch (ParseException e) {
            // Parse failures are not cached, so a later call for the same ID retries the request.
            throw new IOException("Failed to parse MusicBrainz tag response for MBID " + mbid, e);
        }
    }

    /**
     * A tag without a URL.
     */
    private record SimpleTag(String name, int count) implements Tag {

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getCount() {
            return count;
        }

        /**
         * Tags from this provider never carry a URL.
         */
        @Override
        public URL getURL() {
            return null;
        }
    }
}
