/*
 * Keeps a precomputed table of similar artists as CSV files, one file per artist id, and answers
 * lookups from it. The constructor walks every bundled CSV to fill two name-to-id maps, which
 * getMusicBrainzArtistId then queries. getSimilarArtists loads a single file by id. One private
 * reader parses both the bundled resources and local files, so the layout that write produces must
 * stay in step with it. The private fetch and buildBase routines, driven from main, query LastFM
 * and regenerate the files under a source-tree path, using the maps loaded at construction to
 * decide which artists to cover.
 */
package com.fenrerix.ubermusic.lastfm;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.core.cache.LRUCache;
import com.fenrerix.ubermusic.Artist;
import com.fenrerix.ubermusic.Similarity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimilarArtists {

    private static final Logger LOG = LoggerFactory.getLogger(SimilarArtists.class);

    /**
     * The path is relative and resolves against the working directory, so the generating routines
     * land in the source tree only when they run from the directory that holds the ubermusic
     * module.
     */
    private static final String BASE_PATH = "ubermusic/src/main/resources/com/fenrerix/ubermusic/lastfm/";

    /**
     * Maps exact, stripped names to ids. It is filled from the head lines of each file read and
     * from each similar-artist row, and a later entry for the same name overwrites an earlier one.
     */
    private final Map<String, String> artistToMBID = new HashMap<>();
    /**
     * Holds the same ids keyed by normalized name and serves as the fallback lookup. Only
     * similar-artist rows feed it, not the head artist of each file.
     */
    private final Map<String, String> normArtistToMBID = new HashMap<>();

    /**
     * Load failures are only logged, so an instance can end up with empty or partly filled maps
     * instead of failing.
     */
    public SimilarArtists() {
        try {
            buildArtistMBIDMaps();
        } catch (URISyntaxException | IOException e) {
            LOG.error(e.toString(), e);
        }
    }

    /**
     * Returns an empty list when no bundled file exists for the id, and otherwise the parsed rows.
     * Reading also records that file's head artist in artistToMBID as a side effect.
     */
    public List<Similarity<AudioArtist>> getSimilarArtists(final String mbid) throws IOException {
        // getResourceName yields a relative name, so it resolves against this class's own package.
        final URL resource = SimilarArtists.class.getResource(getResourceName(mbid));
        if (resource == null) {
            return Collections.emptyList();
        }
        return readSimilarities(resource);
    }

    public String getMusicBrainzArtistId(final String artist) {
        // Null or blank input returns null without touching the maps.
        if (artist == null || artist.isBlank()) return null;
        final String trimmedArtist = artist.strip();
        final String mbid =  artistToMBID.get(trimmedArtist);
        if (mbid != null) return mbid;
        // This is reached only when the exact stripped name misses, so a spelling variant that
        // normalizes to the same key still finds the id.
        return normArtistToMBID.get(AudioMetaDataNormalizer.normalizeArtist(trimmedArtist, null));
    }

    private void buildArtistMBIDMaps() throws URISyntaxException, IOException {
        // Locates the compiled class itself to find the resource directory beside it, whether that
        // class sits in a jar or a plain directory.
        final URI uri = SimilarArtists.class.getResource(getClass().getSimpleName() + ".class").toURI();
        final Path path;
        // A jar URI needs a zip file system. If one is already open for this jar, newFileSystem
        // throws and the existing one is reused.
        if (uri.getScheme().equals("jar")) {
            FileSystem fileSystem;
            try {
                fileSystem = FileSystems.newFileSystem(uri, Collections.emptyMap());
            } catch (FileSystemAlreadyExistsException e) {
                fileSystem = FileSystems.getFileSystem(uri);
            }
            path = fileSystem.getPath("/" + getClass().getName().replace('.', '/') + ".class");
        } else {
            path = Paths.get(uri);
        }
        // A depth of 2 matches the layout from getResourceName: the similarartist directory, a
        // two-character subdirectory, then the CSV file.
        final Path similarartist = path.getParent().resolve("similarartist");
        // The tree is walked once only to count files for the log, then walked again to load them.
        final long count = Files.walk(similarartist, 2)
                .filter(p -> p.toString().endsWith(".csv"))
                .count();
        LOG.info("Found " + count + " similarity CSV files.");
        Files.walk(similarartist, 2)
                .filter(p -> p.toString().endsWith(".csv"))
                .forEach(p -> {
                    try {
                        final List<Similarity<AudioArtist>> similarities = readSimilarities(p);
                        similarities.forEach(s -> {
                            final String name = s.get().getName();
                            // Takes the first id of each row's artist, which readSimilarities
                            // builds from the row's id column.
                            final String id = s.get().getIds().iterator().next().getId();
                            artistToMBID.put(name, id);
                            normArtistToMBID.put(AudioMetaDataNormalizer.normalizeArtist(name, null), id);
                        });
                    } catch (IOException e) {
                        LOG.error(e.toString(), e);
                    }
                });
    }

    private List<Similarity<AudioArtist>> readSimilarities(final Path path) throws IOException {
        try (final BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return readSimilarities(reader);
        }
    }

    private List<Similarity<AudioArtist>> readSimilarities(final URL url) throws IOException {
        try (final BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return readSimilarities(reader);
        }
    }

    /**
     * Expects a name line, an id line, a blank line, then tab-separated rows of id, similarity and
     * name, as write produces. For example, the row "x\t0.85\tSome Band" becomes an Artist named
     * Some Band with id x and similarity 0.85. A row with fewer than three fields, or a
     * non-numeric second field, throws a runtime exception rather than an IOException.
     */
    private List<Similarity<AudioArtist>> readSimilarities(final BufferedReader reader) throws IOException {
        final List<Similarity<AudioArtist>> list = new ArrayList<>();
        final String mainName = reader.readLine();
        final String mainMBID = reader.readLine();
        // The head artist is recorded here, so every file read, including one read through
        // getSimilarArtists, adds its name to the exact-name map.
        artistToMBID.put(mainName, mainMBID);
        // skip the empty separator line
        reader.readLine();
        reader.lines().forEach(line -> {
            final String[] splits = line.split("\t");
            final String mbid = splits[0];
            final float similarity = Float.parseFloat(splits[1]);
            final String name = splits[2];
            final AudioArtist audioArtist = new Artist(name, mbid);
            list.add(new Similarity<>(audioArtist, similarity));
        });
        // Sorts in the reverse of Similarity's natural order. The result is a fresh, mutable list.
        list.sort(Comparator.reverseOrder());
        return list;
    }

    /**
     * Shards files by the first two characters of the key, so "abcd12" becomes
     * similarartist/ab/abcd12.csv. A key shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    private String getResourceName(final String key) {
        return "similarartist/" + key.substring(0, 2)
               + "/"
               + key
               + ".csv";
    }

    private void refresh() {
        fetch(false);
    }

    private void complete() {
        fetch(true);
    }

    /**
     * With fetchNonExisting false, only files that already exist under BASE_PATH are rewritten.
     * With true, every known id gets a file. It iterates the map as loaded at construction, since
     * write does not add to it.
     */
    private void fetch(final boolean fetchNonExisting) {
        final LastFM lastFM = new LastFM();
        final LRUCache cache = new LRUCache();
        lastFM.setCache(cache);
        artistToMBID.forEach((artistName, mbid) -> {
            try {
                String resource = getResourceName(mbid);
                final Path file = Paths.get(BASE_PATH + resource);
                // For an existing file the name comes from its line 1, so the file is read before
                // it is rewritten.
                if (fetchNonExisting || Files.exists(file)) {
                    final String name;
                    if (Files.exists(file)) {
                        try (final BufferedReader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            name = reader.readLine();
                        }
                    } else {
                        name = artistName;
                    }
                    LOG.info("Fetching similar artists for " + name + ", " + mbid);
                    System.out.println("Fetching similar artists for " + name + ", " + mbid);
                    // Sends both the name and the id to LastFM, then overwrites the file with the
                    // new result.
                    write(file, name, mbid, lastFM.artistSimilar(name, mbid));
                }
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
        });
    }

    private void buildBase() {
        final List<String> seeds = Arrays.asList("Cher", "Young Knives", "Bob Marley", "Louis Armstrong", "Avicii", "Johann Sebastian Bach", "Die Sterne",
                "Bon Jovi", "AC/DC", "Led Zeppelin", "The KLF", "Buena Vista Social Club", "Luis Miguel", "Tom Waits", "Dave Brubeck", "B.B. King",
                "Taylor Swift", "Dixie Chicks", "Spice Girls", "Nirvana", "Adele", "Beastie Boys", "Tim McGraw", "Kanye West",
                "Queen", "Aqua", "Fr\u00e9d\u00e9ric Chopin", "The Beatles", "Nena", "The Rolling Stones", "Johnny Cash", "Frank Sinatra",
                "Nine Inch Nails", "Bonaparte", "Billy Talent", "The Hives", "Joan Jett", "Pearl Jam", "INXS",
                "Blink-182", "Alanis Morisette", "Audioslave", "Avril Lavigne", "Bob Dylan", "Norah Jones", "Beck", "Shakira",
                "Thievery Corporation", "Lenny Kravitz", "Beyonc\u00e9", "Metallica", "Muse", "Guns N' Roses", "Skid Row", "Justin Bieber",
                "Coldplay", "Blur", "Mariah Carey", "James Blunt", "Nightmares on Wax", "Moguai", "Rihanna", "Red Hot Chili Peppers",
                "Florence and the Machine", "Dizzee Rascal", "Grandmaster Flash", "Gilberto Santa Rosa", "Ed Sheeran", "Future",
                "Imagine Dragons", "Khalid", "Kendrick Lamar", "Sam Hunt", "Midland", "Chris Stapleton", "Luis Fonsi", "Starley",
                "Major Lazer", "Diana Krall", "Pink Martini", "Sharam Jey", "Martin Solveig", "Florian Kruse", "Butane", "White Bone",
                "Forbidden Society", "Mark Forster", "Celtic Thunder", "Pussy Riot", "The National", "Udo J\u00fcrgens", "Zucchero", "Lena",
                "Udo Lindenberg", "Anajo", "Biffy Clyro", "Rival Sons", "Band of Horses", "Tool", "The BossHoss", "Xavier Naidoo", "Ry Cooder",
                "Santa Rosa", "Dave Mason", "Harry Belafonte", "Kirk Franklin", "William Murphy", "Aretha Franklin", "Kraftwerk", "Eminem",
                "Abba", "Bj\u00f6rk", "Indigo Girls", "INXS", "Depeche Mode", "Duran Duran", "Kruder & Dorfmeister", "Peace Orchestra", "Molotov",
                "The Glitch Mob", "Skrillex", "Camila Cabello", "Sam Smith", "Halsey", "Savage", "Dua Lipa", "Demi Lovato", "21 Savage", "SZA",
                "Brenda Lee", "Nat King Cole", "Brett Young", "LANCO", "Tay-K", "Eric Church", "Maren Morris", "Bausa", "NF", "Mark Forster",
                "Charlie Puth", "Kollegah", "RIN", "Lil Pump", "Billie Eilish", "Ufo361", "Nea", "Drake", "Lorde", "Halsey", "FINNEAS", "Dua Lipa",
                "Ariana Grande", "Blxst", "6lack", "Mahalia", "Silk Sonic", "Harry Styles", "Jack Harlow", "Glass Animals", "Ascence", "Anitta",
                "Dubio", "Farruko", "Doja Cat", "Amorphis", "Ghost", "Hammerfall", "Silver Dust", "Askara", "Curtis Stigers", "Lady Blackbird",
                "Alfa Mist", "Hank Mobley", "Gregory Porter", "Shakeena" );
        // Reversing the seeds makes the list run from its end. A name listed twice is queried
        // twice, but ids already handled are skipped the second time.
        Collections.reverse(seeds);
        buildBase(seeds);
    }

    private void buildBase(final List<String> seeds) {
        final LastFM lastFM = new LastFM();
        final LRUCache cache = new LRUCache();
        lastFM.setCache(cache);
        // Starts with every id already loaded and grows with each id handled, so each id is
        // fetched at most once per run across all seeds.
        final Set<String> alreadyFetched = new HashSet<>(artistToMBID.values());
        LOG.info("Fetching similar artists for " + seeds.size() + " artists.");
        seeds.forEach(artist -> {
            LOG.info("Current artist: " + artist);
            try {
                int count = 0;
                // Each seed is searched by name only, and every similar artist with an id then
                // gets a file of its own similar artists.
                final List<Similarity<AudioArtist>> similarArtists = lastFM.artistSimilar(artist, null);
                for(Similarity<AudioArtist> similarity : similarArtists) {
                    // The cast assumes artistSimilar returns LastFMArtist instances, and write
                    // relies on the same.
                    final LastFMArtist a = (LastFMArtist) similarity.get();
                    // An artist without an id cannot be keyed to a file, so it is skipped.
                    if (a.getIds().isEmpty())  continue;
                    final String mbid = a.getIds().iterator().next().getId();
                    if (alreadyFetched.contains(mbid)) continue;
                    try {
                        String resource = getResourceName(mbid);
                        final Path file = Paths.get(BASE_PATH + resource);
                        String name = a.getName();
                        // An existing file is kept rather than refreshed, but its id is still
                        // marked and counted.
                        if (Files.notExists(file)) {
                            LOG.info("Fetching similar artists for " + name + ", " + mbid);
                            System.out.println("Fetching similar artists for " + name + ", " + mbid);
                            write(file, name, mbid, lastFM.artistSimilar(name, mbid));
                        } else {
                            LOG.info("Similar artists for " + name + ", " + a.getIds() + " already exist.");
                        }
                        alreadyFetched.add(mbid);
                        ++count;
                        LOG.info("Total: " + alreadyFetched.size() + ", Count for " + artist + ": " + count);
                    } catch (IOException e) {
                        LOG.error(e.toString(), e);
                    }
                }
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
        });
    }

    /**
     * Writes the format that readSimilarities parses, creating parent directories first. The
     * similarity column comes from the LastFMArtist's own getSimilarity, and artists without an id
     * are left out.
     */
    private void write(final Path file, final String name, final String mbid, final List<Similarity<AudioArtist>> similarities) throws IOException {
        Files.createDirectories(file.getParent());
        try (final Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            writer.write(name + "\n");
            writer.write(mbid + "\n\n");
            similarities.stream()
                    .map(s -> (LastFMArtist) s.get())
                    .filter(s -> !s.getIds().isEmpty())
                    .forEach(c -> {
                        try {
                            writer.write(c.getIds().iterator().next().getId() + "\t" + c.getSimilarity() + "\t" + c.getName() + "\n");
                        } catch (IOException e) {
                            LOG.error(e.toString(), e);
                        }
                    });
        }
    }

    /**
     * The constructor loads the maps, buildBase adds files for the seeds' neighbours, and complete
     * then writes or rewrites a file for every id known at construction. Ids first written by
     * buildBase are not in the maps, so complete does not revisit them.
     */
    public static void main(final String[] args) throws IOException, URISyntaxException {
        final SimilarArtists similarArtists = new SimilarArtists();
        similarArtists.buildBase();
        similarArtists.complete();
    }

}
