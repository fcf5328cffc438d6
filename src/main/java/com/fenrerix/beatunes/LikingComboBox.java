/*
 * Presents all liking constants in a combo box whose private renderer maps LOVED and DISLIKED to
 * their own key and icon. Every other value, and null, maps to "Unspecified" without an icon. Text
 * is localized and icons loaded only once an application has been set on the renderer.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Combo box to choose whether a song is loved, disliked or neither.
 */
public class LikingComboBox extends JComboBox {

    public LikingComboBox() {
        super(AudioSong.Liking.values());
        setRenderer(new LikingListCellRenderer());
    }

    /**
     * Shows a liking with its icon and localized name; UNKNOWN is shown as "Unspecified".
     */
    private static class LikingListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

        private BeaTunes application;

        @Override
        public void setApplication(final BeaTunes application) {
            this.application = application;
        }

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            // Treats null, shown when nothing is selected, as UNKNOWN so the switch never sees
            // null.
            final AudioSong.Liking liking = value == null ? AudioSong.Liking.UNKNOWN : (AudioSong.Liking) value;
            final String key;
            final String icon;
            switch (liking) {
                case LOVED:
                    key = "Loved";
                    icon = "loved_16.svg";
                    break;
                case DISLIKED:
                    key = "Disliked";
                    icon = "disliked_16.svg";
                    break;
                // Covers UNKNOWN and any further constant.
                default:
                    key = "Unspecified";
                    icon = null;
            }
            // The super call receives the chosen text rather than the enum, and it resets the icon
            // from the reused renderer's previous cell.
            super.getListCellRendererComponent(list, application == null ? key : application.localize(key), index, isSelected, cellHasFocus);
            // A null application or null icon name leaves the cell without an icon.
            if (application != null && icon != null) setIcon(application.getIcon(icon));
            return this;
        }
    }
}
