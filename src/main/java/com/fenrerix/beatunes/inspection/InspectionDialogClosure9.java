/*
 * Runs a library inspection and turns the findings into the inspection dialog's issue tree. Every
 * inspector plugin is told which dialog controls it, and the enabled ones run in turn against a
 * shared progress listener. Their issues are placed under ISSUES, then a category node, then an
 * inspector node, while each issue's solutions are registered in the dialog by id. The progress
 * dialog's cancel button sets a synchronized flag that the loop polls between inspectors; once
 * cancelled, the tree is left as it was. Otherwise the new model is installed, the first issue is
 * selected, and either the dialog or a no-issues message is shown.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.DiscreteProgressDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.PlayList;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

    class InspectionDialogClosure9 implements Runnable {
        public void run() {
            if (InspectionDialog.log.isDebugEnabled()) InspectionDialog.log.debug("Starting inspection...");

            final DiscreteProgressDialog progressDialog;
            // The progress dialog and wait cursor go to the inspection dialog when it is showing,
            // otherwise to the main window.
            if (dialog.isVisible()) {
                progressDialog = new DialogInspectionProgressDialog(this, dialog.getApplication(), dialog, dialog.getApplication().getLocalizedString("Inspecting_Library_"));
                dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            } else {
                progressDialog = new FrameInspectionProgressDialog(this, dialog.getApplication(), dialog.getApplication().getMainWindow(), dialog.getApplication().getLocalizedString("Inspecting_Library_"));
                dialog.getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
            progressDialog.setCancellable(true);
            progressDialog.setModal(true);
            progressDialog.setSuppressProgressLabel(true);

            final long start = System.currentTimeMillis();
            try {
                // select whole table
                final ListSelectionModel selectionModel = dialog.songTable.getSongTable().getSelectionModel();
                selectionModel.setSelectionInterval(0, playList.countSongs() - 1);

                final DiscreteProgressDialog progress = progressDialog;
                final InspectionDialogClosure9 task = this;
                final DefaultMutableTreeNode root = new DefaultMutableTreeNode("ISSUES");
                final List inspectors = task.dialog.application.getPluginManager().getImplementations(Inspector.class);
                // sort out disabled inspectors
                final List realInspectors = new ArrayList();
                final Iterator inspectorsIter = inspectors.iterator();
                while (inspectorsIter.hasNext()) {
                    final Inspector inspector = (Inspector) inspectorsIter.next();
                    // make sure inspector has us as its controller
                    inspector.setInspectionDialog(task.dialog);
                    if (inspector.isEnabled()) {
                        if (InspectionDialog.log.isDebugEnabled()) InspectionDialog.log.debug("Using " + inspector);
                        realInspectors.add(inspector);
                    } else {
                        if (InspectionDialog.log.isDebugEnabled()) InspectionDialog.log.debug("Not using " + inspector);
                    }
                }
                // create listener that takes all inspectors into account
                progress.progress(task.dialog.getApplication().getLocalizedString("Inspecting_library_"), 0, realInspectors.size() * 100);
                final InspectionDialog.InspectionProgressListener inspectionProgressListener =
                        task.dialog.new InspectionProgressListener(progress, realInspectors.size());
                final Iterator realInspectorsIter = realInspectors.iterator();
                boolean aborted = false;
                while (realInspectorsIter.hasNext()) {
                    final Inspector inspector = (Inspector) realInspectorsIter.next();
                    // Each inspector is bracketed by 0 and .999 within its slice before
                    // incInspector moves the listener on to the next slice.
                    inspectionProgressListener.progress(inspector.getName(), 0f);
                    task.addInspectorIssues(inspector, root, inspectionProgressListener);
                    inspectionProgressListener.progress(inspector.getName(), .999f);
                    inspectionProgressListener.incInspector();
                    // Cancellation is checked only after an inspector finishes, so a running
                    // inspector is never interrupted, but no later ones start.
                    if (task.isCancelled()) {
                        aborted = true;
                        break;
                    }
                }
                // The model stays null when aborted. That path always returns at the cancel check
                // below, because aborted is set only once the flag is true, and the flag is never
                // cleared.
                DefaultTreeModel model = null;
                if (!aborted) {
                    progress.progress(task.dialog.getApplication().getLocalizedString("Done"), realInspectors.size() * 100, realInspectors.size() * 100);
                    // update the whole tree
                    model = new DefaultTreeModel(root);
                }
                progressDialog.close();
                // A cancel arriving after the last inspector also returns here, so the old tree
                // model is kept; the finally block still restores the cursor.
                if (isCancelled()) return;
                dialog.tree.setModel(model);

                final DefaultMutableTreeNode node = dialog.findFirstIssueNode((TreeNode) dialog.tree.getModel().getRoot());
                if (node != null) {
                    final TreePath treePath = new TreePath(node.getPath());
                    dialog.tree.setSelectionPath(treePath);
                } else {
                    final TreePath treePath = new TreePath(dialog.tree.getModel().getRoot());
                    dialog.tree.setSelectionPath(treePath);
                }
                if (InspectionDialog.log.isDebugEnabled()) InspectionDialog.log.debug("Inspection took " + (System.currentTimeMillis() - start) + "ms");

                // With issues, the dialog is shown. Otherwise a message appears and, if the dialog
                // was already open, it is closed.
                if (dialog.hasIssues()) {
                    dialog.setVisible(true);
                } else {
                    final MessageDialog ok = new MessageDialog(dialog.getApplication().getMainWindow(),
                            dialog.getApplication().getLocalizedString("No_issues_found"),
                            1,
                            -1);
                    ok.showDialog();
                    if (dialog.isVisible()) dialog.close();
                }
            } finally {
                // Visibility is checked again here rather than remembered, so the cursor is reset
                // on whichever window matches the dialog's state at this point.
                if (dialog.isVisible())
                    dialog.setCursor(Cursor.getDefaultCursor());
                else
                    dialog.getApplication().getMainWindow().setCursor(Cursor.getDefaultCursor());
            }
        }

        /**
         * Adds nothing when the inspector returns no issues, so inspectors without findings get no
         * node. Otherwise the issues go under a new inspector node inside a category node, which
         * is reused if one with the same label already exists.
         */
        private void addInspectorIssues(Inspector inspector, DefaultMutableTreeNode root, InspectionDialog.InspectionProgressListener progressListener) {
            final List inspectorSongs = inspector.inspect(progressListener);
            if (!inspectorSongs.isEmpty()) {
                if (InspectionDialog.log.isDebugEnabled()) InspectionDialog.log.debug(inspector + " found " + inspectorSongs.size() + " issues.");
                // attach it to first category node
                DefaultMutableTreeNode categoryNode = null;
                // A null category falls back to the localized general label. Others are
                // uppercased, so "Tags" and "TAGS" share one node.
                String category = inspector.getCategory() == null
                        ? dialog.getApplication().getLocalizedString("GENERAL_ISSUES")
                        : inspector.getCategory().toUpperCase();
                // Breadth-first search over the whole tree, matching each node's user object
                // against the category string; the first match wins.
                for (Enumeration children = root.breadthFirstEnumeration(); children.hasMoreElements();) {
                    final Object next = children.nextElement();
                    if (next instanceof DefaultMutableTreeNode && category.equals(((DefaultMutableTreeNode) next).getUserObject())) {
                        categoryNode = (DefaultMutableTreeNode) next;
                        break;
                    }
                }
                if (categoryNode == null) {
                    categoryNode = new DefaultMutableTreeNode(category);
                    root.add(categoryNode);
                }
                final DefaultMutableTreeNode inspectorNode = new DefaultMutableTreeNode(inspector);
                categoryNode.add(inspectorNode);
                final Iterator inspectorSongsIter = inspectorSongs.iterator();
                while (inspectorSongsIter.hasNext()) {
                    final Issue issue = (Issue) inspectorSongsIter.next();

                    final Solution[] solutions = issue.getSolutions();
                    for (int i = 0; i < solutions.length; i++) {
                        dialog.solutionsById.put(solutions[i].getId(), solutions[i]);
                    }

                    inspectorNode.add(new DefaultMutableTreeNode(issue));
                }
            }
        }

        /**
         * Both flag accessors synchronize on this task, so a cancel set from the progress dialog's
         * onCancel is seen by the polling loop in run.
         */
        final synchronized void cancel() {
            cancelled = true;
        }

        private synchronized boolean isCancelled() {
            return cancelled;
        }

        InspectionDialogClosure9(InspectionDialog dialog, PlayList playList) {
            super();
            this.dialog = dialog;
            this.playList = playList;
        }

        /**
         * The flag is never reset, so once cancelled, this task instance stays cancelled.
         */
        private boolean cancelled;
        private PlayList playList;
        private InspectionDialog dialog;
    }
