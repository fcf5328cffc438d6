/*
 * Flags a pair of songs whose colors lie far apart in RGB space and returns a localized issue with
 * an icon, or null when either song or either color is missing.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.jipes.math.Floats;

import java.awt.Color;

/**
 * TransitionInspector checking for major color changes.
 */
public class ColorTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songA==null || songB==null) return null;
        final Color colorA = songA.getColor();
        final Color colorB = songB.getColor();
        // AWT returns each RGB component as a float from 0 to 1, and an issue needs a distance
        // above 0.5 between the two triples.
        if (colorA!=null && colorB!=null && Floats.euclideanDistance(colorA.getRGBColorComponents(null), colorB.getRGBColorComponents(null))>.5) {
            return new TransitionIssue(getApplication().localize("Color_Change"),
                                        getApplication().getLightnessAdjustedIcon("color_transition.png"));
        }
        return null;
    }
}
