/*
 * Builds a Swing popup menu of actions for one or more selected songs, using the song, playlist
 * and id list set through the setters, so those must be called before build(). build() appends
 * groups in a fixed order: DJ and playback items, "Open in", info, "Show in" and "Add to" playlist
 * submenus, finder, download and delete, playlist ordering, issue fixes, and finally plugin
 * actions registered for the song context menu region. Most items come from the application's
 * action manager by string id or from plugin implementations. The "Show in Playlist" submenu is
 * filled later, from a background thread that hands its results back to the Swing event thread,
 * while "Add to Playlist" is built recursively as a folder tree.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.beatunes.action.standard.AddToPlayListAction;
import com.fenrerix.beatunes.action.standard.DownloadSongAction;
import com.fenrerix.beatunes.action.standard.MatchSortAction;
import com.fenrerix.beatunes.action.standard.OpenFilePropertiesAction;
import com.fenrerix.beatunes.action.standard.OpenInAction;
import com.fenrerix.beatunes.action.standard.OpenInExternalPlayerAction;
import com.fenrerix.beatunes.action.standard.OpenInPreferredExternalPlayerAction;
import com.fenrerix.beatunes.action.standard.PlayInITunesAction;
import com.fenrerix.beatunes.action.standard.ReArrangePlayListAction;
import com.fenrerix.beatunes.action.standard.ShowInPlayListAction;
import com.fenrerix.beatunes.action.standard.ShowIssueAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.inspection.CallableSolution;
import com.fenrerix.beatunes.inspection.IgnoreIssueSolution;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.beatunes.inspection.Solution;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.matchtable.MatchRuleSet;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.matchtable.MatchTablePreferences;
import com.fenrerix.core.swing.HtmlMenuItems;

import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Context menu for actions on song tables or explorers.
 */
public class SongContextMenu extends JPopupMenu {

    private static final Logger logger = LoggerFactory.getLogger(SongContextMenu.class);

    private final BeaTunes application;
    /**
     * Song the menu was opened for; when it is null there are no peek, "Play in iTunes" or issue
     * items, and "Show in Playlist" is disabled.
     */
    private AudioSong song;
    /**
     * Playlist the selection belongs to; when it is null the delete and reorder items are omitted
     * and editability is decided by the table or component instead.
     */
    private PlayList playList;
    /** Ids of all selected songs. */
    private List<Long> ids;
    /**
     * Compared by identity with the MatchTable plugin implementation and tested for TableView when
     * deciding which items apply.
     */
    private final Object component;
    private final JTable table;

	/**
	 * Only stores references; nothing is added until build() runs.
	 */
	public SongContextMenu(final BeaTunes application, final Object component, final JTable table) {
        this.application = application;
        this.component = component;
        this.table = table;
    }

    /**
     * Returns true, if the current context is a table component that displays items of a library.
     *
     * @return true is the current context contains items that may be disassociated from the current playlist
     */
    private boolean isFromEditableItemsComponent() {
        // Editability is decided by the first source available: the playlist, then the JTable's
        // model, then the TableView's filter model; when none of them decides, the result is true.
        if (playList != null) {
            return playList.isItemsEditable();
        } else if (table != null && table.getModel() instanceof AbstractSongTableModel) {
            return ((AbstractSongTableModel) table.getModel()).isItemsEditable();
        } else if (component instanceof TableView) {
            final FilterTableModel filterTableModel = ((TableView) component).getFilterTableModel();
            if (filterTableModel instanceof AbstractSongTableModel)
                return ((AbstractSongTableModel) filterTableModel).isItemsEditable();
        }
        return true;
    }

    public Object getParentComponent() {
        return component;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public PlayList getPlayList() {
        return playList;
    }

    public void setPlayList(final PlayList playList) {
        this.playList = playList;
    }

    public AudioSong getSong() {
        return song;
    }

    public void setSong(AudioSong song) {
        this.song = song;
    }

    public void setSongIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * Appends to this menu without clearing it, so calling build() twice would duplicate every
     * entry.
     */
    public void build() {
        // are we connected to an iTunes library?
        final LibraryDescriptor libraryDescriptor = application.getMediaLibrary().getLibraryDescriptor();
        // Both iTunes descriptor types count as an iTunes connection; this flag gates the "Play in
        // iTunes" item below.
        final boolean itunesAvailable = (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor);

        final BaseAction djPlayNext = application.getActionManager().getAction("itunes.song.playnext.dj");
        if (djPlayNext != null && djPlayNext.isVisible()) {
            add(djPlayNext.getMenuFacade());
            add(application.getActionManager().getAction("itunes.song.addto.dj").getMenuFacade());
            addSeparator();
        }

        // Play...
        final BaseAction playAction = application.getActionManager().getAction("audioplayer.playselected");
        final BaseAction peekAction = application.getActionManager().getAction("audioplayer.peekselected");
        final BaseAction radioAction = application.getActionManager().getAction("radio.startselected");
        add(playAction.getMenuFacade());
        // Peek is offered for a song with a positive total time that is either under 10*60*1000 =
        // 600,000 or has segments; for example, a total time of 700,000 with no segments gets no
        // peek item.
        if (song != null && song.getTotalTime() > 0 && (song.getTotalTime() < 10 * 60 * 1000 || song.getSegments() != null)) {
            add(peekAction.getMenuFacade());
        }
        add(radioAction.getMenuFacade());
        // Open in...
        final JMenu openInSubMenu = new JMenu(getApplication().localize("Open_in_"));
        // Only shared songs in an iTunes library get this item; getSongURL() returns null for
        // shared songs, so they get no external player items.
        if (itunesAvailable && isSongShared()) add(PlayInITunesAction.create(getApplication(), song.getId(), playList == null ? null : playList.getId()).getMenuFacade());
        final URL songURL = getSongURL();
        if (songURL != null) {
            final OpenInPreferredExternalPlayerAction openIPreferredExternalAction = OpenInPreferredExternalPlayerAction.create(getApplication(), songURL);
            if (openIPreferredExternalAction != null) add(openIPreferredExternalAction.getMenuFacade());
            for (OpenInExternalPlayerAction openInExternalAction : OpenInExternalPlayerAction.create(getApplication(), songURL)) {
                if (!openInExternalAction.isPreferred()) openInSubMenu.add(openInExternalAction.getMenuFacade());
            }
        }
        // The separator divides the external players from the plugin OpenInActions, and is only
        // added when some player items exist.
        if (openInSubMenu.getMenuComponentCount() > 0) openInSubMenu.addSeparator();
        final List<OpenInAction> openInActions = getApplication().getPluginManager().getImplementations(OpenInAction.class);
        for (OpenInAction openInAction : openInActions) {
            openInSubMenu.add(openInAction.getMenuFacade());
        }
        // The submenu is added even when it stays empty.
        add(openInSubMenu);
        // The info, file properties and tap beat items appear only while the main window is the
        // active window.
        final boolean hasFocus = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow() == application.getMainWindow();
        if (hasFocus) {
            addSeparator();
            add(application.getActionManager().getAction("getinfo").getMenuFacade());
            final OpenFilePropertiesAction openFilePropertiesAction = (OpenFilePropertiesAction) application.getActionManager().getAction("file.properties");
            if (openFilePropertiesAction.isEnabled()) add(openFilePropertiesAction.getMenuFacade());
        }
        addSeparator();
        if (hasFocus) add(application.getActionManager().getAction("tapbeat").getMenuFacade());
        add(application.getActionManager().getAction("queue").getMenuFacade());

        addSeparator();

        final JMenu showInMenu = new JMenu(getApplication().localize("Show_in_Playlist"));
        add(showInMenu);
        // initialize all the playlist menu items in the background
        if (song != null) {
            //noinspection Convert2Lambda
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The actions are created off the event thread so the menu can show at once;
                    // Swing components must be changed on the event dispatch thread, so the
                    // submenu is filled via invokeLater.
                    final ShowInPlayListAction[] showInPlaylistActions = ShowInPlayListAction.create(getApplication(), song, playList);
                    SwingUtilities.invokeLater(() -> {
                        if (showInPlaylistActions.length > 0) {
                            for (final ShowInPlayListAction action : showInPlaylistActions) {
                                showInMenu.add(action);
                            }
                        } else {
                            // Disabled when no playlist matches.
                            showInMenu.setEnabled(false);
                        }
                    });
                }
            }, "CreateShowInPlaylistMenu").start();
        } else {
            showInMenu.setEnabled(false);
        }

        final JMenu addToMenu = new JMenu(getApplication().localize("Add_to_Playlist"));
        add(addToMenu);
        // "Add to Playlist" needs a non-empty id list and an editable context; otherwise the
        // submenu stays visible but disabled.
        if (ids != null && !ids.isEmpty() && isFromEditableItemsComponent()) {
            final AddToPlayListAction[] addToPlaylistActions = AddToPlayListAction.create(getApplication(), ids, playList);
            if (addToPlaylistActions.length > 0) {
                // A null parent id starts the tree at the top-level playlists.
                addPlayListMenuItems(addToPlaylistActions, addToMenu, null);
            } else {
                addToMenu.setEnabled(false);
            }
        } else {
            addToMenu.setEnabled(false);
        }
        add(application.getActionManager().getAction("insertinto.playlist.current").getMenuFacade());
        add(application.getActionManager().getAction("addto.playlist.current").getMenuFacade());
        // Identity comparison: the displayed-playlist item shows only when the menu belongs to the
        // MatchTable implementation itself.
        if (getParentComponent() == application.getPluginManager().getImplementation(MatchTable.class)) {
            add(application.getActionManager().getAction("addto.playlist.displayed").getMenuFacade());
        }
        addSeparator();
        // finder
        final BaseAction findAction = application.getActionManager().getAction("finder.reveal");
        // The finder and download items are left out entirely, not just disabled, when their
        // actions are unavailable.
        if (findAction.isEnabled()) add(findAction.getMenuFacade());
        // download
        final DownloadSongAction downloadSongAction = (DownloadSongAction) application.getActionManager().getAction("song.download");
        if (downloadSongAction.isSupported() && downloadSongAction.isEnabled()) {
            add(downloadSongAction.getMenuFacade());
        }
        // delete
        if (playList != null && !playList.isSmartPlaylist())
            add(application.getActionManager().getAction("delete").getMenuFacade());
        // order playlist by... (only for playlists that allow inserting items)
        if (playList != null && playList.canInsertItem()) {
            // Ordering is offered only for playlists that can take inserted items: first the
            // plugin rearrange actions, then one MatchSortAction for each configured match rule
            // set.
            final JMenu orderByMenu = new JMenu(getApplication().localize("Order_Playlist_by_"));
            final List<ReArrangePlayListAction> reArrangePlayListActions = getApplication().getPluginManager().getImplementations(ReArrangePlayListAction.class);
            if (!reArrangePlayListActions.isEmpty()) {
                for (final ReArrangePlayListAction action : reArrangePlayListActions) {
                    orderByMenu.add(action.getMenuFacade());
                }
            }
            // The separator divides the plugin sort items from the match-rule sort items, and is
            // only added when plugin items exist.
            if (orderByMenu.getMenuComponentCount() > 0) orderByMenu.addSeparator();
            // The cast expects this plugin id to resolve to a MatchTable whose configuration is
            // MatchTablePreferences; a different type would throw ClassCastException.
            final MatchTable matchTableComponent = (MatchTable) application.getPluginManager().getPlugin("songcontextcomponent.matchtable");
            final MatchTablePreferences configuration = (MatchTablePreferences) matchTableComponent.getConfiguration();
            for (final MatchRuleSet matchRuleSet : configuration.getMatchRuleSets()) {
                final MatchSortAction matchSortAction = new MatchSortAction(application, matchRuleSet);
                orderByMenu.add(matchSortAction);
                matchSortAction.init();
            }

            add(orderByMenu);
        }
        // some issues
        if (song != null) {
            // Issue items need a single song because inspections are looked up by its id.
            addIssueMenuItems(this, song);
        }
        // install the plugin actions meant for the song context menu
        installActions(this);
    }

    /**
     * Returns null, logging the cause rather than throwing, when there is no song, when the song
     * is shared, when it has no location, or when the location is not a valid URL.
     */
    private URL getSongURL() {
        URL url = null;
        if (song != null) {
            if (song.isShared()) {
                // ignoring, iTunes will be opening this one
                logger.info("Song seems to be shared: "+song);
            } else {
                try {
                    final String location = song.getLocation();
                    if (location != null) {
                        url = new URL(location);
                    } else {
                        logger.warn("Couldn't find location for song " + song);
                    }
                } catch (MalformedURLException e) {
                    logger.error("Failed to create URL object for " + song, e);
                }
            }
        }
        return url;
    }

    /**
     * Gives false when no song is set, so "Play in iTunes" needs a song.
     */
    private boolean isSongShared() {
        AudioSong audioSong = null;
        if (song != null) {
            return song.isShared();
        }
        return false;
    }

    /**
     * Adds the actions whose playlists have the given parent to the menu,
     * turning folders into sub menus.
     */
    private void addPlayListMenuItems(final AddToPlayListAction[] addToPlaylistActions, final JMenu playListMenu, final Long parentId) {
        // count the actions at this level
        int numActions = 0;
        // The first pass only counts the playlists directly under parentId, to size the menu
        // layout before any items are added.
        for (final AddToPlayListAction addToPlaylistAction : addToPlaylistActions) {
            final Long actionParentId = addToPlaylistAction.getPlayList().getParentId();
            // The == test matches two nulls (top-level playlists) or the same Long instance, and
            // equals() covers distinct Long objects with the same value.
            if (parentId == actionParentId || (parentId != null && parentId.equals(actionParentId))) numActions++;
        }

        // beautify the menu if it's too high
        int menuHeightDivisor = 25;
        // Above 25 items the popup becomes a grid; for example, 60 items give 60/25+1 = 3 columns
        // and 60/3 = 20.0 rows, rounded as (int)(20.0+0.5) = 20, so a 20 by 3 grid.
        if (numActions > menuHeightDivisor) {
            int numberOfColumns = numActions / menuHeightDivisor + 1;
            float rows = numActions / (float) numberOfColumns;
            GridLayout menuLayout = new GridLayout((int) (rows + .5f), numberOfColumns);
            playListMenu.getPopupMenu().setLayout(menuLayout);
        }

        // The second pass scans the whole array again at each level, adding only the children of
        // parentId in their array order.
        for (final AddToPlayListAction addToPlaylistAction : addToPlaylistActions) {
            final PlayList playList = addToPlaylistAction.getPlayList();
            final Long actionParentId = playList.getParentId();
            if (parentId == actionParentId || (parentId != null && parentId.equals(actionParentId))) {
                if (playList.isFolder()) {
                    // A folder becomes a submenu labelled by its own action and is filled by
                    // recursing with the folder's id as the new parent.
                    final JMenu subMenu = new JMenu(addToPlaylistAction);
                    playListMenu.add(subMenu);
                    // add sub menu items
                    addPlayListMenuItems(addToPlaylistActions, subMenu, playList.getId());
                } else {
                    playListMenu.add(addToPlaylistAction);
                }
            }
        }
    }

    /**
     * A simple hook into the action manager that installs the actions located in the
     * song context menu region into the given menu.
     */
    private void installActions(JPopupMenu menu) {
        if (logger.isDebugEnabled()) logger.debug("Installing song context actions...");
        // The TemporaryUIRoot wrapper lets the action manager reach this menu; only actions whose
        // UI region path equals the song context menu path are installed.
        application.getActionManager().installApplicationsInto(new TemporaryUIRoot(menu), location -> BeaTunesUIRegion.SONG_CONTEXT_MENU.getPath().equals(location.getUIRegionPath()));
    }

    /**
     * Adds an "Issues" submenu with one child menu for each inspection issue of the song; each
     * child holds a show action, optionally the preferred solution and optionally an ignore item.
     */
    private void addIssueMenuItems(final JPopupMenu menu, final AudioSong song) {
        final Inspection inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
        final List<Issue> issues = inspection.getIssues(song.getId());
        if (!issues.isEmpty()) {
            // Solutions receive the selection as a one-element list containing just this song.
            final List selectedSongList = Collections.singletonList(song);
            final JMenu issuesSubMenu = new JMenu(getApplication().localize("Issues_"));
            menu.add(issuesSubMenu);
            for (final Issue issue : issues) {
                // The description is wrapped in html tags so Swing renders it as HTML, and the
                // helper applies the selection foreground colour to it.
                final JMenu submenu = HtmlMenuItems.followSelectionForeground(new JMenu("<html>"+issue.getDescription()+"</html>"));
                issuesSubMenu.add(submenu);
                // Only whether an IgnoreIssueSolution exists is recorded here; the ignore item
                // looks it up again when triggered.
                boolean ignoreSolutionExists = false;
                for (Solution solution : issue.getSolutions()) {
                    if (solution instanceof IgnoreIssueSolution) {
                        ignoreSolutionExists = true;
                        break;
                    }
                }
                // The first solution marked preferred wins; later preferred ones are ignored.
                Solution preferredSolution = null;
                for (Solution solution : issue.getSolutions()) {
                    if (solution.isPreferred()) {
                        preferredSolution = solution;
                        break;
                    }
                }
                // A final copy is needed so the anonymous action below can capture it.
                final Solution prefSolution = preferredSolution;
                final ShowIssueAction action = new ShowIssueAction(application, issue);
                action.init();
                submenu.add(action);

                if (prefSolution != null) {
                    final BaseAction prefAction = new BaseAction(application) {
                        {
                            putValue(Action.NAME, "<html>" + prefSolution.getDescription() + "</html>");
                        }

                        @Override
                        public String getId() {
                            return "solutions.preferred.apply";
                        }

                        @Override
                        public void actionPerformed(final ActionEvent e) {
                            final CallableSolution solution = prefSolution.createCallable(selectedSongList, true);
                            final Inspection inspection = prefSolution.getIssue().getInspector().getInspection();
                            // The issue is removed when the solution needs no callable (null) or
                            // when the inspection accepts the submitted callable.
                            if (solution == null || inspection.submit(solution)) {
                                issue.getInspector().removeIssue(issue);
                            }
                        }
                    };
                    prefAction.init();
                    HtmlMenuItems.followSelectionForeground(submenu.add(prefAction));
                }
                if (ignoreSolutionExists) {
                    final BaseAction ignoreAction = new BaseAction(application) {
                        {
                            putValue(Action.NAME, SongContextMenu.this.application.localize("Ignore"));
                            // Backspace is shown as the ignore shortcut on the menu item.
                            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
                        }

                        @Override
                        public String getId() {
                            return "issue.ignore";
                        }

                        @Override
                        public void actionPerformed(final ActionEvent e) {
                            for (Solution solution : issue.getSolutions()) {
                                if (solution instanceof IgnoreIssueSolution) {
                                    final CallableSolution callableSolution = solution.createCallable(selectedSongList, true);
                                    final Inspection inspection = solution.getIssue().getInspector().getInspection();
                                    // Only the first IgnoreIssueSolution is applied, and the issue
                                    // is removed even when no callable was created.
                                    if (callableSolution != null) inspection.submit(callableSolution);
                                    issue.getInspector().removeIssue(issue);
                                    break;
                                }
                            }
                        }
                    };
                    ignoreAction.init();
                    submenu.add(ignoreAction);
                }
            }
        }
    }

    /**
     * Represents an empty root node that allows the action manager to traverse
     * the UIRegion hierachy.
     */
    public static class TemporaryUIRoot {

        /**
         * Lets the action manager find the target popup through getSongContextMenu() while it
         * walks the UI region hierarchy.
         */
        private final JPopupMenu menu;

        public TemporaryUIRoot(final JPopupMenu menu) {
            this.menu = menu;
        }

        public JPopupMenu getSongContextMenu() {
            return menu;
        }

    }

}
