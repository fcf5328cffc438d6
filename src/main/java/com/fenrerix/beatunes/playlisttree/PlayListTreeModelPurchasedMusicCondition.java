/*
 * Accepts a playlist when isPurchasedMusic returns true; the argument must be a PlayList, and the
 * constructor keeps no state.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts purchased music playlists.
 */
class PlayListTreeModelPurchasedMusicCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelPurchasedMusicCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {

        return ((PlayList)o).isPurchasedMusic();
    }
}
