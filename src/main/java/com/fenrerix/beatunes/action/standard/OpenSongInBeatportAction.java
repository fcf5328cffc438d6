/*
 * Opens the selected song on Beatport in the default browser, choosing a track page, then an
 * artist page, then a search by artist and title. open sets a wait cursor and hands all work to a
 * worker thread, which first resolves ids and then builds and browses the URI. Ids are read from
 * the song's own track and artist ids by generator name. When an id is absent, the OnlineDB plugin
 * is queried and any id it yields is added to the song, so a later open can skip the network.
 * Failures are logged and reported in an error dialog.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.ubermusic.UberMusic;

import java.awt.Cursor;
import java.awt.Desktop;
import java.net.NoRouteToHostException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenSongInBeatportAction extends OpenInAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenSongInBeatportAction.class);
    private static final Metric metric = Metric.getMetric(OpenSongInBeatportAction.class);

    public OpenSongInBeatportAction(final BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public String getId() {
        return "beatport.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Open_in_Beatport"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_this_song_on_beatport"));
        // The action is enabled only while exactly one song is selected in the song table or the
        // match table; the simple song table is not bound here.
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    @Override
    protected void loadResources() {
        putValue(SMALL_ICON, getApplication().getLightnessAdjustedIcon("beatport_16.png"));
    }

    @Override
    public void open(final AudioSong selectedSong) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // A new thread is created for each call, so open returns at once and the event thread does
        // not wait for the lookups or the browser.
        final Thread thread = new Thread(() -> {
            URI uri = null;
            final String id;
            // artistId stays null whenever a track id was found, which keeps the artist branch
            // below from being taken in that case.
            String artistId = null;
            try {
                // The artist id is looked up only when no track id is found. Both lookups can
                // reach the online database, so it may be queried twice.
                id = findTrackId(selectedSong);
                if (id == null) artistId = findArtistId(selectedSong);
            } finally {
                // The cursor is reset even if a lookup throws; the uri stays null in that case
                // because the exception escapes this thread before the uri is built.
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
            try {
                if (id != null) {
                    if (logger.isDebugEnabled())
                        logger.debug("Trying to open Beatport for track id " + id);
                    // Ids are percent-encoded with '%20' for spaces, so they stay a single path
                    // segment.
                    final String encodedParam = URLEncoder.encode(id, StandardCharsets.UTF_8.name()).replace("+", "%20");
                     // slug "beatunes" apparently redirects to the correct url
                    uri = new URI("https://www.beatport.com/track/beatunes/" + encodedParam);
                } else if (artistId != null) {
                    if (logger.isDebugEnabled())
                        logger.debug("Trying to open Beatport for artist id " + artistId);
                    final String encodedParam = URLEncoder.encode(artistId, StandardCharsets.UTF_8.name()).replace("+", "%20");
                    // slug "beatunes" apparently redirects to the correct url
                    uri = new URI("https://www.beatport.com/artist/beatunes/" + encodedParam);
                } else if (selectedSong.getArtist() != null && !selectedSong.getArtist().isEmpty()) {
                    // Album Artist first
                    // https://www.beatport.com/search?q=Steve%20Angello%20Heading%20Up
                    // we take whatever we can get
                    final String params = URLEncoder.encode(((selectedSong.getAlbumArtist() != null && selectedSong.getAlbumArtist().length() != 0) ? selectedSong.getAlbumArtist() :
                            selectedSong.getArtist()) + ' '+ selectedSong.getName(), StandardCharsets.UTF_8.name()).replace("+", "%20");
                    // Example: album artist Various Artists, artist A and name Intro give
                    // q=Various%20Artists%20Intro; the song artist is used only when the album
                    // artist is null or empty.
                    uri = new URI("https://www.beatport.com/search?q=" + params);
                } else {
                    // With no ids and no artist, uri stays null, so no page opens and the user
                    // sees no message.
                    if (logger.isDebugEnabled())
                        logger.debug("No artist: " + selectedSong);
                }
                if (uri != null) {
                    if (logger.isDebugEnabled())
                        logger.debug("Trying to open " + uri);
                    // Desktop.browse throws IOException when no browser can be launched and
                    // UnsupportedOperationException where browsing is unsupported; both end up in
                    // the catch blocks below.
                    Desktop.getDesktop().browse(uri);
                }
            } catch (NoRouteToHostException | UnknownHostException e) {
                // Java requires this narrower catch to come before the general one. These two host
                // errors get the connection message, and all other failures get the generic
                // message with the exception text.
                new MessageDialog(getApplication().getMainWindow(),
                                  getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            } catch (Exception e) {
                // This also catches URISyntaxException from a bad URI and
                // UnsupportedEncodingException from URLEncoder.encode.
                new MessageDialog(getApplication().getMainWindow(),
                                  getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            }
        }, "OpenInBeatport");
        thread.start();
    }

    /**
     * The local track id is used first; the online database is asked only when the song has none.
     */
    private String findTrackId(final AudioSong selectedSong) {
        String url = selectedSong.getTrackIds().stream()
                .filter(audioId -> "Beatport Track Id".equals(audioId.getGeneratorName()))
                .map(AudioId::getId)
                .findFirst()
                .orElse(null);
        final PluginManager pluginManager = getApplication().getPluginManager();
        if (url == null) {
            // The plugin's OnlineDB implementation is passed on, typed as UberMusic.
            url = lookupTrackId(selectedSong, pluginManager.getImplementation(OnlineDB.class));
        }
        return url;
    }

    private String lookupTrackId(final AudioSong selectedSong, final UberMusic onlineDB) {
        String url = null;
        try {
            // lookup may return several candidate songs; their track ids are searched in list
            // order and the first Beatport Track Id wins.
            final List<AudioSong> audioSongs = onlineDB.lookup(selectedSong);
            url = audioSongs.stream()
                    .flatMap(audioSong -> audioSong.getTrackIds().stream())
                    .filter(audioId -> "Beatport Track Id".equals(audioId.getGeneratorName()))
                    .map(AudioId::getId)
                    .findFirst()
                    .orElse(null);
            // The found id is added to the song so later opens skip the network lookup.
            if (url != null)
                selectedSong.getTrackIds().add(new StandardAudioId("Beatport Track Id", url));
        } catch(final Exception e) {
            // Any failure is only logged and the method returns whatever url held, so when no id
            // was found the caller falls back to the artist id or the search.
            logger.error("Failed to look up Beatport track id via " + onlineDB.getClass().getSimpleName() +
                    " for " + selectedSong, e);
        }
        return url;
    }

    private String findArtistId(final AudioSong selectedSong) {
        String url = selectedSong.getArtistIds().stream()
                .filter(audioId -> "Beatport Artist Id".equals(audioId.getGeneratorName()))
                .map(AudioId::getId)
                .findFirst()
                .orElse(null);
        final PluginManager pluginManager = getApplication().getPluginManager();
        if (url == null) {
            // As with track ids, an artist id stored on the song wins, and the network is used
            // only when the song has none.
            url = lookupArtistId(selectedSong, pluginManager.getImplementation(OnlineDB.class));
        }
        return url;
    }

    /**
     * This is the same as lookupTrackId but reads artist ids; it runs its own online lookup.
     */
    private String lookupArtistId(final AudioSong selectedSong, final UberMusic onlineDB) {
        String url = null;
        try {
            final List<AudioSong> audioSongs = onlineDB.lookup(selectedSong);
            // The first Beatport Artist Id across all returned songs is taken, and on success it
            // is stored in the song's artist ids for later opens.
            url = audioSongs.stream()
                    .flatMap(audioSong -> audioSong.getArtistIds().stream())
                    .filter(audioId -> "Beatport Artist Id".equals(audioId.getGeneratorName()))
                    .map(AudioId::getId)
                    .findFirst()
                    .orElse(null);
            if (url != null)
                selectedSong.getArtistIds().add(new StandardAudioId("Beatport Artist Id", url));
        } catch(final Exception e) {
            logger.error("Failed to look up Beatport artist id via " + onlineDB.getClass().getSimpleName() +
                    " for " + selectedSong, e);
        }
        return url;
    }
}
