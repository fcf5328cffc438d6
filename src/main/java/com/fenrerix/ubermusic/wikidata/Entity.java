/*
 * Wraps the RDF statements about one Wikidata item and answers questions about it: labels by
 * language, instance-of and occupation checks, property values, dates and Wikipedia article URLs.
 * The constructor indexes each statement whose subject is the item's IRI into objectsByProperty,
 * mapping predicate to its set of object values; getProperty, getProperties and getDateProperty
 * read that index. The label, type and Wikipedia lookups instead scan the stored statement list on
 * every call. The public constants are predicate and class IRIs for callers to pass in, and
 * equality depends on the id alone.
 */
package com.fenrerix.ubermusic.wikidata;

import com.fenrerix.core.rdf.Literal;
import com.fenrerix.core.rdf.Statement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for Wikidata Entities.
 */
public class Entity {
    private static final Logger LOG = LoggerFactory.getLogger(Entity.class);

    /**
     * Predicate of the label statements that getName reads.
     */
    public static final String RDFS_LABEL = "http://www.w3.org/2000/01/rdf-schema#label";

    /**
     * Predicate IRIs in the direct-property namespace; pass them to getProperty, getProperties or
     * getDateProperty.
     */
    public static final String WDT_INSTANCE_OF                  = "http://www.wikidata.org/prop/direct/P31";
    public static final String WDT_OCCUPATION                   = "http://www.wikidata.org/prop/direct/P106";
    public static final String WDT_DISCOGS_MASTER               = "http://www.wikidata.org/prop/direct/P1954";
    public static final String WDT_DISCOGS_ARTIST               = "http://www.wikidata.org/prop/direct/P1953";
    public static final String WDT_MUSICBRAINZ_RELEASE_GROUP    = "http://www.wikidata.org/prop/direct/P436";
    public static final String WDT_MUSICBRAINZ_ARTIST           = "http://www.wikidata.org/prop/direct/P434";
    public static final String WDT_IMDB_ARTIST                  = "http://www.wikidata.org/prop/direct/P345";
    public static final String WDT_TWITTER                      = "http://www.wikidata.org/prop/direct/P2002";
    public static final String WDT_FACEBOOK                     = "http://www.wikidata.org/prop/direct/P2013";
    public static final String WDT_SPOTIFY_ARTIST               = "http://www.wikidata.org/prop/direct/P1902";
    public static final String WDT_SPOTIFY_ALBUM                = "http://www.wikidata.org/prop/direct/P2205";
    public static final String WDT_SPOTIFY_TRACK                = "http://www.wikidata.org/prop/direct/P2207";
    public static final String WDT_PERFORMER                    = "http://www.wikidata.org/prop/direct/P175";
    public static final String WDT_GENRE                        = "http://www.wikidata.org/prop/direct/P136";
    public static final String WDT_LANGUAGE_OF_WORK             = "http://www.wikidata.org/prop/direct/P407";
    public static final String WDT_PUBLICATION_DATE             = "http://www.wikidata.org/prop/direct/P577";
    public static final String WDT_OFFICIAL_WEBSITE             = "http://www.wikidata.org/prop/direct/P856";
    public static final String WDT_YOU_TUBE_VIDEO               = "http://www.wikidata.org/prop/direct/P1651";
    public static final String WDT_YOU_TUBE_CHANNEL             = "http://www.wikidata.org/prop/direct/P2397";
    public static final String WDT_METRO_LYRICS                 = "http://www.wikidata.org/prop/direct/P2624";
    public static final String WDT_INSTAGRAM                    = "http://www.wikidata.org/prop/direct/P2003";
    public static final String WDT_DATE_OF_BIRTH                = "http://www.wikidata.org/prop/direct/P569";
    public static final String WDT_CITIZENSHIP                  = "http://www.wikidata.org/prop/direct/P27";
    public static final String WDT_RECORD_LABEL                 = "http://www.wikidata.org/prop/direct/P264";
    public static final String WDT_LOCATION_OF_FORMATION        = "http://www.wikidata.org/prop/direct/P740";
    public static final String WDT_RESIDENCE                    = "http://www.wikidata.org/prop/direct/P551";
    public static final String WDT_INCEPTION                    = "http://www.wikidata.org/prop/direct/P571";
    public static final String WDT_SEX_OR_GENDER                = "http://www.wikidata.org/prop/direct/P21";
    public static final String WDT_COUNTRY_OF_ORIGIN            = "http://www.wikidata.org/prop/direct/P495";
    public static final String WDT_WORK_LOCATION                = "http://www.wikidata.org/prop/direct/P937";
    public static final String WDT_INSTRUMENT                   = "http://www.wikidata.org/prop/direct/P1303";
    public static final String WDT_HAS_PART                     = "http://www.wikidata.org/prop/direct/P527";
    public static final String WDT_MEMBER_OF                    = "http://www.wikidata.org/prop/direct/P463";
    public static final String WDT_VOICE_TYPE                   = "http://www.wikidata.org/prop/direct/P412";
    public static final String WDT_FORM_OF_CREATIVE_WORK        = "http://www.wikidata.org/prop/direct/P7937";
    public static final String WDT_INFLUENCED_BY                = "http://www.wikidata.org/prop/direct/P737";
    public static final String WDT_STUDENT_OF                   = "http://www.wikidata.org/prop/direct/P1066";
    public static final String WDT_EDUCATED_AT                  = "http://www.wikidata.org/prop/direct/P69";
    public static final String WDT_ETHNIC_GROUP                 = "http://www.wikidata.org/prop/direct/P172";
    public static final String WDT_RECORDING_OR_PERFORMANCE_OF = "http://www.wikidata.org/prop/direct/P2550";

    /**
     * Item IRIs meant as objects, for example as the argument to isInstanceOf or hasOccupation.
     */
    public static final String WD_SONG = "http://www.wikidata.org/entity/Q7366";
    public static final String WD_ALBUM = "http://www.wikidata.org/entity/Q482994";
    public static final String WD_MUSICIAN = "http://www.wikidata.org/entity/Q639669";
    public static final String WD_SINGER = "http://www.wikidata.org/entity/Q177220";
    public static final String WD_RAPPER = "http://www.wikidata.org/entity/Q2252262";
    public static final String WD_CHOREOGRAPHER = "http://www.wikidata.org/entity/Q2490358";
    public static final String WD_DANCER = "http://www.wikidata.org/entity/Q5716684";
    public static final String WD_GUITARIST = "http://www.wikidata.org/entity/Q855091";
    public static final String WD_SINGER_SONGWRITER = "http://www.wikidata.org/entity/Q488205";
    public static final String WD_SONGWRITER = "http://www.wikidata.org/entity/Q753110";
    public static final String WD_DISC_JOCKEY = "http://www.wikidata.org/entity/Q130857";
    public static final String WD_RECORD_PRODUCER = "http://www.wikidata.org/entity/Q183945";
    public static final String WD_COMPOSER = "http://www.wikidata.org/entity/Q36834";
    public static final String WD_DRUMMER = "http://www.wikidata.org/entity/Q386854";
    public static final String WD_BASS_GUITARIST = "http://www.wikidata.org/entity/Q21504978";
    public static final String WD_PIANIST = "http://www.wikidata.org/entity/Q486748";
    public static final String WD_CLARINETIST = "http://www.wikidata.org/entity/Q118865";
    public static final String WD_SAXOPHONIST = "http://www.wikidata.org/entity/Q12800682";
    public static final String WD_OBOIST = "http://www.wikidata.org/entity/Q16003954";
    public static final String WD_TRUMPETER = "http://www.wikidata.org/entity/Q17093672";
    public static final String WD_VIOLINIST = "http://www.wikidata.org/entity/Q1259917";
    public static final String WD_JAZZ_MUSICIAN = "http://www.wikidata.org/entity/Q15981151";
    public static final String WD_MUSICAL_ENSEMBLE = "http://www.wikidata.org/entity/Q2088357";
    public static final String WD_BAND = "http://www.wikidata.org/entity/Q215380";
    public static final String WD_CONDUCTOR = "http://www.wikidata.org/entity/Q158852";
    public static final String WD_COMPILATION_ALBUM = "http://www.wikidata.org/entity/Q222910";

    private final String id;
    private final String iri;
    private final List<Statement> statements;
    /**
     * Filled once in the constructor; sets merge duplicate values, and their iteration order is
     * unspecified, which decides what getProperty returns.
     */
    private final Map<String, Set<String>> objectsByProperty = new HashMap<>();

    public Entity(final String id, final List<Statement> statements) {
        this.id = id;
        this.statements = statements;
        // For example, id "Q7366" gives the same IRI as WD_SONG.
        this.iri = "http://www.wikidata.org/entity/" + id;
        // Only statements about this item are indexed; statements with other subjects, such as the
        // article statements that getWikipediaURL reads, stay only in the list.
        this.statements.stream().filter(statement -> iri.equals(statement.getSubject().get()))
            .forEach((statement) -> {
                final String key = statement.getPredicate().get();
                final Set<String> objects = objectsByProperty.computeIfAbsent(key, k -> new HashSet<>());
                objects.add(statement.getObject().get());
            });
    }

    public String getId() {
        return id;
    }

    public String getIRI() {
        return iri;
    }

    /**
     * Only language codes are compared, so en_US matches a label tagged "en"; the first matching
     * label in list order wins, and null means none matched.
     */
    public String getName(final Locale locale) {
        // A null locale falls back to the default-locale, English, then any-language order of
        // getName.
        if (locale == null) return getName();
        return statements.stream()
                .filter(statement -> iri.equals(statement.getSubject().get()))
                .filter(statement -> RDFS_LABEL.equals(statement.getPredicate().get()))
                .filter(statement -> statement.getObject() instanceof Literal)
                .filter(statement -> locale.getLanguage().equals(new Locale(((Literal)statement.getObject()).getLanguage()).getLanguage()))
                .map(statement -> statement.getObject().get())
                .findFirst().orElse(null);
    }

    public String getName() {
        // Locale.getDefault() is never null, so this call cannot loop back into getName().
        String name = getName(Locale.getDefault());
        if (name != null) return name;
        name = getName(Locale.ENGLISH);
        if (name != null) return name;
        // a label in any language is better than none at all
        return statements.stream()
                .filter(statement -> iri.equals(statement.getSubject().get()))
                .filter(statement -> RDFS_LABEL.equals(statement.getPredicate().get()))
                .filter(statement -> statement.getObject() instanceof Literal)
                .map(statement -> statement.getObject().get())
                .findFirst().orElse(null);
    }

    /**
     * A null class IRI gives false, as does an item with no instance-of statements.
     */
    public boolean isInstanceOf(final String classIRI) {
        return classIRI != null && statements.stream()
                .filter(statement -> iri.equals(statement.getSubject().get()))
                .filter(statement -> WDT_INSTANCE_OF.equals(statement.getPredicate().get()))
                .anyMatch(statement -> classIRI.equals(statement.getObject().get()));
    }

    public boolean hasOccupation(final String entityIRI) {
        return entityIRI != null && statements.stream()
                .filter(statement -> iri.equals(statement.getSubject().get()))
                .filter(statement -> WDT_OCCUPATION.equals(statement.getPredicate().get()))
                .anyMatch(statement -> entityIRI.equals(statement.getObject().get()));

    }

    /**
     * Returns a new set of class IRIs, empty when the item has no instance-of statements.
     */
    public Set<String> getInterfaces() {
        return statements.stream()
                .filter(statement -> iri.equals(statement.getSubject().get()))
                .filter(statement -> WDT_INSTANCE_OF.equals(statement.getPredicate().get()))
                .map(statement -> statement.getObject().get())
                .collect(Collectors.toSet());
    }

    /**
     * Expects values such as "2001-02-03T00:00:00Z", read as UTC; any other format is logged and
     * gives null. A new formatter per call is used because SimpleDateFormat is not thread-safe.
     */
    public Date getDateProperty(final String propertyIRI) {
        final String date = getProperty(propertyIRI);
        if (date == null) return null;
        try {
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(date);
        } catch (ParseException e) {
            LOG.error("Failed to parse " + date, e);
        }
        return null;
    }

    public String getProperty(final String propertyIRI) {
        if (propertyIRI == null) return null;
        final Set<String> properties = getProperties(propertyIRI);
        // With several values, which one is returned follows HashSet iteration order, not
        // statement order.
        return properties.isEmpty() ? null : properties.iterator().next();
    }

    public Set<String> getProperties(final String propertyIRI) {
        // A null IRI gives null, but an unknown property gives an empty set; the copy keeps
        // callers from changing the index.
        if (propertyIRI == null) return null;
        final Set<String> strings = objectsByProperty.get(propertyIRI);
        return strings == null ? new HashSet<>() : new HashSet<>(strings);
    }

    /**
     * First collects subjects that contain "wikipedia.org" and have schema.org Article as an
     * object, with no check of the predicate, then returns the first one whose inLanguage value
     * has the locale's language.
     */
    public String getWikipediaURL(final Locale locale) {
        if (locale == null) return getWikipediaURL();
        final Set<String> articles = statements.stream()
                .filter(statement -> "http://schema.org/Article".equals(statement.getObject().get()))
                .filter(statement -> statement.getSubject().get().contains("wikipedia.org"))
                .map(statement -> statement.getSubject().get())
                .collect(Collectors.toSet());

        return statements.stream()
                .filter(statement -> articles.contains(statement.getSubject().get()))
                .filter(statement -> "http://schema.org/inLanguage".equals(statement.getPredicate().get()))
                .filter(statement -> locale.getLanguage().equals(new Locale(statement.getObject().get()).getLanguage()))
                .map(statement -> statement.getSubject().get())
                .findFirst().orElse(null);

    }

    /**
     * Same fallback as getName(): default locale, then English, then any article in list order.
     */
    public String getWikipediaURL() {
        String url = getWikipediaURL(Locale.getDefault());
        if (url != null) return url;
        url = getWikipediaURL(Locale.ENGLISH);
        if (url != null) return url;
        return statements.stream()
                .filter(statement -> "http://schema.org/Article".equals(statement.getObject().get()))
                .filter(statement -> statement.getSubject().get().contains("wikipedia.org"))
                .map(statement -> statement.getSubject().get())
                .findFirst().orElse(null);
    }

    public List<Statement> getStatements() {
        // A read-only view that still reflects any change made through the list passed to the
        // constructor.
        return Collections.unmodifiableList(statements);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Entity entity = (Entity)o;

        // Two entities with the same id are equal even with different statements, which matches
        // hashCode.
        return id != null ? id.equals(entity.id) : entity.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Entity{" +
                "iri='" + getIRI() + '\'' +
                '}';
    }
}
