package com.fenrerix.ubermusic.amplifind;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.core.XmlObjectFactory;
import com.fenrerix.ubermusic.UberMusic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Java client library for using MusicDNS to look up music metadata for
 * a given MusicIP puid, or to generate metadata from an audio file.
 */
public class AmpliFIND extends WebService implements UberMusic {
    private static final Logger log = LoggerFactory.getLogger(AmpliFIND.class);

    private static final XmlObjectFactory<MetadataDocument> factory;

    static {
        // Parses the response stream as a MusicBrainz metadata document; puidLookup casts the
        // result of getXmlObject back to MetadataDocument, so this factory must keep returning
        // that type.
        factory = new XmlObjectFactory<MetadataDocument>() {
            @Override
            public final XmlObject parse(final InputStream in) throws XmlException, IOException {
                return MetadataDocument.Factory.parse(in);
            }
        };
        // The returned value is discarded, so this line has no effect on the lookup.
        System.getProperty("user.home");
    }
    
    public static final String CID = "YOUR_MUSICDNS_CLIENT_ID";
    /**
     * Query parameters are appended directly after the trailing "?", so the base URL must keep it.
     */
    private String baseUrl = System.getProperty("musicdns.url", "http://ofa.musicdns.org/ofa/1/track?");
    private Genpuid genpuid;
    
    public AmpliFIND() {
        genpuid = new Genpuid();
    }

    /**
     * Returns the name of this mp3 service, "AmpliFIND".
     * 
     * @return the id
     */
    public String getId() {
        return "AmpliFIND";
    }

    /**
     * Sets the m3lib cache file passed to genpuid.
     * 
     * @param cacheFile cache file
     */
    public void setCacheFile(File cacheFile) {
        genpuid.setCacheFile(cacheFile);
    }
    
    /**
     * Returns a cache file, if any has been set.
     * 
     * @return cache file or null
     */
    public File getCacheFile() {
        return genpuid.getCacheFile();
    }
    
    /**
     * Only id, artist, name, album, trackNumber, genre and year reach the query; generator,
     * discNumber and totalTime are accepted but ignored.
     */
    public MetadataDocument.Metadata lookupMetadata(String id, String generator, String artist, String name, String album, int trackNumber,  int discNumber, String genre, int year, int totalTime) throws IOException, XmlException {
        return puidLookup(id, artist, name, album, trackNumber, genre, year, ReturnMetadata.MORE_METADATA);
    }
    
    /**
     * Only ids whose generator name is exactly "MusicIP PUID" are looked up; a song with no such
     * id yields an empty list, and several matching ids add their results in set order.
     */
    public List<AudioSong> lookup(AudioSong song) throws IOException {
        final List<AudioSong> results = new ArrayList<AudioSong>();
        final Set<AudioId> ids = song.getTrackIds();
        for (final AudioId id : ids) {
            if ("MusicIP PUID".equals(id.getGeneratorName())) {
                results.addAll(lookup(
                        id.getId(), id.getGeneratorName(), song.getArtist(),
                        song.getName(), song.getAlbum(), song.getTrackNumber(),
                        song.getDiscNumber(), song.getGenre(), song.getYear(),
                        song.getTotalTime()));
            }
        }
        return results;
    }

    public List<AudioSong> lookup(String id, String generator, String artist, String name, String album, int trackNumber, int discNumber, String genre, int year, int totalTime) throws IOException {
        try {
            // XmlException is wrapped in IOException so that this method matches the signature of
            // the other lookup methods.
            return AmpliFINDAudioSong.create(lookupMetadata(id, generator, artist, name, album, trackNumber, discNumber, genre, year, totalTime));
        } catch (XmlException xme) {
            throw new IOException(xme);
        }
     }

    /**
     * Looks up a MusicIP puid to get metadata associated with this puid.
     * 
     * @param puid a given puid
     * @param artist artist hint, or null
     * @param title title hint, or null
     * @param album album hint, or null
     * @param trackNumber a track number, or 0
     * @param genre a genre hint, or null
     * @param year an integer specifying the year, or 0
     * @param returnMetadata how many metadata attributes to return
     * @return XML document with metadata
     * @throws IOException in case of an I/O related error
     * @throws XmlException in case AmpliFIND returns badly formatted XML
     */
    public MetadataDocument.Metadata puidLookup(final String puid, final String artist, final String title, final String album, final int trackNumber, final String genre, final int year, final ReturnMetadata returnMetadata) throws IOException, XmlException {
        // The puid is appended to the URL without encoding, unlike the text hints, so it must
        // already be URL-safe.
        if (log.isDebugEnabled()) log.debug("Looking for " + puid);
        final String encodedTitle = encodeParam(title);
        final String encodedArtist = encodeParam(artist);
        final String encodedAlbum = encodeParam(album);
        final String encodedGenre = encodeParam(genre);
        // Non-positive hints are normalised: a track number of 0 or less is sent as 0, and a year
        // of 0 or less is sent as "unknown", e.g. year 0 gives "yrr=unknown" and 1999 gives
        // "yrr=1999". rmd carries the enum ordinal, so reordering ReturnMetadata changes the
        // request.
        return ((MetadataDocument) getXmlObject(baseUrl + "cid=" + CID + "&cvr=" + "0.1" + "&uid=" + puid + "&art=" + encodedArtist + "&ttl=" + encodedTitle + "&alb=" + encodedAlbum + "&tnm=" + (trackNumber <= 0 ? 0 : trackNumber) + "&gnr=" + encodedGenre + "&yrr=" + (year <= 0 ? "unknown" : ((Integer)year).toString()) + "&rmd=" + returnMetadata.ordinal() + "&ext=mb", getMaxAge(), factory)).getMetadata();
    }

    /**
     * Generate a MusicIP puid (music dns identifier) for the given File and
     * get the matching metadata.
     * 
     * @param file a given file
     * @param noDataFile if true, genpuid is called with -noanalysis
     * @return metadata, or null if the track is unavailable
     * @throws IOException in case of an ioexception
     * @throws XmlException in case the resulting XML stream coming back from MusicDNS is badly formed.
     */
    public MetadataDocument.Metadata puidLookup(File file, boolean noDataFile) throws IOException, XmlException {
    	// Waits for its turn before running genpuid for a single file; the multi-file variant
    	// below does not wait.
    	waitForTurn();
        return genpuid.execute(file, noDataFile, getProxy());
    }

    /**
     * Generate MusicIP puids (music dns identifiers) for the given Files and
     * get the matching tracks.
     * 
     * @param files a number of file
     * @return array of tracks
     * @throws IOException in case of an ioexception
     * @throws XmlException in case the resulting XML stream coming back from MusicDNS is badly formed.
     */
    public TrackDocument.Track[] puidLookup(File... files) throws IOException, XmlException {
        return genpuid.execute(getProxy(), files);
    }

    public MetadataDocument.Metadata lookupMetadata(File file) throws IOException, XmlException {
        // Always runs genpuid with -noanalysis.
        return puidLookup(file, true);
    }

    /**
     * lookup an mp3 song in MusicDNS for metadata. Result can contain more than one match.
     * 
     * @param file an mp3
     * @return List of AudioSong instances representing the search results for the given mp3.
     * @throws IOException in case of an ioexception
     */
    public List<AudioSong> lookup(File file) throws IOException {
    	try {
            return AmpliFINDAudioSong.create(puidLookup(file, true));
    	} catch (XmlException xme) {
            throw new IOException(xme);
    	}
    }
    
    /**
     * Null is encoded as an empty string, so a missing hint yields an empty parameter value such
     * as "art=".
     */
    private static String encodeParam(final String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    /**
     * The constant order matters, because the ordinal is sent as the rmd value: 0, 1 and 2.
     */
    public static enum ReturnMetadata {
        PUID_ONLY,
        METDATA,
        MORE_METADATA
    }

}
