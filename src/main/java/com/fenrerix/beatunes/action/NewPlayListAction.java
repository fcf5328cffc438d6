/*
 * Creates an empty iTunes playlist and mirrors it as a PlayList with the same id and name. It adds
 * the playlist to the tree, refreshes the models, then expands the new node and opens it for
 * renaming. The wait cursor is restored in finally. If creation fails with a JaplScriptException,
 * the error is only logged and nothing is added.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.japlscript.JaplScriptException;
import com.fenrerix.tunes.Playlist;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * <p>NewPlayListAction</p>
 * <p/>
 */
public class NewPlayListAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(NewPlayListAction.class);

    public NewPlayListAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "New Playlist");
        putValue(SHORT_DESCRIPTION, "Creates a new empty playlist.");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        putValue(SMALL_ICON, new ImageIcon(MainWindow.class.getResource("newplaylist.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("newplaylist_pressed.png")));
    }

    public void init() {
        // nothing to do
    }

    public String getId() {
        return "playlist.new";
    }

    public void actionPerformed(ActionEvent e) {
        try {
            getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Playlist playlist = createEmptyiTunesPlaylist();
            PlayList newPlaylist = new PlayList();
            newPlaylist.setPlaylistID(playlist.getId().getValue());
            newPlaylist.setName(playlist.getName());
            // Added before refreshModels so the rebuilt tree contains the node whose path is used
            // below.
            addPlaylistToTree(newPlaylist);
            getBeaTunes().getMainWindow().refreshModels();

            //startEditingAtPath
            final TreePath treePath = new TreePath(newPlaylist.getPath());
            JTree tree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
            // Expanding first makes the node visible before its editor opens.
            tree.expandPath(treePath);
            tree.startEditingAtPath(treePath);
        }
        catch (JaplScriptException jse) {
            // The user sees no dialog; the failure appears only in the log.
            logger.error(jse, jse);
        }
        finally {
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }

}
