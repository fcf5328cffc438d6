/*
 * Opens the Wikidata entity for a song's artist in the desktop browser, or a Wikidata search by
 * artist name when no entity id is known. The id comes from the song's own artist ids, then its
 * track ids, then the OnlineDB plugin, then Wikidata itself, and a looked-up artist id is added to
 * the song's ids. The search and browser call run on a worker thread while the main window shows a
 * wait cursor, which is cleared on the event thread as soon as the search ends, whether it
 * succeeded or threw.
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
import com.fenrerix.ubermusic.wikidata.Wikidata;

import java.awt.Cursor;
import java.awt.Desktop;
import java.net.NoRouteToHostException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenArtistInWikidataAction extends OpenInAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenArtistInWikidataAction.class);
    private static final Metric metric = Metric.getMetric(OpenArtistInWikidataAction.class);

    /**
     * Constructor.
     *
     * @param app application
     */
    public OpenArtistInWikidataAction(final BeaTunes app) {
        super(app);
    }

    @Override
    public String getId() {
        return "wikidata.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Open_in_Wikidata"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_Wikidata_for_this_songs_artist"));
        bindArtistListeners();
    }

    @Override
    protected void loadResources() {
        putValue(SMALL_ICON, getApplication().getLightnessAdjustedIcon("wikidata.png"));
    }

    @Override
    public void open(final AudioSong song) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        // The cursor is set on the calling thread and cleared by the worker through invokeLater,
        // so it covers every lookup.
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new Thread(() -> {
            final String wikidataId;
            try {
                wikidataId = findWikidataId(song);
            } finally {
                // In finally so the cursor is reset even if the search throws; such an exception
                // ends the thread without opening a page.
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
            try {
                final URI uri;
                if (wikidataId != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Trying to open Wikidata for entity " + wikidataId);
                    }
                    // The entity id is appended to the wiki path as it stands, with no encoding.
                    uri = new URI("https://www.wikidata.org/wiki/" + wikidataId);
                } else if (song.getArtist() != null && !song.getArtist().isEmpty()) {
                    // Uses the album artist when it is non-empty and the artist otherwise; the
                    // branch is reached only when the artist field is non-empty. Spaces are turned
                    // into %20 rather than +, as URLEncoder would produce, so Daft Punk becomes
                    // Daft%20Punk.
                    final String urlEncodedArtistName = URLEncoder.encode(song.getAlbumArtist() != null && song.getAlbumArtist().length() != 0 ? song.getAlbumArtist(): song.getArtist(), StandardCharsets.UTF_8.name()).replace("+", "%20");
                    uri = new URI("https://www.wikidata.org/wiki/search?search=" + urlEncodedArtistName);
                } else {
                    uri = null;
                    if (logger.isDebugEnabled()) {
                        logger.debug("No artist: " + song);
                    }
                }
                if (uri != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Trying to open " + uri);
                    }
                    // Passes the URI to the desktop browser; failures here or while building the
                    // URI are turned into dialogs below.
                    Desktop.getDesktop().browse(uri);
                }
            } catch (NoRouteToHostException | UnknownHostException e) {
                // Host lookup or routing failures show the no-connection message; any other
                // exception shows the generic connection error with its text.
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            } catch (Exception e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            }
        }, "OpenInWikidata").start();
    }

    private String findWikidataId(final AudioSong song) {
        // Takes the first Wikidata Artist Id and falls back to the first Wikidata Track Id only
        // when the song has no artist id, so the page opened can be the track's entity. The
        // track-id stream is evaluated in either case, because orElse takes a value that is
        // already computed.
        String wikidataId = song.getArtistIds().stream().filter(id -> "Wikidata Artist Id".equals(id.getGeneratorName())).map(AudioId::getId)
                .findFirst()
                .orElse(song.getTrackIds().stream().filter(id -> "Wikidata Track Id".equals(id.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null));
        // The plugin lookups below are reached only if neither local id exists, and Wikidata is
        // asked only if OnlineDB gave nothing.
        final PluginManager pluginManager = getApplication().getPluginManager();

        if (wikidataId == null) {
            /* Check OnlineDB */
            final OnlineDB onlineDB = pluginManager.getImplementation(OnlineDB.class);
            wikidataId = lookupWikidataId(song, onlineDB);
        }

        if (wikidataId == null) {
            /* Check Wikidata */
            final Wikidata wikidata = pluginManager.getImplementation(Wikidata.class);
            wikidataId = lookupWikidataId(song, wikidata);
        }
        return wikidataId;
    }

    /**
     * Searches only the artist ids of each match the source returns, never their track ids, and
     * adds a hit to the song's artist ids, so a later call on the same song object finds it
     * without a lookup. Exceptions are logged and give null, so the caller tries the next source.
     */
    private String lookupWikidataId(final AudioSong song, final UberMusic uberMusic) {
        String wikidataId = null;
        try {
            wikidataId = uberMusic.lookup(song).stream().flatMap(s -> s.getArtistIds().stream()).filter(id -> "Wikidata Artist Id".equals(id.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (wikidataId != null) {
                song.getArtistIds().add(new StandardAudioId("Wikidata Artist Id", wikidataId));
            }
        } catch (Exception e) {
            logger.error("Failed to look up Wikidata id via " + uberMusic.getClass().getSimpleName() + " for " + song, e);
        }
        return wikidataId;
    }
}
