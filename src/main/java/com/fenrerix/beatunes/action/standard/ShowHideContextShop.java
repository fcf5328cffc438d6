/*
 * Show/hide action for the album information panel that reuses the toggling behaviour of
 * SongContextComponentShowHideAction. It adds only a shortcut, its texts and an icon; the shortcut
 * is the menu modifier plus Shift plus M.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * ShowHideContextShop
 * <p/>
 * Shows or hides the context panel.
 */
public class ShowHideContextShop extends SongContextComponentShowHideAction {

    public ShowHideContextShop(BeaTunes app) {
        super(app);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_MASK));
    }

    /**
     * Supplies the localized name and tooltip and the contextshop.png icon through the protected
     * hook inherited from the superclass.
     */
    protected void loadResources() {
        putValue(NAME, getApplication().localize("Show_Album_Info"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Shows_additional_information_about_the_selected_album"));
        putValue(SMALL_ICON, getApplication().getImageIcon("contextshop.png"));
    }

    public String getId() {
        return "contextshop.show.hide";
    }
}
