/*
 * A panel that keeps its children inside rounded corners: after the children paint, the area
 * between its bounds and a rounded rectangle with BeaTunesSurface's arc is filled with the canvas
 * colour. Reporting itself as a painting origin makes repaints of children start at this panel, so
 * the corner mask is painted again each time.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.PanelUI;

public class BeaTunesRoundedFocusBorderPanel extends JPanel {

    public static final String UI_CLASS_ID = "BeaTunesRoundedFocusBorderPanelUI";

    public String getUIClassID() {
        return UI_CLASS_ID;
    }

    public void updateUI() {
        // Uses a delegate registered under UI_CLASS_ID if there is one, else the default delegate.
        if (UIManager.get(getUIClassID()) != null) {
            setUI(UIManager.getUI(this));
        } else {
            setUI((PanelUI) BeaTunesRoundedFocusBorderPanelUI.createUI(this));
        }
    }

    public boolean isPaintingOrigin() {
        return true;
    }

    protected void paintChildren(Graphics g) {
        super.paintChildren(g);
        paintCornerMask(g, BeaTunesSurface.arc());
    }

    private void paintCornerMask(Graphics g, int arc) {
        int width = getWidth();
        int height = getHeight();

        // Works on a copy so the antialiasing hint and colour stay off the caller's Graphics.
        Graphics2D g2d = (Graphics2D) g.create();
        try {
            g2d.setRenderingHint(
                    RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            Area area = new Area(new Rectangle(0, 0, width, height));
            area.subtract(new Area(new RoundRectangle2D.Float(0, 0, width, height, arc, arc)));
            g2d.setColor(BeaTunesSurface.canvas(this));
            g2d.fill(area);
        } finally {
            g2d.dispose();
        }
    }
}
