package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.Song;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * One tab of the {@link SingleItemInfoDialog}. A pane shows the dialog's current song in
 * {@link #update()} and writes the user's changes back in {@link #commit()}.
 */
public abstract class AbstractSongInfoPane {

    private final SingleItemInfoDialog dialog;

    protected AbstractSongInfoPane(final SingleItemInfoDialog dialog) {
        this.dialog = dialog;
    }

    public SingleItemInfoDialog getDialog() {
        return dialog;
    }

    public BeaTunes getApplication() {
        return dialog.getApplication();
    }

    /**
     * @return the song currently shown by the dialog
     */
    public Song getSong() {
        return dialog.getSong();
    }

    /**
     * @return tab title
     */
    public abstract String getTitle();

    public abstract JComponent getComponent();

    /**
     * Shows the current song.
     */
    public abstract void update();

    /**
     * Stores what the user changed for the current song.
     */
    public abstract void commit();

    /**
     * @return false, if this pane makes no sense for the current song; its tab is then disabled
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Called when the dialog closes.
     */
    public void onClose() {
    }

    /**
     * Null-safe equality, used to find out whether a field was changed.
     */
    public static boolean equals(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Sets the font of all labels in the given container and its children.
     */
    protected static void setLabelFont(final Container container, final Font font) {
        for (final Component component : container.getComponents()) {
            if (component instanceof JLabel) component.setFont(font);
            else if (component instanceof Container) setLabelFont((Container) component, font);
        }
    }

    /**
     * Paints a rating (0 to 100, 20 per star) as stars.
     */
    protected static Icon createRatingStarsIcon(final int rating) {
        final Rating stars = new Rating(rating);
        final Dimension size = stars.getPreferredSize();
        stars.setSize(size);
        final BufferedImage image = new BufferedImage(Math.max(1, size.width), Math.max(1, size.height), BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g = image.createGraphics();
        stars.paint(g);
        g.dispose();
        return new ImageIcon(image);
    }
}
