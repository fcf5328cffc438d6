package com.fenrerix.ubermusic.musicip;

import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.WebService;
import com.fenrerix.core.XmlObjectFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Implementation of MusicIP.
 * <p/>
 * <h4>Provided Metadata</h4>
 * <ul>
 * <li>Genre</li>
 * <li>Release date</li>
 * </ul>
 * <p/>
 * Uses the native application <code>genpuid</code> to lookup puids for files.
 *
 */
public class MusicIP extends WebService {

    private static final Logger logger = LoggerFactory.getLogger(MusicIP.class);

	private static final String userHome = System.getProperty("user.home");
	private static final XmlObjectFactory<MetadataDocument> metadataFactory = new XmlObjectFactory<MetadataDocument>() {
		/**
		 * Parses metadata from input stream.
		 *
		 * @param is input stream
		 * @return metadata document
		 * @throws XmlException on xml errors
		 * @throws IOException  on io errors
		 */
		public final XmlObject parse(final InputStream is) throws XmlException, IOException {
			return MetadataDocument.Factory.parse(is);
		}
	};
    private XPathExpression genreExpression;
    private XPathExpression releaseYearExpression;

	/**
	 * This client id is sent both to genpuid as its first argument and in the web lookup URL.
	 */
	public static final String CID = "YOUR_MUSICDNS_CLIENT_ID";

    /**
     * The lookup service behaves differently depending on the value of this parameter.
     * <ul>
     * <li>PUID_ONLY</li>
     * <li>METDATA</li>
     * <li>MORE_METADATA</li>
     * </ul>
     */
    public enum ReturnMetadata {PUID_ONLY, METDATA, MORE_METADATA}

	/**
	 * Lookup parameters are appended directly to this URL, which already ends in '?'.
	 */
	private String lookupUrl = System.getProperty("musicdns.url", "http://ofa.musicdns.org/ofa/1/track?");

	private Genpuid genpuid;

    /**
     * Base constructor
     */
    public MusicIP() {
		this.genpuid = new Genpuid();
		File cacheDir;
		if (OperatingSystem.isMac())
            cacheDir = new File(userHome + "/Library/Caches/musicip/");
        else
            cacheDir = new File(userHome + "/.musicip/caches/");

        // failure to create the directory is ignored here
        cacheDir.mkdirs();
        setCacheFile(new File(cacheDir, "cache.m3lib"));
        final XPathFactory xpathFactory = XPathFactory.newInstance();
        final XPath xpath = xpathFactory.newXPath();
        xpath.setNamespaceContext(new MIPNamespaceContext());
        try {
            // Only the first track's first genre name and first release date are read.
            this.genreExpression = xpath.compile("/nmd:metadata/nmd:track[1]/mip:genre-list/mip:genre[1]/nmd:name[1]/text()");
            this.releaseYearExpression = xpath.compile("/nmd:metadata/nmd:track[1]/mip:first-release-date[1]/text()");
        } catch (XPathExpressionException e) {
            logger.error(e.toString(), e);
        }
    }

    public String getId() {
        return "MusicIP";
    }

    /**
     * Sets a reference to MusicIP's cache file, that will be used by the application
     * <code>genpuid</code> when performing PUID lookups.
     *
     * @param cacheFile cache file
     */
    public void setCacheFile(final File cacheFile) {
		this.genpuid.setCacheFile(cacheFile);
    }

    /**
     * Returns currently set MusicIP cache file.
     *
     * @return cache file
     */
    public File getCacheFile() {
		return genpuid.getCacheFile();
    }

    /**
     * {@inheritDoc}
     */
    public MetadataDocument.Metadata lookup(final String puid, final String uid, final String artist, final String title, final String album, final int trackNumber, final int duration, final String genre, final int releaseYear, final int bitrate) throws IOException, XmlException {
        // Only puid, tags, track number, genre and year go into the request; uid, duration and
        // bitrate are not used.
        return puidLookup(puid, artist, title, album, trackNumber, genre, releaseYear, ReturnMetadata.MORE_METADATA);
    }

    /**
     * {@inheritDoc}
     */
    public MetadataDocument.Metadata puidLookup(final String puid, final String artist, final String title, final String album, final int trackNumber, final String genre, final int releaseYear, final ReturnMetadata returnMetadata) throws IOException, XmlException {
        if (logger.isDebugEnabled()) logger.debug("Looking for " + puid);
        // The puid is sent unencoded as uid; text fields are URL-encoded with null sent as empty.
        final String callUrl = lookupUrl +
				"cid=" + CID +
				"&cvr=" + "0.1" +
				"&uid=" + puid +
                "&art=" + urlEncode(artist) +
                "&ttl=" + urlEncode(title) +
                "&alb=" + urlEncode(album) +
                "&tnm=" + ((trackNumber > 0) ? trackNumber : 0) +
                "&gnr=" + urlEncode(genre) +
                "&yrr=" + ((releaseYear > 0) ? Integer.valueOf(releaseYear).toString() : "unknown") +
                "&rmd=" + (returnMetadata.ordinal()) +
				"&ext=mb";
        // Results may come from the WebService cache, limited by getMaxAge.
        return ((MetadataDocument) getXmlObject(callUrl, getMaxAge(), metadataFactory)).getMetadata();
    }

    /**
	 * Performs a native command line request to determine Metadata for the specified file.
     * <p/>
     * Note: This requires the native component <code>genpuid</code>
     * (<code>genpuid.exe</code> on platforms other than MacOS X).
     * It is looked up in the working directory first, then via the native library loader.
     *
     * @param file           audio file
	 * @param fingerPrint    whether to pass <code>-noanalysis</code> to <code>genpuid</code>
     * @return metadata or null, if no metadata could be found (puid/fp not in the db)
     * @throws IOException  on io trouble
     * @throws XmlException on xml parsing problems
     */
    public MetadataDocument.Metadata puidLookup(final File file, final boolean fingerPrint) throws IOException, XmlException {
        // Single-file lookups wait their turn through WebService; the multi-file lookup below does
        // not.
        waitForTurn();
        return genpuid.execute(file, fingerPrint);
    }

    /**
	 * Performs a native command line request to determine Metadata for the specified files.
     * <p/>
     * Note: This requires the native component <code>genpuid</code>
     * (<code>genpuid.exe</code> on platforms other than MacOS X).
     * It is looked up in the working directory first, then via the native library loader.
     *
     * @param files audio files
     * @return tracks
     * @throws IOException  on io trouble
     * @throws XmlException on xml parsing problems
     */
    public TrackDocument.Track[] puidLookup(final File... files) throws IOException, XmlException {
        return genpuid.execute(files);
    }

    public MetadataDocument.Metadata lookup(final File file) throws IOException, XmlException {
        return puidLookup(file, true);
    }

    /**
     * Returns the url encoded version of <code>s</code>, replacing <code>null</code> with an empty string.
     * @param s string to encode
     * @return encoded string
     *
     * @throws UnsupportedEncodingException
     */
    private static String urlEncode(final String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s != null ? s: "", "UTF-8");
    }

    public String getGenre(final MetadataDocument.Metadata metadata) {
        final Document domDocument = metadata.getDomNode().getOwnerDocument();
        try {
            return (String)genreExpression.evaluate(domDocument, XPathConstants.STRING);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            return null;
        }
    }

    public Integer getFirstReleaseYear(final MetadataDocument.Metadata metadata) {
        final Document domDocument = metadata.getDomNode().getOwnerDocument();
        try {
            final String d = (String)releaseYearExpression.evaluate(domDocument, XPathConstants.STRING);
            // Only a four-character value is parsed; anything else, such as a full date, yields
            // null. Four non-digit characters throw and are logged as null.
            if (d != null && d.length() == 4) return Integer.parseInt(d);
            return null;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Resolves the "mip" and "nmd" prefixes used by the XPath expressions; other prefixes have no
     * namespace.
     */
    private static class MIPNamespaceContext implements NamespaceContext {
        public String getNamespaceURI(String prefix) {
            if ("mip".equals(prefix)) return "http://musicip.com/ns/mip-1.0#";
            if ("nmd".equals(prefix)) return "http://calvovan.org/ns/mmd-1.0#";
            return null;
        }

        public String getPrefix(final String namespaceURI) {
            if ("http://musicip.com/ns/mip-1.0#".equals(namespaceURI)) return "mip";
            if ("http://calvovan.org/ns/mmd-1.0#".equals(namespaceURI)) return "nmd";
            return null;
        }

        public Iterator getPrefixes(final String namespaceURI) {
            if ("http://musicip.com/ns/mip-1.0#".equals(namespaceURI)) return Arrays.asList("mip").iterator();
            if ("http://calvovan.org/ns/mmd-1.0#".equals(namespaceURI)) return Arrays.asList("nmd").iterator();
            return Arrays.asList().iterator();
        }
    }
}
