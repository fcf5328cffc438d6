/*
 * Deletes the playlist selected in the playlist tree, first from the in-memory model and then,
 * deferred, from the underlying library. init watches the tree selection and enables the action
 * only for plain user playlists. actionPerformed first asks for confirmation unless the playlist
 * is empty. It then picks a neighbouring node to select, unlinks the playlist from its parent or
 * from the library's top-level list, refreshes the models and sets the new selection. The
 * library-side delete is queued last through JaplUtilities.invokeLater.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.tunes.Id;
import com.fenrerix.tunes.Playlist;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * DeletePlayListAction deletes a play list.
 *
 */
public class DeletePlayListAction extends BaseAction {

    public DeletePlayListAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Delete");
        putValue(SHORT_DESCRIPTION, "Deletes the currently selected playlist.");
        putValue(BaseAction.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("deleteplaylist.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("deleteplaylist_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("deleteplaylist_disabled.png")));
    }

    public String getId() {
        return "playlist.delete";
    }

    @Override
    public void init() {
        final JTree tree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
        tree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                final TreePath treePath = tree.getSelectionPath();
                // With nothing selected the path is null and the enabled state is left as it was.
                if (treePath != null) {
                    final Object o = treePath.getLastPathComponent();
                    if (o instanceof PlayList) {
                        // Every special-list flag must be false and there must be no smart info;
                        // any node that is not a PlayList disables the action.
                        final PlayList playList = (PlayList) o;
                        // is it a valid playlist?
                        setEnabled(!playList.isMaster()
                                && !playList.isPartyShuffle()
                                && !playList.isPodcasts()
                                && !playList.isVideos()
                                && !playList.isPurchasedMusic()
                                && playList.getSmartInfo() == null);
                    } else
                        setEnabled(false);
                }
            }
        });
    }

    public void actionPerformed(final ActionEvent e) {
        final PlayList playList = getSelectedPlayList();
        // A missing selection makes the action a no-op.
        if (playList == null) return;
        // Empty playlists are deleted without asking; the dialog is built either way but only
        // shown when the list has items.
        final boolean empty = playList.getPlaylistItems().isEmpty();
        final MessageDialog dialog =
                new MessageDialog(getBeaTunes().getMainWindow(),
                        "<html>Do you really want to delete <i>"+
                                playList.getName()+
                                "</i> ?</html>",
                        3,
                        0);
        // Any return other than JOptionPane.YES_OPTION cancels before anything is changed.
        if (!empty && dialog.showDialog() != JOptionPane.YES_OPTION) return;
        final TreeNode parent = playList.getParent();
        assert parent != null;
        // The index is taken before removal so the sibling lookups below still see the tree as it
        // is.
        final int index = playList.getParent().getIndex(playList);
        final JTree tree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
        final TreePath path = tree.getSelectionPath();
        // move selections to node below or above playlist that will be deleted
        TreePath newPath;
        // Prefers the next sibling, then the previous one, then the parent. With four children,
        // deleting index 2 selects index 3, deleting index 3 selects index 2, and an only child
        // gives way to its parent.
        if (parent.getChildCount() > index+1) // last node?
            newPath = path.getParentPath().pathByAddingChild(parent.getChildAt(index+1));
        else if (index-1 >=0)                 // first node?
            newPath = path.getParentPath().pathByAddingChild(parent.getChildAt(index-1));
        else
            newPath = path.getParentPath();   // select the parent, if there are no siblings
        // remove the playlist from its parent
        if (parent instanceof PlayList) {
            // A nested playlist is owned by its parent's child list; a top-level playlist lives in
            // the library's playlist list instead.
            final PlayList pl = (PlayList)parent;
            pl.getChildPlayLists().remove(playList);
        } else {
            final List<PlayList> playLists = getBeaTunes().getiTunesMusicLibrary().getPlayLists();
            playLists.remove(playList);
        }
        // The models are refreshed before the new selection is set, so the selection is applied to
        // a tree that no longer holds the deleted playlist.
        getBeaTunes().getMainWindow().refreshModels();
        tree.setSelectionPath(newPath);
        JaplUtilities.invokeLater(new Runnable(){
            public void run() {
                // The library playlist is looked up by the PlayList's playlist ID, because the
                // model's PlayList and the library's Playlist are separate types.
                final Id id = new Id(playList.getPlaylistID());
                final Playlist playlist = getBeaTunes().getTunes().getLibrarySource().getPlaylist(id);
                playlist.delete();
            }
        });
    }
}
