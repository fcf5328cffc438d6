/*
 * Back button for the context shop's page history. The constructor sets the tooltip and icons and
 * leaves the action disabled. init subscribes to the shared Navigation's "navigationEntry"
 * property and asks canNavigateBack again on each change. actionPerformed tells the same
 * Navigation to step back.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.contextshop.Navigation;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * ContextShopBackAction shows the previous page of the context shop.
 *
 */
public class ContextShopBackAction extends BaseAction {

    public ContextShopBackAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(BaseAction.SHORT_DESCRIPTION, "Show the previous page.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("back.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("back_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("back_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("back_disabled.png")));
        // Stays disabled until the first "navigationEntry" change reaches the listener added in
        // init.
        setEnabled(false);
    }

    @Override
    public void init() {
        final Navigation navigation = getBeaTunes().getMainWindow().getSongTable().getContextShop().getNavigation();
        navigation.addPropertyChangeListener("navigationEntry", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // The event's old and new values are ignored; the answer is always queried fresh
                // from the navigation.
                setEnabled(navigation.canNavigateBack());
            }
        });
    }

    public String getId() {
        return "contextshop.back";
    }

    public void actionPerformed(final ActionEvent e) {
        getBeaTunes().getMainWindow().getSongTable().getContextShop().getNavigation().navigateBack();
    }
}
