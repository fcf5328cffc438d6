/*
 * Adapts Swing's DefaultCellEditor to song table cells of several kinds: formatted number fields,
 * text fields, check boxes, ratings, liking and instrumentation combo boxes and general combo
 * boxes, each with its own constructor. Every constructor swaps the inherited editor delegate for
 * one that reads the cell value through a Property, loads it into the widget and hands back the
 * edited value. Text, number and general combo editors start editing only on a second single click
 * on the same cell within two seconds, or on a triple click, as decided by shouldStartEditing with
 * the remembered Click. setTable and setApplication supply the table and application that this
 * decision, autocompletion and the combo renderers rely on.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.beatunes.songtable.renderer.BasicTableCellRenderer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesTableCellEditor;
import com.fenrerix.beatunes.InstrumentationComboBox;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.LikingComboBox;
import com.fenrerix.beatunes.MediaKindComboBox;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.plaf.BeaTunesBorders;
import com.fenrerix.beatunes.songinfo.Rating;
import com.fenrerix.beatunes.songinfo.WordListSource;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TableCell3DBorder;
import com.fenrerix.core.lang.Languages;
import com.fenrerix.core.swing.AutoCompletion;
import com.fenrerix.core.swing.ObservableUndoManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.UndoManager;

/**
 * Each instance wraps one widget; the constructors replace the inherited editorComponent and
 * delegate, and component keeps the same widget for font and look-and-feel updates.
 */
public class SongTableCellEditor extends DefaultCellEditor implements BeaTunesTableCellEditor {

    /**
     * Table this editor is attached to, set by setTable; while it is null, single clicks never
     * start editing.
     */
    private JTable table;
    private final JComponent component;
    /**
     * Last single click that did not start editing, compared with the next one to detect a slow
     * second click on the same cell.
     */
    private Click click;
    private BeaTunes application;
    private SortableTableColumn.ColumnDescriptor column;
    /**
     * Non-null only for text editors built with a column; it enables both loading words when
     * editing starts and recording the committed text.
     */
    private AutoCompletion autoCompletion;

    /**
     * Builds an editor for integer cells: the field shows the integer the property reads from the
     * cell value, or 0 when the value or property is null.
     */
    public SongTableCellEditor(final JFormattedTextField textField, SortableTableColumn.ColumnDescriptor column, final Property<Integer> property) {
        super(textField);
        component = textField;
        installLookAndFeelListener();
        this.column = column;
        // Set an intereaction style.
        // Triple click required.
        setClickCountToStart(3);
        // The inherited delegate is unhooked before it is replaced, so an action from the field
        // reaches only the new delegate, whose inherited actionPerformed stops editing.
        textField.removeActionListener(delegate);
        delegate = new EditorDelegate() {
            public void setValue(Object value) {
                Integer integer;
                if (value != null && property != null) {
                    integer = property.get(value);
                }
                else {
                    integer = 0;
                }
                textField.setValue(integer);
                textField.selectAll();
                // Clearing the edits after loading the value means undo cannot go back to the
                // setText of this load or to text from a previously edited cell; the manager is
                // the one the constructor stores under this client property.
                final UndoManager undoManager = (UndoManager)textField.getClientProperty("UndoManager");
                if (undoManager != null)
                    undoManager.discardAllEdits();
                // Focus is requested so typing goes straight into the field once it appears in the
                // table.
                textField.requestFocusInWindow();
            }

            // A formatted field's value is its last committed value, which need not match text
            // still being typed.
            public Object getCellEditorValue() {
                return textField.getValue();
            }

            // Editing follows the slow double click rule in shouldStartEditing rather than the
            // plain click count.
            public boolean isCellEditable(EventObject eventObject) {
                return shouldStartEditing(eventObject);
            }
        };
        textField.addActionListener(delegate);
        // One undo manager per field, kept as the "UndoManager" client property so setValue can
        // find it on every edit.
        final ObservableUndoManager undoHander = new ObservableUndoManager();
        textField.getDocument().addUndoableEditListener(undoHander);
        textField.putClientProperty("UndoManager", undoHander);
        // Binding the pressed space key to an empty action consumes that key press in the field,
        // so key bindings of enclosing components such as the table do not act on it, while the
        // typed space is still inserted as text.
        textField.getInputMap().put(
                KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        textField.getActionMap().put(
                "SPACE", new AbstractAction() {
                    public void actionPerformed(ActionEvent e) {
                    }
                });
        // A 3 pixel frame in the table selection color surrounds the field, with 2 pixels of
        // padding left and right inside it.
        textField.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder((Color)UIManager.get("Table.selectionBackground"), 3), BorderFactory.createEmptyBorder(0, 2, 0, 2)));
    }

    /**
     * Builds an editor for string cells, showing the property's text, or an empty string when the
     * value or property is null.
     */
    public SongTableCellEditor(final JTextField textField, SortableTableColumn.ColumnDescriptor column, final Property<String> property) {
        super(textField);
        component = textField;
        installLookAndFeelListener();
        this.column = column;
        // Autocompletion is installed only when a column is given, because its word list is looked
        // up by that column's property.
        if (column != null)
            autoCompletion = AutoCompletion.install(textField);
        // Set an intereaction style.
        // Triple click required.
        setClickCountToStart(3);
        textField.removeActionListener(delegate);
        delegate = new DefaultCellEditor.EditorDelegate() {
            public void setValue(Object value) {
                String string;
                if (value != null && property != null) {
                    string = property.get(value);
                }
                else {
                    string = "";
                }
                textField.setText(string);
                textField.selectAll();
                final UndoManager undoManager = (UndoManager)textField.getClientProperty("UndoManager");
                if (undoManager != null)
                    undoManager.discardAllEdits();
                textField.requestFocusInWindow();
            }

            public Object getCellEditorValue() {
                final String text = textField.getText();
                // remember autocompletion text
                if (autoCompletion != null) {
                    WordListSource.getInstance(property, getApplication()).add(text);
                }
                return text;
            }

            public boolean isCellEditable(EventObject eventObject) {
                return shouldStartEditing(eventObject);
            }
        };
        textField.addActionListener(delegate);
        final ObservableUndoManager undoHander = new ObservableUndoManager();
        textField.getDocument().addUndoableEditListener(undoHander);
        textField.putClientProperty("UndoManager", undoHander);
        textField.getInputMap().put(
                KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        textField.getActionMap().put(
                "SPACE", new AbstractAction() {
                    public void actionPerformed(final ActionEvent e) {
                    }
                });
        textField.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder((Color)UIManager.get("Table.selectionBackground"), 3), BorderFactory.createEmptyBorder(0, 2, 0, 2)));
    }

    /**
     * Registers a UIManager listener that refreshes the editor widget's UI when the look and feel
     * changes; the widget sits in the table's hierarchy only while editing, so refreshing the
     * windows alone may miss it. Each call adds another listener, which keeps a reference to this
     * editor.
     */
    private void installLookAndFeelListener() {
        UIManager.addPropertyChangeListener(e -> {
            if ("lookAndFeel".equals(e.getPropertyName())) {
                if (getComponent() != null)
                    SwingUtilities.updateComponentTreeUI(getComponent());
            }
        });
    }

    /**
     * Builds a boolean editor on a transparent, borderless, mini-sized check box; toggling it
     * fires the delegate's action listener, which ends editing at once.
     */
    public SongTableCellEditor(final JCheckBox checkBox, final Property<Boolean> property) {
        super(checkBox);
        checkBox.setOpaque(false);
        checkBox.setBorder(null);
        checkBox.putClientProperty("JComponent.sizeVariant", "mini");
        component = checkBox;
        installLookAndFeelListener();
        setClickCountToStart(3);
        checkBox.removeActionListener(delegate);
        delegate = new EditorDelegate() {
            public void setValue(Object value) {
                // A null cell value and a null property result both show as unchecked.
                checkBox.setSelected(value != null && property.get(value) != null && property.get(value));
                checkBox.requestFocusInWindow();
            }

            public Object getCellEditorValue() {
                return checkBox.isSelected();
            }

            // Unlike the text editors, any event starts editing, and returning false from
            // shouldSelectCell leaves the row selection as it is when the box is clicked.
            public boolean isCellEditable(EventObject eventObject) {
                return true;
            }

            @Override
            public boolean shouldSelectCell(EventObject event) {
                return false;
            }
        };
        checkBox.addActionListener(delegate);
    }

    /**
     * The throwaway check box only satisfies the superclass constructor; editorComponent is then
     * overwritten with the rating, so the table shows and edits the rating instead.
     */
    public SongTableCellEditor(final Rating editorComponent, final Property<Integer> property) {
        super(new JCheckBox());
        this.editorComponent = editorComponent;
        editorComponent.setRequestFocusEnabled(false);
        editorComponent.setOpaque(true);
        editorComponent.setBorder(null);
        this.component = editorComponent;
        setClickCountToStart(3);
        delegate = new RatingEditorDelegate(editorComponent, property);
        // Action events from the rating's model reach the delegate, whose inherited
        // actionPerformed stops editing and so commits the new rating.
        editorComponent.getModel().addActionListener(delegate);
        installLookAndFeelListener();
    }

    /**
     * Same pattern as the rating editor; an item event from the combo box makes the delegate stop
     * editing, so choosing a liking commits it.
     */
    public SongTableCellEditor(final LikingComboBox editorComponent, final Property<AudioSong.Liking> property) {
        super(new JCheckBox());
        this.editorComponent = editorComponent;
        editorComponent.setRequestFocusEnabled(false);
        editorComponent.setOpaque(true);
        editorComponent.setBorder(null);
        this.component = editorComponent;
        setClickCountToStart(3);
        delegate = new LikingEditorDelegate(editorComponent, property);
        editorComponent.addItemListener(delegate);
    }

    /**
     * Instrumentation counterpart of the liking editor, committing as soon as an item is selected.
     */
    public SongTableCellEditor(final InstrumentationComboBox editorComponent, final Property<AudioSong.Instrumentation> property) {
        super(new JCheckBox());
        this.editorComponent = editorComponent;
        editorComponent.setRequestFocusEnabled(false);
        editorComponent.setOpaque(true);
        editorComponent.setBorder(null);
        this.component = editorComponent;
        setClickCountToStart(3);
        delegate = new InstrumentationEditorDelegate(editorComponent, property);
        editorComponent.addItemListener(delegate);
    }

    /**
     * Builds an editor for any combo box; the type parameter only ties the property to the call,
     * since values pass through as Object.
     */
    public <T> SongTableCellEditor(final JComboBox comboBox, final Property<T> property) {
        super(comboBox);
        this.component = comboBox;
        setClickCountToStart(3);
        comboBox.removeActionListener(delegate);
        delegate = new EditorDelegate() {
            public void setValue(Object value) {
                // For media kinds the offered choices depend on whether the song has video, so
                // they are set before the current value is selected.
                if (value instanceof AudioSong && comboBox instanceof MediaKindComboBox) {
                    ((MediaKindComboBox)comboBox).setVideoKinds(((AudioSong)value).isHasVideo());
                }
                final Object object = property.get(value);
                // Language values arrive as strings and are turned into locales, the item type the
                // language box holds; getCellEditorValue turns them back, for example the French
                // locale yields "fra".
                if (object instanceof String && comboBox instanceof LanguageComboBox) {
                    comboBox.setSelectedItem(Languages.getLocale((String)object));
                }
                else {
                    comboBox.setSelectedItem(object);
                }
                comboBox.requestFocusInWindow();
            }

            public Object getCellEditorValue() {
                final Object item = comboBox.getSelectedItem();
                // Languages are stored as three-letter codes, while the combo box holds locales.
                if (item instanceof Locale && comboBox instanceof LanguageComboBox) {
                    return ((Locale) item).getISO3Language();
                }
                return item;
            }

            @Override
            public boolean shouldSelectCell(final EventObject event) {
                // Drag events leave the selection unchanged; other mouse events and all non-mouse
                // events may change it.
                if (event instanceof MouseEvent) {
                    final MouseEvent me = (MouseEvent)event;
                    // 506 is MouseEvent.MOUSE_DRAGGED
                    return (me.getID() != 506);

                } else {
                    return true;
                }
            }

            @Override
            public boolean stopCellEditing() {
                if (comboBox.isEditable()) {
                    // Commit edited value.
                    comboBox.actionPerformed(new ActionEvent(
                            SongTableCellEditor.this, 0, ""));
                }
                // The inherited step fires editingStopped, on which the table reads
                // getCellEditorValue and removes the editor.
                return super.stopCellEditing();
            }

            public boolean isCellEditable(EventObject eventObject) {
                return shouldStartEditing(eventObject);
            }
        };
        // With the delegate listening again, each action event from the box, such as picking an
        // item, ends editing.
        comboBox.addActionListener(delegate);
        comboBox.setBackground((Color)UIManager.get("List.selectionBackground"));
        comboBox.setForeground((Color)UIManager.get("List.selectionForeground"));
        // The box's side borders are painted in its own background and are one pixel narrower than
        // the left and right insets of the empty table cell border.
        Insets borderInsets = TableCell3DBorder.EMPTY_BORDER.getBorderInsets(null);
        comboBox.setBorder(BorderFactory.createMatteBorder(0, borderInsets.left - 1, 0, borderInsets.right - 1, comboBox.getBackground()));
        comboBox.setOpaque(true);

        installLookAndFeelListener();
    }

    /**
     * A single click is remembered; a later single click on the same row and column less than 2000
     * ms after it starts editing. For example, a click on row 4, column 2 at time 0 is stored and
     * refused; one there at 1500 ms is accepted, while one at 2500 ms is refused and stored in its
     * place. The stored click is kept after acceptance, so further clicks within 2000 ms of it
     * also start editing. Multi-click events, and any click while no table is set, need the triple
     * click count; non-mouse events such as key presses always start editing.
     */
    private boolean shouldStartEditing(final EventObject event) {
        if (event instanceof MouseEvent) {
            final MouseEvent mouseEvent = (MouseEvent)event;
            if (table != null && mouseEvent.getClickCount() == 1) {
                final Click click = new Click(table.rowAtPoint(mouseEvent.getPoint()), table.columnAtPoint(mouseEvent.getPoint()));
                if (click.equals(this.click, 2000)) {
                    // Before editing begins, the completion words are reloaded from this column's
                    // property, so they include text recorded by earlier edits.
                    if (column != null && autoCompletion != null && getApplication() != null) {
                        autoCompletion.setWords(WordListSource.getInstance(column.getProperty(), getApplication()));
                    }
                    return true;
                }
                this.click = click;
                return false;
            }
            else return mouseEvent.getClickCount() >= getClickCountToStart();
        }
        return true;
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Stores the application that word-list lookups need; while it is null, completion words are
     * not reloaded when editing starts.
     */
    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
        // The application is passed on to a combo box renderer, for example the one of a key
        // combo box, which needs it.
        if (editorComponent instanceof JComboBox && ((JComboBox)editorComponent).getRenderer() instanceof BeaTunesListCellRenderer)
            ((BeaTunesListCellRenderer)((JComboBox)editorComponent).getRenderer()).setApplication(application);
    }

    /**
     * Set the color of the text and bgcolor of the selection.
     *
     * @param table      JTable that asked the editor
     * @param value      value to assign to the editor
     * @param isSelected true if cell is selected
     * @param row        row of the cell to edit
     * @param column     column of the cell to edit
     * @return the component for editing
     */
    @Override
    public Component getTableCellEditorComponent(final JTable table, final Object value, boolean isSelected, final int row, final int column) {
        // The superclass loads the value through the delegate's setValue and returns
        // editorComponent, which every constructor sets to a JComponent, so the cast holds.
        final JComponent result = (JComponent)super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // Rating and liking editors are painted like rendered cells: selected rows take the table
        // selection colors, others dark gray text on alternating backgrounds, so row 3 gets the
        // alternate row color and row 4 the table background; the border also depends on row and
        // selection.
        if (result instanceof Rating || result instanceof LikingComboBox) {
            if (isSelected) {
                result.setForeground(table.getSelectionForeground());
                result.setBackground(table.getSelectionBackground());
            }
            else {
                result.setForeground(Color.DARK_GRAY);
                result.setBackground(row%2==0?table.getBackground():BasicTableCellRenderer.getAlternateRowColor());
            }
            result.setBorder(BeaTunesBorders.createTableCellBorder(row, isSelected));
        }
        return result;
    }

    @Override
    public void setTable(final JTable table) {
        // Font and listener are applied only when the table changes, so repeated calls with the
        // same table add no further listeners.
        if (this.table != table) {
            component.setFont(table.getFont());
            this.table = table;

            // For rating editors, moving the pointer over the my-rating column turns dragging off
            // so a press there can edit the rating instead of starting a drag; over other columns
            // dragging is turned back on.
            if (component instanceof Rating) {
                this.table.addMouseMotionListener(new MouseAdapter() {
                    @Override
                    public void mouseMoved(final MouseEvent e) {
                        if (isRatingColumn(e))
                            table.setDragEnabled(false);
                        else
                            table.setDragEnabled(true);
                    }

                    public boolean isRatingColumn(final MouseEvent event) {
                        final int col = table.columnAtPoint(event.getPoint());
                        // The cast assumes every column in the model is a SortableTableColumn.
                        final SortableTableColumn tableColumn = (SortableTableColumn) table.getColumnModel().getColumn(col);
                        return tableColumn.getColumnDescriptor() == SongTableColumn.MY_RATING;
                    }

                    @Override
                    public void mouseExited(final MouseEvent e) {
                        table.setDragEnabled(true);
                    }

                    @Override
                    public void mousePressed(final MouseEvent e) {
                        if (isRatingColumn(e)) {
                            table.editCellAt(table.rowAtPoint(e.getPoint()), table.columnAtPoint(e.getPoint()));
                        }
                    }
                });
            }
        }
    }

    /**
     * Holds a single click's cell and the time it was recorded, so shouldStartEditing can tell a
     * slow second click on the same cell.
     */
    private static class Click {
        private final int row;
        private final int column;
        private final long timestamp;

        public Click(final int row, final int column) {
            this.row = row;
            this.column = column;
            this.timestamp = System.currentTimeMillis();
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Matches when both clicks hit the same row and column less than maxIntervalMillis apart,
         * in either order; a null click never matches.
         */
        public boolean equals(final Click click, final int maxIntervalMillis) {
            return click != null && row == click.row && column == click.column && Math.abs(this.timestamp - click.timestamp) < maxIntervalMillis;
        }

        /**
         * Object equality also needs identical timestamps, so it is stricter than the interval
         * overload that shouldStartEditing uses; hashCode folds the same three fields.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Click click = (Click) o;

            if (column != click.column) return false;
            if (row != click.row) return false;
            if (timestamp != click.timestamp) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = row;
            result = 31 * result + column;
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "Click{" +
                    "column=" + column +
                    ", row=" + row +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }

    /**
     * Delegate for rating editors: a null cell value shows as 0, any event may start editing, and
     * clicks keep the current row selection.
     */
    private class RatingEditorDelegate extends EditorDelegate implements ChangeListener {

        private final Rating rating;
        private final Property<Integer> property;

        public RatingEditorDelegate(final Rating rating, final Property<Integer> property) {
            this.rating = rating;
            this.property = property;
        }

        public void setValue(final Object value) {
            if (value != null) {
                rating.setValue(property.get(value));
            }
            else {
                rating.setValue(0);
            }
            rating.requestFocusInWindow();
        }

        public Object getCellEditorValue() {
            return rating.getValue();
        }

        public boolean isCellEditable(EventObject event) {
            return true;
        }

        @Override
        public boolean shouldSelectCell(EventObject event) {
            return false;
        }

        /**
         * A change notification ends editing through actionPerformed, just as an action from the
         * rating's model does.
         */
        @Override
        public void stateChanged(final ChangeEvent e) {
            actionPerformed(null);
        }
    }

    /**
     * Delegate for liking combo boxes; a null cell value selects UNKNOWN, and the inherited item
     * listener ends editing once a choice is made.
     */
    private class LikingEditorDelegate extends EditorDelegate {

        private final LikingComboBox likingComboBox;
        private final Property<AudioSong.Liking> property;

        public LikingEditorDelegate(final LikingComboBox likingComboBox, final Property<AudioSong.Liking> property) {
            this.likingComboBox = likingComboBox;
            this.property = property;
        }

        public void setValue(final Object value) {
            if (value != null) {
                likingComboBox.setSelectedItem(property.get(value));
            }
            else {
                likingComboBox.setSelectedItem(AudioSong.Liking.UNKNOWN);
            }
            likingComboBox.requestFocusInWindow();
        }

        public Object getCellEditorValue() {
            return likingComboBox.getSelectedItem();
        }

        public boolean isCellEditable(EventObject event) {
            return true;
        }

        @Override
        public boolean shouldSelectCell(EventObject event) {
            return false;
        }
    }

    /**
     * Same as the liking delegate, for instrumentation, with UNKNOWN selected for a null cell
     * value.
     */
    private class InstrumentationEditorDelegate extends EditorDelegate {

        private final InstrumentationComboBox instrumentationComboBox;
        private final Property<AudioSong.Instrumentation> property;

        public InstrumentationEditorDelegate(final InstrumentationComboBox instrumentationComboBox, final Property<AudioSong.Instrumentation> property) {
            this.instrumentationComboBox = instrumentationComboBox;
            this.property = property;
        }

        public void setValue(final Object value) {
            if (value != null) {
                instrumentationComboBox.setSelectedItem(property.get(value));
            }
            else {
                instrumentationComboBox.setSelectedItem(AudioSong.Instrumentation.UNKNOWN);
            }
            instrumentationComboBox.requestFocusInWindow();
        }

        public Object getCellEditorValue() {
            return instrumentationComboBox.getSelectedItem();
        }

        public boolean isCellEditable(EventObject event) {
            return true;
        }

        @Override
        public boolean shouldSelectCell(EventObject event) {
            return false;
        }
    }
}
