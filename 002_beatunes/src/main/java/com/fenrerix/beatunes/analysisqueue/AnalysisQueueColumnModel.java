package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesTableCellEditor;
import com.fenrerix.beatunes.KeyComboBox;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.SongTableCellEditor;
import com.fenrerix.beatunes.SongTableColumnModel;
import com.fenrerix.beatunes.filter.FilterTableColumnModel;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.songtable.renderer.BPMTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.BitRateTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ColorTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DisabledTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DoubleTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.FrequencyTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.HTMLTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.IntegerTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.IssueTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.KeyTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.LanguageTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.LocationTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MemoryTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MoodTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ProgressTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ProtectedTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.RatingTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.SortStringTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.StringTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TimeSignatureTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TimeTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TuningTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.XofYTableCellRenderer;
import com.fenrerix.beatunes.tag.TagsTableCellEditor;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Column model for the analysis queue table. The available columns are held in one static array,
 * so every instance of this model shares the same TableColumn objects, renderers and editors.
 */
public class AnalysisQueueColumnModel extends DefaultTableColumnModel implements FilterTableColumnModel {
    
    /**
     * One renderer instance, shared by the PROGRESS column of every table that uses this model.
     */
    private static final ProgressTableCellRenderer progressRenderer = new ProgressTableCellRenderer(); 
    
    /**
     * Describes the queue table's columns. Ordinals are used directly as column indexes, both by
     * getIndex() and by the table model's switch, so the constant order must match the order of
     * possibleTableColumns.
     */
    public static enum Column implements SortableTableColumn.ColumnDescriptor {
        NUMBER(SongTableColumnModel.Column.NUMBER),
        /**
         * PROGRESS is the only column with no song column behind it. It has no descriptor, so it
         * reports itself as not sortable and has no sort ids.
         */
        PROGRESS("progress", "progress", "Progress"),
        PROTEKTED(SongTableColumnModel.Column.PROTEKTED),
        NAME(SongTableColumnModel.Column.NAME),
        ARTIST(SongTableColumnModel.Column.ARTIST),
        ALBUM(SongTableColumnModel.Column.ALBUM),
        ALBUM_ARTIST(SongTableColumnModel.Column.ALBUM_ARTIST),
        BPM(SongTableColumnModel.Column.BPM),
        COLOR(SongTableColumnModel.Column.COLOR),
        KEY(SongTableColumnModel.Column.KEY),
        TIME(SongTableColumnModel.Column.TIME),
        GENRE(SongTableColumnModel.Column.GENRE),
        TAGS(SongTableColumnModel.Column.TAGS),
        YEAR(SongTableColumnModel.Column.YEAR),
        LANGUAGE(SongTableColumnModel.Column.LANGUAGE),
        GROUPING(SongTableColumnModel.Column.GROUPING),
        PLAY_COUNT(SongTableColumnModel.Column.PLAY_COUNT),
        PLAY_FREQUENCY(SongTableColumnModel.Column.PLAY_FREQUENCY),
        PLAY_SKIP_RATIO(SongTableColumnModel.Column.PLAY_SKIP_RATIO),
        SKIP_COUNT(SongTableColumnModel.Column.SKIP_COUNT),
        BIT_RATE(SongTableColumnModel.Column.BIT_RATE),
        COMMENT(SongTableColumnModel.Column.COMMENT),
        COMPOSER(SongTableColumnModel.Column.COMPOSER),
        DATE_ADDED(SongTableColumnModel.Column.DATE_ADDED),
        DATE_MODIFIED(SongTableColumnModel.Column.DATE_MODIFIED),
        DISC(SongTableColumnModel.Column.DISC),
        KIND(SongTableColumnModel.Column.KIND),
        LAST_PLAYED(SongTableColumnModel.Column.LAST_PLAYED),
        MY_RATING(SongTableColumnModel.Column.MY_RATING),
        ALBUM_RATING(SongTableColumnModel.Column.ALBUM_RATING),
        SAMPLE_RATE(SongTableColumnModel.Column.SAMPLE_RATE),
        SEASON(SongTableColumnModel.Column.SEASON),
        SIZE(SongTableColumnModel.Column.SIZE),
        TRACK(SongTableColumnModel.Column.TRACK),
        EPISODE(SongTableColumnModel.Column.EPISODE),
        SHOW(SongTableColumnModel.Column.SHOW),
        LOCATION(SongTableColumnModel.Column.LOCATION),
        SORT_NAME(SongTableColumnModel.Column.SORT_NAME),
        SORT_ARTIST(SongTableColumnModel.Column.SORT_ARTIST),
        SORT_ALBUM_ARTIST(SongTableColumnModel.Column.SORT_ALBUM_ARTIST),
        SORT_ALBUM(SongTableColumnModel.Column.SORT_ALBUM),
        SORT_COMPOSER(SongTableColumnModel.Column.SORT_COMPOSER),
        SORT_SHOW(SongTableColumnModel.Column.SORT_SHOW),
        DISABLED(SongTableColumnModel.Column.DISABLED),
        ISSUE(SongTableColumnModel.Column.ISSUE),
        MPM(SongTableColumnModel.Column.MPM),
        TIME_SIGNATURE(SongTableColumnModel.Column.TIME_SIGNATURE),
        MOOD(SongTableColumnModel.Column.MOOD),
        TUNING(SongTableColumnModel.Column.TUNING);
        
        private String columnId;
        private String property;
        private Object headerValue;
        private SortableTableColumn.ColumnDescriptor descriptor;
        
        /**
         * Used only for columns that are not song columns; descriptor stays null.
         */
        private Column(String property, String columnId, Object headerValue) {
            this.columnId = columnId;
            this.headerValue = headerValue;
            this.property = property;
        }
        
        /**
         * Copies id, property and header from the song column and keeps the descriptor so that
         * sorting calls can be delegated to it.
         */
        private Column(SortableTableColumn.ColumnDescriptor descriptor) {
            this(descriptor.getProperty(), descriptor.getId(), descriptor.getHeaderValue());
            this.descriptor = descriptor;
        }

        public final String getId () {
            return columnId;
        }

        public final String getProperty() {
            return property;
        }

        public final Object getHeaderValue () {
            return headerValue;
        }

        public final int getIndex() {
            return ordinal();
        }

        /**
         * Returns null for columns without a descriptor instead of throwing.
         */
        public final String getSortId(int i) {
            if (descriptor != null) return descriptor.getSortId(i);
            else return null;
        }

        /**
         * Returns an empty array, never null, when there is no descriptor.
         */
        public final String[] getSortIds() {
            if (descriptor != null) return descriptor.getSortIds();
            else return new String[0];
        }

        public final boolean isSortable() {
            if (descriptor != null) return descriptor.isSortable();
            else return false;
        }

        /**
         * Unlike the methods above, this has no null check. For PROGRESS, the column with no
         * descriptor, it throws NullPointerException.
         */
        public final int sortConfigs () {
            return descriptor.sortConfigs();
        }

        /**
         * Unlike the methods above, this has no null check. For PROGRESS, the column with no
         * descriptor, it throws NullPointerException.
         */
        public final void nextSortConfig () {
            descriptor.nextSortConfig();
        }
    }

    /**
     * Holds one entry per Column constant, in the same order. Adding, removing or reordering an
     * entry without the matching enum change shifts every later column. Each entry gives the
     * descriptor, a boolean flag, the default width in pixels, a renderer and an editor; null
     * means the column cannot be edited.
     */
    private static final TableColumn[] possibleTableColumns = new TableColumn[]{
        new SortableTableColumn(Column.NUMBER, true, 35, new IntegerTableCellRenderer(), null),
        new SortableTableColumn(Column.PROGRESS, true, 100, progressRenderer, null),
        new SortableTableColumn(Column.PROTEKTED, false, 35, new ProtectedTableCellRenderer(SongTableColumnModel.PROTEKTED_EXTRACTOR), null),
        new SortableTableColumn(Column.NAME, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.NAME_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.NAME_EXTRACTOR)),
        new SortableTableColumn(Column.ARTIST, true,100, new StringTableCellRenderer<>(SongTableColumnModel.ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.ARTIST, SongTableColumnModel.ARTIST_EXTRACTOR)),
        new SortableTableColumn(Column.ALBUM, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.ALBUM_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.ALBUM, SongTableColumnModel.ALBUM_EXTRACTOR)),
        new SortableTableColumn(Column.ALBUM_ARTIST, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.ALBUM_ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.ALBUM_ARTIST_EXTRACTOR)),
        new SortableTableColumn(Column.BPM, true, 50, new BPMTableCellRenderer(SongTableColumnModel.BPM_EXTRACTOR), null),
        new SortableTableColumn(Column.COLOR, true, 50, new ColorTableCellRenderer(SongTableColumnModel.COLOR_EXTRACTOR), null),
        new SortableTableColumn(Column.KEY, true, 50, new KeyTableCellRenderer(SongTableColumnModel.KEY_EXTRACTOR), new SongTableCellEditor(new KeyComboBox(), SongTableColumnModel.KEY_EXTRACTOR)),
        new SortableTableColumn(Column.TIME, true, 50, new TimeTableCellRenderer(SongTableColumnModel.TIME_EXTRACTOR), null),
        new SortableTableColumn(Column.GENRE, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.GENRE_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.GENRE_EXTRACTOR)),
        new SortableTableColumn(Column.TAGS, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.TAGS_EXTRACTOR), new TagsTableCellEditor()),
        new SortableTableColumn(Column.YEAR, true, 50, new IntegerTableCellRenderer(SongTableColumnModel.YEAR_EXTRACTOR), null),
        new SortableTableColumn(Column.LANGUAGE, true, 50, new LanguageTableCellRenderer(SongTableColumnModel.LANGUAGE_EXTRACTOR), new SongTableCellEditor(new LanguageComboBox(), SongTableColumnModel.LANGUAGE_EXTRACTOR)),
        new SortableTableColumn(Column.GROUPING, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.GROUPING_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.GROUPING_EXTRACTOR)),
        new SortableTableColumn(Column.PLAY_COUNT, true, 50, new IntegerTableCellRenderer(SongTableColumnModel.PLAY_COUNT_EXTRACTOR), null),
        new SortableTableColumn(Column.PLAY_FREQUENCY, true, 100, new DoubleTableCellRenderer(SongTableColumnModel.PLAY_FREQUENCY_EXTRACTOR), null),
        new SortableTableColumn(Column.PLAY_SKIP_RATIO, true, 100, new DoubleTableCellRenderer(SongTableColumnModel.PLAY_SKIP_RATIO_EXTRACTOR), null),
        new SortableTableColumn(Column.SKIP_COUNT, true, 50, new IntegerTableCellRenderer(SongTableColumnModel.SKIP_COUNT_EXTRACTOR), null),
        new SortableTableColumn(Column.BIT_RATE, true, 100, new BitRateTableCellRenderer(SongTableColumnModel.BIT_RATE_EXTRACTOR), null),
        new SortableTableColumn(Column.COMMENT, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.COMMENT_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.COMMENT_EXTRACTOR)),
        new SortableTableColumn(Column.COMPOSER, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.COMPOSER_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.COMPOSER_EXTRACTOR)),
        new SortableTableColumn(Column.DATE_ADDED, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.DATE_ADDED_EXTRACTOR), null),
        new SortableTableColumn(Column.DATE_MODIFIED, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.DATE_MODIFIED_EXTRACTOR), null),
        new SortableTableColumn(Column.DISC, true, 50, new XofYTableCellRenderer(SongTableColumnModel.DISC_EXTRACTOR), null),
        new SortableTableColumn(Column.KIND, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.KIND_EXTRACTOR), null),
        new SortableTableColumn(Column.LAST_PLAYED, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.LAST_PLAYED_EXTRACTOR), null),
        new SortableTableColumn(Column.MY_RATING, false, 80, new RatingTableCellRenderer(SongTableColumnModel.MY_RATING_EXTRACTOR), null),
        new SortableTableColumn(Column.ALBUM_RATING, false, 80, new RatingTableCellRenderer(SongTableColumnModel.ALBUM_RATING_EXTRACTOR), null),
        new SortableTableColumn(Column.SAMPLE_RATE, true, 100, new FrequencyTableCellRenderer(SongTableColumnModel.SAMPLE_RATE_EXTRACTOR), null),
        new SortableTableColumn(Column.SEASON, true, 50, new IntegerTableCellRenderer(SongTableColumnModel.SEASON_EXTRACTOR), null),
        new SortableTableColumn(Column.SIZE, true, 50, new MemoryTableCellRenderer(SongTableColumnModel.SIZE_EXTRACTOR), null),
        new SortableTableColumn(Column.TRACK, true, 50, new XofYTableCellRenderer(SongTableColumnModel.TRACK_EXTRACTOR), null),
        new SortableTableColumn(Column.EPISODE, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.EPISODE_EXTRACTOR), null),
        new SortableTableColumn(Column.SHOW, true, 100, new StringTableCellRenderer<>(SongTableColumnModel.SHOW_EXTRACTOR), null),
        new SortableTableColumn(Column.LOCATION, true, 100, new LocationTableCellRenderer(SongTableColumnModel.LOCATION_EXTRACTOR), null),
        new SortableTableColumn(Column.SORT_NAME, true, 100, new SortStringTableCellRenderer<>(SongTableColumnModel.SORT_NAME_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.SORT_NAME_EXTRACTOR)),
        new SortableTableColumn(Column.SORT_ARTIST, true, 100, new SortStringTableCellRenderer<>(SongTableColumnModel.SORT_ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.SORT_ARTIST_EXTRACTOR)),
        new SortableTableColumn(Column.SORT_ALBUM_ARTIST, true, 100, new SortStringTableCellRenderer<>(SongTableColumnModel.SORT_ALBUM_ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.SORT_ALBUM_ARTIST_EXTRACTOR)),
        new SortableTableColumn(Column.SORT_ALBUM, true, 100, new SortStringTableCellRenderer<>(SongTableColumnModel.SORT_ALBUM_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.SORT_ALBUM_EXTRACTOR)),
        new SortableTableColumn(Column.SORT_COMPOSER, true, 100, new SortStringTableCellRenderer<>(SongTableColumnModel.SORT_COMPOSER_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.SORT_COMPOSER_EXTRACTOR)),
        new SortableTableColumn(Column.SORT_SHOW, true, 100, new SortStringTableCellRenderer<>(SongTableColumnModel.SORT_SHOW_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SongTableColumnModel.SORT_SHOW_EXTRACTOR)),
        new SortableTableColumn(Column.DISABLED, false, 35, new DisabledTableCellRenderer(SongTableColumnModel.DISABLED_EXTRACTOR), null),
        new SortableTableColumn(Column.ISSUE, false, 35, new IssueTableCellRenderer(), null),
        new SortableTableColumn(Column.MPM, true, 50, new BPMTableCellRenderer(SongTableColumnModel.MPM_EXTRACTOR), null),
        new SortableTableColumn(Column.TIME_SIGNATURE, true, 50, new TimeSignatureTableCellRenderer(SongTableColumnModel.TIME_SIGNATURE_EXTRACTOR), null),
        new SortableTableColumn(Column.MOOD, true, 50, new MoodTableCellRenderer(SongTableColumnModel.MOOD_EXTRACTOR), null),
        new SortableTableColumn(Column.TUNING, true, 100, new TuningTableCellRenderer(SongTableColumnModel.TUNING_EXTRACTOR), null),
    };

    /**
     * Runs over the shared static columns. Every new instance overwrites their header renderers
     * and rebinds their editors to this table and application, so the most recently built model
     * wins.
     */
    public AnalysisQueueColumnModel(final Sorter sorter, final JTable table, final BeaTunes tunes) {
        super();
        for (final TableColumn columnModel : possibleTableColumns) {
            columnModel.setHeaderRenderer(TableHeaderFactory.createTableHeader(sorter, tunes));
            // Only editors of type BeaTunesTableCellEditor need the table and the application. The
            // null check is redundant, because instanceof is already false for null.
            if (columnModel.getCellEditor() != null && columnModel.getCellEditor() instanceof BeaTunesTableCellEditor) {
                final BeaTunesTableCellEditor editor = (BeaTunesTableCellEditor) columnModel.getCellEditor();
                editor.setTable(table);
                editor.setApplication(tunes);
            }
            // HTML renderers need the application, which is not known when the static array is
            // built.
            if (columnModel.getCellRenderer() instanceof HTMLTableCellRenderer) {
                ((HTMLTableCellRenderer) columnModel.getCellRenderer()).setApplication(tunes);
            }
        }
    }

    /**
     * Returns the shared array itself, not a copy, so changes made by callers affect every
     * instance.
     */
    @Override
    public TableColumn[] getPossibleTableColumns() {
        return possibleTableColumns;
    }

    /**
     * Adds every available column in array order. Calling it twice adds each column again.
     */
    public void addAllPossibleColumns() {
        for (final TableColumn tableColumn : possibleTableColumns) {
            addColumn(tableColumn);
        }
    }
}
