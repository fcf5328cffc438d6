/*
 * Builds and keeps current the Swing tree model behind the playlist sidebar. The root holds fixed
 * category nodes for music charts, analysis, inspection, library, store, genius and playlists. The
 * constructor subscribes to the Amazon locale configuration, the analysis queue and the Inspection
 * plugin, so chart and inspector nodes are rebuilt when those change. setPlayLists is the main
 * entry point: it sorts a working copy of the playlists by name, drops kinds that get no node,
 * then fills the library slots, the store and genius categories and finally the playlist folder
 * tree. Each step removes from the working copy the playlists it places, so the order of the steps
 * decides where a playlist ends up. Existing nodes are reused by playlist id where possible, and
 * the nested UO classes give each node's renderer its text, icon, badge count and id.
 */
package com.fenrerix.beatunes.playlisttree;

import com.explodingpixels.macwidgets.SourceListBadgeContentProvider;
import com.explodingpixels.widgets.IconProvider;
import com.explodingpixels.widgets.TextProvider;
import com.fenrerix.amazon.BrowseNode;
import com.fenrerix.amazon.BrowseNodes;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.charts.ChartPanel;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Inspector;
import com.fenrerix.beatunes.inspection.InspectorCategory;
import com.fenrerix.core.image.ImageFX;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PlayListTreeModel.
 * <p/>
 * Tree model holding the category nodes, music charts, analysis queue,
 * inspections and play lists shown in the play list tree.
 */
public class PlayListTreeModel extends DefaultTreeModel {

    /**
     * One comparator, and so one Collator, shared by all models; it sorts playlists by name in
     * setPlayLists and picks insert positions in getPlayListInsertIndex.
     */
    public static final PlayListComparator PLAYLIST_COMPARATOR = new PlayListComparator();
    private static final Logger logger = LoggerFactory.getLogger(PlayListTreeModel.class);

    /**
     * Kept so refreshMusicCharts can reach the playlist JTree and restore its selection.
     */
    private MainWindow mainWindow;
    private BeaTunes application;

    /**
     * The category nodes are created once in the constructor and the fields are never reassigned.
     * Store and genius can be detached from the root and inserted again, so their getParent()
     * tells whether they are currently shown.
     */
    private final DefaultMutableTreeNode musicChartsCategoryNode;
    private final DefaultMutableTreeNode analysisCategoryNode;
    private final DefaultMutableTreeNode inspectionCategoryNode;
    private final DefaultMutableTreeNode libraryCategoryNode;
    private final DefaultMutableTreeNode storeCategoryNode;
    private final DefaultMutableTreeNode geniusCategoryNode;
    private final DefaultMutableTreeNode playlistsCategoryNode;

    /**
     * Remembered nodes of the library slots. Each is passed back into insertLibraryPlayLists on
     * the next setPlayLists call, so an existing node is updated in place, and each is null while
     * its slot shows no playlist.
     */
    private DefaultMutableTreeNode masterPlaylistNode;
    private DefaultMutableTreeNode videosPlaylistNode;
    private DefaultMutableTreeNode moviesPlaylistNode;
    private DefaultMutableTreeNode tvShowsPlaylistNode;
    private DefaultMutableTreeNode audiobooksPlaylistNode;
    /**
     * The one node under the store category, kept and reused the same way as the library slot
     * nodes.
     */
    private DefaultMutableTreeNode firstStoreNode;
    /**
     * Node of the pending-solutions entry under the inspection category; null while no such entry
     * is shown.
     */
    private DefaultMutableTreeNode inspectionNode;
    /**
     * The list last passed to setPlayLists, not the sorted working copy, so refreshPlayLists can
     * replay it.
     */
    private List<PlayList> playLists;

    public PlayListTreeModel(final MainWindow mainWindow) {
        // The root carries no user object; the category nodes are added to it directly below.
        super(new DefaultMutableTreeNode());
        this.mainWindow = mainWindow;
        this.application = mainWindow.getApplication();

        // This listener is registered before musicChartsCategoryNode is assigned. An event
        // arriving during construction would therefore see the final field still null, which is
        // why refreshMusicCharts returns early on null.
        mainWindow.getApplication().getAmazon().addPropertyChangeListener("localeConfiguration", new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                refreshMusicCharts();
            }
        });

        // the music chart category
        musicChartsCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("AMAZON_CHARTS")));
        // Fills the chart category before it is attached to the root.
        addChartNodes(musicChartsCategoryNode);

        // the analysis category
        analysisCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("ANALYSIS"), true));
        final DefaultMutableTreeNode analysisQueueNode = new DefaultMutableTreeNode(new AnalysisQueueUO(getApplication().getAnalysisQueue()));
        // The listener is given this model and the queue node and is subscribed only to the
        // queue's animatedIcon property.
        final PlayListTreeModelRepaintNodeListener animationListener = new PlayListTreeModelRepaintNodeListener(this, analysisQueueNode);
        getApplication().getAnalysisQueue().addPropertyChangeListener("animatedIcon", animationListener);
        analysisCategoryNode.add(analysisQueueNode);

        // the inspection category
        inspectionCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("INSPECTION")));

        // the other category pseudo-nodes
        libraryCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("LIBRARY"), true));
        // Created in every case, but setPlayLists detaches it when no playlist passes the store
        // condition and inserts it again when one does.
        storeCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("STORE"), true));
        geniusCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("GENIUS")));
        playlistsCategoryNode = new DefaultMutableTreeNode(new CategoryUO(getApplication().localize("PLAYLISTS")));

        // add categories
        getRoot().add(musicChartsCategoryNode);
        getRoot().add(analysisCategoryNode);
        getRoot().add(inspectionCategoryNode);
        getRoot().add(libraryCategoryNode);
        getRoot().add(storeCategoryNode);
        getRoot().add(geniusCategoryNode);
        getRoot().add(playlistsCategoryNode);

        // the inspectors of the Inspection plugin, again whenever its pending solutions change
        final Inspection inspection = application.getPluginManager().getImplementation(Inspection.class);
        // Runs once now and again on every asynchronousSolutionCount change. That change also
        // decides whether the pending-solutions entry is present.
        setInspectors(inspection.getInspectors());
        inspection.addPropertyChangeListener("asynchronousSolutionCount", evt -> setInspectors(inspection.getInspectors()));
    }

    public DefaultMutableTreeNode getMusicChartsCategoryNode() {
        return musicChartsCategoryNode;
    }

    public DefaultMutableTreeNode getAnalysisCategoryNode() {
        return analysisCategoryNode;
    }

    public DefaultMutableTreeNode getInspectionCategoryNode() {
        return inspectionCategoryNode;
    }

    public DefaultMutableTreeNode getLibraryCategoryNode() {
        return libraryCategoryNode;
    }

    public DefaultMutableTreeNode getStoreCategoryNode() {
        return storeCategoryNode;
    }

    public DefaultMutableTreeNode getGeniusCategoryNode() {
        return geniusCategoryNode;
    }

    public DefaultMutableTreeNode getPlaylistsCategoryNode() {
        return playlistsCategoryNode;
    }

    /**
     * Adds one ChartPanel node for the MP3 downloads browse node when the locale has one, then one
     * for the music node, then one per genre, in that order. For example, a locale with an MP3
     * node and three genres gives five children. nodeStructureChanged then makes the view reload
     * the subtree.
     */
    private void addChartNodes(final DefaultMutableTreeNode categoryNode) {
        // add browse nodes
        final BrowseNodes browseNodes = getApplication().getAmazon().getLocaleConfiguration().getBrowseNodes();
        if (browseNodes.getMP3Downloads() != null)
            categoryNode.add(new DefaultMutableTreeNode(new ChartPanelUO(new ChartPanel(getApplication(), browseNodes.getMP3Downloads()))));
        categoryNode.add(new DefaultMutableTreeNode(new ChartPanelUO(new ChartPanel(getApplication(), browseNodes.getMusic()))));
        for (BrowseNode g : browseNodes.getGenres())
            categoryNode.add(new DefaultMutableTreeNode(new ChartPanelUO(new ChartPanel(getApplication(), g))));
        // inform view
        nodeStructureChanged(categoryNode);
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Rebuilds the chart nodes from scratch with new ChartPanel instances, keeping a selection
     * inside the charts category.
     */
    public void refreshMusicCharts() {
        if (musicChartsCategoryNode == null) return;
        // remember whether a chart node is selected
        final JTree tree = mainWindow.getPlayListTree().getPlayListTree();
        boolean musicChartNodeSelected = false;
        final TreePath selectionPath = tree.getSelectionPath();
        // isDescendant also holds when the selection is the category node itself, so selecting the
        // category counts as a chart selection too.
        if (selectionPath != null
                && new TreePath(new Object[]{getRoot(), musicChartsCategoryNode}).isDescendant(selectionPath)) {
            musicChartNodeSelected = true;
        }
        if (logger.isDebugEnabled())
            logger.debug("Music Charts were selected: " + musicChartNodeSelected);
        // remove nodes and add them fresh
        musicChartsCategoryNode.removeAllChildren();
        addChartNodes(musicChartsCategoryNode);
        // if a chart node was selected, select the first chart
        if (musicChartNodeSelected) {
            tree.clearSelection();
            // getFirstChild cannot fail here, because addChartNodes always adds the music chart
            // node.
            tree.setSelectionPath(new TreePath(new Object[]{getRoot(), musicChartsCategoryNode, musicChartsCategoryNode.getFirstChild()}));
        }
    }

    /**
     * Searches the whole tree, so nodes in the library, store and genius categories are found as
     * well as those in the folder tree.
     */
    public DefaultMutableTreeNode getPlayListTreeNode(final PlayList playList) {
        return findPlayListNode(getRoot(), playList);
    }

    /**
     * Depth-first search from root. Returns the first node whose PlayListUO wraps a playlist equal
     * to the one given, or with its id, since the library hands out a new wrapper object for the
     * same playlist on each lookup; null if there is none.
     */
    private DefaultMutableTreeNode findPlayListNode(final TreeNode root, final PlayList playList) {
        if (root instanceof DefaultMutableTreeNode) {
            if (((DefaultMutableTreeNode) root).getUserObject() instanceof PlayListUO) {
                final PlayList nodePlayList = ((PlayListUO) ((DefaultMutableTreeNode) root).getUserObject()).getPlayList();
                // The id comparison needs a non-null id on the given playlist and a wrapped
                // playlist; a node whose playlist has a null id can only match by equals.
                if (playList.equals(nodePlayList)
                        || nodePlayList != null && playList.getId() != null && playList.getId().equals(nodePlayList.getId())) {
                    return (DefaultMutableTreeNode) root;
                }
            }
        }
        // Recurses into every child in order, so the first match in depth-first order wins; with
        // no match every node is visited.
        for (Enumeration<? extends TreeNode> children = root.children(); children.hasMoreElements(); ) {
            final DefaultMutableTreeNode result = findPlayListNode(children.nextElement(), playList);
            if (result != null) return result;
        }
        return null;
    }

    /**
     * Removes the specified playlist from the tree model.
     *
     * @param playList a <code>PlayList</code> value
     */
    public void deletePlayList(final PlayList playList) {
        // A playlist without a node in the tree (e.g. one of the hidden kinds) leaves the tree
        // as it is.
        final DefaultMutableTreeNode node = getPlayListTreeNode(playList);
        // The parent check matters because removeNodeFromParent throws IllegalArgumentException
        // for a node without a parent, such as the root.
        if (node != null && node.getParent() != null) removeNodeFromParent(node);
    }

    /**
     * Each removal is caught on its own, so one failing node is logged and the rest are still
     * removed.
     */
    private void removeNodes(final Collection<DefaultMutableTreeNode> nodes) {
        if (nodes == null || nodes.isEmpty()) return;
        for (DefaultMutableTreeNode node : nodes)
            try {
                removeNodeFromParent(node);
                if (logger.isDebugEnabled()) logger.debug("Removed " + node);
            } catch (Exception e) {
                logger.error("Failed to remove " + node, e);
            }
    }

    /**
     * Adds a new <code>PlayList</code> to the model.
     *
     * @param playList the new <code>PlayList</code>
     * @param parent   the <code>PlayList</code> under which this new <code>PlayList</code> resides (if <code>null</code>, then the
     *                 play list is placed in the playlists category)
     */
    public void addPlayList(final PlayList playList, final PlayList parent) {
        // A null parent puts the playlist at the top level of the playlists category; otherwise
        // the parent's node is looked up anywhere in the tree.
        DefaultMutableTreeNode parentNode;
        if (parent == null) {
            parentNode = playlistsCategoryNode;
        } else {
            parentNode = getPlayListTreeNode(parent);
        }
        final DefaultMutableTreeNode node = new DefaultMutableTreeNode(new PlayListUO(playList));
        // Inserting through the model fires the insertion event, so the view shows the node at
        // once without waiting for setPlayLists.
        insertNodeInto(node, parentNode, getPlayListInsertIndex(parentNode, playList));
    }

    /**
     * Computes where a single new playlist goes among the existing children of parentNode, without
     * moving any existing node.
     */
    private static int getPlayListInsertIndex(final MutableTreeNode parentNode, final PlayList newPlayList) {
        // if node is not a match list, insert it alphabetically among the user playlists,
        // otherwise at the end
        if (!newPlayList.isSpecialPlayList()) {
            // An ordinary playlist starts at the end. It goes before the first user playlist whose
            // name sorts after its own; other children are skipped. For example, with children
            // [folder, Beta, Delta] and new Charlie, index 2 is returned.
            int insertIndex = parentNode.getChildCount();
            for (int i = 0; i < parentNode.getChildCount(); i++) {
                final TreeNode childNode = parentNode.getChildAt(i);
                if (childNode instanceof DefaultMutableTreeNode
                        && ((DefaultMutableTreeNode) childNode).getUserObject() instanceof PlayListUO) {
                    final PlayListUO playListUO = (PlayListUO) ((DefaultMutableTreeNode) childNode).getUserObject();
                    final PlayList playList = playListUO.getPlayList();
                    if (playList.isUserPlaylist()) {
                        if (PLAYLIST_COMPARATOR.compareNames(playList, newPlayList) > 0) {
                            insertIndex = i;
                            break;
                        }
                    }
                }
            }
            return insertIndex;
        }

        // if node is a match list then insert it among the match lists, before the other playlists
        int insertIndex = 0;
        for (int i = 0; i < parentNode.getChildCount(); i++) {
            final TreeNode childNode = parentNode.getChildAt(i);
            if (childNode instanceof DefaultMutableTreeNode
                    && ((DefaultMutableTreeNode) childNode).getUserObject() instanceof PlayListUO) {
                final PlayListUO playListUO = (PlayListUO) ((DefaultMutableTreeNode) childNode).getUserObject();
                final PlayList playList = playListUO.getPlayList();
                if (playList.isFolder() || playList.isSpecialPlayList()) {
                    if (!playList.isFolder() && playList.isSpecialPlayList()) {
                        if (PLAYLIST_COMPARATOR.compareNames(playList, newPlayList) > 0) {
                            insertIndex = i;
                            break;
                        }
                    }
                } else {
                    insertIndex = i;
                    break;
                }
            }
        }
        return insertIndex;
    }

    /**
     * Narrows the return type so callers can add children without a cast; the constructor passes a
     * DefaultMutableTreeNode as the root.
     */
    @Override
    public DefaultMutableTreeNode getRoot() {
        return (DefaultMutableTreeNode) super.getRoot();
    }

    public void setInspectors(final List<Inspector> inspectors) {
        // Copies the list so the sort does not reorder the caller's list.
        final List<Inspector> inspectorCopy = new ArrayList<Inspector>(inspectors);
        Collections.sort(inspectorCopy, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Inspector i1 = (Inspector) o1;
                Inspector i2 = (Inspector) o2;
                return i1.getName().compareToIgnoreCase(i2.getName());
            }
        });
        // updateInspectionCategories reads the categories and their inspectors itself from
        // InspectorCategory.getInstances.
        updateInspectionCategories();
    }

    /**
     * Syncs the children of the inspection category. Every current child starts out marked
     * obsolete, each one still wanted is taken off that set, and whatever is left is removed at
     * the end. The counter i counts only available categories, so new category nodes are inserted
     * at their position among them and the pending-solutions node goes after them.
     */
    private void updateInspectionCategories() {
        final List<InspectorCategory> categories = InspectorCategory.getInstances(getApplication());
        int i = 0;
        // Taken before any insertion, so nodes created during this call are never in the obsolete
        // set.
        final Set<DefaultMutableTreeNode> obsoleteNodes = getExistingInspectionCategoryNodes();
        for (final InspectorCategory category : categories) {
            final List<Inspector> inspectors = category.getInspectors();
            if (category.isAvailable()) {
                DefaultMutableTreeNode categoryNode = findCategoryNode(category);
                if (categoryNode == null) {
                    // getInstance returns the one cached wrapper per category, so its listeners
                    // are registered once however often the node is rebuilt; setNode points them
                    // at the new node.
                    final InspectorCategoryUO categoryUO = InspectorCategoryUO.getInstance(this, category);
                    categoryNode = new DefaultMutableTreeNode(categoryUO);
                    categoryUO.setNode(categoryNode);
                    insertNodeInto(categoryNode, inspectionCategoryNode, i);
                } else {
                    obsoleteNodes.remove(categoryNode);
                }
                i++;
                // Runs for existing and new category nodes alike, so inspectors are synced even
                // when the category node is reused.
                updateInspectors(categoryNode, inspectors);
            }
        }
        // manage solutions pseudo-category
        final Inspection inspection = application.getPluginManager().getImplementation(Inspection.class);
        // Without uncommitted solutions, an existing inspectionNode stays in the obsolete set and
        // is removed below.
        if (inspection.hasUncommittedSolutions()) {
            if (inspectionNode == null) {
                final InspectionUO inspectionUO = InspectionUO.getInstance(this, inspection);
                inspectionNode = new DefaultMutableTreeNode(inspectionUO);
                inspectionUO.setNode(inspectionNode);
                insertNodeInto(inspectionNode, inspectionCategoryNode, i);
            } else {
                obsoleteNodes.remove(inspectionNode);
            }
        }
        // remove remaining obsolete nodes
        for (final DefaultMutableTreeNode node : obsoleteNodes) {
            final Object userObject = node.getUserObject();
            if (userObject instanceof InspectorCategoryUO) {
                final InspectorCategoryUO inspectorCategoryUO = (InspectorCategoryUO) userObject;
                // Clearing the node stops the wrapper's listener from calling nodeChanged on a
                // node that has left the tree.
                inspectorCategoryUO.setNode(null);
            } else if (userObject instanceof InspectionUO) {
                final InspectionUO inspectionUO = (InspectionUO) userObject;
                inspectionUO.setNode(null);
                // Resetting the field lets a later call create and insert the node again once
                // solutions are pending.
                inspectionNode = null;
            }
            removeNodeFromParent(node);
        }
    }

    /**
     * Same mark-and-sweep as updateInspectionCategories, one level down. Each child is cast to an
     * InspectorUO, so a category node must hold only inspector nodes. Existing nodes keep their
     * position; only new ones are inserted at the running index of available inspectors.
     */
    private void updateInspectors(final DefaultMutableTreeNode categoryNode, final List<Inspector> inspectors) {
        int i = 0;
        final Set<DefaultMutableTreeNode> obsoleteNodes = new HashSet<DefaultMutableTreeNode>();
        final Enumeration existingNodes = categoryNode.children();
        while (existingNodes.hasMoreElements())
            obsoleteNodes.add((DefaultMutableTreeNode) existingNodes.nextElement());
        for (final Inspector inspector : inspectors) {
            if (inspector.isAvailable()) {
                DefaultMutableTreeNode inspectorNode = findInspectorNode(inspector, categoryNode);
                if (inspectorNode == null) {
                    final InspectorUO inspectorUO = InspectorUO.getInstance(this, inspector);
                    inspectorNode = new DefaultMutableTreeNode(inspectorUO);
                    inspectorUO.setNode(inspectorNode);
                    insertNodeInto(inspectorNode, categoryNode, i);
                } else {
                    obsoleteNodes.remove(inspectorNode);
                }
                i++;
            }
        }
        // remove remaining inspector nodes
        for (final DefaultMutableTreeNode node : obsoleteNodes) {
            // Unhooks the cached wrapper before removal, so its property events no longer touch
            // the removed node.
            final InspectorUO inspectorUO = (InspectorUO) node.getUserObject();
            inspectorUO.setNode(null);
            removeNodeFromParent(node);
        }
    }

    /**
     * Linear scan of the category's children, comparing the wrapped inspector with equals; null
     * when none matches.
     */
    private static DefaultMutableTreeNode findInspectorNode(final Inspector inspector, final DefaultMutableTreeNode categoryNode) {
        for (final Enumeration children = categoryNode.children(); children.hasMoreElements(); ) {
            final DefaultMutableTreeNode existingInspectorNode = (DefaultMutableTreeNode) children.nextElement();
            final InspectorUO userObject = (InspectorUO) existingInspectorNode.getUserObject();
            if (userObject.getUserObject().equals(inspector))
                return existingInspectorNode;
        }
        return null;
    }

    /**
     * The type check skips the pending-solutions node, which shares this parent with the category
     * nodes.
     */
    private DefaultMutableTreeNode findCategoryNode(final InspectorCategory category) {
        final Enumeration inspectorCategoryNodes = inspectionCategoryNode.children();
        DefaultMutableTreeNode categoryNode = null;
        while (inspectorCategoryNodes.hasMoreElements()) {
            final DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) inspectorCategoryNodes.nextElement();
            final Object userObject = childNode.getUserObject();
            if (userObject instanceof InspectorCategoryUO) {
                if (((InspectorCategoryUO) userObject).getInspectorCategory().equals(category)) {
                    categoryNode = childNode;
                    break;
                }
            }
        }
        return categoryNode;
    }

    /**
     * A snapshot into a set, so nodes can be taken off it and removed later without disturbing the
     * enumeration.
     */
    private Set<DefaultMutableTreeNode> getExistingInspectionCategoryNodes() {
        final Set<DefaultMutableTreeNode> existingCategoryNodes = new HashSet<DefaultMutableTreeNode>();
        final Enumeration enumeration = inspectionCategoryNode.children();
        while (enumeration.hasMoreElements())
            existingCategoryNodes.add((DefaultMutableTreeNode) enumeration.nextElement());
        return existingCategoryNodes;
    }

    /**
     * Return a list of <code>PlayList</code>s, as previously set by setPlayLists.
     *
     * @return a <code>List</code> of <code>PlayList</code>
     */
    public List<PlayList> getPlayLists() {
        return playLists;
    }

    /**
     * Places the playlists set last once more, for example after a changed media kind moved songs
     * into or out of the library playlists that are only shown while they hold songs.
     */
    public void refreshPlayLists() {
        // Does nothing until setPlayLists has stored a list.
        if (playLists != null) setPlayLists(playLists);
    }


    /**
     * Data setter
     *
     * @param playLists - an existing list of PlayList objects
     */
    public void setPlayLists(final List<PlayList> playLists) {
        // On null only an error is logged; the field below is still set to null, after which
        // refreshPlayLists does nothing.
        if (playLists == null) {
            logger.error("Can't call setPlayLists(null)");
        } else {
            // Working copy: each step below removes the playlists it places, and the caller's list
            // stays untouched.
            final List<PlayList> sortedPlayLists = new ArrayList(playLists);
            // Because the copy is in name order and insertPlayLists appends in iteration order,
            // every group placed later comes out alphabetical.
            Collections.sort(sortedPlayLists, PLAYLIST_COMPARATOR);

            // Playlists matching these three conditions are dropped before any step, so they never
            // get a node.
            removeMatching(sortedPlayLists, new PlayListTreeModelTopLevelMasterCondition(this));
            removeMatching(sortedPlayLists, new PlayListTreeModelPodcastsCondition(this));
            removeMatching(sortedPlayLists, new PlayListTreeModelPartyShuffleCondition(this));

            // masterPlaylistNode
            int insertIndex = 0;
            insertIndex = insertLibraryPlayLists(sortedPlayLists, masterPlaylistNode, new PlayListTreeModelMusicCondition(this), insertIndex);
            if (insertIndex != 0) {
                // The slot's node is read back from the library category rather than from the
                // argument, since insertSinglePlayList cannot hand a newly created node back to
                // the caller's field.
                masterPlaylistNode = (DefaultMutableTreeNode) libraryCategoryNode.getChildAt(0);
            } else {
                masterPlaylistNode = null;
            }

            // videosPlaylistNode
            int oldInsertIndex = insertIndex;
            insertIndex = insertLibraryPlayLists(sortedPlayLists, videosPlaylistNode, new PlayListTreeModelMoviesCondition(this), insertIndex);
            if (oldInsertIndex != insertIndex) {
                videosPlaylistNode = (DefaultMutableTreeNode) libraryCategoryNode.getChildAt(oldInsertIndex);
            } else {
                videosPlaylistNode = null;
            }

            // moviesPlaylistNode
            oldInsertIndex = insertIndex;
            insertIndex = insertLibraryPlayLists(sortedPlayLists, moviesPlaylistNode, new PlayListTreeModelTvShowsCondition(this), insertIndex);
            if (oldInsertIndex != insertIndex) {
                moviesPlaylistNode = (DefaultMutableTreeNode) libraryCategoryNode.getChildAt(oldInsertIndex);
            } else {
                moviesPlaylistNode = null;
            }

            // tvShowsPlaylistNode
            oldInsertIndex = insertIndex;
            insertIndex = insertLibraryPlayLists(sortedPlayLists, tvShowsPlaylistNode, new PlayListTreeModelAudiobooksCondition(this), insertIndex);
            if (oldInsertIndex != insertIndex) {
                tvShowsPlaylistNode = (DefaultMutableTreeNode) libraryCategoryNode.getChildAt(oldInsertIndex);
            } else {
                tvShowsPlaylistNode = null;
            }

            // audiobooksPlaylistNode
            oldInsertIndex = insertIndex;
            insertIndex = insertLibraryPlayLists(sortedPlayLists, audiobooksPlaylistNode, new PlayListTreeModelVideosCondition(this), insertIndex);
            if (oldInsertIndex != insertIndex) {
                audiobooksPlaylistNode = (DefaultMutableTreeNode) libraryCategoryNode.getChildAt(oldInsertIndex);
            } else {
                audiobooksPlaylistNode = null;
            }

            // update store
            final Condition<PlayList> isStoreCondition = new PlayListTreeModelPurchasedMusicCondition(this);
            // anyMatch only tests the list; the store playlist itself is consumed later by
            // insertSinglePlayList.
            final boolean hasStoreNode = anyMatch(sortedPlayLists, isStoreCondition);
            if (hasStoreNode) {
                if (storeCategoryNode.getParent() == null) {
                    // getIndex gives -1 for a detached node, so the store goes at the larger
                    // index. For example, with genius detached and root [charts, analysis,
                    // inspection, library, playlists], the store is inserted at 4, just before
                    // playlists.
                    final int playlistsIndex = Math.min(getRoot().getIndex(playlistsCategoryNode), Integer.MAX_VALUE);
                    final int geniusIndex = Math.min(getRoot().getIndex(geniusCategoryNode), Integer.MAX_VALUE);
                    final int index = Math.max(playlistsIndex, geniusIndex);
                    insertNodeInto(storeCategoryNode, getRoot(), index);
                }
                // The store holds at most one node, always at index 0, reused through
                // firstStoreNode.
                insertSinglePlayList(sortedPlayLists, storeCategoryNode, firstStoreNode, isStoreCondition, 0);
                if (storeCategoryNode.getChildCount() > 0) {
                    firstStoreNode = (DefaultMutableTreeNode) storeCategoryNode.getFirstChild();
                } else {
                    firstStoreNode = null;
                }
            } else {
                if (storeCategoryNode.getParent() != null) {
                    // Children are dropped without an event, and the single removeNodeFromParent
                    // then reports the whole category as removed.
                    storeCategoryNode.removeAllChildren();
                    removeNodeFromParent(storeCategoryNode);
                }
                firstStoreNode = null;
            }

            // update genius nodes
            final Condition<PlayList> isGeniusCondition = new PlayListTreeModelGeniusCondition(this);
            final boolean anyGenius = anyMatch(sortedPlayLists, isGeniusCondition);
            if (anyGenius) {
                if (geniusCategoryNode.getParent() == null) {
                    // Genius is inserted directly before the playlists category, which is always a
                    // child of the root.
                    final int index = getRoot().getIndex(playlistsCategoryNode);
                    insertNodeInto(geniusCategoryNode, getRoot(), index);
                }
                // Existing genius nodes keyed by playlist id; insertPlayLists takes out each one
                // it reuses, so what is left belongs to playlists that are gone.
                final Map<Long, DefaultMutableTreeNode> oldGeniusNodes = mapChildrenByPersistentId(geniusCategoryNode, isGeniusCondition);
                insertPlayLists(sortedPlayLists, geniusCategoryNode, oldGeniusNodes, new PlayListTreeModelGeniusInsertCondition(this), 0);
                // remove remaining genius nodes
                if (!oldGeniusNodes.isEmpty()) {
                    removeNodes(oldGeniusNodes.values());
                }
            } else {
                // no genius
                if (geniusCategoryNode.getParent() != null) {
                    geniusCategoryNode.removeAllChildren();
                    removeNodeFromParent(geniusCategoryNode);
                }
            }
            // update playlists folder and remove stale playlists
            updatePlayListFolder(sortedPlayLists, playlistsCategoryNode);
        }
        // update local instance
        this.playLists = playLists;
    }

    /**
     * Places the children of one folder node, the playlists category acting as the top level.
     * Groups are placed in order by the folder, match-list and smart-playlist conditions, then the
     * remaining children in name order. Nodes left over in the map are removed, then the method
     * recurses into every folder child with the same shrinking list, so each playlist is placed at
     * most once.
     */
    private void updatePlayListFolder(final List<PlayList> playLists, final DefaultMutableTreeNode parentNode) {
        int insertIndex = 0;
        // Maps every current child by playlist id, which requires every child of a folder node to
        // carry a PlayListUO.
        final Map<Long, DefaultMutableTreeNode> playListNodes = mapChildrenByPersistentId(parentNode, new PlayListTreeModelAcceptAllCondition(this));
        insertIndex = insertPlayLists(playLists, parentNode, playListNodes, new PlayListTreeModelFolderCondition(this), insertIndex);
        insertIndex = insertPlayLists(playLists, parentNode, playListNodes, new PlayListTreeModelMatchListCondition(this), insertIndex);
        insertIndex = insertPlayLists(playLists, parentNode, playListNodes, new PlayListTreeModelSmartPlayListCondition(this), insertIndex);

        final List<PlayList> sortedChildren = new ArrayList<PlayList>();
        for (final Iterator<PlayList> it = playLists.iterator(); it.hasNext(); ) {
            final PlayList playList = it.next();
            // For the category node the parent id is null, so top-level playlists with a null
            // parent id match through ==. For a folder, the boxed Long ids are compared with
            // equals, since two equal Long objects need not be the same reference.
            if ((playList.getParentId() == getParentPersistentId(parentNode))
                    || (playList.getParentId().equals(getParentPersistentId(parentNode)))) {
                sortedChildren.add(playList);
                // Removed from the shared list so deeper recursive calls do not scan them again.
                it.remove();
            }
        }
        Collections.sort(sortedChildren, PlayListTreeModel.PLAYLIST_COMPARATOR);
        // add new nodes
        insertPlayLists(sortedChildren, parentNode, playListNodes, new PlayListTreeModelAcceptRemainingCondition(this), insertIndex);
        // remove remaining playlist nodes
        if (!playListNodes.isEmpty()) {
            removeNodes(playListNodes.values());
        }
        // try all children if they are folders themselves
        for (final Enumeration childNodes = parentNode.children(); childNodes.hasMoreElements(); ) {
            final Object childNode = childNodes.nextElement();
            if (childNode instanceof DefaultMutableTreeNode
                    && ((DefaultMutableTreeNode) childNode).getUserObject() instanceof PlayListUO) {
                final PlayListUO playListUO = (PlayListUO) ((DefaultMutableTreeNode) childNode).getUserObject();
                final PlayList playList = playListUO.getPlayList();
                if (playList.isFolder()) {
                    updatePlayListFolder(playLists, (DefaultMutableTreeNode) childNode);
                }
            }

        }
    }

    /**
     * Returns the id of the playlist a node wraps, or null for a node that wraps none, such as a
     * category node; children must carry this value as their parent id.
     */
    private static Long getParentPersistentId(final MutableTreeNode node) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) node).getUserObject() instanceof PlayListUO) {
            final PlayListUO uo = (PlayListUO) ((DefaultMutableTreeNode) node).getUserObject();
            final PlayList playList = uo.getPlayList();
            return playList.getId();
        }
        return null;
    }

    /**
     * Places every playlist that passes the condition and belongs under parentNode, starting at
     * insertIndex, and returns the next free index. A known node already at the target index only
     * gets a fresh wrapper and a nodeChanged event. A known node elsewhere is removed and replaced
     * by a new, childless node, which the folder recursion refills. An unknown playlist gets a new
     * node.
     */
    private int insertPlayLists(final List<PlayList> playLists, final DefaultMutableTreeNode parentNode,
                                final Map<Long, DefaultMutableTreeNode> oldNodes, final Condition<PlayList> condition, int insertIndex) {
        for (final Iterator<PlayList> it = playLists.iterator(); it.hasNext(); ) {
            final PlayList playList = it.next();
            if (condition.accepts(playList)
                    && ((playList.getParentId() == getParentPersistentId(parentNode))
                    || (playList.getParentId().equals(getParentPersistentId(parentNode))))) {
                DefaultMutableTreeNode node = oldNodes.get(playList.getId());
                if (node != null) {
                    // Example: oldNodes maps id 7 to the node at index 2 and insertIndex is 0.
                    // Playlist 7 is removed from index 2, inserted anew at 0, and the returned
                    // index becomes 1.
                    if (node.getParent().getIndex(node) != insertIndex) {
                        removeNodeFromParent(node);
                        node = new DefaultMutableTreeNode(new PlayListUO(playList));
                        insertNodeInto(node, parentNode, insertIndex);
                    } else {
                        node.setUserObject(new PlayListUO(playList));
                        nodeChanged(node);
                    }
                    // Taking the id out of the map marks the node as still in use, so the caller's
                    // cleanup leaves it in place.
                    oldNodes.remove(playList.getId());
                } else {
                    final DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new PlayListUO(playList));
                    insertNodeInto(newNode, parentNode, insertIndex);
                }
                insertIndex++;
                // Consuming the playlist keeps later conditions and recursive calls from placing
                // it a second time.
                it.remove();
            }
        }
        return insertIndex;
    }

    /**
     * Keys each child that passes the condition by its playlist id; with duplicate ids the later
     * child wins. Every child must carry a PlayListUO, or the cast fails.
     */
    private static Map<Long, DefaultMutableTreeNode> mapChildrenByPersistentId(final DefaultMutableTreeNode geniusNode, final Condition<PlayList> isGeniusCondition) {
        final Map<Long, DefaultMutableTreeNode> oldGeniusNodes = new HashMap<Long, DefaultMutableTreeNode>();
        for (final Enumeration children = geniusNode.children(); children.hasMoreElements(); ) {
            final DefaultMutableTreeNode child = (DefaultMutableTreeNode) children.nextElement();
            final PlayListUO userObject = (PlayListUO) child.getUserObject();
            if (isGeniusCondition.accepts(userObject.getPlayList()))
                oldGeniusNodes.put(userObject.getPlayList().getId(), child);
        }
        return oldGeniusNodes;
    }

    /**
     * Removes every match from the list in place through the iterator.
     */
    private static void removeMatching(final List<PlayList> playLists, final Condition<PlayList> condition) {
        for (final Iterator<PlayList> it = playLists.iterator(); it.hasNext(); ) {
            if (condition.accepts(it.next()))
                it.remove();
        }
    }

    /**
     * Tests without consuming anything and stops at the first match; false for an empty list.
     */
    private static boolean anyMatch(final Iterable<PlayList> playLists, final Condition<PlayList> condition) {
        boolean match = false;
        for (final PlayList playList : playLists) {
            if (condition.accepts(playList)) {
                match = true;
                break;
            }
        }
        return match;
    }

    /**
     * Fixes the parent to the library category, which holds all the slot nodes.
     */
    private int insertLibraryPlayLists(final List<PlayList> playLists, DefaultMutableTreeNode node, final Condition<PlayList> condition, int insertIndex) {
        return insertSinglePlayList(playLists, libraryCategoryNode, node, condition, insertIndex);
    }

    /**
     * Takes only the first playlist that passes the condition and consumes it even when it is
     * empty. Only a non-empty one gets a node and advances the index; otherwise the remembered
     * node, if any, is removed. For example, if a slot had a node and its playlist now has size 0,
     * the index is unchanged and the node is removed.
     */
    private int insertSinglePlayList(final List<PlayList> playLists, final DefaultMutableTreeNode parentNode, DefaultMutableTreeNode node, final Condition<PlayList> condition, final int originalInsertIndex) {
        int insertIndex = originalInsertIndex;
        // find single playlist
        playListSearch:
        for (final Iterator<PlayList> it = playLists.iterator(); it.hasNext(); ) {
            final PlayList playList = it.next();
            if (condition.accepts(playList)) {
                if (playList.getSize() != 0) {
                    // update node
                    if (node == null) {
                        // The new node is assigned only to the local parameter; callers read it
                        // back from the parent node.
                        node = new DefaultMutableTreeNode(new PlayListUO(playList));
                        insertNodeInto(node, parentNode, insertIndex);
                    } else {
                        node.setUserObject(new PlayListUO(playList));
                        nodeChanged(node);
                    }
                    insertIndex++;
                }
                it.remove();
                break playListSearch;
            }
        }
        // remove node, if a node exists, but we haven't found a corresponding playlist
        if (node != null && originalInsertIndex == insertIndex) {
            try {
                // removeNodeFromParent throws for a node that has no parent; the failure is only
                // logged and the returned index is unaffected.
                removeNodeFromParent(node);
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        return insertIndex;
    }

    @Override
    public void insertNodeInto(final MutableTreeNode newChild, final MutableTreeNode parent, final int index) {
        if (logger.isDebugEnabled()) logger.debug("Inserting " + newChild + " into " + parent + " at index " + index);
        try {
            super.insertNodeInto(newChild, parent, index);
        } catch (RuntimeException e) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                logger.error(parent + "[" + i + "]: " + parent.getChildAt(i));
            }
            logger.error("Failed to insert " + newChild + " into " + parent + " at index " + index, e);
            throw e;
        }
    }

    /**
     * User object of the top-level category nodes. The id and text are the localized label, so the
     * id changes with the language; equality covers both the label and the expanded flag.
     */
    private static class CategoryUO implements TextProvider, ExpandedUO, IdentifiableUO, UO {
        private String text;
        private boolean alwaysExpanded;

        public CategoryUO(final String text, final boolean alwaysExpanded) {
            this.text = text;
            this.alwaysExpanded = alwaysExpanded;
        }

        public CategoryUO(final String text) {
            this(text, false);
        }

        public String getId() {
            return text;
        }

        public boolean isAlwaysExpanded() {
            return alwaysExpanded;
        }

        public String getUserObject() {
            return getText();
        }

        public String getText() {
            return text;
        }

        public String toString() {
            return getText();
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CategoryUO that = (CategoryUO) o;

            if (alwaysExpanded != that.alwaysExpanded) return false;
            if (text != null ? !text.equals(that.text) : that.text != null) return false;

            return true;
        }

        public int hashCode() {
            int result;
            result = (text != null ? text.hashCode() : 0);
            result = 31 * result + (alwaysExpanded ? 1 : 0);
            return result;
        }
    }

    /**
     * Wraps the analysis queue for its node: the badge shows the queue size, the icon is the
     * queue's animated icon and the id is fixed.
     */
    public static class AnalysisQueueUO implements SourceListBadgeContentProvider, IconProvider, TextProvider, IdentifiableUO, UO {

        private AnalysisQueue analysisQueue;

        public AnalysisQueueUO(final AnalysisQueue analysisQueue) {
            this.analysisQueue = analysisQueue;
        }

        public AnalysisQueue getAnalysisQueue() {
            return analysisQueue;
        }

        public AnalysisQueue getUserObject() {
            return analysisQueue;
        }

        public String getId() {
            return "AnalysisQueue";
        }

        public Icon getIcon() {
            return analysisQueue.getAnimatedIcon();
        }

        public int getCounterValue() {
            return analysisQueue.getSize();
        }

        public String getText() {
            return analysisQueue.getLabel();
        }

        public String toString() {
            return getText();
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final AnalysisQueueUO that = (AnalysisQueueUO) o;

            if (analysisQueue != null ? !analysisQueue.equals(that.analysisQueue) : that.analysisQueue != null)
                return false;

            return true;
        }

        public int hashCode() {
            return (analysisQueue != null ? analysisQueue.hashCode() : 0);
        }

    }

    /**
     * One wrapper per inspector category, cached in a static map that keeps every category it has
     * wrapped. Its constructor subscribes to issueCount and enabled and refreshes the node while
     * one is set.
     */
    public static class InspectorCategoryUO implements SourceListBadgeContentProvider, IconProvider, TextProvider, IdentifiableUO, UO {

        private InspectorCategory inspectorCategory;
        private TreeNode node;

        private static Map<InspectorCategory, InspectorCategoryUO> instances = new HashMap<InspectorCategory, InspectorCategoryUO>();

        /**
         * Synchronized so concurrent callers share one wrapper; only the model from the first call
         * is kept by the listener.
         */
        public static synchronized InspectorCategoryUO getInstance(final DefaultTreeModel model, final InspectorCategory category) {
            InspectorCategoryUO uo = instances.get(category);
            if (uo == null) {
                uo = new InspectorCategoryUO(model, category);
                instances.put(category, uo);
            }
            return uo;
        }

        private InspectorCategoryUO(final DefaultTreeModel model, final InspectorCategory inspectorCategory) {
            this.inspectorCategory = inspectorCategory;
            final PropertyChangeListener listener = new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    if (model != null && node != null && (evt.getPropertyName() != null &&
                            (evt.getPropertyName().equals("issueCount") || evt.getPropertyName().equals("enabled")))) {
                        model.nodeChanged(node);
                    }
                }
            };
            inspectorCategory.addPropertyChangeListener("issueCount", listener);
            inspectorCategory.addPropertyChangeListener("enabled", listener);
        }

        private void setNode(final TreeNode node) {
            this.node = node;
        }

        public InspectorCategory getInspectorCategory() {
            return inspectorCategory;
        }

        public InspectorCategory getUserObject() {
            return inspectorCategory;
        }

        public String getId() {
            return "InspectorCategory";
        }

        /**
         * Sums issue counts of enabled inspectors only. For example, enabled inspectors with 3 and
         * 2 issues and a disabled one with 5 give 5.
         */
        public int getCounterValue() {
            int counterValue = 0;
            for (final Inspector inspector : inspectorCategory.getInspectors()) {
                if (inspector.isEnabled())
                    counterValue += inspector.issueCount();
            }
            return counterValue;
        }

        public Icon getIcon() {
            return inspectorCategory.getIcon();
        }

        public String getText() {
            // A disabled category keeps its name but is rendered as grey HTML text.
            if (inspectorCategory.isEnabled()) {
                return inspectorCategory.getName();
            } else {
                return "<html><font color='#606060'>" + inspectorCategory.getName() + "</font></html>";
            }
        }

        public String toString() {
            return getText();
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final InspectorCategoryUO that = (InspectorCategoryUO) o;

            if (inspectorCategory != null ? !inspectorCategory.equals(that.inspectorCategory) : that.inspectorCategory != null)
                return false;

            return true;
        }

        public int hashCode() {
            return (inspectorCategory != null ? inspectorCategory.hashCode() : 0);
        }
    }

    /**
     * One wrapper per inspector, cached and wired like InspectorCategoryUO; the id comes from the
     * inspector.
     */
    public static class InspectorUO implements SourceListBadgeContentProvider, IconProvider, TextProvider, IdentifiableUO, UO {

        private Inspector inspector;
        private TreeNode node;

        private static Map<Inspector, InspectorUO> instances = new HashMap<Inspector, InspectorUO>();

        public static synchronized InspectorUO getInstance(final DefaultTreeModel model, final Inspector inspector) {
            InspectorUO uo = instances.get(inspector);
            if (uo == null) {
                uo = new InspectorUO(model, inspector);
                instances.put(inspector, uo);
            }
            return uo;
        }

        private InspectorUO(final DefaultTreeModel model, final Inspector inspector) {
            this.inspector = inspector;
            final PropertyChangeListener listener = new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    if (model != null && node != null && (evt.getPropertyName() != null &&
                            (evt.getPropertyName().equals("issueCount") || evt.getPropertyName().equals("enabled")))) {
                        model.nodeChanged(node);
                    }
                }
            };
            inspector.addPropertyChangeListener("issueCount", listener);
            inspector.addPropertyChangeListener("enabled", listener);
        }

        public void setNode(final TreeNode node) {
            this.node = node;
        }

        public Inspector getInspector() {
            return inspector;
        }

        public Inspector getUserObject() {
            return inspector;
        }

        public String getId() {
            return inspector.getId();
        }

        /**
         * A disabled inspector shows a badge count of 0 whatever its issue count.
         */
        public int getCounterValue() {
            if (inspector.isEnabled()) {
                return inspector.issueCount();
            } else {
                return 0;
            }
        }

        public Icon getIcon() {
            return inspector.getIcon();
        }

        public String getText() {
            if (inspector.isEnabled()) {
                return inspector.getName();
            } else {
                // For a disabled inspector the name is passed through HTMLSupport before being
                // wrapped in grey HTML.
                return "<html><font color='#606060'>" + HTMLSupport.toNonBreakingSpaces(HTMLSupport.toHTML(inspector.getName())) + "</font></html>";
            }
        }

        public String toString() {
            return getText();
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final InspectorUO that = (InspectorUO) o;

            if (inspector != null ? !inspector.equals(that.inspector) : that.inspector != null) return false;

            return true;
        }

        public int hashCode() {
            return (inspector != null ? inspector.hashCode() : 0);
        }
    }

    /**
     * Wrapper of the pending-solutions entry; a single static instance, refreshed on
     * asynchronousSolutionCount changes while a node is set.
     */
    public static class InspectionUO implements SourceListBadgeContentProvider, IconProvider, TextProvider, IdentifiableUO, UO {

        private Inspection inspection;
        private TreeNode node;

        private static InspectionUO instance;

        /**
         * Only the first call creates the instance; later calls return it even when passed another
         * model or inspection.
         */
        public static synchronized InspectionUO getInstance(final DefaultTreeModel model, final Inspection inspection) {
            if (instance == null) {
                instance = new InspectionUO(model, inspection);
            }
            return instance;
        }

        private InspectionUO(final DefaultTreeModel model, final Inspection inspection) {
            this.inspection = inspection;
            final PropertyChangeListener listener = new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    if (model != null && node != null && (
                            evt.getPropertyName() != null && (evt.getPropertyName().equals("asynchronousSolutionCount"))
                    )) {
                        model.nodeChanged(node);
                    }
                }
            };
            inspection.addPropertyChangeListener("asynchronousSolutionCount", listener);
        }

        public void setNode(final TreeNode node) {
            this.node = node;
        }

        public Inspection getInspection() {
            return inspection;
        }

        public Inspection getUserObject() {
            return inspection;
        }

        public String getId() {
            return "Inspection";
        }

        public int getCounterValue() {
            return inspection.asynchronousSolutionCount();
        }

        public Icon getIcon() {
            return inspection.getSolutionIcon();
        }

        public String getText() {
            return inspection.getAsynchronousSolutionsLabel();
        }

        public String toString() {
            return getText();
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final InspectionUO that = (InspectionUO) o;

            if (inspection != null ? !inspection.equals(that.inspection) : that.inspection != null) return false;

            return true;
        }

        public int hashCode() {
            return (inspection != null ? inspection.hashCode() : 0);
        }
    }

    /**
     * Wraps a chart panel; its id is the browse node id with a fixed prefix, so ids stay distinct
     * from other node kinds.
     */
    public static class ChartPanelUO implements IconProvider, TextProvider, IdentifiableUO, UO {

        private ChartPanel chartPanel;

        public ChartPanelUO(final ChartPanel chartPanel) {
            this.chartPanel = chartPanel;
        }

        public ChartPanel getUserObject() {
            return chartPanel;
        }

        public ChartPanel getChartPanel() {
            return chartPanel;
        }

        public String getId() {
            return "BrowseNode:" + chartPanel.getBrowseNode().getId();
        }

        public String getText() {
            return chartPanel.toString();
        }

        public Icon getIcon() {
            return chartPanel.getIcon();
        }

        public String toString() {
            return getText();
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ChartPanelUO that = (ChartPanelUO) o;

            if (chartPanel != null ? !chartPanel.equals(that.chartPanel) : that.chartPanel != null) return false;

            return true;
        }

        public int hashCode() {
            return (chartPanel != null ? chartPanel.hashCode() : 0);
        }

    }

    /**
     * Handy wrapper class to associate play lists and their text and icons with their tree node representation.
     */
    public static class PlayListUO implements IconProvider, TextProvider, IdentifiableUO, UO {

        /**
         * Icons are static and shared by every wrapper, so reloading them changes all rows at
         * once.
         */
        private static Icon defaultIcon, smartPlaylistIcon, geniusPlaylistIcon, matchListPlaylistIcon, purchasedPlaylistIcon;
        private static Icon libraryIcon, videosIcon, moviesIcon, tvShowsIcon, partyShuffleIcon, musicPlaylistIcon, audiobooksIcon;

        static {
            // load icons and reload them when the content scale factor changes
            ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
                public final void propertyChange(PropertyChangeEvent evt) {
                    loadIcons();
                }
            });
            loadIcons();
        }

        private static void loadIcons() {
            defaultIcon = loadImage("playlist.png");
            smartPlaylistIcon = loadImage("smart_playlist.png");
            geniusPlaylistIcon = loadImage("genius_playlist.png", "genius.png");
            matchListPlaylistIcon = loadImage("matchlist_playlist.png", "newmatchlist.png");
            purchasedPlaylistIcon = loadImage("purchased_playlist.png", "playlist.png");
            libraryIcon = loadImage("library.png");
            videosIcon = loadImage("videos.png");
            moviesIcon = loadImage("movies.png", "videos.png");
            tvShowsIcon = loadImage("tvshows.png", "videos.png");
            partyShuffleIcon = loadImage("party_shuffle.png");
            musicPlaylistIcon = loadImage("music_playlist.png", "library.png");
            audiobooksIcon = loadImage("audiobooks.png", "playlist.png");
        }

        /**
         * Loads the first of the given images that the resources hold; some playlist kinds have
         * no image of their own and show a near one instead.
         */
        private static ImageIcon loadImage(final String... fileNames) {
            // Tries the names in order and returns the first resource that exists; if none does,
            // the default playlist image is used.
            for (final String fileName : fileNames) {
                if (BeaTunes.class.getResource(fileName) != null) return new ImageIcon(BeaTunes.getImage(fileName));
            }
            return new ImageIcon(BeaTunes.getImage("playlist.png"));
        }

        private PlayList playList;

        public PlayListUO(final PlayList playList) {
            this.playList = playList;
        }

        @Override
        public PlayList getUserObject() {
            return playList;
        }

        public PlayList getPlayList() {
            return playList;
        }

        /**
         * Built from the playlist id, so a fresh wrapper for the same playlist gives the same id;
         * a null id yields the prefix followed by null.
         */
        public String getId() {
            return "PlayList:" + playList.getId();
        }

        public String getText() {
            if (playList == null) return null;
            return playList.getName();
        }

        /**
         * The first check that holds picks the icon, so a folder always shows the tree's
         * closed-folder icon, and the special-list icon applies only when no earlier kind matched.
         */
        public Icon getIcon() {
            if (playList == null) return null;
            if (playList.isFolder()) return UIManager.getIcon("Tree.closedIcon");
            if (playList.isMaster()) return libraryIcon;
            if (playList.isVideos()) return videosIcon;
            if (playList.isPurchasedMusic()) return purchasedPlaylistIcon;
            if (playList.isTvShows()) return tvShowsIcon;
            if (playList.isMovies()) return moviesIcon;
            if (playList.isAudiobooks()) return audiobooksIcon;
            if (playList.isMusic()) return musicPlaylistIcon;
            if (playList.isSmartPlaylist()) return smartPlaylistIcon;
            if (playList.isGeniusPlaylist()) return geniusPlaylistIcon;
            if (playList.isSpecialPlayList()) return matchListPlaylistIcon;
            return defaultIcon;
        }

        public String toString() {
            return getText();
        }

        /**
         * Equality and hash code delegate to the wrapped playlist, so two wrappers of equal
         * playlists are equal.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PlayListUO that = (PlayListUO) o;

            if (playList != null ? !playList.equals(that.playList) : that.playList != null) return false;

            return true;
        }

        public int hashCode() {
            return (playList != null ? playList.hashCode() : 0);
        }
    }


    /**
     * Simple comparator for sorting playlists by name.
     */
    private static class PlayListComparator implements Comparator {

        /**
         * A Collator for the default locale; primary strength ignores case and accent differences,
         * so "abc" and "ÁBC" compare equal.
         */
        private final Collator collator = Collator.getInstance();

        private PlayListComparator() {
            collator.setStrength(Collator.PRIMARY);
            // Canonical decomposition makes composed and decomposed forms of the same accented
            // letter compare equal.
            collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
        }

        public final int compareNames(final PlayList p1, final PlayList p2) {
            // The identity check also covers two null names; otherwise a null name sorts before
            // any other name.
            if (p1.getName() == p2.getName()) return 0;
            if (p1.getName() == null) return -1;
            if (p2.getName() == null) return 1;
            return collator.compare(p1.getName(), p2.getName());
        }

        public int compare(Object o1, Object o2) {
            return compareNames((PlayList) o1, (PlayList) o2);
        }

    }

    // package scope
    interface Condition<T> {

        /**
         * Returns true when the given item belongs to the group being placed or removed.
         */
        boolean accepts(T t);

    }

    /**
     * Lets callers reach the wrapped object of any node without knowing its wrapper class.
     */
    public interface UO {
        Object getUserObject();
    }

    /**
     * True for categories that the tree keeps expanded.
     */
    public interface ExpandedUO {
        boolean isAlwaysExpanded();
    }

    /**
     * A string id for a node, built from the wrapped object.
     */
    public interface IdentifiableUO {
        String getId();
    }
}
