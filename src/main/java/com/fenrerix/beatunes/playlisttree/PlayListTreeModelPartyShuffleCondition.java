package com.fenrerix.beatunes.playlisttree;

/**
 * Condition that accepts party shuffle playlists.
 */
class PlayListTreeModelPartyShuffleCondition implements PlayListTreeModel.Condition {

    /**
     * No cast is made, so null or an argument of any type simply returns false.
     */
    PlayListTreeModelPartyShuffleCondition(PlayListTreeModel playListTreeModel) {
    }

    /**
     * The library loads no party shuffle (iTunes DJ) playlists, so none is ever accepted.
     */
    @Override
    public final boolean accepts(Object o) {
        return false;
    }
}
