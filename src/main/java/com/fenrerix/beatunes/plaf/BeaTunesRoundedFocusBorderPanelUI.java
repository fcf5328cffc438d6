/*
 * A panel delegate that fills opaque panels with BeaTunesSurface's background colour, unless the
 * client property JPanel.dontPaintFancyBackground is Boolean.TRUE.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class BeaTunesRoundedFocusBorderPanelUI extends BasicPanelUI{

    public static ComponentUI createUI(JComponent c) {
        BeaTunesPanelUI.installButtonOpaqueListener(c);
        return new BeaTunesRoundedFocusBorderPanelUI();
    }

    public void paint(Graphics g, JComponent c) {
        // Panels that are not opaque get nothing painted here.
        if (c.isOpaque() && !Boolean.TRUE.equals(c.getClientProperty("JPanel.dontPaintFancyBackground"))) {
            g.setColor(BeaTunesSurface.background());
            g.fillRect(0, 0, c.getWidth(), c.getHeight());
        }
    }
}
