/*
 * Toggles the player's mute state from a keyboard shortcut or a bound button, then briefly shows a
 * centered overlay with the current volume and the new mute flag. A 500 ms guard drops events that
 * arrive too close to the previous one. The toggle runs through TunesUtilities.invokeLater, and
 * the overlay update is then posted to the Swing event thread. The action stores a toggle
 * ButtonModel under the ButtonModel key and keeps its selection equal to the mute state.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.ButtonModel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MuteAction extends BaseAction {

    private final static Metric metric = Metric.getMetric(MuteAction.class);

    private final static Logger logger = LoggerFactory.getLogger(MuteAction.class);

    /**
     * Created once in init and attached to the main window, so actionPerformed relies on init
     * having run first.
     */
    private VolumeDownAction.VolumeOverlay muteOverlay;
    /**
     * Event time of the previous call, updated even when that call is ignored. Events spaced under
     * 500 ms apart therefore keep being dropped until a gap of 500 ms or more occurs.
     */
    private long lastWhen;

    public MuteAction(BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.ALT_DOWN_MASK));
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
        putValue(NAME, getApplication().localize("Mute"));
    }

    @Override
    public void init() {
        if (muteOverlay == null) {
            muteOverlay = new VolumeDownAction.VolumeOverlay(150);
            muteOverlay.addTo(getApplication().getMainWindow());
        }
    }

    @Override
    public String getId() {
        return "audioplayer.mute";
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        // try and prevent multiple event firing
        final long prevWhen = lastWhen;
        lastWhen = ev.getWhen();
        if (ev.getWhen() - prevWhen < 500) {
            // too early
            logger.debug("Ignoring event because of https://bugs.openjdk.java.net/browse/JDK-8216971");
            return;
        }
        metric.incCount();
        TunesUtilities.invokeLater(() -> {
            final PlayListPlayer player = getApplication().getPlayer();
            // The volume is read here only so the overlay can display it.
            final float volume = player.getVolume();
            final boolean mute = !player.isMuted();
            player.setMuted(mute);
            ((ButtonModel) getValue("ButtonModel")).setSelected(mute);
            SwingUtilities.invokeLater(() -> {
                muteOverlay.positionInCenterOf(getApplication().getMainWindow());
                muteOverlay.setVolume(volume);
                muteOverlay.setMute(mute);
                muteOverlay.setVisible(true);
            });
        });
    }
}
