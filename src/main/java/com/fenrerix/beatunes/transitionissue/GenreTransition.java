/*
 * Reports a genre change between two songs with a localized message naming both genres, and
 * returns null when either song or genre is missing or the genres are related by containment.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;

/**
 * Inspector checking for genre changes. Genres are considered the same, if one
 * contains the other, ignoring case.
 */
public class GenreTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songA == null || songB==null) return null;
        final String genreA = songA.getGenre();
        final String genreB = songB.getGenre();
        // Containment is tested both ways on lowercased text, so "Rock" and "Hard Rock" count as
        // the same, and an empty genre is contained in any string and never yields an issue.
        if (genreA!=null && genreB!=null &&
            !genreA.toLowerCase().contains(genreB.toLowerCase()) &&
            !genreB.toLowerCase().contains(genreA.toLowerCase())) {
            // The message shows the genres as stored, not lowercased.
            return new TransitionIssue(getApplication().localize("Genre_Change", genreA, genreB),
                                        getApplication().getLightnessAdjustedIcon("genre_transition.png"));
        }
        return null;
    }
}
