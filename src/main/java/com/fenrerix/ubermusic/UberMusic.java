package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Finds metadata matches for a song or file.
 */
public interface UberMusic {

    /**
     * Returns candidate matches, possibly empty.
     */
    public List<AudioSong> lookup(AudioSong song) throws IOException;

    /**
     * Looks up the song the file's tags describe.
     */
    public default List<AudioSong> lookup(File musicFile) throws IOException {
        try {
            return lookup(AudioMetaData.get(musicFile));
        } catch (final UnsupportedAudioFileException e) {
            throw new IOException(e);
        }
    }

    /**
     * Artists similar to the song's artist; none from services that know no similarities.
     */
    public default Set<Similarity<AudioArtist>> getSimilarArtists(AudioSong song) throws IOException {
        return Collections.emptySet();
    }
}
