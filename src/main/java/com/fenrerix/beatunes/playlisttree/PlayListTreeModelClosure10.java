package com.fenrerix.beatunes.playlisttree;

/**
 * Condition that accepts every playlist.
 */
class PlayListTreeModelClosure10 implements PlayListTreeModel.Condition {

    PlayListTreeModelClosure10(PlayListTreeModel playListTreeModel) {
    }

    /**
     * Always true, so accepts ignores its argument, including null.
     */
    private static final boolean isTrue() {
        return true;
    }

    @Override
    public final boolean accepts(Object o) {
        return PlayListTreeModelClosure10.isTrue();
    }
}
