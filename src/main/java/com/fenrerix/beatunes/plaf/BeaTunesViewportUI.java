/*
 * Hands out one lazily created viewport UI that every viewport shares, and paints each viewport by
 * delegating entirely to UICustomizer.paintBackground instead of the basic viewport painting.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ViewportUI;
import javax.swing.plaf.basic.BasicViewportUI;

/**
 * Viewport UI that paints the themed background.
 *
 */
public class BeaTunesViewportUI extends BasicViewportUI {

    private static ViewportUI sharedUI = null;

    public static ComponentUI createUI(final JComponent c) {
        if (sharedUI == null) sharedUI = new BeaTunesViewportUI();
        return sharedUI;
    }

    @Override
    public void paint(final Graphics g, final JComponent c){
        UICustomizer.paintBackground(g, c);
    }
}
