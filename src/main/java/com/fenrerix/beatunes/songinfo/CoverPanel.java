/*
 * Paints one front cover, scaled to fit and centered, chosen by a position from 0 to 100 that maps
 * onto the song list. Setting a final position starts a Swing timer that moves the shown position
 * there in shrinking steps, repainting at each one. Nothing is painted until a CoverImages source
 * and a non-empty song list are set.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Shows the front covers of songs, one at a time. The position runs from 0 (first song) to 100
 * (last song); setting a final position lets the panel move there step by step.
 */
public class CoverPanel extends JPanel {

    private final BeaTunes application;
    private final Timer animationTimer;
    private List<AudioSong> songs = Collections.emptyList();
    private CoverImages coverImages;
    private int position;
    private int finalPosition;

    public CoverPanel(final BeaTunes application) {
        this.application = application;
        // Every 20 ms the position moves a fifth of the remaining distance, at least 1, and the
        // timer stops once the target is reached. From 0 to 100 the steps are 20, 16, 12, 10 and
        // so on, down to 1.
        this.animationTimer = new Timer(20, e -> {
            if (position == finalPosition) ((Timer) e.getSource()).stop();
            else setPosition(position + Integer.signum(finalPosition - position) * Math.max(1, Math.abs(finalPosition - position) / 5));
        });
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setCoverImages(final CoverImages coverImages) {
        this.coverImages = coverImages;
        repaint();
    }

    public void setSongs(final List<AudioSong> songs) {
        // Copies the list, so later changes to the caller's list do not change what is painted.
        this.songs = new ArrayList<>(songs);
        repaint();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = Math.max(0, Math.min(100, position));
        repaint();
    }

    /**
     * Moves the shown position toward the given one.
     */
    public void setFinalPosition(final int finalPosition) {
        this.finalPosition = Math.max(0, Math.min(100, finalPosition));
        if (position != this.finalPosition) animationTimer.start();
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        if (songs.isEmpty() || coverImages == null) return;
        // Maps the position onto a list index. With 5 songs, position 50 gives round(0.5 * 4) = 2
        // and position 100 gives 4.
        final int index = Math.round(position / 100f * (songs.size() - 1));
        // The panel is passed as the image observer, so artwork that arrives later triggers a
        // repaint. Until an image's size is known, its width or height is not positive and nothing
        // is drawn.
        final AudioArtwork artwork = coverImages.getFrontCoverArtwork(songs.get(index), this);
        final Image image = artwork == null ? null : artwork.getImage();
        if (image == null || image.getWidth(this) <= 0 || image.getHeight(this) <= 0) return;
        // fit the cover into the panel, keeping its aspect ratio
        final float scale = Math.min((float) getWidth() / image.getWidth(this), (float) getHeight() / image.getHeight(this));
        // For example, a 500x500 cover in a 200x100 panel scales by min(0.4, 0.2) = 0.2 to 100x100
        // and is drawn at x 50, y 0.
        final int width = Math.round(image.getWidth(this) * scale);
        final int height = Math.round(image.getHeight(this) * scale);
        // Draws on a copy so that the interpolation hint does not stay on the shared graphics
        // object.
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.drawImage(image, (getWidth() - width) / 2, (getHeight() - height) / 2, width, height, this);
        g2.dispose();
    }
}
