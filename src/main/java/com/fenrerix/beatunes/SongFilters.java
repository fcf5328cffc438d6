/*
 * Provides factory methods and ready-made filters for selecting songs. Each filter has two sides:
 * test decides whether a given song passes, and toExpression renders a where-clause fragment. The
 * or, and and not combinators wrap other filters. They build their fragment once, at construction,
 * from their operands' fragments, and they delegate test to the operands. The factories collapse
 * degenerate input: no filters give ACCEPT_FILTER, and filters that are all equal give the first
 * one. The static accept and filterSongs helpers apply a collection of filters to songs and
 * require every filter to pass.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.beatunes.library.SongMediaKindFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Song filters support the creation and evaluation of rule-like expressions...
 */

public final class SongFilters {

    private static final Logger logger = LoggerFactory.getLogger(SongFilters.class);

    /**
     * Filter that always returns <code>true</code>.
     */
    public static SongPropertyFilter ACCEPT_FILTER = new SongPropertyFilter() {

        public String acceptExpression() {
            return " true = true";
        }

        public boolean accepts(final AudioSong song) {
            return true;
        }

        @Override
        public String toExpression() {
            return acceptExpression();
        }

        @Override
        public boolean test(final AudioSong audioSong) {
            return accepts(audioSong);
        }
    };

    /**
     * Create an ORFilter where evaluation returns true if any one of the given filters
     * evaluates to <code>true</code>.
     *
     * @param filters SongPropertyFilter[]
     * @return the new SongPropertyFilter
     */
    public static SongPropertyFilter createOrFilter(final SongPropertyFilter... filters) {
        // Null and empty input both return ACCEPT_FILTER, so an or over nothing matches every song
        // rather than none.
        if (filters != null && filters.length != 0) {
            // Identical operands collapse to one: createOrFilter(a, a) returns a itself, while
            // createOrFilter(a, b, a) builds an OrFilter.
            if (allEqual(filters)) {
                return filters[0];
            }
            return new OrFilter(filters);
        } else {
            return ACCEPT_FILTER;
        }
    }

    /**
     * Compares each element with the first using equals. If equals is symmetric and transitive,
     * this means all elements are pairwise equal. Null, empty and single-element arrays all count
     * as equal.
     */
    private static boolean allEqual(final SongPropertyFilter... filters) {
        if (filters != null && filters.length != 0) {
            if (filters.length > 1) {
                final SongPropertyFilter f1 = filters[0];
                for (int i=1; i<filters.length; i++) {
                    if (!f1.equals(filters[i])) return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Create an ANDFilter where evaluation returns true only if all of the given filters
     * evaluate to <code>true</code>.
     *
     * @param filters SongPropertyFilter[]
     * @return the new SongPropertyFilter
     */
    public static SongPropertyFilter createAndFilter(final SongPropertyFilter... filters) {
        // Null or empty input returns ACCEPT_FILTER, which is neutral for and. Identical operands
        // collapse to the first one, as in createOrFilter.
        if (filters != null && filters.length != 0) {
            if (allEqual(filters)) {
                return filters[0];
            }
            return new AndFilter(filters);
        } else {
            return ACCEPT_FILTER;
        }
    }

    /**
     * Create a NOTFilter that inverts the result of the given filter.
     *
     * @param filter SongPropertyFilter
     * @return SongPropertyFilter
     */
    public static SongPropertyFilter createNotFilter(final SongPropertyFilter filter) {
        // Rejects null here, because UnaryOperatorFilter calls toExpression on its operand inside
        // its constructor.
        if (filter == null) throw new IllegalArgumentException();
        return new NotFilter(filter);
    }

    /**
     * The fragment requires disabled = false, while test reads isEnabled on the song itself.
     * Because GenericSongPropertyFilter.equals uses instanceof, this filter equals a plain
     * GenericSongPropertyFilter built with the same three arguments.
     */
    public static final SongPropertyFilter EXCLUDE_UNSELECTED_FILTER = new GenericSongPropertyFilter("disabled", Boolean.FALSE,
            SongPropertyFilter.PropertyComparator.EQUAL) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.isEnabled();
        }
    };
    /**
     * Each media-kind exclusion below keeps the fragment from SongMediaKindFilter and overrides
     * test to reject exactly one MediaKind. A song of any other kind passes, and so does one whose
     * kind is null, since null != PODCAST.
     */
    public static final SongPropertyFilter EXCLUDE_PODCASTS_FILTER = new SongMediaKindFilter(AudioSong.MediaKind.PODCAST,
            Boolean.FALSE) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.getMediaKind()!= AudioSong.MediaKind.PODCAST;
        }
    };

    public static final SongPropertyFilter EXCLUDE_MOVIES_FILTER = new SongMediaKindFilter(AudioSong.MediaKind.MOVIE,
            Boolean.FALSE) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.getMediaKind()!= AudioSong.MediaKind.MOVIE;
        }
    };

    public static final SongPropertyFilter EXCLUDE_TVSHOW_FILTER = new SongMediaKindFilter(AudioSong.MediaKind.TV_SHOW,
            Boolean.FALSE) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.getMediaKind()!= AudioSong.MediaKind.TV_SHOW;
        }
    };

    public static final SongPropertyFilter EXCLUDE_MUSIC_VIDEO_FILTER = new SongMediaKindFilter(AudioSong.MediaKind.MUSIC_VIDEO,
            Boolean.FALSE) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.getMediaKind()!= AudioSong.MediaKind.MUSIC_VIDEO;
        }
    };

    /**
     * test rejects songs whose isProtected is true, while the fragment compares the protekted
     * property with false.
     */
    public static final SongPropertyFilter EXCLUDE_PROTECTED_FILTER = new GenericSongPropertyFilter("protekted", Boolean.FALSE,
            SongPropertyFilter.PropertyComparator.EQUAL) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return !audioSong.isProtected();
        }
    };

    public static final SongPropertyFilter EXCLUDE_ITUNES_U_FILTER = new SongMediaKindFilter(AudioSong.MediaKind.ITUNES_U,
            Boolean.FALSE) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.getMediaKind()!= AudioSong.MediaKind.ITUNES_U;
        }
    };

    public static final SongPropertyFilter EXCLUDE_AUDIOBOOKS_FILTER = new SongMediaKindFilter(AudioSong.MediaKind.AUDIOBOOK,
            Boolean.FALSE) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return audioSong.getMediaKind()!= AudioSong.MediaKind.AUDIOBOOK;
        }
    };

    /**
     * The fragment compares trackType with the ordinal of TrackType.REMOTE, so it depends on the
     * declaration order of that enum. test instead rejects songs that report isShared.
     */
    public static final SongPropertyFilter EXCLUDE_SHARED_FILTER = new GenericSongPropertyFilter("trackType", AudioSong.TrackType.REMOTE
            .ordinal(), SongPropertyFilter.PropertyComparator.NOT_EQUAL) {
        @Override
        public boolean test(final AudioSong audioSong) {
            return !audioSong.isShared();
        }
    };

    /**
     * Null or empty collections accept every song. Otherwise allMatch stops at the first filter
     * that returns false, so filters after it are not called for that song.
     */
    public static boolean accept(final AudioSong song, final Collection<SongFilter> filters) {
        if (logger.isDebugEnabled()) {
            logger.debug("Filtering with: " + filters);
        }
        if (filters != null && !filters.isEmpty()) {
            return filters.stream().allMatch((f) -> f.test(song));
        } else {
            return true;
        }
    }

    public static List<AudioSong> filterSongs(final Iterable<AudioSong> songs, final Collection<? extends SongFilter> songFilters) {
        if (logger.isDebugEnabled()) {
            logger.debug("Filtering with: " + songFilters);
        }
        // With no filters every song is kept. Both branches return a new list, so callers can
        // modify the result without touching the source.
        if (songFilters == null || songFilters.isEmpty()) {
            if (songs instanceof Collection) {
                // The cast holds because songs is an Iterable of AudioSong. The copy constructor
                // handles the Collection case in one step.
                return new ArrayList<>((Collection<AudioSong>)songs);
            } else {
                final List<AudioSong> filteredSongs = new ArrayList<>();
                for (final AudioSong song : songs) {
                    filteredSongs.add(song);
                }
                return filteredSongs;
            }
        } else {
            final List<AudioSong> filteredSongs = new ArrayList<>();
            for (final AudioSong audioSong : songs) {
                boolean accepted = true;
                // Filters run in collection order, and the loop breaks on the first rejection.
                // accepted therefore stays true only if every filter passed. Example: with songs
                // s1 and s2 and one filter that rejects s1, the result is [s2].
                for (final SongFilter filter : songFilters) {
                    accepted = filter.test(audioSong);
                    if (!accepted) break;
                }
                if (accepted) filteredSongs.add(audioSong);
            }
            return filteredSongs;
        }
    }

    public static SongPropertyFilter createExcludeGenreFilter(final String genre) {
        // Null is rejected here; otherwise the constructor would throw when it calls intern.
        if (genre == null) throw new IllegalArgumentException();
        return new ExcludeGenreFilter(genre);
    }

    /**
     * Prevent Instantiation.
     */
    private SongFilters() {
    }

    private static class ExcludeGenreFilter implements SongPropertyFilter {

        private static final long serialVersionUID = 42L;
        private final String genre;

        public ExcludeGenreFilter(final String genre) {
            // intern makes equal genre strings share one instance, but equals below still compares
            // by content.
            this.genre = genre.intern();
        }

        public boolean accepts(final AudioSong audioSong) {
            // A song with no genre passes, since genre.equals(null) is false. buildExpression
            // matches this with its IS NULL branch.
            return !genre.equals(audioSong.getGenre());
        }

        public String getPropertyName() {
            return "genre";
        }

        public Object getPropertyValue() {
            return genre;
        }

        public PropertyComparator getPropertyComparator() {
            return PropertyComparator.NOT_EQUAL;
        }

        @Override
        public int hashCode() {
            return genre.hashCode();
        }

        @Override
        public boolean equals(final Object o) {
            // The exact class check means only other ExcludeGenreFilter instances can be equal.
            // hashCode uses the same genre field.
            if (o == null || o.getClass() != getClass()) return false;
            final ExcludeGenreFilter filter = (ExcludeGenreFilter)o;
            return genre.equals(filter.genre);
        }

        public String buildExpression() {
            final StringBuilder expression = new StringBuilder();
            // Single quotes in the genre are doubled so they stay inside the string literal.
            // Example: the genre Rock 'n' Roll gives " (song.genre <> 'Rock ''n'' Roll' OR
            // song.genre IS NULL)".
            expression.append(" (song.").append(getPropertyName()).append(" ").append(
                    getPropertyComparator().getPropertyComparator()).append(" '").
                    append(((String)getPropertyValue()).replaceAll("'", "''")).
                    append("' OR ").append("song.").append(getPropertyName()).append(" IS NULL)");
            return expression.toString();
        }

        @Override
        public String toString() {
            return "ExcludeGenreFilter: " + genre;
        }

        @Override
        public String toExpression() {
            return buildExpression();
        }

        @Override
        public boolean test(final AudioSong audioSong) {
            return accepts(audioSong);
        }
    }

    /**
     * Matches a song when at least one operand matches. Its fragment joins the operand fragments
     * with or inside parentheses.
     */
    public static class OrFilter implements SongPropertyFilter {

        private static final long serialVersionUID = 42L;
        /**
         * The array keeps operand order, which buildExpression and test use. filterSet ignores
         * order and duplicates, and it is what equals and hashCode use.
         */
        private final SongPropertyFilter[] filters;
        private final Set<SongPropertyFilter> filterSet = new HashSet<>();
        private final String expression;

        public OrFilter(final SongPropertyFilter... filters) {
            this.filters = filters;
            filterSet.addAll(Arrays.asList(filters));
            // Must run after filters is assigned, because buildExpression reads that field.
            // toExpression then returns the cached string. Example: operand fragments " a = 1" and
            // " b = 2" give " (a = 1 or b = 2)".
            this.expression = buildExpression();
        }

        /**
         * Get the collection of filters to be ORed together.
         *
         * @return SongPropertyFilter[]
         */
        public SongPropertyFilter[] getSongPropertyFilters() {
            return filters;
        }

        public Set<SongPropertyFilter> getSongPropertyFilterSet() {
            return filterSet;
        }

        private String buildExpression() {
            final StringBuilder expression = new StringBuilder(" (");
            for (int i = 0; i < filters.length; i++) {
                // trim() to avoid white space accumulating
                expression.append(filters[i].toExpression().toString().trim());
                if (i + 1 < filters.length) expression.append(" or ");
            }
            expression.append(")");
            return expression.toString();
        }

        @Override
        public boolean test(final AudioSong song) {
            // anyMatch stops at the first operand that passes, so later operands are not tested.
            // With no operands it returns false.
            return Arrays.stream(filters).anyMatch((f) -> f.test(song));
        }

        @Override
        public String toExpression() {
            return expression;
        }

        @Override
        public String toString() {
            return "OrFilter: " + expression;
        }

        @Override
        public boolean equals(final Object o) {
            // instanceof is also false for null. Set comparison makes OrFilter(a, b) equal to
            // OrFilter(b, a, b).
            if (!(o instanceof OrFilter)) return false;
            final OrFilter filter = (OrFilter)o;
            // now compare according to set equality
            return filterSet.equals(filter.filterSet);
        }

        @Override
        public int hashCode() {
            return filterSet.hashCode();
        }
    }

    /**
     * Counterpart of OrFilter that requires every operand to match. Its fragment joins the operand
     * fragments with and, and equality is likewise set-based.
     */
    private static class AndFilter implements SongPropertyFilter {

        private static final long serialVersionUID = 42L;
        private final SongPropertyFilter[] filters;
        private final Set<SongPropertyFilter> filterSet = new HashSet<>();
        private final String expression;

        public AndFilter(final SongPropertyFilter... filters) {
            this.filters = filters;
            filterSet.addAll(Arrays.asList(filters));
            // As in OrFilter, the fragment is cached and must be built after filters is set.
            this.expression = buildExpression();
        }

        private String buildExpression() {
            final StringBuilder expression = new StringBuilder(" (");
            for (int i = 0; i < filters.length; i++) {
                // trim() to avoid white space accumulating
                expression.append(filters[i].toExpression().toString().trim());
                if (i + 1 < filters.length) expression.append(" and ");
            }
            expression.append(")");
            return expression.toString();
        }

        public boolean matches(final AudioSong song) {
            // allMatch stops at the first operand that fails. With no operands it returns true.
            return Arrays.stream(filters).allMatch((f) -> f.test(song));
        }

        public String getExpression() {
            return expression;
        }

        @Override
        public String toString() {
            return "AndFilter: " + expression;
        }

        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof AndFilter)) return false;
            final AndFilter filter = (AndFilter)o;
            // now compare according to set equality
            return filterSet.equals(filter.filterSet);
        }

        @Override
        public int hashCode() {
            return filterSet.hashCode();
        }

        @Override
        public String toExpression() {
            return getExpression();
        }

        @Override
        public boolean test(final AudioSong audioSong) {
            return matches(audioSong);
        }
    }

    /**
     * Inverts its single operand. The fragment comes from UnaryOperatorFilter with the operator
     * not: an operand fragment " song.year > 1998" becomes " not ( song.year > 1998)", with the
     * operand left untrimmed.
     */
    private static class NotFilter extends UnaryOperatorFilter {

        public NotFilter(final SongPropertyFilter filter) {
            super("not", filter);
        }

        public boolean matches(final AudioSong song) {
            return !getSongPropertyFilter().test(song);
        }

        @Override
        public String toString() {
            return "NotFilter: " + getExpression();
        }

        @Override
        public boolean test(final AudioSong audioSong) {
            return matches(audioSong);
        }
    }

    /**
     * Holds one operand and an operator word and renders " operator (operand)". Subclasses supply
     * test.
     */
    private abstract static class UnaryOperatorFilter implements SongPropertyFilter {

        private static final long serialVersionUID = 42L;
        private final SongPropertyFilter operand;
        private final String expression;
        private final String operator;

        public UnaryOperatorFilter(final String operator, final SongPropertyFilter operand) {
            this.operator = operator;
            this.operand = operand;
            // Must run after operator and operand are assigned, because buildExpression reads
            // both. The result is cached for getExpression and toExpression.
            this.expression = buildExpression();
        }

        /**
         * Get the single filter being inverted.
         *
         * @return SongPropertyFilter
         */
        public SongPropertyFilter getSongPropertyFilter() {
            return operand;
        }

        private String buildExpression() {
            final StringBuilder expression = new StringBuilder();
            expression.append(" " + operator + " (").append(operand.toExpression()).append(')');
            return expression.toString();
        }

        public String getExpression() {
            return expression;
        }

        @Override
        public String toString() {
            return "UnaryOperatorFilter: " + expression;
        }

        @Override
        public String toExpression() {
            return getExpression();
        }
    }

    /**
     * Accept all songs in list.
     */
    public static class IdFilter implements SongFilter {

        private String expression;
        private Set<Long> ids;

        public IdFilter(final Collection<Long> ids) {
            // Copying into a HashSet removes duplicate ids. The fragment then lists the ids in the
            // set's iteration order, not the input order.
            this.ids = new HashSet<>(ids);
            if (!ids.isEmpty()) {
                final StringBuilder expression = new StringBuilder(" song.id in (");
                for (final Long id : this.ids) {
                    expression.append(id).append(',');
                }
                // Example: ids [3, 5, 3] give " song.id in (3,5) ", though the order may differ.
                // The loop leaves a trailing comma, which this removes; the set is non-empty in
                // this branch, so a comma is always there to remove.
                expression.deleteCharAt(expression.length() - 1); // remove last ','
                expression.append(") ");
                this.expression = expression.toString();
            } else {
                // An empty id set becomes a condition that no row satisfies, so it selects nothing
                // instead of emitting an empty in-list.
                this.expression = " 1=0 ";
            }
        }

        public Set<Long> getIds() {
            return ids;
        }

        @Override
        public String toExpression() {
            return expression;
        }

        @Override
        public boolean test(final AudioSong audioSong) {
            return false;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final IdFilter idFilter = (IdFilter) o;

            if (ids != null ? !ids.equals(idFilter.ids) : idFilter.ids != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares only ids.
            return ids != null ? ids.hashCode() : 0;
        }
    }
}
