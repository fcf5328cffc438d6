/*
 * Holds the computed analysis results and remote statistics for one Song as a JPA embeddable, and
 * maps each value to columns through custom Hibernate types. Setters clean up input before storing
 * it: strings are cut to their column lengths, empty fingerprints become null, and setting the
 * tempo or time signature recomputes the stored measures-per-minute value. Tags and track, album
 * and artist ids are exposed through wrapper sets that are created on first use. The tag wrapper
 * keeps the concatenated tag column in step with every change, and the id wrapper converts each
 * added id into the persistent Id type. The lazy id collections are loaded through initialize
 * while the Hibernate session is open.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.QuantizedSpectrum;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.SegmentList;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.segments.SimilarityList;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.FileId;

import java.awt.Color;
import java.io.Serializable;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Transient;

import org.hibernate.Hibernate;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Columns;
import org.hibernate.annotations.SortNatural;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This contains all the (calculated) attributes of a song which are not present in a normal audio file.
 * <p/>
 *
 * The @Embeddable annotation is a Hibernate hint so it knows what DB fields to create when
 * SongAnnotation is part of the Song definition.
 * <p/>
 */
@Embeddable
public class SongAnnotation implements Serializable {
    private static final Logger LOG = LoggerFactory.getLogger(SongAnnotation.class);

    /**
     * Back reference to the owning song. It is transient, so it is never persisted and must be set
     * through the constructor or setSong after Hibernate creates the instance with the no-arg
     * constructor. setFingerprint reads it to decode subprints.
     */
    @Transient
    private Song song;

    /**
     * Each color is stored through a custom type split across two columns, one RGB and one HSB;
     * tempoColor and tempoTimbreColor follow the same pattern.
     */
    @Type(type = "com.fenrerix.beatunes.library.type.HibernateColorType")
    @Columns(columns = {@Column(name = "rgb"), @Column(name = "hsb")})
    private Color color;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateColorType")
    @Columns(columns = {@Column(name = "tempoRGB"), @Column(name = "tempoHSB")})
    private Color tempoColor;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateColorType")
    @Columns(columns = {@Column(name = "tempoTimbreRGB"), @Column(name = "tempoTimbreHSB")})
    private Color tempoTimbreColor;

    /**
     * One Tempo value is spread across four columns by the custom type: the exact tempo, its
     * alternative, its salience and a sort column.
     */
    @Type(type = "com.fenrerix.beatunes.library.type.HibernateTempoType")
    @Columns(columns = {
                    @Column(name = "exactBPM"),
                    @Column(name = "exactBPMAlt"),
                    @Column(name = "exactBPMSalience"),
                    @Column(name = "sortBPM")})
    private Tempo tempo;

    /**
     * The column length of 100 for each algorithm name matches the truncate call with 100 in every
     * algorithm setter, so over-long names are shortened rather than rejected at insert time.
     */
    @Column(length=100)
    private String bpmAlgorithm = null;
    @Column(length=100)
    private String keyAlgorithm = null;
    @Column(length=100)
    private String tuningAlgorithm = null;
    @Column(length=100)
    private String moodAlgorithm = null;
    @Column(length=100)
    private String timeSignatureAlgorithm = null;
    @Column(length=100)
    private String beatsAlgorithm = null;
    @Column(length=100)
    private String segmentsAlgorithm = null;
    @Column(length=100)
    private String similaritiesAlgorithm = null;
    @Column(length=100)
    private String instrumentationAlgorithm = null;
    @Column(length=100)
    private String danceabilityAlgorithm = null;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateKeyType")
    @Column(name="tonalKey")
    private Key key;

    /**
     * Both spectra are persisted as QuantizedSpectrum. The getters wrap the stored value in a new
     * BarkSpectrum or TempoSpectrum on each call, so callers get a fresh wrapper object every
     * time.
     */
    @Type(type = "com.fenrerix.beatunes.library.type.HibernateQuantizedSpectrumType")
    @Column(length=24)
    private QuantizedSpectrum spectrum;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateQuantizedSpectrumType")
    @Column(length=10)
    private QuantizedSpectrum tempoSpectrum;

    /**
     * Eagerly loaded, naturally sorted tag entities kept in a join table; orphanRemoval deletes
     * Tag rows dropped from this set. Callers normally reach it only through the StringTagSet
     * returned by getTags.
     */
    @OneToMany(fetch=FetchType.EAGER, cascade=CascadeType.ALL, orphanRemoval=true)
    @Cascade({ org.hibernate.annotations.CascadeType.LOCK })
    @SortNatural
    @JoinTable(name="Songs_Tag",
            joinColumns=@JoinColumn(name="Songs_id"))
    private SortedSet<Tag> tags;

    /**
     * Space-separated copy of the tag names. StringTagSet recomputes it after every change, and
     * joinTags cuts it to 1024 characters to fit this column.
     */
    @Column(length=1024)
    private String concatTags;

    /**
     * Cached String view over tags. It is transient, so getTags rebuilds it on first access after
     * loading.
     */
    @Transient
    private StringTagSet stringTagSet;

    @Column(length=3)
    private String language;

    /**
     * The three id sets are lazy one-to-many collections whose element entity is Id. The getters
     * hand out WrappedIdSet views so that anything added is converted to Id first.
     */
    @OneToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL, orphanRemoval=true, targetEntity=Id.class)
    @JoinColumn(name = "track_song_id")
    private Set<AudioId> trackIds;

    @OneToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL, orphanRemoval=true, targetEntity=Id.class)
    @JoinColumn(name = "album_song_id")
    private Set<AudioId> albumIds;

    @OneToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL, orphanRemoval=true, targetEntity=Id.class)
    @JoinColumn(name = "artist_song_id")
    private Set<AudioId> artistIds;

    /**
     * Transient caches of the WrappedIdSet views, each created on first access by the matching
     * getter.
     */
    @Transient
    private Set<AudioId> wrappedTrackIds;

    @Transient
    private Set<AudioId> wrappedAlbumIds;

    @Transient
    private Set<AudioId> wrappedArtistIds;

    /**
     * Raw fingerprint bytes. setFingerprint stores null instead of an empty array, and the
     * subprints are derived again whenever this is set.
     */
    @Column(length=1024)
    private byte[] fingerprint;
    private Byte tuning;

    /**
     * Mood is spread across seven columns; each column defaults to the smallest value its SQL type
     * can hold, -128 for tinyint and -32768 for smallint.
     */
    @Type(type = "com.fenrerix.beatunes.library.type.HibernateMoodType")
    @Columns( columns = {
                    @Column(name = "valence", columnDefinition = "tinyint default -128"),
                    @Column(name = "arousal", columnDefinition = "tinyint default -128"),
                    @Column(name = "moodStrength", columnDefinition = "smallint default -32768"),
                    @Column(name = "moodByValence", columnDefinition = "smallint default -32768"),
                    @Column(name = "moodByArousal", columnDefinition = "smallint default -32768"),
                    @Column(name = "moodByAngle", columnDefinition = "smallint default -32768"),
                    @Column(name = "moodByCategory", columnDefinition = "tinyint default -128")
    } )
    private Mood mood;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateTimeSignatureType")
    @Columns(columns = {
                    @Column(name = "numerator"),
                    @Column(name = "denominator"),
                    @Column(name = "numeratorDenominator")
    } )
    private TimeSignature timeSignature;

    /**
     * The large column lengths for beats, segments, similarities and loudness set the space for
     * the forms written by their custom types. setSegments and setSimilarities trim lists before
     * storing them.
     */
    @Type(type = "com.fenrerix.beatunes.library.type.HibernateBeatsType")
    @Column(length=11520001)
    private Beats beats;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateSegmentsType")
    @Column(length=6001)
    private Segments segments;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateSimilaritiesType")
    @Column(length=48001)
    private Similarities similarities;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateLoudnessType")
    @Column(length=864000)
    private Loudness loudness;

    /**
     * Derived value written only by updateMeasuresPerMinute. There is no setter, so it changes
     * only through setTempo and setTimeSignature.
     */
    private float measuresPerMinute;
    private Float rmsMean;
    private Float rmsStandardDeviation;
    private Float spectralCentroidMean;
    private Float spectralSpreadMean;
    private Float relativeSpectralEntropyMean;
    private Float spectralNoveltyMean;
    private Float spectralFluctuationPeak;
    private Float spectralVariabilityMean;
    private Float spectralFluxMean;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateReplayGainType")
    @Columns( columns = {
                    @Column(name = "trackDecibelChange", columnDefinition = "float default -200"),
                    @Column(name = "trackPeak", columnDefinition = "integer default -1"),
                    @Column(name = "trackBitsPerSample", columnDefinition = "tinyint default -128")
    } )
    private ReplayGain trackReplayGain;

    @Type(type = "com.fenrerix.beatunes.library.type.HibernateReplayGainType")
    @Columns( columns = {
                    @Column(name = "albumDecibelChange", columnDefinition = "float default -200"),
                    @Column(name = "albumPeak", columnDefinition = "integer default -1"),
                    @Column(name = "albumBitsPerSample", columnDefinition = "tinyint default -128")
    } )
    private ReplayGain albumReplayGain;

    /**
     * Each subprint points back through its song property, and the list loads in sequenceNumber
     * order. setFingerprint replaces this list.
     */
    @OneToMany(mappedBy="song", fetch=FetchType.LAZY, cascade=CascadeType.ALL)
    @OrderBy("sequenceNumber")
    private List<Subprint> subprints;

    /**
     * Stored by ordinal in a non-null tinyint column that defaults to 0, so reordering the
     * Instrumentation constants would change the meaning of stored rows. New instances start as
     * UNKNOWN.
     */
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint not null default 0")
    private AudioSong.Instrumentation instrumentation = AudioSong.Instrumentation.UNKNOWN;
    private Float danceability;
    /**
     * Held as a byte, but getRemoteRating widens it to int.
     */
    private byte remoteRating;
    private float popularity;
    /**
     * Remote statistics start at 0 for new annotations.
     */
    private float remotePlayFrequency = 0;
    private float remotePlaySkipRatio = 0;
    private float remoteLoved = 0;
    private float remoteDisliked = 0;
    private Date remoteUpdateDate;
    /**
     * Each custom field, like genreIRI, is limited to 255 characters, and their setters truncate
     * to that length.
     */
    @Column(length=255)
    private String custom1, custom2, custom3, custom4, custom5;

    @Column(length=255)
    private String genreIRI;

    /**
     * File identity is stored in two columns: a device id and a file id.
     */
    @Type(type = "com.fenrerix.beatunes.library.type.HibernateFileIdType")
    @Columns( columns = {
                    @Column(name = "deviceId"),
                    @Column(name = "fileId")
    } )
    private FileId fileId;

    /* is set when song analysis was performed */
    private Date dateAnalyzed;

    /**
     * Instantiates a new song annotation
     * @param song song to annotate
     */
    public SongAnnotation(final Song song) {
        // Only stores the back reference; every annotation value starts at its field default.
        this.song = song;
    }

    /**
     * Hibernate default constructor
     */
    public SongAnnotation() {}

    /**
     * Returns the song being annotated
     * @return song
     */
    public Song getSong() {
        return song;
    }

    /**
     * Sets the song being annotated
     * @param song song to annotate
     */
    public void setSong(final Song song) {
        // This must be set before setFingerprint is called with data, because the subprints are
        // decoded from this song.
        this.song = song;
    }

    /**
     * Returns the tag set facade for this song. Does modifications to the underlying tag set
     * @return tag set coupled to the underlying tags
     */
    public Set<String> getTags() {
        // The view is created once and cached. tags gets an empty TreeSet first so the view always
        // has a set to work on, and every change made through the returned set writes straight to
        // tags and concatTags.
        if (stringTagSet == null) {
            if (tags == null) tags = new TreeSet<>();
            stringTagSet = new StringTagSet(this);
        }
        return stringTagSet;
    }

    /**
     * Joins the names of a sorted set of tags into a single string of spaced names
     * @param tags A set of tags
     * @return space separated list of tags, truncated to 1024 which is the column size
     */
    private String joinTags(final SortedSet<Tag> tags) {
        // Null or empty input gives null. That matches what StringTagSet.clear writes to
        // concatTags, so an empty tag set always stores null.
        if (tags == null || tags.isEmpty()) return null;
        final StringBuilder sb = new StringBuilder(tags.size()*8);
        for (final Tag tag : tags) {
            // Names are appended in the set's sorted order, each followed by a space, and trim
            // then drops the final space; for example, tags "blues" and "rock" give "blues rock".
            sb.append(tag.getName()).append(' ');
        }
        final String string = sb.toString().trim();
        // The result is cut to the 1024-character column, and a cut can end in the middle of a
        // name.
        return string.length() > 1024 ? string.substring(0, 1024) : string;
    }

    /**
     * Gets the dateAnalyzed.
     *
     * @return the dateAnalyzed
     */
    public Date getDateAnalyzed() {
        return dateAnalyzed;
    }

    /**
     * Sets the dateAnalyzed.
     *
     * @param dateAnalyzed the dateAnalyzed to set
     */
    public void setDateAnalyzed(final Date dateAnalyzed) {
        this.dateAnalyzed = dateAnalyzed;
    }

    /**
     * Gets the key.
     *
     * @return the key
     */
    public Key getKey() {
        return key;
    }

    /**
     * Sets the key.
     *
     * @param key the key to set
     */
    public void setKey(final Key key) {
        this.key = key;
    }

    /**
     * Gets the keyAlgorithm.
     *
     * @return the keyAlgorithm
     */
    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    /**
     * Sets the keyAlgorithm.
     *
     * @param keyAlgorithm the keyAlgorithm to set
     */
    public void setKeyAlgorithm(final String keyAlgorithm) {
        // Every algorithm setter stores at most 100 characters, and null passes through unchanged.
        this.keyAlgorithm = truncate(keyAlgorithm, 100);
    }

    public BarkSpectrum getSpectrum() {
        // Returns a new BarkSpectrum built from the stored spectrum on every call, or null if none
        // is stored.
        return spectrum == null ? null : new BarkSpectrum(this.spectrum);
    }

    public void setSpectrum(final BarkSpectrum spectrum) {
        // The BarkSpectrum is stored directly in the QuantizedSpectrum field; getSpectrum rebuilds
        // the Bark type on read.
        this.spectrum = spectrum;
    }

    public TempoSpectrum getTempoSpectrum() {
        return tempoSpectrum == null ? null : new TempoSpectrum(this.tempoSpectrum);
    }
    public void setTempoSpectrum(final TempoSpectrum tempoSpectrum) {
        this.tempoSpectrum = tempoSpectrum;
    }

    public byte[] getFingerprint() {
        return fingerprint;
    }
    public void setFingerprint(final byte[] fingerprint) {
        // An empty array is turned into null, so absence has only one stored form.
        this.fingerprint = fingerprint==null||fingerprint.length==0?null:fingerprint;
        if (fingerprint != null && fingerprint.length > 0) {
            // The subprints are regenerated from the owning song rather than from the passed
            // array, so song must be set before this runs. When the fingerprint is null or empty,
            // the list is set to null.
            this.subprints = Subprint.subsample(Subprint.decode(song));
        } else {
            this.subprints = null;
        }
    }

    public Color getColor() {
        // A color is reported only once a spectrum exists; a stored color without a spectrum reads
        // as null.
        if (spectrum == null) return null;
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getTempoColor() {
        return tempoColor;
    }

    public void setTempoColor(Color tempoColor) {
        this.tempoColor = tempoColor;
    }

    public Color getTempoTimbreColor() {
        return tempoTimbreColor;
    }

    public void setTempoTimbreColor(Color tempoTimbreColor) {
        this.tempoTimbreColor = tempoTimbreColor;
    }

    public float getExactBPM() {
        // 0 stands for no tempo, and updateMeasuresPerMinute relies on that.
        if (tempo == null) return 0;
        return tempo.getTempo(TempoUnit.BPM).floatValue();
    }

    public void setExactBPM(float exactBPM) {
        if (tempo == null) {
            // With no prior tempo, a plain BPM tempo is created. Otherwise the alternative tempo
            // and its relative salience are carried over and only the main value is replaced. Both
            // paths go through setTempo, so measuresPerMinute stays in step.
            setTempo(new Tempo(exactBPM, TempoUnit.BPM));
        } else {
            setTempo(new Tempo(exactBPM, tempo.getAlternativeTempo(TempoUnit.BPM), TempoUnit.BPM, tempo.getRelativeSalience()));
        }
    }

    public Tempo getTempo() {
        return tempo;
    }

    public void setTempo(Tempo tempo) {
        this.tempo = tempo;
        // Recomputed here and in setTimeSignature, so the two setters can be called in either
        // order.
        updateMeasuresPerMinute();
    }

    public String getBpmAlgorithm() {
        return bpmAlgorithm;
    }

    public void setBpmAlgorithm(final String bpmAlgorithm) {
        this.bpmAlgorithm = truncate(bpmAlgorithm, 100);
    }

    public String getTuningAlgorithm() {
        return tuningAlgorithm;
    }

    public void setTuningAlgorithm(final String tuningAlgorithm) {
        this.tuningAlgorithm = truncate(tuningAlgorithm, 100);
    }

    public String getMoodAlgorithm() {
        return moodAlgorithm;
    }

    public void setMoodAlgorithm(final String moodAlgorithm) {
        this.moodAlgorithm = truncate(moodAlgorithm, 100);
    }

    public String getTimeSignatureAlgorithm() {
        return timeSignatureAlgorithm;
    }

    public void setTimeSignatureAlgorithm(final String timeSignatureAlgorithm) {
        this.timeSignatureAlgorithm = truncate(timeSignatureAlgorithm, 100);
    }

    public String getBeatsAlgorithm() {
        return beatsAlgorithm;
    }

    public void setBeatsAlgorithm(final String beatsAlgorithm) {
        this.beatsAlgorithm = truncate(beatsAlgorithm, 100);
    }

    public String getSegmentsAlgorithm() {
        return segmentsAlgorithm;
    }

    public void setSegmentsAlgorithm(String segmentsAlgorithm) {
        this.segmentsAlgorithm = truncate(segmentsAlgorithm, 100);
    }

    public String getSimilaritiesAlgorithm() {
        return similaritiesAlgorithm;
    }

    public void setSimilaritiesAlgorithm(final String similaritiesAlgorithm) {
        this.similaritiesAlgorithm = truncate(similaritiesAlgorithm, 100);
    }

    public String getInstrumentationAlgorithm() {
        return instrumentationAlgorithm;
    }

    public void setInstrumentationAlgorithm(final String instrumentationAlgorithm) {
        this.instrumentationAlgorithm = truncate(instrumentationAlgorithm, 100);
    }

    public String getDanceabilityAlgorithm() {
        return danceabilityAlgorithm;
    }

    public void setDanceabilityAlgorithm(final String danceabilityAlgorithm) {
        this.danceabilityAlgorithm = truncate(danceabilityAlgorithm, 100);
    }

    public String getLanguage() {
        // Lowercased again on read, so values loaded from the column that never passed through the
        // setter also come back in lowercase.
        return language==null?null:language.toLowerCase();
    }

    public void setLanguage(String language) {
        // Truncation happens before lowercasing; for example, "ENGL" becomes "ENG" and then "eng".
        language = truncate(language, 3);
        this.language = language==null?null:language.toLowerCase();
    }

    public Integer getTuning() {
        // Widens the stored byte back to an Integer.
        return tuning == null?null:tuning.intValue();
    }

    public void setTuning(final Integer tuning) {
        // byteValue keeps only the low eight bits, so values outside -128 to 127 wrap; for
        // example, 130 is stored and read back as -126.
        this.tuning = tuning==null?null:tuning.byteValue();
    }

    public Beats getBeats() {
        return beats;
    }

    public void setBeats(final Beats beats) {
        this.beats = beats;
    }

    public Segments getSegments() {
        return segments;
    }

    public void setSegments(final Segments segments) {
        // A SegmentList is trimmed with 200 on the caller's own object, since no copy is made.
        // Other Segments implementations are stored as given.
        if (segments instanceof SegmentList) {
            ((SegmentList) segments).trim(200);
        }
        this.segments = segments;
    }

    public Similarities getSimilarities() {
        return similarities;
    }

    public void setSimilarities(final Similarities similarities) {
        // Same pattern with 2000 for a SimilarityList; other implementations are stored as given.
        if (similarities instanceof SimilarityList) {
            ((SimilarityList) similarities).trim(2000);
        }
        this.similarities = similarities;
    }

    public Loudness getLoudness() {
        return loudness;
    }

    public void setLoudness(final Loudness loudness) {
        this.loudness = loudness;
    }

    public void setMood(Mood mood) {
        this.mood = mood;
    }

    public Mood getMood() {
        return mood;
    }

    public void setTimeSignature(final TimeSignature timeSignature) {
        this.timeSignature = timeSignature;
        // Keeps measuresPerMinute in step with the new numerator; a null time signature resets it
        // to 0.
        updateMeasuresPerMinute();
    }

    public TimeSignature getTimeSignature() {
        return timeSignature;
    }

    public float getMeasuresPerMinute() {
        return measuresPerMinute;
    }

    public Float getRMSMean() {
        return rmsMean;
    }

    public void setRMSMean(final Float rmsMean) {
        this.rmsMean = rmsMean;
    }

    public Float getRMSStandardDeviation() {
        return rmsStandardDeviation;
    }

    public void setRMSStandardDeviation(final Float rmsStandardDeviation) {
        this.rmsStandardDeviation = rmsStandardDeviation;
    }

    public Float getSpectralCentroidMean() {
        return spectralCentroidMean;
    }

    public void setSpectralCentroidMean(final Float spectralCentroidMean) {
        this.spectralCentroidMean = spectralCentroidMean;
    }

    public Float getSpectralSpreadMean() {
        return spectralSpreadMean;
    }

    public void setSpectralSpreadMean(final Float spectralSpreadMean) {
        this.spectralSpreadMean = spectralSpreadMean;
    }

    public Float getRelativeSpectralEntropyMean() {
        return relativeSpectralEntropyMean;
    }

    public void setRelativeSpectralEntropyMean(Float relativeSpectralEntropyMean) {
        this.relativeSpectralEntropyMean = relativeSpectralEntropyMean;
    }

    public void setSpectralNoveltyMean(final Float spectralNoveltyMean) {
        this.spectralNoveltyMean = spectralNoveltyMean;
    }

    public Float getSpectralNoveltyMean() {
        return spectralNoveltyMean;
    }

    public void setSpectralFluctuationPeak(final Float spectralFluctuationPeak) {
        this.spectralFluctuationPeak = spectralFluctuationPeak;
    }

    public Float getSpectralFluctuationPeak() {
        return spectralFluctuationPeak;
    }

    public Float getSpectralFluxMean() {
        return spectralFluxMean;
    }

    public void setSpectralFluxMean(Float spectralFluxMean) {
        this.spectralFluxMean = spectralFluxMean;
    }

    public Float getSpectralVariabilityMean() {
        return spectralVariabilityMean;
    }

    public void setSpectralVariabilityMean(Float spectralVariabilityMean) {
        this.spectralVariabilityMean = spectralVariabilityMean;
    }

    public ReplayGain getTrackReplayGain() {
        return trackReplayGain;
    }

    public void setTrackReplayGain(ReplayGain trackReplayGain) {
        this.trackReplayGain = trackReplayGain;
    }

    public ReplayGain getAlbumReplayGain() {
        return albumReplayGain;
    }

    public void setAlbumReplayGain(ReplayGain albumReplayGain) {
        this.albumReplayGain = albumReplayGain;
    }

    public void setInstrumentation(AudioSong.Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    public AudioSong.Instrumentation getInstrumentation() {
        return instrumentation;
    }

    public void setDanceability(Float danceability) {
        this.danceability = danceability;
    }

    public Float getDanceability() {
        return danceability;
    }

    public String getCustom1() {
        return custom1;
    }

    public void setCustom1(final String custom1) {
        this.custom1 = truncate(custom1, 255);
    }

    public String getCustom2() {
        return custom2;
    }

    public void setCustom2(final String custom2) {
        this.custom2 = truncate(custom2, 255);
    }

    public String getCustom3() {
        return custom3;
    }

    public void setCustom3(final String custom3) {
        this.custom3 = truncate(custom3, 255);
    }

    public String getCustom4() {
        return custom4;
    }

    public void setCustom4(final String custom4) {
        this.custom4 = truncate(custom4, 255);
    }

    public String getCustom5() {
        return custom5;
    }

    public void setCustom5(final String custom5) {
        this.custom5 = truncate(custom5, 255);
    }

    public String getGenreIRI() {
        return genreIRI;
    }

    public void setGenreIRI(String genreIRI) {
        this.genreIRI = truncate(genreIRI, 255);
    }

    public FileId getFileId() {
        return fileId;
    }

    public void setFileId(FileId fileId) {
        this.fileId = fileId;
    }

    public Date getRemoteUpdateDate() {
        return remoteUpdateDate;
    }

    public void setRemoteUpdateDate(Date remoteUpdateDate) {
        this.remoteUpdateDate = remoteUpdateDate;
    }

    /**
     * Returns the remote rating.
     * @return rating
     */
    public int getRemoteRating() {
        // The stored byte is widened to int, while the setter accepts only a byte.
        return remoteRating;
    }

    /**
     * Sets the remote rating.
     * @param remoteRating rating
     */
    public void setRemoteRating(byte remoteRating) {
        this.remoteRating = remoteRating;
    }

    /**
     * Returns the popularity based on remote listening behavior.
     * @return popularity
     */
    public float getPopularity() {
        return popularity;
    }

    /**
     * Sets the popularity.
     * @param popularity popularity
     */
    public void setPopularity(float popularity) {
        this.popularity = popularity;
    }

    /**
     * Returns the remote play frequency.
     * @return remote play frequency
     */
    public float getRemotePlayFrequency() {
        return remotePlayFrequency;
    }

    public void setRemotePlayFrequency(float remotePlayFrequency) {
        this.remotePlayFrequency = remotePlayFrequency;
    }

    public float getRemotePlaySkipRatio() {
        return remotePlaySkipRatio;
    }

    public void setRemotePlaySkipRatio(float remotePlaySkipRatio) {
        this.remotePlaySkipRatio = remotePlaySkipRatio;
    }

    public float getRemoteLoved() {
        return remoteLoved;
    }

    public void setRemoteLoved(float remoteLoved) {
        this.remoteLoved = remoteLoved;
    }

    public float getRemoteDisliked() {
        return remoteDisliked;
    }

    public void setRemoteDisliked(float remoteDisliked) {
        this.remoteDisliked = remoteDisliked;
    }

    public Set<AudioId> getTrackIds() {
        // All three id getters follow the same lazy pattern. If Hibernate supplied no collection,
        // an empty HashSet is created, then wrapped once and cached, so the returned view writes
        // directly to the persistent collection.
        if (this.wrappedTrackIds == null) {
            if (this.trackIds == null) {
                this.trackIds = new HashSet<>();
            }
            this.wrappedTrackIds = new WrappedIdSet(trackIds);
        }
        return wrappedTrackIds;
    }

    public Set<AudioId> getAlbumIds() {
        if (this.wrappedAlbumIds == null) {
            if (this.albumIds == null) {
                this.albumIds = new HashSet<>();
            }
            this.wrappedAlbumIds = new WrappedIdSet(albumIds);
        }
        return wrappedAlbumIds;
    }

    public Set<AudioId> getArtistIds() {
        if (this.wrappedArtistIds == null) {
            if (this.artistIds == null) {
                this.artistIds = new HashSet<>();
            }
            this.wrappedArtistIds = new WrappedIdSet(artistIds);
        }
        return wrappedArtistIds;
    }

    /**
     * Extracts all ids, that were generated by a particular generator name
     * @param originalIds all ids
     * @param generatorName generator name to be filtered by
     * @return filtered list of ids
     */
    public static Set<AudioId> getIds(final Set<AudioId> originalIds, final String generatorName) {
        // Any missing input gives a new empty set rather than null, so callers can iterate over or
        // add to the result without checks.
        if (originalIds == null || originalIds.isEmpty() || generatorName == null || generatorName.length() == 0) {
            return new HashSet<>();
        }
        // Null elements are skipped. The result is a new HashSet apart from originalIds, so
        // changing it leaves the source untouched.
        return originalIds.stream()
                .filter(id -> id != null && generatorName.equals(id.getGeneratorName()))
                .collect(Collectors.toCollection(HashSet::new));
    }

    private static String truncate(final String string, final int maxLength) {
        // Returns the string unchanged when it is null or short enough, and otherwise its first
        // maxLength characters.
        if (string != null && string.length() > maxLength) {
            return string.substring(0, maxLength);
        }
        return string;
    }

    private void updateMeasuresPerMinute() {
        // Measures per minute is BPM divided by beats per measure; for example, 120 BPM in 4/4
        // gives 30, and 90 BPM in 3/4 also gives 30. A missing tempo (0) or a missing time
        // signature yields 0.
        if (getExactBPM() != 0 && getTimeSignature() != null) {
            this.measuresPerMinute = getExactBPM() / getTimeSignature().getNumerator();
        } else {
            this.measuresPerMinute = 0;
        }
    }

    /**
     * Indicates whether the lazily loaded id collections have been initialized.
     * @return true, if track, album and artist ids are initialized
     */
    public boolean isInitialized() {
        // True only when all three lazy id collections have been loaded.
        return Hibernate.isInitialized(trackIds) && Hibernate.isInitialized(albumIds)
                && Hibernate.isInitialized(artistIds);
    }

    /**
     * Initializes the lazily loaded id collections.
     */
    public void initialize() {
        // Forces the three lazy collections to load. Lazy collections load through their Hibernate
        // session, so this has to run before the session closes if the ids are read afterwards.
        Hibernate.initialize(trackIds);
        Hibernate.initialize(artistIds);
        Hibernate.initialize(albumIds);
    }

    /**
     * Wrapper class for Ids. Ensures that any AudioId is wrapped into a (JPA) Id class.
     */
    private static class WrappedIdSet implements Set {

        /**
         * The backing collection is the persistent field itself, not a copy.
         */
        private Set<AudioId> ids;

        /**
         * Wraps the given set without copying it.
         */
        private WrappedIdSet(final Set<AudioId> ids) {
            this.ids = ids;
        }

        private static AudioId wrapId(final AudioId id) {
            if (id == null) return null;
            // An instance that is already an Id is kept as it is, any other AudioId is copied into
            // a new Id, and null passes through as null.
            if (id instanceof Id) return id;
            return new Id(id);
        }

        private static Set<AudioId> wrapAll(final Collection<? extends AudioId> ids) {
            // Each element is wrapped before it is added, so the elements of c must be AudioId
            // instances.
            return ids.stream().map(WrappedIdSet::wrapId).collect(Collectors.toSet());
        }

        public boolean addId(final AudioId audioId) {
            return ids.add(wrapId(audioId));
        }

        @Override
        public boolean addAll(final Collection c) {
            return ids.addAll(wrapAll((Collection<? extends AudioId>) c));
        }

        @Override
        public void clear() {
            ids.clear();
        }

        @Override
        public int size() {
            return ids.size();
        }

        @Override
        public boolean isEmpty() {
            return ids.isEmpty();
        }

        @Override
        public boolean contains(final Object o) {
            // Lookups and removals pass the argument through without wrapping, so they match only
            // where the argument equals an Id already in the set.
            return ids.contains(o);
        }

        @Override
        public Iterator<AudioId> iterator() {
            // The iterator comes straight from the backing set, so its remove also changes the
            // persistent collection.
            return ids.iterator();
        }

        @Override
        public Object[] toArray() {
            return ids.toArray();
        }

        @Override
        public Object[] toArray(final Object[] a) {
            return ids.toArray(a);
        }

        @Override
        public boolean remove(final Object o) {
            return ids.remove(o);
        }

        @Override
        public boolean containsAll(final Collection c) {
            return ids.containsAll(c);
        }

        @Override
        public boolean retainAll(final Collection c) {
            return ids.retainAll(c);
        }

        @Override
        public boolean removeAll(final Collection c) {
            return ids.removeAll(c);
        }

        @Override
        public String toString() {
            return "WrappedIdSet" + ids.toString();
        }

        @Override
        public boolean add(final Object o) {
            // The raw add casts to AudioId and goes through addId, so every insertion path wraps
            // its argument.
            return addId((AudioId) o);
        }
    }

    /**
     * Provides an easy wrapper around the underlying set of SortedSet<Tag> to make it more accessible as a Set<String>.
     * <p/>
     */
    private static class StringTagSet extends AbstractSet {
        /**
         * The view holds no tags of its own; every method reads and writes owner.tags and
         * owner.concatTags.
         */
        private SongAnnotation owner;

        /**
         * Create a new StringTagSet anchored at the provided annotation
         * @param owner owner annotation for this tag set
         */
        public StringTagSet(final SongAnnotation owner) {
            this.owner = owner;
        }

        public boolean addTag(final String o) {
            if (owner.tags == null) {
                owner.tags = new TreeSet<>();
            }
            // The contains check rejects duplicate names, and concatTags is rebuilt only when a
            // tag was actually added.
            if (!owner.tags.contains(new Tag(o))) {
                owner.tags.add(new Tag(o));
                owner.concatTags = owner.joinTags(owner.tags);
                return true;
            }
            return false;
        }

        @Override
        public boolean addAll(final Collection c) {
            if (c == null || c.isEmpty()) return false;
            if (owner.tags == null) owner.tags = new TreeSet<>();
            boolean changed = false;
            for (Object o : c) {
                // Each element is cast to String. concatTags is rebuilt once after the loop, and
                // only if at least one new name was added.
                if (!owner.tags.contains(new Tag((String) o))) {
                    owner.tags.add(new Tag((String) o));
                    changed = true;
                }
            }
            if (changed) {
                owner.concatTags = owner.joinTags(owner.tags);
            }
            return changed;
        }

        @Override
        public void clear() {
            // concatTags becomes null, the same value joinTags gives for an empty set.
            owner.concatTags = null;
            if (owner.tags != null) {
                owner.tags.clear();
            }
        }

        @Override
        public int size() {
            // A null tag set counts as empty.
            return owner.tags == null ? 0 : owner.tags.size();
        }

        @Override
        public Iterator<String> iterator() {
            // Names come out in the sorted order of the tag set. Since contains is not overridden,
            // AbstractSet tests membership by walking this iterator and comparing names.
            return owner.tags == null ? Collections.emptyIterator() : owner.tags.stream().map(Tag::getName).iterator();
        }

        @Override
        public boolean remove(final Object o) {
            // Non-String arguments are ignored and return false.
            if (owner.tags == null || !(o instanceof String)) return false;
            if (owner.tags.remove(new Tag((String) o))) {
                owner.concatTags = owner.joinTags(owner.tags);
                return true;
            }
            return false;
        }

        @Override
        public boolean retainAll(final Collection c) {
            boolean changed = false;
            // The names to drop are collected first and removed afterwards through removeAll. This
            // avoids changing the tag set while it is being iterated, and concatTags is rebuilt
            // once.
            final List<String> removals = new ArrayList<>();
            if (owner.tags != null) {
                for (final Tag tag : owner.tags) {
                    if (!c.contains(tag.getName())) {
                        removals.add(tag.getName());
                        changed = true;
                    }
                }
            }
            if (changed) {
                removeAll(removals);
            }
            return changed;
        }

        @Override
        public boolean removeAll(final Collection c) {
            boolean changed = false;
            if (owner.tags != null) {
                for (Object o : c) {
                    if (o instanceof String) {
                        // Non-String elements are skipped. changed records whether any removal
                        // succeeded, so concatTags is rebuilt at most once.
                        changed |= owner.tags.remove(new Tag((String) o));
                    }
                }
            }
            if (changed) {
                owner.concatTags = owner.joinTags(owner.tags);
            }
            return changed;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            for (final Iterator<String> iterator = iterator(); iterator.hasNext();) {
                final String string = iterator.next();
                // Names that contain a space are quoted so they stay apart; for example, tags
                // "rock" and "slow jam" print as rock "slow jam".
                if (string.contains(" ")) sb.append("\"").append(string).append("\"").append(' ');
                else sb.append(string).append(' ');
            }
            return sb.toString().trim();
        }

        @Override
        public boolean add(final Object o) {
            // Goes through addTag, so a duplicate returns false and concatTags is refreshed on
            // success.
            return addTag((String) o);
        }
    }
}
