/*
 * Resolves a free-text genre value to a genre IRI string. Each hierarchy ontology in turn is asked
 * for genres matching the value, with the secondary ontologies passed along to it. The first
 * matching genre's ids are then searched for an English-path IRI, then for an international-path
 * one. Both ontology lists are fetched lazily from the plugin manager on first use and then
 * cached, so the application must be set before the first lookup.
 */
package com.fenrerix.beatunes.genre;

import com.fenrerix.audiokern.AudioGenre;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.GenreIRILookupService;
import com.fenrerix.genres.GenreOntology;
import com.fenrerix.genres.rdf.DBpediaOntology;
import com.fenrerix.genres.rdf.FenrerixIntlOntology;
import com.fenrerix.genres.rdf.FenrerixLocalizedOntology;
import com.fenrerix.genres.rdf.WikidataOntology;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class OntologyGenreIRILookupService implements GenreIRILookupService {

    private List<GenreOntology> hierarchyOntologies;
    private List<GenreOntology> secondaryOntologies;
    private BeaTunes application;

    public OntologyGenreIRILookupService(BeaTunes application) {
        this.application = application;
    }

    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    /**
     * Synchronized so that concurrent first lookups build the list only once; after that the
     * cached list is returned, and later changes to the application do not refresh it.
     */
    private synchronized List<GenreOntology> getSecondaryOntologies() {
        if (secondaryOntologies == null) {
            secondaryOntologies = Arrays.asList(
                    application.getPluginManager().getImplementation(WikidataOntology.class),
                    application.getPluginManager().getImplementation(DBpediaOntology.class));
        }
        return secondaryOntologies;
    }

    /**
     * Order matters: the localized ontology comes first, so its match is preferred over the
     * international one for the same value.
     */
    private synchronized List<GenreOntology> getHierarchyOntologies() {
        if (hierarchyOntologies == null) {
            hierarchyOntologies = Arrays.asList(
                    application.getPluginManager().getImplementation(FenrerixLocalizedOntology.class),
                    application.getPluginManager().getImplementation(FenrerixIntlOntology.class));
        }
        return hierarchyOntologies;
    }

    /**
     * Returns null for a null value or when no ontology yields a genre with a fenrerix English or
     * international id. Only the first genre of the first non-empty result set is examined; an
     * English id wins over an international one. If that genre has neither, the next hierarchy
     * ontology is tried.
     */
    public String lookup(String value) {
        if (value != null) {
            for (final GenreOntology primaryOntology : getHierarchyOntologies()) {
                // The secondary ontologies are handed to every hierarchy ontology call rather than
                // queried on their own here.
                final Set<AudioGenre> genres = primaryOntology.getGenres(value, getSecondaryOntologies());
                if (!genres.isEmpty()) {
                    // Which genre counts as first follows the set's iteration order.
                    final AudioId id = genres.iterator().next().getIds().stream()
                            .filter(audioId -> audioId.getId().contains("//www.fenrerix.com/genres/eng/"))
                            .findFirst().orElse(null);
                    if (id != null) {
                        return id.getId();
                    }
                    else {
                        final AudioId internationalId = genres.iterator().next().getIds().stream()
                                .filter(audioId -> audioId.getId().contains("//www.fenrerix.com/genres/intl/"))
                                .findFirst().orElse(null);
                        if (internationalId != null) {
                            return internationalId.getId();
                        }
                    }
                }
            }
        }
        return null;
    }
}
