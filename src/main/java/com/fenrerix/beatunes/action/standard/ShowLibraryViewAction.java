/*
 * Switches the main window to the library view from a toggle in the master button panel. It shares
 * the master-view button group with the inspection action. It is the one master view selected at
 * construction, so the library is the view chosen at start. When its button ends up selected,
 * actionPerformed asks the playlist tree to select the music playlist.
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
 * ShowLibraryViewAction.
 */
public class ShowLibraryViewAction extends ShowMasterViewAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowLibraryViewAction.class);
    private static final Metric metric = Metric.getMetric(ShowLibraryViewAction.class);

    public ShowLibraryViewAction(final BeaTunes application) {
        super(application);

        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_1, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(SHORT_DESCRIPTION, application.localize("Shows_your_library"));
        // The model is already in the shared group, which allows one selection, so selecting it
        // here makes the library the default master view.
        getButtonModel().setSelected(true);
    }

    @Override
    public ActionLocation[] getActionLocations() {
        // Index 0 puts this button first in the master button panel.
        return new ActionLocation[]{new AbsoluteActionLocation(BeaTunesUIRegion.MASTER_BUTTON_PANEL, 0)};
    }

    @Override
    protected String getName() {
        return getApplication().localize("Library");
    }

    @Override
    public String getId() {
        return "master.show.library";
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        metric.incCount();
        final Object source = evt.getSource();
        // Events from non-button sources, and clicks that leave the button deselected, are
        // ignored.
        if (source instanceof AbstractButton) {
            if (((AbstractButton)source).isSelected())
                getApplication().getMainWindow().getPlayListTree().selectMusicPlayList();
        }
    }
}
