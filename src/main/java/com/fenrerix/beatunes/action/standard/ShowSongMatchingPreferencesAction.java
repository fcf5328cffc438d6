/*
 * Opens the shared preferences dialog already switched to the song matching page. loadResources
 * supplies a localized tooltip and three renderings of the same textured segment icon, for the
 * plain, pressed and disabled states, so the action suits an icon-only button.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.PreferencesDialog;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowSongMatchingPreferencesAction opens the preferences dialog and immediately displays the
 * preferences for song matching.
 */
public class ShowSongMatchingPreferencesAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(ShowSongMatchingPreferencesAction.class);

    public ShowSongMatchingPreferencesAction(final BeaTunes application) {
        super(application);
    }

    protected void loadResources() {
        putValue(SHORT_DESCRIPTION, getApplication().localize("Show_song_matching_preferences"));
        // The two trailing booleans pick the rendering: false/false here for the normal icon,
        // true/false for the pressed icon and false/true for the disabled icon below.
        putValue(SMALL_ICON, getApplication().getImageIcon("song_matching_prefs.png", "segmentedTextured", "only", false, false));
        putValue("PressedIcon", getApplication().getImageIcon("song_matching_prefs.png", "segmentedTextured", "only", true, false));
        putValue("DisabledIcon", getApplication().getImageIcon("song_matching_prefs.png", "segmentedTextured", "only", false, true));
    }

    public String getId() {
        return "preferences.songmatch.show";
    }

    public void actionPerformed(final ActionEvent event) {
        final PreferencesDialog prefDialog = getApplication().getPreferencesDialog();
        // The page is chosen before the dialog is made visible, so the dialog appears on the page
        // registered under "matchtable".
        prefDialog.setSelectedComponent("matchtable");
        prefDialog.setVisible(true);
    }
}
