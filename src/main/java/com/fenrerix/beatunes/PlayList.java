/*
 * Models one playlist or playlist folder as a Swing tree node, holding its flags, its songs and an
 * ordered list of child playlists. The tree methods insert, remove, getChildAt, getIndex and
 * children all work on that child list. Two parent links are kept apart: the tree parent set
 * through setParent, which getParent and getPath follow, and the playlist parent set through
 * setParentPlayList, which isParentAFolder reads. removeFromParent detaches from both. The flags
 * pick the icon and decide whether songs may be added or inserted, and init copies bean properties
 * over from another playlist.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.playlisttree.PlayListTreeNode;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class PlayList implements PlayListTreeNode, Unique<PlayList>, Serializable {

    /**
     * Introspected once with Object as the stop class, so only properties from PlayList's own
     * getters and setters appear; if introspection fails the error is logged and the field stays
     * null.
     */
    private static BeanInfo beanInfo = null;
    private static final Logger logger = LogManager.getLogger(PlayList.class);
    /**
     * Loaded once in the static block from image files in this class's package and shared by every
     * instance.
     */
    private static final Icon playlistIcon, smartPlaylistIcon, libraryIcon, videosIcon, partyShuffleIcon;

    static {
        try {
            beanInfo = Introspector.getBeanInfo(PlayList.class, PlayList.class.getSuperclass());
        } catch (IntrospectionException e) {
            logger.error(e, e);
        }
        playlistIcon = new ImageIcon(PlayList.class.getResource("playlist.png"));
        smartPlaylistIcon = new ImageIcon(PlayList.class.getResource("smart_playlist.png"));
        libraryIcon = new ImageIcon(PlayList.class.getResource("library.png"));
        videosIcon = new ImageIcon(PlayList.class.getResource("videos.png"));
        partyShuffleIcon = new ImageIcon(PlayList.class.getResource("party_shuffle.png"));
    }

    private String name;
    private boolean master;
    private int playlistID;
    private String playlistPersistentID;
    private boolean allItems;
    private String smartInfo;
    private String smartCriteria;
    private boolean videos;
    private List<Song> playlistItems;
    private boolean folder;
    private String parentPersistentID;
    private boolean purchasedMusic;
    private boolean podcasts;
    private boolean partyShuffle;
    /**
     * Ordered children, folders included; a child's tree index is its position in this list.
     */
    private List<PlayList> childPlayLists = new ArrayList<PlayList>();
    /**
     * Tree parent, read by getParent and getPath; transient, so it is null after deserialization,
     * as is parentPlayList.
     */
    private transient MutableTreeNode parentNode;
    /**
     * Parent in the playlist hierarchy, read by isParentAFolder and removeFromParent; it need not
     * be the same object as parentNode.
     */
    private transient PlayList parentPlayList;

    /**
     * The child list is created at its declaration, so a new playlist starts with both lists
     * empty.
     */
    public PlayList() {
        this.playlistItems = new ArrayList<Song>();
    }

    /**
     * Copies each bean property that has both a getter and a setter from source to this playlist
     * through reflection. The getters and setters hand over references, so the copy shares
     * source's song list, child list and parent playlist instead of duplicating them. Getter-only
     * values such as icon or path are skipped, and a property whose call fails is logged while the
     * loop goes on.
     */
    public void init(final PlayList source) {
        for (final PropertyDescriptor propertyDescriptor : beanInfo.getPropertyDescriptors()) {
            try {
                final Method reader = propertyDescriptor.getReadMethod();
                // A property with a setter but no getter gives a null reader here and is skipped.
                if (reader == null) {
                    continue;
                }
                final Object value = reader.invoke(source);
                final Method writer = propertyDescriptor.getWriteMethod();
                if (writer != null) {
                    writer.invoke(this, value);
                }
            } catch (IllegalAccessException e) {
                logger.error(e, e);
            } catch (InvocationTargetException e) {
                logger.error(e, e);
            }
        }
    }

    /**
     * Prefixes the persistent ID with the type name, so an ID of "ABC" gives "PlayList:ABC" and a
     * null ID gives "PlayList:null".
     */
    public String getId() {
        return "PlayList:" + playlistPersistentID;
    }

    public String getPersistentID() {
        return getPlaylistPersistentID();
    }

    /**
     * Only PlayList nodes can be inserted; any other node type throws ClassCastException. The
     * index may range from 0 to the child count, and the inserted node's parent links are not set
     * here.
     */
    public void insert(MutableTreeNode synchronizeNode, int i) {
        this.childPlayLists.add(i, (PlayList) synchronizeNode);
    }

    public void remove(int i) {
        this.childPlayLists.remove(i);
    }

    /**
     * Removal uses equals, which PlayList does not override, so only this exact instance is
     * removed.
     */
    public void remove(MutableTreeNode playList) {
        this.childPlayLists.remove((PlayList) playList);
    }

    public void setUserObject(Object synchronizeNode) {
        // todo implement
    }

    /**
     * Each parent is skipped when null; the playlist parent drops this node from its child list by
     * identity.
     */
    public void removeFromParent() {
        if (parentPlayList != null)
            parentPlayList.remove(this);
        if (parentNode != null)
            parentNode.remove(this);
    }

    public void setParent(MutableTreeNode synchronizeNode) {
        this.parentNode = synchronizeNode;
    }

    public TreeNode getChildAt(int i) {
        return childPlayLists.get(i);
    }

    public int getChildCount() {
        return childPlayLists.size();
    }

    public TreeNode getParent() {
        return this.parentNode;
    }

    /**
     * Returns -1 both for a node that is not a PlayList and for a playlist that is not among the
     * children.
     */
    public int getIndex(TreeNode synchronizeNode) {
        if (!(synchronizeNode instanceof PlayList)) {
            return -1;
        }
        return childPlayLists.indexOf((PlayList) synchronizeNode);
    }

    /**
     * Both answers come from the folder flag alone, not from the child count, so a non-folder
     * reports itself as a leaf even when children were inserted.
     */
    public boolean getAllowsChildren() {
        return this.folder;
    }

    public boolean isLeaf() {
        return !folder;
    }

    /**
     * Enumerates the live child list; changing the children during the enumeration makes the
     * underlying iterator throw ConcurrentModificationException.
     */
    @Override
    public Enumeration children() {
        return Collections.enumeration(childPlayLists);
    }

    public boolean isPartyShuffle() {
        return partyShuffle;
    }

    public void setPartyShuffle(final boolean partyShuffle) {
        this.partyShuffle = partyShuffle;
    }

    public boolean isPodcasts() {
        return podcasts;
    }

    public void setPodcasts(final boolean podcasts) {
        this.podcasts = podcasts;
    }

    /**
     * Returns all child playlists of this playlist. This collection also
     * contains child folders.
     *
     * @return child play lists
     */
    public List<PlayList> getChildPlayLists() {
        return childPlayLists;
    }

    /**
     * The given list becomes the live child list, so later inserts and removals also change the
     * caller's list.
     */
    public void setChildPlayLists(final List<PlayList> children) {
        this.childPlayLists = children;
    }

    /**
     * Sets the parent for this playlist. This is kept separately from the
     * node set via <code>MutableTreeNode.setParent()</code>.
     *
     * @param parentPlayList parent
     */
    public void setParentPlayList(final PlayList parentPlayList) {
        this.parentPlayList = parentPlayList;
    }

    /**
     * Returns the ParentPlayList.
     *
     * @return ParentPlayList
     */
    public PlayList getParentPlayList() {
        return parentPlayList;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(final boolean master) {
        this.master = master;
    }

    public int getPlaylistID() {
        return playlistID;
    }

    public void setPlaylistID(final int playlistID) {
        this.playlistID = playlistID;
    }

    public String getPlaylistPersistentID() {
        return playlistPersistentID;
    }

    public void setPlaylistPersistentID(final String playlistPersistentID) {
        this.playlistPersistentID = playlistPersistentID;
    }

    public boolean isAllItems() {
        return allItems;
    }

    public void setAllItems(final boolean allItems) {
        this.allItems = allItems;
    }

    public String getSmartInfo() {
        return smartInfo;
    }

    public void setSmartInfo(final String smartInfo) {
        this.smartInfo = smartInfo;
    }

    public String getSmartCriteria() {
        return smartCriteria;
    }

    public void setSmartCriteria(final String smartCriteria) {
        this.smartCriteria = smartCriteria;
    }

    public boolean isVideos() {
        return videos;
    }

    public void setVideos(final boolean videos) {
        this.videos = videos;
    }

    public List<Song> getPlaylistItems() {
        return playlistItems;
    }

    public void setPlaylistItems(List<Song> playlistItems) {
        this.playlistItems = playlistItems;
    }


    public boolean isFolder() {
        return folder;
    }

    /**
     * Returns if this playlist's parent is a folder.
     *
     * @return true or false
     */
    public boolean isParentAFolder() {
        // False when there is no playlist parent; the tree parent is not consulted.
        return getParentPlayList() != null && getParentPlayList().isFolder();
    }

    public void setFolder(final boolean folder) {
        this.folder = folder;
    }

    public boolean isPurchasedMusic() {
        return purchasedMusic;
    }

    public void setPurchasedMusic(final boolean purchasedMusic) {
        this.purchasedMusic = purchasedMusic;
    }

    public String getParentPersistentID() {
        return parentPersistentID;
    }

    public void setParentPersistentID(final String parentPersistentID) {
        this.parentPersistentID = parentPersistentID;
    }

    /**
     * Refuses items for smart playlists, marked by non-null smart info, and for master, party
     * shuffle, podcast, video and purchased-music playlists; folders pass here, unlike in
     * canAddItem.
     */
    public boolean canInsertItem() {
        return !(isMaster() || isPartyShuffle() || isPodcasts() || isVideos() || isPurchasedMusic() || getSmartInfo() != null);
    }

    /**
     * Same test as canInsertItem plus the folder flag, so a plain folder is true for canInsertItem
     * but false here.
     */
    public boolean canAddItem() {
        return !(isMaster() || isPodcasts() || isVideos() || isPurchasedMusic() || isPartyShuffle() || isFolder() || getSmartInfo() != null);
    }

    /**
     * The checks run in a fixed order and the first hit wins, so a master playlist also flagged as
     * videos gets the library icon. Purchased music shares the smart icon, and folders and
     * podcasts fall through to the plain one.
     */
    public Icon getIcon() {
        if (isMaster()) {
            return libraryIcon;
        } else if (isVideos()) {
            return videosIcon;
        } else if (isPartyShuffle()) {
            return partyShuffleIcon;
        } else if (getSmartInfo() != null) {
            return smartPlaylistIcon;
        } else if (isPurchasedMusic()) {
            return smartPlaylistIcon;
        } else {
            return playlistIcon;
        }
    }

    /**
     * Returns the name as is, which may be null.
     */
    @Override
    public String toString() {
        return getName();
    }

    /**
     * Follows getParent, the tree parent, not the playlist parent; the root comes first and this
     * playlist last.
     */
    public TreeNode[] getPath() {
        return buildPath(this, 0);
    }

    /**
     * Recurses up to the root while counting depth, allocates the array once the parent is null,
     * and fills it on the way back. For C under B under A, the calls reach null with length 3,
     * create an array of 3, then store A at 0, B at 1 and C at 2. Called with a null node and
     * length 0, it returns null.
     */
    protected final TreeNode[] buildPath(TreeNode node, int length) {
        if (node == null) {
            if (length == 0) return null;
            else {
                return new TreeNode[length];
            }
        }
        length += 1;
        TreeNode[] result = buildPath(node.getParent(), length);
        result[result.length - length] = node;
        return result;
    }

}
