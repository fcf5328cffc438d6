package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts movie playlists.
 */
class PlayListTreeModelClosure18 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure18(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        // The cast requires a PlayList. Null throws NullPointerException.
        return ((PlayList)o).isMovies();
    }
}
