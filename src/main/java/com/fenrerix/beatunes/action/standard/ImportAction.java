/*
 * Base for actions that import song metadata from a file or a URL; subclasses call importFile or
 * importURL, which both lead to importSource. importSource asks for import options, runs a
 * MetadataImporter on a worker thread and reports the match count in a message dialog. Cancelling
 * the options dialog stops before any thread is started. A non-modal progress dialog appears only
 * if the import is still running after half a second.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.importexport.ImportOptionsDialog;
import com.fenrerix.beatunes.importexport.MetadataImporter;
import com.fenrerix.core.Operation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ImportAction extends BaseAction {

	private static final Logger logger = LoggerFactory.getLogger(ImportAction.class);

	public ImportAction(BeaTunes app) {
		super(app);
	}

	/**
	 * Import a file.
	 * 
	 * @param file something to import
	 */
	protected void importFile(File file) {
		importSource(file);
	}

	/**
	 * Import a URL.
	 * 
	 * @param source a source url
	 */
	protected void importURL(URL source) {
		importSource(source);
	}

	/**
	 * The source must be a File or a URL; any other object is cast to URL in the worker thread,
	 * and that failure ends in the error dialog.
	 */
	private void importSource(final Object source) {
		final MetadataImporter importer = new MetadataImporter(getApplication());
		importer.setApplication(getApplication());
		final OperationProgressDialog progressDialog = new OperationProgressDialog(getApplication().getMainWindow());
		// Non-modal, so showing it from the timer does not block the event thread.
		progressDialog.setModal(false);
		progressDialog.setOperation(new Operation() {
			public boolean canBeCancelled() { return false; }
			public void cancel() { }
			public boolean isCancelled() { return false; }
			public String getName() {
				return getApplication().localize("Importing_song_meta_data");
			}
		});
		progressDialog.setOKVisible(false);
		// The options dialog receives the values of these maps, and the same maps are then passed
		// to the importer.
		final Map propertyCopiers = importer.createDefaultPropertyCopiers();
		final Map importMatchers = importer.createDefaultImportMatchers();
		final ImportOptionsDialog optionsDialog = new ImportOptionsDialog(getApplication().getMainWindow(), propertyCopiers.values(), importMatchers.values());
		final int userSelection = optionsDialog.showDialog();
		// Only CANCEL_OPTION stops here; any other return value goes on to the import.
		if (userSelection == JOptionPane.CANCEL_OPTION)
			return;
		new Thread(new Runnable() {
			public void run() {
				MetadataImporter.Result result = null;
				try {
					// The progress dialog's listener receives the importer's progress.
					if (source instanceof File) result = importer.importMetadata((File)source, propertyCopiers, importMatchers, progressDialog.getOperationProgressListener());
					else result = importer.importMetadata((URL)source, propertyCopiers, importMatchers, progressDialog.getOperationProgressListener());
				} catch (Exception e) {
					// After a failure the result stays null, so only the error dialog is shown and
					// no summary follows.
					progressDialog.dispose();
					logger.error("Failed to import song meta data: " + e, e);
					MessageDialog dialog = new MessageDialog(
							getApplication().getMainWindow(),
							getApplication().localize("Failed_to_import_song_metadata_from",
									source,
									describeException(e)),
									JOptionPane.ERROR_MESSAGE,
									JOptionPane.DEFAULT_OPTION,
									null);
					dialog.showDialog();
				} finally {
					progressDialog.dispose();
				}
				if (result != null) {
					// More than one song in the source reports matched against total, e.g. 7 of
					// 10; otherwise exactly one match counts as success and anything else shows
					// the fixed failure text.
					if (result.getSongsInImportSource() > 1) {
						final MessageDialog dialog = new MessageDialog(
								getApplication().getMainWindow(),
								getApplication().localize("Matched_of_songs_to_existing_songs_in_the_library_and_imported_the_selected_data",
									result.getMatchedSongs(),
									result.getSongsInImportSource()),
									JOptionPane.INFORMATION_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION,
                                    null);
						dialog.showDialog();
					} else {
						if (result.getMatchedSongs() == 1) {
							final MessageDialog dialog = new MessageDialog(
									getApplication().getMainWindow(),
									getApplication().localize("Matched_song_to_existing_song_in_the_library_and_imported_the_selected_data"),
									JOptionPane.INFORMATION_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION,
                                    null);
							dialog.showDialog();
						} else {
							final MessageDialog dialog = new MessageDialog(
									getApplication().getMainWindow(),
									"<html>Failed to match the song to an existing song in the library.</html>",
									JOptionPane.ERROR_MESSAGE,
                                    JOptionPane.DEFAULT_OPTION,
                                    null);
							dialog.showDialog();
						}
					}
				}
			}
		}, "MetadataImporter").start();
		
		// Shows the progress dialog after half a second only if the import is still running; the
		// timer fires once.
		final Timer timer = new Timer(500, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				progressDialog.showIfNotDone();
			}
		});
		timer.setRepeats(false);
		timer.start();
	}
		
	/**
	 * Describes an exception by its simple class name and, if present, its message.
	 * 
	 * @param e the exception we need a description for
	 * @return the exception in description format
	 */
	private static String describeException(Exception e) {
		// Builds the simple class name plus the message, e.g. a java.io.FileNotFoundException with
		// message "x" gives "FileNotFoundException: x", and one without a message gives just
		// "FileNotFoundException".
		String s;
        try {
			final String name = e.getClass().getName();
			final StringBuilder sb = new StringBuilder();
			sb.append(name.substring(name.lastIndexOf('.')+1));
			if (e.getMessage() != null)
				sb.append(": ").append(e.getMessage());
			s = sb.toString();
        } catch(RuntimeException re) {
            // Any runtime error while building the text falls back to the exception's own
            // toString.
            s = e.toString();
        }
		return s;
	}

}
