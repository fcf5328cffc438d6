/*
 * Lets the user drag the selected songs out of a table as a copy, and refuses every drop onto it.
 * When a drag starts, createTransferableImpl reads the selected rows from the table's
 * FilterTableModel once. It freezes them into a Transferable with two flavors: the song array for
 * receivers in the same JVM, and a list of existing local files for other applications. The
 * constructor installs a SongTableDragImageRenderer for the drag image.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.draganddrop.VisualTransferHandler;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.songtable.SongTableDragImageRenderer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Export-only transfer handler for the selected songs of a match table.
 */
public class MatchTableTransferHandler extends VisualTransferHandler {

    private static final Logger LOG = LoggerFactory.getLogger(MatchTableTransferHandler.class);

    /**
     * Flavor that passes the AudioSong array by reference inside this JVM; its MIME type names the
     * array class, so only receivers asking for that exact class match it.
     */
    private static DataFlavor songFlavor;

    static {
        try {
            songFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType +
                    ";class=\"" +
                    AudioSong[].class.getName() +
                    '\"');
        } catch (ClassNotFoundException e) {
            LOG.error("Failed to set up flavors: " + e, e);
        }
    }


    /**
     * Creates a MatchTableTransferHandler.
     */
    public MatchTableTransferHandler(final BeaTunes beaTunes) {
        super();
        setDragImageRenderer(new SongTableDragImageRenderer());
    }

    /**
     * Only COPY is offered, so a drop target can never move songs out of the table.
     */
    public int getSourceActions(JComponent c) {
        return COPY;
    }


    /**
     * Returning false here and in canImport makes the handler export-only.
     */
    public boolean importData(final JComponent c, final Transferable t) {
        return false;
    }


    protected Transferable createTransferableImpl(final JComponent c) {
        if (c instanceof JTable) {
            final JTable table = (JTable)c;
            final FilterTableModel model = (FilterTableModel)table.getModel();
            // The songs array has one slot per selected row, in selection order, and a slot stays
            // null when the model returns null for that row.
            int[] rows = table.getSelectedRows();
            final AudioSong[] songs = new AudioSong[rows.length];
            final List files = new ArrayList();
            for (int i=0; i<rows.length; i++) {
                final AudioSong song = (AudioSong)model.getValueAt(rows[i]);
                songs[i] = song;
                // Only songs with a file: location whose file exists right now go into the file
                // list. For example, three selected rows where one is a remote URL and one file
                // was deleted give three songs but one file.
                if (song != null && song.getLocation() != null && song.getLocation().startsWith("file:")) {
                    final File file = song.getFile() == null ? null : song.getFile().toFile();
                    if (file != null && file.exists()) {
                        files.add(file);
                    }
                }
            }

            final DataFlavor[] flavors = new DataFlavor[] {
                songFlavor, DataFlavor.javaFileListFlavor
                };
            // Both payloads are captured here, so a later drop gets the selection as it was when
            // the drag began, not the table's current state.
            return new Transferable() {

                public DataFlavor[] getTransferDataFlavors() {
                    return flavors;
                }

                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    for (DataFlavor f: flavors)
                        if (f.match(flavor))
                            return true;
                    return false;
                }

                public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                    // match compares MIME type and representation class, so a flavor built the
                    // same way as songFlavor is accepted even when it is a different object.
                    if (flavor.match(songFlavor)) {
                        return songs;
                    } else if (flavor.match(DataFlavor.javaFileListFlavor)) {
                        return files;
                    } else {
                        throw new UnsupportedFlavorException(flavor);
                    }
                }
            };
        }
        // Any component other than a JTable gets null and only a debug message.
        if (LOG.isDebugEnabled()) {
            LOG.debug("Component is not Table");
        }
        return null;
    }

    public boolean canImport(final JComponent c, final DataFlavor[] f) {
        return false;
    }

}
