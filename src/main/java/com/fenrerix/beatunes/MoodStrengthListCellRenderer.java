/*
 * Renders a MoodStrength in a Swing list as its localized, capitalized name, with an icon colored
 * like a mood whose two values both equal the strength's lower boundary as a percentage of
 * STRONG's. A null value shows the localized "Undefined", and no icon is set for it. Without an
 * application, the theme-less localizer is used.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.mood.MoodStrength;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MoodTableCellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class MoodStrengthListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

    private BeaTunes application;

    public Component getListCellRendererComponent(final JList list,
                                                  final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {

        // Casting null is allowed, so null values reach the branch below; any other
        // non-MoodStrength value throws ClassCastException.
        final MoodStrength moodStrength = (MoodStrength) value;
        final String stringValue;
        if (value == null) {
            stringValue = application != null ? application.localize("Undefined") : BeaTunes.localizeWithoutTheme("Undefined");
        } else {
            // The enum's toString serves as the localization key.
            stringValue = application != null ?
                    capitalizeFirst(application.localize(moodStrength.toString())) :
                    capitalizeFirst(BeaTunes.localizeWithoutTheme(moodStrength.toString()));
        }
        // Called before setIcon because the superclass resets the icon for non-Icon values.
        super.getListCellRendererComponent(list, stringValue, index, isSelected, cellHasFocus);

        // render icon with mood corresponding to strength
        if (value != null && value instanceof MoodStrength) {
            // Float division keeps the fraction that integer division would drop; for example,
            // lower boundaries of 20 and 40 give 0.5 × 100 = 50, and the cast truncates any
            // remainder.
            final int percent = (int) (((float) moodStrength.getLowerBoundary() / (float) MoodStrength.STRONG.getLowerBoundary()) * 100);
            // The pseudo mood exists only to derive a saturation, so strengths that are farther
            // from STRONG produce weaker colors.
            final Mood pseudoMood = new Mood(percent, percent);
            setIcon(MoodTableCellRenderer.getIcon(pseudoMood.getRedGreenSaturation()));
        }

        return this;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Returns null and empty strings unchanged; otherwise it upper-cases just the first character.
     */
    private static String capitalizeFirst(final String toString) {
        if (toString == null) return null;
        if (toString.length() == 0) return toString;
        return toString.substring(0, 1).toUpperCase() + toString.substring(1);
    }

}
