/*
 * Accepts the same playlists as the Genius condition, those whose isGeniusPlaylist returns true; a
 * non-PlayList argument fails the cast.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts Genius playlists.
 */
class PlayListTreeModelGeniusInsertCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelGeniusInsertCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isGeniusPlaylist();
    }
}
