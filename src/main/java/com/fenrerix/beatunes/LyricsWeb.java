/*
 * Fetches song lyrics from a web lyrics service and turns its XML reply into Lyrics objects. A
 * lookup escapes and URL-encodes artist and title into a query URL, reads the reply bytes through
 * the inherited readURL, checks the XML declaration for its encoding, and parses the bytes into a
 * DOM. The XPath expressions are compiled once, on first use, and are shared by getLyrics and the
 * inner Lyrics constructor, so prepareXPathExpressions must run before any Lyrics is built. A
 * status and delay in the reply push back the next allowed connection, and status 402 makes the
 * lookup retry.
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
 * LyricsWeb provides web access to the lyricsfly.com site.
 */

public class LyricsWeb extends WebService implements
		ApplicationComponent<BeaTunes> {

	private static final Logger logger = LoggerFactory
			.getLogger(LyricsWeb.class);

	/**
	 * Configured once in the constructor and then shared by every lookup to create a new
	 * DocumentBuilder per parse.
	 */
	private final DocumentBuilderFactory documentBuilderFactory;
	/**
	 * These stay null until prepareXPathExpressions compiles all eight together, so a null check
	 * on one of them tells whether all are ready.
	 */
	private XPathExpression titleExpression, albumExpression, lyricsExpression,
	idExpression, artistExpression,
	checksumExpression, delayExpression, statusExpression;
	private BeaTunes application;

	public LyricsWeb() {
		super();
		setRequestDelay(550);
		documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// The XPath paths use plain element names, so the DOM needs no namespace handling.
		documentBuilderFactory.setNamespaceAware(false);
		// don't resolve external entities or DTDs from remote documents
		try {
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// A parser that rejects one of these features only gets logged, so construction still
			// succeeds and that feature keeps its default.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Synchronized so that two threads cannot compile the set twice or see it half assigned.
	 */
	private synchronized void prepareXPathExpressions()
	throws XPathExpressionException {
		if (titleExpression == null) {
			final XPathFactory factory = XPathFactory.newInstance();
			final XPath xPath = factory.newXPath();
			// The "[1]" picks only the first sg element under start, so every field of a Lyrics
			// comes from the top match.
			titleExpression = xPath.compile("//start/sg[1]/tt/text()");
			albumExpression = xPath.compile("//start/sg[1]/al/text()");
			artistExpression = xPath.compile("//start/sg[1]/ar/text()");
			lyricsExpression = xPath.compile("//start/sg[1]/tx/text()");
			idExpression = xPath.compile("//start/sg[1]/id/text()");
			checksumExpression = xPath.compile("//start/sg[1]/cs/text()");
			statusExpression = xPath.compile("//start/status/text()");
			delayExpression = xPath.compile("//start/delay/text()");
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.fenrerix.core.app.ApplicationComponent#setApplication
	 */
	public void setApplication(final BeaTunes application) {
		this.application = application;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.fenrerix.core.app.ApplicationComponent#getApplication()
	 */
	@Override
	public BeaTunes getApplication() {
		return application;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.fenrerix.core.app.ApplicationComponent#init()
	 */
	public void init() {
		// nothing to do
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.fenrerix.core.app.ApplicationComponent#shutdown()
	 */
	public void shutdown() {
		// nothing to do
	}

	/**
	 * Finds lyrics for the passed in <code>song</code>. May return
	 * <code>null</code> if no result can be retrieved.
	 *
	 * @param song Song for which to retrieve lyrics.
	 * @return Lyrics or <code>null</code>.
	 * @throws java.io.IOException problems connecting
	 * @see Lyrics
	 */
	public Lyrics getLyrics(final AudioSong song) throws IOException {
		// Uses the song name as the title; a null name or artist ends in IllegalArgumentException
		// from the overload.
		return getLyrics(song.getName(), song.getArtist());
	}

	/**
	 * Replaces every character that is neither a letter, a digit nor a space
	 * with <code>%</code>.
	 *
	 * @param searchText text to escape. Cannot be null.
	 * @return escaped text
	 */
	private static String escapeSearchText(String searchText) {
		// Example: "Guns N' Roses" becomes "Guns N% Roses" here, and URLEncoder then turns it into
		// "Guns+N%25+Roses".
		final StringBuilder sb = new StringBuilder();
		for (final char c : searchText.toCharArray()) {
			if (Character.isLetterOrDigit(c) || c == ' ') {
				sb.append(c);
			} else {
				sb.append('%');
			}
		}
		return sb.toString();
	}

	/**
	 * @param paramName  Song name.
	 * @param artist Song artist. Cannot be <code>null</code>.
	 * @return Lyrics, possibly <code>null</code>
	 * @throws IOException problems connecting
	 */
	public synchronized Lyrics getLyrics(final String paramName, final String artist) throws IOException {
		if (paramName == null)
			throw new IllegalArgumentException("Song name must not be null");
		if (artist == null)
			throw new IllegalArgumentException("Song artist must not be null");
		InputStream in = null;
		byte[] bytes = null;
		// don't forget to  encode name and artist
		final String encName = URLEncoder.encode(escapeSearchText(paramName), "UTF-8");
		final String encArtist = URLEncoder.encode(escapeSearchText(artist), "UTF-8");
		final URL url = new URL("http://api.lyricsfly.com/api/api.php?i=YOUR_LYRICSFLY_API_KEY&a="
				+ encArtist + "&t=" + encName);
		try {
			bytes = readURL(url, getMaxAge());
			// Only the first 60 bytes are read, as lowercase ASCII. Example: for "<?xml
			// version="1.0" encoding="UTF-8"?>" the attribute starts at index 20, the value spans
			// 30 to 35, and the result is "utf-8".
			final String stringStart = new String(bytes, 0, Math.min(60, bytes.length), "ASCII").toLowerCase();
			final int endOfEncodingStart = stringStart.indexOf("encoding=\"");
			final int endOfEncoding = stringStart.indexOf("\"", endOfEncodingStart + "encoding=\"".length() + 1);
			final String encoding;
			// If the attribute or its closing quote is not found, the encoding stays null and the
			// bytes go to the parser unchanged.
			if (endOfEncodingStart != -1 && endOfEncoding != -1) {
				encoding = stringStart.substring(endOfEncodingStart + "encoding=\"".length(), endOfEncoding);
			} else
				encoding = null;
			// Only a declared UTF-8 reply is wrapped in PList's filter stream. The parser reads
			// any other declared encoding itself.
			if ("utf8".equals(encoding) || "utf-8".equals(encoding)) {
				in = new PList.ValidUTF8FilterInputStream(new ByteArrayInputStream(bytes));
			} else
				in = new ByteArrayInputStream(bytes);
			// Must run before the status check and before new Lyrics, since both use the shared
			// expressions.
			prepareXPathExpressions();
			Document document = documentBuilderFactory.newDocumentBuilder()
					.parse(in);
			// An XPath string result for a missing node is the empty string, so a reply without a
			// delay element fails the length test and is not postponed.
			String status = (String) statusExpression.evaluate(document,
					XPathConstants.STRING);
			final String delay = (String) delayExpression.evaluate(document,
					XPathConstants.STRING);
			if (status != null && delay != null && delay.length() != 0) {
				long delayValue = 0;
				try {
					// A delay that is not a number is logged and left at 0, so nothing is
					// postponed, but a 402 status still triggers the retry.
					delayValue = Long.parseLong(delay);
				}
				catch (NumberFormatException e) {
					logger.error("Failed to parse delay: " + e.toString());
				}
				if (delayValue != 0) {
					if (logger.isDebugEnabled()) logger.debug("Setting delay to " + delay + "ms");
					// Example: a delay of 1500 sets the next allowed connection to 1500 ms from
					// now, which the inherited request handling uses for the next read.
					setNextAllowedConnection(System.currentTimeMillis()+delayValue);
				}
				if ("402".equals(status)) {
					// delay error -> let's wait and retry
					if (logger.isDebugEnabled()) logger.debug("Got a limited time 402 with delay " + delay + ", will try again...");
					// The stream is closed and set to null here, so the finally block of this call
					// does not close it a second time.
					try {in.close();in=null;} catch (IOException e) {logger.error(e.toString(), e);}
					// The retry repeats the whole lookup with the same arguments. The synchronized
					// lock is reentrant, and the postponed connection time sets the wait.
					return getLyrics(paramName, artist);
				}
			}
			// process document
			final Lyrics lyrics = new Lyrics(document);
			// A match with empty lyrics text falls through to the final null.
			if (lyrics.getLyrics() != null && lyrics.getLyrics().length() != 0)
				return lyrics;
		} catch (ParserConfigurationException e) {
			logger.error(e.toString(), e);
			// Configuration, XPath and parse failures are all rethrown as IOException, so callers
			// handle a single checked type.
			throw new IOException(e);
		} catch (XPathExpressionException e) {
			logger.error(e.toString(), e);
			throw new IOException(e);
		} catch (SAXException e) {
			if (bytes != null)
				logger.error("Failed to parse:\n" + new String(bytes, "UTF-8"), e);
			else
				logger.error(e.toString(), e);
			throw new IOException(e);
		} finally {
			try {
				// The stream is null if the failure came before it was created, or after a retry
				// closed it.
				if (in != null)
					in.close();
			} catch (IOException e) {
				logger.error(e.toString(), e);
			}
		}
		return null;
	}

	/**
	 * Encapsulates a search result.
	 */
	public class Lyrics {
		private String title;
		private String album;
		private String id;
		private String checksum;
		private String artist;
		private String lyrics;

		public Lyrics(final Document document) throws XPathExpressionException {
			checksum = (String) checksumExpression.evaluate(document,
					XPathConstants.STRING);
			lyrics = (String) lyricsExpression.evaluate(document,
					XPathConstants.STRING);
			if (lyrics != null) {
				// Embedded newlines are dropped, then a few entities are decoded. "[br]" markers
				// then become the only line breaks. "&amp;" is replaced after the other entities,
				// so an escaped entity such as "&amp;quot;" ends up as "&quot;" and is not decoded
				// twice.
				lyrics = lyrics.replace("\n", "").replace("&#169;", "©").replace("&quot;", "\"").replace("&amp;", "&").replace("[br]", "\n");
			}
			artist = (String) artistExpression.evaluate(document,
					XPathConstants.STRING);
			album = (String) albumExpression.evaluate(document,
					XPathConstants.STRING);
			title = (String) titleExpression.evaluate(document,
					XPathConstants.STRING);
			id = (String) idExpression.evaluate(document, XPathConstants.STRING);
		}

		public URL getEditURL() {
			try {
				// The checksum goes right after "?" as a bare query part, followed by the id
				// parameter. The method returns null only when URL construction throws, after
				// logging it.
				return new URL("http://lyricsfly.com/search/correction.php?"
						+ checksum + "&id=" + id);
			} catch (MalformedURLException e) {
				logger.error(e.toString(), e);
			}
			return null;
		}

		public URL getViewURL() {
			try {
				// Built the same way as getEditURL, with the checksum as a bare query part and the
				// id parameter.
				return new URL("http://www.lyricsfly.com/search/view.php?"
						+ checksum + "&id=" + id);
			} catch (MalformedURLException e) {
				logger.error(e.toString(), e);
			}
			return null;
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

		@Override
		public String toString() {
			return "Lyrics[title=" + title + ",album=" + album + ",artist="
			+ artist + ",id=" + id + ",checksum=" + checksum + ",lyrics="
			+ lyrics + "]";
		}
	}

	public static void main(String[] args) throws IOException {
		LyricsWeb lw = new LyricsWeb();
		// A one-off manual lookup; the result is dropped.
		lw.getLyrics("Funny How Time Slips Away", "Johnny Cash / Willie Nelson");
	}

}
