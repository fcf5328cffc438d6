/*
 * Reorders the song table's current playlist so that similar songs follow one another, after the
 * user confirms a dialog. An instance either carries its own MatchRuleSet or, when built without
 * one, uses the match table plugin's rule set at the moment the sort starts. init names the action
 * and keeps it enabled only while a playlist is shown and that playlist accepts inserted items, by
 * listening to the song table model's "playList" property. actionPerformed picks a seed song and
 * runs the similarity sort on a worker thread. That thread writes the result back into the
 * playlist and then, on the event dispatch thread, restores the cursor and refreshes the table.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.matchtable.MatchRuleSet;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.matchtable.ScoreRule;
import com.fenrerix.beatunes.matchtable.SimilarityMatcher;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sorts the current playlist according to song similarity.
 */
public class MatchSortAction extends BaseAction {

    static final Logger logger = LoggerFactory.getLogger(MatchSortAction.class);

    /**
     * Null means the match table plugin's current rules are used. It also decides whether init
     * shows the localized default name or the rule set's own name.
     */
    private MatchRuleSet ruleSet;

    public MatchSortAction(final BeaTunes app) {
        this(app, null);
    }

    public MatchSortAction(final BeaTunes app, final MatchRuleSet ruleSet) {
        super(app);
        this.ruleSet = ruleSet;
    }

    public String getId() {
        return "matchsort";
    }

    public void init() {
        if (ruleSet == null) putValue(Action.NAME, getApplication().localize("Order_Playlist")); // default name
        else putValue(Action.NAME, ruleSet.getName()); // custom name
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Tries_to_order_the_items_in_the_current_playlist_so_that_matching_songs_follow_each_other"));
        // Re-evaluates enablement whenever the song table switches playlists; the event's new
        // value can be null when no playlist is shown.
        getApplication().getMainWindow().getSongTable().getSongTableModel().addPropertyChangeListener("playList", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                final PlayList playList = (PlayList)evt.getNewValue();
                setEnabled(playList != null && playList.canInsertItem());
            }
        });
        // Sets the initial state, because the listener above only fires on later playlist changes.
        final PlayList playList = getApplication().getMainWindow().getSongTable().getSongTableModel().getPlayList();
        setEnabled(playList != null && playList.canInsertItem());
    }

    public void actionPerformed(final ActionEvent e) {
        final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("You_are_about_to_let_beaTunes_rearrange_this_playlist_Please_note_that_"),
                                           JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        if (dialog.showDialog() == JOptionPane.YES_OPTION) {
            final PlayList playList = getApplication().getMainWindow().getSongTable().getSongTableModel().getPlayList();
            // An empty playlist has nothing to re-order; otherwise the default seed is its first song.
            if (!playList.getSongs().iterator().hasNext()) return;
            AudioSong song = playList.getSongs().iterator().next();
            final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
            // Exactly one selected row overrides the default seed; with no rows or several rows
            // selected, the playlist's first song stays the seed.
            if (songTable.getSelectedRowCount() == 1) {
                song = (AudioSong)((FilterTableModel)songTable.getModel()).getValueAt(songTable.getSelectedRow());
            }
            // Copied into a final local so the anonymous Runnable below can capture it.
            final AudioSong seedSong = song;
            getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The sort runs off the event dispatch thread, so the UI keeps painting while the wait
            // cursor is shown; the thread is named after this class.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        final SimilarityMatcher sm = new SimilarityMatcher(0);
                        // getScoreRules is called here on the worker thread, so the rules are read
                        // when sorting starts, not when the dialog was confirmed.
                        final List<AudioSong> songs = sm.sort(seedSong, playList.getSongs(), getScoreRules());
                        // Only short results (fewer than 20 songs) are logged in full, which keeps
                        // debug output small.
                        if (logger.isDebugEnabled() && songs.size() < 20) logger.debug(songs.toString());
                        playList.setSongs(songs);
                    } finally {
                        // Queued from finally, so the wait cursor is cleared and the table
                        // repainted even when sorting or setSongs throws; Swing components are
                        // only touched on the event dispatch thread.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                getApplication().getMainWindow().setCursor(null);
                                getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
                            }
                        });
                    }

                };
            }, getClass().getName()).start();
        }
    }

    /**
     * Returns the instance's own rules when present; otherwise it looks up the plugin registered
     * as "songcontextcomponent.matchtable", casts it to MatchTable and takes its current rule
     * set's rules.
     */
    public List<ScoreRule> getScoreRules() {
        if (ruleSet != null) return ruleSet.getScoreRules();
        return ((MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchRuleSet().getScoreRules();
    }
}
