/*
 * Offers every instrumentation constant in a combo box, drawn by a private renderer. For each
 * value, the renderer picks a localization key and an icon file. With no application set it shows
 * the raw key and no icon. With an application it localizes the key and loads the icon.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Combo box to choose whether a song is acoustic, electronic or neither.
 */
public class InstrumentationComboBox extends JComboBox {

    public InstrumentationComboBox() {
        super(AudioSong.Instrumentation.values());
        setRenderer(new InstrumentationListCellRenderer());
    }

    /**
     * Shows an instrumentation with its icon and localized name; UNKNOWN is shown as "Unspecified".
     */
    private static class InstrumentationListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

        /**
         * Stays null until setApplication is called, and rendering falls back to unlocalized text
         * then.
         */
        private BeaTunes application;

        @Override
        public void setApplication(final BeaTunes application) {
            this.application = application;
        }

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            // A null value, as for an empty selection, is drawn like UNKNOWN.
            final AudioSong.Instrumentation instrumentation = value == null ? AudioSong.Instrumentation.UNKNOWN : (AudioSong.Instrumentation) value;
            final String key;
            final String icon;
            switch (instrumentation) {
                case ACOUSTIC:
                    key = "Acoustic";
                    icon = "acoustic_16.svg";
                    break;
                case ELECTRONIC:
                    key = "Electronic";
                    icon = "electronic_16.svg";
                    break;
                // Any constant other than ACOUSTIC and ELECTRONIC lands here and gets no icon.
                default:
                    key = "Unspecified";
                    icon = null;
            }
            // Passing the text instead of the enum lets the default renderer set the label and the
            // selection colors, and also clear the icon left from the previous cell.
            super.getListCellRendererComponent(list, application == null ? key : application.localize(key), index, isSelected, cellHasFocus);
            // Runs after the super call, which would otherwise reset the icon just set.
            if (application != null && icon != null) setIcon(application.getIcon(icon));
            return this;
        }
    }
}
