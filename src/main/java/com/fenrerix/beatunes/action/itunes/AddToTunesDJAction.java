/*
 * Appends the songs selected in a song table to the iTunes DJ playlist. The action shows only for
 * an iTunes library older than 11.0.0. It is enabled while one or more songs are selected in the
 * song, match or simple song table. On click it looks up the DJ playlist in the media library,
 * maps it by id to the scripting playlist on the iTunes thread, and adds each selected song inside
 * one scripting session.
 */
package com.fenrerix.beatunes.action.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.app.Version;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class AddToTunesDJAction extends BaseAction {

    public AddToTunesDJAction(final BeaTunes application) {
        super(application);
    }

    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Add_to_iTunes_DJ")); // "Add to iTunes DJ"
        // Enablement follows the selection: at least one song must be selected in one of the three
        // song views.
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }


    public boolean isVisible() {
        // DJ only exists in iTunes versions before 11
        // The version check runs only when the descriptor is an ITunesLibraryDescriptor, so other
        // library types never reach the application version check.
        return getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor
                && new Version("11.0.0").isGreaterThan(getApplication().getMediaLibrary().getApplicationVersion());
    }

    @Override
    public String getId() {
        return "itunes.song.addto.dj";
    }

    public void actionPerformed(final ActionEvent ae) {
        final PlayList partyShuffle;
        // If the library has no DJ playlist, the click does nothing and shows no message.
        if ((partyShuffle = getPartyShuffle()) != null) {
            TunesUtilities.invokeLater(new Runnable() {
                public void run() {
                    // The library playlist only supplies the id; the commands need the
                    // scripting-side playlist taken from the library source.
                    final Playlist partyShufflePlaylist = getApplication().getTunes().getLibrarySource().getPlaylist(partyShuffle.getId());
                    // group the following commands in one session
                    final Session session = JaplScript.startSession();
                    try {
                        for (final AudioSong song : getSelectedSongs()) {
                            // One id goes in per call, so songs are appended in selection order.
                            partyShufflePlaylist.addTracks(new Long[]{song.getId()});
                        }
                    } finally {
                        // The commit sits in finally, so commands already sent are committed even
                        // if an add throws.
                        session.commit();
                    }
                }
            });
        }
    }

    /**
     * Scans every playlist. If several are marked party shuffle the last one wins; if none is, it
     * returns null.
     */
    private PlayList getPartyShuffle() {
        PlayList partyShufflePlaylist = null;
        for (final PlayList playList : getApplication().getMediaLibrary().getPlayLists()) {
            if (playList.isPartyShuffle()) {
                partyShufflePlaylist = playList;
            }
        }
        return partyShufflePlaylist;
    }
}
