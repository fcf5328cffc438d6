/*
 * Shows a popup menu over a component whenever a mouse event is the platform's popup trigger.
 * Pressed, released and clicked are all checked, because platforms differ in which of them reports
 * the trigger. For a JTable, a running cell edit is cancelled before the menu appears.
 */
package com.fenrerix.beatunes;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class PopupMenuMouseAdapter extends MouseAdapter {
    /**
     * The menu opens this many pixels left of and above the pointer.
     */
    public static final int OFFSET = 10;

    private JPopupMenu popupMenu;
    private final Component component;

    public PopupMenuMouseAdapter(final Component component, final JPopupMenu popupMenu) {
        this.component = component;
        this.popupMenu = popupMenu;
    }
    /**
     * Without a menu, getPopupMenu returns null and nothing is shown unless a subclass overrides
     * it.
     */
    public PopupMenuMouseAdapter(final Component component) {
        this(component, null);
    }

    public void mouseClicked(final MouseEvent e) {
        showPopupIfTriggered(e);
    }

    public void mousePressed(final MouseEvent e) {
        showPopupIfTriggered(e);
    }

    public void mouseReleased(final MouseEvent e) {
        showPopupIfTriggered(e);
    }

    private void showPopupIfTriggered(final MouseEvent e) {
        if (e.isPopupTrigger()) {
            if (component instanceof JTable) {
                final JTable table = (JTable)component;
                // cancel a running edit before showing the menu
                if (table.isEditing()) table.getCellEditor().cancelCellEditing();
            }
            final JPopupMenu menu = getPopupMenu();
            if (menu != null) menu.show(component, e.getX() - OFFSET, e.getY() - OFFSET);
        }
    }

    public JPopupMenu getPopupMenu() {
        return popupMenu;
    }
}
