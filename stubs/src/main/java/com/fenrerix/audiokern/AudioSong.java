package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.math.Logarithm;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.lang.TermFrequency;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.simple.JSONAware;
import org.json.simple.JSONValue;

/**
 * A song (track) with its tags, its analysis results and its play statistics.
 */
public interface AudioSong {

    /**
     * Kind of media a track holds. The ordinal is the id that is stored.
     */
    enum MediaKind {
        UNKNOWN(false), MUSIC(false), MOVIE(true), PODCAST(false), AUDIOBOOK(false), MUSIC_VIDEO(true),
        TV_SHOW(true), ITUNES_U(false), HOME_VIDEO(true), BOOK(false), VOICE_MEMO(false), ALERT_TONE(false),
        RINGTONE(false);

        private final boolean requiresVideo;

        MediaKind(final boolean requiresVideo) {
            this.requiresVideo = requiresVideo;
        }

        public int getId() {
            return ordinal();
        }

        public boolean isRequiresVideo() {
            return requiresVideo;
        }

        /**
         * @param id id as returned by {@link #getId()}
         * @return the kind, or null for an unknown id
         */
        public static MediaKind get(final int id) {
            final MediaKind[] values = values();
            return id >= 0 && id < values.length ? values[id] : null;
        }

        /**
         * Kinds that a library can hold today (alert tones and ringtones are gone).
         */
        public static MediaKind[] supportedValues() {
            return new MediaKind[] {UNKNOWN, MUSIC, MOVIE, PODCAST, AUDIOBOOK, MUSIC_VIDEO, TV_SHOW, ITUNES_U, HOME_VIDEO, BOOK, VOICE_MEMO};
        }
    }

    /** Whether the user loves or dislikes a song; in JSON, its name as a string. */
    enum Liking implements JSONAware {
        UNKNOWN, LOVED, DISLIKED;

        @Override
        public String toJSONString() {
            return JSONValue.toJSONString(name());
        }
    }

    /** Whether a song is mainly acoustic or electronic. */
    enum Instrumentation { UNKNOWN, ACOUSTIC, ELECTRONIC }

    /** Where a track lives; the ordinal is the stored id (File 1, URL 2, Remote 3). */
    enum TrackType { UNKNOWN, FILE, URL, REMOTE }

    /** iCloud status of a track. */
    enum CloudStatus { UNKNOWN, PURCHASED, MATCHED, UPLOADED, INELIGIBLE, REMOVED, ERROR, DUPLICATE, SUBSCRIPTION, PRERELEASE, NO_LONGER_AVAILABLE, NOT_UPLOADED }

    void addArtwork(AudioArtwork audioArtwork);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);

    String getAlbum();

    void setAlbum(String album);

    String getAlbumArtist();

    void setAlbumArtist(String albumArtist);

    Set<AudioId> getAlbumIds();

    Liking getAlbumLiking();

    void setAlbumLiking(Liking albumLiking);

    int getAlbumRating();

    void setAlbumRating(int albumRating);

    boolean isAlbumRatingComputed();

    ReplayGain getAlbumReplayGain();

    void setAlbumReplayGain(ReplayGain albumReplayGain, boolean write);

    String getArtist();

    void setArtist(String artist);

    Set<AudioId> getArtistIds();

    int getArtworkCount();

    AudioArtwork[] getArtworks();

    void setArtworks(AudioArtwork... audioArtworks);

    void setBackCoverArtwork(File... imageFiles);

    Image getBackCoverImage();

    Beats getBeats();

    void setBeats(Beats beats);

    String getBeatsAlgorithm();

    void setBeatsAlgorithm(String beatsAlgorithm);

    float getBeatsPerMinute();

    void setBeatsPerMinute(float beatsPerMinute);

    String getBeatsPerMinuteAlgorithm();

    void setBeatsPerMinuteAlgorithm(String tempoAlgorithm);

    int getBitRate();

    boolean isClean();

    void setClean(boolean clean);

    CloudStatus getCloudStatus();

    Color getColor();

    void setColor(Color color);

    String getComments();

    void setComments(String comments);

    boolean isCompilation();

    void setCompilation(boolean compilation);

    String getComposer();

    void setComposer(String composer);

    String getContentRating();

    void setContentRating(String contentRating);

    String getCustom1();

    void setCustom1(String custom1);

    String getCustom2();

    void setCustom2(String custom2);

    String getCustom3();

    void setCustom3(String custom3);

    String getCustom4();

    void setCustom4(String custom4);

    String getCustom5();

    void setCustom5(String custom5);

    Float getDanceability();

    void setDanceability(Float danceability);

    String getDanceabilityAlgorithm();

    void setDanceabilityAlgorithm(String danceabilityAlgorithm);

    Date getDateAdded();

    Date getDateAnalyzed();

    void setDateAnalyzed(Date dateAnalyzed);

    Date getDateModified();

    String getDescription();

    void setDescription(String description);

    boolean isDisabled();

    void setDisabled(boolean disabled);

    int getDiscCount();

    void setDiscCount(int discCount);

    int getDiscNumber();

    void setDiscNumber(int discNumber);

    void download();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getEpisode();

    void setEpisode(String episode);

    int getEpisodeOrder();

    void setEpisodeOrder(int episodeOrder);

    boolean isExplicit();

    void setExplicit(boolean explicit);

    Path getFile();

    byte[] getFingerprint();

    void setFingerprint(byte[] fingerprint);

    float getFinish();

    void setFinish(float finish);

    void setFrontCoverArtwork(File... imageFiles);

    /**
     * Adds a front cover picture to the others; the file is read before this returns.
     */
    default void addFrontCoverArtwork(final File imageFile) {
        final byte[] imageData;
        try {
            imageData = Files.readAllBytes(imageFile.toPath());
        } catch (IOException e) {
            throw new AudioMetaDataException("Failed to read " + imageFile + ": " + e, e);
        }
        final String mimeType = imageFile.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
        addArtwork(new StandardAudioArtwork(imageData, mimeType, AudioArtwork.Kind.COVER_FRONT));
    }

    Image getFrontCoverImage();

    String getGenre();

    void setGenre(String genre);

    String getGrouping();

    void setGrouping(String grouping);

    boolean isHasVideo();

    void setHasVideo(boolean hasVideo);

    boolean isHD();

    void setHD(boolean hd);

    Long getId();

    Image getImage();

    Image[] getImages();

    <T> T getImplementation(Class<T> clazz);

    List<AudioSong> getImplementations();

    Instrumentation getInstrumentation();

    void setInstrumentation(Instrumentation instrumentation);

    String getInstrumentationAlgorithm();

    void setInstrumentationAlgorithm(String instrumentationAlgorithm);

    Key getKey();

    void setKey(Key key);

    String getKeyAlgorithm();

    void setKeyAlgorithm(String keyAlgorithm);

    String getKind();

    void setKind(String kind);

    String getLanguage();

    void setLanguage(String language);

    Liking getLiking();

    void setLiking(Liking liking);

    String getLocation();

    void setLocation(String location);

    Loudness getLoudness();

    void setLoudness(Loudness loudness);

    String getLyrics();

    void setLyrics(String lyrics);

    List<TermFrequency> getLyricsTermFrequencies();

    float getMeasuresPerMinute();

    MediaKind getMediaKind();

    void setMediaKind(MediaKind mediaKind);

    Mood getMood();

    void setMood(Mood mood);

    String getMoodAlgorithm();

    void setMoodAlgorithm(String moodAlgorithm);

    Set<String> getMoodKeywords();

    void setMoodKeywords(Set<String> moodKeywords);

    String getMovement();

    void setMovement(String movement);

    int getMovementCount();

    void setMovementCount(int movementCount);

    int getMovementNumber();

    void setMovementNumber(int movementNumber);

    String getName();

    void setName(String name);

    boolean isPartOfGaplessAlbum();

    void setPartOfGaplessAlbum(boolean partOfGaplessAlbum);

    String getPath();

    int getPlayCount();

    void setPlayCount(int playCount);

    long getPlayDate();

    void setPlayDate(long playDate);

    Date getPlayDateUTC();

    void setPlayDateUTC(Date date);

    double getPlayFrequency();

    double getPlaySkipRatio();

    float getPopularity();

    void setPopularity(float popularity);

    PropertyChangeListener[] getPropertyChangeListeners();

    PropertyChangeListener[] getPropertyChangeListeners(String propertyName);

    boolean isProtected();

    boolean hasProtectedFileExtension();

    boolean isPurchased();

    int getRating();

    void setRating(int rating);

    boolean isRatingComputed();

    Float getRelativeSpectralEntropyMean();

    void setRelativeSpectralEntropyMean(Float mean);

    Date getReleaseDate();

    void setReleaseDate(Date releaseDate);

    default float getRemoteDisliked() {
        return 0;
    }

    void setRemoteDisliked(float remoteDisliked);

    default float getRemoteLoved() {
        return 0;
    }

    void setRemoteLoved(float remoteLoved);

    default float getRemotePlayFrequency() {
        return 0;
    }

    void setRemotePlayFrequency(float remotePlayFrequency);

    default float getRemotePlaySkipRatio() {
        return 0;
    }

    void setRemotePlaySkipRatio(float remotePlaySkipRatio);

    default int getRemoteRating() {
        return 0;
    }

    void setRemoteRating(int remoteRating);

    Date getRemoteUpdateDate();

    void setRemoteUpdateDate(Date remoteUpdateDate);

    Float getRMSMean();

    void setRMSMean(Float mean);

    Float getRMSStandardDeviation();

    void setRMSStandardDeviation(Float standardDeviation);

    int getSampleRate();

    int getSeason();

    void setSeason(int season);

    Segments getSegments();

    void setSegments(Segments segments);

    String getSegmentsAlgorithm();

    void setSegmentsAlgorithm(String segmentsAlgorithm);

    boolean isShared();

    String getShow();

    void setShow(String show);

    Similarities getSimilarities();

    void setSimilarities(Similarities similarities);

    String getSimilaritiesAlgorithm();

    void setSimilaritiesAlgorithm(String similaritiesAlgorithm);

    long getSize();

    int getSkipCount();

    void setSkipCount(int skipCount);

    Date getSkipDate();

    void setSkipDate(Date skipDate);

    String getSortAlbum();

    void setSortAlbum(String sortAlbum);

    String getSortAlbumArtist();

    void setSortAlbumArtist(String sortAlbumArtist);

    String getSortArtist();

    void setSortArtist(String sortArtist);

    String getSortComposer();

    void setSortComposer(String sortComposer);

    String getSortName();

    void setSortName(String sortName);

    String getSortShow();

    void setSortShow(String sortShow);

    Float getSpectralCentroidMean();

    void setSpectralCentroidMean(Float mean);

    Float getSpectralFluctuationPeak();

    void setSpectralFluctuationPeak(Float peak);

    Float getSpectralFluxMean();

    void setSpectralFluxMean(Float mean);

    Float getSpectralNoveltyMean();

    void setSpectralNoveltyMean(Float mean);

    Float getSpectralSpreadMean();

    void setSpectralSpreadMean(Float mean);

    Float getSpectralVariabilityMean();

    void setSpectralVariabilityMean(Float mean);

    BarkSpectrum getSpectrum();

    void setSpectrum(BarkSpectrum spectrum);

    float getStart();

    void setStart(float start);

    int getStartTime();

    void setStartTime(int milliseconds);

    int getStopTime();

    void setStopTime(int milliseconds);

    Set<String> getTags();

    void setTags(Set<String> tags);

    Tempo getTempo();

    void setTempo(Tempo tempo);

    Color getTempoColor();

    void setTempoColor(Color tempoColor);

    TempoSpectrum getTempoSpectrum();

    void setTempoSpectrum(TempoSpectrum tempoSpectrum);

    Color getTempoTimbreColor();

    void setTempoTimbreColor(Color tempoTimbreColor);

    TimeSignature getTimeSignature();

    void setTimeSignature(TimeSignature timeSignature);

    String getTimeSignatureAlgorithm();

    void setTimeSignatureAlgorithm(String timeSignatureAlgorithm);

    int getTotalTime();

    int getTrackCount();

    void setTrackCount(int trackCount);

    Set<AudioId> getTrackIds();

    int getTrackNumber();

    void setTrackNumber(int trackNumber);

    ReplayGain getTrackReplayGain();

    void setTrackReplayGain(ReplayGain trackReplayGain, boolean write);

    TrackType getTrackType();

    void setTrackType(TrackType trackType);

    Integer getTuning();

    void setTuning(Integer tuning);

    String getTuningAlgorithm();

    void setTuningAlgorithm(String tuningAlgorithm);

    boolean isUnplayed();

    void setUnplayed(boolean unplayed);

    int getVolumeAdjustment();

    void setVolumeAdjustment(int volumeAdjustment);

    String getWork();

    void setWork(String work);

    boolean canWrite();

    int getYear();

    void setYear(int year);

    /**
     * The file of this song, resolving a moved file if <code>resolve</code> is set and the implementation can.
     */
    default Path getFile(final boolean resolve) {
        return getFile();
    }

    /**
     * The location of this song, resolving a moved file if <code>resolve</code> is set and the implementation can.
     */
    default String getLocation(final boolean resolve) {
        return getLocation();
    }

    /**
     * The location of this song as URI, or null if it has none.
     */
    default URI getUri(final boolean resolve) {
        final String location = getLocation(resolve);
        if (location == null) return null;
        try {
            return new URI(location.replaceFirst("^file://localhost/", "file:///"));
        } catch (URISyntaxException e) {
            // not properly encoded
            final Path file = new AudioSongLocation(location).getFile();
            return file != null ? file.toUri() : new File(location).toURI();
        }
    }

    /**
     * Sets the track's ReplayGain and applies it.
     */
    default void setTrackReplayGain(final ReplayGain trackReplayGain) {
        setTrackReplayGain(trackReplayGain, true);
    }

    /**
     * The id under its older name.
     */
    default Long getNumericPersistentID() {
        return getId();
    }

    /**
     * The id in the hexadecimal form of persistent ids, or null.
     */
    default String getPersistentID() {
        final Long id = getId();
        return id == null ? null : String.format("%016X", id);
    }

    default boolean isMovie() {
        return getMediaKind() == MediaKind.MOVIE;
    }

    default boolean isMusicVideo() {
        return getMediaKind() == MediaKind.MUSIC_VIDEO;
    }

    default boolean isTvShow() {
        return getMediaKind() == MediaKind.TV_SHOW;
    }

    /**
     * An id of the given generator, to add to the song's id sets.
     */
    default AudioId createAudioId(final String generatorName, final String id) {
        return new StandardAudioId(generatorName, id);
    }

    /**
     * Reads the song's values again from its file.
     *
     * @throws UnsupportedOperationException if the song can't do that
     */
    default void refreshFromFile() throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " can't be refreshed from file");
    }

    /**
     * A page where this song can be bought, or null.
     */
    default URL getPurchaseURL() {
        return null;
    }

    /**
     * The key this song is heard in when it is played at <code>syncTempo</code> (pitch follows speed).
     */
    default Key getSyncTempoKey(final Tempo syncTempo) {
        final Key key = getKey();
        final int cents = syncTempoCents(syncTempo);
        if (key == null || cents == 0) return key;
        return key.incBySemitones(Math.round(cents / 100f));
    }

    /**
     * The tuning (deviation in cents from the nearest semitone, -50..50) when played at <code>syncTempo</code>.
     */
    default Integer getSyncTempoTuning(final Tempo syncTempo) {
        final int cents = syncTempoCents(syncTempo);
        return cents - Math.round(cents / 100f) * 100;
    }

    /**
     * Own tuning plus the pitch shift in cents that playing at <code>syncTempo</code> causes.
     */
    private int syncTempoCents(final Tempo syncTempo) {
        final Integer tuning = getTuning();
        final int own = tuning == null ? 0 : tuning;
        final Tempo tempo = getTempo();
        final Float from = tempo == null ? null : tempo.getTempo(TempoUnit.BPM);
        final Float to = syncTempo == null ? null : syncTempo.getTempo(TempoUnit.BPM);
        if (from == null || to == null || from <= 0f || to <= 0f) return own;
        return own + (int) Math.round(Logarithm.log2(to / from) * 1200);
    }
}
