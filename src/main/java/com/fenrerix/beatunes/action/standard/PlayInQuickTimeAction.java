/*
 * Opens the song selected in a song, match or simple song table with an external application whose
 * name contains "quicktime", compared case-insensitively. init labels the action and binds it so
 * that it is enabled for a single selection in those views. actionPerformed reads the song from
 * the focused table's filter model and hands it to playInQuickTime through
 * TunesUtilities.invokeLater. playInQuickTime is static and can also be called directly with any
 * song.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.OperatingSystem.ExternalApplication;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PlayInQuickTimeAction
 * <p/>
 * Try to open a song file in quicktime...
 */
public class PlayInQuickTimeAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(PlayInQuickTimeAction.class);

    public PlayInQuickTimeAction(BeaTunes app) {
        super(app);
    }

    public String getId() {
        return "quicktime.play";
    }

    public void init() {
        putValue(NAME, getApplication().localize("Play_in_QuickTime"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Plays_this_song_in_QuickTime"));
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    private static ExternalApplication findQuickTimeApplication(final URL url) {
        for (final ExternalApplication application : OperatingSystem.getExternalApplications(url)) {
            // The first matching entry in the list the operating system returns wins; null means
            // none matched.
            if (application.getName().toLowerCase().contains("quicktime")) return application;
        }
        return null;
    }

    public void actionPerformed(ActionEvent e) {
        final JComponent c = getFocusOwner();
        if (c != null && c instanceof JTable) {
            final JTable songTable = (JTable) c;
            int viewRow = songTable.getSelectedRow();
            final FilterTableModel model = (FilterTableModel) songTable.getModel();
            // The view row from getSelectedRow is passed to the model's getValueAt as it is; if no
            // song comes back, nothing is scheduled.
            final AudioSong song = (AudioSong)model.getValueAt(viewRow);
            if (song != null) {
                TunesUtilities.invokeLater(new Runnable() {
                    public void run() {
                        playInQuickTime(song);
                    }
                });
            }
        }
    }

    public static void playInQuickTime(final AudioSong song) {
        // Songs without a location are skipped silently. A location that is not a valid URL, or
        // any failure while opening, is only logged.
        if (song.getLocation() != null) {
            try {
                final URL url = new URL(song.getLocation());
                final ExternalApplication application = findQuickTimeApplication(url);
                if (application != null) OperatingSystem.openWithExternalApplication(url, application);
                else logger.error("Failed to find QuickTime for "+url);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
    }
}
