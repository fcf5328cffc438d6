package com.fenrerix.beatunes.action;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.core.app.ApplicationAction;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.image.ImageFX;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for beaTunes actions whose enabled state follows the keyboard-focused view and how many
 * songs are selected in it; call bindListeners once the application's windows exist.
 */
public abstract class BaseAction extends ApplicationAction implements ApplicationComponent<BeaTunes> {

    private static final Logger log = LoggerFactory.getLogger(BaseAction.class);
    /**
     * One listener shared by both registrations in init(), so a theme change and a content scale
     * change both just reload resources.
     */
    private final PropertyChangeListener propertyListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
            loadResources();
        }
    };

    /**
     * Tracks the permanent focus owner; updated by the focus listener and refreshed by the
     * selection getters before they read it.
     */
    private JComponent focusOwner;
    private BeaTunes application;
    private boolean visible = true;
    private static final FocusHistory FOCUS_HISTORY = new FocusHistory();

    protected BaseAction() {
        super(true);
    }

    /**
     * A null application is only logged; any later getApplication() chain will then fail with a
     * NullPointerException.
     */
    public BaseAction(final BeaTunes beaTunes) {
        super(true);
        if (beaTunes == null) {
            log.warn("beaTunes is null.");
        }
        setApplication(beaTunes);
    }

    protected DefaultMutableTreeNode getPlayListTreeNode(final PlayList playList) {
        final PlayListTreeModel treeModel = (PlayListTreeModel) getApplication().getMainWindow().getPlayListTree().getPlayListTree().getModel();
        return treeModel.getPlayListTreeNode(playList);
    }

    /**
     * Override this method to look up resources. It is called on init and
     * whenever the theme or the content scale factor changes.
     */
    protected void loadResources() {

    }

    @Override
    public void init() {
        loadResources();
        // Resources are loaded first so the action has them before any change notification
        // arrives.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", propertyListener);
        getApplication().addPropertyChangeListener("theme", propertyListener);
    }

    @Override
    public void shutdown() {

    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }



    /**
     * Knows which view the keyboard focus is in and also knows how to ask the views if they
     * have a selection or not. SelectionCount and Views are the key enums to describe the
     * state for which an action is to be enabled.
     */
    public static enum EnabledView {
        PLAYLIST_TREE {
            @Override
            boolean isEnabledFor(final JComponent c, final SelectionCount count) {
                // Only the last path component is checked; the action is enabled for any
                // non-master PlayList, and the count argument is ignored.
                final JTree tree = (JTree)c;
                final TreePath selPath = tree.getSelectionPath();
                if (selPath != null) {
                    final Object node = selPath.getLastPathComponent();
                    // the tree's nodes hold the playlist in their user object
                    final Object userObject = node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) node).getUserObject() instanceof PlayListTreeModel.UO
                            ? ((PlayListTreeModel.UO) ((DefaultMutableTreeNode) node).getUserObject()).getUserObject() : null;
                    if (!(userObject instanceof PlayList)) return false;
                    final PlayList playList = (PlayList)userObject;
                    if (playList.isMaster()) return false;
                    return true;
                }
                return false;
            }
        },

        SONG_TABLE {
            @Override
            boolean isEnabledFor(final JComponent c, final SelectionCount count) {
                // Counts selected rows, not non-null songs, so rows whose model value is null
                // still count.
                return count.matches(numberOfSelectedSongs((JTable)c));
            }
        },

        MATCH_TABLE {
            @Override
            boolean isEnabledFor(final JComponent c, final SelectionCount count) {
                // Calls getSelectedRowCount directly, which gives the same result as
                // numberOfSelectedSongs(JTable).
                return count.matches(((JTable)c).getSelectedRowCount());
            }
        },

        ANALYSIS_QUEUE {
            @Override
            boolean isEnabledFor(final JComponent c, final SelectionCount count) {
                return count.matches(numberOfSelectedSongs((JTable)c));
            }
        },

        DETAIL_VIEW {
            @Override
            boolean isEnabledFor(final JComponent c, final SelectionCount count) {
                return count.matches(numberOfSelectedSongs((JTable)c));
            }
        },

        SIMPLE_SONG_TABLE {
            @Override
            boolean isEnabledFor(final JComponent c, final SelectionCount count) {
                return count.matches(numberOfSelectedSongs((JTable)c));
            }
        };

        /**
         * Callers pass the component that has focus; every view except PLAYLIST_TREE casts it to
         * JTable.
         */
        abstract boolean isEnabledFor(final JComponent c, final SelectionCount count);
    }

    /**
     * Describes in which cardinality the selection ought to be in order to
     * enable the action. Match means if the selection is of this state,
     * it matches.
     */
    public static enum SelectionCount implements Predicate<JTable> {
        ZERO {
            @Override
            final boolean matches(final SelectionCount other) {
                // The SelectionCount overloads compare categories; the int overloads compare raw
                // counts, e.g. ONE_OR_MORE matches 3 but ONE does not.
                return (other==ZERO);
            }

            @Override
            final boolean matches(final int n) {
                return n==0;
            }
        },
        ONE {
            @Override
            final boolean matches(final SelectionCount other) {
                return (other==ONE);
            }

            @Override
            final boolean matches(final int n) {
                return n==1;
            }
        },
        ONE_OR_MORE {
            @Override
            final boolean matches(final SelectionCount other) {
                return (other==ONE || other==MORE_THAN_ONE);
            }

            @Override
            final boolean matches(final int n) {
                return n>0;
            }
        },
        MORE_THAN_ONE {
            @Override
            final boolean matches(final SelectionCount other) {
                return (other==MORE_THAN_ONE);
            }

            @Override
            final boolean matches(final int n) {
                return n>1;
            }
        },
        ANY {
            @Override
            final boolean matches(final SelectionCount other) {
                return true;
            }

            @Override
            final boolean matches(final int n) {
                return true;
            }
        };

        abstract boolean matches(final SelectionCount other);
        abstract boolean matches(final int n);

        /**
         * @param table table
         * @return true, if the number of rows selected in the table matches
         */
        @Override
        public boolean test(final JTable table) {
            return matches(table.getSelectedRowCount());
        }
    }

    /**
     * Where the songs selected in a table are. A location matches a table, if one of its first
     * hundred selected songs is there.
     */
    public static enum Location implements Predicate<JTable> {
        /** The song's file exists on this computer. */
        FILE_EXISTS {
            @Override
            boolean matches(final AudioSong song) {
                return song.getFile() != null && Files.exists(song.getFile());
            }
        },
        /** The song is in iCloud and has no file on this computer. */
        ICLOUD {
            @Override
            boolean matches(final AudioSong song) {
                return song.getCloudStatus() != null && song.getFile() == null;
            }
        };

        abstract boolean matches(final AudioSong song);

        @Override
        public boolean test(final JTable table) {
            if (!(table.getModel() instanceof FilterTableModel)) return false;
            final FilterTableModel<?> model = (FilterTableModel<?>) table.getModel();
            final int[] selectedRows = table.getSelectedRows();
            for (int i = 0; i < Math.min(selectedRows.length, 100); i++) {
                final Object value = model.getValueAt(selectedRows[i]);
                if (value instanceof AudioSong && matches((AudioSong) value)) return true;
            }
            return false;
        }
    }

    /**
     * Enables this action while one of the given views has the focus and its table passes the
     * test.
     *
     * @param enabledFor test of the focused table, e.g. a {@link SelectionCount} or a {@link Location}
     * @param enabledViews views in which the action can be enabled
     */
    public void bindListeners(final Predicate<JTable> enabledFor, final EnabledView... enabledViews) {
        final Set<EnabledView> views = new HashSet<>(Arrays.asList(enabledViews));
        final Runnable update = () -> {
            final EnabledView focusedView = focusOwner == null ? null : getFocusedView();
            setEnabled(focusedView != null && views.contains(focusedView) && focusOwner instanceof JTable && enabledFor.test((JTable) focusOwner));
        };
        final ListSelectionListener selectionListener = e -> update.run();
        if (views.contains(EnabledView.SONG_TABLE)) {
            getApplication().getMainWindow().getSongTable().getSongTable().getSelectionModel().addListSelectionListener(selectionListener);
        }
        if (views.contains(EnabledView.MATCH_TABLE)) {
            ((MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable().getSelectionModel().addListSelectionListener(selectionListener);
        }
        if (views.contains(EnabledView.ANALYSIS_QUEUE)) {
            getApplication().getAnalysisQueue().getAnalysisQueueTable().getSelectionModel().addListSelectionListener(selectionListener);
        }
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", e -> {
            if (e.getNewValue() instanceof JComponent) {
                focusOwner = (JComponent) e.getNewValue();
                update.run();
            } else {
                focusOwner = null;
            }
        });
    }

    public void bindListeners(final BaseAction.SelectionCount count, final BaseAction.EnabledView... enabledViews) {
        // Duplicates in the array collapse in the set, so each view is bound once.
        bindListeners(count, new HashSet<EnabledView>(Arrays.asList(enabledViews)));
    }

    public void bindListeners(final SelectionCount count, final Set<EnabledView> enabledViews) {

        // With no views nothing is bound, not even the focus listener, so the enabled state is
        // never updated.
        if (enabledViews == null || enabledViews.isEmpty()) return;

        final JTable analysisQueueTable = getApplication().getAnalysisQueue().getAnalysisQueueTable();
        final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
        // The match table plugin is looked up by key and cast, so it must be registered before
        // binding.
        final JTable matchTable = ((MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable();
        final JTree playListTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();

        if (enabledViews.contains(EnabledView.SONG_TABLE)) addEnabledListener(count, songTable);
        if (enabledViews.contains(EnabledView.ANALYSIS_QUEUE)) addEnabledListener(count, analysisQueueTable);
        // Listens on the song table's selection but evaluates the match table, because the match
        // table's contents follow the song table selection; it only acts while the match table has
        // focus.
        if (enabledViews.contains(EnabledView.MATCH_TABLE)) songTable.getSelectionModel().addListSelectionListener(new TableSelectionListener(count, matchTable));
        if (enabledViews.contains(EnabledView.PLAYLIST_TREE)) {
            playListTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
                @Override
                public void valueChanged(final TreeSelectionEvent e) {
                    // Selection changes in an unfocused tree are ignored; the focus listener
                    // re-evaluates when focus arrives.
                    if (focusOwner == playListTree) {
                        setEnabled(EnabledView.PLAYLIST_TREE.isEnabledFor(playListTree, count));
                    }
                }
            });
        }
        if (enabledViews.contains(EnabledView.DETAIL_VIEW)) {
           getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
               @Override
               public void propertyChange(final PropertyChangeEvent evt) {
                   final Object newValue = evt.getNewValue();
                   // must be a song table and the song table selection must match
                   setEnabled(newValue instanceof SongTable && EnabledView.DETAIL_VIEW.isEnabledFor(songTable, count));
               }
           });
        }

        // register needed keyboard focus listener
        final KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Every bindListeners call adds another focus listener, so repeated calls stack listeners.
        focusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent e) {
                final Object newFocusOwner = e.getNewValue();
                // Focus moving to a non-Swing component or to null clears focusOwner but leaves
                // the enabled state as it was.
                if (newFocusOwner instanceof JComponent) {
                    focusOwner = (JComponent)newFocusOwner;
                    final EnabledView focusedView = getFocusedView();
                    // disabled, if the focused view is unknown or not among the enabled views
                    setEnabled(focusedView != null && enabledViews.contains(focusedView) && focusedView.isEnabledFor(focusOwner, count));
                } else {
                    focusOwner = null;
                }
            }
        });
    }

    public void addEnabledListener(final SelectionCount count, final JTable table) {
        table.getSelectionModel().addListSelectionListener(new TableSelectionListener(count, table));
    }

    public void removeEnabledListeners(final JTable table) {
        // Only DefaultListSelectionModel exposes getListeners, so other selection models keep
        // their listeners.
        if (table.getSelectionModel() instanceof DefaultListSelectionModel) {
            final DefaultListSelectionModel sm = (DefaultListSelectionModel)table.getSelectionModel();
            for (final ListSelectionListener l : sm.getListeners(TableSelectionListener.class)) { sm.removeListSelectionListener(l); }
        }
    }

    /**
     * The checks run in order and the first match wins; DETAIL_VIEW is never returned here.
     */
    private EnabledView getFocusedView() {
        final EnabledView view;
        if (isSongTableFocused()) view = EnabledView.SONG_TABLE;
        else if (isAnalysisQueueFocused()) view = EnabledView.ANALYSIS_QUEUE;
        else if (isSimpleSongTableFocused()) view = EnabledView.SIMPLE_SONG_TABLE;
        else if (isMatchTableFocused()) view = EnabledView.MATCH_TABLE;
        else if (isPlayListTreeFocused()) view = EnabledView.PLAYLIST_TREE;
        else view = null;
        return view;
    }

    public JComponent getFocusOwner() {
        return focusOwner;
    }

    /**
     * Returns the songs currently selected in the focused view: song table,
     * match table, simple song table or playlist tree.
     * @return songs or <code>null</code>, if none of these views is focused or no playlist is selected
     */
    public Iterable<AudioSong> getSelectedSongs() {
        final KeyboardFocusManager fmgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        final Component keyboardFocusOwner = fmgr.getPermanentFocusOwner();
        if (keyboardFocusOwner instanceof JComponent) {
            // Refreshes focusOwner from the focus manager so the result is correct even if no
            // focus event has been seen yet.
            setFocusOwner((JComponent)keyboardFocusOwner);
        }
        final Iterable<AudioSong> songs;
        if (isSongTableFocused() || isMatchTableFocused() || isSimpleSongTableFocused()) {
            final JTable focusedTable = (JTable)focusOwner;
            final FilterTableModel tableModel = (FilterTableModel)focusedTable.getModel();
            final int[] selectedRows = focusedTable.getSelectedRows();
            // Iterates lazily over the row indices captured now; later model changes affect which
            // songs are returned.
            songs = new SelectedSongsIterable(tableModel, selectedRows);
        } else if ((focusOwner == getApplication().getMainWindow().getPlayListTree().getPlayListTree())) {
            final PlayList list = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
            songs = (list == null)? null : list.getSongs();
        } else {
            songs = null;
        }
        return songs;
    }

    /**
     * Returns the number of selected songs in the focused component.
     *
     * @return number of selected songs.
     */
    public int getSelectedSongCount() {
        final KeyboardFocusManager fmgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        final Component keyboardFocusOwner = fmgr.getPermanentFocusOwner();
        if (keyboardFocusOwner instanceof JComponent) {
            setFocusOwner((JComponent)keyboardFocusOwner);
        }
        final int selectedSongCount;
        final SongTable songTable = getApplication().getMainWindow().getSongTable();
        // The simple song table is not checked here, unlike in getSelectedSongs, so it yields -1.
        if (focusOwner == songTable.getSongTable() || focusOwner == ((MatchTable)songTable.getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable()) {
            final JTable focusedTable = (JTable)focusOwner;
            selectedSongCount = focusedTable.getSelectedRowCount();
        } else if ((focusOwner == getApplication().getMainWindow().getPlayListTree().getPlayListTree())) {
            final PlayList list = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
            // -1 means no countable view is focused; 0 is a real empty selection.
            selectedSongCount = (list == null)? -1 : list.countSongs(java.util.Collections.<com.fenrerix.audiokern.SongFilter>emptyList());
        } else {
            selectedSongCount = -1;
        }
        return selectedSongCount;
    }

    private static class SelectedSongsIterable implements Iterable<AudioSong> {

        private FilterTableModel model;
        private int[] selectedRows;

        private SelectedSongsIterable(final FilterTableModel tableModel, final int[] selectedRows) {
            this.model = tableModel;
            this.selectedRows = selectedRows;
        }

        @Override
        public Iterator<AudioSong> iterator() {
            return new Iterator<AudioSong>() {

                private int index = 0;
                private AudioSong nextSong = null;

                @Override
                public boolean hasNext() {
                    if (nextSong != null) return true;
                    if (index >= selectedRows.length) return false;
                    // Skips rows whose model value is null, e.g. 3 selected rows with one null
                    // yield 2 songs.
                    nextSong = (AudioSong)model.getValueAt(selectedRows[index]);
                    index++;
                    // Recursion depth grows with the number of consecutive null rows.
                    if (nextSong == null) return hasNext();
                    return true;
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public AudioSong next() {
                    if (!hasNext()) throw new NoSuchElementException();
                    final AudioSong song = nextSong;
                    nextSong = null;
                    return song;
                }
            };
        }
    }

    /**
     * Returns whether there are zero, one or more than one selected songs.
     * @return <code>SelectionCount.ZERO</code>, <code>SelectionCount.ONE</code> or <code>SelectionCount.MORE_THAN_ONE</code>
     */
    public SelectionCount numberOfSelectedSongs() {
        final KeyboardFocusManager fmgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        final Component keyboardFocusOwner = fmgr.getPermanentFocusOwner();
        if (keyboardFocusOwner instanceof JComponent) {
            setFocusOwner((JComponent)keyboardFocusOwner);
        }
        int counter = 0;
        final SongTable songTable = getApplication().getMainWindow().getSongTable();
        if (focusOwner == songTable.getSongTable() || focusOwner == ((MatchTable)songTable.getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable()) {
            final JTable focusedTable = (JTable)focusOwner;
            final FilterTableModel tableModel = (FilterTableModel)focusedTable.getModel();
            for (final int row : focusedTable.getSelectedRows()) {
                final AudioSong song = (AudioSong)tableModel.getValueAt(row);
                if (song != null) counter++;
                // Stops at 2 because only ZERO, ONE or MORE_THAN_ONE is needed.
                if (counter > 1) break;
            }
        } else if ((focusOwner == getApplication().getMainWindow().getPlayListTree().getPlayListTree())) {
            final JTree focusedTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
            final TreePath selectionPath = focusedTree.getSelectionPath();
            final PlayList selectedPlayList = getSelectedPlayList();
            if (selectionPath != null && selectedPlayList != null) {
                // For a playlist, its song count is used; a non-PlayList node or no selection
                // gives ZERO.
                counter = selectedPlayList.countSongs(java.util.Collections.<com.fenrerix.audiokern.SongFilter>emptyList());
            }
        }
        SelectionCount count = SelectionCount.ZERO;
        if (counter == 1) count = SelectionCount.ONE;
        else if (counter > 1) count = SelectionCount.MORE_THAN_ONE;
        return count;
    }

    /**
     * Removes songs that are too long (> 15 minutes) from the list of audio songs.
     * @param selectedAudioSongs songs to be checked
     */
    public void removeVeryLongSongs(final Collection<AudioSong> selectedAudioSongs) {
        for (final Iterator<AudioSong> iterator = selectedAudioSongs.iterator(); iterator.hasNext(); ) {
            final AudioSong song = iterator.next();
            // Integer division truncates, so 15:59 gives 15 minutes and is kept; only songs of 16
            // minutes or more are removed. Assumes getTotalTime is in milliseconds.
            final long minutes = song.getTotalTime() / 60000;
            // The collection's iterator must support remove().
            if (minutes > 15) iterator.remove();
        }
    }

    public PlayList getSelectedPlayList() {
        return getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
    }

    /**
     * Returns the play list for the current focused view, i.e. playlist tree.
     * @return a playlist or <code>null</code>
     */
    public PlayList getFocusedPlayList() {
        final PlayList playList;
        if (focusOwner == getApplication().getMainWindow().getPlayListTree().getPlayListTree()) {
            playList = getSelectedPlayList();
        } else {
            playList = null;
        }
        return playList;
    }

    public DefaultMutableTreeNode getSelectedPlayListTreeNode() {
        return getApplication().getMainWindow().getPlayListTree().getSelectedPlayListTreeNode();
    }

    /**
     * Returns whether there are zero, one ore more than one selected rows in a table.
     * @param table table to check; should be either the song table, the analysis queue or the match table
     * @return <code>SelectionCount.ZERO</code>, <code>SelectionCount.ONE</code> or <code>SelectionCount.MORE_THAN_ONE</code>
     */
    public static SelectionCount numberOfSelectedSongs(final JTable table) {
        final int rows = table.getSelectedRowCount();
        SelectionCount count = SelectionCount.ZERO;
        if (rows == 1) count = SelectionCount.ONE;
        else if (rows > 1) count = SelectionCount.MORE_THAN_ONE;
        return count;
    }

    protected void setFocusOwner(final JComponent component) {
        focusOwner = component;
    }

    public boolean isSongTableFocused() {
        final boolean retVal;
        if (focusOwner == getApplication().getMainWindow().getSongTable().getSongTable()) retVal = true;
        else retVal = false;
        return retVal;
    }

    public boolean isAnalysisQueueFocused() {
        final boolean retVal;
        if (focusOwner == getApplication().getAnalysisQueue().getAnalysisQueueTable()) retVal = true;
        else retVal = false;
        return retVal;
    }

    public boolean isSimpleSongTableFocused() {
        return focusOwner != null && Boolean.TRUE.equals(focusOwner.getClientProperty("SimpleSongTable"));
    }

    public boolean isMatchTableFocused() {
        final boolean retVal;
        if (focusOwner == ((MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable()) retVal = true;
        else retVal = false;
        return retVal;
    }

    public boolean isPlayListTreeFocused() {
        final boolean retVal;
        if (focusOwner == getApplication().getMainWindow().getPlayListTree().getPlayListTree()) retVal = true;
        else retVal = false;
        return retVal;
    }

    /**
     * Fires a table update event including all rows that are currently selected in the focused table component,
     * using the match table model if the match table is focused and the song table model otherwise.
     */
    public void fireSelectedTableRowsUpdated() {
        if (focusOwner instanceof JTable) {
            final JTable table = (JTable)focusOwner;
            if (table.getSelectedRowCount() == 0) return;
            final FilterTableModel tableModel = (FilterTableModel)table.getModel();
            final int[] selectedRows = table.getSelectedRows();
            final int[] unfilteredRows = new int[selectedRows.length];
            for (int i = 0; i < selectedRows.length; i++) {
                // Selected rows are view rows of the filtered model; update events need unfiltered
                // model rows.
                unfilteredRows[i] = tableModel.getUnfilteredRow(selectedRows[i]);
            }
            // Sorting gives one span from the lowest to the highest row, e.g. rows 7, 2, 9 fire
            // rows 2 to 9, including unselected rows in between.
            Arrays.sort(unfilteredRows);
            final int firstRow = unfilteredRows[0];
            final int lastRow = unfilteredRows[unfilteredRows.length - 1];
            final SongTable songTable = getApplication().getMainWindow().getSongTable();
            if (isMatchTableFocused()) {
                ((MatchTable)songTable.getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTableModel().fireTableRowsUpdated(firstRow, lastRow);
            } else {
                songTable.getSongTableModel().fireTableRowsUpdated(firstRow, lastRow);
            }
        }
    }

    /**
     * Fires a table update event for the rows that are selected in the given table, so that they
     * show changed values.
     *
     * @param table table
     */
    public void fireSelectedRowsChanged(final JTable table) {
        final int[] selectedRows = table.getSelectedRows();
        if (selectedRows.length == 0 || !(table.getModel() instanceof AbstractTableModel)) return;
        // Selected rows are view rows; the span from the lowest to the highest is updated.
        Arrays.sort(selectedRows);
        final int firstRow = table.convertRowIndexToModel(selectedRows[0]);
        final int lastRow = table.convertRowIndexToModel(selectedRows[selectedRows.length - 1]);
        ((AbstractTableModel) table.getModel()).fireTableRowsUpdated(Math.min(firstRow, lastRow), Math.max(firstRow, lastRow));
    }

    /**
     * Returns the view whose selection this action works on: the song table, match table, simple
     * song table, analysis queue or playlist tree that has the focus or had it last.
     *
     * @return a table or tree, or <code>null</code>
     */
    public JComponent getSelectionView() {
        return FOCUS_HISTORY.getSelectionView();
    }

    /**
     * Registers a listener that is told (property "selectionView") when another table or tree
     * becomes the selection view.
     *
     * @param listener listener
     */
    public void addSelectionViewListener(final PropertyChangeListener listener) {
        FOCUS_HISTORY.addPropertyChangeListener(listener);
    }

    /**
     * Returns the component that was focused most recently among those of the given classes.
     *
     * @param classes classes of components, e.g. JTree and JTable
     * @return a component or <code>null</code>
     */
    public JComponent getMostRecentlyFocused(final Class<?>... classes) {
        return FOCUS_HISTORY.getMostRecentlyFocused(classes);
    }

    /**
     * Returns the songs selected in the given table.
     *
     * @param table a table with a {@link FilterTableModel}
     * @return selected songs
     */
    public Iterable<AudioSong> getSelectedSongs(final JTable table) {
        return new SelectedSongsIterable((FilterTableModel) table.getModel(), table.getSelectedRows());
    }

    /**
     * Returns the ids of the songs selected in the selection view: the selected rows of a table,
     * or all songs of the playlist selected in the tree.
     *
     * @return song ids, empty if nothing is selected
     */
    public long[] getSelectedSongIds() {
        final JComponent view = getSelectionView();
        final Iterable<AudioSong> songs;
        if (view instanceof JTable && ((JTable) view).getModel() instanceof FilterTableModel) {
            songs = getSelectedSongs((JTable) view);
        } else if (view instanceof JTree && getSelectedPlayList() != null) {
            songs = getSelectedPlayList().getSongs();
        } else {
            songs = null;
        }
        if (songs == null) return new long[0];
        final List<Long> ids = new ArrayList<>();
        for (final AudioSong song : songs) {
            if (song.getId() != null) ids.add(song.getId());
        }
        return ids.stream().mapToLong(Long::longValue).toArray();
    }

    /**
     * Returns the first song selected in the selection view, if it is a table.
     *
     * @return a song or <code>null</code>
     */
    public AudioSong getSelectedSong() {
        final JComponent view = getSelectionView();
        if (view instanceof JTable && ((JTable) view).getModel() instanceof FilterTableModel) {
            final Iterator<AudioSong> songs = getSelectedSongs((JTable) view).iterator();
            if (songs.hasNext()) return songs.next();
        }
        return null;
    }

    /**
     * Whether this action is offered at all; e.g. iTunes actions are not offered for other libraries.
     *
     * @return true, if visible
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Fires the property change "visible".
     *
     * @param visible visible
     */
    public void setVisible(final boolean visible) {
        final boolean old = this.visible;
        this.visible = visible;
        firePropertyChange("visible", old, visible);
    }

    /**
     * Remembers which components were focused, most recent first, and which table or tree was the
     * last one to be focused: the selection view. One history serves all actions.
     */
    private static final class FocusHistory implements PropertyChangeListener {

        private static final int SIZE = 20;
        private final LinkedList<WeakReference<JComponent>> components = new LinkedList<>();
        private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
        private WeakReference<JComponent> selectionView = new WeakReference<>(null);

        private FocusHistory() {
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", this);
        }

        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
            if (!(evt.getNewValue() instanceof JComponent)) return;
            final JComponent component = (JComponent) evt.getNewValue();
            final JComponent oldSelectionView;
            synchronized (this) {
                components.removeIf(reference -> reference.get() == null || reference.get() == component);
                components.addFirst(new WeakReference<>(component));
                if (components.size() > SIZE) components.removeLast();
                if (!(component instanceof JTable) && !(component instanceof JTree)) return;
                oldSelectionView = selectionView.get();
                selectionView = new WeakReference<>(component);
            }
            propertyChangeSupport.firePropertyChange("selectionView", oldSelectionView, component);
        }

        synchronized JComponent getSelectionView() {
            return selectionView.get();
        }

        synchronized JComponent getMostRecentlyFocused(final Class<?>... classes) {
            for (final WeakReference<JComponent> reference : components) {
                final JComponent component = reference.get();
                if (component == null) continue;
                for (final Class<?> klass : classes) {
                    if (klass.isInstance(component)) return component;
                }
            }
            return null;
        }

        void addPropertyChangeListener(final PropertyChangeListener listener) {
            propertyChangeSupport.addPropertyChangeListener("selectionView", listener);
        }
    }

    private class TableSelectionListener implements ListSelectionListener {
        private final SelectionCount count;
        private final JTable table;
        /**
         * Explicit reference to the outer action so its focusOwner field is read directly.
         */
        private BaseAction mainAction = BaseAction.this;

        public TableSelectionListener(final SelectionCount count, final JTable table) {
            this.count = count;
            this.table = table;
        }

        @Override
        public void valueChanged(final ListSelectionEvent e) {
            // if this view is not in focus, ignore all kinds of selection noise
            if (mainAction.focusOwner == table) {
                mainAction.setEnabled(count.matches(numberOfSelectedSongs(table)));
            }
        }
    }
}
