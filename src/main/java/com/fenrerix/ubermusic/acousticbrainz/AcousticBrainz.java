/*
 * This fetches analysis data for a song from a web service, keyed by its track mbid. lookup(song)
 * first reads the mbid from the song's own track ids. Failing that, it asks each registered lookup
 * service in order and takes the first mbid found in their results. It then requests a high-level
 * and a low-level JSON document and combines them into one AcousticBrainzSong. A missing document
 * yields an empty list, and parse errors become IOException. Responses with status 429 stretch the
 * delay between requests.
 */
package com.fenrerix.ubermusic.acousticbrainz;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.UberMusic;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AcousticBrainz extends WebService implements UberMusic {

    private static final Logger LOG = LoggerFactory.getLogger(AcousticBrainz.class);

    private static final String HIGH_LEVEL = "/high-level";
    private static final String LOW_LEVEL = "/low-level";

    private List<UberMusic> mbidLookupServices = new ArrayList<>();
    /**
     * This is read per instance from a system property, with a default. It must end in a slash,
     * because createURL appends the mbid directly.
     */
    private final String baseURL = System.getProperty("acousticbrainz.url", "https://acousticbrainz.org/");

    /**
     * The request delay starts at 300 ms, and the 429 handler grows it from there. Connect and
     * read timeouts are both 5 s.
     */
    public AcousticBrainz() {
        setUserAgent("AudioClient/5.2 +https://www.client.example");
        setRequestDelay(300);
        setReadTimeOut(5000);
        setConnectTimeOut(5000);
        setAcceptGzipContentEncoding(true);
    }

    public List<UberMusic> getMbidLookupServices() {
        // This returns the live list, so callers can change the registered services through it.
        return mbidLookupServices;
    }

    public void addMbidLookupService(final UberMusic mbidLookupService) {
        this.mbidLookupServices.add(mbidLookupService);
    }

    @Override
    public List<AudioSong> lookup(final AudioSong song) throws IOException {
        final String mbid = findTrackMbid(song);
        if (mbid  != null) {
            if (LOG.isDebugEnabled())
                LOG.debug("Using mbid for " + song);
            return lookup(mbid);
        } else {
            if (LOG.isDebugEnabled())
                LOG.debug("No mbid found for " + song);
            return Collections.emptyList();
        }
    }

    public List<AudioSong> lookup(final String mbid) throws IOException {
        try {
            // Each song costs two requests, high-level first. Both may be answered from cache up
            // to getMaxAge() milliseconds old.
            final JSONObject highLevelJSONObject = getJSONObject(createURL(mbid, true), StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS);
            final JSONObject lowLevelJSONObject = getJSONObject(createURL(mbid, false), StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS);
            return Collections.singletonList(new AcousticBrainzSong(lowLevelJSONObject, highLevelJSONObject));
        } catch (ParseException e) {
            throw new IOException(e);
        } catch (FileNotFoundException e) {
            if (LOG.isDebugEnabled())
                LOG.debug("Failed to find song: " + e.toString());
            return Collections.emptyList();
        }
    }

    private String createURL(final String mbid, final boolean highLevel) {
        // For example, mbid "abc" gives baseURL + "abc/high-level" or baseURL + "abc/low-level".
        return highLevel? baseURL + mbid + HIGH_LEVEL : baseURL + mbid + LOW_LEVEL;
    }

    private String findTrackMbid(final AudioSong song) throws IOException {
        String mbid = getTrackMbid(song);
        // Lookup services are consulted only when the song itself carries no matching track id.
        if (mbid == null && !mbidLookupServices.isEmpty()) {
            try {
                // The labeled break leaves both loops at the first mbid found, so services after
                // that one are not queried.
                findMbid: for (final UberMusic mbidLookupService : mbidLookupServices) {
                    final List<AudioSong> lookedUpSongs = mbidLookupService.lookup(song);
                    for (final AudioSong lookedUpSong : lookedUpSongs) {
                        mbid = getTrackMbid(lookedUpSong);
                        if (mbid != null) {
                            break findMbid;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from a service ends the whole search and is only logged. mbid is
                // still null at that point, so the caller returns an empty list rather than an
                // error.
                if (LOG.isDebugEnabled())
                    LOG.debug("Attempt to find missing mbid for " + song + " failed: " + e);
            }
        }

        return mbid;
    }

    private String getTrackMbid(final AudioSong song) {
        final Set<AudioId> trackIds = song.getTrackIds();
        String mbid = null;
        for (final AudioId id : trackIds) {
            // The first id whose generator name matches this fixed string wins. The method returns
            // null when none matches or the set is empty.
            if ("http://calvovan.org".equals(id.getGeneratorName())) {
                mbid = id.getId();
                break;
            }
        }
        return mbid;
    }

    @Override
    protected void handleStatusCode(final HttpURLConnection httpURLConnection, final int statusCode) throws IOException {
        super.handleStatusCode(httpURLConnection, statusCode);
        // This runs only if the base handler returns normally. With integer math the delay goes
        // 300, 450, 675, 1012, 1518 ms, and further 429 responses leave it at 1518.
        if (statusCode == 429 && getRequestDelay() < 1500) {
            // too many requests, so slow down a bit, as long as the delay is still below the cap
            final long oldRequestDelay = getRequestDelay();
            final long newRequestDelay = oldRequestDelay*3/2;
            LOG.info("Too many requests. Increasing request delay from " + oldRequestDelay + " ms to " + newRequestDelay + "ms.");
            setRequestDelay(newRequestDelay);
        }
    }
}
