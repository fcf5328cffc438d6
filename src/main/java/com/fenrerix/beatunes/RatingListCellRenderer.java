/*
 * Draws a rating as a row of stars instead of text. getListCellRendererComponent sets blank text
 * and stores the rating in a field, which paintComponent then reads; this relies on Swing painting
 * a renderer right after configuring it.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

public class RatingListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

    private static final ImageIcon starIcon = new ImageIcon(BeaTunes.getImage("rating_star_disabled.png"));
    private static final ImageIcon halfStarIcon = new ImageIcon(BeaTunes.getImage("rating_star_half_disabled.png"));
    private int rating;

    public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
        final DefaultListCellRenderer renderer = (DefaultListCellRenderer)super.getListCellRendererComponent(list, " ", index, isSelected, cellHasFocus);
        // A null value gives zero stars.
        int rating = 0;
        if (value != null) {
            rating = (Integer)value;
            renderer.setToolTipText(rating+"");
        }
        this.rating = rating;
        return renderer;
    }

    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        // One full star per 20 points, each star one pixel apart and two pixels from the left
        // edge.
        for (int i=0; i<rating/20; i++) {
            g.drawImage(starIcon.getImage(), i*(starIcon.getIconWidth()+1)+2, 0, this);
        }
        // A remainder adds a half star after the full ones: 70 gives 3 full stars (70/20) and a
        // half star (70%20 is 10).
        if (rating%20!=0) {
            g.drawImage(halfStarIcon.getImage(), (rating/20)*(halfStarIcon.getIconWidth()+1)+2, 0, this);
        }
    }

    /**
     * Intentionally does nothing.
     */
    public void setApplication(final BeaTunes application) {
    }
}
