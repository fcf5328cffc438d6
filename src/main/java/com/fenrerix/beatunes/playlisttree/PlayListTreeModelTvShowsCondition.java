/*
 * Accepts playlists whose isTvShows returns true; any argument that is not a PlayList fails the
 * cast.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts TV show playlists.
 */
class PlayListTreeModelTvShowsCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelTvShowsCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isTvShows();
    }
}
