/*
 * Toggles playback between play and pause; when the player has no song, it hands the press to the
 * play-selected action instead. The button icon shows the opposite of the current state, driven by
 * a "paused" listener that a "player" listener moves from each replaced player to the new one.
 * When silent mode is on, the user is asked first, and declining cancels the press. After a
 * toggle, a centered overlay shows the play or pause symbol on the event thread.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.PressedIcon;
import com.fenrerix.core.swing.SymbolOverlay;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * An action that either pauses playback (if it is playing) or resumes playback (if it is paused).
 */
public class PausePlayAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(PausePlayAction.class);

    /**
     * Filled by loadIcons; setIcons only swaps which normal/pressed/disabled triple sits in the
     * action's values.
     */
    private Icon playIcon, playIconPressed, pauseIconPressed, pauseIcon, playIconDisabled, pauseIconDisabled;

    private PropertyChangeListener pausedListener;
    private PropertyChangeListener songListener;

    private SymbolOverlay playPauseOverlay;

    private BaseAction playSelected;

    public PausePlayAction(final BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0));
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Pause_Play"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Pause_Play"));
        // Looked up once by id at init and used whenever the player has no song.
        playSelected = getApplication().getActionManager().getAction("audioplayer.playselected");
        // The new value is unboxed from Boolean; true (paused) leads to the play icons.
        pausedListener = event -> setIcons((Boolean)event.getNewValue());
        songListener = event -> setIcons(event.getNewValue() != null);
        // Sets the icons for the current player before any listener is attached.
        setIcons(getApplication().getPlayer().isPaused());
        getApplication().addPropertyChangeListener("player", event -> {
            removePauseListener((PlayListPlayer)event.getOldValue());
            addPauseListener((PlayListPlayer)event.getNewValue());
        });
        addPauseListener(getApplication().getPlayer());
    }

    @Override
    protected void loadResources() {
        loadIcons();
        playPauseOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.PLAY, PlayerActionShapes.PAUSE});
        playPauseOverlay.addTo(getApplication().getMainWindow());
    }

    private void loadIcons() {
        playIcon = getApplication().getIcon("player_play.svg");
        pauseIcon = getApplication().getIcon("player_pause.svg");
        playIconDisabled = getApplication().getDisabledIcon("player_play.svg");
        pauseIconDisabled = getApplication().getDisabledIcon("player_pause.svg");
        playIconPressed = new PressedIcon(playIcon);
        pauseIconPressed = new PressedIcon(pauseIcon);
    }

    private void addPauseListener(final PlayListPlayer player) {
        if (player != null) {
            player.addPropertyChangeListener("paused", pausedListener);
            // Re-syncs the icons on attach, since a new player may already be paused.
            setIcons(player.isPaused());
        }
    }

    private void removePauseListener(final PlayListPlayer player) {
        if (player != null)
            player.removePropertyChangeListener("paused", pausedListener);
    }

    /**
     * A paused player shows play icons (a press resumes), a playing one shows pause icons.
     */
    private void setIcons(boolean paused) {
        if (paused)
            showPlayIcons();
        else
            showPauseIcons();
    }

    private void showPlayIcons() {
        putValue(SMALL_ICON, playIcon);
        putValue("PressedIcon", playIconPressed);
        putValue("DisabledIcon", playIconDisabled);
    }

    private void showPauseIcons() {
        putValue(SMALL_ICON, pauseIcon);
        putValue("PressedIcon", pauseIconPressed);
        putValue("DisabledIcon", pauseIconDisabled);
    }

    @Override
    public String getId() {
        return "audioplayer.pause.play";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Runs before the metric, so a declined prompt is not counted.
        if (getApplication().getGeneralPreferences().isSilentMode()
                && !confirmDisableSilentMode())
            return; // don't play
        metric.incCount();
        final PlayListPlayer player = getApplication().getPlayer();
        if (player.getSong() == null) {
            // The press is forwarded with the same event, and no overlay is shown here.
            playSelected.actionPerformed(event);
        } else {
            // The state is read before toggling. A player that was paused yields index 0 (PLAY,
            // now playing), otherwise 1 (PAUSE), matching the shape order in loadResources.
            final boolean paused = player.isPaused();
            player.playPause();
            SwingUtilities.invokeLater(() -> {
                playPauseOverlay.setIndex(paused ? 0 : 1);
                playPauseOverlay.positionInCenterOf(getApplication().getMainWindow());
                playPauseOverlay.setVisible(true);
            });
        }
    }

    /**
     * Returns true and clears silent mode only on Yes; No or closing the dialog leaves silent mode
     * on.
     */
    private boolean confirmDisableSilentMode() {
        final BeaTunes application = getApplication();
        final MainWindow window = application.getMainWindow();
        final MessageDialog dialog = new MessageDialog(window, application.localize("Do_you_want_to_turn_off_silent_mode"),
                JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        final int value = dialog.showDialog();
        if (value == JOptionPane.YES_OPTION) {
            application.getGeneralPreferences().setSilentMode(false);
            return true;
        } else return false;
    }

}
