/*
 * Builds and holds the Swing column model for the song table. At construction it configures a
 * fixed catalog of every possible song column, each with its widths and an optional renderer and
 * editor, and gives it a sorter-aware header and references to the table and application. The
 * model starts with no visible columns: callers then call addAllPossibleColumns or
 * addStandardColumns, and both pass through orderColumns so that non-movable columns sit at their
 * preferred index. moveColumn keeps user drags from pulling a non-movable column away from that
 * index.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesTableCellEditor;
import com.fenrerix.beatunes.DanceabilityComboBox;
import com.fenrerix.beatunes.InstrumentationComboBox;
import com.fenrerix.beatunes.KeyComboBox;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.LikingComboBox;
import com.fenrerix.beatunes.MediaKindComboBox;
import com.fenrerix.beatunes.MoodComboBox;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.filter.FilterTableColumnModel;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.songinfo.IntegerFormatter;
import com.fenrerix.beatunes.songinfo.Rating;
import com.fenrerix.beatunes.songtable.renderer.ArtworkTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.BasicTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DisabledTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.InstrumentationTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.IssueTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.LikingTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ProtektedTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.RatingTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.SortTextTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TagsTableCellRenderer;
import com.fenrerix.beatunes.tag.TagsTableCellEditor;
import com.fenrerix.core.image.ImageFX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * @see javax.swing.table.TableColumnModel
 */
public class SongTableColumnModel extends DefaultTableColumnModel implements FilterTableColumnModel {

    /**
     * Out-of-range source indexes are ignored rather than passed to the superclass, which would
     * throw. Columns that are not SortableTableColumn never move. A non-movable column moves only
     * when the target equals its preferred index: for example, one with preferred index 0 stays
     * put when dragged to 3 but moves when dragged to 0. Only the dragged column's descriptor is
     * checked; the column currently at newIndex is not consulted.
     */
    @Override
    public void moveColumn(final int columnIndex, final int newIndex) {
        if (columnIndex >= 0 && columnIndex < getColumnCount()) {
            TableColumn column = getColumn(columnIndex);
            if (column instanceof SortableTableColumn) {
                if (((SortableTableColumn) column).getColumnDescriptor().isMovable() || ((SortableTableColumn) column).getColumnDescriptor().getPreferredIndex() == newIndex) {
                    super.moveColumn(columnIndex, newIndex);
                }
            }
        }
    }


    /**
     * These widths are computed once, when the class loads, by multiplying by the image scale
     * factor; with a factor of 2, WIDE becomes 200 and EXTRA_WIDE 400. Because they are static
     * finals, a later change of scale factor does not resize them.
     */
    public static final int WIDE = 100 * ImageFX.getScaleFactor();
    public static final int EXTRA_WIDE = 200 * ImageFX.getScaleFactor();
    public static final int ARTWORK_WIDE = 116 * ImageFX.getScaleFactor();
    public static final int NARROW = 50 * ImageFX.getScaleFactor();
    public static final int ID_WIDTH = 50 * ImageFX.getScaleFactor();
    public static final int RATING_WIDTH = 100 * ImageFX.getScaleFactor();
    public static final int PROTECTED_WIDTH = 35 * ImageFX.getScaleFactor();

    /**
     * The catalog of every column this model can show. Each model instance builds its own columns,
     * editors and renderers, so no Swing component is shared between two models. The array order
     * is the left-to-right order that addAllPossibleColumns gives to movable columns. The form
     * with three numeric arguments passes several widths, such as artwork's 116, 66 and 216 times
     * the scale factor. A null editor or renderer argument is passed straight through to the
     * column.
     */
    private final TableColumn[] possibleSongTableColumns = new TableColumn[] {
            new SortableTableColumn(SongTableColumn.NUMBER, true, ID_WIDTH),
            new SortableTableColumn(SongTableColumn.PROTEKTED, false, PROTECTED_WIDTH, PROTECTED_WIDTH, Integer.MAX_VALUE, new ProtektedTableCellRenderer(Property.PROTEKTED_PROPERTY), null),
            new SortableTableColumn(SongTableColumn.NAME, true, EXTRA_WIDE, new SongTableCellEditor(new JTextField(), null, Property.NAME_PROPERTY)),
            new SortableTableColumn(SongTableColumn.ARTIST, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.ARTIST, Property.ARTIST_PROPERTY)),
            new SortableTableColumn(SongTableColumn.ALBUM, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.ALBUM, Property.ALBUM_PROPERTY)),
            new SortableTableColumn(SongTableColumn.ALBUM_ARTIST, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.ALBUM_ARTIST, Property.ALBUM_ARTIST_PROPERTY)),
            new SortableTableColumn(SongTableColumn.TEMPO, true, WIDE, new TempoTableCellEditor()),
            new SortableTableColumn(SongTableColumn.TIMBRE_COLOR, true, NARROW),
            new SortableTableColumn(SongTableColumn.KEY, true, WIDE + 15, new SongTableCellEditor(new KeyComboBox(), Property.KEY_PROPERTY)),
            new SortableTableColumn(SongTableColumn.TIME, true, NARROW),
            new SortableTableColumn(SongTableColumn.GENRE, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.GENRE, Property.GENRE_PROPERTY)),
            new SortableTableColumn(SongTableColumn.TAGS, true, WIDE, new TagsTableCellRenderer(), new TagsTableCellEditor()),
            new SortableTableColumn(SongTableColumn.YEAR, true, NARROW, new SongTableCellEditor(new JFormattedTextField(new IntegerFormatter()), SongTableColumn.YEAR, Property.YEAR_PROPERTY)),
            new SortableTableColumn(SongTableColumn.LANGUAGE, true, WIDE, new SongTableCellEditor(new LanguageComboBox(), Property.LANGUAGE_PROPERTY)),
            new SortableTableColumn(SongTableColumn.GROUPING, true, WIDE, new SongTableCellEditor(new JTextField(), null, Property.GROUPING_PROPERTY)),
            new SortableTableColumn(SongTableColumn.PLAY_COUNT, true, NARROW),
            new SortableTableColumn(SongTableColumn.PLAY_FREQUENCY, true, WIDE),
            new SortableTableColumn(SongTableColumn.PLAY_SKIP_RATIO, true, WIDE),
            new SortableTableColumn(SongTableColumn.SKIP_COUNT, true, NARROW),
            new SortableTableColumn(SongTableColumn.BIT_RATE, true, WIDE),
            new SortableTableColumn(SongTableColumn.COMMENT, true, WIDE, new SongTableCellEditor(new JTextField(), null, Property.COMMENT_PROPERTY)),
            new SortableTableColumn(SongTableColumn.COMPOSER, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.COMPOSER, Property.COMPOSER_PROPERTY)),
            new SortableTableColumn(SongTableColumn.DATE_ADDED, true, WIDE),
            new SortableTableColumn(SongTableColumn.DATE_MODIFIED, true, WIDE),
            new SortableTableColumn(SongTableColumn.DISC, true, NARROW),
            new SortableTableColumn(SongTableColumn.KIND, true, WIDE, new BasicTableCellRenderer(Property.KIND_PROPERTY), null),
            new SortableTableColumn(SongTableColumn.LAST_PLAYED, true, WIDE),
            new SortableTableColumn(SongTableColumn.MY_RATING, true, RATING_WIDTH, RATING_WIDTH, Integer.MAX_VALUE, new RatingTableCellRenderer(Property.MY_RATING_PROPERTY, Property.MY_RATING_COMPUTED_PROPERTY), new SongTableCellEditor(new Rating(), Property.MY_RATING_PROPERTY)),
            new SortableTableColumn(SongTableColumn.ALBUM_RATING, true, RATING_WIDTH, RATING_WIDTH, Integer.MAX_VALUE, new RatingTableCellRenderer(Property.ALBUM_RATING_PROPERTY, Property.ALBUM_RATING_COMPUTED_PROPERTY), null),
            new SortableTableColumn(SongTableColumn.SAMPLE_RATE, true, WIDE),
            new SortableTableColumn(SongTableColumn.SEASON, true, NARROW),
            new SortableTableColumn(SongTableColumn.SIZE, true, NARROW),
            new SortableTableColumn(SongTableColumn.TRACK, true, NARROW),
            new SortableTableColumn(SongTableColumn.EPISODE, true, WIDE),
            new SortableTableColumn(SongTableColumn.SHOW, true, WIDE),
            new SortableTableColumn(SongTableColumn.LOCATION, true, EXTRA_WIDE),
            new SortableTableColumn(SongTableColumn.SORT_NAME, true, WIDE, new SortTextTableCellRenderer(Property.SORT_NAME_PROPERTY), new SongTableCellEditor(new JTextField(), null, Property.SORT_NAME_PROPERTY)),
            new SortableTableColumn(SongTableColumn.SORT_ARTIST, true, WIDE, new SortTextTableCellRenderer(Property.SORT_ARTIST_PROPERTY), new SongTableCellEditor(new JTextField(), SongTableColumn.SORT_ARTIST, Property.SORT_ARTIST_PROPERTY)),
            new SortableTableColumn(SongTableColumn.SORT_ALBUM_ARTIST, true, WIDE, new SortTextTableCellRenderer(Property.SORT_ALBUM_ARTIST_PROPERTY), new SongTableCellEditor(new JTextField(), SongTableColumn.SORT_ALBUM_ARTIST, Property.SORT_ALBUM_ARTIST_PROPERTY)),
            new SortableTableColumn(SongTableColumn.SORT_ALBUM, true, WIDE, new SortTextTableCellRenderer(Property.SORT_ALBUM_PROPERTY), new SongTableCellEditor(new JTextField(), SongTableColumn.SORT_ALBUM, Property.SORT_ALBUM_PROPERTY)),
            new SortableTableColumn(SongTableColumn.SORT_COMPOSER, true, WIDE, new SortTextTableCellRenderer(Property.SORT_COMPOSER_PROPERTY), new SongTableCellEditor(new JTextField(), SongTableColumn.SORT_COMPOSER, Property.SORT_COMPOSER_PROPERTY)),
            new SortableTableColumn(SongTableColumn.SORT_SHOW, true, WIDE, new SortTextTableCellRenderer(Property.SORT_SHOW_PROPERTY), new SongTableCellEditor(new JTextField(), SongTableColumn.SORT_SHOW, Property.SORT_SHOW_PROPERTY)),
            new SortableTableColumn(SongTableColumn.DISABLED, false, PROTECTED_WIDTH, PROTECTED_WIDTH, Integer.MAX_VALUE, new DisabledTableCellRenderer(Property.DISABLED_PROPERTY), new SongTableCellEditor(new JCheckBox(), Property.DISABLED_PROPERTY)),
            new SortableTableColumn(SongTableColumn.ISSUE, false, PROTECTED_WIDTH, PROTECTED_WIDTH, Integer.MAX_VALUE, new IssueTableCellRenderer(), null),
            new SortableTableColumn(SongTableColumn.MPM, true, NARROW),
            new SortableTableColumn(SongTableColumn.TIME_SIGNATURE, true, NARROW),
            new SortableTableColumn(SongTableColumn.MOOD, true, WIDE, new SongTableCellEditor(new MoodComboBox(), Property.MOOD_PROPERTY)),
            new SortableTableColumn(SongTableColumn.TUNING, true, WIDE),
            new SortableTableColumn(SongTableColumn.TRACK_REPLAY_GAIN, true, WIDE),
            new SortableTableColumn(SongTableColumn.ALBUM_REPLAY_GAIN, true, WIDE),
            new SortableTableColumn(SongTableColumn.ARTWORK, true, ARTWORK_WIDE, 66*ImageFX.getScaleFactor(), 216*ImageFX.getScaleFactor(), new ArtworkTableCellRenderer(), null),
            new SortableTableColumn(SongTableColumn.TRANSITION, true, WIDE),
            new SortableTableColumn(SongTableColumn.COMPILATION, true, WIDE, new SongTableCellEditor(new JCheckBox(), Property.COMPILATION_PROPERTY)),
            new SortableTableColumn(SongTableColumn.MEDIA_KIND, true, WIDE, new SongTableCellEditor(new MediaKindComboBox(), Property.MEDIA_KIND_PROPERTY)),
            new SortableTableColumn(SongTableColumn.LIKING, false, PROTECTED_WIDTH, PROTECTED_WIDTH, Integer.MAX_VALUE, new LikingTableCellRenderer(Property.LIKING_PROPERTY), new SongTableCellEditor(new LikingComboBox(), Property.LIKING_PROPERTY)),
            new SortableTableColumn(SongTableColumn.INSTRUMENTATION, false, PROTECTED_WIDTH, PROTECTED_WIDTH, Integer.MAX_VALUE, new InstrumentationTableCellRenderer(Property.INSTRUMENTATION_PROPERTY), new SongTableCellEditor(new InstrumentationComboBox(), Property.INSTRUMENTATION_PROPERTY)),
            new SortableTableColumn(SongTableColumn.DANCEABILITY, false, WIDE, new SongTableCellEditor(new DanceabilityComboBox(), Property.DANCEABILITY_PROPERTY)),
            new SortableTableColumn(SongTableColumn.CUSTOM1, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.CUSTOM1, Property.CUSTOM1_PROPERTY)),
            new SortableTableColumn(SongTableColumn.CUSTOM2, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.CUSTOM2, Property.CUSTOM2_PROPERTY)),
            new SortableTableColumn(SongTableColumn.CUSTOM3, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.CUSTOM3, Property.CUSTOM3_PROPERTY)),
            new SortableTableColumn(SongTableColumn.CUSTOM4, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.CUSTOM4, Property.CUSTOM4_PROPERTY)),
            new SortableTableColumn(SongTableColumn.CUSTOM5, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.CUSTOM5, Property.CUSTOM5_PROPERTY)),
            new SortableTableColumn(SongTableColumn.WORK, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.WORK, Property.WORK_PROPERTY)),
            new SortableTableColumn(SongTableColumn.MOVEMENT, true, WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.MOVEMENT, Property.MOVEMENT_PROPERTY)),
            new SortableTableColumn(SongTableColumn.MOVEMENT_NUMBER, true, NARROW),
            new SortableTableColumn(SongTableColumn.TEMPO_TIMBRE_COLOR, true, NARROW),
            new SortableTableColumn(SongTableColumn.DATE_ANALYZED, true, WIDE),
            new SortableTableColumn(SongTableColumn.DESCRIPTION, true, EXTRA_WIDE, new SongTableCellEditor(new JTextField(), SongTableColumn.DESCRIPTION, Property.DESCRIPTION_PROPERTY)),
    };

    /**
     * Filled lazily by the synchronized accessor below and held for the lifetime of the class,
     * independently of any model instance.
     */
    private static SortableTableColumn sharedArtworkColumn;
    /**
     * This accessor creates one artwork column per class. Each model builds its own artwork column
     * in its possible columns, like the other columns, and does not use this instance.
     * Synchronization keeps two concurrent callers from creating two instances.
     */
    private static synchronized SortableTableColumn getSharedArtworkColumn() {
        // The null check runs inside the synchronized method, so the first caller creates the
        // column and every later caller receives that same instance.
        if (sharedArtworkColumn == null) {
            sharedArtworkColumn = new SortableTableColumn(SongTableColumn.ARTWORK, true, ARTWORK_WIDE, 66*ImageFX.getScaleFactor(), 216*ImageFX.getScaleFactor(), new ArtworkTableCellRenderer(), null);
        }
        return sharedArtworkColumn;
    }


    /**
     * Only configures the catalog columns; none are added, so getColumnCount() is 0 until one of
     * the add methods runs. Because the standard set reuses these same instances, the wiring done
     * here also applies to it.
     */
    public SongTableColumnModel(Sorter sorter, JTable songTable, BeaTunes application) {
        super();
        TableColumn[] tableColumns = getPossibleTableColumns();
        for (TableColumn tableColumn : tableColumns) {
            // Each column gets its own header renderer from the factory, tied to the sorter and
            // application, rather than one renderer shared by all columns.
            tableColumn.setHeaderRenderer(TableHeaderFactory.createTableHeader(sorter, application));
            // Columns whose editor is null or of another type are left alone. Matching editors
            // need the table and application before they are first used for editing.
            if (tableColumn.getCellEditor() != null && tableColumn.getCellEditor() instanceof BeaTunesTableCellEditor) {
                BeaTunesTableCellEditor cellEditor = (BeaTunesTableCellEditor) tableColumn.getCellEditor();
                cellEditor.setTable(songTable);
                cellEditor.setApplication(application);
            }
            // instanceof is false for null, so columns built without a renderer pass through this
            // check untouched.
            if (tableColumn.getCellRenderer() instanceof BeaTunesTableCellRenderer) {
                ((BeaTunesTableCellRenderer) tableColumn.getCellRenderer()).setApplication(application);
            }
            // The header value comes from the column itself; when it can supply an icon, it
            // receives the application here as well.
            if (tableColumn.getHeaderValue() instanceof SongTableColumnIconSupplier) {
                ((SongTableColumnIconSupplier) tableColumn.getHeaderValue()).setApplication(application);
            }
        }
        // DefaultTableColumnModel starts with a margin of 1 pixel; 0 removes the gap between cells
        // and stops getTotalColumnWidth from adding margins.
        setColumnMargin(0);
    }

    /**
     * Returns the internal array itself, not a copy, so writing into the result changes this
     * model's catalog.
     */
    @Override
    public TableColumn[] getPossibleTableColumns()
    {
        return possibleSongTableColumns;
    }

    @Override
    public TableColumn[] getStandardTableColumns() {
        // Maps each descriptor to its catalog column so the standard set can be picked by
        // descriptor. If two catalog entries had the same descriptor, the later one would win. A
        // descriptor missing from the catalog would add null to the list; each of the 19
        // descriptors below is present in the catalog.
        final Map<Object, SortableTableColumn> indexByDescriptor = new HashMap<>();
        for (TableColumn column : getPossibleTableColumns()) {
            final SortableTableColumn sortableTableColumn = (SortableTableColumn)column;
            indexByDescriptor.put(sortableTableColumn.getColumnDescriptor(), sortableTableColumn);
        }
        final ArrayList<TableColumn> list = new ArrayList<>();
        // This list order is the starting order; orderColumns later moves any non-movable entries
        // to their preferred index.
        list.add(indexByDescriptor.get(SongTableColumn.ARTWORK));
        list.add(indexByDescriptor.get(SongTableColumn.NUMBER));
        list.add(indexByDescriptor.get(SongTableColumn.NAME));
        list.add(indexByDescriptor.get(SongTableColumn.ARTIST));
        list.add(indexByDescriptor.get(SongTableColumn.ALBUM));
        list.add(indexByDescriptor.get(SongTableColumn.TIME));
        list.add(indexByDescriptor.get(SongTableColumn.TEMPO));
        list.add(indexByDescriptor.get(SongTableColumn.KEY));
        list.add(indexByDescriptor.get(SongTableColumn.TEMPO_TIMBRE_COLOR));
        list.add(indexByDescriptor.get(SongTableColumn.MOOD));
        list.add(indexByDescriptor.get(SongTableColumn.INSTRUMENTATION));
        list.add(indexByDescriptor.get(SongTableColumn.LIKING));
        list.add(indexByDescriptor.get(SongTableColumn.DANCEABILITY));
        list.add(indexByDescriptor.get(SongTableColumn.TRANSITION));
        list.add(indexByDescriptor.get(SongTableColumn.YEAR));
        list.add(indexByDescriptor.get(SongTableColumn.GENRE));
        list.add(indexByDescriptor.get(SongTableColumn.LANGUAGE));
        list.add(indexByDescriptor.get(SongTableColumn.TAGS));
        list.add(indexByDescriptor.get(SongTableColumn.LOCATION));
        return list.toArray(new TableColumn[list.size()]);
    }

    @Override
    public TableColumn[] preferredOrder(final TableColumn[] columns) {
        // The array is sized to the input, and orderColumns returns each input column exactly
        // once, so every slot is filled in the order orderColumns produced.
        final TableColumn[] preferredOrder = new TableColumn[columns.length];
        final List<SortableTableColumn> orderedColumns = orderColumns(columns);
        for (int i = 0; i < orderedColumns.size(); i++) {
            preferredOrder[i] = orderedColumns.get(i);
        }
        return preferredOrder;
    }

    public void addAllPossibleColumns() {
        final TableColumn[] columns = getPossibleTableColumns();
        // addColumn appends each column and fires a column-added event. Existing columns are kept,
        // and the same catalog instances are appended after them.
        orderColumns(columns).forEach(SongTableColumnModel.this::addColumn);
    }

    public void addStandardColumns() {
        final TableColumn[] columns = getStandardTableColumns();
        // The same ordering as addAllPossibleColumns, applied to the 19-column standard subset;
        // the instances are the catalog's, already configured by the constructor.
        orderColumns(columns).forEach(SongTableColumnModel.this::addColumn);
    }

    /**
     * Works in two passes. The first pass keeps movable columns in input order. The second pass
     * inserts each non-movable column at its preferred index, shifting the later columns right.
     * For example, input [A, P(pref 0), B] with A and B movable gives [A, B], then [P, A, B].
     * Non-movable columns are inserted in input order, so a later insertion can shift an earlier
     * one: with P at preferred index 1 and then Q at 0, [A, P, B] becomes [Q, A, P, B], and P ends
     * up at index 2.
     */
    private List<SortableTableColumn> orderColumns(final TableColumn[] columns) {
        List<SortableTableColumn> orderedColumns = new ArrayList<>();
        // first, all movable columns
        for (TableColumn column : columns) {
            // Each input must be a SortableTableColumn, because the cast throws ClassCastException
            // on any other TableColumn.
            SortableTableColumn sortableColumn = (SortableTableColumn)column;
            if (sortableColumn.getColumnDescriptor().isMovable())
                orderedColumns.add(sortableColumn);
        }
        // now insert all non-movable columns at their preferred index
        for (TableColumn column : columns) {
            SortableTableColumn sortableColumn = (SortableTableColumn)column;
            if (!sortableColumn.getColumnDescriptor().isMovable()) {
                // ArrayList.add(index, element) throws IndexOutOfBoundsException when the
                // preferred index is greater than the number of columns placed so far. The index
                // must therefore fit the set being ordered, the standard subset as well as the
                // full catalog.
                orderedColumns.add(sortableColumn.getColumnDescriptor().getPreferredIndex(), sortableColumn);
            }
        }
        // The returned list is a fresh ArrayList, so callers may iterate or index into it without
        // affecting the catalog array.
        return orderedColumns;
    }
}
