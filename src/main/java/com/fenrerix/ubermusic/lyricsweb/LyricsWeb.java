/*
 * Fetches lyrics for a song name and artist over HTTP and turns the XML reply into a
 * LyricsWebLyrics. getLyrics builds a query URL from sanitized, URL-encoded terms and reads the
 * bytes through the inherited readURL. It wraps them in a UTF-8 filtering stream when the XML
 * declaration names UTF-8, parses them, then evaluates XPath expressions that compileExpressions
 * compiles once. The status and delay elements adjust the inherited connection timing, and a 402
 * status makes the request run again. The compiled expressions reach LyricsWebLyrics through
 * getters, so getLyrics compiles them before building one.
 */
package com.fenrerix.ubermusic.lyricsweb;

import com.fenrerix.core.PList;
import com.fenrerix.core.WebService;
import com.fenrerix.ubermusic.Lyrics;
import com.fenrerix.ubermusic.LyricsProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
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

/**
 * Lyrics provider that queries the lyricsfly API.
 */
public class LyricsWeb extends WebService implements LyricsProvider {

    private static final Logger logger = LoggerFactory.getLogger(LyricsWeb.class);

    private final DocumentBuilderFactory documentBuilderFactory;
    /**
     * The lyricsweb.url system property overrides the base address, read once per instance; it
     * must end with a slash because getLyrics appends "api/api.php" directly.
     */
    private final String apiURL = System.getProperty("lyricsweb.url", "http://api.lyricsfly.com/");
    /**
     * These eight fields stay null until the first getLyrics call runs compileExpressions.
     */
    private XPathExpression titleExpression;
    private XPathExpression albumExpression;
    private XPathExpression lyricsExpression;
    private XPathExpression idExpression;
    private XPathExpression artistExpression;
    private XPathExpression csExpression;
    private XPathExpression delayExpression;
    private XPathExpression statusExpression;

    public LyricsWeb() {
        setRequestDelay(850L);
        this.documentBuilderFactory = DocumentBuilderFactory.newInstance();        
        this.documentBuilderFactory.setNamespaceAware(false);
        // responses come from the network, so never resolve external entities or DTDs
        try {
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            this.documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            // A parser that rejects a feature only gets a log entry and construction still
            // succeeds, but any setFeature calls after the failing one in the block are skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * titleExpression serves as the marker that all eight are compiled, and synchronized stops two
     * callers compiling at once. Each song path selects the first sg under start, so only the
     * first song in a reply is read.
     */
    private synchronized void compileExpressions() throws XPathExpressionException {
        if (titleExpression == null) {
            final XPathFactory factory = XPathFactory.newInstance();
            final XPath xpath = factory.newXPath();
            titleExpression = xpath.compile("//start/sg[1]/tt/text()");
            albumExpression = xpath.compile("//start/sg[1]/al/text()");
            artistExpression = xpath.compile("//start/sg[1]/ar/text()");
            lyricsExpression = xpath.compile("//start/sg[1]/tx/text()");
            idExpression = xpath.compile("//start/sg[1]/id/text()");
            csExpression = xpath.compile("//start/sg[1]/cs/text()");
            statusExpression = xpath.compile("//start/status/text()");
            delayExpression = xpath.compile("//start/delay/text()");
        }
    }

    /**
     * Example: "AC/DC" becomes "AC%DC", which URLEncoder later turns into "AC%25DC"; an empty
     * string returns empty.
     */
    private static String sanitize(final String s) {
        // replaces every character that is neither a letter, a digit nor a space with '%'
        StringBuilder sb = new StringBuilder();
        for (final char ch : s.toCharArray()) {
            if (!Character.isLetterOrDigit(ch) && ch != ' ') sb.append("%");
            else sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Synchronized, so one instance runs one request at a time and the retry nests under the same
     * re-entrant lock. Returns null when the reply holds no lyrics or only whitespace;
     * configuration, XPath and parse failures are logged and rethrown as IOException.
     */
    @Override
    public synchronized Lyrics getLyrics(final String name, final String artist) throws IOException  {
        InputStream response = null;
        byte[] bytes = null;
        if (name == null) {
            throw new IllegalArgumentException("Song name must not be null");
        }
        if (artist == null) {
            throw new IllegalArgumentException("Song artist must not be null");
        }
        // These checks come after the null checks so that trim is never called on null.
        if (name.trim().length() == 0) {
            throw new IllegalArgumentException("Song name must not be whitespace");
        }
        if (artist.trim().length() == 0) {
            throw new IllegalArgumentException("Song artist must not be whitespace");
        }
        // URLEncoder turns spaces into '+' and each '%' from sanitize into "%25", so only letters,
        // digits and those forms reach the query.
        String escapedName = URLEncoder.encode(sanitize(name), "UTF-8");
        String escapedArtist = URLEncoder.encode(sanitize(artist), "UTF-8");
        final String urlString = apiURL + "api/api.php?i=YOUR_API_KEY&a="+
                escapedArtist + "&t=" + escapedName;
        final URL url = new URL(urlString);
        try {
            // bytes lives outside the try so that the SAXException handler can log the raw reply.
            bytes = readURL(url, getMaxAge());
            // encoding as declared in the XML declaration at the start of the response
            final String head = new String(bytes, 0, Math.min(60, bytes.length), "ASCII").toLowerCase();
            final int encodingStart = head.indexOf("encoding=\"");
            final int encodingEnd = head.indexOf("\"", encodingStart + 10 + 1);
            // Ten is the length of encoding=", so the value starts at encodingStart + 10; for
            // <?xml version="1.0" encoding="UTF-8"?> this yields "utf-8".
            final String encoding = encodingStart != -1 && encodingEnd != -1
                    ? head.substring(encodingStart + 10, encodingEnd) : null;
            if ("utf8".equals(encoding) || "utf-8".equals(encoding))
                response = new PList.ValidUTF8FilterInputStream(new ByteArrayInputStream(bytes));
            else
                response = new ByteArrayInputStream(bytes);
            // Must run before the evaluations below and before LyricsWebLyrics reads the getters.
            compileExpressions();
            final DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            final Document rsp = documentBuilder.parse(response);
            // With XPathConstants.STRING a missing element evaluates to an empty string, so the
            // length check on delayStr decides whether the block runs.
            final String status = (String)statusExpression.evaluate(rsp, XPathConstants.STRING);
            final String delayStr = (String)delayExpression.evaluate(rsp, XPathConstants.STRING);
            if (status != null && delayStr != null && delayStr.length() != 0) {
                long delay = 0L;
                try {
                    // A non-numeric delay is logged and left at 0, which skips the timing update
                    // but still allows the 402 check.
                    delay = Long.parseLong(delayStr);
                } catch (NumberFormatException e) {
                    logger.error("Failed to parse delay: " + e.toString());
                }
                if (delay != 0) {
                    if (logger.isDebugEnabled()) logger.debug("Setting delay to " + delayStr +"ms");
                    // A delay of 2000 read at time T passes T + 2000 ms as the next allowed
                    // connection.
                    setNextAllowedConnection(System.currentTimeMillis() + delay);
                }
                // A 402 is acted on only when a delay element is also present; the stream is
                // closed early and the whole request repeats with the same arguments.
                if ("402".equals(status)) {
                    if (logger.isDebugEnabled()) logger.debug("Got a limited time 402 with delay " + delayStr +", will try again...");
                    try {
                        response.close();
                        // Clearing response keeps the finally block from closing this stream a
                        // second time.
                        response = null;
                    } catch (IOException e) {
                        logger.error(e.toString(), e);
                    }
                    return getLyrics(name, artist);
                }
            }
            final LyricsWebLyrics lyric = new LyricsWebLyrics(this, rsp);            
            // LyricsWebLyrics.getLyrics trims, so whitespace-only lyrics also give null here.
            return lyric.getLyrics() != null && lyric.getLyrics().length() != 0 ? lyric : null;
        } catch (ParserConfigurationException e) {
            logger.error(e.toString(), e);
            throw new IOException(e);
        } catch (XPathExpressionException e) {
            logger.error(e.toString(), e);
            throw new IOException(e);
        } catch (SAXException e) {
            // The raw reply is decoded as UTF-8 for the log, whatever encoding it declared.
            if (bytes != null) logger.error("Failed to parse:\n"+new String(bytes, "UTF-8"), e);
            else logger.error(e.toString(), e);
            throw new IOException(e);
        } finally {
            // Runs on every exit, including the normal return, the retry return and each rethrow.
            if (response != null) {
                try {
                    response.close();
                } catch (IOException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

    @Override
    public String getAudioIdGeneratorName() {
        // Names the kind of id that LyricsWebLyrics.getId returns, which is the view URL.
        return "Lyricsfly URL";
    }

    @Override
    public String getName() {
        return "LyricsWeb";
    }

    /**
     * These getters return null until compileExpressions has run.
     */
    public XPathExpression getAlbumExpression() {
        return albumExpression;
    }

    public XPathExpression getArtistExpression() {
        return artistExpression;
    }

    public XPathExpression getCsExpression() {
        return csExpression;
    }

    public XPathExpression getIdExpression() {
        return idExpression;
    }

    public XPathExpression getLyricsExpression() {
        return lyricsExpression;
    }

    public XPathExpression getTitleExpression() {
        return titleExpression;
    }
}
