package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timbre.TempoTimbreSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.Matchable;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.tunes.PersistentId;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps the class to the Songs table. Most indexes follow their leading column with sortNameInt,
 * sortAlbumInt, discNumber or trackNumber. Each columnList must name real columns of this table:
 * the year field appears under its column name releaseYear, and names not declared as fields in
 * this class, such as exactBPM, tonalKey or hsb, have to be columns that share this table, as the
 * embedded annotation's columns do.
 */
@Entity
@Table(name = "Songs", indexes = {
        @Index(name = "song_index_albumDecibelChange_volumeAdjustment_sortNameInt", columnList = "albumDecibelChange,volumeAdjustment,sortNameInt"),
        @Index(name = "song_index_albumRating_sortAlbumInt_discNumber_trackNumber", columnList = "albumRating,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_bitRate_sampleRate_sortNameInt", columnList = "bitRate,sampleRate,sortNameInt"),
        @Index(name = "song_index_comments_sortAlbumInt_sortNameInt", columnList = "comments,sortAlbumInt,sortNameInt"),
        @Index(name = "song_index_compilation_sortAlbumInt_sortArtistInt_discNumber_trackNumber", columnList = "compilation,sortAlbumInt,sortArtistInt,discNumber,trackNumber"),
        @Index(name = "song_index_concatTags_genre_sortNameInt", columnList = "concatTags,genre,sortNameInt"),
        @Index(name = "song_index_custom1_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber", columnList = "custom1,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber"),
        @Index(name = "song_index_custom2_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber", columnList = "custom2,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber"),
        @Index(name = "song_index_custom3_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber", columnList = "custom3,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber"),
        @Index(name = "song_index_custom4_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber", columnList = "custom4,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber"),
        @Index(name = "song_index_custom5_sortAlbumInt_sortAlbumArtistInt_discNumber_trackNumber", columnList = "custom5,sortAlbumInt,sortAlbumArtistInt,discNumber,trackNumber"),
        @Index(name = "song_index_danceability_moodByArousal_instrumentation_sortNameInt", columnList = "danceability,moodByArousal,instrumentation,sortNameInt"),
        @Index(name = "song_index_dateAdded_sortNameInt", columnList = "dateAdded,sortNameInt"),
        @Index(name = "song_index_dateAnalyzed_sortNameInt", columnList = "dateAnalyzed,sortNameInt"),
        @Index(name = "song_index_dateModified_sortNameInt", columnList = "dateModified,sortNameInt"),
        @Index(name = "song_index_description_sortNameInt_discNumber_sortAlbumInt", columnList = "description,sortNameInt,discNumber,sortAlbumInt"),
        @Index(name = "song_index_disabled_sortAlbumInt", columnList = "disabled,sortAlbumInt"),
        @Index(name = "song_index_discNumber_trackNumber_sortAlbumInt", columnList = "discNumber,trackNumber,sortAlbumInt"),
        @Index(name = "song_index_episode_sortNameInt", columnList = "episode,sortNameInt"),
        @Index(name = "song_index_fileSize", columnList = "fileSize"),
        @Index(name = "song_index_genre_sortAlbumInt_discNumber_trackNumber", columnList = "genre,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_grouping_sortAlbumInt_sortNameInt", columnList = "grouping,sortAlbumInt,sortNameInt"),
        @Index(name = "song_index_hsb_sortBPM_tonalKey", columnList = "hsb,sortBPM,tonalKey"),
        @Index(name = "song_index_instrumentation_moodByArousal_danceability_sortNameInt", columnList = "instrumentation,moodByArousal,danceability,sortNameInt"),
        @Index(name = "song_index_kind_sortNameInt", columnList = "kind,sortNameInt"),
        @Index(name = "song_index_language_sortAlbumInt_sortNameInt", columnList = "language,sortAlbumInt,sortNameInt"),
        @Index(name = "song_index_liking_rating_sortAlbumInt_discNumber_trackNumber", columnList = "liking,rating,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_location_trackType_sortNameInt", columnList = "location,trackType,sortNameInt"),
        @Index(name = "song_index_measuresPerMinute_numeratorDenominator", columnList = "measuresPerMinute,numeratorDenominator"),
        @Index(name = "song_index_mediaKind_sortArtistInt_sortAlbumInt_discNumber_trackNumber", columnList = "mediaKind,sortArtistInt,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_moodByAngle_tonalKey_sortBPM_sortNameInt", columnList = "moodByAngle,tonalKey,sortBPM,sortNameInt"),
        @Index(name = "song_index_moodByArousal_tonalKey_sortBPM_sortNameInt", columnList = "moodByArousal,tonalKey,sortBPM,sortNameInt"),
        @Index(name = "song_index_moodByCategory_sortBPM_tonalKey_hsb_sortNameInt", columnList = "moodByCategory,sortBPM,tonalKey,hsb,sortNameInt"),
        @Index(name = "song_index_moodByValence_tonalKey_sortBPM_sortNameInt", columnList = "moodByValence,tonalKey,sortBPM,sortNameInt"),
        @Index(name = "song_index_movementNumber_movement_work", columnList = "movementNumber,movement,work"),
        @Index(name = "song_index_movement_movementNumber_work", columnList = "movement,movementNumber,work"),
        @Index(name = "song_index_numeratorDenominator_sortBPM_sortNameInt", columnList = "numeratorDenominator,sortBPM,sortNameInt"),
        @Index(name = "song_index_playCount_skipCount_sortNameInt", columnList = "playCount,skipCount,sortNameInt"),
        @Index(name = "song_index_playDateUTC", columnList = "playDateUTC"),
        @Index(name = "song_index_playFrequency_playCount_sortNameInt", columnList = "playFrequency,playCount,sortNameInt"),
        @Index(name = "song_index_playSkipRatio_playCount_sortNameInt", columnList = "playSkipRatio,playCount,sortNameInt"),
        @Index(name = "song_index_protekted_sortAlbumInt", columnList = "protekted,sortAlbumInt"),
        @Index(name = "song_index_rating_sortNameInt_discNumber_trackNumber", columnList = "rating,sortNameInt,discNumber,trackNumber"),
        @Index(name = "song_index_releaseYear_sortAlbumInt_discNumber_trackNumber", columnList = "releaseYear,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_rgb_sortBPM_tonalKey", columnList = "rgb,sortBPM,tonalKey"),
        @Index(name = "song_index_sampleRate_bitRate_sortAlbumInt_sortNameInt", columnList = "sampleRate,bitRate,sortAlbumInt,sortNameInt"),
        @Index(name = "song_index_season_sortNameInt", columnList = "season,sortNameInt"),
        @Index(name = "song_index_skipCount_playCount_sortNameInt", columnList = "skipCount,playCount,sortNameInt"),
        @Index(name = "song_index_sortAlbumArtistInt_sortAlbumInt_discNumber_trackNumber", columnList = "sortAlbumArtistInt,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_sortAlbumArtist_sortAlbumInt", columnList = "sortAlbumArtist,sortAlbumInt"),
        @Index(name = "song_index_sortAlbumInt_sortArtist_discNumber_trackNumber", columnList = "sortAlbumInt,sortArtist,discNumber,trackNumber"),
        @Index(name = "song_index_sortAlbum_trackNumber", columnList = "sortAlbum,trackNumber"),
        @Index(name = "song_index_sortArtistInt_releaseYear_sortAlbumInt_discNumber_trackNumber", columnList = "sortArtistInt,releaseYear,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_sortArtistInt_sortAlbumInt_discNumber_trackNumber", columnList = "sortArtistInt,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_sortArtist_sortAlbumInt", columnList = "sortArtist,sortAlbumInt"),
        @Index(name = "song_index_sortBPM_moodByAngle_tonalKey_sortNameInt_genre", columnList = "sortBPM,moodByAngle,tonalKey,sortNameInt,genre"),
        @Index(name = "song_index_sortBPM_sortNameInt_genre", columnList = "sortBPM,sortNameInt,genre"),
        @Index(name = "song_index_sortBPM_tonalKey_danceability_moodByAngle_sortNameInt_genre", columnList = "sortBPM,tonalKey,danceability,moodByAngle,sortNameInt,genre"),
        @Index(name = "song_index_sortComposerInt_sortAlbumInt", columnList = "sortComposerInt,sortAlbumInt"),
        @Index(name = "song_index_sortComposer_sortAlbumInt", columnList = "sortComposer,sortAlbumInt"),
        @Index(name = "song_index_sortNameInt_sortAlbumInt_discNumber_trackNumber", columnList = "sortNameInt,sortAlbumInt,discNumber,trackNumber"),
        @Index(name = "song_index_sortName_sortAlbumInt", columnList = "sortName,sortAlbumInt"),
        @Index(name = "song_index_sortShowInt_sortNameInt", columnList = "sortShowInt,sortNameInt"),
        @Index(name = "song_index_sortShow_sortNameInt", columnList = "sortShow,sortNameInt"),
        @Index(name = "song_index_tempoTimbreHSB_sortBPM_tonalKey", columnList = "tempoTimbreHSB,sortBPM,tonalKey"),
        @Index(name = "song_index_tempoTimbreRGB_sortBPM_tonalKey", columnList = "tempoTimbreRGB,sortBPM,tonalKey"),
        @Index(name = "song_index_tonalKey_moodByAngle_sortBPM_hsb", columnList = "tonalKey,moodByAngle,sortBPM,hsb"),
        @Index(name = "song_index_tonalKey_sortBPM_danceability_hsb", columnList = "tonalKey,sortBPM,danceability,hsb"),
        @Index(name = "song_index_tonalKey_tuning_hsb", columnList = "tonalKey,tuning,hsb"),
        @Index(name = "song_index_totalTime_sortNameInt", columnList = "totalTime,sortNameInt"),
        @Index(name = "song_index_trackDecibelChange_volumeAdjustment_sortNameInt", columnList = "trackDecibelChange,volumeAdjustment,sortNameInt"),
        @Index(name = "song_index_trackNumber_sortNameInt", columnList = "trackNumber,sortNameInt"),
        @Index(name = "song_index_tuning_tonalKey_sortNameInt", columnList = "tuning,tonalKey,sortNameInt"),
        @Index(name = "song_index_work_movement_movementNumber", columnList = "work,movement,movementNumber"),
        @Index(name = "songannotation_index_exactBPM", columnList = "exactBPM"),
        @Index(name = "songannotation_index_tempoRGB", columnList = "tempoRGB"),
        @Index(name = "songannotation_index_tempoHSB", columnList = "tempoHSB"),
        @Index(name = "songannotation_index_mood_strength", columnList = "moodStrength"),
        @Index(name = "songannotation_index_fileId", columnList = "fileId, deviceId"),
        @Index(name = "songannotation_index_genreIRI", columnList = "genreIRI"),
        @Index(name = "songannotation_index_popularity", columnList = "popularity"),
        @Index(name = "songannotation_index_remoteRating", columnList = "remoteRating"),
        @Index(name = "song_index_name", columnList = "name"),
        @Index(name = "song_index_artist", columnList = "artist"),
        @Index(name = "song_index_albumArtist", columnList = "albumArtist"),
        @Index(name = "song_index_composer", columnList = "composer"),
        @Index(name = "song_index_album", columnList = "album"),
        @Index(name = "song_index_releaseDate", columnList = "releaseDate"),
        @Index(name = "song_index_show", columnList = "show"),
})
public class Song implements AudioSong, Matchable<PlayList.SubstringFilterProperty>, Serializable {

    private static final Logger LOG = LoggerFactory.getLogger(Song.class);
    // Milliseconds in one day, 86,400,000. getPlayFrequency divides a song's age in milliseconds
    // by it to get days; the boxed Long is unboxed on use.
    private static final Long ONE_DAY = 24 * 60 * 60 * 1000L;

    // Filled once for the whole class by the static block below and read by every init call, which
    // depends on that introspection having succeeded.
    private static BeanInfo beanInfo;

    static {
        try {
            // Introspects the AudioSong interface, so init copies only the properties that
            // interface declares. If introspection fails, the error is logged and beanInfo stays
            // null.
            beanInfo = Introspector.getBeanInfo(AudioSong.class, AudioSong.class.getSuperclass());
        } catch (IntrospectionException ee) {
            LOG.error(ee.toString(), ee);
        }
    }

    // Embedded, so its values are columns of the same Songs row rather than a separate table. A
    // new song creates it with this as the back pointer, and getSongAnnotation and
    // createSongAnnotation restore that pointer when it is missing.
    @Embedded
    private SongAnnotation songAnnotation = new SongAnnotation(this);

    // Primary key, assigned by callers through setId rather than generated in this class. equals
    // and hashCode rest on it alone.
    @javax.persistence.Id
    private Long id;
    // Wherever a string field below has both a column length and a setter, the setter truncates to
    // that same length, so a value never outgrows its column. Example: genre is 128 here, and
    // setGenre cuts a 200-character genre down to its first 128 characters.
    @Column(length = 255)
    private String name;
    @Column(length = 255)
    private String description;
    @Column(length = 255)
    private String work;
    @Column(length = 255)
    private String movement;
    private int trackID;
    @Column(length = 255)
    private String artist;
    @Column(length = 255)
    private String albumArtist;
    @Column(length = 255)
    private String composer;
    @Column(length = 255)
    private String album;
    @Column(length = 255)
    private String grouping;
    @Column(length = 128)
    private String genre;
    @Column(length = 64)
    private String kind;
    // Published as the size property: getSize and setSize read and write it, and its change event
    // is named size, not fileSize.
    private long fileSize;
    // -1 marks the time as unset.
    @Column(columnDefinition = "integer default -1")
    private int totalTime = -1;
    // Offset in milliseconds where playback starts, with -1 meaning unset. getStart and setStart
    // expose it in seconds, and setStartTime also fires a seconds-valued start event.
    @Column(columnDefinition = "integer default -1")
    private int startTime = -1;
    @Column(columnDefinition = "integer default -1")
    private int stopTime = -1;
    // Stored as a short. setTrackCount casts and assigns directly, with no change test and no
    // event, unlike the other number setters.
    private short trackCount;
    // These numbers are shorts while their setters take int, so the cast keeps only the low 16
    // bits. Example: setTrackNumber(70000) stores 4464, because 70000 - 65536 = 4464.
    private short trackNumber;
    private short discNumber;
    private short discCount;
    private short movementNumber;
    private short movementCount;
    // Mapped to the releaseYear column, the name the indexes use; getYear and getReleaseYear both
    // read it.
    @Column(name = "releaseYear")
    private short year;
    private Date dateModified;
    // Starts at the moment the object is constructed. Both getPlayFrequency and the computed
    // playFrequency column measure a song's age from this date, so a brand new song has an age of
    // nearly zero.
    private Date dateAdded = new Date();
    private short bitRate;
    private int sampleRate;
    // Marked @Transient, so it is not persisted and lives only in memory, although setEqualizer
    // still truncates it to 255 characters and fires events.
    @Transient
    private String equalizer;
    // Kept between -255 and 255 by setVolumeAdjustment, which throws for anything outside; that
    // range fits a short without wrapping.
    private short volumeAdjustment;
    private String comments;
    private short playCount;
    @Deprecated
    private long playDate;
    private Date playDateUTC;
    private short skipCount;
    private Date skipDate;
    private Date releaseDate;
    // Stored as a byte, so setArtworkCount keeps only the low 8 bits: 300 becomes 44.
    private byte artworkCount;
    private boolean compilation;
    // Held as a byte. setRating rejects values outside 0 to 100 before the cast, and 100 is below
    // the byte maximum of 127, so an accepted rating never wraps.
    private byte rating;
    // Plain flag: setRatingComputed, like setAlbumRatingComputed, stores it without a change test
    // or event, so listeners never hear of changes to it.
    private boolean ratingComputed;
    private byte albumRating;
    private boolean albumRatingComputed;
    @Column(length = 255)
    private String show;
    // Stored as a byte, and setSeason casts without a range check, so 200 becomes -56.
    private byte season;
    @Column(length = 255)
    private String episode;
    private short episodeOrder;
    private boolean disabled;
    // Stored as an ordinal, so reordering the enum constants changes the meaning of existing rows.
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint not null default 0")
    private AudioSong.TrackType trackType = AudioSong.TrackType.UNKNOWN;
    // Like fileCreator, the folder counts, explicit, hd, the video size and playlistId, this is
    // @Transient: its setter fires events, but the value is not persisted, and a song loaded from
    // the database starts with the field's default.
    @Transient
    private int fileType;
    @Transient
    private int fileCreator;
    private boolean unplayed;
    private boolean clean;
    private boolean hasVideo;
    // Exposed as the protected property: isProtected and setProtected use it and the change event
    // is named protected, while the column and its index use protekted.
    private boolean protekted;
    private boolean partOfGaplessAlbum;
    // Up to 1024 characters, longer than the other string columns; setLocation truncates to the
    // same length.
    @Column(length = 1024)
    private String location;
    // Not persisted. getFile, getPath, canWrite and getAudioMetaData all reach the file through
    // getSongLocation, which fills this from location whenever it is null.
    @Transient
    private AudioSongLocation songLocation;
    @Transient
    private int fileFolderCount;
    @Transient
    private int libraryFolderCount;
    @Transient
    private boolean explicit;
    @Transient
    private boolean hd;
    // Explicit sort values. When one is null, the matching lower-cased key below falls back to the
    // plain field, such as artist for sortArtist.
    @Column(length = 255)
    private String sortArtist;
    @Column(length = 255)
    private String sortAlbum;
    @Column(length = 255)
    private String sortName;
    @Column(length = 255)
    private String sortAlbumArtist;
    @Column(length = 255)
    private String sortComposer;
    @Column(length = 255)
    private String sortShow;
    // lc versions of fields for fast (case-insensitive) sorting
    @Column(length = 255)
    private String sortArtistInt;
    @Column(length = 255)
    private String sortAlbumInt;
    @Column(length = 255)
    private String sortNameInt;
    @Column(length = 255)
    private String sortAlbumArtistInt;
    @Column(length = 255)
    private String sortComposerInt;
    @Column(length = 255)
    private String sortShowInt;

    // Limited to 127 characters, and setContentRating truncates to the same length.
    @Column(length = 127)
    private String contentRating;
    // The database computes this column, so it is never inserted or updated from Java. The formula
    // is playCount * 86400 * 100 divided by the seconds since dateAdded, plus 1. The +1 keeps the
    // divisor above zero, and ifnull turns a null result into 0. Example: 10 plays, added 5 days
    // (432000 s) ago, gives 86400000 / 432001, about 200, the same scale as getPlayFrequency().
    @Column(columnDefinition = "Double as ifnull((cast(playCount as Double) * 60 * 60 * 24 * 100) / (abs(datediff('SECOND', dateAdded, now()))+1), 0)", insertable = false, updatable = false)
    private double playFrequency = 0.0;
    // Initialized to 1.0 from a float literal. updatePlaySkipRatio later stores playCount /
    // (skipCount + 1), so a song with 0 plays and 0 skips holds 1.0 until setPlayCount or
    // setSkipCount first runs, after which it holds 0.0. This stored copy is what the
    // playSkipRatio index sorts on; getPlaySkipRatio does not read it.
    private double playSkipRatio = 1.0f;
    private boolean purchased;
    @Transient
    private int videoHeight;
    @Transient
    private int videoWidth;
    // Inverse side of the playlist relation: the owning side is the playlist's playlistItems.
    @ManyToMany(targetEntity = HibernatePlayList.class, mappedBy = "playlistItems")
    private Collection<PlayList> playLists = new HashSet<>();
    @Transient
    private SoftReference<AudioMetaData> audioMetaDataSoftReference;
    @Transient
    private Long playlistId;
    // Persisted int that its setter compares and stores like any other number; nothing in this
    // class computes it.
    private int iTunesPropertiesHashCode;
    // The column default 7 is an ordinal and must match the position of the MUSIC constant.
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint not null default 7")
    private AudioSong.MediaKind mediaKind = AudioSong.MediaKind.MUSIC;
    // Starts at UNKNOWN and cannot become null through setLiking or the boolean helpers, since
    // setLiking rejects null and the helpers pass only LOVED or DISLIKED.
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint not null default 0")
    private AudioSong.Liking liking = AudioSong.Liking.UNKNOWN;
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint not null default 0")
    private Liking albumLiking = Liking.UNKNOWN;
    // Unlike the other enum columns it has no not-null constraint or default, and setCloudStatus
    // accepts null, so it can be null both in memory and in the row.
    @Enumerated(EnumType.ORDINAL)
    @Column(columnDefinition = "tinyint")
    private CloudStatus cloudStatus;
    // Created lazily on the first listener. Until then, events are not built at all.
    @Transient
    private PropertyChangeSupport propertyChangeSupport;

    // Copies every property of the AudioSong interface that has both a getter and a setter from
    // audioSong into this song. songAnnotation is skipped so this song keeps its own annotation. A
    // failing property is logged and the copy goes on with the rest. Setters fire their usual
    // events and apply their own truncation and range checks.
    public void init(final AudioSong audioSong) {
        // Each descriptor comes from introspecting AudioSong, so only properties whose getter and
        // setter that interface declares are copied; setters that exist only on this class are not
        // reached.
        for (final PropertyDescriptor p : beanInfo.getPropertyDescriptors()) {
            if ("songAnnotation".equals(p.getName())) continue;

            try {
                Method r = p.getReadMethod();
                Method w = p.getWriteMethod();

                if (w != null && r != null) {
                    // The getter runs on the source and the setter on this song. A setter that
                    // throws, for example on a value outside its range, arrives here as an
                    // InvocationTargetException; that one property is skipped and the loop goes
                    // on.
                    w.invoke(this, r.invoke(audioSong));
                }
            } catch (InvocationTargetException e) {
                // The setter's own exception is unwrapped and only its text is logged, without a
                // stack trace.
                LOG.error("Failed to copy " + p.getName() + ": " + e.getTargetException());
            } catch (Exception t) {
                // Any other failure, such as an argument of the wrong type or an inaccessible
                // method, is logged with its stack trace.
                LOG.error("Failed to copy " + p.getName(), t);
            }
        }
    }

    // The support object is created under the instance lock, and the listener is registered after
    // that lock is released.
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        ensurePropertyChangeSupport();
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    // A listener added with a name receives only events fired under that exact name, including the
    // companion names start, finish, enabled and shared that some setters fire next to their main
    // event.
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        ensurePropertyChangeSupport();
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    // Before any listener was added there is no support object, and removal does nothing.
    public synchronized void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        if (propertyChangeSupport != null) {
            propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
        }
    }

    public synchronized void removePropertyChangeListener(final PropertyChangeListener listener) {
        if (propertyChangeSupport != null) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    // Returns an empty array, not null, when no listener was ever added.
    public synchronized PropertyChangeListener[] getPropertyChangeListeners(final String propertyName) {
        if (propertyChangeSupport != null) {
            return propertyChangeSupport.getPropertyChangeListeners(propertyName);
        } else {
            return new PropertyChangeListener[]{};
        }
    }

    public PropertyChangeListener[] getPropertyChangeListeners() {
        if (propertyChangeSupport != null) {
            return propertyChangeSupport.getPropertyChangeListeners();
        } else {
            return new PropertyChangeListener[]{};
        }
    }

    // Synchronized so that two threads adding their first listeners at the same time share one
    // support object, instead of each creating its own and one of them losing its listener.
    private synchronized void ensurePropertyChangeSupport() {
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
        }
    }

    public void download() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShared() {
        return AudioSong.TrackType.REMOTE == trackType;
    }

    public CloudStatus getCloudStatus() {
        return cloudStatus;
    }

    // Null is accepted and compared with equals, so setting null on a null status fires nothing;
    // setMatched, the only caller in this class, passes MATCHED.
    public void setCloudStatus(CloudStatus cloudStatus) {
        CloudStatus oldCloudStatus = this.cloudStatus;
        if (isDifferent(oldCloudStatus, cloudStatus)) {
            this.cloudStatus = cloudStatus;
            firePropertyChange("cloudStatus", oldCloudStatus, cloudStatus);
        }
    }

    public Collection<PlayList> getPlayLists() {
        return playLists;
    }

    // The annotation is embedded. After loading, its back pointer to this song may be null, so it
    // is relinked on read.
    public SongAnnotation getSongAnnotation() {
        if (songAnnotation != null && songAnnotation.getSong() == null) {
            songAnnotation.setSong(this);
        }
        return songAnnotation;
    }

    // Replaces the whole annotation and points it back at this song. The argument must not be
    // null, since it is dereferenced at once, and no event is fired, so listeners of individual
    // analysis properties learn nothing of the swap.
    public void setSongAnnotation(SongAnnotation songAnnotation) {
        this.songAnnotation = songAnnotation;
        this.songAnnotation.setSong(this);
    }

    // Lazily creates the annotation, so setters and some getters never see null. Getters that use
    // getSongAnnotation() instead may return null or 0.
    public SongAnnotation createSongAnnotation() {
        if (songAnnotation == null) {
            songAnnotation = new SongAnnotation(this);
            setSongAnnotation(songAnnotation);
        }
        if (songAnnotation.getSong() == null) {
            songAnnotation.setSong(this);
        }
        return songAnnotation;
    }

    // Returns this song when it is an instance of clazz, so Song, AudioSong or Object give this,
    // and any unrelated class gives null.
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getImplementation(Class<T> clazz) {
        return clazz.isInstance(this) ? (T) this : null;
    }

    // Builds a fresh mutable list holding only this song on every call.
    public List<AudioSong> getImplementations() {
        ArrayList<AudioSong> l = new ArrayList<>();
        l.add(this);
        return l;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String s) {
        String oldValue = this.name;
        // The change test below runs on the truncated value. Example: an empty string on a song
        // whose name is null becomes null and fires nothing, and a 300-character string whose
        // first 255 characters equal the current name counts as unchanged.
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.name = newValue;
            // Keeps the lower-cased sort column in step with the name.
            updateSortNameInt();
            firePropertyChange("name", oldValue, newValue);
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(final String s) {
        String oldValue = this.description;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.description = newValue;
            firePropertyChange("description", oldValue, newValue);
        }
    }

    @Override
    public String getWork() {
        return work;
    }

    public void setWork(final String s) {
        String oldValue = this.work;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.work = newValue;
            firePropertyChange("work", oldValue, newValue);
        }
    }

    @Override
    public String getMovement() {
        return movement;
    }

    public void setMovement(final String s) {
        String oldValue = this.movement;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.movement = newValue;
            firePropertyChange("movement", oldValue, newValue);
        }
    }

    public int getMovementNumber() {
        return movementNumber;
    }

    // The int argument is compared with the stored short widened to int, before the cast. Example:
    // after setMovementNumber(70000) has stored 4464, calling it with 70000 again finds a
    // difference, stores 4464 again and fires an event reporting 4464 to 70000.
    public void setMovementNumber(final int i) {
        int oldValue = this.movementNumber;
        int newValue = i;
        if (isDifferent(i, oldValue)) {
            this.movementNumber = (short) newValue;
            firePropertyChange("movementNumber", oldValue, newValue);
        }
    }

    public int getMovementCount() {
        return movementCount;
    }

    public void setMovementCount(final int i) {
        int oldValue = this.movementCount;
        int newValue = i;
        if (isDifferent(i, oldValue)) {
            this.movementCount = (short) newValue;
            firePropertyChange("movementCount", oldValue, newValue);
        }
    }

    @Override
    public String getArtist() {
        return artist;
    }

    // The sort key is refreshed only when the artist really changes, and it follows the artist
    // only while sortArtist is null.
    public void setArtist(final String s) {
        String oldValue = this.artist;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.artist = newValue;
            updateSortArtistInt();
            firePropertyChange("artist", oldValue, newValue);
        }
    }

    @Override
    public String getAlbumArtist() {
        return albumArtist;
    }

    public void setAlbumArtist(final String s) {
        String oldValue = this.albumArtist;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.albumArtist = newValue;
            updateSortAlbumArtistInt();
            firePropertyChange("albumArtist", oldValue, newValue);
        }
    }

    @Override
    public String getComposer() {
        return composer;
    }

    public void setComposer(final String s) {
        String oldValue = this.composer;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.composer = newValue;
            updateSortComposerInt();
            firePropertyChange("composer", oldValue, newValue);
        }
    }

    @Override
    public String getAlbum() {
        return album;
    }

    public void setAlbum(final String s) {
        String oldValue = this.album;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.album = newValue;
            updateSortAlbumInt();
            firePropertyChange("album", oldValue, newValue);
        }
    }

    @Override
    public String getGrouping() {
        return grouping;
    }

    public void setGrouping(final String s) {
        String oldValue = this.grouping;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.grouping = newValue;
            firePropertyChange("grouping", oldValue, newValue);
        }
    }

    @Override
    public String getGenre() {
        return genre;
    }

    // Genre uses the shorter 128-character limit of its column.
    public void setGenre(final String s) {
        String oldValue = this.genre;
        String newValue = truncate(s, 128);
        if (isDifferent(newValue, oldValue)) {
            this.genre = newValue;
            firePropertyChange("genre", oldValue, newValue);
        }
    }

    public String getKind() {
        return kind;
    }

    // Kind uses a 64-character limit, matching its column.
    public void setKind(final String s) {
        String oldValue = this.kind;
        String newValue = truncate(s, 64);
        if (isDifferent(newValue, oldValue)) {
            this.kind = newValue;
            firePropertyChange("kind", oldValue, newValue);
        }
    }

    @Override
    public long getSize() {
        return fileSize;
    }

    public void setSize(final long fileSize) {
        long oldValue = this.fileSize;
        long newValue = fileSize;
        if (isDifferent(fileSize, oldValue)) {
            this.fileSize = newValue;
            firePropertyChange("size", oldValue, newValue);
        }
    }

    @Override
    public int getTotalTime() {
        return totalTime;
    }

    // No range check is made: -1 restores the unset state, and unlike setStartTime and setStopTime
    // no seconds-valued companion event is fired.
    public void setTotalTime(final int milliseconds) {
        int oldValue = this.totalTime;
        int newValue = milliseconds;
        if (isDifferent(milliseconds, oldValue)) {
            this.totalTime = newValue;
            firePropertyChange("totalTime", oldValue, newValue);
        }
    }

    public int getTrackID() {
        return trackID;
    }

    public void setTrackID(final int trackID) {
        int oldValue = this.trackID;
        int newValue = trackID;
        if (isDifferent(trackID, oldValue)) {
            this.trackID = newValue;
            firePropertyChange("trackID", oldValue, newValue);
        }
    }

    @Override
    public int getTrackCount() {
        return trackCount;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(final int milliseconds) {
        int oldValue = this.startTime;
        int newValue = milliseconds;
        // Both events fire only on a real change. The seconds event divides the raw milliseconds,
        // so leaving the unset state reports an old value of -0.001 s.
        if (isDifferent(milliseconds, oldValue)) {
            this.startTime = newValue;
            firePropertyChange("startTime", oldValue, newValue);
            // Also fires the same change in seconds as "start", pairing with "finish". Example:
            // 1500 ms becomes 1.5.
            firePropertyChange("start", oldValue / 1000.0f, newValue / 1000.0f); // companion to 'finish'
        }
    }

    public int getStopTime() {
        return stopTime;
    }

    public void setStopTime(final int milliseconds) {
        int oldValue = this.stopTime;
        int newValue = milliseconds;
        if (isDifferent(milliseconds, oldValue)) {
            this.stopTime = newValue;
            firePropertyChange("stopTime", oldValue, newValue);
            // Mirrors "start": the value is reported in seconds under "finish".
            firePropertyChange("finish", oldValue / 1000.0f, newValue / 1000.0f); // companion to 'start'
        }
    }

    public float getStart() {
        // A stopTime or startTime of -1 means unset. It maps to -0.001 s so that
        // setStart(getStart()) writes back exactly -1 ms: -0.001 * 1000 = -1.
        if (startTime == -1) return -.001f;
        return startTime / 1000f;
    }

    public void setStart(float start) {
        // The int cast truncates toward zero. Example: 1.2345 s becomes 1234 ms, not 1235.
        setStartTime((int) (start * 1000f));
    }

    // Mirrors getStart on stopTime: -1 reads as -0.001 s and anything else as milliseconds divided
    // by 1000, so 90500 ms gives 90.5.
    public float getFinish() {
        if (stopTime == -1) return -.001f;
        return stopTime / 1000f;
    }

    // The int cast truncates toward zero for negative values too: -0.0015 s gives -1 ms rather
    // than -2.
    public void setFinish(float finish) {
        setStopTime((int) (finish * 1000f));
    }

    public void setTrackCount(final int trackCount) {
        this.trackCount = (short) trackCount;
    }

    @Override
    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(final int trackNumber) {
        int oldValue = this.trackNumber;
        int newValue = trackNumber;
        if (isDifferent(trackNumber, oldValue)) {
            this.trackNumber = (short) newValue;
            firePropertyChange("trackNumber", oldValue, newValue);
        }
    }

    @Override
    public int getDiscNumber() {
        return discNumber;
    }

    public void setDiscNumber(final int discNumber) {
        int oldValue = this.discNumber;

        int newValue = discNumber;
        if (isDifferent(discNumber, oldValue)) {
            this.discNumber = (short) newValue;
            firePropertyChange("discNumber", oldValue, newValue);
        }
    }

    @Override
    public int getDiscCount() {
        return discCount;
    }

    public void setDiscCount(final int discCount) {
        int oldValue = this.discCount;
        int newValue = discCount;
        if (isDifferent(discCount, oldValue)) {
            this.discCount = (short) newValue;
            firePropertyChange("discCount", oldValue, newValue);
        }
    }

    @Override
    public int getYear() {
        return year;
    }

    public void setYear(final int year) {
        int oldValue = this.year;
        int newValue = year;
        if (isDifferent(year, oldValue)) {
            this.year = (short) newValue;
            firePropertyChange("year", oldValue, newValue);
        }
    }

    public int getReleaseYear() {
        return getYear();
    }

    public Date getDateModified() {
        return dateModified;
    }

    // Dates are compared with equals, that is by millisecond value, so a different Date object
    // holding the same instant fires nothing.
    public void setDateModified(final Date dateModified) {
        Date oldValue = this.dateModified;
        Date newValue = dateModified;
        if (isDifferent(dateModified, oldValue)) {
            this.dateModified = newValue;
            firePropertyChange("dateModified", oldValue, newValue);
        }
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    // Changes the base of getPlayFrequency and of the database-computed playFrequency column.
    // Example: a date one day in the past with 3 plays gives getPlayFrequency 3 * 100 / 1 = 300.
    public void setDateAdded(final Date dateAdded) {
        Date oldValue = this.dateAdded;
        Date newValue = dateAdded;
        if (isDifferent(dateAdded, oldValue)) {
            this.dateAdded = newValue;
            firePropertyChange("dateAdded", oldValue, newValue);
        }
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(final int bitRate) {
        int oldValue = this.bitRate;
        int newValue = bitRate;
        if (isDifferent(bitRate, oldValue)) {
            this.bitRate = (short) newValue;
            firePropertyChange("bitRate", oldValue, newValue);
        }
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(final int sampleRate) {
        int oldValue = this.sampleRate;
        int newValue = sampleRate;
        if (isDifferent(sampleRate, oldValue)) {
            this.sampleRate = newValue;
            firePropertyChange("sampleRate", oldValue, newValue);
        }
    }

    public String getEqualizer() {
        return equalizer;
    }

    // Truncated to 255 characters like the string columns, although this field has no column.
    public void setEqualizer(final String equalizer) {
        String oldValue = this.equalizer;
        String newValue = truncate(equalizer, 255);
        if (isDifferent(newValue, oldValue)) {
            this.equalizer = newValue;
            firePropertyChange("equalizer", oldValue, newValue);
        }
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getTrackReplayGain();
    }

    /**
     * @param write ignored
     */
    public void setTrackReplayGain(final ReplayGain trackReplayGain, boolean write) {
        // createSongAnnotation runs before the old value is read, so the first call on a song
        // without an annotation compares against the fresh annotation's value.
        ReplayGain oldReplayGain = createSongAnnotation().getTrackReplayGain();
        ReplayGain newReplayGain = trackReplayGain;
        if (isDifferent(trackReplayGain, oldReplayGain)) {
            createSongAnnotation().setTrackReplayGain(trackReplayGain);
            firePropertyChange("trackReplayGain", oldReplayGain, newReplayGain);
        }
    }

    public void setTrackReplayGain(final ReplayGain trackReplayGain) {
        setTrackReplayGain(trackReplayGain, true);
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getAlbumReplayGain();
    }

    /**
     * @param write ignored
     */
    public void setAlbumReplayGain(final ReplayGain albumReplayGain,
            boolean write) {
        ReplayGain oldReplayGain = createSongAnnotation().getAlbumReplayGain();
        ReplayGain newReplayGain = albumReplayGain;
        if (isDifferent(albumReplayGain, oldReplayGain)) {
            createSongAnnotation().setAlbumReplayGain(albumReplayGain);
            firePropertyChange("albumReplayGain", oldReplayGain, newReplayGain);
        }
    }

    public void setAlbumReplayGain(final ReplayGain albumReplayGain) {
        setAlbumReplayGain(albumReplayGain, false);
    }

    public int getVolumeAdjustment() {
        return volumeAdjustment;
    }

    public void setVolumeAdjustment(final int i) {
        // The accepted range is -255 to 255, both ends inclusive.
        if (i < -255 || i > 255) throw new IllegalArgumentException("VolumeAdjustment has to be >-255, <255");
        int oldValue = this.volumeAdjustment;
        int newValue = i;
        if (isDifferent(i, oldValue)) {
            this.volumeAdjustment = (short) newValue;
            firePropertyChange("volumeAdjustment", oldValue, newValue);
        }
    }

    @Override
    public String getComments() {
        return comments;
    }

    // Truncated to 255 characters although the comments column declares no length.
    public void setComments(final String s) {
        String oldValue = this.comments;
        String newValue = truncate(s, 255);
        if (isDifferent(newValue, oldValue)) {
            this.comments = newValue;
            firePropertyChange("comments", oldValue, newValue);
        }
    }

    @Override
    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(final int playCount) {
        int oldValue = this.playCount;
        int newValue = playCount;
        if (isDifferent(playCount, oldValue)) {
            // The short cast keeps only the low 16 bits. Example: 40000 reads back as -25536.
            this.playCount = (short) newValue;
            firePropertyChange("playCount", oldValue, newValue);
        }
        // The ratio is recomputed even when the count is unchanged.
        updatePlaySkipRatio();
    }

    public long getPlayDate() {
        // A play date of 0 stands for "never played" and is stored as null.
        return playDateUTC == null ? 0L : playDateUTC.getTime();
    }

    // Zero maps to null; any other value, including a negative one before 1970, becomes a Date.
    public void setPlayDate(final long playDate) {
        setPlayDateUTC(playDate == 0L ? null : new Date(playDate));
    }

    public Date getPlayDateUTC() {
        return playDateUTC;
    }

    // No conversion happens here: a Date holding 0 ms is stored as a Date, yet getPlayDate then
    // returns 0, the same as for null.
    public void setPlayDateUTC(Date date) {
        Date oldValue = this.playDateUTC;
        Date newValue = date;
        if (isDifferent(date, oldValue)) {
            this.playDateUTC = newValue;
            firePropertyChange("playDateUTC", oldValue, newValue);
        }
    }

    @Override
    public int getSkipCount() {
        return skipCount;
    }

    // Like setPlayCount, the stored ratio is recomputed on every call. Example: 9 plays and a skip
    // count of 2 give 9 / 3 = 3.0.
    public void setSkipCount(final int skipCount) {
        int oldValue = this.skipCount;
        int newValue = skipCount;
        if (isDifferent(skipCount, oldValue)) {
            this.skipCount = (short) newValue;
            firePropertyChange("skipCount", oldValue, newValue);
        }
        updatePlaySkipRatio();
    }

    public Date getSkipDate() {
        return skipDate;
    }

    public void setSkipDate(final Date skipDate) {
        Date oldValue = this.skipDate;
        Date newValue = skipDate;
        // Same outcome as isDifferent: null to null fires nothing, and a change between null and a
        // date in either direction fires.
        if ((oldValue == null && newValue != null) || (oldValue != null && !oldValue.equals(newValue))) {
            this.skipDate = newValue;
            firePropertyChange("skipDate", oldValue, newValue);
        }
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(final Date releaseDate) {
        Date oldValue = this.releaseDate;
        Date newValue = releaseDate;
        if (isDifferent(releaseDate, oldValue)) {
            this.releaseDate = newValue;
            firePropertyChange("releaseDate", oldValue, newValue);
        }
    }

    public int getArtworkCount() {
        return artworkCount;
    }

    public Image[] getImages() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    public Image getImage() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    public void setArtworkCount(final int artworkCount) {
        int oldValue = this.artworkCount;
        int newValue = artworkCount;
        if (isDifferent(artworkCount, oldValue)) {
            this.artworkCount = (byte) newValue;
            firePropertyChange("artworkCount", oldValue, newValue);
        }
    }

    @Override
    public int getRating() {
        return rating;
    }

    public void setRating(final int rating) {
        // The range check comes before the byte cast, so values up to 100 fit without wrapping.
        if (rating < 0 || rating > 100) {
            throw new IllegalArgumentException("Rating must be 0-100, you tried to set: " + rating);
        }
        int oldValue = this.rating;
        int newValue = rating;
        if (isDifferent(rating, oldValue)) {
            this.rating = (byte) newValue;
            firePropertyChange("rating", oldValue, newValue);
        }
    }

    @Override
    public int getAlbumRating() {
        return albumRating;
    }

    // Same 0 to 100 rule and byte storage as setRating: 100 is kept, and 101 throws before
    // anything changes.
    public void setAlbumRating(final int albumRating) {
        if (albumRating < 0 || albumRating > 100) {
            throw new IllegalArgumentException(
                    "Album rating must be 0-100, you tried to set: "
                            + albumRating);
        }
        int oldValue = this.albumRating;
        int newValue = albumRating;
        if (isDifferent(albumRating, oldValue)) {
            this.albumRating = (byte) newValue;
            firePropertyChange("albumRating", oldValue, newValue);
        }
    }

    public boolean isRatingComputed() {
        return ratingComputed;
    }

    public void setRatingComputed(final boolean ratingComputed) {
        this.ratingComputed = ratingComputed;
    }

    public boolean isAlbumRatingComputed() {
        return albumRatingComputed;
    }

    public void setAlbumRatingComputed(final boolean albumRatingComputed) {
        this.albumRatingComputed = albumRatingComputed;
    }

    public void setRemoteUpdateDate(Date remoteUpdateDate) {
        Date oldValue = createSongAnnotation().getRemoteUpdateDate();
        Date newValue = remoteUpdateDate;
        if (isDifferent(remoteUpdateDate, oldValue)) {
            createSongAnnotation().setRemoteUpdateDate(remoteUpdateDate);
            firePropertyChange("remoteUpdateDate", oldValue, newValue);
        }
    }

    public Date getRemoteUpdateDate() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getRemoteUpdateDate();
    }

    public int getRemoteRating() {
        // Returns 0 when there is no annotation. The setter creates one.
        return getSongAnnotation() == null ? 0 : getSongAnnotation().getRemoteRating();
    }

    // The range check comes first, then the value is narrowed to a byte for the annotation; every
    // accepted value up to 100 fits.
    public void setRemoteRating(final int remoteRating) {
        if (remoteRating < 0 || remoteRating > 100) {
            throw new IllegalArgumentException("Remote rating must be 0-100, you tried to set: " + remoteRating);
        }
        int oldValue = createSongAnnotation().getRemoteRating();
        int newValue = remoteRating;
        if (isDifferent(remoteRating, oldValue)) {
            createSongAnnotation().setRemoteRating((byte) remoteRating);
            firePropertyChange("remoteRating", oldValue, newValue);
        }
    }

    // Reads through getSongAnnotation and gives 0 without an annotation; the remote play
    // frequency, skip ratio, loved and disliked getters below do the same.
    public float getPopularity() {
        return getSongAnnotation() == null ? 0 : getSongAnnotation().getPopularity();
    }

    public void setPopularity(final float popularity) {
        float oldValue = createSongAnnotation().getPopularity();
        float newValue = popularity;
        if (isDifferent(popularity, oldValue)) {
            createSongAnnotation().setPopularity(popularity);
            firePropertyChange("popularity", oldValue, newValue);
        }
    }

    public float getRemotePlayFrequency() {
        return getSongAnnotation() == null ? 0 : getSongAnnotation().getRemotePlayFrequency();
    }

    public void setRemotePlayFrequency(final float remotePlayFrequency) {
        float oldValue = createSongAnnotation().getRemotePlayFrequency();
        float newValue = remotePlayFrequency;
        if (isDifferent(remotePlayFrequency, oldValue)) {
            createSongAnnotation().setRemotePlayFrequency(remotePlayFrequency);
            firePropertyChange("remotePlayFrequency", oldValue, newValue);
        }
    }

    public float getRemotePlaySkipRatio() {
        return getSongAnnotation() == null ? 0 : getSongAnnotation().getRemotePlaySkipRatio();
    }

    public void setRemotePlaySkipRatio(final float remotePlaySkipRatio) {
        float oldValue = createSongAnnotation().getRemotePlaySkipRatio();
        float newValue = remotePlaySkipRatio;
        if (isDifferent(remotePlaySkipRatio, oldValue)) {
            createSongAnnotation().setRemotePlaySkipRatio(remotePlaySkipRatio);
            firePropertyChange("remotePlaySkipRatio", oldValue, newValue);
        }
    }

    public float getRemoteLoved() {
        return getSongAnnotation() == null ? 0 : getSongAnnotation().getRemoteLoved();
    }

    public void setRemoteLoved(final float remoteLoved) {
        float oldValue = createSongAnnotation().getRemoteLoved();
        float newValue = remoteLoved;
        if (isDifferent(remoteLoved, oldValue)) {
            createSongAnnotation().setRemoteLoved(remoteLoved);
            firePropertyChange("remoteLoved", oldValue, newValue);
        }
    }

    public float getRemoteDisliked() {
        return getSongAnnotation() == null ? 0 : getSongAnnotation().getRemoteDisliked();
    }

    public void setRemoteDisliked(final float remoteDisliked) {
        float oldValue = createSongAnnotation().getRemoteDisliked();
        float newValue = remoteDisliked;
        if (isDifferent(remoteDisliked, oldValue)) {
            createSongAnnotation().setRemoteDisliked(remoteDisliked);
            firePropertyChange("remoteDisliked", oldValue, newValue);
        }
    }

    // false is a no-op and does not reset the liking.
    public void setLoved(final boolean loved) {
        if (loved)
            this.setLiking(AudioSong.Liking.LOVED);
    }

    // Like setLoved, false leaves the liking alone, so setLoved(true) followed by
    // setDisliked(true) ends at DISLIKED, and the reverse order ends at LOVED.
    public void setDisliked(final boolean disliked) {
        if (disliked)
            this.setLiking(AudioSong.Liking.DISLIKED);
    }

    public void setAlbumLoved(final boolean loved) {
        if (loved)
            this.setAlbumLiking(Liking.LOVED);
    }

    public void setAlbumDisliked(final boolean disliked) {
        if (disliked)
            this.setAlbumLiking(Liking.DISLIKED);
    }

    @Override
    public Liking getLiking() {
        return liking;
    }

    public void setLiking(Liking liking) {
        // Null is rejected with a NullPointerException before anything changes; the field starts
        // at UNKNOWN.
        Objects.requireNonNull(liking);
        Liking oldValue = this.liking;
        Liking newValue = liking;
        if (isDifferent(oldValue, newValue)) {
            this.liking = newValue;
            firePropertyChange("liking", oldValue, newValue);
        }
    }

    public Liking getAlbumLiking() {
        return albumLiking;
    }

    public void setAlbumLiking(Liking albumLiking) {
        Objects.requireNonNull(albumLiking);
        Liking oldValue = this.albumLiking;
        Liking newValue = albumLiking;
        if (isDifferent(oldValue, newValue)) {
            this.albumLiking = newValue;
            firePropertyChange("albumLiking", oldValue, newValue);
        }
    }

    public void setInstrumentation(Instrumentation instrumentation) {
        // Null is rejected before the annotation is created or touched.
        Objects.requireNonNull(instrumentation);
        Instrumentation oldValue = createSongAnnotation().getInstrumentation();
        Instrumentation newValue = instrumentation;
        if (isDifferent(instrumentation, oldValue)) {
            createSongAnnotation().setInstrumentation(instrumentation);
            firePropertyChange("instrumentation", oldValue, newValue);
        }
    }

    @Override
    public Instrumentation getInstrumentation() {
        // Unlike most annotation getters, this reads through createSongAnnotation, so merely
        // reading creates an annotation on a song that had none; getDanceability, getTuning,
        // getBeats, getMood and getTuningAlgorithm are among the getters that do the same.
        return createSongAnnotation().getInstrumentation();
    }

    public void setInstrumentationAlgorithm(String instrumentationAlgorithm) {
        String oldValue = createSongAnnotation().getInstrumentationAlgorithm();
        String newValue = instrumentationAlgorithm;
        if (isDifferent(instrumentationAlgorithm, oldValue)) {
            createSongAnnotation().setInstrumentationAlgorithm(instrumentationAlgorithm);
            firePropertyChange("instrumentationAlgorithm", oldValue, newValue);
        }
    }

    public String getInstrumentationAlgorithm() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getInstrumentationAlgorithm();
    }

    // Null is accepted and compared with equals, so clearing an unset danceability fires nothing.
    public void setDanceability(Float danceability) {
        Float oldValue = createSongAnnotation().getDanceability();
        Float newValue = danceability;
        if (isDifferent(danceability, oldValue)) {
            createSongAnnotation().setDanceability(danceability);
            firePropertyChange("danceability", oldValue, newValue);
        }
    }

    @Override
    public Float getDanceability() {
        return createSongAnnotation().getDanceability();
    }

    public void setDanceabilityAlgorithm(String danceabilityAlgorithm) {
        String oldValue = createSongAnnotation().getDanceabilityAlgorithm();
        String newValue = danceabilityAlgorithm;
        if (isDifferent(danceabilityAlgorithm, oldValue)) {
            createSongAnnotation().setDanceabilityAlgorithm(danceabilityAlgorithm);
            firePropertyChange("danceabilityAlgorithm", oldValue, newValue);
        }
    }

    public String getDanceabilityAlgorithm() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getDanceabilityAlgorithm();
    }

    public String getShow() {
        return show;
    }

    public void setShow(final String show) {
        String oldValue = this.show;
        String newValue = truncate(show, 255);
        if (isDifferent(newValue, oldValue)) {
            this.show = newValue;
            firePropertyChange("show", oldValue, newValue);
        }
        // Runs on every call, changed or not, unlike in setName; the key depends only on show and
        // sortShow, so an unchanged show yields the same key.
        updateSortShowInt();
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(final int s) {
        int oldValue = this.season;
        int newValue = s;
        if (isDifferent(s, oldValue)) {
            this.season = (byte) newValue;
            firePropertyChange("season", oldValue, newValue);
        }
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(final String episode) {
        String oldValue = this.episode;
        String newValue = truncate(episode, 255);
        if (isDifferent(newValue, oldValue)) {
            this.episode = newValue;
            firePropertyChange("episode", oldValue, newValue);
        }
    }

    public int getEpisodeOrder() {
        return episodeOrder;
    }

    public void setEpisodeOrder(final int episodeOrder) {
        int oldValue = this.episodeOrder;
        int newValue = episodeOrder;
        if (isDifferent(episodeOrder, oldValue)) {
            this.episodeOrder = (short) newValue;
            firePropertyChange("episodeOrder", oldValue, newValue);
        }
    }

    @Override
    public boolean isCompilation() {
        return compilation;
    }

    public void setCompilation(final boolean compilation) {
        boolean oldValue = this.compilation;
        boolean newValue = compilation;
        if (isDifferent(compilation, oldValue)) {
            this.compilation = newValue;
            firePropertyChange("compilation", oldValue, newValue);
        }
    }

    @Override
    public Long getId() {
        return id;
    }

    // Converts a persistent id string to its long form.
    public void setId(final String s) {
        if (s == null) {
            setId((Long) null);
        }
        setId(PersistentId.idStringToLong(s));
    }

    // hashCode follows the id, so a song held in a HashSet or HashMap under its old id is no
    // longer found there after the id changes.
    public void setId(final Long id) {
        Long oldValue = this.id;
        Long newValue = id;
        if (isDifferent(id, oldValue)) {
            this.id = newValue;
            firePropertyChange("id", oldValue, newValue);
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        boolean oldValue = this.disabled;
        boolean newValue = disabled;
        if (isDifferent(disabled, oldValue)) {
            this.disabled = newValue;
            firePropertyChange("disabled", oldValue, newValue);
            // Fires an inverse "enabled" event so listeners bound to either name stay in step.
            firePropertyChange("enabled", !oldValue, !newValue); // opposite of 'disabled' change
        }
    }

    @Override
    public boolean isEnabled() {
        return !disabled;
    }

    // Goes through setDisabled, so a change fires both the disabled and the enabled events.
    @Override
    public void setEnabled(boolean enabled) {
        setDisabled(!enabled);
    }

    @Override
    public TrackType getTrackType() {
        return trackType;
    }

    public void setTrackType(final TrackType trackType) {
        // "shared" depends only on the track type being REMOTE. It is fired only when a change
        // crosses that boundary.
        boolean oldShared = isShared();
        TrackType oldValue = this.trackType;
        TrackType newValue = trackType;
        if (isDifferent(trackType, oldValue)) {
            this.trackType = trackType;
            firePropertyChange("trackType", oldValue, newValue);
            boolean newShared = isShared();
            if (newShared != oldShared) {
                firePropertyChange("shared", oldShared, newShared);
            }
        }
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(final int fileType) {
        int oldValue = this.fileType;
        int newValue = fileType;
        if (isDifferent(fileType, oldValue)) {
            this.fileType = newValue;
            firePropertyChange("fileType", oldValue, newValue);
        }
    }

    public int getFileCreator() {
        return fileCreator;
    }

    public void setFileCreator(final int fileCreator) {
        int oldValue = this.fileCreator;
        int newValue = fileCreator;
        if (isDifferent(fileCreator, oldValue)) {
            this.fileCreator = newValue;
            firePropertyChange("fileCreator", oldValue, newValue);
        }
    }

    // Accepts null; the flag setters below only ever pass concrete kinds.
    public void setMediaKind(MediaKind mediaKind) {
        MediaKind oldValue = this.mediaKind;
        MediaKind newValue = mediaKind;
        if (isDifferent(oldValue, newValue)) {
            this.mediaKind = newValue;
            firePropertyChange("mediaKind", oldValue, newValue);
        }
    }

    @Override
    public MediaKind getMediaKind() {
        return mediaKind;
    }

    // Like the other boolean media setters, only true has an effect.
    public void setMatched(final boolean matched) {
        if (matched)
            this.setCloudStatus(CloudStatus.MATCHED);
    }

    // Each of these flag setters overwrites mediaKind, so when several are true the one called
    // last decides. Example: setPodcast(true) followed by setMusic(true) leaves MUSIC.
    public void setPodcast(final boolean podcast) {
        if (podcast)
            this.setMediaKind(AudioSong.MediaKind.PODCAST);
    }

    public void setAudiobook(final boolean audiobook) {
        if (audiobook)
            this.setMediaKind(AudioSong.MediaKind.AUDIOBOOK);
    }

    public void setiTunesU(final boolean itunesU) {
        if (itunesU)
            this.setMediaKind(AudioSong.MediaKind.ITUNES_U);
    }

    public void setTvShow(final boolean tvShow) {
        if (tvShow)
            this.setMediaKind(AudioSong.MediaKind.TV_SHOW);
    }

    public void setMusicVideo(final boolean musicVideo) {
        if (musicVideo)
            this.setMediaKind(AudioSong.MediaKind.MUSIC_VIDEO);
    }

    public void setMovie(final boolean movie) {
        if (movie)
            this.setMediaKind(AudioSong.MediaKind.MOVIE);
    }

    public void setHomeVideo(final boolean homeVideo) {
        if (homeVideo)
            this.setMediaKind(AudioSong.MediaKind.HOME_VIDEO);
    }

    public void setBook(final boolean book) {
        if (book)
            this.setMediaKind(MediaKind.BOOK);
    }

    public void setAlertTone(final boolean alertTone) {
        if (alertTone)
            this.setMediaKind(MediaKind.ALERT_TONE);
    }

    public void setRingTone(final boolean ringTone) {
        if (ringTone)
            this.setMediaKind(MediaKind.RINGTONE);
    }

    public void setVoiceMemo(final boolean voiceMemo) {
        if (voiceMemo)
            this.setMediaKind(MediaKind.VOICE_MEMO);
    }

    public void setMusic(final boolean music) {
        if (music)
            this.setMediaKind(MediaKind.MUSIC);
    }

    public void setTrackType(final String trackType) {
        if (trackType == null) {
            setTrackType(TrackType.UNKNOWN);
        } else {
            try {
                // Names are matched in upper case. Unknown names log a warning and fall back to
                // UNKNOWN instead of throwing.
                setTrackType(TrackType.valueOf(trackType.toUpperCase()));
            } catch (IllegalArgumentException ex) {
                LOG.warn("Failed to set TrackType " + trackType, ex);
                setTrackType(TrackType.UNKNOWN);
            }
        }
    }

    public boolean isUnplayed() {
        return unplayed;
    }

    public void setUnplayed(final boolean unplayed) {
        boolean oldValue = this.unplayed;
        boolean newValue = unplayed;
        if (isDifferent(unplayed, oldValue)) {
            this.unplayed = newValue;
            firePropertyChange("unplayed", oldValue, newValue);
        }
    }

    public boolean isClean() {
        return clean;
    }

    public void setClean(final boolean clean) {
        boolean oldValue = this.clean;
        boolean newValue = clean;
        if (isDifferent(clean, oldValue)) {
            this.clean = newValue;
            firePropertyChange("clean", oldValue, newValue);
        }
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(final boolean hasVideo) {
        boolean oldValue = this.hasVideo;
        boolean newValue = hasVideo;
        if (isDifferent(hasVideo, oldValue)) {
            this.hasVideo = newValue;
            firePropertyChange("hasVideo", oldValue, newValue);
        }
    }

    @Override
    public boolean isProtected() {
        return protekted;
    }

    // The inequality test is the same as isDifferent for booleans, and the event is named
    // protected.
    public void setProtected(final boolean protekted) {
        boolean oldProtected = this.protekted;
        boolean newProtected = protekted;
        if (newProtected != oldProtected) {
            this.protekted = newProtected;
            firePropertyChange("protected", oldProtected, newProtected);
        }
    }

    @Override
    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        // The location wrapper is rebuilt on every call, even when the value is unchanged. It is
        // built from the untruncated string.
        songLocation = location == null ? null : new AudioSongLocation(location);
        String oldValue = this.location;
        String newValue = truncate(location, 1024);
        // The cached audio metadata is left untouched here, so callers that need metadata for a
        // new location call getAudioMetaData(true).
        if (!Objects.equals(newValue, oldValue)) {
            this.location = newValue;
            firePropertyChange("location", oldValue, newValue);
        }
    }

    // songLocation is transient, so after loading it is rebuilt on demand from the stored
    // location.
    public AudioSongLocation getSongLocation() {
        if (songLocation == null && location != null)
            songLocation = new AudioSongLocation(location);
        return songLocation;
    }

    public int getFileFolderCount() {
        return fileFolderCount;
    }

    public void setFileFolderCount(final int fileFolderCount) {
        int oldValue = this.fileFolderCount;
        int newValue = fileFolderCount;
        if (isDifferent(fileFolderCount, oldValue)) {
            this.fileFolderCount = newValue;
            firePropertyChange("fileFolderCount", oldValue, newValue);
        }
    }

    public int getLibraryFolderCount() {
        return libraryFolderCount;
    }

    public void setLibraryFolderCount(final int libraryFolderCount) {
        int oldValue = this.libraryFolderCount;
        int newValue = libraryFolderCount;
        if (isDifferent(libraryFolderCount, oldValue)) {
            this.libraryFolderCount = newValue;
            firePropertyChange("libraryFolderCount", oldValue, newValue);
        }
    }

    public boolean isPartOfGaplessAlbum() {
        return partOfGaplessAlbum;
    }

    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) {
        boolean oldValue = this.partOfGaplessAlbum;
        boolean newValue = partOfGaplessAlbum;
        if (isDifferent(partOfGaplessAlbum, oldValue)) {
            this.partOfGaplessAlbum = newValue;
            firePropertyChange("partOfGaplessAlbum", oldValue, newValue);
        }
    }

    public boolean isExplicit() {
        return explicit;
    }

    public void setExplicit(final boolean explicit) {
        boolean oldValue = this.explicit;
        boolean newValue = explicit;
        if (isDifferent(explicit, oldValue)) {
            this.explicit = newValue;
            firePropertyChange("explicit", oldValue, newValue);
        }
    }

    public boolean isHD() {
        return hd;
    }

    public void setHD(final boolean hd) {
        boolean oldValue = this.hd;
        boolean newValue = hd;
        if (isDifferent(hd, oldValue)) {
            this.hd = newValue;
            firePropertyChange("hd", oldValue, newValue);
        }
    }

    public String getSortArtist() {
        return sortArtist;
    }

    public void setSortArtist(final String sortArtist) {
        String oldValue = this.sortArtist;
        String newValue = truncate(sortArtist, 255);
        if (isDifferent(newValue, oldValue)) {
            this.sortArtist = newValue;
            firePropertyChange("sortArtist", oldValue, newValue);
        }
        updateSortArtistInt();
    }

    // Lower-cased sort key: the explicit sort value if present, otherwise the plain value,
    // otherwise null. Example: sortArtist "Beatles" gives "beatles"; with no sortArtist, artist
    // "The Beatles" gives "the beatles".
    private void updateSortArtistInt() {
        // An empty sortArtist never reaches here, because setSortArtist turns it into null, so an
        // empty sort value falls back to the artist.
        if (sortArtist == null && artist == null) sortArtistInt = null;
        else if (sortArtist != null) sortArtistInt = sortArtist.toLowerCase();
        else sortArtistInt = artist.toLowerCase();
    }

    public String getSortAlbum() {
        return sortAlbum;
    }

    public void setSortAlbum(final String sortAlbum) {
        String oldValue = this.sortAlbum;
        String newValue = truncate(sortAlbum, 255);
        // Same test as isDifferent, written out as in setSkipDate.
        if ((oldValue == null && newValue != null)
                || (oldValue != null && !oldValue.equals(newValue))) {
            this.sortAlbum = newValue;
            firePropertyChange("sortAlbum", oldValue, newValue);
        }
        updateSortAlbumInt();
    }

    private void updateSortAlbumInt() {
        // Same fallback as updateSortArtistInt, for albums. Example: sortAlbum null and album "The
        // Wall" give "the wall".
        if (sortAlbum == null && album == null) sortAlbumInt = null;
        else if (sortAlbum != null) sortAlbumInt = sortAlbum.toLowerCase();
        else sortAlbumInt = album.toLowerCase();
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(final String sortName) {
        String oldValue = this.sortName;
        String newValue = truncate(sortName, 255);
        if (isDifferent(newValue, oldValue)) {
            this.sortName = newValue;
            firePropertyChange("sortName", oldValue, newValue);
        }
        updateSortNameInt();
    }

    private void updateSortNameInt() {
        // Called from setName and setSortName. Example: name "Help!" with no sortName gives
        // "help!"; setting sortName "Help" then gives "help", and later name changes leave the key
        // at "help".
        if (sortName == null && name == null) sortNameInt = null;
        else if (sortName != null) sortNameInt = sortName.toLowerCase();
        else sortNameInt = name.toLowerCase();
    }

    public String getSortAlbumArtist() {
        return sortAlbumArtist;
    }

    private void updateSortAlbumArtistInt() {
        if (sortAlbumArtist == null && albumArtist == null) sortAlbumArtistInt = null;
        else if (sortAlbumArtist != null) sortAlbumArtistInt = sortAlbumArtist.toLowerCase();
        else sortAlbumArtistInt = albumArtist.toLowerCase();
    }

    public void setSortAlbumArtist(final String sortAlbumArtist) {
        String oldValue = this.sortAlbumArtist;
        String newValue = truncate(sortAlbumArtist, 255);
        if (isDifferent(newValue, oldValue)) {
            this.sortAlbumArtist = newValue;
            firePropertyChange("sortAlbumArtist", oldValue, newValue);
        }
        updateSortAlbumArtistInt();
    }

    public String getSortComposer() {
        return sortComposer;
    }

    public void setSortComposer(final String sortComposer) {
        String oldValue = this.sortComposer;
        String newValue = truncate(sortComposer, 255);
        if ((oldValue == null && newValue != null)
                || (oldValue != null && !oldValue.equals(newValue))) {
            this.sortComposer = newValue;
            firePropertyChange("sortComposer", oldValue, newValue);
        }
        updateSortComposerInt();
    }

    private void updateSortComposerInt() {
        if (sortComposer == null && composer == null) sortComposerInt = null;
        else if (sortComposer != null) sortComposerInt = sortComposer.toLowerCase();
        else sortComposerInt = composer.toLowerCase();
    }

    public String getSortShow() {
        return sortShow;
    }

    public void setSortShow(final String sortShow) {
        String oldValue = this.sortShow;
        String newValue = truncate(sortShow, 255);
        if (isDifferent(newValue, oldValue)) {
            this.sortShow = newValue;
            firePropertyChange("sortShow", oldValue, newValue);
        }
        updateSortShowInt();
    }

    private void updateSortShowInt() {
        if (sortShow == null && show == null) sortShowInt = null;
        else if (sortShow != null) sortShowInt = sortShow.toLowerCase();
        else sortShowInt = show.toLowerCase();
    }

    public String getContentRating() {
        return contentRating;
    }

    public void setContentRating(final String contentRating) {
        String oldValue = this.contentRating;
        String newValue = truncate(contentRating, 127);
        if (isDifferent(newValue, oldValue)) {
            this.contentRating = newValue;
            firePropertyChange("contentRating", oldValue, newValue);
        }
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(final boolean purchased) {
        boolean oldValue = this.purchased;
        boolean newValue = purchased;
        if (isDifferent(purchased, oldValue)) {
            this.purchased = newValue;
            firePropertyChange("purchased", oldValue, newValue);
        }
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        int oldValue = this.videoHeight;
        int newValue = videoHeight;
        if (isDifferent(videoHeight, oldValue)) {
            this.videoHeight = newValue;
            firePropertyChange("videoHeight", oldValue, newValue);
        }
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        int oldValue = this.videoWidth;
        int newValue = videoWidth;
        if (isDifferent(videoWidth, oldValue)) {
            this.videoWidth = newValue;
            firePropertyChange("videoWidth", oldValue, newValue);
        }
    }

    public double getPlayFrequency() {
        if (getDateAdded() == null) return 0;
        // Plays per hundred days since the song was added, from the wall clock. Example: 10 plays,
        // added 5 days ago, gives 10 * 100 / 5 = 200. A null dateAdded yields 0. A dateAdded equal
        // to the current millisecond divides by zero and gives infinity.
        final double daysSinceAddedToLibrary = (System.currentTimeMillis() - getDateAdded().getTime()) / (double) ONE_DAY;
        // A dateAdded later than the clock makes the divisor negative and the result negative;
        // unlike the database column, which takes abs and adds 1, no such guard applies here.
        return ((getPlayCount()) * 100) / daysSinceAddedToLibrary;
    }

    public double getPlaySkipRatio() {
        // Derived on every call rather than read from the field. The +1 avoids dividing by zero
        // when nothing was skipped. Example: 6 plays and 2 skips give 6 / 3 = 2.0; 6 plays and 0
        // skips give 6.0.
        return playCount / (skipCount + 1.0);
    }

    // Copies the derived ratio into the persisted field so the playSkipRatio column and its
    // indexes follow the counters. Both doubles are boxed for the comparison, and an event fires
    // only when they differ.
    private void updatePlaySkipRatio() {
        final double oldPlaySkipRatio = this.playSkipRatio;
        final double newPlaySkipRatio = getPlaySkipRatio();
        if (isDifferent(oldPlaySkipRatio, newPlaySkipRatio)) {
            this.playSkipRatio = newPlaySkipRatio;
            firePropertyChange("playSkipRatio", oldPlaySkipRatio, newPlaySkipRatio);
        }
    }

    // Only a location that resolves to a file yields a path, in canonical form; otherwise null.
    // getPath and canWrite inherit that null, while getAudioMetaData uses the location's
    // non-canonical file.
    @Override
    public Path getFile() {
        AudioSongLocation l = getSongLocation();
        if (l != null && l.isFile()) {
            return l.getCanonicalFile();
        }
        return null;
    }

    public String getPath() {
        final Path path = getFile();
        return path == null ? null : path.toString();
    }

    public int getITunesPropertiesHashCode() {
        return iTunesPropertiesHashCode;
    }

    public void setITunesPropertiesHashCode(int iTunesPropertiesHashCode) {
        int oldValue = this.iTunesPropertiesHashCode;
        int newValue = iTunesPropertiesHashCode;
        if (isDifferent(iTunesPropertiesHashCode, oldValue)) {
            this.iTunesPropertiesHashCode = newValue;
            firePropertyChange("iTunesPropertiesHashCode", oldValue, newValue);
        }
    }

    // Returns false when there is no local file or the file has vanished.
    public boolean canWrite() {
        final Path file = getFile();
        boolean writable = false;
        if (file != null) {
            try {
                writable = FileUtilities.canWrite(file);
            } catch (NoSuchFileException e) {
                writable = false;
            }
        }
        return writable;
    }

    // The extension check is case-sensitive.
    public boolean hasProtectedFileExtension() {
        // Example: "song.m4p" gives true, while "song.M4P", "song.mp3" and a null location give
        // false.
        final String location = this.getLocation();
        return location != null
                && (location.endsWith(".m4v") || location.endsWith(".m4p") || location
                .endsWith(".m4b"));
    }

    /**
     * Obtain AudioMetaData for this song.
     *
     * @return audio metadata
     */
    public AudioMetaData getAudioMetaData() {
        return getAudioMetaData(false);
    }

    /**
     * Obtain AudioMetaData for this song.
     *
     * @param refresh refresh the metadata from disk (don't pick up cached values)
     * @return audio metadata
     */
    public AudioMetaData getAudioMetaData(final boolean refresh) {
        // The metadata is cached through a soft reference, so the garbage collector may drop it
        // under memory pressure and it is then reloaded. refresh bypasses the cache.
        AudioMetaData audioMetaData = audioMetaDataSoftReference == null ? null
                : audioMetaDataSoftReference.get();
        if (audioMetaData == null || refresh) {
            // If a read throws, audioMetaData still holds what the soft reference gave, so a
            // failing refresh returns the previously cached metadata, and only a song with nothing
            // cached gets null.
            try {
                final AudioSongLocation l = getSongLocation();
                // This uses the location's own file, not the canonical one getFile returns.
                final Path songFile = l != null && l.isFile() ? l.getFile() : null;
                if (songFile != null) {
                    audioMetaData = AudioMetaData.get(songFile);
                } else {
                    audioMetaData = null;
                }
                // With no file nothing is cached; if refresh was requested, null is returned while
                // the old metadata stays in the soft reference for later calls without refresh.
                if (audioMetaData != null) {
                    // Only files ending in .mp4 (in any case) get an extra refresh from file after
                    // loading.
                    if (songFile.toString().toLowerCase().endsWith(".mp4")) {
                        audioMetaData.refreshFromFile();
                    }
                    // Only a successful, non-null read replaces the cache.
                    audioMetaDataSoftReference = new SoftReference<>(
                            audioMetaData);
                }
            } catch (UnsupportedAudioFileException e) {
                // Read failures are logged at info level, and null is returned instead of
                // throwing.
                LOG.info("Failed to obtain audiometadata: "
                        + e.toString());
            } catch (IOException e) {
                LOG.info("Failed to obtain audiometadata: "
                        + e.toString());
            }
        }
        return audioMetaData;
    }

    @Override
    public boolean matches(final Pattern[] seachStrPatterns, final PlayList.SubstringFilterProperty property) {
        // Every non-null pattern must match (logical AND). Null entries are skipped, and an empty
        // array matches every song. Pattern.matches tests the whole string, so patterns need their
        // own wildcards for substring search. Null fields never match.
        for (final Pattern pattern : seachStrPatterns) {
            if (pattern == null) continue;
            final boolean matched;
            switch (property) {
                // Either the artist or the album artist may satisfy the pattern.
                case ARTIST:
                    matched = artist != null && pattern.matcher(artist).matches()
                            || albumArtist != null && pattern.matcher(albumArtist).matches();
                    break;
                case ALBUM:
                    matched = album != null && pattern.matcher(album).matches();
                    break;
                case COMPOSER:
                    matched = composer != null && pattern.matcher(composer).matches();
                    break;
                case NAME:
                    matched = name != null && pattern.matcher(name).matches();
                    break;
                case WORK:
                    matched = work != null && pattern.matcher(work).matches();
                    break;
                case MOVEMENT:
                    matched = movement != null && pattern.matcher(movement).matches();
                    break;
                case TAG:
                    // Tags are matched through the set's toString form, so the pattern sees all
                    // tags in one string.
                    matched = songAnnotation != null && songAnnotation.getTags() != null
                            && pattern.matcher(songAnnotation.getTags().toString()).matches();
                    break;
                // Any one of these fields, tags included, satisfies the pattern; description,
                // grouping, show and episode are not searched.
                case ALL:
                default:
                    matched = name != null && pattern.matcher(name).matches()
                            || album != null && pattern.matcher(album).matches()
                            || genre != null && pattern.matcher(genre).matches()
                            || artist != null && pattern.matcher(artist).matches()
                            || albumArtist != null && pattern.matcher(albumArtist).matches()
                            || composer != null && pattern.matcher(composer).matches()
                            || comments != null && pattern.matcher(comments).matches()
                            || work != null && pattern.matcher(work).matches()
                            || movement != null && pattern.matcher(movement).matches()
                            || songAnnotation != null && songAnnotation.getTags() != null
                            && pattern.matcher(songAnnotation.getTags().toString()).matches();
                    break;
            }
            // Example with ALL and the patterns ".*love.*" and ".*live.*": a name "love song" with
            // an album "live at home" passes both and the song matches; if no searched field
            // contains "live", the second pattern fails and false is returned.
            if (!matched) {
                // pattern exists and did not match
                return false;
            }
        }
        // all patterns matched
        return true;
    }


    @Override
    public int hashCode() {
        // Unsaved songs with no id all hash to 0.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        // Identity is the database id only, so two songs with the same id are equal whatever their
        // other fields hold. A song without an id is equal only to itself.
        if (!(o instanceof Song)) return false;
        // Any subclass instance passes the instanceof check and is then compared by id like a
        // Song.
        final Song s = (Song)o;
        if (id == null) return this == s;
        // Compares with the other song's id, which may be null, so a song with an id is never
        // equal to one without.
        return id.equals(s.id);
    }

    @Override
    public String toString() {
        return "Song@" + id + "[name='" + name + "',album='" + album + "',artist='" + artist + "',genre='" + genre + "']";
    }

    private static String truncate(final String s, final int len) {
        // Empty strings are stored as null, so "" and null count as the same value. Longer strings
        // are cut to len characters to fit the column. Example: 300 characters with len 255 keeps
        // the first 255.
        String t = s != null && s.length() == 0 ? null:s; // don't allow empty strings
        if (t != null && t.length() > len) t = t.substring(0, len);
        return t;
    }

    // Reads through getSongAnnotation, so it is null without an annotation; the other custom
    // getters behave the same.
    @Override
    public String getCustom1() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getCustom1();
    }

    // The value goes to the annotation unchanged: it bypasses truncate, so an empty string stays
    // empty rather than becoming null, and no length limit is applied here. setCustom2 to
    // setCustom5 behave the same.
    public void setCustom1(String custom1) {
        String oldValue = createSongAnnotation().getCustom1();
        String newValue = custom1;
        if (isDifferent(custom1, oldValue)) {
            createSongAnnotation().setCustom1(custom1);
            firePropertyChange("custom1", oldValue, newValue);
        }
    }


    @Override
    public String getCustom2() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getCustom2();
    }

    public void setCustom2(String custom2) {
        String oldValue = createSongAnnotation().getCustom2();
        String newValue = custom2;
        if (isDifferent(custom2, oldValue)) {
            createSongAnnotation().setCustom2(custom2);
            firePropertyChange("custom2", oldValue, newValue);
        }
    }

    @Override
    public String getCustom3() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getCustom3();
    }

    public void setCustom3(String custom3) {
        String oldValue = createSongAnnotation().getCustom3();
        String newValue = custom3;
        if (isDifferent(custom3, oldValue)) {
            createSongAnnotation().setCustom3(custom3);
            firePropertyChange("custom3", oldValue, newValue);
        }
    }

    @Override
    public String getCustom4() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getCustom4();
    }

    public void setCustom4(String custom4) {
        String oldValue = createSongAnnotation().getCustom4();
        String newValue = custom4;
        if (isDifferent(custom4, oldValue)) {
            createSongAnnotation().setCustom4(custom4);
            firePropertyChange("custom4", oldValue, newValue);
        }
    }

    @Override
    public String getCustom5() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getCustom5();
    }

    public void setCustom5(String custom5) {
        String oldValue = createSongAnnotation().getCustom5();
        String newValue = custom5;
        if (isDifferent(custom5, oldValue)) {
            createSongAnnotation().setCustom5(custom5);
            firePropertyChange("custom5", oldValue, newValue);
        }
    }

    @Override
    public Set<String> getTags() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getTags();
    }

    // The annotation's set is changed in place and not replaced. addAll followed by retainAll
    // leaves it equal to the argument. Null or empty clears it. No property change is fired here.
    public void setTags(final Set<String> tags) {
        // Relies on the annotation returning a non-null set, which is used without a check.
        final Set<String> existingTags = createSongAnnotation().getTags();
        if (tags == null || tags.isEmpty()) {
            existingTags.clear();
        } else {
            // Order matters: addAll runs first, then retainAll drops anything not in the argument.
            // Example: existing {a, b} and argument {b, c} give {a, b, c}, then {b, c}.
            existingTags.addAll(tags);
            existingTags.retainAll(tags);
        }
    }

    public Date getDateAnalyzed() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getDateAnalyzed();
    }

    public void setDateAnalyzed(Date dateAnalyzed) {
        Date oldValue = createSongAnnotation().getDateAnalyzed();
        Date newValue = dateAnalyzed;
        if (isDifferent(dateAnalyzed, oldValue)) {
            createSongAnnotation().setDateAnalyzed(dateAnalyzed);
            firePropertyChange("dateAnalyzed", oldValue, newValue);
        }
    }

    @Override
    public Key getKey() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getKey();
    }

    // Fires key only; unlike the spectrum setters it triggers no recomputation of any color.
    public void setKey(Key key) {
        Key oldValue = createSongAnnotation().getKey();
        Key newValue = key;
        if (isDifferent(key, oldValue)) {
            createSongAnnotation().setKey(key);
            firePropertyChange("key", oldValue, newValue);
        }
    }

    public String getKeyAlgorithm() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getKeyAlgorithm();
    }

    public void setKeyAlgorithm(String keyAlgorithm) {
        String oldValue = createSongAnnotation().getKeyAlgorithm();
        String newValue = keyAlgorithm;
        if (isDifferent(keyAlgorithm, oldValue)) {
            createSongAnnotation().setKeyAlgorithm(keyAlgorithm);
            firePropertyChange("keyAlgorithm", oldValue, newValue);
        }
    }

    // Null without an annotation, which updateTempoTimbreColor treats as a missing spectrum and so
    // clears the combined color.
    public BarkSpectrum getSpectrum() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getSpectrum();
    }

    public void setSpectrum(BarkSpectrum spectrum) {
        BarkSpectrum oldValue = createSongAnnotation().getSpectrum();
        BarkSpectrum newValue = spectrum;
        if (isDifferent(spectrum, oldValue)) {
            createSongAnnotation().setSpectrum(spectrum);
            firePropertyChange("spectrum", oldValue, newValue);
        }
        // Recomputes the combined tempo/timbre color whenever either spectrum is set.
        updateTempoTimbreColor();
    }

    public TempoSpectrum getTempoSpectrum() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getTempoSpectrum();
    }

    public void setTempoSpectrum(TempoSpectrum tempoSpectrum) {
        TempoSpectrum oldValue = createSongAnnotation().getTempoSpectrum();
        TempoSpectrum newValue = tempoSpectrum;
        if (isDifferent(tempoSpectrum, oldValue)) {
            createSongAnnotation().setTempoSpectrum(tempoSpectrum);
            firePropertyChange("tempoSpectrum", oldValue, newValue);
        }
        updateTempoTimbreColor();
    }

    @Override
    public Color getColor() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getColor();
    }

    // Stored as given; nothing in this class derives it, unlike the tempo/timbre color.
    public void setColor(Color color) {
        java.awt.Color oldValue = createSongAnnotation().getColor();
        java.awt.Color newValue = color;
        if (isDifferent(color, oldValue)) {
            createSongAnnotation().setColor(color);
            firePropertyChange("color", oldValue, newValue);
        }
    }

    public Color getTempoColor() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getTempoColor();
    }

    public void setTempoColor(Color tempoColor) {
        java.awt.Color oldValue = createSongAnnotation().getTempoColor();
        Color newValue = tempoColor;
        if (isDifferent(tempoColor, oldValue)) {
            createSongAnnotation().setTempoColor(tempoColor);
            firePropertyChange("tempoColor", oldValue, newValue);
        }
    }

    @Override
    public Color getTempoTimbreColor() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getTempoTimbreColor();
    }

    // Public, so a caller can set any color here, but the next setSpectrum or setTempoSpectrum
    // call overwrites it with the derived color or null.
    public void setTempoTimbreColor(Color tempoTimbreColor) {
        java.awt.Color oldValue = createSongAnnotation().getTempoTimbreColor();
        Color newValue = tempoTimbreColor;
        if (isDifferent(tempoTimbreColor, oldValue)) {
            createSongAnnotation().setTempoTimbreColor(tempoTimbreColor);
            firePropertyChange("tempoTimbreColor", oldValue, newValue);
        }
    }

    // The color needs both spectra. If either is missing, the color is cleared.
    private void updateTempoTimbreColor() {
        BarkSpectrum timbreSpectrum = getSpectrum();
        TempoSpectrum tempoSpectrum = getTempoSpectrum();
        // Since this goes through setTempoTimbreColor, a tempoTimbreColor event fires whenever the
        // computed color differs from the stored one, even on a call where the spectrum itself was
        // unchanged.
        if (timbreSpectrum != null && tempoSpectrum != null)
            setTempoTimbreColor(new TempoTimbreSpectrum(tempoSpectrum, timbreSpectrum).toColor());
        else
            setTempoTimbreColor(null);
    }

    // Reads the field directly without creating an annotation, giving 0 when there is none.
    public float getBeatsPerMinute() {
        return songAnnotation != null ? songAnnotation.getExactBPM() : 0;
    }

    public void setBeatsPerMinute(int beatsPerMinute) {
        // Compares against the stored BPM rounded to an int. Example: stored 120.4 and argument
        // 120 count as equal, so the fractional value is kept.
        if (isDifferent(beatsPerMinute, Math.round(createSongAnnotation().getExactBPM()))) {
            // Converts to float and goes through the float overload, which also clears the
            // algorithm name.
            setBeatsPerMinute((float) beatsPerMinute);
        }
    }

    public void setBeatsPerMinute(float beatsPerMinute) {
        // Calling createSongAnnotation here guarantees that songAnnotation is non-null for the
        // direct field use below.
        float oldValue = createSongAnnotation().getExactBPM();
        float newValue = beatsPerMinute;
        if (isDifferent(beatsPerMinute, oldValue)) {
            // A BPM set by hand no longer comes from any detection algorithm, so the algorithm
            // name is cleared along with the change.
            songAnnotation.setExactBPM(beatsPerMinute);
            songAnnotation.setBpmAlgorithm(null);
            firePropertyChange("beatsPerMinute", oldValue, newValue);
        }
    }

    @Override
    public Tempo getTempo() {
        return songAnnotation != null ? songAnnotation.getTempo() : null;
    }

    public void setTempo(Tempo tempo) {
        // Read before the tempo is replaced, so the BPM comparison below uses the value held on
        // entry.
        float oldBPM = createSongAnnotation().getExactBPM();
        // A null tempo counts as 0 BPM for the beatsPerMinute event.
        float newBPM = tempo == null ? 0 : tempo.getTempo(TempoUnit.BPM).floatValue();
        Tempo oldValue = createSongAnnotation().getTempo();
        Tempo newValue = tempo;
        if (isDifferent(tempo, oldValue)) {
            createSongAnnotation().setTempo(tempo);
            firePropertyChange("tempo", oldValue, newValue);
        }
        // This compares BPM, so a tempo object that changes while the BPM stays the same fires no
        // beatsPerMinute event. The event carries Tempo objects, not floats.
        if (oldBPM != newBPM) {
            firePropertyChange("beatsPerMinute", oldValue, newValue);
        }
    }

    public String getBeatsPerMinuteAlgorithm() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getBpmAlgorithm();
    }

    // The event is named bpmAlgorithm, not beatsPerMinuteAlgorithm, so named listeners must
    // register under bpmAlgorithm.
    public void setBeatsPerMinuteAlgorithm(String tempoAlgorithm) {
        String oldValue = createSongAnnotation().getBpmAlgorithm();
        String newValue = tempoAlgorithm;
        if (isDifferent(tempoAlgorithm, oldValue)) {
            createSongAnnotation().setBpmAlgorithm(tempoAlgorithm);
            firePropertyChange("bpmAlgorithm", oldValue, newValue);
        }
    }

    public String getTuningAlgorithm() {
        return createSongAnnotation().getTuningAlgorithm();
    }

    public void setTuningAlgorithm(String tuningAlgorithm) {
        String oldValue = createSongAnnotation().getTuningAlgorithm();
        String newValue = tuningAlgorithm;
        if (isDifferent(tuningAlgorithm, oldValue)) {
            createSongAnnotation().setTuningAlgorithm(tuningAlgorithm);
            firePropertyChange("tuningAlgorithm", oldValue, newValue);
        }
    }

    public String getMoodAlgorithm() {
        return createSongAnnotation().getMoodAlgorithm();
    }

    public void setMoodAlgorithm(String moodAlgorithm) {
        String oldValue = createSongAnnotation().getMoodAlgorithm();
        String newValue = moodAlgorithm;
        if (isDifferent(moodAlgorithm, oldValue)) {
            createSongAnnotation().setMoodAlgorithm(moodAlgorithm);
            firePropertyChange("moodAlgorithm", oldValue, newValue);
        }
    }

    public String getTimeSignatureAlgorithm() {
        return createSongAnnotation().getTimeSignatureAlgorithm();
    }

    public void setTimeSignatureAlgorithm(String timeSignatureAlgorithm) {
        String oldValue = createSongAnnotation().getTimeSignatureAlgorithm();
        String newValue = timeSignatureAlgorithm;
        if (isDifferent(timeSignatureAlgorithm, oldValue)) {
            createSongAnnotation().setTimeSignatureAlgorithm(timeSignatureAlgorithm);
            firePropertyChange("timeSignatureAlgorithm", oldValue, newValue);
        }
    }

    public String getBeatsAlgorithm() {
        return createSongAnnotation().getBeatsAlgorithm();
    }

    public void setBeatsAlgorithm(String beatsAlgorithm) {
        String oldValue = createSongAnnotation().getBeatsAlgorithm();
        String newValue = beatsAlgorithm;
        if (isDifferent(beatsAlgorithm, oldValue)) {
            createSongAnnotation().setBeatsAlgorithm(beatsAlgorithm);
            firePropertyChange("beatsAlgorithm", oldValue, newValue);
        }
    }

    public String getSegmentsAlgorithm() {
        return createSongAnnotation().getSegmentsAlgorithm();
    }

    public void setSegmentsAlgorithm(String segmentsAlgorithm) {
        String oldValue = createSongAnnotation().getSegmentsAlgorithm();
        String newValue = segmentsAlgorithm;
        if (isDifferent(segmentsAlgorithm, oldValue)) {
            createSongAnnotation().setSegmentsAlgorithm(segmentsAlgorithm);
            firePropertyChange("segmentsAlgorithm", oldValue, newValue);
        }
    }

    public String getSimilaritiesAlgorithm() {
        return createSongAnnotation().getSimilaritiesAlgorithm();
    }

    public void setSimilaritiesAlgorithm(String similaritiesAlgorithm) {
        String oldValue = createSongAnnotation().getSimilaritiesAlgorithm();
        String newValue = similaritiesAlgorithm;
        if (isDifferent(similaritiesAlgorithm, oldValue)) {
            createSongAnnotation().setSimilaritiesAlgorithm(similaritiesAlgorithm);
            firePropertyChange("similaritiesAlgorithm", oldValue, newValue);
        }
    }

    public String getLanguage() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getLanguage();
    }

    public void setLanguage(String language) {
        String oldValue = createSongAnnotation().getLanguage();
        String newValue = language;
        if (isDifferent(language, oldValue)) {
            createSongAnnotation().setLanguage(language);
            firePropertyChange("language", oldValue, newValue);
        }
    }

    public byte[] getFingerprint() {
        return createSongAnnotation().getFingerprint();
    }

    public void setFingerprint(byte[] fingerprint) {
        byte[] oldValue = createSongAnnotation().getFingerprint();
        byte[] newValue = fingerprint;
        // Arrays are compared by content, so a new array holding the same bytes fires nothing.
        if (!Arrays.equals(newValue, oldValue)) {
            createSongAnnotation().setFingerprint(fingerprint);
            firePropertyChange("fingerprint", oldValue, newValue);
        }
    }

    @Override
    public Set<AudioId> getTrackIds() {
        // Null when there is no annotation; the album and artist id getters below do the same.
        return getSongAnnotation() == null ? null : getSongAnnotation().getTrackIds();
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getAlbumIds();
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return getSongAnnotation() == null ? null : getSongAnnotation().getArtistIds();
    }

    public Long getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(Long playlistId) {
        Long oldValue = this.playlistId;
        Long newValue = playlistId;
        if (isDifferent(playlistId, oldValue)) {
            this.playlistId = newValue;
            firePropertyChange("playlistId", oldValue, newValue);
        }
    }

    public String getLyrics() {
        throw new UnsupportedOperationException("getLyrics is not supported by " + getClass());
    }

    public void setLyrics(String lyrics) {
        throw new UnsupportedOperationException("setLyrics is not supported by " + getClass());
    }

    public List<TermFrequency> getLyricsTermFrequencies() {
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(this);
    }

    @Override
    public Integer getTuning() {
        return createSongAnnotation().getTuning();
    }

    public void setTuning(Integer tuning) {
        Integer oldValue = createSongAnnotation().getTuning();
        Integer newValue = tuning;
        if (isDifferent(tuning, oldValue)) {
            createSongAnnotation().setTuning(tuning);
            firePropertyChange("tuning", oldValue, newValue);
        }
    }

    public Beats getBeats() {
        return createSongAnnotation().getBeats();
    }

    public void setBeats(Beats beats) {
        Beats oldValue = createSongAnnotation().getBeats();
        Beats newValue = beats;
        if (isDifferent(beats, oldValue)) {
            createSongAnnotation().setBeats(beats);
            firePropertyChange("beats", oldValue, newValue);
        }
    }

    public Segments getSegments() {
        return createSongAnnotation().getSegments();
    }

    public void setSegments(Segments segments) {
        Segments oldValue = createSongAnnotation().getSegments();
        Segments newValue = segments;
        if (isDifferent(segments, oldValue)) {
            createSongAnnotation().setSegments(segments);
            firePropertyChange("segments", oldValue, newValue);
        }
    }

    public Similarities getSimilarities() {
        return createSongAnnotation().getSimilarities();
    }

    public void setSimilarities(Similarities similarities) {
        Similarities oldValue = createSongAnnotation().getSimilarities();
        Similarities newValue = similarities;
        if (isDifferent(similarities, oldValue)) {
            createSongAnnotation().setSimilarities(similarities);
            firePropertyChange("similarities", oldValue, newValue);
        }
    }

    public Loudness getLoudness() {
        return createSongAnnotation().getLoudness();
    }

    public void setLoudness(Loudness loudness) {
        Loudness oldValue = createSongAnnotation().getLoudness();
        Loudness newValue = loudness;
        if (isDifferent(loudness, oldValue)) {
            createSongAnnotation().setLoudness(loudness);
            firePropertyChange("loudness", oldValue, newValue);
        }
    }

    public void setMood(Mood mood) {
        Mood oldValue = createSongAnnotation().getMood();
        Mood newValue = mood;
        if (isDifferent(mood, oldValue)) {
            createSongAnnotation().setMood(mood);
            firePropertyChange("mood", oldValue, newValue);
        }
    }

    @Override
    public Mood getMood() {
        return createSongAnnotation().getMood();
    }

    // Keywords are not persisted, so this always returns an empty set.
    public Set<String> getMoodKeywords() {
        // keywords are not persisted
        return Collections.emptySet();
    }

    public void setMoodKeywords(Set<String> moodKeywords) {
        // keywords are not persisted
    }

    public void setTimeSignature(TimeSignature timeSignature) {
        TimeSignature oldValue = createSongAnnotation().getTimeSignature();
        TimeSignature newValue = timeSignature;
        if (isDifferent(timeSignature, oldValue)) {
            createSongAnnotation().setTimeSignature(timeSignature);
            firePropertyChange("timeSignature", oldValue, newValue);
        }
    }

    @Override
    public TimeSignature getTimeSignature() {
        return createSongAnnotation().getTimeSignature();
    }

    public float getMeasuresPerMinute() {
        // No setter exists for this in the class; the value comes only from the annotation,
        // created here if missing.
        return createSongAnnotation().getMeasuresPerMinute();
    }

    public Float getRMSMean() {
        return createSongAnnotation().getRMSMean();
    }

    // The events for this and the standard deviation are named rmsMean and rmsStandardDeviation,
    // starting in lower case, although the accessors spell RMS in capitals.
    public void setRMSMean(Float mean) {
        Float oldValue = createSongAnnotation().getRMSMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setRMSMean(mean);
            firePropertyChange("rmsMean", oldValue, newValue);
        }
    }

    public Float getRMSStandardDeviation() {
        return createSongAnnotation().getRMSStandardDeviation();
    }

    public void setRMSStandardDeviation(Float standardDeviation) {
        Float oldValue = createSongAnnotation().getRMSStandardDeviation();
        Float newValue = standardDeviation;
        if (isDifferent(standardDeviation, oldValue)) {
            createSongAnnotation().setRMSStandardDeviation(standardDeviation);
            firePropertyChange("rmsStandardDeviation", oldValue, newValue);
        }
    }

    public Float getSpectralCentroidMean() {
        return createSongAnnotation().getSpectralCentroidMean();
    }

    public void setSpectralCentroidMean(Float mean) {
        Float oldValue = createSongAnnotation().getSpectralCentroidMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setSpectralCentroidMean(mean);
            firePropertyChange("spectralCentroidMean", oldValue, newValue);
        }
    }

    public Float getSpectralSpreadMean() {
        return createSongAnnotation().getSpectralSpreadMean();
    }

    public void setSpectralSpreadMean(Float mean) {
        Float oldValue = createSongAnnotation().getSpectralSpreadMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setSpectralSpreadMean(mean);
            firePropertyChange("spectralSpreadMean", oldValue, newValue);
        }
    }

    public Float getRelativeSpectralEntropyMean() {
        return createSongAnnotation().getRelativeSpectralEntropyMean();
    }

    public void setRelativeSpectralEntropyMean(Float mean) {
        Float oldValue = createSongAnnotation().getRelativeSpectralEntropyMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setRelativeSpectralEntropyMean(mean);
            firePropertyChange("relativeSpectralEntropyMean", oldValue, newValue);
        }
    }

    public void setSpectralNoveltyMean(Float mean) {
        Float oldValue = createSongAnnotation().getSpectralNoveltyMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setSpectralNoveltyMean(mean);
            firePropertyChange("spectralNoveltyMean", oldValue, newValue);
        }
    }

    public Float getSpectralNoveltyMean() {
        return createSongAnnotation().getSpectralNoveltyMean();
    }

    public void setSpectralFluctuationPeak(Float peak) {
        Float oldValue = createSongAnnotation().getSpectralFluctuationPeak();
        Float newValue = peak;
        if (isDifferent(peak, oldValue)) {
            createSongAnnotation().setSpectralFluctuationPeak(peak);
            firePropertyChange("spectralFluctuationPeak", oldValue, newValue);
        }
    }

    public Float getSpectralFluctuationPeak() {
        return createSongAnnotation().getSpectralFluctuationPeak();
    }

    public Float getSpectralFluxMean() {
        return createSongAnnotation().getSpectralFluxMean();
    }

    public void setSpectralFluxMean(Float mean) {
        Float oldValue = createSongAnnotation().getSpectralFluxMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setSpectralFluxMean(mean);
            firePropertyChange("spectralFluxMean", oldValue, newValue);
        }
    }

    public Float getSpectralVariabilityMean() {
        return createSongAnnotation().getSpectralVariabilityMean();
    }

    public void setSpectralVariabilityMean(Float mean) {
        Float oldValue = createSongAnnotation().getSpectralVariabilityMean();
        Float newValue = mean;
        if (isDifferent(mean, oldValue)) {
            createSongAnnotation().setSpectralVariabilityMean(mean);
            firePropertyChange("spectralVariabilityMean", oldValue, newValue);
        }
    }

    @Transient
    public void setFrontCoverArtwork(File... imageFiles) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support adding of cover art.");
    }

    @Transient
    public void setBackCoverArtwork(File... imageFiles) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support adding of cover art.");
    }

    public Image getFrontCoverImage() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    public Image getBackCoverImage() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    public AudioArtwork[] getArtworks() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    public void addArtwork(AudioArtwork audioArtwork) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    public void setArtworks(AudioArtwork... audioArtworks) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.beatunes.library.Song");
    }

    // Listeners are always notified on the Swing event thread. Off that thread, the event is
    // queued and arrives after this setter has returned. The lock only guards reading the lazily
    // created support object.
    private void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        synchronized (this) {
            if (propertyChangeSupport != null) {
                // oldValue and newValue are captured when the change happens, so an event queued
                // for later delivery still carries the values of that moment even if more setters
                // run first. The support object is never reset to null, so the lambda finds it
                // when it runs.
                invokeOnEventThread(() -> propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(Song.this, propertyName, oldValue, newValue)));
            }
        }

    }

    private static void invokeOnEventThread(final Runnable rthis) {
        // Runs inline on the event thread so listeners see changes at once. Otherwise it is queued
        // with invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            rthis.run();
        } else {
            SwingUtilities.invokeLater(rthis);
        }
    }

    // Float and double arguments have no overload here, so they are boxed and compared with
    // equals. That makes NaN equal to NaN and 0.0 different from -0.0.
    private static boolean isDifferent(final Object a, final Object b) {
        return !Objects.equals(a, b);
    }

    private static boolean isDifferent(final boolean a, final boolean b) {
        return a != b;
    }

    // byte, short and int arguments widen into this overload, so most numeric setters compare in
    // int. long arguments, as in setSize, have no overload of their own and, like floats, go to
    // the Object overload, boxed and compared with equals.
    private static boolean isDifferent(final int a, final int b) {
        return a != b;
    }
}
