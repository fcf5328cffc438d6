/*
 * Checks schema evolution of the H2 database, whose version is kept in the SETTING row with key
 * schema.version. One test makes a freshly built database look like schema 29 and checks that
 * reopening brings it to 31, with no user message, the old index gone and the song kept. Two tests
 * build over plain JDBC the tables that an interrupted run of a step would have left, and check
 * that SchemaEvolution12_13 and SchemaEvolution23_24 still complete and write their target
 * version.
 */
package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A database of an older schema is evolved step by step to the current schema when it opens.
 */
class SchemaEvolutionTest {

    @TempDir
    Path dir;

    @Test
    void olderSchemaIsEvolvedStepByStepAtOpen() throws Exception {
        // One WAV file under music gives the file system library exactly one song to store.
        TestLibraries.writeWav(dir.resolve("music/one.wav"), 1);
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.addRoot(dir.resolve("music"));
        // The same delegate is passed to both opens, so its message list covers the first open and
        // the reopen.
        final TestLibraries.UIDelegate ui = new TestLibraries.UIDelegate();

        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            library.refresh(true, true);
            // make it look like a database of schema 29, which still had single column indexes
            library.getHibernateUtil().executeTransaction(session -> {
                // Setting the version back to 29 makes the next open run every step from 29
                // onwards.
                session.createSQLQuery("UPDATE SETTING SET VALUE = '29' WHERE KEY = 'schema.version'").executeUpdate();
                // An index of this name is expected to be gone once the steps have run.
                session.createSQLQuery("CREATE INDEX song_index_year ON SONGS (releaseYear)").executeUpdate();
            });
        } finally {
            library.shutdown();
        }

        library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            // An empty list means neither open sent any message through the UI delegate.
            assertEquals(List.of(), ui.messages);
            // "31" shows both steps, 29 to 30 and 30 to 31, ran and wrote their version.
            assertEquals("31", library.getHibernateUtil().execute(session ->
                    session.createSQLQuery("SELECT VALUE FROM SETTING WHERE KEY = 'schema.version'").uniqueResult()));
            // 29_30 ran, and 30_31 replaced the single column indexes
            assertEquals(List.of(), library.getHibernateUtil().execute(session -> session.createSQLQuery(
                    "SELECT INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_NAME = 'SONG_INDEX_YEAR'").list()));
            // The song stored before the evolution is still there.
            assertEquals(1, library.countSongs());
        } finally {
            library.shutdown();
        }
    }

    @Test
    void spectrumIndexStepRunsAgainAfterAnInterruptedRun() throws Exception {
        // A separate H2 file and plain JDBC keep the library out of it, so only the one migration
        // step runs; the connection uses user "sa" with an empty password.
        try (Connection c = DriverManager.getConnection("jdbc:h2:" + dir.resolve("db12"), "sa", "");
             Statement s = c.createStatement()) {
            s.execute("CREATE TABLE SETTING (KEY varchar(255) primary key, VALUE varchar(255))");
            s.execute("INSERT INTO SETTING VALUES ('schema.version', '12')");
            // The Songs table has only the columns this step touches.
            s.execute("CREATE TABLE Songs (numericPersistentID bigint primary key, spectrum binary(100))");
            // an earlier run committed the index, but not the version
            s.execute("create index songannotation_index_spectrum on Songs (spectrum)");

            // The index already exists, and any exception thrown here fails the test, so the step
            // has to cope with it.
            new SchemaEvolution12_13().migrate(c);

            final ResultSet rs = s.executeQuery("SELECT VALUE FROM SETTING WHERE KEY = 'schema.version'");
            assertTrue(rs.next());
            // The step wrote its target version into SETTING.
            assertEquals("13", rs.getString(1));
        }
    }

    @Test
    void step23To24RunsAgainAfterAnInterruptedRun() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:" + dir.resolve("db23"), "sa", "");
             Statement s = c.createStatement()) {
            s.execute("CREATE TABLE SETTING (KEY varchar(255) primary key, VALUE varchar(255))");
            s.execute("INSERT INTO SETTING VALUES ('schema.version', '23')");
            // what an earlier run left: columns added and renamed, full text index built, no Subprint
            s.execute("CREATE TABLE Songs (id bigint primary key, exactBPMAlt float, exactBPMSalience float, beats binary(10), beatsAlgorithm varchar(100), segments binary(10), segmentsAlgorithm varchar(100), similarities binary(10), similaritiesAlgorithm varchar(100), loudness binary(10), spectrum binary(24), fileSize bigint, fingerprint binary(100), NAME varchar(255), ALBUM varchar(255), GENRE varchar(255), ARTIST varchar(255), COMPOSER varchar(255), COMMENTS varchar(255), ALBUMARTIST varchar(255), CONCATTAGS varchar(255))");
            // Together with Songs, these tables carry the columns the step reads or changes, in
            // the state an earlier run left them.
            s.execute("CREATE TABLE PlayLists (id bigint primary key, parentId bigint, duration bigint, items int, sizeInBytes bigint, unfilteredDuration bigint, unfilteredItems int, sortColumnProperty varchar(64), sortDirection int, sortProperty0 varchar(64), sortProperty1 varchar(64), sortProperty2 varchar(64), sortProperty3 varchar(64), substringFilter varchar(255), substringFilterProperty int)");
            s.execute("CREATE TABLE PLAYLISTS_SONGS (PLAYLISTS_ID bigint, PLAYLISTITEMS_ID bigint)");
            s.execute("CREATE TABLE SongTasks (id bigint primary key, songId bigint, TASKTEMPLATE_ID bigint)");
            s.execute("CREATE TABLE Tasks (id bigint primary key, songId bigint, PARENT_ID bigint, chooseEarliestRelease boolean, ignoreCompilations boolean, album boolean, targetLevel int, track boolean, importAlbumArtist boolean, importArtwork boolean, importComposer boolean, importDiscNumber boolean, keyProfileChooser varchar(255), limitToFirstMinute boolean)");
            // Each string ends inside the column list and gets " bigint)" appended, e.g. "CREATE
            // TABLE AlbumIds (Songs_ID bigint)".
            for (final String table : new String[] {"Tasks_Properties (Tasks_id", "AlbumIds (Songs_ID", "TrackIds (Songs_ID", "ArtistIds (Songs_ID", "Songs_Tag (Songs_ID"}) {
                s.execute("CREATE TABLE " + table + " bigint)");
            }
            // Registers H2's full text init function so that FT_INIT can be called.
            s.execute("CREATE ALIAS IF NOT EXISTS FT_INIT FOR \"org.h2.fulltext.FullText.init\"");
            s.execute("CALL FT_INIT()");
            // Builds the full text index over these columns of SONGS in schema PUBLIC, so it
            // already exists when the step runs.
            s.execute("CALL FT_CREATE_INDEX('PUBLIC', 'SONGS', 'NAME,ALBUM,GENRE,ARTIST,COMPOSER,COMMENTS,ALBUMARTIST,CONCATTAGS')");

            new SchemaEvolution23_24().migrate(c);

            final ResultSet rs = s.executeQuery("SELECT VALUE FROM SETTING WHERE KEY = 'schema.version'");
            assertTrue(rs.next());
            // Version 24 shows the step completed over what the earlier run left.
            assertEquals("24", rs.getString(1));
        }
    }
}
