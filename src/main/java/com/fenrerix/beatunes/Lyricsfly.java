/*
 * Looks up song lyrics from a remote XML web service and turns the first result into a Lyrics
 * object. getLyrics builds the query URL, reads the response bytes, sniffs the declared encoding,
 * parses a DOM and evaluates XPath expressions that compileExpressions prepares once per instance.
 * The service's status and delay elements feed the inherited connection throttling, and status 402
 * triggers a fresh request. The inner Lyrics class reads the same compiled expressions.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.PList;
import com.fenrerix.core.WebService;
import com.fenrerix.core.app.ApplicationComponent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class Lyricsfly extends WebService implements ApplicationComponent<BeaTunes> {

    private static final Logger log = LoggerFactory.getLogger(Lyricsfly.class);
    private final DocumentBuilderFactory documentBuilderFactory;
    private BeaTunes application;

    // managing our xpath expressions
    private XPathExpression titleExpression;
    private XPathExpression albumExpression;
    private XPathExpression lyricsExpression;
    private XPathExpression idExpression;
    private XPathExpression artistExpression;
    private XPathExpression checksumExpression;
    private XPathExpression delayExpression;
    private XPathExpression statusExpression;

    public Lyricsfly() {
        setRequestDelay(850);
        this.documentBuilderFactory = DocumentBuilderFactory.newInstance();
        this.documentBuilderFactory.setNamespaceAware(false);
        // do not resolve external entities in remote responses
        try {
            // Turns off external general entities, parameter entities and external DTD loading for
            // response parsing. If the parser rejects one feature, the rest of this block is
            // skipped, the error is logged and construction still completes.
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            this.documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (final ParserConfigurationException e) {
            log.error(e.toString(), e);
        }
        this.documentBuilderFactory.setExpandEntityReferences(false);
    }

    /**
     * Compiles all eight expressions together on first use. A non-null titleExpression marks the
     * whole set as ready, and synchronized keeps two threads from compiling at once.
     */
    private synchronized void compileExpressions() throws XPathExpressionException {
        if (titleExpression == null) {
            final XPath xpath = XPathFactory.newInstance().newXPath();
            // Each song expression selects only the first sg element, so further matches in a
            // response are ignored.
            titleExpression = xpath.compile("//start/sg[1]/tt/text()");
            albumExpression = xpath.compile("//start/sg[1]/al/text()");
            artistExpression = xpath.compile("//start/sg[1]/ar/text()");
            lyricsExpression = xpath.compile("//start/sg[1]/tx/text()");
            idExpression = xpath.compile("//start/sg[1]/id/text()");
            checksumExpression = xpath.compile("//start/sg[1]/cs/text()");

            statusExpression = xpath.compile("//start/status/text()");
            delayExpression = xpath.compile("//start/delay/text()");
        }
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getId() {
        return "Lyricsfly";
    }

    public BeaTunes getApplication() {
        return this.application;
    }

    public void init() {
    }

    public void shutdown() {
    }

    public Lyrics getLyrics(final AudioSong song) throws IOException {
        return getLyrics(song.getName(), song.getArtist());
    }

    /**
     * Synchronized, so lookups on one instance run one at a time; the recursive retry on status
     * 402 re-enters the same lock. Returns null when the response holds no lyrics text.
     */
    public synchronized Lyrics getLyrics(final String name, final String artist) throws IOException {
        if (name == null) throw new IllegalArgumentException("Song name must not be null");
        if (artist == null) throw new IllegalArgumentException("Song artist must not be null");

        final String encodedName = URLEncoder.encode(name, "UTF-8");
        final String encodedArtist = URLEncoder.encode(artist, "UTF-8");
        // The base URL comes from the system property lyricsweb.url when it is set. The
        // URL-encoded artist and title are appended as query parameters a and t.
        final String lyricsflyUrl = System.getProperty("lyricsweb.url", "http://api.lyricsfly.com/") + "api/api.php?i=LYRICSFLY_API_KEY&a=" + encodedArtist + "&t=" +encodedName;
        final URL url = new URL(lyricsflyUrl);
        InputStream in = null;
        byte[] bytes = null;
        try {
            bytes = readURL(url, getMaxAge());
            // Reads at most the first 60 bytes as lowercased ASCII to find the encoding
            // declaration. A header like <?xml version="1.0" encoding="utf-8"?> yields utf-8, and
            // encoding stays null when either quote is not found.
            final String utf8 = new String(bytes, 0, Math.min(60, bytes.length), "ASCII").toLowerCase();
            final int index = utf8.indexOf("encoding=\"");
            final String encoding;
            final String lowerCaseEncoding;
            final int endOfEncoding = utf8.indexOf("\"", index + "encoding=\"".length() + 1);
            if (index != -1 && endOfEncoding != -1) {
                encoding = utf8.substring(index + "encoding=\"".length(), endOfEncoding);
            } else {
                encoding = null;
            }
            lowerCaseEncoding = encoding;
            // filter out invalid UTF-8 characters, so that SAX parser
            // doesn't complain
            if ("utf8".equals(lowerCaseEncoding) || "utf-8".equals(lowerCaseEncoding)) {
                in = new PList.ValidUTF8FilterInputStream(new ByteArrayInputStream(bytes));
            } else {
                in = new ByteArrayInputStream(bytes);
            }
            // Must run before Lyrics is constructed below, since that constructor evaluates the
            // compiled expressions.
            compileExpressions();
            final DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();
            final Document document = parser.parse(in);
            final String status = (String) statusExpression.evaluate(document, XPathConstants.STRING);
            final String delay = (String) delayExpression.evaluate(document, XPathConstants.STRING);
            // A non-empty delay adjusts throttling: delay 1500 sets the next allowed connection to
            // now plus 1500 ms. A non-numeric value is logged and leaves delayInMs at 0, so
            // nothing changes.
            if (status != null && delay != null && delay.length() != 0) {
                long delayInMs = 0;
                try {
                    delayInMs = Long.parseLong(delay);
                } catch (final NumberFormatException e) {
                    log.error("Failed to parse delay: " + e.toString());
                }
                if (delayInMs != 0) {
                    if (log.isDebugEnabled()) log.debug("Setting delay to " + delay + "ms");
                    setNextAllowedConnection(System.currentTimeMillis() + delayInMs);
                }
                // On status 402 the stream is closed and the whole lookup repeats with the same
                // name and artist, after any delay above has been recorded.
                if ("402".equals(status)) { // retry on 402
                    if (log.isDebugEnabled()) log.debug("Got a limited time 402 with delay " + delay + ", will try again...");
                    try {
                        in.close();
                        in = null;
                    } catch (final IOException e) {
                        log.error(e.toString(), e);
                    }
                    return getLyrics(name, artist);
                }
            }
            final Lyrics lyrics = new Lyrics(document);
            // A response without lyrics, such as one with count 0 and no sg element, gives an
            // empty XPath string result, so null is returned instead of an empty Lyrics.
            return lyrics.getLyrics() != null && lyrics.getLyrics().length() != 0 ? lyrics : null;
        } catch (final ParserConfigurationException e) {
            log.error(e.toString(), e);
            throw new IOException(e);
        } catch (final XPathExpressionException e) {
            log.error(e.toString(), e);
            throw new IOException(e);
        } catch (final SAXException e) {
            // When the body was read, the whole response is logged as UTF-8 text to show what
            // failed to parse.
            if (bytes != null) {
                log.error("Failed to parse:\n" + new String(bytes, "UTF-8"), e);
            } else {
                log.error(e.toString(), e);
            }
            throw new IOException(e);
        } finally {
            // Closes whichever stream is still open. The 402 path sets in to null after closing
            // it, so it is not closed a second time here.
            if (in != null) try {
                in.close();
            } catch (final IOException e) {
                log.error(e.toString(), e);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        Lyricsfly lf = new Lyricsfly();
        lf.getLyrics("'Twas the Night Before Christmas", "Perry Como");
    }

    /**
     * Lyrics as returned by the service.
     *
     * Example:
     * <xmp><?xml version="1.0" encoding="utf-8"?>
     * <start>
     *   <count>1</count>
     *   <sg>
     *     <tt><![CDATA[(Since I Fell For) Miss American Dream]]></tt>
     *     <al><![CDATA[I Am Who I Am]]></al>
     *     <ar><![CDATA[Tammy Wynette]]></ar>
     *     <tx><![CDATA[...]]></tx>
     *     <i><![CDATA[19.813]]></i>
     *     <id><![CDATA[515008]]></id>
     *     <cs><![CDATA[ba0f9c48aefa3bbd878cc299a2c7bf85]]></cs>
     *   </sg>
     * </start>
     * </xmp>
     * tt tag = title
     * al tag = album
     * ar tag = artist
     * tx tag = lyrics (as plain text)
     * id tag = id of the song
     * cs tag = checksum
     *
     * Example for an empty response:
     * <xmp><?xml version="1.0" encoding="utf-8"?>
     * <start>
     *   <count>0</count>
     * </start>
     * </xmp>
     */
    public class Lyrics {

        private String checksum;
        private String lyrics;
        private String artist;
        private String title;
        private String album;
        private String id;

        /**
         * Reads every field from the first sg element of the parsed response; missing elements
         * give empty strings, not null.
         */
        public Lyrics(final Document document) throws XPathExpressionException {
            checksum = (String) checksumExpression.evaluate(document, XPathConstants.STRING);
            final String tempLyrics = (String) lyricsExpression.evaluate(document, XPathConstants.STRING);
            lyrics = tempLyrics == null ? null :
                    tempLyrics.replace("\n", "").replace("&#169;", "\u00A9").replace("[br]", "\n");
            artist = (String) artistExpression.evaluate(document, XPathConstants.STRING);
            album = (String) albumExpression.evaluate(document, XPathConstants.STRING);
            title = (String) titleExpression.evaluate(document, XPathConstants.STRING);
            id = (String) idExpression.evaluate(document, XPathConstants.STRING);
        }

        /**
         * Puts the checksum directly after the question mark and the id in parameter id, so
         * checksum abc and id 7 give correction.php?abc&id=7. Returns null, after logging, if the
         * URL cannot be formed.
         */
        public URL getEditURL() {
            try {
                return new URL("http://lyricsfly.com/search/correction.php?" + checksum + "&id=" + id);
            } catch (MalformedURLException e) {
                log.error(e.toString(), e);
                return null;
            }
        }

        public String getAlbum() {
            return album;
        }

        public String getArtist() {
            return artist;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getId() {
            return id;
        }

        public String getLyrics() {
            return lyrics;
        }

        public String getTitle() {
            return title;
        }

        public String toString() {
            return "Lyrics[title=" + title + ",album=" + album + ",artist=" + artist + ",id=" + id + ",checksum=" + checksum + ",lyrics=" + lyrics + "]";
        }
    }
}
