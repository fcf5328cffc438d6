/*
 * Shows a song's instrumentation as a centered icon with a localized tooltip. Electronic and
 * acoustic get themed SVG icons, using a selected variant on selected rows. Unknown or missing
 * values show nothing on unselected rows and an unchecked checkbox on selected rows.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.plaf.ThemedSVGIcon;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class InstrumentationTableCellRenderer extends BasicTableCellRenderer<AudioSong.Instrumentation> {

    public InstrumentationTableCellRenderer(final Property<AudioSong.Instrumentation> property) {
        super(property);
    }

    @Override
    public void setApplication(final BeaTunes beaTunes) {
        super.setApplication(beaTunes);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // The row value is withheld from the base call; the cell's content comes only from the
        // icon chosen below.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        if (value == null) {
            setIcon(null);
        } else {
            AudioSong.Instrumentation instrumentation = extractProperty(value);
            // A missing property is mapped to UNKNOWN before the switch, which avoids switching on
            // null.
            if (instrumentation == null) {
                // unknown instrumentation
                instrumentation = AudioSong.Instrumentation.UNKNOWN;
            }
            setHorizontalAlignment(SwingConstants.CENTER);

            switch (instrumentation) {
                case UNKNOWN:
                    setToolTipText(null);
                    if (isSelected)
                        setIcon(EnabledTableCellRenderer.paintCheckBox(false));
                    else
                        setIcon(null);
                    break;
                case ELECTRONIC:
                    // Requires an application: the tooltip and icon are both fetched from it on
                    // each render.
                    setToolTipText(getApplication().localize("Electronic"));
                    if (isSelected)
                        setIcon(ThemedSVGIcon.toSelected(getApplication().getIcon("electronic_16.svg")));
                    else
                        setIcon(getApplication().getIcon("electronic_16.svg"));
                    break;
                case ACOUSTIC:
                    setToolTipText(getApplication().localize("Acoustic"));
                    if (isSelected)
                        setIcon(ThemedSVGIcon.toSelected(getApplication().getIcon("acoustic_16.svg")));
                    else
                        setIcon(getApplication().getIcon("acoustic_16.svg"));
                    break;
            }
        }
        return this;
    }
}
