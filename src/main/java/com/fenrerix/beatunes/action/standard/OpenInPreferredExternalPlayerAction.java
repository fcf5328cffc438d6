/*
 * Plays a song in an external player in one of two modes. Built with the public constructor and
 * init, it is a table action, enabled when exactly one song is selected in a song, match or simple
 * song table; it opens that song's location with the system default handler. Built by create, it
 * is bound to a fixed URL and to the first external application the operating system reports for
 * it. The static open combines the two: it builds a bound action for a song's location and fires
 * it at once.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.OperatingSystem.ExternalApplication;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OpenInPreferredExternalPlayerAction. An action responsible for opening a song in a <em>preferred</em> external player.
 *
 */
public class OpenInPreferredExternalPlayerAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(OpenInPreferredExternalPlayerAction.class);

    private URL url;
    private ExternalApplication externalApplication;

    public OpenInPreferredExternalPlayerAction(BeaTunes application) {
        super(application);
    }

    private OpenInPreferredExternalPlayerAction(BeaTunes application, final ExternalApplication externalApplication, final URL url) {
        super(application);
        this.url = url;
        this.externalApplication = externalApplication;
        putValue(NAME, application.localize("Play_with_x", externalApplication.getName()));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Plays_this_song_in_your_default_external_player"));
    }

    public String getId() {
        return "preferred.externalplayer.play";
    }

    public boolean isITunes() {
        // Actions built with the public constructor have no application, so they never count as
        // that player.
        return externalApplication != null && externalApplication.getName().equalsIgnoreCase("iTunes");
    }

    /**
     * Returns null when the operating system reports a null or empty application array; otherwise
     * the first reported entry is taken as the preferred one.
     */
    public static OpenInPreferredExternalPlayerAction create(BeaTunes application, URL url) {
        OperatingSystem.ExternalApplication[] externalApplications = OperatingSystem.getExternalApplications(url);
        OpenInPreferredExternalPlayerAction action = null;
        if (externalApplications != null && externalApplications.length > 0)
            action = new OpenInPreferredExternalPlayerAction(application, externalApplications[0], url);
        return action;
    }

    public void init() {
        putValue(NAME, getApplication().localize("Play_in_external_player"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Plays_this_song_in_your_default_external_player"));
        bindListeners(BaseAction.SelectionCount.ONE, new BaseAction.EnabledView[]{BaseAction.EnabledView.SONG_TABLE,
                BaseAction.EnabledView.MATCH_TABLE, BaseAction.EnabledView.SIMPLE_SONG_TABLE});
    }

    public void actionPerformed(final ActionEvent e) {
        // Both fields are set only by the private constructor, so this branch runs only for
        // actions built by create. Table actions fall through to the focused table's selection.
        if (url!=null && externalApplication!=null) {
            try {
                OperatingSystem.openWithExternalApplication(url, externalApplication);
            } catch (IOException e1) {
                log.error(e1.toString(), e1);
            }
        } else {
            final JComponent focusOwner = getFocusOwner();
            if (focusOwner!=null && focusOwner instanceof JTable) {
                // Only the lead selected row is played, and its location URL is opened with the
                // default application rather than with a chosen one.
                final int viewRow = ((JTable)focusOwner).getSelectedRow();
                final FilterTableModel model = (FilterTableModel)((JTable)focusOwner).getModel();
                final AudioSong song = (AudioSong) model.getValueAt(viewRow);
                if (song != null) {
                    try {
                        OperatingSystem.openWithExternalApplication(new URL(song.getLocation()));
                    } catch (IOException e1) {
                        log.error(e1.toString(), e1);
                    }
                }
            }
        }
    }

    /**
     * A song with no location is ignored without a log entry. A malformed location or any other
     * exception is caught and logged. actionPerformed receives a null event, which the bound
     * branch never reads.
     */
    public static void open(BeaTunes application, final AudioSong song) {
        if (song.getLocation()!=null) {
            try {
                final OpenInPreferredExternalPlayerAction action = create(application, new URL(song.getLocation()));
                if (action != null) {
                    action.actionPerformed(null);
                } else {
                    log.error("Failed to find external player for " + new URL(song.getLocation()));
                }
            } catch (Exception ex) {
                log.error(ex.toString(), ex);
            }
        }
    }

}
