/*
 * A look-and-feel delegate that draws buttons as segments of a joined button group. Each button's
 * JButton.segmentPosition client property (only, first, middle or last, where absent means only)
 * picks both its border from UIManager and its shape: a rounded, inset rectangle with square sides
 * where it meets a neighbour, plus a delimiter line on the left edge of middle and last segments.
 * A property listener reinstalls the border whenever the position changes. With the window focused
 * a segment gets a light grey drop shadow under its background fill; unfocused, it is only
 * outlined and its icon is greyed.
 */
package com.fenrerix.beatunes.plaf;

import com.explodingpixels.widgets.WindowUtils;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class BeaTunesSegmentedButtonUI extends BasicButtonUI {

    public static final String ONLY = "only";
    public static final String FIRST = "first";
    public static final String LAST = "last";
    public static final String MIDDLE = "middle";
    public static final String JBUTTON_SEGMENT_POSITION = "JButton.segmentPosition";
    public static final String SEGMENTED_TEXTURED = "segmentedTextured";

    /**
     * Scale factor read once at class load; every inset, arc, offset and stroke width here is
     * multiplied by it.
     */
    protected static final int SF = ImageFX.getScaleFactor();
    /**
     * ARGB with the hasAlpha flag set, so the top byte 0x55 makes the pressed overlay translucent.
     */
    public static final Color PRESSED_BACKGROUND = new Color(0x55B3B3B3, true);
    /**
     * Without the hasAlpha flag the top byte is ignored and the colour is opaque.
     */
    public static final Color UNFOCUSED_OUTLINE = new Color(0x00dbdbdb);
    private Icon disabledIcon;
    /**
     * Kept in a field so uninstallListeners removes the same instance that installListeners added.
     */
    private final PropertyChangeListener positionListener = event -> updateBorderForPosition((AbstractButton) event.getSource());

    public static ComponentUI createUI(JComponent c) {
        return new BeaTunesSegmentedButtonUI();
    }

    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        updateBorderForPosition(b);
    }

    protected void installListeners(AbstractButton b) {
        super.installListeners(b);
        b.addPropertyChangeListener(JBUTTON_SEGMENT_POSITION, positionListener);
    }

    protected void uninstallListeners(AbstractButton b) {
        b.removePropertyChangeListener(JBUTTON_SEGMENT_POSITION, positionListener);
        super.uninstallListeners(b);
    }

    private void updateBorderForPosition(AbstractButton button) {
        final String position = getPosition(button);
        // A single segment uses SegmentedButton.border, and the others use
        // SegmentedButton.border.<position>, for example SegmentedButton.border.first.
        if (ONLY.equals(position)) LookAndFeel.installBorder(button, getPropertyPrefix() + "border");
        else LookAndFeel.installBorder(button, getPropertyPrefix() + "border." + position);
    }

    protected String getPropertyPrefix() {
        return "SegmentedButton.";
    }

    public void update(Graphics g, JComponent c) {
        AbstractButton button = (AbstractButton) c;
        if (button.isContentAreaFilled()) {
            // The segment is drawn before super.update so the text and icon paint over it.
            paintSegment(g, button);
        }
        super.update(g, c);
    }

    private void paintSegment(Graphics g, AbstractButton b) {
        if (b.isContentAreaFilled()) {
            final boolean parentWindowFocused = WindowUtils.isParentWindowFocused(b);
            if (parentWindowFocused) {
                // Shadow: a light grey copy one scaled pixel lower, then the background fill over
                // it, leaving a thin strip visible along the bottom.
                g.translate(0, SF);
                g.setColor(Color.LIGHT_GRAY);
                fillRoundRect(g, b);
                g.translate(0, -SF);
                g.setColor(b.getBackground());
                fillRoundRect(g, b);
                g.setColor(Color.LIGHT_GRAY);
                drawDelimiter(g, b);
            } else {
                g.setColor(UNFOCUSED_OUTLINE);
                ((Graphics2D) g).setStroke(new BasicStroke(0.75f * SF));
                drawRoundRect(g, b);
            }
        }
    }

    public static void fillRoundRect(Graphics g, AbstractButton button) {
        Area a = createSegmentShape(button);
        if (a != null) {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.fill(a);
        }
    }

    public static void drawRoundRect(Graphics g, AbstractButton button) {
        Area a = createSegmentShape(button);
        if (a != null) {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.draw(a);
        }
    }

    public static void drawDelimiter(Graphics g, AbstractButton button) {
        Line2D l = createDelimiterLine(button);
        if (l != null) {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.draw(l);
        }
    }

    private static Area createSegmentShape(AbstractButton button) {
        Area area = null;
        int i = 3 * SF;
        int arc = 6 * SF;
        RoundRectangle2D.Double r = new RoundRectangle2D.Double(i, i, button.getWidth() - i * 2, button.getHeight() - i * 2, arc, arc);
        // The square sides start at x 0, outside the inset, so joined segments meet edge to edge;
        // at SF 1 on a 60x30 button, r is (3,3,54,24), leftHalf is (0,3,9,24) and rightHalf covers
        // x 51 to 60.
        Rectangle2D.Double leftHalf = new Rectangle2D.Double(0, i, arc + i, button.getHeight() - i * 2);
        Rectangle2D.Double rightHalf = new Rectangle2D.Double(button.getWidth() - i - arc, i, arc + i, button.getHeight() - i * 2);
        final String position = getPosition(button);
        // First squares its right side, last its left and middle both; any string other than the
        // four constants leaves area null, and callers then paint nothing.
        switch (position) {
            case FIRST:
                area = new Area(r);
                area.add(new Area(rightHalf));
                break;
            case LAST:
                area = new Area(r);
                area.add(new Area(leftHalf));
                break;
            case MIDDLE:
                area = new Area(r);
                area.add(new Area(leftHalf));
                area.add(new Area(rightHalf));
                break;
            case ONLY:
                area = new Area(r);
                break;
        }
        return area;
    }

    public static String getPosition(JComponent button) {
        final String position = (String) button.getClientProperty(JBUTTON_SEGMENT_POSITION);
        // A missing property counts as a single segment, so callers never get null.
        return position == null ? ONLY : position;
    }

    /**
     * Find the delimiter line at the left edge of the button.
     *
     * @param button the segment button
     * @return a line for this component's position or null, if no line should be drawn
     */
    private static Line2D createDelimiterLine(AbstractButton button) {
        int i = 3 * SF;
        final String position = getPosition(button);
        switch (position) {
            case MIDDLE:
            case LAST:
                // A vertical line at x 0 spanning the inset height, separating this segment from
                // the one on its left.
                return new Line2D.Double(0, i, 0, button.getHeight() - i);
            default:
                return null;
        }
    }

    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        if (b.isContentAreaFilled()) {
            // A translucent overlay painted on top of the segment fill.
            g.setColor(PRESSED_BACKGROUND);
            fillRoundRect(g, b);
        }
    }

    protected void paintIcon(Graphics g, JComponent c, Rectangle iconRect) {
        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();
        // The icon is greyed while the window is unfocused; the grey copy is created from the
        // first non-null icon and then reused.
        if (WindowUtils.isParentWindowFocused(b) || !model.isEnabled()) {
            super.paintIcon(g, b, iconRect);
        } else {
            if (disabledIcon == null && b.getIcon() != null) disabledIcon = ImageFX.createDisabledIcon(b.getIcon());
            if (disabledIcon != null) disabledIcon.paintIcon(b, g, iconRect.x, iconRect.y);
        }
    }
}
