package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A genre in a hierarchy of genres (an ontology).
 */
public interface AudioGenre {

    String getName();

    /**
     * @return depth in the hierarchy (0 for a root genre)
     */
    int getLevel();

    Set<AudioId> getIds();

    /**
     * @return a description in the language of <code>locale</code>, or null
     */
    String getDescription(Locale locale);

    /**
     * @return every path from this genre up to a root genre, each starting with this genre and ending with the root
     */
    List<List<AudioGenre>> pathsToRoot();

    /**
     * @return the shortest path of genres from this genre to <code>genre</code>, or an empty list if there is none
     */
    List<AudioGenre> findPathTo(AudioGenre genre);
}
