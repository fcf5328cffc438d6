/*
 * Searches the web for lyrics of a song and accepts them only when two independently fetched pages
 * agree. getLyrics asks a search engine for result links, skips excluded hosts, downloads each
 * page with fetchPage, and cuts out the lyric text with extractLyricsFromHTML. It stops after four
 * usable texts. It then compares every pair with LyricsAlignment and keeps the pair with the
 * lowest distance. Fewer than two texts, or a best distance above 0.5, yields null. Page bytes are
 * decoded with the charset from the Content-Type header or from the HTML head, and the head
 * charset wins when both decode.
 */
package com.fenrerix.ubermusic.luckylyrics;

import com.fenrerix.ubermusic.Lyrics;
import com.fenrerix.ubermusic.LyricsProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LuckyLyricsProvider tries to get lyrics from the net and tries to make sure,
 * the lyrics are any good. It accomplishes this by fetching documents from up to four different
 * URLs and then starting to align those documents with a modified Levenshtein distance algorithm.  
 */
public class LuckyLyricsProvider implements LyricsProvider {

	private static final Logger logger = LoggerFactory.getLogger(LuckyLyricsProvider.class);
	
	/**
	 * Compared against URL.getHost() exactly, so a subdomain other than the listed one is not
	 * excluded.
	 */
	private static final Set<String> excludedHosts = new HashSet<String>(Arrays.asList("www.magistrix.de", "videokeman.com", "www.lyrics007.com", "answers.yahoo.com"));
	
	public String extractLyricsFromHTML(final String html) {
		if (html == null) {
			return null;
		}
		// Raw line breaks are dropped first, so that only br tags (in any letter case, with
		// optional spaces or slash) become newlines. The split on every other tag then yields the
		// text runs between tags.
		final String cleanedHTML = html.replaceAll("\r?\n", "").replaceAll("</?\\s?(br|BR|bR|Br)\\s?/?\\s?>", "\n");
		final StringBuilder lyrics = new StringBuilder();
		for (final String line : cleanedHTML.split("<[^>]+>")) {
			// remove spaces
			final String cleanedLine = line.trim();
			// Reaching this marker ends the scan, and the marker segment itself is never appended.
			final boolean pastLyrics = cleanedLine.startsWith("Here is where you can write about what the highlighted lyrics");
			// heuristic: a segment containing more than 2 lines and more than 100 characters
			if (cleanedLine.split("\n").length > 2 && cleanedLine.length() > 100 && !pastLyrics) {
				lyrics.append(cleanedLine).append('\n');
			}
			if (pastLyrics) break;
		}
		String lyricsString = null;
		// An empty page gives an empty string, whose single blank line leaves total at 0, so it is
		// rejected and null is returned.
		if (isValidLyrics(lyricsString = lyrics.toString().trim())) {
			return lyricsString;
		}
		return null;
	}
	
	/**
	 * Counts only non-blank lines; avg holds their summed trimmed length until it is divided by
	 * total. For example, 20 lines of 600 characters give 30 per line, which passes. If 17 of
	 * those lines start with a digit, 17/20 = 0.85 > 0.8 rejects the text.
	 */
	private static boolean isValidLyrics(final String lyrics) {
		// test string length
		int total = 0;
		int avg = 0;
		int count = 0;
		for (final String line : lyrics.split("\n")) {
			if (line != null && line.trim().length() > 0) {
				avg+=line.trim().length();
				total++;
				if (Character.isDigit(line.trim().charAt(0)))
					count++;
			}
		}
		boolean valid = true;
		if (total > 73 || total == 0) valid = false;
		else if (avg/total < 14 || avg/total > 45) valid = false;
		else if ((float)count/total > 0.8f) valid = false;
		else if (lyrics.contains("var") && lyrics.contains("function") && lyrics.contains("{")) valid = false;
		if (logger.isDebugEnabled()) {
			logger.debug("Lines="+total+",avg char/line="+(total>0 ? avg/total : 0)+",valid="+valid);
		}
		return valid;
	}

	/* (non-Javadoc)
	 * @see com.fenrerix.ubermusic.LyricsProvider#getLyrics(java.lang.String, java.lang.String)
	 */
	@Override
	public Lyrics getLyrics(final String songName, final String artist) throws IOException {
		// Each failed check throws before any network access.
		if (songName == null) throw new IllegalArgumentException("Song name must not be null");
		if (artist == null) throw new IllegalArgumentException("Song artist must not be null");
		if (songName.trim().length() == 0) throw new IllegalArgumentException("Song name must not be whitespace");
		if (artist.trim().length() == 0) throw new IllegalArgumentException("Song artist must not be whitespace");
		final List<String> lyricsList = new ArrayList<>();
		final int maxReturnedDocs = 4;
		// find web urls for this song
		for (final String urlString : searchLyricUrls(songName, artist)) {
			// A bad URL or a failed fetch only skips this result; the loop moves on to the next
			// one.
			try {
				final URL url = new URL(urlString);
				if (!excludedHosts.contains(url.getHost())) {
					// get a client and go for lyric-pages
					final String lyrics = extractLyricsFromHTML(fetchPage(urlString));
					// we have our lyrics
					if (lyrics != null && lyrics.trim().length() > 0) {
						lyricsList.add(lyrics);
						// At most four texts are kept, which gives at most six pairs to align
						// below.
						if (lyricsList.size() == maxReturnedDocs) break;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// Agreement needs at least two sources. A single page is never trusted.
		if (lyricsList.size() < 2) {
			// didn't find anything good enough
			return null;
		}
		LyricsAlignment bestAlignment = null;
		for (int i=0, size=lyricsList.size(); i<size; i++) {
			for (int j=i+1; j<size; j++) {
				final LyricsAlignment alignment = new LyricsAlignment(lyricsList.get(i), lyricsList.get(j));
				// The strict comparison keeps the earliest pair when distances tie.
				if (bestAlignment == null || bestAlignment.getDistance() > alignment.getDistance()) {
					bestAlignment = alignment;
				} 
			}
		}
		if (logger.isDebugEnabled()) logger.debug("Best alignment distance: "+bestAlignment.getDistance());
		// bestAlignment is non-null here because at least two texts give at least one pair.
		if (bestAlignment.getDistance() > 0.5d) {
			return null;
		}
		final String lyrics = bestAlignment.getLyrics();
		// Exposes only the song name and artist given by the caller, the aligned text, and this
		// provider. Id, album, checksum and both URLs are null.
		final Lyrics lyricsDTO = new Lyrics() {
			
			@Override
			public String getTitle() {
				return songName;
			}
			
			@Override
			public URL getViewURL() {
				return null;
			}
			
			@Override
			public String getLyrics() {
				return lyrics;
			}
			
			@Override
			public String getId() {
				return null;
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
			public URL getEditURL() {
				return null;
			}
			
			@Override
			public LyricsProvider getProvider() {
				return LuckyLyricsProvider.this;
			}
			
			@Override
			public String getChecksum() {
				return null;
			}
			
			@Override
			public String toString() {
				return "LuckyLyrics=" + lyrics;
			}
			
		};
		return lyricsDTO;
	}
	
	/**
	 * Any search failure is logged and gives an empty array, so getLyrics then returns null. The
	 * base URL can be replaced by the luckylyrics.search.url system property.
	 */
	private String[] searchLyricUrls(final String songName, final String artist) throws IOException {
		final List<String> urls = new ArrayList<>();
		try {
			// let bing find some lyrics for us:
			final String q =
				// do not include video stuff
				  System.getProperty("luckylyrics.search.url", "http://www.bing.com/search") + "?q=-video"
				// exclude youtube
				+ "+-site%3Ayoutube.com"
				// exclude wikipedia text references
				+ "+-site%3Awikipedia.org"
				// the word 'lyrics' is a good indicator
				+ "+lyrics+%22"
				// quote songName
				+ URLEncoder.encode(songName, "UTF-8")		
				// quote artist
				+ "%22+%22"
				+ URLEncoder.encode(artist, "UTF-8")
				+ "%22";
			final String page = fetchPage(q);
			// add all links found
			urls.addAll(extractLinks(page, "<li class=\"b_algo\"><h2><a href=\""));
			urls.addAll(extractLinks(page, "<li class=\"b_algo\"><div class=\"b_title\"><h2><a href=\""));
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return urls.toArray(new String[urls.size()]);
	}

	private static List<String> extractLinks(final String page, final String preLink) {
		final List<String> result = new ArrayList<>();
		int pos = 0;
		int index;
		// at most 10 links per pattern
		for (int count = 0; count < 10 && (index = page.indexOf(preLink, pos)) > 0; count++) {
			// pos moves to the quote that closes the href, so the next search starts after this
			// link.
			pos = page.indexOf('\"', index+preLink.length());
			result.add(page.substring(index+preLink.length(), pos));			
		}
		return result;
	}

	private String fetchPage(final String url) throws IOException {
		if (logger.isDebugEnabled()) logger.debug("Fetching "+url);
		final URL searchEngineURL = new URL(url);
	    final URLConnection urlConnection = searchEngineURL.openConnection();
	    // Connecting and each read give up after 5 seconds.
	    urlConnection.setReadTimeout(5000);
	    urlConnection.setConnectTimeout(5000);
	    // We pretend to be Chrome. :)
	    urlConnection.setRequestProperty ( "USER-AGENT", "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_6_8; en-US) AppleWebKit/534.10 (KHTML, like Gecko) Chrome/8.0.552.231 Safari/534.10" );
		final String contentType = urlConnection.getContentType();
		// Non-text responses give an empty string instead of an exception, and that empty string
		// is later rejected as lyrics.
		if (contentType != null && contentType.toLowerCase().startsWith("text/")) {
	        return decodeNumericEntities(decodeBytes(readBytes(urlConnection), contentType));
		}
		if (logger.isDebugEnabled()) logger.debug("Wrong content type: "+contentType);
		return "";
	}

	/**
	 * Starts from an ISO-8859-1 decoding, which accepts any byte sequence. Each charset that
	 * decodes without error replaces the previous result, so the HTML-declared charset overrides
	 * the header charset.
	 */
	private static String decodeBytes(final byte[] bytes, final String contentType) throws UnsupportedEncodingException {
		String page = new String(bytes, "ISO-8859-1");
		final String contentCharset = extractCharset(contentType);
		final String sniffedCharset = sniffHTMLCharset(bytes);
		// first set the encoding of the content header
		if (contentCharset != null) {
			try {
				page = decodeWithCharset(bytes, contentCharset);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// then decode the html {@code http-equiv} header
		if (sniffedCharset != null) {
			try {
				page = decodeWithCharset(bytes, sniffedCharset);
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		return page;
	}

	private static String decodeWithCharset(final byte[] bytes, final String charsetName) throws CharacterCodingException {
		final Charset charset = Charset.forName(charsetName);
		// REPORT makes malformed or unmappable bytes throw, so decodeBytes keeps its earlier
		// result instead of one with replacement characters.
		final CharsetDecoder decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
		final CharBuffer cbuf = decoder.decode(ByteBuffer.wrap(bytes));
		return new String(cbuf.array());
	}

	/**
	 * Runs after the library unescaping and turns any remaining "&#NNN;" sequences into
	 * characters. For example, "&#233;" is read as '&' (flag set), '#' (ignored), "233", then ';',
	 * and appends char 233. In "Tom & Jerry", the space after '&' finds no digits, so "& " is
	 * appended unchanged.
	 */
	private static String decodeNumericEntities(final String page) {
		final String unescaped = StringEscapeUtils.unescapeHtml(page);
		final StringBuilder result = new StringBuilder();
		char[] charArray = null;
		boolean numericEntity = false;
		String number = "";
		for (final char c : (charArray = unescaped.toCharArray())) {
			if (numericEntity) {
				// A new '&' ends any pending digits as a character and starts a fresh entity.
				if (c=='&') {
					if (number.length() > 0) result.append((char)Integer.parseInt(number));
					number = "";
				}
				else if (c==';') {
					if (number.length() > 0) result.append((char)Integer.parseInt(number));
					number = "";
					numericEntity = false;
				}
				else if (Character.isDigit(c)) {
					number += c;
				} 
				else if (c=='#') {
					// ignore;
				}
				else {
					if (number.length() > 0) result.append((char)Integer.parseInt(number));					
					if (number.length() == 0) result.append('&');
					number = "";
					numericEntity = false;
					result.append(c);
				}
			} else { // not a numeric entity
				if (c=='&') {
					numericEntity = true;
				} else {
					if (number.length() > 0) {
						result.append((char)Integer.parseInt(number.substring(1)));
						number ="";
					}
					numericEntity = false;	
					result.append(c);
				}
			}
		}
		return result.toString();
	}

	private static byte[] readBytes(final URLConnection urlConnection) throws IOException {
		try (final InputStream in = urlConnection.getInputStream()) {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			final byte[] buf = new byte[8192];
			int count = 0;
			// Reading stops once more than 1,000,000 bytes are buffered, so at most one extra
			// 8192-byte block beyond that is kept.
			while ((count = in.read(buf)) >= 0) {
				bytes.write(buf, 0, count);
				// let's not be too radical
				if (bytes.size() > 1000000) {
					break;
				}
			}
			return bytes.toByteArray();
		}
	}
	
	public static String sniffHTMLCharset(final byte[] html) {
		try {
			// Only the lowercased text before "<body" is searched, so the returned charset name is
			// lowercase, and a page without a body tag yields null.
			final String text = new String(html, "ASCII").toLowerCase();
			if (!text.contains("<body")) return null;
			final String header = text.substring(0, text.indexOf("<body"));
			final int charsetIndex = header.indexOf("charset=");
			if (charsetIndex == -1) return null;
			final int gt = header.indexOf('>', charsetIndex);
			final int slash = header.indexOf('/', charsetIndex);
			final int doubleQuote = header.indexOf('\"', charsetIndex);
			final int singleQuote = header.indexOf('\'', charsetIndex);
			int end = header.length();
			// The name ends at the earliest '>', '/', double quote or single quote after
			// "charset=". For example, content="text/html; charset=iso-8859-1" gives iso-8859-1.
			if (gt > 0) end = gt;
			if (slash > 0 && slash < end) end = slash;
			if (doubleQuote > 0 && doubleQuote < end) end = doubleQuote;
			if (singleQuote > 0 && singleQuote < end) end = singleQuote;
			final String charset = header.substring(charsetIndex+"charset=".length(), end);
			return Charset.isSupported(charset) ? charset : null; 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return null;
	}
	
	public static String extractCharset(final String contentType) {
		// For "text/html; charset=UTF-8", the text after the last ';' is "charset=UTF-8", and the
		// text after its last '=' gives "UTF-8". Without a ';' the result is null.
		final int colonIndex = contentType.lastIndexOf(';');
		if (colonIndex == -1 || colonIndex >= contentType.length()) return null;
		final String header = contentType.substring(colonIndex+1).trim();
		final int equalsSign = header.lastIndexOf('=');
		if (equalsSign == -1 || equalsSign >= header.length()) return null; 
		final String charset = header.substring(equalsSign+1).trim();
		try {
			// Names that the runtime does not support give null instead of a charset that would
			// later fail.
			return Charset.isSupported(charset) ? charset : null; 
		} catch (Exception e) {
			logger.error(e.toString(), e);
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see com.fenrerix.ubermusic.LyricsProvider#getAudioIdGeneratorName()
	 */
	@Override
	public String getAudioIdGeneratorName() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.fenrerix.ubermusic.LyricsProvider#getName()
	 */
	@Override
	public String getName() {
		// Also used as the prefix in the toString of returned lyrics is "LuckyLyrics=", which is
		// separate from this name.
		return "LuckyLyrics";
	}

}
