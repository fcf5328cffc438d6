/*
 * Checks that opening a library over a database written by an old H2 release migrates it in place,
 * and that an old database that cannot be read is replaced. The first test writes a table with the
 * old driver, loaded from a jar on the test classpath in its own class loader, then opens the
 * library and reads that table through Hibernate. The second writes a data file of zeros and
 * expects one message and an empty new database. In both, the database base name in the db folder
 * is beaTunes- followed by the descriptor's id.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * A library whose database is still in the format of H2 1.0.79 is migrated when it opens,
 * and the library then works on the migrated data.
 */
class LegacyDatabaseMigrationTest {

    @TempDir
    Path dir;

    @Test
    void oldDatabaseIsMigratedWhenTheLibraryOpens() throws Exception {
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.setId("00000000000000C1");
        final Path base = dir.resolve("db/beaTunes-00000000000000C1");
        Files.createDirectories(base.getParent());
        final URL oldH2 = LegacyDatabaseMigrationTest.class.getResource("/h2-1.0.79.jar");
        // With the platform class loader as parent, the test's own H2 classes are not visible, so
        // Class.forName resolves org.h2.Driver from the old jar only; the loader is closed once
        // the old database is written.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{oldH2}, ClassLoader.getPlatformClassLoader())) {
            final Driver driver = (Driver) Class.forName("org.h2.Driver", true, loader).getDeclaredConstructor().newInstance();
            final Properties properties = new Properties();
            properties.setProperty("user", "sa");
            // The URL takes the base path without extension; the old format keeps its data in the
            // .data.db file checked after the open.
            try (Connection connection = driver.connect("jdbc:h2:" + base, properties); Statement statement = connection.createStatement()) {
                statement.execute("create table OLDSONGS (ID int primary key, NAME varchar(100))");
                statement.execute("insert into OLDSONGS values (1, 'Blue Train'), (2, 'So What')");
            }
        }

        final TestLibraries.UIDelegate ui = new TestLibraries.UIDelegate();
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            // After the migration, the old-format data file must be gone and no message must have
            // been shown.
            assertFalse(Files.exists(Path.of(base + ".data.db")));
            assertEquals(List.of(), ui.messages);
            // The rows written by the old driver read back unchanged, in ID order.
            assertEquals(List.of("Blue Train", "So What"), library.getHibernateUtil().execute(session ->
                    session.createSQLQuery("select NAME from OLDSONGS order by ID").list()));
            // the library's own tables were added to the migrated database
            assertEquals(0, library.countSongs());
        } finally {
            library.shutdown();
        }
    }

    @Test
    void brokenOldDatabaseGivesWayToANewOne() throws Exception {
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.setId("00000000000000C2");
        final Path base = dir.resolve("db/beaTunes-00000000000000C2");
        Files.createDirectories(base.getParent());
        // 4096 zero bytes under the old data file name make a database in the old format that
        // cannot be read.
        Files.write(Path.of(base + ".data.db"), new byte[4096]);

        final TestLibraries.UIDelegate ui = new TestLibraries.UIDelegate();
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor, ui);
        try {
            // the user was asked, chose to go on, and the library starts on a new database
            assertEquals(1, ui.messages.size());
            // The unreadable file is removed, not kept beside the new database.
            assertFalse(Files.exists(Path.of(base + ".data.db")));
            assertEquals(0, library.countSongs());
        } finally {
            library.shutdown();
        }
    }
}
