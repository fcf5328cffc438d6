/*
 * Builds the song-property filters offered for match lists, returning a fresh instance from each
 * factory call. Each factory pairs a name key with a dotted song property path. It picks a filter
 * type by the kind of value: text, integer, date, boolean, rating, multiple choice, double, or a
 * one-off time filter. createSet calls most of the factories and returns the filters sorted by
 * display text. Several factories subclass on the spot to change how an expression is built or
 * which operators and editors a filter exposes. Because every call constructs new objects, callers
 * can change operators and operands without affecting filters from other calls.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.beatunes.BeaTunes;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

/**
 * Factory for all MutableSongPropertyFilters.
 *
 * @see MutableSongPropertyFilter
 */
public class MutableSongPropertyFilters {

    /**
     * Returns a new array on each call, so each caller owns its filters and their operator state;
     * the array holds one filter from each factory listed below.
     */
    public static MutableSongPropertyFilter[] createSet() {
        final MutableSongPropertyFilter[] mutableSongPropertyFilters = new MutableSongPropertyFilter[] {
                createAlbumFilter(),
                createAlbumArtistFilter(),
                createAlbumRatingFilter(),
                createArtistFilter(),
                createBeatsPerBarFilter(),
                createBeatUnitFilter(),
                createBitRateFilter(),
                createBPMFilter(),
                createCategoryFilter(),
                createCommentFilter(),
                createCompilationFilter(),
                createComposerFilter(),
                createDateAddedFilter(),
                createDateModifiedFilter(),
                createDescriptionFilter(),
                createDiscNumberFilter(),
                createGenreFilter(),
                createGroupingFilter(),
                createKeyFilter(),
                createKindFilter(),
                createLanguageFilter(),
                createLastPlayedFilter(),
                createMoodFilter(),
                createMoodStrengthFilter(),
                createMPMFilter(),
                createNameFilter(),
                createPlayCountFilter(),
                createPlayFrequencyFilter(),
                createPlaySkipRatioFilter(),
                createPodcastFilter(),
                createRatingFilter(),
                createSampleRateFilter(),
                createSeasonFilter(),
                createShowFilter(),
                createSizeFilter(),
                createSkipCountFilter(),
                createSortAlbumFilter(),
                createSortAlbumArtistFilter(),
                createSortArtistFilter(),
                createSortComposerFilter(),
                createSortNameFilter(),
                createSortShowFilter(),
                createTagFilter(),
                createTimeFilter(),
                createTuningFilter(),
                createTrackNumberFilter(),
                createYearFilter()
        };
        // Orders by the strings BeaTunes.localizeWithoutTheme returns for each name key, not by
        // the keys themselves; String.compareTo is case-sensitive and compares UTF-16 code units,
        // so an uppercase letter sorts before every lowercase one.
        Arrays.sort(mutableSongPropertyFilters, new Comparator<MutableSongPropertyFilter>() {
            public int compare(final MutableSongPropertyFilter o1, final MutableSongPropertyFilter o2) {
                return BeaTunes.localizeWithoutTheme(o1.getName()).compareTo(BeaTunes.localizeWithoutTheme(o2.getName()));
            }
        });
        return mutableSongPropertyFilters;
    }

    /**
     * String filters take a name key, the property path they test and an empty string, which the
     * varargs constructor passes on to setDefaultOperands as the single default operand.
     */
    public static MutableSongPropertyFilter createAlbumFilter() {
        return new StringPropertyFilter("Album", "song.album", "");
    }

    public static MutableSongPropertyFilter createAlbumArtistFilter() {
        return new StringPropertyFilter("Album_Artist", "song.albumArtist", "");
    }

    public static MutableSongPropertyFilter createArtistFilter() {
        return new StringPropertyFilter("Artist", "song.artist", "");
    }

    public static MutableSongPropertyFilter createCategoryFilter() {
        return new StringPropertyFilter("Category", "song.category", "");
    }

    public static MutableSongPropertyFilter createCommentFilter() {
        // The property path is song.comments while the name key is Comment; the key is what
        // createSet localizes and sorts, and the path is what toExpression reads.
        return new StringPropertyFilter("Comment", "song.comments", "");
    }

    public static MutableSongPropertyFilter createComposerFilter() {
        return new StringPropertyFilter("Composer", "song.composer", "");
    }

    public static MutableSongPropertyFilter createDescriptionFilter() {
        return new StringPropertyFilter("Description", "song.description", "");
    }

    public static MutableSongPropertyFilter createGenreFilter() {
        return new StringPropertyFilter("Genre", "song.genre", "");
    }

    public static MutableSongPropertyFilter createGroupingFilter() {
        return new StringPropertyFilter("Grouping", "song.grouping", "");
    }

    public static MutableSongPropertyFilter createKindFilter() {
        return new StringPropertyFilter("Kind", "song.kind", "");
    }

    public static MutableSongPropertyFilter createNameFilter() {
        return new StringPropertyFilter("Name", "song.name", "");
    }

    public static MutableSongPropertyFilter createShowFilter() {
        return new StringPropertyFilter("Show", "song.show", "");
    }


    /**
     * Sort variants read the separate sortX properties, so a filter on Sort_Artist does not test
     * the plain artist value.
     */
    public static MutableSongPropertyFilter createSortAlbumFilter() {
        return new StringPropertyFilter("Sort_Album", "song.sortAlbum", "");
    }

    public static MutableSongPropertyFilter createSortAlbumArtistFilter() {
        return new StringPropertyFilter("Sort_Album_Artist", "song.sortAlbumArtist", "");
    }

    public static MutableSongPropertyFilter createSortArtistFilter() {
        return new StringPropertyFilter("Sort_Artist", "song.sortArtist", "");
    }

    public static MutableSongPropertyFilter createSortComposerFilter() {
        return new StringPropertyFilter("Sort_Composer", "song.sortComposer", "");
    }

    public static MutableSongPropertyFilter createSortNameFilter() {
        return new StringPropertyFilter("Sort_Name", "song.sortName", "");
    }

    public static MutableSongPropertyFilter createSortShowFilter() {
        return new StringPropertyFilter("Sort_Show", "song.sortShow", "");
    }

    public static MutableSongPropertyFilter createBPMFilter() {
        // Integer filters also take a unit string (null when there is none) and two numeric
        // arguments; BPM reads the exact value from the song annotation and passes 70 and 80.
        return new IntegerPropertyFilter("BPM", "song.songAnnotation.exactBPM", null, 70, 80);
    }

    public static MutableSongPropertyFilter createMPMFilter() {
        return new IntegerPropertyFilter("MPM", "song.songAnnotation.measuresPerMinute", null, 10, 50);
    }

    public static MutableSongPropertyFilter createBitRateFilter() {
        return new IntegerPropertyFilter("Bit_Rate", "song.bitRate", "kbps", 160, 160);
    }

    public static MutableSongPropertyFilter createBeatsPerBarFilter() {
        // Beats per bar and beat unit read the numerator and the denominator of the same time
        // signature, so 4 and 4 together describe 4/4 time.
        return new IntegerPropertyFilter("Beats_Per_Bar", "song.songAnnotation.timeSignature.numerator", null, 4, 4);
    }

    public static MutableSongPropertyFilter createBeatUnitFilter() {
        return new IntegerPropertyFilter("Beat_Unit", "song.songAnnotation.timeSignature.denominator", null, 4, 4);
    }

    public static MutableSongPropertyFilter createDiscNumberFilter() {
        return new IntegerPropertyFilter("Disc_Number", "song.discNumber", null, 1, 1);
    }

    public static MutableSongPropertyFilter createPlayCountFilter() {
        return new IntegerPropertyFilter("Play_Count", "song.playCount", null, 0, 0);
    }

    public static MutableSongPropertyFilter createSampleRateFilter() {
        return new IntegerPropertyFilter("Sample_Rate", "song.sampleRate", "Hz", 44100, 44100);
    }

    public static MutableSongPropertyFilter createSeasonFilter() {
        return new IntegerPropertyFilter("Season", "song.season", null, 1, 1);
    }

    public static MutableSongPropertyFilter createSizeFilter() {
        // Size keeps the raw byte property but labels it MB, so toExpression is overridden to
        // compare the value scaled down by 2^20.
        return new IntegerPropertyFilter("Size", "song.fileSize", "MB", 1, 1) {
            private static final long serialVersionUID = 42L;

            // Both the left-hand side and the string handed to the operator become song.fileSize /
            // 1048576, so a 5242880-byte file is compared as 5; getOperands are passed unchanged
            // and are therefore compared against MB values.
            public String toExpression() {
                // This mirrors the standard expression shape, with the property replaced by its MB
                // value. The operator receives the MB value as well.
                return new StringBuilder(" ").append(getProperty()).append(" / 1048576").append(" ").append(getFilterOperator().toExpression(getProperty() + " / 1048576", getOperands())).toString();
            }
        };
    }

    public static MutableSongPropertyFilter createSkipCountFilter() {
        return new IntegerPropertyFilter("Skip_Count", "song.skipCount", null, 0, 0);
    }

    public static MutableSongPropertyFilter createTrackNumberFilter() {
        return new IntegerPropertyFilter("Track_Number", "song.trackNumber", null, 1, 1);
    }

    public static MutableSongPropertyFilter createTuningFilter() {
        return new IntegerPropertyFilter("Tuning", "song.songAnnotation.tuning", "cent", 10, 30);
    }

    public static MutableSongPropertyFilter createYearFilter() {
        // Calendar.getInstance uses the default time zone and locale, and the year is read when
        // the filter is created, not when it is evaluated; both numeric arguments are that year.
        return new IntegerPropertyFilter("Year", "song.year", null, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR));
    }

    public static MutableSongPropertyFilter createDateAddedFilter() {
        // Date filters get no numeric arguments; Last_Played reads the playDateUTC property.
        return new DatePropertyFilter("Date_Added", "song.dateAdded");
    }

    public static MutableSongPropertyFilter createDateModifiedFilter() {
        return new DatePropertyFilter("Date_Modified", "song.dateModified");
    }

    public static MutableSongPropertyFilter createLastPlayedFilter() {
        return new DatePropertyFilter("Last_Played", "song.playDateUTC");
    }

    public static MutableSongPropertyFilter createLastSkippedFilter() {
        return new DatePropertyFilter("Last_Skipped", "song.skipDate");
    }

    public static MutableSongPropertyFilter createCompilationFilter() {
        // Boolean filters take only a name key and a property path.
        return new BooleanPropertyFilter("Compilation", "song.compilation");
    }

    public static MutableSongPropertyFilter createPodcastFilter() {
        return new BooleanPropertyFilter("Podcast", "song.podcast");
    }

    public static MutableSongPropertyFilter createRatingFilter() {
        // Ratings reuse integer handling with both numeric arguments 0 and get rating editors
        // through RatingFilter.
        return new RatingFilter("Rating", "song.rating");
    }

    public static MutableSongPropertyFilter createAlbumRatingFilter() {
        return new RatingFilter("Album_Rating", "song.albumRating");
    }

    /**
     * RatingFilter changes only the operand editors; expressions and the operator set come from
     * IntegerPropertyFilter.
     */
    private static class RatingFilter extends IntegerPropertyFilter {

        private static final long serialVersionUID = 42L;

        public RatingFilter(final String name, final String property) {
            super(name, property, null, 0, 0);
        }

        /**
         * Transient, so a deserialized filter starts with false and reinstalls the rating editors
         * on its first getSupportedOperators call.
         */
        private transient boolean editorsInitialized;

        /**
         * Synchronized together with the flag so the editors are set only once per instance, even
         * if two threads ask at the same time; later calls return the array untouched.
         */
        public synchronized FilterOperator[] getSupportedOperators() {
            final FilterOperator[] filterOperators = super.getSupportedOperators();

            if (!editorsInitialized) {
                for (FilterOperator filterOperator : filterOperators) {
                    // Any operand count other than 1, including 0, gets the two-value editor.
                    if (filterOperator.getOperandCount() == 1) {
                        filterOperator.setEditor(new FilterOperandEditors.SingleRatingOperandEditor());
                    } else {
                        filterOperator.setEditor(new FilterOperandEditors.DoubleRatingOperandEditor());
                    }
                }
                editorsInitialized = true;
            }
            return filterOperators;
        }
    }

    public static MutableSongPropertyFilter createLanguageFilter() {
        // Multiple-choice filters are anonymous subclasses whose only change is the operator set
        // taken from the matching FilterOperators factory; Language, Key, Mood and Mood_Strength
        // differ only in that factory and the annotation path.
        return new MultipleChoicePropertyFilter("Language", "song.songAnnotation.language") {
            private static final long serialVersionUID = 42L;

            protected FilterOperator[] createSupportedOperators() {
                return FilterOperators.createLanguageFilterOperators();
            }
        };
    }

    public static MutableSongPropertyFilter createKeyFilter() {
        return new MultipleChoicePropertyFilter("Key", "song.songAnnotation.key") {
            private static final long serialVersionUID = 42L;

            protected FilterOperator[] createSupportedOperators() {
                return FilterOperators.createKeyFilterOperators();
            }
        };
    }

    public static MutableSongPropertyFilter createMoodFilter() {
        // Mood reads moodByCategory inside the mood annotation, while Mood_Strength reads
        // moodStrength from the same object.
        return new MultipleChoicePropertyFilter("Mood", "song.songAnnotation.mood.moodByCategory") {
            private static final long serialVersionUID = 42L;

            protected FilterOperator[] createSupportedOperators() {
                return FilterOperators.createMoodFilterOperators();
            }
        };
    }

    public static MutableSongPropertyFilter createMoodStrengthFilter() {
        return new MultipleChoicePropertyFilter("Mood_Strength", "song.songAnnotation.mood.moodStrength") {
            private static final long serialVersionUID = 42L;

            protected FilterOperator[] createSupportedOperators() {
                return FilterOperators.createMoodStrengthFilterOperators();
            }
        };
    }

    public static MutableSongPropertyFilter createPlayFrequencyFilter() {
        // The unit is the string BeaTunes.localizeWithoutTheme returns for the key playcount_100d,
        // fetched once when the filter is built; both double arguments are 1.0.
        return new DoublePropertyFilter("Play_Frequency", "song.playFrequency", BeaTunes.localizeWithoutTheme("playcount_100d"), 1.0d, 1.0d);
    }

    public static MutableSongPropertyFilter createPlaySkipRatioFilter() {
        return new DoublePropertyFilter("Play_Skip_Ratio", "song.playSkipRatio", null, 1.0d, 1.0d);
    }

    public static MutableSongPropertyFilter createTagFilter() {
        // No default operands are passed, so setDefaultOperands receives an empty array, unlike
        // the other string filters, which pass one empty string.
        return new StringPropertyFilter("Tags", "song.songAnnotation.concatTags");
    }

    public static MutableSongPropertyFilter createTimeFilter() {
        // Time is built directly on MutableSongPropertyFilter, so its name, unit and operators
        // come from overrides rather than constructor arguments.
        return new MutableSongPropertyFilter("song.totalTime") {

            // Field initializers and instance initializer blocks run in source order after the
            // superclass constructor, so this operator array exists before the block below runs
            // and is created once per filter.
            private final FilterOperator[] timeOperators = FilterOperators.createTimeFilterOperators();
            {
                // Both default operands are Date(0), the epoch instant.
                setDefaultOperands(new Date(0), new Date(0));
            }

            private static final long serialVersionUID = 42L;

            // The name key is fixed here instead of stored in a field, and createSet sorts it like
            // any other key.
            public String getName() {
                return "Time";
            }

            public String getUnit() {
                return "m:ss";
            }

            // Returns the same array on every call, so a change made to one of these operators
            // stays with this filter.
            public FilterOperator[] getSupportedOperators() {
                return timeOperators;
            }
        };
    }
}
