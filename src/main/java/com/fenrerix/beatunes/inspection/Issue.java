package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.MediaLibrary;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * A problem found by an inspector, linked to the songs it affects and to optional solutions.
 */
public interface Issue<I extends Inspector> {

    String getDescription();

    /**
     * The songs of this issue. By default they are looked up by their ids in the library; ids
     * of songs that are gone are skipped.
     *
     * @return songs
     */
    default Collection<AudioSong> getSongs() {
        final MediaLibrary library = getInspector().getApplication().getMediaLibrary();
        return getSongIds().stream().map(library::getSong).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Used by the inspector to index the issue per song; each id files the issue once.
     */
    Collection<Long> getSongIds();

    /**
     * Returns an optional list of "fixes" or "solutions" for the issue.
     * If this array is of length 0, no solutions are available.
     *
     * @return array of solutions, possible of length 0
     */
    Solution[] getSolutions();

    /**
     * Returns the inspector which invented the issue in the first place.
     *
     * @return the inspector instance
     */
    I getInspector();
}
