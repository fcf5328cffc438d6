/*
 * Lets the user pick files or directories, asks for confirmation, then adds them to the media
 * library on a background thread. The flow is actionPerformed, then getFilesViaDialog, then
 * confirmAdd, and then a new thread runs addToLibrary. That method flattens the selection with
 * collectSongLocations, which recurses into directories and expands playlist files into their song
 * locations, and passes the result to the library in one call. A user preference remembers the
 * confirmation dialog's "don't show again" choice across runs.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayListFile;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;

import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddToLibraryAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(AddToLibraryAction.class);
    private static final Metric metric = Metric.getMetric(AddToLibraryAction.class);

    /**
     * Stores only the "addtolibrary.copy.files.confirmation" flag used by confirmAdd.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(AddToLibraryAction.class);

    public AddToLibraryAction(final BeaTunes application) {
        super(application);
        putValue(NAME, getApplication().localize("Add_to_Library"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Adds_songs_to_library"));
        // O combined with the platform menu shortcut modifier.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public String getId() {
        return "addto.library";
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final File[] files = getFilesViaDialog();
        // A cancelled dialog (null or empty) or a declined confirmation ends silently; otherwise
        // the work runs off the event thread, on a thread named "AddToLibrary".
        if (files != null && files.length > 0 && confirmAdd())
            new Thread(() -> addToLibrary(files), "AddToLibrary").start();
    }

    /**
     * Public, so callers can pass files directly and skip both the dialog and the confirmation.
     * Collecting and adding run on the calling thread, and only the cursor changes are posted to
     * the event thread.
     */
    public void addToLibrary(final File[] files) {
        metric.incCount();
        final MainWindow mainWindow = getApplication().getMainWindow();
        SwingUtilities.invokeLater(() -> mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
        try {
            final List<String> locations = collectSongLocations(files);
            // Locations are passed in the order they were collected.
            getApplication().getMediaLibrary().getLibrary().addSongs(-1, locations.toArray(new String[0]));
        } finally {
            SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
        }
    }

    /**
     * Asks only when the stored flag is true (it defaults to true) and the library is file-system
     * based; in every other case it returns true without asking. The message names the first root,
     * so the descriptor must have at least one. After each dialog the flag is saved as the inverse
     * of "don't show again", so later calls return true silently.
     */
    public boolean confirmAdd() {
        boolean result = true;
        final BeaTunes application = getApplication();
        final LibraryDescriptor descriptor = application.getMediaLibrary().getLibraryDescriptor();
        if (preferences.getBoolean("addtolibrary.copy.files.confirmation", true) && descriptor instanceof FileSystemLibraryDescriptor) {
            final Path root = ((FileSystemLibraryDescriptor)descriptor).getRoots()[0];
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(application, application.localize("All_files_not_yet_", root.toString()));
            result = confirmationDialog.showDialog() == JOptionPane.YES_OPTION;
            preferences.putBoolean("addtolibrary.copy.files.confirmation", !confirmationDialog.dontShowAgain());
        }
        return result;
    }

    /**
     * Given an <code>files</code>, collect all files that are somehow related to it.
     * Unpacks directories and playlists to the individual songs via recursive invocation.
     *
     * @param files files or directories
     * @return collected files
     */
    private List<String> collectSongLocations(final File[] files) {
        final List<String> result = new ArrayList<>();
        for (final File file : files) {
            if (file.isDirectory()) {
                // listFiles returns null when the directory cannot be read, and such a directory
                // is skipped without logging.
                final File[] subFiles = file.listFiles();
                if (subFiles != null) {
                    // recurse
                    result.addAll(collectSongLocations(subFiles));
                }
            } else {
                final AudioSongLocation location = new AudioSongLocation(file);
                if (isPlayListFile(location)) {
                    try {
                        // Every entry with a location is added as is, so a playlist that lists
                        // another playlist file adds that file without expanding it. Any exception
                        // is logged and drops the rest of this playlist only, and the remaining
                        // files continue.
                        final PlayListIterator it = PlayListFile.get(new URL(location.getLocation())).listIterator(0);
                        while (it.hasNext()) {
                            final AudioSong song = (AudioSong) it.next();
                            final String songLocation = song.getLocation(true);
                            if (songLocation != null) result.add(songLocation);
                        }
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                } else {
                    // Non-playlist files are added without checking whether they are audio.
                    result.add(location.getLocation());
                }
            }
        }
        return result;
    }

    private boolean isPlayListFile(final AudioSongLocation location) {
        // Lower-casing makes the suffix test case-insensitive, so "Mix.M3U" counts as a playlist.
        final String loc = location.getLocation().toLowerCase();
        return loc.endsWith(".m3u") || loc.endsWith(".m3u8") || loc.endsWith(".pls") || loc.endsWith(".crate");
    }

    /**
     * macOS gets the native FileDialog, and other systems get a JFileChooser. Both allow multiple
     * selection, start in the user's home directory, and return null on cancel.
     */
    private File[] getFilesViaDialog() {
        final File[] result;
        // file dialog
        if (OperatingSystem.isMac()) {
            final FileDialog fileDialog = new FileDialog(getApplication().getMainWindow(), getApplication().localize("Add_to_Library"));
            fileDialog.setMultipleMode(true);
            fileDialog.setFilenameFilter((dir, name) -> isAcceptedFile(new File(dir, name)));
            fileDialog.setDirectory(System.getProperty("user.home"));
            fileDialog.setMode(FileDialog.LOAD);
            fileDialog.setVisible(true);
            // FileDialog reports no approve or cancel result, so an empty selection is treated as
            // cancel.
            final boolean canceled = fileDialog.getFiles().length == 0;
            if (!canceled) result = fileDialog.getFiles();
            else result = null;
        } else {
            final JFileChooser fileChooser = new JFileChooser(System.getProperty("user.home"));
            UICustomizer.setOpaque(fileChooser, false);
            fileChooser.setDialogTitle(getApplication().localize("Add_to_Library"));
            fileChooser.setMultiSelectionEnabled(true);
            // The filter defers to isAcceptedFile, so both dialog branches share the same
            // acceptance rule.
            fileChooser.setFileFilter(new FileFilter() {
                public boolean accept(final File f) {
                    return AddToLibraryAction.this.isAcceptedFile(f);
                }

                public String getDescription() {
                    return "*.m3u, *.m3u8, *.pls, *.crate";
                }
            });
            if (fileChooser.showOpenDialog(getApplication().getMainWindow()) == JFileChooser.APPROVE_OPTION) {
                result = fileChooser.getSelectedFiles();
            } else {
                result = null;
            }
        }
        return result;
    }

    private boolean isAcceptedFile(final File f) {
        // Accepts every file, so neither dialog hides any entry.
        return true;
    }
}
