package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Base of songs that cannot be changed (for example tracks of a web service): setters throw
 * {@link UnsupportedOperationException}, and no property changes are ever fired. Subclasses supply
 * the values, and their file and location through {@link #getFile(boolean)} and {@link #getLocation(boolean)}.
 */
public abstract class ReadOnlyAudioSong implements AudioSong {

    private static final String[] ELECTRONIC = {"electronic", "electronica", "techno", "house", "trance", "edm", "dubstep",
            "drum and bass", "drum & bass", "electro", "synth", "idm", "dance"};
    private static final String[] ACOUSTIC = {"acoustic", "unplugged", "folk", "classical", "singer-songwriter", "bluegrass"};

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        // values never change
    }

    @Override
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        // values never change
    }

    /**
     * Guesses the instrumentation from the genre and the tags: electronic music genres give
     * {@link Instrumentation#ELECTRONIC}, acoustic ones (folk, classical, unplugged...) {@link Instrumentation#ACOUSTIC}.
     */
    protected Instrumentation getInstrumentationBasedOnGenreAndTags() {
        final java.util.List<String> terms = new java.util.ArrayList<>();
        if (getGenre() != null) terms.add(getGenre().toLowerCase(java.util.Locale.ROOT));
        final Set<String> tags = getTags();
        if (tags != null) for (final String tag : tags) terms.add(tag.toLowerCase(java.util.Locale.ROOT));
        for (final String term : terms) {
            for (final String acoustic : ACOUSTIC) if (term.contains(acoustic)) return Instrumentation.ACOUSTIC;
        }
        for (final String term : terms) {
            for (final String electronic : ELECTRONIC) if (term.contains(electronic)) return Instrumentation.ELECTRONIC;
        }
        return Instrumentation.UNKNOWN;
    }

    @Override
    public void addArtwork(final AudioArtwork audioArtwork) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        // values never change
    }

    @Override
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        // values never change
    }

    @Override
    public void setAlbum(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setAlbumArtist(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Liking getAlbumLiking() {
        return Liking.UNKNOWN;
    }

    @Override
    public void setAlbumLiking(final Liking albumLiking) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setAlbumRating(final int albumRating) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setAlbumReplayGain(final ReplayGain albumReplayGain, final boolean write) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setArtist(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setArtworks(final AudioArtwork... audioArtworks) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setBackCoverArtwork(final File... imageFiles) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setBeats(final Beats beats) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setBeatsAlgorithm(final String beatsAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setBeatsPerMinute(final float beatsPerMinute) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setBeatsPerMinuteAlgorithm(final String tempoAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setClean(final boolean clean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setColor(final Color color) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setComments(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setCompilation(final boolean compilation) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setComposer(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setContentRating(final String contentRating) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setCustom1(final String custom1) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setCustom2(final String custom2) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setCustom3(final String custom3) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setCustom4(final String custom4) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setCustom5(final String custom5) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDanceability(final Float danceability) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDanceabilityAlgorithm(final String danceabilityAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDateAnalyzed(final Date dateAnalyzed) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDescription(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDisabled(final boolean disabled) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDiscCount(final int discCount) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDiscNumber(final int discNumber) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setEnabled(final boolean enabled) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setEpisode(final String episode) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setEpisodeOrder(final int episodeOrder) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setExplicit(final boolean explicit) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Path getFile() {
        return getFile(false);
    }

    @Override
    public void setFingerprint(final byte[] fingerprint) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setFinish(final float finish) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setFrontCoverArtwork(final File... imageFiles) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setGenre(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setGrouping(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setHasVideo(final boolean hasVideo) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setHD(final boolean hd) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public <T> T getImplementation(final Class<T> clazz) {
        return clazz.isInstance(this) ? clazz.cast(this) : null;
    }

    @Override
    public List<AudioSong> getImplementations() {
        return Collections.singletonList(this);
    }

    @Override
    public Instrumentation getInstrumentation() {
        return Instrumentation.UNKNOWN;
    }

    @Override
    public void setInstrumentation(final Instrumentation instrumentation) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setInstrumentationAlgorithm(final String instrumentationAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setKey(final Key key) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setKeyAlgorithm(final String keyAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setKind(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setLanguage(final String language) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Liking getLiking() {
        return Liking.UNKNOWN;
    }

    @Override
    public void setLiking(final Liking liking) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public String getLocation() {
        return getLocation(false);
    }

    @Override
    public void setLocation(final String location) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setLoudness(final Loudness loudness) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setLyrics(final String lyrics) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMediaKind(final MediaKind mediaKind) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMood(final Mood mood) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMoodAlgorithm(final String moodAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMoodKeywords(final Set<String> moodKeywords) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMovement(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMovementCount(final int i) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMovementNumber(final int i) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setName(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setPlayCount(final int playCount) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setPlayDate(final long playDate) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setPlayDateUTC(final Date date) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public float getPopularity() {
        return 0f;
    }

    @Override
    public void setPopularity(final float popularity) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners() {
        return new PropertyChangeListener[0];
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners(final String propertyName) {
        return new PropertyChangeListener[0];
    }

    @Override
    public void setRating(final int rating) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    @Override
    public void setRelativeSpectralEntropyMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setReleaseDate(final Date releaseDate) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setRemoteDisliked(final float remoteDisliked) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setRemoteLoved(final float remoteLoved) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setRemotePlayFrequency(final float remotePlayFrequency) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setRemotePlaySkipRatio(final float remotePlaySkipRatio) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setRemoteRating(final int remoteRating) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Date getRemoteUpdateDate() {
        return null;
    }

    @Override
    public void setRemoteUpdateDate(final Date remoteUpdateDate) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getRMSMean() {
        return null;
    }

    @Override
    public void setRMSMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getRMSStandardDeviation() {
        return null;
    }

    @Override
    public void setRMSStandardDeviation(final Float standardDeviation) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSeason(final int s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSegments(final Segments segments) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSegmentsAlgorithm(final String segmentsAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setShow(final String show) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSimilarities(final Similarities similarities) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSimilaritiesAlgorithm(final String similaritiesAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSkipCount(final int skipCount) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSkipDate(final Date skipDate) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSortAlbum(final String sortAlbum) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSortAlbumArtist(final String sortAlbumArtist) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSortArtist(final String sortArtist) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSortComposer(final String sortComposer) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSortName(final String sortName) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSortShow(final String sortShow) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getSpectralCentroidMean() {
        return null;
    }

    @Override
    public void setSpectralCentroidMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return null;
    }

    @Override
    public void setSpectralFluctuationPeak(final Float peak) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getSpectralFluxMean() {
        return null;
    }

    @Override
    public void setSpectralFluxMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return null;
    }

    @Override
    public void setSpectralNoveltyMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getSpectralSpreadMean() {
        return null;
    }

    @Override
    public void setSpectralSpreadMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Float getSpectralVariabilityMean() {
        return null;
    }

    @Override
    public void setSpectralVariabilityMean(final Float mean) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSpectrum(final BarkSpectrum spectrum) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setStart(final float start) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setStartTime(final int milliseconds) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setStopTime(final int milliseconds) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTags(final Set<String> tags) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTempo(final Tempo tempo) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTempoColor(final Color tempoColor) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTempoSpectrum(final TempoSpectrum tempoSpectrum) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTempoTimbreColor(final Color tempoTimbreColor) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTimeSignature(final TimeSignature timeSignature) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTimeSignatureAlgorithm(final String timeSignatureAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTrackCount(final int trackCount) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTrackNumber(final int trackNumber) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTrackReplayGain(final ReplayGain trackReplayGain, final boolean write) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public TrackType getTrackType() {
        return TrackType.UNKNOWN;
    }

    @Override
    public void setTrackType(final TrackType trackType) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTuning(final Integer tuning) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTuningAlgorithm(final String tuningAlgorithm) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setUnplayed(final boolean unplayed) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setVolumeAdjustment(final int i) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setWork(final String s) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setYear(final int year) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }
}
