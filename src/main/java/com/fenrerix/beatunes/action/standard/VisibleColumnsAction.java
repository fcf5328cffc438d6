/*
 * Menu action that opens the column visibility dialog for whichever supported table has focus.
 * init sets a localized name and ties enablement to the song table and analysis queue views
 * through bindListeners. actionPerformed then picks the focused table and shows a dialog for it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.beatunes.filter.VisibleColumnDialog;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.app.RelativeActionLocation;

import java.awt.event.ActionEvent;

public class VisibleColumnsAction extends BaseAction {

    public VisibleColumnsAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "columns.visible";
    }

    public void init() {
        putValue(NAME, getApplication().localize("View_Options_"));
        // SelectionCount.ANY means the number of selected rows does not matter, unlike actions
        // bound to ONE.
        bindListeners(SelectionCount.ANY, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.ANALYSIS_QUEUE});
    }

    /**
     * Places the entry in the View menu directly after the action whose id is charts.fullscreen.
     */
    public ActionLocation[] getActionLocations() {
        return new ActionLocation[]{
                new RelativeActionLocation(BeaTunesUIRegion.VIEW_MENU, RelativeActionLocation.RelativePosition.AFTER, "charts.fullscreen"),
        };
    }

    public void actionPerformed(final ActionEvent event) {
        final VisibleColumnDialog dialog;
        // The song table has precedence over the analysis queue; in both cases the column model
        // must be a FilterTableColumnModel.
        if (isSongTableFocused()) {
            dialog = new VisibleColumnDialog(getApplication(), getApplication().getMainWindow().getSongTable());
        } else if (isAnalysisQueueFocused()) {
            dialog = new VisibleColumnDialog(getApplication(), getApplication().getAnalysisQueue());
        } else {
            dialog = null;
        }
        // If neither table has focus, no dialog is shown.
        if (dialog!=null) {
            dialog.setVisible(true);
        }
    }
}
