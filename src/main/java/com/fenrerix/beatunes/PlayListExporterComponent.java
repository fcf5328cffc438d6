/*
 * Keeps exported playlist files on disk in step with the media library's playlists, as long as
 * exporting is enabled and an exporter is set. Requests for a full export go through a one-shot
 * Swing timer: each request restarts its five-second delay, and when it fires, every non-library
 * playlist is exported on the media library's external resource executor. init registers listeners
 * on the media library. A library descriptor change recomputes the base directory, a rename or
 * move of a playlist renames its file, and a change to a playlist's contents exports that one
 * playlist straight away. getActualFile builds every file path from baseDirectory, which only init
 * or a later library descriptor change sets.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.beatunes.library.playlistexporter.M3U8PlayListExporter;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.app.ShutdownVetoException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.ArrayList;

import javax.swing.Timer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayListExporterComponent implements ApplicationComponent<BeaTunes> {
    static final Logger logger = LoggerFactory.getLogger(PlayListExporterComponent.class);
    /**
     * Fallback root used when the user's music directory cannot be looked up.
     */
    private static final File defaultDirectory = new File(System.getProperty("user.home") + "/beaTunes-Playlists/");

    private BeaTunes application;
  private Timer timer;
    PlayListExporter playListExporter;
    private File baseDirectory;
    /**
     * Gates every export; stays false until setEnabled(true) is called.
     */
    boolean enabled = false;
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public PlayListExporterComponent(final BeaTunes application) {
        this.application = application;
        // The Swing timer fires on the event dispatch thread, so its action only submits the real
        // work to the executor and no file is written on the UI thread.
        this.timer = new Timer(5000, new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                getApplication().getMediaLibrary().getExternalResourceExecutor().submit(new Runnable() {
                    public void run() {
                        // The flags are checked again when the task runs, because they may have
                        // changed during the delay.
                        if (enabled && playListExporter != null) {
                            if (logger.isDebugEnabled()) logger.debug("Exporting all playlists...");
                            // Iterates over a copy, so changes to the library's playlist list
                            // during the export do not disturb the loop; the library's own
                            // playlist is skipped.
                            for (final PlayList pl: new ArrayList<PlayList>(getApplication().getMediaLibrary().getPlayLists())) {
                                if (!pl.isLibrary()) exportPlayList(pl, null);
                            }
                            if (logger.isDebugEnabled()) logger.debug("Exporting all playlists... Done.");
                        } else {
                            if (logger.isDebugEnabled()) logger.debug("Skipping export of playlists (enabled=" + enabled + ",exporter=" + playListExporter +")");
                        }
                    }
                });
            }
        });
        // Together with restart in scheduleExportAll, a burst of requests leads to one full export
        // five seconds after the last of them.
        timer.setRepeats(false);
        timer.setCoalesce(true);
        // The default exporter is the plugin implementation registered for the M3U8 exporter
        // class.
        this.playListExporter = (PlayListExporter)getApplication().getPluginManager().getImplementation(M3U8PlayListExporter.class);
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getId() {
        return "PlayListExporterComponent";
    }

    public PlayListExporter getPlayListExporter() {
        return playListExporter;
    }

    public void setPlayListExporter(final PlayListExporter playListExporter) {
        final PlayListExporter old = this.playListExporter;
        this.playListExporter = playListExporter;
        // A full export is scheduled only when a different, non-null exporter arrives while
        // enabled and with a known base directory, because the file extension and format may
        // change.
        if (enabled && playListExporter != null && playListExporter != old && baseDirectory != null) scheduleExportAll();
        if (old != playListExporter) changeSupport.firePropertyChange("playListExporter", old, playListExporter);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        final boolean old = this.enabled;
        this.enabled = enabled;
        // Enabling schedules a full export even if already enabled; the property event is fired
        // only on an actual change.
        if (enabled && baseDirectory != null) scheduleExportAll();
        if (old != enabled) changeSupport.firePropertyChange("enabled", old, enabled);
    }

    public void init() {
        // With no descriptor yet, the base directory stays unset until the libraryDescriptor
        // listener below runs.
        if (getApplication().getMediaLibrary().getLibraryDescriptor() != null) initBaseDirectory();
        getApplication().getMediaLibrary().addPropertyChangeListener("libraryDescriptor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                initBaseDirectory();
            }
        });
        getApplication().getMediaLibrary().addPlayListPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final PlayList pl = (PlayList)evt.getSource();
                final String property = evt.getPropertyName();
                // capture rename and move events: rename the underlying playlist file
                if ("name".equals(property) || "playListPath".equals(property)) {
                    File oldFile = null;
                    // playListPath already holds the new name, so the old file is rebuilt from the
                    // current ancestors plus the old name: path [Rock, Live] renamed from Old
                    // gives base/Rock/Old.<ext>.
                    if ("name".equals(property)) {
                        final String oldName = (String)evt.getOldValue();
                        if (oldName != null && pl != null) {
                            final PlayList[] path = pl.getPlayListPath();
                            final StringBuilder oldPath = new StringBuilder(baseDirectory.toString()).append('/');
                            // Stops before the last element, which is the renamed playlist itself.
                            for (int i = 0; i < path.length-1; i++) {
                                oldPath.append(FileUtilities.createValidFilename(path[i].getName())).append('/');
                            }
                            oldFile = new File(new File(oldPath.toString()), FileUtilities.createValidFilename(oldName) + "." + playListExporter.getFileExtension());
                        }
                    } else if ("playListPath".equals(property)) {
                        // For a move, the old value is the previous path array.
                        oldFile = getActualFile((PlayList[])evt.getOldValue());
                    }
                    // With no old file on disk there is nothing to rename, so the playlist and all
                    // its descendants are exported afresh.
                    if (oldFile == null || !oldFile.exists()) {
                        exportPlayListTree(pl);
                    } else {
                        final File newFile = getActualFile(pl.getPlayListPath());
                        if (logger.isDebugEnabled()) logger.debug("Renaming playlist " + oldFile + " to " + newFile);
                        // If the rename fails, a delayed full export rewrites everything.
                        if (!oldFile.renameTo(newFile)) {
                            logger.error("Rename failed.");
                            scheduleExportAll();
                        }
                        // Renaming moves only the playlist's own file, not the folder that holds
                        // its children's files, so the children are exported again under the new
                        // path.
                        for (final PlayList child: pl.getChildPlayLists()) {
                            exportPlayListTree(child);
                        }
                    }
                }
                else if ("parentPersistentID".equals(property) || "numericParentPersistentID".equals(property) || "parentPlayList".equals(property)) {
                  // parent changes trigger no export
                } else if ("numericPlaylistPersistentID".equals(property)) {
                    // A persistent ID change re-exports only this playlist; any other property
                    // falls through to a delayed full export.
                    scheduleExport(pl);
                } else {
                    scheduleExportAll();
                }
            }
        });
        // The event source is the playlist whose tracks changed; each add, remove or change
        // exports just that playlist on the executor, without the timer delay.
        getApplication().getMediaLibrary().addPlayListDataListener(new ListDataListener() {
            public void intervalAdded(final ListDataEvent e) {
                scheduleExport((PlayList)e.getSource());
            }
            public void intervalRemoved(final ListDataEvent e) {
                scheduleExport((PlayList)e.getSource());
            }
            public void contentsChanged(final ListDataEvent e) {
                scheduleExport((PlayList)e.getSource());
            }
        });
    }

    private void initBaseDirectory() {
        try {
            // Any exception from the music directory lookup is logged and the default directory is
            // used instead.
            final File d = OperatingSystem.getUsersMusicDirectory();
            updateBaseDirectory(d);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            updateBaseDirectory(defaultDirectory);
        }
    }

    private void updateBaseDirectory(final File baseDir) {
        final LibraryDescriptor desc = getApplication().getMediaLibrary().getLibraryDescriptor();
        // Example: base /Music, library "Home" with id "abc", and localized texts "library" and
        // "playlists" give /Music/beaTunes/Home Library (abc)/Playlists; desc is dereferenced, so
        // a descriptor must be present.
        setBaseDirectory(new File(baseDir, "beaTunes/" + desc.getName() + " " + capitalizeWords(getApplication().localize("LIBRARY")) + " (" + desc.getId() + ")/" + capitalizeWords(getApplication().localize("PLAYLISTS"))));
    }

    /* capitalizes each word and drops all characters that are neither letters nor digits */
    private static String capitalizeWords (String s) {
        // Example: "my-PLAYLISTS" becomes "MyPlaylists"; the dash starts a new word and is
        // dropped.
        final StringBuilder sb = new StringBuilder();
        boolean isWordStart = true;
        char ch;

        for (int i = 0; i < s.length(); i++) {
            ch = s.charAt(i);
            if (!Character.isLetterOrDigit(ch)) {
                isWordStart = true;
            } else {
                if (isWordStart) {
                    sb.append(Character.toUpperCase(ch));
                } else {
                    sb.append(Character.toLowerCase(ch));
                }
                isWordStart = false;
            }
        }
        return sb.toString();
    }


    private void setBaseDirectory(final File baseDirectory) {
        final File old = this.baseDirectory;
        this.baseDirectory = baseDirectory;
        //noinspection ConstantConditions
        if (!baseDirectory.exists() || baseDirectory.listFiles() == null || baseDirectory.listFiles().length == 0) scheduleExportAll();
        // Fires on any real change, including null to non-null, and stays silent when the same
        // directory is set again.
        if (old != null && !old.equals(baseDirectory) || old == null && baseDirectory != null) changeSupport.firePropertyChange("baseDirectory", old, baseDirectory);
    }

    public File getBaseDirectory() {
        return baseDirectory;
    }

    /**
     * Schedules an export of the given playlist.
     * @param playList playlist
     */
    private void scheduleExport(final PlayList playList) {
        // enabled and the exporter are checked inside exportPlayList when the task runs, not at
        // scheduling time.
        getApplication().getMediaLibrary().getExternalResourceExecutor().submit(new Runnable() {
            public void run() {
                exportPlayList(playList, null);
            }
        });
    }

    /**
     * Schedules an export of the given playlist and all its children.
     * @param playList playlist
     */
    private void exportPlayListTree(final PlayList playList) {
        // Depth-first: each parent is submitted before its children.
        scheduleExport(playList);
        for (final PlayList child: playList.getChildPlayLists()) {
            exportPlayListTree(child);
        }
    }

    /**
     * Returns the written file, or null when exporting is disabled, no exporter is set, or the
     * export throws; failures are logged, not rethrown.
     */
    public File exportPlayList(final PlayList playList, final ProgressListener progressListener) {
        if (enabled && playListExporter != null) {
            if (logger.isDebugEnabled()) logger.debug("Exporting playlist: " + playList);
            try {
                final File f = getActualFile(playList.getPlayListPath());
                // Creates the folders for nested playlists before the exporter writes the file.
                f.getParentFile().mkdirs();
                playListExporter.export(f.toPath(), playList, false, progressListener);
                return f;
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
            if (logger.isDebugEnabled()) logger.debug("Exporting playlist. Done.");
        } else {
            if (logger.isDebugEnabled()) logger.debug("Skipping export of playlist " + playList + " (enabled=" + enabled + ",exporter=" + playListExporter +")");
        }
        return null;
    }

    /**
     * Each path element becomes one path level, named through createValidFilename, and the last
     * one gets the exporter's extension: [Rock, Live] gives base/Rock/Live.<ext>; a null path
     * gives null.
     */
    public File getActualFile(final PlayList[] playListPath) {
        if (playListPath == null) return null;
        final StringBuilder sb = new StringBuilder(baseDirectory.toString());
        for (final PlayList playList : playListPath) {
            sb.append('/').append(FileUtilities.createValidFilename(playList.getName()));
        }
        sb.append('.').append(playListExporter.getFileExtension());
        return new File(sb.toString());
    }

    private void scheduleExportAll() {
        // Restarting pushes the firing time back to five seconds from now, so repeated calls
        // coalesce into one export.
        if (timer.isRunning()) timer.restart();
        else timer.start();
    }

    public void shutdown() throws ShutdownVetoException {
        // Drops any pending full export.
        timer.stop();
        timer = null;
    }

    /**
     * Listeners receive the playListExporter, enabled and baseDirectory events fired by the
     * setters.
     */
    public void addPropertyChangeListener(final PropertyChangeListener l) {
        changeSupport.addPropertyChangeListener(l);
    }

    public void addPropertyChangeListener(final String property, final PropertyChangeListener l) {
        changeSupport.addPropertyChangeListener(property, l);
    }
}
