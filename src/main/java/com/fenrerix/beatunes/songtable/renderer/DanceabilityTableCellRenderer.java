/*
 * Shows a danceability Float as text such as "7 High" next to a rounded icon whose colour runs
 * from red at 0 to green at 1; when isFocusedAndSelected reports true, a grey-outlined variant is
 * used. The base renderer runs first with a null value to set the background and border, and then
 * the value is extracted again for the text and icon. Static helpers turn a value into text, a
 * colour or an icon without needing a renderer instance.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DanceabilityTableCellRenderer extends BasicTableCellRenderer<Float> {

    @SuppressWarnings("UnusedDeclaration")
    private static final Logger logger = LoggerFactory.getLogger(DanceabilityTableCellRenderer.class);

    /**
     * A blank icon with the size of a real one, returned for null values so that the cell keeps
     * the same icon width.
     */
    private static final Icon emptyIcon = new Icon() {

        // Built from a non-null value only to copy its width and height.
        final Icon icon = getIcon(0.5f);

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        }

        @Override
        public int getIconWidth() {
            return icon.getIconWidth();
        }

        @Override
        public int getIconHeight() {
            return icon.getIconHeight();
        }
    };

    public DanceabilityTableCellRenderer() {
    }

    public DanceabilityTableCellRenderer(final Property<Float> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(
        final JTable table, final Object value,
        final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column); // applies proper background first

        // A null row gives null here, and the else branch then shows Undefined.
        final Float danceability = extractProperty(value);
        if (danceability != null) {
            final String desciptiveText = getDescriptiveText(danceability);
            setText(desciptiveText);
            final Icon icon = isFocusedAndSelected(table, isSelected) ? getSelectedIcon(danceability) : getIcon(danceability);
            // Only ColorIcon takes a description, so its accessible text matches the cell text.
            if (icon instanceof ColorIcon) {
                ((ColorIcon)icon).setDescription(desciptiveText);
            }
            setIcon(icon);
        } else {
            if (getApplication() != null) {
                setToolTipText(getApplication().localize("Undefined"));
            } else {
                setToolTipText("Undefined");
            }
            setIcon(null); // clear
        }

        return this;
    }

    public String getDescriptiveText(final Float danceability) {
        return getDescriptiveText(danceability, getApplication());
    }

    public static String getDescriptiveText(final Float danceability, final BeaTunes application) {
        if (danceability == null) return "";
        // The score shown is round(d times 10): 0.72 gives 7 High because it is at least 0.65,
        // 0.34 gives 3 Low, and 0.5 gives 5 Medium.
        final int value = Math.round(danceability * 10f);
        if (danceability < 0.35f) {
            return application == null?value + " Low":value + " " + application.localize("Low");
        } else if (danceability < 0.65f) {
            return application == null?value + " Medium":value + " " + application.localize("Medium");
        } else {
            return application == null?value + " High":value + " " + application.localize("High");
        }
    }

    public static Icon getIcon(final Float danceability) {
        if (danceability == null) return emptyIcon;
        // 18 by 16 with inset 3 gives a 15 by 13 shape with a 13-pixel arc.
        return new ColorIcon(18, 16, 3, getColor(danceability));
    }

    public static Icon getSelectedIcon(final Float danceability) {
        if (danceability == null) return emptyIcon;
        return new ColorIcon(18, 16, 3, getColor(danceability), Color.LIGHT_GRAY);
    }

    public static Color getColor(final float day) {
        // Red falls and green rises with the value, so 0.25 gives (0.75, 0.25, 0). The float Color
        // constructor accepts only components from 0 to 1 and throws IllegalArgumentException for
        // values outside that range.
        return new Color(1F-day, day, 0F);

    }


}
