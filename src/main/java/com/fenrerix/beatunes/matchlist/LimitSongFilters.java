package com.fenrerix.beatunes.matchlist;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory that manages the registered {@link LimitSongFilter} types without having to know about every
 * implementation. Each {@code LimitSongFilter} advertises the String identifier returned by
 * {@link LimitSongFilter#getTypeId()} by which it can be reconstructed when a saved match list is
 * loaded again.
 * <p>
 * The basic filter types are registered automatically. Because a {@code LimitSongFilter} has a single writable
 * property (its limit), it can be turned into a {@link LimitSpec} and back with no further configuration.
 */
public final class LimitSongFilters {

    private static final Logger LOG = LoggerFactory.getLogger(LimitSongFilters.class);
    /**
     * Insertion order is kept so createAll returns filters in registration order.
     */
    private static final Map<String, Supplier<LimitSongFilter>> FILTER_SUPPLIERS = new LinkedHashMap<>();

    static {
        register(MinuteLimitFilter.TYPE_ID, MinuteLimitFilter::new);
        register(HourLimitFilter.TYPE_ID, HourLimitFilter::new);
        register(MBLimitFilter.TYPE_ID, MBLimitFilter::new);
        register(GBLimitFilter.TYPE_ID, GBLimitFilter::new);
        register("songs", SongLimitFilter::new);
    }

    private LimitSongFilters() {
    }

    /**
     * Registering an existing id replaces its supplier, so later registrations win.
     */
    public static synchronized void register(final String typeId, final Supplier<LimitSongFilter> supplier) {
        FILTER_SUPPLIERS.put(typeId, supplier);
    }

    /**
     * Each call returns new filter instances, so their running totals are never shared.
     */
    public static synchronized List<LimitSongFilter> createAll() {
        final List<LimitSongFilter> filters = new ArrayList<>(FILTER_SUPPLIERS.size());
        FILTER_SUPPLIERS.values().forEach(supplier -> filters.add(supplier.get()));
        return filters;
    }

    /**
     * @return a fresh filter for the given spec, or {@code null} if the spec describes an unknown filter type
     */
    public static synchronized LimitSongFilter create(final LimitSpec spec) {
        // Lookup is by exact type id; an unregistered id yields null rather than an exception, so
        // callers must handle null.
        final Supplier<LimitSongFilter> supplier = FILTER_SUPPLIERS.get(spec.type());
        if (supplier == null) {
            LOG.warn("Ignoring unknown limit song filter type \"{}\"", spec.type());
            return null;
        }
        final LimitSongFilter filter = supplier.get();
        // The limit is set on the fresh instance only; its running total starts at zero.
        filter.setLimit(spec.limit());
        return filter;
    }

    /**
     * <em>WARNING</em>: to recreate the filter from the returned spec with {@link #create(LimitSpec)}, its type id
     * has to be registered.
     *
     * @return the lossless description of the given filter, including its currently configured limit
     */
    public static LimitSpec describe(final LimitSongFilter filter) {
        // Not synchronized since it reads only the filter itself, not the registry.
        return new LimitSpec(filter.getTypeId(), filter.getLimit());
    }

}
