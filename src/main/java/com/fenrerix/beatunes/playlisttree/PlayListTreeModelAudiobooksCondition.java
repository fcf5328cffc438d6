/*
 * Accepts a playlist when isAudiobooks returns true; the argument must be a PlayList, or the cast
 * throws.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts audiobook playlists.
 */
class PlayListTreeModelAudiobooksCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelAudiobooksCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isAudiobooks();
    }
}
