/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Puts a check box before each node of a tree. Which nodes are checked is kept in a selection
 * model of its own ({@link #getSelectionModel()}); a click on a check box toggles its node. A
 * node counts as checked when it or one of its ancestors is in that model.
 */
public class CheckTreeManager extends MouseAdapter {

    private final JTree tree;
    private final CheckTreeSelectionModel selectionModel = new CheckTreeSelectionModel();
    private final int checkBoxWidth = new JCheckBox().getPreferredSize().width;

    public CheckTreeManager(final JTree tree) {
        this.tree = tree;
        tree.setCellRenderer(new CheckRenderer(tree.getCellRenderer()));
        tree.addMouseListener(this);
        selectionModel.addTreeSelectionListener(e -> tree.repaint());
    }

    public CheckTreeSelectionModel getSelectionModel() {
        return selectionModel;
    }

    private boolean isChecked(final TreePath path) {
        return selectionModel.isPathSelected(path, true);
    }

    @Override
    public void mouseClicked(final MouseEvent e) {
        final TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (path == null) return;
        final java.awt.Rectangle bounds = tree.getPathBounds(path);
        if (bounds == null || e.getX() > bounds.x + checkBoxWidth) return;
        if (selectionModel.isPathSelected(path)) selectionModel.removeSelectionPath(path);
        else selectionModel.addSelectionPath(path);
    }

    private class CheckRenderer extends JPanel implements TreeCellRenderer {
        private final TreeCellRenderer delegate;
        private final JCheckBox checkBox = new JCheckBox();

        CheckRenderer(final TreeCellRenderer delegate) {
            super(new BorderLayout());
            this.delegate = delegate;
            setOpaque(false);
            checkBox.setOpaque(false);
        }

        @Override
        public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded,
                                                      final boolean leaf, final int row, final boolean hasFocus) {
            final Component component = delegate.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            removeAll();
            final TreePath path = tree.getPathForRow(row);
            checkBox.setSelected(path != null && isChecked(path));
            add(checkBox, BorderLayout.WEST);
            add(component, BorderLayout.CENTER);
            return this;
        }
    }

    /**
     * The checked paths.
     */
    public static class CheckTreeSelectionModel extends DefaultTreeSelectionModel {

        public CheckTreeSelectionModel() {
            setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        }

        /**
         * @param path path
         * @param dig also count the path as checked if one of its ancestors is
         * @return whether the path is checked
         */
        public boolean isPathSelected(final TreePath path, final boolean dig) {
            if (!dig) return isPathSelected(path);
            for (TreePath p = path; p != null; p = p.getParentPath()) {
                if (isPathSelected(p)) return true;
            }
            return false;
        }
    }
}
