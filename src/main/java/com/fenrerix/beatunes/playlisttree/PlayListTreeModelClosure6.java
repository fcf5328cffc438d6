package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts smart playlists.
 */
class PlayListTreeModelClosure6 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure6(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        // The cast requires a PlayList. Null throws NullPointerException.
        return ((PlayList)o).isSmartPlaylist();
    }
}
