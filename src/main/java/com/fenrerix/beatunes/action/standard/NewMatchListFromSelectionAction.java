/*
 * Opens the matchlist dialog seeded with the songs currently selected. The action starts disabled;
 * the bindListeners call in init enables it only while one or more songs are selected in the song
 * table, match table, detail view or simple song table. actionPerformed passes the selection to a
 * new MatchListDialog and shows it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchlist.MatchListDialog;
import com.fenrerix.core.image.ImageFX;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a new matchlist using the selected songs as seeds.
 */
public class NewMatchListFromSelectionAction extends BaseAction {

    private final static Logger logger = LoggerFactory.getLogger(NewMatchListFromSelectionAction.class);

    public NewMatchListFromSelectionAction(final BeaTunes app) {
        super(app);
        // Menu shortcut plus Alt plus N.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|KeyEvent.ALT_MASK));
        setEnabled(false);
    }

    @Override
    protected void loadResources() {
        putValue(Action.NAME, getApplication().localize("New_Matchlist"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Creates_a_new_matchlist_using_the_selected_songs_as_seeds"));
        final ImageIcon icon = getApplication().getImageIcon("newmatchlist.png");
        putValue(Action.SMALL_ICON, icon);
        // The disabled icon is derived from the same image, so both states show the same picture.
        putValue("DisabledIcon", ImageFX.createDisabledIcon(icon));
    }

    public String getId() {
        return "matchlist.newfromselection";
    }

    @Override
    public void init() {
        super.init();
        bindListeners(SelectionCount.ONE_OR_MORE, BaseAction.EnabledView.SONG_TABLE, BaseAction.EnabledView.MATCH_TABLE, BaseAction.EnabledView.DETAIL_VIEW, BaseAction.EnabledView.SIMPLE_SONG_TABLE);
    }

    public void actionPerformed(final ActionEvent e) {
        final Iterable<AudioSong> songs = getSelectedSongs();
        final MatchListDialog dialog = new MatchListDialog(getApplication().getMainWindow());
        // Seeds are set before the dialog is shown.
        dialog.setSeedSongs(songs);
        // The count is logged only when the selection happens to be a List, since an Iterable has
        // no size.
        if (logger.isDebugEnabled() && songs instanceof List) {
            logger.debug("New Matchlist from "+((List)songs).size()+" songs...");
        }
        dialog.showDialog();
    }
}
