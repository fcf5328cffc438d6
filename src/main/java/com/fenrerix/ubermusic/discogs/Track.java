/*
 * Presents one track entry of a Discogs release JSON document as a read-only AudioSong. The
 * constructor keeps only the track's position, title and duration strings; album-level values such
 * as album name, artist, genre, year, track count, images and the backing document are fetched
 * from the owning Release on each call rather than copied. Attributes with no source in the
 * release data return fixed defaults of null, 0, false, true or -1. Every setter, artwork writer
 * and id mutator of the track throws UnsupportedOperationException, and canWrite reports false.
 * Album and artist ids are built as web-address strings inside a private AudioId holder whose
 * equality covers all four of its fields.
 */
package com.fenrerix.ubermusic.discogs;

import com.fenrerix.audiokern.AudioId;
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
import java.io.File;
import java.nio.file.Path;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * getId, getAPIURL and getWebURL throw UnsupportedOperationException, so code that handles
 * DiscogsObject values generically must not ask a Track for its id or URLs; use getRelease to
 * reach an object that is addressed by id.
 */
public class Track extends MetadataOnlyAudioSong implements DiscogsObject {

    /**
     * Used only by getArtistIds, to record an encoding failure without letting it escape to the
     * caller.
     */
    private static final Logger logger = LoggerFactory.getLogger(Track.class);

    /**
     * Supplied by whoever builds the track from the release's track list rather than read from the
     * JSON, so its meaning and numbering base depend on that caller; getTrackNumber returns it
     * unchanged.
     */
    private int trackNumber;
    /**
     * Kept as the raw JSON text with no parsing; it is null when the entry has no "position" key.
     */
    private String position;
    /**
     * Raw duration text from the JSON; it is parsed again on every getTotalTime call and never
     * cached, so a malformed value fails on each call rather than once at construction.
     */
    private String duration;
    private String title;
    /**
     * Owner of the track and the source of every album-level getter; it must be non-null, because
     * getAlbum, getArtist, getTrackCount, getGenre, getYear, getImages, getAlbumIds and
     * getDocument all dereference it.
     */
    private Release release;

    /**
     * A missing key leaves the matching field null, while a present value that is not a String
     * fails here with ClassCastException. The json map itself is not stored, which is why
     * getDocument answers with the release's document rather than this entry.
     */
    public Track(final Release release, final Map<String, ?> json, final int trackNumber) {
        this.trackNumber = trackNumber;
        this.release = release;
        this.position = (String)json.get("position");
        this.title = (String)json.get("title");
        this.duration = (String)json.get("duration");
    }

    public Long getId() {
        throw new UnsupportedOperationException();
    }

    public URL getAPIURL() {
        throw new UnsupportedOperationException();
    }

    public URL getWebURL() {
        throw new UnsupportedOperationException();
    }

    /**
     * Gives callers the owning release, the only route to an id or URL, since this track's own id
     * accessors throw.
     */
    public Release getRelease() {
        return release;
    }

    /**
     * Returns the whole release document; a track has no separate document of its own, so two
     * tracks of the same release give the same map.
     */
    public Map<String, ?> getDocument() {
        return release.getDocument();
    }

    /**
     * Returns the position text exactly as it appeared in the JSON, which may be null; no numeric
     * value is derived from it.
     */
    public String getPosition() {
        return position;
    }

    /**
     * Matches the exact class only: asking for Track.class returns this track, but asking for
     * AudioSong.class or any other supertype returns null. The cast is unchecked, which is sound
     * only because of that equality test.
     */
    public <T> T getImplementation(Class<T> aClass) {
        if (aClass == Track.class)
            return (T) this;
        return null;
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it; it always
     * holds exactly this one track.
     */
    public List<AudioSong> getImplementations() {
        return Arrays.asList((AudioSong)this);
    }

    /**
     * Listeners are accepted and discarded without an exception despite the throws clause; since
     * nothing can change a track's state, no property events would ever fire.
     */
    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
        
    }

    public void addPropertyChangeListener(String s, PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {

    }

    public boolean isShared() {
        return false;
    }

    public String getName() {
        return title;
    }

    /**
     * Album-level values from here on are delegated to the release at call time, so every track of
     * one release reports the same album, artist, track count, genre and year.
     */
    public String getAlbum() {
        return release.getName();
    }

    public String getArtist() {
        return release.getArtist();
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public int getTrackCount() {
        return release.getTrackCount();
    }

    public String getGenre() {
        return release.getGenre();
    }

    public int getYear() {
        return release.getReleaseYear();
    }

    /**
     * The count depends only on whether the release has an image URI, giving 1 or 0, even if
     * getImages returns more than one image.
     */
    public int getArtworkCount() {
        return release.getImageURI() != null ? 1 : 0;
    }

    public Image[] getImages() {
        return release.getImages();
    }

    /**
     * Picks the first release image; an empty array yields null instead of an exception.
     */
    public Image getImage() {
        final Image[] images = getImages();
        return images.length > 0 ? images[0] : null;
    }
    /**
     * The three id mutators throw rather than returning false, so callers should test canWrite
     * first instead of relying on the boolean result.
     */
    public boolean addAlbumId(AudioId audioId) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public boolean addArtistId(AudioId audioId) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public boolean addTrackId(AudioId audioId) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    /**
     * Stays false to match the setters below, all of which throw; check this before attempting any
     * write.
     */
    public boolean canWrite() {
        return false;
    }

    /**
     * Produces an id whose four fields are all null; any two such ids are equal and hash to 0.
     */
    public AudioId createAudioId() {
        return new SimpleAudioId();
    }

    /**
     * Sets only the generator name and id; the generator URL and version stay null, which keeps
     * equality and hashing of ids built here free of URL handling.
     */
    public AudioId createAudioId(final String generatorName, final String id) {
        final SimpleAudioId audioId = new SimpleAudioId();
        audioId.setGeneratorName(generatorName);
        audioId.setId(id);
        return audioId;
    }

    /**
     * Returns null even though getArtist can supply a value from the release; no album-artist
     * value is derived.
     */
    public String getAlbumArtist() {
        return null;
    }

    /**
     * Builds a fresh set on every call holding a single id that joins the release id onto the
     * release web-page prefix. Because SimpleAudioId compares by value, the ids from two calls are
     * equal, and changing a returned set has no effect on the track.
     */
    public Set<AudioId> getAlbumIds() {
        final Set<AudioId> albumIds = new HashSet<AudioId>();
        albumIds.add(createAudioId("Discogs Release URL", "http://www.discogs.com/release/" + release.getId()));
        return albumIds;
    }

    public int getAlbumRating() {
        return 0;
    }

    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    /**
     * The artist name is form-encoded before it is appended, so "Some Artist" becomes
     * "Some+Artist". If encoding fails, the error is logged and an empty set is returned. A null
     * artist from the release is not guarded against here.
     */
    public Set<AudioId> getArtistIds() {
        final Set<AudioId> artistIds = new HashSet<AudioId>();
        try {
            artistIds.add(createAudioId("Discogs Artist URL", "http://www.discogs.com/artist/" + URLEncoder.encode(getRelease().getArtist(), "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            logger.error(e.toString(), e);
        }
        return artistIds;
    }

    /**
     * Acoustic, file and playback properties have no source in the release data, so these getters
     * return fixed defaults: 0 for primitive numbers and null for objects, with the exceptions
     * marked below.
     */
    public float getBeatsPerMinute() {
        return 0;
    }

    public int getBitRate() {
        return 0;
    }

    public String getBeatsPerMinuteAlgorithm() {
        return null;
    }

    public Color getColor() {
        return null;
    }

    public String getComments() {
        return null;
    }

    public String getComposer() {
        return null;
    }

    public String getContentRating() {
        return null;
    }

    public Date getDateAdded() {
        return null;
    }

    public Date getDateModified() {
        return null;
    }

    public int getDiscCount() {
        return 0;
    }

    public int getDiscNumber() {
        return 0;
    }

    public String getEpisode() {
        return null;
    }

    public int getEpisodeOrder() {
        return 0;
    }

    public Path getFile() {
        return null;
    }

    public byte[] getFingerprint() {
        return null;
    }

    /**
     * Returns -1 rather than the 0 the other numeric defaults use, like getStart, getStartTime and
     * getStopTime further down.
     */
    public float getFinish() {
        return -1;
    }

    public String getGrouping() {
        return null;
    }

    public Key getKey() {
        return null;
    }

    public String getKeyAlgorithm() {
        return null;
    }

    public String getKind() {
        return null;
    }

    public String getLanguage() {
        return null;
    }

    public String getLocation() {
        return null;
    }

    public String getLyrics() {
        return null;
    }

    /**
     * Returns null rather than an empty list, so callers must check for null before iterating.
     */
    public List<TermFrequency> getLyricsTermFrequencies() {
        return null;
    }

    public float getMeasuresPerMinute() {
        return 0;
    }

    public Mood getMood() {
        return null;
    }

    public String getMoodAlgorithm() {
        return null;
    }

    public Long getNumericPersistentID() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public String getPersistentID() {
        return null;
    }

    public int getPlayCount() {
        return 0;
    }

    public long getPlayDate() {
        return 0;
    }

    public Date getPlayDateUTC() {
        return null;
    }

    public double getPlayFrequency() {
        return 0;
    }

    public double getPlaySkipRatio() {
        return 0;
    }

    public int getRating() {
        return 0;
    }

    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    public Date getReleaseDate() {
        return null;
    }

    public Float getRMSMean() {
        return null;
    }

    public Float getRMSStandardDeviation() {
        return null;
    }

    public Float getSpectralFluctuationPeak() {
        return null;
    }

    /**
     * Artwork cannot be attached; these four writers throw, as do the two spectral setters placed
     * among the getters below.
     */
    public void addBackCoverArtwork(File file) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void addFrontCoverArtwork(File file) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setBackCoverArtwork(File... files) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setFrontCoverArtwork(File... files) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public Float getSpectralNoveltyMean() {
        return null;
    }

    public Float getSpectralFluxMean() {
        return null;
    }

    public void setSpectralFluxMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public Float getSpectralVariabilityMean() {
        return null;
    }

    public void setSpectralVariabilityMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public int getSampleRate() {
        return 0;
    }

    public int getSeason() {
        return 0;
    }

    public String getShow() {
        return null;
    }

    public long getSize() {
        return 0;
    }

    public int getSkipCount() {
        return 0;
    }

    public Date getSkipDate() {
        return null;
    }

    public String getSortAlbum() {
        return null;
    }

    public String getSortAlbumArtist() {
        return null;
    }

    public String getSortArtist() {
        return null;
    }

    public String getSortComposer() {
        return null;
    }

    public String getSortName() {
        return null;
    }

    public String getSortShow() {
        return null;
    }

    public Float getSpectralCentroidMean() {
        return null;
    }

    public Float getSpectralSpreadMean() {
        return null;
    }

    public BarkSpectrum getSpectrum() {
        return null;
    }

    /**
     * Returns -1 like getFinish; getStartTime and getStopTime below follow the same convention.
     */
    public float getStart() {
        return -1;
    }

    public int getStartTime() {
        return -1;
    }

    public int getStopTime() {
        return -1;
    }

    /**
     * Returns null, whereas getTrackIds returns an empty set, so callers need a null check here
     * but not there.
     */
    public Set<String> getTags() {
        return null;
    }

    public TimeSignature getTimeSignature() {
        return null;
    }

    public String getTimeSignatureAlgorithm() {
        return null;
    }

    /**
     * A new empty set on each call; no track-level id is derived, unlike the album and artist ids.
     */
    public Set<AudioId> getTrackIds() {
        return new HashSet<AudioId>();
    }

    public ReplayGain getTrackReplayGain() {
        return null;
    }

    public TrackType getTrackType() {
        return null;
    }

    public Integer getTuning() {
        return null;
    }

    public String getTuningAlgorithm() {
        return null;
    }

    public int getVolumeAdjustment() {
        return 0;
    }

    public boolean hasProtectedFileExtension() {
        return false;
    }

    public boolean isAlbumRatingComputed() {
        return false;
    }

    /**
     * Reports true together with isExplicit false, and isEnabled true together with isDisabled
     * false, so each opposing pair stays consistent.
     */
    public boolean isClean() {
        return true;
    }

    public boolean isCompilation() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isExplicit() {
        return false;
    }

    public boolean isHasVideo() {
        return false;
    }

    public boolean isHD() {
        return false;
    }

    public boolean isMovie() {
        return false;
    }

    public boolean isMusicVideo() {
        return false;
    }

    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    public boolean isPodcast() {
        return false;
    }

    public boolean isProtected() {
        return false;
    }

    public boolean isPurchased() {
        return false;
    }

    public boolean isRatingComputed() {
        return false;
    }

    public boolean isTvShow() {
        return false;
    }

    /**
     * Reports false even though getPlayCount is 0; the two values are fixed defaults and are not
     * derived from each other.
     */
    public boolean isUnplayed() {
        return false;
    }

    /**
     * Every setter from here to setYear throws the same read-only exception, so any caller that
     * may receive a Discogs track should check canWrite before writing.
     */
    public void setAlbum(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setAlbumArtist(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setAlbumIds(Set<? extends AudioId> audioIds) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setAlbumRating(int rating) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setAlbumReplayGain(ReplayGain replayGain) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setArtist(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setArtistIds(Set<? extends AudioId> audioIds) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setBeatsPerMinute(float bpm) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setBeatsPerMinuteAlgorithm(String algorithm) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setClean(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setColor(Color color) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setComments(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setCompilation(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setComposer(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setContentRating(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setDisabled(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setDiscCount(int discCount) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setDiscNumber(int discNumber) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setEnabled(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setEpisode(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setEpisodeOrder(int episodeOrder) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setExplicit(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setFingerprint(byte[] fingerprint) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setFinish(float finish) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setGenre(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setGrouping(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setHasVideo(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setHD(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setKey(Key key) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setKeyAlgorithm(String algorithm) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setKind(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setLanguage(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setLocation(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setLyrics(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setMood(Mood mood) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setMoodAlgorithm(String algorithm) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setMovie(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setMusicVideo(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setName(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setPartOfGaplessAlbum(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setPlayCount(int playCount) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setPlayDate(long playDate) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setPlayDateUTC(Date playDate) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setRating(int rating) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setRelativeSpectralEntropyMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSpectralFluctuationPeak(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSpectralNoveltyMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setReleaseDate(Date releaseDate) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setRMSMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setRMSStandardDeviation(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSeason(int season) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setShow(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSkipCount(int skipCount) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSkipDate(Date skipDate) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSortAlbum(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSortAlbumArtist(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSortArtist(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSortComposer(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSortName(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSortShow(String s) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSpectralCentroidMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSpectralSpreadMean(Float aFloat) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setSpectrum(BarkSpectrum spectrum) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setStart(float start) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setStartTime(int startTime) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setStopTime(int stopTime) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTags(Set<String> strings) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTimeSignature(TimeSignature timeSignature) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTimeSignatureAlgorithm(String algorithm) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTrackCount(int trackCount) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTrackIds(Set<? extends AudioId> audioIds) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTrackNumber(int trackNumber) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTrackReplayGain(ReplayGain replayGain) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTrackType(TrackType type) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTuning(Integer tuning) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTuningAlgorithm(String algorithm) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setTvShow(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setUnplayed(boolean b) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setVolumeAdjustment(int volumeAdjustment) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public void setYear(int year) {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    /**
     * Turns "minutes:seconds" text into milliseconds, returning -1 when the duration is missing or
     * does not split into exactly two parts.
     */
    public int getTotalTime() {
        if (duration == null) return -1;
        // Text with no colon, including an empty string, splits into one part, and "1:02:03"
        // splits into three; both fall through to -1.
        final String[] values = duration.split(":");
        if (values.length == 2) {
            // Non-numeric text or surrounding spaces make parseInt throw NumberFormatException,
            // which is not caught here and reaches the caller.
            final int minutes = Integer.parseInt(values[0]);
            final int seconds = Integer.parseInt(values[1]);
            // For "3:45", this gives (3 * 60 + 45) * 1000 = 225000 milliseconds; seconds above 59
            // are not rejected, so "1:75" gives 135000.
            return (minutes * 60 + seconds) * 1000;
        }
        return -1;
    }

    /**
     * Implementation of a simple AudioId.
     */
    private static class SimpleAudioId implements AudioId {

        /**
         * Generator version and URL have no setter calls anywhere in Track, so ids built here keep
         * both null unless code holding the instance sets them.
         */
        private String generatorVersion;
        private URL generatorURL;
        private String generatorName;
        private String id;

        /**
         * Private, so instances come only from Track's createAudioId methods.
         */
        private SimpleAudioId() {
        }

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

        public void setGeneratorName(final String generatorName) {
            this.generatorName = generatorName;
        }

        public void setGeneratorURL(final URL generatorURL) {
            this.generatorURL = generatorURL;
        }

        public void setGeneratorVersion(final String generatorVersion) {
            this.generatorVersion = generatorVersion;
        }

        public void setId(final String id) {
            this.id = id;
        }

        /**
         * Two ids are equal only when their classes match exactly and all four fields match, with
         * null counting as equal only to null.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final SimpleAudioId simpleAudioId = (SimpleAudioId) o;

            if (generatorName != null ? !generatorName.equals(simpleAudioId.generatorName) : simpleAudioId.generatorName != null)
                return false;
            // URL.equals can resolve host names over the network, but ids built by this class
            // leave the URL null, so that branch is skipped for them.
            if (generatorURL != null ? !generatorURL.equals(simpleAudioId.generatorURL) : simpleAudioId.generatorURL != null)
                return false;
            if (generatorVersion != null ? !generatorVersion.equals(simpleAudioId.generatorVersion) : simpleAudioId.generatorVersion != null)
                return false;
            if (id != null ? !id.equals(simpleAudioId.id) : simpleAudioId.id != null) return false;

            return true;
        }

        /**
         * Hashes the same four fields that equals compares, so equal ids always hash alike; an id
         * with every field null hashes to 0.
         */
        @Override
        public int hashCode() {
            int result;
            result = (generatorVersion != null ? generatorVersion.hashCode() : 0);
            result = 31 * result + (generatorURL != null ? generatorURL.hashCode() : 0);
            result = 31 * result + (generatorName != null ? generatorName.hashCode() : 0);
            result = 31 * result + (id != null ? id.hashCode() : 0);
            return result;
        }

        /**
         * Includes only the id and generator name, so ids that differ only in version or URL print
         * identically; an id "x" named "Discogs Release URL" prints as "SimpleAudioId@x:Discogs
         * Release URL".
         */
        @Override
        public String toString() {
            return "SimpleAudioId@" + id + ":" + generatorName;
        }
    }
}
