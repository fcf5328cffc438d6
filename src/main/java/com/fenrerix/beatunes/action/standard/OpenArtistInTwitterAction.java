/*
 * Opens a song artist's Twitter profile, or a Twitter search for the artist when no screen name is
 * known. It uses the Twitter app's own URI scheme when the app is installed and https links
 * otherwise. The screen name comes first from the song's artist ids, then from the OnlineDB
 * plugin, then from Wikidata; each source is tried only when the earlier ones found nothing, and a
 * looked-up name is added to the song's ids. The work runs on a worker thread behind a wait
 * cursor, which is reset on the event thread when the search ends.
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
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenArtistInTwitterAction extends OpenInAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenArtistInTwitterAction.class);
    private static final Metric metric = Metric.getMetric(OpenArtistInTwitterAction.class);

    /**
     * Constructor.
     *
     * @param app application
     */
    public OpenArtistInTwitterAction(final BeaTunes app) {
        super(app);
    }

    @Override
    public String getId() {
        return "twitter.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Open_in_Twitter"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_the_songs_artist_Twitter_account"));
        bindArtistListeners();
    }

    @Override
    protected void loadResources() {
        putValue(SMALL_ICON, getApplication().getLightnessAdjustedIcon("twitter.png"));
    }

    @Override
    public void open(final AudioSong song) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        // Turned on here and turned off from the worker via invokeLater, so the cursor spans the
        // lookups, which may query remote sources.
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new Thread(() -> {
            final String screenName;
            try {

                screenName = findTwitterId(song);

            } finally {
                // Placed in finally so the cursor is reset even when the search throws; an
                // exception there ends the thread before any URI is built.
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
            try {
                final boolean twitterAppExists = Files.exists(Paths.get("/Applications/Twitter.app"));
                final URI uri;
                if (screenName != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Trying to open Twitter for screenname " + screenName);
                    }
                    // Spaces become + under URLEncoder, so they are replaced with %20; a real +
                    // was already encoded as %2B and is left alone.
                    final String urlEncodedScreenName = URLEncoder.encode(screenName, StandardCharsets.UTF_8.name()).replace("+", "%20");
                    uri = twitterAppExists? new URI("twitter://user?screen_name=" + urlEncodedScreenName): new URI("https://twitter.com/" + urlEncodedScreenName);
                } else if (song.getArtist() != null && !song.getArtist().isEmpty()) {
                    // Searches by the album artist if it is non-empty and by the artist otherwise;
                    // reaching this branch still needs a non-empty artist field.
                    final String urlEncodedArtistName = URLEncoder.encode(song.getAlbumArtist() != null && song.getAlbumArtist().length() != 0 ? song.getAlbumArtist(): song.getArtist(), StandardCharsets.UTF_8.name()).replace("+", "%20");
                    uri = twitterAppExists? new URI("twitter://search?query=" + urlEncodedArtistName): new URI("https://twitter.com/search?q=" + urlEncodedArtistName);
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
                    Desktop.getDesktop().browse(uri);
                }
            } catch (NoRouteToHostException | UnknownHostException e) {
                // Name resolution and routing failures show a no-connection message; every other
                // exception shows the generic connection error that includes its text.
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            } catch (Exception e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            }
        }, "OpenInTwitter").start();
    }

    /**
     * Looks in the song's own artist ids, then in OnlineDB, then in Wikidata, and stops at the
     * first Twitter Id; it returns null if none is found.
     */
    private String findTwitterId(final AudioSong song) {
        String screenName;
        // Counts only ids whose generator name is exactly Twitter Id; the first match is used.
        screenName = song.getArtistIds().stream().filter(id -> "Twitter Id".equals(id.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
        final PluginManager pluginManager = getApplication().getPluginManager();

        if (screenName == null) {
            /* Check OnlineDB */
            final OnlineDB onlineDB = pluginManager.getImplementation(OnlineDB.class);
            screenName = lookupTwitterId(song, onlineDB);
        }

        if (screenName == null) {
            /* Check Wikidata */
            final Wikidata wikidata = pluginManager.getImplementation(Wikidata.class);
            screenName = lookupTwitterId(song, wikidata);
        }
        return screenName;
    }

    /**
     * Takes the first Twitter Id among the artist ids of every match the source returns. A hit is
     * added to the song's artist ids, so a later call on the same song object skips the remote
     * lookups. Exceptions are logged and give null, so the caller moves on to the next source.
     */
    private String lookupTwitterId(final AudioSong song, final UberMusic uberMusic) {
        String screenName = null;
        try {
            screenName = uberMusic.lookup(song).stream().flatMap(s -> s.getArtistIds().stream()).filter(id -> "Twitter Id".equals(id.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (screenName != null) {
                song.getArtistIds().add(new StandardAudioId("Twitter Id", screenName));
            }
        } catch (Exception e) {
            logger.error("Failed to look up Twitter id via " + uberMusic.getClass().getSimpleName() + " for " + song, e);
        }
        return screenName;
    }
}
