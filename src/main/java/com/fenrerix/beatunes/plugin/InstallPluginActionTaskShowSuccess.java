/*
 * Shows an information dialog, owned by the preferences dialog, with the localized install-success
 * text. It reaches both the owner and the string through the task's action and that action's
 * preferences.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.beatunes.MessageDialog;

import javax.swing.JOptionPane;

/**
 * Shown on the event thread after every selected plugin has installed without an exception.
 */
class InstallPluginActionTaskShowSuccess implements Runnable {
    private PluginPreferencesInstallPluginActionTask task;

    InstallPluginActionTaskShowSuccess(final PluginPreferencesInstallPluginActionTask task) {
        this.task = task;
    }

    public void run() {
        // The owner is the same preferences dialog whose cursor the busy runnables switch, so the
        // message appears over it.
        final MessageDialog successDialog = new MessageDialog(task.action.preferences.beaTunes.getPreferencesDialog(),
                task.action.preferences.beaTunes.getLocalizedString("Plugin_installation_successful"),
                JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
        successDialog.showDialog();
    }
}
