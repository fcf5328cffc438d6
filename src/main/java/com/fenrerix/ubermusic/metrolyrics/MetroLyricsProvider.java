/*
 * Fetches song lyrics from a lyrics web site by turning a title and artist, or an id already
 * stored on the song, into a page id, loading that page and pulling out its verse text. Both
 * getLyrics overloads resolve an id, build the page URL with toURL, download and convert the page
 * with fetch, and wrap the result in the inner MetroLyrics holder, which points back to the
 * provider that made it. fetch keeps only the stretch from the first verse paragraph to the end of
 * the last one and turns its markup into plain text, with blank lines between verses. A page that
 * is not text or has no verses gives an empty string rather than an exception.
 */
package com.fenrerix.ubermusic.metrolyrics;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.ubermusic.Lyrics;
import com.fenrerix.ubermusic.LyricsProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetroLyricsProvider implements LyricsProvider {
    private static final Logger LOG = LoggerFactory.getLogger(MetroLyricsProvider.class);
    private static final String FAKE_USER_AGENT = "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_6_8; en-US) AppleWebKit/534.10 (KHTML, like Gecko) Chrome/8.0.552.231 Safari/534.10";
    /**
     * Byte cap for one downloaded page; getBinaryContent checks it only after each write, so up to
     * 8191 bytes more can be kept.
     */
    private static final int MAX_PAGE_SIZE = 1000000;
    /**
     * Read once when each provider is constructed, so later changes to the system property do not
     * reach existing instances; toURL appends the id directly, so the value needs its trailing
     * slash.
     */
    private final String baseURL = System.getProperty("metrolyrics.url", "https://www.metrolyrics.com/");

    @Override
    public Lyrics getLyrics(final String title, final String artist) throws IOException, IllegalArgumentException {
        // guessId throws IllegalArgumentException for a null title or artist before any network
        // access happens.
        final String metroLyricsId = guessId(title, artist);
        final URL url = toURL(metroLyricsId);
        return new MetroLyrics(title, artist, null, url, metroLyricsId, fetch(url));
    }

    public Lyrics getLyrics(final AudioSong song) throws IOException, IllegalArgumentException {
        final String artist = song.getArtist();
        final String title = song.getName();
        // A stored id whose generator name equals getAudioIdGeneratorName is preferred over a
        // guessed one; orElse evaluates guessId eagerly, so a null title or artist throws even
        // when a stored id exists.
        final String metroLyricsId = song.getTrackIds().stream()
                .filter(id -> "MetroLyrics Id".equals(id.getGeneratorName()))
                .map(AudioId::getId).findFirst()
                .orElse(guessId(title, artist));

        final URL url = toURL(metroLyricsId);
        return new MetroLyrics(title, artist, song.getAlbum(), url, metroLyricsId, fetch(url));
    }

    private URL toURL(final String metroLyricsId) throws MalformedURLException {
        // For example, id "hello-lyrics-some-band" with the default base gives that id plus
        // ".html" under the site root.
        return new URL(baseURL + metroLyricsId + ".html");
    }

    private String fetch(final URL url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // Timeouts are in milliseconds (2 s read, 0.5 s connect); expiry reaches the caller as an
        // IOException.
        connection.setReadTimeout(2000);
        connection.setConnectTimeout(500);
        connection.setRequestProperty("USER-AGENT", FAKE_USER_AGENT);
        connection.connect();
        final String contentType = connection.getContentType();
        if (contentType!=null && contentType.toLowerCase().startsWith("text/")) { // only fetch text
            final byte[] content = getBinaryContent(connection);
            // Always decoded as UTF-8, whatever charset the content type names.
            String html = new String(content, StandardCharsets.UTF_8);
            int firstStart = -1;
            int end = 0;
            int start;
            // Each search resumes after the previous "</p>", so when the loop ends, firstStart
            // marks the first verse and end lies just past the last verse's close.
            while ((start = html.indexOf("<p class='verse'>", end)) >= 0) {
                if (firstStart < 0) {
                    firstStart = start;
                }
                // If no "</p>" follows, the verse runs to the end of the page and the scan stops.
                final int close = html.indexOf("</p>", start);
                if (close < 0) {
                    end = html.length();
                    break;
                }
                // 4 is the length of "</p>".
                end = close + 4;
            }
            // no verses on the page
            if (firstStart < 0) {
                return "";
            }
            // Markup between verses is still inside this slice; the tag-stripping replacements
            // below remove it.
            html = html.substring(firstStart, end);
            // Source line breaks go first so that only "<br>" and paragraph ends create lines;
            // doing this later would erase those breaks too.
            html = html.replace("\n", "");
            html = html.replace("<br>", "\n");
            html = html.replace("<p class='verse'>", "");
            html = html.replace("</p>", "\n\n");
            // The greedy pattern removes everything from the first widget start to the last widget
            // end marker; since newlines were removed above, it also spans what were separate
            // lines.
            html = html.replaceAll("<!--WIDGET.*<!--END WIDGET[^>]*>", "");
            html = html.replaceAll("<[^>]*>", "");
            html = html.strip();
            // Entities are decoded last so that an escaped "&lt;" in the lyrics is not taken for a
            // tag by the strip above.
            return StringEscapeUtils.unescapeHtml4(html);
        } else {
            if (LOG.isDebugEnabled()) LOG.debug(connection.getResponseCode() + ": Received empty content type.");
            return "";
        }
    }

    /**
     * Copies the response body in 8192-byte chunks; try-with-resources closes the stream, even
     * when a read fails.
     */
    private byte[] getBinaryContent(final URLConnection connection) throws IOException {
        try (final InputStream inputStream = connection.getInputStream()) {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final byte[] buf = new byte[8192];
            int justRead;
            while ((justRead = inputStream.read(buf)) > -1) {
                byteArrayOutputStream.write(buf, 0, justRead);
                // A page cut off here may end inside a verse; fetch then runs that verse to the
                // end of the text.
                if (byteArrayOutputStream.size() > MAX_PAGE_SIZE) break;
            }
            return byteArrayOutputStream.toByteArray();
        }
    }

    /**
     * Page id's are usually "$track-lyrics-$artist", with lowercase and '-' instead of ' '.
     *
     * @param track track title
     * @param artist artist name
     * @return page id as used on metrolyrics.com
     */
    public static String guessId(String track, String artist) {
        if (track == null || artist == null) throw new IllegalArgumentException("Both name or artist must be available");
        final StringBuilder sb = new StringBuilder();
        // Example: "Don't Stop" and "Big Band" give "don't-stop-lyrics-big-band", and the loop
        // then drops the apostrophe; lower-casing uses the default locale.
        final String s = (track + "-lyrics-" + artist).toLowerCase().replace(' ', '-');
        for (int i = 0, max = s.length(); i < max; i++) {
            char c = s.charAt(i);
            // Only ASCII letters, digits and '-' survive, so accented letters and punctuation
            // vanish, and an all-symbol title can leave just "-lyrics-".
            if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '-') sb.append(c);
        }
        return sb.toString();
    }

    @Override
    public String getName() {
        return "MetroLyrics";
    }

    @Override
    public String getAudioIdGeneratorName() {
        // Must equal the generator name that getLyrics(AudioSong) filters track ids on, or stored
        // ids are never used.
        return "MetroLyrics Id";
    }

    /**
     * Immutable result holder; it has no edit URL or checksum, so those getters return null.
     */
    private class MetroLyrics implements Lyrics {
        private final String title;
        private final String artist;
        private final String album;
        private final URL url;
        private final String metroLyricsId;
        private final String text;

        public MetroLyrics(String title, String artist, String album, URL url, String metroLyricsId, String text) {
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.url = url;
            this.metroLyricsId = metroLyricsId;
            this.text = text;
        }

        @Override
        public LyricsProvider getProvider() {
            return MetroLyricsProvider.this;
        }

        @Override
        public URL getEditURL() {
            return null;
        }

        @Override
        public URL getViewURL() {
            return url;
        }

        @Override
        public String getAlbum() {
            return album;
        }

        @Override
        public String getArtist() {
            return artist;
        }

        @Override
        public String getChecksum() {
            return null;
        }

        @Override
        public String getId() {
            return metroLyricsId;
        }

        @Override
        public String getLyrics() {
            return text;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
