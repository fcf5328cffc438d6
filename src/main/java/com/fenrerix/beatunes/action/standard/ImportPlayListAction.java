/*
 * Lets the user pick one or more playlist files and turns each into a new library playlist.
 * actionPerformed gets files from getFilesViaDialog and remembers the first file's folder as the
 * next starting directory. It then resolves each file to a PlayListFile and starts one thread per
 * file running importPlayList. importPlayList is synchronized, so those threads import one at a
 * time. Each import creates a playlist, adds its songs under a wait cursor and then selects the
 * first song. Cursor and selection changes are posted to the Swing event thread because
 * importPlayList runs off it.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioMetaDataException;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListFile;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.metric.Metric;

import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ImportPlayListAction
 */
public class ImportPlayListAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(ImportPlayListAction.class);
    private static final Metric metric = Metric.getMetric(ImportPlayListAction.class);
    /**
     * Per-user preference node storing the last import directory under
     * "playlist.import.directory".
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(ImportPlayListAction.class);

    public ImportPlayListAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, getApplication().localize("Import_Playlist"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Add_songs_to_library_and_create_playlist"));
    }

    public String getId() {
        return "import.playlist";
    }

    public void actionPerformed(final ActionEvent actionEvent) {
        metric.incCount();
        final File[] selectedFiles = getFilesViaDialog();
        if (selectedFiles != null) {
            // Only the first selected file's parent folder is stored.
            if (selectedFiles.length > 0)
                preferences.put("playlist.import.directory", selectedFiles[0].getParent());
            // now try to read each of the playlists individually
            File currentImportFile = null;
            try {
                for (final File file : selectedFiles) {
                    // An exception ends the loop. Threads already started for earlier files keep
                    // running, and the error dialog reports the exception for the file recorded
                    // here.
                    currentImportFile = file;    // for error log below
                    if (log.isDebugEnabled()) log.debug("Importing playlist file "+file);
                    final String location = new AudioSongLocation(file).getLocation();
                    final PlayListFile playlistFile = PlayListFile.get(new URL(location));
                    // PlayListFile.get returns null for formats it doesn't recognize; that case
                    // becomes an exception, so the error dialog shows the file's extension.
                    if (playlistFile == null) throw new RuntimeException("Unknown format: "+FileUtilities.getExtension(file.toPath()));
                    new Thread(() -> importPlayList(playlistFile), "PlayListImport").start();
                }
            } catch (final Exception e) {
                log.error("Failed to create PlayListFile for "+currentImportFile, e);
                SwingUtilities.invokeLater(() -> {
                    // Clears any wait cursor before showing the error dialog.
                    getApplication().getMainWindow().setCursor(null);
                    final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(),
                            getApplication().localize("Failed_to_import_playlist_X", HTMLSupport.toHTML(e.toString())),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    messageDialog.showDialog();
                });
            }
        }

    }

    /**
     * Runs on a background thread and is synchronized on this action, so imports started from one
     * selection run one after another. It returns the new playlist even if adding songs failed;
     * that failure is only logged.
     */
    public synchronized PlayList importPlayList(final PlayListFile playListFile) {
        // always create a new playlist
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        final PlayList playList = mediaLibrary.createPlayList(mediaLibrary.getLibrary().getId(), playListFile.getName());
        final MainWindow mainWindow = getApplication().getMainWindow();
        SwingUtilities.invokeLater(() -> mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
        mainWindow.getPlayListTree().addPlaylist(playList);
        // The array is sized from playListFile.size() and filled in iterator order, so slot i
        // holds the location of entry i. For example, a playlist with three entries yields a
        // three-element array.
        final String[] songLocations = new String[playListFile.size()];
        final PlayListIterator playListIterator = playListFile.listIterator(0);
        int index = 0;
        while (playListIterator.hasNext()) {
            final AudioSong next = (AudioSong) playListIterator.next();
            songLocations[index] = next.getLocation(true);
            index++;
        }
        try {
            // add songs from playlist - that also adds songs to library (if necessary)
            playList.addSongs(-1, songLocations);
        } catch (AudioMetaDataException e) {
            log.error(e.toString(), e);
        } finally {
            // reset the cursor
            SwingUtilities.invokeLater(() -> mainWindow.setCursor(null));
        }

        // selects the first song of the playlist
        SwingUtilities.invokeLater(() -> {
            // Selection is skipped when getSong(0) yields null.
            final AudioSong selectedAudio = playList.getSong(0);
            if (selectedAudio != null) {
                mainWindow.select(playList, selectedAudio.getId());
            }
        });
        return playList;
    }

    /**
     * Gets file names of playlists.
     *
     * @return the selected playlist files, possibly empty
     */
    private File[] getFilesViaDialog() {

        String home;
        // The starting folder is the remembered import directory if set. Otherwise it is the
        // user's music directory, or user.home when looking up the music directory throws.
        home = System.getProperty("user.home");
        try {
            home = OperatingSystem.getUsersMusicDirectory().toString();
        } catch (Exception e) {
            log.error(e.toString(), e);
        }

        final String initialDir = preferences.get("playlist.import.directory", home);
        // Stays empty when the user cancels, so actionPerformed then stores no directory and
        // imports nothing.
        File[] selectedFiles = new File[0];

        // The Swing JFileChooser is used only off macOS and at a display scale factor of 1;
        // otherwise the native FileDialog is shown.
        if (!OperatingSystem.isMac() && ImageFX.getScaleFactor() == 1) {

            // option 1: JFileChooser

            final JFileChooser jFileChooser = new JFileChooser(initialDir);
            jFileChooser.setMultiSelectionEnabled(true);
            UICustomizer.setOpaque(jFileChooser, false);
            jFileChooser.setDialogTitle(getApplication().localize("Import_Playlist"));
            jFileChooser.setFileFilter(new FileFilter() {
                public boolean accept(final File f) {
                    return isPlayListFile(f);
                }

                public String getDescription() {
                    return "*.m3u, *.m3u8, *.pls, *.crate";
                }
            });
            jFileChooser.setCurrentDirectory(new File(initialDir));
            if (jFileChooser.showOpenDialog(getApplication().getMainWindow()) == JFileChooser.APPROVE_OPTION)
                selectedFiles = jFileChooser.getSelectedFiles();

        } else {

            // option 2: FileDialog

            final FileDialog fileDialog = new FileDialog(getApplication().getMainWindow(),
                    getApplication().localize("Import_Playlist"));
            fileDialog.setMultipleMode(true);
            // Directories also pass this filter (see isPlayListFile), so folders stay navigable in
            // the dialog.
            fileDialog.setFilenameFilter((dir, name) -> isPlayListFile(new File(dir, name)));
            if (log.isDebugEnabled()) {
                log.debug("Trying to set directory to user.home="+System.getProperty("user.home"));
            }
            fileDialog.setDirectory(initialDir);
            fileDialog.setMode(FileDialog.LOAD);
            fileDialog.setVisible(true);
            final String directory = fileDialog.getDirectory();
            // FileDialog signals cancel by leaving getFile() null.
            final boolean canceled = fileDialog.getFile() == null;
            if (!canceled) {
                selectedFiles = fileDialog.getFiles();
            }
        }
        return selectedFiles;
    }

    /**
     * Accepts readable files ending in .m3u, .m3u8, .pls or .crate, plus readable directories. The
     * suffix test is case-sensitive, so a name such as "LIST.M3U" does not match.
     */
    private boolean isPlayListFile(final File f) {
        return f.canRead() &&
                (
                        f.getName().endsWith(".m3u") ||
                                f.getName().endsWith(".m3u8") ||
                                f.getName().endsWith(".pls") ||
                                f.getName().endsWith(".crate") ||
                                f.isDirectory()
                );
    }

}
