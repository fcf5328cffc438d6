/*
 * Removes the selected songs from the playlist shown in the song table after a yes/no
 * confirmation, then carries the deletion into the backing library. For an iTunes library, the
 * matching tracks are deleted through a task queued with TunesUtilities.invokeLater, and when the
 * list is the library their files are deleted too. For a file-system library, song files go to the
 * trash, again only when the list is the library. Errors are logged per song, so one failure does
 * not stop the rest.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.tunes.FileTrack;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Source;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteItemsAction extends BaseAction {

    static final Logger logger = LoggerFactory.getLogger(DeleteItemsAction.class);

    public DeleteItemsAction(BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "delete";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Delete"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Deletes_items_from_a_playlist_or_the_library"));
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE);
    }

    public void actionPerformed(ActionEvent e) {
        final PlayList playList = getApplication().getMainWindow().getSongTable().getSongTableModel().getPlayList();
        final MessageDialog dialog;
        // The prompt wording depends on whether the shown list is the whole library (delete) or an
        // ordinary playlist (remove from it).
        if (playList.isLibrary())
            dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_delete_the_selected_items_from_the_library"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        else
            dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_remove_the_selected_items_from_the_playlist"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        int result = dialog.showDialog();
        if (result == JOptionPane.YES_OPTION) {
            final PlayList list = playList;
            // Alias for the anonymous Runnable below, where this would refer to the Runnable
            // rather than the action.
            final DeleteItemsAction action = this;
            try {
                action.getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                JTable songTable = action.getApplication().getMainWindow().getSongTable().getSongTable();
                // Rows are turned into songs before anything is removed, since removal changes
                // what each row index points to.
                final int[] selectedRows = songTable.getSelectedRows();
                final FilterTableModel model = (FilterTableModel)songTable.getModel();
                final AudioSong[] songs = new AudioSong[selectedRows.length];
                for (int i = 0; i < songs.length; i++) {
                    songs[i] = (AudioSong)model.getValueAt(selectedRows[i]);
                }
                // Songs are removed by id. The table model is then told its data changed, and the
                // selection, which now points at stale rows, is cleared.
                list.removeSongs(Arrays.stream(songs).map(AudioSong::getId).collect(Collectors.toList()));
                action.getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
                songTable.getSelectionModel().clearSelection();
                // The descriptor type picks the library-specific follow-up; any other descriptor
                // gets only the removal above.
                if (action.getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
                    TunesUtilities.invokeLater(new Runnable() {
                        public void run() {
                            final Source librarySource = action.getApplication().getTunes().getLibrarySource();
                            // The tunes playlist is found by the same id as the in-app list, and
                            // each song is matched to a track in it. Null songs and songs without
                            // a matching track are skipped.
                            final Playlist playlist = librarySource.getPlaylist(list.getId());
                            // ** update tunes
                            for (AudioSong song : songs) {
                                if (song != null) {
                                    final Track track = TunesUtilities.getTrack(playlist, song);
                                    if (track != null) {
                                        // Only a deletion from the library also deletes the file.
                                        // A failed cast or file deletion is logged, and the track
                                        // is still deleted.
                                        if (list.isLibrary()) {
                                            try {
                                                FileTrack fileTrack = track.cast(FileTrack.class);
                                                fileTrack.deleteFile();
                                            } catch (Exception e) {
                                                logger.error(e.toString(), e);
                                            }
                                        }
                                        track.delete();
                                    }
                                }
                            }
                        }
                    });
                }
                else if (action.getApplication().getMediaLibrary().getLibraryDescriptor() instanceof FileSystemLibraryDescriptor) {
                    trashSongFiles(list, songs);
                }
            } finally {
                // The wait cursor is reset even if removal throws; the queued tunes task is not
                // awaited first.
                action.getApplication().getMainWindow().setCursor(null);
            }
        }
    }

    /**
     * Moves each song's file to the trash only when the list is the library, so removing songs
     * from a playlist leaves their files in place. Each failure is logged and the loop continues.
     */
    private static void trashSongFiles(final PlayList list, final AudioSong[] songs) {
        if (list.isLibrary()) {
            for (AudioSong song : songs) {
                try {
                    Path file = song.getFile();
                    OperatingSystem.moveToTrashIfPossible(file);
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }
}
