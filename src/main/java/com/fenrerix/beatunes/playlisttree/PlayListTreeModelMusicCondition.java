/*
 * Accepts a playlist when isMusic returns true; passing anything but a PlayList throws
 * ClassCastException.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts music playlists.
 */
class PlayListTreeModelMusicCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelMusicCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isMusic();
    }
}
