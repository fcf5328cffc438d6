/*
 * Adapts a pair of parsed JSON analysis documents, one high-level and one low-level, to the
 * read-only song type. The constructor picks out the nested maps once and builds one algorithm
 * label from the extractor versions. Getters then read tags, audio properties, tempo, key, tuning,
 * danceability and mood from those maps on each call, and the matching algorithm getters return
 * that label. Instrumentation comes from two SVM models that are loaded lazily from class
 * resources and held in static soft references shared by all instances. Most other properties
 * return fixed defaults such as null, zero, false or empty arrays.
 */
package com.fenrerix.ubermusic.acousticbrainz;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.KeyFactory;
import com.fenrerix.audiokern.key.Tone;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.core.ml.SVM;

import java.awt.Color;
import java.awt.Image;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Representation of an acousticbrainz track.
 */
public class AcousticBrainzSong extends ReadOnlyAudioSong {

    private static final Logger LOG = LoggerFactory.getLogger(AcousticBrainzSong.class);
    /**
     * Keys used to walk the nested JSON maps; the strings must match the field names in the
     * analysis documents exactly.
     */
    private static final String VALUE = "value";
    private static final String PROBABILITY = "probability";
    private static final String METADATA = "metadata";
    private static final String TAGS = "tags";
    private static final String AUDIO_PROPERTIES = "audio_properties";
    private static final String HIGHLEVEL = "highlevel";
    private static final String LOWLEVEL = "lowlevel";
    private static final String VERSION = "version";
    private static final String RHYTHM = "rhythm";
    private static final String TONAL = "tonal";
    /**
     * Index positions in the two-element array from getNumbers: slot 0 holds the number and slot 1
     * the count, so "3/12" yields number 3 and count 12.
     */
    private static final int COUNT = 1;
    private static final int NUMBER = 0;
    private static final String ESSENTIA = "essentia";
    private static final String GAIA = "gaia";
    private static final String EXTRACTOR = "extractor";

    // models

    private static Reference<SVM> acousticModelRef = new SoftReference<>(null);
    private static Reference<SVM> electronicModelRef = new SoftReference<>(null);

    private final Map<String, Object> highlevel;
    private final Map<String, Object> tags;
    private final Map<String, Object> audioProperties;
    private final Map<String, Object> version;
    private final String algorithmName;
    private final JSONObject highLevelJSON;
    private final JSONObject lowLevelJSON;
    private final Map<String, Object> lowlevel;
    private final Map<String, Object> rhythm;
    private final Map<String, Object> tonal;

    /**
     * Loads an SVM from two class-path resources next to this class. The second resource name is
     * derived by replacing "model" with "range", so "acoustic_svm.model" pairs with
     * "acoustic_svm.range". A load failure surfaces as UncheckedIOException, so callers such as
     * getInstrumentation do not declare IOException.
     */
    private static SVM loadModel(final String name) {
        if (LOG.isInfoEnabled()) LOG.info("Loading svm model " + name + " ...");
        try {
            SVM model = new SVM(
                    AcousticBrainzSong.class.getResource(name),
                    AcousticBrainzSong.class.getResource(name.replace("model", "range"))
            );
            return model;
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load SVM model " + name, e);
        }
    }

    /**
     * Synchronized so that concurrent first callers load the model once and do not race on the
     * static reference. A cleared or never-set reference falls through to a fresh load, which then
     * replaces the reference.
     */
    private static synchronized SVM getAcousticModel() {
        SVM model = acousticModelRef.get();
        if (model != null) return model;
        final SVM classifier = loadModel("acoustic_svm.model");
        acousticModelRef = new SoftReference<>(classifier);
        return classifier;
    }

    /**
     * Same lazy-load pattern as getAcousticModel, but for the electronic model and its own
     * reference.
     */
    private static synchronized SVM getElectronicModel() {
        SVM model = electronicModelRef.get();
        if (model != null) return model;
        final SVM classifier = loadModel("electronic_svm.model");
        electronicModelRef = new SoftReference<>(classifier);
        return classifier;
    }

    /**
     * Expects the high-level map to hold "highlevel" and "metadata", with metadata holding "tags",
     * "audio_properties" and "version", and version holding a "highlevel" map. If "metadata",
     * "version", its "highlevel" map or the "extractor" entry is missing, construction ends in a
     * NullPointerException. The low-level map is kept whole for feature extraction and is also
     * split into "lowlevel", "rhythm" and "tonal".
     */
    public AcousticBrainzSong(JSONObject lowLevelMap, JSONObject highLevelMap) {
        this.highLevelJSON = highLevelMap;
        this.highlevel = (Map<String, Object>)highLevelMap.get(HIGHLEVEL);
        final Map<String, Object> metadata = (Map<String, Object>)highLevelMap.get(METADATA);
        this.tags = (Map<String, Object>)metadata.get(TAGS);
        this.audioProperties = (Map<String, Object>)metadata.get(AUDIO_PROPERTIES);
        this.version = (Map<String, Object>)metadata.get(VERSION);
        final Map<String, String> highLevelVersion = (Map<String, String>)version.get(HIGHLEVEL);
        // Builds one label from the three component versions. With versions E, G and "X Y", it
        // gives "AcousticBrainz essentia;v=E gaia;v=G extractor;v=X_Y". Replacing spaces in the
        // extractor version keeps spaces only as separators between the parts.
        this.algorithmName = "AcousticBrainz " + ESSENTIA + ";v=" + highLevelVersion.get(ESSENTIA) + " " +
                GAIA + ";v=" + highLevelVersion.get(GAIA) + " " +
                EXTRACTOR + ";v=" + highLevelVersion.get(EXTRACTOR).replace(' ', '_');

        this.lowLevelJSON = lowLevelMap;
        this.lowlevel = (Map<String, Object>)lowLevelMap.get(LOWLEVEL);
        this.rhythm = (Map<String, Object>)lowLevelMap.get(RHYTHM);
        this.tonal = (Map<String, Object>)lowLevelMap.get(TONAL);
    }

    public JSONObject getHighLevelJSON() {
        return highLevelJSON;
    }

    @Override
    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    @Override
    public boolean isShared() {
        return true;
    }

    @Override
    public void download() {
        throw new UnsupportedOperationException("AcousticBrainz track is read-only");
    }

    @Override
    public CloudStatus getCloudStatus() {
        return null;
    }

    @Override
    public String getName() {
        return getTag("title");
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getArtist() {
        return getTag("artist");
    }

    @Override
    public String getAlbumArtist() {
        return getTag("albumartist");
    }

    @Override
    public String getComposer() {
        return getTag("composer");
    }

    @Override
    public String getAlbum() {
        return getTag("album");
    }

    @Override
    public String getGrouping() {
        return null;
    }

    @Override
    public String getWork() {
        return null;
    }

    @Override
    public String getMovement() {
        return null;
    }

    @Override
    public int getMovementNumber() {
        return 0;
    }

    @Override
    public int getMovementCount() {
        return 0;
    }

    @Override
    public String getGenre() {
        return getTag("genre");
    }

    @Override
    public String getKind() {
        return null;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public int getTotalTime() {
        // The length is stored in seconds as a possibly fractional number and converted to
        // milliseconds by truncation. For example, 215.3 becomes 215300, and a missing length
        // gives 0.
        final Number length = (Number)audioProperties.get("length");
        return length != null? (int)(length.floatValue()*1000f) : 0;
    }

    @Override
    public int getTrackCount() {
        // Each call re-parses the tag. A "tracknumber" of "3/12" gives 12 here, and a plain "3"
        // gives 0.
        return getNumbers("tracknumber")[COUNT];
    }

    @Override
    public int getStartTime() {
        return 0;
    }

    @Override
    public int getStopTime() {
        return 0;
    }

    @Override
    public float getStart() {
        return 0;
    }

    @Override
    public float getFinish() {
        return 0;
    }

    @Override
    public int getTrackNumber() {
        return getNumbers("tracknumber")[NUMBER];
    }

    @Override
    public int getDiscNumber() {
        return getNumbers("discnumber")[NUMBER];
    }

    @Override
    public int getDiscCount() {
        return getNumbers("discnumber")[COUNT];
    }

    @Override
    public int getYear() {
        return getNumber("year");
    }

    @Override
    public Date getDateModified() {
        return null;
    }

    @Override
    public Date getDateAdded() {
        return null;
    }

    @Override
    public Date getDateAnalyzed() {
        return null;
    }

    @Override
    public int getBitRate() {
        final Number length = (Number)audioProperties.get("bit_rate");
        return length != null? length.intValue() : 0;
    }

    @Override
    public int getSampleRate() {
        final Number length = (Number)audioProperties.get("sample_rate");
        return length != null? length.intValue() : 0;
    }

    @Override
    public int getVolumeAdjustment() {
        return 0;
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        return null;
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    @Override
    public String getComments() {
        return null;
    }

    @Override
    public int getPlayCount() {
        return 0;
    }

    @Override
    public long getPlayDate() {
        return 0;
    }

    @Override
    public Date getPlayDateUTC() {
        return null;
    }

    @Override
    public int getSkipCount() {
        return 0;
    }

    @Override
    public Date getSkipDate() {
        return null;
    }

    @Override
    public Date getReleaseDate() {
        return null;
    }

    @Override
    public int getArtworkCount() {
        return 0;
    }

    @Override
    public Image getImage() {
        return null;
    }

    @Override
    public Image[] getImages() {
        return new Image[0];
    }

    @Override
    public int getRating() {
        return 0;
    }

    @Override
    public int getAlbumRating() {
        return 0;
    }

    @Override
    public boolean isRatingComputed() {
        return false;
    }

    @Override
    public boolean isAlbumRatingComputed() {
        return false;
    }

    @Override
    public String getShow() {
        return null;
    }

    @Override
    public int getSeason() {
        return 0;
    }

    @Override
    public String getEpisode() {
        return null;
    }

    @Override
    public int getEpisodeOrder() {
        return 0;
    }

    @Override
    public boolean isCompilation() {
        return false;
    }

    @Override
    public Long getId() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public TrackType getTrackType() {
        return TrackType.REMOTE;
    }

    @Override
    public boolean isUnplayed() {
        return false;
    }

    @Override
    public boolean isClean() {
        return false;
    }

    @Override
    public boolean isHasVideo() {
        return false;
    }

    @Override
    public boolean isProtected() {
        return false;
    }

    @Override
    public String getLocation(boolean refresh) {
        return null;
    }

    @Override
    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    @Override
    public boolean isExplicit() {
        return false;
    }

    @Override
    public boolean isHD() {
        return false;
    }

    @Override
    public String getSortArtist() {
        return null;
    }

    @Override
    public String getSortAlbum() {
        return null;
    }

    @Override
    public String getSortName() {
        return null;
    }

    @Override
    public String getSortAlbumArtist() {
        return getTag("albumartistsort");
    }

    @Override
    public String getSortComposer() {
        return null;
    }

    @Override
    public String getSortShow() {
        return null;
    }

    @Override
    public String getContentRating() {
        return null;
    }

    @Override
    public boolean isPurchased() {
        return false;
    }

    @Override
    public double getPlayFrequency() {
        return 0;
    }

    @Override
    public double getPlaySkipRatio() {
        return 0;
    }

    @Override
    public Path getFile(boolean refresh) {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public boolean canWrite() {
        return false;
    }

    @Override
    public boolean hasProtectedFileExtension() {
        return false;
    }

    /**
     * Returns 0 rather than null when the rhythm map has no "bpm" entry.
     */
    public float getBeatsPerMinute() {
        final Tempo tempo = getTempo();
        if (tempo == null) return 0f;
        return tempo.getTempo(TempoUnit.BPM);
    }

    @Override
    public Tempo getTempo() {
        // A new Tempo is built on every call, and null signals that no bpm is present.
        // getBeatsPerMinute and getBeatsPerMinuteAlgorithm depend on that null.
        final Number bpm = (Number)rhythm.get("bpm");
        if (bpm != null) {
            return new Tempo(bpm.floatValue(), TempoUnit.BPM);
        }
        return null;
    }

    @Override
    public Set<String> getTags() {
        return Collections.emptySet();
    }

    @Override
    public Key getKey() {
        // Combines the key name and the scale into the notation passed to KeyFactory.parseTKEY:
        // "A" with "minor" becomes "Am", and "A" with "major" stays "A". Any other scale, or a
        // missing one, returns null.
        final String keyName = (String)tonal.get("key_key");
        final String keyScale = (String)tonal.get("key_scale");
        if ("minor".equals(keyScale)) {
            return KeyFactory.parseTKEY(keyName+"m");
        }
        if ("major".equals(keyScale)) {
            return KeyFactory.parseTKEY(keyName);
        }
        return null;
    }

    @Override
    public String getKeyAlgorithm() {
        // Calls getKey again just to decide whether a key exists, so the label is reported only
        // when a key could be built.
        return getKey() == null? null : algorithmName;
    }

    @Override
    public BarkSpectrum getSpectrum() {
        return null;
    }

    @Override
    public java.awt.Color getColor() {
        return null;
    }

    @Override
    public java.awt.Color getTempoColor() {
        return null;
    }

    @Override
    public java.awt.Color getTempoTimbreColor() {
        return null;
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        return null;
    }

    @Override
    public String getBeatsPerMinuteAlgorithm() {
        return getTempo() == null? null : algorithmName;
    }

    @Override
    public String getLanguage() {
        return getTag("language");
    }

    @Override
    public byte[] getFingerprint() {
        return new byte[0];
    }

    @Override
    public Set<String> getMoodKeywords() {
        return Collections.emptySet();
    }

    @Override
    public Set<AudioId> getTrackIds() {
        Set<AudioId> set = new HashSet<>();
        // Each call builds a fresh one-element set. If the recording id tag is absent, the id is
        // constructed with a null value.
        set.add(new StandardAudioId("http://calvovan.org", getTag("musicbrainz_recordingid")));
        return Collections.unmodifiableSet(set);
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        Set<AudioId> set = new HashSet<>();
        set.add(new StandardAudioId("MusicBrainz Album Id", getTag("musicbrainz_albumid")));
        return Collections.unmodifiableSet(set);
    }

    @Override
    public Set<AudioId> getArtistIds() {
        Set<AudioId> set = new HashSet<>();
        set.add(new StandardAudioId("MusicBrainz Artist Id", getTag("musicbrainz_artistid")));
        return Collections.unmodifiableSet(set);
    }

    @Override
    public String getLyrics() {
        return null;
    }

    @Override
    public List<TermFrequency> getLyricsTermFrequencies() {
        return null;
    }

    @Override
    public Integer getTuning() {
        // Converts the measured tuning frequency into a deviation in cents via Tone and rounds it
        // to the nearest whole cent. A missing frequency returns null, which getTuningAlgorithm
        // also checks.
        final Number tuningFrequency = (Number)tonal.get("tuning_frequency");
        if (tuningFrequency != null) {
            return Math.round(Tone.deviationFromStandardTuningInCents(tuningFrequency.doubleValue()));
        }
        return null;
    }

    @Override
    public String getTuningAlgorithm() {
        return getTuning() == null? null : algorithmName;
    }

    @Override
    public float getMeasuresPerMinute() {
        return 0;
    }

    @Override
    public Float getDanceability() {
        try {
            // Reads highlevel.danceability.all.danceable. A missing level, or a value of an
            // unexpected type, throws inside the try; the method then logs a warning and returns
            // null instead of failing.
            Map<String, Object> dancability = (Map<String, Object>)highlevel.get("danceability");
            Map<String, Object> all = (Map<String, Object>)dancability.get("all");
            Number danceable = (Number)all.get("danceable");
            return danceable.floatValue();
        } catch (Exception e) {
            LOG.warn("Failed to read high level danceability from " + highlevel);
        }
        return null;
    }

    /**
     * Reads the classifier's "acoustic" probability and maps any value above 0.5 to true. At 0.5
     * or below it gives null rather than false, so only a positive finding is reported.
     */
    private Boolean getMoodAcoustic() {
        try {
            Map<String, Object> moodAcoustic = (Map<String, Object>)highlevel.get("mood_acoustic");
            Map<String, Object> all = (Map<String, Object>)moodAcoustic.get("all");
            Number acoustic = (Number)all.get("acoustic");
            return acoustic.floatValue() > 0.5? true : null;
        } catch (Exception e) {
            LOG.warn("Failed to read high level acoustic from " + highlevel);
        }
        return null;
    }

    /**
     * Same pattern as getMoodAcoustic, using the "electronic" probability from mood_electronic.
     */
    private Boolean getMoodElectronic() {
        try {
            Map<String, Object> moodElectronic = (Map<String, Object>)highlevel.get("mood_electronic");
            Map<String, Object> all = (Map<String, Object>)moodElectronic.get("all");
            Number electronic = (Number)all.get("electronic");
            return electronic.floatValue() > 0.5? true : null;
        } catch (Exception e) {
            LOG.warn("Failed to read high level electronic from " + highlevel);
        }
        return null;
    }

    /**
     * Both models classify the same feature vector, and a prediction of 0 counts as a positive for
     * that model. Only one positive model decides the result. When both or neither are positive,
     * the result is UNKNOWN.
     */
    @Override
    public Instrumentation getInstrumentation() {
        final float[] features = getFeatures();
        // getFeatures builds the vector only once here, so both models see identical input.
        final boolean electronic = getElectronicModel().predict(features) == 0f;
        final boolean acoustic = getAcousticModel().predict(features) == 0f;
        if (electronic && !acoustic) {
            return Instrumentation.ELECTRONIC;
        } else if (acoustic && !electronic) {
            return Instrumentation.ACOUSTIC;
        }
        return Instrumentation.UNKNOWN;
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return getInstrumentation() != null? algorithmName : null;
    }

    /**
     * Builds the model input from the low-level JSON via LowLevelData. Each array position takes
     * the next value in the returned map's iteration order, so the feature positions follow that
     * order.
     */
    private float[] getFeatures() {
        final LowLevelData lowLevelData = new LowLevelData(lowLevelJSON);
        final Map<String, Number> acousticModelEntries = lowLevelData.getInstrumentationModelEntries();
        final float[] features = new float[acousticModelEntries.size()];
        final Iterator<Number> it = acousticModelEntries.values().iterator();
        // The loop runs exactly as many times as the map has entries, because the array is sized
        // from the map.
        for (int i = 0; i < features.length; i++)
            features[i] = it.next().floatValue();
        return features;
    }

    @Override
    public String getDanceabilityAlgorithm() {
        return algorithmName;
    }

    /**
     * Maps four binary mood classifiers onto two signed axes: valence from sad versus happy, and
     * arousal from relaxed versus aggressive. All four entries and their probabilities must be
     * present, or a NullPointerException results. On each axis, the class with the higher
     * probability wins, and ties go to happy or aggressive.
     */
    @Override
    public Mood getMood() {
        final Map<String, Object> moodAggressive = (Map<String, Object>)highlevel.get("mood_aggressive");
        final Map<String, Object> moodRelaxed = (Map<String, Object>)highlevel.get("mood_relaxed");
        final Map<String, Object> moodSad = (Map<String, Object>)highlevel.get("mood_sad");
        final Map<String, Object> moodHappy = (Map<String, Object>)highlevel.get("mood_happy");

        final int valence;
        // Each probability is the confidence in that classifier's chosen value, whose label is
        // read by sign.
        final float sadProbability = ((Number)moodSad.get(PROBABILITY)).floatValue();
        final float happyProbability = ((Number)moodHappy.get(PROBABILITY)).floatValue();
        if (sadProbability > happyProbability) {
            final int sign = sign(moodSad); // good luck with other languages
            // Rescales a probability from the range 0.5..1 to 0..100 and applies the label's sign.
            // With sad at 0.8 and the value "sad", v is about 60 and valence becomes -60. With the
            // value "not_sad", v is about -60 and valence becomes 60.
            final float v = (sadProbability-0.5f)*200f*sign;
            // Negated because the sad direction lies on the negative side of the valence axis. The
            // int cast truncates toward zero.
            valence = (int)-v;
        } else {
            final int sign = sign(moodHappy);
            final float v = (happyProbability-0.5f)*200f*sign;
            valence = (int)v;
        }

        final int arousal;
        // Same scheme for arousal: the relaxed direction is negative and the aggressive direction
        // positive.
        final float relaxedProbability = ((Number)moodRelaxed.get(PROBABILITY)).floatValue();
        final float aggressiveProbability = ((Number)moodAggressive.get(PROBABILITY)).floatValue();
        if (relaxedProbability > aggressiveProbability) {
            final int sign = sign(moodRelaxed);
            final float v = (relaxedProbability-0.5f)*200f*sign;
            // With relaxed at 0.9 and the value "relaxed", v is about 80, so arousal becomes -80.
            arousal = (int)-v;
        } else {
            final int sign = sign(moodAggressive);
            final float v = (aggressiveProbability-0.5f)*200f*sign;
            arousal = (int)v;
        }
        return new Mood(valence, arousal);
    }

    /**
     * Returns -1 when the classifier's chosen value is the negated class, such as "not_happy", and
     * 1 otherwise. A missing "value" entry throws a NullPointerException.
     */
    private static int sign(final Map<String, Object> mood) {
        return mood.get(VALUE).toString().startsWith("not")? -1 : 1;
    }

    @Override
    public String getMoodAlgorithm() {
        return algorithmName;
    }

    @Override
    public TimeSignature getTimeSignature() {
        return null;
    }

    @Override
    public String getTimeSignatureAlgorithm() {
        return null;
    }

    @Override
    public Beats getBeats() {
        return null;
    }

    @Override
    public String getBeatsAlgorithm() {
        return null;
    }

    @Override
    public Segments getSegments() {
        return null;
    }

    @Override
    public String getSegmentsAlgorithm() {
        return null;
    }

    @Override
    public Similarities getSimilarities() {
        return null;
    }

    @Override
    public String getSimilaritiesAlgorithm() {
        return null;
    }

    @Override
    public Loudness getLoudness() {
        return null;
    }

    @Override
    public Float getRMSMean() {
        return null;
    }

    @Override
    public Float getRMSStandardDeviation() {
        return null;
    }

    @Override
    public Float getSpectralCentroidMean() {
        return null;
    }

    @Override
    public Float getSpectralSpreadMean() {
        return null;
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return null;
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return null;
    }

    @Override
    public Float getSpectralFluxMean() {
        return null;
    }

    @Override
    public Float getSpectralVariabilityMean() {
        return null;
    }

    @Override
    public java.awt.Image getFrontCoverImage() {
        return null;
    }

    @Override
    public java.awt.Image getBackCoverImage() {
        return null;
    }

    @Override
    public AudioArtwork[] getArtworks() {
        return new AudioArtwork[0];
    }

    @Override
    public String getCustom1() {
        return null;
    }

    @Override
    public String getCustom2() {
        return null;
    }

    @Override
    public String getCustom3() {
        return null;
    }

    @Override
    public String getCustom4() {
        return null;
    }

    @Override
    public String getCustom5() {
        return null;
    }

    /**
     * Tag values are lists of strings, and multiple entries are joined with ", ". For example,
     * ["A", "B"] gives "A, B". A missing tag, an empty list or a non-list value returns null.
     */
    private String getTag(final String tagName) {
        final Object tag = tags.get(tagName);
        if (tag instanceof List && !((List)tag).isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            for (final String part: (List<String>)tag) {
                sb.append(part);
                sb.append(", ");
            }
            // Removes the separator added after the last part.
            if (sb.length() > 0) sb.setLength(sb.length()-2);
            return sb.toString();
        }
        return null;
    }

    /**
     * Parses the first list entry of a "n/m" style tag into {number, count}. "3/12" gives {3, 12}.
     * "3" and "3/" give {3, 0}, because split drops trailing empty strings. "/12" or non-numeric
     * text throws inside the try and falls through to {0, 0}.
     */
    private int[] getNumbers(final String tagName) {
        final Object tag = tags.get(tagName);
        if (tag instanceof List && !((List)tag).isEmpty()) {
            try {
                String s = (String)((List) tag).get(NUMBER);
                String[] splits = s.split("/");
                // a value without "/" carries only the number, no count
                return new int[] { Integer.valueOf(splits[NUMBER]), splits.length > COUNT ? Integer.valueOf(splits[COUNT]) : 0 };
            } catch (Exception e) {
                // ignore
            }
        }
        // A fresh zero-filled pair is returned whenever the tag is missing, empty or unparseable,
        // so callers can index both slots without checks.
        return new int[2];
    }

    /**
     * Parses the first list entry as a whole integer. A value such as "2004-05-01" fails to parse
     * and yields 0, as does a missing or empty tag.
     */
    private int getNumber(final String tagName) {
        final Object tag = tags.get(tagName);
        if (tag instanceof List && !((List)tag).isEmpty()) {
            try {
                String s = (String)((List) tag).get(NUMBER);
                return Integer.valueOf(s);
            } catch (Exception e) {
                // ignore
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // Identifies the song by its recording id tag, so two instances with the same tags print
        // identically.
        return "AcousticBrainzSong@" + getTag("musicbrainz_recordingid") + "{" +
                "name=" + getName() + ", " +
                "artist=" + getArtist() + ", " +
                "album=" + getAlbum() + 
                "}";
    }
}
