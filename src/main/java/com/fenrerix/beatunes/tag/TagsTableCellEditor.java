/*
 * Edits a song's tags through a modal TagEntryDialog instead of an in-cell text field.
 * isCellEditable decides whether a mouse click should start editing. getTableCellEditorComponent
 * then opens the dialog at once, writes accepted tags back to the table, and returns a renderer
 * that shows the resulting text. setTable must have been called for single-click editing, since
 * the clicked row and column are read from that table.
 */
package com.fenrerix.beatunes.tag;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesTableCellEditor;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.beatunes.songtable.renderer.StringTableCellRenderer;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * TagsTableCellEditor for editing the tags of whole songs.
 *
 */
public class TagsTableCellEditor extends AbstractCellEditor implements BeaTunesTableCellEditor {

    private final StringTableCellRenderer renderer;
    private String value;
    private JTable table;
    /**
     * The cell and time of the previous single click that did not start editing.
     */
    private Click lastClick;
    private BeaTunes application;

    /**
     * Constructor.
     */
    public TagsTableCellEditor() {
        super();
        renderer = new StringTableCellRenderer();
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    /**
     * This will allow editing on single click if this is being cell is already selected.
     * {@inheritDoc}
     */
    @Override
    public boolean isCellEditable(EventObject event) {
        if (event instanceof MouseEvent) {
            final MouseEvent mouseEvent = (MouseEvent) event;
            // A single click starts editing only if the same cell was single-clicked less than
            // 2000 ms earlier. For example, clicking row 3, column 2 at t=0 returns false, and
            // clicking it again at t=1500 returns true. Double clicks never start editing, while
            // triple clicks and non-mouse events always do.
            if (table != null && mouseEvent.getClickCount() == 1) {
                // Test, whether the cell was already selected
                final Click click = new Click(table.rowAtPoint(mouseEvent.getPoint()), table.columnAtPoint(mouseEvent.getPoint()));
                if (click.isRepeatClick(lastClick, 2000)) return true;
                lastClick = click;
                return false;
            } else if (mouseEvent.getClickCount() >= 3) return true;
            else return false;
        } else return true;
    }

    /**
     * {@inheritDoc}
     */
    public Object getCellEditorValue() {
        return value;
    }

    /**
     * {@inheritDoc}
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The cell value must be an AudioSong, or the cast throws.
        final Tags tags = new Tags(((AudioSong) value).getTags());
        final TagEntryDialog tagEntryDialog = new TagEntryDialog(application.getMainWindow(), tags);
        // Blocks here until the modal dialog closes.
        if (tagEntryDialog.showDialog() == JOptionPane.OK_OPTION) {
            this.value = tagEntryDialog.getTags();
            // The model receives the normalized tag string, not a Tags object.
            table.setValueAt(this.value, row, column);
        } else {
            // On cancel the original tags text is kept.
            if (value != null) this.value = tags.toString();
            else this.value = null;
        }
        if (this.value != null) renderer.getTableCellRendererComponent(table, this.value, true, false, row, column);
        else renderer.getTableCellRendererComponent(table, null, true, false, row, column);
        // The editing has already happened in the dialog, so a renderer component is enough to
        // show the result.
        return renderer;
    }

    /**
     * {@inheritDoc}
     */
    public void setTable(JTable table) {
        if (this.table != table) this.table = table;
    }

    private static class Click {
        private int row;
        private int column;
        private long timestamp = System.currentTimeMillis();

        public Click(final int row, final int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Test, whether the click "last" hit the same cell as "this" within 2000 milliseconds.
         *
         * @param last           last click
         * @param intervalMillis interval in milliseconds
         * @return true, if the clicks are the same and happened within 2000 milliseconds
         */
        public final boolean isRepeatClick(final Click last, final int intervalMillis) {
            // Returns false when last is null, so the first click never counts. Math.abs makes the
            // order of the two timestamps irrelevant.
            return last != null && row == last.row && column == last.column && Math.abs(timestamp - last.timestamp) < 2000;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Click click = (Click) o;

            if (column != click.column) return false;
            if (row != click.row) return false;
            // The timestamp takes part in equality, so two clicks on the same cell are unequal;
            // isRepeatClick is what compares cells alone.
            if (timestamp != click.timestamp) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result;
            result = row;
            result = 31 * result + column;
            // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            return result;
        }

        public String toString() {
            return "Click{" +
                    "column=" + column +
                    ", row=" + row +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }
}
