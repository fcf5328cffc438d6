/*
 * Exercises database maintenance of HibernateMediaLibrary on a library loaded from a generated
 * iTunes XML file. Before each test, loadLibrary opens the library in dir/db, refreshes it from
 * the XML and shuts it down, so every test starts from a stored database with two songs and the
 * Jazz playlist. Tests then reopen that same folder through TestLibraries.open, and each open is
 * paired with shutdown in a finally block so the H2 files are released before the next open. A
 * marker file in the database folder, db/recover, carries a repair request from one open to the
 * next. search runs H2 full-text queries on the session's raw JDBC connection.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Database maintenance. The repair and rebuild actions mark the database, and the next
 * start recovers or deletes it; the search index is built and rebuilt.
 */
class HibernateUtilTest {

    /**
     * JUnit gives each test a fresh empty folder, so the XML file and every database folder start
     * from nothing in each test.
     */
    @TempDir
    Path dir;

    private ITunesLibraryDescriptor descriptor;
    /**
     * Collects the messages the library shows; tests assert it stays empty to show that an open
     * raised no error.
     */
    private final TestLibraries.UIDelegate ui = new TestLibraries.UIDelegate();

    @BeforeEach
    void loadLibrary() throws Exception {
        descriptor = new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir));
        // Refreshed with both flags set and shut down in finally, so the database is released even
        // when refresh fails and the tests' own opens of db can proceed.
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            library.refresh(true, true);
        } finally {
            library.shutdown();
        }
    }

    @Test
    void repairRecoversTheDatabaseAtTheNextStart() throws Exception {
        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        // Only marks the database; the recover file must exist after shutdown, and the recovery
        // itself happens on the next open.
        library.getHibernateUtil().markDatabaseForRecovery();
        library.shutdown();
        assertTrue(Files.exists(dir.resolve("db/recover")));

        // Reopening consumes the marker: it is gone afterwards, and the songs, the playlist and
        // the search index must all survive the recovery.
        library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            assertFalse(Files.exists(dir.resolve("db/recover")));
            assertEquals(2, library.countSongs());
            // 0xB2L is the Jazz playlist's persistent ID from the XML, 00000000000000B2, read as a
            // hexadecimal number.
            assertEquals("Jazz", library.getPlayList(0xB2L).getName());
            assertEquals(List.of(), ui.messages);
            // the recovered database got its search index back
            assertArrayEquals(new long[]{0xA2L}, search(library, "green"));
        } finally {
            library.shutdown();
        }
    }

    @Test
    void rebuildDeletesTheDatabaseAtTheNextStart() throws Exception {
        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        library.getHibernateUtil().markDatabaseForDeletion();
        library.shutdown();

        // After the deletion mark, the reopen starts from an empty database that counts as new and
        // holds none of the two songs until refresh loads the XML again.
        library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            assertEquals(0, library.countSongs());
            assertTrue(library.isNewDatabase());
            // the rebuilt database loads its source again, though the source is unchanged
            assertTrue(library.needsRefresh());
            library.refresh(true, true);
            assertEquals(2, library.countSongs());
        } finally {
            library.shutdown();
        }
    }

    @Test
    void libraryOpensWithItsSongsAfterAnUncleanExit() throws Exception {
        // A separate folder keeps this test's database apart from the one loadLibrary wrote to db.
        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("crash"), descriptor, ui);
        try {
            library.refresh(true, true);
            // the files as an unclean exit leaves them, once H2's write delay has passed
            Thread.sleep(1000);
            Files.createDirectories(dir.resolve("copy"));
            try (Stream<Path> files = Files.list(dir.resolve("crash"))) {
                for (final Path file : (Iterable<Path>) files::iterator) {
                    // Everything but the lock file is copied while the library is still open, so
                    // the copy holds only what was written to disk without a clean close.
                    if (!file.toString().endsWith(".lock.db")) Files.copy(file, dir.resolve("copy").resolve(file.getFileName()));
                }
            }
        } finally {
            library.shutdown();
        }
        // The copy must still yield both songs, which shows the data reached the files before
        // shutdown.
        library = TestLibraries.open(dir.resolve("copy"), descriptor, ui);
        try {
            assertEquals(2, library.countSongs());
        } finally {
            library.shutdown();
        }
    }

    @Test
    void searchIndexFindsSongsAndIsRebuiltWhenBroken() throws Exception {
        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            // In the XML, "Blue in Green" (A2) contains green and "So What" (A1) contains what;
            // search returns the matching song ids.
            assertArrayEquals(new long[]{0xA2L}, search(library, "green"));
            assertArrayEquals(new long[]{0xA1L}, search(library, "what"));
            // FT_DROP_ALL drops the full-text index inside the open session, and isIndexHealthy
            // runs on the same connection to confirm it now reports the index as broken.
            final Boolean healthy = library.getHibernateUtil().execute(session -> session.doReturningWork(connection -> {
                try (Statement statement = connection.createStatement()) {
                    statement.execute("CALL FT_DROP_ALL()");
                }
                return H2FullTextSearch.isIndexHealthy(connection);
            }));
            assertFalse(healthy);
        } finally {
            library.shutdown();
        }
        // the next start finds the index broken and rebuilds it
        library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            assertArrayEquals(new long[]{0xA2L}, search(library, "green"));
        } finally {
            library.shutdown();
        }
    }

    @Test
    void libraryOpensAfterAnOpenThatWasInterrupted() throws Exception {
        // Built by hand without init, so openDatabase can be called directly, twice.
        final HibernateMediaLibrary<TestLibraries.App> library = new HibernateMediaLibrary<>(new TestLibraries.App());
        library.setDatabaseDir(dir.resolve("db").toFile());
        library.setLibraryDescriptor(descriptor);
        // as when switching libraries cancels the synchronization that is opening the database (H2
        // then fails with "Sleep interrupted"; loadLibrary opened H2 before, so nothing swallows it)
        Thread.currentThread().interrupt();
        // With the interrupt flag set, the first open must fail with a RuntimeException; the
        // second open, without a new interrupt, must succeed, so a failed open leaves nothing
        // behind that blocks a retry.
        assertThrows(RuntimeException.class, library::openDatabase);
        try {
            library.openDatabase();
            assertEquals(2, library.countSongs());
        } finally {
            library.shutdown();
        }
    }

    @Test
    void onlyErrorsOfACorruptDatabaseMarkItForRepair() {
        // A bare HibernateUtil with only its base filename set suffices; handleException writes
        // the recover marker beside that base, in db.
        final HibernateUtil hibernateUtil = new HibernateUtil();
        hibernateUtil.setDatabaseBaseFilename(dir.resolve("db/beaTunes-0123456789ABCDEF").toFile());
        // A missing-table error leaves no marker, while the corruption error that follows creates
        // db/recover.
        hibernateUtil.handleException(new SQLException("Table not found", "42S02", 42102));
        assertFalse(Files.exists(dir.resolve("db/recover")));
        hibernateUtil.handleException(new SQLException("File corrupted while reading record", "XX000", 90112));
        assertTrue(Files.exists(dir.resolve("db/recover")));
    }

    @Test
    void deletingAllFingerprintsClearsFingerprintsAndSubprints() throws Exception {
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            // Gives song A1 a fingerprint and one Subprint row by raw SQL in one transaction, so
            // deleteAllFingerprints has data in both tables to clear.
            library.getHibernateUtil().executeTransaction(session -> {
                session.createSQLQuery("UPDATE Songs SET fingerprint = X'0102' WHERE id = " + 0xA1L).executeUpdate();
                session.createSQLQuery("INSERT INTO Subprint (sequenceNumber, value, song_id) VALUES (0, 42, " + 0xA1L + ")").executeUpdate();
            });
            library.deleteAllFingerprints();
            // Both counts are read in one session and must both be zero.
            assertEquals(List.of(0, 0), library.getHibernateUtil().execute(session -> List.of(
                    ((Number) session.createSQLQuery("SELECT COUNT(*) FROM Songs WHERE fingerprint IS NOT NULL").uniqueResult()).intValue(),
                    ((Number) session.createSQLQuery("SELECT COUNT(*) FROM Subprint").uniqueResult()).intValue())));
        } finally {
            library.shutdown();
        }
    }

    /**
     * Runs H2FullTextSearch on the session's JDBC connection, limited to this library's id, and
     * returns the ids of the matching songs.
     */
    private static long[] search(final HibernateMediaLibrary<?> library, final String text) {
        final long libraryId = library.getLibrary().getId();
        return library.getHibernateUtil().execute(session ->
                session.doReturningWork(connection -> new H2FullTextSearch().search(connection, text, libraryId)));
    }
}
