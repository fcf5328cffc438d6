package com.fenrerix.beatunes.library.schemaevolution;

import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A database of an older schema is evolved step by step to the current schema when it opens.
 */
class SchemaEvolutionTest {

    @TempDir
    Path dir;

    @Test
    void olderSchemaIsEvolvedStepByStepAtOpen() throws Exception {
        TestLibraries.writeWav(dir.resolve("music/one.wav"), 1);
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.addRoot(dir.resolve("music"));
        final TestLibraries.UIDelegate ui = new TestLibraries.UIDelegate();

        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            library.refresh(true, true);
            // make it look like a database of schema 29, which still had single column indexes
            library.getHibernateUtil().executeTransaction(session -> {
                session.createSQLQuery("UPDATE SETTING SET VALUE = '29' WHERE KEY = 'schema.version'").executeUpdate();
                session.createSQLQuery("CREATE INDEX song_index_year ON SONGS (releaseYear)").executeUpdate();
            });
        } finally {
            library.shutdown();
        }

        library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            assertEquals(List.of(), ui.messages);
            assertEquals("31", library.getHibernateUtil().execute(session ->
                    session.createSQLQuery("SELECT VALUE FROM SETTING WHERE KEY = 'schema.version'").uniqueResult()));
            // 29_30 ran, and 30_31 replaced the single column indexes
            assertEquals(List.of(), library.getHibernateUtil().execute(session -> session.createSQLQuery(
                    "SELECT INDEX_NAME FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_NAME = 'SONG_INDEX_YEAR'").list()));
            assertEquals(1, library.countSongs());
        } finally {
            library.shutdown();
        }
    }
}
