/*
 * Reorders the song table's current playlist in place so that similar songs follow each other. The
 * constructor builds a fixed set of eleven score rules, and every run reuses it. When the action
 * runs, the user must first confirm a warning dialog. The reference song is the first playlist
 * item, or the selected row when exactly one row is selected. SimilarityMatcher sorts the items
 * against that song, the new order replaces the playlist's items, the table is notified, and the
 * change is queued for iTunes. Separately, init ties the enabled state to whichever playlist the
 * song table model shows.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ITunesPlaylistModifier;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.matchtable.AlbumRule;
import com.fenrerix.beatunes.matchtable.ArtistRule;
import com.fenrerix.beatunes.matchtable.BPMRule;
import com.fenrerix.beatunes.matchtable.ColorRule;
import com.fenrerix.beatunes.matchtable.DisabledRule;
import com.fenrerix.beatunes.matchtable.GenreRule;
import com.fenrerix.beatunes.matchtable.GroupingRule;
import com.fenrerix.beatunes.matchtable.KeyRule;
import com.fenrerix.beatunes.matchtable.ScoreRule;
import com.fenrerix.beatunes.matchtable.SimilarityMatcher;
import com.fenrerix.beatunes.matchtable.TagsRule;
import com.fenrerix.beatunes.matchtable.TimeRule;
import com.fenrerix.beatunes.matchtable.YearRule;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * <p>MatchSortAction</p>
 * <p>Acts on the currently selected playlist. Sorts the playlist so similar songs follow each other.</p>
 * <p/>
 */
public class MatchSortAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(MatchSortAction.class);

    /**
     * Filled once in the constructor and handed unchanged to every sort call; being a HashSet, its
     * iteration order is not fixed.
     */
    private Set<ScoreRule> scoreRules;

    public MatchSortAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Order Playlist");
        putValue(SHORT_DESCRIPTION, "<html>Tries to order the items in the current playlist<br>"+
                                    "so that matching songs follow each other.</html>");
        scoreRules = new HashSet<ScoreRule>();
        scoreRules.add(new BPMRule(beaTunes));
        scoreRules.add(new KeyRule(beaTunes));
        scoreRules.add(new ColorRule(beaTunes));
        scoreRules.add(new GenreRule(beaTunes));
        scoreRules.add(new ArtistRule(beaTunes));
        scoreRules.add(new AlbumRule(beaTunes));
        scoreRules.add(new DisabledRule(beaTunes));
        scoreRules.add(new YearRule(beaTunes));
        scoreRules.add(new TimeRule(beaTunes));
        scoreRules.add(new GroupingRule(beaTunes));
        scoreRules.add(new TagsRule(beaTunes));
    }

    public String getId() {
        return "matchsort";
    }

    public void init() {
        // Must run after the main window's song table exists; each time the model switches
        // playlists, the action is enabled only if the new playlist accepts inserted items.
        getBeaTunes().getMainWindow().getSongTable().getSongTableModel().addPropertyChangeListener("playList", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final PlayList playList = (PlayList)evt.getNewValue();
                setEnabled(playList.canInsertItem());
            }
        });
    }

    public void actionPerformed(final ActionEvent e) {
        MessageDialog warnDialog = new MessageDialog(getBeaTunes().getMainWindow(),
                                                     "<html>You are about to let beaTunes rearrange this playlist. Please note that you<br>"+
                                                     "will not just <i>sort</i> the current playlist, but <i>permanently re-order</i> it.<br>"+
                                                     "This operation cannot be undone.<br><br>"+
                                                     "Do you really want to permanently re-order this playlist?</html>", 3, 0);
        int result = warnDialog.showDialog();

        // Only a dialog result of 0 proceeds; any other result leaves the playlist untouched.
        if (result == 0) {
            final PlayList playList = getBeaTunes().getMainWindow().getSongTable().getSongTableModel().getPlayList();
            // An empty playlist has nothing to re-order.
            if (playList.getPlaylistItems().isEmpty()) return;
            Song referenceSong = playList.getPlaylistItems().get(0); // by default, the first one becomes the reference song
            final JTable table = getBeaTunes().getMainWindow().getSongTable().getSongTable();
            // With zero or several selected rows, the first item stays the reference; exactly one
            // selected row overrides it through the table's FilterTableModel.
            if (table.getSelectedRowCount() == 1) {
                referenceSong = ((FilterTableModel<Song>)table.getModel()).getValueAt(table.getSelectedRow());
            }

            // Uses a threshold of 0, the same value the matchlist action sets on its matcher
            // before its own final sort.
            SimilarityMatcher similarityMatcher = new SimilarityMatcher(0);
            final List<Song> result2 = similarityMatcher.sort(referenceSong, playList.getPlaylistItems(), scoreRules);
            // Logs the whole ordered list only for lists under 20 songs, so large playlists do not
            // flood the debug log.
            if (logger.isDebugEnabled() && result2.size() < 20) logger.debug(result2);
            // The local model is replaced first, then the table is told to redraw, and only then
            // is the new order queued for iTunes, so the window shows the result before iTunes
            // catches up.
            playList.setPlaylistItems(result2);

            getBeaTunes().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();

            ITunesPlaylistModifier.modifyLater(getBeaTunes(), playList);
        }
    }
}
