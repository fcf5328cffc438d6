/*
 * Draws the count badge beside playlist tree rows as a rounded pill. On HiDPI screens it paints
 * into an enlarged image so the badge stays sharp. setState stores the count as the label's text
 * and the selection flag on the renderer. At paint time, the inner label reads that flag, window
 * focus and the scheme's colours to pick the fill and how the digits are drawn.
 */
package com.fenrerix.beatunes.playlisttree;

import com.explodingpixels.macwidgets.SourceListCountBadgeRenderer;
import com.explodingpixels.widgets.WindowUtils;
import com.fenrerix.core.image.ImageFX;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

class PlayListTreeCountBadgeRenderer extends SourceListCountBadgeRenderer {
    private CustomRetinaJLabel badgeLabel;
    private boolean selected;
    private final Color selectedBadgeColor;
    private final Color activeBadgeColor;
    private final Color inactiveBadgeColor;
    private final Color badgeTextColor;
    private Font font = new Font("Helvetica", Font.BOLD, 11);
    private PlayListTree.RetinaStandardColorScheme scheme;

    /**
     * The colour fields come from scheme; the colour arguments only reach the superclass.
     */
    PlayListTreeCountBadgeRenderer(PlayListTree playListTree, Color selectedBadgeColor, Color activeUnselectedBadgeColor, Color inactiveUnselectedBadgeColor, Color badgeTextColor, PlayListTree.RetinaStandardColorScheme scheme) {
        super(selectedBadgeColor, activeUnselectedBadgeColor, inactiveUnselectedBadgeColor, badgeTextColor);
        this.scheme = scheme;
        this.badgeLabel = new CustomRetinaJLabel();
        this.selected = false;
        this.badgeLabel.setFont(this.font);
        // Six pixels of padding on each side widen the pill around the digits.
        this.badgeLabel.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 6));
        this.selectedBadgeColor = this.scheme.getSelectedBadgeColor();
        this.activeBadgeColor = this.scheme.getActiveUnselectedBadgeColor();
        this.inactiveBadgeColor = this.scheme.getInativeUnselectedBadgeColor();
        this.badgeTextColor = this.scheme.getBadgeTextColor();
    }

    public JComponent getComponent() {
        return this.badgeLabel;
    }

    /**
     * Only stores state; the label shows it on its next paint. Example: setState(42, true) sets
     * the text "42" and selects the selected colour.
     */
    public void setState(int badgeCount, boolean selected) {
        this.badgeLabel.setText(String.valueOf(badgeCount));
        this.selected = selected;
    }

    class CustomRetinaJLabel extends JLabel {
        private PlayListTreeCountBadgeRenderer renderer = PlayListTreeCountBadgeRenderer.this;

        CustomRetinaJLabel() {
            super();
        }

        private Color getSelectedBadgeColor() {
            return this.renderer.selectedBadgeColor;
        }

        @Override
        protected void paintComponent(Graphics g) {
            float scaleFactor = ImageFX.getHiDPIScaleFactor();
            // Example: a 30x16 label at scale 2 paints into a 60x32 image. The scale transform
            // lets the drawing below keep using label coordinates.
            BufferedImage bufferedImage = new BufferedImage((int)(this.getWidth() * scaleFactor), (int)(this.getHeight() * scaleFactor), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = bufferedImage.createGraphics();
            g2d.setTransform(AffineTransform.getScaleInstance(scaleFactor, scaleFactor));
            g2d.setFont(this.getFont());
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // A selected row takes the selected colour; otherwise the colour depends on whether
            // the parent window has focus.
            g2d.setColor(this.renderer.selected?this.getSelectedBadgeColor():(WindowUtils.isParentWindowFocused(this)?this.renderer.activeBadgeColor:this.renderer.inactiveBadgeColor));
            // An arc equal to the height minus one rounds the ends fully.
            g2d.fillRoundRect(0, 0, this.getWidth() - 1, this.getHeight() - 1, this.getHeight() - 1, this.getHeight() - 1);
            g2d.setColor(this.renderer.badgeTextColor);
            // On a selected row, DstOut clears the fill where the glyphs fall, so the digits
            // appear as holes. Otherwise the text is drawn over the fill in the text colour.
            g2d.setComposite(this.renderer.selected?AlphaComposite.DstOut:AlphaComposite.SrcOver);
            GlyphVector gv = g2d.getFont().createGlyphVector(g2d.getFontRenderContext(), this.getText());
            Rectangle visualBounds = gv.getVisualBounds().getBounds();
            int x = this.getWidth() / 2 - g2d.getFontMetrics().stringWidth(this.getText()) / 2;
            // Centres the glyphs by their visual bounds, whose y is negative above the baseline.
            // Example: height 16, bounds y -8 and bounds height 8 give a baseline of 8 - 4 + 8 =
            // 12.
            int y = this.getHeight() / 2 - visualBounds.height / 2 - visualBounds.y;
            g2d.drawString(this.getText(), x, y);
            // At scale 1 the image is drawn as it is; otherwise ImageFX.toHiDPIResolution converts
            // it first.
            g.drawImage(scaleFactor == 1.0F?bufferedImage:ImageFX.toHiDPIResolution(bufferedImage), 0, 0, null);
            g2d.dispose();
        }
    }
}
