/*
 * Copy command on the menu shortcut key plus C. Enablement comes from the inherited listener
 * binding: one or more selected rows in the song table or the match table.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class CopyAction extends EditAction {

    public CopyAction(BeaTunes application) {
        super(application);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        // Disabled from construction until the bound listeners see a qualifying selection.
        setEnabled(false);
    }

    public String  getId() {
        return "copy";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Copy"));
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }
}
