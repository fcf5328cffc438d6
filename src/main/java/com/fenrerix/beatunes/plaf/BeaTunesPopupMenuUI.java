/*
 * Gives popup menus one shared UI that paints the background through UICustomizer, and makes
 * buttons and menu items added afterwards non-opaque so the popup's background shows through them.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Graphics;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PopupMenuUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

public class BeaTunesPopupMenuUI extends BasicPopupMenuUI {

    private static PopupMenuUI sharedInstance;

    public static ComponentUI createUI(final JComponent c) {
        // Lazily created on first use and then shared; each call still registers a new listener on
        // the popup it is given.
        if (sharedInstance == null) sharedInstance = new BeaTunesPopupMenuUI();
        c.addContainerListener(new ContainerListener() {
            public final void componentAdded(final ContainerEvent e) {
                if (e.getChild() instanceof JButton) ((JButton)e.getChild()).setOpaque(false);
                if (e.getChild() instanceof JMenuItem) ((JMenuItem)e.getChild()).setOpaque(false);
            }

            public final void componentRemoved(final ContainerEvent e) {
            }
        });
        return sharedInstance;
    }

    public void paint(final Graphics g, final JComponent c) {
        UICustomizer.paintBackground(g, c);
    }

}
