/*
 * Show/hide action for the album information component, identified as wikiinfo.show.hide. It sets
 * its shortcut and localized texts in the constructor and leaves the toggling to
 * SongContextComponentShowHideAction, adding only a usage count before delegating.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class ShowHideWikiInfo extends SongContextComponentShowHideAction {

    private static final Metric metric = Metric.getMetric(ShowHideWikiInfo.class);

    public ShowHideWikiInfo(final BeaTunes application) {
        super(application);
        // The menu shortcut modifier plus Shift plus M.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.SHIFT_DOWN_MASK));
        putValue(Action.NAME, getApplication().localize("Show_Album_Info"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Shows_additional_information_about_the_selected_album"));
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        // The count is taken before delegating, so every invocation is counted whatever the
        // superclass then does with the event.
        super.actionPerformed(event);
    }

    @Override
    public String getId() {
        return "wikiinfo.show.hide";
    }

}
