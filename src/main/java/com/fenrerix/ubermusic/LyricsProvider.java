/*
 * Declares lookup of lyrics by artist and title, plus the provider's name and audio-id generator
 * name.
 */
package com.fenrerix.ubermusic;

import java.io.IOException;

/**
 * Interface for looking up lyrics.
 */
public interface LyricsProvider {

    public Lyrics getLyrics(String artist, String title) throws IOException, IllegalArgumentException;

    public String getAudioIdGeneratorName();

    public String getName();

}
