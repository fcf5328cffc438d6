/*
 * Plays the playlist selected in the main window's playlist tree by opening its exported playlist
 * file in the default external application. When automatic export is on and the file already
 * exists, the file is opened straight away as a task on the media library's external resource
 * executor. Otherwise the playlist is first exported on that executor while a progress dialog
 * shows an operation that cannot be cancelled, and the file is opened once the export returns.
 * Failures in either path are only logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.PlayListExporterComponent;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.Operation;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JTree;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OpenPlayListInPreferredExternalPlayerAction. An action responsible for opening a playlist in a <em>preferred</em> external player.
 * 
 */
public class OpenPlayListInPreferredExternalPlayerAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(OpenPlayListInPreferredExternalPlayerAction.class);

    public OpenPlayListInPreferredExternalPlayerAction(BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "preferred.externalplayer.playlist.play";
    }

    public void init() {
        putValue(NAME, getApplication().localize("Play_in_external_player"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Plays_this_playlist_in_your_default_external_player"));
        // Enabled only when exactly one entry is selected in the playlist tree.
        bindListeners(BaseAction.SelectionCount.ONE, new BaseAction.EnabledView[]{BaseAction.EnabledView.PLAYLIST_TREE});
    }

    public void actionPerformed(final ActionEvent e) {
        final JComponent focusOwner = getFocusOwner();
        // The focus owner must be the main window's own playlist tree, so a focused JTree anywhere
        // else does nothing.
        if (focusOwner != null && focusOwner instanceof JTree && focusOwner == getApplication().getMainWindow().getPlayListTree().getPlayListTree()) {
            final PlayList playList = getApplication().getMainWindow().getPlayListTree().getSelectedPlayList();
            final PlayListExporterComponent exporter = getApplication().getPluginManager().getImplementation(PlayListExporterComponent.class);
            if (playList != null) {
                // The target file is resolved from the playlist path before any export, so both
                // branches open the same location.
                final File file = exporter.getActualFile(playList.getPlayListPath());
                // With automatic export turned off, the playlist is exported again even if a file
                // already exists, and only then is it opened.
                if (getApplication().getGeneralPreferences().isAautomaticallyExportPlaylists() && file.exists()) {
                    // playlist is exported already
                    getApplication().getMediaLibrary().getExternalResourceExecutor().submit(new Runnable() {
                        // The open runs on the executor, not on the thread that called
                        // actionPerformed.
                        public void run() {
                            if (file != null) {
                                try {
                                    OperatingSystem.openWithExternalApplication(file.toURI().toURL());
                                } catch (IOException e1) {
                                    log.error(e1.toString(), e1);
                                }
                            } else {
                                log.error("Failed to export playlist.");
                            }
                        }
                    });
                } else {
                    final OperationProgressDialog dialog = new OperationProgressDialog(getApplication().getMainWindow());
                    // The operation only gives the dialog a localized name that includes the
                    // playlist's name; it reports itself as not cancelled and not cancellable, and
                    // cancel does nothing.
                    dialog.setOperation(new Operation() {
                        public boolean isCancelled() {
                            return false;
                        }

                        public boolean canBeCancelled() {
                            return false;
                        }

                        public void cancel() {
                        }

                        public String getName() {
                            return getApplication().localize("Exporting_playlist_X", playList.getName());
                        }
                    });
                    // The OK button is hidden, so the dialog offers no confirm button while the
                    // export runs.
                    dialog.setOKVisible(false);
                    getApplication().getMediaLibrary().getExternalResourceExecutor().submit(new Runnable() {
                        public void run() {
                            // Export and open run in sequence within the same task, so the
                            // external application gets the file only after exportPlayList
                            // returns; the dialog is passed to the exporter.
                            exporter.exportPlayList(playList, dialog);
                            if (file != null) {
                                try {
                                    OperatingSystem.openWithExternalApplication(file.toURI().toURL());
                                } catch (IOException e1) {
                                    log.error(e1.toString(), e1);
                                }
                            } else {
                                log.error("Failed to export playlist.");
                            }
                        }
                    });
                }
            }
        }
    }

}
