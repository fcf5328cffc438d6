/*
 * Builds a new matchlist using the selected songs as seeds. A dialog supplies the candidate
 * playlist, song filters, score rules, threshold and limit filters. Each seed gets its own
 * iterator of matching candidates, and these are read round-robin until a limit filter rejects a
 * song or every iterator runs dry. If anything beyond the seeds was collected, the songs are
 * sorted by similarity to the first seed and put into a new iTunes playlist, which is then
 * selected and opened for renaming in the tree. Search and sorting are reset so the list shows in
 * order. Otherwise one of two dialogs explains the failure and offers a retry.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.matchlist.LimitSongFilter;
import com.fenrerix.beatunes.matchlist.MatchListDialog;
import com.fenrerix.beatunes.matchtable.ScoreRule;
import com.fenrerix.beatunes.matchtable.SimilarityMatcher;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.JaplScriptException;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Playlist;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * <p>NewMatchListFromSelectionAction</p>
 * <p/>
 */
public class NewMatchListFromSelectionAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(NewMatchListFromSelectionAction.class);

    public NewMatchListFromSelectionAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "New Matchlist");
        putValue(SHORT_DESCRIPTION, "Creates a new matchlist using the selected songs as seeds.");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()| InputEvent.ALT_MASK));
        putValue(SMALL_ICON, new ImageIcon(MainWindow.class.getResource("newmatchlist.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("newmatchlist_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("newmatchlist_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("newmatchlist_disabled.png")));
       setEnabled(false);
    }

    public String getId() {
        return "matchlist.newfromselection";
    }

    public void init() {
       // Enabled only while one or more songs are selected in the song table, match table or
       // detail view, which guarantees a non-empty seed list.
       bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.DETAIL_VIEW);
    }

    public void actionPerformed(final ActionEvent e) {
        createMatchList(getSelectedSongs());
    }

    /**
     * The finally block resets the cursor on every exit, including a cancelled dialog; each retry
     * is a nested call with its own finally.
     */
    private void createMatchList(final List<Song> currentSongs) {
        try {

            // show dialog
            MatchListDialog dialog = new MatchListDialog(getBeaTunes().getMainWindow(), currentSongs);
            int result = dialog.showDialog();
            // Any result other than 0 cancels, creating nothing.
            if (result != 0) return;

            // show wait cursor
            getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // filter candidates
            final List<Song> candidates = filterCandidates(dialog);

            // all the filters
            final List<LimitSongFilter> limitFilters = dialog.getLimitSongFilters();

            // set up matcher
            final Set<ScoreRule> rules = dialog.getScoreRules();

            // find matching songs for each playlist item
            final SimilarityMatcher matcher = new SimilarityMatcher(dialog.getThreshold());
            // One iterator per seed, kept in seed order, so each seed takes part in every round.
            final List<Iterator<Song>> iterators = new ArrayList<Iterator<Song>>();
            for (final Song reference: currentSongs) {
                iterators.add(matcher.findMatchingSongs(candidates, reference, rules).iterator());
            }
            // double check length
            final Set<Song> result2 = new HashSet<Song>();
            for (final Song song: currentSongs) {
                if (passesLimitFilters(song, limitFilters)) result2.add(song);
            }
            // Becomes true if any iterator produced a song, even one that was a duplicate or
            // rejected; this picks which failure message is shown later.
            boolean foundMatchingSongs = false;
            boolean done = false;
            // Each round takes at most one song from each iterator. For example, with seeds A and
            // B matching a1, a2 and b1: round one adds a1 and b1, round two adds a2, and round
            // three finds nothing and stops.
            while (!done) {
                boolean foundMatchingSongsInThisRound = false;
                for (final Iterator<Song> songIterator : iterators) {
                    if (songIterator.hasNext()) {
                        foundMatchingSongs = true;
                        foundMatchingSongsInThisRound = true;
                        final Song song = songIterator.next();
                        // Duplicates are skipped without being checked against the limit filters.
                        if (result2.contains(song)) continue;
                        // A rejected song sets done, but the current round still finishes, so
                        // later iterators may add songs that still pass (for example, a shorter
                        // song under a length limit).
                        if (!passesLimitFilters(song, limitFilters)) {
                            done = true;
                            continue;
                        }
                        result2.add(song);
                    }
                }
                if (!foundMatchingSongsInThisRound) done = true;
            }

            // found more songs than the seeds
            if (result2.size()>currentSongs.size()) {

                // The threshold is reset to 0 before the final ordering of the songs already
                // collected.
                matcher.setThreshold(0);
                // The first seed is the reference; the list is non-empty because the action
                // requires a selection.
                final List<Song> possibleSongs = matcher.sort(currentSongs.get(0), result2, rules);

                // open an OSA session
                final Session session = JaplScript.startSession();
                final PlayList playList = new PlayList();
                try {

                    Playlist newPlaylist = createEmptyiTunesPlaylist();

                    // create a playlist
                    playList.setPlaylistID(newPlaylist.getId().getValue());
                    playList.setName(newPlaylist.getName());
                    addPlaylistToTree(playList);
                    final List<File> files = new ArrayList<File>();

                    // fill playlist
                    final List<Song> finalPlaylistItems = playList.getPlaylistItems();
                    for (final Song possibleSong: possibleSongs) {
                        finalPlaylistItems.add(possibleSong);
                        try {
                            final File file = possibleSong.getFile();
                            // Every song goes into the local playlist, but only files that exist
                            // on disk are passed to iTunes; on an IOException the song stays in
                            // the list and only its file is skipped.
                            if (file.exists()) files.add(file);
                        }
                        catch (IOException ioe) {
                            logger.error(ioe, ioe);
                        }
                    }
                    // Launch the add of files to iTunes in background
                    JaplUtilities.invokeLater(new Runnable() {
                        public void run() {
                            newPlaylist.addFiles(files.toArray(new File[files.size()]));
                        }
                    });
                }
                catch (JaplScriptException jse) {
                    // The failure is only logged; the refresh and tree steps below still run with
                    // this PlayList.
                    logger.error(jse, jse);
                }
                finally {
                    session.commit();
                }

                getBeaTunes().getMainWindow().refreshModels();

                // The path is taken after refreshModels, so it matches the rebuilt tree.
                TreePath path = new TreePath(playList.getPath());
                JTree tree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
                tree.setSelectionPath(path);
                //make sure playlist is visible
                tree.expandPath(path);
                // title to edit mode
                tree.startEditingAtPath(path);

                // clear the search filter, if any
                BaseAction postConditionAction = getBeaTunes().getActionManager().getAction("search.clear");
                // Calls the registered "search.clear" action directly with a null event, only when
                // it is enabled, so the whole new list is visible.
                if (postConditionAction.isEnabled()) postConditionAction.actionPerformed(null);

                // reset sorting so the matchlist shows in its original order
                SongTable songTable = getBeaTunes().getMainWindow().getSongTable();
                Sorter sorter = songTable.getSorter();
                // A null comparator and sort column 0 return the table to playlist order; the
                // header repaint updates the sort indicator and the viewport scrolls to the top.
                sorter.setComparator(null);
                ((FilterTableModel<Song>)songTable.getSongTable().getModel()).setSortColumn(0);
                songTable.getSongTable().getTableHeader().repaint();
                ((JViewport)songTable.getSongTable().getParent()).setViewPosition(new Point(0,0));
            }
            else {
                // No iterator produced anything, as opposed to matches being blocked by the limit
                // filters.
                if (!foundMatchingSongs) {

                    // No matching songs
                    MessageDialog noMatchingSongsDialog = new MessageDialog(getBeaTunes().getMainWindow(),
                                                            "beaTunes was not able to find any matching songs.<br>You might want to decrease the minimum match quality.<br><br>"+
                                                            "Would you like to try again?",
                                                            3, 0);
                    int noResult = noMatchingSongsDialog.showDialog();
                    if (noResult == 0) {
                        // A retry reopens the dialog with the same seeds through a recursive call.
                        createMatchList(currentSongs);
                    }
                }
                else {

                    // Matching songs available, but the length is exceeded already by the seeds.
                    MessageDialog noMatchingSongsDialog = new MessageDialog(getBeaTunes().getMainWindow(),
                                                            "beaTunes found matching songs, but your<br>seed songs already exceed your length limit.<br>"+
                                                            "You might want to increase the set limit.<br><br>"+
                                                            "Would you like to try again?",
                                                            3, 0);
                    int noResult = noMatchingSongsDialog.showDialog();
                    if (noResult == 0) {
                        createMatchList(currentSongs);
                    }                    
                }
            }
        }
        finally {
            // we're done, set cursor back
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Stops at the first rejecting filter; an empty filter list accepts every song.
     */
    private static boolean passesLimitFilters(final Song song, final List<LimitSongFilter> filters) {
        boolean passesLimitFilters = true;
        for (final LimitSongFilter filter : filters) {
            if (!filter.accept(song)) {
                passesLimitFilters = false;
                break;
            }
        }
        return passesLimitFilters;
    }

    /**
     * Filters songs using filter defined in the dialog.
     * @param dialog MatchListDialog
     * @return List of all songs passing the filter.
     */
    private static List<Song> filterCandidates(final MatchListDialog dialog) {
        PlayList pl = dialog.getPlayList();
        final List filters = dialog.getSongFilters();
        // Candidates come from the playlist chosen in the dialog, reduced by its song filters.
        return SongFilters.filterSongs(pl.getPlaylistItems(), filters);
    }

}
