/*
 * Action that opens the context shop's new releases page. Its enabled state follows the locale of
 * the BeaTunes Amazon component. init registers a listener on the "locale" property and also sets
 * the state once, so the action is right before any change fires. Only an exact Locale.US match
 * enables it: en_GB or a plain "en" locale without a country leaves it disabled.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * ContextShopNewAction navigates to the new releases page. It is only enabled for the US locale.
 *
 */
public class ContextShopNewAction extends BaseAction {

    public ContextShopNewAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(Action.NAME, "New Releases");
        putValue(BaseAction.SHORT_DESCRIPTION, "New and recent releases.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("new_releases.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("new_releases_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("new_releases_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("new_releases_disabled.png")));
    }

    public String getId() {
        return "contextshop.new";
    }

    public void init() {
        getBeaTunes().getAmazon().addPropertyChangeListener("locale", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // The locale is read again from the locale configuration rather than taken from
                // the event's new value.
                setEnabled(Locale.US.equals(getBeaTunes().getAmazon().getLocaleConfiguration().getLocale()));
            }
        });
        // preset state
        setEnabled(Locale.US.equals(getBeaTunes().getAmazon().getLocaleConfiguration().getLocale()));
    }

    public void actionPerformed(final ActionEvent e) {
        // Passes the context shop a "new:" pseudo-URL instead of a web address; openURL decides
        // what it shows for that scheme.
        getBeaTunes().getMainWindow().getSongTable().getContextShop().openURL("new:");
    }
}
