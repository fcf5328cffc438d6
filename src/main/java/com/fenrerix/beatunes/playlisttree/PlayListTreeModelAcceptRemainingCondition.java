/*
 * Accepts every object passed to it without inspecting it, just like the accept-all condition; the
 * constructor ignores its model argument.
 */
package com.fenrerix.beatunes.playlisttree;

/**
 * Condition that accepts every playlist.
 */
class PlayListTreeModelAcceptRemainingCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelAcceptRemainingCondition(PlayListTreeModel playListTreeModel) {
    }

    private final static boolean isTrue() {
        return true;
    }

    @Override
    public final boolean accepts(Object o) {
        return isTrue();
    }
}
