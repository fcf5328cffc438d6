package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.View;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.SongContextComponentShowHideAction;
import com.fenrerix.beatunes.plaf.Theme;
import com.fenrerix.core.app.ApplicationComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeListener;
import java.util.prefs.Preferences;

import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class SongContextComponent implements View, ApplicationComponent<BeaTunes> {

	private static final Preferences preferences = Preferences.userNodeForPackage(SongContextComponent.class);
	
	private BeaTunes tunes;
	private String showHideActionId;
	private Timer delayedUpdateTimer;
	private Following following = Following.SELECTION;
	/**
	 * A single listener instance, so it can be moved from the old player to the new one.
	 */
	private final PropertyChangeListener playerSongListener = evt -> {
		if (following == Following.PLAYER) fireDelayedUpdate();
	};

	/**
	 * Whose song the component shows: the song the player plays, or the song selected in the table.
	 */
	public enum Following {PLAYER, SELECTION}

    protected SongContextComponent() {
        this(null);
    }

    protected SongContextComponent(final BeaTunes tunes) {
        this.tunes = tunes;
        // Single-shot timer that re-reads the table's current selection (or the player's song) when
        // it fires, so the song it shows is the one selected after the 250 ms delay, not the one
        // selected when the timer was started.
        this.delayedUpdateTimer = new Timer(250, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (following == Following.PLAYER) {
					final PlayListPlayer player = getApplication().getPlayer();
					update(player == null ? null : player.getSong());
				} else {
					update(getApplication().getMainWindow().getSongTable().getSelectedSong());
				}
			}
        });
        delayedUpdateTimer.setRepeats(false);
        // With coalescing, several queued firings collapse into one update.
        delayedUpdateTimer.setCoalesce(true);
    }

    /**
     * This id will be used to use when creating a preferences key. The key
     * will then take the form of id + ".visible" and be used to remember
     * whether this component is visible or not.
     */
    public abstract String getId();

    @Override
    public BeaTunes getApplication() {
        return this.tunes;
    }
    
    @Override
    public void setApplication(final BeaTunes tunes) {
        this.tunes = tunes;    
    }
    
    public Following getFollowing() {
        return following;
    }

    public void setFollowing(final Following following) {
        this.following = following;
    }

    /**
     * Called with the application's theme whenever it changes. Does nothing by default.
     *
     * @param theme new theme
     */
    protected void adjustToTheme(final Theme theme) {
    }

    public SongTable getSongTable() {
        return getApplication().getMainWindow().getSongTable();
    }

	/**
	 * Method that applies the visibility preference properly.
	 */
	public void initVisibility() {
		// The preference key is the id plus ".visible". A null id yields the key "null.visible",
		// which every component with a null id would share.
		final String key = getId() + ".visible";
		// Components are hidden unless visibility was stored earlier by shutdown.
		final boolean visible = preferences.getBoolean(key, false);
		getComponent().setVisible(visible);
		// Keeps the toggle button's selected state in step with the restored visibility.
		getShowHideAction().getButtonModel().setSelected(visible);
	}
	
    public void init() {
    	// Needs the application and main window to be set, so it must run after setApplication or
    	// a constructor that received them.
    	following = Following.valueOf(preferences.get(getId() + ".following", Following.SELECTION.name()));
    	getSongTable().getSongTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(final ListSelectionEvent e) {
				if (following == Following.SELECTION) fireDelayedUpdate();
			}
		});
		// Moves the song listener from the old player to the new one, as ShareAction does.
		getApplication().addPropertyChangeListener("player", evt -> {
			if (evt.getOldValue() != null) ((PlayListPlayer) evt.getOldValue()).removePropertyChangeListener("song", playerSongListener);
			if (evt.getNewValue() != null) ((PlayListPlayer) evt.getNewValue()).addPropertyChangeListener("song", playerSongListener);
			playerSongListener.propertyChange(evt);
		});
		final PlayListPlayer player = getApplication().getPlayer();
		if (player != null) player.addPropertyChangeListener("song", playerSongListener);
		getApplication().addPropertyChangeListener("theme", evt -> adjustToTheme(getApplication().getTheme()));
        getComponent().addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(final ComponentEvent e) {
				// Hidden components skip updates, so becoming visible triggers one to catch up
				// with the current selection.
				fireDelayedUpdate();
			}
        });
    }

	/**
	 * Stores the current visibility state of the context view and the song it follows
	 * in the shared preferences.
	 */
	public void shutdown() {
		final String key = getId() + ".visible";
		preferences.putBoolean(key, getComponent().isVisible());
		preferences.put(getId() + ".following", following.name());
	}

    public abstract void update(AudioSong song);

    public void fireDelayedUpdate() {
    	// Hidden components are not refreshed. The componentShown listener covers the gap.
    	if (!getComponent().isVisible()) return;
    	final Timer timer = delayedUpdateTimer;
		// Restarting on each new event debounces rapid selection changes into one update 250 ms
		// after the last change.
		if (timer.isRunning()) timer.restart();
		else timer.start();
	}

    public SongContextComponentShowHideAction getShowHideAction() {
        final String actionId = getShowHideActionId();
        // Fails early with a message naming the setter to call, rather than failing later inside
        // the action lookup.
        if (actionId == null) throw new NullPointerException("getShowHideActionId() returned null. Use setShowHideActionId() to set action id.");
        final BaseAction action = getApplication().getActionManager().getAction(actionId);
        if (action == null) throw new NullPointerException("Failed to set up " + this + ". No action registered under getShowHideActionId()=\"" + actionId + "\"");
        // The action must be a show/hide action because callers use its button model.
        if (!(action instanceof SongContextComponentShowHideAction))
            throw new ClassCastException("getShowHideActionId() must refer to a " + SongContextComponentShowHideAction.class.getName() +
                    " action, but refers to a " + action.getClass().getName() + " instead.");
        return (SongContextComponentShowHideAction)action;
    }

    public String getShowHideActionId() {
        return showHideActionId;
    }

    public void setShowHideActionId(final String showHideActionId) {
        this.showHideActionId = showHideActionId;
    }
}
