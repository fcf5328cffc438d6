/*
 * Renders a table column header as a panel with a text or icon label in the centre and a
 * sort-arrow label on the right, over a gradient background whose sorted and unsorted variants
 * subclasses supply. Each call to getTableCellRendererComponent sets the label from the raw header
 * value and works out from the table's FilterTableModel and the Sorter whether this column is the
 * sorted one. It stores that result in sortOrder, swaps the arrow icon and records whether the
 * parent window has focus. paintComponent reads that stored state, so painting follows the most
 * recent render call. emptyHeader reuses the same background painting for a header cell with no
 * column, and renderHTML builds a matching HTML th cell.
 */
package com.fenrerix.beatunes.filter;

import com.explodingpixels.widgets.WindowUtils;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.songtable.renderer.HTMLTableCellRenderer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.swing.TableHeaderValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TableHeaderRenderer supports sorting via an arrow icon.
 */
abstract class TableHeaderRenderer extends JPanel implements HTMLTableCellRenderer, UIResource, TableCellRenderer {

    private static final Logger logger = LoggerFactory.getLogger(TableHeaderRenderer.class);

    /**
     * Values held in sortOrder: ASCENDING shows upIcon, DESCENDING shows downIcon, and UNSORTED or
     * any other value shows no arrow.
     */
    public static final int ASCENDING = -1;
    public static final int DESCENDING = 1;
    public static final int UNSORTED = 0;
    /**
     * Shared arrow icons that every instance starts with until setDownIcon or setUpIcon replace
     * them; the descending icon is the up triangle rotated by half a turn.
     */
    private static Icon downArrowIcon = new SortArrowIcon(false);
    private static Icon upArrowIcon = new SortArrowIcon(true);

    private BeaTunes application;
    private Icon downIcon = downArrowIcon;
    private Icon upIcon = upArrowIcon;
    /**
     * Field initializers run before a subclass constructor body, so an override of createLabel is
     * called before that subclass's own fields are set and must not depend on them.
     */
    private JLabel label = createLabel();
    private JLabel arrow = new JLabel("", null, SwingConstants.CENTER);
    private Sorter sorter;
    private int sortOrder;
    /**
     * Starts true and keeps its last value if the focus check fails; paintBackground uses it to
     * show the unsorted gradient while the window is inactive.
     */
    private boolean windowHasFocus = true;

    TableHeaderRenderer() {
        this(null, null);
    }

    TableHeaderRenderer(final Sorter sorter, BeaTunes application) {
        this.application = application;
        this.sorter = sorter;

        setLayout(new BorderLayout());
        if (!OperatingSystem.isMac())
            setOpaque(false);
        label.setOpaque(false);
        // Added without a constraint, the label takes the BorderLayout centre and so the remaining
        // width, while the arrow keeps its preferred width at the east edge.
        add(label);
        add(arrow, BorderLayout.EAST);
    }

    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void setApplication(BeaTunes beaTunes) {
        this.application = beaTunes;
    }

    protected JLabel createLabel() {
        return new JLabel("", SwingConstants.LEFT);
    }

    public JLabel getArrow() {
        return arrow;
    }

    public JLabel getLabel() {
        return label;
    }

    /**
     * Localizes the header text through the application before building the cell, so the
     * application must be set whenever value is non-null; row and column arguments are not used.
     */
    public String renderHTML(Object value, String column, int row, int rendererColumn, String id) {
        value = value == null ? null : getApplication().localize(value.toString());
        return renderHTML(value, id);
    }

    /**
     * Icons have no text form, so an icon header becomes an empty cell; other values go through
     * HTMLSupport.toHTML and then toNonBreakingSpaces. Example: value null with id "x" gives <th
     * scope='col' id='x'></th>.
     */
    public static String renderHTML(Object value, String id) {
        if (value != null && value instanceof Icon)
            return "<th scope='col'" + idAttribute(id)+"></th>";
        else
            return "<th scope='col'" + idAttribute(id)+">" + (value == null ? "" : HTMLSupport.toNonBreakingSpaces(HTMLSupport.toHTML(value.toString()))) + "</th>";
    }

    /**
     * A null id leaves the attribute out entirely instead of writing an empty one.
     */
    private static String idAttribute(String id) {
        if (id == null) return "";
        else return " id='"+id+"'";
    }

    public Component getTableCellRendererComponent(final JTable table, final Object rawValue,
                                                   final boolean isSelected, final boolean hasFocus,
                                                   int row, int rendererColumn) {
        // Colours are copied from the header component so the label matches it; the font comes
        // from the look and feel's TableHeader.font entry.
        if (table != null) {
            final JTableHeader header = table.getTableHeader();
            if (header != null) {
                label.setForeground(header.getForeground());
                label.setBackground(header.getBackground());
                label.setFont(UIManager.getFont("TableHeader.font"));
            }
        }

        String title;
        // This method returns the same panel on every call, so state from the previous call, such
        // as a tooltip set for a TableHeaderValue column, must be reset first.
        setToolTipText(null);
        // An Icon value shows only the image, with no text.
        if (rawValue instanceof Icon) {
            final Icon image = (Icon) rawValue;
            title = null;
            label.setIcon(image);
        } else if (rawValue instanceof TableHeaderValue) {
            // icon header; label and tooltip are localized like plain header texts
            final TableHeaderValue headerValue = (TableHeaderValue) rawValue;
            label.setIcon(headerValue.getIcon());
            // Label and tooltip are each localized only when both they and the application are
            // non-null; otherwise they pass through unchanged, null included.
            title = headerValue.getLabel() == null || application == null ? headerValue.getLabel() : application.localize(headerValue.getLabel());
            final String toolTipText = headerValue.getToolTipText();
            setToolTipText(toolTipText == null || application == null ? toolTipText : application.localize(toolTipText));
        } else {
            label.setIcon(null);
            // An empty string is kept without localization, null becomes an empty title, and other
            // values are localized when an application is set or shown by toString when it is not.
            if ("".equals(rawValue)) {
                title = "";
            } else {
                if (application == null && rawValue != null) {
                    title = rawValue.toString();
                } else {
                    title = rawValue == null ? "" :
                            getApplication().localize(rawValue.toString());
                }
            }
        }
        label.setText(title);

        int columnSortOrder = UNSORTED;
        int realColumn;
        final TableModel model;
        // Sort state exists only for FilterTableModel tables; any other model leaves the column
        // UNSORTED.
        if (table != null && (model = table.getModel()) instanceof FilterTableModel) {
            final FilterTableModel filteredModel = (FilterTableModel) model;
            final TableColumn c;
            // rendererColumn is a view index, so the column model supplies the TableColumn and its
            // model index, which is what the model's sort column is compared against. Columns are
            // cast to SortableTableColumn, so a FilterTableModel table using this renderer needs
            // that column type.
            realColumn = (c = table.getTableHeader().getColumnModel().getColumn(rendererColumn)).getModelIndex();
            final String id = ((SortableTableColumn) c).getId();
            final SortableTableColumn tc = (SortableTableColumn) c;
            // The arrow appears only when a sorter exists, the column has an id, its descriptor is
            // sortable and it is the model's sort column; the direction comes from the sorter, not
            // the column.
            if (sorter != null && id != null && tc.getColumnDescriptor().isSortable() && filteredModel.getSortColumn() == realColumn) {
                if (sorter.isAscending()) {
                    columnSortOrder = ASCENDING;
                } else {
                    columnSortOrder = DESCENDING;
                }
            } else {
                columnSortOrder = UNSORTED;
            }
        }
        // sortOrder must be set before applySortOrder, which picks the arrow icon from it, and
        // before painting, which picks the gradient from it.
        setSortOrder(columnSortOrder);
        applySortOrder();
        try {
            // If the focus check throws, the error is logged and the previous focus value stays in
            // effect.
            windowHasFocus = WindowUtils.isParentWindowFocused(table);
        } catch (Exception e1) {
            logger.error(e1.toString(), e1);
        }
        setBorder(new BottomRightBorders());
        return this;
    }

    @Override
    protected void paintComponent(final Graphics g) {
        if (ui != null) {
            // Painting happens on a copy of the Graphics so settings changed by the background
            // paint and the UI delegate do not carry over to the caller's context; the copy is
            // disposed in finally.
            final Graphics scratchGraphics = (g == null) ? null : g.create();
            try {
                paintBackground(scratchGraphics);
                // ComponentUI.update fills the whole component with the background colour when it
                // is opaque, which would cover the gradient just painted; clearing opacity makes
                // update go straight to paint.
                setOpaque(false);
                ui.update(scratchGraphics, this);
            } finally {
                if (scratchGraphics != null) {
                    scratchGraphics.dispose();
                }
            }
        }
    }

    /**
     * Returns a label that draws this renderer's gradient using the renderer's current sort and
     * focus state, with a one-pixel bottom line in a darker shade of the renderer's background.
     */
    public JComponent emptyHeader() {
        // Label that paints this renderer's background.
        final JLabel label = new JLabel() {

            @Override
            public void paintComponent(final Graphics g) {
                final JComponent comp = TableHeaderRenderer.this;
                // paintBackground reads this renderer's width and height, so the renderer is
                // resized to the label first; otherwise the gradient would fill whatever size the
                // renderer last had.
                comp.setSize(getSize());
                paintBackground(g);
            }
        };

        label.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, getBackground().darker()));

        return label;
    }

    protected void paintBackground(final Graphics g) {
        final int height = getHeight();
        final GradientPaint backgroundPaint;

        // if this header is sorted, but the window doesn't
        // have focus, use the unsorted paint instead.
        if ((getSortOrder() != UNSORTED) && isWindowHasFocus()) {
            backgroundPaint = getSortedBackgroundPaint(height);
        } else {
            backgroundPaint = getUnsortedBackgroundPaint(height);
        }

        ((Graphics2D)g).setPaint(backgroundPaint);
        g.fillRect(0, 0, getWidth(), height);
    }

    /**
     * Subclasses return the gradient for a sorted column; height is the component's current
     * height, so the paint can span it from top to bottom.
     */
    protected abstract GradientPaint getSortedBackgroundPaint(final int height);

    protected abstract GradientPaint getUnsortedBackgroundPaint(final int height);

    public int getSortOrder() {
        return sortOrder;
    }
    public void setSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
    }

    protected void applySortOrder() {
        switch (sortOrder) {
            case ASCENDING:
                arrow.setIcon(upIcon);
                break;
            case DESCENDING:
                arrow.setIcon(downIcon);
                break;
            case UNSORTED:
            default:
                arrow.setIcon(null);
                break;
        }
    }

    public void setDownIcon(final Icon downIcon) {
        this.downIcon = downIcon;
    }
    public Icon getDownIcon() {
        return downIcon;
    }
    public void setUpIcon(final Icon upIcon) {
        this.upIcon = upIcon;
    }
    public Icon getUpIcon() {
        return upIcon;
    }

    public boolean isWindowHasFocus() {
        return windowHasFocus;
    }

    /**
     * Triangle with its apex at (3.5, 0) and its base along y = 6, so it spans 7 by 6 pixels
     * inside the 8 by 8 icon.
     */
    private static GeneralPath upArrowPath() {
        final GeneralPath up = new GeneralPath();
        up.moveTo(3.5f, 0f);
        up.lineTo(7f, 6f);
        up.lineTo(0f, 6f);
        up.lineTo(3.5f, 0f);

        return up;
    }

    /**
     * Draws a vertical line at the right edge in the header's background colour and a horizontal
     * line along the bottom in a darker shade. Its insets pad the content 5 pixels left and right
     * and 1 pixel top and bottom.
     */
    private class BottomRightBorders extends AbstractBorder {
        private TableHeaderRenderer header;

        private BottomRightBorders() {
            this.header = TableHeaderRenderer.this;
        }

        public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
            g.setColor(header.getBackground());
            g.drawLine(width - 1, 0, width - 1, height - 1);
            g.setColor(header.getBackground().darker());
            g.drawLine(0, height - 1, width - 1, height - 1);
        }

        public Insets getBorderInsets(Component component) {
            return getBorderInsets(component, new Insets(0, 0, 0, 0));
        }

        /**
         * Fills and returns the Insets object it is given, so the one-argument form allocates a
         * new one on each call.
         */
        public Insets getBorderInsets(Component component, Insets insets) {
            insets.right = 5;
            insets.left = 5;
            insets.bottom = 1;
            insets.top = 1;
            return insets;
        }
    }

    private static class SortArrowIcon implements Icon {

        private static final Color darkColor = new Color(0, 0, 0, 175);
        private static final Color lightColor = new Color(255, 255, 255, 110);

        private boolean ascending = true;
        private int width = 8, height = 8;

        public SortArrowIcon(final boolean ascending) {
            this.ascending = ascending;
        }

        public int getIconWidth() {
            return width;
        }

        public int getIconHeight() {
            return height;
        }

        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            final Graphics2D g2d = (Graphics2D)g;

            final GeneralPath path;
            if (ascending) {
                path = upArrowPath();
            } else {
                path = upArrowPath();
                // Rotating half a turn about the bounds centre (3.5, 3) flips the triangle within
                // its own box: apex (3.5, 0) goes to (3.5, 6) and base corner (7, 6) goes to (0,
                // 0), so the down arrow occupies the same area.
                final AffineTransform flip = AffineTransform.getRotateInstance(Math.PI, path.getBounds2D().getWidth() / 2, path.getBounds2D().getHeight() / 2);
                path.transform(flip);
            }

            final Object originalAA = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            // The translucent light copy is drawn two pixels down and the dark copy one pixel
            // higher, leaving a one-pixel light edge below the dark arrow.
            g2d.translate(x, y + 2);
            g2d.setColor(lightColor);
            g2d.fill(path);

            g2d.translate(0, -1);
            g2d.setColor(darkColor);
            g2d.fill(path);

            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, originalAA);
        }
    }

}
