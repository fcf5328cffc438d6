/*
 * Renders a Mood in a Swing list as its descriptive text with the first letter upper-cased, plus
 * an icon colored from the mood's red-green saturation; a null value shows the localized
 * "Undefined". Localization goes through the application set by setApplication, or through the
 * theme-less localizer while none is set.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MoodTableCellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class MoodListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

    private BeaTunes application;

    public Component getListCellRendererComponent(final JList list,
                                                  final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {

        // The cast comes before the null check because casting null is allowed; a non-Mood value
        // throws ClassCastException here.
        final Mood mood = (Mood) value;
        final String stringValue;
        if (value == null) {
            stringValue = application != null ? application.localize("Undefined") : BeaTunes.localizeWithoutTheme("Undefined");
        } else {
            String moodDescription = MoodTableCellRenderer.getDescriptiveText(mood, application);
            // Upper-cases only the first character, so "calm" becomes "Calm"; an empty or null
            // description passes through unchanged.
            stringValue = moodDescription != null ? moodDescription.length() == 0 ? moodDescription : moodDescription.substring(0, 1).toUpperCase() + moodDescription.substring(1) : null;
        }
        // DefaultListCellRenderer clears the icon for non-Icon values, so the mood icon must be
        // set after this call or it would be lost.
        super.getListCellRendererComponent(list, stringValue, index, isSelected, cellHasFocus);

        if (value != null && value instanceof Mood) {
            setIcon(MoodTableCellRenderer.getIcon(mood.getRedGreenSaturation()));
        }

        return this;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }
}
