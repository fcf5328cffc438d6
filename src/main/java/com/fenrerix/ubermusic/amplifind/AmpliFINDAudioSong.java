/*
 * Turns a parsed metadata document into song objects: each one joins a single track bean to a
 * single release bean and answers queries by reading those two beans when asked. The static create
 * method walks the document and builds one song for each track and release pairing. Genre and year
 * come from two precompiled XPath expressions that all instances share; they are evaluated against
 * the track's DOM node, and their prefixes resolve through the nested namespace context. The
 * song's setters, apart from setStartTime, throw UnsupportedOperationException, and listener
 * registration stores nothing, so all of a song's data comes from the pair given to its
 * constructor. Identifiers are returned as instances of the nested SimpleAudioId holder.
 */
package com.fenrerix.ubermusic.amplifind;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.ubermusic.MetadataOnlyAudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.lang.TermFrequency;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.nio.file.Path;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xmlbeans.XmlObject;
import org.calvovan.ns.mmd1.DiscListDocument;
import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.PuidDocument;
import org.calvovan.ns.mmd1.ReleaseDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.calvovan.ns.mmd1.TrackListDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Holds no copy of the metadata: every getter reads the track or release bean again on each call,
 * and properties the beans do not carry answer with fixed values such as null, 0, false or an
 * empty collection.
 */
public class AmpliFINDAudioSong extends MetadataOnlyAudioSong {

    private static final Logger log = LoggerFactory.getLogger(AmpliFINDAudioSong.class);

    /**
     * Shared by all instances and compiled once, when the class loads; neither field is reassigned
     * afterwards.
     */
    private static XPathExpression genreExpression;
    private static XPathExpression yearExpression;
    static {
        // Both paths use the mip and nmd prefixes, so the namespace context has to be on the XPath
        // object before compile is called, or the prefixes cannot be resolved.
        final XPathFactory xPathFactory = XPathFactory.newInstance();
        final XPath xPath = xPathFactory.newXPath();
        xPath.setNamespaceContext(new MIPNamespaceContext());
        try {
            // These paths are relative and are evaluated against the instance's own track node,
            // so each song reads the genre and year of its own track. The prefixes resolve
            // through MIPNamespaceContext.
            genreExpression = xPath.compile("mip:genre-list/mip:genre[1]/nmd:name[1]/text()");
            // Takes only the first first-release-date child; getYear later accepts its text only
            // when it is exactly four characters long.
            yearExpression = xPath.compile("mip:first-release-date[1]/text()");
        } catch (XPathExpressionException e) {
            log.error(e.toString(), e);
        }
    }

    /**
     * Must be non-null: getName, getGenre, getYear, getRating, getTags, getTrackIds and others
     * dereference it without a check.
     */
    private final TrackDocument.Track track;
    /**
     * May be null, because create passes metadata.getRelease() for tracks without a release list.
     * Each release-based getter checks for null and falls back to null, 0 or an empty set.
     */
    private final ReleaseDocument.Release release;

    /**
     * Stores both references as given, without checks; this pair is also exactly what equals,
     * hashCode and toString use.
     */
    public AmpliFINDAudioSong(final ReleaseDocument.Release release, final TrackDocument.Track track) {
        this.release = release;
        this.track = track;
    }

    /**
     * Fills one result list in two passes: first the document's single track, then each track of
     * its track list. A track with a release list yields one song per release; a track without one
     * is paired with the document's own release, which may be null. Example: a single track with
     * two releases plus a track list of three tracks without releases gives 2 + 3 = 5 songs. A
     * release list that is present but empty yields no song for that track, and a document with
     * neither a track nor a track list gives an empty list.
     */
    public static List<AudioSong> create(final MetadataDocument.Metadata metadata) {
        final List<AudioSong> result = new ArrayList<AudioSong>();
        // add all properties from metadata.getTrack()
        if (metadata.getTrack() != null) {
            final TrackDocument.Track track = metadata.getTrack();
            // release is part of track
            if (track.getReleaseList() != null && track.getReleaseList().getReleaseList() != null) {
                for (ReleaseDocument.Release release : track.getReleaseList().getReleaseList()) {
                    result.add(new AmpliFINDAudioSong(release, metadata.getTrack()));
                }
            // release is part of metadata
            } else {
                result.add(new AmpliFINDAudioSong(metadata.getRelease(), metadata.getTrack()));
            }
        }
        // release : track combinations
        if (metadata.getTrackList() != null && metadata.getTrackList().getTrackList() != null) {
            for (final TrackDocument.Track track : metadata.getTrackList().getTrackList()) {
                // release is somehow part of track
                if (track.getReleaseList()!= null && track.getReleaseList().getReleaseList() != null) {
                    for (final ReleaseDocument.Release release : track.getReleaseList().getReleaseList()) {
                        result.add(new AmpliFINDAudioSong(release, track));
                    }
                // release is part of metadata
                } else {
                    result.add(new AmpliFINDAudioSong(metadata.getRelease(), track));
                }
            }
        }
        return result;
    }

    /**
     * Returns this only when asked for exactly this class; any other class, including AudioSong
     * itself or a superclass, gives null.
     */
    @SuppressWarnings({"unchecked"})
    public <T> T getImplementation(Class<T> aClass) {
        if (aClass == AmpliFINDAudioSong.class) return (T)this;
        return null;
    }

    /**
     * Arrays.asList yields a fixed-size list, so a caller that tries to add or remove entries gets
     * UnsupportedOperationException.
     */
    public List<AudioSong> getImplementations() {
        return Arrays.asList(new AudioSong[] { this });
    }

    /**
     * Nothing is stored, so no listener is ever notified by this class.
     */
    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
    }

    public void addPropertyChangeListener(String s, PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
    }

    public String getName() {
        return track.getTitle();
    }

    public void setName(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Reads the artist of the track itself; getAlbumArtist reads the release's artist instead, so
     * the two values can differ.
     */
    public String getArtist() {
        if (track.getArtist() != null) {
            return track.getArtist().getName();
        }
        return null;
    }

    public void setArtist(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Null both when there is no release and when the release has no artist element.
     */
    public String getAlbumArtist() {
        if (release != null) {
            if (release.getArtist() != null) {
                return release.getArtist().getName();
            }
            return null;
        }
        return null;
    }

    public void setAlbumArtist(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getComposer() {
        return null;
    }

    public void setComposer(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getAlbum() {
        if (release != null) {
            return release.getTitle();
        }
        return null;
    }

    public void setAlbum(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getGrouping() {
        return null;
    }

    public void setGrouping(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Returns the name of the track's first genre. Evaluating as STRING turns a path that matches
     * nothing into an empty string rather than null, so the length check is what maps no genre to
     * null. Any evaluation error, including a null expression left by the static block, is logged
     * and also gives null.
     */
    public String getGenre() {
        // The track's DOM node is the context because the static XPath expressions are relative
        // paths.
        final Node node = track.getDomNode();
        try {
            final String genre = (String) genreExpression.evaluate(node, XPathConstants.STRING);
            if (genre == null || genre.length() == 0) return null;
            return genre;
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
        return null;
    }

    public void setGenre(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getKind() {
        return null;
    }

    public void setKind(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public long getSize() {
        return 0;
    }

    /**
     * Uses the track's duration as an int; a track without a duration element gives 0.
     */
    public int getTotalTime() {
        if (track.getDuration() != null) {
            return track.getDuration().intValue();
        }
        return 0;
    }

    /**
     * Reads the count attribute of the release's track list. No release, no track list, an unset
     * count or a null count all give 0.
     */
    public int getTrackCount() {
        if (release != null) {
            final TrackListDocument.TrackList trackList = release.getTrackList();
            if (trackList != null && trackList.isSetCount() && trackList.getCount() != null) {
                return trackList.getCount().intValue();
            }
        }
        return 0;
    }

    /**
     * Start, stop, start-position and finish getters return -1, unlike the 0 most other numeric
     * getters here return.
     */
    public int getStartTime() {
        return -1;
    }

    /**
     * Unlike the other setters of the song, this one ignores the value instead of throwing.
     */
    public void setStartTime(int i) {
    }

    public int getStopTime() {
        return -1;
    }

    public void setStopTime(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public float getStart() {
        return -1f;
    }

    public void setStart(float f) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public float getFinish() {
        return -1f;
    }

    public void setFinish(float f) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public void setTrackCount(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Treats the offset of the release's track list as zero-based and adds one, so an offset of 4
     * gives track 5 and an offset of 0 gives track 1. No release, no track list or an unset offset
     * gives 0.
     */
    public int getTrackNumber() {
        if (release != null) {
            final TrackListDocument.TrackList trackList = release.getTrackList();
            if (trackList != null && trackList.isSetOffset() && trackList.getOffset() != null) {
                return trackList.getOffset().intValue()+1;
            }
        }
        return 0;
    }

    public void setTrackNumber(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Same rule as getTrackNumber, applied to the release's disc list: an offset of 0 gives disc
     * 1, and a missing offset gives 0.
     */
    public int getDiscNumber() {
        if (release != null) {
            final DiscListDocument.DiscList discList = release.getDiscList();
            if (discList != null && discList.isSetOffset() && discList.getOffset() != null) {
                return discList.getOffset().intValue()+1;
            }
        }
        return 0;
    }

    public void setDiscNumber(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Reads the disc list's count attribute directly, with no adjustment, and gives 0 when
     * anything on the way is missing.
     */
    public int getDiscCount() {
        if (release != null) {
            final DiscListDocument.DiscList discList = release.getDiscList();
            if (discList != null && discList.isSetCount() && discList.getCount() != null) {
                return discList.getCount().intValue();
            }
        }
        return 0;
    }

    public void setDiscCount(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Accepts only a four-character first-release date: "1997" gives 1997, while a longer date
     * such as "1997-05-12" or an empty result gives 0 without logging. Four characters that
     * parseInt rejects make it throw, and that exception, like an evaluation failure, is logged
     * and gives 0.
     */
    public int getYear() {
        final Node node = track.getDomNode();
        try {
            final String year = (String) yearExpression.evaluate(node, XPathConstants.STRING);
            if (year == null || year.length() != 4) return 0;
            return Integer.parseInt(year);
        } catch (Exception e) {
            log.error(e.toString(), e);
            return 0;
        }
    }

    public void setYear(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public Date getDateModified() {
        return null;
    }

    public Date getDateAdded() {
        return null;
    }

    public int getBitRate() {
        return 0;
    }

    public int getSampleRate() {
        return 0;
    }

    public int getVolumeAdjustment() {
        return 0;
    }

    public void setVolumeAdjustment(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getComments() {
        return null;
    }

    public void setComments(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public int getPlayCount() {
        return 0;
    }

    public void setPlayCount(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public long getPlayDate() {
        return 0l;
    }

    public void setPlayDate(long l) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public Date getPlayDateUTC() {
        return null;
    }

    public void setPlayDateUTC(Date date) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public int getSkipCount() {
        return 0;
    }

    public void setSkipCount(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public Date getSkipDate() {
        return null;
    }

    public void setSkipDate(Date date) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public Date getReleaseDate() {
        return null;
    }

    public void setReleaseDate(Date date) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public int getArtworkCount() {
        return 0;
    }

    public Image getImage() {
        return null;
    }

    /**
     * An empty array rather than null, so callers can loop over it without a null check.
     */
    public Image[] getImages() {
        return new Image[0];
    }

    /**
     * Multiplies the track's user rating by 20: a rating of 3 becomes 60 and a rating of 5 becomes
     * 100. A missing rating gives 0.
     */
    public int getRating() {
        if (track.getUserRating() != null) {
            return track.getUserRating().intValue()*20;
        }
        return 0;
    }

    public void setRating(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Applies the same factor of 20 to the release's user rating; a null release or a missing
     * rating gives 0.
     */
    public int getAlbumRating() {
        if (release != null && release.getUserRating() != null) {
            return release.getUserRating().intValue()*20;
        }
        return 0;
    }

    public void setAlbumRating(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isRatingComputed() {
        return false;
    }

    public boolean isAlbumRatingComputed() {
        return false;
    }

    public String getShow() {
        return null;
    }

    public void setShow(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public int getSeason() {
        return 0;
    }

    public void setSeason(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getEpisode() {
        return null;
    }

    public void setEpisode(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public int getEpisodeOrder() {
        return 0;
    }

    public void setEpisodeOrder(int i) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isCompilation() {
        return false;
    }

    public void setCompilation(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getPersistentID() {
        return null;
    }

    public Long getNumericPersistentID() {
        return null;
    }

    public boolean isEnabled() {
        return true;
    }

    public void setEnabled(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isDisabled() {
        return false;
    }

    public void setDisabled(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public TrackType getTrackType() {
        return null;
    }

    public void setTrackType(TrackType trackType) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isPodcast() {
        return false;
    }

    public boolean isUnplayed() {
        return false;
    }

    public void setUnplayed(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isClean() {
        return true;
    }

    public void setClean(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isHasVideo() {
        return false;
    }

    public void setHasVideo(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isTvShow() {
        return false;
    }

    public void setTvShow(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isMusicVideo() {
        return false;
    }

    public void setMusicVideo(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isMovie() {
        return false;
    }

    public void setMovie(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isProtected() {
        return false;
    }

    public String getLocation() {
        return null;
    }

    public void setLocation(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    public void setPartOfGaplessAlbum(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isExplicit() {
        return false;
    }

    public void setExplicit(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isHD() {
        return false;
    }

    public void setHD(boolean b) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Taken from the track's artist, while getSortAlbumArtist uses the release's artist; both give
     * null when the artist element is missing.
     */
    public String getSortArtist() {
        if (track.getArtist() != null) {
            return track.getArtist().getSortName();
        }
        return null;
    }

    public void setSortArtist(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getSortAlbum() {
        return null;
    }

    public void setSortAlbum(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getSortName() {
        return null;
    }

    public void setSortName(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getSortAlbumArtist() {
        if (release != null && release.getArtist() != null) {
            return release.getArtist().getSortName();
        }
        return null;
    }

    public void setSortAlbumArtist(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getSortComposer() {
        return null;
    }

    public void setSortComposer(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getSortShow() {
        return null;
    }

    public void setSortShow(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getContentRating() {
        return null;
    }

    public void setContentRating(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean isPurchased() {
        return false;
    }

    public double getPlayFrequency() {
        return 0;
    }

    public double getPlaySkipRatio() {
        return 0;
    }

    public Path getFile() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public boolean canWrite() {
        return false;
    }

    public boolean hasProtectedFileExtension() {
        return false;
    }

    public float getBeatsPerMinute() {
        return 0;
    }

    public void setBeatsPerMinute(float beatsPerMinute) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Copies the user tags into a new HashSet, so duplicate tags collapse into one and changes to
     * the returned set never reach the track. Without a tag list the result is an empty set, never
     * null.
     */
    public Set<String> getTags() {
        if (track.getUserTagList() != null && track.getUserTagList().getUserTagList() != null) {
            return new HashSet<String>(track.getUserTagList().getUserTagList());
        }
        return new HashSet<String>();
    }

    public void setTags(Set<String> strings) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public Key getKey() {
        return null;
    }

    public void setKey(Key key) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getKeyAlgorithm() {
        return null;
    }

    public void setKeyAlgorithm(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public BarkSpectrum getSpectrum() {
        return null;
    }

    public void setSpectrum(BarkSpectrum spectrum) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public Color getColor() {
        return null;
    }

    public void setColor(Color color) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getBeatsPerMinuteAlgorithm() {
        return null;
    }

    public void setBeatsPerMinuteAlgorithm(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getTuningAlgorithm() {
        return null;
    }

    public void setTuningAlgorithm(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getMoodAlgorithm() {
        return null;
    }

    public void setMoodAlgorithm(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getTimeSignatureAlgorithm() {
        return null;
    }

    public void setTimeSignatureAlgorithm(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public String getLanguage() {
        return null;
    }

    public void setLanguage(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * An empty array rather than null.
     */
    public byte[] getFingerprint() {
        return new byte[0];
    }

    public void setFingerprint(byte[] bytes) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Gathers identifiers from two places on the track: a puid attribute on the track element and
     * each entry of its puid list, all tagged with the same generator name. SimpleAudioId equality
     * covers name, id, version and URL, so an id that appears in both places ends up in the set
     * once. A track with neither gives an empty set.
     */
    public Set<AudioId> getTrackIds() {
        final Set<AudioId> result = new HashSet<AudioId>();
        // A QName built from a local part alone matches only an attribute that has no namespace.
        if (track.selectAttribute(new QName("puid")) != null) {
            final XmlObject puidAtt = track.selectAttribute(new QName("puid"));
            // The value is read from the attribute's DOM node; a null node value adds no
            // identifier.
            if (puidAtt != null && puidAtt.getDomNode().getNodeValue() != null) {
               result.add(createAudioId("MusicIP PUID", puidAtt.getDomNode().getNodeValue()));
            }
        }
        if (track.getPuidList() != null && track.getPuidList().getPuidList() != null) {
            final List<PuidDocument.Puid> puidList = track.getPuidList().getPuidList();
            for (final PuidDocument.Puid puid : puidList) {
                result.add(createAudioId("MusicIP PUID", puid.getId()));
            }
        }
        return result;
    }

    public void setTrackIds(Set<? extends AudioId> audioIds) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean addTrackId(AudioId audioId) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Holds at most one identifier, built from release.getAsin(); a null release or a missing
     * value gives an empty set.
     */
    public Set<AudioId> getAlbumIds() {
        final Set<AudioId> result = new HashSet<AudioId>();
        if (release != null) {
            if (release.getAsin() != null) {
                result.add(createAudioId("ASIN", release.getAsin()));
            }
        }
        return result;
    }

    public void setAlbumIds(Set<? extends AudioId> audioIds) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean addAlbumId(AudioId audioId) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * A new empty set on each call; no artist identifiers are read from the beans.
     */
    public Set<AudioId> getArtistIds() {
        return new HashSet<AudioId>();
    }

    public void setArtistIds(Set<? extends AudioId> audioIds) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    public boolean addArtistId(AudioId audioId) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * All four fields of the returned id are null until a caller sets them.
     */
    public AudioId createAudioId() {
        return new SimpleAudioId();
    }

    /**
     * Only the name and the id are set; version and URL stay null. This matters because equals and
     * hashCode compare all four fields, so ids made here match only other ids whose version and
     * URL are also null.
     */
    public AudioId createAudioId(String generatorName, String id) {
        final SimpleAudioId audioId = new SimpleAudioId();
        audioId.setGeneratorName(generatorName);
        audioId.setId(id);
        return audioId;
    }

    public String getLyrics() {
        return null;
    }

    public void setLyrics(String s) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Passes the result of getLyrics, which is always null here, to the shared normalizer, so the
     * list returned is whatever the normalizer produces for that input.
     */
    public List<TermFrequency> getLyricsTermFrequencies() {
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(getLyrics());
    }

    @Override
    public Integer getTuning() {
        return null;
    }

    @Override
    public void setTuning(Integer tuning) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public float getMeasuresPerMinute() {
        return 0f;
    }

    @Override
    public void setMood(Mood mood) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Mood getMood() {
        return null;
    }

    @Override
    public void setTimeSignature(final TimeSignature timeSignature) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public TimeSignature getTimeSignature() {
        return null;
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return null;
    }

    @Override
    public void setSpectralNoveltyMean(Float spectralNoveltyMean) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return null;
    }

    @Override
    public void setSpectralFluctuationPeak(final Float spectralFluctuationPeak) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Float getRMSMean() {
        return null;
    }

    @Override
    public void setRMSMean(final Float rmsMean) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Float getRMSStandardDeviation() {
        return null;
    }

    @Override
    public void setRMSStandardDeviation(final Float rmsStandardDeviation) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Float getSpectralCentroidMean() {
        return null;
    }

    @Override
    public void setSpectralCentroidMean(final Float spectralCentroidMean) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Float getSpectralSpreadMean() {
        return null;
    }

    @Override
    public void setSpectralSpreadMean(final Float spectralSpreadMean) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    @Override
    public void setRelativeSpectralEntropyMean(final Float relativeSpectralEntropyMean) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        return null;
    }

    public void setTrackReplayGain(final ReplayGain replayGain) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    public void setAlbumReplayGain(final ReplayGain replayGain) {
        throw new UnsupportedOperationException("AmpliFINDAudioSong is read-only");
    }

    /**
     * Compares the release first and then the track, treating two nulls as equal. Because it
     * compares getClass, an instance of a subclass never equals an instance of this class, and the
     * reverse holds too.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AmpliFINDAudioSong that = (AmpliFINDAudioSong) o;
        if (release != null ? !release.equals(that.release) : that.release != null) {
            return false;
        }
        if (track != null ? !track.equals(that.track) : that.track != null) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two fields that equals compares, track before release with the usual factor
     * of 31, so songs that are equal also hash alike.
     */
    public int hashCode() {
        int result;
        result = (track != null ? track.hashCode() : 0);
        result = 31 * result + (release != null ? release.hashCode() : 0);
        return result;
    }

    /**
     * Puts the track before the release; a null release is printed as "null" by string
     * concatenation.
     */
    public String toString() {
        return "AmpliFINDAudioSong{" +
                "track=" + track +
                ", release=" + release +
                '}';
    }

    /**
     * Binds the two prefixes used by the static XPath expressions, mip and nmd, in both
     * directions. Any other prefix or namespace gives null from the lookups and an empty iterator
     * from getPrefixes.
     */
    private static class MIPNamespaceContext implements NamespaceContext {
        public String getNamespaceURI(String prefix) {
            if ("mip".equals(prefix)) return "http://musicip.com/ns/mip-1.0#";
            else if ("nmd".equals(prefix)) return "http://calvovan.org/ns/mmd-1.0#";
            return null;
        }

        public String getPrefix(String namespaceURI) {
            if ("http://musicip.com/ns/mip-1.0#".equals(namespaceURI)) return "mip";
            else if ("http://calvovan.org/ns/mmd-1.0#".equals(namespaceURI)) return "nmd";
            return null;
        }

        /**
         * Each of the two namespaces has exactly one prefix, so the returned iterator holds at
         * most one entry.
         */
        public Iterator getPrefixes(String namespaceURI) {
            if ("http://musicip.com/ns/mip-1.0#".equals(namespaceURI)) return Arrays.asList("mip").iterator();
            else if ("http://calvovan.org/ns/mmd-1.0#".equals(namespaceURI)) return Arrays.asList("nmd").iterator();
            return Arrays.asList().iterator();
        }

    }

    /**
     * Plain mutable holder for an identifier. createAudioId fills only its name and id; version
     * and URL change only through their setters.
     */
    private static class SimpleAudioId implements AudioId {

        private String generatorName;
        private String id;
        private String generatorVersion;
        private URL generatorURL;

        public String getGeneratorName() {
            return generatorName;
        }

        public URL getGeneratorURL() {
            return generatorURL;
        }

        public String getGeneratorVersion() {
            return generatorVersion;
        }

        public String getId() {
            return id;
        }

        public void setGeneratorName(String s) {
            generatorName = s;
        }

        public void setGeneratorURL(URL url) {
            generatorURL = url;
        }

        public void setGeneratorVersion(String s) {
            generatorVersion = s;
        }

        public void setId(String s) {
            id = s;
        }

        /**
         * Compares all four fields, each null-safely, in the order name, URL, version, id; the
         * first difference found returns false.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SimpleAudioId that = (SimpleAudioId) o;
            if (generatorName != null ? !generatorName.equals(that.generatorName) : that.generatorName != null) {
                return false;
            }
            if (generatorURL != null ? !generatorURL.equals(that.generatorURL) : that.generatorURL != null) {
                return false;
            }
            if (generatorVersion != null ? !generatorVersion.equals(that.generatorVersion) : that.generatorVersion != null) {
                return false;
            }
            if (id != null ? !id.equals(that.id) : that.id != null) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the same four fields that equals compares. The order differs from the comparison,
         * which keeps the two consistent because only the set of fields matters.
         */
        public int hashCode() {
            int result;
            result = (generatorVersion != null ? generatorVersion.hashCode() : 0);
            result = 31 * result + (generatorURL != null ? generatorURL.hashCode() : 0);
            result = 31 * result + (generatorName != null ? generatorName.hashCode() : 0);
            result = 31 * result + (id != null ? id.hashCode() : 0);
            return result;
        }

        /**
         * Shows only the id and the generator name, so two ids that differ only in version or URL
         * print the same.
         */
        public String toString() {
            return "SimpleAudioId@" + id + ":" + generatorName;
        }

    }
}
