/*
 * Reports an era change when the release years of two songs differ by more than ten, treating a
 * year of 0 as unknown.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;

/**
 * Inspector checking for the "era".
 */
public class YearTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songB==null || songA==null) return null;
        final int yearA = songA.getYear();
        final int yearB = songB.getYear();
        // The gap must exceed ten: 1985 and 1995 pass without an issue, while 1985 and 1996 are
        // reported.
        if (yearA!=0 && yearB!=0 && Math.abs(yearA-yearB)>10) {
            return new TransitionIssue(getApplication().localize("Era_Change", "" + yearA, "" + yearB),
                                        getApplication().getLightnessAdjustedIcon("year_transition.png"));
        }
        return null;
    }
}
