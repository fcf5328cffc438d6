package com.fenrerix.tunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;

import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.nio.file.Path;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Connection to the iTunes application: its library, its player and its files.
 */
public interface ITunes {

    String getVersion();

    String getName();

    /**
     * @return all known library XML files
     */
    Path[] getITunesMusicLibraryFiles();

    /**
     * @return the library XML file in the standard location, or null
     */
    Path getDefaultITunesMusicLibraryFile();

    /**
     * @return the library XML file in use
     */
    Path getMusicLibraryFile();

    void setMusicLibraryFile(Path musicLibraryFile);

    boolean isLibraryXMLSharingEnabled();

    void playPause();

    void pause();

    void stop();

    boolean getMute();

    void setMute(boolean mute);

    void eject();

    void next();

    void previous();

    /**
     * @param volume 0 to 1
     */
    void setVolume(float volume);

    /**
     * @return volume, 0 to 1
     */
    float getVolume();

    void play(Track track);

    void play(Playlist playList);

    Source getLibrarySource();

    LibraryPlaylist getLibraryPlaylist();

    /**
     * @return the playlist playing, or null
     */
    Playlist getCurrentPlaylist();

    /**
     * @param url address to open, e.g. of a stream
     */
    void openLocation(String url);

    String getCurrentStreamTitle();

    String getCurrentStreamURL();

    /**
     * @return the track playing, or null
     */
    Track getCurrentTrack();

    /**
     * @param id persistent id
     * @return library track with this id
     */
    Track getTrack(long id);

    boolean isSupportedPlayList(PlayList.Kind kind);

    RepeatMode getRepeatMode();

    void setRepeatMode(RepeatMode repeatMode);

    /**
     * @return player position in ms
     */
    long getTime();

    /**
     * @param time player position in ms
     */
    void setTime(long time);

    PlayerState getPlayerState();

    boolean isAvailable();

    /**
     * @return stream of the artwork iTunes has downloaded for the song, or null
     */
    InputStream openPrimaryArtworkStreamFromCache(AudioSong audioSong);

    /**
     * @return the artwork iTunes has downloaded for the song, or null
     */
    Image getPrimaryArtworkFromCache(AudioSong audioSong);

    boolean isPrimaryArtworkInCache(AudioSong audioSong);

    void removePrimaryArtworkFromCache(long songId);

    void addPropertyChangeListener(PropertyChangeListener propertyChangeListener);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener);

    void removePropertyChangeListener(PropertyChangeListener propertyChangeListener);

    void removePropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener);
}
