/*
 * Classifies the tempo change between two songs as doubled, halved, slower or faster, using each
 * song's BPM or, when given, the sync tempo in BPM. Changes within five percent of the first tempo
 * are ignored, and a BPM of zero counts as unknown.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;

import java.text.NumberFormat;

/**
 * Checks for a tempo change.
 */
public class TempoTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songA==null || songB==null) return null;
        final float bpmA = syncTempo==null?songA.getBeatsPerMinute():syncTempo.getTempo(TempoUnit.BPM).floatValue();
        final float bpmB = syncTempo==null?songB.getBeatsPerMinute():syncTempo.getTempo(TempoUnit.BPM).floatValue();
        // Example: 120 to 130 BPM differs by 10, which is above the 6 BPM tolerance, so a category
        // is chosen below.
        if (bpmA != 0 && bpmB != 0 && Math.abs(bpmA-bpmB)>(bpmA*0.05)) {
            final NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(1);
            final String bpmATxt = numberFormat.format(bpmA);
            final String bpmBTxt = numberFormat.format(bpmB);
            // Doubling and halving are tested before slower and faster, with five percent of the
            // target as tolerance: 120 to 238 lies within 12 of 240, so it reads as doubled, and
            // 120 to 61 lies within 3 of 60, so it reads as halved.
            if (Math.abs(bpmA*2-bpmB)<(bpmA*2*0.05)) {
                return new TransitionIssue(getApplication().localize("Tempo_Doubled", bpmATxt, bpmBTxt),
                                            getApplication().getLightnessAdjustedIcon("tempo_transition_double.png"));
            } else if (Math.abs(bpmA/2-bpmB)<(bpmA/2*0.05)) {
                return new TransitionIssue(getApplication().localize("Tempo_Halved", bpmATxt, bpmBTxt),
                                            getApplication().getLightnessAdjustedIcon("tempo_transition_half.png"));
            } else if (bpmA>bpmB) {
                return new TransitionIssue(getApplication().localize("Slow_Down", bpmATxt, bpmBTxt),
                                            getApplication().getLightnessAdjustedIcon("tempo_transition_slower.png"));
            } else if (bpmA<bpmB) {
                return new TransitionIssue(getApplication().localize("Speed_Up", bpmATxt, bpmBTxt),
                                            getApplication().getLightnessAdjustedIcon("tempo_transition_faster.png"));
            }
        }
        return null;
    }
}
