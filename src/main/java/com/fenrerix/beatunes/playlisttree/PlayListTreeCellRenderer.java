/*
 * Draws playlist tree cells with an icon chosen per node type and the playlist name as the label,
 * and styles children of the root as bold, unselected headers. Each call first sets icons and
 * selection colors, then lets DefaultTreeCellRenderer pick the leaf, open or closed icon and apply
 * text and selection state. Foreground, font, icon and border are then overridden on top. The font
 * from the first call is cached and reapplied before and after the superclass call, so a bold
 * header font does not carry over to the next cell.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

public class PlayListTreeCellRenderer extends DefaultTreeCellRenderer {

    private Font cachedFont;

    public Component getTreeCellRendererComponent(final JTree tree,
                                                         final Object value,
                                                         final boolean sel,
                                                         final boolean expanded,
                                                         final boolean leaf,
                                                         final int row,
                                                         final boolean hasFocus) {
        // Folder playlists shown as leaves, such as empty folders, get the closed folder icon;
        // other identifiable nodes get their own icon, and anything else gets the look-and-feel
        // leaf icon.
        setLeafIcon(value instanceof IdentifiableTreeNode ? value instanceof PlayListTreeNode && ((PlayListTreeNode) value).getPlayList().isFolder() ? UIManager.getIcon("Tree.closedIcon") : ((IdentifiableTreeNode) value).getIcon() : UIManager.getIcon("Tree.leafIcon"));
        // Folders keep the look-and-feel folder icons, while non-folder identifiable nodes show
        // their own icon whether expanded or not.
        setOpenIcon(value instanceof IdentifiableTreeNode && (!(value instanceof PlayListTreeNode) || !((PlayListTreeNode) value).getPlayList().isFolder()) ? ((IdentifiableTreeNode) value).getIcon() : UIManager.getIcon("Tree.openIcon"));
        setClosedIcon(value instanceof IdentifiableTreeNode && (!(value instanceof PlayListTreeNode) || !((PlayListTreeNode) value).getPlayList().isFolder()) ? ((IdentifiableTreeNode) value).getIcon() : UIManager.getIcon("Tree.closedIcon"));
        Object nodeText = value;
        // The superclass then displays the playlist name instead of the node object.
        if (value instanceof PlayListTreeNode) nodeText = ((PlayListTreeNode) value).getPlayList().getName();
        // Set before the superclass call because it reads these fields while configuring the
        // label.
        backgroundNonSelectionColor = tree.getBackground();
        if (hasFocus) {
            backgroundSelectionColor = UIManager.getColor("Tree.selectionBackground");
        } else {
            // Selected rows in a tree without focus use the application's own color.
            backgroundSelectionColor = UICustomizer.getUnfocusedSelectedBackgroundColor();
        }
        // minimize font calls...
        if (cachedFont == null)
            cachedFont = getFont();
        setFont(cachedFont);

        // Applies text, the icon matching leaf and expanded state, and the selection flag.
        super.getTreeCellRendererComponent(tree, nodeText, sel, expanded, leaf, row, hasFocus);

        // minimize font calls...
        if (cachedFont == null)
            cachedFont = getFont();
        setFont(cachedFont);

        // Selection text color is used only when the cell has focus and is selected; an unfocused
        // selected cell keeps the normal text color.
        if (hasFocus && sel) {
            setForeground(getTextSelectionColor());
        } else {
            setForeground(getTextNonSelectionColor());
        }

        // For a direct child of the root, clearing selected makes it paint as unselected even when
        // it is in the selection, with no icon and no border.
        if ((value instanceof TreeNode) && ((TreeNode)value).getParent() == tree.getModel().getRoot()) {
            setForeground(Color.DARK_GRAY);
            setFont(getFont().deriveFont(Font.BOLD));
            setIcon(null);
            setBackground(tree.getBackground());
            // remove border...
            setBorder(null);
            setBorderSelectionColor(null);
            selected = false;
        }
        return this;
    }

    /**
     * Adjusts the preferred size of the node by adding a bit of vertical space.
     *
     * @return the preferred size
     */
    public Dimension getPreferredSize() {
        // Adds 2 pixels of height, for example 16 becomes 18; the width is unchanged.
        Dimension size = super.getPreferredSize();
        if (size != null)
            size = new Dimension(size.width, size.height+2);
        return size;
    }
}
