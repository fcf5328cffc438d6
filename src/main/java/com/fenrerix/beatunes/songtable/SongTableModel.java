/*
 * Exposes the songs of one PlayList as table rows. setPlayList moves the shared listener to the
 * new playlist, carries the sort settings over and fires the table event that fits the change;
 * from then on the listener turns the playlist's list events into table events. Row accessors
 * return null, 0 or -1 when no playlist is set or a row is out of range. Data-change events fired
 * off the event dispatch thread are logged with a stack trace.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.RepaintListDataEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SongTableModel extends AbstractSongTableModel<AudioSong> {

    private final static Logger logger = LoggerFactory.getLogger(SongTableModel.class);

    private PlayList playList;
    /**
     * Passes the changes of the shown playlist on to the table. Rows that the playlist loads in the
     * background arrive as repaint events; their index -1 stands for all rows.
     */
    private final ListDataListener playListDataListener = new ListDataListener() {
        // List intervals and table intervals are both inclusive, so the indices pass straight
        // through.
        public void intervalAdded(final ListDataEvent e) {
            fireTableRowsInserted(e.getIndex0(), e.getIndex1());
        }

        public void intervalRemoved(final ListDataEvent e) {
            fireTableRowsDeleted(e.getIndex0(), e.getIndex1());
        }

        public void contentsChanged(final ListDataEvent e) {
            // A plain content change may alter anything, so the whole table is refreshed; with an
            // empty playlist, the all-rows repaint range becomes 0 to -1.
            if (!(e instanceof RepaintListDataEvent)) fireTableDataChanged();
            else if (e.getIndex0() < 0) fireTableChanged(new TableModelRepaintEvent(SongTableModel.this, 0, getRowCount() - 1));
            else fireTableChanged(new TableModelRepaintEvent(SongTableModel.this, e.getIndex0(), e.getIndex1()));
        }
    };

    public SongTableModel(final BeaTunes application) {
        super(application);
    }

    public PlayList getPlayList() {
        return playList;
    }

    /**
     * Sets the playlist for this song table model.
     */
    public void setPlayList(final PlayList playList) {
		final PlayList oldPlayList = this.playList;
        // Setting the same instance again is ignored, and no events fire.
        if (oldPlayList != playList) {
            if (this.playList != null && logger.isDebugEnabled())
                logger.debug("Replacing visible playlist " + this.playList + "[" + this.playList.getId() + "] with " + playList + "[" + (playList == null ? null : playList.getId()) + "]");
            // we might not be interested in structure changes if we replace a playlist with a modified clone
            // of the very same playlist, nor in announcing it as a newly selected playlist
            final boolean isUpdate = oldPlayList != null &&
		            playList != null &&
		            oldPlayList.getId() != null &&
		            playList.getId() != null &&
		            oldPlayList.getId().longValue() == playList.getId().longValue();
	        // set sort information in playlist
	        if (oldPlayList != null && playList != null) {
		        // The new playlist takes over the old one's sort order, so the table keeps its
		        // sorting across the swap.
		        playList.setSortProperties(oldPlayList.getSortProperties());
		        playList.setSortDirection(oldPlayList.getSortDirection());
	        }
	        // Assigned before any event fires, so listeners that call getRowCount or getValueAt
	        // see the new playlist.
	        this.playList = playList;
            // Moving the single listener instance stops the old playlist from driving this model.
            if (oldPlayList != null) oldPlayList.removeListDataListener(playListDataListener);
            if (playList != null) playList.addListDataListener(playListDataListener);
            if (!isUpdate) firePropertyChange("playList", oldPlayList, playList);
            // When the id and size match, for example 10 rows each, rows 0 to 9 are marked
            // updated; any other change, including a different size, fires a full data change.
            if (isUpdate && oldPlayList.getSize() == playList.getSize())
                fireTableRowsUpdated(0, playList.getSize() - 1);
            else
                fireTableDataChanged();
        }
    }

    public int getRowCount() {
        if (playList == null) return 0;
        return playList.getSize();
    }

    /**
     * Out-of-range rows return null rather than throwing.
     */
    public AudioSong getValueAt(final int row) {
        if (playList == null) return null;
        if (row < 0 || row >= playList.getSize()) return null;
        return playList.getSong(row);
    }
    
    public Long getPersistentIDAt(final int row) {
        if (playList == null) return null;
        if (row < 0 || row >= playList.getSize()) return null;
        return playList.getIdAt(row);
    }
    
    @Override
	protected Object getValueAt(final AudioSong song, final int row, final int col) {
		if (playList == null) return null;
		// For these kinds of playlist, column 0 always yields 0 instead of the inherited value.
		if (col == 0 && (playList.isMaster() || playList.isFolder() ||
				playList.isMusic() || playList.isMovies() ||
				playList.isTvShows() || playList.isAudiobooks()))
            return Integer.valueOf(0);
		return super.getValueAt(song, row, col);
	}

    public int indexOf(final AudioSong song) {
        if (playList == null) return -1;
        // Looks the song up by its id; returns -1 without a playlist, and a null song throws
        // NullPointerException.
        return playList.indexOf(song.getId());
    }

    @Override
    public void fireTableDataChanged() {
        // The Exception is built only for its stack trace in the warning; the event still fires
        // afterwards.
        if (!SwingUtilities.isEventDispatchThread())
            logger.warn("Attempt to fire event from non EDT: " + Thread.currentThread(), new Exception("Attempt to fire event from non EDT: " + Thread.currentThread()));
        super.fireTableDataChanged();
    }

    @Override
    public void fireTableStructureChanged() {
        if (!SwingUtilities.isEventDispatchThread())
            logger.warn("Attempt to fire event from non EDT: " + Thread.currentThread(), new Exception("Attempt to fire event from non EDT: " + Thread.currentThread()));
        super.fireTableStructureChanged();
    }
}
