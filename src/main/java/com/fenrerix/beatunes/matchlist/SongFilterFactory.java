package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.SongFilter;

import java.util.Optional;

/**
 * Converts a filter to a {@link FilterSpec} and vice versa.
 *
 */
public interface SongFilterFactory {

    /**
     * Describe a given {@link SongFilter} as a {@link FilterSpec}.
     *
     * @param filter filter
     * @return filter spec
     */
    Optional<FilterSpec> describe(SongFilter filter);

    /**
     * Creates a {@link SongFilter} from a given {@link FilterSpec}.
     *
     * @param spec filter spec
     * @return song filter
     */
    Optional<SongFilter> create(FilterSpec spec);

}
