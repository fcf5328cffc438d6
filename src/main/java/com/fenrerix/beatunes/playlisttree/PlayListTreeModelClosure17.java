package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts TV show playlists.
 */
class PlayListTreeModelClosure17 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure17(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        // Non-PlayList arguments throw ClassCastException.
        return ((PlayList)o).isTvShows();
    }
}
