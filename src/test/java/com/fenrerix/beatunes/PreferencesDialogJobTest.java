package com.fenrerix.beatunes;

import com.fenrerix.beatunes.player.PlaybackPreferences;
import com.fenrerix.beatunes.plugin.PluginPreferences;
import com.fenrerix.beatunes.songtable.Views;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.query;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The preferences of the running program: the dialog opens with a pane for each part,
 * a setting changed in a pane is stored in the preferences file, and it is what the program reads
 * from that file at its next start.
 */
class PreferencesDialogJobTest {

    @Test
    void storesAChangedSettingAndReadsItBack() throws Exception {
        final BeaTunes application = Views.start();
        Views.action("preferences.show");
        final PreferencesDialog dialog = Views.dialog(PreferencesDialog.class);
        try {
            final List<String> ids = new ArrayList<>();
            for (final ConfigurableComponent component : dialog.getConfigurableComponents()) ids.add(component.getId());
            assertTrue(ids.containsAll(Arrays.asList("beatunes", "playback", "inspection", "blogger", "plugins", "matchtable", "queue")), ids.toString());
            // Expects one tab per configurable component.
            assertEquals(ids.size(), (int) query(() -> Views.find(dialog, JTabbedPane.class, t -> true).getTabCount()));
            // the plugin pane labels its details, each followed by a colon
            final PluginPreferences plugins = (PluginPreferences) dialog.getConfigurableComponent("plugins");
            assertNotNull(query(() -> Views.find(plugins.getPreferenceView(), JLabel.class, l -> "Name:".equals(l.getText()))));

            // the scan length of the playback pane, moved from its 15 seconds to 30
            final PlaybackPreferences playback = (PlaybackPreferences) dialog.getConfigurableComponent("playback");
            edt(() -> dialog.setSelectedComponent("playback"));
            // The slider is found by its value matching the current scan length, 15 seconds.
            final JSlider scanLength = query(() -> Views.find(playback.getPreferenceView(), JSlider.class, s -> s.getValue() == playback.getScanLength().getSeconds()));
            edt(() -> scanLength.setValue(30));
            final Path file = BeaTunesProperties.getInstance().getPreferencesV2File().toPath();
            // Storing may happen after setValue returns, so the file is polled.
            waitFor("the stored scan length", () -> Files.readString(file).contains("<length>30</length>"));
            // The previous file is kept with a "~" suffix when the new one is written.
            assertTrue(Files.exists(Path.of(file + "~")), "the former file, kept as backup");

            // a start reads the stored value, not the one last set
            edt(() -> {
                // 20 is set and the preferences are reloaded in the same event-thread task, so 20
                // is never stored and the reload brings back the stored 30.
                scanLength.setValue(20);
                application.loadPreferences();
            });
            assertEquals(30, playback.getScanLength().getSeconds());
        } finally {
            // Hidden in finally, so that the shared application has no open dialog after a
            // failure.
            edt(() -> dialog.setVisible(false));
        }
    }
}
