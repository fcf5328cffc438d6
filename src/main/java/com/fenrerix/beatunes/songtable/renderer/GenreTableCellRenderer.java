/*
 * Shows a genre name and, when the genre ontologies place it under a root genre with a different
 * name, appends that root in parentheses; it also builds Wikipedia-sourced HTML tooltips.
 * formatProperty looks the genre up in the localized ontology, with DBpedia, Wikidata and the
 * international ontology as further sources. It takes the match with the lowest level and stores
 * the chosen root in rootGenre. getToolTipText uses that field as its fallback, so its result
 * depends on formatProperty having last run for the same cell. Searching uses the plain base
 * formatting, without the root suffix.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioGenre;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.genres.GenreOntology;
import com.fenrerix.genres.rdf.DBpediaOntology;
import com.fenrerix.genres.rdf.FenrerixIntlOntology;
import com.fenrerix.genres.rdf.FenrerixLocalizedOntology;
import com.fenrerix.genres.rdf.WikidataOntology;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class GenreTableCellRenderer extends StringTableCellRenderer<String> {
    /**
     * Set by each formatProperty call and shared across all cells, so it always holds the root of
     * the most recently formatted genre, or null.
     */
    private AudioGenre rootGenre;

    public GenreTableCellRenderer(Property<String> property) {
        super(property, true);
    }

    @Override
    protected String formatProperty(String genre) {
        String description = genre;
        if (getApplication() != null && genre != null && !genre.isBlank()) {
            final PluginManager pluginManager = getApplication().getPluginManager();
            final GenreOntology localized = pluginManager.getImplementation(FenrerixLocalizedOntology.class);
            final GenreOntology dbpedia = pluginManager.getImplementation(DBpediaOntology.class);
            final GenreOntology fenrerix = pluginManager.getImplementation(FenrerixIntlOntology.class);
            final GenreOntology wikidata = pluginManager.getImplementation(WikidataOntology.class);
            // The match with the smallest level is taken; for example, of matches at levels 3 and
            // 1, the level-1 genre is used.
            AudioGenre leafGenre = localized.getGenres(genre.strip(), Arrays.asList(dbpedia, fenrerix, wikidata))
                    .stream()
                    .min(Comparator.comparingInt(AudioGenre::getLevel))
                    .orElse(null);
            if (leafGenre != null) {
                // The last element of each path is a root. Roots whose name appears in the
                // original text, ignoring case, sort first because false compares before true; for
                // "Jazz Fusion" with roots Jazz and Rock, Jazz is chosen.
                rootGenre = leafGenre.pathsToRoot().stream()
                        .map(path -> path.get(path.size() - 1))
                        .min((g1, g2) -> Boolean.compare(!genre.toLowerCase().contains(g1.getName().toLowerCase()), !genre.toLowerCase().contains(g2.getName().toLowerCase())))
                        .orElse(null);
                // A suffix is added only if the names differ both ignoring case and after
                // normalization, e.g. "Bebop" with root Jazz becomes "Bebop (Jazz)".
                if (rootGenre != null && isDifferentGenreName(description, rootGenre.getName())) {
                    description = description + " (" + rootGenre.getName() + ")";
                }
            } else {
                rootGenre = null;
            }
        } else {
            rootGenre = null;
        }
        return description;
    }

    private boolean isDifferentGenreName(String genre1, String genre2) {
         if (genre1 == null || genre2 == null) {
             return false;
         }
         if (genre2.equalsIgnoreCase(genre1)) {
             return false;
         }
         // Normalization also treats spellings as equal when AudioMetaDataNormalizer maps them to
         // the same form, not only case variants.
         String genreName1 = AudioMetaDataNormalizer.normalizeGenre(genre1);
         String genreName2 = AudioMetaDataNormalizer.normalizeGenre(genre2);
         return !genreName1.equals(genreName2);
    }

    @Override
    protected String searchableProperty(String value) {
        // The base formatting is used so that searches match the stored genre text, not the
        // appended root name.
        return (String) super.formatProperty(value);
    }

    @Override
    protected String getToolTipText(String value, Object event) {
        if (!isShowTooltip()) return null;
        if (getApplication() == null || value == null || value.isBlank())
            return super.getToolTipText(value, event);
        final PluginManager pluginManager = getApplication().getPluginManager();
        final GenreOntology wikipedia = pluginManager.getImplementation(DBpediaOntology.class);
        final List<GenreOntology> ontologies = Arrays.asList(pluginManager.getImplementation(FenrerixIntlOntology.class),
                pluginManager.getImplementation(FenrerixLocalizedOntology.class),
                pluginManager.getImplementation(WikidataOntology.class));
        // Relies on rootGenre from the last formatProperty call.
        String rootDescription = describeGenre(rootGenre);
        // The first ontology match that has a description in the application's locale wins. If
        // none has one, the root's description is used, and failing that the base tooltip.
        return wikipedia.getGenres(value.strip(), ontologies).stream()
                .map(genre -> genre.getDescription(getApplication().getLocale()))
                .filter(Objects::nonNull)
                .map(GenreTableCellRenderer::formatTooltipHtml)
                .findFirst()
                .orElse(rootDescription == null ? super.getToolTipText(value, event) : rootDescription);
    }

    private String describeGenre(AudioGenre genre) {
        if (genre == null) return null;
        String description = genre.getDescription(getApplication().getLocale());
        if (description != null) return description;
        // When the root has no description of its own, each of its ids is looked up as an IRI in
        // the DBpedia ontology, and the first description found is used.
        final GenreOntology wikipedia = getApplication().getPluginManager().getImplementation(DBpediaOntology.class);
        return genre.getIds().stream()
                .map(url -> wikipedia.getGenreWithIRI(url.getId()))
                .filter(Objects::nonNull)
                .map(ontologyGenre -> ontologyGenre.getDescription(getApplication().getLocale()))
                .filter(Objects::nonNull)
                .map(GenreTableCellRenderer::formatTooltipHtml)
                .findFirst()
                .orElse(null);
    }

    /**
     * Once a line reaches 50 characters, the next space is replaced by a line break. Length is
     * counted on the HTML-converted text, so escaped characters count at their markup length. A
     * Wikipedia credit line is always appended.
     */
    private static String formatTooltipHtml(String text) {
        if (text == null) return null;
        text = HTMLSupport.toHTML(text);
        final StringBuilder tooltip = new StringBuilder(text.length() + 30);
        tooltip.append("<html>");
        int lineLength = 0;
        for (final char c : text.toCharArray()) {
            if (c == ' ') {
                if (lineLength < 50) {
                    tooltip.append(c);
                    lineLength++;
                } else {
                    tooltip.append("<br>");
                    lineLength = 0;
                }
            } else {
                tooltip.append(c);
                lineLength++;
            }
        }
        tooltip.append("<br><br>Wikipedia</html>");
        return tooltip.toString();
    }
}
