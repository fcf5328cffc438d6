/*
 * Show/hide action for the matching songs component, built on SongContextComponentShowHideAction.
 * It adds the menu modifier plus T shortcut, its own texts and icon, and the id match.show.hide.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * ShowHideMatchTable
 * <p/>
 * Switches visibility of the matching songs component.
 */
public class ShowHideMatchTable extends SongContextComponentShowHideAction {

    public ShowHideMatchTable(BeaTunes app) {
        super(app);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    /**
     * Overrides the protected loadResources hook with the localized name and tooltip and the
     * trackmatcher.png icon.
     */
    protected void loadResources() {
        putValue(NAME, getApplication().localize("Show_Matching_Songs"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Shows_songs_matching_the_currently_selected_song"));
        putValue(SMALL_ICON, getApplication().getImageIcon("trackmatcher.png"));
    }

    public String getId() {
        return "match.show.hide";
    }
}
