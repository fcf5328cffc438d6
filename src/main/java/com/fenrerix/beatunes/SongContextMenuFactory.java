/*
 * Builds the right-click popup menu for one song, optionally within a playlist. The caller sets
 * song and playList through the setters and then calls create, which reads both fields to decide
 * which sections appear. create assembles actions from the application's action manager,
 * external-player and plugin "open in" actions, playlist navigation, playlist ordering by match
 * rule sets, and an issues submenu built by addIssueMenu. A null song skips or disables every
 * song-specific section, and a null playList drops removal and ordering. Last, the finished menu
 * is wrapped in TemporaryUIRoot and handed to the action manager, which installs further actions.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.MatchSortAction;
import com.fenrerix.beatunes.action.standard.OpenInAction;
import com.fenrerix.beatunes.action.standard.OpenInExternalPlayerAction;
import com.fenrerix.beatunes.action.standard.OpenInPreferredExternalPlayerAction;
import com.fenrerix.beatunes.action.standard.ShowInPlayListAction;
import com.fenrerix.beatunes.action.standard.ShowIssueAction;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.IgnoreIssueSolution;
import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.beatunes.inspection.Solution;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.matchtable.MatchRuleSet;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.matchtable.MatchTablePreferences;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory that constructs a context menu for a song.
 */
public class SongContextMenuFactory {
    private static final Logger log = LoggerFactory.getLogger(SongContextMenuFactory.class);

    private BeaTunes application;
    private PlayList playList;
    private AudioSong song;

    /**
     * Wraps the popup menu so the action manager's installApplicationsInto can reach it through
     * getSongContextMenu; it holds the same menu object that create returns.
     */
    public static class TemporaryUIRoot {
        private JPopupMenu menu;
        public TemporaryUIRoot(JPopupMenu menu) {
            this.menu = menu;
        }

        public JPopupMenu getSongContextMenu() {
            return menu;
        }
    }

    public SongContextMenuFactory(final BeaTunes _application) {
        super();
        application = _application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public PlayList getPlayList() {
        return playList;
    }

    public void setPlayList(PlayList playList) {
        this.playList = playList;
    }

    public AudioSong getSong() {
        return song;
    }

    public void setSong(AudioSong song) {
        this.song = song;
    }

    /**
     * Builds a fresh menu on each call; the order of the statements below is the order of the
     * items, with separators between groups.
     */
    public JPopupMenu create() {
        JPopupMenu menu = new JPopupMenu();
        final LibraryDescriptor libraryDescriptor;
        // True when the media library is described by an ITunesLibraryDescriptor; it only affects
        // whether an iTunes-linked preferred player entry is shown.
        final boolean inITunesLibrary = (libraryDescriptor = application.getMediaLibrary().getLibraryDescriptor()) instanceof ITunesLibraryDescriptor;
        BaseAction action;
        // Visibility of the play-next DJ action gates the whole DJ group: the add-to-DJ action and
        // the trailing separator are added only with it, without a visibility check of their own.
        if ((action = application.getActionManager().getAction("itunes.song.playnext.dj")).isVisible()) {
            menu.add(action.getMenuFacade());
            menu.add(application.getActionManager().getAction("itunes.song.addto.dj").getMenuFacade());
            menu.addSeparator();
        }
        menu.add(application.getActionManager().getAction("getinfo").getMenuFacade());
        BaseAction playAction;
        if ((playAction = application.getActionManager().getAction("itunes.play")).isVisible()) {
            menu.add(playAction.getMenuFacade());
        }
        /////////// OPEN IN PREFERRED EXTERNAL PLAYER IF OTHER THAN ITUNES IS SET ///////
        if (song != null) {
            // The song location is parsed as a URL; a malformed one is logged and only this entry
            // is skipped, while the rest of the menu is still built.
            try {
                final String location;
                if ((location = song.getLocation()) != null) {
                    // let's check if there is a preferred other external player
                    final OpenInPreferredExternalPlayerAction preferredAction;
                    // A null result from create adds nothing here.
                    if ((preferredAction = OpenInPreferredExternalPlayerAction.create(getApplication(), new URL(location))) != null) {
                        if (inITunesLibrary) {
                            // Just display the preferred action if it is linked with something else than iTunes
                            if (!preferredAction.isITunes()) {
                                menu.add(preferredAction.getMenuFacade());
                            }
                        }
                        else {
                            // display preferred menu always in case of a non iTunes library
                            menu.add(preferredAction.getMenuFacade());
                        }
                    }
                }
                else {
                    log.warn("Couldn't find location for song " + song);
                }
            }
            catch (MalformedURLException e) {
                log.error(e.toString(), e);
            }
        }
        //////////// OPEN IN ...

        menu.addSeparator();
        final JMenu openInMenu = new JMenu(getApplication().localize("Open_in_"));
        if (song != null) {
            try {
                final String location;
                if ((location = song.getLocation()) != null) {
                    OpenInExternalPlayerAction action2;
                    // Every external player action for the location is listed except the one
                    // flagged preferred, which is handled by the top-level entry above.
                    for (OpenInExternalPlayerAction action3 : OpenInExternalPlayerAction.create(getApplication(), new URL(location))) {
                        if (!(action2 = action3).isPreferred()) {
                            openInMenu.add(action2.getMenuFacade());
                        }
                    }
                }
                else {
                    log.warn("Couldn't find location for song " + song);
                }
                // The separator is added only when player entries exist, so it divides them from
                // the plugin actions appended next and never opens an empty submenu.
                if (openInMenu.getMenuComponentCount() > 0) {
                    openInMenu.addSeparator();
                }
            }
            catch (MalformedURLException e) {
                log.error(e.toString(), e);
            }
        }
        // Plugin OpenInAction implementations are appended whether or not a song is set, and the
        // submenu is added in either case.
        for (OpenInAction action2 : getApplication().getPluginManager().getImplementations(OpenInAction.class)) {
            openInMenu.add(action2.getMenuFacade());
        }
        menu.add(openInMenu);
        menu.addSeparator();

        menu.add(application.getActionManager().getAction("tapbeat").getMenuFacade());
        menu.add(application.getActionManager().getAction("queue").getMenuFacade());
        menu.add(application.getActionManager().getAction("matchlist.newfromselection").getMenuFacade());

        menu.addSeparator();
        // playlist actions
        // if the song is contained, offer a way to jump to that playlist
        final JMenu showInPlaylistMenu = new JMenu(getApplication().localize("Show_in_Playlist"));
        menu.add(showInPlaylistMenu);
        if (song != null) {
            final ShowInPlayListAction[] showInPlayListActions;
            // The submenu is always present, but it is disabled when there is no song or when
            // ShowInPlayListAction.create returns an empty array.
            if ((showInPlayListActions = ShowInPlayListAction.create(getApplication(), song, playList)).length > 0) {
                for (ShowInPlayListAction action2 : showInPlayListActions) {
                    showInPlaylistMenu.add(action2.getMenuFacade());
                }
            }
            else {
                showInPlaylistMenu.setEnabled(false);
            }
        }
        else {
            showInPlaylistMenu.setEnabled(false);
        }
        menu.addSeparator();

        // reveal in finder, remove from current playlist
        menu.add(application.getActionManager().getAction("finder.reveal").getMenuFacade());
        // Removal works on the current playlist, so the delete action appears only when one is
        // set.
        if (playList != null) {
            menu.add(application.getActionManager().getAction("delete").getMenuFacade());
        }

        // Ordering needs a playlist that accepts inserted items. Each match rule set from the
        // match table plugin's MatchTablePreferences becomes one MatchSortAction, which is added
        // to the submenu before its init is called. The lookup by plugin id and the casts require
        // that plugin to be registered with that configuration type.
        if (playList != null && playList.canInsertItem()) {
            final JMenu orderMenu = new JMenu(getApplication().localize("Order_Playlist_by_"));
            for (MatchRuleSet matchRuleSet : ((MatchTablePreferences) ((MatchTable) application.getPluginManager().getPlugin("songcontextcomponent.matchtable")).getConfiguration()).getMatchRuleSets()) {
                final MatchSortAction action4 = new MatchSortAction(application, matchRuleSet);
                orderMenu.add(action4);
                action4.init();
            }
            menu.add(orderMenu);
        }

        // Issues are looked up by song id, so the issues submenu needs a song.
        if (song != null) {
            addIssueMenu(menu, song);
        }

        // add actions
        final JPopupMenu rootMenu = menu;
        final SongContextMenuFactory factory = this;
        if (log.isDebugEnabled()) log.debug("Installing song context actions...");
        final ActionManager actionManager;
        (actionManager = factory.application.getActionManager()).installApplicationsInto(new TemporaryUIRoot(rootMenu));
        return menu;
    }

    /**
     * Adds an issues submenu only when the Inspection implementation reports at least one issue
     * for the song's id; with none, the menu is left unchanged. Each issue gets its own submenu
     * holding a ShowIssueAction, an entry for the first preferred solution if one exists, and an
     * Ignore entry if any solution is an IgnoreIssueSolution. Both solving entries pass a
     * one-element song list and then remove the issue from its inspector.
     */
    private void addIssueMenu(final JPopupMenu menu, final AudioSong song) {
        final Inspection inspection;
        final List<Issue> issues;
        if (!(issues = (inspection = getApplication().getPluginManager().getImplementation(Inspection.class)).getIssues(song.getId())).isEmpty()) {
            // A single-element list, because solveIssue takes a list of songs; it is shared by
            // every action built for this song.
            final List songs = Arrays.asList(new AudioSong[] {song});
            JMenu issuesMenu;
            menu.add(issuesMenu = new JMenu(getApplication().localize("Issues_")));
            for (Issue issue : issues) {
                final JMenu issueMenu;
                // Wrapping the description in html tags makes Swing render it as HTML.
                issuesMenu.add(issueMenu = new JMenu("<html>" + issue.getDescription() + "</html>"));
                // check for ignore solution
                boolean hasIgnore = false;
                // Only the presence of an ignore solution is recorded here; the Ignore action
                // searches for the solution again when clicked.
                for (Solution solution : issue.getSolutions())
                if (solution instanceof IgnoreIssueSolution) {
                    hasIgnore = true;
                    break;
                }
                // check for preferred solution
                Solution preferred = null;
                // The first solution flagged preferred wins, and later preferred ones are not
                // offered.
                for (Solution solution : issue.getSolutions())
                if (solution.isPreferred()) {
                    preferred = solution;
                    break;
                }
                // Copied into a final variable because the anonymous action below captures it,
                // while preferred itself is reassigned in the loop.
                final Solution preferredSolution = preferred;
                BaseAction action;
                (action = new ShowIssueAction(this.application, issue)).init();
                issueMenu.add(action);
                if (preferred != null) {
                    (action = new BaseAction(this.application) {
                        {
                            putValue("Name", "<html>" + preferredSolution.getDescription() + "</html>");
                        }

                        public String getId() {
                            return "solutions.preferred.apply";
                        }

                        public void actionPerformed(final ActionEvent e) {
                            // The solution is applied to the song first, and only then is the
                            // issue removed from its inspector.
                            preferredSolution.solveIssue(songs, true);
                            issue.getInspector().removeIssue(issue);
                        }
                    }).init();
                    issueMenu.add(action);
                }
                if (hasIgnore) {
                    (action = new BaseAction(this.application) {
                        {
                            putValue("Name", SongContextMenuFactory.this.application.localize("Ignore"));
                            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
                        }

                        public String getId() {
                            return "issue.ignore";
                        }

                        public void actionPerformed(final ActionEvent e) {
                            // Applies the first IgnoreIssueSolution found at click time, removes
                            // the issue and returns, so at most one ignore solution runs per
                            // click.
                            for (Solution solution : issue.getSolutions())
                            if (solution instanceof IgnoreIssueSolution) {
                                solution.solveIssue(songs, true);
                                issue.getInspector().removeIssue(issue);
                                return;
                            }
                        }
                    }).init();
                    issueMenu.add(action);
                }
            }
        }
    }
}
