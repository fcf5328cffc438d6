package com.fenrerix.beatunes.playlisttree;

/**
 * Condition that accepts party shuffle playlists.
 */
class PlayListTreeModelClosure12 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure12(PlayListTreeModel playListTreeModel) {
    }

    /**
     * The library loads no party shuffle (iTunes DJ) playlists, so none is ever accepted.
     */
    @Override
    public final boolean accepts(Object o) {
        return false;
    }
}
