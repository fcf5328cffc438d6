/*
 * Opens the single selected song of the focused song or match table in QuickTime, passing the
 * song's location to getTunes().playInQuickTime in a task queued with JaplUtilities.invokeLater.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTable;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Will open song with QuickTime.
 *
 */
public class PlayInQuickTimeAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(PlayInQuickTimeAction.class);

    public PlayInQuickTimeAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Play in QuickTime");
        putValue(Action.SHORT_DESCRIPTION, "Plays this song in QuickTime.");
    }

    @Override
    public String getId() {
        return "quicktime.play";
    }

    @Override
    public void init() {
        bindListeners(SelectionCount.ONE,
                      EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        final JTable table = (JTable)getFocusOwner();
        // getSelectedRow gives the first selected row, or -1 when none is selected; init binds the
        // action to a one-item selection.
        final int row = table.getSelectedRow();
        final FilterTableModel model = (FilterTableModel)table.getModel();
        final Song song = (Song)model.getValueAt(row);
        // A null model value means nothing is queued and the action does nothing.
        if (song != null) {
            JaplUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        getBeaTunes().getTunes().playInQuickTime(song.getLocation());
                    } catch (final Exception e) {
                        logger.error(e, e);
                    }
                }
            });
        }
    }
}
