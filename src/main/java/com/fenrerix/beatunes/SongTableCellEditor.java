/*
 * Edits song table cells with a text field, a formatted text field or a combo box. Each
 * constructor replaces DefaultCellEditor's delegate with one that reads the cell value through a
 * PropertyExtractor, returns the edited value and decides when editing may start. Editing begins
 * on a single click that repeats a single click on the same cell within two seconds, on a third
 * click, or on any non-mouse event. The repeat check needs setTable to have been called; without a
 * table only the click count matters. setApplication supplies the library used to refill
 * auto-completion words and, for combo boxes, the renderer's application.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.PropertyExtractor;
import com.fenrerix.core.lang.Languages;
import com.fenrerix.core.swing.AutoCompletion;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default cell editor for song tables.
 */
public class SongTableCellEditor extends DefaultCellEditor implements BeaTunesTableCellEditor {

    private final static Logger log = LoggerFactory.getLogger(SongTableCellEditor.class);
    // the current songtable
    private JTable table;
    private BeaTunes application;
    private JComponent component;
    /**
     * The last single click that did not start editing; all three delegates share it through the
     * enclosing instance.
     */
    private Click lastClick;
    private SortableTableColumn.ColumnDescriptor descriptor;
    private AutoCompletion autoCompletion;

    public SongTableCellEditor(JTextField textField) {
        this(textField, null, null);
    }

    public SongTableCellEditor(JTextField textField, SortableTableColumn.ColumnDescriptor descriptor) {
        this(textField, descriptor, null);
    }

    /**
     * Text editor: shows the extracted property as text and returns the typed string unchanged.
     */
    public SongTableCellEditor(final JTextField textField, SortableTableColumn.ColumnDescriptor descriptor, final PropertyExtractor<String> extractor) {
        super(textField);
        component = textField;
        this.descriptor = descriptor;
        // The descriptor is set only through this constructor chain, so the auto-completion word
        // refresh in the click handling runs only for text editors created with a descriptor.
        if (descriptor != null)
            autoCompletion = AutoCompletion.install(textField);
        // clickCountToStart is DefaultCellEditor's field; the replacement isCellEditable below
        // reads it for clicks it does not treat as single clicks.
        clickCountToStart = 3; // third click on table starts editing
        // The default delegate is unregistered before it is replaced, and the new one is
        // registered afterwards, so pressing Enter reaches the new delegate's actionPerformed,
        // which stops editing.
        textField.removeActionListener(delegate);
        delegate = new EditorDelegate() {

            public void setValue(Object object) {
                // A null cell value or a missing extractor gives an empty field.
                final String value = object == null || extractor == null ? "" : extractor.getProperty(object);
                textField.setText(value);
                // Selecting all text makes typing replace the old value.
                textField.selectAll();
                textField.requestFocus();
            }

            public Object getCellEditorValue() {
                return textField.getText();
            }

            // Example: a single click on row 4, column 2 at time 0 is recorded and returns false.
            // Another single click there 1.5 seconds later returns true and refreshes the
            // completion words from the library's values for the column's property. If that second
            // click came 2.5 seconds later instead, it would return false and become the new
            // recorded click. A click with count 2 returns false, one with count 3 or more returns
            // true, and keyboard and other non-mouse events always return true.
            public boolean isCellEditable(EventObject evObj) {
                if (evObj instanceof MouseEvent) {
                    final MouseEvent ev = (MouseEvent) evObj;
                    if (table != null && ev.getClickCount() == 1) {
                        Click click;
                        if ((click = new Click(table.rowAtPoint(ev.getPoint()), table.columnAtPoint(ev.getPoint()))).isRepeatOf(lastClick, 2000)) {
                            // selection of preselected cells starts immediately
                            if (SongTableCellEditor.this.descriptor != null && SongTableCellEditor.this.autoCompletion != null && getBeaTunes() != null) {
                                // Words are loaded only when editing starts from a repeated click,
                                // so they reflect the library's values at that moment.
                                SongTableCellEditor.this.autoCompletion.setWords(getBeaTunes().getiTunesMusicLibrary().getSongPropertyValues(SongTableCellEditor.this.descriptor.getProperty()));
                            }
                            return true;
                        }
                        else {
                            lastClick = click;
                            return false;
                        }
                    }
                    else if (ev.getClickCount() < clickCountToStart) return false;
                    return true;
                }
                return true;
            }

        };
        textField.addActionListener(delegate);
    }

    public <T> SongTableCellEditor(JFormattedTextField textField, final PropertyExtractor<T> extractor) {
        super(textField);
        component = textField;
        clickCountToStart = 3;
        textField.removeActionListener(delegate);
        delegate = new EditorDelegate() {

            // The extractor is required here; its property becomes the field's value, which the
            // field's formatter displays.
            public void setValue(Object object) {
                textField.setValue(extractor.getProperty(object));
                textField.selectAll();
                textField.requestFocus();
            }

            public Object getCellEditorValue() {
                try {
                    // commitEdit parses the typed text into the value; if parsing fails, the error
                    // is logged and the field's previous value is returned.
                    textField.commitEdit();
                } catch (ParseException e) {
                    log.error(e.toString(), e);
                }
                return textField.getValue();
            }

            // Uses the same start rules as the text editor: a repeated single click on one cell
            // within two seconds, a third click, or any non-mouse event.
            public boolean isCellEditable(EventObject evObj) {
                if (evObj instanceof MouseEvent) {
                    final MouseEvent ev = (MouseEvent) evObj;
                    if (table != null && ev.getClickCount() == 1) {
                        Click click;
                        if ((click = new Click(table.rowAtPoint(ev.getPoint()), table.columnAtPoint(ev.getPoint()))).isRepeatOf(lastClick, 2000)) {
                            // selection of preselected cells starts immediately
                            if (SongTableCellEditor.this.descriptor != null && SongTableCellEditor.this.autoCompletion != null && getBeaTunes() != null) {
                                SongTableCellEditor.this.autoCompletion.setWords(getBeaTunes().getiTunesMusicLibrary().getSongPropertyValues(SongTableCellEditor.this.descriptor.getProperty()));
                            }
                            return true;
                        }
                        else {
                            lastClick = click;
                            return false;
                        }
                    }
                    else if (ev.getClickCount() < clickCountToStart) return false;
                    return true;
                }
                return true;
            }

        };
        textField.addActionListener(delegate);
    }

    public <T> SongTableCellEditor(final JComboBox comboBox, final PropertyExtractor<T> extractor) {
        super(comboBox);
        component = comboBox;
        clickCountToStart = 3;
        comboBox.removeActionListener(delegate);
        delegate = new EditorDelegate() {
            public void setValue(Object object) {
                Object property = extractor.getProperty(object);
                // A string property shown in a LanguageComboBox is converted with
                // Languages.getLocale before selection; other values are selected as they are.
                if (property instanceof String && comboBox instanceof LanguageComboBox) {
                    comboBox.setSelectedItem(Languages.getLocale((String) property));
                } else {
                    comboBox.setSelectedItem(property);
                }
            }

            public Object getCellEditorValue() {
                return comboBox.getSelectedItem();
            }

            // Returning false while the mouse is dragged keeps the table selection from changing
            // during a drag.
            public boolean shouldSelectCell(EventObject anEvent) {
                if (anEvent instanceof MouseEvent) {
                    MouseEvent e = (MouseEvent) anEvent;
                    // only if the mouse is not being dragged
                    return e.getID() != MouseEvent.MOUSE_DRAGGED;
                }
                return true;
            }

            public boolean stopCellEditing() {
                // For an editable combo box, actionPerformed takes the text in the editor as the
                // selected item, so the typed value is what getCellEditorValue returns.
                if (comboBox.isEditable()) {
                    // Commit edited value.
                    comboBox.actionPerformed(new ActionEvent(SongTableCellEditor.this, 0, ""));
                }
                return super.stopCellEditing();
            }

            public boolean isCellEditable(EventObject evObj) {
                if (evObj instanceof MouseEvent) {
                    final MouseEvent ev = (MouseEvent) evObj;
                    if (table != null && ev.getClickCount() == 1) {
                        Click click;
                        if ((click = new Click(table.rowAtPoint(ev.getPoint()), table.columnAtPoint(ev.getPoint()))).isRepeatOf(lastClick, 2000)) {
                            // selection of preselected cells starts immediately
                            if (SongTableCellEditor.this.descriptor != null && SongTableCellEditor.this.autoCompletion != null && getBeaTunes() != null) {
                                SongTableCellEditor.this.autoCompletion.setWords(getBeaTunes().getiTunesMusicLibrary().getSongPropertyValues(SongTableCellEditor.this.descriptor.getProperty()));
                            }
                            return true;
                        }
                        else {
                            lastClick = click;
                            return false;
                        }
                    }
                    else if (ev.getClickCount() < clickCountToStart) return false;
                    return true;
                }
                return true;
            }
        };
        comboBox.addActionListener(delegate);
    }

    public BeaTunes getBeaTunes() {
        return application;
    }

    public void setApplication(final BeaTunes _application) {
        application = _application;
        // Passes the application on to the combo box renderer when it is a
        // BeaTunesListCellRenderer; for other editors it is only stored.
        if (editorComponent instanceof JComboBox && ((JComboBox) editorComponent).getRenderer() instanceof BeaTunesListCellRenderer) {
            final BeaTunesListCellRenderer renderer;
            (renderer = (BeaTunesListCellRenderer) ((JComboBox) editorComponent).getRenderer()).setApplication(_application);
        }
    }

    public void setTable(final JTable table) {
        final JTable currentTable;
        // The editor takes on the table's font only when the table changes.
        if ((currentTable = this.table) != table) {
            // copy font from the new table
            component.setFont(table.getFont());
            this.table = table;
        }
    }

    /**
     * One mouse click on a table cell, stamped with the time it was constructed.
     */
    private static class Click {
        private int row;
        private int column;
        private long timestamp;

        public Click(final int row, final int column) {
            timestamp = System.currentTimeMillis();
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
         * Two clicks count as a repeat when they hit the same row and column less than 2000 ms
         * apart, in either order; a null earlier click never matches. For example, clicks at 10000
         * and 11999 ms on one cell match, but clicks at 10000 and 12000 ms do not.
         */
        public final boolean isRepeatOf(final Click lastClick, final int repeatIntervalMillis) {
            if (lastClick != null && row == lastClick.row && column == lastClick.column
                    && Math.abs(timestamp - lastClick.timestamp) < 2000L) return true;
            return false;
        }

        /**
         * Equality includes the timestamp, so two clicks on the same cell at different times are
         * unequal.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Click click = (Click) o;

            if (column != click.column) return false;
            if (row != click.row) return false;
            if (timestamp != click.timestamp) return false;

            return true;
        }

        public int hashCode() {
            int result;
            result = row;
            result = 31 * result + column;
            // Folds the 64-bit timestamp into an int by XOR of its two halves, covering the same
            // fields as equals.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            return result;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Click");
            sb.append("{column=").append(column);
            sb.append(", row=").append(row);
            sb.append(", timestamp=").append(timestamp);
            sb.append('}');
            return sb.toString();
        }
    }

}
