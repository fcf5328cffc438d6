/*
 * Accepts a playlist when isMovies returns true; passing anything but a PlayList throws
 * ClassCastException.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts movie playlists.
 */
class PlayListTreeModelMoviesCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelMoviesCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isMovies();
    }
}
