package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.LocationReference;
import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;

import java.util.Map;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * The iTunes application: player state and the commands that change the library.
 */
public interface Application extends Reference {
    TypeClass CLASS = new TypeClass("application", null);

    String getName();

    String getVersion();

    boolean isMute();

    void setMute(boolean mute);

    int getSoundVolume();

    void setSoundVolume(int soundVolume);

    Epls getPlayerState();

    double getPlayerPosition();

    void setPlayerPosition(double playerPosition);

    Erpt getSongRepeat();

    void setSongRepeat(Erpt songRepeat);

    Track getCurrentTrack();

    Playlist getCurrentPlaylist();

    String getCurrentStreamTitle();

    String getCurrentStreamUrl();

    void playpause();

    void pause();

    void stop();

    void nextTrack();

    void previousTrack();

    /**
     * @param item track or playlist
     * @param once true, to stop after the track
     */
    void play(Reference item, boolean once);

    void openLocation(String url);

    <T> T make(Class<T> newObject);

    Reference make(TypeClass newObject, LocationReference at, Map<String, Object> withProperties);

    Track add(JaplScriptFile[] files, Reference to);

    Reference duplicate(Reference item, Reference to);

    void delete(Reference item);

    void move(Reference item, Reference to);

    void refresh(Reference track);

    void download(Reference item);
}
