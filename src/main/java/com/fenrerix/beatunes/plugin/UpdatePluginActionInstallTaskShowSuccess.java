/*
 * Shows an information dialog, owned by the preferences dialog, with the localized update-success
 * text. It gets the owner and the string through the task's action and preferences.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.beatunes.MessageDialog;

import javax.swing.JOptionPane;

/**
 * Queued only if at least one plugin was updated.
 */
class UpdatePluginActionInstallTaskShowSuccess implements Runnable {
    private PluginPreferencesUpdatePluginActionInstallTask task;

    UpdatePluginActionInstallTaskShowSuccess(final PluginPreferencesUpdatePluginActionInstallTask task) {
        this.task = task;
    }

    public void run() {
        // This matches the install success dialog except for the message key,
        // Plugin_update_successful instead of Plugin_installation_successful.
        final MessageDialog successDialog = new MessageDialog(task.action.preferences.beaTunes.getPreferencesDialog(),
                task.action.preferences.beaTunes.getLocalizedString("Plugin_update_successful"),
                JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
        successDialog.showDialog();
    }
}
