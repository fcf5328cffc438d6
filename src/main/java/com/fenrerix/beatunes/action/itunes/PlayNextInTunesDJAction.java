/*
 * Moves the selected songs so they play right after the current track in the iTunes DJ playlist.
 * The action shows only for iTunes libraries older than 11.0.0. On the iTunes thread it snapshots
 * the DJ tracks and finds the cut point. In one scripting session it appends the selection,
 * re-appends every track from the cut onward and deletes their original entries, then starts DJ if
 * DJ wasn't already playing. The snapshot must come before the additions, so the cut index and the
 * deleted entries refer to the list as it was.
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
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class PlayNextInTunesDJAction extends BaseAction {

    public PlayNextInTunesDJAction(final BeaTunes application) {
        super(application);
    }

    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Play_Next_in_iTunes_DJ")); // "Play Next in iTunes DJ"
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    public boolean isVisible() {
        // DJ only exists in iTunes versions before 11
        return getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor
                && new Version("11.0.0").isGreaterThan(getApplication().getMediaLibrary().getApplicationVersion());
    }

    @Override
    public String getId() {
        return "itunes.song.playnext.dj";
    }

    public void actionPerformed(final ActionEvent ae) {
        final PlayList partyShuffle;
        if ((partyShuffle = getPartyShuffle()) != null) {
            TunesUtilities.invokeLater(new Runnable() {
                public void run() {
                    final Playlist partyShufflePlaylist = getApplication().getTunes().getLibrarySource().getPlaylist(partyShuffle.getId());
                    // if DJ is the current playlist, keep the track after the current one in place
                    final int playListNextStartIndex;
                    final Playlist currentPlaylist;
                    if ((currentPlaylist = getApplication().getTunes().getCurrentPlaylist()) != null
                            && partyShufflePlaylist.getId().equals(currentPlaylist.getId())) {
                        // DJ is playing, so the cut lies one past the current track and the
                        // current track stays where it is.
                        playListNextStartIndex = 1;
                    } else {
                        // DJ isn't the current playlist, so the cut is the found index with no
                        // offset.
                        playListNextStartIndex = 0;
                    }
                    // so get all the tracks first
                    final Track[] playListTracks = partyShufflePlaylist.getTracks();
                    int startFromTrackIndex = 0;
                    // determine the index of the current track in the tracks array
                    final Track currentTrack;
                    if ((currentTrack = getApplication().getTunes().getCurrentTrack()) == null) {
                        // With no current track, every DJ track from index 0 is moved behind the
                        // selection.
                        startFromTrackIndex = 0;
                    } else {
                        final Long persistentId = currentTrack.getId();
                        // If the current track isn't in DJ, the index stays 0 and the whole list
                        // moves.
                        for (int i = 0; i < playListTracks.length; i++) {
                            final Track track = playListTracks[i];
                            if (track.getId().equals(persistentId)) {
                                startFromTrackIndex = i;
                                break;
                            }
                        }
                    }

                    // group the following commands in one session
                    final Session session = JaplScript.startSession();
                    try {
                        // first append the selected tracks to the dj list
                        for (final AudioSong song : getSelectedSongs()) {
                            partyShufflePlaylist.addTracks(new Long[]{song.getId()});
                        }
                        // then copy the rest of the list to the end of the dj list
                        session.setIgnoreReturnValues(true);
                        // Worked example: DJ holds A, B, C, D, B is playing and DJ is current, so
                        // the cut is 1 + 1 = 2. Adding X gives A B C D X, copying C and D gives A
                        // B C D X C D, and deleting the snapshot's C and D leaves A B X C D.
                        for (int i = startFromTrackIndex + playListNextStartIndex; i < playListTracks.length; i++) {
                            partyShufflePlaylist.addTracks(new Track[] {playListTracks[i]});
                        }
                        // then delete the original copies of those tracks
                        for (int i = startFromTrackIndex + playListNextStartIndex; i < playListTracks.length; i++) {
                            // This deletes the entries held in the snapshot array, not the copies
                            // just appended.
                            playListTracks[i].delete();
                        }
                        // finally, start playing, if necessary
                        if (playListNextStartIndex == 0)
                            getApplication().getTunes().play(partyShufflePlaylist);
                    } finally {
                        session.commit();
                    }

                }
            });
        }
    }

    /**
     * Scans every playlist. The last one marked party shuffle wins, and it returns null if none is
     * marked.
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
