/*
 * Action that writes the metadata of the current songs or playlist to an XML file the user
 * chooses. Its enabled state and menu name follow whichever of three views holds permanent
 * keyboard focus: the song table, the match table or the playlist tree. They are refreshed by
 * listeners on focus, on each view's selection and on the main window's detail view. On
 * activation, export proposes a file name built from the selection and asks for a target with a
 * native dialog on Mac or a Swing chooser elsewhere. It then runs MetadataExporter on a new
 * thread, behind a progress dialog that is shown after half a second if still needed.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.importexport.MetadataExporter;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.Operation;

import java.awt.FileDialog;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An action to export metadata to a file.
 */
public class ExportAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ExportAction.class);

    public ExportAction(final BeaTunes application) {
        super(application);
        // The action starts enabled. init installs listeners that narrow this later, but init
        // itself also ends by enabling the action.
        setEnabled(true);
    }

    public String getId() {
        return "export";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Export_Song"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Exports_the_songs_metadata_to_a_file"));
        // All three views are looked up once here and captured by the listeners below. init
        // therefore needs the main window and the matchtable plugin to exist already.
        final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
        final JTable matchTable = ((MatchTable) getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable();
        final JTree playListTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
        final KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // This seeds the focus owner from whatever already has focus, since the listener below
        // reports only later changes.
        if (focusManager.getPermanentFocusOwner() instanceof JComponent) {
            setFocusOwner((JComponent)focusManager.getPermanentFocusOwner());
        }
        focusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {

            public void propertyChange(final PropertyChangeEvent evt) {
                final Object value = evt.getNewValue();
                if (value instanceof JComponent) {
                    setFocusOwner((JComponent)value);
                    // The action is enabled only when the focused view has something to export:
                    // selected songs in the song table, selected rows in the match table, or a
                    // selected playlist in the tree. Focus on any other component disables it.
                    setEnabled(
                            (isSongTableFocused() && numberOfSelectedSongs(songTable) != SelectionCount.ZERO) ||
                                    (isMatchTableFocused() && matchTable.getSelectedRowCount() > 0) ||
                                    (isPlayListTreeFocused() && getSelectedPlayList() != null)
                    );
                    // A selection count of ZERO leaves the name as it was. Only ONE and
                    // MORE_THAN_ONE switch it to the singular or plural label.
                    if (isSongTableFocused() || isMatchTableFocused()) {
                        final SelectionCount selectionCount = numberOfSelectedSongs();
                        if (selectionCount == SelectionCount.ONE) {
                            putValue(Action.NAME, getApplication().localize("Export_Song"));
                        } else if (selectionCount == SelectionCount.MORE_THAN_ONE) {
                            putValue(Action.NAME, getApplication().localize("Export_Songs"));
                        }
                    } else if (isPlayListTreeFocused()) {
                        final PlayList selectedPlayList = (getSelectedPlayList());
                        // The master playlist is labelled Export_Library. Any other playlist, or
                        // no playlist, gets Export_Playlist.
                        putValue(Action.NAME, ((selectedPlayList != null) && selectedPlayList.isMaster()) ?
                                getApplication().localize("Export_Library") : getApplication().localize("Export_Playlist"));
                    }
                } else {
                    // Focus moving to a component that is not a JComponent clears the owner but
                    // leaves the enabled state and the name as they were.
                    setFocusOwner(null);
                }
            }
        });
        // Each selection listener changes the enabled state only while its own view is focused. It
        // then applies the same naming rule as the focus listener, so the name follows selection
        // changes without any change of focus.
        songTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                if (isSongTableFocused())
                    setEnabled(numberOfSelectedSongs(songTable) != SelectionCount.ZERO);
                if (isSongTableFocused() || isMatchTableFocused()) {
                    final SelectionCount selectionCount = numberOfSelectedSongs();
                    if (selectionCount == SelectionCount.ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Song"));
                    } else if (selectionCount == SelectionCount.MORE_THAN_ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Songs"));
                    }
                } else if (isPlayListTreeFocused()) {
                    final PlayList selectedPlayList = (getSelectedPlayList());
                    putValue(Action.NAME, ((selectedPlayList != null) && selectedPlayList.isMaster()) ?
                            getApplication().localize("Export_Library") : getApplication().localize("Export_Playlist"));
                }
            }
        });
        matchTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent e) {
                if (isMatchTableFocused())
                    setEnabled(matchTable.getSelectedRowCount() > 0);
                if (isSongTableFocused() || isMatchTableFocused()) {
                    final SelectionCount selectionCount = numberOfSelectedSongs();
                    if (selectionCount == SelectionCount.ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Song"));
                    } else if (selectionCount == SelectionCount.MORE_THAN_ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Songs"));
                    }
                } else if (isPlayListTreeFocused()) {
                    final PlayList selectedPlayList = (getSelectedPlayList());
                    putValue(Action.NAME, ((selectedPlayList != null) && selectedPlayList.isMaster()) ?
                            getApplication().localize("Export_Library") : getApplication().localize("Export_Playlist"));
                }
            }
        });
        playListTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(final TreeSelectionEvent e) {
                if (isPlayListTreeFocused()) {
                    final JTree playListTree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
                    final TreePath selectionPath = playListTree.getSelectionPath();
                    // Both a selection path and a resolved playlist are required. If
                    // getSelectedPlayList returns null for the selected node, the action is
                    // disabled.
                    setEnabled(selectionPath != null && getApplication().getMainWindow().getPlayListTree().getSelectedPlayList() != null);
                }
                if (isSongTableFocused() || isMatchTableFocused()) {
                    final SelectionCount selectionCount = numberOfSelectedSongs();
                    if (selectionCount == SelectionCount.ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Song"));
                    } else if (selectionCount == SelectionCount.MORE_THAN_ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Songs"));
                    }
                } else if (isPlayListTreeFocused()) {
                    final PlayList selectedPlayList = (getSelectedPlayList());
                    putValue(Action.NAME, ((selectedPlayList != null) && selectedPlayList.isMaster()) ?
                            getApplication().localize("Export_Library") : getApplication().localize("Export_Playlist"));
                }
            }
        });
        getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Object newValue = evt.getNewValue();
                // A change of detail view enables the action only when the new view is a SongTable
                // and songs are selected, whichever view has focus.
                setEnabled(newValue instanceof SongTable && (numberOfSelectedSongs(songTable) != SelectionCount.ZERO));
                if (isSongTableFocused() || isMatchTableFocused()) {
                    final SelectionCount selectionCount = numberOfSelectedSongs();
                    if (selectionCount == SelectionCount.ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Song"));
                    } else if (selectionCount == SelectionCount.MORE_THAN_ONE) {
                        putValue(Action.NAME, getApplication().localize("Export_Songs"));
                    }
                } else if (isPlayListTreeFocused()) {
                    final PlayList selectedPlayList = (getSelectedPlayList());
                    putValue(Action.NAME, ((selectedPlayList != null) && selectedPlayList.isMaster()) ?
                            getApplication().localize("Export_Library") : getApplication().localize("Export_Playlist"));
                }
            }
        });
        // init ends with the action enabled. The first focus or selection event after this brings
        // the state in line with the rules above.
        setEnabled(true);
    }

    public void actionPerformed(final ActionEvent e) {
        // Exports the superclass's current selection and passes its count through to
        // MetadataExporter.
        export(getSelectedSongs(), getSelectedSongCount());
    }

    /**
     * Does the actual export of song metadata.
     *
     * @param songs     songs to export
     * @param songCount amount of songs to export
     */
    public void export(final Iterable<AudioSong> songs, final int songCount) {
        // An empty selection returns before any dialog is shown. songs is iterated here and again
        // by the exporter, so the Iterable must support more than one iteration.
        if (!songs.iterator().hasNext()) return;
        File selectedFile;
        int returnVal;
        // The proposed path is the home folder plus the name from getSelectedName plus .xml. For
        // example, a single selected song named Intro suggests Intro.xml in the home folder.
        final File selectedTemplateFile = new File(System.getProperty("user.home") + "/" + getSelectedName() + ".xml");
        if (OperatingSystem.isMac()) {
            final FileDialog chooser = new FileDialog(getApplication().getMainWindow(), getApplication().localize("Export_Song_Metadata"));
            chooser.setDirectory(selectedTemplateFile.getParent());
            chooser.setFile(selectedTemplateFile.getName());
            chooser.setMode(FileDialog.SAVE);
            chooser.show();
            chooser.getDirectory();
            // FileDialog has no return code, so a null file name maps to CANCEL_OPTION and any
            // other result maps to APPROVE_OPTION. This lets both branches share the check below.
            returnVal = chooser.getFile() == null ? JFileChooser.CANCEL_OPTION : JFileChooser.APPROVE_OPTION;
            if (returnVal == JFileChooser.APPROVE_OPTION)
                selectedFile = new File(chooser.getDirectory(), chooser.getFile());
            else
                selectedFile = null;
        } else {
            final JFileChooser chooser = new JFileChooser(System.getProperty("user.home"));
            chooser.setSelectedFile(selectedTemplateFile);
            UICustomizer.setOpaque(chooser, false);
            chooser.setDialogTitle(getApplication().localize("Export_Song_Metadata"));
            returnVal = chooser.showSaveDialog(getApplication().getMainWindow());
            // selectedFile is read below only when returnVal is APPROVE_OPTION, so the null set on
            // a Mac cancel is never used.
            selectedFile = chooser.getSelectedFile();
        }
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            final MetadataExporter songMetadataExport = new MetadataExporter();
            songMetadataExport.setApplication(getApplication());
            final OperationProgressDialog dialog = new OperationProgressDialog(getApplication().getMainWindow());
            // The operation reports that it cannot be cancelled, and its cancel method does
            // nothing. getName supplies the label for the progress dialog.
            dialog.setOperation(
                    new Operation() {
                        public String getName() {
                            return getApplication().localize("Exporting_song_meta_data");
                        }

                        public void cancel() {
                            //ignore
                        }

                        public boolean canBeCancelled() {
                            return false;
                        }

                        public boolean isCancelled() {
                            return false;
                        }
                    }
            );
            dialog.setOKVisible(false);
            final File file;
            // .xml is appended only when the name contains no dot at all. For example, export
            // becomes export.xml, while export.txt or my.songs are kept as typed.
            if (!selectedFile.toString().endsWith(".xml")
                    && !selectedFile.toString().contains(".")) { // lazy version for including a dot
                file = new File(selectedFile.toString() + ".xml");
            } else {
                file = selectedFile;
            }
            // The overwrite question is asked only for a path that already exists. Answering
            // NO_OPTION returns before the thread starts, and any other answer goes ahead and
            // overwrites.
            if (file.exists()) {
                final MessageDialog questionDialog = new MessageDialog(
                        getApplication().getMainWindow(),
                        getApplication().localize("File_already_exists_Overwrite"),
                        JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
                if (questionDialog.showDialog() == JOptionPane.NO_OPTION) return;
            }
            // The export runs on its own thread, away from the Swing event thread. Its finally
            // block disposes the progress dialog whether the export succeeds or fails.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        songMetadataExport.exportMetadata(songs, songCount, file,
                                dialog.getOperationProgressListener());
                    } catch (final IOException ioex) {
                        dialog.dispose();
                        logger.error("Failed to export song meta data: " + ioex, ioex);
                        final MessageDialog errorMessage = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_export_song_metadata", ioex.toString()),
                                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null);
                        errorMessage.showDialog();
                    } finally {
                        dialog.dispose();
                    }
                }
            }).start();

            // show dialog after 1/2s if operation isn't done by then
            final Timer timer = new Timer(500, new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    dialog.showIfNotDone();
                }
            });
            // With repeats off, the timer calls showIfNotDone only once, on the event thread as
            // Swing timers do.
            timer.setRepeats(false);
            timer.start();
        }
    }

    /**
     * Builds the suggested file name. A single selected song gives its own name, several songs
     * give Songs_from plus the selected playlist's name, and a focused tree gives the playlist's
     * name. Otherwise the localized Song_Meta_Data default is kept.
     */
    private String getSelectedName() {
        String name = getApplication().localize("Song_Meta_Data");
        final PlayList selectedPlayList = getSelectedPlayList();
        if (isSongTableFocused() || isMatchTableFocused()) {
            final SelectionCount selectionCount = numberOfSelectedSongs();
            if (selectionCount == SelectionCount.ONE) {
                name = getSelectedSongs().iterator().next().getName();
            } else if (selectionCount == SelectionCount.MORE_THAN_ONE && selectedPlayList != null) {
                name = getApplication().localize("Songs_from", selectedPlayList.getName());
            }
        } else if (isPlayListTreeFocused() && selectedPlayList != null) {
            name = selectedPlayList.getName();
        }
        if (name == null) return null;
        // Slashes, backslashes, colons and semicolons become underscores, so the name stays a
        // single file name inside the home folder. For example, A/B: Live becomes A_B_ Live.
        name = name.replace('/', '_');
        name = name.replace('\\', '_');
        name = name.replace(':', '_');
        name = name.replace(';', '_');
        return name;
    }
}
