/*
 * Tests Wikidata entity lookup and DBpedia abstracts against two local servers started once for
 * the class. The Wikidata data links a recording and an album to an artist through P175 claims,
 * and gives the artist and the recording further string claims and the artist an English sitelink.
 * Lookup must resolve a song's artist, title and album to these entities. The second test takes
 * the artist's Wikipedia URL from the lookup result, turns it into a DBpedia id and reads the
 * comment statements for it. Both server URLs are set as system properties before any test and
 * cleared after all of them.
 */
package com.fenrerix.ubermusic.wikidata;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.rdf.Literal;
import com.fenrerix.core.rdf.Statement;
import com.fenrerix.ubermusic.dbpedia.DBpedia;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import servers.dbpedia.DBpediaServer;
import servers.wikidata.WikidataServer;

/**
 * Wikidata and DBpedia against their replacement servers: a library song's artist, album and recording with their
 * ids (the open-in actions), and the artist's Wikipedia abstract (album info).
 */
class WikidataTest {

    private static WikidataServer wikidata;
    private static DBpediaServer dbpedia;

    @BeforeAll
    static void start() throws Exception {
        // Q1 is the artist, Q2 an album and Q3 a recording. Q2 and Q3 point back to Q1 through
        // P175, which is the only link between the entities in this data.
        wikidata = new WikidataServer(0, (JSONObject) JSONValue.parse("{\"entities\": {"
                + "\"Q1\": {\"labels\": {\"en\": {\"language\": \"en\", \"value\": \"Young Knives\"}},"
                + "  \"claims\": {\"P434\": [" + claim("\"string\"", "\"8f5b2f6e-0000-4000-8000-000000000001\"") + "],"
                + "    \"P2397\": [" + claim("\"string\"", "\"UCyoungknives\"") + "]},"
                + "  \"sitelinks\": {\"enwiki\": {\"site\": \"enwiki\", \"title\": \"Young Knives\", \"url\": \"https://en.wikipedia.org/wiki/Young_Knives\"}}},"
                + "\"Q2\": {\"labels\": {\"en\": {\"language\": \"en\", \"value\": \"Voices of Animals and Men\"}},"
                + "  \"claims\": {\"P175\": [" + claim("\"wikibase-entityid\"", "{\"id\": \"Q1\"}") + "]}},"
                + "\"Q3\": {\"labels\": {\"en\": {\"language\": \"en\", \"value\": \"Turn Tail\"}},"
                + "  \"claims\": {\"P175\": [" + claim("\"wikibase-entityid\"", "{\"id\": \"Q1\"}") + "],"
                + "    \"P1651\": [" + claim("\"string\"", "\"ytTurnTail\"") + "],"
                + "    \"P577\": [" + claim("\"time\"", "{\"time\": \"+2006-07-31T00:00:00Z\"}") + "]}}}}"));
        // Two triples in N-Triples form; the comment on the second resource must not show up among
        // the statements read for the first.
        dbpedia = new DBpediaServer(0, List.of(
                "<http://dbpedia.org/resource/Young_Knives> <http://www.w3.org/2000/01/rdf-schema#comment> \"Young Knives are a band from Ashby.\"@en .",
                "<http://dbpedia.org/resource/Other> <http://www.w3.org/2000/01/rdf-schema#comment> \"Other.\"@en ."));
        System.setProperty("wikidata.url", wikidata.getURL());
        System.setProperty("dbpedia.url", dbpedia.getURL());
    }

    /**
     * Wraps a type and a raw JSON value, each passed already quoted or as an object, in the
     * mainsnak and datavalue nesting that each claim here uses.
     */
    private static String claim(final String type, final String value) {
        return "{\"mainsnak\": {\"datavalue\": {\"type\": " + type + ", \"value\": " + value + "}}}";
    }

    @AfterAll
    static void stop() {
        // Stops both servers before clearing their properties.
        wikidata.stop();
        dbpedia.stop();
        System.clearProperty("wikidata.url");
        System.clearProperty("dbpedia.url");
    }

    @Test
    void findsArtistAlbumAndRecordingOfALibrarySong() throws Exception {
        // All three fields are given, and exactly one song is expected back.
        final List<AudioSong> songs = new Wikidata().lookup(song("artist", "Young Knives", "name", "Turn Tail", "album", "Voices of Animals and Men"));
        assertEquals(1, songs.size());
        final WikidataSong song = (WikidataSong) songs.get(0);
        assertEquals("Turn Tail", song.getName());
        assertEquals("Voices of Animals and Men", song.getAlbum());
        // The year comes from the P577 time value, whose string begins with a plus sign and then
        // the four-digit year.
        assertEquals(2006, song.getYear());
        // The track ids hold exactly the P1651 string under "YouTube Id" and the entity id Q3
        // under "Wikidata Track Id"; Map equality rules out any other generator.
        assertEquals(Map.of("YouTube Id", "ytTurnTail", "Wikidata Track Id", "Q3"), ids(song.getTrackIds()));
        assertEquals("Q1", ids(song.getArtistIds()).get("Wikidata Artist Id"));
        assertEquals("UCyoungknives", ids(song.getArtistIds()).get("YouTube Channel Id"));
        // An artist with no matching entity yields an empty list.
        assertTrue(new Wikidata().lookup(song("artist", "Nobody", "name", "Nothing")).isEmpty());
    }

    @Test
    void readsTheArtistsWikipediaAbstractFromDBpedia() throws Exception {
        // No album is given here, yet the lookup must still find the song.
        final WikidataSong song = (WikidataSong) new Wikidata().lookup(song("artist", "Young Knives", "name", "Turn Tail")).get(0);
        // The URL comes from the artist entity's enwiki sitelink.
        final String article = song.getArtistEntity().getWikipediaURL(Locale.ENGLISH);
        assertEquals("https://en.wikipedia.org/wiki/Young_Knives", article);
        // toDBpediaId turns the article URL into the resource id that the DBpedia server is asked
        // for.
        final List<Statement> statements = new DBpedia().getStatements(DBpedia.toDBpediaId(article));
        // Keeps only comment statements and unwraps their literal values, so exactly the first
        // resource's English abstract is expected.
        assertEquals(List.of("Young Knives are a band from Ashby."), statements.stream()
                .filter(s -> "http://www.w3.org/2000/01/rdf-schema#comment".equals(s.getPredicate().get()))
                .map(s -> ((Literal) s.getObject()).get()).collect(Collectors.toList()));
    }

    /**
     * Collectors.toMap throws IllegalStateException if two ids share a generator name, so the
     * asserts that use this also check that each generator appears only once.
     */
    private static Map<String, String> ids(final Set<AudioId> ids) {
        return ids.stream().collect(Collectors.toMap(AudioId::getGeneratorName, AudioId::getId));
    }
}
