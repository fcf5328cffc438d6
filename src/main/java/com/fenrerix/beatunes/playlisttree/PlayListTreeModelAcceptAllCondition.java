/*
 * Accepts every object passed to it without inspecting it; the constructor ignores its model
 * argument.
 */
package com.fenrerix.beatunes.playlisttree;

/**
 * Condition that accepts every playlist.
 */
class PlayListTreeModelAcceptAllCondition implements PlayListTreeModel.Condition {

    PlayListTreeModelAcceptAllCondition(PlayListTreeModel playListTreeModel) {
    }

    private static final boolean isTrue() {
        return true;
    }

    @Override
    public final boolean accepts(Object o) {
        return PlayListTreeModelAcceptAllCondition.isTrue();
    }
}
