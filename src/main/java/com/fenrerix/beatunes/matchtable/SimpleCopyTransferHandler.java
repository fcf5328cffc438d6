/*
 * Lets selected song table rows be dragged out as a copy. createTransferableImpl reads each
 * selected row from the table's FilterTableModel and collects the songs into an array and their
 * existing local files into a list. It wraps both in an anonymous Transferable that offers two
 * flavors. Imports are refused because canImport and importData both return false, so the handler
 * only serves as a drag source. The constructor sets a SongTableDragImageRenderer to draw the drag
 * image.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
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
 * Simple drag and drop handler that transfers all selected items.
 */
public class SimpleCopyTransferHandler extends VisualTransferHandler {
    private static final Logger logger = LoggerFactory.getLogger(SimpleCopyTransferHandler.class);

    /**
     * Flavor for passing the AudioSong array inside the same JVM; it stays null if the static
     * block fails to build it.
     */
    private static DataFlavor songArrayFlavor;

    static {
        try {
            // The class parameter makes the flavor's representation class AudioSong[], so
            // getTransferData can return the captured array object itself.
            songArrayFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" + AudioSong[].class.getName() + "\"");
        } catch (ClassNotFoundException e) {
            logger.error("Failed to set up flavors: " + e, e);
        }
    }

    public SimpleCopyTransferHandler() {
        setDragImageRenderer(new SongTableDragImageRenderer());
    }

    public int getSourceActions(JComponent c) {
        return COPY;
    }

    public boolean importData(JComponent comp, Transferable t) {
        return false;
    }

    protected Transferable createTransferableImpl(final JComponent c) {
        if (c instanceof JTable) {
            final JTable table = (JTable) c;
            // The cast assumes the table's model is a FilterTableModel; any other model throws
            // ClassCastException here.
            final FilterTableModel model = (FilterTableModel) table.getModel();

            final int[] rows = table.getSelectedRows();
            final AudioSong[] songs = new AudioSong[rows.length];
            final List<File> files = new ArrayList<File>();
            for (int i = 0; i < rows.length; i++) {
                // A null row value is stored as null in the array and adds no file.
                final AudioSong song = (AudioSong) model.getValueAt(rows[i]);
                songs[i] = song;

                // add file to list of files
                if (song != null && song.getLocation() != null && song.getLocation().startsWith("file:")) {
                    File file = song.getFile() == null ? null : song.getFile().toFile();
                    if (file != null && file.exists()) {
                        files.add(file);
                    }
                }

            }

            // create transferable
            final DataFlavor[] flavors = new DataFlavor[]{songArrayFlavor, DataFlavor.javaFileListFlavor};
            return new Transferable() {
                public DataFlavor[] getTransferDataFlavors() {
                    return flavors;
                }

                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    for (final DataFlavor flavor1 : flavors) {
                        // DataFlavor.match compares MIME type and representation class, so the
                        // song flavor and the file list flavor never match each other.
                        if (flavor1.match(flavor)) return true;
                    }
                    return false;
                }

                // Both objects returned are the ones captured when the drag started; they are not
                // rebuilt for later requests.
                public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                    if (flavor.match(songArrayFlavor)) return songs;
                    if (flavor.match(DataFlavor.javaFileListFlavor)) return files;
                    throw new UnsupportedFlavorException(flavor);
                }
            };
        } else {
            if (logger.isDebugEnabled()) logger.debug("Component is not Table");
        }
        // Non-table components yield null.
        return null;
    }

    public boolean canImport(JComponent c, DataFlavor[] flavors) {
        return false;
    }

}
