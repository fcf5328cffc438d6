/*
 * Reloads the list of remote plugin descriptors through the plugin manager and is meant to run off
 * the event thread. It posts the busy state first and the reset from finally, so the two always
 * pair up on the event queue. An IOException while downloading is logged and reported in a
 * localized error dialog that embeds the exception text.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.beatunes.MessageDialog;

import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class PluginPreferencesRefreshAvailablePluginsTask implements Runnable {

    final PluginPreferences.RefreshAvailablePluginsAction action;

    PluginPreferencesRefreshAvailablePluginsTask(final PluginPreferences.RefreshAvailablePluginsAction action) {
        this.action = action;
    }

    public void run() {
        SwingUtilities.invokeLater(new RefreshAvailablePluginsTaskShowBusy(this));
        try {
            action.preferences.beaTunes.getPluginManager().loadRemotePluginDescriptors(true);
        } catch (IOException e) {
            PluginPreferences.logger.error(e.toString(), e);
            final MessageDialog errorDialog = new MessageDialog(
                    action.preferences.beaTunes.getPreferencesDialog(),
                    MessageFormat.format(action.preferences.beaTunes.getLocalizedString("Problem_while_downloading_plugin_list"), e),
                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            errorDialog.showDialog();
        } finally {
            SwingUtilities.invokeLater(new RefreshAvailablePluginsTaskHideBusy(this));
        }
    }
}
