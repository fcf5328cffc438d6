/*
 * Opens the preferences dialog with its "beatunes" section selected; init sets only the localized
 * tooltip.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.PreferencesDialog;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * Shows the general preferences.
 */
public class ShowGeneralPreferencesAction extends BaseAction {
    public ShowGeneralPreferencesAction(final BeaTunes app) {
        super(app);
    }
    public void init() {
        putValue(SHORT_DESCRIPTION, getApplication().localize("Show_general_preferences"));
    }
    public String getId() {
        return "preferences.beatunes.show";
    }
    public void actionPerformed(final ActionEvent e) {
        final PreferencesDialog preferences = getApplication().getPreferencesDialog();
        // Selecting the section before setVisible makes the dialog appear already on that page; it
        // is the dialog returned by getPreferencesDialog, which the blog preferences action also
        // uses.
        preferences.setSelectedComponent("beatunes");
        preferences.setVisible(true);
    }
}
