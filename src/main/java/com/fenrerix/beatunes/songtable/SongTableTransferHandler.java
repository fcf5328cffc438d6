/*
 * Connects the main song table to Swing drag and drop, in both directions. createTransferableImpl
 * turns the selected rows into a Transferable that offers the songs, their source playlist, their
 * unfiltered row positions, their persistent ids, a file list and a text form. canImport accepts
 * song data for the displayed playlist, and importData then appends the songs, inserts them at the
 * drop row or reorders them within the same playlist. The path depends on the source playlist, the
 * sort state and the drop location. Each successful import fires table model events and selects
 * the affected rows.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.draganddrop.VisualTransferHandler;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SongTableTransferHandler extends VisualTransferHandler {
    static final Logger logger = LoggerFactory.getLogger( SongTableTransferHandler.class );

    /**
     * JVM-local object flavors hand objects over by reference inside one JVM. If a class lookup
     * fails, the error is logged and that flavor stays null.
     */
    static DataFlavor audioSongsFlavor;
    static DataFlavor playListFlavor;
    static DataFlavor unfilteredRowsFlavor;
    static DataFlavor persistentIdsFlavor;
    static {
        try {
            // Array classes take their JVM names in the MIME class parameter, for example "[I" for
            // int[] and "[J" for long[], which the nested quotes carry unchanged.
            audioSongsFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType+";class=\""+AudioSong[].class.getName()+"\"");
            playListFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType+";class=\""+PlayList.class.getName()+"\"");
            unfilteredRowsFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType+";class=\""+int[].class.getName()+"\"");
            persistentIdsFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType+";class=\""+long[].class.getName()+"\"");
        } catch (ClassNotFoundException e) {
            logger.error( "Failed to set up flavors: "+e, e );
        }
    }
    /**
     * Used to reach the main window's song table, its model and sorter, and the music library that
     * resolves persistent ids.
     */
    BeaTunes application;

    public SongTableTransferHandler( final BeaTunes application ) {
        this.application = application;
        setDragImageRenderer(new SongTableDragImageRenderer());
    }

    public BeaTunes getApplication() {
        return this.application;
    }

    /**
     * Returns true only when one of the append, insert or reorder paths completes. Every other
     * outcome returns false, including caught exceptions, which are logged.
     */
    public boolean importData( final JComponent component, final Transferable transferable ) {
        // canImport calls getPlayList, which throws IllegalArgumentException for any component
        // other than the main song table. This call sits outside the try block, so that exception
        // reaches the caller.
        if ( canImport( component, transferable.getTransferDataFlavors() ) ) {
            // canImport does not check isModifiablePlayList, so a drop on a library or smart
            // playlist passes canImport and is rejected here.
            if ( isSongTableMainComponent( component ) && isModifiablePlayList( getSongTableModel().getPlayList() ) ) {
                try {
                    final PlayList fromPlayList;
                    // Only this handler's own transferables offer playListFlavor, so a drag from
                    // any other source leaves fromPlayList null and is treated as coming from a
                    // different playlist.
                    if ( transferable.isDataFlavorSupported( playListFlavor ) )
                        fromPlayList = (PlayList) transferable.getTransferData( playListFlavor );
                    else
                        fromPlayList = null;
                    final PlayList toPlayList = getPlayList( component );
                    // Compares references: the same PlayList object means the drag started in the
                    // displayed playlist, which makes this a reorder rather than an add.
                    final boolean differentPlayList = fromPlayList != toPlayList;
                    if (logger.isDebugEnabled()) logger.debug("sorted           : "+isSongTableSorted());
                    if (logger.isDebugEnabled()) logger.debug("differentPlayList: "+differentPlayList);
                    if ( differentPlayList) {
                        if (logger.isDebugEnabled()) logger.debug("dropOnTable      : "+isValidDropLocation(((JTable) component)));
                        // Appends when the target allows adding and a position can't be used. That
                        // is the case when the table is sorted, or when the drop lands outside a
                        // valued cell, such as empty space, the placeholder row or a paste.
                        if ( (toPlayList.canAddItem() && (isSongTableSorted() || !isValidDropLocation((JTable) component))) ) {
                            {
                                // Adds by song id, then reads the songs again from the
                                // transferable, which returns its cached array, to count them.
                                toPlayList.addSongIds(Arrays.stream((AudioSong[]) transferable.getTransferData(audioSongsFlavor)).map(AudioSong::getId).collect(Collectors.toList()));
                                getSongTableModel().fireTableDataChanged();
                                final int insertedRows = ((AudioSong[])transferable.getTransferData(audioSongsFlavor)).length;
                                // With 12 rows after the add and 3 songs added, rows 9 to 11 are
                                // reported as inserted.
                                getSongTableModel().fireTableRowsInserted(getSongTableModel().getRowCount()-insertedRows, getSongTableModel().getRowCount()-1);
                                // select inserted rows
                                final FilterTableModel tableModel = (FilterTableModel) ((JTable)component).getModel();
                                // A trailing row whose value is null is taken as a placeholder and
                                // kept out of the selection. With 13 rows including the
                                // placeholder and 3 inserted, the selection runs from 13-1-3=9 to
                                // 13-2=11.
                                final boolean hasDummyRow = tableModel.getValueAt(tableModel.getRowCount()-1) == null;
                                final int firstInsertedRow = hasDummyRow? tableModel.getRowCount()-1-insertedRows : tableModel.getRowCount()-insertedRows;
                                final int lastInsertedRow = hasDummyRow? tableModel.getRowCount()-2 : tableModel.getRowCount()-1;
                                application.getMainWindow().getSongTable().getSongTable().getSelectionModel().setSelectionInterval(firstInsertedRow, lastInsertedRow);
                                return true;
                            }
                        } else if ( toPlayList.canInsertItem() && !isSongTableSorted()) {
                            final JTable table = (JTable)component;
                            final PlayList playList = toPlayList;
                            final Transferable trans = transferable;
                            final AudioSong[] songs = (AudioSong[])transferable.getTransferData(audioSongsFlavor);
                            // The drop row is a view row of the filtered model; getUnfilteredRow
                            // maps it to a position in the full playlist.
                            final int selectedRow = table.getDropLocation().getRow();
                            final FilterTableModel tableModel = (FilterTableModel) table.getModel();
                            if (logger.isDebugEnabled()) logger.debug("selectedRow: "+selectedRow);
                            final int pos = tableModel.getUnfilteredRow(selectedRow);
                            if (logger.isDebugEnabled()) logger.debug("toRow: "+pos);
                            final int firstInsertedRow = pos;
                            playList.addSongs(pos, Arrays.asList(songs));
                            final int insertedRows = (((AudioSong[])trans.getTransferData(audioSongsFlavor)).length);
                            // Songs go in starting at pos. With pos 4 and 2 songs, rows 4 to 5 are
                            // reported as inserted and then selected.
                            getSongTableModel().fireTableRowsInserted(firstInsertedRow, firstInsertedRow+insertedRows-1);
                            // select inserted rows
                            application.getMainWindow().getSongTable().getSongTable().getSelectionModel().setSelectionInterval(firstInsertedRow, firstInsertedRow+insertedRows-1);
                            return true;
                        } else {
                            return false;
                        }
                    }
                    else if (toPlayList.canInsertItem() && !isSongTableSorted()) {
                        final JTable table = (JTable)component;
                        final PlayList playList = toPlayList;
                        final Transferable trans = transferable;
                        final int selectedRow = table.getDropLocation().getRow();
                        final FilterTableModel tableModel = (FilterTableModel) table.getModel();
                        final int pos = tableModel.getUnfilteredRow(selectedRow);
                        // moveSongs gets the unfiltered source rows recorded at drag start and the
                        // unfiltered target position. It returns the row where the moved block now
                        // begins, which anchors the new selection.
                        final int firstInsertedRow = playList.moveSongs((int[])trans.getTransferData(unfilteredRowsFlavor), pos);
                        // A move shifts every row between source and target, so all rows are
                        // reported as updated instead of computing the affected range.
                        getSongTableModel().fireTableRowsUpdated(0, getSongTableModel().getRowCount());
                        // The song array has one entry per dragged row, so its length equals the
                        // size of the moved block.
                        final int newSelectionSize = ((AudioSong[])trans.getTransferData(audioSongsFlavor)).length;
                        application.getMainWindow().getSongTable().getSongTable().getSelectionModel().setSelectionInterval(firstInsertedRow, firstInsertedRow+newSelectionSize-1);
                        return true;
                    }
                } catch ( UnsupportedFlavorException e ) {
                    logger.error(e.toString(), e);
                } catch ( Exception e ) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return false;
    }

    // only regular, user-made playlists accept drops
    private static boolean isModifiablePlayList( final PlayList playList ) {
        // Excludes the master library, smart and Genius playlists, and the built-in media-kind
        // lists, so drops are only taken by playlists the user builds.
        return !playList.isMaster() && !playList.isSmartPlaylist()
                && !playList.isPodcasts() && !playList.isVideos() && !playList.isMusic() && !playList.isMovies()
                && !playList.isTvShows() && !playList.isAudiobooks() && !playList.isGeniusPlaylist();
    }

    private boolean isSongTableSorted() {
        // When sorted, the visible order is not playlist order, so importData appends or rejects a
        // drop instead of inserting or moving.
        return application.getMainWindow().getSongTable().getSorter().getOrder(0) != null;
    }

    private SongTableModel getSongTableModel() {
        return application.getMainWindow().getSongTable().getSongTableModel();
    }

    /**
     * A drop is valid only on an existing cell holding a value. The trailing placeholder row, empty
     * space and a paste, which has no drop location, fail this test, and a component that is not a
     * table always passes.
     */
    private static boolean isValidDropLocation(final JComponent component) {
        boolean result = true;
        if (component instanceof JTable) {
            final JTable table = ((JTable) component);
            final JTable.DropLocation dropLocation = table.getDropLocation();
            if (dropLocation == null) return false;
            final int row = dropLocation.getRow();
            final int column = dropLocation.getColumn();
            result = row != -1 && column != -1 && table.getValueAt(row, column) != null;
        }
        return result;
    }

    private boolean isSongTableMainComponent( final JComponent component ) {
        // Identity check against the main window's table; other tables sharing this handler are
        // rejected.
        return component instanceof JTable && ((JTable)component) ==  application.getMainWindow().getSongTable().getSongTable();
    }

    private PlayList getPlayList( final JComponent component ) {
        if ( component instanceof JTable && ((JTable)component) ==  application.getMainWindow().getSongTable().getSongTable() )
            return getSongTableModel().getPlayList();
        // No other component has a playlist mapping, so canImport and importData throw for such
        // components instead of returning false.
        throw new IllegalArgumentException( "Provided component cannot be mapped to PlayList: "+component );
    }

    public int getSourceActions( final JComponent component ) {
        // Only COPY is advertised. A reorder within the playlist is done by importData through
        // moveSongs, not by a MOVE action.
        return COPY;
    }

    /**
     * Returns null, meaning no transfer starts, when the component is not a table or its model is
     * not a SongTableModel.
     */
    protected Transferable createTransferableImpl( final JComponent component ) {
        if (logger.isDebugEnabled()) logger.debug("creating transferable...");
        if (component instanceof JTable) {
            final PlayList playList = getSongTableModel().getPlayList();
            final JTable table = (JTable) component;
            final FilterTableModel tableModel = (FilterTableModel) table.getModel();
            // Selected rows are view indices of the filtered model. They are mapped to unfiltered
            // rows for moveSongs and to persistent ids for the library lookup.
            final int[] sourceRows = table.getSelectedRows();
            final int[] unfilteredRows = new int[sourceRows.length];
            for (int i=0;i<unfilteredRows.length;i++) {
                unfilteredRows[i] = tableModel.getUnfilteredRow(sourceRows[i]);
            }
            if (tableModel instanceof SongTableModel) {
                final SongTableModel songTableModel = (SongTableModel) tableModel;
                // Ids are captured at drag start, so the songs can be resolved later even if rows
                // shift in the meantime.
                final long[] persistentIDs = new long[sourceRows.length];
                for (int i=0;i<sourceRows.length;i++) {
                    persistentIDs[i] = songTableModel.getPersistentIDAt(sourceRows[i]);
                }
                final DataFlavor[] flavors = new DataFlavor[]{
                    audioSongsFlavor, playListFlavor, unfilteredRowsFlavor, persistentIdsFlavor, DataFlavor.getTextPlainUnicodeFlavor(), DataFlavor.javaFileListFlavor
                };
                return new Transferable() {
                    // Both caches stay null until the first request for any flavor other than the
                    // persistent ids.
                    private AudioSong[] songs;
                    private List<File> files;
                    public DataFlavor[] getTransferDataFlavors() {
                        return flavors;
                    }

                    public boolean isDataFlavorSupported( final DataFlavor flavor ) {
                        if (logger.isDebugEnabled()) logger.debug("isDataFlavorSupported: "+flavor);
                        for (final DataFlavor supportedFlavor : flavors) {
                            if (supportedFlavor.match(flavor)) return true;
                        }
                        return false;
                    }

                    public Object getTransferData( final DataFlavor flavor ) throws UnsupportedFlavorException {
                        // Ids are returned straight away, without resolving songs from the
                        // library.
                        if (flavor.match(persistentIdsFlavor))
                            return persistentIDs;
                        // Resolves songs and files once and reuses them on later calls. An id the
                        // library does not know leaves a null entry in songs. Only locations
                        // starting with "file:" whose file exists go into files, so files can be
                        // shorter than songs.
                        if (songs == null) {
                            songs = new AudioSong[unfilteredRows.length];
                            files = new ArrayList<File>();
                            // unfilteredRows and persistentIDs both come from sourceRows, so they
                            // have the same length and index the same rows.
                            for (int i=0;i<persistentIDs.length;i++) {
                                final AudioSong song = application.getiTunesMusicLibrary().getSong(persistentIDs[i]);
                                songs[i] = song;
                                if (song != null && song.getLocation() != null && song.getLocation().startsWith("file:")) {
                                    final File file = song.getFile() == null ? null : song.getFile().toFile();
                                    if (file != null && file.exists()) files.add(file);
                                }
                            }
                        }
                        if (flavor.match(audioSongsFlavor))
                            return songs;
                        if (flavor.match(unfilteredRowsFlavor))
                            return unfilteredRows;
                        if (flavor.match(playListFlavor))
                            return playList;
                        if (flavor.match(DataFlavor.javaFileListFlavor))
                            return files;
                        // The text form is the file list's toString, such as "[/a.mp3, /b.mp3]",
                        // encoded in the flavor's charset and returned as a byte stream.
                        if (flavor.match(DataFlavor.getTextPlainUnicodeFlavor())) {
                            try {
                                final String charset = DataFlavor.getTextPlainUnicodeFlavor().getParameter("charset");
                                return new ByteArrayInputStream(files.toString().getBytes(charset));
                            } catch (UnsupportedEncodingException e) {
                                logger.error(e.toString(), e);
                            }
                        }
                        // Reached for a flavor that matches none above, and also when the charset
                        // encoding fails.
                        throw new UnsupportedFlavorException( flavor );
                    }
                };
            } else {
                logger.error( "Model has wrong class: "+tableModel.getClass() );
            }
        } else {
            if (logger.isDebugEnabled()) logger.debug( "Component is not Table" );
        }
        return null;
    }

    /**
     * True when any offered flavor matches audioSongsFlavor and the displayed playlist can add or
     * insert items. Whether the playlist is modifiable is decided later in importData.
     */
    public boolean canImport( final JComponent component, final DataFlavor[] flavors ) {
        if (logger.isDebugEnabled()) logger.debug( "canImport()" );
        final PlayList playList = getPlayList( component );
        boolean canImport = false;
        for ( final DataFlavor flavor : flavors  ) {
            if ( flavor.match( audioSongsFlavor ) ) {
                canImport = true;
                break;
            }
        }
        if ( canImport && (playList.canAddItem() || playList.canInsertItem()) )
            return true;
        return false;
    }
}
