/*
 * Skips to the previous song in the player's list and flashes a previous-song symbol overlay over
 * the main window. The action's enabled state follows whether the current player has a song. A
 * listener on the player's song property tracks this, and it is moved to each new player the
 * application announces. The skip runs through Job.runLater rather than on the calling thread.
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class PreviousSongAction extends BaseAction {
    private static final Metric metric = Metric.getMetric(PreviousSongAction.class);

    private Icon icon;
    private Icon iconDisabled;
    private SymbolOverlay previousOverlay;
    private PropertyChangeListener songListener;


    public PreviousSongAction(BeaTunes application) {
        super(application);
        // The shortcut is the platform menu shortcut key plus Left.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Previous_Song"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Previous_Song"));
        // Applies the icon fields that loadIcons sets; they are still null if loadResources has
        // not run yet.
        putValue(Action.SMALL_ICON, icon);
        putValue("DisabledIcon", iconDisabled);
        // Enabled state is updated only when a song event fires; init makes no initial call.
        songListener = evt -> setEnabled(getApplication().getPlayer().getSong() != null);
        getApplication().addPropertyChangeListener("player",
                (PropertyChangeEvent evt) -> {
                    // Moves the song listener to the new player; a null old or new player is
                    // skipped.
                    removeSongListener((PlayListPlayer)evt.getOldValue());
                    addSongListener((PlayListPlayer)evt.getNewValue());
                });
        addSongListener(getApplication().getPlayer());
    }

    private void addSongListener(PlayListPlayer player) {
        if (player != null)
            player.addPropertyChangeListener("song", songListener);
    }

    private void removeSongListener(PlayListPlayer player) {
        if (player != null)
            player.removePropertyChangeListener("song", songListener);
    }

    protected void loadResources() {
        loadIcons();
        previousOverlay = new SymbolOverlay(150, PlayerActionShapes.PREVIOUS);
        previousOverlay.addTo(getApplication().getMainWindow());
    }

    private void loadIcons() {
        icon = getApplication().getIcon("player_previous.svg");
        iconDisabled = getApplication().getDisabledIcon("player_previous.svg");
        putValue(Action.SMALL_ICON, icon);
        // The pressed look is derived from the normal icon.
        putValue("PressedIcon", new PressedIcon(icon));
        putValue("DisabledIcon", iconDisabled);
    }

    public String getId() {
        return "audioplayer.previous";
    }

    public void actionPerformed(final ActionEvent ev) {
        metric.incCount();
        // Calls previous() away from the calling thread, then shows the overlay on the event
        // thread.
        Job.runLater(() -> {
                getApplication().getPlayer().previous();
                SwingUtilities.invokeLater(() -> {
                    previousOverlay.positionInCenterOf(getApplication().getMainWindow());
                    previousOverlay.setVisible(true);
                });
            });
    }

}
