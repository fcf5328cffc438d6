/*
 * Opens the AcousticBrainz page for one selected song, identified by a track id that carries a
 * fixed generator name. The song's own ids are tried first, then ids from the OnlineDB plugin's
 * matches, then ids from LastFM's matches. Each fallback runs only when all earlier sources
 * produced nothing. Failures inside a fallback are logged and skipped, while network and other I/O
 * errors elsewhere in open end in an error dialog.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.ubermusic.lastfm.LastFM;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenSongInAcousticBrainz extends OpenInAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenSongInAcousticBrainz.class);
    private static final Metric metric = Metric.getMetric(OpenSongInAcousticBrainz.class);

    public OpenSongInAcousticBrainz(BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public String getId() {
        return "acousticbrainz.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Open_in_AcousticBrainz"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_the_AcousticBrainz_web_page_corresponding_to_the_selected_song"));
        // Enabled only when exactly one song is selected, in any of the three song table views.
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    @Override
    public void open(AudioSong selectedSong) {
        metric.incCount();
        try {
            // Runs before the track ids are read below. An IOException from it ends in the
            // connection error dialog.
            getApplication().getMediaLibrary().fetchCollections(selectedSong);

            // The fallbacks below add to this set with addAll.
            Set<AudioId> songIds = selectedSong.getTrackIds().stream().filter(id -> "http://calvovan.org".equals(id.getGeneratorName())).collect(Collectors.toSet());
            if (songIds.isEmpty()) {
                final OnlineDB onlineDb = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                // Any exception here is only logged, so the LastFM fallback still gets its turn.
                try {
                    for (final AudioSong s : onlineDb.lookup(selectedSong)) {
                        songIds.addAll(SongAnnotation.getIds(s.getTrackIds(), "http://calvovan.org"));
                    }
                } catch (final Exception e) {
                    logger.error("OnlineDB track id lookup failed.", e);
                }
            }
            if (songIds.isEmpty()) {
                LastFM lastFM = getApplication().getPluginManager().getImplementation(LastFM.class);
                try {
                    for (final AudioSong s : lastFM.lookup(selectedSong)) {
                        songIds.addAll(SongAnnotation.getIds(s.getTrackIds(), "http://calvovan.org"));
                    }
                } catch (final Exception e) {
                    logger.error("LastFM track id lookup failed.", e);
                }
            }

            // With no id from any source, nothing opens and no message is shown. With several ids,
            // the set's iteration order decides which one is used.
            if (!songIds.isEmpty()) {
                OperatingSystem.openWithExternalApplication(new URL("https://acousticbrainz.org/" + songIds.iterator().next().getId()));
            }
        } catch (NoRouteToHostException | UnknownHostException e) {
            new MessageDialog(getApplication().getMainWindow(),
                              getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
            logger.error(e.toString(), e);
        } catch (IOException e) {
            new MessageDialog(getApplication().getMainWindow(),
                              getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
            logger.error(e.toString(), e);
        }

    }
}
