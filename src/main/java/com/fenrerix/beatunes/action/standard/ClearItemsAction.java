/*
 * Removes the songs selected in the main window's song table from the playlist shown there, after
 * the user confirms. The dialog wording depends on whether that playlist is the library itself.
 * After the ids are removed from the PlayList, an iTunes library has the matching tracks deleted
 * through TunesUtilities.invokeLater, with their files deleted too when the playlist is the
 * library. A file-system library moves the files to the trash, but only in the library case.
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
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Removes selected items from the song table or library.
 */
public class ClearItemsAction extends BaseAction  {
    final static Logger LOGGER = LoggerFactory.getLogger(ClearItemsAction.class);

    public ClearItemsAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "clear";
    }

    public void init() {
        putValue(NAME, getApplication().getLocalizedString("Clear"));
        putValue(SHORT_DESCRIPTION, getApplication().getLocalizedString("Deletes_items_from_a_playlist_or_the_library"));
        // Enabled only while one or more songs are selected and the song table is the enabled
        // view.
        bindListeners(SelectionCount.ONE_OR_MORE, new EnabledView[]{EnabledView.SONG_TABLE});
    }

    public void actionPerformed(final ActionEvent e) {
        final PlayList playList = getApplication().getMainWindow().getSongTable().getSongTableModel().getPlayList();
        final MessageDialog messageDialog;
        if (playList.isLibrary())
            messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().getLocalizedString("Do_you_really_want_to_delete_the_selected_items_from_the_library"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        else
            messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().getLocalizedString("Do_you_really_want_to_remove_the_selected_items_from_the_playlist"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, leaves everything unchanged.
        final int answer = messageDialog.showDialog();
        if (answer == JOptionPane.YES_OPTION) {
            try {
                // The finally block below restores the default cursor even if a removal step
                // throws.
                getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
                final int[] selectedRows = songTable.getSelectedRows();
                final FilterTableModel<AudioSong> songModel = (FilterTableModel<AudioSong>)songTable.getModel();
                final AudioSong[] songs = new AudioSong[selectedRows.length];
                // Selected rows are view indexes into the filtered model, so each one is resolved
                // to its song before anything is removed; for rows 2 and 5, songs holds the two
                // songs shown at those rows.
                for (int i=0; i<songs.length; i++) songs[i] = songModel.getValueAt(selectedRows[i]);
                // The playlist removes songs by id, not by row.
                playList.removeSongs(Arrays.stream(songs).map(AudioSong::getId).collect(Collectors.toList()));
                getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
                // Selection is cleared because the old row indexes may no longer point at the same
                // songs after the removal.
                songTable.getSelectionModel().clearSelection();
                if (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
                    // The deferred task uses the songs array captured here, so it works on the
                    // songs selected at this moment even if the table changes before it runs.
                    TunesUtilities.invokeLater(new Runnable() {
                        public void run() {
                            final Source librarySource = getApplication().getTunes().getLibrarySource();
                            // The matching iTunes playlist is found by the PlayList id, and each
                            // song is mapped to its track there; songs that are null or have no
                            // track are skipped.
                            final Playlist editedList = librarySource.getPlaylist(playList.getId());
                            for (AudioSong song : songs) {
                                if (song == null) continue;
                                final Track track = TunesUtilities.getTrack(editedList, song);
                                if (track != null) {
                                    // Only in the library case is the file on disk deleted, before
                                    // the track itself. A failure to cast or delete the file is
                                    // logged, and the track is still deleted.
                                    if (playList.isLibrary()) {
                                        try {
                                            final FileTrack fileTrack = track.cast(FileTrack.class);
                                            fileTrack.deleteFile();
                                        } catch (Exception ex) {
                                            LOGGER.error(ex.toString(), ex);
                                        }
                                    }
                                    track.delete();
                                }
                            }
                        }
                    });
                } else if (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof FileSystemLibraryDescriptor) {
                    moveFilesToTrash(playList, songs);
                }
            } finally {
                getApplication().getMainWindow().setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    /**
     * Only library removals touch files. Each file is moved on its own, and a failure is logged so
     * the remaining songs are still tried.
     */
    private static void moveFilesToTrash(final PlayList playList, final AudioSong[] songs) {
        if (playList.isLibrary()) {
            for (AudioSong song : songs) {
                try {
                    OperatingSystem.moveToTrashIfPossible(song.getFile());
                } catch (Exception e) {
                    LOGGER.error(e.toString(), e);
                }
            }
        }
    }
}
