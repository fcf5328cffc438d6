/*
 * Stand-in for the outside library com.fenrerix.genres (not available here), written from its callers.
 */
package com.fenrerix.genres.rdf;

import com.fenrerix.genres.GenreOntology;

/**
 * The genre hierarchy as the international fenrerix genres.
 */
public class FenrerixIntlOntology extends GenreOntology {

    @Override
    protected String getName(final String[] row) {
        return row[2];
    }
}
