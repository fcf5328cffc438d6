/*
 * Posted to the event thread from the install task's finally block, so it runs after both success
 * and failure; it hides the progress bar, enables the install action again and restores the
 * default cursor on the preferences dialog.
 */
package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class InstallPluginActionTaskHideBusy implements Runnable {
    private PluginPreferencesInstallPluginActionTask task;

    InstallPluginActionTaskHideBusy(final PluginPreferencesInstallPluginActionTask task) {
        this.task = task;
    }

    public void run() {
        task.action.preferences.progressBar.setVisible(false);
        task.action.setEnabled(true);
        task.action.preferences.beaTunes.getPreferencesDialog().setCursor(Cursor.getDefaultCursor());
    }
}
