/*
 * Accepts a playlist only when it has no parent playlist and isMaster is true, so a master
 * playlist nested in a folder is refused.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts top-level master playlists.
 */
class PlayListTreeModelTopLevelMasterCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelTopLevelMasterCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        PlayList pl = (PlayList)o;
        return pl.getParentPlayList() == null && pl.isMaster();
    }
}
