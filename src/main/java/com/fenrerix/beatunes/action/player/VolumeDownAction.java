/*
 * Lowers the player volume in steps of 0.05 and flashes a speaker overlay showing the new level.
 * The read-modify-write on the player is handed to TunesUtilities.invokeLater, and the overlay
 * update is then queued on the Swing event thread with the computed volume. VolumeOverlay is also
 * used by VolumeUpAction, each action creating its own instance in loadResources.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.SymbolOverlay;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class VolumeDownAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(VolumeDownAction.class);
    private VolumeOverlay volumeOverlay;

    public VolumeDownAction(final BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Volume_Down"));
    }

    @Override
    protected void loadResources() {
        volumeOverlay = new VolumeOverlay(150);
        volumeOverlay.addTo(getApplication().getMainWindow());
    }

    @Override
    public String getId() {
        return "audioplayer.volume.down";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        TunesUtilities.invokeLater(() -> {
            final PlayListPlayer player = getApplication().getPlayer();
            // Clamped at 0: from 0.03 the result is max(0, -0.02) = 0, so repeated presses stay at
            // silence.
            final float volume = Math.max(0f, player.getVolume()-0.05f);
            player.setVolume(volume);
            // The overlay is updated only on the Swing event thread, using the volume value
            // captured from the step above.
            SwingUtilities.invokeLater(() -> {
                volumeOverlay.setVolume(volume);
                volumeOverlay.positionInCenterOf(getApplication().getMainWindow());
                volumeOverlay.setVisible(true);
            });
        });
    }

    public static class VolumeOverlay extends SymbolOverlay {

        private float volume;
        private boolean mute;

        public VolumeOverlay(final int size) {
            // Passes an empty shape array; the speaker and volume arcs are drawn in paintSymbol.
            super(size, new Area[]{});
        }

        public void setVolume(float volume) {
            this.volume = volume;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

        /**
         * Shapes are drawn in a unit square scaled up to size, and arcs appear above fixed
         * thresholds: 0.6 draws VOLUME_0 and VOLUME_1 but not VOLUME_2, and 0.25 or less draws
         * only the speaker.
         */
        protected void paintSymbol(final Graphics2D g) {
            g.scale(size, size);
            g.fill(PlayerActionShapes.SPEAKER);
            g.setStroke(new BasicStroke(0.05f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            if (volume > .25) g.draw(PlayerActionShapes.VOLUME_0);
            if (volume > .5) g.draw(PlayerActionShapes.VOLUME_1);
            if (volume > .75) g.draw(PlayerActionShapes.VOLUME_2);
            if (mute) g.draw(PlayerActionShapes.VOLUME_MUTE);
            // Undoes the scaling so the graphics transform is left as it was for any later
            // painting.
            g.scale(1d/size, 1d/size);
        }
    }
}
