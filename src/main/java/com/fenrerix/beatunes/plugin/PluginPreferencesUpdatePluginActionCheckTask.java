/*
 * Fetches the remote plugin descriptors off the event thread, then hands the map to
 * UpdatePluginActionCheckTaskApply on the event thread, which uses it to decide whether the update
 * action is enabled.
 */
package com.fenrerix.beatunes.plugin;

import java.util.Map;

import javax.swing.SwingUtilities;

class PluginPreferencesUpdatePluginActionCheckTask implements Runnable {

    final PluginPreferences.UpdatePluginAction action;

    PluginPreferencesUpdatePluginActionCheckTask(final PluginPreferences.UpdatePluginAction action) {
        this.action = action;
    }

    public void run() {
        final Map remoteDescriptors = action.getRemotePluginDescriptors();
        SwingUtilities.invokeLater(new UpdatePluginActionCheckTaskApply(this, remoteDescriptors));
    }
}
