/*
 * Opens a Genius page for the one selected song in the desktop browser. open shows a wait cursor,
 * then resolves an id on a background thread. It first looks for a "GeniusLyrics Id" already
 * stored on the song, then asks OnlineDB, then Wikidata; a hit from a lookup is also written into
 * the song's id lists. The wait cursor is cleared on the event thread as soon as the search ends,
 * before the browser is asked to open anything. If no id is found, a path guessed from title and
 * artist is used, and connection errors end in an error dialog and a log entry.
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
import com.fenrerix.ubermusic.genius.GeniusLyricsProvider;
import com.fenrerix.ubermusic.wikidata.Wikidata;

import java.awt.Cursor;
import java.awt.Desktop;
import java.net.NoRouteToHostException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tries to open a Genius.com page for the selected song.
 */
public class OpenSongInGeniusAction extends OpenInAction {
    private final static Logger log = LoggerFactory.getLogger(OpenSongInGeniusAction.class);
    /**
     * Counts calls to open; it is incremented before any lookup starts, so failed attempts are
     * counted too.
     */
    private final static Metric metric = Metric.getMetric(OpenSongInGeniusAction.class);


    public OpenSongInGeniusAction(final BeaTunes app) {
        super(app);
    }

    @Override
    public String getId() {
        return "genius.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Open_in_Genius"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Opens_the_Genius_lyrics_page_for_this_song"));
        // Enablement is bound to a selection of one item in the song table or the match table, as
        // the enum arguments name them.
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("genius.png"));
    }

    @Override
    public void open(final AudioSong song) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        // The cursor is set on the calling thread before the worker starts, so it shows for the
        // whole lookup.
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Lookups may go to online sources, so they run on a separate named thread rather than
        // blocking the caller.
        new Thread(() -> {
            String id;
            try {
                id = findGeniusId(song);
            } finally {
                // Swing state is changed through invokeLater on the event thread, and the finally
                // block resets the cursor even when findGeniusId throws.
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
            try {
                final URI uri;
                if (id != null) {
                    if (log.isDebugEnabled()) log.debug("Trying to open Genius for id {}", id);
                    // The id is either a plain track id or a path such as "albums/123" or
                    // "artists/45" built by lookupGeniusId, so it is appended to the host as is.
                    uri = new URI("https://genius.com/" + id);
                } else if (song.getArtist() != null && !song.getArtist().isEmpty() && song.getName() != null && !song.getName().isEmpty()) {
                    // The album artist is preferred when it is non-empty; an empty or null album
                    // artist falls back to the track artist.
                    final String artist = song.getAlbumArtist() != null && !song.getAlbumArtist().isEmpty() ? song.getAlbumArtist() : song.getArtist();
                    // The guessed path comes only from title and artist, so the page it names may
                    // not exist on Genius.
                    id = GeniusLyricsProvider.guessId(song.getName(), artist);
                    if (log.isDebugEnabled()) log.debug("Trying to open Genius with guessed id {}", id);
                    uri = new URI("https://genius.com/" + id);
                } else {
                    // With no id and no usable artist or title, nothing is opened and only a debug
                    // message is written.
                    uri = null;
                    if (log.isDebugEnabled()) log.debug("No artist or title available for Genius lookup: {}", song);
                }
                if (uri != null) {
                    if (log.isDebugEnabled()) log.debug("Trying to open " + uri);
                    Desktop.getDesktop().browse(uri);
                }
            } catch (NoRouteToHostException | UnknownHostException e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(e.toString(), e);
            } catch (Exception e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(e.toString(), e);
            }
        }, "OpenInGenius").start();
    }

    /**
     * Tries three sources in order and stops at the first non-null id: a "GeniusLyrics Id" on the
     * song's track ids, then OnlineDB, then Wikidata. It returns null when all three fail.
     */
    private String findGeniusId(final AudioSong song) {
        String id = song.getTrackIds().stream().filter(audioId -> "GeniusLyrics Id".equals(audioId.getGeneratorName())).map(AudioId::getId)
                .findFirst().orElse(null);
        final PluginManager pluginManager = getApplication().getPluginManager();
        if (id == null) {
            // this song might not have been looked up yet, let's try...
            id = lookupGeniusId(song, pluginManager.getImplementation(OnlineDB.class));
        }
        if (id == null) {
            // this song might not have been looked up yet, let's try...
            id = lookupGeniusId(song, pluginManager.getImplementation(Wikidata.class));
        }
        return id;
    }


    /**
     * Searches every song returned by the lookup, in order of preference: a track id, then an
     * album id, then an artist id. Within each kind the first match in result order wins. For
     * example, with no track id but album id "123", it returns "albums/123". Any exception is
     * logged and null is returned, so findGeniusId moves on to the next source.
     */
    private String lookupGeniusId(final AudioSong song, final UberMusic db) {
        try {
            final List<AudioSong> result = db.lookup(song);
            String id;

            // look for the GeniusLyrics track id on the song level
            id = result.stream().flatMap(s -> s.getTrackIds().stream()).filter(audioId ->
                    "GeniusLyrics Id".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (id != null) {
                // Storing the track id on the song means the next findGeniusId call finds it
                // without a lookup.
                song.getTrackIds().add(new StandardAudioId("GeniusLyrics Id", id));
                return id;
            }

            // look for a genius album id
            id = result.stream().flatMap(s -> s.getAlbumIds().stream()).filter(audioId ->
                    "Genius Album Id".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (id != null) {
                song.getAlbumIds().add(new StandardAudioId("Genius Album Id", id));
                return "albums/" + id;
            }

            // look for a genius artist id
            id = result.stream().flatMap(s -> s.getArtistIds().stream()).filter(audioId ->
                    "Genius Artist Id".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (id != null) {
                song.getArtistIds().add(new StandardAudioId("Genius Artist Id", id));
                return "artists/" + id;
            }
        } catch (final Exception e) {
            log.error("Failed to look up Genius id via " + db.getClass().getSimpleName() + " for " + song, e);
        }
        return null;
    }
}
