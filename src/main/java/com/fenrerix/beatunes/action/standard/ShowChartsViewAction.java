/*
 * Selects the charts view in the main window when its toggle button in the master button panel
 * becomes selected, building on ShowMasterViewAction. The constructor fixes the keyboard shortcut
 * and tooltip, while getName supplies the localized button label.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action for displaying charts.
 *
 */
public class ShowChartsViewAction extends ShowMasterViewAction {
    private static final Logger logger = LoggerFactory.getLogger(ShowChartsViewAction.class);
    private static final Metric metric = Metric.getMetric(ShowChartsViewAction.class);

    public ShowChartsViewAction(final BeaTunes application) {
        super(application);
        // getMenuShortcutKeyMaskEx picks the platform's menu modifier, so the shortcut is that
        // modifier plus the 4 key.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(Action.SHORT_DESCRIPTION, application.localize("Shows_music_charts"));
    }

    /**
     * Placed at index 3 of the master button panel.
     */
    @Override
    public ActionLocation[] getActionLocations() {
        // A fresh one-element array is built on each call.
        return new ActionLocation[]{
                new AbsoluteActionLocation(BeaTunesUIRegion.MASTER_BUTTON_PANEL, 3)
        };
    }

    @Override
    protected String getName() {
        return getApplication().localize("Charts");
    }

    @Override
    public String getId() {
        return "master.show.charts"; //NON-NLS
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Counted before the selection check, so events that leave the button deselected are
        // counted too.
        metric.incCount();
        final Object source = event.getSource();
        // Reacts only when the triggering button ends up selected.
        if (source instanceof AbstractButton && ((AbstractButton) source).isSelected()) {
            getApplication().getMainWindow().selectCharts();
        }
    }

}
