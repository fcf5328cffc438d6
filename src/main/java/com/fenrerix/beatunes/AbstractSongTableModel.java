package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.beatunes.songtable.SongTableEditCreator;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.table.AbstractTableModel;

/**
 * Base of the table models that show one song per row in the columns of {@link SongTableColumn}.
 * The cell value of the number column is the one-based row number; every other cell holds the
 * song itself, from which the column's renderer reads its property. Edits go through a
 * {@link SongTableEditCreator}, so they can be undone.
 *
 * @param <E> row element, a song or something that carries one
 */
public abstract class AbstractSongTableModel<E> extends AbstractTableModel implements FilterTableModel<E> {

    /**
     * Listeners registered here get this model as the event source.
     */
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final SongTableEditCreator editCreator = new SongTableEditCreator();
    private BeaTunes application;
    /**
     * Stays -1 until a sort column is set.
     */
    private int sortColumn = -1;

    public AbstractSongTableModel() {
        this(null);
    }

    public AbstractSongTableModel(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Element of a row, counted from 0.
     */
    public abstract E getValueAt(final int row);

    public int getColumnCount() {
        // There is one column per SongTableColumn constant, and a column index is that constant's
        // ordinal. Adding a constant adds a column.
        return SongTableColumn.values().length;
    }

    public Object getValueAt(final int row, final int col) {
        final E element = getValueAt(row);
        // An element that is not a song is returned as it is for every column, including the
        // number column.
        if (element instanceof AudioSong) return getValueAt((AudioSong) element, row, col);
        return element;
    }

    /**
     * Value of one cell for the given song.
     *
     * @param song song in that row
     * @param row row
     * @param col model column, an ordinal of {@link SongTableColumn}
     * @return the row number for the number column, the song for all others
     */
    protected Object getValueAt(final AudioSong song, final int row, final int col) {
        // Row 0 shows 1.
        if (col == SongTableColumn.NUMBER.getIndex()) return row + 1;
        return song;
    }

    /**
     * Editable are the editable columns, as long as the items of this model may be edited.
     */
    @Override
    public boolean isCellEditable(final int row, final int col) {
        // col indexes values() directly, so it must lie between 0 and the column count minus 1.
        return isItemsEditable() && SongTableColumn.values()[col].isEditable();
    }

    /**
     * @return true, if the songs shown by this model may be edited
     */
    public boolean isItemsEditable() {
        return true;
    }

    @Override
    public void setValueAt(final Object value, final int row, final int col) {
        final E element = getValueAt(row);
        // Edits to rows that are not songs are dropped silently.
        if (element instanceof AudioSong) {
            editCreator.setValueUndoable(this, (AudioSong) element, value, row, col);
        }
    }

    /**
     * Sets a value for a song, wherever its row is.
     *
     * @param value new value
     * @param song song
     * @param col model column, an ordinal of {@link SongTableColumn}
     */
    protected void setValue(final Object value, final AudioSong song, final int col) {
        if (song != null) {
            // The row is -1 when the song is not shown by this model.
            editCreator.setValueUndoable(this, song, value, indexOf(song.getId()), col);
        }
    }

    /**
     * Row of the song with the given id.
     *
     * @param id song id
     * @return row or -1
     */
    public int indexOf(final long id) {
        // Linear scan; the first row with that id wins.
        for (int row = 0; row < getRowCount(); row++) {
            final E element = getValueAt(row);
            if (element instanceof AudioSong && ((AudioSong) element).getId() == id) return row;
        }
        return -1;
    }

    public int indexOf(final E element) {
        for (int row = 0; row < getRowCount(); row++) {
            // A null element never matches. Otherwise equals decides, and the first matching row
            // is returned.
            if (element != null && element.equals(getValueAt(row))) return row;
        }
        return -1;
    }

    /**
     * This model is not filtered, so every row is its own unfiltered row.
     */
    public int getUnfilteredRow(final int row) {
        return row;
    }

    public int getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(final int sortColumn) {
        this.sortColumn = sortColumn;
    }

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    protected void firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
        propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
}
