package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;

/**
 * A problem found by an inspector, linked to the songs it affects and to optional solutions.
 */
public interface Issue {

    String getDescription();

    Collection<AudioSong> getSongs();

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
    Inspector getInspector();
}
