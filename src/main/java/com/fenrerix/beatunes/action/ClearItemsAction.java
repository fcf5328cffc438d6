/*
 * Removes the selected song table rows from the shown playlist after a confirmation whose wording
 * depends on whether that playlist is the master library. The rows are first removed from
 * beaTunes' own playlist items and the table is refreshed. Deleting the matching tracks in iTunes
 * is then handed to JaplUtilities.invokeLater.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.tunes.Id;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Source;
import com.fenrerix.tunes.Track;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Removes items from a play list or the iTunes library itself.
 *
 */
public class ClearItemsAction extends BaseAction {
    public ClearItemsAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Clear");
        putValue(Action.SHORT_DESCRIPTION, "Deletes items from a playlist or the library.");
    }

    @Override
    public void init() {
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE);
    }

    @Override
    public String getId() {
        return "clear";
    }

    public void actionPerformed(final ActionEvent e) {
        final PlayList playList = getBeaTunes().getMainWindow().getSongTable().getSongTableModel().getPlayList();
        MessageDialog confirmDeletion;
        // For the master playlist the dialog speaks of deleting from the library; for any other
        // playlist, of removing from that playlist. Only YES_OPTION proceeds.
        if (playList.isMaster()) {
            confirmDeletion = new MessageDialog(getBeaTunes().getMainWindow(), "<html>Do you really want to delete the selected<br>items from the library?</html>", JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        } else {
            confirmDeletion = new MessageDialog(getBeaTunes().getMainWindow(), "<html>Do you really want to remove the selected<br>items from the playlist?</html>", JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        }
        final int result = confirmDeletion.showDialog();
        if (result == JOptionPane.YES_OPTION) {
            removeSelectedItems(playList);
        }
    }

    private void removeSelectedItems(final PlayList playList) {
        try {
            getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            final JTable table = getBeaTunes().getMainWindow().getSongTable().getSongTable();
            final int[] selectedRows = table.getSelectedRows();
            final FilterTableModel model = (FilterTableModel)table.getModel();
            // The songs are captured before any removal so the deferred iTunes deletion still
            // knows them after the items list has shifted.
            final Song[] selectedSongs = new Song[selectedRows.length];
            for (int i = 0; i < selectedSongs.length; i++)
                selectedSongs[i] = (Song)model.getValueAt(selectedRows[i]);
            int removeCount = 0;
            for (final int selectedRow : selectedRows) {
                // Selected view rows are mapped to indexes in the unfiltered items list. Each
                // removal shifts later items left, so removeCount is subtracted: for unfiltered
                // rows 2 and 5, index 2 is removed first, then index 4, which now holds the former
                // item 5. Indexes that fall beyond the list are skipped and not counted.
                final int row = model.getUnfilteredRow(selectedRow);
                final List items = playList.getPlaylistItems();
                if (row - removeCount < items.size()) {
                    items.remove(row - removeCount);
                    removeCount++;
                }
            }
            getBeaTunes().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();

            JaplUtilities.invokeLater(new Runnable() {
                public void run() {
                    final Source itunesSource = getBeaTunes().getTunes().getLibrarySource();
                    // The iTunes playlist is looked up by the playlist's ID. Songs that are null,
                    // or whose track JaplUtilities.getTrack does not find, are skipped.
                    final Playlist itunesPlaylist = itunesSource.getPlaylist(new Id(playList.getPlaylistID()));
                    for (final Song selectedSong : selectedSongs) {
                        if (selectedSong != null) {
                            final Track track = JaplUtilities.getTrack(itunesPlaylist, selectedSong);
                            if (track != null) track.delete();
                        }
                    }
                }
            });
        } finally {
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }
}
