/*
 * Accepts playlists for which isSpecialPlayList returns true; the argument must be a PlayList, and
 * the constructor keeps nothing.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts match lists.
 */
class PlayListTreeModelMatchListCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelMatchListCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isSpecialPlayList();
    }
}
