/*
 * Posted to the event thread when a plugin-list refresh begins; it disables the refresh action,
 * shows the shared progress bar and puts a wait cursor on the preferences dialog.
 */
package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class RefreshAvailablePluginsTaskShowBusy implements Runnable {
    private PluginPreferencesRefreshAvailablePluginsTask task;

    RefreshAvailablePluginsTaskShowBusy(final PluginPreferencesRefreshAvailablePluginsTask task) {
        this.task = task;
    }

    public void run() {
        task.action.setEnabled(false);
        task.action.preferences.progressBar.setVisible(true);
        task.action.preferences.beaTunes.getPreferencesDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
}
