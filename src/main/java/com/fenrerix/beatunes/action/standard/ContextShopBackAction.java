/*
 * Steps the context shop's navigation history back one page. The context shop plugin is looked up
 * by its id both in init and on each click. init subscribes to navigation entry changes so that
 * the button is enabled only while a previous page exists.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.contextshop.ContextShop;
import com.fenrerix.beatunes.contextshop.Navigation;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

public class ContextShopBackAction extends BaseAction {

    public ContextShopBackAction(BeaTunes application) {
        super(application);
        // Stays disabled until the first navigationEntry change, because init computes no starting
        // state.
        setEnabled(false);
    }

    protected void loadResources() {
        // The four icon keys share one image and differ only in the two boolean flags, one pair
        // each for the normal, pressed, disabled and disabled-selected states.
        putValue(Action.SMALL_ICON,        getApplication().getImageIcon("back.png", "segmentedTextured", "first", false, false));
        putValue("PressedIcon",      getApplication().getImageIcon("back.png", "segmentedTextured", "first", true, false));
        putValue("DisabledIcon",     getApplication().getImageIcon("back.png", "segmentedTextured", "first", false, true));
        putValue("DisabledSelectedIcon",     getApplication().getImageIcon("back.png", "segmentedTextured", "first", true, true));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_the_previous_page"));
    }

    public void init() {
        super.init();
        final Navigation navigation = ((ContextShop)getApplication().getPluginManager().getPlugin("songcontextcomponent.contextshop")).getNavigation();
        navigation.addPropertyChangeListener("navigationEntry", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // Queried on every navigation change, so moving to another page re-enables or
                // disables the button.
                setEnabled(navigation.canNavigateBack());
            }
        });
    }

    public String getId() {
        return "contextshop.back";
    }


    public void actionPerformed(ActionEvent e) {
        final ContextShop contextShop = (ContextShop)getApplication().getPluginManager().getPlugin("songcontextcomponent.contextshop");
        contextShop.getNavigation().navigateBack();
    }
}
