package com.fenrerix.beatunes.playlisttree;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

/**
 * Tree node that supplies a string ID and an icon for rendering.
 */
public interface IdentifiableTreeNode extends MutableTreeNode {

    /**
     * Get the identifier for this node as a String.
     *
     * @return the identifier of this node
     */
    String getId();

    /**
     * Return the icon to use.
     *
     * @return the icon
     */
    Icon getIcon();

    /**
     * Reports whether the node should stay expanded.
     */
    boolean isAlwaysExpanded();
}
