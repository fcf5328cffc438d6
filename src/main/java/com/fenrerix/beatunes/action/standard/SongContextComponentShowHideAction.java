/*
 * Base for toggle actions that each show or hide one song context component in the main window's
 * song table. They are offered in the View menu before the "tree.show.hide" entry and in the lower
 * right button panel. Each instance carries its own toggle button model, whose selected state
 * actionPerformed reads, and is enabled only while the main window's detail view is a SongTable.
 * Opening a component deselects the toggle model of every other component's action in the table's
 * list.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.beatunes.songtable.SongContextComponent;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.app.RelativeActionLocation;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JToggleButton;

public abstract class SongContextComponentShowHideAction extends BaseAction {

    /**
     * Shared by all instances; each constructor call takes the current value for its default name
     * and then increments it, so the first instance gets 0.
     */
    private static volatile int counter = 0;

    protected SongContextComponentShowHideAction(final BeaTunes application) {
        super(application);
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
        // Gives each instance a distinct default name such as "Context Component #0".
        putValue(NAME, new StringBuilder("Context Component #").append(counter++).toString());
    }

    protected SongContextComponentShowHideAction() {
        this(null);
    }

    protected void loadResources() {
        putValue(SMALL_ICON, getApplication().getImageIcon("context_component.png"));
    }

    public void init() {
        super.init();
        getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Object source = evt.getNewValue();
                // A detail view that is not a SongTable, including null, disables the action.
                setEnabled(source instanceof SongTable);
            }
        });
    }

    public ActionLocation[] getActionLocations() {
        return new ActionLocation[]{
                new RelativeActionLocation(BeaTunesUIRegion.VIEW_MENU, RelativeActionLocation.RelativePosition.BEFORE, "tree.show.hide"),
                new AbsoluteActionLocation(BeaTunesUIRegion.LOWER_RIGHT_BUTTON_PANEL)
        };
    }


    /**
     * To show or hide the context component, we check if a code was passed in as the
     * action command.
     *
     * @param event event
     */
    public void actionPerformed(final ActionEvent event) {
        if (event.getActionCommand() == null) // no action command -> nothing to do
            return;
        final boolean contextPanelHidden =
                !getApplication().getMainWindow().getSongTable().getSongContextPanel().isVisible();
        boolean buttonSelected = getButtonModel().isSelected();
        // The component is closed only when the toggle is now deselected and the panel is visible.
        // Every other combination takes the open path, including a deselected toggle with a hidden
        // panel and a selected toggle over a visible panel.
        if (!buttonSelected && !contextPanelHidden) {
            // close component
            getApplication().getMainWindow().getSongTable().setSongContextComponent(null);
        } else {
            // open component
            updateSongContextComponents();
        }
    }

    private void updateSongContextComponents() {
        List<SongContextComponent> components = getApplication().getMainWindow().getSongTable().getSongContextComponents();
        for (final SongContextComponent component : components) {
            // Other actions only have their toggle models deselected; their components are not
            // touched here, and only this action's component is installed, on that component's own
            // song table.
            if (component.getShowHideAction() != this) {
                component.getShowHideAction().getButtonModel().setSelected(false);
            } else
                component.getSongTable().setSongContextComponent(component.getComponent());
        }
    }

}
