/*
 * Deletes the playlist selected in the playlist tree, from a button in the lower-left panel. A
 * tree selection listener enables the action only for ordinary user playlists, excluding the
 * library, master, smart, Genius and other built-in kinds. On confirmation, or at once for an
 * empty playlist, it picks a neighbouring node to select and removes the playlist from the tree
 * model. It then deletes the playlist from the media library on a new background thread and moves
 * the selection.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DeletePlayListAction extends BaseAction {

    public DeletePlayListAction(BeaTunes application) {
        super(application);
    }

    public ActionLocation[] getActionLocations() {
        return new ActionLocation[] {new AbsoluteActionLocation(BeaTunesUIRegion.LOWER_LEFT_BUTTON_PANEL)};
    }

    public void init() {
        super.init();

        final JTree tree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
        tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(final TreeSelectionEvent evt) {
                final PlayList playList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
                TreePath treePath = tree.getSelectionPath();
                // With no selection path, the enabled state is left as it was.
                if (treePath != null) {
                    setEnabled(playList == null
                            ? false
                            : (!playList.isMaster()
                               && !playList.isLibrary()
                               && !playList.isPartyShuffle()
                               && !playList.isPodcasts()
                               && !playList.isVideos()
                               && !playList.isPurchasedMusic()
                               && !playList.isSmartPlaylist()
                               && !playList.isGeniusPlaylist()
                               && !playList.isMusic()
                               && !playList.isMovies()
                               && !playList.isAudiobooks()
                               ));
                }
            }
        });

    }

    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getImageIcon("plain_minus.png"));
        putValue(Action.NAME, getApplication().localize("Delete"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Deletes_the_currently_selected_playlist"));
    }

    public String getId() {
        return "playlist.delete";
    }

    public void actionPerformed(ActionEvent e) {
        final DefaultMutableTreeNode treeNode = getSelectedPlayListTreeNode();
        if (treeNode == null)
            return;
        final PlayList playList = ((PlayListTreeModel.PlayListUO)treeNode.getUserObject()).getPlayList();
        // An empty playlist is deleted without asking: the short-circuit in the condition below
        // means the dialog is built but never shown.
        final boolean playlistIsEmpty = playList.getSize() == 0;
        MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_delete", playList.getName()), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
        if (playlistIsEmpty || dialog.showDialog() == JOptionPane.YES_OPTION) {
            // select another playlist
            final TreeNode parentNode = treeNode.getParent();
            // The node being deleted is expected to have a parent; this check runs only when
            // assertions are enabled.
            assert parentNode != null;
            final int index = treeNode.getParent().getIndex(treeNode);
            final JTree tree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
            final TreePath selectionPath = tree.getSelectionPath();
            // Chosen before the model changes, while index still locates the node: the next
            // sibling first, else the previous sibling, else the parent. For example, deleting
            // index 2 of 3 children finds no index 3 and selects index 1; deleting an only child
            // selects the parent.
            final TreePath newSelectionPath;
            if (parentNode.getChildCount() > index + 1)
                newSelectionPath = selectionPath.getParentPath().pathByAddingChild(parentNode.getChildAt(index + 1));
            else if (index - 1 >= 0)
                newSelectionPath =  selectionPath.getParentPath().pathByAddingChild(parentNode.getChildAt(index - 1));
            else
                newSelectionPath = selectionPath.getParentPath();
            final PlayListTreeModel playListTreeModel = getApplication().getMainWindow().getPlayListTree().getPlayListTreeModel();
            // The tree model is updated on this thread, while the library deletion below runs on a
            // separate thread that is never joined.
            playListTreeModel.deletePlayList(playList);
            // Captured before the thread starts, so the Runnable needs only this id.
            final Long persistentId = playList.getId();
            new Thread(new Runnable() {
                public void run() {
                    getApplication().getMediaLibrary().deletePlayList(persistentId);
                }
            }).start();
            // Set last, after the node is gone, using the path built from the old tree state.
            tree.setSelectionPath(newSelectionPath);
        }
    }
}
