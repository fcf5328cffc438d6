/*
 * Maps one library track to the Songs table and presents it as an audio song: plain track fields
 * are columns, while analysis results (exact BPM, key, tags, spectrum, colour, ids) are handed to
 * an embedded SongAnnotation that setters create when needed. String setters pass values through
 * truncate and then refresh lowercase sort-key columns, and the play and skip setters refresh a
 * stored ratio, so only writes made through setters keep those derived columns in step. Identity
 * rests on numericPersistentID, which setPersistentID derives from the string ID and which equals
 * and hashCode compare. A local file, cached audio metadata and pattern matching are derived on
 * demand from location and the text fields.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.beatunes.filter.SubstringFilterProperty;
import com.fenrerix.core.Matchable;

import java.awt.Color;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.hibernate.annotations.Index;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Persistent entity for one track. The id annotation sits on a field, so Hibernate reads and
 * writes fields directly. The setters' truncation and derived-column updates therefore run only
 * when code calls them, not when rows are loaded. The extra table annotation adds indexes over the
 * red, green, blue, rgb and hsb columns of the Songs table.
 */
@Entity
@Table(name = "Songs")
@org.hibernate.annotations.Table(
        appliesTo = "Songs",
        indexes = {@Index(name="songannotation_index_color", columnNames = { "red", "green", "blue"}),
                   @Index(name="songannotation_index_rgb", columnNames = { "rgb"}),
                   @Index(name="songannotation_index_hsb", columnNames = { "hsb"})}
)
public class Song implements AudioSong, Unique<Song>, Matchable<SubstringFilterProperty>, Serializable {
    private static final Logger LOG = LoggerFactory.getLogger(Song.class);

    // Charset name that getFile passes to URLDecoder.
    private static final String UTF_8_CHARACTER_ENCODING = "UTF-8";

    // Milliseconds in a day, 24 * 60 * 60 * 1000 = 86,400,000; getPlayFrequency divides elapsed
    // milliseconds by it to get days.
    private static final Long ONE_DAY = 24 * 60 * 60 * 1000L;
    private static final Long ONE_YEAR = ONE_DAY * 365L;

    // Property descriptors of Song only, since introspection stops at its superclass; init walks
    // them to copy one song into another. If introspection fails the error is logged and this
    // field stays null.
    private static BeanInfo beanInfo;
    static {
        try {
            beanInfo = Introspector.getBeanInfo(Song.class, Song.class.getSuperclass());
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }

    // Backs the key, tag, spectrum, colour, exact-BPM and id accessors. It starts non-null, but
    // setSongAnnotation accepts null, which is why readers check for null and writers go through
    // createSongAnnotation.
    @Embedded
    private SongAnnotation songAnnotation = new SongAnnotation();

    // String form of the ID, not stored; getPersistentID fills it lazily from numericPersistentID
    // or from a fallback.
    @Transient
    private String persistentID;

    // Primary key and the only input to equals and hashCode; setPersistentID keeps it in step with
    // the string ID.
    @javax.persistence.Id
    private Long numericPersistentID;

    @Column(length=255)
    @Index(name="song_index_name")
    private String name;

    private int trackID;

    @Column(length=255)
    @Index(name="song_index_artist")
    private String artist;

    @Column(length=255)
    @Index(name="song_index_albumArtist")
    private String albumArtist;

    @Column(length=255)
    @Index(name="song_index_composer")
    private String composer;

    @Column(length=255)
    @Index(name="song_index_album")
    private String album;

    @Column(length=255)
    private String grouping;

    @Column(length=128)
    @Index(name="song_index_genre")
    private String genre;

    @Column(length=64)
    private String kind;

    @Index(name="song_index_filesize")
    private int fileSize;

    // -1 is the starting value both in Java and as the column default.
    @Column(columnDefinition = "integer default -1")
    @Index(name="song_index_totalTime")
    private int totalTime = -1;

    // -1 marks an unset offset, which getStart and getFinish report as -0.001 seconds; set values
    // are milliseconds, since setStart and setFinish multiply seconds by 1000.
    @Column(columnDefinition = "integer default -1")
    private int startTime = -1;
    @Column(columnDefinition = "integer default -1")
    private int stopTime = -1;

    // Counts, numbers, year, BPM, play and skip counts and bit rate are stored as shorts. Their
    // int setters narrow with a cast, so values outside -32768..32767 wrap, for example 40000
    // becomes -25536.
    @Index(name="song_index_trackCount")
    private short trackCount;

    @Index(name="song_index_trackNumber")
    private short trackNumber;
    @Index(name="song_index_discNumber")
    private short discNumber;

    @Index(name="song_index_discCount")
    private short discCount;

    // Stored in the column releaseYear rather than year.
    @Index(name="song_index_year")
    @Column(name="releaseYear")
    private short year;

    @Index(name="song_index_bpm")
    private short bpm;

    @Index(name="song_index_dateModified")
    private Date dateModified;

    @Index(name="song_index_dateAdded")
    private Date dateAdded;

    @Index(name="song_index_bitRate")
    private short bitRate;

    @Index(name="song_index_sampleRate")
    private int sampleRate;

    @Transient
    private String equalizer;

    private short volumeAdjustment;

    @Index(name="song_index_comments")
    private String comments;

    @Index(name="song_index_playCount")
    private short playCount;

    @Index(name="song_index_playDate")
    private long playDate;

    @Index(name="song_index_playDateUTC")
    private Date playDateUTC;

    @Index(name="song_index_skipCount")
    private short skipCount;

    @Index(name="song_index_skipDate")
    private Date skipDate;

    @Index(name="song_index_releaseDate")
    private Date releaseDate;

    // Byte fields (artworkCount, rating, albumRating, season) are narrowed from int by their
    // setters, so values above 127 wrap to negatives, for example 200 becomes -56.
    private byte artworkCount;

    @Index(name="song_index_compilation")
    private boolean compilation;

    @Index(name = "song_index_rating")
    private byte rating;
    // Its setter is private, so the bean introspection used by init finds no write method and
    // never copies it between songs.
    private boolean ratingComputed;

    @Index(name = "song_index_albumRating")
    private byte albumRating;
    // Same as ratingComputed: the private setter keeps init from copying it.
    private boolean albumRatingComputed;

    /**
     * Series for tv shows.
     */
    @Index(name="song_index_show")
    @Column(length=255)
    private String show;

    // TODO: convert to short
    @Index(name="song_index_season")
    private byte season;

    @Column(length=255)
    private String episode;

    private short episodeOrder;

    private boolean disabled;

    @Column(length=64)
    private String trackType;

    // Transient fields live only in memory and come back with default values when a song is
    // reloaded from the database.
    @Transient
    private int fileType;

    @Transient
    private int fileCreator;

    private boolean podcast;

    private boolean unplayed;

    private boolean clean;

    @Index(name="song_index_hasVideo")
    private boolean hasVideo;

    private boolean tvShow;

    private boolean musicVideo;

    private boolean movie;

    private boolean protekted;

    private boolean partOfGaplessAlbum;

    @Column(length=1024)
    private String location;

    @Transient
    private int fileFolderCount;

    @Transient
    private int libraryFolderCount;

    @Transient
    private boolean explicit;

    @Transient // hd version of the song
    private boolean hd;

    @Column(length=255)
    @Index(name="song_index_sortArtist")
    private String sortArtist;

    @Column(length=255)
    @Index(name="song_index_sortAlbum")
    private String sortAlbum;

    @Column(length=255)
    @Index(name="song_index_sortName")
    private String sortName;

    @Column(length=255)
    @Index(name="song_index_sortAlbumArtist")
    private String sortAlbumArtist;

    @Column(length=255)
    @Index(name="song_index_sortComposer")
    private String sortComposer;

    @Column(length=255)
    @Index(name="song_index_sortShow")
    private String sortShow;

    // The *Int columns hold lowercase sort keys written by the private update methods. Each holds
    // the sort value when set, otherwise the plain value, otherwise null. Their public getters do
    // not read these fields and return original-case text instead.
    @Column(length=255)
    @Index(name="song_index_sortArtistInt")
    private String sortArtistInt;

    @Column(length=255)
    @Index(name="song_index_sortAlbumInt")
    private String sortAlbumInt;

    @Column(length=255)
    @Index(name="song_index_sortNameInt")
    private String sortNameInt;

    @Column(length=255)
    @Index(name="song_index_sortAlbumArtistInt")
    private String sortAlbumArtistInt;

    @Column(length=255)
    @Index(name="song_index_sortComposerInt")
    private String sortComposerInt;

    @Column(length=255)
    @Index(name="song_index_sortShowInt")
    private String sortShowInt;

    @Transient
    private String contentRating;

    // Computed by the database from the column definition: play count times the milliseconds in
    // 100 days, divided by the milliseconds since dateAdded, i.e. plays per 100 days. Hibernate
    // neither inserts nor updates it, and getPlayFrequency recomputes the figure in Java instead
    // of returning this field.
    @Column(
        columnDefinition =
            "Double as " +
                "((cast(playCount as Double) * 1000 * 60 * 60 * 24 * 100) / datediff('MILLISECOND', dateAdded, now()))",
        insertable = false, updatable = false)
    @Index(name="song_index_playFrequency")
    private double playFrequency = 0d;

    // Stored copy of getPlaySkipRatio so queries can index it; setPlayCount and setSkipCount
    // refresh it, and the initial 1 matches the result for zero plays and zero skips.
    @Index(name="song_index_playSkipRatio")
    private double playSkipRatio = 1d;

    private boolean purchased;

    @Transient
    private int videoHeight;

    @Transient
    private int videoWidth;

    // Inverse side of the many-to-many: the playlist entity's playlistItems owns the join table,
    // so adding to this collection alone does not persist membership.
    @ManyToMany(targetEntity = HibernatePlayList.class, mappedBy = "playlistItems")
    private Collection<PlayList> playLists = new HashSet<PlayList>();

    // Cache for getAudioMetaData; the soft reference lets the garbage collector drop the metadata
    // under memory pressure, after which the next call reads the file again.
    @Transient
    private SoftReference<AudioMetaData> audioMetaDataSoftReference;

    @Transient
    private Long numericPlaylistPersistentID;

    private int iTunesPropertiesHashCode;

    // Copies each property of song that has a public setter into this song by calling the getter
    // on song and the setter on this. Setter side effects apply: strings are truncated, sort keys
    // refreshed and the numeric ID derived from the string ID. Annotation-backed values such as
    // tags, key and beats per minute are written into this song's own annotation via
    // createSongAnnotation. The songAnnotation property itself is skipped, so the source's
    // annotation object is not assigned here.
    public void init(Song song) {
        for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
            if ("songAnnotation".equals(pd.getName())) continue;
            try {
                final Method getMethod = pd.getReadMethod();
                final Method setMethod = pd.getWriteMethod();
                // Properties with only a getter, such as playFrequency, playSkipRatio, file and
                // the *Int sort getters, have no write method and are skipped.
                if (setMethod != null) {
                    // Exceptions thrown inside a setter, such as the IllegalArgumentException from
                    // setVolumeAdjustment, arrive wrapped in InvocationTargetException; they are
                    // logged and copying goes on with the next property.
                    setMethod.invoke(this, getMethod.invoke(song));
                }
            } catch (IllegalAccessException e) {
                LOG.error(e.toString(), e);
            } catch (InvocationTargetException e) {
                LOG.error(e.toString(), e);
            }
        }
    }

    public Collection<PlayList> getPlayLists() {
        return playLists;
    }

    public SongAnnotation getSongAnnotation() {
        return songAnnotation;
    }

    public void setSongAnnotation(final SongAnnotation songAnnotation) {
        this.songAnnotation = songAnnotation;
    }

    // Writers of annotation-backed values call this, so a write always has an annotation to go
    // into while reads never create one. A new annotation is stamped with this song's persistent
    // ID before it is attached.
    public SongAnnotation createSongAnnotation() {
        if (songAnnotation == null) {
            songAnnotation = new SongAnnotation();
            associateWithSongAnnotation(songAnnotation);
        }
        return songAnnotation;
    }

    public void associateWithSongAnnotation(final SongAnnotation songAnnotation) {
        // getPersistentID may derive and cache a fallback ID here if neither ID has been set yet.
        songAnnotation.setPersistentID(getPersistentID());
        setSongAnnotation(songAnnotation);
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        // Text setters store through truncate, which turns empty strings into null and cuts values
        // to the column length, and then refresh the matching sort key. The refresh must follow
        // the assignment because it reads the field.
        this.name = truncate(name, 255);
        updateSortNameInt();
    }

    public int getTrackID() {
        return trackID;
    }

    public void setTrackID(final int trackID) {
        this.trackID = trackID;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(final String artist) {
        this.artist = truncate(artist, 255);
        updateSortArtistInt();
    }

    public String getAlbumArtist() {
        return albumArtist;
    }

    public void setAlbumArtist(final String albumArtist) {
        this.albumArtist = truncate(albumArtist, 255);
        updateSortAlbumArtistInt();
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(final String composer) {
        this.composer = truncate(composer, 255);
        updateSortComposerInt();
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(final String album) {
        this.album = album;
        updateSortAlbumInt();
    }

    public String getGrouping() {
        return grouping;
    }

    public void setGrouping(final String grouping) {
        this.grouping = truncate(grouping, 255);
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(final String genre) {
        this.genre = truncate(genre, 128);
    }

    public String getKind() {
        return kind;
    }

    public void setKind(final String kind) {
        this.kind = truncate(kind, 64);
    }

    public int getSize() {
        return fileSize;
    }

    public void setSize(final int fileSize) {
        this.fileSize = fileSize;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(final int totalTime) {
        this.totalTime = totalTime;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(final int startTime) {
        this.startTime = startTime;
    }

    public int getStopTime() {
        return stopTime;
    }

    public void setStopTime(final int stopTime) {
        this.stopTime = stopTime;
    }

    // Start offset in seconds: startTime 1500 gives 1.5f, and the unset marker -1 gives -0.001f.
    public float getStart() {
        if (startTime == -1)
            return -0.001f;

        return startTime / 1000f;
    }

    public void setStart(float value) {
        // Seconds become whole milliseconds, truncated toward zero: 2.5f stores 2500 and 0.0019f
        // stores 1.
        setStartTime((int)(value * 1000));
    }

    public float getFinish() {
        if (stopTime == -1)
            return -0.001f;

        return stopTime / 1000f;
    }

    public void setFinish(float value) {
        setStopTime((int)(value * 1000));
    }

    public void setTrackCount(final int trackCount) {
        this.trackCount = (short)trackCount;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(final int trackNumber) {
        this.trackNumber = (short)trackNumber;
    }

    public int getDiscNumber() {
        return discNumber;
    }

    public void setDiscNumber(final int discNumber) {
        this.discNumber = (short)discNumber;
    }
    public int getDiscCount() {
        return discCount;
    }

    public void setDiscCount(final int discCount) {
        this.discCount = (short)discCount;
    }

    public int getYear() {
        return year;
    }

    public void setYear(final int year) {
        this.year = (short)year;
    }

    public int getBpm() {
        return bpm;
    }

    // Besides storing the integer, it seeds the annotation's exact BPM when that is still 0 and
    // clears the BPM algorithm. For example, setBpm(120) on a fresh annotation leaves exact BPM
    // 120.0 and algorithm null. A non-zero exact BPM is left untouched.
    public void setBpm(final int bpm) {
        this.bpm = (short)bpm;
        if (songAnnotation != null && songAnnotation.getExactBPM() == 0f) {
            songAnnotation.setExactBPM(bpm);
            songAnnotation.setBpmAlgorithm(null);
        }
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(final Date dateAdded) {
        this.dateAdded = dateAdded;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(final int bitRate) {
        this.bitRate = (short)bitRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(final int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public String getEqualizer() {
        return equalizer;
    }

    public void setEqualizer(final String equalizer) {
        this.equalizer = truncate(equalizer, 255);
    }

    public int getVolumeAdjustment() {
        return volumeAdjustment;
    }

    public void setVolumeAdjustment(final int volumeAdjustment) {
        // Accepts -255 through 255 inclusive; anything else throws before the field changes.
        if (volumeAdjustment < -255 || volumeAdjustment > 255) throw new IllegalArgumentException("VolumeAdjustment has to be >-255, <255");
        this.volumeAdjustment = (short)volumeAdjustment;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(final String comments) {
        this.comments = truncate(comments, 255);
    }

    // Second bean property over the same comments field, reached through setComments so truncation
    // still applies.
    public String getComment() {
        return comments;
    }

    public void setComment(String value) {
        setComments(value);
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(final int playCount) {
        this.playCount = (short)playCount;
        // Keeps the stored playSkipRatio column in step with the new count; setSkipCount does the
        // same.
        updatePlaySkipRatio();
    }

    public long getPlayDate() {
        return playDate;
    }

    public void setPlayDate(final long playDate) {
        this.playDate = playDate;
    }

    public Date getPlayDateUTC() {
        return playDateUTC;
    }

    public void setPlayDateUTC(final Date playDateUTC) {
        this.playDateUTC = playDateUTC;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(final int skipCount) {
        this.skipCount = (short)skipCount;
        updatePlaySkipRatio();
    }

    public Date getSkipDate() {
        return skipDate;
    }

    public void setSkipDate(Date skipDate) {
        this.skipDate = skipDate;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(final Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getArtworkCount() {
        return artworkCount;
    }

    public void setArtworkCount(final int artworkCount) {
        this.artworkCount = (byte)artworkCount;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(final int rating) {
        this.rating = (byte)rating;
    }

    public int getAlbumRating() {
        return albumRating;
    }

    public void setAlbumRating(final int albumRating) {
        this.albumRating = (byte)albumRating;
    }

    public boolean isRatingComputed() {
        return ratingComputed;
    }

    private void setRatingComputed(final boolean ratingComputed) {
        this.ratingComputed = ratingComputed;
    }

    public boolean isAlbumRatingComputed() {
        return albumRatingComputed;
    }

    private void setAlbumRatingComputed(final boolean albumRatingComputed) {
        this.albumRatingComputed = albumRatingComputed;
    }

    @Deprecated
    public String getSeries() {
        return getShow();
    }

    @Deprecated
    public void setSeries(final String series) {
        setShow(series);
    }

    public String getShow() {
        return show;
    }

    public void setShow(final String show) {
        this.show = show;
        updateSortShowInt();
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(final int season) {
        this.season = (byte)season;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(final String episode) {
        this.episode = truncate(episode, 255);
    }

    public int getEpisodeOrder() {
        return episodeOrder;
    }

    public void setEpisodeOrder(final int episodeOrder) {
        this.episodeOrder = (short)episodeOrder;
    }

    public boolean isCompilation() {
        return compilation;
    }

    public void setCompilation(final boolean compilation) {
        this.compilation = compilation;
    }

    // Resolution order is the cached string, then a conversion of numericPersistentID, then a
    // fallback sum. Whichever is reached first is cached, so later changes to size, time or
    // dateAdded do not alter it. The fallback needs a non-null dateAdded and does not set
    // numericPersistentID, so such a song still compares by identity. Example: fileSize 4,000,000,
    // totalTime 240,000 and a dateAdded of 1,000,000,000,000 ms give "1000004240000".
    public String getPersistentID() {
        if (persistentID == null && numericPersistentID != null) persistentID = ITunesMusicLibrary.longToIdString(numericPersistentID);
        // fallback to a combination of file size, duration and date added, if persistentID is not set
        if (persistentID == null) persistentID = Long.toString(fileSize + totalTime + dateAdded.getTime());
        return persistentID;
    }

    public void setPersistentID(final String persistentID) {
        this.persistentID = persistentID;
        // A null ID clears only the string form; numericPersistentID keeps its previous value.
        if (persistentID != null) setNumericPersistentID(ITunesMusicLibrary.idStringToLong(persistentID));
    }

    public Long getNumericPersistentID() {
        return numericPersistentID;
    }

    // Changing this changes hashCode and equals, so a song should not get a new ID while it sits
    // in a hash-based collection.
    public void setNumericPersistentID(Long numericPersistentID) {
        this.numericPersistentID = numericPersistentID;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    // Inverse of disabled, offered as a separate enabled bean property that reads and writes the
    // same field.
    public boolean isEnabled() {
        return disabled ? false : true;
    }

    public void setEnabled(final boolean value ) {
        this.disabled = value ? false : true;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(final String trackType) {
        this.trackType = truncate(trackType, 64);
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileCreator() {
        return fileCreator;
    }

    public void setFileCreator(int fileCreator) {
        this.fileCreator = fileCreator;
    }

    public boolean isPodcast() {
        return podcast;
    }

    public void setPodcast(final boolean podcast) {
        this.podcast = podcast;
    }

    public boolean isUnplayed() {
        return unplayed;
    }

    public void setUnplayed(final boolean unplayed) {
        this.unplayed = unplayed;
    }

    public boolean isClean() {
        return clean;
    }

    public void setClean(final boolean clean) {
        this.clean = clean;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(final boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isTvShow() {
        return tvShow;
    }

    public void setTvShow(final boolean tvShow) {
        this.tvShow = tvShow;
    }

    public boolean isMusicVideo() {
        return musicVideo;
    }

    public void setMusicVideo(final boolean musicVideo) {
        this.musicVideo = musicVideo;
    }

    public boolean isMovie() {
        return movie;
    }

    public void setMovie(final boolean movie) {
        this.movie = movie;
    }

    public boolean isProtected() {
        return protekted;
    }

    public void setProtected(final boolean protekted) {
        this.protekted = protekted;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = truncate(location, 1024);
    }

    public int getFileFolderCount() {
        return fileFolderCount;
    }

    public void setFileFolderCount(int fileFolderCount) {
        this.fileFolderCount = fileFolderCount;
    }

    public int getLibraryFolderCount() {
        return libraryFolderCount;
    }

    public void setLibraryFolderCount(int libraryFolderCount) {
        this.libraryFolderCount = libraryFolderCount;
    }

    public boolean isPartOfGaplessAlbum() {
        return partOfGaplessAlbum;
    }

    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) {
        this.partOfGaplessAlbum = partOfGaplessAlbum;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public void setExplicit(final boolean explicit) {
        this.explicit = explicit;
    }

    public boolean isHD() {
        return hd;
    }

    public void setHD(final boolean hd) {
        this.hd = hd;
    }

    public String getSortArtist() {
        return sortArtist;
    }

    public void setSortArtist(String sortArtist) {
        this.sortArtist = truncate(sortArtist, 255);
        updateSortArtistInt();
    }

    // Sort-key rule, shared by every update method: the lowercase sort value when set, else the
    // lowercase plain value, else null. For example, sortArtist null and artist "The Band" give
    // "the band".
    private void updateSortArtistInt() {
        if (sortArtist == null && artist == null)
            sortArtistInt = null;
        else if (sortArtist != null)
            sortArtistInt = sortArtist.toLowerCase();
        else
            sortArtistInt = artist.toLowerCase();
    }

    // Effective sort text in original case, computed without reading sortArtistInt. A null or
    // empty sortArtist falls back to artist, which may itself be null.
    public String getSortArtistInt() {
        if (sortArtist == null || sortArtist.length() == 0)
            return artist;
        else
            return sortArtist;
    }

    public String getSortAlbum() {
        return sortAlbum;
    }

    public void setSortAlbum(String sortAlbum) {
        this.sortAlbum = truncate(sortAlbum, 255);
        updateSortAlbumInt();
    }

    // Album sort key by the same rule; setAlbum and setSortAlbum both call it after storing their
    // value.
    private void updateSortAlbumInt() {
        if (sortAlbum == null && album == null)
            sortAlbumInt = null;
        else if (sortAlbum != null)
            sortAlbumInt = sortAlbum.toLowerCase();
        else
            sortAlbumInt = album.toLowerCase();
    }

    // Original-case album sort text; an empty or null sortAlbum falls back to album.
    public String getSortAlbumInt() {
        if (sortAlbum == null || sortAlbum.length() == 0)
            return album;
        else
            return sortAlbum;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = truncate(sortName, 255);
        updateSortNameInt();
    }

    // Name sort key by the same rule, refreshed by setName and setSortName.
    private void updateSortNameInt() {
        if (sortName == null && name == null)
            sortNameInt = null;
        else if (sortName != null)
            sortNameInt = sortName.toLowerCase();
        else
            sortNameInt = name.toLowerCase();
    }

    // Original-case name sort text; an empty or null sortName falls back to name.
    public String getSortNameInt() {
        if (sortName == null || sortName.length() == 0)
            return name;
        else
            return sortName;
    }

    public String getSortAlbumArtist() {
        return sortAlbumArtist;
    }

    // Album-artist sort key by the same rule, refreshed by setAlbumArtist and setSortAlbumArtist.
    private void updateSortAlbumArtistInt() {
        if (sortAlbumArtist == null && albumArtist == null)
            sortAlbumArtistInt = null;
        else if (sortAlbumArtist != null)
            sortAlbumArtistInt = sortAlbumArtist.toLowerCase();
        else
            sortAlbumArtistInt = albumArtist.toLowerCase();
    }

    public void setSortAlbumArtist(String sortAlbumArtist) {
        this.sortAlbumArtist = truncate(sortAlbumArtist, 255);
        updateSortAlbumArtistInt();
    }

    // Original-case album-artist sort text with the same empty-or-null fallback.
    public String getSortAlbumArtistInt() {
        if (sortAlbumArtist == null || sortAlbumArtist.length() == 0)
            return albumArtist;
        else
            return sortAlbumArtist;
    }

    public String getSortComposer() {
        return sortComposer;
    }

    public void setSortComposer(String sortComposer) {
        this.sortComposer = truncate(sortComposer, 255);
        updateSortComposerInt();
    }

    // Composer sort key by the same rule, refreshed by setComposer and setSortComposer.
    private void updateSortComposerInt() {
        if (sortComposer == null && composer == null)
            sortComposerInt = null;
        else if (sortComposer != null)
            sortComposerInt = sortComposer.toLowerCase();
        else
            sortComposerInt = composer.toLowerCase();
    }

    // Original-case composer sort text with the same empty-or-null fallback.
    public String getSortComposerInt() {
        if (sortComposer == null || sortComposer.length() == 0)
            return composer;
        else
            return sortComposer;
    }

    public String getSortShow() {
        return sortShow;
    }

    public void setSortShow(String sortShow) {
        this.sortShow = truncate(sortShow, 255);
        updateSortShowInt();
    }

    // Show sort key by the same rule, refreshed by setShow and setSortShow.
    private void updateSortShowInt() {
        if (sortShow == null && show == null)
            sortShowInt = null;
        else if (sortShow != null)
            sortShowInt = sortShow.toLowerCase();
        else
            sortShowInt = show.toLowerCase();
    }

    // Original-case show sort text with the same empty-or-null fallback.
    public String getSortShowInt() {
        if (sortShow == null || sortShow.length() == 0)
            return show;
        else
            return sortShow;
    }

    @Deprecated
    public String getSortSeries() {
        return getSortShow();
    }

    @Deprecated
    public void setSortSeries(String sortSeries) {
        setSortShow(sortSeries);
    }

    @Deprecated
    public String getSortSeriesInt() {
        return getSortShowInt();
    }

    public String getContentRating() {
        return contentRating;
    }

    public void setContentRating(final String contentRating) {
        this.contentRating = contentRating;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    // Plays per 100 days since the song was added, measured against the current clock: 10 plays
    // over 50 days give 10 * 100 / 50 = 20. It needs dateAdded, and getPlayCount() * 100 is
    // computed in int before the double division.
    public double getPlayFrequency() {
        final double days = ((double)System.currentTimeMillis() - getDateAdded().getTime()) / ONE_DAY;
        return getPlayCount() * 100 / days;
    }

    // Plays divided by skips: 6 plays and 4 skips give 1.5. With no skips it gives positive
    // infinity if there are plays and 1 if there are none.
    public double getPlaySkipRatio() {
        if (skipCount == 0 && playCount == 0) return 1d;
        if (skipCount == 0) return Double.POSITIVE_INFINITY;
        return (double)playCount / (double)skipCount;
    }

    private void updatePlaySkipRatio() {
        this.playSkipRatio = getPlaySkipRatio();
    }

    // Prefers the annotation's non-zero exact BPM, otherwise the integer bpm column, so a song
    // with neither reports 0.
    public float getExactBPM() {
        if (songAnnotation != null && songAnnotation.getExactBPM() != 0f) return songAnnotation.getExactBPM();
        return (float)bpm;
    }

    /**
     * Returns the file associated with this song. May return <code>null</code>, if
     * the song is a remote track.
     * @return file or <code>null</code>
     */
    public File getFile() {
        // Only local files resolve: no location, or a track type other than exactly "File", gives
        // null.
        if (getLocation() == null) return null;
        if (!"File".equals(getTrackType())) return null;
        try {
            // Literal plus signs are encoded before parsing because URLDecoder turns '+' into a
            // space. A location ending in A+B.mp3 yields a path ending in A%2bB.mp3, which decodes
            // back to A+B.mp3; other escapes such as %20 decode as usual.
            final URL url = new URL(getLocation().replace("+", "%2b"));
            return new File(URLDecoder.decode(url.getPath(), UTF_8_CHARACTER_ENCODING));
        } catch (UnsupportedEncodingException e) {
            // Either failure is logged, and the method falls through to return null.
            LOG.error(e.toString(), e);
        } catch (MalformedURLException e) {
            LOG.error(e.toString(), e);
        }
        return null;
    }

    /**
     * Returns the path to the file associated with this song. May return <code>null</code>, if
     * the song is a remote track.
     * @return path or <code>null</code>
     */
    public String getPath() {
        final File file = getFile();
        if (file == null) return null;
        return file.toString();
    }

    public int getITunesPropertiesHashCode() {
        return iTunesPropertiesHashCode;
    }

    public void setITunesPropertiesHashCode(final int iTunesPropertiesHashCode) {
        this.iTunesPropertiesHashCode = iTunesPropertiesHashCode;
    }

    // A song without a resolvable local file counts as not writable.
    public boolean canWrite() {
        final File file = getFile();
        return file != null ? file.canWrite() : false;
    }

    public boolean hasProtectedFileExtension() {
        final String location = getLocation();
        if (location == null) {
            return false;
        } else {
            // Case-sensitive suffix test on the raw location string, so a location ending in .M4P
            // does not match.
            return location.endsWith(".m4v") || location.endsWith(".m4p") || location.endsWith(".m4b");
        }
    }

    /**
     * Returns the audio meta data for this song.
     * Please note that the metadata is cached in a soft reference.
     * Use {@link #getAudioMetaData(boolean)} to force a reload.
     * @return audio metadata
     */
    public AudioMetaData getAudioMetaData() {
        return getAudioMetaData(false);
    }

    /**
     * Returns the audio meta data for this song.
     * Please note that the metadata is cached in a soft reference.
     * Use <code>forceReload=true</code> to force a reload.
     * @param forceReload if <code>true</code> reload even if we have a cached version
     * @return audio metadata
     */
    public AudioMetaData getAudioMetaData(boolean forceReload) {
        // A cached value still held by the soft reference is served unless reload is forced;
        // otherwise the file is read again.
        AudioMetaData audioMetaData = audioMetaDataSoftReference == null ? null : audioMetaDataSoftReference.get();
        if (audioMetaData == null || forceReload) {
            if (LOG.isDebugEnabled()) LOG.debug("Getting audiometadata for " + getFile());
            try {
                final File file = getFile();
                // A song without a local file yields null, and the cache is only replaced by
                // non-null results.
                audioMetaData = file != null ? AudioMetaData.get(file) : null;
                if (LOG.isDebugEnabled()) LOG.debug("Getting audiometadata... Done.");
                if (audioMetaData != null) audioMetaDataSoftReference = new SoftReference<AudioMetaData>(audioMetaData);
            } catch (UnsupportedAudioFileException e) {
                // On a read failure the assignment above never completed, so whatever was cached
                // before, possibly null, is returned.
                LOG.info("Failed to obtain audiometadata: " + e.toString());
            } catch (IOException e) {
                LOG.info("Failed to obtain audiometadata: " + e.toString());
            }
        }
        return audioMetaData;
    }

    /**
     * Checks whether every non-null pattern matches the song property selected by type.
     *
     * @param patterns patterns to match
     * @param type property to match against
     * @return true or false
     */
    public boolean matches(final Pattern[] patterns, SubstringFilterProperty type) {
        // An empty array or null entries impose no condition and yield true. Each non-null pattern
        // must match the whole value (Matcher.matches, not find), so a pattern meant as a
        // substring must carry its own wildcards. Every pattern must pass for the song to match.
        for (Pattern pattern : patterns)
            if (pattern != null) {
                switch (type) {
                    case ALBUM:
                        if (album == null || !pattern.matcher(album).matches()) return false;
                        break;
                    case ARTIST:
                        // The artist filter passes if either artist or albumArtist matches.
                        if (
                            (artist == null || !pattern.matcher(artist).matches()) &&
                            (albumArtist == null || !pattern.matcher(albumArtist).matches())
                            ) return false;
                        break;
                    case COMPOSER:
                        if (composer == null || !pattern.matcher(composer).matches()) return false;
                        break;
                    case SONG:
                        if (name == null || !pattern.matcher(name).matches()) return false;
                        break;
                    // Tags are tested through their data-string form, and a song without an
                    // annotation or tags fails.
                    case TAG:
                        if (songAnnotation == null || songAnnotation.getTags() == null ||
                            !pattern.matcher(songAnnotation.getTags().toDataString()).matches()) return false;
                        break;
                    default:
                        // Any other property type passes when at least one of name, album, genre,
                        // artist, albumArtist, composer, comments or the tag string matches.
                        if  (
                            (name == null || !pattern.matcher(name).matches()) &&
                            (album == null || !pattern.matcher(album).matches()) &&
                            (genre == null || !pattern.matcher(genre).matches()) &&
                            (artist == null || !pattern.matcher(artist).matches()) &&
                            (albumArtist == null || !pattern.matcher(albumArtist).matches()) &&
                            (composer == null || !pattern.matcher(composer).matches()) &&
                            (comments == null || !pattern.matcher(comments).matches()) &&
                            (songAnnotation == null || songAnnotation.getTags() == null ||
                                !pattern.matcher(songAnnotation.getTags().toDataString()).matches())
                            ) return false;
                        break;
                }
            }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: every song without a numeric ID hashes to 0, which is allowed
        // because such songs are equal only to themselves.
        if (numericPersistentID == null) return 0;
        return numericPersistentID.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two songs are equal when their numeric IDs are equal, regardless of any other field.
        // A song without a numeric ID is equal only to itself.
        if (!(obj instanceof Song)) return false;
        Song otherSong = (Song)obj;
        if (numericPersistentID == null) return this == otherSong;
        assert numericPersistentID != null;
        return numericPersistentID.equals(otherSong.numericPersistentID);
    }

    @Override
    public String toString() {
        // The printed number is hashCode, so it reflects the numeric ID, and is 0 for songs
        // without one.
        return "Song@" + hashCode() + "[name='" + name + "',album='" + album + "',artist='" + artist + "',genre='" + genre + "']";
    }

    /**
     * Turns empty strings into <code>null</code> and cuts strings longer than maxLength.
     *
     * @param value    input
     * @param maxLength maximum length of string
     * @return truncated string
     */
    private static String truncate(final String value, final int maxLength) {
        // With maxLength 5: "" becomes null, "abc" stays, "abcdefg" becomes "abcde", and null
        // stays null.
        String result = value != null && value.length() == 0 ? null : value;
        if (result != null && result.length() > maxLength) {
            result = value.substring(0, maxLength);
        }
        return result;
    }

    // Returns a fresh empty set when there is no annotation or no tags, so callers never receive
    // null.
    public Set<String> getTags() {
        if (getSongAnnotation() == null) return new HashSet<String>();
        if (getSongAnnotation().getTags() == null) return new HashSet<String>();
        return getSongAnnotation().getTags().getUniqueTagNames();
    }

    // A null set clears the tags. Otherwise the set is copied into a new list for a new Tags
    // object, so later changes to the caller's set are not seen.
    public void setTags(Set<String> value) {
        if (value == null)
            createSongAnnotation().setTags(null);
        else
            createSongAnnotation().setTags(new Tags(new ArrayList<String>(value)));
    }

    // Annotation-backed getters return null without creating an annotation, while the matching
    // setters go through createSongAnnotation.
    public Key getKey() {
        if (getSongAnnotation() == null) return null;
        return getSongAnnotation().getKey();
    }

    public void setKey(final Key key) {
        createSongAnnotation().setKey(key);
    }

    public String getKeyAlgorithm() {
        if (getSongAnnotation() == null)
            return null;
        return getSongAnnotation().getKeyAlgorithm();
    }

    public void setKeyAlgorithm(String keyAlgorithm) {
        createSongAnnotation().setKeyAlgorithm(keyAlgorithm);
    }

    public Spectrum getSpectrum() {
        if (getSongAnnotation() == null) return null;
        return getSongAnnotation().getSpectrum();
    }

    public void setSpectrum(final Spectrum spectrum) {
        createSongAnnotation().setSpectrum(spectrum);
    }

    public Color getColor() {
        if (getSongAnnotation() == null) return null;
        return getSongAnnotation().getColor();
    }

    public void setColor(final Color color) {
        createSongAnnotation().setColor(color);
    }

    // for compliance with AudioSong
    public float getBeatsPerMinute() {
        return getExactBPM();
    }

    // Order matters: the exact value is stored first, so the following setBpm sees a non-zero
    // exact BPM and fills only the rounded integer column without resetting the algorithm. For
    // example, 127.6f stores exact 127.6 and bpm 128.
    public void setBeatsPerMinute(final float bpm) {
        createSongAnnotation().setExactBPM(bpm);
        setBpm(Math.round(bpm)); // fill in 'deprecated' bpm value
    }

    public String getBpmAlgorithm() {
        if (getSongAnnotation() == null)
            return null;
        return getSongAnnotation().getBpmAlgorithm();
    }

    public void setBpmAlgorithm(String value) {
        createSongAnnotation().setBpmAlgorithm(value);
    }

    public String getLanguage() {
        if (getSongAnnotation() == null) return null;
        return getSongAnnotation().getLanguage();
    }

    public void setLanguage(String language) {
        createSongAnnotation().setLanguage(language);
    }

    public Set<com.fenrerix.audiokern.AudioId> getTrackIds() {
        if (getSongAnnotation() == null) return null;
        // The raw cast does not copy; the caller receives whatever set the annotation returns,
        // viewed as a set of AudioId.
        return (Set<com.fenrerix.audiokern.AudioId>) (Set) getSongAnnotation().getTrackIds();
    }

    public void setTrackIds(Set<com.fenrerix.audiokern.AudioId> trackIds) {
        createSongAnnotation().setTrackIds((Set) trackIds);
    }

    public boolean addTrackId(com.fenrerix.audiokern.AudioId trackId) {
        // The argument must be an Id, such as one from createAudioId; any other AudioId
        // implementation fails the cast with ClassCastException. The same holds for the other add
        // methods.
        return createSongAnnotation().addTrackId((Id) trackId);
    }

    public boolean addTrackIds(Set<com.fenrerix.audiokern.AudioId> trackIds) {
        return createSongAnnotation().addTrackIds((Set) trackIds);
    }

    public Set<com.fenrerix.audiokern.AudioId> getAlbumIds() {
        if (getSongAnnotation() == null) return null;
        return (Set<com.fenrerix.audiokern.AudioId>) (Set) getSongAnnotation().getAlbumIds();
    }

    public void setAlbumIds(Set<com.fenrerix.audiokern.AudioId> albumIds) {
        createSongAnnotation().setAlbumIds((Set) albumIds);
    }

    public boolean addAlbumId(com.fenrerix.audiokern.AudioId albumId) {
        return createSongAnnotation().addAlbumId((Id) albumId);
    }

    public boolean addAlbumIds(Set<com.fenrerix.audiokern.AudioId> albumIds) {
        return createSongAnnotation().addAlbumIds((Set) albumIds);
    }

    public Set<com.fenrerix.audiokern.AudioId> getArtistIds() {
        if (getSongAnnotation() == null) return null;
        return (Set<com.fenrerix.audiokern.AudioId>) (Set) getSongAnnotation().getArtistIds();
    }

    public void setArtistIds(Set<com.fenrerix.audiokern.AudioId> artistIds) {
        createSongAnnotation().setArtistIds((Set) artistIds);
    }

    public boolean addArtistId(com.fenrerix.audiokern.AudioId artistId) {
        return createSongAnnotation().addArtistId((Id) artistId);
    }

    public boolean addArtistIds(Set<com.fenrerix.audiokern.AudioId> artistIds) {
        // Unlike the other add methods, this one does not create an annotation; with none present
        // it returns false and stores nothing.
        return getSongAnnotation() == null ? false : getSongAnnotation().addArtistIds((Set) artistIds);
    }

    // Both factories return Id, the concrete type that the add methods cast their arguments to.
    public com.fenrerix.audiokern.AudioId createAudioId() {
        return new Id();
    }

    public com.fenrerix.audiokern.AudioId createAudioId(String domain, String id) {
        return new Id(domain, id);
    }

    // Not persisted; it exists only on the in-memory song.
    public Long getNumericPlaylistPersistentID() {
        return numericPlaylistPersistentID;
    }

    public void setNumericPlaylistPersistentID(final Long numericPlaylistPersistentID) {
        this.numericPlaylistPersistentID = numericPlaylistPersistentID;
    }
}
