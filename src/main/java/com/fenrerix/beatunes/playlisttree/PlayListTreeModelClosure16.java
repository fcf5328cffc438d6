package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts audiobook playlists.
 */
class PlayListTreeModelClosure16 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure16(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        // The cast requires a PlayList. Null or other types throw.
        return ((PlayList)o).isAudiobooks();
    }
}
