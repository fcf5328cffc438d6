/*
 * Lets the user rename a playlist by starting an in-place edit on the path selected in the
 * playlist tree. init listens to tree selection changes and enables the action only for ordinary
 * user playlists. It excludes the master, library, podcast, purchased, music, movie and audiobook
 * lists, as well as smart and Genius playlists. actionPerformed starts the edit when the tree or
 * the song table had focus most recently.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;

/**
 * <p>Invoked when trying to rename a playlist, either in the playlist tree
 * or in the song table.
 * </p>
 *
 */
public class RenamePlayListAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(RenamePlayListAction.class);

    public RenamePlayListAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        super.init();
        final JTree playListTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
        playListTree.getSelectionModel().addTreeSelectionListener(e -> {
            final PlayList playList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
            // When the selection is cleared the path is null and the enabled state is left as it
            // was; it is only recomputed for a non-null path.
            if (playListTree.getSelectionPath() != null) {
                // A selected path that maps to no playlist disables the action.
                if (playList == null)
                    setEnabled(false);
                else
                    setEnabled(!playList.isMaster() && !playList.isLibrary() && !playList.isPodcasts() && !playList.isPurchasedMusic() && !playList.isSmartPlaylist() && !playList.isGeniusPlaylist() && !playList.isMusic() && !playList.isMovies() && !playList.isAudiobooks());
            }
        });
    }

    @Override
    protected void loadResources() {
        putValue(Action.NAME, getApplication().localize("Rename"));
    }

    @Override
    public String getId() {
        return "playlist.rename"; //NON-NLS
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        final JComponent mostRecentlyFocused = getMostRecentlyFocused(JTree.class, JTable.class);
        // Focus last held by any other tree or table makes the action do nothing.
        if (mostRecentlyFocused == getApplication().getMainWindow().getPlayListTree().getPlayListTree()) {
            final JTree playlistTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
            playlistTree.startEditingAtPath(playlistTree.getSelectionPath());
        } else if (mostRecentlyFocused == getApplication().getMainWindow().getSongTable().getTable()) {
            // The song table shows the playlist selected in the tree, whose name is edited there.
            final JTree playlistTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
            playlistTree.startEditingAtPath(playlistTree.getSelectionPath());
        }
    }

}
