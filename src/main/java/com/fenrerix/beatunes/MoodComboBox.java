/*
 * Offers moods in a combo box drawn by MoodListCellRenderer. values leaves slot 0 empty and puts
 * NEUTRAL at 1. It then adds each non-neutral category at half valence and arousal, followed by
 * each at full strength.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.mood.Mood;

import javax.swing.JComboBox;

public class MoodComboBox extends JComboBox {

    public MoodComboBox() {
        super(values());
        setRenderer(new MoodListCellRenderer());
    }

    public static Mood[] values() {
        // first entry stays empty and stands for "unspecified"
        final Mood[] moods = new Mood[18];
        moods[1] = Mood.NEUTRAL;
        int i = 2;
        for (Mood mood : Mood.CATEGORIES_NO_NEUTRAL) {
            moods[i] = new Mood(mood.getValence()/2, mood.getArousal()/2);
            i++;
        }
        for (Mood mood : Mood.CATEGORIES_NO_NEUTRAL) {
            moods[i] = new Mood(mood.getValence(), mood.getArousal());
            i++;
        }
        return moods;
    }
}
