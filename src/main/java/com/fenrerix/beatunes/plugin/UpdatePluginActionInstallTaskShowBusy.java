/*
 * Posted when an update run starts; it disables the update action and sets a wait cursor on the
 * preferences dialog, without touching the progress bar.
 */
package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class UpdatePluginActionInstallTaskShowBusy implements Runnable {
    private PluginPreferencesUpdatePluginActionInstallTask task;

    UpdatePluginActionInstallTaskShowBusy(final PluginPreferencesUpdatePluginActionInstallTask task) {
        this.task = task;
    }

    public void run() {
        task.action.setEnabled(false);
        task.action.preferences.beaTunes.getPreferencesDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
}
