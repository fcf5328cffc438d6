/*
 * Maps a song to Wikidata entities. lookup first finds the artist, then the album and recording,
 * whose name searches are tied to that artist's id, and then the work the recording is of; it
 * wraps them in one WikidataSong. Each find tries the song's Wikidata id, then other ids through
 * search, then the name. getEntity downloads an entity's JSON and turns its labels, claims and
 * Wikipedia sitelinks into RDF statements, with toObject converting each claim value. The instance
 * shares baseURL and a lazily built genre ontology across calls.
 */
package com.fenrerix.ubermusic.wikidata;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.WebService;
import com.fenrerix.core.rdf.Literal;
import com.fenrerix.core.rdf.Resource;
import com.fenrerix.core.rdf.Statement;
import com.fenrerix.genres.GenreOntology;
import com.fenrerix.genres.rdf.WikidataOntology;
import com.fenrerix.ubermusic.UberMusic;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Looks songs up in Wikidata: finds the entities of a song's artist, album and recording, by the
 * ids the song carries or by name, through Wikidata's search (haswbstatement), and reads entities
 * as {@link Entity}s. The service's address is the system property {@code wikidata.url}.
 */
public class Wikidata extends WebService implements UberMusic {

    private static final Logger LOG = LoggerFactory.getLogger(Wikidata.class);
    /**
     * Prefix of entity IRIs; toObject builds entity values from it, and lookup strips it again to
     * get a bare id.
     */
    private static final String ENTITY = "http://www.wikidata.org/entity/";
    /**
     * Prefix of direct-claim predicates, so property P434 becomes DIRECT + "P434".
     */
    private static final String DIRECT = "http://www.wikidata.org/prop/direct/";

    /**
     * Paths such as "w/api.php" are appended without a slash, so an overriding value must end with
     * '/'.
     */
    private final String baseURL = System.getProperty("wikidata.url", "https://www.wikidata.org/");
    /**
     * Built on first use and guarded by this object's lock through the synchronized getter.
     */
    private GenreOntology genreOntology;

    public Wikidata() {
        setUserAgent("AudioClient/5.2 +https://www.client.example");
        setRequestDelay(100);
        setReadTimeOut(10000);
        setConnectTimeOut(5000);
        setAcceptGzipContentEncoding(true);
    }

    /**
     * The ontology Wikidata's genres (P136) are mapped with.
     */
    public synchronized GenreOntology getGenreOntology() {
        // Synchronization makes concurrent first callers share a single ontology instance.
        if (genreOntology == null) genreOntology = new WikidataOntology();
        return genreOntology;
    }

    /**
     * The song's artist, album and recording as Wikidata knows them, as one {@link WikidataSong},
     * or an empty list if Wikidata knows not even the artist.
     */
    @Override
    public List<AudioSong> lookup(final AudioSong song) throws IOException {
        try {
            // The artist is found first because the album and recording name searches need its id.
            // The album artist is preferred when it is non-blank. The name fallback only requires
            // that some P434 statement exists.
            final Entity artist = find(song.getArtistIds(), "Wikidata Artist Id", new String[][] {
                    {"MusicBrainz Artist Id", "P434", ""}, {"Discogs Artist URL", "P1953", "http://www.discogs.com/artist/"}},
                    song.getAlbumArtist() != null && !song.getAlbumArtist().isBlank() ? song.getAlbumArtist() : song.getArtist(), "P434");
            // Without an artist nothing else can be constrained, so the whole lookup yields no
            // song.
            if (artist == null) return Collections.emptyList();
            final Entity album = find(song.getAlbumIds(), "Wikidata Album Id", new String[][] {
                    {"Discogs Master URL", "P1954", "http://www.discogs.com/master/"}}, song.getAlbum(), "P175=" + artist.getId());
            // Album and recording may each be null; WikidataSong receives them as they are.
            final Entity recording = find(song.getTrackIds(), "Wikidata Track Id", new String[][] {
                    {"Spotify Track Id", "P2207", ""}, {"YouTube Id", "P1651", ""}}, song.getName(), "P175=" + artist.getId());
            final String songId = recording == null ? null : recording.getProperty(Entity.WDT_RECORDING_OR_PERFORMANCE_OF);
            final Entity work = songId == null ? null : getEntity(songId.substring(ENTITY.length()));
            return Collections.singletonList(new WikidataSong(this, artist, album, recording, work));
        } catch (final ParseException e) {
            // JSON parse failures are rethrown as IOException so callers see a single failure
            // type.
            throw new IOException("Failed to parse Wikidata response.", e);
        }
    }


    /**
     * Finds an entity: by its Wikidata id among the ids, else by another id (generator name,
     * property, prefix the id's value carries), else by name and a statement it must have.
     */
    private Entity find(final Iterable<AudioId> ids, final String wikidataGenerator, final String[][] otherIds,
                        final String name, final String statement) throws IOException, ParseException {
        // A Wikidata id already on the song wins and costs one fetch, with no search.
        for (final AudioId id : ids) {
            if (wikidataGenerator.equals(id.getGeneratorName())) return getEntity(id.getId());
        }
        // Other ids are tried in the order of otherIds, then in the order of the song's ids; a
        // search miss moves on to the next pair.
        for (final String[] other : otherIds) {
            for (final AudioId id : ids) {
                if (other[0].equals(id.getGeneratorName()) && id.getId().startsWith(other[2])) {
                    final String found = search("haswbstatement:" + other[1] + "=" + id.getId().substring(other[2].length()));
                    if (found != null) return getEntity(found);
                }
            }
        }
        // A null or blank name ends the search with null, with no request.
        if (name == null || name.isBlank()) return null;
        // Quotes are removed so the name stays one quoted phrase, e.g. haswbstatement:P175=Q1
        // "Some Album".
        final String found = search("haswbstatement:" + statement + " \"" + name.replace("\"", "") + "\"");
        return found == null ? null : getEntity(found);
    }

    /**
     * The id of the first entity Wikidata's search finds, or null.
     */
    private String search(final String query) throws IOException, ParseException {
        // srlimit=1 asks for only the best hit. The query is URL-encoded because it contains
        // spaces, quotes and '='.
        final JSONObject answer = getJSONObject(baseURL + "w/api.php?action=query&list=search&format=json&srlimit=1&srsearch="
                + URLEncoder.encode(query, StandardCharsets.UTF_8), StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS);
        final JSONArray hits = (JSONArray) ((JSONObject) answer.get("query")).get("search");
        // The guard avoids building the log string when debug is off.
        if (LOG.isDebugEnabled()) LOG.debug("Search " + query + ": " + hits);
        // The hit's title is used as the entity id for getEntity. No hit gives null.
        return hits.isEmpty() ? null : (String) ((JSONObject) hits.get(0)).get("title");
    }

    /**
     * The entity with the given id (e.g. "Q1299"): its labels, its direct statements and its
     * Wikipedia articles, as RDF statements.
     */
    public Entity getEntity(final String id) throws IOException, ParseException {
        // The answer nests the entity under "entities" keyed by the same id.
        final JSONObject answer = getJSONObject(baseURL + "wiki/Special:EntityData/" + id + ".json", StandardCharsets.UTF_8, getMaxAge(), TimeUnit.MILLISECONDS);
        final JSONObject entity = (JSONObject) ((JSONObject) answer.get("entities")).get(id);
        final String iri = ENTITY + id;
        final List<Statement> statements = new ArrayList<>();
        // A missing section is treated as empty, so an entity with no labels, claims or sitelinks
        // still gives an Entity.
        final Map<String, JSONObject> labels = entity.get("labels") == null ? Collections.emptyMap() : (JSONObject) entity.get("labels");
        // One rdfs:label literal is added per language, tagged with that language.
        for (final JSONObject label : labels.values()) {
            statements.add(new Statement(new Resource(iri), new Resource(Entity.RDFS_LABEL),
                    new Literal((String) label.get("value"), (String) label.get("language"))));
        }
        final Map<String, JSONArray> claims = entity.get("claims") == null ? Collections.emptyMap() : (JSONObject) entity.get("claims");
        for (final Map.Entry<String, JSONArray> claim : claims.entrySet()) {
            // Every value of a property becomes its own statement, whatever its rank.
            for (final Object value : claim.getValue()) {
                final JSONObject snak = (JSONObject) ((JSONObject) value).get("mainsnak");
                final JSONObject dataValue = (JSONObject) snak.get("datavalue");
                // Snaks without a datavalue add nothing.
                if (dataValue != null) {
                    statements.add(new Statement(new Resource(iri), new Resource(DIRECT + claim.getKey()), toObject(dataValue)));
                }
            }
        }
        final Map<String, JSONObject> sitelinks = entity.get("sitelinks") == null ? Collections.emptyMap() : (JSONObject) entity.get("sitelinks");
        for (final JSONObject sitelink : sitelinks.values()) {
            final String site = (String) sitelink.get("site");
            final String url = (String) sitelink.get("url");
            // Only Wikipedia links are kept. For example, "commonswiki" ends in "wiki" but its URL
            // lacks wikipedia.org, so it is skipped.
            if (site == null || url == null || !site.endsWith("wiki") || !url.contains("wikipedia.org")) continue;
            // Each article yields three statements: it is an Article, it is about this entity, and
            // it has a language.
            statements.add(new Statement(new Resource(url), new Resource("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), new Resource("http://schema.org/Article")));
            statements.add(new Statement(new Resource(url), new Resource("http://schema.org/about"), new Resource(iri)));
            // The language comes from the site name, e.g. "enwiki" gives "en" and "zh_yuewiki"
            // gives "zh-yue".
            statements.add(new Statement(new Resource(url), new Resource("http://schema.org/inLanguage"),
                    new Literal(site.substring(0, site.length() - "wiki".length()).replace('_', '-'), null)));
        }
        return new Entity(id, statements);
    }

    /**
     * The object of a statement as Wikidata's RDF gives it: an entity IRI, or a plain value (times
     * without their leading "+").
     */
    private static com.fenrerix.core.rdf.Value toObject(final JSONObject dataValue) {
        final Object value = dataValue.get("value");
        switch ((String) dataValue.get("type")) {
            case "wikibase-entityid":
                // Entity values become IRIs, so they can be followed with getEntity after
                // stripping ENTITY.
                return new Resource(ENTITY + ((JSONObject) value).get("id"));
            case "time":
                final String time = (String) ((JSONObject) value).get("time");
                // "+1959-08-17T00:00:00Z" becomes "1959-08-17T00:00:00Z". Values without '+' are
                // kept as they are.
                return new Literal(time.startsWith("+") ? time.substring(1) : time, null);
            case "monolingualtext":
                return new Literal((String) ((JSONObject) value).get("text"), (String) ((JSONObject) value).get("language"));
            case "quantity":
                // Every '+' is removed, so an amount "+12" gives "12".
                return new Literal(((JSONObject) value).get("amount").toString().replace("+", ""), null);
            default:
                // Strings and other types become the text of their value.
                return new Literal(String.valueOf(value), null);
        }
    }
}
