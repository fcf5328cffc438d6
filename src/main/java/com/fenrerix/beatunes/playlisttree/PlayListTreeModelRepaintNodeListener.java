/*
 * Repaints one node's row in the playlist tree whenever a property change reaches it. The work is
 * posted to the Swing event thread, so change events may arrive on any thread.
 */
package com.fenrerix.beatunes.playlisttree;

import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Repaints the node's row in the playlist tree whenever a property changes.
 */
class PlayListTreeModelRepaintNodeListener implements PropertyChangeListener {
    final DefaultMutableTreeNode node;
    final PlayListTreeModel model;

    PlayListTreeModelRepaintNodeListener(final PlayListTreeModel model, final DefaultMutableTreeNode node) {
        this.model = model;
        this.node = node;
    }

    @Override
    public void propertyChange(final PropertyChangeEvent event) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                JTree tree = model.getApplication().getMainWindow().getPlayListTree().getPlayListTree();
                // The bounds are null when the node has no visible row, for instance inside a
                // collapsed folder, and then nothing is repainted.
                Rectangle pathBounds = tree.getUI().getPathBounds(tree, new TreePath(node.getPath()));
                if (pathBounds != null) {
                    tree.repaint(pathBounds);
                }
            }
        });
    }
}
