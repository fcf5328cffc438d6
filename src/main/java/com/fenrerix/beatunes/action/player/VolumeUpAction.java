/*
 * Raises the player volume in steps of 0.05 and shows the speaker overlay with the new level. As
 * in VolumeDownAction, the volume change runs through TunesUtilities.invokeLater and the overlay
 * update is then queued on the Swing event thread. The overlay is created in loadResources, which
 * must run before the first trigger.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class VolumeUpAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(VolumeUpAction.class);
    /**
     * Separate instance of the overlay type defined in VolumeDownAction, added to the main window
     * on its own.
     */
    private VolumeDownAction.VolumeOverlay volumeOverlay;

    public VolumeUpAction(final BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_UP, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Volume_Up"));
    }

    @Override
    protected void loadResources() {
        volumeOverlay = new VolumeDownAction.VolumeOverlay(150);
        volumeOverlay.addTo(getApplication().getMainWindow());
    }

    @Override
    public String getId() {
        return "audioplayer.volume.up";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();

        TunesUtilities.invokeLater(() -> {
            final PlayListPlayer player = getApplication().getPlayer();
            // Clamped at 1: from 0.98 the result is min(1, 1.03) = 1.
            final float volume = Math.min(1f, player.getVolume() + 0.05f);
            player.setVolume(volume);
            SwingUtilities.invokeLater(() -> {
                volumeOverlay.setVolume(volume);
                volumeOverlay.positionInCenterOf(getApplication().getMainWindow());
                volumeOverlay.setVisible(true);
            });
        });
    }
}
