/*
 * Creates a database with the H2 driver from a bundled old jar, loaded in its own class loader,
 * runs Migration1_0_79 on it, and then opens it with the current H2 driver to check both rows
 * survived in order.
 */
package com.fenrerix.h2migration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

/**
 * An H2 1.0.79 database is migrated to the current H2 format.
 */
class Migration1_0_79Test {

    @TempDir
    Path dir;

    @Test
    void migratesOldDatabaseAndKeepsItsRows() throws Exception {
        final File db = dir.resolve("library").toFile();
        final URL oldH2 = Migration1_0_79.class.getResource("/h2-1.0.79.jar");
        // With the platform loader as parent, the test's current H2 classes are not visible, so
        // org.h2.Driver is loaded from the old jar.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{oldH2}, ClassLoader.getPlatformClassLoader())) {
            // The driver is called directly because DriverManager would hand jdbc:h2 URLs to the
            // current driver.
            final java.sql.Driver driver = (java.sql.Driver) Class.forName("org.h2.Driver", true, loader).getDeclaredConstructor().newInstance();
            final Properties props = new Properties();
            props.setProperty("user", "sa");
            try (Connection c = driver.connect("jdbc:h2:" + db, props); Statement s = c.createStatement()) {
                s.execute("create table song (id int primary key, name varchar(100))");
                s.execute("insert into song values (1, 'Blue Train'), (2, 'So What')");
            }
        }
        // The old database format keeps its data in this file.
        assertTrue(Files.exists(dir.resolve("library.data.db")));

        new Migration1_0_79().migrate(db);

        // After migration the old data file is gone and the page-store file exists.
        assertFalse(Files.exists(dir.resolve("library.data.db")));
        // the page store, which the library opens (MV_STORE=false)
        assertTrue(Files.exists(dir.resolve("library.h2.db")));
        // DriverManager now picks the current driver; the user sa with an empty password matches
        // how the old database was created.
        try (Connection c = DriverManager.getConnection("jdbc:h2:" + db, "sa", "");
             Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("select name from song order by id")) {
            assertTrue(rs.next());
            assertEquals("Blue Train", rs.getString(1));
            assertTrue(rs.next());
            assertEquals("So What", rs.getString(1));
        }
    }
}
