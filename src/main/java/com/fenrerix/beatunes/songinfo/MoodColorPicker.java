/*
 * Shows a cached color field in which x maps to arousal and y to valence, each from -100 to 100
 * around the center pixel (100,100). Mouse movement sets a crosshair point and a click sets the
 * selected point and notifies action listeners. Listeners then read the result through
 * getSelectedMood. setSelectedMood sets the point from a Mood without notifying anyone. Points and
 * moods convert both ways with the same arithmetic.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Lets the user pick a mood on a valence/arousal plane shown as a color field.
 */
public class MoodColorPicker extends JComponent {

    /**
     * Shared by all instances and built lazily by the synchronized getImage, so the color field is
     * computed only once.
     */
    private static Image cachedImage;
    private static final Color shadowColor;
    private static final Color crosshairColor;

    static {
        shadowColor = new Color(200, 200, 200, 128);
        crosshairColor = new Color(32, 32, 32, 200);
    }

    /**
     * Follows the pointer while it is over the component and is null after it leaves, which hides
     * the crosshair.
     */
    private Point crosshairPoint;
    /**
     * Null means no mood is selected and no marker is painted.
     */
    private Point selectedPoint;
    private List<ActionListener> actionListeners = new ArrayList<>();

    public MoodColorPicker() {
        // A 201 pixel square gives offsets 0 to 200, which map to mood values -100 to 100 with 0
        // at pixel 100.
        setMinimumSize(new Dimension(201,201));
        setPreferredSize(new Dimension(201,201));
        addMouseMotionListener(new MouseMotionListener() {
            public void mouseDragged(MouseEvent event) {}

            public void mouseMoved(MouseEvent event) {
                // Only plain moves update the crosshair, because mouseDragged is empty.
                crosshairPoint = event.getPoint();
                repaint();
            }
        });

        addMouseListener(new MouseListener() {
            public void mouseClicked(final MouseEvent event) {
                // A click both moves the marker and fires the event, so listeners always see the
                // new point.
                selectedPoint = event.getPoint();
                repaint();
                fireActionEvent();
            }

            public void mousePressed(final MouseEvent event) {}

            public void mouseReleased(final MouseEvent event) {}

            public void mouseEntered(final MouseEvent event) {}

            public void mouseExited(final MouseEvent event) {
                crosshairPoint = null;
                repaint();
            }
        });
    }

    public void addActionListener(final ActionListener listener) {
        actionListeners.add(listener);
    }

    protected void fireActionEvent() {
        // Listeners get no command string and must call getSelectedMood to learn the choice.
        final ActionEvent actionEvent = new ActionEvent(this, 0, null);
        for (final ActionListener listener : actionListeners)
            listener.actionPerformed(actionEvent);
    }

    protected void paintComponent(final Graphics graphics) {
        final Graphics2D g = (Graphics2D) graphics.create();
        final int w = getWidth();
        final int h = getHeight();
        // Stretches the cached image to the current size, while the crosshair lines and the mood
        // math use raw pixel positions.
        g.drawImage(getImage(), 0, 0, w, h, null);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (crosshairPoint != null) {
            g.setColor(crosshairColor);
            // The lines run to 201, the preferred size, in both directions.
            g.drawLine(crosshairPoint.x, 0, crosshairPoint.x, 201);
            g.drawLine(0, crosshairPoint.y, 201, crosshairPoint.y);
        }
        if (selectedPoint != null) {
            final Graphics2D shadowGraphics = (Graphics2D) g.create();
            // The shadow copy of the marker is drawn one pixel down and right before the dark
            // marker, so it shows as a soft offset beneath it.
            shadowGraphics.translate(1, 1);
            shadowGraphics.setColor(shadowColor);
            paintSelectionMarker(shadowGraphics);
            shadowGraphics.dispose();
            final Graphics2D markerGraphics = (Graphics2D) g.create();
            markerGraphics.setColor(crosshairColor);
            paintSelectionMarker(markerGraphics);
            markerGraphics.dispose();
        }
        g.dispose();
    }

    private void paintSelectionMarker(final Graphics2D g) {
        g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g.drawLine(selectedPoint.x - 3, selectedPoint.y - 3, selectedPoint.x + 3, selectedPoint.y + 3);
        g.drawLine(selectedPoint.x - 3, selectedPoint.y + 3, selectedPoint.x + 3, selectedPoint.y - 3);
        // The X spans ±3 pixels and the 14 pixel circle starts 7 pixels up and left, so both are
        // centered on the selected point.
        g.drawOval(selectedPoint.x - 3 - 4, selectedPoint.y - 3 -4, 14, 14);
    }

    public Mood getCrosshairMood() {
        if (crosshairPoint == null) return null;
        // Pixel to mood: for a point at (150,20), arousal is 150-100=50 and valence is
        // -(20-100)=80.
        final int a = crosshairPoint.x-100;
        final int v = -1 * (crosshairPoint.y-100);
        return new Mood(v, a);
    }

    public Mood getSelectedMood() {
        if (selectedPoint == null) return null;
        final int a = selectedPoint.x-100;
        final int v = -1 * (selectedPoint.y-100);
        return new Mood(v, a);
    }

    public void setSelectedMood(final Mood mood) {
        if (mood != null) {
            // Inverse of the pixel-to-mood mapping: valence 80 and arousal 50 give Point(150,20).
            selectedPoint = new Point(mood.getArousal()+100, 100-mood.getValence());
        } else selectedPoint = null;
        repaint();
    }

    private static synchronized Image getImage() {
        // Built only on the first call, then reused by every instance.
        if (cachedImage == null) {
            final float hiDPIScaleFactor = ImageFX.getHiDPIScaleFactor();
            // The image is made in device pixels, so a scale factor of 2 gives a 402 pixel square.
            final int size = (int)(201*hiDPIScaleFactor);
            final BufferedImage bufferedImage = ImageFX.createScreenCompatibleImage(size, size);
            final Graphics2D graphics = (Graphics2D)bufferedImage.getGraphics();
            for (int a=0; a<size; a++) {
                for (int v=0; v<size; v++) {
                    // Each device pixel is mapped back to logical mood values. With scale 2, row
                    // 40 gives valence -(20-100)=80 and column 300 gives arousal 50, the same
                    // mapping as getSelectedMood.
                    int x = -((int)(v/hiDPIScaleFactor)-100);
                    int y = (int)(a/hiDPIScaleFactor)-100;
                    graphics.setColor(Mood.getRedGreenSaturation(x, y));
                    graphics.fillRect(a,v,1,1);
                }
            }
            if (hiDPIScaleFactor != 1f) {
                // Scaling only after the color loop lets the icons be drawn in 201-unit logical
                // coordinates on the larger image.
                graphics.setTransform(AffineTransform.getScaleInstance(1f * hiDPIScaleFactor, 1f * hiDPIScaleFactor));
            }
            graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
            // The icons are drawn twice, first in the shadow color offset by one unit and then in
            // the crosshair color, like the selection marker.
            final Graphics2D shadow = (Graphics2D)graphics.create();
            shadow.setColor(shadowColor);
            shadow.translate(1, 1);
            paintSleepIcon(shadow);
            graphics.setColor(crosshairColor);
            paintSleepIcon(graphics);
            graphics.dispose();
            cachedImage = ImageFX.toHiDPIResolution(bufferedImage);
        }
        return cachedImage;
    }

    /**
     * Draws decorations around the edges in 201-unit coordinates: a head at the right, "zzZ" at
     * the left, a smiling face at the top and a frowning face at the bottom.
     */
    private static void paintSleepIcon(final Graphics2D g) {
        final Graphics exhausted = g.create();
        exhausted.translate(175, 92);
        // head
        exhausted.drawArc(0, 0, 18, 18, -45, 270);
        exhausted.drawLine(9, 9, 12, 12);
        exhausted.dispose();
        final Graphics zzz = g.create();
        zzz.setFont(new Font("SansSerif", Font.BOLD, 14));
        zzz.translate(5, 100);
        zzz.drawString("zzZ", 0, 5);
        zzz.dispose();
        final Graphics aroused = g.create();
        aroused.translate(90, 5);
        // eyes
        aroused.drawOval(4, 0, 2, 2);
        aroused.drawOval(14, 0, 2, 2);
        // nose
        aroused.drawLine(10, 5, 10, 7);
        // mouth
        aroused.drawArc(3, 9, 14, 4, 180, 180);
        aroused.dispose();
        final Graphics stressed = g.create();
        stressed.translate(90, 181);
        // eyes
        stressed.drawOval(4, 0, 2, 2);
        stressed.drawOval(14, 0, 2, 2);
        // nose
        stressed.drawLine(10, 5, 10, 7);
        // mouth
        stressed.drawArc(3, 11, 14, 4, 180, -180);
        stressed.dispose();

    }
}
