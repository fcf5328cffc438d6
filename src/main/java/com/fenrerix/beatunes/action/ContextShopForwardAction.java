/*
 * Forward button for the context shop's page history, mirroring the back action. The action starts
 * disabled, and init listens to the Navigation's "navigationEntry" property so that each change
 * re-checks canNavigateForward. actionPerformed fetches the same Navigation again and steps
 * forward.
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
 * ContextShopForwardAction shows the next page of the context shop.
 *
 */
public class ContextShopForwardAction extends BaseAction {

    public ContextShopForwardAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(BaseAction.SHORT_DESCRIPTION, "Show the next page.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("forward.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("forward_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("forward_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("forward_disabled.png")));
        // Remains disabled until a "navigationEntry" change lets the listener ask whether a
        // forward step exists.
        setEnabled(false);
    }

    @Override
    public void init() {
        final Navigation navigation = getBeaTunes().getMainWindow().getSongTable().getContextShop().getNavigation();
        navigation.addPropertyChangeListener("navigationEntry", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // The event payload is not used; the enabled state comes straight from the
                // navigation's current answer.
                setEnabled(navigation.canNavigateForward());
            }
        });
    }

    public String getId() {
        return "contextshop.forward";
    }

    public void actionPerformed(final ActionEvent e) {
        // The navigation is looked up again here rather than kept in a field, so it is always the
        // one the song table's current context shop holds.
        final Navigation navigation = getBeaTunes().getMainWindow().getSongTable().getContextShop().getNavigation();
        navigation.navigateForward();
    }
}
