package com.fenrerix.beatunes.matchlist;

/**
 * Persistent description of a limit song filter - see {@link LimitSongFilters#describe(LimitSongFilter)} and
 * {@link LimitSongFilters#create(LimitSpec)}.
 * <p>
 * A {@code LimitSongFilter} has a single writable property, its limit, so the whole filter round-trips losslessly
 * through this description: it keeps the filter type and the configured limit.
 *
 * @param type the registered {@link LimitSongFilter#getTypeId() type id} of the limit song filter,
 *             for example {@code hours}
 * @param limit the configured limit, for whatever unit the filter type measures in
 */
public record LimitSpec(String type, int limit) {

    public LimitSpec {
        // Limit is not range checked; zero or negative values are stored as given.
        if (type == null)
            throw new IllegalArgumentException("LimitSpec type must not be null");
    }
}
