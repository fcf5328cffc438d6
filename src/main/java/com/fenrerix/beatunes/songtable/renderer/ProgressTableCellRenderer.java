/*
 * Draws a row's progress as a JProgressBar inside a table cell, on a 0 to 1000 scale, using the
 * table's selection, focus and alternating-row colors. One instance is stamped for every cell.
 * Like the standard Swing cell renderer, it therefore turns invalidation, repaint and most
 * property-change notifications into no-ops. Colors passed through the overridden setters are
 * stored in fields and used as the unselected colors. Colors chosen per cell go through the
 * superclass setters, so they are not stored.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Progress;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;

import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class ProgressTableCellRenderer extends JProgressBar implements TableCellRenderer {

    private static final Border emptyBorder = new EmptyBorder(1, 1, 1, 1);
    private Color foreground;
    private Color background;

    /**
     * Constructs a <code>ProgressTableCellRenderer</code>.
     */
    public ProgressTableCellRenderer() {
        super();
        setOpaque(true);
        setBorder(emptyBorder);
        // 1000 steps give a resolution of a tenth of a percent; setValue(Progress) scales its
        // fraction to match.
        setMaximum(1000);
        setMinimum(0);
        // On Mac, the look and feel's own bar color is left in place.
        if (!OperatingSystem.isMac())
            setForeground(UIManager.getColor("ProgressBar.foreground"));
    }

    @Override
    public void setForeground(Color c) {
        super.setForeground(c);
        foreground = c;
    }

    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        background = c;
    }

    @Override
    public void updateUI() {
        super.updateUI();
        setForeground(null);
        setBackground(null);
    }


    /**
     * Configures this progress bar for the given cell and returns it.
     *
     * @param table      the <code>JTable</code>
     * @param value      the value to assign to the cell at
     *                   <code>[row, column]</code>
     * @param isSelected true if cell is selected
     * @param hasFocus   true if cell has focus
     * @param row        the row of the cell to render
     * @param column     the column of the cell to render
     * @return this renderer
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {

        // Goes through the overriding setter, so this stripe color is stored and then used by the
        // unselected branch below.
        if (row % 2 == 0) setBackground(UICustomizer.getAlternativeBackgroundColor());
        else setBackground(table.getBackground());

        if (isSelected) {
            // Selected cells get the full selection background only while the table or its editor
            // holds permanent focus. Otherwise they get the muted unfocused selection color.
            final Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
            if (c == table || c == table.getEditorComponent()) {
                super.setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                super.setForeground(table.getSelectionForeground());
                super.setBackground(UICustomizer.getUnfocusedSelectedBackgroundColor());
            }
        }
        else {
            super.setForeground((foreground != null) ? foreground : table.getForeground());
            super.setBackground((background != null) ? background : table.getBackground());
        }

        setFont(table.getFont());

        if (hasFocus ) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));

            if (!isSelected && table.isCellEditable(row, column)) {
                Color col;
                col = UIManager.getColor("Table.focusCellForeground");
                if (col != null) {
                    super.setForeground(col);
                }
                col = UIManager.getColor("Table.focusCellBackground");
                if (col != null) {
                    super.setBackground(col);
                }
            }
        } else {
            setBorder(emptyBorder);
        }

        // A null progress shows an empty bar.
        final Progress progress = (Progress) value;
        if (progress != null) {
            setValue(progress);
        } else {
            setValue(0);
        }
        setBorder(emptyBorder);

        return this;
    }

    @Override
    protected void paintComponent(final Graphics g) {
        // At zero, the bar painting is skipped and only the background is filled, so a row with no
        // progress looks like a plain cell.
        if (getValue() != 0) super.paintComponent(g);
        else {
            // no progress: only paint the background
            if (isOpaque()) {
                final Graphics g2 = g == null ? null : g.create();
                try {
                    g.setColor(getBackground());
                    g.fillRect(0, 0, getWidth(), getHeight());
                } finally {
                    g2.dispose();
                }
            }
        }
    }

    /**
     * A subclass of <code>ProgressTableCellRenderer</code> that
     * implements UIResource.
     */
    public static class UIResource extends ProgressTableCellRenderer implements javax.swing.plaf.UIResource {
    }

    /**
     * Returns false if the background matches the background of an opaque
     * grandparent, otherwise the superclass's opacity.
     */
    @Override
    public boolean isOpaque() {
        Color back = getBackground();
        Component p = getParent();
        if (p != null) p = p.getParent();
        boolean colorMatch = (back != null) && (p != null) &&
                back.equals(p.getBackground()) &&
                p.isOpaque();
        return !colorMatch && super.isOpaque();
    }

    /**
     * This and the validate and repaint overrides below do nothing, because the component is only
     * stamped. Layout and repaint requests triggered by setters would be wasted work.
     */
    @Override
    public void invalidate() {
    }

    @Override
    public void validate() {
    }

    @Override
    public void revalidate() {
    }

    @Override
    public void repaint(long tm, int x, int y, int width, int height) {
    }

    @Override
    public void repaint(Rectangle r) {
    }

    @Override
    public void repaint() {
    }

    @Override
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Strings get interned...
        if (propertyName == "text") {
            super.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    /**
     * Boolean property changes, such as the one setIndeterminate triggers, are not fired.
     */
    @Override
    public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    }

    protected void setValue(final Progress value) {
        // Example: 0.256 becomes 256. A negative result switches to indeterminate mode and keeps
        // the previous value. The int setter runs only when the value actually changes.
        final int progress = (int) (value.getValue() * 1000);
        setIndeterminate(progress < 0);
        if (getValue() != progress && progress >= 0) setValue(progress);
    }
}
