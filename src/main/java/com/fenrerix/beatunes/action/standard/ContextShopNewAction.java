/*
 * Opens the new releases page in the context shop by passing the "new:" address to the plugin's
 * openURL. Nothing in this class disables the action or listens for any state, and init only runs
 * the base initialisation.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.contextshop.ContextShop;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ContextShopNewAction extends BaseAction {

    public ContextShopNewAction(BeaTunes application) {
        super(application);
    }

    protected void loadResources() {
        // The same image backs all four icon keys, and the flag pairs select the normal, pressed,
        // disabled and disabled-selected variants.
        putValue(Action.SMALL_ICON,         getApplication().getImageIcon("new_releases.png", "segmentedTextured", "only", false, false));
        putValue("PressedIcon",       getApplication().getImageIcon("new_releases.png", "segmentedTextured", "only", true, false));
        putValue("DisabledIcon",      getApplication().getImageIcon("new_releases.png", "segmentedTextured", "only", false, true));
        putValue("DisabledSelectedIcon",     getApplication().getImageIcon("new_releases.png", "segmentedTextured", "only", true, true));
        putValue(Action.NAME,               getApplication().localize("New_Releases"));
        putValue(Action.SHORT_DESCRIPTION,  getApplication().localize("New_and_recent_releases"));
    }

    public String getId() {
        return "contextshop.new";
    }

    public void init() {
        super.init();
    }

    public void actionPerformed(ActionEvent e) {
        // Looked up by plugin id on each click rather than kept in a field.
        final ContextShop contextShop = (ContextShop)getApplication().getPluginManager().getPlugin("songcontextcomponent.contextshop");
        contextShop.openURL("new:");
    }

}
