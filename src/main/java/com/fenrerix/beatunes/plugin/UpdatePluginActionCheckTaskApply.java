/*
 * Runs on the event thread with a map of remote descriptors keyed by plugin ID, and sets the
 * update action's enabled state from the current selection in the installed-plugins table. The
 * action is enabled as soon as one selected plugin qualifies. With no selection, no matching
 * remote entry or no newer version, it ends up disabled.
 */
package com.fenrerix.beatunes.plugin;

import com.fenrerix.core.app.PluginDescriptor;
import com.fenrerix.core.app.RuntimePluginDescriptor;

import java.util.Map;

class UpdatePluginActionCheckTaskApply implements Runnable {
    private Map remoteDescriptors;
    private PluginPreferencesUpdatePluginActionCheckTask task;

    UpdatePluginActionCheckTaskApply(final PluginPreferencesUpdatePluginActionCheckTask task, final Map remoteDescriptors) {
        this.task = task;
        this.remoteDescriptors = remoteDescriptors;
    }

    public void run() {
        // enable only if a selected plugin has a remote version newer than both the installed and the enabled one
        boolean enabled = false;
        for (int selectedRow : task.action.preferences.installedTable.getSelectedRows()) {
            final PluginDescriptor installedPluginDescriptor = (PluginDescriptor)
                    task.action.preferences.installedTable.getValueAt(selectedRow, 0);
            if (installedPluginDescriptor != null) {
                final PluginDescriptor remotePluginDescriptor = (PluginDescriptor)
                        remoteDescriptors.get(installedPluginDescriptor.getId());
                if (remotePluginDescriptor != null) {
                    RuntimePluginDescriptor enabledPluginDescriptor = null;
                    // Linear search of the enabled descriptors for the same ID; descriptors
                    // without an ID are skipped, and the first match wins.
                    for (RuntimePluginDescriptor descriptor : task.action.getApplication().getPluginManager().getEnabledPluginDescriptors()) {
                        if (descriptor.getId() != null && descriptor.getId().equals(remotePluginDescriptor.getId())) {
                            enabledPluginDescriptor = descriptor;
                            break;
                        }
                    }
                    // Example: installed 1.0, enabled 1.2 and remote 1.1 leave the action
                    // disabled, while remote 1.3 enables it; when no enabled descriptor is found,
                    // only the installed version counts.
                    if (remotePluginDescriptor.getVersion().isGreaterThan(installedPluginDescriptor.getVersion()) &&
                            (enabledPluginDescriptor == null || remotePluginDescriptor.getVersion().isGreaterThan(enabledPluginDescriptor.getVersion()))) {
                        enabled = true;
                        break;
                    }
                }
            }
        }
        task.action.setEnabled(enabled);
    }


}
