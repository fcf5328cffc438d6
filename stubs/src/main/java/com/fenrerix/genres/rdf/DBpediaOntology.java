/*
 * Stand-in for the outside library com.fenrerix.genres (not available here), written from its callers.
 */
package com.fenrerix.genres.rdf;

import com.fenrerix.genres.GenreOntology;

/**
 * The genre hierarchy as DBpedia's genre resources, named by their resource names.
 */
public class DBpediaOntology extends GenreOntology {

    @Override
    protected String getName(final String[] row) {
        return row[5].isEmpty() ? row[2] : row[5].replace('_', ' ');
    }
}
