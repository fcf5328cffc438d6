/*
 * Swing tree node that adds a string identifier, an icon and an always-expanded flag to
 * DefaultMutableTreeNode. The identifier is the user object's toString, or the text "null" when
 * there is no user object. getIcon returns null here, so a subclass supplies an icon by overriding
 * it.
 */
package com.fenrerix.beatunes.playlisttree;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

public class DefaultIdentifiableTreeNode extends DefaultMutableTreeNode implements IdentifiableTreeNode {

    private boolean alwaysExpanded;

    public DefaultIdentifiableTreeNode() {
        this(null, false);
    }

    public DefaultIdentifiableTreeNode(final Object userObject) {
        this(userObject, false);
    }

    public DefaultIdentifiableTreeNode(final Object userObject, final boolean alwaysExpanded) {
        super(userObject);
        // The flag is fixed at construction; there is no setter.
        this.alwaysExpanded = alwaysExpanded;
    }
    /**
     * Get the identifier for this node as a String.
     *
     * @return the identifier of this node
     */
    public String getId() {
        return getUserObject() == null ? "null" : getUserObject().toString();
    }

    public Icon getIcon() {
        return null;
    }

    public boolean isAlwaysExpanded() {
        return alwaysExpanded;
    }
}
