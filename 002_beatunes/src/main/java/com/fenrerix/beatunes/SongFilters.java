/*
 * Builds and applies song filters. Factory methods combine SongPropertyFilter objects into
 * genre-exclusion, AND, OR and NOT trees, and the static accept, filterSongs and filterTasks
 * helpers run a collection of SongFilters over songs or tasks, keeping an item only if every
 * filter accepts it. Each composite both evaluates its children in accept and renders them as text
 * through toExpression, a string built once in its constructor from the children's own
 * expressions. The constant filters keep enabled songs and drop songs flagged as podcasts, movies,
 * TV shows or music videos. A null or empty filter input means everything is accepted.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.library.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SongFilters is a factory for Songfilters.
 */
public final class SongFilters {

    private static final Logger logger = LoggerFactory.getLogger(SongFilters.class);

    /**
     * Holds only static members, so instances are never needed.
     */
    private SongFilters() {}

    /**
     * A null genre is rejected here because the filter's constructor calls intern() and equals()
     * on it.
     */
    public static SongPropertyFilter createExcludeGenreFilter(final String superfluousGenre) {
        if (superfluousGenre == null) throw new IllegalArgumentException();
        return new ExcludeGenreFilter(superfluousGenre);
    }

    /**
     * Neutral element returned by the AND and OR factories when they get no filters; its
     * expression is a tautology, so it can be combined with other expressions without changing
     * their result.
     */
    public static SongPropertyFilter ACCEPT_FILTER = new SongPropertyFilter() {
        public final boolean accept(final Song song) {
            return true;
        }

        public final String toExpression() {
            return " true = true";
        }
    };

    /**
     * An OR over identical filters reduces to that one filter, so createOrFilter(a, a) returns a
     * itself rather than a wrapper.
     */
    public static SongPropertyFilter createOrFilter(final SongPropertyFilter... filters) {
        if (filters == null || filters.length == 0) return ACCEPT_FILTER;
        if (allEqual(filters)) return filters[0];
        return new OrFilter(filters);
    }

    /**
     * Compares every element with the first one through equals; the composites define equals by
     * their child sets, and ExcludeGenreFilter by its genre, so equal but distinct instances also
     * count as the same.
     */
    private static boolean allEqual(final SongPropertyFilter... filters) {
        if (filters == null || filters.length == 0) return true;
        final SongPropertyFilter s1 = filters[0];

        if (filters.length > 1) {
            for (int i = 1; i < filters.length; i++) {
                final SongPropertyFilter s2 = filters[i];
                if (!s1.equals(s2)) return false;
            }
        }
        return true;
    }

    /**
     * Mirrors createOrFilter: no filters gives ACCEPT_FILTER, and identical filters collapse to
     * the first one.
     */
    public static SongPropertyFilter createAndFilter(final SongPropertyFilter... filters) {
        if (filters == null || filters.length == 0) return ACCEPT_FILTER;
        if (allEqual(filters)) return filters[0];
        return new AndFilter(filters);
    }

    public static SongPropertyFilter createNotFilter(final SongPropertyFilter filter) {
        if (filter == null) throw new IllegalArgumentException();
        return new NotFilter(filter);
    }


    /**
     * Keeps only songs whose isEnabled() is true; the property triple given to the superclass
     * supplies the filter's property description, while accept decides on the Song object
     * directly.
     */
    public static final SongPropertyFilter EXCLUDE_UNSELECTED_FILTER =
        new GenericSongPropertyFilter("disabled", Boolean.FALSE, SongPropertyFilter.PropertyComparator.EQUAL) {
            @Override
            public final boolean accept(final Song song) {
                return song.isEnabled();
            }
        };


    /**
     * Accepts a song exactly when isPodcast() is false; the movie, TV show and music video filters
     * below follow the same pattern for their own flag.
     */
    public static final SongPropertyFilter EXCLUDE_PODCASTS_FILTER =
        new GenericSongPropertyFilter("podcast", Boolean.FALSE, SongPropertyFilter.PropertyComparator.EQUAL) {
            @Override
            public final boolean accept(final Song song) {
                if (song.isPodcast() == false)
                    return true;
                return false;
            }
        };

    public static final SongPropertyFilter EXCLUDE_MOVIES_FILTER =
        new GenericSongPropertyFilter("movie", Boolean.FALSE, SongPropertyFilter.PropertyComparator.EQUAL) {
            @Override
            public final boolean accept(final Song song) {
                if (song.isMovie() == false)
                    return true;
                return false;
            }
        };

    public static final SongPropertyFilter EXCLUDE_TVSHOW_FILTER =
        new GenericSongPropertyFilter("tvShow", Boolean.FALSE, SongPropertyFilter.PropertyComparator.EQUAL) {
            @Override
            public final boolean accept(final Song song) {
                if (song.isTvShow() == false)
                    return true;
                return false;
            }
        };

    public static final SongPropertyFilter EXCLUDE_MUSIC_VIDEO_FILTER =
        new GenericSongPropertyFilter("musicVideo", Boolean.FALSE, SongPropertyFilter.PropertyComparator.EQUAL) {
            @Override
            public final boolean accept(final Song song) {
                if (song.isMusicVideo() == false)
                    return true;
                return false;
            }
        };

    /**
     * Applies the filters in the collection's iteration order and stops at the first rejection, so
     * later filters are not called for a rejected song.
     */
    public static boolean accept(final Song song, final Collection<SongFilter> filterCollection) {
        if (logger.isDebugEnabled()) logger.debug("Filtering with: " + filterCollection);
        // The debug message is logged before this check, so it also appears for a null or empty
        // collection.
        if (filterCollection == null || filterCollection.isEmpty()) return true;
        for (final SongFilter filter : filterCollection) {
            if (!filter.accept(song)) return false;
        }
        return true;
    }

    /**
     * Returns a new list in the songs' iteration order, even when nothing is filtered out, so the
     * caller can change the result without touching the input.
     */
    public static List<Song> filterSongs(final Iterable<Song> songs, final Collection<SongFilter> filterCollection) {
        if (logger.isDebugEnabled()) logger.debug("Filtering with: " + filterCollection);
        if (filterCollection == null || filterCollection.isEmpty()) {
            // A Collection is copied in one step; any other Iterable has to be walked element by
            // element.
            if (songs instanceof Collection)
                return new ArrayList<Song>((Collection) songs);
            else {
                final List<Song> songList = new ArrayList<Song>();
                for (Song song : songs)
                    songList.add(song);
                return songList;
            }
        }
        final List<Song> filteredSongs = new ArrayList<Song>();
        // The labelled continue skips to the next song as soon as one filter rejects it, so only
        // songs passing every filter reach add.
        song: for (final Song song : songs) {
            for (final SongFilter filter : filterCollection) {
                if (!filter.accept(song)) continue song;
            }
            filteredSongs.add(song);
        }
        return filteredSongs;
    }

    /**
     * Same AND logic as filterSongs, but each task is judged by the song returned from getSong(),
     * and the kept tasks are returned in their original order.
     */
    public static List<Task> filterTasks(final Collection<Task> tasks, final Collection<SongFilter> filterCollection) {
        if (logger.isDebugEnabled()) logger.debug("Filtering with: " + filterCollection);
        if (filterCollection == null || filterCollection.isEmpty()) {
            return new ArrayList<Task>(tasks);
        }
        final List<Task> filteredTasks = new ArrayList<Task>();
        task: for (final Task task : tasks) {
            final Song song = task.getSong();
            for (final SongFilter filter : filterCollection) {
                if (!filter.accept(song)) continue task;
            }
            filteredTasks.add(task);
        }
        return filteredTasks;
    }


    /**
     * Rejects songs whose genre equals the stored one and accepts all others, including songs
     * whose genre is null.
     */
    private static class ExcludeGenreFilter implements SongPropertyFilter {

        private static final long serialVersionUID = 42L;

        private final String genre;

        public ExcludeGenreFilter(String genre) {
            // Interning gives filters with equal genre text the same String instance; equality
            // below still uses equals, not identity.
            this.genre = genre.intern();
        }

        public boolean accept(final Song song) {
            // The call is made on the stored genre, which is never null, so a null song genre
            // counts as not equal and the song is accepted.
            if (!genre.equals(song.getGenre())) return true;
            return false;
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

        public int hashCode() {
            return genre.hashCode();
        }

        /**
         * Requires the exact same runtime class, so a subclass instance with the same genre is not
         * equal.
         */
        public boolean equals(Object obj) {
            if (obj != null && obj.getClass()==this.getClass()) {
                ExcludeGenreFilter other = (ExcludeGenreFilter)obj;
                return genre.equals(other.genre);
            }
            return false;
        }

        /**
         * Single quotes in the genre are doubled inside the quoted literal: the genre Rock'n'Roll
         * becomes " song.genre <> 'Rock''n''Roll'".
         */
        public String toExpression() {
            return " song." + getPropertyName() + " " + getPropertyComparator().getPropertyComparator() + " "
                   + "'" + ((String) getPropertyValue()).replaceAll("'", "''") + "'";
        }

        public String toString() {
            return "ExcludeGenreFilter: " + genre;
        }

    }

    /**
     * Accepts a song when at least one child filter accepts it; with no children accept returns
     * false.
     */
    public static class OrFilter implements SongPropertyFilter {

        private static final long serialVersionUID = 42L;

        private final SongPropertyFilter[] filters;
        /**
         * The child filters held as a set; equals and hashCode use it, so child order and
         * duplicates do not matter, and OrFilter(a, b) equals OrFilter(b, a).
         */
        private final Set<SongPropertyFilter> filterSet = new HashSet<SongPropertyFilter>();
        /**
         * Cached at construction; children whose expressions change afterwards are not reflected
         * here.
         */
        private final String expression;

        public OrFilter(final SongPropertyFilter... filters) {
            this.filters = filters;
            this.filterSet.addAll(Arrays.asList(filters));
            this.expression = buildExpression();
        }

        public SongPropertyFilter[] getSongPropertyFilters() {
            return filters;
        }

        public Set<SongPropertyFilter> getSongPropertyFilterSet() {
            return filterSet;
        }

        /**
         * Joins the children's expressions with " or " inside parentheses; for children rendering
         * " x" and " y" the result is " ( x or  y)".
         */
        private String buildExpression() {
            final StringBuilder sb = new StringBuilder();
            sb.append(" (");
            for (int i=0; i<filters.length; i++) {
                sb.append(filters[i].toExpression());
                if (i+1 < filters.length) {
                    sb.append(" or ");
                }
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Checks children in array order and stops at the first one that accepts.
         */
        public boolean accept(final Song song) {
            for (final SongPropertyFilter filter : filters) {
                if (filter.accept(song)) return true;
            }
            return false;
        }

        public String toExpression() {
            return expression;
        }

        public String toString() {
            return "OrFilter: " + expression;
        }

        public boolean equals(final Object obj) {
            if (!(obj instanceof OrFilter)) return false;
            final OrFilter other = (OrFilter)obj;
            return this.filterSet.equals(other.filterSet);
        }

        public int hashCode() {
            return filterSet.hashCode();
        }
    }

    /**
     * Accepts a song only when every child accepts it; with no children it accepts everything. Its
     * set-based equality and cached expression work as in OrFilter, joined with " and ".
     */
    private static class AndFilter implements SongPropertyFilter {
        private static final long serialVersionUID = 42L;

        private final SongPropertyFilter[] filters;
        private final Set<SongPropertyFilter> filterSet = new HashSet<SongPropertyFilter>();
        private final String expression;

        public AndFilter(final SongPropertyFilter... filters) {
            this.filters = filters;
            this.filterSet.addAll(Arrays.asList(filters));
            this.expression = buildExpression();
        }

        private String buildExpression() {
            final StringBuilder sb = new StringBuilder();
            sb.append(" (");
            for (int i=0; i<filters.length; i++) {
                sb.append(filters[i].toExpression());
                if (i+1 < filters.length) {
                    sb.append(" and ");
                }
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Stops at the first child that rejects, so later children are skipped.
         */
        public boolean accept(final Song song) {
            for (final SongPropertyFilter filter : filters) {
                if (!filter.accept(song)) return false;
            }
            return true;
        }

        public String toExpression() {
            return expression;
        }

        public String toString() {
            return "AndFilter: " + expression;
        }

        public boolean equals(final Object obj) {
            if (!(obj instanceof AndFilter)) return false;
            final AndFilter other = (AndFilter)obj;
            return this.filterSet.equals(other.filterSet);
        }

        public int hashCode() {
            return filterSet.hashCode();
        }
    }

    /**
     * Inverts the wrapped filter's result; its expression is the wrapped expression prefixed with
     * "not".
     */
    private static class NotFilter extends UnaryOperatorFilter {

        public NotFilter(final SongPropertyFilter filter) {
            super("not", filter);
        }

        public boolean accept(final Song song) {
            if (!getSongPropertyFilter().accept(song)) return true;
            return false;
        }

        public String toString() {
            return "NotFilter: " + toExpression();
        }
    }

    /**
     * Holds one operand filter and an operator word, and renders them as " <operator> (<operand
     * expression>)".
     */
    private static abstract class UnaryOperatorFilter implements SongPropertyFilter {
        private static final long serialVersionUID = 42L;

        private final SongPropertyFilter filter;
        private final String expression;
        private final String operator;

        public UnaryOperatorFilter(final String operator, final SongPropertyFilter filter) {
            this.operator = operator;
            this.filter = filter;
            // The operand's expression is read once here, so toExpression always returns this
            // stored string.
            this.expression = new StringBuilder()
                .append(" " + this.operator + " (")
                .append(this.filter.toExpression())
                .append(')')
                .toString();
        }

        public SongPropertyFilter getSongPropertyFilter() {
            return filter;
        }

        public String toExpression() {
            return expression;
        }

        public String toString() {
            return "UnaryOperatorFilter: " + expression;
        }
    }
}
