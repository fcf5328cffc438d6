/*
 * Icon that fills a rounded rectangle with one paint, optionally outlines it with a second, and
 * scales both its reported size and its drawing by ImageFX's scale factor. The shorter
 * constructors fill in defaults: the arc size becomes iconHeight minus inset, and the outline
 * becomes none. paintIcon draws into a scaled copy of the graphics, so the stored sizes are in
 * unscaled units while the x and y it receives are in device pixels. An inner AccessibleContext,
 * created on first request, reports the role and lets the description be read and changed.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.IllegalComponentStateException;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleIcon;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.Icon;

public class ColorIcon implements Accessible, Icon {

    private final Paint fillPaint;
    /**
     * May be null, in which case no outline is drawn.
     */
    private final Paint outlinePaint;
    private final int arcSize;
    private final int iconWidth;
    private final int iconHeight;
    /**
     * Total shrink of the shape; half of it is left free on each side.
     */
    private final int inset;
    private String description;

    public ColorIcon(final int iconWidth, final int iconHeight, final int inset, final Paint paint) {
        // The arc defaults to iconHeight minus inset, which is the shape's own height, so the ends
        // are fully rounded: 18 by 16 with inset 3 gives a 15 by 13 shape with arc 13.
        this(iconWidth, iconHeight, iconHeight-inset, inset, paint);
    }

    public ColorIcon(final int iconWidth, final int iconHeight, final int inset, final Paint fillPaint, final Paint outlinePaint) {
        this(iconWidth, iconHeight, iconHeight-inset, inset, fillPaint, outlinePaint);
    }

    public ColorIcon(final int iconWidth, final int iconHeight, final int arcSize, final int inset, final Paint fillPaint) {
        this(iconWidth, iconHeight, arcSize, inset, fillPaint, null);
    }

    public ColorIcon(final int iconWidth, final int iconHeight, final int arcSize, final int inset, final Paint fillPaint, final Paint outlinePaint) {
        this.description = "Icon representing a color";
        this.inset = inset;
        this.arcSize = arcSize;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.fillPaint = fillPaint;
        this.outlinePaint = outlinePaint;
    }

    @Override
    public void paintIcon(final Component c, final Graphics gr, final int x, final int y) {
        final Graphics2D g = (Graphics2D) gr.create();
        // Scaling the copy makes the unscaled sizes come out at the size that getIconWidth and
        // getIconHeight report.
        final int scale = ImageFX.getScaleFactor();
        g.scale(scale, scale);
        final Object hint = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Color oldColor = g.getColor();

        g.setPaint(fillPaint);
        final int height = iconHeight - inset;
        final int width = iconWidth - inset;
        // x and y are converted back to unscaled units, and integer division truncates: with scale
        // 2, x = 7 and inset 3 give 3 + 1 = 4, that is 8 device pixels.
        final float xPos = x / scale + inset / 2;
        final float yPos = y / scale + inset / 2;
        final RoundRectangle2D.Float component = new RoundRectangle2D.Float(xPos, yPos,
            width, height, arcSize, arcSize);
        // The fill comes first so that the outline lies on top of it.
        g.fill(component);
        if (this.outlinePaint != null) {
            g.setPaint(this.outlinePaint);
            g.draw(component);
        }
        // These restores act on the copy, which is disposed at once, so the caller's Graphics is
        // never changed.
        g.setColor(oldColor);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, hint);
        g.dispose();
    }

    @Override
    public int getIconWidth() {
        // The reported size is multiplied by the scale factor: a width of 18 at scale 2 gives 36.
        return iconWidth * ImageFX.getScaleFactor();
    }

    @Override
    public int getIconHeight() {
        return iconHeight * ImageFX.getScaleFactor();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Created lazily by getAccessibleContext and then reused.
     */
    private AccessibleColorIcon accessibleColorIcon = null;

    @Override
    public AccessibleContext getAccessibleContext() {
        if (accessibleColorIcon == null) {
            accessibleColorIcon = new AccessibleColorIcon();
        }
        return accessibleColorIcon;
    }

    /**
     * An inner class, so the accessible description reads and writes the enclosing icon's
     * description field.
     */
    protected class AccessibleColorIcon extends AccessibleContext implements Serializable, AccessibleIcon {

        @Override
        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.ICON;
        }

        @Override
        public AccessibleStateSet getAccessibleStateSet() {
            // This context reports no state set, no parent and no children.
            return null;
        }

        @Override
        public Accessible getAccessibleParent() {
            return null;
        }

        @Override
        public int getAccessibleIndexInParent() {
            return -1;
        }

        @Override
        public int getAccessibleChildrenCount() {
            return 0;
        }

        @Override
        public Accessible getAccessibleChild(final int i) {
            return null;
        }

        @Override
        public Locale getLocale() throws IllegalComponentStateException {
            return null;
        }

        /**
         * Gets the description of the icon.  This is meant to
         * be a brief textual description of the object.  For example,
         * it might be presented to a blind user to give an indication
         * as to what the image represents.
         */
        @Override
        public String getAccessibleIconDescription() {
            return ColorIcon.this.getDescription();
        }

        /**
         * Sets the description of the icon.  This is meant to
         * be a brief textual description of the object.  For example,
         * it might be presented to a blind user to give an indication
         * as to what the image represents.
         */
        @Override
        public void setAccessibleIconDescription(final String s) {
            ColorIcon.this.setDescription(s);
        }

        /**
         * Gets the height of the icon.
         */
        @Override
        public int getAccessibleIconHeight() {
            // The accessible size is the unscaled one, unlike getIconWidth and getIconHeight.
            return iconHeight;
        }

        /**
         * Gets the width of the icon.
         */
        @Override
        public int getAccessibleIconWidth() {
            return iconWidth;
        }

        private void readObject(final ObjectInputStream s)
            throws ClassNotFoundException, IOException {
            // Uses default serialisation for this context's own fields.
            s.defaultReadObject();
        }

        private void writeObject(final ObjectOutputStream s) throws IOException {
            s.defaultWriteObject();
        }
    }
}
