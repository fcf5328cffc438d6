/*
 * Toggles sidebar visibility and keeps the action's SELECTED_KEY in step with the main window. The
 * constructor seeds the selected state with true and sets the shortcut, and init replaces that
 * seed with the window's actual state. actionPerformed uses the lastWhen timestamp to drop any
 * event that arrives within 500 ms of the previous one. Otherwise it flips the selected value and
 * applies it to the window.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controls whether the sidebar is shown.
 *
 */
public class ShowHideSideBar extends BaseAction {

    private static final Metric metric = Metric.getMetric(ShowHideSideBar.class);
    private static final Logger logger = LoggerFactory.getLogger(ShowHideSideBar.class);

    /**
     * We need this in order to work around https://bugs.openjdk.java.net/browse/JDK-8216971.
     */
    private long lastWhen;

    public ShowHideSideBar(final BeaTunes application) {
        super(application);
        putValue(Action.SELECTED_KEY, true);
        // The menu shortcut modifier plus Alt plus S.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.ALT_DOWN_MASK));
    }

    @Override
    public void init() {
        putValue(Action.NAME, getApplication().localize("Show_Sidebar"));
        // Replaces the constructor's true with the window's real state, so the check mark matches
        // the sidebar when the menu first shows.
        putValue(Action.SELECTED_KEY, getApplication().getMainWindow().isSideBarVisible());
    }

    @Override
    public String getId() {
        return "sidebar.show.hide";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        final long lastWhen = this.lastWhen;
        // The timestamp is stored before the check, so a dropped event also moves the window
        // forward: events at 1000, 1300 and 1600 ms give 1000 - 0 (kept), then 300 and 300 (both
        // dropped).
        this.lastWhen = event.getWhen();
        // https://bugs.openjdk.java.net/browse/JDK-8216971
        if (event.getWhen() - lastWhen < 500L) {
            logger.debug("Ignoring event because of https://bugs.openjdk.java.net/browse/JDK-8216971");
            return;
        }
        metric.incCount();
        // Inverts the current state; any value other than TRUE, including null, counts as hidden,
        // so the result is visible.
        final boolean visible = !Boolean.TRUE.equals(getValue(Action.SELECTED_KEY));
        putValue(Action.SELECTED_KEY, visible);
        getApplication().getMainWindow().setSideBarVisible(visible);
    }

}
