package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JToggleButton;

/**
 * ShowHidePlaylistTree
 * <p/>
 * An action that will show or hide the tree on the left-hand side of the GUI.
 */
public class ShowHidePlaylistTree extends BaseAction {

    public ShowHidePlaylistTree(BeaTunes app) {
        super(app);
        // a toggle model, so that the menu gives this action the check-box item it reads
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Show_Playlist_Tree"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Shows_iTunes_playlists_in_the_left_panel_of_the_application"));
        getButtonModel().setSelected(getApplication().getMainWindow().getPlayListTree().getComponent().isVisible());
    }

    public String getId() {
        return "tree.show.hide";
    }

    /**
     * Assumes the event source is a JCheckBoxMenuItem. The tree's visibility mirrors the item's
     * checked state, so any other trigger source throws ClassCastException.
     */
    public void actionPerformed(ActionEvent e) {
        final JCheckBoxMenuItem treeMenuItem = (JCheckBoxMenuItem)e.getSource();
        getApplication().getMainWindow().setPlaylistTreeVisible(treeMenuItem.isSelected());
    }
}
