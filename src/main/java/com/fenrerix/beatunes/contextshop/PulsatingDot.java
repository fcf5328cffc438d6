/*
 * Draws a round dot whose opacity pulses while a background task runs, driven by a Swing timer.
 * start stores the task and starts the timer. Every 100 ms the timer advances phase and repaints.
 * Once the task is cancelled or done, it stops itself and resets phase to 0, which paints the dot
 * fully transparent. paintComponent draws shrinking concentric circles whose alpha, set by
 * blendColor, rises toward the centre and scales with the pulse.
 */
package com.fenrerix.beatunes.contextshop;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.Future;

import javax.swing.JComponent;
import javax.swing.Timer;

public class PulsatingDot extends JComponent {
    private Timer animationTimer;
    private int phase;

    private Future<?> task;

    public PulsatingDot() {
        animationTimer = new Timer(100, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // The timer only runs after start has set task, so task is not null here.
                if (task.isCancelled() || task.isDone()) {
                    animationTimer.stop();
                    phase = 0;
                } else {
                    phase++;
                    // prevent int overflow ;-)
                    phase = phase % 31415;
                }
                repaint();
            }
        });
    }

    public void start(final Future<?> task) {
        // Restarting with a new task first stops any running animation, so one timer always serves
        // only the latest task.
        phase = 0;
        if (animationTimer.isRunning()) animationTimer.stop();
        this.task = task;
        animationTimer.start();
    }

    @Override
    public void paintComponent(Graphics g) {
        // Same RGB as the foreground but alpha 0, so blending with the foreground changes only the
        // alpha.
        final Color colorBase = new Color(getForeground().getRed(), getForeground().getGreen(), getForeground().getBlue(), 0);
        final Graphics2D g2 = (Graphics2D)g;
        final Object savedRenderingHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Rectangle clipBounds = g2.getClipBounds();
        final Color originalColor = g.getColor();
        g2.setColor(colorBase);
        // One circle per pixel of inset, sized from the clip width and drawn as a circle of that
        // width. A width of 40 gives 19 circles of diameter 39, 37, 35 and so on. A width below 4
        // draws nothing.
        final int steps = (clipBounds.width / 2) - 1;
        int i = 0;
        for (int alpha = 0; alpha < steps; alpha += 1) {
            g2.fillOval(i, i, clipBounds.width - (i * 2) - 1, clipBounds.width - (i * 2) - 1);
            // The colour is set after each fill, so the outermost circle uses the transparent base
            // and each later circle uses the alpha computed for the previous index.
            g.setColor(blendColor(colorBase, i, steps));
            i++;
        }
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, savedRenderingHint);
        g.setColor(originalColor);
    }

    private Color blendColor(final Color colorBase, int i, int steps) {
        // At phase 0 the fraction is (cos π + 1) / 2 = 0. Near phase 15.7 (5π) it is 1. One pulse
        // takes about 31 ticks, roughly 3.1 s.
        float fraction = (float) (Math.cos(phase / 5f + Math.PI) + 1) / 2f;
        int r = interpolate(colorBase.getRed(), getForeground().getRed(), i, steps, fraction);
        int g = interpolate(colorBase.getGreen(), getForeground().getGreen(), i, steps, fraction);
        int b = interpolate(colorBase.getBlue(), getForeground().getBlue(), i, steps, fraction);
        int a = interpolate(colorBase.getAlpha(), getForeground().getAlpha(), i, steps, fraction);
        return new Color(r, g, b, a);
    }

    private static int interpolate(int c1, int c2, int i, int steps, float alpha) {
        // (c2 - c1) * i / steps is integer division and truncates before scaling by alpha. With c1
        // 0, c2 255, i 10 and steps 19, this gives 134 * alpha.
        return (int) (c1 + ((c2 - c1) * i/ steps * alpha));
    }
}
