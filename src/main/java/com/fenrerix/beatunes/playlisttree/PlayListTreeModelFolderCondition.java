/*
 * Accepts a playlist exactly when it is a folder; any argument that is not a PlayList makes the
 * cast throw.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts folder playlists.
 */
class PlayListTreeModelFolderCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelFolderCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isFolder();
    }
}
