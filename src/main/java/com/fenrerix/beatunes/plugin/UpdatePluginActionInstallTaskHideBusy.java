/*
 * Posted after an update run finishes, whatever its outcome; it enables the update action again
 * and restores the default cursor on the preferences dialog, and unlike the install reset it
 * leaves the progress bar alone.
 */
package com.fenrerix.beatunes.plugin;

import java.awt.Cursor;

class UpdatePluginActionInstallTaskHideBusy implements Runnable {
    private PluginPreferencesUpdatePluginActionInstallTask task;

    UpdatePluginActionInstallTaskHideBusy(final PluginPreferencesUpdatePluginActionInstallTask task) {
        this.task = task;
    }

    public void run() {
        task.action.setEnabled(true);
        task.action.preferences.beaTunes.getPreferencesDialog().setCursor(Cursor.getDefaultCursor());
    }
}
