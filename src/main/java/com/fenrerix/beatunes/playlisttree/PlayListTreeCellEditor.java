/*
 * Edits playlist names in place in the playlist tree, built on Swing's default tree cell editor.
 * Editing starts on a programmatic request, or when the same editable playlist node is clicked
 * twice within 2000 ms. The click that selects a node can count as the first of the two, because
 * valueChanged and isCellEditable share the lastClick record. When editing starts, the node, its
 * playlist user object, its icon and its path are cached. The text field shows the playlist name,
 * the icon beside it is the cached playlist icon, and the editor container is placed by the node's
 * depth.
 */
package com.fenrerix.beatunes.playlisttree;

import com.explodingpixels.macwidgets.plaf.SourceListTreeUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class PlayListTreeCellEditor extends DefaultTreeCellEditor {

    /**
     * getTreeCellEditorComponent fills these fields. isCellEditable also overwrites editingPath
     * and playListIcon, so between edits they describe the latest click.
     */
    private DefaultMutableTreeNode editingNode;
    private PlayListTreeModel.PlayListUO playListUserObject;
    private Icon playListIcon;
    private TreePath editingPath;
    /**
     * Most recent click that did not start editing, from either a selection change or a mouse
     * event; null until the first one.
     */
    private Click lastClick;

    /**
     * Constructor for PlayListTreeCellEditor.
     */
    public PlayListTreeCellEditor(JTree tree, TreeCellRenderer renderer){
        // DefaultTreeCellEditor needs a DefaultTreeCellRenderer, so any other renderer is swapped
        // for a new default one.
        super(tree, toDefaultTreeCellRenderer(renderer));
    }

    /**
     * Constructor for PlayListTreeCellEditor.
     */
    public PlayListTreeCellEditor(JTree tree, TreeCellRenderer renderer, TreeCellEditor editor){
        super(tree, toDefaultTreeCellRenderer(renderer), editor);
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultTreeCellEditor#getTreeCellEditorComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int)
     */
    @Override
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {

        // Remember the node being edited, its user object, icon and path.
        if (value instanceof DefaultMutableTreeNode) {
            this.editingNode = (DefaultMutableTreeNode)value;
            // The cast requires every DefaultMutableTreeNode passed here to carry a PlayListUO;
            // any other user object throws ClassCastException.
            this.playListUserObject = (PlayListTreeModel.PlayListUO) this.editingNode.getUserObject();
            this.playListIcon = this.playListUserObject.getIcon();
            this.editingPath = new TreePath(this.editingNode.getPath());
        }
        Object cellEditorUserObject = value;
        if (value instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)value).getUserObject() instanceof PlayListTreeModel.PlayListUO) {
            // The wrapped editor receives the playlist name instead of the node, so the text field
            // starts with the bare name.
            cellEditorUserObject = ((PlayListTreeModel.PlayListUO)editingNode.getUserObject()).getPlayList().getName();
        }
        return super.getTreeCellEditorComponent(tree, cellEditorUserObject, isSelected, expanded, leaf, row);
    }

    /**
     * Returns the edited DefaultMutableTreeNode.
     *
     * @return DefaultMutableTreeNode
     */
    public DefaultMutableTreeNode getPlayListTreeNode() {
        // Puts the cached PlayListUO back on the node, so the caller gets the playlist user object
        // even if editing replaced it. getTreeCellEditorComponent must have run first, because
        // editingNode is null until then.
        editingNode.setUserObject(playListUserObject);
        return editingNode;
    }

	@Override
	public void valueChanged(TreeSelectionEvent e) {
		super.valueChanged(e);
        if ( lastPath != null ) {
            // super.valueChanged has just set lastPath to the new selection. Recording it here
            // makes a second click on that node within 2000 ms start editing.
            lastClick = new Click(lastPath.getLastPathComponent());
        }
	}

    @Override
    public boolean isCellEditable(EventObject event) {
        // A programmatic request (no event), as the rename action and the actions that create a
        // playlist or folder make after checking that it can be renamed, always starts editing.
        // Otherwise only mouse events on a JTree can start editing; keyboard requests are refused
        // here.
        if (event == null)
            return true;
        if (!(event.getSource() instanceof JTree))
            return false;
        JTree tree = (JTree) event.getSource();
        if (!(event instanceof MouseEvent))
            return false;

            // Uses the node under the mouse, not the selection; a click on empty space refuses
            // editing.
            editingPath = tree
                    .getPathForLocation(((MouseEvent) event).getX(), ((MouseEvent) event).getY());
            if (editingPath == null)
                return false;

            Object lastPathComponent = editingPath.getLastPathComponent();

            if (!(lastPathComponent instanceof DefaultMutableTreeNode))
                return false;
            DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lastPathComponent;

            if (!(dmtn.getUserObject() instanceof PlayListTreeModel.PlayListUO)) {
                return false;
            }
            PlayListTreeModel.PlayListUO plUO = (PlayListTreeModel.PlayListUO) dmtn
                    .getUserObject();
            if (!plUO.getPlayList().isEditable())
                return false;

            // Cached for determineOffset, which draws this icon beside the text field of a leaf.
            this.playListIcon = plUO.getIcon();

            Click thisClick = new Click(lastPathComponent);
            // Example: clicks on the same node object at 0 ms and 1500 ms return true. At 2500 ms
            // this returns false, and this click becomes the new first click.
            if (thisClick.isRepeatClick(lastClick, 2000))
                return true;

            lastClick = thisClick;
            return false;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultTreeCellEditor#determineOffset(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int)
     */
    @Override
    protected void determineOffset(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        if (renderer != null) {
            // Leaves show the cached playlist icon; folders show the renderer's open or closed
            // icon. Example: a gap of 4 and a 16-pixel icon give an offset of 20, where the text
            // field begins.
            if (leaf)
                editingIcon = playListIcon;
            else if (expanded)
                editingIcon = renderer.getOpenIcon();
            else
                editingIcon = renderer.getClosedIcon();
            if (editingIcon != null)
                offset = (renderer.getIconTextGap() +
                          editingIcon.getIconWidth());
            else
                offset = renderer.getIconTextGap();
        }
        else {
            editingIcon = null;
            offset = 0;
        }
    }

    /**
     * Returns the renderer itself when it is a DefaultTreeCellRenderer. Otherwise the editor takes
     * its icons and gap from a new default renderer, not from the tree's renderer.
     */
    private static DefaultTreeCellRenderer toDefaultTreeCellRenderer(TreeCellRenderer renderer) {
        final DefaultTreeCellRenderer result;
        if (renderer instanceof DefaultTreeCellRenderer) {
            result = (DefaultTreeCellRenderer)renderer;
        } else {
            result = new DefaultTreeCellRenderer();
        }
        return result;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultTreeCellEditor#createContainer()
     */
    @Override
    protected Container createContainer() {
    	return new MacWidgetsEditingContainer();
    }

    /**
     * Editor container that indents the editor according to the
     * source list's child indents and the depth of the edited path.
     */
    private class MacWidgetsEditingContainer extends EditorContainer {

        /**
         * @see java.awt.Component#setBounds(int, int, int, int)
         */
        @Override
        public void setBounds(int aX, int aY, int aWidth, int aHeight) {
            final SourceListTreeUI treeUI = (SourceListTreeUI)tree.getUI();
            // The x from Swing is ignored; x is the combined indent times the node's depth.
            // Example: indents 7 and 11 with a three-node path give (7 + 11) * 2 = 36. The cast
            // requires the tree to use SourceListTreeUI.
            final int dX = (treeUI.getLeftChildIndent() + treeUI.getRightChildIndent()) * (editingPath.getPath().length - 1);
            super.setBounds(dX, aY, aWidth, aHeight);
        }

    }

    private static class Click {
        private Object object;
        private long timestamp;

        private Click(Object object) {
            this.timestamp = System.currentTimeMillis();
            this.object = object;
        }

        public final boolean isRepeatClick(Click lastClick, int timeout) {
            // Node objects are compared by identity. Clicks less than 2000 ms apart, in either
            // order, count as a repeat, and a null previous click never does.
            if (lastClick != null && this.object == lastClick.object && Math.abs(this.timestamp - lastClick.timestamp) < 2000)
                return true;
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Click click = (Click) o;
            // Equality needs the same timestamp and equal objects, so two clicks on one node at
            // different times are unequal; hashCode mixes the same two fields.
            if (timestamp != click.timestamp) return false;
            if (object != null ? !object.equals(click.object) : click.object != null)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = (int) (timestamp ^ (timestamp >>> 32));
            result = 31 * result + (object != null ? object.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Click{");
            sb.append("object=").append(object);
            sb.append(", timestamp=").append(timestamp);
            sb.append('}');
            return sb.toString();
        }
    }
}
