/*
 * Replaces the progress bar's indeterminate animation with a ring of 12 spokes, one every 30
 * degrees, drawn inside a 2-pixel margin. Three consecutive spokes are darker than the rest. Each
 * time the animation index changes, that dark group moves one spoke, giving a spinning effect.
 * setAnimationIndex stores the new index and schedules a repaint; paintIndeterminate later
 * compares it with the last index it painted to decide whether to advance the highlight.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicProgressBarUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BeaTunesIndeterminateProgressBarUI.
 */
public class BeaTunesIndeterminateProgressBarUI extends BasicProgressBarUI {

    private static final Logger log = LoggerFactory.getLogger(BeaTunesIndeterminateProgressBarUI.class);

    /**
     * Index, from 0 to 11, of the darkest spoke; spokes highlightIndex and highlightIndex + 1
     * share that colour. lastAnimationIndex remembers the animation index seen at the last
     * highlight step.
     */
    private int highlightIndex;
    private int lastAnimationIndex;
    private int animationIndex;

    protected void installDefaults() {
        // Set the progress repaint interval
        UIManager.put("ProgressBar.repaintInterval", Integer.valueOf(75));
        // A non-opaque bar lets the parent's background show through around the spokes.
        LookAndFeel.installProperty(progressBar, "opaque", Boolean.FALSE);
        LookAndFeel.installColorsAndFont(
                progressBar, "ProgressBar.background", "ProgressBar.foreground", "ProgressBar.font");
    }

    protected void uninstallDefaults() {
        // nop    
    }

    @Override
    protected Rectangle getBox(Rectangle r) {
        return null;
    }

    @Override
    protected void paintIndeterminate(Graphics g, JComponent c) {
        if (!(g instanceof Graphics2D)) {
            return;
        }
        if (!c.isVisible())
            return;
        Graphics2D g2 = (Graphics2D) g;
        Object aaHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Stroke save = g2.getStroke();
        Color saveColor = g2.getColor();
        g2.setStroke(new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        Insets insets = new Insets(2, 2,2,2);
        //compute interior of indicator
        int iw = progressBar.getWidth();
        // Only the width sets the size. The outer spoke radius is iw / 2 and the inner radius is
        // (iw / 2) * 2 / 3, using integer division. For example, width 20 gives iw 16, an outer
        // radius of 8 and an inner radius of 5.
        iw -= insets.right + insets.left;
        final int step = 360 / 12;
        for (int i = 0; i < 360; i += step) {
            int startAngle, endAngle;
            startAngle = i;
            endAngle = i;
            float sin1 = (float)Math.sin(startAngle / 360.0 * 2 * Math.PI);
            // sin(90° - angle) is the cosine of the angle.
            float cos1 = (float)Math.sin((90 - startAngle) / 360.0 * 2 * Math.PI);
            int x1 = roundHalfTowardZero(sin1 * (iw / 2));
            int y1 = roundHalfTowardZero(cos1 * (iw / 2));
            int x2 = roundHalfTowardZero(sin1 * ((iw / 2) * 2 / 3));
            int y2 = roundHalfTowardZero(cos1 * ((iw / 2) * 2 / 3));
            if (i / step == highlightIndex) {
                g2.setColor(Color.DARK_GRAY);
            } else if (i / step == (highlightIndex + 12 + 1) % 12) {
                g2.setColor(Color.DARK_GRAY);
            } else if (i / step == (highlightIndex + 12 + 2) % 12) {
                g2.setColor(new Color(0x606060));
            } else {
                g2.setColor(Color.GRAY);
            }
            // Spoke 0 points right from the center at (insets.left + iw/2, insets.top + iw/2), and higher
            // indexes go counterclockwise. For example, 90° points up.
            g2.drawLine(insets.left + iw / 2 + y2, insets.top + iw / 2 - x2, insets.left + iw / 2 + y1, insets.top + iw / 2 - x1);
        }
        g2.setStroke(save);
        g2.setColor(saveColor);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aaHint);
        // The highlight moves only when the animation index has changed, so repaints from other
        // causes do not speed up the spin. Decrementing the index moves the dark group clockwise,
        // because spoke indexes increase counterclockwise; -1 wraps to 11.
        if (getAnimationIndex() != lastAnimationIndex) {
            highlightIndex--;
            if (highlightIndex == -1)
                highlightIndex = 11;
            lastAnimationIndex = getAnimationIndex();
        }
    }

    /**
     * Rounds halves toward zero, unlike Math.round, which rounds halves up. For example, 2.5
     * becomes -round(-2.5) = 2, and -2.5 becomes round(-2.5) = -2, so the spokes stay symmetric
     * about the centre.
     */
    private static int roundHalfTowardZero(float f) {
        if (f > 0)
            return -Math.round(-f);
        else
            return Math.round(f);
    }

    @Override
    protected int getAnimationIndex() {
        return animationIndex;
    }

    @Override
    protected void setAnimationIndex(final int newValue) {
        if (log.isDebugEnabled())
            log.debug("setAnimationIndex(" + newValue + ")");
        // A repeated value does nothing. Otherwise the bar's bounds are repainted in the parent's
        // coordinates, which also refreshes the parent background under the non-opaque bar;
        // without a parent, only the bar repaints.
        if (animationIndex != newValue) {
            animationIndex = newValue;
            final Container parent = progressBar.getParent();
            if (parent != null) {
                Rectangle r = progressBar.getBounds();
                parent.repaint(r.x, r.y, r.width, r.height);
            } else {
                progressBar.repaint();
            }
        }
    }

}
