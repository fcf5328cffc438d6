package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * A JPanel used as a table cell renderer, with the same color handling as
 * DefaultTableCellRenderer. The shown value is read from the cell value through a property.
 */
public class PanelTableCellRenderer<T> extends JPanel implements BeaTunesTableCellRenderer {

    private static final Border emptyBorder = new EmptyBorder(1, 1, 1, 1);
    private Color foreground;
    private Color background;
    private Property<? extends T> property;
    private BeaTunes application;
    private boolean showTooltip;

    /**
     * Constructs a <code>PanelTableCellRenderer</code>.
     */
    public PanelTableCellRenderer() {
        super();
        setOpaque(true);
        setBorder(emptyBorder);
    }

    public PanelTableCellRenderer(final Property<? extends T> property) {
        this();
        this.property = property;
    }

    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public boolean isShowTooltip() {
        return showTooltip;
    }

    @Override
    public void setShowTooltip(final boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    /**
     * Without a property the cell value itself is returned.
     */
    @SuppressWarnings("unchecked")
    protected T extractProperty(final Object value) {
        if (property == null || value == null) return (T) value;
        return property.get(value);
    }

    /**
     * Keeps the explicitly chosen color so that unselected cells can restore it after a selected
     * cell has overwritten it through super.setForeground.
     */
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
        // null means "use the table's colors" once the look and feel changes.
        super.updateUI();
        setForeground(null);
        setBackground(null);
    }


    /**
     * Configures this panel for the given cell and returns it.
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

        // Selection colors go through super so the stored unselected colors are kept.
        if (isSelected) {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        }
        else {
            super.setForeground((foreground != null) ? foreground : table.getForeground());
            super.setBackground((background != null) ? background : table.getBackground());
        }

        setFont(table.getFont());

        if (hasFocus ) {
            setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));

            // The focus colors are applied only to editable, unselected cells.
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


        return this;
    }

    /**
     * A subclass of <code>PanelTableCellRenderer</code> that
     * implements UIResource.
     */
    public static class UIResource extends PanelTableCellRenderer<Object> implements javax.swing.plaf.UIResource {
    }

    /**
     * Returns false if the background matches the background of an opaque
     * grandparent, otherwise the superclass's opacity.
     */
    @Override
    public boolean isOpaque() {
        // Skips painting the background when the grandparent is opaque and has the same color.
        Color back = getBackground();
        Component p = getParent();
        if (p != null) p = p.getParent();
        boolean colorMatch = (back != null) && (p != null) &&
                    back.equals(p.getBackground()) &&
                    p.isOpaque();
        return !colorMatch && super.isOpaque();
    }

}
