/*
 * Plays one track in the external player. Instances are built through create, which runs init to
 * set a name showing Music.app on macOS and iTunes elsewhere. actionPerformed counts the call and
 * schedules playTrack through TunesUtilities.invokeLater. playTrack reads the track from the given
 * playlist when a playlist id is set, otherwise from the library by song id, and any failure is
 * only logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayInITunesAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(PlayInITunesAction.class);
    private static final Logger log = LoggerFactory.getLogger(PlayInITunesAction.class);
    private final long songId;
    /**
     * Boxed so that null can mean "no playlist"; songId is always required.
     */
    private final Long playListId;

    public PlayInITunesAction(final BeaTunes app, final long songId, final Long playListId) {
        super(app);
        this.songId = songId;
        this.playListId = playListId;
    }

    @Override
    public String getId() {
        return "itunes.play";
    }

    @Override
    public void init() {
        if (OperatingSystem.isMac()) {
            putValue(Action.NAME, getApplication().localize("Play_with_x", "Music.app"));
        } else {
            putValue(Action.NAME, getApplication().localize("Play_with_x", "iTunes"));
        }
    }

    /**
     * Use this rather than the constructor alone, because only init sets the action's name.
     */
    public static PlayInITunesAction create(final BeaTunes app, final long songId, final Long playListId) {
        final PlayInITunesAction action = new PlayInITunesAction(app, songId, playListId);
        action.init();
        return action;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        metric.incCount();
        // Playback is not started directly here but handed to TunesUtilities.invokeLater, with the
        // ids fixed at construction.
        TunesUtilities.invokeLater(() -> playTrack(songId, playListId));
    }


    private void playTrack(final long songId, final Long playListId) {
        try {
            final ITunes tunes = getApplication().getTunes();
            final Track track;
            // With a playlist id, the track is resolved inside that playlist of the library source
            // rather than from the whole library.
            if (playListId != null) {
                track = tunes.getLibrarySource().getPlaylist(playListId).getTrack(songId);
            } else {
                track = tunes.getTrack(songId);
            }
            tunes.play(track);
        } catch (final Exception e) {
            log.error(e.toString(), e);
        }
    }
}
