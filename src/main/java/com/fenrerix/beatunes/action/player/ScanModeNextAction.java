/*
 * Backs a single scan button that steps through the four scan modes and mirrors the current one in
 * its icon and tooltip. A click reads the player's scan mode and fires the next single-mode action
 * through the action manager. That action sets the mode, and the player's "scanMode" property
 * change then calls back into this action to refresh the display. loadResources performs the same
 * refresh from the current mode.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.ActionManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ScanModeNextAction extends BaseAction {

    public ScanModeNextAction(final BeaTunes application) {
        super(application);
        // Placeholder OFF tooltip and icon, replaced once init or loadResources reads the real
        // mode.
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Scan") + " - " + getApplication().localize("Scan_Off"));
        putValue(Action.SMALL_ICON, getApplication().getIcon("scan_mode_off.png"));
    }

    @Override
    public void init() {
        super.init();

        final PlayListPlayer.ScanMode scanMode = getApplication().getPlayer().getScanMode();
        // The listener re-reads the mode from the player rather than using the event's values.
        getApplication().getPlayer().addPropertyChangeListener("scanMode", evt -> updateScanModeDisplay(getApplication().getPlayer().getScanMode()));
        updateScanModeDisplay(scanMode);
    }

    @Override
    protected void loadResources() {
        updateScanModeDisplay(getApplication().getPlayer().getScanMode());
    }

    /**
     * Chooses the lightness-adjusted icon and tooltip for each mode; an unlisted value such as
     * null leaves the previous display in place.
     */
    private void updateScanModeDisplay(final PlayListPlayer.ScanMode scanMode) {
        if (scanMode == PlayListPlayer.ScanMode.OFF) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("scan_mode_off.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Scan") + " - " + getApplication().localize("Scan_Off"));
        } else if (scanMode == PlayListPlayer.ScanMode.BEGINNING) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("scan_mode_beginning.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Scan") + " - " + getApplication().localize("Scan_Beginning"));
        } else if (scanMode == PlayListPlayer.ScanMode.THIRD) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("scan_mode_third.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Scan") + " - " + getApplication().localize("Scan_Third"));
        } else if (scanMode == PlayListPlayer.ScanMode.PROMINENT) {
            putValue(Action.SMALL_ICON, getApplication().getLightnessAdjustedIcon("scan_mode_prominent.png"));
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Scan") + " - " + getApplication().localize("Scan_Prominent"));
        }
    }

    @Override
    public String getId() {
        return "scanmode.next";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final ActionManager am = getApplication().getActionManager();
        final PlayListPlayer.ScanMode scanMode = getApplication().getPlayer().getScanMode();
        // Cycle is OFF to BEGINNING to THIRD to PROMINENT and back to OFF; the target action also
        // counts its own usage and selects its toggle model.
        if (scanMode == PlayListPlayer.ScanMode.OFF)
            am.getAction("scanmode.beginning").actionPerformed(e);
        else if (scanMode == PlayListPlayer.ScanMode.BEGINNING)
            am.getAction("scanmode.third").actionPerformed(e);
        else if (scanMode == PlayListPlayer.ScanMode.THIRD)
            am.getAction("scanmode.prominent").actionPerformed(e);
        else if (scanMode == PlayListPlayer.ScanMode.PROMINENT)
            am.getAction("scanmode.off").actionPerformed(e);
    }
}
