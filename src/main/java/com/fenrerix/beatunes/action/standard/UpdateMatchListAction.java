/*
 * Opens the match list dialog for the match list selected in the playlist tree. init sets
 * localized labels and listens to the tree's selection, enabling the action only when the selected
 * playlist carries MatchListInfo as its special info. actionPerformed takes the selected tree
 * node, unwraps its playlist, initializes a new dialog with that info and shows it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.MatchListInfo;
import com.fenrerix.beatunes.matchlist.MatchListDialog;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * UpdateMatchListAction lets you update already existing match lists.
 */
public class UpdateMatchListAction extends BaseAction {

    public UpdateMatchListAction(final BeaTunes application) {
        super(application);
    }

    public void init() {
        putValue(NAME, getApplication().localize("Update_Matchlist"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Lets_you_update_the_selected_Matchlist"));
        final JTree playListTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
        playListTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(final TreeSelectionEvent e) {
                final TreePath path = playListTree.getSelectionPath();
                // A cleared selection leaves the enabled state as it was.
                if (path != null) {
                    path.getLastPathComponent();
                    final PlayList playList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
                    // A selected node without a playlist disables the action.
                    if (playList == null) {
                        setEnabled(false);
                        return;
                    }
                    setEnabled(playList.getSpecialPlayListInfo() instanceof MatchListInfo);
                }
            }
        });
    }

    public String getId() {
        return "matchlist.update";
    }

    public void actionPerformed(final ActionEvent event) {
        final DefaultMutableTreeNode selectedNode = getSelectedPlayListTreeNode();
        if (selectedNode == null) return;
        final MatchListDialog dialog = new MatchListDialog(getApplication().getMainWindow());
        // The casts to PlayListUO and MatchListInfo match the condition the selection listener
        // uses to enable the action.
        dialog.init((MatchListInfo) ((PlayListTreeModel.PlayListUO)selectedNode.getUserObject()).getPlayList().getSpecialPlayListInfo());
        // init runs before showDialog, so the dialog is filled from the match list info before it
        // is displayed.
        dialog.showDialog();
    }
}
