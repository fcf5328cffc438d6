/*
 * Accepts a playlist when isVideos returns true; passing anything but a PlayList throws
 * ClassCastException.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts video playlists.
 */
class PlayListTreeModelVideosCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelVideosCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isVideos();
    }
}
