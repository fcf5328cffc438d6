package com.fenrerix.amazon;

/**
 * Browse nodes.
 */
public interface BrowseNodes {

    /**
     * Returns the root node of the music hierarchy.
     *
     * @return BrowseNode
     */
    BrowseNode getMusic();

    /**
     * Returns the root node of the mp3 download hierarchy.
     *
     * @return BrowseNode
     */
    BrowseNode getMP3Downloads();

    /**
     * Returns an array of genre nodes.
     *
     * @return BrowseNode[]
     */
    BrowseNode[] getGenres();

}
