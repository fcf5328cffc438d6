/*
 * Looks up lyrics on azlyrics.com by turning a song name and artist into a page path, downloading
 * that page and cutting the lyrics out of its HTML. Both getLyrics methods run guessId, which
 * normalizes each part, then toURL, then fetch, which reads a capped amount of the page through
 * getBinaryContent and reduces the marked section to plain text. The result is wrapped in the
 * inner AZLyrics class, an immutable holder that points back to this provider. Network failures
 * surface as IOException, and a null name or artist surfaces as IllegalArgumentException.
 */
package com.fenrerix.ubermusic.azlyrics;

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
import org.jetbrains.annotations.NotNull;

/**
 * AZLyricsProvider matches a given song against lyrics on azlyrics.com.
 */
public class AZLyricsProvider implements LyricsProvider {

    private static final String FAKE_USER_AGENT = "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_6_8; en-US) AppleWebKit/534.10 (KHTML, like Gecko) Chrome/8.0.552.231 Safari/534.10";
    /**
     * Checked after each buffer write in getBinaryContent, so a page can pass this limit by up to
     * one 8,192-byte buffer before reading stops.
     */
    private static final int MAX_PAGE_SIZE = 1_000_000;
    /**
     * Read per instance from the azlyrics.url system property; the value must end with a slash
     * because toURL appends "lyrics/" directly.
     */
    private final String baseURL = System.getProperty("azlyrics.url", "https://www.azlyrics.com/");

    /**
     * Create a new AZLyricsProvider.
     */
    public AZLyricsProvider() {
    }

    @Override
    public Lyrics getLyrics(String name, String artist) throws IOException, IllegalArgumentException {
        final String id = guessId(name, artist);
        final URL url = toURL(id);
        // Without an AudioSong no album is known, so it is null here; the AudioSong variant below
        // passes the song's album.
        return new AZLyrics(name, artist, null, url, fetch(url));
    }

    public Lyrics getLyrics(AudioSong song) throws IOException, IllegalArgumentException {
        final String artist = song.getArtist();
        final String name = song.getName();
        final URL url = toURL(guessId(name, artist));
        return new AZLyrics(name, artist, song.getAlbum(), url, fetch(url));
    }

    private URL toURL(final String id) throws MalformedURLException {
        // Example: id "someartist/song2" becomes the base URL followed by
        // lyrics/someartist/song2.html.
        return new URL(baseURL + "lyrics/" + id + ".html");
    }

    private String fetch(URL url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Short timeouts (2 s read, 0.5 s connect) bound how long a slow site stalls the caller;
        // expiry raises an IOException.
        connection.setReadTimeout(2_000);
        connection.setConnectTimeout(500);
        connection.setRequestProperty("USER-AGENT", FAKE_USER_AGENT);
        connection.connect();
        final String contentType = connection.getContentType();
        // A missing or non-text content type gives empty lyrics rather than an exception.
        if (contentType != null && contentType.toLowerCase().startsWith("text/")) {
            final byte[] content = getBinaryContent(connection);
            final String html = new String(content, StandardCharsets.UTF_8);
            int start = 0, end = 0, firstStart = -1;
            // Example: a ringtone marker at 100 and a noprint marker at 500 keep characters 100 to
            // 499; a further ringtone at 800 with noprint at 1200 stretches the range to 1200,
            // while a further ringtone without a noprint ends the search and keeps 500.
            while ((start = html.indexOf("<div class=\"ringtone\">", end)) >= 0) {
                if (firstStart < 0) firstStart = start;
                final int noprint = html.indexOf("<div class=\"noprint\">", start);
                if (noprint < 0) break; // no end marker, stop searching
                // The range ends where the noprint marker starts.
                end = noprint;
            }
            // end is still 0 when the first ringtone marker has no noprint marker after it, so
            // that case also lands here.
            if (firstStart < 0 || end <= firstStart) return ""; // lyrics markers not found
            // Source newlines are dropped first, so only <br> tags become line breaks. Then all
            // remaining tags are stripped and entities decoded, e.g. "a<br>\nb&amp;c" becomes
            // "a\nb&c".
            return StringEscapeUtils.unescapeHtml4(
                    html.substring(firstStart, end)
                            .replace("\n", "")
                            .replace("<br>", "\n")
                            .replaceAll("<[^>]*>", "")
                            .strip()
            );
        } else {
            return "";
        }
    }

    private byte[] getBinaryContent(final URLConnection connection) throws IOException {
        try (final InputStream inputStream = connection.getInputStream()) {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final byte[] buf = new byte[8_192];
            int justRead;
            while ((justRead = inputStream.read(buf)) > -1) {
                byteArrayOutputStream.write(buf, 0, justRead);
                // limiting the number of bytes loaded per page
                if (byteArrayOutputStream.size() > MAX_PAGE_SIZE) {
                    // A page cut short here may lack the end marker, and fetch then returns an
                    // empty string.
                    break;
                }
            }
            return byteArrayOutputStream.toByteArray();
        }
    }


    /**
     * Creates an artist/song path for azlyrics.
     *
     * @param name   song name
     * @param artist artist name
     * @return guessed azlyrics id
     */
    public static String guessId(String name, String artist) {
        // Only null is rejected; parts that normalize to nothing still pass, e.g. a name of "!!!"
        // gives "someartist/".
        if (name == null || artist == null) throw new IllegalArgumentException("Both name or artist must be available");
        final String normArtist = normalize(artist);
        final String normTitle = normalize(name);
        // Example: name "Song #2!" and artist "Some Artist" give "someartist/song2".
        return normArtist + "/" + normTitle;
    }

    @NotNull
    private static String normalize(String artist) {
        // azlyrics's rules for normalized strings are
        // - no spaces, all lower case, nothing but letters and numbers
        // - accents omitted and any special character, including parentheses, omitted
        final StringBuilder sb = new StringBuilder();
        for (final char c : artist.toLowerCase().strip().toCharArray()) {
            // The c < 0x80 test keeps only ASCII letters and digits, so an accented letter such as
            // é is dropped rather than turned into e.
            if (Character.isLetterOrDigit(c) && c != ' ' && c < 0x80) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String getName() {
        return "AZLyrics";
    }

    @Override
    public String getAudioIdGeneratorName() {
        return null;
    }

    /*
     * Basic lyrics object.
     */
    private class AZLyrics implements Lyrics {

        private final String name;
        private final String artist;
        private final String album;
        private final URL url;
        private final String text;

        /**
         * text is whatever fetch returned and may be empty when no lyrics were found.
         */
        public AZLyrics(final String name, final String artist, final String album, final URL url, final String text) {
            this.name = name;
            this.artist = artist;
            this.album = album;
            this.url = url;
            this.text = text;
        }

        @Override
        public LyricsProvider getProvider() {
            // As a non-static inner class, this returns the provider instance that created the
            // object.
            return AZLyricsProvider.this;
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
            return null; // no id
        }

        @Override
        public String getLyrics() {
            return text;
        }

        @Override
        public String getTitle() {
            return name;
        }
    }
}
