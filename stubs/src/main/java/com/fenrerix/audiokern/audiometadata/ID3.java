package com.fenrerix.audiokern.audiometadata;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jaudiotagger.tag.reference.GenreTypes;

/**
 * Facts of the ID3 tag format.
 */
public final class ID3 {

    /** The ID3v1 genres (with the Winamp extensions), in the order of their numbers. */
    public static final List<String> GENRES = genres();

    private ID3() {
    }

    private static List<String> genres() {
        final List<String> genres = new ArrayList<>();
        for (int id = 0; id <= GenreTypes.getMaxGenreId(); id++) {
            final String genre = GenreTypes.getInstanceOf().getValueForId(id);
            if (genre != null) genres.add(genre);
        }
        return Collections.unmodifiableList(genres);
    }
}
