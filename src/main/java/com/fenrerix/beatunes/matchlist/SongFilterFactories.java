package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.SongFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds all currently available {@link SongFilterFactory factories}.
 * Also provides {@link #describe(List)} and {@link #create(List)} methods.
 *
 */
public final class SongFilterFactories {

    /**
     * Shared by all callers; describe and create read the same registry.
     */
    private static final Logger log = LoggerFactory.getLogger(SongFilterFactories.class);

    /**
     * Copy-on-write so register and unregister may run while describe or create stream over the
     * list without a ConcurrentModificationException; the order of registration decides which
     * factory wins.
     */
    private static final List<SongFilterFactory> factories = new CopyOnWriteArrayList<>();

    private SongFilterFactories() {
    }

    /**
     * Registers the given factory with the system.
     *
     * @param f factory
     */
    public static void register(SongFilterFactory f) {
        // Duplicates are not checked; registering the same factory twice makes it appear twice in
        // the search order.
        factories.add(f);
    }

    /**
     * Unregisters the given factory from the system.
     *
     * @param f factory
     */
    public static void unregister(SongFilterFactory f) {
        // Removes only the first occurrence if the factory was registered more than once.
        factories.remove(f);
    }

    /**
     * Converts a list of {@code filters} from their tied representation to {@code FilterSpecs}, i.e. a
     * representation that can persisted on the disk without any dependencies on the concrete code.
     *
     * @param filters filters
     * @return list filter specs
     */
    public static List<FilterSpec> describe(List<? extends SongFilter> filters) {
        // The result may be shorter than the input, since filters no factory can describe are
        // dropped.
        List<FilterSpec> list = new ArrayList<>(filters.size());
        for (SongFilter filter : filters) {
            // The first registered factory that returns a present spec wins; later factories are
            // not asked once one succeeds.
            Optional<FilterSpec> optional = factories.stream()
                    .map(f -> f.describe(filter))
                    .filter(Optional::isPresent).map(Optional::get)
                    .findFirst();
            if (optional.isPresent()) {
                list.add(optional.get());
            } else {
                log.warn("No SongFilterFactory could describe {}; it will not be persisted.", filter);
            }
        }
        return list;
    }

    /**
     * Converts a list of filter {@code specs} to regular {@code SongFilters}.
     * @param specs filter specs
     * @return list of SongFilters
     */
    public static List<SongFilter> create(List<FilterSpec> specs) {
        // Specs no factory understands are dropped, so the result may hold fewer filters than
        // specs.
        List<SongFilter> list = new ArrayList<>(specs.size());
        for (FilterSpec spec : specs) {
            // Like describe, the first factory in registration order that can build the spec
            // decides the filter.
            Optional<SongFilter> optional = factories.stream()
                    .map(f -> f.create(spec)).filter(Optional::isPresent).map(Optional::get)
                    .findFirst();
            if (optional.isPresent()) {
                list.add(optional.get());
            } else {
                log.warn("No SongFilterFactory could create a filter for {}; it will be ignored.", spec);
            }
        }
        return list;
    }

}
