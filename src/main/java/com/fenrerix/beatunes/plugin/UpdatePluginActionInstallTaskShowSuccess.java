package com.fenrerix.beatunes.plugin;

import com.fenrerix.beatunes.MessageDialog;

/**
 * Queued only if at least one plugin was updated.
 */
class UpdatePluginActionInstallTaskShowSuccess implements Runnable {
    private PluginPreferencesUpdatePluginActionInstallTask task;

    UpdatePluginActionInstallTaskShowSuccess(final PluginPreferencesUpdatePluginActionInstallTask task) {
        this.task = task;
    }

    public void run() {
        final MessageDialog successDialog = new MessageDialog(task.action.preferences.beaTunes.getPreferencesDialog(),
                task.action.preferences.beaTunes.getLocalizedString("Plugin_update_successful"),
                1, -1);
        successDialog.showDialog();
    }
}
