/*
 * Plays in iTunes either the song selected in the focused song table or the playlist selected in
 * the main playlist tree. It shows only for iTunes libraries and is enabled for exactly one
 * selection in the tree or the song views. The click branches on the focus owner and looks up the
 * scripting counterpart of the library object on the calling thread. The runnable on the iTunes
 * thread then plays that counterpart, or logs an error if there is none.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayInITunesAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(PlayInITunesAction.class);

    public PlayInITunesAction(final BeaTunes application) {
        super(application);
    }

    public boolean isVisible() {
        return getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor;
    }

    @Override
    public String getId() {
        return "itunes.play";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Play_in_iTunes")); // "Play in iTunes"
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Plays_this_song_in_iTunes")); // "Plays this song in iTunes"
        bindListeners(SelectionCount.ONE, EnabledView.PLAYLIST_TREE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    public void actionPerformed(final ActionEvent ae) {
        final JComponent focused = getFocusOwner();
        // In the song branch the table model must be a FilterTableModel, or the cast throws
        // ClassCastException.
        if (focused != null && focused instanceof JTable) {
            final JTable table = (JTable) focused;
            final FilterTableModel model = (FilterTableModel) table.getModel();
            final AudioSong song = (AudioSong) model.getValueAt(table.getSelectedRow());
            // A null value for the selected row skips the action silently.
            if (song != null) {
                // The lookup happens before the hand-off; the runnable only plays the track or
                // logs the error.
                final Track track = song.getImplementation(Track.class);
                TunesUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (track != null) {
                            track.play();
                        } else {
                            logger.error("Failed to find track for song " + song);
                        }
                    }
                });
            }
        } else if (focused != null && focused instanceof JTree && focused == getApplication().getMainWindow().getPlayListTree().getPlayListTree()) {
            final PlayList playList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
            if (playList != null) {
                // This follows the same pattern as the song branch: look up first, then play or
                // log on the iTunes thread.
                final Playlist implementation = playList.getImplementation(Playlist.class);
                TunesUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (implementation != null) {
                            implementation.play();
                        } else {
                            logger.error("Failed to find playlist for " + playList);
                        }
                    }
                });
            }
        }
    }
}
