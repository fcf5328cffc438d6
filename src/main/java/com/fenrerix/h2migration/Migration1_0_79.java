/*
 * Converts an H2 database to a format that newer H2 versions can open, by dumping it to SQL with
 * an old H2 and rebuilding it with the H2 on the class path. migrate drives the fixed order:
 * toScript loads the bundled old jar in an isolated class loader and writes the script to the
 * database path plus ".sql". createBackupFiles then moves every sibling file whose name starts
 * with the database name aside, runScript rebuilds the database from the script, and
 * deleteBackupFiles removes the moved files. Any failure triggers restoreBackupFiles, which
 * renames the ".bak" files back, so the directory listing is the only state the steps share.
 */
package com.fenrerix.h2migration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.h2.tools.RunScript;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Migration script that reads in and writes out H2 database files, so that
 * they become readable by more recent versions.
 */
public class Migration1_0_79 {

    private static final Logger LOG = LoggerFactory.getLogger(Migration1_0_79.class);

    /**
     * Suffix appended to moved database files; createRegularFile strips exactly its 11 characters
     * to undo the rename.
     */
    private static final String BAK_FILE_EXTENSION = ".1_0_79.bak";

    /**
     * The dump must run before the rename, because the old H2 reads the original files in place.
     */
    public void migrate(File file) throws IOException {
        if (file == null) throw new NullPointerException("File cannot be null");
        try {
            toScript(file);
            final List<File> backupFiles = createBackupFiles(file);
            runScript(file);
            deleteBackupFiles(backupFiles);
        } catch (Exception e) {
            restoreBackupFiles(file);
            LOG.error(e.toString(), e);
            // IOExceptions are rethrown unchanged; any other failure is wrapped so callers only
            // handle IOException.
            if (e instanceof IOException) {
                throw (IOException)e;
            } else {
                throw new IOException("H2 Migration failed", e);
            }
        }
    }

    /**
     * Rescans the directory rather than using a list, so it also works when createBackupFiles
     * threw partway through.
     */
    private void restoreBackupFiles(final File file) {
        final File dir = file.getParentFile();
        final File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String name) {
                return name.startsWith(file.getName()) && name.endsWith(BAK_FILE_EXTENSION);
            }
        });
        if (files != null) {
            for (final File f : files) {
                // For example "db.h2.db.1_0_79.bak" becomes "db.h2.db".
                final File regularFile = createRegularFile(f);
                final boolean success = f.renameTo(regularFile);
                if (!success) {
                    LOG.error("Failed to rename " + f + " to " + regularFile);
                }
            }
        }
    }

    private void runScript(final File file) throws SQLException {
        // Uses the H2 on the application's class path, which writes new files where the moved ones
        // used to be, in the page store format (.h2.db) that the library opens.
        RunScript.main("-url", toURL(file) + ";MV_STORE=FALSE", "-user", "sa", "-script", file + ".sql");
    }

    /**
     * Reflection is needed because the old Script class is not visible to this class's own loader.
     */
    private void toScript(final File file) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException {
        try {
            final String url = toURL(file);
            final URL h2JarURL = extract("/h2-1.0.79.jar");
            LOG.info("/h2-1.0.79.jar-URL: " + h2JarURL);
            final URLClassLoader h2Loader = getH2ClassLoader(h2JarURL);
            LOG.info("H2MigrationLoader: " + h2Loader);
            // Loading by name through h2Loader with initialization keeps the class path's newer H2
            // out of the dump.
            final Class<?> scriptClass = Class.forName("org.h2.tools.Script", true, h2Loader);
            LOG.info("Script class loaded with " + scriptClass.getClassLoader());
            final Method mainMethod = scriptClass.getMethod("main", String[].class);
            // The cast to Object passes the array as the single String[] argument instead of
            // spreading it as varargs.
            mainMethod.invoke(null, (Object)new String[]{"-url", url, "-user", "sa", "-script", file + ".sql"});
        } catch (InvocationTargetException e) {
            // Logs the exception thrown inside the old Script.main, which the reflective wrapper
            // would otherwise hide.
            LOG.error(e.getTargetException().toString(), e.getTargetException());
            throw e;
        }
    }

    /**
     * For a database at /data/db this yields "jdbc:h2:/data/db"; H2 adds its own file extensions.
     */
    private String toURL(final File file) {
        return "jdbc:h2:" + file;
    }

    /**
     * Called only after runScript succeeded, so a failed delete leaves a stray backup but no data
     * loss.
     */
    private void deleteBackupFiles(final List<File> backupFiles) {
        for (final File f : backupFiles) {
            final boolean success = f.delete();
            if (!success) {
                // we really do not want to throw at this point as everything else is fine.
                LOG.warn("Failed to delete old database file " + f);
            }
        }
    }

    private List<File> createBackupFiles(final File file) throws IOException {
        final File dir = file.getParentFile();
        final File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String name) {
                // The ".sql" script is excluded so runScript can still read it from its original
                // path.
                return name.startsWith(file.getName()) && !name.endsWith(".sql");
            }
        });
        final List<File> backupFiles = new ArrayList<File>();
        if (files != null) {
            for (final File f : files) {
                final File backupFile = createBackupFile(f);
                // Each file with the database name as prefix, for example "db.h2.db" becomes
                // "db.h2.db.1_0_79.bak".
                backupFiles.add(backupFile);
                final boolean success = f.renameTo(backupFile);
                if (!success) {
                    throw new IOException("Failed to rename " + f + " to " + backupFile);
                }
            }
        }
        return backupFiles;
    }

    private File createBackupFile(File f) {
        // A file already carrying the suffix maps to itself, so the suffix is never doubled.
        if (f.toString().endsWith(BAK_FILE_EXTENSION)) return f;
        return new File(f + BAK_FILE_EXTENSION);
    }

    private File createRegularFile(File f) {
        final String path = f.toString();
        if (path.endsWith(BAK_FILE_EXTENSION)) {
            return new File(path.substring(0, path.length()-BAK_FILE_EXTENSION.length()));
        }
        return f;
    }

    private URLClassLoader getH2ClassLoader(final URL h2JarURL) {
        // custom classloader with the bootstrap loader as parent, so that the old h2 version
        // is loaded from the extracted jar and not from the application's class path
        ClassLoader bootLoader = ClassLoader.getSystemClassLoader();
        if (bootLoader instanceof URLClassLoader) {
            LOG.debug("System classloader: " + new ArrayList(Arrays.asList(((URLClassLoader)bootLoader).getURLs())));
        } else {
            LOG.debug("System classloader: " + bootLoader);
        }
        // Walks to the topmost loader in the chain, whose parent is null.
        while (bootLoader.getParent() != null) {
            bootLoader = bootLoader.getParent();
            if (LOG.isDebugEnabled()) {
                if (bootLoader instanceof URLClassLoader) {
                    LOG.debug("Parent classloader: " + new ArrayList(Arrays.asList(((URLClassLoader)bootLoader).getURLs())));
                } else {
                    LOG.debug("Parent classloader: " + bootLoader);
                }
            }
        }
        return new URLClassLoader(new URL[] {h2JarURL}, bootLoader);
    }


    private URL extract(final String fileName) throws IOException {
        // The suffix is taken from the last dot, so "/h2-1.0.79.jar" gives a temporary file ending
        // in ".jar".
        final File file = File.createTempFile("h2-migration-jar", fileName.substring(fileName.lastIndexOf('.')));
        // The copied jar stays until the JVM exits, since the returned class loader may still read
        // it.
        file.deleteOnExit();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getClass().getResourceAsStream(fileName);
            out = new FileOutputStream(file);
            final byte[] buf = new byte[65536];
            int justRead;
            // Copies in 64 KiB chunks until read returns -1 at end of stream.
            while ((justRead = in.read(buf)) != -1) {
                out.write(buf, 0, justRead);
            }
        } finally {
            // Each stream is closed in its own try so a failure closing one still closes the
            // other; close errors are logged, not thrown.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        // The file URL is what getH2ClassLoader puts on its search path.
        return file.toURI().toURL();
    }

    /**
     * Runs the migration against one fixed database path.
     */
    public static void main(final String[] args) throws IOException {
        new Migration1_0_79().migrate(new File("/Users/exampleuser/Library/Application Support/beaTunes/testdb/beaTunes-CD611FBDF7B0AA71"));
    }

}
