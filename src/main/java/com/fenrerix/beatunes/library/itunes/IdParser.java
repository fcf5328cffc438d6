/*
 * Streams an iTunes plist with SAX and fills two maps from numeric track and playlist ids to
 * persistent ids stored as long. The handler remembers the last recognised key element and applies
 * it to the text of the next non-key element, keeping the numeric id until the matching persistent
 * id arrives. With fullRead false, parsing stops once ten song entries are recorded by throwing a
 * private exception that parse catches. Both maps are cleared at the start of each parse, and the
 * getters return them directly.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.core.PList;
import com.fenrerix.tunes.PersistentId;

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
 * This class provides access to the iTunes library ids for songs and play lists.
 * The most important mapping mapping is the songDatabaseToPersistentIDMap, which
 * provides a map from iTunes IDs to their persistent equivalent.
 */
public class IdParser {

    private static final Logger LOG = LoggerFactory.getLogger(IdParser.class);

    /**
     * Keys are numeric database ids; values are persistent ids converted by
     * PersistentId.idStringToLong.
     */
    private Map<Integer, Long> songIdToPersistentId;
    private Map<Integer, Long> playlistIdToPersistentId;
    /**
     * Read by the handler during parsing to decide whether to stop early.
     */
    private boolean fullRead;

    public IdParser() {
        songIdToPersistentId = new HashMap<Integer, Long>();
        playlistIdToPersistentId = new HashMap<Integer, Long>();
    }

    public void parse(final File file, final boolean fullRead) throws ParserConfigurationException, SAXException, IOException {
        this.fullRead = fullRead;
        final long start = System.currentTimeMillis();
        final SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        // plist files need no external general entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        final SAXParser saxParser = factory.newSAXParser();
        // Clearing before each parse keeps a reused parser from mixing results from different
        // files.
        songIdToPersistentId.clear();
        playlistIdToPersistentId.clear();
        try {
            saxParser.parse(file, new Handler());
        } catch (PartialReadFinishedException e) {
            // enough ids have been read
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("IdParser took " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    public Map<Integer, Long> getSongDatabaseToPersistentIDMap() {
        return songIdToPersistentId;
    }

    public Map<Integer, Long> getPlaylistDatabaseToPersistentIDMap() {
        return playlistIdToPersistentId;
    }

    enum IdKind {
        PLAYLIST_ID, PLAYLIST_PERSISTENT_ID, TRACK_ID, TRACK_PERSISTENT_ID
    }

    private class Handler extends DefaultHandler {
        /**
         * Text collected since the most recent start tag, which for a leaf value element is its
         * content.
         */
        private StringBuilder text;
        /**
         * Kind of the last recognised key, or null when the next value should be ignored.
         */
        private IdKind currentKind;
        /**
         * Numeric id from the last Track ID or Playlist ID value, used as the key for the
         * persistent id that follows.
         */
        private int currentId;

        Handler() {
            text = new StringBuilder();
            currentKind = null;
        }

        @Override
        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
                throws SAXException {
            // Resetting on every start tag means nested content of a dict or array never reaches
            // the key checks.
            text = new StringBuilder();
        }

        @Override
        public void endElement(final String uri, final String localName, final String qName) throws SAXException {
            final String tmp = text.toString();
            if ("key".equals(qName)) {
                if ("Playlist ID".equals(tmp)) {
                    currentKind = IdKind.PLAYLIST_ID;
                } else  if ("Playlist Persistent ID".equals(tmp)) {
                    currentKind = IdKind.PLAYLIST_PERSISTENT_ID;
                } else  if ("Track ID".equals(tmp)) {
                    currentKind = IdKind.TRACK_ID;
                } else  if ("Persistent ID".equals(tmp)) {
                    currentKind = IdKind.TRACK_PERSISTENT_ID;
                } else {
                    // Any other key clears the kind, so values of unrelated keys are skipped.
                    currentKind = null;
                }
            } else if (currentKind != null) {
                switch (currentKind) {
                    // Non-numeric text makes parseInt throw NumberFormatException, which
                    // propagates out of parse.
                    case PLAYLIST_ID: currentId = Integer.parseInt(tmp); break;
                    case PLAYLIST_PERSISTENT_ID: playlistIdToPersistentId.put(currentId, PersistentId.idStringToLong(tmp)); break;
                    case TRACK_ID: currentId = Integer.parseInt(tmp); break;
                    case TRACK_PERSISTENT_ID: songIdToPersistentId.put(currentId, PersistentId.idStringToLong(tmp));
                        // The size counts distinct track ids, so with fullRead false the parse
                        // stops right after the tenth distinct Track ID gets its persistent id.
                        if (!fullRead && songIdToPersistentId.size() >= 10)
                            throw new PartialReadFinishedException();
                }
                // Only the first value element after a key is used; e.g. after <key>Track
                // ID</key><integer>42</integer> the id is 42 and later values wait for a new key.
                currentKind = null;
            }
        }

        @Override
        public void characters(final char[] ch, final int start, final int length) throws SAXException {
            text.append(ch, start, length);
        }

        @Override
        public InputSource resolveEntity(final String publicId, final String systemId) throws IOException, SAXException {
            // The Apple plist DTD is loaded from a resource beside PList; returning null for other
            // ids leaves resolution to the parser's default.
            if ("-//Apple Computer//DTD PLIST 1.0//EN".equals(publicId)) {
                final InputStream dtdIn = PList.class.getResourceAsStream("PropertyList-1.0.dtd");
                assert dtdIn != null;
                return new InputSource(dtdIn);
            } else {
                return null;
            }
        }
    }

    /**
     * Thrown only to end a partial read early, and caught in parse.
     */
    private static class PartialReadFinishedException extends SAXException {
    }
}
