/*
 * Declares the track properties as getter and setter pairs, with a getter alone for values such as
 * bit rate, date added, kind, size and time, plus access to a track's artworks as an array, by
 * filter, by index or as a count; CLASS is built from the name "track" and Item.CLASS.
 */
package com.fenrerix.macos.music;

import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.language.TypeClass;
import java.util.Date;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Track of the library or of a playlist.
 */
public interface Track extends Item {
    TypeClass CLASS = new TypeClass("track", Item.CLASS);

    String getAlbum();

    void setAlbum(String album);

    String getAlbumArtist();

    void setAlbumArtist(String albumArtist);

    boolean isAlbumDisliked();

    void setAlbumDisliked(boolean albumDisliked);

    boolean isAlbumFavorited();

    void setAlbumFavorited(boolean albumFavorited);

    int getAlbumRating();

    void setAlbumRating(int albumRating);

    Ertk getAlbumRatingKind();

    String getArtist();

    void setArtist(String artist);

    int getBitRate();

    int getBpm();

    void setBpm(int bpm);

    Ecls getCloudStatus();

    String getComment();

    void setComment(String comment);

    boolean isCompilation();

    void setCompilation(boolean compilation);

    String getComposer();

    void setComposer(String composer);

    Reference getContainer();

    int getDatabaseId();

    Date getDateAdded();

    String getDescription();

    void setDescription(String description);

    int getDiscCount();

    void setDiscCount(int discCount);

    int getDiscNumber();

    void setDiscNumber(int discNumber);

    boolean isDisliked();

    void setDisliked(boolean disliked);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getEpisodeId();

    void setEpisodeId(String episodeId);

    int getEpisodeNumber();

    void setEpisodeNumber(int episodeNumber);

    boolean isFavorited();

    void setFavorited(boolean favorited);

    double getFinish();

    void setFinish(double finish);

    boolean isGapless();

    void setGapless(boolean gapless);

    String getGenre();

    void setGenre(String genre);

    String getGrouping();

    void setGrouping(String grouping);

    int getIndex();

    String getKind();

    String getLyrics();

    void setLyrics(String lyrics);

    Emdk getMediaKind();

    void setMediaKind(Emdk mediaKind);

    Date getModificationDate();

    String getMovement();

    void setMovement(String movement);

    int getMovementCount();

    void setMovementCount(int movementCount);

    int getMovementNumber();

    void setMovementNumber(int movementNumber);

    int getPlayedCount();

    void setPlayedCount(int playedCount);

    Date getPlayedDate();

    void setPlayedDate(Date playedDate);

    int getRating();

    void setRating(int rating);

    Ertk getRatingKind();

    Date getReleaseDate();

    int getSampleRate();

    int getSeasonNumber();

    void setSeasonNumber(int seasonNumber);

    String getShow();

    void setShow(String show);

    long getSize();

    int getSkippedCount();

    void setSkippedCount(int skippedCount);

    Date getSkippedDate();

    void setSkippedDate(Date skippedDate);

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

    double getStart();

    void setStart(double start);

    String getTime();

    int getTrackCount();

    void setTrackCount(int trackCount);

    int getTrackNumber();

    void setTrackNumber(int trackNumber);

    boolean isUnplayed();

    void setUnplayed(boolean unplayed);

    int getVolumeAdjustment();

    void setVolumeAdjustment(int volumeAdjustment);

    String getWork();

    void setWork(String work);

    int getYear();

    void setYear(int year);

    Artwork[] getArtworks();

    Artwork[] getArtworks(String filter);

    Artwork getArtwork(int index);

    int countArtworks();
}
