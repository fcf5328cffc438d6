package com.fenrerix.ubermusic.genius;

import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.Lyrics;
import com.fenrerix.ubermusic.LyricsProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * GeniusLyricsProvider reads the lyrics of a song from its page on genius.com. The service's address
 * is the system property {@code genius.url}.
 */
public class GeniusLyricsProvider extends WebService implements LyricsProvider {

    /**
     * One block of lyrics on a song page, up to the end of its element.
     */
    private static final Pattern LYRICS_CONTAINER = Pattern.compile("<div[^>]*data-lyrics-container=\"true\"[^>]*>(.*?)</div>", Pattern.DOTALL);

    private final String baseURL = System.getProperty("genius.url", "https://genius.com/");

    public GeniusLyricsProvider() {
        setUserAgent("AudioClient/5.2 +https://www.client.example");
        setRequestDelay(300);
        setReadTimeOut(5000);
        setConnectTimeOut(5000);
    }

    /**
     * @return the lyrics, or null if Genius has no page for the song
     */
    @Override
    public Lyrics getLyrics(final String name, final String artist) throws IOException, IllegalArgumentException {
        // The page address is guessed, not looked up; a wrong guess ends as "no page" below.
        final String id = guessId(name, artist);
        final URL url = new URL(baseURL + id);
        final String html;
        try {
            html = new String(readURL(url, getMaxAge(), TimeUnit.MILLISECONDS), StandardCharsets.UTF_8);
        } catch (final FileNotFoundException e) {
            return null;
        }
        final StringBuilder text = new StringBuilder();
        final Matcher matcher = LYRICS_CONTAINER.matcher(html);
        // A song page can hold several containers; their texts are joined with one newline between
        // blocks.
        while (matcher.find()) {
            if (text.length() > 0) text.append('\n');
            // Source line breaks are dropped first so only <br> tags make lines; other tags are
            // stripped, and entities are decoded only afterwards, so an escaped "&lt;" in the
            // lyrics isn't removed as a tag.
            text.append(matcher.group(1).replace("\n", "").replaceAll("<br\\s*/?>", "\n").replaceAll("<[^>]*>", ""));
        }
        return new GeniusLyrics(name, artist, url, id, StringEscapeUtils.unescapeHtml4(text.toString()).strip());
    }

    /**
     * The id of a song's page: artist and title, without accents and punctuation, words joined by
     * '-', the first letter upper case, followed by "-lyrics". For example "Queen-dont-stop-me-now-lyrics".
     *
     * @param name   song name
     * @param artist artist name
     * @return guessed Genius id
     */
    public static String guessId(final String name, final String artist) {
        if (name == null || artist == null) throw new IllegalArgumentException("Both name and artist must be available");
        // Apostrophes go before the catch-all step, so "Don't" becomes "dont" rather than "don-t";
        // NFD plus dropping marks turns "é" into "e"; "&" becomes "and".
        final String words = Normalizer.normalize(artist + " " + name, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "")
                .replaceAll("['\u2019]", "")
                .replace("&", "and")
                .toLowerCase()
                .replaceAll("[^a-z0-9]+", "-")
                .replaceAll("^-|-$", "");
        // With nothing alphanumeric left the id is just "lyrics".
        return words.isEmpty() ? "lyrics" : Character.toUpperCase(words.charAt(0)) + words.substring(1) + "-lyrics";
    }

    @Override
    public String getAudioIdGeneratorName() {
        return "GeniusLyrics Id";
    }

    @Override
    public String getName() {
        return "Genius";
    }

    /**
     * Lyrics read from a Genius page.
     */
    private class GeniusLyrics implements Lyrics {

        private final String name;
        private final String artist;
        private final URL url;
        private final String id;
        private final String text;

        GeniusLyrics(final String name, final String artist, final URL url, final String id, final String text) {
            this.name = name;
            this.artist = artist;
            this.url = url;
            this.id = id;
            this.text = text;
        }

        /**
         * The enclosing provider, which is why this class isn't static.
         */
        @Override
        public LyricsProvider getProvider() {
            return GeniusLyricsProvider.this;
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
            return null;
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
            return id;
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
