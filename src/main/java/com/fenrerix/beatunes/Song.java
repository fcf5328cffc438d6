/*
 * Holds one library track as a bean with text, numeric, date and flag fields, plus an optional
 * annotation with analysis results. Six text setters (name, artist, composer, album, grouping,
 * genre) notify registered property change listeners; the rest assign silently. Identity rests on
 * the persistent ID, which equals and hashCode compare and which getPersistentID derives and
 * caches when none was set. init copies another song's properties by reflection, and other methods
 * derive play frequency, a precise tempo, a file from the location URL and a multi-pattern text
 * match.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.filter.Matchable;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class Song implements Matchable, Unique<Song>, Serializable {

    private final static Logger logger = LogManager.getLogger(Song.class);

    /**
     * Milliseconds in one day, 86,400,000; getPlayFrequency divides elapsed time by it to get
     * days.
     */
    private final static Long millisPerDay = 1000l * 60l * 60l * 24l;

    /**
     * Introspected once, stopping at Object, so only Song's own bean properties are listed; a
     * failure is logged and the field stays null.
     */
    private static BeanInfo beanInfo = null;
    static {
        try {
            beanInfo = Introspector.getBeanInfo(Song.class, Song.class.getSuperclass());
        } catch (IntrospectionException e) {
            logger.error(e, e);
        }
    }

    /**
     * Created in the constructor with this song as the event source; listeners added through
     * either addPropertyChangeListener method receive the events from the six text setters.
     */
    private PropertyChangeSupport changeSupport;
    /**
     * Optional analysis data; getExactBPM and matches both treat null as absent.
     */
    private SongAnnotation annotation;

    private String name;
    private int trackID;
    private String artist;
    private String composer;
    private String album;
    private String grouping;
    private String genre;
    private String kind;
    private int size;
    /**
     * These times start at -1 rather than 0 until set; getPersistentID adds totalTime as it is, so
     * an unset value contributes -1.
     */
    private int totalTime = -1;
    private int startTime = -1;
    private int stopTime = -1;
    private int trackCount;
    private int trackNumber;
    private int discNumber;
    private int discCount;
    private int year;
    private int bpm;
    private Date dateModified;
    private Date dateAdded;
    private int bitRate;
    private int sampleRate;
    private String equalizer;
    private int volumeAdjustment;
    private String comments;
    private int playCount;
    private int playDate;
    private Date playDateUTC;
    private Date releaseDate;
    private int artworkCount;
    private boolean compilation;
    private int rating;
    private String series;
    private int season;
    private String episode;
    private int episodeOrder;
    private String persistentID;
    private boolean disabled;
    private String trackType;
    private int fileType;
    private int fileCreator;
    private boolean podcast;
    private boolean unplayed;
    private boolean hasVideo;
    private boolean tvShow;
    private boolean musicVideo;
    private boolean movie;
    private boolean copyProtected;
    private String location;
    private int fileFolderCount;
    private int libraryFolderCount;

    public Song() {
        changeSupport = new PropertyChangeSupport(this);
    }

    public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener) {
        changeSupport.addPropertyChangeListener(propertyChangeListener);
    }

    /**
     * The listener receives only events for the named property, such as "artist".
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener propertyChangeListener) {
        changeSupport.addPropertyChangeListener(propertyName, propertyChangeListener);
    }

    /**
     * Copies every property that has a setter from source, except the annotation, which this song
     * keeps. Values are read through source's getters, so copying the persistent ID can first
     * derive and cache one on source, and the setters that fire events notify this song's
     * listeners. A property whose call fails is logged and skipped.
     */
    public void init(final Song source) {
        for (final PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
            if ("songAnnotation".equals(propertyDescriptor.getName())) continue;
            try {
                final Method reader = propertyDescriptor.getReadMethod();
                final Method writer = propertyDescriptor.getWriteMethod();
                if (writer != null) {
                    writer.invoke(this, reader.invoke(source));
                }
            } catch (IllegalAccessException e) {
                logger.error(e, e);
            } catch (InvocationTargetException e) {
                logger.error(e, e);
            }
        }
    }

    public SongAnnotation getSongAnnotation() {
        return annotation;
    }

    public void setSongAnnotation(final SongAnnotation songAnnotation) {
        this.annotation = songAnnotation;
    }

    public String getName() {
        return name;
    }

    /**
     * PropertyChangeSupport sends no event when the old and new values are equal and non-null, so
     * setting the same name twice notifies only once.
     */
    public void setName(final String name) {
        final String prevValue = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", prevValue, this.name);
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
        final String prevValue = this.artist;
        this.artist = artist;
        changeSupport.firePropertyChange("artist", prevValue, this.artist);
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(final String composer) {
        final String prevValue = this.composer;
        this.composer = composer;
        changeSupport.firePropertyChange("composer", prevValue, this.composer);
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(final String album) {
        final String prevValue = this.album;
        this.album = album;
        changeSupport.firePropertyChange("album", prevValue, this.album);
    }

    public String getGrouping() {
        return grouping;
    }

    public void setGrouping(final String grouping) {
        final String prevValue = this.grouping;
        this.grouping = grouping;
        changeSupport.firePropertyChange("grouping", prevValue, this.grouping);
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(final String genre) {
        final String prevValue = this.genre;
        this.genre = genre;
        changeSupport.firePropertyChange("genre", prevValue, this.genre);
    }

    public String getKind() {
        return kind;
    }

    public void setKind(final String kind) {
        this.kind = kind;
    }

    public int getSize() {
        return size;
    }

    public void setSize(final int size) {
        this.size = size;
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

    public void setTrackCount(final int trackCount) {
        this.trackCount = trackCount;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(final int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public int getDiscNumber() {
        return discNumber;
    }

    public void setDiscNumber(final int discNumber) {
        this.discNumber = discNumber;
    }

    public int getDiscCount() {
        return discCount;
    }

    public void setDiscCount(final int discCount) {
        this.discCount = discCount;
    }

    public int getYear() {
        return year;
    }

    public void setYear(final int year) {
        this.year = year;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(final int bpm) {
        this.bpm = bpm;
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
        this.bitRate = bitRate;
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
        this.equalizer = equalizer;
    }

    public int getVolumeAdjustment() {
        return volumeAdjustment;
    }

    public void setVolumeAdjustment(final int volumeAdjustment) {
        this.volumeAdjustment = volumeAdjustment;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(final String comments) {
        this.comments = comments;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(final int playCount) {
        this.playCount = playCount;
    }

    public int getPlayDate() {
        return playDate;
    }

    public void setPlayDate(final int playDate) {
        this.playDate = playDate;
    }

    public Date getPlayDateUTC() {
        return playDateUTC;
    }

    public void setPlayDateUTC(final Date playDateUTC) {
        this.playDateUTC = playDateUTC;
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
        this.artworkCount = artworkCount;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(final int rating) {
        this.rating = rating;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(final String series) {
        this.series = series;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(final int season) {
        this.season = season;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(final String episode) {
        this.episode = episode;
    }

    public int getEpisodeOrder() {
        return episodeOrder;
    }

    public void setEpisodeOrder(final int episodeOrder) {
        this.episodeOrder = episodeOrder;
    }

    public boolean isCompilation() {
        return compilation;
    }

    public void setCompilation(final boolean compilation) {
        this.compilation = compilation;
    }

    /**
     * The derived ID is cached in the field, so later changes to size, time or date leave it
     * unchanged. Size and total time are summed as int first and then added to the date in
     * milliseconds: size 4,000,000, total time 240,000 and a date-added time of 1,000,000,000,000
     * give "1000004240000".
     */
    public String getPersistentID() {
        if (persistentID == null) {
            // no ID set, so derive one from size, total time and date added
            persistentID = Long.toString(size + totalTime + dateAdded.getTime());
        }
        return persistentID;
    }

    public void setPersistentID(final String persistentID) {
        this.persistentID = persistentID;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(final String trackType) {
        this.trackType = trackType;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(final int fileType) {
        this.fileType = fileType;
    }

    public int getFileCreator() {
        return fileCreator;
    }

    public void setFileCreator(final int fileCreator) {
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
        return copyProtected;
    }

    public void setProtected(final boolean copyProtected) {
        this.copyProtected = copyProtected;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public int getFileFolderCount() {
        return fileFolderCount;
    }

    public void setFileFolderCount(final int fileFolderCount) {
        this.fileFolderCount = fileFolderCount;
    }

    public int getLibraryFolderCount() {
        return libraryFolderCount;
    }

    public void setLibraryFolderCount(final int libraryFolderCount) {
        this.libraryFolderCount = libraryFolderCount;
    }

    /**
     * Divides the play count by the days since the song was added, counted as a fraction: 30 plays
     * over 10 days gives 3.0 plays per day. dateAdded must be set.
     */
    public double getPlayFrequency() {
        final double numberOfDays = ((double) System.currentTimeMillis() - this.getDateAdded().getTime()) / (double) millisPerDay;
        return (double) this.getPlayCount() / numberOfDays;
    }

    /**
     * The annotation's tempo wins unless there is no annotation or its value is 0; otherwise the
     * integer tempo is used. An annotation of 127.5 gives 127.5, and an annotation of 0 with bpm
     * 128 gives 128.0.
     */
    public float getExactBPM() {
        if (annotation != null && annotation.getExactBPM() != 0) {
            return annotation.getExactBPM();
        } else {
            return this.bpm;
        }
    }


    public File getFile() throws UnsupportedEncodingException, MalformedURLException {
        return new File(URLDecoder.decode(new URL(getLocation().replace("+", "%2b")).getPath(), "UTF-8"));
    }

    /**
     * Returns true, if one of the fields contains a matching pattern.
     * @param patterns patterns
     * @return true or false
     */
    public boolean matches(final Pattern[] patterns) {
        // Each non-null pattern must fully match (Matcher.matches, not find) at least one of name,
        // album, genre, artist or the tags' data string, and the first pattern that matches none
        // ends with false. Null patterns are skipped, and an empty array gives true. For a song
        // named "Blue Train" with genre "Jazz", {"Jazz", "Blue.*"} gives true and {"Jazz",
        // "Red.*"} gives false.
        for (final Pattern pattern : patterns) {
            if (pattern != null &&
                    ((name == null || !pattern.matcher(name).matches()) &&
                    (album == null || !pattern.matcher(album).matches()) &&
                    (genre == null || !pattern.matcher(genre).matches()) &&
                    (artist == null || !pattern.matcher(artist).matches()) &&
                    (annotation == null ||
                            annotation.getTags() == null || !pattern.matcher(annotation.getTags().toDataString()).matches()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the field rather than getPersistentID, so no ID is derived here; the ID must already
     * be set or derived, and with assertions enabled a null ID fails the assert.
     */
    @Override
    public int hashCode() {
        assert persistentID != null;
        return persistentID.hashCode();
    }

    /**
     * Two songs are equal when their persistent IDs are equal, whatever their other fields; like
     * hashCode, this needs this song's ID to be present already.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Song)) return false;
        assert persistentID != null;
        return persistentID.equals(((Song)o).persistentID);
    }
}
