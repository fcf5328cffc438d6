/*
 * Shows or hides the analysis queue's message panel from a toggle in the analysis queue button
 * panel. Unlike the master views, its toggle model belongs to no button group, so it is selected
 * and deselected independently of other buttons. register keeps the button so that setBadge can
 * later redraw the label, with a badge, as a text icon sized against that button. actionPerformed
 * copies the model's selection onto the panel's visibility.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.image.Icons;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowQueueMessagePanelAction.
 */
public class ShowQueueMessagePanelAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowQueueMessagePanelAction.class);
    private static final Metric metric = Metric.getMetric(ShowQueueMessagePanelAction.class);

    private AbstractButton button;

    public ShowQueueMessagePanelAction(final BeaTunes application) {
        super(application);

        // A fresh ungrouped toggle model, which starts unselected.
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_1, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(Action.SHORT_DESCRIPTION, application.localize("Show_messages"));
    }

    @Override
    public ActionLocation[] getActionLocations() {
        return new ActionLocation[]{new AbsoluteActionLocation(BeaTunesUIRegion.ANALYSIS_QUEUE_BUTTON_PANEL, 0)};
    }

    protected String getName() {
        return getApplication().localize("Messages");
    }

    @Override
    public void register(final AbstractButton button) {
        super.register(button);
        this.button = button;
        // Two icons are built: a normal one, and a selected one drawn in the look-and-feel colour
        // "MasterToggleButton.selectedForeground". Both pass through Icons.rotateDown, and neither
        // carries a badge at registration.
        putValue(Action.SMALL_ICON, Icons.rotateDown(Icons.createTextIcon(button, getName())));
        putValue("SelectedIcon", Icons.rotateDown(Icons.createTextIcon(button, UIManager.getColor("MasterToggleButton.selectedForeground"), getName())));
    }

    /**
     * Sets a badge on the button.
     * @param badge text
     */
    public void setBadge(final String badge) {
        // Before register has run there is no button to draw against, so the call returns without
        // effect. The badge is not stored, so it will not appear once a button is registered
        // later.
        if (button == null) return;
        putValue(Action.SMALL_ICON, Icons.rotateDown(Icons.createTextIcon(button, getName(), badge)));
        putValue("SelectedIcon", Icons.rotateDown(Icons.createTextIcon(button, UIManager.getColor("MasterToggleButton.selectedForeground"), getName(), badge)));
        // The new icon may differ in size from the old one, so layout is redone before repainting.
        button.revalidate();
        button.repaint();
    }

    @Override
    public String getId() {
        return "analysisqueue.show.messages";
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        metric.incCount();
        // Visibility follows the model's state after the click: selected shows the message panel,
        // unselected hides it.
        getApplication().getAnalysisQueue().getMessagePanel().setVisible(getButtonModel().isSelected());
    }

}
