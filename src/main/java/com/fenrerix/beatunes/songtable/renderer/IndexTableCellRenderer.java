/*
 * Renders the row index right-aligned and leaves it blank for zero; the row currently playing gets
 * a speaker icon in front of the number. Every call first sets a transparent placeholder of the
 * same size, so numbers stay aligned, and then finds the playing row in one of three ways. If the
 * player is bound to this table and has a playlist id, the playlist id and player index must
 * match. If it is bound without a playlist id, the view index and song id must match. Otherwise,
 * for library or simple song tables while a list-backed iterator plays, every row whose song id
 * equals the playing song is marked. The icon shows paused, muted or playing state, with colors
 * taken from the renderer's current foreground.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.SimpleSongTableModel;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.songtable.SongTableModel;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

/**
 * Renderer for the index column. In addition to rendering the index,
 * this one also displays a currently playing indicator icon if the song
 * is playing.
 */
public class IndexTableCellRenderer extends BasicTableCellRenderer<Integer> {
    private static final Integer zero = 0;
    /**
     * Shapes are drawn in a unit square scaled by this size; a scale factor of 2 gives 40-pixel
     * icons.
     */
    private static final int iconSize = 20 * ImageFX.getScaleFactor();

    /**
     * Playing indicator: speaker body and two volume arcs. Each shape is drawn twice, first as a
     * half-transparent shadow one unit lower, then in the main paint at the origin.
     */
    private final Icon speakerOnIcon = new Icon() {
        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D graphics2D = (Graphics2D) g.create();
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.translate(x, y);
            graphics2D.scale(iconSize, iconSize);
            final Color foreground = getForeground();
            // choose paints depending on foreground brightness
            Paint shadowPaint, paint;
            // An RGB average below 127 counts as a dark foreground and gets a dark gray gradient
            // with a white shadow; a light foreground is used directly with a black shadow. Black
            // (0,0,0) averages 0, so it takes the first branch.
            if ((foreground.getRed() + foreground.getGreen() + foreground.getBlue()) / 3 < 127) {
                paint = new GradientPaint(0f, 4 * ImageFX.getScaleFactor(), Color.DARK_GRAY.brighter(), 0, 12 * ImageFX.getScaleFactor(), Color.DARK_GRAY);
                shadowPaint = new Color(255, 255, 255, 127);
            } else {
                paint = foreground;
                shadowPaint = new Color(0, 0, 0, 127);
            }
            graphics2D.setPaint(shadowPaint);
            // In the scaled space, 1/iconSize equals one unit of the caller's coordinates, so the
            // shadow sits one unit below the main shape.
            graphics2D.translate(0.0d, 1.0d / iconSize);
            graphics2D.fill(PlayerActionShapes.SPEAKER);
            // The stroke width is a fraction of the icon size: 0.05 × 20 = 1 unit at a scale
            // factor of 1.
            graphics2D.setStroke(new BasicStroke(0.05f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            graphics2D.draw(PlayerActionShapes.VOLUME_0);
            graphics2D.draw(PlayerActionShapes.VOLUME_2);

            // Undoes the shadow offset before the main pass.
            graphics2D.translate(0.0d, -1.0d / iconSize);
            graphics2D.setPaint(paint);
            graphics2D.fill(PlayerActionShapes.SPEAKER);
            graphics2D.setStroke(new BasicStroke(0.05f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            graphics2D.draw(PlayerActionShapes.VOLUME_0);
            graphics2D.draw(PlayerActionShapes.VOLUME_2);
            graphics2D.dispose();
        }

        @Override
        public int getIconWidth() {
            return iconSize;
        }

        @Override
        public int getIconHeight() {
            return iconSize;
        }
    };

    /**
     * Paused indicator: speaker body only, without volume arcs, using the same shadow scheme.
     */
    private final Icon speakerOffIcon = new Icon() {
        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D graphics2D = (Graphics2D) g.create();
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.translate(x, y);
            graphics2D.scale(iconSize, iconSize);
            final Color foreground = getForeground();
            // choose paints depending on foreground brightness
            Paint shadowPaint, paint;
            if ((foreground.getRed() + foreground.getGreen() + foreground.getBlue()) / 3 < 127) {
                paint = new GradientPaint(0f, 4 * ImageFX.getScaleFactor(), Color.DARK_GRAY.brighter(), 0, 12 * ImageFX.getScaleFactor(), Color.DARK_GRAY);
                shadowPaint = new Color(255, 255, 255, 127);
            } else {
                paint = foreground;
                shadowPaint = new Color(0, 0, 0, 127);
            }
            graphics2D.setPaint(shadowPaint);
            graphics2D.translate(0.0d, 1.0d / iconSize);
            graphics2D.fill(PlayerActionShapes.SPEAKER);

            graphics2D.translate(0.0d, -1.0d / iconSize);
            graphics2D.setPaint(paint);
            graphics2D.fill(PlayerActionShapes.SPEAKER);
            graphics2D.dispose();
        }

        @Override
        public int getIconWidth() {
            return iconSize;
        }

        @Override
        public int getIconHeight() {
            return iconSize;
        }
    };

    /**
     * Paints nothing but reserves the icon width, so index text on rows that are not playing lines
     * up with the playing row.
     */
    private final Icon emptyIcon = new Icon() {
        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        }

        @Override
        public int getIconWidth() {
            return iconSize;
        }

        @Override
        public int getIconHeight() {
            return iconSize;
        }
    };

    /**
     * Muted indicator: speaker and volume arcs plus the mute mark.
     */
    private final Icon speakerMutedIcon = new Icon() {
        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D graphics2D = (Graphics2D) g.create();
            graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            graphics2D.translate(x, y);
            graphics2D.scale(iconSize, iconSize);
            final Color foreground = getForeground();
            // choose paints depending on foreground brightness
            Paint shadowPaint, paint;
            if ((foreground.getRed() + foreground.getGreen() + foreground.getBlue()) / 3 < 127) {
                paint = new GradientPaint(0f, 4 * ImageFX.getScaleFactor(), Color.DARK_GRAY.brighter(), 0, 12 * ImageFX.getScaleFactor(), Color.DARK_GRAY);
                shadowPaint = new Color(255, 255, 255, 127);
            } else {
                paint = foreground;
                shadowPaint = new Color(0, 0, 0, 127);
            }
            graphics2D.setPaint(shadowPaint);
            graphics2D.translate(0.0d, 1.0d / iconSize);
            graphics2D.fill(PlayerActionShapes.SPEAKER);
            graphics2D.setStroke(new BasicStroke(0.05f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            graphics2D.draw(PlayerActionShapes.VOLUME_0);
            graphics2D.draw(PlayerActionShapes.VOLUME_2);
            graphics2D.draw(PlayerActionShapes.VOLUME_MUTE);

            graphics2D.translate(0.0d, -1.0d / iconSize);
            graphics2D.setPaint(paint);
            graphics2D.fill(PlayerActionShapes.SPEAKER);
            graphics2D.setStroke(new BasicStroke(0.05f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            graphics2D.draw(PlayerActionShapes.VOLUME_0);
            graphics2D.draw(PlayerActionShapes.VOLUME_2);
            graphics2D.draw(PlayerActionShapes.VOLUME_MUTE);
            graphics2D.dispose();
        }

        @Override
        public int getIconWidth() {
            return iconSize;
        }

        @Override
        public int getIconHeight() {
            return iconSize;
        }
    };

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        setHorizontalTextPosition(SwingConstants.LEADING);
        // The renderer component is reused for every cell, so the icon is reset after the base
        // call; otherwise a previous row's speaker could carry over.
        final Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setIcon(emptyIcon);
        // Requires an application to be set; the player is queried on every cell paint.
        final PlayListPlayer player = getApplication().getPlayer();
        final TableModel tm = table.getModel();
        // Paused takes precedence over muted, and muted over playing.
        final Icon currentIcon = player.isPaused() ? speakerOffIcon : (player.isMuted() ? speakerMutedIcon : speakerOnIcon);

        // Identity check: only the table the player is bound to takes this branch.
        if (player.getComponent() == table) { // only render player indicator, if the player currently uses this table
            final Long playingPlaylistId = player.getPlayListId();
            if (playingPlaylistId != null) {
                if (tm instanceof SongTableModel) {
                    final SongTableModel sm = (SongTableModel) tm;
                    // The player index is compared with the view row without sorter conversion.
                    // Models that are not SongTableModel keep the placeholder set above.
                    if (playingPlaylistId.equals(sm.getPlayList().getId()) && player.currentIndex() == row) {
                        setIcon(currentIcon);
                    } else {
                        setIcon(emptyIcon);
                    }
                }
            } else {
                final int playingIndex = player.currentIndex();
                final AudioSong playingSong = player.getSong();
                final RowSorter<? extends TableModel> sorter = table.getRowSorter();
                // The view row is converted to a model row to fetch the song, while the playing
                // index is still compared with the view row.
                final int modelIndex = sorter != null ? sorter.convertRowIndexToModel(row) : row;
                // This path requires the model to be a FilterTableModel.
                final FilterTableModel ftm = (FilterTableModel) tm;
                final AudioSong song = (AudioSong) ftm.getValueAt(modelIndex);
                if (playingIndex == row && song != null &&
                        (playingSong != null && song.getId().equals(playingSong.getId()))) {
                    setIcon(currentIcon);
                } else {
                    setIcon(emptyIcon);
                }
            }
        } else {
            // Rows are matched by song id alone, so a song listed more than once gets the icon on
            // each of its rows.
            if (player.getIterator() instanceof ListBackedPlayListIterator && ((tm instanceof SongTableModel &&((SongTableModel) tm).getPlayList().isLibrary()) || tm instanceof SimpleSongTableModel)) {
                final AudioSong playingSong = player.getSong();
                final RowSorter<? extends TableModel> sorter = table.getRowSorter();
                final int modelIndex = sorter != null ? sorter.convertRowIndexToModel(row) : row;
                final FilterTableModel ftm = (FilterTableModel) tm;
                final AudioSong song = (AudioSong) ftm.getValueAt(modelIndex);
                if (song != null && (playingSong != null && song.getId().equals(playingSong.getId()))) {
                    setIcon(currentIcon);
                } else {
                    setIcon(emptyIcon);
                }
            }
        }
        return component;
    }

    @Override
    protected Integer extractProperty(final Object value) {
        final Integer result = super.extractProperty(value);
        return zero.equals(result) ? null : result;
    }
}
