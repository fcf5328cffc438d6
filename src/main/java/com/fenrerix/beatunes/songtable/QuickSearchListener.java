/*
 * Implements type-to-find for a sorted song table. Each typed key is checked against the column of
 * the first sort key, and only String and Tempo columns take part: text accepts most characters,
 * tempo up to three digits. Accepted keys build up searchText, show it in a label on the root
 * pane's layered pane and restart a 750 ms one-shot timer. When the timer fires, selectMatchingRow
 * binary-searches the sorted rows for the first row not below the typed value, selects and scrolls
 * to it, and ends the search. While a search is open, startSearch swaps out the table's space,
 * escape, delete and backspace bindings, and endSearch puts them back.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QuickSearchListener provides a "search while you type"-popup functionality.
 * <p/>
 * The search works against the current sort column, if that column holds text
 * or tempo values.
 *
 */
public class QuickSearchListener implements KeyListener {
    private static final Logger log = LoggerFactory.getLogger(QuickSearchListener.class);

    private final BeaTunes application;
    private final JTable table;

    /**
     * Holds the typed text; an empty buffer means no search is open, which keyTyped checks before
     * calling startSearch.
     */
    private final StringBuilder searchText = new StringBuilder();
    /**
     * A Swing timer, so selectMatchingRow runs on the event thread; because each accepted key
     * restarts it, it fires only after 750 ms without typing.
     */
    private final Timer searchTimer = new Timer(750, e -> selectMatchingRow());
    private final SearchInputPopup searchPopup;
    /**
     * Bound to space during a search so the table's own space action doesn't run.
     */
    private final Action spaceAction = new AbstractAction() {
        public void actionPerformed(final ActionEvent e) {
            // eat this
        }
    };
    private final Action escapeAction = new AbstractAction() {
        public void actionPerformed(final ActionEvent e) {
            endSearch();
        }
    };
    /**
     * These are the action-map keys the table had for delete and backspace when this listener was
     * built; endSearch uses them to restore the bindings.
     */
    private final Object deleteKeyBinding;
    private final Object backspaceKeyBinding;
    private Action deleteAction;
    /**
     * Set on each keystroke and read by the timer callback, so it holds the property of the last
     * key before the pause.
     */
    private Property sortProperty;

    public QuickSearchListener(final BeaTunes application, final JTable table) {
        this.application = application;
        this.table = table;
        this.searchPopup = new SearchInputPopup(application, table);
        // Key codes 127 and 8 are delete and backspace.
        this.deleteKeyBinding = table.getInputMap().get(KeyStroke.getKeyStroke(127, 0));
        this.backspaceKeyBinding = table.getInputMap().get(KeyStroke.getKeyStroke(8, 0));
        if (deleteKeyBinding != null)
            this.deleteAction = table.getActionMap().get(deleteKeyBinding);
    }

    @Override
    public void keyReleased(final KeyEvent e) {
        // ignore
    }

    @Override
    public void keyPressed(final KeyEvent e) {
        // ignore
    }

    @Override
    public void keyTyped(final KeyEvent e) {
        // This is looked up anew on every key, so a change of sort column between keys takes
        // effect at once; null means the table is not sorted by a searchable column and the key is
        // ignored.
        this.sortProperty = getSortProperty();

        if (this.sortProperty != null) {
            char c = e.getKeyChar();
            boolean backspace = c == 8 || c == 127; // either of these
            final int searchLength = this.searchText.length();
            if (acceptsKey(this.sortProperty, c, backspace, searchLength)) {
                // The first accepted key opens the popup and swaps the key bindings.
                if (searchLength == 0) {
                    startSearch();
                }
                // add or remove a letter
                if (backspace) {
                    // The accept rules never let backspace through on an empty search, so this
                    // never sets a negative length.
                    this.searchText.setLength(searchLength - 1);
                } else if (!Character.isISOControl(c)) {
                    this.searchText.append(c);
                }
                this.searchPopup.setText(this.searchText.toString());
                // One-shot, so the search runs once after the user pauses.
                this.searchTimer.setRepeats(false);
                this.searchTimer.restart();
            }
        }
    }

    private boolean acceptsKey(final Property sortProperty, final char c, final boolean backspace, final int searchLength) {
        if (sortProperty.getValueClass() == String.class) {
            return acceptsTextKey(c, backspace, searchLength);
        } else if (sortProperty.getValueClass() == Tempo.class) {
            return acceptsTempoKey(c, backspace, searchLength);
        } else {
            return false;
        }
    }

    private boolean acceptsTextKey(final char c, final boolean backspace, final int searchLength) {
        // The first character must be printable and not whitespace, and the second must be
        // printable; from two characters on every key is accepted, including backspace, so
        // backspace on "ab" gives "a" but "a" cannot be erased.
        return (searchLength == 0 && !Character.isWhitespace(c) && !backspace && !Character.isISOControl(c))
                || (searchLength == 1 && !backspace && !Character.isISOControl(c))
                || (searchLength > 1);
    }

    private boolean acceptsTempoKey(final char c, final boolean backspace, final int searchLength) {
        // At most three digits are allowed: digits at lengths 0 to 2 and backspace only at lengths
        // 2 and 3, so "12" can shrink to "1" but "1" cannot be erased.
        return (searchLength < 2 && Character.isDigit(c))
                || (searchLength == 2 && (backspace || Character.isDigit(c)))
                || (searchLength == 3 && backspace);
    }

    private Property getSortProperty() {
        Property sortProperty = null;
        // This needs the table to have a row sorter, and only the primary sort key counts.
        final List<? extends RowSorter.SortKey> sortKeys = table.getRowSorter().getSortKeys();
        if (!sortKeys.isEmpty()) {
            final int sortKeyColumn = sortKeys.get(0).getColumn();
            Enumeration<TableColumn> columns = table.getColumnModel().getColumns();
            while (columns.hasMoreElements()) {
                final TableColumn tc = columns.nextElement();
                // Sort keys hold model indices, so the view column is matched by its model index.
                if (tc.getModelIndex() == sortKeyColumn) {
                    if (tc instanceof SortableTableColumn
                            && (((SortableTableColumn) tc).getColumnDescriptor().getProperty().getValueClass() == String.class
                            || ((SortableTableColumn) tc).getColumnDescriptor().getProperty().getValueClass() == Tempo.class)) {
                        sortProperty = ((SortableTableColumn) tc).getColumnDescriptor().getProperty();
                        // Side effect: the popup is given the column's label.
                        this.searchPopup.setProperty(sortProperty.getLabel());
                        break;
                    }
                }
            }
        }
        return sortProperty;
    }

    private void selectMatchingRow() {
        try {
            final Property sortProperty = this.sortProperty;
            // For tempo columns the digits become a Tempo in BPM; any failure here is caught
            // below, and the search still ends.
            final Object s = parseSearchValue(this.searchText.toString(), sortProperty);
            // For name, artist, album, album artist, composer and show the matching sort property
            // is compared when a song has one; the custom properties compare against themselves,
            // and any other property leaves this null, so only the sort property is used.
            Property comparisonProperty = null;
            if (sortProperty.equals(Property.NAME_PROPERTY)) {
                comparisonProperty = Property.SORT_NAME_PROPERTY;
            } else if (sortProperty.equals(Property.ARTIST_PROPERTY)) {
                comparisonProperty = Property.SORT_ARTIST_PROPERTY;
            } else if (sortProperty.equals(Property.ALBUM_PROPERTY)) {
                comparisonProperty = Property.SORT_ALBUM_PROPERTY;
            } else if (sortProperty.equals(Property.ALBUM_ARTIST_PROPERTY)) {
                comparisonProperty = Property.SORT_ALBUM_ARTIST_PROPERTY;
            } else if (sortProperty.equals(Property.COMPOSER_PROPERTY)) {
                comparisonProperty = Property.SORT_COMPOSER_PROPERTY;
            } else if (sortProperty.equals(Property.SHOW_PROPERTY)) {
                comparisonProperty = Property.SORT_SHOW_PROPERTY;
            } else if (sortProperty.equals(Property.CUSTOM1_PROPERTY)) {
                comparisonProperty = Property.CUSTOM1_PROPERTY;
            } else if (sortProperty.equals(Property.CUSTOM2_PROPERTY)) {
                comparisonProperty = Property.CUSTOM2_PROPERTY;
            } else if (sortProperty.equals(Property.CUSTOM3_PROPERTY)) {
                comparisonProperty = Property.CUSTOM3_PROPERTY;
            } else if (sortProperty.equals(Property.CUSTOM4_PROPERTY)) {
                comparisonProperty = Property.CUSTOM4_PROPERTY;
            } else if (sortProperty.equals(Property.CUSTOM5_PROPERTY)) {
                comparisonProperty = Property.CUSTOM5_PROPERTY;
            }
            // run a modified binary search
            int insertionPoint = findInsertionRow(s, sortProperty, comparisonProperty);
            // A match past the end selects nothing.
            if (insertionPoint >= 0 && insertionPoint < table.getRowCount()) {
                // make the table select the row we found
                table.setRowSelectionInterval(insertionPoint, insertionPoint);
                // make sure that bit of text where the user searched is jammed to the left of the scroller
                final Rectangle cellRect = table.getCellRect(insertionPoint, 0, true);
                // Keeps the current horizontal scroll position, so only the vertical position
                // changes.
                cellRect.x = table.getVisibleRect().x;
                table.scrollRectToVisible(cellRect);
            }
        } catch (Exception ex) {
            // Errors are logged instead of propagating out of the timer callback.
            log.error(ex.toString(), ex);
        } finally {
            // Runs on success and on failure, so the popup and key bindings are restored after
            // every timer run.
            endSearch();
        }
    }

    private Object parseSearchValue(final String s, final Property sortProperty) {
        if (sortProperty.getValueClass() == String.class) {
            return s;
        } else {
            return new Tempo(Float.valueOf(s), TempoUnit.BPM);
        }
    }

    private int findInsertionRow(final Object s, final Property sortProperty, final Property comparisonProperty) {
        int low = 0;
        int high = table.getRowCount() - 1;
        // Searches in a logical ascending order. rowDistance maps a logical index to a view row:
        // it leaves the index unchanged when sorted ascending (edgeRow 0) and mirrors it when
        // sorted descending (edgeRow is the last row). Example: with 10 rows sorted descending,
        // logical index 2 is view row 7.
        final int edgeRow = table.getRowSorter().getSortKeys().get(0).getSortOrder() == SortOrder.ASCENDING ? 0 : high;

        while (low <= high) {
            // The unsigned shift gives the right midpoint even if low + high overflows int.
            final int mid = (low + high) >>> 1;

            final int cmp = compareToRow(s, sortProperty, comparisonProperty, mid, edgeRow);
            if (cmp > 0) {
                // search key is bigger than mid element
                low = mid + 1;
            } else if (cmp < 0) {
                // search key is smaller than mid element
                high = mid - 1;
            } else {
                // whee, we found our index, but careful: it may not be the first one,
                // let's find the first one
                for (int backwardsIndex = mid; backwardsIndex >= 0; backwardsIndex--) {
                    // Walks back while rows still compare equal, so among equal rows the one first
                    // in logical order is returned.
                    if (compareToRow(s, sortProperty, comparisonProperty, backwardsIndex, edgeRow) != 0)
                        return rowDistance(backwardsIndex + 1, edgeRow);
                }
                // looks like we're at the top of the list
                return rowDistance(0, edgeRow);
            }
        }
        // Without an exact match, low is the logical insertion point, the first row whose value is
        // greater than the key; when sorted ascending and every row is smaller, it equals the row
        // count, which the caller skips.
        return rowDistance(low, edgeRow);
    }

    private int compareToRow(final Object s, final Property sortProperty, final Property comparisonProperty, final int rowId, final int edgeRow) {
        Object valueAt = getComparableValue(rowDistance(rowId, edgeRow), sortProperty, comparisonProperty);
        if (valueAt == null) {
            // Rows without a value count as smaller than any key, so the search passes over them
            // as if they came first.
            return 1;
        } else if (valueAt instanceof String) {
            // Strings compare case-insensitively; other values, such as Tempo, use their natural
            // order.
            return ((String) s).compareToIgnoreCase((String) valueAt);
        } else {
            return ((Comparable) s).compareTo(valueAt);
        }
    }

    private <T> T getComparableValue(final int rowId, final Property<T> sortProperty, final Property<T> comparisonProperty) {
        final AudioSong song = getSong(rowId);
        // The comparison property wins only when the song has a non-null value for it, so songs
        // without a sort value fall back to the sort property's value.
        T valueAt;
        // Choose a property to compare
        if (comparisonProperty == null || comparisonProperty.get(song) == null) {
            // use the sort property
            valueAt = sortProperty.get(song);
        } else {
            // choose the comparison property only if it's not null
            valueAt = comparisonProperty.get(song);
        }

        return valueAt;
    }

    private static int rowDistance(final int rowId, final int edgeRow) {
        return Math.abs(edgeRow - rowId);
    }

    private void startSearch() {
        this.searchPopup.install(table.getRootPane());
        // During a search, space maps to a do-nothing action and escape to endSearch.
        this.table.getInputMap().put(KeyStroke.getKeyStroke(32, 0), "SPACE");
        this.table.getActionMap().put("SPACE", spaceAction);
        this.table.getInputMap().put(KeyStroke.getKeyStroke(27, 0), "ESCAPE");
        this.table.getActionMap().put("ESCAPE", escapeAction);
        // Unbinding delete and backspace keeps the table's delete action from running while those
        // keys edit the search.
        if (deleteKeyBinding != null)
            this.table.getActionMap().remove(deleteKeyBinding);
        this.table.getInputMap().remove(KeyStroke.getKeyStroke(8, 0));
        this.table.getInputMap().remove(KeyStroke.getKeyStroke(127, 0));
    }

    private void endSearch() {
        // Stops a pending timer, so escape while typing closes the search without selecting a row.
        searchTimer.stop();
        this.searchText.setLength(0); // clear search string
        this.searchPopup.uninstall(table.getRootPane());
        this.table.getInputMap().remove(KeyStroke.getKeyStroke(32, 0));
        this.table.getActionMap().remove("SPACE");
        this.table.getInputMap().remove(KeyStroke.getKeyStroke(27, 0));
        this.table.getActionMap().remove("ESCAPE");
        // Puts back the delete binding and action saved in the constructor; backspace is mapped
        // back only when a delete action was found too.
        if (deleteKeyBinding != null && deleteAction != null) {
            this.table.getActionMap().put(deleteKeyBinding, deleteAction);
            this.table.getInputMap().put(KeyStroke.getKeyStroke(127, 0), deleteKeyBinding);
        }
        if (backspaceKeyBinding != null && deleteAction != null)
            this.table.getInputMap().put(KeyStroke.getKeyStroke(8, 0), backspaceKeyBinding);
    }

    private AudioSong getSong(final int row) {
        final TableModel tableModel = table.getModel();
        AudioSong song;
        // For a SongTableModel the row is used directly as a position in its playlist's id list;
        // any other model is cast to FilterTableModel and reached by converting the view row to a
        // model row.
        if (tableModel instanceof SongTableModel) {
            final Long id = ((SongTableModel) tableModel).getPlayList().getIdAt(row);
            song = application.getMediaLibrary().getSong(id);
        } else {
            song = (AudioSong) ((FilterTableModel) tableModel).getValueAt(table.getRowSorter().convertRowIndexToModel(row));
        }
        return song;
    }

    private static class SearchInputPopup extends JLabel {

        /**
         * The layered-pane layer the popup is added to.
         */
        public static final Integer LAYER = 499;
        /**
         * Keeps the popup centred while the table scrolls or resizes inside its viewport.
         */
        private final ChangeListener viewportChangeListener = new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                location = computeLocation();
                SearchInputPopup.this.repaint();
            }
        };
        private JTable table;
        private Point location;
        private final BeaTunes application;
        private String property;

        private SearchInputPopup(final BeaTunes application, final JTable table) {
            this.application = application;
            setTable(table);
            setOpaque(false);
            setBackground(UIManager.getColor("SymbolOverlay.background"));
            setForeground(UIManager.getColor("SymbolOverlay.foreground"));
            setVisible(false);
            setHorizontalAlignment(SwingConstants.CENTER);
            // The text is three times the standard font size.
            setFont(UICustomizer.getStandardFont().deriveFont(UICustomizer.getStandardFont().getSize2D() * 3f));

        }

        public void setBackground(Color bg) {
            super.setBackground(bg);
            // The border is rebuilt for each new background, so its outline matches the fill
            // colour; the 7 scales the border's base insets.
            setBorder(new QuickSearchBorder(bg, 7));
        }

        public void setProperty(final String property) {
            this.property = property;
        }

        /**
         * End the quick search completely, by hiding the popup and removing it
         * from the layered pane.
         *
         * @param root JRootPane
         */
        public void uninstall(final JRootPane root) {
            if (root != null) {
                root.getLayeredPane().remove(this);
                root.getLayeredPane().repaint();
                table.repaint();
            }
            setVisible(false);
        }

        public void install(final JRootPane root) {
            if (root != null) {
                final JLayeredPane p = root.getLayeredPane();
                // The popup's layer is checked first so that a repeated install doesn't add the
                // popup to the layered pane twice.
                final Component[] components = p.getComponentsInLayer(LAYER);
                boolean alreadyInstalled = false;
                for (final Component c : components) {
                    if (c == this) {
                        alreadyInstalled = true;
                        break;
                    }
                }
                if (!alreadyInstalled)
                    p.add(this, LAYER);
            }
            setVisible(true);
        }

        public void setTable(final JTable table) {
            // The table's parent must be a JViewport; the listener moves from the old table's
            // viewport to the new one.
            if (this.table != null) {
                ((JViewport)this.table.getParent()).removeChangeListener(viewportChangeListener);
            }
            this.table = table;
            if (this.table != null) {
                ((JViewport)this.table.getParent()).addChangeListener(viewportChangeListener);
            }
        }

        public void setText(final String s) {
            // Deferred to the event thread. The width is the text's preferred width plus 20, at
            // least 50, and the popup is re-centred for its new size.
            SwingUtilities.invokeLater(() -> {
                super.setText(s);
                setSize(Math.max(getPreferredSize().width + 20, 50), getPreferredSize().height);
                location = computeLocation();
                if (location != null)
                    setLocation(location);
                repaint();
            });
        }

        private Point computeLocation() {
            if (table != null && table.getParent() != null && table.getRootPane() != null) {
                final Container r = table.getParent() instanceof JViewport ? table.getParent() : table;
                // Centres the popup on the viewport: a 600x400 viewport and a 200x100 popup give
                // (200, 150), converted into layered-pane coordinates.
                return SwingUtilities.convertPoint(r, new Point(r.getWidth() / 2 - getWidth() / 2, r.getHeight() / 2 - getHeight() / 2), table.getRootPane().getLayeredPane());
            } else {
                return null;
            }
        }

        /**
         * Paints a rounded rect with a semi-transparent fill color and then
         * lets the ui delegate paint the rest, i.e. the text.
         */
        @Override
        protected void paintComponent(final Graphics graphics) {
            // Nothing is painted before a location is computed or while the table has no window
            // ancestor.
            if (location != null && isTableVisible()) {
                setLocation(location);
                // Fills the border's rounded shape with the background at 75% opacity, then lets
                // JLabel paint the text on top.
                final Area area = ((QuickSearchBorder) getBorder()).getArea(0, 0, getWidth(), getHeight());
                graphics.setColor(withAlpha(getBackground(), .75f));
                ((Graphics2D) graphics).fill(area);
                super.paintComponent(graphics);
            }
        }

        private static Color withAlpha(final Color color, final float alpha) {
            final float[] comp = color.getRGBComponents(null);
            comp[3] = alpha;
            // Keeps the colour's RGB values and replaces only its alpha.
            return new Color(comp[0], comp[1], comp[2], comp[3]);
        }

        protected void paintBorder(final Graphics graphics) {
            if (location != null && isTableVisible()) {
                super.paintBorder(graphics);
            }
        }

        private boolean isTableVisible() {
            return SwingUtilities.getWindowAncestor(table) != null;
        }
    }

    private static class QuickSearchBorder extends AbstractBorder {
        private final Paint linePaint;
        private final int width;
        /**
         * These base insets are multiplied by width; with width 7 the border is 70 pixels at top
         * and bottom and 140 at left and right.
         */
        private final Insets insets = new Insets(10, 20, 10, 20);

        public QuickSearchBorder(final Paint linePaint, int width) {
            this.linePaint = linePaint;
            this.width = width;
        }

        public Insets getBorderInsets(final Component c) {
            // A new Insets is built on each call, so callers may change the result.
            return new Insets(insets.top * width, insets.left * width, insets.bottom * width, insets.right * width);
        }

        /**
         * Overwrites the given insets in place with the scaled base values.
         */
        public Insets getBorderInsets(final Component c, final Insets insets) {
            insets.left = this.insets.left * width;
            insets.right = this.insets.right * width;
            insets.top = this.insets.top * width;
            insets.bottom = this.insets.bottom * width;
            return insets;
        }

        public void paintBorder(final Component c, final Graphics g, final int x,
                                final int y, final int w, final int h) {
            final Graphics2D g2 = (Graphics2D) g;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            final Area area = getArea(x, y, w, h);
            g2.setStroke(new BasicStroke(1f));
            g2.setPaint(linePaint);
            g2.draw(area);
        }

        public Area getArea(final int x, final int y, final int w, final int h) {
            // The shape is one pixel smaller than the bounds so the 1-pixel outline stays inside
            // the component; the corner arcs use the bottom base inset, 10.
            final RoundRectangle2D.Double rr = new RoundRectangle2D.Double(x, y, w - 1, h - 1, insets.bottom, insets.bottom);
            return new Area(rr);
        }
    }
}
