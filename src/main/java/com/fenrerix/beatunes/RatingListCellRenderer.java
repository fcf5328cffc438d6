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

    public Component getListCellRendererComponent(final JList list, final Object o, final int i, final boolean b, final boolean b1) {
        // A blank text is passed so the label draws no number; the stars are painted in
        // paintComponent instead.
        final DefaultListCellRenderer renderer = (DefaultListCellRenderer)super.getListCellRendererComponent(list, " ", i, b, b1);
        int rating = 0;
        if (o != null) {
            rating = (Integer)o;
            renderer.setToolTipText(rating+"");
        }
        this.rating = rating;
        return renderer;
    }

    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        // One full star per 20 points and a half star for any remainder, e.g. 70 draws three stars
        // and a half, each icon width plus one pixel apart, starting at x = 2.
        for (int i=0; i<rating/20; i++) {
            g.drawImage(starIcon.getImage(), i*(starIcon.getIconWidth()+1)+2, 0, this);
        }
        if (rating%20!=0) {
            g.drawImage(halfStarIcon.getImage(), (rating/20)*(halfStarIcon.getIconWidth()+1)+2, 0, this);
        }
    }

    public void setApplication(final BeaTunes application) {
    }
}
