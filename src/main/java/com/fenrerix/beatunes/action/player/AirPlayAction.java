/*
 * Keeps a toggle button in step with whether an AirPlay device is in use, and switches the audio
 * device when the toggle is clicked. init subscribes updateDeviceState to changes in the device
 * list, in the application's player and in the preferred audio device, then runs it once. A click
 * with the toggle on applies AirPlay devices to the player and to the preferences. With the toggle
 * off, it stores the default device in the preferences instead.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioDevice;
import com.fenrerix.audiokern.AudioDevices;
import com.fenrerix.audiokern.device.AirPlayAudioDevice;
import com.fenrerix.audiokern.device.DefaultAudioDevice;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.InternalPlayer;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.player.TimeSlider;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.metric.Metric;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.ButtonModel;
import javax.swing.JToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action which turns an AirPlay device into the current audio device or switches back
 * to the default device.
 */
public class AirPlayAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(AirPlayAction.class);
    private static final Metric metric = Metric.getMetric(AirPlayAction.class);


    public AirPlayAction(final BeaTunes beaTunes) {
        super(beaTunes);
        // The toggle model is stored as an action value and read back through getModel, so every
        // selection check in this class sees the same model.
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @Override
    public void init() {
        super.init();
        putValue(SHORT_DESCRIPTION, getApplication().localize("Choose_which_speakers_to_use"));
        AudioDevices.addAudioDevicesListener((oldValue, newValue) -> updateDeviceState());
        getApplication().addPropertyChangeListener("player", propertyChangeEvent -> updateDeviceState());
        getApplication().getPlaybackPreferences().addAudioDeviceListener(propertyChangeEvent -> updateDeviceState());
        updateDeviceState();
    }

    /**
     * If the AirPlay devices disappear while the toggle is on, it is switched off. With the
     * internal player, actionPerformed then runs on the unselected model, so the preferences fall
     * back to the default device. The action is shown and enabled only when an AirPlay device
     * exists and the internal player is in use. The final step sets the selection from whether the
     * preferred device is an AirPlay device, and that step decides the state left behind.
     */
    private void updateDeviceState() {
        boolean hasAirPlay = false;
        for (AudioDevice ad : AudioDevices.getAudioDevices()) {
            if (ad instanceof AirPlayAudioDevice) {
                hasAirPlay = true;
                break;
            }
        }
        boolean isInternalPlayer = getApplication().getPlayer() instanceof InternalPlayer;
        if (!hasAirPlay && getModel().isSelected()) {
            getModel().setSelected(false);
            if (isInternalPlayer) {
                actionPerformed(new ActionEvent(AirPlayAction.this, 0, "AirPlay"));
            }
        }
        setVisible(hasAirPlay && isInternalPlayer);
        setEnabled(hasAirPlay && isInternalPlayer);
        getModel().setSelected(getApplication().getPlaybackPreferences().getAudioDevice() instanceof AirPlayAudioDevice);
    }

    @Override
    protected void loadResources() {
        // Each state draws the same AirPlay shape at size 28, in a color adjusted to the panel
        // background; the selected state uses the aqua accent.
        final Color color = ImageFX.adjustToPanelBackground(Color.DARK_GRAY);
        final Color pressedColor = ImageFX.adjustToPanelBackground(Color.BLACK);
        final Color disabledColor = ImageFX.adjustToPanelBackground(Color.GRAY);
        final Color selectedColor = ImageFX.adjustToPanelBackground(TimeSlider.AQUA);
        putValue(SMALL_ICON, new PlayerActionShapes.ShapeIcon(PlayerActionShapes.AIRPLAY, color, 28));
        putValue("PressedIcon", new PlayerActionShapes.ShapeIcon(PlayerActionShapes.AIRPLAY, pressedColor, 28));
        putValue("DisabledIcon", new PlayerActionShapes.ShapeIcon(PlayerActionShapes.AIRPLAY, disabledColor, 28));
        putValue("SelectedIcon", new PlayerActionShapes.ShapeIcon(PlayerActionShapes.AIRPLAY, selectedColor, 28));
    }

    private ButtonModel getModel() {
        return (ButtonModel) getValue("ButtonModel");
    }

    public String getId() {
        return "audioplayer.airplay";
    }

    public void actionPerformed(final ActionEvent e) {
        // Counts every invocation.
        metric.incCount();
        if (getModel().isSelected()) {
            // The loop has no break. With several AirPlay devices, each is applied in turn, and
            // the last one set without an exception is the one kept.
            for (AudioDevice ad : AudioDevices.getAudioDevices()) {
                if (ad instanceof AirPlayAudioDevice) {
                    try {
                        getApplication().getPlayer().setAudioDevice(ad);
                        getApplication().getPlaybackPreferences().setAudioDevice(ad);
                    } catch (Exception ex) {
                        logger.error("Failed to set AirPlay device." , ex);
                        getModel().setSelected(getModel().isSelected());
                    }
                }
            }
        } else {
            // Turning the toggle off only records the default device in the preferences; this
            // method does not touch the player itself.
            getApplication().getPlaybackPreferences().setAudioDevice(DefaultAudioDevice.getInstance());
        }
    }

}
