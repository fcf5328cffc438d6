/*
 * Renders a song's liking value as a centred icon with a localized tooltip instead of text. The
 * base renderer runs first with a null value, so it prepares colors and borders but writes no
 * text. Then extractProperty maps the row value to a Liking, and a switch picks the loved or
 * disliked icon, using its selected variant from ThemedSVGIcon.toSelected when the row is
 * selected. The application must be set before any rendering, because its icons, localization and
 * media library are read on every call, even for null values.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.plaf.ThemedSVGIcon;
import com.fenrerix.core.OperatingSystem;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class LikingTableCellRenderer extends BasicTableCellRenderer<AudioSong.Liking> {

    public LikingTableCellRenderer(final Property<AudioSong.Liking> property) {
        super(property);
    }

    @Override
    public void setApplication(BeaTunes application) {
        super.setApplication(application);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Passing null instead of value keeps the base class from putting any text into the cell,
        // so only the icon shows.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        if (value == null)
            setIcon(null);
        else {
            AudioSong.Liking lovedOrDislikedProperty = extractProperty(value);
            // A value from which no liking can be extracted is drawn exactly like UNKNOWN.
            if (lovedOrDislikedProperty == null)
                lovedOrDislikedProperty = AudioSong.Liking.UNKNOWN;
            setHorizontalAlignment(SwingConstants.CENTER);
            switch (lovedOrDislikedProperty) {
                case UNKNOWN:
                    setToolTipText(null);
                    // An unknown liking gets a faint outline icon only on selected rows, so
                    // unrated rows stay empty until selected.
                    if (isSelected)
                        setIcon(ThemedSVGIcon.toSelected(getApplication().getIcon("loved_disabled_16.svg")));
                    else
                        setIcon(null);
                    break;
                case LOVED:
                    setToolTipText(getApplication().localize("Loved"));
                    if (isSelected)
                        setIcon(ThemedSVGIcon.toSelected(getApplication().getIcon("loved_16.svg")));
                    else
                        setIcon(getApplication().getIcon("loved_16.svg"));
                    break;
                case DISLIKED:
                    setToolTipText(getApplication().localize("Disliked"));
                    if (isSelected)
                        setIcon(ThemedSVGIcon.toSelected(getApplication().getIcon("disliked_16.svg")));
                    else
                        setIcon(getApplication().getIcon("disliked_16.svg"));
                    break;
            }
        }
        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
        final boolean windows = OperatingSystem.isWindows();
        // This runs after the switch and also for null values, so on Windows with either iTunes
        // library descriptor this tooltip replaces any liking tooltip set above.
        final boolean iTunesOnWindows = windows && (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor);
        if (iTunesOnWindows)
            setToolTipText(getApplication().localize("Not_supported_by_iTunes_for_windows_"));
        return this;
    }


}
