/*
 * Opens a Bandcamp page for a song in the desktop browser, preferring a stored or discovered
 * Bandcamp URL and falling back to a Bandcamp artist search. open shows a wait cursor and then, on
 * a background thread, calls findBandcampId. That method checks, in order, the song's track, album
 * and artist ids, then a "Visit …" comment, and finally the matches from the OnlineDB plugin. URLs
 * found in the comment or online are added to the song's own id collections, which the first
 * checks read, so a later call on the same song object can find them without another lookup. The
 * cursor is reset on the event thread as soon as the search ends, before the page is opened.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.ubermusic.UberMusic;

import java.awt.Cursor;
import java.awt.Desktop;
import java.net.NoRouteToHostException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenSongInBandcampAction extends OpenInAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenSongInBandcampAction.class);
    private static final Metric metric = Metric.getMetric(OpenSongInBandcampAction.class);

    public OpenSongInBandcampAction(final BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public String getId() {
        return "bandcamp.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Open_in_Bandcamp"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_this_song_on_bandcamp"));
        bindArtistListeners();
    }

    @Override
    protected void loadResources() {
        putValue(SMALL_ICON, getApplication().getLightnessAdjustedIcon("bandcamp.png"));
    }

    @Override
    public void open(final AudioSong selectedSong) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        // The lookup below may go online, so a wait cursor is shown for its duration.
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        final Thread thread = new Thread(() -> {
            URI uri = null;
            final String url;
            try {
                url = findBandcampId(selectedSong); // look for id in song ids, comments or online db
            } finally {
                // Placed in finally so the cursor resets even if the lookup throws. The reset is
                // posted to the event thread because this code runs on a worker.
                SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
            }
            try {
                if (url != null) {
                    // with full url
                    if (logger.isDebugEnabled())
                        logger.debug("Trying to open Bandcamp for URL " + url);
                    // A found URL is used as is. Text that is not a valid URI throws
                    // URISyntaxException, which lands in the generic error catch.
                    uri = new URI(url);
                } else if (selectedSong.getArtist() != null && !selectedSong.getArtist().isEmpty()) {
                    // Album Artist first
                    // https://bandcamp.com/search?q=Hawtin
                    // we take whatever we can get
                    final String artist = URLEncoder.encode((selectedSong.getAlbumArtist() != null && selectedSong.getAlbumArtist().length() != 0)?selectedSong.getAlbumArtist():selectedSong.getArtist(), StandardCharsets.UTF_8.name())
                            .replace("+", "%20"); // Bandcamp likes '%20'
                    uri = new URI("https://bandcamp.com/search?q=" + artist);
                } else {
                    // With neither a URL nor an artist, nothing opens and only a debug line is
                    // logged.
                    if (logger.isDebugEnabled())
                        logger.debug("No artist: " + selectedSong);
                }
                if (uri != null) {
                    if (logger.isDebugEnabled())
                        logger.debug("Trying to open " + uri);
                    Desktop.getDesktop().browse(uri);
                }
            } catch (NoRouteToHostException | UnknownHostException e) {
                new MessageDialog(getApplication().getMainWindow(),
                                  getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            } catch (Exception e) {
                new MessageDialog(getApplication().getMainWindow(),
                                  getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                logger.error(e.toString(), e);
            }
        }, "OpenInBandcamp");
        thread.start();
    }

    private String findBandcampId(final AudioSong selectedSong) {
        // Each source is tried only when all earlier ones gave nothing. Within one source, the
        // first id with the matching generator name wins.
        String url = selectedSong.getTrackIds().stream().filter(audioId -> "Bandcamp Track URL".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
        if (url == null)
            url = selectedSong.getAlbumIds().stream().filter(audioId -> "Bandcamp Album URL".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
        if (url == null)
            url = selectedSong.getArtistIds().stream().filter(audioId -> "Bandcamp Artist URL".equals(audioId.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
        if (url == null)
            url = extractBandcampArtistUrl(selectedSong);
        if (url == null) {
            // The OnlineDB implementation is passed on as its UberMusic supertype, which is all
            // lookupBandcampId uses.
            final UberMusic onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
            url = lookupBandcampId(selectedSong, onlineDB);
        }
        return url;
    }

    private String lookupBandcampId(final AudioSong selectedSong, final UberMusic onlineDB) {
        String url = null;
        try {
            final List<AudioSong> audioSongs = onlineDB.lookup(selectedSong);
            // Track ids of all matches are searched before any album ids, and album ids before
            // artist ids. So a track URL from the last match beats an album URL from the first.
            url = audioSongs.stream()
                    .flatMap(audioSong -> audioSong.getTrackIds().stream())
                    .filter(audioId -> "Bandcamp Track URL".equals(audioId.getGeneratorName()))
                    .map(AudioId::getId)
                    .findFirst()
                    .orElse(null);
            // The found URL is added to the song's own ids, where findBandcampId's first checks
            // look for it.
            if (url != null)
                selectedSong.getTrackIds().add(new StandardAudioId("Bandcamp Track URL", url));
            if (url == null) {
                url = audioSongs.stream()
                        .flatMap(audioSong -> audioSong.getAlbumIds().stream())
                        .filter(audioId -> "Bandcamp Album URL".equals(audioId.getGeneratorName()))
                        .map(AudioId::getId)
                        .findFirst()
                        .orElse(null);
                if (url != null)
                    selectedSong.getAlbumIds().add(new StandardAudioId("Bandcamp Album URL", url));
            }
            if (url == null) {
                url = audioSongs.stream()
                        .flatMap(audioSong -> audioSong.getArtistIds().stream())
                        .filter(audioId -> "Bandcamp Artist URL".equals(audioId.getGeneratorName()))
                        .map(AudioId::getId)
                        .findFirst()
                        .orElse(null);
                if (url != null)
                    selectedSong.getArtistIds().add(new StandardAudioId("Bandcamp Artist URL", url));
            }
        } catch(final Exception e) {
            logger.error("Failed to look up Bandcamp id via " + onlineDB.getClass().getSimpleName() +
                    " for " + selectedSong, e);
        }
        return url;
    }

    private String extractBandcampArtistUrl(final AudioSong audioSong) {
        if (audioSong == null) return null;

        String comment = audioSong.getComments();
        // Only comments that start with "Visit " and end in ".bandcamp.com" are considered. The
        // text after "Visit " is stripped of surrounding whitespace.
        if (comment != null && comment.startsWith("Visit ") && comment.endsWith(".bandcamp.com")) {
            try {
                final String url = comment.substring("Visit ".length()).strip();
                // The URL constructor rejects text it cannot parse, for example text without a
                // scheme. In that case the catch logs it, null is returned, and the artist ids
                // stay untouched.
                new URL(url); // just to check if it's a URL
                // The artist URL is added to the song's artist ids, which findBandcampId checks
                // before parsing the comment.
                audioSong.getArtistIds().add(
                        new StandardAudioId("Bandcamp Artist URL", url)
                );
                return url;
            } catch(final Exception e) {
                logger.error("Failed to extract Bandcamp artist URL from " + comment, e);
            }
        }
        return null;
    }
}
