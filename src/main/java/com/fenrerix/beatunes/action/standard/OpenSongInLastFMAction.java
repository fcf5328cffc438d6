/*
 * Opens the last.fm page for the one selected song with an external application. open counts the
 * call and, on a background thread, asks the LastFM plugin for the song's URL, then hands it to
 * the operating system. A null URL means nothing is opened. No wait cursor is shown, and
 * connection failures are shown in an error dialog and logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.ubermusic.lastfm.LastFM;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens the last.fm web page for the selected song with an external application.
 */
public class OpenSongInLastFMAction extends OpenInAction {
    private static final Logger log = LoggerFactory.getLogger(OpenSongInLastFMAction.class);
    private final static Metric metric = Metric.getMetric(OpenSongInLastFMAction.class);

    public OpenSongInLastFMAction(final BeaTunes app) {
        super(app);
    }

    @Override
    public String getId() {
        return "lastfm.open";
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Open_in_LastFM"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Opens_the_LastFM_web_page_corresponding_to_the_selected_song"));
        // Unlike the Genius and YouTube actions, this one is also enabled in the simple song
        // table.
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("lastfm.png"));
    }

    @Override
    public void open(final AudioSong song) {
        metric.incCount();
        // Getting the URL and launching the application can throw IOException, so both run off the
        // calling thread inside the try block.
        new Thread(() -> {
            try {
                final LastFM lastFM = getApplication().getPluginManager().getImplementation(LastFM.class);
                final URL url = lastFM.getURL(song);
                // When the plugin has no URL for the song, the action ends silently.
                if (url != null)
                    OperatingSystem.openWithExternalApplication(url);
            } catch (NoRouteToHostException | UnknownHostException e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(e.toString(), e);
            } catch (IOException e) {
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).setVisible(true);
                log.error(e.toString(), e);
            }
        }, "OpenInLastFM").start();
    }
}
