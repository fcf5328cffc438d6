/*
 * Defines the song table's columns and builds one table column for each. The Column enum holds,
 * per column, the AudioSong property it shows, one or more sort configurations (a header value
 * plus a chain of sort ids), and whether it is sortable and editable. The static PropertyExtractor
 * constants each read one value from an AudioSong and name the column they belong to through that
 * column's property. The constructor pairs every Column with a renderer and an optional editor
 * built on those extractors, then wires the sorter, table and application into them. Each Column
 * constant's current sort configuration is shared state, because every enum constant exists only
 * once per class loader.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.filter.FilterTableColumnModel;
import com.fenrerix.beatunes.filter.SortableTableColumn;
import com.fenrerix.beatunes.filter.Sorter;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.library.Tags;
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
import com.fenrerix.beatunes.songtable.renderer.PropertyExtractor;
import com.fenrerix.beatunes.songtable.renderer.ProtectedTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.RatingTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ReplayGainTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.SortStringTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.StringTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TimeSignatureTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TimeTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TuningTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.XofYTableCellRenderer;
import com.fenrerix.beatunes.tag.TagsTableCellEditor;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Model columns of the SongTable representing an audio file.
 * Each column contains information about the columns name, id, sort ids, header value,
 * cell renderer and, if applicable, its editor. Furthermore, it knows how to extract
 * a property for this column from an instance of <code>AudioSong</code> class.
 * 
 */
public class SongTableColumnModel extends DefaultTableColumnModel implements FilterTableColumnModel {

    /**
     * Every constructor form chains down to the first one, so each constant ends up with at least
     * one SortConfig. Overload resolution picks the form from the argument shapes: a trailing
     * IconLoader selects an icon header, and a leading int selects the forms that take a third
     * sort id or an icon with flags.
     */
    public enum Column implements SortableTableColumn.ColumnDescriptor {
        /**
         * Uses the (sortId, header, sortable, editable) form. Property and first sort id are both
         * "index", the header is the empty string, and the column is not sortable.
         */
        NUMBER("index", "", false, false),
        /**
         * Uses the icon form. The header is the icon loaded here, the sort ids are {"protekted",
         * "sortAlbumInt", null}, and a listener reloads the icon whenever the content scale factor
         * changes.
         */
        PROTEKTED("protekted", "protekted", "sortAlbumInt", new IconLoader() {
           public Icon loadIcon() {
         return new ImageIcon(BeaTunes.getImage("protected_silhouette.png"));
           }
        }),
        /**
         * The seven-argument form leaves the third sort id null. Property is "name" and the sort
         * ids are {"sortNameInt", "sortAlbumInt", null}, so getId() reports "sortNameInt" rather
         * than the property.
         */
        NAME("name", "sortNameInt", "sortAlbumInt", "Name", true, true),
        ARTIST("artist", "sortArtistInt", "sortAlbumInt", "Artist", true, true),
        /**
         * Three configurations that nextSortConfig steps through in order: "Album", then
         * "Album_by_Artist", then "Album_by_Year", then back to "Album". Over those steps getId()
         * reads "sortAlbumInt", "sortArtistInt" and "sortArtistInt", while the property stays
         * "album".
         */
        ALBUM("album", true, true, new SortConfig(
                "Album", new String[]{"sortAlbumInt", "sortArtist", "trackNumber"}),
                new SortConfig(
                "Album_by_Artist", new String[]{"sortArtistInt", "sortAlbumInt", "trackNumber"}),
                new SortConfig(
                "Album_by_Year", new String[]{"sortArtistInt", "releaseYear", "sortAlbumInt", "trackNumber"})),
        ALBUM_ARTIST("albumArtist", "sortAlbumArtistInt", "sortAlbumInt", "Album_Artist", true, true),
        BPM("exactBPM", "exactBPM", "genre", "BPM", true, true),
        /**
         * Two configurations, sortable but not editable. getId() alternates between "hsb" and
         * "rgb" while the property stays "color".
         */
        COLOR("color", true, false, new SortConfig(
                "Color", new String[]{"hsb", "exactBPM", "tonalKey"}),
                new SortConfig(
                "Color_by_RGB", new String[]{"rgb", "exactBPM", "tonalKey"})),
        /**
         * The leading int selects the form with a third sort id. Sort ids are {"tonalKey",
         * "tuning", "hsb"} and the header is "Key". The column is sortable and not editable, and
         * get("key") also resolves to this constant.
         */
        KEY(8, "tonalKey", "tonalKey", "tuning", "hsb", "Key"),
        /**
         * The two-argument form passes a null property, so the first sort id "totalTime" becomes
         * the property as well. The other two sort id slots are null.
         */
        TIME("totalTime", "Time"),
        GENRE("genre", "genre", "sortAlbumInt", "Genre", true, true),
        TAGS("concatTags", "concatTags", "genre", "Tags", true, true),
        YEAR("releaseYear", "releaseYear", "sortAlbumInt", "Year"),
        LANGUAGE("language", "language", "sortAlbumInt", "Language", true, true),
        GROUPING("grouping", "Grouping", true, true),
        PLAY_COUNT("playCount", "playCount", "skipCount", "Play_Count"),
        PLAY_FREQUENCY("playFrequency", "playFrequency", "playCount", "Play_Frequency"),
        PLAY_SKIP_RATIO("playSkipRatio", "playSkipRatio", "playCount", "Play_Skip_Ratio"),
        SKIP_COUNT("skipCount", "Skip_Count"),
        BIT_RATE("bitRate", "Bit_Rate"),
        COMMENT("comments", "Comment", true, true),
        COMPOSER("composer", "sortComposerInt", "sortAlbumInt", "Composer", true, true),
        DATE_ADDED("dateAdded", "Date_Added"),
        DATE_MODIFIED("dateModified", "Date_Modified"),
        DISC("discNumber", "discNumber", "sortAlbumInt", "Disc_Number"),
        KIND("kind", "Kind"),
        LAST_PLAYED("playDate", "Last_Played"),
        MY_RATING("rating", "Rating", true, true),
        ALBUM_RATING("albumRating", "Album_Rating"),
        SAMPLE_RATE("sampleRate", "Sample_Rate"),
        SEASON("season", "Season"),
        SIZE("fileSize", "Size"),
        TRACK("trackNumber", "Track_Number"),
        EPISODE("episode", "Episode_Number"),
        SHOW("sortSeriesInt", "Show", true, true),
        /**
         * Property and first sort id are both "location", and "trackType" is the second sort key.
         */
        LOCATION("location", "location", "trackType", "Location"),
        SORT_NAME("sortName", "Sort_Name", true, true),
        SORT_ARTIST("sortArtist", "sortArtist", "sortAlbumInt", "Sort_Artist", true, true),
        SORT_ALBUM_ARTIST("sortAlbumArtist", "sortAlbumArtist", "sortAlbumInt", "Sort_Album_Artist", true, true),
        SORT_ALBUM("sortAlbum", "sortAlbum", "trackNumber", "Sort_Album", true, true),
        SORT_COMPOSER("sortComposer", "sortComposer", "sortAlbumInt", "Sort_Composer", true, true),
        SORT_SHOW("sortShow", "Sort_Show", true, true),
        /**
         * Same icon form as PROTEKTED. Sort ids are {"disabled", "sortAlbumInt", null}, with a
         * scale-factor listener for the icon.
         */
        DISABLED("disabled", "disabled", "sortAlbumInt", new IconLoader() {
            public Icon loadIcon() {
                return new ImageIcon(BeaTunes.getImage("power.png"));
            }
        }),
        /**
         * The leading int selects the icon constructor that also takes flags. That constructor
         * builds with a null property, so the property becomes "issue", the sort ids become
         * {"issue", null, null}, and sortable and editable are both false.
         */
        ISSUE(43, (String) null , "issue", (String) null, new IconLoader() {
            public Icon loadIcon() {
                // Runs the image through the ImageFX conversions in nesting order:
                // toBufferedImage, toOneToOneResolution, toGray, then toHiDPIResolution. The same
                // chain runs again on each scale-factor change.
                return new ImageIcon(ImageFX.toHiDPIResolution(ImageFX.toGray(ImageFX.toOneToOneResolution(ImageFX.toBufferedImage(BeaTunes.getImage("issue_12.png"))))));
            }
        }, false, false),
        MPM("measuresPerMinute", "measuresPerMinute", "numeratorDenominator", "MPM"),
        /**
         * The property "timeSignature" differs from the first sort id "numeratorDenominator", and
         * getId() reports the sort id.
         */
        TIME_SIGNATURE("timeSignature", "numeratorDenominator", "exactBPM", "Time_Signature"),
        MOOD("mood", true, true, new SortConfig(
                "Mood", new String[]{"moodByAngle", "tonalKey", "exactBPM"}),
                new SortConfig(
                "Mood_by_Valence", new String[]{"moodByValence", "tonalKey", "exactBPM"}),
                new SortConfig(
                "Mood_by_Arousal", new String[]{"moodByArousal", "tonalKey", "exactBPM"})),
        TUNING("tuning", "tuning", "tonalKey", "Tuning"),
        /**
         * Property "trackReplayGain" and id "trackDecibelChange" differ, with "volumeAdjustment"
         * as the tie-breaker.
         */
        TRACK_REPLAY_GAIN("trackReplayGain", "trackDecibelChange", "volumeAdjustment", "Track_Replay_Gain");
        
        /**
         * Filled on the first call to get and never cleared afterwards. Access goes only through
         * the synchronized get, which keeps the fill from running twice at once.
         */
        static private Map<String, Column> columnsByProperty = new HashMap<>();
        
        private String property;
        private boolean sortable = true;
        /**
         * Never empty for the declared constants. Index 0 is the default slot and the only one the
         * icon listeners replace.
         */
        private SortConfig[] sortConfigs;
        // the current sort config for this column
        private int sortConfigIndex;
        private boolean editable = false;

        /**
         * When property is null, the id of the first config becomes the property. That id is
         * sortIds[0], so this case needs at least one config with at least one sort id. All the
         * other forms end up here with exactly one config.
         */
        private Column(final String property, final boolean sortable, final boolean editable, final SortConfig... sortConfigs) {
            this.property = property;
            if (property == null) {
                this.property = sortConfigs[0].getId();
            }
            this.sortConfigs = sortConfigs;
            this.sortable = sortable;
            this.editable = editable;
        }
        
        /**
         * Wraps the three ids into a single config in precedence order, so getSortId(0) is sortId1
         * and getSortId(2) is primarySortId.
         */
        private Column(final String property, final String sortId1, final String sortId2, final String primarySortId, final Object headerValue, final boolean sortable, final boolean editable) {
            this(property, sortable, editable, new SortConfig(headerValue, new String[]{sortId1, sortId2, primarySortId}));
        }
        
        /**
         * Fixes sortable to true and editable to false. KEY is the only constant built this way.
         */
        private Column(int unused, final String property, final String sortId1, final String sortId2, final String primarySortId, final Object headerValue) {
            this(property, sortId1, sortId2, primarySortId, headerValue, true, false);
        }

        /**
         * Sortable with no editing, and the third sort id slot is null. BPM, for example, gets
         * {"exactBPM", "genre", null}.
         */
        private Column(final String property, final String sortId1, final String sortId2, final Object headerValue) {
            this(property, sortId1, sortId2, headerValue, true, false);
        }
        
        /**
         * The header is the icon loaded at construction time. The listener swaps slot 0 for a
         * fresh SortConfig that holds a reloaded icon and a copy of the same sort ids; it must
         * replace the instance because SortConfig has no setter. This constructor always creates
         * exactly one config, so the length check holds. The listener is registered once per
         * constant, while the enum initializes.
         */
        private Column(final String property, final String sortId1, final String sortId2, final IconLoader iconLoader) {
            this(property, sortId1, sortId2, iconLoader.loadIcon(), true, false);
            if (sortConfigs.length > 0) {
                ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        // Runs on every event for the named property. Afterwards
                        // getFirstHeaderValue returns the new icon, as does getHeaderValue while
                        // the index is 0.
                        sortConfigs[0] = new SortConfig(iconLoader.loadIcon(), sortConfigs[0].getSortIds());
                    }
                });
            }
        }

        /**
         * Passes null as the third sort id, so constants built this way have at most two non-null
         * sort keys.
         */
        private Column(final String property, final String sortId1, final String sortId2, final Object headerValue, final boolean sortable, final boolean editable) {
            this(property, sortId1, sortId2, null, headerValue, sortable, editable);
        }
        
        /**
         * Delegates with a null property and only sortId filled in. The property therefore becomes
         * sortId, the config's ids are {sortId, null, null}, and the column is neither sortable
         * nor editable. The icon reload listener works as in the other icon form.
         */
        private Column(int unused, final String property, final String sortId, final String primarySortId, final IconLoader iconLoader, boolean sortable, boolean editable) {
            this(null, sortId, null, null, iconLoader.loadIcon(), false, false);
            if (sortConfigs.length > 0) {
                ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        sortConfigs[0] = new SortConfig(iconLoader.loadIcon(), sortConfigs[0].getSortIds());
                    }
                });
            }
        }

        /**
         * Example: TIME("totalTime", "Time") gives property "totalTime", sort ids {"totalTime",
         * null, null}, sortable true and editable false.
         */
        private Column(final String sortId, final Object headerValue) {
            this(null, sortId, null, headerValue, true, false);
        }
        
        /**
         * Example: GROUPING("grouping", "Grouping", true, true) gives property "grouping" and a
         * sortable, editable column with a single sort key.
         */
        private Column(final String sortId, final Object headerValue, final boolean sortable, final boolean editable) {
            this(null, sortId, null, headerValue, sortable, editable);
        }

        public final boolean isEditable() {
            return editable;
        }

        /**
         * Returns a column type based on the property name.
         * 
         * @param property property name
         * @return Column type
         */
        public static synchronized Column get(String property) {
            // lazily initialized map
            if (columnsByProperty.isEmpty()) {
                // Every declared property is distinct, so each constant gets its own entry and
                // none overwrites another.
                for (final Column c : values()) {
                    columnsByProperty.put(c.getProperty(), c);
                }
                // "key" also maps to the key column
                columnsByProperty.put("key", KEY);
            }
            // Returns null for any name that is neither a declared property nor "key".
            return columnsByProperty.get(property);
        }

        public final Object getHeaderValue() {
            // Follows the current configuration. For ALBUM after one call to nextSortConfig this
            // returns "Album_by_Artist".
            return sortConfigs[sortConfigIndex].getHeaderValue();
        }

        /**
         * Get the first optional header value.
         * 
         * @return header value
         */
        public final Object getFirstHeaderValue() {
            // Always reads slot 0, so cycling does not change the result. For icon columns this is
            // the current icon.
            return sortConfigs[0].getHeaderValue();
        }
        
        public final int getIndex() {
            // Based on declaration position, so inserting a constant shifts the index of every
            // constant after it.
            return ordinal();
        }

        public final String getProperty() {
            return property;
        }

        public final String getId() {
            // The first sort id of the current configuration, which can differ from the property.
            // NAME gives "sortNameInt", and ALBUM gives "sortArtistInt" in its second
            // configuration.
            return sortConfigs[sortConfigIndex].getId();
        }

        public final String getSortId(final int precedence) {
            // Precedence 0 is the primary key. A slot may hold null, as getSortId(1) does for
            // TIME, and any precedence at or beyond the array length also yields null.
            return sortConfigs[sortConfigIndex].getSortId(precedence);
        }

        public final String[] getSortIds() {
            // Returns a copy, so a caller that edits the array cannot change the column's sort
            // chain.
            return sortConfigs[sortConfigIndex].getSortIds();
        }

        public final boolean isSortable() {
            return sortable;
        }

        public final int sortConfigs() {
            // 1 for most constants, 2 for COLOR, and 3 for ALBUM and MOOD.
            return sortConfigs.length;
        }

        /**
         * Cycle to the next sort configuration in case
         * there is more than one. This method cycles
         * even if there is only one sort config.
         */
        public final void nextSortConfig() {
            // Wraps with modulo. For ALBUM, index 2 becomes (2 + 1) % 3 = 0. With a single config,
            // 0 becomes (0 + 1) % 1 = 0.
            sortConfigIndex = (sortConfigIndex + 1) % sortConfigs.length;
        }
    }

    // Extractor for column->property transformation
    public static final PropertyExtractor<String> NAME_EXTRACTOR = new PropertyExtractor<String>() {
        // Each extractor casts its argument to AudioSong. Any other type throws
        // ClassCastException, and a null argument passes the cast and then fails with
        // NullPointerException on the getter call.
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getName();
        }
        // Ties the extractor to its column by returning that column's property, here "name".
        public final String getPropertyName() {
            return Column.NAME.getProperty();
        }
    };
    public static final PropertyExtractor<String> ARTIST_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getArtist();
        }
        public final String getPropertyName() {
            // Returns "artist", the same string Column.get uses as a key.
            return Column.ARTIST.getProperty();
        }
    };
    public static final PropertyExtractor<String> ALBUM_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getAlbum();
        }
        public final String getPropertyName() {
            // Returns "album", which does not change when the ALBUM column cycles its sort
            // configuration.
            return Column.ALBUM.getProperty();
        }
    };
    public static final PropertyExtractor<String> ALBUM_ARTIST_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getAlbumArtist();
        }
        public final String getPropertyName() {
            return Column.ALBUM_ARTIST.getProperty();
        }
    };
    public static final PropertyExtractor<String> GENRE_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getGenre();
        }
        public final String getPropertyName() {
            return Column.GENRE.getProperty();
        }
    };
    public static final PropertyExtractor<Tags> TAGS_EXTRACTOR = new PropertyExtractor<Tags>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Builds a new Tags wrapper on every call instead of returning the song's value
            // directly.
            return new Tags(song.getTags());
        }
        public final String getPropertyName() {
            // A literal string, unlike the other extractors, which read their Column's property.
            return "tags";
        }
    };
    public static final PropertyExtractor<String> GROUPING_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getGrouping();
        }
        public final String getPropertyName() {
            return Column.GROUPING.getProperty();
        }
    };
    public static final PropertyExtractor<String> COMMENT_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getComments();
        }
        public final String getPropertyName() {
            return Column.COMMENT.getProperty();
        }
    };
    public static final PropertyExtractor<String> COMPOSER_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getComposer();
        }
        public final String getPropertyName() {
            return Column.COMPOSER.getProperty();
        }
    };
    public static final PropertyExtractor<java.util.Date> DATE_ADDED_EXTRACTOR = new PropertyExtractor<Date>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // The declared type Date matches the DATE_ADDED column's Date_Added header.
            return song.getDateAdded();
        }
        public final String getPropertyName() {
            return Column.DATE_ADDED.getProperty();
        }
    };
    public static final PropertyExtractor<java.util.Date> DATE_MODIFIED_EXTRACTOR = new PropertyExtractor<Date>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getDateModified();
        }
        public final String getPropertyName() {
            return Column.DATE_MODIFIED.getProperty();
        }
    };
    public static final PropertyExtractor<String> KIND_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getKind();
        }
        public final String getPropertyName() {
            return Column.KIND.getProperty();
        }
    };
    public static final PropertyExtractor<java.util.Date> LAST_PLAYED_EXTRACTOR = new PropertyExtractor<Date>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Reads the UTC play date for the LAST_PLAYED column, whose property is "playDate".
            return song.getPlayDateUTC();
        }
        public final String getPropertyName() {
            return Column.LAST_PLAYED.getProperty();
        }
    };
    public static final PropertyExtractor<String> EPISODE_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getEpisode();
        }
        public final String getPropertyName() {
            return Column.EPISODE.getProperty();
        }
    };
    public static final PropertyExtractor<String> SHOW_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getShow();
        }
        public final String getPropertyName() {
            return Column.SHOW.getProperty();
        }
    };
    public static final PropertyExtractor<String> LOCATION_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getLocation();
        }
        public final String getPropertyName() {
            return Column.LOCATION.getProperty();
        }
    };
    public static final PropertyExtractor<String> SORT_NAME_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSortName();
        }
        public final String getPropertyName() {
            return Column.SORT_NAME.getProperty();
        }
    };
    public static final PropertyExtractor<String> SORT_ARTIST_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSortArtist();
        }
        public final String getPropertyName() {
            return Column.SORT_ARTIST.getProperty();
        }
    };
    public static final PropertyExtractor<String> SORT_ALBUM_ARTIST_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSortAlbumArtist();
        }
        public final String getPropertyName() {
            return Column.SORT_ALBUM_ARTIST.getProperty();
        }
    };
    public static final PropertyExtractor<String> SORT_ALBUM_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSortAlbum();
        }
        public final String getPropertyName() {
            return Column.SORT_ALBUM.getProperty();
        }
    };
    public static final PropertyExtractor<String> SORT_COMPOSER_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSortComposer();
        }
        public final String getPropertyName() {
            return Column.SORT_COMPOSER.getProperty();
        }
    };
    public static final PropertyExtractor<String> SORT_SHOW_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSortShow();
        }
        public final String getPropertyName() {
            return Column.SORT_SHOW.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> YEAR_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getYear();
        }
        public final String getPropertyName() {
            return Column.YEAR.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> PLAY_COUNT_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getPlayCount();
        }
        public final String getPropertyName() {
            return Column.PLAY_COUNT.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> SKIP_COUNT_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSkipCount();
        }
        public final String getPropertyName() {
            return Column.SKIP_COUNT.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> SEASON_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSeason();
        }
        public final String getPropertyName() {
            return Column.SEASON.getProperty();
        }
    };
    public static final PropertyExtractor<Double> PLAY_FREQUENCY_EXTRACTOR = new PropertyExtractor<Double>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // A Double-typed value, shown by DoubleTableCellRenderer in the constructor.
            return song.getPlayFrequency();
        }
        public final String getPropertyName() {
            return Column.PLAY_FREQUENCY.getProperty();
        }
    };
    public static final PropertyExtractor<Double> PLAY_SKIP_RATIO_EXTRACTOR = new PropertyExtractor<Double>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getPlaySkipRatio();
        }
        public final String getPropertyName() {
            return Column.PLAY_SKIP_RATIO.getProperty();
        }
    };
    public static final PropertyExtractor<Color> COLOR_EXTRACTOR = new PropertyExtractor<Color>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getColor();
        }
        public final String getPropertyName() {
            return Column.COLOR.getProperty();
        }
    };
    public static final PropertyExtractor<Key> KEY_EXTRACTOR = new PropertyExtractor<Key>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getKey();
        }
        public final String getPropertyName() {
            return Column.KEY.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> TIME_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getTotalTime();
        }
        public final String getPropertyName() {
            return Column.TIME.getProperty();
        }
    };
    public static final PropertyExtractor<String> LANGUAGE_EXTRACTOR = new PropertyExtractor<String>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getLanguage();
        }
        public final String getPropertyName() {
            return Column.LANGUAGE.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> BIT_RATE_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getBitRate();
        }
        public final String getPropertyName() {
            return Column.BIT_RATE.getProperty();
        }
    };
    public static final PropertyExtractor<XofY> DISC_EXTRACTOR = new PropertyExtractor<XofY>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Creates a new XofY on each call, pairing the disc number with the disc count.
            return new XofY(song.getDiscNumber(), song.getDiscCount());
        }
        public final String getPropertyName() {
            return Column.DISC.getProperty();
        }
    };
    public static final PropertyExtractor<XofY> TRACK_EXTRACTOR = new PropertyExtractor<XofY>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Same pairing as DISC_EXTRACTOR, using track number and track count.
            return new XofY(song.getTrackNumber(), song.getTrackCount());
        }
        public final String getPropertyName() {
            return Column.TRACK.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> MY_RATING_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getRating();
        }
        public final String getPropertyName() {
            return Column.MY_RATING.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> ALBUM_RATING_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getAlbumRating();
        }
        public final String getPropertyName() {
            return Column.ALBUM_RATING.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> SAMPLE_RATE_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSampleRate();
        }
        public final String getPropertyName() {
            return Column.SAMPLE_RATE.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> SIZE_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getSize();
        }
        public final String getPropertyName() {
            return Column.SIZE.getProperty();
        }
    };
    public static final PropertyExtractor<Boolean> DISABLED_EXTRACTOR = new PropertyExtractor<Boolean>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Negates isEnabled, so true means the song is disabled, which is what the DISABLED
            // column shows.
            return !song.isEnabled();
        }
        public final String getPropertyName() {
            return Column.DISABLED.getProperty();
        }
    };
    public static final PropertyExtractor<Float> BPM_EXTRACTOR = new PropertyExtractor<Float>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Returns the song's beats per minute for the BPM column, whose property is
            // "exactBPM".
            return song.getBeatsPerMinute();
        }
        public final String getPropertyName() {
            return Column.BPM.getProperty();
        }
    };
    public static final PropertyExtractor<Boolean> PROTEKTED_EXTRACTOR = new PropertyExtractor<Boolean>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // True when the song's file extension counts as protected, feeding the PROTEKTED icon
            // column.
            return song.hasProtectedFileExtension();
        }
        public final String getPropertyName() {
            return Column.PROTEKTED.getProperty();
        }
    };
    public static final PropertyExtractor<Mood> MOOD_EXTRACTOR = new PropertyExtractor<Mood>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getMood();
        }
        public final String getPropertyName() {
            return Column.MOOD.getProperty();
        }
    };
    public static final PropertyExtractor<Integer> TUNING_EXTRACTOR = new PropertyExtractor<Integer>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getTuning();
        }

        public final String getPropertyName() {
            return Column.TUNING.getProperty();
        }
    };
    public static final PropertyExtractor<ReplayGain> TRACK_REPLAY_GAIN_EXTRACTOR = new PropertyExtractor<ReplayGain>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getTrackReplayGain();
        }

        public final String getPropertyName() {
            return Column.TRACK_REPLAY_GAIN.getProperty();
        }
    };
    public static final PropertyExtractor<TimeSignature> TIME_SIGNATURE_EXTRACTOR = new PropertyExtractor<TimeSignature>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            return song.getTimeSignature();
        }

        public final String getPropertyName() {
            return Column.TIME_SIGNATURE.getProperty();
        }
    };
    public static final PropertyExtractor<Float> MPM_EXTRACTOR = new PropertyExtractor<Float>() {
        public final Object getProperty(final Object value) {
            final AudioSong song = (AudioSong)value;
            // Shares BPMTableCellRenderer with the BPM column in the constructor.
            return song.getMeasuresPerMinute();
        }
        public final String getPropertyName() {
            return Column.MPM.getProperty();
        }
    };

    /**
     * Holds every possible column in Column declaration order. The constructor does not add them
     * to the model; addAllPossibleColumns does that.
     */
    private final TableColumn[] columns;

    static {
        // builds the gray issue icon once at class initialization; the result is not kept
        new ImageIcon(ImageFX.toHiDPIResolution(ImageFX.toGray(ImageFX.toOneToOneResolution(ImageFX.toBufferedImage(BeaTunes.getImage("issue_12.png"))))));
    }
    
    /**
     * Builds one SortableTableColumn per Column. The sorter and app go to the header renderers,
     * while songTable and app go to editors of the matching type.
     */
    public SongTableColumnModel(final Sorter sorter, final JTable songTable, final BeaTunes app) {
        super();
        
        // The entries follow the enum's declaration order, so each column's array position equals
        // its Column.getIndex(). Columns with a null last argument have no editor.
        columns = new TableColumn[]{
                new SortableTableColumn(Column.NUMBER, true,   35, new IntegerTableCellRenderer(), null),
                new SortableTableColumn(Column.PROTEKTED,   false,   35, new ProtectedTableCellRenderer(PROTEKTED_EXTRACTOR), null),
                new SortableTableColumn(Column.NAME,        true,  100, new StringTableCellRenderer(NAME_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, NAME_EXTRACTOR)),
                new SortableTableColumn(Column.ARTIST,      true,  100, new StringTableCellRenderer(ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.ARTIST, ARTIST_EXTRACTOR)),
                new SortableTableColumn(Column.ALBUM,       true,  100, new StringTableCellRenderer(ALBUM_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.ALBUM, ALBUM_EXTRACTOR)),
                new SortableTableColumn(Column.ALBUM_ARTIST,true,  100, new StringTableCellRenderer(ALBUM_ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.ALBUM_ARTIST, ALBUM_ARTIST_EXTRACTOR)),
                new SortableTableColumn(Column.BPM,         true,   50, new BPMTableCellRenderer(BPM_EXTRACTOR), new SongTableCellEditor(new JFormattedTextField(Float.valueOf(0)), BPM_EXTRACTOR)),
                new SortableTableColumn(Column.COLOR,       true,   50, new ColorTableCellRenderer(COLOR_EXTRACTOR), null),
                new SortableTableColumn(Column.KEY,         true,   50, new KeyTableCellRenderer(KEY_EXTRACTOR), new SongTableCellEditor(new KeyComboBox(), KEY_EXTRACTOR)),
                new SortableTableColumn(Column.TIME,        true,   50, new TimeTableCellRenderer(TIME_EXTRACTOR), null),
                new SortableTableColumn(Column.GENRE,       true,  100, new StringTableCellRenderer(GENRE_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.GENRE, GENRE_EXTRACTOR)),
                new SortableTableColumn(Column.TAGS,        true,  100, new StringTableCellRenderer(TAGS_EXTRACTOR), new TagsTableCellEditor()),
                new SortableTableColumn(Column.YEAR,        true,   50, new IntegerTableCellRenderer(YEAR_EXTRACTOR), null),
                new SortableTableColumn(Column.LANGUAGE,    true,   50, new LanguageTableCellRenderer(LANGUAGE_EXTRACTOR), new SongTableCellEditor(new LanguageComboBox(), LANGUAGE_EXTRACTOR)),
                new SortableTableColumn(Column.GROUPING,    true,  100, new StringTableCellRenderer(GROUPING_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, GROUPING_EXTRACTOR)),
                new SortableTableColumn(Column.PLAY_COUNT,  true,   50, new IntegerTableCellRenderer(PLAY_COUNT_EXTRACTOR), null),
                new SortableTableColumn(Column.PLAY_FREQUENCY,  true,  100, new DoubleTableCellRenderer(PLAY_FREQUENCY_EXTRACTOR), null),
                new SortableTableColumn(Column.PLAY_SKIP_RATIO,  true,  100, new DoubleTableCellRenderer(PLAY_SKIP_RATIO_EXTRACTOR), null),
                new SortableTableColumn(Column.SKIP_COUNT,  true,   50, new IntegerTableCellRenderer(SKIP_COUNT_EXTRACTOR), null),
                new SortableTableColumn(Column.BIT_RATE,    true,  100, new BitRateTableCellRenderer(BIT_RATE_EXTRACTOR), null),
                new SortableTableColumn(Column.COMMENT,     true,  100, new StringTableCellRenderer(COMMENT_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, COMMENT_EXTRACTOR)),
                new SortableTableColumn(Column.COMPOSER,    true,  100, new StringTableCellRenderer(COMPOSER_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.COMPOSER, COMPOSER_EXTRACTOR)),
                new SortableTableColumn(Column.DATE_ADDED,  true,  100, new StringTableCellRenderer(DATE_ADDED_EXTRACTOR), null),
                new SortableTableColumn(Column.DATE_MODIFIED,  true,  100, new StringTableCellRenderer(DATE_MODIFIED_EXTRACTOR), null),
                new SortableTableColumn(Column.DISC,        true,   50, new XofYTableCellRenderer(DISC_EXTRACTOR), null),
                new SortableTableColumn(Column.KIND,        true,  100, new StringTableCellRenderer(KIND_EXTRACTOR), null),
                new SortableTableColumn(Column.LAST_PLAYED, true,  100, new StringTableCellRenderer(LAST_PLAYED_EXTRACTOR), null),
                new SortableTableColumn(Column.MY_RATING,   false, 100, new RatingTableCellRenderer(MY_RATING_EXTRACTOR), new SongTableCellEditor(new RatingComboBox(), MY_RATING_EXTRACTOR)),
                new SortableTableColumn(Column.ALBUM_RATING,   false, 100, new RatingTableCellRenderer(ALBUM_RATING_EXTRACTOR), null),
                new SortableTableColumn(Column.SAMPLE_RATE, true,  100, new FrequencyTableCellRenderer(SAMPLE_RATE_EXTRACTOR), null),
                new SortableTableColumn(Column.SEASON,      true,   50, new IntegerTableCellRenderer(SEASON_EXTRACTOR), null),
                new SortableTableColumn(Column.SIZE,        true,   50, new MemoryTableCellRenderer(SIZE_EXTRACTOR), null),
                new SortableTableColumn(Column.TRACK,       true,   50, new XofYTableCellRenderer(TRACK_EXTRACTOR), null),
                new SortableTableColumn(Column.EPISODE,     true,  100, new StringTableCellRenderer(EPISODE_EXTRACTOR), null),
                new SortableTableColumn(Column.SHOW,        true,  100, new StringTableCellRenderer(SHOW_EXTRACTOR), null),
                new SortableTableColumn(Column.LOCATION,    true,  100, new LocationTableCellRenderer(LOCATION_EXTRACTOR), null),
                new SortableTableColumn(Column.SORT_NAME,   true,  100, new SortStringTableCellRenderer(SORT_NAME_EXTRACTOR), new SongTableCellEditor(new JTextField(), null, SORT_NAME_EXTRACTOR)),
                new SortableTableColumn(Column.SORT_ARTIST, true,  100, new SortStringTableCellRenderer(SORT_ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.SORT_ARTIST, SORT_ARTIST_EXTRACTOR)),
                new SortableTableColumn(Column.SORT_ALBUM_ARTIST,true,  100, new SortStringTableCellRenderer(SORT_ALBUM_ARTIST_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.SORT_ALBUM_ARTIST, SORT_ALBUM_ARTIST_EXTRACTOR)),
                new SortableTableColumn(Column.SORT_ALBUM,  true,  100, new SortStringTableCellRenderer(SORT_ALBUM_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.SORT_ALBUM, SORT_ALBUM_EXTRACTOR)),
                new SortableTableColumn(Column.SORT_COMPOSER,true, 100, new SortStringTableCellRenderer(SORT_COMPOSER_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.SORT_COMPOSER, SORT_COMPOSER_EXTRACTOR)),
                new SortableTableColumn(Column.SORT_SHOW,   true,  100, new SortStringTableCellRenderer(SORT_SHOW_EXTRACTOR), new SongTableCellEditor(new JTextField(), Column.SORT_SHOW, SORT_SHOW_EXTRACTOR)),
                new SortableTableColumn(Column.DISABLED,    false,  35, new DisabledTableCellRenderer(DISABLED_EXTRACTOR), null),
                new SortableTableColumn(Column.ISSUE,       false,  35, new IssueTableCellRenderer(), null),
                new SortableTableColumn(Column.MPM,         true,   50, new BPMTableCellRenderer(MPM_EXTRACTOR), null),
                new SortableTableColumn(Column.TIME_SIGNATURE,true, 50, new TimeSignatureTableCellRenderer(TIME_SIGNATURE_EXTRACTOR), null),
                new SortableTableColumn(Column.MOOD,        true,   50, new MoodTableCellRenderer(MOOD_EXTRACTOR), new SongTableCellEditor(new MoodComboBox(), MOOD_EXTRACTOR)),
                new SortableTableColumn(Column.TUNING,      true,  100, new TuningTableCellRenderer(TUNING_EXTRACTOR), null),
                new SortableTableColumn(Column.TRACK_REPLAY_GAIN,true,  100, new ReplayGainTableCellRenderer(TRACK_REPLAY_GAIN_EXTRACTOR), null),
                };

        // Each column gets its own header renderer from the factory rather than one shared
        // instance.
        for (final TableColumn column : columns) {
            column.setHeaderRenderer(TableHeaderFactory.createTableHeader(sorter, app));
            // Only editors of type BeaTunesTableCellEditor receive the table and the application;
            // editors of any other type are left as built.
            if (column.getCellEditor() != null && column.getCellEditor() instanceof BeaTunesTableCellEditor) {
                final BeaTunesTableCellEditor editor = (BeaTunesTableCellEditor)column.getCellEditor();
                editor.setTable(songTable);
                editor.setApplication(app);
            }
            // Hands the application to renderers of type HTMLTableCellRenderer; other renderers
            // are not touched.
            if (column.getCellRenderer() instanceof HTMLTableCellRenderer) {
                ((HTMLTableCellRenderer)column.getCellRenderer()).setApplication(app);
            }
        }
        
    }
    
    /**
     * Returns the internal array itself, so a caller's writes to it change what this model holds.
     */
    public TableColumn[] getPossibleTableColumns() {
        return columns;
    }
    
    public void addAllPossibleColumns() {
        // Adds the columns in array order through DefaultTableColumnModel.addColumn, which
        // notifies the model's listeners once per column.
        for (final TableColumn col : columns) addColumn(col);
    }
    
    /**
     * Pairs a header value with an ordered sort chain. Nothing can change either value after
     * construction, so a new header means a new instance.
     */
    private static class SortConfig {

        private Object headerValue;
        private String[] sortIds;

        /**
         * The varargs array is kept as passed. The enum always passes a freshly created array or a
         * copy from getSortIds.
         */
        private SortConfig(final Object headerValue, final String... sortIds) {
            this.headerValue = headerValue;
            this.sortIds = sortIds;
        }

        public Object getHeaderValue() {
            return headerValue;
        }

        public String getId() {
            // The id is the primary sort id. A config built with no ids would throw here, but
            // every config in this file has at least one.
            return sortIds[0];
        }

        public String getSortId(final int order) {
            // Checks only the upper bound. The enum's getSortId passes its argument here
            // unchanged.
            if (sortIds.length > order)
                return sortIds[order];
            return null;
        }

        public String[] getSortIds() {
            // Returns a copy, which is also what the icon listeners pass back in when they rebuild
            // a config.
            return sortIds.clone();
        }

    }

    /**
     * Lets the icon constructors load the header image once at start-up and again whenever the
     * scale factor changes.
     */
    private interface IconLoader {
        Icon loadIcon();
    }
}
