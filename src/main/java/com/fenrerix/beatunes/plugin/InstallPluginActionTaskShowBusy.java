/*
 * Posted to the event thread when a plugin install starts; it disables the install action so its
 * button cannot start a second run, shows the progress bar and sets a wait cursor on the
 * preferences dialog.
 */
package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class InstallPluginActionTaskShowBusy implements Runnable {
    private PluginPreferencesInstallPluginActionTask task;

    InstallPluginActionTaskShowBusy(final PluginPreferencesInstallPluginActionTask task) {
        this.task = task;
    }

    public void run() {
        task.action.setEnabled(false);
        task.action.preferences.progressBar.setVisible(true);
        task.action.preferences.beaTunes.getPreferencesDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
}
