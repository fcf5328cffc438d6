/*
 * Defines the columns of the analysis queue table. Every constant except PROGRESS wraps a
 * song-table column descriptor and copies that descriptor's property, id and header value.
 * PROGRESS is instead built from the progress property's name and label and wraps no descriptor.
 * Sort queries go to the wrapped descriptor, and fall back to null, an empty array or false when
 * there is none. A column's index is its ordinal, its preferred index is -1, and its cell renderer
 * is created lazily and then cached in the constant.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.songtable.SongTableColumn;

public enum AnalysisQueueColumn implements SortableTableColumn.ColumnDescriptor {

    NUMBER(SongTableColumn.NUMBER),
    PROGRESS(Property.PROGRESS_PROPERTY, Property.PROGRESS_PROPERTY.getName(), Property.PROGRESS_PROPERTY.getLabel()),
    PROTEKTED(SongTableColumn.PROTEKTED),
    NAME(SongTableColumn.NAME),
    ARTIST(SongTableColumn.ARTIST),
    ALBUM(SongTableColumn.ALBUM),
    ALBUM_ARTIST(SongTableColumn.ALBUM_ARTIST),
    TEMPO(SongTableColumn.TEMPO),
    TIMBRE_COLOR(SongTableColumn.TIMBRE_COLOR),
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
    TUNING(SongTableColumn.TUNING),
    TRACK_REPLAY_GAIN(SongTableColumn.TRACK_REPLAY_GAIN),
    ALBUM_REPLAY_GAIN(SongTableColumn.ALBUM_REPLAY_GAIN),
    COMPILATION(SongTableColumn.COMPILATION),
    MEDIA_KIND(SongTableColumn.MEDIA_KIND),
    LIKING(SongTableColumn.LIKING),
    INSTRUMENTATION(SongTableColumn.INSTRUMENTATION),
    DANCEABILITY(SongTableColumn.DANCEABILITY),
    CUSTOM1(SongTableColumn.CUSTOM1),
    CUSTOM2(SongTableColumn.CUSTOM2),
    CUSTOM3(SongTableColumn.CUSTOM3),
    CUSTOM4(SongTableColumn.CUSTOM4),
    CUSTOM5(SongTableColumn.CUSTOM5),
    WORK(SongTableColumn.WORK),
    MOVEMENT(SongTableColumn.MOVEMENT),
    MOVEMENT_NUMBER(SongTableColumn.MOVEMENT_NUMBER),
    TEMPO_TIMBRE_COLOR(SongTableColumn.TEMPO_TIMBRE_COLOR),
    DATE_ANALYZED(SongTableColumn.DATE_ANALYZED),
    DESCRIPTION(SongTableColumn.DESCRIPTION);

    private final String id;
    private final Object headerValue;
    /**
     * Set only by the delegating constructor, so it stays null for PROGRESS. It cannot be final: a
     * constructor that starts with this(...) may not assign a blank final field.
     */
    private SortableTableColumn.ColumnDescriptor columnDescriptor;

    private final Property<?> property;
    /**
     * Enum constants are singletons, so this renderer is shared by every table that shows this
     * column.
     */
    private BeaTunesTableCellRenderer defaultTableCellRenderer;

    AnalysisQueueColumn(final SortableTableColumn.ColumnDescriptor columnDescriptor) {
        // Copies the wrapped values up front so that getId, getProperty and getHeaderValue answer
        // without delegating.
        this(columnDescriptor.getProperty(), columnDescriptor.getId(), columnDescriptor.getHeaderValue());
        this.columnDescriptor = columnDescriptor;
    }

    AnalysisQueueColumn(final Property<?> property, final String id, final Object headerValue) {
        this.id = id;
        this.headerValue = headerValue;
        this.property = property;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPropertyName() {
        // Uses the stored property, so for PROGRESS this is the progress property's name, the same
        // value that was used as its id.
        return getProperty().getName();
    }

    @Override
    public Property<?> getProperty() {
        return property;
    }

    public Object getHeaderValue() {
        return headerValue;
    }

    public int getIndex() {
        // The index follows declaration order, for example NUMBER is 0 and PROGRESS is 1, so
        // reordering the constants changes every later column's index.
        return ordinal();
    }

    @Override
    public String getSortId(final int sortConfigIndex) {
        // Returns null when there is no wrapped descriptor, as with PROGRESS.
        return columnDescriptor != null ? columnDescriptor.getSortId(sortConfigIndex) : null;
    }

    @Override
    public String[] getSortIds() {
        // Returns an empty array instead of null, so callers can loop over the result without a
        // null check.
        return columnDescriptor != null ? columnDescriptor.getSortIds() :  new String[0];
    }

    public boolean isSortable() {
        // A column without a wrapped descriptor reports itself as neither sortable nor movable.
        return columnDescriptor != null && columnDescriptor.isSortable();
    }

    public boolean isMovable() {
        return columnDescriptor != null && columnDescriptor.isMovable();
    }

    /**
     * @return -1
     */
    @Override
    public int getPreferredIndex() {
        return -1;
    }

    public int sortConfigs() {
        return columnDescriptor.sortConfigs();
    }

    public void nextSortConfig() {
        // The wrapped object is the same instance that the song-table constant refers to, so any
        // sort state it keeps is shared with the song table column.
        columnDescriptor.nextSortConfig();
    }

    public BeaTunesTableCellRenderer getDefaultTableCellRenderer() {
        // Created on the first request. Calling the setter with null makes the next call create a
        // fresh renderer.
        if (defaultTableCellRenderer == null)
            setDefaultTableCellRenderer(createDefaultTableCellRenderer());
        return defaultTableCellRenderer;
    }

    public void setDefaultTableCellRenderer(BeaTunesTableCellRenderer defaultTableCellRenderer) {
        this.defaultTableCellRenderer = defaultTableCellRenderer;
    }

}
