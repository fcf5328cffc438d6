/*
 * Selects the song iTunes is playing, within its playlist, in the main window's playlist tree. On
 * the iTunes thread the action asks for the current track and playlist and keeps only their ids.
 * It resolves the ids to library objects on a separate thread, then hands the pair to the event
 * thread for selection. If either iTunes call returns null, it only logs a warning.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoToCurrentSongAction extends BaseAction {

    private final static Logger logger = LoggerFactory.getLogger(GoToCurrentSongAction.class);

    public GoToCurrentSongAction(final BeaTunes application) {
        super(application);
        this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())); // CTRL+L
    }

    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Go_to_Current_Song")); // "Go to Current Song"
    }

    @Override
    public String getId() {
        return "itunes.current.goto";
    }


    public void actionPerformed(final ActionEvent ae) {

        TunesUtilities.invokeLater(new Runnable() {
            public void run() {
                final AudioSong track;
                // With no current track, for example when playback is stopped, it logs a warning
                // and stops.
                if ((track = getApplication().getTunes().getCurrentTrack()) != null) {
                    final Long songId = track.getId();
                    final Playlist playlist;
                    if ((playlist = getApplication().getTunes().getCurrentPlaylist()) != null) {
                        // Only the two ids cross to the lookup thread; the library objects are
                        // fetched there.
                        final Long playListId = playlist.getId();
                        // The library answers null on the iTunes thread, so song and playlist are
                        // looked up on a thread of their own.
                        new Thread(() -> {
                            final MediaLibrary library = getApplication().getMediaLibrary();
                            final AudioSong song = library.getSong(songId);
                            final PlayList beaTunesPlayList = library.getPlayList(playListId);
                            // Selecting in the tree touches Swing components, so that step goes
                            // back to the event dispatch thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    getApplication().getMainWindow().getPlayListTree().select(beaTunesPlayList, song);
                                }
                            });
                        }, "GoToCurrentSong").start();
                    } else {
                        logger.warn("Failed to get current playlists.");
                    }
                } else {
                    logger.warn("Failed to get current track.");
                }
            }
        });
    }

}
