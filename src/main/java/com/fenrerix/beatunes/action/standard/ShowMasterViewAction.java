package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.image.Icons;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowMasterViewAction.
 */
public abstract class ShowMasterViewAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowMasterViewAction.class);
    private static final ButtonGroup masterViews = new ButtonGroup();
    private AbstractButton button;
    private String badge;

    /**
     * getName() is abstract and runs here, before subclass fields are initialized, so overrides
     * may only rely on state set by BaseAction's constructor.
     */
    public ShowMasterViewAction(final BeaTunes application) {
        super(application);
        putValue(Action.NAME, getName());
        putValue(Action.SHORT_DESCRIPTION, getName());
        // Each master view gets its own toggle model, in one group, so that one view is selected
        // at a time; the buttons' selection state is what subclasses test in actionPerformed.
        final JToggleButton.ToggleButtonModel model = new JToggleButton.ToggleButtonModel();
        model.setGroup(masterViews);
        putValue("ButtonModel", model);
    }

    @Override
    public void init() {
        super.init();
        // Selecting any master view also makes the main window visible: it selects the
        // "mainwindow.show" model and invokes that action with a null event, which that action
        // ignores.
        getButtonModel().addChangeListener(evt -> {
            if (getButtonModel().isSelected()) { // only, when we are selected, too, should we switch the main window to visible
                final BaseAction show = getApplication().getActionManager().getAction("mainwindow.show");
                show.getButtonModel().setSelected(true);
                show.actionPerformed(null);
            }
        });
    }

    protected abstract String getName();

    /**
     * Keeps the button so setBadge can rebuild the rotated text icons later; the current badge,
     * possibly null, is baked into both icons.
     */
    @Override
    public void register(final AbstractButton button) {
        super.register(button);
        this.button = button;
        putValue(Action.SMALL_ICON, Icons.rotateUp(Icons.createTextIcon(button, getName(), badge)));
        putValue("SelectedIcon", Icons.rotateUp(Icons.createTextIcon(button, UIManager.getColor("MasterToggleButton.selectedForeground"), getName(), badge)));
    }

    /**
     * Sets a badge on the button.
     * @param badge text
     */
    public void setBadge(final String badge) {
        // Before a button is registered, the badge is only stored and is applied when register
        // runs.
        this.badge = badge;
        if (button != null) {
            putValue(Action.SMALL_ICON, Icons.rotateUp(Icons.createTextIcon(button, getName(), badge)));
            putValue("SelectedIcon", Icons.rotateUp(Icons.createTextIcon(button, UIManager.getColor("MasterToggleButton.selectedForeground"), getName(), badge)));
            button.revalidate();
            button.repaint();
        } else {
            logger.info("Attempt to set badge to " + badge + " even though no button is registered yet.");
        }
    }
}
