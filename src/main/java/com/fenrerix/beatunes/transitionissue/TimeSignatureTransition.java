/*
 * Reports a time-signature change between two songs, unless either signature is missing, the
 * signatures are equal, or their numerators stand in a ratio treated as related.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.timesignature.TimeSignature;

/**
 * Checks for a time signature transition from one song to the next.
 */
public class TimeSignatureTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songA==null || songB==null) return null;
        final TimeSignature timeSignatureA = songA.getTimeSignature();
        final TimeSignature timeSignatureB = songB.getTimeSignature();
        if (timeSignatureA!=null && timeSignatureB!=null) {
            // The ratio is the larger numerator over the smaller, as a float: 4/4 against 12/8
            // gives 3 and is not reported, while 3/4 against 4/4 gives about 1.33.
            final float relation = (float)Math.max(timeSignatureA.getNumerator(), timeSignatureB.getNumerator()) / Math.min(timeSignatureA.getNumerator(), timeSignatureB.getNumerator());
            // numerators in a relation of 2 (with equal denominators), 3 or 4 are not reported
            if ((timeSignatureA.getDenominator()==timeSignatureB.getDenominator() && relation==2) ||
                    relation==3 || relation==4) {
                return null;
            }
            // Equal signatures have a ratio of 1 and reach this test. 3/4 against 6/8 has a ratio
            // of 2 but different denominators, so it is reported.
            if (!timeSignatureA.equals(timeSignatureB)) {
                // Each signature is built as numerator/denominator text, for example "6/8".
                final String signatureA = "" + timeSignatureA.getNumerator() + "/" + timeSignatureA.getDenominator();
                final String signatureB = "" + timeSignatureB.getNumerator() + "/" + timeSignatureB.getDenominator();
                return new TransitionIssue(getApplication().localize("Signature_Change", signatureA, signatureB),
                                            getApplication().getLightnessAdjustedIcon("time_signature_transition.png"));
            }
        }
        return null;
    }
}
