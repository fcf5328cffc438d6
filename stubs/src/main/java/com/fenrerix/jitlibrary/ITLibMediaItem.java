/*
 * Stand-in for the outside library com.fenrerix.jitlibrary (the macOS iTunesLibrary framework; not available here), written from its callers.
 */
package com.fenrerix.jitlibrary;

import java.net.URI;
import java.util.Date;

/**
 * A media item (song, video...) of the library. Its album and artist are never null.
 */
public class ITLibMediaItem {

    private final long id;
    private String name;
    private String sortTitle;
    private String kind;
    private String genre;
    private String grouping;
    private String comments;
    private String composer;
    private String sortComposer;
    private String description;
    private String contentRating;
    private Date releaseDate;
    private Date addedDate;
    private Date modifiedDate;
    private Date lastPlayedDate;
    private Date skipDate;
    private int bitRate;
    private int sampleRate;
    private int beatsPerMinute;
    private long fileSize;
    private int playCount;
    private int skipCount;
    private int rating;
    private int trackNumber;
    private int year;
    private long totalTime;
    private int startTime;
    private int stopTime;
    private boolean drmProtected;
    private boolean purchased;
    private boolean ratingComputed;
    private boolean userDisabled;
    private URI location;
    private ITLibMediaItemLocationType locationType = ITLibMediaItemLocationType.ITLibMediaItemLocationTypeFile;
    private ITLibMediaItemMediaKind mediaKind = ITLibMediaItemMediaKind.ITLibMediaItemMediaKindSong;
    private ITLibMediaItemPlayStatus playStatus = ITLibMediaItemPlayStatus.ITLibMediaItemPlayStatusNone;
    private ITLibMediaItemLyricsContentRating lyricsContentRating = ITLibMediaItemLyricsContentRating.ITLibMediaItemLyricsContentRatingNone;
    private ITLibAlbum album = new ITLibAlbum();
    private ITLibArtist artist = new ITLibArtist(null, null);

    /**
     * @param id persistent id
     */
    public ITLibMediaItem(final long id) {
        this.id = id;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    /**
     * The framework's media items are read-only. These setters exist only in this stub, so that a
     * caller can fill a library of its own.
     */
    public void setName(final String name) { this.name = name; }
    public String getSortTitle() { return sortTitle; }
    public void setSortTitle(final String sortTitle) { this.sortTitle = sortTitle; }
    public String getKind() { return kind; }
    public void setKind(final String kind) { this.kind = kind; }
    public String getGenre() { return genre; }
    public void setGenre(final String genre) { this.genre = genre; }
    public String getGrouping() { return grouping; }
    public void setGrouping(final String grouping) { this.grouping = grouping; }
    public String getComments() { return comments; }
    public void setComments(final String comments) { this.comments = comments; }
    public String getComposer() { return composer; }
    public void setComposer(final String composer) { this.composer = composer; }
    public String getSortComposer() { return sortComposer; }
    public void setSortComposer(final String sortComposer) { this.sortComposer = sortComposer; }
    public String getDescription() { return description; }
    public void setDescription(final String description) { this.description = description; }
    public String getContentRating() { return contentRating; }
    public void setContentRating(final String contentRating) { this.contentRating = contentRating; }
    public Date getReleaseDate() { return releaseDate; }
    public void setReleaseDate(final Date releaseDate) { this.releaseDate = releaseDate; }
    public Date getAddedDate() { return addedDate; }
    public void setAddedDate(final Date addedDate) { this.addedDate = addedDate; }
    public Date getModifiedDate() { return modifiedDate; }
    public void setModifiedDate(final Date modifiedDate) { this.modifiedDate = modifiedDate; }
    public Date getLastPlayedDate() { return lastPlayedDate; }
    public void setLastPlayedDate(final Date lastPlayedDate) { this.lastPlayedDate = lastPlayedDate; }
    public Date getSkipDate() { return skipDate; }
    public void setSkipDate(final Date skipDate) { this.skipDate = skipDate; }
    public int getBitRate() { return bitRate; }
    public void setBitRate(final int bitRate) { this.bitRate = bitRate; }
    public int getSampleRate() { return sampleRate; }
    public void setSampleRate(final int sampleRate) { this.sampleRate = sampleRate; }
    public int getBeatsPerMinute() { return beatsPerMinute; }
    public void setBeatsPerMinute(final int beatsPerMinute) { this.beatsPerMinute = beatsPerMinute; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(final long fileSize) { this.fileSize = fileSize; }
    public int getPlayCount() { return playCount; }
    public void setPlayCount(final int playCount) { this.playCount = playCount; }
    public int getSkipCount() { return skipCount; }
    public void setSkipCount(final int skipCount) { this.skipCount = skipCount; }
    /** @return rating 0..100 */
    public int getRating() { return rating; }
    public void setRating(final int rating) { this.rating = rating; }
    public int getTrackNumber() { return trackNumber; }
    public void setTrackNumber(final int trackNumber) { this.trackNumber = trackNumber; }
    public int getYear() { return year; }
    public void setYear(final int year) { this.year = year; }
    /** @return length in milliseconds */
    public long getTotalTime() { return totalTime; }
    public void setTotalTime(final long totalTime) { this.totalTime = totalTime; }
    public int getStartTime() { return startTime; }
    public void setStartTime(final int startTime) { this.startTime = startTime; }
    public int getStopTime() { return stopTime; }
    public void setStopTime(final int stopTime) { this.stopTime = stopTime; }
    public boolean isDRMProtected() { return drmProtected; }
    public void setDRMProtected(final boolean drmProtected) { this.drmProtected = drmProtected; }
    public boolean isPurchased() { return purchased; }
    public void setPurchased(final boolean purchased) { this.purchased = purchased; }
    public boolean isRatingComputed() { return ratingComputed; }
    public void setRatingComputed(final boolean ratingComputed) { this.ratingComputed = ratingComputed; }
    public boolean isUserDisabled() { return userDisabled; }
    public void setUserDisabled(final boolean userDisabled) { this.userDisabled = userDisabled; }
    public URI getLocation() { return location; }
    public void setLocation(final URI location) { this.location = location; }
    public ITLibMediaItemLocationType getLocationType() { return locationType; }
    public void setLocationType(final ITLibMediaItemLocationType locationType) { this.locationType = locationType; }
    public ITLibMediaItemMediaKind getMediaKind() { return mediaKind; }
    public void setMediaKind(final ITLibMediaItemMediaKind mediaKind) { this.mediaKind = mediaKind; }
    public ITLibMediaItemPlayStatus getPlayStatus() { return playStatus; }
    public void setPlayStatus(final ITLibMediaItemPlayStatus playStatus) { this.playStatus = playStatus; }
    public ITLibMediaItemLyricsContentRating getLyricsContentRating() { return lyricsContentRating; }
    public void setLyricsContentRating(final ITLibMediaItemLyricsContentRating lyricsContentRating) { this.lyricsContentRating = lyricsContentRating; }
    public ITLibAlbum getAlbum() { return album; }
    public void setAlbum(final ITLibAlbum album) { this.album = album == null ? new ITLibAlbum() : album; }
    public ITLibArtist getArtist() { return artist; }
    public void setArtist(final ITLibArtist artist) { this.artist = artist == null ? new ITLibArtist(null, null) : artist; }
}
