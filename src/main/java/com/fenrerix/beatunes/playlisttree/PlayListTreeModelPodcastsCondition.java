/*
 * Accepts playlists whose isPodcasts returns true; the object must be a PlayList, and the model
 * argument is ignored.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

/**
 * Condition that accepts podcast playlists.
 */
class PlayListTreeModelPodcastsCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelPodcastsCondition(PlayListTreeModel playListTreeModel) {
    }

    @Override
    public final boolean accepts(Object o) {
        return ((PlayList)o).isPodcasts();
    }
}
