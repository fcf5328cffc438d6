/*
 * Abstract base for playlist tree nodes that only forwards each constructor to
 * DefaultIdentifiableTreeNode; the no-argument form ends with no user object and not always
 * expanded.
 */
package com.fenrerix.beatunes.playlisttree;

public abstract class AbstractPlayListTreeNode extends DefaultIdentifiableTreeNode {

    protected AbstractPlayListTreeNode() {
        super();
    }

    protected AbstractPlayListTreeNode(final Object userObject) {
        super(userObject);
    }

    protected AbstractPlayListTreeNode(final Object userObject, final boolean alwaysExpanded) {
        super(userObject, alwaysExpanded);
    }
}
