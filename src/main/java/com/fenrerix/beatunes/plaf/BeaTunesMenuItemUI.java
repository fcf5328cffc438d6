/*
 * Paints menu item backgrounds in place of the basic UI: an armed item, or a selected menu, is
 * filled with the highlight color passed in, while other items are filled with their own
 * background only when they are opaque, so non-opaque items show what lies behind them.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

public class BeaTunesMenuItemUI extends BasicMenuItemUI {

    public static ComponentUI createUI(final JComponent c) {
        return new BeaTunesMenuItemUI();
    }

    @Override
    protected void paintBackground(final Graphics g, final JMenuItem menuItem, final Color bgColor) {
        final ButtonModel model = menuItem.getModel();
        // The graphics color is put back after each fill, so the caller gets the color it had on
        // entry.
        final Color oldColor = g.getColor();
        final int menuWidth = menuItem.getWidth();
        final int menuHeight = menuItem.getHeight();
        if (menuItem.isOpaque() || model.isSelected()) {
            if (model.isArmed() || (menuItem instanceof JMenu && model.isSelected())) {
                g.setColor(bgColor);
                g.fillRect(0, 0, menuWidth, menuHeight);
                g.setColor(oldColor);
            } else {
                g.setColor(menuItem.getBackground());
                g.fillRect(0, 0, menuWidth, menuHeight);
                g.setColor(oldColor);
            }
        } else {
            // Here the item is neither opaque nor selected, so the selected-menu test is always
            // false and only an armed item gets filled.
            if (model.isArmed() || (menuItem instanceof JMenu && model.isSelected())) {
                g.setColor(bgColor);
                g.fillRect(0, 0, menuWidth, menuHeight);
                g.setColor(oldColor);
            }
        }
    }

}
