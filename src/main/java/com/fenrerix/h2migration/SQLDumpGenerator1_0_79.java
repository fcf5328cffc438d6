/*
 * Dumps a database with an older H2 library bundled as a jar resource rather than the one on the
 * classpath. The jar is copied to a temp file, loaded by a fresh URLClassLoader whose parent is
 * the top of the system class loader chain, and that loader's Script tool is invoked by reflection
 * with the same arguments SQLDump1_4_195 uses, writing prefix.sql.
 */
package com.fenrerix.h2migration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates sql-dumps from old h2 1.0.79 databases.
 *
 * <p>
 * This class implements <code>SQLDumpGenerator</code> but will extract the h2-jar from its own resources
 * and load it with a <code>URLClassLoader</code> whose parent is the top-most class loader.
 * </p>
 *
 */
public class SQLDumpGenerator1_0_79 implements SQLDumpGenerator {
    private static final Logger LOG = LoggerFactory.getLogger(SQLDumpGenerator1_0_79.class);

    /**
     * Absolute resource path, looked up from the root of this class's class loader.
     */
    private final String h2JarFileResource = "/h2-1.0.79.jar";


    @Override
    public void generateSQLDump(Path file) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException {
        try {
            String url = toURL(file);
            URL h2JarURL = extract(h2JarFileResource);
            LOG.info("h2JarFileResource(" + h2JarFileResource + "): " + h2JarURL);
            URLClassLoader h2Loader = getH2ClassLoader(h2JarURL);
            LOG.info("H2MigrationLoader: " + h2Loader);
            // Loading through h2Loader matters: its parent sees none of the application classpath,
            // so org.h2.tools.Script resolves from the extracted jar and not from the
            // application's H2.
            Class<?> scriptClass = Class.forName("org.h2.tools.Script", true, h2Loader);
            LOG.info("Script class loaded with " + scriptClass.getClassLoader());
            Method mainMethod = scriptClass.getMethod("main", String[].class);
            // main is static, hence the null target; wrapping the String[] in an Object[] passes
            // it as the single argument instead of spreading it over the varargs.
            mainMethod.invoke(null, new Object[]{new String[]{
                    "-url", url,
                    "-user", "sa",
                    "-script", file + ".sql"
            }});
        } catch (InvocationTargetException e) {
            // Logs the exception thrown inside Script.main itself, which the wrapper would
            // otherwise hide.
            LOG.error(e.getTargetException().toString(), e.getTargetException());
            throw e;
        }
    }

    private String toURL(Path file) {
        return "jdbc:h2:" + file;
    }

    /**
     * Extract h2-jarfile resource into temp dir.
     *
     * @param fileName path to resource
     * @return uniq URL
     */
    private URL extract(String fileName) throws IOException {
        // The suffix is taken from the last dot, giving a .jar temp file; each call extracts a new
        // copy, deleted when the JVM exits.
        File file = File.createTempFile("h2-migration-jar", fileName.substring(fileName.lastIndexOf('.')));
        file.deleteOnExit();
        Files.copy(getClass().getResourceAsStream(fileName), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file.toURI().toURL();
    }

    private URLClassLoader getH2ClassLoader(URL h2JarURL) {
        ClassLoader bootLoader = ClassLoader.getSystemClassLoader();
        if (bootLoader instanceof URLClassLoader) {
            LOG.debug("System classloader: " + new ArrayList<>(Arrays.asList(((URLClassLoader) bootLoader).getURLs())));
        } else {
            LOG.debug("System classloader: " + bootLoader);
        }
        // Climbs to the loader with no parent; with parent-first delegation, classes that loader
        // cannot find come from the jar.
        while (bootLoader.getParent() != null) {
            bootLoader = bootLoader.getParent();
            if (LOG.isDebugEnabled()) {
                if (bootLoader instanceof URLClassLoader) {
                    LOG.debug("Parent classloader: " + new ArrayList<>(Arrays.asList(((URLClassLoader) bootLoader).getURLs())));
                } else {
                    LOG.debug("Parent classloader: " + bootLoader);
                }
            }
        }
        return new URLClassLoader(new URL[]{h2JarURL}, bootLoader);
    }

}
