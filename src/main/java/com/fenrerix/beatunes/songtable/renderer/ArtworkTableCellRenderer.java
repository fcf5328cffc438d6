/*
 * Draws album artwork across consecutive table rows that belong to one album group, with each cell
 * painting its own horizontal slice of a shared image. For each cell it counts how far the group
 * extends above and below the row, then asks the plugin-provided TableArtworkCache for an image
 * sized to the column width and the group's row count. The Icon it builds shifts that image up by
 * the row's position within the group. Missing images go onto a bounded stack that one shared
 * background thread drains; the thread loads them into the cache and repaints the table.
 * setApplication must be called before rendering, because the cache is looked up through it.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.plaf.BeaTunesBorders;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Special renderer for artwork.
 */
public class ArtworkTableCellRenderer extends DefaultTableCellRenderer implements BeaTunesTableCellRenderer {

    /**
     * A single thread serves every instance, so loads never run concurrently.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "TableArtworkBackgroundLoader"));

    private final KeyboardFocusManager currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    private Border backgroundBorder;
    /**
     * Pending load requests, newest first, capped at 20 entries.
     */
    private final Deque<SongRows> stack = new ArrayDeque<>();
    private BeaTunes application;
    private boolean showTooltip;

    public ArtworkTableCellRenderer() {
        setOpaque(false);
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Each call pushes one request and submits one job, and each job pops whatever request is
     * newest at that moment. Recently requested rows therefore load first; when more than 20 are
     * pending the oldest is dropped, and later jobs may find the stack empty and do nothing.
     */
    private synchronized void scheduleArtworkLoad(final AudioSong song, final JTable table, int rows) {
        stack.push(new SongRows(song, rows));
        if (stack.size() > 20) {
            stack.removeLast();
        }
        // The cache is looked up on the calling thread and then used from the worker thread.
        final TableArtworkCache implementation = application.getPluginManager().getImplementation(TableArtworkCache.class);
        executor.submit(() -> {
            final SongRows songRows = pollSongRows();
            if (songRows != null) {
                final AudioSong productAudioSong = songRows.getSong();
                implementation.load(productAudioSong, songRows.getRows());
                // The repaint makes the renderer run again, and this time it finds the image in
                // the cache.
                table.repaint();
            }
        });
    }

    private synchronized SongRows pollSongRows() {
        if (stack.isEmpty()) {
            return null;
        }
        return stack.pop();
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
                                                   final boolean hasFocus, final int row, final int column) {
        // The superclass gets a null value, so the label shows no text, only the icon.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);

        // The width is the column width minus 16, divided by the scale factor and rounded down to
        // a multiple of 25. For example, a 230 pixel column at scale 2 gives 107 and then 100.
        final int artworkSize = (table.getColumnModel().getColumn(column).getWidth() - 16) / ImageFX.getScaleFactor();
        final int width = artworkSize / 25 * 25;

        final TableArtworkCache implementation = application.getPluginManager().getImplementation(TableArtworkCache.class);
        implementation.setWidth(width);
        // A positive cache height switches on a mode that schedules loads for groups of any size
        // and draws with no row offset.
        final boolean previouslyFailedOnHeight = implementation.getHeight() > 0;

        setBorder(null);
        if (!isSelected) {
            // Odd rows get the alternate color, and backgroundBorder is painted later in
            // paintComponent.
            if (row % 2 == 1) {
                setBackground(BasicTableCellRenderer.getAlternateRowColor());
            } else {
                setBackground(table.getBackground());
            }
            backgroundBorder = BeaTunesBorders.createTableCellBorder(row);
        } else {
            backgroundBorder = BorderFactory.createEmptyBorder();
        }
        // When neither the table nor its editor holds permanent focus, a selected row uses the
        // unfocused selection colors.
        if (isSelected) {
            final Component permanentFocusOwner = currentKeyboardFocusManager.getPermanentFocusOwner();
            if (permanentFocusOwner != table && permanentFocusOwner != table.getEditorComponent()) {
                super.setForeground(table.getForeground());
                super.setBackground(UICustomizer.getUnfocusedSelectedBackgroundColor());
            }
        }
        final AudioSong currentSong = (AudioSong) value;
        if (currentSong != null) {
            // The count above is the row's offset within its group. Adding it to the rows counted
            // from this row down gives the group size. For a group on rows 10–14 and row 12, that
            // is 2 above and 3 from 12 down, so 5.
            int currentSongStartRow = countSpannedRowsAbove(table, currentSong, row);
            int rows = countSpannedRowsBelow(table, currentSong, currentSongStartRow, row);
            BufferedImage newImage = implementation.get(currentSong, rows);
            if (newImage == null) {
                // Groups of one or two rows are not loaded unless the height-failure mode is on;
                // the cell stays empty until a repaint finds the image.
                if (rows > 2 || previouslyFailedOnHeight) {
                    scheduleArtworkLoad(currentSong, table, rows);
                }
                setIcon(null);
            } else {
                // firstVisibleRowY is a row index. firstVisibleRow counts the rows directly above
                // it that match the current song's group.
                final int firstVisibleRowY = getFirstVisibleRow(table);
                final int firstVisibleRow = countSpannedRowsAbove(table, currentSong, firstVisibleRowY);
                final float rowOffset = 3.0f/6.0f;
                // what is the image height in rows?
                int rowHeight = (int)Math.ceil(newImage.getHeight()/2*ImageFX.getScaleFactor()/table.getRowHeight()+1);
                // Without smooth scrolling, a group that starts above the viewport is re-anchored.
                // If the image fits in the rows that remain, it is aligned to the top of the
                // viewport; otherwise it is placed so its bottom meets the group's last row.
                if (!usesSmoothScrolling(table) && row-currentSongStartRow < firstVisibleRowY) {
                    if (rowHeight <= rows-firstVisibleRow) {
                        currentSongStartRow = row - firstVisibleRowY;
                    } else {
                        currentSongStartRow -= rows - rowHeight;
                    }
                }

                // Artwork is drawn only when the image is shorter than the group or the
                // height-failure mode is on; the NO_IMAGE sentinel leaves the cell empty.
                if (newImage != TableArtworkCache.NO_IMAGE && (rowHeight < rows || previouslyFailedOnHeight)) {
                    final int x = table.getRowHeight()/2;
                    setBorder(BorderFactory.createEmptyBorder(0, x, 0, x));
                    setIcon(createArtworkIcon(newImage,
                            currentSongStartRow,
                            table.getRowHeight(),
                            previouslyFailedOnHeight ? 0.0f : rowOffset));
                } else {
                    setIcon(null);
                }
            }
        } else {
            setIcon(null);
        }

        return this;
    }

    /**
     * Returns the row at the top-left corner of the visible area, or -1 when no row is there.
     */
    private int getFirstVisibleRow(final JTable table) {
        return table.rowAtPoint(table.getVisibleRect().getLocation());
    }

    /**
     * modelIndex is a view row that getSongAt converts. The method counts matching rows from this
     * row down and adds the start offset. A blank artist or album returns 1, which matches the 0
     * that countSpannedRowsAbove returns in that case.
     */
    private int countSpannedRowsBelow(final JTable table, final AudioSong currentSong, int currentSongStartRow, int modelIndex) {
        int rows = 1;
        final String currentGroupingArtist = getGroupingArtist(currentSong);
        final String artist = currentGroupingArtist;
        final String album = currentSong.getAlbum();
        if (hasBlank(artist, album)) return rows;

        AudioSong nextAudioSong;
        while ((nextAudioSong = getSongAt(table, modelIndex + rows)) != null && isSameAlbumGroup(currentSong, nextAudioSong, artist, album)) {
            rows++;
        }
        return rows+currentSongStartRow;
    }

    /**
     * Walks upward while the previous row exists and is in the same group, stopping at row 0, a
     * null song or a mismatch.
     */
    private int countSpannedRowsAbove(final JTable table, final AudioSong currentSong, int modelIndex) {
        int currentSongStartRow = 0;
        final String currentGroupingArtist = getGroupingArtist(currentSong);
        final String artist = currentGroupingArtist;
        final String album = currentSong.getAlbum();
        if (hasBlank(artist, album)) return currentSongStartRow;

        AudioSong previousAudioSong;
        while ((modelIndex - currentSongStartRow - 1) >= 0) {
            previousAudioSong = getSongAt(table, modelIndex - currentSongStartRow - 1);
            if (previousAudioSong == null || !isSameAlbumGroup(currentSong, previousAudioSong, artist, album)) {
                break;
            }
            currentSongStartRow++;
        }
        return currentSongStartRow;
    }

    /**
     * Returns null outside 0 to rowCount-1. The index goes through the sorter when one is set, and
     * analysis Task rows are unwrapped to their song; the table model must be a FilterTableModel.
     */
    private AudioSong getSongAt(final JTable table, final int rowIndex) {
        final FilterTableModel tableModel = (FilterTableModel) table.getModel();
        AudioSong nextAudioSong = null;
        if (rowIndex >= 0 && rowIndex < table.getRowCount()) {
            final RowSorter<?> sorter = table.getRowSorter();
            final Object valueAt = tableModel.getValueAt(sorter != null ? sorter.convertRowIndexToModel(rowIndex) : rowIndex);
            nextAudioSong = valueAt instanceof Task ? ((Task)valueAt).getSong() : (AudioSong)valueAt;
        }
        return nextAudioSong;
    }

    /**
     * Two compilation tracks with the same album title group together even when their artists
     * differ. Callers have already ruled out a null album, and a null artist on the other song
     * simply fails the first test.
     */
    private boolean isSameAlbumGroup(final AudioSong currentSong, final AudioSong nextAudioSong, final String currentGroupingArtist, final String album) {
        // if the album and (album-)artist is identical
        final String nextSongGroupingArtist = getGroupingArtist(nextAudioSong);
        final String nextSongAlbum = nextAudioSong.getAlbum();
        boolean isSameAlbumGroup = currentGroupingArtist.equals(nextSongGroupingArtist) && album.equals(nextSongAlbum);
        // if the album is identical and both songs are compilations
        isSameAlbumGroup |= album.equals(nextSongAlbum)
                && currentSong.isCompilation() && nextAudioSong.isCompilation();
        return isSameAlbumGroup;
    }

    /**
     * The image is scaled to the cache width times the hi-DPI and scale factors, keeping its
     * aspect ratio, then drawn shifted up by (startRow minus rowOffset) rows in device pixels. For
     * example, startRow 2, offset 0.5 and 20 pixel rows place it 30 pixels above the cell, and it
     * is skipped entirely if it is under 30 pixels tall.
     */
    private Icon createArtworkIcon(final BufferedImage img, final int startRow, final int rowHeight, final float rowOffset) {
        final TableArtworkCache cache = application.getPluginManager().getImplementation(TableArtworkCache.class);
        return new Icon() {

            @Override
            public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
                Graphics2D g2 = (Graphics2D)g;
                float hiDPIScaleFactor = ImageFX.getHiDPIScaleFactor(g2);
                int scaleFactor = ImageFX.getScaleFactor();
                final int iconWidth = (int)(cache.getWidth() * (hiDPIScaleFactor*scaleFactor));
                float scale = (float)img.getWidth(null)/(float)iconWidth;
                int iconHeight = (int)(img.getHeight(null)/scale);
                if (iconHeight < (startRow-rowOffset)*rowHeight*hiDPIScaleFactor) {
                    // the image does not reach down to this row
                    return;
                }
                final AffineTransform oldTransform = g2.getTransform();
                // paint a hidpi-graphics context
                g2.transform(AffineTransform.getScaleInstance(1.0f/hiDPIScaleFactor, 1.0f/hiDPIScaleFactor));
                g2.drawImage(img,
                        x / scaleFactor,
                        y/scaleFactor + (int)((-startRow+rowOffset)*rowHeight*hiDPIScaleFactor),
                        iconWidth, iconHeight,
                        null);
                // restore
                g2.setTransform(oldTransform);
            }

            @Override
            public int getIconWidth() {
                // The icon width is the cache width times the scale factor, and its height is one
                // table row.
                return cache.getWidth()*ImageFX.getScaleFactor();
            }

            @Override
            public int getIconHeight() {
                return rowHeight;
            }
        };
    }

    /**
     * The label is non-opaque, so this method fills the clipped area with the background and
     * paints the border set by getTableCellRendererComponent before the icon is drawn.
     */
    @Override
    protected void paintComponent(final Graphics g) {
        // fill background for this whole cell
        final Color backgroundColor = getBackground();
        final Rectangle clipBounds = g.getClipBounds();
        g.setColor(backgroundColor);
        g.fillRect(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
        backgroundBorder.paintBorder(this, g, clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
        super.paintComponent(g);
    }

    @Override
    public boolean isShowTooltip() {
        return showTooltip;
    }

    @Override
    public void setShowTooltip(final boolean showTooltip) {
        this.showTooltip = showTooltip;
    }


    private static class SongRows {
        private final AudioSong song;
        private final int rows;

        public SongRows(final AudioSong song, final int rows) {
            this.song = song;
            this.rows = rows;
        }

        public AudioSong getSong() {
            return song;
        }

        public int getRows() {
            return rows;
        }
    }


    /**
     * Uses the album artist when it is non-blank and otherwise falls back to the artist, which may
     * be null.
     */
    private static String getGroupingArtist(final AudioSong song) {
        return (song.getAlbumArtist() != null && !song.getAlbumArtist().isBlank()) ? song.getAlbumArtist() :
                song.getArtist();
    }

    /**
     * Any null or blank value makes a song its own one-row group.
     */
    private static boolean hasBlank(final String artist, final String album) {
        return album == null || album.isBlank() || artist == null || artist.isBlank();
    }

    /**
     * Smooth scrolling is only recognized on a BeaTunesTable that reports it.
     */
    private boolean usesSmoothScrolling(final JTable table) {
        return table instanceof BeaTunesTable && ((BeaTunesTable)table).isSmoothScrolling();
    }
}
