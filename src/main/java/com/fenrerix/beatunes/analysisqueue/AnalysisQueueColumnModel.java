/*
 * Defines the columns the analysis-queue table can show and builds one shared Swing column for
 * each of them. A nested enum lists the columns: every constant but PROGRESS wraps a song-table
 * column descriptor and forwards id, property, renderer and sort queries to it, while PROGRESS
 * carries its own id and header and gets fallback answers. A static array pairs each constant with
 * a SortableTableColumn holding its flag, width and, for PROGRESS, a renderer. The constructor
 * attaches header renderers and hands the table and application to editors and renderers on those
 * same objects. Callers then add the columns with addAllPossibleColumns, or read the arrays and
 * order them by model index.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesTableCellEditor;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.filter.FilterTableColumnModel;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.beatunes.songtable.renderer.ProgressTableCellRenderer;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class AnalysisQueueColumnModel extends DefaultTableColumnModel implements FilterTableColumnModel {
    
    /**
     * One renderer instance, created with the class, serves the PROGRESS column for every instance
     * of this model.
     */
    private static final ProgressTableCellRenderer progressRenderer = new ProgressTableCellRenderer(); 
    
    /**
     * Ordinals serve as the model column index in the table model and as both the plain and
     * preferred index here, so constants must keep the order that the table model and
     * possibleTableColumns rely on.
     */
    public static enum Column implements SortableTableColumn.ColumnDescriptor {
        NUMBER(SongTableColumn.NUMBER),
        PROGRESS("progress", "progress", "Progress"),
        PROTEKTED(SongTableColumn.PROTEKTED),
        NAME(SongTableColumn.NAME),
        ARTIST(SongTableColumn.ARTIST),
        ALBUM(SongTableColumn.ALBUM),
        ALBUM_ARTIST(SongTableColumn.ALBUM_ARTIST),
        BPM(SongTableColumn.TEMPO),
        COLOR(SongTableColumn.TIMBRE_COLOR),
        KEY(SongTableColumn.KEY),
        TIME(SongTableColumn.TIME),
        GENRE(SongTableColumn.GENRE),
        TAGS(SongTableColumn.TAGS),
        YEAR(SongTableColumn.YEAR),
        LANGUAGE(SongTableColumn.LANGUAGE),
        GROUPING(SongTableColumn.GROUPING),
        PLAY_COUNT(SongTableColumn.PLAY_COUNT),
        PLAY_FREQUENCY(SongTableColumn.PLAY_FREQUENCY),
        PLAY_SKIP_RATIO(SongTableColumn.PLAY_SKIP_RATIO),
        SKIP_COUNT(SongTableColumn.SKIP_COUNT),
        BIT_RATE(SongTableColumn.BIT_RATE),
        COMMENT(SongTableColumn.COMMENT),
        COMPOSER(SongTableColumn.COMPOSER),
        DATE_ADDED(SongTableColumn.DATE_ADDED),
        DATE_MODIFIED(SongTableColumn.DATE_MODIFIED),
        DISC(SongTableColumn.DISC),
        KIND(SongTableColumn.KIND),
        LAST_PLAYED(SongTableColumn.LAST_PLAYED),
        MY_RATING(SongTableColumn.MY_RATING),
        ALBUM_RATING(SongTableColumn.ALBUM_RATING),
        SAMPLE_RATE(SongTableColumn.SAMPLE_RATE),
        SEASON(SongTableColumn.SEASON),
        SIZE(SongTableColumn.SIZE),
        TRACK(SongTableColumn.TRACK),
        EPISODE(SongTableColumn.EPISODE),
        SHOW(SongTableColumn.SHOW),
        LOCATION(SongTableColumn.LOCATION),
        SORT_NAME(SongTableColumn.SORT_NAME),
        SORT_ARTIST(SongTableColumn.SORT_ARTIST),
        SORT_ALBUM_ARTIST(SongTableColumn.SORT_ALBUM_ARTIST),
        SORT_ALBUM(SongTableColumn.SORT_ALBUM),
        SORT_COMPOSER(SongTableColumn.SORT_COMPOSER),
        SORT_SHOW(SongTableColumn.SORT_SHOW),
        DISABLED(SongTableColumn.DISABLED),
        ISSUE(SongTableColumn.ISSUE),
        MPM(SongTableColumn.MPM),
        TIME_SIGNATURE(SongTableColumn.TIME_SIGNATURE),
        MOOD(SongTableColumn.MOOD),
        TUNING(SongTableColumn.TUNING);
        
        private String columnId;
        private String propertyName;
        private Object headerValue;
        private SortableTableColumn.ColumnDescriptor descriptor;
        
        /**
         * Argument order is property name, then id, then header value; with this constructor alone
         * the descriptor stays null, which sends every delegating method below to its fallback.
         */
        private Column(String propertyName, String columnId, Object headerValue) {
            this.columnId = columnId;
            this.headerValue = headerValue;
            this.propertyName = propertyName;
        }
        
        /**
         * Copies the song column's property name, id and header value up front, and keeps the
         * descriptor for property, renderer and sort queries.
         */
        private Column(SortableTableColumn.ColumnDescriptor descriptor) {
            this(descriptor.getPropertyName(), descriptor.getId(), descriptor.getHeaderValue());
            this.descriptor = descriptor;
        }

        public final String getId () {
            return columnId;
        }

        public final Property<?> getProperty() {
            return descriptor != null ? descriptor.getProperty() : null;
        }

        public final String getPropertyName() {
            return propertyName;
        }

        public final boolean isMovable() {
            return true;
        }

        /**
         * Same value as getIndex: both follow the constant's declaration position, so moving a
         * constant moves its column.
         */
        public final int getPreferredIndex() {
            return ordinal();
        }

        /**
         * The song column's renderer; null for PROGRESS, whose renderer is set on its table column.
         */
        public final BeaTunesTableCellRenderer getDefaultTableCellRenderer() {
            return descriptor != null ? descriptor.getDefaultTableCellRenderer() : null;
        }

        public final Object getHeaderValue () {
            return headerValue;
        }

        public final int getIndex() {
            return ordinal();
        }

        /**
         * Without a descriptor there is nothing to sort by, so PROGRESS reports a null sort id, an
         * empty id array and not sortable.
         */
        public final String getSortId(int i) {
            if (descriptor != null) return descriptor.getSortId(i);
            else return null;
        }

        public final String[] getSortIds() {
            if (descriptor != null) return descriptor.getSortIds();
            else return new String[0];
        }

        public final boolean isSortable() {
            if (descriptor != null) return descriptor.isSortable();
            else return false;
        }

        /**
         * These two forward with no fallback and so rely on descriptor being set, which holds for
         * every constant except PROGRESS.
         */
        public final int sortConfigs () {
            return descriptor.sortConfigs();
        }

        public final void nextSortConfig () {
            descriptor.nextSortConfig();
        }
    }

    /**
     * Holds one entry per Column constant, in the same order. Adding, removing or reordering an
     * entry without the matching enum change shifts every later column. Each entry gives the
     * descriptor, a boolean flag and the default width in pixels; the renderer is the song column's.
     */
    private static final TableColumn[] possibleTableColumns = new TableColumn[]{
        new SortableTableColumn(Column.NUMBER, true, 35),
        new SortableTableColumn(Column.PROGRESS, true, 100, progressRenderer, null),
        new SortableTableColumn(Column.PROTEKTED, false, 35),
        new SortableTableColumn(Column.NAME, true, 100),
        new SortableTableColumn(Column.ARTIST, true, 100),
        new SortableTableColumn(Column.ALBUM, true, 100),
        new SortableTableColumn(Column.ALBUM_ARTIST, true, 100),
        new SortableTableColumn(Column.BPM, true, 50),
        new SortableTableColumn(Column.COLOR, true, 50),
        new SortableTableColumn(Column.KEY, true, 50),
        new SortableTableColumn(Column.TIME, true, 50),
        new SortableTableColumn(Column.GENRE, true, 100),
        new SortableTableColumn(Column.TAGS, true, 100),
        new SortableTableColumn(Column.YEAR, true, 50),
        new SortableTableColumn(Column.LANGUAGE, true, 50),
        new SortableTableColumn(Column.GROUPING, true, 100),
        new SortableTableColumn(Column.PLAY_COUNT, true, 50),
        new SortableTableColumn(Column.PLAY_FREQUENCY, true, 100),
        new SortableTableColumn(Column.PLAY_SKIP_RATIO, true, 100),
        new SortableTableColumn(Column.SKIP_COUNT, true, 50),
        new SortableTableColumn(Column.BIT_RATE, true, 100),
        new SortableTableColumn(Column.COMMENT, true, 100),
        new SortableTableColumn(Column.COMPOSER, true, 100),
        new SortableTableColumn(Column.DATE_ADDED, true, 100),
        new SortableTableColumn(Column.DATE_MODIFIED, true, 100),
        new SortableTableColumn(Column.DISC, true, 50),
        new SortableTableColumn(Column.KIND, true, 100),
        new SortableTableColumn(Column.LAST_PLAYED, true, 100),
        new SortableTableColumn(Column.MY_RATING, false, 80),
        new SortableTableColumn(Column.ALBUM_RATING, false, 80),
        new SortableTableColumn(Column.SAMPLE_RATE, true, 100),
        new SortableTableColumn(Column.SEASON, true, 50),
        new SortableTableColumn(Column.SIZE, true, 50),
        new SortableTableColumn(Column.TRACK, true, 50),
        new SortableTableColumn(Column.EPISODE, true, 100),
        new SortableTableColumn(Column.SHOW, true, 100),
        new SortableTableColumn(Column.LOCATION, true, 100),
        new SortableTableColumn(Column.SORT_NAME, true, 100),
        new SortableTableColumn(Column.SORT_ARTIST, true, 100),
        new SortableTableColumn(Column.SORT_ALBUM_ARTIST, true, 100),
        new SortableTableColumn(Column.SORT_ALBUM, true, 100),
        new SortableTableColumn(Column.SORT_COMPOSER, true, 100),
        new SortableTableColumn(Column.SORT_SHOW, true, 100),
        new SortableTableColumn(Column.DISABLED, false, 35),
        new SortableTableColumn(Column.ISSUE, false, 35),
        new SortableTableColumn(Column.MPM, true, 50),
        new SortableTableColumn(Column.TIME_SIGNATURE, true, 50),
        new SortableTableColumn(Column.MOOD, true, 50),
        new SortableTableColumn(Column.TUNING, true, 100),
    };

    /**
     * The columns live in a static array, so every instance of this model shares the same
     * TableColumn objects; building another model replaces their header renderers and points their
     * editors and renderers at the newer table and application.
     */
    public AnalysisQueueColumnModel(final Sorter sorter, final JTable table, final BeaTunes tunes) {
        super();
        for (final TableColumn columnModel : possibleTableColumns) {
            // Each column gets its own header renderer, built by the factory from the given sorter
            // and application.
            columnModel.setHeaderRenderer(TableHeaderFactory.createTableHeader(sorter, tunes));
            // Editors of this type are given the table and application they work on; columns with
            // any other editor, or none, are left unchanged.
            if (columnModel.getCellEditor() != null && columnModel.getCellEditor() instanceof BeaTunesTableCellEditor) {
                final BeaTunesTableCellEditor editor = (BeaTunesTableCellEditor) columnModel.getCellEditor();
                editor.setTable(table);
                editor.setApplication(tunes);
            }
            // Renderers need the application, which is not known when the static array is built.
            if (columnModel.getCellRenderer() instanceof BeaTunesTableCellRenderer) {
                ((BeaTunesTableCellRenderer) columnModel.getCellRenderer()).setApplication(tunes);
            }
        }
    }

    @Override
    public TableColumn[] getPossibleTableColumns() {
        // Returns the static array itself, not a copy, so changes to its elements affect every
        // model instance.
        return possibleTableColumns;
    }

    /**
     * All columns are standard columns of the queue.
     */
    @Override
    public TableColumn[] getStandardTableColumns() {
        return possibleTableColumns;
    }

    /**
     * Columns are shown in the order of their constants.
     */
    @Override
    public TableColumn[] preferredOrder(final TableColumn[] columns) {
        // Cloning keeps the caller's array in its original order; only the returned copy is
        // sorted.
        final TableColumn[] ordered = columns.clone();
        // Arrays.sort on objects is stable, so columns with equal model indexes keep their
        // relative order.
        Arrays.sort(ordered, Comparator.comparingInt(TableColumn::getModelIndex));
        return ordered;
    }

    /**
     * Adds every shared column in array order, which follows the Column constants, so NUMBER and
     * PROGRESS come first.
     */
    public void addAllPossibleColumns() {
        for (final TableColumn tableColumn : possibleTableColumns) {
            addColumn(tableColumn);
        }
    }
}
