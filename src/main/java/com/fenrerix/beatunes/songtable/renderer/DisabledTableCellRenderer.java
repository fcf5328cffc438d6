/*
 * Shows a Boolean property as a power icon. True gives the power-off icon with a Disabled tooltip,
 * and false gives power-on with Enabled; both tooltips are localized when an application is set.
 * Selected rows get the negative variants of the icons. The four icons are static: they are loaded
 * at class initialization and reloaded whenever ImageFX reports a change of the content scale
 * factor. The HTML path emits a td with an image that follows the same true or false split.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.image.ImageFX;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer which renders an enabled-disabled song property as an icon.
 */
public class DisabledTableCellRenderer extends StringTableCellRenderer<Boolean> {

    /**
     * Holds the value extracted by the last Swing render call.
     */
    private Boolean value;
    private static ImageIcon powerOnIcon;
    private static ImageIcon powerOffIcon;
    private static ImageIcon negativePowerOnIcon;
    private static ImageIcon negativePowerOffIcon;

    /**
     * Icons.
     */
    static {
        // Loading before the listener is registered means the icons exist before the first render.
        loadIcons();
        // Registered once in the static block, so all instances share this single listener.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                loadIcons();
            }
        });
    }

    private static void loadIcons() {
        DisabledTableCellRenderer.powerOnIcon = ImageFX.toARGBImageIcon(new ImageIcon(BeaTunes.getImage("power_on.png")));
        DisabledTableCellRenderer.powerOffIcon = ImageFX.toARGBImageIcon(new ImageIcon(BeaTunes.getImage("power_off.png")));
        // The negative images are derived from the freshly loaded plain icons, so the two lines
        // above must run first.
        DisabledTableCellRenderer.negativePowerOnIcon = new ImageIcon(ImageFX.createNegativeImage(DisabledTableCellRenderer.powerOnIcon.getImage()));
        DisabledTableCellRenderer.negativePowerOffIcon = new ImageIcon(ImageFX.createNegativeImage(DisabledTableCellRenderer.powerOffIcon.getImage()));
    }

    /**
     * Creates a new DisabledTableCellRenderer.
     */
    public DisabledTableCellRenderer(final Property<? extends Boolean> property) {
        super(property);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // The value is passed as null so no text is drawn; the cell shows only the icon.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        // A null row value only clears the icon; the tooltip and alignment stay as the previous
        // render left them.
        if (value == null)
            setIcon(null);
        else {
            this.value = extractProperty(value);
            if (this.value != null) {
                // True selects the power-off icon, and false falls through to the power-on branch
                // below.
                if (this.value) {
                    if (getApplication() != null) {
                        setToolTipText(getApplication().localize("Disabled"));
                    } else {
                        setToolTipText("<html>Unchecked.</html>");
                    }
                    setHorizontalAlignment(JLabel.CENTER);
                    if (isSelected)
                        setIcon(negativePowerOffIcon);
                    else
                        setIcon(powerOffIcon);
                } else {
                    setHorizontalAlignment(JLabel.CENTER);
                    if (getApplication() != null) {
                        setToolTipText(getApplication().localize("Enabled"));
                    } else {
                        setToolTipText("<html>Checked.</html>");
                    }
                    if (isSelected)
                        setIcon(negativePowerOnIcon);
                    else
                        setIcon(powerOnIcon);
                }
            }
        }
        return this;
    }

    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        // A missing value is rendered like false.
        if (Boolean.TRUE.equals(extractProperty(object))) {
            return new StringBuilder("<td class='unchecked'").append(getId(headerLabel)).append("><img src='http://www.app-host.example/blogstyles/images/power_off.png' alt='Unchecked'/></td>").toString();
        } else {
            return new StringBuilder("<td class='unchecked'").append(getId(headerLabel)).append("><img src='http://www.app-host.example/blogstyles/images/power_on.png' alt='Checked'/></td>").toString();
        }
    }
}
