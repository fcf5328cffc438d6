/*
 * Collects tags for a song from its Bandcamp page. getTags(AudioSong) takes the first Bandcamp URL
 * id from the song's track ids, then its album ids, then its artist ids, and finally tries a
 * "Visit ..." comment. getTags(URL) downloads that page through the inherited WebService reader
 * and turns each tag link matched by TAG_PATTERN into a BandcampTag. A song without any Bandcamp
 * URL yields an empty list rather than an error.
 */
package com.fenrerix.ubermusic.bandcamp;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.Tag;
import com.fenrerix.ubermusic.TagProvider;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bandcamp extends WebService implements TagProvider {

    private static final Logger LOG = LoggerFactory.getLogger(Bandcamp.class);

    /**
     * Matches whole lines (MULTILINE) that start with spaces and a tag anchor; group 1 is the
     * discover URL without its query and group 2 the tag slug, e.g. an href ending in
     * discover/ambient?from=x gives "ambient".
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("^ *<a class=\"tag\" href=\"(https://bandcamp.com/discover/(\\S*))\\?.*\".*$", Pattern.MULTILINE);


    public Bandcamp() {
        setAcceptGzipContentEncoding(true);
        setUserAgent("beaTunes/5.2 +https://www.app.example");
        setRequestDelay(300);
        setReadTimeOut(5_000);
        setConnectTimeOut(5_000);
    }

    @Override
    public List<Tag> getTags(final AudioSong audioSong) throws IOException {
        // check what kind of ids we've got
        AudioId audioId = audioSong.getTrackIds().stream().filter(id -> id.getGeneratorName().equals("Bandcamp Track URL")).findFirst().orElse(null);
        if (audioId == null) {
            audioId = audioSong.getAlbumIds().stream().filter(id -> id.getGeneratorName().equals("Bandcamp Album URL")).findFirst().orElse(null);
        }
        if (audioId == null) {
            audioId = audioSong.getArtistIds().stream().filter(id -> id.getGeneratorName().equals("Bandcamp Artist URL")).findFirst().orElse(null);
        }
        if (audioId == null) {
            audioId = extractBandcampArtistIdFromComment(audioSong);
            // Storing the comment-derived id among the song's artist ids lets the next call find
            // it at the artist step without reparsing the comment.
            if (audioId != null)
                audioSong.getArtistIds().add(audioId);
        }
        // no Bandcamp id, no Bandcamp tags:
        if (audioId == null) return Collections.emptyList();
        return getTags(new URL(audioId.getId()));
    }

    private AudioId extractBandcampArtistIdFromComment(final AudioSong audioSong) {
        if (audioSong == null) return null;
        final String comments = audioSong.getComments();
        // Qualifies only when the comment is "Visit " followed by text ending in .bandcamp.com; if
        // that text lacks a protocol, building the URL throws, which is logged and turned into
        // null.
        if (comments != null && comments.startsWith("Visit ") && comments.endsWith(".bandcamp.com")) {
            try {
                final String urlString = comments.substring("Visit ".length()).strip();
                new URL(urlString); // test validity
                final AudioId audioId = new StandardAudioId("Bandcamp Artist URL", urlString);
                audioId.setGeneratorURL(new URL("http://bandcamp.com"));
                return audioId;
            } catch (Exception e) {
                LOG.error("Failed to extract Bandcamp artist URL from " + comments, e);
                return null;
            }
        } else {
            return null;
        }
    }

    public List<Tag> getTags(final URL bandcampURL) throws IOException {
        // always use https
        final URL secureURL = new URL(bandcampURL.toString().replace("http://", "https://"));
        final byte[] bytes = readURL(secureURL, getMaxAge(), TimeUnit.MILLISECONDS);
        // No cached or downloaded content means no tags.
        if (bytes == null || bytes.length == 0) {
            return Collections.emptyList();
        }
        final List<Tag> tags = new ArrayList<>();
        final Matcher matcher = TAG_PATTERN.matcher(new String(bytes, StandardCharsets.UTF_8));
        while (matcher.find()) {
            try {
                final BandcampTag tag = new BandcampTag(matcher.group(2), new URL(matcher.group(1)));
                tags.add(tag);
            } catch (Exception e) {
                // A match whose URL cannot be built is logged and skipped, so one bad line does
                // not discard the other tags.
                LOG.warn("Failed to parse bandcamp tag: ", e);
            }
        }
        return tags;
    }
}
