/*
 * Switches the main window to the inspection view from a toggle in the master button panel. Its
 * button model sits in the group that ShowMasterViewAction shares among all master views, so
 * selecting it deselects the others. The listener added in that base class's init also makes the
 * main window visible. actionPerformed then asks the playlist tree to select its first inspector.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowInspectionViewAction.
 */
public class ShowInspectionViewAction extends ShowMasterViewAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowInspectionViewAction.class);
    private static final Metric metric = Metric.getMetric(ShowInspectionViewAction.class);

    public ShowInspectionViewAction(final BeaTunes application) {
        super(application);

        // Menu-shortcut modifier plus 3, which is Ctrl+3 or Cmd+3 depending on the platform.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(SHORT_DESCRIPTION, application.localize("Shows_issues_in_your_library"));

    }

    @Override
    public ActionLocation[] getActionLocations() {
        // Index 2 places this button after the library button, which uses index 0 in the same
        // panel.
        return new ActionLocation[]{new AbsoluteActionLocation(BeaTunesUIRegion.MASTER_BUTTON_PANEL, 2)};
    }

    @Override
    protected String getName() {
        return getApplication().localize("Inspection");
    }

    @Override
    public String getId() {
        return "master.show.inspection";
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        metric.incCount();
        final Object source = evt.getSource();
        // Only button events are handled, and only when the click leaves the button selected; a
        // deselecting click does nothing here.
        if (source instanceof AbstractButton) {
            if (((AbstractButton) source).isSelected()) {
                getApplication().getMainWindow().getPlayListTree().selectFirstInspector();
            }
        }
    }


}
