/*
 * Creates a folder under the parent the application chooses for new playlists, adds it to the
 * playlist tree and opens the tree's in-place editor on it so the user can name it at once. The
 * wait cursor is shown during these steps and reset in finally, even when a step throws.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Creates a new folder on the library level and lets the user edit the name 
 * immediately.
 */
public class NewFolderAction extends BaseAction {

    public NewFolderAction(final BeaTunes app) {
        super(app);
        // Menu shortcut plus Shift plus Alt plus N; the other new-item actions use N with fewer
        // modifiers, so these combinations must stay distinct.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|KeyEvent.SHIFT_MASK|KeyEvent.ALT_MASK));
    }

    public void init() {
        putValue(NAME, getApplication().localize("New_Folder"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Creates_a_new_folder"));
    }

    public String getId() {
        return "folder.new";
    }

    public void actionPerformed(final ActionEvent e) {
        try {
            getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            final PlayList folder = getApplication().getMediaLibrary().createFolder(getApplication().getNewPlaylistParentID());
            // The folder must be in the tree before getPlayListTreeNode can find its node.
            getApplication().getMainWindow().getPlayListTree().addPlaylist(folder);
            final DefaultMutableTreeNode node = getPlayListTreeNode(folder);
            final TreePath path = new TreePath(node.getPath());
            final JTree tree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
            // The node's path is expanded before editing starts on it.
            tree.expandPath(path);
            tree.startEditingAtPath(path);
        } finally {
            getApplication().getMainWindow().setCursor(null);
        }
    }
    
}
