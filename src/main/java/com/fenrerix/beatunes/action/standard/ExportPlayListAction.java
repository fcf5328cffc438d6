/*
 * Lets the user pick a target file and exports the set playlist to it with the set exporter,
 * running the export on a worker thread behind a progress dialog. Both setters must be called
 * before the action fires; otherwise it only logs a warning. On a Mac the native AWT FileDialog is
 * used, elsewhere a JFileChooser, and both branches yield the same result code and target file.
 * The chosen directory is stored in user preferences and suggested again next time.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.Operation;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ExportPlayListAction allows the user to export a playlist based on an existing playlist exporter
 * implementation.
 */
public class ExportPlayListAction extends BaseAction {

    /**
     * One preferences node for every instance, holding the last export directory under
     * "playlist.export.directory".
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(ExportPlayListAction.class);
    private static final Logger logger = LoggerFactory.getLogger(ExportPlayListAction.class);

    private PlayListExporter exporter;
    private PlayList playList;

    public ExportPlayListAction(BeaTunes app) {
        super(app);
    }

    public String getId() {
        return "playlist.export";
    }

    public PlayListExporter getPlayListExporter() {
        return exporter;
    }

    public void setPlayListExporter(PlayListExporter exporter) {
        this.exporter = exporter;
        // The action's visible name comes from the exporter, so it changes whenever a new exporter
        // is set.
        putValue(NAME, exporter.getDescription());
    }

    public PlayList getPlayList() {
        return playList;
    }

    public void setPlayList(PlayList playList) {
        this.playList = playList;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
        if (exporter == null) {
            logger.warn("No playListExporter set.");
            return;
        }
        if (playList == null) {
            logger.warn("No playList set.");
            return;
        }
        // Start directory precedence: a stored preference wins (below), then the user's music
        // directory, then the home directory if the music directory lookup throws.
        String defaultDirectory = System.getProperty("user.home");
        try {
            defaultDirectory = OperatingSystem.getUsersMusicDirectory().toString();
        } catch (Exception se) {
            logger.error(se.toString(), se);
        }
		final String directory = preferences.get("playlist.export.directory", defaultDirectory);
		// Suggested name is the playlist name made into a valid file name plus the exporter's
		// extension, e.g. a playlist "Party" with extension "m3u" gives the valid form of "Party"
		// followed by ".m3u".
		final String defaultFileName = FileUtilities.createValidFilename(playList.getName())+'.'+exporter.getFileExtension();
		final int result;
		final File file;
		if (OperatingSystem.isMac()) {
			final FileDialog dialog = new FileDialog(getApplication().getMainWindow());
			dialog.setTitle(getApplication().localize("Export_playlist_X", playList.getName()));
			dialog.setMode(FileDialog.SAVE);
			dialog.setFilenameFilter(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    // Shows only files whose names end with the extension, ignoring case.
                    return name.toLowerCase().endsWith(exporter.getFileExtension().toLowerCase());
                }
            });
			dialog.setDirectory(directory);
			dialog.setFile(defaultFileName);
			dialog.show();
			dialog.getDirectory();
			// FileDialog returns no code, so a null file is mapped to the JFileChooser constants
			// and both branches share the check further down.
			result = dialog.getFile() == null?JFileChooser.CANCEL_OPTION:JFileChooser.APPROVE_OPTION;
			if (result == JFileChooser.APPROVE_OPTION) {
				String chosenFile = dialog.getFile();
				// Adds the lower-cased extension when the typed name does not end with it, e.g.
				// "mix" becomes "mix.m3u".
				if (!chosenFile.endsWith(exporter.getFileExtension().toLowerCase()))
					chosenFile = chosenFile+'.'+exporter.getFileExtension().toLowerCase();
				file = new File(dialog.getDirectory(),chosenFile);
			} else {
				file = null;
			}
		} else {
		    final JFileChooser fileDialog = new JFileChooser(directory);
		    UICustomizer.setOpaque(fileDialog, false);
		    fileDialog.setDialogTitle(getApplication().localize("Export_playlist_X", playList.getName()));
			fileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
			fileDialog.setDialogType(JFileChooser.SAVE_DIALOG);
			fileDialog.setCurrentDirectory(new File(directory));
			fileDialog.setSelectedFile(new File(directory, defaultFileName));
			result = fileDialog.showDialog(getApplication().getMainWindow(), getApplication().localize("OK"));
			file = fileDialog.getSelectedFile();
		}
		if (result == JFileChooser.APPROVE_OPTION) {
				// Remembers the parent directory of the chosen file as the start directory for the
				// next export.
				preferences.put("playlist.export.directory", file.getParent());
				if (logger.isDebugEnabled()) logger.debug("Trying to export to "+file);
				final OperationProgressDialog progressDialog = new OperationProgressDialog(getApplication().getMainWindow());
				// The operation only supplies the dialog's title; the export cannot be cancelled.
				progressDialog.setOperation(new Operation() {
					public boolean canBeCancelled() { return false; }
					public void cancel() {
					}
					public boolean isCancelled() { return false; }
		            public String getName() {
		            	return getApplication().localize("Exporting_playlist_X", playList.getName());
		            }
				});
				progressDialog.setOKVisible(false);
				new Thread(new Runnable() {
					public void run() {
						try {
							// The progress dialog doubles as the exporter's progress listener.
							exporter.export(file.toPath(), playList, false, progressDialog);
						} catch (Exception e) {
				            // On failure the progress dialog is closed before the error message
				            // appears; the finally block disposes it again in every case.
				            logger.error(e.toString(), e);
				            progressDialog.dispose();
							MessageDialog dialog = new MessageDialog(
									getApplication().getMainWindow(),
									getApplication().localize("An_error_occurred_X", e), 
									JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
							dialog.showDialog();
						} finally {
				            progressDialog.dispose();
						}
					}
				}, "PlayList-Exporter").start();
				// Called only after the worker thread has been started.
				progressDialog.showIfNotDone();
		}
	}

}
