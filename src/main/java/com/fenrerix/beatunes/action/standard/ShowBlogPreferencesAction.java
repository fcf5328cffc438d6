/*
 * Opens the application's preferences dialog with its "blogger" section selected; init sets only
 * the localized tooltip, not a name.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.PreferencesDialog;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * Show blog preferences.
 */
public class ShowBlogPreferencesAction extends BaseAction {
    public ShowBlogPreferencesAction(final BeaTunes app) {
        super(app);
    }
    public void init() {
        putValue(SHORT_DESCRIPTION, getApplication().localize("Show_blog_preferences"));
    }
    public String getId() {
        return "preferences.blog.show";
    }
    public void actionPerformed(final ActionEvent e) {
        final PreferencesDialog preferences = getApplication().getPreferencesDialog();
        // The section is selected before the dialog is shown, so the dialog opens already on that
        // page.
        preferences.setSelectedComponent("blogger");
        preferences.setVisible(true);
    }
}
