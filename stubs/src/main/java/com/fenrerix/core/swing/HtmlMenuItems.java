/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.Color;

import javax.swing.JMenuItem;
import javax.swing.UIManager;

/**
 * HTML menu item texts keep their own colors; this lets such items switch to the selection
 * foreground while they are armed, as plain items do.
 */
public final class HtmlMenuItems {

    private HtmlMenuItems() {
    }

    public static <T extends JMenuItem> T followSelectionForeground(final T item) {
        final Color normal = item.getForeground();
        item.getModel().addChangeListener(e -> {
            final Color selection = UIManager.getColor("MenuItem.selectionForeground");
            item.setForeground(item.isArmed() || item.isSelected() && item instanceof javax.swing.JMenu
                    ? (selection != null ? selection : normal) : normal);
        });
        return item;
    }
}
