package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts top-level master playlists.
 */
class PlayListTreeModelClosure11 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure11(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        PlayList pl = (PlayList)o;
        // Only playlists with no parent that are master playlists pass. The cast throws for
        // non-PlayList input.
        return pl.getParentPlayList() == null && pl.isMaster();
    }
}
