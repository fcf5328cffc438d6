/*
 * Puts the plugin preferences back into their idle state after a refresh of the available plugins.
 * It then selects the first available plugin.
 */
package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class RefreshAvailablePluginsTaskHideBusy implements Runnable {
    private PluginPreferencesRefreshAvailablePluginsTask task;

    RefreshAvailablePluginsTaskHideBusy(final PluginPreferencesRefreshAvailablePluginsTask task) {
        this.task = task;
    }

    public void run() {
        // Reverses the show-busy steps: the indicator is hidden, the action enabled again and the
        // cursor restored.
        task.action.preferences.progressBar.setVisible(false);
        task.action.setEnabled(true);
        task.action.preferences.beaTunes.getPreferencesDialog().setCursor(Cursor.getDefaultCursor());
        // Selects the first row after a refresh, whether or not the load succeeded.
        task.action.preferences.availableTable.getSelectionModel().setSelectionInterval(0, 0);
    }
}
