/*
 * Opens the personalized recommendations page in the context shop by handing "recommendation:" to
 * the plugin's openURL. Nothing in this class disables it, and it keeps the inherited init
 * unchanged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.contextshop.ContextShop;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ContextShopRecommendAction extends BaseAction {

    public ContextShopRecommendAction(BeaTunes application) {
        super(application);
    }

    protected void loadResources() {
        // The same image backs all four icon keys, and the flag pairs pick the normal, pressed,
        // disabled and disabled-selected variants.
        putValue(Action.SMALL_ICON,         getApplication().getImageIcon("recommendation.png", "segmentedTextured", "only", false, false));
        putValue("PressedIcon",       getApplication().getImageIcon("recommendation.png", "segmentedTextured", "only", true, false));
        putValue("DisabledIcon",      getApplication().getImageIcon("recommendation.png", "segmentedTextured", "only", false, true));
        putValue("DisabledSelectedIcon",     getApplication().getImageIcon("recommendation.png", "segmentedTextured", "only", true, true));
        putValue(Action.NAME,               getApplication().localize("Recommendations"));
        putValue(Action.SHORT_DESCRIPTION,  getApplication().localize("Personalized_recommendations_for_you"));
    }

    public String getId() {
        return "contextshop.recommend";
    }

    public void actionPerformed(ActionEvent e) {
        // The context shop plugin is fetched by id on every click, so no reference is held between
        // invocations.
        final ContextShop contextShop = (ContextShop)getApplication().getPluginManager().getPlugin("songcontextcomponent.contextshop");
        contextShop.openURL("recommendation:");
    }
}
