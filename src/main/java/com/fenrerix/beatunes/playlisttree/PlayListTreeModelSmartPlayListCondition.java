/*
 * Accepts playlists for which isSmartPlaylist returns true; a non-PlayList argument makes the cast
 * throw.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts smart playlists.
 */
class PlayListTreeModelSmartPlayListCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelSmartPlayListCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isSmartPlaylist();
    }
}
