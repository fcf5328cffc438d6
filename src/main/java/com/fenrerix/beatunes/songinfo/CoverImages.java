package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;

import java.awt.image.ImageObserver;

/**
 * Source of the cover artwork shown for songs.
 */
public interface CoverImages {

    /**
     * Forgets what is cached for the song, so that its artwork is loaded again.
     */
    void invalidateCache(AudioSong song);

    /**
     * @return artwork shown when a song has none
     */
    AudioArtwork getPlaceHolder();

    /**
     * @param imageObserver if not null, the artwork may be loaded in the background; the observer
     *                      is told when it is there
     * @return front cover, or the place holder
     */
    AudioArtwork getFrontCoverArtwork(AudioSong song, ImageObserver imageObserver);

    /**
     * @param imageObserver if not null, the artwork may be loaded in the background; the observer
     *                      is told when it is there
     * @return back cover, or the place holder
     */
    AudioArtwork getBackCoverArtwork(AudioSong song, ImageObserver imageObserver);
}
