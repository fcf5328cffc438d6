package com.fenrerix.amazon;

/**
 * BrowseNode.
 */
public interface BrowseNode {

    /**
     * Numeric id sent as the BrowseNode or BrowseNodeId request value.
     */
    int getId();

    String getDescription();

}
