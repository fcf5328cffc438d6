/*
 * Skips the player to the next song and then shows a centered "next" overlay. A "player" listener
 * on the application moves the "song" listener from each replaced player to the new one. Each song
 * change enables the action only if that player has a song. The skip is handed to Job.runLater,
 * and the overlay is posted to the Swing event thread only after next() returns normally.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.Job;
import com.fenrerix.core.swing.PressedIcon;
import com.fenrerix.core.swing.SymbolOverlay;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action for advancing to next song.
 */
public class NextSongAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(NextSongAction.class);
    private static final Metric metric = Metric.getMetric(NextSongAction.class);

    private Icon icon;
    private Icon iconDisabled;
    private SymbolOverlay nextOverlay;
    /**
     * Created once in init and reused for both adding and removing, so removal matches the
     * registered instance.
     */
    private PropertyChangeListener songListener;

    public NextSongAction(final BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        putValue(SMALL_ICON, icon);
        putValue("DisabledIcon", iconDisabled);
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Next_Song"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Next_Song"));
        // Reads the song from the application's current player rather than from the event value.
        songListener = event -> setEnabled(getApplication().getPlayer().getSong() != null);
        // A null old or new player is skipped by the helpers.
        getApplication().addPropertyChangeListener("player", event -> {
            removeSongListener((PlayListPlayer) event.getOldValue());
            addSongListener((PlayListPlayer)event.getNewValue());
        });
        // Attaches to the player present at init; the enabled state then changes only when a
        // "song" event arrives.
        addSongListener(getApplication().getPlayer());
    }

    private void addSongListener(final PlayListPlayer player) {
        if (player != null)
            player.addPropertyChangeListener("song", songListener);
    }

    private void removeSongListener(final PlayListPlayer player) {
        if (player != null)
            player.removePropertyChangeListener("song", songListener);
    }

    @Override
    protected void loadResources() {
        loadIcons();
        nextOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.NEXT});
        nextOverlay.addTo(getApplication().getMainWindow());
    }

    private void loadIcons() {
        // The normal and disabled icons come from the same SVG, and the pressed icon wraps the
        // normal one.
        icon = getApplication().getIcon("player_next.svg");
        iconDisabled = getApplication().getDisabledIcon("player_next.svg");
        putValue(SMALL_ICON, icon);
        putValue("PressedIcon", new PressedIcon(icon));
        putValue("DisabledIcon", iconDisabled);
    }

    @Override
    public String getId() {
        return "audioplayer.next";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        // The overlay is shown only if next() completes without throwing.
        Job.runLater(() -> {
            try {
                getApplication().getPlayer().next();
                SwingUtilities.invokeLater(() -> {
                    nextOverlay.positionInCenterOf(getApplication().getMainWindow());
                    nextOverlay.setVisible(true);
                });
            } catch (final Exception e) {
                // On any exception the overlay is skipped and only this fixed message is logged.
                log.error("Failed to go to next song.");
            }
        });
    }

}
