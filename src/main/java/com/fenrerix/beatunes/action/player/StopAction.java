/*
 * Stops playback of the current song and shows a stop symbol overlay over the main window. The
 * action is enabled only while the current player has a song: a listener on the player's "song"
 * property toggles it, and a listener on the application's "player" property moves that song
 * listener from the old player to the new one. loadResources must run before the first trigger,
 * since the overlay is created there.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.SymbolOverlay;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class StopAction extends BaseAction {

    private static final Metric usageMetric = Metric.getMetric(StopAction.class);
    /**
     * Kept in a field so the same listener instance can later be removed from a replaced player.
     */
    private PropertyChangeListener songListener;
    private SymbolOverlay stopOverlay;

    @Override
    public String getId() {
        return "audioplayer.stop";
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(Action.NAME, getApplication().localize("Stop"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Stop"));
        // Enables the action when the new song value is non-null and disables it when the song
        // becomes null.
        songListener = evt -> setEnabled(evt.getNewValue() != null);
        getApplication().addPropertyChangeListener("player", evt -> {
            removeSongListener((PlayListPlayer) evt.getOldValue());
            addSongListener((PlayListPlayer) evt.getNewValue());
        });
        addSongListener(getApplication().getPlayer());
    }

    @Override
    protected void loadResources() {
        stopOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.STOP});
        stopOverlay.addTo(getApplication().getMainWindow());
    }

    private void addSongListener(final PlayListPlayer player) {
        if (player != null) {
            // Sets the enabled state right away, because the listener reacts only to later song
            // changes.
            setEnabled(player.getSong() != null);
            player.addPropertyChangeListener("song", songListener);
        }
    }

    private void removeSongListener(final PlayListPlayer player) {
        if (player != null) player.removePropertyChangeListener("song", songListener);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        usageMetric.incCount();
        final PlayListPlayer player = getApplication().getPlayer();
        if (player != null) {
            // Closing and the overlay happen only when a song is loaded; the overlay is shown
            // afterwards on the Swing event thread.
            if (player.getSong() != null) {
                player.close();
                SwingUtilities.invokeLater(() -> {
                    stopOverlay.positionInCenterOf(getApplication().getMainWindow());
                    stopOverlay.setVisible(true);
                });
            }
        }
    }
}
