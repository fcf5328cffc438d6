package com.fenrerix.macos.music;

import com.fenrerix.japlscript.language.TypeClass;

/*
 * Stand-in for the outside library com.fenrerix.macos.music (not available here), written from its
 * callers: the scripting interface of Music, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * List of tracks.
 */
public interface Playlist extends Item {
    TypeClass CLASS = new TypeClass("playlist", Item.CLASS);

    String getDescription();

    void setDescription(String description);

    boolean isDisliked();

    void setDisliked(boolean disliked);

    boolean isFavorited();

    void setFavorited(boolean favorited);

    Playlist getParent();

    Track[] getTracks();

    Track[] getTracks(String filter);

    Track getTrack(int index);

    int countTracks();
}
