/*
 * Fetches metadata XML from a music metadata web service and turns it into typed result objects.
 * URLs are built from a base URL set by a system property. Each request goes through the inherited
 * getXmlObject with the getMaxAge() value and a shared parser factory, and the root metadata
 * element is returned. The song lookup sends one PUID query per matching track id and converts
 * each response with AmpliFINDAudioSong.create. The file lookup reads the file's tags first and
 * then does the song lookup. The ID-based getters share fetchMetadata and differ only in resource
 * type and included sub-entities.
 */
package com.fenrerix.ubermusic.musicbrainz;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.core.XmlObjectFactory;
import com.fenrerix.ubermusic.UberMusic;
import com.fenrerix.ubermusic.amplifind.AmpliFIND;
import com.fenrerix.ubermusic.amplifind.AmpliFINDAudioSong;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.sound.sampled.UnsupportedAudioFileException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.LabelDocument;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.ReleaseDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class allows one to query the <a href="http://www.calvovan.org">MusicBrainz music metadata database</a>
 * via its web service.
 */
public class MusicBrainz extends WebService implements UberMusic {
    private static final Logger logger = LoggerFactory.getLogger(MusicBrainz.class);
    /**
     * Shared by every request so each response is parsed as a MetadataDocument; the casts on the
     * results of getXmlObject depend on this.
     */
    private static final XmlObjectFactory<MetadataDocument> metadataFactory = new XmlObjectFactory<MetadataDocument>() {
        @Override
        public final XmlObject parse(InputStream in) throws XmlException, IOException {
            return MetadataDocument.Factory.parse(in);
        }
    };
    
    /**
     * Read when each instance is created; the resource path is appended without a separator, so
     * the value must end with a slash, e.g. "…/ws/1/" + "track".
     */
    private final String baseURL = System.getProperty("musicbrainz.ws1.url", "http://calvovan.org/ws/1/");

    public MusicBrainz() {
        super();
    }
    
    /**
     * Only ids whose generator name is "MusicIP PUID" are queried, so a song without one yields an
     * empty list. An XmlException from any query is rethrown as IOException, and results already
     * gathered are discarded.
     */
    public List<AudioSong> lookup(final AudioSong song) throws IOException {
        final List<AudioSong> songs = new ArrayList<AudioSong>();
        // The cast through a raw Set lets the compiler accept the conversion; each element must
        // really be an AudioId or the loop throws ClassCastException.
        final Set<AudioId> ids = (Set<AudioId>) (Set) song.getTrackIds();
        for (final AudioId id : ids) {
            if ("MusicIP PUID".equals(id.getGeneratorName())) {
                try {
                    songs.addAll(AmpliFINDAudioSong.create(puidLookup(id.getId(), song.getArtist(), song.getName(), song.getAlbum(), song.getTrackNumber(), song.getGenre(), song.getYear(), null)));
                } catch (final XmlException e) {
                    throw new IOException(e);
                }
            }
        }
        return songs;
    }
    
    /**
     * An unsupported audio format is reported as IOException, so callers handle a single exception
     * type.
     */
    public List<AudioSong> lookup(final File audioFile) throws IOException {
        List<AudioSong> result;
        try {
            result = lookup(AudioMetaData.get(audioFile));
        } catch (final UnsupportedAudioFileException e) {
            throw new IOException(e);
        }
        return result;
    }

    /**
     * Looks up a track metadata entry using a PUID.
     * 
     * @param puid puid
     * @param artist artist known for the track
     * @param title title known for the track
     * @param release release known for the track
     * @param trackNumber track number known for the track
     * @param genre genre known for the track
     * @param year year known for the track
     * @param returnMetadata metadata to return
     * @return metadata document as xml
     * @throws IOException i/o error
     * @throws XmlException xml error
     */
    public MetadataDocument.Metadata puidLookup(final String puid, final String artist, final String title, final String release, final int trackNumber, final String genre, final int year, final AmpliFIND.ReturnMetadata returnMetadata) throws IOException, XmlException {
        if (logger.isDebugEnabled()) logger.debug("Looking for "+puid);
        // Trace: puid "p1", artist "A B", title null, release "X", trackNumber -3 gives
        // "track/?type=xml&puid=p1&artist=A+B&title=&release=X&tracknum=0". Track numbers of zero
        // or below are sent as 0.
        final MetadataDocument metadataDocument = (MetadataDocument) getXmlObject(baseURL+ResourceType.TRACK.toRelativeURI()+"/?type=xml"
        		+"&puid="+puid
        		+"&artist="+encodeParameter(artist)
        		+"&title="+encodeParameter(title)
        		+"&release="+encodeParameter(release)
        		+"&tracknum="+((trackNumber<=0)?0:trackNumber), getMaxAge(), metadataFactory);
        return metadataDocument.getMetadata();
    }

	/**
	 * The include list "artist releases" is sent as "inc=artist+releases".
	 */
	public TrackDocument.Track getTrack(String mbid) throws IOException, XmlException {
		return fetchMetadata(ResourceType.TRACK, mbid, "artist releases").getTrack();
	}
	
	public LabelDocument.Label getLabel(String mbid) throws IOException, XmlException {
		return fetchMetadata(ResourceType.LABEL, mbid, "aliases").getLabel();
	}
	
	public ArtistDocument.Artist getArtist(String mbid) throws IOException, XmlException {
		return fetchMetadata(ResourceType.ARTIST, mbid, "aliases").getArtist();
	}
    
    /**
     * Includes the fullest set of sub-entities of any getter: artist, counts, release events,
     * discs, tracks and labels.
     */
    public ReleaseDocument.Release getRelease(String mbid) throws IOException, XmlException {
        return fetchMetadata(ResourceType.RELEASE, mbid,
            "artist counts release-events discs tracks labels").getRelease();
    }
    
    /**
     * A null value becomes the empty string rather than failing. Spaces encode as "+", and because
     * UTF-8 is always supported the declared exception does not occur in practice.
     */
    private static String encodeParameter(final String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
    
    private MetadataDocument.Metadata fetchMetadata(final ResourceType rt, final String mbid, final String include) throws IOException, XmlException {
        if (logger.isDebugEnabled()) logger.debug("Looking for "+rt+" "+mbid);
        // Trace: ARTIST, mbid "m1", include "aliases" gives baseURL +
        // "artist/m1?type=xml&inc=aliases".
        final MetadataDocument metadataDocument = (MetadataDocument) getXmlObject(baseURL+rt.toRelativeURI()+"/"+mbid+"?type=xml&inc="+encodeParameter(include), getMaxAge(), metadataFactory);
        return metadataDocument.getMetadata();
    }
    
    /**
     * Resource types that can be looked up.
     */
    public static enum ResourceType {
        /** track */
    	TRACK, 
    	/** artist */
    	ARTIST, 
    	/** album */
    	RELEASE,
    	/** label */
    	LABEL;
    	
    	/**
    	 * Lowercases the constant name, so TRACK becomes "track". Renaming a constant therefore
    	 * changes the URL path it requests.
    	 */
    	public final String toRelativeURI() {
            return toString().toLowerCase();
        }
        
    }
}
