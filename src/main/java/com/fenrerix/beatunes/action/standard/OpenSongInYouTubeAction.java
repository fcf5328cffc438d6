/*
 * Opens YouTube for the one selected song: the video when a "YouTube Id" track id is known,
 * otherwise the artist's channel from a "YouTube Channel Id", otherwise a search. Each kind of id
 * is looked for on the song first, then through OnlineDB, then through Wikidata, and ids found by
 * a lookup are added to the song's id lists. The wait cursor is reset on the event thread once the
 * lookups end, and connection errors go to an error dialog and the log.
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
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens the YouTube video or channel for the selected song, or a YouTube search
 * if neither is known.
 */
public class OpenSongInYouTubeAction extends OpenInAction {
    private final static Logger log = LoggerFactory.getLogger(OpenSongInYouTubeAction.class);
    private final static Metric metric = Metric.getMetric(OpenSongInYouTubeAction.class);

    public OpenSongInYouTubeAction(final BeaTunes app) {
        super(app);
    }

    @Override
    public String getId() {
        return "youtube.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Open_in_YouTube"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Opens_this_song_on_youtube"));
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("youtube.png"));
    }

    @Override
    public void open(final AudioSong song) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new Thread(() -> {
            String id;
            // Selects the channel URL form. It is set whenever the video search fails, even if the
            // channel search then also returns null; in that case id is null and the flag is not
            // read.
            boolean channel = false;
            try {
                // With nothing stored on the song, this can mean up to four online lookups: two
                // for the video and two for the channel.
                id = findYouTubeId(song);
                if (id == null) {
                    // we're looking for a youtube channel...
                    id = findYouTubeChannelId(song);
                    channel = true;
                }
            } finally {
                // The finally block resets the cursor even when a lookup throws.
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
            try {
                final URI uri;
                if (id != null) {
                    if (log.isDebugEnabled()) log.debug("Trying to open YouTube for id {}", id);
                    // URLEncoder uses form encoding, which turns spaces into "+". Replacing them
                    // gives "%20", so "a b" becomes "a%20b", while a literal "+" in the id is
                    // already encoded as "%2B" and is unaffected.
                    final String escapedId = URLEncoder.encode(id, StandardCharsets.UTF_8).replace("+", "%20");
                    if (channel) {
                        uri = new URI("https://www.youtube.com/channel/" + escapedId);
                    } else {
                        uri = new URI("https://www.youtube.com/watch?v=" + escapedId);
                    }
                } else if (song.getArtist() != null && !song.getArtist().isEmpty()) {
                    final String artist = song.getAlbumArtist() != null && !song.getAlbumArtist().isEmpty() ? song.getAlbumArtist() : song.getArtist();
                    // no id known, so we can only search
                    id = URLEncoder.encode(artist + " " + song.getName(), StandardCharsets.UTF_8).replace("+", "%20");
                    uri = new URI("https://www.youtube.com/search?q=" + id);
                } else {
                    // With no id and no artist, nothing is opened and only a debug message is
                    // written.
                    uri = null;
                    if (log.isDebugEnabled()) log.debug("No artist: {}", song);
                }
                if (uri != null) {
                    if (log.isDebugEnabled()) log.debug("Trying to open {}", uri);
                    Desktop.getDesktop().browse(uri);
                }
            } catch (NoRouteToHostException | UnknownHostException e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(e.toString(), e);
            } catch (Exception e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(e.toString(), e);
            }
        }, "OpenInYouTube").start();
    }

    /**
     * Looks for a video id on the song's track ids, then through OnlineDB, then through Wikidata,
     * and stops at the first non-null result.
     */
    private String findYouTubeId(final AudioSong song) {
        String id = song.getTrackIds().stream().filter(audioId -> "YouTube Id".equals(audioId.getGeneratorName())).map(AudioId::getId)
                .findFirst().orElse(null);
        final PluginManager pluginManager = getApplication().getPluginManager();
        if (id == null) {
            // this song might not have been looked up yet, let's try...
            id = lookupYouTubeId(song, pluginManager.getImplementation(OnlineDB.class));
        }
        if (id == null) {
            // this song might not have been looked up yet, let's try...
            id = lookupYouTubeId(song, pluginManager.getImplementation(Wikidata.class));
        }
        return id;
    }

    /**
     * Same order as findYouTubeId, but it reads the song's artist ids, because channel ids are
     * stored per artist.
     */
    private String findYouTubeChannelId(final AudioSong song) {
        String id = song.getArtistIds().stream().filter(audioId -> "YouTube Channel Id".equals(audioId.getGeneratorName())).map(AudioId::getId)
                .findFirst().orElse(null);
        final PluginManager pluginManager = getApplication().getPluginManager();
        if (id == null) {
            // this song might not have been looked up yet, let's try...
            id = lookupYouTubeChannelId(song, pluginManager.getImplementation(OnlineDB.class));
        }
        if (id == null) {
            // this song might not have been looked up yet, let's try...
            id = lookupYouTubeChannelId(song, pluginManager.getImplementation(Wikidata.class));
        }
        return id;
    }

    /**
     * Takes the first "YouTube Id" across all songs the source returns and records it on the song
     * so later calls find it directly. An exception is logged and leaves the result null, so the
     * caller tries the next source.
     */
    private String lookupYouTubeId(final AudioSong song, final UberMusic db) {
        String result = null;
        try {
            final List<AudioSong> dbSongs = db.lookup(song);
            result = dbSongs.stream().flatMap(s -> s.getTrackIds().stream()).filter(audioId ->
                    "YouTube Id".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (result != null) {
                song.getTrackIds().add(new StandardAudioId("YouTube Id", result));
            }
        } catch (final Exception e) {
            log.error("Failed to look up YouTube id via " + db.getClass().getSimpleName() + " for " + song, e);
        }
        return result;
    }

    /**
     * Works like lookupYouTubeId, but reads and stores the id in the artist ids under "YouTube
     * Channel Id".
     */
    private String lookupYouTubeChannelId(final AudioSong song, final UberMusic db) {
        String result = null;
        try {
            final List<AudioSong> dbSongs = db.lookup(song);
            result = dbSongs.stream().flatMap(s -> s.getArtistIds().stream()).filter(audioId ->
                    "YouTube Channel Id".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
            if (result != null) {
                song.getArtistIds().add(new StandardAudioId("YouTube Channel Id", result));
            }
        } catch (final Exception e) {
            log.error("Failed to look up YouTube id via " + db.getClass().getSimpleName() + " for " + song, e);
        }
        return result;
    }

}
