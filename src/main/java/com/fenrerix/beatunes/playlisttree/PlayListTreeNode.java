/*
 * Tree node that wraps one PlayList and copies tree edits into the playlist's child list and
 * parent link, so the Swing tree and the playlist hierarchy stay in step. insert and both remove
 * methods change the node's children together with the playlist's child playlists, and
 * removeFromParent unlinks the playlist and then the node. remove(int) depends on the two lists
 * sharing one order. add updates only the node list and the child's parent playlist. Icons are
 * chosen from the kind of playlist, and getPath walks parent links up to the root recursively.
 * insert, remove and getIndex ignore nodes of other types.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class PlayListTreeNode implements IdentifiableTreeNode {
    /**
     * All icons are loaded once, as resources located relative to the PlayList class, and shared
     * by every node.
     */
    private static final Icon playlistIcon     = new ImageIcon(PlayList.class.getResource("playlist.png"));
    private static final Icon smartPlaylistIcon = new ImageIcon(PlayList.class.getResource("smart_playlist.png"));
    private static final Icon geniusPlaylistIcon = new ImageIcon(PlayList.class.getResource("genius_playlist.png"));
    private static final Icon matchListPlaylistIcon = new ImageIcon(PlayList.class.getResource("matchlist_playlist.png"));
    private static final Icon purchasedPlaylistIcon = new ImageIcon(PlayList.class.getResource("purchased_playlist.png"));
    private static final Icon libraryIcon = new ImageIcon(PlayList.class.getResource("library.png"));
    private static final Icon videosIcon = new ImageIcon(PlayList.class.getResource("videos.png"));
    private static final Icon moviesIcon = new ImageIcon(PlayList.class.getResource("movies.png"));
    private static final Icon tvShowsIcon = new ImageIcon(PlayList.class.getResource("tvshows.png"));
    private static final Icon partyShuffleIcon = new ImageIcon(PlayList.class.getResource("party_shuffle.png"));
    private static final Icon musicPlaylistIcon = new ImageIcon(PlayList.class.getResource("music_playlist.png"));
    private static final Icon audiobooksIcon = new ImageIcon(PlayList.class.getResource("audiobooks.png"));


    /**
     * Most methods dereference this field, so a node built with the no-argument constructor needs
     * setPlayList before use.
     */
    private PlayList playList;
    /**
     * Can be any MutableTreeNode; only a PlayListTreeNode parent also links the playlists.
     */
    private MutableTreeNode parent;
    /**
     * remove(int) expects this list to have the same order as playList.getChildPlayLists().
     */
    private List<PlayListTreeNode> children = new ArrayList<PlayListTreeNode>();

    public PlayListTreeNode(final PlayList playList) {
        this.playList = playList;
    }

    public PlayListTreeNode() {
    }

    public PlayList getPlayList() {
        return playList;
    }

    public void setPlayList(final PlayList playList) {
        this.playList = playList;
    }

    public boolean isAlwaysExpanded() {
        return false;
    }

    public String getId() {
        // For example, a playlist whose id is 7 gives "PlayList:7".
        return "PlayList:" + playList.getId();
    }

    /**
     * Any node that is not a PlayListTreeNode is ignored without error.
     */
    public void insert(final MutableTreeNode mutableTreeNode, final int i) {
        if (mutableTreeNode instanceof PlayListTreeNode) {
            final PlayListTreeNode node = (PlayListTreeNode)mutableTreeNode;
            // Inserted at index i in both lists, so the two orders stay aligned.
            playList.getChildPlayLists().add(i, node.getPlayList());
            children.add(i, node);
            // setParent already links the child playlist to this playlist; the next line sets the
            // same link again.
            node.setParent(this);
            node.getPlayList().setParentPlayList(playList);
        }
    }

    /**
     * Appends only to the node list; the playlist's child list is not changed, although the
     * child's parent playlist is set.
     */
    public void add(final PlayListTreeNode child) {
        children.add(child);
        child.setParent(this);
    }

    /**
     * Removes the same index from both lists; the removed child's parent links are left as they
     * were.
     */
    public void remove(int i) {
        playList.getChildPlayLists().remove(i);
        children.remove(i);
    }

    public void remove(MutableTreeNode treeNode) {
        if (treeNode instanceof PlayListTreeNode) {
            final PlayListTreeNode child = (PlayListTreeNode)treeNode;
            // Both lists remove by equals, one element each.
            playList.getChildPlayLists().remove(child.getPlayList());
            children.remove(child);
        }
    }

    /**
     * Values that are not a PlayList are ignored.
     */
    public void setUserObject(final Object playList) {
        if (playList instanceof PlayList)
            setPlayList((PlayList)playList);
    }

    public Object getUserObject() {
        return getPlayList();
    }

    /**
     * The playlist link is cut first; when parent.remove then runs on a PlayListTreeNode parent,
     * the second removal from the child list finds nothing left to remove.
     */
    public void removeFromParent() {
        if (playList.getParentPlayList() != null) {
            playList.getParentPlayList().getChildPlayLists().remove(playList);
            playList.setParentPlayList(null);
        }
        if (parent != null) {
            parent.remove(this);
            parent = null;
        }
    }

    /**
     * A null parent, or one of another type, leaves the playlist's parent unchanged.
     */
    public void setParent(final MutableTreeNode mutableTreeNode) {
        this.parent = mutableTreeNode;
        if (mutableTreeNode instanceof PlayListTreeNode) {
            playList.setParentPlayList(((PlayListTreeNode) mutableTreeNode).getPlayList());
        }
    }

    public TreeNode getChildAt(int i) {
        return children.get(i);
    }

    public int getChildCount() {
        return children.size();
    }

    public TreeNode getParent() {
        return parent;
    }

    public int getIndex(TreeNode treeNode) {
        if (!(treeNode instanceof PlayListTreeNode))
            return -1;
        // Returns -1 when the node is not a child, matched by equals.
        return children.indexOf((PlayListTreeNode)treeNode);
    }

    public boolean getAllowsChildren() {
        // Only folders accept children, while isLeaf depends only on the current children.
        return playList.isFolder();
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public Enumeration children() {
        return Collections.enumeration(children);
    }

    /**
     * The first matching check wins; a playlist reporting both isMusic and isSmartPlaylist would
     * get the music icon.
     */
    public Icon getIcon() {
        if (playList.isMaster())
            return libraryIcon;
        if (playList.isVideos())
            return videosIcon;
        if (playList.isPurchasedMusic())
            return purchasedPlaylistIcon;
        if (playList.isTvShows())
            return tvShowsIcon;
        if (playList.isMovies())
            return moviesIcon;
        if (playList.isAudiobooks())
            return audiobooksIcon;
        if (playList.isMusic())
            return musicPlaylistIcon;
        if (playList.isSmartPlaylist())
            return smartPlaylistIcon;
        if (playList.isGeniusPlaylist())
            return geniusPlaylistIcon;
        if (playList.isSpecialPlayList())
            return matchListPlaylistIcon;
        return playlistIcon;
    }

    public TreeNode[] getPath() {
        // The array runs from the root at index 0 to this node at the end.
        return getPathToRoot(this, 0);
    }

    /**
     * For node C under B under root A, depth grows to 3 on the way up; the null parent creates an
     * array of 3, then A, B and C fill indexes 3-3=0, 1 and 2 on the way back.
     */
    protected TreeNode[] getPathToRoot(TreeNode aNode, int depth) {
        TreeNode[] retNodes;
        // This method recurses, traversing towards the root in order
        // size the array. On the way back, it fills in the nodes,
        // starting from the root and working back to the original node.

        /* Check for null, in case someone passed in a null node, or
           they passed in an element that isn't rooted at root. */
        if (aNode == null) {
            // Depth is 0 here only when the starting node itself was null.
            if (depth == 0)
                return null;
            retNodes = new TreeNode[depth];
        }
        else {
            depth++;
            retNodes = getPathToRoot(aNode.getParent(), depth);
            retNodes[retNodes.length - depth] = aNode;
        }
        return retNodes;
    }

    /**
     * Returns the name of the playlist.
     *
     * @return the name of the playlist node
     */
    @Override
    public String toString() {
        // Throws if no playlist has been set.
        return playList.getName();
    }
}
