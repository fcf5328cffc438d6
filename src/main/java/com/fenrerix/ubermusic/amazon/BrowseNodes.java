package com.fenrerix.ubermusic.amazon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * BrowseNodes.
 */
public interface BrowseNodes {

    /**
     * Music.
     *
     * @return Best guess on how the "music" browse node looks like.
     */
    BrowseNode getMusic();

    /**
     * New Releases
     *
     * @return new releases node; defaults to getMusic()
     */
    default BrowseNode getNewReleaseNode() {
        // Implementations without a dedicated new-releases node fall back to the general music
        // node.
        return getMusic();
    }

    /**
     * A list of browse nodes representing music genres.
     *
     * @return browse nodes
     */
    BrowseNode[] getGenres();

    /**
     * List of all nodes.
     *
     * @return list of nodes
     */
    default List<BrowseNode> getBrowseNodes() {
        // A new mutable list is built on every call. Music always comes first, followed by the
        // genres in the order getGenres() returns them.
        final List<BrowseNode> allNodes = new ArrayList<>();
        allNodes.add(getMusic());
        allNodes.addAll(Arrays.asList(getGenres()));
        return allNodes;
    }

}
