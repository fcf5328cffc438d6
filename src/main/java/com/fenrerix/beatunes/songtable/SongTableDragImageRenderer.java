/*
 * Builds the drag image for songs dragged out of a JTable. For up to maxVisuallyRepresentedRows
 * selected rows it paints the rows themselves, half-transparent, in a framed box as wide as the
 * visible table. For more rows it draws a document icon with a red badge holding the count. Both
 * images are built at the HiDPI scale factor and passed through ImageFX.toHiDPIResolution before
 * being wrapped in an ImageIcon.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.draganddrop.DragImageRenderer;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.ImageFX;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SongTableDragImageRenderer implements DragImageRenderer {
	private static final Logger logger = LoggerFactory.getLogger(SongTableDragImageRenderer.class);

    private static final ImageIcon defaultDocumentIcon = new ImageIcon(BeaTunes.getImage("document_music.png"));

    private ImageIcon documentIcon = defaultDocumentIcon;
    /**
     * Threshold between the two drag images: with the default of 5, five selected rows are painted
     * as rows, and six show the icon with a badge.
     */
    private int maxVisuallyRepresentedRows = 5;

    public ImageIcon getDocumentIcon() {
        return documentIcon;
    }

    public void setDocumentIcon(final ImageIcon documentIcon) {
        this.documentIcon = documentIcon;
    }

    public int getMaxVisuallyRepresentedRows() {
        return maxVisuallyRepresentedRows;
    }

    public void setMaxVisuallyRepresentedRows(final int maxVisuallyRepresentedRows) {
        this.maxVisuallyRepresentedRows = maxVisuallyRepresentedRows;
    }

	public Icon createVisualRepresentation(JComponent component) {
		if (logger.isDebugEnabled()) logger.debug("createVisualRepresentation()");
		Icon icon = null;
        // The component must be a JTable, or this cast throws ClassCastException.
        final JTable songTable = (JTable)component;
        final int[] selectedRows = songTable.getSelectedRows();
        final int numberOfSelectedRows = selectedRows.length;
        // Zero selected rows also take this branch and yield an image holding only the 2-pixel
        // frame area.
        if (numberOfSelectedRows <= maxVisuallyRepresentedRows) {
            final JTable table = songTable;
            final int rows[] = selectedRows;
            final Rectangle visibleRect = songTable.getVisibleRect();
            final float hiResFactor = ImageFX.getHiDPIScaleFactor();
            // Size is in device pixels, and the +2 leaves room for a 1-pixel frame on each side; a
            // visible width of 400, row height 20, 3 rows and factor 2 give 804 by 124 pixels.
            final BufferedImage bimg = new BufferedImage((int)((visibleRect.width + 2) * hiResFactor), (int)((table.getRowHeight() * rows.length + 2) * hiResFactor), BufferedImage.TYPE_INT_ARGB);
            final Graphics2D g = (Graphics2D) bimg.getGraphics();
            g.setTransform(AffineTransform.getScaleInstance(hiResFactor, hiResFactor));
            // Everything drawn after this, the white background and the cells alike, is blended at
            // 50 % opacity.
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, bimg.getWidth(), bimg.getHeight());
            final AffineTransform baseAT = g.getTransform();
            // Shifts the cells inside the frame drawn at the end.
            g.translate(1, 1);
            for (int i = 0; i < rows.length; i++) {
                final int row = rows[i];
                // Saving and restoring the transform for each row undoes that row's column
                // translations, so every row starts at the left edge.
                final AffineTransform at1 = g.getTransform();
                g.translate(0, i * table.getRowHeight());
                int col = 0;
                int xPos = 0;
                // Stops after the last column or once the summed widths reach the visible width,
                // so columns far to the right are left out.
                while (col < table.getColumnModel().getColumnCount() && xPos < visibleRect.width) {
                    final Object value = table.getValueAt(row, col);
                    final TableCellRenderer cellRenderer = table.getCellRenderer(row, col);
                    // Rendered as unselected and without focus, so the drag image carries no
                    // selection colours.
                    final Component comp = cellRenderer.getTableCellRendererComponent(table, value, false, false, row, col);
                    comp.setSize(table.getColumnModel().getColumn(col).getWidth(), comp.getPreferredSize().height);
                    // A fully transparent background lets the white fill show through behind each
                    // cell.
                    comp.setBackground(new Color(0x000000, true));
                    comp.paint(g);
                    g.translate(comp.getSize().width, 0);
                    xPos += comp.getPreferredSize().width;
                    col++;
                }
                g.setTransform(at1);
            }
            // Returns to the scale-only transform, so the frame is drawn at the image's outer edge
            // in logical units.
            g.setTransform(baseAT);
            g.setColor(Color.BLACK);
            g.drawRect(0, 0, (int)(bimg.getWidth() / hiResFactor) - 1, (int)(bimg.getHeight() / hiResFactor) - 1);
            g.dispose();
            
            ImageIcon tempIcon = (new ImageIcon(ImageFX.toHiDPIResolution(bimg)));
            icon = tempIcon;
        } else {
            if (numberOfSelectedRows > maxVisuallyRepresentedRows) {
                final int numberOfSongs = numberOfSelectedRows;

                final float hiResFactor = ImageFX.getHiDPIScaleFactor();
                // Twice the icon's width leaves room to centre the icon with the badge at the
                // lower right.
                BufferedImage bimg = new BufferedImage((int)((documentIcon.getIconWidth() << 1) * hiResFactor), (int)(documentIcon.getIconHeight() * hiResFactor), BufferedImage.TYPE_INT_ARGB);
                final Graphics2D g = (Graphics2D) bimg.getGraphics();
                g.setTransform(AffineTransform.getScaleInstance(hiResFactor, hiResFactor));
                final Composite composite = g.getComposite();
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8f));
                // Drawn at 80 % opacity from x = width / 2, which centres the icon in the
                // double-width image; the saved composite is then restored so the badge is opaque.
                g.drawImage(documentIcon.getImage(), documentIcon.getIconWidth() / 2, 0, null);
                g.setComposite(composite);
                g.setFont(UICustomizer.getStandardFont());
                final String text = Integer.toString(numberOfSongs);
                final Rectangle2D textBounds = g.getFontMetrics().getStringBounds(text, g);
                final GradientPaint gp = new GradientPaint(0f, 0f, Color.RED, (float)textBounds.getWidth(), (float)textBounds.getHeight(), new Color(200, 0, 0), false);
                g.setPaint(gp);
                // Badge height is the text height plus 4 px padding above and below, and its width
                // is at least that height, so short counts give a circle because the arc equals
                // the height; for "12" with text bounds 14 by 16, h = 24 and w = max(22, 24) = 24.
                final int h = (int)textBounds.getHeight() + 8;
                final int w = Math.max((int)textBounds.getWidth() + 8, h);
                // Moves to the lower right corner, 1 logical pixel in from the edges.
                g.translate((float)bimg.getWidth() / hiResFactor - w - 1, (float)bimg.getHeight() / hiResFactor - h - 1);
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.fillRoundRect(0, 0, w, h, (int)textBounds.getHeight() + 8, (int)textBounds.getHeight() + 8);
                g.setColor(Color.WHITE);
                // A circular badge centres the text, for example (24 - 14) / 2 = 5; a wider one
                // uses the 4 px padding, and the baseline sits at the ascent plus 4 px.
                g.drawString(text, w == h ? (int)(w - textBounds.getWidth()) / 2 : 4, g.getFontMetrics().getAscent() + 4);
                g.dispose();
                
                ImageIcon tempIcon = (new ImageIcon(ImageFX.toHiDPIResolution(bimg)));
                icon = tempIcon;
            }
        }

        if (logger.isDebugEnabled()) logger.debug("createVisualRepresentation() icon = " + icon);

        return icon;
	}

}
