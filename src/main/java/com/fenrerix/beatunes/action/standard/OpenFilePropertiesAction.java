/*
 * Opens the operating system's own file information window for audio files: the Finder information
 * window on macOS through an AppleScript, and the file properties on Windows through a script
 * resource run by the Windows Script Host. The action targets either one song fixed at
 * construction or, when none is given, the songs currently selected in a song table.
 * actionPerformed picks the platform branch, and that branch then walks the fixed song or the
 * selection. The Windows path starts one background thread per song, while the Mac path runs its
 * script on the calling thread. On any other system the action stays disabled.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.win.WindowsScriptHost;
import com.fenrerix.japlscript.execution.ScriptExecutor;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens the system properties or info window
 * of a given file.
 * On the mac Finder 'info' window is opened,
 * on Windows the file properties.
 */
public class OpenFilePropertiesAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(OpenFilePropertiesAction.class);
    private static final Logger logger = LoggerFactory.getLogger(OpenFilePropertiesAction.class);

    /**
     * Song fixed at construction. A null value means the action works on the table selection
     * instead, and its enabled state then comes from the listeners bound in init.
     */
    private final AudioSong song;

    public OpenFilePropertiesAction() {
        this(null);
    }

    public OpenFilePropertiesAction(final BeaTunes beaTunes) {
        this(beaTunes, (AudioSong)null);
    }

    public OpenFilePropertiesAction(final BeaTunes beaTunes, final Long songId) {
        // beaTunes must be non-null here, because the song is looked up in its media library
        // before the delegated constructor runs.
        this(beaTunes, beaTunes.getMediaLibrary().getSong(songId));
    }

    public OpenFilePropertiesAction(final BeaTunes beaTunes, final AudioSong song) {
        super(beaTunes);

        if (OperatingSystem.isMac())
            putValue(NAME, getApplication().localize("File_Info"));
        else
            putValue(NAME, getApplication().localize("File_Properties"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Open_file_info_window"));
        this.song = song;
        // Enabled only when a fixed song exists and its file is both known and present on disk.
        // The overridden setEnabled then also requires a supported platform.
        setEnabled(song != null && song.getFile(true) != null && Files.exists(song.getFile()));
    }

	public boolean isSupported() {
        return OperatingSystem.isMac() || OperatingSystem.isWindows();
    }

    @Override
    public void setEnabled(final boolean b) {
        // Every call, including the one in the constructor, is ANDed with platform support, so on
        // a system other than macOS or Windows the action can never become enabled.
        super.setEnabled(b && isSupported());
    }

    @Override
    public String getId() {
        return "file.properties";
    }

    @Override
    public void init() {
        super.init();
        // For selection-based use, the action is enabled only when exactly one row is selected and
        // its file exists, in any of the three song table views.
        bindListeners(table -> SelectionCount.ONE.test(table) && Location.FILE_EXISTS.test(table),
                      EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // Counted before the platform check, so invocations on an unsupported system are counted
        // too but do nothing.
        metric.incCount();
        if (OperatingSystem.isMac())
            showMacProperties();
        else if (OperatingSystem.isWindows())
            showWindowsProperties();
    }

    private void showWindowsProperties() {
        // A fixed song takes precedence over the table selection. Each selected song gets its own
        // properties window and its own thread.
        if (song != null)
            showWindowsPropertiesOf(song);
        else
            getSelectedSongs().forEach(this::showWindowsPropertiesOf);
    }

    /**
     * Execute AppleScript to open the Finder 'get info' window.
     */
    private void showMacProperties() {
        if (song != null)
            showMacPropertiesOf(song);
        else
            getSelectedSongs().forEach(this::showMacPropertiesOf);
    }

    private void showWindowsPropertiesOf(final AudioSong song) {
        // Runs off the calling thread so the script host's run does not block it.
        final Thread t = new Thread(new FilePropertiesRunnable(song), "FileProperties");
        t.start();
    }


    private void showMacPropertiesOf(final AudioSong song) {
        final ScriptExecutor scriptExecutor = ScriptExecutor.newInstance();
        try {
            final Path target = song.getFile(true);
            if (logger.isDebugEnabled())
                logger.debug("Showing properties for file '" + song.getFile() + "'.");
            // The path goes into an AppleScript string literal, so it is escaped first; 'as alias'
            // turns the POSIX path into a file reference that Finder can open.
            scriptExecutor.setScript(
                    "set macpath to POSIX file \"" + toAppleScriptStringContent(String.valueOf(target)) + "\" as alias\n" +
                            "tell application \"Finder\" to open information window of macpath\n" +
                            "tell application \"Finder\" to activate\n");

            scriptExecutor.execute();
        } catch (IOException e1) {
            logger.error(e1.toString(), e1);
            new MessageDialog(getApplication().getMainWindow(),
                              getApplication().localize("Failed_to_find_file"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
        }
    }

    private static String toAppleScriptStringContent(final String s) {
        // Backslashes are escaped before quotes, because the other order would double the
        // backslash just added for each quote. For example, the path a"b\c becomes a\"b\\c.
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    class FilePropertiesRunnable implements Runnable {

        private final AudioSong song;

        FilePropertiesRunnable(final AudioSong song) {
            this.song = song;
        }

        @Override
        public void run() {

            try {
                // The script ships as a classpath resource, so it is copied to a temporary file
                // that the script host can be given as a path. The inner finally deletes that file
                // whether or not execution succeeds.
                final Path tmpFile = Files.createTempFile("showProperties", ".js");
                try {
                    final String file = song.getFile(true).toAbsolutePath().toString();
                    Files.copy(getClass().getResourceAsStream("showProperties.js"), tmpFile, StandardCopyOption.REPLACE_EXISTING);
                    WindowsScriptHost cScript = WindowsScriptHost.getCScript();
                    if (logger.isDebugEnabled()) logger.debug("Showing properties for file '" + file + "'.");
                    cScript.execute(tmpFile, -1, file);
                } finally {
                    Files.deleteIfExists(tmpFile);
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // This runs on a worker thread, so the error dialog is handed to the event
                // dispatch thread. Any failure lands here, including temp file creation, the copy
                // and script execution.
                SwingUtilities.invokeLater(() -> new MessageDialog(getApplication().getMainWindow(),
                                  getApplication().localize("Failed_to_find_file"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog());
            }

        }
    }

}
