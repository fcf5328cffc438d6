/*
 * Stand-in for the outside library com.fenrerix.genres (not available here), written from its callers.
 */
package com.fenrerix.genres;

import com.fenrerix.audiokern.AudioGenre;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.StandardAudioId;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A hierarchy of music genres, each with a name and the IRIs that identify it. The ontologies of
 * this library share one genre hierarchy (the resource genres.tsv) and differ in their names and
 * IRIs: each genre carries the IRIs of all of them, so a genre found in one ontology leads to the
 * same genre in another.
 */
public abstract class GenreOntology {

    public static final String FENRERIX_INTL = "http://www.fenrerix.com/genres/intl/";
    public static final String FENRERIX_ENG = "http://www.fenrerix.com/genres/eng/";
    public static final String WIKIDATA = "http://www.wikidata.org/entity/";
    public static final String DBPEDIA = "http://dbpedia.org/resource/";

    private final Map<String, Genre> byKey = new LinkedHashMap<>();
    private final Map<String, Set<AudioGenre>> byName = new HashMap<>();
    private final Map<String, Genre> byIRI = new HashMap<>();
    private int depth;

    /**
     * Columns of genres.tsv: key, parent keys (comma separated), name, Wikidata label, Wikidata
     * id, DBpedia resource name.
     */
    protected GenreOntology() {
        final List<String[]> rows = new ArrayList<>();
        try (InputStream in = GenreOntology.class.getResourceAsStream("genres.tsv")) {
            if (in == null) throw new IOException("genres.tsv not found");
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                rows.add(line.split("\t", -1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (final String[] row : rows) {
            final Set<AudioId> ids = new LinkedHashSet<>();
            ids.add(new StandardAudioId("fenrerix", FENRERIX_INTL + row[0]));
            ids.add(new StandardAudioId("fenrerix", FENRERIX_ENG + row[0]));
            if (!row[4].isEmpty()) ids.add(new StandardAudioId("Wikidata", WIKIDATA + row[4]));
            if (!row[5].isEmpty()) ids.add(new StandardAudioId("DBpedia", DBPEDIA + row[5]));
            final Genre genre = new Genre(getName(row), ids);
            byKey.put(row[0], genre);
            for (final AudioId id : ids) byIRI.put(id.getId(), genre);
        }
        for (final String[] row : rows) {
            final Genre genre = byKey.get(row[0]);
            if (!row[1].isEmpty()) {
                for (final String parent : row[1].split(",")) {
                    final Genre parentGenre = byKey.get(parent.trim());
                    if (parentGenre != null) {
                        genre.parents.add(parentGenre);
                        parentGenre.children.add(genre);
                    }
                }
            }
        }
        for (final Genre genre : byKey.values()) {
            byName.computeIfAbsent(normalize(genre.getName()), k -> new LinkedHashSet<>()).add(genre);
            depth = Math.max(depth, genre.getLevel() + 1);
        }
    }

    /**
     * @param row a row of genres.tsv
     * @return the genre's name in this ontology
     */
    protected abstract String getName(String[] row);

    /**
     * Genre names are compared without case, spaces, hyphens and ampersands ("Hip-Hop" = "hip hop").
     */
    protected static String normalize(final String name) {
        return name == null ? "" : name.toLowerCase(Locale.ROOT).replace("&", "and").replaceAll("[\\s\\-_/.']+", "");
    }

    /**
     * @return the genres with this name (usually one, none if unknown)
     */
    public Set<AudioGenre> getGenres(final String name) {
        final Set<AudioGenre> genres = byName.get(normalize(name));
        return genres == null ? Collections.emptySet() : Collections.unmodifiableSet(genres);
    }

    /**
     * Looks the name up here, and if it is unknown, in the other ontologies, taking the genres of
     * this ontology that share an IRI with what those find.
     *
     * @param name genre name
     * @param others other ontologies (entries may be null)
     * @return genres of this ontology
     */
    public Set<AudioGenre> getGenres(final String name, final List<GenreOntology> others) {
        final Set<AudioGenre> genres = getGenres(name);
        if (!genres.isEmpty() || others == null) return genres;
        final Set<AudioGenre> mapped = new LinkedHashSet<>();
        for (final GenreOntology other : others) {
            if (other == null || other == this) continue;
            for (final AudioGenre genre : other.getGenres(name)) {
                for (final AudioId id : genre.getIds()) {
                    final AudioGenre own = getGenreWithIRI(id.getId());
                    if (own != null) mapped.add(own);
                }
            }
            if (!mapped.isEmpty()) break;
        }
        return mapped;
    }

    /**
     * @return the genre identified by the IRI, or <code>null</code>
     */
    public AudioGenre getGenreWithIRI(final String iri) {
        return iri == null ? null : byIRI.get(iri);
    }

    /**
     * @return number of levels of the hierarchy
     */
    public int getDepth() {
        return depth;
    }

    private static final class Genre implements AudioGenre {
        private final String name;
        private final Set<AudioId> ids;
        private final List<Genre> parents = new ArrayList<>();
        private final List<Genre> children = new ArrayList<>();

        Genre(final String name, final Set<AudioId> ids) {
            this.name = name;
            this.ids = Collections.unmodifiableSet(ids);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getLevel() {
            int level = 0;
            for (final Genre parent : parents) level = Math.max(level, parent.getLevel() + 1);
            return level;
        }

        @Override
        public Set<AudioId> getIds() {
            return ids;
        }

        @Override
        public String getDescription(final Locale locale) {
            return null;
        }

        @Override
        public List<List<AudioGenre>> pathsToRoot() {
            final List<List<AudioGenre>> paths = new ArrayList<>();
            if (parents.isEmpty()) {
                final List<AudioGenre> path = new ArrayList<>();
                path.add(this);
                paths.add(path);
                return paths;
            }
            for (final Genre parent : parents) {
                for (final List<AudioGenre> parentPath : parent.pathsToRoot()) {
                    final List<AudioGenre> path = new ArrayList<>();
                    path.add(this);
                    path.addAll(parentPath);
                    paths.add(path);
                }
            }
            return paths;
        }

        /**
         * Shortest path through the hierarchy (up and down), both ends included.
         */
        @Override
        public List<AudioGenre> findPathTo(final AudioGenre target) {
            final Map<Genre, Genre> previous = new HashMap<>();
            final Deque<Genre> queue = new ArrayDeque<>();
            previous.put(this, this);
            queue.add(this);
            while (!queue.isEmpty()) {
                final Genre current = queue.poll();
                if (current == target) {
                    final List<AudioGenre> path = new ArrayList<>();
                    for (Genre g = current; ; g = previous.get(g)) {
                        path.add(0, g);
                        if (g == this) break;
                    }
                    return path;
                }
                final List<Genre> neighbours = new ArrayList<>(current.parents);
                neighbours.addAll(current.children);
                for (final Genre next : neighbours) {
                    if (!previous.containsKey(next)) {
                        previous.put(next, current);
                        queue.add(next);
                    }
                }
            }
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
