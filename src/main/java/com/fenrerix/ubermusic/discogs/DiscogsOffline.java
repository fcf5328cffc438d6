/*
 * Matches an AudioSong against a local H2 database of Discogs master releases and returns
 * candidate masters ranked by edit distance. findMatchingMasters first tries a master id parsed
 * from the song's "Discogs Master URL" id. It then checks a cache keyed by normalized artist and
 * album, and finally runs a tiered series of SQL queries through getRows, filtering the candidates
 * by length and Levenshtein distance. The database file is copied from a classpath resource when
 * it is missing or stale, and init lazily opens one connection plus prepared statements that the
 * synchronized query methods share. build creates that database from a masters XML dump with a SAX
 * parser.
 */
package com.fenrerix.ubermusic.discogs;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.core.lang.Levenshtein;
import com.fenrerix.ubermusic.UberMusic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DiscogsOffline implements UberMusic {

    private static final Logger LOG = LoggerFactory.getLogger(DiscogsOffline.class);

    /**
     * Access-ordered map (the third constructor argument is true) that drops its least recently
     * used entry once it holds more than 500 keys. It is wrapped in a synchronized map because
     * findMatchingMasters itself is not synchronized.
     */
    private final Map<String, SortedSet<Result>> resultCache = Collections.synchronizedMap(new LinkedHashMap<String, SortedSet<Result>>(16, 0.75f, true) {

        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry eldest) {
            return size() > 500;
        }

    });

    /**
     * Must be set before any lookup, otherwise extractIfNecessary throws. init strips ".h2.db"
     * from this path to build the H2 database name, so the file name should carry that suffix.
     */
    private Path databaseFile;

    /**
     * A null value means not initialized: init opens the connection and shutdown resets it to
     * null. The statements below belong to this connection and hold bound parameters, so they are
     * only used inside synchronized methods.
     */
    private Connection connection;
    private PreparedStatement queryById;
    private PreparedStatement queryByArtist;
    private PreparedStatement queryByAlbum;
    private PreparedStatement queryByAlbum2;
    private PreparedStatement queryByArtist2;
    private PreparedStatement queryByArtist2AndAlbum2;
    private PreparedStatement queryByArtistAndAlbum;

    public Path getDatabaseFile() {
        return databaseFile;
    }

    public void setDatabaseFile(final Path databaseFile) {
        this.databaseFile = databaseFile;
    }

    private boolean isDatabaseFileExtracted() {
        if (databaseFile == null)  throw new IllegalStateException("No databaseFile set");
        return java.nio.file.Files.exists(databaseFile);
    }

    /**
     * Copies the bundled database when the file is missing, empty, or last modified more than 30
     * days ago (1000L*60*60*24*30 = 2,592,000,000 ms, computed as a long because of the L suffix).
     */
    private void extractIfNecessary() throws IOException {
        if (databaseFile == null)
            throw new FileNotFoundException("DatabaseFile has not been set and therefore cannot be found.");
        if (java.nio.file.Files.notExists(databaseFile)
                || java.nio.file.Files.size(databaseFile) == 0
                || System.currentTimeMillis() - java.nio.file.Files.getLastModifiedTime(databaseFile).toMillis() > 1000L * 60 * 60 * 24 * 30 ) {
            if (LOG.isDebugEnabled()) LOG.debug("Extracting Discogs offline database...");
            // The resource name is resolved relative to this class's package, and REPLACE_EXISTING
            // overwrites a stale copy.
            try (final InputStream stream = getClass().getResourceAsStream("discogs.h2.db")) {
                java.nio.file.Files.copy(stream, databaseFile, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Idempotent: only the first call after construction or after shutdown does any work.
     */
    private synchronized void init() throws SQLException, IOException {
        if (connection == null) {
            if (LOG.isDebugEnabled()) LOG.debug("Initializing connection and statements...");
            extractIfNecessary();
            // For example "/data/discogs.h2.db" becomes "/data/discogs", because H2's page store
            // (MV_STORE=FALSE) appends its own ".h2.db" suffix.
            String path = databaseFile.toAbsolutePath().toString().replace(".h2.db", "");
            connection = DriverManager.getConnection("jdbc:h2:" + path + ";MV_STORE=FALSE;TRACE_LEVEL_FILE=0", "sa", "");
            queryById = connection.prepareStatement("select id, artist, album from Discogs where id = ?");
            queryByArtistAndAlbum = connection.prepareStatement("select id, artist, album from Discogs where artist = ? and album = ?");
            queryByArtist = connection.prepareStatement("select id, artist, album from Discogs where artist = ?");
            queryByAlbum = connection.prepareStatement("select id, artist, album from Discogs where album = ?");
            // album2 and artist2 hold the two-character prefix that build stored, and the length
            // bounds narrow the prefix matches to names of similar raw length.
            queryByAlbum2 = connection.prepareStatement("select id, artist, album from Discogs where album2 = ? and length(album) between ? and ?");
            queryByArtist2 = connection.prepareStatement("select id, artist, album from Discogs where artist2 = ? and length(artist) between ? and ?");
            queryByArtist2AndAlbum2 = connection.prepareStatement("select id, artist, album from Discogs where artist2 = ? and length(artist) between ? and ? and album2 = ? and length(album) between ? and ?");
        }
    }

    /**
     * Statements are closed before their connection. close logs failures instead of throwing, so
     * every resource gets a close attempt, and the finally block lets a later init reopen
     * everything.
     */
    public synchronized void shutdown() {
        if (LOG.isDebugEnabled()) LOG.debug("shutdown()");
        try {
            close(queryById);
            close(queryByArtistAndAlbum);
            close(queryByArtist);
            close(queryByAlbum);
            close(queryByAlbum2);
            close(queryByArtist2);
            close(queryByArtist2AndAlbum2);
            close(connection);
        } finally {
            connection = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        shutdown();
        super.finalize();
    }

    /**
     * Accepts null, so shutdown works even when init never ran.
     */
    private static void close(final AutoCloseable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                LOG.error("Failed to close "+c, e);
            }
        }
    }

    /**
     * Returns null when no row has this id.
     */
    private synchronized Row getRow(final int id) throws SQLException, IOException {
        init();
        queryById.setInt(1, id);
        try (final ResultSet resultSet = queryById.executeQuery()) {
            if (resultSet.next()) return new Row(resultSet);
            return null;
        }
    }

    /**
     * Works through the query tiers in order and returns as soon as a tier yields rows: exact
     * artist and album, exact artist, exact album, then prefix plus length for both. If all of
     * these are empty, it returns the union of the prefix-and-length matches for artist and for
     * album.
     */
    private synchronized List<Row> getRows(final String album, final String artist) throws SQLException, IOException {
        init();

        // In SQL a comparison with NULL matches nothing, so a null argument simply leaves this
        // tier empty.
        queryByArtistAndAlbum.setString(1, artist);
        queryByArtistAndAlbum.setString(2, album);
        try (final ResultSet resultSet = queryByArtistAndAlbum.executeQuery()) {
            List<Row> rows = Row.createRows(resultSet);
            if (!rows.isEmpty()) return rows;
        }

        if (artist != null) {
            queryByArtist.setString(1, artist);
            try (final ResultSet resultSet = queryByArtist.executeQuery()) {
                List<Row> rows = Row.createRows(resultSet);
                if (!rows.isEmpty()) return rows;
            }
        }

        if (album != null) {
            queryByAlbum.setString(1, album);
            try (final ResultSet resultSet = queryByAlbum.executeQuery()) {
                List<Row> rows = Row.createRows(resultSet);
                if (!rows.isEmpty()) return rows;
            }
        }

        if (artist != null && album != null) {
            // The value is normalized and cut to two characters exactly as build did, so it
            // compares against the stored artist2 column.
            queryByArtist2AndAlbum2.setString(1, toTwoChar(AudioMetaDataNormalizer.normalizeArtist(artist, null)));
            // The window is length ± length/3 in integer division. A 9-character artist gives 6 to
            // 12, and names shorter than 3 characters give a zero margin, so only the exact length
            // passes.
            queryByArtist2AndAlbum2.setInt(2, artist.length() - artist.length() / 3);
            queryByArtist2AndAlbum2.setInt(3, artist.length() + artist.length() / 3);
            queryByArtist2AndAlbum2.setString(4, toTwoChar(AudioMetaDataNormalizer.normalizeAlbum(album, null)));
            queryByArtist2AndAlbum2.setInt(5, album.length() - album.length() / 3);
            queryByArtist2AndAlbum2.setInt(6, album.length() + album.length() / 3);
            try (final ResultSet resultSet = queryByArtist2AndAlbum2.executeQuery()) {
                List<Row> rows = Row.createRows(resultSet);
                if (!rows.isEmpty()) return rows;
            }
        }

        // The same row can be returned by both queries below. The TreeSet in search later
        // collapses it, because equal ids give an equal distance and therefore compare as zero.
        List<Row> result = new ArrayList<>();

        if (artist != null) {
            queryByArtist2.setString(1, toTwoChar(AudioMetaDataNormalizer.normalizeArtist(artist, null)));
            queryByArtist2.setInt(2, artist.length() - artist.length() / 3);
            queryByArtist2.setInt(3, artist.length() + artist.length() / 3);
            try (final ResultSet resultSet = queryByArtist2.executeQuery()) {
                result.addAll(Row.createRows(resultSet));
            }
        }

        if (album != null) {
            queryByAlbum2.setString(1, toTwoChar(AudioMetaDataNormalizer.normalizeAlbum(album, null)));
            queryByAlbum2.setInt(2, album.length() - album.length() / 3);
            queryByAlbum2.setInt(3, album.length() + album.length() / 3);
            try (final ResultSet resultSet = queryByAlbum2.executeQuery()) {
                result.addAll(Row.createRows(resultSet));
            }
        }

        return result;
    }

    /**
     * Returns the Discogs master ids of the masters that match {@code song},
     * in the order of {@link #findMatchingMasters(AudioSong)}.
     *
     * @param song {@link AudioSong}
     * @return list of ids
     */
    public List<Long> findMatchingMasterIds(final AudioSong song) {
        // Ids come out in ascending distance, with ties ordered by ascending id.
        return findMatchingMasters(song).stream().map(Result::getId).collect(Collectors.toList());
    }

    @Override
    public List<AudioSong> lookup(final AudioSong song) {
        // Each result is wrapped as a proxy AudioSong that exposes the matched artist, album and
        // master URL.
        return findMatchingMasters(song).stream().map(Result::toAudioSong).collect(Collectors.toList());
    }

    /**
     * Searches the offline Discogs database for masters that could potentially match {@code song}.
     * A master is only returned, if the Levenshtein distance between the normalized
     * artist/album keys is under a certain threshold.
     *
     * @param song {@link AudioSong}
     * @return SortedSet of {@link Result} instances, sorted by distance
     */
    public SortedSet<Result> findMatchingMasters(final AudioSong song) {
        // Without an album there is nothing to match, so an empty mutable set is returned.
        if (song == null || song.getAlbum() == null || song.getAlbum().isBlank()) return new TreeSet<>();
        final String normalizedAlbum = AudioMetaDataNormalizer.normalizeAlbum(song.getAlbum(), null);
        // The album artist is preferred unless it is null or blank. The track artist may also be
        // null, in which case the artist part of the key is empty.
        String artist = song.getAlbumArtist() != null && !song.getAlbumArtist().isBlank()
                ? song.getAlbumArtist()
                : song.getArtist();
        final String normalizedArtist;
        if (artist != null) {
            artist = artist.strip();
            normalizedArtist = AudioMetaDataNormalizer.normalizeArtist(artist, null);
        } else
            normalizedArtist = "";
        // The album is known to be non-null here, so this only strips surrounding whitespace.
        final String album = song.getAlbum() == null ? "" : song.getAlbum().strip();
        final SortedSet<Result> results = new TreeSet<>();
        // Joins the normalized artist and album with "-"; for example, "ab" and "cd" give "ab-cd".
        final String key = getKey(normalizedArtist, normalizedAlbum);
        // Only the first album id produced by the "Discogs Master URL" generator is used.
        final String masterURL = song.getAlbumIds().stream().filter(id -> "Discogs Master URL".equals(id.getGeneratorName())).map(AudioId::getId).findFirst().orElse(null);
        if (masterURL != null) {
            try {
                // For example, a URL ending in "/master/12345" yields 12345. A non-numeric tail
                // throws, is logged, and leaves results empty, so the name search below still
                // runs.
                final int i = masterURL.lastIndexOf('/');
                if (i >= 0) {
                    final String lastPathSegment = masterURL.substring(i + 1);
                    final int id = Integer.parseInt(lastPathSegment);
                    results.addAll(search(id, key));
                }
            } catch (final Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        // only search, if nothing was found by id
        if (results.isEmpty()) {
            // restore previous results
            final SortedSet<Result> cached = resultCache.get(key);
            if (cached != null)
                results.addAll(cached);
            if (results.isEmpty()) {
                // cache that we have already looked for this key
                final SortedSet<Result> c = search(album, artist, key);
                results.addAll(c);
                // An empty outcome is stored as the shared empty sorted set. Because an empty
                // cached set adds nothing, results stays empty and the next call with the same key
                // searches again.
                resultCache.put(key, c.isEmpty() ? Collections.emptySortedSet() : c);
            }
        }
        return results;
    }

    /**
     * Any row found by id is returned whatever its distance; the distance only decides the
     * ordering.
     */
    private SortedSet<Result> search(final int id, final String key) {
        if (LOG.isDebugEnabled()) LOG.debug("Searching by id: " + id);
        final SortedSet<Result> results = new TreeSet<>();
        try {
            final Row row = getRow(id);
            if (row != null) {
                // The key is built from the stored artist and album in the same way as the query
                // key, so the distance compares like with like.
                final String databaseKey = getKey(AudioMetaDataNormalizer.normalizeArtist(row.getArtist(), null), AudioMetaDataNormalizer.normalizeAlbum(row.getAlbum(), null));
                final int distance = Levenshtein.distance(databaseKey, key);
                results.add(new Result(row.getId(), key, row.getAlbum(), row.getArtist(), distance));
            }
        } catch (final Exception e) {
            LOG.error("Failed to read library file for id " + id, e);
        }
        return results;
    }

    /**
     * Requires both album and artist. It returns the rows from getRows that pass the length and
     * distance filters below, ordered by distance.
     */
    private SortedSet<Result> search(final String album, final String artist, final String key) {
        // return no results if we don't have an album or artist. We know we can't match that.
        if (album == null || album.isEmpty()) return Collections.emptySortedSet();
        if (artist == null || artist.isEmpty()) return Collections.emptySortedSet();
        if (LOG.isDebugEnabled()) LOG.debug("Searching by album/artist: " + key);
        final SortedSet<Result> results = new TreeSet<>();
        try {
            // query for candidates, falling back to a 2-char prefix
            final List<Row> rows = getRows(album, artist);
            for (final Row row : rows) {
                final String alb = row.getAlbum();
                final String art = row.getArtist();
                final String databaseKey = getKey(AudioMetaDataNormalizer.normalizeArtist(art, null), AudioMetaDataNormalizer.normalizeAlbum(alb, null));
                // only attempt matching if numbers of characters are within a third
                if (Math.abs(alb.length() - album.length()) > Math.max(alb.length(), album.length()) / 3)
                    continue;
                if (Math.abs(art.length() - artist.length()) > Math.max(art.length(), artist.length()) / 3)
                    continue;
                // The allowed distance is a quarter of the database key length: a 20-character key
                // tolerates 5 edits, and keys shorter than 4 characters must match exactly.
                final int distance = Levenshtein.distance(databaseKey, key);
                // allowed distance is a quarter of the key length
                if (distance <= databaseKey.length() / 4) {
                    results.add(new Result(row.getId(), databaseKey, alb, art, distance));
                    // Stops at the first exact raw match, so rows later in the list are never
                    // examined.
                    if (art.equals(artist) && alb.equals(album)) {
                        if (LOG.isDebugEnabled()) LOG.debug("Found perfect match. Aborting search for further matches: " + key);
                        break;
                    }
                }
            }
        } catch (final Exception e) {
            LOG.error("Failed to read library file for artist album key " + key, e);
        }
        return results;
    }

    /**
     * Called with artist first and album second, producing "artist-album" keys.
     */
    private String getKey(final String normalizeAlbum, final String normalizeArtist) {
        return normalizeAlbum+"-"+normalizeArtist;
    }

    /**
     * Writes the database to a fixed path relative to the working directory. It creates the table
     * (H2 rejects CREATE TABLE if it already exists), inserts one row per complete master element,
     * and then compacts the file.
     */
    public void build(final File inFile) throws Exception {

        Path path = Paths.get("ubermusic/src/main/resources/com/fenrerix/ubermusic/discogs/discogs").toAbsolutePath();
        // Loads the H2 driver class before DriverManager is used.
        Class.forName("org.h2.Driver");
        try (final Connection connection = DriverManager.getConnection("jdbc:h2:" + path + ";MV_STORE=FALSE;TRACE_LEVEL_FILE=0", "sa", "")) {
            try (final Statement statement = connection.createStatement()) {
                // id is the primary key, so a repeated master id makes the insert fail; the
                // handler wraps that SQLException in a SAXException, which ends the parse.
                statement.execute("create table Discogs (id int not null,artist varchar not null,album varchar not null,artist2 char(2),album2 char(2),primary key (id))");
                statement.execute("create index artist_index on Discogs (artist)");
                statement.execute("create index album_index on Discogs (album)");
                statement.execute("create index artist2_index on Discogs (artist2)");
                statement.execute("create index album2_index on Discogs (album2)");
            }
            try (final PreparedStatement preparedStatement = connection.prepareStatement("insert into Discogs values (?, ?, ?, ?, ?)")) {
                SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
                saxParserFactory.setNamespaceAware(false);
                // don't resolve external entities or DTDs
                saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                final SAXParser saxParser = saxParserFactory.newSAXParser();
                saxParser.parse(inFile, new DefaultHandler() {

                    // sb collects character data, and the stack of element names gives the current
                    // depth; the other fields hold the master currently being parsed.
                    private final StringBuilder sb = new StringBuilder();
                    private final Deque<String> stack = new ArrayDeque<>();
                    private String lastCharacters;
                    private String title;
                    private String artist;
                    private String id;

                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                        stack.addLast(qName);
                        // Depth 2 is an element directly under the document root. Starting a
                        // master clears the previous title and artist and takes its id from the
                        // attribute.
                        if (stack.size() == 2 && qName.equals("master")) {
                            title = null;
                            artist = null;
                            id = attributes.getValue("id");
                        }
                    }

                    @Override
                    public void endElement(String uri, String localName, String qName) throws SAXException {
                        // The text collected since the previous end tag becomes the value of the
                        // element that is closing, and the buffer is then cleared.
                        lastCharacters = sb.toString();
                        sb.setLength(0);
                        // The stack still includes the closing element, so depth 3 is a title that
                        // is a direct child of a master.
                        if (stack.size() == 3 && qName.equals("title"))
                            title = lastCharacters;
                        // Only the first name element at depth five inside a master is kept,
                        // because artist is reset to null only when a new master starts.
                        if (stack.size() == 5 && qName.equals("name") && artist == null) {
                            artist = lastCharacters;
                            if (artist != null)
                                artist = Discogs.stripIndex(artist);
                        }
                        // Masters that lack an id, a title or an artist are skipped.
                        if (qName.equals("master") && id != null && title != null && artist != null) {
                            try {
                                preparedStatement.setInt(1, Integer.parseInt(id));
                                preparedStatement.setString(2, artist);
                                preparedStatement.setString(3, title);
                                preparedStatement.setString(4, toTwoChar(AudioMetaDataNormalizer.normalizeArtist(artist, null)));
                                preparedStatement.setString(5, toTwoChar(AudioMetaDataNormalizer.normalizeAlbum(title, null)));
                                preparedStatement.execute();
                            } catch (final SQLException e) {
                                throw new SAXException(e);
                            }
                        }
                        // The element is popped only after handling, so the depth checks above
                        // still count it.
                        stack.removeLast();
                    }

                    @Override
                    public void characters(char[] ch, int start, int length) throws SAXException {
                        // The parser may deliver one text node in several chunks, so they are
                        // appended here.
                        sb.append(ch, start, length);
                    }
                });
            }
            try (final Statement statement = connection.createStatement()) {
                // Compacts the database file and closes the database.
                statement.execute("SHUTDOWN DEFRAG");
            }
        }
    }

    /**
     * Always returns exactly two characters to fit the char(2) columns: "x" becomes "x " and ""
     * becomes two spaces. s must not be null.
     */
    private static String toTwoChar(final String s) {
        if (s.length() > 1) return s.substring(0, 2);
        else if (s.length() == 1) return s + " ";
        else return "  ";
    }

    /**
     * A copy of one result row, read by column position 1 to 3, which matches the column order of
     * every select in init.
     */
    private static class Row {
        private final int id;
        private final String artist;
        private final String album;

        public Row(final ResultSet resultSet) throws SQLException {
            this.id = resultSet.getInt(1);
            this.artist = resultSet.getString(2);
            this.album = resultSet.getString(3);
        }

        /**
         * Consumes all remaining rows and returns an empty list when there are none.
         */
        public static List<Row> createRows(final ResultSet resultSet) throws SQLException {
            final List<Row> rows = new ArrayList<>();
            while (resultSet.next()) {
                rows.add(new Row(resultSet));
            }
            return rows;
        }

        public int getId() {
            return id;
        }

        public String getArtist() {
            return artist;
        }

        public String getAlbum() {
            return album;
        }
    }

    /**
     * Ordered by distance and then by id, so distance 1 with id 50 sorts before distance 2 with id
     * 3; equality and hashing use only the id.
     */
    private static class Result implements Comparable<Result> {
        private final long id;
        private final String key;
        private final int distance;
        private final String album;
        private final String artist;

        private Result(final long id, final String key, final String album, final String artist, final int distance) {
            this.id = id;
            this.key = key;
            this.distance = distance;
            this.album = album;
            this.artist = artist;
        }

        @Override
        public int compareTo(final Result that) {
            final int distanceComparison = this.distance - that.distance;
            if (distanceComparison != 0)
                return distanceComparison;
            return Long.compare(this.id, that.id);
        }

        public String getAlbum() {
            return album;
        }

        public String getArtist() {
            return artist;
        }

        public long getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public AudioSong toAudioSong() {
            // The proxy implements only AudioSong, and every call to it is answered by the handler
            // below.
            return (AudioSong) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AudioSong.class}, new AudioSongInvocationHandler(this));
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            final Result result = (Result) o;
            return id == result.id;
        }

        @Override
        public int hashCode() {
            // Folds the high and low 32 bits of the id together, giving the same value as
            // Long.hashCode.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public String toString() {
            return "Result{" +
                    "id=" + id +
                    ", key='" + key + '\'' +
                    ", distance=" + distance +
                    ", album='" + album + '\'' +
                    ", artist='" + artist + '\'' +
                    '}';
        }

        private static class AudioSongInvocationHandler implements InvocationHandler {
            private final Result result;

            public AudioSongInvocationHandler(final Result result) {
                this.result = result;
            }

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getAlbumArtist"))
                    return result.getArtist();
                else if (method.getName().equals("getAlbum"))
                    return result.getAlbum();
                else if (method.getName().equals("getAlbumIds"))
                    return Collections.singleton(new StandardAudioId("Discogs Master URL", "https://www.discogs.com/master/" + result.getId()));
                else if (method.getName().equals("toString"))
                    return result.toString();
                else if (method.getName().equals("getTotalTime"))
                    return -1;
                else if (method.getName().equals("equals") && args != null && args.length == 1)
                    return proxy == args[0];
                else if (method.getReturnType() == boolean.class)
                    return false;
                else if (method.getReturnType() == Set.class)
                    return Collections.emptySet();
                else if (method.getReturnType() == int.class)
                    return 0;
                else if (method.getReturnType() == float.class)
                    return 0f;
                else if (method.getReturnType() == double.class)
                    return 0d;
                else if (method.getReturnType() == long.class)
                    return 0L;
                else if (method.getReturnType() == AudioSong.Instrumentation.class)
                    return AudioSong.Instrumentation.UNKNOWN;
                else if (method.getReturnType() == AudioSong.Liking.class)
                    return AudioSong.Liking.UNKNOWN;
                return null;
            }
        }
    }

    /**
     * Builds the database from an XML dump at a fixed local path and prints "Done." when it
     * finishes.
     */
    public static void main(final String[] args) throws Exception {
        final DiscogsOffline discogsOffline = new DiscogsOffline();
        discogsOffline.build(new File("/Users/user/downloads/discogs_20251201_masters.xml"));
        System.out.println("Done.");
    }
}
