/*
 * Edits a song's tempo inside a table cell as two number fields with one decimal each, a main and
 * an alternative BPM, with a swap button between them. getTableCellEditorComponent reads the
 * song's Tempo and salience into the fields and styles the panel after the cell's renderer.
 * getCellEditorValue builds a new Tempo from the fields and orders them by salience. The swap
 * button exchanges the two values and replaces salience with its complement. It also reads the
 * click field that isCellEditable records, which lets a repeated single click on the same cell
 * start editing; until setTable is called, single clicks never do.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.beatunes.songtable.renderer.BasicTableCellRenderer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesTableCellEditor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.table.TableCellRenderer;

public class TempoTableCellEditor extends AbstractCellEditor implements BeaTunesTableCellEditor {
    private final JPanel panel = new JPanel();
    private JTable table;
    /**
     * Last single mouse click seen by isCellEditable; the swap button also checks its age.
     */
    private Click click;
    private BeaTunes application;
    private JFormattedTextField bpmField, bpmAltField;
    /**
     * Relative salience of the value in the main field, copied from the edited Tempo and flipped
     * on every swap; null stays null.
     */
    private Float salience;
    private final JButton swapButton;
    /**
     * Tempo of the song being edited; getCellEditorValue only checks whether it carried a
     * salience.
     */
    private Tempo oldTempo;

    public TempoTableCellEditor() {
        panel.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        // While focus is anywhere inside the panel, Tab and Shift+Tab move focus between the two
        // fields instead of leaving the editor.
        final InputMap im = panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        final KeyStroke forwardTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
        final KeyStroke backTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
        im.put(forwardTab, "switchTextField");
        im.put(backTab, "switchTextField");
        panel.getActionMap().put("switchTextField", new AbstractAction() {
            @Override public void actionPerformed(final ActionEvent e) {
                // Both keys run this same toggle, because with two fields forward and backward are
                // the same move.
                if (bpmField.hasFocus()) {
                    bpmAltField.requestFocusInWindow();
                } else {
                    bpmField.requestFocusInWindow();
                }
            }
        });
        // The format always shows exactly one fractional digit, so 120 appears as 120.0 in an
        // English locale; the separator follows the default locale.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        nf.setMinimumFractionDigits(1);
        swapButton = new JButton("\u2194");
        bpmField = new JFormattedTextField(nf);
        bpmAltField = new JFormattedTextField(nf);
        bpmField.setHorizontalAlignment(SwingConstants.TRAILING);
        bpmAltField.setHorizontalAlignment(SwingConstants.TRAILING);
        // Space is mapped to an empty action, so pressing it in the field does nothing.
        bpmField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        bpmField.getActionMap().put("SPACE", new AbstractAction() {
            @Override public void actionPerformed(final ActionEvent e) {
                // noop
            }
        });
        // Both fields share one border: a line in the table's selection color, with 2 pixels of
        // padding on the left and right.
        CompoundBorder compoundBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                (Color)UIManager.get("Table.selectionBackground")), BorderFactory.createEmptyBorder(0, 2, 0, 2));
        bpmField.setBorder(compoundBorder);
        bpmAltField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        bpmAltField.getActionMap().put("SPACE", new AbstractAction() {
            @Override public void actionPerformed(final ActionEvent e) {
                // noop
            }
        });
        bpmAltField.setBorder(compoundBorder);
        // Pressing Enter in either field commits the edit through stopCellEditing.
        final ActionListener stopAction = e -> stopCellEditing();
        bpmField.addActionListener(stopAction);
        bpmAltField.addActionListener(stopAction);
        swapButton.addActionListener(e -> {
            // don't ever flip over twice
            if (click != null && click.lessThanMSOld(200))
                return;
            Object tmp = bpmField.getValue();
            Object tmpAlt = bpmAltField.getValue();
            bpmField.setValue(tmpAlt);
            bpmAltField.setValue(tmp);
            // Salience describes the main field, so after the values trade places it becomes its
            // complement, e.g. 0.8 turns into about 0.2.
            salience = salience == null ? null : 1f - salience;
        });
        // The button is drawn with no fill or border and shows only its arrow glyph.
        swapButton.setContentAreaFilled(false);
        swapButton.setBorder(BorderFactory.createEmptyBorder());
        swapButton.setOpaque(false);
    }

    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public boolean isCellEditable(final EventObject anEvent) {
        // only one edit click per cell every 2s can be interpreted as request to edit
        if (anEvent instanceof MouseEvent) {
            // A single click returns true only when the previous recorded click hit the same row
            // and column less than 2000 ms before, and every single click becomes the new recorded
            // click. For example, a click at 0 ms returns false, a click on the same cell at 1500
            // ms returns true, and one at 2500 ms returns false.
            if (table != null && (((MouseEvent)anEvent).getClickCount() == 1)) {
                final Click newClick = new Click(table.rowAtPoint(((MouseEvent)anEvent).getPoint()), table.columnAtPoint(((MouseEvent)anEvent).getPoint()));
                if (newClick.equals(click, 2000)) {
                    click = newClick;
                    return true;
                } else {
                    click = newClick;
                    return false;
                }
            } else if (((MouseEvent)anEvent).getClickCount()>=3)
                return true;
            return false;
        }
        // Events that are not mouse events, including a null event, always allow editing.
        return true;
    }

    @Override
    public Object getCellEditorValue() {
        // toFloat accepts any Number the formatter produced, for example a Long when a whole
        // number was typed.
        Float tempo = toFloat((Number)bpmField.getValue());
        Float alternativeTempo = toFloat((Number)bpmAltField.getValue());
        // keep old salience if already available
        Float relativeSalience = oldTempo != null && oldTempo.getRelativeSalience() != null ? salience : 0.75f;
        // keep no salience value if alternative tempo is 0, keep the relative salience also if the tempo switcher was
        // clicked
        relativeSalience = alternativeTempo != null && alternativeTempo > 0 ? relativeSalience : null;
        // The field with salience above 0.5 comes first, as does the main field with null. With 0.5
        // or less, the fields are swapped, so the alternative field becomes the main tempo.
        return relativeSalience == null || relativeSalience > 0.5
                ? new Tempo(tempo, alternativeTempo, TempoUnit.BPM, relativeSalience)
                : new Tempo(alternativeTempo, tempo, TempoUnit.BPM, relativeSalience);
    }

    private static Float toFloat(final Number number) {
        return number == null ? null : number.floatValue();
    }

    /** {@inheritDoc} */
    @Override
    public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
        float tempo, alternativeTempo;
        // The cell value is the whole AudioSong, not a Tempo; any other type fails this cast.
        Tempo oldTempo = ((AudioSong)value).getTempo();
        this.oldTempo = oldTempo;
        // Missing tempos are shown as 0.0.
        tempo = oldTempo.getTempo(TempoUnit.BPM) == null? 0: oldTempo.getTempo(TempoUnit.BPM);
        alternativeTempo = oldTempo.getAlternativeTempo(TempoUnit.BPM) == null? 0: oldTempo.getAlternativeTempo(TempoUnit.BPM);
        Float relativeSalience = oldTempo.getRelativeSalience();
        this.salience = relativeSalience;
        final Object valueString = value;
        // The renderer is asked for a focused component (hasFocus true), and the panel copies its
        // background, border and font.
        final TableCellRenderer cellRenderer = table.getCellRenderer(row, column);
        final Component tableCellRendererComponent =
                cellRenderer.getTableCellRendererComponent(table, valueString, isSelected, true, row, column);
        if (tableCellRendererComponent != null) {
            panel.setOpaque(true);
            panel.setBackground(tableCellRendererComponent.getBackground());
            if (tableCellRendererComponent instanceof JComponent) {
                panel.setBorder(((JComponent)tableCellRendererComponent).getBorder());
            }
            panel.setFont(tableCellRendererComponent.getFont());
            bpmField.setFont(panel.getFont());
            // The alternative field uses a font 3 points smaller than the main field.
            bpmAltField.setFont(bpmField.getFont().deriveFont(bpmField.getFont().getSize2D()-3));
            swapButton.setFont(panel.getFont());
            swapButton.setForeground(table.getSelectionForeground());
        } else {
            panel.setOpaque(false);
        }
        // Even rows give both fields the alternate row color, and odd rows use the table
        // background.
        if (row % 2 == 0) {
            bpmField.setBackground(BasicTableCellRenderer.getAlternateRowColor());
            bpmAltField.setBackground(BasicTableCellRenderer.getAlternateRowColor());
        } else {
            bpmField.setBackground(table.getBackground());
            bpmAltField.setBackground(table.getBackground());
        }
        // bpmField
        int width = (int)Math.ceil(bpmField.getFontMetrics(bpmField.getFont()).stringWidth("000.0"));
        Dimension actualDimension = new Dimension(width + bpmField.getInsets().left + bpmField.getInsets().right, table.getRowHeight());
        bpmField.setMinimumSize(actualDimension);
        bpmField.setMaximumSize(actualDimension);
        bpmField.setPreferredSize(actualDimension);
        // bpmAltField
        width = (int)Math.ceil(bpmAltField.getFontMetrics(bpmAltField.getFont()).stringWidth("000.0"));
        actualDimension = new Dimension(width + bpmAltField.getInsets().left + bpmAltField.getInsets().right,
                table.getRowHeight());
        bpmAltField.setMinimumSize(actualDimension);
        bpmAltField.setMaximumSize(actualDimension);
        bpmAltField.setPreferredSize(actualDimension);
        // create panel
        final GridBagConstraints c = new GridBagConstraints();
        // The layout is rebuilt on every call. Adding a child the panel already holds first
        // removes it, so the panel keeps exactly three children.
        panel.setLayout(new GridBagLayout());
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        c.gridx = 0;
        c.gridy = 0;
        // The first column takes all the extra width, and with the EAST anchor this pushes the
        // three components against the right edge.
        c.weightx = 1;
        panel.add(bpmField, c);
        c.gridx = 1;
        c.weightx = 0;
        // These insets carry over to column 2, so both the button and the alternative field get a
        // 5 pixel gap on their left.
        c.insets = new Insets(0, 5, 0, 0);
        panel.add(swapButton, c);
        c.gridx = 2;
        c.weightx = 0;
        panel.add(bpmAltField, c);
        // set values
        bpmField.setValue(tempo);
        bpmAltField.setValue(alternativeTempo);
        return panel;
    }

    @Override
    public void setTable(final JTable table) {
        if (this.table != table) {
            this.table = table;
        }
    }

    /**
     * Holds a clicked cell and the millisecond time the click was recorded.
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

        /**
         * True while less than ms milliseconds have passed since this click was created.
         */
        public boolean lessThanMSOld(final long ms) {
            return System.currentTimeMillis()-timestamp < ms;
        }

        public int getRow() { return row; }

        public int getColumn() { return column; }

        /**
         * Matches the same cell with timestamps less than millis apart in either order; a null
         * click never matches.
         */
        public boolean equals(final Click click, int millis) {
            return click != null && row == click.row && column == click.column && Math.abs(timestamp - click.timestamp) < millis;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Click click = (Click)o;

            if (column != click.column) return false;
            if (row != click.row) return false;
            if (timestamp != click.timestamp) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = row;
            result = 31 * result + column;
            result = 31 * result + (int)(timestamp ^ (timestamp >>> 32));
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

}
