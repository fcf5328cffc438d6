package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.function.Predicate;

/**
 * A condition on songs, both as test and as query expression (HQL on <code>song</code>).
 */
public interface SongFilter extends Predicate<AudioSong>, Serializable {

    /**
     * @return the condition as query expression
     */
    String toExpression();
}
