package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts music playlists.
 */
class PlayListTreeModelClosure19 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure19(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        // Non-PlayList arguments throw ClassCastException from the cast.
        return ((PlayList)o).isMusic();
    }
}
