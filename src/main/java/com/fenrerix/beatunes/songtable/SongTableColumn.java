/*
 * Defines the song table's columns as enum constants, each tying a Property to its flags
 * (sortable, editable, preferred position) and to one or more sort configurations. A sort
 * configuration is a header value plus an ordered list of sort ids, which are the fields rows are
 * ordered by. Each constant stores which of its configurations is selected, and getHeaderValue,
 * getId, getSortId and getSortIds all read through that selection. nextSortConfig moves the
 * selection on. get finds a column by property name using a map that is built on first use. main
 * turns every configuration's sort id list into database index declarations.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.EnabledTableCellRenderer;
import com.fenrerix.core.swing.TableHeaderValue;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Consumer;

import javax.swing.Icon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.fenrerix.beatunes.Property.*;

/**
 * Column ids for song tables.
 */
public enum SongTableColumn implements SortableTableColumn.ColumnDescriptor {
    /**
     * Not sortable and not editable, with the single sort id "index". main skips this list when it
     * generates indices.
     */
    NUMBER(INDEX_PROPERTY, false, false, "index"),
    /**
     * Uses an icon as its header instead of a text label. This shorthand makes the column sortable
     * but not editable.
     */
    PROTEKTED(PROTEKTED_PROPERTY, new SongTableColumnIconSupplier("protected_12.svg", null, null, PROTEKTED_PROPERTY.getLabel()), "protekted", "sortAlbumInt"),
    NAME(NAME_PROPERTY, true, true, "sortNameInt", "sortAlbumInt", "discNumber", "trackNumber"),
    ARTIST(ARTIST_PROPERTY, true, true, "sortArtistInt", "sortAlbumInt", "discNumber", "trackNumber"),
    /**
     * Has three sort configurations, and nextSortConfig cycles through them in the order listed.
     * Each configuration's header value is its own string, such as "Album_by_Year", so the header
     * changes with the selection.
     */
    ALBUM(ALBUM_PROPERTY, true, true, -1, new SortConfig("Album", "sortAlbumInt", "sortArtist", "discNumber", "trackNumber"),
                    new SortConfig("Album_by_Artist", "sortArtistInt", "sortAlbumInt", "discNumber", "trackNumber"),
                    new SortConfig("Album_by_Year", "sortArtistInt", "releaseYear", "sortAlbumInt", "discNumber", "trackNumber")),
    ALBUM_ARTIST(ALBUM_ARTIST_PROPERTY, true, true, "sortAlbumArtistInt", "sortAlbumInt", "discNumber", "trackNumber"),
    TEMPO(TEMPO_PROPERTY, true, true, -1, new SortConfig("BPM", "sortBPM", "sortNameInt", "genre"),
                    new SortConfig("BPM_by_Key", "sortBPM", "tonalKey", "danceability", "moodByAngle", "sortNameInt", "genre"),
                    new SortConfig("BPM_by_Mood", "sortBPM", "moodByAngle", "tonalKey", "sortNameInt", "genre")),
    TIMBRE_COLOR(TIMBRE_COLOR_PROPERTY, true, false, -1, new SortConfig("Timbre", "hsb", "sortBPM", "tonalKey"),
                    new SortConfig("Timbre_by_RGB", "rgb", "sortBPM", "tonalKey")),

    KEY(KEY_PROPERTY, true, true, -1, new SortConfig("Key", "tonalKey", "tuning", "hsb"),
                    new SortConfig("Key_by_BPM", "tonalKey", "sortBPM", "danceability", "hsb"),
                    new SortConfig("Key_by_Mood", "tonalKey", "moodByAngle", "sortBPM", "hsb")),
    TIME(TIME_PROPERTY, "totalTime", "sortNameInt"),
    GENRE(GENRE_PROPERTY, true, true, "genre", "sortAlbumInt", "discNumber", "trackNumber"),
    TAGS(TAGS_PROPERTY, true, true, "concatTags", "genre", "sortNameInt"),
    YEAR(YEAR_PROPERTY, true, true, "releaseYear", "sortAlbumInt", "discNumber", "trackNumber"),
    LANGUAGE(LANGUAGE_PROPERTY, true, true, "language", "sortAlbumInt", "sortNameInt"),
    GROUPING(GROUPING_PROPERTY, true, true, "grouping", "sortAlbumInt", "sortNameInt"),
    PLAY_COUNT(PLAY_COUNT_PROPERTY, "playCount", "skipCount", "sortNameInt"),
    PLAY_FREQUENCY(PLAY_FREQUENCY_PROPERTY, "playFrequency", "playCount", "sortNameInt"),
    PLAY_SKIP_RATIO(PLAY_SKIP_RATIO_PROPERTY, "playSkipRatio", "playCount", "sortNameInt"),
    SKIP_COUNT(SKIP_COUNT_PROPERTY, "skipCount", "playCount", "sortNameInt"),
    BIT_RATE(BIT_RATE_PROPERTY, "bitRate", "sampleRate", "sortNameInt"),
    COMMENT(COMMENT_PROPERTY, true, true, "comments", "sortAlbumInt", "sortNameInt"),
    COMPOSER(COMPOSER_PROPERTY, true, true, "sortComposerInt", "sortAlbumInt"),
    DATE_ADDED(DATE_ADDED_PROPERTY, "dateAdded", "sortNameInt"),
    DATE_MODIFIED(DATE_MODIFIED_PROPERTY, "dateModified", "sortNameInt"),
    DISC(DISC_PROPERTY, "discNumber", "trackNumber", "sortAlbumInt"),
    KIND(KIND_PROPERTY, "kind", "sortNameInt"),
    LAST_PLAYED(LAST_PLAYED_PROPERTY, "playDateUTC"),
    MY_RATING(MY_RATING_PROPERTY, true, true, -1, new SortConfig("Rating", "rating", "sortNameInt", "discNumber", "trackNumber"),
                    new SortConfig("Rating_Computed", "ratingComputed", "rating", "sortNameInt", "discNumber", "trackNumber")),
    ALBUM_RATING(ALBUM_RATING_PROPERTY, true, true, -1, new SortConfig("Album_Rating", "albumRating", "sortAlbumInt", "discNumber", "trackNumber"),
                    new SortConfig("Album_Rating_Computed", "albumRatingComputed", "albumRating", "sortAlbumInt", "discNumber", "trackNumber")),
    SAMPLE_RATE(SAMPLE_RATE_PROPERTY, "sampleRate", "bitRate", "sortAlbumInt", "sortNameInt"),
    SEASON(SEASON_PROPERTY, "season", "sortNameInt"),
    SIZE(SIZE_PROPERTY, "fileSize"),
    TRACK(TRACK_PROPERTY, "trackNumber", "sortNameInt"),
    EPISODE(EPISODE_PROPERTY, "episode", "sortNameInt"),
    SHOW(SHOW_PROPERTY, true, true, "sortShowInt", "sortNameInt"),
    LOCATION(LOCATION_PROPERTY, "location", "trackType", "sortNameInt"),
    SORT_NAME(SORT_NAME_PROPERTY, true, true, "sortName", "sortAlbumInt"),
    SORT_ARTIST(SORT_ARTIST_PROPERTY, true, true, "sortArtist", "sortAlbumInt"),
    SORT_ALBUM_ARTIST(SORT_ALBUM_ARTIST_PROPERTY, true, true, "sortAlbumArtist", "sortAlbumInt"),
    SORT_ALBUM(SORT_ALBUM_PROPERTY, true, true, "sortAlbum", "trackNumber"),
    SORT_COMPOSER(SORT_COMPOSER_PROPERTY, true, true, "sortComposer", "sortAlbumInt"),
    SORT_SHOW(SORT_SHOW_PROPERTY, true, true, "sortShow", "sortNameInt"),
    /**
     * The header is an anonymous header value. It draws a checked checkbox for both the normal and
     * the selected icon, has a null label, and takes its tool tip from the property label.
     */
    DISABLED(DISABLED_PROPERTY, true, true, new TableHeaderValue() {
        @Override
        public Icon getIcon() {
            return EnabledTableCellRenderer.paintCheckBox(true);
        }

        @Override
        public Icon getSelectedIcon() {
            return EnabledTableCellRenderer.paintCheckBox(true);
        }

        public String getLabel() {
            return null;
        }

        @Override
        public String getToolTipText() {
            return DISABLED_PROPERTY.getLabel();
        }
    }, "disabled", "sortAlbumInt"),
    ISSUE(ISSUE_PROPERTY, false, false, new SongTableColumnIconSupplier("issue_12.svg", null, null, ISSUE_PROPERTY.getLabel()), "issue"),
    MPM(MEASURES_PER_MINUTE_PROPERTY, "measuresPerMinute", "numeratorDenominator"),
    TIME_SIGNATURE(TIME_SIGNATURE_PROPERTY, "numeratorDenominator", "sortBPM", "sortNameInt"),
    MOOD(MOOD_PROPERTY, true, true, -1, new SortConfig("Mood", "moodByAngle", "tonalKey", "sortBPM", "sortNameInt"),
                    new SortConfig("Mood_by_Valence", "moodByValence", "tonalKey", "sortBPM", "sortNameInt"),
                    new SortConfig("Mood_by_Arousal", "moodByArousal", "tonalKey", "sortBPM", "sortNameInt"),
                    new SortConfig("Mood_by_BPM", "moodByCategory", "sortBPM", "tonalKey", "hsb", "sortNameInt")),
    TUNING(TUNING_PROPERTY, "tuning", "tonalKey", "sortNameInt"),
    TRACK_REPLAY_GAIN(TRACK_REPLAY_GAIN_PROPERTY, "trackDecibelChange", "volumeAdjustment", "sortNameInt"),
    ALBUM_REPLAY_GAIN(ALBUM_REPLAY_GAIN_PROPERTY, "albumDecibelChange", "volumeAdjustment", "sortNameInt"),
    /**
     * preferredIndex is 0 here, not -1, so isMovable returns false for this column and it keeps a
     * fixed position.
     */
    ARTWORK(IMAGE_PROPERTY, true, false, 0, new SortConfig("Artwork", "sortAlbumInt", "sortArtist", "discNumber", "trackNumber"),
                    new SortConfig("Artwork_by_Artist", "sortArtistInt", "sortAlbumInt", "discNumber", "trackNumber"),
                    new SortConfig("Artwork_by_Year", "sortArtistInt", "releaseYear", "sortAlbumInt", "discNumber", "trackNumber")),
    TRANSITION(TRANSITION_PROPERTY, false, false, "index"),
    COMPILATION(Property.COMPILATION_PROPERTY, true, true, "compilation", "sortAlbumInt", "sortArtistInt", "discNumber", "trackNumber"),
    MEDIA_KIND(Property.MEDIA_KIND_PROPERTY, true, true, "mediaKind", "sortArtistInt", "sortAlbumInt", "discNumber", "trackNumber"),
    LIKING(LIKING_PROPERTY, true, true, new SongTableColumnIconSupplier("loved_12.svg", null, null, LIKING_PROPERTY.getLabel()), "liking", "rating", "sortAlbumInt", "discNumber", "trackNumber"),
    INSTRUMENTATION(INSTRUMENTATION_PROPERTY, true, true, new SongTableColumnIconSupplier("instrumentation_12.svg", null, null, INSTRUMENTATION_PROPERTY.getLabel()), "instrumentation", "moodByArousal", "danceability", "sortNameInt"),
    DANCEABILITY(DANCEABILITY_PROPERTY, true, true, "danceability", "moodByArousal", "instrumentation", "sortNameInt"),
    CUSTOM1(Property.CUSTOM1_PROPERTY, true, true, "custom1", "sortAlbumInt", "sortAlbumArtistInt", "discNumber", "trackNumber"),
    CUSTOM2(Property.CUSTOM2_PROPERTY, true, true, "custom2", "sortAlbumInt", "sortAlbumArtistInt", "discNumber", "trackNumber"),
    CUSTOM3(Property.CUSTOM3_PROPERTY, true, true, "custom3", "sortAlbumInt", "sortAlbumArtistInt", "discNumber", "trackNumber"),
    CUSTOM4(Property.CUSTOM4_PROPERTY, true, true, "custom4", "sortAlbumInt", "sortAlbumArtistInt", "discNumber", "trackNumber"),
    CUSTOM5(Property.CUSTOM5_PROPERTY, true, true, "custom5", "sortAlbumInt", "sortAlbumArtistInt", "discNumber", "trackNumber"),
    WORK(WORK_PROPERTY, true, true, "work", "movement", "movementNumber"),
    MOVEMENT(MOVEMENT_PROPERTY, true, true, "movement", "movementNumber", "work"),
    MOVEMENT_NUMBER(MOVEMENT_NUMBER_COUNT_PROPERTY, "movementNumber", "movement", "work"),
    TEMPO_TIMBRE_COLOR(TEMPO_TIMBRE_COLOR_PROPERTY, true, false, -1, new SortConfig("Color", "tempoTimbreHSB", "sortBPM", "tonalKey"),
            new SortConfig("Color_by_RGB", "tempoTimbreRGB", "sortBPM", "tonalKey")),
    DATE_ANALYZED(DATE_ANALYZED_PROPERTY, "dateAnalyzed", "sortNameInt"),
    DESCRIPTION(DESCRIPTION_PROPERTY, true, true, "description", "sortNameInt", "discNumber", "sortAlbumInt");

    /**
     * Filled lazily inside the synchronized get, keyed by getPropertyName plus one extra alias.
     */
    private static final Map<String, SongTableColumn> columnsByName = new HashMap<String, SongTableColumn>();
    private static final Logger logger = LoggerFactory.getLogger(SongTableColumn.class);

    /**
     * All fields are per constant. Enum constants are singletons, so any change to sortConfigIndex
     * or the renderer is seen by every table that uses the column.
     */
    private boolean sortable = true;
    private final SortConfig[] sortConfigs;
    /**
     * Index into sortConfigs for the active configuration. It starts at 0 and is only changed by
     * nextSortConfig.
     */
    private int sortConfigIndex;
    private boolean editable = false;
    /**
     * -1 means the column has no fixed position. A non-negative value pins it, as isMovable shows.
     */
    private int preferredIndex = -1;
    private final Property property;

    private BeaTunesTableCellRenderer defaultTableCellRenderer;

    /**
     * Main constructor; every other constructor delegates to it. The varargs array becomes
     * sortConfigs directly, so each constant needs at least one configuration, because index 0 is
     * read unconditionally elsewhere.
     */
    SongTableColumn(final Property property, final boolean sortable, final boolean editable, final int preferredIndex, final SortConfig... sortConfigs) {
        this.sortConfigs = sortConfigs;
        this.sortable = sortable;
        this.editable = editable;
        this.preferredIndex = preferredIndex;
        this.property = property;
    }

    /**
     * Shorthand for a sortable, non-editable, movable column with a single configuration whose
     * header is the property label.
     */
    SongTableColumn(final Property property, final String... sortIds) {
        this(property, true, false, -1, new SortConfig(property.getLabel(), sortIds));
    }

    /**
     * Same as the label shorthand, except that a custom header value, such as an icon supplier,
     * replaces the property label.
     */
    SongTableColumn(final Property property, final TableHeaderValue headerValue, final String... sortIds) {
        this(property, true, false, -1, new SortConfig(headerValue, sortIds));
    }

    /**
     * Sets the flags explicitly but still gives one configuration headed by the property label.
     */
    SongTableColumn(final Property property, final boolean sortable, final boolean editable, final String... sortIds) {
        this(property, sortable, editable, -1, new SortConfig(property.getLabel(), sortIds));
    }

    SongTableColumn(final Property property, final boolean sortable, final boolean editable, final TableHeaderValue headerValue, final String... sortIds) {
        this(property, sortable, editable, -1, new SortConfig(headerValue, sortIds));
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Builds the lookup map on the first call and reuses it afterwards. Being synchronized keeps
     * two threads from filling the map at the same time. Returns null for names with no column. If
     * two constants shared a property name, the later one in values() order would win.
     */
    public synchronized static SongTableColumn get(final String name) {
        if (columnsByName.isEmpty()) {
            for (final SongTableColumn stc : values()) {
                columnsByName.put(stc.getPropertyName(), stc);
            }
            // Adds "key" as an alias for KEY, in addition to KEY's own property name.
            columnsByName.put("key", KEY);
        }
        return columnsByName.get(name);
    }

    /**
     * Follows the current selection, so after nextSortConfig on TEMPO this returns "BPM_by_Key"
     * rather than "BPM".
     */
    public Object getHeaderValue() {
        return sortConfigs[sortConfigIndex].getHeaderValue();
    }

    /**
     * Always reads configuration 0 and ignores the current selection.
     */
    public Object getFirstHeaderValue() {
        return sortConfigs[0].getHeaderValue();
    }

    /**
     * Tied to declaration order, so inserting or reordering constants shifts the index of every
     * later column.
     */
    public int getIndex() {
        return ordinal();
    }

    public String getPropertyName() {
        // Prefers the property's name. If that is absent, it falls back to the first
        // configuration's id, which is its first sort id.
        if (property != null && property.getName() != null) return property.getName();
        else if (sortConfigs[0] != null)
            return sortConfigs[0].getId();
        return null;
    }

    public Property<?> getProperty() {
        return property;
    }

    /**
     * The primary sort id of the active configuration, for example "sortBPM" for every TEMPO
     * configuration.
     */
    public String getId() {
        return sortConfigs[sortConfigIndex].getId();
    }

    /**
     * Returns null when i is past the end of the active list rather than throwing.
     */
    public String getSortId(final int i) {
        return sortConfigs[sortConfigIndex].getSortId(i);
    }

    /**
     * Returns a copy, so callers cannot change the stored order.
     */
    public String[] getSortIds() {
        return sortConfigs[sortConfigIndex].getSortIds();
    }

    public boolean isSortable() {
        return sortable;
    }

    public boolean isMovable() {
        return preferredIndex < 0;
    }

    @Override
    public int getPreferredIndex() {
        return preferredIndex;
    }

    public int sortConfigs() {
        return sortConfigs.length;
    }

    /**
     * Wraps around with the modulo. With 3 configurations the index goes 0, 1, 2, 0. With a single
     * configuration it stays at 0.
     */
    public void nextSortConfig() {
        sortConfigIndex = (sortConfigIndex + 1) % sortConfigs.length;
    }

    /**
     * The renderer is created on the first request and cached. After setting null, the next call
     * creates a fresh one.
     */
    public BeaTunesTableCellRenderer getDefaultTableCellRenderer() {
        if (defaultTableCellRenderer == null) {
            setDefaultTableCellRenderer(createDefaultTableCellRenderer());
        }
        return defaultTableCellRenderer;
    }

    /**
     * Replaces the cached renderer for this column everywhere it is used, because the constant is
     * shared.
     */
    public void setDefaultTableCellRenderer(final BeaTunesTableCellRenderer defaultTableCellRenderer) {
        this.defaultTableCellRenderer = defaultTableCellRenderer;
    }

    /**
     * Couples a header value with an ordered, immutable list of sort ids. The first id doubles as
     * the configuration's id.
     */
    private static class SortConfig {
        private final Object headerValue;
        private final String[] sortIds;

        private SortConfig(final Object headerValue, final String... sortIds) {
            this.headerValue = headerValue;
            // Stops at the first null, so any ids after a null are dropped. For example, ("a",
            // null, "b") keeps only ["a"].
            int j;
            for (j = 0; j < sortIds.length; j++) {
                final String sortId = sortIds[j];
                if (sortId == null) break;
            }
            // Copies only the first j ids, which keeps the stored array separate from the caller's
            // varargs array.
            this.sortIds = new String[j];
            System.arraycopy(sortIds, 0, this.sortIds, 0, j);
        }

        public Object getHeaderValue() {
            return headerValue;
        }

        public String getId() {
            return sortIds[0];
        }

        /**
         * For ids ["tonalKey", "tuning", "hsb"], index 2 gives "hsb" and index 3 gives null.
         */
        public String getSortId(final int i) {
            return sortIds.length > i ? sortIds[i] : null;
        }

        public String[] getSortIds() {
            return sortIds.clone();
        }
    }

    public static void main(final String[] args) {
        TreeSet<String> annotations = new TreeSet<>();
        TreeSet<String> dbIndices  = new TreeSet<>();
        for (final SongTableColumn columnConfig : values()) {
            for (final SortConfig sortConfig : columnConfig.sortConfigs) {
                final StringBuilder sb = new StringBuilder();
                final String[] sortIds = sortConfig.getSortIds();
                for (String sortId : sortIds) {
                    sb.append(sortId).append(',');
                }
                // Drops the trailing comma. For TIME the list becomes "totalTime,sortNameInt".
                sb.setLength(sb.length()-1);
                final String indexList = sb.toString();
                // Only the single-id lists "index" and "issue" are excluded. Every other list,
                // including the single-id "fileSize", gets an index.
                if (!indexList.equals("index") && !indexList.equals("issue")) {// index and issue are special cases
                    // Commas become underscores. For TIME this gives
                    // "song_index_totalTime_sortNameInt".
                    final String name = "song_index_" + indexList.replace(',', '_');
                    annotations.add("@Index(name = \"" + name + "\", columnList = \"" + indexList + "\"),");
                    // Because this is a set, ALBUM's "Album" list and ARTWORK's "Artwork" list,
                    // which are identical, yield one statement.
                    dbIndices.add("executeStatement(statement, \"CREATE INDEX IF NOT EXISTS " + name + " on SONGS(" + indexList + ")\");");
                }
            }
        }
        annotations.forEach((Consumer<String>) System.out::println);
        dbIndices.forEach((Consumer<String>) System.out::println);
    }
}
