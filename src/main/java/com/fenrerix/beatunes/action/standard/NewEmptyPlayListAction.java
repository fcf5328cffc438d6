/*
 * Variant of the new-playlist action that creates a playlist and leaves it empty. It is bound to
 * the menu shortcut key plus N and placed first in the File menu.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * Creates a new, empty playlist.
 *
 */
public class NewEmptyPlayListAction extends NewPlayListAction {

    public NewEmptyPlayListAction(final BeaTunes beaTunes) {
        super(beaTunes, false);
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    protected void loadResources() {
        putValue(NAME, getApplication().localize("New_Playlist"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Creates_a_new_empty_playlist"));
        putValue(SMALL_ICON, getApplication().getIcon("plus_14.svg"));
    }

    public String getId() {
        return "playlist.new";
    }

    @Override
    public ActionLocation[] getActionLocations() {
        return new ActionLocation[] {
                new AbsoluteActionLocation(BeaTunesUIRegion.FILE_MENU, 0)
        };
    }

    /**
     * Returns true without touching the playlist, so it stays empty whatever song ids are passed,
     * including an empty array.
     */
    public boolean fillPlayList(final PlayList playList, long songIds[]) {
        // do nothing - this playlist should stay empty
        return true;
    }
}
