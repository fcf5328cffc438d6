/*
 * Combo box model listing a library node followed by every play-list node of the main window's
 * play-list tree, in depth-first pre-order. It stays current by rebuilding on tree model events
 * and whenever the tree's "model" property changes. The selection is held separately:
 * setSelectedItem fires no event, and rebuild resets the selection to the library node when it is
 * no longer in the list. The constructor builds the list once, so the main window's library and
 * play-list tree must already be available.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class PlayListComboBoxModel extends AbstractListModel implements PropertyChangeListener, ComboBoxModel, TreeModelListener {

    private DefaultMutableTreeNode selectedNode;
    private List<DefaultMutableTreeNode> nodes = new ArrayList<DefaultMutableTreeNode>();
    private MainWindow mainWindow;

    public PlayListComboBoxModel(final MainWindow mainWindow) {
        this.mainWindow = mainWindow;
        rebuild();
    }

    /**
     * Casts without checking, so a non-node argument throws ClassCastException; listeners are not
     * notified of the change.
     */
    public void setSelectedItem(final Object o) {
        selectedNode = (DefaultMutableTreeNode) o;
    }

    public Object getSelectedItem() {
        return selectedNode;
    }

    public int getSize() {
        return nodes.size();
    }

    public Object getElementAt(final int index) {
        return nodes.get(index);
    }

    /**
     * On a "model" change, this listener moves from the old tree model to the new one; a null new
     * model detaches the listener without rebuilding.
     */
    public void propertyChange(final PropertyChangeEvent evt) {
        if ("model".equals(evt.getPropertyName())) {
            final TreeModel oldValue = (TreeModel) evt.getOldValue();
            final TreeModel newValue = (TreeModel) evt.getNewValue();
            if (oldValue != null) {
                oldValue.removeTreeModelListener(this);
            }
            if (newValue != null) {
                newValue.addTreeModelListener(this);
                rebuild();
            }
        }
    }

    public void treeNodesChanged(final TreeModelEvent e) {
        handleTreeChange(e);
    }

    public void treeNodesInserted(final TreeModelEvent e) {
        handleTreeChange(e);
    }

    public void treeNodesRemoved(final TreeModelEvent e) {
        handleTreeChange(e);
    }

    public void treeStructureChanged(final TreeModelEvent e) {
        handleTreeChange(e);
    }

    /**
     * path[1] is the root's child that contains the change. Events beneath the analysis,
     * inspection or music-charts category are ignored, while changes at the root itself (path
     * length 0 or 1) rebuild. For example, [root, analysis, x] is ignored and [root, folder, list]
     * rebuilds. A null path is ignored.
     */
    private void handleTreeChange(final TreeModelEvent e) {
        final Object[] path = e.getPath();
        if (path != null && path.length >= 2 && path[1] != mainWindow.getPlayListTree().getPlayListTreeModel().getAnalysisCategoryNode() &&
                path[1] != mainWindow.getPlayListTree().getPlayListTreeModel().getInspectionCategoryNode() &&
                path[1] != mainWindow.getPlayListTree().getPlayListTreeModel().getMusicChartsCategoryNode()) {
            rebuild();
        } else if (path != null && path.length < 2) {
            rebuild();
        }
    }

    private void rebuild() {
        final List<DefaultMutableTreeNode> old = nodes;
        this.nodes = new ArrayList<DefaultMutableTreeNode>();
        // A fresh library node is created on each rebuild. Its equals compares user objects, so a
        // previously selected library node still passes contains, and the list equality check with
        // the old list can succeed.
        final DefaultMutableTreeNode libraryNode = new DefaultMutableTreeNode(new PlayListTreeModel.PlayListUO(mainWindow.getApplication().getMediaLibrary().getLibrary())) {
            // equal to any tree node with an equal user object
            @Override public boolean equals(final Object obj) {
                if (obj instanceof  DefaultMutableTreeNode) {
                    if (getUserObject().equals(((DefaultMutableTreeNode)obj).getUserObject())) return true;
                }
                return false;
            }
        };
        this.nodes.add(libraryNode);

        // The root is read from the tree component's current model, which the "model" property
        // listener keeps track of.
        final TreeNode root = (TreeNode) mainWindow.getPlayListTree().getPlayListTree().getModel().getRoot();
        if (root != null) {
            collectPlayListNodes(root);
        }

        // The selection is kept if an equal node is still listed; otherwise it falls back to the
        // first entry, which is the library node.
        if ((selectedNode == null || !nodes.contains(selectedNode)) && !nodes.isEmpty()) {
            selectedNode = nodes.get(0);
        }

        // Listeners hear about the change only when the new list differs element by element from
        // the old one, which avoids needless combo box refreshes.
        if (!nodes.equals(old)) fireContentsChanged(this, 0, nodes.size());
    }

    /**
     * Adds a node before its children; only DefaultMutableTreeNodes holding a PlayListUO are
     * listed, but the children of every node are still visited.
     */
    private void collectPlayListNodes(final TreeNode treeNode) {
        if ((treeNode instanceof DefaultMutableTreeNode) && ((DefaultMutableTreeNode)treeNode).getUserObject() instanceof PlayListTreeModel.PlayListUO) {
            nodes.add((DefaultMutableTreeNode)treeNode);
        }
        for (final Enumeration e = treeNode.children(); e.hasMoreElements();) {
            collectPlayListNodes((TreeNode) e.nextElement());
        }
    }
}
