/*
 * Streams a plist library file through SAX and collects two maps from integer database ids to
 * numeric persistent ids, one for tracks and one for playlists. The inner handler buffers each
 * element's text. When a key element ends, it records which id kind the key names, and the next
 * value element's text is either kept as the current integer id or stored in a map under that id.
 * A partial parse stops after a few tracks by throwing a private exception that parse catches. The
 * maps are cleared at the start of each parse, and the getters return the fields themselves.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.core.PList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * IdParser. Helps retrieve persistent and auto-incrementing ids.
 */
public class IdParser {

    private static final Logger LOG = LoggerFactory.getLogger(IdParser.class);

    /**
     * Number of track entries after which a parse with readAll false stops.
     */
    private static final int MAX_PARTIAL_READ = 10;

    private Map<Integer, Long> songDatabaseToPersistentIDMap = new HashMap<Integer, Long>();
    private Map<Integer, Long> playlistDatabaseToPersistentIDMap = new HashMap<Integer, Long>();
    /**
     * Set by each parse call and read by the handler to decide whether to stop early.
     */
    private boolean readAll;

    public void parse(final File plsFile, final boolean readAll) throws ParserConfigurationException, SAXException, IOException {
        this.readAll = readAll;
        final long start = System.currentTimeMillis();
        final SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        // don't resolve external general entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        final SAXParser parser = factory.newSAXParser();
        // Clearing keeps results from an earlier parse on this instance from mixing in; each parse
        // also gets a new Handler, so its key state starts fresh.
        songDatabaseToPersistentIDMap.clear();
        playlistDatabaseToPersistentIDMap.clear();
        try {
            // The early-stop exception is a SAXException thrown from endElement that propagates
            // out of parser.parse; catching it here makes a partial read return normally with the
            // maps filled so far, while other parse errors still propagate.
            parser.parse(plsFile, new Handler());
        } catch (PartialReadFinishedException e) {
            // ignore
        }
        if (LOG.isDebugEnabled()) LOG.debug("IdParser took " + (System.currentTimeMillis() - start) + "ms");
    }

    public Map<Integer, Long> getSongDatabaseToPersistentIDMap() {
        return songDatabaseToPersistentIDMap;
    }

    public Map<Integer, Long> getPlaylistDatabaseToPersistentIDMap() {
        return playlistDatabaseToPersistentIDMap;
    }

    enum IdKind {
        PLAYLIST_ID,
        PLAYLIST_PERSISTENT_ID,
        TRACK_ID,
        TRACK_PERSISTENT_ID
    }

    private class Handler extends DefaultHandler {

        private StringBuilder text = new StringBuilder();
        /**
         * Kind of id named by the last key; it is null when that key was unrelated or its value
         * has already been consumed.
         */
        private IdKind currentKind = null;
        /**
         * Pairing relies on the integer id key coming before the persistent id key; a persistent
         * id with no earlier id reuses the previous value, or 0.
         */
        private int currentId;

        /*
         * (non-Javadoc)
         * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
         */
        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
            // Starting a new buffer here means a value element's text holds only its own
            // characters.
            text = new StringBuilder();
        }

        /*
         * (non-Javadoc)
         * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public void endElement(final String uri, final String localName, final String qName) throws SAXException {
            final String s = text.toString();
            // For example, key Track ID followed by integer 42 sets currentId to 42, then key
            // Persistent ID followed by a string stores 42 mapped to the converted string in the
            // song map.
            if ("key".equals(qName)) {
                if ("Playlist ID".equals(s)) {
                    currentKind = IdKind.PLAYLIST_ID;
                } else if ("Playlist Persistent ID".equals(s)) {
                    currentKind = IdKind.PLAYLIST_PERSISTENT_ID;
                } else if ("Track ID".equals(s)) {
                    currentKind = IdKind.TRACK_ID;
                } else if ("Persistent ID".equals(s)) {
                    currentKind = IdKind.TRACK_PERSISTENT_ID;
                } else {
                    currentKind = null;
                }
            } else if (currentKind != null) {
                switch (currentKind) {
                    case PLAYLIST_ID :
                        currentId = Integer.parseInt(s);
                        break;
                    case PLAYLIST_PERSISTENT_ID :
                        playlistDatabaseToPersistentIDMap.put(currentId, HibernateMusicLibrary.idStringToLong(s));
                        break;
                    case TRACK_ID :
                        currentId = Integer.parseInt(s);
                        break;
                    case TRACK_PERSISTENT_ID :
                        songDatabaseToPersistentIDMap.put(currentId, HibernateMusicLibrary.idStringToLong(s));
                        // The check runs after the put, so the song map stops at ten entries; a
                        // repeated track id overwrites its entry without raising the size.
                        if (!readAll && songDatabaseToPersistentIDMap.size() >= MAX_PARTIAL_READ) {
                            // avoid reading the whole thing
                            throw new PartialReadFinishedException();
                        }
                }
                // Only the first value element after a recognised key is consumed.
                currentKind = null;
            }
        }

        /*
         * (non-Javadoc)
         * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
         */
        @Override
        public void characters(final char[] ch, final int start, final int length) throws SAXException {
            text.append(ch, start, length);
        }

        /**
         * Allows us to intercept the request to the dtd-URL.
         *
         * @see PList
         */
        @Override
        public InputSource resolveEntity(final String publicId, final String systemId) throws IOException, SAXException {
            // Serves the plist DTD from a bundled resource; returning null for other entities
            // leaves resolution to the parser's default.
            if ("-//Apple Computer//DTD PLIST 1.0//EN".equals(publicId)) {
                final InputStream stream = PList.class.getResourceAsStream("PropertyList-1.0.dtd");
                assert stream != null;
                return new InputSource(stream);
            } else
                return null;
        }
    }

    /**
     * Extends SAXException so it can be thrown from handler callbacks.
     */
    private static class PartialReadFinishedException extends SAXException {}
}
