package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts party shuffle playlists.
 */
class PlayListTreeModelClosure12 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure12(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        // The cast requires a PlayList. Other objects throw ClassCastException.
        return ((PlayList)o).isPartyShuffle();
    }
}
