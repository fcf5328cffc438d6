/*
 * Keeps the table row of the player's current song repainted and scrolled into view. The player
 * reports changes through propertyChange. A "component" change repaints the whole table. Any other
 * change reads the player's current index and remembers it in lastIndex. When that index is
 * non-negative and the filter accepts the player, a repaint of the old and new rows and a scroll
 * are queued on the Swing event thread. lastIndex is the only state kept between events, and it
 * serves as the old index when an event carries none.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.filter.SortableTableColumn;

import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.function.Predicate;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * CurrentlyPlayingTracker tracks the currently playing row and makes sure
 * it's being repainted.
 * <p/>
 * We're not telling the cell renderer to update the currently playing icon,
 * we're in fact having our own logic for performing the update.
 * <p/>
 * There's another requirement: we want to keep the viewport focused on
 * currently playing if the song changed. That's what the autoscroll code
 * does.
 *
 */
public class CurrentlyPlayingTracker implements PropertyChangeListener {

    private final JTable table;
    private final PlayListPlayer player;
    private final Predicate<PlayListPlayer> playerFilter;

    private int lastIndex;

    public CurrentlyPlayingTracker(PlayListPlayer player, JTable table) {
        // By default only events from a player whose component is this very table, compared by
        // identity, are acted on; a null player is rejected.
        this(player, table, player1 -> player1 != null && player1.getComponent() == table);
    }

    public CurrentlyPlayingTracker(PlayListPlayer player, JTable table, Predicate<PlayListPlayer> playerFilter) {
        this.table = table;
        this.player = player;
        this.playerFilter = playerFilter;
        // Starts at row 0, so the first event without an old value treats row 0 as the previous
        // row.
        this.lastIndex = 0;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("component")) {
            table.repaint();
        } else {
            // A "currentIndex" event carries the old row itself; for any other property the row
            // remembered from the previous event is used.
            final int oldIndex = getPreviousIndex(evt);
            final int currentIndex = player.currentIndex();
            final boolean nextSong = currentIndex <= lastIndex +1 && currentIndex >= lastIndex -1;
            // This is updated before the deferred work runs, so the next event compares against
            // this index even if the repaint is still queued.
            lastIndex = currentIndex;
            if (currentIndex >= 0 && playerFilter.test(player)) {
                // The runnable captures the indices as final locals rather than reading lastIndex,
                // so later events don't change what this queued repaint paints.
                SwingUtilities.invokeLater(() -> {
                    repaintRows(currentIndex, oldIndex, nextSong);
                    scrollToRow(currentIndex);
                });
            }
        }
    }

    private int getPreviousIndex(PropertyChangeEvent evt) {
        final int oldIndex;
        if (evt.getPropertyName().equals("currentIndex")) {
            oldIndex = (int) evt.getOldValue();
        } else {
            oldIndex = this.lastIndex;
        }
        return oldIndex;
    }

    private void scrollToRow(int modelIndex) {
        // Example: row 20 in a 100-row table gives top 15 and bottom 25, so the union of their
        // cell rectangles keeps five rows of context above and below after scrolling.
        final int skipPrefetch = 5;
        final int skipPostfetch = 5;
        final int bottom = Math.min(table.getRowCount(), modelIndex + skipPostfetch);
        final int top = Math.max(0, modelIndex - skipPrefetch);
        // Scrolls only when the row is not fully visible, so the viewport doesn't jump while the
        // user looks at rows near the playing song.
        if (!isRowVisible(modelIndex)) {
            final Rectangle focusRect = table.getCellRect(bottom, 0, true);
            final Rectangle topRect = table.getCellRect(top, 0, true);
            final Rectangle visibleRect = (Rectangle) focusRect.createUnion(topRect);
            table.scrollRectToVisible(visibleRect);
        }
    }

    private void repaintRows(int index, int oldIndex, boolean nextSong) {
        // Only cells of the number column are repainted; its index is the column's position in the
        // current view order.
        final int column = getIndexColumn();
        // adjacent rows: repaint the index cells of the rows above, at and below the current one
        if (Math.abs(index - oldIndex) <= 1) {
            final Rectangle middleCellRect = table.getCellRect(index, column, true);
            // The strip starts one row height above the current cell and is three rows tall, so
            // with old row 4 and new row 5 it covers rows 4 to 6.
            final Rectangle rect = new Rectangle(middleCellRect.x, middleCellRect.y - middleCellRect.height,
                    middleCellRect.width, middleCellRect.height * 3);
            table.repaint(rect);
        } else {
            table.repaint(table.getCellRect(index, column, true));
            if (index != oldIndex)
                table.repaint(table.getCellRect(oldIndex, column, true));
        }
    }

    private int getIndexColumn() {
        final TableColumnModel columnModel = table.getColumnModel();
        int column = 0;
        // Each column up to the match is cast to SortableTableColumn, so those columns must be of
        // that type; if no column is NUMBER, the loop ends with the column count.
        for (TableColumn tc: Collections.list(columnModel.getColumns())) {
            if (((SortableTableColumn)tc).getColumnDescriptor() == SongTableColumn.NUMBER)
                break;
            ++column;
        }
        return column;
    }

    private boolean isRowVisible(int row) {
        // The table's parent must be a JViewport, or this cast fails.
        final JViewport viewport = (JViewport) table.getParent();
        // Tests a one-pixel line at the row's top edge and another one row height lower, the first
        // pixel below the row; the row counts as visible only if the view rectangle meets both, so
        // the whole row height must be shown.
        final Rectangle r = table.getCellRect(row, 1, true);
        final int h = r.height;
        r.setSize(r.width, 1);
        final Rectangle r2 = new Rectangle(r);
        r2.setLocation(r2.x, r2.y + h);
        final boolean ret1 = viewport.getViewRect().intersects(r);
        final boolean ret2 = viewport.getViewRect().intersects(r2);
        return ret1 && ret2;
    }

}
