/*
 * Installs every plugin selected in the available-plugins table; it is meant to run off the event
 * thread, and all busy-state changes go through SwingUtilities.invokeLater. It first queues the
 * busy state, then collects the non-null descriptors from column 0 of the selected rows, installs
 * them in selection order and queues the success notice. Any exception stops the remaining
 * installs and shows an error dialog. The finally block always queues the busy-state reset, which
 * reaches the event queue after the show-busy and success runnables.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.core.app.RuntimePluginDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class PluginPreferencesInstallPluginActionTask implements Runnable {

    final PluginPreferences.InstallPluginAction action;

    PluginPreferencesInstallPluginActionTask(final PluginPreferences.InstallPluginAction action) {
        this.action = action;
    }

    public void run() {
        SwingUtilities.invokeLater(new InstallPluginActionTaskShowBusy(this));
        try {
            int[] selectedRows = action.preferences.availableTable.getSelectedRows();
            final List pluginDescriptors = new ArrayList();
            // Descriptors are gathered before any install starts, so the selection is read in one
            // pass; null cells are logged and skipped.
            for (int selectedRow : selectedRows) {
                final RuntimePluginDescriptor pluginDescriptor = (RuntimePluginDescriptor)
                        action.preferences.availableTable.getValueAt(selectedRow, 0);
                if (pluginDescriptor != null) {
                    pluginDescriptors.add(pluginDescriptor);
                } else {
                    PluginPreferences.logger.warn("pluginDescriptor was null");
                }
            }
            // An exception from one install aborts the rest, and plugins installed before it stay
            // installed.
            for (Object pluginDescriptor : pluginDescriptors) {
                action.preferences.beaTunes.getPluginManager().install((RuntimePluginDescriptor) pluginDescriptor);
            }
            SwingUtilities.invokeLater(new InstallPluginActionTaskShowSuccess(this));
        } catch (Exception e) {
            PluginPreferences.logger.error(e.toString(), e);
            final MessageDialog errorDialog = new MessageDialog(action.preferences.beaTunes.getPreferencesDialog(),
                    MessageFormat.format(action.preferences.beaTunes.getLocalizedString("Problem_while_installing_plugin"), e),
                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            errorDialog.showDialog();
        } finally {
            SwingUtilities.invokeLater(new InstallPluginActionTaskHideBusy(this));
        }
    }
}
