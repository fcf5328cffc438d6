/*
 * Renders a table cell that shows transition issues between a song and its neighbouring rows, with
 * icons for the transition from the row above in the top half and the transition to the row below
 * in the bottom half. getTableCellRendererComponent picks colours and borders, looks up the
 * neighbouring songs through findSong and toModelRow, and asks every plugin TransitionInspector to
 * fill two MultiIcon lists. paintComponent then paints each list in its half. getToolTipText reads
 * those same lists and the row height stored by the last paint, so it reflects the most recent
 * render and paint.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.SyncTempoAware;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.transitionissue.TransitionInspector;
import com.fenrerix.beatunes.transitionissue.TransitionIssue;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

public class TransitionTableCellRenderer extends DefaultTableCellRenderer implements SyncTempoAware, BeaTunesTableCellRenderer {

    /**
     * Scaled horizontal padding, used as the empty border and subtracted from the mouse x in tool
     * tips so that icon offsets start at zero.
     */
    public static final int LEFT = 13 * ImageFX.getScaleFactor();
    public static final int RIGHT = 13 * ImageFX.getScaleFactor();

    private final KeyboardFocusManager currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    private Border backgroundBorder;
    private MultiIcon previousIcons;
    private MultiIcon nextIcons;
    private BeaTunes application;
    /**
     * Starts at a scaled default and is replaced by the component height on each paint, so tool
     * tips split the cell at its painted half.
     */
    private int rowHeight = 22 * ImageFX.getScaleFactor();
    private Tempo syncTempo;
    private boolean showTooltip;

    public TransitionTableCellRenderer() {
        super();
        setOpaque(false);
        showTooltip = true;
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    @Override
    public void setSyncTempo(final Tempo syncTempo) {
        this.syncTempo = syncTempo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isShowTooltip() {
        return showTooltip;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShowTooltip(final boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    /**
     * Returns the default table cell renderer.
     *
     * @param table      the <code>JTable</code>
     * @param value      the value to assign to the cell at <code>[row, column]</code>
     * @param isSelected true if cell is selected
     * @param hasFocus   true if cell has focus
     * @param row        the row of the cell to render
     * @param column     the column of the cell to render
     * @return the default table cell renderer
     */
    @Override
    public Component getTableCellRendererComponent(final JTable table,
                                                   final Object value, final boolean isSelected,
                                                   final boolean hasFocus, final int row, final int column) {
        final Component rendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        setForeground(table.getForeground());
        if (!isSelected) {
            // Stripes by view row, so odd view rows such as 1 and 3 get the alternate colour
            // whatever the sorting.
            if (row % 2 == 1)
                setBackground(BasicTableCellRenderer.getAlternateRowColor());
            else
                setBackground(table.getBackground());
        } else {
            // When neither the table nor its editor holds permanent focus, a selected cell uses
            // the unfocused selection colour; otherwise the colour set by super stays.
            final Component focusOwner = currentKeyboardFocusManager.getPermanentFocusOwner();
            if (!(focusOwner == table || focusOwner == table.getEditorComponent())) { // don't interfere with the table editor...
                final Color background = UICustomizer.getUnfocusedSelectedBackgroundColor();
                setBackground(background);
            }
        }
        final boolean firstRow = (row == 0);
        final boolean lastRow = (row == table.getRowCount() - 1);
        // Rebuilt on every call because it depends on the background chosen above and on whether a
        // row exists above and below.
        backgroundBorder = new BetweenRowsCell3DBorder(table.getBackground(),
                getBackground(), !firstRow, !lastRow);
        final Insets insets = TableCell3DBorder.EMPTY_BORDER.getBorderInsets(null);
        setBorder(BorderFactory.createEmptyBorder(insets.top, LEFT, insets.bottom, RIGHT));

        final AudioSong song = (AudioSong)value;
        // Row 0 has no previous song and the last row no next song, so inspectors are handed null
        // for the missing side.
        final AudioSong previousSong = findSong(table, row-1);
        final AudioSong nextSong = findSong(table, row+1);
        previousIcons = new MultiIcon();
        nextIcons = new MultiIcon();
        // Each inspector is asked twice, once for the incoming and once for the outgoing
        // transition; a null result means no issue.
        for (final TransitionInspector transitionInspector : application.getPluginManager().getImplementations(TransitionInspector.class)) {
            final TransitionIssue previousIssue = transitionInspector.inspect(previousSong, song, syncTempo);
            if (previousIssue != null) {
                previousIcons.add(previousIssue);
            }
            final TransitionIssue nextIssue = transitionInspector.inspect(song, nextSong, syncTempo);
            if (nextIssue != null) {
                nextIcons.add(nextIssue);
            }
        }
        // Clears the text so that only the icons painted in paintComponent appear.
        setText("");
        return rendererComponent;
    }

    @Override
    public String getToolTipText(final MouseEvent event) {
        if (isShowTooltip()) {
            final Point point = event.getPoint();
            // With a height of 22, y = 10 falls in the top half and picks the previous transition,
            // while y = 11 picks the next one.
            final boolean topHitTest = point.y < rowHeight / 2;
            if (topHitTest)
                return previousIcons.getDescription(point.x-LEFT);
            else
                return nextIcons.getDescription(point.x-LEFT);
        }
        return null;
    }

    private AudioSong findSong(final JTable table, final int row) {
        final TableModel model = table.getModel();
        AudioSong nextSong = null;
        // Rows outside 0 to rowCount - 1 yield null, which is how the first and last rows get no
        // neighbour.
        if (row >= 0 && row < table.getRowCount()) {
            // The view row is converted first because the model is indexed in model order; the
            // model must be a FilterTableModel.
            final Object next = ((FilterTableModel)model).getValueAt(toModelRow(table, row));
            if (next instanceof Task)
                nextSong = ((Task)next).getSong();
            else
                nextSong = (AudioSong)next;
        }
        return nextSong;
    }

    private int toModelRow(final JTable table, final int row) {
        final RowSorter<? extends TableModel> rowSorter = table.getRowSorter();
        // Without a sorter, view and model indices are the same.
        return (rowSorter != null ? rowSorter.convertRowIndexToModel(row) :  row);
    }

    @Override
    protected void paintComponent( final Graphics graphics ) {
        final Rectangle clip = graphics.getClipBounds();
        rowHeight = this.getHeight();
        final Graphics copy = graphics.create();
        final Color bg = getBackground();
        final Rectangle rect = new Rectangle( 0, 0, getWidth(), getHeight() );
        copy.setColor( bg );
        copy.fillRect( rect.x, rect.y, rect.width, rect.height );
        // Drawing goes to a copy so that the clip and translations below do not leak into the
        // caller's Graphics.
        backgroundBorder.paintBorder(this, copy, rect.x, rect.y, rect.width, rect.height);
        final Insets insets = getBorder().getBorderInsets(null);
        // Keeps the icons out of the left and right padding: with a clip of x 0 and width 100 on a
        // 100-wide cell, x = 13 and w = min(87, 74) = 74.
        final int x = Math.max(insets.left, clip.x);
        final int w = Math.min(clip.width - x, getWidth() - insets.left - insets.right);
        copy.setClip(x, clip.y, w, clip.height);
        // top half (previous)
        copy.translate(0, -rect.height/2);
        // After shifting up by half the height, the vertically centred icon lands on the top edge
        // of the cell. The row above draws the same transition on its bottom edge, so each
        // transition appears half in each row.
        setIcon(previousIcons);
        super.paintComponent(copy);
        // bottom half (next)
        copy.translate(0, rect.height);
        setIcon(nextIcons);
        super.paintComponent(copy);
    }

    /**
     * Lays out issue icons left to right with a 2-pixel gap after each; the width is the sum of
     * icon widths plus gaps, and the height is the tallest icon.
     */
    private static class MultiIcon implements Icon {

        private final List<TransitionIssue> icons = new ArrayList<>();
        private int w = 0;
        private int h = 0;

        public void add(final TransitionIssue issue) {
            if (issue != null) {
                icons.add(issue);
                h = Math.max(h, issue.getIcon().getIconHeight());
                w += issue.getIcon().getIconWidth()+2;
            }
        }

        /**
         * Returns the first issue whose right edge, gap included, lies past x; with 16-wide icons,
         * x 0–17 hits the first and 18–35 the second. Beyond the last icon it returns an empty
         * string.
         */
        public String getDescription(final int x) {
            int offset = 0;
            for (final TransitionIssue issue : icons) {
                offset += issue.getIcon().getIconWidth()+2;
                if (offset > x) {
                    return issue.getDescription();
                }
            }
            return "";
        }

        @Override
        public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
            int offset = 0;
            for (final TransitionIssue issue : icons) {
                issue.getIcon().paintIcon(c, g, x+offset, y);
                offset += issue.getIcon().getIconWidth()+2;
            }
        }

        @Override
        public int getIconWidth() {
            return w;
        }

        @Override
        public int getIconHeight() {
            return h;
        }
    }
}
