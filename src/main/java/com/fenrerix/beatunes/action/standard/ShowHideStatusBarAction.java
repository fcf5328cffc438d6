/*
 * Toggles the main window's status bar and mirrors the state in the action's SELECTED_KEY. The
 * constructor sets a default selected state of true and the shortcut, and init then overwrites
 * that state with the window's actual visibility. actionPerformed ignores events closer than 500
 * ms to the previously received one. For the rest it flips the selected value and applies it to
 * the window.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowHideStatusBarAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(ShowHideStatusBarAction.class);
    private static final Logger logger = LoggerFactory.getLogger(ShowHideStatusBarAction.class);

    /**
     * We need this in order to work around https://bugs.openjdk.java.net/browse/JDK-8216971.
     */
    private long lastWhen;

    public ShowHideStatusBarAction(final BeaTunes application) {
        super(application);
        putValue(Action.SELECTED_KEY, true);
        // The menu shortcut modifier plus the slash key.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SLASH, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        putValue(Action.NAME, getApplication().localize("Show_Status_Bar"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_the_status_bar_at_the_bottom_of_the_main_window"));
        // Syncs the selected state with the window at init, replacing the constructor's default of
        // true.
        putValue(Action.SELECTED_KEY, getApplication().getMainWindow().isStatusBarVisible());
    }

    @Override
    public String getId() {
        return "statusbar.show.hide"; //NON-NLS
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        final long lastWhen = this.lastWhen;
        // Updated before the 500 ms test, so the gap is always measured from the last event
        // received, dropped or not; with lastWhen starting at 0, the first event passes whenever
        // its timestamp is at least 500.
        this.lastWhen = event.getWhen();
        // https://bugs.openjdk.java.net/browse/JDK-8216971
        if (event.getWhen() - lastWhen < 500L) {
            logger.debug("Ignoring event because of https://bugs.openjdk.java.net/browse/JDK-8216971");
            return;
        }
        metric.incCount();
        // Any value other than TRUE, including a missing one, is read as hidden, so the toggle
        // then shows the status bar.
        final boolean visible = !Boolean.TRUE.equals(getValue(Action.SELECTED_KEY));
        putValue(Action.SELECTED_KEY, visible);
        getApplication().getMainWindow().setStatusBarVisible(visible);
    }

}
