package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.MediaLibraryEvent;
import com.fenrerix.beatunes.library.MediaLibraryListener;
import com.fenrerix.beatunes.playlisttree.PlayListTree;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.plaf.BeaTunesUnifiedToolBar;
import com.fenrerix.beatunes.player.SimilaritySlider;
import com.fenrerix.beatunes.player.TimeSlider;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.beatunes.subscription.SubscriptionStatusLabel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationComponent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JToggleButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's main window: the playlist tree in the side bar on the left, the detail view (the song
 * table of the selected playlist, the analysis queue, an inspector or a chart) on the right, the
 * tool bar with the search field on top and the status bar at the bottom, and the seven menus
 * File, Edit, View, iTunes, Tools, Window and Help.
 * <p>
 * Actions that name a place (see {@link com.fenrerix.beatunes.action.BeaTunesUIRegion}) are put
 * there by the {@link ActionManager}; the other menu items are listed here by action id.
 */
public class MainWindow extends JFrame implements ApplicationComponent<BeaTunes> {

    private static final Logger LOG = LoggerFactory.getLogger(MainWindow.class);
    /**
     * One preference node for the package; every key this window uses starts with "mainwindow.".
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(MainWindow.class);

    /** Action ids of the File menu, <code>null</code> for a separator. */
    private static final String[] FILE_MENU = {
            "playlist.new", "playlist.newfromselection", "folder.new", "matchlist.newfromselection", "matchlist.update", null,
            "library.new.itunes", "library.new.filesystem", "addto.library", null,
            "import.playlist", "import.file", "import.url", "export", null,
            "getinfo", "finder.reveal", "file.properties", "preferred.externalplayer.play", null,
            "shutdown"};
    /**
     * As in FILE_MENU, null marks a separator, and items appear in array order.
     */
    private static final String[] EDIT_MENU = {
            "undo", "redo", null,
            "paste", "delete", "clear", null,
            "find", "find.next", "find.previous", null,
            "song.loved", "song.disliked", "bpm.double", "bpm.halve", "tapbeat", "song.refreshfromfile", null,
            "preferences.show"};
    private static final String[] VIEW_MENU = {
            "tree.show.hide", "sidebar.show.hide", "statusbar.show.hide", null,
            "charts.fullscreen", null,
            "audioplayer.current.goto"};
    private static final String[] ITUNES_MENU = {
            "audioplayer.pause.play", "audioplayer.stop", "audioplayer.next", "audioplayer.previous",
            "audioplayer.playselected", "audioplayer.peekselected", "radio.startselected", null,
            "audioplayer.volume.up", "audioplayer.volume.down", "audioplayer.mute", null,
            "repeatmode.off", "repeatmode.all", "repeatmode.one", null,
            "scanmode.off", "scanmode.beginning", "scanmode.third", "scanmode.prominent", null,
            "audioplayer.openstream", null,
            "audioplayer.itunes", "itunes.play", "itunes.synchronize", "song.download", "cd.eject"};
    private static final String[] TOOL_MENU = {
            "queue", "analyze.all", "analyze.new", "queue.pause.resume", "cancel", "queue.clear.all", null,
            "inspect.all", "inspect", "solution.commit.all", "solution.clear.all", null,
            "matchsort", "property.sort", null,
            "fulltext.rebuild", "database.repair", "database.rebuild", "delete.fingerprints", "cache.clear", "logs.upload"};
    private static final String[] WINDOW_MENU = {
            "mainwindow.minimize", "mainwindow.zoom", null,
            "mainwindow.show", "master.show.library", "master.show.taskqueue", "master.show.inspection", "master.show.charts"};
    /** Action ids of the tool bar's buttons. */
    private static final String[] TOOL_BAR = {
            "audioplayer.previous", "audioplayer.pause.play", "audioplayer.next", "audioplayer.airplay", "audioplayer.share",
            "queue", "inspect.all", "getinfo",
            "rating.0", "rating.20", "rating.40", "rating.60", "rating.80", "rating.100"};
    private static final String[] HELP_MENU = {
            "help.show", "faq.show", null,
            "register", "subscription.signinout", "subscription.subscribe", "subscription.account", "subscription.cancel", null,
            "about.show"};

    private BeaTunes application;
    private final SearchTextField searchTextField;
    private final SongTable songTable;
    private final PlayListTree playListTree;
    /**
     * The layout this panel comes with is replaced by a FlowLayout in the constructor.
     */
    private final JPanel mainToolBar = new BeaTunesUnifiedToolBar();
    private final JPanel masterButtonPanel = new JPanel();
    private final JPanel lowerLeftButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
    private final JPanel lowerRightButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 2));
    private final JPanel analysisQueueButtonPanel = new JPanel();
    private final JPanel sideBar = new JPanel(new BorderLayout());
    private final JPanel detailPanel = new JPanel(new BorderLayout());
    private final JPanel statusBar = new JPanel(new BorderLayout());
    /**
     * A single space rather than an empty text keeps the label, and so the status bar, at its
     * height.
     */
    private final JLabel statusLabel = new JLabel(" ", JLabel.CENTER);
    private final SubscriptionStatusLabel subscriptionStatusLabel;
    private final JProgressBar progressBar = new JProgressBar();
    private final JSplitPane splitPane;
    private DetailView detailView;
    private boolean fullScreen;
    private boolean sideBarVisibleBeforeFullScreen;
    private boolean statusBarVisibleBeforeFullScreen;
    /**
     * Set on the event thread and cleared by the synchronizing thread, so it must be atomic.
     */
    private final AtomicBoolean synchronizing = new AtomicBoolean();

    public MainWindow(final BeaTunes application) {
        super("beaTunes");
        this.application = application;
        // Closing the window never disposes it directly; windowClosing runs the "shutdown" action
        // instead, and does nothing if there is none.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // the search field comes first, the song table hooks itself into it
        this.searchTextField = SearchTextField.newInstance();
        this.songTable = new SongTable(this);
        this.playListTree = new PlayListTree(this);

        // Actions must be registered with the ActionManager before this constructor runs; missing
        // ids are left out of the menus.
        setJMenuBar(createMenuBar());

        // tool bar: the search field on the right
        mainToolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 4));
        for (final String id : TOOL_BAR) {
            final BaseAction action = application.getActionManager().getAction(id);
            // Tool bar ids without an action are skipped without a log entry, unlike menu ids.
            if (action != null) mainToolBar.add(createToolBarButton(action));
        }
        final JPanel toolBarPanel = new JPanel(new BorderLayout());
        toolBarPanel.setOpaque(false);
        toolBarPanel.add(mainToolBar, BorderLayout.CENTER);
        // below the buttons: the playing song's position and the spots similar to it, both seek on a click
        final TimeSlider timeSlider = new TimeSlider();
        timeSlider.setPlayer(application.getPlayer());
        final SimilaritySlider similaritySlider = new SimilaritySlider();
        similaritySlider.setPlayer(application.getPlayer());
        final JPanel sliderPanel = new JPanel(new GridLayout(0, 1));
        sliderPanel.setOpaque(false);
        sliderPanel.setBorder(BorderFactory.createEmptyBorder(0, 8, 4, 8));
        sliderPanel.add(timeSlider);
        sliderPanel.add(similaritySlider);
        toolBarPanel.add(sliderPanel, BorderLayout.SOUTH);
        final JComponent search = searchTextField.getComponent();
        // The width is fixed at 220 pixels; the height stays the field's own.
        search.setPreferredSize(new Dimension(220, search.getPreferredSize().height));
        final JPanel searchPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 6));
        searchPanel.setOpaque(false);
        searchPanel.add(search);
        // the clear button inside the search field
        final BaseAction clearSearch = application.getActionManager().getAction("search.clear");
        // Without a "search.clear" action no cancel action is set on the field.
        if (clearSearch != null) searchTextField.setCancelAction(clearSearch);
        toolBarPanel.add(searchPanel, BorderLayout.EAST);

        // side bar: master buttons, playlist tree, buttons below it
        masterButtonPanel.setLayout(new BoxLayout(masterButtonPanel, BoxLayout.Y_AXIS));
        sideBar.add(masterButtonPanel, BorderLayout.WEST);
        sideBar.add(playListTree.getComponent(), BorderLayout.CENTER);
        sideBar.add(lowerLeftButtonPanel, BorderLayout.SOUTH);
        // The minimum width keeps the divider from being dragged narrower than 150 pixels.
        sideBar.setMinimumSize(new Dimension(150, 0));

        // detail view, with the analysis queue's buttons on its right while the queue is shown
        analysisQueueButtonPanel.setLayout(new BoxLayout(analysisQueueButtonPanel, BoxLayout.Y_AXIS));
        // Hidden until setDetailView shows the analysis queue.
        analysisQueueButtonPanel.setVisible(false);
        final JPanel rightPanel = new JPanel(new BorderLayout());
        rightPanel.add(detailPanel, BorderLayout.CENTER);
        rightPanel.add(analysisQueueButtonPanel, BorderLayout.EAST);

        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, sideBar, rightPanel);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        // 220 pixels when no location has been stored.
        splitPane.setDividerLocation(preferences.getInt("mainwindow.divider.location", 220));
        splitPane.setContinuousLayout(true);

        // status bar
        progressBar.setIndeterminate(true);
        progressBar.setVisible(false);
        progressBar.setPreferredSize(new Dimension(80, 12));
        final JPanel progressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        progressPanel.setOpaque(false);
        progressPanel.add(progressBar);
        statusBar.add(progressPanel, BorderLayout.WEST);
        statusBar.add(statusLabel, BorderLayout.CENTER);
        // the account item, in the lower right of the status bar
        subscriptionStatusLabel = new SubscriptionStatusLabel(application);
        lowerRightButtonPanel.add(subscriptionStatusLabel);
        statusBar.add(lowerRightButtonPanel, BorderLayout.EAST);
        statusBar.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));

        final JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.add(toolBarPanel, BorderLayout.NORTH);
        contentPane.add(splitPane, BorderLayout.CENTER);
        contentPane.add(statusBar, BorderLayout.SOUTH);
        setContentPane(contentPane);

        // selecting a node in the tree shows its view
        playListTree.getPlayListTree().addTreeSelectionListener(e -> {
            // Clearing the selection gives a null lead path and leaves the current view in place.
            if (e.getNewLeadSelectionPath() != null) setDetailView(e.getNewLeadSelectionPath());
        });

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                final BaseAction shutdown = application.getActionManager().getAction("shutdown");
                // The action gets a null event, so it must not rely on one.
                if (shutdown != null) shutdown.actionPerformed(null);
            }

            @Override
            public void windowOpened(final WindowEvent e) {
                // the library is brought up to date when the window first shows
                synchronizeLibrary();
            }

            @Override
            public void windowActivated(final WindowEvent e) {
                if (application.isSynchronizeOnActivation()) synchronizeLibrary();
            }
        });

        // the stored bounds are set before the start shows anything, so dialogs open centred on the window
        final Rectangle bounds = new Rectangle(preferences.getInt("mainwindow.x", 40), preferences.getInt("mainwindow.y", 40),
                preferences.getInt("mainwindow.width", 1100), preferences.getInt("mainwindow.height", 700));
        // Defaults are 40, 40, 1100 by 700. The stored bounds are only written while the window is
        // in its normal state.
        setBounds(bounds);
    }

    private JMenuBar createMenuBar() {
        final JMenuBar menuBar = new JMenuBar();
        menuBar.add(createMenu("File", FILE_MENU));
        menuBar.add(createMenu("Edit", EDIT_MENU));
        menuBar.add(createMenu("View", VIEW_MENU));
        menuBar.add(createMenu("iTunes", ITUNES_MENU));
        menuBar.add(createMenu("Tools", TOOL_MENU));
        menuBar.add(createMenu("Window", WINDOW_MENU));
        menuBar.add(createMenu("Help", HELP_MENU));
        return menuBar;
    }

    /**
     * Creates a menu with the menu facades of the given actions. Ids of actions that are not
     * there, and separators that would stand first, last or twice, are left out.
     */
    private JMenu createMenu(final String nameKey, final String[] actionIds) {
        final JMenu menu = new JMenu(application.localize(nameKey));
        boolean separatorPending = false;
        for (final String id : actionIds) {
            if (id == null) {
                // A separator is only remembered once the menu has an item, and only added before
                // the next item. Leading, trailing and repeated separators therefore vanish:
                // {null, "a", null, null, "b", null} gives a, separator, b.
                separatorPending = menu.getMenuComponentCount() > 0;
                continue;
            }
            final BaseAction action = application.getActionManager().getAction(id);
            if (action == null) {
                // A pending separator stays pending and goes before the next item that has an
                // action.
                LOG.warn("No action with id " + id + " for menu " + nameKey);
                continue;
            }
            if (separatorPending) menu.addSeparator();
            separatorPending = false;
            // Actions with a toggle model get a check box item, so their selected state shows in
            // the menu.
            final JMenuItem item = action.getButtonModel() instanceof JToggleButton.ToggleButtonModel
                    ? new JCheckBoxMenuItem() : new JMenuItem();
            action.getMenuFacade().register(item);
            item.setAction(action.getMenuFacade());
            menu.add(item);
        }
        return menu;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public BeaTunes getBeaTunes() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getId() {
        return "mainWindow";
    }

    /**
     * Initializes the views, restores the window's state and shows the library once it is loaded.
     */
    public void init() {
        if (LOG.isInfoEnabled()) LOG.info("Starting initialization...");
        final MediaLibrary library = application.getMediaLibrary();
        library.addMediaLibraryListener(new MediaLibraryListener() {
            public void librarySynchronized(final MediaLibraryEvent evt) {
                // This event may come from the thread started by synchronizeLibrary; Swing
                // components may only be touched on the event thread.
                SwingUtilities.invokeLater(MainWindow.this::refreshModels);
            }

            public void synchronousSynchronization(final MediaLibraryEvent evt) {
            }

            public void asynchronousSynchronization(final MediaLibraryEvent evt) {
            }
        });
        // The same holds for this property change.
        library.addPropertyChangeListener("synchronizing", evt -> SwingUtilities.invokeLater(this::updateDetailViewStatusLabel));
        // The views are initialized before refreshModels fills the tree with the library's
        // playlists.
        songTable.init();
        playListTree.init();
        subscriptionStatusLabel.init();
        refreshModels();

        // Applied after the views are set up; the bounds were already set in the constructor.
        setExtendedState(preferences.getInt("mainwindow.extendedstate", Frame.NORMAL));
        setStatusBarVisible(preferences.getBoolean("mainwindow.statusbar.visible", true));
        setSideBarVisible(preferences.getBoolean("mainwindow.sidebar.visible", true));
        setPlaylistTreeVisible(preferences.getBoolean("mainwindow.playlisttree.visible", true));
        if (LOG.isInfoEnabled()) LOG.info("Initialization completed.");
    }

    /**
     * Stores the window's state and shuts the views down.
     */
    public void shutdown() {
        if (LOG.isInfoEnabled()) LOG.info("Starting shutdown...");
        // The extended state is always stored, but the bounds only in the normal state. A
        // maximized window therefore keeps its earlier normal bounds for the next start.
        preferences.putInt("mainwindow.extendedstate", getExtendedState());
        if (getExtendedState() == Frame.NORMAL) {
            preferences.putInt("mainwindow.x", getX());
            preferences.putInt("mainwindow.y", getY());
            preferences.putInt("mainwindow.width", getWidth());
            preferences.putInt("mainwindow.height", getHeight());
        }
        preferences.putInt("mainwindow.divider.location", splitPane.getDividerLocation());
        preferences.putBoolean("mainwindow.statusbar.visible", isStatusBarVisible());
        preferences.putBoolean("mainwindow.sidebar.visible", isSideBarVisible());
        preferences.putBoolean("mainwindow.playlisttree.visible", playListTree.getComponent().isVisible());
        // The views are shut down only after the preferences have been written.
        playListTree.shutdown();
        songTable.shutdown();
        if (LOG.isInfoEnabled()) LOG.info("Shutdown completed.");
    }

    /**
     * Synchronizes the library with its source, if it needs it, without blocking the event thread.
     * A request while a synchronization runs is dropped.
     */
    private void synchronizeLibrary() {
        final MediaLibrary library = application.getMediaLibrary();
        // The flag is claimed last, and only when a thread will be started. Without a library,
        // without a descriptor, or while a synchronization runs, nothing happens.
        if (library == null || library.getLibraryDescriptor() == null || !synchronizing.compareAndSet(false, true)) return;
        new Thread(() -> {
            try {
                // needsRefresh is also asked on this thread, so it cannot block the event thread
                // either.
                if (library.needsRefresh()) library.refresh();
            } catch (final Exception e) {
                LOG.error("Failed to synchronize library: " + e, e);
            } finally {
                // Cleared even on failure, so a later activation can try again.
                synchronizing.set(false);
            }
        }, "Synchronize Library").start();
    }

    /**
     * Shows the library's current playlists in the playlist tree, and the selected one's view.
     */
    public void refreshModels() {
        // The tree gets its own copy of the library's list.
        playListTree.setPlayLists(new ArrayList<>(application.getMediaLibrary().getPlayLists()));
        // the selected node may now hold a new playlist object, which the song table must show, with the same songs selected
        if (playListTree.getPlayListTree().getSelectionPath() != null) {
            final JTable table = songTable.getSongTable();
            // Unchecked cast: the song table's model must be a FilterTableModel of songs.
            final FilterTableModel<AudioSong> model = (FilterTableModel<AudioSong>) table.getModel();
            final List<AudioSong> selectedSongs = new ArrayList<>();
            // The songs are read before setDetailView, because setting the playlist can change
            // which song is in which row.
            for (final int row : table.getSelectedRows()) selectedSongs.add(model.getValueAt(row));
            setDetailView(playListTree.getPlayListTree().getSelectionPath());
            // Songs gone from the playlist give -1 and are dropped. Sorting matches the ascending
            // order of getSelectedRows: songs now in rows 5 and 2 give [2, 5].
            final int[] rows = selectedSongs.stream().mapToInt(model::indexOf).filter(row -> row != -1).sorted().toArray();
            // The selection is only rebuilt if it differs, so an unchanged selection fires no
            // selection events.
            if (!Arrays.equals(rows, table.getSelectedRows())) {
                table.clearSelection();
                // Each row is added as its own interval, so a selection with gaps survives.
                for (final int row : rows) table.addRowSelectionInterval(row, row);
            }
        }
        updateDetailViewStatusLabel();
    }

    public SongTable getSongTable() {
        return songTable;
    }

    public PlayListTree getPlayListTree() {
        return playListTree;
    }

    public SearchTextField getSearchTextField() {
        return searchTextField;
    }

    public JLabel getStatusLabel() {
        return statusLabel;
    }

    public JPanel getMainToolBar() {
        return mainToolBar;
    }

    public JPanel getMasterButtonPanel() {
        return masterButtonPanel;
    }

    public JPanel getLowerLeftButtonPanel() {
        return lowerLeftButtonPanel;
    }

    public JPanel getLowerRightButtonPanel() {
        return lowerRightButtonPanel;
    }

    public JPanel getAnalysisQueueButtonPanel() {
        return analysisQueueButtonPanel;
    }

    public DetailView getDetailView() {
        return detailView;
    }

    /**
     * Shows the view of the given tree node: the song table with the node's playlist, or the
     * node's own detail view.
     *
     * @param treePath path to a node of the playlist tree
     */
    public void setDetailView(final TreePath treePath) {
        final Object node = treePath.getLastPathComponent();
        if (!(node instanceof DefaultMutableTreeNode)) return;
        final Object uo = ((DefaultMutableTreeNode) node).getUserObject();
        // Nodes without a playlist tree user object, such as bare category nodes, leave the view
        // unchanged.
        if (!(uo instanceof PlayListTreeModel.UO)) return;
        final Object userObject = ((PlayListTreeModel.UO) uo).getUserObject();
        if (userObject instanceof PlayList) {
            final PlayList playList = (PlayList) userObject;
            // Folders have no song view; the current view stays.
            if (playList.isFolder()) return;
            // The playlist is set before the table is shown, so it never shows the previous
            // playlist.
            songTable.getSongTableModel().setPlayList(playList);
            setDetailView(songTable);
        } else if (userObject instanceof DetailView) {
            setDetailView((DetailView) userObject);
        }
    }

    /**
     * Shows the given view on the right and fires the property change "detailView".
     *
     * @param detailView view
     */
    public void setDetailView(final DetailView detailView) {
        final DetailView oldDetailView = this.detailView;
        this.detailView = detailView;
        // The panel is only rebuilt for a different view; the status text is refreshed either way.
        if (oldDetailView != detailView) {
            detailPanel.removeAll();
            if (detailView != null) detailPanel.add(detailView.getComponent(), BorderLayout.CENTER);
            // The queue's buttons are visible only while the analysis queue is the view.
            analysisQueueButtonPanel.setVisible(detailView != null && detailView == application.getAnalysisQueue());
            // Revalidate and repaint are needed after changing the children of a showing panel.
            detailPanel.revalidate();
            detailPanel.repaint();
        }
        updateDetailViewStatusLabel();
        // Listeners are not notified when the old and new view are equal and non-null.
        firePropertyChange("detailView", oldDetailView, detailView);
    }

    /**
     * Shows the current view's status text in the status bar.
     */
    public void updateDetailViewStatusLabel() {
        if (detailView == null) {
            statusLabel.setText(" ");
            progressBar.setVisible(false);
            return;
        }
        final String text = detailView.getStatusLabel();
        // Null or empty status text becomes a space so the status bar keeps its height.
        statusLabel.setText(text == null || text.isEmpty() ? " " : text);
        progressBar.setVisible(detailView.isIndeterminateProgress());
    }

    /**
     * Selects the playlist in the tree and the song with the given id in it.
     *
     * @param playList playlist
     * @param songId song id
     */
    public void select(final PlayList playList, final Long songId) {
        playListTree.select(playList, application.getMediaLibrary().getSong(songId));
    }

    /**
     * Selects the playlist in the tree, which shows it in the song table.
     *
     * @param playList playlist
     */
    public void select(final PlayList playList) {
        playListTree.select(playList);
    }

    /**
     * Shows the analysis queue.
     */
    public void selectTaskQueue() {
        playListTree.select(application.getAnalysisQueue());
    }

    /**
     * Shows the first chart.
     */
    public void selectCharts() {
        final DefaultMutableTreeNode charts = playListTree.getPlayListTreeModel().getMusicChartsCategoryNode();
        // Without any chart nothing is selected.
        if (charts.getChildCount() > 0) playListTree.select((DefaultMutableTreeNode) charts.getFirstChild());
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Full screen shows only the detail view, on the whole screen.
     *
     * @param fullScreen true for full screen
     */
    public void setFullScreen(final boolean fullScreen) {
        // Repeated calls are ignored, so the remembered bar visibilities are never overwritten
        // with the hidden full-screen state.
        if (this.fullScreen == fullScreen) return;
        final boolean old = this.fullScreen;
        this.fullScreen = fullScreen;
        if (fullScreen) {
            sideBarVisibleBeforeFullScreen = isSideBarVisible();
            statusBarVisibleBeforeFullScreen = isStatusBarVisible();
            setSideBarVisible(false);
            setStatusBarVisible(false);
            // The menu bar stays visible only on macOS.
            getJMenuBar().setVisible(OperatingSystem.isMac());
            setExtendedState(Frame.MAXIMIZED_BOTH);
        } else {
            setSideBarVisible(sideBarVisibleBeforeFullScreen);
            setStatusBarVisible(statusBarVisibleBeforeFullScreen);
            getJMenuBar().setVisible(true);
            // Leaving full screen always returns to the normal state, even if the window was
            // maximized before.
            setExtendedState(Frame.NORMAL);
        }
        firePropertyChange("fullScreen", old, fullScreen);
    }

    public boolean isStatusBarVisible() {
        return statusBar.isVisible();
    }

    public void setStatusBarVisible(final boolean visible) {
        statusBar.setVisible(visible);
        getContentPane().revalidate();
    }

    public boolean isSideBarVisible() {
        return sideBar.isVisible();
    }

    public void setSideBarVisible(final boolean visible) {
        // Read before hiding. On showing again, a location of 0 or less (collapsed, or not laid
        // out yet) is replaced by the stored one, default 220.
        final int dividerLocation = splitPane.getDividerLocation();
        sideBar.setVisible(visible);
        if (visible) splitPane.setDividerLocation(dividerLocation > 0 ? dividerLocation : preferences.getInt("mainwindow.divider.location", 220));
        splitPane.revalidate();
    }

    public void setPlaylistTreeVisible(final boolean visible) {
        playListTree.getComponent().setVisible(visible);
        sideBar.revalidate();
    }

    /**
     * A button of the given action, as the tool bar shows it.
     *
     * @param action action
     * @return button
     */
    private static AbstractButton createToolBarButton(final BaseAction action) {
        // Toggle models get a toggle button so that the selected state shows.
        final AbstractButton button = action.getButtonModel() instanceof JToggleButton.ToggleButtonModel ? new JToggleButton() : new JButton();
        action.getToolbarButtonFacade().register(button);
        button.setAction(action.getToolbarButtonFacade());
        return button;
    }
}
