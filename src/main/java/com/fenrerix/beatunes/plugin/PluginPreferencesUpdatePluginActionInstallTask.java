/*
 * Updates each selected installed plugin for which the remote descriptor map holds a newer
 * version, running off the event thread and posting busy and success states through invokeLater.
 * Each row is handled in its own try block, so an IOException for one plugin is shown in an error
 * dialog and the loop goes on with the next row. The success notice is posted only when at least
 * one plugin was updated, while the finally block posts the busy reset in every case.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.core.app.RuntimePluginDescriptor;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class PluginPreferencesUpdatePluginActionInstallTask implements Runnable {

    final PluginPreferences.UpdatePluginAction action;

    PluginPreferencesUpdatePluginActionInstallTask(final PluginPreferences.UpdatePluginAction action) {
        this.action = action;
    }

    public void run() {
        SwingUtilities.invokeLater(new UpdatePluginActionInstallTaskShowBusy(this));
        try {
            // Counts completed updates; with two rows selected where one fails with an
            // IOException, it ends at 1 and the success notice is still shown.
            int updateCount = 0;
            final Map remoteDescriptors = action.getRemotePluginDescriptors();
            for (int selectedIndex : action.preferences.installedTable.getSelectedRows()) {
                final RuntimePluginDescriptor installedPluginDescriptor = (RuntimePluginDescriptor)
                        action.preferences.installedTable.getValueAt(selectedIndex, 0);
                try {
                    if (installedPluginDescriptor != null) {
                        final RuntimePluginDescriptor remotePluginDescriptor = (RuntimePluginDescriptor)
                                remoteDescriptors.get(installedPluginDescriptor.getId());
                        if (remotePluginDescriptor != null && remotePluginDescriptor.getVersion().isGreaterThan(installedPluginDescriptor.getVersion())) {
                            // The queue check applies only when hasTask reports the plugin for
                            // these preferences and the queue is not empty; otherwise the update
                            // goes ahead without asking.
                            if (PluginPreferences.hasTask(action.preferences, installedPluginDescriptor) && !action.getApplication().getAnalysisQueue().isEmpty()) {
                                int res = new MessageDialog(action.preferences.beaTunes.getPreferencesDialog(),
                                        MessageFormat.format(action.preferences.beaTunes.getLocalizedString("In_order_to_update_X_the_queue_needs_to_be_empty_"),
                                                installedPluginDescriptor.getName()),
                                        JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION).showDialog();
                                // A dialog result of 1 skips just this plugin; any other result
                                // clears the analysis queue and continues the update.
                                if (res == 1) {
                                    continue;
                                }
                                action.preferences.beaTunes.getAnalysisQueue().clear();
                            }
                            // Install runs before uninstall, so an IOException from install leaves
                            // the old version in place and the counter unchanged.
                            action.preferences.beaTunes.getPluginManager().install(remotePluginDescriptor);
                            action.preferences.beaTunes.getPluginManager().uninstall(installedPluginDescriptor);
                            ++updateCount;
                        } else {
                            PluginPreferences.logger.warn("Update = " + remotePluginDescriptor + " is not newer than the installed plugins.");
                        }
                    } else {
                        PluginPreferences.logger.warn("pluginDescriptor was null");
                    }
                } catch (IOException e) {
                    PluginPreferences.logger.error(e.toString(), e);
                    final MessageDialog errorDialog = new MessageDialog(action.preferences.beaTunes.getPreferencesDialog(),
                            MessageFormat.format(action.preferences.beaTunes.getLocalizedString("Problem_while_updating_plugin"), e),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    errorDialog.showDialog();
                }
            }
            if (updateCount > 0) {
                SwingUtilities.invokeLater(new UpdatePluginActionInstallTaskShowSuccess(this));
            }
        } finally {
            SwingUtilities.invokeLater(new UpdatePluginActionInstallTaskHideBusy(this));
        }
    }
}
