/*
 * Opens an inspection issue by selecting it in its inspector's view and then selecting that
 * inspector in the playlist tree. An action built with an issue always targets that issue and uses
 * localized labels. One built without an issue looks it up when run: it takes the song selected in
 * the focused table and uses the first issue the Inspection implementation lists for that song's
 * id. That variant is enabled only for a single selection in the song, match or simple song table,
 * and when no issue is found the action only logs a warning.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Issue;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowIssueAction finds and opens the first issue for a song if it exists.
 */
public class ShowIssueAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(ShowIssueAction.class);

    /**
     * The fixed issue, or null for the lookup variant; both init and getIssue branch on it, so it
     * decides the labels as well as where the issue comes from.
     */
    private Issue issue;

    public ShowIssueAction(final BeaTunes application) {
        this(application, null);
    }

    public ShowIssueAction(final BeaTunes application, final Issue issue) {
        super(application);
        this.issue = issue;
    }

    public String getId() {
        return "issue.show";
    }

    public void init() {
        super.init();
        // Only the lookup variant binds selection listeners, because it depends on a song
        // selection; the fixed-issue variant keeps its labels and has no selection binding.
        if (issue==null) {
            putValue(NAME, "Go to first issue");
            putValue(SHORT_DESCRIPTION, "Opens the first issue for this song");
            bindListeners(SelectionCount.ONE,
                          new EnabledView[]{EnabledView.SONG_TABLE,
                          EnabledView.MATCH_TABLE,
                          EnabledView.SIMPLE_SONG_TABLE});
        } else {
            putValue(NAME, getApplication().localize("Open_Issue"));
            putValue(SHORT_DESCRIPTION, getApplication().localize("Opens_the_issue_in_the_inspection_view"));
        }
    }

    public void actionPerformed(final ActionEvent event) {
        final Issue issue = getIssue();
        if (issue!=null) {
            // select the issue in its inspector's view and show that inspector
            issue.getInspector().getInspectorView().select(issue);
            getApplication().getMainWindow().getPlayListTree().select(issue.getInspector());
        } else {
            log.warn("No issue");
        }
    }

    /**
     * Returns an Issue if any is associated with the song currently selected.
     * The focus must be inside on a table showing the selected song.
     *
     * @return an issue; <code>null</code> if none is found
     */
    private Issue getIssue() {
        Issue issue = null;
        if (this.issue==null) {
            final AudioSong song = getSelectedSong();
            if (song!=null) {
                final Inspection inspection =
                        getApplication().getPluginManager().getImplementation(Inspection.class);
                final List<Issue> issues = inspection.getIssues(song.getId());
                // Only the first listed issue is used; an empty list leaves the result null, which
                // actionPerformed reports as a warning.
                issue = issues.isEmpty() ? null : issues.get(0);
            }
        } else {
            issue = this.issue;
        }
        return issue;
    }

    @Override
    public AudioSong getSelectedSong() {
        AudioSong selectedSong = null;
        final JComponent focusComponent = getFocusOwner();
        // With anything other than a JTable in focus, such as the playlist tree, the result stays
        // null and getIssue finds no issue. Otherwise the table model is cast to FilterTableModel
        // and its value at the selected row is taken as the song.
        if (focusComponent instanceof JTable) {
            final JTable table = (JTable)focusComponent;
            final int row = table.getSelectedRow();
            final FilterTableModel model = (FilterTableModel)table.getModel();
            selectedSong = (AudioSong)model.getValueAt(row);
        }
        return selectedSong;
    }
}
