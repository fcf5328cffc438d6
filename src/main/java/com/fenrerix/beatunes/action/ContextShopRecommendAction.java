/*
 * Action that opens the context shop's recommendations page by handing it a "recommendation:"
 * pseudo-URL. Unlike the sibling context shop actions, it neither disables itself in the
 * constructor nor overrides init, so nothing here ties its enabled state to any event.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * ContextShopRecommendAction navigates to the personalized recommendations page.
 *
 */
public class ContextShopRecommendAction extends BaseAction {

    public ContextShopRecommendAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(Action.NAME, "Recommendations");
        putValue(BaseAction.SHORT_DESCRIPTION, "Personalized recommendations for you.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("recommendation.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("recommendation_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("recommendation_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("recommendation_disabled.png")));
    }

    public String getId() {
        return "contextshop.recommend";
    }


    public void actionPerformed(final ActionEvent e) {
        // The URL is a scheme marker only, resolved by the context shop's openURL.
        getBeaTunes().getMainWindow().getSongTable().getContextShop().openURL("recommendation:");
    }
}
