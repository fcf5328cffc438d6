/*
 * Opens a Chordify search for the selected song's artist and title through the operating system's
 * external application handler. Unlike the threaded open actions, open builds the query and opens
 * the URL on the calling thread, and it reports unresolved hosts or other I/O failures in an error
 * dialog.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenSongInChordify extends OpenInAction {

    private static final Logger logger = LoggerFactory.getLogger(OpenSongInChordify.class);
    private static final Metric metric = Metric.getMetric(OpenSongInChordify.class);

    public OpenSongInChordify(BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public String getId() {
        return "chordify.open";
    }

    @Override
    public void init() {
        // This override does not call super.init(), unlike the other open actions.
        putValue(NAME, getApplication().localize("Open_in_Chordify"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_the_Chordify_web_page_corresponding_to_the_selected_song"));
        // The action is enabled only while exactly one song is selected in the song, match or
        // simple song table.
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    @Override
    public void open(final AudioSong selectedSong) {
        metric.incCount();
        try {
            final String artistName = selectedSong.getArtist();
            final String songName = selectedSong.getName();
            // Example: artist Queen and name Bohemian Rhapsody give Queen Bohemian Rhapsody, which
            // URLEncoder turns into Queen+Bohemian+Rhapsody; spaces stay as '+' here, with no
            // '%20' replacement.
            final StringBuilder query = new StringBuilder();
            // An empty or missing artist or name is left out, and strip() removes the trailing
            // space when no name follows. With both missing, the search is empty.
            if (artistName != null && artistName.length() > 0)
                query.append(artistName).append(' ');
            if (songName != null && songName.length() > 0)
                query.append(songName);
            // Unlike the other actions, this URL uses plain http.
            OperatingSystem.openWithExternalApplication(new URL("http://chordify.net/?search=" + URLEncoder.encode(query.toString().strip(), StandardCharsets.UTF_8) + "&source=beatunes&getlucky"));
        } catch (NoRouteToHostException | UnknownHostException e) {
            // The unresolved-host cases are caught first, so they get the connection message
            // rather than the generic one.
            new MessageDialog(getApplication().getMainWindow(),
                              getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
            logger.error(e.toString(), e);
        } catch (IOException e) {
            // This also covers MalformedURLException, an IOException subclass, thrown when the URL
            // is built.
            new MessageDialog(getApplication().getMainWindow(),
                              getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
            logger.error(e.toString(), e);
        }
    }
}
