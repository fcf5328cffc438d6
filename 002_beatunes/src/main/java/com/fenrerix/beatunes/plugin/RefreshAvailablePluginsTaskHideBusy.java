package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class RefreshAvailablePluginsTaskHideBusy implements Runnable {
    private PluginPreferencesRefreshAvailablePluginsActionClosure task;

    RefreshAvailablePluginsTaskHideBusy(final PluginPreferencesRefreshAvailablePluginsActionClosure task) {
        this.task = task;
    }

    public void run() {
        task.action.preferences.busyIndicator.setVisible(false);
        task.action.setEnabled(true);
        task.action.preferences.application.getPreferencesDialog().setCursor(Cursor.getDefaultCursor());
        // Selects the first row after a refresh, whether or not the load succeeded.
        task.action.preferences.availablePluginTable.getSelectionModel().setSelectionInterval(0, 0);
    }
}
