/*
 * Renders a protected flag as a centered lock icon with a tooltip, and as an HTML table cell for
 * export. Every instance shares two static icons, which loadIcons builds when the class loads and
 * again whenever the display scale property changes. getTableCellRendererComponent lets the
 * superclass style the cell, then sets the icon and tooltip from the extracted flag. renderHTML
 * works from the flag alone and keeps no state.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.image.ImageFX;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Shows a lock icon for protected tracks; a null property counts as unprotected.
 */
public class ProtectedTableCellRenderer extends StringTableCellRenderer<Boolean> {

    /**
     * Unselected protected rows show this icon; it is converted to a screen compatible image when
     * loaded.
     */
    private static ImageIcon pressedIcon;
    private static ImageIcon grayIcon;

    static {
        loadIcons();
    }

    /**
     * Holds the flag of the most recently rendered cell, with null counted as false.
     */
    private boolean protectedState;

    public ProtectedTableCellRenderer(final Property<? extends Boolean> property) {
        super(property);
        // Icons are static, so a change in display scale reloads them for all instances.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                loadIcons();
            }
        });
    }

    private static void loadIcons() {
        // grayIcon is derived from pressedIcon, so pressedIcon must be loaded first.
        pressedIcon = ImageFX.toScreenCompatibleImageIcon(new ImageIcon(BeaTunes.getImage("protected_pressed.png")));
        grayIcon = new ImageIcon(ImageFX.toHiDPIResolution(ImageFX.toGray(ImageFX.toOneToOneResolution(ImageFX.toBufferedImage(pressedIcon.getImage())))));
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The superclass receives null instead of the value; the icon and tooltip for this cell
        // are set below.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        final Boolean p = extractProperty(value);
        protectedState = p == null?false:p.booleanValue();
        if (protectedState) {
            if (getApplication() != null)
                setToolTipText(getApplication().localize("Protected_by_Apples_digital_rights_management_DRM_system_FairPlay_"));
            else 
                setToolTipText("<html>Protected by Apple's digital rights management (DRM) system FairPlay.<br>This means that this track cannot be analyzed automatically.</html>");
            // Alignment is set only for protected cells and is never reset for the others.
            setHorizontalAlignment(SwingConstants.CENTER);
            // Selected rows use the gray icon.
            if (isSelected)
                setIcon(grayIcon);
            else
                setIcon(pressedIcon);
        } else {
            // Clearing both is needed because one renderer paints many cells: without it, an
            // unprotected row would keep the lock and tooltip of the protected row rendered before
            // it.
            setToolTipText(null);
            setIcon(null);
        }
        return this;
    }

    @Override
    public String renderHTML(Object value, String identifier, int visibleColumnIndex, int realColumnIndex, String htmlId) {
        // Boolean.TRUE.equals treats null and false alike, matching the table view.
        boolean isProtected = Boolean.TRUE.equals(extractProperty(value));
        if (!isProtected) return "<td class='protected'"+getId(htmlId)+"></td>";
        else return "<td class='protected'"+getId(htmlId)+"><img src='http://www.jukebox.example/blogstyles/images/protected.png' alt='Protected by Apple\'s digital rights management (DRM) system FairPlay.'/></td>";
    }

}
