/*
 * Switches between iTunes playback and the internal player, and withdraws the option when the
 * loaded library is not an iTunes library. A "libraryDescriptor" listener updates the availability
 * flag behind visibility and enabled state, and forces the internal player when iTunes is
 * unavailable. A click reads the toggle model to choose the new player.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ITunesPlayerComponent;
import com.fenrerix.beatunes.InternalPlayer;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.ButtonModel;
import javax.swing.JToggleButton;

/**
 * Enables or disables iTunes as the audio player.
 */
public class ITunesPlayerAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(ITunesPlayerAction.class);

    /**
     * True until a library descriptor change says otherwise; isVisible reports it.
     */
    private boolean itunesAvailable = true;

    public ITunesPlayerAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    public void init() {
        super.init();
        getApplication().addPropertyChangeListener("libraryDescriptor", propertyChangeEvent -> {
            // Any descriptor that is not an ITunesLibraryDescriptor, null included, marks iTunes
            // as unavailable.
            itunesAvailable = propertyChangeEvent.getNewValue() instanceof ITunesLibraryDescriptor;
            if (!itunesAvailable) {
                getButtonModel().setSelected(false);
                // The application is switched to the internal player before the old player is
                // closed. The old player is then deactivated if it was the iTunes component, which
                // also detaches its tunes.
                PlayListPlayer internalPlayer = getApplication().getPluginManager().getImplementation(InternalPlayer.class);
                PlayListPlayer player = getApplication().getPlayer();
                getApplication().setPlayer(internalPlayer);
                // The old player is closed only when it exists and is not the internal player
                // itself.
                if (player!=null && player!=internalPlayer) player.close();
                if (player instanceof ITunesPlayerComponent) {
                    ((ITunesPlayerComponent)player).setActive(false);
                }
            }
            setEnabled(itunesAvailable);
        });
    }

    /**
     * Loads the resources for this action.
     */
    protected void loadResources() {
        putValue(NAME, getApplication().localize("iTunes_Playback"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Use_iTunes_as_audioplayer"));
    }

    /**
     * Returns true if itunes is available. Determined by whether or not the library is an iTunes library.
     *
     * @return true or false
     */
    public boolean isVisible() {
        return itunesAvailable;
    }

    public String getId() {
        return "audioplayer.itunes";
    }

    public void actionPerformed(final ActionEvent e) {
        metric.incCount();
        final PlayListPlayer previousPlayer = getApplication().getPlayer();
        final ITunesPlayerComponent iTunesPlayer = getApplication().getPluginManager().getImplementation(ITunesPlayerComponent.class);
        final InternalPlayer internalPlayer = getApplication().getPluginManager().getImplementation(InternalPlayer.class);
        // A toggle button flips its model before the action fires, so the selection is the
        // requested state: selected means iTunes.
        final boolean active = getButtonModel().isSelected();
        final PlayListPlayer newPlayer = active ? iTunesPlayer : internalPlayer;
        iTunesPlayer.setActive(active);
        // The mute toggle is set from the incoming player's mute state, so the mute button matches
        // the player that is about to take over.
        final BaseAction muteAction = getApplication().getActionManager().getAction("audioplayer.mute");
        ((ButtonModel)muteAction.getValue("ButtonModel")).setSelected(newPlayer.isMuted());
        getApplication().setPlayer(newPlayer);
        // The previous player is paused only after the application has switched to the new one.
        if (previousPlayer!=null) previousPlayer.pause();
        getApplication().getMainWindow().repaint();
    }

}
