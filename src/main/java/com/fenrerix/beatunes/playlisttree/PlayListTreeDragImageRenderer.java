/*
 * Builds the translucent image shown while dragging a playlist tree node. The tree's own cell
 * renderer draws the selected playlist's row onto a half-transparent white background, then a
 * black outline is added.
 */
package com.fenrerix.beatunes.playlisttree;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.draganddrop.DragImageRenderer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class PlayListTreeDragImageRenderer extends Object implements DragImageRenderer {

	/* (non-Javadoc)
	 * @see com.fenrerix.beatunes.draganddrop.DragImageRenderer#createVisualRepresentation(javax.swing.JComponent)
	 */
	@Override
	public Icon createVisualRepresentation(JComponent component) {
		DefaultMutableTreeNode selectedNode = PlayListTreeTransferHandler.getSelectedPlayListNode(component);
		PlayList playList = ((PlayListTreeModel.PlayListUO)selectedNode.getUserObject()).getPlayList();
		JTree tree = (JTree)component;
		int rowIndex = tree.getRowForPath(new TreePath(selectedNode.getPath()));
		// The node counts as a leaf when its playlist has no child playlists; selection and focus
		// are off, so the image shows the unselected look.
		Component renderer = tree.getCellRenderer().getTreeCellRendererComponent(tree, selectedNode, false, false, playList.getChildPlayLists().isEmpty(), rowIndex, false);
		Dimension preferredSize;
		// A panel renderer is measured by its first child, so the image fits that child rather
		// than the whole panel.
		if(renderer instanceof JPanel && ((JPanel)renderer).getComponentCount() > 0)
			preferredSize = ((JPanel)renderer).getComponent(0).getPreferredSize();
		else
			preferredSize = renderer.getPreferredSize();
		// Two extra pixels leave room for the one-pixel outline. Example: a 120x20 preferred size
		// gives a 122x22 image.
		BufferedImage image = new BufferedImage(preferredSize.width + 2, preferredSize.height + 2, BufferedImage.TYPE_INT_ARGB);
		renderer.setSize(preferredSize.width + 2, preferredSize.height + 2);
		Graphics2D graphics = (Graphics2D)image.getGraphics();
		// Half alpha applies to everything drawn afterwards: the background, the row and the
		// outline.
		AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
		graphics.setComposite(composite);
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		renderer.paint(graphics);
		graphics.setColor(Color.BLACK);
		graphics.drawRect(0, 0, image.getWidth() - 1, image.getHeight() - 1);
		graphics.dispose();
		return new ImageIcon(image);
	}
}
