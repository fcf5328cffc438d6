/*
 * Creates an empty playlist under the parent chosen for new playlists, adds it to the playlist
 * tree, scrolls to it and starts in-place name editing. The action is placed in the lower-left
 * button panel, and its name, tooltip and plus icon come from loadResources. For libraries
 * described by ITunesLibraryDescriptor the playlist is created with a null name, for others with
 * the localized "untitled" label. A JaplScriptException during these steps is logged, and the wait
 * cursor is reset in every case.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.japlscript.JaplScriptException;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a new empty playlist and lets the user edit the name immediately. 
 */
public class NewPlayListAction extends BaseAction {

	private final static Logger logger = LoggerFactory.getLogger(NewPlayListAction.class);

	public NewPlayListAction(final BeaTunes app) {
		super(app);
		// Menu shortcut plus N, the plainest of the new-item shortcuts.
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
	}

	@Override
	public ActionLocation[] getActionLocations() {
		// A single fixed placement in the lower-left button panel.
		return new ActionLocation[] { new AbsoluteActionLocation(BeaTunesUIRegion.LOWER_LEFT_BUTTON_PANEL)};
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	protected void loadResources() {
		putValue(NAME, getApplication().localize("New_Playlist"));
		putValue(SHORT_DESCRIPTION, getApplication().localize("Creates_a_new_empty_playlist"));
		putValue(SMALL_ICON, getApplication().getImageIcon("plain_plus.png"));
	}

	@Override
	public String getId() {
		return "playlist.new";
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		try {
			getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// If creation throws JaplScriptException, nothing is added to the tree and the
			// exception is only logged.
			final PlayList destPlayList = getApplication().getMediaLibrary().createPlayList(getApplication().getNewPlaylistParentID(),
					(getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor? null : getApplication().localize("untitled")));
			getApplication().getMainWindow().getPlayListTree().addPlaylist(destPlayList);
			final DefaultMutableTreeNode node = getPlayListTreeNode(destPlayList);
			final TreePath path = new TreePath(node.getPath());
			final JTree tree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
			tree.expandPath(path);
			// The new node is scrolled into view before editing starts, so the editor appears
			// where the user can see it.
			tree.scrollPathToVisible(path);
			tree.startEditingAtPath(path);
		} catch (JaplScriptException ex) {
			logger.error(ex.toString(), ex);
		} finally {
			getApplication().getMainWindow().setCursor(null);
		}
	}
}
