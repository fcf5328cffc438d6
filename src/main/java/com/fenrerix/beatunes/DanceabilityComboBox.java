package com.fenrerix.beatunes;

import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DanceabilityTableCellRenderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Combo box of danceability values from 0 to 1 in steps of 0.1, whose first item is null for
 * "undefined". A danceability that is not one of these steps is shown as the nearest step.
 */
public class DanceabilityComboBox extends JComboBox {

    public DanceabilityComboBox() {
        super(values());
        setRenderer(new DanceabilityListCellRenderer());
    }

    public static Float[] values() {
        // Twelve slots. Index 0 stays null and stands for "undefined"; indexes 1 to 11 hold 0.0 to
        // 1.0.
        final Float[] values = new Float[12];
        for (int i = 0; i <= 10; i++) {
            // For example, i = 3 puts 0.3 at index 4.
            values[i + 1] = i / 10f;
        }
        return values;
    }

    @Override
    public void setSelectedItem(final Object item) {
        // Rounds a Float to the nearest tenth so it equals one of the items, e.g. 0.46 selects 0.5
        // and 0.44 selects 0.4. Other items are passed on unchanged.
        super.setSelectedItem(item instanceof Float ? Math.round((Float) item * 10f) / 10f : item);
    }

    /**
     * Shows a danceability like the table does, with its descriptive text and color.
     */
    private static class DanceabilityListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

        private BeaTunes application;

        @Override
        public void setApplication(final BeaTunes application) {
            this.application = application;
        }

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            final Float danceability = (Float) value;
            // Without an application the English word "Undefined" is shown.
            final String text = danceability == null
                    ? (application == null ? "Undefined" : application.localize("Undefined"))
                    : DanceabilityTableCellRenderer.getDescriptiveText(danceability, application);
            // DefaultListCellRenderer clears the icon for a value that is not an Icon, so the icon
            // has to be set after this call.
            super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
            if (danceability != null) setIcon(DanceabilityTableCellRenderer.getIcon(danceability));
            return this;
        }
    }
}
