package com.fenrerix.beatunes.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Helps with the results of Hibernate's multi load (<code>session.byMultipleIds(...)</code>).
 */
public final class HibernateMultiLoad {

    private HibernateMultiLoad() {
    }

    /**
     * Arranges loaded entities in the order of the requested ids.
     *
     * @param idOf gives the id of an entity
     * @param entities loaded entities in any order, may contain nulls
     * @param ids requested ids
     * @param <T> entity type
     * @param <I> id type
     * @return one slot per requested id, holding the entity with that id or null, if none was loaded
     */
    public static <T, I> List<T> fixOrder(final Function<T, I> idOf, final List<T> entities, final I[] ids) {
        // If two entities share an id, the later one wins.
        final Map<I, T> byId = new HashMap<>();
        for (final T entity : entities) {
            if (entity != null) byId.put(idOf.apply(entity), entity);
        }
        // The result always has ids.length entries. Ids that were not loaded give null, and
        // repeated ids give the same entity in each slot.
        final List<T> result = new ArrayList<>(ids.length);
        for (final I id : ids) {
            result.add(byId.get(id));
        }
        return result;
    }
}
