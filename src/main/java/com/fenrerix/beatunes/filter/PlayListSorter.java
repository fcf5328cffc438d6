package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.beatunes.songtable.SongTableModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Sorter backed by the current playlist's sort settings, following the playlist through property
 * and table-model events.
 */
public class PlayListSorter implements Sorter, PropertyChangeListener,TableModelListener {

    private PlayList playlist;

    public PlayList getPlaylist() {
        return playlist;
    }

    public void setPlaylist(PlayList playlist) {
        this.playlist = playlist;
        // A playlist that was given a sort order without the column it belongs to (e.g. one made
        // from a selection of a sorted table) gets that column, as if the user had sorted it.
        if (playlist != null && playlist.getSortColumnProperty() == null && playlist.getSortProperty(0) != null) {
            final String sortColumnProperty = getSortColumnProperty(playlist.getSortProperties());
            if (sortColumnProperty != null) playlist.setSortColumnProperty(sortColumnProperty);
        }
    }

    /**
     * @param sortIds sort ids, as the columns have them
     * @return the property of the column that sorts by these ids, or by the first of them; null,
     * if there is none
     */
    private static String getSortColumnProperty(final String... sortIds) {
        if (sortIds.length == 0 || sortIds[0] == null) return null;
        for (final SongTableColumn column : SongTableColumn.values()) {
            if (Arrays.equals(sortIds, column.getSortIds())) return column.getPropertyName();
        }
        for (final SongTableColumn column : SongTableColumn.values()) {
            if (sortIds[0].equals(column.getSortId(0))) return column.getPropertyName();
        }
        return null;
    }

    public String getOrder(final int i) {
        // Without a playlist there is no order: null for a single entry, an empty array for all.
        if(playlist == null) return null;
        return playlist.getSortProperty(i);
    }

    public String[] getOrder() {
        if(playlist == null) return new String[0];
        return playlist.getSortProperties();
    }

    /**
     * Entries "index" and "issue" are stored as null, and the caller's array is overwritten in
     * place; requires a playlist, otherwise it throws a NullPointerException.
     */
    public void setOrder(final String ... s) {
        for(int i = 0; i < s.length; i++)
            if("index".equals(s[i]) || "issue".equals(s[i])) {
                s[i] = null;
            }
        // The playlist also learns the property of the column it is now sorted by, so that a
        // change of that property in a song re-sorts it.
        playlist.setSortColumnProperty(getSortColumnProperty(s));
        playlist.setSortProperties(s);
    }

    /**
     * Reports ascending when no playlist is set.
     */
    public boolean isAscending() {
        if(playlist == null || playlist.getSortDirection() == PlayList.SortDirection.ASCENDING)
            return true;
        return false;
    }

    /**
     * Requires a playlist; toggling without one throws a NullPointerException.
     */
    public void setAscending(final boolean b) {
        playlist.setSortDirection(b ? PlayList.SortDirection.ASCENDING : PlayList.SortDirection.DESCENDING);
    }

    public void toggleAscending() {
        setAscending(!isAscending());
    }

    public void propertyChange(final PropertyChangeEvent evt) {
        if("playList".equals(evt.getPropertyName()))
            setPlaylist((PlayList)evt.getNewValue());
    }

    /**
     * Only events from a SongTableModel carry a playlist; other sources leave the current playlist
     * unchanged.
     */
    public void tableChanged(final TableModelEvent e) {
        if(e.getSource() instanceof SongTableModel) {
            setPlaylist(((SongTableModel)e.getSource()).getPlayList());
        }
    }
}
