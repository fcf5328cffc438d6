/*
 * Paints a rating as a row of star images: one full star per 20 points, plus a half star for any
 * remainder. Stars are inverted when the row is selected and drawn at half opacity when a second
 * property marks the rating as computed. getTableCellRendererComponent stores the rating,
 * selection and computed flag in fields that paintComponent then reads, so each cell must be
 * configured before it is painted. The HTML form emits one image per full star.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.image.ImageFX;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JTable;

import org.slf4j.LoggerFactory;

/**
 * Cell renderer to display song ratings.
 */
public class RatingTableCellRenderer extends StringTableCellRenderer<Integer> {

    /**
     * Shared by all instances. loadIcons replaces them whenever the content scale factor changes,
     * so they match the screen resolution.
     */
    private static ImageIcon starIcon;
    private static ImageIcon halfStarIcon;
    private static ImageIcon negativeStarIcon;
    private static ImageIcon negativeHalfStarIcon;

    static {
        LoggerFactory.getLogger(RatingTableCellRenderer.class);
        loadIcons();
    }

    private int rating;
    private boolean selected;
    private Property<Boolean> computedProperty;
    private boolean computed;

    /**
     * @param property rating property
     * @param computedProperty tells whether the rating was computed rather than set by the user;
     *                         computed ratings are painted faded
     */
    public RatingTableCellRenderer(final Property<? extends Integer> property, final Property<Boolean> computedProperty) {
        this(property);
        this.computedProperty = computedProperty;
    }

    public RatingTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
        // Each instance registers its own listener, and every listener reloads the same static
        // icons.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                loadIcons();
            }
        });
    }

    private static void loadIcons() {
        starIcon = new ImageIcon(BeaTunes.getImage("rating_star_disabled.png"));
        halfStarIcon = new ImageIcon(BeaTunes.getImage("rating_star_half_disabled.png"));
        // The selected-row variants are derived from the plain icons, so they must be built after
        // them.
        negativeStarIcon = new ImageIcon(ImageFX.createNegativeImage(starIcon.getImage()));
        negativeHalfStarIcon = new ImageIcon(ImageFX.createNegativeImage(halfStarIcon.getImage()));
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        rating = extractRating(extractProperty(value));
        this.selected = isSelected;
        // A null cell value or an absent computed property counts as not computed.
        this.computed = computedProperty != null && value != null && Boolean.TRUE.equals(computedProperty.get(value));
        // A zero rating leaves the current tooltip. extractRating has already set it for any
        // non-null rating.
        if (rating != 0)
            setToolTipText(Integer.toString(rating));
        return this;
    }

    @Override
    protected Object formatProperty(Integer property) {
        // Always empty so the parent shows no text; the stars are painted instead.
        return "";
    }

    private int extractRating(final Integer ratingInteger) {
        int rating = 0;
        if (ratingInteger != null) {
            rating = ratingInteger;
            setToolTipText(rating+"");
        }
        return rating;
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        // The half-opacity composite stays on this graphics object for all the star drawing below.
        if (computed) ((Graphics2D) g).setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
        final ImageIcon starIcon = selected ? negativeStarIcon : RatingTableCellRenderer.starIcon;
        final ImageIcon halfStarIcon = selected ? negativeHalfStarIcon : RatingTableCellRenderer.halfStarIcon;
        // Example: rating 90 draws 4 full stars at x = 2, w+3, 2w+4 and 3w+5, where w is the icon
        // width, then a half star at 4(w+1)+2.
        for (int i=0; i<rating/20; i++) {
            g.drawImage(starIcon.getImage(), i*(starIcon.getIconWidth()+1)+2, 0, this);
        }
        if (rating%20 != 0) g.drawImage(halfStarIcon.getImage(), rating/20*(halfStarIcon.getIconWidth()+1)+2, 0, this);
    }

    @Override
    protected int getIssueHighlightWidth(final Graphics g) {
        int i = 0;
        if (rating%20 != 0) i = 1;
        // Mirrors the painted width. For rating 90, (4+1)*(w+1)+2 covers the four full stars and
        // the half star.
        return (rating/20+i)*(starIcon.getIconWidth()+1)+2;
    }

    @Override
    public String renderHTML(Object value, String identifier, int visibleColumnIndex, int realColumnIndex, String htmlId) {
        final int r = extractRating(extractProperty(value));
        if (r == 0) return "<td class='rating'"+getId(htmlId)+"></td>";
        StringBuilder sb = new StringBuilder();
        sb.append("<td class='rating'"+getId(htmlId)+">");
        // Only full stars are written, so a remainder under 20 adds no image. The first image's
        // alt text carries the numeric rating out of 100.
        for (int i = 0; i<r/20; i++) {
            sb.append("<img");
            sb.append(" src='http://www.jukebox.example/blogstyles/images/rating_star.gif'");
            if (i == 0) {
                sb.append(" alt='");
                sb.append(r);
                sb.append(" out of 100'");
            }
            sb.append("/>");
        }
        sb.append("</td>");
        return sb.toString();
    }
}
