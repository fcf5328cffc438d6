/*
 * Creates a new folder in the iTunes library playlist and mirrors it locally. The new folder is a
 * PlayList flagged as a folder, carrying the iTunes id and name, and it is added to the library's
 * playlist list. The models are then refreshed and the tree opens an editor on the new node so the
 * user can rename it. A wait cursor is shown while the folder is created.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.tunes.Playlist;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

/**
 * <p>NewFolderAction</p>
 * <p/>
 */
public class NewFolderAction extends BaseAction {

    public NewFolderAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "New Folder");
        putValue(SHORT_DESCRIPTION, "Creates a new folder.");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|InputEvent.SHIFT_MASK|InputEvent.ALT_MASK));
    }

    public void init() {
    }

    public String getId() {
        return "folder.new";
    }

    public void actionPerformed(ActionEvent e) {
        getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Playlist playlist = getBeaTunes().getTunes().getLibraryPlaylist().createFolder();
        PlayList newFolder = new PlayList();
	    newFolder.setFolder(true);
        // Id and name come from the iTunes object, so the local entry refers to the same folder
        // iTunes created.
        newFolder.setPlaylistID(playlist.getId().getValue());
        newFolder.setName(playlist.getName());
        getBeaTunes().getiTunesMusicLibrary().getPlayLists().add(newFolder);
        // Refreshing must come before the tree path is used, so that the tree already contains the
        // new node when editing starts.
        getBeaTunes().getMainWindow().refreshModels();

        //startEditingAtPath
        final TreePath treePath = new TreePath(new Object[]{newFolder.getParent(), newFolder});
        JTree tree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
        getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        tree.startEditingAtPath(treePath);

    }
}
