/*
 * Compares the keys of two adjacent songs and reports pairs that are neither compatible nor
 * diagonal, using the key for the sync tempo when one is given. Among such pairs, a one- or
 * two-step distance with matching major/minor mode is labelled an energy boost, and any other pair
 * an incompatible change. Key names come from the key text renderer in the general preferences.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.key.Key;

/**
 * Inspector checking for incompatible key changes and energy boosts.
 */
public class KeyTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songB==null || songA==null) return null;
        // With a sync tempo the key comes from getSyncTempoKey for that tempo instead of the
        // stored key.
        final Key keyA = syncTempo==null?songA.getKey():songA.getSyncTempoKey(syncTempo);
        final Key keyB = syncTempo==null?songB.getKey():songB.getSyncTempoKey(syncTempo);
        if (keyA!=null && keyB!=null && !keyA.isCompatible(keyB) && !keyA.getDiagonal().equals(keyB)) {
            final String keyStringA = keyToText(keyA);
            final String keyStringB = keyToText(keyB);
            // The boost tests run only after the incompatibility check, so a compatible step never
            // gets a boost label.
            if (keyA.positiveDistance(keyB)==1 && keyA.isMajor()==keyB.isMajor()) {
                return new TransitionIssue(getApplication().localize("Plus_One_Energy_Boost", keyStringA, keyStringB),
                                            getApplication().getLightnessAdjustedIcon("key_transition_plus_one.png"));
            } else if (keyA.positiveDistance(keyB)==2 && keyA.isMajor()==keyB.isMajor()) {
                return new TransitionIssue(getApplication().localize("Plus_Two_Energy_Boost", keyStringA, keyStringB),
                                            getApplication().getLightnessAdjustedIcon("key_transition_plus_one.png"));
            }
            return new TransitionIssue(getApplication().localize("Incompatible_Key_Change", keyStringA, keyStringB),
                                        getApplication().getLightnessAdjustedIcon("key_transition_incompatible.png"));
        }
        return null;
    }

    private String keyToText(final Key key) {
        return getApplication().getGeneralPreferences().getKeyTextRenderer().toKeyString(key);
    }
}
