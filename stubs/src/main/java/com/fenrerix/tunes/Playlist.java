package com.fenrerix.tunes;

import com.fenrerix.audiokern.AudioSong;

import java.nio.file.Path;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Playlist or folder of iTunes.
 */
public interface Playlist extends Item {

    /**
     * @return the folder this playlist is in, or null
     */
    Playlist getParent();

    String getDescription();

    void setDescription(String description);

    AudioSong.Liking getLiking();

    void setLiking(AudioSong.Liking liking);

    int getTrackCount();

    Track[] getTracks();

    /**
     * @param id persistent id
     * @return track or null, if the playlist holds none with this id
     */
    Track getTrack(long id);

    /**
     * @param index 0-based index
     * @return track at this position
     * @throws IndexOutOfBoundsException if there is no such position
     */
    Track getTrack(int index) throws IndexOutOfBoundsException;

    /**
     * @param id persistent id as hex string
     * @return track or null, if the playlist holds none with this id
     */
    Track getTrack(String id);

    /**
     * @return new, empty user playlist in this folder
     */
    Playlist createPlaylist();

    /**
     * @return new, empty folder in this folder
     */
    Playlist createFolder();

    /**
     * Adds files to the library and to this playlist.
     *
     * @param files audio files
     */
    void addFiles(Path... files);

    void addTracks(Track... tracks);

    /**
     * @param trackIds persistent ids of library tracks
     */
    void addTracks(Long... trackIds);

    void delete();

    /**
     * @param newParentPlaylist folder to move this playlist into
     */
    void move(Playlist newParentPlaylist);

    void play();
}
