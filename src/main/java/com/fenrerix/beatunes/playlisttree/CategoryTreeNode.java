/*
 * Tree node that wraps a user object and fixes at construction whether it may hold children.
 */
package com.fenrerix.beatunes.playlisttree;

public class CategoryTreeNode extends DefaultIdentifiableTreeNode {
    public CategoryTreeNode() {
        super();
    }

    public CategoryTreeNode(final Object userObject) {
        // A node built from only a user object allows no children.
        this(userObject, false);
    }

    public CategoryTreeNode(final Object userObject, final boolean allowsChildren) {
        super(userObject);
        setAllowsChildren(allowsChildren);
    }

}
