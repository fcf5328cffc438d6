/*
 * Flags a large mood difference between two songs by measuring the distance between their mood
 * component vectors. A distance above 0.5 yields an issue whose message describes both moods
 * through the mood table renderer's descriptive text.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.songtable.renderer.MoodTableCellRenderer;
import com.fenrerix.jipes.math.Floats;

/**
 * Transition check for the mood of a song pair.
 */
public class MoodTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songA==null || songB==null) return null;
        final Mood moodA = songA.getMood();
        final Mood moodB = songB.getMood();
        // Both moods must be present for the distance test, so a song without a mood is never
        // reported.
        if (moodA!=null && moodB!=null && Floats.euclideanDistance(moodA.getComponents(), moodB.getComponents())>.5) {
            final String moodATxt = MoodTableCellRenderer.getDescriptiveText(moodA, getApplication());
            final String moodBTxt = MoodTableCellRenderer.getDescriptiveText(moodB, getApplication());
            return new TransitionIssue(getApplication().localize("Mood_Change", moodATxt, moodBTxt),
                                        getApplication().getLightnessAdjustedIcon("mood_transition.png"));
        }
        return null;
    }
}
